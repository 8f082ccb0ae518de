/*
 * Builds a scrolled text item view around a text area set as the scroll box's content in the
 * constructor. A delegate bound to this view handles init, repaint, properties, listener
 * registration and custom events. AWT and EWT listeners, focus, enabled state, colours, fill, font
 * and name go straight to the content component. Colour, fill and font calls check the content for
 * null; other calls cast it to LWTextArea, so it must stay one.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.TextListener;
import java.util.EventListener;

import oracle.ewt.event.AnyEventListener;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VTextAreaDelegate;

/** Text area item view: a scroll box around an FLWTextArea
		that forwards most calls to its content. */
public class VTextArea
   extends ScrollBox
   implements ICustomView
{
   /**
    * Shared by every instance; each constructor takes its current value, so the first view built
    * gets 0 and the next gets 1.
    */
   private static int sInstanceCounter = 0;
   /**
    * Created in the constructor with this view and kept for its lifetime; every ICustomView
    * property, listener and repaint call goes here.
    */
   private ICustomView mDelegate;
   /**
    * Null until init(IHandler) runs.
    */
   private IHandler mHandler;
   /**
    * Appended to the base class name by getDefaultName, giving each view a distinct default name.
    */
   private int mInstance;


   public VTextArea()
   {
      super();
      // The content is installed before the delegate is built and never replaced, because every
      // cast of getContent() to LWTextArea below relies on it.
      setContent(new FLWTextArea());
		mDelegate = new VTextAreaDelegate(this);
		setHDisplayPolicy(2);
		// Post-increment: this view keeps the old counter value and the counter moves on for the
		// next view.
		mInstance = sInstanceCounter++;
   }

	/********************************************** ICustomView Interface */

	public void
	init(IHandler handler)
   {
		// Stored before the delegate's init, so getHandler already returns it if the delegate
		// calls back into this view.
		mHandler = handler;
      mDelegate.init(mHandler);
	}

	public final IHandler
	getHandler()
   {
      return mHandler;
   }

   public void
   setTabStop(int tabStop)
   {
      ((LWTextArea)getContent()).setTabStop(tabStop);
   }

	/**
	 * Nothing is released here; listeners stay attached to the content.
	 */
	public void
	destroy()
   {}

	public void
	repaint(Rectangle r)
   {
		mDelegate.repaint(r);
	}

   /**
    * add and remove ignore their argument, so the scroll box only ever holds the text area set in
    * the constructor.
    */
   public void
	add(Object o, int constraints)
	{}

	public void
	remove(Object o)
   {}
   
   /**
    * A no-op, so the content cannot be cleared through removeAll.
    */
   @Override
   public void removeAll() {
        // do nothing
   }

	/********************************************** Properties */

	public Object
	getProperty(ID property)
   {
		return mDelegate.getProperty(property);
	}

	public boolean
	setProperty(ID property, Object value)
   {
		return mDelegate.setProperty(property, value);
	}

	/********************************************** Property Listeners */

	public void
	addListener(Class clazz, EventListener el)
   {
		mDelegate.addListener(clazz, el);
	}


	public void
	removeListener(Class clazz, EventListener el)
   {
		mDelegate.removeListener(clazz, el);
	}

	public void
	dispatchCustomEvent(CustomEvent e)
   {
		mDelegate.dispatchCustomEvent(e);
	}

	/**
	 * Custom listeners are keyed by CustomListener.class in the delegate, so removeCustomListener
	 * must pass the same listener to match.
	 */
	public void
	addCustomListener(CustomListener listener)
   {
		addListener(CustomListener.class, listener);
	}


	public void
	removeCustomListener(CustomListener listener)
   {
		removeListener(CustomListener.class, listener);
	}

    /**
     * Listeners are registered on the content rather than on the scroll box, so they receive the
     * events the text area fires.
     */
    @Override
    public void addAnyEventListener(AnyEventListener l) {
        ((LWTextArea)getContent()).addAnyEventListener(l);
    }
    @Override
    public void removeAnyEventListener(AnyEventListener l) {
        ((LWTextArea)getContent()).removeAnyEventListener(l);
    }
    @Override
    public void addFocusListener(FocusListener l) {
    getContent().addFocusListener(l);
  }
    @Override
    public void removeFocusListener(FocusListener l) {
    getContent().removeFocusListener(l);
  }
    @Override
    public void addKeyListener(KeyListener l) {
    getContent().addKeyListener(l);
  }
    @Override
    public void removeKeyListener(KeyListener l) {
    getContent().removeKeyListener(l);
  }
    @Override
    public void addMouseListener(MouseListener l) {
    getContent().addMouseListener(l);
  }
    @Override
    public void removeMouseListener(MouseListener l) {
    getContent().removeMouseListener(l);
  }
    @Override
    public void addMouseMotionListener(MouseMotionListener l) {
    getContent().addMouseMotionListener(l);
  }
    @Override
    public void removeMouseMotionListener(MouseMotionListener l) {
    getContent().removeMouseMotionListener(l);
  }
    public void addTextListener(TextListener l)  {
        ((LWTextArea)getContent()).addTextListener(l);
    }
    public void removeTextListener(TextListener l) {
        ((LWTextArea)getContent()).removeTextListener(l);
    }
    public void addSelectionListener(SelectionListener l)  {
        ((LWTextArea)getContent()).addSelectionListener(l);
    }
    public void removeSelectionListener(SelectionListener l) {
        ((LWTextArea)getContent()).removeSelectionListener(l);
    }
    /**
     * Only the content is enabled or disabled; the scroll box's own enabled state is not changed.
     */
    @Override
    public void setEnabled(boolean enabled) {
    getContent().setEnabled(enabled);
  }
    /**
     * Reports the content's colour when there is one, so the getter matches what setBackground
     * gave the text area.
     */
    @Override
    public Color getBackground() {
    Component content = getContent();
    if (content != null) {
      return content.getBackground();
    }
    return (super.getBackground());
  }
    /**
     * Both the scroll box and the content get the colour; the null check covers calls made while
     * no content is set.
     */
    @Override
    public void setBackground(Color c) {
    super.setBackground(c);
    Component content = getContent();
    if (content != null) {
      content.setBackground(c);
    }
  }
    /**
     * Returns null when there is no content; the fill is read from the text area, never from the
     * scroll box.
     */
    @Override
    public Painter getFill() {
    Painter painter = null;
    if (getContent() != null) {
      painter = ((LWTextArea)getContent()).getFill();
    }
    return painter;
  }
    @Override
    public void setFill(Painter p) {
    Component content = getContent();
    if (content != null) {
      ((LWTextArea)content).setFill(p);
    }
  }
    @Override
    public void setFont(Font f) {
    super.setFont(f);
    Component content = getContent();
    if (content != null) {
      content.setFont(f);
    }
  }
    @Override
    public Color getForeground() {
    Component content = getContent();
    if (content != null) {
      return content.getForeground();
    }
    return (super.getForeground());
  }
    /**
     * Unlike setBackground, only the content is changed; getForeground also reads the content, so
     * callers still see the new colour.
     */
    @Override
    public void setForeground(Color c) {
    Component content = getContent();
    if (content != null) {
      content.setForeground(c);
    }
  }

    public void setTextWrapper(TextWrapper tw)  {
        ((LWTextArea)getContent()).setTextWrapper(tw);
    }

    /**
     * Focus goes to the content so keys reach the text area; requestFocusInWindow returns the
     * content's answer.
     */
    @Override
    public void requestFocus() {
    getContent().requestFocus();
  }
    @Override
    public boolean requestFocusInWindow() {
    return(getContent().requestFocusInWindow());
  }
    @Override
    protected String getDefaultName() {
    return(getBaseClassName() + mInstance);
  }
    /**
     * The content gets the same name as the scroll box.
     */
    @Override
    public void setName(String name) {
    super.setName(name);
    if (getContent() != null) {
      getContent().setName(name);
    }
  }

}
