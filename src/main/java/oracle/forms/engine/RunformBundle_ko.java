/*
 * Provides the "_ko" locale's text for the shared message keys as a ListResourceBundle. Lookups
 * for that locale find these values first and reach the parent bundle only for keys absent here.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Created reflectively by ResourceBundle, which needs the class to be public and to keep its
 * implicit no-argument constructor.
 */
public class RunformBundle_ko extends ListResourceBundle
{
  /**
   * Values may carry embedded \n line breaks, as in STATRESET, and numbered slots such as {0}
   * whose indices must line up with the arguments given for that key. Leading and trailing spaces
   * inside the quotes are part of the text. A missing row does not fail here; the lookup falls
   * through to the parent bundle, and MissingResourceException follows only if no bundle in the
   * chain has the key.
   */
  private static final Object[][] sMessageStrings = {
    {"ALT", " \uBCC0\uACBD "},
    {"CANCEL", "\uCDE8\uC18C"},
    {"DETAILS", "\uC0C1\uC138 \uB0B4\uC5ED..."},
    {"FIND", " \uCC3E\uAE30"},
    {"HOSTERROR", "\uD638\uC2A4\uD2B8\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. pingWait \uB9E4\uAC1C\uBCC0\uC218 \uAC12\uC744 \uB298\uB824 \uBCF4\uC2ED\uC2DC\uC624."},
    {"INTEGER", "\uC815\uC218 \uAC12"},
    {"LATRES", "\uB300\uAE30 \uC2DC\uAC04 \uD655\uC778 \uACB0\uACFC {0}: {1}"},
    {"LOV", " \uAC12 \uBAA9\uB85D"},
    {"MENUCASCADE", "\uACC4\uB2E8\uC2DD(C)"},
    {"MENUCASCADEKEY", "C"},
    {"MENUTILEH", "\uC218\uD3C9 \uBC14\uB451\uD310\uC2DD"},
    {"MENUTILEHKEY", "H"},
    {"MENUTILEV", "\uC218\uC9C1 \uBC14\uB451\uD310\uC2DD"},
    {"MENUTILEVKEY", "V"},
    {"MENUWINDOW", "\uCC3D(W)"},
    {"MENUWINDOWKEY", "W"},
    {"MULTILINE", " \uC5EC\uB7EC \uD589"},
    {"OK", "\uD655\uC778"},
    {"PINGAT", "{1} \uD3EC\uD2B8\uC5D0\uC11C {0}\uC744(\uB97C) \uD551\uD558\uB294 \uC911"},
    {"PINGREPLY", "{0}\uC758 \uC751\uB2F5: {1}\uBC00\uB9AC\uCD08"},
    {"PINGSUMMARY", "\uB300\uB7B5\uC801\uC778 \uC655\uBCF5 \uC2DC\uAC04(\uBC00\uB9AC\uCD08):"},
    {"PINGSUMMARY2", "\uCD5C\uC18C = {0}, \uCD5C\uB300 = {1}, \uD3C9\uADE0 = {2}"},
    {"ROUNDTRIP", "\uC655\uBCF5 = {0}"},
    {"RBACCTXT", "{0} of {1}"},
    {"REQD", " \uD544\uC694\uD568"},
    {"RTBSENT", "\uC804\uC1A1\uB41C \uC655\uBCF5 \uBC14\uC774\uD2B8 = {0}"},
    {"RTBRCVD", "\uC218\uC2E0\uB41C \uC655\uBCF5 \uBC14\uC774\uD2B8 = {0}"},
    {"SRVAPP", "\uB808\uC9C0\uC2A4\uD2B8\uB9AC \uD30C\uC77C\uC5D0 \uC0AC\uC6A9\uB41C \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8 \uC774\uB984\uC785\uB2C8\uB2E4."},
    {"SRVARGS", "Runform Server\uB85C \uC804\uB2EC\uB420 Forms Runtime \uC2E4\uD589 \uBAA8\uB4C8\uC5D0\uC11C \uD5C8\uC6A9\uB41C \uBA85\uB839\uD589\uC785\uB2C8\uB2E4."},
    {"SRVHOST", "\uC5F0\uACB0\uD560 \uD638\uC2A4\uD2B8\uBA85\uC785\uB2C8\uB2E4."},
    {"SRVPORT", "\uC11C\uBC84\uC640 \uD1B5\uC2E0\uD560 \uAE30\uBCF8 \uD3EC\uD2B8\uB294 9000\uC785\uB2C8\uB2E4."},
    {"STATRESET", "\uC138\uC158 \uD1B5\uACC4\uB97C \uC7AC\uC124\uC815\uD558\uACE0 \uC788\uC2B5\uB2C8\uB2E4. \n\uCD1D \uC655\uBCF5 = {0} \n\uC804\uC1A1\uB41C \uCD1D \uBC14\uC774\uD2B8 = {1}"},
    {"STRING", "\uBB38\uC790\uC5F4 \uAC12"} };

  /**
   * ListResourceBundle reads this once, on first use, to fill its internal key map.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the same array on every call.
    return sMessageStrings;
  }
}
