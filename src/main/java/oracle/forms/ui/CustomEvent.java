package oracle.forms.ui;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * A named event raised by a view or a bean, with optional parameters keyed by ID. Its source is
 * the handler of the item that raised it.
 */
public class CustomEvent extends EventObject
{
  private String mName;
  /**
   * Created on the first setProperty. Until then getParameters and getProperty return null.
   */
  private Hashtable mParameters;

  public CustomEvent(IHandler source, String name)
  {
    super(source);
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  /** The IDs of the parameters, or null when there are none. */
  public Enumeration getParameters()
  {
    // After any setProperty, even one that removed a parameter, this is an enumeration, possibly
    // empty, not null.
    return (mParameters == null) ? null : mParameters.keys();
  }

  public Object getProperty(ID id)
  {
    return (mParameters == null) ? null : mParameters.get(id);
  }

  /** Adds or replaces a parameter; a null value removes it. */
  public void setProperty(ID id, Object value)
  {
    // A null id makes the Hashtable throw NullPointerException.
    if (mParameters == null)
      mParameters = new Hashtable();
    // Hashtable rejects null values, so null is turned into a removal.
    if (value == null)
      mParameters.remove(id);
    else
      mParameters.put(id, value);
  }
}
