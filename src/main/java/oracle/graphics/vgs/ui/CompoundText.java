package oracle.graphics.vgs.ui;

/**
 * One line of a Text: its strings and, after layout, its metrics.
 */
class CompoundText
{
  SimpleText[] strings;
  /**
   * Set by layout; until a line has been laid out these stay 0.
   */
  int lineWidth;
  int lineHeight;
  int descent;
  int spaceAfterLine;
}
