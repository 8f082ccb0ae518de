package oracle.forms.properties;

/**
 * The base of the property names (ID). A property is known by its index.
 */
public class Property
{
  /**
   * The value given for a property that has no value, as opposed to a null value. It is a
   * property of its own (index 0, which no ID has), so a read answers with its index.
   */
  public static final Property UNKNOWN = new Property(0)
  {
    // Prints as UNKNOWN, not 0. Values numbered 0, such as Alignment 0, also have toID() 0, so
    // test for UNKNOWN with ==, not by index.
    public String toString()
    {
      return "UNKNOWN";
    }
  };

  private int mIndex;

  protected Property(int index)
  {
    mIndex = index;
  }

  /**
   * Returns the index of this property.
   */
  public int toID()
  {
    return mIndex;
  }

  public String toString()
  {
    // Other properties print as their index, so a property numbered 115 prints "115".
    return String.valueOf(mIndex);
  }
}
