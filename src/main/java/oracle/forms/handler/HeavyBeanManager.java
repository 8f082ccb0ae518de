package oracle.forms.handler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.Vector;

import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.ui.BeanManager;

/**
 * <P>The <CODE> HeavyBeanManager</CODE> acts as a holding place for
 * Heavyweight beans.
 * </p>
 */
public class HeavyBeanManager implements ComponentListener, ContainerListener {
    /**
     * Hosts one heavyweight bean inside a lightweight container through a heavyweight panel. It
     * listens to every ancestor so that the panel follows their visibility, position and clipping.
     */
    private Component mBean;
    private oracle.forms.ui.BeanManager mManager;
    private Panel mPanel;
    private Container[] mParents;
    private Container mContainer;
    private Dimension mDimension = null;


    // The contained Heavyweight bean
    public final Component getBean() {
        return mBean;
    }

    // The containing Lightweight Container
    public final Container getContainer() {
        return mContainer;
    }

    // The containing Heavyweight panel
    public final Container getPanel() {
        return mPanel;
    }

    // Constructs <CODE> HeavyBeanManager</CODE>
    public HeavyBeanManager(Component heavyweight,
                            BeanManager manager) {
        mBean = heavyweight;
        // The bean must already have a parent, which becomes the lightweight host container. All
        // of its other children are removed.
        mContainer = getBean().getParent();
        mPanel = new Panel(null);
        mManager = manager;

        // Layout has to be null and bean cannot be acted on
        // by layout manager.
        getContainer().setLayout(null);
        getContainer().removeAll();
        getContainer().add(getPanel());
        getContainer().addComponentListener(this);
        // The panel starts hidden; updateAll shows it only if every ancestor is visible.
        getPanel().setVisible(false);
        getPanel().add(getBean());

        updateAll();
    }

    //Called on resizing
    public void componentResized(ComponentEvent event) {
        Dimension d = event.getComponent().getSize();
        // The location is updated on the first resize event and after that only when the resized
        // component's size differs from the last one seen. The new size is stored for the next comparison.
        if (mDimension == null) {
            updateLocation();
            mDimension = d;
        } else if (d.height != mDimension.height ||
                   d.width != mDimension.width) {
            updateLocation();
            mDimension = d;
        }
    }

    // Relocate the heavyweight on movements
    public void componentMoved(ComponentEvent event) {
        updateLocation();
    }

    // Update the heavyweight visibility when a parent is shown
    public void componentShown(ComponentEvent event) {
        updateVisibility();
    }

    // Update the heavyweight visibility when a parent is hidden
    public void componentHidden(ComponentEvent event) {
        updateVisibility();
    }

    // Update Location on containee add and listen to it
    public void componentAdded(ContainerEvent event) {
        updateLocation();
        // Children added to a DesktopContainer, such as windows, are watched as well, so their
        // moves or visibility changes can reclip the bean.
        event.getChild().addComponentListener(this);
    }

    // Update Location on containee remove and stop listening to it
    public void componentRemoved(ContainerEvent event) {
        updateLocation();
        event.getChild().removeComponentListener(this);
    }

    // Update parents, visiblity, size and location of bean
    private void updateAll() {
        updateParents();
        updateVisibility();
        updateLocation();
    }

    // Tries to keep list of parents of the container.
    private void updateParents() {
        // Clean up residual listening parents
        if (mParents != null) {
            for (int i = 0; i < mParents.length; i++) {
                if (mParents[i] instanceof DesktopContainer)
                    mParents[i].removeContainerListener(this);
                mParents[i].removeComponentListener(this);
            }
        }

        Vector v = new Vector();
        // Ancestors are collected from nearest to farthest, and updateClipping relies on this
        // order when it adds up offsets.
        Container parent = getContainer().getParent();
        while (parent != null) {
            v.addElement(parent);
            parent = parent.getParent();
        }
        // build up array of parents
        mParents = new Container[v.size()];
        v.copyInto(mParents);

        // Listen for container changes only on DesktopContainers;
        // listen for component changes on every parent.
        for (int i = 0; i < mParents.length; i++) {
            if (mParents[i] instanceof DesktopContainer)
                (mParents[i]).addContainerListener(this);
            mParents[i].addComponentListener(this);
        }
    }

    // Tries to keep the heavyweight object oriented properly.
    // Must hide and update the clipping region first
    // See updateclipping for more details.
    private void updateLocation() {

        boolean isVis = getPanel().isVisible();
        // The panel is hidden while it is moved and clipped, then shown again only if it was
        // visible before.
        if (isVis == true)
            getPanel().setVisible(false);

        // Move away and back to force a relocation
        getPanel().setLocation(1, 0);
        getPanel().setLocation(0, 0);
        updateClipping();

        if (isVis == true)
            getPanel().setVisible(true);

    }

    // Tries to keep the heavyweight object visibilty the same as
    // the lightweight object: visible only if all parents are visible.
    private void updateVisibility() {
        boolean visible = true;
        for (int i = 0; i < mParents.length; i++) {
            if (mParents[i].isVisible() == false) {
                visible = false;
                break;
            }
        }
        getPanel().setVisible(visible);
    }

    // Clips the heavyweight panel to the visible area of its parent
    // hierarchy, cutting away overlapping sibling windows.
    private void updateClipping() {
        // Clipping waits until the panel has a peer with a color model, meaning it is displayed;
        // otherwise the bounds are left unchanged.
        if ((!getPanel().isDisplayable()) ||
            (getPanel().getColorModel() == null))
            return;

        Rectangle beanBounds = getContainer().getBounds();
        // The offsets are the host's origin seen in each ancestor's coordinates. They start at the
        // host's negative position and are reduced by each ancestor's x and y as the loop climbs.
        int xDiff = -beanBounds.x;
        int yDiff = -beanBounds.y;
        int minX = 0;
        int minY = 0;
        int maxX = beanBounds.width;
        int maxY = beanBounds.height;

        // Look for clipping boundaries on hierarchy for heavyweight.
        for (int i = 0; i < mParents.length; i++) {
            Rectangle parentBounds = mParents[i].getBounds();
            if (xDiff > minX)
                minX = xDiff;
            if (yDiff > minY)
                minY = yDiff;
            if (maxX > xDiff + parentBounds.width)
                maxX = xDiff + parentBounds.width;
            if (maxY > yDiff + parentBounds.height)
                maxY = yDiff + parentBounds.height;

            // Look at sibling windows in front for overlapping dialogs
            if (mParents[i] instanceof LWWindow) {
                Container parent = mParents[i].getParent();
                if (parent != null) {
                    Component[] children = parent.getComponents();
                    // Only the siblings before this window in the array are checked; these are
                    // treated as the windows drawn in front. The loop relies on the window being
                    // among its parent's children.
                    for (int j = 0; children[j] != mParents[i]; j++) {
                        Component child = children[j];
                        if (child.isVisible()) {
                            Rectangle bounds = child.getBounds();
                            bounds.x += xDiff - parentBounds.x;
                            bounds.y += yDiff - parentBounds.y;

                            if (minX < bounds.x + bounds.width &&
                                bounds.x <= maxX && minY < bounds.y +
                                bounds.height && bounds.y <= maxY) {

                                int boundsMinX = minX;
                                int boundsMaxX = maxX;
                                int boundsMinY = minY;
                                int boundsMaxY = maxY;

                                // area of the alternative rectangle
                                // (boundsMinX, boundsMinY) - (boundsMaxX, boundsMaxY)
                                int verticalCut = 0;
                                // area of the rectangle
                                // (minX, minY) - (maxX, maxY)
                                int horizontalCut = 0;

                                // First try cutting along the x axis
                                if (maxX > bounds.x + bounds.width) {
                                    // we can cut the rectangle (minX, minY)
                                    // - (maxX,maxY) on the left
                                    minX = bounds.x + bounds.width;
                                } else if (minX < bounds.x) {
                                    // we can cut the rectangle on the right
                                    maxX = bounds.x;
                                } else if (maxY > bounds.y + bounds.height) {
                                    // we can cut the rectangle on the top
                                    minY = bounds.y + bounds.height;
                                } else if (minY < bounds.y) {
                                    // we can cut the rectangle on the bottom
                                    maxY = bounds.y;
                                } else {
                                    // the child covers the whole rectangle;
                                    // nothing is left
                                    minX = maxX;
                                }

                                // Then try cutting along the y axis
                                if (boundsMaxY > bounds.y + bounds.height) {
                                    // we can cut the rectangle on the top
                                    boundsMinY = bounds.y + bounds.height;
                                } else if (boundsMinY < bounds.y) {
                                    // we can cut the rectangle on the bottom
                                    boundsMaxY = bounds.y;
                                } else if (boundsMaxX > bounds.x + bounds.width) {
                                    // we can cut the rectangle on the left
                                    boundsMinX = bounds.x + bounds.width;
                                } else if (boundsMinX < bounds.x) {
                                    // we can cut the rectangle on the right
                                    boundsMaxX = bounds.x;
                                } else {
                                    // the child covers the whole rectangle;
                                    // nothing is left
                                    boundsMaxY = boundsMinY;
                                }

                                // keep whichever remaining rectangle
                                // has the larger area
                                if (boundsMinX < boundsMaxX &&
                                    boundsMinY < boundsMaxY) {
                                    verticalCut =
                                            (boundsMaxX - boundsMinX) * (boundsMaxY -
                                                                         boundsMinY);
                                }

                                if (minX < maxX && minY < maxY) {
                                    horizontalCut =
                                            (maxX - minX) * (maxY - minY);
                                }
                                // Of the two single-edge cuts, the one with the larger area is
                                // kept. For example, a 100x100 area with a 30x100 overlap on the
                                // left keeps 70x100.
                                if (verticalCut > horizontalCut) {
                                    minX = boundsMinX;
                                    maxX = boundsMaxX;
                                    minY = boundsMinY;
                                    maxY = boundsMaxY;
                                }

                                if (minX >= maxX || minY >= maxY)
                                    break;
                            }
                        }
                    }
                }
            }

            // Once the visible area is empty, the outer ancestors do not matter.
            if (minX >= maxX || minY >= maxY)
                break;
            xDiff -= parentBounds.x;
            yDiff -= parentBounds.y;
        }

        getPanel().setBounds(minX, minY, maxX - minX, maxY - minY);

        // The bean is moved by the negative clip origin, so it keeps its full size and place while
        // the panel shows only the visible part.
        getBean().setBounds(-minX, -minY, beanBounds.width, beanBounds.height);
        try {
            // A short pause after the bounds change; an interrupt during it is ignored.
            Thread.sleep(5);
        } catch (InterruptedException ex) {
        }

    }

}
