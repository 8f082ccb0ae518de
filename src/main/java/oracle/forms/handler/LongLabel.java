package oracle.forms.handler;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * A label for a long text: it breaks the text at its line breaks and, through its TextWrapper,
 * wherever a line is wider than the wrap width.
 * The wrap width is the one set; without one, it is the label's own width, or, while wrapping is
 * not locked and an aspect ratio (width / height) is preferred, the width that gives the text
 * about that shape.
 */
public class LongLabel extends LWComponent
{
  private TextWrapper mWrapper;
  private String mText;
  /**
   * 0 or less means no preferred shape.
   */
  private float mAspectRatio = 0.0F;
  private boolean mWrappingLocked = false;
  /**
   * 0 means none set.
   */
  private int mWrapWidth = 0;

  public LongLabel(TextWrapper wrapper, String text)
  {
    mWrapper = wrapper;
    mText = text;
  }

  public void setPreferredAspectRatio(float ratio)
  {
    mAspectRatio = ratio;
    invalidate();
  }

  /**
   * While locked, the text wraps at the wrap width whatever size the label is given.
   */
  public void setWrappingLocked(boolean locked)
  {
    mWrappingLocked = locked;
    repaint();
  }

  public void setWrapWidth(int width)
  {
    mWrapWidth = width;
    invalidate();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    // The preferred size always uses a set wrap width. Painting uses it only while wrapping is
    // locked, and otherwise uses the width actually given.
    int width = getWrapWidth(fm, true);
    int lines = getLines(fm, width).size();
    return new Dimension(width + in.left + in.right, lines * fm.getHeight() + in.top + in.bottom);
  }

  /** The wrapped text needs all its lines. */
  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    Vector lines = getLines(fm, getWrapWidth(fm, false));
    // In reading direction 2, each line is drawn flush against the right inset.
    boolean toLeft = getActualReadingDirection() == 2;
    g.setFont(getFont());
    g.setColor(getForeground());
    for (int i = 0; i < lines.size(); i++) {
      String line = (String)lines.elementAt(i);
      int x = toLeft ? getWidth() - in.right - fm.stringWidth(line) : in.left;
      g.drawString(line, x, in.top + i * fm.getHeight() + fm.getAscent());
    }
  }

  private int getWrapWidth(FontMetrics fm, boolean preferred)
  {
    // A set wrap width wins while locked or for sizing. When painting unlocked, the inner width
    // wins. Otherwise the width comes from the text.
    if (mWrapWidth > 0 && (mWrappingLocked || preferred))
      return mWrapWidth;
    if (!preferred && getInnerWidth() > 0)
      return getInnerWidth();
    int full = 0;
    // With no width limit, each line is a whole paragraph.
    Vector paragraphs = getLines(fm, Integer.MAX_VALUE);
    for (int i = 0; i < paragraphs.size(); i++)
      full = Math.max(full, fm.stringWidth((String)paragraphs.elementAt(i)));
    if (mAspectRatio <= 0.0F)
      return full;
    // width * (lines * height) is about the text's area, full * height per paragraph
    int area = full * fm.getHeight() * paragraphs.size();
    // Example: widest paragraph 300, height 15, 2 paragraphs gives area 9000. At ratio 4,
    // sqrt(36000) rounds up to 190. The result is never wider than the widest paragraph.
    return Math.min(full, (int)Math.ceil(Math.sqrt(area * mAspectRatio)));
  }

  private Vector getLines(FontMetrics fm, int width)
  {
    Vector lines = new Vector();
    int start = 0;
    int length = mText.length();
    // <= makes empty text one empty line, and a trailing line break adds a final empty line.
    while (start <= length) {
      int end = mText.indexOf('\n', start);
      if (end < 0)
        end = length;
      // do-while gives an empty paragraph one empty line. The wrapper must return a cut past start
      // while text remains, or this loop never ends.
      do {
        int cut = mWrapper.getLineBreak(mText, start, end, fm, 0, width);
        lines.addElement(mText.substring(start, cut));
        start = cut;
      } while (start < end);
      start = end + 1;
    }
    return lines;
  }
}
