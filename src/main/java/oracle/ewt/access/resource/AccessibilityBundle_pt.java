/*
 * Supplies Portuguese text for accessibility names, descriptions and action labels as key/value
 * pairs, which ResourceBundle lookups read through getContents. Every value is a String, and many
 * are MessageFormat patterns whose numbered placeholders the caller fills, so one key can describe
 * cells, spans or levels with varying counts. The table is a single static array shared by every
 * instance.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * AccessibilityBundle_pt is a ListResourceBundle for the Portuguese locale
 */
public class AccessibilityBundle_pt extends ListResourceBundle {

  /**
   * Kept public and argument-free because ResourceBundle.getBundle creates bundle classes
   * reflectively through a public no-argument constructor; it needs no setup since all data is
   * static.
   */
  public AccessibilityBundle_pt() {
  }

  /**
   * ListResourceBundle calls this to build its key lookup, so each returned row must hold exactly
   * a String key and its value, and the keys are matched case-sensitively.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so any change a caller makes to its rows
    // would be seen by every later lookup through this class.
    return contents;
  }

  /**
   * Non-ASCII letters are written as Unicode escapes so the source stays ASCII. In the patterns,
   * {n} takes the n-th argument: formatting FULL_CELL_NAME with "A", "3", "10" gives "A 3 Valor da
   * célula 10", and COLORPALETTE.TOOLTIP with 255, 0, 128 prints each as a plain integer without
   * grouping or decimals.
   */
  static final Object[][] contents = {

    {"COLLAPSE", "Contrair"},
    {"SPREADTABLE.COLUMNONLY_CELL_NAME","{0} Valor da c\u00E9lula {1}"},
    {"SPREADTABLE.ROWONLY_CELL_NAME","{0} Valor da c\u00E9lula {1}"},
    {"SPREADTABLE.FULL_CELL_NAME","{0} {1} Valor da c\u00E9lula {2}"},
    {"SPREADTABLE.ROW", "Linha {0}"},
    {"GRID_IMAGE", "Imagem"},
    {"SPREADTABLE.NULL_CELL_COLUMN","{0} valor da c\u00E9lula nulo"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW","{0} abrange {1} colunas e {2} linhas"},
    {"MONTH", "M\u00EAs"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW","{0} abrange {1} colunas e {2} linha"},
    {"groupbox", "caixa de grupo"},
    {"SECOND", "Segundo"},
    {"PIVOT_GRID.COLUMN_HEADER", "seletor horizontal da grelha de dados"},
    {"YEAR", "Ano"},
    {"REORDER_DOWN", "Reordenar Itens para Baixo"},
    {"TOGGLE_SELECTED", "Alternar Selecionados"},
    {"TOGGLE_DROP_DOWN", "Alternar Pendentes"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW",   "{0} abrange {1} coluna e {2} linha"},
    {"INCREMENT", "Incrementar"},
    {"HEADER.ROW","{0} Cabe\u00E7alho da Linha"},
    {"COLUMN_PIVOT_HEADER.HEADER","seletor de n\u00EDvel do eixo x"},
    {"spinbox", "caixa rotativa"},
    {"HEADER.COLUMN","{0} Cabe\u00E7alho da Coluna"},
    {"PIVOT_HEADER.IS_COLLAPSABLE", "\u00C9 poss\u00EDvel contrair {0}"},
    {"statusbar", "barra de estado"},
    {"NAVIGATE_RIGHT", "Navegar para a Direita"},
    {"MILLISECOND", "Mil\u00E9simo de Segundo"},
    {"TABBAR.MENU_NAME", "Selecionar separador"},
    {"TOGGLE_EXPAND", "Alternar Expandidos"},
    {"SPREADTABLE.NULL_CELL_ROW","{0} valor da c\u00E9lula nulo"},
    {"LWMENUITEM.SHORTCUT", "atalho"},
    {"EDIT", "Editar"},
    {"AM_PM", "AM/PM"},
    {"PIVOT_GRID.GRID", "grelha de dados"},
    {"COLUMN_PIVOT_HEADER.GRID","pontos de dados e itens do eixo x"},
    {"dateeditor", "editor de data e hora"},
    {"NAVIGATE_LEFT", "Navegar para a Esquerda"},
    {"DAY_OF_MONTH", "Dia"},
    {"UNKNOWN", "Desconhecido"},
    {"HOUR_OF_DAY", "Hora"},
    {"PIVOT_GRID", "tabela de dados"},
    {"ROW_PIVOT_HEADER.GRID","pontos de dados e itens do eixo y"},
    {"ACTIVATE", "Ativar"},
    {"TOGGLE_MAXIMIZED", "Alternar Maximizados"},
    {"CLICK", "Selecionar"},
    {"ZONE_OFFSET", "Fuso Hor\u00E1rio"},
    {"EMPTY_CELL", "Nulo"},
    {"DAY_OF_WEEK", "Dia da Semana"},
    {"COMMIT_EDIT", "Confirmar Edi\u00E7\u00E3o"},
    {"SPREADTABLE.COLUMN", "Coluna {0}"},
    {"DECREMENT", "Diminuir"},
    {"COLORPALETTE.TOOLTIP",
     "Valor de Vermelho {0,number,integer} valor de Verde {1,number,integer} valor de Azul {2,number,integer}"},
    {"DTREEITEM_LEVEL_TYPE_LABEL", "N\u00EDvel {0} {1} {2}"},
    {"COLUMN_PIVOT_HEADER","tabela do eixo x"},
    {"SELECT_ALL", "Selecionar Todos"},
    {"ROW_PIVOT_HEADER","tabela do eixo y"},
    {"CANCEL_EDIT", "Cancelar Edi\u00E7\u00E3o"},
    {"DTREEITEM_LEVEL_LABEL", "N\u00EDvel {0} {1}"},
    {"COLORPALETTE.NO_COLOR", "Sem Cor"},
    {"SPREADTABLE.NULL_CELL_BOTH","{0} {1} valor da c\u00E9lula nulo"},
    {"ROW_PIVOT_HEADER.HEADER","seletor de n\u00EDvel do eixo y"},
    {"CLOSE_WINDOW", "Fechar Janela"},
    {"LWMENUITEM.MNEMONIC", "mnem\u00F3nica"},
    {"PIVOT_GRID.ROW_HEADER","seletor vertical da grelha de dados"},
    {"REORDER_UP", "Reordenar Itens para Cima"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW",   "{0} abrange {1} coluna e {2} linhas"},
    {"TOGGLE_MINIMIZED", "Alternar Minimizados"},
    {"DIRECTORY_DIALOG.FOLDER",    "Pasta"},
    {"PIVOT_HEADER.NAMED_LEVEL",   "n\u00EDvel {0}"},
    {"MINUTE", "Minuto"},
    {"fontchooser", "seletor de tipos de letra"},
    {"PIVOT_HEADER.IS_DRILLABLE", "\u00C9 poss\u00EDvel definir o n\u00EDvel de detalhe de {0}"},
    {"DRILL", "N\u00EDvel de Detalhe"}

  };


}
