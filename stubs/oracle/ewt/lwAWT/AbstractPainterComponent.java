// Stand-in for the outside UI toolkit's AbstractPainterComponent: base of components drawn by painters (labels, buttons, menu items).
package oracle.ewt.lwAWT;

import oracle.ewt.EwtComponent;

public abstract class AbstractPainterComponent extends EwtComponent
{
  public AbstractPainterComponent()
  {
    super();
  }
}
