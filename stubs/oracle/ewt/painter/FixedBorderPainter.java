// Stand-in for the outside UI toolkit's FixedBorderPainter: an empty border of fixed insets.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class FixedBorderPainter implements BorderPainter
{
  private ImmInsets mInsets;

  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    mInsets = new ImmInsets(top, left, bottom, right);
  }

  public ImmInsets getInsets(Component c)
  {
    return mInsets;
  }

  /** The margin shows the component's fill, painted beneath. */
  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
  }
}
