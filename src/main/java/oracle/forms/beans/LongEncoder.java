/*
 * Converts a Long to its decimal text and back; decoding trims spaces and throws
 * NumberFormatException on bad text.
 */
package oracle.forms.beans;

/**
 * A Long as its decimal text.
 */
public class LongEncoder extends Encoder
{
  public LongEncoder()
  {
  }

  public Class getType()
  {
    return Long.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    return Long.valueOf(s.trim());
  }
}
