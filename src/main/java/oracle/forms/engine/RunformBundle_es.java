/*
 * Spanish counterpart of the other locale bundles: getBundle selects it for the es language, and
 * lookups are served from the pairs below. Any absent key falls back to the parent bundle.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The superclass turns getContents into one lookup table on first use and reuses it for the
 * bundle's lifetime.
 */
public class RunformBundle_es extends ListResourceBundle {

	/**
	 * Keys are case-sensitive and shared across locales. In each MENU...KEY row the value is one
	 * letter taken from the matching label, for example C from Cascada and M from Mosaico
	 * Vertical. ALT keeps a space on both sides, and FIND, LOV, MULTILINE and REQD begin with one;
	 * lookups return them unchanged.
	 */
	private static final Object[][] sMessageStrings = {
			{ "ALT", " Alt " },
			{ "CANCEL", "Cancelar" },
			{ "DETAILS", "Detalles..." },
			{ "FIND", " Buscar" },

			{ "HOSTERROR", "No se puede acceder al host. Intente aumentar el valor de parámetro pingWait." },

			{ "INTEGER", "Valor entero" },

			{ "LATRES", "Resultado de la comprobación de latencia {0} : {1}" },

			{ "LOV", " Lista de Valores" },
			{ "MENUCASCADE", "Cascada" },
			{ "MENUCASCADEKEY", "C" },
			{ "MENUTILEH", "Mosaico Horizontal" },
			{ "MENUTILEHKEY", "H" },
			{ "MENUTILEV", "Mosaico Vertical" },
			{ "MENUTILEVKEY", "M" },
			{ "MENUWINDOW", "Ventana" },
			{ "MENUWINDOWKEY", "V" },
			{ "MULTILINE", " Varias Líneas" },
			{ "OK", "Aceptar" },

			{ "PINGAT", "Haciendo ping a {0} en el puerto {1}" },
			{ "PINGREPLY", "Respuesta de {0}: {1}ms" },
			{ "PINGSUMMARY", "Tiempos de recorrido completo aproximados en milisegundos:" },
			{ "PINGSUMMARY2", "Mínimo = {0}, Máximo = {1}, Medio = {2}" },

			{ "ROUNDTRIP", "Recorrido completo = {0}" },

			{ "RBACCTXT", "{0} de {1}" },

			{ "REQD", " Necesario" },

			{ "RTBSENT", "Bytes transmitidos en recorrido completo = {0}" },
			{ "RTBRCVD", "Bytes recibidos en recorrido completo = {0}" },

			{ "SRVAPP", "Nombre de aplicación utilizado en el archivo de registro." },
			{ "SRVARGS", "Línea de comandos que se va a transferir al servidor Runform, tal como la acepta el ejecutable de Forms Runtime." },
			{ "SRVHOST", "Nombre del host con el que se va a contactar." },
			{ "SRVPORT", "Puerto de contacto del servidor, valor por defecto 9000." },

			{ "STATRESET", "Se están restableciendo las estadísticas de la sesión. \nTotal de recorridos completos = {0} \nTotal de bytes transferidos = {1}" },

			{ "STRING", "Valor de cadena" }
	};

	@Override
	protected Object[][] getContents() {
		// No copy is made per call; the same static array is returned each time.
		return sMessageStrings;
	}
}
