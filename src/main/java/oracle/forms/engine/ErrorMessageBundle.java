/*
 * Supplies the engine's default FRM- message texts as a java.util.ListResourceBundle: getContents
 * hands the static key/value table to the ResourceBundle machinery, which builds its lookup map
 * from it the first time a key is requested. The texts are java.text.MessageFormat patterns whose
 * numbered placeholders take format arguments in order, {0} the first, {1} the second. Locale
 * variants such as ErrorMessageBundle_cs use the same keys, and ResourceBundle.getBundle chains
 * this class behind them as parent, so a key a variant lacks is answered from here.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 *
 *  Engine error messages
 */
public class ErrorMessageBundle extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates the bundle by reflection through this public no-argument
   * constructor, so it must stay public and parameterless; it sets no state because all content
   * lives in the static table.
   */
  public ErrorMessageBundle()
  {
  }
  /**
   *  get the message strings
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy; ListResourceBundle reads it into
    // its lookup table, throwing NullPointerException if any key or value is null. Each row is
    // {key, pattern}. In FRM-92050 the {1,number,#######} element formats the second argument as a
    // number without grouping separators, so with arguments example and 9000 the text reads "fatal
    // error: cannot connect to the server: example:9000" rather than showing 9,000. The FRM-
    // prefix shared by these keys is also what DefaultDispatcherEnvironment.showAlert checks when
    // deciding to use an exception's message as the key.
    return sMessageStrings;
  }


  /**
   *  Message strings
   */
  static final private Object[][] sMessageStrings =
  {
    { "FRM-92000", "internal error: cannot access Java class" },

    { "FRM-92010",
    "Fatal error: serverArgs parameter is either not set or is blank." },

    { "FRM-92020", "invalid URL {0} sent to browser with target {1}.\nfull details: {2}" },

    { "FRM-92022", "cannot launch URL {0} with target {1}.\nfull details: {2}" },

    { "FRM-92030", "internal error: no registry entry for handleClassId={0}" },

    { "FRM-92040", "internal error: cannot find Java class" },

    { "FRM-92050", "fatal error: cannot connect to the server: {0}:{1,number,#######}" },

    { "FRM-92052", "fatal error: cannot connect to the server at URL {0}" },

    { "FRM-92060",
    "fatal error: cannot connect to the server:\nbad machine specification: {0}:{1,number,#######}" },

    { "FRM-92062",
    "fatal error: cannot connect to the server:\nbad URL specification: {0}" },

    { "FRM-92070", "internal error: cannot instantiate Java class" },

    { "FRM-92080", "fatal error: cannot execute command: {0} {1}.\nfull details: {2}" },

    { "FRM-92089", "unexpected fatal error while initializing the applet's user interface" },

    { "FRM-92090", "unexpected fatal error in client-side Java code during startup" },

    { "FRM-92091", "unexpected fatal error in client-side Java code" },

    { "FRM-92102", "A network error or server failure has occurred.\n"+
    "The Forms client has attempted to reestablish its connection to the Server {0} time(s) without success.\n"+
    "You will need to restart your application." },

    { "FRM-92103", "A network error or server failure has occurred.\n"+
    "You will need to restart your application." },

    { "FRM-92104", "A network error or server failure has occurred.\n"+
    "The request was sent to the wrong application server (not the one which created the session).\n"+
    "The Forms client has attempted to migrate the session {0} time(s) without success.\n"+
    "You will need to restart your application." },

    { "FRM-92110", "New passwords do not match.  They must be identical.  Password change failed." },

    { "FRM-92120", "Fatal error: registry file {0} is missing." },

    { "FRM-92150", "Fatal error: web client version is too new." },

    { "FRM-92160", "Fatal error: web client version is too old." },

    { "FRM-92180", "Fatal error: JavaScript is unable to obtain the server URL.\n"+
    "This can occur if legacy_lifecycle=true and JavaScript has been disabled.\n"+
    "If so, you will need to reenable JavaScript, restart the browser, "+
    "and restart your application." },

    { "FRM-92190", "JavaScript is unable to evaluate expression." },

    { "FRM-92192", "Target {0} for JavaScript evaluation does not exist." },

    { "FRM-92210", "invalid value {0} for lookAndFeel applet parameter.  Defaulting to {1}." },

    { "FRM-92211", "invalid value {0} for colorScheme applet parameter.  Forms will use the default colorScheme for the specified lookAndFeel." },

    { "FRM-92220", "access to system clipboard denied" },

    { "FRM-92410", "EndUserMonitoring initialization has failed.\nVerify that {0} (specified by the applet parameter {1}) is a valid URL." },

    { "FRM-92411", "EndUserMonitoring has failed, and will be disabled." },

    { "FRM-92412", "failure to send EndUserMonitoring data" },

    { "FRM-92420", "could not find listener class {0}" },

    { "FRM-92421", "could not instantiate listener class {0}" },

    { "FRM-92422", "could not initialize listener class {0}" },

    { "FRM-92430", "warning: invalid value {0} ignored for parameter {1} -  defaulting to {2}" },

    { "FRM-92440", "Thread {0} has been interrupted while waiting for a message from the server." },

    { "FRM-92450", "Thread {0} has been interrupted while waiting for a dialog to appear." },

    { "FRM-92460", "Thread {0} has been interrupted while waiting for the LOV data fetching thread to die." },

    { "FRM-92470", "unable to load image {0} for image item" },

    { "FRM-92471", "unable to load image {0} for iconic button item" },

    { "FRM-92480", "Property {0}: specified value has caused {1}." },

    { "FRM-92522", "forcing use of the native HTTP implementation" },

    { "FRM-92523", "forcing use of the Forms HTTP(S) implementation" },

    { "FRM-92530", "error closing socket: {0}" },

    { "FRM-92540", "reallocating output buffer for native HTTP implementation" },

    { "FRM-92550", "negative content-length on a response to a GET to URL {0}" },

    { "FRM-92551", "negative response ({0}) to a read on behalf of a GET to URL {1}" },

    { "FRM-92572", "Forms HTTP connect has failed - giving up after {0} attempts." },

    { "FRM-92574", "Forms HTTP read has failed: {0}" },

    { "FRM-92700", "Warning: Entering % to see all values may take a very long time. "+
                   "Entering criteria that can be used to reduce the list may be significantly faster."},

    { "FRM-92802", "Reconnecting (try {0} of {1})..." },

    { "FRM-92804", "Migrating session (try {0} of {1})..." },

    { "FRM-92810", "Forms Session ID is {0}" },

    { "FRM-92812", "Forms Applet version is {0}" },

    { "FRM-92816", "The connection mode is {0}."},

    { "FRM-92818", "The proxy host is {0}, and the proxy port is {1}."},

    { "FRM-92820", "Native HTTP implementation is being used for the connection."},

    { "FRM-92870", "Forms HTTP connect succeeded after {0} unsuccessful attempts."},

    { "FRM-99999", "Error {0} occurred. See the release notes file (relnotes) for information about this error."}
  };
}
