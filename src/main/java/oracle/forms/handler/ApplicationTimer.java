package oracle.forms.handler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/**
 * A form timer (class id 15). 375 TIMER_CREATE gives its duration in milliseconds; 373
 * TIMER_SCHEDULE TRUE starts it (again, from the full duration; an Integer value also sets a new
 * duration) and FALSE stops it. When the duration has passed, 374 TIMER_EXPIRED is sent. A timer
 * fires once per schedule; the server schedules it again to repeat.
 */
public class ApplicationTimer extends UICommon implements ActionListener
{
  private static int sHandlerClassId = 0;
  private Timer mTimer;

  public ApplicationTimer()
  {
    setHandler(this);
  }

  public synchronized void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized void onCreate(Runform dispatcher, Message message)
  {
    super.onCreate(dispatcher, message);
    // fires on the event thread, where handlers send their messages
    mTimer = new Timer(0, this);
    mTimer.setRepeats(false);
    onUpdate(message);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property) {
    case 375:
      // Sets the duration only; the timer does not start until a 373.
      mTimer.setInitialDelay(((Number)value).intValue());
      return true;
    case 373:
      if (value instanceof Number)
        mTimer.setInitialDelay(((Number)value).intValue());
      // Every value but FALSE starts the timer. For example, 373 = 5000 sets 5 seconds and starts
      // it.
      if (Boolean.FALSE.equals(value))
        mTimer.stop();
      else
        mTimer.restart();
      return true;
    default:
      return super.onUpdate(property, value);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    // mTimer is null after onDestroy, so a firing already queued on the event thread sends
    // nothing.
    if (getDispatcher() != null && mTimer != null)
      getDispatcher().onMessage(Message.newMessage(this, 374, null), Runform.SEND_BLOCK);
  }

  public synchronized void onDestroy()
  {
    // Stopped before the field is cleared, so the timer cannot fire for a destroyed handler.
    mTimer.stop();
    mTimer = null;
    super.onDestroy();
  }
}
