package oracle.forms.handler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.VTextField;

/**
 * Single-line text item (class id 257), by default a VTextField. While it has focus and the
 * server says it has a list of values (203 HAS_LOV), its window's LOV button sits beside it; the
 * field gives up the button's width when there is no room for the button on the canvas.
 */
public class TextFieldItem extends TextComponentItem
{
  private static int sHandlerClassId = 0;
  /**
   * This is remembered even without focus, so focusGained can show the button later.
   */
  private boolean mHasLOV = false;
  private boolean mLOVButtonDisplayed = false;
  private boolean mFieldShrunk = false;
  /**
   * These are the field's bounds before the button was shown. They are put back only if the field
   * was shrunk.
   */
  private Rectangle mFullBounds;

  public TextFieldItem()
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
    onUpdate(message);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    if (property != 203)
      return super.onUpdate(property, value);
    // The value must be a Boolean. A null value throws here.
    mHasLOV = ((Boolean)value).booleanValue();
    // Only the field that owns the focus shows the button.
    if (getDispatcher().getFocusOwner() == this)
      showLOVButton(mHasLOV);
    return true;
  }

  public synchronized void onDestroy()
  {
    // The button is taken away first, while the component and its parent still exist, so the
    // window's holder does not stay on this canvas.
    showLOVButton(false);
    if (getView() != null) {
      getView().removeListener(FocusListener.class, this);
      getView().removeListener(KeyListener.class, this);
      getView().removeListener(MouseListener.class, this);
      getView().removeListener(TextListener.class, this);
      getView().removeListener(SelectionListener.class, this);
    }
    super.onDestroy();
  }

  public void focusGained(FocusEvent e)
  {
    super.focusGained(e);
    if (getHandler() != null && getDispatcher().getFocusOwner() == this)
      showLOVButton(mHasLOV);
  }

  public void focusLost(FocusEvent e)
  {
    super.focusLost(e);
    showLOVButton(false);
  }

  public boolean isFieldShrunk()
  {
    return mFieldShrunk;
  }

  public boolean isLOVButtonDisplayed()
  {
    return mLOVButtonDisplayed;
  }

  /**
   * Puts the window's LOV button (in its holder field) after the field, on the left for a
   * right-to-left item, or takes it away and gives the field back its width.
   */
  private void showLOVButton(boolean show)
  {
    Component field = getComponent();
    // Equal states make the call a no-op. A second show would otherwise overwrite mFullBounds with
    // the shrunk bounds.
    if (show == mLOVButtonDisplayed || field == null || !(getParentWindow() instanceof ExtendedFrame))
      return;
    ExtendedFrame frame = (ExtendedFrame)getParentWindow();
    LWTextField holder = frame.getLovButtonParent();
    Container parent = field.getParent();
    if (holder == null || parent == null)
      return;
    int width = holder.getWidth();
    if (show) {
      Rectangle r = field.getBounds();
      mFullBounds = new Rectangle(r);
      boolean toLeft = isToLeft();
      // Free space on the button's side, e.g. parent 400 wide, button 20, field at x 310 width 80:
      // 10 < 20, so the field becomes 60 wide and the button goes at 370.
      mFieldShrunk = (toLeft ? r.x : parent.getWidth() - r.x - r.width) < width;
      if (mFieldShrunk) {
        r.width -= width;
        if (toLeft)
          r.x += width;
        field.setBounds(r);
      }
      holder.setBounds(toLeft ? r.x - width : r.x + r.width, r.y, width, r.height);
      // Index 0 puts the holder at the front of the parent's z-order, so it is drawn over what it
      // overlaps.
      parent.add(holder, 0);
    } else {
      if (holder.getParent() != null)
        holder.getParent().remove(holder);
      if (mFieldShrunk)
        field.setBounds(mFullBounds);
      // This is cleared so the next show measures the field again.
      mFieldShrunk = false;
    }
    mLOVButtonDisplayed = show;
    parent.repaint();
  }

  protected Class getDefaultClass()
  {
    return VTextField.class;
  }
}
