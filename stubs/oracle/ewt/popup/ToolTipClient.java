// Stand-in for the outside UI toolkit's ToolTipClient: an object that says what tool tip to show at a point of a component.
package oracle.ewt.popup;

import java.awt.Component;

public interface ToolTipClient
{
  /** The tip to show for the mouse at (x, y) of comp, or null for none. */
  ToolTipSite getToolTipSite(Component comp, int x, int y);
}
