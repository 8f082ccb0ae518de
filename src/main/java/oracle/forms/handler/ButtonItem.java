/*
 * Binds a push-button view to the form engine. Creation makes the view this item's component,
 * subscribes this object to its action, focus, key, mouse and mouse-motion events, and then
 * applies the creation message's properties through onUpdate. A click becomes a button-pressed
 * message to the handler. Destruction unsubscribes the same five listener types before the
 * superclass cleanup runs.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.VButton;

public class ButtonItem extends ComponentItem implements ActionListener
{
  /**
   * Shared by every instance; set by onRegister and returned by getHandlerClassId.
   */
  private static int sHandlerClassId = 0;

  public ButtonItem()
  {
    setHandler( this );
  }

  public synchronized void onCreate( Runform dispatcher, Message target )
  {
    super.onCreate( dispatcher, target );

    // The view is cast to Component, so whatever view class is in use must be an AWT component.
    setComponent( (Component)getView() );

    getView().addListener( ActionListener.class, this );
    getView().addListener( FocusListener.class, this );
    getView().addListener( KeyListener.class, this );
    getView().addListener( MouseListener.class, this );
    getView().addListener( MouseMotionListener.class, this );

    // This runs after the listeners are attached, so each property in the creation message goes
    // through the same switch as later updates.
    onUpdate(target);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    boolean result = true;
  
    switch (property)
    {
      case 116: // label
        getView().setProperty( ID.LABEL, (String)value );
        break;

      case 324: // default button
        getView().setProperty( ID.IS_DEFAULT, value );
        break;
  
      default:
        // Any property other than label or default flag goes to ComponentItem, and its return
        // value becomes this method's result.
        result = super.onUpdate( property, value );
        break;
    }

    return( result );
  }

  public synchronized void onDestroy()
  {
    // When there is no view, unsubscribing is skipped and only the superclass teardown runs.
    if( getView() != null )
    {
      getView().removeListener( ActionListener.class, this );
      getView().removeListener( FocusListener.class, this );
      getView().removeListener( KeyListener.class, this );
      getView().removeListener( MouseListener.class, this );
      getView().removeListener( MouseMotionListener.class, this );
    }

    super.onDestroy();
  }

  public synchronized void onRegister(int handler )
  {
    sHandlerClassId = handler;
  }
      
  public int getHandlerClassId()
  { 
    return( sHandlerClassId );
  } public void listProperties( PrintStream out, String indent )

  { 
    // do nothing...
  } // listProperties(PrintStream out, String indent)

  /**
   * A null parent window counts as active here, so the press is still sent.
   */
  public void actionPerformed( ActionEvent ae )
  {
    // If the current handler is null just return 
    // Don't process an event if its parent window is not the active window
    if( getHandler() != null && ( getParentWindow() == null || getParentWindow().isActive() ) )
      sendButtonPressedMessage( getHandler() );
  }
  
  public void keyPressedImpl( KeyEvent e )
  {
    // ignore ENTER keys and pass on...
    if( e.getKeyCode() == KeyEvent.VK_ENTER )
        return;

    super.keyPressedImpl( e );
  }

  protected Class getDefaultClass()
  {
    return( VButton.class );
  }
} // public class ButtonItem extends ComponentItem implements ActionListener
