// Stand-in for the JDK's old sun.applet.AppletViewer: a Frame hosting the one applet of an HTML page, started as
// "java ... sun.applet.AppletViewer page.html". It reads the page's applet tag (code, codebase, width, height, name)
// and its param tags, makes the applet with an AppletStub and AppletContext, and runs init() and start(). Its only
// banner is the status line (a Label) that showStatus writes to; closing the window is left to the applet.
package sun.applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppletViewer extends Frame
{
  public static void main(String[] args) throws Exception
  {
    // Exactly one page and no options are accepted here, unlike the JDK viewer, which takes
    // several pages and options such as -debug and -encoding.
    if (args.length != 1)
    {
      System.err.println("usage: java sun.applet.AppletViewer <page.html | URL>");
      System.exit(2);
    }
    URL page = (args[0].indexOf(':') > 1) ? new URL(args[0]) :
                                             new File(args[0]).getAbsoluteFile().toURI().toURL();
    new AppletViewer(page).run();
  }

  public AppletViewer(URL page) throws Exception
  {
    mDocumentBase = page;
    InputStream in = page.openStream();
    String html = new String(in.readAllBytes(), "UTF-8");
    in.close();

    Matcher tag = Pattern.compile("(?is)<applet\\b([^>]*)>(.*?)</applet\\s*>").matcher(html);
    // Only the first applet tag is used. The JDK viewer opens a frame for each applet tag on the
    // page, and also reads object and embed tags.
    if (!tag.find())
      throw new IllegalArgumentException("no applet tag in " + page);
    Hashtable attrs = _parseAttributes(tag.group(1));
    Matcher param = Pattern.compile("(?is)<param\\b([^>]*)>").matcher(tag.group(2));
    while (param.find())
    {
      Hashtable p = _parseAttributes(param.group(1));
      if (p.get("name") != null)
        mParams.put(((String)p.get("name")).toLowerCase(), (p.get("value") == null) ? "" : p.get("value"));
    }

    String codebase = (String)attrs.get("codebase");
    mCodeBase = new URL(page, (codebase == null) ? "." : codebase.endsWith("/") ? codebase : codebase + "/");
    mName = (String)attrs.get("name");
    String code = (String)attrs.get("code");
    if (code.endsWith(".class"))
      code = code.substring(0, code.length() - 6);
    code = code.replace('/', '.');

    setTitle("Applet Viewer: " + code);
    setLayout(new BorderLayout());
    ClassLoader loader = new URLClassLoader(new URL[] { mCodeBase },
                                            AppletViewer.class.getClassLoader());
    mApplet = (Applet)loader.loadClass(code).getDeclaredConstructor().newInstance();
    mApplet.setStub(new Host());
    mApplet.setPreferredSize(new Dimension(_getInt(attrs, "width"), _getInt(attrs, "height")));
    add(mApplet, BorderLayout.CENTER);
    add(mStatus, BorderLayout.SOUTH);
    pack();
  }

  // Shows the frame, then starts the applet and lays out what it added
  public void run()
  {
    setVisible(true);
    mApplet.init();
    validate();
    mActive = true;
    mApplet.start();
    validate();
  }

  // The applet's stub and context: the page's parameters and bases, and the browser's services
  private class Host implements AppletStub, AppletContext
  {
    public boolean isActive()
    {
      return mActive;
    }

    public URL getDocumentBase()
    {
      return mDocumentBase;
    }

    public URL getCodeBase()
    {
      return mCodeBase;
    }

    // Parameter names are not case sensitive
    public String getParameter(String name)
    {
      return (String)mParams.get(name.toLowerCase());
    }

    public AppletContext getAppletContext()
    {
      return Host.this;
    }

    public void appletResize(int width, int height)
    {
      mApplet.setPreferredSize(new Dimension(width, height));
      AppletViewer.this.pack();
    }

    public AudioClip getAudioClip(URL url)
    {
      return Applet.newAudioClip(url);
    }

    public Image getImage(URL url)
    {
      return Toolkit.getDefaultToolkit().getImage(url);
    }

    public Applet getApplet(String name)
    {
      return (name != null && name.equalsIgnoreCase(mName)) ? mApplet : null;
    }

    public Enumeration getApplets()
    {
      Vector v = new Vector();
      v.addElement(mApplet);
      return v.elements();
    }

    // There is no browser: the request is printed
    public void showDocument(URL url)
    {
      showDocument(url, "_self");
    }

    public void showDocument(URL url, String target)
    {
      System.out.println("showDocument: " + url + " target " + target);
    }

    public void showStatus(String status)
    {
      mStatus.setText(status);
    }

    public void setStream(String key, InputStream stream)
    {
      if (stream == null)
        mStreams.remove(key);
      else
        mStreams.put(key, stream);
    }

    public InputStream getStream(String key)
    {
      return (InputStream)mStreams.get(key);
    }

    public Iterator getStreamKeys()
    {
      return mStreams.keySet().iterator();
    }
  }

  /******************************************** Page reading */

  // name=value pairs of a tag, names in lower case; values may be quoted with " or ' or bare
  private static Hashtable _parseAttributes(String text)
  {
    Hashtable attrs = new Hashtable();
    Matcher m = Pattern.compile("([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))").matcher(text);
    while (m.find())
    {
      String value = (m.group(2) != null) ? m.group(2) : (m.group(3) != null) ? m.group(3) : m.group(4);
      attrs.put(m.group(1).toLowerCase(), value);
    }
    return attrs;
  }

  private static int _getInt(Hashtable attrs, String name)
  {
    String value = (String)attrs.get(name);
    return (value == null) ? 100 : Integer.parseInt(value.trim());
  }

  private URL mDocumentBase;
  private URL mCodeBase;
  private String mName;
  private Applet mApplet;
  private Label mStatus = new Label();
  private boolean mActive;
  private Hashtable mParams = new Hashtable();
  private Hashtable mStreams = new Hashtable();
}
