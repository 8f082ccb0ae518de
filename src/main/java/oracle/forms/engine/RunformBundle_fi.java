/*
 * Finnish texts for the runtime client, served through java.util.ListResourceBundle. The {n}
 * markers in the ping, latency and statistics messages are positional arguments the caller
 * supplies.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Selected by getBundle for the fi language; keys absent here resolve through the parent bundle.
 */
public class RunformBundle_fi extends ListResourceBundle {

	/**
	 * Rows are {key, value}; if a key appeared twice, the later row would replace the earlier one
	 * in the built table. RBACCTXT reads "{0} / {1}", so the argument order stays the same even
	 * where the wording differs. The STATRESET value uses \n to split its text onto three lines.
	 */
	private static final Object[][] sMessageStrings = {
			{ "ALT", " alt " },
			{ "CANCEL", "Peruuta" },
			{ "DETAILS", "Tiedot..." },
			{ "FIND", " Etsi" },

			{ "HOSTERROR", "Pääkonetta ei voi tavoittaa. Yritä suurentaa pingWait-parametria." },

			{ "INTEGER", "Kokonaislukuarvo" },

			{ "LATRES", "Viivetarkistuksen tulos {0}: {1}" },

			{ "LOV", " Valintalista" },
			{ "MENUCASCADE", "Limittäin" },
			{ "MENUCASCADEKEY", "L" },
			{ "MENUTILEH", "Allekkain" },
			{ "MENUTILEHKEY", "A" },
			{ "MENUTILEV", "Vierekkäin" },
			{ "MENUTILEVKEY", "V" },
			{ "MENUWINDOW", "Ikkuna" },
			{ "MENUWINDOWKEY", "I" },
			{ "MULTILINE", " Monirivinen" },
			{ "OK", "OK" },

			{ "PINGAT", "Lähetetään ping-kutsu {0} portissa {1}" },
			{ "PINGREPLY", "Vastaus kohteesta {0}: {1} ms" },
			{ "PINGSUMMARY", "Kiertomatkan keskimääräinen kesto millisekunteina:" },
			{ "PINGSUMMARY2", "Vähimmäisarvo = {0}, enimmäisarvo = {1}, keskiarvo = {2}" },

			{ "ROUNDTRIP", "Kiertomatka = {0}" },

			{ "RBACCTXT", "{0} / {1}" },

			{ "REQD", " Pakollinen" },

			{ "RTBSENT", "Kiertomatkan lähetetyt tavut = {0}" },
			{ "RTBRCVD", "Kiertomatkan vastaanotetut tavut = {0}" },

			{ "SRVAPP", "Rekisteritiedostossa käytetty sovelluksen nimi." },
			{ "SRVARGS", "Runform-palvelimelle välitettävä komentorivi, jonka Forms-komentotiedosto on hyväksynyt." },
			{ "SRVHOST", "Sen pääkoneen nimi, johon otetaan yhteyttä." },
			{ "SRVPORT", "Portti, jonka kautta otetaan yhteys palvelimeen, oletusarvo 9000." },

			{ "STATRESET", "Istuntotilastot nollataan. \nKiertomatkoja yhteensä = {0} \nSiirrettyjen tavujen kokonaismäärä = {1}" },

			{ "STRING", "Merkkijonoarvo" }
	};

	@Override
	protected Object[][] getContents() {
		// Read once by the superclass when it builds its lookup map.
		return sMessageStrings;
	}
}
