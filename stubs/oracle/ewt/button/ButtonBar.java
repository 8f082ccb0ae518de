// Stand-in for the outside UI toolkit's ButtonBar: a row of equally wide buttons in reading order.
package oracle.ewt.button;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;

public class ButtonBar extends LWComponent
{
  private static final int GAP = 6;

  public ButtonBar()
  {
  }

  /** The size of the largest visible button. */
  private Dimension _cell()
  {
    Dimension cell = new Dimension(0, 0);
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c.isVisible())
      {
        Dimension d = c.getPreferredSize();
        cell.width = Math.max(cell.width, d.width);
        cell.height = Math.max(cell.height, d.height);
      }
    }
    return cell;
  }

  private int _visibleCount()
  {
    int n = 0;
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i).isVisible())
        n++;
    return n;
  }

  public Dimension getPreferredSize()
  {
    Dimension cell = _cell();
    int n = _visibleCount();
    Insets in = getInsets();
    return new Dimension(n * cell.width + Math.max(0, n - 1) * GAP + in.left + in.right,
                         cell.height + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /** Buttons get the same size and go from the leading edge, right to left if so read. */
  public void doLayout()
  {
    Dimension cell = _cell();
    Insets in = getInsets();
    boolean rtl = getActualReadingDirection() == 2;
    int x = in.left;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (!c.isVisible())
        continue;
      c.setBounds(rtl ? getWidth() - x - cell.width : x, in.top, cell.width, cell.height);
      x += cell.width + GAP;
    }
  }
}
