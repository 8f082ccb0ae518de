/*
 * Builds a resizable modal dialog with a scrolling list of parameter rows, each a label and a text
 * field, plus OK and Cancel and a status bar that shows validation errors. Rows come from the
 * incoming message: a count property allocates the per-row arrays, attribute properties write at
 * index mNumRows, and a row property builds that row's label and field and moves mNumRows on, so a
 * row's attributes must arrive before its row property. As text changes it is case-folded and cut
 * to the maximum length. Tab cycles through an explicit list of fields then buttons, scrolling
 * hidden fields into view. OK checks required and must-fill rows and sends all values in one
 * message; Cancel sends a cancel message.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.PrintStream;
import java.util.Vector;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.DisplayStringFilter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/**
 * This class is the MenuParametersDialog handler. It builds a dialog to solicit
 * the menu parameters from the user and sends it back as a Message object with
 * the values for the parameters.
 * 
 * @see oracle.forms.handler.Dispatcher
 * @see oracle.forms.engine.Message
 * @see java.awt.event.KeyListener
 */
public class MenuParametersDialog 
      extends CommonDialog
      implements ActionListener,
                 TextListener 
{ 
  private static final int PARAM_MARGIN                  = 10;
  /**
   * Case-folding codes compared against the byte values stored from property 199; CASE_ANY leaves
   * text unchanged.
   */
  private static final byte CASE_UPPER                   = (byte) 1;
  private static final byte CASE_LOWER                   = (byte) 2;
  private static final byte CASE_ANY                     = (byte) 3;
  /**
   * Target passed to the status bar's error text item.
   */
  private static final byte NO_TARGET                    = (byte) -1;
  private static int sHandlerClassId                     = 0;

  /**
   * Number of rows built so far; it is also the index where the next row's attribute properties
   * are stored.
   */
  private int       mNumRows                             = 0;
  private boolean   mRequired[];
  private boolean   mMustFill[];
  private byte      mCaseFold[];
  private int       mMaxlen[];
  private LWLabel   mLabels[];
  private LWTextField   mValues[];
  private boolean   mSecure[];
  /**
   * Tab order used by nextTab and previousTab, built lazily by setNextTab.
   */
  private Vector    mTabList;

  private PushButton      mOKButton                        = null;
  private PushButton      mCancelButton                    = null;
  private LWContainer        mPanel                           = null;
  private ScrollBox       mScroller                        = null;
  private StatusBarTextItem mErrorField                      = null;
  private String          mErrorRequired                   = null;
  private String          mErrorMustFill                   = null;

  static public final String  DEFAULT_MNU_PARAM_NAME = "Forms_Menu_Parameter_Dialog"; 


  public MenuParametersDialog ()
  {
    setHandler (this);
  }

  synchronized public void onCreate (Runform pRunform,
                                     Message pMessage)
  {
    GridBagLayout lLayout           = new GridBagLayout ();
    GridBagConstraints lConstraints = new GridBagConstraints ();
    ButtonBar lButtonBar      = new ButtonBar ();
    LWContainer  lBorderPanel    = new LWContainer ();
    StatusBar lStatusBar      = new StatusBar ();
    super.onCreate (pRunform, pMessage);
    mDialog = createDialog (pRunform.getFrame (), true);
    // Default title; a title property in the message replaces it.
    mDialog.setTitle("Enter Parameter Value(s)");
    getContent().setLayout (lLayout);
    setResizable (true);
    setAutoSize (false);
    setAutoCenter (false);
    setComponent (mDialog);

    mPanel = new LWContainer ();
    mPanel.setLayout (new GridBagLayout ());
    // The scroll box wraps the row panel so long parameter lists scroll instead of growing the
    // dialog.
    mScroller = new ScrollBox (mPanel);

    lConstraints.gridx      = 0;
    lConstraints.gridy      = 0;
    lConstraints.gridwidth  = 1;
    lConstraints.gridheight = 1;
    lConstraints.insets.top    = PARAM_MARGIN;
    lConstraints.insets.bottom = PARAM_MARGIN;
    lConstraints.insets.left   = PARAM_MARGIN;
    lConstraints.insets.right  = PARAM_MARGIN;
    lConstraints.fill          = GridBagConstraints.BOTH;
    lConstraints.anchor        = GridBagConstraints.NORTH;
    lConstraints.weightx       = 1.0;
    lConstraints.weighty       = 1.0;
    // The scroller is in row 0 with weights of 1, so it takes all extra space when the dialog is
    // resized.
    lLayout.setConstraints (mScroller, lConstraints);

    mOKButton = new PushButton ("OK");
    mOKButton.addActionListener (this);
    mOKButton.addKeyListener (this);

    mCancelButton = new PushButton ("Cancel");
    mCancelButton.addActionListener (this);
    mCancelButton.addKeyListener (this);

    lButtonBar.add (mOKButton);
    lButtonBar.add (mCancelButton);

    lConstraints.gridx         = 0;
    lConstraints.gridy         = 1;
    lConstraints.fill          = GridBagConstraints.NONE;
    lConstraints.anchor        = GridBagConstraints.SOUTHEAST;
    lConstraints.weighty       = 0.0;
    // The button bar is in row 1, anchored bottom-right, and does not grow vertically.
    lLayout.setConstraints (lButtonBar, lConstraints);


    lBorderPanel.setLayout (new GridLayout (1, 1, 16, 0));
    lStatusBar.setEnabled(false);
    lBorderPanel.add (lStatusBar);
    lStatusBar.addItem(new StatusBarTextItem("",NO_TARGET,true));
    // The single text item just added is read back as the field used for error text.
    mErrorField = (StatusBarTextItem)lStatusBar.getItem(0);

    lConstraints.gridx         = 0;
    lConstraints.gridy         = 2;
    lConstraints.fill          = GridBagConstraints.HORIZONTAL;
    lConstraints.anchor        = GridBagConstraints.WEST;
    lConstraints.weighty       = 0.0;
    lLayout.setConstraints (lBorderPanel, lConstraints);

    // The message's properties build the rows here, which needs mPanel, both buttons and
    // mErrorField to exist already.
    onUpdate (pMessage);

    getContent().add (mScroller);
    getContent().add (lButtonBar);
    getContent().add (lBorderPanel);

    mOKButton.setDefault (true);
    setCancelButton (mCancelButton);

    // Every field gets key listeners for Enter and Tab, and text listeners for case folding and
    // length limits.
    for (int lCount = 0; lCount < mValues.length; lCount++)
    {
      mValues[lCount].addKeyListener (this);
      mValues[lCount].addTextListener(this);
    }

    // Tab order is each field in row order, then OK, then Cancel.
    for (int lCount = 0; lCount < mNumRows; lCount++)
      setNextTab (mValues[lCount]);
    setNextTab (mOKButton);
    setNextTab (mCancelButton);
    show ();

    // With no parameter rows, focus starts on Cancel.
    if (mNumRows == 0)
    {
      mCancelButton.requestFocus ();
    }
  }

  private void setNextTab (Component pComponent)
  {
    if (mTabList == null)
      mTabList = new Vector<> ();
    mTabList.addElement (pComponent);
  }

  private void moveFocus (Component pComponent)
  {
    // If the target is a text field entirely outside the visible viewport, the scroll moves so the
    // field's top-left is at the viewport origin, clamped to the largest scroll offset; focus is
    // requested in either case.
    Rectangle  lItemRect     = pComponent.getBounds();
    Dimension  lPortSize     = mScroller.getViewPortSize();
    Point pScrollPos     = mScroller.getScrollPosition();
    Rectangle  lVisibleRect  = new Rectangle(pScrollPos.x, pScrollPos.y, 
                                             lPortSize.width, lPortSize.height);
    
    // With no dispatcher, neither the scroll nor the focus change happens.
    if (getDispatcher () == null)
      return;

    if ((pComponent instanceof LWTextField) && 
        lVisibleRect.intersection(lItemRect).isEmpty())
    {
      Dimension lScrollSize = mScroller.getContentSize();
      int lNewX = lItemRect.x;
      int lNewY = lItemRect.y;
      if (lNewX > (lScrollSize.width - lPortSize.width))
      {
        // Clamp example: content height 500 and viewport height 200 give a largest offset of 300,
        // so a field at y 450 scrolls to 300; a negative limit (content smaller than viewport)
        // becomes 0.
        lNewX = lScrollSize.width - lPortSize.width;
        if (lNewX < 0) lNewX = 0;
      }
      if (lNewY > (lScrollSize.height - lPortSize.height))
      {
        lNewY = lScrollSize.height - lPortSize.height;
        if (lNewY < 0) lNewY = 0;
      }
      mScroller.setScrollPosition(lNewX, lNewY);
    }

    pComponent.requestFocus();
  }

  private void nextTab (Component pComponent)
  {
    // Moves to the next list entry, wrapping from the end to the start; with two fields and two
    // buttons, Tab on Cancel (index 3) gives 4, which equals the size, so focus goes to index 0.
    int lPosition = mTabList.indexOf (pComponent);
    lPosition++;
    if (lPosition == mTabList.size ())
      lPosition = 0;
    moveFocus ((Component) mTabList.elementAt (lPosition));
  }

  private void previousTab (Component pComponent)
  {
    // Moves to the previous entry, wrapping from the start to the last entry.
    int lPosition = mTabList.indexOf (pComponent);
    lPosition--;
    if (lPosition < 0)
      lPosition = mTabList.size () - 1;
    moveFocus ((Component) mTabList.elementAt (lPosition));
  }

  public void keyPressedImpl(KeyEvent pEvent)
  {
    // Enter in a field is retargeted to OK; Tab and Shift+Tab use the private tab list and consume
    // the event so no other traversal runs; other keys go to the superclass.
    if ((pEvent.getKeyCode() == KeyEvent.VK_ENTER) && !(pEvent.getSource() instanceof PushButton))
      retargetKeyEvent (mOKButton);
    else if (pEvent.getKeyCode() == KeyEvent.VK_TAB)
    {
      if (pEvent.isShiftDown())
        previousTab (pEvent.getComponent());
      else
        nextTab (pEvent.getComponent());
      pEvent.consume();
      return;
    }

    super.keyPressedImpl(pEvent);
  }

  // TextListener methods
  
  public void textValueChanged(TextEvent pEvent)
  {
    int  lFieldNum;
    int  lLength;
    byte lCaseFold;
    int  lOffset;

    lFieldNum = -1;
    lLength   = 0;
    lCaseFold = CASE_ANY; 
    lOffset   = 0;
    // Any text change clears the previous validation error.
    mErrorField.setText ("");
        
    // Finds the row whose field sent the event; an unknown source leaves the text alone.
    for (int lLoop = 0; lLoop < mNumRows; lLoop++)
    {
      if (pEvent.getSource () == mValues[lLoop])
      {
        lFieldNum = lLoop;
        lLength   = mMaxlen[lFieldNum];
        lCaseFold = mCaseFold[lFieldNum];
        break;
      }
    }

    if (lFieldNum == -1)
      return;

    String lResult = mValues[lFieldNum].getText ();
    boolean lModified = false;

    // Folding is applied to the whole text, and lModified marks whether the field must be
    // rewritten.
    if (lCaseFold == CASE_UPPER)
    {
      lResult = lResult.toUpperCase();
      if (!lResult.equals(mValues[lFieldNum].getText()))
        lModified = true;
    }
    else if (lCaseFold == CASE_LOWER)
    {
      lResult = lResult.toLowerCase();
      if (!lResult.equals(mValues[lFieldNum].getText()))
        lModified = true;
    }

    // Always validate length just in case paste operation exceeded
    // the max length.

    if (lResult.length () > lLength) 
    {
      // Example: a maximum length of 5 and a pasted "abcdefg" leave "abcde" and sound a beep.
      lResult = lResult.substring (0, lLength);
      lModified = true;
      Toolkit.getDefaultToolkit().beep();
    }

    if (lModified)
    {
      // The text is rewritten only when it changed, keeping the caret where it was but no further
      // than the new length; a caret at 7 with a 5-character result ends at 5.
      int lIndex = mValues[lFieldNum].getCaretPosition ();
      
      if (lIndex > lResult.length())
        lIndex = lResult.length();

      mValues[lFieldNum].setText(lResult);
      mValues[lFieldNum].setCaretPosition(lIndex);
    }
  }


  // ActionListener methods

  public void actionPerformed (ActionEvent pEvent)
  {
    if (getDispatcher () == null)
      return;

    if (pEvent.getSource () == mCancelButton)
    {
      disposeDialog ();
      // Cancel sends property 105 with a null value.
      Message lMessage = new Message (this, 
                                      105, 
                                      null);

      getHandler ().getDispatcher ().onMessage (lMessage, Runform.SEND_BLOCK);
    }
    else if (pEvent.getSource () == mOKButton)
    {
      String lValues[] = new String[mNumRows];

      for (int lCount = 0; lCount < mNumRows; lCount++)
      {
        // Rows are checked in order, and the first failing row stops the loop: its error text is
        // shown if one was supplied, focus moves to it, and the dialog stays open.
        lValues[lCount] = new String (mValues[lCount].getText ());

        if ((mRequired[lCount]) && (lValues[lCount].length () == 0))
        {
          if (mErrorRequired != null)
            mErrorField.setText(mErrorRequired);
          moveFocus (mValues[lCount]);
          return;
        }

        // Must-fill requires the length to equal the maximum exactly; with a maximum of 4, "12"
        // fails.
        if ((mMustFill[lCount]) && (mMaxlen[lCount] != lValues[lCount].length ()))
        {
          if (mErrorMustFill != null)
            mErrorField.setText(mErrorMustFill);
          moveFocus (mValues[lCount]);
          return;
        }
      }

      disposeDialog ();

      // All values go back together as one String array under property 171, indexed by row.
      Message lMessage = new Message (getHandler (), 
                                      171, 
                                      lValues);

      getHandler ().getDispatcher ().onMessage (lMessage, Runform.SEND_BLOCK);
    }
  }

  synchronized public void onRegister(int pClassID)
  {
    sHandlerClassId = pClassID;
  }


  synchronized public boolean onUpdate (int    pProperty, 
                                        Object pValue)
  {
    boolean lSuccess = true;
    String  lValue   = null;

    switch (pProperty)
    {
      case 106 : // cancel button label
        lValue = processLabel ((String) pValue, mCancelButton);
        mCancelButton.setLabel (lValue);
        break;

      case 119 : // OK button label
        lValue = processLabel ((String) pValue, mOKButton);
        mOKButton.setLabel (lValue);
        break;

      case 129 : // dialog title
        mDialog.setTitle ((String) pValue);
        if (getDispatcher ().getRecordNames ())
          super.onUpdate (539, DEFAULT_MNU_PARAM_NAME);
        break;

      case 122 : // prompt and initial value of a new parameter row
        // The value is a string array holding the prompt at index 0 and the initial text at index
        // 1; the field is built with the row's maximum length, so property 117 must come first.
        String[] lResults = (String[]) pValue;
        GridBagConstraints lConstraints  = new GridBagConstraints ();
        GridBagLayout      lLayout = (GridBagLayout) mPanel.getLayout ();

        mLabels[mNumRows]    = new LWLabel (lResults[0]);
        mValues[mNumRows]    = new LWTextField (lResults[1], mMaxlen[mNumRows]);
        // Secure rows display through the password filter.
        if (mSecure[mNumRows])
        {
          DisplayStringFilter lFilter = getPasswordFilter();
          mValues[mNumRows].setDisplayStringFilter(lFilter);
        }

        lConstraints.insets.top    = PARAM_MARGIN;
        lConstraints.insets.bottom = PARAM_MARGIN;
        lConstraints.insets.left   = PARAM_MARGIN;
        lConstraints.insets.right  = PARAM_MARGIN;
        lConstraints.anchor        = GridBagConstraints.WEST;
        // Labels are anchored west with margins on every side; fields drop the left margin and use
        // REMAINDER so each row ends after its field.
        lLayout.setConstraints (mLabels[mNumRows], lConstraints);
        lConstraints.insets.left   = 0;
        lConstraints.gridwidth     = GridBagConstraints.REMAINDER;
        lLayout.setConstraints (mValues[mNumRows], lConstraints);

        mPanel.add (mLabels[mNumRows]);
        mPanel.add (mValues[mNumRows]);
        // Incrementing here makes later attribute properties target the next row.
        mNumRows++;
        break;

      case 197 : // secure (password) entry
        // Attribute cases store at mNumRows, the row that has not been built yet.
        mSecure[mNumRows] = ((Boolean) pValue).booleanValue();
        break;

      case 199 : // case folding
        mCaseFold[mNumRows] = ((Byte) pValue).byteValue();
        break;

      case 472 : // required
        mRequired[mNumRows] = ((Boolean) pValue).booleanValue();
        break;

      case 471 : // must fill
        mMustFill[mNumRows] = ((Boolean) pValue).booleanValue();
        break;

      case 117 : // maximum length
        mMaxlen[mNumRows] = ((Integer) pValue).intValue();
        break;

      case 473 : // number of parameters
        // Must arrive before any per-row property; it reallocates every per-row array, case
        // folding defaults to CASE_ANY, and the other flags start false or 0.
        int lSize = ((Integer) pValue).intValue();
        mRequired = new boolean[lSize];
        mMustFill = new boolean[lSize];
        mCaseFold = new byte[lSize];
        mMaxlen   = new int[lSize];
        mLabels   = new LWLabel[lSize];
        mValues   = new LWTextField[lSize];
        mSecure   = new boolean[lSize];
        for (int lCount = 0; lCount < lSize; lCount++)
          mCaseFold[lCount] = MenuParametersDialog.CASE_ANY;

        break;

      case 474 : // error text for required
        // If no error text is supplied, a failed check only moves focus.
        mErrorRequired = (String) pValue;
        break;

      case 475 : // error text for must fill
        mErrorMustFill = (String) pValue;
        break;

      default :
        lSuccess = super.onUpdate (pProperty, pValue);
        break;
    }

    return lSuccess;
  }

  /**
   * {@inheritDoc}
   **/
  synchronized public void onDestroy()
  {
    super.onDestroy();
    // References are released after the superclass teardown.
    mScroller = null;
    mPanel = null;

    mCancelButton = null;
    mOKButton = null;
    mErrorRequired = null;
    mErrorMustFill = null;
    mRequired = null;
    mMustFill = null;
    mSecure = null;
    mCaseFold = null;
    mMaxlen = null;
    mLabels = null;
    mValues = null;
          
    
  }  

  /**
   * {@inheritDoc}
   **/
  public int getHandlerClassId ()
  {
    // Returns the id stored by onRegister, which all instances share.
    return sHandlerClassId;
  }
  

  /**
   * {@inheritDoc}
   **/
  public void listProperties(PrintStream pPs, String pFmt)
  {
  }
}
