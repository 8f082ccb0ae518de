// Stand-in for the outside UI toolkit's ArrayOneDDataSource: a OneDDataSource kept in a Vector.
package oracle.ewt.dataSource;

import java.util.Vector;

public class ArrayOneDDataSource implements OneDDataSource
{
  // items may be null for an empty source
  public ArrayOneDDataSource(Object[] items)
  {
    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
        mItems.addElement(items[i]);
    }
  }

  public int getItemCount()
  {
    return mItems.size();
  }

  public Object getData(int index)
  {
    return mItems.elementAt(index);
  }

  public void setData(int index, Object data)
  {
    mItems.setElementAt(data, index);
    _fire(OneDDataSourceEvent.ITEMS_INVALIDATED, index, 1);
  }

  // Inserts the items before index
  public void addItems(int index, Object[] items)
  {
    for (int i = 0; i < items.length; i++)
      mItems.insertElementAt(items[i], index + i);
    _fire(OneDDataSourceEvent.ITEMS_ADDED, index, items.length);
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    mListeners.addElement(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    mListeners.removeElement(listener);
  }

  private void _fire(int id, int index, int count)
  {
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, id, index, count);
    Vector listeners = (Vector)mListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
    {
      OneDDataSourceListener l = (OneDDataSourceListener)listeners.elementAt(i);
      if (id == OneDDataSourceEvent.ITEMS_ADDED)
        l.itemsAdded(e);
      else
        l.invalidateItems(e);
    }
  }

  private Vector mItems = new Vector();
  private Vector mListeners = new Vector();
}
