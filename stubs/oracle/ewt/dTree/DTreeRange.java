// Stand-in for the outside UI toolkit's DTreeRange: a run of consecutive children of one tree node.
package oracle.ewt.dTree;

public class DTreeRange
{
  public DTreeRange(DTreeItem parent, int startIndex, int count)
  {
    mParent = parent;
    mStart = startIndex;
    mCount = count;
  }

  public DTreeItem getParent()
  {
    return mParent;
  }

  public int getStartIndex()
  {
    return mStart;
  }

  public int getCount()
  {
    return mCount;
  }

  private DTreeItem mParent;
  private int mStart;
  private int mCount;
}
