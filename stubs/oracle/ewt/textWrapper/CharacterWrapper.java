// Stand-in for the outside UI toolkit's CharacterWrapper: lines break after the last character that fits.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class CharacterWrapper implements TextWrapper
{
  private static CharacterWrapper sInstance;

  public static synchronized TextWrapper getTextWrapper()
  {
    if (sInstance == null)
      sInstance = new CharacterWrapper();
    return sInstance;
  }

  public int getLineBreak(String text, int start, int end, FontMetrics fm, int tabWidth,
                          int width)
  {
    int x = 0;
    for (int i = start; i < end; i++)
    {
      x += charWidth(fm, text.charAt(i), tabWidth);
      // At least one character goes on each line
      if (x > width && i > start)
        return i;
    }
    return end;
  }

  static int charWidth(FontMetrics fm, char c, int tabWidth)
  {
    return (c == '\t' && tabWidth > 0) ? tabWidth : fm.charWidth(c);
  }
}
