package oracle.forms.properties;

/**
 * Scroll bars of an image item (property 387): 0 none, 1 horizontal, 2 vertical, 3 both.
 */
public class ImageScrollPolicy extends Property
{
  /**
   * The array's position is the id, and the instances are shared, so == compares policies.
   */
  private static final ImageScrollPolicy[] sValues =
  {
    new ImageScrollPolicy(0), new ImageScrollPolicy(1), new ImageScrollPolicy(2),
    new ImageScrollPolicy(3)
  };

  /** No scroll bar. */
  public static final ImageScrollPolicy NONE = sValues[0];

  private ImageScrollPolicy(int id)
  {
    super(id);
  }

  /** Returns the shared instance for a server number. */
  public static ImageScrollPolicy getInstance(int id)
  {
    // Accepts only 0 to 3. Any other number throws ArrayIndexOutOfBoundsException.
    return sValues[id];
  }
}
