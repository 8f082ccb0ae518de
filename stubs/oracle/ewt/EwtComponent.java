// Stand-in for the outside UI toolkit's EwtComponent: the toolkit's plain lightweight component, used as a container.
package oracle.ewt;

import oracle.ewt.lwAWT.LWComponent;

public class EwtComponent extends LWComponent
{
  public EwtComponent()
  {
    super();
  }
}
