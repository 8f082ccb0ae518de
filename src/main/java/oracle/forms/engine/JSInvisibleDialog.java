package oracle.forms.engine;

import java.awt.Dialog;

/**
 * An invisible modal dialog, shown on its own thread while JSHandler evaluates a JavaScript
 * expression: the modal loop keeps AWT events flowing and blocks user input meanwhile. The
 * DialogSync hears it become visible; JSHandler waits for that, then hides it.
 */
class JSInvisibleDialog implements Runnable
{
  private Dialog mDialog;

  JSInvisibleDialog(Runform runform, DialogSync dialogSync)
  {
    mDialog = new Dialog(runform.getApplet().getFrame(), true);
    mDialog.setUndecorated(true);
    // off screen and empty, so nothing of it is seen
    mDialog.setBounds(-100, -100, 1, 1);
    mDialog.addComponentListener(dialogSync);
  }

  Dialog getDialog()
  {
    return mDialog;
  }

  public void run()
  {
    // blocks this thread until JSHandler hides the dialog
    mDialog.setVisible(true);
    mDialog.dispose();
  }
}
