package oracle.forms.ui;

import oracle.ewt.tabPanel.TabPanel;

/**
 * The tab panel of a tab canvas. While doRemoveNotify(false) is in force it keeps its resources
 * when taken out of its container, so it can be moved without being rebuilt.
 */
public class FormsTabPanel extends TabPanel
{
  private boolean mDoRemoveNotify = true;

  /**
   * Keeps its resources on removal only while doRemoveNotify(false) is in force.
   */
  public FormsTabPanel()
  {
    super();
  }

  public void doRemoveNotify(boolean remove)
  {
    mDoRemoveNotify = remove;
  }

  public void removeNotify()
  {
    // While false, removal keeps the resources, so the panel can be moved without being rebuilt.
    if (mDoRemoveNotify)
      super.removeNotify();
  }
}
