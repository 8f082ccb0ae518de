// Stand-in for the outside UI toolkit's SelectionListener: told when a text component's selection or caret changes.
package oracle.ewt.lwAWT.lwText;

import java.util.EventListener;

public interface SelectionListener extends EventListener
{
  void selectionChanged(SelectionEvent e);
}
