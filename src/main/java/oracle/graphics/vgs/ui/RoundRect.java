/*
 * Adds a corner radius after Rect's box, scaled on the x axis to pixels, which Rect's drawing
 * doubles into the corner arc size.
 */
package oracle.graphics.vgs.ui;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A rectangle with rounded corners (layout in Graphic).
 */
public class RoundRect extends Rect
{
  private int mRadius;

  public RoundRect()
  {
    setClassType((byte)6);
  }

  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    super.pUnpack(tree, streamIn);
    mRadius = tree.getTransform().scaleXValue(Convert.OracleIntToJava(streamIn));
    return 1;
  }

  protected int getRadius()
  {
    return mRadius;
  }
}
