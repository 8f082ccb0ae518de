// Stand-in for the outside UI toolkit's ImmInsets: insets that are not changed after construction.
package oracle.ewt.util;

import java.awt.Insets;

public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
