/*
 * Adapts a list component to the delegate base's property and listener interface. Property IDs for
 * count, selected index, select, deselect and make-visible are handled here, and all others go to
 * the superclass, whose listings are extended with this class's entries. Action and item listeners
 * go directly to the list. A mouse listener is stored, and the delegate registers on all nested
 * children so presses and releases on them are forwarded in the list's own coordinates.
 */
package oracle.forms.ui.delegates;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventListener;

import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VTList;

public class VTListDelegate extends VComponentDelegate
implements	MouseListener
{
	/**
	 * The three settable entries each take an index; COUNT and SELECTEDINDEX are read-only.
	 */
	static private PropertyInfo[] mNewProperties = 
	{
		new PropertyInfo("COUNT",         Integer.class, PropertyMask.GETTABLE),
		new PropertyInfo("DESELECT",      Integer.class, PropertyMask.SETTABLE),
		new PropertyInfo("MAKEVISIBLE",   Integer.class, PropertyMask.SETTABLE),
		new PropertyInfo("SELECT",        Integer.class, PropertyMask.SETTABLE),
		new PropertyInfo("SELECTEDINDEX", Integer.class, PropertyMask.GETTABLE)
	};

	/**
	 * These are the types addListener routes to the list and returns, bypassing the superclass.
	 */
	static private String[] mNewListeners = 
	{
		"java.awt.event.ActionListener",
		"java.awt.event.ItemListener"
	};

	public VTListDelegate(VTList pComponent)
	{
		super(pComponent);
	}

	public final VTList getVTList()
	{
		// The cast is safe while the component set in the constructor, a VTList, is kept.
		return (VTList)getComponent();
	}

	public Object getProperty(ID pID)
	{
		// IDs 333 to 335 match those used by VPopListDelegate for the same property names.
		switch (pID.toID())
		{
			case 333: // COUNT
				return new Integer(getVTList().getItemCount());
			case 334: // SELECTEDINDEX
				return new Integer(getVTList().getSelectedIndex());
			case 511: // ALL_PROPERTIES
				return concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES), mNewProperties);
			case 512: // ALL_LISTENERS
				return concatenate((Object[])super.getProperty(ID.ALL_LISTENERS), mNewListeners);
			default:
				return super.getProperty(pID);
		}
	}

	public boolean setProperty(ID pID, Object pValue)
	{
		// Stays true unless the superclass reports the ID as unprocessed.
		boolean _processed = true;
		switch(pID.toID())
		{
			case 335: // SELECT
				// The Integer is auto-unboxed for the call, so null throws NullPointerException;
				// the same holds for DESELECT and MAKEVISIBLE.
				getVTList().select((Integer) pValue);
				break;
			case 336: // DESELECT
				getVTList().deselect((Integer) pValue);
				break;
			case 337: // MAKEVISIBLE
				getVTList().makeVisible((Integer) pValue);
				break;
			default:
				_processed = super.setProperty(pID, pValue);
		}
		return _processed;
	}

	/**
	 * This is the single forwarding target for child mouse events, set by addListener and cleared
	 * by removeListener.
	 */
	private MouseListener mMouseListener;

	// -----------------------------------------------------------------------
	/**
	 * Pass EventListeners to the component from the outside.
	 * @param pListenerClass This parameter indicates the type of the Listener.
	 * @param pListener The concrete object reference.
	 */
	public void addListener(Class pListenerClass, EventListener pListener)
	{
		// The early returns keep action and item listeners away from the superclass.
		if (pListenerClass == ActionListener.class)
		{
			getVTList().addActionListener((ActionListener) pListener);
			return;
		}
		else if (pListenerClass == ItemListener.class)
		{
			getVTList().addItemListener((ItemListener) pListener);
			return;
		}
		else if (pListenerClass == MouseListener.class)
		{
			// A later add replaces this listener; the delegate is registered on the children
			// again.
			mMouseListener = (MouseListener) pListener;
			addMListener(getComponent());
		}
		// Mouse listeners and unlisted types also reach the superclass.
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
		if (pListenerClass == ActionListener.class)
		{
			getVTList().removeActionListener((ActionListener) pListener);
			return;
		}
		else if (pListenerClass == ItemListener.class)
		{
			getVTList().removeItemListener((ItemListener) pListener);
			return;
		}
		else if (pListenerClass == MouseListener.class)
		{
			// Cleared regardless of which listener is removed, which ends all forwarding.
			mMouseListener = null;
			delMListener(getComponent());
		}
		super.removeListener(pListenerClass, pListener);
	}

	/**
	 * Recursively registers this delegate on every descendant, not on the list itself. Each
	 * visited component is cast to Container.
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

	/**
	 * Mirrors addMListener, unregistering this delegate from every descendant.
	 */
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
	 * Adds up ancestor locations from the source up to the list. For example, a child at (4,6)
	 * inside a pane at (0,30) gives (4,36), so a press at (1,1) arrives as (5,37).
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
			// The shift is undone after dispatch so other listeners see unchanged coordinates.
			event.translatePoint(_xDiff, _yDiff);
			mMouseListener.mousePressed(event);
			event.translatePoint(-_xDiff, -_yDiff);
		}
	}

	/**
	 * Same coordinate shift as mousePressed, applied to releases.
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
	 * Only presses and releases are forwarded.
	 */
	public void mouseEntered(MouseEvent event){}
	public void mouseExited(MouseEvent event){}
	public void mouseClicked(MouseEvent event){}	
}
