/*
 * Supplies the "_nl" locale's messages as key/value pairs that ListResourceBundle turns into a
 * lookup map on first access. Absent keys are resolved through the parent bundle.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_nl extends ListResourceBundle {
    /**
     * Each value whose key ends in KEY is one character that appears in the label under the
     * matching prefix, such as T in Trapsgewijs and e in Venster. Slots like {0} and {1} carry the
     * arguments by their number, and spaces inside the quotes are kept as written.
     */
    private static final Object[][] sMessageStrings = {{"ALT", " alt "}, {"CANCEL", "Annuleren"}, {"DETAILS", "Details..."}, {"FIND", " Zoeken"}, {"HOSTERROR", "Host onbereikbaar. Probeer de parameter pingWait te verhogen."}, {"INTEGER", "Waarde van geheel getal"}, {"LATRES", "Resultaat van vertragingscontrole {0} : {1}"}, {"LOV", " Waardelijst"}, {"MENUCASCADE", "Trapsgewijs"}, {"MENUCASCADEKEY", "T"}, {"MENUTILEH", "Onder elkaar"}, {"MENUTILEHKEY", "O"}, {"MENUTILEV", "Naast elkaar"}, {"MENUTILEVKEY", "N"}, {"MENUWINDOW", "Venster"}, {"MENUWINDOWKEY", "e"}, {"MULTILINE", " Meerdere regels"}, {"OK", "OK"}, {"PINGAT", "Pingen van {0} op poort {1}"}, {"PINGREPLY", "Antwoord van {0}: {1} ms"}, {"PINGSUMMARY", "Retourtijden bij benadering (in milliseconden):"}, {"PINGSUMMARY2", "Minimum = {0}, maximum = {1}, gemiddeld = {2}"}, {"ROUNDTRIP", "Retour = {0}"}, {"RBACCTXT", "{0} van {1}"}, {"REQD", " Vereist"}, {"RTBSENT", "Verzonden bytes bij retour = {0}"}, {"RTBRCVD", "Ontvangen bytes bij retour = {0}"}, {"SRVAPP", "Applicatienaam die in registerbestand wordt gebruikt."}, {"SRVARGS", "De opdrachtregel die moet worden doorgegeven aan de Runform-server, zoals geaccepteerd door het uitvoerbare bestand van Forms Runtime."}, {"SRVHOST", "Naam van de host waarmee verbinding moet worden gemaakt."}, {"SRVPORT", "Poort waarop verbinding met server moet worden gemaakt, standaardwaarde 9000."}, {"STATRESET", "Sessiestatistieken worden opnieuw ingesteld. \nTotaal retouren = {0} \nTotaal overgebrachte bytes = {1}"}, {"STRING", "Stringwaarde"}};

    /**
     * Invoked by ListResourceBundle when it first needs the table, not per lookup.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static table without copying it.
        return sMessageStrings;
    }
}
