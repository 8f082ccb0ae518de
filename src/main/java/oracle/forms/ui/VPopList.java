/*
 * Extends the library choice list and serves it through the forms view interface, inserting and
 * removing entries by index and leaving properties, listeners and custom events to a
 * VPopListDelegate. Its static tellDropDowns, also used by the combo box view, turns the inner
 * Swing list's popup events into DropDownEvents for a caller's listener Vector.
 */
package oracle.forms.ui;

import java.util.EventListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VPopListDelegate;

/** Pop list item view: a drop-down choice whose entries the handler adds by index. */
public class VPopList
   extends LWChoice
   implements ICustomView
{
   private ICustomView mDelegate;
   /**
    * Read by the popup listener on each open and close, so later adds and removes take effect.
    */
   private Vector mDropDownListeners = new Vector();

   public VPopList()
   {
      super();
      mDelegate = new VPopListDelegate(this);
      tellDropDowns(getComboBox(), this, mDropDownListeners);
   }

   public void addDropDownListener(DropDownListener l)
   {
      mDropDownListeners.addElement(l);
   }

   public void removeDropDownListener(DropDownListener l)
   {
      mDropDownListeners.removeElement(l);
   }

   /** Has the DropDownListeners in listeners told when combo's drop-down opens and closes. */
   static void tellDropDowns(JComboBox combo, final Object source, final Vector listeners)
   {
      // Each call adds a new popup listener, so calling it twice for one combo would tell each
      // listener twice.
      combo.addPopupMenuListener(new PopupMenuListener()
      {
         public void popupMenuWillBecomeVisible(PopupMenuEvent e)
         {
            fire(true);
         }

         public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
         {
            fire(false);
         }

         // A cancel sends nothing here; a hidden event comes only through
         // popupMenuWillBecomeInvisible.
         public void popupMenuCanceled(PopupMenuEvent e)
         {}

         private void fire(boolean shown)
         {
            // One event, with the view as source, goes to every listener for this open or close.
            DropDownEvent e = new DropDownEvent(source);
            // Iterates over a copy, so a listener that adds or removes listeners during the call
            // does not shift the loop's indices.
            Vector v = (Vector)listeners.clone();
            for (int i = 0; i < v.size(); i++)
            {
               if (shown)
                  ((DropDownListener)v.elementAt(i)).dropDownShown(e);
               else
                  ((DropDownListener)v.elementAt(i)).dropDownHidden(e);
            }
         }
      });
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
      insertItem((String)label, index);
   }

   /** Removes the entry at the Integer index. */
   public void remove(Object index)
   {
      // The index arrives boxed; anything but an Integer throws ClassCastException.
      removeItemAt(((Integer)index).intValue());
   }

   @Override
   public void removeAll()
   {
      removeAllItems();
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
