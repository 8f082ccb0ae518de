package oracle.forms.api;

import java.util.EventListener;

import oracle.forms.properties.ID;

/**
 * An object of the client that can be addressed by its properties and listeners. Operations an
 * object does not support throw FException.
 */
public interface IObject
{
  /**
   * The listener is registered under listenerClass; an object that does not support that kind
   * throws FException.
   */
  public void addListener(Class listenerClass, EventListener listener) throws FException;

  public void removeListener(Class listenerClass, EventListener listener) throws FException;

  /**
   * Properties are addressed by ID; an ID the object does not support throws FException.
   */
  public void addProperty(ID id) throws FException;

  public void removeProperty(ID id) throws FException;

  public Object getProperty(ID id) throws FException;

  public void setProperty(ID id, Object value) throws FException;

  /** Finds the named object of the given class below this one. */
  public IObject findObject(Class objectClass, String name) throws FException;
}
