/*
 * Supplies Swedish display text for the Forms client as a ListResourceBundle: a fixed table of
 * key–value pairs that ResourceBundle lookup reads through getContents. The keys match those of
 * the other RunformBundle locale tables, so a lookup for any key resolves per locale, and values
 * with {0}, {1} or {2} are patterns whose numbered arguments a formatter fills in.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_sv extends ListResourceBundle {
  /**
   * Each row is a key followed by its text; the leading or trailing spaces in entries such as FIND
   * and ALT are part of the stored value.
   */
  private static final Object[][] sMessageStrings = {
    { "ALT", " alt " }, 

    { "CANCEL", "Avbryt" }, 
    { "DETAILS", "Detaljer..." }, 
    { "FIND", " Sök" }, 
    { "HOSTERROR", "Värden kunde inte nås. Försök med att öka pingWait-parametern." }, 
    { "INTEGER", "Heltalsvärde" }, 
    { "LATRES", "Kontrollresultat för svarstid {0}: {1}" }, 
    { "LOV", " Värdelista" }, 
    { "MENUCASCADE", "Överlappande" }, 
    { "MENUCASCADEKEY", "Ö" }, 
    { "MENUTILEH", "Över och under" }, 
    { "MENUTILEHKEY", "u" }, 
    { "MENUTILEV", "Sida vid sida" }, 
    { "MENUTILEVKEY", "S" }, 
    { "MENUWINDOW", "Fönster" }, 
    { "MENUWINDOWKEY", "F" }, 
    { "MULTILINE", " Flera rader" }, 
    { "OK", "OK" }, 
    { "PINGAT", "Pingar {0} på porten {1}" }, 
    { "PINGREPLY", "Svar från {0}: {1} ms" }, 
    { "PINGSUMMARY", "Ungefärliga tur och retur-tider i millisekunder:" }, 
    { "PINGSUMMARY2", "Min. = {0}, max. = {1}, genomsnitt = {2}" }, 
    { "ROUNDTRIP", "Tur och retur = {0}" }, 
    { "RBACCTXT", "{0} av {1}" }, 
    { "REQD", " Obligatorisk" }, 
    { "RTBSENT", "Överförda tur och retur-byte = {0}" }, 
    { "RTBRCVD", "Mottagna tur och retur-byte = {0}" }, 
    { "SRVAPP", "Programnamnet används i registerfilen." }, 
    { "SRVARGS", "Kommandoraden som ska överföras till servern Runform som den har accepterats av Forms programfil." }, 
    { "SRVHOST", "Namn på posten som ska kontaktas." }, 
    { "SRVPORT", "Port att kontakta servern på, standard 9000." }, 
    { "STATRESET", "Sessionsstatistiken återställs. \nTotalt antal tur och retur = {0} \nTotalt antal överförda byte = {1}" }, 
    { "STRING", "Strängvärde" } 
  };

  protected Object[][] getContents() { return sMessageStrings; }
}
