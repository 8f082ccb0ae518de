package oracle.forms.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import oracle.forms.engine.FormsDispatcher;

/**
 * The client's own HTTP/1.1 over a socket, through a proxy when one is given. The bytes written
 * are buffered (encrypted once a key is set); each flush sends them as one POST, with the
 * headers of HTTPHeaderTool, and hands the decrypted answer to the HTTPInputStream. The socket
 * is kept open between exchanges unless the server or dropConnection closes it.
 */
public class HTTPStream extends OutputStream
{
  private String mProxyHost;
  private int mProxyPort;
  private HTTPInputStream mHis;
  private String mHost;
  private int mPort;
  private URL mURL;
  private int mConnectionType;
  private boolean mDropConnection;
  private HTTPHeaderTool mHeaderTool;
  private Socket mSocket;
  private InputStream mIn;
  private OutputStream mOut;
  private ByteArrayOutputStream mBody = new ByteArrayOutputStream();
  /**
   * Writes are encrypted into mBody, which one flush sends as one POST body.
   */
  private EncryptedOutputStream mEout = new EncryptedOutputStream(mBody);
  // the answers pass through this pipe to be decrypted with one continuous key stream
  private HTTPInputStream mPipe = new HTTPInputStream();
  private EncryptedInputStream mEin = new EncryptedInputStream(mPipe);
  private int mBytesCount = 0;

  /**
   * @param url the listener URL, or null for http://host:port/webforms
   * @param connType 4 for https
   */
  public HTTPStream(FormsDispatcher dispatcher, String proxyHost, int proxyPort, HTTPInputStream his, String host, int port, URL url, int connType, boolean dropConnection)
  {
    mProxyHost = proxyHost;
    mProxyPort = proxyPort;
    mHis = his;
    mHost = host;
    mPort = port;
    mURL = url;
    mConnectionType = connType;
    mDropConnection = dropConnection;
  }

  public void connect()
    throws IOException
  {
    mHeaderTool = new HTTPHeaderTool(mProxyHost, mProxyPort, mHost, mPort, mURL);
    open();
  }

  private void open()
    throws IOException
  {
    String host = mHost;
    int port = mPort;
    // With a proxy, the socket always goes to the proxy, and https then uses a plain socket.
    if (mProxyHost != null)
    {
      host = mProxyHost;
      port = mProxyPort;
    }
    else if (mURL != null)
    {
      host = mURL.getHost();
      // getPort is -1 when the URL names no port. The scheme's default is used then, e.g. 443 for
      // https.
      port = (mURL.getPort() == -1) ? mURL.getDefaultPort() : mURL.getPort();
    }
    SocketFactory sf = (mConnectionType == 4 && mProxyHost == null) ? SSLSocketFactory.getDefault() : SocketFactory.getDefault();
    mSocket = sf.createSocket(host, port);
    mIn = new BufferedInputStream(mSocket.getInputStream());
    mOut = new BufferedOutputStream(mSocket.getOutputStream());
  }

  public void setEncryptKey(byte[] key)
  {
    mEout.setEncryptKey(key);
    mEin.setEncryptKey(key);
  }

  public void write(int b)
    throws IOException
  {
    mEout.write(b);
  }

  public void write(byte[] b, int off, int len)
    throws IOException
  {
    mEout.write(b, off, len);
  }

  public synchronized void flush()
    throws IOException
  {
    // mEout is flushed first so its pending bytes reach mBody before the size test. An empty body
    // sends nothing.
    mEout.flush();
    if (mBody.size() == 0)
      return;
    // a full answer means more to come: ask for it with a plain NULLPOST
    while (post(false) == HTTPNStream.IXH_MAX_DATA_LENGTH)
      mBody.write(HTTPNStream.NULLPOST_STR.getBytes("ISO8859_1"));
  }

  // one exchange: the buffered body out, the answer (unless NULLRESP) into the HTTPInputStream
  private int post(boolean close)
    throws IOException
  {
    // The socket is opened again when a previous exchange closed it.
    if (mSocket == null)
      open();
    byte[] head = mHeaderTool.makeRequestHeader(mBody.size(), close).getBytes("ISO8859_1");
    mOut.write(head);
    mBody.writeTo(mOut);
    mOut.flush();
    // The count includes the header bytes. It is taken before mBody is reset.
    mBytesCount += head.length + mBody.size();
    mBody.reset();
    if (mHeaderTool.parseResponseHeader(mIn) < 0)
      throw new EOFException();
    if (mHeaderTool.getStatus() != HTTPHeaderTool.GOOD_STATUS)
      throw new IOException(mHeaderTool.getHttpStatusMessage());
    // A negative content length gives an empty answer.
    byte[] data = new byte[Math.max(mHeaderTool.getContentLength(), 0)];
    new DataInputStream(mIn).readFully(data);
    mBytesCount += data.length;
    // The socket is closed only after the whole answer has been read.
    if (close || mDropConnection || mHeaderTool.getConnectionClosed())
    {
      mSocket.close();
      mSocket = null;
    }
    if (data.length > 0)
    {
      // A NULLRESP is decrypted too, so the key stream stays in step. It is only dropped after
      // decryption.
      mPipe.filldata(data, data.length);
      // The plaintext overwrites the ciphertext in the same array, at the same length.
      new DataInputStream(mEin).readFully(data);
      if (!new String(data, "ISO8859_1").equals(HTTPNStream.NULLRESP_STR))
        mHis.filldata(data, data.length);
    }
    // This returns the raw answer length, which flush compares with IXH_MAX_DATA_LENGTH.
    return data.length;
  }

  /** Ends the session with a last, empty POST, then ends the input stream. */
  public synchronized void close()
    throws IOException
  {
    try
    {
      // There is no POST when connect never ran. A failing last POST is ignored so the socket is
      // still closed and readers are woken.
      if (mHeaderTool != null)
        post(true);
    }
    catch (IOException e)
    {
    }
    if (mSocket != null)
      mSocket.close();
    mSocket = null;
    // The reader gets the end of the stream once the remaining data has been read.
    mHis.notifyClose();
  }

  public int getBytesCount()
  {
    return mBytesCount;
  }
}
