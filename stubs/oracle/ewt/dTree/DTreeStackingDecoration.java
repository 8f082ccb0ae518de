// Stand-in for the outside UI toolkit's DTreeStackingDecoration: two tree decorations drawn together.
package oracle.ewt.dTree;

public class DTreeStackingDecoration extends DTreeDecoration
{
  public DTreeStackingDecoration(DTreeDecoration first, DTreeDecoration second)
  {
    mFirst = first;
    mSecond = second;
  }

  boolean hasLines()
  {
    return mFirst.hasLines() || mSecond.hasLines();
  }

  boolean hasButtons()
  {
    return mFirst.hasButtons() || mSecond.hasButtons();
  }

  private DTreeDecoration mFirst;
  private DTreeDecoration mSecond;
}
