/*
 * Converts a Double to its decimal text and back; decoding trims spaces and throws
 * NumberFormatException on bad text.
 */
package oracle.forms.beans;

/**
 * A Double as its decimal text.
 */
public class DoubleEncoder extends Encoder
{
  public DoubleEncoder()
  {
  }

  public Class getType()
  {
    return Double.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    return Double.valueOf(s.trim());
  }
}
