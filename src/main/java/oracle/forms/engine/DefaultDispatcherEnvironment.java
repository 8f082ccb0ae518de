package oracle.forms.engine;

import java.net.URL;
import java.util.Locale;

import oracle.forms.ui.StatusBarInterface;

public class DefaultDispatcherEnvironment implements DispatcherEnvironment
{

  /**
  * Always return null as the applet.
  */
  public Main getApplet()
  {
    return null;
  }

  /**
  * Provide a default locale.
  */
  public Locale getLocale()
  {
    return Locale.getDefault();
  }

  /**
  * Only support URL connections.
  */
  public String getParameter(String key)
  {
    String retValue = null;
    // Throws NullPointerException on a null key. The match ignores case, so "USEURLCONNECTION"
    // also yields "true"; every other key yields null, as the interface requires for absent
    // parameters.
    if (key.equalsIgnoreCase("useURLConnection"))
    {
      retValue = "true";
    }
    return retValue;
  }

  /**
  * Provide reasonable information for apps.
  */
  public String getOsName()
  {
    // System properties may be null, which the interface permits as "not available".
    return System.getProperty("os.name");
  }

  /**
  * Provide reasonable information for apps.
  */
  public String getJDKVersion()
  {
    return System.getProperty("java.version");
  }

  /**
  * Provide reasonable information for apps.
  */
  public String getJDKVendor()
  {
    return System.getProperty("java.vendor");
  }

  /**
  * Return null as the document base.
  */
  public URL getDocumentBase()
  {
    return null;
  }

  /**
  * Return null as the code base.
  */
  public URL getCodeBase()
  {
    return null;
  }

  /**
  * Always return false, since there is no server
  * associated with a default dispatcher environment.
  */
  public boolean useServerLang()
  {
    return false;
  }


  /**
      * Show an alert or error message.
      */
  public void showAlert(String msgKey, String msgText, boolean serverError)
  {

    // The key is printed even when null (as the text "null"); a null msgText line is skipped.
    System.err.println(msgKey);
    if (msgText != null)
    {
      System.err.println(msgText);
    }
  }

  /**
      * Show an alert or error message.
      */
  public void showAlert(String msgKey, Exception e)
  {
    // if the exception message begin with the MessageBundle messageNumber
    // meaning it is a server error message, don't append
    // the class name
    String msgKey1;
    String msgE = e.getMessage();

    // A message starting with "FRM-" is already a numbered message and is used as the key; a null
    // message or any other text keeps the caller's key.
    if (msgE == null || msgE.startsWith("FRM-") == false)
      msgKey1 = msgKey;
    else
      msgKey1 = msgE;

    // Always reported as a server error, whatever the origin of the exception.
    showAlert(msgKey1,Runform.exceptionToString(e),true);
  }

  /**
   * Always return null, since there is no status bar.
   */
  public StatusBarInterface getCurrentStatusBar()
  {
    return null;
  }

  /**
  * Always return null, since there is no message handler.
  */
  public MessageHandler getHandler(int handleInfoId)
  {
    return null;
  }

  /**
   * Return null for the session id.
   */
  public String getSessionID() {
    return null;
  }
}
