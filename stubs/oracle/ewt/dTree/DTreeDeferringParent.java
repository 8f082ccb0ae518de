// Stand-in for the outside UI toolkit's DTreeDeferringParent: a node whose children are made only when asked for.
package oracle.ewt.dTree;

public interface DTreeDeferringParent extends DTreeItem
{
  // Where the children's data comes from (one item of data per child); null for a leaf
  public Object getDataSource();

  public int getItemCount();

  // The data source's item for child index
  public Object getChildData(int index);

  // The child node at index, made by the item factory on first use
  public DTreeItem getItem(int index);
}
