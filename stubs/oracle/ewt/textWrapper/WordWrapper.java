// Stand-in for the outside UI toolkit's WordWrapper: lines break after the last space that fits, or inside a word too long for a line.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class WordWrapper implements TextWrapper
{
  private static WordWrapper sInstance;

  public static synchronized TextWrapper getTextWrapper()
  {
    if (sInstance == null)
      sInstance = new WordWrapper();
    return sInstance;
  }

  public int getLineBreak(String text, int start, int end, FontMetrics fm, int tabWidth,
                          int width)
  {
    int x = 0;
    int lastSpace = -1;
    for (int i = start; i < end; i++)
    {
      char c = text.charAt(i);
      x += CharacterWrapper.charWidth(fm, c, tabWidth);
      // Spaces may hang past the edge; the line breaks after them
      if (Character.isWhitespace(c))
        lastSpace = i;
      else if (x > width && i > start)
        return (lastSpace >= start) ? lastSpace + 1 : i;
    }
    return end;
  }
}
