// Stand-in for the outside UI toolkit's LWScrollbar: a lightweight scroll bar around a Swing JScrollBar.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JScrollBar;

public class LWScrollbar extends LWComponent implements Adjustable
{
  private JScrollBar mBar;
  private AdjustmentListener mAdjustmentListener;
  // set while the program changes the bar: like AWT, only user changes are reported
  private boolean mSetting;
  // the step the Swing bar is taking: it asks for the increment just before an arrow or a track
  // click moves it, and AWT reports those as unit and block steps, a dragged thumb as TRACK
  private int mStep;
  // the Swing bar also reports a change of its adjusting flag alone; AWT only moves
  private int mLastValue;

  public LWScrollbar()
  {
    this(Adjustable.VERTICAL);
  }

  /** orientation: Adjustable (or Scrollbar) HORIZONTAL or VERTICAL. */
  public LWScrollbar(int orientation)
  {
    super();
    setLayout(new BorderLayout());
    mBar = new JScrollBar(orientation)
    {
      public int getUnitIncrement(int direction)
      {
        mStep = (direction > 0) ? AdjustmentEvent.UNIT_INCREMENT : AdjustmentEvent.UNIT_DECREMENT;
        return super.getUnitIncrement(direction);
      }

      public int getBlockIncrement(int direction)
      {
        mStep = (direction > 0) ? AdjustmentEvent.BLOCK_INCREMENT : AdjustmentEvent.BLOCK_DECREMENT;
        return super.getBlockIncrement(direction);
      }
    };
    // a press on the thumb takes no step: a step asked for at an end moved nothing
    mBar.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        mStep = 0;
      }
    });
    mBar.setFocusable(false);
    mBar.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        AdjustmentListener l = mAdjustmentListener;
        int type = (mStep != 0) ? mStep : e.getAdjustmentType();
        boolean moved = (e.getValue() != mLastValue);
        mStep = 0;
        mLastValue = e.getValue();
        if (l != null && !mSetting && moved)
          l.adjustmentValueChanged(new AdjustmentEvent(LWScrollbar.this, e.getID(),
                                      type, e.getValue(), e.getValueIsAdjusting()));
      }
    });
    add(mBar, BorderLayout.CENTER);
    forwardEvents(mBar);
    // the arrow buttons are children of the Swing bar
    Component[] parts = mBar.getComponents();
    for (int i = 0; i < parts.length; i++)
      forwardEvents(parts[i]);
  }

  public void setOrientation(int orientation)
  {
    mBar.setOrientation(orientation);
  }

  public int getOrientation()
  {
    return mBar.getOrientation();
  }

  public void setValues(int value, int visible, int minimum, int maximum)
  {
    mSetting = true;
    try
    {
      mBar.setValues(value, visible, minimum, maximum);
    }
    finally
    {
      mSetting = false;
    }
  }

  public int getValue()
  {
    return mBar.getValue();
  }

  public void setValue(int v)
  {
    setValues(v, getVisibleAmount(), getMinimum(), getMaximum());
  }

  public int getMinimum()
  {
    return mBar.getMinimum();
  }

  public void setMinimum(int min)
  {
    setValues(getValue(), getVisibleAmount(), min, getMaximum());
  }

  public int getMaximum()
  {
    return mBar.getMaximum();
  }

  public void setMaximum(int max)
  {
    setValues(getValue(), getVisibleAmount(), getMinimum(), max);
  }

  public int getVisibleAmount()
  {
    return mBar.getVisibleAmount();
  }

  public void setVisibleAmount(int v)
  {
    setValues(getValue(), v, getMinimum(), getMaximum());
  }

  public int getUnitIncrement()
  {
    return mBar.getUnitIncrement();
  }

  public void setUnitIncrement(int u)
  {
    mBar.setUnitIncrement(u);
  }

  public int getBlockIncrement()
  {
    return mBar.getBlockIncrement();
  }

  public void setBlockIncrement(int b)
  {
    mBar.setBlockIncrement(b);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    mBar.setEnabled(enabled);
  }

  public synchronized void addAdjustmentListener(AdjustmentListener l)
  {
    mAdjustmentListener = AWTEventMulticaster.add(mAdjustmentListener, l);
  }

  public synchronized void removeAdjustmentListener(AdjustmentListener l)
  {
    mAdjustmentListener = AWTEventMulticaster.remove(mAdjustmentListener, l);
  }
}
