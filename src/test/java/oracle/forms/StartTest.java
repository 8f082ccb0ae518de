/*
 * Runs the same type-and-leave exchange over the socket, listener servlet and client-run HTTP
 * connection modes, and checks that a server killed mid-session ends in the client's FRM-92091
 * alert. Each test builds a ClientSession, whose log of client messages await matches by regex,
 * and each session is closed in a finally block.
 */
package oracle.forms;

import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import java.awt.Component;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.AlertPane;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * The client starts, connects by each of its ways, shows the server's window, and sends what
 * the user types into a text field when a form-function key (Tab) leaves it.
 */
public class StartTest
{
  @Test
  public void bySocket() throws Exception
  {
    typeAndLeave(new ClientSession("start.script"));
  }

  @Test
  public void byListenerServlet() throws Exception
  {
    typeAndLeave(new ClientSession("start.script", "serverURL", "http://localhost:HTTPPORT/forms/lservlet"));
  }

  @Test
  public void byOwnHttp() throws Exception
  {
    typeAndLeave(new ClientSession("start.script", "connectMode", "http", "serverPort", "HTTPPORT"));
  }

  @Test
  public void lostConnectionEndsInTheClientsAlert() throws Exception
  {
    ClientSession s = new ClientSession("start.script");
    try
    {
      VTextField field = (VTextField)s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 20000);
      // With focus already in the field, the Tab below needs a round trip to the server that has
      // gone.
      s.killServer();
      // the next round trip finds the connection gone
      s.type(field, KeyEvent.VK_TAB);
      AlertPane alert = (AlertPane)s.find(AlertPane.class, 20000);
      // The alert's message is read as the accessible name of its enclosing lightweight window.
      Component window = SwingUtilities.getAncestorOfClass(LWWindow.class, alert);
      String shown = window.getAccessibleContext().getAccessibleName();
      assertTrue(shown, shown.startsWith("FRM-92091"));
    }
    finally
    {
      s.close();
    }
  }

  private void typeAndLeave(ClientSession s) throws Exception
  {
    try
    {
      // The first message carries the client's version and the command line; .* is a regex gap
      // over the properties between them.
      s.await("client 1: update 1 INITIAL_VERSION=i:1112002 .*INITIAL_CMDLINE=\"server module=start.script\"", 20000);
      VTextField field = (VTextField)s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      // An await given the mark only matches messages logged after it, not the earlier focus
      // update.
      int mark = s.mark();
      s.type(field, KeyEvent.VK_A, KeyEvent.VK_B, KeyEvent.VK_C, KeyEvent.VK_TAB);
      s.await("client 1: update 5 VALUE=\"abc\"", 10000, mark);
      // Tab goes out as key code 9 with no modifiers, after the typed value.
      s.await("client 1: update 5 SKEY=p:9,0", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }
}
