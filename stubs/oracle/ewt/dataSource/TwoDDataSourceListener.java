// Stand-in for the outside UI toolkit's TwoDDataSourceListener: told when a TwoDDataSource changes.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  // Columns [index, index + count) were inserted
  public void columnsAdded(TwoDDataSourceEvent e);

  // Rows [index, index + count) were inserted
  public void rowsAdded(TwoDDataSourceEvent e);

  // Rows [index, index + count) were taken out
  public void rowsRemoved(TwoDDataSourceEvent e);

  // The cells of rows [index, index + count) changed
  public void invalidateRows(TwoDDataSourceEvent e);
}
