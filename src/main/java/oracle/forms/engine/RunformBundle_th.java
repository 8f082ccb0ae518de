/*
 * Supplies Thai display text for the Forms client as a ListResourceBundle; ResourceBundle lookup
 * obtains its key–value rows through getContents. It carries the same keys as the other
 * RunformBundle locales, and entries containing {0}, {1} or {2} are patterns whose numbered
 * arguments are substituted at format time.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_th extends ListResourceBundle {
  /**
   * Each *KEY row holds one Latin letter paired with the menu label just above it, and several
   * labels echo that letter in parentheses, as MENUWINDOW does with W.
   */
  private static final Object[][] sMessageStrings = {
    { "ALT", " alt " }, 

    { "CANCEL", "ยกเลิก" }, 
    { "DETAILS", "รายละเอียด..." }, 
    { "FIND", " ค้นหา" }, 
    { "HOSTERROR", "ไม่สามารถติดต่อโฮสต์ โปรดลองเพิ่มพารามิเตอร์ pingWait" }, 
    { "INTEGER", "ค่าจำนวนเต็ม" }, 
    { "LATRES", "ผลลัพธ์การตรวจสอบลาเท็นซี {0} : {1}" }, 
    { "LOV", " รายการค่า" }, 
    { "MENUCASCADE", "คาสเคด(c)" }, 
    { "MENUCASCADEKEY", "C" }, 
    { "MENUTILEH", "เรียงตามแนวนอน" }, 
    { "MENUTILEHKEY", "H" }, 
    { "MENUTILEV", "เรียงตามแนวตั้ง" }, 
    { "MENUTILEVKEY", "V" }, 
    { "MENUWINDOW", "วินโดว์(w)" }, 
    { "MENUWINDOWKEY", "W" }, 
    { "MULTILINE", " หลายรายการ" }, 
    { "OK", "ตกลง" }, 
    { "PINGAT", "กำลังปิง {0} ที่พอร์ต {1}" }, 
    { "PINGREPLY", "ตอบกลับจาก {0}: {1} มิลลิวินาที" }, 
    { "PINGSUMMARY", "เวลาโดยประมาณของการส่งข้อมูลไปและกลับเป็นมิลลิวินาที:" }, 
    { "PINGSUMMARY2", "ต่ำสุด = {0} สูงสุด = {1} เฉลี่ย = {2}" }, 
    { "ROUNDTRIP", "การส่งข้อมูลไปและกลับ = {0}" }, 
    { "RBACCTXT", "{0} จาก {1}" }, 
    { "REQD", " ต้องระบุ" }, 
    { "RTBSENT", "จำนวนไบต์ของการส่งข้อมูลไปและกลับที่ส่ง = {0}" }, 
    { "RTBRCVD", "จำนวนไบต์ของการส่งข้อมูลไปและกลับที่รับ = {0}" }, 
    { "SRVAPP", "ชื่อแอปพลิเคชันที่ใช้ในไฟล์รีจิสตรี" }, 
    { "SRVARGS", "บรรทัดคำสั่งที่จะส่งไปยังเซิร์ฟเวอร์ Runform ถูกต้องตามคำสั่งของฟอร์มรันไทม์" }, 
    { "SRVHOST", "ชื่อโฮสต์ที่จะติดต่อ" }, 
    { "SRVPORT", "พอร์ตที่จะติดต่อไปยังเซิร์ฟเวอร์ ค่าดีฟอลต์เท่ากับ 9000" }, 
    { "STATRESET", "ระบบกำลังรีเซ็ตสถิติของเซสชัน \nการส่งข้อมูลไปและกลับทั้งหมด = {0} \nจำนวนไบต์ทั้งหมดที่ส่ง = {1}" }, 
    { "STRING", "ค่าของสตริง" } 
  };

  /**
   * Returns the static table itself, which is not copied here.
   */
  protected Object[][] getContents() { return sMessageStrings; }
}
