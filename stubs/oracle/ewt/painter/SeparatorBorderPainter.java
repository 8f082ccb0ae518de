// Stand-in for the outside UI toolkit's SeparatorBorderPainter: an etched separator line along one edge.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class SeparatorBorderPainter implements BorderPainter
{
  private int mEdge;
  private boolean mMirrored;
  private int mGap;

  /**
   * edge: 0 top, 1 left, 2 bottom, 3 right; mirrored: left and right swap for right-to-left
   * components; gap: space between the line and the content.
   */
  public SeparatorBorderPainter(int edge, boolean mirrored, int gap)
  {
    mEdge = edge;
    mMirrored = mirrored;
    mGap = gap;
  }

  private int _edge(Component c)
  {
    if (mMirrored && (mEdge & 1) == 1 && !c.getComponentOrientation().isLeftToRight())
      return 4 - mEdge;
    return mEdge;
  }

  public ImmInsets getInsets(Component c)
  {
    int e = _edge(c);
    int t = 2 + mGap;
    return new ImmInsets((e == 0) ? t : 0, (e == 1) ? t : 0, (e == 2) ? t : 0, (e == 3) ? t : 0);
  }

  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
    Color bg = c.getBackground();
    if (bg == null)
      bg = Color.lightGray;
    int e = _edge(c);
    // a shadow line next to a highlight line
    int lx = (e == 3) ? x + w - 2 : x;
    int ly = (e == 2) ? y + h - 2 : y;
    boolean vertical = (e & 1) == 1;
    g.setColor(bg.darker());
    if (vertical)
      g.drawLine(lx, y, lx, y + h - 1);
    else
      g.drawLine(x, ly, x + w - 1, ly);
    g.setColor(bg.brighter());
    if (vertical)
      g.drawLine(lx + 1, y, lx + 1, y + h - 1);
    else
      g.drawLine(x, ly + 1, x + w - 1, ly + 1);
  }
}
