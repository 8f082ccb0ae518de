package oracle.forms.engine;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Window;

/**
 * The splash screen: a borderless window that shows the splash image centred on a point of the
 * screen until the first round trip is over.
 */
class Splashscreen
{
  private static Window sWindow;

  static synchronized void initSplashscreen(final Image image, Point centre)
  {
    // Any earlier splash is closed first, so at most one shows.
    exitSplashscreen();
    // The hidden owner Frame is disposed together with the window in exitSplashscreen.
    sWindow = new Window(new Frame())
    {
      public void paint(Graphics g)
      {
        g.drawImage(image, 0, 0, this);
      }
    };
    // The image must already be loaded; otherwise AWT returns -1 for its size.
    int w = image.getWidth(null);
    int h = image.getHeight(null);
    // For example, a 400x300 image centred on (640, 480) has its top-left corner at (440, 330).
    sWindow.setBounds(centre.x - w / 2, centre.y - h / 2, w, h);
    sWindow.setVisible(true);
  }

  static synchronized void exitSplashscreen()
  {
    if (sWindow != null)
    {
      Window owner = sWindow.getOwner();
      sWindow.dispose();
      owner.dispose();
      sWindow = null;
    }
  }
}
