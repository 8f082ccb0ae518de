/*
 * Checks engine options by starting a ClientSession from a script with extra name-value
 * parameters, then watching its message log through await or the client's own state. Some tests
 * reach inside the client. They take the first Runform from the applet's client list, read
 * status-bar fields by reflection, and walk from an alert up to its LWWindow to read the shown
 * text and reading direction. Another test reads a static Listener that records lines. Each
 * session is closed in finally.
 */
package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.AlertPane;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.ClientSession;
import oracle.forms.handler.FormStatusBar;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.StatsIndicator;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * Engine options the page or the server switches on: network statistics, latency check and
 * client time, a message listener, the focus log, the server's language, required fields and
 * the version checks.
 */
public class EngineOptionsTest
{
  @Test
  public void statisticsLatencyAndClientTimeAreReported() throws Exception
  {
    ClientSession s = new ClientSession("netstats.script", "networkStats", "true");
    try
    {
      s.find(VTextField.class, 20000);
      // The pattern accepts any run of digits as the client time.
      s.await("client 1: update 2 CTIME_MESSAGE=i:\\d+", 20000);
      // The session's only client is the first entry of the applet's list.
      final Runform rf = (Runform)s.getApplet().mClientList.elementAt(0);
      // Runs start, one tick and end on the event dispatch thread, and blocks until they finish,
      // so the result exists before the await.
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          rf.startLatencyTest(1);
          rf.latencyTick();
          rf.endLatencyTest();
        }
      });
      s.await("client 1: update 1 LATENCY_CHECK=b:true", 10000);
      assertTrue(rf.getLatencyResults() != null);
      // the current status bar shows "bytes : round trips"
      Field bar = FormStatusBar.class.getDeclaredField("mBusyBar");
      Field text = StatsIndicator.class.getDeclaredField("mBusyText");
      // Lets get read both fields whatever their access.
      bar.setAccessible(true);
      text.setAccessible(true);
      String shown = (String)text.get(bar.get(rf.getCurrentStatusBar()));
      // Both counts must be nonzero without a leading zero: "1024 : 3" matches, "0 : 3" does not.
      assertTrue(shown, shown.matches("[1-9]\\d* : [1-9]\\d*"));
    }
    finally
    {
      s.close();
    }
  }

  /** The listener the page names: it keeps one line per message, "to" or "from", type, handler. */
  public static class Listener implements FormsMessageListener
  {
    /**
     * The static list is never cleared, so it keeps lines from every session in the same JVM.
     */
    static Vector sSeen = new Vector();

    public void init(FormsDispatcherInterface dispatcher)
    {
    }

    public void toServer(FormsMessage message)
    {
      // A line for a message that carries properties names its first one, as in "to 2 1
      // INITIAL_VERSION".
      sSeen.addElement("to " + message.getMessageType() + " " + message.getHandlerId()
                      + (message.size() > 0 ? " " + message.getPropertyAt(0) : ""));
    }

    public void fromServer(FormsMessage message)
    {
      sSeen.addElement("from " + message.getMessageType() + " " + message.getHandlerId());
    }
  }

  @Test
  public void theMessageListenerSeesBothDirections() throws Exception
  {
    // The page parameter names the listener class by its binary name.
    ClientSession s = new ClientSession("start.script", "formsMessageListener", Listener.class.getName());
    try
    {
      s.await("client 1: update 5 FOCUS=b:true", 20000);
      // The failure message lists every recorded line.
      assertTrue(Listener.sSeen.toString(), Listener.sSeen.contains("to 2 1 INITIAL_VERSION"));
      // the server created the text field 5, and ended its batch with a terminal
      assertTrue(Listener.sSeen.toString(), Listener.sSeen.contains("from 1 5"));
      assertTrue(Listener.sSeen.toString(), Listener.sSeen.contains("from 7 0"));
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void focusChangesAreLogged() throws Exception
  {
    ClientSession s = new ClientSession("focuslog.script");
    try
    {
      VTextField field = (VTextField)s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 20000);
      int mark = s.mark();
      // into the second field, below the first
      s.click(field, 5, 45);
      s.await("client 1: update 1 FOCUS_LOG=i:1 CANVASHANDLE=i:5", 10000, mark);
      s.await("client 1: update 1 FOCUS_LOG=i:0 CANVASHANDLE=i:6", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void requiredFieldsTakeTheRegistrysColour() throws Exception
  {
    // the application registry reqfield.dat lies beside the scripts
    File classes = new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    String scripts = new File(classes.getParentFile(), "test-classes/scripts").getPath();
    ClientSession s = new ClientSession("reqfield.script", "serverApp", "reqfield", "registryPath", scripts);
    try
    {
      // The ".*" lets other properties come between the version and the list flag.
      s.await("client 1: update 1 INITIAL_VERSION.* WINSYS_REQUIREDVA_LIST=b:true", 20000);
      VTextField field = (VTextField)s.find(VTextField.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 10000);
      // the field left out of the second list gets its own colour back
      VTextField other = (VTextField)field.getParent().getComponent(1);
      // The field left out keeps exactly the colour 10,20,30, which the first field does not have.
      assertEquals(new Color(10, 20, 30), other.getBackground());
      assertFalse(new Color(10, 20, 30).equals(field.getBackground()));
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void aClientTooOldIsToldSoAndEnds() throws Exception
  {
    ClientSession s = new ClientSession("tooold.script");
    try
    {
      AlertPane alert = (AlertPane)s.find(AlertPane.class, 20000);
      // The alert sits inside an LWWindow, whose accessible name carries the message text.
      Component window = SwingUtilities.getAncestorOfClass(LWWindow.class, alert);
      String shown = window.getAccessibleContext().getAccessibleName();
      assertTrue(shown, shown.startsWith("FRM-92160"));
      // the session ends with the alert still up
      s.await("client 1: closed", 10000);
      // The alert stays showing after the session has closed.
      assertTrue(alert.isShowing());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void theServersLanguageChoosesTheClientsMessages() throws Exception
  {
    ClientSession s = new ClientSession("nlslang.script");
    try
    {
      AlertPane alert = (AlertPane)s.find(AlertPane.class, 20000);
      Component window = SwingUtilities.getAncestorOfClass(LWWindow.class, alert);
      String bundle = "oracle.forms.engine.ErrorMessageBundle";
      String arabic = new MessageGenerator(bundle, new Locale("ar", "EG")).getMessage("FRM-92150");
      // The Arabic and English texts must differ, or the later check could not tell which language
      // was used.
      assertFalse(arabic.equals(new MessageGenerator(bundle, Locale.ENGLISH).getMessage("FRM-92150")));
      assertEquals(new Locale("ar", "EG"), s.getApplet().getLocale());
      assertEquals(arabic, window.getAccessibleContext().getAccessibleName());
      // 2 is the direction for right to left and 1 for left to right, as the assertion messages
      // state.
      assertEquals("right to left", 2, ((LWWindow)window).getActualReadingDirection());
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void nlsLangFalseKeepsTheClientsLanguage() throws Exception
  {
    // Taken before the session starts, so it is the JVM's own default locale.
    Locale own = Locale.getDefault();
    ClientSession s = new ClientSession("nlslang.script", "nlsLang", "false");
    try
    {
      AlertPane alert = (AlertPane)s.find(AlertPane.class, 20000);
      Component window = SwingUtilities.getAncestorOfClass(LWWindow.class, alert);
      String message = new MessageGenerator("oracle.forms.engine.ErrorMessageBundle", own).getMessage("FRM-92150");
      assertEquals(message, window.getAccessibleContext().getAccessibleName());
      assertEquals(own, s.getApplet().getLocale());
      assertEquals("left to right", 1, ((LWWindow)window).getActualReadingDirection());
    }
    finally
    {
      s.close();
    }
  }
}
