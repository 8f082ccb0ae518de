/*
 * Shows a modal text editor for a Forms value and sends the edited text back through the
 * dispatcher. onCreate builds a text area in a scroll box with OK, Cancel and Search buttons, then
 * feeds the incoming property message through onUpdate, whose property ids set labels, colors,
 * length limit, case folding and wrapping, and can swap the area for a single-line field.
 * mOldEditField holds the last committed text: OK sends the edit text and copies it there, while
 * Cancel or closing the dialog restores from it. Search opens an inner SearchDialog that runs
 * doSearchNReplace and doReplaceAll on the editor text, starting at the caret, and reports
 * outcomes through alerts.
 */
package oracle.forms.handler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.io.PrintStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.FocusUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.FWindow;

/**
 * Registers itself as key, text and action listener on its own widgets; key presses are handled in
 * keyPressedImpl and keyReleasedImpl, which fall back to CommonDialog.
 */
public class EditorDialog extends CommonDialog implements ActionListener,
                                                   TextListener
{
   // text wrapping styles
  private static final byte NO_WRAP = 1;
  /**
   * Wrap style bytes read by property 208; the switch there treats any value other than NO_WRAP
   * and CHAR_WRAP, not only WORD_WRAP, as word wrapping.
   */
  private static final byte CHAR_WRAP = 2;
  private static final byte WORD_WRAP = 3;

  // Constants used in EditorDialog as return values for 
  // doSearchNReplace() to specify the type of search result 
  private static final byte FOUND = 1;
  /**
   * FOUND means a match was selected without change, NOT_FOUND means no match from offset 0 or no
   * match at all for replace-all, END_REACHED means no match after a nonzero start, REPLACED means
   * the match was substituted, and RESULT_TOOBIG means the new text would pass the length limit.
   */
  private static final byte NOT_FOUND = 2;
  private static final byte END_REACHED = 3;
  private static final byte REPLACED = 4;
  private static final byte RESULT_TOOBIG = 5;

  // Fields
  private static int sHandlerClassId = 0;

  private LWLabel           mEditBottomTitle;
  private String            mEditTitle;
  /**
   * The live editor widget; it starts as an LWTextArea, and addEditField may replace it with an
   * LWTextField, so code must read this field each time instead of keeping its own reference.
   */
  LWCommonText       mEditField;
  /**
   * Holds the last committed text as a buffer only; it is never added to the layout.
   */
  private LWCommonText       mOldEditField;
  private PushButton        mSearchButton;
  private PushButton        mOKButton;
  private PushButton        mCancelButton;
  private ButtonBar         mButtonPanel;
  private ScrollBox          mScrollBox;
  /**
   * -1 means no limit; property 117 sets it, and the search code compares new text lengths against
   * it.
   */
  int                      mMaxLen  = -1;
  
  /**
   * Labels and messages for the search window, filled by onUpdate; each stays null until its
   * property arrives, and SearchDialog uses whatever is there.
   */
  String sdSearchReplaceTitle;
  String sdSearchForLabel;
  String sdSearchButtonName;
  String sdOKButtonName;
  String sdCancelButtonName;
  String sdReplaceWithLabel;
  String sdReplaceButtonName;
  String sdReplaceAllButtonName;
  String sdContinueSearchMsg;
  String sdContinueButtonName;
  String sdSearchEndMsg;
  String sdNoMatchMsg;
  private String searchText = null;
  private String  oldSearchText = null;
  private boolean searchInputDone = false;
  private Runform dispatcher;
  String searchableField;
  private boolean alertDialogStatus = false;
  int startString = 0;
  int endString = 0;
  /**
   * The search window currently open; showSearchDialog sets it and SearchDialog.dispose clears it.
   */
  FWindow mSearchDialog = null;

  /**
   * Becomes false once addEditField swaps in a single-line field; keyPressedImpl then sends Enter
   * to the OK button.
   */
  private boolean             mIsTextArea = true;

  /**
   * Case fold table type - upper, lower or mixed (nochange).
   */
  private static final byte CASE_UPPER = 1;

  private static final byte CASE_LOWER = 2;

  private static final byte CASE_MIXED = 3;

  /**
   * CASE_MIXED means no folding; property 199 with true switches textValueChanged to upper case.
   */
  private byte mCaseFold = CASE_MIXED;

  // last text entered in the search field, kept between search dialogs
  private static String sSearchFieldText = "";

  /**
   * Margin/spacing measurements used in the search dialog
   */
   private static final int EDIT_MARGIN        = 10;
   private static final int EDIT_FIELD_SPACING  = 4;

  /**
   * Passes itself to setHandler, so the OK message in actionPerformed is built with getHandler()
   * as this object.
   */
  public EditorDialog()
  {
    super();
    setHandler(this);
  }

  // oracle.forms.handler.Handler:
  public synchronized void onCreate(Runform dispatcher, Message properties)
  {
    super.onCreate(dispatcher, properties);

    mDialog = createDialog(dispatcher.getFrame(), true);
    this.dispatcher = dispatcher;
    mDialog.setTitle("Editor");
    getContent().setLayout(new BorderLayout());

    setComponent(mDialog);

    // The editor starts as a multi-line area inside a scroll box; property 461, applied by
    // onUpdate below, may replace it.
    mEditField = new LWTextArea("");
    mEditField.addKeyListener(this);
    mEditField.addTextListener(this);
    mEditBottomTitle = new LWLabel((String) null, 3);
    mScrollBox = new ScrollBox(mEditField, 2, 2);
    mOldEditField = new LWTextArea("");
    mSearchButton = new PushButton("Search");
    mSearchButton.addActionListener(this);
    mSearchButton.addKeyListener(this);
    mOKButton = new PushButton("OK");
    mOKButton.addActionListener(this);
    mOKButton.addKeyListener(this);
    mCancelButton = new PushButton("Cancel");
    mCancelButton.addActionListener(this);
    mCancelButton.addKeyListener(this);
    mButtonPanel = new ButtonBar();
    getContent().add("Center", mScrollBox);
    // Applies the initial properties only after every widget exists, since onUpdate writes to the
    // buttons, the edit field and the scroll box and may call addEditField.
    onUpdate(properties);
    // Snapshots the text set by the properties, so Cancel or closing before any OK returns to it.
    mOldEditField.setText(mEditField.getText());

    ButtonBar cancelBar = new ButtonBar();
    ButtonBar searchButtonsBar = new ButtonBar();
    cancelBar.add(mOKButton);
    cancelBar.add(mCancelButton);
    searchButtonsBar.add(mSearchButton);
    mButtonPanel.add(cancelBar);
    mButtonPanel.add(searchButtonsBar);

    mOKButton.setDefault(true);
    setCancelButton(mCancelButton);

    LWContainer container = new LWContainer(new BorderLayout(3, 3));
    container.setBorderPainter(new FixedBorderPainter(3, 3, 3, 3));

    container.add("South", mButtonPanel);
    getContent().add("South", container);  

    setResizable(true);
    setAutoSize(false);
    setAutoCenter(false);

    // The label was created with null text, so it is added only when property 457 has given it
    // one.
    if(mEditBottomTitle != null && mEditBottomTitle.getText() != null) {

      // shortening the bottom title if it is wider than half of the editor width,
      // trimming text from both sides
      Dimension editLabelSize = mDialog.getSize();
      String text = mEditBottomTitle.getText();
      int textWidth = mDialog.getFontMetrics(mDialog.getFont()).stringWidth(text);        
    
      if (textWidth > (editLabelSize.width / 2))
      {
         // Example: a 400-wide dialog and a 500-pixel title give devider 500 / 200 = 2, so a
         // 40-character title keeps 20 characters from index 10 to 30. Integer division means a
         // title between one and two times the half width gets devider 1 and stays whole.
         int devider = textWidth / (editLabelSize.width / 2);
         int newTextLength = text.length() / devider;
         int startIndex = (text.length() - newTextLength) / 2;
         String newText = text.substring(startIndex, startIndex + newTextLength);
         mEditBottomTitle.setText(newText);
      }
      container.add("North", mEditBottomTitle);
    }
    show();
  }

  // java.awt.event.ActionListener:
  public void actionPerformed(ActionEvent event)
  {
    Message properties = null;

    // Clicks are ignored once the handler has no dispatcher.
    if (getDispatcher() == null)
      return;

    // Sends property 131, the id onUpdate also uses for text; the snapshot is updated before
    // sending, so a later Cancel returns to this committed text.
    if (event.getSource() == mOKButton)
    {
      // Send the new text through the dispatcher.
      properties = new Message(getHandler(), 131,
                                       mEditField.getText());
      mOldEditField.setText(mEditField.getText());
      getHandler().getDispatcher().onMessage(
                                properties, Runform.SEND_BLOCK);
    } else if (event.getSource() == mCancelButton)
    {
      // Cancel changes in the edit field.
      mEditField.setText(mOldEditField.getText());
      sendCancelDialogEvent();
    } else if (event.getSource() == mSearchButton)
    {
      // user pushed search dialog button
      SearchDialog sDialog = new SearchDialog();
      sDialog.showSearchDialog();
    }
  }

  // oracle.forms.handler.CommonDialog:
  public void keyPressedImpl(KeyEvent event)
  {
    // Enter in the edit field never reaches super.keyPressedImpl: a single-line field retargets it
    // to the OK button, and a text area does nothing more with it here.
    if (event.getSource() == mEditField)
    {
      int keyCode = event.getKeyCode();

      if (keyCode == KeyEvent.VK_ENTER)
      {
       // a single-line field commits on Enter
       if(!mIsTextArea)
       {
          retargetKeyEvent(mOKButton);
        }
        return;
      }
    }
    super.keyPressedImpl(event);
  }

  public void keyReleasedImpl(KeyEvent event)
  {
    super.keyReleasedImpl(event);
  }

  // java.awt.event.KeyListener:
  // none needed.

  // java.awt.event.TextListener:
  public void textValueChanged(TextEvent event)
  {
    // Enforces case folding after each edit: the text is folded and written back only if folding
    // changed it. If setText raises another text event, that text is already folded, so the
    // comparison ends the cycle. Example: with CASE_UPPER, typing "b" into "A" gives "Ab", which
    // becomes "AB" with the caret kept at 2.
    if (event.getSource() == mEditField)
    {
      String text = mEditField.getText();
      String folded = text;
      if (mCaseFold == CASE_UPPER)
        folded = text.toUpperCase();
      else if (mCaseFold == CASE_LOWER)
        folded = text.toLowerCase();
      if (hasTextChanged(text, folded))
      {
        int caret = mEditField.getCaretPosition();
        mEditField.setText(folded);
        // The caret is clamped because folding can change the length; toUpperCase turns the German
        // sharp s into two letters, for example.
        mEditField.setCaretPosition(Math.min(caret, folded.length()));
      }
    }
  }

  // java.beans.VetoableChangeListener:
  public void vetoableChange(PropertyChangeEvent event)
          throws PropertyVetoException
  {
    if (getDispatcher() == null)
      return;

    // When the dialog's closed property turns true, the edit text reverts to the committed
    // snapshot, like Cancel; CommonDialog still gets the event afterward.
    if (event.getPropertyName() == "closed"
            && event.getSource() == mDialog)
    {
      // Revert to the old text when the dialog is cancelled.
      Boolean newValue = (Boolean) event.getNewValue();

      if (newValue.booleanValue())
        mEditField.setText(mOldEditField.getText());
    }
    super.vetoableChange(event);
  }

  // oracle.forms.handler.Handler:
  public synchronized void onRegister(int handlerClassId)
  {
    // The id is static, so every editor instance reports the id registered last.
    sHandlerClassId = handlerClassId;
  }

  /**
   * Ids 129, 146 and 147 are handled first and also passed to CommonDialog; the other ids go
   * through the switch and reach CommonDialog only in the default case. Each id expects one data
   * type, String, Integer, Boolean or Byte, and a different type fails its cast.
   */
  public synchronized boolean onUpdate(int id, Object data)
  {
    boolean handled = true;
    Color color = null;
    
    if (id == 129) // title
	{
		mDialog.setTitle((String)data);
		super.onUpdate(id, data);
		return handled;
	}
	else if (id == 146) // foreground
	{
		// Colors apply only to the edit field; addEditField copies them to a replacement field.
		color = getDispatcher().getColorEntry( ((Integer)data).intValue() );
		mEditField.setForeground(color);
      	super.onUpdate(id, data);
		return handled;
	}	
	else if (id == 147) // background
	{
		color = getDispatcher().getColorEntry( ((Integer)data).intValue() );
		mEditField.setBackground(color);
      	super.onUpdate(id, data);
		return handled;     		
	}

    switch (id)
    {
    // processLabel receives the button as well as the text; its result is kept in
    // sdCancelButtonName, so the search window's Cancel button shows the same label.
    case 106: // cancel button label
      sdCancelButtonName = processLabel((String) data, mCancelButton);
      mCancelButton.setLabel(sdCancelButtonName);
      break;
      
    // The limit is set on the current widget, and mMaxLen also bounds the text produced by search
    // and replace.
    case 117: // maximum chars
      mMaxLen = ((Integer) data).intValue();
      mEditField.setMaximumChars(mMaxLen);      
      break;
    case 119: // OK button label
      sdOKButtonName = processLabel((String) data, mOKButton);
      mOKButton.setLabel(sdOKButtonName);
      break;
      
    case 124: // search button label
        sdSearchButtonName = processLabel((String) data, mSearchButton);
        mSearchButton.setLabel(sdSearchButtonName);
        break;
    case 129: // title
        mEditTitle = (String) data;
        mDialog.setTitle(mEditTitle);
        break;
      case 131: // text
        mEditField.setText((String) data);	
        break;
      case 194: // editable
        mEditField.setEditable(((Boolean)data).booleanValue());
        break;
     // Only true changes the mode; false leaves the current fold in place.
     case 199: // upper case
          if(((Boolean)data).booleanValue()) 
            mCaseFold = CASE_UPPER;
          break;
      // Does nothing once the editor is a single-line field, so this property must arrive before
      // 461 to take effect.
      case 208: // wrap style
        if(mEditField instanceof LWTextArea) {
          byte wrapStyle = ((Byte)data).byteValue();
          LWTextArea comp = (LWTextArea )mEditField;
          switch(wrapStyle){
             case NO_WRAP :
              comp.setTextWrapper(NoWrapper.getTextWrapper());
              break;
              case CHAR_WRAP:
              comp.setTextWrapper(CharacterWrapper.getTextWrapper());
              break;
              default:
              comp.setTextWrapper(WordWrapper.getTextWrapper());
              break;
          }        
        }
        break;
      case 457: // label on editor
        mEditBottomTitle.setText((String)data);
        break;
      // Returning handled as true keeps these ids from reaching CommonDialog.
      case 458:
      case 459:
        // accepted but ignored
        break;
      case 462: // search dialog title
        sdSearchReplaceTitle = (String) data;
        break;
      case 463: // search label
        sdSearchForLabel = (String) data;
        break;
      case 464: // replace label
        sdReplaceWithLabel = (String)data;
        break;
      case 465: // replace button label
        sdReplaceButtonName = (String) data;
        break;
      case 466: // replace-all button label
        sdReplaceAllButtonName = (String) data;
        break;
      case 467: // continue search message
        sdContinueSearchMsg = (String) data;
        break;
      case 470: // no match message
        sdNoMatchMsg = (String)data;
        break;
      case 468: // continue button label
        sdContinueButtonName = (String)data;
        break;
      case 469: // search end message
        sdSearchEndMsg = (String)data;
        break;
      // Only true is acted on, passing 1 to setVDisplayPolicy; false leaves the scroll box policy
      // unchanged.
      case 460: // vertical scroll bar always shown
       if(((Boolean)data).booleanValue()) {
          mScrollBox.setVDisplayPolicy(1);  
        }
        break;
      // Only a reference equal to Boolean.FALSE turns wrapping off and swaps the text area for a
      // single-line field.
      case 461: // wrapping; single-line field when off
         if(data == Boolean.FALSE) {
            addEditField();
         }
        break;
      default:
        handled = super.onUpdate(id, data);
        break;	
    }

    return handled;
  }

  /**
   * Closes the dialog if it is still showing, then drops the widget references; after this the
   * handler must not receive updates or events, since those fields are null.
   */
  public synchronized void onDestroy()
  {
    if (mDialog != null && mDialog.isShowing())
      disposeDialog();

    super.onDestroy();
    mEditTitle = null;
    mEditBottomTitle = null;
    mEditField = null;
    mCancelButton = null;
    mSearchButton = null;
    mOKButton = null;
    mScrollBox = null;
  }

  /**
   * Return handler class id
   */
  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  /**
   * List properties
   */
  public void listProperties(PrintStream stream, String tab)
  {
  }
  
  /**
   * Returns 'true' if new text is different from the old or
   * 'false' otherwise.
   */
  private static boolean hasTextChanged(String oldText, String newText)
  {
    // Null-safe inequality: two nulls count as unchanged, and null against any string counts as
    // changed.
    boolean isChanged = false;

    if (oldText == null)
    {
      isChanged = (newText != null);
    }
    else
    {
      isChanged = !oldText.equals(newText);
    }

	return isChanged;	
  }
  
  /**
   * Swaps the text area for a single-line field with the same text, editable flag, colors and
   * font. Listeners move from the old widget to the new one, so the old one stops reporting. The
   * scroll box leaves the layout and the field sits in the center directly, and mOldEditField is
   * rebuilt with the same committed text.
   */
  private void addEditField()
  {
    LWCommonText oldField = mEditField;
    mEditField.removeKeyListener(this);
    mEditField.removeTextListener(this);

    boolean editable = mEditField.isEditable();
    mEditField = new LWTextField(mEditField.getText());
    mEditField.addKeyListener(this);
    mEditField.addTextListener(this);
    mEditField.setEditable(editable);
    getContent().remove(mScrollBox);
    getContent().add("Center", mEditField);

    mOldEditField = new LWTextField(mOldEditField.getText());
    mEditField.setForeground(oldField.getForeground());
    mEditField.setBackground(oldField.getBackground());
    mEditField.setFont(oldField.getFont());
    mIsTextArea = false;
  }
  
  /**
   * One search outcome: a status code, the selection start and inclusive end (-1 when there is
   * none), and the full new text after a replace (null otherwise).
   */
  class SearchResult {
  
     public int mSearchStatus;
     public int mStartSelection;
     public int mEndSelection;
     public String mReplacedString;
     
     public SearchResult(int searchStatus, int startSelection, int endSelection, String replacedString) {
        mSearchStatus = searchStatus;
        mStartSelection = startSelection;
        mEndSelection = endSelection;
        mReplacedString = replacedString;
     }  
  }
  
    /**
   *  Method for search the occurrence of 'find' string in the 'search' string 
   *  and replace it by 'replacement' string if 'replace' is true.
   *  The 'maxLength' limits the length of resulting text(new text to be put into the
   *  text-field).  
   */
  
  SearchResult doSearchNReplace(String search, String find, String replacement, int startIndex, boolean replace, int maxLength) {
   
    // Finds the first match of find at or after startIndex and marks it with an inclusive end.
    // With replace set, it rebuilds the whole text with that match swapped, unless the new length
    // passes maxLength (-1 means no limit). Example: "abcabc", find "bc", replacement "X", start
    // 2, limit 5: the match is at 4, the new length 6 - 2 + 1 = 5 fits, giving "abcaX", REPLACED,
    // selection 4 to 5.
    int resultIndex = -1;
    int searchStatus = NOT_FOUND;
    int startSelection = -1;
    int endSelection = -1;
    String replacedString = null;
    
     if (search == null || find == null)
        return new SearchResult(searchStatus, startSelection, endSelection, replacedString);
     
     int searchLength = search.length();
     int findLength = find.length();
     int replacementLength = 0;
      
     if (replacement != null)
        replacementLength = replacement.length();
          
     // An empty find matches at startIndex itself while that index is within the text.
     resultIndex = search.indexOf(find, startIndex);  
     
     if (resultIndex != -1) {
        searchStatus = FOUND;
        startSelection = resultIndex;  
        int newStartIndex = resultIndex + find.length();
          
        if (replace) {
            
            if ((maxLength == -1) || ((maxLength != -1) && (searchLength + replacementLength - findLength) <= maxLength)) {          
              String newBeginning = search.substring(0, startSelection);
              replacedString = newBeginning + replacement + search.substring(newStartIndex);
              searchStatus = REPLACED;                      
        }  
        else
         searchStatus = RESULT_TOOBIG; 
      }  

      endSelection = resultIndex + find.length() - 1;
      
    } else {
      // A miss after a nonzero start is END_REACHED, since text before startIndex was not
      // searched; a miss from 0 means no match anywhere.
      if (startIndex != 0)
        searchStatus = END_REACHED;
      else
        searchStatus = NOT_FOUND;
    }
    
    return new SearchResult(searchStatus, startSelection, endSelection, replacedString);         
  }
  
  /**
  * Method for replacing all occurrencies of string 'find' in
  * the string 'search' with the string 'replacement'
  * and returning the resulting string.
  */
  SearchResult doReplaceAll(String search, String find, String replacement, int maxLength) {
       
        // Builds the new text left to right, copying the gap before each match and then the
        // replacement, so inserted text is never searched again. Example: "a-a-a", find "a",
        // replacement "bb", no limits: matches at 0, 2 and 4 give "bb-bb-bb" with FOUND. A miss
        // returns NOT_FOUND.
        String replacedString = "";
        int searchIndex = 0;
        int resultIndex = 0;
        int searchStatus = NOT_FOUND;
        int startSelection = -1;
        int endSelection = -1;
        int startIndex = 0;
        int replacementLength = 0;
        boolean replacementDone = false;
        
        if ((find == null) || (search == null))
           return new SearchResult(searchStatus, -1, -1, null);                      
              
        int findLength = find.length();
        int searchLength = search.length();

        // Empty input returns NOT_FOUND early; an empty find would otherwise match at every index
        // without advancing searchIndex, so the loop would never end.
        if ((findLength == 0) || (searchLength == 0))
           return new SearchResult(searchStatus, -1, -1, null);                      

        if (replacement != null) {
          replacementLength = replacement.length();
          // Rejects at once when even a single substitution would pass the field's limit.
          if ((mMaxLen != -1) && (searchLength - findLength + replacementLength > mMaxLen))
             return new SearchResult(RESULT_TOOBIG, -1, -1, null);
        }

        searchIndex = startIndex;
       
        while (true) {
          resultIndex = search.indexOf(find, searchIndex);
          
          if (resultIndex == -1) {
             // append the rest of the text after the last match
             if (replacementDone)
                replacedString = replacedString.concat(search.substring(searchIndex));
             break;
          }
          
          replacementDone = true;
          
          // If a limit is given and the next replacement would push the built text past it, the
          // loop stops there.
          if ((maxLength != -1) &&
              (replacedString.length() + replacementLength > maxLength))
             break;
             
          replacedString = replacedString.concat(search.substring(searchIndex, resultIndex)).concat(replacement);
          searchIndex = resultIndex + findLength;
         
        } 

        // replacementDone is true once any match was seen; the finished text is checked against
        // mMaxLen before FOUND is reported.
        if (replacementDone) {
          if ((mMaxLen != -1) && (replacedString.length() > mMaxLen))
             return new SearchResult(RESULT_TOOBIG, -1, -1, null);
          searchStatus = FOUND;
        }
        return new SearchResult(searchStatus, -1, -1, replacedString);             
  } 

  // Local classes =========================================================
  // inner class implementing the search dialog
  // invoked from the EditorDialog instance to perform text search and replace operations
  class SearchDialog implements ActionListener, KeyListener
  {

    /**
     * Widgets of the search window, built fresh by init for each SearchDialog.
     */
    private LWTextField mSearchField;
    private LWTextField mReplaceField;
    private LWLabel     mEditBottomTitle;
    private LWLabel     mSearchLabel;
    private LWLabel     mReplaceLabel;
    private PushButton mSrchButton;
    private PushButton mReplButton;
    private PushButton mReplAllButton;
    private PushButton mCnclButton;
    /**
     * showSearchDialog sets this before calling init; init does nothing while it is null.
     */
    private EwtContainer mSearchContent;

    /**
     * The window gets this name only when the dispatcher records names.
     */
    public static final String DEFAULT_SEARCH_REPLACE_DLG_NAME = "Forms_Search_Replace_Dialog";

    public SearchDialog() {}

  /**
   * Initialization procedure to set up the search dialog
   */
  
  private void init()
  {
    // Lays out the search window in a GridBagLayout: search label and field on one row, replace
    // label and field on the next, then the bottom label and the button bar, with gridwidth
    // REMAINDER ending each row. Button texts and labels come from the sd* strings, and the shared
    // sSearchFieldText seeds the search field.
    final GridBagLayout gbLayout = new GridBagLayout();
    final GridBagConstraints gbConstraints = new GridBagConstraints();
    ButtonBar buttonBar = null;
    String temp = null;

    if (mSearchContent == null)
      return;
      
    mSrchButton = new PushButton("Search");
    temp = processLabel(sdSearchButtonName, mSrchButton);
    mSrchButton.setLabel(temp);

    mReplButton = new PushButton("Replace");
    temp = processLabel(sdReplaceButtonName, mReplButton);
    mReplButton.setLabel(temp);

    mReplAllButton = new PushButton("ReplaceAll");
    temp = processLabel(sdReplaceAllButtonName, mReplAllButton);
    mReplAllButton.setLabel(temp);

    mCnclButton = new PushButton("Cancel");
    temp = processLabel(sdCancelButtonName, mCnclButton);
    mCnclButton.setLabel(temp);

    mSearchLabel = new LWLabel(sdSearchForLabel);
    mReplaceLabel = new LWLabel(sdReplaceWithLabel);
    // This mEditBottomTitle belongs to SearchDialog and hides the editor's field of the same name.
    mEditBottomTitle = new LWLabel();
    mSearchField = new LWTextField(sSearchFieldText);
    mReplaceField = new LWTextField();

    // Add Listeners
    
    mSrchButton.addActionListener(this);
    mReplButton.addActionListener(this);
    mReplAllButton.addActionListener(this);
    mCnclButton.addActionListener(this);
   
    gbConstraints.insets.top = EDIT_MARGIN;
    gbConstraints.insets.left = EDIT_MARGIN;
    gbConstraints.insets.right = EDIT_MARGIN;
    gbConstraints.insets.bottom = EDIT_MARGIN;

    // Set the constraints on the dialog's components for layout
    // And then add them to the dialog

    mSearchContent.setLayout(gbLayout);

    // Add the search label
    gbConstraints.weighty = 1.0;

    gbConstraints.gridwidth = 1;
    gbConstraints.anchor = GridBagConstraints.WEST; 
    gbLayout.setConstraints(mSearchLabel, gbConstraints);
    mSearchContent.add(mSearchLabel);

    // Add the search text field
    gbConstraints.fill = GridBagConstraints.BOTH;
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.anchor = GridBagConstraints.WEST; 
    gbLayout.setConstraints(mSearchField, gbConstraints);
    mSearchContent.add(mSearchField);

    // Add the replace label
    gbConstraints.weighty = 1.0;
    gbConstraints.gridwidth = 1;            
    gbLayout.setConstraints(mReplaceLabel, gbConstraints);
    mSearchContent.add(mReplaceLabel);

    // Add the replace text field
    gbConstraints.insets.right = EDIT_MARGIN; 
    gbConstraints.fill = GridBagConstraints.BOTH;
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.weightx = 1.0;
    gbConstraints.insets.top = EDIT_MARGIN;
    gbConstraints.insets.left = EDIT_MARGIN;
    gbConstraints.weighty = 1.0;
    gbConstraints.anchor = GridBagConstraints.WEST; 
    gbLayout.setConstraints(mReplaceField, gbConstraints);
    mSearchContent.add(mReplaceField);

    // Constraints carry over from component to component, so insets, weight and anchor are reset
    // here for the rows that follow.
    gbConstraints.insets.top = 0;
    gbConstraints.insets.left = 0;
    gbConstraints.weighty = 0.0;
    gbConstraints.anchor = GridBagConstraints.NORTH; 
    gbLayout.setConstraints(mEditBottomTitle, gbConstraints);
      if(mEditBottomTitle != null && mEditBottomTitle.getText() != null) {
        mSearchContent.add(mEditBottomTitle);
    }
    // Add the buttons along the bottom of the dialog
    gbConstraints.fill = GridBagConstraints.NONE;
    gbConstraints.weighty = 0.0;
    gbConstraints.anchor = GridBagConstraints.SOUTHEAST; 
    buttonBar = new ButtonBar();

    gbLayout.setConstraints(buttonBar, gbConstraints);

    ButtonBar cancelBar = new ButtonBar();
    ButtonBar searchButtonsBar = new ButtonBar();
     cancelBar.add(mCnclButton);
     searchButtonsBar.add(mSrchButton);
     searchButtonsBar.add(mReplButton);
     searchButtonsBar.add(mReplAllButton);
     buttonBar.add(cancelBar);
     buttonBar.add(searchButtonsBar);

    mSrchButton.setDefault(true);

    mSearchContent.add(buttonBar);

    // Replace and Replace All follow the editor's editable flag, so a read-only field can be
    // searched but not changed.
    mReplButton.setEnabled(mEditField.isEditable());
    mReplAllButton.setEnabled(mEditField.isEditable());

    // add key listeners
    mSearchField.addKeyListener(this);
    mReplaceField.addKeyListener(this);
    mSrchButton.addKeyListener(this);
    mReplButton.addKeyListener(this);
    mReplAllButton.addKeyListener(this);
    mCnclButton.addKeyListener(this);
  }

  public void showSearchDialog()
  {  
     // Creates the child window over the editor dialog and registers it with the desktop; init
     // must run after mSearchContent is set or it returns without building anything, and pack then
     // sizes the window to what init added.
     mSearchDialog = new FWindow(WindowType.DIALOG, mDialog, true);
     mSearchContent = new EwtContainer();
     mSearchDialog.setContent(mSearchContent);
     mSearchDialog.setTitle(sdSearchReplaceTitle);
     if (getDispatcher().getRecordNames())
       mSearchDialog.setName(DEFAULT_SEARCH_REPLACE_DLG_NAME);     
     FocusUtils.setDefaultFocusTraversalKeys(mSearchDialog);
     getApplet().getDesktop().addWindow(mSearchDialog, false);     
     setIcon(null);
     init(); 
     mSearchDialog.pack(); 
     DialogThread.showDialog(mSearchDialog);
  }

  // Button event handler
  public void actionPerformed(ActionEvent event)
  {
    // The search term is saved on every button press, so the next search window starts with it.
    sSearchFieldText = mSearchField.getText();
    if(event.getSource() == mSrchButton) {
      SearchResult result = searchNReplace(mEditField.getText(), mSearchField.getText(), mReplaceField.getText(), mEditField.getCaretPosition(), false, mMaxLen);
      // After END_REACHED the selection moves to offset 0, so the next Search, which starts at the
      // caret, begins at the top of the text.
      if(result.mSearchStatus == END_REACHED)
		mEditField.select(0,0);
    } else if(event.getSource() == mReplButton) {
      SearchResult result = searchNReplace(mEditField.getText(), mSearchField.getText(), mReplaceField.getText(), mEditField.getCaretPosition(), true, mMaxLen);
      if(result.mSearchStatus == END_REACHED)
      	mEditField.select(0, 0);
    } else if(event.getSource() == mReplAllButton) {
    
      // Replace All passes -1, so only mMaxLen bounds the result; FOUND writes the new text,
      // NOT_FOUND shows the no-match alert, and RESULT_TOOBIG changes nothing.
      SearchResult result = doReplaceAll(mEditField.getText(), mSearchField.getText(), mReplaceField.getText(), -1);
      if (result.mSearchStatus == FOUND)
		mEditField.setText(result.mReplacedString);
      else if(result.mSearchStatus == NOT_FOUND)
      	DialogThread.showAlert(mSearchDialog, getDispatcher() , sdNoMatchMsg, null);
      
    } else if (event.getSource() == mCnclButton)
    {
      dispose();
    } 
  }

  //Actual methods to search, replace, replaceAll
   
   private SearchResult searchNReplace(String search, String find, String replacement, int startIndex, boolean replace, int maxLength) {

    // Applies a doSearchNReplace result to the editor: a hit is selected with an exclusive end,
    // hence the +1 on the inclusive mEndSelection. A replace writes the new text and puts the
    // caret just after the inserted replacement, then focus returns to whichever button was used.
    SearchResult sr = doSearchNReplace(search, find, replacement, startIndex, replace, maxLength);
      
    if ((sr.mSearchStatus == FOUND) || (sr.mSearchStatus == REPLACED)) {
          mEditField.requestFocus();
          mEditField.select(sr.mStartSelection, sr.mEndSelection + 1);
          if (replace)
          {
            mEditField.setText(sr.mReplacedString);
            mEditField.setCaretPosition(sr.mStartSelection + replacement.length());
            mReplButton.requestFocus();
          }
          else mSrchButton.requestFocus();
          
      } else if(sr.mSearchStatus == NOT_FOUND) {

      DialogThread.showAlert(mSearchDialog, getDispatcher() , sdNoMatchMsg, null);
    } else if(sr.mSearchStatus == END_REACHED) {

    // END_REACHED shows the end-of-search and continue messages joined by a space.
    DialogThread.showAlert(mSearchDialog, getDispatcher(), sdSearchEndMsg + " " + sdContinueSearchMsg, null);
    } else if(sr.mSearchStatus == RESULT_TOOBIG) {
  		
    }
    return sr;
  }

  /**
   * Hides the search window and clears mSearchDialog, then brings the editor dialog back to the
   * front and makes it active.
   */
  public void dispose() {
   mSearchDialog.setVisible(false);
   mSearchDialog = null;
      // set focus back to edit dialog
    mDialog.moveToFront();
    mDialog.setActive(true);
  }

  public void keyPressed(KeyEvent event) {
      // Escape keeps the typed search term, as a button press does, before closing the window.
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
         sSearchFieldText = mSearchField.getText();
          event.consume(); // Don't let this be used on parent dialog.
          dispose();
      }
  }

  public void keyTyped(KeyEvent event) {}
  public void keyReleased(KeyEvent event) {}
}
}
