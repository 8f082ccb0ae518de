// Stand-in for the outside UI toolkit's LWLabel: a lightweight one-line text label.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import javax.swing.JComponent;

public class LWLabel extends AbstractPainterComponent
{
  private String mText;
  // 0 default (leading edge), 1 left, 2 right, 3 centre
  private int mAlignment;
  private Component mLabelFor;

  public LWLabel()
  {
    this(null, 0);
  }

  public LWLabel(String text)
  {
    this(text, 0);
  }

  public LWLabel(String text, int alignment)
  {
    super();
    mText = text;
    mAlignment = alignment;
  }

  public void setText(String text)
  {
    mText = text;
    revalidate();
    repaint();
  }

  public String getText()
  {
    return mText;
  }

  public int getAlignment()
  {
    return mAlignment;
  }

  /** The labelled component reports this label as its accessible name. */
  public void setLabelFor(Component c)
  {
    if (mLabelFor instanceof JComponent)
      ((JComponent)mLabelFor).putClientProperty("labeledBy", null);
    mLabelFor = c;
    if (c instanceof JComponent)
      ((JComponent)c).putClientProperty("labeledBy", this);
  }

  protected String getMnemonicText()
  {
    return mText;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int w = (mText == null) ? 0 : fm.stringWidth(mText);
    return new Dimension(w + in.left + in.right, fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (mText == null || mText.length() == 0)
      return;
    FontMetrics fm = g.getFontMetrics(getFont());
    Insets in = getInsets();
    int w = getWidth() - in.left - in.right;
    int tw = fm.stringWidth(mText);
    int a = mAlignment;
    if (a == 0)
      a = (getActualReadingDirection() == 2) ? 2 : 1;
    int x = in.left + ((a == 2) ? w - tw : (a == 3) ? (w - tw) / 2 : 0);
    int y = in.top + (getHeight() - in.top - in.bottom - fm.getHeight()) / 2 + fm.getAscent();
    g.setFont(getFont());
    g.setColor(isEnabled() ? getForeground() : getBackground().darker());
    g.drawString(mText, x, y);
    int mi = getMnemonicIndex();
    if (getMnemonicChar() != 0 && mi >= 0 && mi < mText.length())
    {
      int ux = x + fm.stringWidth(mText.substring(0, mi));
      g.drawLine(ux, y + 1, ux + fm.charWidth(mText.charAt(mi)) - 1, y + 1);
    }
  }
}
