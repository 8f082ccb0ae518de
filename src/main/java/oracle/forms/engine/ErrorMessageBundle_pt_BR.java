/*
 * Supplies the Brazilian Portuguese texts for the Forms applet's FRM error and status messages as
 * a ListResourceBundle, so ResourceBundle.getBundle picks it for a pt_BR locale and falls back to
 * its parent bundles for any key it lacks. Each row of the static table pairs an FRM code key with
 * a MessageFormat pattern whose {n} slots the caller fills; for example FRM-92802 with arguments 2
 * and 5 reads "Reconectando (tentativa 2 de 5)...". ListResourceBundle calls getContents once per
 * instance, on the first lookup, to build its key map. The keys are the same codes, in the same
 * order, as in the Romanian bundle.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

// ---------------------------------------------------------------------
// ---    F R M - E R R O R   M E S S A G E   B U N D L E            ---
// ---------------------------------------------------------------------
/**
 * Language dependent Message Bundle for error messages of Forms Applet.
 */
public class ErrorMessageBundle_pt_BR extends ListResourceBundle
{
	//-----------------------------------------------------------------------------
	//--- C L A S S   V A R I A B L E S                                         ---
	//-----------------------------------------------------------------------------

	/*
	 *  ErrorMessage descriptions
	 */
	private static final Object[][] sMessageStrings =
    {
	{ "FRM-92000", "erro interno: não é possível acessar classe Java"},

	/*
	 * Server Connection
	 */
	{ "FRM-92010", "Erro fatal: o parâmetro serverArgs não foi definido ou está em branco." },
	{ "FRM-92020", "URL inválido {0} enviado ao browser com o alvo {1}.\ndetalhes completos: {2}" },
	{ "FRM-92022", "não é possível acionar o URL {0} com o alvo {1}.\ndetalhes completos: {2}" },
	{ "FRM-92030", "erro interno: não há entradas de registro para handleClassId={0}" },
	{ "FRM-92040", "erro interno: não é possível localizar classe Java"},
	{ "FRM-92050", "erro fatal: não é possível estabelecer conexão com o servidor: {0}:{1,number,#######}" },
	{ "FRM-92052", "erro fatal: não é possível estabelecer conexão com o servidor no URL {0}" },
	{ "FRM-92060", "erro fatal: não é possível estabelecer conexão com o servidor:\nespecificação de máquina incorreta: {0}:{1,number,#######}" },
	{ "FRM-92062", "erro fatal: não é possível estabelecer conexão com o servidor:\nespecificação de URL incorreta: {0}" },
	{ "FRM-92070", "erro interno: não é possível instanciar classe Java"},

	/*
	 * Deployment and other errors
	 */
	{ "FRM-92080", "erro fatal: não é possível executar comando: {0} {1}.\ndetalhes completos: {2}" },
	{ "FRM-92089", "erro fatal inesperado ao inicializar a interface do usuário do applet"},
	{ "FRM-92090", "erro fatal inesperado no código Java do cliente durante a inicialização"},
	{ "FRM-92091", "erro fatal inesperado no código Java do cliente"},
	{ "FRM-92102", "Ocorreu um erro de rede ou falha do servidor.\nO cliente do Forms tentou restabelecer sua conexão com o Servidor {0} vez(es) sem êxito.\nSerá necessário reiniciar sua aplicação." },
	{ "FRM-92103", "Ocorreu um erro de rede ou falha do servidor.\nSerá necessário reiniciar sua aplicação." },
	{ "FRM-92104", "Ocorreu um erro de rede ou falha do servidor.\nA solicitação foi enviada ao servidor de aplicações incorreto (não àquele que criou a sessão).\nO cliente do Forms tentou migrar a sessão {0} vez(es) sem êxito.\nSerá necessário reiniciar sua aplicação." },

	/*
	 * Reset Password
	 */
	{ "FRM-92110", "As novas senhas não coincidem. Elas devem ser idênticas. Falha na alteração da senha." },
	/**
	 * ~1 - registry file
	 */
	{ "FRM-92120", "Erro fatal: o arquivo de registro {0} não foi encontrado."},
	/**
	 * Client version mismatch.
	 */
	{ "FRM-92150", "Erro fatal: a versão do cliente da Web é muito recente."},

	/**
	 * Client version mismatch.
	 */
	{ "FRM-92160", "Erro fatal: a versão do cliente da Web é muito antiga."},

	/**
	 * client_url not found
	 */
	{ "FRM-92180", "Erro fatal: O JavaScript não pode obter o URL do servidor.\nIsso pode ocorrer se legacy_lifecycle=true e JavaScript tiverem sido desativados.\nSe foram, você terá que reativar o JavaScript, reiniciar o browser e reiniciar sua aplicação." },
	/**
	 * JavaScript evaluation failed
	 */
	{ "FRM-92190", "O JavaScript não é capaz de avaliar a expressão."},
	/**
	 * Nonexistent target frame.
	 */
	{ "FRM-92192", "O alvo {0} para avaliação de JavaScript não existe."},

	/**
	 * Invalid parameter 'lookAndFeel'.
	 */
	{ "FRM-92210", "valor inválido {0} para o parâmetro do applet lookAndFeel. Definindo default como {1}."},

	/**
	 * Invalid parameter 'colorScheme'
	 */
	{ "FRM-92211", "valor inválido {0} para o parâmetro do applet colorScheme. O Forms usará o colorScheme default para o lookAndFeel especificado."},

	/**
	 * Access to system clipboard denied
	 */
	{ "FRM-92220", "acesso à área de transferência do sistema negado" },

	/**
	 * EndUserMonitoring invalid URL parameter value
	 */
    { "FRM-92410", "Falha na inicialização de EndUserMonitoring.\nVerifique se {0} (especificado pelo parâmetro {1} do applet) é um URL válido." },
	/**
	 * EndUserMonitoring failed and was disabled
	 */
    { "FRM-92411", "O EndUserMonitoring falhou e será desativado." },
	/**
	 * EndUserMonitoring failed during data transmission
	 */
    { "FRM-92412", "falha ao enviar os dados de EndUserMonitoring" },
	/**
	 * Class not found
	 */
    { "FRM-92420", "não foi possível encontrar a classe de listener {0}" },
	/**
	 * Failed to instantiate class
	 */
    { "FRM-92421", "não foi possível instanciar a classe de listener {0}" },
	/**
	 * Failed to initialize class
	 */
    { "FRM-92422", "não foi possível inicializar a classe do listener {0}" },
	/**
	 * Invalid parameter value
	 */
    { "FRM-92430", "advertência: valor inválido {0} ignorado para o parâmetro {1} - usando como default {2}" },

    { "FRM-92440", "O thread {0} foi interrompido enquanto estava aguardando uma mensagem do servidor." },
    { "FRM-92450", "O thread {0} foi interrompido enquanto esperava uma caixa de diálogo aparecer." },
    { "FRM-92460", "O thread {0} foi interrompido enquanto aguardava o thread de extração de dados de LOV apresentar falha." },
    { "FRM-92470", "não é possível carregar a imagem {0} do item de imagem" },
    { "FRM-92471", "não é possível carregar a imagem {0} do item de botão de imagem" },
    { "FRM-92480", "Propriedade {0}: o valor especificado causou {1}." },

	   //
	   // NativeHTTP
	   //
	   { "FRM-92522", "forçando o uso da implementação HTTP nativa" },
	   { "FRM-92523", "forçando o uso da implementação HTTP(S) dos Forms" },
	   { "FRM-92530", "Erro ao fechar o soquete: {0}" },
	   { "FRM-92540", "realocando buffer de saída para implementação HTTP nativa" },
	   { "FRM-92550", "tamanho de conteúdo negativo em uma resposta para GET para URL {0}" },
	   { "FRM-92551", "resposta negativa ({0}) para ler em nome de um GET para URL {1}" },
	   { "FRM-92572", "Falha na conexão HTTP dos Forms - desistindo após {0} tentativas." },
	   { "FRM-92574", "Falha de leitura de HTTP dos Forms: {0}" },
	   { "FRM-92700", "Advertência: A utilização de % para ver todos os valores pode levar muito tempo. Se você utilizar critérios que reduzam a lista, a operação poderá ser significativamente mais rápida." },
	   { "FRM-92802", "Reconectando (tentativa {0} de {1})..." },
	   { "FRM-92804", "Migrando a sessão (tentativa {0} de {1})..." },
	   { "FRM-92810", "O ID da Sessão de Forms é {0}" },
	   { "FRM-92812", "Versão do Forms Applet é {0}" },
	   { "FRM-92816", "O modo de conexão é {0}." },
	   { "FRM-92818", "O host de proxy é {0} e a porta de proxy é {1}." },
	   { "FRM-92820", "A implementação HTTP nativa está sendo usada para a conexão." },
	   { "FRM-92870", "Conexão de HTTP dos Forms com sucesso após {0} tentativas com sucesso." },

	/**
	 * Default error message
	 */
	{ "FRM-99999", "Ocorreu o erro {0}. Consulte o arquivo de notas da release (relnotes) para obter informações sobre este erro."},

    };

    /**
     * Gets the lookup table for message strings.
     * @return table with messages
     */
    protected Object[][] getContents()
    {
        // Returns the shared static table itself, which ListResourceBundle walks row by row,
        // taking index 0 as the String key and index 1 as the value; a null in either position
        // makes loading throw NullPointerException. Patterns such as {1,number,#######} in
        // FRM-92050 and FRM-92060 format the port with no grouping separator, so 8080 prints as
        // 8080 rather than 8.080 in this locale. The \n escapes break the dialog text into
        // separate lines, and FRM-99999 takes a single argument naming the error that occurred.
        return sMessageStrings;
    }
}
