package oracle.forms.net;

import java.util.Vector;

/**
 * A queue of Message, TerminalMessage or Exception items. It is its own monitor: put() and
 * destroy() notify the consumers waiting on it.
 */
public class MessageQueue
{
  private Vector mItems;
  private boolean mDestroyed = false;

  public MessageQueue()
  {
    this(10);
  }

  public MessageQueue(int capacity)
  {
    mItems = new Vector(capacity);
  }

  public synchronized int size()
  {
    return mItems.size();
  }

  /**
   * getAt and removeAt each lock separately. A caller pairing them must synchronize on the queue
   * to keep the index valid.
   */
  public synchronized Object getAt(int i)
  {
    return mItems.elementAt(i);
  }

  public synchronized void removeAt(int i)
  {
    mItems.removeElementAt(i);
  }

  public synchronized void put(Object item)
  {
    mItems.addElement(item);
    notifyAll();
  }

  /** Waits for the first item and removes it; null once the queue is destroyed and empty. */
  public synchronized Object get()
    throws InterruptedException
  {
    // This is a loop, because another consumer woken by the same notifyAll may take the item
    // first.
    while (mItems.size() == 0)
    {
      // Items still queued are handed out before destroy takes effect.
      if (mDestroyed)
        return null;
      wait();
    }
    Object item = mItems.elementAt(0);
    mItems.removeElementAt(0);
    return item;
  }

  public synchronized boolean isDestroyed()
  {
    return mDestroyed;
  }

  /** Wakes every consumer; they stop waiting once the queue is empty. */
  public synchronized void destroy()
  {
    mDestroyed = true;
    notifyAll();
  }
}
