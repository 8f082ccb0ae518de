package oracle.forms.handler;

/**
 * An item whose value is held by the component it contains (a Java bean area).
 */
public interface Contained
{
  /**
   * Hands the item's value to the component it contains.
   */
  public void setItemValue(String value);

  /**
   * The value as the contained component now holds it.
   */
  public String getItemValue();
}
