package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.forms.properties.ID;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FLWTextArea;
import oracle.forms.ui.VButton;
import oracle.forms.ui.VCheckbox;
import oracle.forms.ui.VComboBox;
import oracle.forms.ui.VPopList;
import oracle.forms.ui.VTextArea;
import oracle.forms.ui.VTList;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * Items as the user works them: text fields and areas, buttons, check boxes, radio groups and
 * lists; each test checks what the server received.
 */
public class ItemsTest
{
  /**
   * Typed text goes to the server when the field is left, cut to the maximum length and upper
   * case where so restricted, with the caret after the last key; a secure field shows only echo
   * characters; a full auto-skip field sends its value by itself; F7, a form function, goes as
   * SKEY; the LOV button, as wide as its icon, sends PRESSED.
   * Text aligned to the reading direction's start (the default, or 3) sits on the left, or on the
   * right when the field reads right to left; a right-to-left field aligned to its end (4) has it
   * on the left.
   */
  @Test
  public void textField() throws Exception
  {
    // The registry path is the directory holding items.dat.
    String dir = new File(ItemsTest.class.getResource("/scripts/items.dat").toURI()).getParent();
    ClientSession s = new ClientSession("textfield.script", "serverApp", "items", "registryPath", dir);
    try
    {
      s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      Vector fields = shown(VTextField.class);
      int mark = s.mark();
      // Six letters typed give ABCDE: the text is cut to five and upper-cased, with the caret at
      // 5. Tab leaves the field and is also sent as SKEY 9, which is KeyEvent.VK_TAB.
      s.type((Component)fields.elementAt(0), KeyEvent.VK_A, KeyEvent.VK_B, KeyEvent.VK_C, KeyEvent.VK_D,
             KeyEvent.VK_E, KeyEvent.VK_F, KeyEvent.VK_TAB);
      s.await("client 1: update 5 VALUE=\"ABCDE\" SELECTION=p:5,5 CURSOR_POSITION=i:5", 10000, mark);
      s.await("client 1: update 5 SKEY=p:9,0", 10000, mark);
      // no alignment set: the text starts on the left, the reading direction's start
      assertEquals(1, ((VTextField)fields.elementAt(0)).getActualAlignment());

      VTextField secure = (VTextField)fields.elementAt(1);
      mark = s.mark();
      s.type(secure, KeyEvent.VK_X, KeyEvent.VK_Y, KeyEvent.VK_F7);
      s.await("client 1: update 6 VALUE=\"xy\"", 10000, mark);
      // 118 is KeyEvent.VK_F7.
      s.await("client 1: update 6 SKEY=p:118,0", 10000, mark);
      assertEquals("**", secure.getDisplayStringFilter().convertString(secure.getText()));
      // right to left, aligned to the start: on the right
      assertEquals(2, secure.getActualAlignment());

      mark = s.mark();
      // Two digits fill this auto-skip field, so its value goes without Tab.
      s.type((Component)fields.elementAt(2), KeyEvent.VK_1, KeyEvent.VK_2);
      s.await("client 1: update 7 VALUE=\"12\"", 10000, mark);
      // right to left, aligned to the end: on the left
      assertEquals(1, ((VTextField)fields.elementAt(2)).getActualAlignment());

      VTextField lov = (VTextField)fields.elementAt(3);
      // Focus in the field is what shows the LOV button.
      s.click(lov, 5, 5);
      ExtendedFrame frame = (ExtendedFrame)SwingUtilities.getAncestorOfClass(ExtendedFrame.class, lov);
      Component button = frame.getLovButton();
      assertTrue(button.isShowing());
      // as wide as its 16 pixel icon, not its unloaded stand-in
      assertTrue("" + button.getWidth(), button.getWidth() >= 16);
      mark = s.mark();
      s.click(button, button.getWidth() / 2, button.getHeight() / 2);
      s.await("client 1: update 8 PRESSED", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  /**
   * Text typed over two lines goes to the server when the area is left; a longer text wraps at
   * word boundaries to the area's width.
   */
  @Test
  public void textArea() throws Exception
  {
    ClientSession s = new ClientSession("textarea.script");
    try
    {
      s.find(VTextArea.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      Vector areas = shown(FLWTextArea.class);
      int mark = s.mark();
      s.type((Component)areas.elementAt(0), KeyEvent.VK_A, KeyEvent.VK_B, KeyEvent.VK_ENTER, KeyEvent.VK_C,
             KeyEvent.VK_TAB);
      // The Java literal is the regex ab\\nc, so the line must hold a backslash and n where Enter
      // was typed.
      s.await("client 1: update 5 VALUE=\"ab\\\\nc\"", 10000, mark);
      s.await("client 1: update 5 SKEY=p:9,0", 10000, mark);

      FLWTextArea wrapped = null;
      for (int i = 0; i < areas.size(); i++)
        if (((FLWTextArea)areas.elementAt(i)).getText().startsWith("one"))
          wrapped = (FLWTextArea)areas.elementAt(i);
      // the lines as drawn: more than one, each after a space
      Method lines = LWCommonText.class.getDeclaredMethod("getLineStarts");
      lines.setAccessible(true);
      int[] starts = (int[])lines.invoke(wrapped);
      assertTrue(starts.length > 1);
      for (int i = 1; i < starts.length; i++)
        assertEquals(' ', wrapped.getText().charAt(starts[i] - 1));
    }
    finally
    {
      s.close();
    }
  }

  /**
   * A push button sends PRESSED; an iconic button shows its icon, and one whose icon is missing
   * keeps its label and reports FRM-92471; a check box sends its new value; a radio group's
   * chosen button sends its value, and the one that was on goes off.
   */
  @Test
  public void buttons() throws Exception
  {
    PrintStream console = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Everything printed goes into out, the server's copied lines included, so FRM-92471 can be
    // looked for; finally restores the console and replays what was printed.
    System.setOut(new PrintStream(out, true));
    ClientSession s = new ClientSession("buttons.script", "imageBase", "codebase");
    try
    {
      s.find(VCheckbox.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      Vector buttons = shown(VButton.class);
      // buttons is in screen order: index 1 is the iconic button, and index 2 has the missing
      // icon.
      assertTrue(((VButton)buttons.elementAt(1)).getProperty(ID.IMAGE) != null);
      assertEquals("None", ((VButton)buttons.elementAt(2)).getLabel());
      assertTrue(out.toString().indexOf("FRM-92471") >= 0);
      int mark = s.mark();
      s.click((Component)buttons.elementAt(0), 10, 10);
      s.await("client 1: update 5 PRESSED", 10000, mark);

      Vector boxes = shown(VCheckbox.class);
      s.click((Component)boxes.elementAt(0), 8, 12);
      s.await("client 1: update 8 VALUE=b:true", 10000, mark);
      s.click((Component)boxes.elementAt(2), 8, 12);
      s.await("client 1: update 10 VALUE=b:true", 10000, mark);
      // Choosing box 2 has to turn box 1 off.
      assertEquals(Boolean.FALSE, ((VCheckbox)boxes.elementAt(1)).getProperty(ID.VALUE));
    }
    finally
    {
      s.close();
      System.setOut(console);
      console.print(out);
    }
  }

  /**
   * Lists filled by the server: a click into the combo box's text sends PLIST_LISTCLOSED once,
   * and its typed text is what a GET of COMBOBOX_USERITEM reads; a choice in the poplist and in
   * the T-list sends its index as VALUE, and a double click on the T-list activates it.
   */
  @Test
  public void lists() throws Exception
  {
    ClientSession s = new ClientSession("lists.script");
    try
    {
      VComboBox combo = (VComboBox)s.find(VComboBox.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      int mark = s.mark();
      s.type(combo.getLWTextField(), KeyEvent.VK_X, KeyEvent.VK_Y);
      s.await("client 1: get 7 COMBOBOX_USERITEM=\"xy\"", 10000, mark);
      int closed = 0;
      // Each pass rereads mark(), so lines arriving while it counts are counted too; "" with 0 ms
      // returns line i.
      for (int i = mark; i < s.mark(); i++)
        if (s.await("", 0, i).contains("update 7 PLIST_LISTCLOSED"))
          closed++;
      assertEquals(1, closed);

      VPopList pop = (VPopList)s.find(VPopList.class, 1000);
      assertEquals(3, pop.getItemCount());
      mark = s.mark();
      s.click(pop, 10, 10);
      // From the first entry, two downs choose index 2.
      s.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      s.await("client 1: update 5 VALUE=i:2", 10000, mark);

      Vector rows = new Vector();
      collect(s.find(VTList.class, 1000), JList.class, rows);
      JList list = (JList)rows.elementAt(0);
      Point second = list.indexToLocation(1);
      mark = s.mark();
      s.click(list, second.x + 5, second.y + 5);
      s.await("client 1: update 6 VALUE=i:1", 10000, mark);
      // With the first click, these make a click and a double click on the same row, which
      // activates it.
      s.click(list, second.x + 5, second.y + 5);
      s.click(list, second.x + 5, second.y + 5);
      s.await("client 1: update 6 TLIST_ACTIVATED=i:1", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  /** With clicks asked for, one click on the poplist or the T-list sends one MOUSEDOWN and one MOUSEUP. */
  @Test
  public void listClickReachesTheServerOnce() throws Exception
  {
    ClientSession s = new ClientSession("listclicks.script");
    try
    {
      VPopList pop = (VPopList)s.find(VPopList.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      int mark = s.mark();
      // the button comes up after the press has reached the server, as in a user's click
      Robot r = new Robot();
      Point p = pop.getLocationOnScreen();
      r.mouseMove(p.x + 10, p.y + 10);
      r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      s.await("update 5 MOUSEDOWN", 10000, mark);
      r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      s.press(KeyEvent.VK_ESCAPE);
      s.await("update 5 PLIST_LISTCLOSED", 10000, mark);
      Vector rows = new Vector();
      collect(s.find(VTList.class, 1000), JList.class, rows);
      s.click((JList)rows.elementAt(0), 5, 5);
      s.await("update 6 VALUE=i:0", 10000, mark);
      // the text field's focus comes after every message of the clicks before
      s.click(s.find(VTextField.class, 1000), 5, 5);
      s.await("update 7 FOCUS=b:true", 10000, mark);
      // The matching uses contains, not regex, so "(" is literal. 10,10 is where the Robot pressed
      // inside the poplist.
      String[] sent = { "update 5 MOUSEDOWN=m:(update 5 MOUSEDOWN_POS=p:10,10", "update 5 MOUSEUP=",
                        "update 6 MOUSEDOWN=", "update 6 MOUSEUP=" };
      for (String m : sent)
      {
        int count = 0;
        for (int i = mark; i < s.mark(); i++)
          if (s.await("", 0, i).contains(m))
            count++;
        assertEquals(m, 1, count);
      }
    }
    finally
    {
      s.close();
    }
  }

  /** The showing components of the class in all windows, top to bottom, then left to right. */
  private static Vector shown(Class type)
  {
    Vector v = new Vector();
    for (Window w : Window.getWindows())
      collect(w, type, v);
    // Insertion sort on screen position keeps components at the same place in tree order.
    // getLocationOnScreen needs them showing, which collect ensures.
    for (int i = 1; i < v.size(); i++)
      for (int j = i; j > 0 && before(v.elementAt(j), v.elementAt(j - 1)); j--)
        v.insertElementAt(v.remove(j), j - 1);
    return v;
  }

  private static boolean before(Object a, Object b)
  {
    Point p = ((Component)a).getLocationOnScreen();
    Point q = ((Component)b).getLocationOnScreen();
    return p.y < q.y || (p.y == q.y && p.x < q.x);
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
