// Stand-in for the browser's netscape.javascript.JSObject: the page's window object. No JavaScript runs here (the
// page is only a host), so eval prints what it was asked and answers null, or what a host set for an expression
// in sAnswers; sEvaluated keeps the expressions evaluated, in order.
package netscape.javascript;

import java.applet.Applet;
import java.util.Hashtable;
import java.util.Vector;

public class JSObject
{
  public static Hashtable sAnswers = new Hashtable();
  public static Vector sEvaluated = new Vector();

  // The window of the page holding applet
  public static JSObject getWindow(Applet applet) throws JSException
  {
    // The applet is ignored and a new object comes back on each call; the browser's getWindow
    // answers the window of the applet's own page.
    return new JSObject();
  }

  public Object eval(String expression) throws JSException
  {
    System.out.println("JSObject.eval: " + expression);
    sEvaluated.addElement(expression);
    return sAnswers.get(expression);
  }
}
