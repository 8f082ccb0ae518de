package oracle.forms.properties;

/**
 * Describes one property a view offers: its name, the class of its value and its access. Views
 * answer ALL_PROPERTIES with arrays of these.
 */
public class PropertyInfo
{
  private String mName;
  private Class mType;
  private PropertyMask mAccess;

  public PropertyInfo(String name, Class valueType, PropertyMask access)
  {
    mName = name;
    mType = valueType;
    mAccess = access;
  }

  public String toString()
  {
    // Needs a non-null value class, or this throws NullPointerException. The output is like "name
    // java.lang.String GS".
    return mName + " " + mType.getName() + " " + mAccess;
  }
}
