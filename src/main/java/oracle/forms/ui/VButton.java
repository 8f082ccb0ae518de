package oracle.forms.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.util.EventListener;

import oracle.ewt.button.PushButton;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VComponentDelegate;
import oracle.graphics.vgs.ui.Text;

/**
 * Push button item view: its label (with a mnemonic marker) or icon (IMAGE), whether it is the
 * default button, and the underline or overstrike of its font style.
 */
public class VButton
   extends PushButton
   implements ICustomView
{
   private ICustomView mDelegate;
   private int mFontStyle;
   // the icon of an iconic button, which then keeps its label here instead of showing it
   private Image mIcon;
   private String mHiddenLabel;

   public VButton()
   {
      super();
      // This delegate handles LABEL, IS_DEFAULT and IMAGE itself; every other ID falls to
      // VComponentDelegate.
      mDelegate = new VComponentDelegate(this)
      {
         public Object getProperty(ID id)
         {
            switch (id.toID())
            {
               case 116: // LABEL
                  // While an icon shows, the kept label is reported, so the label survives the
                  // icon.
                  return (mIcon != null) ? mHiddenLabel : getLabel();
               case 324: // IS_DEFAULT
                  return toBoolean(isDefault());
               case 326: // IMAGE
                  return mIcon;
            }
            return super.getProperty(id);
         }

         public boolean setProperty(ID id, Object value)
         {
            switch (id.toID())
            {
               case 116: // LABEL
                  // Either way the label goes through processLabel before it is stored.
                  if (mIcon != null)
                     mHiddenLabel = processLabel((String)value);
                  else
                     setLabel(processLabel((String)value));
                  return true;
               case 324: // IS_DEFAULT
                  setDefault(toBoolean(value));
                  return true;
               case 326: // IMAGE
                  setIcon((Image)value);
                  return true;
            }
            return super.setProperty(id, value);
         }

         public void addListener(Class type, EventListener l)
         {
            // ActionListeners are added to the button itself, so they hear its presses.
            if (type == ActionListener.class)
               addActionListener((ActionListener)l);
            else
               super.addListener(type, l);
         }

         public void removeListener(Class type, EventListener l)
         {
            if (type == ActionListener.class)
               removeActionListener((ActionListener)l);
            else
               super.removeListener(type, l);
         }
      };
   }

   /** Shows icon in place of the label; null shows the label again. */
   private void setIcon(Image icon)
   {
      // Only the step from no icon to an icon saves the label. Replacing one icon with another
      // keeps the saved label, and removing the icon brings it back.
      if (mIcon == null && icon != null)
      {
         mHiddenLabel = getLabel();
         setLabel(null);
      }
      else if (mIcon != null && icon == null)
         setLabel(mHiddenLabel);
      mIcon = icon;
      repaint();
   }

   /** The font style of the label; 4 underlines it, 64 strikes it through. */
   public void setStyle(int style)
   {
      mFontStyle = style;
      repaint();
   }

   protected void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      if (mIcon != null)
      {
         // Passing the button as observer repaints it once the image loads. Until its size is
         // known, getWidth and getHeight give -1.
         g.drawImage(mIcon, (getWidth() - mIcon.getWidth(this)) / 2,
                     (getHeight() - mIcon.getHeight(this)) / 2, this);
         return;
      }
      String label = getLabel();
      if (label != null)
      {
         // the line goes where the button centres its label
         g.setFont(getFont());
         g.setColor(getForeground());
         FontMetrics fm = g.getFontMetrics();
         int x = (getWidth() - fm.stringWidth(label)) / 2;
         int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
         // mFontStyle is passed as set, so only its underline and overstrike take effect here.
         Text.drawUnderlineOverstrike(g, label, x, y, mFontStyle);
      }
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
