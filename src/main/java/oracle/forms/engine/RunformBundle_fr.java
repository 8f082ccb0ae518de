/*
 * French texts for the runtime client, in the same key set as the other locale bundles.
 * ResourceBundle.getBundle loads this class for the fr language through ListResourceBundle.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Keeps no fields beyond the static table; the superclass caches the lookups after the first one.
 */
public class RunformBundle_fr extends ListResourceBundle {

	/**
	 * Pattern entries that hold {n}, such as LATRES and STATRESET, write an apostrophe as ''
	 * because java.text.MessageFormat treats a lone quote as the start of quoted text. Each
	 * MENU...KEY value is a letter from its label, for example h from Mosaïque horizontale.
	 */
	private static final Object[][] sMessageStrings = {
			{ "ALT", " alt " },
			{ "CANCEL", "Annuler" },
			{ "DETAILS", "Détails..." },
			{ "FIND", " Rechercher" },

			{ "HOSTERROR", "Hôte inaccessible. Essayez d'augmenter le paramètre pingWait." },

			{ "INTEGER", "Valeur entière" },

			{ "LATRES", "Résultats de la vérification du temps d''attente {0} : {1}" },

			{ "LOV", " Liste de valeurs" },
			{ "MENUCASCADE", "Cascade" },
			{ "MENUCASCADEKEY", "C" },
			{ "MENUTILEH", "Mosaïque horizontale" },
			{ "MENUTILEHKEY", "h" },
			{ "MENUTILEV", "Mosaïque verticale" },
			{ "MENUTILEVKEY", "v" },
			{ "MENUWINDOW", "Fenêtre" },
			{ "MENUWINDOWKEY", "F" },
			{ "MULTILINE", " Multiligne" },
			{ "OK", "OK" },

			{ "PINGAT", "Envoi de la commande ping {0} au port {1}" },
			{ "PINGREPLY", "Réponse de {0} : {1} ms" },
			{ "PINGSUMMARY", "Durées approximatives des allers-retours en millisecondes :" },
			{ "PINGSUMMARY2", "Minimum = {0}, maximum = {1}, moyenne = {2}" },

			{ "ROUNDTRIP", "Aller-retour = {0}" },

			{ "RBACCTXT", "{0} de {1}" },

			{ "REQD", " Obligatoire" },

			{ "RTBSENT", "Octets des allers-retours transmis = {0}" },
			{ "RTBRCVD", "Octets des allers-retours reçus = {0}" },

			{ "SRVAPP", "Nom d'application utilisé dans le fichier de base de registres." },
			{ "SRVARGS", "Ligne de commande à transmettre au serveur Runform, telle qu'acceptée par l'exécutable Forms runtime." },
			{ "SRVHOST", "Nom de l'hôte à contacter." },
			{ "SRVPORT", "Port pour contacter le serveur : valeur par défaut 9000." },

			{ "STATRESET", "Les statistiques de la session sont en cours de réinitialisation. \nNombre total d''allers-retours = {0} \nNombre total d''octets transférés = {1}" },

			{ "STRING", "Valeur de chaîne" }
	};

	@Override
	protected Object[][] getContents() {
		// Returns the shared array rather than a fresh one.
		return sMessageStrings;
	}
}
