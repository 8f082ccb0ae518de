/*
 * Holds the Brazilian Portuguese variant of the message table, which getBundle chooses for a pt_BR
 * locale ahead of the pt bundle. Because getBundle chains bundles, a key missing here would be
 * resolved from the pt bundle and then from any base bundle. Each key present here overrides the
 * same key in those parents.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_pt_BR extends ListResourceBundle
{
  /**
   * Uses the same keys, in the same order, as the pt table, with each KEY entry beside its menu
   * label, for example MENUCASCADE "Em Cascata" with MENUCASCADEKEY "C". Values with {n}
   * placeholders stay unformatted until a caller substitutes them.
   */
  private static final Object[][] sMessageStrings =
  {
    { "ALT", " alt " },
    { "CANCEL", "Cancelar" },
    { "DETAILS", "Detalhes..." },
    { "FIND", " Localizar" },
    { "HOSTERROR", "Host inacessível. Tente aumentar o valor do parâmetro pingWait." },
    { "INTEGER", "Valor inteiro" },
    { "LATRES", "Resultado da verificação de latência {0} : {1}" },
    { "LOV", " Lista de Valores" },
    { "MENUCASCADE", "Em Cascata" },
    { "MENUCASCADEKEY", "C" },
    { "MENUTILEH", "Lado a Lado Horizontalmente" },
    { "MENUTILEHKEY", "H" },
    { "MENUTILEV", "Lado a Lado Verticalmente" },
    { "MENUTILEVKEY", "V" },
    { "MENUWINDOW", "Janela" },
    { "MENUWINDOWKEY", "W" },
    { "MULTILINE", " Multilinha" },
    { "OK", "OK" },
    { "PINGAT", "Fazendo ping de {0} na porta {1}" },
    { "PINGREPLY", "Resposta de {0}: {1}ms" },
    { "PINGSUMMARY", "Durações aproximadas de round-trip em milissegundos:" },
    { "PINGSUMMARY2", "Mínima = {0}, Máxima = {1}, Média = {2}" },
    { "ROUNDTRIP", "Round-trip = {0}" },
    { "RBACCTXT", "{0} de {1}" },
    { "REQD", " Obrigatório" },
    { "RTBSENT", "Bytes de Round-trip transmitidos = {0}" },
    { "RTBRCVD", "Bytes de Round-trip recebidos = {0}" },
    { "SRVAPP", "Nome da aplicação usado no arquivo de registro." },
    { "SRVARGS", "A linha de comandos a ser especificada para o servidor Runform, exatamente como é aceita pelo executável do Forms Runtime." },
    { "SRVHOST", "Nome do host a ser contatado." },
    { "SRVPORT", "Porta para contatai o Servidor; default 9000." },
    { "STATRESET", "As estatísticas da sessão estão sendo redefinidas. \nTotal de round-trips = {0} \nTotal de bytes transferidos = {1}" },
    { "STRING", "Valor da string" }
  };

  /**
   * The method is protected because that is ListResourceBundle's contract. Callers read values
   * through getString or getObject, not through this array.
   */
  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
