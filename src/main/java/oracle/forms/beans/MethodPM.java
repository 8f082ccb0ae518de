package oracle.forms.beans;

import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * A bean method. Getting it calls the method and gives the result; setting it calls the method
 * and drops the result (the value set is not used). The arguments are those set beforehand,
 * one by one ("m<Name>$1".."$n") or together ("m<Name>$0").
 */
public class MethodPM extends PropertyManager
{
  private Method mMethod;
  private PropertyManager[] mArgs;

  public MethodPM(BeanManager bm, Method method, PropertyManager[] args)
  {
    super(bm, method.getReturnType());
    mMethod = method;
    mArgs = args;
  }

  public Object getValue() throws Exception
  {
    // The arguments are read from their slots at call time, so they must be set before the call.
    Object[] values = new Object[mArgs.length];
    for (int i = 0; i < values.length; i++)
      values[i] = mArgs[i].getValue();
    mBM.log("Calling " + mMethod.getName());
    return mMethod.invoke(mBM.getBean(), values);
  }

  public void setValue(Object value) throws Exception
  {
    getValue();
  }

  /**
   * Any value is taken as it is: a value that is ignored needs no encoder.
   */
  protected Object decode(Object value)
  {
    return value;
  }
}
