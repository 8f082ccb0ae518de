/*
 * Serves the Russian message strings for lookups made under a ru locale. ResourceBundle.getBundle
 * resolves this class by its name. ListResourceBundle then pulls the key/value rows from
 * getContents once and answers getString calls from them.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_ru extends ListResourceBundle
{
  /**
   * Values such as PINGSUMMARY2 carry the positional placeholders {0}, {1} and {2}. With
   * MessageFormat, for example, {0}=5, {1}=12 and {2}=8 give "Минимум = 5, максимум = 12, среднее
   * = 8". Each KEY entry is a single character that appears in its menu label, such as "О" for
   * "Окно" or "г" for "горизонтали".
   */
  private static final Object[][] sMessageStrings =
  {
    { "ALT", " alt " },
    { "CANCEL", "Отмена" },
    { "DETAILS", "Сведения..." },
    { "FIND", " Искать" },
    { "HOSTERROR", "Узел недоступен. Попробуйте увеличить значение параметра pingWait." },
    { "INTEGER", "Целочисленное значение" },
    { "LATRES", "Результат проверки латентности {0} : {1}" },
    { "LOV", " Список значений" },
    { "MENUCASCADE", "Каскад" },
    { "MENUCASCADEKEY", "К" },
    { "MENUTILEH", "Разместить по горизонтали" },
    { "MENUTILEHKEY", "г" },
    { "MENUTILEV", "Разместить по вертикали" },
    { "MENUTILEVKEY", "в" },
    { "MENUWINDOW", "Окно" },
    { "MENUWINDOWKEY", "О" },
    { "MULTILINE", " Несколько строк" },
    { "OK", "OK" },
    { "PINGAT", "Отправка эхо-запросов {0} на порт {1}" },
    { "PINGREPLY", "Ответ от {0}: {1} мс" },
    { "PINGSUMMARY", "Приблизительное время передачи сигнала туда и обратно в миллисекундах:" },
    { "PINGSUMMARY2", "Минимум = {0}, максимум = {1}, среднее = {2}" },
    { "ROUNDTRIP", "Туда и обратно = {0}" },
    { "RBACCTXT", "{0} из {1}" },
    { "REQD", "Обязательн." },
    { "RTBSENT", "Передано байтов туда и обратно = {0}" },
    { "RTBRCVD", "Получено байтов туда и обратно = {0}" },
    { "SRVAPP", "В файле реестра использовано имя приложения." },
    { "SRVARGS", "Командная строка для передачи в сервер Runform в формате, принимаемом выполняемым модулем форм." },
    { "SRVHOST", "Имя хост-машины для обращения." },
    { "SRVPORT", "Порт для обращения к серверу. По умолчанию - 9000." },
    { "STATRESET", "Выполняется сброс статистики сеанса. \nВсего циклов передачи туда и обратно = {0} \nВсего передано байтов = {1}" },
    { "STRING", "Строковое значение" }
  };

  /**
   * Returns the static table itself. ListResourceBundle rejects a null key or value here with a
   * NullPointerException when it first loads the rows.
   */
  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
