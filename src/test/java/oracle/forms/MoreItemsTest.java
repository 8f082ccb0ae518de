package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

import oracle.forms.properties.ID;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.FormsToolTip;
import oracle.forms.ui.VImage;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * Image items, the block scroller, the tree, popup help and VBX/OLE place holders, as the server
 * creates them and the user meets them.
 */
public class MoreItemsTest
{
  /** A 2x1 image, red and blue: fitted into a 100x50 item, and by name at 1000 % (20x10). */
  @Test
  public void imagesFromBytesAndByNameShowScaled() throws Exception
  {
    ClientSession s = new ClientSession("image.script", "imageBase", "codebase");
    try
    {
      Component image = s.find(VImage.class, 20000);
      // Fitted into 100x50, each of the two source pixels becomes 50x50, so the colours meet at x
      // 50. Points 45 and 55 lie 5 pixels either side.
      assertColor(image, 45, 40, Color.RED);
      assertColor(image, 55, 40, Color.BLUE);
      // the second item, 180 pixels to the right
      assertColor(image, 185, 5, Color.RED);
      // At 1000 % each pixel is 10x10. The second image is red over 180 to 189 and blue over 190
      // to 199, and y 15 lies below its 10 rows.
      assertColor(image, 195, 5, Color.BLUE);
      assertColor(image, 195, 15, image.getParent().getBackground());
    }
    finally
    {
      s.close();
    }
  }

  /**
   * An image that cannot be loaded is reported as FRM-92470 with its name, and the item shows
   * the blank placeholder (16x16), without an exception.
   */
  @Test
  public void missingImageIsReported() throws Exception
  {
    PrintStream out = System.out;
    final ByteArrayOutputStream seen = new ByteArrayOutputStream();
    // Every byte goes both to the real output and to seen. The finally block puts System.out back
    // even when an assertion fails.
    System.setOut(new PrintStream(new FilterOutputStream(out)
    {
      public void write(int b) throws IOException
      {
        super.write(b);
        seen.write(b);
      }
    }, true));
    ClientSession s = new ClientSession("image.script", "imageBase", "codebase");
    try
    {
      Component image = s.find(VImage.class, 20000);
      for (int i = 0; i < 100 && !seen.toString().contains("FRM-92470"); i++)
        Thread.sleep(100);
      assertTrue(seen.toString(), seen.toString().contains("FRM-92470: unable to load image nosuch.png for image item"));
      VImage missing = null;
      // The item of the missing image is the one placed at y 120 on the same parent.
      for (Component c : image.getParent().getComponents())
        if (c.getY() == 120)
          missing = (VImage)c;
      // VALUE may still be null here, so it is polled for up to about 10 seconds.
      for (int i = 0; i < 100 && missing.getProperty(ID.VALUE) == null; i++)
        Thread.sleep(100);
      Image shown = (Image)missing.getProperty(ID.VALUE);
      assertTrue(ImageUtils.loadImage(shown));
      // getWidth(null) returns -1 while the width is not yet known, which is why the load is
      // asserted first.
      assertEquals(16, shown.getWidth(null));
      assertTrue(seen.toString(), !seen.toString().contains("Exception"));
    }
    finally
    {
      s.close();
      System.setOut(out);
    }
  }

  /**
   * The record scroll bar (50 records, 10 shown, 16x200): its arrow, its track, its thumb
   * dragged, and the wheel over a text field of its block each send EVENT_SCROLL.
   */
  @Test
  public void blockScrollerSendsEventScroll() throws Exception
  {
    ClientSession s = new ClientSession("scroller.script");
    try
    {
      Component bar = s.find(LWScrollbar.class, 20000);
      s.await("client 1: update 6 FOCUS=b:true", 10000);
      int mark = s.mark();
      // y 195 is on the lower arrow of the 200-pixel bar, which moves one record down, from 0 to
      // 1.
      s.click(bar, 8, 195);
      s.await("update 5 EVENT_SCROLL=m:\\(update 5 VALUE=i:1 SB_SIZE=i:10 SB_ACTION=i:3\\)", 10000, mark);
      // A click on the track below the thumb moves a page of SB_SIZE 10, from 1 to 11.
      s.click(bar, 8, 150);
      s.await("EVENT_SCROLL=m:\\(update 5 VALUE=i:11 SB_SIZE=i:10 SB_ACTION=i:1\\)", 10000, mark);
      Robot r = new Robot();
      Point p = bar.getLocationOnScreen();
      mark = s.mark();
      // The thumb is pressed at y 60 and dragged 40 pixels down in two moves.
      r.mouseMove(p.x + 8, p.y + 60);
      r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      r.mouseMove(p.x + 8, p.y + 80);
      r.mouseMove(p.x + 8, p.y + 100);
      r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      // moved on from 11: the track click's release is no position of its own
      s.await("EVENT_SCROLL=m:\\(update 5 VALUE=i:(1[2-9]|[2-4]\\d) SB_SIZE=i:10 SB_ACTION=i:8\\)", 10000, mark);
      mark = s.mark();
      p = s.find(VTextField.class, 1000).getLocationOnScreen();
      r.mouseMove(p.x + 8, p.y + 8);
      r.mouseWheel(1);
      s.await("EVENT_SCROLL=m:\\(update 5 VALUE=i:\\d+ SB_SIZE=i:10 SB_ACTION=i:3\\)", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  /**
   * The wheel stops at the last record (12 records, 10 shown): the step past it is sent once,
   * at the last value, and further steps down send nothing; up scrolls back.
   */
  @Test
  public void wheelStopsAtTheLastRecord() throws Exception
  {
    ClientSession s = new ClientSession("scrollend.script");
    try
    {
      Point p = s.find(VTextField.class, 20000).getLocationOnScreen();
      s.await("client 1: update 6 FOCUS=b:true", 10000);
      Robot r = new Robot();
      r.mouseMove(p.x + 8, p.y + 8);
      String down = "EVENT_SCROLL=m:\\(update 5 VALUE=i:%d SB_SIZE=i:10 SB_ACTION=i:3\\)";
      // With 12 records and 10 shown, the top record stops at 2. The third step is sent again with
      // 2, not 3.
      int[] values = { 1, 2, 2 };
      for (int i = 0; i < values.length; i++)
      {
        int mark = s.mark();
        r.mouseWheel(1);
        s.await(String.format(down, values[i]), 10000, mark);
      }
      int mark = s.mark();
      r.mouseWheel(1);
      r.mouseWheel(-1);
      s.await("EVENT_SCROLL=m:\\(update 5 VALUE=i:1 SB_SIZE=i:10 SB_ACTION=i:4\\)", 10000, mark);
      // Each message logged since the mark is read in turn. The extra step down must have sent
      // none with action 3.
      for (int i = mark; i < s.mark(); i++)
        assertTrue(!s.await("", 0, i).contains("SB_ACTION=i:3"));
    }
    finally
    {
      s.close();
    }
  }

  /**
   * A tree whose node 1 has children the client knows nothing of: opening it asks the server
   * how many there are and then for each; choosing a child sends its selection, Enter its
   * activation.
   */
  @Test
  public void treeAsksForChildrenAndSendsSelectionAndActivation() throws Exception
  {
    ClientSession s = new ClientSession("tree.script");
    try
    {
      DTree tree = (DTree)s.find(DTree.class, 20000);
      // the round trip of the start, which asks for the count of the top nodes
      s.await("update 5 NUM_CHILDREN=i:0", 10000);
      int mark = s.mark();
      // the button before "Fruits"
      s.click(tree, 10, 9);
      s.await("update 5 EVENT_EXPANDED=i:1", 10000, mark);
      s.await("update 5 NUM_CHILDREN=i:1", 10000, mark);
      s.await("update 5 NODE_DATA=m:\\(update 5 NODE_ID=i:1 NODE_OFFSET=i:1\\)", 10000, mark);
      // The preferred height is taken as four equal rows. Each probe sits one pixel below the top
      // of a row.
      int row = tree.getPreferredSize().height / 4;
      // The children arrive with later round trips, so the label of the first child is polled.
      for (int i = 0; i < 100 && !"Apple".equals(tree.getItemAt(0, row + 1).getLabel()); i++)
        Thread.sleep(100);
      assertEquals("Pear", tree.getItemAt(0, 2 * row + 1).getLabel());
      mark = s.mark();
      // row + row / 2 is the middle of the second row, which belongs to the first child.
      s.click(tree, 60, row + row / 2);
      s.await("update 5 EVENT_SELECTED=i:11", 10000, mark);
      s.press(KeyEvent.VK_ENTER);
      s.await("update 5 EVENT_ACTIVATED=i:11", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  /** The mouse resting on a text field shows the field's popup help, its text over the field. */
  @Test
  public void popupHelpShowsOverItsItem() throws Exception
  {
    ClientSession s = new ClientSession("popuphelp.script");
    try
    {
      Component field = s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      Robot r = new Robot();
      Point p = field.getLocationOnScreen();
      r.mouseMove(p.x + 30, p.y + 10);
      r.mouseMove(p.x + 40, p.y + 12);
      FormsToolTip tip = (FormsToolTip)s.find(FormsToolTip.class, 10000);
      assertEquals("Your family name", tip.getToolTipProperty(ID.INDEX_POPUPHELP_STRING));
      Point at = tip.getLocationOnScreen();
      // The tip must lie within 50 pixels, on each axis, of the last mouse point (40, 12) of the
      // field.
      assertTrue(at + " by " + p, Math.abs(at.x - p.x - 40) < 50 && Math.abs(at.y - p.y - 12) < 50);
    }
    finally
    {
      s.close();
    }
  }

  /** A VBX control and an OLE container show nothing of their own but keep their places. */
  @Test
  public void vbxAndOleItemsHoldTheirPlaces() throws Exception
  {
    ClientSession s = new ClientSession("vbxole.script");
    try
    {
      Container canvas = (Container)s.find(DrawnPanel.class, 20000);
      Vector places = new Vector();
      // The list is rebuilt on each pass and holds only showing components of exactly LWComponent,
      // not of its subclasses. The loop stops at two places or after about 10 seconds.
      for (int i = 0; i < 100 && places.size() < 2; i++)
      {
        Thread.sleep(100);
        places.removeAllElements();
        for (Component c : canvas.getComponents())
          if (c.getClass() == LWComponent.class && c.isShowing())
            places.addElement(c.getBounds());
      }
      // Both Vector and Rectangle print their contents, so this also checks the order of the two
      // places in the canvas.
      assertEquals("[" + new Rectangle(20, 30, 100, 50) + ", " + new Rectangle(200, 40, 120, 60) + "]",
                   places.toString());
    }
    finally
    {
      s.close();
    }
  }

  /**
   * A tree scrolled down by the wheel: the right button on a row asks for the popup menu of the
   * node shown there.
   */
  @Test
  public void scrolledTreeAsksForThePopupMenuOfTheNodeUnderTheMouse() throws Exception
  {
    ClientSession s = new ClientSession("treescroll.script");
    try
    {
      DTree tree = (DTree)s.find(DTree.class, 20000);
      // The tree is scrolled by the ScrollBox two levels above it.
      ScrollBox box = (ScrollBox)tree.getParent().getParent();
      s.await("update 5 NUM_CHILDREN=i:0", 10000);
      Robot r = new Robot();
      Point p = box.getLocationOnScreen();
      r.mouseMove(p.x + 50, p.y + 12);
      r.mouseWheel(2);
      for (int i = 0; i < 100 && box.getScrollPosition().y == 0; i++)
        Thread.sleep(100);
      // Rows are read in the tree's own coordinates. The mouse sits 12 pixels below the box's top,
      // so the row under it lies at the scroll position plus 12. Labels are N followed by the node
      // id.
      String label = tree.getItemAt(0, box.getScrollPosition().y + 12).getLabel();
      assertTrue(label, !label.equals("N1"));
      // The right button is pressed where the mouse already is, over the row read above.
      r.mousePress(InputEvent.BUTTON3_DOWN_MASK);
      r.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
      // The trailing $ ends the match at the node id, so a row labelled N2 is not matched by a
      // press on node 23.
      s.await("update 5 EVENT_SHOWOPTIONS=p:\\d+,\\d+ RT_MSE_PRSD_NODE=i:" + label.substring(1) + "$", 10000);
    }
    finally
    {
      s.close();
    }
  }

  // waits until the screen shows the colour at (x, y) of the component
  private static void assertColor(Component c, int x, int y, Color want) throws Exception
  {
    Robot r = new Robot();
    Point p = c.getLocationOnScreen();
    Color got = null;
    // The first sample is taken at once, then up to 99 more follow 100 ms apart. Colours must
    // match exactly.
    for (int i = 0; i < 100 && !want.equals(got); i++)
    {
      if (i > 0)
        Thread.sleep(100);
      got = r.getPixelColor(p.x + x, p.y + y);
    }
    assertEquals("colour at " + x + "," + y, want, got);
  }
}
