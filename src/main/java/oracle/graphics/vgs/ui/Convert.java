package oracle.graphics.vgs.ui;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the drawing engine's own numbers, little-endian unlike the rest of the stream, and turns
 * rectangles.
 */
public class Convert
{
  /**
   * Reads four bytes, lowest first: 01 02 00 00 gives 513. b3 lands in the sign bit, so FF FF FF
   * FF gives -1.
   */
  public static int OracleIntToJava(DataInputStream in)
    throws IOException
  {
    int b0 = in.readUnsignedByte();
    int b1 = in.readUnsignedByte();
    int b2 = in.readUnsignedByte();
    int b3 = in.readUnsignedByte();
    return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
  }

  public static int OracleShortToJava(DataInputStream in)
    throws IOException
  {
    int b0 = in.readUnsignedByte();
    int b1 = in.readUnsignedByte();
    // The cast to short sign-extends: bytes FF FF give -1, not 65535.
    return (short)(b0 | (b1 << 8));
  }

  /**
   * Returns the corners of a rectangle turned counter-clockwise on screen by angle (radians)
   * about a centre.
   */
  public static Polygon rotateRect(Rectangle r, Point centre, double angle)
  {
    double cos = Math.cos(angle);
    double sin = Math.sin(angle);
    int[] xs = { r.x, r.x + r.width, r.x + r.width, r.x };
    int[] ys = { r.y, r.y, r.y + r.height, r.y + r.height };
    Polygon p = new Polygon();
    for (int i = 0; i < 4; i++)
    {
      double dx = xs[i] - centre.x;
      double dy = ys[i] - centre.y;
      // Screen y grows downward, so at 90 degrees a corner right of the centre (dx 1, dy 0) moves
      // above it, to (cx, cy - 1).
      p.addPoint((int)Math.round(centre.x + dx * cos + dy * sin),
                 (int)Math.round(centre.y - dx * sin + dy * cos));
    }
    return p;
  }
}
