package oracle.forms.handler;

import oracle.forms.ui.RadioMenuItem;

/**
 * The radio menu items of one group, of which one is on.
 */
public class RadioMenuGroup
{
  private RadioMenuItem mCurrent;

  public RadioMenuGroup()
  {
  }

  /**
   * The item that is on, or null before any is.
   */
  public RadioMenuItem getCurrent()
  {
    return mCurrent;
  }

  /**
   * Called by an item of the group when it is turned on (when the user picks it, after it has
   * told its listeners, so they still see the previous item as current); the previous item is
   * turned off.
   */
  public void setCurrent(RadioMenuItem item)
  {
    RadioMenuItem previous = mCurrent;
    mCurrent = item;
    // Choosing the current item again does not turn it off. The first item ever chosen has no
    // previous item.
    if (previous != null && previous != item)
      previous.setState(false);
  }
}
