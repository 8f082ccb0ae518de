// Stand-in for the outside UI toolkit's DTreeSingleSelection: a DTree selection of at most one node.
package oracle.ewt.dTree;

public class DTreeSingleSelection extends DTreeSelection
{
  boolean isMultiple()
  {
    return false;
  }
}
