package oracle.forms.engine;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import oracle.forms.ClientSession;
import oracle.forms.handler.FormStatusBar;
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
      s.await("client 1: update 2 CTIME_MESSAGE=i:\\d+", 20000);
      final Runform rf = (Runform)s.getApplet().mClientList.elementAt(0);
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
      bar.setAccessible(true);
      text.setAccessible(true);
      String shown = (String)text.get(bar.get(rf.getCurrentStatusBar()));
      assertTrue(shown, shown.matches("[1-9]\\d* : [1-9]\\d*"));
    }
    finally
    {
      s.close();
    }
  }
}
