// Stand-in for the outside UI toolkit's ImageCanvas: a lightweight component that shows one image at its natural size.
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;

public class ImageCanvas extends LWComponent
{
  private Image mImage;

  public ImageCanvas(Image image)
  {
    mImage = image;
  }

  public void setImage(Image image)
  {
    mImage = image;
    revalidate();
    repaint();
  }

  public Image getImage()
  {
    return mImage;
  }

  /** The image size as drawn; 0 x 0 while there is no image or it is still loading. */
  protected Dimension getImageSize()
  {
    if (mImage == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, mImage.getWidth(this)), Math.max(0, mImage.getHeight(this)));
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    Dimension d = getImageSize();
    return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
  }

  /** Lays out again once a loading image knows its size. */
  public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h)
  {
    if ((flags & (WIDTH | HEIGHT)) != 0)
      revalidate();
    return super.imageUpdate(img, flags, x, y, w, h);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (mImage != null)
    {
      Insets in = getInsets();
      paintImage(g, in.left, in.top);
    }
  }

  /** Draws the image with its top left corner at (x, y). */
  protected void paintImage(Graphics g, int x, int y)
  {
    g.drawImage(mImage, x, y, this);
  }
}
