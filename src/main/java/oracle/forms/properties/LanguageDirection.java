package oracle.forms.properties;

/**
 * Reading direction of an item (property 165), numbered like the server's direction bytes.
 */
public class LanguageDirection extends Property
{
  public static final LanguageDirection DEFAULT = new LanguageDirection(0);
  public static final LanguageDirection LEFT_TO_RIGHT = new LanguageDirection(1);
  public static final LanguageDirection RIGHT_TO_LEFT = new LanguageDirection(2);

  /**
   * This must come after the three constants. Static fields initialise in textual order, so
   * declared earlier it would hold three nulls.
   */
  private static final LanguageDirection[] sValues = { DEFAULT, LEFT_TO_RIGHT, RIGHT_TO_LEFT };

  private LanguageDirection(int id)
  {
    super(id);
  }

  /** Returns the shared instance for a server number. */
  public static LanguageDirection getInstance(int id)
  {
    // Accepts only 0 to 2. Any other number throws ArrayIndexOutOfBoundsException.
    return sValues[id];
  }
}
