// Stand-in for the outside UI toolkit's LookAndFeel: a named look with its defaults table, its colour-key names and its colour schemes.
package oracle.ewt;

import oracle.ewt.painter.FilledRectPainter;

public abstract class LookAndFeel
{
  // keys of the defaults table
  public static final String BACKGROUND_PAINTER = "backgroundPainter";
  public static final String CONTROL = "control";
  public static final String DESKTOP = "desktop";
  public static final String LIGHT_INTENSITY = "lightIntensity";
  public static final String NORMAL_INTENSITY = "normalIntensity";
  public static final String DARK_INTENSITY = "darkIntensity";
  public static final String VERY_DARK_INTENSITY = "veryDarkIntensity";
  public static final String PINSTRIPE1 = "pinstripe1";
  public static final String PINSTRIPE2 = "pinstripe2";
  public static final String PINSTRIPE3 = "pinstripe3";
  public static final String PINSTRIPE4 = "pinstripe4";

  private ColorScheme[] mSchemes;
  private UIDefaults mDefaults = new UIDefaults();

  /** The first scheme is the default one. */
  protected LookAndFeel(ColorScheme[] schemes)
  {
    mSchemes = schemes;
    mDefaults.put(BACKGROUND_PAINTER, FilledRectPainter.getPainter());
    setDefaultColorScheme(schemes[0]);
  }

  public UIDefaults getDefaults()
  {
    return mDefaults;
  }

  public ColorScheme[] getColorSchemes()
  {
    return (ColorScheme[])mSchemes.clone();
  }

  public void setDefaultColorScheme(ColorScheme scheme)
  {
    scheme.putColors(mDefaults);
  }
}
