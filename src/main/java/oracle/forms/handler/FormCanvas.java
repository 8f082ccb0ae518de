package oracle.forms.handler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.image.ImageProducer;
import java.io.PrintStream;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FScrollBox;
import oracle.forms.ui.FormsTabPanel;
import oracle.forms.ui.GenericBorderPainter;
import oracle.forms.ui.IView;
import oracle.forms.ui.OracleBorderPainter;
import oracle.graphics.vgs.ui.Device;

/**
 * Handler for a form canvas: its panel paints boilerplate and prompts through paint(), and the
 * boilerplate display list draws itself using the Device methods below.
 */
public class FormCanvas extends ComponentItem implements AdjustmentListener, Painter, Device {
  // Class identifier
  private static int sHandlerClassId = 0; // DEFAULT = Unregistered ...

  private DisplayList mBoilerplate; // boilerplate graphics drawn on the canvas
  private DrawnPanel mPanel ;      // drawing panel, optionally wrapped in a scroll box
  private ScrollBox  mScrollBox = null;
  private int mHDisplayPolicy = 2;
  private int mVDisplayPolicy = 2;
  private UICommon mParent = null;
  private PromptListItem mPromptListItem; // prompts drawn on the canvas
  private Vector mImage = new Vector();
  private static Toolkit mToolkit = null;
  private boolean mSizeInitialized = false; // indicates if the real size of canvas is initialized
  private boolean mDarkBackground = false;    // is the default background color too dark for black?
  private Color mBackground = IView.DEFAULT_COLOR;  // canvas background color
  private static BorderPainter[] sBorder = null;

  //
  //  Construction
  //
  public FormCanvas() {
    super();
    setHandler(this);
  }

  /*
   *  This method is called immediately after the handler's class is instantiated
   *  by the Dispatcher, and before all other methods provided by this class.
   */
  public synchronized void onRegister(int ClassId) {
    // The id is static, so every canvas shares the last value registered.
    sHandlerClassId = ClassId;
  }

  public synchronized void onCreate(Runform app, Message message) {
    super.onCreate(app, message);

    // Create the drawing panel for this canvas.
    mPanel = new DrawnPanel();
    mDarkBackground = getApplet().hasDarkLook();
    mPanel.setFill(UIManager.getPainter(LookAndFeel.BACKGROUND_PAINTER));
    // No layout manager; children are positioned explicitly.
    mPanel.setLayout(null);
    // Assign the panel a reference to this class so it can
    // delegate drawing the boilerplate
    mPanel.setPainter(this);

    // Get the usage
    int size = message.size();

    for (int index = 0; index < size; index++) {
      int id = message.getPropertyAt(index);
      if (id == 213) {

        byte usage = ((Byte)message.getValueAt(index));
        // Usages 2, 3 and 4 use the bare panel with no border; any other usage wraps the panel in
        // a scroll box. Only the first usage property is read.
        if (usage == 3 || usage == 2 || usage == 4){
          setComponent(mPanel);
          mPanel.setBorderPainter(NullPainter.getPainter());
        }
        else {
          // Line increments default to 8 and page increments to 64; the font metrics below replace
          // the line increments when they are available.
          mScrollBox = new FScrollBox(mPanel, 2, 2);
          // Turn off the default bevel border -- we want to use the canvas bevel.
          mScrollBox.setBorderPainter(NullPainter.getPainter());
          // set the default line & page increments
          mScrollBox.setHLineIncrement(8);
          mScrollBox.setVLineIncrement(8);
          mScrollBox.setHPageIncrement(64);
          mScrollBox.setVPageIncrement(64);

          // override the defaults set above if possible
          Font font = mPanel.getFont();
          if (font != null) {
            FontMetrics fontMetrics = getApplet().getToolkit().getFontMetrics(font);
            if (fontMetrics != null) {
              mScrollBox.setHLineIncrement(fontMetrics.getMaxAdvance());
              mScrollBox.setVLineIncrement(fontMetrics.getHeight());
            }
          }

          // Wheel scrolling stays off until property 258 or 259 turns on a scroll bar.
          mScrollBox.setWheelScrollingEnabled(false);
          setComponent(mScrollBox);
        }
        break;
      }
    }

    // apply the remaining default values
    onUpdate(message);

    // canvas size is getting initialized -- size will also be initialized with the first call to getSize()
    if (!mSizeInitialized) {
      Point size_p = super.getSize();
      mPanel.setSize(size_p.x, size_p.y);
    }
  }

  public void setEventMask(Object value) {
    super.setEventMask(value);
    setMouseEventListeners();
  }

  public void setMouseEventListeners() {
    if (isMouseClickEnabled() || isMouseCrossEnabled() || isPopupMenuEnabled()) {
      mPanel.addMouseListener(this);
      if (mScrollBox != null) {
        mScrollBox.addMouseListener(this);
      }

      // Mouse events are also taken from the panel's parent when its grandparent is a ScrollBox,
      // that is, when the panel sits inside a scroll box.
      if ((mPanel.getParent() != null) && (mPanel.getParent().getParent() != null) && (mPanel.getParent().getParent() instanceof ScrollBox)) {
        mPanel.getParent().addMouseListener(this);
      }
    }

    if (isMouseMoveEnabled()) {
      mPanel.addMouseMotionListener(this);
      if (mScrollBox != null) {
        mScrollBox.addMouseMotionListener(this);
      }
    }
  }

  /*
   *  Update an existing UI Object (self)
   */
  public synchronized boolean onUpdate(int nProperty, Object oValue) {
    boolean pass_on_the_result = true;
    int tmp  = -1;
    Object getcolor = null;

    switch (nProperty) {
      case 126: // size
        // Marking the size as initialized stops onCreate and onGet from replacing it with a
        // derived size.
        mPanel.setRealSize((Point)oValue);
        mPanel.setSize(((Point)oValue).x, ((Point)oValue).y);
        mSizeInitialized = true;
        break;
      case 130: // canvas type
        getPanel().setCanvasType(((Byte)oValue).byteValue());
        break;
      case 139: // origin
        getDispatcher().setBIDIText();
        getPanel().setOrigin(mScrollBox, (Point)oValue);
        break;
      case 146: // foreground
        tmp = ((Integer)oValue).intValue();
        getcolor = (Color)(getHandler().getDispatcher().getColorEntry(tmp));

        if (mScrollBox != null) {
          Component comp = getPanel().getParent();
          comp.setForeground((Color)getcolor);
          updatePattern(comp, false);
        }
        getPanel().setForeground((Color)getcolor);
        // be sure to call the default method from UICommon as well
        super.onUpdate(nProperty, oValue);
        updatePattern(getPanel(), false);
        break;
      case 147: // background
        tmp = ((Integer)oValue).intValue();
        // The stored background is what setBackground() checks against DEFAULT_COLOR.
        mBackground = (Color)(getHandler().getDispatcher().getColorEntry(tmp));

        super.onUpdate(nProperty, oValue);

        // When scrolling, the panel's parent also takes the color, so the area around the panel
        // matches it.
        if (mScrollBox != null) {
          Component comp = getPanel().getParent();
          comp.setBackground(mBackground);
          // this will set the color down the hierarchy
          updatePattern(comp, false);
        }
        getPanel().setBackground(mBackground);
        // this will set the color down the hierarchy
        updatePattern(getPanel(), false);
        break;
      case 148: // pattern
        super.onUpdate(nProperty, oValue);

        if (mScrollBox != null) {
          updatePattern(getPanel().getParent(), true);
        }
        updatePattern(getPanel(), true);
        break;
      case 165: // direction
        byte oldDir = getDirection();
        setDirection(((Byte)oValue).byteValue());
        // Prompts are marked dirty only when the direction actually changes.
        if (getDirection() != oldDir) {
          if (mPromptListItem != null) {
            mPromptListItem.dirtyAllPrompts();
          }
          mPanel.repaint();
        }
        break;
      case 213: // usage
        getPanel().setUsage(((Byte)oValue).byteValue());
        break;
      case 215: // MDI flag
        getPanel().setMDIFlag(((Boolean)oValue).booleanValue());
        break;
      case 174:
        // When the scroll box is the event component and the focus owner is in the same window,
        // that owner is sent a false value for 174 and then dropped as focus owner.
        if( this.getEventComponent() instanceof FScrollBox &&
            getDispatcher().getFocusOwner() != null &&
            getDispatcher().getFocusOwner().getParentWindow() == this.getParentWindow()){
          Message mLostFocusMsg = Message.newMessage(getDispatcher().getFocusOwner(),
                                                     174, Boolean.FALSE);
          getDispatcher().onMessage( mLostFocusMsg, Runform.SEND_ENQUEUE);
          getDispatcher().setFocusOwner( null);
        }
        LWWindow lwwindow = getParentWindow();
        // The base handler is reached only for an active, non-minimized window; otherwise the
        // result stays true.
        if (lwwindow != null && lwwindow.isActive() && !lwwindow.isMinimized())
          pass_on_the_result = super.onUpdate(nProperty, oValue);
        break;
      case 257:
        tmp = ((Integer)oValue).intValue();
        getDispatcher().getHandler(tmp);
        break;

      case 258: // horizontal scroll bar
        // Only a true value has an effect. This needs mScrollBox, which exists only for usages
        // other than 2, 3 and 4.
        if (((Boolean)oValue).booleanValue()) {
          // Policy 1 is recorded so that stopListening() removes the adjustment listener added
          // here.
          mHDisplayPolicy = 1;
          mScrollBox.setHDisplayPolicy(mHDisplayPolicy);
          mScrollBox.addHAdjustmentListener(this);
          mScrollBox.setWheelScrollingEnabled(true);
        }
        break;
      case 259: // vertical scroll bar
        if (((Boolean)oValue).booleanValue()) {
          mVDisplayPolicy = 1;
          mScrollBox.setVDisplayPolicy(mVDisplayPolicy);
          mScrollBox.addVAdjustmentListener(this);
          mScrollBox.setWheelScrollingEnabled(true);
        }
        break;
      case 385: // image entry
        doAddImageEntry((byte[])oValue);
        break;
      case 260:
        Point dimension = (Point)oValue;
        break;
      default:
        pass_on_the_result = super.onUpdate(nProperty, oValue);

        if (mScrollBox != null) {
          // After either of these properties the page increments are brought back in line with the
          // viewport.
          if (nProperty == 136 ||
              nProperty == 137) {
            updatePageIncrement();
          }
        }
    }

    return pass_on_the_result;
  }

  /*
   *  Return the value of requested attribute of the base object
   */
  public synchronized Object onGet(int nProperty) {
    Object returnValue = null;
    Point d = null;

    switch (nProperty) {
      case 126: // size
        // For usage 1 with no size received, the panel is laid out once and its resulting size
        // becomes the real size.
        if (!mSizeInitialized && mPanel.getUsage() == 1) {
          mPanel.doLayout();
          d = new Point(mPanel.getSize().width, mPanel.getSize().height);
          mPanel.setRealSize(d);
          mSizeInitialized = true;
        }
        returnValue = getSize();
        break;
      case 139: // origin
        returnValue = mPanel.getLocation();
        break;
      default:
        returnValue = super.onGet(nProperty);
        break;
    }
    return returnValue;
  }

  protected void setDirection(byte direction) {
    super.setDirection(direction);
    mPanel.setReadingDirection(getLWDirection(direction));
    mPanel.repaint();
  }


  private void doAddImageEntry(byte[] imagedata) {
    Image img;
    boolean hack = false;

    // Empty data still adds a null entry, so each position in mImage keeps matching the order of
    // the image entries received; only a failed decode falls back to the "badimage" default.
    if (imagedata.length == 0) {
      // Empty data stands for no image.
      img = null;
      hack = true;
    } else {
      // The toolkit is cached in a static field and shared by every canvas.
      if (mToolkit == null) {
        mToolkit = getApplet().getToolkit();
      }
      img = mToolkit.createImage(imagedata);
    }

    if (img == null && !hack) {
      // Bad image data stream, attempt to get a default image:
      img = getApplet().getDefaultImage("badimage");
    }
    mImage.addElement(img);

  }

  public Component getComponent() {
    return super.getComponent();
  }

  public DrawnPanel getPanel() {
    return mPanel;
  }

  public void doAddParent(int nClientHandler) {
    MessageHandler client = getDispatcher().getHandler(nClientHandler);
    if (client instanceof FormCanvas) {
      mParent = (UICommon)client;
      DrawnPanel clientPanel = ((FormCanvas)(client)).getPanel();

      // If the canvas has a form toolbar
      byte usage = clientPanel.getUsage();
      if (usage == 2 || usage == 3) {
        if (getApplet().hasOracleLF()){
          Color toolbarColor = UIManager.getLookAndFeel().getDefaults().getColor(LookAndFeel.LIGHT_INTENSITY);
          getPanel().setBackground(toolbarColor);
        } else {
          getPanel().setForeground(SystemColor.menuText);
          getPanel().setBackground(SystemColor.menu);
        }
        getPanel().setBorderPainter(NullPainter.getPainter());

      }

      // Index 0 places the canvas first among the client panel's children. Toolbar and status-bar
      // usages add the bare panel; other usages add the wrapping component.
      if (usage == 2 || usage == 3 ||
        usage == 4) {
        // Add the panel to the client.
        clientPanel.add(getPanel(), 0);
      } else {
        // Add scroll box instance to the Parent window.
        clientPanel.add(getComponent(), 0);
      }
    } else if (client instanceof TabControl) {
      // do nothing
    } else if (client instanceof FormWindow) {
      mParent = (UICommon)client;
      switch (getPanel().getUsage()) {
        // Usage 1 is the window content, 2 a vertical toolbar, 3 a horizontal toolbar and 4 the
        // status bar.
        case 1:
          ((FormWindow)client).setContent(this);
          break;
        case 2:
          ((FormWindow)client).setVerticalToolbar(this);
          break;
        case 3:
          ((FormWindow)client).setHorizontalToolbar(this);
          break;
        case 4:
          ((FormWindow)client).setStatusBar(this);
          break;
        case 5:
          // With the MDI flag set, the panel leaves its current container and becomes this item's
          // own component; otherwise the panel listens for focus and key events itself.
          if ( getPanel().getMDIFlag() ) {
            Container clientContainer = getPanel().getParent();
            if ( clientContainer != null )
              clientContainer.remove( getPanel() );
            setComponent( getPanel());
          } else {
            // If not an MDI window add listeners to the canvas
            getPanel().addFocusListener( this);
            getPanel().addKeyListener( this);
          }
          break;
      }
    }

    // the panel gets its color before added to the parent
    if (isPatternPending()) {
      updatePattern(getPanel(), false);
    }
  }

  public void doShowComponent(boolean bShow) {
    // turn off the calls to setFocusOwner()
    boolean focusHidden = isFocusHidden();
    // Focus-owner updates are held off while visibility changes; the previous setting is restored
    // at the end.
    setFocusHidden(true);

    // if the canvas is to be hidden, then check for blocking focus change
    if (!bShow) {
      // A focus owner inside this canvas must give up focus before the canvas is hidden.
      loseFocusIfNecessary();
    }

    // show the canvas
    if (mScrollBox != null) {
      mScrollBox.setVisible(bShow);
      // The page increments are refreshed after the scroll box becomes visible, because
      // updatePageIncrement() does nothing while it is hidden.
      updatePageIncrement();
    }

    // set the correct background in TPs
    setBackground();

    // the panel gets its color before added to the parent
    if (isPatternPending()) {
      updatePattern(getPanel(), false);
    }

    mPanel.setVisible(bShow);

    // restore the focus state
    setFocusHidden(focusHidden);
  }

  public Point getSize() {
    return getPanel().getRealSize();
  }

  public Point getOrigin() {
    return getPanel().getOrigin();
  }

  /**
   * The removals repeat the conditions used to add the listeners, so they match only if the event
   * mask has not changed in between.
   */
  private void stopListening() {
    if (mPanel != null) {
      if (isMouseClickEnabled() || isMouseCrossEnabled() || isPopupMenuEnabled()) {
        mPanel.removeMouseListener(this);
      }
      if (isMouseMoveEnabled()) {
        mPanel.removeMouseMotionListener(this);
      }
      // remove listeners for the canvas
      if (mPanel.getUsage() == 5) {
        mPanel.removeFocusListener(this);
        mPanel.removeKeyListener(this);
      }

      if ((mPanel.getParent() != null) && (mPanel.getParent().getParent() != null) && (mPanel.getParent().getParent() instanceof ScrollBox)) {
        mPanel.getParent().removeMouseListener(this);
      }
    }

    if (mScrollBox != null) {
      if (isMouseClickEnabled() || isMouseCrossEnabled() || isPopupMenuEnabled()) {
        mScrollBox.removeMouseListener(this);
      }
      if (isMouseMoveEnabled()) {
        mScrollBox.removeMouseMotionListener(this);
      }
      if (mHDisplayPolicy == 1) {
        mScrollBox.removeHAdjustmentListener(this);
      }
      if (mVDisplayPolicy == 1) {
        mScrollBox.removeVAdjustmentListener(this);
      }
    }

  }

  public synchronized void onDestroy() {
    // detach toolbars and status bar from the parent window
    if (mParent != null && mParent instanceof FormWindow) {
      // Toolbars and the status bar are detached from the window first, so the window keeps no
      // reference to a destroyed canvas.
      switch (getPanel().getUsage()) {
        case 2:
          ((FormWindow)mParent).setVerticalToolbar(null);
          break;
        case 3:
          ((FormWindow)mParent).setHorizontalToolbar(null);
          break;
        case 4:
          ((FormWindow)mParent).setStatusBar(null);
          break;
      }
    }

    stopListening();

    // remove all component from scrollbox and panel
    if (mPanel != null) {
      mPanel.removeAll();
      mPanel.destroy();
    }
    if (mScrollBox != null) {
      mScrollBox.removeAll();
    }

    // remove all entry from image vector
    if (mImage != null) {
      mImage.removeAllElements();
    }

    super.onDestroy();

    // now destroy the class instance
    mPanel = null;
    mScrollBox = null;
    mBoilerplate = null;
    mPromptListItem = null;
    mImage = null;
  }


  /*
   *  Interface MessageHandler - query the handlerClassId value
   */
  public int getHandlerClassId() {
    return sHandlerClassId;
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    // A user scroll registers this canvas as the scroll observer; getFinalMessage() then reports
    // the new origin and clears the observer.
    getDispatcher().setScrollObserver(getHandler());
    getPanel().setUserScrolled(true);
  }

  public Message getFinalMessage() {
    // Synch the panel's location with Form's representation of the origin
    Point location = mPanel.getLocation();

    // Property 139 carries the panel's current location as the canvas origin.
    Message message = Message.newMessage(getHandler(), 139, location);
    getDispatcher().clearScrollObserver(false);
    return message;
  }

  public void addGraphic(DisplayList boilerplate) {
    this.mBoilerplate = boilerplate;

    // repaint after adding boilerplate
    this.getComponent().repaint();
  }

  public void addPromptListItem(PromptListItem promptListItem) {
    this.mPromptListItem = promptListItem;
  }

  //
  //  Debugging support - nothing to list for a canvas
  //
  public void listProperties(PrintStream strm, String strIndent) {
  }

  //
  // Painter interface method
  //
  public void paint(Graphics g, Dimension d, java.awt.Rectangle r) {
    if (mBoilerplate != null) {
      mBoilerplate.drawGraphic(g, this);
    }

    // paint prompt texts associated with the canvas
    if (mPromptListItem != null) {
      mPromptListItem.onDraw(g, this);
    }
  }

   /**
    *  Implementation of methods in Device interface
    *  Device interface is used to render the img info (graphics displaylist)
    *  on the canvas.
    */
    public Color getColorEntry(int nIndex) {
        Color color = getDispatcher().getColorEntry(nIndex);
        // On a dark look, black is drawn as white whenever the panel background's approximate
        // luminance is 139 or less, so boilerplate stays visible on it.
        if (mDarkBackground &&
            Color.black.equals(color) &&
            ColorUtils.getApproximateLuminance(getPanel().getBackground()) <= 139)
                color = Color.white;
        return color;
    }

    public Font getFontEntry(int nIndex) {
        return getDispatcher().getFontEntry(nIndex);
    }

    public byte getStyle(int nIndex) {
        return getDispatcher().getStyle(nIndex);
    }

    public Image getImageEntry(int nIndex) {
        Image image = null;
        // An index out of range, a null entry and an image that fails to load all yield null.
        if (nIndex >= 0 && nIndex < mImage.size()) {
            image = (Image)mImage.elementAt(nIndex);
            if (image != null && !ImageUtils.loadImage(image)) {
                image = null;           // unloadable -
            }
        }
        return image;
    }

    public char[] getSymbolEntry(int nIndex) {
      return null;
    }

  public Image createImage(ImageProducer producer) {
    return getComponent().createImage(producer);
  }

  public Image createImage(int width, int height) {
    return getComponent().createImage(width, height);
  }

  /**
   * Returns the text direction of the device.
   *
   * @return the reading direction
   */
  public byte getDeviceDirection() {
    return getDirection();
  }

  public Point getDeviceSize() {
    return getSize();
  }

  protected void setBorderBevel(int nStyle) {
    // The border painters are static and created once, using the look and feel of the first canvas
    // that gets here. nStyle must be 0, 1 or 2, and mScrollBox must exist.
    if (sBorder == null) {
      // shared border painters: none, lowered, raised
      sBorder = new BorderPainter[3];
      sBorder[0] = NullPainter.getPainter();
      if (getApplet().hasOracleLF()) {
        sBorder[1] = new OracleBorderPainter(1);
        sBorder[2] = new OracleBorderPainter(2);
      } else {
        sBorder[1] = new GenericBorderPainter(1);
        sBorder[2] = new GenericBorderPainter(2);
      }
    }

    // apply bevel to canvas
    mScrollBox.setBorderPainter(sBorder[nStyle]);
    // custom implementation of toolbars
    if (mParent != null && mParent instanceof FormCanvas) {
      DrawnPanel parent = ((FormCanvas)mParent).getPanel();
      // A toolbar parent takes the same bevel as this canvas.
      if (parent.getUsage() == 2 ||
          parent.getUsage() == 3) {
          parent.setBorderPainter(sBorder[nStyle]);
      }
    }

  }

    private void updatePageIncrement()
    {
        // always keep the page increments in sync
        // with the actual viewport size
        if (mScrollBox != null && mScrollBox.isVisible()) {
            // Validating first makes the viewport size current.
            if (!mScrollBox.isValid()) {
                mScrollBox.validate();
            }
            // set the horizontal page increment
            Dimension d = mScrollBox.getViewPortSize();
            // A zero dimension is skipped, so a page increment never becomes 0.
            if (d.width != 0) {
                mScrollBox.setHPageIncrement(d.width);
            }
            if (d.height != 0) {
                mScrollBox.setVPageIncrement(d.height);
            }
        }
    }

  public void setBackground() {
    // Only runs when the background was never set, the look is dark and the canvas type is
    // non-zero; the canvas then takes the CONTROL color if its top-left corner lies inside a
    // sibling TabPanel.
    if (mBackground == LWComponent.DEFAULT_COLOR && mDarkBackground && getPanel().getCanvasType() != 0) {
      Container parent = getComponent().getParent();
      if (parent != null) {
        Component[] children = parent.getComponents();
        Point location = getComponent().getLocation();
        for (int i = 0; i < children.length; i++) {
          if (children[i] instanceof TabPanel) {
            Rectangle bounds = children[i].getBounds();
            // The bounds test is half-open: with bounds.x 10 and width 200, x 10 through 209
            // counts as inside and 210 does not.
            if (bounds.x <= location.x && location.x < bounds.x + bounds.width &&
                bounds.y <= location.y && location.y < bounds.y + bounds.height) {
              if (mScrollBox != null)
                getPanel().getParent().setBackground(UIManager.getLookAndFeel().getDefaults().getColor(LookAndFeel.CONTROL));

              getPanel().setBackground(UIManager.getLookAndFeel().getDefaults().getColor(LookAndFeel.CONTROL));
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Removes the current focus owner from the given parent window
   * if the given window is about to be hidden.
   */
  private void loseFocusIfNecessary() {
    ComponentItem focusOwner = getDispatcher().getFocusOwner();
    if (focusOwner != null) {
      boolean isParent = false;
      DrawnPanel contentView = focusOwner.getContentView();
      // The walk goes up from the focus owner's parent and stops at its content view or at the
      // top. Finding this panel on the way means the focus owner is inside this canvas.
      Container current = focusOwner.getComponent().getParent();
      DrawnPanel thisPanel = getPanel();
      if (current == thisPanel) {
        isParent = true;
      } else {
        while(!isParent &&
          current != contentView &&
          current != null) {

          current = current.getParent();
          if (current == thisPanel) {
            isParent = true;
          }
        }
      }
      if (isParent) {
        // ask the window to check for valid focus owner
        LWWindow win = focusOwner.getParentWindow();
        if (win != null && win instanceof ExtendedFrame) {
          ((ExtendedFrame)win).loseFocus();
        }
      }
    }
  }


  /**
   * Returns true if this canvas lies inside a tab panel
   * below its window; returns false otherwise.
   */
  public boolean isTabCanvas() {
    boolean isTabCanvas = false;
    Component comp = getPanel();
    // The walk stops at the enclosing LWWindow, so only tab panels below the window count.
    while (comp != null &&
           !(comp instanceof LWWindow) &&
           !isTabCanvas) {
      if (comp instanceof FormsTabPanel) {
        isTabCanvas = true;
      }
      comp = comp.getParent();
    }
    return isTabCanvas;
  }
}
