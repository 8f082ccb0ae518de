package oracle.forms.beans;

import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * A listener of the bean: setting it TRUE adds the BeanManager as that listener, so the bean's
 * events go to the server as custom events; FALSE removes it again.
 */
public class ListenerPM extends PropertyManager
{
  private Method mAdd;
  private Method mRemove;
  private boolean mAdded = false;

  public ListenerPM(BeanManager bm, Method add, Method remove)
  {
    super(bm, Boolean.class);
    mAdd = add;
    mRemove = remove;
  }

  public Object getValue()
  {
    return Boolean.valueOf(mAdded);
  }

  public void setValue(Object value) throws Exception
  {
    boolean add = ((Boolean)value).booleanValue();
    // Setting the current state again does nothing, so the BeanManager is never added twice.
    if (add == mAdded)
      return;
    Class type = mAdd.getParameterTypes()[0];
    // The BeanManager must implement that listener interface.
    if (!type.isInstance(mBM))
      throw new IllegalArgumentException("BeanManager is not a " + type.getName());
    (add ? mAdd : mRemove).invoke(mBM.getBean(), new Object[] { mBM });
    // The state changes only after the call succeeds.
    mAdded = add;
  }
}
