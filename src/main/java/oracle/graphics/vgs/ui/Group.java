/*
 * Rebuilds a tree of drawable graphic objects from a PackedTree of numbered streams, then draws
 * it. A group's stream holds an offset-stream index, a child count and a clip byte. The offset
 * stream lists one stream number per child. Each child stream starts with a type byte that picks
 * the class to build, and the new object then unpacks itself, recursing for nested groups. Drawing
 * first records the device direction and width in static fields, which the static getters expose.
 */
package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.io.DataInputStream;
import java.io.IOException;

import oracle.forms.handler.FormCanvas;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;

public class Group
    extends Generic
{
    private int mGroupSize;
    private Generic[] mKids;
    private boolean mClip;
    private static byte mDeviceDirection;
    private static int mDeviceWidth;
    private boolean mHighContrast = false;
    public Group()
    {
        initGroup();
    }
    public Group( boolean highContrast )
    {
        this();
        mHighContrast = highContrast;
    }
    private void initGroup()
    {
        // Type 2 is the same byte that pUnpack's switch maps back to Group.
        setClassType ( (byte) 2 );
        mGroupSize = 9;
    }
    public int unpackTree( PackedTree tree )
        throws IOException
    {
        // The root group is always read from stream 1.
        DataInputStream streamIn = tree.getStream( 1 );
        return( pUnpack( tree, streamIn ) );
    }
    public int pUnpack( PackedTree tree, DataInputStream streamIn )
    	throws IOException
    {
        super.pUnpack( tree, streamIn );
        int index;
        int newOffsetIndex = streamIn.readInt();
        int numberKids = streamIn.readInt();
        // A negative count fails. A count of zero leaves mKids empty and reads no offset stream.
        if ( numberKids < 0 )
            throw new IOException( "Invalid number of children: " + numberKids );
        // The buffer starts at no more than 16 entries and grows only as offsets are actually
        // read.
        int[] offset = new int[Math.min( numberKids, 16 )];
        byte byteClip = streamIn.readByte();
        mClip = ( byteClip == 1 );
		mKids = new Generic[0];
        Generic kid;
        int con = 0;
        DataInputStream streamOffsetIn;

        if ( numberKids > 0 )
        {
        	streamOffsetIn = tree.getStream( newOffsetIndex );
        	int read = 0;
	        for ( index = numberKids-1; index >= 0; index-- )
        	{
        		if ( read == offset.length )
        		{
        			// The buffer grows to the full count once it is past half of it, and otherwise
        			// to twice its size plus one. For 100 kids the sizes are 16, 33, 67, then 100.
        			int grownSize = offset.length > numberKids / 2 ? numberKids : offset.length * 2 + 1;
        			int[] grown = new int[grownSize];
        			System.arraycopy( offset, 0, grown, 0, read );
        			offset = grown;
        		}
		        offset[read++] = streamOffsetIn.readInt();
		    }
        	mKids = new Generic[numberKids];
        	for ( index = 0; index < numberKids; index++ )
	        {
                // Offsets are used in reverse read order: if three offsets are read as a, b and c,
                // kid 0 comes from stream c.
                streamIn = tree.getStream( offset[numberKids - 1 - index] );
                kid = null;
           		byteClip = streamIn.readByte();
			    switch( byteClip )
    	       	{
					case	2:
	                    kid = new Group();
    	                break;
	                case	3:
						kid = new Arc();
						break;
					case	4:
						kid = new VGImage();
						break;
					case	5:
						kid = new Line();
						break;
					case	6:
						kid = new RoundRect();
						break;
					case	7:
						kid = new VPolygon();
						break;
					case	8:
						kid = new Rect();
						break;
					case	9:
						kid = new Text();
						break;
					case	10:
						kid = new Symbol();
						break;
					case	11:
			            kid = new Frame( mHighContrast );
	       			    break;
	       		}	// switch on byteClip
                // An unknown type byte leaves kid null, so that child is skipped and the later
                // kids shift down.
                if ( kid != null )
                {
	                kid.pUnpack( tree, streamIn );
    	            mKids[con] = kid;
        	        con++;
        	    }
	        }	// for each kid
    	   	// Trims mKids to the number of kids actually built, so drawing meets no empty slot.
    	   	if ( con != numberKids )
        	{
        		Generic[] mk = new Generic[con];
        		System.arraycopy( mKids, 0, mk, 0, con );
        		mKids = mk;
	        }
        }	// if kids to unpack
        return( 1 );
    }
    public static byte getDeviceDirection(){
        return(mDeviceDirection);
    }
    public static int getDeviceWidth(){
        return(mDeviceWidth);
    }
    public void drawGraphic(java.awt.Graphics g, Device device )
    {
        int numberKids = mKids.length;
        int index;
        // These statics are shared by every Group and are overwritten on each draw.
        mDeviceDirection = device.getDeviceDirection();
        mDeviceWidth = device.getDeviceSize().x;
        if (device instanceof FormCanvas && ((FormCanvas)device).isToLeft()) {
            FormCanvas canvas = (FormCanvas) device;

            if (canvas.getPanel().getCanvasType() == 0 && !canvas.isTabCanvas()) {
                ExtendedFrame frame = (ExtendedFrame)canvas.getParentWindow();
                /*
                 *  For a canvas laid out to the left, subtract the visible
                 *  vertical toolbar width from the device width.
                 */
                if(frame != null)
                {
                    DrawnPanel toolBar = frame.getVerticalToolbar();
                    if(toolBar != null && toolBar.isVisible())
                        mDeviceWidth -= toolBar.getSize().width;
                }
            }
        }
        // Children are drawn from last to first, so kid 0 is painted last, over the others.
        for( index = numberKids-1; index >= 0; index-- )
        {
        	mKids[index].drawGraphic( g, device );	// draw
        }
    }
}
