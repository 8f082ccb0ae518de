/*
 * Supplies the German texts for the client's FRM-92xxx and FRM-99999 messages, so a ResourceBundle
 * lookup under a German locale turns a message code into a translated pattern. ListResourceBundle
 * pulls the key/value pairs from getContents once and serves later lookups from its own index, so
 * the class only needs to expose a single static table. Callers receive the pattern with its {n}
 * placeholders intact and fill them in with java.text.MessageFormat, which is why the argument
 * positions must match those the caller passes.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The _de suffix is matched by ResourceBundle.getBundle when the requested locale is German; a
 * lookup for a code absent from this table falls through to the parent bundle, and only an
 * unresolved code in the whole chain raises MissingResourceException.
 */
public class ErrorMessageBundle_de extends ListResourceBundle
{

  /**
   * Left empty on purpose: ResourceBundle.getBundle instantiates bundle classes reflectively and
   * needs a public no-argument constructor, so removing it or adding parameters would stop the
   * bundle from loading.
   */
  public ErrorMessageBundle_de()
  {
  }

  /**
   * Called by ListResourceBundle the first time any key is requested; the rows are then copied
   * into an internal map, so each row must hold exactly a String key followed by a non-null value,
   * or loading fails with a NullPointerException.
   */
  protected Object[][] getContents()
  {
    // Returns the single static table without copying it, so every instance and the lookup code
    // see the same rows and the array must not be modified at run time.
    return sMessageStrings;
  }

  /**
   * Each value stays a raw MessageFormat pattern until a caller formats it: FRM-92050 with host
   * "app1" and port 9001 yields "...Anmeldung bei Server nicht möglich: app1:9001", because the
   * #######-pattern suppresses the grouping that German formatting would otherwise render as
   * 9.001. The escaped quote in FRM-92010 is a Java string escape only, and since none of these
   * texts contains an apostrophe, no MessageFormat quoting is triggered anywhere in the table.
   */
  private static final Object sMessageStrings[][] = {
    {
      "FRM-92000", "Interner Fehler: Auf Java-Klasse kann nicht zugegriffen werden"
    }, {
      "FRM-92010", "Schwerwiegender Fehler: Parameter \"serverArgs\" ist nicht festgelegt oder leer."
    }, {
      "FRM-92020", "Ung\u00FCltiger URL {0} an Browser mit Ziel {1} gesendet.\nVollst\u00E4ndige Details: {2}"
    }, {
      "FRM-92022", "URL {0} kann nicht mit Ziel {1} gestartet werden.\nVollst\u00E4ndige Details: {2}"
    }, {
      "FRM-92030", "Interner Fehler: Kein Registrierungseintrag f\u00FCr handleClassId={0}"
    }, {
      "FRM-92040", "Interner Fehler: Java-Klasse nicht gefunden"
    }, {
      "FRM-92050", "Schwerwiegender Fehler: Anmeldung bei Server nicht m\u00F6glich: {0}:{1,number,#######}"
    }, {
      "FRM-92052", "Schwerwiegender Fehler: Anmeldung bei Server bei URL {0} nicht m\u00F6glich"
    }, {
      "FRM-92060", "Schwerwiegender Fehler: Anmeldung bei Server nicht m\u00F6glich:\nUng\u00FCltige Rechnerspezifikation: {0}:{1,number,#######}"
    }, {
      "FRM-92062", "Schwerwiegender Fehler: Anmeldung bei Server nicht m\u00F6glich:\nUng\u00FCltige URL-Spezifikation: {0}"
    }, {
      "FRM-92070", "Interner Fehler: Java-Klasse konnte nicht instanziiert werden"
    }, {
      "FRM-92080", "Schwerwiegender Fehler: Befehl kann nicht ausgef\u00FChrt werden: {0} {1}.\nVollst\u00E4ndige Details: {2}"
    }, {
      "FRM-92089", "Beim Initialisieren der Benutzeroberfl\u00E4che des Applets ist ein unerwarteter schwerwiegender Fehler aufgetreten"
    }, {
      "FRM-92090", "Beim Starten ist ein unerwarteter schwerwiegender Fehler in clientseitigem Java-Code aufgetreten"
    }, {
      "FRM-92091", "Unerwarteter schwerwiegender Fehler in clientseitigem Java-Code"
    }, {
      "FRM-92102", "Ein Netzwerkfehler oder Serverausfall ist aufgetreten.\nDer Forms-Client hat versucht, die Verbindung zum Server {0} Mal erneut ohne Erfolg herzustellen.\nSie m\u00FCssen die Anwendung neu starten."
    }, {
      "FRM-92103", "Ein Netzwerkfehler oder Server-Ausfall ist aufgetreten.\nSie m\u00FCssen Ihre Anwendung neu starten."
    }, {
      "FRM-92104", "Ein Netzwerkfehler oder Serverausfall ist aufgetreten.\nDie Anforderung wurde an den falschen Anwendungsserver gesendet (nicht den, mit dem die Session erstellt wurde).\nDer Forms-Client hat {0} Mal ohne Erfolg versucht , die Session zu migrieren.\nSie m\u00FCssen die Anwendung neu starten."
    }, {
      "FRM-92110", "Die neuen Kennw\u00F6rter stimmen nicht \u00FCberein. Sie m\u00FCssen identisch sein. Das Kennwort wurden nicht ge\u00E4ndert."
    }, {
      "FRM-92120", "Schwerwiegender Fehler: Registrierungsdatei {0} fehlt."
    }, {
      "FRM-92150", "Schwerwiegender Fehler: Webclientversion zu neu."
    }, {
      "FRM-92160", "Schwerwiegender Fehler: Webclientversion zu alt."
    }, {
      "FRM-92180", "Schwerwiegender Fehler: JavaScript kann den Server-URL nicht ermitteln.\nDies kann vorkommen, wenn legacy_lifecycle=true gilt und JavaScript deaktiviert ist.\nIst dies der Fall, m\u00FCssen Sie JavaScript neu aktivieren, den Browser neu starten und dann die Anwendung neu starten."
    }, {
      "FRM-92190", "JavaScript kann Ausdruck nicht auswerten."
    }, {
      "FRM-92192", "Ziel {0} f\u00FCr JavaScript-Auswertung nicht vorhanden."
    }, {
      "FRM-92210", "Ung\u00FCltiger Wert {0} f\u00FCr Applet-Parameter lookAndFeel. Standardm\u00E4\u00DFig wird {1} verwendet."
    }, {
      "FRM-92211", "Ung\u00FCltiger Wert {0} f\u00FCr Applet-Parameter colorScheme. Forms verwendet das Standard-colorScheme f\u00FCr den angegebenen lookAndFeel-Wert."
    }, {
      "FRM-92220", "Zugriff auf Systemzwischenablage verweigert"
    }, {
      "FRM-92410", "EndUserMonitoring-Initialisierung war nicht erfolgreich.\nStellen Sie sicher, dass {0} (angegeben durch den Applet-Parameter {1}) ein g\u00FCltiger URL ist."
    }, {
      "FRM-92411", "EndUserMonitoring war nicht erfolgreich und wird deaktiviert."
    }, {
      "FRM-92412", "EndUserMonitoring-Daten konnten nicht gesendet werden"
    }, {
      "FRM-92420", "Listener-Klasse {0} nicht gefunden"
    }, {
      "FRM-92421", "Listener-Klasse {0} konnte nicht instanziiert werden"
    }, {
      "FRM-92422", "Listener-Klasse {0} konnte nicht initialisiert werden"
    }, {
      "FRM-92430", "Warnung: Ung\u00FCltiger Wert {0} f\u00FCr Parameter {1} ignoriert -  standardm\u00E4\u00DFig wird {2} verwendet"
    }, {
      "FRM-92440", "Thread {0} wurde unterbrochen, w\u00E4hrend auf Meldung vom Server gewartet wurde."
    }, {
      "FRM-92450", "Thread {0} wurde unterbrochen, w\u00E4hrend darauf gewartet wurde, dass ein Dialogfeld eingeblendet wird."
    }, {
      "FRM-92460", "Thread {0} wurde unterbrochen, w\u00E4hrend auf das Abbrechen des LOV-Datenabruf-Threads gewartet wurde."
    }, {
      "FRM-92470", "Laden von Symbolbild {0} f\u00FCr Bildelement nicht m\u00F6glich"
    }, {
      "FRM-92471", "Bild {0} kann nicht als Element f\u00FCr Symbolschaltfl\u00E4che geladen werden"
    }, {
      "FRM-92480", "Eigenschaft {0}: Angegebener Wert verursachte {1}."
    }, {
      "FRM-92522", "Verwendung der nativen HTTP-Implementierung wird erzwungen"
    }, {
      "FRM-92523", "Verwendung der Forms-HTTP(S)-Implementierung wird erzwungen"
    }, {
      "FRM-92530", "Fehler beim Schlie\u00DFen von Socket: {0}"
    }, {
      "FRM-92540", "Ausgabepuffer f\u00FCr native HTTP-Implementierung wird neu zugewiesen"
    }, {
      "FRM-92550", "Negative Inhaltsl\u00E4nge in Antwort f\u00FCr GET bei URL {0}"
    }, {
      "FRM-92551", "Negative Antwort ({0}) f\u00FCr Lesevorgang f\u00FCr GET bei URL {1}"
    }, {
      "FRM-92572", "Forms-HTTP-Verbindung nicht erfolgreich - Aufgabe nach {0} Versuchen."
    }, {
      "FRM-92574", "Forms-HTTP-Lesevorgang nicht erfolgreich: {0}"
    }, {
      "FRM-92700", "Warnung: Wenn Sie % eingeben, um alle Werte abzurufen, kann dies sehr lange dauern. Durch Eingeben von Kriterien, mit denen die Liste reduziert werden kann, k\u00F6nnen Sie das Abrufen m\u00F6glicherweise erheblich beschleunigen."
    }, {
      "FRM-92802", "Neuer Verbindungsaufbau (Versuch {0} von {1})..."
    }, {
      "FRM-92804", "Session-Migration (Versuch {0} von {1})..."
    }, {
      "FRM-92810", "Forms-Session-ID: {0}"
    }, {
      "FRM-92812", "Version von Forms-Applet: {0}"
    }, {
      "FRM-92816", "Verbindungsmodus: {0}."
    }, {
      "FRM-92818", "Proxyhost: {0}, Proxyport: {1}."
    }, {
      "FRM-92820", "Native HTTP-Implementierung f\u00FCr Verbindung verwendet."
    }, {
      "FRM-92870", "Forms HTTP-Verbindung nach {0} nicht erfolgreichen Versuchen erfolgreich."
    }, {
      "FRM-99999", "Fehler {0} aufgetreten. Weitere Informationen \u00FCber diesen Fehler finden Sie in den Versionshinweisen (relnotes)."
    }
  };

}
