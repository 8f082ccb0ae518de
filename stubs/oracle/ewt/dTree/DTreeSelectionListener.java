// Stand-in for the outside UI toolkit's DTreeSelectionListener: told before and after the selection of a DTree changes.
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeSelectionListener extends EventListener
{
  public void dTreeSelectionChanging(DTreeSelectionEvent e);

  public void dTreeSelectionChanged(DTreeSelectionEvent e);
}
