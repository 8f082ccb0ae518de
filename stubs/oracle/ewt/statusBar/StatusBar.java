// Stand-in for the outside UI toolkit's StatusBar: a row of status items in reading order; stretchable text items share the room left.
package oracle.ewt.statusBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import javax.swing.plaf.ComponentUI;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.plaf.StatusBarUI;

public class StatusBar extends LWComponent
{
  private static final int GAP = 2;

  private StatusBarUI mUI = new StatusBarUI();

  public StatusBar()
  {
    setBorderPainter(new SeparatorBorderPainter(0, false, 1));
  }

  /** The look of the bar (a StatusBarUI): it gives the border of the items. */
  public ComponentUI getUI()
  {
    return mUI;
  }

  /** Appends an item; text items get the bar's item border. */
  public void addItem(Component item)
  {
    if (item instanceof StatusBarTextItem)
      ((StatusBarTextItem)item).setBorderPainter(mUI.getItemBorderPainter(this));
    add(item);
    revalidate();
  }

  public int getItemCount()
  {
    return getComponentCount();
  }

  /** Items in the order they were added. */
  public Component getItem(int index)
  {
    return getComponent(index);
  }

  private static boolean _stretches(Component c)
  {
    return (c instanceof StatusBarTextItem) && ((StatusBarTextItem)c).isStretchable();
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
        w += d.width + GAP;
        h = Math.max(h, d.height);
      }
    }
    Insets in = getInsets();
    return new Dimension(w + GAP + in.left + in.right, h + 2 * GAP + in.top + in.bottom);
  }

  /** Items at their preferred widths, the stretchable ones sharing what is left. */
  public void doLayout()
  {
    Insets in = getInsets();
    int n = 0;
    int free = getWidth() - in.left - in.right - GAP;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (!c.isVisible())
        continue;
      free -= c.getPreferredSize().width + GAP;
      n += _stretches(c) ? 1 : 0;
    }
    boolean rtl = getActualReadingDirection() == 2;
    int x = in.left + GAP;
    int h = getHeight() - in.top - in.bottom - 2 * GAP;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (!c.isVisible())
        continue;
      int w = c.getPreferredSize().width;
      if (_stretches(c) && free > 0)
      {
        int extra = free / n--;
        w += extra;
        free -= extra;
      }
      c.setBounds(rtl ? getWidth() - x - w : x, in.top + GAP, w, h);
      x += w + GAP;
    }
  }
}
