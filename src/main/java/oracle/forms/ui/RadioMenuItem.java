package oracle.forms.ui;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.forms.handler.RadioMenuGroup;

/**
 * A menu item of a radio group: picking it turns it on, and turning one item on turns the
 * group's previous one off. State changes are told as PROPERTY_STATE property changes.
 */
public class RadioMenuItem extends LWCheckboxMenuItem
{
  private RadioMenuGroup mGroup;

  public RadioMenuItem(RadioMenuGroup group, String label, boolean state)
  {
    super(label, false);
    mGroup = group;
    setState(state);
  }

  public RadioMenuGroup getRadioMenuGroup()
  {
    return mGroup;
  }

  /**
   * The listeners hear of the change while the group still names the previous item as current;
   * then this item becomes current, and the previous one is turned off.
   */
  public void setState(boolean state)
  {
    super.setState(state);
    if (state)
      mGroup.setCurrent(this);
    else if (mGroup.getCurrent() == this)
      mGroup.setCurrent(null);
  }

  /** Picking an item that is on leaves it on. */
  protected void activate()
  {
    setState(true);
  }
}
