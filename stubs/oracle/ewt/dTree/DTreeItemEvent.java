// Stand-in for the outside UI toolkit's DTreeItemEvent: a DTree node was expanded, collapsed or activated.
package oracle.ewt.dTree;

import java.util.EventObject;

public class DTreeItemEvent extends EventObject
{
  public DTreeItemEvent(DTree source, DTreeItem item)
  {
    super(source);
    mItem = item;
  }

  public DTreeItem getItem()
  {
    return mItem;
  }

  private DTreeItem mItem;
}
