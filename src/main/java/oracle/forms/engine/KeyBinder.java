package oracle.forms.engine;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import oracle.ewt.util.InputEventUtils;

/**
 * The keys that are form functions. The server sends them in property 516 KEYBINDING, a nested
 * message: value 0 is a Boolean (true = handled on the client), then one 176 SKEY property per
 * key, a Point(keyCode, modifiers) with the modifiers of InputEventUtils.getMods. A new 516
 * replaces the previous table. ComponentItem sends a bound key to the server as 176 instead of
 * handling it itself.
 */
public class KeyBinder
{
  private static KeyBinder sKeyBinder;
  private static Hashtable sBindings = new Hashtable();

  private KeyBinder()
  {
  }

  /**
   * All binding state is static; the instance holds none.
   */
  public static synchronized KeyBinder getKeyBinder()
  {
    if (sKeyBinder == null)
      sKeyBinder = new KeyBinder();
    return sKeyBinder;
  }

  public static void doKeyBinding(Message msg)
  {
    Hashtable bindings = new Hashtable();
    // Starts at 1 to skip the Boolean in slot 0; properties other than 176 are ignored.
    for (int i = 1; i < msg.size(); i++)
    {
      if (msg.getPropertyAt(i) == 176)
      {
        Point key = (Point)msg.getValueAt(i);
        // Point.equals compares x and y, so the lookup Point built in getFormAction finds this
        // entry.
        bindings.put(key, key);
      }
    }
    // The table is replaced, not edited, so a key left out of the new 516 is no longer bound.
    sBindings = bindings;
  }

  /**
   * Returns the binding (keyCode, modifiers) of a form-function key, or null for any other key.
   */
  public static Object getFormAction(KeyEvent evt)
  {
    return sBindings.get(new Point(evt.getKeyCode(), InputEventUtils.getMods(evt)));
  }
}
