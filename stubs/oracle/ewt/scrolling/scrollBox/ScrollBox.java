// Stand-in for the outside UI toolkit's ScrollBox: a viewport on one content component with a horizontal and a vertical LWScrollbar.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.scrolling.MouseWheelUtils;

public class ScrollBox extends EwtComponent
{
  // display policies of the bars
  private static final int _AS_NEEDED = 0;
  private static final int _ALWAYS = 1;
  private static final int _NEVER = 2;

  private LWComponent mViewport;
  private LWScrollbar mHBar;
  private LWScrollbar mVBar;
  private Component mContent;
  private int mHPolicy;
  private int mVPolicy;
  private int mX;
  private int mY;
  // size the layout last gave the content; content sized by someone else keeps its size
  private Dimension mAssignedSize;
  private boolean mContentManaged = true;
  private boolean mLayingOut;
  private boolean mWheelScrolling;
  private ContentListener mContentListener = new ContentListener();
  private Wheel mWheel = new Wheel();

  public ScrollBox()
  {
    this(null, _AS_NEEDED, _AS_NEEDED);
  }

  public ScrollBox(Component content)
  {
    this(content, _AS_NEEDED, _AS_NEEDED);
  }

  /** Policies: 0 as needed, 1 always, 2 never. */
  public ScrollBox(Component content, int hPolicy, int vPolicy)
  {
    super();
    setLayout(null);
    mHPolicy = hPolicy;
    mVPolicy = vPolicy;
    mViewport = new LWComponent();
    mViewport.setLayout(null);
    add(mViewport);
    mHBar = _createBar(Adjustable.HORIZONTAL);
    mVBar = _createBar(Adjustable.VERTICAL);
    setWheelScrollingEnabled(true);
    if (content != null)
      setContent(content);
  }

  private LWScrollbar _createBar(int orientation)
  {
    LWScrollbar bar = new LWScrollbar(orientation);
    bar.setUnitIncrement(8);
    bar.setBlockIncrement(64);
    bar.setVisible(false);
    bar.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        if (!mLayingOut)
          setScrollPosition(mHBar.getValue(), mVBar.getValue());
      }
    });
    add(bar);
    return bar;
  }

  /********************************************** Content */

  public void setContent(Component content)
  {
    if (mContent != null)
    {
      mContent.removeComponentListener(mContentListener);
      mViewport.remove(mContent);
    }
    mContent = content;
    mAssignedSize = null;
    mContentManaged = true;
    mX = mY = 0;
    if (content != null)
    {
      mViewport.add(content);
      content.addComponentListener(mContentListener);
    }
    revalidate();
    repaint();
  }

  public Component getContent()
  {
    return mContent;
  }

  public Dimension getContentSize()
  {
    return (mContent == null) ? new Dimension(0, 0) : mContent.getSize();
  }

  public Dimension getViewPortSize()
  {
    return mViewport.getSize();
  }

  /********************************************** Scrolling */

  public Point getScrollPosition()
  {
    return new Point(mX, mY);
  }

  /** Scrolls to (x, y), kept inside the content. */
  public void setScrollPosition(int x, int y)
  {
    Dimension c = getContentSize();
    Dimension v = getViewPortSize();
    mX = Math.max(0, Math.min(x, c.width - v.width));
    mY = Math.max(0, Math.min(y, c.height - v.height));
    if (mContent != null)
      mContent.setLocation(-mX, -mY);
    _updateBars();
  }

  public void setHDisplayPolicy(int policy)
  {
    mHPolicy = policy;
    revalidate();
  }

  public void setVDisplayPolicy(int policy)
  {
    mVPolicy = policy;
    revalidate();
  }

  public void setHLineIncrement(int i)
  {
    mHBar.setUnitIncrement(i);
  }

  public void setVLineIncrement(int i)
  {
    mVBar.setUnitIncrement(i);
  }

  public void setHPageIncrement(int i)
  {
    mHBar.setBlockIncrement(i);
  }

  public void setVPageIncrement(int i)
  {
    mVBar.setBlockIncrement(i);
  }

  public void addHAdjustmentListener(AdjustmentListener l)
  {
    mHBar.addAdjustmentListener(l);
  }

  public void removeHAdjustmentListener(AdjustmentListener l)
  {
    mHBar.removeAdjustmentListener(l);
  }

  public void addVAdjustmentListener(AdjustmentListener l)
  {
    mVBar.addAdjustmentListener(l);
  }

  public void removeVAdjustmentListener(AdjustmentListener l)
  {
    mVBar.removeAdjustmentListener(l);
  }

  /** Wheel scrolling also needs MouseWheelUtils' global switch on. */
  public void setWheelScrollingEnabled(boolean enabled)
  {
    if (enabled == mWheelScrolling)
      return;
    mWheelScrolling = enabled;
    // without a listener the wheel event goes on to the parents
    if (enabled)
      addMouseWheelListener(mWheel);
    else
      removeMouseWheelListener(mWheel);
  }

  private void _updateBars()
  {
    Dimension c = getContentSize();
    Dimension v = getViewPortSize();
    mLayingOut = true;
    try
    {
      mHBar.setValues(mX, v.width, 0, Math.max(c.width, v.width));
      mVBar.setValues(mY, v.height, 0, Math.max(c.height, v.height));
    }
    finally
    {
      mLayingOut = false;
    }
  }

  /********************************************** Layout */

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = (mContent == null) ? new Dimension(0, 0) : mContent.getPreferredSize();
    Insets in = getInsets();
    int w = d.width + in.left + in.right;
    int h = d.height + in.top + in.bottom;
    if (mVPolicy == _ALWAYS)
      w += mVBar.getPreferredSize().width;
    if (mHPolicy == _ALWAYS)
      h += mHBar.getPreferredSize().height;
    return new Dimension(w, h);
  }

  /** A new size lays the box out at once, so its content has its size before it first shows. */
  public void setBounds(int x, int y, int width, int height)
  {
    boolean resized = (width != getWidth() || height != getHeight());
    super.setBounds(x, y, width, height);
    if (resized)
      doLayout();
  }

  /** Places viewport and bars, and sizes the content unless it was sized from outside. */
  public void doLayout()
  {
    mLayingOut = true;
    try
    {
      Insets in = getInsets();
      int w = getWidth() - in.left - in.right;
      int h = getHeight() - in.top - in.bottom;
      int bw = mVBar.getPreferredSize().width;
      int bh = mHBar.getPreferredSize().height;
      if (mContent != null && mContentManaged)
      {
        Dimension cur = mContent.getSize();
        mContentManaged = (mAssignedSize == null) ? (cur.width == 0 && cur.height == 0)
                                                  : cur.equals(mAssignedSize);
      }
      boolean hBar = (mHPolicy == _ALWAYS);
      boolean vBar = (mVPolicy == _ALWAYS);
      Dimension c = null;
      // a bar shown takes room from the other direction, so decide twice
      for (int pass = 0; pass < 3; pass++)
      {
        c = _contentSize(w - (vBar ? bw : 0), h - (hBar ? bh : 0));
        hBar = (mHPolicy == _ALWAYS) || (mHPolicy == _AS_NEEDED && c.width > w - (vBar ? bw : 0));
        vBar = (mVPolicy == _ALWAYS) || (mVPolicy == _AS_NEEDED && c.height > h - (hBar ? bh : 0));
      }
      int vw = Math.max(0, w - (vBar ? bw : 0));
      int vh = Math.max(0, h - (hBar ? bh : 0));
      boolean rtl = (getActualReadingDirection() == 2);
      int vx = in.left + ((rtl && vBar) ? bw : 0);
      mViewport.setBounds(vx, in.top, vw, vh);
      mVBar.setVisible(vBar);
      mHBar.setVisible(hBar);
      if (vBar)
        mVBar.setBounds(rtl ? in.left : in.left + vw, in.top, bw, vh);
      if (hBar)
        mHBar.setBounds(vx, in.top + vh, vw, bh);
      if (mContent != null && mContentManaged)
      {
        c = _contentSize(vw, vh);
        mContent.setSize(c);
        mAssignedSize = c;
      }
    }
    finally
    {
      mLayingOut = false;
    }
    setScrollPosition(mX, mY);
  }

  // the content's size for a viewport of w x h: its preferred size, at least filling the
  // viewport, and exactly the viewport where that direction never scrolls
  private Dimension _contentSize(int w, int h)
  {
    if (mContent == null)
      return new Dimension(0, 0);
    if (!mContentManaged)
      return mContent.getSize();
    Dimension p = mContent.getPreferredSize();
    return new Dimension((mHPolicy == _NEVER) ? w : Math.max(p.width, w),
                         (mVPolicy == _NEVER) ? h : Math.max(p.height, h));
  }

  /** Lays out again when the content is resized by others. */
  private class ContentListener extends ComponentAdapter
  {
    public void componentResized(ComponentEvent e)
    {
      if (!mLayingOut)
        revalidate();
    }
  }

  /** Scrolls vertically, or horizontally when only that bar shows or Shift is down. */
  private class Wheel implements MouseWheelListener
  {
    public void mouseWheelMoved(MouseWheelEvent e)
    {
      if (!MouseWheelUtils.isWheelScrollingEnabled())
        return;
      boolean horizontal = e.isShiftDown() || (mHBar.isVisible() && !mVBar.isVisible());
      LWScrollbar bar = horizontal ? mHBar : mVBar;
      int d = e.getUnitsToScroll() * bar.getUnitIncrement();
      if (horizontal)
        setScrollPosition(mX + d, mY);
      else
        setScrollPosition(mX, mY + d);
    }
  }
}
