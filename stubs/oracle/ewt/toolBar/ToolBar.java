// Stand-in for the outside UI toolkit's ToolBar: a horizontal or vertical strip of tool components at their preferred sizes.
package oracle.ewt.toolBar;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;

public class ToolBar extends LWComponent
{
  private static final int GAP = 2;

  private int mOrientation;

  public ToolBar()
  {
    this(Adjustable.HORIZONTAL);
  }

  /** Adjustable.HORIZONTAL or Adjustable.VERTICAL. */
  public ToolBar(int orientation)
  {
    mOrientation = orientation;
  }

  public Dimension getPreferredSize()
  {
    boolean horz = mOrientation == Adjustable.HORIZONTAL;
    int along = 0;
    int across = 0;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      along += (along == 0 ? 0 : GAP) + (horz ? d.width : d.height);
      across = Math.max(across, horz ? d.height : d.width);
    }
    Insets in = getInsets();
    along += 2 * GAP;
    across += 2 * GAP;
    return horz ? new Dimension(along + in.left + in.right, across + in.top + in.bottom)
                : new Dimension(across + in.left + in.right, along + in.top + in.bottom);
  }

  /** Tools go in a row (leading edge first) or a column, each at its preferred size. */
  public void doLayout()
  {
    boolean horz = mOrientation == Adjustable.HORIZONTAL;
    boolean rtl = getActualReadingDirection() == 2;
    Insets in = getInsets();
    int pos = GAP;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      if (horz)
        c.setBounds(rtl ? getWidth() - in.right - pos - d.width : in.left + pos, in.top + GAP,
                    d.width, d.height);
      else
        c.setBounds(in.left + GAP, in.top + pos, d.width, d.height);
      pos += (horz ? d.width : d.height) + GAP;
    }
  }
}
