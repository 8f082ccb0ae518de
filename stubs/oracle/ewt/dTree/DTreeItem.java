// Stand-in for the outside UI toolkit's DTreeItem: one node of a DTree.
package oracle.ewt.dTree;

import java.awt.Image;

public interface DTreeItem
{
  // The node holding this one; null for the root
  public DTreeItem getParent();

  // Position among the parent's children; -1 once taken out of the tree
  public int getIndex();

  public boolean isExpanded();

  // Opens or closes the node, firing the DTree's expansion events
  public void setExpanded(boolean expanded);

  // Whether the node can have children (drawn with an expand button)
  public boolean isExpandable();

  public String getLabel();

  public Image getIcon();
}
