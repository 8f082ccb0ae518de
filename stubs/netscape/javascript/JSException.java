// Stand-in for the browser's netscape.javascript.JSException: a failure of the page's JavaScript.
package netscape.javascript;

public class JSException extends RuntimeException
{
  public JSException(String message)
  {
    super(message);
  }
}
