/*
 * Supplies the Danish texts for the client's FRM-92xxx and FRM-99999 messages through Java's
 * ResourceBundle mechanism, so a lookup under a Danish locale can resolve a message code to a
 * translated pattern. ListResourceBundle calls getContents and indexes the returned key/value
 * pairs itself, so the class only hands over one static table. Each value is a
 * java.text.MessageFormat-style pattern whose {n} placeholders are filled by the caller after
 * lookup.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The _da suffix is what ResourceBundle.getBundle matches against a Danish locale; a code not
 * listed here is looked up in the parent bundle, and a MissingResourceException follows only if no
 * bundle in the chain has it.
 */
public class ErrorMessageBundle_da extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates the bundle reflectively through a public no-argument
   * constructor, so this must stay public and parameterless even though it does nothing.
   */
  public ErrorMessageBundle_da()
  {
  }

  /**
   * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
   * lookup table, so every row must be a two-element array of a String key and a non-null value; a
   * null key or value makes that load fail with a NullPointerException.
   */
  protected Object[][] getContents()
  {
    // Hands back the shared static table itself rather than a copy, so nothing may write into it
    // after class loading.
    return sMessageStrings;
  }

  /**
   * Maps codes to raw patterns that a lookup returns unformatted: FRM-92802 with arguments 2 and 5
   * formats to "Opretter forbindelse igen (forsøg 2 af 5)...". The {1,number,#######} port field
   * has no grouping, so port 9001 prints as 9001 instead of 9.001 under Danish separators, and the
   * doubled quote in URL''en formats to a single apostrophe, while a lone quote would start quoted
   * text in MessageFormat.
   */
  private static final Object sMessageStrings[][] = {
    {
      "FRM-92000", "intern fejl: har ikke adgang til Java-klasse"
    }, {
      "FRM-92010", "Alvorlig fejl: serverArgs-parameter er enten ikke sat eller er tom."
    }, {
      "FRM-92020", "ugyldig URL {0} sendt til browser med m\u00E5l {1}.\nalle detaljer: {2}"
    }, {
      "FRM-92022", "kan ikke starte URL''en {0} med m\u00E5let {1}.\nalle detaljer: {2}"
    }, {
      "FRM-92030", "intern fejl: ingen registreringspost til handleClassId={0}"
    }, {
      "FRM-92040", "intern fejl: kan ikke finde Java-klasse"
    }, {
      "FRM-92050", "alvorlig fejl: kan ikke oprette forbindelse til serveren: {0}:{1,number,#######}"
    }, {
      "FRM-92052", "alvorlig fejl: kan ikke oprette forbindelse til serveren med URL {0}"
    }, {
      "FRM-92060", "alvorlig fejl: kan ikke oprette forbindelse til serveren:\nugyldig maskinangivelse: {0}:{1,number,#######}"
    }, {
      "FRM-92062", "alvorlig fejl: kan ikke oprette forbindelse til serveren:\nugyldig URL angivet: {0}"
    }, {
      "FRM-92070", "intern fejl: kan ikke instantiere Java-klasse"
    }, {
      "FRM-92080", "alvorlig fejl: kan ikke udf\u00F8re kommando: {0} {1}.\nalle detaljer: {2}"
    }, {
      "FRM-92089", "uventet alvorlig fejl under initialisering af applets brugergr\u00E6nseflade"
    }, {
      "FRM-92090", "uventet alvorlig fejl i klientens Java-kode under start"
    }, {
      "FRM-92091", "uventet alvorlig fejl i klientens Java-kode"
    }, {
      "FRM-92102", "Der er opst\u00E5et en netv\u00E6rks- eller serverfejl.\nForms-klienten har forg\u00E6ves fors\u00F8gt at genetablere forbindelsen til serveren {0} gang(e).\nDu skal genstarte applikationen."
    }, {
      "FRM-92103", "Der er opst\u00E5et en netv\u00E6rks- eller serverfejl.\nDu skal genstarte applikationen."
    }, {
      "FRM-92104", "Der er opst\u00E5et en netv\u00E6rks- eller serverfejl.\nAnmodningen blev sendt til den forkerte applikationsserver (ikke den, der har oprettet sessionen).\nForms-klienten har forg\u00E6ves fors\u00F8gt at migrere sessionen {0} gang(e).\nDu skal genstarte applikationen."
    }, {
      "FRM-92110", "De nye adgangskoder matcher ikke. De skal v\u00E6re identiske. \u00C6ndring af adgangskode fejlede."
    }, {
      "FRM-92120", "alvorlig fejl: registreringsfil {0} mangler."
    }, {
      "FRM-92150", "alvorlig fejl: versionen af webklienten er for ny."
    }, {
      "FRM-92160", "alvorlig fejl: versionen af webklienten er for gammel."
    }, {
      "FRM-92180", "Alvorlig fejl: JavaScript kunne ikke hente server-URL.\nDet kan ske, hvis legacy_lifecycle=true og JavaScript er blevet deaktiveret.\nHvis det er sket, skal du genaktivere JavaScript og genstarte din browser og din applikation."
    }, {
      "FRM-92190", "JavaScript kan ikke evaluere udtryk."
    }, {
      "FRM-92192", "M\u00E5l {0} for JavaScript-evaluering findes ikke."
    }, {
      "FRM-92210", "ugyldig v\u00E6rdi {0} for applet-parameteren lookAndFeel. Bruger som standard {1}."
    }, {
      "FRM-92211", "ugyldig v\u00E6rdi {0} for applet-parameteren colorScheme. Forms bruger standard-colorScheme til den angivne lookAndFeel."
    }, {
      "FRM-92220", "adgang til systemets udklipsholder blev n\u00E6gtet"
    }, {
      "FRM-92410", "EndUserMonitoring-initialisering fejlede.\nKontroll\u00E9r, at {0} (der er angivet af applet-parameteren {1}) er en gyldig URL."
    }, {
      "FRM-92411", "EndUserMonitoring fejlede og deaktiveres."
    }, {
      "FRM-92412", "kunne ikke sende EndUserMonitoring-data."
    }, {
      "FRM-92420", "kunne ikke finde listener-klasse {0}"
    }, {
      "FRM-92421", "kunne ikke instantiere listener-klasse {0}"
    }, {
      "FRM-92422", "kunne ikke initialisere listener-klasse {0}"
    }, {
      "FRM-92430", "advarsel: ugyldig v\u00E6rdi {0} ignoreret for parameteren {1} -  bruger {2} som standard"
    }, {
      "FRM-92440", "Tr\u00E5den {0} blev afbrudt, mens den ventede p\u00E5 en meddelelse fra serveren."
    }, {
      "FRM-92450", "Tr\u00E5den {0} blev afbrudt, mens den ventede p\u00E5, at en dialogboks skulle vises."
    }, {
      "FRM-92460", "Tr\u00E5den {0} blev afbrudt, mens den ventede p\u00E5, at tr\u00E5den til hentning af LOV-data skulle afsluttes."
    }, {
      "FRM-92470", "kan ikke indl\u00E6se billedet {0} til billedelement"
    }, {
      "FRM-92471", "kan ikke indl\u00E6se billedet {0} til det ikoniserede knapelement"
    }, {
      "FRM-92480", "Egenskab {0}: angivet v\u00E6rdi har for\u00E5rsaget {1}."
    }, {
      "FRM-92522", "gennemtvinger brug af den lokale HTTP-implementering"
    }, {
      "FRM-92523", "gennemtvinger brug af Forms-HTTP(S)-implementeringen"
    }, {
      "FRM-92530", "fejl under lukning af socket: {0}"
    }, {
      "FRM-92540", "allokerer outputbuffer igen til lokal HTTP-implementering"
    }, {
      "FRM-92550", "negativ indholdsl\u00E6ngde for et svar p\u00E5 en GET til URL {0}"
    }, {
      "FRM-92551", "negativt svar ({0}) p\u00E5 en l\u00E6sning p\u00E5 vegne af en GET til URL {1}"
    }, {
      "FRM-92572", "Forms-HTTP-forbindelse fejlede - opgiver efter {0} fors\u00F8g."
    }, {
      "FRM-92574", "Forms-HTTP-l\u00E6sning fejlede: {0}"
    }, {
      "FRM-92700", "Advarsel: Det kan tage lang tid, hvis du indtaster % for at hente alle v\u00E6rdier. Hvis du angiver kriterier, der kan bruges til at minimere listen, g\u00E5r det meget hurtigere."
    }, {
      "FRM-92802", "Opretter forbindelse igen (fors\u00F8g {0} af {1})..."
    }, {
      "FRM-92804", "Migrerer session (fors\u00F8g {0} af {1})..."
    }, {
      "FRM-92810", "Forms-session-ID er {0}"
    }, {
      "FRM-92812", "Forms Applet-version er {0}"
    }, {
      "FRM-92816", "Forbindelsestilstanden er {0}."
    }, {
      "FRM-92818", "Proxy-v\u00E6rten er {0}, og proxy-porten er {1}."
    }, {
      "FRM-92820", "En lokal HTTP-implementering bruges til forbindelsen."
    }, {
      "FRM-92870", "Forms-HTTP-forbindelse lykkedes efter {0} mislykkede fors\u00F8g."
    }, {
      "FRM-99999", "Fejl {0} opst\u00E5et. Se filen med release notes (relnotes) for at f\u00E5 oplysninger om denne fejl."
    }
  };

}
