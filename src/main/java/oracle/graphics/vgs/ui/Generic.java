package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Base of every object of a packed tree (the boilerplate graphics of a canvas).
 *
 * Packed tree layout (the BP_CHUNK pieces of a DisplayList, joined in order):
 * <pre>
 *  - Offsets are absolute byte offsets into the tree. s1/s2/s4 are big-endian (Java) signed
 *    values, u1 an unsigned byte. "oint"/"oshort" are the drawing engine's own little-endian
 *    int32/int16 (see Convert), in drawing units that the tree's transform turns into pixels.
 *  - Byte 0 is the type of the root (2, a Group); the root's record starts at offset 1.
 *  - A record reached through a group's offset list starts with its u1 type:
 *      2 Group, 3 Arc, 4 VGImage, 5 Line, 6 RoundRect, 7 VPolygon, 8 Rect, 9 Text, 10 Symbol,
 *      11 Frame (other types are skipped)
 *    and goes on with the Generic header, then the fields of its class.
 *  - Generic header (every object): s4 id (the object's number in the tree, for listings).
 *  - Group:   Generic header, s4 offset of its offset list, s4 child count, u1 clip (1 = on).
 *             The offset list holds one s4 record offset per child; the first child listed is
 *             drawn first, the last one on top.
 *  - VGImage: Generic header, s2 image index (the canvas's 385 images, in order), clip rect
 *             (oint x, y, width, height), bounds (oint x, y, width, height), s2 quality,
 *             s1 dither.
 *  - The others extend Graphic; their layout is described there.
 * </pre>
 */
public abstract class Generic
{
  private byte mClassType;
  private int mID;
  private int mX;
  private int mY;
  private int mWidth;
  private int mHeight;
  private boolean mDirty;
  private PackedTree.Transform mTransform;

  /**
   * The number matches the record type byte of the layout, e.g. 8 for Rect.
   */
  protected void setClassType(byte type)
  {
    mClassType = type;
  }

  /**
   * Reads the Generic header. Subclasses call it first, then read their own fields.
   */
  public int pUnpack(PackedTree tree, DataInputStream streamIn)
    throws IOException
  {
    // Kept before any setVG* call, which needs it; that is why subclasses call this first.
    mTransform = tree.getTransform();
    mID = streamIn.readInt();
    return 1;
  }

  /**
   * Subclasses draw themselves after calling this; a plain object has nothing to draw.
   */
  public void drawGraphic(Graphics g, Device device)
  {
  }

  public void listProperties(PrintStream out, String indent)
  {
    out.println(indent + getClass().getName() + " type=" + mClassType + " id=" + mID
                + " bounds=" + mX + "," + mY + "," + mWidth + "," + mHeight);
  }

  public boolean getDirty()
  {
    return mDirty;
  }

  public void setDirty(boolean dirty)
  {
    mDirty = dirty;
  }

  public int getX()
  {
    return mX;
  }

  public int getY()
  {
    return mY;
  }

  public int getWidth()
  {
    return mWidth;
  }

  public int getHeight()
  {
    return mHeight;
  }

  /**
   * Takes pixels as they stand, unlike setVGWidth, and always reports success.
   */
  public boolean setWidth(int width)
  {
    mWidth = width;
    return true;
  }

  public boolean setHeight(int height)
  {
    mHeight = height;
    return true;
  }

  // The setVG* setters take drawing units and keep pixels.
  public void setVGX(int x)
  {
    // Only scaled: the canvas origin is the drawing origin, so no offset is added.
    mX = mTransform.transformXValue(x);
  }

  public void setVGY(int y)
  {
    mY = mTransform.transformYValue(y);
  }

  public void setVGWidth(int width)
  {
    mWidth = mTransform.scaleXValue(width);
  }

  public void setVGHeight(int height)
  {
    mHeight = mTransform.scaleYValue(height);
  }

  /**
   * Returns where an x of the given width is drawn: mirrored within the device on a right-to-left
   * device (the direction and width the drawing group last set), else unchanged.
   */
  public int getVisualX(int x, int width)
  {
    // Device width 800, x 100 and width 50 give 650, so the object spans 650..700, the mirror of
    // 100..150. A point passes width 0: x 100 goes to 700.
    if (Group.getDeviceDirection() == 2)
      return Group.getDeviceWidth() - x - width;
    return x;
  }
}
