package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.ImmInsets;

/**
 * A read-only multi-column list, as the list-of-values and keys-help dialogs show it: column
 * headings from a one-dimensional data source, cells from a two-dimensional one. It is meant to
 * sit in a ScrollBox; only the rows in view are asked for their data, so a data source can fetch
 * rows as they are exposed. The headings stay at the top of the view. One row is selected; the
 * arrow, page and Home/End keys and the mouse move the selection.
 */
public class ListView extends LWComponent
  implements OneDDataSourceListener, TwoDDataSourceListener
{
  /**
   * One pixel above and below the text, four on the left and right. A row is the font height plus
   * 2.
   */
  private static final ImmInsets sColumnInsets = new ImmInsets(1, 4, 1, 4);
  /**
   * The width of any column with no width set.
   */
  private static final int DEFAULT_WIDTH = 100;

  private OneDDataSource mColumns;
  private TwoDDataSource mData;
  // widths (Integer) and alignments (Integer: 0 left, 1 centre, 2 right) by column
  private Vector mWidths = new Vector();
  private Vector mAlignments = new Vector();
  private boolean mHeaderVisible = true;
  private String mNullText = "";
  /**
   * -1 means no row. The same holds for mFocusedRow.
   */
  private int mSelectedRow = -1;
  private int mFocusedRow = -1;
  private Color mSelectBackground;
  private Color mSelectForeground;

  public ListView(OneDDataSource columns, TwoDDataSource data)
  {
    super();
    mColumns = columns;
    mData = data;
    // Both sources must be non-null. The list registers with them so it repaints and relayouts
    // when they change.
    columns.addDataSourceListener(this);
    data.addDataSourceListener(this);
    setFocusable(true);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        // Focus is requested first, so that following keys reach moveSelection. A press on the
        // headings or below the last row still takes the focus.
        requestFocus();
        int row = getRowAt(e.getY());
        if (row >= 0)
        {
          setSelectedRow(row);
          setFocusedRow(row);
        }
      }
    });
    // the cursor row is framed only while the list has the focus
    addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        repaint();
      }

      public void focusLost(FocusEvent e)
      {
        repaint();
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        moveSelection(e);
      }
    });
  }

  /** The cells are never edited here, read-only or not. */
  public void setReadOnly(boolean readOnly)
  {
  }

  public void setHeaderVisible(boolean visible)
  {
    mHeaderVisible = visible;
    // The header height enters both the preferred height and the row positions, hence the new
    // layout.
    revalidate();
    repaint();
  }

  public void setColumnWidth(int column, int width)
  {
    // A column past the end pads the earlier ones with defaults. Width changes the preferred size,
    // so layout is redone.
    setColumnValue(mWidths, column, width);
    revalidate();
    repaint();
  }

  /** 0 left, 1 centre, 2 right. */
  public void setColumnAlignment(int column, int alignment)
  {
    // Alignment does not change the size, so only a repaint is needed.
    setColumnValue(mAlignments, column, alignment);
    repaint();
  }

  /** The space kept between a cell's text and its edges. */
  public ImmInsets getColumnInsets()
  {
    return sColumnInsets;
  }

  /** The text shown for a cell whose data is null (a row not fetched yet). */
  public void setNullText(String text)
  {
    mNullText = (text == null) ? "" : text;
    repaint();
  }

  public void setSelectBackground(Color c)
  {
    mSelectBackground = c;
    repaint();
  }

  public void setSelectForeground(Color c)
  {
    mSelectForeground = c;
    repaint();
  }

  public int getSelectedRow()
  {
    return mSelectedRow;
  }

  public void setSelectedRow(int row)
  {
    // Neither range-checked nor scrolled into view. Only setFocusedRow scrolls.
    mSelectedRow = row;
    repaint();
  }

  /** The row with the keyboard cursor; it is scrolled into view. */
  public void setFocusedRow(int row)
  {
    mFocusedRow = row;
    if (row >= 0)
      showRow(row);
    repaint();
  }

  /** Scrolls so that row is the first one shown. */
  public void setFirstRowOnScreen(int row)
  {
    ScrollBox box = getScrollBox();
    if (box != null)
      box.setScrollPosition(box.getScrollPosition().x, row * getRowHeight());
  }

  /** The cells in view: columns in x and width, rows in y and height. */
  public Rectangle getExposedCells()
  {
    // rows start below the headings, which cover the top of the view
    Rectangle v = getVisibleRect();
    int h = getRowHeight();
    // With h = 20, headings 21, a view at y 100 of height 200, and rows >= 14: first = 5, end =
    // (100 + 200 - 21 + 19) / 20 = 14, so rows 5 to 13.
    int first = v.y / h;
    int end = Math.min(mData.getRowCount(), (v.y + v.height - getHeaderHeight() + h - 1) / h);
    // The height never goes negative, even when the list has fewer rows than first.
    return new Rectangle(0, first, mData.getColumnCount(), Math.max(0, end - first));
  }

  public boolean isRowExposed(int row)
  {
    Rectangle r = getExposedCells();
    return row >= r.y && row < r.y + r.height;
  }

  /********************************************** Data source events */

  public void itemsAdded(OneDDataSourceEvent e)
  {
    revalidate();
    repaint();
  }

  public void itemsRemoved(OneDDataSourceEvent e)
  {
    revalidate();
    repaint();
  }

  public void invalidateItems(OneDDataSourceEvent e)
  {
    repaint();
  }

  public void columnsAdded(TwoDDataSourceEvent e)
  {
    revalidate();
    repaint();
  }

  public void rowsAdded(TwoDDataSourceEvent e)
  {
    revalidate();
    repaint();
  }

  /** Rows after the removed ones move up, and so does the selection. */
  public void rowsRemoved(TwoDDataSourceEvent e)
  {
    // Removing 2 rows at index 3 leaves row 2 as it is, sends rows 3 and 4 to -1, and moves row 6
    // to 4.
    mSelectedRow = adjustRow(mSelectedRow, e.getIndex(), e.getCount());
    mFocusedRow = adjustRow(mFocusedRow, e.getIndex(), e.getCount());
    revalidate();
    repaint();
  }

  public void invalidateRows(TwoDDataSourceEvent e)
  {
    int h = getRowHeight();
    // Repaints the rows' band in list coordinates, below the header height.
    repaint(0, getHeaderHeight() + e.getIndex() * h, getWidth(), e.getCount() * h);
  }

  /********************************************** Layout and painting */

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int w = 0;
    // The width counts the heading columns, not the data source's columns.
    for (int i = 0; i < mColumns.getItemCount(); i++)
      w += getColumnWidth(i);
    return new Dimension(w, getHeaderHeight() + mData.getRowCount() * getRowHeight());
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Rectangle clip = g.getClipBounds();
    if (clip == null)
      clip = new Rectangle(0, 0, getWidth(), getHeight());
    int h = getRowHeight();
    int top = getHeaderHeight();
    int rows = mData.getRowCount();
    // Rows are found from the clip. A clip within the headings gives (clip.y - top) / h of 0 or
    // below, which max turns into row 0.
    int first = Math.max(0, (clip.y - top) / h);
    // With no rows, last is -1 and the loop does not run.
    int last = Math.min(rows - 1, (clip.y + clip.height - top) / h);
    Color fg = getForeground();
    for (int row = first; row <= last; row++)
    {
      int y = top + row * h;
      boolean selected = (row == mSelectedRow);
      if (selected)
      {
        // Without a select background, the system highlight colour is used.
        g.setColor((mSelectBackground != null) ? mSelectBackground : SystemColor.textHighlight);
        g.fillRect(0, y, getWidth(), h);
      }
      g.setColor(selected ? ((mSelectForeground != null) ? mSelectForeground
                                                         : SystemColor.textHighlightText) : fg);
      for (int col = 0; col < mData.getColumnCount(); col++)
      {
        Object value = mData.getData(col, row);
        // A null cell, meaning not fetched yet, shows mNullText rather than "null".
        paintCell(g, col, y, (value == null) ? mNullText : value.toString());
      }
      // The cursor frame appears only while the list has the focus. The focus listener repaints to
      // add or drop it.
      if (row == mFocusedRow && hasFocus())
      {
        g.setColor(fg);
        g.drawRect(0, y, getWidth() - 1, h - 1);
      }
    }
    // Painted after the rows, so the headings cover any row scrolled under them.
    if (mHeaderVisible)
    {
      // the headings stay at the top of the view while the rows scroll under them
      int y = getVisibleRect().y;
      g.setColor(SystemColor.control);
      g.fillRect(0, y, getWidth(), top);
      g.setColor(SystemColor.controlShadow);
      // The separator is the extra pixel that getHeaderHeight adds to the row height.
      g.drawLine(0, y + top - 1, getWidth(), y + top - 1);
      g.setColor(SystemColor.controlText);
      for (int col = 0; col < mColumns.getItemCount(); col++)
      {
        Object value = mColumns.getData(col);
        paintCell(g, col, y, (value == null) ? "" : value.toString());
      }
    }
  }

  /** Draws text in column col of the row at y, aligned and clipped to the column. */
  private void paintCell(Graphics g, int col, int y, String text)
  {
    int x = 0;
    for (int i = 0; i < col; i++)
      x += getColumnWidth(i);
    int w = getColumnWidth(col);
    // right to left puts the first column on the right
    if (getActualReadingDirection() == 2)
      x = getWidth() - x - w;
    FontMetrics fm = g.getFontMetrics();
    ImmInsets in = sColumnInsets;
    int inner = w - in.left - in.right;
    // A column with no alignment set is left-aligned.
    int align = (col < mAlignments.size()) ? ((Integer)mAlignments.elementAt(col)).intValue() : 0;
    int tx = x + in.left;
    // Right-aligned text wider than the column starts left of the column and is clipped.
    if (align == 2)
      tx += inner - fm.stringWidth(text);
    else if (align == 1)
      tx += (inner - fm.stringWidth(text)) / 2;
    // The clip is the column's inner width, at least 0. create moves the origin to the cell, and
    // translate moves it back, so drawString uses list coordinates.
    Graphics cg = g.create(x + in.left, y, Math.max(0, inner), getRowHeight());
    cg.translate(-(x + in.left), -y);
    // The baseline is one ascent below the top inset of the row.
    cg.drawString(text, tx, y + in.top + fm.getAscent());
    cg.dispose();
  }

  /********************************************** Helpers */

  private int getRowHeight()
  {
    Font f = getFont();
    // A list with no font is measured with DEFAULT_FONT.
    FontMetrics fm = getFontMetrics((f == null) ? DEFAULT_FONT : f);
    return fm.getHeight() + sColumnInsets.top + sColumnInsets.bottom;
  }

  private int getHeaderHeight()
  {
    // The extra pixel holds the line under the headings. Hidden headings take no space at all.
    return mHeaderVisible ? getRowHeight() + 1 : 0;
  }

  private int getColumnWidth(int col)
  {
    return (col < mWidths.size()) ? ((Integer)mWidths.elementAt(col)).intValue() : DEFAULT_WIDTH;
  }

  private void setColumnValue(Vector v, int column, int value)
  {
    // Padding makes the positions match the columns. setColumnWidth(3, 50) on empty widths gives
    // [100, 100, 100, 50]. Padded alignments are 0, left.
    while (v.size() <= column)
      v.addElement(new Integer((v == mWidths) ? DEFAULT_WIDTH : 0));
    v.setElementAt(new Integer(value), column);
  }

  /** The row at y, or -1 for the headings and below the last row. */
  private int getRowAt(int y)
  {
    int top = getHeaderHeight();
    // y is in list coordinates. The headings occupy the top of the visible rectangle, not the top
    // of the list.
    if (y < getVisibleRect().y + top)
      return -1;
    int row = (y - top) / getRowHeight();
    // Below the last row gives -1.
    return (row < mData.getRowCount()) ? row : -1;
  }

  private static int adjustRow(int row, int index, int count)
  {
    // Rows before the removed range are unchanged. Rows inside it become -1. Rows after it move up
    // by count.
    if (row < index)
      return row;
    return (row < index + count) ? -1 : row - count;
  }

  /** The scroll box showing this list, if any. */
  private ScrollBox getScrollBox()
  {
    for (Component c = getParent(); c != null; c = c.getParent())
    {
      if (c instanceof ScrollBox)
        return (((ScrollBox)c).getContent() == this) ? (ScrollBox)c : null;
    }
    return null;
  }

  /** Scrolls the least needed to show row below the headings. */
  private void showRow(int row)
  {
    ScrollBox box = getScrollBox();
    if (box == null)
      return;
    int h = getRowHeight();
    // Only the viewport below the headings shows rows.
    int view = box.getViewPortSize().height - getHeaderHeight();
    Point p = box.getScrollPosition();
    int y = row * h;
    // A row above the view goes to the top, just under the headings. A row below goes to the
    // bottom edge. A row already shown does not scroll.
    if (y < p.y)
      box.setScrollPosition(p.x, y);
    else if (y + h > p.y + view)
      box.setScrollPosition(p.x, y + h - view);
  }

  private void moveSelection(KeyEvent e)
  {
    int rows = mData.getRowCount();
    // An empty list ignores keys without consuming them.
    if (rows == 0)
      return;
    ScrollBox box = getScrollBox();
    // A page is the number of whole rows below the headings, at least 1. With no scroll box it is
    // 1.
    int page = (box == null) ? 1
      : Math.max(1, (box.getViewPortSize().height - getHeaderHeight()) / getRowHeight());
    // Starting from -1, Down gives 0, and Up gives -2, which is clamped to 0.
    int row = mSelectedRow;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP:
        row--;
        break;
      case KeyEvent.VK_DOWN:
        row++;
        break;
      case KeyEvent.VK_PAGE_UP:
        row -= page;
        break;
      case KeyEvent.VK_PAGE_DOWN:
        row += page;
        break;
      case KeyEvent.VK_HOME:
        row = 0;
        break;
      case KeyEvent.VK_END:
        row = rows - 1;
        break;
      default:
        return;
    }
    // Clamped to 0 to rows - 1, so Page Up at row 2 stops at 0.
    row = Math.max(0, Math.min(rows - 1, row));
    setSelectedRow(row);
    setFocusedRow(row);
    // Only the handled keys are consumed. Others, such as Tab or Enter, pass on.
    e.consume();
  }
}
