// Stand-in for the outside UI toolkit's Painter: draws into a rectangle of a component.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;

public interface Painter
{
  /** Paints into (x, y, w, h) of c; the current colour of g is the component's paint colour. */
  void paint(Graphics g, Component c, int x, int y, int w, int h);
}
