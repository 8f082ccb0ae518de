/*
 * Turns an ItemEvent into its listener method name, the item and whether it is now selected.
 */
package oracle.forms.beans;

import java.awt.event.ItemEvent;

/**
 * Item events: the item and whether it is now selected.
 */
public class ItemEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "itemStateChanged" };

  public ItemEventEncoder()
  {
  }

  public Class getType()
  {
    return ItemEvent.class;
  }

  public String toString(Object event)
  {
    return name(event, ItemEvent.ITEM_STATE_CHANGED, sNames);
  }

  public Object getParameters(Object event)
  {
    ItemEvent e = (ItemEvent)event;
    // The item goes through PropertyManager.encode, so a null item encodes as "item=" and a String
    // item passes unchanged.
    return params(new Object[] { "item", e.getItem(), "selected", Boolean.valueOf(e.getStateChange() == ItemEvent.SELECTED) });
  }
}
