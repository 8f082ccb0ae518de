// Stand-in for the outside UI toolkit's OneDDataSourceListener: told when a OneDDataSource changes.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
  // Items [index, index + count) were inserted
  public void itemsAdded(OneDDataSourceEvent e);

  // Items [index, index + count) were taken out
  public void itemsRemoved(OneDDataSourceEvent e);

  // The data of items [index, index + count) changed
  public void invalidateItems(OneDDataSourceEvent e);
}
