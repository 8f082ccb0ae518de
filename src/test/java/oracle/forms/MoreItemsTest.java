package oracle.forms;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;

import oracle.forms.ui.VImage;

import org.junit.Test;

/**
 * Image items, the block scroller, the tree, popup help and VBX/OLE place holders, as the server
 * creates them and the user meets them.
 */
public class MoreItemsTest
{
  /** A 2x1 image, red and blue: fitted into a 100x50 item, and by name at 1000 % (20x10). */
  @Test
  public void imagesFromBytesAndByNameShowScaled() throws Exception
  {
    ClientSession s = new ClientSession("image.script", "imageBase", "codebase");
    try
    {
      Component image = s.find(VImage.class, 20000);
      assertColor(image, 45, 40, Color.RED);
      assertColor(image, 55, 40, Color.BLUE);
      // the second item, 180 pixels to the right
      assertColor(image, 185, 5, Color.RED);
      assertColor(image, 195, 5, Color.BLUE);
      assertColor(image, 195, 15, image.getParent().getBackground());
    }
    finally
    {
      s.close();
    }
  }

  // waits until the screen shows the colour at (x, y) of the component
  private static void assertColor(Component c, int x, int y, Color want) throws Exception
  {
    Robot r = new Robot();
    Point p = c.getLocationOnScreen();
    Color got = null;
    for (int i = 0; i < 100 && !want.equals(got); i++)
    {
      if (i > 0)
        Thread.sleep(100);
      got = r.getPixelColor(p.x + x, p.y + y);
    }
    assertEquals("colour at " + x + "," + y, want, got);
  }
}
