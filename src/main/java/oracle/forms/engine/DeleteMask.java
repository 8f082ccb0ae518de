package oracle.forms.engine;

/**
 * In a delta message: bit i set removes property i of the base message.
 */
public class DeleteMask
{
  /**
   * Bit i is (1 << i), so only properties 0 to 31 can be removed.
   */
  public int mMask;

  public DeleteMask(int mask)
  {
    mMask = mask;
  }
}
