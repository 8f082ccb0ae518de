package oracle.forms.handler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.PrintStream;
import java.util.Locale;

import javax.accessibility.AccessibleContext;

import oracle.ewt.alert.AlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/**
 * Handler for a server-driven alert box: onCreate collects the alert properties, createAlert
 * builds the pane and window from them, and doShowComponent sizes and shows it. The window is
 * rebuilt whenever the runform frame that owns it changes.
 */
public class AlertDialog extends CommonDialog implements ActionListener
{
  // Constants:
  /**
   * Alert icon constant for a stop alert.
   */
  public static final byte ALERT_ICON_STOP    = 1;

  /**
   * Alert icon constant for a caution alert.
   */
  public static final byte ALERT_ICON_CAUTION = 2;

  /**
   * Alert icon constant for a note alert.
   */
  public static final byte ALERT_ICON_NOTE    = 3;

  /**
   * Alert button constant for no button.
   */
  public static final byte ALERT_BUTTON_NONE   = 0x0000;
    
  /**
   * Alert button constant for the "yes" button.
   */
  public static final byte ALERT_BUTTON_YES    = 0x0001;

  /**
   * Alert button constant for the "no" button.
   */
  public static final byte ALERT_BUTTON_NO     = 0x0002;

  /**
   * Alert button constant for the "cancel" button.
   */
  public static final byte ALERT_BUTTON_CANCEL = 0x0004;

  /**
   * Shared by every instance; each onRegister call overwrites the id for the whole class.
   */
  private static int    sHandlerClassId = 0;
  private        AlertPane mAlert;
  private        String mYesBtnLabel;
  private        String mNoBtnLabel;
  private        String mCancelBtnLabel;
  private        String mMessage;
  private        int    mIcon;
  /**
   * -1 means the server sent no button set; onCreate then turns on yes, no and cancel.
   */
  private        byte   mButtons           = -1;
  /**
   * -1 means no default button was sent, so propertyChange leaves the pane's default as it is.
   */
  private        byte   mDefaultButtonCode = -1;
  private        String mTitle             = null;
  private        Color  mForeground        = null;
  private        Color  mBackground        = null;
  private        LWWindow mOwner;
  /**
   * 1 is left to right and 2 is right to left; any value other than 2 is treated as left to right.
   */
  private byte   mDirection = 1;
  private LWWindow mAlertDialog;
  private           String mName = null;
  
  public static final String DEFAULT_ALERT_DLG_NAME = "Forms_Alert_Dialog";

  private static final byte MNEMONIC_INDEX_DEFAULT = 0;
  
  public AlertDialog()
  {
    setHandler(this);
  } // public AlertDialog()

  public synchronized void onRegister(int handlerClassId)
  {
    sHandlerClassId = handlerClassId;
  } // public synchronized void onRegister(int handlerClassId)
  
  /**
   * Called on creation and again when the owner frame changes, so it must rebuild everything from
   * the stored fields. Labels are only applied to buttons whose bit is set in mButtons.
   */
  private void createAlert()
  {
    Runform runform = getDispatcher();

    mAlert = new AlertPane("", mIcon, mButtons);
    
    mAlertDialog = DialogThread.createAlertDialog(runform, runform.getFrame(), mAlert);

    setComponent(mAlertDialog);

    mAlertDialog.addPropertyChangeListener(this);
    
    // Take care of the default button labels!
    if ((mYesBtnLabel != null) && ((mButtons & ALERT_BUTTON_YES) > 0))
    {
      setAlertButtonLabel(ALERT_BUTTON_YES, mYesBtnLabel);
    } // if ((mYesBtnLabel != null) && ((mButtons & ALERT_BUTTON_YES) > 0))
    
    if ((mNoBtnLabel != null) && ((mButtons & ALERT_BUTTON_NO) > 0))
    {
      setAlertButtonLabel(ALERT_BUTTON_NO, mNoBtnLabel);
    } // if ((mNoBtnLabel != null) && ((mButtons & ALERT_BUTTON_NO) > 0))
    
    if ((mCancelBtnLabel != null) && ((mButtons & ALERT_BUTTON_CANCEL) > 0))
    {
      setAlertButtonLabel(ALERT_BUTTON_CANCEL, mCancelBtnLabel);
    } // if ((mCancelBtnLabel != null) && ((mButtons & ALERT_BUTTON_CANCEL) > 0))

    if (mTitle != null)
    {
      mAlertDialog.setTitle(mTitle);
    } // if ( mTitle != null )
    
    if (mName != null)
    {
      // An empty name becomes the fixed default only when the dispatcher records names; otherwise
      // the empty name is set as it is.
      if (mName.length() == 0 && getDispatcher().getRecordNames())
      {
        mName = DEFAULT_ALERT_DLG_NAME;  //default name in case of -rn
      } // if (mName.length() == 0 && getDispatcher().getRecordNames())
      mAlertDialog.setName( mName );
    } // if (mName != null)

    if (mMessage != null)
    {
      mAlert.setMessage(mMessage);
    } // if ( mMessage != null )

    // Set foreground color
    if (mForeground != null)
    {
      mAlert.setForeground(mForeground);
      // Pushes the color down to the child components, skipping push buttons.
      propagateColor(mAlert, true);
    } // if ( mForeground != null )

    // Set background color
    if (mBackground != null)
    {
      mAlert.setBackground(mBackground);
      propagateColor(mAlert, false);
    } // if ( mBackground != null )
    
    // Set the reading direction for Alert and window (2 = right to left).
    if (mDirection == UI_DIRECTION_TOLEFT)
    {
      mAlert.setReadingDirection(2);
      mAlertDialog.setReadingDirection(2);
    }
    else // Default is left to right
    {
      mAlert.setReadingDirection(1);
      mAlertDialog.setReadingDirection(1);
    }
  } // createAlert

  public synchronized void onCreate(Runform runform, Message abr)
  {        
    int    count;
    int    i;
    int    property;
    Object value;

    // Check runform's reading direction 
    runform.setBIDIText();
    // The BIDI text setting is applied before the base class processes the message.
    super.onCreate(runform, abr);

    mOwner = runform.getFrame();

    count = abr.size();
        
    for (i = 0; i < count; i++)
    {
      property = abr.getPropertyAt(i);
      value    = abr.getValueAt(i);
            
      switch (property)
      {
        case 119 : // yes button label
          mYesBtnLabel = (String)value;
          break;
          
        case 118 : // no button label
          mNoBtnLabel = (String)value;
          break;
          
        case 106 : // cancel button label
          mCancelBtnLabel = (String)value;
          break;
          
        case 172 : // message text
          mMessage = (String)value;
          break;
          
        case 129 : // title text
          mTitle = (String)value;
          break;
          
        case 146 : // foreground color
          mForeground = getDispatcher().getColorEntry(((Integer)value).intValue());
          break;
              
        case 147 : // background color
          mBackground = getDispatcher().getColorEntry(((Integer)value).intValue());
          break;
          
        case 165 : // reading direction
          mDirection = ((Byte)value).byteValue();
          break;
          
        case 294 : // alert style
          // The server's style codes 1 to 3 map to icon values 0 to 2; any other code leaves mIcon
          // unchanged at 0.
          switch ( ( (Byte)value ).byteValue() )
          {
            case 1 :
              mIcon = 0;
              break;
            case 2 :
              mIcon = 1;
              break;
            case 3 :
              mIcon = 2;
              break;
          }
          break;
          
        case 295 : // buttons
          mButtons = ((Byte)value).byteValue();
          break;
          
      case 296: // default button code
        mDefaultButtonCode = ((Byte)value).byteValue();
        break;

        case 539 : // name
          mName = (String)value;
          break;

        default :
          break;
      } // switch (property)
    } // for (i = 0; i < count; i++)

    // Example: with no buttons sent, mButtons becomes 1 | 2 | 4 = 7.
    if (mButtons == -1)
    {
      mButtons = (byte)(ALERT_BUTTON_YES | ALERT_BUTTON_NO | ALERT_BUTTON_CANCEL);
    } // if ( mButtons == -1 )
        
    // Must run after the loop, because createAlert reads every field the loop sets.
    createAlert();
        
    mAlertDialog.addComponentListener(this);
    
    AccessibleContext ac = mAlertDialog.getAccessibleContext();
    // A null title or message appears as the text "null" in this description.
    String desc = mTitle + " " + mMessage;
    ac.setAccessibleDescription(desc);
    ac.setAccessibleName(desc);
  } // public synchronized void onCreate(Runform runform, Message abr)

  /**
   * When the dialog is shown under a frame other than the one it was built for, it is rebuilt and
   * shown for the current frame.
   */
  public void componentShown( ComponentEvent componentEvent )
  {
    // If the owner frame of the dialog has changed, show the alert again
    // for the current owner.
    if (getDispatcher().getFrame() != mOwner)
    {
      doShowComponent(true);
    } // if (getDispatcher().getFrame() != mOwner)
  } // public void componentShown( ComponentEvent componentEvent )

  public void actionPerformed(ActionEvent actionEvent)
  {
    Runform runform = getDispatcher();
    if (runform == null)
    {
      return;
    } // if (runform == null)
        
  } // public void actionPerformed(ActionEvent actionEvent)
    
    public synchronized void onGet(Message abr)
    {
    } // public synchronized void onGet( Message abr )

  public synchronized void onDestroy()
  {
    super.onDestroy();
    if( mAlertDialog != null )
    {
        mAlertDialog.dispose();
        mAlertDialog = null;
    } // if( mAlertDialog != null )
      mAlert       = null;
      mOwner       = null;
  } // public synchronized void onDestroy()

  public int getHandlerClassId()
  {
    return( sHandlerClassId );
  }
  
  public LWWindow getOwner()
  {
    return( mOwner );
  }
  
  /**
   * Turning the alert on rebuilds it if the frame changed. It then lays the pane out at the full
   * applet frame size and shrinks both pane and window to the pane's minimum size.
   */
  public void doShowComponent( boolean onoff )
  {
    if( onoff )
    {
      LWWindow owner = getDispatcher().getFrame();
      if( owner != mOwner )
      {
        mOwner = owner;
        createAlert();
      } // if( owner != mOwner )
  
      Dimension appletFrameSize = getApplet().getFrame().getSize();
      mAlert.setSize(appletFrameSize);
      mAlert.validate();
  
      Dimension alertSize = mAlert.getMinimumSize();
      mAlert.setSize(alertSize);
      mAlertDialog.setSize(alertSize);
      mAlertDialog.validate();
      
      // Deliver a pending scrollbar mouse release before the alert is shown
      MouseEvent me = UICommon.getNeedScrollbarMouseReleasedEvent();
      if( me != null )
      {
        Object source = me.getSource();
        if( source instanceof LWComponent )
          ((LWComponent)source).redispatchEvent( me );
        UICommon.setNeedScrollbarMouseReleasedEvent( null );
      } // if( me != null )
      
      DialogThread.showUserAlert(mAlertDialog, mAlert, mButtons, this, getDispatcher());
    } // if( onoff )
    else
      mAlert.setVisible(false);
  }


  public void propertyChange( PropertyChangeEvent evt )
  {
    Object newValue = evt.getNewValue();

    // The identity comparison relies on the property name being an interned literal. The default
    // button is set each time the window becomes active.
    if( ( evt.getPropertyName() == "active" ) && ( newValue == Boolean.TRUE ) )
    {
      if( mDefaultButtonCode != -1 )
        mAlert.setDefaultButton( mDefaultButtonCode );
    }
  }
  
  public void listProperties( PrintStream out, String indent )
  {
    // do nothing
  } // listProperties(PrintStream out, String indent)


  /*
   * This method sets the alert button labels
   */
  private void setAlertButtonLabel(int type, String s1)
  { 
    // An explicit mnemonic marker in the label wins: it is stripped from the text and its position
    // is used.
    int i = StringUtils.getMnemonicIndex(s1);
    if (i != -1) 
    { 
       // Mnemonic already exists
       String s = StringUtils.stripMnemonic(s1);
       mAlert.setButtonLabel(type, s);
       mAlert.setButtonMnemonicIndex(type, i);
    }
    else
    {
      // Set the alert button label along with an automatically selected mnemonic,
      // unless the server charset is multibyte and the client language is CJK.
      mAlert.setButtonLabel(type, s1);
      // With no marker, the first uppercase letter becomes the mnemonic, or index 0 if there is
      // none. Mnemonics are turned off with -1 only for a multibyte server charset combined with a
      // CJK client. Example: "Cancel" gives index 0.
      if (getDispatcher().isServerCharsetSinglebyte() || !isClientLanguageCJK())
      {
        char s[] = s1.toCharArray();
        int a = s.length;
        boolean flag = false;
        for (i = 0; i < a; i++) 
        { 
          if (Character.isUpperCase(s[i])) 
          { 
            mAlert.setButtonMnemonicIndex(type, i);
            flag = true;
            break;
          } 
        } 
        if (!flag) 
        {
          mAlert.setButtonMnemonicIndex(type, MNEMONIC_INDEX_DEFAULT); 
        } 
      }
      else
      {
        mAlert.setButtonMnemonicIndex(type, -1);
      }
    }
  } // setAlertButtonLabel()

  /*
   * This method returns whether the client locale 
   * is CJK (chinese/japanese/korean) or not
   */
  private boolean isClientLanguageCJK()
  {
    boolean b = false;
    Locale locale = mAlert.getLocale();
    String s = locale.getLanguage();
    // Identity comparison against literals; this relies on Locale returning interned language
    // strings.
    if(s == "zh" || s == "ja" || s == "ko")
      b = true;
    return b;
  }
  
  /**
   * Walks the tree recursively and recolors every component except push buttons and anything
   * inside them.
   */
  private void propagateColor(Container container, boolean isColorFore)
  {
    Component children[] = container.getComponents();
    int loop;
    if( children != null )
    {
      for( loop = 0; loop < children.length; loop++ )
      {
        if( !( children[ loop ] instanceof PushButton ) )
        {
          if( isColorFore )
            children[ loop ].setForeground( mForeground );
          else
            children[ loop ].setBackground( mBackground );
  
          if( children[ loop ] instanceof Container )
            propagateColor( (Container)children[ loop ], isColorFore );
        }
      } // for()
    } // if()
  } // propagateColor()
    
} // public class AlertDialog extends CommonDialog implements ActionListener
