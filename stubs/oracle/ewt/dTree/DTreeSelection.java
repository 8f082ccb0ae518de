// Stand-in for the outside UI toolkit's DTreeSelection: the selected nodes of a DTree; changes go through the
// tree's selection listeners.
package oracle.ewt.dTree;

import java.util.Vector;

public abstract class DTreeSelection
{
  public boolean getHasSelection()
  {
    return !_sorted(mItems).isEmpty();
  }

  public boolean isSelected(DTreeItem item)
  {
    return mItems.contains(item);
  }

  // Never null; empty when nothing is selected
  public DTreeRangeSet getSelectionRanges()
  {
    return new DTreeRangeSet(_sorted(mItems));
  }

  // Adds or drops one item; a single selection holds it alone
  public void toggleItem(DTreeItem item)
  {
    Vector items = isMultiple() ? (Vector)mItems.clone() : new Vector();
    if (mItems.contains(item))
      items.removeElement(item);
    else
      items.addElement(item);
    mAnchor = item;
    change(items);
  }

  // Selects the shown rows from the anchor (the item last selected alone or toggled) to item
  public void extendSelection(DTreeItem item)
  {
    Vector rows = (mTree != null && isMultiple()) ? mTree.getRows() : new Vector();
    int from = rows.indexOf(mAnchor);
    int to = rows.indexOf(item);
    Vector items = new Vector();
    if (from < 0 || to < 0)
    {
      items.addElement(item);
      mAnchor = item;
    }
    else
    {
      for (int i = Math.min(from, to); i <= Math.max(from, to); i++)
        items.addElement(rows.elementAt(i));
    }
    change(items);
  }

  abstract boolean isMultiple();

  // Selects item alone
  void select(DTreeItem item)
  {
    Vector items = new Vector();
    items.addElement(item);
    mAnchor = item;
    change(items);
  }

  // Drops nodes that left the tree, telling no one
  void prune()
  {
    mItems = _sorted(mItems);
  }

  void change(Vector items)
  {
    if (items.size() == mItems.size() && items.containsAll(mItems))
      return;
    DTreeSelectionEvent e = null;
    if (mTree != null)
    {
      e = new DTreeSelectionEvent(mTree, getSelectionRanges(),
                                  new DTreeRangeSet(_sorted(items)));
      mTree.fireSelection(e, false);
    }
    mItems = items;
    if (mTree != null)
      mTree.fireSelection(e, true);
  }

  // The attached items in tree order
  private Vector _sorted(Vector items)
  {
    Vector sorted = new Vector();
    Vector paths = new Vector();
    for (int i = 0; i < items.size(); i++)
    {
      int[] path = _getPath((DTreeItem)items.elementAt(i));
      if (path == null)
        continue;
      int at = 0;
      while (at < paths.size() && _compare((int[])paths.elementAt(at), path) < 0)
        at++;
      paths.insertElementAt(path, at);
      sorted.insertElementAt(items.elementAt(i), at);
    }
    return sorted;
  }

  // Child indices from the root down to item; null when item is not in the tree
  private int[] _getPath(DTreeItem item)
  {
    Vector indices = new Vector();
    for (; item.getParent() != null; item = item.getParent())
    {
      int index = item.getIndex();
      if (index < 0)
        return null;
      indices.insertElementAt(new Integer(index), 0);
    }
    if (mTree != null && item != mTree.getRoot())
      return null;
    int[] path = new int[indices.size()];
    for (int i = 0; i < path.length; i++)
      path[i] = ((Integer)indices.elementAt(i)).intValue();
    return path;
  }

  private static int _compare(int[] a, int[] b)
  {
    for (int i = 0; i < a.length && i < b.length; i++)
    {
      if (a[i] != b[i])
        return a[i] - b[i];
    }
    return a.length - b.length;
  }

  DTree mTree;
  private Vector mItems = new Vector();
  private DTreeItem mAnchor;
}
