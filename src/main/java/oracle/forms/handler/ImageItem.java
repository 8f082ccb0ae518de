/*
 * Handles an image item whose view is a VImage, turning runtime property messages into view
 * updates and answering property queries. onCreate makes the view the component, attaches focus,
 * key and mouse listeners, sets the border bevel to none, then runs the creation message through
 * onUpdate. onUpdate sends an image name or raw bytes to setValue, which loads an Image, falls
 * back to the "badimage" default on failure, and sets it as the view's value. Scale and canvas
 * origin go straight to the view, and a selection rectangle is kept in mSelRect for onGet to copy
 * out. The mouse-motion listener is tied to the event mask: it is added when mouse move is enabled
 * and removed in onDestroy under the same check.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.PrintStream;

import oracle.ewt.graphics.ImageUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.VImage;

public class ImageItem extends ComponentItem
{
    /**
     * Shared by every instance: onRegister sets it and getHandlerClassId returns it.
     */
    private static int sHandlerClassId = 0;

    // Cached values
    private Rectangle mSelRect = new Rectangle();
    /**
     * Taken from the applet the first time image bytes are decoded, then reused by all instances.
     */
    private static Toolkit mToolkit = null;

    public static final byte DEFAULT_BORDER_WIDTH = 2;

    public ImageItem()
    {
        setHandler(this);
    }

    public void onRegister(int handlerClassId)
    {
        sHandlerClassId = handlerClassId;
    }

    public synchronized void onCreate(Runform runform, Message msg)
    {
        super.onCreate(runform, msg);
        setComponent((Component)getView());
        getView().addListener(FocusListener.class, this);
        getView().addListener(KeyListener.class, this);
        getView().addListener(MouseListener.class, this);
        getView().setProperty(ID.BORDER_BEVEL, BorderBevel.NONE);

        // The creation message's properties are applied only after the listeners and the default
        // bevel are in place.
        onUpdate(msg);
    }

    public synchronized boolean onUpdate(int id, Object property)
    {
        boolean ok = true;
        switch (id) {
            // A String value is treated by setValue as an image name.
            case 384:
                setValue((String)property);
                break;

            // A byte array is raw image data for setValue; an empty array clears the image.
            case 385:
                setValue((byte [])property);
                break;


            case 386:
                getView().setProperty(ID.SCALE, (Integer)property);
                break;

            // Stores the caller's Rectangle itself, not a copy.
            case 388:
                mSelRect = (Rectangle)property;
                break;

            case 139:
                getView().setProperty(ID.CANVASORIGIN, (Point)property);
                break;

            default:
                ok = super.onUpdate(id, property);
                break;
        }
        return ok;
    }

    public synchronized void onGet(Message msg)
    {
        int i;
        int id;
        Object retval;
        int size = msg.size();

        for (i = 0; i < size; i++) {
            id = msg.getPropertyAt(i);
            retval = null;

            switch (id) {
                // Combines the view's scroll position with its viewport size. For example,
                // position (10, 20) and size 300x200 give Rectangle(10, 20, 300, 200).
                case 155:
                    Point pt = (Point)getView().getProperty(ID.SCROLL_POSITION);
                    Dimension dim = (Dimension)getView().getProperty(ID.VIEWPORT_SIZE);
                    retval = new Rectangle(pt.x, pt.y, dim.width, dim.height);
                    break;

                case 386:
                    retval = getView().getProperty(ID.SCALE);
                    break;

                default:
                    retval = super.onGet(id);
                    break;
            }

            // Id 388 is first offered to super.onGet; only when that yields null is a copy of the
            // stored selection returned.
            if (retval == null)
            switch (id) {
                case 388:
                    retval = new Rectangle(mSelRect.x, mSelRect.y,
                                           mSelRect.width, mSelRect.height);
                    break;
            }

            // Every requested id gets a value written back, which may be null.
            msg.setValueAt(i, retval);
        }
    }

    public void onDestroy()
    {
        if (getView() != null) {
            getView().removeListener(FocusListener.class, this);
            getView().removeListener(KeyListener.class, this);
            getView().removeListener(MouseListener.class, this);

            // The motion listener is only added when mouse move is enabled, so removal follows the
            // same check.
            if (isMouseMoveEnabled()) {
                getView().removeListener(MouseMotionListener.class, this);
            }
        }
        super.onDestroy();
    }

    public Message getFinalMessage()
    {
        // Clears the dispatcher's observer and returns no final message.
        getDispatcher().clearObserver(false);
        return null;
    }


    public int getHandlerClassId()
    {
        return sHandlerClassId;
    }

    public void setEventMask(Object eventMask)
    {
        super.setEventMask(eventMask);
        // Whether the motion listener is needed depends on the new mask, so it is rechecked here.
        setMouseEventListeners();
    }

    public void setMouseEventListeners()
    {
        if (isMouseMoveEnabled())
        {
            getView().addListener(MouseMotionListener.class, this);
        }
    }


    public Component getAccessibleComponent()
    {
        Component retval = null;
        // For a VImage, accessibility uses its inner content component rather than the VImage
        // itself.
        if (getComponent() instanceof VImage) {
            retval = ((VImage)getComponent()).getContent();
        }
        else {
            retval = super.getAccessibleComponent();
        }
        return retval;
    }


    public void listProperties(PrintStream ps, String indent)
    {
    }

    private void createBorder()
    {
    }

    // This method is used to set the "value" property for the VImage.
    // The property is either an image name or the raw image bytes; an
    // empty byte array clears the image.
    private void setValue(Object property)
    {
        boolean isEmpty = false;
        Image img = null;
        String imageName = "";


        // An empty byte array removes the current image from the VImage
        if (property instanceof String) {
            imageName = (String)property;
            img = getApplet().getCustomImage(imageName);
        }
        else {
            byte array[] = (byte [])property;
            if (array.length == 0) {
                img = null;
                isEmpty = true;
            }
            else {
                if (mToolkit == null)
                    mToolkit = getApplet().getToolkit();
                img = mToolkit.createImage(array);
            }
        }

        // An image that ImageUtils.loadImage cannot load is treated as missing.
        if (img != null && !ImageUtils.loadImage(img)) {
            img = null;
        }

        // If the image could not be loaded then show the default bad image
        // and report the error FRM-92470.
        if (img == null && !isEmpty) {
            img = getApplet().getDefaultImage("badimage");
            MessageGenerator mg = getApplet().getErrorMessageGenerator();
            System.out.println(mg.getMessage("FRM-92470", imageName));
        }
        // Null reaches the view only for an empty byte array; any other failure sets the bad
        // image.
        getView().setProperty(ID.VALUE, img);
    }

    protected Class getDefaultClass()
    {
        return VImage.class;
    }
}
