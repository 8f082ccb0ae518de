package oracle.forms.properties;

/**
 * Case restriction of a text item (property 199). The ids index the views' case filters: 0 none,
 * 1 upper case, 2 lower case, 3 as typed.
 */
public class CaseRestriction extends Property
{
  /**
   * The array's position is the id, and the instances are shared, so == compares restrictions.
   */
  private static final CaseRestriction[] sValues =
  {
    new CaseRestriction(0), new CaseRestriction(1), new CaseRestriction(2), new CaseRestriction(3)
  };

  private CaseRestriction(int id)
  {
    super(id);
  }

  /** Returns the shared instance for a server number. */
  public static CaseRestriction getInstance(int id)
  {
    // Accepts only 0 to 3. Any other number throws ArrayIndexOutOfBoundsException.
    return sValues[id];
  }
}
