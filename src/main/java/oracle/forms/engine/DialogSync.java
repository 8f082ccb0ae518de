/*
 * Lets one thread block until a watched component is first shown: as a ComponentListener,
 * componentShown calls setDialogVisible, which sets a flag under mLock and wakes a thread parked
 * in waitDialogShow.
 */
package oracle.forms.engine;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Dialog synchronization mechanism. 
 */

class DialogSync implements ComponentListener
{

  private boolean mDialogVisible = false;
  private Object mLock = new Object();
    
  void waitDialogShow()
  {
    synchronized( mLock )
    {
      try
      {
        // Testing the flag first means a show that already happened is not waited for; the flag is
        // never reset, so every later call returns at once.
        if( mDialogVisible == false )
          mLock.wait();
      }
      catch( Exception ex )
      { }
    }
  }

  void setDialogVisible()
  {
    synchronized( mLock )
    {
      try
      {
        mDialogVisible = true;
        mLock.notify();
      }
      catch( Exception ex )
      { }
    }
  }
  
  public void componentShown(ComponentEvent event)
  {
    setDialogVisible();
  }
  
  public void componentHidden(ComponentEvent event)
  {
  }
  
  public void componentMoved(ComponentEvent event)
  { }
  
  public void componentResized(ComponentEvent event)
  { }
}
