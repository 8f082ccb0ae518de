// Stand-in for the remote runtime server: one client's session, over a socket or over HTTP posts.
package runtimeserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Vector;

import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;
import oracle.forms.net.EncryptedInputStream;
import oracle.forms.net.EncryptedOutputStream;

/**
 * Answers the handshake with "Mate" (RC4 on), then for each round trip of the client prints its
 * messages and sends the next batch of the script, or an empty one after the script's end.
 * A GET of the script is followed by a terminal 3, and the client's answers are read at once.
 */
class Session
  implements Runnable
{
  static final int GDAY = 0x47446179;
  static final int MATE = 0x4D617465;
  static final int MAX_ANSWER = 66000;
  private static int sCount = 0;
  private int mId;
  private Script mScript;
  private EncryptedInputStream mEin;
  private EncryptedOutputStream mEout;
  private DataInputStream mIn;
  private DataOutputStream mOut;
  private int mCacheId = Message.createMessageCache();
  // HTTP only: posts in, answers out
  private Pipe mPipe;
  private ByteArrayOutputStream mAnswer;
  private byte[] mPending = new byte[0];

  /** A session over a socket's streams. */
  Session(Script script, InputStream in, OutputStream out)
  {
    synchronized (Session.class)
    {
      mId = ++sCount;
    }
    mScript = script;
    mEin = new EncryptedInputStream(in);
    mEout = new EncryptedOutputStream(out);
    mIn = new DataInputStream(mEin);
    mOut = new DataOutputStream(mEout);
  }

  /** A session fed by HTTP posts (see exchange), started on its own thread. */
  static Session startHttp(Script script)
  {
    Pipe pipe = new Pipe();
    ByteArrayOutputStream answer = new ByteArrayOutputStream();
    Session s = new Session(script, pipe, answer);
    s.mPipe = pipe;
    s.mAnswer = answer;
    new Thread(s, "session " + s.mId).start();
    return s;
  }

  /**
   * One post: its body goes to the session, and the answer is what the session wrote until it
   * waits again, at most 66000 bytes; the rest is sent for the client's NULLPOSTs. NULLRESP
   * (encrypted) when there is nothing to send.
   */
  synchronized byte[] exchange(byte[] body, boolean close)
    throws IOException, InterruptedException
  {
    if (!(body.length == 8 && new String(body, "ISO8859_1").equals("NULLPOST")))
    {
      if (body.length > 0)
        mPipe.feed(body, body.length);
      if (close)
        mPipe.closeFeed();
      mPipe.awaitIdle();
    }
    if (close)
      return new byte[0];
    if (mPending.length == 0 && mAnswer.size() == 0)
    {
      mOut.writeBytes("NULLRESP");
      mOut.flush();
    }
    ByteArrayOutputStream all = new ByteArrayOutputStream();
    all.write(mPending);
    mAnswer.writeTo(all);
    mAnswer.reset();
    byte[] b = all.toByteArray();
    int n = Math.min(b.length, MAX_ANSWER);
    byte[] answer = new byte[n];
    System.arraycopy(b, 0, answer, 0, n);
    mPending = new byte[b.length - n];
    System.arraycopy(b, n, mPending, 0, mPending.length);
    return answer;
  }

  int getId()
  {
    return mId;
  }

  private void log(String s)
  {
    System.out.println("client " + mId + ": " + s);
  }

  public void run()
  {
    try
    {
      if (mIn.readInt() != GDAY)
        throw new IOException("not a client handshake");
      int c = mIn.readInt();
      int s = new SecureRandom().nextInt();
      mOut.writeInt(MATE);
      mOut.writeInt(s);
      mOut.flush();
      byte[] key = { (byte)(c >> 8), (byte)(s >> 4), (byte)0xAE, (byte)(c >> 16), (byte)(s >> 12) };
      mEin.setEncryptKey(key);
      mEout.setEncryptKey(key);
      log("connected");
      for (int b = 0; readClientBatch(); b++)
      {
        Vector batch = (b < mScript.size()) ? mScript.getBatch(b) : new Vector();
        for (int i = 0; i < batch.size(); i++)
        {
          Message m = (Message)batch.elementAt(i);
          m.writeDetails(null, mOut);
          if (m.getActionCode() == Message.MSG_GET)
          {
            new TerminalMessage(3).writeDetails(mOut);
            mOut.flush();
            if (!readClientBatch())
              return;
          }
        }
        new TerminalMessage(1).writeDetails(mOut);
        mOut.flush();
      }
    }
    catch (IOException e)
    {
      log("failed: " + e);
    }
    finally
    {
      log("closed");
      Message.destroyMessageCache(mCacheId);
      if (mPipe != null)
        mPipe.end();
      try
      {
        mOut.close();
      }
      catch (IOException e)
      {
      }
    }
  }

  // prints the client's messages up to its terminal; false at the end of its stream
  private boolean readClientBatch()
    throws IOException
  {
    while (true)
    {
      Message m;
      try
      {
        m = Message.readDetails(mCacheId, mIn);
      }
      catch (EOFException e)
      {
        return false;
      }
      if (m == null)
      {
        log("terminal " + TerminalMessage.readDetails(mIn).getResponseCode());
        return true;
      }
      log(Script.format(m));
    }
  }
}
