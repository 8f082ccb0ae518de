package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWScrollbar;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FormsTabPanel;
import oracle.forms.ui.VButton;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * Canvases in a window: the content canvas scrolled by the user, a stacked canvas over it, a
 * window toolbar and an MDI toolbar canvas, and a tab canvas whose pages the user chooses.
 */
public class CanvasesTest
{
  @Test
  public void contentCanvasScrollsUnderToolbarWithStackedCanvas() throws Exception
  {
    ClientSession s = new ClientSession("canvases.script");
    try
    {
      s.await("client 1: update 5 FOCUS=b:true", 20000);
      Component stacked = field(s, 10, 10);
      Container content = field(s, 20, 20).getParent();
      Component save = button(s, "Save");
      // The Save button's bottom is at or above the top of the content canvas's parent, so the
      // toolbar sits above the canvas and does not cover it.
      assertTrue(save.getLocationOnScreen().y + save.getHeight() <= content.getParent().getLocationOnScreen().y);
      // the stacked canvas's field, at the stacked canvas's place on the content canvas
      assertEquals(new Point(150, 30), SwingUtilities.convertPoint(stacked, 0, 0, content));
      // Every later await starts at this mark, so lines printed while the form opened never
      // satisfy it.
      int mark = s.mark();
      s.click(save, 5, 5);
      s.await("client 1: update 10 PRESSED", 10000, mark);
      // the MDI toolbar shows above the windows, outside them
      Component find = button(s, "Find");
      assertNull(SwingUtilities.getAncestorOfClass(ExtendedFrame.class, find));
      s.click(find, 5, 5);
      s.await("client 1: update 12 PRESSED", 10000, mark);
      // the user pages the canvas down with the vertical scroll bar (after the horizontal one),
      // then clicks the field shown
      LWScrollbar bar = (LWScrollbar)find(content.getParent().getParent(), LWScrollbar.class, 1);
      assertEquals(LWScrollbar.VERTICAL, bar.getOrientation());
      for (int i = 0; i < 4; i++)
        s.click(bar, bar.getWidth() / 2, bar.getHeight() - 30);
      s.click(field(s, 20, 340), 5, 5);
      // The canvas's y is read after the scrolling, so the origin expected is the one the
      // scrolling produced.
      s.await("client 1: update 4 CANVASORIGIN=p:0," + content.getY(), 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void userChoosesTabPage() throws Exception
  {
    ClientSession s = new ClientSession("tabs.script");
    try
    {
      s.await("client 1: update 7 FOCUS=b:true", 20000);
      FormsTabPanel tabs = (FormsTabPanel)s.find(FormsTabPanel.class, 10000);
      assertEquals(2, tabs.getPageCount());
      assertEquals("One", tabs.getPage(0).getLabel());
      assertEquals(0, tabs.getPage(0).getMnemonicIndex());
      field(s, 10, 10);
      // the user clicks the second tab
      int mark = s.mark();
      // The width of "One" plus 26 pixels is taken to land past the first tab, on the second; y 8
      // is taken to be within the tab row.
      s.click(tabs, tabs.getFontMetrics(tabs.getFont()).stringWidth("One") + 26, 8);
      s.await("client 1: update 5 TAB_TOPPAGE=i:1", 10000, mark);
      field(s, 10, 50);
      // the page the server chose is not sent back as the user's choice
      boolean echoed = true;
      try
      {
        // With 1 ms and from 0 this scans every line printed so far and does not wait for more; an
        // AssertionError means none matched.
        s.await("TAB_TOPPAGE=i:0", 1);
      }
      catch (AssertionError e)
      {
        echoed = false;
      }
      assertFalse(echoed);
    }
    finally
    {
      s.close();
    }
  }

  /** The showing text field at (x, y) of its canvas. */
  private static Component field(ClientSession s, int x, int y) throws Exception
  {
    Vector v = new Vector();
    collect(s.find(ExtendedFrame.class, 20000), VTextField.class, v);
    for (int i = 0; i < v.size(); i++)
      if (((Component)v.elementAt(i)).getLocation().equals(new Point(x, y)))
        return (Component)v.elementAt(i);
    throw new AssertionError("no field at " + x + "," + y);
  }

  /** The showing button of the label. */
  private static Component button(ClientSession s, String label) throws Exception
  {
    // This only waits until some button shows; the search then covers only the session's frame, so
    // buttons of other windows are never returned.
    s.find(VButton.class, 20000);
    Vector v = new Vector();
    collect(s.getFrame(), VButton.class, v);
    for (int i = 0; i < v.size(); i++)
      if (label.equals(((VButton)v.elementAt(i)).getLabel()))
        return (Component)v.elementAt(i);
    throw new AssertionError("no button " + label);
  }

  /** The nth (from 0) showing component of the class under c, in the order of the tree. */
  private static Component find(Component c, Class type, int nth)
  {
    Vector v = new Vector();
    collect(c, type, v);
    // Fewer than nth + 1 matches makes elementAt throw.
    return (Component)v.elementAt(nth);
  }

  private static void collect(Component c, Class type, Vector v)
  {
    if (type.isInstance(c) && c.isShowing())
      v.addElement(c);
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        collect(k, type, v);
  }
}
