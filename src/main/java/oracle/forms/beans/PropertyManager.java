package oracle.forms.beans;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

import oracle.forms.ui.BeanManager;

/**
 * A value that the server gets or sets through a property ID of a bean. This class is a plain
 * slot (a method argument, the index of an indexed property); its subclasses reach the bean's
 * property, indexed property, listener or method.
 * Values travel as strings: setProperty decodes a String with the encoder of the slot's type,
 * and getProperty returns the encoded value.
 */
public class PropertyManager
{
  protected BeanManager mBM;
  protected Class mType;
  private Object mValue;

  public PropertyManager(BeanManager bm, Class type)
  {
    mBM = bm;
    mType = type;
  }

  public Class getType()
  {
    return mType;
  }

  /**
   * The value itself, of the slot's type (boxed for primitives).
   */
  public Object getValue() throws Exception
  {
    return mValue;
  }

  public void setValue(Object value) throws Exception
  {
    mValue = value;
  }

  /**
   * The value in its string form, or null when it is null or cannot be read (the failure is
   * reported through BeanManager.error).
   */
  public Object getProperty()
  {
    try {
      Object value = getValue();
      return value == null ? null : encode(value, mType);
    } catch (Exception e) {
      fail("get", e);
      return null;
    }
  }

  /**
   * Sets the value from the server's form of it; false when it cannot be decoded or set.
   */
  public boolean setProperty(Object value)
  {
    try {
      setValue(decode(value));
      return true;
    } catch (Exception e) {
      fail("set", e);
      return false;
    }
  }

  /**
   * A value of the slot's type is kept; anything else is decoded from its string form.
   */
  protected Object decode(Object value)
  {
    // Primitive slots compare against the boxed class, since values arrive boxed.
    Class type = boxed(mType);
    if (value == null || type.isInstance(value))
      return value;
    // A String slot takes any value's toString without an encoder.
    if (type == String.class)
      return value.toString();
    Encoder e = encoderFor(type);
    if (e == null)
      throw new IllegalArgumentException("Null Encoder for " + mBM.printType(mType));
    // Decoding failures propagate; setProperty reports them and returns false.
    return e.toObject(value.toString());
  }

  protected void fail(String what, Exception e)
  {
    // Reflection wraps the bean's own exception, so the message shows that one instead.
    Throwable t = (e instanceof InvocationTargetException) ? ((InvocationTargetException)e).getTargetException() : e;
    mBM.error("Failed to " + what + " " + mBM.printType(mType) + " value: " + t);
  }

  /**
   * The string form of any value: null gives "", strings stay as they are, and a value without an
   * encoder gives its toString.
   */
  public static String encode(Object value)
  {
    return value == null ? "" : encode(value, value.getClass());
  }

  static String encode(Object value, Class type)
  {
    // Strings are never re-encoded, whatever the declared type.
    if (value instanceof String)
      return (String)value;
    Encoder e = encoderFor(type);
    if (e == null)
      e = encoderFor(value.getClass());
    return e != null ? e.toString(value) : String.valueOf(value);
  }

  /**
   * The registered encoder, or for an array type without one, an encoder over its element's.
   */
  static Encoder encoderFor(Class type)
  {
    Encoder e = BeanManager.findEncoder(type);
    if (e == null && type.isArray()) {
      // The element lookup uses the boxed class, so int[] uses the Integer encoder.
      Class element = boxed(type.getComponentType());
      // A char[] is treated like a String array: each char is one element.
      if (element == String.class || element == Character.class)
        e = new StringArrayEncoder(type, ",");
      else if (BeanManager.findEncoder(element) != null)
        e = new ArrayEncoder(type, BeanManager.findEncoder(element), ",");
    }
    return e;
  }

  static Class boxed(Class c)
  {
    // The default element of a one-element primitive array, boxed by Array.get, gives the wrapper:
    // int gives Integer. void is left alone, since no void array exists.
    return (c.isPrimitive() && c != void.class) ? Array.get(Array.newInstance(c, 1), 0).getClass() : c;
  }

  /**
   * Copies an array into one of the target array type, for example int[] into Integer[].
   */
  static Object convertArray(Object array, Class target)
  {
    // An array already of the target type is returned itself, not copied.
    if (array == null || target.isInstance(array))
      return array;
    Object copy = Array.newInstance(target.getComponentType(), Array.getLength(array));
    for (int i = 0; i < Array.getLength(array); i++)
      Array.set(copy, i, Array.get(array, i));
    return copy;
  }
}
