// Stand-in for the outside UI toolkit's TaskScheduler: runs tasks after a delay on one daemon timer thread.
package oracle.ewt.thread;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public class TaskScheduler
{
  private static TaskScheduler sDefault;

  private Timer mTimer;
  private Hashtable mPending = new Hashtable();

  private TaskScheduler(String threadName)
  {
    mTimer = new Timer(threadName, true);
  }

  /** The shared scheduler; its thread is named "TaskScheduler timer". */
  public static synchronized TaskScheduler getDefaultTaskScheduler()
  {
    if (sDefault == null)
      sDefault = new TaskScheduler("TaskScheduler timer");
    return sDefault;
  }

  /** Runs task on the timer thread after delay ms; a task already waiting is rescheduled. */
  public synchronized void schedule(final Runnable task, long delay)
  {
    cancel(task);
    TimerTask t = new TimerTask()
    {
      public void run()
      {
        synchronized (TaskScheduler.this)
        {
          if (mPending.get(task) != this)
            return;
          mPending.remove(task);
        }
        task.run();
      }
    };
    mPending.put(task, t);
    mTimer.schedule(t, delay);
  }

  /** Drops task if it has not run yet. */
  public synchronized void cancel(Runnable task)
  {
    TimerTask t = (TimerTask)mPending.remove(task);
    if (t != null)
      t.cancel();
  }
}
