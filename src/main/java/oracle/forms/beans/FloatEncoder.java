/*
 * Converts a Float to its decimal text and back; decoding trims spaces and throws
 * NumberFormatException on bad text.
 */
package oracle.forms.beans;

/**
 * A Float as its decimal text.
 */
public class FloatEncoder extends Encoder
{
  public FloatEncoder()
  {
  }

  public Class getType()
  {
    return Float.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    return Float.valueOf(s.trim());
  }
}
