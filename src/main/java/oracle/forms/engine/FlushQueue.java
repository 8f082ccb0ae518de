package oracle.forms.engine;

/**
 * The "Flush Queue" thread. Enqueued (non-blocking) messages stay with the writer until the next
 * round trip; when flushing is set and nothing clears it within FLUSH_DELAY, this thread sends an
 * empty block so that the server gets them. FormWindow sets it after a deactivation and clears it
 * before an activation, which sends its own block.
 */
public class FlushQueue implements Runnable
{
  private static final long FLUSH_DELAY = 500;

  private Runform mRunform;
  private boolean mFlush = false;
  private boolean mLooping = true;

  public FlushQueue(Runform runform)
  {
    mRunform = runform;
  }

  public synchronized void setFlush()
  {
    mFlush = true;
    notify();
  }

  public synchronized void clearFlush()
  {
    mFlush = false;
  }

  /**
   * Ends the thread (session shutdown).
   */
  public synchronized void clearLooper()
  {
    mLooping = false;
    notify();
  }

  public void run()
  {
    while (true)
    {
      synchronized (this)
      {
        try
        {
          // Only setFlush or clearLooper ends this wait.
          while (mLooping && !mFlush)
            wait();
          // give a following blocking message the chance to carry the queue
          if (mLooping)
            wait(FLUSH_DELAY);
        }
        catch (InterruptedException e)
        {
          return;
        }
        if (!mLooping)
          return;
        // A clearFlush during the delay cancels this send; the activation's own block carries the
        // queue.
        if (!mFlush)
          continue;
        // Cleared under the lock before sending, so a setFlush during the send causes another
        // pass.
        mFlush = false;
      }
      // A null message sends only what is already queued.
      mRunform.onMessage(null, Runform.SEND_BLOCK);
    }
  }
}
