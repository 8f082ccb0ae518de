package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.SystemColor;

/**
 * The flatter item border of the Oracle look: a one-pixel frame with a single inner shade.
 * Bevel 1 is lowered (the default), 2 raised, 3 the frame alone.
 */
public class OracleBorderPainter extends GenericBorderPainter
{
  public OracleBorderPainter()
  {
    this(1);
  }

  public OracleBorderPainter(int bevel)
  {
    super(bevel);
  }

  public void paint(Graphics g, Component c, int x, int y, int w, int h)
  {
    Color bg = c.getBackground();
    if (bg == null)
      bg = SystemColor.control;
    // Two steps darker than the background, so the frame stays distinct from the lowered shade,
    // which is one step darker.
    Color frame = bg.darker().darker();
    g.setColor(frame);
    // drawRect covers width + 1 by height + 1 pixels, so w - 1 and h - 1 keep the frame inside the
    // w by h area.
    g.drawRect(x, y, w - 1, h - 1);
    // Bevel 3, or any other value, leaves the frame alone.
    if (getBevel() == 1)
      paintBevel(g, x + 1, y + 1, w - 2, h - 2, bg.darker(), bg);
    else if (getBevel() == 2)
      paintBevel(g, x + 1, y + 1, w - 2, h - 2, bg.brighter(), bg.darker());
  }
}
