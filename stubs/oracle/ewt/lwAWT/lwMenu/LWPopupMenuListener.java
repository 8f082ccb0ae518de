// Stand-in for the outside UI toolkit's LWPopupMenuListener: told before a popup menu shows, once it shows and once it is gone.
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventListener;

public interface LWPopupMenuListener extends EventListener
{
  /** Before the menu is sized and shown; items may still be added or removed. */
  void menuPoppingUp(LWPopupMenuEvent e);

  void menuPoppedUp(LWPopupMenuEvent e);

  void menuPoppedDown(LWPopupMenuEvent e);
}
