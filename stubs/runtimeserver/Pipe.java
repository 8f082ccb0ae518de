// Stand-in for the remote runtime server: the pipe that carries the bodies of a client's HTTP posts to its session.
package runtimeserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * Reads wait for fed bytes. awaitIdle() returns once the reader has used up what was fed and
 * waits again, or has ended: then the session has written all it answers to the post.
 */
class Pipe extends InputStream
{
  private byte[] mBuf = new byte[0];
  private int mPos = 0;
  private int mLength = 0;
  private boolean mClosed = false;
  private boolean mWaiting = false;
  private boolean mEnded = false;

  synchronized void feed(byte[] b, int len)
  {
    byte[] nb = new byte[mLength - mPos + len];
    System.arraycopy(mBuf, mPos, nb, 0, mLength - mPos);
    System.arraycopy(b, 0, nb, mLength - mPos, len);
    mBuf = nb;
    mPos = 0;
    mLength = nb.length;
    mWaiting = false;
    notifyAll();
  }

  /** The client is gone: reads return the end of stream. */
  synchronized void closeFeed()
  {
    mClosed = true;
    mWaiting = false;
    notifyAll();
  }

  /** The reader stopped reading. */
  synchronized void end()
  {
    mEnded = true;
    notifyAll();
  }

  synchronized void awaitIdle()
    throws InterruptedException
  {
    while (!mWaiting && !mEnded)
      wait();
  }

  public synchronized int read(byte[] b, int off, int len)
    throws IOException
  {
    if (len == 0)
      return 0;
    while (mPos == mLength)
    {
      if (mClosed)
        return -1;
      mWaiting = true;
      notifyAll();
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
    return (read(b, 0, 1) < 0) ? -1 : (b[0] & 0xFF);
  }
}
