// Stand-in for the outside UI toolkit's ButtonBar: a row of buttons (or of other bars) in the order they were added.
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

  public Dimension getPreferredSize()
  {
    int w = 0;
    int h = 0;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c.isVisible())
      {
        Dimension d = c.getPreferredSize();
        w += ((w == 0) ? 0 : GAP) + d.width;
        h = Math.max(h, d.height);
      }
    }
    Insets in = getInsets();
    return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
   * Left to right at their preferred widths and the bar's height; callers add the buttons in
   * reverse for right-to-left reading.
   */
  public void doLayout()
  {
    Insets in = getInsets();
    int x = in.left;
    int h = getHeight() - in.top - in.bottom;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c.isVisible())
      {
        int w = c.getPreferredSize().width;
        c.setBounds(x, in.top, w, h);
        x += w + GAP;
      }
    }
  }
}
