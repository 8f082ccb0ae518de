package oracle.forms.properties;

/**
 * The access to a property, as bit flags: 1 gettable, 2 settable. Combined masks are shared
 * instances too.
 */
public class PropertyMask extends Property
{
  /**
   * All four combinations of the two flags exist, so any OR of two masks is an index in range.
   */
  private static final PropertyMask[] sValues =
  {
    new PropertyMask(0), new PropertyMask(1), new PropertyMask(2), new PropertyMask(3)
  };

  public static final PropertyMask GETTABLE = sValues[1];
  public static final PropertyMask SETTABLE = sValues[2];

  private PropertyMask(int bits)
  {
    super(bits);
  }

  /** Returns the mask with the flags of both; neither argument changes. */
  public static PropertyMask addMasks(PropertyMask m1, PropertyMask m2)
  {
    // For example, GETTABLE (1) | SETTABLE (2) gives the shared mask 3. A null argument throws
    // NullPointerException.
    return sValues[m1.toID() | m2.toID()];
  }

  public String toString()
  {
    // Mask 3 prints "GS", 1 prints "G", and 0 prints as an empty string.
    return ((toID() & 1) != 0 ? "G" : "") + ((toID() & 2) != 0 ? "S" : "");
  }
}
