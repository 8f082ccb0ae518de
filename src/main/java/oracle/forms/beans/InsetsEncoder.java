/*
 * Writes Insets as four comma-separated integers and parses them back in the same order.
 */
package oracle.forms.beans;

import java.awt.Insets;

/**
 * Insets as "top,left,bottom,right".
 */
public class InsetsEncoder extends Encoder
{
  public InsetsEncoder()
  {
  }

  public Class getType()
  {
    return Insets.class;
  }

  public String toString(Object value)
  {
    Insets i = (Insets)value;
    return i.top + "," + i.left + "," + i.bottom + "," + i.right;
  }

  public Object toObject(String s)
  {
    // The order matches the Insets constructor: top, left, bottom, right.
    int[] v = toInts(s, 4);
    return new Insets(v[0], v[1], v[2], v[3]);
  }
}
