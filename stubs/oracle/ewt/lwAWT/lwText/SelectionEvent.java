// Stand-in for the outside UI toolkit's SelectionEvent: an AWT event giving a text component's new selection; it may be posted to the event queue, which hands it back to the component.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;

public class SelectionEvent extends AWTEvent
{
  public static final int SELECTION_CHANGED = AWTEvent.RESERVED_ID_MAX + 100;

  private boolean mEmpty;

  public SelectionEvent(Object source, int start, int end)
  {
    super(source, SELECTION_CHANGED);
    mEmpty = (start == end);
  }

  public boolean isSelectionEmpty()
  {
    return mEmpty;
  }
}
