/*
 * Turns a WindowEvent into its listener method name plus the window's old and new state bits.
 */
package oracle.forms.beans;

import java.awt.event.WindowEvent;

/**
 * Window events: the window state before and after.
 */
public class WindowEventEncoder extends EventEncoder
{
  /**
   * Ids run from WINDOW_FIRST (windowOpened) to windowStateChanged in this exact order, so the
   * table must not be reordered.
   */
  private static final String[] sNames = { "windowOpened", "windowClosing", "windowClosed", "windowIconified", "windowDeiconified", "windowActivated", "windowDeactivated", "windowGainedFocus", "windowLostFocus", "windowStateChanged" };

  public WindowEventEncoder()
  {
  }

  public Class getType()
  {
    return WindowEvent.class;
  }

  public String toString(Object event)
  {
    return name(event, WindowEvent.WINDOW_FIRST, sNames);
  }

  public Object getParameters(Object event)
  {
    WindowEvent e = (WindowEvent)event;
    // The states are Frame state bit masks; events built without states carry 0 for both.
    return params(new Object[] { "oldState", new Integer(e.getOldState()), "newState", new Integer(e.getNewState()) });
  }
}
