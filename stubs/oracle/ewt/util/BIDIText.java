// Stand-in for the outside UI toolkit's BIDIText: global settings for showing bidirectional text.
package oracle.ewt.util;

import java.util.Locale;

public class BIDIText
{
  static boolean sChangeSpaceToNBSpace;
  static Locale sClientLocale;
  // 0 none, 1 national digits, 2 digits by context
  static int sDigitSubstitution;

  /** Spaces in right-to-left text are shown as no-break spaces. */
  public static void setAlwaysChangeSpaceToNBSpace(boolean b)
  {
    sChangeSpaceToNBSpace = b;
  }

  /** The bidirectional client locale; its language picks the national digits. */
  public static void setBIDIClientLocale(Locale l)
  {
    sClientLocale = l;
  }

  public static void setDigitSubstitution(int kind)
  {
    sDigitSubstitution = kind;
  }
}
