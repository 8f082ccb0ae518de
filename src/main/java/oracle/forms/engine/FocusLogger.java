package oracle.forms.engine;

import oracle.forms.handler.UICommon;

/**
 * Focus debugging, switched on by server property 556 FOCUS_LOG. The value is a mask: bit
 * (1 << event) turns an event on. Events: 0 focus gained, 1 focus lost, 2 focus request deferred
 * for a window, 4 clear the server's focus recipient queue (Shift+Ctrl+Alt+F), 8 focus request
 * deferred while the applet is inactive. Each event that is on is printed and reported to the
 * server without blocking: UPDATE handler 1 {556 = Integer event, 170 = Integer item handler id}.
 */
public class FocusLogger
{
  private Runform mRunform;
  private int     mEventMask = 0;

  public FocusLogger(Runform runform)
  {
    mRunform = runform;
  }

  public void setAllEventStatus(int mode)
  {
    mEventMask = mode;
  }

  public boolean isEventOn(int event)
  {
    // Java masks the shift count to 5 bits, so events must be 0 to 31. For example, mask 5 turns
    // on events 0 and 2.
    return (mEventMask & (1 << event)) != 0;
  }

  public void sendMessage(UICommon item, int event)
  {
    if (!isEventOn(event))
      return;
    Message msg = new Message(mRunform, 556, new Integer(event));
    if (item != null)
      msg.add(170, new Integer(item.getHandlerId()));
    System.out.println("Focus event " + event + (item == null ? "" : " on handler " + item.getHandlerId()));
    // Enqueued, not blocking, so the report goes with the next round trip and adds none of its
    // own.
    mRunform.onMessage(msg, Runform.SEND_ENQUEUE);
  }
}
