/*
 * Supplies the Spanish texts for the client's FRM-92xxx and FRM-99999 messages, so a
 * ResourceBundle lookup under a Spanish locale can turn a message code into a translated pattern.
 * ListResourceBundle obtains all pairs from getContents in one call and answers later lookups from
 * its own index, leaving this class to expose just one static table. The returned values keep
 * their {n} placeholders, which the caller fills through java.text.MessageFormat, so the number
 * and order of arguments per code must agree with what the calling code supplies.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale by its _es suffix; any code not
 * found in its table is searched for in the parent bundle, and MissingResourceException is thrown
 * only when no bundle in the chain defines it.
 */
public class ErrorMessageBundle_es extends ListResourceBundle
{

  /**
   * Empty by design, but required: bundle classes are created reflectively by
   * ResourceBundle.getBundle through a public constructor without arguments, so it must stay
   * public and parameterless for the class to load.
   */
  public ErrorMessageBundle_es()
  {
  }

  /**
   * ListResourceBundle invokes this lazily on the first lookup and copies the rows into its
   * internal map, which means every row has to be a String key paired with a non-null value; a
   * null in either position makes the load throw NullPointerException.
   */
  protected Object[][] getContents()
  {
    // Gives out the shared static array directly, so the rows are common to every instance and
    // must be treated as read-only once the class is initialized.
    return sMessageStrings;
  }

  private static final Object sMessageStrings[][] = {
    {
      "FRM-92000", "Error interno: No se puede acceder a la clase Java"
    }, {
      "FRM-92010", "Error fatal: El par\u00E1metro serverArgs no est\u00E1 definido o est\u00E1 en blanco."
    }, {
      "FRM-92020", "Direcci\u00F3n URL {0} no v\u00E1lida enviada al explorador con destino {1}.\nDetalles completos: {2}"
    }, {
      "FRM-92022", "no se puede iniciar la URL {0} con destino {1}.\nDetalles completos: {2}"
    }, {
      "FRM-92030", "Error interno: No hay ninguna entrada de registro para handleClassId={0}"
    }, {
      "FRM-92040", "Error interno: No se ha encontrado la clase Java"
    }, {
      "FRM-92050", "Error fatal: No se puede conectar al servidor: {0}:{1,number,#######}"
    }, {
      "FRM-92052", "Error fatal: No se puede conectar al servidor en la URL {0}"
    }, {
      "FRM-92060", "Error fatal: No se puede conectar al servidor:\nEspecificaci\u00F3n de m\u00E1quina err\u00F3nea: {0}:{1,number,#######}"
    }, {
      "FRM-92062", "Error fatal: No se puede conectar al servidor:\nEspecificaci\u00F3n de URL err\u00F3nea: {0}"
    }, {
      "FRM-92070", "Error interno: No se puede instanciar la clase Java"
    }, {
      "FRM-92080", "Error fatal: No se puede ejecutar el comando: {0} {1}.\nDetalles completos: {2}"
    }, {
      "FRM-92089", "Error fatal inesperado al inicializar la interfaz de usuario del applet"
    }, {
      "FRM-92090", "Error fatal inesperado en el c\u00F3digo Java de cliente durante el inicio"
    }, {
      "FRM-92091", "Error fatal inesperado en el c\u00F3digo Java de cliente"
    }, {
      "FRM-92102", "Se ha producido un error de red o un fallo del servidor.\nEl cliente de Forms ha intentado restablecer la conexi\u00F3n al servidor {0} vez(ces) sin \u00E9xito.\nTendr\u00E1 que reiniciar la aplicaci\u00F3n."
    }, {
      "FRM-92103", "Se ha producido un error de red o un fallo del servidor.\nTendr\u00E1 que reiniciar la aplicaci\u00F3n."
    }, {
      "FRM-92104", "Se ha producido un error de red o un fallo del servidor.\nLa solicitud se ha enviado al servidor de aplicaciones incorrecto (no el que cre\u00F3 la sesi\u00F3n).\nEl cliente de Forms ha intentado migrar la sesi\u00F3n {0} vez(ces) sin \u00E9xito.\nTendr\u00E1 que reiniciar la aplicaci\u00F3n."
    }, {
      "FRM-92110", "Las nuevas contrase\u00F1as no coinciden. Deben ser id\u00E9nticas. Fallo del cambio de contrase\u00F1a."
    }, {
      "FRM-92120", "Error fatal: Falta el archivo de registro {0}."
    }, {
      "FRM-92150", "Error fatal: La versi\u00F3n del cliente WEB es demasiado nueva."
    }, {
      "FRM-92160", "Error fatal: La versi\u00F3n del cliente WEB es demasiado antigua."
    }, {
      "FRM-92180", "Error fatal: JavaScript no ha podido obtener la direcci\u00F3n URL del servidor.\nEsto se puede producir si legacy_lifecycle=true y JavaScript se ha desactivado.\nSi es as\u00ED, deber\u00E1 reactivar JavaScript, reiniciar el explorador y reiniciar la aplicaci\u00F3n."
    }, {
      "FRM-92190", "JavaScript no puede evaluar la expresi\u00F3n."
    }, {
      "FRM-92192", "No existe el destino {0} para la evaluaci\u00F3n JavaScript."
    }, {
      "FRM-92210", "Valor no v\u00E1lido {0} para el par\u00E1metro del applet lookAndFeel. Definiendo el valor por defecto en {1}."
    }, {
      "FRM-92211", "Valor no v\u00E1lido {0} para el par\u00E1metro del applet colorScheme. Forms utilizar\u00E1 el valor por defecto de colorScheme para el par\u00E1metro de lookAndFeel especificado."
    }, {
      "FRM-92220", "Acceso denegado al Portapapeles del sistema"
    }, {
      "FRM-92410", "Fallo de inicializaci\u00F3n de EndUserMonitoring.\nVerifique que {0} (especificado por el par\u00E1metro del applet {1}) es una direcci\u00F3n URL v\u00E1lida."
    }, {
      "FRM-92411", "EndUserMonitoring ha fallado y se desactivar\u00E1."
    }, {
      "FRM-92412", "Fallo al enviar los datos de EndUserMonitoring"
    }, {
      "FRM-92420", "No se ha encontrado la clase de listener {0}"
    }, {
      "FRM-92421", "No se ha podido instanciar la clase de listener {0}"
    }, {
      "FRM-92422", "No se ha podido inicializar la clase de listener {0}"
    }, {
      "FRM-92430", "Advertencia: Valor no v\u00E1lido {0} ignorado para el par\u00E1metro {1}: Definiendo por defecto en {2}"
    }, {
      "FRM-92440", "Se ha interrumpido el thread {0} al esperar un mensaje del servidor."
    }, {
      "FRM-92450", "Se ha interrumpido el thread {0} al esperar que aparezca un cuadro de di\u00E1logo."
    }, {
      "FRM-92460", "Se ha interrumpido el thread {0} al esperar la finalizaci\u00F3n de un thread de recuperaci\u00F3n de datos de lista de valores."
    }, {
      "FRM-92470", "No se ha podido cargar la imagen {0} para el elemento de imagen"
    }, {
      "FRM-92471", "no se ha podido cargar la imagen {0} para el elemento de bot\u00F3n ic\u00F3nico"
    }, {
      "FRM-92480", "Propiedad {0}: El valor especificado ha causado {1}."
    }, {
      "FRM-92522", "Se est\u00E1 forzando el uso de la implantaci\u00F3n HTTP nativa"
    }, {
      "FRM-92523", "Se est\u00E1 forzando el uso de la implantaci\u00F3n HTTP(S) de Forms"
    }, {
      "FRM-92530", "Error al cerrar el socket: {0}"
    }, {
      "FRM-92540", "Reasignando el buffer de salida para la implantaci\u00F3n HTTP nativa"
    }, {
      "FRM-92550", "Longitud de contenido negativa en una respuesta GET a la direcci\u00F3n URL {0}"
    }, {
      "FRM-92551", "Respuesta negativa ({0}) a una lectura en nombre de GET a la direcci\u00F3n URL {1}"
    }, {
      "FRM-92572", "Fallo en la conexi\u00F3n HTTP de Forms: Se ha abandonado despu\u00E9s de {0} intentos."
    }, {
      "FRM-92574", "Fallo en la lectura HTTP de Forms: {0}"
    }, {
      "FRM-92700", "Advertencia: Si introduce % para ver todos los valores, el procesamiento puede durar bastante tiempo. Si introduce criterios para reducir la lista, ser\u00E1 significativamente m\u00E1s r\u00E1pido."
    }, {
      "FRM-92802", "Volviendo a conectar (intento {0} de {1})..."
    }, {
      "FRM-92804", "Migrando sesi\u00F3n (intento {0} de {1})..."
    }, {
      "FRM-92810", "El identificador de sesi\u00F3n de Forms es {0}"
    }, {
      "FRM-92812", "La versi\u00F3n del applet Forms es {0}"
    }, {
      "FRM-92816", "El modo de conexi\u00F3n es {0}."
    }, {
      "FRM-92818", "El host del proxy es {0} y el puerto del proxy es {1}."
    }, {
      "FRM-92820", "Se esta utilizando la implantaci\u00F3n HTTP nativa para la conexi\u00F3n."
    }, {
      "FRM-92870", "La conexi\u00F3n HTTP de Forms se ha realizado correctamente despu\u00E9s de {0} intentos incorrectos."
    }, {
      "FRM-99999", "Error {0}. Para obtener m\u00E1s informaci\u00F3n sobre este error, consulte el archivo de notas t\u00E9cnicas sobre la versi\u00F3n (relnotes)."
    }
  };

}
