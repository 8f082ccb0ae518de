/*
 * Provides the Czech-locale strings for the runform engine under the same keys as the other locale
 * bundles. getBundle creates it through the empty constructor, and ListResourceBundle turns the
 * pairs from getContents into its lookup table on first use.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_cs extends ListResourceBundle
{

    /**
     * Only the key matters for lookup, so the order of the pairs does not. STATRESET holds two \n
     * breaks, so its text spans three lines, with {0} and {1} on the last two. If passed to
     * MessageFormat.format with arguments "a" and "b", RBACCTXT yields "a z b". MENUTILEHKEY is
     * the lowercase v that appears in its label, so its case matches the label text.
     */
    private static final Object sMessageStrings[][] = {
        {
            "ALT", " alt "
        }, {
            "CANCEL", "Zru\u0161it"
        }, {
            "DETAILS", "Podrobnosti..."
        }, {
            "FIND", " Naj\u00EDt"
        }, {
            "HOSTERROR", "Nedostupn\u00FD hostitelsk\u00FD po\u010D\u00EDta\u010D. Zkuste zv\u00FD\u0161it parametr pingWait."
        }, {
            "INTEGER", "Celo\u010D\u00EDseln\u00E1 hodnota"
        }, {
            "LATRES", "V\u00FDsledky kontroly ne\u010Dinnosti {0} : {1}"
        }, {
            "LOV", " Seznam hodnot"
        }, {
            "MENUCASCADE", "Kask\u00E1da"
        }, {
            "MENUCASCADEKEY", "K"
        }, {
            "MENUTILEH", "Rozd\u011Blit vodorovn\u011B"
        }, {
            "MENUTILEHKEY", "v"
        }, {
            "MENUTILEV", "Rozd\u011Blit svisle"
        }, {
            "MENUTILEVKEY", "s"
        }, {
            "MENUWINDOW", "Okno"
        }, {
            "MENUWINDOWKEY", "O"
        }, {
            "MULTILINE", " V\u00EDce\u0159\u00E1dkov\u00FD"
        }, {
            "OK", "OK"
        }, {
            "PINGAT", "P\u0159\u00EDkaz ping {0} na portu {1}"
        }, {
            "PINGREPLY", "Odpov\u011B\u010F z {0}: {1}ms"
        }, {
            "PINGSUMMARY", "P\u0159ibli\u017En\u00E9 \u010Dasy ob\u011Bhu v milisekund\u00E1ch:"
        }, {
            "PINGSUMMARY2", "Minim\u00E1ln\u00ED = {0}, Maxim\u00E1ln\u00ED = {1}, Pr\u016Fm\u011Brn\u00E9 = {2}"
        }, {
            "ROUNDTRIP", "Ob\u011Bh = {0}"
        }, {
            "RBACCTXT", "{0} z {1}"
        }, {
            "REQD", " Po\u017Eadov\u00E1no"
        }, {
            "RTBSENT", "P\u0159enesen\u00E9 bajty ob\u011Bhu = {0}"
        }, {
            "RTBRCVD", "P\u0159ijat\u00E9 bajty ob\u011Bhu = {0}"
        }, {
            "SRVAPP", "N\u00E1zev aplikace pou\u017Eit\u00FD v souboru registr\u016F."
        }, {
            "SRVARGS", "P\u0159\u00EDkazov\u00FD \u0159\u00E1dek bude p\u0159ed\u00E1n serveru Runform a akceptov\u00E1n programem Forms."
        }, {
            "SRVHOST", "N\u00E1zev hostitelsk\u00E9ho po\u010D\u00EDta\u010De pro kontakt."
        }, {
            "SRVPORT", "Port pro kontakt Serveru, implicitn\u011B 9000."
        }, {
            "STATRESET", "Jsou obnovov\u00E1ny statistiky relace. \nOb\u011Bhy celkem = {0} \nCelkov\u00E9 p\u0159enesen\u00E9 bajty = {1}"
        }, {
            "STRING", "\u0158et\u011Bzcov\u00E1 hodnota"
        }
    };

    /**
     * Must stay public and take no arguments so that ResourceBundle.getBundle can create it by
     * reflection.
     */
    public RunformBundle_cs()
    {
    }

    /**
     * Read when ListResourceBundle builds its lookup table, which is then cached for this bundle
     * instance.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array rather than a copy.
        return sMessageStrings;
    }

}
