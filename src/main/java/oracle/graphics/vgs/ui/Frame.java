package oracle.graphics.vgs.ui;

import java.awt.Graphics;

/**
 * A frame drawn around items (layout in Graphic). In high contrast it is a plain edge in the
 * canvas's foreground, with no fill and no bevel.
 */
public class Frame extends Rect
{
  private boolean mHighContrast;

  public Frame(boolean highContrast)
  {
    setClassType((byte)11);
    mHighContrast = highContrast;
  }

  public void drawGraphic(Graphics g, Device device)
  {
    if (!mHighContrast)
    {
      super.drawGraphic(g, device);
      return;
    }
    Graphics g2 = prepare(g);
    // Null fill colours leave the inside unpainted. Edge pattern 255 draws the edge solid, and
    // bevel 0 adds no shading.
    drawRectangle(g2, getVisualX(getX(), getWidth()), getY(), getWidth(), getHeight(), null, null,
                  device.getComponent().getForeground(), null, 0, 255, 0, 0, getBrushWidth());
    g2.dispose();
  }
}
