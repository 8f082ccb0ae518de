/*
 * Supplies Traditional Chinese display text for the Forms client as a ListResourceBundle;
 * ResourceBundle lookup reads its key–value table through getContents, and the zh_TW suffix of the
 * class name is what getBundle matches against a requested locale.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_zh_TW extends ListResourceBundle {
  /**
   * Menu labels carry their letter in parentheses, matching the single-letter *KEY row after each,
   * as with 視窗(W) and W; values with {0} to {2} are numbered format patterns.
   */
  private static final Object[][] sMessageStrings = {
    { "ALT", " alt " }, 

    { "CANCEL", "取消" }, 
    { "DETAILS", "詳細資訊..." }, 
    { "FIND", " 尋找" }, 
    { "HOSTERROR", "無法連線主機. 請嘗試增加 pingWait 參數的大小." }, 
    { "INTEGER", "整數值" }, 
    { "LATRES", "延遲檢查結果 {0} : {1}" }, 
    { "LOV", " 數值清單" }, 
    { "MENUCASCADE", "重疊顯示(C)" }, 
    { "MENUCASCADEKEY", "C" }, 
    { "MENUTILEH", "水平排列(H)" }, 
    { "MENUTILEHKEY", "H" }, 
    { "MENUTILEV", "垂直排列(V)" }, 
    { "MENUTILEVKEY", "V" }, 
    { "MENUWINDOW", "視窗(W)" }, 
    { "MENUWINDOWKEY", "W" }, 
    { "MULTILINE", " 多行" }, 
    { "OK", "確定" }, 
    { "PINGAT", "正在連接埠 {1} 偵測 {0}" }, 
    { "PINGREPLY", "{0} 回覆: {1} 毫秒" }, 
    { "PINGSUMMARY", "大約的往返時間 (毫秒):" }, 
    { "PINGSUMMARY2", "最小值 = {0}, 最大值 = {1}, 平均值 = {2}" }, 
    { "ROUNDTRIP", "往返 = {0}" }, 
    { "RBACCTXT", "{0}, 共 {1}" }, 
    { "REQD", " 必要" }, 
    { "RTBSENT", "傳輸的往返位元組 = {0}" }, 
    { "RTBRCVD", "收到的往返位元組 = {0}" }, 
    { "SRVAPP", "登錄檔中所使用的應用程式名稱." }, 
    { "SRVARGS", "要傳送給 Runform 伺服器的命令行, Forms Runtime 執行檔亦接受的命令行." }, 
    { "SRVHOST", "要連接的主機名稱. " }, 
    { "SRVPORT", "要連接伺服器的連接埠, 預設 9000." }, 
    { "STATRESET", "正在重設階段作業統計資料. \n總往返數 = {0} \n傳輸的位元組總計 = {1}" }, 
    { "STRING", "字串值" } 
  };

  protected Object[][] getContents() { return sMessageStrings; }
}
