// Stand-in for the outside UI toolkit's UIDefaults: the look and feel's table of colours, fonts and painters by key.
package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;

public class UIDefaults extends Hashtable
{
  public Color getColor(Object key)
  {
    Object v = get(key);
    return (v instanceof Color) ? (Color)v : null;
  }

  public Font getFont(Object key)
  {
    Object v = get(key);
    return (v instanceof Font) ? (Font)v : null;
  }
}
