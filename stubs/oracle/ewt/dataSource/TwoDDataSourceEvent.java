// Stand-in for the outside UI toolkit's TwoDDataSourceEvent: which columns or rows of a TwoDDataSource changed.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class TwoDDataSourceEvent extends EventObject
{
  public static final int COLUMNS_ADDED = 2001;
  public static final int ROWS_ADDED = 2004;
  public static final int ROWS_REMOVED = 2005;
  public static final int ROWS_INVALIDATED = 2006;

  public TwoDDataSourceEvent(Object source, int id, int index, int count)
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

  // First column or row concerned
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
