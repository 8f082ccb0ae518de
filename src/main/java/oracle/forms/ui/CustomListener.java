package oracle.forms.ui;

import java.util.EventListener;

/**
 * Hears the custom events of a view; an item's handler forwards them to the server.
 */
public interface CustomListener extends EventListener
{
  /**
   * Receives every custom event a view dispatches.
   */
  public void customActionPerformed(CustomEvent event);
}
