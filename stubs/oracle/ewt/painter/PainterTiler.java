// Stand-in for the outside UI toolkit's PainterTiler: repeats an image painter over the whole area.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

public class PainterTiler implements Painter
{
  private Painter mPainter;

  public PainterTiler(Painter painter)
  {
    mPainter = painter;
  }

  /** Tiles by the image size; a painter without one, or an image not loaded yet, paints once. */
  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
    int tw = -1;
    int th = -1;
    if (mPainter instanceof FixedImagePainter)
    {
      Image im = ((FixedImagePainter)mPainter).getImage();
      tw = im.getWidth(c);
      th = im.getHeight(c);
    }
    if (tw <= 0 || th <= 0)
    {
      mPainter.paint(g, c, x, y, w, h);
      return;
    }
    Graphics cg = g.create();
    cg.clipRect(x, y, w, h);
    for (int ty = y; ty < y + h; ty += th)
      for (int tx = x; tx < x + w; tx += tw)
        mPainter.paint(cg, c, tx, ty, tw, th);
    cg.dispose();
  }
}
