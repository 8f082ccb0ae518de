// Stand-in for the outside UI toolkit's ColorScheme: a named set of look-and-feel colours, derived from a control colour and a dark colour.
package oracle.ewt;

import java.awt.Color;

public class ColorScheme
{
  private String mName;
  private Color mControl;
  private Color mDark;

  public ColorScheme(String name, Color control, Color dark)
  {
    mName = name;
    mControl = control;
    mDark = dark;
  }

  public String getName()
  {
    return mName;
  }

  /** Puts this scheme's colours under the LookAndFeel colour keys. */
  void putColors(UIDefaults d)
  {
    Color light = _blend(mControl, Color.white, 50);
    Color normal = _blend(mControl, mDark, 33);
    Color dark = _blend(mControl, mDark, 67);
    d.put(LookAndFeel.CONTROL, mControl);
    d.put(LookAndFeel.LIGHT_INTENSITY, light);
    d.put(LookAndFeel.NORMAL_INTENSITY, normal);
    d.put(LookAndFeel.DARK_INTENSITY, dark);
    d.put(LookAndFeel.VERY_DARK_INTENSITY, mDark);
    d.put(LookAndFeel.DESKTOP, _blend(mControl, mDark, 50));
    d.put(LookAndFeel.PINSTRIPE1, _blend(mControl, Color.white, 30));
    d.put(LookAndFeel.PINSTRIPE2, mControl);
    d.put(LookAndFeel.PINSTRIPE3, normal);
    d.put(LookAndFeel.PINSTRIPE4, dark);
  }

  // pct percent of the way from a to b
  private static Color _blend(Color a, Color b, int pct)
  {
    return new Color(a.getRed() + (b.getRed() - a.getRed()) * pct / 100,
                     a.getGreen() + (b.getGreen() - a.getGreen()) * pct / 100,
                     a.getBlue() + (b.getBlue() - a.getBlue()) * pct / 100);
  }
}
