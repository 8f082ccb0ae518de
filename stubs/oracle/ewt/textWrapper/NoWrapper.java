// Stand-in for the outside UI toolkit's NoWrapper: lines never break.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class NoWrapper implements TextWrapper
{
  private static NoWrapper sInstance;

  public static synchronized TextWrapper getTextWrapper()
  {
    if (sInstance == null)
      sInstance = new NoWrapper();
    return sInstance;
  }

  public int getLineBreak(String text, int start, int end, FontMetrics fm, int tabWidth,
                          int width)
  {
    return end;
  }
}
