/*
 * Supplies Slovak text for the FRM- client error and status codes as a
 * java.util.ListResourceBundle whose lookup table is the static two-column array below.
 * ResourceBundle.getBundle picks this class when the requested locale is Slovak, by the "_sk"
 * suffix on the class name, and for keys it does not find here it falls back to the parent bundle.
 * getContents hands the array to ListResourceBundle, which builds a key-to-string map from it on
 * first lookup.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection; the package, the base name and the "_sk"
 * suffix together form the bundle name that lookup searches for.
 */
public class ErrorMessageBundle_sk extends ListResourceBundle
{
  /**
   * Each row pairs an FRM- code key with a message in java.text.MessageFormat pattern syntax: {0},
   * {1} and {2} are argument slots a caller fills, and {1,number,#######} formats a number with no
   * grouping separator, so a port of 9001 comes out as "9001" and not split by a locale separator.
   * "\n" breaks the text into lines. Keys must be unique and no key or value may be null, because
   * ListResourceBundle throws NullPointerException on a null entry when it loads the table.
   */
  private static final Object[][] sMessageStrings = {
    { "FRM-92000", "interná chyba: prístup k triede Java nie je možný" },
    { "FRM-92010", "Závažná chyba: parameter serverArgs nie je nastavený alebo je prázdny." },
    { "FRM-92020", "neplatná adresa URL {0} odoslaná do prehľadávača s cieľom {1}.\nDetaily: {2}" },
    { "FRM-92022", "adresu URL {0} nie je možné spustiť s cieľom {1}.\nÚplné informácie: {2}" },
    { "FRM-92030", "interná chyba: neexistuje položka registra pre handleClassId={0}" },
    { "FRM-92040", "interná chyba: trieda Java sa nenašla" },
    { "FRM-92050", "závažná chyba: nepodarilo sa pripojiť na server: {0}:{1,number,#######}" },
    { "FRM-92052", "závažná chyba: nepodarilo sa pripojiť na server na adrese URL {0}" },
    { "FRM-92060", "závažná chyba: nepodarilo sa pripojiť na server:\nnesprávna špecifikácia počítača: {0}:{1,number,#######}" },
    { "FRM-92062", "závažná chyba: nepodarilo sa pripojiť na server:\nnesprávna špecifikácia adresy URL: {0}" },
    { "FRM-92070", "interná chyba: triedu Java nie je možné inštanciovať" },
    { "FRM-92080", "závažná chyba: nie je možné vykonať príkaz: {0} {1}.\nDetaily: {2}" },
    { "FRM-92089", "neočakávaná závažná chyba počas inicializácie používateľského rozhrania apletu" },
    { "FRM-92090", "neočakávaná závažná chyba v kóde Java na strane klienta počas spustenia" },
    { "FRM-92091", "neočakávaná závažná chyba v kóde Java na strane klienta" },
    { "FRM-92102", "Došlo k sieťovej chybe alebo zlyhaniu servera.\nKlient systému Forms sa {0}-krát neúspešne pokúsil o pripojenie na server.\nBudete musieť reštartovať aplikáciu." },
    { "FRM-92103", "Došlo k sieťovej chybe alebo zlyhaniu servera.\nBudete musieť reštartovať aplikáciu." },
    { "FRM-92104", "Došlo k sieťovej chybe alebo zlyhaniu servera.\nPožiadavka bola odoslaná na nesprávny aplikačný server (nie na ten, ktorý vytvoril reláciu).\nKlient systému Forms sa {0}-krát neúspešne pokúsil o migráciu relácie.\nBudete musieť reštartovať aplikáciu." },
    { "FRM-92110", "Nové heslá sa nezhodujú.  Musia byť identické.  Zmena hesla zlyhala." },
    { "FRM-92120", "Závažná chyba: súbor registra {0} chýba." },
    { "FRM-92150", "Závažná chyba: verzia web klienta je príliš nová." },
    { "FRM-92160", "Závažná chyba: verzia web klienta je príliš stará." },
    { "FRM-92180", "Závažná chyba: JavaScript nedokáže získať URL servera.\nTáto situácia môže nastať v prípade, ak legacy_lifecycle=true a JavaScript je deaktivovaný.\nV takom prípade je potrebné znova aktivovať JavaScript, reštartovať prehľadávač a potom reštartovať aplikáciu." },
    { "FRM-92190", "JavaScript nedokáže vyhodnotiť výraz." },
    { "FRM-92192", "Cieľové {0} pre hodnotenie skriptu JavaScript neexistuje." },
    { "FRM-92210", "neplatná hodnota {0} pre parameter apletu lookAndFeel. Predvolí sa na {1}." },
    { "FRM-92211", "neplatná hodnota {0} pre parameter apletu colorScheme. Forms použije predvolenú hodnotu colorScheme pre zadaný parameter lookAndFeel." },
    { "FRM-92220", "prístup do systémovej schránky zamietnutý" },
    { "FRM-92410", "Inicializácia EndUserMonitoring zlyhala.\nOverte, či adresa {0} (zadaná parametrom apletu {1}) je platnou adresou URL." },
    { "FRM-92411", "EndUserMonitoring zlyhalo a bude deaktivované." },
    { "FRM-92412", "odoslanie dát EndUserMonitoring zlyhalo" },
    { "FRM-92420", "nenašla sa trieda prijímača {0}" },
    { "FRM-92421", "nepodarilo sa inštanciovať triedu prijímača {0}" },
    { "FRM-92422", "nepodarilo sa inicializovať triedu prijímača {0}" },
    { "FRM-92430", "upozornenie: neplatná hodnota {0} ignorovaná pre parameter {1} -  predvolí sa na {2}" },
    { "FRM-92440", "Vlákno {0} bolo prerušené počas čakania na hlásenie zo servera." },
    { "FRM-92450", "Vlákno {0} bolo prerušené počas čakania na zobrazenie dialógového okna." },
    { "FRM-92460", "Vlákno {0} bolo prerušené počas čakania na ukončenie vlákna vyvolania dát zoznamu hodnôt." },
    { "FRM-92470", "nepodarilo sa zaviesť obrázok {0} pre obrazovú položku" },
    { "FRM-92471", "nie je možné zaviesť obrázok {0} pre položku tlačidla ikony" },
    { "FRM-92480", "Vlastnosť {0}: zadaná hodnota spôsobila {1}." },
    { "FRM-92522", "vynútenie použitia natívnej implementácie HTTP" },
    { "FRM-92523", "vynútenie použitia implementácie Forms HTTP(S)" },
    { "FRM-92530", "chyba pri zatváraní soketu: {0}" },
    { "FRM-92540", "prebieha opätovná alokácia výstupného buffera pre natívnu implementáciu HTTP" },
    { "FRM-92550", "záporná dĺžka obsahu v odozve na požiadavku GET pre URL {0}" },
    { "FRM-92551", "záporná odozva ({0}) na čítanie v zastúpení požiadavky GET pre URL {1}" },
    { "FRM-92572", "Pripojenie HTTP aplikácie Forms zlyhalo - ukončuje sa po {0} pokusoch." },
    { "FRM-92574", "Čítanie Forms HTTP zlyhalo: {0}" },
    { "FRM-92700", "Upozornenie: Ak zadáte %, zobrazia sa všetky hodnoty, čo môže trvať veľmi dlho. Proces podstatne zrýchlite zadaním kritérií na zredukovanie zoznamu." },
    { "FRM-92802", "Opätovné nadväzovanie spojenia (pokus {0} z {1})..." },
    { "FRM-92804", "Prebieha migrácia (pokus {0} z {1})..." },
    { "FRM-92810", "ID relácie systému Forms je {0}" },
    { "FRM-92812", "Verzia apletu systému Forms je {0}" },
    { "FRM-92816", "Režim pripojenia je {0}." },
    { "FRM-92818", "Hostiteľ pre proxy je {0} a port proxy je {1}." },
    { "FRM-92820", "Pre pripojenie sa používa natívna implementácia HTTP." },
    { "FRM-92870", "Pripojenie HTTP systému Forms úspešné. Počet neúspešných pokusov: {0}." },
    { "FRM-99999", "Vyskytla sa chyba {0}. Informácie o tejto chybe nájdete v súbore poznámok k vydaniu (relnotes)." },
  };

  /**
   * ListResourceBundle calls this when the bundle first needs its lookup map, not application code
   * directly; it returns the static array itself rather than a copy, so all instances share the
   * same rows and any change to a row would be seen by every one of them.
   */
  protected Object[][] getContents()
  {
    // A code absent from the array makes getString try the parent bundle and then throw
    // MissingResourceException if no bundle has it; FRM-92102 takes a retry count as {0}, so
    // formatting it with 3 yields text containing "sa 3-krát neúspešne pokúsil".
    return sMessageStrings;
  }
}
