// Stand-in for the outside UI toolkit's ListenerManager: a list of listeners enumerated from a snapshot.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

public class ListenerManager
{
  private Vector mListeners = new Vector();

  public ListenerManager()
  {
  }

  public synchronized void addListener(EventListener l)
  {
    if (!mListeners.contains(l))
      mListeners.addElement(l);
  }

  public synchronized void removeListener(EventListener l)
  {
    mListeners.removeElement(l);
  }

  /** A snapshot, so listeners may be added or removed while it is walked. */
  public synchronized Enumeration getListeners()
  {
    return ((Vector)mListeners.clone()).elements();
  }
}
