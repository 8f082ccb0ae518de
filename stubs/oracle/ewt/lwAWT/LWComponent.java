// Stand-in for the outside UI toolkit's LWComponent: a lightweight component on Swing's JComponent with a fill painter, a border painter, reading direction, mnemonics and AnyEventListeners.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventObject;
import java.util.Vector;
import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import oracle.ewt.util.LocaleUtils;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.AbstractToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.util.ImmInsets;

public class LWComponent extends JComponent
{
  /** Colour meaning "the default one"; compared by identity. Setting it resets the colour. */
  public static final Color DEFAULT_COLOR = new Color(0x808080);
  public static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 12);

  private static int sNameCounter = 0;

  private Painter mFill;
  private BorderPainter mBorderPainter;
  private int mReadingDirection;
  private char mMnemonicChar;
  private int mMnemonicIndex = -1;
  private Vector mAnyListeners;
  private int mFreezeCount;
  private boolean mRepaintDropped;     // a repaint came while frozen
  private Object mToolTipValue;
  private ToolTipSite mToolTipSite;
  private boolean mForwardingKey;

  public LWComponent()
  {
    super();
  }

  /********************************************** Painters */

  public void setFill(Painter fill)
  {
    mFill = fill;
    repaint();
  }

  public Painter getFill()
  {
    return mFill;
  }

  public void setBorderPainter(BorderPainter painter)
  {
    mBorderPainter = painter;
    setBorder((painter == null) ? null : new PainterBorder(painter));
  }

  public BorderPainter getBorderPainter()
  {
    return mBorderPainter;
  }

  public ImmInsets getBorderInsets()
  {
    Insets in = getInsets();
    return new ImmInsets(in.top, in.left, in.bottom, in.right);
  }

  public Dimension getInnerSize()
  {
    return new Dimension(getInnerWidth(), getInnerHeight());
  }

  public int getInnerWidth()
  {
    Insets in = getInsets();
    return getWidth() - in.left - in.right;
  }

  public int getInnerHeight()
  {
    Insets in = getInsets();
    return getHeight() - in.top - in.bottom;
  }

  /** Paints the fill under the border; without one, a colour set on this component. */
  protected void paintComponent(Graphics g)
  {
    g.setColor(getBackground());
    if (mFill != null)
      mFill.paint(g, this, 0, 0, getWidth(), getHeight());
    else if (isBackgroundSet())
      g.fillRect(0, 0, getWidth(), getHeight());
  }

  /** Never null: DEFAULT_FONT when neither this nor a parent has one. */
  public Font getFont()
  {
    Font f = super.getFont();
    return (f == null) ? DEFAULT_FONT : f;
  }

  /** DEFAULT_COLOR clears the colour so it is inherited again. */
  public void setBackground(Color c)
  {
    super.setBackground((c == DEFAULT_COLOR) ? null : c);
  }

  public void setForeground(Color c)
  {
    super.setForeground((c == DEFAULT_COLOR) ? null : c);
  }

  /********************************************** Repaint freezing */

  public void freezeRepaints()
  {
    mFreezeCount++;
  }

  /** The last unfreeze repaints the component if a repaint was dropped meanwhile. */
  public void unfreezeRepaints()
  {
    if (mFreezeCount > 0 && --mFreezeCount == 0 && mRepaintDropped)
    {
      mRepaintDropped = false;
      repaint();
    }
  }

  /** Repaints are dropped while this component or an ancestor is frozen. */
  public void repaint(long tm, int x, int y, int w, int h)
  {
    for (Component c = this; c != null; c = c.getParent())
    {
      if (c instanceof LWComponent && ((LWComponent)c).mFreezeCount > 0)
      {
        ((LWComponent)c).mRepaintDropped = true;
        return;
      }
    }
    super.repaint(tm, x, y, w, h);
  }

  /** Called after a child's z-order changed, to show it in its new place. */
  public void refreshComponentOrder(Component child, int index)
  {
    validate();
    child.repaint();
  }

  /********************************************** Reading direction */

  /** 0 = inherit, 1 = left to right, 2 = right to left. */
  public void setReadingDirection(int direction)
  {
    mReadingDirection = direction;
    setComponentOrientation((direction == 2) ? ComponentOrientation.RIGHT_TO_LEFT :
                            (direction == 1) ? ComponentOrientation.LEFT_TO_RIGHT :
                                               ComponentOrientation.UNKNOWN);
    revalidate();
    repaint();
  }

  public int getReadingDirection()
  {
    return mReadingDirection;
  }

  /**
   * Resolves the inherited direction through the parents; at the top, a right-to-left host, else
   * the direction of the host's locale (a right-to-left language gives 2).
   */
  public int getActualReadingDirection()
  {
    if (mReadingDirection != 0)
      return mReadingDirection;
    Component p = getParent();
    if (p instanceof LWComponent)
      return ((LWComponent)p).getActualReadingDirection();
    if (p != null && !p.getComponentOrientation().isLeftToRight())
      return 2;
    // Swing parts keep a locale of their own; the host (the applet) has the one the client runs in
    while (p instanceof JComponent)
      p = p.getParent();
    return LocaleUtils.getReadingDirectionForLocale(LocaleUtils.getDefaultableLocale(p));
  }

  /********************************************** Mnemonics */

  public void setMnemonicChar(char c)
  {
    mMnemonicChar = c;
    mMnemonicIndex = -1;
    repaint();
  }

  /** Index of the mnemonic in the text returned by getMnemonicText(); -1 for none. */
  public void setMnemonicIndex(int index)
  {
    mMnemonicIndex = index;
    mMnemonicChar = 0;
    repaint();
  }

  public int getMnemonicIndex()
  {
    return mMnemonicIndex;
  }

  public char getMnemonicChar()
  {
    if (mMnemonicChar == 0 && mMnemonicIndex >= 0)
    {
      String s = getMnemonicText();
      if (s != null && mMnemonicIndex < s.length())
        return s.charAt(mMnemonicIndex);
    }
    return mMnemonicChar;
  }

  /** The text a mnemonic index points into; labelled subclasses return their label. */
  protected String getMnemonicText()
  {
    return null;
  }

  /********************************************** Focus */

  private boolean _contains(Component c)
  {
    return c != null && (c == this || SwingUtilities.isDescendingFrom(c, this));
  }

  /** True if the application focus owner is this component or inside it. */
  public boolean hasGlobalFocus()
  {
    return _contains(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
  }

  /** True if this component (or a child) is the one that has, or will get, its window's focus. */
  public boolean hasWindowFocus()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    return w != null && _contains(w.getMostRecentFocusOwner());
  }

  /** The focus owner, or its nearest LWComponent ancestor. */
  public static LWComponent getFocusedComponent()
  {
    Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    while (c != null && !(c instanceof LWComponent))
      c = c.getParent();
    return (LWComponent)c;
  }

  /********************************************** Events */

  public void addAnyEventListener(AnyEventListener l)
  {
    if (mAnyListeners == null)
      mAnyListeners = new Vector();
    if (!mAnyListeners.contains(l))
      mAnyListeners.addElement(l);
  }

  public void removeAnyEventListener(AnyEventListener l)
  {
    if (mAnyListeners != null)
      mAnyListeners.removeElement(l);
  }

  /** Tells the AnyEventListeners before and after the event is processed. */
  protected void processEvent(AWTEvent e)
  {
    Vector v = (mAnyListeners == null) ? null : (Vector)mAnyListeners.clone();
    if (v != null)
    {
      for (int i = 0; i < v.size(); i++)
        ((AnyEventListener)v.elementAt(i)).processEventStart(e);
    }
    try
    {
      super.processEvent(e);
    }
    finally
    {
      if (v != null)
      {
        for (int i = 0; i < v.size(); i++)
          ((AnyEventListener)v.elementAt(i)).processEventEnd(e);
      }
    }
  }

  /** Passes focus, key and mouse events of an inner Swing part on as this component's own. */
  protected void forwardEvents(Component inner)
  {
    forwardEvents(inner, true);
  }

  /** As above; without presses, a press, release or click stays with the inner part. */
  protected void forwardEvents(Component inner, boolean presses)
  {
    Forwarder f = new Forwarder(presses);
    inner.addFocusListener(f);
    inner.addKeyListener(f);
    inner.addMouseListener(f);
    inner.addMouseMotionListener(f);
  }

  /** A forwarded key goes to the key listeners only: the inner part did the key bindings. */
  protected void processKeyEvent(KeyEvent e)
  {
    if (!mForwardingKey)
    {
      super.processKeyEvent(e);
      return;
    }
    KeyListener[] ls = getKeyListeners();
    for (int i = 0; i < ls.length; i++)
    {
      switch (e.getID())
      {
        case KeyEvent.KEY_PRESSED: ls[i].keyPressed(e); break;
        case KeyEvent.KEY_RELEASED: ls[i].keyReleased(e); break;
        case KeyEvent.KEY_TYPED: ls[i].keyTyped(e); break;
      }
    }
  }

  /** Delivers a saved event again; a mouse event goes to the inner part under its point. */
  public void redispatchEvent(AWTEvent e)
  {
    Component target = this;
    if (e instanceof MouseEvent)
    {
      MouseEvent me = (MouseEvent)e;
      Component c = SwingUtilities.getDeepestComponentAt(this, me.getX(), me.getY());
      if (c != null && c != this)
      {
        target = c;
        e = SwingUtilities.convertMouseEvent(me.getComponent(), me, c);
      }
    }
    target.dispatchEvent(e);
  }

  /********************************************** Tool tips */

  /** A String, or a ToolTipClient that gives the tip for each mouse position. */
  public void setToolTipValue(Object value)
  {
    mToolTipValue = value;
    setToolTipText((value == null) ? null :
                   (value instanceof ToolTipClient) ? "" : value.toString());
  }

  public String getToolTipText(MouseEvent e)
  {
    if (!(mToolTipValue instanceof ToolTipClient))
      return super.getToolTipText(e);
    mToolTipSite = ((ToolTipClient)mToolTipValue).getToolTipSite(this, e.getX(), e.getY());
    return (mToolTipSite == null) ? null : String.valueOf(mToolTipSite.getValue());
  }

  public Point getToolTipLocation(MouseEvent e)
  {
    return (mToolTipSite == null) ? null : mToolTipSite.getLocation();
  }

  /** Shows the site's tip component, when it has one, inside the Swing tip. */
  public JToolTip createToolTip()
  {
    final AbstractToolTip tip = (mToolTipSite == null) ? null : mToolTipSite.getToolTip();
    if (tip == null || !(mToolTipValue instanceof ToolTipClient))
      return super.createToolTip();
    JToolTip t = new JToolTip()
    {
      public Dimension getPreferredSize()
      {
        Dimension d = tip.getPreferredSize();
        Insets in = getInsets();
        return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
      }
    };
    // the tip was measured with its own font, not the Swing tip's
    t.setFont(tip.getFont());
    t.setLayout(new BorderLayout());
    t.add(tip, BorderLayout.CENTER);
    t.setComponent(this);
    return t;
  }

  /********************************************** Names and accessibility */

  /** Default names are the base class name plus a running number. */
  public String getName()
  {
    String name = super.getName();
    if (name == null)
    {
      name = getDefaultName();
      super.setName(name);
    }
    return name;
  }

  protected String getDefaultName()
  {
    synchronized (LWComponent.class)
    {
      return getBaseClassName() + sNameCounter++;
    }
  }

  protected String getBaseClassName()
  {
    String n = getClass().getName();
    return "Ewt" + n.substring(n.lastIndexOf('.') + 1);
  }

  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
      accessibleContext = createAccessibleContext();
    return accessibleContext;
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleJComponent() {};
  }

  /** Re-sends an inner part's events with this component as their source. */
  private class Forwarder implements FocusListener, KeyListener, MouseListener, MouseMotionListener
  {
    private boolean mPresses;

    Forwarder(boolean presses)
    {
      mPresses = presses;
    }

    private void _focus(FocusEvent e)
    {
      Component opp = e.getOppositeComponent();
      // focus moving inside this component is not a change of this component's focus
      if (!_contains(opp))
        processEvent(new FocusEvent(LWComponent.this, e.getID(), e.isTemporary(), opp));
    }

    private void _key(KeyEvent e)
    {
      KeyEvent k = new KeyEvent(LWComponent.this, e.getID(), e.getWhen(), e.getModifiers(),
                                e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
      mForwardingKey = true;
      try
      {
        processEvent(k);
      }
      finally
      {
        mForwardingKey = false;
      }
      if (k.isConsumed())
        e.consume();
    }

    private void _mouse(MouseEvent e)
    {
      processEvent(SwingUtilities.convertMouseEvent(e.getComponent(), e, LWComponent.this));
    }

    public void focusGained(FocusEvent e) { _focus(e); }
    public void focusLost(FocusEvent e) { _focus(e); }
    public void keyPressed(KeyEvent e) { _key(e); }
    public void keyReleased(KeyEvent e) { _key(e); }
    public void keyTyped(KeyEvent e) { _key(e); }
    public void mouseClicked(MouseEvent e) { if (mPresses) _mouse(e); }
    public void mousePressed(MouseEvent e) { if (mPresses) _mouse(e); }
    public void mouseReleased(MouseEvent e) { if (mPresses) _mouse(e); }
    public void mouseEntered(MouseEvent e) { _mouse(e); }
    public void mouseExited(MouseEvent e) { _mouse(e); }
    public void mouseDragged(MouseEvent e) { _mouse(e); }
    public void mouseMoved(MouseEvent e) { _mouse(e); }
  }

  /** A Swing border drawn by a BorderPainter. */
  private static class PainterBorder implements Border
  {
    private BorderPainter mPainter;

    PainterBorder(BorderPainter p)
    {
      mPainter = p;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
    {
      g.setColor(c.getBackground());
      mPainter.paint(g, c, x, y, w, h);
    }

    public Insets getBorderInsets(Component c)
    {
      return mPainter.getInsets(c);
    }

    public boolean isBorderOpaque()
    {
      return false;
    }
  }
}
