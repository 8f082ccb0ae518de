// Stand-in for the outside UI toolkit's LWCommonText: a lightweight text component that keeps and draws its own value, caret and selection, with display and value filters, alignment, and text and selection listeners.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;
import javax.swing.BorderFactory;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.displayFilter.DisplayStringFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.IdentityDisplayFilter;
import oracle.ewt.util.stringFilter.StringFilter;

public abstract class LWCommonText extends EwtComponent
{
  private static final DisplayStringFilter sIdentityFilter = new IdentityDisplayFilter();

  private String mText = "";
  private int mCaret;
  private int mMark;            // the other end of the selection
  private boolean mEditable = true;
  private int mMaxChars;        // 0: no limit
  private int mAlignment;       // 0 default, 1 left, 2 right, 3 centre
  private StringFilter mValueFilter;
  private DisplayStringFilter mDisplayFilter = sIdentityFilter;
  private TextListener mTextListener;
  private Vector mSelectionListeners = new Vector();
  private int[] mLines;         // cached line starts
  private int mScrollX;         // scrolling of text larger than the component
  private int mScrollY;

  public LWCommonText()
  {
    super();
    // a bevel until a border painter replaces it
    setBorder(BorderFactory.createLoweredBevelBorder());
    setBackground(Color.white);
    // text colours of its own, not a parent's (a scroll box may ask its content for them)
    setForeground(Color.black);
    setFocusable(true);
  }

  /********************************************** Value */

  public String getText()
  {
    return mText;
  }

  /** Replaces the value; the caret goes to the start. */
  public void setText(String text)
  {
    if (text == null)
      text = "";
    if (text.equals(mText))
      return;
    mText = text;
    mScrollX = mScrollY = 0;
    _textChanged();
    _setSelection(0, 0);
  }

  public boolean isEditable()
  {
    return mEditable;
  }

  public void setEditable(boolean editable)
  {
    mEditable = editable;
    repaint();
  }

  /** Most characters the user may enter; 0 for no limit. */
  public void setMaximumChars(int max)
  {
    mMaxChars = Math.max(0, max);
  }

  public int getMaximumChars()
  {
    return mMaxChars;
  }

  /** Filter applied to text the user enters (case folding, for instance). */
  public void setValueStringFilter(StringFilter filter)
  {
    mValueFilter = filter;
  }

  /** Filter turning the value into what is shown (echo characters, for instance). */
  public void setDisplayStringFilter(DisplayStringFilter filter)
  {
    mDisplayFilter = (filter == null) ? sIdentityFilter : filter;
    invalidateCanvas();
  }

  public DisplayStringFilter getDisplayStringFilter()
  {
    return mDisplayFilter;
  }

  /** True if t holds text that fits into the value in place of the selection. */
  public boolean isOKToPaste(Transferable t)
  {
    String s = getPasteString(t);
    if (s == null)
      return false;
    int room = mText.length() - (getSelectionEnd() - getSelectionStart());
    return mMaxChars <= 0 || room + s.length() <= mMaxChars;
  }

  static String getPasteString(Transferable t)
  {
    try
    {
      if (t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor))
        return (String)t.getTransferData(DataFlavor.stringFlavor);
    }
    catch (Exception e)
    {
      // unreadable contents count as no text
    }
    return null;
  }

  /**
   * Puts s, filtered and cut to the maximum length, in place of the selection. Returns false if
   * nothing changed (not editable, or no room).
   */
  protected boolean replaceSelection(String s)
  {
    if (!mEditable)
      return false;
    if (mValueFilter != null)
      s = mValueFilter.convertString(s);
    int a = getSelectionStart();
    int b = getSelectionEnd();
    if (mMaxChars > 0)
    {
      int room = mMaxChars - (mText.length() - (b - a));
      if (room < s.length())
        s = s.substring(0, Math.max(0, room));
    }
    if (s.length() == 0 && a == b)
      return false;
    mText = mText.substring(0, a) + s + mText.substring(b);
    // the caret moves on the new lines before the text listeners hear of the change
    invalidateCanvas();
    _setSelection(a + s.length(), a + s.length());
    _textChanged();
    return true;
  }

  private void _textChanged()
  {
    invalidateCanvas();
    if (mTextListener != null)
      mTextListener.textValueChanged(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
  }

  /********************************************** Caret and selection */

  public int getCaretPosition()
  {
    return mCaret;
  }

  public void setCaretPosition(int pos)
  {
    pos = _clamp(pos);
    _setSelection(pos, pos);
  }

  public int getSelectionStart()
  {
    return Math.min(mMark, mCaret);
  }

  public int getSelectionEnd()
  {
    return Math.max(mMark, mCaret);
  }

  /** Selects from start to end; a start past the end is moved to the end. */
  public void select(int start, int end)
  {
    end = _clamp(end);
    _setSelection(Math.min(_clamp(start), end), end);
  }

  public void selectAll()
  {
    _setSelection(0, mText.length());
  }

  /** Moves the caret to pos, keeping the other end of the selection if extend is set. */
  protected void moveCaret(int pos, boolean extend)
  {
    pos = _clamp(pos);
    _setSelection(extend ? mMark : pos, pos);
  }

  private int _clamp(int pos)
  {
    return Math.max(0, Math.min(pos, mText.length()));
  }

  private void _setSelection(int mark, int caret)
  {
    if (mark == mMark && caret == mCaret)
      return;
    mMark = mark;
    mCaret = caret;
    scrollToCaret();
    repaint();
    SelectionEvent e = new SelectionEvent(this, getSelectionStart(), getSelectionEnd());
    _notifySelection(e);
  }

  /********************************************** Alignment */

  /** 0 default (the reading direction's start), 1 left, 2 right, 3 centre. */
  public void setAlignment(int alignment)
  {
    mAlignment = alignment;
    repaint();
  }

  /** The alignment in effect: 1, 2 or 3. */
  public int getActualAlignment()
  {
    if (mAlignment != 0)
      return mAlignment;
    return (getActualReadingDirection() == 2) ? 2 : 1;
  }

  /********************************************** Listeners */

  public synchronized void addTextListener(TextListener l)
  {
    mTextListener = AWTEventMulticaster.add(mTextListener, l);
  }

  public synchronized void removeTextListener(TextListener l)
  {
    mTextListener = AWTEventMulticaster.remove(mTextListener, l);
  }

  public void addSelectionListener(SelectionListener l)
  {
    if (!mSelectionListeners.contains(l))
      mSelectionListeners.addElement(l);
  }

  public void removeSelectionListener(SelectionListener l)
  {
    mSelectionListeners.removeElement(l);
  }

  private void _notifySelection(SelectionEvent e)
  {
    Vector v = (Vector)mSelectionListeners.clone();
    for (int i = 0; i < v.size(); i++)
      ((SelectionListener)v.elementAt(i)).selectionChanged(e);
  }

  /** A SelectionEvent posted to the event queue comes back here and goes to the listeners. */
  protected void processEvent(AWTEvent e)
  {
    super.processEvent(e);
    if (e instanceof SelectionEvent)
      _notifySelection((SelectionEvent)e);
  }

  /********************************************** Layout of the text */

  /** Drops the cached layout of the text and draws it again. */
  public void invalidateCanvas()
  {
    mLines = null;
    revalidate();
    repaint();
  }

  public void setFont(Font f)
  {
    super.setFont(f);
    invalidateCanvas();
  }

  protected Font getTextFont()
  {
    Font f = getFont();
    return (f == null) ? LWComponent.DEFAULT_FONT : f;
  }

  /** The string drawn for the value. */
  protected String getDisplayText()
  {
    String s = mDisplayFilter.convertString(mText);
    return (s == null || s.length() != mText.length()) ? mText : s;
  }

  /** Offsets at which the lines start; one line here. */
  protected int[] computeLineStarts(String text, FontMetrics fm)
  {
    return new int[] { 0 };
  }

  protected int[] getLineStarts()
  {
    if (mLines == null)
      mLines = computeLineStarts(getDisplayText(), getFontMetrics(getTextFont()));
    return mLines;
  }

  /** End of line i, without its line break. */
  protected int getLineEnd(int i)
  {
    int[] lines = getLineStarts();
    int end = (i + 1 < lines.length) ? lines[i + 1] : mText.length();
    if (end > lines[i] && mText.charAt(end - 1) == '\n')
      end--;
    return end;
  }

  protected int getLineOf(int pos)
  {
    int[] lines = getLineStarts();
    int i = lines.length - 1;
    while (i > 0 && lines[i] > pos)
      i--;
    return i;
  }

  /** Width of a tab; 0 lets the font decide. */
  protected int getTabWidth(FontMetrics fm)
  {
    return 0;
  }

  /** Top of the first line in the inner area: a single line is centred. */
  protected int getTextTop(FontMetrics fm)
  {
    return (getInnerHeight() - fm.getHeight()) / 2;
  }

  protected int getTextWidth(String s, int start, int end, FontMetrics fm)
  {
    int tab = getTabWidth(fm);
    if (tab <= 0)
      return fm.stringWidth(s.substring(start, end));
    int w = 0;
    for (int i = start; i < end; )
    {
      int t = s.indexOf('\t', i);
      if (t < 0 || t > end)
        t = end;
      w += fm.stringWidth(s.substring(i, t));
      if (t < end)
        w += tab;
      i = t + 1;
    }
    return w;
  }

  /** Left of a line of width w in the inner area: one pixel of margin, then the alignment. */
  protected int getLineX(int w)
  {
    int align = getActualAlignment();
    if (align == 1)
      return 1;
    int rest = getInnerWidth() - 1 - 1 - w;
    if (align == 3)
      rest >>= 1;
    return 1 + Math.max(0, rest);
  }

  /** The caret's rectangle in the text's coordinates (inner area, before scrolling). */
  protected Rectangle getCaretRect()
  {
    FontMetrics fm = getFontMetrics(getTextFont());
    String s = getDisplayText();
    int i = getLineOf(mCaret);
    int start = getLineStarts()[i];
    int x = getLineX(getTextWidth(s, start, getLineEnd(i), fm)) +
            getTextWidth(s, start, Math.min(mCaret, getLineEnd(i)), fm);
    return new Rectangle(x, getTextTop(fm) + i * fm.getHeight(), 1, fm.getHeight());
  }

  /** The offset nearest to (x, y), a point of this component. */
  protected int getOffsetAt(int x, int y)
  {
    Insets in = getInsets();
    FontMetrics fm = getFontMetrics(getTextFont());
    int[] lines = getLineStarts();
    y += mScrollY - in.top - getTextTop(fm);
    int i = (y < 0) ? 0 : Math.min(y / fm.getHeight(), lines.length - 1);
    return getOffsetInLine(i, x - in.left + mScrollX, fm);
  }

  /** The offset of line i nearest to x, in the text's coordinates. */
  protected int getOffsetInLine(int i, int x, FontMetrics fm)
  {
    String s = getDisplayText();
    int start = getLineStarts()[i];
    int end = getLineEnd(i);
    int left = getLineX(getTextWidth(s, start, end, fm));
    int prev = left;
    for (int k = start; k < end; k++)
    {
      int next = left + getTextWidth(s, start, k + 1, fm);
      if (x < (prev + next) / 2)
        return k;
      prev = next;
    }
    return end;
  }

  /** Scrolls the text inside the component so the caret shows. */
  protected void scrollToCaret()
  {
    Rectangle r = getCaretRect();
    int w = getInnerWidth();
    int h = getInnerHeight();
    if (w <= 0 || h <= 0)
      return;
    String s = getDisplayText();
    int[] lines = getLineStarts();
    FontMetrics fm = getFontMetrics(getTextFont());
    if (lines.length == 1 && getTextWidth(s, 0, s.length(), fm) + 2 <= w)
      mScrollX = 0;
    else if (r.x - mScrollX > w - 1)
      mScrollX = r.x - (w - 1);
    else if (r.x - mScrollX < 1)
      mScrollX = Math.max(0, r.x - 1);
    // a single line stays centred
    if (lines.length == 1 || lines.length * fm.getHeight() + 2 <= h)
      mScrollY = 0;
    else if (r.y + r.height - mScrollY > h)
      mScrollY = r.y + r.height - h;
    else if (r.y < mScrollY)
      mScrollY = r.y;
  }

  /********************************************** Painting */

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets in = getInsets();
    Graphics g2 = g.create(in.left, in.top, getInnerWidth(), getInnerHeight());
    try
    {
      g2.translate(-mScrollX, -mScrollY);
      g2.setFont(getTextFont());
      Color fg = getForeground();
      g2.setColor(!isEnabled() ? SystemColor.textInactiveText : (fg == null) ? Color.black : fg);
      paintCanvasInterior(g2);
    }
    finally
    {
      g2.dispose();
    }
  }

  /** Caret shown while focused. */
  protected boolean isCaretVisible()
  {
    return hasFocus();
  }

  /**
   * Draws the lines, the selection and the caret. g is placed on the inner area, scrolled, with
   * this component's font and text colour.
   */
  protected void paintCanvasInterior(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics();
    String s = getDisplayText();
    int[] lines = getLineStarts();
    int lh = fm.getHeight();
    int top = getTextTop(fm);
    int s0 = getSelectionStart();
    int s1 = hasFocus() ? getSelectionEnd() : s0;
    Color fg = g.getColor();
    for (int i = 0; i < lines.length; i++)
    {
      int start = lines[i];
      int end = getLineEnd(i);
      int y = top + i * lh;
      int x = getLineX(getTextWidth(s, start, end, fm));
      _drawLine(g, s, start, end, x, y + fm.getAscent(), fm);
      if (s0 < s1 && s0 <= end && s1 > start)
      {
        int a = Math.max(s0, start);
        int b = Math.min(s1, end);
        int xa = x + getTextWidth(s, start, a, fm);
        int xb = x + getTextWidth(s, start, b, fm) + ((s1 > end) ? fm.charWidth(' ') : 0);
        Graphics sg = g.create();
        sg.clipRect(xa, y, xb - xa, lh);
        sg.setColor(SystemColor.textHighlight);
        sg.fillRect(xa, y, xb - xa, lh);
        sg.setColor(SystemColor.textHighlightText);
        _drawLine(sg, s, start, end, x, y + fm.getAscent(), fm);
        sg.dispose();
      }
    }
    if (isCaretVisible())
    {
      Rectangle r = getCaretRect();
      g.setColor(fg);
      g.drawLine(r.x, r.y, r.x, r.y + r.height - 1);
    }
  }

  private void _drawLine(Graphics g, String s, int start, int end, int x, int y, FontMetrics fm)
  {
    int tab = getTabWidth(fm);
    for (int i = start; i < end; )
    {
      int t = (tab > 0) ? s.indexOf('\t', i) : -1;
      if (t < 0 || t > end)
        t = end;
      String part = s.substring(i, t);
      g.drawString(part, x, y);
      x += fm.stringWidth(part) + ((t < end) ? tab : 0);
      i = t + 1;
    }
  }
}
