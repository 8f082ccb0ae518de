// Stand-in for the outside UI toolkit's BorderPainter: a painter that draws a border of fixed insets.
package oracle.ewt.painter;

import java.awt.Component;

import oracle.ewt.util.ImmInsets;

public interface BorderPainter extends Painter
{
  /** The border's thickness on each side for c. */
  ImmInsets getInsets(Component c);
}
