/*
 * Gives the German-locale runform strings. getBundle loads this class when the requested locale
 * resolves to German. Lookups go through the table that ListResourceBundle builds from
 * getContents, falling back to the parent bundle for absent keys.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_de extends ListResourceBundle
{

    /**
     * PINGREPLY puts {1} before the unit, so the arguments "host" and 42 give "Antwort von host:
     * 42 ms". Each *KEY row holds one character taken from its label, and MENUWINDOWKEY uses the
     * lowercase s in Fenster rather than the first letter. Values are returned exactly as stored,
     * including the leading space of MULTILINE and the \n breaks of STATRESET.
     */
    private static final Object sMessageStrings[][] = {
        {
            "ALT", " alt "
        }, {
            "CANCEL", "Abbrechen"
        }, {
            "DETAILS", "Details..."
        }, {
            "FIND", " Suchen"
        }, {
            "HOSTERROR", "Host nicht erreichbar. Versuchen Sie, den Parameter pingWait zu erh\u00F6hen."
        }, {
            "INTEGER", "Ganzzahliger Wert"
        }, {
            "LATRES", "Ergebnis der Latenz\u00FCberpr\u00FCfung {0} : {1}"
        }, {
            "LOV", "Werteliste"
        }, {
            "MENUCASCADE", "\u00DCberlappend"
        }, {
            "MENUCASCADEKEY", "e"
        }, {
            "MENUTILEH", "Untereinander"
        }, {
            "MENUTILEHKEY", "U"
        }, {
            "MENUTILEV", "Nebeneinander"
        }, {
            "MENUTILEVKEY", "N"
        }, {
            "MENUWINDOW", "Fenster"
        }, {
            "MENUWINDOWKEY", "s"
        }, {
            "MULTILINE", " Mehrzeilig"
        }, {
            "OK", "OK"
        }, {
            "PINGAT", "{0} wird \u00FCber Port {1} gepingt"
        }, {
            "PINGREPLY", "Antwort von {0}: {1} ms"
        }, {
            "PINGSUMMARY", "Gesch\u00E4tzte Round Trip-Zeiten in Millisekunden:"
        }, {
            "PINGSUMMARY2", "Minimal = {0}, Maximal = {1}, Durchschnitt = {2}"
        }, {
            "ROUNDTRIP", "Round Trip = {0}"
        }, {
            "RBACCTXT", "{0} von {1}"
        }, {
            "REQD", " Obligatorisch"
        }, {
            "RTBSENT", "\u00DCbertragene Byte f\u00FCr Round Trip = {0}"
        }, {
            "RTBRCVD", "Empfangene Byte f\u00FCr Round Trip = {0}"
        }, {
            "SRVAPP", "Anwendungsname in der Registrierungsdatei benutzt."
        }, {
            "SRVARGS", "An den Runform-Server zu \u00FCbergebende Befehlszeile, wie von der ausf\u00FChrbaren Forms Runtime-Datei akzeptiert."
        }, {
            "SRVHOST", "Name des Hosts, zu dem die Verbindung hergestellt werden soll."
        }, {
            "SRVPORT", "Port zur Verbindung mit dem Server, Standardwert 9000."
        }, {
            "STATRESET", "Sessionstatistiken werden zur\u00FCckgesetzt. \nSumme Round Trips = {0} \nSumme \u00FCbertragene Byte = {1}"
        }, {
            "STRING", "Zeichenfolgenwert"
        }
    };

    /**
     * Public no-argument constructor, required so that getBundle can create the bundle by
     * reflection.
     */
    public RunformBundle_de()
    {
    }

    /**
     * Invoked when the lookup table is first built, not on each lookup.
     */
    protected Object[][] getContents()
    {
        // Every instance shares this one static array.
        return sMessageStrings;
    }

}
