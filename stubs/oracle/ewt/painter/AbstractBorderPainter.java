// Stand-in for the outside UI toolkit's AbstractBorderPainter: base of border painters; subclasses give paint() and getInsets().
package oracle.ewt.painter;

public abstract class AbstractBorderPainter implements BorderPainter
{
  public AbstractBorderPainter()
  {
  }
}
