// Stand-in for the outside UI toolkit's TabPanelPage: one page of a TabPanel, its tab and its content component.
package oracle.ewt.tabPanel;

import java.awt.Component;

public class TabPanelPage
{
  TabPanelPage(TabPanel panel, String label, Component content)
  {
    mPanel = panel;
    mLabel = label;
    mContent = content;
  }

  public int getIndex()
  {
    return mPanel.getIndexOf(this);
  }

  public Component getContent()
  {
    return mContent;
  }

  public String getLabel()
  {
    return mLabel;
  }

  public void setLabel(String label)
  {
    mLabel = label;
    mPanel.pagesChanged();
  }

  // Index in the label of the character drawn underlined; -1 for none
  public void setMnemonicIndex(int index)
  {
    mMnemonicIndex = index;
    mPanel.repaint();
  }

  public int getMnemonicIndex()
  {
    return mMnemonicIndex;
  }

  // A disabled tab is drawn grey and cannot be chosen
  public void setEnabled(boolean enabled)
  {
    mEnabled = enabled;
    mPanel.repaint();
  }

  public boolean isEnabled()
  {
    return mEnabled;
  }

  // A hidden page has no tab
  public void setVisible(boolean visible)
  {
    mVisible = visible;
    mPanel.pagesChanged();
  }

  public boolean isVisible()
  {
    return mVisible;
  }

  // Shows this page (the panel's listeners may refuse); false leaves no page shown
  public void setSelected(boolean selected)
  {
    if (selected)
      mPanel.select(this);
    else if (mPanel.getSelectedPage() == this)
      mPanel.select(null);
  }

  private TabPanel mPanel;
  private String mLabel;
  private Component mContent;
  private int mMnemonicIndex = -1;
  private boolean mEnabled = true;
  private boolean mVisible = true;
}
