// Stand-in for the outside UI toolkit's LWContainer: a lightweight container with an optional layout.
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
    super();
  }

  public LWContainer(LayoutManager layout)
  {
    super();
    setLayout(layout);
  }
}
