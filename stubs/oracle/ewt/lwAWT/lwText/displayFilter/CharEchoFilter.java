// Stand-in for the outside UI toolkit's CharEchoFilter: shows every character of the value as one echo character (secure fields).
package oracle.ewt.lwAWT.lwText.displayFilter;

public class CharEchoFilter implements DisplayStringFilter
{
  private char mEchoChar;

  public CharEchoFilter(char echoChar)
  {
    mEchoChar = echoChar;
  }

  public String convertString(String value)
  {
    if (value == null)
      return null;
    char[] c = new char[value.length()];
    java.util.Arrays.fill(c, mEchoChar);
    return new String(c);
  }
}
