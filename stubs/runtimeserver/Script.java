// Stand-in for the remote runtime server: the script it plays, and the script syntax it prints the client's messages in.
package runtimeserver;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.Vector;

import oracle.forms.engine.Message;
import oracle.forms.properties.ID;

/**
 * A list of batches of messages, read from a script file (format in RuntimeServer).
 */
class Script
{
  private static final String[] sActions = { "?", "create", "update", "destroy", "get", "?", "?", "client_get", "client_set" };
  private Vector mBatches = new Vector();
  private String mFileName;
  private File mDir;
  private StreamTokenizer mTok;

  Script(String fileName)
    throws IOException
  {
    mFileName = fileName;
    mDir = new File(fileName).getAbsoluteFile().getParentFile();
    Reader r = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
    mTok = new StreamTokenizer(r);
    mTok.resetSyntax();
    mTok.wordChars(33, 0xFFFF);
    mTok.whitespaceChars(0, 32);
    mTok.commentChar('#');
    mTok.quoteChar('"');
    mTok.ordinaryChar('=');
    mTok.ordinaryChar(':');
    mTok.ordinaryChar(',');
    mTok.ordinaryChar('(');
    mTok.ordinaryChar(')');
    Vector batch = new Vector();
    while (mTok.nextToken() != StreamTokenizer.TT_EOF)
    {
      if (isWord("end"))
      {
        mBatches.addElement(batch);
        batch = new Vector();
      }
      else
        batch.addElement(readMessage());
    }
    if (batch.size() > 0)
      mBatches.addElement(batch);
    r.close();
  }

  int size()
  {
    return mBatches.size();
  }

  Vector getBatch(int i)
  {
    return (Vector)mBatches.elementAt(i);
  }

  private boolean isWord(String w)
  {
    return mTok.ttype == StreamTokenizer.TT_WORD && mTok.sval.equals(w);
  }

  private IOException error(String what)
  {
    return new IOException(mFileName + ":" + mTok.lineno() + ": " + what + " expected at " + mTok);
  }

  // the current token is the action
  private Message readMessage()
    throws IOException
  {
    int action = -1;
    for (int a = 1; a <= 4; a++)
      if (isWord(sActions[a]))
        action = a;
    if (action < 0)
      throw error("create, update, destroy, get or end");
    int classId = (action == Message.MSG_CREATE) ? readInt() : 0;
    Message m = new Message((byte)action, classId, readInt());
    while (mTok.nextToken() == StreamTokenizer.TT_WORD && !isWord("end") && !isWord("create")
           && !isWord("update") && !isWord("destroy") && !isWord("get"))
    {
      int prop;
      if (Character.isDigit(mTok.sval.charAt(0)))
        prop = Integer.parseInt(mTok.sval);
      else if (ID.isRegistered(mTok.sval))
        prop = ID.registerProperty(mTok.sval).toID();
      else
        throw error("property id or ID name");
      expect('=');
      m.add(prop, readValue());
    }
    mTok.pushBack();
    return m;
  }

  private Object readValue()
    throws IOException
  {
    if (mTok.nextToken() == '"')
      return mTok.sval;
    String type = (mTok.ttype == StreamTokenizer.TT_WORD) ? mTok.sval : "";
    expect(':');
    if (type.equals("s"))
      return readString();
    if (type.equals("i"))
      return new Integer(readInt());
    if (type.equals("b"))
      return Boolean.valueOf(readString().equals("true"));
    if (type.equals("y"))
      return new Byte((byte)readInt());
    if (type.equals("p"))
    {
      int x = readInt();
      expect(',');
      return new Point(x, readInt());
    }
    if (type.equals("r"))
    {
      int[] v = new int[4];
      for (int i = 0; i < 4; i++)
      {
        if (i > 0)
          expect(',');
        v[i] = readInt();
      }
      return new Rectangle(v[0], v[1], v[2], v[3]);
    }
    if (type.equals("a"))
    {
      Vector v = new Vector();
      v.addElement(readString());
      while (mTok.nextToken() == ',')
        v.addElement(readString());
      mTok.pushBack();
      String[] a = new String[v.size()];
      v.copyInto(a);
      return a;
    }
    if (type.equals("f"))
    {
      File f = new File(readString());
      if (!f.isAbsolute())
        f = new File(mDir, f.getPath());
      byte[] b = new byte[(int)f.length()];
      FileInputStream in = new FileInputStream(f);
      new java.io.DataInputStream(in).readFully(b);
      in.close();
      return b;
    }
    if (type.equals("m"))
    {
      expect('(');
      mTok.nextToken();
      Message m = readMessage();
      expect(')');
      return m;
    }
    throw error("value type s, i, b, y, p, r, a, f or m");
  }

  private String readString()
    throws IOException
  {
    int t = mTok.nextToken();
    if (t != '"' && t != StreamTokenizer.TT_WORD)
      throw error("string");
    return mTok.sval;
  }

  private int readInt()
    throws IOException
  {
    try
    {
      return Integer.parseInt(readString());
    }
    catch (NumberFormatException e)
    {
      throw error("integer");
    }
  }

  private void expect(char c)
    throws IOException
  {
    if (mTok.nextToken() != c)
      throw error("'" + c + "'");
  }

  /** A message in script syntax, on one line; byte arrays as x:hex (32 bytes at most). */
  static String format(Message m)
  {
    int action = m.getActionCode();
    StringBuffer sb = new StringBuffer((action > 0 && action < sActions.length) ? sActions[action] : "action" + action);
    if (action == Message.MSG_CREATE)
      sb.append(' ').append(m.getHandlerClassId());
    sb.append(' ').append(m.getHandlerId());
    for (int i = 0; i < m.size(); i++)
    {
      ID id = ID.getInstance(m.getPropertyAt(i));
      sb.append(' ').append((id == null) ? String.valueOf(m.getPropertyAt(i)) : id.getName()).append('=');
      Object v = m.getValueAt(i);
      if (v instanceof String)
        sb.append(quote((String)v));
      else if (v instanceof Integer)
        sb.append("i:").append(v);
      else if (v instanceof Boolean)
        sb.append("b:").append(v);
      else if (v instanceof Byte)
        sb.append("y:").append(v);
      else if (v instanceof Point)
        sb.append("p:").append(((Point)v).x).append(',').append(((Point)v).y);
      else if (v instanceof Rectangle)
      {
        Rectangle r = (Rectangle)v;
        sb.append("r:").append(r.x).append(',').append(r.y).append(',').append(r.width).append(',').append(r.height);
      }
      else if (v instanceof String[])
      {
        String[] a = (String[])v;
        sb.append("a:");
        for (int j = 0; j < a.length; j++)
          sb.append((j > 0) ? "," : "").append(quote(a[j]));
      }
      else if (v instanceof byte[])
      {
        sb.append("x:");
        byte[] b = (byte[])v;
        for (int j = 0; j < b.length && j < 32; j++)
          sb.append(Integer.toHexString((b[j] & 0xFF) | 0x100).substring(1));
        if (b.length > 32)
          sb.append("...[").append(b.length).append(" bytes]");
      }
      else if (v instanceof Message)
        sb.append("m:(").append(format((Message)v)).append(')');
      else
        sb.append(v);
    }
    return sb.toString();
  }

  private static String quote(String s)
  {
    StringBuffer sb = new StringBuffer("\"");
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '"' || c == '\\')
        sb.append('\\').append(c);
      else if (c == '\n')
        sb.append("\\n");
      else
        sb.append(c);
    }
    return sb.append('"').toString();
  }
}
