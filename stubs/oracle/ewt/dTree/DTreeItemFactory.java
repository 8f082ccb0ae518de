// Stand-in for the outside UI toolkit's DTree item factory: makes the node for one child of a DTreeDeferringParent.
package oracle.ewt.dTree;

public interface DTreeItemFactory
{
  // Called once per child; the child's data is parent.getChildData(index)
  public DTreeItem createItem(DTreeDeferringParent parent, int index);
}
