/*
 * Keeps the mouse cursor and mouse grabbing in line with the application state. setBusy and
 * setOverrideCursor store state under the object's monitor and push the resulting cursor straight
 * to the window through _updateCursor. getCursor answers later cursor queries from the same state.
 * registerMouseGrab and unregisterMouseGrab keep a list of trees, and the MouseGrab listener is
 * installed only while that list is non-empty. While installed, it consumes every mouse and motion
 * event whose source is a listed tree or one of that tree's scrollbars.
 */
package oracle.forms.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import oracle.ewt.dTree.DTree;
import oracle.ewt.event.tracking.GlassMouseGrabProvider;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.EventQueueUtils;
import oracle.forms.engine.Main;

//
// Mouse Grab Provider implementation that overrides configured
// cursors with the Busy Cursor when the application is considered
// "Busy", and swallows mouse events on registered trees.
//
public class FormMouseGrabProvider extends GlassMouseGrabProvider
{
  /**
   * Null means no override is in force, so getCursor falls back to the superclass cursor; it is
   * kept while busy so it can be restored afterwards.
   */
  private Cursor mOverrideCursor = null;
  private MouseGrab mMouseGrab = new MouseGrab();
  /**
   * Guarded by its own monitor in both registration and removal; its emptiness decides whether the
   * grab listeners are attached.
   */
  private ArrayList mTreeList = new ArrayList();
  private boolean mBusy = false;

  public FormMouseGrabProvider()
  {
    
    // The version is parsed only to decide whether the mixing call below is made; any parse
    // failure leaves major at -1, which skips it.
    String jver = System.getProperty("java.version");
    int major=-1,minor=-1;
    try
    {
        // Example: "1.6.0_14" gives major 10*1+6 = 16, and the text after '_' gives minor 14; with
        // no '_', minor is 0.
        major=10*(Integer.parseInt(jver.substring(0,1)))+(Integer.parseInt(jver.substring(2,3)));
        int ptr=jver.indexOf("_");
        if (ptr>=0)
        {
            minor=Integer.parseInt(jver.substring(ptr+1));
            
        }
        else
        {
            minor=0;
        }
    }
    catch (Exception e)
    {
    }

    if ((major== 16 && minor>=14) || major>16)
    {
      try {
        // Looked up by reflection so this class loads without that utility class; it sets an empty
        // Rectangle as the cutout shape of the proxy component, and any failure is printed and
        // ignored.
        Class.forName("com.sun.awt.AWTUtilities").getMethod("setComponentMixingCutoutShape", new Class[]{Component.class, Shape.class}).invoke(null, new Object[]{this.getProxyComponent(), new Rectangle()});
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
  }


  public void registerMouseGrab(DTree inTree)
  {
    synchronized(mTreeList)
    {
      // Only the first registered tree attaches the listeners, so a single MouseGrab serves all
      // trees.
      if (mTreeList.isEmpty())
      {
        super.addMouseGrab(mMouseGrab);
        super.addMouseMotionGrab(mMouseGrab);
      }
      mTreeList.add(inTree);
    }
  }

  public void unregisterMouseGrab(DTree inTree)
  {
    // Unlike registration, removal is deferred through EventQueueUtils.invokeLater and runs later
    // inside MouseGrabRemover.
    EventQueueUtils.invokeLater(new MouseGrabRemover(inTree));
  }

  public void setOverrideCursor(int inType)
  {
    // DEFAULT_CURSOR clears the override (null) rather than storing a predefined default cursor.
    if (inType == Cursor.DEFAULT_CURSOR)
    {
      setOverrideCursor(null);
    }
    else
    {
      setOverrideCursor(Cursor.getPredefinedCursor(inType));
    }
  }
  
  public synchronized void setOverrideCursor(Cursor inCursor)
  {
    //
    // If the same cursor is set, consider this a noop.
    //
    if (inCursor == mOverrideCursor)
    {
      return;
    }
    mOverrideCursor = inCursor;

    //
    // Only set the cursor if we are not busy (the busy cursor has
    // precedence over the override)
    //
    if (!isBusy())
    {
      _updateCursor(inCursor);
    }
  }

  public Cursor getOverrideCursor()
  {
    return mOverrideCursor;
  }


  public synchronized void setBusy(boolean inBusy)
  {
    //
    // If the same busy state is set, consider this a noop.
    //
    if (inBusy == mBusy)
    {
      return;
    }
    mBusy = inBusy;
    // Ending busy reapplies the stored override; a null override becomes the default cursor in
    // _updateCursor.
    _updateCursor(inBusy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : mOverrideCursor);
  }

  public boolean isBusy()
  {
    return mBusy;
  }

  /**
   * Precedence: the wait cursor while busy, then any override, and only then the cursor the
   * superclass would pick.
   */
  protected Cursor getCursor(Component inComp, boolean inCheckTree, 
                             boolean inDrag)
  {
    if (mBusy)
    {
      return Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    }

    Cursor cursor = mOverrideCursor;
    if (cursor == null)
    {
      cursor = super.getCursor(inComp, inCheckTree, inDrag);
    }

    return cursor;
  }
  
  // Sets the cursor on the proxy component and on its first ancestor that
  // is neither lightweight nor the Main class.
  private void _updateCursor(Cursor inCursor)
  {
    if(inCursor == null) 
            inCursor = Cursor.getDefaultCursor();
    getProxyComponent().setCursor(inCursor);
    Component c = getProxyComponent();
    // Stops at the first ancestor, the proxy included, that is heavyweight and not a Main; if
    // there is none, only the proxy gets the cursor.
    while (c != null)
    {
        if (! c.isLightweight()
            && ! (c instanceof Main))
        {
            if (inCursor == null) 
                    inCursor = Cursor.getDefaultCursor();
            c.setCursor(inCursor);
            return;
        }
        c = c.getParent();
    }
  }

  private boolean isFreezeLayoutTreeComponent(Object inObj)
  {
    if (((inObj != null) && (inObj instanceof DTree)) && (mTreeList.contains(inObj)))
    {
      return true;
    }

    // Scrollbars are recognised by the name prefix and a ScrollBox parent whose content is a
    // registered tree, so scrolling a listed tree is blocked too.
    if (((inObj != null) && (inObj instanceof LWComponent)) && (((LWComponent)inObj).getName()) != null &&
        ((LWComponent)inObj).getName().startsWith("EwtLWScrollbar"))
    {
      Container c = ((LWComponent)inObj).getParent();
      if ((c != null) && (c instanceof ScrollBox))
      {
        Component content = ((ScrollBox)c).getContent();
        if ((content != null) && (content instanceof DTree))
        {
          if (mTreeList.contains(content)) return true;
        }
      }
    }

    return false;
  }


  /**
   * Removes one tree on the event queue and detaches both listeners once no tree remains.
   */
  private class MouseGrabRemover implements Runnable
  {
    DTree mTree;

    MouseGrabRemover(DTree inTree)
    {
      mTree = inTree;
    }

    public void run()
    {
      synchronized(mTreeList)
      {
        mTreeList.remove(mTree);
        if (mTreeList.isEmpty())
        {
          FormMouseGrabProvider.super.removeMouseGrab(mMouseGrab);
          FormMouseGrabProvider.super.removeMouseMotionGrab(mMouseGrab);
        }
      }
    }
  }

  private class MouseGrab extends MouseAdapter implements MouseMotionListener
  {
    public void mousePressed(MouseEvent e)
    {
      if (isFreezeLayoutTreeComponent(e.getSource())) e.consume();
    }
    public void mouseReleased(MouseEvent e)
    {
      if (isFreezeLayoutTreeComponent(e.getSource())) e.consume();
    }
    public void mouseClicked(MouseEvent e)
    {
      if (isFreezeLayoutTreeComponent(e.getSource())) e.consume();
    }

    public void mouseMoved(MouseEvent e)
    {
      if (isFreezeLayoutTreeComponent(e.getSource())) e.consume();
    }
    public void mouseDragged(MouseEvent e)
    {
      if (isFreezeLayoutTreeComponent(e.getSource())) e.consume();
    }
    public void mouseEntered(MouseEvent e)
    {
      if (isFreezeLayoutTreeComponent(e.getSource())) e.consume();
    }
    public void mouseExited(MouseEvent e)
    {
      if (isFreezeLayoutTreeComponent(e.getSource())) e.consume();
    }
  }
}
