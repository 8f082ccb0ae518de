package oracle.forms.handler;

import java.awt.event.ItemEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One button of a radio group (class id 267). 344 RADIOGROUP gives the group (the handler id of
 * its leader); of a group's buttons only one is on: turning one on, by the server (131 TRUE) or
 * by the user, turns the others off, and a click on the button that is on leaves it on. The
 * user's choice is sent as 131 TRUE for the chosen button.
 */
public class RadioButtonItem extends CheckboxItem
{
  private static int sHandlerClassId = 0;
  /** Group id to the Vector of its buttons. */
  private static Hashtable sGroups = new Hashtable();
  private Integer mGroup;

  public synchronized void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    if (property != 344)
      return super.onUpdate(property, value);
    // Leave the old group first, so a button that gets 344 again is never in two groups' Vectors.
    leaveGroup();
    mGroup = (Integer)value;
    // The first button of a group creates its Vector. Until 344 arrives, mGroup is null and the
    // button acts as a group of one.
    Vector buttons = (Vector)sGroups.get(mGroup);
    if (buttons == null)
      sGroups.put(mGroup, buttons = new Vector());
    buttons.addElement(this);
    return true;
  }

  protected void setState(Object state)
  {
    super.setState(state);
    if (Boolean.TRUE.equals(state))
      turnOthersOff();
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Events are ignored before a handler is set and while mSetting is true.
    if (getHandler() == null || mSetting)
      return;
    if (e.getStateChange() == ItemEvent.SELECTED) {
      // The others are turned off before super.itemStateChanged reports this button, so the group
      // never reports two buttons on.
      turnOthersOff();
      super.itemStateChanged(e);
    } else if (!isOtherOn())
      // a click on the button that is on leaves it on
      super.setState(Boolean.TRUE);
  }

  private void turnOthersOff()
  {
    Vector buttons = (mGroup == null) ? null : (Vector)sGroups.get(mGroup);
    for (int i = 0; buttons != null && i < buttons.size(); i++)
      if (buttons.elementAt(i) != this)
        ((RadioButtonItem)buttons.elementAt(i)).setOff();
  }

  private void setOff()
  {
    // This goes straight to CheckboxItem's setState, so turning a button off does not set off
    // anything else in the group.
    super.setState(Boolean.FALSE);
  }

  private boolean isOtherOn()
  {
    Vector buttons = (mGroup == null) ? null : (Vector)sGroups.get(mGroup);
    for (Enumeration e = (buttons == null) ? new Vector().elements() : buttons.elements(); e.hasMoreElements();) {
      RadioButtonItem other = (RadioButtonItem)e.nextElement();
      // Another button counts as on when its 131 value is Boolean.TRUE.
      if (other != this && Boolean.TRUE.equals(other.onGet(131)))
        return true;
    }
    return false;
  }

  private void leaveGroup()
  {
    Vector buttons = (mGroup == null) ? null : (Vector)sGroups.get(mGroup);
    if (buttons != null) {
      buttons.removeElement(this);
      // An emptied group is dropped, so sGroups holds only ids that still have buttons.
      if (buttons.isEmpty())
        sGroups.remove(mGroup);
    }
  }

  public synchronized void onDestroy()
  {
    leaveGroup();
    super.onDestroy();
  }
}
