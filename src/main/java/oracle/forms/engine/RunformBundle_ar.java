/*
 * Supplies the Arabic-locale text for the runform engine as key/value pairs.
 * ResourceBundle.getBundle creates this class through its public no-argument constructor, and
 * ListResourceBundle then calls getContents to build a hash table from the shared static array.
 * Every later lookup reads that table. A key not found here is looked up in the parent bundle of
 * the getBundle chain.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches this class name's locale suffix against the requested locale,
 * so renaming the class or moving it out of this package stops it being found for that locale.
 */
public class RunformBundle_ar extends ListResourceBundle
{

    /**
     * Each row is a two-element pair: a String key, shared unchanged across the locale bundles,
     * and its translated value. Keys and values must be non-null, or building the lookup table
     * throws NullPointerException. If a key appeared twice, the later row would replace the
     * earlier one. Leading and trailing spaces, as in ALT and FIND, are returned as stored.
     * Placeholders such as {0} and {1} in LATRES, PINGAT and PINGREPLY sit in the same numbered
     * slots as in the other bundles. Each *KEY value is one character that also occurs in its
     * paired MENU label.
     */
    private static final Object sMessageStrings[][] = {
        {
            "ALT", " alt "
        }, {
            "CANCEL", "\u0625\u0644\u063A\u0627\u0621"
        }, {
            "DETAILS", "\u062A\u0641\u0627\u0635\u064A\u0644..."
        }, {
            "FIND", " \u0625\u064A\u062C\u0627\u062F"
        }, {
            "HOSTERROR", "\u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u0644\u0648\u0635\u0648\u0644 \u0644\u0644\u0645\u0636\u064A\u0641. \u062D\u0627\u0648\u0644 \u0632\u064A\u0627\u062F\u0629 \u0645\u0639\u0644\u0645\u0629 pingWait."
        }, {
            "INTEGER", "\u0642\u064A\u0645\u0629 \u0639\u062F\u062F\u064A\u0629"
        }, {
            "LATRES", "\u0646\u062A\u064A\u062C\u0629 \u0627\u062E\u062A\u0628\u0627\u0631 \u0627\u0644\u0643\u0645\u0648\u0646 {0} : {1}"
        }, {
            "LOV", " \u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0642\u064A\u0645"
        }, {
            "MENUCASCADE", "\u0645\u062A\u062A\u0627\u0644\u064A"
        }, {
            "MENUCASCADEKEY", "\u0645"
        }, {
            "MENUTILEH", "\u062A\u062C\u0627\u0646\u0628 \u0623\u0641\u0642\u064A"
        }, {
            "MENUTILEHKEY", "\u0627"
        }, {
            "MENUTILEV", "\u062A\u062C\u0627\u0646\u0628 \u0631\u0623\u0633\u064A"
        }, {
            "MENUTILEVKEY", "\u0633"
        }, {
            "MENUWINDOW", "\u0646\u0627\u0641\u0630\u0629"
        }, {
            "MENUWINDOWKEY", "\u0646"
        }, {
            "MULTILINE", " \u0645\u062A\u0639\u062F\u062F \u0627\u0644\u0633\u0637\u0648\u0631"
        }, {
            "OK", "\u0645\u0648\u0627\u0641\u0642"
        }, {
            "PINGAT", "\u064A\u062A\u0645 \u0627\u062E\u062A\u0628\u0627\u0631 \u0627\u0644\u0627\u062A\u0635\u0627\u0644 {0} \u0641\u064A \u0627\u0644\u0645\u0646\u0641\u0630 {1}"
        }, {
            "PINGREPLY", "\u0631\u062F \u0645\u0646 {0}: {1} \u0645\u0644\u0644\u064A \u062B\u0627\u0646\u064A\u0629"
        }, {
            "PINGSUMMARY", "\u0623\u0632\u0645\u0646\u0629 \u062F\u0648\u0631\u0627\u062A \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A \u0627\u0644\u062A\u0642\u0631\u064A\u0628\u064A\u0629 \u0628\u0627\u0644\u0645\u0644\u0644\u064A \u062B\u0627\u0646\u064A\u0629:"
        }, {
            "PINGSUMMARY2", "\u0627\u0644\u062D\u062F \u0627\u0644\u0623\u062F\u0646\u0649 = {0}, \u0627\u0644\u062D\u062F \u0627\u0644\u0623\u0642\u0635\u0649 = {1}, \u0627\u0644\u0645\u062A\u0648\u0633\u0637 = {2}"
        }, {
            "ROUNDTRIP", "\u062F\u0648\u0631\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A = {0}"
        }, {
            "RBACCTXT", "{0} \u0645\u0646 {1}"
        }, {
            "REQD", " \u0645\u0637\u0644\u0648\u0628"
        }, {
            "RTBSENT", "\u0639\u062F\u062F \u0648\u062D\u062F\u0627\u062A \u0627\u0644\u0628\u0627\u064A\u062A \u0627\u0644\u0645\u0631\u0633\u0644\u0629 \u0639\u0628\u0631 \u062F\u0648\u0631\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A = {0}"
        }, {
            "RTBRCVD", "\u0639\u062F\u062F \u0648\u062D\u062F\u0627\u062A \u0627\u0644\u0628\u0627\u064A\u062A \u0627\u0644\u0645\u0633\u062A\u0644\u0645\u0629 \u0639\u0628\u0631 \u062F\u0648\u0631\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A = {0}"
        }, {
            "SRVAPP", "\u0627\u0633\u0645 \u0627\u0644\u062A\u0637\u0628\u064A\u0642 \u0641\u064A \u0645\u0644\u0641 \u0627\u0644\u0645\u0633\u062C\u0644"
        }, {
            "SRVARGS", "\u0633\u0637\u0631 \u0627\u0644\u0623\u0648\u0627\u0645\u0631 \u0627\u0644\u0630\u064A \u0633\u064A\u0645\u0631\u0631 \u0644\u0640 runform server\u060C \u0643\u0645\u0627 \u0647\u0648 \u0645\u0642\u0628\u0648\u0644 \u0628\u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062C \u0627\u0644\u062A\u0646\u0641\u064A\u0630\u064A \u0644\u0640 Forms runtime."
        }, {
            "SRVHOST", "\u0627\u0633\u0645 \u0627\u0644\u0645\u0636\u064A\u0641 \u0644\u0644\u0627\u062A\u0635\u0627\u0644"
        }, {
            "SRVPORT", "\u0627\u0644\u0645\u0646\u0641\u0630 \u0644\u0644\u0627\u062A\u0635\u0627\u0644 \u0628\u0627\u0644\u062E\u0627\u062F\u0645\u060C \u0627\u0644\u0627\u0641\u062A\u0631\u0627\u0636\u064A 9000"
        }, {
            "STATRESET", "\u062A\u062A\u0645 \u0625\u0639\u0627\u062F\u0629 \u062A\u0639\u064A\u064A\u0646 \u0625\u062D\u0635\u0627\u0626\u064A\u0627\u062A \u062C\u0644\u0633\u0629 \u0627\u0644\u0639\u0645\u0644. \n\u0625\u062C\u0645\u0627\u0644\u064A \u062F\u0648\u0631\u0627\u062A \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A = {0} \n\u0625\u062C\u0645\u0627\u0644\u064A \u0648\u062D\u062F\u0627\u062A \u0627\u0644\u0628\u0627\u064A\u062A \u0627\u0644\u0645\u0646\u0642\u0648\u0644\u0629 = {1}"
        }, {
            "STRING", "\u0642\u064A\u0645\u0629 \u0633\u0644\u0633\u0644\u0629"
        }
    };

    /**
     * Left empty but public, because getBundle creates the bundle reflectively and needs an
     * accessible no-argument constructor.
     */
    public RunformBundle_ar()
    {
    }

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every getString
     * call.
     */
    protected Object[][] getContents()
    {
        // Returns the static array itself, so every instance of this bundle reads the same rows.
        return sMessageStrings;
    }

}
