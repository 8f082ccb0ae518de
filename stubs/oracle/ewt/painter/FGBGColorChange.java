// Stand-in for the outside UI toolkit's FGBGColorChange: runs a painter with the component's background, or its foreground, as paint colour.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;

public class FGBGColorChange implements Painter
{
  private Painter mPainter;
  private boolean mForeground;

  /** foreground: paint in the foreground colour instead of the background one. */
  public FGBGColorChange(Painter painter, boolean foreground)
  {
    mPainter = painter;
    mForeground = foreground;
  }

  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
    g.setColor(mForeground ? c.getForeground() : c.getBackground());
    mPainter.paint(g, c, x, y, w, h);
  }
}
