// Stand-in for the outside UI toolkit's TabPanelListener: told before (vetoable) and after a TabPanel shows another page.
package oracle.ewt.tabPanel;

import java.util.EventListener;

public interface TabPanelListener extends EventListener
{
  // The event's page is about to be shown; cancel() on the event keeps the current one
  public void tabPanelSelectionChanging(TabPanelEvent e);

  public void tabPanelSelectionChanged(TabPanelEvent e);
}
