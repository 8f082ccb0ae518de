// Stand-in for the outside UI toolkit's ToolTipSite: what a ToolTipClient wants shown (value, area, place, tip component).
package oracle.ewt.popup;

import java.awt.Point;
import java.awt.Rectangle;

public class ToolTipSite
{
  private Object mValue;
  private Point mLocation;
  private AbstractToolTip mToolTip;

  /**
   * value: what the tip shows (its text); bounds: the part of the component the tip belongs to
   * (callers pass null, for all of it, so it is not kept); location: where to show the tip, null
   * for near the mouse; toolTip: the component that shows it.
   */
  public ToolTipSite(Object value, Rectangle bounds, Point location, AbstractToolTip toolTip)
  {
    mValue = value;
    mLocation = location;
    mToolTip = toolTip;
  }

  public Object getValue()
  {
    return mValue;
  }

  public Point getLocation()
  {
    return mLocation;
  }

  public AbstractToolTip getToolTip()
  {
    return mToolTip;
  }
}
