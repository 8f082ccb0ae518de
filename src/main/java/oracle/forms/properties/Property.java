package oracle.forms.properties;

/**
 * The base of the property names (ID). A property is known by its index.
 */
public class Property
{
  /**
   * The value given for a property that has no value, as opposed to a null value.
   */
  public static final Object UNKNOWN = new Object()
  {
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
    return String.valueOf(mIndex);
  }
}
