// Stand-in for the outside UI toolkit's LWMenuSeparator: an etched line between groups of menu items.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

import oracle.ewt.lwAWT.AbstractPainterComponent;

public class LWMenuSeparator extends AbstractPainterComponent
{
  public LWMenuSeparator()
  {
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(0, 6);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Color bg = (getBackground() != null) ? getBackground() : SystemColor.menu;
    int y = getHeight() / 2 - 1;
    g.setColor(bg.darker());
    g.drawLine(2, y, getWidth() - 3, y);
    g.setColor(bg.brighter());
    g.drawLine(2, y + 1, getWidth() - 3, y + 1);
  }
}
