/*
 * Supplies Italian text for the same FRM message codes as a ListResourceBundle. A static table of
 * key and pattern pairs is exposed through getContents, and ResourceBundle loads it into its
 * lookup map on first use. When a caller asks ResourceBundle.getBundle for the base name with an
 * Italian locale, it resolves to this class through the _it suffix. Any key that is not listed
 * here falls through to the parent bundle chain, if there is one.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, because ListResourceBundle supplies key lookup and enumeration.
 * The public class with its implicit no-argument constructor is what ResourceBundle.getBundle
 * needs in order to instantiate it by name.
 */
public class ErrorMessageBundle_it extends ListResourceBundle
{
  /**
   * Rows pair a code with a pattern in key-then-value order. Several patterns write '' for an
   * apostrophe, as in l''URL. Under MessageFormat that yields one apostrophe, whereas a single
   * quote opens quoted text in which later {n} placeholders are not substituted. Other rows, such
   * as FRM-92180, use a plain apostrophe. In {1,number,#######} the argument is formatted without
   * grouping separators, so a port of 9001 prints as 9001 rather than 9.001. Placeholder numbers
   * refer to argument positions, so each translation can put them wherever its grammar needs. The
   * comma after the final row is allowed by Java's array initializer syntax.
   */
  private static final Object[][] sMessageStrings = {
  
    { "FRM-92000", "errore interno: impossibile accedere alla classe Java" },
    { "FRM-92010", "Errore irreversibile: parametro serverArgs non impostato oppure vuoto." },
    { "FRM-92020", "URL {0} non valido inviato al browser con destinazione {1}.\nDettagli completi: {2}" },
    { "FRM-92022", "impossibile avviare l''URL {0} con destinazione {1}.\nDettagli completi: {2}" },
    { "FRM-92030", "errore interno: nessuna voce di registro per handleClassId={0}" },
    { "FRM-92040", "errore interno: impossibile trovare la classe Java" },
    { "FRM-92050", "errore irreversibile: impossibile connettersi al server: {0}:{1,number,#######}" },
    { "FRM-92052", "errore irreversibile: impossibile connettersi al server all''URL {0}" },
    { "FRM-92060", "errore irreversibile: impossibile connettersi al server:\nspecifica computer non valida: {0}:{1,number,#######}" },
    { "FRM-92062", "errore irreversibile: impossibile connettersi al server:\nspecifica URL non valida: {0}" },
    { "FRM-92070", "errore interno: impossibile creare un'istanza della classe Java" },
    { "FRM-92080", "errore irreversibile: impossibile eseguire il comando: {0} {1}.\nDettagli completi: {2}" },
    { "FRM-92089", "errore irreversibile imprevisto durante l'inizializzazione dell'interfaccia utente dell'applet" },
    { "FRM-92090", "errore irreversibile imprevisto nel codice Java lato client durante l'avvio" },
    { "FRM-92091", "errore irreversibile imprevisto nel codice Java lato client" },
    { "FRM-92102", "Si è verificato un errore di rete o del server.\nIl client Forms ha tentato di ristabilire la connessione al server {0} volta/e senza risultato.\nÈ necessario riavviare l''applicazione." },
    { "FRM-92103", "Si è verificato un errore di rete o del server.\nÈ necessario riavviare l''applicazione." },
    { "FRM-92104", "Si è verificato un errore di rete o del server.\nLa richiesta è stata inviata all''Application Server errato (non quello che ha creato la sessione).\nIl client Forms ha tentato di eseguire la migrazione della sessione {0} volta/e senza risultato.\nÈ necessario riavviare l''applicazione." },
    { "FRM-92110", "Le nuove password non corrispondono. Devono essere identiche. Modifica della password non riuscita." },
    { "FRM-92120", "Errore irreversibile: file di registro {0} mancante." },
    { "FRM-92150", "Errore irreversibile: versione WEB Client troppo recente." },
    { "FRM-92160", "Errore irreversibile: versione WEB Client troppo vecchia." },
    { "FRM-92180", "Errore irreversibile: JavaScript non è in grado di ottenere l'URL del server.\nCiò può accadere quando legacy_lifecycle=true e JavaScript è stato disabilitato.\nIn tal caso, è necessario abilitare nuovamente JavaScript, quindi riavviare il browser e l'applicazione." },
    { "FRM-92190", "JavaScript non è in grado di valutare l'espressione." },
    { "FRM-92192", "La destinazione {0} per la valutazione JavaScript non esiste." },
    { "FRM-92210", "valore {0} non valido per il parametro dell''applet lookAndFeel. Verrà utilizzato il valore predefinito {1}." },
    { "FRM-92211", "valore {0} non valido per il parametro dell''applet colorScheme. Forms utilizzerà il valore predefinito di colorScheme per il parametro lookAndFeel specificato." },
    { "FRM-92220", "accesso agli appunti di sistema negato" },
    { "FRM-92410", "Inizializzazione EndUserMonitoring non riuscita.\nVerificare che {0} (specificato dal parametro dell''applet {1}) sia un URL valido." },
    { "FRM-92411", "EndUserMonitoring non riuscito. Verrà disabilitato." },
    { "FRM-92412", "invio dei dati EndUserMonitoring non riuscito." },
    { "FRM-92420", "impossibile trovare la classe del listener {0}" },
    { "FRM-92421", "impossibile creare un''istanza della classe del listener {0}" },
    { "FRM-92422", "impossibile inizializzare la classe del listener {0}" },
    { "FRM-92430", "avvertenza: valore {0} non valido ignorato per il parametro {1} - viene assunto il valore predefinito {2}." },
    { "FRM-92440", "Thread {0} interrotto durante l''attesa di un messaggio dal server." },
    { "FRM-92450", "Thread {0} interrotto durante l''attesa della visualizzazione di una finestra di dialogo." },
    { "FRM-92460", "Thread {0} interrotto durante l''attesa dell''interruzione del thread di recupero dai dati LOV." },
    { "FRM-92470", "impossibile caricare l''immagine {0} per l''elemento immagine" },
    { "FRM-92471", "impossibile caricare l''immagine {0} per l''elemento pulsante a forma di icona" },
    { "FRM-92480", "Proprietà {0}: il valore specificato ha provocato {1}" },
    { "FRM-92522", "forzatura dell'uso dell'implementazione di HTTP nativo." },
    { "FRM-92523", "forzatura dell'uso dell'implementazione di HTTP(S) Forms" },
    { "FRM-92530", "errore durante la chiusura del socket: {0}" },
    { "FRM-92540", "riallocazione del buffer di output per l'implementazione di HTTP nativo" },
    { "FRM-92550", "lunghezza del contenuto negativa in una risposta a un GET sull''URL {0}" },
    { "FRM-92551", "risposta negativa ({0}) a una lettura per conto di un GET sull''URL {1}" },
    { "FRM-92572", "Connessione HTTP Forms non riuscita - rinuncia dopo {0} tentativi." },
    { "FRM-92574", "Lettura HTTP Forms non riuscita: {0}" },
    { "FRM-92700", "Avvertenza: se si immette % per vedere tutti i valori, l'operazione potrebbe richiedere molto tempo. Se si immettono dei criteri per limitare la lista, l'operazione potrebbe risultare molto più rapida." },
    { "FRM-92802", "Riconnessione in corso (tentativo {0} di {1})..." },
    { "FRM-92804", "Migrazione sessione in corso (tentativo {0} di {1})..." },
    { "FRM-92810", "L''ID sessione Forms è {0}" },
    { "FRM-92812", "La versione Applet Forms è {0}" },
    { "FRM-92816", "La modalità di connessione è {0}." },
    { "FRM-92818", "L''host proxy è {0} e la porta proxy è {1}." },
    { "FRM-92820", "Per la connessione viene utilizzata l'implementazione di HTTP nativo." },
    { "FRM-92870", "Connessione HTTP Forms stabilita dopo {0} tentativi non riusciti." },
    { "FRM-99999", "Si è verificato un errore {0}. Vedere il file delle note di rilascio (relnotes) per informazioni su questo errore." },
  };


/**
 * This is invoked by ListResourceBundle when it first builds its lookup, and the rows are copied
 * into an internal map at that point. A row with a null key or a null value would cause a
 * NullPointerException during that load.
 */
@Override
protected Object[][] getContents()
  {
    // Hands back the static array directly, so every instance of the bundle reads the same table.
    return sMessageStrings;
  }
}
