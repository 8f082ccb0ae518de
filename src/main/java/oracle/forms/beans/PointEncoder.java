/*
 * Writes a Point as "x,y" and reads it back by parsing two integers with toInts.
 */
package oracle.forms.beans;

import java.awt.Point;

/**
 * A Point as "x,y".
 */
public class PointEncoder extends Encoder
{
  public PointEncoder()
  {
  }

  public Class getType()
  {
    return Point.class;
  }

  public String toString(Object value)
  {
    Point p = (Point)value;
    return p.x + "," + p.y;
  }

  public Object toObject(String s)
  {
    int[] v = toInts(s, 2);
    return new Point(v[0], v[1]);
  }
}
