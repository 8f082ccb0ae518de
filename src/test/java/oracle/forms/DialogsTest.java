/*
 * Drives the client against scripted servers to check each kind of server dialog. Each test waits
 * for a dialog by its title, finds its parts by class and label in the component tree, and acts
 * through the robot clicks and typing of ClientSession. It then waits for the line the server
 * prints for the answer. A mark of the output is taken before acting, so a line printed earlier
 * cannot satisfy the wait, and the session is closed in finally so the server process and frame go
 * even when an assertion fails.
 */
package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.AlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.forms.handler.LongLabel;
import oracle.forms.ui.ListView;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * The server's dialogs: the user answers them as a user does, and the server receives the answer.
 */
public class DialogsTest
{
  @Test
  public void alertSendsTheButtonChosen() throws Exception
  {
    // Starts the server process on the script and the client applet in its frame; close in finally
    // stops both.
    ClientSession s = new ClientSession("alert.script");
    try
    {
      LWWindow alert = dialog("Question");
      // The window's accessible name is expected to be its title followed by the message.
      assertEquals("Question Save the changes?", alert.getAccessibleContext().getAccessibleName());
      assertEquals(3, all(alert, PushButton.class).size());
      // Taken after the dialog shows and before the click, so only lines printed in answer to the
      // click are searched.
      int mark = s.mark();
      s.click(button(alert, "No"), 5, 5);
      // Clicking No is expected to send 2 as the dismissal value.
      s.await("client 1: update 7 EVENT_ALERT_DISMISS=y:2", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void closingAnAlertCancels() throws Exception
  {
    ClientSession s = new ClientSession("alert.script");
    try
    {
      LWWindow alert = dialog("Question");
      int mark = s.mark();
      // Closing the window from its title bar is expected to send 4, a value unlike the 2 that No
      // sends.
      s.click(closeButton(alert), 5, 5);
      s.await("client 1: update 7 EVENT_ALERT_DISMISS=y:4", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void logonSendsUserPasswordAndDatabase() throws Exception
  {
    ClientSession s = new ClientSession("logon.script");
    try
    {
      LWWindow logon = dialog("Logon");
      // Fields are in tree order; the first is never typed into, yet the message expects scott, so
      // that value must already be in the dialog when it shows.
      Vector fields = all(logon, VTextField.class);
      s.type((Component)fields.elementAt(1), keys("tiger"));
      s.type((Component)fields.elementAt(2), keys("orcl"));
      int mark = s.mark();
      s.click(button(logon, "Connect"), 5, 5);
      // All three values are expected in one update for the dialog.
      s.await("client 1: update 8 LOGON_USERNAME_VALUE=\"scott\" LOGON_PASSWORD_VALUE=\"tiger\" LOGON_DATABASE_VALUE=\"orcl\"", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void logonCancelled() throws Exception
  {
    ClientSession s = new ClientSession("logon.script");
    try
    {
      LWWindow logon = dialog("Logon");
      int mark = s.mark();
      s.click(button(logon, "Cancel"), 5, 5);
      // Cancel is expected to send CANCEL and none of the values.
      s.await("client 1: update 8 CANCEL", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void changePasswordRefusesAMistypedNewOne() throws Exception
  {
    ClientSession s = new ClientSession("password.script");
    try
    {
      LWWindow dialog = dialog("Change Password");
      Vector fields = all(dialog, VTextField.class);
      s.type((Component)fields.elementAt(0), keys("old"));
      s.type((Component)fields.elementAt(1), keys("new"));
      s.type((Component)fields.elementAt(2), keys("mew"));
      int mark = s.mark();
      // The new password and its retyping differ, new against mew, so OK is expected to show an
      // alert instead of sending.
      s.click(button(dialog, "OK"), 5, 5);
      AlertPane alert = (AlertPane)s.find(AlertPane.class, 10000);
      String shown = SwingUtilities.getAncestorOfClass(LWWindow.class, alert).getAccessibleContext().getAccessibleName();
      // The alert's window name is expected to start with the message's code.
      assertTrue(shown, shown.startsWith("FRM-92110"));
      s.click(button(alert, "OK"), 5, 5);
      // both new ones were cleared: typed again alike, the three go
      s.type((Component)fields.elementAt(1), keys("new"));
      s.type((Component)fields.elementAt(2), keys("new"));
      s.click(button(dialog, "OK"), 5, 5);
      // With only a prefix, await returns the first update 8 line after mark; the assertEquals
      // below therefore also proves that the refused attempt sent nothing, because such a line
      // would be found first.
      String sent = s.await("client 1: update 8 ", 10000, mark);
      assertEquals("client 1: update 8 LOGON_OLDPASSWORD_VALUE=\"old\" LOGON_NEWPASSWORD_VALUE=\"new\" LOGON_RETYPE_PASSWORD_VALUE=\"new\"", sent);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void fatalServerMessageShowsTheClientsAlertThenEndsTheForm() throws Exception
  {
    fatalAlertShowsThenEndsTheForm("fatal.script", "FRM-93000: The session ended on the server.");
  }

  @Test
  public void fatalMessageInTheAnswerToARoundTripShowsItsAlertToo() throws Exception
  {
    // the batch answers the window's resize
    fatalAlertShowsThenEndsTheForm("toonew.script", "FRM-92150: Fatal error: web client version is too new.");
  }

  /** The server's fatal message shows the alert on the screen; its OK ends the form. */
  private static void fatalAlertShowsThenEndsTheForm(String script, String message) throws Exception
  {
    ClientSession s = new ClientSession(script);
    try
    {
      // The form's window is found first so that its disappearance after OK can be checked.
      LWWindow window = dialog("WINDOW1");
      AlertPane alert = (AlertPane)s.find(AlertPane.class, 20000);
      Component shown = SwingUtilities.getAncestorOfClass(LWWindow.class, alert);
      assertEquals(message, shown.getAccessibleContext().getAccessibleName());
      // drawn compares the component's own painting with a screen capture, so an alert that exists
      // but is not yet on the screen fails here.
      assertTrue("the alert is not drawn", drawn(shown));
      s.click(button(alert, "OK"), 5, 5);
      // Polls up to 100 times at 100 ms, about ten seconds, for the window to stop showing.
      for (int i = 0; i < 100 && window.isShowing(); i++)
        Thread.sleep(100);
      assertFalse("the form's window stays", window.isShowing());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void keysHelpShowsItsTwoColumnsAndOkSendsDlgok() throws Exception
  {
    ClientSession s = new ClientSession("keyshelp.script");
    try
    {
      LWWindow help = dialog("Keys");
      ListView list = (ListView)all(help, ListView.class).elementAt(0);
      // headings and two rows, the columns at the widths sent
      int row = list.getFontMetrics(list.getFont()).getHeight() + 2;
      // With a font height of 15, a row is 17 and the expected height is 3 * 17 + 1 = 52, for the
      // headings and two rows; the width is the two column widths, 120 + 80.
      assertEquals(new Dimension(120 + 80, 3 * row + 1), list.getPreferredSize());
      int mark = s.mark();
      s.click(button(help, "OK"), 5, 5);
      s.await("client 1: update 9 DLGOK", 10000, mark);
      // OK is expected to hide the dialog as well as send DLGOK.
      assertFalse(help.isShowing());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void menuParametersRefuseAnEmptyRequiredValue() throws Exception
  {
    ClientSession s = new ClientSession("menuparams.script");
    try
    {
      LWWindow dialog = dialog("Parameters");
      int mark = s.mark();
      // With the required value empty, OK is expected to show the error in the dialog's status bar
      // instead of sending.
      s.click(button(dialog, "OK"), 5, 5);
      StatusBarTextItem error = (StatusBarTextItem)all(dialog, StatusBarTextItem.class).elementAt(0);
      assertEquals("A value is required.", error.getAccessibleContext().getAccessibleName());
      s.type((Component)all(dialog, LWTextField.class).elementAt(0), keys("sales"));
      s.click(button(dialog, "OK"), 5, 5);
      // The second value is not typed, so it is one the dialog already held; as await returns the
      // first update 10 after mark, the refused OK must have sent none.
      assertEquals("client 1: update 10 DLGOK=a:\"sales\",\"2026\"", s.await("client 1: update 10 ", 10000, mark));
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void cancelQueryAndDisplayErrorDialogs() throws Exception
  {
    ClientSession s = new ClientSession("errorquery.script");
    try
    {
      LWWindow query = dialog("Query");
      int mark = s.mark();
      // Cancel on the query dialog answers update 12; the error dialog that follows answers update
      // 11 with its OK.
      s.click(button(query, "Cancel"), 5, 5);
      s.await("client 1: update 12 CANCEL", 10000, mark);
      LWWindow error = dialog("Database Error");
      Vector texts = all(error, LWTextArea.class);
      // The two text areas, in tree order, are expected to hold the statement and the error
      // message.
      assertEquals("SELECT X FROM T", ((LWTextArea)texts.elementAt(0)).getText());
      assertEquals("ORA-00904: invalid identifier", ((LWTextArea)texts.elementAt(1)).getText());
      s.click(button(error, "OK"), 5, 5);
      s.await("client 1: update 11 DLGOK", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void editorSendsTheTextEditedAndReplaced() throws Exception
  {
    ClientSession s = new ClientSession("editor.script");
    try
    {
      LWWindow editor = dialog("Editor");
      LWTextArea text = (LWTextArea)all(editor, LWTextArea.class).elementAt(0);
      // VK_END moves the caret to the end of the text, so the typed " three" is appended.
      s.type(text, KeyEvent.VK_END);
      s.press(keys(" three"));
      s.click(button(editor, "Search"), 5, 5);
      LWWindow find = dialog("Find");
      Vector fields = all(find, LWTextField.class);
      // The first field takes the text searched for and the second its replacement; All is
      // expected to replace every match, as the value sent shows.
      s.type((Component)fields.elementAt(0), keys("one"));
      s.type((Component)fields.elementAt(1), keys("1"));
      s.click(button(find, "All"), 5, 5);
      s.click(button(find, "Cancel"), 5, 5);
      int mark = s.mark();
      s.click(button(editor, "OK"), 5, 5);
      s.await("client 1: update 13 VALUE=\"1 two 1 three\"", 10000, mark);
      // Cancel drops what was typed since
      s.type(text, KeyEvent.VK_END, KeyEvent.VK_X);
      s.click(button(editor, "Cancel"), 5, 5);
      s.await("client 1: update 13 CANCEL", 10000, mark);
      // After Cancel the area is expected to hold the text that OK sent, without the typed x.
      assertEquals("1 two 1 three", text.getText());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void editorInUpperCaseFoldsWhatIsTyped() throws Exception
  {
    ClientSession s = new ClientSession("editorcase.script");
    try
    {
      LWWindow editor = dialog("Editor");
      LWTextArea text = (LWTextArea)all(editor, LWTextArea.class).elementAt(0);
      s.type(text, KeyEvent.VK_END);
      s.press(keys(" two"));
      int mark = s.mark();
      s.click(button(editor, "OK"), 5, 5);
      // keys types lower-case letters, so the upper case in the value sent comes from the editor
      // folding what is typed.
      s.await("client 1: update 13 VALUE=\"ONE TWO\"", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void listOfValuesAsksForRowsFindsAndSendsTheRowChosen() throws Exception
  {
    ClientSession s = new ClientSession("lov.script");
    try
    {
      LWWindow lov = dialog("Departments");
      // a request (first row, count) that covers the third row, in view but never sent
      s.await("client 1: update 14 LOV_REQUEST_ROW=p:(1,[34]|2,[23]|3,[12])", 10000);
      // Taken after the first row request, so the find wait looks only at later lines.
      int mark = s.mark();
      s.type((Component)all(lov, LWTextField.class).elementAt(0), keys("r"));
      s.click(button(lov, "Find"), 5, 5);
      s.await("client 1: update 14 LOV_FIND_VAL=\"r\"", 10000, mark);
      // the second row, below the headings
      ListView list = (ListView)all(lov, ListView.class).elementAt(0);
      int row = list.getFontMetrics(list.getFont()).getHeight() + 2;
      // From the top, skips the headings row plus 1, then one row, then half a row; with a row of
      // 17 that is 17 + 1 + 17 + 8 = 43.
      s.click(list, 20, row + 1 + row + row / 2);
      s.click(button(lov, "OK"), 5, 5);
      // The row clicked is expected to be sent as 2.
      s.await("client 1: update 14 LOV_SELECTION=i:2", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void listOfValuesCancelled() throws Exception
  {
    ClientSession s = new ClientSession("lov.script");
    try
    {
      LWWindow lov = dialog("Departments");
      int mark = s.mark();
      s.click(button(lov, "Cancel"), 5, 5);
      s.await("client 1: update 14 CANCEL", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void listOfValuesLongerThanItsViewKeepsItsFindRow() throws Exception
  {
    // twelve rows, nine in view
    ClientSession s = new ClientSession("lovmany.script");
    try
    {
      LWWindow lov = dialog("Employees");
      LWTextField find = (LWTextField)all(lov, LWTextField.class).elementAt(0);
      s.type(find, keys("k"));
      assertEquals("k", find.getText());
      // Equal heights show the find field keeps its preferred height although the list has more
      // rows than its view.
      assertEquals(find.getPreferredSize().height, find.getHeight());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void longListOfValuesShowsItsPrompt() throws Exception
  {
    ClientSession s = new ClientSession("lovlong.script");
    try
    {
      LWWindow lov = dialog("Employees");
      LongLabel prompt = (LongLabel)all(lov, LongLabel.class).elementAt(0);
      // as high as all lines of the server's label and the warning
      assertEquals(prompt.getPreferredSize().height, prompt.getHeight());
    }
    finally
    {
      s.close();
    }
  }

  /** Waits for the showing dialog of the title. */
  static LWWindow dialog(String title) throws Exception
  {
    // Tries 400 times 50 ms apart, about twenty seconds, searching every window; only showing
    // windows match, since all keeps only showing components.
    for (int i = 0; i < 400; i++)
    {
      for (Window w : Window.getWindows())
      {
        Vector v = all(w, LWWindow.class);
        for (int k = 0; k < v.size(); k++)
          if (title.equals(((LWWindow)v.elementAt(k)).getTitle()))
            return (LWWindow)v.elementAt(k);
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog " + title);
  }

  /** The showing components of the class under c, in order. */
  static Vector all(Container c, Class type)
  {
    Vector v = new Vector();
    // Depth first, each match is added before its own children, so the order is that of the tree;
    // c itself is not tested, only what lies under it.
    for (Component k : c.getComponents())
    {
      if (type.isInstance(k) && k.isShowing())
        v.addElement(k);
      if (k instanceof Container)
        v.addAll(all((Container)k, type));
    }
    return v;
  }

  /** Whether the screen shows the component as it paints itself, within five seconds. */
  static boolean drawn(final Component c) throws Exception
  {
    final BufferedImage own = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Up to 50 tries 100 ms apart; each paints the component on the event thread, captures the
    // same screen area and compares every pixel, returning false if they never match.
    for (int i = 0; i < 50; i++)
    {
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          c.paint(own.getGraphics());
        }
      });
      BufferedImage seen = new Robot().createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
      if (Arrays.equals(own.getRGB(0, 0, own.getWidth(), own.getHeight(), null, 0, own.getWidth()),
                        seen.getRGB(0, 0, own.getWidth(), own.getHeight(), null, 0, own.getWidth())))
        return true;
      Thread.sleep(100);
    }
    return false;
  }

  /** The push button labelled so under c. */
  static PushButton button(Container c, String label)
  {
    Vector v = all(c, PushButton.class);
    for (int i = 0; i < v.size(); i++)
      if (label.equals(((PushButton)v.elementAt(i)).getLabel()))
        return (PushButton)v.elementAt(i);
    throw new AssertionError("no button " + label);
  }

  /** The close button of the window's title bar. */
  static Component closeButton(LWWindow w)
  {
    // The title bar's fourth child is taken as the close button, so this rests on the order in
    // which the title bar adds its children.
    return ((Container)all(w, TitleBar.class).elementAt(0)).getComponent(3);
  }

  /** The key codes that type the text of lower-case letters and digits. */
  static int[] keys(String text)
  {
    int[] k = new int[text.length()];
    for (int i = 0; i < k.length; i++)
      k[i] = KeyEvent.getExtendedKeyCodeForChar(text.charAt(i));
    return k;
  }
}
