package oracle.forms.ui;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.forms.handler.TreeItem;

/**
 * The children of one node of a tree item. Each child is an Object[] {Integer node id, String
 * label, Image icon, Integer state (TreeItem.LEAF_NODE, EXPANDED_NODE or COLLAPSED_NODE)}.
 * Children the server has only counted are placeholders with the id TreeItem.DUMMY_NODE; the
 * first time one is asked for, the tree item asks the server for it, and the first time the
 * count of a node created without one is asked for, the server is asked for that too.
 */
public class TreeDataSource implements OneDDataSource
{
  private TreeItem mTree;
  private Integer mNodeID;
  /**
   * mRequested always has the same length as mChildren; every method here changes both at the same
   * index.
   */
  private Vector mChildren = new Vector();
  // Boolean by index: placeholders already asked for
  private Vector mRequested = new Vector();
  /**
   * False only after the two-argument constructor, until the count is set or first asked for.
   */
  private boolean mCountKnown;
  private Vector mListeners = new Vector();

  public TreeDataSource(TreeItem tree, Integer nodeID)
  {
    mTree = tree;
    mNodeID = nodeID;
  }

  public TreeDataSource(TreeItem tree, Integer nodeID, int childCount)
  {
    this(tree, nodeID);
    setItemCount(new Integer(childCount), false);
  }

  public TreeItem getTree()
  {
    return mTree;
  }

  /********************************************** OneDDataSource */

  public int getItemCount()
  {
    // The flag is set before asking, so the server is asked at most once. The size returned is the
    // one known now.
    if (!mCountKnown)
    {
      mCountKnown = true;
      mTree.getNumChildren(mNodeID);
    }
    return mChildren.size();
  }

  public Object getData(int index)
  {
    Object[] data = (Object[])mChildren.elementAt(index);
    // A placeholder is asked for once only. Until addChild replaces it, the placeholder itself is
    // returned.
    if (isDummy(index) && mRequested.elementAt(index) == null)
    {
      mRequested.setElementAt(Boolean.TRUE, index);
      mTree.getNode(mNodeID, new Integer(index));
    }
    return data;
  }

  public void setData(int index, Object data)
  {
    mChildren.setElementAt(data, index);
    fire(OneDDataSourceEvent.ITEMS_INVALIDATED, index, 1);
  }

  public void addDataSourceListener(OneDDataSourceListener l)
  {
    mListeners.addElement(l);
  }

  public void removeDataSourceListener(OneDDataSourceListener l)
  {
    mListeners.removeElement(l);
  }

  /********************************************** Children */

  /** The node id of child index; TreeItem.DUMMY_NODE for a placeholder. */
  public Integer getID(int index)
  {
    return (Integer)((Object[])mChildren.elementAt(index))[0];
  }

  /** The index of the child with node id, or -1. */
  public int getIndex(Object id)
  {
    for (int i = 0; i < mChildren.size(); i++)
    {
      // id must not be null. Equality is by value, so DUMMY_NODE finds the first placeholder.
      if (id.equals(getID(i)))
        return i;
    }
    return -1;
  }

  /**
   * Adds a child at index, in place of a placeholder there. Whatever the reason (new, asked for
   * or selected by the program), the child is added the same way.
   */
  public void addChild(int index, Integer id, String label, Image icon, Integer state,
                       int reason)
  {
    // a placeholder there stood for this child
    if (index < mChildren.size() && isDummy(index))
      removeChild(index);
    // With the removal above, replacing a placeholder keeps the count: listeners hear one removal,
    // then one addition at index. An index equal to the size appends.
    insert(index, new Object[] { id, label, icon, state });
    expand(id, state);
  }

  /**
   * Changes a child's label, icon or state, as mask says (TreeItem.SET_LABEL, SET_ICON,
   * SET_STATE). A child that turns from leaf to parent or back gets a new tree node.
   */
  public void modifyChild(int index, int mask, String label, Image icon, Integer state)
  {
    // A shallow copy, so the stored entry changes only through setData or insert, which tell the
    // listeners.
    Object[] data = (Object[])((Object[])mChildren.elementAt(index)).clone();
    if ((mask & TreeItem.SET_LABEL) != 0)
      data[1] = label;
    if ((mask & TreeItem.SET_ICON) != 0)
      data[2] = icon;
    boolean remake = false;
    if ((mask & TreeItem.SET_STATE) != 0)
    {
      // Only a switch between leaf and non-leaf remakes the node; expanded to collapsed just
      // updates it. SET_STATE needs a non-null state.
      remake = (((Integer)data[3]).intValue() == TreeItem.LEAF_NODE)
               != (state.intValue() == TreeItem.LEAF_NODE);
      data[3] = state;
    }
    if (remake)
    {
      // Removing and inserting makes the tree create the node again through TreeFactory, where
      // leaf or parent is fixed.
      removeChild(index);
      insert(index, data);
    }
    else
      setData(index, data);
    // This comes after the data is stored, and acts only on a node the tree item already holds.
    if ((mask & TreeItem.SET_STATE) != 0)
      expand((Integer)data[0], state);
  }

  public void removeChild(int index)
  {
    mChildren.removeElementAt(index);
    mRequested.removeElementAt(index);
    fire(OneDDataSourceEvent.ITEMS_REMOVED, index, 1);
  }

  public void removeChildren()
  {
    int count = mChildren.size();
    mChildren.removeAllElements();
    mRequested.removeAllElements();
    // Emptying an empty list tells no one.
    if (count > 0)
      fire(OneDDataSourceEvent.ITEMS_REMOVED, 0, count);
  }

  /** The children from index on are unknown again; the node has count children in all. */
  public void resetChildren(int index, int count)
  {
    int old = mChildren.size();
    if (index < old)
    {
      mChildren.setSize(index);
      mRequested.setSize(index);
      fire(OneDDataSourceEvent.ITEMS_REMOVED, index, old - index);
    }
    // The list is then padded with placeholders, or cut, to count, with listeners told. For 5
    // children, resetChildren(2, 4) removes 3 at index 2, then adds 2 placeholders there.
    setItemCount(new Integer(count), true);
  }

  /**
   * Sets the number of children: placeholders are added at the end, or the last children
   * removed. The listeners are told when notify is set.
   */
  public void setItemCount(Integer count, boolean notify)
  {
    // A count of 0 is known too, so getItemCount never asks after this.
    mCountKnown = true;
    int old = mChildren.size();
    int n = count.intValue();
    if (n > old)
    {
      for (int i = old; i < n; i++)
      {
        // A placeholder has an empty label, no icon and the leaf state, so TreeFactory makes it a
        // leaf.
        mChildren.addElement(new Object[] { new Integer(TreeItem.DUMMY_NODE), "", null,
                                            new Integer(TreeItem.LEAF_NODE) });
        mRequested.addElement(null);
      }
      if (notify)
        fire(OneDDataSourceEvent.ITEMS_ADDED, old, n - old);
    }
    else if (n < old)
    {
      mChildren.setSize(n);
      mRequested.setSize(n);
      if (notify)
        fire(OneDDataSourceEvent.ITEMS_REMOVED, n, old - n);
    }
  }

  /********************************************** Helpers */

  private void insert(int index, Object[] data)
  {
    mChildren.insertElementAt(data, index);
    mRequested.insertElementAt(null, index);
    fire(OneDDataSourceEvent.ITEMS_ADDED, index, 1);
  }

  private boolean isDummy(int index)
  {
    Integer id = getID(index);
    // A null id counts as a placeholder too.
    return id == null || id.intValue() == TreeItem.DUMMY_NODE;
  }

  /** Opens or closes the child's tree node, if made, as state says, without telling the server. */
  private void expand(Integer id, Integer state)
  {
    Object item = mTree.getCreatedItem(id);
    if (item == null || state == null || state.intValue() == TreeItem.LEAF_NODE)
      return;
    // The flag is set only around setExpanded.
    mTree.setProgrammaticEvent(true);
    ((DTreeItem)item).setExpanded(state.intValue() == TreeItem.EXPANDED_NODE);
    mTree.setProgrammaticEvent(false);
  }

  private void fire(int type, int index, int count)
  {
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, type, index, count);
    // Listeners are called on a copy, so one may add or remove listeners while the event is being
    // sent.
    Vector v = (Vector)mListeners.clone();
    for (int i = 0; i < v.size(); i++)
    {
      OneDDataSourceListener l = (OneDDataSourceListener)v.elementAt(i);
      if (type == OneDDataSourceEvent.ITEMS_ADDED)
        l.itemsAdded(e);
      else if (type == OneDDataSourceEvent.ITEMS_REMOVED)
        l.itemsRemoved(e);
      else
        l.invalidateItems(e);
    }
  }
}
