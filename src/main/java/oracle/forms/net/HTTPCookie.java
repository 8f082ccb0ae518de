package oracle.forms.net;

import java.util.Vector;

/**
 * A cookie set by the server (name and value), sent back with later requests.
 */
public class HTTPCookie
{
  private String mName;
  private String mValue;

  private HTTPCookie(String name, String value)
  {
    mName = name;
    mValue = value;
  }

  /**
   * Takes the name=value pair of a Set-Cookie value (attributes after ';' are dropped) and adds it
   * to cookies, replacing a cookie of the same name.
   */
  public static void parseSetCookieValue(String value, Vector cookies)
  {
    int semi = value.indexOf(';');
    String pair = (semi < 0) ? value : value.substring(0, semi);
    int eq = pair.indexOf('=');
    // A pair with no '=' or an empty name (eq 0) is ignored.
    if (eq <= 0)
      return;
    // Both parts are trimmed: "a = 1; Path=/" gives name "a" and value "1".
    HTTPCookie c = new HTTPCookie(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
    for (int i = 0; i < cookies.size(); i++)
    {
      // Names match case-sensitively. A replaced cookie keeps its place in the order.
      if (((HTTPCookie)cookies.elementAt(i)).mName.equals(c.mName))
      {
        cookies.setElementAt(c, i);
        return;
      }
    }
    cookies.addElement(c);
  }

  /** Parses a whole "Set-Cookie: ..." header line. */
  public static void parseSetCookie(String headerLine, Vector cookies)
  {
    // With no ':', indexOf gives -1, so a bare value parses too.
    parseSetCookieValue(headerLine.substring(headerLine.indexOf(':') + 1), cookies);
  }

  /** The value of a Cookie header: "n1=v1; n2=v2". */
  public static String makeCookieHeaderValue(Vector cookies)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < cookies.size(); i++)
    {
      if (i > 0)
        sb.append("; ");
      // Each cookie is written as name=value by toString.
      sb.append(cookies.elementAt(i));
    }
    return sb.toString();
  }

  /** A whole Cookie header line ending in CRLF, or null without cookies. */
  public static String makeCookieHeader(Vector cookies)
  {
    if (cookies.size() == 0)
      return null;
    return "Cookie: " + makeCookieHeaderValue(cookies) + "\r\n";
  }

  public String toString()
  {
    return mName + "=" + mValue;
  }
}
