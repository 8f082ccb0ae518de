package oracle.forms.net;

import java.io.DataOutputStream;

import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;

/**
 * The thread that writes the queued messages and terminals in order, flushing after each
 * terminal (in HTTP mode, one flush is one POST). A write failure is queued on the input queue,
 * where the Runform rethrows it.
 */
public class StreamMessageWriter extends Thread
{
  private FormsDispatcher mDispatcher;
  private DataOutputStream mOut;
  private int mCacheId;
  private MessageQueue mQueue;
  private volatile boolean mKilled = false;

  /**
   * @param queueSize initial capacity of the output queue
   */
  public StreamMessageWriter(FormsDispatcher dispatcher, DataOutputStream out, int queueSize, int cacheId)
  {
    super("StreamMessageWriter");
    setDaemon(true);
    mDispatcher = dispatcher;
    mOut = out;
    mCacheId = cacheId;
    mQueue = new MessageQueue(queueSize);
  }

  /** Queues a Message or a TerminalMessage. */
  public void put(Object item)
  {
    mQueue.put(item);
  }

  public void run()
  {
    try
    {
      Object item;
      // get returns null once kill has destroyed the queue and it is empty. Items left after kill
      // are not written.
      while (!mKilled && (item = mQueue.get()) != null)
      {
        if (item instanceof TerminalMessage)
        {
          ((TerminalMessage)item).writeDetails(mOut);
          // Messages before the terminal are only written to mOut. This flush sends them.
          mOut.flush();
        }
        else
        {
          ((Message)item).writeDetails(mDispatcher, mCacheId, mOut);
        }
      }
    }
    catch (Exception e)
    {
      if (!mKilled)
        mDispatcher.getInputMessageQueue().put(e);
    }
  }

  public void kill()
  {
    mKilled = true;
    // destroy wakes run from a waiting get.
    mQueue.destroy();
  }
}
