// Stand-in for the outside UI toolkit's TextWrapper: the strategy that decides where a line of text breaks.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public interface TextWrapper
{
  /**
   * Returns the offset at which the line starting at start must break so it fits width pixels;
   * end (which holds no line break) if it all fits. A tab is tabWidth pixels wide (0: as the font
   * says). The result is greater than start whenever end is.
   */
  int getLineBreak(String text, int start, int end, FontMetrics fm, int tabWidth, int width);
}
