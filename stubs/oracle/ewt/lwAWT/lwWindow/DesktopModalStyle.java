// Stand-in for the outside UI toolkit's DesktopModalStyle: the modal style that blocks the rest of the window's desktop.
package oracle.ewt.lwAWT.lwWindow;

public class DesktopModalStyle extends ModalStyle
{
  private static DesktopModalStyle sInstance;

  protected DesktopModalStyle()
  {
  }

  public static synchronized DesktopModalStyle getDesktopModalStyle()
  {
    if (sInstance == null)
      sInstance = new DesktopModalStyle();
    return sInstance;
  }
}
