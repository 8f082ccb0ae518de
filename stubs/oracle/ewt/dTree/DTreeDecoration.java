// Stand-in for the outside UI toolkit's DTree decoration: what a DTree draws beside its items.
package oracle.ewt.dTree;

public abstract class DTreeDecoration
{
  // Connecting lines between a node and its children
  boolean hasLines()
  {
    return false;
  }

  // Expand/collapse buttons in front of expandable nodes
  boolean hasButtons()
  {
    return false;
  }
}
