// Stand-in for the outside UI toolkit's DTreeDeferringRoot: a tree node whose children come from a OneDDataSource,
// made by an item factory only when first asked for. It serves as the root (no parent) and, with a parent, as any node
// below it; without a data source it is a leaf. A child's data of the form Object[] {key, label, icon, ...} gives its
// label (String) and icon (Image); any other data is shown as its string. The source's listeners keep the children in
// step: invalidateItems keeps the child nodes (their label and icon are read again), so a child that must change
// between leaf and expandable is reported removed and added again, and the factory makes it anew.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class DTreeDeferringRoot implements DTreeDeferringParent, OneDDataSourceListener
{
  // data is the node's own data when it has no parent; a child reads its data from the parent
  public DTreeDeferringRoot(DTreeItem parent, Object data, OneDDataSource dataSource,
                            DTreeItemFactory factory)
  {
    mParent = parent;
    mData = data;
    mSource = dataSource;
    mFactory = factory;
    if (mSource != null)
      mSource.addDataSourceListener(this);
  }

  public DTreeItem getParent()
  {
    return mParent;
  }

  public int getIndex()
  {
    if (mParent instanceof DTreeDeferringRoot)
      return ((DTreeDeferringRoot)mParent).mItems.indexOf(this);
    return -1;
  }

  public boolean isExpanded()
  {
    return mExpanded;
  }

  public void setExpanded(boolean expanded)
  {
    if (expanded == mExpanded || (expanded && mSource == null))
      return;
    DTree tree = _getTree();
    if (tree != null)
      tree.expand(this, expanded);
    else
      mExpanded = expanded;
  }

  public boolean isExpandable()
  {
    return mSource != null;
  }

  public String getLabel()
  {
    Object data = _getData();
    if (data instanceof Object[])
    {
      Object[] a = (Object[])data;
      return (a.length > 1 && a[1] != null) ? a[1].toString() : "";
    }
    return (data == null) ? "" : data.toString();
  }

  public Image getIcon()
  {
    Object data = _getData();
    if (data instanceof Object[] && ((Object[])data).length > 2 &&
        ((Object[])data)[2] instanceof Image)
      return (Image)((Object[])data)[2];
    return null;
  }

  public Object getDataSource()
  {
    return mSource;
  }

  public int getItemCount()
  {
    if (mSource == null)
      return 0;
    // keep the child list as long as the source, should a change have gone untold
    int count = mSource.getItemCount();
    if (mItems.size() != count)
      mItems.setSize(count);
    return count;
  }

  public Object getChildData(int index)
  {
    return mSource.getData(index);
  }

  public DTreeItem getItem(int index)
  {
    if (index >= getItemCount())
      return null;
    DTreeItem item = (DTreeItem)mItems.elementAt(index);
    if (item == null)
    {
      if (mFactory != null)
        item = mFactory.createItem(this, index);
      else
        item = new DTreeDeferringRoot(this, null, null, null);
      mItems.setElementAt(item, index);
    }
    return item;
  }

  public void itemsAdded(OneDDataSourceEvent e)
  {
    if (e.getIndex() <= mItems.size())
    {
      for (int i = 0; i < e.getCount(); i++)
        mItems.insertElementAt(null, e.getIndex());
    }
    _changed(null);
  }

  public void itemsRemoved(OneDDataSourceEvent e)
  {
    Vector removed = new Vector();
    for (int i = 0; i < e.getCount() && e.getIndex() < mItems.size(); i++)
    {
      Object item = mItems.elementAt(e.getIndex());
      mItems.removeElementAt(e.getIndex());
      if (item != null)
        removed.addElement(item);
    }
    _changed(removed);
  }

  public void invalidateItems(OneDDataSourceEvent e)
  {
    _changed(null);
  }

  // The tree this node belongs to, kept by the root
  DTree _getTree()
  {
    DTreeItem item = this;
    while (item.getParent() != null)
      item = item.getParent();
    return (item instanceof DTreeDeferringRoot) ? ((DTreeDeferringRoot)item).mTree : null;
  }

  private Object _getData()
  {
    int index = getIndex();
    if (index >= 0)
      return ((DTreeDeferringParent)mParent).getChildData(index);
    return mData;
  }

  private void _changed(Vector removed)
  {
    DTree tree = _getTree();
    if (tree != null)
      tree.itemsChanged(removed);
  }

  DTree mTree;
  boolean mExpanded;

  private DTreeItem mParent;
  private Object mData;
  private OneDDataSource mSource;
  private DTreeItemFactory mFactory;
  private Vector mItems = new Vector();
}
