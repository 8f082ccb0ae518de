package oracle.forms;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.SystemColor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.forms.ui.FormStatusArea;
import oracle.forms.ui.RadioMenuItem;
import oracle.forms.ui.StatsIndicator;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * The status bar of the MDI frame and the menus of a window, as the user sees and uses them.
 */
public class StatusBarMenusTest
{
  /**
   * The message line and the lamps show the server's texts; a highlighted menu item's hint
   * hides the message while the menu is open; the busy indicator runs on the screen while a
   * round trip waits for the server.
   */
  @Test
  public void statusBarShowsMessageLampsHintAndBusy() throws Exception
  {
    ClientSession s = new ClientSession("statusbar.script");
    try
    {
      FormStatusArea area = (FormStatusArea)s.find(FormStatusArea.class, 20000);
      // The area holds the message bar first, then a container with the lamps and the indicator.
      // The casts depend on this order.
      StatusBar messages = (StatusBar)area.getComponent(0);
      StatusBar lamps = (StatusBar)((Container)area.getComponent(1)).getComponent(0);
      StatsIndicator busy = (StatsIndicator)((Container)area.getComponent(1)).getComponent(1);
      waitForText(messages.getItem(0), "Hello");
      // the second batch sets the first lamp
      waitForText(lamps.getItem(0), "Record 1/3");

      // The frame is brought to the front so that the Robot's events land on it.
      s.getFrame().toFront();
      s.click(item(s.getFrame(), "File"), 5, 5);
      LWMenuItem save = item(s.getFrame(), "Save");
      Point p = save.getLocationOnScreen();
      // Resting the mouse on Save highlights it, which puts its hint in the message line.
      new Robot().mouseMove(p.x + 20, p.y + 5);
      waitForText(messages.getItem(0), "Saves the form");

      // the server is held, so picking Save waits for it with the indicator running
      long pid = ProcessHandle.current().children().filter(h ->
        h.info().commandLine().orElse("").contains("RuntimeServer")).findFirst().get().pid();
      // The server is the child process whose command line holds RuntimeServer, and get() throws
      // if there is none. SIGSTOP holds it so that the Save round trip blocks. CONT is sent in
      // finally so the server never stays stopped after a failure.
      signal("STOP", pid);
      try
      {
        // press is used rather than s.click, because the blocked round trip holds the event queue.
        press(save, 20, 5);
        // The loop needs no sleep of its own, since running sleeps 50 ms per check.
        for (long end = System.currentTimeMillis() + 10000; !running(busy);)
          assertTrue("the busy indicator never ran", System.currentTimeMillis() < end);
      }
      finally
      {
        signal("CONT", pid);
      }
      s.await("client 1: update 3 EVENT_MENU=i:11", 10000);
      for (long end = System.currentTimeMillis() + 10000; running(busy);)
        assertTrue("the busy indicator kept running", System.currentTimeMillis() < end);
      // the menu closed, the message is back
      waitForText(messages.getItem(0), "Hello");
    }
    finally
    {
      s.close();
    }
  }

  /**
   * The server's menu pops up on the text field, and shows in the menu bar and on the smart bar;
   * each way of choosing an item, and its accelerator, sends the item to the item or window
   * the menu belongs to. A check item toggles, a radio item turns its group's other item off.
   */
  @Test
  public void chosenMenuItemsAreSent() throws Exception
  {
    ClientSession s = new ClientSession("menus.script");
    try
    {
      // the second batch pops the menu up on the field
      LWPopupMenu popup = (LWPopupMenu)s.find(LWPopupMenu.class, 20000);
      s.getFrame().toFront();
      s.click(item(popup, "File"), 10, 5);
      s.click(item(s.getFrame(), "Save"), 20, 5);
      // A choice from the popup goes to update 5. Choices from the menu bar, the smart bar and the
      // accelerator go to update 3.
      s.await("client 1: update 5 EVENT_MENU=i:11", 10000);

      int mark = s.mark();
      s.click(s.find(ToolBar.class, 10000).getComponentAt(5, 5), 5, 5);
      s.await("client 1: update 3 EVENT_MENU=i:11", 10000, mark);

      mark = s.mark();
      Robot r = new Robot();
      s.click(s.find(VTextField.class, 10000), 5, 5);
      // The Robot holds Control around s.press, which gives Ctrl+S, the accelerator of Save.
      r.keyPress(KeyEvent.VK_CONTROL);
      s.press(KeyEvent.VK_S);
      r.keyRelease(KeyEvent.VK_CONTROL);
      s.await("client 1: update 3 EVENT_MENU=i:11", 10000, mark);

      s.click(item(s.getFrame(), "View"), 5, 5);
      LWCheckboxMenuItem bold = (LWCheckboxMenuItem)item(s.getFrame(), "Bold");
      RadioMenuItem small = (RadioMenuItem)item(s.getFrame(), "Small");
      assertTrue(!bold.getState() && small.getState());
      s.click(bold, 20, 5);
      s.await("client 1: update 3 EVENT_MENU=i:21", 10000);
      assertTrue(bold.getState());
      s.click(item(s.getFrame(), "View"), 5, 5);
      RadioMenuItem large = (RadioMenuItem)item(s.getFrame(), "Large");
      s.click(large, 20, 5);
      s.await("client 1: update 3 EVENT_MENU=i:23", 10000);
      assertTrue(large.getState() && !small.getState());
    }
    finally
    {
      s.close();
    }
  }

  /**
   * The server renames, disables, hides and checks items of a built menu, and the smart bar's button
   * of the item shows it; a disabled item, in the menu or on the smart bar, sends nothing.
   */
  @Test
  public void serverUpdatesMenuItems() throws Exception
  {
    ClientSession s = new ClientSession("menuupdate.script");
    try
    {
      s.getFrame().toFront();
      LWMenu view = (LWMenu)item(s.getFrame(), "View");
      LWCheckboxMenuItem bold = (LWCheckboxMenuItem)view.getSubMenu().getComponent(0);
      // the second batch comes with the client's next round trip
      for (long end = System.currentTimeMillis() + 10000; !bold.getState(); Thread.sleep(50))
        assertTrue("Bold is not checked", System.currentTimeMillis() < end);
      int mark = s.mark();
      s.click(item(s.getFrame(), "File"), 5, 5);
      LWMenuItem store = item(s.getFrame(), "Store");
      assertTrue(!store.isEnabled());
      // Checked once, without waiting, because a hidden item is never found.
      assertTrue("Print is shown", find(s.getFrame(), "Print") == null);
      s.click(store, 20, 5);
      s.press(KeyEvent.VK_ESCAPE);
      // the smart bar's button follows the item
      PushButton button = (PushButton)s.find(ToolBar.class, 10000).getComponentAt(5, 5);
      assertTrue(!button.isEnabled() && "Store".equals(button.getLabel()));
      s.click(button, 5, 5);
      s.click(view, 5, 5);
      s.click(bold, 20, 5);
      // the first item sent is Bold, unchecked now
      assertTrue(s.await("EVENT_MENU", 10000, mark).endsWith("update 3 EVENT_MENU=i:21"));
      assertTrue(!bold.getState());
    }
    finally
    {
      s.close();
    }
  }

  /** Waits for a showing menu item with the label in the window. */
  static LWMenuItem item(Container w, String label) throws Exception
  {
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
    {
      LWMenuItem found = find(w, label);
      if (found != null)
        return found;
    }
    throw new AssertionError("no menu item " + label);
  }

  private static LWMenuItem find(Component c, String label)
  {
    // Only showing items match, so the items of closed menus are not found.
    if (c instanceof LWMenuItem && label.equals(((LWMenuItem)c).getLabel()) && c.isShowing())
      return (LWMenuItem)c;
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
      {
        LWMenuItem found = find(k, label);
        if (found != null)
          return found;
      }
    return null;
  }

  static void waitForText(Component c, String text) throws Exception
  {
    for (long end = System.currentTimeMillis() + 10000; !text.equals(c.getAccessibleContext().getAccessibleName()); Thread.sleep(50))
      assertTrue("shown: " + c.getAccessibleContext().getAccessibleName(), System.currentTimeMillis() < end);
  }

  /** A click without waiting for the event queue, which a blocked round trip holds. */
  private static void press(Component c, int x, int y) throws Exception
  {
    Robot r = new Robot();
    Point p = c.getLocationOnScreen();
    r.mouseMove(p.x + x, p.y + y);
    r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
  }

  private static void signal(String sig, long pid) throws Exception
  {
    // Runs the kill command, so the system must provide one. waitFor returns once kill has exited.
    new ProcessBuilder("kill", "-" + sig, "" + pid).start().waitFor();
  }

  /** Whether the indicator's running block shows on the screen. */
  private static boolean running(Component busy) throws Exception
  {
    Thread.sleep(50);
    Point p = busy.getLocationOnScreen();
    BufferedImage img = new Robot().createScreenCapture(
      new Rectangle(p.x, p.y + busy.getHeight() / 2, busy.getWidth(), 1));
    // Color(int) makes the colour opaque, as the captured pixels are, so the exact comparison
    // below can hold.
    int block = new Color(SystemColor.textHighlight.getRGB()).getRGB();
    int n = 0;
    for (int x = 0; x < img.getWidth(); x++)
      if (img.getRGB(x, 0) == block)
        n++;
    // More than a tenth of the middle row in the highlight colour counts as running. On a
    // 200-pixel indicator that means 21 pixels or more.
    return n > img.getWidth() / 10;
  }

  /** With no lamps the busy row is as high as the network statistics it shows. */
  @Test
  public void busyRowFitsNetworkStatistics() throws Exception
  {
    ClientSession s = new ClientSession("netstats.script", "networkStats", "true");
    try
    {
      StatsIndicator busy = (StatsIndicator)s.find(StatsIndicator.class, 20000);
      Insets in = busy.getInsets();
      int text = busy.getFontMetrics(busy.getFont()).getHeight();
      // The height inside the insets must reach one line of the indicator's font, and it is polled
      // for up to 10 seconds.
      for (long end = System.currentTimeMillis() + 10000; busy.getHeight() - in.top - in.bottom < text; Thread.sleep(50))
        assertTrue("busy row " + busy.getHeight() + " high", System.currentTimeMillis() < end);
    }
    finally
    {
      s.close();
    }
  }

  /**
   * A radio item the server turns on shows on, and is not sent as the user's choice; the user's
   * pick of the other item is.
   */
  @Test
  public void radioItemTurnedOnByTheServerIsNotSent() throws Exception
  {
    ClientSession s = new ClientSession("radioupdate.script");
    try
    {
      s.getFrame().toFront();
      LWMenu view = (LWMenu)item(s.getFrame(), "View");
      RadioMenuItem small = (RadioMenuItem)view.getSubMenu().getComponent(0);
      RadioMenuItem large = (RadioMenuItem)view.getSubMenu().getComponent(1);
      // the second batch comes with the client's next round trip
      for (long end = System.currentTimeMillis() + 10000; !large.getState(); Thread.sleep(50))
        assertTrue("Large is not on", System.currentTimeMillis() < end);
      assertTrue(!small.getState());
      s.click(view, 5, 5);
      // Turning Large on from the server sends nothing, so the first EVENT_MENU has to be this
      // pick of Small.
      s.click(small, 20, 5);
      // the first item sent is the user's pick
      assertTrue(s.await("EVENT_MENU", 10000).endsWith("update 3 EVENT_MENU=i:22"));
    }
    finally
    {
      s.close();
    }
  }
}
