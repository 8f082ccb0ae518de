// Stand-in for the outside UI toolkit's FixedImagePainter: draws an image at its natural size.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

public class FixedImagePainter implements Painter
{
  private Image mImage;

  public FixedImagePainter(Image image)
  {
    mImage = image;
  }

  Image getImage()
  {
    return mImage;
  }

  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
    g.drawImage(mImage, x, y, c);
  }
}
