/*
 * Buffers written bytes and, on flush or eflush, XORs them in place with the same
 * permutation-based keystream EncryptedInputStream uses, then writes and flushes the target
 * stream. The cipher state comes from setEncryptKey, or from setSeedBuffer and setIndexVars; with
 * no seed buffer, data goes out unchanged. Each encrypted byte advances mI and mJ, so the bytes
 * reach the reader's keystream only in the order they are flushed. getBytesCount totals the bytes
 * handed to the target.
 */
package oracle.forms.net;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EncryptedOutputStream extends FilterOutputStream
{
  private static final int BUFSIZE = 4096;
  protected byte[] mBuf;
  /**
   * When mOstream is not `out`, this is a separate copy given to the target so it never receives
   * the reused mBuf array.
   */
  protected byte[] mBuf2;
  protected int mLength;
  protected int[] mSeedBuffer;
  protected int mI;
  protected int mJ;
  protected OutputStream mOstream;
  /**
   * Counts bytes passed to the target, after encryption.
   */
  private int mBytesCount = 0;

  public EncryptedOutputStream(OutputStream stream)
  {
    super(stream);
    this.mBuf = new byte[BUFSIZE];
    this.mLength = 0;
    this.mOstream = this.out;
  }

  public EncryptedOutputStream(OutputStream stream, boolean useDirect)
  {
    super(stream);
    this.mBuf = new byte[8192];
    this.mLength = 0;
    if (useDirect)
      this.mOstream = stream;
    else
      this.mOstream = this.out;
  }

  public int[] getSeedBuffer()
  {
    return this.mSeedBuffer;
  }

  /**
   * Gives a snapshot that later flushes do not change; mSeedBuffer must already be set, or this
   * throws NullPointerException.
   */
  public int[] getSeedBufferCopy()
  {
    int length = this.mSeedBuffer.length;
    int[] copy = new int[length];
    System.arraycopy(this.mSeedBuffer, 0, copy, 0, length);
    return copy;
  }

  public void setSeedBuffer(int[] seedBuffer)
  {
    this.mSeedBuffer = seedBuffer;
  }

  public int[] getIndexVars()
  {
    int[] indexVars = new int[2];
    indexVars[0] = this.mI;
    indexVars[1] = this.mJ;
    return indexVars;
  }

  public void setIndexVars(int[] indexVars)
  {
    this.mI = indexVars[0];
    this.mJ = indexVars[1];
  }

  /** Initializes the stream cipher state (key scheduling) from the given key. */
  public synchronized void setEncryptKey(byte[] key)
  {
    if ((key == null) || (key.length == 0) || (key.length > 256))
      throw new RuntimeException();
    this.mSeedBuffer = new int[256];
    this.mJ = 0;
    this.mI = 0;
    for (int i = 0; i < 256; i++)
      this.mSeedBuffer[i] = i;
    int keyIndex = 0;
    int swapIndex = 0;
    for (int i = 0; i < 256; i++)
    {
      swapIndex = (swapIndex + (key[keyIndex] & 0xFF) + this.mSeedBuffer[i]) % 256;
      int tmp = this.mSeedBuffer[i];
      this.mSeedBuffer[i] = this.mSeedBuffer[swapIndex];
      this.mSeedBuffer[swapIndex] = tmp;
      keyIndex = (keyIndex + 1) % key.length;
    }
  }

  public synchronized void write(int b)
    throws IOException
  {
    // Flushes a full buffer before storing the byte, so the index never runs past the array.
    if (this.mLength >= this.mBuf.length)
      flush();
    this.mBuf[(this.mLength++)] = (byte)b;
  }

  public synchronized void write(byte[] buffer, int offset, int length)
    throws IOException
  {
    // When the data does not fit, the buffer is flushed first. If the data alone is at least the
    // buffer size, the buffer is replaced by one of size capacity+length, so a write is never
    // split. For example, a 5000-byte write into a 4096 buffer grows it to 9096, and that size is
    // kept for later writes.
    if (this.mLength + length > this.mBuf.length)
    {
      flush();
      if (length >= this.mBuf.length)
        this.mBuf = new byte[this.mBuf.length + length];
    }
    System.arraycopy(buffer, offset, this.mBuf, this.mLength, length);
    this.mLength += length;
  }

  /** Like flush(), but encrypts only the buffered bytes from the given position on. */
  public synchronized void eflush(int start)
    throws IOException
  {
    // Bytes before start are sent as they are, without advancing the keystream. For example, with
    // 10 bytes buffered and start=4, only the last 6 are encrypted, but all 10 are written.
    if (this.mSeedBuffer != null)
      for (int pos = start; pos < this.mLength; pos++)
      {
        this.mI = ((this.mI + 1) % 256);
        this.mJ = ((this.mSeedBuffer[this.mI] + this.mJ) % 256);
        int tmp = this.mSeedBuffer[this.mI];
        this.mSeedBuffer[this.mI] = this.mSeedBuffer[this.mJ];
        this.mSeedBuffer[this.mJ] = tmp;
        tmp = this.mSeedBuffer[((this.mSeedBuffer[this.mI] + this.mSeedBuffer[this.mJ]) % 256)];
        this.mBuf[pos] = (byte)(this.mBuf[pos] ^ tmp);
      }
    // Sends a fresh copy when the target is a different object from `out`, matching flush.
    if (this.mOstream != this.out)
    {
      this.mBuf2 = new byte[this.mLength];
      System.arraycopy(this.mBuf, 0, this.mBuf2, 0, this.mLength);
      this.mOstream.write(this.mBuf2, 0, this.mLength);
      this.mBuf2 = null;
    }
    else
    {
      this.mOstream.write(this.mBuf, 0, this.mLength);
    }
    this.mOstream.flush();
    this.mBytesCount += this.mLength;
    this.mLength = 0;
  }

  public synchronized void flush()
    throws IOException
  {
    // Encrypts every buffered byte from 0. An empty buffer still writes zero bytes and flushes the
    // target.
    if (this.mSeedBuffer != null)
      for (int pos = 0; pos < this.mLength; pos++)
      {
        this.mI = ((this.mI + 1) % 256);
        this.mJ = ((this.mSeedBuffer[this.mI] + this.mJ) % 256);
        int tmp = this.mSeedBuffer[this.mI];
        this.mSeedBuffer[this.mI] = this.mSeedBuffer[this.mJ];
        this.mSeedBuffer[this.mJ] = tmp;
        tmp = this.mSeedBuffer[((this.mSeedBuffer[this.mI] + this.mSeedBuffer[this.mJ]) % 256)];
        this.mBuf[pos] = (byte)(this.mBuf[pos] ^ tmp);
      }
    if (this.mOstream != this.out)
    {
      this.mBuf2 = new byte[this.mLength];
      System.arraycopy(this.mBuf, 0, this.mBuf2, 0, this.mLength);
      this.mOstream.write(this.mBuf2, 0, this.mLength);
    }
    else
    {
      this.mOstream.write(this.mBuf, 0, this.mLength);
    }
    this.mOstream.flush();
    // The count and reset happen only after the write and flush succeed; if either throws, mLength
    // keeps the already-encrypted bytes.
    this.mBytesCount += this.mLength;
    this.mLength = 0;
  }

  public int getBytesCount()
  {
    return this.mBytesCount;
  }
}
