// Stand-in for the outside UI toolkit's GlassMouseGrabProvider: a glass pane over a root pane that shows the cursor, and grabs that see the root's mouse events before their components and can swallow them.
package oracle.ewt.event.tracking;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWComponent;

public class GlassMouseGrabProvider
{
  private LWComponent mProxy = new LWComponent();
  private JRootPane mRoot;
  private Vector mMouseGrabs = new Vector();
  private Vector mMotionGrabs = new Vector();
  private GrabListener mListener;

  public GlassMouseGrabProvider()
  {
  }

  /** The glass pane: cursors are shown on it. */
  public Component getProxyComponent()
  {
    return mProxy;
  }

  /** Installs the glass pane on root; called by the buffered applet and frame. */
  public void attach(JRootPane root)
  {
    mRoot = root;
    root.setGlassPane(mProxy);
    // without mouse listeners the visible glass pane lets all mouse events through
    mProxy.setVisible(true);
    if (mListener == null)
    {
      mListener = new GrabListener();
      Toolkit.getDefaultToolkit().addAWTEventListener(mListener, AWTEvent.MOUSE_EVENT_MASK |
                                                      AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }
  }

  public void addMouseGrab(MouseListener l)
  {
    mMouseGrabs.addElement(l);
  }

  public void removeMouseGrab(MouseListener l)
  {
    mMouseGrabs.removeElement(l);
  }

  public void addMouseMotionGrab(MouseMotionListener l)
  {
    mMotionGrabs.addElement(l);
  }

  public void removeMouseMotionGrab(MouseMotionListener l)
  {
    mMotionGrabs.removeElement(l);
  }

  /**
   * The cursor to show over comp: its own, or with checkTree the one it inherits from its
   * parents. drag is true while a button is held.
   */
  protected Cursor getCursor(Component comp, boolean checkTree, boolean drag)
  {
    if (comp == null || (!checkTree && !comp.isCursorSet()))
      return Cursor.getDefaultCursor();
    return comp.getCursor();
  }

  /**
   * Sees each mouse event of the root's window as it reaches its component, before the
   * component processes it; a grab that consumes it swallows it. (An AWT event listener rather
   * than a pushed event queue, so that an event pump already running keeps its queue.)
   */
  private class GrabListener implements AWTEventListener
  {
    public void eventDispatched(AWTEvent ae)
    {
      MouseEvent e = (MouseEvent)ae;
      Component src = e.getComponent();
      if (mRoot == null || src == null || !SwingUtilities.isDescendingFrom(src, mRoot))
        return;
      int id = e.getID();
      if (id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_DRAGGED)
        mProxy.setCursor(getCursor(src, true, id == MouseEvent.MOUSE_DRAGGED));
      Vector v = (Vector)((id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_DRAGGED) ?
                          mMotionGrabs : mMouseGrabs).clone();
      if (v.isEmpty())
        return;
      // grabs see the event as coming from the toolkit component it happens in
      Component target = src;
      while (target.getParent() != null && !(target instanceof LWComponent))
        target = target.getParent();
      MouseEvent g = SwingUtilities.convertMouseEvent(src, e, target);
      for (int i = 0; i < v.size(); i++)
      {
        Object l = v.elementAt(i);
        switch (id)
        {
          case MouseEvent.MOUSE_PRESSED: ((MouseListener)l).mousePressed(g); break;
          case MouseEvent.MOUSE_RELEASED: ((MouseListener)l).mouseReleased(g); break;
          case MouseEvent.MOUSE_CLICKED: ((MouseListener)l).mouseClicked(g); break;
          case MouseEvent.MOUSE_ENTERED: ((MouseListener)l).mouseEntered(g); break;
          case MouseEvent.MOUSE_EXITED: ((MouseListener)l).mouseExited(g); break;
          case MouseEvent.MOUSE_MOVED: ((MouseMotionListener)l).mouseMoved(g); break;
          case MouseEvent.MOUSE_DRAGGED: ((MouseMotionListener)l).mouseDragged(g); break;
        }
      }
      if (g.isConsumed())
        e.consume();
    }
  }
}
