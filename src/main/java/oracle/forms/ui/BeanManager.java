/*
 * Turns a bean class into a table of named property managers and relays the bean's events back to
 * the handler as custom events. introspectBean uses java.beans introspection to register a manager
 * for each property, method (one per argument plus an argument bundle) and event set, each under
 * an ID built from a prefixed name. The same instance implements the common AWT and beans listener
 * interfaces, and every callback goes through dispatchEvent. dispatchEvent picks an encoder from a
 * static type-to-encoder table, pushes the event's parameters to the handler, and notifies the
 * custom listeners. Debug output is cached until a debug mode is set.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import oracle.forms.beans.ActionEventEncoder;
import oracle.forms.beans.ArgumentPM;
import oracle.forms.beans.ArrayEncoder;
import oracle.forms.beans.BooleanEncoder;
import oracle.forms.beans.ByteEncoder;
import oracle.forms.beans.CharacterEncoder;
import oracle.forms.beans.ColorEncoder;
import oracle.forms.beans.ComponentEventEncoder;
import oracle.forms.beans.ContainerEventEncoder;
import oracle.forms.beans.DimensionEncoder;
import oracle.forms.beans.DoubleEncoder;
import oracle.forms.beans.Encoder;
import oracle.forms.beans.EventEncoder;
import oracle.forms.beans.FloatEncoder;
import oracle.forms.beans.FocusEventEncoder;
import oracle.forms.beans.ImageEncoder;
import oracle.forms.beans.IndexedPropertyArrayPM;
import oracle.forms.beans.IndexedPropertyPM;
import oracle.forms.beans.InsetsEncoder;
import oracle.forms.beans.IntegerEncoder;
import oracle.forms.beans.ItemEventEncoder;
import oracle.forms.beans.KeyEventEncoder;
import oracle.forms.beans.ListenerPM;
import oracle.forms.beans.LongEncoder;
import oracle.forms.beans.MethodPM;
import oracle.forms.beans.MouseEventEncoder;
import oracle.forms.beans.PointEncoder;
import oracle.forms.beans.PropertyChangeEventEncoder;
import oracle.forms.beans.PropertyManager;
import oracle.forms.beans.PropertyPM;
import oracle.forms.beans.RectangleEncoder;
import oracle.forms.beans.ShortEncoder;
import oracle.forms.beans.StringArrayEncoder;
import oracle.forms.beans.TextEventEncoder;
import oracle.forms.beans.WindowEventEncoder;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.DebugMode;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyMask;

/**
 * One instance can receive every AWT and beans event type listed in the static encoder table,
 * because each listener callback just forwards its event to dispatchEvent.
 */
public class BeanManager
      implements ActionListener
               , ComponentListener
               , ContainerListener
               , FocusListener
               , ItemListener
               , KeyListener
               , MouseListener
               , PropertyChangeListener
               , TextListener
               , VetoableChangeListener
               , WindowListener 
{
    /**
     * The component being managed, set by setBean; toString reads its class, so setBean must come
     * before toString.
     */
    private Component mBean;
    /**
     * Maps each registered ID to its PropertyManager; getUniqueMethodName also reads it to detect
     * name clashes.
     */
    private Hashtable mPMs;
    private Vector mCustomListeners;
    /**
     * Label put after the "***" prefix on every debug line; defaults to "VBean" until setBean
     * supplies a name.
     */
    private String mBeanName = "VBean";
    private IHandler mHandler;
    /**
     * Current debug level as a DebugMode ID; it decides which messages error, log and warning
     * still emit once caching has stopped.
     */
    private int mDbg = DebugMode.DEBUG_NONE.toID();
    /**
     * Until stopDebugCaching sets this, error, log and warning pass every message to debug
     * whatever the level.
     */
    private boolean mStopCaching = false;
    private boolean mDbgModeSet = false;
    /**
     * Messages accumulated while no valid debug mode has been set; each entry starts with a
     * newline and the whole cache prints before the next message once a mode is set.
     */
    private String mDbgCache = "";
    /**
     * Static, so encoders registered through any BeanManager, including array encoders, are
     * visible to all instances.
     */
    private static Hashtable sET = new Hashtable();
    /**
     * Parallel to sEncoders: the encoder at index i handles the type at index i, so both arrays
     * must keep the same length and order.
     */
    private static Class[] sTypes = 
    {
        ActionEvent.class
        , Boolean.class
        , Byte.class
        , Character.class
        , Color.class
        , ComponentEvent.class
        , ContainerEvent.class
        , Dimension.class
        , Double.class
        , EventObject.class
        , Float.class
        , FocusEvent.class
        , Image.class
        , Insets.class
        , Integer.class
        , ItemEvent.class
        , KeyEvent.class
        , Long.class
        , MouseEvent.class
        , Point.class
        , PropertyChangeEvent.class
        , Rectangle.class
        , Short.class
        , TextEvent.class
        , WindowEvent.class
    };
    private static Class[] sEncoders = 
    {
        ActionEventEncoder.class
      , BooleanEncoder.class
      , ByteEncoder.class
      , CharacterEncoder.class
      , ColorEncoder.class
      , ComponentEventEncoder.class
      , ContainerEventEncoder.class
      , DimensionEncoder.class
      , DoubleEncoder.class
      , EventEncoder.class
      , FloatEncoder.class
      , FocusEventEncoder.class
      , ImageEncoder.class
      , InsetsEncoder.class
      , IntegerEncoder.class
      , ItemEventEncoder.class
      , KeyEventEncoder.class
      , LongEncoder.class
      , MouseEventEncoder.class
      , PointEncoder.class
      , PropertyChangeEventEncoder.class
      , RectangleEncoder.class
      , ShortEncoder.class
      , TextEventEncoder.class
      , WindowEventEncoder.class
    };
    
    /**
     * If any encoder fails to instantiate, the exception is swallowed and the loop stops, so that
     * type and every later type in the arrays get no encoder.
     */
    static 
    {
        try 
        {
            for (int i = 0; i < sTypes.length; i++)
                sET.put(sTypes[i], sEncoders[i].newInstance());
        } 
        catch (Exception e) 
        {
        }
    }

    
    public BeanManager()
    {
        mPMs = new Hashtable();
        mCustomListeners = new Vector();
    }

    /**
     * Lookup is by exact class, so a subclass of a registered type finds nothing; primitives are
     * first mapped to their wrappers, e.g. int.class resolves to the IntegerEncoder entry stored
     * under Integer.class.
     */
    public static Encoder findEncoder(Class type)
    {
        if (type.isPrimitive())
        {
          type = convertToObjectType(type);
        }
        return (Encoder) sET.get(type);
    }

    public PropertyManager get(ID id)
    {
        return (PropertyManager) mPMs.get(id);
    }

    public final Component getBean()
    {
        return mBean;
    }
    
    public final void put(ID id, PropertyManager pm)
    {
        mPMs.put(id, pm);
    }

    /**
     * Stored under the type the encoder reports, replacing any encoder already held for that type.
     */
    public static void registerEncoder(Encoder e)
    {
        sET.put(e.getType(), e);
    }

    public final void setBean(Component bean, String n)
    {
        mBean = bean;
        mBeanName = n;
    }

    public final void setHandler(IHandler h)
    {
        mHandler = h;
    }

    @Override
    public String toString()
    {
        return getClass().getName() + " for " + mBean.getClass().getName();
    }

    /**
     * The first BeanInfo stops at Component, so properties and methods inherited from Component
     * and its superclasses are left out; listeners use the full BeanInfo, so inherited event sets
     * such as mouse and focus are included. An exception ends registration at whatever step it
     * reached and is reported through error.
     */
    public void introspectBean(Class bean) 
    {
        try
        {
            BeanInfo info = Introspector.getBeanInfo(bean, Component.class);
            BeanInfo beanInfo = Introspector.getBeanInfo(bean);

            registerProperties(info);
            registerMethods(info);
            registerListeners(beanInfo);
        } catch (Exception e) 
        {
            error("Failed to introspect class: " + bean + " " + e);
        }
    }

    private void debug(String msg)
    {
        // With no mode set, the message is only appended to the cache; once a mode is set, a
        // non-empty cache prints first and is then cleared, so earlier messages appear before the
        // current one.
        if ((!mDbgCache.equals("")) && (mDbgModeSet) ) 
        {
            System.out.println(mDbgCache);
            System.out.println("*** " + mBeanName + " " + msg);
            mDbgCache = "";
        } 
        else if (mDbgModeSet)
        {
            System.out.println("*** " + mBeanName + " " + msg);
        }
        else if (!mDbgModeSet)
        {
            mDbgCache = mDbgCache + "\n*** " + mBeanName + " " + msg; 
        }
    }
    
    public void error(String pMessage)
    {
        // Before stopDebugCaching every message gets through; afterwards only levels ERROR and ALL
        // let errors through. log and warning follow the same pattern with their own levels.
        if (!mStopCaching
          || mDbg == DebugMode.DEBUG_ERROR.toID()
          || mDbg == DebugMode.DEBUG_ALL.toID())
        {
            debug("    " + pMessage);
        }
    }
    
    public String getDebugMode()
    {
         return DebugMode.toString(mDbg);
    }
    
    public void log(String pMessage)
    {
        if (!mStopCaching
          || mDbg == DebugMode.DEBUG_LOG.toID()
          || mDbg == DebugMode.DEBUG_ALL.toID())
        {
            debug(pMessage);
        }
    }
    
    /**
     * Strips one array level only: int[] prints as "[int]", while int[][] prints as "[[I]" because
     * the component type's JVM name is used.
     */
    public String printType(Class c)
    {
        if (c.isArray())
        {
            return "[" + c.getComponentType().getName() + "]";
        }
        else
        {
            return c.getName();
        }
    }
    
    public void setDebugMode(String m)
    {
        // An unrecognised string resets the level to none and leaves mDbgModeSet as it was, so
        // messages go on being cached.
        mDbg = DebugMode.fromString(m);
        if (DebugMode.isValid(mDbg))
        {
            mDbgModeSet = true;
            // Because mDbgModeSet is now true, this message makes debug flush any cached messages
            // first.
            log("Setting debugMode to " + m);
        }
        else 
        {
            mDbg = DebugMode.DEBUG_NONE.toID();
        }
    }
    
    public void stopDebugCaching()
    {
        mStopCaching = true;
    }
    
    /** Logs an indented debugging message */
    public void tablog(String pMessage)
    {
        log("    " + pMessage);
    }
    
    public void warning(String pMessage)
    {
        if (!mStopCaching
          || mDbg == DebugMode.DEBUG_WARNING.toID()
          || mDbg == DebugMode.DEBUG_ALL.toID())
        {
            debug(pMessage);
        }
    }
    
    public void addCustomListener(CustomListener l)
    {
        synchronized (mCustomListeners)
        {
            mCustomListeners.addElement(l);
        }
    }

    /**
     * Listeners run on the calling thread in the order they were added; the Vector's enumeration
     * is read here without taking the lock that add and remove use.
     */
    public void dispatchCustomEvent(CustomEvent cEvt)
    {
        Enumeration e = mCustomListeners.elements();
        log("Dispatching " + cEvt.getName());
        while (e.hasMoreElements())
        {
            CustomListener l = (CustomListener) e.nextElement();
            l.customActionPerformed(cEvt);
        }
    }

    /**
     * Every listener callback ends here. Encoder lookup uses the event's exact runtime class, so
     * an event subclass with no encoder of its own only produces a warning.
     */
    public void dispatchEvent(EventObject e)
    {
        Encoder encode = findEncoder(e.getClass());

        if (encode != null)
        {
            String msg = encode.toString(e);
            // Only event encoders provide parameters. These are stored on the handler as the DATA
            // property before the custom event fires, so listeners can read them.
            if (encode instanceof EventEncoder)
            {
                ID sysDataID = ID.registerProperty("DATA");

                // A failure while building or storing the parameters is ignored, and the custom
                // event is still dispatched.
                try
                {
                    Object data = ((EventEncoder) encode).getParameters(e);
                    mHandler.setProperty(sysDataID, data);
                }
                catch (Exception ev)
                {
                }
            }
            // The handler is both the event source and the DATA target, so setHandler must come
            // before any event arrives.
            CustomEvent cEvt = new CustomEvent(mHandler, msg);

            dispatchCustomEvent(cEvt);
        }
        else
        {
            warning("Null Encoder for " + printType(e.getClass()));
        }
    }

    public void removeCustomListener(CustomListener l)
    {
        synchronized (mCustomListeners)
        {
            mCustomListeners.removeElement(l);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        dispatchEvent(e);
    }

    public void componentHidden(ComponentEvent e)
    {
        dispatchEvent(e);
    }

    public void componentMoved(ComponentEvent e)
    {
        dispatchEvent(e);
    }

    public void componentResized(ComponentEvent e)
    {
        dispatchEvent(e);
    }

    public void componentShown(ComponentEvent e)
    {
        dispatchEvent(e);
    }

    public void componentAdded(ContainerEvent e)
    {
        dispatchEvent(e);
    }

    public void componentRemoved(ContainerEvent e)
    {
        dispatchEvent(e);
    }

    public void focusGained(FocusEvent e)
    {
        dispatchEvent(e);
    }

    public void focusLost(FocusEvent e)
    {
        dispatchEvent(e);
    }


    public void itemStateChanged(ItemEvent e)
    {
        dispatchEvent(e);
    }

    public void keyTyped(KeyEvent e) 
    {
        dispatchEvent(e);
    }

    public void keyPressed(KeyEvent e) 
    {
        dispatchEvent(e);
    }

    public void keyReleased(KeyEvent e) 
    {
        dispatchEvent(e);
    }

    public void mouseClicked(MouseEvent e)
    {
        dispatchEvent(e);
    }

    public void mouseEntered(MouseEvent e)
    {
        dispatchEvent(e);
    }

    public void mouseExited(MouseEvent e)
    {
        dispatchEvent(e);
    }

    public void mousePressed(MouseEvent e)
    {
        dispatchEvent(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        dispatchEvent(e);
    }

    public void propertyChange(PropertyChangeEvent pce)
    {
        dispatchEvent(pce);
    }

    public void textValueChanged(TextEvent te)
    {
        dispatchEvent(te);
    }
    
    /**
     * Treated exactly like a property change; it never throws PropertyVetoException, so it never
     * vetoes.
     */
    public void vetoableChange(PropertyChangeEvent pce)
    {
        dispatchEvent(pce);
    }

    public void windowActivated(WindowEvent e)
    {
        dispatchEvent(e);
    }

    public void windowClosed(WindowEvent e)
    {
        dispatchEvent(e);
    }

    public void windowClosing(WindowEvent e)
    {
        dispatchEvent(e);
    }

    public void windowDeactivated(WindowEvent e)
    {
        dispatchEvent(e);
    }

    public void windowDeiconified(WindowEvent e)
    {
        dispatchEvent(e);
    }

    public void windowIconified(WindowEvent e)
    {
        dispatchEvent(e);
    }

    public void windowOpened(WindowEvent e)
    {
        dispatchEvent(e);
    }
    
    /**
     * Builds a zero-length array to get its class, e.g. Integer.class gives Integer[].class.
     */
    private Class convertToArrayType(Class c)
    {
        Object o = Array.newInstance(c, 0);
        return o.getClass();
    }
    
    private String getPrefixedName(String name, String prefix)
    {
        // Capitalises the first character and prepends the prefix, e.g. "size" with "m" becomes
        // "mSize"; an empty name throws StringIndexOutOfBoundsException.
        String newName = name.substring(0, 1).toUpperCase() 
                          + name.substring(1);
        return prefix + newName;
    }

    /** Get a unique name for a listener */
    private String getUniqueListenerName(String name)
    {
        // The simple listener type name gets an "l" prefix, e.g. "MouseListener" becomes
        // "lMouseListener"; no clash check is made here.
        return getPrefixedName(name, "l");
    }
    
    /** Get a unique name for a method */
    private String getUniqueMethodName(String name)
    {
        String  newName = getPrefixedName(name, "m");
        String  uniqueName = newName;
        int i = 0;
        
        // Appends a counter while the ID is taken: a second overload of setSize becomes
        // "mSetSize_0", a third "mSetSize_1". This works because registerMethods stores each
        // method's ID before the next name is built.
        while (get(ID.registerProperty(uniqueName)) != null)
        {
            uniqueName = newName + "_" + i++;
        }
        return uniqueName;
    }
    
    /** Get a unique name for a property */
    private String getUniquePropName(String name)
    {
        // The descriptor name gets a "p" prefix, e.g. "foreground" becomes "pForeground".
        return getPrefixedName(name, "p");
    }

    /**
     * The component type is mapped to its wrapper first, so char arrays and String arrays both get
     * a comma-separated string encoder.
     */
    private void registerArrayEncoder(Class c)
    {
        Class baseClazz = c.getComponentType();
        Class clazz = convertToObjectType(baseClazz);
        
        /* If String, Character or char, then use a StringArrayEncoder */
        if ((clazz == String.class)    
          || (clazz == Character.class)
          || (clazz == char.class))
        {
            registerEncoder(new StringArrayEncoder(c, ","));
        }
        else
        {
            // Other arrays reuse their element's encoder; if the element has none (e.g. Object[]
            // or int[][]), nothing is registered and findEncoder will return null for that array
            // type.
            Encoder e = findEncoder(clazz);

            if (e != null)
            {
                registerEncoder(new ArrayEncoder(c, e, ","));
            }
        }
    }
    
    /**
     * Create a property manager for the Indexed Property Descriptor (pd).
     * The property manager will be added to the Hashtable by a call to
     * put(ID, PropertyManager).  The name is passed in as the name is unique
     * and the property descriptor name may not be.
     */
    private PropertyManager registerIndexedProperty(String name, IndexedPropertyDescriptor pd)
    {
        PropertyManager sub = null;
        // An int-indexed property gives Integer as the element class and Integer[] as the
        // whole-array class.
        Class clazz = convertToObjectType(pd.getIndexedPropertyType());
        Class clazzArray = convertToArrayType(clazz);
        
        sub = new PropertyManager(this, Integer.class);
        PropertyManager manager = new IndexedPropertyPM(this, pd, sub, clazz);
        
        /* Create an ID for the Index */
        ID id = ID.registerProperty(name + "Index");
        // For a name "pItems" this stores "pItemsIndex" here and "pItems[]" below; the caller
        // stores the returned manager under "pItems" itself.
        tablog("int " + name + "Index");

        /* Store an int PropertyManager for the indexed property's index */
        put(id, sub);
        
        // These are the descriptor's whole-array accessors, not the indexed ones, so the array
        // manager exists only when the full array can be both read and written.
        if ( (pd.getWriteMethod() != null)
          && (pd.getReadMethod() != null))
        {
            /* Store the array of indexedproperty elements */
            PropertyManager pmArray = new IndexedPropertyArrayPM(this, pd, clazzArray);

            id = ID.registerProperty(name + "[]");
            tablog(printType(clazzArray) + " " + name + "[]");
            put(id, pmArray);
        }
        return manager;
    }

    /**
     * Registers all listeners that are found on the bean 
     */
    private void registerListeners(BeanInfo info) 
    {
        log("Registering listeners");
        EventSetDescriptor[] esds = info.getEventSetDescriptors();
        for (int i = 0; i < esds.length; i++) 
        {
            String listenerTypeName = esds[i].getListenerType().getName();
            // Keeps the text after the last dot of the listener type's name; a name without a dot
            // is used whole.
            String sub = listenerTypeName
              .substring(listenerTypeName.lastIndexOf(".") + 1);
            
            sub = getUniqueListenerName(sub);
            tablog(sub);
            ID id = ID.registerProperty(sub);
            Method addMeth = esds[i].getAddListenerMethod();
            Method removeMeth = esds[i].getRemoveListenerMethod();
            // Each event set gets a manager holding its add and remove methods.
            PropertyManager pm = new ListenerPM(this, addMeth, removeMeth);

            put(id, pm);
        }
    }

    /**
     * Registers all methods found on the bean, together with a property
     * manager for each of their arguments.
     */
    private void registerMethods(BeanInfo info) 
    {
        log("Registering methods");
        
        MethodDescriptor[] mds = info.getMethodDescriptors();

        // For each method, e.g. setBounds(int,int,int,int) named "mSetBounds", the IDs
        // "mSetBounds$1" to "mSetBounds$4" hold one manager per argument, "mSetBounds" holds the
        // invoking manager, and "mSetBounds$0" holds a bundle of the same argument managers.
        for (int i = 0; i < mds.length; i++) 
        {
            Method method = mds[i].getMethod();
            Class[] methodParamArray = method.getParameterTypes();
            int numParams = methodParamArray.length;
            /* array of the equivalent Forms property managers */
            PropertyManager[] paramArray = new PropertyManager[numParams];
            ID id;
            ID methodID;
            
            String methodName = getUniqueMethodName(method.getName());
            
            // The trace prints the return type and name, then one line per parameter; the last
            // parameter's line ends with ")".
            tablog(printType(method.getReturnType()) + " " + methodName
              + (numParams == 0 ? "()" : "("));

            for (int j = 0; j < numParams; j++) 
            {
                id = ID.registerProperty(methodName + "$" + (j + 1));
                // Array parameters and array return types get encoders registered here so that
                // findEncoder can resolve them later.
                if (methodParamArray[j].isArray())
                {
                    registerArrayEncoder(methodParamArray[j]);
                }
                tablog("    " + printType(methodParamArray[j]) + "    "
                  + id + ((numParams == 1 || (numParams - 1) == j) ? ")" : ","));
                paramArray[j] = new PropertyManager(this, methodParamArray[j]);
                put(id, paramArray[j]); 
            }
            
            if (method.getReturnType().isArray())
            {
                registerArrayEncoder(method.getReturnType());
            }
            
            methodID = ID.registerProperty(methodName);
            
            MethodPM m = new MethodPM(this, method, paramArray);
            
            put(methodID, m);
            
            // Shares the paramArray objects with the MethodPM, so values set through the "$n" IDs
            // are the ones the method manager holds.
            ArgumentPM ppm = new ArgumentPM(this, paramArray);
            
            id = ID.registerProperty(methodName + "$0");
            put(id, ppm);
        }
    }

    /**
     * Registers a property manager for each property descriptor found on
     * the bean.
     */
    private void registerProperties(BeanInfo info) 
    {
        log("Registering properties");
        
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        
        for (int i = 0; i < pds.length; i++) 
        {
            String propName = pds[i].getName();
            String uniquePropName = getUniquePropName(propName);
            PropertyMask valtype = PropertyMask.GETTABLE;
            Class clazz = pds[i].getPropertyType();
            
            // A descriptor with no property type is only logged and gets no manager.
            if (clazz == null)
            {
                tablog("Null type for property " + uniquePropName);
            }
            else
            {
                PropertyManager manager = null;
                
                // Indexed properties are handled in registerIndexedProperty, which also stores the
                // Index and [] companion managers.
                if (pds[i] instanceof IndexedPropertyDescriptor)
                {
                    //Is this if redundant
                    if ((clazz != null) && (clazz.getComponentType() != null))
                    {
                        tablog(printType(clazz.getComponentType()) + " "
                          + uniquePropName);                    
                    }
                    IndexedPropertyDescriptor pd = (IndexedPropertyDescriptor) pds[i];
                    Class indexedPropType = pd.getIndexedPropertyType();
                    manager = registerIndexedProperty(uniquePropName, pd);
                }
                else if (clazz.isArray())
                {
                    registerArrayEncoder(clazz);
                    manager = new PropertyPM(this, pds[i]);
                    tablog(printType(clazz) + " " + uniquePropName);
                }
                else
                {
                    manager = new PropertyPM(this, pds[i]);
                    tablog(printType(clazz) + " " + uniquePropName);
                }
                
                if (pds[i].getWriteMethod() != null)
                {
                    PropertyMask.addMasks(valtype, PropertyMask.SETTABLE);
                }
                
                if (propName != null)   // this check seems unnecessary
                {
                    // Stored under the prefixed name, so properties, methods and listeners live in
                    // separate "p", "m" and "l" namespaces of the same table.
                    ID id = ID.registerProperty(uniquePropName);
                    put(id, manager);
                }
            }
        }
    }
    
    /**
     * Maps each of the eight value primitives to its wrapper; void.class is primitive but not
     * matched, so it comes back unchanged, as do all non-primitive classes.
     */
    private static Class convertToObjectType(Class clazz)
    {
        Class  rcClazz = clazz;
        
        if (rcClazz.isPrimitive())
        {
          if (rcClazz == boolean.class)
          {
              rcClazz = Boolean.class;
          }
          else if (rcClazz == byte.class)
          {
              rcClazz = Byte.class;
          }
          else if (rcClazz == char.class)
          {
              rcClazz = Character.class;
          }
          else if (rcClazz == short.class)
          {
              rcClazz = Short.class;
          }
          else if (rcClazz == int.class)
          {
              rcClazz = Integer.class;
          }
          else if (rcClazz == long.class)
          {
              rcClazz = Long.class;
          }
          else if (rcClazz == float.class)
          {
              rcClazz = Float.class;
          }
          else if (rcClazz == double.class)
          {
              rcClazz = Double.class;
          }
        }
        return rcClazz;        
    }
}
