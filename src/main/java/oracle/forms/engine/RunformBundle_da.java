/*
 * Holds the Danish-locale runform strings as key/value pairs. The bundle machinery builds a hash
 * table from them once, and keys not listed here are resolved through the parent bundle.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_da extends ListResourceBundle
{

    /**
     * PINGSUMMARY2 numbers its three placeholders in order, so formatting it with
     * MessageFormat.format and 3, 9 and 5 reads "Minimum = 3, Maksimum = 9, Gennemsnit = 5". The
     * leading spaces in FIND, LOV, MULTILINE and REQD are part of the stored values, so trimming
     * them changes what callers get. Every row must keep a non-null String key and value, or
     * building the table fails.
     */
    private static final Object sMessageStrings[][] = {
        {
            "ALT", " alt "
        }, {
            "CANCEL", "Annull\u00E9r"
        }, {
            "DETAILS", "Detaljer..."
        }, {
            "FIND", " S\u00F8g"
        }, {
            "HOSTERROR", "Kan ikke oprette forbindelse til v\u00E6rten. Pr\u00F8v at for\u00F8ge parameteren pingWait."
        }, {
            "INTEGER", "Heltalsv\u00E6rdi"
        }, {
            "LATRES", "Kontrolresultat for ventetid {0} : {1}"
        }, {
            "LOV", " Liste over v\u00E6rdier"
        }, {
            "MENUCASCADE", "Overlappet"
        }, {
            "MENUCASCADEKEY", "O"
        }, {
            "MENUTILEH", "Delt vandret"
        }, {
            "MENUTILEHKEY", "v"
        }, {
            "MENUTILEV", "Delt lodret"
        }, {
            "MENUTILEVKEY", "l"
        }, {
            "MENUWINDOW", "Vindue"
        }, {
            "MENUWINDOWKEY", "V"
        }, {
            "MULTILINE", " Multilinje"
        }, {
            "OK", "OK"
        }, {
            "PINGAT", "Pinger {0} p\u00E5 port {1}"
        }, {
            "PINGREPLY", "Svar fra {0}: {1} ms"
        }, {
            "PINGSUMMARY", "Omtrentlig frem- og tilbagetid i millisekunder:"
        }, {
            "PINGSUMMARY2", "Minimum = {0}, Maksimum = {1}, Gennemsnit = {2}"
        }, {
            "ROUNDTRIP", "Frem og tilbage = {0}"
        }, {
            "RBACCTXT", "{0} af {1}"
        }, {
            "REQD", " P\u00E5kr\u00E6vet"
        }, {
            "RTBSENT", "Byte sendt frem og tilbage = {0}"
        }, {
            "RTBRCVD", "Byte modtaget frem og tilbage = {0}"
        }, {
            "SRVAPP", "Programnavn bruges i registreringsfilen."
        }, {
            "SRVARGS", "Den kommandolinje, der skal overf\u00F8res til Runform-serveren, og som er accepteret af programfilen Forms runtime."
        }, {
            "SRVHOST", "Navnet p\u00E5 den v\u00E6rt, der skal kontaktes."
        }, {
            "SRVPORT", "Den port, serveren skal kontaktes over. Standard er 9000"
        }, {
            "STATRESET", "Sessionsstatistik nulstilles. \nSamlet antal gange frem og tilbage = {0} \nByte overf\u00F8rt i alt = {1}"
        }, {
            "STRING", "Strengv\u00E6rdi"
        }
    };

    /**
     * getBundle calls this empty public constructor reflectively.
     */
    public RunformBundle_da()
    {
    }

    /**
     * ListResourceBundle reads this once to fill its lookup table.
     */
    protected Object[][] getContents()
    {
        // Hands back the static array without copying it.
        return sMessageStrings;
    }

}
