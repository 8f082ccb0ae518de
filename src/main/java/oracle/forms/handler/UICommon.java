/*
 * Binds a server-side handler id to a client AWT component and an optional IView, and turns
 * property update and get messages from the Runform dispatcher into calls on that view or
 * component. onCreate records the dispatcher, applet and id, then instantiate builds the view from
 * a class name in the message or from getDefaultClass. Each updated property goes to setFVP first,
 * and to onComponentUpdate when no view accepts it. Static fields shared by every instance
 * coordinate focus: pending requests keyed by window, a queue for requests made while the applet's
 * parent window is inactive, expected focus in and out components, and the current key-event
 * target. Blocking server gets store their answer through onClientGetReturn.
 */
package oracle.forms.handler;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.DisplayStringFilter;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PainterTiler;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.InputEventUtils;
import oracle.forms.api.FException;
import oracle.forms.api.IObject;
import oracle.forms.engine.Main;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.PatternProducer;
import oracle.forms.engine.Runform;
import oracle.forms.properties.Alignment;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.properties.ImageScrollPolicy;
import oracle.forms.properties.LanguageDirection;
import oracle.forms.properties.Property;
import oracle.forms.properties.WrapStyle;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.test.Test;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FScrollBox;
import oracle.forms.ui.FormsTabPanel;
import oracle.forms.ui.IView;
import oracle.forms.ui.VButton;
import oracle.forms.ui.VTextField;

/**
 * Subclasses supply the component through setHandler or setComponent, may override
 * getDefaultClass, getEventComponent and the key*Impl hooks, and inherit the static focus and key
 * state shared by all instances.
 */
public class UICommon implements MessageHandler, Test, IHandler, KeyListener {
  /**
   * Set by instantiate. When non-null, setFVP sends properties to it and isToLeft reads direction
   * from it; when null, properties fall through to the component.
   */
  private IView mView;
  private static final boolean DO_ZORDER_HACK = false;
  /**
   * The wrapped handler; if it is a Component it also becomes mComponent. onDestroy sets it to
   * null, which stops the onUpdate loop and makes onComponentUpdate report every property as
   * handled.
   */
  private MessageHandler mHandler;
  private Component mComponent;
  private String mName;
  /**
   * Taken from the create message; used as the target id of the blocking get and set messages this
   * handler sends.
   */
  private int mHandlerId = 0;
  private Runform mDispatcher = null;
  private Main mMainApplet = null;
  /**
   * Name of the background pattern. Both null and "transparent" make createPattern return null;
   * onDestroy sets it to null.
   */
  private String mBGPattern = "transparent";
  /**
   * mBGColor and mFGColor hold color table indices that are resolved through the dispatcher's
   * getColorEntry; setFVP compares them with incoming indices to skip repeated pattern work.
   */
  private int mBGColor = 255;
  private int mFGColor = 0;
  private Insets mInsets = null;
  private int mFontIndex = 0;
  /**
   * Stored as given by setEventMode; getEventMode returns it whole regardless of its argument.
   */
  private int mEventMode;
  private boolean mBordered = false;
  private byte mBorderWidth = 0;
  private int mDirection = 1;
  /**
   * The expected focus in and out components are static, so one pending transfer applies across
   * all handlers; onComponentUpdate clears both once its focus request ends.
   */
  private static Component sExpectedFocusIn = null;
  private static Component sExpectedFocusOut = null;
  /**
   * Raised by moveAbove while it reorders siblings and lowered afterwards; readable through
   * isFocusHidden.
   */
  private static boolean sFocusHidden = false;
  protected Point mPosition = new Point(0, 0);
  protected Point mSize = new Point(0, 0);
  private static DisplayStringFilter sPasswordFilter = null;
  /**
   * Maps each LWWindow to a Vector of UICommon whose focus request could not be met yet;
   * doDeferredRequestFocus, removeDeferredRequestFocus and clearDeferredItem each remove a
   * window's entry.
   */
  private static Hashtable sFocusChanges = new Hashtable();
  /**
   * FIFO of DeferredItem entries for focus requests that arrived while the applet's parent window
   * was inactive; replayed in order once a frame becomes active.
   */
  private static Vector sFocusChangesInactiveApplet = new Vector(2, 2);
  private PatternProducer mPatternProducer;
  /**
   * The instance that took the last keyPressed, or whatever retargetKeyEvent set. keyTyped and
   * keyReleased consume events on any other instance.
   */
  private static Object sKeyEventTarget = null;
  /**
   * Static slot written and read only through setNeedScrollbarMouseReleasedEvent and
   * getNeedScrollbarMouseReleasedEvent.
   */
  private static MouseEvent sNeedScrollbarMouseReleasedEvent = null;
  public static final int UI_EVENTMASK_NONE = 0;
  public static final int UI_EVENTMASK_MOUSECLICK = 1;
  public static final int UI_EVENTMASK_MOUSEMOTION = 2;
  public static final int UI_EVENTMASK_MOUSECROSSING = 4;
  public static final int UI_EVENTMASK_KEY = 8;
  public static final int UI_EVENTMASK_POPUPMENU = 256;
  public static final int UI_EVENTMASK_ALL = -1;
  /**
   * Union of the individual masks: 1 | 2 | 4 | 8 | 256 = 271.
   */
  public static final int UI_EVENTMASK_SUPPORTED = 271;
  public static final byte UI_DIRECTION_DEFAULT = 0;
  public static final byte UI_DIRECTION_TORIGHT = 1;
  public static final byte UI_DIRECTION_TOLEFT = 2;
  public static final String SYSTEM_MENU_PROPERTY = "SystemMenuProperty";
  /**
   * mClientGetReturned and mClientGetReturnValue are reset by getProperty before its blocking send
   * and filled by onClientGetReturn.
   */
  private boolean mClientGetReturned;
  private Object mClientGetReturnValue;
  /**
   * While true, background color updates in setFVP record the index but do not reach the view, so
   * the color given to lockBackground stays visible.
   */
  private boolean mLocked = false;
  private Color mLockedColor;
  /**
   * Set when createPattern lacked a foreground or background color; a later visibility update
   * (property 173) retries the pattern when this is set.
   */
  private boolean mPatternPending;
  /**
   * Lazily loaded once for all instances in getDefaultFrameIcon.
   */
  private static Image mFrameIcon;
  /**
   * Static flag; isFocusRequest reports it only on a thread whose name ends with "engine.Main".
   */
  private static boolean sFocusRequest = false;
  private boolean mServerFocusRequest = false;
  /**
   * True only while doDeferredRequestFocusForInactiveApplet replays this instance's request, so
   * updateFocus does not drain the queue that is being replayed.
   */
  private boolean mDeferredFocusRequest = false;

  /**
   * setHandler may also adopt the handler as the component and hide it.
   */
  public UICommon(MessageHandler handler) {
    setHandler(handler);
  }

  protected UICommon() {
  }

  public Component getComponent() {
    return this.mComponent;
  }

  protected MessageHandler getHandler() {
    return this.mHandler;
  }

  protected int getLWDirection(byte direction) {
    int lwDirection = 0;
    if (direction == 2) {
      lwDirection = 2;
    } else if (direction == 1) {
      lwDirection = 1;
    }
    return direction;
  }

  protected byte getDirection() {
    return (byte)this.mDirection;
  }

  /**
   * With a view, its LANGUAGE_DIRECTION property decides; without one, mDirection is compared with
   * UI_DIRECTION_TOLEFT (2).
   */
  public final boolean isToLeft() {
    boolean toLeft;
    if (this.mView == null)
      toLeft = getDirection() == UI_DIRECTION_TOLEFT;
    else
      toLeft = this.mView.getProperty(ID.LANGUAGE_DIRECTION) == LanguageDirection.RIGHT_TO_LEFT;
    return toLeft;
  }

  /**
   * The direction is pushed to the LWComponent only when there is no view; with a view, direction
   * arrives through setFVP as property 165.
   */
  protected void setDirection(byte direction) {
    this.mDirection = direction;
    if ((this.mView == null) && ((this.mComponent instanceof LWComponent)))
      ((LWComponent)this.mComponent).setReadingDirection(getLWDirection(direction));
  }

  /**
   * Depth-first search over visible, enabled children: the first focus-traversable one gets
   * requestFocus; a non-traversable Container is searched recursively. For example, in a panel
   * holding a hidden button and then an enabled container with a label and a text field, the text
   * field gets focus. Returns false when nothing qualifies.
   */
  public static boolean setDefaultFocus(Container container) {
    Component[] components = container.getComponents();
    for (int i = 0; i < components.length; i++) {
      Component component = components[i];
      if ((component.isVisible()) && (component.isEnabled())) {
        if (component.isFocusTraversable()) {
          component.requestFocus();
          return true;
        }
        if (((component instanceof Container)) && (setDefaultFocus((Container)component)))
          return true;
      }
    }
    return false;
  }

  /**
   * Every adopted component starts hidden; doShowComponent shows it when the visibility property
   * arrives.
   */
  protected void setComponent(Component component) {
    this.mComponent = component;
    this.mComponent.setVisible(false);
  }

  /**
   * Queues the handler with its request value; the focus logger gets code 8 when logging is on.
   */
  private static final void deferRequestFocusForInactiveApplet(UICommon common, Object value) {
    UICommon.DeferredItem deferredItem = common.new DeferredItem(common, value);
    sFocusChangesInactiveApplet.add(deferredItem);
    if (common.getDispatcher().isLoggingEnabled())
      common.getDispatcher().getFocusLogger().sendMessage(common, 8);
  }

  /**
   * Does nothing until the frame is active. It then replays each queued value through setFVP with
   * ID instance 174, in arrival order. The deferred flag is held around each replay so that
   * updateFocus leaves the queue alone, and an entry is removed only after its replay.
   */
  public static final void doDeferredRequestFocusForInactiveApplet(Frame frame) {
    if (!frame.isActive())
      return;
    while (!sFocusChangesInactiveApplet.isEmpty()) {
      DeferredItem deferredItem = (DeferredItem)sFocusChangesInactiveApplet.get(0);
      deferredItem.item.setDeferredFocusRequest(true);
      deferredItem.item.setFVP(ID.getInstance(174), deferredItem.value);
      deferredItem.item.setDeferredFocusRequest(false);
      sFocusChangesInactiveApplet.removeElementAt(0);
    }
  }

  /**
   * Appends to the window's vector and creates it on first use. A null common is stored, and only
   * the logging call is guarded against it.
   */
  public static final void deferRequestFocus(LWWindow window, UICommon common) {
    Vector requests = (Vector)sFocusChanges.get(window);
    if (requests == null)
      requests = new Vector(1, 1);
    requests.add(common);
    sFocusChanges.put(window, requests);
    if ((common != null) && (common.getDispatcher().isLoggingEnabled()))
      common.getDispatcher().getFocusLogger().sendMessage(common, 2);
  }

  /**
   * Removes the window's list before processing, so requests deferred again during the loop go
   * into a fresh list. A visible component requests focus. A FormCanvas whose event component is
   * an FScrollBox also sends 174 FALSE to the dispatcher's focus owner and clears it. An invisible
   * component causes a 521 TRUE message to be enqueued for its handler.
   */
  public static final void doDeferredRequestFocus(LWWindow window) {
    Vector requests = (Vector)sFocusChanges.remove(window);
    if (requests == null)
      return;
    for (int i = 0; i < requests.size(); i++) {
      UICommon common = (UICommon)requests.get(i);
      if ((common == null) || (common.getEventComponent() == null))
        continue;
      if (common.getEventComponent().isVisible()) {
        common.getEventComponent().requestFocus();
        if (((common instanceof FormCanvas)) && ((common.getEventComponent() instanceof FScrollBox)) && (common.getDispatcher().getFocusOwner() != null)) {
          Message message = Message.newMessage(common.getDispatcher().getFocusOwner(), 174, Boolean.FALSE);
          common.getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
          common.getDispatcher().setFocusOwner(null);
        }
      } else {
        Message message = Message.newMessage(common, 521, Boolean.TRUE);
        common.getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
      }
    }
  }

  /**
   * Drops the window's pending requests without sending any message.
   */
  public static final void removeDeferredRequestFocus(LWWindow window) {
    Vector requests = (Vector)sFocusChanges.remove(window);
  }

  /**
   * Unlike removeDeferredRequestFocus, this leaves the list in the map and enqueues a 521 TRUE
   * message for each request through this instance's dispatcher.
   */
  public final void clearDeferredRequestFocus(LWWindow window) {
    Vector requests = (Vector)sFocusChanges.get(window);
    if (requests != null)
      for (int i = 0; i < requests.size(); i++) {
        Message message = Message.newMessage((UICommon)requests.get(i), 521, Boolean.TRUE);
        getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
      }
  }

  /**
   * Walks up the parent chain from the component; returns null if there is no component or no
   * LWWindow ancestor.
   */
  public LWWindow getParentWindow() {
    Component component = null;
    for (component = getComponent(); (component != null) && (!(component instanceof LWWindow)); component = component.getParent());
    return (LWWindow)component;
  }

  public static final boolean isFocusHidden() {
    return sFocusHidden;
  }

  public static final Component getExpectedFocusIn() {
    return sExpectedFocusIn;
  }

  public static final Component getExpectedFocusOut() {
    return sExpectedFocusOut;
  }

  public static final void setExpectedFocusIn(Component component) {
    sExpectedFocusIn = component;
  }

  public static final void setExpectedFocusOut(Component component) {
    sExpectedFocusOut = component;
  }

  public static final void setFocusHidden(boolean hidden) {
    sFocusHidden = hidden;
  }

  /**
   * Focus requests, listener registration and destruction use this rather than getComponent, so a
   * subclass can point them at an inner component.
   */
  protected Component getEventComponent() {
    return getComponent();
  }

  /**
   * Returns true when the request was deferred. Without a parent window it does nothing and
   * returns false. An inactive or minimized window defers the request. An active window first
   * gives a modal ExtendedFrame time to activate. If the event component is not already the
   * window's focus owner, it tries to take focus and defers the request on failure.
   */
  private boolean updateFocus() {
    boolean deferred = false;
    LWWindow parentWindow = getParentWindow();
    if (parentWindow != null) {
      Component focusOwner = parentWindow.getFocusOwner();
      if ((parentWindow.isActive()) && (!parentWindow.isMinimized())) {
        if (((parentWindow instanceof ExtendedFrame)) && (parentWindow.isModal())) {
          FormWindow formWindow = ((ExtendedFrame)parentWindow).getHandler();
          Object lock = formWindow.activationLock();
          // give a modal window up to two seconds to finish activating
          synchronized (lock) {
            // The wait runs only if activation has not happened; it returns early when the lock is
            // notified, and an interrupt is ignored.
            if (!formWindow.isActivated()) {
              try {
                long startTime = System.currentTimeMillis();
                lock.wait(2000L);
              }
              catch (InterruptedException e) {
              }
            }
          }
        }
        // Compared against the focus owner read before the wait.
        if (getEventComponent() != focusOwner) {
          // Any older deferred request for any window is discarded, with a 521 message for each,
          // so only the newest request stays pending.
          clearDeferredItem();
          if (!isDeferredFocusRequest()) {
            // Outside a replay, queued inactive-applet requests are discarded the same way, each
            // answered with a 521 TRUE message.
            while (!sFocusChangesInactiveApplet.isEmpty()) {
              DeferredItem deferredItem = (DeferredItem)sFocusChangesInactiveApplet.get(0);
              if (deferredItem != null) {
                Message message = Message.newMessage(deferredItem.item, 521, Boolean.TRUE);
                getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
              }
              sFocusChangesInactiveApplet.removeElementAt(0);
            }
          }
          // A false result means focus cannot move now, so the request is remembered for this
          // window.
          if (!getEventComponent().requestFocusInWindow()) {
            deferRequestFocus(parentWindow, this);
            deferred = true;
          }
          // When focus has really moved here and the dispatcher still names another handler as
          // owner, that handler gets 174 FALSE and the owner is cleared.
          if ((LWComponent.getFocusedComponent() == getEventComponent()) && (getDispatcher().getFocusOwner() != this) && (getDispatcher().getFocusOwner() != null)) {
            Message message = Message.newMessage(getDispatcher().getFocusOwner(), 174, Boolean.FALSE);
            getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
            getDispatcher().setFocusOwner(null);
          }
        }
      } else {
        deferRequestFocus(parentWindow, this);
        deferred = true;
      }
    }
    return deferred;
  }

  /**
   * Empties sFocusChanges for every window and enqueues a 521 TRUE message, through this
   * instance's dispatcher, for each non-null request found.
   */
  public final void clearDeferredItem() {
    if (!sFocusChanges.isEmpty()) {
      Enumeration windows = sFocusChanges.keys();
      while (windows.hasMoreElements()) {
        LWWindow window = (LWWindow)windows.nextElement();
        Vector requests = (Vector)sFocusChanges.remove(window);
        if (requests != null)
          for (int i = 0; i < requests.size(); i++) {
            UICommon common = (UICommon)requests.get(i);
            if (common == null)
              continue;
            Message message = Message.newMessage(common, 521, Boolean.TRUE);
            getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
          }
      }
    }
  }

  /**
   * A handler that is itself a Component becomes the component and is hidden at once.
   */
  protected void setHandler(MessageHandler handler) {
    this.mHandler = handler;
    if ((this.mHandler instanceof Component))
      setComponent((Component)this.mHandler);
  }

  /**
   * Must run before other calls that use getDispatcher or getApplet, since both return null until
   * then; instantiate needs the dispatcher already set.
   */
  public synchronized void onCreate(Runform dispatcher, Message message) {
    this.mDispatcher = dispatcher;
    this.mMainApplet = this.mDispatcher.getApplet();
    this.mHandlerId = message.getHandlerId();
    instantiate(message);
  }

  /**
   * Stops early once mHandler becomes null during the loop. A ClassCastException prints message
   * FRM-92480 with the property's name and abandons the remaining properties.
   */
  public synchronized void onUpdate(Message message) {
    int size = message.size();
    for (int i = 0; (i < size) && (this.mHandler != null); i++) {
      int property = message.getPropertyAt(i);
      Object value = message.getValueAt(i);
      try {
        if (onUpdate(property, value))
          continue;
      } catch (ClassCastException e) {
        MessageGenerator errorMessageGenerator = getApplet().getErrorMessageGenerator();
        System.out.println(errorMessageGenerator.getMessage("FRM-92480", ID.getInstance(property).toString(), e.toString()));
        return;
      }
    }
  }

  public synchronized void onRegister(int id) {
    this.mHandler.onRegister(id);
  }

  /**
   * The view gets the first chance; if setFVP accepts the property the component path is skipped.
   * With no component it returns false.
   */
  public synchronized boolean onUpdate(int property, Object value) {
    boolean handled = false;
    if (this.mComponent != null) {
      if (setFVP(property, value))
        return true;
      handled = onComponentUpdate(property, value);
    }
    return handled;
  }

  /**
   * A null handler yields true, so properties sent after onDestroy are silently accepted.
   * Properties not listed here return false.
   */
  protected synchronized boolean onComponentUpdate(int property, Object value) {
    boolean handled = false;
    Object parent = null;
    if (this.mHandler == null)
      return true;
    switch (property) {
    case 129:
      this.mComponent.setName((String)value);
      this.mName = ((String)value);
      handled = true;
      break;
    case 134:
      doAddParent(((Integer)value).intValue());
      handled = true;
      break;
    case 135:
      this.mComponent.setLocation(((Point)value).x, ((Point)value).y);
      this.mPosition = ((Point)value);
      handled = true;
      break;
    // Properties 136 and 138 are accepted without any effect.
    case 136:
      handled = true;
      break;
    // The size is stored before resizing; a visible ScrollBox is validated so its layout follows
    // the new size at once.
    case 137:
      setSize((Point)value);
      this.mComponent.setSize(((Point)value).x, ((Point)value).y);
      if ((this.mComponent.isVisible()) && ((this.mComponent instanceof ScrollBox)))
        this.mComponent.validate();
      handled = true;
      break;
    case 138:
      handled = true;
      break;
    // This group of properties is accepted and ignored.
    case 139:
    case 141:
    case 142:
    case 143:
    case 151:
    case 154:
    case 155:
    case 156:
    case 157:
    case 158:
    case 159:
    case 160:
    case 161:
    case 162:
    case 164:
    case 166:
    case 167:
    case 168:
    case 169:
      handled = true;
      break;
    case 144:
      boolean enabled = ((Boolean)value).booleanValue();
      this.mComponent.setEnabled(enabled);
      handled = true;
      break;
    case 145:
      setEventMode(((Integer)value).intValue());
      handled = true;
      break;
    // The color index is stored in mFGColor inside the call argument. updatePattern then rebuilds
    // any pattern with the new colors but keeps the current fill when no pattern results.
    case 146:
      this.mComponent.setForeground(this.mHandler.getDispatcher().getColorEntry(this.mFGColor = ((Integer)value).intValue()));
      updatePattern(this.mComponent, false);
      handled = true;
      break;
    case 147:
      this.mComponent.setBackground(this.mHandler.getDispatcher().getColorEntry(this.mBGColor = ((Integer)value).intValue()));
      updatePattern(this.mComponent, false);
      handled = true;
      break;
    // resetFill is true here, so switching to "transparent" puts back the look-and-feel background
    // painter.
    case 148:
      this.mBGPattern = ((String)value);
      updatePattern(this.mComponent, true);
      handled = true;
      break;
    case 149:
      setFontIndex(((Integer)value).intValue());
      handled = true;
      break;
    case 150:
      setBordered(((Boolean)value).booleanValue());
      handled = true;
      break;
    case 152:
      setBorderBevel(((Byte)value).intValue());
      handled = true;
      break;
    case 165:
      setDirection(((Byte)value).byteValue());
      handled = true;
      break;
    // Retries a pattern that could not be built earlier for lack of colors, before the component
    // is shown.
    case 173:
      if (isPatternPending())
        updatePattern(this.mComponent, false);
      doShowComponent(((Boolean)value).booleanValue());
      handled = true;
      break;
    case 174:
      setFocusRequest(true);
      setServerFocusRequest(true);
      updateFocus();
      handled = true;
      break;
    case 177:
      moveAbove(((Integer)value).intValue());
      handled = true;
      break;
    // Removing and re-adding at index 0 moves the component to the top of its container's AWT
    // z-order.
    case 178:
      parent = this.mComponent.getParent();
      if (parent != null) {
        ((Container)parent).remove(this.mComponent);
        ((Container)parent).add(this.mComponent, 0);
      }
      handled = true;
      break;
    case 508:
      handled = true;
      break;
    case 509:
      handled = true;
      break;
    // Records this component as the expected focus-in and the other handler's component as the
    // expected focus-out only while updateFocus runs. If the other handler is not a UICommon, the
    // cast fails and neither is set.
    case 189:
      try {
        UICommon handler = (UICommon)getDispatcher().getHandler(((Integer)value).intValue());
        if (handler != null) {
          setExpectedFocusIn(getComponent());
          setExpectedFocusOut(handler.getComponent());
        }
      } catch (ClassCastException e) {
      }
      setFocusRequest(true);
      setServerFocusRequest(true);
      updateFocus();
      setExpectedFocusIn(null);
      setExpectedFocusOut(null);
      handled = true;
    }
    return handled;
  }

  /**
   * With a view and a known value, only properties 152 and 165 produce a result, as the Property's
   * integer id; any other property gives null. Without a view getFVP returns UNKNOWN, so the
   * component's own values are read.
   */
  public Object onGet(int property) {
    Object result = null;
    Object viewValue = getFVP(property);
    if ((getView() != null) && (viewValue != null) && (viewValue != Property.UNKNOWN)) {
      if ((property == 152) || (property == 165))
        result = new Integer(((Property)viewValue).toID());
    } else if ((this.mComponent != null) && (viewValue == Property.UNKNOWN))
      result = onComponentGet(property);
    return result;
  }

  /**
   * Property 402 carries a property name, which is looked up on the view only if it is registered.
   * Each result replaces the value in the same slot of the message, which serves as the reply.
   */
  public synchronized void onGet(Message message) {
    int size = message.size();
    for (int i = 0; i < size; i++) {
      int property = message.getPropertyAt(i);
      Object result = null;
      if (property == 402) {
        if (this.mView != null) {
          Object propertyName = message.getValueAt(i);
          if ((propertyName != null) && (ID.isRegistered((String)propertyName))) {
            ID id = ID.registerProperty((String)propertyName);
            result = this.mView.getProperty(id);
            if ((result instanceof Property))
              result = new Integer(((Property)result).toID());
          }
        }
      } else {
        result = onGet(property);
      }
      message.setValueAt(i, result);
    }
  }

  /**
   * Ignored before onCreate and after onDestroy. While a menu is open, or when the key is a menu
   * accelerator, this instance does not claim the key target.
   */
  public void keyPressed(KeyEvent event) {
    if ((getHandler() == null) || (getDispatcher() == null))
      return;
    if ((isMenuActive()) || (isMenuAccelerator(event))) {
      return;
    }
    sKeyEventTarget = this;
    keyPressedImpl(event);
  }

  /**
   * If another instance holds the target, this one claims it when the typed character matches its
   * mnemonic, ignoring case, or when it is a default ButtonItem and the character is Enter.
   * Without such a claim the event is consumed and keyTypedImpl is skipped.
   */
  public void keyTyped(KeyEvent event) {
    if ((getHandler() == null) || (getDispatcher() == null))
      return;
    if ((isMenuActive()) || (event.isConsumed())) {
      return;
    }
    if (sKeyEventTarget != this) {
      IView view = getView();
      if (view != null) {
        Object mnemonic = view.getProperty(ID.MNEMONIC);
        if (((mnemonic != null) && (Character.toUpperCase(event.getKeyChar()) == Character.toUpperCase(((Character)mnemonic).charValue()))) || (((this instanceof ButtonItem)) && (isDefaultButtonChar(event)) && (((Boolean)view.getProperty(ID.IS_DEFAULT)).booleanValue()))) {
          retargetKeyEvent(this);
        }
      }
    }
    if (sKeyEventTarget != this) {
      event.consume();
      return;
    }
    keyTypedImpl(event);
  }

  /**
   * On a non-target instance the release is consumed, except Enter on a default ButtonItem. This
   * instance then becomes the target, and keyReleasedImpl is skipped.
   */
  public void keyReleased(KeyEvent event) {
    if ((getHandler() == null) || (getDispatcher() == null))
      return;
    if (isMenuActive()) {
      return;
    }
    if (sKeyEventTarget != this) {
      // Short-circuiting means getView is queried only for a ButtonItem receiving Enter.
      if (((!(this instanceof ButtonItem)) || (!isDefaultButtonChar(event)) || (!((Boolean)getView().getProperty(ID.IS_DEFAULT)).booleanValue()))) {
        event.consume();
      }
      retargetKeyEvent(this);
      return;
    }
    keyReleasedImpl(event);
  }

  public void retargetKeyEvent(Object target) {
    sKeyEventTarget = target;
  }

  public Object getKeyEventTarget() {
    return sKeyEventTarget;
  }

  public static void setNeedScrollbarMouseReleasedEvent(MouseEvent event) {
    sNeedScrollbarMouseReleasedEvent = event;
  }

  public static MouseEvent getNeedScrollbarMouseReleasedEvent() {
    return sNeedScrollbarMouseReleasedEvent;
  }

  /**
   * These three hooks do nothing here; they run only on the instance holding the key target.
   */
  public void keyPressedImpl(KeyEvent event) {
  }

  public void keyTypedImpl(KeyEvent event) {
  }

  public void keyReleasedImpl(KeyEvent event) {
  }

  public void setEventMode(int eventMode) {
    this.mEventMode = eventMode;
  }

  public int getEventMode(int mask) {
    return this.mEventMode;
  }

  /**
   * VTextField and VButton also get the dispatcher's style for the index. Index 0 selects
   * LWComponent.DEFAULT_FONT; any other index is looked up in the dispatcher's font table.
   */
  public void setFontIndex(int fontIndex) {
    Component component = getComponent();
    this.mFontIndex = fontIndex;
    if ((component instanceof VTextField))
      ((VTextField)component).setStyle(getDispatcher().getStyle(fontIndex));
    if ((component instanceof VButton))
      ((VButton)component).setStyle(getDispatcher().getStyle(fontIndex));
    if (fontIndex == 0)
      component.setFont(LWComponent.DEFAULT_FONT);
    else
      component.setFont(getDispatcher().getFontEntry(fontIndex));
  }

  public int getFontIndex() {
    return this.mFontIndex;
  }

  public void setSize(Point size) {
    this.mSize = size;
  }

  public Point getSize() {
    return this.mSize;
  }

  /**
   * Positions and sizes come from the component's live bounds. For property 155, bounds (10, 20,
   * 100, 50) give Rectangle (0, 0, 100, 50). Property 139 always yields (0, 0), and unlisted
   * properties yield null.
   */
  private final Object onComponentGet(int property) {
    Object result = null;
    switch (property) {
    case 135:
      Rectangle locationBounds = this.mComponent.getBounds();
      result = new Point(locationBounds.x, locationBounds.y);
      break;
    case 136:
      result = getInnerSize();
      break;
    case 137:
      Rectangle sizeBounds = this.mComponent.getBounds();
      result = new Point(sizeBounds.width, sizeBounds.height);
      break;
    case 139:
      result = new Point(0, 0);
      break;
    case 146:
      result = new Integer(this.mFGColor);
      break;
    case 147:
      result = new Integer(this.mBGColor);
      break;
    case 148:
      result = this.mBGPattern;
      break;
    case 155:
      Rectangle areaBounds = this.mComponent.getBounds();
      result = new Rectangle(0, 0, areaBounds.width, areaBounds.height);
      break;
    case 129:
      result = this.mName;
      break;
    case 165:
      result = new Integer(this.mDirection);
    }

    return result;
  }

  /**
   * The order matters: detach the dispatcher listener, destroy the view, give focus to the parent
   * if this component holds global focus, then remove the component. Clearing the fields last
   * makes later messages fall into the null-handler paths.
   */
  public synchronized void onDestroy() {
    Component eventComponent = getEventComponent();
    Container parent;
    if ((eventComponent != null) && ((eventComponent instanceof LWComponent)))
      ((LWComponent)eventComponent).removeAnyEventListener(getDispatcher());
    if (getView() != null) {
      getView().destroy();
      this.mView = null;
    }
    if (this.mComponent != null) {
      parent = this.mComponent.getParent();
      if (parent != null) {
        if (((this.mComponent instanceof LWComponent)) && (((LWComponent)this.mComponent).hasGlobalFocus())) {
          parent.requestFocus();
        }
        if (parent != null)
          parent.remove(this.mComponent);
      }
    }
    this.mHandler = null;
    this.mComponent = null;
    this.mPosition = null;
    this.mSize = null;
    this.mName = null;
    this.mBGPattern = null;
  }

  public Message getFinalMessage() {
    return null;
  }

  public int getHandlerId() {
    return this.mHandlerId;
  }

  public int getHandlerClassId() {
    return this.mHandler.getHandlerClassId();
  }

  public Runform getDispatcher() {
    return this.mDispatcher;
  }

  /**
   * Each pair is stored in turn, so with several pairs the last value is the one getProperty
   * returns.
   */
  public void onClientGetReturn(Message message) {
    int size = message.size();
    for (int i = 0; i < size; i++)
      onClientGetReturn(message.getPropertyAt(i), message.getValueAt(i));
  }

  protected void onClientGetReturn(int property, Object value) {
    this.mClientGetReturned = true;
    this.mClientGetReturnValue = value;
  }

  public void listProperties(PrintStream stream, String prefix) {
  }

  /**
   * Finds both components in this component's parent, using -2 as the not-found mark. Nothing
   * changes if either is missing or if this component is already directly before the other. With
   * this component at index 4 and the other at 1, this component moves to index 1 and the other
   * shifts to 2. The parent must be an LWComponent for the cast below.
   */
  private final void moveAbove(int handlerId) {
    int otherIndex = -2;
    int ownIndex = -2;
    UICommon other = (UICommon)getDispatcher().getHandler(handlerId);
    Component otherComponent = other.getComponent();
    Component ownComponent = getComponent();
    Container container = ownComponent.getParent();
    int count = container.getComponentCount();
    for (int i = 0; i < count; i++) {
      Component child = container.getComponent(i);
      if (child == ownComponent)
        ownIndex = i;
      if (child == otherComponent)
        otherIndex = i;
      if ((ownIndex != -2) && (otherIndex != -2))
        break;
    }
    if ((ownIndex != -2) && (otherIndex != -2) && (ownIndex + 1 != otherIndex)) {
      LWComponent focusedComponent = LWComponent.getFocusedComponent();
      setFocusHidden(true);
      container.setComponentZOrder(ownComponent, otherIndex);
      ((LWComponent)container).refreshComponentOrder(ownComponent, otherIndex);
      if (focusedComponent != null) {
        Component ancestor;
        // The loop reaches ownComponent only when the focused component lies inside it; in that
        // case the focused component is asked for focus again after the reorder.
        for (ancestor = focusedComponent.getParent(); (ancestor != null) && (ancestor != ownComponent); ancestor = ancestor.getParent());
        if (ancestor != null)
          focusedComponent.requestFocus();
      }
      setFocusHidden(false);
    }
  }

  /**
   * Turning the border off also passes bevel 0 to setBorderBevel, which does nothing in this
   * class.
   */
  protected void setBordered(boolean bordered) {
    this.mBordered = bordered;
    if (!bordered)
      setBorderBevel(0);
  }

  public boolean isBordered() {
    return this.mBordered;
  }

  protected void setBorderWidth(byte borderWidth) {
    this.mBorderWidth = borderWidth;
  }

  public byte getBorderWidth() {
    return this.mBorderWidth;
  }

  /**
   * One CharEchoFilter showing '*' is created on first use and shared by all callers.
   */
  public static DisplayStringFilter getPasswordFilter() {
    if (sPasswordFilter == null)
      sPasswordFilter = new CharEchoFilter('*');
    return sPasswordFilter;
  }

  protected void setBorderBevel(int bevel) {
  }

  /**
   * A FormWindow parent adds nothing. A FormCanvas parent supplies its panel, another UICommon its
   * component, and any other handler is used directly as the Container. A TabControl parent does
   * not receive the component here.
   */
  public void doAddParent(int handlerId) {
    MessageHandler parentHandler = this.mHandler.getDispatcher().getHandler(handlerId);
    Object panel = null;
    if ((parentHandler instanceof FormWindow))
      return;
    if ((parentHandler instanceof FormCanvas))
      panel = ((FormCanvas)parentHandler).getPanel();
    else if ((parentHandler instanceof UICommon))
      panel = (Container)((UICommon)parentHandler).getComponent();
    else
      panel = (Container)parentHandler;
    if (!(parentHandler instanceof TabControl))
      ((Container)panel).add(this.mComponent);
  }

  protected void doShowComponent(boolean visible) {
    this.mComponent.setVisible(visible);
  }

  /**
   * For a Container with insets the insets are subtracted: bounds 200x100 with insets of 5 on
   * every side give (190, 90). In every other case the full bounds size is returned.
   */
  private final Object getInnerSize() {
    String prefix = this.mHandler.getClass().getName() + ".onComponentGet(): ";
    Object innerSize;
    if ((this.mComponent instanceof Container)) {
      Rectangle bounds = this.mComponent.getBounds();
      if (this.mInsets == null)
        innerSize = new Point(bounds.width, bounds.height);
      else {
        int width = bounds.width - this.mInsets.left - this.mInsets.right;
        int height = bounds.height - this.mInsets.top - this.mInsets.bottom;
        innerSize = new Point(width, height);
      }
    } else {
      Rectangle bounds = this.mComponent.getBounds();
      innerSize = new Point(bounds.width, bounds.height);
    }
    return innerSize;
  }

  /**
   * Requires a view. While locked, setFVP for property 147 updates mBGColor and the pattern, but
   * returns true before the view's background changes.
   */
  public final void lockBackground(Color color) {
    this.mLocked = true;
    this.mLockedColor = color;
    this.mView.setProperty(ID.BACKGROUND, color);
    if (this.mBGPattern != null)
      this.mView.setProperty(ID.BGPATTERN, createPattern());
  }

  /**
   * Restores the view background from the stored color index, which may have changed while the
   * background was locked.
   */
  public final void unlockBackground() {
    this.mLocked = false;
    this.mView.setProperty(ID.BACKGROUND, getDispatcher().getColorEntry(this.mBGColor));
    if (this.mBGPattern != null)
      this.mView.setProperty(ID.BGPATTERN, createPattern());
  }

  public void addAnyEventListener(AnyEventListener listener) {
    Component eventComponent = getEventComponent();
    if ((eventComponent instanceof LWComponent))
      ((LWComponent)eventComponent).addAnyEventListener(listener);
  }

  /**
   * Sends a type 7 message and blocks. The value stays Property.UNKNOWN if no onClientGetReturn
   * arrives before the send returns. The method is synchronized so that concurrent gets on one
   * instance do not share the return slot.
   */
  public synchronized Object getProperty(int property, Object value) {
    Runform dispatcher = getDispatcher();
    Message message = Message.newMessage((byte)7, getHandlerClassId(), getHandlerId());
    message.add(property, value);
    this.mClientGetReturned = false;
    this.mClientGetReturnValue = Property.UNKNOWN;
    dispatcher.onMessage(message, Runform.SEND_BLOCK);
    return this.mClientGetReturnValue;
  }

  public synchronized Object getProperty(int property) {
    return getProperty(property, null);
  }

  /**
   * Sends a type 8 message with the value and blocks until the dispatcher returns; nothing is read
   * back.
   */
  public synchronized void setProperty(int property, Object value) {
    Runform dispatcher = getDispatcher();
    Message message = Message.newMessage((byte)8, getHandlerClassId(), getHandlerId());
    message.add(property, value);
    dispatcher.onMessage(message, Runform.SEND_BLOCK);
  }

  public final IView getView() {
    return this.mView;
  }

  protected void init() {
  }

  protected Class getDefaultClass() {
    return null;
  }

  /**
   * The first entry with property 397 names the view class. A load failure is printed and
   * getDefaultClass is used instead, and with no class at all no view is made. If the class is not
   * an IView, the default class is instantiated and given the name as "beanName". init runs before
   * the view's init. Any failure is printed and may leave mView null.
   */
  private void instantiate(Message message)
  {
    String className = null;
    Class viewClass = null;
    Object instance = null;
    int size = message.size();
    int i = 0;
    while (i < size) {
      if ((message.size() <= 0) || (message.getPropertyAt(i) != 397)) {
        i++;
        continue;
      }
      className = (String)message.getValueAt(i);
      try {
        viewClass = Class.forName(className);
      } catch (Exception e) {
        e.printStackTrace();
      }
      break;
    }
    if (viewClass == null)
      viewClass = getDefaultClass();
    if (viewClass != null)
      try {
        instance = viewClass.newInstance();
        if ((instance instanceof IView))
          this.mView = ((IView)instance);
        else {
          this.mView = ((IView)getDefaultClass().newInstance());
          this.mView.setProperty(ID.registerProperty("beanName"), className);
        }
        init();
        this.mView.init(this);
      } catch (Exception e) {
        e.printStackTrace();
      }
  }

  /**
   * Returns UNKNOWN with no view; onGet and getProperty use that to route to the component or the
   * server.
   */
  public final Object getFVP(ID id)
  {
    return this.mView == null ? Property.UNKNOWN : this.mView.getProperty(id);
  }

  public final Object getFVP(int property) {
    return getFVP(ID.getInstance(property));
  }

  /**
   * Requires a view and a Boolean value for the property.
   */
  public final boolean isFVP(ID id) {
    return ((Boolean)this.mView.getProperty(id)).booleanValue();
  }

  public final boolean isFVP(int property) {
    return isFVP(ID.getInstance(property));
  }

  /**
   * Returns false with no view, so onUpdate falls back to the component. A numeric value is first
   * reduced to an int, and any other value gives 0. Most cases convert the wire value into the
   * view's type and end in the final view setProperty, whose result is returned. Deferred focus,
   * locked background and unreachable focus targets return true early.
   */
  public final boolean setFVP(ID id, Object value) {
    if (this.mView == null)
      return false;
    int intValue;
    if ((value instanceof Number))
      intValue = ((Number)value).intValue();
    else {
      intValue = 0;
    }
    switch (id.toID()) {
    // Before an item that holds focus is disabled, focus goes to its parent window or to the
    // desktop, then back to the dispatcher's focus owner if that is another item.
    case 144:
      ComponentItem focusOwner = getDispatcher().getFocusOwner();
      boolean enabled = ((Boolean)value).booleanValue();
      LWWindow parentWindow = null;
      DesktopContainer desktop = null;
      Component component = getComponent();
      if ((!enabled) && ((this == focusOwner) || (((component instanceof LWComponent)) && (((LWComponent)component).hasWindowFocus())))) {
        parentWindow = getParentWindow();
        if (parentWindow != null)
          parentWindow.requestFocus();
        else {
          desktop = getApplet().getDesktop();
          if (desktop != null)
            desktop.requestFocus();
        }
        if ((focusOwner != null) && (focusOwner != this))
          focusOwner.getComponent().requestFocus();
      }
      break;
    case 115:
      value = Alignment.getInstance(intValue);
      break;
    case 140:
      // The wire value is a Byte and is passed on as the matching char.
      value = new Character((char)((Byte)value).byteValue());
      break;
    // The index becomes a font entry for the view, and text fields and buttons also receive the
    // matching style.
    case 149:
      value = this.mHandler.getDispatcher().getFontEntry(intValue);
      if ((getComponent() instanceof VTextField))
        ((VTextField)getComponent()).setStyle(getDispatcher().getStyle(intValue));
      if ((getComponent() instanceof VButton))
        ((VButton)getComponent()).setStyle(getDispatcher().getStyle(intValue));
      break;
    // When a pattern exists, the view gets the new color before the pattern is rebuilt so that the
    // pattern uses it; the final setProperty sets the color again.
    case 146:
      value = this.mHandler.getDispatcher().getColorEntry(intValue);
      if (this.mFGColor != intValue) {
        this.mFGColor = intValue;
        if (this.mBGPattern != null) {
          this.mView.setProperty(id, value);
          this.mView.setProperty(ID.BGPATTERN, createPattern());
        }
      }
      break;
    case 147:
      value = this.mHandler.getDispatcher().getColorEntry(intValue);
      if (this.mBGColor != intValue) {
        this.mBGColor = intValue;
        if (this.mBGPattern != null) {
          if (!this.mLocked)
            this.mView.setProperty(id, value);
          this.mView.setProperty(ID.BGPATTERN, createPattern());
        }
      }
      // While locked the method returns before the final view update, so the locked color stays.
      if (this.mLocked) return true; break;
    case 148:
      this.mBGPattern = ((String)value);
      value = createPattern();
      break;
    case 152:
      value = BorderBevel.getInstance(intValue);
      break;
    // Focus requests from a ComponentItem while the applet's parent window is inactive are queued
    // instead. Otherwise the component must be displayable, a radio button must be visible, a tab
    // panel's parent must be visible, and the component must not already own focus. When
    // updateFocus defers, the view receives FALSE; when the conditions fail, a 521 TRUE message is
    // enqueued and the view is not touched.
    case 174:
      if (((this instanceof ComponentItem)) && (!getApplet().isParentWindowActive())) {
        deferRequestFocusForInactiveApplet(this, value);
        return true;
      }
      ComponentItem item = (ComponentItem)this;
      if ((getComponent().isDisplayable())
          && ((!(this instanceof RadioButtonItem)) || (getComponent().isVisible()))
          && ((!item.isParentTabPanel()) || (getComponent().getParent() == null) || (getComponent().getParent().isVisible()))
          && (!isFocusRequestOnFocusOwner())) {
        setFocusRequest(true);
        setServerFocusRequest(true);
        if (updateFocus())
          value = Boolean.FALSE;
        break;
      }
      Message message = Message.newMessage(this, 521, Boolean.TRUE);
      getDispatcher().onMessage(message, Runform.SEND_ENQUEUE);
      return true;
    case 199:
      value = CaseRestriction.getInstance(intValue);
      break;
    case 173:
      if (isPatternPending())
        mView.setProperty(ID.BGPATTERN, createPattern());
      break;
    // Only the first character of the string is kept.
    case 551:
      value = new Character(((String)value).charAt(0));
      break;
    case 208:
      value = WrapStyle.getInstance(intValue);
      break;
    case 165:
      value = LanguageDirection.getInstance(intValue);
      break;
    case 387:
      value = ImageScrollPolicy.getInstance(intValue);
      break;
    // The handler id is replaced by the component of that PopupHelpItem handler.
    case 410:
      int helpHandlerId = ((Integer)value).intValue();
      value = ((PopupHelpItem)getDispatcher().getHandler(helpHandlerId)).getComponent();
      break;
    // The finally block runs on every path, so the view always receives ID.FOCUS with TRUE and
    // both focus request flags are set. Unlike onComponentUpdate, the expected focus in and out
    // components are left set here.
    case 189:
      try {
        UICommon handler = (UICommon)getDispatcher().getHandler(((Integer)value).intValue());
        if (handler != null) {
          setExpectedFocusIn(getComponent());
          setExpectedFocusOut(handler.getComponent());
        }
      } catch (ClassCastException e) {
        id = ID.FOCUS;
        value = Boolean.TRUE;
        setFocusRequest(true);
        setServerFocusRequest(true);
      }
      finally {
        id = ID.FOCUS;
        value = Boolean.TRUE;
        setFocusRequest(true);
        setServerFocusRequest(true);
      }
    }

    return this.mView.setProperty(id, value);
  }

  public boolean setFVP(int property, Object value) {
    return setFVP(ID.getInstance(property), value);
  }

  /**
   * Uses the view's current foreground and background colors; requires a view.
   */
  private Image createPattern() {
    return createPattern((Color)getView().getProperty(ID.FOREGROUND), (Color)getView().getProperty(ID.BACKGROUND));
  }

  /**
   * Clears the pending flag on every call. null or "transparent" yields null. A missing color
   * marks the pattern as pending and yields null. Otherwise the shared PatternProducer is tried
   * first, then the applet's custom image of that name.
   */
  protected Image createPattern(Color foreground, Color background)
  {
    this.mPatternPending = false;
    if ((this.mBGPattern == null) || ("transparent".equals(this.mBGPattern)))
      return null;
    if (this.mPatternProducer == null)
      this.mPatternProducer = PatternProducer.getProducer(getApplet());
    if ((foreground == null) || (background == null)) {
      this.mPatternPending = true;
      return null;
    }
    Image pattern = this.mPatternProducer.getPattern(this.mBGPattern, foreground, background);
    if (pattern != null)
      return pattern;
    return getApplet().getCustomImage(this.mBGPattern);
  }

  /**
   * Only LWComponents are changed. A pattern is tiled as the fill; without one, the fill changes
   * only when resetFill asks for the look-and-feel default.
   */
  protected void updatePattern(Component component, boolean resetFill)
  {
    if ((component instanceof LWComponent)) {
      LWComponent lwComponent = (LWComponent)component;
      Image pattern = createPattern(component.getForeground(), component.getBackground());
      if (pattern != null)
        lwComponent.setFill(new PainterTiler(new FixedImagePainter(pattern)));
      else if (resetFill)
        lwComponent.setFill(UIManager.getPainter(LookAndFeel.BACKGROUND_PAINTER));
    }
  }

  protected final boolean isPatternPending() {
    return this.mPatternPending;
  }

  public Main getApplet() {
    return this.mMainApplet;
  }

  /**
   * These IObject operations always throw FException.
   */
  public void addListener(Class listenerClass, EventListener listener)
    throws FException
  {
    throw new FException(0, "", "", 0, false);
  }

  public void addProperty(ID id)
    throws FException
  {
    throw new FException(0, "", "", 0, false);
  }

  public IObject findObject(Class objectClass, String name)
    throws FException
  {
    throw new FException(0, "", "", 0, false);
  }

  /**
   * The view is asked first; an unknown value is then fetched from the server with a blocking get,
   * and FException is thrown if it is still unknown.
   */
  public Object getProperty(ID id)
    throws FException {
    Object value = getFVP(id);
    if (value == Property.UNKNOWN)
      value = getProperty(id.toID());
    if (value != Property.UNKNOWN)
      return value;
    throw new FException(0, "", "", 0, false);
  }

  public void removeListener(Class listenerClass, EventListener listener)
    throws FException
  {
    throw new FException(0, "", "", 0, false);
  }

  public void removeProperty(ID id)
    throws FException
  {
    throw new FException(0, "", "", 0, false);
  }

  public void setProperty(ID id, Object value)
    throws FException
  {
    setProperty(id.toID(), value);
  }

  /**
   * These applet-context methods forward to the Main applet; appletResize ignores the request.
   */
  public boolean isActive()
  {
    return getApplet().isActive();
  }

  public URL getDocumentBase()
  {
    return getApplet().getDocumentBase();
  }

  public URL getCodeBase()
  {
    return getApplet().getCodeBase();
  }

  public String getParameter(String name)
  {
    return getApplet().getParameter(name);
  }

  public AppletContext getAppletContext()
  {
    return getApplet().getAppletContext();
  }

  public void appletResize(int width, int height)
  {
  }

  /**
   * Returns true when a popup menu is a direct child of the top container (separate frame or
   * applet), any FormMenu popup is showing, the main frame is reshaping, the menu bar has a
   * selected item, or the system menu of the desktop's window 0 has one. In SDI mode the main
   * frame's menu bar is used, otherwise its "mdiMenuBar" client property.
   */
  private boolean isMenuActive()
  {
    Object frame;
    if (getApplet().useSeparateFrame())
      frame = getApplet().getFrame();
    else {
      frame = getApplet();
    }
    Component[] components = ((Container)frame).getComponents();
    for (int i = 0; i < components.length; i++) {
      if ((components[i] instanceof LWPopupMenu))
        return true;
    }

    boolean active = FormMenu.isAnyPopupShowing();
    if (!active) {
      Runform dispatcher = getDispatcher();
      LWWindow mainFrame = dispatcher.getFrame();
      if (mainFrame == null)
        return active;
      if (mainFrame.isReshaping()) {
        return true;
      }
      LWMenuBar menuBar;
      if (dispatcher.isSDIMode())
        menuBar = mainFrame.getMenuBar();
      else
        menuBar = (LWMenuBar)mainFrame.getClientProperty("mdiMenuBar");
      if ((menuBar != null) && (menuBar.getSelectedItem() != null))
        active = true;
      LWWindow window = getApplet().getDesktop().getWindow(0);
      if (window != null) {
        // The system menu bar is found once in the window's TitleBar and cached as a client
        // property for later calls.
        LWMenuBar systemMenuBar = (LWMenuBar)window.getClientProperty("SystemMenuProperty");
        Component component;
        if (systemMenuBar == null) {
          int count = window.getComponentCount();
          for (int i = 0; i < count; i++) {
            component = window.getComponent(i);
            if ((component instanceof TitleBar)) {
              systemMenuBar = ((TitleBar)component).getSystemMenuBar();
              window.putClientProperty("SystemMenuProperty", systemMenuBar);
              break;
            }
          }
        }
        if ((systemMenuBar != null) && (systemMenuBar.getSelectedItem() != null))
          active = true;
      }
    }
    return active;
  }

  /**
   * Builds a KeyStroke from the key code and modifiers and looks it up in the accelerators of the
   * parent window's menu. A NullPointerException along the chain leaves the menu null, so the key
   * is not treated as an accelerator.
   */
  private boolean isMenuAccelerator(KeyEvent event) {
    boolean accelerator = false;
    KeyStroke stroke = new KeyStroke(event.getKeyCode(), InputEventUtils.getMods(event));
    FormMenu menu = null;
    try
    {
      menu = ((ExtendedFrame)getParentWindow()).getHandler().getMenu();
    } catch (NullPointerException e) {
    }
    if ((menu != null) && (menu.getMenuInfo() != null) && (menu.getMenuInfo().getAccelerators().containsKey(stroke)))
    {
      accelerator = true;
    }
    return accelerator;
  }

  /**
   * The second null check inside the lock stops two threads from both loading the icon.
   */
  public Image getDefaultFrameIcon() {
    if (mFrameIcon == null) {
      synchronized (UICommon.class) {
        if (mFrameIcon == null) {
          mFrameIcon = getApplet().getDefaultImage("frame");
        }
      }
    }
    return mFrameIcon;
  }

  /**
   * Always false on any thread whose name does not end with "engine.Main".
   */
  public static boolean isFocusRequest() {
    if (!Thread.currentThread().getName().endsWith("engine.Main")) {
      return false;
    }
    return sFocusRequest;
  }

  public static void setFocusRequest(boolean focusRequest) {
    sFocusRequest = focusRequest;
  }

  public boolean isServerFocusRequest() {
    return mServerFocusRequest;
  }

  public void setServerFocusRequest(boolean serverFocusRequest) {
    mServerFocusRequest = serverFocusRequest;
  }

  /**
   * Both carriage return and line feed count as Enter.
   */
  private boolean isDefaultButtonChar(KeyEvent event)
  {
    if ((event.getKeyChar() != '\r') && (event.getKeyChar() != '\n')) {
      return false;
    }
    return true;
  }

  /**
   * Forwards the remove flag only to FScrollBox and FormsTabPanel components; any other component
   * is left untouched.
   */
  private void doRemoveNotify(Component component, boolean remove)
  {
    if ((component instanceof FScrollBox)) {
      FScrollBox scrollBox = (FScrollBox)component;
      scrollBox.doRemoveNotify(remove);
    } else if ((component instanceof FormsTabPanel)) {
      FormsTabPanel tabPanel = (FormsTabPanel)component;
      tabPanel.doRemoveNotify(remove);
    }
  }

  /**
   * For a JavaContainer, the nearest IView above the window's focus owner must be this component,
   * and a parent window is required. For any other handler the window's focus owner must be this
   * component.
   */
  private boolean isFocusRequestOnFocusOwner()
  {
    boolean onFocusOwner = false;
    if ((this instanceof JavaContainer)) {
      IView parentView = getParentView(getParentWindow().getFocusOwner());
      if ((parentView != null) && (parentView == getComponent()))
        onFocusOwner = true;
    }
    else if ((getParentWindow() != null) && (getParentWindow().getFocusOwner() == getComponent())) {
      onFocusOwner = true;
    }
    return onFocusOwner;
  }

  /**
   * Starts from the component itself, so a component that is an IView returns itself; returns null
   * if no IView is on the chain.
   */
  public IView getParentView(Component component)
  {
    Object current = component;
    while ((current != null) && (!(current instanceof IView)))
      current = ((Component)current).getParent();
    return (IView)current;
  }

  private void setDeferredFocusRequest(boolean deferredFocusRequest) {
    mDeferredFocusRequest = deferredFocusRequest;
  }

  private boolean isDeferredFocusRequest()
  {
    return mDeferredFocusRequest;
  }
  /**
   * Pairs a handler with the value of its focus request for replay; created through common.new, so
   * it is bound to that instance.
   */
  private class DeferredItem {
    private UICommon item;
    private Object value;

    private DeferredItem(UICommon item, Object value) {
      this.item = item;
      this.value = value;
    }
  }
}
