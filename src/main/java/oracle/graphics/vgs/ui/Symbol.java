package oracle.graphics.vgs.ui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Ellipse2D;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * A symbol (marker) of a given size centred on a point: the device's glyphs for its index, in the
 * fore fill colour, or a disc drawn with the fill and edge settings when the device has none
 * (layout in Graphic).
 */
public class Symbol extends Graphic
{
  private int mSize;
  private int mIndex;

  public Symbol()
  {
    setClassType((byte)10);
  }

  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    super.pUnpack(tree, streamIn);
    PackedTree.Transform t = tree.getTransform();
    int cx = t.transformXValue(Convert.OracleIntToJava(streamIn));
    int cy = t.transformYValue(Convert.OracleIntToJava(streamIn));
    // Scaled by x only and used for both sides, so the symbol keeps its shape when the axes scale
    // differently.
    mSize = t.scaleXValue(Convert.OracleIntToJava(streamIn));
    mIndex = streamIn.readShort();
    // Centred by integer halves: size 9 at cx 20 gives a box from 16 to 25, one pixel heavy on the
    // right.
    setInnerBox(cx - mSize / 2, cy - mSize / 2, mSize, mSize);
    return 1;
  }

  public void drawGraphic(Graphics g, Device device)
  {
    Graphics g2 = prepare(g);
    // Mirrored with the full size as width, so the symbol stays centred on its mirrored point.
    int x = getVisualX(getBBoxX(), mSize);
    char[] glyphs = device.getSymbolEntry(mIndex);
    // Without glyphs or a fore fill colour, the disc is drawn instead.
    if (glyphs != null && device.getColorEntry(getForeFillColor()) != null)
    {
      // Font entry 0, resized to the symbol's size in points.
      Font font = device.getFontEntry(0);
      g2.setFont(font.deriveFont((float)mSize));
      FontMetrics fm = g2.getFontMetrics();
      g2.setColor(device.getColorEntry(getForeFillColor()));
      // Centres the glyphs: horizontally by their width, and vertically with the baseline placed
      // so the middle of ascent minus descent is at the box centre.
      g2.drawChars(glyphs, 0, glyphs.length, x + (mSize - fm.charsWidth(glyphs, 0, glyphs.length)) / 2,
                   getBBoxY() + (mSize + fm.getAscent() - fm.getDescent()) / 2);
    }
    else
    {
      paintShape(g2, new Ellipse2D.Float(x, getBBoxY(), mSize, mSize),
                 device.getColorEntry(getForeFillColor()), device.getColorEntry(getBackFillColor()),
                 device.getColorEntry(getForeEdgeColor()), device.getColorEntry(getBackEdgeColor()),
                 getFillPattern(), getEdgePattern(), getBrushWidth());
    }
    g2.dispose();
  }
}
