// Stand-in for the outside UI toolkit's PushButton: a painted push button with a text or image label, a default-button look and ActionEvents.
package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.plaf.basic.BasicGraphicsUtils;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.lwAWT.LWComponent;

public class PushButton extends AbstractPainterComponent
{
  private String mLabel;
  private Image mImage;
  private boolean mDefault;
  private boolean mPressed;
  private boolean mArmed;
  private ActionListener mActionListener;

  public PushButton()
  {
    this((String)null);
  }

  public PushButton(String label)
  {
    mLabel = label;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    setFocusable(true);
  }

  /** Waits for the image to load, so the button is sized by it. */
  public PushButton(Image image)
  {
    this((String)null);
    mImage = image;
    ImageUtils.loadImage(image);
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

  /** The default button of a dialog gets a dark outline. */
  public void setDefault(boolean isDefault)
  {
    mDefault = isDefault;
    repaint();
  }

  public boolean isDefault()
  {
    return mDefault;
  }

  public void addActionListener(ActionListener l)
  {
    mActionListener = AWTEventMulticaster.add(mActionListener, l);
  }

  public void removeActionListener(ActionListener l)
  {
    mActionListener = AWTEventMulticaster.remove(mActionListener, l);
  }

  /** Fires an ActionEvent whose command is the label. */
  protected void fireAction()
  {
    ActionListener l = mActionListener;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, mLabel));
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    if (mImage != null)
      return new Dimension(Math.max(0, mImage.getWidth(this)) + 8,
                           Math.max(0, mImage.getHeight(this)) + 8);
    FontMetrics fm = getFontMetrics(_font());
    String s = (mLabel == null) ? "" : mLabel;
    return new Dimension(Math.max(fm.stringWidth(s) + 24, 60), fm.getHeight() + 10);
  }

  protected void paintComponent(Graphics g)
  {
    int w = getWidth();
    int h = getHeight();
    Color bg = getBackground();
    if (bg == null || !isBackgroundSet())
      bg = SystemColor.control;
    if (getFill() != null)
      super.paintComponent(g);
    else
    {
      g.setColor(bg);
      g.fillRect(0, 0, w, h);
    }
    int o = 0;
    if (mDefault)
    {
      g.setColor(SystemColor.controlDkShadow);
      g.drawRect(0, 0, w - 1, h - 1);
      o = 1;
    }
    boolean down = mPressed && mArmed;
    g.setColor(bg);
    g.draw3DRect(o, o, w - 1 - 2 * o, h - 1 - 2 * o, !down);
    g.draw3DRect(o + 1, o + 1, w - 3 - 2 * o, h - 3 - 2 * o, !down);
    int shift = down ? 1 : 0;
    if (mImage != null)
    {
      g.drawImage(mImage, (w - mImage.getWidth(this)) / 2 + shift,
                  (h - mImage.getHeight(this)) / 2 + shift, this);
    }
    else if (mLabel != null)
    {
      FontMetrics fm = g.getFontMetrics(_font());
      g.setFont(_font());
      g.setColor(isEnabled() ? getForeground() : SystemColor.textInactiveText);
      int x = (w - fm.stringWidth(mLabel)) / 2 + shift;
      int y = (h - fm.getHeight()) / 2 + fm.getAscent() + shift;
      BasicGraphicsUtils.drawStringUnderlineCharAt(g, mLabel, _mnemonicIndex(), x, y);
    }
    if (hasFocus())
    {
      Graphics2D g2 = (Graphics2D)g.create();
      g2.setColor(getForeground());
      g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f,
                                   new float[] {1f, 1f}, 0f));
      g2.drawRect(o + 3, o + 3, w - 7 - 2 * o, h - 7 - 2 * o);
      g2.dispose();
    }
  }

  private Font _font()
  {
    return (getFont() != null) ? getFont() : LWComponent.DEFAULT_FONT;
  }

  private int _mnemonicIndex()
  {
    int i = getMnemonicIndex();
    char c = getMnemonicChar();
    if (i < 0 && c != 0)
      i = mLabel.toLowerCase().indexOf(Character.toLowerCase(c));
    return i;
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (!isEnabled() || e.getButton() != MouseEvent.BUTTON1)
      return;
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      mPressed = mArmed = true;
      if (isFocusable())
        requestFocus();
      repaint();
    }
    else if (e.getID() == MouseEvent.MOUSE_RELEASED && mPressed)
    {
      boolean fire = mArmed;
      mPressed = mArmed = false;
      repaint();
      if (fire)
        fireAction();
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    if (mPressed && mArmed != contains(e.getPoint()))
    {
      mArmed = !mArmed;
      repaint();
    }
  }

  /** Enter and space press the button. */
  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.getID() == KeyEvent.KEY_PRESSED && !e.isConsumed() && isEnabled() &&
        (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE))
      fireAction();
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    repaint();
  }
}
