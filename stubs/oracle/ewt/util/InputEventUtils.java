// Stand-in for the outside UI toolkit's InputEventUtils: the modifier keys of an input event as one number.
package oracle.ewt.util;

import java.awt.event.InputEvent;

public class InputEventUtils
{
  /** Shift 1, Ctrl 2, Meta 4, Alt 8 (the classic AWT masks), or-ed together. */
  public static int getMods(InputEvent e)
  {
    int ex = e.getModifiersEx();
    int mods = 0;
    if ((ex & InputEvent.SHIFT_DOWN_MASK) != 0)
      mods |= 1;
    if ((ex & InputEvent.CTRL_DOWN_MASK) != 0)
      mods |= 2;
    if ((ex & InputEvent.META_DOWN_MASK) != 0)
      mods |= 4;
    if ((ex & InputEvent.ALT_DOWN_MASK) != 0)
      mods |= 8;
    return mods;
  }
}
