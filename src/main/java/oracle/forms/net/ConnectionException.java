/*
 * Represents a connection failure as an IOException that carries an integer error type and
 * optional message arguments. It converts between that form and a plain-text form
 * "ifError:<type>/<message>". createConnectionException reads an HTTP response body as UTF-8 and
 * passes it to the String constructor, which parses the type and message back out. getBytes goes
 * the other way and resolves the message text through a MessageGenerator. isFatal and
 * requiresSysadminAction reduce the error type to yes/no answers.
 */
package oracle.forms.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;

import oracle.forms.registry.MessageGenerator;

public class ConnectionException extends IOException
{
  /**
   * getBytes writes this prefix, but the parsing constructor never checks it; it only skips past
   * the first ':'.
   */
  protected static final String CONTENT_PREFIX = "ifError:";
  public static final String CONTENT_TYPE = "text/plain";
  public static final int TYPE_GENERAL = 0;
  public static final int TYPE_NOSERVLETSESSIONID = 1;
  public static final int TYPE_MULTIPLE_SESSIONS = 2;
  public static final int TYPE_NEED_COOKIE = 3;
  public static final int TYPE_PROCESS_CREATE_FAIL = 4;
  public static final int TYPE_PROCESS_STARTUP_FAIL = 5;
  public static final int TYPE_PROCESS_DEAD = 6;
  public static final int TYPE_SESSION_MIGRATION = 7;
  public static final int TYPE_OID_CONN = 8;
  public static final int TYPE_OID_AUTH = 9;
  public static final int TYPE_SSO_AUTH_FAIL = 10;
  public static final int TYPE_RESPONSE_PENDING = 11;
  public static final int TYPE_ERROR_WRITING_RESPONSE = 12;
  public static final int TYPE_SSO_BAD_CFG = 13;
  public static final int TYPE_PROCESS_CREATE_REJECTED = 14;
  /**
   * Usually one of the TYPE_ constants, but the parsing constructor can store any integer; unknown
   * values fall to the default branches in getBytes and return true from both classifiers.
   */
  private int mErrorType;
  /**
   * Arguments for generator.getMessage in getBytes; null unless a values constructor supplied
   * them.
   */
  private Object[] mValues;

  /**
   * Reads exactly Content-Length bytes and stops early if a read returns 0 or -1, so a short body
   * leaves trailing zero bytes in the array. Any IOException becomes a TYPE_GENERAL exception that
   * keeps the I/O message and the original exception as its cause.
   */
  public static ConnectionException createConnectionException(URLConnection connection)
  {
    String content = null;
    try
    {
      InputStream input = connection.getInputStream();
      int contentLength = connection.getContentLength();
      byte[] bytes = null;
      if (contentLength > 0)
      {
        bytes = new byte[contentLength];
        int remaining = contentLength;
        int count = 0;
        int offset = 0;
        // A single read may return fewer bytes than asked for, so the offset advances until the
        // declared length is consumed.
        while (remaining > 0)
        {
          if ((count = input.read(bytes, offset, remaining)) <= 0)
            break;
          remaining -= count;
          offset += count;
        }
      }
      input.close();
      // Decoded as UTF-8, the same charset getBytes uses when it encodes.
      content = new String(bytes, "utf-8");
    }
    catch (IOException e)
    {
      return new ConnectionException(TYPE_GENERAL, e.getMessage(), e);
    }
    return new ConnectionException(content);
  }

  /**
   * No message is set here, so getMessage() returns null.
   */
  public ConnectionException(int errorType)
  {
    this.mErrorType = errorType;
  }

  public ConnectionException(int errorType, String message, Object[] values)
  {
    super(message);
    this.mErrorType = errorType;
    this.mValues = values;
  }

  public ConnectionException(int errorType, String message)
  {
    this(errorType, message, (Object[])null);
  }

  /**
   * Wraps the single value in a one-element array, so getValues and getBytes handle every case as
   * an array.
   */
  public ConnectionException(int errorType, String message, Object value)
  {
    this(errorType, message, new Object[] { value });
  }

  /**
   * The cause is attached through initCause after delegation; values stay null.
   */
  public ConnectionException(int errorType, String message, Throwable cause)
  {
    this(errorType, message);
    initCause(cause);
  }

  /** Parses content of the form "ifError:&lt;type&gt;/&lt;message&gt;". */
  public ConnectionException(String content)
  {
    // The message is everything after the first '/'; for example, "ifError:6/text" gives the
    // message "text". The content must hold a ':' before its first '/'.
    super(content.substring(content.indexOf('/') + 1));
    // The type is the text between the first ':' and the first '/', so "ifError:6/text" gives type
    // 6. Non-numeric text, as in "ifError:x/text", falls back to TYPE_GENERAL.
    String typeStr = content.substring(content.indexOf(':') + 1, content.indexOf('/'));
    try
    {
      this.mErrorType = Integer.parseInt(typeStr);
    }
    catch (NumberFormatException e)
    {
      this.mErrorType = TYPE_GENERAL;
    }
  }

  public Object[] getValues()
  {
    return this.mValues;
  }

  /**
   * Types 7 and 11 send getMessage() verbatim, and type 3 sends an empty message. Every other type
   * treats getMessage() as a generator key with the stored values. It then appends a blank line
   * and the text for textKey when textKey is non-null. Types 2, 10 and 14 clear textKey first, so
   * type 2 yields "ifError:2/" plus only the generated message.
   */
  public byte[] getBytes(MessageGenerator generator, String textKey)
  {
    String message;
    switch (this.mErrorType)
    {
    case TYPE_SESSION_MIGRATION:
    case TYPE_RESPONSE_PENDING:
      message = getMessage();
      break;
    case TYPE_NEED_COOKIE:
      message = "";
      break;
    case TYPE_MULTIPLE_SESSIONS:
    case TYPE_SSO_AUTH_FAIL:
    case TYPE_PROCESS_CREATE_REJECTED:
      // There is no break, so these three types continue into default with textKey now null.
      textKey = null;
    default:
      message = generator.getMessage(getMessage(), getValues());
      if (textKey != null)
        message = message + "\n\n" + generator.getText(textKey, null);
    }
    String str = CONTENT_PREFIX + Integer.toString(this.mErrorType) + "/" + message;
    try
    {
      // UTF-8 matches createConnectionException; the platform default is used only if UTF-8 is
      // reported unsupported.
      return str.getBytes("utf-8");
    }
    catch (UnsupportedEncodingException e)
    {
    }
    return str.getBytes();
  }

  public boolean isOfType(int errorType)
  {
    return this.mErrorType == errorType;
  }

  /**
   * Returns false only for the six types in the first group. The second group has no return and
   * falls out of the switch, so those types and any unknown value return true.
   */
  public boolean requiresSysadminAction()
  {
    switch (this.mErrorType)
    {
    case TYPE_MULTIPLE_SESSIONS:
    case TYPE_NEED_COOKIE:
    case TYPE_SESSION_MIGRATION:
    case TYPE_SSO_AUTH_FAIL:
    case TYPE_RESPONSE_PENDING:
    case TYPE_PROCESS_CREATE_REJECTED:
      return false;
    case TYPE_PROCESS_CREATE_FAIL:
    case TYPE_PROCESS_STARTUP_FAIL:
    case TYPE_PROCESS_DEAD:
    case TYPE_OID_CONN:
    case TYPE_OID_AUTH:
    case TYPE_ERROR_WRITING_RESPONSE:
    case TYPE_SSO_BAD_CFG:
    case TYPE_GENERAL:
    case TYPE_NOSERVLETSESSIONID:
    }
    return true;
  }

  /**
   * Returns false only for types 3, 7 and 11; every other value, listed or not, reaches the final
   * return true.
   */
  public boolean isFatal()
  {
    switch (this.mErrorType)
    {
    case TYPE_NEED_COOKIE:
    case TYPE_SESSION_MIGRATION:
    case TYPE_RESPONSE_PENDING:
      return false;
    case TYPE_PROCESS_CREATE_FAIL:
    case TYPE_PROCESS_STARTUP_FAIL:
    case TYPE_PROCESS_DEAD:
    case TYPE_OID_CONN:
    case TYPE_OID_AUTH:
    case TYPE_SSO_AUTH_FAIL:
    case TYPE_ERROR_WRITING_RESPONSE:
    case TYPE_SSO_BAD_CFG:
    case TYPE_PROCESS_CREATE_REJECTED:
    case TYPE_GENERAL:
    case TYPE_NOSERVLETSESSIONID:
    case TYPE_MULTIPLE_SESSIONS:
    }
    return true;
  }
}
