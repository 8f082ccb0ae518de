package oracle.forms.properties;

/**
 * How much a bean manager prints: nothing, errors, warnings, its log, or everything. The modes
 * are named by strings in the beans' "debugMode" setting.
 */
public class DebugMode extends Property
{
  /**
   * The array's position is the mode id. The DEBUG_ constants and fromString depend on this order.
   */
  private static final String[] sNames = { "NONE", "ERROR", "WARNING", "LOG", "ALL" };

  /**
   * Each id must equal the position of its name in sNames, so that toString(int) and fromString
   * agree.
   */
  public static final DebugMode DEBUG_NONE = new DebugMode(0);
  public static final DebugMode DEBUG_ERROR = new DebugMode(1);
  public static final DebugMode DEBUG_WARNING = new DebugMode(2);
  public static final DebugMode DEBUG_LOG = new DebugMode(3);
  public static final DebugMode DEBUG_ALL = new DebugMode(4);

  private DebugMode(int id)
  {
    super(id);
  }

  /** The name of a mode id, or null for an invalid id. */
  public static String toString(int id)
  {
    return isValid(id) ? sNames[id] : null;
  }

  /** The id of a mode name, in any case; -1 when the name is unknown. */
  public static int fromString(String name)
  {
    // A null name ends the loop at once and gives -1. So does an empty or unknown name.
    for (int i = 0; name != null && i < sNames.length; i++)
    {
      if (sNames[i].equalsIgnoreCase(name))
        return i;
    }
    return -1;
  }

  /**
   * Valid ids are 0 to sNames.length - 1, which is 0 to 4.
   */
  public static boolean isValid(int id)
  {
    return id >= 0 && id < sNames.length;
  }
}
