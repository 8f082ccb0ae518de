package oracle.forms.beans;

import java.awt.AWTEvent;
import java.util.EventObject;

/**
 * Encodes an event as its name (for AWT events, the listener method it goes to) and its
 * parameters, "name=value" pairs separated by commas, which BeanManager sends as the custom
 * event's DATA. This base handles any other EventObject: its name is its simple class name.
 */
public class EventEncoder extends Encoder
{
  public EventEncoder()
  {
  }

  public Class getType()
  {
    return EventObject.class;
  }

  public String toString(Object event)
  {
    return className(event);
  }

  public Object getParameters(Object event)
  {
    return params(new Object[] { "source", ((EventObject)event).getSource().getClass().getName() });
  }

  /**
   * The name at (id - first) in names; an id outside the table gives the class name.
   */
  protected String name(Object event, int first, String[] names)
  {
    // The cast limits this to AWT events; each subclass table lists names in id order starting at
    // first.
    int i = ((AWTEvent)event).getID() - first;
    return (i >= 0 && i < names.length) ? names[i] : className(event);
  }

  protected static String className(Object o)
  {
    String name = o.getClass().getName();
    // lastIndexOf gives -1 for a class without a package, so the whole name is kept.
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * Joins alternating names and values as "n1=v1,n2=v2", each value in its encoded form; a value
   * holding a comma is put in parentheses: "oldValue=(255,0,0)".
   */
  protected static String params(Object[] pairs)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i + 1 < pairs.length; i += 2) {
      // Joining one part only wraps it in parentheses when it holds a comma.
      String value = join(new String[] { PropertyManager.encode(pairs[i + 1]) }, ",");
      sb.append(i > 0 ? "," : "").append(pairs[i]).append('=').append(value);
    }
    return sb.toString();
  }
}
