// Stand-in for the outside UI toolkit's ImageUtils: waits for images to load.
package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;

public class ImageUtils
{
  private static final Component sObserver = new Component() {};

  /** Waits until image is loaded; false if it failed or the wait was interrupted. */
  public static boolean loadImage(Image image)
  {
    MediaTracker t = new MediaTracker(sObserver);
    t.addImage(image, 0);
    try
    {
      t.waitForID(0);
    }
    catch (InterruptedException e)
    {
      return false;
    }
    return !t.isErrorID(0);
  }
}
