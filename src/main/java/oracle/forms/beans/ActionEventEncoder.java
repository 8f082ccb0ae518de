/*
 * Turns an ActionEvent into its listener method name and parameters: the action command and the
 * modifier key mask, such as "command=OK,modifiers=0".
 */
package oracle.forms.beans;

import java.awt.event.ActionEvent;

/**
 * Action events: the command and the modifier keys.
 */
public class ActionEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "actionPerformed" };

  public ActionEventEncoder()
  {
  }

  public Class getType()
  {
    return ActionEvent.class;
  }

  public String toString(Object event)
  {
    // The one-entry table matches only ACTION_PERFORMED; any other id falls back to the simple
    // class name.
    return name(event, ActionEvent.ACTION_PERFORMED, sNames);
  }

  public Object getParameters(Object event)
  {
    ActionEvent e = (ActionEvent)event;
    return params(new Object[] { "command", e.getActionCommand(), "modifiers", new Integer(e.getModifiers()) });
  }
}
