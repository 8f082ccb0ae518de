// Stand-in for the outside UI toolkit's DTreeLineDecoration: dotted lines joining tree nodes.
package oracle.ewt.dTree;

public class DTreeLineDecoration extends DTreeDecoration
{
  boolean hasLines()
  {
    return true;
  }
}
