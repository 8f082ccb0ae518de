package oracle.forms.ui;

import java.awt.EventQueue;

import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.FormStatusBar;

/**
 * A task run a moment after an item gave the status bar an accessibility text (property 11):
 * it refreshes the status bar, which puts the text where screen readers read it.
 */
public class AccessibilityUpdater implements Runnable
{
  private ComponentItem mItem;

  public AccessibilityUpdater(ComponentItem item)
  {
    mItem = item;
  }

  public void run()
  {
    // The item may have lost its dispatcher in the meantime. Nothing is refreshed then.
    if (mItem.getDispatcher() == null)
      return;
    StatusBarInterface bar = mItem.getDispatcher().getCurrentStatusBar();
    // Only a FormStatusBar is refreshed. Other status bars, and null, are left alone.
    if (bar instanceof FormStatusBar)
    {
      final FormStatusBar statusBar = (FormStatusBar)bar;
      // The status bar is a component, so its update is queued on the event dispatch thread
      // whatever thread runs this task.
      EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          statusBar.updateMessage();
        }
      });
    }
  }
}
