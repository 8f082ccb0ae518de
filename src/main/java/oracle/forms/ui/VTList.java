/*
 * Builds a single-selection list view from a Swing JList in a scroll pane and serves it through
 * the forms view interface. A list selection listener reports each settled change to the item
 * listeners as a deselect of the old index and a select of the new, both as Integer items; a
 * double click or Enter reports the selected label as an action command. Program calls that change
 * entries or selection raise the mSelecting flag around the change, so the listener updates
 * mSelected but fires nothing. Properties, listeners and custom events go to a VTListDelegate.
 */
package oracle.forms.ui;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VTListDelegate;

/**
 * T-list item view: a single-selection list of entries that scrolls. Like an AWT list, a user's
 * choice fires item events and a double click or Enter fires an action event; selections made
 * by the program fire nothing.
 */
public class VTList
   extends LWComponent
   implements ICustomView, ItemSelectable
{
   private ICustomView mDelegate;
   /**
    * Entries as inserted by the handler; the JList shows this model directly.
    */
   private DefaultListModel mItems = new DefaultListModel();
   private JList mList = new JList(mItems);
   private JScrollPane mScroller = new JScrollPane(mList);
   private ActionListener mActionListener;
   private ItemListener mItemListener;
   /**
    * True only while a program call changes the list; the selection listener runs inside that call
    * and must not fire.
    */
   private boolean mSelecting;
   /**
    * Last known selected index, -1 for none; selectionChanged compares against it to find the old
    * entry.
    */
   private int mSelected = -1;

   public VTList()
   {
      super();
      setLayout(new BorderLayout());
      mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      add(mScroller, BorderLayout.CENTER);
      // a press on the inner list reaches the list, not this view
      forwardEvents(mList, false);
      mList.addListSelectionListener(new ListSelectionListener()
      {
         public void valueChanged(ListSelectionEvent e)
         {
            // Skips intermediate events, e.g. while dragging across entries, so listeners see only
            // where the selection settles.
            if (!e.getValueIsAdjusting())
               selectionChanged();
         }
      });
      mList.addMouseListener(new MouseAdapter()
      {
         public void mouseClicked(MouseEvent e)
         {
            // Fires only when an entry is selected, so the action command is never null.
            if (e.getClickCount() == 2 && mList.getSelectedIndex() != -1)
               fireAction();
         }
      });
      mList.addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent e)
         {
            if (e.getKeyCode() == KeyEvent.VK_ENTER && mList.getSelectedIndex() != -1)
               fireAction();
         }
      });
      mDelegate = new VTListDelegate(this);
   }

   public int getItemCount()
   {
      return mItems.size();
   }

   public int getSelectedIndex()
   {
      return mList.getSelectedIndex();
   }

   public String getSelectedItem()
   {
      return (String)mList.getSelectedValue();
   }

   public void select(int index)
   {
      mSelecting = true;
      try
      {
         // setSelectedIndex runs selectionChanged synchronously with mSelecting set, which updates
         // mSelected and returns without firing; mSelected is reread afterwards in any case.
         mList.setSelectedIndex(index);
         mSelected = mList.getSelectedIndex();
      }
      finally
      {
         mSelecting = false;
      }
   }

   public Object[] getSelectedObjects()
   {
      String item = getSelectedItem();
      return (item == null) ? null : new Object[] { item };
   }

   public void deselect(int index)
   {
      mSelecting = true;
      try
      {
         // Clears the selection only if it is at index; any other index leaves the selection as it
         // is.
         mList.removeSelectionInterval(index, index);
         mSelected = mList.getSelectedIndex();
      }
      finally
      {
         mSelecting = false;
      }
   }

   public void makeVisible(int index)
   {
      mList.ensureIndexIsVisible(index);
   }

   public synchronized void addActionListener(ActionListener l)
   {
      mActionListener = AWTEventMulticaster.add(mActionListener, l);
   }

   public synchronized void removeActionListener(ActionListener l)
   {
      mActionListener = AWTEventMulticaster.remove(mActionListener, l);
   }

   public synchronized void addItemListener(ItemListener l)
   {
      mItemListener = AWTEventMulticaster.add(mItemListener, l);
   }

   public synchronized void removeItemListener(ItemListener l)
   {
      mItemListener = AWTEventMulticaster.remove(mItemListener, l);
   }

   /** Tells the item listeners of a user's choice: the old entry deselected, the new selected. */
   private void selectionChanged()
   {
      int old = mSelected;
      // Updated before the checks, so even a suppressed change keeps mSelected current for the
      // next user choice.
      mSelected = mList.getSelectedIndex();
      ItemListener l = mItemListener;
      // Returns when the change came from a program call, nobody listens, or the index did not
      // really change.
      if (mSelecting || l == null || old == mSelected)
         return;
      // E.g. moving from entry 2 to entry 5 sends DESELECTED with Integer 2, then SELECTED with
      // Integer 5; clearing the selection sends only the first.
      if (old != -1)
         l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, new Integer(old),
                                          ItemEvent.DESELECTED));
      if (mSelected != -1)
         l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                          new Integer(mSelected), ItemEvent.SELECTED));
   }

   private void fireAction()
   {
      ActionListener l = mActionListener;
      // The action command is the selected label, so listeners read the chosen entry from the
      // event.
      if (l != null)
         l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                           getSelectedItem()));
   }

   public void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
      mList.setEnabled(enabled);
   }

   public void setBackground(Color c)
   {
      super.setBackground(c);
      // Colors and fonts go to the list only; the scroll pane keeps its own.
      mList.setBackground(getBackground());
   }

   public void setForeground(Color c)
   {
      super.setForeground(c);
      mList.setForeground(getForeground());
   }

   public void setFont(Font f)
   {
      super.setFont(f);
      mList.setFont(getFont());
   }

   public void requestFocus()
   {
      mList.requestFocus();
   }

   public boolean requestFocusInWindow()
   {
      return mList.requestFocusInWindow();
   }

   /********************************************** ICustomView Interface */

   public void init(IHandler handler)
   {
      mDelegate.init(handler);
   }

   public void destroy()
   {}

   /** Inserts the entry label at index. */
   public void add(Object label, int index)
   {
      mSelecting = true;
      try
      {
         // An insert at or before the selected entry may move the selection; the flag keeps that
         // from firing, and mSelected takes the new index.
         mItems.insertElementAt(label, index);
         mSelected = mList.getSelectedIndex();
      }
      finally
      {
         mSelecting = false;
      }
   }

   /** Removes the entry at the Integer index. */
   public void remove(Object index)
   {
      mSelecting = true;
      try
      {
         // Removing the selected entry may clear the selection; that fires nothing, and mSelected
         // follows it.
         mItems.removeElementAt(((Integer)index).intValue());
         mSelected = mList.getSelectedIndex();
      }
      finally
      {
         mSelecting = false;
      }
   }

   @Override
   public void removeAll()
   {
      mSelecting = true;
      try
      {
         mItems.removeAllElements();
         // Set directly, since an empty list has no selection.
         mSelected = -1;
      }
      finally
      {
         mSelecting = false;
      }
   }

   public Object getProperty(ID property)
   {
      return mDelegate.getProperty(property);
   }

   public boolean setProperty(ID property, Object value)
   {
      return mDelegate.setProperty(property, value);
   }

   public void addListener(Class clazz, EventListener el)
   {
      mDelegate.addListener(clazz, el);
   }

   public void removeListener(Class clazz, EventListener el)
   {
      mDelegate.removeListener(clazz, el);
   }

   public void dispatchCustomEvent(CustomEvent e)
   {
      mDelegate.dispatchCustomEvent(e);
   }
}
