/*
 * English UI strings for the runtime, looked up by short keys through the standard
 * ListResourceBundle mechanism. Values with braced numbers such as {0} and {1} are positional
 * placeholders filled in by whoever formats them.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle
  extends ListResourceBundle
{
  /**
   * Each *KEY entry holds the single mnemonic letter for the menu label of the same stem, such as
   * "W" for "Window". Leading spaces in values such as " alt " are part of the text.
   */
  private static final Object[][] sMessageStrings = { { "ALT", " alt " }, { "CANCEL", "Cancel" }, { "DETAILS", "Details..." }, { "FIND", " Find" }, { "HOSTERROR", "Host unreachable. Try increasing pingWait parameter." }, { "INTEGER", "Integer value" }, { "LATRES", "Latency check result {0} : {1}" }, { "LOV", " List of Values" }, { "MENUCASCADE", "Cascade" }, { "MENUCASCADEKEY", "C" }, { "MENUTILEH", "Tile Horizontally" }, { "MENUTILEHKEY", "H" }, { "MENUTILEV", "Tile Vertically" }, { "MENUTILEVKEY", "V" }, { "MENUWINDOW", "Window" }, { "MENUWINDOWKEY", "W" }, { "MULTILINE", " Multiline" }, { "OK", "OK" }, { "PINGAT", "Pinging {0} at port {1}" }, { "PINGREPLY", "Reply from {0}: {1}ms" }, { "PINGSUMMARY", "Approximate round trip times in milli-seconds:" }, { "PINGSUMMARY2", "Minimum = {0}, Maximum = {1}, Average = {2}" }, { "ROUNDTRIP", "Roundtrip = {0}" }, { "RBACCTXT", "{0} of {1}" }, { "REQD", " Required" }, { "RTBSENT", "Roundtrip Bytes transmitted = {0}" }, { "RTBRCVD", "Roundtrip Bytes received = {0}" }, { "SRVAPP", "Application name used in the registry file." }, { "SRVARGS", "The command line to be passed to the Runform server, as accepted by the Forms runtime executable." }, { "SRVHOST", "Name of the host to contact." }, { "SRVPORT", "Port to contact the Server on, default 9000." }, { "STATRESET", "Session statistics are being reset. \nTotal round trips = {0} \nTotal bytes transferred = {1}" }, { "STRING", "String value" } };
  
  /**
   * Returns the shared static array itself; ListResourceBundle builds its lookup table from it on
   * first access.
   */
  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
