/*
 * Supplies Turkish display text for the Forms client as a ListResourceBundle, handing its
 * key–value table to ResourceBundle lookup through getContents. The keys match the other
 * RunformBundle locales, so a caller formats any locale's entry with the same arguments.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_tr extends ListResourceBundle {
  /**
   * Placeholders are matched by number, not position: PINGAT puts {1} before {0}, yet argument 1
   * still fills the port slot as in the Swedish table. STATRESET is split into three lines by its
   * embedded newlines.
   */
  private static final Object[][] sMessageStrings = {
    { "ALT", " alt " }, 

    { "CANCEL", "İptal" }, 
    { "DETAILS", "Detaylar..." }, 
    { "FIND", " Bul" }, 
    { "HOSTERROR", "Ana bilgisayara ulaşılamıyor. pingWait parametresini artırmayı deneyin." }, 
    { "INTEGER", "Tamsayı değer" }, 
    { "LATRES", "Gecikme denetimi sonucu {0} : {1}" }, 
    { "LOV", " Değerler Listesi" }, 
    { "MENUCASCADE", "Basamakla" }, 
    { "MENUCASCADEKEY", "B" }, 
    { "MENUTILEH", "Yatay Döşe" }, 
    { "MENUTILEHKEY", "Y" }, 
    { "MENUTILEV", "Dikey Döşe" }, 
    { "MENUTILEVKEY", "D" }, 
    { "MENUWINDOW", "Pencere" }, 
    { "MENUWINDOWKEY", "P" }, 
    { "MULTILINE", " Çoklu Satır" }, 
    { "OK", "Tamam" }, 
    { "PINGAT", "{1} bağlantı noktasında {0} için ping yapılıyor" }, 
    { "PINGREPLY", "{0} yanıtı: {1}ms" }, 
    { "PINGSUMMARY", "Milisaniye cinsinden yaklaşık uçtan uca dolaşma süresi:" }, 
    { "PINGSUMMARY2", "Minimum = {0}, Maksimum = {1}, Ortalama = {2}" }, 
    { "ROUNDTRIP", "Uçtan Uca Dolaşma = {0}" }, 
    { "RBACCTXT", "{0} / {1}" }, 
    { "REQD", " Gerekli" }, 
    { "RTBSENT", "İletilen Uçtan Uca Dolaşma Bayt sayısı = {0}" }, 
    { "RTBRCVD", "Alınan Uçtan Uca Dolaşma Bayt sayısı = {0}" }, 
    { "SRVAPP", "Kayıt defteri dosyasında kullanılan uygulama yazılım adı." }, 
    { "SRVARGS", "Komut satırının, Forms çalışma zamanı kitaplığı öyle varsaydığı için Runform sunucusuna aktarılması gerekiyor." }, 
    { "SRVHOST", "Bağlanılacak ana bilgisayarın adı." }, 
    { "SRVPORT", "Sunucu'ya bağlanacak bağlantı noktası, öndeğeri 9000." }, 
    { "STATRESET", "Oturum istatistikleri sıfırlanıyor. \nToplam uçtan uca dolaşma = {0} \nToplam transfer edilen bayt = {1}" }, 
    { "STRING", "Dize değeri" } 
  };

  protected Object[][] getContents() { return sMessageStrings; }
}
