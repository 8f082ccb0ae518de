// Stand-in for the outside UI toolkit's LWWindow: a lightweight internal frame on a Desktop with a title bar, menu bar and content; it moves, resizes, minimizes, maximizes, activates, can be modal, and fires "active", "minimized", "maximized" and a vetoable "closed".
package oracle.ewt.lwAWT.lwWindow;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SecondaryLoop;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;

public class LWWindow extends LWComponent
{
  private static final int _BORDER = 4;
  private static final int _MIN_WIDTH = 120;
  private static final int _ICON_WIDTH = 160;
  private static boolean sPressesTracked;

  private TitleBar mTitleBar;
  private LWMenuBar mMenuBar;
  private Component mContent;
  private String mTitle = "";
  private Image mFrameIcon;
  private WindowType mType = WindowType.FRAME;
  private LWWindow mLeader;
  private boolean mActive;
  private boolean mModal;
  private boolean mMinimized;
  private boolean mMaximized;
  private boolean mReshaping;
  private boolean mClosable = true;
  private boolean mMovable = true;
  private boolean mResizable = true;
  private boolean mMinimizable = true;
  private boolean mMaximizable = true;
  private ModalStyle mModalStyle;
  private ModalStyle mModalShown;      // the style blocking input while shown modal
  private Rectangle mNormalBounds;     // bounds before minimizing or maximizing
  private Object mModalLock = new Object();
  private SecondaryLoop mModalLoop;

  public LWWindow()
  {
    super();
    super.setVisible(false);
    setFocusCycleRoot(true);
    setBackground(SystemColor.control);
    mTitleBar = new TitleBar(this);
    add(mTitleBar);
    Tracker t = new Tracker();
    addMouseListener(t);
    addMouseMotionListener(t);
    mTitleBar.addMouseListener(t);
    mTitleBar.addMouseMotionListener(t);
    _trackPresses();
  }

  public LWWindow(WindowType type, LWWindow leader, boolean modal)
  {
    this();
    setType(type);
    setLeader(leader);
    setModal(modal);
  }

  // A mouse press inside a window brings it to the front and activates it.
  private static synchronized void _trackPresses()
  {
    if (sPressesTracked)
      return;
    sPressesTracked = true;
    Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener()
    {
      public void eventDispatched(AWTEvent e)
      {
        if (e.getID() != MouseEvent.MOUSE_PRESSED || !(e.getSource() instanceof Component))
          return;
        Component c = (Component)e.getSource();
        while (c != null && !(c instanceof LWWindow))
          c = c.getParent();
        if (c != null && c.isVisible())
        {
          ((LWWindow)c).moveToFront();
          ((LWWindow)c).setActive(true);
        }
      }
    }, AWTEvent.MOUSE_EVENT_MASK);
  }

  /********************************************** Parts */

  public void setContent(Component content)
  {
    if (mContent != null)
      remove(mContent);
    mContent = content;
    if (content != null)
      add(content, 0);
    revalidate();
    repaint();
  }

  public Component getContent()
  {
    return mContent;
  }

  public void setMenuBar(LWMenuBar bar)
  {
    if (mMenuBar != null)
      remove(mMenuBar);
    mMenuBar = bar;
    if (bar != null)
      add(bar);
    revalidate();
    repaint();
  }

  public LWMenuBar getMenuBar()
  {
    return mMenuBar;
  }

  public void setTitle(String title)
  {
    mTitle = (title == null) ? "" : title;
    mTitleBar.updateTitleBar();
  }

  public String getTitle()
  {
    return mTitle;
  }

  public void setFrameIcon(Image icon)
  {
    mFrameIcon = icon;
    mTitleBar.updateTitleBar();
  }

  public Image getFrameIcon()
  {
    return mFrameIcon;
  }

  public void setType(WindowType type)
  {
    mType = type;
  }

  public WindowType getType()
  {
    return mType;
  }

  /** The window this one belongs to (a dialog's owner). */
  public void setLeader(LWWindow leader)
  {
    mLeader = leader;
  }

  public LWWindow getLeader()
  {
    return mLeader;
  }

  public Desktop getDesktop()
  {
    Container p = getParent();
    return (p instanceof Desktop) ? (Desktop)p : null;
  }

  /** The focus owner, if it is inside this window. */
  public Component getFocusOwner()
  {
    Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    return (c != null && SwingUtilities.isDescendingFrom(c, this)) ? c : null;
  }

  /********************************************** Window controls */

  public void setClosable(boolean closable)
  {
    mClosable = closable;
    mTitleBar.updateTitleBar();
  }

  public boolean isClosable()
  {
    return mClosable;
  }

  public void setMinimizable(boolean minimizable)
  {
    mMinimizable = minimizable;
    mTitleBar.updateTitleBar();
  }

  public boolean isMinimizable()
  {
    return mMinimizable;
  }

  public void setMaximizable(boolean maximizable)
  {
    mMaximizable = maximizable;
    mTitleBar.updateTitleBar();
  }

  public boolean isMaximizable()
  {
    return mMaximizable;
  }

  public void setMovable(boolean movable)
  {
    mMovable = movable;
  }

  public void setResizable(boolean resizable)
  {
    mResizable = resizable;
  }

  /** True while the user moves or resizes the window. */
  public boolean isReshaping()
  {
    return mReshaping;
  }

  /********************************************** Activation and stacking */

  public boolean isActive()
  {
    return mActive;
  }

  /**
   * Activating a window brings it to the front and deactivates the others of its desktop; while a
   * modal window shows there, no other window of the desktop is activated.
   */
  public void setActive(boolean active)
  {
    if (active == mActive)
      return;
    if (active)
    {
      Container p = getParent();
      LWWindow modal = ModalStyle.getModalWindow(p);
      if (modal != null && modal != this)
        return;
      moveToFront();
      Component[] c = (p == null) ? new Component[0] : p.getComponents();
      for (int i = 0; i < c.length; i++)
      {
        if (c[i] != this && c[i] instanceof LWWindow)
          ((LWWindow)c[i]).setActive(false);
      }
    }
    mActive = active;
    mTitleBar.updateTitleBar();
    firePropertyChange("active", !active, active);
  }

  /** Puts the window in front of the others (modal windows showing stay in front). */
  public void moveToFront()
  {
    Container p = getParent();
    if (p == null || p.getComponentZOrder(this) == 0)
      return;
    p.setComponentZOrder(this, 0);
    ModalStyle.raiseModalWindows(p);
    if (p instanceof LWComponent)
      ((LWComponent)p).refreshComponentOrder(this, 0);
  }

  /********************************************** Minimize and maximize */

  public boolean isMinimized()
  {
    return mMinimized;
  }

  /** A minimized window shrinks to its title on the bottom edge of the desktop, inactive. */
  public void setMinimized(boolean minimized)
  {
    if (minimized == mMinimized)
      return;
    if (minimized && !mMaximized)
      mNormalBounds = getBounds();
    mMinimized = minimized;
    Container p = getParent();
    if (minimized && p != null)
    {
      // icons line up left to right along the bottom
      int n = 0;
      Component[] c = p.getComponents();
      for (int i = 0; i < c.length; i++)
      {
        if (c[i] != this && c[i] instanceof LWWindow && ((LWWindow)c[i]).isMinimized())
          n++;
      }
      setLocation(n * _ICON_WIDTH, 0);
    }
    if (!minimized && !mMaximized && mNormalBounds != null)
      setBounds(mNormalBounds);
    fitToDesktop();
    mTitleBar.updateTitleBar();
    revalidate();
    firePropertyChange("minimized", !minimized, minimized);
    if (minimized)
      setActive(false);
  }

  public boolean isMaximized()
  {
    return mMaximized;
  }

  /** A maximized window fills its desktop. */
  public void setMaximized(boolean maximized)
  {
    if (maximized == mMaximized)
      return;
    if (maximized && mMinimized)
      setMinimized(false);
    if (maximized)
      mNormalBounds = getBounds();
    mMaximized = maximized;
    if (!maximized && !mMinimized && mNormalBounds != null)
      setBounds(mNormalBounds);
    fitToDesktop();
    mTitleBar.updateTitleBar();
    firePropertyChange("maximized", !maximized, maximized);
  }

  /** Places a minimized or maximized window in its desktop. */
  void fitToDesktop()
  {
    Container p = getParent();
    if (p == null)
      return;
    if (mMinimized)
    {
      int h = getInsets().top + _BORDER;
      setBounds(getX(), p.getHeight() - h, _ICON_WIDTH, h);
    }
    else if (mMaximized)
      setBounds(0, 0, p.getWidth(), p.getHeight());
  }

  /********************************************** Modality */

  public void setModal(boolean modal)
  {
    mModal = modal;
  }

  public boolean isModal()
  {
    return mModal;
  }

  /** How a modal window blocks input; null for the desktop style. */
  public void setModalStyle(ModalStyle style)
  {
    mModalStyle = style;
  }

  /********************************************** Showing and closing */

  public void setVisible(boolean visible)
  {
    setVisible(visible, true);
  }

  /**
   * Shows the window in front, activated if activate is set, or hides it. Showing a modal window
   * blocks the rest of its desktop and returns only once the window is hidden again.
   */
  public void setVisible(boolean visible, boolean activate)
  {
    if (visible == isVisible())
      return;
    if (visible)
    {
      super.setVisible(true);
      moveToFront();
      if (mModal)
      {
        mModalShown = (mModalStyle == null) ? DesktopModalStyle.getDesktopModalStyle() : mModalStyle;
        mModalShown.windowShown(this);
      }
      if (activate)
        setActive(true);
      if (mModal)
        _waitWhileVisible();
    }
    else
    {
      boolean wasActive = mActive;
      setActive(false);
      super.setVisible(false);
      // the active window going hands the activation to the front window left on its desktop
      Container p = getParent();
      for (int i = 0; wasActive && p != null && i < p.getComponentCount(); i++)
      {
        Component c = p.getComponent(i);
        if (c != this && c instanceof LWWindow && c.isVisible() && !((LWWindow)c).isMinimized())
        {
          ((LWWindow)c).setActive(true);
          break;
        }
      }
      if (mModalShown != null)
      {
        mModalShown.windowHidden(this);
        mModalShown = null;
      }
      if (mModalLoop != null)
      {
        mModalLoop.exit();
        mModalLoop = null;
      }
      synchronized (mModalLock)
      {
        mModalLock.notifyAll();
      }
    }
  }

  // The event thread goes on dispatching events meanwhile; other threads just wait.
  private void _waitWhileVisible()
  {
    if (EventQueue.isDispatchThread())
    {
      SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
      mModalLoop = loop;
      if (isVisible())
        loop.enter();
      return;
    }
    synchronized (mModalLock)
    {
      while (isVisible())
      {
        try
        {
          mModalLock.wait();
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
    }
  }

  /**
   * Closes the window: "closed" goes to the vetoable change listeners first, and a veto keeps the
   * window. Otherwise it is hidden and taken off its desktop.
   */
  public void dispose()
  {
    try
    {
      fireVetoableChange("closed", Boolean.FALSE, Boolean.TRUE);
    }
    catch (PropertyVetoException e)
    {
      return;
    }
    setVisible(false);
    Container p = getParent();
    if (p instanceof DesktopContainer)
      ((DesktopContainer)p).removeWindow(this);
    else if (p != null)
      p.remove(this);
  }

  /** Sizes the window to its content. */
  public void pack()
  {
    setSize(getPreferredSize());
    validate();
  }

  /********************************************** Layout and painting */

  private boolean _shows(Component c)
  {
    return c != null && c.getParent() == this && c.isVisible() &&
           !(c == mMenuBar && mMinimized);
  }

  /** The frame border plus the title and menu bars above the content. */
  public Insets getInsets()
  {
    int top = _BORDER;
    if (_shows(mTitleBar))
      top += mTitleBar.getPreferredSize().height;
    if (_shows(mMenuBar))
      top += mMenuBar.getPreferredSize().height;
    return new Insets(top, _BORDER, _BORDER, _BORDER);
  }

  public void doLayout()
  {
    int w = getWidth() - 2 * _BORDER;
    int y = _BORDER;
    if (_shows(mTitleBar))
    {
      int h = mTitleBar.getPreferredSize().height;
      mTitleBar.setBounds(_BORDER, y, w, h);
      y += h;
    }
    if (mMenuBar != null)
    {
      int h = _shows(mMenuBar) ? mMenuBar.getPreferredSize().height : 0;
      mMenuBar.setBounds(_BORDER, y, w, h);
      y += h;
    }
    if (mContent != null)
      mContent.setBounds(_BORDER, y, w, Math.max(0, getHeight() - y - _BORDER));
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    Dimension d = (mContent == null) ? new Dimension(0, 0) : mContent.getPreferredSize();
    int w = Math.max(_MIN_WIDTH, d.width + in.left + in.right);
    if (_shows(mTitleBar))
      w = Math.max(w, mTitleBar.getPreferredSize().width + 2 * _BORDER);
    return new Dimension(w, d.height + in.top + in.bottom);
  }

  /** The content's minimum size in the frame. */
  public Dimension getMinimumSize()
  {
    if (isMinimumSizeSet())
      return super.getMinimumSize();
    Insets in = getInsets();
    Dimension d = (mContent == null) ? new Dimension(0, 0) : mContent.getMinimumSize();
    return new Dimension(Math.max(_MIN_WIDTH, d.width + in.left + in.right), d.height + in.top + in.bottom);
  }

  /** Listeners hear of a resize once the content is laid out for the new size. */
  protected void processComponentEvent(ComponentEvent e)
  {
    if (e.getID() == ComponentEvent.COMPONENT_RESIZED)
      validate();
    super.processComponentEvent(e);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    g.setColor(SystemColor.control);
    g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, true);
    g.draw3DRect(1, 1, getWidth() - 3, getHeight() - 3, true);
  }

  /** Moves the window by its title bar and resizes it by its border. */
  private class Tracker extends MouseAdapter
  {
    private int mEdges;            // 1 left, 2 right, 4 top, 8 bottom; 0 moves
    private Point mStart;
    private Rectangle mStartBounds;

    public void mousePressed(MouseEvent e)
    {
      mStart = null;
      if (e.getButton() != MouseEvent.BUTTON1 || mMaximized)
        return;
      if (e.getSource() == mTitleBar)
      {
        if (!mMovable)
          return;
        mEdges = 0;
      }
      else
      {
        mEdges = _edgesAt(e.getX(), e.getY());
        if (!mResizable || mMinimized || mEdges == 0)
          return;
      }
      mStart = e.getLocationOnScreen();
      mStartBounds = getBounds();
      mReshaping = true;
    }

    public void mouseDragged(MouseEvent e)
    {
      if (mStart == null)
        return;
      int dx = e.getXOnScreen() - mStart.x;
      int dy = e.getYOnScreen() - mStart.y;
      Rectangle r = new Rectangle(mStartBounds);
      if (mEdges == 0)
        r.translate(dx, dy);
      int minH = getInsets().top + _BORDER;
      if ((mEdges & 1) != 0)
        r.x += Math.min(dx, r.width - _MIN_WIDTH);
      if ((mEdges & 4) != 0)
        r.y += Math.min(dy, r.height - minH);
      if ((mEdges & 3) != 0)
        r.width = Math.max(_MIN_WIDTH, r.width + (((mEdges & 1) != 0) ? -dx : dx));
      if ((mEdges & 12) != 0)
        r.height = Math.max(minH, r.height + (((mEdges & 4) != 0) ? -dy : dy));
      setBounds(r);
      validate();
    }

    public void mouseReleased(MouseEvent e)
    {
      mStart = null;
      mReshaping = false;
    }

    public void mouseClicked(MouseEvent e)
    {
      if (e.getSource() == mTitleBar && e.getClickCount() == 2 && mMaximizable)
        setMaximized(!mMaximized);
    }

    private int _edgesAt(int x, int y)
    {
      int w = getWidth();
      int h = getHeight();
      int corner = 3 * _BORDER;
      int edges = 0;
      if (x < _BORDER || ((y < _BORDER || y >= h - _BORDER) && x < corner))
        edges |= 1;
      if (x >= w - _BORDER || ((y < _BORDER || y >= h - _BORDER) && x >= w - corner))
        edges |= 2;
      if (y < _BORDER || ((edges & 3) != 0 && y < corner))
        edges |= 4;
      if (y >= h - _BORDER || ((edges & 3) != 0 && y >= h - corner))
        edges |= 8;
      return edges;
    }
  }
}
