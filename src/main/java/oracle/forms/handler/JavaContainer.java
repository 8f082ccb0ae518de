/*
 * Handles a Java bean item whose view is a VBean, deferring nearly everything to ComponentItem.
 * onCreate makes the view the component, attaches focus and key listeners and applies the creation
 * message, while onUpdate passes every property to the superclass. setProperty intercepts focus
 * and key events that the bean forwards under VBean.FOCUS_EVENT and VBean.KEY_EVENT, rebuilds them
 * with the view as source and feeds them to the inherited focusGained and keyPressed handlers. The
 * item value accessors hold nothing, and onDestroy destroys the view before the superclass
 * cleanup.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.VBean;

public class JavaContainer extends ComponentItem implements Contained
{
    /**
     * Shared by every instance: set on registration and returned by getHandlerClassId.
     */
    private static int sHandlerClassId = 0;

    public JavaContainer()
    {
        setHandler(this);
    }

    public synchronized void onRegister(int handlerClassId)
    {
        sHandlerClassId = handlerClassId;
    }

    public synchronized void onCreate(Runform runform, Message msg)
    {
        super.onCreate(runform, msg);

        setComponent((Component)getView());
        getView().addListener(FocusListener.class, this);
        getView().addListener(KeyListener.class, this);

        onUpdate(msg);
    }

    public synchronized boolean onUpdate(int id, Object property)
    {
        boolean ok = true;

        switch (id) {

            default:
                ok = super.onUpdate(id, property);
                break;
        }

        return ok;
    }

    public synchronized void onDestroy()
    {
        // The view is destroyed before the superclass cleanup runs.
        getView().destroy();
        super.onDestroy();
    }

    public int getHandlerClassId()
    {
        return sHandlerClassId;
    }

    public void setItemValue(String text) {}

    public String getItemValue()
    {
        return null;
    }

    public void setProperty(ID propID, Object property)
    {
        // A null id or a null value is dropped silently and never reaches super.setProperty.
        if (propID != null && property != null) {

            if (propID == VBean.FOCUS_EVENT) {
                // Only the original event's id is kept, and focusGained is called whatever that id
                // is.
                super.focusGained(new FocusEvent((Component)getView(), ((FocusEvent)property).getID()));
                return;
            }
            else if (propID == VBean.KEY_EVENT) {
                // The rebuilt event keeps the id, time, modifiers and key code but not the key
                // char, and the original is then marked consumed.
                super.keyPressed(new KeyEvent((Component)getView(),
                                              ((KeyEvent)property).getID(),
                                              ((KeyEvent)property).getWhen(),
                                              ((KeyEvent)property).getModifiers(),
                                              ((KeyEvent)property).getKeyCode()));
                ((KeyEvent)property).consume();
                return;
            }
            super.setProperty(propID, property);
        }
    }

    public void listProperties(PrintStream ps, String indent)
    {
    }

    protected Class getDefaultClass()
    {
        // Views created by default are VBean instances.
        return VBean.class;
    }
}
