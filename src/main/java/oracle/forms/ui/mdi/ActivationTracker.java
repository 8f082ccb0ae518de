package oracle.forms.ui.mdi;

import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Follows which window of a desktop is active and tells its listeners as the property
 * "activeWindow" (the LWWindow, or null when none is active). Windows added to the desktop
 * later are followed too.
 */
public class ActivationTracker implements PropertyChangeListener, ContainerListener
{
  private PropertyChangeSupport mSupport = new PropertyChangeSupport(this);
  private LWWindow mActive;

  public ActivationTracker(Desktop desktop)
  {
    ((Container)desktop.getDesktopComponent()).addContainerListener(this);
    for (Enumeration e = desktop.getWindows(); e.hasMoreElements();)
    {
      LWWindow w = (LWWindow)e.nextElement();
      w.addPropertyChangeListener("active", this);
      // Set without firing; no listener can be registered yet.
      if (w.isActive())
        mActive = w;
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    mSupport.addPropertyChangeListener(l);
  }

  /** A window of the desktop was activated or deactivated. */
  public void propertyChange(PropertyChangeEvent e)
  {
    LWWindow w = (LWWindow)e.getSource();
    // A window other than mActive going inactive is ignored, so the old window's deactivation,
    // arriving after the new one's activation, cannot clear it.
    if (Boolean.TRUE.equals(e.getNewValue()))
      setActive(w);
    else if (w == mActive)
      setActive(null);
  }

  public void componentAdded(ContainerEvent e)
  {
    if (e.getChild() instanceof LWWindow)
    {
      LWWindow w = (LWWindow)e.getChild();
      w.addPropertyChangeListener("active", this);
      if (w.isActive())
        setActive(w);
    }
  }

  public void componentRemoved(ContainerEvent e)
  {
    if (e.getChild() instanceof LWWindow)
    {
      // Stops listening, so a removed window no longer changes mActive.
      e.getChild().removePropertyChangeListener("active", this);
      if (e.getChild() == mActive)
        setActive(null);
    }
  }

  private void setActive(LWWindow w)
  {
    LWWindow old = mActive;
    mActive = w;
    // Nothing is fired when the same non-null window is set again.
    mSupport.firePropertyChange("activeWindow", old, w);
  }
}
