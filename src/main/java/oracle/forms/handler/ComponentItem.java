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
import oracle.forms.engine.Runform;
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

    public synchronized boolean onUpdate(int property, Object value)
    {
        boolean handled = true;
        switch(property)
        {
            case 402:
                if(getDispatcher().getApplet().isSendHeartBeatBean())
                {
                    final Message customMessage = (Message)value;
                	Thread asynchThread = new Thread (new Runnable() {
                	    public void run() { setCustomProperty(customMessage); }
                	}, "setCustomPropertyThread");
                	asynchThread.start();
                }
                else
                {
                	setCustomProperty((Message)value);
                }
                break;
           
            case 514:
                Component _icomponent = getAccessibleComponent();
                if (_icomponent instanceof LWComponent) 
                {
                  AccessibleContext accessiblecontext =((LWComponent)_icomponent).getAccessibleContext();
                  accessiblecontext.setAccessibleDescription((String)value);
                  accessiblecontext.setAccessibleName((String)value);
                 
                  if(((LWComponent)_icomponent).getMnemonicChar() != '\u0000')
                  {
                     Character character=(Character)(getView().getProperty(ID.MNEMONIC));
                     appendMnemonicToAccessibilityDesc(character);
                  }
                }
                break;
            case 541:
                int handlerId = ((Integer)value).intValue();
                MessageHandler messagehandler = getDispatcher().getHandler(handlerId);
                if(messagehandler instanceof BlockScroller)
                {
                    Component viewComponent = (Component)getView();
                    ((BlockScroller)messagehandler).setMouseWheelListener(viewComponent);
                }
                break;

            case 163:
                setEventMask(value);
                break;

            case 188:
                doCheckObscurity((Message)value);
                break;

            case 187:
                doAutoScroll();
                break;

            default:
                handled = super.onUpdate(property, value);
                break;
        }
        return handled;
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
        int count = message.size();
        DrawnPanel contentView = getContentView();
        Point contentViewLocation;
        if(isParentToolbar())
            contentViewLocation = new Point(0, 0);
        else
            contentViewLocation = contentView.getLocation();

        Rectangle bounds = getComponent().getBounds();
        if((getHandler() instanceof FormCanvas) || (getHandler() instanceof TabControl))
        {
            bounds.x += contentViewLocation.x;
            bounds.y += contentViewLocation.y;
        } else
        {
            DrawnPanel parentPanel = (DrawnPanel)getComponent().getParent();
            Point parentPanelLocation = parentPanel.getLocation();

            Point scrollBoxOffset;
            if(!isParentToolbar())
            {
                ScrollBox scrollbox = (ScrollBox)parentPanel.getParent().getParent();
                scrollBoxOffset = scrollbox.getLocation();

                if((scrollbox.getParent() != null) && (scrollbox.getParent().getParent() != null) &&
                   (scrollbox.getParent().getParent() instanceof TabPanel))
                {
                    Point tabPageLocation = scrollbox.getParent().getLocation();
                    Container tabPanel =
                        scrollbox.getParent().getParent();
                    Point tabPanelLocation = tabPanel.getLocation();
                    scrollBoxOffset.x = scrollBoxOffset.x + tabPageLocation.x + tabPanelLocation.x;
                    scrollBoxOffset.y = scrollBoxOffset.y + tabPageLocation.y + tabPanelLocation.y;
                }
            } else
            {
                scrollBoxOffset = new Point(0, 0);
            }
            bounds.x += contentViewLocation.x + scrollBoxOffset.x + parentPanelLocation.x;
            bounds.y += contentViewLocation.y + scrollBoxOffset.y + parentPanelLocation.y;
        }
        for(int j = 0; j < count; j++)
        {
            message.getPropertyAt(j);
            Object otherId = message.getValueAt(j);
            int k = ((Integer)otherId).intValue();
            MessageHandler messagehandler =
                getDispatcher().getHandler(k);
            Rectangle otherBounds = ((UICommon)messagehandler).getComponent().getBounds();
            otherBounds.x += contentViewLocation.x;
            otherBounds.y += contentViewLocation.y;
            if((otherBounds != null) && otherBounds.intersects(bounds))
            {
                Message obscuredMsg = Message.newMessage(getHandler(), 188, otherId);
                getDispatcher().onMessage(obscuredMsg, Runform.SEND_NEXT);
                break;
            }
        }

    }

    public void scrollContentCanvas()
    {
        DrawnPanel parentPanel = (DrawnPanel)getComponent().getParent();
        DrawnPanel contentView = getContentView();
        Dimension viewportSize = contentView.getParent().getSize();
        ScrollBox scrollbox = (ScrollBox)contentView.getParent().getParent();
        FormCanvas formcanvas = (FormCanvas)contentView.getPainter();
        boolean toLeft = formcanvas.isToLeft();
        if(toLeft)
        {
            ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
            if(extendedframe != null)
            {
                DrawnPanel verticalToolbar = extendedframe.getVerticalToolbar();
                if((verticalToolbar != null) && (verticalToolbar.isVisible()))
                    contentView.setSize(contentView.getSize().width -
                                        verticalToolbar.getSize().width,
                                        contentView.getSize().height);
            }
        }
        Insets insets = scrollbox.getInsets();
        viewportSize.width += insets.left + insets.right;
        viewportSize.height += insets.top + insets.bottom;
        int j = 0;
        if(toLeft)
            j = contentView.getSize().width - viewportSize.width;
        if((scrollbox.getScrollPosition().x != j || scrollbox.getScrollPosition().y != 0) &&
           contentView.getRecentScrollee() != null &&
           contentView.getRecentScrollee() != parentPanel)
        {
            scrollbox.setScrollPosition(j, 0);
            contentView.setOrigin(contentView.getLocation());
            Message resetMsg = Message.newMessage(formcanvas.getHandler(), 139, contentView.getLocation());
            getDispatcher().onMessage(resetMsg, Runform.SEND_ENQUEUE);
        }
        if(isScrollingNeeded(contentView.getLocation(),
                             contentView.getSize(), viewportSize))
        {
            scrollbox.setScrollPosition(mXScroll, mYScroll);
            contentView.setOrigin(contentView.getLocation());
            Message scrollMsg = Message.newMessage(formcanvas.getHandler(), 139, contentView.getLocation());
            getDispatcher().onMessage(scrollMsg, Runform.SEND_ENQUEUE);
            contentView.setRecentScrollee(parentPanel);
        }
        if(!contentView.isValid())
            contentView.validate();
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
            getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
        }
        scrollContentView();
    }

    private boolean isScrollingNeeded(Point canvasLocation, Dimension canvasSize,
                                      Dimension viewportSize)
    {
        mXScroll = -canvasLocation.x;
        mYScroll = -canvasLocation.y;
        boolean xNeeded = isXScrollingNeeded(canvasLocation, canvasSize, viewportSize);
        boolean yNeeded = isYScrollingNeeded(canvasLocation, viewportSize);
        if(xNeeded || yNeeded)
            return true;
        else
            return false;
    }

    private boolean isXScrollingNeeded(Point canvasLocation, Dimension canvasSize,
                                       Dimension viewportSize)
    {
        int canvasX = canvasLocation.x;
        boolean scrollNeeded = false;
        Dimension itemSize = getComponent().getSize();
        Point itemLocation = getComponent().getLocation();
        DrawnPanel drawnpanel = (DrawnPanel)getComponent().getParent();
        FormCanvas formcanvas = (FormCanvas)drawnpanel.getPainter();
        if(this instanceof TextFieldItem)
        {
            TextFieldItem textfielditem = (TextFieldItem)this;
            if(textfielditem.isFieldShrunk() && textfielditem.isLOVButtonDisplayed())
            {
                ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
                Dimension lovButtonSize = extendedframe.getLovButton().getSize();
                itemSize.setSize((double)itemSize.getSize().width + lovButtonSize.getSize().width, itemSize.getHeight());
            }
        }
        if(drawnpanel.getCanvasType() == 0)
        {
            Container tabPanel = null;
            tabPanel = getTabPanel();
            if(tabPanel != null)
            {
                for(Container ancestor = getComponent().getParent(); ancestor != tabPanel.getParent(); ancestor = ancestor.getParent())
                    itemLocation.x += ancestor.getLocation().x;

            } else
            {
                itemLocation.x += drawnpanel.getLocation().x;
            }
        }
        if(canvasSize.width <= viewportSize.width)
        {
            if(formcanvas.isToLeft())
                canvasX = viewportSize.width - canvasSize.width;
            else
                canvasX = 0;
        } else
        if(canvasLocation.x == 0)
        {
            if(itemLocation.x + itemSize.width <= viewportSize.width)
                return scrollNeeded;
            canvasX = getCanvasXLocation(canvasLocation, canvasSize, itemLocation, itemSize, viewportSize);
        } else
        if(canvasLocation.x < 0)
        {
            if(canvasLocation.x + itemLocation.x > 0)
            {
                if(canvasLocation.x + itemLocation.x + itemSize.width <= viewportSize.width)
                    return scrollNeeded;
                canvasX = getCanvasXLocation(canvasLocation, canvasSize, itemLocation, itemSize, viewportSize);
            } else
            if(canvasLocation.x + itemLocation.x + itemSize.width <= viewportSize.width)
            {
                if(itemLocation.x + itemSize.width <= viewportSize.width)
                    canvasX = 0;
                else
                    canvasX = getCanvasXLocation(canvasLocation, canvasSize, itemLocation, itemSize, viewportSize);
            } else
            {
                canvasX = getCanvasXLocation(canvasLocation, canvasSize, itemLocation, itemSize, viewportSize);
            }
        } else
        if(canvasLocation.x > 0)
        {
            if(itemLocation.x + itemSize.width <= viewportSize.width)
                return scrollNeeded;
            canvasX = getCanvasXLocation(canvasLocation, canvasSize, itemLocation, itemSize, viewportSize);
        }
        if(canvasX != canvasLocation.x)
        {
            mXScroll = -canvasX;
            scrollNeeded = true;
        }
        return scrollNeeded;
    }

    private int getCanvasXLocation(Point canvasLocation, Dimension canvasSize,
                                   Point itemLocation, Dimension itemSize,
                                   Dimension viewportSize)
    {
        int canvasX = 0;
        FormCanvas formcanvas = (FormCanvas)((DrawnPanel)getComponent().getParent()).getPainter();
        if(itemSize.width >= viewportSize.width)
        {
            if(formcanvas.isToLeft())
                canvasX = viewportSize.width - (itemLocation.x + itemSize.width);
            else
                canvasX = -itemLocation.x;
            if(this instanceof TextComponentItem)
            {
                String value = (String)getView().getProperty(oracle.forms.properties.ID.VALUE);
                String textBeforeCursor = value;
                Integer cursorPosition = (Integer)getView().getProperty(oracle.forms.properties.ID.CURSOR_POSITION);
                if(cursorPosition.intValue() <= value.length())
                    textBeforeCursor = value.substring(0, cursorPosition.intValue());
                Font font = getComponent().getFont();
                Toolkit defaulttoolkit = Toolkit.getDefaultToolkit();
                FontMetrics fontmetrics =
                    defaulttoolkit.getFontMetrics(font);
                int textWidth = fontmetrics.stringWidth(textBeforeCursor);
                int cursorX = textWidth + itemLocation.x;
                if(cursorX < viewportSize.width - canvasLocation.x && cursorX > -1 * canvasLocation.x)
                    if(cursorX > viewportSize.width - canvasX || cursorX < -1 * canvasX)
                        canvasX = canvasLocation.x;
            }
        } else
        if(canvasSize.width - itemLocation.x <= viewportSize.width)
            canvasX = viewportSize.width - canvasSize.width;
        else
            canvasX = viewportSize.width - (itemLocation.x + itemSize.width);
        return canvasX;
    }

    private boolean isYScrollingNeeded(Point canvasLocation, Dimension viewportSize)
    {
        boolean scrollNeeded = false;
        int scrollY = 0;
        Dimension itemSize = getComponent().getSize();
        Point itemLocation = getComponent().getLocation();
        DrawnPanel drawnpanel = (DrawnPanel)getComponent().getParent();
        if(drawnpanel.getCanvasType() == 0)
        {
            Object tabPanel = null;
            tabPanel = getTabPanel();
            if(tabPanel != null)
            {
                for(Container ancestor = getComponent().getParent(); ancestor != ((TabPanel)tabPanel).getParent(); ancestor = ancestor.getParent())
                    itemLocation.y += ancestor.getLocation().y;

            }
        }
        if(canvasLocation.y != 0)
            scrollY = Math.abs(canvasLocation.y);
        if(canvasLocation.y != 0)
            mYScroll = scrollY;
        if(itemLocation.y < scrollY && itemLocation.y + itemSize.height < viewportSize.height)
        {
            mYScroll = 0;
            scrollNeeded = true;
        } else
        if(itemLocation.y < scrollY || itemLocation.y + itemSize.height > viewportSize.height + scrollY)
        {
            int centerOffset = (viewportSize.height - itemSize.height) / 2;
            mYScroll = itemLocation.y - centerOffset;
            scrollNeeded = true;
        }
        return scrollNeeded;
    }

    public void scrollContentView()
    {
        Point itemLocation = getComponent().getLocation();
        Dimension itemSize = getComponent().getSize();
        Container parentContainer = getComponent().getParent();
        Point parentLocation = parentContainer.getLocation();
        Container container = parentContainer.getParent();
        Container scrollboxContainer = container.getParent();
        Point scrollboxContainerLocation = scrollboxContainer.getLocation();
        Dimension scrollboxContainerSize = scrollboxContainer.getSize();
        int scrollX = 0;
        int scrollY = 0;
        boolean scrollNeeded = false;
        DrawnPanel contentView = getContentView();
        Point contentViewLocation = contentView.getLocation();
        Dimension viewportSize = contentView.getParent().getSize();
        ScrollBox scrollbox = (ScrollBox)contentView.getParent().getParent();
        FormCanvas formcanvas = (FormCanvas)contentView.getPainter();
        Insets insets = scrollbox.getInsets();
        viewportSize.width += insets.left + insets.right;
        viewportSize.height += insets.top + insets.bottom;
        if(contentViewLocation.x + scrollboxContainerLocation.x > 0 &&
           contentViewLocation.x + scrollboxContainerLocation.x + scrollboxContainerSize.width <= viewportSize.width &&
           contentViewLocation.y + scrollboxContainerLocation.y > 0 &&
           contentViewLocation.y + scrollboxContainerLocation.y + scrollboxContainerSize.height <= viewportSize.height)
        {
            return;
        }
        int itemX = contentViewLocation.x + scrollboxContainerLocation.x + parentLocation.x + itemLocation.x;
        int itemY = contentViewLocation.y + scrollboxContainerLocation.y + parentLocation.y + itemLocation.y;
        scrollX = -contentViewLocation.x;
        scrollY = -contentViewLocation.y;
        if(contentViewLocation.x + scrollboxContainerLocation.x <= 0 ||
           contentViewLocation.x + scrollboxContainerLocation.x + scrollboxContainerSize.width > viewportSize.width)
        {
            if(itemX + itemSize.width <= viewportSize.width &&
               itemX >= 0)
            {
                if(scrollboxContainerSize.width < viewportSize.width &&
                   isToLeft())
                {
                    scrollX = (scrollboxContainerLocation.x + scrollboxContainerSize.width) - viewportSize.width;
                    scrollNeeded = true;
                }
            } else
            {
                if(scrollboxContainerSize.width > viewportSize.width)
                {
                    if(itemX < 0)
                        scrollX = Math.abs(scrollboxContainerLocation.x + parentLocation.x + itemLocation.x);
                    else
                        scrollX = Math.abs((scrollboxContainerLocation.x + parentLocation.x + itemLocation.x + itemSize.width) -
                                     viewportSize.width);
                } else
                if(isToLeft())
                    scrollX = (scrollboxContainerLocation.x + scrollboxContainerSize.width) - viewportSize.width;
                else
                    scrollX = (scrollboxContainerLocation.x + scrollboxContainerSize.width / 2) - viewportSize.width / 2;
                scrollNeeded = true;
            }
        }
        if((contentViewLocation.y + scrollboxContainerLocation.y <= 0 ||
            contentViewLocation.y + scrollboxContainerLocation.y + scrollboxContainerSize.height > viewportSize.height) &&
           (itemY + itemSize.height > viewportSize.height || itemY < 0))
        {
            if(scrollboxContainerSize.height > viewportSize.height)
            {
                if(itemY < 0)
                    scrollY = Math.abs(scrollboxContainerLocation.y + parentLocation.y + itemLocation.y);
                else
                    scrollY = Math.abs((scrollboxContainerLocation.y + parentLocation.y + itemLocation.y + itemSize.height) -
                                 viewportSize.height);
            } else
            {
                scrollY = (scrollboxContainerLocation.y + scrollboxContainerSize.height / 2) - viewportSize.height / 2;
            }
            scrollNeeded = true;
        }
        if(scrollNeeded)
        {
            scrollbox.setScrollPosition(scrollX, scrollY);
            contentView.setOrigin(contentView.getLocation());
            Message message = Message.newMessage(formcanvas.getHandler(), 139, contentView.getLocation());
            getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
        }
        if(!contentView.isValid())
            contentView.validate();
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
        boolean result = false;
        Container container = null;
        for(container = getComponent().getParent(); container != null; container = container.getParent())
        {
            if(container instanceof DrawnPanel)
            {
                byte usage = ((DrawnPanel)container).getUsage();
                if(usage == 2 ||
                   usage == 3)
                    return true;
            }
        }

        return result;
    }

    public void setEventMask(Object mask)
    {
        mEventMask = ((Integer)mask).intValue();
    }

    public int getEventMask()
    {
        return mEventMask;
    }

    public boolean isMouseClickEnabled()
    {
        return (mEventMask & UI_EVENTMASK_MOUSECLICK) != 0;
    }

    public boolean isMouseCrossEnabled()
    {
        return (mEventMask & UI_EVENTMASK_MOUSECROSSING) != 0;
    }

    public boolean isMouseKeyEnabled()
    {
        return (mEventMask & UI_EVENTMASK_KEY) != 0;
    }

    public boolean isMouseMoveEnabled()
    {
        return (mEventMask & UI_EVENTMASK_MOUSEMOTION) != 0;
    }

    public boolean isPopupMenuEnabled()
    {
        return (mEventMask & UI_EVENTMASK_POPUPMENU) != 0;
    }

    public void setMouseEventListeners()
    {
        if(isMouseClickEnabled() || isMouseCrossEnabled() ||
           isPopupMenuEnabled())
            getEventComponent().addMouseListener(this);
        if(isMouseMoveEnabled())
            getEventComponent().addMouseMotionListener(this);
    }

    protected void sendFocusEvent(boolean gained, boolean blocking)
    {
        Message message = Message.newMessage(this, 174, gained ? Boolean.TRUE : Boolean.FALSE);
        int delivery = 0;
        delivery = blocking ? Runform.SEND_BLOCK : Runform.SEND_ENQUEUE;
        getDispatcher().onMessage(message, delivery);
        if(getDispatcher().isLoggingEnabled())
        {
            int logEvent = gained ? 0 : 1;
            getDispatcher().getFocusLogger().sendMessage(this, logEvent);
        }
    }

    public void focusGained(FocusEvent focusevent)
    {
        boolean serverFocusRequest = false;
        if(isServerFocusRequest())
        {
            serverFocusRequest = true;
            setServerFocusRequest(false);
        }
        if(getHandler() == null || isFocusHidden())
            return;
        ComponentItem previousOwner = getDispatcher().getFocusOwner();
        if(Thread.currentThread().getName().endsWith("engine.Main") && !getApplet().useSeparateFrame())
        {
            if(!isFocusRequest())
            {
                if(previousOwner != null && previousOwner != this &&
                   previousOwner.getComponent() != null)
                {
                    setFocusHidden(true);
                    previousOwner.getComponent().requestFocus();
                    setFocusHidden(false);
                }
                return;
            }
            setFocusRequest(false);
        }
        if((this instanceof TextComponentItem) || (this instanceof ComboBoxItem))
        {
            Boolean editable = (Boolean)getView().getProperty(ID.EDITABLE);
            Point selection = (Point)getView().getProperty(ID.SELECTION);
            Boolean okToPaste = Boolean.FALSE;
            Object okToPasteValue = getView().getProperty(ID.OK_TO_PASTE);
            if(okToPasteValue instanceof Boolean)
                okToPaste = (Boolean)okToPasteValue;
            if(okToPaste == Boolean.TRUE || selection.x != selection.y)
            {
                ExtendedFrame extendedframe = (ExtendedFrame)getParentWindow();
                if(extendedframe != null)
                {
                    FormWindow formwindow = extendedframe.getHandler();
                    FormMenu formmenu = formwindow.getMenu();
                    if(formmenu != null && (formmenu.getMenuInfo() != null))
                    {
                        if(okToPaste.booleanValue())
                            formmenu.getMenuInfo().doEnablePaste(true);
                        if(selection.x != selection.y)
                            formmenu.getMenuInfo().doEnableCopy(true, editable);
                    }
                }
            }
        }
        if(previousOwner == this)
            return;
        boolean newFocusApis = FocusUtils.areNewFocusAPIsAvailable();
        if(newFocusApis && serverFocusRequest == false && getParentWindow() != null &&
           !getParentWindow().isActive())
            return;
        if(isNewTabPage(previousOwner))
            addTabToAccessibleName();
        if(previousOwner != null)
        {
            previousOwner.clearTabFromAccessibleName();
            if(previousOwner.getComponent() == getExpectedFocusOut())
            {
                setExpectedFocusOut(null);
            } else
            {
                previousOwner.sendFocusEvent(false, false);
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
        if(keyevent.getKeyCode() == KeyEvent.VK_ENTER && isForDefaultButton())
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
        getDispatcher().onMessage(message, Runform.SEND_BLOCK);
    }

    public void sendLOVButtonPressedMessage()
    {
        sendButtonPressedMessage(getHandler());
    }

    private void sendFunctionKey(int keyCode, int modifiers)
    {
        Message message = Message.newMessage(getHandler(), 176, new Point(keyCode, modifiers));
        getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
    }

    protected void sendFinalMessage(boolean blocking)
    {
        Message message = getHandler().getFinalMessage();
        int delivery = 0;
        delivery = blocking ? Runform.SEND_BLOCK : Runform.SEND_ENQUEUE;
        if(message != null) { getHandler().getDispatcher().onMessage(message, delivery);}
    }

    protected void sendMouseEvent(MouseEvent mouseevent, boolean pressed)
    {
        Message mouseInfo = Message.newMessage(getHandler(), 185, mouseevent.getPoint());
        Message mouseMsg = Message.newMessage(getHandler(), pressed ? 180 : 181, mouseInfo);
        int modifiers = mouseevent.getModifiers() & 0xf;
        Byte clickInfo = new Byte((byte)((mouseevent.getClickCount() << 4) + modifiers));
        Byte button = new Byte((byte)mouseevent.getButton());
        mouseInfo.add(186, clickInfo);
        mouseInfo.add(325, button);
        if(!isMouseClickEnabled() && pressed)
            getHandler().getDispatcher().onMessage(mouseMsg, Runform.SEND_ENQUEUE);
        else
            getHandler().getDispatcher().onMessage(mouseMsg, Runform.SEND_BLOCK);
        if(pressed)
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
            int width = getEventComponent().getSize().width;
            point = new Point(width, 0);
        }
        Message message = Message.newMessage(getHandler(), 481, point);
        getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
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
        boolean popupTrigger = false;
        if((getApplet().getOsName()).startsWith("Windows"))
        {
            if((mouseevent.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK &&
               (mouseevent.getModifiers() & InputEvent.BUTTON1_MASK) != InputEvent.BUTTON1_MASK)
                popupTrigger = true;
        }
        else
        {
            popupTrigger = mouseevent.isPopupTrigger();
        }
        if(popupTrigger && isPopupMenuEnabled())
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
        int count = message.size();
        String propertyName = null;
        IView iview = (IView)getView();
        if (iview != null)
        {
	        for(int j = 0; j < count; j++)
	        {
	            int property = message.getPropertyAt(j);
	            Object value = message.getValueAt(j);
	            switch(property)
	            {
	            case 403:
	                propertyName = (String)value;
	                break;
	
	            case 404:
	                if(propertyName != null && ID.isRegistered(propertyName))
	                {
	                    ID id = ID.registerProperty(propertyName);
	                    iview.setProperty(id, value);
	                    propertyName = null;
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
        Component current = getComponent();
        Component previous = null;
        while(current != null)
        {
            if(current.isVisible() && current.isEnabled() && (current instanceof PushButton) && ((PushButton)current).isDefault())
            {
                return true;
            } else
            {
                if(current instanceof Container)
                {
                    if(findDefaultButtonInCont((Container)current, previous))
                        return true;
                    if(current instanceof LWWindow)
                        return false;
                }
                previous = current;
                current = current.getParent();
            }
        }
        return false;
    }

    private boolean findDefaultButtonInCont(Container container, Component skip)
    {
        int count = container.getComponentCount();
        for(int i = 0; i < count; i++)
        {
            Component child = container.getComponent(i);
            if(child != skip &&
               child.isVisible() && child.isEnabled())
            {
                if((child instanceof PushButton) && ((PushButton)child).isDefault())
                    return true;
                if(child instanceof Container &&
                   findDefaultButtonInCont((Container)child, null))
                    return true;
            }
        }

        return false;
    }

    private boolean isNewTabPage(ComponentItem componentitem)
    {
        TabPanel ownTabPanel = getParentTabPanel();
        TabPanel otherTabPanel = null;
        Container otherParent = null;
	    Container ownParent = getComponent().getParent();
        boolean isDifferentTabPage = false;
        if(componentitem != null)
        {
            otherTabPanel = componentitem.getParentTabPanel();
            otherParent = componentitem.getComponent().getParent();
        }
        if((ownTabPanel != null) && 
		   ((ownTabPanel != otherTabPanel) || (ownParent != otherParent)))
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
        Message params = new Message(this);
        Message customMsg = new Message(this, 398, params);
        params.add(399, customevent.getName().toString());
        addHandlerParams(params);
        addEventParams(params, customevent);

        if( !Thread.currentThread().getName().startsWith("AWT-EventQueue-"))
        {
            try
            {
                Component component = getApplet().getDesktop().getDesktopComponent();
                TimerEvent timerevent = new TimerEvent(component, 2029, customMsg);
                Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(timerevent);
            }
            catch(Exception _ex)
            {
                System.out.println(_ex);
                getDispatcher().onMessage(customMsg, Runform.SEND_BLOCK);
            }
        }
        else
        {
            getDispatcher().onMessage(customMsg, Runform.SEND_BLOCK);
        }
    }

    private void addHandlerParams(Message message)
    {
	    if((mCustomParams == null) || mCustomParams.isEmpty())
	        return;
	    Enumeration enumeration = mCustomParams.keys();
	    do
	    {
	        if(!enumeration.hasMoreElements())
	            break;
	        ID id = (ID)enumeration.nextElement();
	        String value = mCustomParams.get(id).toString();
	        message.add(400, id.toString());
	        message.add(401, value);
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
            Object value = customevent.getProperty(id);
            if(value != null)
            {
                Object valueText = new String(value.toString());
                message.add(401, valueText);
            } else
            {
                Object emptyText = new String("");
                message.add(401, emptyText);
            }
        }

    }

    public void setProperty(ID id, Object value)
    {
        if(id != null)
        {
            if(mCustomParams == null)
            {
                mCustomParams =
                    new Hashtable();
            }
            if(value == null)
                value = new String("");
            mCustomParams.put(id, value);
        }
    }
    

    private int mXScroll;
    private int mYScroll;
    private String mOldAccessibleName;
    private static AccessibilityUpdater sAccTask;
    private Hashtable mCustomParams;
}
