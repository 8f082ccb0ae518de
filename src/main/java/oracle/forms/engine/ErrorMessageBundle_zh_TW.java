/*
 * Supplies the Traditional Chinese (zh_TW) texts for the Forms client's error and log messages as
 * a Java ListResourceBundle. Each row pairs an FRM code with a java.text.MessageFormat pattern.
 * Callers look a code up through ResourceBundle and fill in the numbered {n} arguments. The _zh_TW
 * suffix on the base class name is what lets ResourceBundle choose this class for that locale.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

// Error/Log messages translations
public class ErrorMessageBundle_zh_TW extends ListResourceBundle
{                                     
	/**
	 * ListResourceBundle calls this to build its key lookup, and it hands back the one shared
	 * static table rather than building a new array on each call.
	 */
	@Override
	protected Object[][] getContents()
	{
			return sMessageStrings;
	}
	
	/**
	 * Every row is a two-element {key, pattern} pair whose key is a String code. In the patterns,
	 * {1,number,#######} formats the port through a DecimalFormat pattern with no grouping, so
	 * port 8080 prints as 8080 and not 8,080. Line breaks inside a message are written as \n.
	 * Entries without placeholders, such as FRM-92000, are plain fixed texts.
	 */
	private static final Object[][] sMessageStrings = 
	{
	
	{"FRM-92000", "內部錯誤: 無法存取 Java 類別"},
	{"FRM-92010", "嚴重錯誤: 未設定 serverArgs 參數或為空白."},
	{"FRM-92020", "以目標 {1} 傳送至瀏覽器的 URL {0} 無效.\n完整詳細資訊: {2}"},
	{"FRM-92022", "無法啟動目標 {1} 的 URL {0}.\n完整詳細資訊: {2}"},
	{"FRM-92030", "內部錯誤: 沒有 handleClassId={0} 的登錄項目"},
	{"FRM-92040", "內部錯誤: 找不到 Java 類別"},
	{"FRM-92050", "嚴重錯誤: 無法連線至伺服器: {0}:{1,number,#######}"},
	{"FRM-92052", "嚴重錯誤: 無法連線至位於 URL {0} 的伺服器"},
	{"FRM-92060", "嚴重錯誤: 無法連線至伺服器:\n無效的機器設定: {0}:{1,number,#######}"},
	{"FRM-92062", "嚴重錯誤: 無法連線至伺服器:\n無效的 URL 設定: {0}"},
	{"FRM-92070", "內部錯誤: 無法建立 Java 類別"},
	{"FRM-92080", "嚴重錯誤: 無法執行命令: {0} {1}.\n完整詳細資訊: {2}"},
	{"FRM-92089", "起始 Applet 的使用者介面時發生未預期的嚴重錯誤"},
	{"FRM-92090", "啟動時在從屬端 Java 程式碼發生未預期的嚴重錯誤"},
	{"FRM-92091", "在從屬端 Java 程式碼發生未預期的嚴重錯誤"},
	{"FRM-92102", "發生網路錯誤或伺服器失敗.\nForms 從屬端已經連續 {0} 次嘗試重新建立與伺服器的連線, 但均失敗.\n請重新啟動您的應用程式."},
	{"FRM-92103", "發生網路錯誤或伺服器失敗.\n請重新啟動您的應用程式."},
	{"FRM-92104", "發生網路錯誤或伺服器失敗.\n要求被傳送至錯誤的應用程式伺服器 (不是建立階段作業的伺服器).\nForms 從屬端已經連續 {0} 次嘗試移轉階段作業, 但均失敗.\n請重新啟動您的應用程式."},
	{"FRM-92110", "新密碼不符.  它們必須完全相同.  密碼變更失敗."},
	{"FRM-92120", "嚴重錯誤: 遺失登錄檔 {0}."},
	{"FRM-92150", "嚴重錯誤: Web 從屬端版本太新."},
	{"FRM-92160", "嚴重錯誤: Web 從屬端版本太舊."},
	{"FRM-92180", "嚴重錯誤: JavaScript 無法取得伺服器 URL.\n當 legacy_lifecycle=true 並停用 JavaScript 時, 便可能發生這種情況.\n如果是這種情況, 您將需要重新啟用 JavaScript, 重新啟動瀏覽器, 以及重新啟動應用程式."},
	{"FRM-92190", "JavaScript 無法評估表示式."},
	{"FRM-92192", "JavaScript 評估的目標 {0} 不存在."},
	{"FRM-92210", "lookAndFeel Applet 參數的值 {0} 無效.  將預設成 {1}."},
	{"FRM-92211", "colorScheme Applet 參數的值 {0} 無效.  Forms 將在指定的 lookAndFeel 使用預設的 colorScheme."},
	{"FRM-92220", "存取系統剪貼簿被拒"},
	{"FRM-92410", "EndUserMonitoring 初始化失敗.\n請檢查 {0} (由 Applet 參數 {1} 所指定) 是否為有效的 URL."},
	{"FRM-92411", "EndUserMonitoring 失敗, 將被停用."},
	{"FRM-92412", "無法傳送 EndUserMonitoring 資料"},
	{"FRM-92420", "找不到監聽器類別 {0}"},
	{"FRM-92421", "無法建立監聽器類別 {0}"},
	{"FRM-92422", "無法起始監聽器類別 {0}"},
	{"FRM-92430", "警告: 已忽略參數 {1} 的無效值 {0} -  將預設為 {2}"},
	{"FRM-92440", "繫線 {0} 在等待來自伺服器的訊息時中斷."},
	{"FRM-92450", "繫線 {0} 在等待顯示對話方塊時中斷."},
	{"FRM-92460", "繫線 {0} 在等待 LOV 資料擷取繫線停止時中斷."},
	{"FRM-92470", "無法載入影像項目的影像 {0}"},
	{"FRM-92471", "無法載入圖示按鈕項目的影像 {0}"},
	{"FRM-92480", "特性 {0}: 指定的值造成 {1}."},
	{"FRM-92522", "強制使用原生 HTTP 實行"},
	{"FRM-92523", "強制使用 Forms HTTP(S) 實行"},
	{"FRM-92530", "關閉通訊埠時發生錯誤: {0}"},
	{"FRM-92540", "重新配置原生 HTTP 實行的輸出緩衝區"},
	{"FRM-92550", "對 URL {0} 之 GET 所做的回應內容長度是負的"},
	{"FRM-92551", "對代表 URL {1} 之 GET 的讀取所做的回應 ({0}) 是負的"},
	{"FRM-92572", "Forms HTTP 連線失敗 - 將在嘗試 {0} 次後放棄."},
	{"FRM-92574", "Forms HTTP 讀取失敗: {0}"},
	{"FRM-92700", "警告: 輸入 % 來查看全部的值可能要花很長的時間. 輸入條件來篩減清單可大幅加快速度."},
	{"FRM-92802", "正在重新連線 (第 {0} 次, 共 {1} 次)..."},
	{"FRM-92804", "正在移轉階段作業 (第 {0} 個, 共 {1} 個)..."},
	{"FRM-92810", "Forms 階段作業 ID 為 {0}"},
	{"FRM-92812", "Forms Applet 版本是 {0}"},
	{"FRM-92816", "連線模式為 {0}."},
	{"FRM-92818", "代理主機為 {0}, 代理主機連接埠為 {1}."},
	{"FRM-92820", "連線目前使用原生 HTTP 實行."},
	{"FRM-92870", "Forms HTTP 在 {0} 次失敗嘗試之後順利連線."},
	{"FRM-99999", "發生錯誤 {0}. 請參閱版本注意事項檔 (relnotes) 中有關此錯誤的資訊."},
	};
}
