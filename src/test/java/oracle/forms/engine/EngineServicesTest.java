package oracle.forms.engine;

import oracle.forms.ClientSession;

import org.junit.Test;

/**
 * Engine services the server uses or the page drives: heartbeat, asynchronous events and the
 * timer, JavaScript, hyperlinks, the clipboard, end-user monitoring.
 */
public class EngineServicesTest
{
  @Test
  public void heartbeatsArriveAtTheGivenInterval() throws Exception
  {
    // 0.005 minutes: 300 ms
    ClientSession s = new ClientSession("heartbeat.script", "heartBeat", "0.005");
    try
    {
      s.await("client 1: terminal 1", 20000);
      int mark = s.mark();
      s.await("client 1: update 1 HEARTBEAT=b:true", 10000, mark);
      s.await("client 1: update 1 HEARTBEAT=b:true", 10000, s.mark());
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
}
