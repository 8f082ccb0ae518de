package oracle.forms;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Writes the packed tree of a canvas's boilerplate (layout in oracle.graphics.vgs.ui.Generic and
 * Graphic): a root group of rectangles, lines and one-line texts, in drawing units.
 */
class PackedTreeWriter
{
  private ByteArrayOutputStream mBytes = new ByteArrayOutputStream();
  private DataOutputStream mOut = new DataOutputStream(mBytes);
  private Vector mKids = new Vector();

  PackedTreeWriter() throws IOException
  {
    // root type, then the group's id, offset list offset and child count (set last), clip off
    mOut.writeByte(2);
    mOut.write(new byte[13]);
  }

  /** A rectangle filled with and edged in colour-table colours. */
  PackedTreeWriter rect(int fill, int edge, int x, int y, int w, int h) throws IOException
  {
    header(8, fill, edge, 255, 255, 1);
    oint(x);
    oint(y);
    oint(w);
    oint(h);
    return this;
  }

  PackedTreeWriter line(int edge, int width, int x1, int y1, int x2, int y2) throws IOException
  {
    header(5, 0, edge, 0, 255, width);
    oint(x1);
    oint(y1);
    oint(x2);
    oint(y2);
    return this;
  }

  /** A text at (x, y) in the default font. */
  PackedTreeWriter text(int color, int x, int y, String text) throws IOException
  {
    int start = mBytes.size();
    header(9, 0, 0, 0, 0, 0);
    mOut.writeByte(0);           // flags: int x and y, short box size, defaults for the rest
    oint(x);
    oint(y);
    mOut.writeInt(0);            // box width and height (oshort), not used without a fixed box
    mOut.writeByte(1);           // one line
    // 36 bytes come before the line record: header 18, flags 1, x and y 8, box 4, line count 1 and
    // this offset 4.
    mOut.writeInt(start + 36);   // its line record follows
    mOut.writeByte(1);           // one string
    // The line record is its string count and this offset, 5 bytes. The string record therefore
    // starts at 41, and its text at 41 + 9 = 50.
    mOut.writeInt(start + 41);
    byte[] utf = text.getBytes("UTF-8");
    // writeShort keeps only the low 16 bits of the length.
    mOut.writeShort(utf.length);
    mOut.writeInt(start + 50);
    mOut.writeShort(0);          // font 0, the default
    mOut.writeByte(color);
    mOut.write(utf);
    return this;
  }

  byte[] toBytes() throws IOException
  {
    // Each call appends the list again and points the group at the newest copy.
    int list = mBytes.size();
    for (int i = 0; i < mKids.size(); i++)
      mOut.writeInt(((Integer)mKids.elementAt(i)).intValue());
    byte[] b = mBytes.toByteArray();
    // the group record at 1: id 0, then the list's offset and the count
    put(b, 5, list);
    put(b, 9, mKids.size());
    return b;
  }

  private static void put(byte[] b, int at, int v)
  {
    for (int i = 0; i < 4; i++)
      b[at + i] = (byte)(v >> (24 - 8 * i));
  }

  /** A child record's type, id and Graphic header (fill and edge patterns solid or none). */
  private void header(int type, int fill, int edge, int fillPat, int edgePat, int brush) throws IOException
  {
    // Offsets are record starts. Ids count from 1, in the order the records are added.
    mKids.addElement(new Integer(mBytes.size()));
    mOut.writeByte(type);
    mOut.writeInt(mKids.size());
    mOut.write(new byte[] { (byte)fill, 0, (byte)edge, 0, (byte)fillPat, (byte)edgePat, 0 });
    oint(brush);
    mOut.writeShort(0);
  }

  /** The drawing engine's little-endian int. */
  private void oint(int v) throws IOException
  {
    // 0x01020304 is written as 04 03 02 01. Offsets, ids and lengths go big-endian through
    // DataOutputStream.
    mOut.write(new byte[] { (byte)v, (byte)(v >> 8), (byte)(v >> 16), (byte)(v >> 24) });
  }
}
