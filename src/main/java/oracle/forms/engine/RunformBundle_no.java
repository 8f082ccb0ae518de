/*
 * Gives the "_no" locale its message text through a ListResourceBundle whose single table
 * getContents exposes. ResourceBundle loads the class by name and consults the parent bundle for
 * keys missing here.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_no extends ListResourceBundle {
    private static final Object[][] sMessageStrings = { { "ALT", " alt "}, { "CANCEL", "Avbryt" }, { "DETAILS", "Detaljer..."}, { "FIND", "S\u00F8k etter" }, { "HOSTERROR", "Verten kan ikke n\u00E5s. Pr\u00F8v \u00E5 \u00F8ke pingWait-parameteren."}, { "INTEGER", "Heltall-verdi"}, {"LATRES", "Resultatet {0} av ventetidskontroll: {1}"}, { "LOV", " Verdiliste"}, {"MENUCASCADE", "Overlapp"}, {"MENUCASCADEKEY", "O"}, { "MENUTILEH", "Side ved side vannrett"}, {"MENUTILEHKEY", "a"}, { "MENUTILEV", "Side ved side loddrett"}, {"MENUTILEVKEY", "l"}, { "MENUWINDOW", "Vindu"}, {"MENUWINDOWKEY", "V"}, { "MULTILINE", "Flere linjer"}, {"OK", "OK"}, { "PINGAT", "Pinger {0} p\u00E5 porten {1}"}, { "PINGREPLY", "Svar fra {0}: {1} ms"}, {"PINGSUMMARY", "Omtrentlige svartider i millisekunder:"}, { "PINGSUMMARY2", "Minimum = {0}, maksimum = {1}, gjennomsnitt = {2}"}, {"ROUNDTRIP", "Rundtur = {0}" }, {"RBACCTXT", "{0} av {1}"}, {"REQD", "Obligatorisk"}, { "RTBSENT", "Byte for rundtur overf\u00F8rt = {0}"}, { "RTBRCVD", "Byte for rundtur mottatt = {0}"}, { "SRVAPP", "Applikasjonsnavnet er brukt i registerfilen."}, { "SRVARGS", "Kommandolinjen sendes til Runform-tjeneren, slik det er angitt i de kj\u00F8rbare filene for Froms Runtime."}, { "SRVHOST", "Navnet p\u00E5 verten som skal kontaktes."}, { "SRVPORT", "Utgangen skriveren skal kontaktes gjennom, standard er 9000."}, {"STATRESET", "\u00D8ktstatistikk blir tilbakestilt. \nRundturer totalt = {0} \nByte overf\u00F8rt totalt = {1}"}, { "STRING", "Strengverdi"}};

    @Override
    protected Object[][] getContents() {
        // Returns the same static array each time; ListResourceBundle only reads it.
        return sMessageStrings;
    }
}
