package oracle.forms.beans;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * A String[] (or a char[] or Character[]) as its elements joined by a separator. Elements are
 * written as they are, so they should not contain the separator.
 */
public class StringArrayEncoder extends Encoder
{
  private Class mType;
  private String mSep;

  public StringArrayEncoder(Class arrayType, String sep)
  {
    mType = arrayType;
    mSep = sep;
  }

  public Class getType()
  {
    return mType;
  }

  public String toString(Object value)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < Array.getLength(value); i++) {
      if (i > 0)
        sb.append(mSep);
      // Each element is appended as its toString; a null element becomes "null".
      sb.append(Array.get(value, i));
    }
    return sb.toString();
  }

  /**
   * Empty elements are kept ("a,,b" has three); a char element takes the element's first letter.
   */
  public Object toObject(String s)
  {
    Vector parts = new Vector();
    int start = 0;
    for (int end; (end = s.indexOf(mSep, start)) >= 0; start = end + mSep.length())
      parts.addElement(s.substring(start, end));
    // An empty string gives no elements, but a trailing separator keeps an empty last element:
    // "a," gives "a" and "".
    if (s.length() > 0)
      parts.addElement(s.substring(start));
    Class element = mType.getComponentType();
    Object array = Array.newInstance(element, parts.size());
    for (int i = 0; i < parts.size(); i++) {
      String part = (String)parts.elementAt(i);
      // Any element type other than String is taken to be char or Character.
      if (element == String.class)
        Array.set(array, i, part);
      else
        Array.set(array, i, new Character(part.length() > 0 ? part.charAt(0) : '\0'));
    }
    return array;
  }
}
