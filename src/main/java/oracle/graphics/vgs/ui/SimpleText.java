package oracle.graphics.vgs.ui;

/**
 * One run of a text line in one font and colour: the text as read, the string to draw and its
 * x offset in the line.
 */
class SimpleText
{
  String textString;
  String visualString;
  /**
   * Indexes into the device's font and colour tables.
   */
  short fontNum;
  short colorNum;
  int XPos;
}
