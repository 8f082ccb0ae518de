/*
 * Greek texts for the runtime client's dialogs, window menu and connection diagnostics, served as
 * a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when the requested
 * locale's language is el. Any key missing here is looked up in the parent bundle chain instead.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; the inherited ListResourceBundle builds its key-to-value table from
 * getContents once, on the first lookup.
 */
public class RunformBundle_el extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair, and the keys match those of the other locale bundles. A
	 * null key or value makes the first lookup throw NullPointerException. Values containing {0}
	 * and {1} are filled in by the caller in argument order.
	 */
	private static final Object[][] sMessageStrings = {
			{ "ALT", " alt " },
			{ "CANCEL", "Άκυρο" },
			{ "DETAILS", "Λεπτομέρειες..." },
			{ "FIND", " Εύρεση" },

			{ "HOSTERROR", "Δεν είναι δυνατή η επικοινωνία με τον κεντρικό υπολογιστή. Δοκιμάστε να αυξήσετε την τιμή της παραμέτρου pingWait." },

			{ "INTEGER", "Ακέραια τιμή" },

			{ "LATRES", "Αποτέλεσμα ελέγχου καθυστέρησης {0} : {1}" },

			{ "LOV", " Λίστα τιμών" },
			{ "MENUCASCADE", "Σε επικάλυψη" },
			{ "MENUCASCADEKEY", "Σ" },
			{ "MENUTILEH", "Σε οριζόντια παράθεση" },
			{ "MENUTILEHKEY", "ο" },
			{ "MENUTILEV", "Σε κατακόρυφη παράθεση" },
			{ "MENUTILEVKEY", "κ" },
			{ "MENUWINDOW", "Παράθυρο" },
			{ "MENUWINDOWKEY", "Π" },
			{ "MULTILINE", " Πολλαπλές γραμμές" },
			{ "OK", "\u039f\u039a" },

			{ "PINGAT", "Εφαρμογή ping στο {0} στη θύρα {1}" },
			{ "PINGREPLY", "Απόκριση από {0}: {1}ms" },
			{ "PINGSUMMARY", "Χρόνος διαδρομής μετ' επιστροφής σε χιλιοστά του δευτερολέπτου, κατά προσέγγιση:" },
			{ "PINGSUMMARY2", "Ελάχιστο = {0}, Μέγιστο = {1}, Μέσος όρος = {2}" },

			{ "ROUNDTRIP", "Roundtrip = {0}" },

			{ "RBACCTXT", "{0} από {1}" },

			{ "REQD", " Απαιτούμενο" },

			{ "RTBSENT", "Roundtrip Byte που μεταδόθηκαν = {0}" },
			{ "RTBRCVD", "Roundtrip Byte που ελήφθησαν = {0}" },

			{ "SRVAPP", "Όνομα εφαρμογής που χρησιμοποιείται στο αρχείο μητρώου." },
			{ "SRVARGS", "Η γραμμή εντολής που θα σταλεί στο Runform server, όπως γίνεται δεκτή από το εκτελέσιμο runtime Forms." },
			{ "SRVHOST", "Όνομα του host για επικοινωνία." },
			{ "SRVPORT", "Θύρα επικοινωνίας με Server, προκαθορισμός 9000." },

			{ "STATRESET", "Γίνεται μηδενισμός των στατιστικών στοιχείων της περιόδου λειτουργίας. \nΣύνολο roundtrip= {0} \nΣύνολο byte που μεταφέρθηκαν= {1}" },

			{ "STRING", "Αλφαριθμητική τιμή" }
	};

	@Override
	protected Object[][] getContents() {
		// Hands back the static array itself, so every instance shares one table source, which the
		// superclass only reads.
		return sMessageStrings;
	}
}
