package oracle.forms.engine;

import java.awt.Color;

/**
 * An override of the colour table, named by the applet parameter colorTable and made by
 * reflection. Runform asks it first for every colour index.
 */
public interface ColorTable
{
  /**
   * Returns the colour for a colour-table index, or null to keep the default entry.
   */
  public Color getColorEntry(int idx);
}
