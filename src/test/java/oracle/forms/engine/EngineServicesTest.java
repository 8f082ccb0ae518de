package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;

import netscape.javascript.JSObject;

import oracle.forms.ClientSession;
import oracle.forms.ui.VTextField;

import org.junit.Test;

import sun.awt.ModalityEvent;
import sun.awt.ModalityListener;
import sun.awt.SunToolkit;

/**
 * Engine services the server uses or the page drives: heartbeat, asynchronous events and the
 * timer, JavaScript, hyperlinks, the clipboard, end-user monitoring.
 */
public class EngineServicesTest
{
  /**
   * The client evaluates this in the page to ask for the server URL. It must be the first
   * expression evaluated.
   */
  private static final String SERVER_URL_EXPRESSION = "document.getElementById('forms_plugin_info').getAttribute('serverURL')";

  @Test
  public void heartbeatsArriveAtTheGivenInterval() throws Exception
  {
    // 0.005 minutes: 300 ms
    ClientSession s = new ClientSession("heartbeat.script", "heartBeat", "0.005");
    try
    {
      s.await("client 1: terminal 1", 20000);
      int mark = s.mark();
      // The second await starts from a new mark, so it needs a later heartbeat than the first.
      s.await("client 1: update 1 HEARTBEAT=b:true", 10000, mark);
      s.await("client 1: update 1 HEARTBEAT=b:true", 10000, s.mark());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void aShorterMaxEventWaitSetsTheHeartbeat() throws Exception
  {
    // ten minutes of heartbeat, but no event may wait longer than 300 ms
    ClientSession s = new ClientSession("heartbeat.script", "heartBeat", "10", "maxEventWait", "300");
    try
    {
      // The heartbeat must arrive well within 20 s, although the heartbeat interval alone is ten
      // minutes.
      s.await("client 1: update 1 HEARTBEAT=b:true", 20000);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void asynchronousPollsAndTheTimerReachTheServer() throws Exception
  {
    // over HTTP the server cannot speak unasked: the client polls every asyncEventDelay ms
    ClientSession s = new ClientSession("async.script", "serverURL", "http://localhost:HTTPPORT/forms/lservlet",
                                        "asyncEventDelay", "100");
    try
    {
      s.await("client 1: update 1 ASYNC_MESSAGE=b:true", 20000);
      s.await("client 1: update 3 TIMER_EXPIRED", 10000);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void javascriptBothWays() throws Exception
  {
    // the page has no server URL to give, so the client connects by socket
    JSObject.sEvaluated.removeAllElements();
    JSObject.sAnswers.put(SERVER_URL_EXPRESSION, "");
    ClientSession s = new ClientSession("javascript.script", "serverURL", "?");
    try
    {
      s.await("client 1: terminal 1", 20000);
      assertEquals(SERVER_URL_EXPRESSION, JSObject.sEvaluated.elementAt(0));
      s.getApplet().raiseEvent("done", "42");
      s.await("client 1: update 1 JAVASCRIPT_EVENT=b:true JAVASCRIPT_EVENT_NAME=\"done\" JAVASCRIPT_EVENT_VALUE=\"42\"", 10000);
      // Waits up to 10 s (100 × 100 ms) for the second evaluation.
      for (int i = 0; i < 100 && JSObject.sEvaluated.size() < 2; i++)
        Thread.sleep(100);
      // The server's expression reaches the page wrapped in try/catch, which yields the marker
      // string on a JavaScript error.
      assertEquals("try { document.title='Ready' } catch (frmjserr) {'ORACLE_FORMS_JS_ERROR'}", JSObject.sEvaluated.elementAt(1));
    }
    finally
    {
      s.close();
    }
  }

  /** The page evaluates a dozen expressions in a row; the window takes input after them. */
  @Test
  public void windowTakesInputAfterJavascriptExpressions() throws Exception
  {
    // a slow machine: a modal dialog's showing thread is told of the new modality after the
    // dialog is shown and before its modal wait begins, and takes a while
    ModalityListener slow = new ModalityListener()
    {
      public void modalityPushed(ModalityEvent e)
      {
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException x)
        {
        }
      }

      public void modalityPopped(ModalityEvent e)
      {
      }
    };
    ((SunToolkit)Toolkit.getDefaultToolkit()).addModalityListener(slow);
    ClientSession s = new ClientSession("jsmany.script");
    try
    {
      VTextField field = (VTextField)s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 20000);
      // every expression evaluated and its invisible dialog hidden
      for (int i = 0; i < 100
             && Thread.getAllStackTraces().keySet().toString().contains("Expression Execution"); i++)
        Thread.sleep(100);
      // Brings the frame to the front so the typed keys reach it.
      s.getFrame().toFront();
      s.type(field, KeyEvent.VK_A, KeyEvent.VK_TAB);
      s.await("client 1: update 5 VALUE=\"a\"", 10000);
    }
    finally
    {
      ((SunToolkit)Toolkit.getDefaultToolkit()).removeModalityListener(slow);
      s.close();
    }
  }

  @Test
  public void javascriptEventsCanBeTurnedOff() throws Exception
  {
    // The value is padded with spaces, and the test still expects it to be read as false.
    ClientSession s = new ClientSession("heartbeat.script", "heartBeat", "0.005", "enableJavascriptEvent", " false ");
    try
    {
      s.await("client 1: terminal 1", 20000);
      int mark = s.mark();
      s.getApplet().raiseEvent("done", "42");
      // two heartbeat round trips later an event would have been sent
      s.await("HEARTBEAT", 10000, mark);
      s.await("HEARTBEAT", 10000, s.mark());
      try
      {
        // A zero timeout checks at once what has been logged since the mark. An AssertionError
        // means no event was sent, so the test passes.
        s.await("JAVASCRIPT_EVENT", 0, mark);
      }
      catch (AssertionError e)
      {
        return;
      }
      fail("an event was sent");
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void javascriptResultGoesBackWhenItBlocksTheHeartbeat() throws Exception
  {
    // This is the answer JSObject gives when the page evaluates that expression.
    JSObject.sAnswers.put("try { document.title } catch (frmjserr) {'ORACLE_FORMS_JS_ERROR'}", "Ready");
    ClientSession s = new ClientSession("jsresult.script", "JavaScriptBlocksHeartBeat", "true");
    try
    {
      s.await("client 1: get 1 WINSYS_JS_EXPRESSION=\"Ready\"", 20000);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void hyperlinkIsShownByThePage() throws Exception
  {
    ClientSession s = new ClientSession("hyperlink.script");
    try
    {
      s.await("page: showDocument http://localhost/help/index.html _blank", 20000);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void serverSetsClearsAndReadsTheClipboard() throws Exception
  {
    // the user copied some text before
    StringSelection copied = new StringSelection("copied");
    // The selection is its own owner.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(copied, copied);
    ClientSession s = new ClientSession("clipboard.script");
    try
    {
      // "copied" is 6 characters long.
      s.await("client 1: get 1 CLIPBOARD_GET=\"copied\" CLIPBOARD_LENGTH=i:6", 20000);
      s.await("client 1: get 1 CLIPBOARD_GET=\"from the server\"", 10000);
      s.await("client 1: get 1 CLIPBOARD_LENGTH=i:0", 10000);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void monitoringRecordsArePostedToTheCollector() throws Exception
  {
    ClientSession s = new ClientSession("monitor.script", "EndUserMonitoringEnabled", "true",
                                        "EndUserMonitoringURL", "http://localhost:HTTPPORT/chronos");
    try
    {
      s.await("client 1: update 1 INITIAL_VERSION.* MONITOR_START=i:65535 MONITOR=", 20000);
      String record = s.await("monitor /chronos: ", 10000);
      // The text after ": " splits on spaces into name, start and end, for example "startup/form
      // 100 250". The start must not come after the end.
      String[] f = record.substring(record.indexOf(": ") + 2).split(" ");
      assertEquals("startup/form", f[0]);
      assertTrue(record, Long.parseLong(f[1]) <= Long.parseLong(f[2]));
      // every round trip after the root window exists carries its block start
      s.await("client 1: update 2 MONITOR=", 10000);
    }
    finally
    {
      s.close();
    }
  }
}
