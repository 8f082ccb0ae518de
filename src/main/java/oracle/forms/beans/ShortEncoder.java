/*
 * Converts a Short to its decimal text and back; decoding trims spaces and throws
 * NumberFormatException on bad text.
 */
package oracle.forms.beans;

/**
 * A Short as its decimal text.
 */
public class ShortEncoder extends Encoder
{
  public ShortEncoder()
  {
  }

  public Class getType()
  {
    return Short.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    return Short.valueOf(s.trim());
  }
}
