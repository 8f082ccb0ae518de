// Stand-in for the outside UI toolkit's TitleBar: the top of an LWWindow: a system menu under the frame icon, the title, and minimize, maximize and close buttons.
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

public class TitleBar extends LWComponent implements ActionListener
{
  // kinds of buttons
  private static final int _MINIMIZE = 0;
  private static final int _MAXIMIZE = 1;
  private static final int _CLOSE = 2;

  private LWWindow mWindow;
  private LWMenuBar mSystemMenuBar;
  private LWMenu mSystemMenu;
  private LWMenuItem mRestoreItem;
  private LWMenuItem mMinimizeItem;
  private LWMenuItem mMaximizeItem;
  private LWMenuItem mCloseItem;
  private Button[] mButtons = new Button[3];

  public TitleBar(LWWindow window)
  {
    super();
    mWindow = window;
    LWPopupMenu popup = new LWPopupMenu();
    mRestoreItem = _item(popup, "Restore");
    mMinimizeItem = _item(popup, "Minimize");
    mMaximizeItem = _item(popup, "Maximize");
    popup.add(new LWMenuSeparator());
    mCloseItem = _item(popup, "Close");
    mSystemMenu = new LWMenu("", popup);
    mSystemMenuBar = new LWMenuBar();
    mSystemMenuBar.setOpaque(false);
    mSystemMenuBar.add(mSystemMenu);
    add(mSystemMenuBar);
    for (int i = 0; i < mButtons.length; i++)
    {
      mButtons[i] = new Button(i);
      add(mButtons[i]);
    }
    updateTitleBar();
  }

  private LWMenuItem _item(LWPopupMenu popup, String label)
  {
    LWMenuItem item = new LWMenuItem(label);
    item.addActionListener(this);
    popup.add(item);
    return item;
  }

  /** The bar holding the window's system menu. */
  public LWMenuBar getSystemMenuBar()
  {
    return mSystemMenuBar;
  }

  /** Shows the window's title, icon, state and controls as they are now. */
  public void updateTitleBar()
  {
    boolean min = mWindow.isMinimized();
    boolean max = mWindow.isMaximized();
    mSystemMenu.setImage(mWindow.getFrameIcon());
    mRestoreItem.setEnabled(min || max);
    mMinimizeItem.setEnabled(mWindow.isMinimizable() && !min);
    mMaximizeItem.setEnabled(mWindow.isMaximizable() && !max);
    mCloseItem.setEnabled(mWindow.isClosable());
    mButtons[_MINIMIZE].setVisible(mWindow.isMinimizable());
    mButtons[_MAXIMIZE].setVisible(mWindow.isMaximizable());
    mButtons[_CLOSE].setVisible(mWindow.isClosable());
    revalidate();
    repaint();
  }

  /** Carries out a system menu item or a button. */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == mCloseItem || src == mButtons[_CLOSE])
      mWindow.dispose();
    else if (src == mMinimizeItem || (src == mButtons[_MINIMIZE] && !mWindow.isMinimized()))
      mWindow.setMinimized(true);
    else if (src == mMaximizeItem || (src == mButtons[_MAXIMIZE] && !mWindow.isMaximized()))
      mWindow.setMaximized(true);
    else if (mWindow.isMinimized())
      mWindow.setMinimized(false);
    else
      mWindow.setMaximized(false);
  }

  private Font _font()
  {
    Font f = UIManager.getDefaults().getFont("TitleBar.font");
    if (f == null)
      f = mWindow.getFont();
    return (f == null) ? DEFAULT_FONT.deriveFont(Font.BOLD) : f;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(_font());
    int h = Math.max(18, Math.max(fm.getHeight() + 4,
                                  mSystemMenuBar.getPreferredSize().height));
    return new Dimension(mSystemMenuBar.getPreferredSize().width +
                         fm.stringWidth(mWindow.getTitle()) + 3 * h + 8, h);
  }

  /** System menu on the left, buttons on the right. */
  public void doLayout()
  {
    int h = getHeight();
    mSystemMenuBar.setBounds(0, 0, mSystemMenuBar.getPreferredSize().width, h);
    int x = getWidth() - 2;
    for (int i = mButtons.length - 1; i >= 0; i--)
    {
      if (mButtons[i].isVisible())
      {
        x -= h;
        mButtons[i].setBounds(x, 2, h - 2, h - 4);
      }
    }
  }

  protected void paintComponent(Graphics g)
  {
    boolean active = mWindow.isActive();
    g.setColor(active ? SystemColor.activeCaption : SystemColor.inactiveCaption);
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(active ? Color.white : SystemColor.inactiveCaptionText);
    g.setFont(_font());
    FontMetrics fm = g.getFontMetrics();
    // the title stops where the buttons start
    int right = getWidth();
    for (int i = 0; i < mButtons.length; i++)
    {
      if (mButtons[i].isVisible())
        right = Math.min(right, mButtons[i].getX());
    }
    Graphics tg = g.create();
    tg.clipRect(0, 0, right - 2, getHeight());
    tg.drawString(mWindow.getTitle(), mSystemMenuBar.getWidth() + 4,
                  (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
    tg.dispose();
  }

  /** A minimize, maximize (restore) or close button. */
  private class Button extends LWComponent
  {
    private int mKind;
    private boolean mPressed;

    Button(int kind)
    {
      mKind = kind;
      enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    protected void processMouseEvent(MouseEvent e)
    {
      super.processMouseEvent(e);
      if (e.getID() == MouseEvent.MOUSE_PRESSED && e.getButton() == MouseEvent.BUTTON1)
        mPressed = true;
      else if (e.getID() == MouseEvent.MOUSE_RELEASED && mPressed)
      {
        mPressed = false;
        if (contains(e.getX(), e.getY()))
          actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
      }
      else if (e.getID() != MouseEvent.MOUSE_EXITED)
        return;
      repaint();
    }

    protected void paintComponent(Graphics g)
    {
      int w = getWidth();
      int h = getHeight();
      g.setColor(SystemColor.control);
      g.fill3DRect(0, 0, w, h, !mPressed);
      g.setColor(Color.black);
      int m = h / 4;
      if (mKind == _CLOSE)
      {
        g.drawLine(m + 1, m, w - m - 2, h - m - 1);
        g.drawLine(w - m - 2, m, m + 1, h - m - 1);
      }
      else if (mKind == _MINIMIZE && !mWindow.isMinimized())
        g.fillRect(m + 1, h - m - 2, w - 2 * m - 2, 2);
      else if (mKind == _MAXIMIZE && !mWindow.isMaximized())
      {
        g.drawRect(m + 1, m, w - 2 * m - 3, h - 2 * m - 1);
        g.drawLine(m + 1, m + 1, w - m - 2, m + 1);
      }
      else
        g.drawRect(m + 2, m + 2, w - 2 * m - 5, h - 2 * m - 4);
    }
  }
}
