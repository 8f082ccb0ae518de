package oracle.forms.ui;

import java.awt.Insets;

import oracle.ewt.EwtContainer;

/**
 * The container of a window's status bars. In the Oracle look it keeps a margin of MARGIN
 * pixels inside its border.
 */
public class FormStatusArea extends EwtContainer
{
  /**
   * The margin is added on each of the four sides, and only in the Oracle look.
   */
  private static final int MARGIN = 2;

  private boolean mOracleLookAndFeel;

  public FormStatusArea(boolean oracleLookAndFeel)
  {
    super();
    mOracleLookAndFeel = oracleLookAndFeel;
  }

  public Insets getInsets()
  {
    Insets in = super.getInsets();
    if (mOracleLookAndFeel)
      in = new Insets(in.top + MARGIN, in.left + MARGIN, in.bottom + MARGIN, in.right + MARGIN);
    return in;
  }
}
