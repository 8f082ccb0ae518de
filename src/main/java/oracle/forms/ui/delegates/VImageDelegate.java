/*
 * Extends the component delegate for a VImage, a scroll box around a scaling image canvas, with
 * properties for the image value, scale, border bevel, canvas origin and scroll-bar style.
 * getProperty and setProperty handle these ids and pass all others to the superclass, whose
 * property and listener lists are merged with the ones here. A SCALE of 0 asks for a fit-to-canvas
 * percentage, which can only be computed once an image of known size is present, so both SCALE and
 * VALUE try to resolve a stored 0.
 */
package oracle.forms.ui.delegates;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ScalingImageCanvas;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.properties.ImageScrollPolicy;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VImage;

public class VImageDelegate extends VComponentDelegate {
    private static PropertyInfo[] mNewProperties = {
            new PropertyInfo("BORDER_BEVEL", BorderBevel.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("CANVAS_ORIGIN", Point.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("SCALE", Integer.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("SCROLL_STYLE", ImageScrollPolicy.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("SCROLL_POSITION", Point.class,
                             PropertyMask.GETTABLE),
            new PropertyInfo("VALUE", Image.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                   PropertyMask.SETTABLE)),
            new PropertyInfo("VIEWPORT_SIZE", Dimension.class,
                             PropertyMask.GETTABLE) };
    /**
     * No listeners are added beyond the superclass's.
     */
    private static String[] mNewListeners = new String[0];

    private ImageScrollPolicy mScrollPolicy = ImageScrollPolicy.NONE;
    private Image mImage = null;
    /**
     * Null means no scale set yet. Zero is stored only until an image of known size is present,
     * then replaced by the computed fit percentage.
     */
    private Integer mScale = null;
    /**
     * Stays null until BORDER_BEVEL is set, so getProperty returns null before that.
     */
    private BorderBevel mBorderBevel;

    public VImageDelegate(VImage inPeer) {
        super(inPeer);
    }

    /**
     * Relies on the VImage being a ScrollBox whose content is a ScalingImageCanvas; otherwise the
     * casts throw.
     */
    public final ScalingImageCanvas getImageCanvas() {
        return (ScalingImageCanvas) ((ScrollBox) getComponent()).getContent();
    }

    public final VImage getVImage() {
        return (VImage) getComponent();
    }

    public Object getProperty(ID inID) {
        switch (inID.toID()) {
        case 512: // all listeners
            return concatenate((Object[]) super.getProperty(ID.ALL_LISTENERS),
                               mNewListeners);
        case 511: // all properties
            return concatenate((Object[]) super.getProperty(ID.ALL_PROPERTIES),
                               mNewProperties);
        case 131: // VALUE
            return mImage;
        case 386: // SCALE
            // After a fit succeeds this is the computed percentage, not the 0 that was requested.
            return mScale;
        case 152: // BORDER_BEVEL
            return mBorderBevel;
        case 139: // CANVAS_ORIGIN
            return getImageCanvas().getCanvasOrigin();
        case 395: // SCROLL_POSITION
            return getVImage().getScrollPosition();
        case 387: // SCROLL_STYLE
            return mScrollPolicy;
        case 396: // VIEWPORT_SIZE
            return getVImage().getViewPortSize();
        default:
            return super.getProperty(inID);
        }
    }

    public boolean setProperty(ID inID, Object inValue) {
        VImage v = getVImage();
        boolean result = true;

        switch (inID.toID()) {
        case 131: // VALUE
            mImage = (Image) inValue;
            v.setImage((Image) inValue);
            // A pending fit is resolved when an image arrives. A scale that is already a
            // percentage is kept, so a new image is not refitted. If the size is still unknown,
            // the 0 stays stored for the next VALUE.
            if (mImage != null && mScale != null && mScale.intValue() == 0) {
                mScale = adjustToFit();
                if (mScale.intValue() != 0)
                    v.setScale(mScale);
            }
            break;
        case 386: // SCALE, 0 means fit the image into the canvas
            // With no image, or an image whose size is not known yet, the 0 is only stored and the
            // canvas scale is left as it was.
            mScale = (Integer) inValue;
            if (mScale.intValue() == 0) {
                if (mImage == null)
                    break;
                mScale = adjustToFit();
                if (mScale.intValue() == 0)
                    break;
            }
            v.setScale(mScale);
            break;
        case 152: // BORDER_BEVEL
            setBorderBevel(v, inValue);
            break;
        case 139: // CANVAS_ORIGIN
            Point p = (Point) inValue;
            v.setCanvasOrigin(p.x, p.y);
            break;
        case 387: // SCROLL_STYLE
            mScrollPolicy = (ImageScrollPolicy) inValue;
            setScrollPolicy(mScrollPolicy);
            break;
        default:
            result = super.setProperty(inID, inValue);
            break;
        }

        return result;
    }

    private void setScrollPolicy(final ImageScrollPolicy policy) {
        // display policies of the scroll bars: 1 shows the bar, 2 is the default
        int horizontal = 2;
        int vertical = 2;
        // Policy id 1 shows the horizontal bar, 2 the vertical one and 3 both; any other id leaves
        // both policies at 2.
        switch (policy.toID()) {
        case 1:
            horizontal = 1;
            break;
        case 2:
            vertical = 1;
            break;
        case 3:
            horizontal = 1;
            vertical = 1;
            break;
        default:
            break;
        }
        getVImage().setHDisplayPolicy(horizontal);
        getVImage().setVDisplayPolicy(vertical);
    }

    public void setBorderBevel(EwtComponent inComponent, Object inValue) {
        mBorderBevel = (BorderBevel) inValue;
        // The bevel id indexes the shared painters built by the superclass's init, so init must
        // have run before this call.
        inComponent.setBorderPainter(sBorder[mBorderBevel.toID()]);
    }

    private Integer adjustToFit() {
        // The image size is -1 while not yet loaded, and may be zero; then the stored zero is kept.
        int iw = mImage.getWidth(getImageCanvas());
        int ih = mImage.getHeight(getImageCanvas());
        if (iw <= 0 || ih <= 0)
            return new Integer(0);
        Dimension d = getImageCanvas().getInnerSize();
        int canvasWidth = d.width;
        int canvasHeight = d.height;
        // Integer percentages, taking the smaller ratio so the whole image fits. A 400x200 image
        // in a 300x300 canvas gives min(30000/400, 30000/200) = min(75, 150) = 75.
        int scale = Math.min((100 * canvasWidth) / iw, (100 * canvasHeight) / ih);
        return new Integer(scale);
    }
}
