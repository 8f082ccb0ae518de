/*
 * Italian texts for the runtime client, looked up by key through java.util.ListResourceBundle when
 * getBundle resolves the it language.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Gets its lookup behaviour from the inherited class; only the data differs from the other
 * locales.
 */
public class RunformBundle_it extends ListResourceBundle {

	/**
	 * Rows are {key, value} pairs whose keys must stay identical to the other bundles for the
	 * fallback to line up. The 9000 in SRVPORT is literal text inside the message, not a value
	 * that is read or parsed. STATRESET's \n breaks produce three lines: a heading, then the
	 * round-trip and byte totals.
	 */
	private static final Object[][] sMessageStrings = {
			{"ALT"," alt "},
			{"CANCEL","Annulla"},
			{"DETAILS","Dettagli..."},
			{"FIND"," Trova"},

			{"HOSTERROR","Host irraggiungibile. Provare ad aumentare il parametro pingWait."},

			{"INTEGER","Valore intero"},

			{"LATRES","Risultato controllo latenza {0} : {1}"},

			{"LOV"," Lista di valori"},
			{"MENUCASCADE","Sovrapponi"},
			{"MENUCASCADEKEY","S"},
			{"MENUTILEH","Affianca orizzontalmente"},
			{"MENUTILEHKEY","o"},
			{"MENUTILEV","Affianca verticalmente"},
			{"MENUTILEVKEY","v"},
			{"MENUWINDOW","Finestra"},
			{"MENUWINDOWKEY","F"},
			{"MULTILINE"," Multilinea"},
			{"OK","OK"},

			{"PINGAT","Ping di {0} sulla porta {1}"},
			{"PINGREPLY","Risposta da {0}: {1} min"},
			{"PINGSUMMARY","Tentativi di round trip approssimativi in millisecondi:"},
			{"PINGSUMMARY2","Minimo = {0}, Massimo = {1}, Medio = {2}"},

			{"ROUNDTRIP","Round trip = {0}"},

			{"RBACCTXT","{0} di {1}"},

			{"REQD"," Richiesto"},

			{"RTBSENT","Byte round trip trasmessi = {0}"},
			{"RTBRCVD","Byte round trip ricevuti = {0}"},

			{"SRVAPP","Nome di applicazione usato nel file di registro di configurazione."},
			{"SRVARGS","La riga di comando da passare al server Runform, come accettata dall'eseguibile runtime Forms."},
			{"SRVHOST","Nome dell'host da contattare."},
			{"SRVPORT","Porta su cui contattare il server, predefinita 9000."},

			{"STATRESET","Statistiche sessione in fase di reimpostazione. \nNumero totale di round trip = {0} \nNumero totale di byte trasferiti = {1}"},

			{"STRING","Valore stringa"}
	};

	@Override
	protected Object[][] getContents() {
		// Returns the static table directly; it is built once at class initialisation.
		return sMessageStrings;
	}

}
