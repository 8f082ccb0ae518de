/*
 * Adapts one AWT component to the Forms view contract. The Forms side reads and writes the
 * component's state through numeric property ids in getProperty and setProperty, and attaches
 * listeners through addListener, while custom events go through a BeanManager built on first use.
 * init must run before other methods rely on the handler, the message generators or the fills. The
 * first init call made on any instance also reads applet parameters into static settings shared by
 * every delegate. The background is chosen from three layers: a default fill, a gray fill, and an
 * optional tiled image that overrides both; subclasses append their own property lists and fall
 * back to these methods for ids they do not handle.
 */
package oracle.forms.ui.delegates;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventListener;
import java.util.Locale;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.AlertPane;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterTiler;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.ClipboardProxy;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.stringFilter.IdentityStringFilter;
import oracle.ewt.util.stringFilter.LowerCaseFilter;
import oracle.ewt.util.stringFilter.StringFilter;
import oracle.ewt.util.stringFilter.UpperCaseFilter;
import oracle.forms.engine.Main;
import oracle.forms.handler.IHandler;
import oracle.forms.handler.UICommon;
import oracle.forms.properties.ID;
import oracle.forms.properties.LanguageDirection;
import oracle.forms.properties.Property;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.BeanManager;
import oracle.forms.ui.ClipboardErrorUtils;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.CustomListener;
import oracle.forms.ui.FormsToolTip;
import oracle.forms.ui.GenericBorderPainter;
import oracle.forms.ui.ICustomView;
import oracle.forms.ui.IView;
import oracle.forms.ui.OracleBorderPainter;
import oracle.forms.ui.VCheckbox;
import oracle.forms.ui.VTextField;

public class VComponentDelegate implements ICustomView {
    /**
     * Properties reported for the all-properties id; subclasses append their own list to this one
     * with concatenate. Each mask says whether Forms may read the property, write it, or both;
     * BOUNDS and UI_PARENT are read-only.
     */
    private static PropertyInfo[] mNewProperties = {
            new PropertyInfo("BACKGROUND", Color.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("BGPATTERN", Image.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("BOUNDS", Rectangle.class, PropertyMask.GETTABLE),
            new PropertyInfo("ENABLED", Boolean.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("FOCUS", Boolean.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("FONT", Font.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("FOREGROUND", Color.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("LANGUAGE_DIRECTION", LanguageDirection.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("LOCATION", Point.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("MNEMONIC", Character.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("SIZE", Point.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("VISIBLE", Boolean.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("UI_PARENT", Container.class,
                             PropertyMask.GETTABLE) };
    /**
     * Listener interface names reported for the all-listeners id; they are the four AWT listener
     * types that addListener forwards to the component.
     */
    private static String[] mNewListeners =
        {
            "java.awt.event.KeyListener", "java.awt.event.FocusListener",
            "java.awt.event.MouseListener", "java.awt.event.MouseMotionListener" };
    
                            /* default background */
    private static final int STYLE_DEFAULT   = 0;
                            /* grey background for read-only components */
    private static final int STYLE_GRAY      = 1;
                            /* fill chosen from the background color that is set */
    private static final int STYLE_AUTOMATIC = 2;

    /**
     * Set once, under the class lock in init, so the applet parameters are read a single time.
     */
    private static boolean sInitialized = false;
    /**
     * Chosen from the readOnlyBackground parameter: "true" gives STYLE_GRAY, "automatic" gives
     * STYLE_AUTOMATIC, and a missing or other value leaves STYLE_DEFAULT.
     */
    private static int sBackgroundStyle = STYLE_DEFAULT;
    private static boolean sOracleLookAndFeel = false;
    private static boolean sDisableValidateClipBoard = false;

    /**
     * Filled in by the static block from the default locale before any instance exists, so each
     * new delegate starts with it as mDirection.
     */
    private static LanguageDirection sDefaultDirection;
    private static boolean sAllowAlertDialog = false;
    private Component mComponent;
    private LWWindow mDialog;
    private AlertPane mAlert;
    private LanguageDirection mDirection = sDefaultDirection;
    private Image mBGPattern = null;
    private Main mApplet;
    private MessageGenerator mEMG;
    private MessageGenerator mTPG;
    /**
     * mGrayFill is whatever fill the component carried before init replaced it, mDefaultFill comes
     * from the look and feel, and mCurrentFill is whichever of the two applies while no image
     * pattern is set.
     */
    private Painter mGrayFill;
    private Painter mDefaultFill;
    private Painter mCurrentFill;
    // this is not null if the item has an image assigned i.e. the item's
    // background is of type BGPATTERN
    private Painter mImageFill;
    /**
     * Stays FALSE until the first setDirection call, which therefore always applies the direction
     * to the component, even when it equals the initial mDirection.
     */
    private Boolean mDirectionSet = Boolean.FALSE;
    /**
     * Created on first use by getBeanManager.
     */
    private BeanManager mManager;
    private IHandler mHandler;
    /**
     * Shared border painters, created once by init and reused by every delegate; which painter
     * family is built depends on the lookAndFeel parameter.
     */
    protected static BorderPainter[] sBorder = null;
    protected final static StringFilter[] sFilter =
        {
            null, UpperCaseFilter.getStringFilter(), LowerCaseFilter.getStringFilter(),
            IdentityStringFilter.getStringFilter() };
    /**
     * Cached boxed values 0, 1 and 2 that toInt(int) hands out instead of new Integer objects.
     */
    private static Integer[] sSmallInts;

    static {
        // reading direction of the default locale: 1 = left to right, 2 = right to left
        switch (LocaleUtils.getReadingDirectionForLocale(Locale.getDefault())) {
        case 1:
            sDefaultDirection = LanguageDirection.LEFT_TO_RIGHT;
            break;
        case 2:
            sDefaultDirection = LanguageDirection.RIGHT_TO_LEFT;
            break;
        default:
            sDefaultDirection = LanguageDirection.DEFAULT;
        }
        sSmallInts = new Integer[] { new Integer(0), new Integer(1), new Integer(2) };
    }

    public VComponentDelegate(Component inPeer) {
        mComponent = inPeer;
    }

    public final Component getComponent() {
        return mComponent;
    }

    /**
     * Binds the delegate to its handler and to the applet's error and translated-phrase
     * generators, which handleOKToPaste later needs to report clipboard failures.
     */
    public void init(IHandler inHandler) {
        mHandler = inHandler;
        mApplet = inHandler.getApplet();
        mEMG = mApplet.getErrorMessageGenerator();
        mTPG = mApplet.getTranslatedPhraseGenerator();
        // The class lock ensures that only the first init call, from any instance, reads the
        // applet parameters; parameter values seen by later handlers have no effect on these
        // static settings.
        synchronized (VComponentDelegate.class) {
            if (!sInitialized) {
                sInitialized = true;
                String gray = inHandler.getParameter("readOnlyBackground");
                if (gray != null) {
                    if (gray.equalsIgnoreCase("true")) {
                        sBackgroundStyle = STYLE_GRAY;
                    } else if (gray.equalsIgnoreCase("automatic")) {
                        sBackgroundStyle = STYLE_AUTOMATIC;
                    }
                }

                // Only the value "Oracle", in any letter case, switches on the Oracle look and
                // feel; this decides which border painters are built below.
                String lookAndFeel = inHandler.getParameter("lookAndFeel");
                if (lookAndFeel != null && lookAndFeel.equalsIgnoreCase("Oracle")) {
                    sOracleLookAndFeel = true;
                }

                String disableValidateClipboard =
                    inHandler.getParameter("disableValidateClipboard");
                // disableValidateClipboard set to "true" makes handleOKToPaste skip reading the
                // clipboard.
                if (disableValidateClipboard != null &&
                    disableValidateClipboard.equalsIgnoreCase("true")) {
                    sDisableValidateClipBoard = true;
                }
                // The allowAlertClipboard parameter is stored as sAllowAlertDialog and passed to
                // the clipboard error display in handleOKToPaste.
                String allowAlertDialog = inHandler.getParameter("allowAlertClipboard");
                if (allowAlertDialog != null && allowAlertDialog.equalsIgnoreCase("true")) {
                    sAllowAlertDialog = true;
                }
            }
        }

        // Non-lightweight components keep their own fill and never get the fill fields set, so the
        // fill switching in setProperty only acts on LWComponent instances.
        if (mComponent instanceof LWComponent) {
            LWComponent lwc = (LWComponent) mComponent;
            // The gray fill must be captured before setFill below replaces the component's current
            // fill.
            mGrayFill = getGrayFill();
            mDefaultFill = getDefaultFill();
            // Both STYLE_GRAY and STYLE_AUTOMATIC start with the gray fill; in automatic mode
            // setProperty may switch it later when a background color arrives.
            mCurrentFill =
                    (sBackgroundStyle == STYLE_DEFAULT) ? mDefaultFill :
                    mGrayFill;
            lwc.setFill(mCurrentFill);
        }

        // Built after the static settings block, so isOracleLookAndFeel already reflects the
        // lookAndFeel parameter.
        if (sBorder == null) {
            // indexed by the border bevel id
            sBorder = new BorderPainter[4];
            // Id 0 paints no border.
            sBorder[0] = NullPainter.getPainter();
            if (isOracleLookAndFeel()) {
                sBorder[1] = new OracleBorderPainter(1);
                sBorder[2] = new OracleBorderPainter(2);
                sBorder[3] = new OracleBorderPainter(3);
            } else {
                sBorder[1] = new GenericBorderPainter(1);
                sBorder[2] = new GenericBorderPainter(2);
                sBorder[3] = new GenericBorderPainter(3);
            }
        }
    }

    public boolean contains(int x, int y) {
        return getComponent().contains(x, y);
    }

    public void destroy() {
    }

    /**
     * Maps a property id to its current value. Most values are read live from the component, but
     * BGPATTERN and LANGUAGE_DIRECTION come from delegate fields. An id not listed yields
     * Property.UNKNOWN, so a subclass that calls super can tell the id was not handled.
     */
    public Object getProperty(ID inID) {
        Component c = getComponent();
        Object value = null;

        switch (inID.toID()) {
        case 512: // all listeners
            return mNewListeners;
        case 511: // all properties
            value = mNewProperties;
            break;
        case 147: // BACKGROUND
            value = c.getBackground();
            break;
        case 148: // BGPATTERN
            value = mBGPattern;
            break;
        case 153: // BOUNDS
            value = c.getBounds();
            break;
        case 144: // ENABLED
            value = c.isEnabled() ? Boolean.TRUE : Boolean.FALSE;
            break;
        case 146: // FOREGROUND
            value = c.getForeground();
            break;
        case 149: // FONT
            value = c.getFont();
            break;
        case 165: // LANGUAGE_DIRECTION
            value = mDirection;
            break;
        case 135: // LOCATION
            value = c.getLocation();
            break;
        case 140: // MNEMONIC
            // Requires an LWComponent; any other component type makes this cast throw.
            value = new Character(((LWComponent) c).getMnemonicChar());
            break;
        case 126: // SIZE
            value = c.getSize();
            break;
        case 134: // UI_PARENT
            value = c.getParent();
            break;
        case 173: // VISIBLE
            value = c.isVisible() ? Boolean.TRUE : Boolean.FALSE;
            break;
        default:
            value = Property.UNKNOWN;
            break;
        }
        return value;
    }

    /**
     * Applies a property id to the component and returns true when the id was handled, false
     * otherwise, so subclasses can chain to it and learn whether any level consumed the id. Each
     * case casts inValue to the type it expects, so a value of another type throws
     * ClassCastException.
     */
    public boolean setProperty(ID inID, Object inValue) {
        Component c = getComponent();

        switch (inID.toID()) {
        case 551:
        case 140: // MNEMONIC
            // Like the getter, this path requires an LWComponent.
            char mnemonic = ((Character) inValue).charValue();
            ((LWComponent) c).setMnemonicChar(mnemonic);
            return true;
        case 148: // BGPATTERN
            // The image is kept even for non-lightweight components, so getProperty can return it.
            mBGPattern = (Image) inValue;
            if (c instanceof LWComponent) {
                LWComponent lwc = (LWComponent) c;
                if (inValue != null) {
                    // A non-null image is tiled across the component in place of the current fill;
                    // while mImageFill is non-null, BACKGROUND also stops swapping fills.
                    mImageFill = new PainterTiler(new FixedImagePainter((Image) inValue));
                    lwc.setFill(mImageFill);
                } else {
                    // Clearing the pattern restores mCurrentFill.
                    mImageFill = null;
                    lwc.setFill(mCurrentFill);
                }
            }
            return true;
        case 147: // BACKGROUND
            Color background = (Color) inValue;
            // In automatic mode the fill follows the color: IView.DEFAULT_COLOR, compared by
            // reference, selects the gray fill, and any other color selects the look-and-feel
            // default fill. For example, with readOnlyBackground=automatic, setting a red
            // background picks mDefaultFill, and setting DEFAULT_COLOR afterwards picks mGrayFill.
            // While an image pattern is set, neither the fill nor mCurrentFill changes.
            if ((mImageFill == null) &&
                (sBackgroundStyle == STYLE_AUTOMATIC) && (c instanceof LWComponent)) {
                LWComponent lwc = (LWComponent) mComponent;
                mCurrentFill =
                        (background == IView.DEFAULT_COLOR) ? mGrayFill : mDefaultFill;
                lwc.setFill(mCurrentFill);
            }
            // The color itself is always stored on the component, whatever happened to the fill.
            c.setBackground(background);
            return true;
        case 126: // SIZE
            // SIZE carries the width in x and the height in y.
            Point size = (Point) inValue;
            c.setSize(size.x, size.y);
            return true;
        case 144: // ENABLED
            c.setEnabled(toBoolean(inValue));
            return true;
        case 146: // FOREGROUND
            c.setForeground((Color) inValue);
            return true;
        case 165: // LANGUAGE_DIRECTION
            // The direction is set first. Reading ALIGNMENT and writing it back then runs it
            // through the possibly overridden getProperty and setProperty, so a subclass that
            // handles ALIGNMENT recomputes it against the new direction.
            setDirection((LanguageDirection) inValue);
            setProperty(ID.ALIGNMENT, getProperty(ID.ALIGNMENT));
            return true;
        case 135: // LOCATION
            c.setLocation((Point) inValue);
            return true;
        case 173: // VISIBLE
            c.setVisible(toBoolean(inValue));
            return true;
        case 149: // FONT
            c.setFont((Font) inValue);
            return true;
        case 174: // FOCUS
            // Only a value identical to Boolean.TRUE requests focus; any other value is accepted
            // and ignored, and the case still returns true.
            if (inValue == Boolean.TRUE) {
                // Any item the UICommon handler had deferred earlier is cleared before the new
                // request.
                if (mHandler instanceof UICommon)
                    ((UICommon) mHandler).clearDeferredItem();
            
                // For VTextField and VCheckbox the focus is requested within
                // the window; if that fails, the request is deferred to the
                // parent window.
                if ((c instanceof VTextField) || (c instanceof VCheckbox)) {
                    // requestFocusInWindow returns false when the request is sure to fail; the
                    // handler's parent window then receives a deferred request. Nothing happens if
                    // the handler is not a UICommon or has no parent window.
                    if (!c.requestFocusInWindow()) {
                        if (mHandler instanceof UICommon) {
                            UICommon common = (UICommon) mHandler;
                            LWWindow win = common.getParentWindow();
                            if (null != win) {
                                UICommon.deferRequestFocus(win, common);
                            }
                        }
                    }
                } else
                    c.requestFocus();
            }
            return true;
        case 410: // tooltip
            // A ScrollBox is unwrapped so the tooltip goes to its content. That content, like any
            // other component reaching the cast below, must be an LWComponent.
            if (c instanceof ScrollBox) {
                c = ((ScrollBox) c).getContent();
            }

            ((LWComponent) c).setToolTipValue((FormsToolTip) inValue);
            return true;
        default:
            return false;
        }
    }

    /**
     * Forwards each of the four AWT listener types to the component, and CustomListener to the
     * bean manager, creating the manager if needed. Types are matched by exact class with ==, and
     * any other type is ignored without error.
     */
    public void addListener(Class inListenerType, EventListener inListener) {
        Component c = getComponent();

        if (inListenerType == KeyListener.class) {
            c.addKeyListener((KeyListener) inListener);
        } else if (inListenerType == FocusListener.class) {
            c.addFocusListener((FocusListener) inListener);
        } else if (inListenerType == MouseListener.class) {
            c.addMouseListener((MouseListener) inListener);
        } else if (inListenerType == MouseMotionListener.class) {
            c.addMouseMotionListener((MouseMotionListener) inListener);
        } else if (inListenerType == CustomListener.class) {
            getBeanManager().addCustomListener((CustomListener) inListener);
        }
    }

    /**
     * Mirrors addListener with the same exact-class matching; removing a CustomListener creates
     * the bean manager if it does not exist yet.
     */
    public void removeListener(Class inListenerType, EventListener inListener) {
        Component c = getComponent();

        if (inListenerType == KeyListener.class) {
            c.removeKeyListener((KeyListener) inListener);
        } else if (inListenerType == FocusListener.class) {
            c.removeFocusListener((FocusListener) inListener);
        } else if (inListenerType == MouseListener.class) {
            c.removeMouseListener((MouseListener) inListener);
        } else if (inListenerType == MouseMotionListener.class) {
            c.removeMouseMotionListener((MouseMotionListener) inListener);
        } else if (inListenerType == CustomListener.class) {
            getBeanManager().removeCustomListener((CustomListener) inListener);
        }
    }

    /**
     * Hands the event entirely to the bean manager, creating it on first use.
     */
    public void dispatchCustomEvent(CustomEvent inEvent) {
        getBeanManager().dispatchCustomEvent(inEvent);
    }

    /**
     * mHandler must implement CustomListener or the cast throws ClassCastException, and init must
     * have run so that the handler is set before the first call.
     */
    public BeanManager getBeanManager() {
        if (mManager == null) {
            mManager = new BeanManager();
            mManager.setHandler(mHandler);
            // The handler object implements the CustomListener interface
            // and is registered as the first custom listener.
            mManager.addCustomListener((CustomListener) mHandler);
        }
        return mManager;
    }

    public void paint(Graphics inG) {
        getComponent().paint(inG);
    }

    /**
     * A null rectangle repaints the whole component.
     */
    public void repaint(Rectangle inBounds) {
        if (inBounds == null)
            getComponent().repaint();
        else
            getComponent().repaint(inBounds.x, inBounds.y, inBounds.width, inBounds.height);
    }

    /**
     * The delegate keeps no child list, so add, remove and removeAll have no effect here.
     */
    public void add(Object inComponent, int inIndex) {
    }

    public void remove(Object inComponent) {
    }

    public void removeAll() {
    }

    // indicates if it is ok to paste buffer to the text
    public Boolean handleOKToPaste(LWCommonText inText) {
        // Answers Boolean.TRUE only when the text is editable and the clipboard holds contents the
        // text accepts through isOKToPaste, unless validation is disabled by parameter. Null
        // contents or rejected contents give Boolean.FALSE.
        Clipboard clipBoard = ClipboardProxy.getSystemClipboard();

        try {
            // With validation disabled the clipboard is never read, so editability alone decides.
            if (sDisableValidateClipBoard) {
                return inText.isEditable() ? Boolean.TRUE : Boolean.FALSE;
            } else {
                Transferable contents = clipBoard.getContents(inText);
                if (contents != null) {
                    boolean validPaste = inText.isOKToPaste(contents);

                    if (validPaste && inText.isEditable()) {
                        return Boolean.TRUE;
                    }
                }
            }
        } catch (IllegalStateException ignore) {
            // Clipboard.getContents throws IllegalStateException while the system clipboard is
            // unavailable. The error is then shown relative to the text's parent, with
            // sAllowAlertDialog passed along, and the paste is refused.
            ClipboardErrorUtils.displayMessage(mEMG, mTPG, inText.getParent(), sAllowAlertDialog);
        }

        return Boolean.FALSE;
    }

    /**
     * A singleton for each type of text filter (case check).
     * @return an array of the case filters: none, upper case, lower case
     * and identity
     */
    public final static StringFilter[] getCaseFilters() {
        return sFilter;
    }

    /**
     * concatenates two array of objects
     */
    public static Object[] concatenate(Object[] a1, Object[] a2) {
        // A null array counts as empty, so the result is never null. For a1 = {A, B} and a2 = {C}
        // the result is {A, B, C}, and for a1 = null it is {C}. Elements are copied by reference.
        int a1Length = 0;
        int a2Length = 0;
        if (a1 != null) {
            a1Length = a1.length;
        }
        if (a2 != null) {
            a2Length = a2.length;
        }
        //allocate size of both arrays
        Object[] array = new Object[a1Length + a2Length];
        // i is declared outside the loop because it ends at a1Length, the first free slot for a2's
        // elements.
        int i = 0;
        if (a1 != null) {
            for (i = 0; i < a1Length; i++) {
                array[i] = a1[i];
            }
        }
        if (a2 != null) {
            for (int j = 0; j < a2Length; j++) {
                array[i++] = a2[j];
            }
        }
        return array;
    }

    /**
     * A null or empty label becomes a single space. The mnemonic position found in the label is
     * stored on an LWComponent, and the returned text is the label with the mnemonic marker
     * stripped.
     */
    protected String processLabel(String text) {
        String label;
        if (text == null || text.equals(""))
            label = " ";
        else
            label = text;
        int index = StringUtils.getMnemonicIndex(label);
        if (index != -1 &&
            getComponent() instanceof LWComponent) {
            ((LWComponent) getComponent()).setMnemonicIndex(index);
        }
        return StringUtils.stripMnemonic(label);
    }

    protected final static Boolean toBoolean(boolean inValue) {
        return inValue ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Requires a Boolean; null throws NullPointerException and any other type throws
     * ClassCastException.
     */
    protected final static boolean toBoolean(Object inValue) {
        return ((Boolean) inValue).booleanValue();
    }

    /**
     * Returns the byte widened to int, so negative bytes stay negative.
     */
    protected final static int toByte(Object inValue) {
        return ((Byte) inValue).byteValue();
    }

    protected final static int toInt(Object inValue) {
        return ((Integer) inValue).intValue();
    }

    protected final static Integer toInt(int value) {
        // Values 0, 1 and 2 come from the shared cache, and larger values get a fresh Integer.
        return (value < sSmallInts.length) ? sSmallInts[value] : new Integer(value);
    }

    protected void setDirection(LanguageDirection direction) {
        // Skips the work when the same direction is set again after a first call.
        if (mDirectionSet != Boolean.TRUE || direction != mDirection) {
            mDirection = direction;
            mDirectionSet = Boolean.TRUE;

            Component c = getComponent();
            if (c instanceof LWComponent) {
                // 0 = default, 1 = left to right, 2 = right to left
                int lwDirection = 0;
                // DEFAULT, and any direction other than these two, stays at 0.
                if (direction == LanguageDirection.RIGHT_TO_LEFT) {
                    lwDirection = 2;
                } else if (direction == LanguageDirection.LEFT_TO_RIGHT) {
                    lwDirection = 1;
                }
                ((LWComponent) c).setReadingDirection(lwDirection);
            }
        }
    }

    protected LanguageDirection getDirection() {
        return mDirection;
    }

    protected boolean isOracleLookAndFeel() {
        return sOracleLookAndFeel;
    }

    /**
     * Looked up from the current look and feel's background painter on each call.
     */
    protected Painter getDefaultFill() {
        return UIManager.getPainter(LookAndFeel.BACKGROUND_PAINTER);
    }

    /**
     * Returns the component's fill at the moment of the call, so init must call it before
     * replacing the fill; it also requires an LWComponent.
     */
    protected Painter getGrayFill() {
        return ((LWComponent) mComponent).getFill();
    }
}
