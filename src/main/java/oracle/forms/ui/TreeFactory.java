package oracle.forms.ui;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.forms.handler.TreeItem;

/**
 * Makes the tree node of a tree item's child the first time the tree shows it: a node with the
 * child's own TreeDataSource when it can have children, a leaf otherwise; open if the server
 * has it open. The tree item keeps each node by its node id.
 */
public class TreeFactory implements DTreeItemFactory
{
  /**
   * A single stateless instance serves every tree.
   */
  private static final TreeFactory sInstance = new TreeFactory();

  private TreeFactory()
  {
  }

  public static TreeFactory getInstance()
  {
    return sInstance;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // The parent's data source must be a TreeDataSource; anything else fails the cast.
    TreeItem tree = ((TreeDataSource)parent.getDataSource()).getTree();
    Object[] data = (Object[])parent.getChildData(index);
    Integer id = (Integer)data[0];
    boolean leaf = ((Integer)data[3]).intValue() == TreeItem.LEAF_NODE;
    // A leaf gets no data source, so it cannot be opened. Placeholders are leaves.
    TreeDataSource children = leaf ? null : tree.getDataSource(id);
    DTreeDeferringRoot item = new DTreeDeferringRoot(parent, null, children, this);
    // Placeholders all share one id, so none is kept by id.
    if (id.intValue() != TreeItem.DUMMY_NODE)
      tree.setCreatedItem(id, item);
    // a node the server has open is shown open, without telling the server
    if (children != null && ((Integer)data[3]).intValue() == TreeItem.EXPANDED_NODE)
    {
      tree.setProgrammaticEvent(true);
      item.setExpanded(true);
      tree.setProgrammaticEvent(false);
    }
    return item;
  }
}
