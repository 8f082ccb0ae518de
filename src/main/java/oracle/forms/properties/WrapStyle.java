package oracle.forms.properties;

/**
 * Line wrapping of a text area (property 208): 0 none, 1 at any character, 2 at word boundaries.
 */
public class WrapStyle extends Property
{
  /**
   * Only ids 0 to 2 exist. getInstance throws ArrayIndexOutOfBoundsException for any other number.
   */
  private static final WrapStyle[] sValues =
  {
    new WrapStyle(0), new WrapStyle(1), new WrapStyle(2)
  };

  private WrapStyle(int id)
  {
    super(id);
  }

  /** Returns the shared instance for a server number. */
  public static WrapStyle getInstance(int id)
  {
    return sValues[id];
  }
}
