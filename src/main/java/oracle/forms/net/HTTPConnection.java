/*
 * Implements Connection over HTTP. It picks one of two stream types, opens it, negotiates an
 * optional cipher key, then runs a StreamMessageReader and a StreamMessageWriter over the
 * resulting data streams. The constructor reads proxy and useURLConnection settings from the
 * dispatcher environment and decides which stream type connect will use. connect must run before
 * putMessage, get, the listener methods and getMessagesReceivedCount, because those use mReader
 * and mWriter, which connect creates. disconnect kills both, closes whichever stream exists and
 * destroys the output queue, setting those fields back to null.
 */
package oracle.forms.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;

import oracle.forms.engine.DispatcherEnvironment;
import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.RunformException;
import oracle.forms.engine.TerminalMessage;
import oracle.forms.registry.MessageGenerator;

public class HTTPConnection
  implements Connection
{
  public static String NET_DEFAULT_PORT = "9000";
  private static final String PROXY_PORT_ARG = "proxyPort";
  private static final String PROXY_HOST_ARG = "proxyHost";
  private static final String DROP_CONN_ARG = "dropConnection";
  private static final String MS_CLASS_NAME = "com.ms.util.SystemVersionManager";
  private static final String PLUGIN_PROP = "javaplugin.proxy.settings";
  private static final String USE_URLCONN = "useURLConnection";
  /**
   * Handshake values: NEG_SEND is written first, NEG_RESPONSE in reply turns encryption on,
   * NEG_RESPONSE + 1 means continue without it, and anything else fails.
   */
  private static int NEG_SEND = 1195663737;
  private static int NEG_RESPONSE = 1298232421;
  private boolean mUseNativeHTTP = false;
  private boolean mDoCookies = false;
  private String mProxyHost = null;
  private String mProxyPortStr = null;
  private int mProxyPort;
  private String mServerHost;
  private int mServerPort;
  private URL mServerURL;
  /**
   * Keeps the caller's value unless a serverPath is given; then it becomes 4 for an https URL and
   * 3 for any other.
   */
  private int mConnectionType;
  private boolean mDropConn = false;
  private StreamMessageReader mReader;
  private StreamMessageWriter mWriter;
  private int mMessagesSentCount = 0;
  private int mRoundTripsCount = 0;
  private HTTPStream mHs = null;
  private HTTPNStream mHNs = null;
  /**
   * Created with the object and destroyed and nulled in disconnect, after which
   * getOutputMessageQueue returns null.
   */
  private MessageQueue mOutputMessageQueue = new MessageQueue();
  private boolean mPrintSrvDetails = true;
  private final FormsDispatcher mDispatcher;
  private final DispatcherEnvironment mEnvironment;
  private final MessageGenerator mEMG;

  public HTTPConnection(FormsDispatcher dispatcher, String serverHost, int serverPort, String serverPath, int connectionType, boolean printSrvDetails)
    throws MalformedURLException, RunformException
  {
    this.mDispatcher = dispatcher;
    this.mEnvironment = this.mDispatcher.getDispatcherEnvironment();
    this.mEMG = this.mDispatcher.getErrorMessageGenerator();
    this.mServerHost = serverHost;
    this.mServerPort = serverPort;
    this.mConnectionType = connectionType;
    this.mPrintSrvDetails = printSrvDetails;
    this.mDropConn = false;
    this.mUseNativeHTTP = false;
    // A non-empty serverPath is resolved against the environment code base, and it switches native
    // HTTP on; handleUseURLConnection may still override that choice.
    if ((serverPath != null) && (!serverPath.equals("")))
    {
      this.mServerURL = new URL(this.mEnvironment.getCodeBase(), serverPath);
      if (this.mServerURL.getProtocol().equalsIgnoreCase("https"))
        this.mConnectionType = 4;
      else
        this.mConnectionType = 3;
      this.mUseNativeHTTP = true;
    }
    // Must run before the println below, which reports the proxy host and port it sets.
    getHttpParameters();
    if (this.mPrintSrvDetails)
      System.out.println(this.mEMG.getMessage("FRM-92818", this.mProxyHost, Integer.toString(this.mProxyPort)));
    // Runs last so an explicit useURLConnection parameter wins over the serverPath choice; values
    // other than true, yes, false or no leave the choice unchanged.
    handleUseURLConnection();
  }

  private void handleUseURLConnection()
  {
    String str = this.mEnvironment.getParameter("useURLConnection");
    if (str == null)
      return;
    if ((str.equalsIgnoreCase("true")) || (str.equalsIgnoreCase("yes")))
    {
      this.mUseNativeHTTP = true;
      System.out.println(this.mEMG.getMessage("FRM-92522"));
    }
    else if ((str.equalsIgnoreCase("false")) || (str.equalsIgnoreCase("no")))
    {
      this.mUseNativeHTTP = false;
      System.out.println(this.mEMG.getMessage("FRM-92523"));
    }
  }

  private void getHttpParameters()
  {
    this.mProxyHost = this.mEnvironment.getParameter("proxyHost");
    if ((this.mProxyHost == null) || (this.mProxyHost.equals("")))
      this.mProxyHost = null;
    // A missing or empty proxyPort gives 0, and a non-numeric one throws NumberFormatException out
    // of the constructor.
    this.mProxyPortStr = this.mEnvironment.getParameter("proxyPort");
    if ((this.mProxyPortStr != null) && (!this.mProxyPortStr.equals("")))
      this.mProxyPort = Integer.parseInt(this.mProxyPortStr);
    else
      this.mProxyPort = 0;
  }

  public void connect(FormsDispatcher dispatcher)
    throws Exception
  {
    DataOutputStream out = null;
    DataInputStream in = null;
    HTTPInputStream httpIn = null;
    try
    {
      // Both stream types receive httpIn, and every read below goes through httpIn rather than the
      // stream object, which serves only as the output side.
      httpIn = new HTTPInputStream();
      if (this.mUseNativeHTTP)
      {
        System.out.println(this.mEMG.getMessage("FRM-92820"));
        this.mHNs = new HTTPNStream(this.mDispatcher, httpIn, this.mServerHost, this.mServerPort, this.mServerURL, this.mConnectionType, this.mDoCookies);
        this.mHNs.connect();
        out = new DataOutputStream(this.mHNs);
        in = new DataInputStream(httpIn);
      }
      else
      {
        System.out.println(this.mEMG.getMessage("FRM-92816", "HTTP"));
        this.mHs = new HTTPStream(this.mDispatcher, this.mProxyHost, this.mProxyPort, httpIn, this.mServerHost, this.mServerPort, this.mServerURL, this.mConnectionType, this.mDropConn);
        this.mHs.connect();
        out = new DataOutputStream(this.mHs);
        in = new DataInputStream(httpIn);
      }
      // The client value is flushed before the blocking reads so the server sees both ints before
      // it has to reply with two ints.
      out.writeInt(NEG_SEND);
      int clientSeed = new SecureRandom().nextInt();
      out.writeInt(clientSeed);
      out.flush();
      int response = in.readInt();
      int serverSeed = in.readInt();
      if (response == NEG_RESPONSE)
      {
        // The stream cipher key is derived from the client and server values.
        byte[] key = new byte[5];
        // Takes single bytes out of the two ints; for example, clientSeed 0x12345678 gives key[0]
        // = 0x56 and key[3] = 0x34.
        key[0] = (byte)(clientSeed >> 8);
        key[1] = (byte)(serverSeed >> 4);
        key[2] = -82;
        key[3] = (byte)(clientSeed >> 16);
        key[4] = (byte)(serverSeed >> 12);
        // The key goes only to the stream that connect opened, matching the branch chosen above.
        if (this.mUseNativeHTTP)
          this.mHNs.setEncryptKey(key);
        else
          this.mHs.setEncryptKey(key);
      }
      else if (response == NEG_RESPONSE + 1)
      {
      }
      else
      {
        throw new IOException("Unexpected negotiation response: " + response);
      }
      // Both are built only after negotiation, so their first bytes already pass through the
      // cipher when a key was set. The reader then gets priority 10 and the writer 1.
      this.mReader = new StreamMessageReader(this.mDispatcher, in, 512, Message.createMessageCache());
      this.mWriter = new StreamMessageWriter(this.mDispatcher, out, 4, -1);
      this.mReader.start();
      this.mWriter.start();
      this.mReader.setPriority(10);
      this.mWriter.setPriority(1);
    }
    catch (IOException e)
    {
      // Only an IOException closes the stream here; other exceptions pass through with the stream
      // left open.
      if (this.mHs != null)
        this.mHs.close();
      else if (this.mHNs != null)
        this.mHNs.close();
      throw e;
    }
  }

  /**
   * Every message counts as sent; putTerminal also counts a round trip, which resetRoundTripsCount
   * clears.
   */
  public void putMessage(Message message)
    throws Exception
  {
    this.mWriter.put(message);
    this.mMessagesSentCount += 1;
  }

  public void putTerminal(TerminalMessage message)
    throws Exception
  {
    this.mWriter.put(message);
    this.mMessagesSentCount += 1;
    this.mRoundTripsCount += 1;
  }

  public Object get()
    throws Exception
  {
    return this.mReader.get();
  }

  public void disconnect()
    throws Exception
  {
    // A failing kill is ignored so that the rest of the teardown still runs.
    if (this.mReader != null)
    {
      try
      {
        this.mReader.kill();
      }
      catch (Exception e)
      {
      }
      this.mReader = null;
    }
    if (this.mWriter != null)
    {
      try
      {
        this.mWriter.kill();
      }
      catch (Exception e)
      {
      }
      this.mWriter = null;
    }
    try
    {
      // Close errors are printed rather than thrown, so the queue is still destroyed and the
      // stream fields still cleared.
      if (this.mHs != null)
        this.mHs.close();
      else if (this.mHNs != null)
        this.mHNs.close();
    }
    catch (Exception e)
    {
      System.out.println(this.mEMG.getMessage("FRM-92530", e.getMessage()));
      e.printStackTrace(System.out);
    }
    if (this.mOutputMessageQueue != null)
    {
      this.mOutputMessageQueue.destroy();
      this.mOutputMessageQueue = null;
    }
    this.mHs = null;
    this.mHNs = null;
  }

  public void resetRoundTripsCount()
  {
    this.mRoundTripsCount = 0;
  }

  public int getRoundTripsCount()
  {
    return this.mRoundTripsCount;
  }

  public int getMessagesSentCount()
  {
    return this.mMessagesSentCount;
  }

  public int getMessagesReceivedCount()
  {
    return this.mReader.getMessagesReceivedCount();
  }

  /**
   * Only the HTTPNStream count is reset; with HTTPStream this returns without changing anything.
   */
  public void resetBytesCount()
  {
    if (this.mHs != null)
      return;
    if (this.mHNs != null)
      this.mHNs.resetBytesCount();
  }

  /**
   * Returns 0 before connect or after disconnect. The received and sent getters below both return
   * this same single total.
   */
  public int getBytesCount()
  {
    if (this.mHs != null)
      return this.mHs.getBytesCount();
    if (this.mHNs != null)
      return this.mHNs.getBytesCount();
    return 0;
  }

  public int getBytesReceivedCount()
  {
    return getBytesCount();
  }

  public int getBytesSentCount()
  {
    return getBytesCount();
  }

  public MessageQueue getInputMessageQueue()
  {
    return this.mReader.getInputMessageQueue();
  }

  public MessageQueue getOutputMessageQueue()
  {
    return this.mOutputMessageQueue;
  }

  /**
   * The listener methods synchronize on this connection and delegate to the reader, so they need
   * connect to have run first.
   */
  public synchronized void addMessageListener(Object listener)
  {
    this.mReader.addMessageListener(listener);
  }

  public synchronized void removeMessageListener(Object listener)
  {
    this.mReader.removeMessageListener(listener);
  }

  public synchronized void removeTerminalListener(Object listener)
  {
    this.mReader.removeTerminalListener(listener);
  }

  public synchronized void addTerminalListener(Object listener)
  {
    this.mReader.addTerminalListener(listener);
  }
}
