/*
 * Reads and writes one element of an indexed bean property through its indexed getter and setter.
 * The index passed on each call is whatever the index slot holds at that moment, so the server
 * must set the index before each get or set. If that slot is still null and the index parameter is
 * a primitive int, invoke throws IllegalArgumentException.
 */
package oracle.forms.beans;

import java.beans.IndexedPropertyDescriptor;

import oracle.forms.ui.BeanManager;

/**
 * One element of an indexed property: the one at the index the server set in the companion
 * "p<Name>Index" property.
 */
public class IndexedPropertyPM extends PropertyManager
{
  private IndexedPropertyDescriptor mPD;
  private PropertyManager mIndex;

  public IndexedPropertyPM(BeanManager bm, IndexedPropertyDescriptor pd, PropertyManager index, Class elem)
  {
    super(bm, elem);
    mPD = pd;
    mIndex = index;
  }

  public Object getValue() throws Exception
  {
    // A missing accessor throws here, and getProperty or setProperty report it through fail.
    if (mPD.getIndexedReadMethod() == null)
      throw new IllegalAccessException("write-only property");
    return mPD.getIndexedReadMethod().invoke(mBM.getBean(), new Object[] { mIndex.getValue() });
  }

  public void setValue(Object value) throws Exception
  {
    if (mPD.getIndexedWriteMethod() == null)
      throw new IllegalAccessException("read-only property");
    mPD.getIndexedWriteMethod().invoke(mBM.getBean(), new Object[] { mIndex.getValue(), value });
  }
}
