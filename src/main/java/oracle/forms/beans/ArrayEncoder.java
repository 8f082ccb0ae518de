package oracle.forms.beans;

import java.lang.reflect.Array;

/**
 * An array as its elements' encoded forms joined by a separator, for example "1,2,3" for an
 * int[]. Elements that contain the separator are put in parentheses: "(1,2),(3,4)" for a Point[].
 */
public class ArrayEncoder extends Encoder
{
  private Class mType;
  private Encoder mElement;
  private String mSep;

  public ArrayEncoder(Class arrayType, Encoder element, String sep)
  {
    mType = arrayType;
    mElement = element;
    mSep = sep;
  }

  public Class getType()
  {
    return mType;
  }

  public String toString(Object value)
  {
    String[] parts = new String[Array.getLength(value)];
    for (int i = 0; i < parts.length; i++)
      parts[i] = mElement.toString(Array.get(value, i));
    return join(parts, mSep);
  }

  public Object toObject(String s)
  {
    String[] parts = split(s, mSep);
    // The array is built of the component type, so an int[] gets primitive elements: Array.set
    // unwraps each decoded box. An empty string gives a zero-length array.
    Object array = Array.newInstance(mType.getComponentType(), parts.length);
    for (int i = 0; i < parts.length; i++)
      Array.set(array, i, mElement.toObject(parts[i]));
    return array;
  }
}
