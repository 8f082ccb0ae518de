package oracle.forms.handler;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.PrintStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.plaf.StatusBarUI;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.forms.engine.Main;
import oracle.forms.engine.MainRT;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.test.Test;
import oracle.forms.ui.FormStatusArea;
import oracle.forms.ui.StatsIndicator;
import oracle.forms.ui.StatusBarInterface;

/**
 * FormStatusBar Layout
 * ____________________________________
 * |StatusBar(Messages)               |
 * -----------------------------------
 * ____________________________________
 * | Status Lamps        | Busy Bar  |
 * -----------------------------------
 *
 * @see oracle.forms.ui.FormStatusArea
 *
 */
public class FormStatusBar extends UICommon implements Test,
                                                       StatusBarInterface {
    /**
     * The class id is static, so every FormStatusBar shares the id from the last onRegister call.
     */
    private static int sHandlerClassId = 0;
    private EwtContainer mStatusArea;
    private StatusBar mMessageBar;
    private StatusBar mLampBar;
    private StatsIndicator mBusyBar;
    private String mRoundTrips;
    private String mBytesTotal;
    private String mMessage;
    private String mHint;
    /**
     * The counter is static and shared by all instances, so recorded names stay unique across
     * status bars; each instance that records names takes two values.
     */
    private static int mCount = 0;
    private static final String mSBarName = "StatusBar_";
    private StatusBarTextItem mAccessibilityText;
    private String mAccessibilityTextVal;
    private int mCurrentLamp = 0;

    /**
     * Passed to StatsIndicator as its delay; the unit is set by that class.
     */
    private static final int STATUS_DELAY = 30;

    /**
     * Constructs a new FormStatusBar.
     *
     */
    public FormStatusBar() {
        super.setHandler(this);
    }

    /**
     * Method called to create the widget on the screen.
     * @param runform The runform dispatcher.
     * @param msg The CREATE message.
     */
    @Override
    public synchronized void onCreate(Runform runform, Message msg) {
        // Handle common stuffs
        super.onCreate(runform, msg);

        // The area is disabled, so it shows status and does not accept focus or input.
        mStatusArea = new FormStatusArea(getApplet().hasOracleLF());
        mStatusArea.setEnabled(false);

        Font mFont = new Font("SansSerif", java.awt.Font.PLAIN, 12);
        mStatusArea.setFont(mFont);
        // Two equal rows: the message bar on top, and the panel holding the lamp bar and busy bar
        // below.
        mStatusArea.setLayout(new GridLayout(2, 1));

        mMessageBar = new StatusBar();
        mLampBar = new StatusBar();

        if (getDispatcher().getRecordNames()) {
            mMessageBar.setName(mSBarName + Integer.toString(mCount++));
            mLampBar.setName(mSBarName + Integer.toString(mCount++));
        }

        // Give the status area the same background as the message bar.
        mStatusArea.setBackground(mMessageBar.getBackground());

        mStatusArea.add(mMessageBar);

        // The message text item must be item 0 of the message bar, because updateMessage reads it
        // with getItem(0).
        StatusBarTextItem msgbar = new StatusBarTextItem("", -1, true);
        mAccessibilityText = new StatusBarTextItem("");

        mMessageBar.addItem(msgbar);
        mMessageBar.addItem(mAccessibilityText);
        // The accessibility item stays hidden; its text is only set so that assistive tools can
        // read it.
        mAccessibilityText.setVisible(false);

        LWContainer busyPanel = new LWContainer();

        SeparatorBorderPainter ibp =
            new SeparatorBorderPainter(1, true, 0);
        busyPanel.setBorderPainter(ibp);

        mBusyBar = new StatsIndicator(runform, STATUS_DELAY, " ");

        StatusBarUI ui = (StatusBarUI)mMessageBar.getUI();
        // Borrowing the message bar's item border and background makes the busy bar look like
        // another status item.
        mBusyBar.setBorderPainter(ui.getItemBorderPainter(mMessageBar));
        mBusyBar.setBackground(mMessageBar.getBackground());

        // The lamp bar's border moves to the whole area and is cleared on both bars, so one border
        // is drawn instead of three nested ones.
        mStatusArea.setBorderPainter(mLampBar.getBorderPainter());

        mLampBar.setBorderPainter(null);
        mMessageBar.setBorderPainter(null);

        // Nothing has been added to busyPanel yet, so there is nothing to remove first.
        arrangeStatusItems(busyPanel, getDirection(), false);

        mStatusArea.add(busyPanel);

        setComponent(mStatusArea);

        // Applies the properties carried by the CREATE message only once every child exists,
        // because the update cases use the bars directly.
        onUpdate(msg);

    }

    /**
     * Method called to register the widget.
     * @param classId Identifier assigned by the Runform dispatcher to this Handler.
     */
    @Override
    public synchronized void onRegister(int classId) {
        sHandlerClassId = classId;
    }

    /**
     * Method called to handle update requests.
     * @param updateCode Property to be updated.
     * @param data New data object.
     * @return Returns true if the update code is supported by this widget.
     */
    @Override
    public synchronized boolean onUpdate(int updateCode, Object data) {
        // Handle common stuffs
        if (super.onUpdate(updateCode, data))
            return true;

        boolean handled = false;
        switch (updateCode) {
        case 347:
            handled = true;
            // Every lamp is appended, so lamp indexes follow the order in which the lamps are
            // added.
            mLampBar.addItem(new StatusBarTextItem("", (String)data, false));
            break;
        case 348:
            handled = true;
            mMessage = (String)data;
            updateMessage();
            break;
        case 349:
            // Only picks the lamp; the next 350 update sets its text.
            mCurrentLamp = ((Integer)data).intValue();
            handled = true;
            break;
        case 350:
            handled = true;
            // An index past the last lamp is ignored and its text dropped. A negative index is not
            // checked and reaches getItem as it is.
            if (mCurrentLamp < mLampBar.getItemCount()) {
                ((StatusBarTextItem)mLampBar.getItem(mCurrentLamp)).setText((String)data);
            }
            break;
        case 351:
            handled = true;
            mMessage = getDispatcher().getWorkingMsg();
            updateMessage();
            break;
        case 352:
            handled = true;
            mMessage = null;
            updateMessage();
            break;
        case 522:
            handled = true;
            if (mLampBar != null) {
                mLampBar.removeAll();
            }
            break;
        }
        return handled;
    }

    /**
     * Called when the widget is destroyed.
     */
    @Override
    public synchronized void onDestroy() {
        Runform dispatcher = getDispatcher();
        // The dispatcher's current-bar reference is cleared only if it still points at this bar,
        // so a newer status bar is left alone.
        if (dispatcher != null && dispatcher.getCurrentStatusBar() == this) {
            dispatcher.setCurrentStatusBar(null);
        }
        super.onDestroy();
        if (mStatusArea != null) {
            mStatusArea.removeAll();
        }
        if (mMessageBar != null) {
            mMessageBar.removeAll();
        }
        if (mLampBar != null) {
            mLampBar.removeAll();
        }
        if (mBusyBar != null) {
            // The busy indicator is stopped before the references are cleared, because no other
            // path stops it after destroy.
            mBusyBar.kill();
        }
        mAccessibilityText = null;
        mMessageBar = null;
        mLampBar = null;
        mBusyBar = null;
        mStatusArea = null;
    }

    /**
     * Used for diagnostic purposes.
     * @return The assigned Handler classId as integer.
     */
    @Override
    public int getHandlerClassId() {
        return sHandlerClassId;
    }

    /**
     * Overrides the method declared in <code>Test</code>.
     * Method to display information about the widget.
     * @param out The printstream to display the information.
     * @param spacer A string to introduce space in the listing display.
     */
    @Override
    public void listProperties(PrintStream out, String spacer) {
    }

    /**
     * Method to handle the add-to-parent operation.
     * @param id The identifier of the parent canvas handler.
     */
    @Override
    public void doAddParent(int id) {
        // get canvas handler from ID
        MessageHandler canvas_handler = getDispatcher().getHandler(id);
        FormCanvas canvas = (FormCanvas)canvas_handler;
        // add child to form canvas panel
        canvas.getPanel().add(mStatusArea);

        setDirection(canvas.getDirection());
    }

    /**
     * <code>setDirection</code>
     * This method is called when the directionality of the handler
     * changes. Adjust the readingOrder property of the components so
     * that the ordering of the status items remains correct.
     */
    @Override
    protected void setDirection(byte readingOrder) {
        super.setDirection(readingOrder);
        // The handler's reading order is converted to the EWT reading-direction value before it is
        // given to the bars.
        int lwreadingOrder = getLWDirection(readingOrder);
        mMessageBar.setReadingDirection(lwreadingOrder);
        mLampBar.setReadingDirection(lwreadingOrder);

        // Rearrange the lamp bar and busy bar for the new direction
        Container c = mLampBar.getParent();
        // The lamp bar's parent is the busy panel built in onCreate, so its items are removed and
        // added again in the new order.
        arrangeStatusItems(c, readingOrder, true);
    }

    private void arrangeStatusItems(Container container, byte readingOrder,
                                    boolean remove) {

        // With remove set, the items leave first so they are not added twice and so the new order
        // takes effect.
        if (remove) {
            container.remove(mLampBar);
            container.remove(mBusyBar);
        }

        container.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;

        // Reading order 1 puts lamps first and the busy bar last; any other value mirrors them.
        // Widths split 8 to 2, so lamps get 80% of the spare space.
        if (readingOrder == 1) {
            gbc.weightx = 8;
            container.add(mLampBar, gbc);

            gbc.weightx = 2;
            container.add(mBusyBar, gbc);
        } else {
            gbc.weightx = 2;
            container.add(mBusyBar, gbc);

            gbc.weightx = 8;
            container.add(mLampBar, gbc);
        }
    }

    /**
     * Overrides the method declared in <code>StatusBarInterface.</code>
     * Method to handle set property operations.
     * @param propID Property indentifier.
     * @param objdata Object containing the set data.
     */
    public void setStatusBarProperty(int propID, Object objdata) {
        switch (propID) {
        case 6:
            mBytesTotal = ((Integer)objdata).toString();
            // Shown as "bytes : trips". A value not yet set shows as "null", for example "1024 :
            // null".
            mBusyBar.setBusyText(mBytesTotal + " : " + mRoundTrips);
            break;
        case 7:
            mRoundTrips = ((Integer)objdata).toString();
            mBusyBar.setBusyText(mBytesTotal + " : " + mRoundTrips);
            break;
        case 8:
            Main a = getApplet();
            // Compared by reference with Boolean.TRUE, so a Boolean created some other way counts
            // as false. Under MainRT the indicator is never started or stopped.
            if ((Boolean)objdata == Boolean.TRUE) {
                if (!(a instanceof MainRT)) {
                    mBusyBar.start();
                }
            } else {
                if (!(a instanceof MainRT)) {
                    mBusyBar.stop();
                }
            }
            break;
        case 9:
            mMessage = objdata == null ? null : objdata.toString();
            updateMessage();
            break;
        case 10:
            mHint = objdata == null ? null : objdata.toString();
            updateMessage();
            break;
        case 11:
            mAccessibilityTextVal = (String)objdata;
            // Only a null value refreshes at once; other text waits for the next updateMessage.
            if (mAccessibilityTextVal ==
                null) {
                updateMessage();
            }
            break;
        case 12:
            mBusyBar.setBusyText((String)objdata);
            break;
        default:
            break;
        }
    }

    /**
     * Overrides the method declared in <code>StatusBarInterface.</code>
     * Method to handle get property operations.
     * @param propID Property identifier.
     * @return Object containing get property value.
     */
    public Object getStatusBarProperty(int propID) {
        return null;
    }

    /**
     * Updates the message in the first area
     */
    public void updateMessage() {
        if (mMessageBar != null) {
            StatusBarTextItem item = (StatusBarTextItem)mMessageBar.getItem(0);
            if (item != null) {
                // Precedence: a hint hides the message; with neither, the text is cleared.
                if (mHint != null)
                    item.setText(mHint);
                else if (mMessage != null)
                    item.setText(mMessage);
                else
                    item.setText(null);
            }
            if (mAccessibilityTextVal == null) {
                mAccessibilityText.setText("");
            } else {
                mAccessibilityText.setText(mAccessibilityTextVal);
            }
            // The accessibility text is used once: it is cleared after each refresh, so it has to
            // be set again before the next one.
            mAccessibilityTextVal = null;
        }
    }
}
