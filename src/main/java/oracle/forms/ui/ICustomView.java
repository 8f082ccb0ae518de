package oracle.forms.ui;

/**
 * A view that takes custom events and hands them to its custom listeners.
 */
public interface ICustomView extends IView
{
  /**
   * Hands event to every custom listener added through addListener.
   */
  public void dispatchCustomEvent(CustomEvent event);
}
