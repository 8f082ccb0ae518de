// Stand-in for the outside UI toolkit's TabPanelEvent: a TabPanel is changing or has changed its shown page.
package oracle.ewt.tabPanel;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class TabPanelEvent extends EventObject implements Cancelable
{
  public TabPanelEvent(TabPanel source, TabPanelPage page)
  {
    super(source);
    mPage = page;
  }

  // The page being (or now) shown
  public TabPanelPage getPage()
  {
    return mPage;
  }

  public void cancel()
  {
    mCancelled = true;
  }

  public boolean isCancelled()
  {
    return mCancelled;
  }

  private TabPanelPage mPage;
  private boolean mCancelled;
}
