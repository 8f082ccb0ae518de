/*
 * Connects a runtime dispatcher to one on-screen lightweight frame. onCreate builds the
 * ExtendedFrame, attaches listeners and applies the initial properties through onUpdate, which
 * switches on property codes to change the frame. The AWT and bean callbacks turn user actions
 * such as moves, resizes, activation, minimizing and close attempts into Messages sent back to the
 * dispatcher, either blocking or enqueued. When the type update marks the window as the root,
 * window-level properties go to the applet's Frame instead. Static "expected" slots shared by all
 * windows suppress echo events for changes the dispatcher itself ordered. Menus and smart bars are
 * rebuilt lazily through a dirty flag when the window is shown or activated.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.PrintStream;
import java.util.EventObject;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.DesktopModalStyle;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.SmartBar;
import oracle.forms.ui.mdi.MDIContainer;

public class FormWindow extends UICommon implements ComponentListener,
		PropertyChangeListener, VetoableChangeListener, WindowStateListener {
	/**
	 * Compared against an item's handler class id during focus restoration, so such an item is
	 * handled like a text area or image item when its component is a ScrollBox.
	 */
	public final static int HANDLER_TREE = 274;
	/**
	 * Static, so the id stored by onRegister and returned by getHandlerClassId is shared by every
	 * instance.
	 */
	private static int sHandlerClassId = 0;
	private ExtendedFrame mWindow = null;
	private int mMenuId = 0;
	private FormMenu mMenu = null;
	/**
	 * Set when a new menu id arrives. createMenu rebuilds only while this is true, and show or
	 * activation calls createMenu for a pending rebuild.
	 */
	private boolean mMenuDirty = false;
	/**
	 * Set once vetoableChange sees a "closed" attempt. After that, deactivation no longer calls
	 * loseFocus on the frame.
	 */
	private boolean mWindowClosing = false;
	/**
	 * Until content is set, componentResized drops events that report a zero width or height.
	 */
	private boolean mContentSet = false;
	protected FormCanvas mContent = null;
	protected SmartBar mHSmartBar = null;
	protected SmartBar mVSmartBar = null;
	/**
	 * Each of the three slots holds the component whose next matching event must not be reported
	 * back, because the dispatcher caused the change itself. The matching callback consumes the
	 * slot and clears it to null.
	 */
	private static Component sExpectedComponentShown = null;
	private static Component sExpectedWindowActivated = null;
	private static Component sExpectedWindowDeactivated = null;
	/**
	 * The first componentHidden only sets this flag. Only later hidden events send a visibility
	 * message.
	 */
	private boolean mInitialHiddenReceived = false;
	/**
	 * While false, vetoableChange vetoes every close. onDestroy sets it before disposing the
	 * frame.
	 */
	private boolean mAllowClose = false;
	private final static int TYPE_ROOT = 1;
	/**
	 * Non-null only after a type update equal to TYPE_ROOT. From then on, onUpdate routes to
	 * onUpdateRoot and the callbacks track this Frame.
	 */
	private Frame mRoot;
	private Integer mType;
	/**
	 * Counts non-root resize events that get past the minimized check. sendResizedEvent drops the
	 * events while this count is at most 2.
	 */
	private int mResizeCount = 0;

	/*
	 * synchronization object used to sync window activation
	 */
	private Object mActivationLock = new Object();
	/*
	 * sync flag to track if window is already activated or not
	 */
	private boolean mIsActivated = false;
	/**
	 * indicates that window activation is in progress
	 */
	private boolean mDialogThreadSync = false;

	/**
	 * The callbacks below test getHandler() for null and skip all work in that case.
	 */
	public FormWindow() {
		setHandler(this);
	}

	/**
	 * Creates the frame with the applet's title-less mode flag, sets it as this handler's
	 * component, adds it to the desktop and listens to it. These four listeners are removed again
	 * when the window becomes the root, and in onDestroy. pack() gives the frame its preferred
	 * size before any size update arrives.
	 */
	protected void createComponent() {
		mWindow = new ExtendedFrame(this, getApplet().isWindowModeTitleLess());
		setComponent(mWindow); // Set the Component
		getApplet().getDesktop().addWindow(mWindow, false);
		mWindow.addComponentListener(this);
		mWindow.addKeyListener(this);
		mWindow.addPropertyChangeListener(this);
		mWindow.addVetoableChangeListener(this);
        mWindow.pack();
	}

	/**
	 * Casts whatever getComponent() returns, which is the frame set in createComponent.
	 */
	protected final ExtendedFrame getWindow() {
		return (ExtendedFrame) (getComponent());
	}

	protected FormCanvas getContent() {
		return mContent;
	}

	/**
	 * Rebuilds the menu bar and the two smart bars from the MenuInfo handler registered under
	 * mMenuId. Existing menu bars and toolbars are passed in so they can be reused. Only
	 * MenuInfo's hasHBar and hasVBar decide whether a bar is kept: when a bar is absent,
	 * setHBar(null) or setVBar(null) removes the current one. An Error is thrown when MenuInfo
	 * reports a bar but the factory returns null.
	 */
	public void createMenu() {
		if (mMenuDirty) {
			String CBT = null;
			// Cleared before the lookup, so a missing MenuInfo does not cause a retry on every
			// activation.
			mMenuDirty = false;
			MenuInfo menu = (MenuInfo) getDispatcher().getHandler(mMenuId);
			if (menu != null) {
				LWMenuBar currentMenu;

				// Only an LWMenuBar top menu is handed back for reuse. Any other kind is passed as
				// null.
				if (mMenu == null || !(mMenu.getTopMenu() instanceof LWMenuBar))
					currentMenu = null;
				else
					currentMenu = (LWMenuBar) mMenu.getTopMenu();

				FormMenu formMenu = menu.createUIMenu(this, currentMenu);

				// A null result keeps the current menu, because setMenu dereferences its argument.
				if (formMenu != null)
					setMenu(formMenu);

				SmartBar hBar = null;
				ToolBar hToolBar = null;
				if (menu.hasHBar()) {
					hBar = getHBar();
					if (hBar == null)
						hToolBar = null;
					else
						hToolBar = hBar.getToolBar();

					// The existing horizontal toolbar, or null, is passed to the factory together
					// with true for horizontal.
					hBar = menu.createSmartBar(this, hToolBar, true);
					if (hBar == null)
						throw new Error(CBT
								+ "WINDOW_MENU:Unable to create Hor smartbar for: " + this);
				}

				setHBar(hBar);

				SmartBar sBar = null;
				if (menu.hasVBar()) {
					sBar = getVBar();
					ToolBar vToolBar;
					if (sBar == null)
						vToolBar = null;
					else
						vToolBar = sBar.getToolBar();

					sBar = menu.createSmartBar(this, vToolBar, false);
					if (sBar == null)
						throw new Error(CBT
								+ "WINDOW_MENU:Unable to create Ver smartbar for: " + this);
				}

				setVBar(sBar);
			}
		}
	}

	protected void setLWMenuBar(LWMenuBar menu) {
		getWindow().setLWMenuBar(menu);
	}

	// Apply menu to window
	final void setMenu(FormMenu menu) {
		FormMenu oldMenu = mMenu;
		if (oldMenu != null) {
			if (oldMenu.getMenuInfo() != null) {
				oldMenu.destroy();
			}
		}

		mMenu = menu;

		if (menu.getTopMenu() instanceof LWMenuBar) {
			LWMenuBar lwmenu = (LWMenuBar) menu.getTopMenu();
			setLWMenuBar(lwmenu);
			setAsMyDirection(lwmenu);
		}
	}

	public FormMenu getMenu() {
		return mMenu;
	}

	// Apply SmartBar to window
	protected void setHBar(SmartBar sb) {
		SmartBar oldBar = getHBar();
		if (oldBar != null) {
			if (oldBar.getMenuInfo() != null) {
				oldBar.destroy();
			}
		}

		mHSmartBar = sb;

		ToolBar tb = null;
		if (sb != null) {
			tb = sb.getToolBar();
		}

		setAsMyDirection(tb);
		getWindow().setHorizontalSmartBar(tb);
	}

	public SmartBar getHBar() {
		return mHSmartBar;
	}

	// Apply SmartBar to window
	protected void setVBar(SmartBar sb) {
		SmartBar oldBar = getVBar();
		if (oldBar != null) {
			if (oldBar.getMenuInfo() != null) {
				oldBar.destroy();
			}
		}

		mVSmartBar = sb;

		ToolBar tb = null;
		if (sb != null) {
			tb = sb.getToolBar();
		}
		getWindow().setVerticalSmartBar(tb);
	}

	public SmartBar getVBar() {
		return mVSmartBar;
	}

	// Apply canvas
	protected void setContent(FormCanvas content) {
		mContent = content;
		mContentSet = true;

		getWindow().addToContent(mContent);
		setAsMyDirection(mContent);
	}

	/**
	 * A null canvas passes a null panel, which clears the vertical toolbar. The next two setters
	 * follow the same rule.
	 */
	protected void setVerticalToolbar(FormCanvas fc) {
		DrawnPanel panel = null;
		if (fc != null)
			panel = fc.getPanel();

		getWindow().setVerticalToolbar(panel);
	}

	protected void setHorizontalToolbar(FormCanvas fc) {
		DrawnPanel panel = null;
		if (fc != null)
			panel = fc.getPanel();
		getWindow().setHorizontalToolbar(panel);
	}

	protected void setStatusBar(FormCanvas fc) {
		DrawnPanel panel = null;
		if (fc != null)
			panel = fc.getPanel();
		getWindow().setStatusBar(panel);

		setAsMyDirection(fc);
	}

	/**
	 * Sends message 247 with the activation state. Activation clears the flush queue first and is
	 * sent blocking. Deactivation is enqueued and then sets the flush.
	 */
	protected void sendActivatedEvent(boolean active) {
		Message msg = Message.newMessage(this, 247,
				(active ? Boolean.TRUE : Boolean.FALSE));

		if (active) {
			getDispatcher().getFlushQueue().clearFlush();
		}

		getDispatcher().onMessage(msg, active ? Runform.SEND_BLOCK : Runform.SEND_ENQUEUE);
		if (!active) {
			getDispatcher().getFlushQueue().setFlush();
		}
	}

	/**
	 * Passes the new direction to the content canvas, the menu bar and the horizontal toolbar when
	 * each exists.
	 */
	protected void setDirection(byte direction) {
		super.setDirection(direction);
		if (mContent != null) {
			mContent.setDirection(getDirection());
		}
		if (mMenu != null && mMenu.getTopMenu() instanceof LWMenuBar) {
			((LWMenuBar) mMenu.getTopMenu())
					.setReadingDirection(getLWDirection(direction));
		}
		if (mHSmartBar != null) {
			setAsMyDirection(mHSmartBar.getToolBar());
		}
	}

	/**
	 * UICommon objects get the handler direction, and LWComponents get the mapped reading
	 * direction. Null and any other type are ignored.
	 */
	protected void setAsMyDirection(Object what) {
		if (what instanceof UICommon) {
			((UICommon) what).setDirection(getDirection());
		} else if (what instanceof LWComponent) {
			((LWComponent) what).setReadingDirection(getLWDirection(getDirection()));
		}
	}

	/**
	 * Runs under the activation lock from propertyChange. In order, it installs a default MDI
	 * status bar if needed, reports activation unless the dispatcher expected it, makes this frame
	 * the dispatcher's frame, sends any pending alert-dismiss message, restores focus, builds a
	 * pending menu and finally applies deferred focus. The event source must be an LWWindow.
	 */
	private void handleWindowActivated(EventObject e) {
		if (getHandler() != null) {

			final Component c = getComponent();
			if (!getDispatcher().isSDIMode()) {
				MDIContainer mdic = getApplet().getMDIContainer();
				// Installs the dispatcher's current status bar as the MDI default, but only when
				// none is set yet.
				if (mdic.getDefaultStatusBar() == null) {
					// when no status bar was set in mdi container,
					// set the default one
					FormStatusBar sb = (FormStatusBar) getDispatcher()
							.getCurrentStatusBar();
					if (sb != null) {
						mdic.setDefaultStatusBar(sb.getComponent());
						mdic.updateWindowProperties(getWindow());
					}
				}
			}

			// The expected activation is a one-shot slot: it is cleared here instead of sending
			// 247.
			if (c == getExpectedWindowActivated()) {
				setExpectedWindowActivated(null);
			} else {
				sendActivatedEvent(true);
			}

			getDispatcher().setFrame(getWindow());

			if (c instanceof ExtendedFrame) {
				// A pending alert-dismiss message is sent blocking before the dialog result is
				// reset to null.
				Message m = ((ExtendedFrame) c).getAlertDismissMsg();
				if (m != null) {
					getDispatcher().onMessage(m, Runform.SEND_BLOCK);
					((ExtendedFrame) c).setDialogResult(null);
				}

				// Returns focus to the last focused item if it belongs to this window. For
				// ScrollBox-wrapped text area, image or tree items, the scroll content gets focus.
				// Other items get focus only if enabled. When no item qualifies, the frame itself
				// gets focus.
				ComponentItem itm = getDispatcher().getFocusOwner();
				// set the focus onto the last active item in the window
				if (itm != null && itm.getParentWindow() == getWindow()
						&& itm.getComponent() != null) {
					setFocusHidden(true);
					if ((itm instanceof TextAreaItem || itm instanceof ImageItem || itm
							.getHandlerClassId() == FormWindow.HANDLER_TREE)
							&& itm.getComponent() instanceof ScrollBox)
						((ScrollBox) itm.getComponent()).getContent()
								.requestFocus();
					else if (itm.getComponent().isEnabled())
						itm.getComponent().requestFocus();

					setFocusHidden(false);
				} else {
					if (getWindow() != null) {
						setFocusHidden(true);
						getWindow().requestFocus();
						setFocusHidden(false);
					}
				}
			}
			if (mMenuDirty) {
				createMenu();
			}
			doDeferredRequestFocus((LWWindow) e.getSource());
		}
	}

	/**
	 * Clears deferred focus when the window was minimized, then reports deactivation unless the
	 * dispatcher expected it. Unless the window is closing, it calls loseFocus on the frame when
	 * focus is not on the frame's desktop.
	 */
	public void handleWindowDeactivated(EventObject e) {
		if (getHandler() != null) {

			final Component c = getComponent();
			LWWindow source = (LWWindow) e.getSource();
			if (source.isMinimized()) {
				clearDeferredRequestFocus(source);
			}
			if (c == getExpectedWindowDeactivated()) {
				setExpectedWindowDeactivated(null);
			} else {
				sendActivatedEvent(false);
			}

			if (!mWindowClosing && c instanceof ExtendedFrame) {
				ExtendedFrame frame = (ExtendedFrame) c;
				if (frame.getDesktop() != LWComponent.getFocusedComponent()) {
					setFocusHidden(true);
					frame.loseFocus();
					setFocusHidden(false);
				}
			}
		}
	}

	/**
	 * An e of null is accepted; onUpdate calls this directly for the root. Without a root, mSize
	 * follows the content view size. For example, view 400x300 with mSize (380,300) becomes
	 * (400,300). With a root, only events not coming from the root frame refresh mSize from the
	 * root's size, and the report is then sent.
	 */
	public void componentResized(ComponentEvent e) {
		LWWindow window = getWindow();
		if (getHandler() == null || getComponent() == null
				|| window.isMinimized())
			return;

		// Each counted event here feeds the skip rule of sendResizedEvent.
		if (mRoot == null) {
			mResizeCount++;
			Dimension d = getContentViewSize();
			if (!mContentSet && (d.width == 0 || d.height == 0)) {
				return;
			}
			if (mContentSet && (d.width != mSize.x || d.height != mSize.y)) {
				mSize = new Point(d.width, d.height);
			}
		} else if (e == null || e.getSource() != mRoot) {
			Dimension d = mRoot.getSize();
			mSize = new Point(d.width, d.height);
		}

		sendResizedEvent();
	}

	public void componentMoved(ComponentEvent e) {
		if (getHandler() == null || getComponent() == null) {
			return;
		}

		// In root mode, only events from the root frame or a direct call with null are reported.
		if (mRoot != null && e != null && e.getSource() != mRoot) {
			return;
		}

		Point position = null;
		if (mRoot != null) {
			position = mRoot.getLocation();
		} else {
			position = getWindow().getLogicalLocation();
		}

		// The position comes from the root frame or from the frame's logical location, and is
		// enqueued as message 135.
		Message m = Message.newMessage(getHandler(), 135, position);
		getDispatcher().onMessage(m, Runform.SEND_ENQUEUE);
	}

	/**
	 * Root windows report no visibility. A show ordered by the dispatcher consumes the expected
	 * slot. Any other show sends 173 TRUE blocking.
	 */
	public void componentShown(ComponentEvent e) {
		if (getHandler() == null || mRoot != null) {
			return;
		}

		if (getComponent() == getExpectedComponentShown()) {
			setExpectedComponentShown(null);
		} else {
			Message m = Message.newMessage(getHandler(), 173, Boolean.TRUE);
			getDispatcher().onMessage(m, Runform.SEND_BLOCK);
		}
	}

	public void componentHidden(ComponentEvent e) {
		if (getHandler() == null || mRoot != null) {
			return;
		}

		if (!mInitialHiddenReceived) {
			mInitialHiddenReceived = true;
		} else {
			Message m = Message.newMessage(getHandler(), 173, Boolean.FALSE);
			getDispatcher().onMessage(m, Runform.SEND_BLOCK);
		}
	}

	/**
	 * Only the root frame's state changes are reported, and the maximize bits are checked first,
	 * so one event sends at most one message. Example: old 0 to new MAXIMIZED_BOTH (6) gives 242
	 * TRUE. Old 6 to new 7 leaves the maximize bits equal and sends 243 TRUE. Any maximize bit set
	 * counts as TRUE.
	 */
	public void windowStateChanged(WindowEvent e) {
		if (mRoot == null) {
			return;
		}

		int oldState = e.getOldState();
		int newState = e.getNewState();

		if (((oldState & Frame.MAXIMIZED_BOTH) != (newState & Frame.MAXIMIZED_BOTH))) {
			Message m = Message.newMessage(this, 242,
					((newState & Frame.MAXIMIZED_BOTH) > 0) ? Boolean.TRUE
							: Boolean.FALSE);
			getDispatcher().onMessage(m, Runform.SEND_ENQUEUE);
		} else if (((oldState & Frame.ICONIFIED) != (newState & Frame.ICONIFIED))) {
			Message m = Message.newMessage(this, 243,
					((newState & Frame.ICONIFIED) > 0) ? Boolean.TRUE
							: Boolean.FALSE);
			getDispatcher().onMessage(m, Runform.SEND_ENQUEUE);
		}
	}

	public synchronized void onRegister(int classId) {
		sHandlerClassId = classId;
	}

	/**
	 * Inner size of the frame as reported by the toolkit. It is used as the non-root content view
	 * size.
	 */
	public Dimension getContentViewSize() {
		return (((ExtendedFrame) getComponent()).getTKInnerSize());
	}

	/**
	 * Looks only two levels deep. It returns the outer Panel child that holds a DrawnPanel with
	 * usage 1, not the DrawnPanel itself, or null when none matches.
	 */
	public Component getContentView(Container container) {
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component component = container.getComponent(i);
			if (component instanceof Panel) {
				for (int j = 0; j < ((Container) component).getComponentCount(); j++) {
					Component child = ((Container) component).getComponent(j);
					if (child instanceof DrawnPanel) {
						if (((DrawnPanel) child).getUsage() == 1) {
							return container.getComponent(i);
						}
					}
				}
			}
		}
		return (null);
	}

	/**
	 * Order matters: the frame must exist before onUpdate applies the initial properties. The
	 * logical location is reapplied afterwards when isToLeft() holds, as case 137 also does after
	 * each resize.
	 */
	public synchronized void onCreate(Runform rf, Message m) {
		super.onCreate(rf, m);
		createComponent();
		onUpdate(m);

		if (isToLeft()) {
			getWindow().setLogicalLocation(mPosition.x, mPosition.y);
		}
	}

	/**
	 * A root window answers only title (129) and type (130), from the Frame and mType. All other
	 * codes return null without asking super.
	 */
	public Object onGet(int code) {
		if (mRoot != null) {
			switch (code) {
			case 129:
				return (mRoot.getTitle());
			case 130:
				return (mType);
			default:
				return (null);
			}
		}
		return (super.onGet(code));
	}

	/**
	 * Each case casts update to a fixed type, so a wrong type throws ClassCastException. The
	 * listed no-op codes return true. Unknown codes fall to super, and the position of default
	 * among the cases has no effect.
	 */
	public synchronized boolean onUpdate(int code, Object update) {
		boolean result = true; // Set return value

		if (mRoot != null) {
			return (onUpdateRoot(code, update));
		}

		switch (code) {
		case 228:
			getWindow().setClosable((Boolean)update);
			break;

		case 236:
			if (getWindow() != null) {
				// The cursor type is taken from the Number's byte value.
				Cursor C = Cursor.getPredefinedCursor(((Number) update)
						.byteValue());
				setCursor(C, C);
			}
			break;

		case 233: {
			String iconFilename = (String) update;

			// ignores iconFilename item for default value
			Image I = null;
			// "default", in any letter case, gives a null icon. Any other value is loaded as a
			// named image.
			if (!iconFilename.equalsIgnoreCase("default")) {
				I = getApplet().getDefaultImage(iconFilename);
			}
			getWindow().setIcon(I);
		}
			break;

		case 231:
			getWindow().setMaximizable((Boolean)update);
			break;

		case 242:
			getWindow().setMaximized((Boolean)update);
			break;

		case 243:
			getWindow().setMinimized((Boolean)update);
			break;

		case 230:
			getWindow().setMinimizable((Boolean)update);
			break;

		case 229:
			getWindow().setMovable((Boolean)update);
			break;

		case 227:
			getWindow().setResizable((Boolean)update);
			break;

		case 222: {
			// A value of 3 makes the window modal within the MDI scroll box, and 2 makes it
			// desktop-modal. Other values leave modality unchanged.
			if (((Integer) update).intValue() == 3) {
				// apps modal windows should be contained within the MDI
				// canvas...
				MDIContainer container = getApplet().getMDIContainer();
				mWindow.setModal(true);
				mWindow.setModalStyle(AppsModalStyle
						.getAppsModalStyle(container.getMDIScrollBox()));
			} else if (((Integer) update).intValue() == 2) {
				mWindow.setModal(true);
				mWindow.setModalStyle(DesktopModalStyle.getDesktopModalStyle());
			}
		}
			break;

		case 137:
			// Stores the size, then sets the inner size. For isToLeft() windows, the logical
			// location is reapplied afterwards.
			setSize((Point) update);
			getWindow().setTKInnerSize(((Point) update).x,
					((Point) update).y);
			if (isToLeft()) {
				getWindow().setLogicalLocation(mPosition.x, mPosition.y);
			}
			break;

		case 239: {
			FormMenu oldMenu = mMenu;
			int menuId = ((Number) update).intValue();
			// The same id with a menu already built does nothing. Otherwise the menu is built now
			// if the frame is visible, or left dirty for doShowComponent or activation.
			if (menuId == mMenuId && mMenu != null) {
				break;
			} else {
				mMenuId = menuId;
				mMenuDirty = true;
				if (((ExtendedFrame) getComponent()).isVisible()) {
					createMenu();
				}
			}
		}
			break;

		case 245:
			doWindowPrint();
			break;

		case 135:
			mPosition = (Point) update;
			getWindow().setLogicalLocation(mPosition.x, mPosition.y);
			break;

		case 129:
			if (getWindow() != null) {
				getWindow().setTitle((String) update);
			}
			break;

		case 248:
			// The id must name a FormCanvas handler; the panel is read without a null check.
			FormCanvas canvas = (FormCanvas) getDispatcher().getHandler(
					((Integer) update).intValue());
			getWindow().setMDIVerticalToolbar(canvas.getPanel());
			break;

		case 249:
			FormCanvas canvas2 = (FormCanvas) getDispatcher().getHandler(
					((Integer) update).intValue());
			getWindow().setMDIHorizontalToolbar(canvas2.getPanel());
			break;

		case 130:
			// A root window adopts the applet Frame, registers as the dispatcher's root and
			// listens on that Frame and the desktop parent. It drops its own frame's listeners and
			// reports its initial position and size through null-event calls. Every other type
			// turns the internal frame into a dialog.
			mType = (Integer) update;
			if (mType.intValue() == TYPE_ROOT) {
				mRoot = getApplet().getFrame();
				getDispatcher().setRootWindow(this);

				mRoot.addComponentListener(this);
				mRoot.addWindowStateListener(this);
				getApplet().getDesktop().getParent().addComponentListener(this);

				mWindow.removeComponentListener(this);
				mWindow.removeKeyListener(this);
				mWindow.removePropertyChangeListener(this);
				mWindow.removeVetoableChangeListener(this);

				componentMoved(null);
				componentResized(null);
			} else {
				mWindow.setType(WindowType.DIALOG);
			}
			break;

		case 173: {
			// A positive value is the handler id of another window. That window's deactivation and
			// this window's activation and show are marked as expected around super.onUpdate, so
			// the events fired during it are not reported back. The activation slots are cleared
			// afterwards. Zero hides the window, and any non-zero value also shows the content
			// canvas.
			int mdi = ((Number) update).intValue();
			if (mdi > 0) {
				setExpectedWindowDeactivated(((FormWindow) getDispatcher()
						.getHandler(mdi)).getComponent());
				setExpectedWindowActivated(getComponent());
				setExpectedComponentShown(getComponent());
			}
			if (mdi != 0 && getContent() != null) {
				Message m = Message.newMessage(getContent(), 173, Boolean.TRUE);
				getContent().onUpdate(m);
			}
			result = super.onUpdate(code, mdi != 0 ? Boolean.TRUE
					: Boolean.FALSE);
			if (mdi > 0) {
				setExpectedWindowActivated(null);
				setExpectedWindowDeactivated(null);
			}
		}
			break;

		case 246: {
			// Any non-zero value sets the same activation expectations. The window is restored,
			// moved to front and activated only when it is not already the dispatcher's frame.
			LWWindow window = getWindow();
			int mdi = ((Number) update).intValue();
			if (mdi != 0) {
				setExpectedWindowDeactivated(((FormWindow) getDispatcher()
						.getHandler(mdi)).getComponent());
				setExpectedWindowActivated(getComponent());
			}
			if (window != getDispatcher().getFrame()) {
				if (window.isMinimized()) {
					window.setMinimized(false);
				}
				window.moveToFront();
				window.setActive(true);
			}

			if (mdi != 0) {
				setExpectedWindowActivated(null);
				setExpectedWindowDeactivated(null);
			}
		}
			break;

		case 539:
			if (getWindow() != null) {
				getWindow().setName((String) update);
			}
			break;

		default:
			result = (super.onUpdate(code, update));
			break;

		case 102:
		case 216:
		case 223:
		case 224:
		case 225:
		case 226:
		case 232:
		case 234:
		case 235:
		case 237:
		case 238:
		case 240:
		case 241:
		case 244:
			break;
		}
		return result;
	}

	/**
	 * Handles only title, position, size, maximize and minimize for the root Frame. Every other
	 * code is ignored, and the result is always true.
	 */
	private boolean onUpdateRoot(int code, Object update) {
		switch (code) {
		case 129:
			mRoot.setTitle((String) update);
			break;

		case 135:
			mPosition = (Point) update;
			mRoot.setLocation(mPosition);
			break;

		case 137:
			Point size = (Point) update;
			mRoot.setSize(size.x, size.y);
			mRoot.validate();
			// After resizing the Frame, validation and both applet corrections keep the desktop
			// and MDI area matched to it.
			getApplet().correctSize();
			getApplet().correctMDISize();
			break;

		case 242: {
			int state = mRoot.getExtendedState();
			int currentState = state;

			// The check is by identity, so only the Boolean.TRUE instance sets the bits. Example:
			// state 0 becomes 0|6 = 6. Clearing from 7 gives 7 & ~6 = 1, so the window stays
			// iconified.
			if (update == Boolean.TRUE) {
				state = state | Frame.MAXIMIZED_BOTH;
			} else {
				state = state & ~Frame.MAXIMIZED_BOTH;
			}
			if (state != currentState) {
				mRoot.setExtendedState(state);
			}

			mRoot.validate();
			getApplet().correctSize();
		}
			break;

		case 243: {
			// When the applet uses no separate frame, minimizing is refused by enqueuing 243 FALSE
			// back to the dispatcher.
			if (update == Boolean.TRUE && mRoot != null
					&& !getApplet().useSeparateFrame()) {
				Message m = Message.newMessage(this, 243, Boolean.FALSE);
				getDispatcher().onMessage(m, Runform.SEND_ENQUEUE);
			} else {
				int state = mRoot.getExtendedState();
				int currentState = state;

				if (update == Boolean.TRUE) {
					state = state | Frame.ICONIFIED;
				} else {
					state = state & ~Frame.ICONIFIED;
				}
				if (state != currentState) {
					mRoot.setExtendedState(state);
				}
			}
			mRoot.validate();
			getApplet().correctSize();
		}
			break;
		}

		return true;
	}

	/**
	 * Before hiding, focus held inside this window moves to the desktop container. On show, a
	 * pending menu is built. A modal frame that is not visible is opened through DialogThread and
	 * its title is set again. Every other show and every hide goes through setVisible.
	 */
	public void doShowComponent(boolean doShow) {
		if (!doShow) {
			ComponentItem lwc = getDispatcher().getFocusOwner();
			if (lwc != null
					&& lwc.getParentWindow() == getWindow()) {
				DesktopContainer lwd = (DesktopContainer) getWindow()
						.getDesktop();
				if (lwd != null) {
					setFocusHidden(true);
					lwd.requestFocus();
					setFocusHidden(false);
				}
			}
		}

		if (doShow && mMenuDirty) {
			createMenu();
		}

		if (doShow && mWindow.isModal()) {
			if (!mWindow.isVisible()) {
				DialogThread.showDialog(mWindow);
				// reset title
				mWindow.setTitle(mWindow.getTitle());
			}
		} else {
			mWindow.setVisible(doShow);
		}
	}

	/**
	 * Dialog frames are hidden, while other frames drop deferred focus and the key listener.
	 * Listeners are then removed and the dispatcher's frame reference is cleared. mAllowClose is
	 * set before dispose so the close veto does not fire. Menus and bars are destroyed after
	 * super.onDestroy, and then all references are nulled.
	 */
	public synchronized void onDestroy() {
				
		if (getWindow() != null) {
			if (getWindow().getType() == WindowType.DIALOG) {
				getWindow().setVisible(false);
			} else {
				removeDeferredRequestFocus(getWindow());
				getWindow().removeKeyListener(this);
			}
			getWindow().removeComponentListener(this);
			getWindow().removePropertyChangeListener(this);
			getWindow().removeVetoableChangeListener(this);

			if (getDispatcher().getFrame() == getWindow()) {
				getDispatcher().setFrame(null);
			}

			if (mRoot != null) {
				getApplet().getDesktop().getParent()
				.removeComponentListener(this);
				mRoot.removeComponentListener(this);
			}

			if (getDispatcher().getFrame() == mWindow) {
				getDispatcher().setFrame(null);
			}

			mAllowClose = true;
			getWindow().removeAll();
			getWindow().setLWMenuBar(null);
			getWindow().dispose();
			getWindow().destroy();
		}

		super.onDestroy();

		if (mMenu != null) {
			mMenu.destroy();
		}
		if (mHSmartBar != null) {
			mHSmartBar.destroy();
		}
		if (mVSmartBar != null) {
			mVSmartBar.destroy();
		}

		mWindow = null;
		mContent = null;
		mMenu = null;
		mHSmartBar = null;
		mVSmartBar = null;
		
	}

	protected void doWindowPrint() {
		DialogThread.print(getDispatcher(), getWindow(), getWindow().getTitle());
	}

	public int getHandlerClassId() {
		return sHandlerClassId;
	}

	public void listProperties(PrintStream s, String indent) {
		// Do nothing
	}

	/**
	 * C1 goes to the frame and C2 to its first child, if there is one. A null cursor skips that
	 * target.
	 */
	protected synchronized void setCursor(Cursor C1, Cursor C2) {
		if (getWindow() != null) {
			if (C1 != null) {
				getWindow().setCursor(C1);
			}
			if (getWindow().getComponentCount() > 0 && C2 != null) {
				getWindow().getComponent(0).setCursor(C2);
			}
		}
	}

	/**
	 * An "active" change resets both flags first. Activation is handled inside mActivationLock,
	 * then the flags are set and notifyAll wakes threads waiting on activationLock(). After a
	 * deactivation, mIsActivated stays false and mDialogThreadSync stays true.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		Object newValue = evt.getNewValue();
		if (evt.getPropertyName() == "active") {
			mIsActivated = false;
			mDialogThreadSync = true;
			if (newValue == Boolean.TRUE) {
				synchronized (mActivationLock) {
					handleWindowActivated(evt);
					mIsActivated = true;
					mDialogThreadSync = false;
					mActivationLock.notifyAll();
				}
			} else {
				handleWindowDeactivated(evt);
			}
		}

		// A maximized frame is made not movable, and the new state is enqueued as 242. On minimize
		// or restore, focus goes back to the last item in this window before 243 is enqueued. A
		// restore then applies deferred focus.
		if (evt.getPropertyName() == "maximized") {
			if (newValue == Boolean.TRUE) {
				getWindow().setMovable(false);
			} else {
				getWindow().setMovable(true);
			}
			Message m = Message.newMessage(this, 242, (Boolean) newValue);
			getDispatcher().onMessage(m, Runform.SEND_ENQUEUE);
		} else if (evt.getPropertyName() == "minimized") {
			ComponentItem item = getDispatcher().getFocusOwner();
			if (item != null
					&& item.getParentWindow() == getWindow()
					&& item.getComponent() != null) {
				setFocusHidden(true);
				if ((item instanceof TextAreaItem || item instanceof ImageItem || item
						.getHandlerClassId() == FormWindow.HANDLER_TREE)
						&& item.getComponent() instanceof ScrollBox)
					((ScrollBox) item.getComponent()).getContent()
							.requestFocus();
				else
					item.getComponent().requestFocus();

				setFocusHidden(false);
			}
			Message m = Message.newMessage(this, 243, (Boolean) newValue);
			getDispatcher().onMessage(m, Runform.SEND_ENQUEUE);
			if (newValue == Boolean.FALSE) {
				doDeferredRequestFocus((LWWindow) evt.getSource());
			}
		}
	}

	/**
	 * A close attempt marks the window as closing. With a handler present and a true value, 216
	 * TRUE is sent blocking. The change is then vetoed unless onDestroy allowed closing. Without a
	 * handler, the method returns before the veto check.
	 */
	public void vetoableChange(PropertyChangeEvent e)
			throws PropertyVetoException {
		// event is sent when the user tries to close the form/document window
		if (e.getPropertyName() == "closed") {
			mWindowClosing = true;

			if (getWindow() != null) {
				// no backend yet to send it to
				if (getHandler() == null) {
					return;
				} else {
					Boolean closing = (Boolean) e.getNewValue();
					if (closing.booleanValue()) {
						// post a message into the backend about it
						Message m = Message.newMessage(this, 216, Boolean.TRUE);
						getDispatcher().onMessage(m, Runform.SEND_BLOCK);
					}
				}
			}

			if (!mAllowClose) {
				throw new PropertyVetoException("Cannot close", e);
			}
		}
	}

	/**
	 * Nothing is sent without a running dispatcher and a handler. Non-root windows also skip the
	 * counted resize events while mResizeCount is at most 2. For example, the third event, with a
	 * count of 3, sends 137 with mSize blocking.
	 */
	private void sendResizedEvent() {
		if (getDispatcher() == null || getDispatcher().isRunning() == false
				|| getHandler() == null) {
			return;
		}
		if (mRoot == null && mResizeCount <= 2) {
			return;
		}

		Message m = Message.newMessage(getHandler(), 137, mSize);
		getDispatcher().onMessage(m, Runform.SEND_BLOCK);
	}

	/**
	 * Each static slot holds one component for all windows. It is set just before a
	 * dispatcher-driven change and cleared by the matching callback or after the update.
	 */
	private final static Component getExpectedComponentShown() {
		return (sExpectedComponentShown);
	}

	private final static Component getExpectedWindowActivated() {
		return (sExpectedWindowActivated);
	}

	private final static Component getExpectedWindowDeactivated() {
		return (sExpectedWindowDeactivated);
	}

	private final static void setExpectedComponentShown(Component value) {
		sExpectedComponentShown = value;
	}

	private final static void setExpectedWindowActivated(Component value) {
		sExpectedWindowActivated = value;
	}

	private final static void setExpectedWindowDeactivated(Component value) {
		sExpectedWindowDeactivated = value;
	}

	/**
	 * Callers can wait on this object. propertyChange calls notifyAll on it once activation
	 * handling finishes.
	 */
	public Object activationLock() {
		return mActivationLock;
	}

	public boolean isActivated() {
		return mIsActivated;
	}

	public boolean isDialogThreadSync() {
		return mDialogThreadSync;
	}

}
