// Stand-in for the outside UI toolkit's OneDDataSourceEvent: which items of a OneDDataSource changed.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class OneDDataSourceEvent extends EventObject
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int ITEMS_INVALIDATED = 2003;

  public OneDDataSourceEvent(Object source, int id, int index, int count)
  {
    super(source);
    mID = id;
    mIndex = index;
    mCount = count;
  }

  public int getID()
  {
    return mID;
  }

  public int getIndex()
  {
    return mIndex;
  }

  public int getCount()
  {
    return mCount;
  }

  private int mID;
  private int mIndex;
  private int mCount;
}
