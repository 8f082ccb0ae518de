// Stand-in for the outside UI toolkit's DTree: a lightweight tree view that draws the shown nodes of a DTreeItem
// root itself (the root stays hidden), opens nodes with buttons, double clicks or arrow keys, and fires expansion,
// selection and activation events.
package oracle.ewt.dTree;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class DTree extends LWComponent
{
  public DTree(DTreeItem root)
  {
    setSelection(new DTreeSingleSelection());
    setRoot(root);
    setFocusable(true);
    setOpaque(true);
    enableEvents(EVENT_MASK);
  }

  public DTreeItem getRoot()
  {
    return mRoot;
  }

  // Replaces every node; the selection is emptied
  public void setRoot(DTreeItem root)
  {
    if (mRoot instanceof DTreeDeferringRoot)
      ((DTreeDeferringRoot)mRoot).mTree = null;
    mRoot = root;
    if (root instanceof DTreeDeferringRoot)
    {
      ((DTreeDeferringRoot)root).mTree = this;
      ((DTreeDeferringRoot)root).mExpanded = true;
    }
    mFocus = null;
    mSelection.prune();
    itemsChanged(null);
  }

  public DTreeSelection getSelection()
  {
    return mSelection;
  }

  public void setSelection(DTreeSelection selection)
  {
    if (mSelection != null)
    {
      mSelection.change(new Vector());
      mSelection.mTree = null;
    }
    mSelection = selection;
    selection.mTree = this;
    repaint();
  }

  // Lines, buttons, both (a DTreeStackingDecoration) or nothing (null)
  public void setDecoration(DTreeDecoration decoration)
  {
    mDecoration = decoration;
    repaint();
  }

  // The shown node on the row at y (x does not matter), or null
  public DTreeItem getItemAt(int x, int y)
  {
    Vector rows = getRows();
    int row = (y < 0) ? -1 : y / _getRowHeight();
    return (row >= 0 && row < rows.size()) ? (DTreeItem)rows.elementAt(row) : null;
  }

  public void addActivateListener(DTreeActivateListener l)
  {
    mActivateListeners.addElement(l);
  }

  public void addExpansionListener(DTreeExpansionListener l)
  {
    mExpansionListeners.addElement(l);
  }

  public void addSelectionListener(DTreeSelectionListener l)
  {
    mSelectionListeners.addElement(l);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Vector rows = getRows();
    FontMetrics fm = getFontMetrics(getFont());
    int width = 0;
    for (int i = 0; i < rows.size(); i++)
    {
      DTreeItem item = (DTreeItem)rows.elementAt(i);
      width = Math.max(width, _getTextX(item) + fm.stringWidth(item.getLabel()) + MARGIN);
    }
    return new Dimension(width, rows.size() * _getRowHeight());
  }

  public void paintComponent(Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    if (clip == null)
      clip = new Rectangle(0, 0, getWidth(), getHeight());
    g.setColor(getBackground());
    g.fillRect(clip.x, clip.y, clip.width, clip.height);
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    boolean lines = (mDecoration != null) && mDecoration.hasLines();
    boolean buttons = (mDecoration != null) && mDecoration.hasButtons();
    int h = _getRowHeight();
    Vector rows = getRows();
    int first = Math.max(0, clip.y / h);
    int last = Math.min(rows.size() - 1, (clip.y + clip.height) / h);
    for (int r = first; r <= last; r++)
    {
      DTreeItem item = (DTreeItem)rows.elementAt(r);
      int y = r * h;
      int mid = y + h / 2;
      int depth = _getDepth(item);
      if (lines)
      {
        g.setColor(Color.gray);
        // the item's own joint, then the runs of the ancestors that have later siblings
        int cx = MARGIN + depth * INDENT + INDENT / 2;
        _dotted(g, cx, mid, cx + INDENT / 2, mid);
        _dotted(g, cx, (r == 0) ? mid : y, cx, _hasNext(item) ? y + h : mid);
        DTreeItem a = item.getParent();
        for (int d = depth - 1; d >= 0; d--, a = a.getParent())
        {
          if (_hasNext(a))
          {
            cx = MARGIN + d * INDENT + INDENT / 2;
            _dotted(g, cx, y, cx, y + h);
          }
        }
      }
      if (buttons && item.isExpandable())
      {
        int bx = MARGIN + depth * INDENT + INDENT / 2 - 4;
        int by = mid - 4;
        g.setColor(getBackground());
        g.fillRect(bx, by, 8, 8);
        g.setColor(Color.gray);
        g.drawRect(bx, by, 8, 8);
        g.setColor(getForeground());
        g.drawLine(bx + 2, mid, bx + 6, mid);
        if (!item.isExpanded())
          g.drawLine(bx + 4, by + 2, bx + 4, by + 6);
      }
      int x = MARGIN + (depth + 1) * INDENT;
      Image icon = item.getIcon();
      if (icon != null)
        g.drawImage(icon, x, mid - ICON_SIZE / 2, ICON_SIZE, ICON_SIZE, this);
      x = _getTextX(item);
      String label = item.getLabel();
      int w = fm.stringWidth(label) + 4;
      boolean selected = mSelection.isSelected(item);
      if (selected)
      {
        g.setColor(SystemColor.textHighlight);
        g.fillRect(x - 2, y, w, h);
      }
      if (!isEnabled())
        g.setColor(SystemColor.textInactiveText);
      else
        g.setColor(selected ? SystemColor.textHighlightText : getForeground());
      g.drawString(label, x, mid - fm.getHeight() / 2 + fm.getAscent());
      if (item == mFocus && hasFocus())
      {
        g.setColor(selected ? SystemColor.textHighlightText : getForeground());
        _dotted(g, x - 2, y, x + w - 3, y);
        _dotted(g, x - 2, y + h - 1, x + w - 3, y + h - 1);
      }
    }
  }

  /** A mouse grab that consumed the event swallows it. */
  protected void processMouseEvent(MouseEvent e)
  {
    if (e.isConsumed())
      return;
    if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled() &&
        (e.getModifiers() & InputEvent.BUTTON1_MASK) != 0)
    {
      DTreeItem item = getItemAt(e.getX(), e.getY());
      if (item != null)
      {
        int bx = MARGIN + _getDepth(item) * INDENT;
        if (item.isExpandable() && e.getX() >= bx && e.getX() < bx + INDENT &&
            mDecoration != null && mDecoration.hasButtons())
        {
          item.setExpanded(!item.isExpanded());
        }
        else
        {
          requestFocus();
          _moveTo(item, e.isShiftDown(), e.isControlDown());
          if (e.getClickCount() == 2)
          {
            _fireActivate(item);
            item.setExpanded(!item.isExpanded());
          }
        }
      }
    }
    // listeners get the point in the view of an enclosing ScrollBox, as the toolkit's tree
    // gives it: the tree item adds the scroll position itself
    Component box = (getParent() == null) ? null : getParent().getParent();
    Point pos = (box instanceof ScrollBox) ? ((ScrollBox)box).getScrollPosition() : new Point();
    e.translatePoint(-pos.x, -pos.y);
    super.processMouseEvent(e);
    e.translatePoint(pos.x, pos.y);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    if (e.getID() == KeyEvent.KEY_PRESSED && isEnabled())
    {
      Vector rows = getRows();
      DTreeItem item = (mFocus != null && rows.contains(mFocus)) ? mFocus : null;
      int row = rows.indexOf(item);
      switch (e.getKeyCode())
      {
      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
        row += (e.getKeyCode() == KeyEvent.VK_UP) ? -1 : 1;
        if (item == null)
          row = 0;
        if (row >= 0 && row < rows.size())
          _moveTo((DTreeItem)rows.elementAt(row), e.isShiftDown(), false);
        break;
      case KeyEvent.VK_LEFT:
        if (item != null && item.isExpanded())
          item.setExpanded(false);
        else if (item != null && item.getParent() != mRoot)
          _moveTo(item.getParent(), false, false);
        break;
      case KeyEvent.VK_RIGHT:
        if (item != null && item.isExpandable() && !item.isExpanded())
          item.setExpanded(true);
        else if (item != null && item.isExpanded() && row + 1 < rows.size() &&
                 ((DTreeItem)rows.elementAt(row + 1)).getParent() == item)
          _moveTo((DTreeItem)rows.elementAt(row + 1), false, false);
        break;
      case KeyEvent.VK_ENTER:
        if (item != null)
          _fireActivate(item);
        break;
      }
    }
    super.processKeyEvent(e);
  }

  protected void processFocusEvent(FocusEvent e)
  {
    repaint();
    super.processFocusEvent(e);
  }

  // The shown nodes from top to bottom
  Vector getRows()
  {
    Vector rows = new Vector();
    if (mRoot instanceof DTreeDeferringParent)
      _addRows(rows, (DTreeDeferringParent)mRoot);
    return rows;
  }

  // Opens or closes item, telling the expansion listeners before and after
  void expand(DTreeDeferringRoot item, boolean expand)
  {
    _fireExpansion(item, expand, false);
    item.mExpanded = expand;
    if (!expand && mFocus != null && _isBelow(mFocus, item))
      mFocus = item;
    _fireExpansion(item, expand, true);
    itemsChanged(null);
  }

  // Nodes were added, removed (the removed ones given) or changed
  void itemsChanged(Vector removed)
  {
    if (removed != null && !removed.isEmpty())
    {
      mSelection.prune();
      if (mFocus != null && !getRows().contains(mFocus))
        mFocus = null;
    }
    revalidate();
    repaint();
  }

  void fireSelection(DTreeSelectionEvent e, boolean changed)
  {
    Vector listeners = (Vector)mSelectionListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
    {
      DTreeSelectionListener l = (DTreeSelectionListener)listeners.elementAt(i);
      if (changed)
        l.dTreeSelectionChanged(e);
      else
        l.dTreeSelectionChanging(e);
    }
    if (changed)
      repaint();
  }

  private void _addRows(Vector rows, DTreeDeferringParent parent)
  {
    int count = parent.getItemCount();
    for (int i = 0; i < count; i++)
    {
      DTreeItem item = parent.getItem(i);
      rows.addElement(item);
      if (item.isExpanded() && item instanceof DTreeDeferringParent)
        _addRows(rows, (DTreeDeferringParent)item);
    }
  }

  // Focuses item and selects it alone, or extends (shift) or toggles (control) a multiple selection
  private void _moveTo(DTreeItem item, boolean extend, boolean toggle)
  {
    mFocus = item;
    if (toggle && mSelection.isMultiple())
      mSelection.toggleItem(item);
    else if (extend && mSelection.isMultiple())
      mSelection.extendSelection(item);
    else
      mSelection.select(item);
    // scroll an enclosing ScrollBox to show the row
    int h = _getRowHeight();
    int top = getRows().indexOf(item) * h;
    Component box = (getParent() == null) ? null : getParent().getParent();
    if (box instanceof ScrollBox)
    {
      Point pos = ((ScrollBox)box).getScrollPosition();
      int view = ((ScrollBox)box).getViewPortSize().height;
      if (top < pos.y)
        ((ScrollBox)box).setScrollPosition(pos.x, top);
      else if (top + h > pos.y + view)
        ((ScrollBox)box).setScrollPosition(pos.x, top + h - view);
    }
    repaint();
  }

  private void _fireActivate(DTreeItem item)
  {
    DTreeItemEvent e = new DTreeItemEvent(this, item);
    Vector listeners = (Vector)mActivateListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((DTreeActivateListener)listeners.elementAt(i)).dTreeItemActivate(e);
  }

  private void _fireExpansion(DTreeItem item, boolean expand, boolean done)
  {
    DTreeItemEvent e = new DTreeItemEvent(this, item);
    Vector listeners = (Vector)mExpansionListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
    {
      DTreeExpansionListener l = (DTreeExpansionListener)listeners.elementAt(i);
      if (expand && done)
        l.dTreeItemExpanded(e);
      else if (expand)
        l.dTreeItemExpanding(e);
      else if (done)
        l.dTreeItemCollapsed(e);
      else
        l.dTreeItemCollapsing(e);
    }
  }

  // Levels below the top nodes (0 for a child of the root)
  private int _getDepth(DTreeItem item)
  {
    int depth = -1;
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
      depth++;
    return depth;
  }

  private boolean _isBelow(DTreeItem item, DTreeItem ancestor)
  {
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
    {
      if (p == ancestor)
        return true;
    }
    return false;
  }

  private boolean _hasNext(DTreeItem item)
  {
    return item.getIndex() + 1 < ((DTreeDeferringParent)item.getParent()).getItemCount();
  }

  private int _getTextX(DTreeItem item)
  {
    int x = MARGIN + (_getDepth(item) + 1) * INDENT + 2;
    return (item.getIcon() != null) ? x + ICON_SIZE + 3 : x;
  }

  private int _getRowHeight()
  {
    return Math.max(getFontMetrics(getFont()).getHeight(), ICON_SIZE) + 2;
  }

  // A dotted horizontal or vertical line
  private static void _dotted(Graphics g, int x1, int y1, int x2, int y2)
  {
    for (int x = x1; x <= x2; x += 2)
    {
      for (int y = y1; y <= y2; y += 2)
        g.fillRect(x, y, 1, 1);
    }
  }

  private static final long EVENT_MASK = AWTEvent.MOUSE_EVENT_MASK |
    AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK;
  private static final int MARGIN = 2;
  private static final int INDENT = 18;
  private static final int ICON_SIZE = 16;

  private DTreeItem mRoot;
  private DTreeSelection mSelection;
  private DTreeDecoration mDecoration;
  private DTreeItem mFocus;
  private Vector mActivateListeners = new Vector();
  private Vector mExpansionListeners = new Vector();
  private Vector mSelectionListeners = new Vector();
}
