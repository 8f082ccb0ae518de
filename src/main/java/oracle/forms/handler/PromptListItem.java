package oracle.forms.handler;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import oracle.forms.engine.Message;
import oracle.forms.engine.PatternProducer;
import oracle.forms.engine.Runform;

/**
 * The item prompts of one canvas (class id 17), which the canvas paints with its boilerplate.
 * 416 PROMPTLIST_CANVAS names the canvas (its handler id). 417 PROMPTLIST_ADD_PROMPT_ID starts a
 * new prompt and 419 PROMPTLIST_UPDATE_PROMPT_ID an existing one (by prompt id); the properties
 * that follow describe it, and 420 PROMPTLIST_DONE_PROMPT ends it. 418 PROMPTLIST_REMOVE_PROMPT
 * removes a prompt.
 * A prompt has 116 LABEL (its text, lines split at line breaks), 427/428 PROMPT_ITEMPOS/ITEMSIZE
 * (its item's bounds), 421 PROMPT_ENUM (the item edge it sits at, 0 start, 1 end, 2 top,
 * 3 bottom, plus 16 times its alignment along that edge, 0 start, 1 end, 2 centre), 422
 * PROMPT_EOF (the gap to the edge) and 423 PROMPT_AOF (the offset along it), 424
 * PROMPT_LINECOUNT (the most lines shown; 0 all), 425/426 PROMPT_COLORNUM/FONTNUM, 429
 * PROMPT_BGPATTERN (a fill pattern name, or "transparent") and 173 VISIBLE.
 * Start and end follow the canvas's reading direction.
 */
public class PromptListItem extends UICommon
{
  private static int sHandlerClassId = 0;
  private FormCanvas mCanvas;
  private Vector mPrompts = new Vector();
  private Hashtable mByID = new Hashtable();
  /**
   * The prompt that properties go to, from 417 or 419 until 420; null outside one.
   */
  private Prompt mCurrent;

  public PromptListItem()
  {
    setHandler(this);
  }

  public synchronized void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized void onCreate(Runform dispatcher, Message message)
  {
    super.onCreate(dispatcher, message);
    onUpdate(message);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    // Taken before the markers below change mCurrent. Those markers return, so p is used only for
    // prompt properties.
    Prompt p = mCurrent;
    switch (property) {
    case 416:
      mCanvas = (FormCanvas)getDispatcher().getHandler(((Integer)value).intValue());
      // The named handler must be a FormCanvas, or the cast fails.
      mCanvas.addPromptListItem(this);
      return true;
    case 417:
      mCurrent = new Prompt();
      // Ids are keyed as sent. Adding an id again replaces the lookup, but the old prompt stays in
      // the list and is still drawn.
      mByID.put(value, mCurrent);
      mPrompts.addElement(mCurrent);
      return true;
    case 419:
      // An unknown id leaves no current prompt, so what follows goes to UICommon.
      mCurrent = (Prompt)mByID.get(value);
      return true;
    case 418:
      // Removing an unknown id finds nothing and removes nothing.
      mPrompts.removeElement(mByID.remove(value));
      repaint();
      return true;
    case 420:
      mCurrent = null;
      repaint();
      return true;
    }
    // Outside a prompt, properties belong to this item itself.
    if (p == null)
      return super.onUpdate(property, value);
    // Any property, even one passed on below, makes the prompt lay out again at the next draw.
    p.mDirty = true;
    switch (property) {
    case 116: p.mText = (String)value; break;
    case 421: p.mEnum = ((Number)value).intValue(); break;
    case 422: p.mEdgeOffset = ((Number)value).intValue(); break;
    case 423: p.mAlignOffset = ((Number)value).intValue(); break;
    case 424: p.mLineCount = ((Number)value).intValue(); break;
    case 425: p.mColor = ((Number)value).intValue(); break;
    case 426: p.mFont = ((Number)value).intValue(); break;
    case 427: p.mItem.setLocation((Point)value); break;
    case 428: p.mItem.setSize(((Point)value).x, ((Point)value).y); break;
    case 429: p.mPattern = (String)value; break;
    case 173: p.mVisible = ((Boolean)value).booleanValue(); break;
    default:
      return super.onUpdate(property, value);
    }
    return true;
  }

  private void repaint()
  {
    if (mCanvas != null && mCanvas.getPanel() != null)
      mCanvas.getPanel().repaint();
  }

  /**
   * Makes every prompt work out its place again, as after a change of direction.
   */
  public synchronized void dirtyAllPrompts()
  {
    for (int i = 0; i < mPrompts.size(); i++)
      ((Prompt)mPrompts.elementAt(i)).mDirty = true;
  }

  public synchronized void onDraw(Graphics g, FormCanvas canvas)
  {
    // Device direction 2 is treated as right-to-left: sides swap and lines align right.
    boolean toLeft = canvas.getDeviceDirection() == 2;
    for (int i = 0; i < mPrompts.size(); i++) {
      Prompt p = (Prompt)mPrompts.elementAt(i);
      if (!p.mVisible || p.mText == null)
        continue;
      // With no font entry, the prompt uses whatever font g already has.
      Font font = canvas.getFontEntry(p.mFont);
      if (font != null)
        g.setFont(font);
      FontMetrics fm = g.getFontMetrics();
      // The layout is kept until something dirties it. The metrics used are those of this prompt's
      // font.
      if (p.mDirty)
        p.layout(fm, toLeft);
      Color color = canvas.getColorEntry(p.mColor);
      if (p.mPattern != null && !"transparent".equals(p.mPattern)) {
        Image fill = PatternProducer.getProducer(getApplet()).getPattern(p.mPattern, color, canvas.getPanel().getBackground());
        if (fill != null)
          for (int x = p.mBounds.x; x < p.mBounds.x + p.mBounds.width; x += Math.max(1, fill.getWidth(null)))
            for (int y = p.mBounds.y; y < p.mBounds.y + p.mBounds.height; y += Math.max(1, fill.getHeight(null)))
              g.drawImage(fill, x, y, null);
      }
      g.setColor(color);
      for (int l = 0; l < p.mLines.length; l++) {
        int x = toLeft ? p.mBounds.x + p.mBounds.width - fm.stringWidth(p.mLines[l]) : p.mBounds.x;
        g.drawString(p.mLines[l], x, p.mBounds.y + l * fm.getHeight() + fm.getAscent());
      }
    }
  }

  public synchronized void onDestroy()
  {
    if (mCanvas != null)
      mCanvas.addPromptListItem(null);
    mCanvas = null;
    mPrompts.removeAllElements();
    mByID.clear();
    super.onDestroy();
  }

  /**
   * One prompt and, once laid out, its lines and bounds on the canvas.
   */
  private static class Prompt
  {
    String mText;
    int mEnum;
    int mEdgeOffset;
    int mAlignOffset;
    int mLineCount;
    int mColor;
    int mFont;
    String mPattern;
    boolean mVisible = true;
    Rectangle mItem = new Rectangle();
    boolean mDirty = true;
    String[] mLines;
    Rectangle mBounds;

    void layout(FontMetrics fm, boolean toLeft)
    {
      Vector lines = new Vector();
      // <= lets a trailing line break add an empty line. With a count of 2, "a\nb\nc" keeps "a"
      // and "b".
      for (int start = 0; start <= mText.length(); ) {
        int end = mText.indexOf('\n', start);
        if (end < 0)
          end = mText.length();
        if (mLineCount <= 0 || lines.size() < mLineCount)
          lines.addElement(mText.substring(start, end));
        start = end + 1;
      }
      mLines = new String[lines.size()];
      lines.copyInto(mLines);
      int w = 0;
      for (int i = 0; i < mLines.length; i++)
        w = Math.max(w, fm.stringWidth(mLines[i]));
      int h = mLines.length * fm.getHeight();
      Rectangle r = mItem;
      // Example: 33 is edge 1 (end) with alignment 2 (centre).
      int edge = mEnum & 15;
      int align = mEnum >> 4;
      // start and end swap sides in a right-to-left canvas
      if (toLeft && edge < 2)
        edge = 1 - edge;
      // On top and bottom edges, start and end alignment swap; centre stays.
      if (toLeft && edge >= 2 && align < 2)
        align = 1 - align;
      int x, y;
      if (edge < 2) {
        // Example: item x 100, width 50, gap 5, text width 40 gives x 55 at the start edge and 155
        // at the end edge.
        x = (edge == 0) ? r.x - mEdgeOffset - w : r.x + r.width + mEdgeOffset;
        // A centred prompt ignores the offset along the edge.
        y = (align == 0) ? r.y + mAlignOffset : (align == 1) ? r.y + r.height - h - mAlignOffset : r.y + (r.height - h) / 2;
      } else {
        y = (edge == 2) ? r.y - mEdgeOffset - h : r.y + r.height + mEdgeOffset;
        x = (align == 0) ? r.x + mAlignOffset : (align == 1) ? r.x + r.width - w - mAlignOffset : r.x + (r.width - w) / 2;
      }
      // Width is the widest line; height is lines times font height.
      mBounds = new Rectangle(x, y, w, h);
      mDirty = false;
    }
  }
}
