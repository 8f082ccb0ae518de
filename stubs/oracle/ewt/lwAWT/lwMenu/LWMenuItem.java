// Stand-in for the outside UI toolkit's LWMenuItem: a menu entry painted with its label, image, mnemonic and accelerator; picking it fires an ActionEvent.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.plaf.basic.BasicGraphicsUtils;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.lwAWT.LWComponent;

public class LWMenuItem extends AbstractPainterComponent
{
  // in a popup: width of the mark (check or image) column and of the sub-menu arrow column
  static final int MARK = 18;
  static final int ARROW = 14;

  private String mLabel;
  private Image mImage;
  private KeyStroke mAccelerator;
  private String mHelpText;
  private String mActionCommand;
  private boolean mSelected;
  private ActionListener mActionListener;

  public LWMenuItem(String label)
  {
    mLabel = label;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    setFocusable(false);
  }

  public void setLabel(String label)
  {
    mLabel = label;
    revalidate();
    repaint();
  }

  public String getLabel()
  {
    return mLabel;
  }

  protected String getMnemonicText()
  {
    return mLabel;
  }

  public void setImage(Image image)
  {
    mImage = image;
    revalidate();
    repaint();
  }

  /** Shown at the right of the item; pressing the key picks the item of a showing bar. */
  public void setAccelerator(KeyStroke stroke)
  {
    mAccelerator = stroke;
    revalidate();
    repaint();
  }

  public KeyStroke getAccelerator()
  {
    return mAccelerator;
  }

  /** Text for a status line while the item is highlighted (see the "selected" property). */
  public void setHelpText(String text)
  {
    mHelpText = text;
  }

  public String getHelpText()
  {
    return mHelpText;
  }

  public void setActionCommand(String command)
  {
    mActionCommand = command;
  }

  /** The command set, else the label. */
  public String getActionCommand()
  {
    return (mActionCommand != null) ? mActionCommand : mLabel;
  }

  public void addActionListener(ActionListener l)
  {
    mActionListener = AWTEventMulticaster.add(mActionListener, l);
  }

  public void removeActionListener(ActionListener l)
  {
    mActionListener = AWTEventMulticaster.remove(mActionListener, l);
  }

  /** Called when the user picks the item: fires its ActionEvent. */
  protected void activate()
  {
    _fireAction();
  }

  void _fireAction()
  {
    ActionListener l = mActionListener;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
  }

  /** A click or key on the item: closes the open menus, then picks it. */
  void _press(boolean byKey)
  {
    if (!isEnabled())
      return;
    LWPopupMenu.closeAll();
    activate();
  }

  /** Highlights the item; the property "selected" tells listeners (new value Boolean). */
  void _setSelected(boolean selected)
  {
    if (mSelected == selected)
      return;
    mSelected = selected;
    repaint();
    firePropertyChange("selected", !selected, selected);
  }

  boolean _inBar()
  {
    return getParent() instanceof LWMenuBar;
  }

  /** Paints the state mark of check and radio items into the square (x, y, size). */
  void _paintMark(Graphics g, int x, int y, int size)
  {
  }

  int _mnemonicIndex()
  {
    int i = getMnemonicIndex();
    char c = getMnemonicChar();
    if (i < 0 && c != 0 && mLabel != null)
      i = mLabel.toLowerCase().indexOf(Character.toLowerCase(c));
    return i;
  }

  private Font _font()
  {
    Font f = getFont();
    return (f != null) ? f : LWComponent.DEFAULT_FONT;
  }

  private String _acceleratorText()
  {
    if (mAccelerator == null)
      return null;
    String mods = KeyEvent.getKeyModifiersText(mAccelerator.getModifiers());
    String key = KeyEvent.getKeyText(mAccelerator.getKeyCode());
    return (mods.length() == 0) ? key : mods + "+" + key;
  }

  private int _labelX()
  {
    int iw = (mImage == null) ? 0 : Math.max(0, mImage.getWidth(this));
    return Math.max(MARK, iw + 6);
  }

  /** Mirrors x for right-to-left reading. */
  private int _mx(int x, int w)
  {
    return (getActualReadingDirection() == 2) ? getWidth() - x - w : x;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(_font());
    int w = fm.stringWidth((mLabel == null) ? "" : mLabel);
    int h = fm.getHeight() + 4;
    int iw = 0;
    if (mImage != null)
    {
      iw = Math.max(0, mImage.getWidth(this));
      h = Math.max(h, mImage.getHeight(this) + 2);
    }
    if (_inBar())
      return new Dimension(w + 12 + ((iw > 0) ? iw + 4 : 0), h + 2);
    String a = _acceleratorText();
    return new Dimension(_labelX() + w + ARROW + ((a == null) ? 0 : 20 + fm.stringWidth(a)), h);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    int w = getWidth();
    int h = getHeight();
    boolean bar = _inBar();
    Color fg = getForeground();
    if (mSelected)
    {
      if (bar)
      {
        g.setColor((getBackground() != null) ? getBackground() : SystemColor.menu);
        g.draw3DRect(0, 0, w - 1, h - 1, false);
      }
      else
      {
        g.setColor(SystemColor.textHighlight);
        g.fillRect(0, 0, w, h);
        fg = SystemColor.textHighlightText;
      }
    }
    if (!isEnabled())
      fg = SystemColor.textInactiveText;
    Font f = _font();
    FontMetrics fm = g.getFontMetrics(f);
    g.setFont(f);
    g.setColor(fg);
    int base = (h - fm.getHeight()) / 2 + fm.getAscent();
    int x = bar ? 6 : _labelX();
    if (mImage != null)
    {
      int iw = mImage.getWidth(this);
      g.drawImage(mImage, _mx(bar ? 6 : 3, iw), (h - mImage.getHeight(this)) / 2, this);
      if (bar)
        x += iw + 4;
    }
    else if (!bar)
      _paintMark(g, _mx(4, 10), (h - 10) / 2, 10);
    String label = (mLabel == null) ? "" : mLabel;
    BasicGraphicsUtils.drawStringUnderlineCharAt(g, label, _mnemonicIndex(),
                                                 _mx(x, fm.stringWidth(label)), base);
    if (bar)
      return;
    String a = _acceleratorText();
    if (a != null)
    {
      int aw = fm.stringWidth(a);
      g.drawString(a, _mx(w - ARROW - aw, aw), base);
    }
    if (this instanceof LWMenu)
    {
      int ax = _mx(w - 10, 4);
      boolean rtl = getActualReadingDirection() == 2;
      int tip = rtl ? ax : ax + 4;
      int back = rtl ? ax + 4 : ax;
      g.fillPolygon(new int[] { back, back, tip }, new int[] { h / 2 - 4, h / 2 + 4, h / 2 }, 3);
    }
  }

  /** Highlights on entering; a release on the item picks it (a bar's menus open on press). */
  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    Container p = getParent();
    boolean barMenu = (this instanceof LWMenu) && (p instanceof LWMenuBar);
    switch (e.getID())
    {
      case MouseEvent.MOUSE_ENTERED:
        if (p instanceof LWPopupMenu)
          ((LWPopupMenu)p)._enter(this);
        else if (p instanceof LWMenuBar)
          ((LWMenuBar)p)._enter(this);
        break;
      case MouseEvent.MOUSE_EXITED:
        if (p instanceof LWPopupMenu)
          ((LWPopupMenu)p)._exit(this);
        break;
      case MouseEvent.MOUSE_PRESSED:
        if (barMenu)
          _press(false);
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (!barMenu && contains(e.getPoint()))
          _press(false);
        break;
    }
  }
}
