// Stand-in for the outside UI toolkit's FocusUtils: keyboard focus traversal settings.
package oracle.ewt.util;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import javax.swing.LayoutFocusTraversalPolicy;

public class FocusUtils
{
  /** The focus subsystem of Java 1.4 and later is always there. */
  public static boolean areNewFocusAPIsAvailable()
  {
    return true;
  }

  /** Tab no longer moves focus by itself; the application handles it. */
  public static void disableDefaultKeyboardNavigation()
  {
    KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    kfm.setDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                                     Collections.EMPTY_SET);
    kfm.setDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                                     Collections.EMPTY_SET);
  }

  /** Tab and Ctrl-Tab move focus forward inside c, with Shift backward. */
  public static void setDefaultFocusTraversalKeys(Component c)
  {
    c.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, _keys(0));
    c.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                            _keys(InputEvent.SHIFT_DOWN_MASK));
  }

  private static Set _keys(int mods)
  {
    Set s = new HashSet();
    s.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, mods));
    s.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, mods | InputEvent.CTRL_DOWN_MASK));
    return s;
  }

  /** Focus moves in the layout's reading order. */
  public static void setDefaultFocusTraversalPolicy(Container c)
  {
    c.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
  }
}
