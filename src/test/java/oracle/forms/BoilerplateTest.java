package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.SwingUtilities;

import oracle.forms.engine.Main;
import oracle.forms.ui.DrawnPanel;

import org.junit.Test;

/**
 * The boilerplate graphics and the item prompts that the server gives a canvas show on it.
 */
public class BoilerplateTest
{
  /**
   * A red box with a green box over its corner, a blue line and a text, and the prompt "Name" at
   * the start of its field.
   */
  @Test
  public void boilerplateAndPromptsShow() throws Exception
  {
    // The parent of the directory Main is loaded from, the same parent under which ClientSession
    // finds test-classes/scripts, so the server's process sees these files.
    File target = new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
    byte[] tree = new PackedTreeWriter().rect(10, 0, 20, 80, 100, 60).rect(5, 5, 90, 120, 60, 40)
      .line(1, 3, 150, 80, 300, 140).text(0, 20, 180, "Boilerplate").toBytes();
    // the script sends the tree in two pieces, in two messages
    for (int i = 0; i < 2; i++)
    {
      FileOutputStream f = new FileOutputStream(new File(target, "boilerplate" + i + ".bin"));
      // The first file holds bytes 0 to 39 and the second the rest; a 100 byte tree gives 40 and
      // 60. The tree must be longer than 40 bytes, or the second length is negative and write
      // throws.
      f.write(tree, i * 40, (i == 0) ? 40 : tree.length - 40);
      f.close();
    }
    ClientSession s = new ClientSession("boilerplate.script");
    try
    {
      s.await("client 1: update 5 FOCUS=b:true", 20000);
      final DrawnPanel panel = (DrawnPanel)s.find(DrawnPanel.class, 20000);
      // The panel paints into an image of its own size, on the event thread, so the test reads its
      // pixels without a screen capture.
      final BufferedImage img = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          Graphics g = img.getGraphics();
          panel.paint(g);
          g.dispose();
        }
      });
      assertEquals(Color.red.getRGB(), img.getRGB(70, 110));
      // This point lies in both boxes, so only the box given later may colour it.
      assertEquals("the box given later is drawn over", Color.green.getRGB(), img.getRGB(100, 130));
      assertEquals(Color.blue.getRGB(), img.getRGB(225, 110));
      // More than 20 black pixels in the 100 x 20 box counts as text drawn there.
      assertTrue("no text", dark(img, 20, 180) > 20);
      assertTrue("no prompt", dark(img, 60, 20) > 20);
    }
    finally
    {
      s.close();
    }
  }

  /** The black pixels in the 100 x 20 box at (x, y). */
  private static int dark(BufferedImage img, int x, int y)
  {
    int n = 0;
    // The box must lie inside the image, or getRGB throws.
    for (int i = x; i < x + 100; i++)
      for (int j = y; j < y + 20; j++)
        if (img.getRGB(i, j) == Color.black.getRGB())
          n++;
    return n;
  }
}
