// Stand-in for the browser's netscape.javascript.JSObject: the page's window object. No JavaScript runs here (the
// page is only a host), so eval and call print what they were asked and answer null, or what a host set for an
// expression in sAnswers; sEvaluated keeps the expressions evaluated, in order.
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
    return new JSObject();
  }

  public Object eval(String expression) throws JSException
  {
    System.out.println("JSObject.eval: " + expression);
    sEvaluated.addElement(expression);
    return sAnswers.get(expression);
  }

  public Object call(String name, Object[] args) throws JSException
  {
    StringBuffer sb = new StringBuffer("JSObject.call: " + name + "(");
    for (int i = 0; args != null && i < args.length; i++)
      sb.append((i > 0) ? ", " : "").append(args[i]);
    System.out.println(sb.append(")"));
    return null;
  }
}
