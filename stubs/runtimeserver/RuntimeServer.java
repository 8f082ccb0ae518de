// Stand-in for the remote runtime server that the client talks to: plays a script of batches and prints what the client sends.
package runtimeserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Usage: RuntimeServer socketPort httpPort script (both ports on the loopback address).
 *
 * Socket port: one session per connection. HTTP port:
 *   GET ...?ifcmd=getinfo       answers a fresh POST path for a listener-servlet session;
 *   POST application/octet-stream a session's traffic: the first body is the handshake, a
 *                               "Pragma" sequence number is not needed, NULLPOST fetches the
 *                               rest of an answer, "ifSession: close" ends the session. Paths
 *                               under /webforms (the client's direct form) are keyed by their
 *                               Sessid header, other paths by the path;
 *   POST text/plain             an end-user monitoring record, printed;
 *   GET other                   a classpath resource: the path, or its tail after leading
 *                               directories (/forms/registry/oracle/... finds oracle/...).
 *
 * Every client message is printed on one line, "client N: " and the message in script syntax;
 * the client's terminals print as "client N: terminal CODE".
 *
 * Script syntax (whitespace-separated, "#" starts a comment):
 *   end                                  ends a batch; each batch answers one round trip of the
 *                                        client and ends with a terminal of code 1
 *   create CLASSID HANDLERID PROP=VALUE ...
 *   update HANDLERID PROP=VALUE ...      (also destroy, get; a get is followed by a terminal 3
 *                                        and the client's answer is read before going on)
 *   PROP is a property number or its ID name. VALUE is one of:
 *     "text" or s:text    string              i:-5         integer
 *     b:true / b:false    boolean             y:3          byte
 *     p:X,Y               point               r:X,Y,W,H    rectangle
 *     a:"one","two"       string array        f:PATH       bytes of a file (relative to the script)
 *     m:(update 0 PROP=VALUE ...)              nested message
 * After the last batch every round trip is answered with an empty batch.
 */
public class RuntimeServer
{
  private Script mScript;
  private Hashtable mSessions = new Hashtable();
  private int mPathCount = 0;

  public static void main(String[] args)
    throws IOException
  {
    if (args.length != 3)
    {
      System.err.println("usage: RuntimeServer socketPort httpPort script");
      System.exit(2);
    }
    RuntimeServer rs = new RuntimeServer();
    rs.mScript = new Script(args[2]);
    rs.listen(Integer.parseInt(args[0]), false);
    rs.listen(Integer.parseInt(args[1]), true);
  }

  private void listen(int port, final boolean http)
    throws IOException
  {
    final ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    System.out.println("listening on " + port + (http ? " (HTTP)" : " (socket)"));
    new Thread()
    {
      public void run()
      {
        while (true)
        {
          try
          {
            final Socket s = ss.accept();
            new Thread()
            {
              public void run()
              {
                try
                {
                  if (http)
                    serveHttp(s);
                  else
                    new Session(mScript, s.getInputStream(), s.getOutputStream()).run();
                  s.close();
                }
                catch (Exception e)
                {
                  e.printStackTrace();
                }
              }
            }.start();
          }
          catch (IOException e)
          {
            e.printStackTrace();
            return;
          }
        }
      }
    }.start();
  }

  // the requests of one HTTP connection, kept alive until the client closes it
  private void serveHttp(Socket s)
    throws Exception
  {
    DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
    OutputStream out = new BufferedOutputStream(s.getOutputStream());
    String line;
    while ((line = in.readLine()) != null)
    {
      if (line.length() == 0)
        continue;
      String method = line.substring(0, line.indexOf(' '));
      String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
      if (target.startsWith("http"))
        target = target.substring(target.indexOf('/', target.indexOf("//") + 2));
      int q = target.indexOf('?');
      String path = (q < 0) ? target : target.substring(0, q);
      String query = (q < 0) ? "" : target.substring(q + 1);
      Hashtable headers = new Hashtable();
      String h;
      while ((h = in.readLine()) != null && h.length() > 0)
      {
        int c = h.indexOf(':');
        headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
      }
      byte[] body = new byte[Integer.parseInt((String)get(headers, "content-length", "0"))];
      in.readFully(body);
      String type = (String)get(headers, "content-type", "");
      if (method.equals("GET") && query.indexOf("ifcmd=") >= 0)
        respond(out, "text/plain", null, (path + "/session" + (++mPathCount)).getBytes("ISO8859_1"));
      else if (method.equals("POST") && type.startsWith("text/plain"))
      {
        System.out.println("monitor " + path + ": " + new String(body, "UTF-8"));
        respond(out, "text/plain", null, new byte[0]);
      }
      else if (method.equals("POST"))
      {
        String key = path.startsWith("/webforms") ? "sid:" + get(headers, "sessid", "-1") : path;
        Session session = (Session)mSessions.get(key);
        if (body.length == 8 && ((body[0] << 24) | ((body[1] & 0xFF) << 16) | ((body[2] & 0xFF) << 8) | (body[3] & 0xFF)) == Session.GDAY)
        {
          session = Session.startHttp(mScript);
          mSessions.put(key, session);
          mSessions.put("sid:" + session.getId(), session);
        }
        if (session == null)
          respond(out, null, null, null);
        else
        {
          boolean close = "close".equalsIgnoreCase((String)get(headers, "ifsession", ""));
          respond(out, "application/octet-stream", "" + session.getId(), session.exchange(body, close));
          if (close)
            mSessions.remove(key);
        }
      }
      else
        respond(out, "application/octet-stream", null, resource(path));
      if ("close".equalsIgnoreCase((String)get(headers, "connection", "")))
        break;
    }
  }

  private static Object get(Hashtable t, String key, String dflt)
  {
    Object v = t.get(key);
    return (v == null) ? dflt : v;
  }

  // a 200 answer, or a 404 without data
  private static void respond(OutputStream out, String type, String sessid, byte[] data)
    throws IOException
  {
    StringBuffer sb = new StringBuffer((data == null) ? "HTTP/1.1 404 Not Found\r\n" : "HTTP/1.1 200 OK\r\n");
    if (data == null)
      data = new byte[0];
    if (type != null)
      sb.append("Content-Type: ").append(type).append("\r\n");
    if (sessid != null)
      sb.append("Sessid: ").append(sessid).append("\r\n");
    sb.append("Content-Length: ").append(data.length).append("\r\n\r\n");
    out.write(sb.toString().getBytes("ISO8859_1"));
    out.write(data);
    out.flush();
  }

  // the classpath resource for a path or for its tail after some leading directories
  private static byte[] resource(String path)
    throws IOException
  {
    String name = path.substring(1);
    while (true)
    {
      InputStream in = RuntimeServer.class.getClassLoader().getResourceAsStream(name);
      if (in != null)
      {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0)
          b.write(buf, 0, n);
        in.close();
        return b.toByteArray();
      }
      if (name.indexOf('/') < 0)
        return null;
      name = name.substring(name.indexOf('/') + 1);
    }
  }
}
