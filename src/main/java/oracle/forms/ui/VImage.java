/*
 * Shows an image in a scaling canvas that is the content of a scroll box. Image, scale and origin
 * setters reach the canvas through getCanvas, while properties, listeners and custom events go to
 * a VImageDelegate.
 */
package oracle.forms.ui;

import java.awt.Image;
import java.util.EventListener;

import oracle.ewt.imageCanvas.ScalingImageCanvas;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VImageDelegate;

/** Image item view: a scroll box around a scaling image canvas. */
public class VImage
   extends ScrollBox
   implements ICustomView
{
   private ICustomView mDelegate;

   public VImage()
   {
      super(new ScalingImageCanvas(), 2, 2);
      mDelegate = new VImageDelegate(this);
   }

   private ScalingImageCanvas getCanvas()
   {
      // The content is the canvas passed to super in the constructor, so the cast holds as long as
      // nothing replaces the content.
      return (ScalingImageCanvas)getContent();
   }

   public void setImage(Image image)
   {
      getCanvas().setImage(image);
   }

   /** Scale in percent of the image's size. */
   public void setScale(Integer scale)
   {
      // A null scale throws when unboxed; e.g. 200 draws the image at twice its size.
      getCanvas().setScale(scale.intValue());
   }

   public void setCanvasOrigin(int x, int y)
   {
      getCanvas().setCanvasOrigin(x, y);
   }

   /********************************************** ICustomView Interface */

   public void init(IHandler handler)
   {
      mDelegate.init(handler);
   }

   public void destroy()
   {}

   /**
    * Nothing is added or removed on the handler's request; the scroll box holds only the canvas.
    */
   public void add(Object o, int index)
   {}

   public void remove(Object o)
   {}

   @Override
   public void removeAll()
   {
      // the scroll box keeps its parts
   }

   public Object getProperty(ID property)
   {
      return mDelegate.getProperty(property);
   }

   public boolean setProperty(ID property, Object value)
   {
      return mDelegate.setProperty(property, value);
   }

   public void addListener(Class clazz, EventListener el)
   {
      mDelegate.addListener(clazz, el);
   }

   public void removeListener(Class clazz, EventListener el)
   {
      mDelegate.removeListener(clazz, el);
   }

   public void dispatchCustomEvent(CustomEvent e)
   {
      mDelegate.dispatchCustomEvent(e);
   }
}
