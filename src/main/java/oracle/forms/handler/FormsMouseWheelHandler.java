package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Scrolls a block's records with the mouse wheel: BlockScroller loads it by name and hands it the
 * scroll bar and the block's items to listen on.
 */
public class FormsMouseWheelHandler implements MouseWheelListener
{
  private BlockScroller mScroller;

  /**
   * The scroller receives every notch counted from the listened components.
   */
  public FormsMouseWheelHandler(BlockScroller scroller)
  {
    mScroller = scroller;
  }

  public void addMouseWheelListener(Component component)
  {
    component.addMouseWheelListener(this);
  }

  /**
   * One click per notch; positive clicks scroll down.
   */
  public void mouseWheelMoved(MouseWheelEvent e)
  {
    mScroller.handleMouseWheelMotion(e.getWheelRotation());
    // Marked consumed so that listeners checking for it do not scroll again.
    e.consume();
  }
}
