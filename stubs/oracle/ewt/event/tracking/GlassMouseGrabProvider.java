// Stand-in for the outside UI toolkit's GlassMouseGrabProvider: a glass pane over a root pane that shows the cursor, and grabs that see the root's mouse events first and can swallow them.
package oracle.ewt.event.tracking;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Toolkit;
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
  private GrabQueue mQueue;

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
    if (mQueue == null)
    {
      mQueue = new GrabQueue();
      Toolkit.getDefaultToolkit().getSystemEventQueue().push(mQueue);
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

  /** Sees every mouse event of the root's window before it is dispatched; may swallow it. */
  private class GrabQueue extends EventQueue
  {
    // the part a button was pressed on gets the drags and the release
    private Component mPressTarget;

    protected void dispatchEvent(AWTEvent ae)
    {
      if (!(ae instanceof MouseEvent) || !_grab((MouseEvent)ae))
        super.dispatchEvent(ae);
    }

    // true if a grab consumed the event
    private boolean _grab(MouseEvent e)
    {
      Component src = e.getComponent();
      if (mRoot == null || src != mRoot.getParent())
        return false;
      int id = e.getID();
      Component layers = mRoot.getLayeredPane();
      Point p = SwingUtilities.convertPoint(src, e.getPoint(), layers);
      Component under = SwingUtilities.getDeepestComponentAt(layers, p.x, p.y);
      if (id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_DRAGGED)
        mProxy.setCursor(getCursor(under, true, id == MouseEvent.MOUSE_DRAGGED));
      if (id == MouseEvent.MOUSE_PRESSED)
        mPressTarget = under;
      Component target = (mPressTarget != null && (id == MouseEvent.MOUSE_DRAGGED ||
                          id == MouseEvent.MOUSE_RELEASED)) ? mPressTarget : under;
      if (id == MouseEvent.MOUSE_RELEASED)
        mPressTarget = null;
      Vector v = (Vector)((id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_DRAGGED) ?
                          mMotionGrabs : mMouseGrabs).clone();
      if (target == null || v.isEmpty())
        return false;
      // grabs see the event as coming from the toolkit component it happens in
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
      return g.isConsumed();
    }
  }
}
