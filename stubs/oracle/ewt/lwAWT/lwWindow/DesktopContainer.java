// Stand-in for the outside UI toolkit's DesktopContainer: the Desktop component; its children are LWWindows, front first, which it keeps fitted when maximized and grows to hold.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;

public class DesktopContainer extends LWComponent implements Desktop
{
  public DesktopContainer()
  {
    super();
    setLayout(null);
    setFocusable(true);
  }

  public void addWindow(LWWindow w)
  {
    addWindow(w, false);
  }

  /** Adds w in front of the other windows, and shows it if show is set. */
  public void addWindow(LWWindow w, boolean show)
  {
    if (w.getParent() != this)
      add(w, 0);
    if (show)
      w.setVisible(true);
  }

  public void removeWindow(LWWindow w)
  {
    if (w.getParent() == this)
    {
      w.setActive(false);
      remove(w);
      repaint();
    }
  }

  private Vector _windows()
  {
    Vector v = new Vector();
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
    {
      if (c[i] instanceof LWWindow)
        v.addElement(c[i]);
    }
    return v;
  }

  public int getWindowCount()
  {
    return _windows().size();
  }

  /** The i-th window, front first; null if there is none. */
  public LWWindow getWindow(int i)
  {
    Vector v = _windows();
    return (i >= 0 && i < v.size()) ? (LWWindow)v.elementAt(i) : null;
  }

  public Enumeration getWindows()
  {
    return _windows().elements();
  }

  public Component getDesktopComponent()
  {
    return this;
  }

  /** Windows overlap, so a repaint of one paints those above it too. */
  public boolean isOptimizedDrawingEnabled()
  {
    return false;
  }

  /** Maximized windows fill the desktop, minimized ones sit on its bottom edge. */
  public void doLayout()
  {
    Vector v = _windows();
    for (int i = 0; i < v.size(); i++)
      ((LWWindow)v.elementAt(i)).fitToDesktop();
  }

  /** Large enough for every shown window that is not maximized. */
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = new Dimension(0, 0);
    Vector v = _windows();
    for (int i = 0; i < v.size(); i++)
    {
      LWWindow w = (LWWindow)v.elementAt(i);
      if (w.isVisible() && !w.isMaximized() && !w.isMinimized())
      {
        d.width = Math.max(d.width, w.getX() + w.getWidth());
        d.height = Math.max(d.height, w.getY() + w.getHeight());
      }
    }
    return d;
  }
}
