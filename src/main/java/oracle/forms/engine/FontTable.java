package oracle.forms.engine;

/**
 * A font-size mapping table for one platform, loaded by reflection as FontMapping[_os] when
 * mapFonts=yes.
 */
public interface FontTable
{
  /**
   * Returns the mapped sizes of a Java font (index = point size - 1, at least 72 entries), or null
   * when the font has no mapping.
   */
  public int[] getFontArray(String javaFontName);
}
