// Stand-in for the outside UI toolkit's JBufferedApplet: a Swing applet whose root pane can carry a mouse-grab provider.
package oracle.ewt.swing;

import java.awt.Color;
import javax.swing.JApplet;

import oracle.ewt.event.tracking.GlassMouseGrabProvider;

public class JBufferedApplet extends JApplet
{
  private GlassMouseGrabProvider mMouseGrabProvider;

  public JBufferedApplet()
  {
    super();
  }

  /** The content pane shows this colour too, under lightweight children that paint nothing. */
  public void setBackground(Color c)
  {
    super.setBackground(c);
    if (getRootPane() != null)
      getContentPane().setBackground(c);
  }

  public GlassMouseGrabProvider getMouseGrabProvider()
  {
    return mMouseGrabProvider;
  }

  /** Installs the provider's glass pane on this applet. */
  public void setMouseGrabProvider(GlassMouseGrabProvider provider)
  {
    mMouseGrabProvider = provider;
    if (provider != null)
      provider.attach(getRootPane());
  }
}
