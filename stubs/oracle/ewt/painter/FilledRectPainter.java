// Stand-in for the outside UI toolkit's FilledRectPainter: fills the area with the current paint colour (the background).
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;

public class FilledRectPainter implements Painter
{
  private static final FilledRectPainter sPainter = new FilledRectPainter();

  public static Painter getPainter()
  {
    return sPainter;
  }

  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
    g.fillRect(x, y, w, h);
  }
}
