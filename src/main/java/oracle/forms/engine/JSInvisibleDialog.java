package oracle.forms.engine;

import java.awt.Dialog;
import java.awt.EventQueue;

/**
 * An invisible modal dialog, shown on the event thread while JSHandler evaluates a JavaScript
 * expression: the modal loop keeps AWT events flowing and blocks user input meanwhile. The
 * DialogSync hears it become visible; JSHandler waits for that, then hides it.
 */
class JSInvisibleDialog implements Runnable
{
  private Dialog mDialog;

  JSInvisibleDialog(Runform runform, DialogSync dialogSync)
  {
    // Modal and owned by the applet frame, so input to that frame is blocked while it shows.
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
    // on the event thread the dialog is heard shown only from within its modal loop, so
    // JSHandler can't hide it before that loop begins
    if (!EventQueue.isDispatchThread())
    {
      // Re-posted so that setVisible runs on the event thread.
      EventQueue.invokeLater(this);
      return;
    }
    // runs the modal loop until JSHandler hides the dialog
    mDialog.setVisible(true);
    // Releases the native peer once the modal loop has ended.
    mDialog.dispose();
  }
}
