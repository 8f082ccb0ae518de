/*
 * Supplies a fixed table of message strings for one locale through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class when the requested locale resolves to the
 * "_iw" suffix of the shared base name. It then calls getContents once to build a lookup table.
 * Later getString or getObject calls answer from that table and fall back to the parent bundle for
 * any key not listed here.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The class is public and keeps its implicit no-argument constructor because ResourceBundle
 * creates it by reflection from its class name.
 */
public class RunformBundle_iw extends ListResourceBundle
{
  /**
   * Each row is a two-element {key, value} pair. Keys must be non-null strings and values
   * non-null, or building the lookup throws NullPointerException. Values keep their exact spacing,
   * escaped characters and numbered slots such as {0} and {1}. A key with two slots here therefore
   * needs the same two slots in the other locale tables that share its name.
   */
  private static final Object[][] sMessageStrings = {
    {"ALT", " alt "},
    {"CANCEL", "\u05D1\u05D9\u05D8\u05D5\u05DC"},
    {"DETAILS", "\u05E4\u05E8\u05D8\u05D9\u05DD..."},
    {"FIND", " \u05D7\u05D9\u05E4\u05D5\u05E9"},
    {"HOSTERROR", "\u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05D4\u05D2\u05D9\u05E2 \u05DC\u05DE\u05D0\u05E8\u05D7. \u05E0\u05E1\u05D4 \u05DC\u05D4\u05D2\u05D3\u05D9\u05DC \u05E4\u05E8\u05DE\u05D8\u05E8 pingWait."},
    {"INTEGER", "\u05E2\u05E8\u05DA \u05E9\u05DC\u05DD"},
    {"LATRES", "\u05EA\u05D5\u05E6\u05D0\u05EA \u05D1\u05D3\u05D9\u05E7\u05D4 \u05E9\u05DC \u05D6\u05DE\u05DF \u05D4\u05DE\u05EA\u05E0\u05D4 (Latency) {0} : {1}"},
    {"LOV", "\u05E8\u05E9\u05D9\u05DE\u05EA \u05E2\u05E8\u05DB\u05D9\u05DD"},
    {"MENUCASCADE", "\u05DE\u05D3\u05D5\u05E8\u05D2"},
    {"MENUCASCADEKEY", "\u05DE"},
    {"MENUTILEH", "\u05E1\u05D3\u05E8 \u05D0\u05D5\u05E4\u05E7\u05D9\u05EA"},
    {"MENUTILEHKEY", "\u05D5"},
    {"MENUTILEV", "\u05E1\u05D3\u05E8 \u05D0\u05E0\u05DB\u05D9\u05EA"},
    {"MENUTILEVKEY", "\u05DB"},
    {"MENUWINDOW", "\u05D7\u05DC\u05D5\u05DF"},
    {"MENUWINDOWKEY", "\u05D7"},
    {"MULTILINE", " \u05DE\u05E8\u05D5\u05D1\u05D4 \u05E9\u05D5\u05E8\u05D5\u05EA"},
    {"OK", "\u05D0\u05D9\u05E9\u05D5\u05E8"},
    {"PINGAT", "Pinging {0} \u05D1\u05D9\u05E6\u05D9\u05D0\u05D4 {1}"},
    {"PINGREPLY", "\u05EA\u05E9\u05D5\u05D1\u05D4 \u05DE-{0}: {1}ms"},
    {"PINGSUMMARY", "\u05D6\u05DE\u05E0\u05D9 \u05E1\u05D1\u05D1\u05D9\u05DD \u05D1\u05E7\u05D9\u05E8\u05D5\u05D1 \u05D1\u05D0\u05DC\u05E4\u05D9\u05D5\u05EA \u05D4\u05E9\u05E0\u05D9\u05D9\u05D4:"},
    {"PINGSUMMARY2", "\u05DE\u05D9\u05E0\u05D9\u05DE\u05D5\u05DD = {0}, \u05DE\u05E7\u05E1\u05D9\u05DE\u05D5\u05DD = {1}, \u05DE\u05DE\u05D5\u05E6\u05E2 = {2}"},
    {"ROUNDTRIP", "\u05E1\u05D1\u05D1 = {0}"},
    {"RBACCTXT", "{0} \u05DE\u05EA\u05D5\u05DA {1}"},
    {"REQD", " \u05D3\u05E8\u05D5\u05E9"},
    {"RTBSENT", "\u05D1\u05EA\u05D9\u05DD \u05E9\u05DC \u05E1\u05D1\u05D1 \u05E9\u05D4\u05D5\u05E2\u05D1\u05E8\u05D5 = {0}"},
    {"RTBRCVD", "\u05D1\u05EA\u05D9\u05DD \u05E9\u05DC \u05E1\u05D1\u05D1 \u05E9\u05D4\u05EA\u05E7\u05D1\u05DC\u05D5 = {0}"},
    {"SRVAPP", "\u05E9\u05DD \u05D4\u05D9\u05D9\u05E9\u05D5\u05DD \u05D4\u05DE\u05E9\u05DE\u05E9 \u05D1\u05E7\u05D5\u05D1\u05E5 registry."},
    {"SRVARGS", "\u05E9\u05D5\u05E8\u05EA \u05D4\u05E4\u05E7\u05D5\u05D3\u05D4 \u05E9\u05D9\u05E9 \u05DC\u05D4\u05E2\u05D1\u05D9\u05E8 \u05D0\u05DC \u05E9\u05E8\u05EA Runform, \u05DB\u05E4\u05D9 \u05E9\u05D4\u05EA\u05E7\u05D1\u05DC\u05D4 \u05DE\u05D4\u05D4\u05E4\u05E2\u05DC\u05D4 \u05E9\u05DC \u05D6\u05DE\u05DF-\u05E8\u05D9\u05E6\u05D4 \u05E9\u05DC Forms."},
    {"SRVHOST", "\u05E9\u05DD \u05D4\u05DE\u05D0\u05E8\u05D7 \u05D0\u05DC\u05D9\u05D5 \u05D9\u05E9 \u05DC\u05D4\u05EA\u05D7\u05D1\u05E8."},
    {"SRVPORT", "\u05DE\u05E1\u05E4\u05E8 \u05D9\u05E6\u05D9\u05D0\u05D4 \u05D1\u05DE\u05D7\u05E9\u05D1 \u05E9\u05EA\u05E9\u05DE\u05E9 \u05DC\u05D7\u05D9\u05D1\u05D5\u05E8 \u05DC\u05E9\u05E8\u05EA, \u05D1\u05E8\u05D9\u05E8\u05EA \u05DE\u05D7\u05D3\u05DC 9000."},
    {"STATRESET", "\u05DE\u05EA\u05D1\u05E6\u05E2 \u05D0\u05D9\u05E4\u05D5\u05E1 \u05E0\u05EA\u05D5\u05E0\u05D9\u05DD \u05E1\u05D8\u05D8\u05D9\u05E1\u05D8\u05D9\u05D9\u05DD \u05E9\u05DC \u05DE\u05D5\u05E9\u05D1 \u05D4\u05E4\u05E2\u05DC\u05D4. \\\u05E1\u05D4\"\u05DB \u05E1\u05D1\u05D1\u05D9\u05DD = {0} \n\u05E1\u05D4\"\u05DB \u05D1\u05EA\u05D9\u05DD \u05E9\u05D4\u05D5\u05E2\u05D1\u05E8\u05D5 = {1}"},
    {"STRING", "\u05E2\u05E8\u05DA \u05DE\u05D7\u05E8\u05D5\u05D6\u05EA"} };

  /**
   * ListResourceBundle calls this lazily on the first lookup and copies the pairs into a map, so a
   * repeated key would keep only the later value.
   */
  @Override
  protected Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy; ListResourceBundle only reads
    // it.
    return sMessageStrings;
  }
}
