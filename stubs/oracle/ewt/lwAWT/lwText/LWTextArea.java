// Stand-in for the outside UI toolkit's LWTextArea: a multi-line LWTextComponent with tab stops and a TextWrapper; inside a ScrollBox it keeps the caret in view.
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;
import javax.swing.SwingUtilities;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;

public class LWTextArea extends LWTextComponent
{
  private TextWrapper mWrapper = NoWrapper.getTextWrapper();
  private int mTabStop = 8;

  public LWTextArea()
  {
    this(null);
  }

  public LWTextArea(String text)
  {
    super();
    setText(text);
  }

  /** Tab width in spaces. */
  public void setTabStop(int spaces)
  {
    mTabStop = Math.max(1, spaces);
    invalidateCanvas();
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    mWrapper = (wrapper == null) ? NoWrapper.getTextWrapper() : wrapper;
    invalidateCanvas();
  }

  protected int getTabWidth(FontMetrics fm)
  {
    return mTabStop * fm.charWidth(' ');
  }

  protected int getTextTop(FontMetrics fm)
  {
    return 1;
  }

  /** Lines start after each line break and where the wrapper breaks a line. */
  protected int[] computeLineStarts(String text, FontMetrics fm)
  {
    Vector v = new Vector();
    int width = getInnerWidth() - 2;
    int tab = getTabWidth(fm);
    int start = 0;
    v.addElement(new Integer(0));
    while (true)
    {
      int nl = text.indexOf('\n', start);
      int end = (nl < 0) ? text.length() : nl;
      for (int p = start; width > 0 && p < end; )
      {
        p = mWrapper.getLineBreak(text, p, end, fm, tab, width);
        if (p < end)
          v.addElement(new Integer(p));
      }
      if (nl < 0)
        break;
      start = nl + 1;
      v.addElement(new Integer(start));
    }
    int[] lines = new int[v.size()];
    for (int i = 0; i < lines.length; i++)
      lines[i] = ((Integer)v.elementAt(i)).intValue();
    return lines;
  }

  /** Wide enough for the longest line, high enough for all lines. */
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getTextFont());
    String s = getDisplayText();
    int[] lines = getLineStarts();
    int w = 0;
    for (int i = 0; i < lines.length; i++)
      w = Math.max(w, getTextWidth(s, lines[i], getLineEnd(i), fm));
    Insets in = getInsets();
    return new Dimension(w + 2 + fm.charWidth(' ') + in.left + in.right,
                         lines.length * fm.getHeight() + 2 + in.top + in.bottom);
  }

  /** A new width wraps the lines anew. */
  public void setBounds(int x, int y, int w, int h)
  {
    boolean wider = (w != getWidth());
    super.setBounds(x, y, w, h);
    if (wider)
      invalidateCanvas();
  }

  /** Scrolls the ScrollBox this area is the content of, or else the text, so the caret shows. */
  protected void scrollToCaret()
  {
    super.scrollToCaret();
    ScrollBox box = (ScrollBox)SwingUtilities.getAncestorOfClass(ScrollBox.class, this);
    if (box == null || box.getContent() != this)
      return;
    box.validate();
    Rectangle r = getCaretRect();
    Insets in = getInsets();
    r.translate(in.left, in.top);
    Point p = box.getScrollPosition();
    Dimension v = box.getViewPortSize();
    int x = Math.max(Math.min(p.x, r.x), r.x + r.width - v.width);
    int y = Math.max(Math.min(p.y, r.y), r.y + r.height - v.height);
    box.setScrollPosition(x, y);
  }
}
