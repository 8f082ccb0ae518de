/*
 * Writes a Color's red, green and blue components as comma-separated text and reads them back with
 * toInts, so alpha is not carried.
 */
package oracle.forms.beans;

import java.awt.Color;

/**
 * A Color as "red,green,blue", each 0 to 255.
 */
public class ColorEncoder extends Encoder
{
  public ColorEncoder()
  {
  }

  public Class getType()
  {
    return Color.class;
  }

  public String toString(Object value)
  {
    Color c = (Color)value;
    return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
  }

  public Object toObject(String s)
  {
    int[] v = toInts(s, 3);
    // The Color constructor throws IllegalArgumentException when a component is outside 0..255.
    return new Color(v[0], v[1], v[2]);
  }
}
