// Stand-in for the outside UI toolkit's DTreeRangeSet: a set of tree nodes told as runs of consecutive siblings.
package oracle.ewt.dTree;

import java.util.Vector;

public class DTreeRangeSet
{
  // items in tree order; neighbours with one parent and adjacent indices share a range
  DTreeRangeSet(Vector items)
  {
    mItems = new DTreeItem[items.size()];
    items.copyInto(mItems);
    DTreeItem parent = null;
    int start = 0;
    int count = 0;
    for (int i = 0; i <= mItems.length; i++)
    {
      DTreeItem item = (i < mItems.length) ? mItems[i] : null;
      if (item != null && count > 0 && item.getParent() == parent &&
          item.getIndex() == start + count)
      {
        count++;
        continue;
      }
      if (count > 0)
        mRanges.addElement(new DTreeRange(parent, start, count));
      if (item != null)
      {
        parent = item.getParent();
        start = item.getIndex();
        count = 1;
      }
    }
  }

  public int getCount()
  {
    return mRanges.size();
  }

  public DTreeRange getRange(int index)
  {
    return (DTreeRange)mRanges.elementAt(index);
  }

  public DTreeItem[] getItems()
  {
    return (DTreeItem[])mItems.clone();
  }

  private DTreeItem[] mItems;
  private Vector mRanges = new Vector();
}
