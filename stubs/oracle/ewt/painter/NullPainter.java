// Stand-in for the outside UI toolkit's NullPainter: paints nothing, as a fill or as a border without insets.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class NullPainter implements BorderPainter
{
  private static final NullPainter sPainter = new NullPainter();
  private static final ImmInsets sInsets = new ImmInsets(0, 0, 0, 0);

  public NullPainter()
  {
  }

  public static NullPainter getPainter()
  {
    return sPainter;
  }

  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
  }

  public ImmInsets getInsets(Component c)
  {
    return sInsets;
  }
}
