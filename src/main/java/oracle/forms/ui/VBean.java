package oracle.forms.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.beans.PropertyManager;
import oracle.forms.engine.KeyBinder;
import oracle.forms.handler.HeavyBeanManager;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VComponentDelegate;

/**
 * Bean area view: hosts the JavaBean whose class its "beanName" property names. The bean's
 * properties, methods and listeners, as the BeanManager registers them, are got and set through
 * their IDs with the values in their string form; the other IDs act on this view. A heavyweight
 * bean is hosted through a HeavyBeanManager. When the bean gains the focus or a form key is
 * pressed in it, the handler is told through the FOCUS_EVENT and KEY_EVENT properties.
 */
public class VBean
   extends LWComponent
   implements ICustomView, FocusListener, KeyListener
{
   /**
    * The handler receives the bean's focus and key events under these IDs.
    */
   public static final ID FOCUS_EVENT = ID.registerProperty("FOCUS_EVENT");
   public static final ID KEY_EVENT = ID.registerProperty("KEY_EVENT");
   private static final ID BEAN_NAME = ID.registerProperty("beanName");

   private VComponentDelegate mDelegate;
   private IHandler mHandler;
   private Component mBean;
   private String mBeanName;

   public VBean()
   {
      super();
      // The bean goes in CENTER, so it fills the whole view.
      setLayout(new BorderLayout());
      mDelegate = new VComponentDelegate(this);
   }

   /** Makes the bean of class name and puts it in this view. */
   private void createBean(String name)
   {
      try
      {
         // The class needs a public no-argument constructor and must be a Component. Any failure
         // is printed, and the view stays empty with mBean null.
         mBean = (Component)Class.forName(name).newInstance();
         mBeanName = name;
         add(mBean, BorderLayout.CENTER);
         // beanName may come before or after init. Whichever comes second attaches the bean.
         if (mHandler != null)
            attachBean();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   /** Introspects the bean, once there is a handler, and listens to it. */
   private void attachBean()
   {
      BeanManager manager = mDelegate.getBeanManager();
      manager.setBean(mBean, mBeanName);
      manager.introspectBean(mBean.getClass());
      mBean.addFocusListener(this);
      mBean.addKeyListener(this);
      if (isHeavyweight(mBean))
         new HeavyBeanManager(mBean, manager);
   }

   /** Whether c is (or extends) one of AWT's own components, which have native peers. */
   private static boolean isHeavyweight(Component c)
   {
      // The walk stops at Container or Component, so only classes below those, such as Canvas or
      // Panel, count. A class extending Component directly does not.
      for (Class k = c.getClass(); k != Container.class && k != Component.class;
           k = k.getSuperclass())
      {
         if (k.getName().startsWith("java.awt."))
            return true;
      }
      return false;
   }

   private PropertyManager getPM(ID id)
   {
      // Until both the bean and the handler exist, every ID goes to the delegate.
      return (mBean == null || mHandler == null) ? null : mDelegate.getBeanManager().get(id);
   }

   /********************************************** The bean's events */

   public void focusGained(FocusEvent e)
   {
      tellHandler(FOCUS_EVENT, e);
   }

   public void focusLost(FocusEvent e)
   {}

   public void keyPressed(KeyEvent e)
   {
      // only a form key goes to the handler, which consumes it; the others stay with the bean
      if (KeyBinder.getFormAction(e) != null)
         tellHandler(KEY_EVENT, e);
   }

   public void keyReleased(KeyEvent e)
   {}

   public void keyTyped(KeyEvent e)
   {}

   private void tellHandler(ID id, Object event)
   {
      try
      {
         // Events before init are dropped.
         if (mHandler != null)
            mHandler.setProperty(id, event);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   /********************************************** ICustomView Interface */

   public void init(IHandler handler)
   {
      mHandler = handler;
      mDelegate.init(handler);
      if (mBean != null)
         attachBean();
   }

   public void destroy()
   {
      if (mBean != null)
      {
         mBean.removeFocusListener(this);
         mBean.removeKeyListener(this);
      }
      // The superclass removeAll is called, since this class's own removeAll does nothing.
      super.removeAll();
      // mBeanName stays, and a later beanName makes a new bean, as mBean is null.
      mBean = null;
   }

   public void add(Object o, int index)
   {}

   public void remove(Object o)
   {}

   @Override
   public void removeAll()
   {
      // the bean stays until destroy
   }

   public Object getProperty(ID property)
   {
      // beanName is answered here and never by the bean.
      if (property == BEAN_NAME)
         return mBeanName;
      PropertyManager pm = getPM(property);
      return (pm != null) ? pm.getProperty() : mDelegate.getProperty(property);
   }

   public boolean setProperty(ID property, Object value)
   {
      if (property == BEAN_NAME)
      {
         // Only the first beanName makes a bean. Later ones are ignored but still return true.
         if (mBean == null)
            createBean((String)value);
         return true;
      }
      PropertyManager pm = getPM(property);
      return (pm != null) ? pm.setProperty(value) : mDelegate.setProperty(property, value);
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
