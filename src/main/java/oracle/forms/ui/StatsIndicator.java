package oracle.forms.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.engine.Runform;

/**
 * The busy indicator of the status bar: while started, a block runs to and fro across it. It
 * also shows a short text (the busy text), such as the network statistics.
 */
public class StatsIndicator extends LWComponent implements ActionListener
{
  private static final int STEPS = 20;

  private String mBusyText;
  private Timer mTimer;
  private boolean mBusy;
  // position of the block, 0 .. 2 * STEPS - 1 (the second half runs back)
  private int mStep;

  /** delay is the time in milliseconds between two moves of the block. */
  public StatsIndicator(Runform runform, int delay, String text)
  {
    super();
    mBusyText = text;
    mTimer = new Timer(delay, this);
  }

  public void setBusyText(String text)
  {
    mBusyText = text;
    repaint();
  }

  public void start()
  {
    if (mTimer != null && !mBusy)
    {
      mBusy = true;
      mStep = 0;
      mTimer.start();
    }
  }

  public void stop()
  {
    mBusy = false;
    if (mTimer != null)
      mTimer.stop();
    repaint();
  }

  /** Stops for good; start does nothing after this. */
  public void kill()
  {
    stop();
    mTimer = null;
  }

  /** A tick of the timer moves the block on. */
  public void actionPerformed(ActionEvent e)
  {
    mStep = (mStep + 1) % (2 * STEPS);
    repaint();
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
      int block = Math.max(4, w / 5);
      int pos = (mStep < STEPS) ? mStep : 2 * STEPS - mStep;
      g.setColor(SystemColor.textHighlight);
      g.fillRect(in.left + (w - block) * pos / STEPS, in.top + 2, block, Math.max(0, h - 4));
    }
    if (mBusyText != null)
    {
      g.setFont(getFont());
      g.setColor(mBusy ? SystemColor.textHighlightText : getForeground());
      FontMetrics fm = g.getFontMetrics();
      g.drawString(mBusyText, in.left + (w - fm.stringWidth(mBusyText)) / 2,
                   in.top + (h - fm.getHeight()) / 2 + fm.getAscent());
    }
  }
}
