/*
 * Converts a Byte to decimal text and back; decoding trims spaces, and text outside -128..127
 * throws NumberFormatException.
 */
package oracle.forms.beans;

/**
 * A Byte as its decimal text.
 */
public class ByteEncoder extends Encoder
{
  public ByteEncoder()
  {
  }

  public Class getType()
  {
    return Byte.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    return Byte.valueOf(s.trim());
  }
}
