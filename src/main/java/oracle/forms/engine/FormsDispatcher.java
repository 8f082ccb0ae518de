/*
 * Opens and owns the link to a forms server, over a socket or over HTTP, and forwards outgoing
 * messages to it while echoing traffic to an optional listener. init must run before any other
 * call: it stores the settings, picks the environment and the error message generator, may rewrite
 * mServerURL through an iserver request, and then builds and connects mServerConnection, which
 * nearly every other method dereferences. For a message of type 7, dispatch blocks the calling
 * thread until the connection calls terminalDelivered. That method sets mTerminalDone under mBlock
 * and notifies the waiter.
 */
package oracle.forms.engine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import oracle.forms.net.Connection;
import oracle.forms.net.ConnectionException;
import oracle.forms.net.HTTPConnection;
import oracle.forms.net.MessageQueue;
import oracle.forms.net.SocketConnection;
import oracle.forms.registry.MessageGenerator;

public class FormsDispatcher
  implements FormsDispatcherInterface
{
  /**
   * The default 2 selects the HTTP connection in initConnection; init always overwrites it with
   * connectMode.
   */
  protected int mConnectionType = 2;
  protected String mServerHost = null;
  protected int mServerPort = 0;
  /**
   * Not read here; it is passed unchanged to whichever connection constructor initConnection uses.
   */
  protected boolean mSrvDetails = true;
  protected String mServerURL = null;
  protected String mPageURL = null;
  private Connection mServerConnection;
  private boolean mDispatcherRunning = false;
  private boolean mIsReaderActive = true;
  private DispatcherEnvironment mEnvironment;
  private MessageGenerator mEMG;
  private FormsMessageListener mMessageListener;
  /**
   * Lock shared by dispatch and terminalDelivered, which run on different threads; it guards every
   * read and write of mTerminalDone.
   */
  private Object mBlock = new Object();
  private boolean mTerminalDone = false;
  private static final String ISERVER_CMD = "frmservlet/iserver";
  
  public FormsDispatcher()
  {
  }
  
  public void addMessageListener(Object l)
  {
    // Listener registration is delegated to the connection, so it throws NullPointerException if
    // init has not yet created one.
    this.mServerConnection.addMessageListener(l);
  }
  
  public void addTerminalListener(Object l)
  {
    this.mServerConnection.addTerminalListener(l);
  }
  
  public void dispatch(FormsMessage fm)
    throws Exception
  {
    // Null messages and messages of type 10 are dropped before sending and are never passed to the
    // listener.
    if ((fm == null) || (fm.getMessageType() == 10)) {
      return;
    }
    if (fm.getMessageType() == 7)
    {
      TerminalMessage m = TerminalMessage.convertToTerminal(fm);
      synchronized (this.mBlock)
      {
        // The flag is cleared before putTerminal, not after. A delivery that arrives quickly
        // therefore sets it true, and that value is not wiped out, which would otherwise leave the
        // wait below blocked for good.
        this.mTerminalDone = false;
      }
      this.mServerConnection.putTerminal(m);
      synchronized (this.mBlock)
      {
        // The flag records a notify() that fires before this wait starts.
        while (!this.mTerminalDone) {
          // wait releases mBlock so that terminalDelivered can take it, and the loop re-checks the
          // flag after a spurious wakeup.
          this.mBlock.wait();
        }
      }
    }
    else
    {
      Message m = Message.convertToMessage(fm);
      this.mServerConnection.putMessage(m);
    }
    // For a terminal message the listener hears of it only after delivery has been acknowledged;
    // for other messages it hears of it right after the put.
    if (this.mMessageListener != null) {
      this.mMessageListener.toServer(fm);
    }
  }
  
  public final URL getCodeBase()
  {
    return this.mEnvironment.getCodeBase();
  }
  
  public final Connection getConnection()
  {
    return this.mServerConnection;
  }
  
  public final MessageHandler getHandler(int inboundId)
  {
    return this.mEnvironment.getHandler(inboundId);
  }
  
  public MessageQueue getInputMessageQueue()
  {
    return this.mServerConnection.getInputMessageQueue();
  }
  
  public final Locale getLocale()
  {
    return this.mEnvironment.getLocale();
  }
  
  public MessageQueue getOutputMessageQueue()
  {
    return this.mServerConnection.getOutputMessageQueue();
  }
  
  public final String getParameter(String name)
  {
    return this.mEnvironment.getParameter(name);
  }
  
  public void init(int connectMode, String sockeHost, int socketPort, String httpURL, String pageURL, FormsMessageListener inserver, DispatcherEnvironment environment, boolean newSrvPre)
    throws ConnectionException, IOException, Exception
  {
    this.mConnectionType = connectMode;
    this.mServerHost = sockeHost;
    this.mServerPort = socketPort;
    this.mServerURL = httpURL;
    this.mPageURL = pageURL;
    this.mMessageListener = inserver;
    this.mSrvDetails = newSrvPre;
    this.mEnvironment = environment;
    if (this.mEnvironment == null) {
      this.mEnvironment = new DefaultDispatcherEnvironment();
    }
    Main applet = this.mEnvironment.getApplet();
    // With no applet, a private generator is built from the named bundle. Its locale follows the
    // environment, and showMessageKey answers false for keys that Main.isInfoMessage accepts.
    if (applet == null) {
      this.mEMG = new MessageGenerator("oracle.forms.engine.ErrorMessageBundle")
      {
        protected Locale getLocale()
        {
          return FormsDispatcher.this.mEnvironment.getLocale();
        }
        
        protected boolean showMessageKey(String key)
        {
          return !Main.isInfoMessage(key);
        }
      };
    } else {
      this.mEMG = applet.getErrorMessageGenerator();
    }
    if (this.mServerURL != null)
    {
      URL url = null;
      boolean applyISERVER_CMD = false;
      int idx = this.mServerURL.indexOf("frmservlet/iserver");
      // The check needs idx > 0, so the servlet path must come after at least one character. A URL
      // that starts with that path, or lacks it, is used as given.
      if (idx > 0)
      {
        applyISERVER_CMD = true;
        url = new URL(this.mServerURL);
      }
      if (applyISERVER_CMD)
      {
        // The iserver servlet answers with the path of the actual server URL
        URLConnection txt = url.openConnection();
        
        txt.setAllowUserInteraction(true);
        txt.setUseCaches(false);
        InputStream in = txt.getInputStream();
        
        // getContentLength returns -1 when the length is unknown, and the loop then reads until
        // end of stream. Otherwise it stops after len bytes: for len 10000 it reads 4096, 4096 and
        // then 1808.
        int len = txt.getContentLength();
        
        ByteArrayOutputStream res = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int count = len;
        while ((len < 0) || (count > 0))
        {
          int toRead = len < 0 ? chunk.length : Math.min(chunk.length, count);
          int readbytes = in.read(chunk, 0, toRead);
          if (readbytes < 0) {
            break;
          }
          res.write(chunk, 0, readbytes);
          count -= readbytes;
        }
        // The body is decoded with the platform default charset.
        String rest = new String(res.toByteArray());
        
        this.mServerURL = (url.getProtocol() + "://" + url.getHost() + (url.getPort() == -1 ? "" : ":" + url.getPort()) + rest);
      }
    }
    initConnection();
  }
  
  public boolean isReaderActive()
  {
    return this.mIsReaderActive;
  }
  
  public void setReaderActive(boolean isReaderActive)
  {
    this.mIsReaderActive = isReaderActive;
  }
  
  public void shutdown()
    throws Exception
  {
    // Does nothing if init never built a connection.
    if (this.mServerConnection != null) {
      this.mServerConnection.disconnect();
    }
  }
  
  public void messageDelivered(Message m)
  {
    if ((this.mMessageListener != null) && (m != null)) {
      // Called with a message the connection has delivered, which is echoed to the listener as a
      // FormsMessage.
      this.mMessageListener.fromServer(m.convertToFormsMessage());
    }
  }
  
  public void putMessage(Message m)
    throws Exception
  {
    this.mServerConnection.putMessage(m);
    if (this.mMessageListener != null) {
      this.mMessageListener.toServer(m.convertToFormsMessage());
    }
  }
  
  public void putTerminal(TerminalMessage m)
    throws Exception
  {
    // Unlike putMessage, this echoes to the listener before sending. Unlike dispatch, it does not
    // wait for delivery.
    if (this.mMessageListener != null) {
      this.mMessageListener.toServer(m.convertToFormsMessage());
    }
    this.mServerConnection.putTerminal(m);
  }
  
  public void removeMessageListener(Object l)
  {
    this.mServerConnection.removeMessageListener(l);
  }
  
  public void removeTerminalListener(Object l)
  {
    this.mServerConnection.removeTerminalListener(l);
  }
  
  public void terminalDelivered(TerminalMessage m)
  {
    if ((this.mMessageListener != null) && (m != null)) {
      this.mMessageListener.fromServer(m.convertToFormsMessage());
    }
    // notify wakes at most one thread waiting in dispatch; the flag stays true until the next
    // terminal dispatch clears it.
    synchronized (this.mBlock)
    {
      this.mTerminalDone = true;
      this.mBlock.notify();
    }
  }
  
  public final DispatcherEnvironment getDispatcherEnvironment()
  {
    return this.mEnvironment;
  }
  
  public final MessageGenerator getErrorMessageGenerator()
  {
    return this.mEMG;
  }
  
  /**
   * Mode 1 builds a socket connection from host and port. Mode 2 builds an HTTP connection that
   * also receives the resolved URL. Any other mode throws IllegalArgumentException before connect
   * is reached.
   */
  private void initConnection()
    throws ConnectionException, IOException, Exception
  {
    try
    {
      switch (this.mConnectionType)
      {
      case 1: 
        this.mServerConnection = new SocketConnection(this, this.mServerHost, this.mServerPort, this.mSrvDetails);
        
        break;
      case 2: 
        this.mServerConnection = new HTTPConnection(this, this.mServerHost, this.mServerPort, this.mServerURL, this.mConnectionType, this.mSrvDetails);
        
        break;
      default: 
        throw new IllegalArgumentException("init() was passed invalid connectMode");
      }
    }
    catch (Exception e)
    {
      throw e;
    }
    // connect runs only after a connection object exists; the dispatcher passes itself in.
    this.mServerConnection.connect(this);
  }
}
