package oracle.forms.handler;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Paints what a DrawnPanel shows behind its children (a canvas's boilerplate and prompts).
 */
public interface Painter
{
  /**
   * @param size the panel's size
   * @param clip the area to repaint
   */
  public void paint(Graphics g, Dimension size, Rectangle clip);
}
