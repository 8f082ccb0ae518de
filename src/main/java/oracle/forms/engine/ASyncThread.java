package oracle.forms.engine;

import oracle.forms.net.MessageQueue;

/**
 * Lets the server deliver asynchronous events while property 527 has them on, by sending
 * 526 ASYNC_MESSAGE blocks so that Runform processes what the server has. Over HTTP the server
 * cannot speak unasked, so a poll goes out every asyncEventDelay ms. Over a socket the server
 * pushes its messages, and a poll goes out only when some have stayed unread in the input queue
 * for a whole pause (a running round trip reads them at once).
 */
public class ASyncThread extends Thread
{
  private static final int SOCKET_PAUSE = 200;

  private Runform mRunform;
  private int     mDelay;
  private boolean mSocket;
  private boolean mAlive = true;

  public ASyncThread(Runform runform)
  {
    this(runform, SOCKET_PAUSE);
    // Set after the chained constructor returns; only this constructor turns on socket mode.
    mSocket = true;
  }

  public ASyncThread(Runform runform, int delayMillis)
  {
    super("ASyncThread");
    mRunform = runform;
    // At least 1 ms, because wait(0) would wait for ever.
    mDelay = Math.max(delayMillis, 1);
  }

  public void kill()
  {
    mAlive = false;
  }

  public void run()
  {
    int unread = 0;
    while (mAlive && mRunform.isRunning())
    {
      synchronized (this)
      {
        try
        {
          wait(mDelay);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
      // kill() does not notify, so it takes effect here, at most one delay after the call.
      if (!mAlive)
        return;
      if (mSocket)
      {
        MessageQueue q = mRunform.getFormsDispatcher().getInputMessageQueue();
        int size;
        synchronized (q)
        {
          size = q.size();
        }
        // A poll goes out only when two checks in a row find the queue non-empty. For example,
        // sizes 0, 3, 3 poll at the third check.
        boolean stale = (size > 0) && (unread > 0);
        unread = size;
        if (!stale)
          continue;
      }
      // Reset, so the next socket poll again needs two non-empty checks.
      unread = 0;
      mRunform.onMessage(new Message(mRunform, 526, Boolean.TRUE), Runform.SEND_BLOCK);
    }
  }
}
