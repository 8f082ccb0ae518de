// Stand-in for the outside UI toolkit's ScalingImageCanvas: an image canvas that draws its image scaled by a percentage and shifted by an origin.
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class ScalingImageCanvas extends ImageCanvas
{
  private int mScale = 100;
  private Point mOrigin = new Point(0, 0);

  public ScalingImageCanvas()
  {
    super(null);
  }

  /** Scale in percent of the image's natural size. */
  public void setScale(int percent)
  {
    mScale = percent;
    revalidate();
    repaint();
  }

  /** The point of the scaled image that shows at the canvas' top left corner. */
  public void setCanvasOrigin(int x, int y)
  {
    mOrigin = new Point(x, y);
    repaint();
  }

  public Point getCanvasOrigin()
  {
    return new Point(mOrigin);
  }

  protected Dimension getImageSize()
  {
    Dimension d = super.getImageSize();
    d.width = d.width * mScale / 100;
    d.height = d.height * mScale / 100;
    return d;
  }

  protected void paintImage(Graphics g, int x, int y)
  {
    Dimension d = getImageSize();
    if (d.width > 0 && d.height > 0)
      g.drawImage(getImage(), x - mOrigin.x, y - mOrigin.y, d.width, d.height, this);
  }
}
