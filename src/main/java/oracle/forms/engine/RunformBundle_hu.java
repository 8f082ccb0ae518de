/*
 * Hungarian texts for the runtime client as a ListResourceBundle, chosen by getBundle for the hu
 * language. Each key shown here overrides the parent bundle's value, and keys not shown fall back
 * to it.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Its only behaviour is getContents; all lookup logic comes from the inherited class.
 */
public class RunformBundle_hu extends ListResourceBundle {

	/**
	 * Placeholders bind by index, not position: RBACCTXT reads "{0} a(z) {1} közül", so the
	 * sentence can move words around while callers pass the arguments in the same order. FIND has
	 * no leading space here, unlike LOV, MULTILINE and REQD.
	 */
	private static final Object[][] sMessageStrings = {
			{ "ALT", " alt " },
			{ "CANCEL", "Mégse" },
			{ "DETAILS", "Részletek..." },
			{ "FIND", "Keresés" },

			{ "HOSTERROR", "A gazdagép elérhetetlen. Próbálja meg növelni a pingWait paraméter értékét." },

			{ "INTEGER", "Egész érték" },

			{ "LATRES", "Várakozási idő ellenőrzésének eredménye {0} : {1}" },

			{ "LOV", " Értéklista" },
			{ "MENUCASCADE", "Lépcsőzetes" },
			{ "MENUCASCADEKEY", "L" },
			{ "MENUTILEH", "Vízszintes mozaik" },
			{ "MENUTILEHKEY", "V" },
			{ "MENUTILEV", "Függőleges mozaik" },
			{ "MENUTILEVKEY", "F" },
			{ "MENUWINDOW", "Ablak" },
			{ "MENUWINDOWKEY", "A" },
			{ "MULTILINE", " Több soros" },
			{ "OK", "OK" },

			{ "PINGAT", "{0} pingelése a(z) {1} porton" },
			{ "PINGREPLY", "{0} válaszolási ideje: {1} ms" },
			{ "PINGSUMMARY", "Megközelítő visszaérési idő (ms):" },
			{ "PINGSUMMARY2", "Legkisebb = {0}, Legnagyobb = {1}, Átlag = {2}" },

			{ "ROUNDTRIP", "Megfordulás = {0}" },

			{ "RBACCTXT", "{0} a(z) {1} közül" },

			{ "REQD", " Kötelező" },

			{ "RTBSENT", "Elküldött bájtok = {0}" },
			{ "RTBRCVD", "Beérkezett bájtok = {0}" },

			{ "SRVAPP", "A regiszterfájlban használt alkalmazásnév." },
			{ "SRVARGS", "A formafuttató kiszolgálónak átadandó parancssor, amelyet a Forms futásidejű végrehajtható program elfogad." },
			{ "SRVHOST", "A gazda neve, amelyhez kapcsolódni szeretne." },
			{ "SRVPORT", "A kiszolgáló portja, amelyhez kapcsolódik. Alapértelmezés szerint 9000." },

			{ "STATRESET", "Munkamenet-statisztika alaphelyzetbe állítása. \nMegfordulások összesen = {0} \nÁtvitt bájtok összesen = {1}" },

			{ "STRING", "Karakterlánc-érték" }
	};

	@Override
	protected Object[][] getContents() {
		// The superclass reads this array once to fill its key map.
		return sMessageStrings;
	}
}
