/*
 * Check box item that keeps its view and the server's 131 state in step. onCreate makes the view
 * the item's component, registers the item for the view's focus, item, key and mouse events, then
 * applies the create message. Server-side state changes go through setState, whose mSetting flag
 * stops the resulting item event from echoing back. onDestroy removes the same four listeners
 * before the superclass teardown.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.VCheckbox;

/**
 * Check box item (class id 262), by default a VCheckbox. The server sets its label (116) and
 * state (131 VALUE, Boolean); a click by the user sends the new state back as 131.
 */
public class CheckboxItem extends ComponentItem
{
  private static int sHandlerClassId = 0;
  /**
   * Set while the state is being set from the server, so the view's item event is not sent back.
   */
  protected boolean mSetting = false;

  public CheckboxItem()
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
    getView().addListener(ItemListener.class, this);
    getView().addListener(KeyListener.class, this);
    getView().addListener(MouseListener.class, this);
    onUpdate(message);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property) {
    case 116:
      getView().setProperty(ID.LABEL, value);
      return true;
    case 131:
      setState(value);
      return true;
    default:
      return super.onUpdate(property, value);
    }
  }

  public Object onGet(int property)
  {
    // Answers the server's GET of 131 with the view's current VALUE; every other property is left
    // to the superclass.
    return (property == 131) ? getView().getProperty(ID.VALUE) : super.onGet(property);
  }

  protected void setState(Object state)
  {
    // While the flag is set, an item event raised by setProperty is ignored by itemStateChanged.
    // The finally block clears it even if setProperty throws, so later user clicks are still sent.
    mSetting = true;
    try {
      getView().setProperty(ID.VALUE, state);
    } finally {
      mSetting = false;
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Skips events caused by the server's own 131 and events arriving with no handler set.
    if (getHandler() == null || mSetting)
      return;
    // Checking the box gives SELECTED and sends 131 TRUE; unchecking gives DESELECTED and sends
    // FALSE, as a blocking round trip.
    Message message = Message.newMessage(this, 131, Boolean.valueOf(e.getStateChange() == ItemEvent.SELECTED));
    getDispatcher().onMessage(message, Runform.SEND_BLOCK);
  }

  public synchronized void onDestroy()
  {
    // Removes the four listeners added in onCreate, only when a view exists.
    if (getView() != null) {
      getView().removeListener(FocusListener.class, this);
      getView().removeListener(ItemListener.class, this);
      getView().removeListener(KeyListener.class, this);
      getView().removeListener(MouseListener.class, this);
    }
    super.onDestroy();
  }

  protected Class getDefaultClass()
  {
    return VCheckbox.class;
  }
}
