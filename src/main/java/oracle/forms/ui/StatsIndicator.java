package oracle.forms.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.engine.Runform;

/**
 * The busy indicator of the status bar: while started, a block runs to and fro across it. It
 * also shows a short text (the busy text), such as the network statistics. The block is painted
 * from a thread of its own, as the event thread waits for the server while busy.
 */
public class StatsIndicator extends LWComponent implements Runnable
{
  /**
   * The block moves 20 steps across and 20 back, so one full sweep takes 40 delays. A 100 ms delay
   * gives 4 seconds.
   */
  private static final int STEPS = 20;

  private String mBusyText;
  private int mDelay;
  private boolean mKilled;
  // the thread painting while busy; a stopped one sees it is no longer this and ends
  private Thread mPainter;
  private boolean mBusy;
  // position of the block, 0 .. 2 * STEPS - 1 (the second half runs back)
  private int mStep;

  /** delay is the time in milliseconds between two moves of the block. */
  public StatsIndicator(Runform runform, int delay, String text)
  {
    super();
    mBusyText = text;
    mDelay = delay;
  }

  public void setBusyText(String text)
  {
    mBusyText = text;
    repaint();
  }

  public synchronized void start()
  {
    // Starting while busy or after kill does nothing, so at most one painter thread is started per
    // start.
    if (!mKilled && !mBusy)
    {
      mBusy = true;
      mStep = 0;
      mPainter = new Thread(this, "busy indicator");
      // A daemon thread, so the painter never keeps the virtual machine running.
      mPainter.setDaemon(true);
      mPainter.start();
    }
  }

  public synchronized void stop()
  {
    mBusy = false;
    // The painter is not interrupted. It ends at its next check of mPainter, which may come one
    // delay later.
    mPainter = null;
    repaint();
  }

  /** Stops for good; start does nothing after this. */
  public void kill()
  {
    stop();
    mKilled = true;
  }

  /** Paints the block and moves it on every delay milliseconds until stopped. */
  public void run()
  {
    for (Thread me = Thread.currentThread(); ; mStep = (mStep + 1) % (2 * STEPS))
    {
      synchronized (this)
      {
        if (mPainter != me)
          return;
        // It paints directly rather than through repaint, as the event thread may be held. While
        // hidden, it skips painting but keeps looping.
        Graphics g = isShowing() ? getGraphics() : null;
        if (g != null)
        {
          // the parent's background first, so the last block goes
          g.setColor(getBackground());
          g.fillRect(0, 0, getWidth(), getHeight());
          paintComponent(g);
          paintBorder(g);
          // Graphics taken from getGraphics must be disposed on every pass.
          g.dispose();
        }
      }
      try
      {
        Thread.sleep(mDelay);
      }
      catch (InterruptedException e)
      {
        // An interrupt ends the painter at once.
        return;
      }
    }
  }

  /** The size of the busy text inside the border. */
  public Dimension getPreferredSize()
  {
    Insets in = getInsets();
    FontMetrics fm = getFontMetrics(getFont());
    return new Dimension(fm.stringWidth(mBusyText == null ? "" : mBusyText) + in.left + in.right,
                         fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets in = getInsets();
    int w = getWidth() - in.left - in.right;
    int h = getHeight() - in.top - in.bottom;
    if (mBusy)
    {
      // The block is a fifth of the inner width, never under 4 pixels.
      int block = Math.max(4, w / 5);
      // Folds steps 0 to 39 into positions 0 to 20 and back: step 25 gives 15. With w 100, block
      // is 20, and position 10 puts it at in.left + 40.
      int pos = (mStep < STEPS) ? mStep : 2 * STEPS - mStep;
      g.setColor(SystemColor.textHighlight);
      g.fillRect(in.left + (w - block) * pos / STEPS, in.top + 2, block, Math.max(0, h - 4));
    }
    if (mBusyText != null)
    {
      g.setFont(getFont());
      // While busy the whole text takes the highlight text colour, as the block may run under it.
      g.setColor(mBusy ? SystemColor.textHighlightText : getForeground());
      FontMetrics fm = g.getFontMetrics();
      g.drawString(mBusyText, in.left + (w - fm.stringWidth(mBusyText)) / 2,
                   in.top + (h - fm.getHeight()) / 2 + fm.getAscent());
    }
  }
}
