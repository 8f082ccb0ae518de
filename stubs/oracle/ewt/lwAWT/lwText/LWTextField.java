// Stand-in for the outside UI toolkit's LWTextField: a single-line LWTextComponent.
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

public class LWTextField extends LWTextComponent
{
  private static boolean sTextAlwaysLeftAligned;

  private int mColumns;

  public LWTextField()
  {
    this(null);
  }

  public LWTextField(String text)
  {
    super();
    setText(text);
  }

  /** A field length characters wide that takes at most length characters. */
  public LWTextField(String text, int length)
  {
    this(text);
    setColumns(length);
    setMaximumChars(length);
  }

  /** When set, right-to-left fields align their text to the left. */
  public static void setTextAlwaysLeftAligned(boolean left)
  {
    sTextAlwaysLeftAligned = left;
  }

  public int getActualAlignment()
  {
    if (sTextAlwaysLeftAligned && getActualReadingDirection() == 2)
      return 1;
    return super.getActualAlignment();
  }

  /** Width of the field in characters; 0 sizes it to its text. */
  public void setColumns(int columns)
  {
    mColumns = Math.max(0, columns);
    revalidate();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getTextFont());
    Insets in = getInsets();
    int w = (mColumns > 0) ? mColumns * fm.charWidth('m') :
                             Math.max(fm.charWidth('m'), fm.stringWidth(getDisplayText()));
    return new Dimension(w + 4 + in.left + in.right, fm.getHeight() + 4 + in.top + in.bottom);
  }

  /** As high as preferred, so a layout short of room still shows the field's line. */
  public Dimension getMinimumSize()
  {
    return new Dimension(super.getMinimumSize().width, getPreferredSize().height);
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new Access();
  }

  /** Accessible context of a text field. */
  public class Access extends AccessibleJComponent
  {
    public Access()
    {
      super();
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.TEXT;
    }
  }
}
