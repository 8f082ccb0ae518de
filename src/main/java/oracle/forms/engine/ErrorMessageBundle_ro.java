/*
 * Supplies the Romanian texts for the Forms applet's FRM error and status messages as a
 * ListResourceBundle, so ResourceBundle.getBundle selects it for a Romanian locale and falls back
 * to its parent bundles for any key missing here. Each row of the static table maps an FRM code to
 * a MessageFormat pattern whose {n} placeholders are filled from the caller's arguments; for
 * instance FRM-92102 formatted with 3 reads "...de 3 ori fără succes." ListResourceBundle calls
 * getContents once per instance, on the first lookup, to build its key map. The keys match the
 * Portuguese bundle's codes entry for entry.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

// ---------------------------------------------------------------------
// ---    F R M - E R R O R   M E S S A G E   B U N D L E            ---
// ---------------------------------------------------------------------
/**
 * Language dependent Message Bundle for error messages of Forms Applet.
 */
public class ErrorMessageBundle_ro extends ListResourceBundle
{
	//-----------------------------------------------------------------------------
	//--- C L A S S   V A R I A B L E S                                         ---
	//-----------------------------------------------------------------------------

	/*
	 *  ErrorMessage descriptions
	 */
	private static final Object[][] sMessageStrings =
    {
	{ "FRM-92000", "eroare internă: nu se poate accesa clasa Java"},

	 /*
	 * Server Connection
	 */
	{ "FRM-92010", "Eroare fatală: parametrul serverArgs nu este setat sau este gol." },
	{ "FRM-92020", "a fost trimis un URL nevalid {0} browserului cu destinaţia {1}.\ndetalii complete: {2}" },
	{ "FRM-92022", "nu se poate lansa URL-ul {0} cu destinaţia {1}.\nDetalii complete: {2}" },
	{ "FRM-92030", "eroare internă: nicio intrare din registru pentru handleClassId={0}" },
	{ "FRM-92040", "eroare internă: nu se poate găsi clasa Java"},
	{ "FRM-92050", "eroare fatală: nu se poate stabili conexiunea la server: {0}:{1,number,#######}" },
	{ "FRM-92052", "eroare fatală: nu se poate stabili conexiunea la server, la URL-ul {0}" },
	{ "FRM-92060", "eroare fatală: nu se poate stabili conexiunea la server:\nspecificarea maşinii este eronată: {0}:{1,number,#######}" },
	{ "FRM-92062", "eroare fatală: nu se poate stabili conexiunea la server:\nspecificarea URL-ului este eronată: {0}" },
	{ "FRM-92070", "eroare internă: nu se poate instanţia clasa Java"},

	/*
	 * Deployment and other errors
	 */
	{ "FRM-92080", "eroare fatală: nu se poate executa comanda: {0} {1}.\ndetalii complete: {2}" },
	{ "FRM-92089", "eroare fatală neaşteptată la iniţializarea interfeţei cu utilizatorul appletului"},
	{ "FRM-92090", "eroare fatală neaşteptată în codul Java la client în timpul pornirii"},
	{ "FRM-92091", "eroare fatală neaşteptată în codul Java la client"},
	{ "FRM-92102", "A survenit o eroare de reţea sau un eşec al serverului.\nClientul Forms a încercat să restabilească conexiunea la server de {0} ori fără succes.\nVa trebui să reporniţi aplicaţia." },
	{ "FRM-92103", "A survenit o eroare de reţea sau un eşec al serverului.\nVa trebui să reporniţi aplicaţia." },
	{ "FRM-92104", "A survenit o eroare de reţea sau un eşec al serverului.\nSolicitarea a fost trimisă la un server de aplicaţii greşit (nu la cel care a creat sesiunea).\nClientul Forms a încercat să migreze sesiunea de {0} ori fără succes.\nVa trebui să reporniţi aplicaţia." },

	/*
	 * Reset Password
	 */
	{ "FRM-92110", "Parolele noi nu corespund. Acestea trebuie să fie identice. Schimbarea parolei a eşuat." },
	/**
	 * ~1 - registry file
	 */
	{ "FRM-92120", "Eroare fatală: fişierul de regiştri {0} lipseşte."},
	/**
	 * Client version mismatch.
	 */
	{ "FRM-92150", "Eroare fatală: versiunea clientului Web este prea nouă."},

	/**
	 * Client version mismatch.
	 */
	{ "FRM-92160", "Eroare fatală: versiunea clientului Web este prea veche."},

	/**
	 * client_url not found
	 */
	{ "FRM-92180", "Eroare fatală: JavaScript nu poate obţine URL-ul serverului.\nAceastă eroare poate surveni dacă legacy_lifecycle=true, iar JavaScript a fost dezactivat.\nÎn acest caz, va trebui să reactivaţi JavaScript, să reporniţi browserul şi să reporniţi aplicaţia." },
	/**
	 * JavaScript evaluation failed
	 */
	{ "FRM-92190", "JavaScript nu poate evalua expresia."},
	/**
	 * Nonexistent target frame.
	 */
	{ "FRM-92192", "Destinaţia {0} pentru evaluarea JavaScript nu există."},

	/**
	 * Invalid parameter 'lookAndFeel'.
	 */
	{ "FRM-92210", "valoare nevalidă {0} pentru parametrul de applet lookAndFeel. S-a folosit {1} ca valoare prestabilită."},

	/**
	 * Invalid parameter 'colorScheme'
	 */
	{ "FRM-92211", "valoare nevalidă {0} pentru parametrul de applet colorScheme. Forms va utiliza valoarea prestabilită colorScheme pentru parametrul lookAndFeel specificat."},

	/**
	 * Access to system clipboard denied
	 */
	{ "FRM-92220", "accesul la clipboardul sistemului este interzis" },

	/**
	 * EndUserMonitoring invalid URL parameter value
	 */
    { "FRM-92410", "Iniţializarea EndUserMonitoring a eşuat.\nVerificaţi dacă {0} (specificat de parametrul de applet {1}) este un URL valid." },
	/**
	 * EndUserMonitoring failed and was disabled
	 */
    { "FRM-92411", "EndUserMonitoring a eşuat şi va fi dezactivată." },
	/**
	 * EndUserMonitoring failed during data transmission
	 */
    { "FRM-92412", "eşec la trimiterea datelor EndUserMonitoring" },
	/**
	 * Class not found
	 */
    { "FRM-92420", "nu s-a putut găsi clasa de listenere {0}" },
	/**
	 * Failed to instantiate class
	 */
    { "FRM-92421", "nu s-a putut instanţia clasa de listenere {0}" },
	/**
	 * Failed to initialize class
	 */
    { "FRM-92422", "nu s-a putut iniţializa clasa de listenere {0}" },
	/**
	 * Invalid parameter value
	 */
    { "FRM-92430", "avertisment: valoarea nevalidă {0} a fost ignorată pentru parametrul {1} - s-a folosit {2} ca valoare prestabilită" },

    { "FRM-92440", "Firul {0} a fost întrerupt la aşteptarea unui mesaj de la server." },
    { "FRM-92450", "Firul {0} a fost întrerupt la aşteptarea apariţiei unui dialog." },
    { "FRM-92460", "Firul {0} a fost întrerupt la aşteptarea terminării firului de preluare a datelor LV." },
    { "FRM-92470", "nu se poate încărca imaginea {0} pentru elementul imagine" },
    { "FRM-92471", "nu se poate încărca imaginea {0} pentru butonul cu imagine" },
    { "FRM-92480", "Proprietatea {0}: valoarea specificată a condus la {1}." },

	   //
	   // NativeHTTP
	   //
	   { "FRM-92522", "se forţează utilizarea implementării HTTP native" },
	   { "FRM-92523", "se forţează utilizarea implementării Forms HTTP(S)" },
	   { "FRM-92530", "eroare la închiderea socketului: {0}" },
	   { "FRM-92540", "se realocă bufferul de ieşire pentru implementarea HTTP nativă" },
	   { "FRM-92550", "lungime negativă a conţinutului într-un răspuns la acţiunea GET pentru URL-ul {0}" },
	   { "FRM-92551", "s-a primit un răspuns negativ {0} la o citire din partea unei acţiuni GET pentru URL-ul {1}" },
	   { "FRM-92572", "Conexiunea Forms HTTP a eşuat - se renunţă după {0} încercări." },
	   { "FRM-92574", "Citirea Forms HTTP a eşuat: {0}" },
	   { "FRM-92700", "Atenţie: Dacă introduceţi % pentru a vedea toate valorile, operaţia poate dura foarte mult. Introducând criterii de reducere, timpul de execuţie scade semnificativ." },
	   { "FRM-92802", "Se efectuează reconectarea (încercarea {0} din {1})..." },
	   { "FRM-92804", "Se migrează sesiunea (încercarea {0} din {1})..." },
	   { "FRM-92810", "ID-ul sesiunii Forms este {0}" },
	   { "FRM-92812", "Versiunea applet-ului Forms este {0}" },
	   { "FRM-92816", "Modul de conectare este {0}." },
	   { "FRM-92818", "Gazda proxy este {0}, iar portul proxy este {1}." },
	   { "FRM-92820", "Implementarea HTTP nativă este utilizată pentru conexiune." },
	   { "FRM-92870", "Conexiunea Forms HTTP a reuşit după {0} încercări nereuşite." },

	/**
	 * Default error message
	 */
	{ "FRM-99999", "A survenit eroarea {0}. Pentru informaţii legate de această eroare, consultaţi fişierul cu note despre release (relnotes)."},

    };

    /**
     * Gets the lookup table for message strings.
     * @return table with messages
     */
    protected Object[][] getContents()
    {
        // Returns the shared static table itself, which ListResourceBundle reads as pairs, index 0
        // the String key and index 1 the pattern; a null in either slot makes loading throw
        // NullPointerException. In FRM-92050 and FRM-92060 the {1,number,#######} pattern prints
        // the port without grouping, so 8080 stays 8080 instead of 8.080 under Romanian
        // separators. Messages with two counters, such as FRM-92802 and FRM-92804, expect the
        // current attempt as argument 0 and the limit as argument 1, while FRM-92870 and FRM-92572
        // take only the attempt count.
        return sMessageStrings;
    }
}
