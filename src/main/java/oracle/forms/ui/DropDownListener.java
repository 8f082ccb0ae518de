package oracle.forms.ui;

import java.util.EventListener;

/**
 * Hears a list's drop-down opening and closing.
 */
public interface DropDownListener extends EventListener
{
  /**
   * Called when the drop-down list opens.
   */
  public void dropDownShown(DropDownEvent event);

  /**
   * Called when the drop-down list closes.
   */
  public void dropDownHidden(DropDownEvent event);
}
