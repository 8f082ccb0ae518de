// Stand-in for the outside UI toolkit's AnyEventListener: told before and after a component processes any event.
package oracle.ewt.event;

import java.util.EventListener;
import java.util.EventObject;

public interface AnyEventListener extends EventListener
{
  void processEventStart(EventObject e);

  void processEventEnd(EventObject e);
}
