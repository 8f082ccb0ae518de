package oracle.forms.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.handler.Painter;

/**
 * The panel of a canvas. It holds the canvas's items and paints the boilerplate behind them
 * through its Painter (the canvas handler). It also keeps what the handlers record about the
 * canvas: usage, type, MDI flag, real size, origin and the last stacked canvas scrolled into
 * view.
 */
public class DrawnPanel extends LWComponent
{
  private Painter mPainter;
  // 1 window content, 2 vertical toolbar, 3 horizontal toolbar, 4 status bar, 5 MDI panel
  private byte mUsage;
  // 0 content canvas, others stacked
  private byte mCanvasType;
  private boolean mMDIFlag;
  private Point mRealSize;
  /**
   * Starts at the top-left corner, so getOrigin is never null before a setOrigin call.
   */
  private Point mOrigin = new Point(0, 0);
  /**
   * When true, getOrigin reports the panel's actual location instead of mOrigin.
   */
  private boolean mUserScrolled;
  /**
   * Cleared when the user scrolls this panel, and by destroy.
   */
  private DrawnPanel mRecentScrollee;

  public DrawnPanel()
  {
    super();
  }

  public void setPainter(Painter painter)
  {
    mPainter = painter;
  }

  public Painter getPainter()
  {
    return mPainter;
  }

  public void setUsage(byte usage)
  {
    mUsage = usage;
  }

  public byte getUsage()
  {
    return mUsage;
  }

  public void setCanvasType(byte type)
  {
    mCanvasType = type;
  }

  public byte getCanvasType()
  {
    return mCanvasType;
  }

  public void setMDIFlag(boolean flag)
  {
    mMDIFlag = flag;
  }

  public boolean getMDIFlag()
  {
    return mMDIFlag;
  }

  /** The canvas size the server gave; it is also the preferred size. */
  public void setRealSize(Point size)
  {
    mRealSize = size;
  }

  public Point getRealSize()
  {
    return mRealSize;
  }

  public Dimension getPreferredSize()
  {
    // A size set explicitly wins over the server's size, and so does the toolkit's own size when
    // no real size is known.
    if (mRealSize == null || isPreferredSizeSet())
      return super.getPreferredSize();
    return new Dimension(mRealSize.x, mRealSize.y);
  }

  /** Records the origin: the panel's location in the viewport of its scroll box. */
  public void setOrigin(Point origin)
  {
    mOrigin = origin;
    // A server-given origin replaces any scroll the user made.
    mUserScrolled = false;
  }

  /** Records the origin and scrolls the scroll box, if any, to show the panel there. */
  public void setOrigin(ScrollBox scrollBox, Point origin)
  {
    setOrigin(origin);
    if (scrollBox != null)
      scrollBox.setScrollPosition(-origin.x, -origin.y);
  }

  /** After a scroll by the user the origin is where the panel now is. */
  public Point getOrigin()
  {
    // After a user scroll, mOrigin is stale. The current location is the true origin until
    // setOrigin is called again.
    return mUserScrolled ? getLocation() : mOrigin;
  }

  /** A scroll by the user also ends the claim of the last stacked canvas scrolled into view. */
  public void setUserScrolled(boolean scrolled)
  {
    mUserScrolled = scrolled;
    // Only a scroll to true clears the scrollee. Setting false keeps it.
    if (scrolled)
      mRecentScrollee = null;
  }

  public DrawnPanel getRecentScrollee()
  {
    return mRecentScrollee;
  }

  public void setRecentScrollee(DrawnPanel panel)
  {
    mRecentScrollee = panel;
  }

  /** Paints the fill, then the boilerplate; the children come on top. */
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // A local copy, so a destroy() between the test and the call cannot leave a null painter.
    Painter painter = mPainter;
    if (painter != null)
    {
      Rectangle clip = g.getClipBounds();
      // An unclipped Graphics means the whole panel is painted.
      if (clip == null)
        clip = new Rectangle(0, 0, getWidth(), getHeight());
      painter.paint(g, getSize(), clip);
    }
  }

  /** Drops the links to the canvas handler and to other panels. */
  public void destroy()
  {
    // Children and the real size are kept. Only the references back to the handler and to other
    // panels are cut.
    mPainter = null;
    mRecentScrollee = null;
  }
}
