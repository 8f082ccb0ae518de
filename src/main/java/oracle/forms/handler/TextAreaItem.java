/*
 * Handler for a multi-line text item: onCreate lets the superclass build the view, makes it the
 * component, registers this handler for five kinds of events on it, then applies the creation
 * message; onDestroy removes the same five listeners before the superclass teardown. The class id
 * set at registration is shared by every instance.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.VTextArea;

/**
 * Multi-line text item (class id 258), by default a VTextArea: a scroll box whose content is the
 * text area, which gets the listeners and the focus.
 */
public class TextAreaItem extends TextComponentItem
{
  /**
   * Static, so the id set by onRegister holds for all text area items.
   */
  private static int sHandlerClassId = 0;

  public TextAreaItem()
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
    setComponent((Component)getView());
    getView().addListener(FocusListener.class, this);
    getView().addListener(KeyListener.class, this);
    getView().addListener(MouseListener.class, this);
    getView().addListener(TextListener.class, this);
    getView().addListener(SelectionListener.class, this);
    // The message's properties are applied only after the component and listeners are in place.
    onUpdate(message);
  }

  public synchronized void onDestroy()
  {
    // Without a view there are no listeners to remove.
    if (getView() != null) {
      getView().removeListener(FocusListener.class, this);
      getView().removeListener(KeyListener.class, this);
      getView().removeListener(MouseListener.class, this);
      getView().removeListener(TextListener.class, this);
      getView().removeListener(SelectionListener.class, this);
    }
    super.onDestroy();
  }

  protected Class getDefaultClass()
  {
    return VTextArea.class;
  }
}
