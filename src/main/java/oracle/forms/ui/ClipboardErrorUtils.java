/*
 * Shows a single shared dialog reporting a clipboard problem and always prints the same message to
 * standard output. On the first call that asks for the dialog, it walks up from the given
 * component to the enclosing LWWindow and builds an alert dialog on that window's desktop. The
 * alert's action hides the dialog again. If no LWWindow encloses the component on that first call,
 * the shared instance keeps a null dialog, and no later call builds one.
 */
package oracle.forms.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.alert.AlertPane;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.util.FocusUtils;
import oracle.forms.registry.MessageGenerator;

public class ClipboardErrorUtils implements ActionListener
{
    /**
     * Created once by getInstance and reused by every later displayMessage call, whatever window
     * the caller belongs to.
     */
    private static ClipboardErrorUtils sInstance = null;
    private LWWindow mDialog = null;
    
    private ClipboardErrorUtils()
    {
    }
    
    /**
     * Display an error message that there is a problem with the clipboard. 
     */
    public static synchronized void displayMessage(MessageGenerator m,
                                                   MessageGenerator l,
                                                   Component         c,
                                                   boolean           pShowAlertPane)
    {
        // With pShowAlertPane false, only the console message is produced.
        if (pShowAlertPane)
        {
            sInstance = getInstance(m, l, c);
            if (sInstance.mDialog != null)
            {
                sInstance.showDialog();
            }
        }
        
        System.out.println(m.getMessage("FRM-92220"));
    }
    
    /** Create a singleton */
    private static synchronized ClipboardErrorUtils getInstance(MessageGenerator m,
                                                                MessageGenerator l,
                                                                Component c)
    {
        // The dialog is built only when the instance is first created, so later calls keep the
        // first call's messages and parent window.
        if (sInstance == null)
        {
            sInstance = new ClipboardErrorUtils();
            sInstance.createAlertDialog(m, l, c);
        }
        
        return sInstance;
    }

    /** Display an error message that there is a problem with the clipboard. */
    private void showDialog()
    {
        mDialog.requestFocus();
        mDialog.setVisible(true);
        mDialog.show();
    }
    
    /** Create a dialog */
    private void createAlertDialog(MessageGenerator m,
                                   MessageGenerator l,
                                   Component c)
    {
        // A null starting component fails the instanceof test and returns at once; otherwise the
        // loop climbs parents until it finds an LWWindow or runs out.
        while (!(c instanceof LWWindow))
        {
            //We are looking up the hierarchy tree; if we reach the top of
            //the tree then there is no LWWindow to parent a dialog
            if (c == null)
            {
              return;
            }
            c = c.getParent();
        }

        LWWindow parent = (LWWindow)c;
        
        Desktop d = parent.getDesktop();
        AlertPane[] ap = new AlertPane[1];
        ap[0] = new AlertPane(m.getMessage("FRM-92220"),
                              0,
                              4);
        ap[0].setButtonLabel(4, l.getText("OK"));

        // The dialog is added to the parent's desktop before pack, which sizes it around the alert
        // content.
        LWWindow error = new LWWindow();
        mDialog = error;
        error.setType(WindowType.DIALOG);
        error.setContent(ap[0]);
        d.addWindow(error);
        error.pack();
        FocusUtils.setDefaultFocusTraversalKeys(error);
        error.setTitle("Forms");
        
        // The alert reports its button through actionPerformed, which hides the dialog; the
        // instance keeps it for reuse.
        ap[0].addActionListener(this);
   }
    
    public void actionPerformed(ActionEvent e)
    {
        if (mDialog != null)
        {
            mDialog.setVisible(false);
        }
    }
}
