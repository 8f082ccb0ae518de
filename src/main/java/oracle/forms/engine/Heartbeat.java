package oracle.forms.engine;

/**
 * Keeps the session alive: every interval it sends the server a message whose first property is
 * 517 HEARTBEAT. It runs on the "HeartBeat" thread until killed.
 */
public class Heartbeat implements Runnable
{
  private Runform mRunform;
  private long    mInterval;
  private boolean mAlive = true;

  public Heartbeat(Runform runform, long intervalMillis)
  {
    mRunform = runform;
    // wait(0) would wait for ever, so the interval is at least 1 ms
    mInterval = Math.max(intervalMillis, 1);
  }

  public void run()
  {
    while (true)
    {
      synchronized (this)
      {
        try
        {
          // An interrupt also ends the thread.
          wait(mInterval);
        }
        catch (InterruptedException e)
        {
          return;
        }
        // Checked under the lock right after the wait, so a kill during the wait ends the thread
        // without another beat.
        if (!mAlive || !mRunform.isRunning())
          return;
      }
      // 517 must come first: Runform.isHeartbeatMessage looks at property 0
      Message msg = new Message(mRunform, 517, Boolean.TRUE);
      // Blocking, so every beat is a full round trip.
      mRunform.onMessage(msg, Runform.SEND_BLOCK);
    }
  }

  /**
   * Stops the thread; the caller holds this object's lock, so the pending wait wakes at once.
   */
  public synchronized void kill()
  {
    mAlive = false;
    notify();
  }
}
