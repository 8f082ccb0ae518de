/*
 * Runs the client end of a form session: it reads applet parameters, opens a socket or HTTP
 * connection to the server, and then exchanges property messages with it. startRunform loads the
 * registry, connection, dispatcher, colour and font tables, heartbeat, UI preferences, key
 * bindings and monitoring in that order, then does a blocking round trip with the initial message.
 * Outgoing messages go through onMessage, which lets one thread send at a time and queues the
 * others. A blocking send ends with a terminal message and then runs processSet, which reads the
 * server's replies and routes them by action code to handlers kept in mHandlerTable. The class is
 * itself the handler with id 1, so replies addressed to it land in onUpdate and onGet, and
 * shutdownRunform stops the threads and releases the shared state.
 */
package oracle.forms.engine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.util.BIDIText;
import oracle.ewt.util.ClipboardProxy;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.InputEventUtils;
import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.DialogThread;
import oracle.forms.handler.FormStatusBar;
import oracle.forms.handler.UICommon;
import oracle.forms.net.Connection;
import oracle.forms.net.MessageQueue;
import oracle.forms.net.SocketConnection;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.test.Test;
import oracle.forms.ui.ClipboardErrorUtils;
import oracle.forms.ui.FormMouseGrabProvider;
import oracle.forms.ui.IView;
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.TimerEvent;
import oracle.i18n.util.LocaleMapper;

public class Runform implements MessageHandler, DispatcherEnvironment,
  Test, ClipboardOwner, AnyEventListener, Runnable
{

    /**
     * Delivery modes for onMessage: SEND_BLOCK sends and then waits in processSet for the server's
     * reply, SEND_ENQUEUE only hands the message to the dispatcher, and SEND_NEXT sets
     * mMessageSentNext so that a blocking loop already running does one more round trip.
     */
    public static final int SEND_BLOCK = 0;
    public static final int SEND_ENQUEUE = 1;
    public static final int SEND_NEXT = 2;
    public static final int SEND_DELIVER = 3;
    /**
     * Values for mConnectionType; initConnection maps only the socket and HTTP values, and any
     * other value makes it throw IllegalArgumentException.
     */
    public static final int RUNFORM_SOCKET_CONNECTION = 1;
    public static final int RUNFORM_HTTP_CONNECTION = 3;
    public static final int RUNFORM_HTTPS_CONNECTION = 4;
    /**
     * Style bits and weight levels are kept as bytes in FontEntry; parseFontAttr turns the
     * registry words PLAIN, BOLD and ITALIC into FONT_PLAIN, FONT_WEIGHT_BOLD and
     * FONT_STYLE_ITALIC.
     */
    public final static byte FONT_PLAIN       = (byte) 0;
    public final static byte FONT_STYLE_ITALIC = (byte) 1;
    public final static byte FONT_UNDERLINE   = (byte) 4;
    public final static byte FONT_OVERSTRIKE  = (byte) 64;
    public final static byte FONT_WEIGHT_MEDIUM    = (byte) 5;
    public final static byte FONT_WEIGHT_DEMIBOLD  = (byte) 6;
    public final static byte FONT_WEIGHT_BOLD      = (byte) 7;
    public final static byte FONT_WEIGHT_EXTRABOLD = (byte) 8;
    public final static byte FONT_WEIGHT_ULTRABOLD = (byte) 9;
    //constants to identify the locale support passed from an application
    private static final int LOCALESUPPORT_BIDI                 = 0x01;
    private static final int LOCALESUPPORT_CONTEXTUALLAYOUT     = 0x02;
    private static final int LOCALESUPPORT_CONTEXTUALSHAPING    = 0x04;
    private static final int LOCALESUPPORT_LOGICALORDER         = 0x08;
    private static final int LOCALESUPPORT_VISUALORDER          = 0x10;
    private static final int LOCALESUPPORT_MULTIBYTE            = 0x20;
    private static int    DSP_MAX_COLOR_ENTRIES   = 220;
    private static final int     DSP_DISPATCHER_CLASSID  = 1;
    private static final int     DSP_DISPATCHER_ID       = 1;
    /**
     * The dispatcher registers itself under these ids in initDispatcher, so messages from the
     * server addressed to handler 1 reach onUpdate and onGet on this object.
     */
    private static final int sHandlerClassId = DSP_DISPATCHER_CLASSID;
    private static final int sHandlerId = DSP_DISPATCHER_ID;
    //--------------------------------------------------------------
    private static final String DSP_SYSPREFS_DFLT_FONTNAME = "defaultFontname";
    /**
     * Keys read from the "fontMap" section of the registry by initFontTable; the app and java name
     * lists are parallel comma lists.
     */
    private static final String DSP_SYSPREFS_DFLT_FONTSIZE = "defaultSize";
    private static final String DSP_SYSPREFS_DFLT_FONTSTYLE = "defaultStyle";
    private static final String DSP_SYSPREFS_DFLT_FONTWEIGHT = "defaultWeight";
    private static final String DSP_SYSPREFS_APPFONTNAMES = "appFontnames";
    private static final String DSP_SYSPREFS_JAVAFONTNAMES = "javaFontnames";
    /**
     * Keys in the registry's "app.ui" section; only the exact value "true" turns the matching
     * preference on.
     */
    private static final String APP_UI_PREFS_LOVBUTTONS = "lovButtons";
    private static final String APP_UI_PREFS_REQFIELDVA = "requiredFieldVA";
    private static final String APP_UI_PREFS_REQFIELDVABGCOLOR = "requiredFieldVABGColor";
    private static final int WORK_DELAY = 10;
    /**
     * Class names loaded one at a time by run(); the static index mWorkClassNumber and the lock on
     * this array mean the list is walked once for all Runform instances, even when several threads
     * call run().
     */
    private static final String[] mWorkClasses = {
        "oracle.forms.handler.UICommon",
        "oracle.ewt.lwAWT.LWComponent",
        "oracle.forms.handler.FormWindow",
        "oracle.forms.ui.ExtendedFrame",
        "oracle.forms.handler.FormCanvas",
        "oracle.forms.ui.DrawnPanel",
        "oracle.forms.handler.TextFieldItem",
        "oracle.forms.ui.VTextField",
        "oracle.forms.handler.AlertDialog",
        "oracle.forms.handler.FormStatusBar",
        "oracle.ewt.lwAWT.lwMenu.LWMenuBar",
	"oracle.ewt.button.PushButton"
    };
    
    //--------------------------------------------------------------
    private KeyBinder            mKeyBinder = null;
    /**
     * Cleared when the printServerDetails parameter is "0" or "false" (any case for "false"), and
     * handed on to FormsDispatcher.init.
     */
    private boolean      mPrintSrvDetails = true;
    /**
     * Holds a failure from extractServerURL so the constructor can finish; startRunform rethrows
     * it first, which sends it down the usual alert path.
     */
    private java.lang.Exception  mConstructorException = null;
    protected final Main mMainApplet;
    protected final MessageGenerator mEMG;
    protected String             mServerApp = null;
    protected String             mServerArgs = null;
    protected String             mClientBrowser = null;
    protected String             mRegistryPath = null;
    protected int                mScreenRes = 0;
    /**
     * Set by the constructor: a server URL or connectMode "http" gives RUNFORM_HTTP_CONNECTION,
     * and anything else gives the socket type.
     */
    protected int                mConnectionType = RUNFORM_SOCKET_CONNECTION;
    protected boolean            mUseServerLang = true;
    protected String             mRunProductArgs = null;
    protected String             mServerHost = null;
    protected int                mServerPort = 0;
    protected String             mServerURL = null;
    protected String             mSessionID = null;
    private Clipboard          mClipboard;
    /**
     * Next free slot in mColorTable. initColorTable fills slots 0 to 12, so it starts at 13 for
     * colours from the server, and createInitialMessage sends slots 0 to mColorIndex - 1.
     */
    private int                  mColorIndex = 0;
    private java.util.Locale     mOrgPcLocale  = null;
    /**
     * FontEntry objects added by the server; font index n maps to element n - 1, because index 0
     * is reserved for LWComponent.DEFAULT_FONT.
     */
    private Vector               mFontEntries = new Vector();
    private FontEntry            mDefaultFontEntry;
    private String[]             mAppFontNames;
    private String[]             mJavaFontNames;
    private Registry             mRegistry;
    private Connection          mServerConnection;
    /**
     * Handler class id (as Integer) to Class, filled the first time a class id is seen in
     * onCreateHandler or by initDispatcher.
     */
    private Hashtable            mHandlerClassTable = new Hashtable();
    /**
     * Handler id (as Integer) to live MessageHandler; entry 1 is this dispatcher. destroyHandlers
     * sets it to null at shutdown, so readers check for null.
     */
    private Hashtable            mHandlerTable = new Hashtable();
    /**
     * Observers hold output that has not been sent yet; onMessageReal sends their getFinalMessage
     * before each outgoing message, the scroll observer's first.
     */
    private MessageHandler       mMessageObserver = null;
    private MessageHandler       mScrollObserver = null;
    /**
     * Fixed 256-slot table: server colours fill from the bottom and look-and-feel colours sit in
     * slots 246 to 255.
     */
    private Color[]              mColorTable = new Color[256];
    /**
     * Optional ColorTable named by the colorTable parameter; getColorEntry asks it first and falls
     * back to mColorTable when it returns null.
     */
    private ColorTable           mColorTableOverride = null;
    private String               mWorkingMsg = "";
    private boolean              mPlayTest = false;
    private boolean      mRecordNames = false;
    private LWWindow             mFrame = null;
    private boolean      mCursorChanged = false;
    /**
     * True from the start of startRunform until an init failure, an exception in a round trip or
     * shutdown; most send and receive paths return at once when it is false.
     */
    private boolean              mDispatcherRunning = false;
    private Integer              mVGSVersion;
    /**
     * Only read in onMessageReal: while it is zero, SEND_NEXT and SEND_DELIVER are promoted to
     * SEND_BLOCK.
     */
    private int                  mOnMessageEntryCount = 0;
    /**
     * Depth of nested UI event processing, changed only under mOnMessageThreadLock; while it is
     * above zero, blocking sends are downgraded to enqueue.
     */
    private int                  mProcessEventNesting = 0;
    /**
     * Set when a blocking send was downgraded during event processing; processEventEnd takes and
     * clears it at the outermost level and does the one blocking round trip owed.
     */
    private boolean              mBlockRequired = false;
    /**
     * Asks the blocking loop in onMessageReal to run another round trip; cleared before each
     * terminal message and by terminal responses 2 and 3.
     */
    private boolean              mMessageSentNext = false;
    private Object               mOnMessageLock = new Object();
    /**
     * The thread now inside the send loop of onMessage, or null; guarded by mOnMessageThreadLock,
     * and any other call made while it is set is deferred.
     */
    private Thread                       mOnMessageThread = null;
    private Object               mOnMessageThreadLock = new Object();
    /**
     * Messages waiting for the sending thread, as DeferredMessage entries; swapped for a new
     * Vector under the lock so they can be sent without holding it.
     */
    private Vector               mDeferredQueue;
    private boolean                      mClientSDIMode = false;
    private FlushQueue           mFlushQueue = null;
    private Heartbeat            mHeartbeat = null;
    private ASyncThread          mASyncThread = null;
    private int                  mAsyncEventDelay = 0;
    private ComponentItem        mFocusOwner = null;
    private boolean              mUseLovButtons = false;
    private boolean              mUseRequiredFieldVA = false;
    private Color                mRequiredVABGColor;
    private Vector               mRequiredVAList = new Vector();
    /**
     * Set by showAlert when detail is true; after that no further alerts are shown, processSet
     * stops reading, and onMessageReal destroys the Runform.
     */
    private boolean              mErrorOccured = false;
    private StatusBarInterface mStatusBar = null;
    /**
     * Key code and modifier mask compared by isTabAccessKey; the server replaces both with
     * property 176.
     */
    private int                  mTabAccessKeyCode = 113;
    private int                  mTabAccessModifiers = 0;
    private boolean              mServerCharsetSinglebyte = true;
    /**
     * Static, so every Runform shares the progress through mWorkClasses; changed only under the
     * lock on that array.
     */
    private static int           mWorkClassNumber = 0;
    private MessageHandler       mRootWindow;
     protected FormsDispatcher mDispatcher = null;
    private boolean                      mShutdown = false;
    private boolean                      mClientTimeEnabled = false;
    /**
     * mClientTime is the milliseconds from mClientStartTime to the next blocking send, and it is
     * sent to the server only after property 524 has turned mClientTimeEnabled on.
     */
    private int                  mClientTime = 0;
    private long                 mClientStartTime = 0;
    public static final int NUM_LATENCY_TICK_COUNT = 3;
    /**
     * Latency test state: mLatencyResults holds 2 * mLatencyTickCount samples, and mLastLatency
     * holds the send time until the 519 reply turns it into an elapsed time.
     */
    private int                  mLatencyTickCount = 0;
    private int                  mLatencyCurrentCount = 0;
    private boolean              mLatencyTestRunning = false;
    private long[]               mLatencyResults = null;
    private long                 mLastLatency;
    private String               mOSName = System.getProperty("os.name");
    private String               mOSVersion = System.getProperty("os.version");
    /**
     * When set through setNonBlockingWaitCursors, the busy cursor stays as that call left it, and
     * blocking sends no longer toggle it.
     */
    private boolean              mNonBlockingWaitCursor = false;
    /**
     * Number of suspendPainting calls not yet matched; it lets resumePainting still release the
     * MDI container after the dispatcher has stopped.
     */
    private int                  mPaintSuspendCount = 0;
    private String               mServerCharset = null;
    private boolean              mScrollControl = false;
    private Monitor              mMonitor ;
    private String               mChronosEnabledParam;
    /**
     * One writer thread shared by every Runform with monitoring on; created or replaced only under
     * the Runform.class lock in initMonitoring.
     */
    private static ChronosWriter sChronosWriter;
    private String               mJavaScriptReturnValue = null;
    private boolean              mIsMouseDownMessageSent = false;               
    /**
     * Marker returned by the catch clause that formatJSExpression wraps around each expression, so
     * a failing script gives this string instead of an exception.
     */
    public final static String   ORACLE_FORMS_JS_ERROR = "ORACLE_FORMS_JS_ERROR";
    
    private boolean              mLoggingEnabled = false;
    private FocusLogger          mFocusLogger = null;
    
    
    /**
     * constructor for derived class with override method
     * of Runform composition classes.
     */
    protected Runform(Main applet, Runform rform) {

        // mMainApplet is final and is set first, because every parameter lookup below goes through
        // it.
        mMainApplet = applet;
        mEMG = mMainApplet.getErrorMessageGenerator();

        // With no source Runform the settings come from applet parameters; otherwise they are
        // copied from rform, the session id included, without reparsing the URL.
        if (rform == null)
        {
            // The host falls back to the applet codebase host, then to the literal "unknown" when
            // both are missing or empty.
            mServerHost = mMainApplet.getParameter("serverHost");
            if (mServerHost == null || mServerHost.equals("")) {
              mServerHost = mMainApplet.getCodeBase().getHost();
              if (mServerHost == null || mServerHost.equals("")) {
                mServerHost = "unknown";
              }
            }

            String paramString = mMainApplet.getParameter("printServerDetails");
            if (paramString != null &&
                (paramString.equals("0") || paramString.equalsIgnoreCase("false"))) {
                mPrintSrvDetails = false;
            }

            // A missing or empty serverPort uses the default socket port; a non-numeric value
            // throws NumberFormatException out of the constructor.
            paramString = mMainApplet.getParameter("serverPort");
            if (paramString == null || paramString.equals("")) {
                mServerPort = Integer.parseInt(SocketConnection.NET_DEFAULT_PORT);
            } else {
                mServerPort = Integer.parseInt(paramString);
            }

            // A bad server URL is not thrown here; it is kept in mConstructorException and
            // rethrown at the start of startRunform.
            try {
                mServerURL = mMainApplet.extractServerURL();
            } catch (Exception e) {
                mConstructorException = e;
            }
            
            // Only the exact strings "yes" or "true" turn scroll control on.
            paramString = mMainApplet.getParameter("scrollControl");
            if (paramString != null &&
                (paramString.equals("yes") || paramString.equals("true"))) {
               mScrollControl = true;
            }

            // clientDPI overrides the toolkit screen resolution; createInitialMessage later
            // replaces a zero value with 100.
            paramString = mMainApplet.getParameter("clientDPI");
            if (paramString == null || paramString.equals("")) {
                mScreenRes = mMainApplet.getToolkit().getScreenResolution();
            } else {
                mScreenRes = Integer.parseInt(paramString);
            }

            String cm = null;
            // A server URL always means HTTP, and the ifsessid parameter is pulled out of it
            // first; without a URL, connectMode decides, and only "http" in any case selects HTTP.
            if ( mServerURL != null ) {
                    extractSessionID();
                    cm = "http";
            } else {
                    cm = mMainApplet.getParameter("connectMode");
            }
            if (cm != null && cm.equalsIgnoreCase("http")) {
                mConnectionType = RUNFORM_HTTP_CONNECTION;
            } else {
                mConnectionType = RUNFORM_SOCKET_CONNECTION;
            }
            
            // Missing or empty gives 5. A non-numeric value such as "abc" prints FRM-92430 and
            // also gives 5; startAsyncProcessing starts no HTTP async thread when the value is
            // negative.
            paramString = mMainApplet.getParameter("asyncEventDelay");
            if (paramString == null || paramString.equals("")) {
              mAsyncEventDelay = 5;
            } else {
              try {
                mAsyncEventDelay = Integer.parseInt(paramString);
              } catch (NumberFormatException ne) {
                mAsyncEventDelay = 5;
                System.out.println(mEMG.getMessage("FRM-92430", 
                                   paramString, "asyncEventDelay", Integer.toString(mAsyncEventDelay)));
              }
            }

            // Any nlsLang value other than "false" (any case), and no value at all, keeps the
            // server language on, which lets property 525 change the applet locale.
            paramString = getApplet().getParameter("nlsLang");
            mUseServerLang = paramString == null ||
                !paramString.equalsIgnoreCase("false");

            mServerApp = mMainApplet.getParameter("serverApp");
            mServerArgs = mMainApplet.getParameter("serverArgs");
            mClientBrowser = mMainApplet.getParameter("clientBrowser");
            mRegistryPath = mMainApplet.getParameter("registryPath");
        } else {

            // mServerPort and mConnectionType come over as they are, so a copied Runform connects
            // the same way as its source without reading the parameters again.
            mServerHost = rform.mServerHost;
            mServerPort = rform.mServerPort;
            mServerURL = rform.mServerURL;
            mSessionID = rform.mSessionID;
            mScreenRes = rform.mScreenRes;
            mConnectionType = rform.mConnectionType;
            mUseServerLang = rform.mUseServerLang;
            mServerApp = rform.mServerApp;
            mServerArgs = rform.mRunProductArgs;
            mClientBrowser = rform.mClientBrowser;
            mRegistryPath = rform.mRegistryPath;
            mAsyncEventDelay = rform.mAsyncEventDelay;
            mScrollControl = rform.mScrollControl;

        }
        
        // Created in both branches, because onMessage adds to this queue from the first send.
        mDeferredQueue = new Vector();

        // Focus traversal keys are turned off globally, and key handling is left to the form
        // handlers.
        FocusUtils.disableDefaultKeyboardNavigation();
        
        ((LWComponent) mMainApplet.getDesktop().getDesktopComponent()).addAnyEventListener(this);
        // The mouse grab proxy also gets this listener when it is a lightweight component;
        // shutdownRunform removes it again.
        FormMouseGrabProvider cgp = mMainApplet.getCursorGrabProvider();
        if (cgp != null) {
            Component c = cgp.getProxyComponent();
            if ((c != null) && (c instanceof LWComponent)) {
                ((LWComponent) c).addAnyEventListener(this);
            }
        }
        
        //save original client locale
        mOrgPcLocale = mMainApplet.getLocale();
    }
    
    /**
     * Uses the client locale saved at construction, upper-cased, so "ar_EG" becomes "AR_EG" and
     * matches the "AR" prefix; nothing happens when the server language is off.
     */
    public void setBIDIText() {
        String  original_client_locale = mOrgPcLocale.toString().toUpperCase();
            
        // Set the BIDI Mode of the Client as per the locale.
        if (useServerLang()) {
            // Arabic and Hebrew locales (including the old "IW" code) set the client locale used
            // by BIDIText.
            if ( original_client_locale.startsWith("AR") || 
                 original_client_locale.startsWith("IW") || 
                 original_client_locale.startsWith("HE") ) {
                     
                    BIDIText.setBIDIClientLocale(mOrgPcLocale);
            }
            // set the alwaysChangeSpaceToNBSpace flag to true for JDK1.2 onwards
            if( !mMainApplet.getJDKVersion().startsWith("1.1") ) {
                // On any JDK whose version string does not start with "1.1", the same locales also
                // make BIDIText change spaces to non-breaking spaces.
                if ( original_client_locale.startsWith("AR") || 
                     original_client_locale.startsWith("IW") || 
                     original_client_locale.startsWith("HE") )   {
                         
                        BIDIText.setAlwaysChangeSpaceToNBSpace(true);
                }
            }
        }
    }
    
    public boolean isLoggingEnabled() {
      return mLoggingEnabled;
    }
    
    public FocusLogger getFocusLogger() {
      return mFocusLogger;
    }
    
    public String getOrgPcLocale() {
      return mOrgPcLocale.toString().toUpperCase();
    }

    public boolean isRunning() {
      return mDispatcherRunning;
    }

    /**
     * Guarded by mShutdown, so a second call returns at once. The running flag is cleared before
     * anything else, so send and receive paths that are still in progress stop at their next
     * isRunning check.
     */
    public void shutdownRunform() {

        if ( mShutdown ) return;
        mShutdown = true;
        mDispatcherRunning = false;

        // Stops the flush queue's loop before the connection goes away.
        if (mFlushQueue != null)
          mFlushQueue.clearLooper();

        if ( mServerConnection != null ) {
            try {
                // The heartbeat is killed under its own monitor and the field is set to null, so
                // it cannot fire against a closed connection.
                if (mHeartbeat != null) {
                  synchronized (mHeartbeat) {
                    mHeartbeat.kill();
                    mHeartbeat = null;
                  }
                }

                // kill is followed by notify under the thread's monitor, so an async thread
                // blocked in wait wakes up and sees that it was killed.
                if (mASyncThread != null) {
                  mASyncThread.kill();
                  synchronized(mASyncThread) {
                    mASyncThread.notify();
                    mASyncThread = null;
                  }
                }
                // Any exception from stopping the threads or disconnecting is ignored, so the
                // local cleanup below always runs.
                mServerConnection.disconnect();
            } catch (Exception e) {
            }
        }

        // Clears the busy cursor directly, because resetWaitCursors later returns early once
        // mDispatcherRunning is false.
        getApplet().getCursorGrabProvider().setBusy(false);
        FormMouseGrabProvider cgp = mMainApplet.getCursorGrabProvider();
        if (cgp != null) {
            Component c = cgp.getProxyComponent();
            if ((c != null) && (c instanceof LWComponent)) {
                ((LWComponent) c).removeAnyEventListener(this);
            }
        }
        
        // Handlers get onDestroy only when no error alert is pending; after an error the table is
        // left as it is, and only the fields below are cleared.
        if (!hasErrorOccured()) {
          destroyHandlers();
        }
        
        mHandlerClassTable.clear();
        mDeferredQueue.removeAllElements();
        mRequiredVAList.removeAllElements();
        resetWaitCursors();
        
        // clean up global resources
        for (int idx = 0; idx < mColorTable.length; ++idx) {
          mColorTable[idx] = null;
        }
        mKeyBinder = null;
        mFocusOwner = null;
        mServerConnection = null;
        mRegistry = null;
        mColorTable = null;
        mColorTableOverride = null;
        mVGSVersion = null;
        mClipboard = null;
        mDefaultFontEntry = null;
        mStatusBar = null;
        mRootWindow = null;
        mMessageObserver = null;
        mScrollObserver = null;
        mHandlerClassTable = null;
        mRequiredVABGColor = null;
        mRequiredVAList = null;
    }

     public void destroyHandlers() {
        if (mHandlerTable == null)
          return;
        // With one entry or none there is at most the dispatcher itself, which is skipped because
        // its onDestroy would call destroyRunform again.
        if (mHandlerTable.size() > 1) {
          Object key;
          MessageHandler handler;
          for (Enumeration e = mHandlerTable.keys(); e.hasMoreElements();) {
            key = e.nextElement();
            handler = (MessageHandler)mHandlerTable.get(key);
            // The dispatcher's own entry is skipped for the same reason.
            if (handler != null && handler != this) {
              handler.onDestroy();
            }
          }
        }    
        // The table is cleared and set to null, and the error flag is reset; later lookups through
        // getHandler would fail, and onDestroyHandler checks for null first.
        mHandlerTable.clear();
        mHandlerTable = null;
        mErrorOccured = false;
    }
    
    protected void startRunform()
    {
        // The session id taken from the server URL is logged as FRM-92810 before anything can
        // fail.
        String sessId = getSessionID();
        if(sessId != null)
        {
          System.out.println(mEMG.getMessage("FRM-92810", sessId));
        }
        
        // The busy cursor stays on through initialisation, and both the catch block and the
        // initial round trip turn it off again.
        getApplet().getCursorGrabProvider().setBusy(true);

        try {
           // The running flag must be true before sendInitialMessage, because onMessage returns
           // silently while it is false.
           mDispatcherRunning = true;
           // The queue is created here and its thread started only after the initial round trip
           // succeeds.
           mFlushQueue = new FlushQueue(this);
           
           // A constructor failure or missing serverArgs ends startup with an alert before any
           // connection is tried.
           if (mConstructorException != null) throw mConstructorException;
           if (mServerArgs == null || mServerArgs.trim().length() == 0) {
              throw new RunformException(mEMG.getMessage("FRM-92010"));
            }
    
            //--------------------------------------------------------------
            initClipboard();
            // The registry comes first: initDispatcher looks up handler class names in it, and the
            // font table and UI preferences read their settings from it.
            initRegistry();
            // The connection has to exist before initDispatcher, because registering and later
            // dispatch go through mDispatcher.
            initConnection();
            initDispatcher();
            // The colour and font tables must be filled before sendInitialMessage, because
            // createInitialMessage sends the colour entries and the default font.
            initColorTable();
            initFontTable();
            initHeartBeat();
            initAppUIPrefs();
            initKeyBinder();
            initMonitoring();
            // The first blocking round trip runs on this thread; the server's first replies are
            // handled inside it.
            sendInitialMessage();
          
          
            // The flush thread starts only once the session is up.
            new Thread(mFlushQueue, "Flush Queue").start();
        } catch (Exception e) {
            // Any failure stops dispatching, hides the splash screen, clears the busy cursor,
            // shows FRM-92090 (or the exception's own FRM- message) and asks the applet to destroy
            // this Runform.
            mDispatcherRunning = false;
            getApplet().exitSplashscreen();
            getApplet().getCursorGrabProvider().setBusy(false);
            showAlert(mEMG.getMessage("FRM-92090"), e);
            getApplet().destroyRunform(this);
        }
    }
    
    /**
     * Builds the first message, addressed to the dispatcher itself, carrying the client's version,
     * display metrics, colour table, default font, locale flags, time zone and optional monitoring
     * and JavaScript settings.
     */
    protected Message createInitialMessage() throws Exception {
        Toolkit tkit = getApplet().getToolkit();
        Message msg  = new Message(this);
        Dimension screenSize = tkit.getScreenSize();
        msg.add(268, Version.getInteger());
        System.out.println(mEMG.getMessage("FRM-92812", Version.getString()));
          
        // A zero resolution (no clientDPI and a toolkit that gave none) is replaced by 100, which
        // also keeps the divisions below from failing.
        if (mScreenRes == 0) mScreenRes = 100;
        msg.add(263, new Point(mScreenRes, mScreenRes));
        msg.add(264, new Point(screenSize.width, screenSize.height));
        msg.add(265, "server " + mServerArgs);
          
        // The table size 256 goes first, then one entry per filled colour with the alpha byte
        // masked off; white, for example, 0xFFFFFFFF, is sent as 0xFFFFFF.
        msg.add(266, new Integer(256));
        for (int i = 0; i < mColorIndex; ++i) {
          int rgb = getColorEntry(i).getRGB() & 0x00FFFFFF;
          msg.add(284, IntegerUtils.getInteger(rgb));
        }

        // The default font is sent as name, size, style and weight, all taken from the registry
        // defaults in initFontTable.
        msg.add(383, mDefaultFontEntry.mName);
        msg.add(377, IntegerUtils.getInteger(mDefaultFontEntry.mSize));
        msg.add(378, new Byte(mDefaultFontEntry.mStyle));
        msg.add(379, new Byte(mDefaultFontEntry.mWeight));

        // Use the default font and size for the desktop decorations
        Font f = mDefaultFontEntry.getFont(false);    
        // The same default font is set for title bars, menus and windows before the default menu
        // bar is created, so the new menu bar uses it.
        UIManager.getDefaults().put("TitleBar.font", f);        
        UIManager.getDefaults().put("MenuBar.font", f);
        UIManager.getDefaults().put("PopupMenu.font", f);
        
        // A default menu bar is installed only when the MDI container has a north pane.
        if (!mMainApplet.getMDIContainer().isGuiModeNorthPaneLess())
        {
            mMainApplet.getMDIContainer().setDefaultMenuBar(
                mMainApplet.createDefaultMenuBar());        
        }
        UIManager.getDefaults().put("Window.font", f);

        FontMetrics fnmd = (Toolkit.getDefaultToolkit()).getFontMetrics(f);

        // getMaxAdvance may return -1; fall back to the width of 'W'.
        int expectedStringWidth = fnmd.charWidth('e');  
        // Some fonts report -1 for the maximum advance, so the width of 'W' is used instead.
        int maxAdvance = fnmd.getMaxAdvance(); 
        if (maxAdvance == -1)  maxAdvance = fnmd.charWidth('W');   

        // allow a bit extra for fields, etc
        int charWidthForFE;  
        // Character width used for field sizing. If 'e' and the maximum advance are both 7 px, the
        // result is (int)(7 * 1.2) = 8; with 'e' at 7 and the maximum at 15, it is 7 + (15 - 7) /
        // 4 = 9.
        if (expectedStringWidth == maxAdvance)  {
            charWidthForFE=  (int)(expectedStringWidth * 1.2);
        } else {
            int newExtra = (maxAdvance-expectedStringWidth)/4 ;  
            charWidthForFE = expectedStringWidth + newExtra;       
        }

        
        int charHeightForFE;
        // Line height is padded by 1.6 on Windows and 1.45 on other systems.
        if (mOSName.startsWith("Windows")) {
            charHeightForFE = (int) (fnmd.getHeight() * 1.6);  
        } else {
            charHeightForFE = (int) (fnmd.getHeight() * 1.45);  
        }
        
        // Converts pixels to points at 72 per inch with integer division; 9 px at 96 DPI gives 9 *
        // 72 / 96 = 6.
        int xth_width = charWidthForFE * 72 / mScreenRes;
        int xth_height = charHeightForFE * 72 / mScreenRes;
        
        msg.add(267,  new Point(xth_width, xth_height));  
        
        // --------------------------------------------------------------
        // Set the hi/low BIDI flags
        //---------------------------------------------------------------
        String    client_locale = "";

        // Uses the JVM default language rather than the saved applet locale; only "ar", "he" and
        // "iw" add the BIDI flag.
        client_locale = Locale.getDefault().getLanguage();
        if ( (client_locale.equals("ar")) || (client_locale.equals("he")) || (client_locale.equals("iw")) ) {
            msg.add(290, IntegerUtils.getInteger(LOCALESUPPORT_BIDI));
        }
        
        // send the 'useRequiredFieldVA' parameter
        msg.add(291, new Boolean(mUseRequiredFieldVA));
        
        // send the server user params
        String userParams = mMainApplet.getParameter("serverUserParams");
        if(userParams != null && !userParams.equals("")) {
          msg.add(510, userParams);
        }
        
        // send the client timezone
        String localTZ = mMainApplet.getParameter("datetimeLocalTZ");
        if(localTZ != null && !localTZ.equals("")) {
          msg.add(529, localTZ);
        }
        // The JVM default time zone id is always sent, with datetimeLocalTZ sent first as its own
        // property when it is set.
        msg.add(530, TimeZone.getDefault().getID());
        
        // ping the server if pingStats is requested
        String pingStats = mMainApplet.getParameter("pingStats");
        // Pinging happens while the message is being built, before the connection carries any
        // traffic; only "true" in any case turns it on.
        if(pingStats !=null && pingStats.equalsIgnoreCase("true")) {
          pingServer();
        }
        
        // send the Chronos enable flags and first block start
        if (mMonitor != null) {
            // The monitoring parameter is read as hex flags, so "1F" gives 31. A value that is not
            // hex is taken as all flags 0xFFFF when it is "true", and otherwise the monitor is
            // dropped.
            Integer nflags = null;
            try {
              nflags = new Integer(Integer.parseInt(mChronosEnabledParam, 16));
            } catch (Exception fe) {
              if (!mChronosEnabledParam.equalsIgnoreCase("true"))
              {
                mMonitor = null;
              } 
              else 
              {
                nflags = new Integer(0x0000FFFF);
              }
            }
            // Flags and the first block start are sent only while a monitor still exists after
            // parsing.
            if (mMonitor != null) {
                msg.add(540, nflags);
                msg.add(536, mMonitor.getBlockStart());
            }
        }
        
        // send enable flags for client-side Javascript blocking
        msg.add(550, new Boolean(getApplet().isJavascriptEventEnabled()));
        // Both JavaScript flags are sent as Booleans taken from the applet.
        msg.add(552, new Boolean(getApplet().isHeartBeatBlockedByJavaScript()));
        
        return msg;
    }
    
    /**
     * Loads the base registry from the codebase and then layers the application's <serverApp>.dat
     * over it. A missing application file is ignored, but a missing base file fails startup with
     * FRM-92120.
     */
    private void initRegistry() throws Exception {

        URL regURL = null;
        mRegistry = new Registry(mServerApp);

        try {
            // For an http or https codebase, the base registry comes from /forms/registry/ plus
            // getRegistryName on the same host and port.
            if (getApplet().getCodeBase().getProtocol().startsWith("http")) {
                regURL = new URL(getApplet().getCodeBase().getProtocol(), 
                              getApplet().getCodeBase().getHost(),
                              getApplet().getCodeBase().getPort(),
                              "/forms/registry/" + getRegistryName());
          }
          
            // A file codebase reads the registry relative to the codebase instead.
            if (getApplet().getCodeBase().getProtocol().equals("file")) {
            regURL = new URL(getApplet().getCodeBase(), getRegistryName());
          }
          
          mRegistry.loadRegistry(regURL);
          
          if (mServerApp != null && ! mServerApp.equals("")) {
            // registryPath names the directory of the application file and gets a trailing slash
            // added when it has none, so URL resolution keeps its last segment.
            if(mRegistryPath != null && !mRegistryPath.equals("")) {
              regURL = new URL(getApplet().getCodeBase().getProtocol(), 
                               getApplet().getCodeBase().getHost(),
                               getApplet().getCodeBase().getPort(),
                               mRegistryPath.endsWith("/")? mRegistryPath : mRegistryPath + "/");
            }
            regURL = new URL(regURL, mServerApp  + ".dat");
            try
            {
                mRegistry.loadRegistry(regURL);
            }
            catch (IOException fnf)
            {
                // a missing application registry file is not an error
            }

          }

          // The shared image loader gets the loaded registry.
          FormsImageLoader.sharedInstance().setRegistry(mRegistry);
        
        } catch (IOException e) {
          // Any other IOException is wrapped with the URL being loaded at that moment in the
          // message.
          String msg = mEMG.getMessage("FRM-92120", regURL.toExternalForm());
          throw new RunformException(msg, e);
    }
    }
    
    private void initClipboard() {
       mClipboard = ClipboardProxy.getSystemClipboard();
    }

    /**
     * Creates the FormsDispatcher and its connection. An optional formsMessageListener class is
     * loaded by name, and a failure to load it is only logged, so the connection goes ahead
     * without a listener.
     */
    private void initConnection() throws Exception {
        final int CONNECT_SOCKET  = 1;
        final int CONNECT_HTTP    = 2;
        int connType;
        
        try {
            // Only the socket and HTTP types map to dispatcher connection kinds; the default
            // branch throws, and the catch block below reports it.
            switch (mConnectionType) {
                case RUNFORM_SOCKET_CONNECTION:
                     connType = CONNECT_SOCKET;
                     break;
                case RUNFORM_HTTP_CONNECTION:
                     connType = CONNECT_HTTP;
                     break;
                default:
                     throw new IllegalArgumentException("Invalid mConnectionType");
            }
            
            String formsMessageListenerName = mMainApplet.getParameter("formsMessageListener");   
            FormsMessageListener formsMessageListener = null;
            if (formsMessageListenerName != null && ! formsMessageListenerName.equals("")) {
               Throwable rootCause = null;
               String errSubId = null;
               try {
                  // Class not found, instantiation failure and linkage errors each print their own
                  // message id; an Error also prints its stack trace.
                  formsMessageListener = (FormsMessageListener)Class.forName(formsMessageListenerName).newInstance();
               } catch (ClassNotFoundException e) {
                  errSubId = "FRM-92420";
               } catch (InstantiationException e) {
                  errSubId = "FRM-92421";
               } catch (Error e) {
                  rootCause = e;
                  errSubId = "FRM-92422";
               }
               if (errSubId != null) {
                  System.out.println(mEMG.getMessage(errSubId, formsMessageListenerName));
                  if (rootCause != null) {rootCause.printStackTrace(System.out);} 
               }
            }
            
            // The dispatcher is created and connected before the listener's init, so the listener
            // receives a dispatcher that is ready to use.
            mDispatcher = new FormsDispatcher();
            mDispatcher.init(connType,
                             mServerHost, mServerPort, mServerURL, null, 
                             formsMessageListener, this, mPrintSrvDetails);
            mServerConnection = mDispatcher.getConnection();

            if (formsMessageListener != null) {
               formsMessageListener.init(mDispatcher);
            }
        } catch (Exception e) {
          // Exceptions whose message already starts with "FRM-" are passed on unchanged; others
          // are replaced by a message chosen by connection kind and exception type.
          String msg = e.getMessage();
          boolean bypass = false;
          if (msg != null && msg.startsWith("FRM-")) {
            bypass = true;
          }
          if (bypass == false) {
            String subid = null;
            String param0 = null;
            Integer param1 = null;
            // For sockets the message names the host (or "Local") and the port; malformed URLs and
            // unknown hosts get FRM-92060, and anything else FRM-92050.
            if (mServerURL == null) {
              if ((e instanceof MalformedURLException) 
                || (e instanceof UnknownHostException)) {
                subid = "FRM-92060";
              } else {
                subid = "FRM-92050";
              }    
              param0 = (mServerHost==null)?"Local":mServerHost;
              param1 = new Integer(mServerPort);
            } else {
              if ((e instanceof MalformedURLException)) {
                subid = "FRM-92062";
              } else {
                subid = "FRM-92052";
              }    
              int idx = mServerURL.indexOf("?");
              param0 = (idx > 0)? mServerURL.substring(0, idx) : mServerURL;
            }
            msg = mEMG.getMessage(subid, param0, param1);
          }
          throw new RunformException(msg, e);
        }
    }
    
    private void initDispatcher() throws Exception
    {
       // The dispatcher's class must resolve through the registry's classById section, or startup
       // fails with FRM-92030.
       registerHandlerClass(sHandlerClassId);
       registerHandler(sHandlerId, this);
    }
  
    /**
     * Fills slots 0 to 12 with the basic AWT colours, which leaves mColorIndex at 13, and fixes
     * slots 246 to 255 to look-and-feel colours that server entries do not overwrite unless the
     * table grows that far.
     */
    private void initColorTable() {

        addColorEntry(Color.black);
        addColorEntry(Color.blue);
        addColorEntry(Color.cyan);
        addColorEntry(Color.darkGray);
        addColorEntry(Color.gray);
        addColorEntry(Color.green);
        addColorEntry(Color.lightGray);
        addColorEntry(Color.magenta);
        addColorEntry(Color.orange);
        addColorEntry(Color.pink);
        addColorEntry(Color.red);
        addColorEntry(Color.white);
        addColorEntry(Color.yellow);
 
        // the top of the table holds the look and feel colours
        UIDefaults uiDefaults = UIManager.getLookAndFeel().getDefaults();
        mColorTable[246] = uiDefaults.getColor(LookAndFeel.VERY_DARK_INTENSITY);
        mColorTable[247] = uiDefaults.getColor(LookAndFeel.CONTROL);
        mColorTable[248] = uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);
        mColorTable[249] = uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY); 
        mColorTable[250] = uiDefaults.getColor(LookAndFeel.PINSTRIPE1);
        mColorTable[251] = uiDefaults.getColor(LookAndFeel.PINSTRIPE1);
        mColorTable[252] = uiDefaults.getColor(LookAndFeel.PINSTRIPE2);  
        mColorTable[253] = uiDefaults.getColor(LookAndFeel.PINSTRIPE3);
        // Slot 254 takes the look-and-feel PINSTRIPE4 colour only when the applet has that look
        // and feel; otherwise it takes the system text highlight colour.
        if (getApplet().hasOracleLF()) {
          mColorTable[254] = uiDefaults.getColor(LookAndFeel.PINSTRIPE4);
        } 
        else {
          mColorTable[254] = SystemColor.textHighlight;
        }
             
        mColorTable[255] = IView.DEFAULT_COLOR;

        try {
         // Any failure, a missing colorTable parameter included, leaves the override null.
         mColorTableOverride = (ColorTable)Class.forName(mMainApplet.getParameter("colorTable")).newInstance();
        } catch (Exception e) {
         // silently ignore mColorTableOverride == null
        }
        
    }

    /**
     * Builds mDefaultFontEntry from the registry with the fallbacks Serif, size 10 * 100 and plain
     * style and weight, and loads the app-to-java font name lists used by getJavaFontName.
     */
    private void initFontTable() throws Exception {

        String defaultFontName = "Serif";
        int defaultFontSize = 10 * 100;
        byte defaultFontStyle = FONT_PLAIN;
        byte defaultFontWeight = FONT_PLAIN;

        String tmpDefaultFontName = mRegistry.getEntry("fontMap", DSP_SYSPREFS_DFLT_FONTNAME);
        if(tmpDefaultFontName != null)
            defaultFontName = tmpDefaultFontName;
        String tmpDefaultFontSize = mRegistry.getEntry("fontMap", DSP_SYSPREFS_DFLT_FONTSIZE);
        try {
          // A missing or non-numeric size entry throws NumberFormatException and keeps the size at
          // 1000.
          defaultFontSize = Integer.parseInt(tmpDefaultFontSize);
        } catch(NumberFormatException n) {
          defaultFontSize = defaultFontSize;
        }
        String defaultFontStyleString = mRegistry.getEntry("fontMap", DSP_SYSPREFS_DFLT_FONTSTYLE);
        if (defaultFontStyleString != null) {
            // Style and weight words go through parseFontAttr and are narrowed to bytes.
            defaultFontStyle = (byte) parseFontAttr(defaultFontStyleString);
        }
        String defaultFontWeightString = mRegistry.getEntry("fontMap", DSP_SYSPREFS_DFLT_FONTWEIGHT);
        if (defaultFontWeightString != null) {
            defaultFontWeight = (byte) parseFontAttr(defaultFontWeightString);
        }
        mAppFontNames = parseFontNames(mRegistry.getEntry("fontMap", DSP_SYSPREFS_APPFONTNAMES));
        mJavaFontNames = parseFontNames(mRegistry.getEntry("fontMap", DSP_SYSPREFS_JAVAFONTNAMES));
        mDefaultFontEntry = new FontEntry(defaultFontName, defaultFontSize, defaultFontStyle, defaultFontWeight, FONT_WEIGHT_MEDIUM, 0, this);
    }

    private void initAppUIPrefs() {
        // determine if the application will use the newer lov buttons.
        String lovButtons = mRegistry.getEntry("app.ui", APP_UI_PREFS_LOVBUTTONS);
        // The comparison is made on the registry value, so the app.ui entries must be present.
        if (lovButtons.equals("true")) mUseLovButtons = true;
        // determine if the application will make use of the required field
        // visual attribute
        String useRequiredFieldVA = mRegistry.getEntry("app.ui", APP_UI_PREFS_REQFIELDVA);
        if (useRequiredFieldVA.equals("true")) mUseRequiredFieldVA = true;
    }

    private void initHeartBeat() {
        // Runs once; later calls keep the existing heartbeat thread.
        if (mHeartbeat == null) {
            String heartbeatParam = getApplet().getParameter("heartBeat");
            String maxEventWaitParam = getApplet().getParameter("maxEventWait");                
            double hbeatMillis = 120000, maxhbeat = hbeatMillis;
            boolean useHbeat = false;
            
            if(maxEventWaitParam != null && !maxEventWaitParam.equals("")) {
              try {
                // maxEventWait is taken as milliseconds; a value that cannot be parsed turns the
                // cap off.
                maxhbeat = (new BigDecimal(maxEventWaitParam)).doubleValue();
                useHbeat = true;
              } catch (Exception e) {
                useHbeat = false;
                maxhbeat = hbeatMillis;
              }
            }
            
            // heartBeat is given in minutes
            if (heartbeatParam != null &&
                !heartbeatParam.equals("")) {
                try {
                  // heartBeat is in minutes: "5" gives 5 * 60 * 1000 = 300000 ms, and a bad value
                  // falls back to 120000.
                  hbeatMillis = (new BigDecimal(heartbeatParam)).doubleValue() * 60.0 * 1000.0;
                  
                } catch (Exception e) {
                  hbeatMillis = 120000;
                }
            } 

            // A valid maxEventWait no larger than the heartbeat replaces it: heartBeat "5" and
            // maxEventWait "60000" give a 60000 ms interval.
            if (useHbeat && maxhbeat <= hbeatMillis) {
              hbeatMillis = maxhbeat;
            }
            
            mHeartbeat = new Heartbeat(this, (long)hbeatMillis);
            (new Thread(mHeartbeat, "HeartBeat")).start();
    }
}

    /**
     * Lazy initializing KeyBinder class
     */
    private void initKeyBinder() {
            // Fetched once and kept, since later startups reuse the field.
            if (mKeyBinder == null ) { 
                // initialize it now 
        mKeyBinder = KeyBinder.getKeyBinder();
            }
    }

    private void initMonitoring() {
        // Monitoring starts only when both EndUserMonitoringEnabled and EndUserMonitoringURL are
        // present and the flag is neither empty nor "false".
        mChronosEnabledParam = mMainApplet.getParameter("EndUserMonitoringEnabled");
        String chronosURL = mMainApplet.getParameter("EndUserMonitoringURL");
        if (mChronosEnabledParam == null || chronosURL == null ||
            mChronosEnabledParam.equals("") ||
            mChronosEnabledParam.equalsIgnoreCase("false")) {
          return;
        }
        // one ChronosWriter is shared by all Runform instances of this class
        synchronized (Runform.class) {
          // The shared writer is created, or replaced when its thread has ended, under the class
          // lock, so concurrent Runforms start at most one.
          if (sChronosWriter == null || !sChronosWriter.isAlive()) {
            sChronosWriter = new ChronosWriter(this);
            sChronosWriter.start();
          }
        }
        synchronized (this) {
          // One Monitor per Runform; if its construction fails, FRM-92410 is printed and mMonitor
          // stays null, so no monitor data is sent.
          if (mMonitor == null) {
            try {
              mMonitor = new Monitor(this, chronosURL, sChronosWriter);
            } catch (Exception e) {
              System.out.println(mEMG.getMessage("FRM-92410", chronosURL, "EndUserMonitoringURL"));
              e.printStackTrace(System.out);
            }
          }
        }
    }


    // Preloads the work classes one after another.
    public void run() {
          
        // Runs until the shared index passes the end of mWorkClasses, loading one class per pass
        // while holding the array's lock.
        boolean moreClasses=true;
          do {
        try { 
            synchronized(mWorkClasses) {
              if (mWorkClassNumber < mWorkClasses.length) {
                // The index moves on before forName, so a class that fails to load is skipped and
                // not retried; Exceptions are swallowed, but Errors leave the loop.
                Class.forName(mWorkClasses[mWorkClassNumber++]);
              } else {
                moreClasses = false;
              }
            }
        } catch (Exception jce1) {
          // ignore and continue with the next class
        }
      } 
      while(moreClasses);
    }

    /**
     * initRegistry adds this path to /forms/registry/ on the codebase host, or resolves it against
     * a file codebase.
     */
    protected String getRegistryName() {
        return "oracle/forms/registry/Registry.dat";
    }

    /**
     * Returns null for an unknown id; the update, get and client-get-return paths call methods on
     * the result directly, so an unknown id throws there and onMessageReal reports FRM-92091.
     */
    public MessageHandler getHandler(int handlerId) {
         return (MessageHandler)mHandlerTable.get(IntegerUtils.getInteger(handlerId));
    }

     private Class findHandlerClass(int classId) {
         return (Class)mHandlerClassTable.get(IntegerUtils.getInteger(classId));
    }

    /**
     * Maps a class id to a class through the registry's "oracle.classById" section and caches it;
     * a missing entry gives FRM-92030, and a missing class gives ClassNotFoundException.
     */
    private Class registerHandlerClass(int classId)
      throws ClassNotFoundException, RunformException {
       String classname = mRegistry.getEntry("oracle.classById", Integer.toString(classId));
       if (classname == null) {
         String msg = mEMG.getMessage("FRM-92030", Integer.toString(classId));
         throw new RunformException(msg);
       }
       // may throw ClassNotFoundException
       Class handlerClass = Class.forName(classname);
       mHandlerClassTable.put(IntegerUtils.getInteger(classId), handlerClass);
       return handlerClass;
   }

     /**
      * A second registration with the same id replaces the first.
      */
     private void registerHandler(int handlerId, MessageHandler handler) {
       // a previous handler with the same id is replaced
       mHandlerTable.put(IntegerUtils.getInteger(handlerId), handler);
    }
    
    /**
     * Creates a handler for action code 1: it resolves and caches the class, creates an instance
     * and registers it under the id before onCreate, so getHandler(id) already finds it while
     * onCreate runs.
     */
    private final void onCreateHandler(int classId, int id, Message msg) throws Exception {

        MessageHandler handler = null;
        boolean firstTime = false;

        try {
            Class handlerClass = findHandlerClass(classId);
            if (handlerClass == null) {
                handlerClass = registerHandlerClass(classId);
                firstTime = true;
            }
            // may throw Instantiation/IllegalAccessException
            handler = (MessageHandler)handlerClass.newInstance();
            registerHandler(id, handler);
            // onRegister runs only for the first handler of a class id, when the class has just
            // been registered.
            if (firstTime) {
                handler.onRegister(classId);
            }

            handler.onCreate((Runform)this, msg);   
            // UI handlers get this object as an event listener, which feeds processEventStart and
            // processEventEnd.
            if (handler instanceof UICommon)
              ((UICommon)handler).addAnyEventListener(this);
        } catch (ClassNotFoundException e) {
          // Reflection failures become RunformExceptions with FRM-92040, FRM-92070 or FRM-92000;
          // other exceptions, including RunformException from registerHandlerClass, are rethrown
          // unchanged.
          throw new RunformException(mEMG.getMessage("FRM-92040"), e);
        } catch (InstantiationException e) {
          throw new RunformException(mEMG.getMessage("FRM-92070"), e);
        } catch (IllegalAccessException e) {
          throw new RunformException(mEMG.getMessage("FRM-92000"), e);
        } catch (Exception e) {
          throw e;
        }
    }
    
    private final void onUpdateHandler(int id, Message msg) {
      getHandler(id).onUpdate(msg);
    }

    private final void onGetHandler(int id, Message msg) {
      getHandler(id).onGet(msg);
    }
    
    private final void onDestroyHandler(int id) {
       // An unknown id or a table already set to null by shutdown is tolerated; the entry is
       // removed after onDestroy.
       Integer idKey = IntegerUtils.getInteger(id);
              MessageHandler handlerOb = getHandler(id);
              if (handlerOb != null) {
                handlerOb.onDestroy();
              }

              if (mHandlerTable != null) mHandlerTable.remove(idKey);
    }
    
    private final void onClientGetReturnHandler(int id, Message msg) throws Exception {
      getHandler(id).onClientGetReturn(msg); 
    }

    
    /**
     * When the observer changes, the old one's pending final message is sent right away as a full
     * blocking round trip; the return value tells the caller whether to store the new observer.
     */
    private boolean setObserverInternal(MessageHandler currentObserver, MessageHandler newObserver) {
      if(currentObserver != newObserver){
            if(currentObserver != null) {
              // clear current outstanding before changing to new
              Message m = currentObserver.getFinalMessage();
              // send now
              if (m != null) {
                onMessage(m, SEND_BLOCK);
              }
            }
            return true;
      }
      return false;
    }

    public void setObserver(MessageHandler messageObserver) {
        // Setting the same observer again sends nothing and keeps it.
        if (setObserverInternal(mMessageObserver, messageObserver)) {
           mMessageObserver = messageObserver;
        }
    }

    /*
     *  This methods is called to set up the scroll observer for
     *  notification of the autoscroll events.
     */
    public void setScrollObserver(MessageHandler messageObserver) {
        if (setObserverInternal(mScrollObserver, messageObserver)) {
           mScrollObserver = messageObserver;
        }
    }

    public void clearObserver(boolean finalNotify) {
      if (finalNotify) {
        System.out.println("clearObserver(true) to be implemented.");
      }
        // Drops the observer without sending its pending final message.
        mMessageObserver = null;
    }

    public void clearScrollObserver(boolean finalNotify) {
      if (finalNotify) {
        System.out.println("clearScrollObserver(true) to be implemented.");
      }
        mScrollObserver = null;
     }

    public void onMessage(Message msg, boolean isBlocking) {
        // true maps to SEND_BLOCK and false to SEND_ENQUEUE.
        onMessage(msg, isBlocking ? SEND_BLOCK : SEND_ENQUEUE);
    }

    /**
     * Lets only one thread send at a time. The first caller becomes the owner, sends its message,
     * then drains batches other calls queued meanwhile, and gives up ownership once the queue is
     * empty.
     */
    public void onMessage(Message msg, int delivery) {
        Vector deferredMsgs = null;
        synchronized (getOnMessageThreadLock()) {
          // After shutdown or a failed round trip, messages are dropped without an error.
          if (!isRunning()) return; 
          // During nested event handling a blocking send is sent as enqueue instead, and the block
          // is owed to processEventEnd; a timer message sent blocking inside processEventStart,
          // for example, waits there.
          if ((mProcessEventNesting != 0) && (delivery == SEND_BLOCK)) {
             delivery = SEND_ENQUEUE;
             mBlockRequired = true;
          }
          
          // another thread is sending; queue the message for it
          if (mOnMessageThread != null) {
             // This also covers the owning thread itself calling back in from a handler during
             // processSet: its message waits for a code 2 terminal response or for the owner's
             // drain loop.
             mDeferredQueue.addElement(new DeferredMessage(msg, delivery));
             return;
          } 

          mOnMessageThread = Thread.currentThread();
        }
    
        while (isRunning()) {
          // The first pass sends the caller's own message; later passes send a swapped-out
          // deferred batch with painting suspended around it.
          if (deferredMsgs == null) {  
            onMessageReal(msg, delivery);
          } else {
            try {
              suspendPainting();
              // Send deferred messages
              sendDeferredMessages(deferredMsgs, false); 
            } finally {
              resumePainting();
            }
          }
          
          synchronized (getOnMessageThreadLock()) {
            // The batch is swapped and ownership released under the same lock that deferring
            // takes, so no message is queued after the owner has decided to leave.
            if (mDeferredQueue.size() > 0) {
              deferredMsgs = mDeferredQueue;
              mDeferredQueue = new Vector();
            } else {
              mOnMessageThread = null;
              return;
            }
          }
        }
     }

  /**
   * Does one send: the observers' pending messages, then msg, then for SEND_BLOCK a terminal
   * message and processSet, repeated while mMessageSentNext is set.
   */
  public void onMessageReal(Message msg, int delivery) {

        if (!isRunning()) return; 
    
    Exception ex = null;

    // While mOnMessageEntryCount is zero, SEND_NEXT and SEND_DELIVER are promoted to SEND_BLOCK.
    if ((mOnMessageEntryCount == 0) && 
        ((delivery == SEND_NEXT) || (delivery == SEND_DELIVER))) {
      delivery = SEND_BLOCK;
    }
    
    // Only blocking sends show the busy cursor, and the finally block clears it again.
    if (delivery == SEND_BLOCK) {
      setWaitCursors();
    } 

    try {
      suspendPainting();

            // The scroll observer's latest scroll message goes out before anything else in the
            // send.
            if (mScrollObserver != null) {
                // retrieve current message (if any ) for latest scroll action
                Message m = mScrollObserver.getFinalMessage();
                // send now
                if (m != null) {
                  mDispatcher.putMessage(m);
                }
            }

            if (mMessageObserver != null) {
            // A heartbeat while a downgraded block is pending leaves the message observer's output
            // in place; it goes out with the real block later.
            if (   isHeartbeatMessage(msg) 
                   && mBlockRequired 
                ) 
            {   
                    // do not release the message observer for a heartbeat
                    // while a block is pending
                } 
                else 
                {
                    Message m = mMessageObserver.getFinalMessage();
                    if (m != null) {
                      mDispatcher.putMessage(m);
                    }
                }
            }

            // In play-test mode the caller's message is not sent, but the observers' messages
            // above still are; a null msg, as from processEventEnd, also sends only those.
            if ((!getPlayTest()) && (msg != null))
        mDispatcher.putMessage(msg);
       

      // SEND_NEXT only marks that one more round trip is wanted; a blocking loop already running
      // picks it up.
      if (delivery == SEND_NEXT) {
        mMessageSentNext = true;  
      } else if (delivery == SEND_BLOCK) { 
        do { 
          // The time of the send starts a latency sample, and the 519 reply in onUpdate turns it
          // into an elapsed time.
          if (mLatencyTestRunning) {
            mLastLatency = System.currentTimeMillis();
          }

          // Client time is the time from the start of the last server reply to this send, reported
          // to the root window as CTIME_MESSAGE.
          if (mClientTimeEnabled && (mClientStartTime > 0)) {
            mClientTime = (int) (System.currentTimeMillis() - mClientStartTime);
            Integer clientTime = new Integer(mClientTime);
            Message clientTimeMsg =
              new Message(mRootWindow, ID.CTIME_MESSAGE.toID(), clientTime);
            mDispatcher.putMessage(clientTimeMsg);
          }
          //-------------------------------------------
          // send the chronos monitor info
          //-------------------------------------------
          if ((mMonitor != null) && (mRootWindow != null)) {
            // Each round trip carries the current monitor block start to the root window, and
            // clearBlockEnd runs once the blocking send has finished.
            byte[] blockStart = mMonitor.getBlockStart();
            Message chronosMonitor = new Message(mRootWindow, 
                                              536,
                                              blockStart);
            mDispatcher.putMessage(chronosMonitor);
          }          
                      
          // Cleared before the terminal message so that only a SEND_NEXT arriving during this
          // round trip repeats the loop.
          mMessageSentNext = false; //the block clears the chain
          mDispatcher.putTerminal(new TerminalMessage());
          // Blocks until the server's terminal response ends the round trip, or the dispatcher
          // stops, or an error alert is raised.
          processSet();
        } while (mMessageSentNext);
      }

    } catch (Exception e) {
      // Any failure in sending or processing stops the dispatcher; after painting resumes, the
      // alert below is shown and the Runform destroyed.
      ex = e;
      mDispatcherRunning = false;
    } finally {
      if (delivery == SEND_BLOCK) {
        resetWaitCursors();
        if (mMonitor != null) {
          mMonitor.clearBlockEnd();
        }
      }
      // Each suspendPainting above is matched here, even when the send failed.
      resumePainting();
    }

    if (ex != null) {
      showAlert( mEMG.getMessage("FRM-92091"), ex);
      mMainApplet.destroyRunform(this);
    } else if (hasErrorOccured()) {
      // An alert raised during the round trip with detail set also tears the Runform down, without
      // a second alert.
      mMainApplet.destroyRunform(this);
    }
     
    
    }
    
    public final Object getOnMessageThreadLock() {return mOnMessageThreadLock;}
    public final Object getOnMessageLock() {return mOnMessageLock;}
    
    /**
     * Returns whether processSet should keep reading. Code 1 and unknown codes end the round trip;
     * codes 2 and 3 echo the terminal message back to the server and keep reading.
     */
    private final boolean processTerminalMessage(TerminalMessage terminalMessage) throws Exception {
       if (!isRunning()) return false;
    
        Vector deferredMsgs = null;
        boolean result = false;
        switch (terminalMessage.getResponseCode()) {
        case 1 : 
            result = false;
            break;
        case 2 : 
          // Code 2 also sends the deferred messages, all as enqueue, before the terminal is
          // echoed, so they travel in the same round trip.
          mMessageSentNext = false;
          // Transfer any deferred messages and send them now
          synchronized (getOnMessageThreadLock()) {
            if (mDeferredQueue.size() > 0) {
               deferredMsgs = mDeferredQueue;
               mDeferredQueue = new Vector();
            }
          }
          if (deferredMsgs != null) {
            sendDeferredMessages(deferredMsgs, true);  
          }
          mDispatcher.putTerminal(terminalMessage);
          result =  true;
          break;
        case 3 : 
          mMessageSentNext = false;
          mDispatcher.putTerminal(terminalMessage);
            result = true;
          break;
        default:
          result = false; 
        } 
        return result;
    }
    
    private void sendDeferredMessages(Vector deferredMsgs, boolean noDeferment) {

       if (deferredMsgs == null) {return;}
     
       int deferredMessageCount = deferredMsgs.size();
       DeferredMessage dmsg = null;
       boolean blockingSend = false;
       if (deferredMessageCount < 1) {return;}
     
       // Every message but the last is enqueued; any of them asking for something other than
       // enqueue makes the last one a blocking send.
       for (int idx = 0; idx < (deferredMessageCount-1); ++idx) {
         dmsg = (DeferredMessage)deferredMsgs.elementAt(idx);
         if (dmsg.getDeliveryTime() != SEND_ENQUEUE) {
           blockingSend = true;
         }
         onMessageReal(dmsg.getMessage(), SEND_ENQUEUE);
       }
     
       dmsg = (DeferredMessage)deferredMsgs.elementAt(deferredMessageCount-1);
       
       // For a batch [ENQUEUE, BLOCK, ENQUEUE] the first two are enqueued and the last goes
       // SEND_BLOCK, because the second asked for more than enqueue.
       if (!blockingSend && dmsg.getDeliveryTime() != SEND_ENQUEUE) {
         blockingSend = true;
       }
       
       // Inside a terminal response a nested block is not allowed, so the last message is also
       // enqueued.
       if (noDeferment) {
           blockingSend = false;
       }
       onMessageReal(dmsg.getMessage(), (blockingSend == true) ? SEND_BLOCK : SEND_ENQUEUE);
    }
    
    
    // may throw Exception object
    private final void processMessage(Message msg) throws Exception {
       if (!isRunning()) return; 
        // Action codes: 1 creates a handler, 2 updates it, 3 destroys it, 4 reads values into the
        // message and sends it back, and 7 delivers a client-get return; other codes are ignored.
        switch (msg.getActionCode()){
            case 1: onCreateHandler(msg.getHandlerClassId(), msg.getHandlerId(), msg); break;
            case 2: onUpdateHandler(msg.getHandlerId(), msg); break;
            // Messages for destroys and client-get returns are handed to cacheMessage after use;
            // update messages are not.
            case 3:  onDestroyHandler(msg.getHandlerId()); msg.cacheMessage(); break;
      // The get message itself, filled in by onGet, is the reply sent to the server.
      case 4:  onGetHandler(msg.getHandlerId(), msg);mDispatcher.putMessage(msg); break;
            case 7: onClientGetReturnHandler(msg.getHandlerId(), msg); msg.cacheMessage(); break;
            default: break;
        }
    }
    
    // may throw Exception object
    private final void processSet() throws Exception {

        Object set = null;
        boolean firstMessage = true;
        boolean keepOnGoing = true;
        // Producers fill this queue and notify on it; this thread waits on the same monitor.
        MessageQueue q = getFormsDispatcher().getInputMessageQueue();
    
        while (keepOnGoing && isRunning()) {
         if (hasErrorOccured()) return;
            synchronized (q) {
                while (q.size() == 0) {
                    // A destroyed queue ends processing without an error.
                    if (q.isDestroyed()) return;
                    try {
                        q.wait();
                    } catch (InterruptedException e) {
                      // interrupts from the TaskScheduler timer thread are ignored,
                      // any other interrupt is reported and rethrown
                      String threadName = Thread.currentThread().getName();
                      // Interrupts on the "TaskScheduler timer" thread are ignored and waiting
                      // goes on; any other thread prints FRM-92440 and rethrows, which ends the
                      // round trip.
                      if (!(threadName.equalsIgnoreCase("TaskScheduler timer"))) {
                        System.out.println(mEMG.getMessage("FRM-92440", threadName));
                        throw e;
                      }
                    }
                }
                set = q.getAt(0);
                q.removeAt(0);
            }
            // The start time for client time is taken when the first reply of this round trip
            // arrives.
            if (mClientTimeEnabled && firstMessage) {
              mClientStartTime = System.currentTimeMillis();
              firstMessage = false;
            }
            if (set instanceof Message) {
              processMessage((Message)set);
            } else if (set instanceof TerminalMessage) {
              // An Exception object put on the queue is rethrown here on the dispatching thread.
              keepOnGoing = processTerminalMessage((TerminalMessage)set);
            } else if (set instanceof Exception)
                throw (Exception)set;
        }
    }

    
    /*
     *
     * #################################################
     * ###### MessageHandler implementation part #######
     * #################################################
     *
     */
    
    
    public void onRegister(int id) {
       // The dispatcher is registered directly in initDispatcher and never created by a message,
       // so this throws NoSuchMethodError, as onCreate does.
       throw new NoSuchMethodError( "The dispatcher doesn't implement onRegister()");
    }

    public void onCreate(Runform context, Message msg){
       throw new NoSuchMethodError("The dispatcher doesn't implement onCreate()");
    }
    
    public void onUpdate( Message msg) {
        // Handles property and value pairs in message order; unknown properties are ignored, and a
        // value of the wrong type throws ClassCastException, which ends the round trip.
        int len = msg.size();
        for(int i = 0; i < len; i++) {
            int property = msg.getPropertyAt(i);
            Object val = msg.getValueAt(i);
            
            switch (property){

              // The Point's x holds the key code and its y the modifier mask, as compared in
              // isTabAccessKey.
              case 176: {
                  // tab access key code and modifiers
                  Point tabAccess = (Point)val;
                  mTabAccessKeyCode = tabAccess.x;
                  mTabAccessModifiers = tabAccess.y;
                  break;
              }

              case 236:
                  getApplet().getCursorGrabProvider().setOverrideCursor(((Byte)val).byteValue());
                  break;

              // Fixed server notices are shown with detail set, which sets mErrorOccured, so
              // processSet stops and onMessageReal destroys the Runform.
              case 269:
                  showAlert(mEMG.getMessage("FRM-92160"), null, true);
                  break;

              case 270:
                  showAlert(mEMG.getMessage("FRM-92150"), null, true);
                  break;

              // The Boolean turns play-test mode on or off; while it is on, onMessageReal stops
              // sending callers' messages.
              case 288:
                  // reset playback object to true
                  setPlayTest((Boolean)val);
                  break;

              case 538:
                  mRecordNames = ((Boolean)val).booleanValue();
                  break;

              // String array: the target URL or file, then the frame name.
              case 283: 
                  String[] target = (String[])val;
                  doHyperLink(target);
                  break;
                   
              // The expression result is discarded here; through onGet it is returned to the
              // server.
              case 549: 
                  String[] jsexpr = (String[])val;
                  doJavaScriptExpression(jsexpr); 
                  break;

              case 286:
                  setWorkingMsg((String)val);
                  break;

              // Server colours are added after the 13 built-in ones, so the first one sent takes
              // slot 13.
              case 284: addColorEntry(((Integer)val).intValue());
                  break;
              // Each font message adds one entry, which becomes font index mFontEntries.size()
              // after the add.
              case 287:
                 addFontEntry((Message)val);
                 break;
          
              case 322:
                  setVGSVersion((Integer)val);
                  break;
          
              // SDI mode removes the default menu bar and also keeps the status bar out of the MDI
              // container.
              case 276:
                  mClientSDIMode = ((Boolean)val).booleanValue();             
                  if (mClientSDIMode) {
                    getApplet().getMDIContainer().setDefaultMenuBar(null);
                  }
                  break;

            // Alerts with server-supplied text also set the error flag, so the session ends after
            // this round trip.
            case 285:
                  showAlert((String)val, null, true);
                  break;

              case 279:
                  mServerCharsetSinglebyte=((Boolean)val).booleanValue();
              break;

              case 282:
                  Toolkit.getDefaultToolkit().beep();
                  break;

              // Repaints the MDI container's parent right away.
              case 292: {
                  Component parent = getApplet().getMDIContainer().getParent();
                  parent.update(parent.getGraphics());
                  break;
              }
        
              // The value is a handler id; the handler it names must be a FormStatusBar.
              case 353: 
                  setCurrentStatusBar((FormStatusBar)getHandler(((Integer)val).intValue()));
                  break;

              case 405:
                  clearClipboardString();
                  break;
              
              case 407:
                  setClipboardString((String)val);
                  break;
          
              // Processed only when the required-field preference is on; a null value clears every
              // highlight.
              case 291:
                if (useRequiredFieldVA()) {
                    processRequiredVAList((Message)val);
                }
                break;
            
              // The first value of the key message says whether the binding is handled on the
              // client; false leaves it alone.
              case 516:
                Message tmpKeyMessage = (Message)val;
                  // continue only if it must be handled on the client side.
                  if ( ((Boolean)tmpKeyMessage.getValueAt(0)).booleanValue() == true) {
                      KeyBinder.doKeyBinding(tmpKeyMessage);
                  }
                  break;

            // The reply to latencyTick's message; it turns the send time saved in onMessageReal
            // into an elapsed time.
            case 519:
                  if (mLatencyTestRunning) {
                    mLastLatency = System.currentTimeMillis() - mLastLatency;
                  }
                  break;

            case 524:
              mClientTimeEnabled = true;
              mClientStartTime = System.currentTimeMillis();
              break;

            // Reads a value of the form LANGUAGE_TERRITORY.CHARSET. "AMERICAN_AMERICA.UTF8" splits
            // into "AMERICAN_AMERICA" and "UTF8", and the locale is mapped from "AMERICAN" and
            // "AMERICA".
            case 525:
                   String npref = (String)val;
                  String strNlsLang_Language = null;
                  String strNlsLang_CharacterSet = null;

                  String originalclientlocale = getApplet().getLocale().toString().toUpperCase();
                  // determine if NlsLang ID and Characterset were given
                  if (npref.indexOf(".") == -1) {
                      // only Language_Territory ID. No Characterset
                      strNlsLang_Language = npref;
                      // Without a dot there is no character set, and the whole value is the
                      // language part.
                      strNlsLang_CharacterSet = "";
                  } else {
                      // both Language_Territory ID and Characterset
                      strNlsLang_Language = npref.substring(0, npref.indexOf("."));
                      strNlsLang_CharacterSet = npref.substring(npref.indexOf(".") + 1);
                  }

                // BIDI settings follow the original client locale, whatever language the server
                // sends.
                setBIDIText();
                  
                  // Set the locale of the applet only if the server language is used
                     if (useServerLang()) {
                       getApplet().setLocale(LocaleMapper.getJavaLocale(
                             strNlsLang_Language.substring(0,strNlsLang_Language.indexOf('_')), 
                             strNlsLang_Language.substring(strNlsLang_Language.indexOf('_')+1)
                                  ) );  
                   } 
                        
                   // The server character set is always mapped, even when the locale is left as it
                   // was.
                   mServerCharset = LocaleMapper.getJavaCharacterSet(1, strNlsLang_CharacterSet);
            // Initialize digitSubstitution
                   String digitSubstitution = getApplet().getParameter("digitSubstitution");
                   // NONE gives 0, NATIONAL 1, and CONTEXT or any other value 2; with no
                   // parameter, BIDIText keeps its current setting.
                   if ( digitSubstitution != null )
                   {
                         if ( digitSubstitution.equalsIgnoreCase("NONE") ) {
                             BIDIText.setDigitSubstitution(0);
                         }
                         else if ( digitSubstitution.equalsIgnoreCase("NATIONAL") ) {
                             BIDIText.setDigitSubstitution(1);
                         }
                         else if ( digitSubstitution.equalsIgnoreCase("CONTEXT") ) {
                             BIDIText.setDigitSubstitution(2);
                         }
                         else
                             BIDIText.setDigitSubstitution(2); //Default to CONTEXT
                   }
                  break;
                  
            // true starts the async thread if none is running, and false stops it.
            case 527:
                  if( ((Boolean)val).booleanValue() )  
                        startAsyncProcessing();
                  else  
                        stopAsyncProcessing();
                  break;
                  
            // A failing update prints FRM-92411 and drops the monitor, so later round trips send
            // no monitor data.
            case 536 :
              if (mMonitor != null) {
                try {
                  mMonitor.updateMonitor((Message)val);
                } catch (Exception e) {
                  System.out.println(mEMG.getMessage("FRM-92411"));
                  e.printStackTrace(System.out);
                  mMonitor = null;
                }
              }
              break;

              // Mode 0 turns logging off and drops the logger; any other mode creates the logger
              // once and passes the mode to it on every call.
              case 556:
                int debugMode = ((Integer)val).intValue();
                if (debugMode == 0) {
                  mLoggingEnabled = false;
              if (mFocusLogger != null)
                        mFocusLogger = null;
                } else {
                mLoggingEnabled = true;
                  if (mFocusLogger == null) {
                    mFocusLogger = new FocusLogger(this);
                  }
                  mFocusLogger.setAllEventStatus(debugMode);

                } 
                break;
              default :
                break;
            }
        }
    }
    
    public void onGet(Message msg) {
        int len = msg.size();
        for(int i = 0; i < len; i++) {
            int property = msg.getPropertyAt(i);
            Object value = null;

            // Known properties get their value written into the same message at the same position;
            // unknown ones are skipped by continue and left as they were.
            switch (property) {
              case 406: 
                value = getClipboardString();
                break;
              case 408: 
                value = IntegerUtils.getInteger(getClipboardStringLength());
                break;
              case 549: 
                value = doJavaScriptExpression((String[])msg.getValueAt(i));  
            break;
              default: continue;
            }
            msg.setValueAt(i, value);
        }
    }

    // implementation of message handler interface
    public void onDestroy() {
      // The server destroying handler 1 tears down the whole Runform.
      mMainApplet.destroyRunform(this);  
    }

    public Message getFinalMessage() {
        return null;
    }

    public int getHandlerClassId() { 
      return sHandlerClassId;
    }
    
    public int getHandlerId() {
      return sHandlerId;
    }

    public Runform getDispatcher() {
       return this;
    }
    

    public void onClientGetReturn(Message msg){

    }
    
    public FormsDispatcher getFormsDispatcher() {
        return mDispatcher;
    }

    public Registry getRegistry() {
        return mRegistry;
    }

    private void setPlayTest(Boolean playTest) {
        mPlayTest = playTest.booleanValue();
    }

    private final boolean getPlayTest() {
        return mPlayTest;
    }

    /**
    * ClipboardOwner implementation part 
    */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {

    }

    private void clearClipboardString() {
       // Clearing puts an empty StringSelection on the clipboard with this object as owner.
       setClipboardString("");
    }

    private void setClipboardString(String text) {
      try {
	Transferable t = new StringSelection(text);
	// IllegalStateException means the clipboard could not be used; ClipboardErrorUtils shows the
	// error instead.
	mClipboard.setContents(t, this);
      } catch (IllegalStateException ise) {
	MessageGenerator translatedPhraseGenerator = getApplet().getTranslatedPhraseGenerator();
	ClipboardErrorUtils.displayMessage(mEMG, translatedPhraseGenerator, getFrame(), getApplet().isAlertDialogAllowed());
      }
    }

    private String getClipboardString() {
      String text = null;
  
      // With clipboard validation disabled the clipboard is never read, and the result is null.
      boolean isClipboardValidationDisabled = getApplet().isClipboardValidationDisabled();

      try {
	if (!isClipboardValidationDisabled) {
	  Transferable t = mClipboard.getContents(this);
	  // Empty clipboards, non-text content, I/O failures and an unavailable clipboard all give
	  // null.
	  if (t !=null) {
	     text = (String) t.getTransferData(DataFlavor.stringFlavor); 
	  } 
      }
     } 
      catch (UnsupportedFlavorException e) {
      }
      catch (java.io.IOException e) {
      }
      catch (IllegalStateException ise) {
      }
      return text;
    }

    private int getClipboardStringLength() {
       String text = getClipboardString();
       int    len = 0; 
       // A null text counts as length 0.
       if (text != null) {
         len = text.length();
       }
       return len;
    }

    public void setVGSVersion(Integer version) {
        mVGSVersion = version;
    }

    public Integer getVGSVersion() {
        return mVGSVersion;
    }

    /**
     * Opens target[0] for target[1]. With clientBrowser set it runs that command line; otherwise
     * file and mailto URLs go to the desktop and any other URL to the applet context's
     * showDocument.
     */
    public void doHyperLink(String[] target) {
        final String browserLocal = mClientBrowser;

        // create local varibles of the parameters (values array)
        final String targetLocal = new String(target[0]);               // Filename or URL to load
        final String targetFrame = new String(target[1]);               // Frame name

        if (browserLocal != null && !browserLocal.equals("")) {

            try {
                Runtime rt = Runtime.getRuntime();
                // The browser value is split on whitespace into command and arguments, with the
                // target added last: "mybrowser -x" gives {"mybrowser", "-x", target}.
                StringTokenizer browserTokens = new StringTokenizer(browserLocal);
                String[] cmdArray = new String[browserTokens.countTokens() + 1];
                int cmdIdx = 0;
                while (browserTokens.hasMoreTokens()) {
                    cmdArray[cmdIdx++] = browserTokens.nextToken();
                }
                cmdArray[cmdIdx] = targetLocal;
                rt.exec(cmdArray);
            } catch (IOException e) {
                // A failure to start the browser is reported with detail set, which also sets the
                // error flag.
                showAlert( mEMG.getMessage("FRM-92080", 
                           browserLocal, 
                           targetLocal, 
                           e.getMessage()), null, true);
                return;
            }
        } else {
            try {
                // Relative targets resolve against the applet's document base.
                URL url = new URL(getApplet().getDocumentBase(), targetLocal);
                String urlProtocol = url.getProtocol();
                if ((urlProtocol != null) &&
                    (urlProtocol.equalsIgnoreCase("file") 
                     || urlProtocol.equalsIgnoreCase("mailto"))) {
                  Desktop desktop = Desktop.getDesktop();  
                  if (urlProtocol.equalsIgnoreCase("file")) {
                    // rules for launching a local file
                    int startFilePath = 5;
                    while ( (targetLocal.charAt(startFilePath)) == '/') {
                      startFilePath++;
                    }
                    File xfile = new File(targetLocal.substring(startFilePath));
                    desktop.open(xfile);
                  } else  {
                    // rules for opening the default email client and sending an email
                    // to the destination(s) specified in the url.
                    // we must replace space and tab characters specified in the url 
                    // because they are not allowed in the url syntax
                    String fixedUrlSpaces =  targetLocal.replaceAll(" ", "%20");                    
                    // URI rejects raw spaces and tabs, so they are percent-encoded first.
                    String fixedUrlTabs =  fixedUrlSpaces.replaceAll("\t", "%09");
		    URI uri = new URI (fixedUrlTabs) ;
                    desktop.mail(uri);
                  }
                } else {
                  getApplet().getAppletContext().showDocument(url, targetFrame);
                }
            } catch (MalformedURLException e) {
                // In this branch failures are shown without detail, so the error flag stays as it
                // was and the session goes on.
                showAlert( mEMG.getMessage("FRM-92020", 
                           targetLocal, 
                           targetFrame, 
                           e.getMessage()), null, false);
                return;
            } catch (Exception e) {
                showAlert( mEMG.getMessage("FRM-92022", 
                           targetLocal, 
                           targetFrame, 
                           e.getMessage()), null, false);
                return;
            }
            
        }
    }

    public String doJavaScriptExpression(String[] jsexpr) {

        final String jsframe = new String(jsexpr[1]);              // Frame name
        // The expression is wrapped and given its frame prefix before it runs.
        String expr = formatJSExpression(jsexpr[0], jsframe);
        String jsreturn = "";

        // When the heartbeat is blocked by JavaScript, the script runs on this thread and its
        // result is returned.
        if (mMainApplet.isHeartBeatBlockedByJavaScript()) {
                JSHandler js = new JSHandler((Runform)this, expr.toString(), jsframe);
                jsreturn = js.executeJavaScript();
        } else {
                // Otherwise an invisible dialog thread and an executing thread are started,
                // sharing one DialogSync, and the method returns jsreturn's initial value without
                // waiting.
                DialogSync dialogSync = new DialogSync();
                JSInvisibleDialog jsdialog = new JSInvisibleDialog(this, dialogSync);
                Thread jsdialogthread = new Thread(jsdialog, "Javascript Invisible Dialog Thread");
                jsdialogthread.start();
                JSHandler js = new JSHandler((Runform)this, jsdialog, expr.toString(), jsframe, dialogSync);
                Thread jshandlerthread = new Thread(js, "Javascript Expression Execution Thread");
                jshandlerthread.start();
        }
        // Focus goes back to the current focus owner, or to the applet when there is none.
        if (this.getFocusOwner() != null) {
                this.getFocusOwner().getComponent().requestFocus();
        } else {
                this.getApplet().requestFocus();
        }
        return jsreturn;

    }
        
    private String formatJSExpression(String jsexpr, String jsframe) {
        // to wrap the javascript expression with indirect calls like self.clickPrev();
        StringBuffer jsexprBuff = new StringBuffer(jsexpr);
        // "parent" and "top" become self.parent. and self.top., "self" adds no prefix, and any
        // other frame name is used as the prefix with a dot.
        if (jsframe.trim().equalsIgnoreCase("parent")) {
                jsexprBuff.insert(0, "self.parent.");
        } else if (jsframe.trim().equalsIgnoreCase("top")) {
                jsexprBuff.insert(0, "self.top.");
        } else if (!jsframe.trim().equalsIgnoreCase("self")) {   
                jsexprBuff.insert(0, jsframe + ".");
        }
        // "doIt()" with frame "parent" becomes "try { self.parent.doIt() } catch (frmjserr)
        // {'ORACLE_FORMS_JS_ERROR'}".
        jsexprBuff.insert(0, "try { "); 
        // a failing expression returns ORACLE_FORMS_JS_ERROR
        jsexprBuff.append(" } catch (frmjserr) {'" + ORACLE_FORMS_JS_ERROR + "'}");
        // Newlines in the wrapped expression become spaces, so it is sent as one line.
        return jsexprBuff.toString().replace('\n',' ');
    }
    

    protected void addColorEntry(int rgb) {
      addColorEntry(new Color(rgb));
    }

    private void addColorEntry(Color color) {
       // No bounds check: writes at mColorIndex and then moves it on.
       mColorTable[mColorIndex++] = color;
    }

    public boolean useServerLang() 
    {
        return mUseServerLang;
    }  

    public void showAlert(String msg, String errMsg, boolean detail) {
      // Only the first alert is shown; a later call with the flag still set does nothing until
      // destroyHandlers clears it.
      if (!hasErrorOccured()) {  // only the first alert is shown
        System.err.println(msg);
        if (errMsg != null) {
          System.err.println(errMsg);
          String sessID = getSessionID();
          if (sessID != null) {
            // The session id line is added only to the dialog detail, not to the stderr output.
            errMsg = errMsg + "\n" + mEMG.getText("FRM-92810", new Object[] {sessID});
          }
        }
        // detail decides whether this alert sets the error flag, which ends the session after the
        // current round trip.
        mErrorOccured = detail;
        // The alert's parent is the visible frame, or null when there is no visible frame.
        DialogThread.showAlert(getFrame(), this, msg, errMsg);
      }
    }

    public void showAlert(String msgId, Exception e) {
       String msg = e.getMessage();
       // The exception's own message wins when it is already an FRM- message; otherwise msgId is
       // shown.
       if (msg == null || !msg.startsWith("FRM-")) {
         msg = msgId;
       }
       showAlert(msg, exceptionToString(e), true);
    }
    
    public static String exceptionToString(Exception e) {
       StringWriter sWriter = new StringWriter();
       PrintWriter  pWriter = new PrintWriter(sWriter);
       Throwable    tCause = e;
       // A RunformException with a root cause shows the cause's stack trace. Without a cause, an
       // FRM- message gives an empty detail, since the alert already shows it, while other
       // messages are returned as they are.
       if (e instanceof RunformException) {
         tCause = ((RunformException)e).getRootCause();
         if (tCause == null)  {
           String msg = e.getMessage();
           if (msg == null || msg.equals("")) {
             tCause = e;
           } else {
             return (msg.startsWith("FRM-")? "" : msg);
           }
         }
       }
       // Other cases are printed as a stack trace after a "Java Exception:" heading.
       tCause.printStackTrace(pWriter);
       return ("Java Exception:\n" + sWriter.toString());
    }

    public String getSessionID() {
            return mSessionID;
    }

    // returns the index just past "name" when it starts a query parameter, else 0
    private static int indexOfParamValue(String input, String name, int stidx) {
        int midx = stidx;
        while (true) {
          // Searching starts at stidx + 1, so with stidx at least 0 idx is at least 1 and
          // charAt(idx - 1) stays in range.
          int idx = input.indexOf(name, midx+1);
          if (idx < 0) {
            return 0;
          }
          char c = input.charAt(idx-1);
          midx = idx + name.length();
          if ((c == '?') || (c =='&')) {
            return midx;
          }
        }
    }
    
    private void extractSessionID()
    {
        final String kFCFS = "ifcfs=";
        final String kSESSID = "ifsessid=";

        // The ifsessid search starts after ifcfs= when that is present, so in that case the
        // session id must come after it.
        int idxFCFS = indexOfParamValue(mServerURL, kFCFS, 0);
        boolean isFCFS = (idxFCFS > 0);
            
        int idxSESSID = indexOfParamValue(mServerURL, kSESSID, idxFCFS);
            
        if (idxSESSID <= 0) {
            return;
        }
        int ampIdx = mServerURL.indexOf('&',idxSESSID);
        if (ampIdx < 0) {
          // session id is the last parameter
          mSessionID = mServerURL.substring(idxSESSID);
          if (isFCFS == false) {
            // When ifcfs= is present the server URL is left unchanged and only the id is taken.
            mServerURL = mServerURL.substring(0,idxSESSID-1-kSESSID.length());
          }
        } else {
          mSessionID = mServerURL.substring(idxSESSID, ampIdx);
          if (isFCFS == false) {
            mServerURL = mServerURL.substring(0,idxSESSID-kSESSID.length()) 
                         + mServerURL.substring(ampIdx+1);
          }
        }
    }

    private void setWorkingMsg(String s) {
        mWorkingMsg = s;

    }

    public String getWorkingMsg(){
        return mWorkingMsg;
    }

    /**
    *
    *   Environment accessors delegating to the applet
    *
    */
    public String   getOsName() { return getApplet().getOsName(); }
    /**
     * These read the live applet state each time, so they follow any locale set through property
     * 525.
     */
    public String getJDKVersion() { return getApplet().getJDKVersion(); }
    public String getJDKVendor() { return getApplet().getJDKVendor(); }
    public URL getDocumentBase() { return getApplet().getDocumentBase(); }
    public URL getCodeBase() {     return getApplet().getCodeBase(); }
    public String getParameter(String name) { return getApplet().getParameter(name); }
    public int getScreenResolution() { return getApplet().getToolkit().getScreenResolution(); }
    public Dimension getScreenSize() { return getApplet().getToolkit().getScreenSize(); }
    public Font getFont() { return getApplet().getFont(); }
    public Locale getLocale() { return getApplet().getLocale(); }

    public Main getApplet() {
      return mMainApplet;
    }

    public Color getColorEntry(int idx) {
        // The override wins whenever it gives a non-null colour; an unfilled slot returns null,
        // and an index outside 0 to 255 throws.
        if (mColorTableOverride != null) {
            Color c = mColorTableOverride.getColorEntry(idx);
            if (c != null) return c;
        }
        return mColorTable[idx];
    }

    public Font getFontEntry(int idx) {
        
        Font f;
        // Index 0 is the lightweight default font, 1 to size map to element idx - 1, and any other
        // index falls back to the applet font; with two entries, 2 gives element 1 and 3 the
        // applet font.
        if ( idx == 0 ) {
            return LWComponent.DEFAULT_FONT;
        } else if ( idx >= 0 && idx <= mFontEntries.size() ) {
            f = ((FontEntry)mFontEntries.elementAt(idx -1)).getFont(true);
        } else {
            f = getApplet().getFont();
        }
    
        return f;
    }

    public byte getStyle(int idx) {
      // Uses the same index rules as getFontEntry, with FONT_PLAIN for index 0 and for unknown
      // indexes.
      if (idx == 0) {
        return FONT_PLAIN;    
      }
      if ( idx >= 0 && idx <= mFontEntries.size() ) {
        return ((FontEntry)mFontEntries.elementAt(idx -1)).mStyle;
      } else {
        return FONT_PLAIN;
      }
    }
    
    public FontEntry getDefaultFontEntry() {
        return mDefaultFontEntry;
    }

    private static final String[] parseFontNames(String s) {
        // Splits a comma list and trims each name: "A, B ,C" gives {"A", "B", "C"}.
        StringTokenizer tokenizer = new StringTokenizer(s, ",");
        final int tokenCount = tokenizer.countTokens();
        String[] names = new String[tokenCount];

        int i = 0;
        while ( tokenizer.hasMoreTokens() ) {
            names[i] = tokenizer.nextToken().trim();
            i++;
        }
        return names;
    }

    private static final int parseFontAttr(String s) {
        // Each recognised word replaces the previous result, so "BOLD ITALIC" gives
        // FONT_STYLE_ITALIC; any unknown word stops parsing with FONT_PLAIN, as "BOLD X" does.
        StringTokenizer tokenizer = new StringTokenizer(s, " ");
        int attr = 0;

        while ( tokenizer.hasMoreTokens() ) {
            String token = tokenizer.nextToken();
            if ( token.equals("PLAIN") )
                attr = FONT_PLAIN;
            else if ( token.equals("BOLD") )
                attr = FONT_WEIGHT_BOLD;
            else if ( token.equals("ITALIC") )
                attr = FONT_STYLE_ITALIC;
            else {
                attr = FONT_PLAIN;
                break;
            }
        }
        return attr;
    }

    final int getScreenRes() {

        return mScreenRes;
    }

    String getJavaFontName(String appFontName) {
        String javaFontName = appFontName;

        // The two lists are matched by position, and only up to the shorter one.
        for ( int i = 0; i < mJavaFontNames.length && i < mAppFontNames.length; i++ ) {
            if ( mAppFontNames[i].equals(appFontName) ) {
                javaFontName = mJavaFontNames[i];
                break;
            }
        }
        // When nothing matched, javaFontName is still the argument itself, and the default font
        // name is used instead.
        if ( javaFontName == appFontName )
            javaFontName = mDefaultFontEntry.mName;

        return javaFontName;
    }

    private void addFontEntry(Message msg) {

        // Unset properties keep the default entry's values, so a message with only a size change
        // keeps the default name and style.
        String name = mDefaultFontEntry.mName;
        int size = mDefaultFontEntry.mSize;
        byte style = mDefaultFontEntry.mStyle;
        byte weight = mDefaultFontEntry.mWeight;
        byte family = mDefaultFontEntry.mWeight;
        int   charset = mDefaultFontEntry.mCharset;

        Object val;
        int property;

        int len = msg.size();
        for(int i = 0; i < len; i++) {
          val =  msg.getValueAt(i);
          property = msg.getPropertyAt(i);
          // Properties 376, 383, 377, 378, 379 and 380 set charset, name, size, style, family and
          // weight; other properties are skipped.
          switch(property) {
          case 376:
             charset = ((Integer)val).intValue();
             break;
          case 383:
             name = (String)val;
             break;
                case 377:
                     size = ((Integer)val).intValue();
                     break;
                case 378:
                     style = ((Byte)val).byteValue();
                     break;
                case 379:
                     family = ((Byte)val).byteValue();
                     break;
                case 380:
                     weight = ((Byte)val).byteValue();
                     break;
                default:
            continue;
            }
        }
        FontEntry entry =
            new FontEntry(name, size, style, family, weight, charset, this);
        // Entries are only appended, so the index of an existing font never changes.
        mFontEntries.addElement(entry);
    }

    public void setFrame(LWWindow frame) {
      mFrame = frame;
    }

    public LWWindow getFrame() { 
      // A hidden or missing frame gives null, so alerts and clipboard errors are then shown
      // without a parent.
      return (mFrame != null && mFrame.isVisible()?mFrame:null); 
    }

    public void listProperties(PrintStream out, String indent) {
    }

    public FlushQueue getFlushQueue() {
      return mFlushQueue;  
    }

    // This is the client's current focus owner. Basically, it helps the client 
    // know which component goes away when a onDestroy() (explicit or 
    // implicit visual attribute change) occurs.
    public ComponentItem getFocusOwner() {
      return mFocusOwner;
    }
    
    public void setFocusOwner(ComponentItem newFocusOwner) {
      mFocusOwner = newFocusOwner;
    }   

    public boolean getIsMouseDownMessageSent() {
      return mIsMouseDownMessageSent;
    }
    
    public void setIsMouseDownMessageSent(boolean isMouseDownMessageSent) {
      mIsMouseDownMessageSent=isMouseDownMessageSent;
    }   
    
    public final boolean isTabAccessKey(KeyEvent evt) {
      // Both the key code and the exact modifier mask must match.
      return ( (mTabAccessKeyCode == evt.getKeyCode()) 
          && (mTabAccessModifiers == InputEventUtils.getMods(evt)) );   
    }
    
    // ----------------------------------------------------------------
    // Counts the start of a nested event; timer events send their message
    // ----------------------------------------------------------------
    public void processEventStart(EventObject eventObject) {
        // Events whose source is the desktop component are not counted, unless they are timer
        // events; processEventEnd applies the same filter so starts and ends stay paired.
        if ((getApplet().getDesktop() != null) && 
            (eventObject.getSource() == getApplet().getDesktop().getDesktopComponent()) &&
            (!(eventObject instanceof TimerEvent))) {
          return;
        }
        // Changed under the send lock, because onMessage reads it there to decide on downgrading.
        synchronized (getOnMessageThreadLock()) {
          ++mProcessEventNesting;
        }
      // To be simple, MessageHandler.onMessages are called directly on timer timeout.
      if (eventObject instanceof TimerEvent) {
            // The nesting count is already raised here, so this blocking send is downgraded and
            // the round trip happens in the matching processEventEnd.
            onMessage((Message)((TimerEvent)eventObject).getTimerMessage(), SEND_BLOCK);  
      }
    }

    // ----------------------------------------------------------------
    // Ends a nested event; sends a pending block at the outermost level
    // ----------------------------------------------------------------
    public void processEventEnd(EventObject eventObject) {
        if ((getApplet().getDesktop() != null) && 
          (eventObject.getSource() == getApplet().getDesktop().getDesktopComponent()) &&
          (!(eventObject instanceof TimerEvent))) {
          return;
        }

        boolean isBlockRequired = false;
        boolean singleton = false;
        int nestedLevel = -1; 
        
        // The decrement and the take-and-clear of mBlockRequired happen under one lock, so only
        // the outermost end claims the pending block.
        synchronized (getOnMessageThreadLock()) {
          --mProcessEventNesting;
          nestedLevel = mProcessEventNesting;
          if (nestedLevel == 0 ) {
            singleton = true;
            isBlockRequired = mBlockRequired;
            mBlockRequired = false;
          }
        }
        
        if (singleton && isBlockRequired){
          // A null message sends just the observers' output and then runs the owed round trip.
          onMessage(null, SEND_BLOCK); 
        }
    }

    private void setWaitCursors() {
      
        if (!isRunning()) { return; } 
        
        // When a non-blocking wait cursor was set, the busy cursor is left as it is.
        if (!isNonBlockingWaitCursorSet()) {
            getApplet().getCursorGrabProvider().setBusy(true);
        }

        StatusBarInterface statusBar = getCurrentStatusBar();
        // Status bar property 8 is set during the round trip, except in SDI mode.
        if ((statusBar != null) && (!isSDIMode())) {
            statusBar.setStatusBarProperty(8, Boolean.TRUE);
      }
    }

    private void resetWaitCursors() {

        if (!isRunning()) return;

        if (!isNonBlockingWaitCursorSet()) {
            getApplet().getCursorGrabProvider().setBusy(false);
        }

        StatusBarInterface statusBar = getCurrentStatusBar();
        if ((statusBar != null) && (!isSDIMode())) {
          statusBar.setStatusBarProperty(8, Boolean.FALSE);

                // With network stats visible, the connection's byte and round-trip counts go to
                // status bar properties 6 and 7, and the round-trip count is printed.
                if (getApplet().isNetStatsVisible()) {
                    final int bytesCount = mServerConnection.getBytesCount();
                    final int roundTripsCount = mServerConnection.getRoundTripsCount();
                    statusBar.setStatusBarProperty(6, IntegerUtils.getInteger(bytesCount));
                    statusBar.setStatusBarProperty(7, IntegerUtils.getInteger(roundTripsCount));
                    
                    MessageGenerator tmg = mMainApplet.getTranslatedPhraseGenerator();
                    System.out.println(tmg.getText("ROUNDTRIP", new Object[]{Integer.toString(roundTripsCount)}));
                }
        }
    }
    
    /**
     * Synchronized so the flag and the busy cursor change together; true also stops blocking sends
     * from changing the cursor.
     */
    public synchronized void setNonBlockingWaitCursors(boolean isSet) {
      mNonBlockingWaitCursor = isSet;    
      getApplet().getCursorGrabProvider().setBusy(isSet);
    }
    
    private boolean isNonBlockingWaitCursorSet() {
      return mNonBlockingWaitCursor;
    }

    public final boolean useLovButtons()
    {
      return mUseLovButtons;
    }

    public final boolean useRequiredFieldVA()
    {
      return mUseRequiredFieldVA;
    }

    private void processRequiredVAList(Message RequiredVAList)
    {
        int property;
        Object val;
        Vector newList         = new Vector();
        Vector removeList      = new Vector();
        // A null list unlocks every highlighted field and clears the list.
        if(RequiredVAList == null) {
          // clear the old list and reset the bg colours
          resetBGColors();
          mRequiredVAList.removeAllElements();
        } else {
          int numValues = RequiredVAList.size();

          // Only property 170 entries are taken, each a field handler id.
          for(int i = 0; i < numValues; i++) {
            property = RequiredVAList.getPropertyAt(i);
            val = RequiredVAList.getValueAt(i);
            switch (property){
              case 170:
                newList.addElement(val);
                break;
              default:
                continue;
            }
          }

          // Old [5, 7] and new [7, 9]: 5 is unlocked and removed, 7 is left alone because it is
          // already listed, and 9 is added.
          for(int i = 0;i < mRequiredVAList.size(); i++) {
            if(!newList.contains(mRequiredVAList.elementAt(i))) {
              removeList.addElement(mRequiredVAList.elementAt(i));
            }
          }

          for (int i = 0; i < removeList.size(); i++) {
            removeElementFromVAList((Integer)removeList.elementAt(i));
          }

          for(int i = 0; i < newList.size(); i++) {
            addElementToVAList((Integer)newList.elementAt(i));
          }
        }
    }

    private void resetBGColors()
    {
      UICommon formHandler;
      for (int i = 0; i < mRequiredVAList.size(); i++) {
          formHandler = (UICommon)getHandler(((Integer)
                          mRequiredVAList.elementAt(i)).intValue());

          if(formHandler != null) {
            formHandler.unlockBackground();
          }
      }
    }

    public void addElementToVAList(Integer fldHandlerId)
    {
      UICommon formHandler;
      // Ids already in the list are ignored; the background colour is worked out once and then
      // reused for every field.
      if(!mRequiredVAList.contains(fldHandlerId)) {
        formHandler = (UICommon)getHandler(fldHandlerId.intValue());
        mRequiredVAList.addElement(fldHandlerId);
        if (mRequiredVABGColor == null) {
          String requiredVABGColor = mRegistry.getEntry("app.ui", "requiredFieldVABGColor");
          // Reads "r,g,b": a part that is not a number falls back to 255, 0 or 0, so "abc,128,0"
          // gives (255,128,0).
          StringTokenizer st = new StringTokenizer(requiredVABGColor, ",");
          int red, green, blue;
          try {
            try {
              red = Integer.parseInt(st.nextToken().trim());
            } catch (NumberFormatException nfe) {
              red = 0xff;
            } 
            try {
              green = Integer.parseInt(st.nextToken().trim());
            } catch (NumberFormatException nfe) {
              green = 0x00;
            } 
            try {
              blue = Integer.parseInt(st.nextToken().trim());
            } catch (NumberFormatException nfe) {
              blue = 0x00;
            }
            mRequiredVABGColor = new Color(red, green, blue);
          } catch (Exception ex) {
            // Missing parts, as in "0,128", or values outside 0 to 255 throw past the inner
            // catches, and the colour becomes Color.red.
            mRequiredVABGColor = Color.red;
          }
        }

        // Locks the field's background to the shared colour; resetBGColors or
        // removeElementFromVAList unlock it.
        formHandler.lockBackground(mRequiredVABGColor);

      }
    }

    public void removeElementFromVAList(Integer fldHandlerId)
    {
      UICommon formHandler;
      if(mRequiredVAList.contains(fldHandlerId)) {
        formHandler = (UICommon)getHandler(fldHandlerId.intValue());
        // Handlers that are already gone are skipped, but their id is still removed from the list.
        if(formHandler != null) {
          formHandler.unlockBackground();
        }
        mRequiredVAList.removeElement(fldHandlerId);
      }
    }
    
    public boolean isSDIMode() {
      return mClientSDIMode;  
    }

     public boolean isServerCharsetSinglebyte() {
             return mServerCharsetSinglebyte;
     }
    
    public StatusBarInterface getCurrentStatusBar() {
       return mStatusBar;
    }

    public void setCurrentStatusBar(FormStatusBar statusBar) {

        StatusBarInterface oldBar = mStatusBar;
        mStatusBar = statusBar;
        
        
        // While a round trip shows the busy state, switching bars moves property 8 from the old
        // bar to the new one, except in SDI mode.
        if (oldBar != statusBar) {
            if (getApplet().getCursorGrabProvider().isBusy()) {
                if (oldBar != null) {
                    oldBar.setStatusBarProperty(
                          8, 
                          Boolean.FALSE);
                }
            
                if ((statusBar != null) && (!isSDIMode())) {
                    statusBar.setStatusBarProperty(
                          8, 
                          Boolean.TRUE);
                }
            }
        }

        Component comp = null;
        if (statusBar != null) {
            comp = statusBar.getComponent();
        }

        // Outside SDI mode the new bar's component, or null, becomes the MDI default status bar.
        if (! isSDIMode()) {
            getApplet().getMDIContainer().setDefaultStatusBar(comp);
        }
    }

    public boolean hasErrorOccured() {
       return mErrorOccured; 
    }
    
    public MessageHandler getRootWindow() {
          return mRootWindow;
    }
    
    public void setRootWindow(MessageHandler rootWindow) {
          mRootWindow = rootWindow;
    }
    
        protected void sendInitialMessage() throws Exception {
                Message msg;
                msg = createInitialMessage();
                if (msg != null) {
                  // The initial message goes as a full blocking round trip, and the splash screen
                  // closes only after it.
                  onMessage(msg, SEND_BLOCK);
          
                  getApplet().exitSplashscreen();
                }
        }
        
  protected void suspendPainting() {
    // A suspend is counted only when it actually reaches a container of a running Runform.
    if (getApplet().getMDIContainer() != null && 
        isRunning()) 
    {
    getApplet().getMDIContainer().suspendPainting();
    mPaintSuspendCount++;
    }
  }

  protected void resumePainting() {
    // resume painting for each suspend not resumed yet, even if the Runform
    // is not running anymore (a round trip nested in another may stop it)
    if ((getApplet().getMDIContainer() != null) && (isRunning() || mPaintSuspendCount > 0)) { 
      // Each resume decrements the count but never below zero.
      getApplet().getMDIContainer().resumePainting();
      mPaintSuspendCount = Math.max(0, mPaintSuspendCount - 1);
    }
  }


  boolean isPlatformWindowsXP() {
      boolean response = false;
      // OS is Windows 2000 (5.1) or Windows XP.
      if ((mOSName.equals("Windows 2000")) && mOSVersion.equals("5.1")) {
        response = true;
      } else if (mOSName.equalsIgnoreCase("Windows XP")) {
        response = true;
      }
      return response;
  }
  
    public void startLatencyTest() {
        startLatencyTest(NUM_LATENCY_TICK_COUNT); 
    }

    public void startLatencyTest(int tickCount) {
      mLatencyTickCount = tickCount;
      mLatencyTestRunning = true;
      mLatencyCurrentCount = 0;
      // Room for two runs of tickCount samples: the first with reportTime true and the second with
      // false.
      mLatencyResults = new long[mLatencyTickCount*2];
    }

    public void endLatencyTest() {
      mLatencyTestRunning = false;
    }

    public long[] getLatencyResults() {

      // Results exist only after endLatencyTest and at least tickCount ticks; with tickCount 3,
      // results[0] averages samples 0 to 2 and results[1] samples 3 to 5.
      if (!mLatencyTestRunning && (mLatencyCurrentCount >= mLatencyTickCount)) {

        long total1 = 0, total2 = 0;

        for (int i = 0; i < mLatencyTickCount; i++) {
          total1 = total1 + mLatencyResults[i];
          total2 = total2 + mLatencyResults[i+mLatencyTickCount];
        }

        long[] results = new long[2];
        results[0] = total1 / mLatencyTickCount;
        results[1] = total2 / mLatencyTickCount;

        return results;
      } else {
        // If a result is asked for before we have all our ticks in
        // return a null result.
        return null;
      }

    }


    public void latencyTick() {
      
      // Calling this without startLatencyTest throws IllegalStateException.
      if (!mLatencyTestRunning) {
        throw new IllegalStateException("Latency test not started");
      }

      Boolean reportTime = Boolean.TRUE;

      // Ticks after the first tickCount send reportTime false, and at most 2 * tickCount ticks fit
      // in the results array.
      if (mLatencyCurrentCount >= mLatencyTickCount) {
        reportTime = Boolean.FALSE;
      }

      Message message = new Message(this);
      message.add(519, reportTime);
      onMessage(message, SEND_BLOCK);
      // mLastLatency was turned into an elapsed time by the 519 reply during the blocking send
      // above.
      mLatencyResults[mLatencyCurrentCount] = mLastLatency;
      mLatencyCurrentCount++;
     }

     private synchronized void startAsyncProcessing() {
        
       if (mASyncThread != null)  
            return;
             
       mASyncThread = null;
        
       // Socket connections always get an async thread; HTTP ones get one only for a delay of zero
       // or more, using that delay.
       if( mConnectionType != RUNFORM_HTTP_CONNECTION)  
            mASyncThread = new ASyncThread(this);
        else if( mAsyncEventDelay >= 0 )
            mASyncThread = new ASyncThread(this, mAsyncEventDelay);
        
        if( mASyncThread != null) 
            mASyncThread.start();
    }

    private synchronized void stopAsyncProcessing() {

        if (mASyncThread != null) {
         // kill then notify under the thread's monitor wakes it if it is waiting, and the field is
         // cleared so it can be started again.
         mASyncThread.kill();
              synchronized(mASyncThread) {
         mASyncThread.notify();
        }
         mASyncThread = null;
        }
     }

    /**
    * 
    * Ping the server before connection to provide performance statistics
    * 
    */
  private void pingServer() {
    final int ATTEMPTS = 3;
    InetAddress addr   = null;
    int pingWait = 0;
    long time  = 0;    // for each ping attempt
    long timeMax  = 0; // max time out of 3 
    long timeMin  = 0; // min time out of 3
    long timeSum = 0;     // total time out of 3
    long timeAvg = 0;  // average time out of 3
    long numReplies  = 0;  // number of successful replies 
    int pingPort;        
    
    String hostName = mServerHost;
    MessageGenerator TmpErrMsgGen;
    
    // retrieve port
    pingPort = getDocumentBase().getPort();
    // Pings the document base port, or the scheme's default port when the URL has none.
    if (pingPort < 0) {
      pingPort = getDocumentBase().getDefaultPort();
    }
    
    TmpErrMsgGen = mMainApplet.getTranslatedPhraseGenerator();

    //Text to introduce this ping
    System.out.println("\n********************************");
    System.out.println( TmpErrMsgGen.getText("PINGAT",
            new Object[]{hostName,Integer.toString(pingPort)}) + "\n");
            
    //parse the amount of time to wait for each ping
    String myPingWait = mMainApplet.getParameter("pingWait");    

    if( myPingWait != null ) {
       try {
         pingWait = Integer.parseInt(myPingWait);
       }
       catch( NumberFormatException e) {
         //will happen if myPingWait is not an integer  
       }
    }

    // A missing, non-numeric or non-positive pingWait gives a 300 ms connect timeout.
    if (( myPingWait==null )|| ( pingWait<=0 )) {
       pingWait = 300;
    }

    //lookup the inetaddress for the host name
    try {            
       // An unknown host prints its message and ends the ping without failing the startup.
       addr = InetAddress.getByName(hostName);
    } catch (UnknownHostException e) {
        //Print Exception in System.out
        System.out.println(e.getMessage());
        //finish lookups
       System.out.println("********************************\n");
        return;
    }
       
    InetSocketAddress endPoint = new InetSocketAddress(addr, pingPort);
    
    Socket newSocket = null;

    //make 3 attempts to reach the server
    for( int j = 0; j < ATTEMPTS; j++)
    {
       //create the connection
       newSocket = new Socket();
    
       // Each attempt times one TCP connect; timeouts and other socket errors are printed and not
       // counted as replies.
       try {
         //get the time before the connection
         time = System.currentTimeMillis();
         //connect
         newSocket.connect( endPoint, pingWait );
         //get the time after the connection
         time = System.currentTimeMillis() - time;
    
         System.out.println( TmpErrMsgGen.getText("PINGREPLY",
            new Object[]{hostName,Long.toString(time)}) );
    
         //calculate stats
         if( time > timeMax )
            timeMax = time;
    
         // timeMin starts at 0 as "unset"; replies of 10 and 30 ms with one timeout give min 10,
         // max 30 and average 20.
         if( timeMin == 0 || ( time < timeMin) )
            timeMin = time;
        
         timeSum += time;
    
         numReplies++; 
       
       } catch (SocketTimeoutException e)
       {
         //Connection timed out 
         System.out.println(e.getMessage());
       } 
       catch (IOException e)
       {
         //Other sockets exception was encountered
         //this could mean the host exists but not listening on port
         System.out.println(e.getMessage());
       }
       finally {
         if (newSocket != null) {
           try {
             newSocket.close();
           } catch (IOException e) {
           }
         }
       } 
    }
    
    //if there were no replies, report the host could not be reached
    if( numReplies == 0 ) {
           // With no replies only the host error is printed, which also avoids dividing by zero.
           System.out.println("\n" + TmpErrMsgGen.getText("HOSTERROR"));
       } else {   
           //calculate the average reply
           timeAvg = timeSum / numReplies;
    
           System.out.println( "\n" + TmpErrMsgGen.getText("PINGSUMMARY"));
    
           //Print min/max/average
           System.out.println( 
            TmpErrMsgGen.getText("PINGSUMMARY2",
                new Object[]{new Long(timeMin),new Long(timeMax),new Long(timeAvg)}));
       }

    //finish lookups
    System.out.println("********************************\n");

  }
  
    public  Connection getConnection() {
      return mDispatcher.getConnection();
    }

    public String getServerCharset() {
      return mServerCharset;
    }

    /**
    * setRecordNames
    * For enabling or disabling record & playback of property names
    */
    public void setRecordNames(Boolean recordNames) {
       mRecordNames = recordNames.booleanValue();
    }

   public boolean getRecordNames() {
      return mRecordNames;
   }

    public boolean getScrollControl() {
      return mScrollControl;
    }

    public void setJavaScriptReturnValue(String jsrtnval) {
    mJavaScriptReturnValue = jsrtnval;
    }

    public String getJavaScriptReturnValue() {
            return mJavaScriptReturnValue;
    }
    
    public boolean isHeartbeatMessage(Message msg)
    {
        boolean result;
        // A message counts as a heartbeat when its first property is 517; null is never one.
        if  (msg != null  && msg.getPropertyAt(0) == 517)       
            result = true;      
        else
            result = false;       
       
        return result;
    }
   
}
