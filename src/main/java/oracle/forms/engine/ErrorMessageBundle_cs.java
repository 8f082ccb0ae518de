/*
 * Supplies Czech texts for the same FRM- message keys as ErrorMessageBundle, as a
 * ListResourceBundle whose getContents exposes a static key/value table. ResourceBundle.getBundle
 * picks this class, by its _cs suffix, when the requested locale's language is Czech, and chains
 * ErrorMessageBundle behind it as parent, so a key missing here is looked up there. Each pattern
 * uses the MessageFormat placeholders of its counterpart, so a caller passes the same arguments
 * whatever the locale. Long texts are split into literals joined with +, which the compiler folds
 * into one string constant, so the split points do not change the message.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 *
 *  Engine error messages
 */
public class ErrorMessageBundle_cs extends ListResourceBundle
{

  /**
   * Must be public and without parameters because ResourceBundle.getBundle instantiates the class
   * by reflection; it sets no state since the messages live in the static array shared by every
   * instance.
   */
  public ErrorMessageBundle_cs()
  {
  }
  /**
   *  get the message strings
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array, which ListResourceBundle reads into its lookup table on
    // first use; a null key or value there raises NullPointerException at that point. Placeholder
    // numbering follows the base bundle, since one argument list serves both: for FRM-92102 with
    // the argument 3 the pattern yields "Klient Forms se 3krát", the count joined directly to the
    // following word, while FRM-92050 keeps {1,number,#######}, so port 9000 prints as 9000
    // without a grouping separator. For FRM-92802 the arguments 2 and 5 give "Opakované připojení
    // (pokus 2 z 5)...".
    return sMessageStrings;
  }


  /**
   *  Message strings
   */
  static final private Object[][] sMessageStrings =
  {
    { "FRM-92000", "vnitřní chyba: nelze přistupovat ke třídě Java" },

    { "FRM-92010",
    "Kritická chyba: parametr serverArgs není nastavený, nebo je prázdný." },

    { "FRM-92020",
    "do prohlížeče byla odeslána neplatná adresa URL {0} s cílem "
    +"{1}\nPodrobnosti: {2}" },

    { "FRM-92022", "nelze spustit URL {0} s cílem {1}.\nveškeré podrobnosti: "
    +"{2}" },

    { "FRM-92030","vnitřní chyba: neexistuje žádná položka registru pro handleClassId={0}" },

    { "FRM-92040", "vnitřní chyba: nelze najít třídu Java" },

    { "FRM-92050", "kritická chyba: nelze se připojit k serveru: {0}:{1,number,#######}" },

    { "FRM-92052", "kritická chyba: nelze se připojit k serveru na adrese URL {0}" },

    { "FRM-92060",
    "kritická chyba: nelze se připojit k serveru:\nšpatná specifikace počítače: {0}:{1,number,#######}" },

    { "FRM-92062",
    "kritická chyba: nelze se připojit k serveru:\nšpatná specifikace URL: "
    +"{0}" },

    { "FRM-92070", "vnitřní chyba: nelze vytvořit instanci třídy Java" },

    { "FRM-92080", "kritická chyba: nelze provést příkaz: {0} {1}.\nPodrobnosti: {2}" },

    { "FRM-92089",
    "neočekávaná kritická chyba při inicializaci uživatelského rozhraní "
    +"appletu" },

    { "FRM-92090",
    "neočekávaná kritická chyba v klientském kódu Java během jeho spouštění" },

    { "FRM-92091", "neočekávaná kritická chyba v klientském kódu Java" },

    { "FRM-92102",
    "Došlo k síťové chybě nebo selhání serveru.\nKlient Forms se {0}krát "
    +"pokusil znovu neúspěšně navázat připojení se serverem.\nJe nutné "
    +"restartovat aplikaci." },

    { "FRM-92103",
    "Došlo k síťové chybě nebo selhání serveru.\nJe nutné restartovat aplikaci." },

    { "FRM-92104",
    "Došlo k síťové chybě nebo selhání serveru.\nPožadavek byl odeslán na "
    +"nesprávný aplikační server (místo toho, na němž byla vytvořena relace)."
    +"\nKlient Forms se {0}krát pokusil "
    +"znovu neúspěšně o migraci relace.\nJe nutné restartovat aplikaci." },

    { "FRM-92110",
    "Nová hesla se neshodují. Hesla musí být stejná. Změna hesla se nezdařila." },

    { "FRM-92120", "Kritická chyba: soubor registru {0} schází." },

    { "FRM-92150", "Kritická chyba: příliš nová verze webového klienta." },

    { "FRM-92160", "Kritická chyba: příliš stará verze webového klienta." },

    { "FRM-92180",
    "Kritická chyba: JavaScript nedokáže získat adresu URL serveru."
    +"\nK tomu může dojít, pokud je podmínka legacy_lifecycle=true a JavaScript "
    +"byl deaktivován.\nV takovém případě budete muset znovu aktivovat "
    +"JavaScript, restartovat prohlížeč a restartovat aplikaci." },

    { "FRM-92190", "Skript JavaScript nemůže vyhodnotit výraz." },

    { "FRM-92192", "Cíl {0} pro vyhodnocení JavaScript neexistuje." },

    { "FRM-92210", "neplatná hodnota {0} pro parametr apletu lookAndFeel. "
    +"Bude nastavena výchozí hodnota {1}." },

    { "FRM-92211", "neplatná hodnota {0} pro parametr apletu colorScheme. "
    +"U formulářů se pro zadaný aplet lookAndFeel použije výchozí aplet "
    +"colorScheme." },

    { "FRM-92220", "přístup do systémové schránky byl odepřen" },

    { "FRM-92410", "Selhala inicializace procesu EndUserMonitoring.\nOvěřte, "
    +"zda {0} (zadaná parametrem appletu {1}) je platná adresa URL." },

    { "FRM-92411", "Proces sledování EndUserMonitoring selhal a bude "
    +"deaktivován." },

    { "FRM-92412", "selhalo odeslání dat sledování koncového uživatele" },

    { "FRM-92420", "nelze najít třídu modulu listener {0}" },

    { "FRM-92421", "nelze vytvořit instanci třídy modulu listener {0}." },

    { "FRM-92422", "nelze inicializovat třídu modulu listener {0}" },

    { "FRM-92430",
    "varování: neplatná hodnota {0} ignorována pro parametr {1} "
    +"- nastavení na výchozí hodnotu {2}" },

    { "FRM-92440",
    "Podproces {0} byl při čekání na zprávu ze serveru přerušen." },

    { "FRM-92450",
    "Podproces {0} byl při čekání na zobrazení dialogového okna přerušen." },

    { "FRM-92460",
    "Podproces {0} byl během čekání na ukončení podprocesu čekání na "
    +"načtení dat seznamu hodnot přerušen." },

    { "FRM-92470", "nelze načíst obrázek {0} pro položku obrázku" },

    { "FRM-92471", "nelze načíst obrázek {0} pro položku ikonického tlačítka" },

    { "FRM-92480", "Vlastnost {0}: zadaná hodnota způsobila {1}." },

    { "FRM-92522", "vynucení použití nativní implementace protokolu HTTP" },

    { "FRM-92523", "vynucení použití implementace protokolu Forms HTTP(S)" },

    { "FRM-92530", "chyba při zavírání soketu: {0}" },

    { "FRM-92540", "opětovné přidělení vyrovnávací paměti výstupu pro nativní "
    +"implementaci protokolu HTTP" },

    { "FRM-92550", "záporná délka obsahu v reakci na příkaz GET u adresy URL {0}" },

    { "FRM-92551", "záporná reakce ({0}) na čtení jménem příkazu GET pro "
    +"adresu URL {1}" },

    { "FRM-92572", "Připojení protokolu Forms HTTP selhalo - ukončení po "
    +"{0} pokusech." },

    { "FRM-92574", "Čtení protokolu Forms HTTP selhalo: {0}" },

    { "FRM-92700", "Varování: Zadání hodnoty % k zobrazení všech hodnot může "
    +"trvat velmi dlouho. Zadání kritérií, která lze použít k omezení seznamu,"
    +" může být mnohem rychlejší." },

    { "FRM-92802", "Opakované připojení (pokus {0} z {1})..." },

    { "FRM-92804", "Přenášení relace (pokus {0} z {1})..." },

    { "FRM-92810", "ID relace serveru Forms je {0}" },

    { "FRM-92812", "Verze apletu Forms je {0}" },

    { "FRM-92816", "Režim připojení je {0}." },

    { "FRM-92818", "Hostitelský počítač proxy je {0} a port proxy je {1}." },

    { "FRM-92820",
    "Pro připojení se používá nativní implementace protokolu HTTP." },

    { "FRM-92870",
    "Připojení protokolu Forms HTTP bylo po {0} neúspěšných pokusech úspěšné." },

    { "FRM-99999",
    "Došlo k chybě {0}. Informace o této chybě naleznete v souboru poznámek k "
    +"verzi (relnotes)." }
  };
}
