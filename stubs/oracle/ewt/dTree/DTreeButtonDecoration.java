// Stand-in for the outside UI toolkit's DTreeButtonDecoration: +/- buttons that open and close tree nodes.
package oracle.ewt.dTree;

public class DTreeButtonDecoration extends DTreeDecoration
{
  boolean hasButtons()
  {
    return true;
  }
}
