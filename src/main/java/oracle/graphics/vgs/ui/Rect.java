package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.RoundRectangle2D;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * A rectangle (layout in Graphic).
 */
public class Rect extends Graphic
{
  public Rect()
  {
    setClassType((byte)8);
  }

  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    super.pUnpack(tree, streamIn);
    // RoundRect reads its radius after this, so the box must be read here first.
    unpackBox(streamIn);
    return 1;
  }

  /**
   * The corner radius in pixels; 0 for a plain rectangle.
   */
  protected int getRadius()
  {
    // Frame keeps this, so its corners are always square.
    return 0;
  }

  public void drawGraphic(Graphics g, Device device)
  {
    Graphics g2 = prepare(g);
    drawRectangle(g2, getVisualX(getX(), getWidth()), getY(), getWidth(), getHeight(),
                  device.getColorEntry(getForeFillColor()), device.getColorEntry(getBackFillColor()),
                  device.getColorEntry(getForeEdgeColor()), device.getColorEntry(getBackEdgeColor()),
                  getFillPattern(), getEdgePattern(), getLineBevel(), getRadius(), getBrushWidth());
    g2.dispose();
  }

  /**
   * Draws a box: the fill, the edge, then the bevel (1 raised, 2 lowered), which is as deep as
   * the brush and shaded from the fill colour.
   */
  public static void drawRectangle(Graphics g, int x, int y, int width, int height,
                                   Color foreFill, Color backFill, Color foreEdge, Color backEdge,
                                   int fillPat, int edgePat, int bevel, int radius, int brushWidth)
  {
    // The arc sizes are diameters, hence 2 * radius: radius 5 rounds with a 10-pixel arc, and 0
    // gives square corners.
    paintShape(g, new RoundRectangle2D.Float(x, y, width, height, 2 * radius, 2 * radius),
               foreFill, backFill, foreEdge, backEdge, fillPat, edgePat, brushWidth);
    if (bevel == 1 || bevel == 2)
    {
      // draw3DRect shades this colour lighter and darker; light gray stands in when there is no
      // fill colour.
      g.setColor(foreFill != null ? foreFill : Color.lightGray);
      // Draws one ring per brush pixel, working inward: brush 3 draws insets 0, 1 and 2. The - 1
      // is needed because draw3DRect covers width + 1 pixels.
      for (int i = 0; i < Math.max(brushWidth, 1); i++)
        g.draw3DRect(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i, bevel == 1);
    }
  }
}
