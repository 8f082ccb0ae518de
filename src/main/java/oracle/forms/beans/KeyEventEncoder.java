/*
 * Turns a KeyEvent into its listener method name, key code, typed character and modifier mask.
 */
package oracle.forms.beans;

import java.awt.event.KeyEvent;

/**
 * Key events: key code, character and modifier keys.
 */
public class KeyEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "keyTyped", "keyPressed", "keyReleased" };

  public KeyEventEncoder()
  {
  }

  public Class getType()
  {
    return KeyEvent.class;
  }

  public String toString(Object event)
  {
    // Ids start at KEY_FIRST in the order typed, pressed, released.
    return name(event, KeyEvent.KEY_FIRST, sNames);
  }

  public Object getParameters(Object event)
  {
    KeyEvent e = (KeyEvent)event;
    // keyTyped events carry VK_UNDEFINED as keyCode; pressed and released events for non-character
    // keys carry CHAR_UNDEFINED.
    return params(new Object[] { "keyCode", new Integer(e.getKeyCode()), "keyChar", new Character(e.getKeyChar()), "modifiers", new Integer(e.getModifiers()) });
  }
}
