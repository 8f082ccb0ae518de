package oracle.forms.handler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import javax.accessibility.AccessibleContext;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.IView;
import oracle.forms.ui.ListView;

public class ListValuesDialog extends CommonDialog
	implements ActionListener, ComponentListener, TextListener
{
// Handler class identifier, assigned in onRegister
private static int sHandlerClassId = 0;

// Private state variables
private GridBagLayout           mDialogLayout = new GridBagLayout();
private LWContainer             mLongListPanel;
private LongLabel               mLongLabel;
private String                  mLongListLabelString;
private LWLabel                 mFindLabel;
private LWTextField             mFindField;
private ListView                mTable;
private ScrollBox               mTableScroller;
private PushButton              mFindButton;
private PushButton              mOKButton;
private PushButton              mCancelButton;
private boolean					mAutosizeCols	= false;
private boolean                 mLongList = false;
private int						mUpdateRowStart;
private int						mUpdateRowNumRows	= 0;
private int						mWaitonInteger		= 0;
private FontMetrics				mFontMetrics		= null;
private ListValuesData 			mListData;
private boolean mAutoPosition = true;
private boolean					mSelectionSent;
private boolean                 mFocusSet; // There are a couple of paths through onUpdate, only want to initFocus()
                                           // once.
private boolean                 mFindButtonPressed = false;
private boolean                 mCancelLllMode = false;
private String mFindButtonString;
private String mStopQueryString;

public static final String DEFAULT_LOV_DLG_NAME = "Forms_LOV_Dialog";


public ListValuesDialog()
{
	// Set the handler field to self
	setHandler(this);

	// Create the cache data source
	mListData = new ListValuesData(this);
}

public void actionPerformed( ActionEvent ev )
{
	if (getDispatcher() == null)
		return;

	if (ev.getSource() == mFindButton)
	{
      if (mFindButton.isEnabled())
      {
        // While a locking query runs, the Find button acts as the stop-query button: it marks the
        // cache canceled and sends message 105 instead of searching.
        if (isCancelLllMode())
        {
          // Cancel Locking List of Values
          mListData.setQueryCanceled(true);
          setCancelLllMode(false);
          Message msg = new Message(this, 105, null);
          getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
          return;
        }
        if (!mFindButtonPressed)
        {
          mFindButtonPressed = true;
          appendAccessibilityDesc(mFindField);
        }
        doLOVFind();
      }
	}
	else if (ev.getSource() == mCancelButton)
	{
    // Cancel while a locking query runs only stops the query and re-enables OK; the dialog stays
    // open.
    if (isCancelLllMode())
    {
      // Cancel Locking List of Values
      mListData.setQueryCanceled(true);
      mOKButton.setEnabled(true);
      setCancelLllMode(false);
      Message msg = new Message(this, 105, null);
      getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
      return;
    }
		// Dismiss the LOV
		mListData.stopFetching(true);
    disposeDialog();

		// Notify the server that the LOV has been cancelled
		sendCancelDialogEvent();
	}
	else if (ev.getSource() == mOKButton)
	{
      // OK does nothing while the long-list prompt is shown, since no rows have been fetched yet.
      if (!isLongList()) 	
		  doLOVSelect();
	}
}

public void keyPressedImpl( KeyEvent ev )
{
	int keyCode = ev.getKeyCode();
	Object target = ev.getSource();
	if (keyCode == KeyEvent.VK_ENTER)
	{
		// Entering a search string ?
		if (target == mFindField)
		{
          if (isLongList() && !mFindButtonPressed)
          {
            mFindButtonPressed = true;
            appendAccessibilityDesc(mFindField);
          }
          // consume find key press if find button is not enabled
          if (mFindButton.isEnabled())
            doLOVFind();
          ev.consume();
		}
		else
		// Activated some other control ?
		if (!(target instanceof PushButton))
			retargetKeyEvent(mOKButton);
		// else we will reach actionPerformed later
	}
	else
	// Editing or navigating ?
	if (target == getTable())
	{
		// Backspace or Delete (visually...) ?
		if (!isLongList() && (keyCode == KeyEvent.VK_BACK_SPACE || keyCode == KeyEvent.VK_DELETE))
		{
			// The title shows the working message only for the time the message is dispatched,
			// then the saved title is restored.
			String lblSaved = mDialog.getTitle();
			mDialog.setTitle(lblSaved + " (" + getDispatcher().getWorkingMsg() + ")");
			Message msg = new Message(this, 453, null);
			getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
			mDialog.setTitle(lblSaved);
		}
		else
		// Printable char ?
		if (
			ev.getKeyChar() != '\t'               &&
			ev.getKeyChar() != '\n'               &&
			ev.getKeyChar() != '\r'               &&
			!ev.isAltDown()                       &&
			keyCode         != KeyEvent.VK_LEFT   &&
			keyCode         != KeyEvent.VK_RIGHT  &&
			keyCode         != KeyEvent.VK_UP     &&
			keyCode         != KeyEvent.VK_DOWN   &&
			keyCode         != KeyEvent.VK_HOME   &&
			keyCode         != KeyEvent.VK_END    &&
			keyCode         != KeyEvent.VK_PAGE_DOWN &&
			keyCode         != KeyEvent.VK_PAGE_UP   &&
			!isDeadKey(keyCode))
		 
			// Consume() so we don't get actionPerformed()
			ev.consume();
	}

	// Runs even after consume(), so the superclass still sees every key.
	super.keyPressedImpl(ev);
}

public void keyTypedImpl( KeyEvent ev )
{
		 
	if (!(ev.getKeyChar() == '\t' || ev.getKeyChar() == '\b' || 
		  ev.getKeyChar() == '\n' || ev.getKeyChar() == '\r') )
	{
		if (!isLongList() && ev.getSource() == getTable())
		{
			String lblSaved = mDialog.getTitle();
			mDialog.setTitle(lblSaved + " (" + getDispatcher().getWorkingMsg() + ")");
	
			int[] ikeyCode = {0};
			String encoding = getDispatcher().getServerCharset();
			if (encoding != null) {
				try {
					// The key char is encoded in the server charset and its bytes packed
					// big-endian into one int, e.g. bytes 0xC3 0xA9 give 0xC3A9; more than four
					// bytes would shift the first ones out.
					byte[] obj = new Character(ev.getKeyChar()).toString().getBytes(encoding);
					for (int i = 0; i < obj.length; i++) {
					    // Java bytes are signed, so a negative byte b stands for 256 + b; e.g.
					    // byte -61 becomes 195 before it is shifted in.
					    if (obj[i] < 0) {
						    ikeyCode[0] = (ikeyCode[0] << 8) + (256 + obj[i]);
					    } else {	
						    ikeyCode[0] = (ikeyCode[0] << 8) + obj[i];
					    }
					}
				} catch (UnsupportedEncodingException e) {
					// An unknown charset leaves the code at 0, so the raw key char is sent
					// instead.
					ikeyCode[0] = 0;
				}
			}
			
			// A zero packed code, from a missing or unknown charset, falls back to the raw key
			// char; the Point carries the code in x and the modifiers in y.
			Message msg = new Message(this, 452,
				new Point(ikeyCode[0] != 0 ? ikeyCode[0] : ev.getKeyChar(), InputEventUtils.getMods(ev)));
			getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
		    // Sending the message can dispose the dialog, so the saved title is restored only if
		    // the dialog still exists.
		    if (mDialog == null)
			    return;
	
			mDialog.setTitle(lblSaved);
		}
	}
}

public void mouseClicked( MouseEvent ev )
{
	// Check that we have a dispatcher
	if (getDispatcher() == null)
		return;

	// Check that we are clicking on the list
	if (ev.getSource() == getTable() && ev.getClickCount() > 1 && !isLongList())
	{
		doLOVSelect();
	}

	super.mouseClicked(ev);
}

protected void doLOVSelect()
{
	// We want to send the position of the selected row
	int sel = getTable().getSelectedRow();
	// The selection must point at a fetched row; -1 (no selection) or a row past the cache only
	// beeps.
	if (sel >= 0 && sel < mListData.getRowCount())
	{
		// Dismiss the LOV
		mListData.stopFetching(true);
		disposeDialog();

		// Notify the server that the LOV has been selected
		sendLOVSelectionEvent(sel);
	}
	else
	// Selection is out of bounds
	{
		Toolkit.getDefaultToolkit().beep();
	}
}

private void doLOVFind()
{
	String lblSaved;

  lblSaved = mDialog.getTitle();

  // Clear the cache
  mListData.clearCache();
  mListData.setQueryCanceled(false);

  mDialog.setTitle(lblSaved + " (" + getDispatcher().getWorkingMsg() + ")");

  // Set the focus only if it has not been set yet
  if (!mFocusSet)
     initFocus();
  // Clearing mFocusSet lets the first row of the new search result call initFocus() again in
  // onUpdate.
  mFocusSet = false;
  
  // Send the search text
  Message msg = new Message(this, 454, mFindField.getText());
  getHandler().getDispatcher().onMessage(msg, Runform.SEND_BLOCK);

  if (mDialog != null)
      mDialog.setTitle(lblSaved);

  // In cancel-locking mode the Find button has become the stop-query button and must stay enabled.
  if (!isCancelLllMode())
    mFindButton.setEnabled(false);
}

protected void sendLOVSelectionEvent(int item)
{
	// Prevent sending twice if user double clicks
	if (!mSelectionSent)
	{
		mSelectionSent = true;
		// The server counts rows from 1, so row 0 is sent as 1.
		Message msg = new Message(this, 450,
			new Integer(item + 1));	// Add 1 to convert to 1-relative
		getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
	}
}

public synchronized void onRegister(int handlerClassId)
{
	sHandlerClassId = handlerClassId;
}

public synchronized void onCreate(Runform applet, Message msg)
{
	Color color;

	// Determine the number of properties in this message
	int length = msg.size();

	// Panel holding the find label and field
	LWContainer findPanel = new LWContainer();

	// Panel holding the button bars
  	ButtonBar okCancelPanel = new ButtonBar();

	GridBagLayout topLayout = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();

	// Allocate the dialog
	super.onCreate(applet, msg);
	mDialog = createDialog(applet.getFrame(), true);
	mDialog.addComponentListener(this);
	getContent().setLayout(mDialogLayout);

	// Set the default properties
	setResizable(true);
	setAutoSize(false);
	setAutoCenter(false);
	setComponent(mDialog);
	mLongListPanel = new LWContainer();
	// Create the table on the cache data source
	mTable = new ListView(mListData, mListData);
	mTable.addKeyListener(this);
	mTable.addMouseListener(this);
	mTable.setNullText(".....");
	// Allocate the table scroller
	mTableScroller = new ScrollBox(mTable, 0, 0);

	// Set the default selections
	mTable.setSelectedRow(0);
	mTable.setFocusedRow(0);

	// Create the find components and the buttons
	mFindLabel = new LWLabel();
	mFindField = new LWTextField();
	mFindField.addKeyListener(this);
	mFindField.addTextListener(this);

	mFindButton = new PushButton("x");
	mFindButton.addActionListener(this);
	mFindButton.addKeyListener(this);
	mOKButton = new PushButton("x");
	mOKButton.addActionListener(this);
	mOKButton.addKeyListener(this);
	mCancelButton = new PushButton("x");
	mCancelButton.addActionListener(this);
	mCancelButton.addKeyListener(this);

	// Apply the properties of the message
	for (int i = 0; i < length; i++)
	{
		// Get the property ID and value
		int property = msg.getPropertyAt(i);
		Object value = msg.getValueAt(i);

		// Take actions based on the property ID
		switch (property)
		{
		case 447:
			// The font metrics are captured here, so property 447 must come before any column
			// definition (448) for autosizing to use them.
			mAutosizeCols = ((Boolean)value).booleanValue();
			mFontMetrics = mDialog.getFontMetrics(mDialog.getFont());
			break;
		case 448:
			// Definition of a column -- may be used to adjust 
			// width of column and alignment of data
			defineColumn((Message)value);
			break;
		case 129:
			// Set the title of the window
			mDialog.setTitle((String)value);
			if (getDispatcher().getRecordNames()) 
               mDialog.setName(DEFAULT_LOV_DLG_NAME);
		    break;
		case 106:
			// Set the label of the Cancel button
			String cancel = processLabel((String)value, mCancelButton);
			mCancelButton.setLabel( cancel );
			break;
		case 119:
			String ok = processLabel( (String)value, mOKButton );
			mOKButton.setLabel( ok );
			break;
		case 112:
			String find = processLabel((String)value, mFindButton);
			mFindLabel.setText(find);
			mFindButton.setLabel(find);
		
	    	 // Save to reset Find Button enabled state when in Cancel Lock List mode 
		     mFindButtonString = find;
		    break;
		case 455:
       	    setLongListLabel((String)value); 
       	    setLongList(true);
            setAccessibilityDesc(
                (String)value, mFindField);       	    
       	    break;
		case 146:
			color = getDispatcher().getColorEntry(((Integer)value).intValue());
			mFindField.setForeground(color);
			mTable.setForeground(color);
			mTable.setSelectBackground(color);
			// Passed on to onUpdate as well so a later color update takes the same path.
			onUpdate(property, value); // For Evaluate while running
			break;
		case 147:
			color = getDispatcher().getColorEntry(((Integer)value).intValue());
			mFindField.setBackground(color);
			mTable.setBackground(color);
			mTable.setSelectForeground(color);
			onUpdate(property, value); // for Evaluate while running
			break;
      case 534:
        String stopquery = (String)value;
        mStopQueryString = stopquery;

        // Picks the first char of the stop-query label that no other button uses as its mnemonic,
        // e.g. with mnemonics O, C and F the label "Stop" gets "&Stop"; if every char is taken, no
        // '&' is added.
        char cancelMnemonic = Character.toUpperCase(mCancelButton.getMnemonicChar()); // Mnemonic char of the cancel button
        char findMnemonic = Character.toUpperCase(mFindButton.getMnemonicChar()); // Mnemonic char of the find button
        char okMnemonic = Character.toUpperCase(mOKButton.getMnemonicChar());   // Mnemonic char of the OK button

        // Put the mnemonic on the first char not used by the other buttons
        for (int li = 0 ; li < stopquery.length(); li++)
        {
          char achar = Character.toUpperCase(stopquery.charAt(li));
          if ( (achar != cancelMnemonic) && (achar != findMnemonic) && (achar != okMnemonic) )
          {
            String s1 = stopquery.substring(0, li);
            String s2 = stopquery.substring(li);

            mStopQueryString = s1 + "&" +s2;
            break;
          }
        }
        break;
			default:
				// If the update is not performed, just ignore the
			 	// entry, since it is not important.
			 	if (!onUpdate(property, value))
			 	{
				}
				break;
		}
	}

	// Append accessibility description
    appendAccessibilityDesc(mFindField);

	// Layout the children of the TopLevel frame
    findPanel.setLayout(topLayout);
    c.insets.top = 0;
    c.insets.bottom = 0;
    c.insets.left = 0;
    c.insets.right = 0;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    topLayout.setConstraints(mFindLabel, c);

    // Lay out buttons
    ButtonBar btnPanel1 = new ButtonBar();
    ButtonBar btnPanel2 = new ButtonBar();

   	btnPanel1.add(mOKButton);
    btnPanel1.add(mCancelButton);
   	btnPanel2.add(mFindButton);
   	
   	okCancelPanel.add(btnPanel2);
   	okCancelPanel.add(btnPanel1);

	// Direction 2 is right to left, 1 is left to right
	if (getDirection() == UI_DIRECTION_TOLEFT)
	{
        mTable.setReadingDirection(2);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.weightx = 1.0;
		topLayout.setConstraints(mFindField, c);
		findPanel.add(mFindField);
		findPanel.add(mFindLabel);
	}
	else
	{
        mTable.setReadingDirection(1);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		topLayout.setConstraints(mFindField, c);
		findPanel.add(mFindLabel);
		findPanel.add(mFindField);
	}

   	c.insets.top = 5;
   	c.insets.bottom = 5;
   	c.insets.left = 5;
   	c.insets.right = 5;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.weighty = 0.0;
	mDialogLayout.setConstraints(findPanel, c);
	// The long-list panel shares the find panel's constraints: full width, no vertical growth.
	mDialogLayout.setConstraints(mLongListPanel, c);
	 
    c.fill = GridBagConstraints.BOTH;
    // Only the table scroller takes extra height when the dialog is resized.
    c.weighty = 1.0;
    mDialogLayout.setConstraints( mTableScroller, c );

    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.CENTER;
    mDialogLayout.setConstraints(okCancelPanel, c);

    // Add order is the vertical order: long-list prompt, find row, table, buttons.
    getContent().add(mLongListPanel);
    getContent().add(findPanel);
    getContent().add(mTableScroller);
    getContent().add(okCancelPanel);

   mDialog.validate();

   mOKButton.setDefault(true);
   setCancelButton(mCancelButton);
}

/**
 * Switches the Find button between its stop-query label and its normal label; Cancel and OK are
 * disabled while a stop is possible.
 */
public void setNonBlockingUI(boolean enableLockingInNonblockingMode)
{
    if (enableLockingInNonblockingMode)
    {
      String label = processLabel(mStopQueryString, mFindButton);
      mFindButton.setLabel(label);
      mFindButton.setEnabled(true);
      mCancelButton.setEnabled(false);
      mOKButton.setEnabled(false);
      mDialog.validate();
      getDispatcher().setNonBlockingWaitCursors(true);
    }
    else
    {
      String label = processLabel(mFindButtonString, mFindButton);
      mFindButton.setLabel(label);
      mFindButton.setEnabled(false);
      mCancelButton.setEnabled(true);
      mOKButton.setEnabled(true);
      mDialog.validate();
      initFocus();
      getDispatcher().setNonBlockingWaitCursors(false);
    }
}

private boolean isFindCharValid(char ch)
{
  // Blanks, underscores and the noncharacter U+FFFF do not count as search criteria
  return ((ch != '\uffff') && (ch != ' ') && (ch != '_')) ? true : false;
}

/**
 * True if the find text has at least one char other than blank, '_' or U+FFFF; an empty text is
 * invalid.
 */
private boolean isFindCriteriaValid()
{
  String findString = mFindField.getText();
  for(int i=0; i < findString.length(); i++)
  {
      char ch = Character.toUpperCase(findString.charAt(i));
      if (isFindCharValid(ch))
         return true;
  }
  return false;
}

public void textValueChanged(TextEvent evt)
{
      if (evt.getSource() == mFindField)
      {
          mFindButton.setEnabled(isFindCriteriaValid());
      }
 }

private void initFocus()
{
	if (isLongList())
		mFindField.requestFocus();
	else	// Otherwise assume we have a table and set focus to it
		getTable().requestFocus();
}

/**
 * True if the dialog at pt, offset by the frame location loc, lies fully inside the given area.
 */
private final boolean lovUnobscured(Point pt, Dimension size, Point loc, Dimension screen)
{
	return (0 <= pt.x + loc.x						 	&&
			0 <= pt.y + loc.y							&&
			pt.x + loc.x + size.width  <= screen.width 	&&
			pt.y + loc.y + size.height <= screen.height);
}

private Point getAutoPosition()
{
    Point ptScreen  = new Point(0,0);
    UICommon uicItem = getDispatcher().getFocusOwner();
    if (uicItem == null || uicItem.getView() == null)
    {
		return ptScreen;
	}
    IView view = uicItem.getView();

	Point   ptWindow    = (Point)view.getProperty(ID.LOCATION);
	if (ptWindow == null)
	{
		return ptScreen;
	}
	Dimension sizeWindow= (Dimension)view.getProperty(ID.SIZE);
	Container parent    = (Container)view.getProperty(ID.UI_PARENT);

	Component frame    = getComponent().getParent();
    Dimension sizeDlg   = getComponent().getSize();
	Point   ptFrame    = frame.getLocation();
	Dimension sizeFrame= frame.getParent().getSize();

    // Sums parent locations up to the dialog's parent so the window point is in the same
    // coordinates as the dialog.
    while (parent != frame && parent != null)
	{
		Point pt = parent.getLocation();
		ptWindow.x+= pt.x;
		ptWindow.y+= pt.y;
		parent     = parent.getParent();
	}

	// First, try below the window
	ptScreen.x = ptWindow.x;
	ptScreen.y = ptWindow.y + sizeWindow.height;
	if (lovUnobscured(ptScreen, sizeDlg, ptFrame, sizeFrame))
		return ptScreen;

	// Try above the window
	ptScreen.x = ptWindow.x;
	ptScreen.y = ptWindow.y - sizeDlg.height;
	if (lovUnobscured(ptScreen, sizeDlg, ptFrame, sizeFrame))
		return ptScreen;

	// Try right of the window
	ptScreen.x = ptWindow.x + sizeWindow.width;
	ptScreen.y = ptWindow.y;
	if (lovUnobscured(ptScreen, sizeDlg, ptFrame, sizeFrame))
		return ptScreen;

	// Try left of the window
	ptScreen.x = ptWindow.x - sizeDlg.width;
	ptScreen.y = ptWindow.y;
	if (lovUnobscured(ptScreen, sizeDlg, ptFrame, sizeFrame))
		return ptScreen;

	// Give up -- put at top left
	ptScreen.x = -ptFrame.x;
	ptScreen.y = -ptFrame.y;

    return ptScreen;
}

public void doShowComponent( boolean show )
{
	if (mAutoPosition)
	{
		Point pt = getAutoPosition();
		getComponent().setLocation(pt.x, pt.y);
	}

	super.doShowComponent(show);

	if (show)
	{
		// Fetching starts and the double-select guard resets each time the dialog is shown.
		mListData.start();
		mSelectionSent = false;
	}
}

public synchronized boolean onUpdate(int property, Object value)
{
	String[] rowData = null;

	// An explicit location turns off automatic positioning
	if (property == 135)
		mAutoPosition = false;

	if (super.onUpdate(property, value))
		return true;

	switch (property)
	{
		case 122:
			getDispatcher().setBIDIText();
 			rowData = (String[]) value;
			// Each row message fills the next slot of the range set by property 451, so 451 must
			// arrive first.
			mListData.setRowData(mUpdateRowStart, rowData);
			mUpdateRowStart++;
			mUpdateRowNumRows--;

			// Set focus to the data field
			if (!mFocusSet)
			{
			  initFocus();
			  mFocusSet = true;
			}
			return true;

		case 446:
			mListData.getRowCount();
			mListData.setRowCount(((Integer)value).intValue());
			// Select the first row
			if (mListData.getRowCount() != 0)
			{
				getTable().setSelectedRow(0);
				getTable().setFocusedRow(0);
				getTable().setFirstRowOnScreen(0);
			    if (isLongList())
				    setLongList(false);
			}
			
			return true;

		case 451:
			// Row-range updates come either as one Point (1-relative start in x, row count in y)
			// or as two Integers in a row: the first sets the start and arms mWaitonInteger, the
			// second is taken as the count.
			if (mWaitonInteger == 1)
			{
				mWaitonInteger = 0;
				mUpdateRowNumRows = ((Integer) value).intValue();
			}
			else
			{
				if (value instanceof Integer)
				{
					mWaitonInteger = 1;
					// The server sends 1-relative rows; the cache is 0-relative, so a start of 1
					// becomes row 0.
					mUpdateRowStart = ((Integer) value).intValue() - 1;
				}
				else
				{
					mUpdateRowStart = ((Point) value).x - 1;
					mUpdateRowNumRows = ((Point) value).y;

				}
			}
			return true;

		case 454:
			mFindField.setText((String)value);
			// For a long list a lone '%' is cleared from the find field
			if (isLongList())
			{
				// A lone '%' is cleared so the long-list prompt starts with an empty find field.
				if (((String)value).equals("%"))	
					mFindField.setText("");
				mFindButton.setEnabled(isFindCriteriaValid());
			}
			return true;

		case 450:
			mListData.stopFetching(true);
			disposeDialog();
			// The server value is 1-relative; sendLOVSelectionEvent adds the 1 back.
			sendLOVSelectionEvent(((Integer)value).intValue() - 1);
			return true;

		case 456:
			if (isLongList())
				setLongList( false );
			return true;

		default:
			return false;
	}
}

public synchronized void onGet(Message msg)
{
}

public synchronized void onDestroy()
{
	// Get rid of the list data props thread if still active
	if (mListData.isAlive())
	{
		mListData.stopFetching(false);
		disposeDialog();
	}

	if (mDialog != null)
	{
		mDialog.removeComponentListener(this);
		mListData.removeDataSourceListener((OneDDataSourceListener) mTable);
		mListData.removeDataSourceListener((TwoDDataSourceListener) mTable);
		
		mTable.removeKeyListener(this);
		mTable.removeMouseListener(this);
		mFindField.removeKeyListener(this);
		mFindField.removeTextListener(this);
		mFindButton.removeActionListener(this);
		mFindButton.removeKeyListener(this);
		mOKButton.removeActionListener(this);
		mOKButton.removeKeyListener(this);
		mCancelButton.removeActionListener(this);
		mCancelButton.removeKeyListener(this);
		mTableScroller.setContent(null);
	}

	super.onDestroy();
}

public int getHandlerClassId()
{
	return sHandlerClassId;
}

protected ListView getTable()
{
	return mTable;
}

private static final int UNDEFINED = -1;



/**
 * Adds one column from a nested message: name (108), width (109), right align (449); missing name
 * becomes "" and missing width 20.
 */
private void defineColumn(Message msg)
{
	int width = UNDEFINED;
	String name = null;
	boolean rightAlign = false;
    Object value;

	int length = msg.size();

	for (int i = 0; i < length; i++)
	{

		int property = msg.getPropertyAt(i);
		value = msg.getValueAt(i);

		switch (property)
		{
			case 108:
				name = (String) value;
				break;
			case 109:
				width =  (Integer) value;
				break;
			case 449:
				rightAlign = ((Boolean)value).booleanValue();
				break;
			default:
				break;
		}
	}

	// If name is null set to empty string
	if (name == null)
		name = "";

	// If no width was specified, just set it to relatively small value
	if (width == UNDEFINED)
		width = 20;

	// Automatically adjust column width to accomodate its label
	// By examining the FontMetrics of the LOV
	if (mAutosizeCols && width != 0)
	{
		ImmInsets in = getTable().getColumnInsets();
		int lwidth = mFontMetrics.stringWidth(name);
		lwidth += in.left + in.right;
		if (lwidth > width)
			width = lwidth;
	}

    // The count before addColumn is the index of the new column.
    int len = mListData.getItemCount();
    mListData.addColumn(name);
	getTable().setColumnWidth(len, width);

	// Set the alignment: 2 is right, 0 is left
	int align;
	if (rightAlign)
	{
         	align = 2;
	}
	else
	{
	   	align = 0;
	}
	getTable().setColumnAlignment(len, align);
}

public synchronized void defineRow(String[] strings, int row)
{

	for (int i=0; i < strings.length; i++)
	{
		mListData.setData(i, row, strings[i]);
	}
}

private final boolean isLongList()
{
	return mLongList;
}

private final void setLongListLabel(String str)
{
	mLongListLabelString = str;
}

/**
 * Turning the long list on shows the prompt sized to the dialog width and disables OK; turning it
 * off removes the prompt and enables OK.
 */
private final void setLongList(boolean longList)
{
	mLongList = longList;
	if (longList)
	{
        String instruction = getApplet().getErrorMessageGenerator().getMessage("FRM-92700");
        mLongLabel = new LongLabel (WordWrapper.getTextWrapper(),
        	mLongListLabelString+"\n\n"+instruction);

        mLongLabel.setPreferredAspectRatio(0.0F);
        mLongLabel.setWrappingLocked(true);
        Dimension size = mDialog.getSize();

        mLongLabel.setWrapWidth(size.width);
		mLongListPanel.add(mLongLabel);

		mOKButton.setEnabled(false);
	} else {
		if (mLongLabel != null) 
		{
		   mLongListPanel.remove(mLongLabel);
		   mLongLabel = null;
		}
		mOKButton.setEnabled(true);
		mDialog.validate();
	} 
}



/**   Lists all the raw properties (in key=value format) to the indicated stream.
 *    Overrides the listProperties method in CommonDialog
 */
public void listProperties( PrintStream ps, String prefix )
{
}


//-------------------------------------------------------------------------
                            // ComponentListener interface implementation
                            // -----------------------------------------
public void componentResized( ComponentEvent e )
{

   // Re-wraps the long-list prompt to the new width of its panel.
   if (mLongLabel != null)
   {
        Dimension d = mLongLabel.getParent().getSize();
        mLongLabel.setWrapWidth(d.width);
	mDialog.validate();
   }
}

public void componentMoved( ComponentEvent e )
{ /*NOP*/
}

public void componentShown( ComponentEvent e )
{  /*NOP*/
}

public void componentHidden( ComponentEvent e )
{  /*NOP*/
}

    /** Returns the button at this moment that can be used to find in lists and trees
    */
    public PushButton getFindButton()
    {
      return mFindButton;
    }

    /** Returns the button at this moment that is used as 'OK'
    */
    public PushButton getOKButton()
    {
      return mOKButton;
    }

    public boolean isCancelLllMode()
    {
      return mCancelLllMode;
    }

    public void setCancelLllMode(boolean c)
    {
        // The buttons are switched only on a real change, so repeated calls with the same value do
        // nothing.
        if (mCancelLllMode != c)
        {
          setNonBlockingUI(c);
        }
        mCancelLllMode = c;
    }

	private void appendAccessibilityDesc(Component c)
	{
		   String  description = null;
		   AccessibleContext ac = ((LWComponent)c).getAccessibleContext();
		   MessageGenerator tg = getApplet().getTranslatedPhraseGenerator();
		   MessageGenerator mg = getApplet().getErrorMessageGenerator();
		  // Before the first search the find instruction is added to the description; afterwards
		  // only the find text is used.
		  if ((description = ac.getAccessibleDescription()) != null && !mFindButtonPressed)
		  {
			 description += mg.getMessage("FRM-92700");
			 description += tg.getText ("FIND");
		  }
		  else
		  {
			  description = tg.getText ("FIND");
		  }
		  ac.setAccessibleDescription (description);
		  ac.setAccessibleName (description);
	}	

	private void setAccessibilityDesc(String description, Component c)
	{
           AccessibleContext ac = ((LWComponent)c).getAccessibleContext();
           ac.setAccessibleDescription (description);
           ac.setAccessibleName (description);
	}

private boolean isDeadKey(int keyCode)
{
  if ( (keyCode == KeyEvent.VK_DEAD_GRAVE) ||
        (keyCode == KeyEvent.VK_DEAD_ACUTE) ||
        (keyCode == KeyEvent.VK_DEAD_CIRCUMFLEX) ||
        (keyCode == KeyEvent.VK_DEAD_TILDE) ||
        (keyCode == KeyEvent.VK_DEAD_MACRON) ||
        (keyCode == KeyEvent.VK_DEAD_BREVE) ||
        (keyCode == KeyEvent.VK_DEAD_ABOVEDOT) ||      
        (keyCode == KeyEvent.VK_DEAD_DIAERESIS) || 
        (keyCode == KeyEvent.VK_DEAD_ABOVERING) || 
        (keyCode == KeyEvent.VK_DEAD_DOUBLEACUTE) || 
        (keyCode == KeyEvent.VK_DEAD_CARON) || 
        (keyCode == KeyEvent.VK_DEAD_CEDILLA) || 
        (keyCode == KeyEvent.VK_DEAD_OGONEK) || 
        (keyCode == KeyEvent.VK_DEAD_IOTA) || 
        (keyCode == KeyEvent.VK_DEAD_VOICED_SOUND) || 
        (keyCode == KeyEvent.VK_DEAD_SEMIVOICED_SOUND))
        return true;
  
    return false;  

}


} // class ListValuesDialog
