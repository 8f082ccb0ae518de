/*
 * Maps the shared message keys to display text for the "_ja" locale suffix. ResourceBundle answers
 * lookups from these values and passes unlisted keys on to the parent bundle, building the table
 * from getContents once per loaded bundle instance.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, since ResourceBundle loads it by class
 * name at run time.
 */
public class RunformBundle_ja extends ListResourceBundle
{
  /**
   * In the PINGAT value, slot {1} comes before {0}. With MessageFormat-style numbered slots, the
   * digit rather than the position decides which argument fills each slot, so keep the indices
   * when editing the wording. Entries whose keys end in KEY each hold a single-character value,
   * kept apart from the label stored under the same prefix.
   */
  private static final Object[][] sMessageStrings = {
    {"ALT", " Alt"},
    {"CANCEL", "\u53D6\u6D88"},
    {"DETAILS", "\u8A73\u7D30..."},
    {"FIND", " \u691C\u7D22"},
    {"HOSTERROR", "\u30DB\u30B9\u30C8\u306B\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u307E\u305B\u3093\u3002pingWait\u30D1\u30E9\u30E1\u30FC\u30BF\u306E\u5024\u3092\u5897\u3084\u3057\u3066\u307F\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"INTEGER", "\u6574\u6570\u5024"},
    {"LATRES", "\u5F85\u6A5F\u6642\u9593\u30C1\u30A7\u30C3\u30AF\u306E\u7D50\u679C{0}: {1}"},
    {"LOV", " \u5024\u30EA\u30B9\u30C8"},
    {"MENUCASCADE", "\u91CD\u306D\u3066\u8868\u793A(C)"},
    {"MENUCASCADEKEY", "C"},
    {"MENUTILEH", "\u4E0A\u4E0B\u306B\u4E26\u3079\u3066\u8868\u793A(H)"},
    {"MENUTILEHKEY", "H"},
    {"MENUTILEV", "\u5DE6\u53F3\u306B\u4E26\u3079\u3066\u8868\u793A(V)"},
    {"MENUTILEVKEY", "V"},
    {"MENUWINDOW", "\u30A6\u30A3\u30F3\u30C9\u30A6(W)"},
    {"MENUWINDOWKEY", "W"},
    {"MULTILINE", " \u8907\u6570\u884C"},
    {"OK", "OK"},
    {"PINGAT", "\u30DD\u30FC\u30C8{1}\u3067{0}\u3092ping\u3057\u3066\u3044\u307E\u3059"},
    {"PINGREPLY", "{0}\u304B\u3089\u306E\u30EA\u30D7\u30E9\u30A4: {1}\u30DF\u30EA\u79D2"},
    {"PINGSUMMARY", "\u304A\u304A\u3088\u305D\u306E\u30E9\u30A6\u30F3\u30C9\u30C8\u30EA\u30C3\u30D7\u6642\u9593(\u30DF\u30EA\u79D2):"},
    {"PINGSUMMARY2", "\u6700\u5C0F = {0}\u3001\u6700\u5927 = {1}\u3001\u5E73\u5747 = {2}"},
    {"ROUNDTRIP", "\u30E9\u30A6\u30F3\u30C9\u30C8\u30EA\u30C3\u30D7 = {0}"},
    {"RBACCTXT", "{0} / {1}"},
    {"REQD", " \u5FC5\u9808"},
    {"RTBSENT", "\u30E9\u30A6\u30F3\u30C9\u30C8\u30EA\u30C3\u30D7\u8EE2\u9001\u6E08\u30D0\u30A4\u30C8\u6570 = {0}"},
    {"RTBRCVD", "\u30E9\u30A6\u30F3\u30C9\u30C8\u30EA\u30C3\u30D7\u53D7\u4FE1\u6E08\u30D0\u30A4\u30C8\u6570 = {0}"},
    {"SRVAPP", "\u30EC\u30B8\u30B9\u30C8\u30EA\u30FB\u30D5\u30A1\u30A4\u30EB\u3067\u4F7F\u7528\u3055\u308C\u3066\u3044\u308B\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u540D\u524D"},
    {"SRVARGS", "Forms Runtime\u3067\u53D7\u3051\u3001Runform\u30B5\u30FC\u30D0\u30FC\u306B\u6E21\u3059\u30B3\u30DE\u30F3\u30C9\u30FB\u30E9\u30A4\u30F3"},
    {"SRVHOST", "\u63A5\u7D9A\u3059\u308B\u30DB\u30B9\u30C8\u540D"},
    {"SRVPORT", "\u30B5\u30FC\u30D0\u30FC\u3092\u63A5\u7D9A\u3059\u308B\u30DD\u30FC\u30C8  \u30C7\u30D5\u30A9\u30EB\u30C8\u5024:9000."},
    {"STATRESET", "\u30BB\u30C3\u30B7\u30E7\u30F3\u7D71\u8A08\u3092\u30EA\u30BB\u30C3\u30C8\u3057\u3066\u3044\u307E\u3059\u3002\n\u5408\u8A08\u30E9\u30A6\u30F3\u30C9\u30C8\u30EA\u30C3\u30D7 = {0} \n\u8EE2\u9001\u6E08\u5408\u8A08\u30D0\u30A4\u30C8\u6570 = {1}"},
    {"STRING", "\u5185\u5BB9"} };

  /**
   * Called by ListResourceBundle, not by application code, the first time a key is requested from
   * this bundle.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the static table directly; nothing here copies or alters it.
    return sMessageStrings;
  }
}
