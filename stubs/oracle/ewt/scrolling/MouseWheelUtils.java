// Stand-in for the outside UI toolkit's MouseWheelUtils: the global switch for scrolling scroll boxes with the mouse wheel.
package oracle.ewt.scrolling;

public class MouseWheelUtils
{
  private static boolean sWheelScrollingEnabled = true;

  public MouseWheelUtils()
  {
  }

  public static void setWheelScrollingEnabled(boolean enabled)
  {
    sWheelScrollingEnabled = enabled;
  }

  public static boolean isWheelScrollingEnabled()
  {
    return sWheelScrollingEnabled;
  }
}
