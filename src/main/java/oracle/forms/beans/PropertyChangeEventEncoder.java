package oracle.forms.beans;

import java.beans.PropertyChangeEvent;

/**
 * Property change events (also vetoable ones): the property name with its old and new values.
 */
public class PropertyChangeEventEncoder extends EventEncoder
{
  public PropertyChangeEventEncoder()
  {
  }

  public Class getType()
  {
    return PropertyChangeEvent.class;
  }

  public String toString(Object event)
  {
    // Vetoable changes get the same name.
    return "propertyChange";
  }

  public Object getParameters(Object event)
  {
    PropertyChangeEvent e = (PropertyChangeEvent)event;
    // A null old or new value is sent as empty text.
    return params(new Object[] { "propertyName", e.getPropertyName(), "oldValue", e.getOldValue(), "newValue", e.getNewValue() });
  }
}
