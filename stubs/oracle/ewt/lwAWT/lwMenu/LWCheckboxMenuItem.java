// Stand-in for the outside UI toolkit's LWCheckboxMenuItem: a menu item with an on/off state that picking it toggles.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;

public class LWCheckboxMenuItem extends LWMenuItem
{
  /** Name of the property fired when the state changes (values Boolean). */
  public static final String PROPERTY_STATE = "state";

  private boolean mState;

  public LWCheckboxMenuItem(String label, boolean state)
  {
    super(label);
    mState = state;
  }

  public boolean getState()
  {
    return mState;
  }

  public void setState(boolean state)
  {
    if (mState == state)
      return;
    mState = state;
    repaint();
    firePropertyChange(PROPERTY_STATE, !state, state);
  }

  /** Toggles the state, then fires the action. */
  protected void activate()
  {
    setState(!mState);
    _fireAction();
  }

  void _paintMark(Graphics g, int x, int y, int size)
  {
    if (!mState)
      return;
    for (int i = 0; i < 2; i++)
    {
      g.drawLine(x + 1, y + size / 2 + i, x + size / 3, y + size - 2 + i);
      g.drawLine(x + size / 3, y + size - 2 + i, x + size - 1, y + 1 + i);
    }
  }
}
