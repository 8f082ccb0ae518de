package oracle.forms.engine;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

/**
 * The one thread, shared by all Runforms, that posts the monitoring records to their URL: each
 * record is the text/plain body of one POST. A failed post is reported and the record dropped.
 */
public class ChronosWriter extends Thread
{
  private Runform mRunform;
  private Vector  mRecords = new Vector();

  public ChronosWriter(Runform runform)
  {
    super("ChronosWriter");
    mRunform = runform;
    setDaemon(true);
  }

  /**
   * Any Runform's Monitor may call this; notify wakes run.
   */
  synchronized void addRecord(URL url, String record)
  {
    mRecords.addElement(new Object[] { url, record });
    notify();
  }

  public void run()
  {
    while (true)
    {
      Object[] rec;
      synchronized (this)
      {
        try
        {
          // The loop re-checks after every wake-up, including spurious ones.
          while (mRecords.isEmpty())
            wait();
        }
        catch (InterruptedException e)
        {
          return;
        }
        // Records are taken in order under the lock, and posted outside it, so addRecord never
        // waits on the network.
        rec = (Object[])mRecords.elementAt(0);
        mRecords.removeElementAt(0);
      }
      try
      {
        HttpURLConnection conn = (HttpURLConnection)((URL)rec[0]).openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "text/plain");
        OutputStream out = conn.getOutputStream();
        out.write(((String)rec[1]).getBytes("UTF-8"));
        out.close();
        InputStream in = conn.getInputStream();
        // The response body is read to the end before closing, which lets the connection be
        // reused.
        while (in.read() != -1)
          ;
        in.close();
      }
      catch (Exception e)
      {
        // Any failure, including an HTTP error status, drops this record.
        System.out.println(mRunform.getApplet().getErrorMessageGenerator().getMessage("FRM-92412"));
      }
    }
  }
}
