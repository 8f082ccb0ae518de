package oracle.forms.handler;

import java.awt.Component;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.ewt.lwAWT.LWScrollbar;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/*
 * <pre>
 * Block scroller.
 *
 * mValue is the value exchanged with the server. The value shown in the
 * scrollbar is getValue(): mValue for a normal scrollbar, and
 * mRange.y - mThumbSize - mValue for a reversed one.
 * The scrollbar maximum is always mRange.y.
 *
 *</pre>
 */
public class BlockScroller extends ComponentItem implements
  AdjustmentListener, MouseListener
{
  private static int      sHandlerClassId = 0;
  private   LWScrollbar   mScrollbar      = null; // Scrollbar the user looks at.
  private   int           mValue          = 0;    // The actual value.
  private   Point         mRange          = new Point( 0, 0 );
  private   int           mThumbSize      = 0;
  private   int           mScrollType     = 0;    // Type of scrolling being done.
  private   boolean       mReversed;              // True if the scrollbar is reversed.
  /**
   * Set when the mouse wheel clamps the value at the end of the range; cleared by any upward move
   * or by a new range or value from the server.
   */
  private   boolean       isLastRecord = false;  

  private Object mFrmWheelHandler = null;
  
  // Scroll types sent with the scroller message.
  public final static int MSG_PAGEDOWN = 1;
  public final static int MSG_PAGEUP   = 2;
  public final static int MSG_LINEDOWN = 3;
  public final static int MSG_LINEUP   = 4;
  public final static int MSG_TOP      = 5;
  public final static int MSG_BOTTON   = 6;
  public final static int MSG_DRAG     = 7;
  public final static int MSG_POSITION = 8;

  public BlockScroller()
  {
    setHandler(this);
  } // BlockScroller()


  public void onRegister( int handlerId )
  {
    sHandlerClassId = handlerId;
  } // public void onRegister(int handlerId )

  public synchronized void onCreate( Runform dispatcher, Message abr )
  {
    super.onCreate( dispatcher, abr );
    mScrollbar = new LWScrollbar();
    
    mScrollbar.addAdjustmentListener(this);
    mScrollbar.addMouseListener(this);

    setComponent( mScrollbar );

    // The wheel handler is loaded by reflection so this class can still load on older JDKs.
    if (getApplet().getJDKVersionNumber() >= 1.4)
    {
      // create a generic class handler for mouse wheel support
      try
      {
        Class cls = Class.forName("oracle.forms.handler.FormsMouseWheelHandler");
        Class[] type = { BlockScroller.class };
        Object[] args = { this };
        Constructor ct = cls.getConstructor(type);
        mFrmWheelHandler = ct.newInstance(args);
        setMouseWheelListener(mScrollbar);
      }
      catch(Exception exc)
      {
        exc.printStackTrace(System.out);
      }
    }

    onUpdate( abr );
  } // public synchronized void onCreate( Runform dispatcher, Message abr )

  public synchronized boolean onUpdate(int property, Object value)
  {
    boolean result = true;

    switch (property)
    {
      case 121 : // range
        // Range is from 0 to the highest value the scrollbar can really get,
        // even what is being displayed is less.
        mRange = (Point)value;
        // A changed maximum means the record count changed, so the cached at-end state is dropped.
        if ((mScrollbar.getMaximum() != mRange.y) && isLastRecord)
        {
          // Set isLastRecord flag value as false, if mScrollbar max value 
          // changes when Last Record is active.
          isLastRecord = false;
        } // if ((mScrollbar.getMaximum() != mRange.y) && isLastRecord)
          setValues();
          break;

      case 131 : // value
        // Assume value fits within mRange.
        mValue = ((Integer)value).intValue();  
        if (isLastRecord)
        {
          isLastRecord = false;
        } // if (isLastRecord)
        setValues();
        break;
            
      case 250 : // thumb size
        mThumbSize = ( (Integer)value ).intValue();
          setValues();
          break;
            
        case 251 : // unit increment
          mScrollbar.setUnitIncrement( ( (Integer)value ).intValue() );
          break;
            
      case 252 : // block increment
        mScrollbar.setBlockIncrement( ( (Integer)value ).intValue() );
        break;
            
      case 254 : // horizontal
        if (((Boolean)value).booleanValue())
        {
          mScrollbar.setOrientation(Scrollbar.HORIZONTAL);
        }
          else
          {
            mScrollbar.setOrientation(Scrollbar.VERTICAL);
          }
          break;

      case 255 : // reversed
        mReversed = (value == Boolean.TRUE);

        // A right-to-left horizontal scrollbar flips the reversed flag sent by the server.
        if((getDirection() == UI_DIRECTION_TOLEFT) && (mScrollbar.getOrientation() == Scrollbar.HORIZONTAL))
        {
          // A horizontal scroller in right to left direction is reversed the other way
          mReversed = !mReversed;
        } // if((getDirection() == UI_DIRECTION_TOLEFT) && (mScrollbar.getOrientation() == Scrollbar.HORIZONTAL))
        break;
              
      case 518 :
        mScrollbar.addMouseListener(this);
        break;

      default :
        result = super.onUpdate(property, value);
        break;
    } // switch (property)

    return result;
  } // public synchronized boolean onUpdate(int property, Object value)
    
  public synchronized Object onGet(int property)
  {
    switch (property)
    {
      case 251 :
        return new Integer(mScrollbar.getUnitIncrement());
            
      case 252 :
        return new Integer(mScrollbar.getBlockIncrement());
            
      default :
        return super.onGet(property);
    }
  }
    
  public void onDestroy()
  {
    super.onDestroy();
    mScrollbar.removeMouseListener(this);
    mFrmWheelHandler = null;
    mScrollbar = null;
  } // public void onDestroy()
    
  public int getHandlerClassId()
  {
    return( sHandlerClassId );
  }
    
  public void listProperties( PrintStream out, String indent )
  {
    // do nothing...
  } // listProperties(PrintStream out, String indent)

  public void mousePressed ( MouseEvent me )
  {
    // This release event is stored so that an alert opened mid-drag can deliver it.
    UICommon.setNeedScrollbarMouseReleasedEvent( new MouseEvent( getComponent(),
                                           MouseEvent.MOUSE_RELEASED ,
                                           me.getWhen(),
                                           me.getModifiers(),
                                           me.getX(),
                                           me.getY(),
                                           me.getClickCount(),
                                           me.isPopupTrigger() ) );
  } // mousePressed()

  public void mouseReleased( MouseEvent me )
  {
    UICommon.setNeedScrollbarMouseReleasedEvent( null );

    
    // A drag sends its final position once, on release, instead of on every track step.
    if( mScrollType == MSG_POSITION )
    {
      mScrollType = 0;
  
      Message     abr     = new Message( this );
      Message     rev     = new Message( this, 479, abr );
  
      abr.add( 131, new Integer( getValue() ) );    
      abr.add( 250, new Integer( mThumbSize ) );
      abr.add( 256, new Integer( MSG_POSITION ) );
        
      getDispatcher().onMessage( rev, Runform.SEND_BLOCK );
    }
  } // mouseReleased()

  public void mouseClicked( MouseEvent me )
  {
    // do nothing
  } // mouseClicked()

  public void mouseEntered( MouseEvent me )
  {
    // do nothing
  } // mouseEntered()

  public void mouseExited( MouseEvent me )
  {
    // do nothing
  } // mouseExited()

  public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent)
  {
    int adjustmentType = adjustmentEvent.getAdjustmentType();

    Runform rf = getDispatcher();
    if (rf == null)
    {
      return;
    } // if (rf == null)
        
    Message abr = new Message( this );
    Message rev = new Message( this, 479, abr );
    
    mValue = mScrollbar.getValue();

    abr.add( 131, new Integer( getValue() ) );
    abr.add( 250, new Integer( mThumbSize ) );
        
    // When reversed, decrements and increments swap their page and line directions, because the
    // visual direction is flipped.
    switch (adjustmentType)
    {
      case AdjustmentEvent.BLOCK_DECREMENT:
        abr.add(256, new Integer(mReversed ? MSG_PAGEDOWN : MSG_PAGEUP));
        //In case of previous Page return back the flag to false
        if (isLastRecord)
        {
          isLastRecord = false;
        } // if (isLastRecord)
        break;
        
      case AdjustmentEvent.BLOCK_INCREMENT:
        abr.add(256, new Integer(mReversed ? MSG_PAGEUP : MSG_PAGEDOWN));
        break;
        
      case AdjustmentEvent.UNIT_DECREMENT:
        abr.add(256, new Integer(mReversed ? MSG_LINEDOWN : MSG_LINEUP));
        //In case of previous line return back the flag to false
        if (isLastRecord)
        {
          isLastRecord = false;
        } // if (isLastRecord)
        
        break;
        
      case AdjustmentEvent.UNIT_INCREMENT:
        abr.add(256, new Integer(mReversed ? MSG_LINEUP : MSG_LINEDOWN));
        break; 
        
      // Returns without sending; mouseReleased sends the position.
      case AdjustmentEvent.TRACK:
        if (isLastRecord)
        {
          isLastRecord = false;
        } // if (isLastRecord)
        
        // The position is sent when the mouse is released.
        mScrollType = MSG_POSITION;
        return;
    }

    getDispatcher().onMessage( rev, Runform.SEND_BLOCK );
  } // adjustmentValueChanged(AdjustmentEvent adjustmentEvent)


  private final int getValue()
  {
    return mReversed ? (mRange.y - mThumbSize - mValue) : mValue;    
  }
  
  private void setValues()
  {
    mScrollbar.setValues( getValue(), mThumbSize, mRange.x, mRange.y );
  }
  
  /**
   * Method updatePattern. Patterns are not applied to this component.
   */
  protected void updatePattern( Component comp, boolean bForceUpdate )
  {
    // Do nothing for Scrollbar... don't paint the peer
    return;
  } // updatePattern()  
  
  /** Scrolls the block by the given number of mouse wheel clicks. **/
  public void handleMouseWheelMotion(int clicks)
  {

    // No scrolling when the thumb covers the whole range or the window is inactive.
    if(mThumbSize == mScrollbar.getMaximum() || !getParentWindow().isActive())
    {
       return;
    }
    if (mScrollbar.isEnabled() == false)
    {
      return;
    }
    // Wheeling down while already clamped at the end sends nothing more to the server.
    if((clicks > 0) && (mValue == (mScrollbar.getMaximum() - mThumbSize)) && isLastRecord)
    {
       return;
    }
    Message abr = new Message( this );
    Message rev = new Message( this, 479, abr );
    
    if((mValue + clicks < 0) && clicks < 0)
    {
      mValue = 0;
    }
    else
    {
      mValue += clicks;
    }
    
    if (clicks < 0 && isLastRecord)
    {
      isLastRecord = false;
    }
    
    // Example: with maximum 50 and thumb 10, the value is clamped to 40 and the end flag is set.
    if(mValue > (mScrollbar.getMaximum() - mThumbSize))
    {
      mValue = mScrollbar.getMaximum() - mThumbSize;
      isLastRecord = true;
    }
    setValues();
    
    abr.add( 131, new Integer( getValue() ) );
    abr.add( 250, new Integer( mThumbSize ) );
    // Zero clicks update the scrollbar locally but send nothing.
    if(clicks > 0)
    {
      abr.add( 256, new Integer( MSG_LINEDOWN ) );
      getDispatcher().onMessage( rev, Runform.SEND_BLOCK );
    }
    else if(clicks < 0)
    {
      abr.add( 256, new Integer( MSG_LINEUP ) );
      getDispatcher().onMessage( rev, Runform.SEND_BLOCK );	  
    }
  }
  

  /**
   * Does nothing when the reflective wheel handler could not be created.
   */
  public void setMouseWheelListener(Component comp)
  {
    if(mFrmWheelHandler == null)
      return;
    
    try
    {
      Class cls = mFrmWheelHandler.getClass();
      Class[] type = { Component.class };
      Object[] args = { comp };
      Method mt = cls.getMethod("addMouseWheelListener", type);
      mt.invoke(mFrmWheelHandler, args);
    }
    catch(Exception ex)
    {
      ex.printStackTrace(System.out);
    }
  }
}
