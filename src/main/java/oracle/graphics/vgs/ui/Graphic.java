package oracle.graphics.vgs.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.io.DataInputStream;
import java.io.IOException;

import oracle.forms.engine.PatternProducer;

/**
 * Base of the drawn shapes and of Text: colours, patterns, edge and rotation.
 *
 * Layout (continuing the description in Generic):
 * <pre>
 *  - Graphic header, after the Generic header:
 *      u1 fore fill colour, u1 back fill colour, u1 fore edge colour, u1 back edge colour
 *         (colour-table indexes),
 *      u1 fill pattern, u1 edge pattern (0 none, 1..10 PatternProducer pattern numbers for a
 *         fill or dashes of 2n pixels for an edge, 255 solid; a pattern paints the fore colour
 *         over the back colour),
 *      u1 line bevel (0 flat, 1 raised, 2 lowered; boxes only),
 *      oint brush width,
 *      s2 rotation (degrees, counter-clockwise, about the centre).
 *  - Rect:      Graphic header, oint x, y, width, height.
 *  - RoundRect: as Rect, then oint corner radius.
 *  - Frame:     as Rect (a frame around items; in high contrast a plain edge).
 *  - Arc:       Graphic header, oint x, y, width, height (box of the whole ellipse),
 *               s2 start angle, s2 extent (degrees, counter-clockwise from 3 o'clock);
 *               the fill is the pie.
 *  - Line:      Graphic header, oint x1, y1, x2, y2.
 *  - VPolygon:  Graphic header, u1 closed (1 polygon, 0 polyline), s4 point count, then
 *               oint x, y per point.
 *  - Symbol:    Graphic header, oint centre x, centre y, oint size, s2 symbol index (the
 *               device's symbol glyphs; without them a disc of that size).
 *  - Text:      Graphic header, u1 flags, then as Text.pUnpack reads: x and y (oint, or oshort
 *               when flag 0x01 / 0x02), [s1 spacing if 0x04], [oint custom spacing if 0x08],
 *               fixed box width (oint if 0x10 else oshort), height (oint if 0x20 else oshort),
 *               [s1 box options if 0x40], [s1 anchors if 0x80], u1 line count (255: an s4
 *               follows), s4 offset of the line records.
 *               Line record: s1 string count, s4 offset of its string records.
 *               String record: s2 size, s4 offset of the text, s2 font index, u1 colour index.
 *               Text: size bytes of UTF-8; when the PackedTree version is 20111..29999 or
 *               at least 50342914, a u2 length and modified UTF-8 instead.
 * </pre>
 */
public abstract class Graphic extends Generic
{
  /**
   * Indexes into the device colour table, 0..255.
   */
  private int mForeFillColor;
  private int mBackFillColor;
  private int mForeEdgeColor;
  private int mBackEdgeColor;
  private int mFillPattern;
  private int mEdgePattern;
  private int mLineBevel;
  private int mBrushWidth;
  protected int mRotationInDegrees;
  private Rectangle mInnerBox = new Rectangle();

  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    super.pUnpack(tree, streamIn);
    mForeFillColor = streamIn.readUnsignedByte();
    mBackFillColor = streamIn.readUnsignedByte();
    mForeEdgeColor = streamIn.readUnsignedByte();
    mBackEdgeColor = streamIn.readUnsignedByte();
    mFillPattern = streamIn.readUnsignedByte();
    mEdgePattern = streamIn.readUnsignedByte();
    mLineBevel = streamIn.readUnsignedByte();
    // Scaled by the x resolution only, even for horizontal edges.
    mBrushWidth = tree.getTransform().scaleXValue(Convert.OracleIntToJava(streamIn));
    // Big-endian and signed, unlike the oint fields; a negative value turns clockwise.
    mRotationInDegrees = streamIn.readShort();
    return 1;
  }

  /**
   * Reads the box of a box-shaped object and makes it the inner box.
   */
  protected void unpackBox(DataInputStream streamIn)
    throws IOException
  {
    setVGX(Convert.OracleIntToJava(streamIn));
    setVGY(Convert.OracleIntToJava(streamIn));
    setVGWidth(Convert.OracleIntToJava(streamIn));
    setVGHeight(Convert.OracleIntToJava(streamIn));
    // The inner box starts as the pixel box, and its centre is the centre of rotation.
    setInnerBox(getX(), getY(), getWidth(), getHeight());
  }

  /**
   * Returns a copy of g turned by the rotation about the centre of the (visual) inner box; a
   * right-to-left device mirrors the rotation.
   */
  protected Graphics2D prepare(Graphics g)
  {
    // A copy, so the rotation does not reach the caller's g or later siblings; the caller disposes
    // it.
    Graphics2D g2 = (Graphics2D)g.create();
    if (getRotated())
    {
      // Java2D turns a positive angle clockwise on a y-down screen, so the angle is negated for
      // counter-clockwise. Mirroring flips the sense back.
      double angle = (Group.getDeviceDirection() == 2) ? getRotationAngle() : -getRotationAngle();
      // The centre comes from the mirrored box: on a right-to-left device 800 wide, x 10 and width
      // 40 turn about 770, not 30.
      g2.rotate(angle, getVisualX(mInnerBox.x, mInnerBox.width) + mInnerBox.width / 2.0,
                mInnerBox.y + mInnerBox.height / 2.0);
    }
    return g2;
  }

  /**
   * Fills a shape with a fill pattern and strokes it with an edge pattern.
   */
  static void paintShape(Graphics g, Shape shape, Color foreFill, Color backFill, Color foreEdge,
                         Color backEdge, int fillPat, int edgePat, int brushWidth)
  {
    Graphics2D g2 = (Graphics2D)g.create();
    // Solid needs only the fore colour.
    if (fillPat == 255 && foreFill != null)
    {
      g2.setColor(foreFill);
      g2.fill(shape);
    }
    else if (fillPat != 0 && foreFill != null && backFill != null)
    {
      // Any other non-zero pattern needs both colours. Without either colour, or without a tile,
      // the shape stays unfilled.
      Image tile = PatternProducer.getProducer(null).getPattern(PatternProducer.getPatternName(fillPat), foreFill, backFill);
      if (tile != null)
      {
        Graphics2D gt = (Graphics2D)g2.create();
        gt.clip(shape);
        Rectangle b = shape.getBounds();
        // Tiles are laid every 8 pixels from the top-left of the bounds, so the pattern follows
        // the shape, not the canvas. A tile of another size would overlap or leave gaps.
        for (int y = b.y; y < b.y + b.height; y += 8)
          for (int x = b.x; x < b.x + b.width; x += 8)
            gt.drawImage(tile, x, y, null);
        gt.dispose();
      }
    }
    if (edgePat != 0 && foreEdge != null)
    {
      // A brush width of 0 still draws a 1-pixel edge.
      float w = Math.max(brushWidth, 1);
      // Under a dashed edge the back colour is drawn solid first, so the gaps show it.
      if (edgePat != 255 && backEdge != null)
      {
        g2.setColor(backEdge);
        g2.setStroke(new BasicStroke(w));
        g2.draw(shape);
      }
      g2.setColor(foreEdge);
      // Pattern n gives dashes and gaps of 2n pixels: 3 gives 6 on, 6 off.
      g2.setStroke(edgePat == 255 ? new BasicStroke(w)
                   : new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                                     new float[] { 2 * edgePat, 2 * edgePat }, 0f));
      g2.draw(shape);
    }
    g2.dispose();
  }

  public boolean getRotated()
  {
    // 360 and -720 count as unrotated. -90 % 360 is -90, so negative turns are kept.
    return mRotationInDegrees % 360 != 0;
  }

  public double getRotationAngle()
  {
    return Math.toRadians(mRotationInDegrees);
  }

  public Rectangle getInnerBox()
  {
    // A copy, so callers cannot move the box used as the rotation centre.
    return new Rectangle(mInnerBox);
  }

  public void setInnerBox(int x, int y, int width, int height)
  {
    mInnerBox.setBounds(x, y, width, height);
  }

  public Point getCenter()
  {
    // Integer halves: x 0 and width 5 give 2, where prepare turns about 2.5.
    return new Point(mInnerBox.x + mInnerBox.width / 2, mInnerBox.y + mInnerBox.height / 2);
  }

  public int getBBoxX()
  {
    return mInnerBox.x;
  }

  public int getBBoxY()
  {
    return mInnerBox.y;
  }

  public int getBBoxWidth()
  {
    return mInnerBox.width;
  }

  public int getBBoxHeight()
  {
    return mInnerBox.height;
  }

  public int getForeFillColor()
  {
    return mForeFillColor;
  }

  public int getBackFillColor()
  {
    return mBackFillColor;
  }

  public int getForeEdgeColor()
  {
    return mForeEdgeColor;
  }

  public int getBackEdgeColor()
  {
    return mBackEdgeColor;
  }

  public int getFillPattern()
  {
    return mFillPattern;
  }

  public int getEdgePattern()
  {
    return mEdgePattern;
  }

  public int getLineBevel()
  {
    return mLineBevel;
  }

  public int getBrushWidth()
  {
    return mBrushWidth;
  }
}
