// Stand-in for the outside UI toolkit's Desktop: a place holding LWWindows.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.util.Enumeration;

public interface Desktop
{
  /** Adds w (hidden until shown). */
  void addWindow(LWWindow w);

  int getWindowCount();

  /** The windows, front first. */
  Enumeration getWindows();

  /** The component the windows are children of. */
  Component getDesktopComponent();
}
