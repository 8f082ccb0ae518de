/*
 * Reads an arc of an ellipse from a packed stream and draws it as a filled pie wedge with an open,
 * curved outline.
 */
package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.awt.geom.Arc2D;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * An arc of an ellipse; its fill is the pie (layout in Graphic).
 */
public class Arc extends Graphic
{
  private int mStart;
  private int mExtent;

  public Arc()
  {
    setClassType((byte)3);
  }

  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    super.pUnpack(tree, streamIn);
    unpackBox(streamIn);
    // Start and extent angles, in degrees as Arc2D takes them, follow the box in the stream.
    mStart = streamIn.readShort();
    mExtent = streamIn.readShort();
    return 1;
  }

  public void drawGraphic(Graphics g, Device device)
  {
    Graphics g2 = prepare(g);
    int x = getVisualX(getX(), getWidth());
    int start = mStart;
    int extent = mExtent;
    // mirrored on a right-to-left device
    if (Group.getDeviceDirection() == 2)
    {
      // Mirrors about the vertical axis: start 0, extent 90 becomes start 180, extent -90, so the
      // upper-right quarter is drawn as the upper-left one.
      start = 180 - start;
      extent = -extent;
    }
    // The fill uses PIE closure so the wedge reaches the center; the edge below uses OPEN so only
    // the curve is stroked, not the radii.
    paintShape(g2, new Arc2D.Float(x, getY(), getWidth(), getHeight(), start, extent, Arc2D.PIE),
               device.getColorEntry(getForeFillColor()), device.getColorEntry(getBackFillColor()),
               null, null, getFillPattern(), 0, 0);
    paintShape(g2, new Arc2D.Float(x, getY(), getWidth(), getHeight(), start, extent, Arc2D.OPEN),
               null, null, device.getColorEntry(getForeEdgeColor()),
               device.getColorEntry(getBackEdgeColor()), 0, getEdgePattern(), getBrushWidth());
    g2.dispose();
  }
}
