package oracle.forms.beans;

import java.beans.IndexedPropertyDescriptor;

import oracle.forms.ui.BeanManager;

/**
 * All elements of an indexed property at once, through its array getter and setter. The value
 * is an array of the boxed element type (Integer[] for an int[] property).
 */
public class IndexedPropertyArrayPM extends PropertyManager
{
  private IndexedPropertyDescriptor mPD;

  public IndexedPropertyArrayPM(BeanManager bm, IndexedPropertyDescriptor pd, Class arrayType)
  {
    super(bm, arrayType);
    mPD = pd;
  }

  public Object getValue() throws Exception
  {
    // The getter's int[] becomes the Integer[] this slot reports.
    return convertArray(mPD.getReadMethod().invoke(mBM.getBean(), new Object[0]), mType);
  }

  public void setValue(Object value) throws Exception
  {
    // Copied back to the property's own array type; Array.set unwraps each box.
    mPD.getWriteMethod().invoke(mBM.getBean(), new Object[] { convertArray(value, mPD.getPropertyType()) });
  }
}
