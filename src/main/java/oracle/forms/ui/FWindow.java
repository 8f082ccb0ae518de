package oracle.forms.ui;

import java.awt.Font;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * A window of the client on the desktop: a form's frame (through ExtendedFrame) or a dialog.
 * Its content takes the client's default font, which the look and feel holds as "Window.font"
 * once the server has named it.
 */
public class FWindow extends LWWindow
{
  public FWindow()
  {
    super();
    setWindowFont();
  }

  /** A window of type on the desktop, in front of owner, modal or not. */
  public FWindow(WindowType type, LWWindow owner, boolean modal)
  {
    super(type, owner, modal);
    setWindowFont();
  }

  private void setWindowFont()
  {
    // No "Window.font" in the look and feel defaults means the window keeps its inherited font.
    Font f = UIManager.getDefaults().getFont("Window.font");
    if (f != null)
      setFont(f);
  }
}
