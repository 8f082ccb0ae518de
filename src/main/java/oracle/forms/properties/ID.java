package oracle.forms.properties;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An ID represents a <code>Forms</code> property name.
 * ID objects may be registered by using registerProperty.
 * To create singular ID objects use registerProperty() and then assign the ID
 * to an ivar or static var.
 * @see #registerProperty
 */
public class ID extends Property
{
  public static final int BASE_API_ID = 100;

  /**
   * Maps each property name to its ID. The constructor fills it, and it is what isRegistered and
   * registerProperty consult.
   */
  private static Hashtable mTable = new Hashtable();
  /**
   * Maps an index to its ID. Slots 0..559 are pre-sized so every fixed index fits. The highest
   * fixed index is BASE_API_ID + 459 = 559.
   */
  private static Vector mVector = new Vector(560);

  /**
   * This block must run before any setElementAt below. Vector.setElementAt needs index < size(),
   * and a new Vector has size 0 whatever its capacity.
   */
  static
  {
    int i;

    // This loop pads the Vector to 560 null slots, so size() becomes 560. Unassigned indexes, such
    // as 0..100 and the gaps like BASE_API_ID + 189, stay null.
    for (i=0; i < mVector.capacity(); i++)
    {
      mVector.insertElementAt(null, i); // Fill the Vector first.
    }
  }

  /**
   * Property indexes for the ID class.
   */

  public static final int INDEX_APPLICATION       = BASE_API_ID + 1;
  public static final int INDEX_FORM_MODULE       = BASE_API_ID + 2;
  public static final int INDEX_NAME              = BASE_API_ID + 3;
  public static final int INDEX_PARENT            = BASE_API_ID + 4;

  /**
   * Specifies the ID of an application.  Not used much.
   */
  public static final ID APPLICATION = new ID(INDEX_APPLICATION, "APPLICATION");

  /**
   * Specifies the ID of a FormModule.
   */
  public static final ID FORM_MODULE = new ID(INDEX_FORM_MODULE, "FORM_MODULE");

  /**
   * Specifies the name of an object.
   */
  public static final ID NAME = new ID(INDEX_NAME, "NAME");

  /**
   * Specifies the ID of an object's parent.
   */
  public static final ID PARENT = new ID(INDEX_PARENT, "PARENT");

  /**
   * Static blocks run in textual order, so each one must sit after the constants it stores.
   * Otherwise it would read a field that is still null.
   */
  static
  {
    // Each ID is stored at the slot named by its own toID(). That lets getInstance turn a numeric
    // index back into the same object.
    mVector.setElementAt(APPLICATION, APPLICATION.toID());
    mVector.setElementAt(FORM_MODULE, FORM_MODULE.toID());
    mVector.setElementAt(NAME, NAME.toID());
    mVector.setElementAt(PARENT, PARENT.toID());
  }

  /**
   * These indexes are not contiguous across the file. Some values are reused, such as 30 for both
   * TYPE and CANVASTYPE, and 136 for both WINDOW_CURSOR and WINSYS_CURSOR. Others are skipped.
   * Check the full list before adding a new offset.
   */
  public static final int INDEX_CANCEL            = BASE_API_ID + 5;
  public static final int INDEX_CANCEL_LABEL      = BASE_API_ID + 6;
  public static final int INDEX_CANCEL_MNEMONIC   = BASE_API_ID + 7;
  public static final int INDEX_COLTITLE          = BASE_API_ID + 8;
  public static final int INDEX_COLWIDTH          = BASE_API_ID + 9;
  public static final int INDEX_CONNECT_LABEL     = BASE_API_ID + 10;
  public static final int INDEX_CONNECT_MNEMONIC  = BASE_API_ID + 11;
  public static final int INDEX_FIND_LABEL        = BASE_API_ID + 12;
  public static final int INDEX_FIND_MNEMONIC     = BASE_API_ID + 13;
  public static final int INDEX_ICON_FILENAME     = BASE_API_ID + 14;
  public static final int INDEX_ALIGNMENT         = BASE_API_ID + 15;
  public static final int INDEX_LABEL             = BASE_API_ID + 16;
  public static final int INDEX_MAX_LENGTH        = BASE_API_ID + 17;
  public static final int INDEX_NO_LABEL          = BASE_API_ID + 18;
  public static final int INDEX_OK_LABEL          = BASE_API_ID + 19;
  public static final int INDEX_OK_MNEMONIC       = BASE_API_ID + 20;
  public static final int INDEX_RANGE             = BASE_API_ID + 21;
  public static final int INDEX_ROWVAL            = BASE_API_ID + 22;
  public static final int INDEX_SCROLL            = BASE_API_ID + 23;
  public static final int INDEX_SEARCH_LABEL      = BASE_API_ID + 24;
  public static final int INDEX_SEARCH_MNEMONIC   = BASE_API_ID + 25;
  public static final int INDEX_SIZE              = BASE_API_ID + 26;
  public static final int INDEX_STATUS            = BASE_API_ID + 27;
  public static final int INDEX_STYLE             = BASE_API_ID + 28;
  public static final int INDEX_TITLE             = BASE_API_ID + 29;
  public static final int INDEX_TYPE              = BASE_API_ID + 30;
  public static final int INDEX_VALUE             = BASE_API_ID + 31;
  public static final int INDEX_WINDOW            = BASE_API_ID + 32;
  /**
   * These two indexes fall far beyond the block around them (538 and 539). They must stay below
   * 560 or getInstance cannot find them.
   */
  public static final int INDEX_WINSYS_RECORD_NAMES = BASE_API_ID + 438;
  public static final int INDEX_WINDOW_NAME       = BASE_API_ID +  439;


  /**
   * Specifies a Cancel Button (dialogs).
   */
  public static final ID CANCEL = new ID(INDEX_CANCEL, "CANCEL");

  /**
   * Specifies the label of a Cancel Button (dialogs).
   * @see ID#CANCEL
   */
  public static final ID CANCEL_LABEL = new ID(INDEX_CANCEL_LABEL, "CANCEL_LABEL");

  /**
   * Specifies the mnemonic of a Cancel Button (dialogs).
   * @see ID#CANCEL
   */
  public static final ID CANCEL_MNEMONIC = new ID(INDEX_CANCEL_MNEMONIC,
                                                  "CANCEL_MNEMONIC");

  /**
   * Specifies the title of a Column in a Record.
   */
  public static final ID COLTITLE =
    new ID(INDEX_COLTITLE, "COLTITLE");

  /**
   * Specifies the width of a Column in a Record.
   */
  public static final ID COLWIDTH =
    new ID(INDEX_COLWIDTH, "COLWIDTH");

  /**
   * Specifies the label used for a Connect Button (dialogs).
   */
  public static final ID CONNECT_LABEL =
    new ID(INDEX_CONNECT_LABEL, "CONNECT_LABEL");

  /**
   * Specifies the mnemonic used for a Connect Button (dialogs).
   * @see ID#CONNECT_LABEL
   */
  public static final ID CONNECT_MNEMONIC =
    new ID(INDEX_CONNECT_MNEMONIC, "CONNECT_MNEMONIC");

  /**
   * Specifies the label used for a Find Button (dialogs).
   */
  public static final ID FIND_LABEL =
    new ID(INDEX_FIND_LABEL, "FIND_LABEL");

  /**
   * Specifies the mnemonic used for a Find Button (dialogs).
   * @see ID#FIND_LABEL
   */
  public static final ID FIND_MNEMONIC =
    new ID(INDEX_FIND_MNEMONIC, "FIND_MNEMONIC");

  /**
   * Specifies the icon of a UIComponent.
   */
  public static final ID ICON_FILENAME = new ID(INDEX_ICON_FILENAME,
                                                "ICON_FILENAME");

  /**
   * Alignment of text on a UIComponent.
   * If the value specified is Constants.FRM_ALIGN_BEGIN, get
   * returns Constants.FRM_ALIGN_LEFT if Session.getWritingDirection() is
   * LTR and Constants.FRM_ALIGN_RIGHT if Session.getWritingDirection() is RTL.
   * get returns Constants.FRM_ALIGN_END in the opposite situations.
   * @see oracle.forms.engine.Session#getWritingDirection
   */
  public static final ID ALIGNMENT = new ID(INDEX_ALIGNMENT, "ALIGNMENT");

  /**
   * Specifies the label of a UIComponent.
   */
  public static final ID LABEL = new ID(INDEX_LABEL, "LABEL");

  /**
   * Specifies the maximum length of a UIComponent.
   */
  public static final ID MAX_LENGTH = new ID(INDEX_MAX_LENGTH, "MAX_LENGTH");

  /**
   * Specifies the label used for a No Button (dialogs).
   */
  public static final ID NO_LABEL = new ID(INDEX_NO_LABEL, "NO_LABEL");

  /**
   * Specifies the label used for an OK Button (dialogs).
   */
  public static final ID OK_LABEL = new ID(INDEX_OK_LABEL, "OK_LABEL");

  /**
   * Specifies the mnemonic used for an OK Button (dialogs).
   * @see ID#OK_LABEL
   */
  public static final ID OK_MNEMONIC = new ID(INDEX_OK_MNEMONIC, "OK_MNEMONIC");

  /**
   * Specifies the range of a UIComponent.
   */
  public static final ID RANGE
    = new ID(INDEX_RANGE, "RANGE");

  /**
   * Specifies the selected row on a Record.
   */
  public static final ID ROWVAL = new ID(INDEX_ROWVAL, "ROWVAL");

  /**
   * May be used to scroll Applications and Views.
   * Below is an example of scrolling an Application.
   *
   * <p>
   * InterDoc.scroll(new Scroll(20, 30, Session.GLOBAL_TO_CANVAS));
   * <p>
   *
   * Scrolling a View fixed at 20,40 (x,y)
   * <p>
   *
   * myView.set(ID.SCROLL, new Scroll(20, 30, Constants.FRM_CANVAS_TO_WINDOW));
   * <p>
   *
   * @see Scroll
   */
  public static final ID SCROLL = new ID(INDEX_SCROLL, "SCROLL");

  /**
   * Specifies the label of a Search Button (dialogs).
   */
  public static final ID SEARCH_LABEL = new ID(INDEX_SEARCH_LABEL, "SEARCH_LABEL");
  /**
   * Specifies the mnemonic of a Search Button (dialogs).
   * @see ID#SEARCH_LABEL
   */
  public static final ID SEARCH_MNEMONIC
    = new ID(INDEX_SEARCH_MNEMONIC, "SEARCH_MNEMONIC");

  /**
   * Set the fixed size of a View.  Below is an example
   * of setting the fixed size of a View:
   * <p>
   *
   * (100, 200) is the rectangle (x, y, width, height) specifying the size of the View.
   * (0, 0) indicates no origin specified - entire IView rectangle used.
   * <p>
   *
   * view.set(ID.SIZE, new Bounds(100, 200, 0, 0));
   * <p>
   *
   * Clear the fixed size of a View. Below is an example of
   * clearing the fixed size of a View.
   * <p>
   *
   * view.set(ID.SIZE, (Bounds)null-);
   * <p>
   *
   * This property should be set when the View is first constructed.
   * Setting on an IView that is already added to a <code>Form</code>
   * may result in unpredictable behavior.
   * @see View
   * @see Bounds
   */

  public static final ID SIZE = new ID(INDEX_SIZE, "SIZE");

  /**
   * Status of a UIComponent.
   */
  public static final ID STATUS = new ID(INDEX_STATUS, "STATUS");

  /**
   * Specifies the style of a UIComponent.
   */
  public static final ID STYLE = new ID(INDEX_STYLE, "STYLE");

  /**
   * Specifies the title of a UIComponent (Applications, Windows, Alerts, Canvases, Records,
   * UIComponents).
   */
  public static final ID TITLE = new ID(INDEX_TITLE, "TITLE");

  /**
   * Specifies the type of a UIComponent.
   */
  public static final ID TYPE = new ID(INDEX_TYPE, "TYPE");

  /**
   * Specifies the value of a UIComponent (Edit, CheckBox, ProgressBar, Slider).
   */
  public static final ID VALUE = new ID(INDEX_VALUE, "VALUE");

  /**
   * Specifies the ID of a Window.
   */
  public static final ID WINDOW = new ID(INDEX_WINDOW, "WINDOW");

  /**
   * LABEL is stored twice in this block. Both writes put the same object in the same slot.
   */
  static
  {
    mVector.setElementAt(CANCEL, CANCEL.toID());
    mVector.setElementAt(LABEL, LABEL.toID());
    mVector.setElementAt(CANCEL_LABEL, CANCEL_LABEL.toID());
    mVector.setElementAt(CANCEL_MNEMONIC, CANCEL_MNEMONIC.toID());
    mVector.setElementAt(COLTITLE, COLTITLE.toID());
    mVector.setElementAt(COLWIDTH, COLWIDTH.toID());
    mVector.setElementAt(CONNECT_LABEL, CONNECT_LABEL.toID());
    mVector.setElementAt(CONNECT_MNEMONIC, CONNECT_MNEMONIC.toID());
    mVector.setElementAt(FIND_LABEL, FIND_LABEL.toID());
    mVector.setElementAt(FIND_MNEMONIC, FIND_MNEMONIC.toID());
    mVector.setElementAt(ICON_FILENAME, ICON_FILENAME.toID());
    mVector.setElementAt(ALIGNMENT, ALIGNMENT.toID());
    mVector.setElementAt(LABEL, LABEL.toID());
    mVector.setElementAt(MAX_LENGTH, MAX_LENGTH.toID());
    mVector.setElementAt(NO_LABEL, NO_LABEL.toID());
    mVector.setElementAt(OK_LABEL, OK_LABEL.toID());
    mVector.setElementAt(OK_MNEMONIC, OK_MNEMONIC.toID());
    mVector.setElementAt(RANGE, RANGE.toID());
    mVector.setElementAt(ROWVAL, ROWVAL.toID());
    mVector.setElementAt(SCROLL, SCROLL.toID());
    mVector.setElementAt(SEARCH_LABEL, SEARCH_LABEL.toID());
    mVector.setElementAt(SEARCH_MNEMONIC, SEARCH_MNEMONIC.toID());
    mVector.setElementAt(SIZE, SIZE.toID());
    mVector.setElementAt(STATUS, STATUS.toID());
    mVector.setElementAt(STYLE, STYLE.toID());
    mVector.setElementAt(TITLE, TITLE.toID());
    mVector.setElementAt(TYPE, TYPE.toID());
    mVector.setElementAt(VALUE, VALUE.toID());
    mVector.setElementAt(WINDOW, WINDOW.toID());
  }

  /**
   * Property indexes for the IUI class.
   */

  public static final int INDEX_CLEARDAMAGE       = BASE_API_ID + 33;
  public static final int INDEX_UI_PARENT         = BASE_API_ID + 34;
  public static final int INDEX_LOCATION          = BASE_API_ID + 35;
  public static final int INDEX_INNERSIZE         = BASE_API_ID + 36;
  public static final int INDEX_OUTERSIZE         = BASE_API_ID + 37;
  public static final int INDEX_CANVASMOVABLE     = BASE_API_ID + 38;
  public static final int INDEX_CANVASORIGIN      = BASE_API_ID + 39;
  public static final int INDEX_MNEMONIC          = BASE_API_ID + 40;
  public static final int INDEX_NAVIGABLE         = BASE_API_ID + 41;
  public static final int INDEX_TABSTOP           = BASE_API_ID + 42;
  public static final int INDEX_GROUP             = BASE_API_ID + 43;
  public static final int INDEX_ENABLED           = BASE_API_ID + 44;
  public static final int INDEX_EVENTMODE         = BASE_API_ID + 45;
  public static final int INDEX_FOREGROUND        = BASE_API_ID + 46;
  public static final int INDEX_BACKGROUND        = BASE_API_ID + 47;
  public static final int INDEX_BGPATTERN         = BASE_API_ID + 48;
  public static final int INDEX_FONT              = BASE_API_ID + 49;
  public static final int INDEX_BORDERUSE         = BASE_API_ID + 50;
  public static final int INDEX_BORDERWD          = BASE_API_ID + 51;
  public static final int INDEX_BORDER_BEVEL      = BASE_API_ID + 52;
  public static final int INDEX_BOUNDS            = BASE_API_ID + 53;
  public static final int INDEX_BORDER            = BASE_API_ID + 54;
  public static final int INDEX_VISIBLERECT       = BASE_API_ID + 55;
  public static final int INDEX_ISMAPPED          = BASE_API_ID + 56;
  public static final int INDEX_ISVISIBLE         = BASE_API_ID + 57;
  public static final int INDEX_USAGE             = BASE_API_ID + 58;
  public static final int INDEX_BASELINE          = BASE_API_ID + 59;
  public static final int INDEX_PRIVATE           = BASE_API_ID + 60;
  public static final int INDEX_HIGHLIGHTFOCUS    = BASE_API_ID + 61;
  public static final int INDEX_BMUNPROTECTED     = BASE_API_ID + 62;
  public static final int INDEX_EVENTMASK         = BASE_API_ID + 63;
  public static final int INDEX_MAPREQUEST        = BASE_API_ID + 64;
  public static final int INDEX_LANGUAGE_DIRECTION= BASE_API_ID + 65;
  public static final int INDEX_DIRCHANGE         = BASE_API_ID + 66;
  public static final int INDEX_VALIDKEYS         = BASE_API_ID + 67;
  public static final int INDEX_DEFAULTKEYS       = BASE_API_ID + 68;
  public static final int INDEX_DRAWTHRU          = BASE_API_ID + 69;
  /**
   * INDEX_CANVASTYPE equals INDEX_TYPE (BASE_API_ID + 30), and CANVASTYPE is the TYPE object
   * itself rather than a separate ID.
   */
  public static final int INDEX_CANVASTYPE        = BASE_API_ID + 30;
  public static final int INDEX_CANVASHANDLE      = BASE_API_ID + 70;
  public static final int INDEX_DLGOK             = BASE_API_ID + 71;
  public static final int INDEX_MESSAGE           = BASE_API_ID + 72;


  /**
   * Causes a full redraw of the UIComponent, any associated Graphics
   * objects are reset.
   */

  public static final ID CLEARDAMAGE = new ID(INDEX_CLEARDAMAGE, "CLEARDAMAGE");

  /**
   * Parent of a UIComponent.
   */
  public static final ID UI_PARENT = new ID(INDEX_UI_PARENT, "UI_PARENT");

  /**
   * Location of a UIComponent.
   */
  public static final ID LOCATION
    = new ID(INDEX_LOCATION, "LOCATION");

  /**
   * Inner size of a UIComponent.
   */
  public static final ID INNERSIZE
    = new ID(INDEX_INNERSIZE, "INNERSIZE");

  /**
   * Dimension of a UIComponent (Applications, Canvases, Windows).
   */
  public static final ID OUTERSIZE
    = new ID(INDEX_OUTERSIZE, "OUTERSIZE");

  /**
   * Moves the canvas on the screen.
   */
  public static final ID CANVASMOVABLE
    = new ID(INDEX_CANVASMOVABLE, "CANVASMOVABLE");

  /**
   * Canvas origin.
   */
  public static final ID CANVASORIGIN
    = new ID(INDEX_CANVASORIGIN, "CANVASORIGIN");

  /**
   * Sets the mnemonic character used to identify a UI component.
   */
  public static final ID MNEMONIC
    = new ID(INDEX_MNEMONIC, "MNEMONIC");

  /**
   * Enable keyboard navigation.
   */
  public static final ID NAVIGABLE
    = new ID(INDEX_NAVIGABLE, "NAVIGABLE");

  /**
   * Sets a UIComponent tab stop.
   */
  public static final ID TABSTOP
    = new ID(INDEX_TABSTOP, "TABSTOP");

  /**
   * Sets the group name of a UIComponent.
   */
  public static final ID GROUP
    = new ID(INDEX_GROUP, "GROUP");

  /**
   * Enables a UIComponent.
   */
  public static final ID ENABLED
    = new ID(INDEX_ENABLED, "ENABLED");

  /**
   * Specifies the event mode of a UIComponent.
   */
  public static final ID EVENTMODE
    = new ID(INDEX_EVENTMODE, "EVENTMODE");

  /**
   * Specifies foreground color
   *
   * @see oracle.forms.ui.ColorPalette
   */
  public static final ID FOREGROUND
    = new ID(INDEX_FOREGROUND, "FOREGROUND");

  /**
   * Specifies background color.
   *
   * @see oracle.forms.ui.ColorPalette
   */
  public static final ID BACKGROUND
    = new ID(INDEX_BACKGROUND, "BACKGROUND");

  /**
   * Specifies background pattern.
   *
   * @see oracle.forms.ui.Pattern
   */
  public static final ID BGPATTERN = new ID(INDEX_BGPATTERN, "BGPATTERN");

  /**
   * Specifies the font of a UIComponent.
   *
   * @see oracle.forms.ui.FontPalette
   */
  public static final ID FONT = new ID(INDEX_FONT, "FONT");

  /**
   * Specifies the border style of a UIComponent.
   *
   * @see Border#EDGE_PATTERN_SOLID
   * @see Border#EDGE_PATTERN_DOTS
   * @see Border#EDGE_PATTERN_SPARK_LINE
   * @see Border#EDGE_PATTERN_DASHES
   * @see Border#EDGE_PATTERN_LITTLE_SQUARES
   * @see Border#EDGE_PATTERN_LITTLE_DASHES
   * @see Border#EDGE_PATTERN_AREA_OF_SHARP_DASHES
   * @see Border#EDGE_PATTERN_TWO_DASHES
   * @see Border#EDGE_PATTERN_MIN_AND_MAJ_SQUARES
   * @see Border#EDGE_PATTERN_TWO_DOTS_AND_A_DASH
   */
  public static final ID BORDERUSE = new ID(INDEX_BORDERUSE, "BORDERUSE");


  /**
   * Specifies border width of a UIComponent.
   */
  public static final ID BORDERWD = new ID(INDEX_BORDERWD, "BORDERWD");

  /**
   * Specifies the bevel of the border of a UIComponent.
   *
   * @see Border#BEVEL_NONE
   * @see Border#BEVEL_INSET
   * @see Border#BEVEL_OUTSET
   */
  public static final ID BORDER_BEVEL = new ID(INDEX_BORDER_BEVEL, "BORDER_BEVEL");


    /**
    * Border boundary of a UIComponent.
*/

  public static final ID BORDER = new ID(INDEX_BORDER, "BORDER");

  /**
   * The boundary rectangle, in parent coordinates, of this component
   * including the border.
   * <p>
   * <b>Note:</b>&nbsp;The border of the top level component of a window
   * is at coordinates (0, 0).
   * <p>
   * For a <code>View</code>, BOUNDS is equivalent to PARENT coordinates.
   *
   * @see Bounds
   */
  public static final ID BOUNDS = new ID(INDEX_BOUNDS, "BOUNDS");

  /**
   * The rectangle of the visible region on screen.  Only those portions of the
   * component that are <code>visible</code> and <code>mapped</code> are included.
   */

  public static final ID VISIBLERECT = new ID(INDEX_VISIBLERECT, "VISIBLERECT");
  /**
   * Checks if the UIComponent is mapped.
   */
  public static final ID ISMAPPED
    = new ID(INDEX_ISMAPPED, "ISMAPPED");

  /**
   * Checks if the UIComponent is visible.
   */
  public static final ID ISVISIBLE
    = new ID(INDEX_ISVISIBLE, "ISVISIBLE");


  /**
   * Specifies the default usage to a UIComponent. The value is set at design time.
   */

  public static final ID USAGE = new ID(INDEX_USAGE, "USAGE");


  /**
   * The default baseline of
   * a UIComponent.  The value is set at design
   * time.  This value does not contain information
   * regarding the baseline of embedded components
   * within a UIComponent.  To round down to
   * the answer, a baseline of zero (0) indicates that the
   * BaseLineProvider.java for the UIComponent has not been set.
   * @see oracle.forms.ui.BaseLineProvider
   */

  public static final ID BASELINE = new ID(INDEX_BASELINE, "BASELINE");

  /**
   * Specifies whether the property is private.
   * True indicates that the UIComponent is only visible
   * in the Form in which it is defined.  False indicates
   * that the UIComponent is visible globally.
   * Note that this property
   * is available in read-only mode.
   */

  public static final ID PRIVATE = new ID(INDEX_PRIVATE, "PRIVATE");

  /**
   * Specifies whether the UIComponent can be highlighted
   * when it receives focus.  Truth means that the
   * UIComponent can be highlighted.
   */

  public static final ID HIGHLIGHTFOCUS = new ID(INDEX_HIGHLIGHTFOCUS, "HIGHLIGHTFOCUS");

  /**
   * UI component can be modified on popup menu.
   * @see oracle.forms.ui.PopupMenu
   */

  public static final ID BMUNPROTECTED = new ID(INDEX_BMUNPROTECTED, "BMUNPROTECTED");

  /**
   * Sets the events a UIComponent will generate.
   */

  public static final ID EVENTMASK = new ID(INDEX_EVENTMASK, "EVENTMASK");

  /**
   * May send MapRequest's in response to AWT requests
   *
   * @see oracle.forms.ui.IUI#MAP_REQUEST
   */

  public static final ID MAPREQUEST = new ID(INDEX_MAPREQUEST, "MAPREQUEST");

  /**
   * Sets the language direction. Valid values are: left to right or right to left.
   */

  public static final ID LANGUAGE_DIRECTION = new ID(INDEX_LANGUAGE_DIRECTION, "LANGUAGE_DIRECTION");

  /**
   * Indicates if the writing direction has changed to LTR or RTL.
   *
   * @see Constants#WRITING_DIRECTION_LTR
   * @see Constants#WRITING_DIRECTION_RTL
   */

  public static final ID DIRCHANGE =  new ID(INDEX_DIRCHANGE, "DIRCHANGE");

  /**
   * If a character is typed that is not valid it won't be sent to the editor.
   * A valid character is one that is consistent with the language direction
   * of the Canvas that is receiving the character.
   */

  public static final ID VALIDKEYS = new ID(INDEX_VALIDKEYS, "VALIDKEYS");

  /**
   * Sets the default layout direction for keyboard editing.
   * Set this value to Constants.FRM_DIR_LEFTTORIGHT or
   * Constants.FRM_DIR_RIGHTTOLEFT
   */
  public static final ID DEFAULTKEYS = new ID(INDEX_DEFAULTKEYS, "DEFAULTKEYS");


  /**
   * DRAWTHRU has no description. It is registered like the others below.
   */
  public static final ID DRAWTHRU = new ID(INDEX_DRAWTHRU, "DRAWTHRU");



  /**
   * Specifies the type of Canvas (VIEW, STDALERT, CDCANVAS, CDALERT, CDWINDOW,
   * MENUWIN). (AWT Peer)
   */

  public static final ID CANVASTYPE
    = TYPE;


  /**
   * Sets the parent canvas handle.  (AWT Peer)
   */

  public static final ID CANVASHANDLE = new ID(INDEX_CANVASHANDLE, "CANVASHANDLE");

  /**
   * Sets the OK Button in a dialog.
   */

  public static final ID DLGOK = new ID(INDEX_DLGOK, "DLGOK");

  /**
   * Specifies message of an Alert.
   *
   * @see Alert
   */

  public static final ID MESSAGE = new ID(INDEX_MESSAGE, "MESSAGE");

  /**
   * CANVASTYPE is not stored here, because it is the same object as TYPE, whose slot is already
   * set.
   */
  static
  {
    mVector.setElementAt(CLEARDAMAGE, CLEARDAMAGE.toID());
    mVector.setElementAt(UI_PARENT, UI_PARENT.toID());
    mVector.setElementAt(LOCATION, LOCATION.toID());
    mVector.setElementAt(INNERSIZE, INNERSIZE.toID());
    mVector.setElementAt(OUTERSIZE, OUTERSIZE.toID());
    mVector.setElementAt(CANVASMOVABLE, CANVASMOVABLE.toID());
    mVector.setElementAt(CANVASORIGIN, CANVASORIGIN.toID());
    mVector.setElementAt(MNEMONIC, MNEMONIC.toID());
    mVector.setElementAt(NAVIGABLE, NAVIGABLE.toID());
    mVector.setElementAt(TABSTOP, TABSTOP.toID());
    mVector.setElementAt(GROUP, GROUP.toID());
    mVector.setElementAt(ENABLED, ENABLED.toID());
    mVector.setElementAt(EVENTMODE, EVENTMODE.toID());
    mVector.setElementAt(FOREGROUND, FOREGROUND.toID());
    mVector.setElementAt(BACKGROUND, BACKGROUND.toID());
    mVector.setElementAt(BGPATTERN, BGPATTERN.toID());
    mVector.setElementAt(FONT, FONT.toID());
    mVector.setElementAt(BORDERUSE, BORDERUSE.toID());
    mVector.setElementAt(BORDERWD, BORDERWD.toID());
    mVector.setElementAt(BORDER_BEVEL, BORDER_BEVEL.toID());
    mVector.setElementAt(BOUNDS, BOUNDS.toID());
    mVector.setElementAt(BORDER, BORDER.toID());
    mVector.setElementAt(VISIBLERECT, VISIBLERECT.toID());
    mVector.setElementAt(ISMAPPED, ISMAPPED.toID());
    mVector.setElementAt(ISVISIBLE, ISVISIBLE.toID());
    mVector.setElementAt(USAGE, USAGE.toID());
    mVector.setElementAt(BASELINE, BASELINE.toID());
    mVector.setElementAt(PRIVATE, PRIVATE.toID());
    mVector.setElementAt(HIGHLIGHTFOCUS, HIGHLIGHTFOCUS.toID());
    mVector.setElementAt(BMUNPROTECTED, BMUNPROTECTED.toID());
    mVector.setElementAt(EVENTMASK, EVENTMASK.toID());
    mVector.setElementAt(MAPREQUEST, MAPREQUEST.toID());
    mVector.setElementAt(LANGUAGE_DIRECTION, LANGUAGE_DIRECTION.toID());
    mVector.setElementAt(DIRCHANGE, DIRCHANGE.toID());
    mVector.setElementAt(VALIDKEYS, VALIDKEYS.toID());
    mVector.setElementAt(DEFAULTKEYS, DEFAULTKEYS.toID());
    mVector.setElementAt(DRAWTHRU, DRAWTHRU.toID());
    mVector.setElementAt(CANVASHANDLE, CANVASHANDLE.toID());
    mVector.setElementAt(DLGOK, DLGOK.toID());
    mVector.setElementAt(MESSAGE, MESSAGE.toID());
  }




  /**
   * Property indexes for the IKey class.
   */

  public static final int INDEX_VISIBLE           = BASE_API_ID + 73;
  public static final int INDEX_FOCUS             = BASE_API_ID + 74;
  public static final int INDEX_KEY               = BASE_API_ID + 75;
  public static final int INDEX_SKEY              = BASE_API_ID + 76;
  public static final int INDEX_MOVEABOVE         = BASE_API_ID + 77;
  public static final int INDEX_MOVETOP           = BASE_API_ID + 78;
  public static final int INDEX_DAMAGE            = BASE_API_ID + 79;
  public static final int INDEX_MOUSEDOWN         = BASE_API_ID + 80;
  public static final int INDEX_MOUSEUP           = BASE_API_ID + 81;
  public static final int INDEX_MOUSEENTER        = BASE_API_ID + 82;
  public static final int INDEX_MOUSEEXIT         = BASE_API_ID + 83;
  public static final int INDEX_MOUSEMOVE         = BASE_API_ID + 84;
  public static final int INDEX_MOUSEDOWN_POS     = BASE_API_ID + 85;
  public static final int INDEX_MOUSEDOWN_MOD     = BASE_API_ID + 86;
  public static final int INDEX_AUTOSCROLL        = BASE_API_ID + 87;
  public static final int INDEX_OBSCURE           = BASE_API_ID + 88;
  public static final int INDEX_OPTIMIZED_FOCUS   = BASE_API_ID + 89;
  public static final int INDEX_SPCL_FOREGROUND   = BASE_API_ID + 90;
  public static final int INDEX_SPCL_BACKGROUND   = BASE_API_ID + 91;


  /**
   * Makes a UIComponent visible.
   */

  public static final ID VISIBLE = new ID(INDEX_VISIBLE, "VISIBLE");


        /**
         * Sets the focus to a UIComponent.
         */

  public static final ID FOCUS = new ID(INDEX_FOCUS, "FOCUS");


        /**
         * Sending a key to a UIComponent.
         *
         * @see #SKEY
         */

  public static final ID KEY = new ID(INDEX_KEY, "KEY");


        /**
         * Sending a special key to a UIComponent.
         *
         * @see #KEY
         */

  public static final ID SKEY = new ID(INDEX_SKEY, "SKEY");


        /**
         * Moves a UIComponent above all other components.
         */

  public static final ID MOVEABOVE = new ID(INDEX_MOVEABOVE, "MOVEABOVE");


        /**
         * Draws a UIComponent above all other components.
         */

  public static final ID MOVETOP = new ID(INDEX_MOVETOP, "MOVETOP");


        /**
         * Generates a DAMAGE_EVENT for the referenced component.  The space
         * in which the damage rectangle is calculated will
         * be in the reference of the targeted component.  Any unpainted
         * portions of the component will be filled starting from the top-left
         * corner of the component. Use CLEARDAMAGE property to get a Repaint
         * very similar to the behavior of earlier versions of Forms.
         *
         * <p>
         * <code>componentTarget.set(ID.DAMAGE, new Bounds(0, 0, 0, 0));</code>
         * <p>
         * will generate a DAMAGE_EVENT for a component.
         */
  public static final ID DAMAGE = new ID(INDEX_DAMAGE, "DAMAGE");

/**
 * Enables mouse down events.
 *
 * @see MouseEvent
 */

  public static final ID MOUSEDOWN = new ID(INDEX_MOUSEDOWN, "MOUSEDOWN");

/**
 * Enables mouse up events.
 *
 * @see MouseEvent
 */

  public static final ID MOUSEUP = new ID(INDEX_MOUSEUP, "MOUSEUP");

/**
 * Enables mouse enter events.
 *
 * @see MouseEvent
 */

  public static final ID MOUSEENTER = new ID(INDEX_MOUSEENTER, "MOUSEENTER");

/**
 * Enables mouse exit events.
 *
 * @see MouseEvent
 */

  public static final ID MOUSEEXIT = new ID(INDEX_MOUSEEXIT, "MOUSEEXIT");

/**
 * Enables mouse move events.
 *
 * @see MouseEvent
 */

  public static final ID MOUSEMOVE = new ID(INDEX_MOUSEMOVE, "MOUSEMOVE");

  /**
   * Indicates the mouse position of a MOUSE_DOWN_EVENT.
   */

  public static final ID MOUSEDOWN_POS = new ID(INDEX_MOUSEDOWN_POS, "MOUSEDOWN_POS");

  /**
   * Indicates the modifiers of a MOUSE_DOWN_EVENT.
   */

  public static final ID MOUSEDOWN_MOD = new ID(INDEX_MOUSEDOWN_MOD, "MOUSEDOWN_MOD");

  /**
   * Indicates whether drawing on a window has not updated the scrollable
   * origin of the window.
   * Default is false, meaning that when changing origins, via a call to
   * <code>set(ID.WINDOW_CONTENT, origin)</code>, the scrollbars will reflect
   * the new current origin.
   */

  public static final ID AUTOSCROLL = new ID(INDEX_AUTOSCROLL, "AUTOSCROLL");

  /**
   * Indicates if a canvas is prevented from mapping in Java Client. When a canvas is
   * first instantiated, the Control is not visible. When set
   * <code>false</code> and a <code>VisibilityEvent</code> occurs for the canvas,
   * the client maps the canvas before it forwards the visibility event.
   * This property, is not relevant for Web Client, where <code>View</code>s
   * are rendered in Divs. For web clients, setting this property will have no effect.
   */

  public static final ID OBSCURE = new ID(INDEX_OBSCURE, "OBSCURE");

  /**
   * Indicates if the client performs extra operations to get smooth
   * focus handling or not.
   */

  public static final ID OPTIMIZED_FOCUS = new ID(INDEX_OPTIMIZED_FOCUS, "OPTIMIZED_FOCUS");

  /**
   * Indicates special foreground color (ink ) for UI components (example Image).
   */

  public static final ID SPCL_FOREGROUND = new ID(INDEX_SPCL_FOREGROUND, "SPCL_FOREGROUND");

  /**
   * Indicates special background color for UI components (example Image).
   */

  public static final ID SPCL_BACKGROUND = new ID(INDEX_SPCL_BACKGROUND, "SPCL_BACKGROUND");


  static
  {
    mVector.setElementAt(VISIBLE, VISIBLE.toID());
    mVector.setElementAt(FOCUS, FOCUS.toID());
    mVector.setElementAt(KEY, KEY.toID());
    mVector.setElementAt(SKEY, SKEY.toID());
    mVector.setElementAt(MOVEABOVE, MOVEABOVE.toID());
    mVector.setElementAt(MOVETOP, MOVETOP.toID());
    mVector.setElementAt(DAMAGE, DAMAGE.toID());
    mVector.setElementAt(MOUSEDOWN, MOUSEDOWN.toID());
    mVector.setElementAt(MOUSEUP, MOUSEUP.toID());
    mVector.setElementAt(MOUSEENTER, MOUSEENTER.toID());
    mVector.setElementAt(MOUSEEXIT, MOUSEEXIT.toID());
    mVector.setElementAt(MOUSEMOVE, MOUSEMOVE.toID());
    mVector.setElementAt(MOUSEDOWN_POS, MOUSEDOWN_POS.toID());
    mVector.setElementAt(MOUSEDOWN_MOD, MOUSEDOWN_MOD.toID());
    mVector.setElementAt(AUTOSCROLL, AUTOSCROLL.toID());
    mVector.setElementAt(OBSCURE, OBSCURE.toID());
    mVector.setElementAt(OPTIMIZED_FOCUS, OPTIMIZED_FOCUS.toID());
    mVector.setElementAt(SPCL_FOREGROUND, SPCL_FOREGROUND.toID());
    mVector.setElementAt(SPCL_BACKGROUND, SPCL_BACKGROUND.toID());
  }


        /**
         * Property indexes for the IEdit class.
         *
         *
         */

  public static final int INDEX_CWIDTH            = BASE_API_ID + 92;
  public static final int INDEX_CURSOR_POSITION   = BASE_API_ID + 93;
  public static final int INDEX_EDITABLE          = BASE_API_ID + 94;
  public static final int INDEX_SELECTION         = BASE_API_ID + 95;
  public static final int INDEX_ALWAYSHOME        = BASE_API_ID + 96;
  public static final int INDEX_SECURE            = BASE_API_ID + 97;
  public static final int INDEX_AUTOSKIP          = BASE_API_ID + 98;
  public static final int INDEX_CASE_FOLD         = BASE_API_ID + 99;
  public static final int INDEX_TYPEOVERMODE      = BASE_API_ID + 100;
  public static final int INDEX_RENDER            = BASE_API_ID + 101;
  public static final int INDEX_CAN_TAKE_FOCUS    = BASE_API_ID + 102;
  public static final int INDEX_HAS_LOV           = BASE_API_ID + 103;
  public static final int INDEX_REQUIRED_CHANGE   = BASE_API_ID + 104;
  public static final int INDEX_REPLACES          = BASE_API_ID + 105;
  public static final int INDEX_CLRDIRTY          = BASE_API_ID + 106;



  /**
   * Specifies the number of columns in an Edit UIComponent.
   */

  public static final ID CWIDTH = new ID(INDEX_CWIDTH, "CWIDTH");


        /**
         * Specifies the cursor position of a UIComponent.
         */

  public static final ID CURSOR_POSITION = new ID(INDEX_CURSOR_POSITION, "CURSOR_POSITION");


        /**
         * Specifies whether the text is modifiable in a UIComponent.
         */

  public static final ID EDITABLE = new ID(INDEX_EDITABLE, "EDITABLE");

        /**
         * Sets the select range on a UIComponent.
         */

  public static final ID SELECTION = new ID(INDEX_SELECTION, "SELECTION");


        /**
         * Specifies whether the text is right justified when
         * the Edit UIComponent is not focused.
         */

  public static final ID ALWAYSHOME = new ID(INDEX_ALWAYSHOME, "ALWAYSHOME");


        /**
         * Masking of characters of a UIComponent.
         */

  public static final ID SECURE = new ID(INDEX_SECURE, "SECURE");


        /**
         * Automatically navigates to the next field associated with a TAB Group
         * when the character count is equal to the display width.
         */

  public static final ID AUTOSKIP = new ID(INDEX_AUTOSKIP, "AUTOSKIP");


        /**
         * Specifies the case fold to another word.
         *
         * @see EditorEvent
         */

  public static final ID CASE_FOLD = new ID(INDEX_CASE_FOLD, "CASE_FOLD");


        /**
         * Overwriting data in a UIComponent. The mode can be overriden by using
         * the Delete or Insert key to toggle into the opposite mode.
         *
         * @see oracle.forms.ui.EventMode
         */

  public static final ID TYPEOVERMODE = new ID(INDEX_TYPEOVERMODE, "TYPEOVERMODE");


        /**
         * Enables or disables a control.
         */

   public static final ID RENDER = new ID(INDEX_RENDER, "RENDER");


        /**
         * Can the component take focus.
         */

   public static final ID CAN_TAKE_FOCUS = new ID(INDEX_CAN_TAKE_FOCUS, "CAN_TAKE_FOCUS");


        /**
         * Indicates the presence of a list of values.
         */

   public static final ID HAS_LOV = new ID(INDEX_HAS_LOV, "HAS_LOV");


        /**
         * Selects an item in a choice UIComponent.
         */

   public static final ID REQUIRED_CHANGE = new ID(INDEX_REQUIRED_CHANGE, "REQUIRED_CHANGE");


        /**
         * Determines if the current Canvas is ready for a field update.
         */

   public static final ID REPLACES = new ID(INDEX_REPLACES, "REPLACES");


        /**
         * Clear Edit Dirty bit.  Note that this has a special
         * internal use associated with setting the field in an
         * Edit.  It should be sent to an Edit when it is known
         * that the state of the Edit value is clean.
         */

   public static final ID CLRDIRTY = new ID(INDEX_CLRDIRTY, "CLRDIRTY");

  static
  {
    mVector.setElementAt(CWIDTH, CWIDTH.toID());
    mVector.setElementAt(CURSOR_POSITION, CURSOR_POSITION.toID());
    mVector.setElementAt(EDITABLE, EDITABLE.toID());
    mVector.setElementAt(SELECTION, SELECTION.toID());
    mVector.setElementAt(ALWAYSHOME, ALWAYSHOME.toID());
    mVector.setElementAt(SECURE, SECURE.toID());
    mVector.setElementAt(AUTOSKIP, AUTOSKIP.toID());
    mVector.setElementAt(CASE_FOLD, CASE_FOLD.toID());
    mVector.setElementAt(TYPEOVERMODE, TYPEOVERMODE.toID());
    mVector.setElementAt(RENDER, RENDER.toID());
    mVector.setElementAt(CAN_TAKE_FOCUS, CAN_TAKE_FOCUS.toID());
    mVector.setElementAt(HAS_LOV, HAS_LOV.toID());
    mVector.setElementAt(REQUIRED_CHANGE, REQUIRED_CHANGE.toID());
    mVector.setElementAt(REPLACES, REPLACES.toID());
    mVector.setElementAt(CLRDIRTY, CLRDIRTY.toID());
  }


  /**
   * These indexes belong to Edit-related properties and continue the numbering at 107.
   */
  public static final int INDEX_CHEIGHT           = BASE_API_ID + 107;
  public static final int INDEX_WRAP_STYLE        = BASE_API_ID + 108;
  public static final int INDEX_VSBARPOLICY       = BASE_API_ID + 109;
  public static final int INDEX_CONTENT           = BASE_API_ID + 110;

        /**
         * Specifies the number of lines in an Edit UIComponent.
         */

  public static final ID CHEIGHT = new ID(INDEX_CHEIGHT, "CHEIGHT");


        /**
         * Wrap style of an Edit UIComponent.
         */

  public static final ID WRAP_STYLE = new ID(INDEX_WRAP_STYLE, "WRAP_STYLE");


        /**
         * Vertical scrollbar policy.
         */

  public static final ID VSBARPOLICY = new ID(INDEX_VSBARPOLICY, "VSBARPOLICY");


        /**
         * Content size.
         */

  public static final ID CONTENT = new ID(INDEX_CONTENT, "CONTENT");


  static
  {
    mVector.setElementAt(CHEIGHT, CHEIGHT.toID());
    mVector.setElementAt(WRAP_STYLE, WRAP_STYLE.toID());
    mVector.setElementAt(VSBARPOLICY, VSBARPOLICY.toID());
    mVector.setElementAt(CONTENT, CONTENT.toID());
  }

  /**
   * These indexes continue at 111, just after CONTENT.
   */
  public static final int INDEX_DRAWN_AUTOSCROLLED =  BASE_API_ID + 111;
  public static final int INDEX_DRAWN_SLOWDRAW     =  BASE_API_ID + 112;
  public static final int INDEX_DRAWN_CANVASUSAGE  =  BASE_API_ID + 113;
  public static final int INDEX_DRAWN_RESIZED      =  BASE_API_ID + 114;
  public static final int INDEX_DRAWN_MDIFLAG      =  BASE_API_ID + 115;

        /**
         * Property indexes for the ICanvas class.
         */

        /**
         * Set to true if a window has been automatically scrolled to paint.
         * the caret onto the visible canvas.
         */


  public static final ID DRAWN_AUTOSCROLLED
    = new ID(INDEX_DRAWN_AUTOSCROLLED, "DRAWN_AUTOSCROLLED");


        /**
         * Sets slowdraw of a view or window.
         */

  public static final ID DRAWN_SLOWDRAW
    = new ID(INDEX_DRAWN_SLOWDRAW, "DRAWN_SLOWDRAW");

        /**
         * Indicates single or multi-canvas usage.
         */

  public static final ID DRAWN_CANVASUSAGE
    = new ID(INDEX_DRAWN_CANVASUSAGE, "DRAWN_CANVASUSAGE");


        /**
         * Set to true if a window is being resized.
         */

  public static final ID DRAWN_RESIZED
    = new ID(INDEX_DRAWN_RESIZED, "DRAWN_RESIZED");


        /**
         * Enable mdi flag
         */

  public static final ID DRAWN_MDIFLAG
    = new ID(INDEX_DRAWN_MDIFLAG, "DRAWN_MDIFLAG");



  /**
   * Each DRAWN_* ID goes in its own slot, 211 to 215.
   */
  static
  {
    mVector.setElementAt(DRAWN_AUTOSCROLLED, DRAWN_AUTOSCROLLED.toID());
    mVector.setElementAt(DRAWN_SLOWDRAW, DRAWN_SLOWDRAW.toID());
    mVector.setElementAt(DRAWN_CANVASUSAGE, DRAWN_CANVASUSAGE.toID());
    mVector.setElementAt(DRAWN_RESIZED, DRAWN_RESIZED.toID());
    mVector.setElementAt(DRAWN_MDIFLAG, DRAWN_MDIFLAG.toID());
  }

  public static final int INDEX_WINDOW_CLOSE      = BASE_API_ID + 116;
  public static final int INDEX_WINDOW_CONTENT    = BASE_API_ID + 117;
  public static final int INDEX_WINDOW_HSA        = BASE_API_ID + 118;
  public static final int INDEX_WINDOW_VSA        = BASE_API_ID + 119;
  public static final int INDEX_WINDOW_HTBA       = BASE_API_ID + 120;
  public static final int INDEX_WINDOW_VTBA       = BASE_API_ID + 121;
  public static final int INDEX_WINDOW_MODALITY   = BASE_API_ID + 122;
  public static final int INDEX_WINDOW_MOUSERELATIVE = BASE_API_ID + 123;
  public static final int INDEX_WINDOW_MIN_SIZE   = BASE_API_ID + 124;
  public static final int INDEX_WINDOW_MAX_SIZE   = BASE_API_ID + 125;
  public static final int INDEX_WINDOW_INC_SIZE   = BASE_API_ID + 126;
  public static final int INDEX_WINDOW_CAN_RESIZE = BASE_API_ID + 127;
  public static final int INDEX_WINDOW_CAN_CLOSE  = BASE_API_ID + 128;
  public static final int INDEX_WINDOW_CAN_MOVE   = BASE_API_ID + 129;
  public static final int INDEX_WINDOW_CAN_MINIMIZE = BASE_API_ID + 130;
  public static final int INDEX_WINDOW_CAN_MAXIMIZE = BASE_API_ID + 131;
  public static final int INDEX_WINDOW_CAN_TITLE  = BASE_API_ID + 132;
  public static final int INDEX_WINDOW_ICON_IMAGE = BASE_API_ID + 133;
  public static final int INDEX_WINDOW_APP_MENU   = BASE_API_ID + 134;
  public static final int INDEX_WINDOW_NAVIGATION = BASE_API_ID + 135;
  public static final int INDEX_WINDOW_CURSOR     = BASE_API_ID + 136;
  public static final int INDEX_WINDOW_COLORPAL   = BASE_API_ID + 137;
  public static final int INDEX_WINDOW_COLORMAPREDRAW = BASE_API_ID + 138;
  public static final int INDEX_WINDOW_MENU       = BASE_API_ID + 139;
  public static final int INDEX_WINDOW_BMPAINTABLE= BASE_API_ID + 140;
  public static final int INDEX_WINDOW_LEADER     = BASE_API_ID + 141;
  public static final int INDEX_WINDOW_MAXIMIZED  = BASE_API_ID + 142;
  public static final int INDEX_WINDOW_ICONIFIED  = BASE_API_ID + 143;
  public static final int INDEX_WINDOW_USE3D      = BASE_API_ID + 144;
  public static final int INDEX_WINDOW_PRINT      = BASE_API_ID + 145;
  public static final int INDEX_WINDOW_RAISE      = BASE_API_ID + 146;
  public static final int INDEX_WINDOW_ACTIVATED  = BASE_API_ID + 147;
  public static final int INDEX_WINDOW_MDI_VTOOLBAR = BASE_API_ID + 148;
  public static final int INDEX_WINDOW_MDI_HTOOLBAR = BASE_API_ID + 149;

  /**
   * Specifies optional close functions appearing in the window decorations.
   *
   * @see Constants#WINDOW_CLOBE_AS_HIDE
   * @see Constants#WINDOW_CLOSE_AS_DISPOSE
   */

  public static final ID WINDOW_CLOSE = new ID(INDEX_WINDOW_CLOSE, "WINDOW_CLOSE");

  /**
   * Specifies the way a canvas is positioned in relationship to a
   * window.  Default applies for a top-level window.
   *
   * @see Constants#CANCONTENT_DEFAULT
   * @see Constants#CANCONTENT_ONLY_BELOW_MENU
   * @see Constants#CANCONTENT_CONTAINED_IN_ANOTHER_SCROLL_PANE
   */

  public static final ID WINDOW_CONTENT = new ID(INDEX_WINDOW_CONTENT, "WINDOW_CONTENT");
  /**
   * Specifies horizontal scroll bar capabilities which
   * are already set on a per-window basis.
   */

  public static final ID WINDOW_HSA = new ID(INDEX_WINDOW_HSA, "WINDOW_HSA");


  /**
   * Specifies vertical scroll bar capabilities which
   * are already set on a per-window basis.
   */

  public static final ID WINDOW_VSA = new ID(INDEX_WINDOW_VSA, "WINDOW_VSA");

  /**
   * Specifies horizontal toolbars capabilities which
   * are already set on a per-window basis.
   */

  public static final ID WINDOW_HTBA = new ID(INDEX_WINDOW_HTBA, "WINDOW_HTBA");

  /**
   * Specifies vertical toolbar capabilities which
   * are already set on a per-window basis.
   */

  public static final ID WINDOW_VTBA = new ID(INDEX_WINDOW_VTBA, "WINDOW_VTBA");

  /**
   * Specifies modality of a dialog window in relationship to other windows.
   * <p>
   *
   * Set Modality to this  Window:
   * <p>
   * <code>myDialogWindow.set(ID.WINDOW_MODALITY, Constants.FRM_WINDOW_MODAL);</code><p>
   *
   * Set Modality to No Window (Set as Modal Window)
   * <code>myDialogWindow.set(ID.WINDOW_MODALITY | Constants.FRM_NO_WINDOW);</code><p>
   *
   * Get Windows modality
   * <code>myDialogWindow.get(ID.WINDOW_MODALITY);</code><p>
   *
   * @see Constants#FRM_WINDOW_MODAL
   * @see Constants#FRM_APPLICATION_MODAL
   * @see Constants#FRM_NO_WINDOW
   */

  public static final ID WINDOW_MODALITY = new ID(INDEX_WINDOW_MODALITY, "WINDOW_MODALITY");

  /**
   * Sets Integer.TRUE if a dialog is to have its position
   * determined relative to the pointer location. The current default for most
   * platforms has been to position the dialog relative to the parent
   * Window (Integer.FALSE).
   */

  public static final ID WINDOW_MOUSERELATIVE = new ID(INDEX_WINDOW_MOUSERELATIVE, "WINDOW_MOUSERELATIVE");
  /**
   * Specifies the minimum size of a window.
   */

  public static final ID WINDOW_MIN_SIZE = new ID(INDEX_WINDOW_MIN_SIZE, "WINDOW_MIN_SIZE");


  /**
   * Specifies the maximum size of a window.
   */

  public static final ID WINDOW_MAX_SIZE = new ID(INDEX_WINDOW_MAX_SIZE, "WINDOW_MAX_SIZE");


  /**
   * Increase size of a window.
   */

  public static final ID WINDOW_INC_SIZE = new ID(INDEX_WINDOW_INC_SIZE, "WINDOW_INC_SIZE");


  /**
   * Enables or disables decoration for resizing a window.
   */

  public static final ID WINDOW_CAN_RESIZE = new ID(INDEX_WINDOW_CAN_RESIZE, "WINDOW_CAN_RESIZE");


  /**
   * Enables or disables decoration for the window close box.
   */

  public static final ID WINDOW_CAN_CLOSE = new ID(INDEX_WINDOW_CAN_CLOSE, "WINDOW_CAN_CLOSE");


  /**
   * Enables decoration for moving a window.
   */

  public static final ID WINDOW_CAN_MOVE = new ID(INDEX_WINDOW_CAN_MOVE, "WINDOW_CAN_MOVE");


  /**
   * Enables a decoration for minimizing a window.
   */

  public static final ID WINDOW_CAN_MINIMIZE = new ID(INDEX_WINDOW_CAN_MINIMIZE, "WINDOW_CAN_MINIMIZE");


  /**
   * Specifies whether a maximize button is to be displayed in the window.
   */

  public static final ID WINDOW_CAN_MAXIMIZE = new ID(INDEX_WINDOW_CAN_MAXIMIZE, "WINDOW_CAN_MAXIMIZE");


  /**
   * Draw the title bar of a window.
   */

  public static final ID WINDOW_CAN_TITLE = new ID(INDEX_WINDOW_CAN_TITLE, "WINDOW_CAN_TITLE");


  /**
   *  Specifies the icon to be used for the frame when it is minimized. It should be one of the icons in JDK format. If not specified, Java installation supplies it.
   */

  public static final ID WINDOW_ICON_IMAGE = new ID(INDEX_WINDOW_ICON_IMAGE, "WINDOW_ICON_IMAGE");


  /**
   * Specifies associated application menu of a window.
   * <p>
   * Positions a Menu above all other components on a window.
   * <p>
   * <code>myWindow.set(ID.WINDOW_APP_MENU, myMenu);</code><p>
   *
   * Current App Menu on a window will be positioned above all components.
   * <p>
   *
   * @see Menu
   */

  public static final ID WINDOW_APP_MENU = new ID(INDEX_WINDOW_APP_MENU, "WINDOW_APP_MENU");


  /**
   * Sets first and last canvas navigation scheme for KeyboardFocusEvent to work, a window should have navigation capability // enabled.
   * <p>
   * Indicates the first and last canvas to receive focus when navigating in a frame hierarchy.
   * <p>
   * <code>myWindow.set(ID.WINDOW_NAVIGATION, myWindow);</code><p>
   *
   * @see ID#WINDOW
   */

  public static final ID WINDOW_NAVIGATION = new ID(INDEX_WINDOW_NAVIGATION, "WINDOW_NAVIGATION");


  /**
   * Specifies cursor shape. You can also use Cursor shape (int) from java.awt.Cursor.
   * <p>
   * Sets Cursor Style to the standard text cursor.
   * <p>
   * <code>myWindow.set(ID.WINDOW_CURSOR, Constants.FRM_CURSOR_TEXT);</code><p>
   *
   * @see Constants#FRM_CURSOR_DEFAULT
   * @see Constants#FRM_CURSOR_CROSSHAIR
   * @see Constants#FRM_CURSOR_TEXT
   * @see Constants#FRM_CURSOR_WAIT
   * @see Constants#FRM_CURSOR_SW_RESIZE
   * @see Constants#FRM_CURSOR_SE_RESIZE
   * @see Constants#FRM_CURSOR_NW_RESIZE
   * @see Constants#FRM_CURSOR_NE_RESIZE
   * @see Constants#FRM_CURSOR_N_RESIZE
   * @see Constants#FRM_CURSOR_S_RESIZE
   * @see Constants#FRM_CURSOR_W_RESIZE
   * @see Constants#FRM_CURSOR_E_RESIZE
   * @see Constants#FRM_CURSOR_DEFAULT_ROTATED
   */

  public static final ID WINDOW_CURSOR = new ID(INDEX_WINDOW_CURSOR, "WINDOW_CURSOR");


  /**
   * Specifies color palette used to display color on all the windows.
   *
   * @see PaletteProvider
   * @see ColorPalette
   */

  public static final ID WINDOW_COLORPAL = new ID(INDEX_WINDOW_COLORPAL, "WINDOW_COLORPAL");


  /**
   * Redraws the entire window on color map change.
   */

  public static final ID WINDOW_COLORMAPREDRAW = new ID(INDEX_WINDOW_COLORMAPREDRAW, "WINDOW_COLORMAPREDRAW");

  /**
   * Sent to this window to launch an associated menu.
   * <p>
   * An uninitialized menu will create an instance of its UI and
   * set it on this window. Subsequent calls to this property will bring up the ui.
   * <p>
   * <code>myWindow.set(ID.WINDOW_MENU, myUninitializedMenu);</code>
   *
   * @see Menu
   */

  public static final ID WINDOW_MENU = new ID(INDEX_WINDOW_MENU, "WINDOW_MENU");


  /**
   * Writes to a window host graphics on Windows Help.
   */

  public static final ID WINDOW_BMPAINTABLE = new ID(INDEX_WINDOW_BMPAINTABLE, "WINDOW_BMPAINTABLE");


  /**
   * Specifies the leader of a group of windows.
   * <p>
   * Sets the current window to a Modal state and removed property from the list of group windows if value is true.
   * <p>
   * set(ID.WINDOW_LEADER, myWindow);
   * <p>
   * Sets all windows to which this window is leader to Modal State.
   * <p>
   * set(ID.WINDOW_LEADER, Integer);
   *
   * @see Integer
   * @see Prompter
   */

  public static final ID WINDOW_LEADER = new ID(INDEX_WINDOW_LEADER, "WINDOW_LEADER");


  /**
   * Maximizes a window.
   */

  public static final ID WINDOW_MAXIMIZED = new ID(INDEX_WINDOW_MAXIMIZED, "WINDOW_MAXIMIZED");


  /**
   * Iconifies a window.
   */

  public static final ID WINDOW_ICONIFIED = new ID(INDEX_WINDOW_ICONIFIED, "WINDOW_ICONIFIED");


  /**
   * Enables the 3D look.
   */

  public static final ID WINDOW_USE3D = new ID(INDEX_WINDOW_USE3D, "WINDOW_USE3D");


  /**
   * Determines the component to be printed.
   * <p>
   * <br>
   * flags</br> indicates the type of printing:
   * <p>
   * <code>myWindow.set(ID.WINDOW_PRINT);</code><p>
   */

  public static final ID WINDOW_PRINT = new ID(INDEX_WINDOW_PRINT, "WINDOW_PRINT");


  /**
   * Brings this window to the front, and unhides if necessary.
   */

  public static final ID WINDOW_RAISE = new ID(INDEX_WINDOW_RAISE, "WINDOW_RAISE");

  /**
   * Retrieves the activation status of a window.
   * Use this property to determine a possible change of the
   * window's activation status and related processing on the server side.
   * <p>
   *
   * myFormsWindow.get(ID.WINDOW_ACTIVATED);
   */

  public static final ID WINDOW_ACTIVATED = new ID(INDEX_WINDOW_ACTIVATED, "WINDOW_ACTIVATED");

  /**
   * Specifies vertical toolbar position/visiblity which
   * are already set on a per-window basis.
   */

  public static final ID WINDOW_MDI_VTOOLBAR = new ID(INDEX_WINDOW_MDI_VTOOLBAR, "WINDOW_MDI_VTOOLBAR");

  /**
   * Specifies horizontal toolbar position/visiblity which
   * are already set on a per-window basis.
   */

  public static final ID WINDOW_MDI_HTOOLBAR = new ID(INDEX_WINDOW_MDI_HTOOLBAR, "WINDOW_MDI_HTOOLBAR");

  /**
   * Every WINDOW_* ID from 216 to 249 is stored here.
   */
  static
  {
    mVector.setElementAt(WINDOW_CLOSE, WINDOW_CLOSE.toID());
    mVector.setElementAt(WINDOW_CONTENT, WINDOW_CONTENT.toID());
    mVector.setElementAt(WINDOW_HSA, WINDOW_HSA.toID());
    mVector.setElementAt(WINDOW_VSA, WINDOW_VSA.toID());
    mVector.setElementAt(WINDOW_HTBA, WINDOW_HTBA.toID());
    mVector.setElementAt(WINDOW_VTBA, WINDOW_VTBA.toID());
    mVector.setElementAt(WINDOW_MODALITY, WINDOW_MODALITY.toID());
    mVector.setElementAt(WINDOW_MOUSERELATIVE, WINDOW_MOUSERELATIVE.toID());
    mVector.setElementAt(WINDOW_MIN_SIZE, WINDOW_MIN_SIZE.toID());
    mVector.setElementAt(WINDOW_MAX_SIZE, WINDOW_MAX_SIZE.toID());
    mVector.setElementAt(WINDOW_INC_SIZE, WINDOW_INC_SIZE.toID());
    mVector.setElementAt(WINDOW_CAN_RESIZE, WINDOW_CAN_RESIZE.toID());
    mVector.setElementAt(WINDOW_CAN_CLOSE, WINDOW_CAN_CLOSE.toID());
    mVector.setElementAt(WINDOW_CAN_MOVE, WINDOW_CAN_MOVE.toID());
    mVector.setElementAt(WINDOW_CAN_MINIMIZE, WINDOW_CAN_MINIMIZE.toID());
    mVector.setElementAt(WINDOW_CAN_MAXIMIZE, WINDOW_CAN_MAXIMIZE.toID());
    mVector.setElementAt(WINDOW_CAN_TITLE, WINDOW_CAN_TITLE.toID());
    mVector.setElementAt(WINDOW_ICON_IMAGE, WINDOW_ICON_IMAGE.toID());
    mVector.setElementAt(WINDOW_APP_MENU, WINDOW_APP_MENU.toID());
    mVector.setElementAt(WINDOW_NAVIGATION, WINDOW_NAVIGATION.toID());
    mVector.setElementAt(WINDOW_CURSOR, WINDOW_CURSOR.toID());
    mVector.setElementAt(WINDOW_COLORPAL, WINDOW_COLORPAL.toID());
    mVector.setElementAt(WINDOW_COLORMAPREDRAW, WINDOW_COLORMAPREDRAW.toID());
    mVector.setElementAt(WINDOW_MENU, WINDOW_MENU.toID());
    mVector.setElementAt(WINDOW_BMPAINTABLE, WINDOW_BMPAINTABLE.toID());
    mVector.setElementAt(WINDOW_LEADER, WINDOW_LEADER.toID());
    mVector.setElementAt(WINDOW_MAXIMIZED, WINDOW_MAXIMIZED.toID());
    mVector.setElementAt(WINDOW_ICONIFIED, WINDOW_ICONIFIED.toID());
    mVector.setElementAt(WINDOW_USE3D, WINDOW_USE3D.toID());
    mVector.setElementAt(WINDOW_PRINT, WINDOW_PRINT.toID());
    mVector.setElementAt(WINDOW_RAISE, WINDOW_RAISE.toID());
    mVector.setElementAt(WINDOW_ACTIVATED, WINDOW_ACTIVATED.toID());
    mVector.setElementAt(WINDOW_MDI_VTOOLBAR, WINDOW_MDI_VTOOLBAR.toID());
    mVector.setElementAt(WINDOW_MDI_HTOOLBAR, WINDOW_MDI_HTOOLBAR.toID());
  }

  public static final int INDEX_SB_SIZE           = BASE_API_ID + 150;
  public static final int INDEX_SB_LINEINCR       = BASE_API_ID + 151;
  public static final int INDEX_SB_PAGEINCR       = BASE_API_ID + 152;
  public static final int INDEX_SB_SCROLLEE       = BASE_API_ID + 153;
  public static final int INDEX_SB_HORIZONTAL     = BASE_API_ID + 154;
  public static final int INDEX_SB_REVERSEDIR     = BASE_API_ID + 155;
  public static final int INDEX_SB_ACTION         = BASE_API_ID + 156;


  /**
   * Sets the size of a scrollbar's proxy.
   */

  public static final ID SB_SIZE = new ID(INDEX_SB_SIZE, "SB_SIZE");


  /**
   * Increments a single scroll of a scrollbar's proxy.
   */

  public static final ID SB_LINEINCR = new ID(INDEX_SB_LINEINCR, "SB_LINEINCR");


  /**
   * Increments a page scroll of a scrollbar's proxy.
   */

  public static final ID SB_PAGEINCR = new ID(INDEX_SB_PAGEINCR, "SB_PAGEINCR");


  /**
   * Specifies the scroll scrollee.
   */

  public static final ID SB_SCROLLEE = new ID(INDEX_SB_SCROLLEE, "SB_SCROLLEE");


  /**
   * Specifies the direction of a scrollbar.
   * <p>
   * <li>True indicates that the scrollbar is horizontal.
   * <li>False indicates that the scrollbar is vertical.
   */

  public static final ID SB_HORIZONTAL = new ID(INDEX_SB_HORIZONTAL, "SB_HORIZONTAL");


  /**
   * Reverses the direction of scrolling in a scrollbar.
   */

  public static final ID SB_REVERSEDIR = new ID(INDEX_SB_REVERSEDIR, "SB_REVERSEDIR");


  /**
   * Retrieves value of valid sb action.
   */

  public static final ID SB_ACTION = new ID(INDEX_SB_ACTION, "SB_ACTION");

  static
  {
    mVector.setElementAt(SB_SIZE, SB_SIZE.toID());
    mVector.setElementAt(SB_LINEINCR, SB_LINEINCR.toID());
    mVector.setElementAt(SB_PAGEINCR, SB_PAGEINCR.toID());
    mVector.setElementAt(SB_SCROLLEE, SB_SCROLLEE.toID());
    mVector.setElementAt(SB_HORIZONTAL, SB_HORIZONTAL.toID());
    mVector.setElementAt(SB_REVERSEDIR, SB_REVERSEDIR.toID());
    mVector.setElementAt(SB_ACTION, SB_ACTION.toID());
  }

  public static final int INDEX_SBOX_CONTENT      = BASE_API_ID + 157;
  public static final int INDEX_SBOX_HSA          = BASE_API_ID + 158;
  public static final int INDEX_SBOX_VSA          = BASE_API_ID + 159;
  public static final int INDEX_SBOX_CONTENTSIZE	 = BASE_API_ID + 160;
  public static final int INDEX_SBOX_HLABEL       = BASE_API_ID + 161;
  public static final int INDEX_SBOX_VLABEL       = BASE_API_ID + 162;

  /**
   * SBOX_CONTENT has no description. Its slot is BASE_API_ID + 157.
   */
  public static final ID SBOX_CONTENT =
    new ID(INDEX_SBOX_CONTENT, "SBOX_CONTENT");

        /**
         * Retrieves the horizontal scrollbar visibility of a
         * View.
         *
         *
         */

  public static final ID SBOX_HSA =
    new ID(INDEX_SBOX_HSA, "SBOX_HSA");


  /**
   * Returns the vertical scrollbar visibility of a View.
   *
   * <code>
   *      public final void setVerticalScrollVisibility()
   *      {
   *             View view2 = new View();
   *             view2.set(Constants.FRM_DATASOURCE, helpModel);
   *             view2.set(ID.INNERSIZE, new Size(200, 400));
   *             view2.set(ID.SBOX_VSA,
   *             new ScrollBarVisibility(ScrollBarVisibility.VISIBLE));
   *
   *             ScrollableView myScrollingView = new ScrollableView();
   *             myScrollingView.set(Constants.FRM_DATASOURCE, helpModel2);
   *             myScrollingView.set(ID.SIZE, new Bounds(25,25,200,200));
   *             myScrollingView.set(ID.SBOX_VSA,
   *             new ScrollBarVisibility(ScrollBarVisibility.STATIC));
   *             myScrollingView.set(ID.CONTENT, new Size(450,570));
   *      }
   * </code>
   * @see ScrollBarVisibility
   */

  public static final ID SBOX_VSA =
    new ID(INDEX_SBOX_VSA, "SBOX_VSA");


  /**
   * Specifies the vertical size of a scrollable view.
   *
   * <code>
   *    public static final void runVariableVerticalScrollBar()
   *    {
   *           ScrollableView scroller = new ScrollableView();
   *           scroller.set(Constants.FRM_DATASOURCE, model);
   *           scroller.set(ID.BOUNDS, new Bounds(0, 0, 100, 100));
   *           scroller.set(ID.SBOX_VSA,
   *                        new ScrollBarVisibility(ScrollBarVisibility.VISIBLE));
   *           scroller.set(ID.SBOX_CONTENTSIZE, new Size(100, 200));
   *    }
   * </code>
   *
   * @see ScrollBarVisSbility
   */

  public static final ID SBOX_CONTENTSIZE	=
    new ID(INDEX_SBOX_CONTENTSIZE, "SBOX_CONTENTSIZE");


  /**
   * Returns the horizontal scrollbar label in a row-scrolling
   * view or set the horizontal scrollbar label during rendering phase;
   * in a column scrolling view, returns or sets the vertical scrollbar
   * label.
   *
   *
   */

  public static final ID SBOX_HLABEL =
    new ID(INDEX_SBOX_HLABEL, "SBOX_HLABEL");


  /**
   * Returns vertical scrollbar label in a row-scrolling
   * view or sets the vertical scrollbar label during rendering phase;
   * in a column scrolling view, returns or sets the horizontal scrollbar
   * label.
   * <code>
   *    public static final void setScrollBarLabels()
   *    {
   *      View myView = new View();
   *      myView.set(Constants.FRM_DATASOURCE, model);
   *      myView.set(ID.BOUNDS, new Bounds(25, 25, 200, 200));
   *      myView.set(ID.INNERSIZE, new Size(400, 700));
   *      myView.set(ID.SBOX_HSA,
   *                 new ScrollBarVisibility(ScrollBarVisibility.VISIBLE);
   *      myView.set(ID.SBOX_VSA,
   *                 new ScrollBarVisibility(ScrollBarVisibility.VISIBLE);
   *      myView.set(ID.SBOX_HLABEL, "Horizontal");
   *      myView.set(ID.SBOX_VLABEL, "Vertical", Constants.FRM_SCROLLBAR_VERTICAL);
   *    }
   * </code>
   */

  public static final ID SBOX_VLABEL =
    new ID(INDEX_SBOX_VLABEL, "SBOX_VLABEL");

  static
  {
    mVector.setElementAt(SBOX_CONTENT, SBOX_CONTENT.toID());
    mVector.setElementAt(SBOX_HSA, SBOX_HSA.toID());
    mVector.setElementAt(SBOX_VSA, SBOX_VSA.toID());
    mVector.setElementAt(SBOX_CONTENTSIZE, SBOX_CONTENTSIZE.toID());
    mVector.setElementAt(SBOX_HLABEL, SBOX_HLABEL.toID());
    mVector.setElementAt(SBOX_VLABEL, SBOX_VLABEL.toID());
  }

  public static final int INDEX_INITIAL_RESOLUTION= BASE_API_ID + 163;
  public static final int INDEX_INITIAL_DISP_SIZE = BASE_API_ID + 164;
  public static final int INDEX_INITIAL_CMDLINE   = BASE_API_ID + 165;
  public static final int INDEX_INITIAL_COLOR_DEPTH= BASE_API_ID + 166;
  public static final int INDEX_INITIAL_SCALE_INFO = BASE_API_ID + 167;
  public static final int INDEX_INITIAL_VERSION = BASE_API_ID + 168;
  public static final int INDEX_VERSION_TOO_OLD = BASE_API_ID + 169;
  public static final int INDEX_VERSION_TOO_NEW = BASE_API_ID + 170;
  public static final int INDEX_INITIAL_ENCRYPTKEY = BASE_API_ID + 171;

  /**
   * Initial screen resolution in pixels/cm (retrieved only).
   */

  public static final ID INITIAL_RESOLUTION
    = new ID(INDEX_INITIAL_RESOLUTION, "INITIAL_RESOLUTION");

  /**
   * Initial screen size in pixels (retrieved only).
   */

  public static final ID INITIAL_DISP_SIZE
    = new ID(INDEX_INITIAL_DISP_SIZE, "INITIAL_DISP_SIZE");

  /**
   * Initial command line with which we were invoked (retrieved only)
   * Entered as a string which becomes replaced by a vector.
   *
   */

  public static final ID INITIAL_CMDLINE
    = new ID(INDEX_INITIAL_CMDLINE, "INITIAL_CMDLINE");

  /**
   * Initial color depth (retrieved only).
   */

  public static final ID INITIAL_COLOR_DEPTH
    = new ID(INDEX_INITIAL_COLOR_DEPTH, "INITIAL_COLOR_DEPTH");

  /**
   * Initial image scale info (retrieved only).
   */

  public static final ID INITIAL_SCALE_INFO
    = new ID(INDEX_INITIAL_SCALE_INFO, "INITIAL_SCALE_INFO");

  /**
   * Creates a mapping between read-consistency version id and the
   * serverversion.
   */

  public static final ID INITIAL_VERSION
    = new ID(INDEX_INITIAL_VERSION, "INITIAL_VERSION");

  /**
   * Indicates the forms server is too old for this client (retrieved only).
   */

  public static final ID VERSION_TOO_OLD
    = new ID(INDEX_VERSION_TOO_OLD, "VERSION_TOO_OLD");

  /**
   * Indicates the forms server is too new for this client (retrieved only).
   */

  public static final ID VERSION_TOO_NEW
    = new ID(INDEX_VERSION_TOO_NEW, "VERSION_TOO_NEW");

   /**
    * INITIAL_ENCRYPTKEY has no description. It is registered at BASE_API_ID + 171.
    */
   public static final ID INITIAL_ENCRYPTKEY
    = new ID(INDEX_INITIAL_ENCRYPTKEY, "INITIAL_ENCRYPTKEY");


  /**
   * The INITIAL_* and VERSION_* IDs occupy slots 263 to 271.
   */
  static
  {
    mVector.setElementAt(INITIAL_RESOLUTION, INITIAL_RESOLUTION.toID());
    mVector.setElementAt(INITIAL_DISP_SIZE, INITIAL_DISP_SIZE.toID());
    mVector.setElementAt(INITIAL_CMDLINE, INITIAL_CMDLINE.toID());
    mVector.setElementAt(INITIAL_COLOR_DEPTH, INITIAL_COLOR_DEPTH.toID());
    mVector.setElementAt(INITIAL_SCALE_INFO, INITIAL_SCALE_INFO.toID());
    mVector.setElementAt(INITIAL_VERSION, INITIAL_VERSION.toID());
    mVector.setElementAt(VERSION_TOO_OLD, VERSION_TOO_OLD.toID());
    mVector.setElementAt(VERSION_TOO_NEW, VERSION_TOO_NEW.toID());
    mVector.setElementAt(INITIAL_ENCRYPTKEY, INITIAL_ENCRYPTKEY.toID());

  }


  /**
   * INDEX_WINSYS_CURSOR has the same value as INDEX_WINDOW_CURSOR (236), and no separate ID object
   * is built for it. BASE_API_ID + 189 is not used between PLAY_TEST and LOCALESUPPORT.
   */
  public static final int INDEX_WINSYS_CURKEYCS   = BASE_API_ID + 172;
  public static final int INDEX_WINSYS_CURSOR     = BASE_API_ID + 136;
  public static final int INDEX_WINSYS_TERMINALFILE = BASE_API_ID + 173;
  public static final int INDEX_WINSYS_DEVICENAME = BASE_API_ID + 174;
  public static final int INDEX_WINSYS_NEEDAPPMENU= BASE_API_ID + 175;
  public static final int INDEX_WINSYS_SDI        = BASE_API_ID + 176;
  public static final int INDEX_WINSYS_TRANSIENTMENU = BASE_API_ID + 177;
  public static final int INDEX_WINSYS_BOOTKEYCS  = BASE_API_ID + 178;
  public static final int INDEX_WINSYS_SINGLEBYTECS= BASE_API_ID + 179;
  public static final int INDEX_WINSYS_DRAWINGDIR = BASE_API_ID + 180;
  public static final int INDEX_WINSYS_LAYOUTDIR  = BASE_API_ID + 181;
  public static final int INDEX_WINSYS_BEEP       = BASE_API_ID + 182;
  public static final int INDEX_WINSYS_HYPERLINK  = BASE_API_ID + 183;
  public static final int INDEX_WINSYS_COLOR_ADD  = BASE_API_ID + 184;
  public static final int INDEX_WINSYS_CONSOLE_MSG= BASE_API_ID + 185;
  public static final int INDEX_WINSYS_WORKING_MSG= BASE_API_ID + 186;
  public static final int INDEX_WINSYS_FONT_ADD   = BASE_API_ID + 187;
  public static final int INDEX_WINSYS_PLAY_TEST  = BASE_API_ID + 188;
  public static final int INDEX_WINSYS_LOCALESUPPORT =  BASE_API_ID + 190;
  public static final int INDEX_WINSYS_REQUIREDVA_LIST =  BASE_API_ID + 191;
  public static final int INDEX_WINSYS_SYNC_BUILTIN = BASE_API_ID + 192;

  /**
   * Registers the names of the records.
   *
   * @see Record#getRecord
   */

  public static final ID WINSYS_RECORD_NAMES
    = new ID(INDEX_WINSYS_RECORD_NAMES, "WINSYS_RECORD_NAMES");

  /**
   * Sets the current keyboard character set, the default is Constants.FRM_CHARSET_ENGLISH
   *
   *@see Constants#FRM_CHARSET_ENGLISH
   *@see Constants#FRM_CHARSET_TRADITIONALCHINESE
   *@see Constants#FRM_CHARSET_KOREAN
   *@see Constants#FRM_CHARSET_JAPANESE
   *@see Constants#FRM_CHARSET_SIMPLEDCHINESE
   *@see Constants#FRM_CHARSET_USEDEF
   *
   */

  public static final ID WINSYS_CURKEYCS
    = new ID(INDEX_WINSYS_CURKEYCS, "WINSYS_CURKEYCS");

        /**
         * Sets the process and count numbers of a terminal.  (Unix)
         *
         * <code>
         *    public void changeTerminal()
         *    {
         *         Session session = Session.getInstance();
         *         session.set(ID.WINSYS_TERMINALFILE, "/dev/pts");
         *    }
         * </code>
         */

  public static final ID WINSYS_TERMINALFILE
    = new ID(INDEX_WINSYS_TERMINALFILE, "WINSYS_TERMINALFILE");

        /**
         * Device to be used with device based graphics.
         */

  public static final ID WINSYS_DEVICENAME
    = new ID(INDEX_WINSYS_DEVICENAME, "WINSYS_DEVICENAME");

        /**
         * Specifies the Session's need for an application menu if
         * set to true.  The default is false.  This
         * only matters on the Mac where the menu bar
         * will take up screen real estate that needs to be
         * accounted for in initial placement and
         * maximization of new Forms windows.
         */

  public static final ID WINSYS_NEEDAPPMENU
    = new ID(INDEX_WINSYS_NEEDAPPMENU, "WINSYS_NEEDAPPMENU");

        /**
         * Sets the single document/multiple document state of a window
         * (for HP/Unix compatibility).
         *
         * On Win32 or other operating systems, this method sets
         * the states of application windows.
         *
         * By default, the SDI setting is Integer.TRUE.
         *
         * For true SDI behavior, the window layout policy and the child
         * canvas system policy must be Constants.FRM_LAYOUTPOLICY_TILING.
         */

  public static final ID WINSYS_SDI
    = new ID(INDEX_WINSYS_SDI, "WINSYS_SDI");

        /**
         * Property used to set and get the Session's left menu motif in a
         * VBT coordinates system.
         *
         * <code>
         *    public void setLeftNoMenu()
         *    {
         *         Session session = Session.getInstance();
         *         Bounds bounds = InterDoc.getApplication().getScreenBounds():
         *         session.set(ID.WINSYS_TRANSIENTMENU, new Integer[bounds.x]);
         *    }
         * </code>
         */

  public static final ID WINSYS_TRANSIENTMENU
    = new ID(INDEX_WINSYS_TRANSIENTMENU, "WINSYS_TRANSIENTMENU");


        /**
         * Property used to set and get the Session's boot key character set.
         *
         * @see ID#WINSYS_CURKEYCS
         */

  public static final ID WINSYS_BOOTKEYCS
    = new ID(INDEX_WINSYS_BOOTKEYCS, "WINSYS_BOOTKEYCS");


        /**
         * single byte character set.
         * <p>
         * provides the flag to draw input or drawing text correctly.
         * </p>
         * <p>
         * returns the character set of the Session.
         * <pre><code>
         *    public void getSessionCharSet()
         *    {
         *         Session session = Session.getInstance();
         *         int charset = ((Integer)session.get(ID.WINSYS_SINGLEBYTECS)).intValue();
         *    }
         * </pre></code>
         */

  public static final ID WINSYS_SINGLEBYTECS
    = new ID(INDEX_WINSYS_SINGLEBYTECS, "WINSYS_SINGLEBYTECS");


        /**
         * Determines the languages drawing direction of the client that was obtained
         * from the Client Version file.
         * <code>
         *    public void determineClientWritingDirection()
         *    {
         *         Session session = Session.getInstance();
         *         int direction = ((Integer)session.get(ID.WINSYS_DRAWINGDIR)).intValue();
         *         if (direction == Constants.FRM_DRAWINGDIR_RTOL)
         *         {
         *               //writing direction is right to left
         *         }
         *         else
         *         {
         *               //writing direction is left to right
         *         }
         *    }
         * </code>
         *
         * @see Constants#FRM_DRAWINGDIR_LTOR
         * @see Constants#FRM_DRAWINGDIR_RTOL
         */

  public static final ID WINSYS_DRAWINGDIR
    = new ID(INDEX_WINSYS_DRAWINGDIR, "WINSYS_DRAWINGDIR");


        /**
         * Determines the layout drawing direction of the client.  Layout direction
         * is an optional feature of Oracle Forms.
         * <code>
         *    public void determineLayoutDirection()
         *    {
         *         Session session = Session.getInstance();
         *         int direction = ((Integer)session.get(ID.WINSYS_LAYOUTDIR)).intValue();
         *         if (direction == Constants.FRM_DRAWINGDIR_RTOL)
         *         {
         *               //layout direction is right to left
         *         }
         *         else
         *         {
         *               //layout direction is left to right
         *         }
         *    }
         * </code>
         *
         * @see Constants#FRM_LAYOUTDIR_LTOR
         * @see Constants#FRM_LAYOUTDIR_RTOL
         * @see Constants#FRM_DRAWINGDIR_LTOR
         * @see Constants#FRM_DRAWINGDIR_RTOL
         */

  public static final ID WINSYS_LAYOUTDIR
    = new ID(INDEX_WINSYS_LAYOUTDIR, "WINSYS_LAYOUTDIR");



        /**
         * Generates a Beep with irregular duration, intensity, and pitch.
         */

  public static final ID WINSYS_BEEP
    = new ID(INDEX_WINSYS_BEEP, "WINSYS_BEEP");


        /**
         * Adds a legal link hypertext style.
         */

  public static final ID WINSYS_HYPERLINK
    = new ID(INDEX_WINSYS_HYPERLINK, "WINSYS_HYPERLINK");


        /**
         * Creates a dynamic color palette object.
         * <p>
         * <code>mySession.get(ID.WINSYS_COLOR_ADD);</code><p>
         *
         * @see oracle.forms.ui.ColorPalette
         */

  public static final ID WINSYS_COLOR_ADD
    = new ID(INDEX_WINSYS_COLOR_ADD, "WINSYS_COLOR_ADD");


        /**
         * Writes a message to the console on the client.
         */

  public static final ID WINSYS_CONSOLE_MSG
    = new ID(INDEX_WINSYS_CONSOLE_MSG, "WINSYS_CONSOLE_MSG");



        /**
         * Sets the status of the working message string.
         * In addition to putting text into the status line, the UI will make
         * the status line true.
         */

  public static final ID WINSYS_WORKING_MSG
    = new ID(INDEX_WINSYS_WORKING_MSG, "WINSYS_WORKING_MSG");



        /**
         * Creates a font object.
         * <p>
         * <code>mySession.get(ID.WINSYS_FONT_ADD);</code><p>
         *
         * @see oracle.forms.ui.FontPalette
         */

  public static final ID WINSYS_FONT_ADD
    = new ID(INDEX_WINSYS_FONT_ADD, "WINSYS_FONT_ADD");



        /**
         * Closes a connection between a Forms frame and the window system.
         */

  public static final ID WINSYS_PLAY_TEST
    = new ID(INDEX_WINSYS_PLAY_TEST, "WINSYS_PLAY_TEST");


/**
   * Retrieves the networkLocaleSupport of a session teriminal file or a base table attribute.
   */

  public static final ID WINSYS_LOCALESUPPORT
    = new ID(INDEX_WINSYS_LOCALESUPPORT, "WINSYS_LOCALESUPPORT");


   /**
    * WINSYS_REQUIREDVA_LIST has no description. Its slot is BASE_API_ID + 191.
    */
   public static final ID WINSYS_REQUIREDVA_LIST
		   = new ID(INDEX_WINSYS_REQUIREDVA_LIST, "WINSYS_REQUIREDVA_LIST");

   /**
    * Registers that an on-process builtin, which implicitly entered query state,
    * passing control between server and client. Used to synchronize server and
    * client when a sequence of events occurs that cause more than one trip between
    * server and client, such as an on-lock followed by an on-insert-record.
    */

   public static final ID WINSYS_SYNC_BUILTIN
		   = new ID(INDEX_WINSYS_SYNC_BUILTIN, "WINSYS_SYNC_BUILTIN");


   /**
    * Specifies the windows name property.
    */

   public static final ID WINDOW_NAME
   = new ID(INDEX_WINDOW_NAME, "WINDOW_NAME");

  /**
   * This block also stores WINSYS_RECORD_NAMES and WINDOW_NAME. Their indexes (538, 539) were
   * declared near the top of the class, but their objects are created only in this section.
   */
  static
  {
    mVector.setElementAt(WINSYS_CURKEYCS, WINSYS_CURKEYCS.toID());
    mVector.setElementAt(WINSYS_TERMINALFILE, WINSYS_TERMINALFILE.toID());
    mVector.setElementAt(WINSYS_DEVICENAME, WINSYS_DEVICENAME.toID());
    mVector.setElementAt(WINSYS_NEEDAPPMENU, WINSYS_NEEDAPPMENU.toID());
    mVector.setElementAt(WINSYS_SDI, WINSYS_SDI.toID());
    mVector.setElementAt(WINSYS_TRANSIENTMENU, WINSYS_TRANSIENTMENU.toID());
    mVector.setElementAt(WINSYS_BOOTKEYCS, WINSYS_BOOTKEYCS.toID());
    mVector.setElementAt(WINSYS_SINGLEBYTECS, WINSYS_SINGLEBYTECS.toID());
    mVector.setElementAt(WINSYS_DRAWINGDIR, WINSYS_DRAWINGDIR.toID());
    mVector.setElementAt(WINSYS_LAYOUTDIR, WINSYS_LAYOUTDIR.toID());
    mVector.setElementAt(WINSYS_BEEP, WINSYS_BEEP.toID());
    mVector.setElementAt(WINSYS_HYPERLINK, WINSYS_HYPERLINK.toID());
    mVector.setElementAt(WINSYS_COLOR_ADD, WINSYS_COLOR_ADD.toID());
    mVector.setElementAt(WINSYS_CONSOLE_MSG, WINSYS_CONSOLE_MSG.toID());
    mVector.setElementAt(WINSYS_WORKING_MSG, WINSYS_WORKING_MSG.toID());
    mVector.setElementAt(WINSYS_FONT_ADD, WINSYS_FONT_ADD.toID());
    mVector.setElementAt(WINSYS_PLAY_TEST, WINSYS_PLAY_TEST.toID());
    mVector.setElementAt(WINSYS_LOCALESUPPORT, WINSYS_LOCALESUPPORT.toID());
    mVector.setElementAt(WINSYS_REQUIREDVA_LIST, WINSYS_REQUIREDVA_LIST.toID());
    mVector.setElementAt(WINSYS_SYNC_BUILTIN, WINSYS_SYNC_BUILTIN.toID());
    mVector.setElementAt(WINSYS_RECORD_NAMES, WINSYS_RECORD_NAMES.toID());
    mVector.setElementAt(WINDOW_NAME, WINDOW_NAME.toID());
  }

  /**
   * Property indexes for the IAlert class.
   */

  public static final int INDEX_ALERT_NO_MNEMONIC = BASE_API_ID + 193;
  public static final int INDEX_ALERT_ICON        = BASE_API_ID + 194;
  public static final int INDEX_ALERT_BUTTONS     = BASE_API_ID + 195;
  public static final int INDEX_ALERT_DEFAULT_BUTTON =  BASE_API_ID + 196;

  /**
   * ALERT_NO_MNEMONIC has no description. Its slot is BASE_API_ID + 193.
   */
  public static final ID ALERT_NO_MNEMONIC = new ID(INDEX_ALERT_NO_MNEMONIC,
                                                    "ALERT_NO_MNEMONIC");

        /**
         * Set and Get the icon name of an Alert.
         *
         * <code>
         *    public void displayWarning()
         *    {
         *         Alert alert = new Alert();
         *         alert.set(ID.ALERT_ICON, Constants.FRM_ALERT_WARNING);
         *    }
         */

  public static final ID ALERT_ICON = new ID(INDEX_ALERT_ICON, "ALERT_ICON");

        /**
         * Sets and Get the buttons of an Alert.
         *
         * <code>
         *   public void set3DownButtons()
         *   {
         *         Alert alert = new Alert()
         *         Button button1 = new Button();
         *         Button button2 = new Button();
         *         Button button3 = new Button();
         *         int[] theButtons = {alert.toHashCode(), button2.toHashCode(),
         *         button3.toHashCode()};
         *         alert.set(ID.ALERT_BUTTONS, theButtons due to C++);
         *   }
         * </code>
         */

  public static final ID ALERT_BUTTONS = new ID(INDEX_ALERT_BUTTONS, "ALERT_BUTTONS");

        /**
         * Sets the default button of an alert dialog.
         */

  public static final ID ALERT_DEFAULT_BUTTON = new ID(INDEX_ALERT_DEFAULT_BUTTON, "ALERT_DEFAULT_BUTTON");

  static
  {
    mVector.setElementAt(ALERT_NO_MNEMONIC, ALERT_NO_MNEMONIC.toID());
    mVector.setElementAt(ALERT_ICON, ALERT_ICON.toID());
    mVector.setElementAt(ALERT_BUTTONS, ALERT_BUTTONS.toID());
    mVector.setElementAt(ALERT_DEFAULT_BUTTON, ALERT_DEFAULT_BUTTON.toID());
  }

        /**
         * Property indexes for the IBitmap class.
         */

  public static final int INDEX_BP_TYPE              = BASE_API_ID + 197;
  public static final int INDEX_BP_PARENT            = BASE_API_ID + 198;
  public static final int INDEX_BP_STRINGVAL         = BASE_API_ID + 199;
  public static final int INDEX_BP_BASELINE          = BASE_API_ID + 200;
  public static final int INDEX_BP_HALIGN            = BASE_API_ID + 201;
  public static final int INDEX_BP_VALIGN            = BASE_API_ID + 202;
  public static final int INDEX_BP_LSTART            = BASE_API_ID + 203;
  public static final int INDEX_BP_LEND              = BASE_API_ID + 204;

  public static final int INDEX_BP_FOREFILLCOL       = BASE_API_ID + 205;
  public static final int INDEX_BP_BACKFILLCOL       = BASE_API_ID + 206;
  public static final int INDEX_BP_FOREEDGECOL       = BASE_API_ID + 207;
  public static final int INDEX_BP_BACKEDGECOL       = BASE_API_ID + 208;
  public static final int INDEX_BP_TEXTCOL           = BASE_API_ID + 209;

  public static final int INDEX_BP_LINETHICK         = BASE_API_ID + 210;
  public static final int INDEX_BP_RRECT             = BASE_API_ID + 211;
  public static final int INDEX_BP_EDGEPATTERN       = BASE_API_ID + 212;
  public static final int INDEX_BP_FILLPATTERN       = BASE_API_ID + 213;
  public static final int INDEX_BP_LINE_BEVEL        = BASE_API_ID + 214;

  public static final int INDEX_BP_FONT              = BASE_API_ID + 215;

  public static final int INDEX_BP_NUMCHUNKS         = BASE_API_ID + 216;

  public static final int INDEX_BP_CHUNK             = BASE_API_ID + 217;

  public static final int INDEX_BP_SCREEN_HORIZONTAL = BASE_API_ID + 218;
  public static final int INDEX_BP_SCREEN_VERTICAL   = BASE_API_ID + 219;
  public static final int INDEX_BP_VGS_HORIZONTAL    = BASE_API_ID + 220;
  public static final int INDEX_BP_VGS_VERTICAL      = BASE_API_ID + 221;
  public static final int INDEX_BP_VGS_VERSION       = BASE_API_ID + 222;

        /**
         * Specifies the type of a bitmap.
         */

  public static final ID BP_TYPE = new ID(INDEX_BP_TYPE, "BP_TYPE");

        /**
         * Specifies the parent path name of a bitmap.
         */

  public static final ID BP_PARENT = new ID(INDEX_BP_PARENT, "BP_PARENT");

        /**
         * Specifies the string value of a bitmap.
         */

  public static final ID BP_STRINGVAL = new ID(INDEX_BP_STRINGVAL, "BP_STRINGVAL");

        /**
         * Specifies the baseline of a bitmap.
         */

  public static final ID BP_BASELINE = new ID(INDEX_BP_BASELINE, "BP_BASELINE");

        /**
         * Specifies the horizontal alignment of a bitmap.
         */

  public static final ID BP_HALIGN = new ID(INDEX_BP_HALIGN, "BP_HALIGN");

        /**
         * Specifies the vertical alignment of a bitmap.
         */

  public static final ID BP_VALIGN = new ID(INDEX_BP_VALIGN, "BP_VALIGN");

        /**
         * Specifies the text start of an image.
         */

  public static final ID BP_LSTART = new ID(INDEX_BP_LSTART, "BP_LSTART");

        /**
         * Specifies the text end of a bitmap.
         */

  public static final ID BP_LEND = new ID(INDEX_BP_LEND, "BP_LEND");

        /**
         * Specifies the fill color of a bitmap.
         */

  public static final ID BP_FOREFILLCOL = new ID(INDEX_BP_FOREFILLCOL, "BP_FOREFILLCOL");

        /**
         * Sets up a bitmap back fill color transparency on cleanup.
         */

  public static final ID BP_BACKFILLCOL = new ID(INDEX_BP_BACKFILLCOL, "BP_BACKFILLCOL");

        /**
         * Clears the box edge color of a bitmap.
         */

  public static final ID BP_FOREEDGECOL = new ID(INDEX_BP_FOREEDGECOL, "BP_FOREEDGECOL");

        /**
         * Gets the parent hierarchy of the AWT component.
         */

  public static final ID BP_BACKEDGECOL = new ID(INDEX_BP_BACKEDGECOL, "BP_BACKEDGECOL");

        /**
         * Sets up a bitmap text color transparency on cleanup.
         */

  public static final ID BP_TEXTCOL = new ID(INDEX_BP_TEXTCOL, "BP_TEXTCOL");

        /**
         * Specifies the size of a bitmap.
         */

  public static final ID BP_LINETHICK = new ID(INDEX_BP_LINETHICK, "BP_LINETHICK");

        /**
         * Sets a bitmap rounded rect.
         */

  public static final ID BP_RRECT = new ID(INDEX_BP_RRECT, "BP_RRECT");

        /**
         * Specifies the edge pattern of a bitmap.
         */

  public static final ID BP_EDGEPATTERN = new ID(INDEX_BP_EDGEPATTERN, "BP_EDGEPATTERN");

        /**
         * Specifies the fill pattern of a bitmap.
         */

  public static final ID BP_FILLPATTERN = new ID(INDEX_BP_FILLPATTERN, "BP_FILLPATTERN");

        /**
         * Specifies the line bevel of a bitmap.
         */

  public static final ID BP_LINE_BEVEL = new ID(INDEX_BP_LINE_BEVEL, "BP_LINE_BEVEL");

        /**
         * Specifies the font of a bitmap.
         */

  public static final ID BP_FONT = new ID(INDEX_BP_FONT, "BP_FONT");

        /**
         * Specifies the number of chunks in a bitmap.
         */

  public static final ID BP_NUMCHUNKS = new ID(INDEX_BP_NUMCHUNKS, "BP_NUMCHUNKS");

        /**
         * Specifies the bitmap chunk.
         */

  public static final ID BP_CHUNK = new ID(INDEX_BP_CHUNK, "BP_CHUNK");

        /**
         * Specifies bitmap horizontal offset.
         */

  public static final ID BP_SCREEN_HORIZONTAL = new ID(INDEX_BP_SCREEN_HORIZONTAL, "BP_SCREEN_HORIZONTAL");

        /**
         * Specifies horizontal resolution of a bitmap.
         */

  public static final ID BP_SCREEN_VERTICAL = new ID(INDEX_BP_SCREEN_VERTICAL, "BP_SCREEN_VERTICAL");

        /**
         * Specifies the horizontal resolution of a bitmap.
         */

  public static final ID BP_VGS_HORIZONTAL = new ID(INDEX_BP_VGS_HORIZONTAL, "BP_VGS_HORIZONTAL");

        /**
         * Specifies the vertical resolution of a bitmap.
         */

  public static final ID BP_VGS_VERTICAL = new ID(INDEX_BP_VGS_VERTICAL, "BP_VGS_VERTICAL");

        /**
         * Specifies the version of a VGS file.
         */

  public static final ID BP_VGS_VERSION = new ID(INDEX_BP_VGS_VERSION, "BP_VGS_VERSION");

  static
  {
    mVector.setElementAt(BP_TYPE, BP_TYPE.toID());
    mVector.setElementAt(BP_PARENT, BP_PARENT.toID());
    mVector.setElementAt(BP_STRINGVAL, BP_STRINGVAL.toID());
    mVector.setElementAt(BP_BASELINE, BP_BASELINE.toID());
    mVector.setElementAt(BP_HALIGN, BP_HALIGN.toID());
    mVector.setElementAt(BP_VALIGN, BP_VALIGN.toID());
    mVector.setElementAt(BP_LSTART, BP_LSTART.toID());
    mVector.setElementAt(BP_LEND, BP_LEND.toID());
    mVector.setElementAt(BP_FOREFILLCOL, BP_FOREFILLCOL.toID());
    mVector.setElementAt(BP_BACKFILLCOL, BP_BACKFILLCOL.toID());
    mVector.setElementAt(BP_FOREEDGECOL, BP_FOREEDGECOL.toID());
    mVector.setElementAt(BP_BACKEDGECOL, BP_BACKEDGECOL.toID());
    mVector.setElementAt(BP_TEXTCOL, BP_TEXTCOL.toID());
    mVector.setElementAt(BP_LINETHICK, BP_LINETHICK.toID());
    mVector.setElementAt(BP_RRECT, BP_RRECT.toID());
    mVector.setElementAt(BP_EDGEPATTERN, BP_EDGEPATTERN.toID());
    mVector.setElementAt(BP_FILLPATTERN, BP_FILLPATTERN.toID());
    mVector.setElementAt(BP_LINE_BEVEL, BP_LINE_BEVEL.toID());
    mVector.setElementAt(BP_FONT, BP_FONT.toID());
    mVector.setElementAt(BP_NUMCHUNKS, BP_NUMCHUNKS.toID());
    mVector.setElementAt(BP_CHUNK, BP_CHUNK.toID());
    mVector.setElementAt(BP_SCREEN_HORIZONTAL, BP_SCREEN_HORIZONTAL.toID());
    mVector.setElementAt(BP_SCREEN_VERTICAL, BP_SCREEN_VERTICAL.toID());
    mVector.setElementAt(BP_VGS_HORIZONTAL, BP_VGS_HORIZONTAL.toID());
    mVector.setElementAt(BP_VGS_VERTICAL, BP_VGS_VERTICAL.toID());
    mVector.setElementAt(BP_VGS_VERSION, BP_VGS_VERSION.toID());
  }

        /**
         * Property indexes for a Button item class.
         */

  public static final int INDEX_IS_CANCEL         = BASE_API_ID + 223;
  public static final int INDEX_IS_DEFAULT        = BASE_API_ID + 224;
  public static final int INDEX_PRESSED           = BASE_API_ID + 225;
  public static final int INDEX_IMAGE             = BASE_API_ID + 226;

        /**
         * Sets the cancel button of a dialog.
         *
         * <code>
         *    public void setCancelButton()
         *    {
         *         Button cancelButton = new Button();
         *         cancelButton.set(ID.IS_CANCEL, new Boolean(true));
         *    }
         * </code>
         */

  public static final ID IS_CANCEL = new ID(INDEX_IS_CANCEL, "IS_CANCEL");

        /**
         * Sets the default button of a dialog.
         *
         * <code>
         *    public void setDefaultButton()
         *    {
         *         Button defaultButton = new Button();
         *         defaultButton.set(ID.IS_DEFAULT, new Boolean(true));
         *    }
         * </code>
         */

  public static final ID IS_DEFAULT = new ID(INDEX_IS_DEFAULT, "IS_DEFAULT");

        /**
         * Get or Sets the icon name of an Alert to the
         * inverted state.
         */

  public static final ID PRESSED = new ID(INDEX_PRESSED, "PRESSED");

        /**
         * Gets or sets the image of a UIComponent.
         */

  public static final ID IMAGE = new ID(INDEX_IMAGE, "IMAGE");

  static
  {
    mVector.setElementAt(IS_CANCEL, IS_CANCEL.toID());
    mVector.setElementAt(IS_DEFAULT, IS_DEFAULT.toID());
    mVector.setElementAt(PRESSED, PRESSED.toID());
    mVector.setElementAt(IMAGE, IMAGE.toID());
  }

  /**
   * specific properties for the IListChoice class.
   */
  public static final int INDEX_PLIST_LISTINDEX   = BASE_API_ID + 227;
  public static final int INDEX_PLIST_LISTITEM    = BASE_API_ID + 228;
  public static final int INDEX_PLIST_ADDLISTITEM = BASE_API_ID + 229;
  public static final int INDEX_PLIST_DELLISTITEM = BASE_API_ID + 230;
  public static final int INDEX_PLIST_DELLIST     = BASE_API_ID + 231;
  public static final int INDEX_PLIST_LISTCLOSED  = BASE_API_ID + 232;
  public static final int INDEX_COUNT             = BASE_API_ID + 233;
  public static final int INDEX_SELECTEDINDEX     = BASE_API_ID + 234;
  public static final int INDEX_SELECT            = BASE_API_ID + 235;
  public static final int INDEX_DESELECT          = BASE_API_ID + 236;
  public static final int INDEX_MAKEVISIBLE       = BASE_API_ID + 237;

        /**
         * Specifies the index of the selected item of a List or a ComboBox.
         */

  public static final ID PLIST_LISTINDEX = new ID(INDEX_PLIST_LISTINDEX, "PLIST_LISTINDEX");


        /**
         * Gets a list item in an IListChoice.
         */

  public static final ID PLIST_LISTITEM = new ID(INDEX_PLIST_LISTITEM, "PLIST_LISTITEM");

        /**
         * Adds a list item to an IListChoice.
         *
         * <code>
         *      public void addItemList()
         *      {
         *           ListChoice listChoice = new ListChoice();
         *           listChoice.set(ID.PLIST_ADDLISTITEM, new Integer(10), "New Item");
         *      }
         * </code>
         */

  public static final ID PLIST_ADDLISTITEM = new ID(INDEX_PLIST_ADDLISTITEM, "PLIST_ADDLISTITEM");


        /**
         * Deletes a list item in a IListChoice at a given index.
         */

  public static final ID PLIST_DELLISTITEM = new ID(INDEX_PLIST_DELLISTITEM, "PLIST_DELLISTITEM");


        /**
         * Sets or gets the delete list item of an IListChoice.
         */

  public static final ID PLIST_DELLIST = new ID(INDEX_PLIST_DELLIST, "PLIST_DELLIST");


        /**
         * Provides true when a List or a ComboBox is displayed and false when closed.
         */

  public static final ID PLIST_LISTCLOSED = new ID(INDEX_PLIST_LISTCLOSED, "PLIST_LISTCLOSED");

        /**
         * Returns number of items in an IListChoice
         * object.
         *
         * <p>
         *
         * <code>public void printListChoiceCount()
         *        {
         *           ListChoiceProvider myProvider;
         *           ListChoicesEvents listChoiceEvent;
         *
         *         if (listChoiceEvent != null)
         *         {
         *          ListChoice source = (ListChoice)listChoiceEvent.getSourceRef();
         *          try
         *          {
         *           myProvider = (ListChoiceProvider)source.get(Constants.FRM_DATASOURCE);
         *           source.set(ID.COUNT, myProvider.getListItems());
         *
         *          }
         *          catch (Exception e)
         *          {
         *            e.printStackTrace();
         *          }
         *           // returns the number of items in the listChoice object
         *            System.out.println("Count:" + source.get(ID.COUNT));
         *        }
         *  }
         * </code>
         */
  public static final ID COUNT = new ID(INDEX_COUNT, "COUNT");

  /**
   * Retrieves selected index of an IListChoice.
   */

  public static final ID SELECTEDINDEX = new ID(INDEX_SELECTEDINDEX, "SELECTEDINDEX");


  /**
   * Sets selected index of an IListChoice.
   */

  public static final ID SELECT = new ID(INDEX_SELECT, "SELECT");


  /**
   * DESELECT has no description. It is registered at BASE_API_ID + 236.
   */
  public static final ID DESELECT = new ID(INDEX_DESELECT, "DESELECT");


  /**
   * Makes a UIComponent currently selected in an IListChoice visible.
   */

  public static final ID MAKEVISIBLE = new ID(INDEX_MAKEVISIBLE, "MAKEVISIBLE");

  static
  {
    mVector.setElementAt(PLIST_LISTINDEX, PLIST_LISTINDEX.toID());
    mVector.setElementAt(PLIST_LISTITEM, PLIST_LISTITEM.toID());
    mVector.setElementAt(PLIST_ADDLISTITEM, PLIST_ADDLISTITEM.toID());
    mVector.setElementAt(PLIST_DELLISTITEM, PLIST_DELLISTITEM.toID());
    mVector.setElementAt(PLIST_DELLIST, PLIST_DELLIST.toID());
    mVector.setElementAt(PLIST_LISTCLOSED, PLIST_LISTCLOSED.toID());
    mVector.setElementAt(COUNT, COUNT.toID());
    mVector.setElementAt(SELECTEDINDEX, SELECTEDINDEX.toID());
    mVector.setElementAt(SELECT, SELECT.toID());
    mVector.setElementAt(DESELECT, DESELECT.toID());
    mVector.setElementAt(MAKEVISIBLE, MAKEVISIBLE.toID());
  }


  public static final int INDEX_COMBOBOX_USERITEM  =  BASE_API_ID + 238;
  public static final int INDEX_USERTEXT           =  BASE_API_ID + 239;

        /**
         * Sets the static list of values of a ComboBox.
         *
         * <code>
         *    public void setListItemCombo(ComboBox combo)
         *    {
         *          for(int i = 0; i < 3; i++)
         *          {
         *              combo.set(ID.COMBOBOX_USERITEM, "Item " +String.valueOf(i));
         *          }
         *          combo.set(ID.SELECTEDINDEX, new Integer[0]);
         *    }
         * </code>
         */

  public static final ID COMBOBOX_USERITEM = new ID(INDEX_COMBOBOX_USERITEM, "COMBOBOX_USERITEM");

        /**
         * Gets the user text of a ComboBox.
         */

  public static final ID USERTEXT = new ID(INDEX_USERTEXT, "USERTEXT");

  static
  {
    mVector.setElementAt(COMBOBOX_USERITEM, COMBOBOX_USERITEM.toID());
    mVector.setElementAt(USERTEXT, USERTEXT.toID());
  }


   public static final int INDEX_TLIST_NOSELECTION = BASE_API_ID + 240;
   public static final int INDEX_TLIST_ACTIVATED   = BASE_API_ID + 241;

        /**
         * Sets the selection mode of a TextList.
         *
         * @see Constants#MULTI_SELECT
         * @see Constants#SINGLE_SELECT
         */

  public static final ID TLIST_NOSELECTION = new ID(INDEX_TLIST_NOSELECTION, "TLIST_NOSELECTION");


  /**
   * TLIST_ACTIVATED has no description. It is registered at BASE_API_ID + 241.
   */
  public static final ID TLIST_ACTIVATED = new ID(INDEX_TLIST_ACTIVATED, "TLIST_ACTIVATED");


  static
  {
    mVector.setElementAt(TLIST_NOSELECTION, TLIST_NOSELECTION.toID());
    mVector.setElementAt(TLIST_ACTIVATED, TLIST_ACTIVATED.toID());
  }


   public static final int INDEX_RB_AUTOTABSTOP      = BASE_API_ID + 242;
   public static final int INDEX_RB_AUTOCOORD        = BASE_API_ID + 243;
   public static final int INDEX_RADIOGROUP          = BASE_API_ID + 244;
   public static final int INDEX_LOCALSTATE          = BASE_API_ID + 245;
   public static final int INDEX_GROUPLEADER         = BASE_API_ID + 246;

        /**
         * Sets the TAB stops of a check or radio button group.
         */

  public static final ID RB_AUTOTABSTOP = new ID(INDEX_RB_AUTOTABSTOP, "RB_AUTOTABSTOP");


  public static final ID RB_AUTOCOORD = new ID(INDEX_RB_AUTOCOORD, "RB_AUTOCOORD");


  public static final ID RADIOGROUP = new ID(INDEX_RADIOGROUP, "RADIOGROUP");


  public static final ID LOCALSTATE = new ID(INDEX_LOCALSTATE, "LOCALSTATE");


  public static final ID GROUPLEADER = new ID(INDEX_GROUPLEADER, "GROUPLEADER");





  static
  {
    mVector.setElementAt(RB_AUTOTABSTOP, RB_AUTOTABSTOP.toID());
    mVector.setElementAt(RB_AUTOCOORD, RB_AUTOCOORD.toID());
    mVector.setElementAt(RADIOGROUP, RADIOGROUP.toID());
    mVector.setElementAt(LOCALSTATE, LOCALSTATE.toID());
    mVector.setElementAt(GROUPLEADER, GROUPLEADER.toID());
  }

  public static final int INDEX_STBAR_ADDLAMP   = BASE_API_ID + 247;
  public static final int INDEX_STBAR_MSGLINE   = BASE_API_ID + 248;
  public static final int INDEX_STBAR_LAMP_INDEX= BASE_API_ID + 249;
  public static final int INDEX_STBAR_LAMP_VALUE= BASE_API_ID + 250;
  public static final int INDEX_STBAR_SHOW_WORKING = BASE_API_ID + 251;
  public static final int INDEX_STBAR_BLANK_MSG  = BASE_API_ID + 252;
  public static final int INDEX_STBAR_MAKE_CURRENT= BASE_API_ID + 253;


  public static final ID STBAR_ADDLAMP = new ID(INDEX_STBAR_ADDLAMP, "STBAR_ADDLAMP");


  public static final ID STBAR_MSGLINE = new ID(INDEX_STBAR_MSGLINE, "STBAR_MSGLINE");


  public static final ID STBAR_LAMP_INDEX = new ID(INDEX_STBAR_LAMP_INDEX, "STBAR_LAMP_INDEX");


  public static final ID STBAR_LAMP_VALUE = new ID(INDEX_STBAR_LAMP_VALUE, "STBAR_LAMP_VALUE");


  public static final ID STBAR_SHOW_WORKING = new ID(INDEX_STBAR_SHOW_WORKING, "STBAR_SHOW_WORKING");


  public static final ID STBAR_BLANK_MSG = new ID(INDEX_STBAR_BLANK_MSG, "STBAR_BLANK_MSG");


  public static final ID STBAR_MAKE_CURRENT = new ID(INDEX_STBAR_MAKE_CURRENT, "STBAR_MAKE_CURRENT");



  static
  {
    mVector.setElementAt(STBAR_ADDLAMP, STBAR_ADDLAMP.toID());
    mVector.setElementAt(STBAR_MSGLINE, STBAR_MSGLINE.toID());
    mVector.setElementAt(STBAR_LAMP_INDEX, STBAR_LAMP_INDEX.toID());
    mVector.setElementAt(STBAR_LAMP_VALUE, STBAR_LAMP_VALUE.toID());
    mVector.setElementAt(STBAR_SHOW_WORKING, STBAR_SHOW_WORKING.toID());
    mVector.setElementAt(STBAR_BLANK_MSG, STBAR_BLANK_MSG.toID());
    mVector.setElementAt(STBAR_MAKE_CURRENT, STBAR_MAKE_CURRENT.toID());
  }

  /**
   * Public indexes for the MenuItem class.
   */

  public static final int INDEX_MENU_MENUITEM     = BASE_API_ID + 254;
  public static final int INDEX_MENU_ACCEL_CODE   = BASE_API_ID + 255;
  public static final int INDEX_MENU_ACCELERATOR  = BASE_API_ID + 256;
  public static final int INDEX_MENU_ACCEL_MOD    = BASE_API_ID + 257;
  public static final int INDEX_MENU_HELP         = BASE_API_ID + 258;
  public static final int INDEX_MENU_HIDDEN       = BASE_API_ID + 259;
  public static final int INDEX_MENU_ICON         = BASE_API_ID + 260;
  public static final int INDEX_MENU_ID           = BASE_API_ID + 261;
  public static final int INDEX_MENU_STARTGROUP   = BASE_API_ID + 262;
  public static final int INDEX_MENU_STATE        = BASE_API_ID + 263;
  public static final int INDEX_MENU_SUBMENU      = BASE_API_ID + 264;
  public static final int INDEX_MENU_TEAROFF      = BASE_API_ID + 265;
  public static final int INDEX_MENU_ENDSUBMENU   = BASE_API_ID + 266;
  public static final int INDEX_MENU_MENUUPDATE   = BASE_API_ID + 267;
  public static final int INDEX_MENU_POPVIEW      = BASE_API_ID + 268;
  public static final int INDEX_MENU_POPXY        = BASE_API_ID + 269;
  public static final int INDEX_MENU_CREATEUI     = BASE_API_ID + 270;
  public static final int INDEX_MENU_FLAGS        = BASE_API_ID + 271;
  public static final int INDEX_MENU_NOSMARTBAR   = BASE_API_ID + 272;

        /**
         * Sets a Menu to a MenuItem.
         */

  public static final ID MENU_MENUITEM = new ID(INDEX_MENU_MENUITEM, "MENU_MENUITEM");

  public static final ID MENU_ACCEL_CODE = new ID(INDEX_MENU_ACCEL_CODE, "MENU_ACCEL_CODE");

        /**
         * Associates a MenuItem to an Accelerated key.
         */

  public static final ID MENU_ACCELERATOR = new ID(INDEX_MENU_ACCELERATOR, "MENU_ACCELERATOR");

  public static final ID MENU_ACCEL_MOD = new ID(INDEX_MENU_ACCEL_MOD, "MENU_ACCEL_MOD");

  /**
   * MENU_ENABLED, MENU_FONT, MENU_LABEL, MENU_MNEMONIC and MENU_TYPE are aliases of the general
   * IDs. They share the same object, name and slot, so they are not stored again below.
   */
  public static final ID MENU_ENABLED = ENABLED;

  public static final ID MENU_FONT = FONT;

        /**
         * Provides history information on a Menu.
         */

  public static final ID MENU_HELP = new ID(INDEX_MENU_HELP, "MENU_HELP");

  public static final ID MENU_HIDDEN = new ID(INDEX_MENU_HIDDEN, "MENU_HIDDEN");

        /**
         * Specifies the Icon of a MenuItem.
         */

  public static final ID MENU_ICON = new ID(INDEX_MENU_ICON, "MENU_ICON");

  public static final ID MENU_ID = new ID(INDEX_MENU_ID, "MENU_ID");

  public static final ID MENU_LABEL = LABEL;

  public static final ID MENU_MNEMONIC = MNEMONIC;

        /**
         * Determines if a new menu group starts on a MenuItem.
         */

  public static final ID MENU_STARTGROUP = new ID(INDEX_MENU_STARTGROUP, "MENU_STARTGROUP");

        /**
         * Sets a state of a MenuItem.
         */

  public static final ID MENU_STATE = new ID(INDEX_MENU_STATE, "MENU_STATE");

        /**
         * Sets a MenuNode at a submenu.
         */

  public static final ID MENU_SUBMENU = new ID(INDEX_MENU_SUBMENU, "MENU_SUBMENU");


  public static final ID MENU_TEAROFF = new ID(INDEX_MENU_TEAROFF, "MENU_TEAROFF");

  public static final ID MENU_TYPE = TYPE;

  public static final ID MENU_ENDSUBMENU = new ID(INDEX_MENU_ENDSUBMENU, "MENU_ENDSUBMENU");

  public static final ID MENU_MENUUPDATE = new ID(INDEX_MENU_MENUUPDATE, "MENU_MENUUPDATE");

        /**
         * Sends an outer rectangle of the view from which a Menu is being
         * activated.
         */

  public static final ID MENU_POPVIEW = new ID(INDEX_MENU_POPVIEW, "MENU_POPVIEW");


  public static final ID MENU_POPXY = new ID(INDEX_MENU_POPXY, "MENU_POPXY");


  public static final ID MENU_CREATEUI = new ID(INDEX_MENU_CREATEUI, "MENU_CREATEUI");

        /**
         * Sets flags for a MenuItem.
         */

  public static final ID MENU_FLAGS = new ID(INDEX_MENU_FLAGS, "MENU_FLAGS");


  public static final ID MENU_NOSMARTBAR = new ID(INDEX_MENU_NOSMARTBAR, "MENU_NOSMARTBAR");

  /**
   * Only the menu IDs built with their own index are stored here. The aliases keep the slots of
   * the objects they point to.
   */
  static
  {
    mVector.setElementAt(MENU_MENUITEM, MENU_MENUITEM.toID());
    mVector.setElementAt(MENU_ACCEL_CODE, MENU_ACCEL_CODE.toID());
    mVector.setElementAt(MENU_ACCELERATOR, MENU_ACCELERATOR.toID());
    mVector.setElementAt(MENU_ACCEL_MOD, MENU_ACCEL_MOD.toID());
    mVector.setElementAt(MENU_HELP, MENU_HELP.toID());
    mVector.setElementAt(MENU_HIDDEN, MENU_HIDDEN.toID());
    mVector.setElementAt(MENU_ICON, MENU_ICON.toID());
    mVector.setElementAt(MENU_ID, MENU_ID.toID());
    mVector.setElementAt(MENU_STARTGROUP, MENU_STARTGROUP.toID());
    mVector.setElementAt(MENU_STATE, MENU_STATE.toID());
    mVector.setElementAt(MENU_SUBMENU, MENU_SUBMENU.toID());
    mVector.setElementAt(MENU_TEAROFF, MENU_TEAROFF.toID());
    mVector.setElementAt(MENU_ENDSUBMENU, MENU_ENDSUBMENU.toID());
    mVector.setElementAt(MENU_MENUUPDATE, MENU_MENUUPDATE.toID());
    mVector.setElementAt(MENU_POPVIEW, MENU_POPVIEW.toID());
    mVector.setElementAt(MENU_POPXY, MENU_POPXY.toID());
    mVector.setElementAt(MENU_CREATEUI, MENU_CREATEUI.toID());
    mVector.setElementAt(MENU_FLAGS, MENU_FLAGS.toID());
    mVector.setElementAt(MENU_NOSMARTBAR, MENU_NOSMARTBAR.toID());
  }

        /**
         * Public indexes for the ITimer class.
         */

  public static final int INDEX_TIMER_SCHEDULE    = BASE_API_ID + 273;
  public static final int INDEX_TIMER_EXPIRED     = BASE_API_ID + 274;
  public static final int INDEX_TIMER_CREATE      = BASE_API_ID + 275;

        /**
         * Sets the duration of a Timer.
         *
         * <code>
         *    public void scheduleTimer
         *    {
         *         Timer myTimer = new Timer();
         *         myTimer.set(ID.TIMER_SCHEDULE, new Boolean(true));
         *    }
         * </code>
         */

  public static final ID TIMER_SCHEDULE = new ID(INDEX_TIMER_SCHEDULE, "TIMER_SCHEDULE");

  public static final ID TIMER_EXPIRED = new ID(INDEX_TIMER_EXPIRED, "TIMER_EXPIRED");


  public static final ID TIMER_CREATE = new ID(INDEX_TIMER_CREATE, "TIMER_CREATE");

  static
  {
    mVector.setElementAt(TIMER_SCHEDULE, TIMER_SCHEDULE.toID());
    mVector.setElementAt(TIMER_EXPIRED, TIMER_EXPIRED.toID());
    mVector.setElementAt(TIMER_CREATE, TIMER_CREATE.toID());
  }


        /**
         * Public indexes for the Font class.
         */

  public static final int INDEX_FONT_CHARSET      = BASE_API_ID + 276;
  public static final int INDEX_FONT_SIZE         = BASE_API_ID + 277;
  public static final int INDEX_FONT_STYLE        = BASE_API_ID + 278;
  public static final int INDEX_FONT_WEIGHT       = BASE_API_ID + 279;
  public static final int INDEX_FONT_WIDTH        = BASE_API_ID + 280;
  public static final int INDEX_FONT_IMAGETEXT    = BASE_API_ID + 281;
  public static final int INDEX_FONT_KERNING      = BASE_API_ID + 282;
  public static final int INDEX_FONT_NAME         = BASE_API_ID + 283;

        /**
         * Retrieves the character set attribute of a Font.
         */

  public static final ID FONT_CHARSET = new ID(INDEX_FONT_CHARSET, "FONT_CHARSET");

        /**
         * The Font Size property specifies the size of the font used by a given object.
         * The setting of this property directly settings the size of the Font instance.
         * Controls the size of a font point.
         *
         * <code>
         *    public void acceptPointSize()
         *    {
         *          Font theFont = new Font("Helvetica", Constants.FRM_FONTWEIGHT_NORMAL, Constants.FRM_FONTSTYLE_NORMAL, 12);
         *          System.out.println("Point size: "+ theFont.get(ID.FONT_SIZE, false));
         *    }
         * </code>
         */

  public static final ID FONT_SIZE = new ID(INDEX_FONT_SIZE, "FONT_SIZE");

        /**
         * Gets the style attribute of a Font.
         *
         * There are four font styles:
         * o   Plain
         * o   Bold
         * o   Italic
         * o   Bold Italic
         *
         * <code>
         *    public void showFontDialog()
         *    {
         *           try
         *           {
         *                  Font f =  new Font(FontDialogTest.getFontName(), FontDialogTest.getFontSize(), FontDialogTest.getFontStyle());
         *                  //show the fontDialog box
         *                  FontDialog fontDialog = new FontDialog(f);
         *                  fontDialog.set(ID.BOUNDS, new Bounds(75, 75, 400, 200));
         *                  fontDialog.set(ID.WINDOW_CAN_CLOSE, true);
         *                  fontDialog.set(ID.VISIBLE, true);
         *           }
         *           catch(FormsException e)
         *           {
         *                  e.printStackTrace();
         *           }
         *     }
         * </code>
         */

  public static final ID FONT_STYLE = new ID(INDEX_FONT_STYLE, "FONT_STYLE");

        /**
         * Retrieves the weight of a font.  Weight can be
         * extra light, light, demi light, normal, demi bold, bold,
         * extra bold, heavy.
         * Specifies the style or appearance of the font, normal, italic.
         */

  public static final ID FONT_WEIGHT = new ID(INDEX_FONT_WEIGHT, "FONT_WEIGHT");

        /**
         * Retrieves the horizontal width of a font.  Width can be
         * super condensed, extra condensed, condensed, semicondensed,
         * normal width, semiexpanded, expanded, extra expanded, super
         * expanded.
         */

  public static final ID FONT_WIDTH = new ID(INDEX_FONT_WIDTH, "FONT_WIDTH");

        /**
         * Retrieves the palette index of the color used to
         * render imagetext on the device.
         */

  public static final ID FONT_IMAGETEXT = new ID(INDEX_FONT_IMAGETEXT, "FONT_IMAGETEXT");

  public static final ID FONT_KERNING = new ID(INDEX_FONT_KERNING, "FONT_KERNING");

  /**
   * Gets the name of this font.
   *
   * <p>
   * <code><pre>
   *    public void showFontDialog()
   *    {
   *        try
   *        {
   *            Font f = FontDialog.getDefault().getFont();
   *            new FontDialog(f,false);
   *            dialog.set(ID.WINDOW_CAN_CLOSE, true);
   *            dialog.set(ID.VISIBLE, true);
   *        }
   *        catch(FormsException e)
   *        {
   *            e.printStackTrace();
   *        }
   *    }
   * </pre></code>
   * <p>
   */

  public static final ID FONT_NAME = new ID(INDEX_FONT_NAME, "FONT_NAME");

  static
  {
    mVector.setElementAt(FONT_CHARSET, FONT_CHARSET.toID());
    mVector.setElementAt(FONT_SIZE, FONT_SIZE.toID());
    mVector.setElementAt(FONT_STYLE, FONT_STYLE.toID());
    mVector.setElementAt(FONT_WEIGHT, FONT_WEIGHT.toID());
    mVector.setElementAt(FONT_WIDTH, FONT_WIDTH.toID());
    mVector.setElementAt(FONT_IMAGETEXT, FONT_IMAGETEXT.toID());
    mVector.setElementAt(FONT_KERNING, FONT_KERNING.toID());
    mVector.setElementAt(FONT_NAME, FONT_NAME.toID());
  }

        /**
         * Public indexes for the IImage class.
         */

  public static final int INDEX_IMAGE_URL         = BASE_API_ID + 284;
  public static final int INDEX_IMAGE_VALUE       = BASE_API_ID + 285;
  public static final int INDEX_SCALE             = BASE_API_ID + 286;
  public static final int INDEX_SCROLL_STYLE      = BASE_API_ID + 287;
  public static final int INDEX_IMAGE_SELECTRECT  = BASE_API_ID + 288;
  public static final int INDEX_IMAGE_SELECTALL   = BASE_API_ID + 289;
  public static final int INDEX_IMAGE_CUT         = BASE_API_ID + 290;
  public static final int INDEX_IMAGE_COPY        = BASE_API_ID + 291;
  public static final int INDEX_IMAGE_PASTE       = BASE_API_ID + 292;
  public static final int INDEX_IMAGE_QUALITY     = BASE_API_ID + 293;
  public static final int INDEX_IMAGE_DITHER      = BASE_API_ID + 294;
  public static final int INDEX_SCROLL_POSITION   = BASE_API_ID + 295;
  public static final int INDEX_VIEWPORT_SIZE     = BASE_API_ID + 296;

        /**
         * The URL property is the internet location of the image available as an image.
         * Specifies the URL of an image.
         *
         * <code>
         *    public void setURL()
         *    {
         *           oracle.forms.ui.Image image = new oracle.forms.ui.Image();
         *           URL myURL = new URL(imageLocation);
         *           image.set(IMAGE_URL, myURL);
         *    }
         * </code>
         */

  public static final ID IMAGE_URL = new ID(INDEX_IMAGE_URL, "IMAGE_URL");

        /**
         * Specifies a value of a URL property.
         */

  public static final ID IMAGE_VALUE = new ID(INDEX_IMAGE_VALUE, "IMAGE_VALUE");

        /**
         * Specifies the scale of an image.
         */

  public static final ID SCALE = new ID(INDEX_SCALE, "SCALE");

        /**
         * Set or get the scroll style of a UIComponent.
         */

  public static final ID SCROLL_STYLE = new ID(INDEX_SCROLL_STYLE, "SCROLL_STYLE");

  /**
   * Selects a portion of an image.
   *
   * <p>
   * <code><pre>
   *    myImage.set(ID.SELECTRECT, new Bounds(100,100,10,20)
   *    myImage.set(ID.SELECTALL,
   *    myImage.set(ID.COPY);
   * </pre></code>
   * <p>
   */

  public static final ID IMAGE_SELECTRECT = new ID(INDEX_IMAGE_SELECTRECT, "IMAGE_SELECTRECT");

        /**
         * Selects an entire text in an Edit.
         *
         * @see #IMAGE_SELECTRECT
         */

  public static final ID IMAGE_SELECTALL = new ID(INDEX_IMAGE_SELECTALL, "IMAGE_SELECTALL");

        /**
         * Cuts data out of an Image field.
         *
         * <p>
         * <code><pre>
         *    public void cutToClipBoard(Image image)
         *    {
         *          image.set(ID.BOUNDS, new Bounds(100, 100, 10, 20);
         *          image.set(ID.IMAGE_CUT);
         *          Integer clipboardString = (Integer)image.get(ID.CLIPBOARD_GET);
         *    }
         * </pre></code>
         * <p>
         */

  public static final ID IMAGE_CUT = new ID(INDEX_IMAGE_CUT, "IMAGE_CUT");

        /**
         * Copies data out of an Image field.
         */

  public static final ID IMAGE_COPY = new ID(INDEX_IMAGE_COPY, "IMAGE_COPY");

        /**
         * Get or Set quality of the image.
         */

  public static final ID IMAGE_PASTE = new ID(INDEX_IMAGE_PASTE, "IMAGE_PASTE");

        /**
         * Image dithering
         */

  public static final ID IMAGE_QUALITY = new ID(INDEX_IMAGE_QUALITY, "IMAGE_QUALITY");

        /**
         * Sets mode of an image.
         */

  public static final ID IMAGE_DITHER = new ID(INDEX_IMAGE_DITHER, "IMAGE_DITHER");

        /**
         * Retrieves the type of iimage.
         *
         * @see InternalImage#TYPE_DEFAULT
         */

  public static final ID IMAGE_TYPE = TYPE;

        /**
         * Sets the origin position on a Scrollable View IUI Component.
         * When scrollbars are manually attached to a
         * <code>ScrollableView</code>, this scroll position is used
         * to position the view to be displayed.
         * <p>
         *
         * <code>
         *     public void setScrollPosition()
         *     {
         *           ...
         *           ScrollableView view = new ScrollableView();
         *           view.set(ID.SCROLL_POSITION, new Point(100, 200));
         *     }
         * </code>
         * <p>
         * @see<li>ScrollableView
         */

  public static final ID SCROLL_POSITION = new ID(INDEX_SCROLL_POSITION, "SCROLL_POSITION");

        /**
         * This property provides the clip associated with a
         * <code>ScrollableView</code> or an <code>Image</code>
         * coordinate system.
         * <p>
         *
         * For a <code>ScrollableView</code>, the VIEWPORT_SIZE
         * property is used to set the size of the "clip" Rectangle<br>
         *
         * For an <code>Image</code>, this property is read only
         * return the size of the viewport.</b></br><p>
         *
         * <code>
         *     public void setViewportSize()
         *     {
         *           ...
         *           ScrollableView view = new ScrollableView();
         *           view.set(ID.VIEWPORT_SIZE, new Size(300, 400));
         *     }
         * </code>
         * <p>
         * @see<li>Rectangle
         * @see<li>ScrollableView
         */

  public static final ID VIEWPORT_SIZE = new ID(INDEX_VIEWPORT_SIZE, "VIEWPORT_SIZE");

  /**
   * Set the content size of a ScrollableView IUI Component.
   * <p>
   *
   * <code>
   *     public void setContent()
   *     {
   *           ...
   *           ScrollableView view = new ScrollableView();
   *           view.set(ID.CONTENTSIZE, new Size(250, 260));
   *     }
   * </code>
   * <p>
   * @see<li>ScrollableView
   * @see<li>Size
*/

    public static final ID IMAGE_CONTENT = CONTENT;

  /**
   * IMAGE_TYPE and IMAGE_CONTENT are aliases of TYPE and CONTENT, so they are not stored here.
   */
  static
  {
    mVector.setElementAt(IMAGE_URL, IMAGE_URL.toID());
    mVector.setElementAt(IMAGE_VALUE, IMAGE_VALUE.toID());
    mVector.setElementAt(SCALE, SCALE.toID());
    mVector.setElementAt(SCROLL_STYLE, SCROLL_STYLE.toID());
    mVector.setElementAt(IMAGE_SELECTRECT, IMAGE_SELECTRECT.toID());
    mVector.setElementAt(IMAGE_SELECTALL, IMAGE_SELECTALL.toID());
    mVector.setElementAt(IMAGE_CUT, IMAGE_CUT.toID());
    mVector.setElementAt(IMAGE_COPY, IMAGE_COPY.toID());
    mVector.setElementAt(IMAGE_PASTE, IMAGE_PASTE.toID());
    mVector.setElementAt(IMAGE_QUALITY, IMAGE_QUALITY.toID());
    mVector.setElementAt(IMAGE_DITHER, IMAGE_DITHER.toID());
    mVector.setElementAt(SCROLL_POSITION, SCROLL_POSITION.toID());
    mVector.setElementAt(VIEWPORT_SIZE, VIEWPORT_SIZE.toID());
  }
        /**
         * For Page Builder: Specifes the name of the class in which
         * this bean is defined.
         *
         */

  public static final int INDEX_CLASSNAME         =   BASE_API_ID + 297;
  public static final int INDEX_EVENT             =   BASE_API_ID + 298;
  public static final int INDEX_EVENTNAME         =   BASE_API_ID + 299;
  public static final int INDEX_EVENT_ARGNAME     =   BASE_API_ID + 300;
  public static final int INDEX_EVENT_ARGVALUE    =   BASE_API_ID + 301;
  public static final int INDEX_CUSTOM_PROPERTY   =   BASE_API_ID + 302;
  public static final int INDEX_CUSTOM_PROPERTY_NAME =  BASE_API_ID + 303;
  public static final int INDEX_CUSTOM_PROPERTY_VALUE =  BASE_API_ID + 304;


  public final static ID CLASSNAME = new ID(INDEX_CLASSNAME, "CLASSNAME");

        /**
         * For Page Builder: Specifies the name of this bean container.
         *
         */

  public final static ID EVENT = new ID(INDEX_EVENT, "EVENT");

        /**
         * For Page Builder: Specifies the name of this bean property.
         */

  public final static ID EVENTNAME = new ID(INDEX_EVENTNAME, "EVENTNAME");

        /**
         * For Page Builder: Specifies the event name of this bean property.
         */

  public final static ID EVENT_ARGNAME = new ID(INDEX_EVENT_ARGNAME, "EVENT_ARGNAME");

        /**
         * For Page Builder: Specifies the event argument name of this bean property.
         */

  public final static ID EVENT_ARGVALUE = new ID(INDEX_EVENT_ARGVALUE, "EVENT_ARGVALUE");

        /**
         * For Page Builder: Specifies the event argument value of this bean property.
         */

  public final static ID CUSTOM_PROPERTY = new ID(INDEX_CUSTOM_PROPERTY, "CUSTOM_PROPERTY");


  public final static ID CUSTOM_PROPERTY_NAME = new ID(INDEX_CUSTOM_PROPERTY_NAME, "CUSTOM_PROPERTY_NAME");


  public final static ID CUSTOM_PROPERTY_VALUE = new ID(INDEX_CUSTOM_PROPERTY_VALUE, "CUSTOM_PROPERTY_VALUE");

  /**
   * The bean-related IDs occupy slots 397 to 404.
   */
  static
  {
    mVector.setElementAt(CLASSNAME, CLASSNAME.toID());
    mVector.setElementAt(EVENT, EVENT.toID());
    mVector.setElementAt(EVENTNAME, EVENTNAME.toID());
    mVector.setElementAt(EVENT_ARGNAME, EVENT_ARGNAME.toID());
    mVector.setElementAt(EVENT_ARGVALUE, EVENT_ARGVALUE.toID());
    mVector.setElementAt(CUSTOM_PROPERTY, CUSTOM_PROPERTY.toID());
    mVector.setElementAt(CUSTOM_PROPERTY_NAME, CUSTOM_PROPERTY_NAME.toID());
    mVector.setElementAt(CUSTOM_PROPERTY_VALUE, CUSTOM_PROPERTY_VALUE.toID());
  }


  /**
   * The index order (clear, get, set, length) differs from the order in which the IDs are declared
   * below. Each ID still uses its own index.
   */
  public static final int INDEX_CLIPBOARD_CLEAR   = BASE_API_ID + 305;
  public static final int INDEX_CLIPBOARD_GET     = BASE_API_ID + 306;
  public static final int INDEX_CLIPBOARD_SET     = BASE_API_ID + 307;
  public static final int INDEX_CLIPBOARD_LENGTH  = BASE_API_ID + 308;


  public static final ID CLIPBOARD_CLEAR = new ID(INDEX_CLIPBOARD_CLEAR, "CLIPBOARD_CLEAR");


  public static final ID CLIPBOARD_GET = new ID(INDEX_CLIPBOARD_GET, "CLIPBOARD_GET");


  public static final ID CLIPBOARD_LENGTH = new ID(INDEX_CLIPBOARD_LENGTH, "CLIPBOARD_LENGTH");


  public static final ID CLIPBOARD_SET = new ID(INDEX_CLIPBOARD_SET, "CLIPBOARD_SET");

  static
  {
    mVector.setElementAt(CLIPBOARD_CLEAR, CLIPBOARD_CLEAR.toID());
    mVector.setElementAt(CLIPBOARD_GET, CLIPBOARD_GET.toID());
    mVector.setElementAt(CLIPBOARD_SET, CLIPBOARD_SET.toID());
    mVector.setElementAt(CLIPBOARD_LENGTH, CLIPBOARD_LENGTH.toID());
  }

        /**
         * For the PopupHelp class.
         */

  public static final int INDEX_POPUPHELP_STRING  = BASE_API_ID + 309;
  public static final int INDEX_POPUPHELP_ID      = BASE_API_ID + 310;

        /**
         * Corresponds to the constructor argument.  Indicates
         * the String to be queried when brining up help.
         */

  public static final ID POPUPHELP_STRING = new ID(INDEX_POPUPHELP_STRING, "POPUPHELP_STRING");


  public static final ID POPUPHELP_ID = new ID(INDEX_POPUPHELP_ID, "POPUPHELP_ID");

  static
  {
    mVector.setElementAt(POPUPHELP_STRING, POPUPHELP_STRING.toID());
    mVector.setElementAt(POPUPHELP_ID, POPUPHELP_ID.toID());
  }

        /**
         * For TabLayoutEdge class.
         */

    public static final int INDEX_TAB_TOPPAGE       = BASE_API_ID + 311;
    public static final int INDEX_TAB_TABSIDE       = BASE_API_ID + 312;
    public static final int INDEX_TAB_PAGEINFO      = BASE_API_ID + 313;
    public static final int INDEX_TAB_PAGENUM       = BASE_API_ID + 314;
    public static final int INDEX_TAB_PAGEID        = BASE_API_ID + 315;

        /**
         * TOPPAGE - used to set the top page of a TabLayoutFacet at design time.
         */

  public static final ID TAB_TOPPAGE = new ID(INDEX_TAB_TOPPAGE, "TAB_TOPPAGE");

        /**
         * TABSIDE - used to set the position of the tab-strip in a TabLayoutFacet.
         */

  public static final ID TAB_TABSIDE = new ID(INDEX_TAB_TABSIDE, "TAB_TABSIDE");

        /**
         * PAGEINFO - used to get the details of a page in a TabLayoutFacet.
         */

  public static final ID TAB_PAGEINFO = new ID(INDEX_TAB_PAGEINFO, "TAB_PAGEINFO");

        /**
         * PAGENUM - used to get the pageNumber of a page in a TabLayoutFacet.
         */

  public static final ID TAB_PAGENUM = new ID(INDEX_TAB_PAGENUM, "TAB_PAGENUM");

        /**
         * PAGEID - used to get the pageId of a page in a TabLayoutFacet.
         */

  public static final ID TAB_PAGEID = new ID(INDEX_TAB_PAGEID, "TAB_PAGEID");


  static
  {
    mVector.setElementAt(TAB_TOPPAGE, TAB_TOPPAGE.toID());
    mVector.setElementAt(TAB_TABSIDE, TAB_TABSIDE.toID());
    mVector.setElementAt(TAB_PAGEINFO, TAB_PAGEINFO.toID());
    mVector.setElementAt(TAB_PAGENUM, TAB_PAGENUM.toID());
    mVector.setElementAt(TAB_PAGEID, TAB_PAGEID.toID());
  }

        /**
         * For the PromptList class.
         */

  public static final int INDEX_PROMPTLIST_CANVAS =   BASE_API_ID + 316;
  public static final int INDEX_PROMPTLIST_ADD_PROMPT_ID =   BASE_API_ID + 317;
  public static final int INDEX_PROMPTLIST_REMOVE_PROMPT =   BASE_API_ID + 318;
  public static final int INDEX_PROMPTLIST_UPDATE_PROMPT_ID =   BASE_API_ID + 319;
  public static final int INDEX_PROMPTLIST_DONE_PROMPT =   BASE_API_ID + 320;

        /**
         * The Canvas property for a PromptList.  Corresponds
         * to the constructor argument.
         */

  public static final ID PROMPTLIST_CANVAS = new ID(INDEX_PROMPTLIST_CANVAS, "PROMPTLIST_CANVAS");


  public static final ID PROMPTLIST_ADD_PROMPT_ID = new ID(INDEX_PROMPTLIST_ADD_PROMPT_ID, "PROMPTLIST_ADD_PROMPT_ID");


  public static final ID PROMPTLIST_REMOVE_PROMPT = new ID(INDEX_PROMPTLIST_REMOVE_PROMPT, "PROMPTLIST_REMOVE_PROMPT");


  public static final ID PROMPTLIST_UPDATE_PROMPT_ID = new ID(INDEX_PROMPTLIST_UPDATE_PROMPT_ID, "PROMPTLIST_UPDATE_PROMPT_ID");


  public static final ID PROMPTLIST_DONE_PROMPT = new ID(INDEX_PROMPTLIST_DONE_PROMPT, "PROMPTLIST_DONE_PROMPT");

  static
  {
    mVector.setElementAt(PROMPTLIST_CANVAS, PROMPTLIST_CANVAS.toID());
    mVector.setElementAt(PROMPTLIST_ADD_PROMPT_ID, PROMPTLIST_ADD_PROMPT_ID.toID());
    mVector.setElementAt(PROMPTLIST_REMOVE_PROMPT, PROMPTLIST_REMOVE_PROMPT.toID());
    mVector.setElementAt(PROMPTLIST_UPDATE_PROMPT_ID, PROMPTLIST_UPDATE_PROMPT_ID.toID());
    mVector.setElementAt(PROMPTLIST_DONE_PROMPT, PROMPTLIST_DONE_PROMPT.toID());
  }

       /**
         * Property indices for the Prompt class.
         */

  public static final int INDEX_PROMPT_ENUM       = BASE_API_ID + 321;
  public static final int INDEX_PROMPT_EOF        = BASE_API_ID + 322;
  public static final int INDEX_PROMPT_AOF        = BASE_API_ID + 323;
  public static final int INDEX_PROMPT_LINECOUNT  = BASE_API_ID + 324;
  public static final int INDEX_PROMPT_COLORNUM   = BASE_API_ID + 325;
  public static final int INDEX_PROMPT_FONTNUM    = BASE_API_ID + 326;
  public static final int INDEX_PROMPT_ITEMPOS    = BASE_API_ID + 327;
  public static final int INDEX_PROMPT_ITEMSIZE   = BASE_API_ID + 328;
  public static final int INDEX_PROMPT_BGPATTERN  = BASE_API_ID + 329;

  public static final ID PROMPT_ENUM = new ID(INDEX_PROMPT_ENUM, "PROMPT_ENUM");


  public static final ID PROMPT_EOF  = new ID(INDEX_PROMPT_EOF, "PROMPT_EOF");


  public static final ID PROMPT_AOF  = new ID(INDEX_PROMPT_AOF, "PROMPT_AOF");


  public static final ID PROMPT_LINECOUNT = new ID(INDEX_PROMPT_LINECOUNT, "PROMPT_LINECOUNT");


  public static final ID PROMPT_COLORNUM = new ID(INDEX_PROMPT_COLORNUM, "PROMPT_COLORNUM");


  public static final ID PROMPT_FONTNUM = new ID(INDEX_PROMPT_FONTNUM, "PROMPT_FONTNUM");


  public static final ID PROMPT_ITEMPOS = new ID(INDEX_PROMPT_ITEMPOS, "PROMPT_ITEMPOS");


  public static final ID PROMPT_ITEMSIZE = new ID(INDEX_PROMPT_ITEMSIZE, "PROMPT_ITEMSIZE");


  public static final ID PROMPT_BGPATTERN = new ID(INDEX_PROMPT_BGPATTERN, "PROMPT_BGPATTERN");

  static
  {
    mVector.setElementAt(PROMPT_ENUM, PROMPT_ENUM.toID());
    mVector.setElementAt(PROMPT_EOF, PROMPT_EOF.toID());
    mVector.setElementAt(PROMPT_AOF, PROMPT_AOF.toID());
    mVector.setElementAt(PROMPT_LINECOUNT, PROMPT_LINECOUNT.toID());
    mVector.setElementAt(PROMPT_COLORNUM, PROMPT_COLORNUM.toID());
    mVector.setElementAt(PROMPT_FONTNUM, PROMPT_FONTNUM.toID());
    mVector.setElementAt(PROMPT_ITEMPOS, PROMPT_ITEMPOS.toID());
    mVector.setElementAt(PROMPT_ITEMSIZE, PROMPT_ITEMSIZE.toID());
    mVector.setElementAt(PROMPT_BGPATTERN, PROMPT_BGPATTERN.toID());
  }


        /**
         * Public indexes for the LogonScreen class.
         */

  public static final int INDEX_LOGON_USERNAME_LABEL  =   BASE_API_ID + 330;
  public static final int INDEX_LOGON_PASSWORD_LABEL  =   BASE_API_ID + 331;
  public static final int INDEX_LOGON_DATABASE_LABEL  =   BASE_API_ID + 332;
  public static final int INDEX_LOGON_USERNAME_VALUE  =   BASE_API_ID + 333;
  public static final int INDEX_LOGON_PASSWORD_VALUE  =   BASE_API_ID + 334;
  public static final int INDEX_LOGON_DATABASE_VALUE  =   BASE_API_ID + 335;
  public static final int INDEX_LOGON_OLDPASSWORD_LABEL  =   BASE_API_ID + 336;
  public static final int INDEX_LOGON_NEWPASSWORD_LABEL  =   BASE_API_ID + 337;
  public static final int INDEX_LOGON_RETYPE_PASSWORD_LABEL  =   BASE_API_ID + 338;
  public static final int INDEX_LOGON_OLDPASSWORD_VALUE  =   BASE_API_ID + 339;
  public static final int INDEX_LOGON_NEWPASSWORD_VALUE  =   BASE_API_ID + 340;
  public static final int INDEX_LOGON_RETYPE_PASSWORD_VALUE = BASE_API_ID + 341;


  public static final ID LOGON_USERNAME_LABEL = new ID(INDEX_LOGON_USERNAME_LABEL, "LOGON_USERNAME_LABEL");


  public static final ID LOGON_PASSWORD_LABEL = new ID(INDEX_LOGON_PASSWORD_LABEL, "LOGON_PASSWORD_LABEL");


  public static final ID LOGON_DATABASE_LABEL = new ID(INDEX_LOGON_DATABASE_LABEL, "LOGON_DATABASE_LABEL");


  public static final ID LOGON_USERNAME_VALUE = new ID(INDEX_LOGON_USERNAME_VALUE, "LOGON_USERNAME_VALUE");


  public static final ID LOGON_PASSWORD_VALUE = new ID(INDEX_LOGON_PASSWORD_VALUE, "LOGON_PASSWORD_VALUE");


  public static final ID LOGON_DATABASE_VALUE = new ID(INDEX_LOGON_DATABASE_VALUE, "LOGON_DATABASE_VALUE");


  public static final ID LOGON_OLDPASSWORD_LABEL = new ID(INDEX_LOGON_OLDPASSWORD_LABEL, "LOGON_OLDPASSWORD_LABEL");


  public static final ID LOGON_NEWPASSWORD_LABEL = new ID(INDEX_LOGON_NEWPASSWORD_LABEL, "LOGON_NEWPASSWORD_LABEL");


  public static final ID LOGON_RETYPE_PASSWORD_LABEL = new ID(INDEX_LOGON_RETYPE_PASSWORD_LABEL, "LOGON_RETYPE_PASSWORD_LABEL");


  public static final ID LOGON_OLDPASSWORD_VALUE = new ID(INDEX_LOGON_OLDPASSWORD_VALUE, "LOGON_OLDPASSWORD_VALUE");


  public static final ID LOGON_NEWPASSWORD_VALUE = new ID(INDEX_LOGON_NEWPASSWORD_VALUE, "LOGON_NEWPASSWORD_VALUE");


  public static final ID LOGON_RETYPE_PASSWORD_VALUE = new ID(INDEX_LOGON_RETYPE_PASSWORD_VALUE, "LOGON_RETYPE_PASSWORD_VALUE");

  static
  {
    mVector.setElementAt(LOGON_USERNAME_LABEL, LOGON_USERNAME_LABEL.toID());
    mVector.setElementAt(LOGON_PASSWORD_LABEL, LOGON_PASSWORD_LABEL.toID());
    mVector.setElementAt(LOGON_DATABASE_LABEL, LOGON_DATABASE_LABEL.toID());
    mVector.setElementAt(LOGON_USERNAME_VALUE, LOGON_USERNAME_VALUE.toID());
    mVector.setElementAt(LOGON_PASSWORD_VALUE, LOGON_PASSWORD_VALUE.toID());
    mVector.setElementAt(LOGON_DATABASE_VALUE, LOGON_DATABASE_VALUE.toID());
    mVector.setElementAt(LOGON_OLDPASSWORD_LABEL, LOGON_OLDPASSWORD_LABEL.toID());
    mVector.setElementAt(LOGON_NEWPASSWORD_LABEL, LOGON_NEWPASSWORD_LABEL.toID());
    mVector.setElementAt(LOGON_RETYPE_PASSWORD_LABEL, LOGON_RETYPE_PASSWORD_LABEL.toID());
    mVector.setElementAt(LOGON_OLDPASSWORD_VALUE, LOGON_OLDPASSWORD_VALUE.toID());
    mVector.setElementAt(LOGON_NEWPASSWORD_VALUE, LOGON_NEWPASSWORD_VALUE.toID());
    mVector.setElementAt(LOGON_RETYPE_PASSWORD_VALUE, LOGON_RETYPE_PASSWORD_VALUE.toID());
  }

        /**
         * Public indexes for the DispatchErrorEvent class.
         */

   public static final int INDEX_DISPERR_SQL_LABEL  =   BASE_API_ID + 342;
   public static final int INDEX_DISPERR_ERROR_LABEL  =   BASE_API_ID + 343;
   public static final int INDEX_DISPERR_SQL_VALUE  =   BASE_API_ID + 344;
   public static final int INDEX_DISPERR_ERROR_VALUE  =   BASE_API_ID + 345;


   public static final ID DISPERR_SQL_LABEL = new ID(INDEX_DISPERR_SQL_LABEL, "DISPERR_SQL_LABEL");


   public static final ID DISPERR_ERROR_LABEL = new ID(INDEX_DISPERR_ERROR_LABEL, "DISPERR_ERROR_LABEL");


   public static final ID DISPERR_ERROR_VALUE = new ID(INDEX_DISPERR_ERROR_VALUE, "DISPERR_ERROR_VALUE");


   public static final ID DISPERR_SQL_VALUE = new ID(INDEX_DISPERR_SQL_VALUE, "DISPERR_SQL_VALUE");

   static
   {
         mVector.setElementAt(DISPERR_SQL_LABEL, DISPERR_SQL_LABEL.toID());
         mVector.setElementAt(DISPERR_ERROR_LABEL, DISPERR_ERROR_LABEL.toID());
         mVector.setElementAt(DISPERR_SQL_VALUE, DISPERR_SQL_VALUE.toID());
         mVector.setElementAt(DISPERR_ERROR_VALUE, DISPERR_ERROR_VALUE.toID());
   }


        /**
         * Public indexes for the LOVWindow class.
         */

  public static final int INDEX_LOV_ROWS          = BASE_API_ID + 346;
  public static final int INDEX_LOV_AUTOSIZECOLS  = BASE_API_ID + 347;
  public static final int INDEX_LOV_DEFINECOL     = BASE_API_ID + 348;
  public static final int INDEX_LOV_COLRALIGN     = BASE_API_ID + 349;
  public static final int INDEX_LOV_SELECTION     = BASE_API_ID + 350;
  public static final int INDEX_LOV_REQUEST_ROW   = BASE_API_ID + 351;
  public static final int INDEX_LOV_AUTOREDUCECHAR = BASE_API_ID + 352;
  public static final int INDEX_LOV_UNREDUCE      = BASE_API_ID + 353;
  public static final int INDEX_LOV_FIND_VAL      = BASE_API_ID + 354;
  public static final int INDEX_LOV_LONGLIST_LABEL  = BASE_API_ID + 355;
  public static final int INDEX_LOV_NOTLONGLIST   = BASE_API_ID + 356;


        /**
         * The total number of rows in a List Of Values Window.
         * The number of rows on the LOV canvas appears on the output */

  public static final ID LOV_ROWS = new ID(INDEX_LOV_ROWS, "LOV_ROWS");


        /**
         * Determines the canvas on which the list items are to be presented.
         * If the last record only fills half of the canvas, then the display
         * width is calculated just from the elements.
         */

  public static final ID LOV_AUTOSIZECOLS = new ID(INDEX_LOV_AUTOSIZECOLS, "LOV_AUTOSIZECOLS");


        /**
         * Definition of the column list.  The definition
         * string is as follows:
         *
         * Definition[n] = Vector(RECORD_COLUMN_NAME, COLUMN_TITLE, COLUMN_WIDTH)
         * The columns that are desired in the LOV are
         */

  public static final ID LOV_DEFINECOL = new ID(INDEX_LOV_DEFINECOL, "LOV_DEFINECOL");


        /**
         * Column alignment.  Defines the default
         * alignment of all columns in the LOV.
         */

  public static final ID LOV_COLRALIGN = new ID(INDEX_LOV_COLRALIGN, "LOV_COLRALIGN");


        /**
         * Selects what rows from the LOV data are to be requested and sent to the client.
         */

  public static final ID LOV_SELECTION = new ID(INDEX_LOV_SELECTION, "LOV_SELECTION");

        /**
         * Selects the row when the position of the record is known.
         * &lt;=VALID_ROW_NUMBER&gt;
         */

  public static final ID LOV_REQUEST_ROW = new ID(INDEX_LOV_REQUEST_ROW, "LOV_REQUEST_ROW");

        /**
         * Specifies the number of characters to reduce.
         */

  public static final ID LOV_AUTOREDUCECHAR = new ID(INDEX_LOV_AUTOREDUCECHAR, "LOV_AUTOREDUCECHAR");

        /**
         * Returns text froum the list of values display to the current Edit.
         */

  public static final ID LOV_UNREDUCE = new ID(INDEX_LOV_UNREDUCE, "LOV_UNREDUCE");


  public static final ID LOV_FIND_VAL = new ID(INDEX_LOV_FIND_VAL, "LOV_FIND_VAL");


  public static final ID LOV_LONGLIST_LABEL = new ID(INDEX_LOV_LONGLIST_LABEL, "LOV_LONGLIST_LABEL");


  public static final ID LOV_NOTLONGLIST = new ID(INDEX_LOV_NOTLONGLIST, "LOV_NOTLONGLIST");

  static
  {
    mVector.setElementAt(LOV_ROWS, LOV_ROWS.toID());
    mVector.setElementAt(LOV_AUTOSIZECOLS, LOV_AUTOSIZECOLS.toID());
    mVector.setElementAt(LOV_DEFINECOL, LOV_DEFINECOL.toID());
    mVector.setElementAt(LOV_COLRALIGN, LOV_COLRALIGN.toID());
    mVector.setElementAt(LOV_SELECTION, LOV_SELECTION.toID());
    mVector.setElementAt(LOV_REQUEST_ROW, LOV_REQUEST_ROW.toID());
    mVector.setElementAt(LOV_AUTOREDUCECHAR, LOV_AUTOREDUCECHAR.toID());
    mVector.setElementAt(LOV_UNREDUCE, LOV_UNREDUCE.toID());
    mVector.setElementAt(LOV_FIND_VAL, LOV_FIND_VAL.toID());
    mVector.setElementAt(LOV_LONGLIST_LABEL, LOV_LONGLIST_LABEL.toID());
    mVector.setElementAt(LOV_NOTLONGLIST, LOV_NOTLONGLIST.toID());
  }

        /**
         * Property indices for Editor class.
         */

   public static final int INDEX_EDITOR_BOTTOM_TITLE =  BASE_API_ID + 357;
   public static final int INDEX_EDITOR_VALUE_REQD   =  BASE_API_ID + 358;
   public static final int INDEX_EDITOR_VSCROLL      =  BASE_API_ID + 359;
   public static final int INDEX_EDITOR_SCROLLBAR    =  BASE_API_ID + 360;
   public static final int INDEX_EDITOR_MULTILINE    =  BASE_API_ID + 361;
   public static final int INDEX_EDITOR_PESRCHREP    =  BASE_API_ID + 362;
   public static final int INDEX_EDITOR_PESRCHFOR    =  BASE_API_ID + 363;
   public static final int INDEX_EDITOR_PEREPLWTH    =  BASE_API_ID + 364;
   public static final int INDEX_EDITOR_PEREPLACE    =  BASE_API_ID + 365;
   public static final int INDEX_EDITOR_PEREPALL     =  BASE_API_ID + 366;
   public static final int INDEX_EDITOR_PECONTBEGIN  =  BASE_API_ID + 367;
   public static final int INDEX_EDITOR_PECONTINUE   =  BASE_API_ID + 368;
   public static final int INDEX_EDITOR_PEENDREG     =  BASE_API_ID + 369;
   public static final int INDEX_EDITOR_PENOMATCH    =  BASE_API_ID + 370;


   public static final ID EDITOR_BOTTOM_TITLE = new ID(INDEX_EDITOR_BOTTOM_TITLE, "EDITOR_BOTTOM_TITLE");


   public static final ID EDITOR_VALUE_REQD = new ID(INDEX_EDITOR_VALUE_REQD, "EDITOR_VALUE_REQD");


   public static final ID EDITOR_VSCROLL = new ID(INDEX_EDITOR_VSCROLL, "EDITOR_VSCROLL");


   public static final ID EDITOR_SCROLLBAR = new ID(INDEX_EDITOR_SCROLLBAR, "EDITOR_SCROLLBAR");


   public static final ID EDITOR_MULTILINE = new ID(INDEX_EDITOR_MULTILINE, "EDITOR_MULTILINE");


   public static final ID EDITOR_PESRCHREP = new ID(INDEX_EDITOR_PESRCHREP, "EDITOR_PESRCHREP");


   public static final ID EDITOR_PESRCHFOR = new ID(INDEX_EDITOR_PESRCHFOR, "EDITOR_PESRCHFOR");


   public static final ID EDITOR_PEREPLWTH = new ID(INDEX_EDITOR_PEREPLWTH, "EDITOR_PEREPLWTH");


   public static final ID EDITOR_PEREPLACE = new ID(INDEX_EDITOR_PEREPLACE, "EDITOR_PEREPLACE");


   public static final ID EDITOR_PEREPALL = new ID(INDEX_EDITOR_PEREPALL, "EDITOR_PEREPALL");


   public static final ID EDITOR_PECONTBEGIN = new ID(INDEX_EDITOR_PECONTBEGIN, "EDITOR_PECONTBEGIN");


   public static final ID EDITOR_PECONTINUE = new ID(INDEX_EDITOR_PECONTINUE, "EDITOR_PECONTINUE");


   public static final ID EDITOR_PEENDREG = new ID(INDEX_EDITOR_PEENDREG, "EDITOR_PEENDREG");


   public static final ID EDITOR_PENOMATCH = new ID(INDEX_EDITOR_PENOMATCH, "EDITOR_PENOMATCH");

   static
   {
         mVector.setElementAt(EDITOR_BOTTOM_TITLE, EDITOR_BOTTOM_TITLE.toID());
         mVector.setElementAt(EDITOR_VALUE_REQD, EDITOR_VALUE_REQD.toID());
         mVector.setElementAt(EDITOR_VSCROLL, EDITOR_VSCROLL.toID());
         mVector.setElementAt(EDITOR_SCROLLBAR, EDITOR_SCROLLBAR.toID());
         mVector.setElementAt(EDITOR_MULTILINE, EDITOR_MULTILINE.toID());
         mVector.setElementAt(EDITOR_PESRCHREP, EDITOR_PESRCHREP.toID());
         mVector.setElementAt(EDITOR_PESRCHFOR, EDITOR_PESRCHFOR.toID());
         mVector.setElementAt(EDITOR_PEREPLWTH, EDITOR_PEREPLWTH.toID());
         mVector.setElementAt(EDITOR_PEREPLACE, EDITOR_PEREPLACE.toID());
         mVector.setElementAt(EDITOR_PEREPALL, EDITOR_PEREPALL.toID());
         mVector.setElementAt(EDITOR_PECONTBEGIN, EDITOR_PECONTBEGIN.toID());
         mVector.setElementAt(EDITOR_PECONTINUE, EDITOR_PECONTINUE.toID());
         mVector.setElementAt(EDITOR_PEENDREG, EDITOR_PEENDREG.toID());
         mVector.setElementAt(EDITOR_PENOMATCH, EDITOR_PENOMATCH.toID());
   }


        /**
         * Property indexes for the ParamListDialog class.
         */

  public static final int INDEX_PARAM_MUSTFILL    = BASE_API_ID + 371;
  public static final int INDEX_PARAM_REQUIRED    = BASE_API_ID + 372;
  public static final int INDEX_PARAM_NUM_DISPLAYED= BASE_API_ID + 373;
  public static final int INDEX_PARAM_ERR_REQUIRED = BASE_API_ID + 374;
  public static final int INDEX_PARAM_ERR_MUSTFILL = BASE_API_ID + 375;


  public static final ID PARAM_MUSTFILL = new ID(INDEX_PARAM_MUSTFILL, "PARAM_MUSTFILL");


  public static final ID PARAM_REQUIRED = new ID(INDEX_PARAM_REQUIRED, "PARAM_REQUIRED");


  public static final ID PARAM_NUM_DISPLAYED = new ID(INDEX_PARAM_NUM_DISPLAYED, "PARAM_NUM_DISPLAYED");


  public static final ID PARAM_ERR_REQUIRED = new ID(INDEX_PARAM_ERR_REQUIRED, "PARAM_ERR_REQUIRED");


  public static final ID PARAM_ERR_MUSTFILL = new ID(INDEX_PARAM_ERR_MUSTFILL, "PARAM_ERR_MUSTFILL");

  static
  {
         mVector.setElementAt(PARAM_MUSTFILL, PARAM_MUSTFILL.toID());
         mVector.setElementAt(PARAM_REQUIRED, PARAM_REQUIRED.toID());
         mVector.setElementAt(PARAM_NUM_DISPLAYED, PARAM_NUM_DISPLAYED.toID());
         mVector.setElementAt(PARAM_ERR_REQUIRED, PARAM_ERR_REQUIRED.toID());
         mVector.setElementAt(PARAM_ERR_MUSTFILL, PARAM_ERR_MUSTFILL.toID());
  }


        /**
         * Public indexes for the Event class.
         */

  public static final int INDEX_EVENT_ALERT_DISMISS  = BASE_API_ID + 376;
  public static final int INDEX_EVENT_MENU       = BASE_API_ID + 377;
  public static final int INDEX_EVENT_WINSYS     = BASE_API_ID + 378;
  public static final int INDEX_EVENT_SCROLL     = BASE_API_ID + 379;
  public static final int INDEX_EVENT_WINDOW_FINAL =  BASE_API_ID + 380;
  public static final int INDEX_EVENT_SHOWOPTIONS  = BASE_API_ID + 381;
  public static final int INDEX_EVENT_DELIMAGE   =  BASE_API_ID + 382;
  public static final int INDEX_EVENT_USER_DEFINED =  BASE_API_ID + 383;

        /**
         * Indicates an Alert has been dismissed.
         */

  public static final ID EVENT_ALERT_DISMISS = new ID(INDEX_EVENT_ALERT_DISMISS, "EVENT_ALERT_DISMISS");


  public static final ID EVENT_MENU = new ID(INDEX_EVENT_MENU, "EVENT_MENU");


  public static final ID EVENT_WINSYS = new ID(INDEX_EVENT_WINSYS, "EVENT_WINSYS");


  public static final ID EVENT_SCROLL = new ID(INDEX_EVENT_SCROLL, "EVENT_SCROLL");

        /**
         * Indicates the migration of a Window between Canvases.
         */

  public static final ID EVENT_WINDOW_FINAL = new ID(INDEX_EVENT_WINDOW_FINAL, "EVENT_WINDOW_FINAL");

        /**
         * Specifies that the show window menu has been called on Windows.
         */

  public static final ID EVENT_SHOWOPTIONS = new ID(INDEX_EVENT_SHOWOPTIONS,
                                                    "EVENT_SHOWOPTIONS");

        /**
         * Specifies that the delete release image is called at the end of IUI.
         */

  public static final ID EVENT_DELIMAGE = new ID(INDEX_EVENT_DELIMAGE,
                                                 "EVENT_DELIMAGE");

        /**
         * Event which corresponds to a user defined event.
         */

  public static final ID EVENT_USER_DEFINED = new ID(INDEX_EVENT_USER_DEFINED,
                                                 "EVENT_USER_DEFINED");


  static
  {
    mVector.setElementAt(EVENT_ALERT_DISMISS, EVENT_ALERT_DISMISS.toID());
    mVector.setElementAt(EVENT_MENU, EVENT_MENU.toID());
    mVector.setElementAt(EVENT_WINSYS, EVENT_WINSYS.toID());
    mVector.setElementAt(EVENT_SCROLL, EVENT_SCROLL.toID());
    mVector.setElementAt(EVENT_WINDOW_FINAL, EVENT_WINDOW_FINAL.toID());
    mVector.setElementAt(EVENT_SHOWOPTIONS, EVENT_SHOWOPTIONS.toID());
    mVector.setElementAt(EVENT_DELIMAGE, EVENT_DELIMAGE.toID());
    mVector.setElementAt(EVENT_USER_DEFINED, EVENT_USER_DEFINED.toID());
  }

        /**
         * ID Indexes for ITree.java
         * See ITree API docs for details.
         * @see TreeNodeProvider
         * @ITree
         */

  public static final int INDEX_NODE_STATE        = BASE_API_ID + 384;
  public static final int INDEX_NUM_CHILD_NODES   = BASE_API_ID + 385;
  public static final int INDEX_NUM_SELECTED      = BASE_API_ID + 386;
  public static final int INDEX_SELECT_NODE       = BASE_API_ID + 387;
  public static final int INDEX_EVENT_SELECTED    = BASE_API_ID + 388;
  public static final int INDEX_EVENT_EXPANDED    = BASE_API_ID + 389;
  public static final int INDEX_EVENT_COLLAPSED   = BASE_API_ID + 390;
  public static final int INDEX_EVENT_ACTIVATED   = BASE_API_ID + 391;
  public static final int INDEX_EVENT_DESELECTED  = BASE_API_ID + 392;
  public static final int INDEX_REQUESTED_EVENTS  = BASE_API_ID + 393;
  public static final int INDEX_ADD_NODE          = BASE_API_ID + 394;
  public static final int INDEX_DELETE_NODE       = BASE_API_ID + 395;
  public static final int INDEX_MULTI_SELECT      = BASE_API_ID + 396;
  public static final int INDEX_SHOW_LINES        = BASE_API_ID + 397;
  public static final int INDEX_SHOW_SYMBOLS      = BASE_API_ID + 398;
  public static final int INDEX_ALTER_NODE        = BASE_API_ID + 399;
  public static final int INDEX_NODE_ID           = BASE_API_ID + 400;
  public static final int INDEX_TREE_FREEZE       = BASE_API_ID + 401;
  public static final int INDEX_NODE_ANCHOR       = BASE_API_ID + 402;
  public static final int INDEX_NODE_OFFSET       = BASE_API_ID + 403;
  public static final int INDEX_NODE_SELECTION    = BASE_API_ID + 404;
  public static final int INDEX_NODE_DATA         = BASE_API_ID + 405;
  public static final int INDEX_NUM_CHILDREN      = BASE_API_ID + 406;
  public static final int INDEX_RESET_CHILDREN    = BASE_API_ID + 407;
  /**
   * INDEX_RT_MSE_PRSD_NODE (535) sits out of sequence with the rest of the tree indexes (484 to
   * 507).
   */
  public static final int INDEX_RT_MSE_PRSD_NODE  = BASE_API_ID + 435;

        /**
         * Defines the state of a node.
         *
         *<ul>
         *<li>   STATE_UNKNOWN
         *<li>   STATE_LEAF
         *<li>   STATE_COLLAPSED
         *<li>   STATE_EXPANDED
         *</ul>
         */

  public static final ID NODE_STATE = new ID(INDEX_NODE_STATE, "NODE_STATE");

        /**
         * Gets the number of the child nodes of a view/window
         * in a Trees canvas.
         *
         * <code>
         *      public void displayPopupMenu(TreeNode node)
         *      {
         *            Menu contextMenu = new Menu(message);
         *            contextMenu.add(new MenuItem("item 1"));
         *            contextMenu.add(new MenuItem("item 2"));
         *            contextMenu.add(new MenuItem("item 3"));
         *            for(int i = 0; i < displayChoices.length; i++)
         *            {
         *                Vector menuItemList = new Vector();
         *                menuItemList.addElement(Constants.FRM_MENU_ACCEL_CODE, displayChoices[i]);
         *            }
         *      }
         * </code>
         */

  public static final ID NUM_CHILD_NODES = new ID(INDEX_NUM_CHILD_NODES, "NUM_CHILD_NODES");

        /**
         * Retrives the number of graphs representing the tree in the form.
         */

  public static final ID NUM_SELECTED = new ID(INDEX_NUM_SELECTED, "NUM_SELECTED");

        /**
         * Selects the current node.
         */

  public static final ID SELECT_NODE = new ID(INDEX_SELECT_NODE, "SELECT_NODE");


  public static final ID EVENT_SELECTED = new ID(INDEX_EVENT_SELECTED, "EVENT_SELECTED");


  public static final ID EVENT_EXPANDED = new ID(INDEX_EVENT_EXPANDED, "EVENT_EXPANDED");


  public static final ID EVENT_COLLAPSED = new ID(INDEX_EVENT_COLLAPSED, "EVENT_COLLAPSED");


  public static final ID EVENT_ACTIVATED = new ID(INDEX_EVENT_ACTIVATED, "EVENT_ACTIVATED");


  public static final ID EVENT_DESELECTED = new ID(INDEX_EVENT_DESELECTED, "EVENT_DESELECTED");

        /**
         * Defines the events being listened for Tree Events: Activation,
         * Collapsed, Expanded, ItemStateChanged, KeyEvent, MouseEvent,
         * ScrollEvent. Select values are defined as nodes in a TreeModel.
         *
         * @see Constants#EVENT_SELECTED
         * @see Constants#EVENT_EXPANDED
         * @see Constants#EVENT_COLLAPSED
         * @see Constants#EVENT_ACTIVATED
         * @see Constants#EVENT_DESELECTED
         */

  public static final ID REQUESTED_EVENTS = new ID(INDEX_REQUESTED_EVENTS, "REQUESTED_EVENTS");

        /**
         * Adds a node to a hierarchyTree.  When
         * designated automatically, fills a set of nodes with
         * <code>TreeNodes</code> as the user expands Tree nodes.
         *
         * <code>
         *    public void addNode(TreeNode node)
         *    {
         *         Record rec = InterDoc.getRecord("TreeNodesModel");
         *         IViewProvider viewManufacturer = new IViewProvider();
         *         TreeNodeProvider myProvider = new TreeNodeProvider();
         *         myProvider.setRootNode(node,true);
         *         View myView = (View)viewManufacturer.manufactureNode(myProvider);
         *         this.stretchableView.set(Constants.FRM_DATASOURCE, rec);
         *         try
         *         {
         *             rec.set(ID.ADD_NODE, new NodeData(node, myView));
         *         }
         *         catch(FormsException form)
         *         {
         *             fco.getCliOut().println(form.toString());
         *         }
         *         //directly set the contents of the stretchableView
         *         this.stretchableView.set(ID.CONTENT, myView);
         *    }
         * </code>
         */

  public static final ID ADD_NODE = new ID(INDEX_ADD_NODE, "ADD_NODE");

        /**
         * Deletes a specified node from a
         * <code>HierarchyTree</code>.
         */

  public static final ID DELETE_NODE = new ID(INDEX_DELETE_NODE, "DELETE_NODE");


  public static final ID MULTI_SELECT = new ID(INDEX_MULTI_SELECT, "MULTI_SELECT");

        /**
         * Specifies whether a hierarchyTree draws lines to connect children to
         * parent nodes.  Good for
         * sparsely populated trees with few
         * children.
         */

  public static final ID SHOW_LINES = new ID(INDEX_SHOW_LINES, "SHOW_LINES");


  public static final ID SHOW_SYMBOLS = new ID(INDEX_SHOW_SYMBOLS, "SHOW_SYMBOLS");


  public static final ID ALTER_NODE = new ID(INDEX_ALTER_NODE, "ALTER_NODE");


  public static final ID NODE_ID = new ID(INDEX_NODE_ID, "NODE_ID");

        /**
         * Freezes a tree so that no nodes are added to a <code>HierarchyTree</code>.
         */

  public static final ID TREE_FREEZE = new ID(INDEX_TREE_FREEZE, "TREE_FREEZE");

        /**
         * Sets a node anchor.
         */

  public static final ID NODE_ANCHOR = new ID(INDEX_NODE_ANCHOR, "NODE_ANCHOR");

        /**
         * Sets a node offset generated for a node in the specified node overlay.
         */

  public static final ID NODE_OFFSET = new ID(INDEX_NODE_OFFSET, "NODE_OFFSET");

        /**
         * Sets a node selection on a node overlay.
         * When a tree is set as a listener on a
         * <code>RecordOverlay</code> using ID.NODE_SELECTION,
         * allows multiple selections in the tree to be set on the
         * overlay.  When null is passed in, removes the tree as
         * a listener.  After setting a tree as a listener,
         * selection of nodes in the actual tree will
         * give added functionality to selections like copy and delete.
         *
         * <code>
         *   treeview.set (ID.NODE_SELECTION, treePath);
         *   treeview.setMultiSelect (true);
         *   treeview.setShowLines (true);
         *   treeview.setShowSymbols (true);
         *   recordOverlay.set(ID.NODE_SELECTION, treeView);
         *   recordOverlay.set(ID.FOCUS, new Boolean(true));
         *  <\code>
         * </code>
         */

  public static final ID NODE_SELECTION = new ID(INDEX_NODE_SELECTION, "NODE_SELECTION");


  public static final ID NODE_DATA = new ID(INDEX_NODE_DATA, "NODE_DATA");


  public static final ID NUM_CHILDREN = new ID(INDEX_NUM_CHILDREN, "NUM_CHILDREN");


  public static final ID RESET_CHILDREN = new ID(INDEX_RESET_CHILDREN, "RESET_CHILDREN");


  public static final ID RT_MSE_PRSD_NODE = new ID(INDEX_RT_MSE_PRSD_NODE, "RT_MSE_PRSD_NODE");

  /**
   * RT_MSE_PRSD_NODE goes to slot 535 even though it is declared with the tree group.
   */
  static
  {
    mVector.setElementAt(NODE_STATE, NODE_STATE.toID());
    mVector.setElementAt(NUM_CHILD_NODES, NUM_CHILD_NODES.toID());
    mVector.setElementAt(NUM_SELECTED, NUM_SELECTED.toID());
    mVector.setElementAt(SELECT_NODE, SELECT_NODE.toID());
    mVector.setElementAt(EVENT_SELECTED, EVENT_SELECTED.toID());
    mVector.setElementAt(EVENT_EXPANDED, EVENT_EXPANDED.toID());
    mVector.setElementAt(EVENT_COLLAPSED, EVENT_COLLAPSED.toID());
    mVector.setElementAt(EVENT_ACTIVATED, EVENT_ACTIVATED.toID());
    mVector.setElementAt(EVENT_DESELECTED, EVENT_DESELECTED.toID());
    mVector.setElementAt(REQUESTED_EVENTS, REQUESTED_EVENTS.toID());
    mVector.setElementAt(ADD_NODE, ADD_NODE.toID());
    mVector.setElementAt(DELETE_NODE, DELETE_NODE.toID());
    mVector.setElementAt(MULTI_SELECT, MULTI_SELECT.toID());
    mVector.setElementAt(SHOW_LINES, SHOW_LINES.toID());
    mVector.setElementAt(SHOW_SYMBOLS, SHOW_SYMBOLS.toID());
    mVector.setElementAt(ALTER_NODE, ALTER_NODE.toID());
    mVector.setElementAt(NODE_ID, NODE_ID.toID());
    mVector.setElementAt(TREE_FREEZE, TREE_FREEZE.toID());
    mVector.setElementAt(NODE_ANCHOR, NODE_ANCHOR.toID());
    mVector.setElementAt(NODE_OFFSET, NODE_OFFSET.toID());
    mVector.setElementAt(NODE_SELECTION, NODE_SELECTION.toID());
    mVector.setElementAt(NODE_DATA, NODE_DATA.toID());
    mVector.setElementAt(NUM_CHILDREN, NUM_CHILDREN.toID());
    mVector.setElementAt(RESET_CHILDREN, RESET_CHILDREN.toID());
    mVector.setElementAt(RT_MSE_PRSD_NODE, RT_MSE_PRSD_NODE.toID());
  }



        /**
         * JavaHelp forms topic id
         *
         */

  public static final int INDEX_JHELP_TOPICID     = BASE_API_ID + 408;
  public static final int INDEX_HBOOK_TITLE       = BASE_API_ID + 409;


  public static final ID JHELP_TOPICID = new ID(INDEX_JHELP_TOPICID,
                                                "JHELP_TOPICID");


  public static final ID HBOOK_TITLE = new ID(INDEX_HBOOK_TITLE,
                                              "HBOOK_TITLE");

  static
  {
    mVector.setElementAt(JHELP_TOPICID, JHELP_TOPICID.toID());
    mVector.setElementAt(HBOOK_TITLE, HBOOK_TITLE.toID());
  }

        /**
         * SERVER_USER_PARAMS
         *
         */

  public static final int INDEX_SERVER_USER_PARAMS = BASE_API_ID + 410;


  public static final ID SERVER_USER_PARAMS = new ID(INDEX_SERVER_USER_PARAMS,
                                                     "SERVER_USER_PARAMS");


  static
  {
    mVector.setElementAt(SERVER_USER_PARAMS, SERVER_USER_PARAMS.toID());
  }

        /**
         * ALL_PROPERTIES, ALL_LISTENERS
         *
         */

  public static final int INDEX_ALL_PROPERTIES     = BASE_API_ID + 411;
  public static final int INDEX_ALL_LISTENERS      = BASE_API_ID + 412;


  public static final ID ALL_PROPERTIES = new ID(INDEX_ALL_PROPERTIES,
                                                 "ALL_PROPERTIES");


  public static final ID ALL_LISTENERS = new ID(INDEX_ALL_LISTENERS,
                                                "ALL_LISTENERS");

  static
  {
    mVector.setElementAt(ALL_PROPERTIES, ALL_PROPERTIES.toID());
    mVector.setElementAt(ALL_LISTENERS, ALL_LISTENERS.toID());
  }

        /**
         * ACCESSIBILITY_SUPPORT, ACCESSIBILITY_DESC, ACCESSIBILITY_NAME.
         */

  public static final int INDEX_ACCESSIBILITY_SUPPORT     = BASE_API_ID + 413;
  public static final int INDEX_ACCESSIBILITY_DESC        = BASE_API_ID + 414;
  public static final int INDEX_ACCESSIBILITY_NAME        = BASE_API_ID + 415;

  public static final ID ACCESSIBILITY_SUPPORT = new ID(INDEX_ACCESSIBILITY_SUPPORT, "ACCESSIBILITY_SUPPORT");
  public static final ID ACCESSIBILITY_DESC    = new ID(INDEX_ACCESSIBILITY_DESC, "ACCESSIBILITY_DESC");
  public static final ID ACCESSIBILITY_NAME    = new ID(INDEX_ACCESSIBILITY_NAME, "ACCESSIBILITY_NAME");

  static
  {
    mVector.setElementAt(ACCESSIBILITY_SUPPORT, ACCESSIBILITY_SUPPORT.toID());
    mVector.setElementAt(ACCESSIBILITY_DESC, ACCESSIBILITY_DESC.toID());
    mVector.setElementAt(ACCESSIBILITY_NAME, ACCESSIBILITY_NAME.toID());
  }

        /**
         * KEYBINDING and HEARTBEAT properties
         *
         */

  public static final int INDEX_KEYBINDING     = BASE_API_ID + 416;
  public static final int INDEX_HEARTBEAT      = BASE_API_ID + 417;


  public static final ID KEYBINDING = new ID(INDEX_KEYBINDING,
                                             "KEYBINDING");


  public static final ID HEARTBEAT = new ID(INDEX_HEARTBEAT,
                                            "HEARTBEAT");

  static
  {
    mVector.setElementAt(KEYBINDING, KEYBINDING.toID());
    mVector.setElementAt(HEARTBEAT, HEARTBEAT.toID());
  }

        /**
         * SB_NONBLOCKING
         *
         */

  public static final int INDEX_SB_NONBLOCKING     = BASE_API_ID + 418;


  public static final ID SB_NONBLOCKING = new ID(INDEX_SB_NONBLOCKING,
                                                 "SB_NONBLOCKING");


  static
  {
    mVector.setElementAt(SB_NONBLOCKING, SB_NONBLOCKING.toID());
  }

        /**
         * LATENCY_CHECK
         *
         */

  public static final int INDEX_LATENCY_CHECK     = BASE_API_ID + 419;


  public static final ID LATENCY_CHECK = new ID(INDEX_LATENCY_CHECK,
                                                "LATENCY_CHECK");


  static
  {
    mVector.setElementAt(LATENCY_CHECK, LATENCY_CHECK.toID());
  }

        /**
         * DELETE_CHILDREN
         *
         */

  public static final int INDEX_DELETE_CHILDREN     = BASE_API_ID + 420;


  public static final ID DELETE_CHILDREN = new ID(INDEX_DELETE_CHILDREN,
                                                  "DELETE_CHILDREN");


  static
  {
    mVector.setElementAt(DELETE_CHILDREN, DELETE_CHILDREN.toID());
  }

        /**
         * FOCUSLIST_REMOVE, STBAR_REMOVE_LAMPS
         *
         */

  public static final int INDEX_FOCUSLIST_REMOVE     = BASE_API_ID + 421;
  public static final int INDEX_STBAR_REMOVE_LAMPS   = BASE_API_ID + 422;


  public static final ID FOCUSLIST_REMOVE = new ID(INDEX_FOCUSLIST_REMOVE,
                                                  "FOCUSLIST_REMOVE");


  public static final ID STBAR_REMOVE_LAMPS = new ID(INDEX_STBAR_REMOVE_LAMPS,
                                                  "STBAR_REMOVE_LAMPS");

  static
  {
    mVector.setElementAt(FOCUSLIST_REMOVE, FOCUSLIST_REMOVE.toID());
    mVector.setElementAt(STBAR_REMOVE_LAMPS, STBAR_REMOVE_LAMPS.toID());
  }

        /**
         * CTIME_MESSAGE
         *
         */

  public static final int INDEX_CTIME_MESSAGE     = BASE_API_ID + 423;


  public static final ID CTIME_MESSAGE = new ID(INDEX_CTIME_MESSAGE,
                                                "CTIME_MESSAGE");


  static
  {
    mVector.setElementAt(CTIME_MESSAGE, CTIME_MESSAGE.toID());
  }

        /**
         * CTIME_ENABLE
         *
         */

  public static final int INDEX_CTIME_ENABLE     = BASE_API_ID + 424;


  public static final ID CTIME_ENABLE = new ID(INDEX_CTIME_ENABLE,
                                               "CTIME_ENABLE");

  static
  {
    mVector.setElementAt(CTIME_ENABLE, CTIME_ENABLE.toID());
  }
        /**
         * NLS_LANG
         *
         */

  public static final int INDEX_NLS_LANG     = BASE_API_ID + 425;


  public static final ID NLS_LANG = new ID(INDEX_NLS_LANG,
                                               "NLS_LANG");

  static
  {
    mVector.setElementAt(NLS_LANG, NLS_LANG.toID());
  }
        /**
   * ASYNC_MESSAGE, UPDATE_ASYNC_PROCESSING
   *
   */

  public static final int INDEX_ASYNC_MESSAGE                   = BASE_API_ID + 426;
  public static final int INDEX_UPDATE_ASYNC_PROCESSING         = BASE_API_ID + 427;


  public static final ID ASYNC_MESSAGE = new ID(INDEX_ASYNC_MESSAGE,
                                                  "ASYNC_MESSAGE");
  public static final ID UPDATE_ASYNC_PROCESSING = new ID(INDEX_UPDATE_ASYNC_PROCESSING,
                                                  "UPDATE_ASYNC_PROCESSING");

  static
  {
    mVector.setElementAt(ASYNC_MESSAGE, ASYNC_MESSAGE.toID());
    mVector.setElementAt(UPDATE_ASYNC_PROCESSING, UPDATE_ASYNC_PROCESSING.toID());
  }

        /**
         * MAX_LENGTH_IS_BYTES
         *
         */
  public static final int INDEX_MAX_LENGTH_IS_BYTES     = BASE_API_ID + 428;

  public static final ID MAX_LENGTH_IS_BYTES  = new ID(INDEX_MAX_LENGTH_IS_BYTES,
                                                "MAX_LENGTH_IS_BYTES");

  static
  {
     mVector.setElementAt(MAX_LENGTH_IS_BYTES, MAX_LENGTH_IS_BYTES.toID());
  }

        /**
   * DATETIME_LOCAL_TZ
   *
   */
  public static final int INDEX_DATETIME_LOCAL_TZ     = BASE_API_ID + 429;

  public static final ID DATETIME_LOCAL_TZ  = new ID(INDEX_DATETIME_LOCAL_TZ,
                                                "DATETIME_LOCAL_TZ");

   static
   {
      mVector.setElementAt(DATETIME_LOCAL_TZ, DATETIME_LOCAL_TZ.toID());
   }

        /**
         * DEFAULT_LOCAL_TZ
         */
  public static final int INDEX_DEFAULT_LOCAL_TZ     = BASE_API_ID + 430;

  public static final ID DEFAULT_LOCAL_TZ  = new ID(INDEX_DEFAULT_LOCAL_TZ,
                                                "DEFAULT_LOCAL_TZ");

   static
   {
      mVector.setElementAt(DEFAULT_LOCAL_TZ, DEFAULT_LOCAL_TZ.toID());
   }

        /**
         * OK_TO_PASTE
         *
         */

  public static final int INDEX_OK_TO_PASTE     = BASE_API_ID + 431;


  /**
   * Compares the selection information with the current selection. If they
   * are equal, then no paste will occur. This can lead to problems in
   * the client-side delivery of menu updates. Called internally and no use
   * outside of IMenu.
   */

  public static final ID OK_TO_PASTE = new ID(INDEX_OK_TO_PASTE,
                                               "OK_TO_PASTE");

  static
  {
    mVector.setElementAt(OK_TO_PASTE, OK_TO_PASTE.toID());
  }

        /**
         * SELECTION_START, SELECTION_END
         *
         */

  public static final int INDEX_SELECTION_START      = BASE_API_ID + 432;
        public static final int INDEX_SELECTION_END            = BASE_API_ID + 433;


  public static final ID SELECTION_START = new ID(INDEX_SELECTION_START,
                                                "SELECTION_START");

  public static final ID SELECTION_END = new ID(INDEX_SELECTION_END,
                                                "SELECTION_END");

  static
  {
    mVector.setElementAt(SELECTION_START, SELECTION_START.toID());
    mVector.setElementAt(SELECTION_END, SELECTION_END.toID());
  }

        /**
         * STOP_QUERY_LABEL
         *
         */

  public static final int INDEX_STOP_QUERY_LABEL     = BASE_API_ID + 434;


  public static final ID STOP_QUERY_LABEL = new ID(INDEX_STOP_QUERY_LABEL,
                                                "STOP_QUERY_LABEL");

  static
  {
    mVector.setElementAt(STOP_QUERY_LABEL, STOP_QUERY_LABEL.toID());
  }

        /**
         * MONITOR
         *
         */

  public static final int INDEX_MONITOR     = BASE_API_ID + 436;


  /**
   * MONITOR uses 536, 537 is ROWLOCK_REQUIRED, and 538 and 539 were taken by WINSYS_RECORD_NAMES
   * and WINDOW_NAME. That is why MONITOR_START is 540.
   */
  public static final ID MONITOR = new ID(INDEX_MONITOR,
                                               "MONITOR");


  static
  {
    mVector.setElementAt(MONITOR, MONITOR.toID());
  }

        /**
         * ROWLOCK_REQUIRED
         *
         */

  public static final int INDEX_ROWLOCK_REQUIRED     = BASE_API_ID + 437;


  public static final ID ROWLOCK_REQUIRED = new ID(INDEX_ROWLOCK_REQUIRED,
                                               "ROWLOCK_REQUIRED");


  static
  {
    mVector.setElementAt(ROWLOCK_REQUIRED, ROWLOCK_REQUIRED.toID());
  }

        /**
         * MONITOR_START
         *
         */

  public static final int INDEX_MONITOR_START     = BASE_API_ID + 440;


  public static final ID MONITOR_START = new ID(INDEX_MONITOR_START,
                                               "MONITOR_START");


  static
  {
    mVector.setElementAt(MONITOR_START, MONITOR_START.toID());
  }

        /**
         * BLOCK_SCROLLER_ID
         *
         */

  public static final int INDEX_BLOCK_SCROLLER_ID  = BASE_API_ID + 441;


  /**
   * Property to switch block scroller on/off
   *
   * <code>
   *    public SwitchMessageBlockScroller()
   *    {
   *         // Turn off scrolling
   *         get(ID.BLOCK_SCROLLER_ID).set(new Boolean(false));
   *    }
   * </code>
   *
   */

  public static final ID BLOCK_SCROLLER_ID = new ID(INDEX_BLOCK_SCROLLER_ID,
                                               "BLOCK_SCROLLER_ID");


  static
  {
    mVector.setElementAt(BLOCK_SCROLLER_ID, BLOCK_SCROLLER_ID.toID());
  }

        /**
         * JAVASCRIPT_EVENT
         *
         */

  public static final int INDEX_JAVASCRIPT_EVENT = BASE_API_ID + 446;

  /**
   * Offsets 442 to 445 are not used. The JavaScript IDs start at 546.
   */
  public static final ID JAVASCRIPT_EVENT = new ID(INDEX_JAVASCRIPT_EVENT, "JAVASCRIPT_EVENT");

  static
  {
    mVector.setElementAt(JAVASCRIPT_EVENT, JAVASCRIPT_EVENT.toID());
  }

        /**
         * JAVASCRIPT_EVENT_NAME
         *
         */

  public static final int INDEX_JAVASCRIPT_EVENT_NAME = BASE_API_ID + 447;

  public static final ID JAVASCRIPT_EVENT_NAME = new ID(INDEX_JAVASCRIPT_EVENT_NAME, "JAVASCRIPT_EVENT_NAME");

  static
  {
    mVector.setElementAt(JAVASCRIPT_EVENT_NAME, JAVASCRIPT_EVENT_NAME.toID());
  }

        /**
         * JAVASCRIPT_EVENT_VALUE
         *
         */

  public static final int INDEX_JAVASCRIPT_EVENT_VALUE = BASE_API_ID + 448;

  public static final ID JAVASCRIPT_EVENT_VALUE = new ID(INDEX_JAVASCRIPT_EVENT_VALUE, "JAVASCRIPT_EVENT_VALUE");

  static
  {
    mVector.setElementAt(JAVASCRIPT_EVENT_VALUE, JAVASCRIPT_EVENT_VALUE.toID());
  }

        /**
         * WINSYS_JS_EXPRESSION
         *
         */

  public static final int INDEX_WINSYS_JS_EXPRESSION = BASE_API_ID + 449;

  public static final ID WINSYS_JS_EXPRESSION = new ID(INDEX_WINSYS_JS_EXPRESSION, "WINSYS_JS_EXPRESSION");

  static
  {
    mVector.setElementAt(WINSYS_JS_EXPRESSION, WINSYS_JS_EXPRESSION.toID());
  }

        /**
         * JAVASCRIPT_ENABLED
         *
         */

  public static final int INDEX_JAVASCRIPT_ENABLED   = BASE_API_ID + 450;

  public static final ID JAVASCRIPT_ENABLED = new ID(INDEX_JAVASCRIPT_ENABLED, "JAVASCRIPT_ENABLED");

  static
  {
    mVector.setElementAt(JAVASCRIPT_ENABLED, JAVASCRIPT_ENABLED.toID());
  }

        /**
         * MULTIBYTE_MNEMONIC
         *
         */

  public static final int INDEX_MULTIBYTE_MNEMONIC   = BASE_API_ID + 451;

  public static final ID MULTIBYTE_MNEMONIC = new ID(INDEX_MULTIBYTE_MNEMONIC, "MULTIBYTE_MNEMONIC");

  static
  {
    mVector.setElementAt(MULTIBYTE_MNEMONIC, MULTIBYTE_MNEMONIC.toID());
  }

        /**
        * JAVASCRIPT_BLOCKS_HEARTBEAT
        *
        */

  public static final int INDEX_JAVASCRIPT_BLOCKS_HEARTBEAT = BASE_API_ID + 452;

  public static final ID JAVASCRIPT_BLOCKS_HEARTBEAT = new ID(INDEX_JAVASCRIPT_BLOCKS_HEARTBEAT, "JAVASCRIPT_BLOCKS_HEARTBEAT");

  static
  {
    mVector.setElementAt(JAVASCRIPT_BLOCKS_HEARTBEAT, JAVASCRIPT_BLOCKS_HEARTBEAT.toID());
  }

        /**
         * JAVASCRIPT_DONE
         *
         */

  public static final int INDEX_JAVASCRIPT_DONE      = BASE_API_ID + 453;

  public static final ID JAVASCRIPT_DONE = new ID(INDEX_JAVASCRIPT_DONE, "JAVASCRIPT_DONE");

  static
  {
    mVector.setElementAt(JAVASCRIPT_DONE, JAVASCRIPT_DONE.toID());
  }

        /**
         * JAVASCRIPT_RETURN_VALUE
         *
         */

  public static final int INDEX_JAVASCRIPT_RETURN_VALUE = BASE_API_ID + 454;

  public static final ID JAVASCRIPT_RETURN_VALUE = new ID(INDEX_JAVASCRIPT_RETURN_VALUE, "JAVASCRIPT_RETURN_VALUE");

  static
  {
    mVector.setElementAt(JAVASCRIPT_RETURN_VALUE, JAVASCRIPT_RETURN_VALUE.toID());
  }

        /**
         * MOUSE_DOWN_MSG_SENT
         *
         */

  public static final int INDEX_MOUSE_DOWN_MSG_SENT  = BASE_API_ID + 455;

  public static final ID MOUSE_DOWN_MSG_SENT = new ID(INDEX_MOUSE_DOWN_MSG_SENT, "MOUSE_DOWN_MSG_SENT");

  static
  {
    mVector.setElementAt(MOUSE_DOWN_MSG_SENT, MOUSE_DOWN_MSG_SENT.toID());
  }

        /**
         * FOCUS_LOG, FOCUS_WARNING
         *
         */

  public static final int INDEX_FOCUS_LOG  = BASE_API_ID + 456;
  public static final int INDEX_FOCUS_WARNING  = BASE_API_ID + 457;

  /**
   * Specifies that we remember the focus or not.
   */
  public static final ID FOCUS_LOG = new ID(INDEX_FOCUS_LOG, "FOCUS_LOG");
  /**
   * Specifies whether focus should be unknown in some situation.
   */
  public static final ID FOCUS_WARNING = new ID(INDEX_FOCUS_WARNING, "FOCUS_WARNING");

  static
  {
    mVector.setElementAt(FOCUS_LOG, FOCUS_LOG.toID());
    mVector.setElementAt(FOCUS_WARNING, FOCUS_WARNING.toID());
  }

        /**
         * MESSAGE_RUEI_BEGIN, MESSAGE_RUEI_END
         *
         */

  public static final int INDEX_MESSAGE_RUEI_BEGIN  = BASE_API_ID + 458;
  public static final int INDEX_MESSAGE_RUEI_END  = BASE_API_ID + 459;

  /**
   * Notification for BlockModel and RecordModel to send ruei_start and ruei_end to clients.
   */
  public static final ID MESSAGE_RUEI_BEGIN = new ID(INDEX_MESSAGE_RUEI_BEGIN, "MESSAGE_RUEI_BEGIN");

  /**
   * Notification for BlockModel and RecordModel to send ruei_start and ruei_end to clients.
   */
  public static final ID MESSAGE_RUEI_END = new ID(INDEX_MESSAGE_RUEI_END, "MESSAGE_RUEI_END");

  /**
   * This block fills slots 558 and 559, the last two of the 560 slots created at class load.
   */
  static
  {
    mVector.setElementAt(MESSAGE_RUEI_BEGIN, MESSAGE_RUEI_BEGIN.toID());
    mVector.setElementAt(MESSAGE_RUEI_END, MESSAGE_RUEI_END.toID());
  }


  /**
   * The constructor records the name in mTable only if it is new. A second ID with a repeated name
   * is still created and usable, but mTable keeps the first one and a message is printed to
   * stdout. mTable is set before any constant, so the null check always passes during class
   * initialization.
   */
  private ID(int index, String name)
  {
    // The index is handed to Property. toID() later returns the index that the static blocks and
    // registerProperty use as the mVector slot.
    super(index);
    mName = name;
    if (mTable != null && !mTable.containsKey(name))
    {
      mTable.put(name, this);
    }
    else
    {
      System.out.println("Illegal to reuse the property name: " + name);
    }
  }

  private String mName = null;

  /**
   * Returns the name of this ID
   */
  public String getName()
  {
    return mName;
  }

  /**
   * Returns the ID stored at that index. It returns null for an unused slot (for example 0..100,
   * or a gap such as 289). It also returns null for a negative index or one at or past
   * mVector.size(), because Vector.elementAt throws ArrayIndexOutOfBoundsException there and the
   * exception is swallowed.
   */
  public static ID getInstance(int thisID)
  {
    ID instance = null;

    try
    {
      // There is no lock here. An index added by registerProperty becomes visible once addElement
      // has run.
      instance = (ID)mVector.elementAt(thisID);
    }
    catch(ArrayIndexOutOfBoundsException ex)
    {
    }
    return instance;
  }

  /**
   * Checks whether a property name is registered
   * @param eventID the property name to look up
   * @return true if registered else false
   */
  public static boolean isRegistered(String eventID)
  {
    boolean ok = false;
    // A null name is treated as unregistered instead of reaching Hashtable, which rejects null
    // keys.
    if (eventID == null)
    {
      return false;
    }

    // This lock is the same mTable monitor that registerProperty holds, so the check sees either
    // none or all of a registration.
    synchronized (mTable)
    {
      if (mTable.containsKey(eventID))
      {
        ok = true;
      }
    }
    return ok;
  }

  /**
   * register a property Name to ID. If the name is already registered,
   * the existing ID is returned.
   *
   * @param name property name that is to be registered with ID
   */
  public static ID registerProperty(String name)
  {

    // if property name is not already registered, than register new name to id

    if (name == null)
    {
      // A null name yields null rather than an ID, because Hashtable cannot hold a null key.
      return null;
    }

    ID instance = null;

    // Holding mTable across the check and the insert keeps two threads from registering the same
    // new name twice. Locks are always taken mTable first and then mVector, so keep that order in
    // any new code.
    synchronized(mTable)
    {

      // check if there is already a registered id for this name
      if (mTable.containsKey(name))
      {
        instance = (ID)mTable.get(name);
      }
      else
      {
        synchronized (mVector)
        {
          // A dynamic ID gets the next index after the last slot. The Vector starts with 560
          // slots, so the first registered name gets index 560, the next 561, and so on. These
          // never collide with the fixed indexes 101..559.
          instance = new ID(mVector.size(), name);
          // The ID must be appended at exactly index size(). That keeps
          // getInstance(instance.toID()) returning this object.
          mVector.addElement(instance);
          // The constructor has already put the name in mTable. This put maps the same name to the
          // same object.
          mTable.put(name, instance);
        }
      }
    }
    return instance;
  }

  /**
   * Overrides Object.toString() and returns the name of this ID
   */
  public String toString()
  {
    // This falls back to Property's toString when no name was set. Every constructor path here
    // sets a name, so mName is null only if null was passed.
    return (mName == null ? super.toString() : mName);

  }

  /**
   * Prints all of the registered ID objects
   */
  public static void printID()
  {
    // The Enumeration follows Hashtable order, not index order. Only IDs recorded in mTable are
    // listed, so an ID whose name repeated an earlier one is not listed.
    for (Enumeration e = mTable.elements(); e.hasMoreElements(); )
    {
      ID id = (ID)e.nextElement();
      System.out.println("ID = " + id.toID() + " Name = " + id.getName());
    }
  }

}
