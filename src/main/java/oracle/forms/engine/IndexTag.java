package oracle.forms.engine;

/**
 * In a delta message: the slot of the base message that the next property goes to.
 */
public class IndexTag
{
  /**
   * Applies only to the property that follows it.
   */
  public int mIndex;

  public IndexTag(int index)
  {
    mIndex = index;
  }
}
