// Stand-in for the outside UI toolkit's StringUtils: mnemonic markup ("&" marks the key, "&&" is a plain "&") and bidirectional display strings.
package oracle.ewt.util;

import java.awt.font.NumericShaper;
import java.text.Bidi;
import java.util.Locale;

public class StringUtils
{
  /** Index in the stripped string of the character after a single "&", or -1. */
  public static int getMnemonicIndex(String s)
  {
    int removed = 0;
    for (int i = 0; i < s.length() - 1; i++)
    {
      if (s.charAt(i) == '&')
      {
        if (s.charAt(i + 1) != '&')
          return i - removed;
        i++;
        removed++;
      }
    }
    return -1;
  }

  /** Removes the mnemonic markers. */
  public static String stripMnemonic(String s)
  {
    StringBuffer b = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&' && i + 1 < s.length())
        c = s.charAt(++i);
      b.append(c);
    }
    return b.toString();
  }

  public static boolean containsRightToLeft(String s)
  {
    return s != null && !new Bidi(s, Bidi.DIRECTION_LEFT_TO_RIGHT).isLeftToRight();
  }

  /**
   * s in the order its characters are drawn, left to right; direction 2 lays out the line right
   * to left. Applies the BIDIText digit and space settings.
   */
  public static String getDisplayString(String s, Locale l, int direction)
  {
    if (s == null || s.length() == 0)
      return s;
    Locale dl = (BIDIText.sClientLocale != null) ? BIDIText.sClientLocale : l;
    if (BIDIText.sDigitSubstitution != 0 && dl != null && dl.getLanguage().equals("ar"))
    {
      char[] c = s.toCharArray();
      NumericShaper ns = (BIDIText.sDigitSubstitution == 1) ?
        NumericShaper.getShaper(NumericShaper.ARABIC) :
        NumericShaper.getContextualShaper(NumericShaper.ARABIC);
      ns.shape(c, 0, c.length);
      s = new String(c);
    }
    if (direction != 2 && !containsRightToLeft(s))
      return s;
    if (BIDIText.sChangeSpaceToNBSpace)
      s = s.replace(' ', '\u00A0');
    Bidi bidi = new Bidi(s, (direction == 2) ? Bidi.DIRECTION_RIGHT_TO_LEFT
                                             : Bidi.DIRECTION_LEFT_TO_RIGHT);
    int n = bidi.getRunCount();
    byte[] levels = new byte[n];
    Integer[] runs = new Integer[n];
    for (int i = 0; i < n; i++)
    {
      levels[i] = (byte)bidi.getRunLevel(i);
      runs[i] = Integer.valueOf(i);
    }
    Bidi.reorderVisually(levels, 0, runs, 0, n);
    StringBuffer b = new StringBuffer(s.length());
    for (int i = 0; i < n; i++)
    {
      int r = runs[i].intValue();
      StringBuffer run = new StringBuffer(s.substring(bidi.getRunStart(r), bidi.getRunLimit(r)));
      b.append(((bidi.getRunLevel(r) & 1) == 1) ? run.reverse() : run);
    }
    return b.toString();
  }
}
