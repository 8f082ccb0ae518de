package oracle.forms;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import oracle.forms.engine.Main;

/**
 * A test's session: the stand-in runtime server playing a script in its own process, and the
 * client applet in a frame of this VM, the host giving it the page's parameters. What the server
 * prints (each client message on a line) is kept for the test to wait on.
 */
public class ClientSession implements AppletStub, AppletContext
{
  private Process mServer;
  private Vector mLines = new Vector();
  private Hashtable mParams = new Hashtable();
  private Frame mFrame = new Frame("client");
  private Main mMain;
  private int mSocketPort;
  private int mHttpPort;
  private URL mCodeBase;

  /** Starts the server on the script (a test resource under scripts/), then the client. */
  public ClientSession(String script, String... params) throws Exception
  {
    mSocketPort = freePort();
    mHttpPort = freePort();
    File classes = new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    File scripts = new File(classes.getParentFile(), "test-classes/scripts");
    String java = System.getProperty("java.home") + "/bin/java";
    // The server gets a separate JVM from the same java.home, limited to the java.se modules, with
    // only the main classes on its class path. Its error output is merged, so every line it writes
    // can be awaited.
    mServer = new ProcessBuilder(java, "--limit-modules", "java.se", "-cp", classes.getPath(),
                                 "runtimeserver.RuntimeServer", "" + mSocketPort, "" + mHttpPort,
                                 new File(scripts, script).getPath()).redirectErrorStream(true).start();
    final InputStream out = mServer.getInputStream();
    // Each line is appended under mLines' lock and notifyAll wakes await. The thread ends at end
    // of stream, when the process dies; read errors end it silently.
    new Thread("server output")
    {
      public void run()
      {
        try
        {
          BufferedReader r = new BufferedReader(new InputStreamReader(out, "UTF-8"));
          String line;
          while ((line = r.readLine()) != null)
          {
            System.out.println("[server] " + line);
            synchronized (mLines)
            {
              mLines.addElement(line);
              mLines.notifyAll();
            }
          }
        }
        catch (Exception e)
        {
        }
      }
    }.start();
    // The client must not connect before the server listens; the server announces its HTTP port
    // once it is ready.
    await("listening on " + mHttpPort, 10000);
    mCodeBase = classes.toURI().toURL();
    mParams.put("serverhost", "localhost");
    mParams.put("serverport", "" + mSocketPort);
    mParams.put("serverargs", "module=" + script);
    // params are name/value pairs, and an odd name at the end is ignored. Names are lower-cased to
    // match getParameter, and HTTPPORT in a value becomes the real port.
    for (int i = 0; i + 1 < params.length; i += 2)
      mParams.put(params[i].toLowerCase(), params[i + 1].replace("HTTPPORT", "" + mHttpPort));
    // The stub is set before init so the parameters are there when init reads them. The applet is
    // built, shown and initialised on the event thread, but start runs on the calling thread.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        mMain = new Main();
        mMain.setStub(ClientSession.this);
        mFrame.setLayout(new BorderLayout());
        mFrame.add(mMain, BorderLayout.CENTER);
        mFrame.setBounds(0, 0, 900, 650);
        mFrame.setVisible(true);
        mMain.init();
      }
    });
    mMain.start();
    mFrame.validate();
  }

  private static int freePort() throws Exception
  {
    // Port 0 lets the system choose a free port. The socket is closed again so the server can bind
    // that port.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    return port;
  }

  public Main getApplet()
  {
    return mMain;
  }

  public Frame getFrame()
  {
    return mFrame;
  }

  /**
   * Waits for a line of the server's output that matches regex (a part of the line), and
   * returns it. Lines before from are skipped.
   */
  public String await(String regex, long millis, int from) throws Exception
  {
    // regex is a regular expression matched anywhere in a line, so a caller's "(", "|", "[" or "."
    // act as regex syntax, not literal text.
    Pattern p = Pattern.compile(regex);
    long end = System.currentTimeMillis() + millis;
    synchronized (mLines)
    {
      while (true)
      {
        // Lines are only ever appended, so indexes stay valid across waits. With millis 0 and a
        // line at from, "" returns that exact line, which callers use to read line i.
        for (int i = from; i < mLines.size(); i++)
          if (p.matcher((String)mLines.elementAt(i)).find())
            return (String)mLines.elementAt(i);
        long left = end - System.currentTimeMillis();
        if (left <= 0)
          throw new AssertionError("the server printed no line matching " + regex + " in " + mLines);
        // wait may return early or spuriously; the loop rescans and recomputes the time left.
        mLines.wait(left);
      }
    }
  }

  public String await(String regex, long millis) throws Exception
  {
    return await(regex, millis, 0);
  }

  /** How many lines the server printed so far. */
  public int mark()
  {
    return mLines.size();
  }

  /** Waits until a showing component of the class is found in a window, and returns it. */
  public Component find(Class type, long millis) throws Exception
  {
    long end = System.currentTimeMillis() + millis;
    while (true)
    {
      for (Window w : Window.getWindows())
      {
        Component c = find(w, type);
        if (c != null)
          return c;
      }
      // The time is checked only after a full pass, so millis 0 still scans once.
      if (System.currentTimeMillis() > end)
        throw new AssertionError("no showing " + type.getName());
      Thread.sleep(50);
    }
  }

  private static Component find(Component c, Class type)
  {
    if (type.isInstance(c) && c.isShowing())
      return c;
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
      {
        Component f = find(k, type);
        if (f != null)
          return f;
      }
    return null;
  }

  /** Clicks the component at (x, y) of its own, as the user does with the mouse. */
  public void click(Component c, int x, int y) throws Exception
  {
    // The click goes through the real screen: the component must be showing and uncovered at that
    // point. waitForIdle returns once the event queue has handled the click.
    Robot r = new Robot();
    Point p = c.getLocationOnScreen();
    r.mouseMove(p.x + x, p.y + y);
    r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    r.waitForIdle();
  }

  /** Presses and releases the keys (KeyEvent.VK_ codes) one after the other. */
  public void press(int... keys) throws Exception
  {
    Robot r = new Robot();
    for (int key : keys)
    {
      r.keyPress(key);
      r.keyRelease(key);
      r.waitForIdle();
    }
  }

  /** Clicks into the component, then types the keys. */
  public void type(Component c, int... keys) throws Exception
  {
    click(c, 5, 5);
    press(keys);
  }

  /** The server goes away, as a broken connection. */
  public void killServer() throws Exception
  {
    // The client sees its connection break.
    mServer.destroyForcibly();
    mServer.waitFor();
  }

  /**
   * Ends the session as a page that is left: the applet is stopped and destroyed, then the
   * server process goes, and the frame.
   */
  public void close() throws Exception
  {
    // stop and destroy run on their own thread, with a 10 s join, so an applet that hangs cannot
    // stop the server being killed; the thread may still be running afterwards.
    Thread t = new Thread("leave page")
    {
      public void run()
      {
        mMain.stop();
        mMain.destroy();
      }
    };
    t.start();
    t.join(10000);
    mServer.destroyForcibly();
    mServer.waitFor();
    // The frame is disposed later on the event thread; close returns before it has gone.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        mFrame.dispose();
      }
    });
  }

  // AppletStub and AppletContext: the page this test's client runs on

  public boolean isActive()
  {
    return true;
  }

  public URL getDocumentBase()
  {
    return mCodeBase;
  }

  public URL getCodeBase()
  {
    return mCodeBase;
  }

  public String getParameter(String name)
  {
    // The keys were stored lower case, so names match in any case.
    return (String)mParams.get(name.toLowerCase());
  }

  public AppletContext getAppletContext()
  {
    return this;
  }

  public void appletResize(int width, int height)
  {
  }

  public AudioClip getAudioClip(URL url)
  {
    return null;
  }

  public Image getImage(URL url)
  {
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  public Applet getApplet(String name)
  {
    return mMain;
  }

  public Enumeration getApplets()
  {
    Vector v = new Vector();
    v.addElement(mMain);
    return v.elements();
  }

  /** Shown documents are printed, as the page would open them. */
  public void showDocument(URL url)
  {
    showDocument(url, "_self");
  }

  public void showDocument(URL url, String target)
  {
    System.out.println("[page] showDocument " + url + " " + target);
    synchronized (mLines)
    {
      // With the "page:" prefix, await matches documents shown just like server lines, and mark
      // counts them too.
      mLines.addElement("page: showDocument " + url + " " + target);
      mLines.notifyAll();
    }
  }

  public void showStatus(String status)
  {
  }

  public void setStream(String key, InputStream stream)
  {
  }

  public InputStream getStream(String key)
  {
    return null;
  }

  public Iterator getStreamKeys()
  {
    return null;
  }
}
