/*
 * Writes a Dimension as "width,height" and reads it back by parsing two integers.
 */
package oracle.forms.beans;

import java.awt.Dimension;

/**
 * A Dimension as "width,height".
 */
public class DimensionEncoder extends Encoder
{
  public DimensionEncoder()
  {
  }

  public Class getType()
  {
    return Dimension.class;
  }

  public String toString(Object value)
  {
    Dimension d = (Dimension)value;
    return d.width + "," + d.height;
  }

  public Object toObject(String s)
  {
    // Fewer than two numbers makes StringTokenizer throw NoSuchElementException; any extra numbers
    // are ignored.
    int[] v = toInts(s, 2);
    return new Dimension(v[0], v[1]);
  }
}
