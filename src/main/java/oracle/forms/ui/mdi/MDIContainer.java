package oracle.forms.ui.mdi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
  *
  * MDI container holding the desktop together with the menu, tool
  * and status bars of the active window
  *
  **/

public class MDIContainer extends    LWComponent
	implements ComponentListener,
			   PropertyChangeListener

{

	/**
	  *
	  * Return the menubar, which is added by default to the
	  * container
	  *
	  **/

	public Component getDefaultMenuBar()
	{

		return _defaultMenuBar;

	}

	/**
	  *
	  * Return the statusbar, which is added by default to the
	  * container
	  *
	  **/

	public Component getDefaultStatusBar()
	{

		return _defaultStatusBar;

	}

	/**
	  *
	  * Return the toolbar, which is added by default to the
	  * container at the upper position
	  *
	  **/

	public Component getDefaultHorizontalToolBar()
	{

		return _defaultHorizontalToolBar;

	}

	/**
	  *
	  * Return the client toolbar, which is added by default to the
	  * container at the upper position
	  *
	  **/

	public Component getDefaultHorizontalClientToolBar()
	{

		return _defaultHorizontalClientToolBar;

	}

	/**
	  *
	  * Return the toolbar, which is added by default to the
	  * container at the left position
	  *
	  **/

	public Component getDefaultVerticalToolBar()
	{

		return _defaultVerticalToolBar;

	}

	public ScrollBox getMDIScrollBox()
	{

		return _box;

	}
	/**
	  *
	  * Return the client toolbar, which is added by default to the
	  * container at the left position
	  *
	  **/

	public Component getDefaultVerticalClientToolBar()
	{

		return _defaultVerticalClientToolBar;

	}

	/**
	  *
	  * Set the menubar, which is to be added, by default to the
	  * container
	  *
	  **/

	public void setDefaultMenuBar

		(

			Component pMenuBar

		)

	{

		// A new default is shown immediately only when no window is active; otherwise it appears
		// on the next activation change that resolves to the default.
		if(pMenuBar != _defaultMenuBar)

			{

				_defaultMenuBar = pMenuBar;

				if(_getActiveWindow() == null)

					{

						__updateMenuBar(null);

					}

			}

	}

	/**
	  *
	  * Set the statusbar, which is to be added, by default to the
	  * container
	  *
	  **/

	public void setDefaultStatusBar

		(

			Component pStatusBar

		)

	{

		if(pStatusBar != _defaultStatusBar)

			{

				_defaultStatusBar = pStatusBar;

				if(_getActiveWindow() == null)

					{

						__updateStatusBar(null);

					}

			}

	}

	/**
	  *
	  * Set the toolbar, which is to be added, by default to the
	  * container at the upper position
	  *
	  **/

	public void setDefaultHorizontalToolBar

		(

			Component pHorizontalToolBar

		)

	{

		if(pHorizontalToolBar != _defaultHorizontalToolBar)

			{

				_defaultHorizontalToolBar = pHorizontalToolBar;

				if(_getActiveWindow() == null)

					{

						__updateHorizontalToolBar(null);

					}

			}

	}

	/**
	  *
	  * Set the toolbar, which is to be added, by default to the
	  * container at the upper position
	  *
	  **/

	public void setDefaultHorizontalClientToolBar

		(

			Component pHorizontalClientToolBar

		)

	{

		if(pHorizontalClientToolBar != _defaultHorizontalClientToolBar)

			{

				_defaultHorizontalClientToolBar = pHorizontalClientToolBar;

				if(_getActiveWindow() == null)

					{

						__updateHorizontalClientToolBar(null);

					}

			}

	}

	/**
	  *
	  * Set the toolbar, which is to be added, by default to the
	  * container at the left position
	  *
	  **/

	public void setDefaultVerticalToolBar

		(

			Component pVerticalToolBar

		)

	{

		if(pVerticalToolBar != _defaultVerticalToolBar)

			{

				_defaultVerticalToolBar = pVerticalToolBar;

				if(_getActiveWindow() == null)

					{

						__updateVerticalToolBar(null);

					}

			}

	}

	/**
	  *
	  * Set the toolbar, which is to be added, by default to the
	  * container at the left position
	  *
	  **/

	public void setDefaultVerticalClientToolBar

		(

			Component pVerticalClientToolBar

		)

	{

		if(pVerticalClientToolBar != _defaultVerticalClientToolBar)

			{

				_defaultVerticalClientToolBar = pVerticalClientToolBar;

				if(_getActiveWindow() == null)

					{

						__updateVerticalClientToolBar(null);

					}

			}

	}

	/**
	  *
	  * Constructor
	  *
	  **/

	public MDIContainer

		(

			Desktop pDesktop,

			int pGuiMode, 

			Image pBargeImage

		)

	{

	 	super();

		_guiMode = pGuiMode;

		_borderComp = new EwtComponent();

		_borderComp.setLayout(new BorderLayout());

		_box = new ScrollBox(pDesktop.getDesktopComponent(), 0, 0);

		_box.setBorderPainter(null);

		_northPane = new LWComponent();

		_northPane.setLayout(new BorderLayout());

		_imagePane = new LWComponent();

		_imagePane.setLayout(new BorderLayout());

		_westPane = new LWComponent();

		_westPane.setLayout(new BorderLayout());

		setLayout(new BorderLayout());

		if( pBargeImage != null )

			{

				addSynchronized(_imagePane, "East",   new ImageCanvas(pBargeImage));

			}

		addSynchronized(_borderComp, "Center", _box);

		addSynchronized(_northPane, "North", _imagePane);

        addSynchronized(this, "Center", _borderComp);

        addSynchronized(this, "North", _northPane);

		addSynchronized(this, "West", _westPane);

		(new ActivationTracker(pDesktop)).addPropertyChangeListener

			(

				this

			);

		pDesktop.getDesktopComponent().addComponentListener(this);

		_desktop = pDesktop;

	}

	/**
	  *
	  * Set new active window
	  *
	  **/

	/* package */ void __setActiveWindow

		(

			LWWindow pWindow

		)

	{

		_activeWindow = pWindow;

	}

	/**
	  *
	  * Update Menubar
	  *
	  **/

	/* package */ void __updateMenuBar

		(

			LWWindow pWindow

		)

	{

		// A window property wins, and the search goes up the leader chain; the default is used
		// only when no window in the chain sets one.
		Component _comp = (Component)_getWindowProperty(pWindow, "mdiMenuBar");

		if(_comp == null)

			{

				_comp = getDefaultMenuBar();

			}

		// Reference comparison avoids removing and re-adding the same bar, which would cause
		// needless relayout.
		if(_comp != _addedMenuBar)

			{

				if(_addedMenuBar != null)

					{

						removeSynchronized(_imagePane, _addedMenuBar);

					}

				if(_comp != null)

					{

						// The menu bar sits in the center of the image pane, with the barge image
						// to its east.
						addSynchronized(_imagePane, "Center", _comp);

					}

				_addedMenuBar = _comp;

			}

	}

	/**
	  *
	  * Update Statusbar
	  *
	  **/

	/* package */ void __updateStatusBar

		(

			LWWindow pWindow

		)

	{

		Component _comp = (Component)_getWindowProperty(pWindow, "mdiStatusBar");

		if(_comp == null)

			{

				_comp = getDefaultStatusBar();

			}

		if(_comp != _addedStatusBar)

			{

				if(_addedStatusBar != null)

					{

						this.removeSynchronized(this, _addedStatusBar);

					}

				if(_comp != null)

					{

						this.addSynchronized(this, "South", _comp);

					}

			}

		// Unlike the other updaters, this assignment runs even when the bar did not change.
		_addedStatusBar = _comp;

	}

	/**
	  *
	  * Update Pane
	  *
	  **/

	/* package */ void __updateHorizontalToolBar(LWWindow pWindow)
	{
		Component _comp = (Component)_getWindowProperty(pWindow, "mdiHorizontalToolBar");
		if(_comp == null)
		{
			_comp = getDefaultHorizontalToolBar();
		}
		if(_comp != _addedHorizontalToolBar)
		{
			if(_addedHorizontalToolBar != null)
			{
				removeSynchronized(_northPane, _addedHorizontalToolBar);
				// Toolbars carry this container as a component listener so that showing, hiding,
				// moving or resizing a toolbar revalidates the layout; the listener must be
				// removed together with the toolbar.
				_addedHorizontalToolBar.removeComponentListener(this);
			}
			if(_comp != null)
			{
				addSynchronized(_northPane, "Center", _comp);
				_comp.addComponentListener(this);
			}
			_addedHorizontalToolBar = _comp;
		}
	}

	/**
	  *
	  * Update Pane
	  *
	  **/

	/* package */ void __updateHorizontalClientToolBar(LWWindow pWindow)
	{
		Component _comp = (Component)_getWindowProperty(pWindow, "mdiHorizontalClientToolBar");
		if(_comp == null)
		{
			_comp = getDefaultHorizontalClientToolBar();
		}
		if(_comp != _addedHorizontalClientToolBar)
		{
			if(_addedHorizontalClientToolBar != null)
			{
				removeSynchronized(_northPane, _addedHorizontalClientToolBar);
				_addedHorizontalClientToolBar.removeComponentListener(this);
			}
			if(_comp != null)
			{
				addSynchronized(_northPane, "South", _comp);
				_comp.addComponentListener(this);
			}
			_addedHorizontalClientToolBar = _comp;
		}
	}

	/**
	  *
	  * Update Pane
	  *
	  **/

	/* package */ void __updateVerticalToolBar(LWWindow pWindow)
	{
		Component _comp = (Component)_getWindowProperty(pWindow, "mdiVerticalToolBar");
		if(_comp == null)
		{
			_comp = getDefaultVerticalToolBar();
		}
		if(_comp != _addedVerticalToolBar)
		{
			if(_addedVerticalToolBar != null)
			{
				removeSynchronized(_westPane, _addedVerticalToolBar);
				_addedVerticalToolBar.removeComponentListener(this);
			}
			if(_comp != null)
			{
				addSynchronized(_westPane, "West", _comp);
				_comp.addComponentListener(this);
			}
			_addedVerticalToolBar = _comp;
		}
	}

	/**
	  *
	  * Update Pane
	  *
	  **/

	/* package */ void __updateVerticalClientToolBar(LWWindow pWindow)
	{
		Component _comp = (Component)_getWindowProperty(pWindow, "mdiVerticalClientToolBar");
		if(_comp == null)
		{
			_comp = getDefaultVerticalClientToolBar();
		}
		if(_comp != _addedVerticalClientToolBar)
		{
			if(_addedVerticalClientToolBar != null)
			{
				removeSynchronized(_westPane, _addedVerticalClientToolBar);
				_addedVerticalClientToolBar.removeComponentListener(this);
			}
			if(_comp != null)
			{
				addSynchronized(_westPane, "East", _comp);
				_comp.addComponentListener(this);
			}
			_addedVerticalClientToolBar = _comp;
		}
	}

	/**
	  *
	  * Helper: Return the active Window if availavle
	  *
	  **/

	private LWWindow _getActiveWindow()

	{

		return _activeWindow;

	}

	/**
	  *
	  * Helper: Try to find the specified ClientProperty for the specfied
	  * window
	  *
	  **/

	private Object _getWindowProperty

		(

			LWWindow pWindow,

			String pPropertyName

		)

	{

		LWWindow _leader = pWindow;

		while(_leader != null)

			{

				Object _object = _leader.getClientProperty(pPropertyName);

				if(_object != null)

					{

						return _object;

					}

				// Stops when a window has no leader, so a window with no leaders checks only
				// itself.
				_leader = _leader.getLeader();

			}

		return null;

	}

	/**
	 * Get the content panel of this container.
	 *
	 * The content panel holds the scroll box with the desktop
	 *
	 */

	public LWComponent _getContent()

	{

		return _borderComp;

	}

	/**
	 * Update the content.
	 *
	 * If the specified Window is the active Window, then
	 * all its window properties are applied.
	 *
	 */

	public void updateWindowProperties

		(

			LWWindow pWindow

		)

	{

		if(_getActiveWindow() == pWindow)

			{

				__updateMenuBar(pWindow);

				__updateHorizontalToolBar(pWindow);

				__updateHorizontalClientToolBar(pWindow);

				__updateVerticalToolBar(pWindow);

				__updateVerticalClientToolBar(pWindow);

				__updateStatusBar(pWindow);

				// While painting is suspended, validation is put off; resumePainting validates
				// later.
				if(_freezeCount == 0)

					{

						this.validate();

					}

			}

	}

	/**
	  *
	  * Suspend painting
	  *
	  **/

	public void suspendPainting()

	{

		// Nested suspends are counted; only the first one freezes the panes.
		if(_freezeCount++ == 0)

			{

				if(_desktop instanceof LWComponent)

					{

						((LWComponent)_desktop).freezeRepaints();
						_northPane.freezeRepaints();
						_westPane.freezeRepaints();
					}

			}

	}

	/**
	  *
	  * Resume painting
	  *
	  **/

	public void resumePainting()

	{

		// The zero check keeps an unmatched resume from driving the count negative, and that extra
		// resume still unfreezes and validates.
		if((_freezeCount == 0) || (--_freezeCount == 0))

			{

				if(_desktop instanceof LWComponent)

					{

						((LWComponent)_desktop).unfreezeRepaints();
						_northPane.unfreezeRepaints();
						_westPane.unfreezeRepaints();

						// On runtimes other than 1.1, validation is done on the event dispatch
						// thread, queued there if called from another thread.
						if(! System.getProperty("java.version").startsWith("1.1"))
						{
							if(EventQueue.isDispatchThread())
							{
								this.validate();
							}
							else
							{
								EventQueue.invokeLater
								(
									new Runnable(){public void run(){MDIContainer.this.validate();}}
								);
							}
						}
						else
						{
							this.validate();
						}
					}

			}

	}

	/**
	  *
	  * Return true if painting is suspended
	  *
	  **/

	public boolean isPaintingSuspended()

	{

		return _freezeCount != 0;

	}

	/**
	  *
	  * Listen for changes on the ActiveWindow-Property
	  *
	  **/

	public void propertyChange

		(

			PropertyChangeEvent pEvent

		)

	{

		if(pEvent.getPropertyName().equals("activeWindow"))

			{

				// Check wether there still are Frames if the
				// to be activated window is null and prefer
				// to do nothing if they exist

				LWWindow _newWindow = (LWWindow)pEvent.getNewValue();

				Enumeration _enum = _desktop.getWindows();

				boolean _skip = false;

				// Deactivation to null is ignored while any visible frame is still open, so the
				// bars of the last active window stay in place.
				if(_newWindow == null)

					{

						while(_enum.hasMoreElements())

							{

								LWWindow _window = (LWWindow) _enum.nextElement();

								if(_window.getType() == WindowType.FRAME && _window.isVisible())

									{

										_skip = true;

										break;

									}

							}

					}

				if(! _skip)

					{

						__updateMenuBar(_newWindow);
						__updateHorizontalToolBar(_newWindow);
						__updateVerticalToolBar(_newWindow);
						__updateHorizontalClientToolBar(_newWindow);
						__updateVerticalClientToolBar(_newWindow);
						__updateStatusBar(_newWindow);

						if(_freezeCount == 0)

							{

								this.validate();

							}

						// The new window is recorded only after the bars are updated; the updaters
						// take the window as a parameter instead of reading this field.
						__setActiveWindow(_newWindow);

					}

			}

	}

	/**

	  *

	  * Revalidate if toolbar is hidden

	  *

	  **/

	public void componentHidden(ComponentEvent pEvent)

	{

		if(_freezeCount == 0)

			{

				this.validate();

			}

	}

	/**

	  *

	  * Revalidate if toolbar is shown

	  *

	  **/

	public void componentShown(ComponentEvent pEvent)

	{

		if(_freezeCount == 0)

			{

			    this.validate();

			}

	}

	/**

	  *

	  * Revalidate if toolbar is moved

	  *

	  **/

	public void componentMoved(ComponentEvent pEvent)

	{

		if(_freezeCount == 0)

			{

			    this.validate();

			}

	}

	/**

	  *

	  * Listen for Resize-Events and move such windows,

	  * which are right-set, by the change in width

	  *

	  **/

	public void componentResized(ComponentEvent pEvent)

	{

		Enumeration _enum = _desktop.getWindows();

		boolean _moved = false;

		Dimension _newSize = this.getSize();

		// On the first resize there is no earlier size, so the step is 0 and no window moves.
		if(_size == null)

			{

				_size = this.getSize();

			}

		int _stepx = _newSize.width - _size.width;

		_size = _newSize;

		while(_enum.hasMoreElements())

			{

				LWWindow _window = (LWWindow) _enum.nextElement();
				// Windows whose reading direction is 2 are moved by the width change so their
				// distance from the right edge stays fixed. Example: growing from 800 to 900 wide
				// moves each such window 100 to the right.
				if(_window.getActualReadingDirection() == 2)
				{
					Point _location = _window.getLocation();
					_window.setLocation(_location.x + _stepx, _location.y);
					_moved = true;
				}
			}

		if(_moved && (_stepx != 0))

			{

				// The scroll box is invalidated so its extent is recomputed for the moved windows.
				_box.invalidate();

			}

		if(_freezeCount == 0)

			{

			    this.validate();

			}

	}

	/**

	  *

	  * Hide the empty north panes before validating

	  *

	  **/

	public void validate()

	{

		// Only menubar and image? Suppress this "stripe".. :

		if((isGuiModeNorthPaneLess()) && (_addedMenuBar == null))

			{

				_imagePane.setVisible(false);

				if((_addedHorizontalToolBar != null) || (_addedHorizontalClientToolBar != null))

					{

						_northPane.setVisible(true);

					}
				else

					{

						_northPane.setVisible(false);

					}

			}

		else

			{

				_imagePane.setVisible(true);

				_northPane.setVisible(true);

			}

		super.validate();

	}

	/**

	  *

	  * Add component synchronized

	  *

	  **/

	public void addSynchronized(Container pContainer, String pLocation, Component pComponent)

	{

		// Takes the AWT tree lock first and then the toolkit lock; the removal path uses the same
		// order.
		synchronized(getTreeLock())

			{

				synchronized(Toolkit.getDefaultToolkit())

					{

						pContainer.add(pLocation, pComponent);

					}

			}

	}

	/**

	  *

	  * Remove component synchronized

	  *

	  **/

	public void removeSynchronized(Container pContainer, Component pComponent)

	{

		synchronized(getTreeLock())

			{

				synchronized(Toolkit.getDefaultToolkit())

					{

						pContainer.remove(pComponent);

					}

			}

	}

	/**

	  *

	  * True if the GUI mode hides the north pane

	  *

	  **/

	public boolean isGuiModeNorthPaneLess()

	{

		return ((_guiMode & NO_NORTHPANE_MASK) != 0);

	}

	/*---------------------------------------------------------------------------

	 | Members

	 ---------------------------------------------------------------------------*/

	// Menu, tool and status bar

	private Component _defaultMenuBar;

	private Component _defaultStatusBar;

	private Component _defaultHorizontalToolBar;

	private Component _defaultVerticalToolBar;

	private Component _defaultHorizontalClientToolBar;

	private Component _defaultVerticalClientToolBar;

	private LWComponent _northPane;

	private LWComponent _imagePane;

	private LWComponent _westPane;

	// Added Components

	private Component _addedMenuBar;

	private Component _addedHorizontalToolBar;

	private Component _addedVerticalToolBar;

	private Component _addedHorizontalClientToolBar;

	private Component _addedVerticalClientToolBar;

	private Component _addedStatusBar;

	// Desktop for dealing

	private Desktop _desktop;

	// The active window

	private LWWindow _activeWindow;

	// Last known size, used by componentResized

	private Dimension _size;

	// Center Component in this container

	private EwtComponent _borderComp;

	// Set this to zero initially

	private int _freezeCount;

	private Dimension _canvasSize = new Dimension(0, 0);

	private ScrollBox _box;

	private int _guiMode;

	/**
	 * Bit in the GUI mode that enables hiding the menu and image stripe when there is no menu bar.
	 */
	private static final int NO_NORTHPANE_MASK = 0x01;

}
