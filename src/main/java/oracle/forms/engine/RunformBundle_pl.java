/*
 * Supplies the Polish text for a fixed set of message keys, so that java.util.ResourceBundle
 * lookups under a Polish locale resolve here. ResourceBundle.getBundle picks this class by its _pl
 * name suffix and calls getContents, which hands over the static key/value table. Keys not found
 * here fall back to the parent bundle.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_pl extends ListResourceBundle
{
  /**
   * Each row is a key and its translation. The values are written for MessageFormat-style
   * substitution, so {0} and {1} are positional arguments that a lookup returns unfilled. Leading
   * spaces, as in " alt ", and the embedded \n breaks in STATRESET are kept verbatim.
   */
  private static final Object[][] sMessageStrings =
  {
    { "ALT", " alt " },
    { "CANCEL", "Anuluj" },
    { "DETAILS", "Szczegóły..." },
    { "FIND", " Znajdź" },
    { "HOSTERROR", "Host nieosiągalny. Proszę spróbować zwiększyć wartość parametru pingWait." },
    { "INTEGER", "Wartość całkowita" },
    { "LATRES", "Wynik sprawdzania opóźnienia {0}: {1}" },
    { "LOV", " Lista wartości" },
    { "MENUCASCADE", "Kaskadowo" },
    { "MENUCASCADEKEY", "K" },
    { "MENUTILEH", "Sąsiadująco poziomo" },
    { "MENUTILEHKEY", "m" },
    { "MENUTILEV", "Sąsiadująco pionowo" },
    { "MENUTILEVKEY", "p" },
    { "MENUWINDOW", "Okno" },
    { "MENUWINDOWKEY", "O" },
    { "MULTILINE", " Wielowierszowo" },
    { "OK", "OK" },
    { "PINGAT", "Badanie ping: {0} na porcie {1}" },
    { "PINGREPLY", "Odpowiedź od {0}: {1} ms" },
    { "PINGSUMMARY", "Przybliżony czas przesłania w obu kierunkach (w ms):" },
    { "PINGSUMMARY2", "Minimum = {0}, maksimum = {1}, średnio = {2}" },
    { "ROUNDTRIP", "Przesłanie w obu kierunkach = {0}" },
    { "RBACCTXT", "{0} z {1}" },
    { "REQD", " Wymagane" },
    { "RTBSENT", "Przesłanie w obu kierunkach (bajty wysłane) = {0}" },
    { "RTBRCVD", "Przesłanie w obu kierunkach (bajty odebrane) = {0}" },
    { "SRVAPP", "Nazwa aplikacji używana w pliku rejestru." },
    { "SRVARGS", "Wiersz poleceń do przekazania serwerowi Runform, w postaci akceptowanej przez plik wykonywalny Forms Runtime." },
    { "SRVHOST", "Nazwa komputera, z którym nastąpi kontakt." },
    { "SRVPORT", "Port, na którym słucha serwer, domyślnie 9000." },
    { "STATRESET", "Statystyki sesji są resetowane. \nŁączna liczba przejść w obu kierunkach = {0} \nŁączna liczba przesłanych bajtów = {1}" },
    { "STRING", "Wartość napisowa" }
  };

  /**
   * Returns the shared table itself rather than a copy. ListResourceBundle reads it once, on the
   * first lookup, into its own map.
   */
  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
