package oracle.forms.ui;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.forms.handler.RadioMenuGroup;

/**
 * A menu item of a radio group, marked by a dot while it is on: picking it turns it on, and
 * turning one item on turns the group's previous one off. Only the user's pick is told, as a
 * PROPERTY_STATE property change; a state set by the program is not.
 */
public class RadioMenuItem extends LWMenuItem
{
  public static final String PROPERTY_STATE = LWCheckboxMenuItem.PROPERTY_STATE;

  private RadioMenuGroup mGroup;
  private boolean mState;
  private boolean mHasImage;

  public RadioMenuItem(RadioMenuGroup group, String label, boolean state)
  {
    super(label);
    mGroup = group;
    // The group must not be null: setState reads it whether state is true or false. A true state
    // makes this item current at once.
    setState(state);
  }

  public RadioMenuGroup getRadioMenuGroup()
  {
    return mGroup;
  }

  public boolean getState()
  {
    return mState;
  }

  /** Turning the item on makes it the group's current one, which turns the previous one off. */
  public void setState(boolean state)
  {
    mState = state;
    repaint();
    if (state)
      mGroup.setCurrent(this);
    else if (mGroup.getCurrent() == this)
      mGroup.setCurrent(null);
  }

  /**
   * The listeners hear of the pick while the group still names the previous item as current;
   * then this item becomes current. Picking an item that is on leaves it on, and tells nothing.
   */
  protected void activate()
  {
    if (mState)
      return;
    // The state is on before the listeners hear, so a listener reading getState sees it on.
    // setState then repaints the item and makes it current.
    mState = true;
    firePropertyChange(PROPERTY_STATE, false, true);
    setState(true);
  }

  public void setImage(Image image)
  {
    super.setImage(image);
    // The dot is skipped while an image is set, so this flag follows every setImage call.
    mHasImage = (image != null);
  }

  /** The dot goes where an item of a popup shows its mark, unless an image is there. */
  public void paint(Graphics g)
  {
    super.paint(g);
    // Items directly on a menu bar never show the dot.
    if (mState && !mHasImage && !(getParent() instanceof LWMenuBar))
    {
      g.setColor(isEnabled() ? getForeground() : SystemColor.textInactiveText);
      // Under reading direction 2 the mark cell is 14 pixels in from the right edge; otherwise it
      // is 4 from the left.
      int x = (getActualReadingDirection() == 2) ? getWidth() - 14 : 4;
      // A 6-pixel dot 2 pixels inside a 10-pixel cell, centred vertically. An item 20 pixels high
      // puts its top at 7.
      g.fillOval(x + 2, (getHeight() - 10) / 2 + 2, 6, 6);
    }
  }
}
