/*
 * Supplies French text for the FRM message codes through the standard ResourceBundle mechanism.
 * The _fr suffix lets a ResourceBundle lookup for a French locale select this class, and
 * ListResourceBundle loads the key/text pairs from getContents. It holds the same set of keys as
 * the Finnish bundle in this package, so a code that resolves in one locale also resolves in the
 * other. The rows are patterns with numbered placeholders, suited to java.text.MessageFormat, and
 * the static table is the only state, shared by every instance.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * No behaviour beyond the inherited lookup: ListResourceBundle turns the rows into a map on first
 * use and falls back to the parent bundle of the lookup chain, if any, for a key absent here. Keys
 * must match the code strings callers pass, including the "FRM-" prefix, so a new code needs a row
 * here and in each other language bundle to be translated in that locale too.
 */
public class ErrorMessageBundle_fr extends ListResourceBundle
{
    /**
     * Each row pairs a String key with its message text; a null key or value makes
     * ListResourceBundle throw a NullPointerException, and a repeated key keeps only one row. In
     * MessageFormat patterns a lone apostrophe opens quoted text and '' yields one literal
     * apostrophe, so "l''URL {0}" formatted with x reads "l'URL x". Literals joined with + fold
     * into one constant, so the space in " {1}" must stay inside the literal to separate "cible"
     * from the argument.
     */
    private static final Object[][] sMessageStrings = 
    {

        { "FRM-92000", "erreur interne : impossible d'acc\u00e9der \u00e0 la classe Java" },
        { "FRM-92010", "Erreur fatale : le param\u00e8tre serverArgs n'est pas d\u00e9fini ou est vide." },
        {
            "FRM-92020", ("URL non valide ({0}) envoy\u00e9e au navigateur Web avec la cible" + " {1}.\nd\u00e9tails : {2}")
        },
        { "FRM-92022", "impossible de lancer l''URL {0} avec la cible {1}.\nd\u00e9tails : {2}" },
        { "FRM-92030", "erreur interne : aucune entr\u00e9e de base de registres pour l''\u00e9l\u00e9ment handleClassId={0}" },
        { "FRM-92040", "erreur interne : classe Java introuvable" },
        { "FRM-92050", "erreur fatale : impossible de se connecter au serveur : {0}:{1,number,#######}" },
        { "FRM-92052", "erreur fatale : impossible de se connecter au serveur \u00e0 l''URL {0}" },
        { "FRM-92060", ("erreur fatale : impossible de se connecter au serveur.\nsp\u00e9cification d''ordinateur incorrecte : {0}:{1,number,#######}") },
        {
            "FRM-92062", ("erreur fatale : impossible de se connecter au" + " serveur :\nsp\u00e9cification d''URL incorrecte : {0}")
        },
        { "FRM-92070", "erreur interne : impossible d'instancier la classe Java" },
        { "FRM-92080", "erreur fatale : impossible d''ex\u00e9cuter la commande : {0} {1}.\nD\u00e9tails : {2}" },
        { "FRM-92089", "erreur fatale inattendue lors de l'initialisation de l'interface" + " utilisateur de l'applet" },
        { "FRM-92090", "erreur fatale inattendue dans le code Java c\u00f4t\u00e9 client lors" + " du d\u00e9marrage" },
        { "FRM-92091", "erreur fatale inattendue dans le code Java c\u00f4t\u00e9 client" },
        {
            "FRM-92102", ("Erreur r\u00e9seau ou \u00e9chec du serveur." + "\nLe client Forms a tent\u00e9 {0} fois de r\u00e9tablir la connexion au serveur, sans y" + " parvenir.\nVous devrez red\u00e9marrer votre" + " application.")
        },
        { "FRM-92103", "Erreur r\u00e9seau ou \u00e9chec du serveur.\nVous devrez red\u00e9marrer votre" + " application." },
        {
            "FRM-92104", ("Erreur r\u00e9seau ou \u00e9chec du serveur.\nLa demande a \u00e9t\u00e9 envoy\u00e9e" + " au mauvais serveur d''applications (et pas \u00e0 celui ayant cr\u00e9\u00e9 la session)." + "\nLe client Forms a tent\u00e9 de migrer la session {0} fois sans y parvenir." + "\nVous devrez red\u00e9marrer votre application.")
        },
        {
            "FRM-92110", ("Les nouveaux mots de passe ne correspondent pas. Ils doivent" + " \u00eatre identiques. Echec de la modification du mot de passe.")
        },
        { "FRM-92120", "Erreur fatale : fichier de base de registres {0} manquant." },
        { "FRM-92150", "Erreur fatale : version du client Web trop r\u00e9cente." },
        { "FRM-92160", "Erreur fatale : version du client Web trop ancienne." },
        {
            "FRM-92180", ("Erreur fatale : JavaScript ne peut pas obtenir l'URL du serveur." + "\nCe probl\u00e8me peut survenir si legacy_lifecycle est param\u00e9tr\u00e9 sur True" + " et si JavaScript a \u00e9t\u00e9 activ\u00e9." + "\nLe cas \u00e9ch\u00e9ant, vous devrez r\u00e9activer JavaScript, red\u00e9marrer le navigateur Web," + " puis relancer votre application.")
        },
        { "FRM-92190", "JavaScript ne peut pas \u00e9valuer l'expression." },
        { "FRM-92192", "La cible {0} pour l''\u00e9valuation JavaScript n''existe pas." },
        { "FRM-92210", "valeur non valide ({0}) pour le param\u00e8tre d''applet lookAndFeel." + " Utilisation de la valeur par d\u00e9faut ({1})." },
        { "FRM-92211", "valeur non valide ({0}) pour le param\u00e8tre d''applet colorScheme." + " Les formulaires utiliseront la valeur colorScheme par d\u00e9faut correspondant" + " \u00e0 la valeur lookAndFeel indiqu\u00e9e." },
        { "FRM-92220", "acc\u00e8s au Presse-papiers syst\u00e8me refus\u00e9" },
        {
            "FRM-92410", "Echec de l''initialisation de la fonction" + " EndUserMonitoring.\nV\u00e9rifiez que {0} (sp\u00e9cifi\u00e9 par le param\u00e8tre d''applet" + " {1}) est une URL valide."
        },
        { "FRM-92411", "Echec de la fonction EndUserMonitoring ; elle sera d\u00e9sactiv\u00e9e." },
        { "FRM-92412", "\u00e9chec de l'envoi des donn\u00e9es EndUserMonitoring" },
        { "FRM-92420", "impossible de trouver la classe de processus d''\u00e9coute {0}" },
        { "FRM-92421", "impossible d''instancier la classe de processus d''\u00e9coute {0}" },
        { "FRM-92422", "impossible d''initialiser la classe de processus d''\u00e9coute {0}" },
        {
            "FRM-92430", ("avertissement : valeur non valide ({0}) ignor\u00e9e pour le param\u00e8tre" + " {1} - Utilisation de la valeur par d\u00e9faut {2}")
        },
        { "FRM-92440", "Le thread {0} a \u00e9t\u00e9 interrompu pendant l''attente d''un message" + " du serveur." },
        {
            "FRM-92450", ("Le thread {0} a \u00e9t\u00e9 interrompu pendant l''attente de" + " l''affichage d''une bo\u00eete de dialogue.")
        },
        {
            "FRM-92460", "Le thread {0} a \u00e9t\u00e9 interrompu pendant l''attente de l''arr\u00eat" + " du thread d''extraction des donn\u00e9es LOV."
        },
        { "FRM-92470", "impossible de charger l''image {0} pour l''\u00e9l\u00e9ment image" },
        { "FRM-92471", "impossible de charger l''image {0} pour l''\u00e9l\u00e9ment de bouton ic\u00f4ne" },
        { "FRM-92480", "Propri\u00e9t\u00e9 {0} : la valeur indiqu\u00e9e a entra\u00een\u00e9 {1}." },
        { "FRM-92522", "utilisation forc\u00e9e de l'impl\u00e9mentation HTTP native" },
        { "FRM-92523", "utilisation forc\u00e9e de l'impl\u00e9mentation Forms HTTP(S)" },
        { "FRM-92530", "erreur lors de la fermeture du socket : {0}" },
        { "FRM-92540", "r\u00e9allocation du tampon de sortie pour l'impl\u00e9mentation HTTP" + " native" },
        { "FRM-92550", "longueur de contenu n\u00e9gative sur une r\u00e9ponse \u00e0 une commande" + " GET pour l''URL {0}" },
        { "FRM-92551", "r\u00e9ponse n\u00e9gative ({0}) \u00e0 une lecture de la part d''une commande" + " GET pour l''URL {1}" },
        {
            "FRM-92572", "\u00e9chec de la connexion Forms HTTP - Abandon au bout de {0} tentatives."
        },
        { "FRM-92574", "Echec de la lecture Forms HTTP : {0}" },
        {
            "FRM-92700", ("Avertissement : si vous entrez % pour voir toutes les valeurs," + " l'obtention de la r\u00e9ponse peut \u00eatre assez longue." + " Si vous entrez des crit\u00e8res pour r\u00e9duire la liste," + " la r\u00e9ponse sera plus rapide.")
        },
        { "FRM-92802", "Reconnexion (tentative {0} sur {1})..." },
        { "FRM-92804", "Migration de session (tentative {0} sur {1})..." },
        { "FRM-92810", "L''ID de session Forms est {0}" },
        { "FRM-92812", "La version de l''applet Forms est {0}" },
        { "FRM-92816", "Le mode de connexion est {0}." },
        { "FRM-92818", "L''h\u00f4te proxy est {0} et le port proxy est {1}." },
        { "FRM-92820", "L'impl\u00e9mentation HTTP native est utilis\u00e9e pour la connexion." },
        { "FRM-92870", "Connexion Forms HTTP \u00e9tablie apr\u00e8s {0} tentatives infructueuses." },
        { "FRM-99999", "Erreur {0}. Pour plus d''informations, reportez-vous au fichier de notes" + " sur la version (relnotes)." }
    };

    /**
     * Invoked by ListResourceBundle, not by application code, when it first needs its lookup map.
     * The caller supplies placeholder values when formatting. In {1,number,#######} the number
     * pattern has no grouping separator, so a second argument of 8080 prints as 8080 instead of
     * 8,080, and FRM-92802 formatted with 3 and 10 reads "Reconnexion (tentative 3 sur 10)...". A
     * \n inside a pattern starts a new line in the displayed message.
     */
    @Override
    protected Object[][] getContents()
    {
        // The shared static array is returned directly rather than rebuilt, so the bundle reflects
        // exactly the rows defined above.
        return sMessageStrings;
    }
}
