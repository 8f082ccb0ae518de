// Stand-in for the outside UI toolkit's ColorUtils: colour arithmetic.
package oracle.ewt.graphics;

import java.awt.Color;

public class ColorUtils
{
  /** Perceived brightness, 0 (black) to 255 (white). */
  public static int getApproximateLuminance(Color c)
  {
    return (c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114) / 1000;
  }
}
