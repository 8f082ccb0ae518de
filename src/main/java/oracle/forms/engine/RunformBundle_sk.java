/*
 * Supplies the Slovak strings for the message keys, which ResourceBundle.getBundle picks for an sk
 * locale through the suffix of the class name. getContents is the single point where the static
 * table reaches ListResourceBundle, which builds its lookup from it when a string is first
 * requested.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_sk extends ListResourceBundle
{
  /**
   * Several values start with a space, such as " Nájsť" and " Povinné", and lookups return them
   * unchanged, so any spacing in the displayed text comes from these literals. STATRESET uses \n
   * to split its message across three lines, with a space before each break.
   */
  private static final Object[][] sMessageStrings =
  {
    { "ALT", " alt " },
    { "CANCEL", "Zrušiť" },
    { "DETAILS", "Detaily..." },
    { "FIND", " Nájsť" },
    { "HOSTERROR", "Hostiteľ nie je prístupný. Skúste zvýšiť parameter pingWait." },
    { "INTEGER", "Celočíselná hodnota" },
    { "LATRES", "Výsledok kontroly latencie {0} : {1}" },
    { "LOV", " Zoznam hodnôt" },
    { "MENUCASCADE", "Kaskáda" },
    { "MENUCASCADEKEY", "C" },
    { "MENUTILEH", "Usporiadať horizontálne" },
    { "MENUTILEHKEY", "H" },
    { "MENUTILEV", "Usporiadať vertikálne" },
    { "MENUTILEVKEY", "V" },
    { "MENUWINDOW", "Okno" },
    { "MENUWINDOWKEY", "O" },
    { "MULTILINE", " Viacriadkové" },
    { "OK", "OK" },
    { "PINGAT", "Testovanie odozvy (ping) {0} na porte {1}" },
    { "PINGREPLY", "Odpoveď z {0}: {1}ms" },
    { "PINGSUMMARY", "Približné časy výmeny údajov (roundtrip) v milisekundách:" },
    { "PINGSUMMARY2", "Minimum = {0}, maximum = {1}, priemer = {2}" },
    { "ROUNDTRIP", "Výmena údajov (roundtrip) = {0}" },
    { "RBACCTXT", "{0} z {1}" },
    { "REQD", " Povinné" },
    { "RTBSENT", "Prenesené bajty výmeny údajov (roundtrip) = {0}" },
    { "RTBRCVD", "Prijaté bajty výmeny údajov (roundtrip) = {0}" },
    { "SRVAPP", "Názov aplikácie použitý v registrovom súbore." },
    { "SRVARGS", "Príkazový riadok, ktorý bude zaslaný Runform serveru tak, ako očakáva spúšťateľný program Forms runtime." },
    { "SRVHOST", "Názov hostiteľského počítača, na ktorý sa treba pripojiť." },
    { "SRVPORT", "Port servera, na ktorý sa treba pripojiť. Predvolená hodnota 9000." },
    { "STATRESET", "Znovu sa nastavuje štatistika relácie. \nCelkový počet výmen údajov (roundtrip) = {0} \nCelkové prenesené bajty = {1}" },
    { "STRING", "Hodnota reťazca" }
  };

  /**
   * The signature must stay protected Object[][] getContents() to override ListResourceBundle.
   * Each row must be a two-element pair of a String key and its value.
   */
  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
