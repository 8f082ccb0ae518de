// Stand-in for the outside UI toolkit's LWTextComponent: an editable LWCommonText: typing, caret keys, mouse selection, a blinking caret, and cut, copy, paste and clear through the system clipboard.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.Timer;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.util.ClipboardProxy;

public abstract class LWTextComponent extends LWCommonText
{
  private static int sBlinkRate = 500;
  private static Timer sBlinkTimer;
  private static LWTextComponent sBlinking;   // the focused text component
  private static boolean sCaretOn = true;

  public LWTextComponent()
  {
    super();
    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK |
                 AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
  }

  /** Caret blink period in milliseconds; 0 or less keeps the caret steady. */
  public static synchronized void setBlinkRate(long rate)
  {
    sBlinkRate = (int)Math.min(rate, Integer.MAX_VALUE);
    if (sBlinkTimer != null)
    {
      sBlinkTimer.stop();
      if (sBlinkRate > 0)
      {
        sBlinkTimer.setDelay(sBlinkRate);
        if (sBlinking != null)
          sBlinkTimer.start();
      }
    }
    sCaretOn = true;
  }

  /** Shows the caret now and blinks it from here on. */
  private static synchronized void _restartBlink(LWTextComponent c)
  {
    sBlinking = c;
    sCaretOn = true;
    if (sBlinkTimer == null)
    {
      sBlinkTimer = new Timer(Math.max(1, sBlinkRate), new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          sCaretOn = !sCaretOn;
          if (sBlinking != null)
            sBlinking.repaint();
        }
      });
    }
    sBlinkTimer.stop();
    if (c != null && sBlinkRate > 0)
      sBlinkTimer.start();
  }

  protected boolean isCaretVisible()
  {
    return hasFocus() && (sCaretOn || sBlinkRate <= 0);
  }

  /********************************************** Edit actions */

  private static Clipboard _clipboard()
  {
    return ClipboardProxy.getSystemClipboard();
  }

  private static void _beep()
  {
    Toolkit.getDefaultToolkit().beep();
  }

  /** Copies the selection and removes it. */
  public void cut()
  {
    if (!isEditable())
      _beep();
    else
    {
      copy();
      clear();
    }
  }

  /** Copies the selection; never the value of a field that echoes other characters. */
  public void copy()
  {
    int a = getSelectionStart();
    int b = getSelectionEnd();
    if (getDisplayStringFilter() instanceof CharEchoFilter)
      _beep();
    else if (a < b)
      _clipboard().setContents(new StringSelection(getText().substring(a, b)), null);
  }

  /** Puts the clipboard's text in place of the selection. */
  public void paste()
  {
    String s = isEditable() ? getPasteString(_clipboard().getContents(this)) : null;
    if (s == null || !replaceSelection(s))
      _beep();
  }

  /** Removes the selection. */
  public void clear()
  {
    if (getSelectionStart() < getSelectionEnd() && !replaceSelection(""))
      _beep();
  }

  /********************************************** Keyboard */

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.isConsumed() || !isEnabled())
      return;
    if (e.getID() == KeyEvent.KEY_PRESSED)
    {
      if (_keyPressed(e))
      {
        e.consume();
        _restartBlink(this);
      }
    }
    else if (e.getID() == KeyEvent.KEY_TYPED)
    {
      char c = e.getKeyChar();
      int mods = e.getModifiersEx();
      boolean ctrl = (mods & InputEvent.CTRL_DOWN_MASK) != 0;
      boolean alt = (mods & InputEvent.ALT_DOWN_MASK) != 0;
      // Ctrl+Alt is AltGr on some keyboards and types characters
      if (c == KeyEvent.CHAR_UNDEFINED || c < ' ' || c == 127 || (ctrl != alt) ||
          (mods & InputEvent.META_DOWN_MASK) != 0)
        return;
      if (!replaceSelection(String.valueOf(c)))
        _beep();
      e.consume();
      _restartBlink(this);
    }
  }

  // Handles an editing or caret key; false if the key is not one of those.
  private boolean _keyPressed(KeyEvent e)
  {
    boolean shift = e.isShiftDown();
    boolean ctrl = e.isControlDown();
    int caret = getCaretPosition();
    int a = getSelectionStart();
    int b = getSelectionEnd();
    int line = getLineOf(caret);
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_KP_LEFT:
        moveCaret((a < b && !shift) ? a : caret - 1, shift);
        return true;
      case KeyEvent.VK_RIGHT:
      case KeyEvent.VK_KP_RIGHT:
        moveCaret((a < b && !shift) ? b : caret + 1, shift);
        return true;
      case KeyEvent.VK_HOME:
        moveCaret(ctrl ? 0 : getLineStarts()[line], shift);
        return true;
      case KeyEvent.VK_END:
        moveCaret(ctrl ? getText().length() : getLineEnd(line), shift);
        return true;
      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
      case KeyEvent.VK_KP_UP:
      case KeyEvent.VK_KP_DOWN:
        int to = line + ((e.getKeyCode() == KeyEvent.VK_UP ||
                          e.getKeyCode() == KeyEvent.VK_KP_UP) ? -1 : 1);
        if (to < 0 || to >= getLineStarts().length)
          return false;
        Rectangle r = getCaretRect();
        moveCaret(getOffsetInLine(to, r.x, getFontMetrics(getTextFont())), shift);
        return true;
      case KeyEvent.VK_BACK_SPACE:
      case KeyEvent.VK_DELETE:
        if (shift && e.getKeyCode() == KeyEvent.VK_DELETE)
          cut();
        else if (a == b && e.getKeyCode() == KeyEvent.VK_BACK_SPACE)
          _delete(caret - 1, caret);
        else if (a == b)
          _delete(caret, caret + 1);
        else
          _delete(a, b);
        return true;
      case KeyEvent.VK_ENTER:
        if (!(this instanceof LWTextArea))
          return false;
        if (!replaceSelection("\n"))
          _beep();
        return true;
      case KeyEvent.VK_INSERT:
        if (ctrl)
          copy();
        else if (shift)
          paste();
        return ctrl || shift;
      case KeyEvent.VK_A:
      case KeyEvent.VK_C:
      case KeyEvent.VK_X:
      case KeyEvent.VK_V:
        if (!ctrl || shift || e.isAltDown())
          return false;
        if (e.getKeyCode() == KeyEvent.VK_A)
          selectAll();
        else if (e.getKeyCode() == KeyEvent.VK_C)
          copy();
        else if (e.getKeyCode() == KeyEvent.VK_X)
          cut();
        else
          paste();
        return true;
    }
    return false;
  }

  private void _delete(int from, int to)
  {
    from = Math.max(0, from);
    to = Math.min(to, getText().length());
    if (from >= to)
      return;
    select(from, to);
    if (!replaceSelection(""))
      _beep();
  }

  /********************************************** Mouse and focus */

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (e.isConsumed() || !isEnabled() || e.getID() != MouseEvent.MOUSE_PRESSED ||
        e.getButton() != MouseEvent.BUTTON1)
      return;
    requestFocus();
    int pos = getOffsetAt(e.getX(), e.getY());
    if (e.getClickCount() == 2)
    {
      // a double click selects the word
      String s = getText();
      int a = pos;
      int b = pos;
      while (a > 0 && Character.isLetterOrDigit(s.charAt(a - 1)))
        a--;
      while (b < s.length() && Character.isLetterOrDigit(s.charAt(b)))
        b++;
      select(a, b);
    }
    else if (e.getClickCount() > 2)
      selectAll();
    else
      moveCaret(pos, e.isShiftDown());
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    if (!e.isConsumed() && isEnabled() && e.getID() == MouseEvent.MOUSE_DRAGGED &&
        (e.getModifiersEx() & InputEvent.BUTTON1_DOWN_MASK) != 0)
      moveCaret(getOffsetAt(e.getX(), e.getY()), true);
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    if (e.getID() == FocusEvent.FOCUS_GAINED)
      _restartBlink(this);
    else if (sBlinking == this)
      _restartBlink(null);
    repaint();
  }
}
