package oracle.forms.ui;

import java.util.EventObject;

/**
 * Tells that the drop-down list of a pop list or combo box opened or closed.
 */
public class DropDownEvent extends EventObject
{
  public DropDownEvent(Object source)
  {
    // The source is the list whose drop-down changed.
    super(source);
  }
}
