// Stand-in for the outside UI toolkit's TwoDDataSource: a grid of cells addressed by column and row.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  public int getColumnCount();

  public int getRowCount();

  public Object getData(int column, int row);

  public void setData(int column, int row, Object data);

  public void addDataSourceListener(TwoDDataSourceListener listener);

  public void removeDataSourceListener(TwoDDataSourceListener listener);
}
