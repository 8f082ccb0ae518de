// Stand-in for the outside UI toolkit's TabPanel: a lightweight panel of pages, one shown at a time, chosen by
// tabs drawn on a side of it; listeners are told before (and may refuse) and after the shown page changes. The
// page contents sit in one inner container that fills the area inside the tabs.
package oracle.ewt.tabPanel;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ewt.lwAWT.LWComponent;

public class TabPanel extends LWComponent
{
  public TabPanel()
  {
    add(mContent);
    setFocusable(true);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  // Adds a page at the end; the first page added is shown unless a listener refuses
  public TabPanelPage addPage(String label, Component content)
  {
    TabPanelPage page = new TabPanelPage(this, label, content);
    mPages.addElement(page);
    content.setVisible(false);
    mContent.add(content);
    pagesChanged();
    if (mSelected == null)
      select(page);
    return page;
  }

  public int getPageCount()
  {
    return mPages.size();
  }

  public TabPanelPage getPage(int index)
  {
    return (TabPanelPage)mPages.elementAt(index);
  }

  // -1 when page is not one of this panel's (or null)
  public int getIndexOf(TabPanelPage page)
  {
    return mPages.indexOf(page);
  }

  public TabPanelPage getSelectedPage()
  {
    return mSelected;
  }

  // Side of the tabs: 0 top, 1 left, 2 right, 3 bottom, 4 start and 5 end of the reading direction
  public void setOrientation(int orientation)
  {
    mOrientation = orientation;
    pagesChanged();
  }

  // By default tabs that do not fit are narrowed and their labels cut short; true keeps whole labels
  public void setDontTruncateTabs(boolean dontTruncate)
  {
    mDontTruncate = dontTruncate;
    pagesChanged();
  }

  public void addTabPanelListener(TabPanelListener l)
  {
    mListeners.addElement(l);
  }

  public void removeTabPanelListener(TabPanelListener l)
  {
    mListeners.removeElement(l);
  }

  // A menu of the shown tabs below the tabs, to choose a page from
  public void showDropDownMenu()
  {
    JPopupMenu menu = new JPopupMenu();
    for (int i = 0; i < mPages.size(); i++)
    {
      final TabPanelPage page = getPage(i);
      if (!page.isVisible())
        continue;
      JMenuItem item = new JMenuItem(page.getLabel());
      item.setEnabled(page.isEnabled());
      item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          select(page);
        }
      });
      menu.add(item);
    }
    menu.show(this, mContent.getX(), mContent.getY());
  }

  public void doLayout()
  {
    Rectangle r = _getTabs(new Rectangle[mPages.size()]);
    mContent.setBounds(r.x + BORDER, r.y + BORDER, r.width - 2 * BORDER, r.height - 2 * BORDER);
    for (int i = 0; i < mPages.size(); i++)
      getPage(i).getContent().setBounds(0, 0, mContent.getWidth(), mContent.getHeight());
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Rectangle[] tabs = new Rectangle[mPages.size()];
    Rectangle r = _getTabs(tabs);
    Color light = getBackground().brighter();
    Color dark = getBackground().darker();
    _bevel(g, r, light, dark, -1);
    FontMetrics fm = g.getFontMetrics(getFont());
    g.setFont(getFont());
    int side = _getSide();
    for (int i = 0; i < tabs.length; i++)
    {
      if (tabs[i] == null)
        continue;
      TabPanelPage page = getPage(i);
      Rectangle t = new Rectangle(tabs[i]);
      if (page == mSelected)
      {
        // the shown tab stands out by 2 pixels and opens into the page
        t.grow((side == TOP || side == BOTTOM) ? 0 : 1, (side == TOP || side == BOTTOM) ? 1 : 0);
        g.setColor(getBackground());
        g.fillRect(t.x, t.y, t.width, t.height);
      }
      _bevel(g, t, light, dark, side);
      String label = _fit(fm, page.getLabel(), t.width - 8);
      int x = t.x + (t.width - fm.stringWidth(label)) / 2;
      int y = t.y + (t.height - fm.getHeight()) / 2 + fm.getAscent();
      g.setColor(page.isEnabled() && isEnabled() ? getForeground() : dark);
      g.drawString(label, x, y);
      int m = page.getMnemonicIndex();
      // no underline on a label cut short (_fit returned another string)
      if (m >= 0 && m < label.length() && label == page.getLabel())
      {
        int ux = x + fm.stringWidth(label.substring(0, m));
        g.drawLine(ux, y + 1, ux + fm.charWidth(label.charAt(m)) - 1, y + 1);
      }
      if (page == mSelected && hasFocus())
      {
        for (int d = 0; d < fm.stringWidth(label) + 4; d += 2)
        {
          g.fillRect(x - 2 + d, y - fm.getAscent() - 1, 1, 1);
          g.fillRect(x - 2 + d, y + fm.getDescent(), 1, 1);
        }
      }
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled())
    {
      Rectangle[] tabs = new Rectangle[mPages.size()];
      _getTabs(tabs);
      for (int i = 0; i < tabs.length; i++)
      {
        if (tabs[i] != null && tabs[i].contains(e.getPoint()) && getPage(i).isEnabled())
        {
          requestFocus();
          select(getPage(i));
        }
      }
    }
    super.processMouseEvent(e);
  }

  // Arrow keys move to the previous or next page that can be chosen
  protected void processKeyEvent(KeyEvent e)
  {
    int code = e.getKeyCode();
    if (e.getID() == KeyEvent.KEY_PRESSED && isEnabled() &&
        code >= KeyEvent.VK_LEFT && code <= KeyEvent.VK_DOWN)
    {
      int step = (code == KeyEvent.VK_LEFT || code == KeyEvent.VK_UP) ? -1 : 1;
      if (code != KeyEvent.VK_UP && code != KeyEvent.VK_DOWN && getActualReadingDirection() == 2)
        step = -step;
      int n = mPages.size();
      for (int i = getIndexOf(mSelected) + step, k = 1; k < n; i += step, k++)
      {
        TabPanelPage page = getPage((i + n) % n);
        if (page.isVisible() && page.isEnabled())
        {
          select(page);
          break;
        }
      }
    }
    super.processKeyEvent(e);
  }

  protected void processFocusEvent(FocusEvent e)
  {
    repaint();
    super.processFocusEvent(e);
  }

  // Shows page (null for none) unless a listener cancels the change
  void select(TabPanelPage page)
  {
    if (page == mSelected)
      return;
    TabPanelEvent e = new TabPanelEvent(this, page);
    Vector listeners = (Vector)mListeners.clone();
    for (int i = 0; i < listeners.size() && !e.isCancelled(); i++)
      ((TabPanelListener)listeners.elementAt(i)).tabPanelSelectionChanging(e);
    if (e.isCancelled())
      return;
    if (mSelected != null)
      mSelected.getContent().setVisible(false);
    mSelected = page;
    if (page != null)
      page.getContent().setVisible(true);
    pagesChanged();
    e = new TabPanelEvent(this, page);
    for (int i = 0; i < listeners.size(); i++)
      ((TabPanelListener)listeners.elementAt(i)).tabPanelSelectionChanged(e);
  }

  void pagesChanged()
  {
    revalidate();
    repaint();
  }

  // Side the tabs are on, start and end resolved
  private int _getSide()
  {
    boolean rtl = getActualReadingDirection() == 2;
    if (mOrientation == START)
      return rtl ? RIGHT : LEFT;
    if (mOrientation == END)
      return rtl ? LEFT : RIGHT;
    return mOrientation;
  }

  // Fills tabs with the bounds of each page's tab (null for hidden pages); returns the bounds of the page area
  private Rectangle _getTabs(Rectangle[] tabs)
  {
    FontMetrics fm = getFontMetrics(getFont());
    int side = _getSide();
    boolean across = (side == TOP || side == BOTTOM);
    int w = getWidth();
    int h = getHeight();
    int count = 0;
    int total = 0;
    int widest = 0;
    for (int i = 0; i < tabs.length; i++)
    {
      if (getPage(i).isVisible())
      {
        int tw = fm.stringWidth(getPage(i).getLabel()) + 16;
        total += tw;
        widest = Math.max(widest, tw);
        count++;
      }
    }
    int tabH = fm.getHeight() + 8;
    int tabW = across ? 0 : (mDontTruncate ? widest : Math.min(widest, w / 3));
    int room = w - 2 * INSET;
    int pos = INSET;
    for (int i = 0; i < tabs.length; i++)
    {
      if (!getPage(i).isVisible())
        continue;
      if (across)
      {
        int tw = fm.stringWidth(getPage(i).getLabel()) + 16;
        if (!mDontTruncate && total > room)
          tw = tw * room / total;
        boolean rtl = getActualReadingDirection() == 2;
        tabs[i] = new Rectangle(rtl ? w - pos - tw : pos, (side == TOP) ? INSET : h - INSET - tabH, tw, tabH);
        pos += tw;
      }
      else
      {
        tabs[i] = new Rectangle((side == LEFT) ? INSET : w - INSET - tabW, pos, tabW, tabH);
        pos += tabH;
      }
    }
    if (count == 0)
      return new Rectangle(0, 0, w, h);
    if (across)
      return new Rectangle(0, (side == TOP) ? INSET + tabH : 0, w, h - INSET - tabH);
    return new Rectangle((side == LEFT) ? INSET + tabW : 0, 0, w - INSET - tabW, h);
  }

  // A raised edge around r, leaving out the side facing the page (-1 for a closed box)
  private void _bevel(Graphics g, Rectangle r, Color light, Color dark, int open)
  {
    int x2 = r.x + r.width - 1;
    int y2 = r.y + r.height - 1;
    g.setColor(light);
    if (open != BOTTOM)
      g.drawLine(r.x, r.y, x2, r.y);
    if (open != RIGHT)
      g.drawLine(r.x, r.y, r.x, y2);
    g.setColor(dark);
    if (open != TOP)
      g.drawLine(r.x, y2, x2, y2);
    if (open != LEFT)
      g.drawLine(x2, r.y, x2, y2);
  }

  // label, cut short with "..." to fit width
  private static String _fit(FontMetrics fm, String label, int width)
  {
    if (fm.stringWidth(label) <= width)
      return label;
    int n = label.length();
    while (n > 0 && fm.stringWidth(label.substring(0, n) + "...") > width)
      n--;
    return label.substring(0, n) + "...";
  }

  private static final int TOP = 0;
  private static final int LEFT = 1;
  private static final int RIGHT = 2;
  private static final int BOTTOM = 3;
  private static final int START = 4;
  private static final int END = 5;
  private static final int INSET = 2;
  private static final int BORDER = 2;

  private LWComponent mContent = new LWComponent();
  private Vector mPages = new Vector();
  private TabPanelPage mSelected;
  private int mOrientation;
  private boolean mDontTruncate;
  private Vector mListeners = new Vector();
}
