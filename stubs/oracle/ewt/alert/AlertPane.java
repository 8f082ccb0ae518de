// Stand-in for the outside UI toolkit's AlertPane: an alert's icon, wrapped message and row of up to three push buttons keyed by the bits 1, 2 and 4.
package oracle.ewt.alert;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.UIManager;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;

public class AlertPane extends LWComponent
{
  private static final int[] BITS = { 1, 2, 4 };
  private static final String[] ICONS =
    { "OptionPane.errorIcon", "OptionPane.warningIcon", "OptionPane.informationIcon" };
  private static final String[] LABELS =
    { "OptionPane.yesButtonText", "OptionPane.noButtonText", "OptionPane.cancelButtonText" };
  private static final int GAP = 10;
  private static final int WRAP = 400;

  private String mMessage;
  private Icon mIcon;
  private PushButton[] mButtons = new PushButton[3];
  private int mDefault;
  private ActionListener mActionListener;

  /** icon: 0 stop, 1 caution, 2 note; buttons: a mask of 1 (yes), 2 (no) and 4 (cancel). */
  public AlertPane(String message, int icon, int buttons)
  {
    mMessage = message;
    if (icon >= 0 && icon < ICONS.length)
      mIcon = UIManager.getIcon(ICONS[icon]);
    Listener l = new Listener();
    for (int i = 0; i < BITS.length; i++)
    {
      if ((buttons & BITS[i]) == 0)
        continue;
      mButtons[i] = new PushButton(UIManager.getString(LABELS[i]));
      mButtons[i].addActionListener(l);
      mButtons[i].addKeyListener(l);
      add(mButtons[i]);
    }
  }

  public void setMessage(String message)
  {
    mMessage = message;
    revalidate();
    repaint();
  }

  private PushButton _button(int bit)
  {
    for (int i = 0; i < BITS.length; i++)
    {
      if (BITS[i] == bit)
        return mButtons[i];
    }
    return null;
  }

  public void setButtonLabel(int bit, String label)
  {
    PushButton b = _button(bit);
    if (b != null)
    {
      b.setLabel(label);
      revalidate();
    }
  }

  public String getButtonLabel(int bit)
  {
    PushButton b = _button(bit);
    return (b == null) ? null : b.getLabel();
  }

  public void setButtonMnemonicIndex(int bit, int index)
  {
    PushButton b = _button(bit);
    if (b != null)
      b.setMnemonicIndex(index);
  }

  /** The button pressed by Enter from elsewhere in the dialog. */
  public void setDefaultButton(int bit)
  {
    mDefault = bit;
    for (int i = 0; i < BITS.length; i++)
    {
      if (mButtons[i] != null)
        mButtons[i].setDefault(BITS[i] == bit);
    }
  }

  public Component getDefaultComponent()
  {
    return _button(mDefault);
  }

  /** The cancel (4) button, which Escape presses. */
  public Component getCancelComponent()
  {
    return _button(4);
  }

  /** Told of each button press; the event's source is the PushButton. */
  public void addActionListener(ActionListener l)
  {
    mActionListener = AWTEventMulticaster.add(mActionListener, l);
  }

  public void removeActionListener(ActionListener l)
  {
    mActionListener = AWTEventMulticaster.remove(mActionListener, l);
  }

  /********************************************** Layout */

  private Font _font()
  {
    return (getFont() != null) ? getFont() : LWComponent.DEFAULT_FONT;
  }

  private int _iconWidth()
  {
    return (mIcon == null) ? 0 : mIcon.getIconWidth() + GAP;
  }

  /** The message in lines no wider than WRAP, or than the pane allows once it is sized. */
  private Vector _lines(FontMetrics fm)
  {
    Insets in = getInsets();
    int avail = getWidth() - in.left - in.right - 2 * GAP - _iconWidth();
    int max = (avail > 0) ? Math.min(WRAP, avail) : WRAP;
    Vector lines = new Vector();
    StringTokenizer paras = new StringTokenizer((mMessage == null) ? "" : mMessage, "\n", true);
    String prev = "\n";
    while (paras.hasMoreTokens())
    {
      String para = paras.nextToken();
      if (para.equals("\n"))
      {
        if (prev.equals("\n"))
          lines.addElement("");
        prev = para;
        continue;
      }
      prev = para;
      String line = "";
      StringTokenizer words = new StringTokenizer(para, " ");
      while (words.hasMoreTokens())
      {
        String w = words.nextToken();
        String t = (line.length() == 0) ? w : line + " " + w;
        if (line.length() > 0 && fm.stringWidth(t) > max)
        {
          lines.addElement(line);
          t = w;
        }
        line = t;
      }
      lines.addElement(line);
    }
    return lines;
  }

  /** Size of one button: all get the size of the largest. */
  private Dimension _cell()
  {
    Dimension cell = new Dimension(0, 0);
    for (int i = 0; i < BITS.length; i++)
    {
      if (mButtons[i] != null)
      {
        Dimension d = mButtons[i].getPreferredSize();
        cell.width = Math.max(cell.width, d.width);
        cell.height = Math.max(cell.height, d.height);
      }
    }
    return cell;
  }

  private int _buttonCount()
  {
    int n = 0;
    for (int i = 0; i < BITS.length; i++)
      n += (mButtons[i] != null) ? 1 : 0;
    return n;
  }

  /** The size that shows the whole message and every button. */
  public Dimension getMinimumSize()
  {
    FontMetrics fm = getFontMetrics(_font());
    Vector lines = _lines(fm);
    int tw = 0;
    for (int i = 0; i < lines.size(); i++)
      tw = Math.max(tw, fm.stringWidth((String)lines.elementAt(i)));
    int th = lines.size() * fm.getHeight();
    int n = _buttonCount();
    Dimension cell = _cell();
    int bw = n * cell.width + Math.max(0, n - 1) * GAP;
    Insets in = getInsets();
    return new Dimension(Math.max(_iconWidth() + tw, bw) + 2 * GAP + in.left + in.right,
                         Math.max((mIcon == null) ? 0 : mIcon.getIconHeight(), th) +
                         cell.height + 3 * GAP + in.top + in.bottom);
  }

  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  /** Buttons in a centred row at the bottom, in reading order. */
  public void doLayout()
  {
    Dimension cell = _cell();
    int n = _buttonCount();
    Insets in = getInsets();
    boolean rtl = getActualReadingDirection() == 2;
    int x = (getWidth() - n * cell.width - Math.max(0, n - 1) * GAP) / 2;
    int y = getHeight() - in.bottom - GAP - cell.height;
    for (int i = 0; i < BITS.length; i++)
    {
      if (mButtons[i] == null)
        continue;
      mButtons[i].setBounds(rtl ? getWidth() - x - cell.width : x, y, cell.width, cell.height);
      x += cell.width + GAP;
    }
  }

  /** Icon at the leading side, the message beside it. */
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets in = getInsets();
    boolean rtl = getActualReadingDirection() == 2;
    int x = in.left + GAP;
    int y = in.top + GAP;
    if (mIcon != null)
      mIcon.paintIcon(this, g, rtl ? getWidth() - x - mIcon.getIconWidth() : x, y);
    x += _iconWidth();
    Font f = _font();
    FontMetrics fm = g.getFontMetrics(f);
    g.setFont(f);
    g.setColor(getForeground());
    Vector lines = _lines(fm);
    for (int i = 0; i < lines.size(); i++)
    {
      String s = (String)lines.elementAt(i);
      g.drawString(s, rtl ? getWidth() - x - fm.stringWidth(s) : x,
                   y + i * fm.getHeight() + fm.getAscent());
    }
  }

  /** Passes button presses on; Escape and the buttons' mnemonics press buttons too. */
  private class Listener extends KeyAdapter implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      ActionListener l = mActionListener;
      if (l != null)
        l.actionPerformed(e);
    }

    public void keyPressed(KeyEvent e)
    {
      PushButton b = (e.getKeyCode() == KeyEvent.VK_ESCAPE) ? _button(4) : null;
      char ch = Character.toLowerCase(e.getKeyChar());
      for (int i = 0; i < BITS.length && b == null; i++)
      {
        if (mButtons[i] != null && mButtons[i].getMnemonicChar() != 0 &&
            Character.toLowerCase(mButtons[i].getMnemonicChar()) == ch)
          b = mButtons[i];
      }
      if (b != null && b.isEnabled())
      {
        e.consume();
        actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
      }
    }
  }
}
