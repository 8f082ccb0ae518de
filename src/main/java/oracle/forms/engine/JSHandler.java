/*
 * Thread that evaluates a JavaScript expression in the page hosting the applet and hands the
 * string result to the Runform. run calls executeJavaScript, stores the result with
 * setJavaScriptReturnValue (empty on any failure), waits on DialogSync until the invisible dialog
 * has been shown, and then hides it. Evaluation errors are reported to the user as alerts, never
 * thrown.
 */
package oracle.forms.engine;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

import oracle.forms.registry.MessageGenerator;

class JSHandler
  extends Thread
{
  Runform mDispatcher;
  JSInvisibleDialog mJSInvisibleDialog;
  String mJSExpr;
  String mTarget;
  DialogSync mDialogSync;
  
  JSHandler(Runform dispatcher, JSInvisibleDialog jsdialog, String jsexp, String targeditem, DialogSync dialogSync)
  {
    this.mDispatcher = dispatcher;
    this.mJSInvisibleDialog = jsdialog;
    this.mJSExpr = jsexp;
    this.mTarget = targeditem;
    this.mDialogSync = dialogSync;
  }
  
  /**
   * Leaves the dialog and the sync object null, so run on such an instance throws
   * NullPointerException in its finally block; executeJavaScript needs neither.
   */
  JSHandler(Runform dispatcher, String jsexp, String targeditem)
  {
    this.mJSExpr = jsexp;
    this.mTarget = targeditem;
    this.mDispatcher = dispatcher;
  }
  
  public void run()
  {
    String response = "";
    try
    {
      response = executeJavaScript();
    }
    catch (Exception e) {}finally
    {
      this.mDispatcher.setJavaScriptReturnValue(response);
      
      // The hide is ordered after waitDialogShow returns, so it cannot come before the dialog is
      // shown.
      this.mDialogSync.waitDialogShow();
      
      this.mJSInvisibleDialog.getDialog().setVisible(false);
    }
  }
  
  public String executeJavaScript()
  {
    Main applet = this.mDispatcher.getApplet();
    
    Object jseval = null;
    
    String response = "";
    
    MessageGenerator messageGenerator = applet.getErrorMessageGenerator();
    try
    {
      JSObject win = JSObject.getWindow(applet);
      if (win != null)
      {
        // A null result becomes "". A result equal to the error marker string shows a generic
        // alert and also becomes "". Anything else is returned via toString.
        jseval = win.eval(this.mJSExpr);
        if (jseval == null) {
          response = "";
        } else if (jseval.toString().trim().equals("ORACLE_FORMS_JS_ERROR"))
        {
          this.mDispatcher.showAlert(messageGenerator.getMessage("FRM-92190"), null, false);
          
          response = "";
        }
        else
        {
          response = jseval.toString();
        }
      }
    }
    catch (JSException jse)
    {
      if (jse.getMessage() != null)
      {
        // The invisible-focus message gets an alert that names mTarget; every other JSException,
        // including one with a null message, gets the generic alert. All of them return "".
        if (jse.getMessage().trim().indexOf("Failure to evaluate") != -1) {
          this.mDispatcher.showAlert(messageGenerator.getMessage("FRM-92190"), null, false);
        } else if (jse.getMessage().trim().indexOf("Can't move focus to the control because it is invisible") != -1) {
          this.mDispatcher.showAlert(messageGenerator.getMessage("FRM-92192", this.mTarget), null, false);
        } else {
          this.mDispatcher.showAlert(messageGenerator.getMessage("FRM-92190"), null, false);
        }
      }
      else {
        this.mDispatcher.showAlert(messageGenerator.getMessage("FRM-92190"), null, false);
      }
    }
    return response;
  }
}
