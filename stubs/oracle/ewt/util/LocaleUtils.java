// Stand-in for the outside UI toolkit's LocaleUtils: reading direction of a locale, and a component's locale.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.IllegalComponentStateException;
import java.util.Locale;

public class LocaleUtils
{
  /** 2 (right to left) for Arabic, Hebrew, Persian, Urdu and Yiddish, else 1; null = default. */
  public static int getReadingDirectionForLocale(Locale l)
  {
    if (l == null)
      l = Locale.getDefault();
    return (" ar he iw fa ur yi ji ".indexOf(" " + l.getLanguage() + " ") >= 0) ? 2 : 1;
  }

  /** c's locale, or the default one when c has none yet. */
  public static Locale getDefaultableLocale(Component c)
  {
    try
    {
      if (c != null)
        return c.getLocale();
    }
    catch (IllegalComponentStateException e)
    {
    }
    return Locale.getDefault();
  }
}
