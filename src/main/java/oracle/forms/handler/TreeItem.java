/*
 * Connects a message-driven form runtime to a lazily filled tree widget. onCreate builds a DTree
 * whose root reads rows from a TreeDataSource for node id 0, and wraps it in a ScrollBox. onUpdate
 * applies incoming properties that add, alter, delete and select nodes, set child counts and
 * change decorations. The tree listener callbacks turn user actions into outgoing blocking
 * messages. Three hashtables keyed by Integer node id share the tree state. A counter mutes
 * outgoing events during programmatic changes, and a pending-selection state holds back selection
 * events while selected rows are still placeholders without real ids.
 */
package oracle.forms.handler;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.ImmInsets;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.TreeDataSource;
import oracle.forms.ui.TreeFactory;

/**
Forms handler for tree items
*/

public class TreeItem extends ComponentItem implements DTreeActivateListener,
DTreeExpansionListener, DTreeSelectionListener {

    /**
     * Id of the invisible root; its data source is stored under this id, deleting this id clears
     * the whole tree, and the ancestor walk in doSelectNode stops here.
     */
    public static final int ROOT_NODE         = 0;
    /**
     * A child row whose id element is null or this value counts as a placeholder in
     * dTreeSelectionChanged.
     */
    public static final int DUMMY_NODE        = -1;
    /**
     * Bit flags read from the byte value of property 493; for example 3 turns on both activation
     * and selection events.
     */
    public static final int SEND_ACTIVATED    = 1;
    public static final int SEND_SELECTED     = 2;
    /**
     * Expandable states. Only LEAF_NODE is compared directly, so any nonzero value makes a node
     * get its own child data source.
     */
    public static final int LEAF_NODE         = 0;
    public static final int EXPANDED_NODE     = 1;
    public static final int COLLAPSED_NODE    = -1;
    /**
     * Values of nodeSelOpt in doSelectNode; UNSET_SELECT_TYPE (0) makes doSelectNode return
     * without doing anything.
     */
    public static final int UNSET_SELECT_TYPE = 0;
    public static final int SELECT_ON         = 1;
    public static final int SELECT_OFF        = 2;
    public static final int SELECT_TOGGLE     = 3;

    /**
     * Side length in pixels that doGetIcon crops or scales every icon to.
     */
    public static final int ICON_SIZE         = 16;

    /**
     * Bits OR-ed into chngTyp for modifyChild; for example label plus state gives 5.
     */
    public static final int SET_LABEL         = 1;
    public static final int SET_ICON          = 2;
    public static final int SET_STATE         = 4;

    /**
     * Reason passed to addChild; only PROG_SELECTION also makes doAddNode cache the created
     * DTreeItem in mIDtoItem.
     */
    public static final int NEW_NODE          = 1;
    public static final int REQUESTED_NODE    = 2;
    public static final int PROG_SELECTION    = 3;

    // Values for hashtable sizes
    private static final int INIT_HASH_SIZE = 100;
    /**
     * Initial capacity of the icon cache, which is keyed by icon name.
     */
    private static final int INIT_NUM_ICONS = 20;

    /**
     * Static, so it is shared by all instances; onRegister sets it and getHandlerClassId returns
     * it.
     */
    private static int sHandlerClassId = 0;

    /**
     * Created in onCreate and set to null in onDestroy; nearly every method dereferences it, so
     * they must run between those two calls.
     */
    private DTree mTree = null;
    private ScrollBox mScroller = null;
    private int mParent;
    /**
     * Last value of property 144; it is applied to both the tree and the scroller.
     */
    private boolean mEnabled = true;
    private boolean mMultiSelect = false;
    private boolean mShowLines = true;
    private boolean mShowSymbols = true;
    /**
     * Set from property 493; they gate the activation and selection-change messages, while expand
     * and collapse messages are always sent.
     */
    private boolean mSendActivated = false;
    private boolean mSendSelected = false;
    /**
     * Maps a node id to its parent id; filled for every added node and used to locate a node's row
     * and to walk up to the root.
     */
    private Hashtable mIDtoParent;
    /**
     * Maps a node id to the data source that holds its children; only the root and expandable
     * nodes have an entry.
     */
    private Hashtable mIDtoData;
    /**
     * Maps a node id to its DTreeItem once known; filled for programmatic additions, by
     * doSelectNode's path walk and through setCreatedItem.
     */
    private Hashtable mIDtoItem;
    private Hashtable mIcons;
    /**
     * Nesting depth of programmatic changes; every listener callback does nothing while it is
     * above zero.
     */
    private int mProgrammaticEvent = 0;

    /**
     * Items selected when a selection with placeholder rows was held back; while non-null a
     * deferral is pending and doAddNode repairs the selection.
     */
    private DTreeItem[] moldSelection = null;
    private DTreeSelection mSelection = null;
    /**
     * Ids that were selected before the held-back change; sendDeferredNodeSelection compares them
     * with the final selection.
     */
    private Vector mDeSelectedList = null;
    /**
     * Number of placeholder rows in the pending selection; doAddNode counts it down as nodes
     * arrive and flushes the held-back events at zero.
     */
    private int mSelectedDummyNodes = 0;

    /**
     * Registers this instance as its own handler, so getHandler() is non-null once construction
     * finishes.
     */
    public TreeItem() {
        setHandler(this);
    }

    /**
     * Key, focus and mouse events are taken from the tree, not from the scroll box that is the
     * displayed component.
     */
    protected Component getEventComponent() {
        return mTree;
    }

    public void onRegister( int classId ) {
        sHandlerClassId = classId;
    }

    /**
     * The order matters: the tree, scroller and maps must exist before onUpdate applies the
     * creation message, because that message can already add nodes or set decorations. The final
     * setDecoration call applies line and symbol settings even when the message carried neither
     * property.
     */
    public synchronized void onCreate( Runform runform, Message message ) {
        super.onCreate(runform, message);

        TreeDataSource src = new TreeDataSource(this, new Integer(ROOT_NODE));
        mTree = new DTree(new DTreeDeferringRoot(null, null, src, TreeFactory.getInstance()));
        mTree.addFocusListener(this);
        mTree.addKeyListener(this);
        mTree.addActivateListener(this);
        mTree.addExpansionListener(this);
        mTree.addSelectionListener(this);
        mTree.addMouseListener(this);

        // The scroller is the displayed component. Mouse handlers later add its scroll position to
        // event points to get tree coordinates.
        mScroller = new ScrollBox(mTree, 0, 0);
        setComponent(mScroller);

        mIDtoParent = new Hashtable(INIT_HASH_SIZE);
        mIDtoData = new Hashtable(INIT_HASH_SIZE);
        mIDtoItem = new Hashtable(INIT_HASH_SIZE);
        mIcons = new Hashtable(INIT_NUM_ICONS);

        // Lets getDataSource(0) find the root source, so nodes whose parent id is 0 are added at
        // the top level.
        mIDtoData.put(new Integer(ROOT_NODE), src);

        onUpdate(message);
        setDecoration();
    }

    /**
     * Calls nest: two true calls followed by one false leave the count at 1, so events stay muted.
     * An extra false at zero is ignored, so the count never goes negative.
     */
    public void setProgrammaticEvent(boolean progEvent) {
        if (progEvent) {
            mProgrammaticEvent++;
        } else if (mProgrammaticEvent > 0) {
            mProgrammaticEvent--;
        }
    }

    public boolean isProgrammaticEvent() {
        return mProgrammaticEvent > 0;
    }

    /**
     * Looks up the activated node's id in its parent's data source at the item's index, then sends
     * message 491 with that id and blocks until the dispatcher returns.
     */
    public void dTreeItemActivate(DTreeItemEvent event) {
        if (getHandler() == null || !mSendActivated || isProgrammaticEvent()) {
            return;
        }

        DTreeItem item = event.getItem();
        DTreeDeferringParent parentItem = (DTreeDeferringParent) item.getParent();
        TreeDataSource src = (TreeDataSource) parentItem.getDataSource();
        Integer id = src.getID(item.getIndex());

        Message message = new Message(getHandler(), 491, id);
        getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
    }

    /**
     * Sent before the expansion happens, with message 489 and the node id, so the other side can
     * provide children while the dispatch blocks.
     */
    public void dTreeItemExpanding(DTreeItemEvent event) {
        if (getHandler() == null || isProgrammaticEvent()) {
            return;
        }

        DTreeItem item = event.getItem();
        DTreeDeferringParent parentItem = (DTreeDeferringParent) item.getParent();
        TreeDataSource src = (TreeDataSource) parentItem.getDataSource();
        Integer id = src.getID(item.getIndex());

        Message message = new Message(getHandler(), 489, id);
        getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
    }

    public void dTreeItemExpanded(DTreeItemEvent event) { }

    public void dTreeItemCollapsing(DTreeItemEvent event) { }

    /**
     * Sent after the collapse with message 490. Collapsing has no pre-event handling, and
     * dTreeItemCollapsing is empty.
     */
    public void dTreeItemCollapsed(DTreeItemEvent event) {
        if (getHandler() == null || isProgrammaticEvent()) {
            return;
        }

        DTreeItem item = event.getItem();
        DTreeDeferringParent parentItem = (DTreeDeferringParent) item.getParent();
        TreeDataSource src = (TreeDataSource) parentItem.getDataSource();
        Integer id = src.getID(item.getIndex());

        Message message = new Message(getHandler(), 490, id);
        getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent event) { }

    /**
     * Collects node ids from the old and new selection ranges and reports only the difference. For
     * example, old {5,7} and new {7,9} send a deselect for 5 and a select for 9, and nothing for
     * 7. If any new row is a placeholder, nothing is sent now.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent event) {
        if (getHandler() == null || !mSendSelected || isProgrammaticEvent()) {
            return;
        }

        DTreeRangeSet oldRanges = event.getOldSelectionRanges(); // previous selection
        DTreeRangeSet ranges = event.getNewSelectionRanges(); // current selection
        int i, j;

        // Save the id's of the old selections in a Vector
        // We will compare that with the new selection's id's
        // to see which selections have changed to fire events.
        Vector oldIds = new Vector();
        Vector ids = new Vector();

        if (oldRanges != null)
        {
            int numRanges = oldRanges.getCount();
            for (i = 0; i < numRanges; i++) {
                DTreeRange range = oldRanges.getRange(i);
                DTreeItem parentItem = range.getParent();
                int start = range.getStartIndex();
                // Range bounds are inclusive: start 2 with count 3 covers indexes 2, 3 and 4.
                int end = start + range.getCount() - 1;

                for (j = start; j <= end; j++) {
                    DTreeDeferringParent deferringParent = (DTreeDeferringParent) parentItem;
                    // Element 0 of a child's data array is its node id; it is null or DUMMY_NODE
                    // for a row not loaded yet.
                    Object[] data = (Object[])deferringParent.getChildData(j);
                    oldIds.addElement(data[0]);
                }
            }
        }

        if (ranges != null)
        {
            int numRanges = ranges.getCount();
            boolean fDummyNodeSelected = false;
            // Clears any earlier pending state first, so mSelectedDummyNodes counts only the
            // placeholders of this selection.
            clearOldSelection();

            for (i = 0; i < numRanges; i++) {
                DTreeRange range = ranges.getRange(i);
                DTreeItem parentItem = range.getParent();
                int start = range.getStartIndex();
                int end = start + range.getCount() - 1;

                for (j = start; j <= end; j++) {
                    DTreeDeferringParent deferringParent = (DTreeDeferringParent) parentItem;
                    Object[] data = (Object[])deferringParent.getChildData(j);
                    if ((data[0] == null)
                        || ((data[0] != null)
                            && (((Integer)data[0]).intValue() == DUMMY_NODE))) { // Count the selected dummy nodes
                        mSelectedDummyNodes++;
                        fDummyNodeSelected = true;
                    }
                    ids.addElement(data[0]);
                }
            }
            // Records the current items and the previous ids, then returns without sending;
            // doAddNode sends the events once every placeholder has been replaced.
            if (fDummyNodeSelected == true) { // if it is true we should defer firing selected events for actual nodes
                setOldSelection();            // until all dummy nodes have been translated into an actual node
                setDeselectedList(oldIds);
				return;
            }
		}

        Integer id;
		int size = oldIds.size();
		// Deselect events for all removed ids go out before any select event.
		for (i = 0; i < size; i++) { // Loop through old selections
			id = (Integer)oldIds.elementAt(i);
			// If the old selected was NOT in the new selections' list
			// then it was deselected => fire a deselect event. Otherwise,
			// remove it from the ids List so that it doesn't get fired
			// again.
			if (ids.contains(id)) {
				ids.removeElement(id);
			} else {
				sendSelEvent(id, false);
			}
		}

        id = null;
		size = ids.size();
		for (i = 0; i < size; i++) {
			id = (Integer)ids.elementAt(i);
			sendSelEvent(id, true); // Send the event
		}

    }

    /**
     * Sends 488 for a selection and 492 for a deselection, each blocking, with the node id as
     * value.
     */
    private void sendSelEvent( Integer id, boolean sel ) {
        Message message = null;
        if (sel) {
            message = new Message(getHandler(), 488, id);
        } else {
            message = new Message(getHandler(), 492, id);
        }
        getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
    }

    /**
     * Message 481 carries the adjusted mouse point, and the node id is added under property 535;
     * id 0 means no node was under the pointer.
     */
    void sendShowOptionsEvent( MouseEvent mEvent, Integer id ) {
        // Send the podm event.
        Message message = new Message(getHandler(),
        481,
        mEvent.getPoint());
        message.add(535, id);
        getHandler().getDispatcher().onMessage(message,
        Runform.SEND_BLOCK);
    }

    /**
     * Adds the mouse motion listener once the new mask enables mouse moves; this method does not
     * remove it.
     */
    public void setEventMask(Object mask) {
        super.setEventMask(mask);
        setMouseEventListeners();
    }

    public void setMouseEventListeners() {
        if (isMouseMoveEnabled()) {
            mTree.addMouseMotionListener(this);
        }
    }

    /**
     * Right-clicks on Windows are detected through the BUTTON3 modifier bit. Other systems use the
     * event's own popup-trigger flag. Popup clicks send a show-options message, and other presses
     * are forwarded as mouse events with the tree taking focus.
     */
    public void mousePressed(MouseEvent mEvent) {
        if (getHandler() == null || !getEventComponent().isEnabled()) {
            return;
        }

        String osname = getApplet().getOsName();
        boolean isPopupTrigger = false;

        // Determine if this is a popup trigger
        if (osname.startsWith("Windows")) {
            if ((mEvent.getModifiers() & InputEvent.BUTTON3_MASK)
                == InputEvent.BUTTON3_MASK) {
                isPopupTrigger = true;
            }
        } else {
            isPopupTrigger = mEvent.isPopupTrigger();
        }

        if (isPopupTrigger) {
            if (isPopupMenuEnabled()) {
                // Fire a should show options event.
                Integer id = new Integer(0);
                // Adding the scroll position turns viewport coordinates into tree coordinates; for
                // example a click at y=10 with the view scrolled to y=200 hits tree row position
                // 210.
                Point offset = mScroller.getScrollPosition();

                mEvent.translatePoint(offset.x,offset.y);
                DTreeItem item = ((DTree) getEventComponent ()).
                        getItemAt (mEvent.getX (),
                                   mEvent.getY ());

                // When an item is under the point, id becomes that node's id and the point is
                // moved back to viewport coordinates.
                if (item != null && !"".equals(item)) {
                    DTreeDeferringParent parentItem = (DTreeDeferringParent) item.getParent ();
                    TreeDataSource src = (TreeDataSource) parentItem.getDataSource ();
                    id = src.getID(item.getIndex ());
                    mEvent.translatePoint(-offset.x,-offset.y);
                }

                // Send the podm event.
                ImmInsets scrlBoxInsets = mScroller.getBorderInsets();
                mEvent.translatePoint(scrlBoxInsets.left, scrlBoxInsets.top);

                sendShowOptionsEvent(mEvent, id);
                mEvent.translatePoint(-scrlBoxInsets.left, -scrlBoxInsets.top);
            }
            // Remembers the component so that mouseReleased consumes the matching release instead
            // of sending a second mouse event.
            mPopupMenuView = mEvent.getComponent();
            mEvent.consume();
        } else {
            // Points are converted to tree coordinates only for sendMouseEvent and restored
            // afterwards.
            Point offset = mScroller.getScrollPosition();
            mEvent.translatePoint(offset.x,offset.y);
            sendMouseEvent(mEvent, true);
            mTree.requestFocus();
            mEvent.translatePoint(-offset.x,-offset.y);
        }
    }

    public void mouseReleased(MouseEvent mEvent) {
        if (getHandler() != null) {
            if (mEvent.getComponent() == mPopupMenuView) {
                mEvent.consume(); // do not duplicate the mouse event
            } else {
                Point offset = mScroller.getScrollPosition();
                mEvent.translatePoint(offset.x,offset.y);
                sendMouseEvent(mEvent, false);
                mEvent.translatePoint(-offset.x,-offset.y);
            }
        }
        // Cleared on every release, so only the release directly after a popup press is swallowed.
        mPopupMenuView = null;
    }

    /**
     * Fills each requested property in place. Property 155 gives the visible rectangle. Other
     * properties go to the superclass first, and only when it returns null are 486 and 504
     * answered here.
     */
    public synchronized void onGet(Message msg) {
        int size = msg.size();
        Object val = null;
        for (int i = 0; i < size; i++) {
            int prop = msg.getPropertyAt(i);
            val = null;
            if (prop == 155) {
                Dimension viewPortSize = mScroller.getViewPortSize();
                Point scrollPos = mScroller.getScrollPosition();

                // x and y are the scroll position, and the size is the viewport, so the result is
                // the visible part of the tree in tree coordinates.
                val = new Rectangle(scrollPos.x,scrollPos.y,viewPortSize.width,viewPortSize.height);
            } else {
                val = super.onGet(prop);
            }

            if (val == null) {
                switch (prop) {
                // Number of selected nodes: the sum of the counts of all selection ranges, or 0
                // when there are none.
                case 486 :
                    int count = 0;
                    DTreeSelection selection = mTree.getSelection();
                    DTreeRangeSet ranges = selection.getSelectionRanges();

                    if (ranges != null) {
                        int size2 = ranges.getCount();
                        for (int i2 = 0; i2 < size2; i2++) {
                            count += ranges.getRange(i2).getCount();
                        }
                    }
                    val = new Integer(count);
                    break;
                // The request value is a 1-based position within the selection. With ranges of
                // counts 2 and 3, position 4 skips the first range (origin becomes 2), and in the
                // second it gives 4-2-1=1 plus that range's start index.
                case 504 :
                    int index = 0;
                    int origin = 0;
                    int intVal = ((Integer) msg.getValueAt(i)).intValue();
                    selection = mTree.getSelection();
                    ranges = selection.getSelectionRanges();

                    // Returns 0 when nothing is selected, -1 for a position below 1, and -1 for a
                    // position past the last selected node.
                    if (!selection.getHasSelection())
                    { // nodedeselect case
                        val = new Integer(0);
                    } else if (intVal < 1) { // dummy
                        val = new Integer(-1);
                    } else {
                        int size2 = ranges.getCount();
                        for (int i2 = 0; i2 < size2; i2++) {
                            DTreeRange range = ranges.getRange(i2);
                            index = range.getCount();
                            if (intVal <= origin + index) {
                                DTreeItem parentItem = range.getParent();
                                index = intVal - origin - 1;
                                index += range.getStartIndex();
                                DTreeDeferringParent deferringParent = (DTreeDeferringParent) parentItem;
                                TreeDataSource datasrc = (TreeDataSource) deferringParent.getDataSource();
                                val = datasrc.getID(index);
                                break;
                            }
                            origin += index;
                        }
                        if (val == null) {
                            val = new Integer(-1);
                        }
                    }
                    break;
                default :
                    break;
                }
            }
            // Unknown properties are written back as null.
            msg.setValueAt(i, val);
        }
    }

    /**
     * Drops the tree, the scroller and all maps before the superclass cleans up; the handler must
     * not be used afterwards.
     */
    public void onDestroy() {
        mTree = null;
        mScroller = null;
        mIDtoParent = null;
        mIDtoData = null;
        mIDtoItem = null;
        mIcons = null;
        super.onDestroy();
    }

    /**
     * Clears the dispatcher's observer with false and returns no final message.
     */
    public Message getFinalMessage() {
        getDispatcher().clearObserver(false);
        return null;
    }

    public int getHandlerClassId() {
        return sHandlerClassId;
    }

    public void listProperties( PrintStream out, String prefix ) {
    }

    /**
     * Chooses one of four decorations: lines and expand buttons stacked, lines only, buttons only,
     * or none.
     */
    private void setDecoration() {
        if (mShowLines && mShowSymbols) {
            mTree.setDecoration(new DTreeStackingDecoration(
                                    new DTreeLineDecoration(),
                                    new DTreeButtonDecoration()));
        } else if (mShowLines) {
            mTree.setDecoration(new DTreeLineDecoration());
        } else if (mShowSymbols) {
            mTree.setDecoration(new DTreeButtonDecoration());
        } else {
            mTree.setDecoration(null);
        }
    }

    /**
     * Returns true for every property handled here except 174, which can take the superclass
     * result; unknown properties are decided by the superclass.
     */
    public synchronized boolean onUpdate(int property, Object value) {
        boolean result = true;

        switch (property) {
        case 144:
            mEnabled = ((Boolean)value).booleanValue();
            mTree.setEnabled(mEnabled);
            mScroller.setEnabled(mEnabled);
            break;
        case 146:
            // Colors reach the tree only when the superclass accepts the value; the integer is a
            // color index resolved through the dispatcher.
            if (super.onUpdate(property, value)) {
                Color rgb = getHandler().getDispatcher().getColorEntry(((Integer)value).intValue());
                mTree.setForeground(rgb);
            }
            break;
        case 147:
            if (super.onUpdate(property, value)) {
                Color rgb = getHandler().getDispatcher().getColorEntry(((Integer)value).intValue());
                mTree.setBackground(rgb);
            }
            break;
        case 174:
            // Focus is taken only when the component is displayable and the parent window is
            // active. Otherwise a message with property 521 set to TRUE is queued with
            // SEND_ENQUEUE instead of being sent blocking.
            if (getComponent().isDisplayable() && getApplet().isParentWindowActive()) {
                LWWindow window = getParentWindow();
                if (window != null) {
                    // With a parent window, that window gets focus and the superclass handles the
                    // property. Without one, the tree requests focus and result stays true.
                    window.requestFocus();
                    result = super.onUpdate(property, value);
                } else {
                    getEventComponent().requestFocus();
                }
            } else {
                Message msg = Message.newMessage(this,
                521,
                Boolean.TRUE);
                getDispatcher().onMessage(msg, Runform.SEND_ENQUEUE);
            }
            break;
        case 487:
            doSelectNode(value);
            break;
        case 499:
            doAlterNode(value);
            break;
        // Properties 488, 494 and 505 all add a node and differ only in the reason passed to
        // doAddNode.
        case 488:
            doAddNode(value, PROG_SELECTION);
            break;
        case 494:
            doAddNode(value, NEW_NODE);
            break;
        // Property 495 removes a node with its subtree, and property 520 removes only the children
        // of the given node.
        case 495:
            doDeleteNode(value, false);
            break;
        case 520:
            doDeleteNode(value, true);
            break;
        case 506:
            doSetChildren(value, true);
            break;
        case 507:
            doResetChildren(value);
            break;
        case 505:
            doAddNode(value, REQUESTED_NODE);
            break;
        // Decoration is rebuilt only once the tree exists; the new flag is stored either way and
        // applied by setDecoration in onCreate.
        case 497:
            mShowLines = ((Boolean)value).booleanValue();
            if (mTree != null) {
                setDecoration();
            }
            break;
        case 498:
            mShowSymbols = ((Boolean)value).booleanValue();
            if (mTree != null) {
                setDecoration();
            }
            break;
        // Replaces the selection model only when the mode actually changes. The programmatic
        // bracket stops the swap from sending selection events.
        case 496:
            if (mMultiSelect != ((Boolean)value).booleanValue()) {
                mMultiSelect = ((Boolean)value).booleanValue();
                setProgrammaticEvent(true);
                if (mMultiSelect) {
                    mTree.setSelection(new DTreeMultipleSelection());
                } else {
                    mTree.setSelection(new DTreeSingleSelection());
                }
                setProgrammaticEvent(false);
            }
            break;
        // Reads both event flags from one byte, so a value without a bit turns that event kind
        // off.
        case 493:
            byte events = ((Byte)value).byteValue();
            if ((events & SEND_ACTIVATED) == 0) {
                mSendActivated = false;
            } else {
                mSendActivated = true;
            }
            if ((events & SEND_SELECTED) == 0) {
                mSendSelected = false;
            } else {
                mSendSelected = true;
            }
            break;
        // Property 501 is accepted and ignored; it returns true without reaching the superclass.
        case 501:
            break;
        default:
            result = super.onUpdate(property, value);
            break;
        }

        return( result );
    }

    /**
     * Icons are cached by name. An image of exactly 16x16 is used as is. One at least 16 in both
     * sizes is cropped to its top-left 16x16, so 32x24 keeps only that corner. A smaller side, as
     * in 8x32, makes it scaled to 16x16. Failed loads are not cached and are retried on the next
     * request.
     */
    private Image doGetIcon(String name) {
        Image icon = (Image)mIcons.get(name);
        if (icon != null) {
            return icon;
        }

        Applet applet = getApplet();
        Image image = getApplet().getDefaultImage(name);

        if (image != null) {
            if (ImageUtils.loadImage(image)) {
                int width = image.getWidth(applet);
                int height = image.getHeight(applet);
                if (width == ICON_SIZE && height == ICON_SIZE) {
                    icon = image;
                } else {
                    if ((width >= ICON_SIZE) && (height >= ICON_SIZE)) {
                        CropImageFilter filter = new CropImageFilter(0, 0, ICON_SIZE, ICON_SIZE);
                        icon = applet.createImage(new FilteredImageSource(image.getSource(), filter));
                    } else {
                        icon = image.getScaledInstance(ICON_SIZE, ICON_SIZE, Image.SCALE_FAST);
                    }
                }
            }
        }

        if (icon != null) {
            mIcons.put(name, icon);
        }

        return icon;
    }

    /**
     * The node id, label, expandable state, parent id and index are required; if any is missing,
     * or the parent has no data source, the message is ignored. The icon and the initial child
     * count are optional.
     */
    public void doAddNode(Object value, int reason) {
        Message msg = (Message) value;
        Integer nodeID = null;
        String nodeLabel = null;
        Image icon = null;
        Integer parentID = null;
        Integer nodeIndex = null;
        Integer numNodeChd = null;
        int childIndex = 0;
        Integer expandable = null;
        String iconName = null;

        int size = msg.size();
        for (int i = 0; i < size; i++) {
            int prop = msg.getPropertyAt(i);
            Object val = msg.getValueAt(i);

            switch (prop) {
            case 500:
                nodeID = (Integer) val;
                break;
            case 116:
                nodeLabel = (String) val;
                break;
            case 502:
                parentID = (Integer) val;
                break;
            case 503:
                nodeIndex  = (Integer) val;
                childIndex = nodeIndex.intValue();
                break;
            case 484:
                expandable = (Integer) val;
                break;
            case 114:
                iconName = (String) val;
                icon = doGetIcon(iconName);
                break;
            case 485:
                numNodeChd = (Integer) val;
                break;
            }
        }

        if (nodeID == null || nodeLabel == null ||
                expandable == null || parentID == null || nodeIndex == null) {
            return;
        }

        TreeDataSource src = getDataSource(parentID);
        if (src == null) {
            return;
        }

        // Bounds checking on parent's child node index
        if (childIndex < 0 || childIndex > src.getItemCount()) {
            return;
        }

        // Only expandable nodes get a child source; when property 485 gave a count, the source is
        // created with it.
        if (expandable.intValue() != LEAF_NODE) {
            TreeDataSource childSrc;
            if (numNodeChd == null) {
                // no default node count
                childSrc = new TreeDataSource(this, nodeID);
            } else {
                childSrc = new TreeDataSource(this, nodeID, numNodeChd.intValue());
            }
            mIDtoData.put(nodeID, childSrc);
        }

        mIDtoParent.put(nodeID, parentID);

        // Read before addChild; it is non-null only while a selection with placeholders is
        // pending.
        DTreeItem[] deSelectedItems = getOldSelection();

        src.addChild(childIndex, nodeID, nodeLabel, icon, expandable, reason);

        DTreeSelection selection = mTree.getSelection();
        // Cache the created DTreeItem of a programmatically added node
        // so that later lookups find it in mIDtoItem.
        if ((reason == PROG_SELECTION) && mIDtoItem.get(nodeID) == null) {
            DTreeDeferringParent parentItem = null;
            if (parentID.intValue() == 0) {
                parentItem = (DTreeDeferringParent)mTree.getRoot();
            } else {
                parentItem = (DTreeDeferringParent)mIDtoItem.get(parentID);
            }

            if (parentItem != null) {
                DTreeItem item = parentItem.getItem(childIndex);
                mIDtoItem.put(nodeID, item);
            }
        }

        // Each added node accounts for one placeholder in the pending selection.
        if (mSelectedDummyNodes >= 0) { // updating selections for deferred selected event
            mSelectedDummyNodes--;
        }

        // Extends the selection again over created items looked up by Integer i from one past the
        // first saved item's index through startIndex plus the saved count. For example, 2 saved
        // items starting at index 4 give i from 5 to 7. Each extension is muted as programmatic.
        if (deSelectedItems != null) {
            int startIndex = deSelectedItems[0].getIndex() + 1;
            int endIndex = startIndex + (deSelectedItems.length);

            for (int i = startIndex; i <= endIndex; i++) {
                DTreeItem item = (DTreeItem)src.getTree().getCreatedItem(new Integer(i));
                if (item != null && !selection.isSelected(item)) {
                    setProgrammaticEvent(true);
                    selection.extendSelection(item);
                    setProgrammaticEvent(false);
                }
            }
        }

        // Once every placeholder has been replaced, sends the held-back deselect and select events
        // and clears the pending state.
        if (mSelectedDummyNodes == 0 && deSelectedItems != null) {
            sendDeferredNodeSelection();
            clearOldSelection();
            return;
        }
    }

    /**
     * Changes the label, icon or expandable state of an existing node. Each supplied property sets
     * its bit in chngTyp, and the node is found through its parent's data source. Any missing link
     * makes it return silently.
     */
    private void doAlterNode(Object value) {
        Message msg = (Message) value;
        Integer nodeID = null;
        String nodeLabel = null;
        Image icon = null;
        int  chngTyp = 0;
        Integer expandable = null;
        String iconName = null;

        int size = msg.size();
        for (int i = 0; i < size; i++) {
            int prop = msg.getPropertyAt(i);
            Object val = msg.getValueAt(i);

            switch (prop) {
            case 500:
                nodeID = (Integer) val;
                break;
            case 116:
                nodeLabel = (String) val;
                break;
            case 484:
                expandable = (Integer) val;
                break;
            case 114:
                iconName = (String) val;
                icon = doGetIcon(iconName);
                chngTyp |= SET_ICON;
                break;
            }
        }

        if (nodeID == null) {
            return;
        }

        Object parentID = mIDtoParent.get(nodeID);
        if (parentID == null) {
            return;
        }

        TreeDataSource src = getDataSource(parentID);
        if (src == null) {
            return;
        }

        int index = src.getIndex(nodeID);
        if (index == -1) {
            return;
        }

        if (nodeLabel != null) {
            chngTyp |= SET_LABEL;
        }
        if (expandable != null) {
            chngTyp |= SET_STATE;
            // Index 3 of the stored row data holds the node's previous expandable state.
            Object[] prevData = (Object[]) src.getData(index);
            Integer prevExpandable = (Integer)prevData[3];
            if ((expandable.intValue() == LEAF_NODE)&&(prevExpandable.intValue() != LEAF_NODE)) {
                // If the node coming in is not expandable & its previous state "expandable has state 1 or -1" delete it
                mIDtoData.remove(nodeID);
            } else if ((expandable.intValue() != LEAF_NODE)&&(prevExpandable.intValue() == LEAF_NODE)){
                // If the node coming in is expandable & its previous state "expandable has state of 0" add it
                mIDtoData.put(nodeID, new TreeDataSource(this, nodeID));
            }
            // if the node has changed from collapsed to expanded state or visa-versa we do not do anything
            // if the node has changed from non-expandable to expandable/collapsible state we create the src for it
            // if the node has changed from expandable/collapsible state to non-expandable we dispose of its src
        }
        // Fields left null are not changed; chngTyp tells modifyChild which to apply, for example
        // a label and a state change give 5.
        src.modifyChild(index, chngTyp, nodeLabel, icon, expandable);
    }

    /**
     * Installs a fresh root source for id 0 and recreates all three maps; the icon cache is kept.
     * setRoot runs muted so dropping the old selection sends no events.
     */
    private void clearTree() {
        TreeDataSource src = new TreeDataSource(this, new Integer(ROOT_NODE));
        DTreeDeferringRoot treeRoot = new DTreeDeferringRoot(null, null, src, TreeFactory.getInstance());
        setProgrammaticEvent(true);
        mTree.setRoot(treeRoot);
        setProgrammaticEvent(false);
        mIDtoParent = new Hashtable(INIT_HASH_SIZE);
        mIDtoData = new Hashtable(INIT_HASH_SIZE);
        mIDtoItem = new Hashtable(INIT_HASH_SIZE);
        mIDtoData.put(new Integer(ROOT_NODE), src);
    }

    /**
     * Takes two forms of value. A Message holding a parent id and a child index removes that row
     * from the parent's source. A bare Integer deletes by node id, either the whole node or only
     * its children.
     */
    private void doDeleteNode(Object value, boolean deleteChildren) {
        Object parentID;
        int nodeIndex = 0;
        int index = 0;
        Integer intID = null;
        Integer id = null;

        if ( value instanceof Message ) {
            Message msg = (Message) value;
            int size = msg.size();
            for (int i = 0; i < size; i++) {
                int prop = msg.getPropertyAt(i);
                Object val = msg.getValueAt(i);

                switch (prop) {
                case 502:
                    intID = (Integer) val;
                    break;
                case 503:
                    id  = (Integer) val;
                    nodeIndex = id.intValue();
                    break;
                }
            }

            if (intID == null || id == null) {
                return; // No parent node ID or node index set
            }

            TreeDataSource src = getDataSource(intID);
            if (src == null) {
                return;
            }

            // Bounds checking on parent's child node index
            if (nodeIndex < 0 || nodeIndex > src.getItemCount()) {
                return;
            }
            // This form removes only the row; it does not clear map entries for the removed node
            // or its descendants.
            src.removeChild(nodeIndex);
        }
        else {
            id = (Integer) value;
            if (id.intValue() == 0) { // Deleting the root clears the whole tree
                clearTree();
            } else if (deleteChildren) {
                // Delete only the children of the node
                TreeDataSource src = getDataSource(id);
                if (src != null) {
                    // Map entries of descendants are removed before the source is emptied, because
                    // removeChildren reads their ids from that source.
                    removeChildren(id);
                    src.removeChildren();
                }
            } else {
                // Delete the node itself
                parentID = mIDtoParent.get(id);
                if (parentID == null) {
                    return;
                }

                TreeDataSource src = getDataSource(parentID);
                if (src == null) {
                    return;
                }

                index = src.getIndex(id);
                if (index == -1) {
                    return;
                }

                // Descendant entries go first, then the node's own entries and row. The whole
                // removal is muted so any selection change it causes sends no events.
                removeChildren(id);

                setProgrammaticEvent(true);

                mIDtoParent.remove(id); // remove this node's parent
                mIDtoData.remove(id); // remove this node's source
                mIDtoItem.remove(id);
                src.removeChild(index);
                setProgrammaticEvent(false);
            }
        }
    }

    /**
     * Applies SELECT_ON, SELECT_OFF or SELECT_TOGGLE to a node. When its item is not cached yet,
     * the item is found first. Collapsed ancestors are expanded so the node is visible, and
     * message 504 reports any expansion.
     */
    private void doSelectNode(Object value) {
        Message msg = (Message) value;

        int nodeSelOpt = 0;
        Integer intID = null;
        int chngTyp = 0;

        int size = msg.size();
        for (int i = 0; i < size; i++) {
            int prop = msg.getPropertyAt(i);
            Object val = msg.getValueAt(i);

            switch (prop) {
            case 500:
                intID = (Integer) val;
                break;
            case 504:
                nodeSelOpt  = ((Integer) val).intValue();
                break;
            }
        }

        if (intID == null || nodeSelOpt == 0) {
            return; // No NODE ID flag set
        }

        DTreeSelection selection = mTree.getSelection();
        DTreeItem item = (DTreeItem) mIDtoItem.get(intID);

        // if selection via handle fails to retrieve treeitem, create our own tree path
        if (item == null && (nodeSelOpt == SELECT_ON || nodeSelOpt == SELECT_TOGGLE)) {
            Stack path = new Stack();
            Object parentID = mIDtoParent.get(intID);
            path.push(intID);
            while (parentID != null && mIDtoItem.get(parentID) == null && ((Integer)parentID).intValue() != 0) {
                path.push(parentID);
                parentID = mIDtoParent.get(parentID);
            }
            // A node or ancestor without a recorded parent cannot be placed, so nothing is
            // selected.
            if (parentID == null) {
                return;
            }
            while (!path.empty()) {
                Integer id = (Integer) path.pop();
                parentID = mIDtoParent.get(id);

                DTreeDeferringParent parentItem = null;
                if (((Integer)parentID).intValue() == 0) {
                    parentItem = (DTreeDeferringParent)mTree.getRoot();
                } else {
                    parentItem = (DTreeDeferringParent)mIDtoItem.get(parentID);
                }
                TreeDataSource src = (TreeDataSource)parentItem.getDataSource();
                int index = src.getIndex(id);
                item = parentItem.getItem(index);
                mIDtoItem.put(id, item);
            }
        }

        if (item != null) {
            // Walks up from the item's parent and expands every collapsed ancestor. This is muted
            // so the expansions send no 489 requests.
            if ((nodeSelOpt == SELECT_ON || nodeSelOpt == SELECT_TOGGLE) && !selection.isSelected(item)) {
                setProgrammaticEvent(true);
                DTreeItem parentItem = (DTreeItem) item.getParent();
                while (parentItem != mTree.getRoot()) {
                    if (!parentItem.isExpanded()) {
                        parentItem.setExpanded(true);
                        chngTyp = 1; // at least one node state changed from collapsed-> expanded
                    }
                    parentItem = (DTreeItem) parentItem.getParent();
                }
                setProgrammaticEvent(false);
            }

            // ON and OFF toggle only when the item's state would change; TOGGLE always flips it.
            // The change is muted, so no select or deselect message is sent back.
            if ((nodeSelOpt == SELECT_ON && !selection.isSelected(item)) ||
                    (nodeSelOpt == SELECT_OFF && selection.isSelected(item)) ||
                    (nodeSelOpt == SELECT_TOGGLE)) {

                setProgrammaticEvent(true);
                selection.toggleItem(item);
                setProgrammaticEvent(false);
            }

            // Sent only when at least one ancestor had to be expanded.
            if (chngTyp != 0) {
                Message  message = new Message(getHandler(), 504, intID );
                getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
            }
        }

    }

    /**
     * Requires a node id and a child count, and passes the count with the flag to that node's data
     * source; unknown or leaf nodes are ignored.
     */
    public void doSetChildren(Object value, boolean flag) {
        Message msg = (Message) value;

        Integer numNodeChd = null;
        Integer intID = null;

        int size = msg.size();
        for (int i = 0; i < size; i++) {
            int prop = msg.getPropertyAt(i);
            Object val = msg.getValueAt(i);

            switch (prop) {
            case 485:
                numNodeChd = (Integer) val;
                break;
            case 500:
                intID = (Integer) val;
                break;
            }
        }

        if (intID == null || numNodeChd == null) {
            return; // No NODE ID / NUM_CHILDREN flags set
        }

        TreeDataSource src = getDataSource(intID);
        if (src == null) {
            return;
        }

        src.setItemCount(numNodeChd, flag);
    }

    /**
     * Requires a node id, an index and a child count; the source for that id applies the reset
     * from the index with the count.
     */
    public void doResetChildren(Object value) {
        Message msg = (Message) value;

        Integer numNodeChd = null;
        Integer intID = null;
        Integer intIndex = null;

        int size = msg.size();
        for (int i = 0; i < size; i++) {
            int prop = msg.getPropertyAt(i);
            Object val = msg.getValueAt(i);

            switch (prop) {
            case 485:
                numNodeChd = (Integer) val;
                break;
            case 500:
                intID = (Integer) val;
                break;
            case 503:
                intIndex = (Integer) val;
            }
        }

        if (intID == null || intIndex == null || numNodeChd == null) {
            return; // No NODE ID / NODE INDEX / NUM_CHILDREN flags set
        }

        TreeDataSource src = getDataSource(intID);
        if (src == null) {
            return;
        }

        src.resetChildren(intIndex.intValue(), numNodeChd.intValue());
    }

    /**
     * Recursively removes map entries for every descendant of id, deepest first. The node's own
     * entries and its source's rows stay, and leaf children end the recursion because they have no
     * source.
     */
    private void removeChildren(Integer id) {
        TreeDataSource src;

        if ((src = getDataSource(id)) != null) {

            for (int i = 0; i < src.getItemCount(); i++) {
                Integer childID = src.getID(i);
                if (childID != null) {
                    removeChildren(childID);
                    mIDtoParent.remove(childID);
                    mIDtoData.remove(childID);
                    mIDtoItem.remove(childID);
                }
            }
        }
    }

    /**
     * Returns null for leaves and unknown ids, which every caller treats as "ignore the request".
     */
    public TreeDataSource getDataSource(Object id) {
        return (TreeDataSource) mIDtoData.get(id);
    }

    public void setDataSource(Object id, TreeDataSource src) {
        mIDtoData.put(id, src);
    }

    /**
     * Asks for one child row: a nested message holds the parent row id under 500 and the child
     * index under 503, sent as the value of 505 and blocking.
     */
    public void getNode(Integer rowId, Integer index) {
        Message message = new Message(getHandler());
        Message request = new Message(getHandler(), 505, message);
        message.add(500, rowId);
        message.add(503, index);
        getHandler().getDispatcher().onMessage(request, Runform.SEND_BLOCK);
    }

    /**
     * Asks for a node's child count with message 506, blocking until the dispatcher returns.
     */
    public void getNumChildren(Integer rowId) {
        Message message = new Message(getHandler(), 506, rowId);
        getHandler().getDispatcher().onMessage(message, Runform.SEND_BLOCK);
    }

    public DTreeItem getCreatedItem(Object id) {
        return (DTreeItem) mIDtoItem.get(id);
    }

    public void setCreatedItem(Object id, Object DTItem) {
        mIDtoItem.put(id, DTItem);
    }


    // We need to let the tree keep the key events
    // to be able to traverse the nodes with arrow keys
    // without loosing focus.
    public void keyPressedImpl(KeyEvent e) {
        // Plain arrow keys are neither passed to the superclass nor consumed, so the tree moves
        // between nodes.
        if( e.isActionKey() && ( ( e.getKeyCode() == e.VK_LEFT ) ||
        ( e.getKeyCode() == e.VK_RIGHT ) ||
        ( e.getKeyCode() == e.VK_UP ) ||
        ( e.getKeyCode() == e.VK_DOWN ) ) ) {
            // Do nothing. Let the tree throw tree events.
            return;
        }

        // block ENTER from going to form level so that it can be handled
        // by the DTreeItemListener
        if ( e.getKeyCode() == KeyEvent.VK_ENTER ) {
            return;
        } else {
            super.keyPressedImpl( e );
        }
    }

    /**
     * Accessibility is provided by the tree itself rather than the scroll box.
     */
    public Component getAccessibleComponent() {
        return mTree;
    }

    /**
     * No property gets a message name from this handler.
     */
    protected String getMsgPropName( int property ) {
        return null;
    }

    /*
        Stores the current selection as the old selection
    */
    private void setOldSelection() {
        // Records the selection model and the items currently selected, for doAddNode to repair
        // the selection once placeholders are replaced.
        mSelection = mTree.getSelection();
        DTreeRangeSet oldRanges = mSelection.getSelectionRanges();
        moldSelection = oldRanges.getItems();
    }

    /*
        Resets the old selection and dummy count
    */
    private void clearOldSelection() {
        // Also resets the placeholder count, so a new selection change or a completed flush starts
        // from zero.
        mSelection = null;
        moldSelection = null;
        mSelectedDummyNodes = 0;
    }

    private DTreeItem[] getOldSelection() {
        return moldSelection;
    }

    /*
        Update the deselected items list
    */
    private void setDeselectedList(Vector deselectedList) {
        mDeSelectedList = deselectedList;
    }

    private Vector getDeselectedList() {
        return mDeSelectedList;
    }

    /*
        Send pending selected and deselect events
    */
    private void sendDeferredNodeSelection() {
        // Does the same old-versus-new comparison as dTreeSelectionChanged. The new ids come from
        // the tree's current selection, in which the placeholders have been replaced, and the old
        // ids come from the list saved when the events were held back.
        Vector oldIds = getDeselectedList();
        Vector ids = new Vector(); // array of currently selected nodes
        DTreeItem parentItem;
        DTreeRangeSet ranges;
        DTreeSelection selection = mTree.getSelection();
        int i, j;
        int start, end;

        ranges = selection.getSelectionRanges();
        int numRanges = ranges.getCount();
        for (i = 0; i < numRanges; i++) {
            DTreeRange range = ranges.getRange(i);
            parentItem = range.getParent();
            start = range.getStartIndex();
            end = start + range.getCount() - 1;
            for (j = start; j <= end; j++) {
                DTreeDeferringParent deferringParent = (DTreeDeferringParent) parentItem;
                Object[] data = (Object[])deferringParent.getChildData(j);
                ids.addElement(data[0]);
            }
        }
        Integer id;
        int size = oldIds.size();
            // Deselect events go out first; ids present in both lists are dropped so they send
            // nothing.
            for (i = 0; i < size; i++) { // Loop through old selections
                id = (Integer)oldIds.elementAt(i);
                if (ids.contains(id)) { // If the old selected is still in the new selections' list
                    ids.removeElement(id); // remove from ids List
                } else {
                    sendSelEvent(id, false); // send deseleect event for deselected nodes
                }
            }

        id = null;
        size = ids.size();
            // Every remaining id was newly selected and gets a select event.
            for (i = 0; i < size; i++) {
                id = (Integer)ids.elementAt(i);
                sendSelEvent(id, true); // Send select event for selected nodes
            }
    }
}
