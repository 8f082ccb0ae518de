package oracle.forms.properties;

/**
 * Border bevel of an item (property 152): 0 none, 1 to 3 the bevelled borders the views index
 * their border painters with.
 */
public class BorderBevel extends Property
{
  /**
   * The array's position is the id, and the instances are shared, so == compares bevels.
   */
  private static final BorderBevel[] sValues =
  {
    new BorderBevel(0), new BorderBevel(1), new BorderBevel(2), new BorderBevel(3)
  };

  /** No border. */
  public static final BorderBevel NONE = sValues[0];

  private BorderBevel(int id)
  {
    super(id);
  }

  /** Returns the shared instance for a server number. */
  public static BorderBevel getInstance(int id)
  {
    // Accepts only 0 to 3. Any other number throws ArrayIndexOutOfBoundsException.
    return sValues[id];
  }
}
