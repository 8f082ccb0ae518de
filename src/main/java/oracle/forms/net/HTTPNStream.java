package oracle.forms.net;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Vector;

import oracle.forms.engine.DispatcherEnvironment;
import oracle.forms.engine.FormsDispatcher;
import oracle.forms.perf.Perf;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.StatusBarInterface;

/**
 * Buffers written bytes and, on flush, sends them to the Forms listener as one HTTP POST per round
 * trip, handing the response bytes to the HTTPInputStream. Every exchange opens a new
 * URLConnection, so encryption state is carried over from one connection to the next.
 */
public class HTTPNStream extends OutputStream
{
  // IxhTraffic Constants
  public final static int IXH_MAX_DATA_LENGTH  = 66000;
  public final static String NULLPOST_STR  = "NULLPOST";
  public final static String NULLRESP_STR  = "NULLRESP";

  // default number of network retries
  public final static int DEFAULT_NETWORK_RETRIES = 0;

  // no. of retries done for session-migration
  public final static int MIGRATION_RETRIES = 5;

  public final static String SESSID_HEADER         = "Sessid";
  public final static String PRAGMA_HEADER         = "Pragma";
  public final static String ACCEPT_HEADER         = "accept";
  public final static String CONTENT_TYPE_HEADER   = "Content-type";
  public final static String TRANSFER_ENCODING_HEADER   = "Transfer-Encoding";
  public final static String NETWORK_RETRIES_PARAM = "networkRetries";
  public final static String PRINT_HEADER_INFO     = "printHeaderInfo";

  protected static final String LISTENER_SERVLET = "oracle.forms.servlet.ListenerServlet";

  // Connected Via Servlet Stuff
  public final static String CALLSERVLET_URLMARKER  = "ifcfs=";

  // Instance state
  private  int         mSeqNumber       = 1;
  private  byte[]      mInBuf;
  private  byte[]      mOutBuf;
  private  int         mLength;
  private  EncryptedOutputStream  mEout;
  private  EncryptedInputStream   mEin;
  private  HTTPInputStream        mHis;
  private  DataInputStream        mDis;
  private  int         mI;
  private  int         mJ;
  private  boolean     mConnected;
  private  boolean     mSetClose = false;

  private  boolean     mUsingListenerServlet = false;
  private  boolean     mDoCookies = false;


  // Various connection type details
  private int mConnectionType;
  private int mSessionId;
  private String  mSessIdStr;


  // encryption-related variables & info:
  private byte []    mEncryptKey;
  private boolean    mEncryptKeySet;
  private boolean    mKeySetBefore;

  private int []     mInSeedBuffer;
  private int []     mOutSeedBuffer;
  private int []     mInIndexBuffer;
  private int []     mOutIndexBuffer;

  private static int mUnique = 0;

  private URLConnection 	    mURLConn = null;
  private URL                     mURL = null;
  private String                  mUrlString;
  private Perf mPerf = null;
  private int mNetworkRetries = DEFAULT_NETWORK_RETRIES;
  /**
   * Set when the server reports its response is not ready yet. The next request then carries a
   * negated sequence number and an empty body.
   */
  private boolean mIsResponsePending;

  private boolean                 mPrintHeaderInfo = false;
  private final DispatcherEnvironment mEnvironment;
  private final MessageGenerator mEMG;
  private int mConnectCnt = 0;
  private Vector mCookies = new Vector(2,1); // list of HTTPCookie objects
  private int mSessionBytesReadCount;
  private int mSessionBytesWriteCount;
  private int mSessionRoundTrips;

  private MessageGenerator mTPG;   // translated phrases, null without an applet

  /**
   * Builds the listener URL from host and port, or, when a URL is given,
   * asks the listener servlet for the URL to use.
   */
  public HTTPNStream(FormsDispatcher dispatcher, HTTPInputStream his, String host, int port, URL url, int connectionType, boolean doCookies) throws MalformedURLException, IOException
  {
    // Numbers the instances made in this JVM and goes into the direct-connection URL path.
    mUnique++;
    mConnected = false;
    mInBuf = new byte[IXH_MAX_DATA_LENGTH];
    mOutBuf = new byte[IXH_MAX_DATA_LENGTH];
    mLength = 0;
    mHis = his;
    mConnectionType = connectionType;
    mDoCookies = doCookies;
    mEnvironment = dispatcher.getDispatcherEnvironment();
    mEMG = dispatcher.getErrorMessageGenerator();
    mTPG = ( (mEnvironment.getApplet() == null) ? null : mEnvironment.getApplet().getTranslatedPhraseGenerator() );
    // A malformed networkRetries value leaves retries at 0 and also skips the printHeaderInfo
    // check, since both share this try.
    try {
      String nr = mEnvironment.getParameter(NETWORK_RETRIES_PARAM);
      if (nr != null)
        mNetworkRetries = Integer.parseInt(nr);
      String phi = mEnvironment.getParameter(PRINT_HEADER_INFO);
      if (phi != null && phi.equalsIgnoreCase("true"))
        mPrintHeaderInfo = true;
    } catch (NumberFormatException e) {
      // no biggie
    }


    mEncryptKey = null;

    mInSeedBuffer   = null;
    mOutSeedBuffer  = null;
    mInIndexBuffer  = null;
    mOutIndexBuffer = null;


    mEncryptKeySet  = false;
    mKeySetBefore   = false;

    String protocol = "http";
    if (mConnectionType == 3) {
      System.out.println(mEMG.getMessage("FRM-92816", "HTTP"));
      protocol = "http";
      // -1 marks the HTTP session id as not yet known. getResponse takes the real id from the
      // first Sessid response header.
      mSessionId = -1;
    } else if (mConnectionType == 4) {
      System.out.println(mEMG.getMessage("FRM-92816", "HTTPS"));
      protocol = "https";
      mSessionId = 0;
    }

    mSessIdStr = Integer.toString(mSessionId);

    if (url == null) {
      mUsingListenerServlet = false;
      mUrlString = protocol + "://" + host + ":" + port + "/webforms/" + mUnique + "/" + (mSessionId + 1);
      try {
        mURL = new URL(mUrlString);
      } catch (MalformedURLException e) {
        throw e;
      }
    } else {
      mUsingListenerServlet = true;
      mURL = url;
      try {
        getInfoFromServlet();
      } catch (IOException e) {
        throw e;
      }
    }

    if (mPrintHeaderInfo) {
      mPerf = new Perf(mEnvironment.getSessionID());
      mPerf.setLongLapThreshold(1000); // set threshold for long-differences to be 1-second
    }


  }

  public void connect() throws IOException
  {
    try {
    mURLConn = mURL.openConnection();
    mURLConn.setDoOutput(true);
    // Allow the Forms listener to interact with the user,
    // e.g., with another status line message or security dialog.
    mURLConn.setAllowUserInteraction(true);
    mURLConn.setUseCaches(false);


        int localSeqNumber = mSeqNumber;

        // Asks the server to resend the pending response rather than start a new exchange.
        // Sequence number 5 goes out as "-5".
        if (mIsResponsePending) // check to see if we  need to ask for last response
        {
            localSeqNumber =-1 * mSeqNumber;
        }

        String jdkVersion = mEnvironment.getJDKVersion();
        if(mEnvironment.getOsName().toUpperCase()
           .startsWith("MAC") &&
           jdkVersion.startsWith("1.1"))
        {
           mURLConn.setRequestProperty(ACCEPT_HEADER, "" + localSeqNumber);
        }
        else
        {
    	   mURLConn.setRequestProperty(PRAGMA_HEADER, "" + localSeqNumber);
        }

        // Through the listener servlet the session is identified by its URL, so Sessid is only
        // sent on direct connections.
        if (!mUsingListenerServlet) {
          mURLConn.setRequestProperty(SESSID_HEADER, mSessIdStr);
        }

        mURLConn.setRequestProperty(CONTENT_TYPE_HEADER, "application/octet-stream");

    // Set only by close(), so the final exchange tells the server to end the session.
    if (mSetClose)
      mURLConn.setRequestProperty("ifSession", "close");

    if (mDoCookies)
      putCookies();

            // set incoming/outgoing stream's encryption keys (if needed)
            // NOTE:  these must be (re)set each time, because either this logic
            // is used for the first time (caught by the mEncryptKeySet variable)
            // or...
            // if the socket has been closed & has to be reopened,
            // (caught by mKeySetBefore variable, which will never be set
            //  to 'false' - yet a new instance of the output stream must
            //  get the buffer values set.
      if (mEncryptKeySet)
      { // there is encryption
        // The seed buffers and index vars are taken from the previous connection's streams before
        // those streams are replaced. They are applied here to the new output stream and, in
        // doPost, to the new input stream.
        if (mKeySetBefore)
        { // have already set it once before, on a previous
          // connection.  Get the buffers off the old stream
          mInSeedBuffer   = mEin.getSeedBuffer();
          mOutSeedBuffer  = mEout.getSeedBuffer();
          mInIndexBuffer  = mEin.getIndexVars();
          mOutIndexBuffer = mEout.getIndexVars();
        }

        try {
          OutputStream os = mURLConn.getOutputStream();
          mEout = new EncryptedOutputStream(os, false);
        } catch (IOException e) {
          throw e;
        }

        if (mKeySetBefore)
        { // can restore the buffers on new stream (w/essentially new socket)
          mEout.setSeedBuffer(mOutSeedBuffer);
          mEout.setIndexVars(mOutIndexBuffer);
          // will get incoming stream buffer after getting headers
        }
        else
        { // new to encryption (on this intance of HTTPNStream)
          mEout.setEncryptKey(mEncryptKey);
        }
      }
      else
      { // just get a plain vanilla output stream
        try {
          OutputStream os = mURLConn.getOutputStream();
          mEout = new EncryptedOutputStream(os, false);
        } catch (IOException e) {
          throw e;
        }
      }

    mConnected = true;

    } catch (IOException e) {
      throw e;
    }

    mConnectCnt++;
  }

  /**
   * Implements the 'close' method for an output stream.
   * When not connected to the listener servlet, sends a close request
   * first; then notifies the input stream of the close.
   */
  public synchronized void close() throws IOException
  {
    // The close request is sent only through the listener servlet, and only when no exchange is
    // open. Its failure is ignored so notifyClose always runs.
    if (!mConnected && mUsingListenerServlet) {
      try {
        mSetClose = true;
        connect();
        doPost(0, true);
        getResponse();
      } catch (IOException e) {
      }
    }

     mHis.notifyClose();

     if (mPrintHeaderInfo) {
       System.out.println("-----------PERFORMANCE SUMMARY----------");
       System.out.println(mPerf.getFullStatsMsg());
       // The first connect is not a reconnection, hence the minus one.
       System.out.println("Total reconnections: "+(mConnectCnt - 1));
       System.out.print("Total bytes");
       if (mConnectCnt > 1)
         System.out.print(" [since last reconnect]");
       System.out.println(": sent "+getBytesSentCount()+", received "+getBytesReceivedCount());
       System.out.println("----------------------------------------");
     }
  }

  /** Allows the component that is handling the streaming tasks to
   *  supply the encryption key to be used on the streams.
   *  This must be called before either connect() or
   *  flush() is called, else an exception will likely occur.
   */
  public void setEncryptKey(byte [] encryptKey)
  {
    mEncryptKey = encryptKey;
    mEncryptKeySet = true;
  }


  /** Buffers the specified byte, flushing first when the buffer is full.
   */
  public synchronized void write(int b) throws IOException
  {
    if (mLength >= HTTPNStream.IXH_MAX_DATA_LENGTH) {
      flush();
    }
    mOutBuf[mLength++] = (byte)b;
  }


  public synchronized void write(byte b[], int off, int len) throws IOException
  {
    // Flushes first when the new bytes would overflow. If len alone is at least the buffer size,
    // the buffer grows to its old length plus len, e.g. 66000 + 70000 = 136000.
    if (mLength + len > IXH_MAX_DATA_LENGTH) {
      flush();
      if (len >= mOutBuf.length) {
        System.out.println(mEMG.getMessage("FRM-92540"));
        byte[] tmpOutBuf = new byte[mOutBuf.length + len];
        mOutBuf = tmpOutBuf;
      }
    }
    System.arraycopy(b, off, mOutBuf, mLength, len);
    mLength = mLength + len;
  }

  protected void doPost(int outbytes, boolean doEflush) throws IOException
  {
    if (mPrintHeaderInfo)
      System.out.println("Doing post of len="+outbytes);
    int[] seedCopy=null;
    int[] indexCopy=null;
    // save current encryption buffers if we may lose the connection
    if (mEncryptKeySet && mNetworkRetries > 0) {
      seedCopy  = mEout.getSeedBufferCopy();
      indexCopy = mEout.getIndexVars();
    }

    mEout.write(mOutBuf,0,outbytes);

    if (doEflush)
      mEout.eflush(0x08);
    else mEout.flush();

    mSessionBytesWriteCount += mEout.getBytesCount();
    mSessionRoundTrips++;


    if (mTPG != null && mEnvironment.getApplet().isNetStatsVisible())
      System.out.println(mTPG.getText("RTBSENT"
      , new Object[] { Integer.toString(mEout.getBytesCount()) } ));

    try {
      InputStream is = mURLConn.getInputStream();
      mEin = new EncryptedInputStream(is, false);
    } catch (IOException e) {
      // restore encryption buffers
      if (mEncryptKeySet && mNetworkRetries > 0) {
        mEout.setSeedBuffer(seedCopy);
        mEout.setIndexVars(indexCopy);
      }
      throw(e);
    }

    // if there is encryption, save/restore/set the seed buffers.
    // only set the encryption key the first time
    // (in case connection is dropped & has to be re-opened)
    if (mEncryptKeySet)
    { // there is encryption on the stream (incoming)
      if (mKeySetBefore)
      {
         mEin.setSeedBuffer(mInSeedBuffer);
         mEin.setIndexVars(mInIndexBuffer);
      }
      else
      { // have not set it up before
          mEin.setEncryptKey(mEncryptKey);
          // From here on, later connections restore the saved buffers instead of re-keying, so
          // both sides' cipher state stays in step.
          mKeySetBefore = true; // stream & buffer will be reused
      }
    }

  }

  protected int getResponse() throws IOException
  {
    int bytesRead = 0;
    int readPtr = 0;
    int n = 0;

    if (mPrintHeaderInfo)
      printHeaders(mURLConn);

    // Only the HTTP case starts at -1, so the id is learned once from the first response.
    if (mSessionId == -1) {
      String sessIdStr = mURLConn.getHeaderField("Sessid");
      if (sessIdStr != null) {
        mSessIdStr = sessIdStr;
        mSessionId = new Integer(mSessIdStr).intValue();
        if (mPrintHeaderInfo)
          System.out.println("****Sessid = "+mSessionId);
      }
    }

    if (mDoCookies)
       getCookies();

    // check the content type field to see if there's an error from the servlet
    String contentType = mURLConn.getContentType();
    // A non-empty text/plain body is an error report from the servlet, not Forms data.
    if (contentType != null && contentType.toLowerCase().startsWith("text/plain"))
    {
      if (mURLConn.getContentLength() > 0) {
        throw ConnectionException.createConnectionException(mURLConn);
      }
    }

    bytesRead = mURLConn.getContentLength();
    String transferEnc = null;
    boolean chunked = false;

    // If length could not be determined, check whether transferEncoding is set
    if ( bytesRead <= 0 ) {
        transferEnc = mURLConn.getHeaderField(TRANSFER_ENCODING_HEADER);
    }

    if (transferEnc != null  && "Chunked".equalsIgnoreCase(transferEnc) )
    {
        chunked = true;
    }
    

    // A response larger than the 66000-byte input buffer cannot be taken, and the exchange fails.
    if ( bytesRead > mInBuf.length )
    {
        mConnected = false;
        throw new IOException();
    }

    if ( bytesRead > 0 )
    {
        int remaining = bytesRead;
        while (remaining > 0) {
            int rn = mEin.read(mInBuf, readPtr, remaining);
            if (rn <= 0)
            {
                mConnected = false;
                throw new IOException();
            }
            remaining -= rn;
            readPtr   += rn;
        }
    }
    else if ( chunked ) {
        bytesRead = 0;
        byte [] chunkedData = new byte[8192];
        // Reads until end of stream in 8192-byte pieces, failing if the total would exceed the
        // input buffer.
        while( (n = mEin.read(chunkedData)) >0 ) {
            if (n > mInBuf.length - bytesRead) {
                mConnected = false;
                throw new IOException();
            }
            System.arraycopy(chunkedData, 0, mInBuf, bytesRead, n);
            bytesRead += n;
        }
    }


    mSessionBytesReadCount += mEin.getBytesCount();
    if (mTPG != null && mEnvironment.getApplet().isNetStatsVisible())
      System.out.println(mTPG.getText("RTBRCVD"
        , new Object[] { Integer.toString(mEin.getBytesCount()) } ));

    if (mEin != null)
      mEin.close();

    // Each response ends the connection, so the next exchange reconnects.
    mConnected = false;


    if (mPrintHeaderInfo)
      System.out.println("getResponse(): read "+bytesRead+" bytes ");

    // An 8-byte NULLRESP body carries no data for the input stream. Its length is still returned
    // so doFlush does not treat it as a failure.
    if (bytesRead == NULLRESP_STR.length() &&
        ((new String(mInBuf, 0, 8)).equalsIgnoreCase(NULLRESP_STR)))
    {
      return bytesRead;
    }

    if (bytesRead > 0)
    {
      mHis.filldata(mInBuf, bytesRead);
      if (mPrintHeaderInfo)
        System.out.println("getResponse() wrote to input stream"+bytesRead+" bytes");
    }
    return bytesRead;

  }

  public synchronized void flush() throws IOException {
    if (mLength <= 0) {
      return;
    }
    class Retry {
      int num, max;
      String failureMsg;
      String retryMsg;
    }

    // Two counters: retry0 counts ordinary network failures up to networkRetries, and retry counts
    // session-migration failures (type 7) up to 5.
    Retry retry = new Retry();
    Retry retry0 = new Retry();
    retry0.num = 0;
    retry0.max = mNetworkRetries;
    retry0.failureMsg = (mNetworkRetries > 0)?"FRM-92102":"FRM-92103";
    retry0.retryMsg = "FRM-92802";

    retry.num = 0;
    retry.max = MIGRATION_RETRIES;
    retry.failureMsg = "FRM-92104";
    retry.retryMsg = "FRM-92804";

    // One sequence number per flush. Retries reuse it; only a pending response or a keep-alive
    // post advances it.
    mSeqNumber++;

    while (true) {
      if (mPrintHeaderInfo)
        System.out.println("Connect try "+retry0.num);

      try {
        doFlush();
        mIsResponsePending = false;
        break;
      } catch (IOException e) {
        String failmsg = "";
        String retmsg  = "";
        Retry localRetry = retry0;
        int waitTime = 1000; // how long to sleep before retrying
        if (e instanceof ConnectionException) {
          ConnectionException ce = (ConnectionException)e;
          // Type 7 is retried with the migration counter. Type 11 waits the server-given
          // milliseconds, advances the sequence number and loops without counting a retry. Any
          // other ConnectionException is shown and rethrown.
          if (ce.isOfType(ConnectionException.TYPE_SESSION_MIGRATION)) {
            // session migration: retried with its own counter
            localRetry = retry;
            try {
                Integer.parseInt(ce.getMessage());
            } catch (NumberFormatException ne) {
                // no biggie
            }
          } else if (ce.isOfType(ConnectionException.TYPE_RESPONSE_PENDING)) {
            mIsResponsePending = true;
            int pendingWaitTime = 0;
            try {
                pendingWaitTime = Integer.parseInt(ce.getMessage());
            } catch (NumberFormatException ne) {
                // no biggie
            }
            if (mPrintHeaderInfo)
                System.out.println("Response Pending, Wait Time = " + pendingWaitTime);
            try {
                Thread.sleep(pendingWaitTime);
            } catch (InterruptedException ex) {
            }
            mConnected = false;
            mSeqNumber++;
            continue;
          } else {
            mEnvironment.showAlert(ce.getMessage(), "", true);
            // There is an error : reset output buffer
            mHis.filldata(mOutBuf, 0);
            throw (e);
          }
        }
        localRetry.num++;
        // With networkRetries at 0, the first failure exceeds the maximum and reports FRM-92103.
        if (localRetry.num > localRetry.max) {
          String errMsg = mEMG.getMessage(localRetry.failureMsg, new Integer(localRetry.max));
          mEnvironment.showAlert(errMsg, e);
          // There is an error : reset output buffer
          mHis.filldata(mOutBuf, 0);
          throw (e);
        } else {
          String errMsg = mEMG.getMessage(localRetry.retryMsg, new Integer(localRetry.num),
                                                  new Integer(localRetry.max));
          System.out.println(errMsg);

          // setting statusbar message to retrying option
          StatusBarInterface sb = mEnvironment.getCurrentStatusBar();
          if (sb != null) {
            sb.setStatusBarProperty(12, localRetry.num+"/"+localRetry.max);
          }
          try {
            Thread.sleep(waitTime);
          } catch (InterruptedException ex) {
          }
          mConnected = false;
        }
      }
    }
    // Cleared only on success. It also discards the 8-byte keep-alive left in the buffer by
    // doFlush.
    mLength = 0;
  }

  private void doFlush() throws IOException
  {
    int bytes = 0;
    int outbytes = mLength;
    boolean doEflush = false;
    do {
      if (mPrintHeaderInfo) {
        mPerf.resetElapsed();
        mPerf.startTimer();
      }
      if (!mConnected)
        connect();

      // A pending response is fetched with an empty post, and the buffered data is sent later in
      // the same loop.
      if (!mIsResponsePending)
      {
          doPost(mLength, doEflush);
          doEflush = false;
      }
      else
      {
        doPost(0, false);
        mIsResponsePending = false;
      }

          bytes = getResponse();

      if (mPrintHeaderInfo) {
        mPerf.stopTimer();
        mPerf.elapsedMsg(" secs network exchange. Bytes sent "+outbytes+", received "+bytes+".");
      }

      if (bytes <= 0)
        throw new IOException();

      // A full 66000-byte response means more data is pending. An 8-byte NULLPOST is posted with
      // eflush under a new sequence number until a shorter response arrives.
      if (bytes == IXH_MAX_DATA_LENGTH)
      { // need to generate internal keep alive:
        mLength = NULLPOST_STR.length();
        System.arraycopy(NULLPOST_STR.getBytes(), 0, mOutBuf, 0, mLength);
        doEflush = true;
        mSeqNumber++;
      }
    } while (bytes == IXH_MAX_DATA_LENGTH);
  }

  public void resetBytesCount() {
    mSessionBytesReadCount = 0;
    mSessionBytesWriteCount = 0;
  }

  public int getBytesCount() {
    return (mSessionBytesReadCount+mSessionBytesWriteCount);
  }

  public int getBytesReceivedCount() {
    return(0);
  }

  public int getBytesSentCount() {
    return(0);
  }


  private void getInfoFromServlet() throws ConnectionException,IOException {
    String frag = "";

    // append locale string
    Locale loc = mEnvironment.getLocale();
    String lang = loc.getLanguage();
    String country = loc.getCountry();

    // only two-letter language codes are passed on
    if( lang.length() == 2  )
    {
        frag = "&iflocale="+lang+"-"+country;
        if (!mEnvironment.useServerLang()) {
          frag = frag + "!";
        }
    }

    String url = mURL.toString();
    int i,j;

    // The marker must be followed by ifsessid= preceded by '?' or '&'. mURL keeps the part before
    // the separator, and the text after "ifcfs=" (6 chars) is resolved against the document base.
    if ((i = url.indexOf(CALLSERVLET_URLMARKER)) >= 0) {
      if ((j = url.indexOf("ifsessid=", i)) >= 0) {
        char ch = url.charAt(j - 1);
        if (ch == '?' || ch == '&') {
          mURL = new URL(url.substring(0, i - 1));
          url = url.substring(i + 6);
          URL parent = mEnvironment.getDocumentBase();
          URL u = new URL(parent, url);
          url = u.toString();
          url = appendQueryString(url, "ifcmd=startsession" + frag);
          // The locale went with startsession, so getinfo does not repeat it.
          frag = "";
          byte [] ba = doGet(url);
          String beq = new String(ba);
          if (mPrintHeaderInfo)
            System.out.println("Got response: "+beq);

          // check for iferror to identify potential cookie problem:
          if (mURLConn.getContentType().toLowerCase().startsWith("text/plain") && beq.startsWith("ifError:")) {
            ConnectionException ce = new ConnectionException(beq);
            // Type 3 is treated as a cookie problem: cookies are collected and startup goes on.
            if (ce.isOfType(ConnectionException.TYPE_NEED_COOKIE)) {
               if (mDoCookies) {
                 getCookies();
               }

            } else {
               mEnvironment.showAlert(ce.getMessage(), "", true);
               throw ce;
            }
          } else {
            // Once the servlet answers with a URL, later requests go to that URL, so cookies are
            // dropped.
            mDoCookies = false; // no errors: have URL for 2nd & later contacts w/servlet
            // reset mURL to point to the URL returned by the servlet
            mURL = new URL(mURL, beq);
          }
        }
      }
    }

    url = mURL.toString();
    url = appendQueryString(url, "ifcmd=getinfo" + frag);
    url = appendHostIP(url);

    byte [] ba= doGet(url);

    int len = mURLConn.getContentLength();
    // doGet returns null for an empty body, so return before building a string from it.
    if(len == 0)
        return;

    String beq = new String(ba);
    if (mPrintHeaderInfo)
      System.out.println("Got response: "+beq);

    // check the content type field to see if there's an error from the servlet
    if (mURLConn.getContentType().toLowerCase().startsWith("text/plain") && beq.startsWith("ifError:"))
    {
      ConnectionException ce = new ConnectionException(beq);
      if (ce.isOfType(ConnectionException.TYPE_NEED_COOKIE)) {
         if (mDoCookies)
            getCookies();
      } else {
         mEnvironment.showAlert(ce.getMessage(), "", true);
         // There is an error : reset output buffer
         mHis.filldata(mOutBuf, 0);
         throw ce;
      }
    } else {
      mDoCookies = false;

      // reset mURL to point to the URL returned by the servlet
      mURL = new URL(mURL, beq);
    }

  }

  private void getCookies() {
    String k;

    // Keys start at index 1; with HttpURLConnection, index 0 is the status line.
    for (int i=1; (k = mURLConn.getHeaderFieldKey(i)) != null; i++) {
     if (k.equalsIgnoreCase("SET-COOKIE")) {
       String cookieStr = mURLConn.getHeaderField(i);
       if (cookieStr != null) {
          if (mPrintHeaderInfo)
          System.out.println("cookieStr: "+cookieStr);
          HTTPCookie.parseSetCookieValue(cookieStr, mCookies);
       }
     }
    }
     if (mPrintHeaderInfo)
     System.out.println("getCookies(): got " +mCookies.size() + " cookies");
  }

  private void putCookies() {
     if (mCookies.size() == 0)
        return;
     String cookieHeader = HTTPCookie.makeCookieHeaderValue(mCookies);
     if (mPrintHeaderInfo)
        System.out.println("putCookies(): setting cookie header: "+cookieHeader);
     mURLConn.setRequestProperty("Cookie", cookieHeader);
  }


  private void printHeaders(URLConnection urlConn) {
   String k, v;
   System.out.println("Response headers:");
   for (int i=1; (k = urlConn.getHeaderFieldKey(i)) != null; i++) {
        v = urlConn.getHeaderField(i);
        System.out.println("\t" + k + ": " + v);
   }
  }



  private static String appendHostIP(String url) {
    InetAddress ia = null;
    String clienthost = null;
    String clientip = null;
    try {
      ia = InetAddress.getLocalHost();
    } catch (UnknownHostException e) {
      return(url);
    }

    clienthost = ia.getHostName();
    clientip = ia.getHostAddress();

    // Host and IP are added only when the local host resolves to a name other than "localhost".
    // Otherwise the URL is unchanged.
    if (clienthost != null && !clienthost.equalsIgnoreCase("localhost")) {
      url = appendQueryString(url, "ifhost=" + clienthost + "&ifip=" + clientip);
    }
    return(url);
  }

  private static String appendQueryString(String url, String query) {
    if (url.indexOf("?") > 0) {
      url = url + "&" + query;   // append to query string
    } else {
      url = url + "?" + query;   // start query string
    }
    return(url);
  }

  private byte[] doGet(String urlStr) throws IOException {
    mURLConn = new URL(urlStr).openConnection();
    // Allow the Forms listener to interact with the user,
    // e.g., with another status line message or security dialog.
    mURLConn.setAllowUserInteraction(true);
    mURLConn.setUseCaches(false);

    if (mDoCookies)
       putCookies();

    int len = mURLConn.getContentLength();
    if (mPrintHeaderInfo) {
      System.out.println("Got content-length "+len+" bytes");
      System.out.println("Got content-type "+mURLConn.getContentType());
    }
    // doGet needs a known content length; -1 fails with FRM-92550.
    if (len < 0) {
      System.out.println(mEMG.getMessage("FRM-92550", urlStr));
      throw new IOException();
    }
    if (len == 0) {
      return null;
    }
    InputStream is = mURLConn.getInputStream();
    byte[] ba = new byte[len];
    int rem = len;
    int off = 0;
    int n = 0;;
    while (rem > 0) {
      n = is.read(ba, off, rem);
      if (mPrintHeaderInfo)
        System.out.println("Read "+n+" bytes");
      // End of stream before len bytes arrive is an error.
      if (n < 0) {
        is.close();
        System.out.println(mEMG.getMessage("FRM-92551", new Integer(n), urlStr));
        throw new IOException();
      }
      rem -= n;
      off += n;
    }
    is.close();
    return(ba);
  }
}
