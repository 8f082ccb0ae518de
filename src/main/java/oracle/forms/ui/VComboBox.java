/*
 * Extends the library combo box and serves it through the forms view interface: choices are
 * inserted and removed by index, and properties, listeners and custom events go to a
 * VComboBoxDelegate. Drop-down listeners are kept in a Vector that VPopList.tellDropDowns reads
 * each time the inner Swing list opens or closes.
 */
package oracle.forms.ui;

import java.util.EventListener;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VComboBoxDelegate;

/** Combo box item view: a pop list whose value can also be typed. */
public class VComboBox
   extends ComboBox
   implements ICustomView
{
   private ICustomView mDelegate;
   /**
    * Shared by reference with the popup listener, so listeners added after construction are still
    * told.
    */
   private Vector mDropDownListeners = new Vector();

   public VComboBox()
   {
      super();
      mDelegate = new VComboBoxDelegate(this);
      // Uses the same hook as the pop list; it needs mDropDownListeners already made, which the
      // field initializer ensures before this body runs.
      VPopList.tellDropDowns(getComboBox(), this, mDropDownListeners);
   }

   public void addDropDownListener(DropDownListener l)
   {
      mDropDownListeners.addElement(l);
   }

   public void removeDropDownListener(DropDownListener l)
   {
      mDropDownListeners.removeElement(l);
   }

   /********************************************** ICustomView Interface */

   public void init(IHandler handler)
   {
      mDelegate.init(handler);
   }

   public void destroy()
   {}

   /** Inserts the choice label at index. */
   public void add(Object label, int index)
   {
      insertItem((String)label, index);
   }

   /** Removes the choice at the Integer index. */
   public void remove(Object index)
   {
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
