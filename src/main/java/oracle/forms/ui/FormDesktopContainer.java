package oracle.forms.ui;

import oracle.ewt.lwAWT.lwWindow.DesktopContainer;

/**
 * The applet's desktop, which holds the forms' windows and dialogs.
 */
public class FormDesktopContainer extends DesktopContainer
{
  public FormDesktopContainer()
  {
    // Holds the forms' windows and dialogs.
    super();
  }
}
