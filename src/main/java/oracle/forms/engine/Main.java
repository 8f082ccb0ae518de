package oracle.forms.engine;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Label;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.SwingUtilities;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.im.InputMethodManager;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.scrolling.MouseWheelUtils;
import oracle.ewt.swing.JBufferedApplet;
import oracle.ewt.swing.JBufferedFrame;
import oracle.ewt.util.FocusUtils;
import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.UICommon;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.test.Test;
import oracle.forms.ui.FormDesktopContainer;
import oracle.forms.ui.FormMouseGrabProvider;
import oracle.forms.ui.mdi.MDIContainer;
import oracle.forms.ui.mdi.MDIUtils;
import oracle.forms.ui.mdi.MDIWindowMenu;

import sun.applet.AppletViewer;
import sun.awt.SunToolkit;

public class Main extends JBufferedApplet implements Test, ActionListener, ComponentListener, WindowListener{

	/**
	 * Index 0 is the first form, which raiseEvent and windowDeactivated address.
	 */
	protected Vector mClientList = new Vector();

	protected static final String APP_ARG = "serverApp"; // server side application
	protected static final String ARGS_ARG = "serverArgs"; // arguments passed to the server application
	protected static final String PORT_ARG = "serverPort"; // port of the server
	protected static final String HOST_ARG = "serverHost"; // machine name or IP address of the host where forms are running
	protected static final String PRINT_DETAILS = "printServerDetails";
	protected static final String SERVER_URL_ARG = "serverURL"; // URL of the host where forms are running
	protected static final String BROWSER_ARG = "clientBrowser";
	protected static final String DPI_ARG = "clientDPI";
	protected static final String MODE_ARG = "connectMode";
	protected static final String REGISTRY_PATH_ARG = "registryPath";
	protected static final String SEPARATE_FRAME = "separateFrame"; // run in a separate frame
	protected static final String COLOR_SCHEME = "colorScheme"; // color scheme of the Oracle look and feel
	protected static final String LOOKANDFEEL = "lookAndFeel"; // look and feel name, Generic or Oracle
	protected static final String SPLASHSCREEN = "splashScreen"; // image shown as splash screen
	protected static final String LOGO = "logo";  // logo image
	protected static final String BACKGROUND = "background"; // desktop background image
	protected static final String WEBFORMS_TITLE = "webformsTitle";  // title of the frame
	protected static final String DEFAULT_TITLE = "Oracle Fusion Middleware Forms Services"; // default title of the frame
	protected static final String APP_UI_PREFS_COLORTABLE = "colorTable";
	protected static final String NETWORK_STATS = "networkStats"; // shows network statistics
	protected static final String PING_STATS = "pingStats";
	protected static final String PING_WAIT = "pingWait";
	protected static final String LIST_TYPEAHEAD_DELAY = "listTypeAheadDelay"; // type-ahead delay of lists
	protected static final String DARK_LOOK = "darkLook"; // dark shaded look
	protected static final String HEARTBEAT = "heartBeat";
	protected static final String MAXEVENTWAIT = "maxEventWait";
	protected static final String SERVER_USER_PARAMS = "serverUserParams";
	protected static final String DATETIME_LOCAL_TZ = "datetimeLocalTZ";
	protected static final String IMAGEBASE = "imageBase";

	// whether printed images are scaled up to the printer requested DPI
	protected static final String SCALEPRINTEDIMAGE = "scalePrintedImage";
	protected static final String MSG_LISTENER = "formsMessageListener";
	protected static final String MAP_FONTS = "mapFonts";
	protected static final String DISABLEMDISCROLLBARS = "disableMDIScrollbars"; // disables the MDI scrollbars
	protected static final String CHRONOS_ENABLED = "EndUserMonitoringEnabled";	 // whether end user monitoring is enabled
	protected static final String CHRONOS_URL = "EndUserMonitoringURL";  // URL of the end user monitoring

	public static final String VALIDATE_CLIPBOARD = "disableValidateClipboard";
	public static final String QUIET_MODE = "quiet="; // server argument that disables beeping
	private boolean mAllowBeep = false;
	public static final String ALERT_CLIPBOARD = "allowAlertClipboard";
	public static final String HIGH_CONTRAST = "highContrast";
	public static final String TAB_STOP = "tabStop"; 
	public static final String DONTTRUNCATETABS = "dontTruncateTabs";
	public static final String LATENCY_CHECK = "latencyCheck";
	public static final String NLS_LANG = "nlsLang";
	public static final String ASYNC_EVENT_DELAY_ARG = "asyncEventDelay";
	public static final String CURSOR_BLINK_RATE = "cursorBlinkRate"; // cursor blink rate in msec
	public static final String JPS_PRINT = "JPSPrint";
	public static final String ROTATE_LANDSCAPE_IMAGE = "rotateLandscapeImage";
	protected static final String INLINE_IME = "inlineIME"; // inline input method editing
	// BiDi related parameter
	public static final String SCROLL_CONTROL = "scrollControl";
	public static final String DIGITSUBSTITUTION = "digitSubstitution";
	public static final String ENABLE_JAVASCRIPT_EVENT = "enableJavascriptEvent";
	public static final String SEND_TEXTCHANGED = "sendTextChanged";
	public static final String JAVASCRIPT_BLOCKS_HEARTBEAT = "JavaScriptBlocksHeartBeat";
	public static final String GUI_MODE = "guiMode";
	public static final String SEND_HEARTBEAT_BEAN = "sendHeartBeatBean";

	private static final String EMPTY_STRING = "";

	private static final int CASCADE_DELTA_X = 20;
	private static final int CASCADE_DELTA_Y = 20;

	private static boolean sSplashScreenRunning = false;

	private boolean mDispatcherRunning = false;
	private DesktopContainer mDesktop;
	private MDIContainer mMDIContainer;
	private Frame mFrame;
	private FormMouseGrabProvider mMouseGrab;
	private boolean mShowNetStats;
	private boolean mSeparateFrame;
	private boolean mOracleLF;
	private boolean mDarkLook;
	private boolean mScalePrintedImage;
	private boolean mDisableValidateClipboard;
	private boolean mAllowAlertDialog;
	private boolean mHighContrast;
	private int mTabStop;
    private boolean mDisableMDIScrollbars;
	private boolean mSendTextChanged;
	private boolean mSendHeartBeatBean;
	private LWPopupMenu mWindowPopup;
	private Locale mLocale; 
	private Frame mAppletFrame; // frame of the applet viewer, if running in one
	private boolean mAlreadyTriedDispatching;
	private String mProxyHost;
	private int mProxyPort;
	private String mJDKVersion;
	private String mJDKVendor;
	private String mOsVersion;
	private String mOsName;
	private double mJDKVersionNum = 0.0;
	private boolean mErrorOccured = false;
	private Runform mToDestroyHandlers = null;
	private boolean mParentWindowActive = true;
	private Vector mActionEventSources = new Vector();
	/**
	 * Static, so it is shared by every applet instance in the VM.
	 */
	private static boolean firstTimeDeactivated = false;
	private MouseWheelUtils mMouseWheelUtils = null;

	// Set once focus has been requested for the focus owner of a form;
	// further focus requests for the applet are then ignored.
	private boolean mFocusRequestedForApplet = false;
	private boolean mEnableJavascriptEvent = true;
	private boolean mJavaScriptBlocksHeartBeat = false;

	// Delays the VM shutdown until destroy() has finished, at most 30 seconds
	private ShutdownHook mShutdownHook = new ShutdownHook();

	private int mGUIMode = 0;

	private static final int MDI_GUI_MODE_MASK = 0x1 /* 01 */;
	private static final int NO_WINDOW_TITLEBAR_MASK = 0x2 /* 10 */;

	public Main(){  
		mClientList = new Vector();
		mMouseWheelUtils = new MouseWheelUtils();
		MouseWheelUtils.setWheelScrollingEnabled(true);
	  try {
		// A security manager may refuse the hook. The field is then null, and destroy() skips
		// terminate().
		Runtime.getRuntime().addShutdownHook(mShutdownHook);
	  } catch (SecurityException sE) {
		  mShutdownHook = null;
	  }
	  try{
		mJDKVersion = System.getProperty("java.version");
		mJDKVendor = System.getProperty("java.vendor");
		mOsName = System.getProperty("os.name");
		mOsVersion = System.getProperty("os.version");		
		// Only the first three characters are parsed. "1.8.0_101" gives 1.8 and "11.0.2" gives
		// "11." = 11.0. "17" throws and is caught, leaving 0.0. The version checks in initDesktop
		// and elsewhere compare against this number, so 0.0 skips both font branches.
		mJDKVersionNum = Double.parseDouble(mJDKVersion.substring(0, 3)); /* returns first three digit of the string mJDKVersion */
	  } catch (Exception e) {
		e.printStackTrace();
	  }
	}

	/** <!-- init -->
	   * The init method is run automatically when the applet is loaded into the browser.
	   *     It initializes interface components and therefore is called before the start method.
	   */

	public void init() {
		super.init();
		//Make the popup consumption of other mouse button
		//events work again.
		oracle.ewt.lwAWT.lwMenu.LWPopupMenu.setConsumeGrabEvent(false);
		try {
			// mAppletFrame is set only under the appletviewer. It alone enables removeBanner,
			// correctSize, the close interception in dispatchEvents and System.exit in exitApplet.
			// It also blocks separate-frame mode.
			for(Component comp=this.getParent();comp!=null;comp=comp.getParent()) {
				if(comp instanceof AppletViewer) {
					mAppletFrame=(Frame)comp;
					removeBanner();
					mAppletFrame.addComponentListener(this);
					break;
				}
			}
		}catch (Exception e) { // whatever goes wrong with the applet frame, it is not a problem
		}	
		String guiModeStr = getParameter(GUI_MODE);
		if(guiModeStr != null) {
			try {
			   mGUIMode = Integer.parseInt(guiModeStr);
			   // Only 0 to 3 are accepted; anything else, including non-numeric text, becomes 0.
			   // Bit 0 selects the MDI GUI mode and bit 1 removes window title bars. For example,
			   // 3 sets both and 2 sets only the title-less mode.
			   if(mGUIMode > 3 || mGUIMode < 0)
				mGUIMode = 0;
			} catch (Exception ex) {
			   mGUIMode = 0;
			}
		}
	}

	/**
	* Applet start method. Initializes the desktop and creates the first Runform
	* unless the dispatcher is already running.
	*/
	public final void start() {
		addComponentListener(this);

		correctSize();

		if (!isRunning()) {
			// The dispatcher is not running, so start with initialization
			mDispatcherRunning = true;
			try {
				initDesktop();
			} catch (Exception e) {
				// The flag is reset so that a later start() retries initialisation instead of
				// assuming a running dispatcher.
				String errorMessage = mEMG.getMessage("FRM-92089");
				System.out.println(errorMessage);
				e.printStackTrace(System.out);
				showStatus(errorMessage);
				mDispatcherRunning = false;
				return;
			}
			createRunform(null);
		} else {
			// The dispatcher is already running. This means destroy has been called on
			// us earlier when we were hidden, but we are visible again. start() is
			// called to inform us about this.
			Component cComp;

			// Get the Frame of the parent
			cComp = mMDIContainer.getParent();
			// On a restart, mFrame is found again as the first Frame ancestor of the MDI
			// container, and stop() had removed its window listener.
			while ((cComp != null) && (!(cComp instanceof Frame)))
				// get one closer to Frame
				cComp = cComp.getParent();
			mFrame = (Frame) cComp;
			mFrame.addWindowListener(this);
		}
	}

	/** <!-- stop -->
	   * This method is run automatically when the user moves away from the page containing the applet.
	   */
	public void stop() {
		//  We need to remove listener in order to avoid
		//   memory leaks.
		removeComponentListener((ComponentListener) this);  
		if(mFrame != null)
			mFrame.removeWindowListener(this);
		mFocusRequestedForApplet = false;

		super.stop();
	}

	/**
	 * mdiClosing() sends close requests before the Runforms are shut down. It is skipped on 1.1
	 * VMs. The loop ends only because destroyRunform removes its argument from mClientList, and it
	 * works from the newest Runform back.
	 */
	public synchronized void destroy() {
		try { 
			String version = System.getProperty("java.version");  //used to get the version number of the java
			if (version != null && !version.startsWith("1.1")) {
				mdiClosing();
			}
			while (mClientList.size() > 0) {
				destroyRunform((Runform)mClientList.lastElement());
			}
			if(mFrame != null)
				mFrame.removeWindowListener(this);
			// The handlers of a Runform that failed are destroyed here and not in destroyRunform,
			// which only remembers it.
			if (mToDestroyHandlers != null) {
				if (mToDestroyHandlers.hasErrorOccured()) {
					mToDestroyHandlers.destroyHandlers();
				}
				mToDestroyHandlers = null;
			}
			if (mAppletFrame != null) {
				mAppletFrame.removeComponentListener(this);
				mAppletFrame	  = null;
			}
			for(int i=0; i < mActionEventSources.size(); i++) {
				((LWMenuItem)mActionEventSources.elementAt(i)).removeActionListener(this);
			}
			mActionEventSources.removeAllElements(); // removes all the elements from the array which are added in the past.

			super.destroy();


			// Release the image loader's reference to this applet.

			if (FormsImageLoader.sharedInstance().getApplet() == this) {
				FormsImageLoader.sharedInstance().setApplet(null);
			}
			// Resetting after super.destroy() lets a later start() build the desktop from scratch.
			initLocals();
		} finally {
			// This runs even when destroy() throws, so a pending VM shutdown is released instead
			// of waiting out the 30 second limit.
			if (mShutdownHook != null) {
				mShutdownHook.terminate(); // lets the shutdown hook finish
			}
		}
	}

	/**
	 * This does nothing once the dispatcher has stopped. The Runform is listed before it starts,
	 * so isRunning and mClientList are consistent while it initialises.
	 */
	protected void createRunform(Runform creator) {
		if (isRunning()) {
			Runform client = newRunform(this, creator);
			mClientList.addElement(client);
			client.startRunform();
		}
	}

	/**
	* The destroyRunform() is used to stop the execution of the Runform
	*/
	protected synchronized void destroyRunform(Runform stopped) {
		stopped.shutdownRunform(); // Calling shutdownRunform method to shutdown the runform 
		if (stopped.hasErrorOccured()) {
			mToDestroyHandlers = stopped;
		}
		mClientList.removeElement(stopped);
		if (mClientList.size() == 0) {
			mDispatcherRunning = false;
			if (!(stopped.hasErrorOccured())) {
				mMDIContainer.removeAll();
				mMDIContainer.validate();
				removeAll();
				// This flag is set even though no error occurred. initLocals reads it and clears
				// the containers again on the next reset.
				mErrorOccured = true;
				exitApplet();
			}
		}
	}

	/**
	* The isRunning() is used to know whether the Runform is running or not.
	*/
	public boolean isRunning() {
		return mDispatcherRunning;
	}
	
	// generator for the error message bundle
	protected final MessageGenerator mEMG = new MessageGenerator("oracle.forms.engine.ErrorMessageBundle") {
			protected Locale getLocale() {
				return Main.this.getLocale();
			}
			protected boolean showMessageKey(String key) {
				// The key is shown only for messages that are not informational.
				return !isInfoMessage(key);
			}
	};
	// generator for the translated phrase bundle
	protected final MessageGenerator mTPG = new MessageGenerator("oracle.forms.engine.RunformBundle") {
		protected Locale getLocale() {
			return Main.this.getLocale();
		}
	};

	/**
	 * Identify an informational message generated from resources.
	 * @param theMessageId The message id
	 */
	static boolean isInfoMessage(String theMessageId) {
		// The level is the seventh character of the key. For "FRM-92089" it is '0', so that
		// message is not informational. Keys whose seventh character is '7' or '8' are
		// informational. Keys shorter than seven characters throw StringIndexOutOfBoundsException.
		char level = theMessageId.charAt(6);
		return (level >= '7') && (level <= '8');
	}
	
	/**
	* The method getErrorMessageGenerator() is used to access the error message bundle.
	*/
	public final MessageGenerator getErrorMessageGenerator() {
		return mEMG;
	}
	
	/**
	* The method getTranslatedPhraseGenerator() is used to get the Translated Phrase bundle text.
	*/
	public final MessageGenerator getTranslatedPhraseGenerator() {
		return mTPG;
	}

	public String getAppletInfo() {
		// Returns the version and copyright of the applet.
		return "Web Developer, Forms Java Client "+Version.getString()+"\nCopyright (c) 1998, 2013, Oracle and/or its affiliates.  All rights reserved.";
	}


	/**
	* Returns information about the parameters that are understood by this applet.
	*/
	public String[][] getParameterInfo() {
		String strType = mTPG.getText("STRING");
		String intType = mTPG.getText("INTEGER");
	
		return new String[][] {
			{HOST_ARG, strType,  mTPG.getText("SRVHOST")},
			{PORT_ARG, intType,  mTPG.getText("SRVPORT")},
			{APP_ARG , strType,  mTPG.getText("SRVAPP")},
			{ARGS_ARG  , strType,  mTPG.getText("SRVARGS")}
		};
	}

	/**
	* The method getJDKVersion() is used to get the version of the JDK 
	* that is used while viewing the applet.
	*/
	public String getJDKVersion() {
		if (mJDKVersion != null)
			return mJDKVersion;
		else
			return EMPTY_STRING;
	}

	public double getJDKVersionNumber() {
		return mJDKVersionNum;
	}

	public String getJDKVendor() {
		if (mJDKVendor != null)
			return mJDKVendor;
		else
			return EMPTY_STRING;
	}

	public String getOsName() {
		if (mOsName != null)
			return mOsName;
		else
			return EMPTY_STRING;
	}

	public String getOsVersion() {
		if (mOsVersion != null)
			return mOsVersion;
		else
			return EMPTY_STRING;
	}

	public void listProperties(PrintStream out, String nest) {
	}

	public Frame getFrame() {
		return mFrame;
	}

	public DesktopContainer getDesktop() {
	/**
	*Returns the desktop container component. The methods returns mDesktop of the type DesktopContainer.
	*/
		return mDesktop;
	}

	/**
	* Returns the MDI container.
	*/
	public MDIContainer getMDIContainer() {
		return mMDIContainer;
	}

	public FormMouseGrabProvider getCursorGrabProvider() {
		return mMouseGrab;
	}

	/**
	 * The shared loader is pointed back at this applet first, since destroy() may have cleared it.
	 */
	public Image getDefaultImage(String name) {
		if (FormsImageLoader.sharedInstance().getApplet() != this)
			FormsImageLoader.sharedInstance().setApplet(this);
		return FormsImageLoader.sharedInstance().getDefaultImage(name);
	}

	public Image getCustomImage(String name) {
		if (FormsImageLoader.sharedInstance().getApplet() != this)
			FormsImageLoader.sharedInstance().setApplet(this);
		return FormsImageLoader.sharedInstance().getCustomImage(name);
	}

	public LWMenuBar createDefaultMenuBar() {
		LWMenuBar retVal = new LWMenuBar();
		if (!hasOracleLF()) {
			retVal.setForeground(SystemColor.menuText);
			retVal.setBackground(SystemColor.menu);
		}
		retVal.add(getWindowMenu());
		return retVal;
	}

	/**
	 * Each item is recorded in mActionEventSources so that destroy() can detach the listener. The
	 * mnemonic is the first character of the translated key, so an empty translation throws.
	 */
	public LWMenuItem getCascadeMenuItem() {
		LWMenuItem item = new LWMenuItem(mTPG.getText("MENUCASCADE"));

		item.addActionListener(this);
		item.setActionCommand("CASCADE");
		mActionEventSources.addElement(item);
		item.setMnemonicChar(mTPG.getText("MENUCASCADEKEY").charAt(0));
		return item;
	}

	public LWMenuItem getTileHMenuItem() {
		LWMenuItem item = new LWMenuItem(mTPG.getText("MENUTILEH"));

		item.addActionListener(this);
		item.setActionCommand("TILEH");
		mActionEventSources.addElement(item);
    	item.setMnemonicChar(mTPG.getText("MENUTILEHKEY").charAt(0));
		return item;
	}

	public LWMenuItem getTileVMenuItem() {
		LWMenuItem item = new LWMenuItem(mTPG.getText("MENUTILEV"));

		item.addActionListener(this);
		item.setActionCommand("TILEV");
		mActionEventSources.addElement(item);
    	item.setMnemonicChar(mTPG.getText("MENUTILEVKEY").charAt(0));
		return item;
	}

	/**
	 * A new popup replaces mWindowPopup on every call. Its window list is bound to mDesktop, so it
	 * must be built after initDesktop.
	 */
	public LWMenu getWindowMenu() {
		mWindowPopup = new LWPopupMenu();
		
		mWindowPopup.add(getCascadeMenuItem());
		mWindowPopup.add(getTileHMenuItem());
		mWindowPopup.add(getTileVMenuItem());
		mWindowPopup.add(new LWMenuSeparator());
		mWindowPopup.add(new MDIWindowMenu(mDesktop, mWindowPopup));
		LWMenu  windowMenu = new LWMenu(mTPG.getText("MENUWINDOW"),
							  null);
		windowMenu.setSubMenu(mWindowPopup);
		windowMenu.setMnemonicChar(mTPG.getText("MENUWINDOWKEY").charAt(0));
		return windowMenu;
	}

	/**
	 * Items are only dropped from mActionEventSources here. The window list stops listening to the
	 * popup before the popup is emptied.
	 */
	public void cleanupWindowMenu(LWMenu menu) {
		LWPopupMenu aPopup = menu.getSubMenu();
		Container aContainer = aPopup.getContent();
		LWMenuItem aMenuItem;
		MDIWindowMenu aMDIWindowMenu;

		if (aContainer == null) {
			return;
		}

		int itemCount = aContainer.getComponentCount();
		for (int i = 0; i < itemCount; i++) {
			Component item = aContainer.getComponent(i);

			if (item instanceof MDIWindowMenu) {
				aMDIWindowMenu = (MDIWindowMenu)item;
				aPopup.removePopupMenuListener(aMDIWindowMenu);
			} else if (item instanceof LWMenuItem) {
				aMenuItem = (LWMenuItem)item;
				mActionEventSources.remove(aMenuItem);
			}
		}
		aPopup.removeAll();
	}

	/**
	 * Any command other than CASCADE or TILEH tiles vertically.
	 */
	public void actionPerformed(ActionEvent event) {
		if (!(event.getSource() instanceof LWMenuItem))
			return; // just a safety belt

		String command = ((LWMenuItem)event.getSource()).getActionCommand();
		if (command != null) {
			if (command.equals("CASCADE")) {
				MDIUtils.cascadeWindows(mDesktop, CASCADE_DELTA_X, CASCADE_DELTA_Y);
			} else if (command.equals("TILEH")) {
				MDIUtils.tileWindowsHorizontally(mDesktop);
			} else {
				MDIUtils.tileWindowsVertically(mDesktop);
			}
		}
	}

	public boolean isNetStatsVisible() {
		return mShowNetStats;
	}

	public boolean useSeparateFrame() {
		return mSeparateFrame;
	}

	// Returns the image named by the given parameter, or the default image
	// if the parameter is not set; "no" means no image.
	public Image getParamImage(String param, String imageParam) {
		Image img = null;
		// Get the image from Param
		String str = getParameter(param);
		if((str == null) || (str.equals(EMPTY_STRING))) {
			// With neither the parameter nor a default name, the result is null.
			if (imageParam != null)
				img = getDefaultImage(imageParam);
		}
		// Get the Image from Parameter Value
		// This helps in having the image file from path
		// rather than imagename
		else if(!(str.equalsIgnoreCase("no")))
			img = getCustomImage(str);
		return img;
	}

	/**
	* The method hasDarkLook() returns a boolean value to show whether the applet is Darklook or not.
	*/
	public final boolean hasDarkLook() {
		return mDarkLook;
	}

	public final boolean getScalePrintedImage() {
	/**
	*The method getScalePrintedImage() returns a boolean to check whether to scale image up to the printer requested DPI.
	*/
		return mScalePrintedImage;
	}

	public final boolean hasOracleLF() {
		return mOracleLF;
	}

	/**
	* The method exitSplashscreen() closes the splash screen.
	*/
	public void exitSplashscreen() {
		if (sSplashScreenRunning) {
			Splashscreen.exitSplashscreen();
			sSplashScreenRunning = false;
		}
	}

	// Resets the fields of the applet to their initial values
	private void initLocals() {
		if (mErrorOccured) {
			mMDIContainer.removeAll();
			mMDIContainer.validate();
			removeAll();
			mErrorOccured = false;
		}
		if(mWindowPopup != null)
			mWindowPopup.removeAll();
		mOracleLF         = false;
		mShowNetStats     = false;
		mSeparateFrame    = false;
        mDisableValidateClipboard = false;
        mAllowAlertDialog = false;
        mHighContrast     = false;
        mTabStop          = -1;
		mDarkLook         = false;
		mScalePrintedImage = true;
		mAlreadyTriedDispatching = false;
		mSendTextChanged  = false;
		mSendHeartBeatBean  = false;
		mProxyHost        = null;
		mProxyPort       = 0;
		mWindowPopup      = null;
		mMouseGrab        = null;
		mDesktop          = null;
		mMDIContainer     = null;
		mDisableMDIScrollbars = false;
	}

	/**
	 * Order matters. Font preferences are set before any component exists. initLocals runs before
	 * the parameters are read because it resets their flags. The look and feel is set before the
	 * desktop is created and before the desktop colour is read. mOracleLF must be known before
	 * getLogo() and the colour scheme check.
	 */
	private void initDesktop() throws Exception {
		// These are internal sun.* classes, reached by reflection so that a VM lacking them only
		// prints a stack trace. With mJDKVersionNum at 0.0, neither branch runs.
		if (getJDKVersionNumber() >= 1.5) {
			try {
				Class sgeClass 
				  = Class.forName("sun.java2d.SunGraphicsEnvironment");
				GraphicsEnvironment local 
				  = GraphicsEnvironment.getLocalGraphicsEnvironment();
				Class clazz = local.getClass();
				Method jaMethod 
				  = sgeClass.getMethod("useAlternateFontforJALocales", null);
				Method preferL 
				  = clazz.getMethod("preferLocaleFonts", null);
				Method preferP 
				  = clazz.getMethod("preferProportionalFonts", null);
				jaMethod.invoke(null, null);
				preferL.invoke(local, null);
				preferP.invoke(local, null);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		} else if ((getJDKVersionNumber() == 1.4) && FocusUtils.areNewFocusAPIsAvailable()) {
			try{
				Class sge = Class.forName("sun.java2d.SunGraphicsEnvironment");
				Method mthd = sge.getMethod("setFallbackFont", new Class[]{String.class});
				mthd.invoke(null, new Object[]{new String("Albany WT J")}); //$NON-NLS-1$
			}catch (SecurityException e) {
				e.printStackTrace(System.out);
		  	}catch (Exception e) {
				e.printStackTrace(System.out);
		  	}

			try{
				Class sge = Class.forName("sun.java2d.SunGraphicsEnvironment");
				Method mthd = sge.getMethod("preferLocaleSpecificFonts",null);
				mthd.invoke(null,null);
		  	}catch (Exception e) {
				e.printStackTrace(System.out);
		  	}
		}

		String inlineIME = getParameter(INLINE_IME);
		if(inlineIME != null && inlineIME.equalsIgnoreCase("false")) 
			InputMethodManager.setInlineIMEEnabled(false);

		initLocals();
		// Set UI locale
		mLocale = Locale.getDefault();

		String darklook = getParameter(DARK_LOOK);
		if(darklook != null && darklook.equalsIgnoreCase("true"))
			mDarkLook = true;

		//made the visibility of this flag according to the
		//platform on which the jvm runs
		String platform = "unknown";
		try {
			platform = System.getProperty("java.vendor");
		} catch (Exception e) {}

		// Scaling is turned off only when the parameter is "false" and the VM vendor starts with
		// MICROSOFT. Every other case keeps it on.
		String scalePrintedImage = getParameter(SCALEPRINTEDIMAGE);
		//if printed image scaling is disabled AND platform is MS
		if ((scalePrintedImage != null) && (scalePrintedImage.equalsIgnoreCase("false")) &&
			(platform.toUpperCase().startsWith("MICROSOFT")) ) {
			mScalePrintedImage = false;
		}
		else
			mScalePrintedImage = true;

		// set LookAndFeel for UIManager
		String gotLookAndFeel = getParameter(LOOKANDFEEL);
		String useLookAndFeel;
		if ((gotLookAndFeel == null) || gotLookAndFeel.equals(EMPTY_STRING) || gotLookAndFeel.equalsIgnoreCase("Generic")) {
			useLookAndFeel = "Generic";
		} else if (gotLookAndFeel.equalsIgnoreCase("Oracle")) {
			useLookAndFeel = "Oracle";
			mOracleLF = true;
		} else {
			// An unknown look and feel is reported and replaced by Generic rather than failing
			// start-up.
			String statusLine = mEMG.getMessage("FRM-92210",gotLookAndFeel,
								"Generic");
			System.out.println(statusLine);
			showStatus(statusLine);
			useLookAndFeel = "Generic"; // just use the default LnF
		}
		UIManager.setLookAndFeelByName(useLookAndFeel);

		// modify ColorScheme for UIManager
		gotLookAndFeel = getParameter(COLOR_SCHEME);
		// The colour scheme applies only with the Oracle look and feel. The name must be in this
		// fixed list and must also be one of the schemes the look and feel provides; otherwise
		// FRM-92211 is shown. The gotLookAndFeel variable is reused here and again for
		// separateFrame.
		if (mOracleLF && (gotLookAndFeel != null) && !gotLookAndFeel.equals(EMPTY_STRING)) {
			boolean gotColor = false;
			if (gotLookAndFeel.equalsIgnoreCase("Teal") || gotLookAndFeel.equalsIgnoreCase("Titanium")
				|| gotLookAndFeel.equalsIgnoreCase("Red") || gotLookAndFeel.equalsIgnoreCase("Khaki")
				|| gotLookAndFeel.equalsIgnoreCase("Blue") || gotLookAndFeel.equalsIgnoreCase("Olive")
				|| gotLookAndFeel.equalsIgnoreCase("Purple") || gotLookAndFeel.equalsIgnoreCase("BLAF") 
				|| gotLookAndFeel.equalsIgnoreCase("Swan")) {
					
					LookAndFeel lnf = (LookAndFeel)UIManager.getLookAndFeel();
					ColorScheme[] cs = lnf.getColorSchemes();
					for (int i = 0; i < cs.length; i++) {
						if (cs[i].getName().equalsIgnoreCase(gotLookAndFeel)) {
						// found color scheme
						gotColor = true;
						lnf.setDefaultColorScheme(cs[i]);
						break;
					}
				}
			}
			if (!gotColor) {
				String statusLine = mEMG.getMessage("FRM-92211",gotLookAndFeel);
				System.out.println(statusLine);
				showStatus(statusLine);
			}
		}
		FormsImageLoader.sharedInstance().setApplet(this);
		initSplashscreen();
		
		if(!getJDKVersion().startsWith("1.1") && !isVisible())		
			setVisible(true);  

		// Create our Desktop.
		mDesktop = new FormDesktopContainer();
		// Create the MDIContainer within which we host the Desktop and the
		// vertical and horizontal scroll bars
		mMDIContainer = new MDIContainer(mDesktop, getMdiGuiMode(), getLogo());
        
        // Disable MDI scroll bars according to the applet parameter.
        String mDiContainerScrollBars = getParameter(DISABLEMDISCROLLBARS);
        if(mDiContainerScrollBars != null  &&  mDiContainerScrollBars.equalsIgnoreCase("true"))
               mDisableMDIScrollbars = true;
        if (mDisableMDIScrollbars) {
            // display policy 2: never show the scroll bar
            mMDIContainer.getMDIScrollBox().setHDisplayPolicy(2);
            mMDIContainer.getMDIScrollBox().setVDisplayPolicy(2);
        }

		setBackground(UIManager.getLookAndFeel().getDefaults().getColor(LookAndFeel.DESKTOP));

		mMDIContainer.setDefaultHorizontalToolBar(null);
		mMDIContainer.setDefaultVerticalToolBar(null);
		mMDIContainer.setDefaultStatusBar(null);
		// setup background image
		setupBackgroundImage(getDesktop());

		if (mMouseGrab == null) {
			mMouseGrab = new FormMouseGrabProvider();
		}

		// Now distinguish between separate frame mode and embedded mode
		String title = getParameter(WEBFORMS_TITLE); // get frame title from Parameter
		if (title == null || title.equals(EMPTY_STRING)) // if title is null
			title = DEFAULT_TITLE; // use default title

		// Separate-frame mode is ignored under the appletviewer.
		if (((gotLookAndFeel = getParameter(SEPARATE_FRAME)) != null) && !gotLookAndFeel.equals(EMPTY_STRING)
				&& gotLookAndFeel.equalsIgnoreCase("True") && mAppletFrame == null) {
			JBufferedFrame theFrame = new JBufferedFrame();
			theFrame.setBackground(getBackground());
			if (theFrame.getMouseGrabProvider() == null) {
				theFrame.setMouseGrabProvider(mMouseGrab);
			}
			theFrame.setLayout(new BorderLayout());
			theFrame.add("Center", mMDIContainer);
			mSeparateFrame = true;
			boolean isLinux = false;
			String java_version = getJDKVersion();
			// isLinux depends only on the version string. "1.5.0_02" sets it, while "1.5.0_05"
			// does not. The static firstTimeDeactivated flag then makes the first
			// windowDeactivated bring the frame to the front.
			if (java_version != null) {
				// JDK 1.5 except updates 01 and 03 to 07
				if (java_version.indexOf("1.5")!=-1 && java_version.indexOf("0_01")==-1 &&
						java_version.indexOf("0_03")==-1 && java_version.indexOf("0_04")==-1 &&
						java_version.indexOf("0_05")==-1 && java_version.indexOf("0_06")==-1 &&
						java_version.indexOf("0_07")==-1) {

					isLinux = true;
				}
				if(isLinux) {
					// the frame is brought to front on its first deactivation,
					// see windowDeactivated()
					firstTimeDeactivated = true;
				}
			}
            theFrame.setBounds(getBounds());
			mFrame = theFrame;
			mFrame.setTitle(title);
			mFrame.setVisible(true);
			//track activate/deactivate/...
			mFrame.addWindowListener(this);
			// The size is applied again after the frame is shown.
			mFrame.setSize(getSize());
			mFrame.setLocale(getLocale());
		} else {
			if(getMouseGrabProvider() == null){
				setMouseGrabProvider(mMouseGrab);
			}
			setLayout(new BorderLayout());
			add("Center", mMDIContainer);
			Component cComp;
			// Get the Frame of the parent
			cComp = mMDIContainer.getParent();
			while ((cComp != null) && (!(cComp instanceof Frame)))
				// get one closer to Frame
				cComp = cComp.getParent();
			// In embedded mode, mFrame is the nearest Frame ancestor, and the window listener and
			// title are attached to it.
			mFrame = (Frame) cComp;
			//track activate/deactivate/...
			mFrame.addWindowListener(this);
			mFrame.setMenuBar(null);
			mFrame.setTitle(title);
		}
		if(FocusUtils.areNewFocusAPIsAvailable()) {
			try {
				Class paramTypes[]={Window.class,boolean.class};
				Method setLWRequestStatusMethod = SunToolkit.class.getMethod("setLWRequestStatus",paramTypes);
				java.lang.Object methodValues[]={mFrame,new Boolean(true)};
				setLWRequestStatusMethod.invoke(null,methodValues);
			}catch (Exception ex) {
				ex.printStackTrace(System.out);
			}
		}
		FocusUtils.setDefaultFocusTraversalPolicy(mFrame);

		String networkStatsParam = getParameter(NETWORK_STATS);
		if(networkStatsParam != null && networkStatsParam.equalsIgnoreCase("true"))
			mShowNetStats = true;

		// The OS name is matched by substring, so any name containing "7" also brings the frame to
		// the front. Other systems only request focus on the frame.
		if(useSeparateFrame()){			
			String  runningOS = System.getProperty("os.name");
			if (runningOS.indexOf("Linux")!=-1){
				mFrame.toFront();
			}
			else if (runningOS.indexOf("XP")!=-1){
				mFrame.toFront();
			}
			else if (runningOS.indexOf("2003")!=-1){
				mFrame.toFront();
			}
			else if (runningOS.indexOf("Vista")!=-1){
				mFrame.toFront();
			}
			else if (runningOS.indexOf("7")!=-1){
				mFrame.toFront();
			}else {
				mFrame.requestFocus();
			}
		}else{
			// This is the overridden requestFocus, which does nothing once a form's focus owner
			// has been given focus.
			requestFocus();
		}

		// the following property is in msec and to be set to a long value
		String blinkRate = getParameter(CURSOR_BLINK_RATE);
		if (null != blinkRate) {
			try {
				LWTextComponent.setBlinkRate(Long.parseLong(blinkRate));
			} catch (NumberFormatException nE) {}
		}
		
		String disableValidateClipboard = getParameter(VALIDATE_CLIPBOARD);
		if ("true".equalsIgnoreCase(disableValidateClipboard)) {
			mDisableValidateClipboard = true;
		}

		String highContrast = getParameter(HIGH_CONTRAST);
		if ("true".equalsIgnoreCase(highContrast)) {
			mHighContrast = true;
		}
	
		String tabStopStr = getParameter(TAB_STOP);
		if (tabStopStr != null) {
			try {
				int tabStop = Integer.parseInt(tabStopStr);
				// Only positive values are kept; otherwise mTabStop stays at -1 from initLocals.
				if(tabStop > 0)
					mTabStop = tabStop;
			} catch(NumberFormatException numE) {
			}
		}

		String listTypeAheadDelay = getParameter(LIST_TYPEAHEAD_DELAY);
		if(listTypeAheadDelay != null)
		{
			try {
				long typeAheadDelay = Long.parseLong(listTypeAheadDelay);
				// Zero is accepted, negative values are ignored, and non-numeric text leaves the
				// default untouched.
				if(typeAheadDelay >= 0)
					LWDataSourceChoice.setDefaultTypeAheadDelay(typeAheadDelay);
			} catch (NumberFormatException numE) {
			}
		}

		String allowAlertDialog = getParameter(ALERT_CLIPBOARD);
		if ("true".equalsIgnoreCase(allowAlertDialog)) {
			mAllowAlertDialog = true;
		}

		//in oracle applications, in RTL layout, text in text component is always left aligned
		if(( getParameter(APP_ARG)!=null) && (getParameter(APP_ARG)).startsWith("OracleApplications"))
			LWTextField.setTextAlwaysLeftAligned(true);

		// Beeping is the inverse of quiet mode: allowed unless quiet=yes was passed.
		mAllowBeep = checkQuietMode();


		String enableJavascriptEvent = getParameter(ENABLE_JAVASCRIPT_EVENT);
		// These two parameters are trimmed before comparison, so " false " still disables
		// JavaScript events. The other flags are compared untrimmed.
		if(enableJavascriptEvent != null && enableJavascriptEvent.trim().equalsIgnoreCase("false"))
			mEnableJavascriptEvent = false;
		String sendTextChanged = getParameter(SEND_TEXTCHANGED);
		if(sendTextChanged != null && sendTextChanged.equalsIgnoreCase("true"))
			mSendTextChanged = true;
		String sendHeartBeatBean = getParameter(SEND_HEARTBEAT_BEAN);
		if(sendHeartBeatBean != null && sendHeartBeatBean.equalsIgnoreCase("true"))
			mSendHeartBeatBean = true;

		String heartBeatBlock = getParameter(JAVASCRIPT_BLOCKS_HEARTBEAT);
		if(heartBeatBlock!=null && heartBeatBlock.trim().equalsIgnoreCase("true"))  {
			mJavaScriptBlocksHeartBeat=true;
		}
	}

	/**
	   * Returns false if the server arguments contain quiet=yes, else true
	   **/

	public boolean checkQuietMode() {
		String args = getParameter(ARGS_ARG);

		String value = null;
		if (args == null) {
			return true;
		}
		// The last "quiet=" in the lower-cased arguments wins, and exactly three characters after
		// it are compared. "x=1 quiet=YES" gives false. "quiet=no" at the end of the string is too
		// short and gives true. "quiet=yesno" gives false.
		int index = args.toLowerCase().lastIndexOf(QUIET_MODE);
		if (index < 0)
			return true;

		if (index + QUIET_MODE.length() + 3 > args.length()) {
			return true;
		}

		value = args.substring(index + QUIET_MODE.length(), index + QUIET_MODE.length() + 3);

		return (value == null || !value.equalsIgnoreCase("yes"));
	}

	public boolean isBeepAllowed() {
		return mAllowBeep;
	}



	public boolean isClipboardValidationDisabled() {
		return mDisableValidateClipboard;
	}

	public boolean isAlertDialogAllowed() {
	return mAllowAlertDialog;
	}

	public boolean isHighContrast() {
	return mHighContrast;
	}

	public int getTabStop() {
	return mTabStop;
	}

	public boolean isSendTextChanged() {
	return mSendTextChanged;
	}
	
	public boolean isSendHeartBeatBean() {
	return mSendHeartBeatBean;
	}


	private void initSplashscreen() {
		if (sSplashScreenRunning)
			return;

		Image img = getParamImage(SPLASHSCREEN, "splash");
		// Only one splash screen runs per VM, because the flag is static. For a 1920x1080 screen
		// it is placed at (960, 540), and at (200, 100) when no screen size is available.
		if (img != null && ImageUtils.loadImage(img)) { // needed 'cause
														// Splashscreen does
														// not wait for image to
														// load fully
			Dimension d = getToolkit().getScreenSize();
			Point l = null;
			if (d != null) {
				l = new Point(d.width / 2, d.height / 2);
			} else {
				l = new Point(200, 100);
			}
			Splashscreen.initSplashscreen(img, l);
			sSplashScreenRunning = true;
		}
	}

	private void setupBackgroundImage(LWComponent lwc) {
		Image img = getParamImage(BACKGROUND, "bgnd");
		if(img != null) {
			lwc.setFill(new FixedImagePainter(img));
			// Loading of the unscaled image starts now rather than at the first paint.
			getToolkit().prepareImage(img, -1, -1, null);
		} else {
			lwc.setFill(new NullPainter());
		}
	}

	public void setLocale(Locale l) {
	//here we specify the locale to be used on client.
		super.setLocale(l);
		mWindowPopup = null; // we could recreate this popup in getWindowMenu()
		mLocale = l;
		if(useSeparateFrame() && mFrame != null)
			mFrame.setLocale(l);
	}

	/**
	 * BLAF and Swan under the Oracle look and feel get the light logo. With the Generic look and
	 * feel there is no default, so a logo appears only when the parameter names one.
	 */
	public Image getLogo() {
		boolean bold = false;

		String lookAndFeel = getParameter(COLOR_SCHEME);
		if(mOracleLF && lookAndFeel != null && (lookAndFeel.equalsIgnoreCase("BLAF") || lookAndFeel.equalsIgnoreCase("Swan")))
			bold = true;
		return getParamImage(LOGO, hasOracleLF() ?
				(bold ? "oracle_logo_light" : "oracle_logo") : null);
	}

	// ComponentListener
	public void componentResized(ComponentEvent aEvent) {
		// Both the applet and the viewer frame report resizes here. The frame listener is dropped
		// on the first one. tryDispatching then enters the event pump, so this call does not
		// return until the dispatcher stops.
		if (mAppletFrame != null) 
			mAppletFrame.removeComponentListener(this);
		tryDispatching();
	}
	
	public void componentMoved(ComponentEvent aEvent) {
		return;
	}

	public void componentShown(ComponentEvent aEvent) {
		// As long as the dispatcher is not running, there is also no reason to care
		// if the host component does not have the focus
		if (mClientList != null) {
			// Only the first Runform with a focus owner gets focus. The flag set here makes later
			// requestFocus() calls on the applet no-ops until stop().
			for (Enumeration enm = mClientList.elements(); enm.hasMoreElements();) {
				Runform rf = (Runform)enm.nextElement();
				ComponentItem ci = rf.getFocusOwner();
				if(ci != null){
					ci.getComponent().requestFocus();
					mFocusRequestedForApplet = true;
					// Once request focus is issued for form focus owner, no need to
					// refer multiple forms
					break;
				}
			}
		}
	}

	public void componentHidden(ComponentEvent aEvent) {
		return;
	}

	public void requestFocus() {
		// ignored once focus was requested for a form's focus owner
		if (!mFocusRequestedForApplet) {
			super.requestFocus();
		} else {
			return;
		}
	}

	public void tryDispatching() {
			// Pumping starts at most once per desktop initialisation. initLocals clears the flag
			// so that a later start() can pump again.
			if (!mAlreadyTriedDispatching) {
				mAlreadyTriedDispatching = true;
				EventQueue queue = null;
				try {
					queue = getToolkit().getSystemEventQueue();
				} catch (Exception e) {}
				if (queue != null) {
					dispatchEvents(queue);
				}
			}
	}

	/**
	 * Pumps the system event queue on the calling thread for as long as the dispatcher runs.
	 * getNextEvent takes each event off the queue, so an event this loop does not dispatch is
	 * never delivered. The loop ends when isRunning() turns false, which destroyRunform does after
	 * the last Runform is removed, or on an InterruptedException.
	 */
	public void dispatchEvents(EventQueue queue) {
		while (isRunning()) {
			try {
				AWTEvent theEvent = queue.getNextEvent();
				Object source = theEvent.getSource();
				// WINDOW_CLOSING from the appletviewer frame is not dispatched. The Runforms get a
				// close request instead, so the viewer frame is not torn down while forms are
				// still shutting down.
				if (!((source == mAppletFrame)
						&& (theEvent.getID() == WindowEvent.WINDOW_CLOSING))) {
					// If it is no event to close the applet frame we handle it as usual
					boolean flag = false;
					try {
						Class c = null;
						// Ordinary events have no public dispatch(), so getMethod throws here. The
						// empty catch below leaves flag false, and the event then goes to its
						// source. Events whose source is neither a Component nor a MenuComponent
						// are dropped.
						Method dispatchMethod = theEvent.getClass().getMethod("dispatch", null);
						try {
							c = Class.forName("java.awt.ActiveEvent");
						} catch (ClassNotFoundException cnfE1) {
							try {
								c = Class.forName("java.awt.peer.ActiveEvent");
							} catch (ClassNotFoundException cnfE2) {
								cnfE2.printStackTrace(System.out);
							}
						}
						if (dispatchMethod != null && c != null) {
							// ActiveEvent supports dispatch()
							dispatchMethod = c.getMethod("dispatch", null);
							dispatchMethod.invoke(theEvent, null);
							flag = true;
						}
					} catch (Exception e) {
					} finally {
						if (!flag) {
							// ActiveEvent has not been handled
							if (source instanceof Component) {
								((Component)source).dispatchEvent(theEvent);
							} else if (source instanceof MenuComponent) {
								((MenuComponent)source).dispatchEvent(theEvent);
							}
						}
					}
					continue;
				} else {
					// Somebody requests closing the applet frame -
					// we have to tell our Runforms to shutdown first
					mdiClosing();
					continue;
				}
			} catch (InterruptedException e) {
			}
			break;
		}
	}

	public void mdiClosing() {
		for (Enumeration enm = mClientList.elements(); enm.hasMoreElements();) {
			Runform rf = (Runform)enm.nextElement();
			MessageHandler recipient = rf.getRootWindow();
			if (recipient != null) {
				// 216: close request
				rf.onMessage(Message.newMessage(recipient,
						216, Boolean.TRUE), Runform.SEND_BLOCK);
			}
		}
	}

	/**
	 * The applet is resized only under the appletviewer.
	 */
	public void correctSize() {
		if (mAppletFrame != null) {
			Component aComp = this.getParent();
		if(aComp != null){
			Dimension aSize = aComp.getSize();
			this.setSize(aSize);
		   }
		}
  	}

	// Sets the size of the applet and of the MDIScrollBox to the size of the parent.
	public void correctMDISize(){
		Component aComp = this.getParent();
		if(aComp != null){
			Dimension aSize = aComp.getSize();
			this.setSize(aSize);
			if(this.getMDIContainer()!= null) {
				this.getMDIContainer().getMDIScrollBox().setSize(aSize);
			}
		}
	}

	public void windowOpened(WindowEvent e) {
	}
	
	/**
	 * When nothing is running, the frame is disposed. A running separate frame forwards a close
	 * request. A running embedded applet ignores the event.
	 */
	public void windowClosing(WindowEvent e) {
		// Ok, the window is closing ... we have to tell our Runforms to shutdown
		// first
		if (!isRunning())
			mFrame.dispose();
		else if (useSeparateFrame())
			mdiClosing();
	}

	public void windowClosed(WindowEvent e) {
	}
	
	public void windowIconified(WindowEvent e) {
	}
	
	public void windowDeiconified(WindowEvent e) {
	}
	
	public void windowActivated(WindowEvent e) {
		mParentWindowActive = true;
		   // Call UICommon.doDeferredRequestFocusForInactiveApplet in the
		   // context of the AWT Event Dispatch thread (Swing)

		SwingUtilities.invokeLater(new Runnable() {
			  public void run() {
				UICommon.doDeferredRequestFocusForInactiveApplet(mFrame);
			 }
		});
	}
	
	public void windowDeactivated(WindowEvent e) {
		if (firstTimeDeactivated)	{
			// First time deactivated.
			firstTimeDeactivated = false;
			this.getFrame().toFront();
		} else {
			mParentWindowActive = false;
			// Only the first Runform is told about the deactivation, and only after a mouse-down
			// message. The flag is cleared so that the message goes out once.
			if(mClientList != null && mClientList.size() > 0){
				 Runform runform = (Runform)mClientList.get(0);
				if(runform!= null && runform.getIsMouseDownMessageSent()){
					 // 555: applet deactivated
					 runform.onMessage(Message.newMessage(runform,555, Boolean.TRUE), Runform.SEND_BLOCK);
					 runform.setIsMouseDownMessageSent(false);
				}
			}
		}
	}

	public boolean isParentWindowActive() {
		return mParentWindowActive;
	}

	protected Runform newRunform(Main theApplet, Runform creator) {
	    return new Runform(theApplet, creator); 
	}

	/**
	 * Only the first Label is removed before the viewer frame is re-packed.
	 */
	protected void removeBanner() {
		Component[] comps = mAppletFrame.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if(comps[i] instanceof Label) {
				mAppletFrame.remove(comps[i]);
				break;
			}
		}
		mAppletFrame.pack();
	}

	/**
	 * Under the appletviewer, this ends the VM and swallows any exception from System.exit. A
	 * separate frame is disposed. An embedded browser applet is left as is.
	 */
	protected void exitApplet() {
		// Exit from the applet
		if (mAppletFrame != null) {
			try {
				mAppletFrame.removeAll();
				mAppletFrame.removeComponentListener(this);
				mAppletFrame = null;
				System.exit(0);
			} catch (Exception e) {}
		}
		else
			// if SeparateFrame, then dispose the frame
			if ( mSeparateFrame) {
				mFrame.dispose();
			}
	}

	protected String extractServerURL() throws Exception {
		String ret = getParameter(SERVER_URL_ARG);
		// "?" means the URL is read from the page through JavaScript, and a JavaScript failure
		// becomes FRM-92180. An empty result is returned as null.
		if ("?".equals(ret)) {
			// Extract information from Javascript
			try {
			JSObject win = JSObject.getWindow(this);
			ret = (String) win.eval(getJavascriptExpressionForServerURL());
			} catch (JSException e) {
				throw new RunformException(mEMG.getMessage("FRM-92180"), e);
			}
		}
		return (("".equals(ret)) ? null : ret);
	}
	
	protected String getJavascriptExpressionForServerURL() {
		return "document.getElementById('forms_plugin_info').getAttribute('serverURL')";
	}
	
	public boolean isHeartBeatBlockedByJavaScript() {
		return mJavaScriptBlocksHeartBeat;
	}
	
	public boolean isJavascriptEventEnabled() {
		return mEnableJavascriptEvent;
	}

	// Raises an event in the first form
	public void raiseEvent() {
		raiseEvent(null,null);
	}
	
	public void raiseEvent(String eventName) {
		raiseEvent(eventName,null);
	}

	public void raiseEvent(String eventName,String  param) {

		// Events go only to the first Runform, and its focus owner is given focus before the
		// message is sent.
		if (isRunning() && isJavascriptEventEnabled()) {
			Runform rf = (Runform)mClientList.get(0);
			if (rf.getFocusOwner() != null) {
				rf.getFocusOwner().getComponent().requestFocus();
			}
			if (rf != null) {
				Message msg;
				// 546: raise event, 547: event name, 548: event parameter
		    	msg = Message.newMessage(rf,546, Boolean.TRUE);

				if (eventName != null) 
					msg.add(547,eventName);

				if (param != null)
					msg.add(548,param);

		    	rf.onMessage(msg, Runform.SEND_BLOCK);
			  } 
		  }
	}

	private int getMdiGuiMode() {
		return mGUIMode & MDI_GUI_MODE_MASK;
	}

	/**
	 * For mGUIMode 2, this returns true while getMdiGuiMode() returns 0.
	 */
	public boolean isWindowModeTitleLess() {
		return (mGUIMode & NO_WINDOW_TITLEBAR_MASK) != 0;
	}

	// Shutdown hook that waits until terminate() is called, at most 30 seconds.
	private static class ShutdownHook extends Thread {
		private boolean mFinished = false;
		public synchronized void run() {
			long wait = 30000;
			long start = System.currentTimeMillis();
			// Object.wait(0) would block forever, so the loop requires a positive wait. Any normal
			// return from wait(), whether from notify or timeout, ends the loop. With no
			// terminate() call, the VM shutdown is held back for at most 30000 ms.
			while (!mFinished && wait > 0) {
				try {
					// Wait at most 30 seconds
					wait(wait);
					mFinished = true;

				} catch (InterruptedException ie) {
					wait -= ((start - System.currentTimeMillis()));
				}
			}
		}

		/**
		 * Synchronized so that notify() holds the monitor run() waits on. If terminate() runs
		 * before the hook starts, mFinished is already true and run() returns at once.
		 */
		synchronized void terminate() {
			mFinished = true;
			notify();
		}
	}
}
