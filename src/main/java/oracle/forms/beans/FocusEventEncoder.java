/*
 * Turns a FocusEvent into its listener method name and a "temporary" flag, for example
 * "temporary=true".
 */
package oracle.forms.beans;

import java.awt.event.FocusEvent;

/**
 * Focus events: whether the change is temporary.
 */
public class FocusEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "focusGained", "focusLost" };

  public FocusEventEncoder()
  {
  }

  public Class getType()
  {
    return FocusEvent.class;
  }

  public String toString(Object event)
  {
    // FOCUS_FIRST is FOCUS_GAINED and the next id is FOCUS_LOST; other ids give the class name.
    return name(event, FocusEvent.FOCUS_FIRST, sNames);
  }

  public Object getParameters(Object event)
  {
    FocusEvent e = (FocusEvent)event;
    return params(new Object[] { "temporary", Boolean.valueOf(e.isTemporary()) });
  }
}
