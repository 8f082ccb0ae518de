package oracle.graphics.vgs.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

/**
 * A packed tree of graphics (layout in Generic): the bytes, streams opened at offsets into them,
 * and the transform from drawing units to pixels.
 */
public class PackedTree
{
  /**
   * Drawing units to pixels: a value is scaled by screen / drawing resolution per axis; the
   * canvas origin is the drawing origin, so positions scale like lengths.
   */
  public static class Transform
  {
    private int mScreenX;
    private int mScreenY;
    private int mDrawX;
    private int mDrawY;

    public Transform(int screenX, int screenY, int drawX, int drawY)
    {
      mScreenX = screenX;
      mScreenY = screenY;
      // A drawing resolution of 0 falls back to the screen's, giving 1:1 and no division by zero.
      mDrawX = (drawX == 0) ? screenX : drawX;
      mDrawY = (drawY == 0) ? screenY : drawY;
    }

    public int scaleXValue(int v)
    {
      // The long product cannot overflow. The result truncates toward zero: 7 at 96/72 gives 9
      // (9.33), and -7 gives -9.
      return (int)((long)v * mScreenX / mDrawX);
    }

    public int scaleYValue(int v)
    {
      return (int)((long)v * mScreenY / mDrawY);
    }

    public int transformXValue(int v)
    {
      return scaleXValue(v);
    }

    public int transformYValue(int v)
    {
      return scaleYValue(v);
    }
  }

  /**
   * Static, so one version holds for every tree; set it before unpacking Text.
   */
  private static int sVersion = 0;

  private byte[] mData;
  private Transform mTransform;
  private DataInputStream mCurrent;
  private Vector mStack = new Vector();

  public PackedTree(byte[] data, Transform transform)
  {
    mData = data;
    mTransform = transform;
  }

  /**
   * The drawing engine's version (the server's 322), which decides how Text strings are stored.
   */
  public static int getVersion()
  {
    return sVersion;
  }

  public static void setVersion(int version)
  {
    sVersion = version;
  }

  public Transform getTransform()
  {
    return mTransform;
  }

  /**
   * Opens a stream at an offset; it becomes the current stream.
   */
  public DataInputStream getStream(int offset)
  {
    // Each call gets its own stream, reading from the offset to the end, so reading it moves no
    // other stream.
    mCurrent = new DataInputStream(new ByteArrayInputStream(mData, offset, mData.length - offset));
    return mCurrent;
  }

  /**
   * Keeps the current stream on the stack and opens a new one at an offset.
   */
  public DataInputStream pushStream(int offset)
  {
    // The stream kept is null when nothing was opened yet.
    mStack.addElement(mCurrent);
    return getStream(offset);
  }

  /**
   * Goes back to the stream kept by the last push, where it stopped reading (with nothing
   * pushed, the current stream stays).
   */
  public DataInputStream popStream()
  {
    if (!mStack.isEmpty())
    {
      // The same stream object comes back, so reading resumes where it stopped before the push.
      mCurrent = (DataInputStream)mStack.lastElement();
      mStack.removeElementAt(mStack.size() - 1);
    }
    return mCurrent;
  }
}
