package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.SystemColor;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.util.ImmInsets;

/**
 * The two-pixel bevelled border of items in the generic look. Bevel 1 is lowered (the default),
 * 2 raised, 3 a plain line. The shades come from the component's background.
 */
public class GenericBorderPainter extends AbstractBorderPainter
{
  /**
   * Always 2 on every side, even for bevel 3, which draws a single line.
   */
  private static final ImmInsets sInsets = new ImmInsets(2, 2, 2, 2);

  private int mBevel;

  public GenericBorderPainter()
  {
    // Bevel 1, lowered.
    this(1);
  }

  public GenericBorderPainter(int bevel)
  {
    mBevel = bevel;
  }

  public ImmInsets getInsets(Component c)
  {
    return sInsets;
  }

  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
    Color bg = c.getBackground();
    // A component with no background is shaded from the system control colour.
    if (bg == null)
      bg = SystemColor.control;
    Color shadow = bg.darker();
    Color light = bg.brighter();
    // Bevel 3 draws only the outer one-pixel line. The inner pixel stays unpainted.
    if (mBevel == 3)
    {
      g.setColor(shadow.darker());
      g.drawRect(x, y, w - 1, h - 1);
      return;
    }
    // lowered: dark top and left over light bottom and right; raised swaps them
    boolean lowered = (mBevel != 2);
    paintBevel(g, x, y, w, h, lowered ? shadow : light, lowered ? light : shadow);
    // The inner ring, one pixel in: its dark side is shadow.darker() and its light side the plain
    // background.
    paintBevel(g, x + 1, y + 1, w - 2, h - 2, lowered ? shadow.darker() : bg,
               lowered ? bg : shadow.darker());
  }

  /** Draws one ring: topLeft on the top and left edges, bottomRight on the others. */
  protected static void paintBevel(Graphics g, int x, int y, int w, int h, Color topLeft,
                                   Color bottomRight)
  {
    g.setColor(topLeft);
    // The top and left edges stop one pixel short, so both far corners take bottomRight. With w =
    // 10, the top runs x to x + 8 and the right edge is x + 9.
    g.drawLine(x, y, x + w - 2, y);
    g.drawLine(x, y, x, y + h - 2);
    g.setColor(bottomRight);
    g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
    g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
  }

  protected int getBevel()
  {
    return mBevel;
  }
}
