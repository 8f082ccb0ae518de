// Stand-in for the outside i18n library's LocaleMapper: server language and territory names to a Java locale, server character-set names to Java charsets.
package oracle.i18n.util;

import java.nio.charset.Charset;
import java.util.Locale;

public class LocaleMapper
{
  // names that are not the English display name of a language or country
  private static final String[][] sLanguages = {
    { "AMERICAN", "en" }, { "BRAZILIAN PORTUGUESE", "pt" }, { "LATIN AMERICAN SPANISH", "es" },
    { "MEXICAN SPANISH", "es" }, { "CANADIAN FRENCH", "fr" }, { "SIMPLIFIED CHINESE", "zh" },
    { "TRADITIONAL CHINESE", "zh" }, { "NORWEGIAN", "no" } };
  private static final String[][] sTerritories = {
    { "AMERICA", "US" }, { "KOREA", "KR" }, { "CIS", "RU" }, { "HONG KONG", "HK" } };

  /**
   * The locale for a language and a territory given by their English names in upper case, such
   * as ("FRENCH", "FRANCE"); parts that are not known are left out.
   */
  public static Locale getJavaLocale(String language, String territory)
  {
    String lang = _lookup(sLanguages, language);
    String country = _lookup(sTerritories, territory);
    // the ISO codes, not the available locales: a VM without the locale data has few of those
    String[] langs = Locale.getISOLanguages();
    for (int i = 0; i < langs.length && lang == null; i++)
    {
      if (new Locale(langs[i]).getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(language))
        lang = langs[i];
    }
    String[] countries = Locale.getISOCountries();
    for (int i = 0; i < countries.length && country == null; i++)
    {
      if (new Locale("", countries[i]).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(territory))
        country = countries[i];
    }
    return new Locale((lang == null) ? "" : lang, (country == null) ? "" : country);
  }

  private static String _lookup(String[][] table, String name)
  {
    for (int i = 0; i < table.length; i++)
    {
      if (table[i][0].equalsIgnoreCase(name))
        return table[i][1];
    }
    return null;
  }

  /**
   * The Java charset name for a server character-set name (type 1), such as "WE8ISO8859P1" or
   * "AL32UTF8"; null when it has none.
   */
  public static String getJavaCharacterSet(int type, String name)
  {
    if (type != 1 || name == null)
      return null;
    String n = name.toUpperCase();
    String j = null;
    int i;
    if (n.indexOf("UTF8") >= 0)
      j = "UTF-8";
    else if (n.indexOf("UTF16") >= 0)
      j = "UTF-16";
    else if ((i = n.indexOf("ISO8859P")) >= 0)
      j = "ISO-8859-" + n.substring(i + 8);
    else if ((i = n.indexOf("MSWIN")) >= 0)
      j = "windows-" + n.substring(i + 5);
    else if (n.endsWith("SJIS"))
      j = "Shift_JIS";
    else if (n.endsWith("EUC"))
      j = n.startsWith("JA") ? "EUC-JP" : n.startsWith("KO") ? "EUC-KR" : "EUC-TW";
    else if (n.endsWith("GBK"))
      j = "GBK";
    else if (n.endsWith("BIG5"))
      j = "Big5";
    else if (n.equals("US7ASCII"))
      j = "US-ASCII";
    else if (n.endsWith("KSC5601"))
      j = "EUC-KR";
    try
    {
      return (j != null && Charset.isSupported(j)) ? j : null;
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
  }
}
