/*
 * Writes a Rectangle as four comma-separated integers and parses them back in the same order.
 */
package oracle.forms.beans;

import java.awt.Rectangle;

/**
 * A Rectangle as "x,y,width,height".
 */
public class RectangleEncoder extends Encoder
{
  public RectangleEncoder()
  {
  }

  public Class getType()
  {
    return Rectangle.class;
  }

  public String toString(Object value)
  {
    Rectangle r = (Rectangle)value;
    return r.x + "," + r.y + "," + r.width + "," + r.height;
  }

  public Object toObject(String s)
  {
    int[] v = toInts(s, 4);
    // Order is x, y, width, height, so "0,0,100,20" is a 100 by 20 box at the origin.
    return new Rectangle(v[0], v[1], v[2], v[3]);
  }
}
