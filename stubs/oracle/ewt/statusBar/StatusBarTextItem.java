// Stand-in for the outside UI toolkit's StatusBarTextItem: one text cell of a status bar, sized to its text or to a prototype text.
package oracle.ewt.statusBar;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

import oracle.ewt.lwAWT.LWComponent;

public class StatusBarTextItem extends LWComponent
{
  private String mText;
  private String mPrototype;
  private boolean mStretch;

  public StatusBarTextItem(String text)
  {
    this(text, null, false);
  }

  /**
   * target names the component the item reports on; callers only pass -1 (none), so it is not
   * kept. A stretchable item takes the room left in the bar.
   */
  public StatusBarTextItem(String text, int target, boolean stretch)
  {
    this(text, null, stretch);
  }

  /** prototype: a text whose width the item keeps whatever its own text is (null: the text). */
  public StatusBarTextItem(String text, String prototype, boolean stretch)
  {
    mPrototype = prototype;
    mStretch = stretch;
    setText(text);
  }

  /** Also the accessible name, so assistive tools read the item even when it is hidden. */
  public void setText(String text)
  {
    mText = text;
    getAccessibleContext().setAccessibleName(text);
    if (mPrototype == null)
      revalidate();
    repaint();
  }

  boolean isStretchable()
  {
    return mStretch;
  }

  private Font _font()
  {
    return (getFont() != null) ? getFont() : LWComponent.DEFAULT_FONT;
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(_font());
    String s = (mPrototype != null) ? mPrototype : mText;
    Insets in = getInsets();
    return new Dimension(((s == null) ? 0 : fm.stringWidth(s)) + 8 + in.left + in.right,
                         fm.getHeight() + 2 + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (mText == null)
      return;
    Insets in = getInsets();
    Font f = _font();
    FontMetrics fm = g.getFontMetrics(f);
    g.setFont(f);
    g.setColor(isEnabled() ? getForeground() : SystemColor.textInactiveText);
    g.clipRect(in.left, in.top, getWidth() - in.left - in.right, getHeight() - in.top - in.bottom);
    int w = fm.stringWidth(mText);
    int x = (getActualReadingDirection() == 2) ? getWidth() - in.right - 4 - w : in.left + 4;
    g.drawString(mText, x, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
  }
}
