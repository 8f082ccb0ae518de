/*
 * Turns a MouseEvent into its listener method name plus position, click count, button and modifier
 * mask.
 */
package oracle.forms.beans;

import java.awt.event.MouseEvent;

/**
 * Mouse events: position, click count, button and modifier keys.
 */
public class MouseEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "mouseClicked", "mousePressed", "mouseReleased", "mouseMoved", "mouseEntered", "mouseExited", "mouseDragged" };

  public MouseEventEncoder()
  {
  }

  public Class getType()
  {
    return MouseEvent.class;
  }

  public String toString(Object event)
  {
    // Ids start at MOUSE_FIRST in table order; MOUSE_WHEEL comes one past "mouseDragged", so it
    // falls back to "MouseWheelEvent".
    return name(event, MouseEvent.MOUSE_FIRST, sNames);
  }

  public Object getParameters(Object event)
  {
    MouseEvent e = (MouseEvent)event;
    // x and y are relative to the source component; button is 0 (NOBUTTON) for moves.
    return params(new Object[] { "x", new Integer(e.getX()), "y", new Integer(e.getY()), "clickCount", new Integer(e.getClickCount()), "button", new Integer(e.getButton()), "modifiers", new Integer(e.getModifiers()) });
  }
}
