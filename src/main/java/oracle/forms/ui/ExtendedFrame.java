package oracle.forms.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.forms.engine.Message;
import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.FormCanvas;
import oracle.forms.handler.FormWindow;
import oracle.forms.handler.UICommon;
import oracle.forms.ui.mdi.MDIContainer;
import oracle.forms.ui.mdi.MDIUtils;

// Base class for the top level Forms container.
public class ExtendedFrame extends FWindow implements KeyListener, ActionListener {
   
  // Application docking
  private DrawnPanel  mVToolbar    = null;    // Vertical toolbar
  private DrawnPanel  mHToolbar    = null;    // Horizontal toolbar
  private DrawnPanel  mStatusBar   = null;    // Status bar
  private ToolBar     mHSmartBar   = null;    // Horz smart bar
  private ToolBar     mVSmartBar   = null;    // Vertical smart bar
  private LWContainer mHAlley      = null;    // Horizontal alley
  private LWContainer mVAlley      = null;    // Vertical alley
  private DrawnPanel  mContent     = null;    // Toplevel container panel

  protected EwtComponent mRootPanel = null;  // Toplevel frame content

  private LWContainer        mNorthPanel = null;
  
  // Message handler that defines the content of this frame
  protected FormWindow      mHandler;
  
  // Lock used to ensure addNotify and setSize don't run at the same time.
  private Object mResizeLock = new Object();

  // Whether this window has received focus yet or not.
  protected boolean mNoFocus=true;

  // Guards against re-entrant key event redirection
  private static int sRedirected = 0;

  // Simple counter returning sequential numbers, used to specify window sequence
  // (0 = first, 1 = second, etc.)
  private static int sWindowCount = 0;

  // Window sequence; This is used to specify the order in which windows should
  // logically appear onscreen, regardless of physical location.
  private int mWindowSequence;

  // Whether the window sequence has been set or not; we only provide a window
  // sequence once the window is actually made visible.
  private boolean mWindowSequenceSet = false;

  // Button used to show LOV's on popup list items
  private PushButton       mLovButton;
  private LWTextField mLovButtonParent;
  
  // Set while setBounds is running; used by validate in right-to-left mode.
  private boolean mReshaping = false;
  
  private static Image mEllipsisIcon;  // LOV icon

  private Message mAlertDismissMsg;  // related request group to invoke on dismissAlert

  private static final int FUDGE_FACTOR = 4;

  public ExtendedFrame(FormWindow inHandler)
  {
    this(inHandler, true, false);
  }

  public ExtendedFrame(FormWindow inHandler, boolean performAutoLayout)
  {
    this(inHandler, true, performAutoLayout);
  }

  private ExtendedFrame(FormWindow inHandler, 
                        boolean visible, 
                        boolean performAutoLayout)
  {
    // Auto layout frames lose their title bar before the panels are built.
    if (performAutoLayout)
        removeTitleBar();
    init(inHandler, visible);
  }
  
  private void removeTitleBar() {
      Component[] childArray = getComponents();

      // get the title bar
      TitleBar title_bar = null;
      for (Component c : childArray) {
          if (c instanceof TitleBar) {
              title_bar = (TitleBar)c;
              break;
          }
      }
      if (title_bar != null) {
          remove(title_bar);
      }
  }


  public void init(FormWindow inHandler, boolean visible) {
    mHandler = inHandler;
            
    // Create the frame panels
    if (visible) {
      initPanels();
    }
    
    // The LOV button is only created when the dispatcher asks for LOV buttons; otherwise
    // getLovButton returns null.
    if (mHandler.getDispatcher().useLovButtons()) {
      createLOVButton();
    }        

    setIcon(null);

    // Called for its side effect of creating the accessible context early; the result is not kept.
    getAccessibleContext();
  }
  
  // Create the frame panels
  protected void initPanels() {
    mRootPanel = new EwtComponent();
    
    // Setup root panel
    mRootPanel.setLayout(new BorderLayout());
  
    mNorthPanel = new LWContainer();
    mNorthPanel.setLayout(new BorderLayout());
    mRootPanel.add("North", mNorthPanel);    

    // Register for AWT key events
    addKeyListener(this);
    
    // Create horz & vertical alleys
    mHAlley = new LWContainer();
    mHAlley.setLayout(new BorderLayout());
    mHAlley.setVisible(false);
    mNorthPanel.add("South", mHAlley);   
    
    mVAlley = new LWContainer();
    mVAlley.setLayout(new BorderLayout());
    mVAlley.setVisible(false);
  
    // Reading direction 2 is right-to-left; the vertical alley then sits on the east side instead
    // of the west.
    if (getActualReadingDirection() == 2) // right-to-left
    {
        mRootPanel.add("East", mVAlley);
    }
    else
    {
        mRootPanel.add("West", mVAlley);
    }
    
    setContent(mRootPanel);
  }
  
  // Create a LOV button 
  private void createLOVButton() {
    // The icon is static and shared by every frame, so it is fetched from the applet only while no
    // frame has loaded it yet.
    if (mEllipsisIcon == null) synchronized (this) { 
      mEllipsisIcon = mHandler.getApplet().getDefaultImage("ellipsis");
    }    
    if(mEllipsisIcon != null){
      mLovButton = new PushButton(mEllipsisIcon);
    }
    else{
      mLovButton = new PushButton("...");
    }
    Dimension size = mLovButton.getPreferredSize();
    // The button is made FUDGE_FACTOR (4) pixels narrower than its preferred width, and its
    // text-field parent gets the same size.
    size.width -= FUDGE_FACTOR;
    mLovButton.setSize(size);
    // The button is hosted inside its own LWTextField, and both are handed out through the getters
    // below.
    mLovButtonParent = new LWTextField();
    mLovButtonParent.setSize(size);
    mLovButtonParent.add(mLovButton, 0);
    mLovButton.addActionListener(this);
    mLovButton.setCursor(Cursor.getDefaultCursor());
    mLovButton.setFocusable(false);
  }

  // Get and set the inner size of the frame, i.e. the size of its content
  public Dimension getTKInnerSize()
  {
    return getContent().getSize();
  }
  
  public void setTKInnerSize(int width, int height)
  {
    Dimension frameSize = getSize();
    Dimension contentSize = getContent().getSize();
    getContent().setSize(width, height);
    // The frame is resized by the border around the content, so decorations keep their size.
    // Example: frame 410x330 with content 400x300 and a request of 500x400 gives a frame of
    // 510x430.
    setSize(width + (frameSize.width - contentSize.width), height + (frameSize.height - contentSize.height));
  }
  
  // Called the first time the window is made visible, so it does not
  // grab the focus.
  public void loseFocus()
  {
     requestFocus();
  }

  // Call into superclass's setVisible method; this method is overidden to ensure
  // that loseFocus is called the first time it's made visible.
  public void setVisible(boolean bEv, boolean bGenEv)
  {
    if(bEv)
    {
      // Only the first show calls loseFocus; mNoFocus is cleared so later shows leave focus alone.
      if(mNoFocus)
      {
        // Lose focus
        loseFocus();

        // Don't grab focus again
        mNoFocus = false;
      }
    }

    super.setVisible(bEv, bGenEv);
    if(bEv)
    {
       if (!mWindowSequenceSet)
       {
            mWindowSequenceSet = true;
            // The sequence is assigned once, on the first show; later shows and hides keep the
            // number. The counter is static and shared by every frame.
            mWindowSequence = sWindowCount++;
       }
    }
  }

  // Use a lock in order to ensure that addNotify and setSize do not run at the same time.
  public void addNotify()
  {
    // getSize runs before the lock is taken; only super.addNotify runs under mResizeLock.
    getSize();
    synchronized(mResizeLock)
    {
        super.addNotify();
    }
  }

  protected Component setGenericComponent(Component inComp, 
                                          Component outComp,
                                          Container panel,
                                          String constraint) 
  {
    // Setting the component already in place does nothing; otherwise the old one is removed and
    // the new one added under the given constraint. Either may be null.
    if (inComp == outComp) return (inComp);

    if (inComp != null) {
      if (inComp.getParent() != null) {}
    }

    if (outComp != null) panel.remove(outComp);
    if (inComp != null) panel.add(constraint, inComp);

    return(inComp);
  }
  
  
  /**
   * In SDI mode the status bar is placed in the south of the root panel; in MDI mode the reference
   * is only stored.
   */
  public void setStatusBar(DrawnPanel inComp) {
    if (mHandler.getDispatcher().isSDIMode()) {
        mStatusBar = (DrawnPanel)setGenericComponent(inComp, mStatusBar, 
                                                     mRootPanel, "South");
    } else {
        mStatusBar = inComp;
    }
  }
  
  
  public void setVerticalToolbar(DrawnPanel inComp) {
    // A null toolbar is cleared from both the alley and the MDI property, because the old one may
    // live in either place.
    if (inComp == null) {
      setGenericComponent(inComp, mVToolbar, mVAlley, "Center");
      setMDIVerticalToolbar(inComp);
      mVToolbar = inComp;
      return;
    }
    
    // Toolbars without the MDI flag go into the frame's own alley; flagged ones are passed to the
    // MDI container as a client property.
    if (inComp.getMDIFlag() == false) {
      setGenericComponent(inComp, mVToolbar, mVAlley, "Center");
      if (inComp != null) {
        mVAlley.setVisible(true);
      }
      else {
        // Hide the alley only if nothing else
        // is left on it.
        if (mVSmartBar == null) {
          mVAlley.setVisible(false);
        }
      }
    } else {
      setMDIVerticalToolbar(inComp);
    }    
    mVToolbar = inComp;
  }
  
  public void setMDIVerticalToolbar(DrawnPanel inComp) {
    setMDIProperty("mdiVerticalClientToolBar", inComp);
  }
  
  public void setHorizontalToolbar(DrawnPanel inComp) {
    if (inComp == null) {
      setGenericComponent(inComp, mHToolbar, mHAlley, "Center");
      setMDIHorizontalToolbar(inComp);
      mHToolbar = inComp;
      return;
    }

    if (inComp.getMDIFlag() == false) {
      setGenericComponent(inComp, mHToolbar, mHAlley, "Center");
      if (inComp != null) {
        mHAlley.setVisible(true);
      }
      else {
        // Hide the alley only if nothing else
        // is left on it.
        if (mHSmartBar == null) {
          mHAlley.setVisible(false);
        }
      }
    } else {
      setMDIHorizontalToolbar(inComp);
    }
    mHToolbar = inComp;
  }
  
  public void setMDIHorizontalToolbar(DrawnPanel inComp) {
    setMDIProperty("mdiHorizontalClientToolBar", inComp);
  }
  
  public void setVerticalSmartBar(ToolBar inComp) {
    if (mHandler.getDispatcher().isSDIMode()) {
      // Passing the current bar again does nothing. A null bar hides the alley only when no
      // toolbar is left on it either.
      if (mVSmartBar != inComp) {
        mVSmartBar = (ToolBar)setGenericComponent(inComp, mVSmartBar, mVAlley, "West");
        // If smart bar is NULL, we may need to hide the alley 
        if (inComp != null) {
          mVAlley.setVisible(true);
        }
        else {
          // Hide the alley only if nothing else
          // is left on it.
          if (mVToolbar == null) {
            mVAlley.setVisible(false);
          }
        }
      }
    } else {
      setMDIProperty("mdiVerticalToolBar", inComp);
    }
  }
  
  public void setHorizontalSmartBar(ToolBar inComp) {    
    if (mHandler.getDispatcher().isSDIMode()) {
      if (mHSmartBar != inComp) {
        mHSmartBar = (ToolBar)setGenericComponent(inComp, mHSmartBar, mHAlley, "North");
        // If smart bar is NULL, we may need to hide the alley 
        if (inComp != null) {
          mHAlley.setVisible(true);
        }
        else {
          // Hide the alley only if nothing else
          // is left on it.
          if (mHToolbar == null) {
            mHAlley.setVisible(false);
          }
        }
      }
    } else {
      setMDIProperty("mdiHorizontalToolBar", inComp);    
    }
  }
  
  // Toplevel content pane holds only the canvas contentPane
  public void addToContent(FormCanvas inCanvas) 
  {
    Component comp = inCanvas.getComponent();

    mContent = inCanvas.getPanel();
    
    if (comp != null)
    {
      // Size the panel during screen creation.
      comp.setSize(getSize());
      mRootPanel.add("Center", comp);
    }
  }
  
  public DrawnPanel getContentView() 
  {
    return(mContent);
  }
  
  // Redirect the key event if needed
  private void retargetKeyEvent(KeyEvent e) 
  {
    // Counter rather than flag: only the outermost call redirects, and the decrement at the end
    // runs on every path, so a nested call made by dispatchEvent falls through without redirecting
    // again.
    if (sRedirected++ <= 0)
    {
        if (mHandler != null)
        {
            // If the key event comes to the frame, move focus to
            // the current focused component so it gets
            // the key events. 
            ComponentItem current = mHandler.getDispatcher().getFocusOwner();
            if (current != null)
            {
                Component currentComp = current.getComponent();
                if (currentComp != null)
                {
                    // Only if the focus owner belongs to this window
                    if (current.getParentWindow() == this)
                    {
                        // The original event is consumed and a copy is dispatched to the focus
                        // owner, so the key is handled exactly once by the component that owns
                        // focus.
                        e.consume();
                        // Focus is requested with the hidden flag set, and the flag is cleared
                        // again before the copied event is dispatched.
                        UICommon.setFocusHidden(true);
                        currentComp.requestFocus();
                        // Redispatch the event to the owner component
                        UICommon.setFocusHidden(false);
                        currentComp.dispatchEvent(new KeyEvent(currentComp, 
                                                               e.getID(),
                                                               e.getWhen (),
                                                               e.getModifiers (),
                                                               e.getKeyCode (),
                                                               e.getKeyChar ()));
                    }
                    else
                    {
                        // Focus owner is in another window: swallow TAB presses
                        if ((e.getKeyCode()==KeyEvent.VK_TAB) && (e.getID()==KeyEvent.KEY_PRESSED))
                        {
                            e.consume();
                        }
                    }
                }
            }
        }
    }
    sRedirected--;
  }
  
  public PushButton getLovButton() {
    return mLovButton;
  }

  public LWTextField getLovButtonParent() {
    return mLovButtonParent;
  }
  
  // Redirect the events coming to this component to the
  // component which has the key event handler
  // Implement KeyListener interface
  public void keyPressed(KeyEvent e) 
  {
    retargetKeyEvent(e);
  }
  public void keyReleased(KeyEvent e) 
  {
    retargetKeyEvent(e);
  }
  public void keyTyped(KeyEvent e)
  {
    retargetKeyEvent(e);
  }
  
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == mLovButton) {      
      // Ensure the LOV button goes against the 
      // current record
      mHandler.getDispatcher().getFocusOwner().sendLOVButtonPressedMessage();
    }
  }
  
  public void setLWMenuBar(LWMenuBar inCompound) {    
    if (mHandler.getDispatcher().isSDIMode()) {
      setMenuBar(inCompound);
    } else {            
      setMDIProperty("mdiMenuBar", inCompound);
    }
  }
  
  // Set the property in mdi content window and update the actual client window
  // to reflect that property.
  private void setMDIProperty(String inPropertyName, Component inComp) {
    // The component is stored as a client property and the MDI container, when present, reads it
    // back from this frame.
    putClientProperty(inPropertyName, inComp);    
    MDIContainer mdi = mHandler.getApplet().getMDIContainer();
    if (mdi != null) {
      mdi.updateWindowProperties(this);
    }
  }
  
  // Set the frame icon
  public void setIcon(Image icon) 
  {
    // An image that fails to load is replaced by the handler's default frame icon; with no
    // default, the icon is left unchanged.
    if (icon != null && !ImageUtils.loadImage(icon)) {
      icon = null;
    }
    if (icon == null) {
      icon = mHandler.getDefaultFrameIcon();
    }
    if (icon != null) {
      setFrameIcon(icon);
    }
  }
  
  // Mark the frame as being reshaped while the bounds are set.
  public void setBounds(int x, int y, int width, int height)
  {
      // The flag lets validate skip layout in right-to-left mode while the bounds are changing.
      mReshaping = true;
      super.setBounds(x, y, width, height);
      mReshaping = false;      
  }
  
  // In right-to-left mode, skip validation while the frame is being reshaped.
  public void validate()
  {
      if (getReadingDirection() == 2) // right-to-left
      {
          if (mReshaping)
          {
              return;
          }
      }
      super.validate();
  }

  public void setDialogResult(Message msg)
  {
      mAlertDismissMsg = msg;
  }
  
  public Message getAlertDismissMsg()
  {
      return mAlertDismissMsg;
  }
  
  public FormWindow getHandler()
  {
      return mHandler;
  }  

  // The logical location is the physical location in left-to-right mode.
  // In right-to-left mode the x coordinate is measured from the right edge
  // of the desktop to the right edge of the window.
  public void setLogicalLocation(int x, int y)
  {
      // logical location is "top left" in LTR mode, "top right" in RTL mode.
      if (getReadingDirection() == 2) // right-to-left
      {
          Rectangle r = MDIUtils.getDesktopBounds(getDesktop());
          Dimension size = this.getSize();
          // Mirrors x against the desktop width. Example: desktop 1000 wide, frame 300 wide,
          // logical x 50 gives physical x 650. The same formula converts back in
          // getLogicalLocation.
          x = (r.width - size.width - x);
      }
      setLocation(x, y);
  }

  public Point getLogicalLocation()
  {
      Point p = this.getLocation();
      // logical location is "top left" in LTR mode, "top right" in RTL mode.
      if (getReadingDirection() == 2) // right-to-left
      {
          Rectangle r = MDIUtils.getDesktopBounds(getDesktop());
          Dimension size = this.getSize();
          p.x = (r.width - size.width - p.x);
      }
      // Returns a copy from getLocation, converted in place for right-to-left.
      return(p);
  }        
  
    // Removes the children of the frame's panels and drops the references
    // held by this frame.
    public void destroy()
    {        
        if (mVToolbar!=null) mVToolbar.removeAll();
        if (mHToolbar!=null) mHToolbar.removeAll();
        if (mStatusBar!=null) mStatusBar.removeAll();
        if (mHSmartBar!=null) mHSmartBar.removeAll();
        if (mVSmartBar!=null) mVSmartBar.removeAll();
        if (mHAlley!=null) mHAlley.removeAll();
        if (mVAlley!=null) mVAlley.removeAll();
        if (mRootPanel!=null) mRootPanel.removeAll();
        if (mNorthPanel!=null) mNorthPanel.removeAll();

        // After destroy the handler and lock are null, so calls that use them fail.
        mVToolbar = null;
        mHToolbar = null;
        mStatusBar = null;
        mHSmartBar = null;
        mVSmartBar = null;
        mVSmartBar = null;
        mHAlley = null;
        mVAlley = null;
        mRootPanel = null;
        mNorthPanel = null;
        mHandler = null;
        mResizeLock = null;
        mLovButton = null;
    }

    public int getWindowSequence()
    {
        if (mWindowSequenceSet)
        {
            return mWindowSequence;
        }
        else
        // Not yet set, return -1.
        {
            return -1;
        }
    }
    
    // Public accessor
    public DrawnPanel getVerticalToolbar()
    {
        return mVToolbar;
    }

}
