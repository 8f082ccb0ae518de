/*
 * Provides the Portuguese translations that ResourceBundle.getBundle selects for a pt locale by
 * the _pt suffix of the class name. The table is built once when the class loads and is handed
 * unchanged to ListResourceBundle through getContents, which turns it into a key-to-string lookup.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The class name must match the locale-suffix search, so renaming the class or moving it out of
 * this package stops getBundle from finding it.
 */
public class RunformBundle_pt extends ListResourceBundle
{
  /**
   * Rows are key/value pairs, and a null key or value would make the first lookup fail with a
   * NullPointerException. If a key were repeated, only one of its values would survive.
   * PINGSUMMARY2 carries three placeholders, {0} to {2}, for the minimum, maximum and average.
   */
  private static final Object[][] sMessageStrings =
  {
    { "ALT", " alt " },
    { "CANCEL", "Cancelar" },
    { "DETAILS", "Detalhes..." },
    { "FIND", " Encontrar" },
    { "HOSTERROR", "Host inacessível. Tente aumentar o parâmetro pingWait." },
    { "INTEGER", "Valor inteiro" },
    { "LATRES", "Resultado da verificação da latência {0} : {1}" },
    { "LOV", " Lista de Valores" },
    { "MENUCASCADE", "Em Cascata" },
    { "MENUCASCADEKEY", "C" },
    { "MENUTILEH", "Em Mosaico Horizontal" },
    { "MENUTILEHKEY", "H" },
    { "MENUTILEV", "Em Mosaico Vertical" },
    { "MENUTILEVKEY", "V" },
    { "MENUWINDOW", "Janela" },
    { "MENUWINDOWKEY", "J" },
    { "MULTILINE", " Várias Linhas" },
    { "OK", "OK" },
    { "PINGAT", "A efetuar ping de {0} na porta {1}" },
    { "PINGREPLY", "Resposta de {0}: {1}ms" },
    { "PINGSUMMARY", "Tempos aproximados de round trip em milésimos de segundo:" },
    { "PINGSUMMARY2", "Mínimo = {0}, Máximo = {1}, Médio = {2}" },
    { "ROUNDTRIP", "Roundtrip = {0}" },
    { "RBACCTXT", "{0} de {1}" },
    { "REQD", " Obrigatório" },
    { "RTBSENT", "Bytes de Roundtrip transmitidos = {0}" },
    { "RTBRCVD", "Bytes de Roundtrip recebidos = {0}" },
    { "SRVAPP", "Nome da aplicação utilizado no ficheiro de registo." },
    { "SRVARGS", "A linha de comandos a transmitir ao servidor Runform, como aceite no executável runtime do Forms." },
    { "SRVHOST", "Nome do host a contactar." },
    { "SRVPORT", "Porta na qual contactar o Servidor, valor por omissão 9000." },
    { "STATRESET", "As estatísticas da sessão estão a ser redefinidas. \nTotal de round trips = {0} \nTotal de bytes transferidos = {1}" },
    { "STRING", "Valor da cadeia de caracteres" }
  };

  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
