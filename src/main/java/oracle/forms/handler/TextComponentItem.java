package oracle.forms.handler;

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import javax.accessibility.AccessibleContext;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.SelectionEvent;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.properties.Alignment;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.VTextArea;

/**
 * This class manages events for a text component item.
 */
public abstract class TextComponentItem extends ComponentItem implements TextListener, SelectionListener
{
  //-------------------------------------------------------------------------
  // Instance variables
  //-------------------------------------------------------------------------
  private boolean mDirty = false;
  /**
   * Set only while sendKeyEvent runs inside setDirty; while it is true, getFinalMessage sends the
   * full value even if the text is unchanged.
   */
  private boolean mLock = false;
  private boolean mRowLockRequired = true;
  private boolean mTextInSync = true;
  /**
   * Cleared by setTextValue so that values set from code do not mark the item dirty or trigger
   * auto-skip in textValueChanged.
   */
  private boolean mHandleTextValueChangedEvent = true;
  /**
   * Baseline for getFinalMessage: the value last sent or last set from the server.
   */
  private String mLastValue = "";
  /**
   * Null means nothing has been reported since focus was gained; hasSelectionChanged treats a
   * change from null to (0,0) as no change.
   */
  private Point mLastSelection = null;
  private boolean mSelectionEmpty = true;
  private Integer mLastCursorpos = null;
  private final static Point BOGUS_KEY_STROKE = new Point (97, 0);
  private boolean mAutoSkip = false;
  private boolean mAlwaysHome = true;
  private boolean mMaxLengthIsBytes = false;
  private final static DataOutputStream sConvertStream = new DataOutputStream (new ByteArrayOutputStream());
  /**
   * Last accepted value, put back into the view when an edit goes over the byte limit; reset on
   * focus gain.
   */
  private String mPreviousValue= "";
  /**
   * Set when an Up or Down press is dropped because a release is already queued; it stays set, and
   * further presses are dropped, until keyReleasedImpl clears it.
   */
  private boolean isScrollKeyReleased=false;

  //-------------------------------------------------------------------------
  // TextComponentItem method
  //-------------------------------------------------------------------------
  /**
   * Class constructor.
   */
  public TextComponentItem()
  {
    super();
  }


  /**
   * Class constructor.
   * @param handler Dispatcher associated with the form
   */
  public TextComponentItem (MessageHandler handler)
  {
    super(handler);
  }

  //-------------------------------------------------------------------------
  // Event processing
  //-------------------------------------------------------------------------
  /**
   * Process messages from the server.
   * @param msgid Message ID
   * @param data Data associated with the message
   * @return False if the ID wasn't handled, true otherwise
   */
  public synchronized boolean onUpdate(int msgid, Object data)
  {
    boolean handled = true;

    switch (msgid)
    {
      case 117:
        getView().setProperty(ID.MAX_LENGTH, (Integer) data);
        break;

      case 131:
        getDispatcher().setBIDIText();
        setTextValue ((String) data);
        ComponentItem oi = getDispatcher().getFocusOwner();
        StatusBarInterface sbi = getDispatcher().getCurrentStatusBar();
        if(oi == this  && sbi != null)
        {
          AccessibleContext ac=((LWComponent)getAccessibleComponent()).getAccessibleContext();
          sbi.setStatusBarProperty(11,ac.getAccessibleDescription()+((String)data));
          scheduleAccessibilityTask(this); 
        }
        break;

      // These IDs are accepted and ignored, so they report handled instead of going to the
      // superclass.
      case 192:
      case 200:
      case 201:
      case 205:
        break;

      case 193:
        // Recorded so that getFinalMessage does not echo this position back as a user change.
        mLastCursorpos = (Integer) data;
        getView().setProperty (ID.CURSOR_POSITION, (Integer) data) ;
        break;

      case 194:
        getView().setProperty (ID.EDITABLE, (Boolean) data);
        break;

      case 195:
        // Recorded for the same reason as the cursor position, so the selection is not reported
        // back.
        mLastSelection = (Point) data;
        getView().setProperty (ID.SELECTION, data);
        break;

      case 196:
        setTextAlwaysHome (((Boolean) data).booleanValue());
        break;

      case 198:
        setTextAutoSkip (((Boolean) data).booleanValue());
        break;

      case 202:
        getView().setProperty (ID.CAN_TAKE_FOCUS, (Boolean) data);
        break;

      case 204:
        if (getDispatcher().useRequiredFieldVA())
        {
          if (((Boolean)data).booleanValue())
            getDispatcher().addElementToVAList (new Integer (getHandlerId()));
          else
            getDispatcher().removeElementFromVAList (new Integer (getHandlerId()));
        }
        break;

      case 206:
        setDirty (false);
        break;

      case 528:
        mMaxLengthIsBytes = ((Boolean) data).booleanValue();
        break;

      case 532:
        // Messages 532 and 533 carry the two ends separately; only 533 pushes the selection to the
        // view, so 532 must arrive first for both ends to apply.
        if (mLastSelection == null)
          mLastSelection = new Point();
        mLastSelection.x = ((Integer) data).intValue();
        break;

      case 533:
        if (mLastSelection == null)
          mLastSelection = new Point();
        mLastSelection.y = ((Integer) data).intValue();
        getView().setProperty (ID.SELECTION, mLastSelection);
        break;

      case 537:
        setRowLockRequired(data);
        break;

      default:
        handled = super.onUpdate(msgid, data);
        break;
    }

    return handled;
  }


  /**
   * Process the message request if there is an affirmative answer.
   * @param msgid Message ID
   * @return Data requried by the message
   */
  public synchronized Object onGet(int msgid)
  {
    Object value = null;

    switch (msgid)
    {
      case 115:
        Alignment align = (Alignment) getView().getProperty (ID.ALIGNMENT);
        value = new Byte ((byte) align.toID());
        break;

      case 117:
        value = getView().getProperty (ID.MAX_LENGTH);
        break;

      case 131:
        value = getView().getProperty (ID.VALUE);
        break;

      case 193:
        value = getView().getProperty (ID.CURSOR_POSITION);
        break;

      case 195:
        value = getView().getProperty (ID.SELECTION);
        break;

      case 196:
        value = getTextAlwaysHome() ? (Boolean.TRUE) : (Boolean.FALSE);
        break;

      case 198:
        value = getTextAutoSkip() ? (Boolean.TRUE) : (Boolean.FALSE);
        break;

      case 199:
        CaseRestriction caseFold = (CaseRestriction) getView().getProperty (ID.CASE_FOLD);
        value = new Byte ((byte) caseFold.toID());
        break;

      case 528:
        value = new Boolean(mMaxLengthIsBytes);
        break;

      default:
        value = super.onGet(msgid);
        break;
    }

    return value;
  }

  //-------------------------------------------------------------------------
  // Event handling
  //-------------------------------------------------------------------------
  /**
   * Class clean up.
   */
  public synchronized void onDestroy()
  {
    super.onDestroy();
  }

  /**
   * Sets up event listening to a text component item.
   * @param mask Documented in parent
   */
  public void setEventMask(Object mask)
  {
    super.setEventMask(mask);
    if (isMouseMoveEnabled()) getView().addListener(MouseMotionListener.class, this);
  }

  /**
   * Set the component's dirty flag, and send a key event
   * when an editable item that requires row locking becomes dirty.
   * @param flag True if the component value has changed, false otherwise
   */
  public void setDirty(boolean flag)
  {
    boolean dirty = false;
    Boolean boolObj = (Boolean) getView().getProperty (ID.EDITABLE);

    dirty = mDirty;
    mDirty = flag;

    // The key event is sent only when the flag goes from clean to dirty, and only for editable
    // items that require a row lock; mLock brackets the send so a final message built during it
    // carries the full value.
    if (getView() != null && flag && !dirty && isRowLockRequired() && boolObj.booleanValue())
    {
      getDispatcher().setObserver(getHandler());
      mLock = true;
      sendKeyEvent();
      mLock = false;
    }
  }

  /**
   * Return the component's dirty flag.
   * @return True if the component value has changed, false otherwise
   */
  public boolean isDirty()
  {
    return mDirty;
  }

  /**
   * Return the component's row lock required flag.
   * @return True if the component requires row locking, false otherwise
   */
  public boolean isRowLockRequired()
  {
    return mRowLockRequired;
  }

  /**
   * Set the row lock required flag for the framework component.
   * @param value Value to set
   */
  public void setRowLockRequired(Object value)
  {
    mRowLockRequired = ((Boolean) value).booleanValue();
  }

  /**
   * Return the component's locked flag.
   * @return True if the component is locked, false otherwise
   */
  public boolean isLocked()
  {
    return mLock;
  }

  /**
   * Set the text value of the component.
   * @param value Value to set
   */
  public void setTextValue(String value)
  {
    // Suppresses textValueChanged while the value is set from code; the dirty flag is cleared
    // afterwards.
    mHandleTextValueChangedEvent = false;
    getView().setProperty (ID.VALUE, value) ;
    setDirty(false);
    mHandleTextValueChangedEvent = true;
    // Read back from the view, so later comparisons use what the view actually holds.
    mLastValue = (String) getView().getProperty(ID.VALUE);
    // Only the focus owner updates mPreviousValue here; other items take it from focusGained.
    if(getDispatcher().getFocusOwner() == this)
    {
      mPreviousValue=mLastValue;
    }
  }

  /**
   * Set the auto-skip property of the component.
   * @param value Value to set
   */
  public void setTextAutoSkip(boolean value)
  {
    mAutoSkip = value;
  }

  /**
   * Return the auto-skip property of the component.
   * @return Current value of the auto-skip property
   */
  public boolean getTextAutoSkip()
  {
    return mAutoSkip;
  }

  /**
   * Set the text always home property of the component.
   * @param value Value to set
   */
  public void setTextAlwaysHome(boolean value)
  {
    mAlwaysHome = value;
  }

  /**
   * Return the text always home property of the component.
   * @return Current value of the text always home property
   */
  public boolean getTextAlwaysHome()
  {
    return mAlwaysHome;
  }

  /**
   * Sends a placeholder key stroke message to the dispatcher.
   */
  protected void sendKeyEvent()
  {
    Message msg = new Message(this, 175, BOGUS_KEY_STROKE);
    getDispatcher().onMessage (msg, Runform.SEND_BLOCK);
  }

  /**
   * Return a message describing what changed in the text component
   * (value, selection or cursor position).
   * @return Message if anything has changed, null otherwise
   */
  public Message getFinalMessage()
  {

    if(getView() == null) return null;

    Message msg = null;
    String value = (String) getView().getProperty(ID.VALUE);
    Point selection = (Point) getView().getProperty(ID.SELECTION);
    Integer cursorpos = (Integer) getView().getProperty(ID.CURSOR_POSITION);
    boolean sendTextChanged = getDispatcher().getApplet().isSendTextChanged();

    // The value message takes priority and also carries selection and cursor. Otherwise a
    // selection change is sent, with the cursor if it moved, and otherwise a cursor change alone.
    // With sendTextChanged set, a dirty item resends even when the text equals the last value.
    if(isLocked() || hasTextChanged(mLastValue, value) || (sendTextChanged && isDirty()))
    {
      msg = new Message(this, 131, value);
      msg.add(195, selection);
      mLastSelection = selection;
      msg.add(193, cursorpos);
      mLastCursorpos = cursorpos;
      mLastValue = value;
      setDirty(false);
    }
    else if(hasSelectionChanged(mLastSelection, selection))
    {
      msg = new Message(this, 195, selection);
      mLastSelection = selection;
      if(hasCursorposChanged(mLastCursorpos, cursorpos))
      {
        msg.add(193, cursorpos);
        mLastCursorpos = cursorpos;
      }
    }
    else if(hasCursorposChanged(mLastCursorpos, cursorpos))
    {
      msg = new Message(this, 193, cursorpos);
      mLastCursorpos = cursorpos;
    }
    return msg;
  }

  /**
   * Process a key dispatch operation.
   * @param e Key event
   */

  public void keyPressedImpl(KeyEvent e)
  {

    // Shift+Insert/Delete/End and Ctrl+Insert/C/V/X return before the superclass handling.
    if ( ( e.isShiftDown() ) && ( (e.getKeyCode() == KeyEvent.VK_INSERT) || (e.getKeyCode() == KeyEvent.VK_DELETE) || (e.getKeyCode() == KeyEvent.VK_END) ) )
    {
      return;
    }

    if ( ( e.isControlDown() ) && ( (e.getKeyCode() == KeyEvent.VK_INSERT) || (e.getKeyCode() == KeyEvent.VK_C) || (e.getKeyCode() == KeyEvent.VK_V) || (e.getKeyCode() == KeyEvent.VK_X) ) )
    {
      return;
    }
    // With scroll control on, an Up or Down press is dropped while a release is already queued, so
    // held keys do not pile up auto-repeated presses.
    if (getDispatcher().getScrollControl())
    {
      int keyCode=e.getKeyCode();
      if ( (keyCode == KeyEvent.VK_DOWN) || (keyCode == KeyEvent.VK_UP) )
      {
  if (isScrollKeyReleased)
    return;
  // Skip auto-repeated scroll keys while a release is already queued
  EventQueue queue=getApplet().getToolkit().getSystemEventQueue();
  if (queue.peekEvent(KeyEvent.KEY_RELEASED)!=null)
  {
    isScrollKeyReleased=true;
    return;
  }
      }
    }

    super.keyPressedImpl(e);
  }

  public void keyReleasedImpl(KeyEvent e)
  {
      super.keyReleasedImpl(e);
      isScrollKeyReleased=false;
  }

  /**
   * Process a key dispatch operation, and send
   * a key event to the server when appropriate
   * notifying of a text value change.
   * @param e Key event
   */
  public void keyTypedImpl(KeyEvent e)
  {
    // Characters typed with Ctrl, Alt or Meta are consumed, except with Ctrl and Alt together,
    // which some keyboards use for AltGr characters. The consumed event is still passed on to the
    // superclass.
    if ( ( (e.isControlDown() || e.isAltDown() || e.isMetaDown()) ) && ( !(e.isControlDown() && e.isAltDown()) ) )
      {
      e.consume();
      }

    Boolean boolObj = (Boolean) getView().getProperty(ID.EDITABLE) ;
    // On a non-editable item, any typed character other than Tab or a Ctrl combination sends the
    // key event.
    if ((e.getKeyChar () != KeyEvent.VK_TAB) && !e.isControlDown() && !boolObj.booleanValue())
      sendKeyEvent();

    super.keyTypedImpl(e);
  }

  /**
   * Process mouse press operation.
   * @param e Mouse event
   */
  public void mousePressed(MouseEvent e)
  {
    if (getHandler() == null) return;
    if (!getEventComponent().isEnabled()) return;
    // When neither click nor popup events are enabled, a press only retargets key events and a
    // release is ignored.
    if (!isMouseClickEnabled() && !isPopupMenuEnabled())
      retargetKeyEvent (this);
    else
      super.mousePressed(e);
  }

  /**
   * Process mouse release operation.
   * @param e Mouse event
   */
  public void mouseReleased(MouseEvent e)
  {
    if (getHandler() == null) return;
    if (!getEventComponent().isEnabled()) return;
    if (!isMouseClickEnabled() && !isPopupMenuEnabled())
      return;
    else
      super.mouseReleased(e);
  }


  /**
   * Invoked when the value of a text component
   * has changed.
   * @param event Text event
   */
  public void textValueChanged(TextEvent event)
  {
    if (mHandleTextValueChangedEvent) {
      String cSet=getDispatcher().getServerCharset();
      byte[] bytes;
      String mStringTemp =  (String)getView().getProperty(ID.VALUE);
      Integer maxLength = (Integer) getView().getProperty(ID.MAX_LENGTH);
      Integer cursorpos=null;
      int LengthReached=0;

      // Only encode when the byte length matters or the text may exceed the byte limit
      if (mMaxLengthIsBytes || mStringTemp.length() > (Character.MAX_VALUE / 3))
      {

        try
        {
          if(cSet != null)
          {
            bytes = mStringTemp.getBytes(cSet);
          } else {
            bytes = mStringTemp.getBytes("UTF-8");
          }
          // The byte limit is enforced only when the server charset is known. Going over it
          // restores the previous value and moves the cursor back by one.
          if(mMaxLengthIsBytes && cSet != null)
            if(bytes.length > maxLength.intValue())
            {
               // Too long: restore the previous value
               cursorpos = (Integer) getView().getProperty(ID.CURSOR_POSITION);
               getView().setProperty(ID.VALUE , mPreviousValue);
               getView().setProperty(ID.CURSOR_POSITION , new Integer(cursorpos.intValue() - 1));
               LengthReached=1;
            }
            else
            {
             // Hitting the limit exactly counts as reached, so auto-skip fires.
             if(bytes.length  == maxLength.intValue())
             {
              LengthReached=1;

             }
            mPreviousValue = mStringTemp;
             }
          else
          {
              // Without a byte limit, the encoding is capped at Character.MAX_VALUE - 1, which is
              // 65534 bytes.
              if (bytes.length > Character.MAX_VALUE-1 )
              {
                mStringTemp = mPreviousValue ;
                cursorpos = (Integer) getView().getProperty(ID.CURSOR_POSITION);
                getView().setProperty(ID.VALUE , mPreviousValue);
                getView().setProperty(ID.CURSOR_POSITION , new Integer(cursorpos.intValue() - 1));
            }
          mPreviousValue = mStringTemp;
           }

        }
        catch (UnsupportedEncodingException e) {
      }
     }

     // Called on every change; only the first change after a clean state sends the key event.
     setDirty(true);

     boolean autoSkip = getTextAutoSkip();
     // Auto-skip fires when the character count equals the maximum length or when the byte limit
     // was reached. Pending changes are then sent.
     if (autoSkip && ((mStringTemp.length() == maxLength.intValue()) || (LengthReached==1)) )
     {
       setDirty (false);
       sendFinalMessage(true);
       return;
     }
    }
  }
  /**
   * Check whether the selection text has changed.
   * @param oldSelection Previous selection text
   * @param newSelection Current selection text
   * @return True if the selection changed, false otherwise
   */
  static private boolean hasSelectionChanged(Point oldSelection, Point newSelection)
  {

    boolean changed = false;

    // A move from null to (0,0) does not count as a change, so an empty caret at the start is not
    // reported after focus gain. A move from a selection to null counts as a change.
    if(oldSelection == null)
    {
     if(newSelection != null)
     {
       changed = ( newSelection.x == 0 && newSelection.y == 0 ? false : true );
     }
    }
    else
    {
      changed = !oldSelection.equals(newSelection);
    }
    return changed;
  }

  /**
   * Check whether the cursor position has changed.
   * @param oldPos Previous cursor position
   * @param newPos Current cursor position
   * @return True if the cursor position has changed, false otherwise
   */
  static private boolean hasCursorposChanged(Integer oldPos, Integer newPos)
  {
    boolean changed;

    // Null to null counts as unchanged; any move between null and a value counts as a change.
    if(oldPos == null)
    {
     changed = (newPos != null);
    }
    else
    {
      changed = !oldPos.equals(newPos);
    }
    return changed;
  }
  /**
   * Check whether the current text value has changed.
   * @param oldText Previous text value
   * @param newText Current text value
   * @return True if the text value has changed, false otherwise
   */
  static private boolean hasTextChanged(String oldText, String newText)
  {
    boolean changed;

    if(oldText == null)
    {
      changed = (newText != null);
    }
    else
    {
      changed = !oldText.equals(newText);
    }
    return changed;
  }



  public void selectionChanged(SelectionEvent se)
  {
    // Re-post events raised off the event dispatch thread
    if(!Thread.currentThread().getName().startsWith("AWT-EventQueue"))
    {
      try
      {
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(se);
        return;
      }
      catch(Exception e){}
    }
    // Only a switch between empty and non-empty selection matters. The flag is updated even when
    // this item is not the focus owner.
    if (se.isSelectionEmpty() != mSelectionEmpty)
    {
      mSelectionEmpty = !mSelectionEmpty;

      if (getDispatcher().getFocusOwner() != this) return;

      // The menu comes from the dispatcher frame when there is one, otherwise from the parent
      // window.
      FormMenu mMenu = getDispatcher().getFrame() != null ? ((ExtendedFrame) getDispatcher().getFrame()).getHandler().getMenu(): ((ExtendedFrame) getParentWindow()).getHandler().getMenu();

      if (mMenu == null || mMenu.getMenuInfo() == null) return;
      LWTextComponent content = null;
      // Only lightweight views update the copy menu entry.
      if (getView() instanceof LWComponent)
      {
        if (this instanceof TextAreaItem)
        {
          content = (LWTextArea) ((VTextArea) getView()).getContent();
        }
        else
        {
          content = (LWTextField) getView();
        }
        mMenu.getMenuInfo().doEnableCopy (!mSelectionEmpty, content.isEditable());
      }
    }
  }

  /**
   * Lists nothing for a text component item.
   * @param stream Print stream
   * @param spaces Space character(s) used for indentation
   */
  public void listProperties(PrintStream stream, String spaces)
  {
  }

  /**
   * Function invoked when the component has
   * taken focus and is ready to send/receive events.
   * @param e Focus event
   */
  public void focusGained(FocusEvent e)
  {
    super.focusGained(e);
    getDispatcher().setBIDIText();
    // The baselines are reset so that the first final message after focus gain reports any
    // selection or cursor position.
    mPreviousValue= (String)getView().getProperty(ID.VALUE);
    mLastSelection = null;
    mLastCursorpos = null;
  }
}
