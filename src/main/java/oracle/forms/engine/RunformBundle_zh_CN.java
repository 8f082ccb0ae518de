/*
 * Supplies Simplified Chinese display text for the Forms client as a ListResourceBundle whose
 * key–value table is read through getContents, using the same keys as the other RunformBundle
 * locales.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_zh_CN extends ListResourceBundle {
  /**
   * RBACCTXT lists {1} before {0}; the numbers, not their order, decide which argument lands
   * where, so callers pass arguments in the same order for every locale.
   */
  private static final Object[][] sMessageStrings = {
    { "ALT", " alt " },
    { "CANCEL", "取消" },
    { "DETAILS", "详细资料..." },
    { "FIND", " 查找" },
    { "HOSTERROR", "无法访问主机。请尝试增加 pingWait 参数。" },
    { "INTEGER", "整数值" },
    { "LATRES", "等待时间检查结果 {0} : {1}" },
    { "LOV", " 值列表" },
    { "MENUCASCADE", "层叠(C)" },
    { "MENUCASCADEKEY", "C" },
    { "MENUTILEH", "水平平铺(H)" },
    { "MENUTILEHKEY", "H" },
    { "MENUTILEV", "垂直平铺(V)" },
    { "MENUTILEVKEY", "V" },
    { "MENUWINDOW", "窗口(W)" },
    { "MENUWINDOWKEY", "W" },
    { "MULTILINE", " 多行" },
    { "OK", "确定" },
    { "PINGAT", "在端口 {1} 处试通 {0}" },
    { "PINGREPLY", "从 {0} 回复: {1} 毫秒" },
    { "PINGSUMMARY", "以毫秒表示的大约往返次数:" },
    { "PINGSUMMARY2", "最小值 = {0}, 最大值 = {1}, 平均值 = {2}" },
    { "ROUNDTRIP", "往返 = {0}" },
    { "RBACCTXT", "{1}中的{0}" },
    { "REQD", "请求的" },
    { "RTBSENT", "传输的往返字节数 = {0}" },
    { "RTBRCVD", "接收的往返字节数 = {0}" },
    { "SRVAPP", "注册表文件中使用的应用程序名。" },
    { "SRVARGS", "传输到 Runform 服务器的命令行, 它可以被 Forms runtime 执行程序接受。" },
    { "SRVHOST", "要联系的主机名。" },
    { "SRVPORT", "联系服务器的端口, 默认为 9000。" },
    { "STATRESET", "正在重置会话统计信息。\n总往返次数 = {0} \n传输的总字节数 = {1}" },
    { "STRING", "字符串值" }
  };
  /**
   * Returns the shared static table; it is not copied here.
   */
  protected Object[][] getContents() { return sMessageStrings; }
}
