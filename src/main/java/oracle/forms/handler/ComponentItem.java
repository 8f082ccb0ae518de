package oracle.forms.handler;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.accessibility.AccessibleContext;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.InputEventUtils;
import oracle.forms.engine.KeyBinder;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.AccessibilityUpdater;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.CustomListener;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.IView;
import oracle.forms.ui.TimerEvent;

public class ComponentItem
   extends UICommon
   implements FocusListener, ItemListener, CustomListener, MouseListener, MouseMotionListener
{
    private int mEventMask;
    protected Component mPopupMenuView;

    public ComponentItem()
    {
        mEventMask = 0;
        mPopupMenuView = null;
        mXScroll = 0;
        mYScroll = 0;
        mOldAccessibleName = null;
    }

    public ComponentItem(MessageHandler messagehandler)
    {
        super(messagehandler);
        mEventMask = 0;
        mPopupMenuView = null;
        mXScroll = 0;
        mYScroll = 0;
        mOldAccessibleName = null;
    }

    public synchronized boolean onUpdate(int i, Object obj)
    {
        boolean flag = true;
        switch(i)
        {
            case 402:
                if(getDispatcher().getApplet().isSendHeartBeatBean())
                {
                    final Message customMessage = (Message)obj;
                	Thread asynchThread = new Thread (new Runnable() {
                	    public void run() { setCustomProperty(customMessage); }
                	}, "setCustomPropertyThread");
                	asynchThread.start();
                }
                else
                {
                	setCustomProperty((Message)obj);
                }
                break;
           
            case 514:
                Component _icomponent = getAccessibleComponent();
                if (_icomponent instanceof LWComponent) 
                {
                  AccessibleContext accessiblecontext =((LWComponent)_icomponent).getAccessibleContext();
                  accessiblecontext.setAccessibleDescription((String)obj);
                  accessiblecontext.setAccessibleName((String)obj);
                 
                  if(((LWComponent)_icomponent).getMnemonicChar() != '\u0000')
                  {
                     Character character=(Character)(getView().getProperty(ID.MNEMONIC));
                     appendMnemonicToAccessibilityDesc(character);
                  }
                }
                break;
            case 541:
                int j = ((Integer)obj).intValue();
                MessageHandler messagehandler = getDispatcher().getHandler(j);
                if(messagehandler instanceof BlockScroller)
                {
                    Component c1 = (Component)getView();
                    ((BlockScroller)messagehandler).setMouseWheelListener(c1);
                }
                break;

            case 163:
                setEventMask(obj);
                break;

            case 188:
                doCheckObscurity((Message)obj);
                break;

            case 187:
                doAutoScroll();
                break;

            default:
                flag = super.onUpdate(i, obj);
                break;
        }
        return flag;
    }

    public Component getAccessibleComponent()
    {
        return getComponent();
    }

    public synchronized void onDestroy()
    {
        if(getDispatcher().getFocusOwner() == this)
        {
            getDispatcher().setFocusOwner(null);
        }

        if(mCustomParams != null)
        {
            mCustomParams.clear();
            mCustomParams = null;
        }
        
        if (getView()!=null)
        getView().removeListener(oracle.forms.ui.CustomListener.class, this);
       

        super.onDestroy();
    }

    public void doAutoScroll()
    {
        DrawnPanel drawnpanel = (DrawnPanel)getComponent().getParent();
        drawnpanel.validate();
		
        if (drawnpanel.getCanvasType() == 0)
        {
            scrollContentCanvas();
        } 
        else if (drawnpanel.getCanvasType() == 1 ||
			     drawnpanel.getCanvasType() == 2)
        {
            scrollStackedCanvas();
        }
    }

    public void doCheckObscurity(Message message)
    {
        int i = message.size();
        DrawnPanel drawnpanel = getContentView();
        Point point;
        if(isParentToolbar())
            point = new Point(0, 0);
        else
            point = drawnpanel.getLocation();

        Rectangle rectangle = getComponent().getBounds();
        if((getHandler() instanceof FormCanvas) || (getHandler() instanceof TabControl))
        {
            rectangle.x += point.x;
            rectangle.y += point.y;
        } else
        {
            DrawnPanel drawnpanel1 = (DrawnPanel)getComponent().getParent();
            Point point2 = drawnpanel1.getLocation();

            Point point1;
            if(!isParentToolbar())
            {
                ScrollBox scrollbox = (ScrollBox)drawnpanel1.getParent().getParent();
                point1 = scrollbox.getLocation();

                if((scrollbox.getParent() != null) && (scrollbox.getParent().getParent() != null) &&
                   (scrollbox.getParent().getParent() instanceof TabPanel))
                {
                    Point point3 = scrollbox.getParent().getLocation();
                    Container tabpanelpageContainer =
                        scrollbox.getParent().getParent();
                    Point point4 = tabpanelpageContainer.getLocation();
                    point1.x = point1.x + point3.x + point4.x;
                    point1.y = point1.y + point3.y + point4.y;
                }
            } else
            {
                point1 = new Point(0, 0);
            }
            rectangle.x += point.x + point1.x + point2.x;
            rectangle.y += point.y + point1.y + point2.y;
        }
        for(int j = 0; j < i; j++)
        {
            message.getPropertyAt(j);
            Object obj2 = message.getValueAt(j);
            int k = ((Integer)obj2).intValue();
            MessageHandler messagehandler =
                getDispatcher().getHandler(k);
            Rectangle rectangle1 = ((UICommon)messagehandler).getComponent().getBounds();
            rectangle1.x += point.x;
            rectangle1.y += point.y;
            if((rectangle1 != null) && rectangle1.intersects(rectangle))
            {
                Message message1 = Message.newMessage(getHandler(), 188, obj2);
                getDispatcher().onMessage(message1, 2);
                break;
            }
        }

    }

    public void scrollContentCanvas()
    {
        DrawnPanel drawnpanel = (DrawnPanel)getComponent().getParent();
        DrawnPanel drawnpanel1 = getContentView();
        Dimension dimension = drawnpanel1.getParent().getSize();
        ScrollBox scrollbox = (ScrollBox)drawnpanel1.getParent().getParent();
        FormCanvas formcanvas = (FormCanvas)drawnpanel1.getPainter();
        boolean flag = formcanvas.isToLeft();
        if(flag)
        {
            ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
            if(extendedframe != null)
            {
                DrawnPanel drawnpanel3 = extendedframe.getVerticalToolbar();
                if((drawnpanel3 != null) && (drawnpanel3.isVisible()))
                    drawnpanel1.setSize(drawnpanel1.getSize().width -
                                        drawnpanel3.getSize().width,
                                        drawnpanel1.getSize().height);
            }
        }
        Insets insets = scrollbox.getInsets();
        dimension.width += insets.left + insets.right;
        dimension.height += insets.top + insets.bottom;
        int j = 0;
        if(flag)
            j = drawnpanel1.getSize().width - dimension.width;
        if((scrollbox.getScrollPosition().x != j || scrollbox.getScrollPosition().y != 0) &&
           drawnpanel1.getRecentScrollee() != null &&
           drawnpanel1.getRecentScrollee() != drawnpanel)
        {
            scrollbox.setScrollPosition(j, 0);
            drawnpanel1.setOrigin(drawnpanel1.getLocation());
            Message message = Message.newMessage(formcanvas.getHandler(), 139, drawnpanel1.getLocation());
            getDispatcher().onMessage(message, 1);
        }
        if(isScrollingNeeded(drawnpanel1.getLocation(),
                             drawnpanel1.getSize(), dimension))
        {
            scrollbox.setScrollPosition(mXScroll, mYScroll);
            drawnpanel1.setOrigin(drawnpanel1.getLocation());
            Message message1 = Message.newMessage(formcanvas.getHandler(), 139, drawnpanel1.getLocation());
            getDispatcher().onMessage(message1, 1);
            drawnpanel1.setRecentScrollee(drawnpanel);
        }
        if(!drawnpanel1.isValid())
            drawnpanel1.validate();
    }

    public void scrollStackedCanvas()
    {
        Component _icomponent = getComponent().getParent();
        Point point = _icomponent.getLocation();
        Container container = _icomponent.getParent();
        Container scrollboxContainer = container.getParent();
        Dimension dimension = container.getSize();
        Insets insets = ((ScrollBox)scrollboxContainer).getInsets();
        dimension.width += insets.left + insets.right;
        dimension.height += insets.top + insets.bottom;
        if(isScrollingNeeded(point, _icomponent.getSize(), dimension))
        {
            ((ScrollBox)scrollboxContainer).setScrollPosition(mXScroll, mYScroll);
            ((DrawnPanel)_icomponent).setOrigin(_icomponent.getLocation());
            Message message = Message.newMessage(((FormCanvas)((DrawnPanel)_icomponent).getPainter()).getHandler(), 139, _icomponent.getLocation());
            getDispatcher().onMessage(message, 1);
        }
        scrollContentView();
    }

    private boolean isScrollingNeeded(Point point, Dimension dimension,
                                      Dimension dimension1)
    {
        mXScroll = -point.x;
        mYScroll = -point.y;
        boolean flag = isXScrollingNeeded(point, dimension, dimension1);
        boolean flag1 = isYScrollingNeeded(point, dimension1);
        if(flag || flag1)
            return true;
        else
            return false;
    }

    private boolean isXScrollingNeeded(Point point, Dimension dimension,
                                       Dimension dimension1)
    {
        int i = point.x;
        boolean flag = false;
        Dimension dimension2 = getComponent().getSize();
        Point point1 = getComponent().getLocation();
        DrawnPanel drawnpanel = (DrawnPanel)getComponent().getParent();
        FormCanvas formcanvas = (FormCanvas)drawnpanel.getPainter();
        if(this instanceof TextFieldItem)
        {
            TextFieldItem textfielditem = (TextFieldItem)this;
            if(textfielditem.isFieldShrunk() && textfielditem.isLOVButtonDisplayed())
            {
                ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
                Dimension dimension3 = extendedframe.getLovButton().getSize();
                dimension2.setSize((double)dimension2.getSize().width + dimension3.getSize().width, dimension2.getHeight());
            }
        }
        if(drawnpanel.getCanvasType() == 0)
        {
            Container container = null;
            container = getTabPanel();
            if(container != null)
            {
                for(Container container1 = getComponent().getParent(); container1 != container.getParent(); container1 = container1.getParent())
                    point1.x += container1.getLocation().x;

            } else
            {
                point1.x += drawnpanel.getLocation().x;
            }
        }
        if(dimension.width <= dimension1.width)
        {
            if(formcanvas.isToLeft())
                i = dimension1.width - dimension.width;
            else
                i = 0;
        } else
        if(point.x == 0)
        {
            if(point1.x + dimension2.width <= dimension1.width)
                return flag;
            i = getCanvasXLocation(point, dimension, point1, dimension2, dimension1);
        } else
        if(point.x < 0)
        {
            if(point.x + point1.x > 0)
            {
                if(point.x + point1.x + dimension2.width <= dimension1.width)
                    return flag;
                i = getCanvasXLocation(point, dimension, point1, dimension2, dimension1);
            } else
            if(point.x + point1.x + dimension2.width <= dimension1.width)
            {
                if(point1.x + dimension2.width <= dimension1.width)
                    i = 0;
                else
                    i = getCanvasXLocation(point, dimension, point1, dimension2, dimension1);
            } else
            {
                i = getCanvasXLocation(point, dimension, point1, dimension2, dimension1);
            }
        } else
        if(point.x > 0)
        {
            if(point1.x + dimension2.width <= dimension1.width)
                return flag;
            i = getCanvasXLocation(point, dimension, point1, dimension2, dimension1);
        }
        if(i != point.x)
        {
            mXScroll = -i;
            flag = true;
        }
        return flag;
    }

    private int getCanvasXLocation(Point point, Dimension dimension,
                                   Point point1, Dimension dimension1,
                                   Dimension dimension2)
    {
        int i = 0;
        FormCanvas formcanvas = (FormCanvas)((DrawnPanel)getComponent().getParent()).getPainter();
        if(dimension1.width >= dimension2.width)
        {
            if(formcanvas.isToLeft())
                i = dimension2.width - (point1.x + dimension1.width);
            else
                i = -point1.x;
            if(this instanceof TextComponentItem)
            {
                String s1 = (String)getView().getProperty(oracle.forms.properties.ID.VALUE);
                String s = s1;
                Integer integer = (Integer)getView().getProperty(oracle.forms.properties.ID.CURSOR_POSITION);
                if(integer.intValue() <= s1.length())
                    s = s1.substring(0, integer.intValue());
                Font font = getComponent().getFont();
                Toolkit defaulttoolkit = Toolkit.getDefaultToolkit();
                FontMetrics fontmetrics =
                    defaulttoolkit.getFontMetrics(font);
                int j = fontmetrics.stringWidth(s);
                int k = j + point1.x;
                if(k < dimension2.width - point.x && k > -1 * point.x)
                    if(k > dimension2.width - i || k < -1 * i)
                        i = point.x;
            }
        } else
        if(dimension.width - point1.x <= dimension2.width)
            i = dimension2.width - dimension.width;
        else
            i = dimension2.width - (point1.x + dimension1.width);
        return i;
    }

    private boolean isYScrollingNeeded(Point point, Dimension dimension)
    {
        boolean flag = false;
        int i = 0;
        Dimension dimension1 = getComponent().getSize();
        Point point1 = getComponent().getLocation();
        DrawnPanel drawnpanel = (DrawnPanel)getComponent().getParent();
        if(drawnpanel.getCanvasType() == 0)
        {
            Object obj = null;
            obj = getTabPanel();
            if(obj != null)
            {
                for(Container container = getComponent().getParent(); container != ((TabPanel)obj).getParent(); container = container.getParent())
                    point1.y += container.getLocation().y;

            }
        }
        if(point.y != 0)
            i = Math.abs(point.y);
        if(point.y != 0)
            mYScroll = i;
        if(point1.y < i && point1.y + dimension1.height < dimension.height)
        {
            mYScroll = 0;
            flag = true;
        } else
        if(point1.y < i || point1.y + dimension1.height > dimension.height + i)
        {
            int j = (dimension.height - dimension1.height) / 2;
            mYScroll = point1.y - j;
            flag = true;
        }
        return flag;
    }

    public void scrollContentView()
    {
        Point point1 = getComponent().getLocation();
        Dimension dimension = getComponent().getSize();
        Container container1 = getComponent().getParent();
        Point point = container1.getLocation();
        Container container = container1.getParent();
        Container scrollboxContainer = container.getParent();
        Point point4 = scrollboxContainer.getLocation();
        Dimension dimension4 = scrollboxContainer.getSize();
        int i = 0;
        int j = 0;
        boolean flag = false;
        DrawnPanel drawnpanel = getContentView();
        Point point5 = drawnpanel.getLocation();
        Dimension dimension1 = drawnpanel.getParent().getSize();
        ScrollBox scrollbox = (ScrollBox)drawnpanel.getParent().getParent();
        FormCanvas formcanvas = (FormCanvas)drawnpanel.getPainter();
        Insets insets1 = scrollbox.getInsets();
        dimension1.width += insets1.left + insets1.right;
        dimension1.height += insets1.top + insets1.bottom;
        if(point5.x + point4.x > 0 &&
           point5.x + point4.x + dimension4.width <= dimension1.width &&
           point5.y + point4.y > 0 &&
           point5.y + point4.y + dimension4.height <= dimension1.height)
        {
            return;
        }
        int k = point5.x + point4.x + point.x + point1.x;
        int l = point5.y + point4.y + point.y + point1.y;
        i = -point5.x;
        j = -point5.y;
        if(point5.x + point4.x <= 0 ||
           point5.x + point4.x + dimension4.width > dimension1.width)
        {
            if(k + dimension.width <= dimension1.width &&
               k >= 0)
            {
                if(dimension4.width < dimension1.width &&
                   isToLeft())
                {
                    i = (point4.x + dimension4.width) - dimension1.width;
                    flag = true;
                }
            } else
            {
                if(dimension4.width > dimension1.width)
                {
                    if(k < 0)
                        i = Math.abs(point4.x + point.x + point1.x);
                    else
                        i = Math.abs((point4.x + point.x + point1.x + dimension.width) -
                                     dimension1.width);
                } else
                if(isToLeft())
                    i = (point4.x + dimension4.width) - dimension1.width;
                else
                    i = (point4.x + dimension4.width / 2) - dimension1.width / 2;
                flag = true;
            }
        }
        if((point5.y + point4.y <= 0 ||
            point5.y + point4.y + dimension4.height > dimension1.height) &&
           (l + dimension.height > dimension1.height || l < 0))
        {
            if(dimension4.height > dimension1.height)
            {
                if(l < 0)
                    j = Math.abs(point4.y + point.y + point1.y);
                else
                    j = Math.abs((point4.y + point.y + point1.y + dimension.height) -
                                 dimension1.height);
            } else
            {
                j = (point4.y + dimension4.height / 2) - dimension1.height / 2;
            }
            flag = true;
        }
        if(flag)
        {
            scrollbox.setScrollPosition(i, j);
            drawnpanel.setOrigin(drawnpanel.getLocation());
            Message message = Message.newMessage(formcanvas.getHandler(), 139, drawnpanel.getLocation());
            getDispatcher().onMessage(message, 1);
        }
        if(!drawnpanel.isValid())
            drawnpanel.validate();
    }

    public DrawnPanel getContentView()
    {
        ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
        if(extendedframe != null)
            return extendedframe.getContentView();
        else
            return null;
    }

    protected TabPanel getTabPanel()
    {
        Container container = null;
        for(container = getComponent().getParent(); container != null; container = container.getParent())
            if(container instanceof TabPanel)
                return (TabPanel)container;

        return null;
    }
    
    public boolean isParentToolbar()
    {
        boolean flag = false;
        Container container = null;
        for(container = getComponent().getParent(); container != null; container = container.getParent())
        {
            if(container instanceof DrawnPanel)
            {
                byte byte0 = ((DrawnPanel)container).getUsage();
                if(byte0 == 2 ||
                   byte0 == 3)
                    return true;
            }
        }

        return flag;
    }

    public void setEventMask(Object obj)
    {
        mEventMask = ((Integer)obj).intValue();
    }

    public int getEventMask()
    {
        return mEventMask;
    }

    public boolean isMouseClickEnabled()
    {
        return (mEventMask & 1) != 0;
    }

    public boolean isMouseCrossEnabled()
    {
        return (mEventMask & 4) != 0;
    }

    public boolean isMouseKeyEnabled()
    {
        return (mEventMask & 8) != 0;
    }

    public boolean isMouseMoveEnabled()
    {
        return (mEventMask & 2) != 0;
    }

    public boolean isPopupMenuEnabled()
    {
        return (mEventMask & 256) != 0;
    }

    public void setMouseEventListeners()
    {
        if(isMouseClickEnabled() || isMouseCrossEnabled() ||
           isPopupMenuEnabled())
            getEventComponent().addMouseListener(this);
        if(isMouseMoveEnabled())
            getEventComponent().addMouseMotionListener(this);
    }

    protected void sendFocusEvent(boolean flag, boolean flag1)
    {
        Message message = Message.newMessage(this, 174, flag ? Boolean.TRUE : Boolean.FALSE);
        int i = 0;
        i = flag1 ? 0 : 1;
        getDispatcher().onMessage(message, i);
        if(getDispatcher().isLoggingEnabled())
        {
            int j = flag ? 0 : 1;
            getDispatcher().getFocusLogger().sendMessage(this, j);
        }
    }

    public void focusGained(FocusEvent focusevent)
    {
        boolean flag = false;
        if(isServerFocusRequest())
        {
            flag = true;
            setServerFocusRequest(false);
        }
        if(getHandler() == null || isFocusHidden())
            return;
        ComponentItem componentitem = getDispatcher().getFocusOwner();
        if(Thread.currentThread().getName().endsWith("engine.Main") && !getApplet().useSeparateFrame())
        {
            if(!isFocusRequest())
            {
                if(componentitem != null && componentitem != this &&
                   componentitem.getComponent() != null)
                {
                    setFocusHidden(true);
                    componentitem.getComponent().requestFocus();
                    setFocusHidden(false);
                }
                return;
            }
            setFocusRequest(false);
        }
        if((this instanceof TextComponentItem) || (this instanceof ComboBoxItem))
        {
            Boolean boolean1 = (Boolean)getView().getProperty(ID.EDITABLE);
            Point point = (Point)getView().getProperty(ID.SELECTION);
            Boolean boolean2 = Boolean.FALSE;
            Object obj1 = getView().getProperty(ID.OK_TO_PASTE);
            if(obj1 instanceof Boolean)
                boolean2 = (Boolean)obj1;
            if(boolean2 == Boolean.TRUE || point.x != point.y)
            {
                ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
                if(extendedframe != null)
                {
                    FormWindow formwindow = extendedframe.getHandler();
                    FormMenu formmenu = formwindow.getMenu();
                    if(formmenu != null && (formmenu.getMenuInfo() != null))
                    {
                        if(boolean2.booleanValue())
                            formmenu.getMenuInfo().doEnablePaste(true);
                        if(point.x != point.y)
                            formmenu.getMenuInfo().doEnableCopy(true, boolean1);
                    }
                }
            }
        }
        if(componentitem == this)
            return;
        boolean flag1 = FocusUtils.areNewFocusAPIsAvailable();
        if(flag1 && flag == false && getParentWindow() != null &&
           !getParentWindow().isActive())
            return;
        if(isNewTabPage(componentitem))
            addTabToAccessibleName();
        if(componentitem != null)
        {
            componentitem.clearTabFromAccessibleName();
            if(componentitem.getComponent() == getExpectedFocusOut())
            {
                setExpectedFocusOut(null);
            } else
            {
                componentitem.sendFocusEvent(false, false);
            }
        }
        getDispatcher().setObserver(this);
        getDispatcher().setFocusOwner(this);
        if(getComponent() == getExpectedFocusIn())
        {
            setExpectedFocusIn(null);
        } else
        {
            sendFocusEvent(true, true);
        }
    }

    public void focusLost(FocusEvent focusevent)
    {
        if((this instanceof TextComponentItem) || (this instanceof ComboBoxItem))
        {
            ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
            if(extendedframe != null)
            {
                FormWindow formwindow = extendedframe.getHandler();
                FormMenu formmenu = formwindow.getMenu();
                if(formmenu != null && (formmenu.getMenuInfo() != null))
                {
                    formmenu.getMenuInfo().doEnablePaste(false);
                    formmenu.getMenuInfo().doEnableCopy(false, false);
                }
            }
        }
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
        if(getHandler() == null)
            return;
    }

    public void keyPressedImpl(KeyEvent keyevent)
    {
        // Shift+Ctrl+Alt+F clears the focus logger's recipient queue
        if(getDispatcher().isLoggingEnabled() && getDispatcher().getFocusLogger().isEventOn(4) &&
           keyevent.getModifiers() == (KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK) &&
           keyevent.getKeyCode() == KeyEvent.VK_F)
        {
            System.out.println("Sending message to clear Focus Recepient Queue");
            getDispatcher().getFocusLogger().sendMessage(null, 4);
            keyevent.consume();
        }

        if(keyevent.isConsumed())
            return;
        if(getDispatcher().isTabAccessKey(keyevent))
        {
            showDropDownMenu();
            keyevent.consume();
            return;
        }
        if(keyevent.getKeyCode() == 10 && isForDefaultButton())
            return;
        if((getApplet().getOsName()).startsWith("Windows"))
        {
            if(keyevent.getModifiers() == KeyEvent.SHIFT_MASK && keyevent.getKeyCode() == KeyEvent.VK_F10)
            {
                if(isPopupMenuEnabled())
                    sendShowOptionsEvent(keyevent);
                return;
            }
        }
        if(KeyBinder.getFormAction(keyevent) == null)
        {
            super.keyPressedImpl(keyevent);
        } else
        {
            sendFinalMessage(false);
            sendFunctionKey(keyevent.getKeyCode(), InputEventUtils.getMods(keyevent));
            keyevent.consume();
        }
    }

    public void keyReleasedImpl(KeyEvent keyevent)
    {
        if(getDispatcher().isTabAccessKey(keyevent))
        {
            keyevent.consume();
            return;
        }
        if(keyevent.getKeyCode() == KeyEvent.VK_F1)
        {
            keyevent.consume();
            return;
        } else
        {
            return;
        }
    }

    private void showDropDownMenu()
    {
        TabPanel tabpanel = getParentTabPanel();
        if(tabpanel != null)
        {
            tabpanel.showDropDownMenu();
        }
    }

    public void sendButtonPressedMessage(MessageHandler messagehandler)
    {
        Object obj = null;
        Message message = Message.newMessage(messagehandler, 325, obj);
        getDispatcher().onMessage(message, 0);
    }

    public void sendLOVButtonPressedMessage()
    {
        sendButtonPressedMessage(getHandler());
    }

    private void sendFunctionKey(int i, int j)
    {
        Message message = Message.newMessage(getHandler(), 176, new Point(i, j));
        getHandler().getDispatcher().onMessage(message, 0);
    }

    protected void sendFinalMessage(boolean flag)
    {
        Message message = getHandler().getFinalMessage();
        int i = 0;
        i = flag ? 0 : 1;
        if(message != null) { getHandler().getDispatcher().onMessage(message, i);}
    }

    protected void sendMouseEvent(MouseEvent mouseevent, boolean flag)
    {
        Message message = Message.newMessage(getHandler(), 185, mouseevent.getPoint());
        Message message1 = Message.newMessage(getHandler(), flag ? 180 : 181, message);
        int i = mouseevent.getModifiers() & 0xf;
        Byte byte0 = new Byte((byte)((mouseevent.getClickCount() << 4) + i));
        Byte byte1 = new Byte((byte)mouseevent.getButton());
        message.add(186, byte0);
        message.add(325, byte1);
        if(!isMouseClickEnabled() && flag)
            getHandler().getDispatcher().onMessage(message1, 1);
        else
            getHandler().getDispatcher().onMessage(message1, 0);
        if(flag)
        {
            getHandler().getDispatcher().setIsMouseDownMessageSent(true);
        } else
        {
            getHandler().getDispatcher().setIsMouseDownMessageSent(false);
        }
    }

    protected void sendShowOptionsEvent(AWTEvent awtevent)
    {
        Point point = null;
        if(awtevent instanceof MouseEvent)
        {
            point = ((MouseEvent)awtevent).getPoint();
        } else
        {
            int i = getEventComponent().getSize().width;
            point = new Point(i, 0);
        }
        Message message = Message.newMessage(getHandler(), 481, point);
        getHandler().getDispatcher().onMessage(message, 0);
    }

    public void mouseMoved(MouseEvent mouseevent)
    {
        if(getHandler() == null || !getEventComponent().isEnabled())
            return;
    }

    public void mouseDragged(MouseEvent mouseevent)
    {
        if(getHandler() == null || !getEventComponent().isEnabled())
            return;
    }

    public void mousePressed(MouseEvent mouseevent)
    {
        if(getHandler() == null || !getEventComponent().isEnabled())
            return;
        boolean flag = false;
        if((getApplet().getOsName()).startsWith("Windows"))
        {
            if((mouseevent.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK &&
               (mouseevent.getModifiers() & InputEvent.BUTTON1_MASK) != InputEvent.BUTTON1_MASK)
                flag = true;
        }
        else
        {
            flag = mouseevent.isPopupTrigger();
        }
        if(flag && isPopupMenuEnabled())
        {
            sendShowOptionsEvent(mouseevent);
            mPopupMenuView = mouseevent.getComponent();
            mouseevent.consume();
        } else
        if(isMouseClickEnabled())
        {
            sendMouseEvent(mouseevent, true);
            retargetKeyEvent(this);
        }
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
        if(getHandler() != null && getEventComponent().isEnabled())
        {
            if(mouseevent.getComponent() == mPopupMenuView)
                mouseevent.consume();
            else
            if(isMouseClickEnabled())
                sendMouseEvent(mouseevent, false);
        }
        mPopupMenuView = null;
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
        if(getHandler() == null || !getEventComponent().isEnabled())
        {
            return;
        } else
        {
            return;
        }
    }

    public void mouseExited(MouseEvent mouseevent)
    {
        if(getHandler() == null || !getEventComponent().isEnabled())
        {
            return;
        } else
        {
            return;
        }
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
        if(getHandler() == null || !getEventComponent().isEnabled())
        {
            return;
        } else
        {
            return;
        }
    }

    public static void destroyAccessibilityUpdater()
    {
        sAccTask = null;
    }

    public static void scheduleAccessibilityTask(ComponentItem componentitem)
    {
        if(sAccTask != null)
        {
            TaskScheduler.getDefaultTaskScheduler().cancel(sAccTask);
            sAccTask = null;
        }
        sAccTask = new AccessibilityUpdater(componentitem);
        TaskScheduler.getDefaultTaskScheduler().schedule(sAccTask, 500L);
    }

    public void listProperties(PrintStream _printstream, String s)
    {
    }

    private void setCustomProperty(Message message)
    {
        int i = message.size();
        String s = null;
        IView iview = (IView)getView();
        if (iview != null)
        {
	        for(int j = 0; j < i; j++)
	        {
	            int k = message.getPropertyAt(j);
	            Object obj1 = message.getValueAt(j);
	            switch(k)
	            {
	            case 403:
	                s = (String)obj1;
	                break;
	
	            case 404:
	                if(s != null && ID.isRegistered(s))
	                {
	                    ID id = ID.registerProperty(s);
	                    iview.setProperty(id, obj1);
	                    s = null;
	                }
	                break;
	
	            default:
	                break;
	            }
	        }
        }
    }

    private boolean isForDefaultButton()
    {
        Component _icomponent = getComponent();
        Component _icomponent1 = null;
        while(_icomponent != null)
        {
            if(_icomponent.isVisible() && _icomponent.isEnabled() && (_icomponent instanceof PushButton) && ((PushButton)_icomponent).isDefault())
            {
                return true;
            } else
            {
                if(_icomponent instanceof Container)
                {
                    if(findDefaultButtonInCont((Container)_icomponent, _icomponent1))
                        return true;
                    if(_icomponent instanceof LWWindow)
                        return false;
                }
                _icomponent1 = _icomponent;
                _icomponent = _icomponent.getParent();
            }
        }
        return false;
    }

    private boolean findDefaultButtonInCont(Container container, Component _icomponent)
    {
        int j = container.getComponentCount();
        for(int i = 0; i < j; i++)
        {
            Component _icomponent1 = container.getComponent(i);
            if(_icomponent1 != _icomponent &&
               _icomponent1.isVisible() && _icomponent1.isEnabled())
            {
                if((_icomponent1 instanceof PushButton) && ((PushButton)_icomponent1).isDefault())
                    return true;
                if(_icomponent1 instanceof Container &&
                   findDefaultButtonInCont((Container)_icomponent1, null))
                    return true;
            }
        }

        return false;
    }

    private boolean isNewTabPage(ComponentItem componentitem)
    {
        TabPanel tabpanel1 = getParentTabPanel();
        TabPanel tabpanel = null;
        Container tabpanelpageContainer1 = null;
	    Container tabpanelpageContainer = getComponent().getParent();
        boolean isDifferentTabPage = false;
        if(componentitem != null)
        {
            tabpanel = componentitem.getParentTabPanel();
            tabpanelpageContainer1 = componentitem.getComponent().getParent();
        }
        if((tabpanel1 != null) && 
		   ((tabpanel1 != tabpanel) || (tabpanelpageContainer != tabpanelpageContainer1)))
        {
            isDifferentTabPage =  true;
        }
        return isDifferentTabPage;
    }

    private void addTabToAccessibleName()
    {
        String _tabPageLabel = getParentTabName();
        if(_tabPageLabel != null)
        {
            Component _icomponent = getAccessibleComponent();
            if(_icomponent instanceof LWComponent)
            {
                AccessibleContext accessiblecontext = ((LWComponent)_icomponent).getAccessibleContext();
                mOldAccessibleName = accessiblecontext.getAccessibleName();
                String _newAccessibleName = _tabPageLabel + " tab page " + mOldAccessibleName;
                accessiblecontext.setAccessibleName(_newAccessibleName);
            }
        }
    }

    private void appendMnemonicToAccessibilityDesc(Character myMnemonicChar)
    {
       Component _icomponent = getAccessibleComponent();
       MessageGenerator _messagegenerator = getApplet().getTranslatedPhraseGenerator ();

       if(_icomponent instanceof LWComponent)
       {
           
           AccessibleContext accessiblecontext = ((LWComponent)_icomponent).getAccessibleContext();
           String accessibleDesc = accessiblecontext.getAccessibleDescription();
           
           accessibleDesc = accessibleDesc  + _messagegenerator.getText("ALT") + myMnemonicChar.toString();
           accessiblecontext.setAccessibleDescription(accessibleDesc);
           accessiblecontext.setAccessibleName(accessibleDesc);
       }
   
    }
    

    private void clearTabFromAccessibleName()
    {
        if(mOldAccessibleName != null)
        {
            Component _icomponent = getComponent();
            if(_icomponent instanceof LWComponent)
            {
                AccessibleContext accessiblecontext = ((LWComponent)_icomponent).getAccessibleContext();
                accessiblecontext.setAccessibleName(mOldAccessibleName);
            }
            mOldAccessibleName = null;
        }
    }

    private String getParentTabName()
    {
        String label = null;
        TabPanel tabPanel = getParentTabPanel();
        if(tabPanel != null)
        {
            TabPanelPage tabPage = tabPanel.getSelectedPage();
            if(tabPage != null)
                label = tabPage.getLabel();
        }
        return label;
    }

    private TabPanel getParentTabPanel()
    {
        TabPanel parentTabPanel = null;

        Component child = getComponent();

        if (child instanceof TabPanel)
        {
            parentTabPanel = (TabPanel) child;
        }
        else
        {
            // find the closest drawn panel parent of the component
            while ((child != null) && !(child instanceof DrawnPanel))
            {
                child = child.getParent();
            }

            if (child != null)
            {
                // we've got a drawn panel
                Container parent = child.getParent();

                while (parent != null)
                {
                    if (parent instanceof TabPanel)
                    {
                        return (TabPanel) parent;
                    }
                    else if (parent instanceof DrawnPanel)
                    {
                        Component[] siblings = ((Container) parent).getComponents();
                        int i = 0;
						//find component in siblings
                        for (; (i < siblings.length) && (siblings[i] != child); i++);

						//check possible siblings tabPanels
                        Point location = child.getLocation();
                        for (i += 1; i < siblings.length; i++)
                        {
                            if (siblings[i].isVisible() &&
                                (siblings[i] instanceof TabPanel))
                            {
                                Rectangle bounds = siblings[i].getBounds();
                                if ((bounds.x <= location.x) &&
                                    (location.x < bounds.x + bounds.width) &&
                                    (bounds.y <= location.y) &&
                                    (location.y < bounds.y + bounds.height))
                                {
                                    return (TabPanel) siblings[i];
                                }
                            }
                        }
                        break;
                    }
                    else
                    {
                        child = parent;
                        parent = child.getParent();
                    }
                }
            }
        }
        return parentTabPanel;
    }

    public boolean isParentTabPanel()
    {
        return (getTabPanel() != null) ? true : false;
    }

    public void customActionPerformed(CustomEvent customevent)
    {
        Message message = new Message(this);
        Message message1 = new Message(this, 398, message);
        message.add(399, customevent.getName().toString());
        addHandlerParams(message);
        addEventParams(message, customevent);

        if( !Thread.currentThread().getName().startsWith("AWT-EventQueue-"))
        {
            try
            {
                Component component = getApplet().getDesktop().getDesktopComponent();
                TimerEvent timerevent = new TimerEvent(component, 2029, message1);
                Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(timerevent);
            }
            catch(Exception _ex)
            {
                System.out.println(_ex);
                getDispatcher().onMessage(message1, 0);
            }
        }
        else
        {
            getDispatcher().onMessage(message1, 0);
        }
    }

    private void addHandlerParams(Message message)
    {
	    if((mCustomParams == null) || mCustomParams.isEmpty())
	        return;
	    Enumeration enumeration = ((Enumeration) (mCustomParams.keys()));
	    do
	    {
	        if(!enumeration.hasMoreElements())
	            break;
	        ID id = (ID)enumeration.nextElement();
	        String s1 = mCustomParams.get(id).toString();
	        message.add(400, id.toString());
	        message.add(401, s1);
	    } while(true);
	    mCustomParams.clear();
    }

    private void addEventParams(Message message, CustomEvent customevent)
    {
        for(Enumeration enumeration = customevent.getParameters();
            enumeration != null && (enumeration.hasMoreElements() == true);)
        {
            ID id = (ID)enumeration.nextElement();
            message.add(400, id.toString());
            Object obj = customevent.getProperty(id);
            if(obj != null)
            {
                Object object2 = new String(obj.toString());
                message.add(401, object2);
            } else
            {
                Object object3 = new String("");
                message.add(401, object3);
            }
        }

    }

    public void setProperty(ID id, Object obj)
    {
        if(id != null)
        {
            if(mCustomParams == null)
            {
                mCustomParams =
                    new Hashtable();
            }
            if(obj == null)
                obj = new String("");
            mCustomParams.put(id, obj);
        }
    }
    

    private int mXScroll;
    private int mYScroll;
    private String mOldAccessibleName;
    private static AccessibilityUpdater sAccTask;
    private Hashtable mCustomParams;
}
