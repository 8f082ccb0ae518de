package oracle.forms.handler;

import java.awt.Component;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.FormsToolTip;

/**
 * The popup help (tooltip) of items (class id 281): a FormsToolTip with the text 409
 * POPUPHELP_STRING in the colour 146 FOREGROUND. Items name it by its handler id in their 410
 * POPUPHELP_ID and show the tooltip this handler gives as its component.
 */
public class PopupHelpItem extends UICommon
{
  private static int sHandlerClassId = 0;
  private FormsToolTip mToolTip;
  /**
   * The colour index as sent, so onGet returns the index, not the resolved colour.
   */
  private int mForeground;

  public PopupHelpItem()
  {
    setHandler(this);
  }

  public synchronized void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized void onCreate(Runform dispatcher, Message message)
  {
    super.onCreate(dispatcher, message);
    // Created before the create message is applied, because updates write to it.
    mToolTip = new FormsToolTip();
    onUpdate(message);
  }

  /**
   * The tooltip, which is shown by the items rather than added to a container.
   */
  public Component getComponent()
  {
    return mToolTip;
  }

  /**
   * None: the tooltip takes no input of its own.
   */
  protected Component getEventComponent()
  {
    return null;
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property) {
    case 146:
      mForeground = ((Integer)value).intValue();
      // The index is resolved through the dispatcher's colour table.
      return mToolTip.setToolTipProperty(146, getDispatcher().getColorEntry(mForeground));
    case 409:
      return mToolTip.setToolTipProperty(409, value);
    default:
      // Every other property is accepted and ignored; none reaches UICommon.
      return true;
    }
  }

  public Object onGet(int property)
  {
    switch (property) {
    case 146:
      return new Integer(mForeground);
    case 409:
      return mToolTip.getToolTipProperty(409);
    default:
      // Only 146 and 409 have values to give.
      return null;
    }
  }

  public synchronized void onDestroy()
  {
    super.onDestroy();
    mToolTip = null;
  }
}
