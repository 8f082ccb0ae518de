// Stand-in for the outside UI toolkit's EventQueueUtils: runs code later on the event thread.
package oracle.ewt.util;

import java.awt.EventQueue;

public class EventQueueUtils
{
  public static void invokeLater(Runnable r)
  {
    EventQueue.invokeLater(r);
  }
}
