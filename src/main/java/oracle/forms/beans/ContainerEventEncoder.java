/*
 * Turns a ContainerEvent into its listener method name and a "child" parameter naming the
 * component that was added or removed.
 */
package oracle.forms.beans;

import java.awt.Component;
import java.awt.event.ContainerEvent;

/**
 * Container events: the name (or class) of the child added or removed.
 */
public class ContainerEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "componentAdded", "componentRemoved" };

  public ContainerEventEncoder()
  {
  }

  public Class getType()
  {
    return ContainerEvent.class;
  }

  public String toString(Object event)
  {
    // CONTAINER_FIRST is COMPONENT_ADDED and the next id is COMPONENT_REMOVED, matching the table
    // order.
    return name(event, ContainerEvent.CONTAINER_FIRST, sNames);
  }

  public Object getParameters(Object event)
  {
    ContainerEvent e = (ContainerEvent)event;
    Component child = e.getChild();
    // An unnamed child falls back to its simple class name, for example "Button".
    return params(new Object[] { "child", child.getName() != null ? child.getName() : className(child) });
  }
}
