// Stand-in for the outside UI toolkit's ArrayTwoDDataSource: a TwoDDataSource kept as a Vector of rows.
package oracle.ewt.dataSource;

import java.util.Vector;

public class ArrayTwoDDataSource implements TwoDDataSource
{
  // Starts with columns x rows empty cells
  public ArrayTwoDDataSource(int columns, int rows)
  {
    mColumns = columns;
    addRows(0, rows);
  }

  public int getColumnCount()
  {
    return mColumns;
  }

  public int getRowCount()
  {
    return mRows.size();
  }

  public Object getData(int column, int row)
  {
    return ((Vector)mRows.elementAt(row)).elementAt(column);
  }

  public void setData(int column, int row, Object data)
  {
    ((Vector)mRows.elementAt(row)).setElementAt(data, column);
    _fire(TwoDDataSourceEvent.ROWS_INVALIDATED, row, 1);
  }

  // Inserts count empty columns before column index
  public void addColumns(int index, int count)
  {
    for (int r = 0; r < mRows.size(); r++)
    {
      Vector row = (Vector)mRows.elementAt(r);
      for (int i = 0; i < count; i++)
        row.insertElementAt(null, index);
    }
    mColumns += count;
    _fire(TwoDDataSourceEvent.COLUMNS_ADDED, index, count);
  }

  // Inserts count empty rows before row index
  public void addRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
    {
      Vector row = new Vector();
      row.setSize(mColumns);
      mRows.insertElementAt(row, index);
    }
    _fire(TwoDDataSourceEvent.ROWS_ADDED, index, count);
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    mListeners.addElement(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    mListeners.removeElement(listener);
  }

  private void _fire(int id, int index, int count)
  {
    TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, id, index, count);
    Vector listeners = (Vector)mListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.elementAt(i);
      if (id == TwoDDataSourceEvent.COLUMNS_ADDED)
        l.columnsAdded(e);
      else if (id == TwoDDataSourceEvent.ROWS_ADDED)
        l.rowsAdded(e);
      else
        l.invalidateRows(e);
    }
  }

  private int mColumns;
  private Vector mRows = new Vector();
  private Vector mListeners = new Vector();
}
