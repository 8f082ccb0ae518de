// Stand-in for the outside UI toolkit's modal style type (the type LWWindow.setModalStyle takes): while a modal LWWindow shows, a transparent blocker behind it takes the mouse input meant for the rest of its desktop.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public abstract class ModalStyle
{
  // {window, blocker} of the modal windows showing, oldest first
  private static Vector sShown = new Vector();

  protected ModalStyle()
  {
  }

  /** Blocks the window's desktop behind it, and takes the focus out of the blocked part. */
  public void windowShown(LWWindow window)
  {
    Container p = window.getParent();
    if (p == null)
      return;
    Blocker b = new Blocker();
    b.setBounds(0, 0, Short.MAX_VALUE, Short.MAX_VALUE);
    p.add(b);
    synchronized (sShown)
    {
      sShown.addElement(new Component[] { window, b });
    }
    raiseModalWindows(p);
    Component f = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    if (f != null && SwingUtilities.isDescendingFrom(f, p) &&
        !SwingUtilities.isDescendingFrom(f, window))
    {
      FocusTraversalPolicy ftp = window.getFocusTraversalPolicy();
      Component c = (ftp == null) ? null : ftp.getDefaultComponent(window);
      if (c != null)
        c.requestFocus();
      else
        window.requestFocus();
    }
  }

  /** Lifts the block put up when window was shown. */
  public void windowHidden(LWWindow window)
  {
    synchronized (sShown)
    {
      for (int i = sShown.size() - 1; i >= 0; i--)
      {
        Component[] pair = (Component[])sShown.elementAt(i);
        if (pair[0] == window)
        {
          sShown.removeElementAt(i);
          Container p = pair[1].getParent();
          if (p != null)
          {
            p.remove(pair[1]);
            p.repaint();
          }
        }
      }
    }
  }

  /** The modal window showing in p that was shown last, or null. */
  static LWWindow getModalWindow(Container p)
  {
    synchronized (sShown)
    {
      for (int i = sShown.size() - 1; p != null && i >= 0; i--)
      {
        Component[] pair = (Component[])sShown.elementAt(i);
        if (pair[0].getParent() == p && pair[0].isVisible())
          return (LWWindow)pair[0];
      }
    }
    return null;
  }

  /** Puts the modal windows showing in p, each right above its blocker, in front of the rest. */
  static void raiseModalWindows(Container p)
  {
    synchronized (sShown)
    {
      for (int i = 0; i < sShown.size(); i++)
      {
        Component[] pair = (Component[])sShown.elementAt(i);
        if (pair[0].getParent() == p && pair[1].getParent() == p)
        {
          p.setComponentZOrder(pair[1], 0);
          p.setComponentZOrder(pair[0], 0);
        }
      }
    }
    p.repaint();
  }

  /** A transparent component that swallows mouse input. */
  private static class Blocker extends JComponent
  {
    Blocker()
    {
      enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    protected void processMouseEvent(MouseEvent e)
    {
      if (e.getID() == MouseEvent.MOUSE_PRESSED)
        Toolkit.getDefaultToolkit().beep();
      e.consume();
    }

    protected void processMouseMotionEvent(MouseEvent e)
    {
      e.consume();
    }
  }
}
