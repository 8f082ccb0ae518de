package oracle.forms.engine;

import java.net.URL;
import java.util.Locale;

import oracle.forms.ui.StatusBarInterface;

/**
 * A dispatcher environment represents
 * the information available to the dispatcher
 * that is ordinarily provided by an applet.
 */

public interface DispatcherEnvironment
{

  /**
   * Returns the current Main applet 
   * associated with this dispatcher environment.
   *
   * @return the current Main applet. 
   * This might not always be available and in those 
   * circumstances null is returned.
   */
  public Main getApplet();
  
  /**
   * Returns the current locale.
   */
  public Locale getLocale();
  
  /**
   * Gets the value of the named parameter.
   * Returns null if the parameter does
   * not exist.
   */
  public String getParameter(String parm);
  
  /**
   * Returns the name of the OS platform.
   * Returns null if not available.
   */
  public String getOsName();

  /**
   * Returns the version of the Java VM.
   * Returns null if not available.
   */
  public String getJDKVersion();

  /**
   * Returns the vendor of the Java VM.
   * Returns null if not available.
   */
  public String getJDKVendor();

  /**
   * Gets the document's base URL.
   */
  public URL getDocumentBase();

  /**
   * Gets the code base.
   */
  public URL getCodeBase();

  /**
   * Determines if a server lang handle should be used.
   */
  public boolean useServerLang();
  
    /**
      * Returns a message handler.
      */
    public MessageHandler getHandler(int handleInfoId);

  /**
   * Returns the current StatusBar interface.
   */
  public StatusBarInterface getCurrentStatusBar();
  
  /**
    * Shows an alert dialog, or the equivalent thereof.
    *
    * @param msgKey the associated error message key.
    * @param msgText a detailed error message to be shown 
    *        to the end user.
    * @param serverError indicates whether the error 
    *        originated from a server error (or possible
    *        communication error) or not.
    */
  public void showAlert(String msgKey, String msgText,
      boolean serverError);


  /**
    * Shows an alert dialog, or the equivalent thereof.
    *
    * @param msgKey the associated error message key.
    * @param e the associated exception.
    */
  public void showAlert(String msgKey, Exception e);

  /**
   * Returns the session id.
   *
   * @return the session id.
   */
  public String getSessionID();
}
