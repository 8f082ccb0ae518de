package oracle.forms.net;

import java.io.DataInputStream;
import java.util.Vector;

import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;

/**
 * The thread that reads the server's messages and terminals into the input queue. The dispatcher
 * is told of each one first. The exception that ends the stream is queued too, unless the reader
 * was killed. Message and terminal listeners are plain monitors: each arrival notifies them.
 */
public class StreamMessageReader extends Thread
{
  private FormsDispatcher mDispatcher;
  private DataInputStream mIn;
  private int mCacheId;
  private MessageQueue mInputQueue;
  private Vector mMessageListeners = new Vector();
  private Vector mTerminalListeners = new Vector();
  private int mMessagesReceivedCount = 0;
  private volatile boolean mKilled = false;

  /**
   * @param queueSize initial capacity of the input queue
   * @param cacheId the per-connection cache of Message.createMessageCache()
   */
  public StreamMessageReader(FormsDispatcher dispatcher, DataInputStream in, int queueSize, int cacheId)
  {
    super("StreamMessageReader");
    // As a daemon, the reader does not keep the JVM alive.
    setDaemon(true);
    mDispatcher = dispatcher;
    mIn = in;
    mCacheId = cacheId;
    mInputQueue = new MessageQueue(queueSize);
  }

  public void run()
  {
    try
    {
      while (!mKilled)
      {
        // A null Message means a terminal follows on the stream.
        Message m = Message.readDetails(mCacheId, mIn);
        // Terminals are counted as received messages too.
        mMessagesReceivedCount++;
        if (m != null)
        {
          mDispatcher.messageDelivered(m);
          deliver(m, mMessageListeners);
        }
        else
        {
          TerminalMessage t = TerminalMessage.readDetails(mIn);
          mDispatcher.terminalDelivered(t);
          deliver(t, mTerminalListeners);
        }
      }
    }
    catch (Exception e)
    {
      // After kill, the ending exception is dropped. The queue is destroyed and nobody waits for
      // it.
      if (!mKilled)
        mInputQueue.put(e);
    }
    finally
    {
      // The connection's message cache is freed however the loop ends.
      Message.destroyMessageCache(mCacheId);
    }
  }

  // queued only while the dispatcher wants the reader's items
  private void deliver(Object item, Vector listeners)
  {
    // Listeners are notified even when the item is not queued.
    if (mDispatcher.isReaderActive())
      mInputQueue.put(item);
    // A copy is iterated, so listeners added or removed during delivery do not disturb the loop.
    Object[] ls = listeners.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      Object l = ls[i];
      // notifyAll requires holding the listener's monitor.
      synchronized (l)
      {
        l.notifyAll();
      }
    }
  }

  /** Stops reading; the input queue is destroyed so its consumers return. */
  public void kill()
  {
    // The flag is set before the wake-up, so the exception it may cause in run is not queued.
    mKilled = true;
    mInputQueue.destroy();
    interrupt();
  }

  public Object get()
    throws Exception
  {
    return mInputQueue.get();
  }

  public int getMessagesReceivedCount()
  {
    return mMessagesReceivedCount;
  }

  public MessageQueue getInputMessageQueue()
  {
    return mInputQueue;
  }

  public void addMessageListener(Object l)
  {
    mMessageListeners.addElement(l);
  }

  public void removeMessageListener(Object l)
  {
    mMessageListeners.removeElement(l);
  }

  public void addTerminalListener(Object l)
  {
    mTerminalListeners.addElement(l);
  }

  public void removeTerminalListener(Object l)
  {
    mTerminalListeners.removeElement(l);
  }
}
