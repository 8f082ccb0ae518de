// Stand-in for the outside UI toolkit's OneDDataSource: an indexed list of items that views show.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  public int getItemCount();

  public Object getData(int index);

  public void setData(int index, Object data);

  public void addDataSourceListener(OneDDataSourceListener listener);

  public void removeDataSourceListener(OneDDataSourceListener listener);
}
