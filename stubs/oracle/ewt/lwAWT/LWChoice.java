// Stand-in for the outside UI toolkit's LWChoice: a lightweight drop-down choice of strings around a Swing JComboBox.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class LWChoice extends LWComponent implements ItemSelectable
{
  private JComboBox mCombo;
  private ItemListener mItemListener;
  // set while the program changes the selection: only user choices are reported
  private boolean mSelecting;
  // the inner part of a choice that the mouse button went down on, until it comes up
  private static Component sPressed;
  private static boolean sReleasesTracked;

  public LWChoice()
  {
    super();
    setLayout(new BorderLayout());
    mCombo = new JComboBox();
    mCombo.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        ItemListener l = mItemListener;
        if (!mSelecting && l != null)
          l.itemStateChanged(new ItemEvent(LWChoice.this, ItemEvent.ITEM_STATE_CHANGED,
                                           e.getItem(), e.getStateChange()));
      }
    });
    add(mCombo, BorderLayout.CENTER);
    // a press on an inner part reaches that part, not the choice
    forwardEvents(mCombo, false);
    // the arrow button is a child of the Swing combo box
    Component[] parts = mCombo.getComponents();
    for (int i = 0; i < parts.length; i++)
      forwardEvents(parts[i], false);
    _trackReleases();
  }

  /**
   * The open drop-down grabs the mouse for the top-level window, so while the choice sits in a
   * heavyweight panel (the applet) the release of the press that opened it reaches that window:
   * it is handed on to the part pressed.
   */
  private static synchronized void _trackReleases()
  {
    if (sReleasesTracked)
      return;
    sReleasesTracked = true;
    Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener()
    {
      public void eventDispatched(AWTEvent e)
      {
        MouseEvent me = (MouseEvent)e;
        Component pressed = sPressed;
        if (me.getID() == MouseEvent.MOUSE_PRESSED)
          sPressed = (SwingUtilities.getAncestorOfClass(LWChoice.class, me.getComponent()) != null)
                     ? me.getComponent() : null;
        else if (me.getID() == MouseEvent.MOUSE_RELEASED)
        {
          sPressed = null;
          if (pressed != null && me.getComponent() == SwingUtilities.getWindowAncestor(pressed))
            pressed.dispatchEvent(SwingUtilities.convertMouseEvent(me.getComponent(), me, pressed));
        }
      }
    }, AWTEvent.MOUSE_EVENT_MASK);
  }

  /** The Swing combo box doing the work, for subclasses. */
  protected JComboBox getComboBox()
  {
    return mCombo;
  }

  /********************************************** Items */

  public void addItem(String item)
  {
    insertItem(item, mCombo.getItemCount());
  }

  public void insertItem(String item, int index)
  {
    mSelecting = true;
    try
    {
      mCombo.insertItemAt(item, index);
    }
    finally
    {
      mSelecting = false;
    }
  }

  public void removeItemAt(int index)
  {
    mSelecting = true;
    try
    {
      mCombo.removeItemAt(index);
    }
    finally
    {
      mSelecting = false;
    }
  }

  public void removeAllItems()
  {
    mSelecting = true;
    try
    {
      mCombo.removeAllItems();
    }
    finally
    {
      mSelecting = false;
    }
  }

  public int getItemCount()
  {
    return mCombo.getItemCount();
  }

  public String getItem(int index)
  {
    return (String)mCombo.getItemAt(index);
  }

  /********************************************** Selection */

  public int getSelectedIndex()
  {
    return mCombo.getSelectedIndex();
  }

  public String getSelectedItem()
  {
    return (String)mCombo.getSelectedItem();
  }

  /** Selects without telling the item listeners; -1 clears the selection. */
  public void select(int index)
  {
    mSelecting = true;
    try
    {
      mCombo.setSelectedIndex(index);
    }
    finally
    {
      mSelecting = false;
    }
  }

  public Object[] getSelectedObjects()
  {
    Object o = mCombo.getSelectedItem();
    return (o == null) ? null : new Object[] { o };
  }

  public synchronized void addItemListener(ItemListener l)
  {
    mItemListener = AWTEventMulticaster.add(mItemListener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    mItemListener = AWTEventMulticaster.remove(mItemListener, l);
  }

  /********************************************** Look */

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    mCombo.setEnabled(enabled);
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    mCombo.setBackground(getBackground());
  }

  public void setForeground(Color c)
  {
    super.setForeground(c);
    mCombo.setForeground(getForeground());
  }

  public void setFont(Font f)
  {
    super.setFont(f);
    mCombo.setFont(getFont());
  }

  public void requestFocus()
  {
    mCombo.requestFocus();
  }
}
