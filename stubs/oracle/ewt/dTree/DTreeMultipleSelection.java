// Stand-in for the outside UI toolkit's DTreeMultipleSelection: a DTree selection of any number of nodes.
package oracle.ewt.dTree;

public class DTreeMultipleSelection extends DTreeSelection
{
  boolean isMultiple()
  {
    return true;
  }
}
