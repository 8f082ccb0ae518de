/*
 * Reads and writes one plain bean property by reflection, through the getter and setter from its
 * descriptor. Each call goes to the bean BeanManager returns at that moment.
 */
package oracle.forms.beans;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * A bean property, read and written through its getter and setter.
 */
public class PropertyPM extends PropertyManager
{
  private Method mRead;
  private Method mWrite;

  public PropertyPM(BeanManager bm, PropertyDescriptor pd)
  {
    // The declared type may be primitive; decode boxes it before checking or decoding a value.
    super(bm, pd.getPropertyType());
    mRead = pd.getReadMethod();
    mWrite = pd.getWriteMethod();
  }

  public Object getValue() throws Exception
  {
    // Write-only and read-only properties throw here; getProperty and setProperty report the
    // failure through fail.
    if (mRead == null)
      throw new IllegalAccessException("write-only property");
    return mRead.invoke(mBM.getBean(), new Object[0]);
  }

  public void setValue(Object value) throws Exception
  {
    if (mWrite == null)
      throw new IllegalAccessException("read-only property");
    mWrite.invoke(mBM.getBean(), new Object[] { value });
  }
}
