package oracle.forms.net;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * HTTPHeaderTool provides functionality for creating and parsing HTTP
 * headers and headers information
 */
public class HTTPHeaderTool {

    /** 
     * Upper-case prefix of the Content-Length header.
     */
    protected final static String CONTENT_PREFIX = "CONTENT-LENGTH: ";

    /**
     * Upper-case prefix of the Content-Language header.
     */
    protected final static String CONTENT_LANGUAGE_PREFIX = "CONTENT-LANGUAGE: ";

    /**
     *  SessionId is a Forms-specific HTTP header.
     */
    protected final static String SESSION_PREFIX = "SESSID: ";

    /**
     * Response line starts with a status line and the status line
     * starts with the HTTP version
     */
    protected final static String STATUS_PREFIX = "HTTP/1.";

    /**
     * indicates that the connection will be closed after delivery
     * of this response
     */
    protected final static String CONN_CLOSE = "CONNECTION: CLOSE";

    /**
     * GOOD_STATUS indicates that the preceeding Request succeeded
     */
    public final static int GOOD_STATUS = 200;

    /**
     * DMS Prefix
     */
    protected final static String DMS_RTI_PREFIX = "DMS-RTI:";

    /** ":" */
    protected final static String COLON = ":";
    /** " " */
    protected final static String SPACE = " ";
    /** "/" */
    protected final static String SLASH = "/";
    /** "POST" */
    protected final static String POST = "POST ";
    /** "http://" */
    protected final static String HTTP_PREFIX = "http://";
    /** "/webforms" */
    protected final static String FORMS_PATH = "/webforms";
    /** "HTTP/1.1" */
    protected final static String HTTP_11 = "HTTP/1.1";
    /** "Host: " */
    protected final static String HOST_STR = "Host: ";
    /** "Proxy-Connection: Keep-Alive" */
    protected final static String PROXY_CONNECTION_KEEPALIVE =
            "Proxy-Connection: Keep-Alive";
    /** "Connection: Keep-Alive" */
    protected final static String CONNECTION_KEEPALIVE =
            "Connection: Keep-Alive";

    /**
     * Standard HTTP header which denotes that the type of data is text to
     * be processed by the browser.
     */
    public final static String CONTENT_TYPE_TEXT = "Content-type: text/html";

    /**
     * OCTET_STREAM is the string which identifies the format
     * of the content
     */
    public final static String OCTET_STREAM = "application/octet-stream";

    /**
     * Standard HTTP header which denotes that the type of data is octet
     * stream to be processed by the browser.
     */
    public final static String CONTENT_TYPE_OCTET_STREAM = "Content-type: " +
            OCTET_STREAM;

    /**
     * HTTP header fields
     */
    public final static String IXH_HTTP_CONNECTION_CLOSE =
            "Connection: close\r\n";

    /**
     * HTTP header fields
     */
    public final static String IXH_HTTP_CONTENT_LENGTH = "Content-length: ";
    public final static String IXH_HTTP_CRLF = "\r\n";

    /**
     * HTTP header fields
     */
    public final static String IXH_HTTP_SESSION_ID = "Sessid: ";
    
    /**
     * HTTP header fields for ecid
     */
    public final static String IXH_HTTP_ECID = "ecid: ";
    
    /** "\r\n" */
    public final static String CR_LF = "\r\n";

    /**
     * HTTP header fields
     */
    public final static String HEADER_SUFFIX = SPACE + HTTP_11 + CR_LF;

    /**
     * HTTP header fields
     */
    public final static String CONTENT_INFO = CONTENT_TYPE_OCTET_STREAM +
            CR_LF + IXH_HTTP_CONTENT_LENGTH;

    // Session-lifetime keepalive header lines - Keep-Alive and Close
    /** "IFSession" */
    public final static String IFSESSION_HEADER_NAME = "IFSession";
    /** "close" */
    public final static String IFSESSION_CLOSE = "close";
    /** "IFSession: close\r\n" */
    public final static String IFSESSION_CLOSE_INFO = IFSESSION_HEADER_NAME +
            ":" + SPACE + IFSESSION_CLOSE + CR_LF;

    /** "Proxy-Connection: Keep-Alive\r\n" + "Connection: Keep-Alive\r\n" */
    public final static String KEEP_ALIVE_INFO =
            PROXY_CONNECTION_KEEPALIVE + CR_LF + CONNECTION_KEEPALIVE + CR_LF;

    // instance variables for parseResponseHeader
    private int mContentLength;
    private String mContentLanguage;
    private int mHttpStatus;
    private int mSessionId = -1;
    private String mHttpVersion;
    private String mHttpStatusMessage;
    private boolean mConnectionClosed;
    private Vector mCookies = new Vector(5, 5);

    // instance variables for creating header
    private boolean mUseProxy = false;
    private boolean mUseListenerServlet = false;
    private String mHeaderURL = null;
    private String mHeaderHostLine = null;
    private int mHeaderUniqueId = 1;
    private StringBuffer mSbuf;
    //keep a reference to FormsDMS if it is passed during construction
    private Object mFormsDMS;

    /**
     * Construct an HTTPHeaderTool that cannot generate request headers.
     */
    public HTTPHeaderTool() {
    }

    /**
     * Construct an HTTPHeaderTool able to generate request headers.
     * @param inProxyHost Proxy host
     * @param inProxyPort Proxy Port
     * @param inHost host used when inUrl is null
     * @param inPort port used when inUrl is null
     * @param inUrl URl - usually like http://host.example:8080/webforms
     * if inUrl is not null, then use servlet listener style
     */
    public HTTPHeaderTool(String inProxyHost, int inProxyPort, String inHost,
                          int inPort, URL inUrl) {
        // Only this constructor creates mSbuf; the header methods are usable only from instances
        // built here, and other instances get an IOException from them first.
        mSbuf = new StringBuffer();
        String host = null;
        int port = 0;

        if (inUrl == null) {
            host = inHost;
            port = inPort;
            mUseListenerServlet = false;
        } else {
            host = inUrl.getHost();
            port = inUrl.getPort();
            if (port == -1) {
                // An URL without an explicit port reports -1, so its scheme's default port is
                // filled in for the Host line.
                port = inUrl.getDefaultPort();
            }
            mUseListenerServlet = true;
        }

        if (inUrl == null) {
            mSbuf.setLength(0);
            mSbuf.append(HTTP_PREFIX);
            mSbuf.append(host);
            mSbuf.append(COLON);
            mSbuf.append(port);
            mSbuf.append(FORMS_PATH);
            mHeaderURL = mSbuf.toString();
        } else // inUrl != null
        { // If proxy present, the URL should be full
            // Through a proxy the request line needs the absolute URL; direct connections send
            // only the path.
            mHeaderURL = (inProxyHost == null) ?
                    inUrl.getFile() : inUrl.toString();
        }

        // We always include the host line, Satisfies HTTP 1.1
        mSbuf.setLength(0);
        // The Host line is built once from the target host, not the proxy, as HTTP 1.1 requires.
        mSbuf.append(HOST_STR);
        mSbuf.append(host);
        mSbuf.append(COLON);
        mSbuf.append(port);
        mSbuf.append(CR_LF);
        mHeaderHostLine = mSbuf.toString();
        if (inProxyHost != null) {
            mUseProxy = true;
        }
    }

    /**
     * Construct a new HTTPHeaderTool and pass the reference to the
     * FormsDMS instance that will be used for parsing RTI/Tracing info
     * as this has to be parsed along with the headers
     * @param formsDmsRef instance of a FormsDMS
     */
    public HTTPHeaderTool(Object formsDmsRef) {
        mFormsDMS = formsDmsRef;
    }

    /**
     * When we are in this method, we expect to have created a HTTP header
     * object with proxy,host and url information. Call this method to create the header
     * as a String. You have to know if you are closing the connection or not.
     * @param contentLen length of content body
     * @param willCloseFlag true, if you are going to close the connection after making the request
     * @return a String with the HTTP header fields.
     * @exception IOException if we can't make a good header
     */
    public String makeRequestHeader(int contentLen, boolean willCloseFlag) throws IOException {
        // The other constructors leave these fields null, so header generation fails here instead
        // of on the null buffer.
        if ((mHeaderURL == null) || (mHeaderHostLine == null)) {
            throw new IOException("HTTPHeaderTool Internal Error: this instance cannot generate headers");
        }
        mSbuf.setLength(0);
        mSbuf.append(POST);
        mSbuf.append(mHeaderURL);

        // Without the listener servlet, the path gets a per-request segment, e.g. unique id 1 and
        // session id 41 give "/webforms/1142/".
        if (!mUseListenerServlet) {
            mSbuf.append(SLASH);
            mSbuf.append(mHeaderUniqueId);
            mSbuf.append(mHeaderUniqueId);
            // Session id -1, the value before any SESSID header, yields 0 in this segment.
            mSbuf.append(mSessionId + 1);
            mSbuf.append(SLASH);
        }
        mSbuf.append(HEADER_SUFFIX);

        mSbuf.append(mHeaderHostLine);
        mSbuf.append(CONTENT_INFO);
        mSbuf.append(contentLen);
        mSbuf.append(CR_LF);
        mSbuf.append(IXH_HTTP_SESSION_ID);
        mSbuf.append(mSessionId);
        mSbuf.append(CR_LF);

        String httpCookieHeader = null;
        // The cookie header is appended only when makeCookieHeader returns non-null text.
        httpCookieHeader = HTTPCookie.makeCookieHeader(mCookies);
        if (httpCookieHeader != null) {
            mSbuf.append(httpCookieHeader);
        }

        // Closing sends both the standard close line and the Forms IFSession close line;
        // keep-alive lines are sent only through a proxy.
        if (willCloseFlag) {
            mSbuf.append(IXH_HTTP_CONNECTION_CLOSE);
            mSbuf.append(IFSESSION_CLOSE_INFO);
        } else {
            if (mUseProxy) {
                mSbuf.append(KEEP_ALIVE_INFO);
            }
        }
        // The blank line ends the header block; the body of contentLen bytes follows it.
        mSbuf.append(CR_LF);
        return mSbuf.toString();
    }

    /**
     * Parses a given line and initializes the RTI/Tracing flags in the FormsDMS
     * instance
     * @param line a DMS-RTI information line that was part of the response header
     */
    private void parseRTILine(String line) {
        // Without a FormsDMS reference, RTI lines are dropped; parseResponseHeader still skips
        // them, so they never count toward the returned size.
        if (mFormsDMS == null || line == null) {
            return;
        }
        try {
            // The method is looked up by name at run time, so this class compiles without a
            // FormsDMS type; any failure in lookup or invocation is swallowed and parsing goes on.
            Class classofFormsDMS = mFormsDMS.getClass();
            Class[] paramClasses = new Class[] { Class.forName("java.lang.String") };
            java.lang.reflect.Method setDMSMethod =
                classofFormsDMS.getMethod("parseRTILine", paramClasses);
            setDMSMethod.invoke(mFormsDMS, new Object[] { line });
        } catch (Exception e) {
            //rather ignore this exception and continue
        }
    }

    /**
     * Parses the DMS-RTI/Tracing information included in the response header
     * and initializes the values in the FormsDMS instance if available.
     * This method marks and resets the stream to be able to read ahead
     * to detect the presence of DMS
     * @param dataIn Stream
     */
    public void parseDMSResponseHeader(InputStream dataIn) {
        if (dataIn == null) {
            return;
        }
        String line = null;
        synchronized (dataIn) {
            try {
                //mark with enough space to reset
                dataIn.mark(4096);
                // The reader buffers ahead of the lines it returns, which is why the stream must
                // be marked and reset rather than left where the reader stopped.
                BufferedReader in =
                    new BufferedReader(new InputStreamReader(dataIn));
Loop:
                while (in.ready()) {
                    line = in.readLine();
                    if (line != null && line.startsWith(DMS_RTI_PREFIX)) {
                        //parse the line and set the DMS RTI info
                        parseRTILine(line);
                    } else {
                        //we never encountered a DMS line just exit out
                        break Loop;
                    }

                }
                // Reset returns the stream to the mark so parseResponseHeader can read the same
                // header bytes again; if more than 4096 bytes were consumed, including what the
                // BufferedReader pulled ahead, the reset throws and the bytes are lost.
                dataIn.reset();
            } catch (IOException ieo) { //nothing to do

            }
        }
        // The last line read is checked again after the stream is reset, so when the loop ended by
        // readiness rather than a non-DMS line, that final DMS line is passed to the FormsDMS
        // twice.
        if (line != null && line.startsWith(DMS_RTI_PREFIX))
        parseRTILine(line);
    }


    /**
     * Accept a dataInputStream to parse a HTTP response header
     * Then populate in header information. It reads what it needs
     * @param dataIn -  the inputstream to read data from
     * @return the number of header characters read, or -1 if the stream ended
     * @exception IOException if we can't make a good header
     */
    public int parseResponseHeader(InputStream dataIn) throws IOException {
        String cmdStr = "";
        int size = 0;
        String ucCmdStr;

        if (mUseListenerServlet) {
            // The session id starts at 0 for the listener servlet and -1 otherwise, and stays at
            // that value when the response carries no SESSID header.
            mSessionId = 0;
        } else {
            mSessionId = -1;
        }

        mContentLength = -1;
        mHttpStatus = 0;
        mHttpVersion = null;
        mConnectionClosed = false;

        StringTokenizer fieldSt = null;

        DataInputStream dIn = null;

        dIn = new DataInputStream(dataIn);

        // The loop ends only on a blank line after a status of at least 200 has been seen, so a
        // 100-series response and its blank line are read past until the final status line
        // arrives; a blank line before any status line does not end the loop either.
        while (cmdStr.length() != 0 || (mHttpStatus < GOOD_STATUS)) {
            fieldSt = null;
            cmdStr = dIn.readLine();

            //
            // Should only get null when the connection is closed
            //
            if (cmdStr == null) {
                return -1;
            }
            // DMS lines are consumed and skipped here so they never count toward size and are
            // never taken for a blank end-of-header line.
            if (cmdStr.startsWith(DMS_RTI_PREFIX)) {
                //parse the DMSRTI information
                parseRTILine(cmdStr);
                continue;
            }
            // Size counts characters without the CR-LF of each line, e.g. lines "HTTP/1.1 200 OK"
            // and "" give 15.
            size += cmdStr.length();
            //
            // Ignore case for HTTP header such as Content-Length and Cookie.
            //
            ucCmdStr = cmdStr.toUpperCase();
            if (ucCmdStr.startsWith(STATUS_PREFIX)) {
                // Splitting on space and slash makes "HTTP/1.1 200 OK" yield "HTTP", "1.1" and
                // "200"; a status line with fewer tokens throws NoSuchElementException, and a
                // non-numeric code throws NumberFormatException.
                fieldSt = new StringTokenizer(cmdStr, " /");
                fieldSt.nextToken();
                mHttpVersion = fieldSt.nextToken();
                mHttpStatus = Integer.parseInt(fieldSt.nextToken());
                mHttpStatusMessage = cmdStr;

                // Skip any 100-series messages in an attempt
                // to get to a real status
                if (mHttpStatus >= 100 && mHttpStatus < GOOD_STATUS) {
                    // Do nothing
                }
            } else if (ucCmdStr.startsWith(CONN_CLOSE)) {
                mConnectionClosed = true;
            } else if (ucCmdStr.startsWith(CONTENT_PREFIX)) {
                // The value is parsed from the original-case line; any text after the number, such
                // as a trailing space, makes parseInt throw.
                mContentLength =
                        Integer.parseInt(cmdStr.substring(CONTENT_PREFIX.length()));
            } else if (ucCmdStr.startsWith(CONTENT_LANGUAGE_PREFIX)) {
                mContentLanguage =
                        cmdStr.substring(CONTENT_LANGUAGE_PREFIX.length());
            } else if (ucCmdStr.startsWith(SESSION_PREFIX)) {
                try {
                    // A malformed session id leaves the default from the start of this call in
                    // place.
                    mSessionId =
                            Integer.parseInt(cmdStr.substring(SESSION_PREFIX.length()));
                } catch (NumberFormatException nfe) {
                    //Currently we'll just silently ignore SessionId errors.
                }
            } else if (ucCmdStr.startsWith("SET-COOKIE:")) {
                // Cookies accumulate in mCookies across responses and are sent back on each full
                // request header.
                HTTPCookie.parseSetCookie(cmdStr, mCookies);
            }
        }

        // readLine returns the String without the trailing CR-LF pair,
        // so those characters are not counted in size.

        return size;
    }

    /**
     * Gets the content length of the content body
     * @return int  Content length of the content body
     */
    public int getContentLength() {
        return mContentLength;
    }

    /**
     * Gets the language of the content
     * @return the language of the content
     */
    public String getContentLanguage() {
        return mContentLanguage;
    }

    /**
     * Get the HTTP Response Code
     *
     * @return int The browser should rely on this integer or the following
     *         message to determine the validity of the response. If it is not zero then this
     *         must be GOOD_STATUS or something is foul.
     */
    public int getStatus() {
        return mHttpStatus;
    }

    /**
     * getConnectionClosed returns true if the Connection will be closed
     * after the delivery of the response. A keep-alive connection should return FALSE
     * @return boolean true if the connection was closed with the request
     */
    public boolean getConnectionClosed() {
        return mConnectionClosed;
    }

    /**
     * Get the HTTP version
     * @return String the HTTP version
     */
    public String getHttpVersion() {
        return mHttpVersion;
    }

    /**
     * Get the HTTP status message
     * @return String HTTP status message
     */
    public String getHttpStatusMessage() {
        return mHttpStatusMessage;
    }

    /**
     * Tells if the http version is 1.0
     * @return boolean true if http version is 1.0
     */
    public boolean isHTTP1dot0() {
        // This throws NullPointerException until a status line has been parsed, since parsing
        // resets the version to null.
        return mHttpVersion.equals("1.0");
    }

    /**
     * Get the session number assigned by the web listener
     * @return int the session id
     */
    public int getSessionId() {
        return mSessionId;
    }

    /**
     * debug method to print info from a parsed header
     */
    public void printParsedHeaderInfo() {
        System.out.println("Parsed header info:\n" + "  HttpStatus=" +
                mHttpStatus + ",\n" + "  HttpVersion=" + mHttpVersion + ",\n" +
                "  contentLengh=" + mContentLength + ",\n" + "  sessionId=" +
                mSessionId + ",\n" + "  connectionClosed=" +
                mConnectionClosed + ",\n");
        System.out.println("Cookies:");
        Enumeration ee = mCookies.elements();
        while (ee.hasMoreElements()) {
            HTTPCookie cc = (HTTPCookie)ee.nextElement();
            System.out.println(cc.toString());
        }
    }

    /**
     * Call this method to create a short request header without host,
     * content type or cookie lines.
     * @param contentLen length of content body
     * @param ecid execution context id, added as a header line when not null
     * @return a String with the HTTP header fields.
     * @exception IOException if we can't make a good header
     */
    public String makeShortRequestHeader(int contentLen, String ecid) throws IOException {
        // The short header omits the Host, content type and cookie lines and the per-request path
        // segment.
        if ((mHeaderURL == null) || (mHeaderHostLine == null)) {
            throw new IOException("HTTPHeaderTool Internal Error: this instance cannot generate headers");
        }
        mSbuf.setLength(0); //reset the string buffer

        mSbuf.append(POST);
        mSbuf.append(mHeaderURL);

        mSbuf.append(HEADER_SUFFIX);
        mSbuf.append(IXH_HTTP_CONTENT_LENGTH);
        mSbuf.append(contentLen);
        mSbuf.append(CR_LF);
        mSbuf.append(IXH_HTTP_SESSION_ID);
        mSbuf.append(mSessionId);
        mSbuf.append(CR_LF);
        // The ecid line is added only when an ecid is given.
        if (ecid != null) {
        	mSbuf.append(IXH_HTTP_ECID);
            mSbuf.append(ecid);
        	mSbuf.append(CR_LF);
        }
        mSbuf.append(CR_LF);

        return mSbuf.toString();

    }
}
