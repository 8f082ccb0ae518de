/*
 * Adapts a choice component to the property and listener interface of its delegate base.
 * getProperty and setProperty handle item count, selected index and selection by numeric property
 * ID, and pass every other ID to the superclass. For the ALL_PROPERTIES and ALL_LISTENERS queries,
 * the superclass's lists are combined with this class's extra entries. Item and drop-down
 * listeners go straight to the component. A mouse listener is stored, and the delegate registers
 * itself on all nested children so that their presses and releases reach that listener in the
 * component's own coordinates.
 */
package oracle.forms.ui.delegates;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.DropDownListener;
import oracle.forms.ui.VPopList;

public class VPopListDelegate extends VComponentDelegate implements MouseListener
{
	/**
	 * COUNT and SELECTEDINDEX can only be read and SELECT can only be written, matching the cases
	 * handled in getProperty and setProperty.
	 */
	static private PropertyInfo[] mNewProperties = 
	{
		new PropertyInfo("COUNT",         Integer.class, PropertyMask.GETTABLE),
		new PropertyInfo("SELECT",        Integer.class, PropertyMask.SETTABLE),
		new PropertyInfo("SELECTEDINDEX", Integer.class, PropertyMask.GETTABLE)
	};

	/**
	 * These are the listener types that addListener hands directly to the component without
	 * calling the superclass.
	 */
	static private String[] mNewListeners = 
	{
		"java.awt.event.ItemListener",
		"oracle.forms.ui.DropDownListener",
	};

	// -----------------------------------------------------------------------
	public VPopListDelegate(LWChoice pComponent)
	{
		super(pComponent);
	}
	// -----------------------------------------------------------------------
	public final VPopList getVPopList()
	{
		// Precondition: the constructor accepts any LWChoice, so this cast throws
		// ClassCastException unless the component really is a VPopList.
		return (VPopList)getComponent();
	}
	// -----------------------------------------------------------------------
	public Object getProperty(ID pID)
	{
		switch (pID.toID())
		{
			case 333: // COUNT
				return new Integer(((LWChoice)getComponent()).getItemCount());
			case 334: // SELECTEDINDEX
				int _index = ((LWChoice)getComponent()).getSelectedIndex();
				return new Integer(_index);
			case 511: // ALL_PROPERTIES
				// The superclass result must be an Object array; the returned list holds its
				// entries followed by the three descriptors above.
				return concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES), mNewProperties);
			case 512: // ALL_LISTENERS
				return concatenate((Object[])super.getProperty(ID.ALL_LISTENERS), mNewListeners);
			default:
				return super.getProperty(pID);
		}
	}
	
	// -----------------------------------------------------------------------
	public boolean setProperty(ID pID, Object pValue)
	{
		// Stays true for handled IDs; only the superclass can report an ID as unprocessed.
		boolean _processed = true;
		switch(pID.toID())
		{
			// pValue must be an Integer: another type throws ClassCastException and null throws
			// NullPointerException on intValue.
			case 335: // SELECT
				((LWChoice)getComponent()).select(((Integer)(pValue)).intValue());
				break;
			default:
				_processed = super.setProperty(pID, pValue);
		}
		return _processed;
	}

	// -----------------------------------------------------------------------
	private MouseListener mMouseListener;

	// -----------------------------------------------------------------------
	/**
	 * Pass EventListeners to the component from the outside.
	 * @param pListenerClass This parameter indicates the type of the Listener.
	 * @param pListener The concrete object reference.
	 */
	public void addListener(Class pListenerClass, EventListener pListener)
	{
		// Returning early means the superclass never records item or drop-down listeners.
		if (pListenerClass == ItemListener.class)
		{
			((LWChoice)getComponent()).addItemListener((ItemListener) pListener);
			return;
		}
		else if (pListenerClass == DropDownListener.class)
		{
			getVPopList().addDropDownListener((DropDownListener) pListener);
			return;
		}
		else if (pListenerClass == MouseListener.class)
		{
			// Only one listener is kept here, so a second add replaces the first for forwarding
			// purposes.
			mMouseListener = (MouseListener) pListener;
			addMListener(getComponent());
		}
		// Mouse listeners and any other types also reach the superclass.
		super.addListener(pListenerClass, pListener);
	}

	// -----------------------------------------------------------------------
	/**
	 * Removes EventListeners from the component from the outside.
	 * @param pListenerClass This parameter indicates the type of the Listener.
	 * @param pListener The concrete object reference.
	 */
	public void removeListener(Class pListenerClass, EventListener pListener)
	{
		if (pListenerClass == ItemListener.class)
		{
			((LWChoice)getComponent()).removeItemListener((ItemListener) pListener);
			return;
		}
		else if (pListenerClass == DropDownListener.class)
		{
			getVPopList().removeDropDownListener((DropDownListener) pListener);
			return;
		}
		else if (pListenerClass == MouseListener.class)
		{
			// The field is cleared whichever listener is passed, so forwarding stops entirely
			// after any mouse-listener removal.
			mMouseListener = null;
			delMListener(getComponent());
		}
		super.removeListener(pListenerClass, pListener);
	}

	/**
	 * Depth-first walk that registers this delegate on every descendant but not on pComponent
	 * itself. Each visited component is cast to Container, and recursion ends at components with
	 * no children.
	 */
	private void addMListener(Component pComponent)
	{
        int count = ((Container)pComponent).getComponentCount();
		for(int i = 0; i< count; i++)
		{
			Component _comp = ((Container)pComponent).getComponent(i);
			if(_comp!=null)
			{
				_comp.addMouseListener(this);
				addMListener(_comp);
			}
		}
	}

	private void delMListener(Component pComponent)
	{
        int count = ((Container)pComponent).getComponentCount();
		for(int i = 0; i< count; i++)
		{
			Component _comp = ((Container)pComponent).getComponent(i);
			if(_comp!=null)
			{
				_comp.removeMouseListener(this);
				delMListener(_comp);
			}
		}
	}

	/**
	 * Sums each ancestor's location up to the component to shift the point into its coordinates.
	 * For example, a child at (5,3) inside a panel at (10,20) gives an offset of (15,23), so a
	 * press at (2,2) is delivered as (17,25). If the parent chain ends at null first, the offsets
	 * of all its ancestors are summed.
	 */
	public void mousePressed(MouseEvent event)
	{
		if (mMouseListener != null)
		{			
			Component _source = event.getComponent();
			Component _current = _source;
			int _xDiff = 0, _yDiff = 0;
			while (_current != getComponent() && _current != null)
			{
				Point _location = _current.getLocation();
				_xDiff += _location.x ;
				_yDiff += _location.y ;
				_current = _current.getParent();				
			}
			event.translatePoint(_xDiff, _yDiff);
			mMouseListener.mousePressed(event);
			// Shifts the point back so later listeners on the same event see the original child
			// coordinates.
			event.translatePoint(-_xDiff, -_yDiff);
		}
	}

	/**
	 * Same translation as mousePressed, applied to releases.
	 */
	public void mouseReleased(MouseEvent event)
	{
		if (mMouseListener != null)
		{
			Component _source = event.getComponent();
			Component _current = _source;
			int _xDiff = 0, _yDiff = 0;
			while (_current != getComponent() && _current != null)
			{
				Point _location = _current.getLocation();
				_xDiff += _location.x ;
				_yDiff += _location.y ;
				_current = _current.getParent();				
			}
			event.translatePoint(_xDiff, _yDiff);
			mMouseListener.mouseReleased(event);
			event.translatePoint(-_xDiff, -_yDiff);
		}
	}

	/**
	 * Enter, exit and click events are not forwarded.
	 */
	public void mouseEntered(MouseEvent event){}
	public void mouseExited(MouseEvent event){}
	public void mouseClicked(MouseEvent event){}
}
