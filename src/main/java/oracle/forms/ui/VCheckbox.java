/*
 * Wraps a Swing check box in a lightweight component and serves it through the forms view
 * interface. The inner box paints and takes input, while this component holds the item listener
 * chain and re-sends each change with itself as the source. Property reads and writes go through
 * an anonymous delegate that answers LABEL and VALUE from the inner box and leaves every other id
 * to the shared component delegate. VALUE is set on the inner box, so a program change reaches the
 * listeners by the same path as a click.
 */
package oracle.forms.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.AWTEventMulticaster;
import java.util.EventListener;

import javax.swing.JCheckBox;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VComponentDelegate;

/**
 * Check box item view (also the radio buttons'): a label (with a mnemonic marker) and an on/off
 * VALUE (Boolean). A change, by the user or the program, is told to the item listeners.
 */
public class VCheckbox
   extends LWComponent
   implements ICustomView, ItemSelectable
{
   /**
    * Holds the label text and checked state that LABEL and VALUE read and write.
    */
   private JCheckBox mCheck = new JCheckBox();
   /**
    * Head of the AWTEventMulticaster chain; null while no listener is registered.
    */
   private ItemListener mItemListener;
   private ICustomView mDelegate;

   public VCheckbox()
   {
      super();
      setLayout(new BorderLayout());
      // Transparent so this component's background shows through the inner box.
      mCheck.setOpaque(false);
      add(mCheck, BorderLayout.CENTER);
      forwardEvents(mCheck);
      mCheck.addItemListener(new ItemListener()
      {
         public void itemStateChanged(ItemEvent e)
         {
            // Read once into a local, since add and remove replace the field under the lock and
            // this call does not take it.
            ItemListener l = mItemListener;
            if (l != null)
               l.itemStateChanged(new ItemEvent(VCheckbox.this, e.getID(), e.getItem(),
                                                e.getStateChange()));
         }
      });
      // Overrides only the two properties that live on the inner box; other ids, listener types
      // and custom events go to the shared delegate.
      mDelegate = new VComponentDelegate(this)
      {
         public Object getProperty(ID id)
         {
            switch (id.toID())
            {
               case 116: // LABEL
                  return mCheck.getText();
               case 131: // VALUE
                  return toBoolean(mCheck.isSelected());
            }
            return super.getProperty(id);
         }

         public boolean setProperty(ID id, Object value)
         {
            switch (id.toID())
            {
               case 116: // LABEL
                  // The text shown is what processLabel returns, and setLabel checks the mnemonic
                  // index against that text, not the raw value.
                  setLabel(processLabel((String)value));
                  return true;
               case 131: // VALUE
                  // Setting the inner box fires its item listener when the state actually changes,
                  // so a program change is told to this view's listeners as well.
                  mCheck.setSelected(toBoolean(value));
                  return true;
            }
            return super.setProperty(id, value);
         }

         public void addListener(Class type, EventListener l)
         {
            // Item listeners join this view's own chain, so the events they get have this view as
            // source, not the inner box.
            if (type == ItemListener.class)
               addItemListener((ItemListener)l);
            else
               super.addListener(type, l);
         }

         public void removeListener(Class type, EventListener l)
         {
            if (type == ItemListener.class)
               removeItemListener((ItemListener)l);
            else
               super.removeListener(type, l);
         }
      };
   }

   /** Shows label, underlining its mnemonic, which Alt and the key then toggle. */
   private void setLabel(String label)
   {
      mCheck.setText(label);
      int i = getMnemonicIndex();
      // Skips a negative index or one past the text, e.g. index 5 on a 3-letter label, which would
      // otherwise throw from charAt.
      if (i >= 0 && i < label.length())
      {
         mCheck.setMnemonic(label.charAt(i));
         mCheck.setDisplayedMnemonicIndex(i);
      }
   }

   public synchronized void addItemListener(ItemListener l)
   {
      mItemListener = AWTEventMulticaster.add(mItemListener, l);
   }

   public synchronized void removeItemListener(ItemListener l)
   {
      mItemListener = AWTEventMulticaster.remove(mItemListener, l);
   }

   public Object[] getSelectedObjects()
   {
      // Returns the label as the one selected object while checked and null while unchecked, as
      // ItemSelectable allows.
      return mCheck.isSelected() ? new Object[] { mCheck.getText() } : null;
   }

   public void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
      // The inner box takes the input, so it must be disabled too or it would still toggle.
      mCheck.setEnabled(enabled);
   }

   public void setForeground(Color c)
   {
      super.setForeground(c);
      // Passes the color this component resolves rather than c itself, so the inner box gets the
      // same color this view reports.
      mCheck.setForeground(getForeground());
   }

   public void setFont(Font f)
   {
      super.setFont(f);
      mCheck.setFont(getFont());
   }

   public void requestFocus()
   {
      // Focus goes to the inner box, which is the one that handles the keys that toggle it.
      mCheck.requestFocus();
   }

   public boolean requestFocusInWindow()
   {
      return mCheck.requestFocusInWindow();
   }

   /********************************************** ICustomView Interface */

   public void init(IHandler handler)
   {
      mDelegate.init(handler);
   }

   public void destroy()
   {}

   public void add(Object o, int index)
   {}

   public void remove(Object o)
   {}

   @Override
   public void removeAll()
   {
      // the check box keeps its part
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
