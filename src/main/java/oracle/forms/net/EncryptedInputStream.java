/*
 * Wraps a stream, buffers what it reads and XORs each newly read byte with a keystream drawn from
 * a 256-entry permutation (mSeedBuffer) and two indices (mI, mJ). The keystream step matches
 * EncryptedOutputStream for the same key. setEncryptKey builds the permutation; while mSeedBuffer
 * is null, bytes pass through unchanged. The state advances once per byte as fill brings it in, so
 * each byte must be read in order through this stream. The seed-buffer and index accessors let
 * that state be taken out and put back.
 */
package oracle.forms.net;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EncryptedInputStream extends FilterInputStream
{
  private static final int BUFSIZE = 4096;
  /**
   * Holds bytes that are already decrypted; mPos is the next one to return and mLength is the end
   * of valid data.
   */
  protected byte[] mBuf;
  protected int mLength;
  protected int mPos;
  protected int[] mSeedBuffer;
  protected int mI;
  protected int mJ;
  /**
   * Counts raw bytes pulled from the underlying stream, including bytes still sitting unread in
   * the buffer.
   */
  protected int mBytesCount;
  /**
   * The stream that fill actually reads from.
   */
  protected InputStream mIstream;

  public EncryptedInputStream(InputStream stream)
  {
    super(stream);
    this.mBuf = new byte[BUFSIZE];
    this.mPos = 0;
    this.mLength = 0;
    this.mBytesCount = 0;
    this.mIstream = this.in;
  }

  /**
   * Uses an 8192-byte buffer, twice the size the other constructor allocates.
   */
  public EncryptedInputStream(InputStream stream, boolean useDirect)
  {
    super(stream);
    this.mBuf = new byte[8192];
    this.mPos = 0;
    this.mLength = 0;
    this.mBytesCount = 0;
    if (useDirect)
      this.mIstream = stream;
    else
      this.mIstream = this.in;
  }

  public int[] getSeedBuffer()
  {
    return this.mSeedBuffer;
  }

  /**
   * Stores the array reference itself, and fill permutes that array in place, so anyone holding
   * the same array sees the state change.
   */
  public void setSeedBuffer(int[] seedBuffer)
  {
    this.mSeedBuffer = seedBuffer;
  }

  /**
   * Returns a fresh array: index 0 is mI and index 1 is mJ, which is the layout setIndexVars
   * expects.
   */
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
    // Keys must be 1 to 256 bytes long.
    if ((key == null) || (key.length == 0) || (key.length > 256))
      throw new RuntimeException();
    this.mSeedBuffer = new int[256];
    this.mJ = 0;
    this.mI = 0;
    for (int i = 0; i < 256; i++)
      this.mSeedBuffer[i] = i;
    int keyIndex = 0;
    int swapIndex = 0;
    // For each of the 256 slots, swapIndex accumulates the current key byte and the slot value
    // modulo 256, and the two slots are swapped. The key repeats cyclically, so a 5-byte key uses
    // key[0] again at i=5.
    for (int i = 0; i < 256; i++)
    {
      swapIndex = (swapIndex + (key[keyIndex] & 0xFF) + this.mSeedBuffer[i]) % 256;
      int tmp = this.mSeedBuffer[i];
      this.mSeedBuffer[i] = this.mSeedBuffer[swapIndex];
      this.mSeedBuffer[swapIndex] = tmp;
      keyIndex = (keyIndex + 1) % key.length;
    }
  }

  public synchronized int read()
    throws IOException
  {
    // Refills only when the buffer is exhausted; -1 means fill added no bytes.
    if (this.mPos == this.mLength)
    {
      fill();
      if (this.mPos == this.mLength)
        return -1;
    }
    return this.mBuf[(this.mPos++)] & 0xFF;
  }

  public synchronized int read(byte[] buffer, int offset, int length)
    throws IOException
  {
    // Refills when the request exceeds the bytes buffered, then returns at most what is buffered.
    // For example, with mPos=10, mLength=100 and length=200, it returns at most the bytes
    // available after fill, not necessarily 200.
    if (this.mPos + length > this.mLength)
    {
      fill();
      if (this.mPos >= this.mLength)
        return -1;
    }
    int available = this.mLength - this.mPos;
    int count = available < length ? available : length;
    System.arraycopy(this.mBuf, this.mPos, buffer, offset, count);
    this.mPos += count;
    return count;
  }

  /**
   * Skips only within the buffer, refilling once if it is empty, so it may skip fewer than n and
   * returns 0 at end of stream.
   */
  public synchronized long skip(long n)
    throws IOException
  {
    if (n < 0L)
      return 0L;
    if (this.mPos == this.mLength)
      fill();
    long available = this.mLength - this.mPos;
    long skipped = available < n ? available : n;
    this.mPos = ((int)(this.mPos + skipped));
    return skipped;
  }

  /** Moves unread bytes to the front, reads more and decrypts only the newly read part. */
  private void fill()
    throws IOException
  {
    // start marks where new raw bytes begin, so that kept bytes are not decrypted a second time.
    // For example, with mPos=3000 and mLength=4096, the 1096 unread bytes move to the front, new
    // data goes into [1096, 4096), and only that range is decrypted.
    int start;
    if (this.mPos == this.mLength)
    {
      this.mLength = 0;
      start = 0;
    }
    else
    {
      this.mLength -= this.mPos;
      System.arraycopy(this.mBuf, this.mPos, this.mBuf, 0, this.mLength);
      start = this.mLength;
    }
    // A result of -1 or 0 leaves mLength unchanged, so the decrypt loop below does nothing.
    int bytesRead = this.mIstream.read(this.mBuf, start, this.mBuf.length - start);
    if (bytesRead > 0)
    {
      this.mLength += bytesRead;
      this.mBytesCount += bytesRead;
    }
    this.mPos = 0;
    int[] seed = this.mSeedBuffer;
    if (seed != null)
    {
      int idxI = this.mI;
      int idxJ = this.mJ;
      for (int pos = start; pos < this.mLength; pos++)
      {
        // One keystream step per byte. Working on local copies and writing them back after the
        // loop lets the next fill continue from the same state.
        idxI = (idxI + 1) % 256;
        idxJ = (seed[idxI] + idxJ) % 256;
        int tmp = seed[idxI];
        seed[idxI] = seed[idxJ];
        seed[idxJ] = tmp;
        tmp = seed[((seed[idxI] + tmp) % 256)];
        this.mBuf[pos] = (byte)(this.mBuf[pos] ^ tmp);
      }
      this.mI = idxI;
      this.mJ = idxJ;
    }
  }

  public int getBytesCount()
  {
    return this.mBytesCount;
  }
}
