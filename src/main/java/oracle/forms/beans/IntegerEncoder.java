/*
 * Converts an Integer to its decimal text and back; decoding trims spaces and throws
 * NumberFormatException on bad text.
 */
package oracle.forms.beans;

/**
 * An Integer as its decimal text.
 */
public class IntegerEncoder extends Encoder
{
  public IntegerEncoder()
  {
  }

  public Class getType()
  {
    return Integer.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    return Integer.valueOf(s.trim());
  }
}
