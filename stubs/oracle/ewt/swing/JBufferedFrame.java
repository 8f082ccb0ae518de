// Stand-in for the outside UI toolkit's JBufferedFrame: a Swing frame whose root pane can carry a mouse-grab provider.
package oracle.ewt.swing;

import java.awt.Color;
import javax.swing.JFrame;

import oracle.ewt.event.tracking.GlassMouseGrabProvider;

public class JBufferedFrame extends JFrame
{
  private GlassMouseGrabProvider mMouseGrabProvider;

  public JBufferedFrame()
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

  /** Installs the provider's glass pane on this frame. */
  public void setMouseGrabProvider(GlassMouseGrabProvider provider)
  {
    mMouseGrabProvider = provider;
    if (provider != null)
      provider.attach(getRootPane());
  }
}
