/*
 * Supplies Swedish text for the FRM- client error and status codes, with exactly the same keys as
 * the Slovak bundle, as a java.util.ListResourceBundle backed by the static array below.
 * ResourceBundle.getBundle chooses this class for a Swedish locale through the "_sv" suffix, and
 * keys missing here fall back to the parent bundle. getContents is the single hook through which
 * ListResourceBundle reads the table.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Must remain public with its implicit no-argument constructor so that ResourceBundle.getBundle
 * can instantiate it reflectively from the bundle name built from package, base name and "_sv".
 */
public class ErrorMessageBundle_sv extends ListResourceBundle
{
  /**
   * Messages follow java.text.MessageFormat rules: FRM-92802 formatted with 2 and 5 gives
   * "Återansluter (försök 2 av 5)...", and the "%" in FRM-92700 is plain text to MessageFormat.
   * None of these strings contains an apostrophe; a message that needs one must write it as two
   * single quotes, since MessageFormat treats a lone single quote as the start of quoted text and
   * drops it. Each key must be unique and non-null, and each value non-null.
   */
  private static final Object[][] sMessageStrings = {
    { "FRM-92000", "internt fel: ingen åtkomst till Java-klassen" },
    { "FRM-92010", "Oåterkalleligt fel: parametern serverArgs är inte inställd eller så är den tom." },
    { "FRM-92020", "ogiltig URL {0} skickat till webbläsaren med målet {1}\nfullständig information: {2}" },
    { "FRM-92022", "kan inte öppna URL {0} med målet {1}.\nalla detaljer: {2}" },
    { "FRM-92030", "internt fel: ingen registerpost för handleClassId={0}" },
    { "FRM-92040", "internt fel: hittar inte Java-klassen" },
    { "FRM-92050", "oåterkalleligt fel: kan inte ansluta till servern: {0}:{1,number,#######}" },
    { "FRM-92052", "oåterkalleligt fel: kan inte ansluta till servern på URL {0}" },
    { "FRM-92060", "oåterkalleligt fel: kan inte ansluta till servern:\nogiltig maskinspecifikation: {0}:{1,number,#######}" },
    { "FRM-92062", "oåterkalleligt fel: kan inte ansluta till servern:\nogiltig URL-specifikation: {0}" },
    { "FRM-92070", "internt fel: kan inte instansiera Java-klassen" },
    { "FRM-92080", "oåterkalleligt fel: kan inte köra kommandot: {0} {1}.\nfullständig information: {2}" },
    { "FRM-92089", "oväntat allvarligt fel inträffade vid initiering av appletens användargränssnitt" },
    { "FRM-92090", "oväntat allvarligt fel på klientsidans Java-kod under start" },
    { "FRM-92091", "oväntat allvarligt fel på klientsidans Java-kod" },
    { "FRM-92102", "Ett nätverksfel eller serverfel har inträffat.\nForms-klienten har försökt att återupprätta anslutningen till servern {0} gång(er) utan att lyckas.\nDu måste starta om applikationen." },
    { "FRM-92103", "Ett nätverksfel eller serverfel har inträffat.\nDu måste starta om applikationen." },
    { "FRM-92104", "Ett nätverksfel eller serverfel har inträffat.\nBegäran skickades till fel applikationsserver (inte till den som skapade sessionen).\nForms-klienten har försökt att migrera sessionen {0} gång(er) utan att lyckas.\nDu måste starta om applikationen." },
    { "FRM-92110", "Nya lösenord matchar inte. De måste vara identiska. Lösenordsbytet utförs ej." },
    { "FRM-92120", "Oåterkalleligt fel: registerfilen {0} saknas." },
    { "FRM-92150", "Oåterkalleligt fel: webbklientversionen är för ny." },
    { "FRM-92160", "Oåterkalleligt fel: webbklientversionen är för gammal." },
    { "FRM-92180", "Oåterkalleligt fel: JavaScript-skriptet kunde inte hämta serverns URL.\nDetta kan inträffa om legacy_lifecycle=true och JavaScript har avaktiverats.\nI så fall måste du aktivera JavaScript, starta om webbläsaren och starta om applikationen." },
    { "FRM-92190", "JavaScript kunde inte utvärdera uttryck." },
    { "FRM-92192", "Målet {0} för JavaScript-utvärdering finns inte." },
    { "FRM-92210", "ogiltigt värde {0} för appletparametern lookAndFeel. Återgår till {1}." },
    { "FRM-92211", "ogiltigt värde {0} för appletparametern colorScheme. Formulär använder standardmässig colorScheme för angiven lookAndFeel." },
    { "FRM-92220", "åtkomst till systemets urklipp nekades" },
    { "FRM-92410", "Initiering av EndUserMonitoring utfördes inte.\nKontrollera att {0} (anges i appletparametern {1}) är en giltig URL." },
    { "FRM-92411", "EndUserMonitoring utfördes inte och kommer att avaktiveras." },
    { "FRM-92412", "kunde inte skicka EndUserMonitoring-data" },
    { "FRM-92420", "kunde inte hitta lyssnarklassen {0}" },
    { "FRM-92421", "kunde inte skapa en instans för lyssnarklassen {0}" },
    { "FRM-92422", "kunde inte initiera lyssnarklassen {0}" },
    { "FRM-92430", "varning: ogiltigt värde {0} ignoreras för parametern {1} - återställer till {2}" },
    { "FRM-92440", "Programtråden {0} avbröts vid väntan på ett meddelande från servern." },
    { "FRM-92450", "Programtråden {0} avbröts vid väntan på att en dialogruta skulle visas." },
    { "FRM-92460", "Programtråden {0} avbröts vid väntan på att hämtningstråden för värdelistdata skulle ta slut." },
    { "FRM-92470", "kan inte ladda bilden {0} för bildobjektet" },
    { "FRM-92471", "kan inte ladda bilden {0} för ikoniskt knappobjekt" },
    { "FRM-92480", "Egenskap {0}: angivet värd har orsakat {1}." },
    { "FRM-92522", "tvingad användning av ursprunglig HTTP-implementering" },
    { "FRM-92523", "tvingad användning av Forms HTTP(S)-implementeringen" },
    { "FRM-92530", "fel vid stängning av socket: {0}" },
    { "FRM-92540", "omallokering av utdatabuffert för ursprunglig HTTP-implementering" },
    { "FRM-92550", "negativ innehållslängd för ett svar på ett GET till URL {0}" },
    { "FRM-92551", "negativt svar ({0}) för en avläsning på uppdrag av ett GET till URL {1}" },
    { "FRM-92572", "Forms HTTP-anslutning utfördes inte - ger upp efter {0} försök." },
    { "FRM-92574", "Forms HTTP-läsning utfördes inte: {0}" },
    { "FRM-92700", "Varning: Att ange % för att se alla värden kan ta mycket lång tid. Om du anger villkor som kan minska listan kan sökningen gå väsentligt fortare." },
    { "FRM-92802", "Återansluter (försök {0} av {1})..." },
    { "FRM-92804", "Migrerar session (försök {0} av {1})..." },
    { "FRM-92810", "Forms-sessionens id är {0}" },
    { "FRM-92812", "Versionen på Forms Applet är {0}" },
    { "FRM-92816", "Anslutningsläget är {0}." },
    { "FRM-92818", "Proxyvärddatorn är {0}, och proxyporten är {1}." },
    { "FRM-92820", "Ursprunglig HTTP-implementering används för anslutningen." },
    { "FRM-92870", "Forms HTTP-anslutning lyckades efter {0} misslyckade försök." },
    { "FRM-99999", "Felet {0} har inträffat. Läs filen med versionsinformation (relnotes) för att få information om det här felet." },
  };

  /**
   * Called by ListResourceBundle when it first builds its lookup map; it returns the shared static
   * array directly, so every instance of this bundle reads the same rows.
   */
  protected Object[][] getContents()
  {
    // For FRM-92050 the {1,number,#######} slot prints a port of 8080 as "8080", so the message
    // ends with the host name from {0}, a colon and "8080", with no thousands separator inserted.
    return sMessageStrings;
  }
}
