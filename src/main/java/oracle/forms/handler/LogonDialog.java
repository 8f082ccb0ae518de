/*
 * Builds a modal logon dialog with three labelled text fields, a confirm button and a cancel
 * button, and sends the typed text back to the dispatcher as a Message. onCreate creates the
 * fields and the cancel button, then passes the incoming message to onUpdate, whose properties set
 * labels and text and create the confirm button (connect or OK variant) in mButton; the layout
 * code after that uses mButton. For right-to-left direction the label and field columns and the
 * button order are mirrored. Confirming sends the field texts under property codes that depend on
 * the variant, while Cancel or Escape disposes the dialog and sends a cancel event. Focus
 * listeners pull focus back to the first field until the user acts, then remove themselves.
 */
package oracle.forms.handler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.PrintStream;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.GenericBorderPainter;
import oracle.forms.ui.OracleBorderPainter;
import oracle.forms.ui.VTextField;

/**
 * This class is the LogonDialog handler. It builds a dialog to solicit
 * username, password and database from the user and sends it back as an 
 * Message object.
 * 
 * @see oracle.forms.handler.Dispatcher
 * @see oracle.forms.engine.Message
 * @see java.awt.event.KeyListener
 * @see oracle.forms.ui.VRunformPanel
 *
 */
public class LogonDialog 
      extends CommonDialog 
      implements ActionListener, 
                 FocusListener
{
  /**
   * Id given to onRegister and returned by getHandlerClassId; it is static, so every instance
   * reports the last id registered.
   */
  private static int sHandlerClassId = 0;

  private LWLabel mLabel1;
  private LWLabel mLabel2;
  private LWLabel mLabel3;
  private VTextField mField1;
  private VTextField mField2;
  private VTextField mField3;
  private PushButton mConnectButton;
  private PushButton mOKButton;
  private PushButton mCancelButton;
  /**
   * Holds whichever confirm button onUpdate created last (connect or OK); layout, default-button
   * marking, Enter retargeting and focus listener removal all go through this field.
   */
  private PushButton mButton;
  /**
   * While true, the focus handlers keep steering focus onto the first field; any action or key
   * press, or the first field losing focus once, clears it.
   */
  private boolean mForceUsernameFocus = true;

  private static final int LOGON_MARGIN        = 10;
  private static final int LOGON_FIELD_SPACING = 4;
  private static final int LOGON_FIELD_LENGTH  = 25;

  /**
   * Name reported to the superclass under property 539 when the dispatcher records names.
   */
  static public final String DEFAULT_LOGON_DLG_NAME = "Forms_Logon_Dialog"; 

  public LogonDialog ()
  {
    // The dialog acts as its own handler, so getHandler() in actionPerformed returns this object.
    setHandler (this);
  }

  /**
   * {@inheritDoc}
   **/
  synchronized public void onRegister(int pClassID)
  {
    sHandlerClassId = pClassID;
  }

  /**
   * Create Dialog using GridBagLayout manager
   * and disable resize.
   **/
  synchronized public void onCreate (Runform runform,
                                     Message  message) 
  {
    GridBagLayout  lLayout      = new GridBagLayout ();
    GridBagConstraints lConstraints= new GridBagConstraints ();
    ButtonBar   lButtonBar = new ButtonBar ();
    
    super.onCreate (runform, message);
    // The dialog is created modal on the runform frame before getContent() is used and before
    // onUpdate can set its title.
    mDialog = createDialog (runform.getFrame (), true);
    setComponent (mDialog);
    getContent().setLayout (lLayout);

    // FIELDS
    lConstraints.fill = GridBagConstraints.HORIZONTAL;
    mLabel1 = new LWLabel ();
    mField1 = new VTextField ();
    mField1.setText ("");
    mField1.setColumns (LOGON_FIELD_LENGTH);
    mField1.addKeyListener (this);
    mLabel1.setLabelFor (mField1);

    mLabel2 = new LWLabel ();
    mField2 = new VTextField ();
    mField2.setText ("");
    mField2.setColumns (LOGON_FIELD_LENGTH);
    mField2.addKeyListener (this);
    // The second field is masked from the start; the OK variant later masks the other two as well.
    mField2.setTextSecure(true);
    mLabel2.setLabelFor (mField2);

    mLabel3 = new LWLabel ();
    mField3 = new VTextField ();
    mField3.setText ("");
    mField3.setColumns (LOGON_FIELD_LENGTH);
    mField3.addKeyListener (this);
    mLabel3.setLabelFor (mField3);

    // One border painter, chosen by the applet's look-and-feel check, is shared by all three
    // fields.
    AbstractBorderPainter lBorder = (getApplet().hasOracleLF())?(new OracleBorderPainter()):(new GenericBorderPainter()); 
    mField1.setBorderPainter  (lBorder);
    mField2.setBorderPainter  (lBorder);
    mField3.setBorderPainter  (lBorder);

    // BUTTON
    mCancelButton = new PushButton ("Cancel");
    mCancelButton.addActionListener(this);
    mCancelButton.addKeyListener (this);

    // Must run after the fields and cancel button exist, since the property cases write into them,
    // and before layout, since it creates mButton.
    onUpdate (message);

    byte direction = getDirection();
    // 2 = right-to-left
    if (direction == 2) 
    {
      // Right-to-left: fields take the first column with the outer margin on the left, labels take
      // the rest of each row with weightx 1 and gridwidth REMAINDER.
      lConstraints.insets = new Insets (LOGON_MARGIN, LOGON_MARGIN, LOGON_FIELD_SPACING, LOGON_FIELD_SPACING);
      lLayout.setConstraints (mField1, lConstraints);
      // Only the first row gets the 10-pixel top margin; later rows get top 0 and the 4-pixel
      // bottom spacing, so rows stay 4 pixels apart.
      lConstraints.insets.top = 0;
      lLayout.setConstraints (mField2, lConstraints);
      lLayout.setConstraints (mField3, lConstraints);

      lConstraints.insets.top    = LOGON_MARGIN;
      lConstraints.insets.bottom = LOGON_FIELD_SPACING;
      lConstraints.insets.left   = LOGON_MARGIN;
      lConstraints.insets.right  = 0;
      lConstraints.weightx       = 1.0;
      lConstraints.gridwidth     = GridBagConstraints.REMAINDER;
      lLayout.setConstraints (mLabel1, lConstraints);
      lConstraints.insets.top    = 0;
      lLayout.setConstraints (mLabel2, lConstraints);
      lLayout.setConstraints (mLabel3, lConstraints);

      // Reading direction 2 matches the direction value tested above.
      int  reading_dir = 2;

      mLabel1.setReadingDirection(reading_dir);
      mLabel2.setReadingDirection(reading_dir);
      mLabel3.setReadingDirection(reading_dir);

      mButton.setReadingDirection(reading_dir);
      mCancelButton.setReadingDirection(reading_dir);
        
    }
    else
    {
      // Left-to-right: labels take the first column and fields take the rest of each row with
      // weightx 1 and gridwidth REMAINDER.
      lConstraints.insets = new Insets (LOGON_MARGIN, LOGON_MARGIN, LOGON_FIELD_SPACING, LOGON_FIELD_SPACING);
      lLayout.setConstraints (mLabel1, lConstraints);
      lConstraints.insets.top = 0;
      lLayout.setConstraints (mLabel2, lConstraints);
      lLayout.setConstraints (mLabel3, lConstraints);

      lConstraints.insets.top    = LOGON_MARGIN;
      lConstraints.insets.bottom = LOGON_FIELD_SPACING;
      // The field column has no left inset because the label's right inset already separates them.
      lConstraints.insets.left   = 0;
      lConstraints.insets.right  = LOGON_MARGIN;
      lConstraints.weightx       = 1.0;
      lConstraints.gridwidth     = GridBagConstraints.REMAINDER;
      lLayout.setConstraints (mField1, lConstraints);
      lConstraints.insets.top    = 0;
      lLayout.setConstraints (mField2, lConstraints);
      lLayout.setConstraints (mField3, lConstraints);
    }


    lConstraints.insets.top    = LOGON_MARGIN;
    lConstraints.insets.bottom = LOGON_MARGIN;
    lConstraints.insets.left   = LOGON_MARGIN;
    lConstraints.insets.right  = LOGON_MARGIN;
    lConstraints.anchor        = GridBagConstraints.CENTER;
    lConstraints.fill          = GridBagConstraints.HORIZONTAL;
    // gridwidth is still REMAINDER from the branch above, so the button bar fills its own row,
    // with a 10-pixel margin on every side.
    lLayout.setConstraints (lButtonBar, lConstraints);
    lConstraints.insets.top    = 0;
    lConstraints.insets.bottom = 0;
    lConstraints.insets.left   = 0;
    lConstraints.insets.right  = 0;
    lConstraints.fill          = GridBagConstraints.NONE;
    lConstraints.gridwidth     = 1;
    
    if (direction == 2)
    {
      // Button order is reversed for right-to-left, putting Cancel first.
      lButtonBar.add (mCancelButton);
      lButtonBar.add (mButton);

      // No gridx or gridy is set, so GridBagLayout places components in add order; each REMAINDER
      // component ends a row, which makes add order decide the columns.
      getContent().add (mField1);
      getContent().add (mLabel1);
      getContent().add (mField2);
      getContent().add (mLabel2);
      getContent().add (mField3);
      getContent().add (mLabel3);
      getContent().add (lButtonBar);
    }
    else
    {
      lButtonBar.add (mButton);
      lButtonBar.add (mCancelButton);

      getContent().add (mLabel1);
      getContent().add (mField1);
      getContent().add (mLabel2);
      getContent().add (mField2);
      getContent().add (mLabel3);
      getContent().add (mField3);
      getContent().add (lButtonBar);
    }

    // Each field copies its label's alignment so text lines up with the prompt direction.
    mField1.setAlignment (mLabel1.getAlignment ());
    mField2.setAlignment (mLabel2.getAlignment ());
    mField3.setAlignment (mLabel3.getAlignment ());
    // Marking the confirm button as default lets it be triggered like a click on Enter.
    mButton.setDefault   (true);

    setCancelButton   (mCancelButton);
    setResizable (false);

    // Listeners go on the dialog, the three fields and both buttons; focusGained and focusLost
    // remove all six at once.
    mDialog.addFocusListener(this);
    mField1.addFocusListener(this);
    mField2.addFocusListener(this);
    mField3.addFocusListener(this);
    mCancelButton.addFocusListener(this);
    mButton.addFocusListener(this);

    // Now we're ready to show the dialog on the screen
    // and get input from the user.
    show ();
  }


  /**
   * {@inheritDoc}
   **/
  synchronized public boolean onUpdate (int    pProperty, 
                                        Object pValue)
  {
    // Returns true for the codes handled here; any other code gets the superclass's answer.
    boolean lPropertySet = true;

    switch (pProperty)
    {
      case 106 : // cancel button label
        mCancelButton.setLabel ((String) pValue);
        break;

      case 110 : // connect button
        // A new connect button is built each time this code arrives; its label text is passed
        // through processLabel with the button before being set.
        mConnectButton = new PushButton ();
        mConnectButton.addActionListener(this);
        mConnectButton.addKeyListener (this);

        String val = processLabel ((String) pValue, mConnectButton);
        mConnectButton.setLabel (val);
        // The confirm button becomes the connect button, which actionPerformed answers with codes
        // 433 to 435.
        mButton = mConnectButton;
        break;

      case 119 : // OK button
        mOKButton = new PushButton ();
        mOKButton.addActionListener(this);
        mOKButton.addKeyListener (this);

        String val1 = processLabel ((String) pValue, mOKButton);
        mOKButton.setLabel (val1);
        mButton = mOKButton;
        // In the OK variant all three fields are masked.
        mField1.setTextSecure(true);
        mField3.setTextSecure(true);
        break;

      case 129 : // dialog title
        mDialog.setTitle ((String) pValue);
        // Only when the dispatcher records names is the fixed dialog name reported.
        if (getDispatcher ().getRecordNames ())
          super.onUpdate (539, DEFAULT_LOGON_DLG_NAME);
        break;

      case 430 :
      case 436 :
        // Each field accepts two codes; 433 to 435 and 439 to 441 are also the codes
        // actionPerformed sends back for the connect and OK variants.
        mLabel1.setText ((String) pValue);
        break;

      case 431 :
      case 437 :
        mLabel2.setText ((String) pValue);
        break;

      case 432 :
      case 438 :
        mLabel3.setText ((String) pValue);
        break;

      case 433 :
      case 439 :
        mField1.setText ((String) pValue);
        break;

      case 434 :
      case 440 :
        mField2.setText ((String) pValue);
        break;

      case 435 :
      case 441 :
        mField3.setText ((String) pValue);
        break;

      default:
        lPropertySet = super.onUpdate (pProperty, pValue);
        break;
    }
    return lPropertySet;
  }

  public void actionPerformed(ActionEvent e) 
  {
    // Any button action ends the forced focus on the first field.
    mForceUsernameFocus = false; 
    // With no dispatcher nothing is sent and the dialog stays open.
    if (getDispatcher () == null)
      return;

    if (e.getSource () == mConnectButton)
    {
      // The dialog is disposed before the message is sent to the dispatcher.
      disposeDialog ();
      Message lMessage = new Message (getHandler (),
                                      433,
                                      mField1.getText ());

      lMessage.add (434, mField2.getText ());
      lMessage.add (435, mField3.getText ());
      getHandler ().getDispatcher ().onMessage (lMessage, Runform.SEND_BLOCK);
    }
    else if (e.getSource () == mOKButton)
    {
      // The OK variant requires the second and third fields to match; on a mismatch both are
      // cleared, an alert with the message found under the FRM-92110 key is shown, focus goes to
      // the second field, and the dialog stays open.
      if (!(mField2.getText().equals (mField3.getText ())))
      {
        String lErrorString = getApplet().getErrorMessageGenerator ().getMessage ("FRM-92110");
        mField2.requestFocus();
        getDispatcher().showAlert (lErrorString, null, false);
        mField3.setText ("");
        mField2.setText ("");
        return;
      }

      disposeDialog ();
      Message lMessage = new Message (getHandler (),
                                      439,
                                      mField1.getText ());

      lMessage.add (440, mField2.getText ());
      lMessage.add (441, mField3.getText ());
      getHandler ().getDispatcher ().onMessage (lMessage, Runform.SEND_BLOCK);
    }
    else if (e.getSource () == mCancelButton)
    {
      disposeDialog ();
      sendCancelDialogEvent();
    }
  }



  public void keyPressedImpl(KeyEvent e) 
  {
    // A key press also ends forced focus, so the user can then move focus freely.
    mForceUsernameFocus = false;

    // Enter in a field is retargeted to the confirm button so it acts like a click; Enter on a
    // push button is left to the button itself.
    if ((e.getKeyCode() == KeyEvent.VK_ENTER) && !(e.getSource() instanceof PushButton))
      retargetKeyEvent(mButton);
    else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      disposeDialog();
      sendCancelDialogEvent();
    }
  }

  /**
   * {@inheritDoc}
   **/
  synchronized public void onDestroy()
  {
    // Component references are dropped after the superclass teardown.
    super.onDestroy();
    mDialog = null;
    mLabel3 = null;
    mLabel2 = null;
    mLabel1 = null;
    mField3 = null;
    mField2 = null;
    mField1 = null;
    mButton = null;
    mOKButton = null;
    mConnectButton = null;
    mCancelButton = null;

  }
  
  /**
   * {@inheritDoc}
   **/
  public int getHandlerClassId ()
  {
    return sHandlerClassId;
  }

  /**
   * {@inheritDoc}
   **/
  public void listProperties(PrintStream pPs, String pFmt) 
  {
  }  


  public void focusGained(FocusEvent e) 
  {
    // While forcing, focus landing on anything but the first field, such as the dialog itself when
    // shown, is redirected to it.
    if (mForceUsernameFocus) 
    {
      if (e.getComponent() != mField1)
        mField1.requestFocus();
    }
    else 
    {
      // Once forcing has ended, the first focus event removes this listener from all six
      // components, so later focus changes are not intercepted.
      mDialog.removeFocusListener(this);
      mField1.removeFocusListener(this);
      mField2.removeFocusListener(this);
      mField3.removeFocusListener(this);
      mButton.removeFocusListener(this);
      mCancelButton.removeFocusListener(this);
    }
  }

  public void focusLost(FocusEvent e) 
  {
    if (mForceUsernameFocus) 
    {
      // The first time the first field loses focus, focus is requested back and forcing stops; the
      // next attempt to leave succeeds.
      if (e.getComponent() == mField1) 
      {
        mField1.requestFocus();
        mForceUsernameFocus = false;
      }
    }
    else 
    {
      mDialog.removeFocusListener(this);
      mField1.removeFocusListener(this);
      mField2.removeFocusListener(this);
      mField3.removeFocusListener(this);
      mButton.removeFocusListener(this);
      mCancelButton.removeFocusListener(this);
    }
  }
}
