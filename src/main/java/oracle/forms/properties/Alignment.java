package oracle.forms.properties;

/**
 * Text alignment of an item, as the server numbers it (property 115). START (3) and 4 (the end)
 * follow the reading direction; the other ids are fixed alignments.
 */
public class Alignment extends Property
{
  /**
   * One shared instance per server number, so alignments can be compared with ==. The array's
   * position is the id, and getInstance relies on that.
   */
  private static final Alignment[] sValues =
  {
    new Alignment(0), new Alignment(1), new Alignment(2), new Alignment(3), new Alignment(4)
  };

  /** Aligned to where the text starts in the item's reading direction. */
  public static final Alignment START = sValues[3];

  private Alignment(int id)
  {
    super(id);
  }

  /** Returns the shared instance for a server number. */
  public static Alignment getInstance(int id)
  {
    // Accepts only 0 to 4. Any other number throws ArrayIndexOutOfBoundsException rather than
    // returning null.
    return sValues[id];
  }
}
