package oracle.forms.beans;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Converts values of one type to the string form sent to the server, and back.
 */
public abstract class Encoder
{
  /**
   * The exact class this encoder handles; BeanManager keys its table on it.
   */
  public abstract Class getType();

  public abstract String toString(Object value);

  /**
   * Decodes a string made by toString. Types that have no string form (events) refuse.
   */
  public Object toObject(String s)
  {
    throw new IllegalArgumentException(getClass().getName() + " cannot decode " + s);
  }

  /**
   * Reads count integer fields from "a,b,c" (spaces allowed); used by the AWT geometry encoders.
   */
  protected static int[] toInts(String s, int count)
  {
    int[] values = new int[count];
    // Commas and spaces both delimit, so "1, 2" reads as 1 and 2. A missing field throws
    // NoSuchElementException; extra fields are ignored.
    StringTokenizer st = new StringTokenizer(s, ", ");
    for (int i = 0; i < count; i++)
      values[i] = Integer.parseInt(st.nextToken());
    return values;
  }

  /**
   * Joins parts with sep. A part that itself holds sep (a Point in a Point[]) is put in
   * parentheses, so split can find the parts again: "(1,2),(3,4)".
   */
  protected static String join(String[] parts, String sep)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < parts.length; i++) {
      if (i > 0)
        sb.append(sep);
      // Parentheses inside a part must balance, or split loses track of depth.
      if (parts[i].indexOf(sep) >= 0)
        sb.append('(').append(parts[i]).append(')');
      else
        sb.append(parts[i]);
    }
    return sb.toString();
  }

  /**
   * Splits s at the separators outside parentheses and removes the parentheses join added.
   * An empty string has no parts.
   */
  protected static String[] split(String s, String sep)
  {
    Vector parts = new Vector();
    int depth = 0;
    int start = 0;
    // The pass at i == length closes the last part; an empty s never enters the loop.
    for (int i = 0; s.length() > 0 && i <= s.length(); i++) {
      if (i == s.length() || (depth == 0 && s.startsWith(sep, i))) {
        String part = s.substring(start, i);
        if (part.startsWith("(") && part.endsWith(")"))
          part = part.substring(1, part.length() - 1);
        parts.addElement(part);
        start = i + sep.length();
        // Jump past sep; after i++ scanning resumes at the next part. "(1,2),(3,4)" splits into
        // "1,2" and "3,4".
        i = start - 1;
      } else if (s.charAt(i) == '(')
        depth++;
      else if (s.charAt(i) == ')')
        depth--;
    }
    String[] result = new String[parts.size()];
    parts.copyInto(result);
    return result;
  }
}
