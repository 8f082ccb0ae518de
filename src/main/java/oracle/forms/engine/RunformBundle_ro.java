/*
 * Gives Romanian text for the shared message keys, found by ResourceBundle.getBundle through the
 * _ro suffix. The class has no state beyond its one static table, which getContents exposes to
 * ListResourceBundle for its lookups.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_ro extends ListResourceBundle
{
  /**
   * Key order does not matter to lookups, because ListResourceBundle indexes the rows by key, and
   * a key absent from this table is looked up in the parent bundle instead. The values contain
   * Romanian diacritics written directly in the source, so the file must be compiled with a
   * matching source encoding.
   */
  private static final Object[][] sMessageStrings =
  {
    { "ALT", " alt " },
    { "CANCEL", "Renunţare" },
    { "DETAILS", "Detalii..." },
    { "FIND", " Căutare" },
    { "HOSTERROR", "Nu se poate ajunge la gazdă. Încercaţi să măriţi valoarea parametrului pingWait." },
    { "INTEGER", "Valoare întreagă" },
    { "LATRES", "Rezultat verificare latenţă {0}: {1}" },
    { "LOV", " Listă de valori" },
    { "MENUCASCADE", "În cascad" },
    { "MENUCASCADEKEY", "C" },
    { "MENUTILEH", "Alăturare orizontal" },
    { "MENUTILEHKEY", "o" },
    { "MENUTILEV", "Alăturare vertical" },
    { "MENUTILEVKEY", "v" },
    { "MENUWINDOW", "Fereastr" },
    { "MENUWINDOWKEY", "F" },
    { "MULTILINE", " Linii multiple" },
    { "OK", "OK" },
    { "PINGAT", "Se face ping {0} la portul {1}" },
    { "PINGREPLY", "Răspuns de la {0}: {1}ms" },
    { "PINGSUMMARY", "Durate aproximative ale curselor complete, exprimate în milisecunde:" },
    { "PINGSUMMARY2", "Minimă = {0}, maximă = {1}, medie = {2}" },
    { "ROUNDTRIP", "Cursă completă = {0}" },
    { "RBACCTXT", "{0} din {1}" },
    { "REQD", " Obligatoriu" },
    { "RTBSENT", "Bytes cursă completă transmişi = {0}" },
    { "RTBRCVD", "Bytes cursă completă primiţi = {0}" },
    { "SRVAPP", "Numele aplicaţiei utilizate în fişierul registratură." },
    { "SRVARGS", "Linia de comandă care va fi transmisă către serverul Runform, ca acceptată de către executabilul runtime Forms." },
    { "SRVHOST", "Numele gazdei care va fi contactată." },
    { "SRVPORT", "Portul de conectare a serverului; prestabilit 9000." },
    { "STATRESET", "Statisticile sesiunii sunt în curs de resetare. \nTotal curse complete = {0} \nNr. total de bytes transferaţi = {1}" },
    { "STRING", "Valoare şir" }
  };

  /**
   * Called by the ListResourceBundle machinery rather than by application code, and it returns the
   * array without copying it.
   */
  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
