package oracle.forms.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * The pipe from the answers of the HTTP exchanges to the reader thread. Reads wait for data;
 * filldata with a length of 0 reports a failed exchange, which the waiting read throws.
 */
public class HTTPInputStream extends InputStream
{
  private byte[] mBuf = new byte[0];
  private int mPos = 0;
  private int mLength = 0;
  private boolean mClosed = false;
  private boolean mError = false;

  public HTTPInputStream()
  {
  }

  /** Appends len bytes of buf; len 0 marks an error. */
  public synchronized void filldata(byte[] buf, int len)
  {
    if (len == 0)
      mError = true;
    else
    {
      int left = mLength - mPos;
      // The buffer grows only when the new bytes do not fit after mLength. Unread bytes then move
      // to the front, e.g. pos 6 and length 10 plus 5 new bytes gives a 9-byte buffer.
      if (mLength + len > mBuf.length)
      {
        byte[] nb = new byte[left + len];
        System.arraycopy(mBuf, mPos, nb, 0, left);
        mBuf = nb;
        mPos = 0;
        mLength = left;
      }
      System.arraycopy(buf, 0, mBuf, mLength, len);
      mLength += len;
    }
    notifyAll();
  }

  /** No more data: reads return the end of stream once the buffer is empty. */
  public synchronized void notifyClose()
  {
    mClosed = true;
    notifyAll();
  }

  public synchronized int read(byte[] b, int off, int len)
    throws IOException
  {
    // A zero length returns at once, even with no data or after an error.
    if (len == 0)
      return 0;
    while (mPos == mLength)
    {
      // Buffered data is always read before an error or the end is reported.
      if (mError)
      {
        // The flag is cleared, so one failed exchange throws once and later reads wait again.
        mError = false;
        throw new IOException("HTTP exchange failed");
      }
      if (mClosed)
        return -1;
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        throw new InterruptedIOException();
      }
    }
    int n = Math.min(len, mLength - mPos);
    System.arraycopy(mBuf, mPos, b, off, n);
    mPos += n;
    return n;
  }

  public int read()
    throws IOException
  {
    byte[] b = new byte[1];
    // The mask gives 0..255, so the byte 0xFF is not taken for the end of the stream (-1).
    return (read(b, 0, 1) < 0) ? -1 : (b[0] & 0xFF);
  }
}
