// Stand-in for the outside UI toolkit's GraphicUtils: text drawing helpers.
package oracle.ewt.graphics;

import java.awt.Graphics;

public class GraphicUtils
{
  /** Draws s with its baseline starting at (x, y). */
  public static void drawString(Graphics g, String s, int x, int y)
  {
    if (s != null)
      g.drawString(s, x, y);
  }
}
