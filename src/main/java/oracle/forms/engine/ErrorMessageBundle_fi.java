/*
 * Supplies Finnish text for the FRM message codes through the standard ResourceBundle mechanism.
 * The _fi suffix lets a ResourceBundle lookup for a Finnish locale select this class.
 * ListResourceBundle calls getContents to load the key/text pairs, and getString or getObject then
 * returns the Finnish pattern for a code. The patterns carry numbered placeholders such as {0} and
 * {1,number,#######}, which suits java.text.MessageFormat filling them with the caller's
 * arguments. The static table is the only state and is shared by every instance.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The class holds no logic of its own: ListResourceBundle builds its lookup map from getContents
 * on first use, and a key missing here is searched for in the parent bundle of the lookup chain,
 * if one exists. Adding a translation means adding a row whose key matches the code string used by
 * callers exactly, including the "FRM-" prefix. A row changed here changes only the Finnish text.
 */
public class ErrorMessageBundle_fi extends ListResourceBundle
{
    /**
     * Each row pairs a String key with its message text, and ListResourceBundle rejects a null key
     * or value with a NullPointerException; for a repeated key only one row survives. Adjacent
     * literals joined with + fold into one constant, so any space at a join must sit inside a
     * literal: "Java" + "-koodissa" yields "Java-koodissa". A \n becomes a line break in the
     * displayed message.
     */
    private static final Object[][] sMessageStrings = 
    {

        { "FRM-92000", "sis\u00e4inen virhe: Java-luokkaa ei voi k\u00e4ytt\u00e4\u00e4" },
        { "FRM-92010", "Vakava virhe: serverArgs-parametria ei ole asetettu tai se on tyhj\u00e4." },
        { "FRM-92020", "virheellinen URL-arvo {0} l\u00e4hetettiin selaimelle - kohde: {1}\ntiedot: {2}" },
        { "FRM-92022", "ei voi k\u00e4ynnist\u00e4\u00e4 URL-osoitetta {0} kohteella {1}\ntiedot: {2}" },
        { "FRM-92030", "sis\u00e4inen virhe: ei rekisterikirjausta kohteelle handleClassId={0}" },
        { "FRM-92040", "sis\u00e4inen virhe: Java-luokkaa ei l\u00f6ydy" },
        { "FRM-92050", "vakava virhe: palvelimeen ei voi luoda yhteytt\u00e4: {0}:{1,number,#######}" },
        { "FRM-92052", "vakava virhe: ei voi luoda yhteytt\u00e4 palvelimeen URL-osoitteesssa {0}" },
        { "FRM-92060", ("vakava virhe: palvelimeen ei voi luoda yhteytt\u00e4.\nvirheellinen laitem\u00e4\u00e4ritys: {0}:{1,number,#######}") },
        { "FRM-92062", ("vakava virhe: palvelimeen ei voi luoda yhteytt\u00e4:\nvirheellinen URL-m\u00e4\u00e4ritys: {0}") },
        { "FRM-92070", "sis\u00e4inen virhe: Java-luokan instanssia ei voi luoda" },
        { "FRM-92080", ("vakava virhe: ei voi suorittaa komentoa: {0} {1}.\ntiedot: {2}") },
        { "FRM-92089", "vakava odottamaton virhe alustettaessa applet-sovelluksen k\u00e4ytt\u00f6liittym\u00e4\u00e4" },
        {
            "FRM-92090", ("vakava odottamaton virhe ty\u00f6asemapuolen Java" + "-koodissa k\u00e4ynnistyksen yhteydess\u00e4")
        },
        { "FRM-92091", "vakava odottamaton virhe ty\u00f6asemapuolen Java-koodissa" },
        {
            "FRM-92102", ("Verkko- tai palvelinvirhe.\nForms-ty\u00f6asema yritti luoda uuden" + " yhteyden palvelimeen {0} kertaa onnistumatta.\nK\u00e4ynnist\u00e4 sovellus uudelleen.")
        },
        { "FRM-92103", "Verkko- tai palvelinvirhe.\nK\u00e4ynnist\u00e4 sovellus uudelleen." },
        {
            "FRM-92104", ("Verkko- tai palvelinvirhe.\nPyynt\u00f6\u00e4 ei l\u00e4hetetty istunnon aikana luotuun sovelluspalvelimeen, vaan johonkin toiseen sovelluspalvelimeen.\nForms-ty\u00f6asema on yritt\u00e4nyt siirt\u00e4\u00e4 istunnon {0} kertaa onnistumatta.\nK\u00e4ynnist\u00e4 sovellus uudelleen.")
        },
        {
            "FRM-92110", ("Uudet salasanat eiv\u00e4t t\u00e4sm\u00e4\u00e4. Niiden on oltava samat. Salasanan vaihto ep\u00e4onnistui.")
        },
        { "FRM-92120", "Vakava virhe: rekisteritiedosto {0} puuttuu." },
        { "FRM-92150", "Vakava virhe: Web-ty\u00f6aseman versio on liian uusi." },
        { "FRM-92160", "Vakava virhe: Web-ty\u00f6aseman versio on liian vanha." },
        {
            "FRM-92180", "Vakava virhe: JavaScript ei voi hakea palvelimen" + " URL-osoitetta.\nN\u00e4in voi k\u00e4yd\u00e4, jos legacy_lifecycle=true ja JavaScript on poistettu" + " k\u00e4yt\u00f6st\u00e4.\nJos n\u00e4in on tapahtunut, ota JavaScript k\u00e4ytt\u00f6\u00f6n k\u00e4ynnist\u00e4m\u00e4ll\u00e4" + " selain ja sovellus uudelleen."
        },
        { "FRM-92190", "JavaScript ei voi arvioida lauseketta." },
        { "FRM-92192", "JavaScript-arvioinnin kohdetta {0} ei ole." },
        {
            "FRM-92210", ("virheellinen lookAndFeel-applet-sovelluksen parametri {0}." + " K\u00e4ytet\u00e4\u00e4n oletusarvoa {1}.")
        },
        {
            "FRM-92211", ("virheellinen applet-sovelluksen colorScheme-parametri {0}. Forms" + " k\u00e4ytt\u00e4\u00e4 m\u00e4\u00e4ritetyn lookAndFeel-sovelluksen kohdalla" + " colorScheme-oletusparametria.")
        },
        { "FRM-92220", "j\u00e4rjestelm\u00e4n leikep\u00f6yd\u00e4n k\u00e4ytt\u00f6 estetty" },
        {
            "FRM-92410", ("EndUserMonitoring-alustus ep\u00e4onnistui.\nVarmista, ett\u00e4 {0}" + " (m\u00e4\u00e4ritetty applet-sovelluksen parametrissa {1}) on sallittu URL-osoite.")
        },
        { "FRM-92411", "EndUserMonitoring-seuranta ep\u00e4onnistui, ja se poistetaan k\u00e4yt\u00f6st\u00e4." },
        { "FRM-92412", "EndUserMonitoring-tietojen l\u00e4hetys ep\u00e4onnistui" },
        { "FRM-92420", "kuuntelijaluokkaa {0} ei l\u00f6ydy" },
        { "FRM-92421", "kuuntelijaluokan {0} instanssia ei voi luoda" },
        { "FRM-92422", "kuuntelijaluokkaa {0} ei voi alustaa" },
        {
            "FRM-92430", "varoitus: Parametrin {1} virheellinen arvo {0} ohitettiin." + " K\u00e4ytet\u00e4\u00e4n oletusarvoa {2}"
        },
        { "FRM-92440", "S\u00e4ie {0} on keskeytetty, kun palvelimesta odotetaan sanomaa." },
        { "FRM-92450", "S\u00e4ie {0} on keskeytetty, kun valintaikkunan avautumista odotetaan." },
        {
            "FRM-92460", "S\u00e4ie {0} on keskeytetty, kun valintalistan" + " tietojenhakus\u00e4ikeen lopetusta odotetaan."
        },
        { "FRM-92470", "kuvaa {0} ei voi ladata kuva-alkiolle" },
        { "FRM-92471", "kuvaa {0} ei voi ladata kuvakepainike-alkiolle" },
        { "FRM-92480", "Ominaisuus {0}: m\u00e4\u00e4ritetty arvo aiheutti poikkeuksen {1}" },
        { "FRM-92522", "k\u00e4ytet\u00e4\u00e4n alkuper\u00e4ist\u00e4 HTTP-toteutusta, koska se on m\u00e4\u00e4ritetty pakolliseksi" },
        { "FRM-92523", "k\u00e4ytet\u00e4\u00e4n Forms HTTP(S) -toteutusta, koska se on m\u00e4\u00e4ritetty pakolliseksi" },
        { "FRM-92530", "virhe vastakkeen sulkemisessa: {0}" },
        { "FRM-92540", "alkuper\u00e4isen HTTP-toteutuksen tulostepuskuria varataan uudelleen" },
        { "FRM-92550", "negatiivinen content-length-arvo URL-osoitteeseen {0} l\u00e4hetetyn GET-pyynn\u00f6n vastauksessa" },
        {
            "FRM-92551", "negatiivinen vastaus ({0}) lukutoiminnolle," + " joka suoritettiin URL-osoitteeseen {1} l\u00e4hetetty\u00e4 GET-komentoa" + " varten"
        },
        {
            "FRM-92572", "Forms-HTTP-yhteyden luonti ep\u00e4onnistui - yhteyden luonnin yritt\u00e4minen lopetetaan {0} yrityksen j\u00e4lkeen."
        },
        { "FRM-92574", "Forms-HTTP-luku ep\u00e4onnistui: {0}" },
        {
            "FRM-92700", ("Varoitus: Kaikkien arvojen haku sy\u00f6tt\u00e4m\u00e4ll\u00e4 merkki % saattaa" + " kest\u00e4\u00e4 kauan. Listan haku" + " on huomattavasti nopeampaa, jos hakuehtoja rajoitetaan.")
        },
        { "FRM-92802", "Luodaan uusi yhteys (yritys {0}/{1})..." },
        { "FRM-92804", "Siirret\u00e4\u00e4n istuntoa (yritys {0}/{1})..." },
        { "FRM-92810", "Forms-istunnon tunnus on {0}" },
        { "FRM-92812", "Forms-applet-sovelluksen versio on {0}" },
        { "FRM-92816", "Yhteystila on {0}." },
        { "FRM-92818", "V\u00e4lipalvelinkone on {0}, ja v\u00e4lipalvelinportti on {1}." },
        { "FRM-92820", "Alkuper\u00e4ist\u00e4 HTTP-toteutusta ei k\u00e4ytet\u00e4 t\u00e4m\u00e4n yhteyden kanssa." },
        { "FRM-92870", "Forms-HTTP-yhteyden luonti onnistui {0} ep\u00e4onnistuneen yrityksen j\u00e4lkeen." },
        { "FRM-99999", "Virhe {0}. T\u00e4t\u00e4 virhett\u00e4 koskevia lis\u00e4tietoja on versiotietotiedostossa (relnotes)." }
    };

    /**
     * Called by ListResourceBundle rather than by application code, normally once when its lookup
     * map is first needed. Placeholder values are supplied by the caller at format time. In
     * {1,number,#######} the number pattern has no grouping separator, so a second argument of
     * 9001 prints as 9001 rather than 9,001. Placeholder indexes follow argument order, so
     * FRM-92802 formatted with arguments 2 and 5 reads "yritys 2/5".
     */
    @Override
    protected Object[][] getContents()
    {
        // The shared static array is handed back as is rather than rebuilt, so every lookup sees
        // exactly the rows in the table above.
        return sMessageStrings;
    }
}
