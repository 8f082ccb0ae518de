package oracle.forms.engine;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.util.Hashtable;

/**
 * Makes the 8x8 fill-pattern tiles that items and boilerplate paint their background with: set
 * bits take the foreground, clear bits the background. Patterns are known by name (property 148
 * BGPATTERN) or, in the graphics, by number 1..10 in the order of sNames. Tiles are cached.
 */
public class PatternProducer
{
  /**
   * The order fixes the numbers: pattern number n is sNames[n - 1], and row n - 1 of sBits.
   */
  private static final String[] sNames = {
    "gray12", "gray25", "gray50", "gray75", "horizontal", "vertical",
    "diagonal", "backdiagonal", "cross", "diagcross"
  };
  // one byte per row, top row first, high bit leftmost
  private static final int[][] sBits = {
    { 0x88, 0x00, 0x22, 0x00, 0x88, 0x00, 0x22, 0x00 },
    { 0x88, 0x22, 0x88, 0x22, 0x88, 0x22, 0x88, 0x22 },
    { 0xAA, 0x55, 0xAA, 0x55, 0xAA, 0x55, 0xAA, 0x55 },
    { 0x77, 0xDD, 0x77, 0xDD, 0x77, 0xDD, 0x77, 0xDD },
    { 0xFF, 0x00, 0x00, 0x00, 0xFF, 0x00, 0x00, 0x00 },
    { 0x88, 0x88, 0x88, 0x88, 0x88, 0x88, 0x88, 0x88 },
    { 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80 },
    { 0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01 },
    { 0xFF, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80 },
    { 0x81, 0x42, 0x24, 0x18, 0x18, 0x24, 0x42, 0x81 }
  };
  private static PatternProducer sProducer;

  private Toolkit   mToolkit;
  private Hashtable mCache = new Hashtable();

  private PatternProducer(Toolkit toolkit)
  {
    mToolkit = toolkit;
  }

  public static synchronized PatternProducer getProducer(Main applet)
  {
    if (sProducer == null)
      sProducer = new PatternProducer(applet != null ? applet.getToolkit() : Toolkit.getDefaultToolkit());
    return sProducer;
  }

  /**
   * Returns the name of pattern number 1..10, else null.
   */
  public static String getPatternName(int number)
  {
    // 0, negative numbers and numbers above 10 give null.
    return (number >= 1 && number <= sNames.length) ? sNames[number - 1] : null;
  }

  /**
   * Returns the tile of a named pattern in the two colours, or null for an unknown name.
   */
  public synchronized Image getPattern(String name, Color foreground, Color background)
  {
    int idx = sNames.length;
    // Searches from the end, ignoring case, and stops at -1 when nothing matches; a null name
    // matches nothing.
    while (--idx >= 0 && !sNames[idx].equalsIgnoreCase(name))
      ;
    if (idx < 0)
      return null;
    // Both colours are in the key. For example, gray50 in black on white is "2:-16777216:-1".
    String key = idx + ":" + foreground.getRGB() + ":" + background.getRGB();
    Image img = (Image)mCache.get(key);
    if (img == null)
    {
      int[] pixels = new int[64];
      for (int y = 0; y < 8; y++)
        for (int x = 0; x < 8; x++)
          pixels[y * 8 + x] = ((sBits[idx][y] & (0x80 >> x)) != 0 ? foreground : background).getRGB();
      // Offset 0 and scan 8 make one row per eight pixels in the default ARGB model, so the
      // colours' alpha is kept.
      img = mToolkit.createImage(new MemoryImageSource(8, 8, pixels, 0, 8));
      // Entries are never evicted: one per pattern and colour pair used.
      mCache.put(key, img);
    }
    return img;
  }
}
