/*
 * Turns a ComponentEvent into its listener method name and the component's bounds, read when the
 * event is encoded.
 */
package oracle.forms.beans;

import java.awt.event.ComponentEvent;

/**
 * Component events: the component's bounds after the change.
 */
public class ComponentEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "componentMoved", "componentResized", "componentShown", "componentHidden" };

  public ComponentEventEncoder()
  {
  }

  public Class getType()
  {
    return ComponentEvent.class;
  }

  public String toString(Object event)
  {
    // Ids run from COMPONENT_FIRST in table order, so COMPONENT_FIRST + 3 gives "componentHidden".
    return name(event, ComponentEvent.COMPONENT_FIRST, sNames);
  }

  public Object getParameters(Object event)
  {
    ComponentEvent e = (ComponentEvent)event;
    // The Rectangle text holds commas, so params puts it in parentheses: "bounds=(0,0,100,20)".
    return params(new Object[] { "bounds", e.getComponent().getBounds() });
  }
}
