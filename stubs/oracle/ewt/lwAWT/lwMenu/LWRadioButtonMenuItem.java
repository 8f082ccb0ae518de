// Stand-in for the outside UI toolkit's LWRadioButtonMenuItem: a menu item with a state that picking it turns on, marked by a dot.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;

public class LWRadioButtonMenuItem extends LWCheckboxMenuItem
{
  public LWRadioButtonMenuItem(String label, boolean state)
  {
    super(label, state);
  }

  /** Turns the state on, then fires the action. */
  protected void activate()
  {
    setState(true);
    _fireAction();
  }

  void _paintMark(Graphics g, int x, int y, int size)
  {
    if (getState())
      g.fillOval(x + 2, y + 2, size - 4, size - 4);
  }
}
