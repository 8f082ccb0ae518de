// Stand-in for the outside UI toolkit's LWContainer: a lightweight container with an optional layout.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

public class LWContainer extends LWComponent
{
  /** Lays out its children in a BorderLayout, as the callers that set none expect. */
  public LWContainer()
  {
    this(new BorderLayout());
  }

  public LWContainer(LayoutManager layout)
  {
    super();
    setLayout(layout);
  }
}
