// Stand-in for the outside UI toolkit's LWPopupMenuEvent: tells that a popup menu opens or closes; the source is the LWPopupMenu.
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventObject;

public class LWPopupMenuEvent extends EventObject
{
  public LWPopupMenuEvent(LWPopupMenu source)
  {
    super(source);
  }
}
