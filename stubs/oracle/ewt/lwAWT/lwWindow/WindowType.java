// Stand-in for the outside UI toolkit's WindowType: the kinds of LWWindow (compared by identity).
package oracle.ewt.lwAWT.lwWindow;

public final class WindowType
{
  public static final WindowType FRAME = new WindowType("frame");
  public static final WindowType DIALOG = new WindowType("dialog");

  private String mName;

  private WindowType(String name)
  {
    mName = name;
  }

  public String toString()
  {
    return mName;
  }
}
