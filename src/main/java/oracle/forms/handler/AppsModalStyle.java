package oracle.forms.handler;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.ModalStyle;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * The modal style of application-modal windows: like any modal style it blocks the rest of the
 * desktop, and it keeps the window inside the MDI area, moving it into the part of the desktop
 * that the MDI scroll box shows when it is shown.
 */
public class AppsModalStyle extends ModalStyle
{
  /**
   * One entry per scroll box; entries are never removed.
   */
  private static Hashtable sStyles = new Hashtable();
  private ScrollBox mScrollBox;

  private AppsModalStyle(ScrollBox scrollBox)
  {
    mScrollBox = scrollBox;
  }

  /**
   * One style per MDI scroll box (whose content is the desktop); null gives a style that only
   * blocks.
   */
  public static synchronized AppsModalStyle getAppsModalStyle(ScrollBox scrollBox)
  {
    // Hashtable refuses null keys, so the class object stands for "no scroll box".
    Object key = (scrollBox == null) ? (Object)AppsModalStyle.class : scrollBox;
    AppsModalStyle style = (AppsModalStyle)sStyles.get(key);
    if (style == null)
      sStyles.put(key, style = new AppsModalStyle(scrollBox));
    return style;
  }

  public void windowShown(LWWindow window)
  {
    super.windowShown(window);
    if (mScrollBox == null)
      return;
    Point origin = mScrollBox.getScrollPosition();
    Dimension view = mScrollBox.getViewPortSize();
    Rectangle r = window.getBounds();
    // the far edge first, so a window larger than the view keeps its top-left corner in it
    int x = Math.max(origin.x, Math.min(r.x, origin.x + view.width - r.width));
    int y = Math.max(origin.y, Math.min(r.y, origin.y + view.height - r.height));
    // Moved only when the position changes.
    if (x != r.x || y != r.y)
      window.setLocation(x, y);
  }
}
