// Stand-in for the outside UI toolkit's LWPopupMenu: a column of menu items shown in the popup layer of the invoker's root pane, closed by a pick, a click elsewhere or Escape.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;

public class LWPopupMenu extends LWComponent
{
  private static boolean sConsumeGrabEvent = true;
  // the open popups, outermost first; each later one was opened from an item of the one before
  private static Vector sOpen = new Vector();
  private static Hook sHook;

  private Component mInvoker;
  private LWMenuItem mSelected;
  private Vector mListeners = new Vector();

  public LWPopupMenu()
  {
    Font f = UIManager.getDefaults().getFont("PopupMenu.font");
    setFont((f != null) ? f : LWComponent.DEFAULT_FONT);
    setBackground(SystemColor.menu);
    setForeground(SystemColor.menuText);
    setBorder(BorderFactory.createRaisedBevelBorder());
  }

  /** Whether the mouse press that closes the open menus is consumed (default true). */
  public static void setConsumeGrabEvent(boolean consume)
  {
    sConsumeGrabEvent = consume;
  }

  /** The container holding the items: the popup itself. */
  public Container getContent()
  {
    return this;
  }

  public void addPopupMenuListener(LWPopupMenuListener l)
  {
    if (!mListeners.contains(l))
      mListeners.addElement(l);
  }

  public void removePopupMenuListener(LWPopupMenuListener l)
  {
    mListeners.removeElement(l);
  }

  /**
   * Shows the menu at (x, y) of invoker (its right edge there when read right to left). Open
   * menus that invoker is not part of are closed first.
   */
  public void popup(Component invoker, int x, int y)
  {
    _closeFrom(_levelOf(invoker) + 1);
    JRootPane root = SwingUtilities.getRootPane(invoker);
    if (sOpen.contains(this) || root == null)
      return;
    mInvoker = invoker;
    _fire(0);
    JLayeredPane lp = root.getLayeredPane();
    Dimension d = getPreferredSize();
    Point p = SwingUtilities.convertPoint(invoker, x, y, lp);
    if (getActualReadingDirection() == 2)
      p.x -= d.width;
    setBounds(Math.max(0, Math.min(p.x, lp.getWidth() - d.width)),
              Math.max(0, Math.min(p.y, lp.getHeight() - d.height)), d.width, d.height);
    lp.add(this, JLayeredPane.POPUP_LAYER, 0);
    validate();
    repaint();
    sOpen.addElement(this);
    _install();
    _fire(1);
  }

  boolean _isOpen()
  {
    return sOpen.contains(this);
  }

  /** Closes every open menu. */
  static void closeAll()
  {
    _closeFrom(0);
  }

  private static void _closeFrom(int level)
  {
    while (sOpen.size() > Math.max(0, level))
    {
      LWPopupMenu m = (LWPopupMenu)sOpen.lastElement();
      sOpen.removeElementAt(sOpen.size() - 1);
      m._hide();
    }
  }

  /** Index of the open menu that holds c, or -1. */
  private static int _levelOf(Component c)
  {
    for (int i = sOpen.size() - 1; i >= 0; i--)
    {
      if (SwingUtilities.isDescendingFrom(c, (Component)sOpen.elementAt(i)))
        return i;
    }
    return -1;
  }

  private void _hide()
  {
    _select(null);
    Container p = getParent();
    if (p != null)
    {
      Rectangle r = getBounds();
      p.remove(this);
      p.repaint(r.x, r.y, r.width, r.height);
    }
    if (mInvoker instanceof LWMenuItem && mInvoker.getParent() instanceof LWMenuBar)
      ((LWMenuItem)mInvoker)._setSelected(false);
    mInvoker = null;
    _fire(2);
  }

  /** 0 popping up, 1 popped up, 2 popped down. */
  private void _fire(int type)
  {
    LWPopupMenuEvent e = new LWPopupMenuEvent(this);
    Vector v = (Vector)mListeners.clone();
    for (int i = 0; i < v.size(); i++)
    {
      LWPopupMenuListener l = (LWPopupMenuListener)v.elementAt(i);
      if (type == 0)
        l.menuPoppingUp(e);
      else if (type == 1)
        l.menuPoppedUp(e);
      else
        l.menuPoppedDown(e);
    }
  }

  /********************************************** Highlight */

  private void _select(LWMenuItem item)
  {
    if (mSelected == item)
      return;
    if (mSelected != null)
      mSelected._setSelected(false);
    mSelected = item;
    if (item != null)
      item._setSelected(true);
  }

  /** The mouse entered an item: close deeper menus, highlight it, open its sub-menu. */
  void _enter(LWMenuItem item)
  {
    if (item instanceof LWMenu && ((LWMenu)item)._isOpen())
      return;
    _closeFrom(sOpen.indexOf(this) + 1);
    _select(item.isEnabled() ? item : null);
    if (item instanceof LWMenu)
      ((LWMenu)item)._open(false);
  }

  void _exit(LWMenuItem item)
  {
    if (mSelected == item && !(item instanceof LWMenu && ((LWMenu)item)._isOpen()))
      _select(null);
  }

  /** Highlights the next (dir 1) or previous (dir -1) enabled item, wrapping around. */
  void _step(int dir)
  {
    int n = getComponentCount();
    int i = (dir > 0) ? -1 : n;
    for (int k = 0; k < n; k++)
    {
      if (getComponent(k) == mSelected)
        i = k;
    }
    for (int k = 0; k < n; k++)
    {
      i = (i + dir + n) % n;
      Component c = getComponent(i);
      if (c instanceof LWMenuItem && c.isVisible() && c.isEnabled())
      {
        _closeFrom(sOpen.indexOf(this) + 1);
        _select((LWMenuItem)c);
        return;
      }
    }
  }

  /** Keys for the innermost open menu. */
  private void _key(KeyEvent e)
  {
    int code = e.getKeyCode();
    // left and right as seen in reading order: right goes in, left goes out
    if (getActualReadingDirection() == 2 &&
        (code == KeyEvent.VK_LEFT || code == KeyEvent.VK_RIGHT))
      code = (code == KeyEvent.VK_LEFT) ? KeyEvent.VK_RIGHT : KeyEvent.VK_LEFT;
    Component top = ((LWPopupMenu)sOpen.firstElement()).mInvoker;
    LWMenuBar bar = (top != null && top.getParent() instanceof LWMenuBar) ?
                    (LWMenuBar)top.getParent() : null;
    switch (code)
    {
      case KeyEvent.VK_DOWN:
        _step(1);
        break;
      case KeyEvent.VK_UP:
        _step(-1);
        break;
      case KeyEvent.VK_ENTER:
      case KeyEvent.VK_SPACE:
        if (mSelected != null)
          mSelected._press(true);
        break;
      case KeyEvent.VK_ESCAPE:
        _closeFrom(sOpen.size() - 1);
        break;
      case KeyEvent.VK_RIGHT:
        if (mSelected instanceof LWMenu)
          mSelected._press(true);
        else if (bar != null)
          bar._step(top, 1);
        break;
      case KeyEvent.VK_LEFT:
        if (sOpen.size() > 1)
          _closeFrom(sOpen.size() - 1);
        else if (bar != null)
          bar._step(top, -1);
        break;
      default:
        char ch = Character.toLowerCase(e.getKeyChar());
        for (int i = 0; i < getComponentCount(); i++)
        {
          Component c = getComponent(i);
          if (c instanceof LWMenuItem && c.isVisible() && c.isEnabled() &&
              Character.toLowerCase(((LWMenuItem)c).getMnemonicChar()) == ch)
          {
            _select((LWMenuItem)c);
            ((LWMenuItem)c)._press(true);
            break;
          }
        }
    }
  }

  /********************************************** Layout */

  public Dimension getPreferredSize()
  {
    Insets in = getInsets();
    int w = 0;
    int h = 0;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c.isVisible())
      {
        Dimension d = c.getPreferredSize();
        w = Math.max(w, d.width);
        h += d.height;
      }
    }
    return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
  }

  /** Items stack top down at the full inner width. */
  public void doLayout()
  {
    Insets in = getInsets();
    int y = in.top;
    int w = getWidth() - in.left - in.right;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c.isVisible())
      {
        int h = c.getPreferredSize().height;
        c.setBounds(in.left, y, w, h);
        y += h;
      }
    }
  }

  /********************************************** Mouse and key grab */

  static synchronized void _install()
  {
    if (sHook != null)
      return;
    sHook = new Hook();
    Toolkit.getDefaultToolkit().addAWTEventListener(sHook, AWTEvent.MOUSE_EVENT_MASK);
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(sHook);
  }

  /** Closes the menus on a press outside them, and takes the keys while a menu is open. */
  private static class Hook implements AWTEventListener, KeyEventDispatcher
  {
    public void eventDispatched(AWTEvent e)
    {
      if (e.getID() != MouseEvent.MOUSE_PRESSED || sOpen.isEmpty() ||
          !(e.getSource() instanceof Component))
        return;
      Component c = (Component)e.getSource();
      Component top = ((LWPopupMenu)sOpen.firstElement()).mInvoker;
      // a press on the bar menu owning the open menus is left to that menu
      if (_levelOf(c) >= 0 || (c == top && top instanceof LWMenu))
        return;
      closeAll();
      if (sConsumeGrabEvent)
        ((MouseEvent)e).consume();
    }

    // set when a menu took a key press: the rest of that stroke is not the focus owner's
    private boolean mEating;

    public boolean dispatchKeyEvent(KeyEvent e)
    {
      if (sOpen.isEmpty())
      {
        if (e.getID() == KeyEvent.KEY_PRESSED)
          mEating = false;
        else if (mEating)
        {
          mEating = e.getID() == KeyEvent.KEY_TYPED;
          return true;
        }
        return mEating = LWMenuBar._mnemonicKey(e) || LWMenuBar._acceleratorKey(e);
      }
      if (e.getID() == KeyEvent.KEY_PRESSED)
      {
        mEating = true;
        ((LWPopupMenu)sOpen.lastElement())._key(e);
      }
      return true;
    }
  }
}
