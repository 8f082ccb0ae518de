// Stand-in for the outside UI toolkit's StatusBarUI: the look of a status bar, here the border drawn around each of its items.
package oracle.ewt.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import javax.swing.plaf.ComponentUI;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.util.ImmInsets;

public class StatusBarUI extends ComponentUI
{
  private static final BorderPainter sItemBorder = new ItemBorder();

  public StatusBarUI()
  {
  }

  /** A one-pixel lowered bevel; the same for every bar. */
  public BorderPainter getItemBorderPainter(Component statusBar)
  {
    return sItemBorder;
  }

  private static class ItemBorder implements BorderPainter
  {
    private static final ImmInsets sInsets = new ImmInsets(1, 1, 1, 1);

    public ImmInsets getInsets(Component c)
    {
      return sInsets;
    }

    public void paint(Graphics g, Component c, int x, int y, int w, int h)
    {
      Color bg = c.getBackground();
      if (bg == null)
        bg = Color.lightGray;
      g.setColor(bg.darker());
      g.drawLine(x, y, x + w - 1, y);
      g.drawLine(x, y, x, y + h - 1);
      g.setColor(bg.brighter());
      g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
      g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
    }
  }
}
