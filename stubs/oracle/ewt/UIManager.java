// Stand-in for the outside UI toolkit's UIManager: holds the current look and feel ("Generic" or "Oracle").
package oracle.ewt;

import java.awt.Color;
import java.awt.SystemColor;

import oracle.ewt.painter.Painter;

public class UIManager
{
  private static LookAndFeel sLookAndFeel = _create("Generic");

  private static LookAndFeel _create(String name)
  {
    ColorScheme[] schemes;
    if (name.equalsIgnoreCase("Oracle"))
    {
      schemes = new ColorScheme[] {
        new ColorScheme("Teal", new Color(0xD4E4E4), new Color(0x336666)),
        new ColorScheme("Titanium", new Color(0xDCDCDC), new Color(0x4A4F55)),
        new ColorScheme("Red", new Color(0xF0DCDC), new Color(0x802020)),
        new ColorScheme("Khaki", new Color(0xE8E4CC), new Color(0x6B6640)),
        new ColorScheme("Blue", new Color(0xDCE4F0), new Color(0x203C78)),
        new ColorScheme("Olive", new Color(0xE0E6CC), new Color(0x4F5A20)),
        new ColorScheme("Purple", new Color(0xE6DCF0), new Color(0x503070)),
        new ColorScheme("BLAF", new Color(0xF0F0E8), new Color(0x336699)),
        new ColorScheme("Swan", new Color(0xF4F4F4), new Color(0x7A7A7A)) };
    }
    else
    {
      schemes = new ColorScheme[] {
        new ColorScheme("Generic", SystemColor.control, SystemColor.controlDkShadow) };
    }
    return new LookAndFeel(schemes) {};
  }

  /** "Generic" or "Oracle"; another name gives the generic look. */
  public static void setLookAndFeelByName(String name)
  {
    sLookAndFeel = _create(name);
  }

  public static LookAndFeel getLookAndFeel()
  {
    return sLookAndFeel;
  }

  public static UIDefaults getDefaults()
  {
    return sLookAndFeel.getDefaults();
  }

  public static Painter getPainter(Object key)
  {
    Object p = getDefaults().get(key);
    return (p instanceof Painter) ? (Painter)p : null;
  }
}
