/*
 * Drives a live client session from a script with real mouse input, and checks two things: each
 * user action on a document window becomes the expected update message to the server, and state
 * the server sets shows on screen. Each test opens a ClientSession, waits for startup messages and
 * looks up its windows by title. It takes a mark before the user actions and hands that mark to
 * the following awaits, then closes the session in finally. The helpers find title-bar buttons by
 * position and find menu items by walking every AWT window's component tree, retrying until the
 * item shows.
 */
package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * Document windows: shown as the server says, and what the user does with them (move, resize,
 * activate, minimise, maximise, close) goes back to the server.
 */
public class WindowsTest
{
  @Test
  public void userMovesResizesActivatesAndClosesWindows() throws Exception
  {
    ClientSession s = new ClientSession("windows.script");
    try
    {
      s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      ExtendedFrame first = frame(s, "First");
      ExtendedFrame second = frame(s, "Second");
      assertEquals(new Point(10, 10), first.getLogicalLocation());
      assertEquals(300, first.getTKInnerSize().width);
      int mark = s.mark();
      // Grabs the title area and moves the window by 30 and 40, so the window at 10,10 must report
      // 40,50.
      drag(first, 60, 12, 30, 40);
      s.await("client 1: update 3 LOCATION=p:40,50", 10000, mark);
      // Drags the bottom-right corner by 50 and 30, so the awaited 350,230 is 50 wider and 30
      // taller than a 300 by 200 window.
      drag(first, first.getWidth() - 2, first.getHeight() - 2, 50, 30);
      s.await("client 1: update 3 OUTERSIZE=p:350,230", 10000, mark);
      // Handler 6 is the second window and handler 3 the first, as the move messages and the close
      // message show, so one click must both activate one window and deactivate the other.
      s.click(second, 100, 100);
      s.await("client 1: update 6 WINDOW_ACTIVATED=b:true", 10000, mark);
      s.await("client 1: update 3 WINDOW_ACTIVATED=b:false", 10000, mark);
      // title bar buttons: minimise, maximise, close; closing only asks the server
      s.click(button(second, 2), 4, 4);
      s.await("client 1: update 6 WINDOW_CLOSE=b:true", 10000, mark);
      assertTrue(second.isShowing());
      s.click(button(first, 1), 4, 4);
      s.await("client 1: update 3 WINDOW_MAXIMIZED=b:true", 10000, mark);
      // Maximising makes the window exactly as wide as the desktop.
      assertEquals(s.getApplet().getDesktop().getWidth(), first.getWidth());
      s.click(button(first, 0), 4, 4);
      s.await("client 1: update 3 WINDOW_ICONIFIED=b:true", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void modalWindowStaysInViewAndBlocksTheOthers() throws Exception
  {
    ClientSession s = new ClientSession("modal.script");
    try
    {
      // Waits until the server has placed a window before any lookup, because frame fails at once
      // when a title is absent.
      s.await("client 1: update 6 LOCATION", 20000);
      ExtendedFrame first = frame(s, "First");
      ExtendedFrame dialog = frame(s, "Dialog");
      // Polls up to 100 times at 100 ms, about 10 s, for the dialog to become active.
      for (int i = 0; i < 100 && !dialog.isActive(); i++)
        Thread.sleep(100);
      Rectangle view = s.getApplet().getDesktop().getVisibleRect();
      // The message shows both rectangles when the dialog reaches outside the visible part of the
      // desktop.
      assertTrue(dialog.getBounds() + " in " + view, view.contains(dialog.getBounds()));
      s.click(first, 100, 100);
      assertTrue(dialog.isActive() && !first.isActive());
      // nor does the Window menu activate or move the window behind
      Point at = first.getLocation();
      choose(s, "Cascade");
      // Chooses the second entry of the window list.
      choose(s, "2 First");
      assertTrue(dialog.isActive() && !first.isActive());
      // Cascade did not move the window behind the dialog either.
      assertEquals(at, first.getLocation());
      int mark = s.mark();
      s.click(button(dialog, 2), 4, 4);
      s.await("client 1: update 6 WINDOW_CLOSE=b:true", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void windowMaximizedAndRestoredByTheServerReportsItsNewSize() throws Exception
  {
    // A heartbeat of 0.005 minutes is 300 ms.
    ClientSession s = new ClientSession("maximize.script", "heartBeat", "0.005");
    try
    {
      s.await("client 1: update 3 WINDOW_MAXIMIZED=b:true", 20000);
      ExtendedFrame first = frame(s, "First");
      // The expected width is the desktop's width less the left and right insets: a 1000 wide
      // desktop with insets of 4 and 4 gives 992.
      Insets in = first.getInsets();
      Dimension desktop = s.getApplet().getDesktop().getSize();
      // the first size the window reports is the maximized one, its content laid out already
      assertEquals("client 1: update 3 OUTERSIZE=p:" + (desktop.width - in.left - in.right) + ","
                   + (desktop.height - in.top - in.bottom),
                   s.await("client 1: update 3 OUTERSIZE", 10000));
      s.await("client 1: update 3 WINDOW_MAXIMIZED=b:false", 10000);
      // Polls up to 100 times at 50 ms for the restored width of 300.
      for (int i = 0; i < 100 && first.getTKInnerSize().width != 300; i++)
        Thread.sleep(50);
      assertEquals(new Dimension(300, 200), first.getTKInnerSize());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void windowMenuCascadesTilesAndListsTheWindows() throws Exception
  {
    ClientSession s = new ClientSession("windows.script");
    try
    {
      s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      ExtendedFrame first = frame(s, "First");
      ExtendedFrame second = frame(s, "Second");
      int mark = s.mark();
      choose(s, "Cascade");
      // Cascade offsets each window 20 pixels from the one before it.
      assertEquals(second.getX() + 20, first.getX());
      s.await("client 1: update 3 LOCATION=p:" + first.getX() + "," + first.getY(), 10000, mark);
      choose(s, "Tile Vertically");
      // Tiling vertically sets the windows side by side: the same top, and each as tall as the
      // desktop.
      assertEquals(first.getY(), second.getY());
      assertEquals(s.getApplet().getDesktop().getHeight(), first.getHeight());
      s.await("client 1: update 6 OUTERSIZE", 10000, mark);
      choose(s, "Tile Horizontally");
      // Tiling horizontally stacks them, with the same left edge.
      assertEquals(first.getX(), second.getX());
      // the windows listed in the order they were first shown
      choose(s, "1 Second");
      s.await("client 1: update 6 WINDOW_ACTIVATED=b:true", 10000, mark);
      // the chosen window comes to the front
      assertEquals(second, s.getApplet().getDesktop().getWindows().nextElement());
    }
    finally
    {
      s.close();
    }
  }

  /** Opens the Window menu of the menu bar, and chooses its item of the label. */
  private static void choose(ClientSession s, String label) throws Exception
  {
    // Each click finds its item by polling, so the second item is found only once the opened menu
    // shows it.
    s.click(menuItem("Window"), 5, 5);
    s.click(menuItem(label), 5, 5);
  }

  /** The showing menu item of the label. */
  private static Component menuItem(String label) throws Exception
  {
    // Up to 100 rounds 50 ms apart, about 5 s, over every window, including popups that hold
    // menus.
    for (int i = 0; i < 100; i++)
    {
      for (Window w : Window.getWindows())
      {
        Component c = menuItem(w, label);
        if (c != null)
          return c;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no menu item " + label);
  }

  private static Component menuItem(Component c, String label)
  {
    // Only a showing item matches, so an item with the same label in a closed menu is skipped; the
    // search is depth first and the first match wins.
    if (c instanceof LWMenuItem && c.isShowing() && label.equals(((LWMenuItem)c).getLabel()))
      return c;
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
      {
        Component f = menuItem(k, label);
        if (f != null)
          return f;
      }
    return null;
  }

  /** The session's window of the title. */
  private static ExtendedFrame frame(ClientSession s, String title)
  {
    for (Enumeration e = s.getApplet().getDesktop().getWindows(); e.hasMoreElements();)
    {
      // Every desktop window is cast, so a window of another type fails with a ClassCastException.
      ExtendedFrame f = (ExtendedFrame)e.nextElement();
      if (title.equals(f.getTitle()))
        return f;
    }
    throw new AssertionError("no window " + title);
  }

  /** The title bar's button: 0 minimise, 1 maximise, 2 close. */
  private static Component button(ExtendedFrame f, int kind)
  {
    for (Component c : f.getComponents())
      if (c instanceof TitleBar)
        return ((Container)c).getComponent(1 + kind);
    throw new AssertionError("no title bar");
  }

  /** Drags with the mouse from (x, y) of the component by (dx, dy). */
  private static void drag(Component c, int x, int y, int dx, int dy) throws Exception
  {
    Robot r = new Robot();
    // The Robot works in screen coordinates, so the offset is added to the component's screen
    // position.
    Point p = c.getLocationOnScreen();
    r.mouseMove(p.x + x, p.y + y);
    r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    // Moves in five steps; with dx 30 the steps land at 6, 12, 18, 24 and 30, and integer division
    // still ends exactly at dx, dy on the fifth.
    for (int i = 1; i <= 5; i++)
      r.mouseMove(p.x + x + dx * i / 5, p.y + y + dy * i / 5);
    r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    // Waits until the event queue has handled the release before the caller awaits the message.
    r.waitForIdle();
  }
}
