package oracle.graphics.vgs.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

public class VGImage
    extends Generic
{
	private short mImageID;
	private Rectangle mClipRect;
	private boolean mClipEnabled;
	private int mDrawWidth;
	private int mDrawHeight;
	private short mQuality;
	private byte mDither;
	private Image mImage;
	private Image mOutImage;
	private boolean doubleDirty;
    public VGImage()
    {
        // Clipping stays off unless pUnpack finds a clip rect that differs from the object bounds.
        setClassType( (byte) 4 );
		/*
			Nested images get their nested bounds from the parent object
			and so can be (painted inside) clipped.
			When not a nested image (i.e. for a background) the clip rect
			must equal the object bounds.

			What occurs in unpack is that the clip rect for a nested image
			always gets unpacked and that we don't exactly know which objects
			are nested.
			So unpack what is there and then decide.
		*/
        setClipEnabled( false );
        doubleDirty = false;
    }
    public int pUnpack( PackedTree tree, DataInputStream streamIn )
    	throws IOException
    {
        super.pUnpack( tree, streamIn );
        mImageID = streamIn.readShort();

        // The clip rect is read first and passes through the tree transform; the object bounds
        // that follow are stored as read.
        int x = tree.getTransform().transformXValue( Convert.OracleIntToJava( streamIn ) );
        int y = tree.getTransform().transformYValue( Convert.OracleIntToJava( streamIn ) );
        int width = tree.getTransform().scaleXValue( Convert.OracleIntToJava( streamIn ) );
        int height = tree.getTransform().scaleYValue( Convert.OracleIntToJava( streamIn ) );
        mClipRect = new Rectangle( x, y, width, height );       	
        setVGX( Convert.OracleIntToJava( streamIn ) );
        setVGY( Convert.OracleIntToJava( streamIn ) );
        setVGWidth( Convert.OracleIntToJava( streamIn ) );
        setVGHeight( Convert.OracleIntToJava( streamIn ) );
        // Clipping is turned on when the clip rect is not exactly the object bounds placed at the
        // origin.
        if	(	mClipRect.width != getWidth()
        		||
        		mClipRect.height != getHeight()
        		||
        		mClipRect.x != 0
        		||
        		mClipRect.y != 0
        		)
		    setClipEnabled( true );
		mQuality = streamIn.readShort();
		mDither = streamIn.readByte();
        // Marks the image for recalculation, which happens on the next draw.
        setDirty( true );
        doubleDirty = true;
        return( 1 );
    }
    public void listProperties( PrintStream out, String indent )
    {
        super.listProperties(out, indent);
    }	// listProperties
    public void drawGraphic( java.awt.Graphics g, Device device )
    {
        int newX;
        Component c = device.getComponent();
		super.drawGraphic( g, device );	// draw
        // Rebuilds the output image only after an unpack or another change has set the dirty flag.
        if ( getDirty() )
            recalc( device );
        newX = getVisualX( getX(), getWidth() );
        if ( mOutImage != null )
        {
         	g.drawImage( mOutImage, newX, getY(),
         				mDrawWidth, mDrawHeight, c );
        }
    }	// drawGraphic
    public void recalc( Device device )
    {
    	Component c = device.getComponent();
        CropImageFilter imageFilter;
        if ( getDirty() )
        {
	        setDirty( false );
		    // The image is looked up on the device by its ID each time a recalculation runs.
		    mImage = device.getImageEntry( mImageID );
	    	if ( getClipEnabled() )
            {
                // Example: a clip with x=10 and width=50 gives a drawn width of 50.
                mDrawWidth = mClipRect.width;
    	        mDrawHeight = mClipRect.height;
        		// The crop takes the clip rect's own x, y, width and height.
        		imageFilter = new CropImageFilter( mClipRect.x, mClipRect.y,
        				mClipRect.width, mClipRect.height );
        		mOutImage = c.createImage( new FilteredImageSource(
        									mImage.getSource(),
                                            imageFilter ) );
            }
        	else
        	{
        		mDrawWidth = getWidth();
        		mDrawHeight = getHeight();
        		// Without clipping, the device image is drawn as it is, at the object's size.
        		mOutImage = mImage;
        	}	// for non-clip sized images
        }	// if dirty
    }
    public void setClipEnabled( boolean enable )
    {
        mClipEnabled = enable;
    }
    public boolean getClipEnabled()
    {
        return( mClipEnabled );
    }
    public void setClipRect( Rectangle clipRect )
    {
        mClipRect = clipRect;
    }
    public Rectangle getClipRect()
    {
        return( mClipRect );
    }
}
