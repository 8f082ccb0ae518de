package oracle.forms.ui;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.EventListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * The view of an item: the component its handler drives through property IDs and listener
 * types. A property a view does not know reads as Property.UNKNOWN.
 */
public interface IView
{
  /** The colour that stands for "no colour set"; the same object as the toolkit's default. */
  public static final Color DEFAULT_COLOR = LWComponent.DEFAULT_COLOR;

  /**
   * Called once, before the handler sets any property.
   */
  public void init(IHandler handler);

  public void destroy();

  public Object getProperty(ID id);

  /** Returns false when the view does not handle the property. */
  public boolean setProperty(ID id, Object value);

  /**
   * Listeners are keyed by listenerType, such as CustomListener.class.
   */
  public void addListener(Class listenerType, EventListener listener);

  public void removeListener(Class listenerType, EventListener listener);

  /** Adds an entry (a list label, or a child component) at an index. */
  public void add(Object entry, int index);

  /** Removes an entry, given by its Integer index or the object itself. */
  public void remove(Object entry);

  public void removeAll();

  /** Repaints an area of the view. */
  public void repaint(Rectangle area);
}
