// Stand-in for the outside UI toolkit's LWMenuBar: a row of menus in reading order; a press opens a menu below it, Alt and a mnemonic open one from the keyboard.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import oracle.ewt.UIManager;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.InputEventUtils;

public class LWMenuBar extends LWComponent
{
  private static boolean sMnemonicHandled;

  public LWMenuBar()
  {
    Font f = UIManager.getDefaults().getFont("MenuBar.font");
    setFont((f != null) ? f : LWComponent.DEFAULT_FONT);
    LWPopupMenu._install();
  }

  /** When true, Alt and a menu's mnemonic open that menu of the bar nearest the focus. */
  public static void setMnemonicHandled(boolean handled)
  {
    sMnemonicHandled = handled;
  }

  /** The menu whose popup is open, or null. */
  public LWMenuItem getSelectedItem()
  {
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c instanceof LWMenu && ((LWMenu)c)._isOpen())
        return (LWMenuItem)c;
    }
    return null;
  }

  /** While one of the bar's menus is open, moving onto another menu opens that one. */
  void _enter(LWMenuItem item)
  {
    LWMenuItem open = getSelectedItem();
    if (open != null && open != item && item instanceof LWMenu)
      ((LWMenu)item)._open(false);
  }

  /** Opens the next (dir 1) or previous (dir -1) menu after from, wrapping around. */
  void _step(Component from, int dir)
  {
    int n = getComponentCount();
    int i = 0;
    while (i < n && getComponent(i) != from)
      i++;
    for (int k = 0; k < n; k++)
    {
      i = (i + dir + n) % n;
      Component c = getComponent(i);
      if (c instanceof LWMenu && c.isVisible() && c.isEnabled())
      {
        ((LWMenu)c)._open(true);
        return;
      }
    }
  }

  /** Alt+letter or digit: opens the matching menu of the showing bar nearest the key's target. */
  static boolean _mnemonicKey(KeyEvent e)
  {
    int code = e.getKeyCode();
    if (!sMnemonicHandled || e.getID() != KeyEvent.KEY_PRESSED || !e.isAltDown() ||
        e.isControlDown() || !((code >= KeyEvent.VK_0 && code <= KeyEvent.VK_9) ||
                               (code >= KeyEvent.VK_A && code <= KeyEvent.VK_Z)))
      return false;
    for (Component c = e.getComponent(); c != null; c = c.getParent())
    {
      LWMenu m = (c instanceof Container) ? _find((Container)c, (char)code) : null;
      if (m != null)
      {
        m._open(true);
        return true;
      }
    }
    return false;
  }

  /** The first menu with mnemonic ch on a showing bar inside cont. */
  private static LWMenu _find(Container cont, char ch)
  {
    for (int i = 0; i < cont.getComponentCount(); i++)
    {
      Component c = cont.getComponent(i);
      if (!c.isShowing())
        continue;
      if (c instanceof LWMenu && c.getParent() instanceof LWMenuBar && c.isEnabled() &&
          Character.toUpperCase(((LWMenu)c).getMnemonicChar()) == ch)
        return (LWMenu)c;
      LWMenu m = (c instanceof Container) ? _find((Container)c, ch) : null;
      if (m != null)
        return m;
    }
    return null;
  }

  /** A key with an item's accelerator picks the item of the showing bar nearest the key's target. */
  static boolean _acceleratorKey(KeyEvent e)
  {
    if (e.getID() != KeyEvent.KEY_PRESSED)
      return false;
    KeyStroke k = new KeyStroke(e.getKeyCode(), InputEventUtils.getMods(e));
    for (Component c = e.getComponent(); c != null; c = c.getParent())
    {
      LWMenuItem item = (c instanceof Container) ? _findAccelerator((Container)c, k, false) : null;
      if (item != null)
      {
        item._press(true);
        return true;
      }
    }
    return false;
  }

  /** The first enabled item with accelerator k on a showing bar inside cont (or in a menu's items). */
  private static LWMenuItem _findAccelerator(Container cont, KeyStroke k, boolean inMenu)
  {
    for (int i = 0; i < cont.getComponentCount(); i++)
    {
      Component c = cont.getComponent(i);
      LWMenuItem m = null;
      if (inMenu && c instanceof LWMenuItem && c.isVisible() && c.isEnabled())
      {
        if (k.equals(((LWMenuItem)c).getAccelerator()))
          return (LWMenuItem)c;
        if (c instanceof LWMenu && ((LWMenu)c).getSubMenu() != null)
          m = _findAccelerator(((LWMenu)c).getSubMenu(), k, true);
      }
      else if (!inMenu && c.isShowing() && c instanceof Container)
        m = _findAccelerator((Container)c, k, c instanceof LWMenuBar);
      if (m != null)
        return m;
    }
    return null;
  }

  public Dimension getPreferredSize()
  {
    Insets in = getInsets();
    FontMetrics fm = getFontMetrics(getFont());
    int w = 0;
    int h = fm.getHeight() + 6;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c.isVisible())
      {
        Dimension d = c.getPreferredSize();
        w += d.width;
        h = Math.max(h, d.height);
      }
    }
    return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
  }

  /** Menus go from the leading edge at their preferred widths and the full inner height. */
  public void doLayout()
  {
    Insets in = getInsets();
    boolean rtl = getActualReadingDirection() == 2;
    int x = in.left;
    int h = getHeight() - in.top - in.bottom;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c.isVisible())
      {
        int w = c.getPreferredSize().width;
        c.setBounds(rtl ? getWidth() - x - w : x, in.top, w, h);
        x += w;
      }
    }
  }
}
