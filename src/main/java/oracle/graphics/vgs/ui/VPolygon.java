/*
 * Reads a point list from the tree, scaled to pixels, and takes the points' bounds as the inner
 * box for rotation; drawing joins the points, mirrored on a right-to-left device, into a path that
 * is closed and filled only when the closed flag was 1, else just stroked.
 */
package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * A polygon, or an open polyline, through a list of points (layout in Graphic).
 */
public class VPolygon extends Graphic
{
  private boolean mClosed;
  private int[] mXs;
  private int[] mYs;

  public VPolygon()
  {
    setClassType((byte)7);
  }

  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    super.pUnpack(tree, streamIn);
    mClosed = streamIn.readUnsignedByte() == 1;
    int count = streamIn.readInt();
    // A negative count cannot size the arrays, so reading stops here with an IOException instead.
    if (count < 0)
      throw new IOException("Invalid number of points: " + count);
    mXs = new int[count];
    mYs = new int[count];
    PackedTree.Transform t = tree.getTransform();
    for (int i = 0; i < count; i++)
    {
      mXs[i] = t.transformXValue(Convert.OracleIntToJava(streamIn));
      mYs[i] = t.transformYValue(Convert.OracleIntToJava(streamIn));
    }
    Rectangle b = new Polygon(mXs, mYs, count).getBounds();
    setInnerBox(b.x, b.y, b.width, b.height);
    return 1;
  }

  public void drawGraphic(Graphics g, Device device)
  {
    // With no points there is no start for moveTo, so nothing is drawn.
    if (mXs.length == 0)
      return;
    GeneralPath path = new GeneralPath();
    path.moveTo(getVisualX(mXs[0], 0), mYs[0]);
    for (int i = 1; i < mXs.length; i++)
      path.lineTo(getVisualX(mXs[i], 0), mYs[i]);
    if (mClosed)
      path.closePath();
    Graphics g2 = prepare(g);
    // An open polyline gets fill pattern 0, so paintShape only strokes it.
    paintShape(g2, path, device.getColorEntry(getForeFillColor()), device.getColorEntry(getBackFillColor()),
               device.getColorEntry(getForeEdgeColor()), device.getColorEntry(getBackEdgeColor()),
               mClosed ? getFillPattern() : 0, getEdgePattern(), getBrushWidth());
    g2.dispose();
  }
}
