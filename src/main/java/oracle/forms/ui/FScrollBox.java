package oracle.forms.ui;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * The scroll box around a canvas panel. While doRemoveNotify(false) is in force it keeps its
 * resources when taken out of its container, so it can be moved without being rebuilt.
 */
public class FScrollBox extends ScrollBox
{
  /**
   * True by default, so an unchanged box behaves like a plain ScrollBox.
   */
  private boolean mDoRemoveNotify = true;

  public FScrollBox(Component content, int hPolicy, int vPolicy)
  {
    super(content, hPolicy, vPolicy);
  }

  /**
   * Before the last removal, set this back to true, or removeNotify never reaches ScrollBox.
   */
  public void doRemoveNotify(boolean remove)
  {
    mDoRemoveNotify = remove;
  }

  public void removeNotify()
  {
    // While false, removal from the container keeps the resources, so the box can be re-added as
    // is.
    if (mDoRemoveNotify)
      super.removeNotify();
  }
}
