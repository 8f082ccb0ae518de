package oracle.forms.ui;

import java.awt.AWTEvent;

/**
 * Carries a message to the event thread: posted on the system event queue, it is sent to the
 * server when the dispatcher sees it there.
 */
public class TimerEvent extends AWTEvent
{
  private Object mMessage;

  /**
   * id becomes the AWTEvent's type. message is kept as given and handed back by getTimerMessage.
   */
  public TimerEvent(Object source, int id, Object message)
  {
    super(source, id);
    mMessage = message;
  }

  public Object getTimerMessage()
  {
    return mMessage;
  }
}
