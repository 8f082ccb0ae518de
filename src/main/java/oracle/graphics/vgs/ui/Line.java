/*
 * Reads a line's two ends from the tree, in pixels, and keeps their bounding box as the inner box,
 * about whose centre prepare turns the drawing; drawing mirrors each end on a right-to-left device
 * and strokes only the edge.
 */
package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.awt.geom.Line2D;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * A straight line, drawn with the edge settings (layout in Graphic).
 */
public class Line extends Graphic
{
  private int mX1;
  private int mY1;
  private int mX2;
  private int mY2;

  public Line()
  {
    setClassType((byte)5);
  }

  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    super.pUnpack(tree, streamIn);
    PackedTree.Transform t = tree.getTransform();
    mX1 = t.transformXValue(Convert.OracleIntToJava(streamIn));
    mY1 = t.transformYValue(Convert.OracleIntToJava(streamIn));
    mX2 = t.transformXValue(Convert.OracleIntToJava(streamIn));
    mY2 = t.transformYValue(Convert.OracleIntToJava(streamIn));
    // Ends (30,20) and (10,40) give a box at 10,20 sized 20 by 20.
    setInnerBox(Math.min(mX1, mX2), Math.min(mY1, mY2), Math.abs(mX2 - mX1), Math.abs(mY2 - mY1));
    return 1;
  }

  public void drawGraphic(Graphics g, Device device)
  {
    Graphics g2 = prepare(g);
    // Width 0 mirrors each end as a point, and no fill colour or pattern is passed.
    paintShape(g2, new Line2D.Float(getVisualX(mX1, 0), mY1, getVisualX(mX2, 0), mY2), null, null,
               device.getColorEntry(getForeEdgeColor()), device.getColorEntry(getBackEdgeColor()),
               0, getEdgePattern(), getBrushWidth());
    g2.dispose();
  }
}
