package oracle.forms.ui.mdi;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * Helpers for the windows of a desktop: the area they are arranged in, and the Window menu's
 * cascade and tile commands. The commands arrange the frames that are showing and not
 * minimized, restoring maximized ones first; dialogs keep their place. While a modal window
 * shows, it blocks the others, and the commands arrange none.
 */
public class MDIUtils
{
  private MDIUtils()
  {
  }

  /** The part of the desktop in view, in the desktop's coordinates. */
  public static Rectangle getDesktopBounds(Desktop desktop)
  {
    Component c = desktop.getDesktopComponent();
    // The visible part only when showing; otherwise the whole component from its origin.
    if (c instanceof JComponent && c.isShowing())
      return ((JComponent)c).getVisibleRect();
    return new Rectangle(0, 0, c.getWidth(), c.getHeight());
  }

  /**
   * Places the windows down and to the right of each other, dx and dy apart, the back one at
   * the top left, keeping their sizes; a window that would leave the desktop starts again at
   * the top left.
   */
  public static void cascadeWindows(Desktop desktop, int dx, int dy)
  {
    Rectangle r = getDesktopBounds(desktop);
    Vector windows = getArrangeable(desktop);
    int x = r.x;
    int y = r.y;
    // The list is front first, so walking it from the end puts the back window at the top left.
    for (int i = windows.size() - 1; i >= 0; i--)
    {
      LWWindow w = (LWWindow)windows.elementAt(i);
      // With bounds 0,0 400x300, 200x150 windows and steps of 20, y runs 0 to 140; the ninth
      // window, at 160, would end at 310 and starts again at 0,0.
      if (x + w.getWidth() > r.x + r.width || y + w.getHeight() > r.y + r.height)
      {
        x = r.x;
        y = r.y;
      }
      w.setLocation(x, y);
      x += dx;
      y += dy;
    }
  }

  /** Stacks the windows one above the other, each as wide as the desktop. */
  public static void tileWindowsHorizontally(Desktop desktop)
  {
    tile(desktop, false);
  }

  /** Sets the windows side by side, each as high as the desktop. */
  public static void tileWindowsVertically(Desktop desktop)
  {
    tile(desktop, true);
  }

  private static void tile(Desktop desktop, boolean sideBySide)
  {
    Rectangle r = getDesktopBounds(desktop);
    Vector windows = getArrangeable(desktop);
    int n = windows.size();
    for (int i = 0; i < n; i++)
    {
      LWWindow w = (LWWindow)windows.elementAt(i);
      if (sideBySide)
      {
        // Each edge is width*i/n, so the widths sum exactly to the desktop's: 100 over 3 gives 33,
        // 33, 34. With n 0 the loop never runs.
        int x = r.x + r.width * i / n;
        w.setBounds(x, r.y, r.x + r.width * (i + 1) / n - x, r.height);
      }
      else
      {
        int y = r.y + r.height * i / n;
        w.setBounds(r.x, y, r.width, r.y + r.height * (i + 1) / n - y);
      }
      // Lays out the window's contents for its new size.
      w.validate();
    }
  }

  /**
   * The desktop's showing frames that are not minimized, front first, none maximized; none while
   * a modal window shows (the modal windows are in front).
   */
  private static Vector getArrangeable(Desktop desktop)
  {
    Vector v = new Vector();
    for (Enumeration e = desktop.getWindows(); e.hasMoreElements();)
    {
      LWWindow w = (LWWindow)e.nextElement();
      // An empty list means nothing is arranged.
      if (w.isVisible() && w.isModal())
        return new Vector();
      if (w.isVisible() && !w.isMinimized() && w.getType() != WindowType.DIALOG)
      {
        // Maximized frames are restored here, before any is moved.
        w.setMaximized(false);
        v.addElement(w);
      }
    }
    return v;
  }
}
