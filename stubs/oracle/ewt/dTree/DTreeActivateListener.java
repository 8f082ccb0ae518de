// Stand-in for the outside UI toolkit's DTreeActivateListener: told when a DTree node is activated (double click, Enter).
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeActivateListener extends EventListener
{
  public void dTreeItemActivate(DTreeItemEvent e);
}
