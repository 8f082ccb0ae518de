package oracle.forms.engine;

import java.net.URL;

/**
 * End-user monitoring of one Runform. Each blocking round trip is a block: its start goes to the
 * server as 536 (getBlockStart, 8 bytes: start time in ms, big-endian) and its end is taken when
 * the round trip is over (clearBlockEnd). The server says in 536 which blocks to record: a nested
 * message whose String values name the current block (an empty message records nothing). A named
 * block becomes a record "name start end" handed to the shared ChronosWriter for the URL.
 */
public class Monitor
{
  private URL           mURL;
  private ChronosWriter mWriter;
  private long          mBlockStart;
  private String        mBlockName;

  public Monitor(Runform runform, String url, ChronosWriter writer) throws Exception
  {
    // A relative URL is resolved against the document base; a malformed one makes the constructor
    // throw.
    mURL = new URL(runform.getDocumentBase(), url);
    mWriter = writer;
  }

  public synchronized byte[] getBlockStart()
  {
    mBlockStart = System.currentTimeMillis();
    byte[] b = new byte[8];
    for (int i = 0; i < 8; i++)
      b[i] = (byte)(mBlockStart >>> (56 - 8 * i));
    return b;
  }

  public synchronized void clearBlockEnd()
  {
    if (mBlockName != null)
      mWriter.addRecord(mURL, mBlockName + " " + mBlockStart + " " + System.currentTimeMillis());
    // Cleared so that the next block is recorded only if a new 536 names it.
    mBlockName = null;
  }

  public synchronized void updateMonitor(Message msg) throws Exception
  {
    StringBuffer name = new StringBuffer();
    for (int i = 0; i < msg.size(); i++)
    {
      if (name.length() > 0)
        name.append('/');
      // Values are joined with '/', so "A" and "B" give "A/B"; a value that is not a String
      // throws.
      name.append((String)msg.getValueAt(i));
    }
    mBlockName = (name.length() > 0) ? name.toString() : null;
  }
}
