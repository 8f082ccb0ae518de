// Stand-in for the outside UI toolkit's DTreeSelectionEvent: the selection of a DTree before and after a change.
package oracle.ewt.dTree;

import java.util.EventObject;

public class DTreeSelectionEvent extends EventObject
{
  public DTreeSelectionEvent(DTree source, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    super(source);
    mOld = oldRanges;
    mNew = newRanges;
  }

  public DTreeRangeSet getOldSelectionRanges()
  {
    return mOld;
  }

  public DTreeRangeSet getNewSelectionRanges()
  {
    return mNew;
  }

  private DTreeRangeSet mOld;
  private DTreeRangeSet mNew;
}
