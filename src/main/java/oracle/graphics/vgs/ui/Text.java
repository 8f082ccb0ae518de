/*
 * Unpacks a multi-line, multi-font text graphic from a packed tree stream, measures it into lines,
 * then aligns, anchors, clips and draws it, or draws a rotated image of it. pUnpack reads the
 * header flags, position, spacing, box and anchor bytes and the line and string records, and marks
 * the object dirty. Each drawGraphic call first re-resolves direction if the device direction
 * changed, then runs recalc when dirty (measuring lines and setting the layout-dirty flag), then
 * recalcTextLayout with the anchor offset updates when the layout is dirty, and finally paints.
 * The measured box size, the clip rectangle, the draw position and the per-line positions held in
 * mTextLines are shared state that these steps must fill in that order.
 */
package oracle.graphics.vgs.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Locale;

import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.FDataInputStream;

/**
 * Graphic whose width and height come from its measured text, so the public setWidth and setHeight
 * refuse outside changes.
 */
public class Text extends Graphic
{

  /**
   * Masks for the anchor byte read at the end of pUnpack: bits 0-1 give the horizontal anchor,
   * bits 2-3 the vertical anchor and bits 6-7 the vertical justification.
   */
  static final byte HANCHOR_MASK = 0x03; // 00000011
  static final byte VANCHOR_MASK = 0x0c; // 00001100
  /**
   * Compared with the masked alignment bits in updateDeviceDirection, where it selects start
   * alignment; it has the same value as ALIGN_START.
   */
  static final byte VGOTHOJT = 0x30; // 00110000
  static final byte VALIGN_MASK = (byte)0xc0; // 11000000

  static final byte ANCHOR_LEFT = 0x00;
  static final byte ANCHOR_CENTER = 0x01;
  static final byte ANCHOR_RIGHT = 0x02;
  static final byte ANCHOR_BOTTOM = 0x00;
  static final byte ANCHOR_MIDDLE = 0x04;
  static final byte ANCHOR_TOP = 0x08;
  static final byte ALIGN_TOP = 0x00;
  static final byte ALIGN_MIDDLE = 0x40;
  static final byte ALIGN_BOTTOM = (byte)0x80;

  /**
   * Masks for the spacing byte: bits 0-1 give the line spacing, bits 2-3 the text direction and
   * bits 4-6 the horizontal alignment.
   */
  static final byte SPACING_MASK = 0x03; // 00000011
  static final byte DIRECTION_MASK = 0x0c; // 00001100
  static final byte HORIZ_ALIGN_MASK = 0x70; // 01110000
  static final byte SINGLE = 0x00;
  static final byte ONE_AND_HALF = 0x01;
  static final byte DOUBLE = 0x02;
  static final byte CUSTOM = 0x03;
  /**
   * Direction codes resolved in updateDeviceDirection: VGOTDEDR follows the device, VGOTRLDR gives
   * right-to-left (2) and any other value gives left-to-right (1).
   */
  static final byte VGOTDEDR = 0x00;
  static final byte VGOTLRDR = 0x04;
  static final byte VGOTRLDR = 0x08;

  static final byte ALIGN_LEFT = 0x00;
  static final byte ALIGN_CENTER = 0x10;
  static final byte ALIGN_RIGHT = 0x20;
  /**
   * ALIGN_START and ALIGN_END are turned into LEFT or RIGHT by updateDeviceDirection; recalc
   * accepts only LEFT, CENTER and RIGHT and throws on anything else.
   */
  static final byte ALIGN_START = 0x30;
  static final byte ALIGN_END = 0x40;

  /**
   * Bits of the box options byte; pUnpack also tests VGOTFIXD and VGOTWRAP against the header
   * flags, where a set bit means X or Y is stored as a short rather than an int.
   */
  static final byte VGOTFIXD = 0x01;
  static final byte VGOTWRAP = 0x02;
  static final byte VGOTBSCA = 0x04;
  static final byte VGOTFSCA = 0x08;
  static final byte VGOTINVI = 0x10;

  /**
   * USE_CURRENT_VAL in a string's font or color means it keeps the value of the string before it;
   * VAL_SET_PER_STRING in mFontNum or mColorNum means the strings do not share one value. recalc
   * uses -1 for "none seen yet".
   */
  static final int VAL_NOT_INITIALIZED = -1;
  static final int USE_CURRENT_VAL = -2;
  static final int VAL_SET_PER_STRING = -3;

  /**
   * Holds only lines that have at least one non-empty string; stays empty until pUnpack reads
   * lines.
   */
  private CompoundText[] mTextLines; //CompoundText as container for consecutive strings
  /**
   * Visible part of the measured text box, set by setClip and used both to clip drawing and to
   * crop the rotated image.
   */
  private Rectangle mClipRect;
  /**
   * Fixed box size after transform scaling; both are reset to 0 when the box options byte lacks
   * VGOTFIXD.
   */
  private int mFixedBoxW;
  private int mFixedBoxH;
  /**
   * Measured text extent from recalc: the widest line and the summed line heights including
   * spacing.
   */
  private int mBoxWidth;
  private int mBoxHeight;
  private int mCustomSpacing;
  /**
   * Multiplier for line height; 0 means mCustomSpacing pixels are added after each line instead.
   */
  private double mLineSpacing;
  /**
   * 1 for left-to-right and 2 for right-to-left, compared with Group.getDeviceDirection on every
   * draw.
   */
  private byte mDeviceDirection = (byte)0x01; // LTR default
  /**
   * Raw direction and alignment bits from the stream; mAlign and mTextDirection hold the values
   * resolved against the device direction.
   */
  private byte mRawAlign;
  private byte mRawTextDirection;
  private byte mAlign;
  private byte mTextDirection;
  private byte mHAnchor;
  private byte mVAnchor;
  private byte mVJustify;
  /**
   * Vertical justification offset for the line about to be drawn, recomputed by updateVJustify
   * before each string.
   */
  private int mYAdj;
  private boolean mFixed;
  private boolean mFontScaled;
  boolean mBoxScaled;
  boolean mInvisibleText;
  private boolean mClipped;
  private int mDescent;
  private int mSpaceAfterLine;
  /**
   * Single font and color number shared by all strings, or VAL_SET_PER_STRING; recomputed by every
   * recalc.
   */
  private int mFontNum;
  private int mColorNum;
  private String mFontName;
  private int mFontSize;
  private int mFontStyle;
  private int mTextColor;
  /**
   * Top-left drawing position after applying the anchors, set by updateHAlignOffset and
   * updateVAlignOffset.
   */
  private int mXDrawPos;
  private int mYDrawPos;
  /**
   * Set by recalc and cleared by recalcTextLayout, so the layout pass runs once after each
   * measurement.
   */
  private boolean mDirtyLayout;



  // Support for text rotation
  private Image mResultImage;

  public Text()
  {
    super();
    // Starts with left alignment, no fixed box and a clean layout flag; the text layout is built
    // on the first draw after pUnpack marks the object dirty.
    this.setClassType((byte)0x09);
    mClipRect = new Rectangle();
    mInvisibleText = false;
    mBoxScaled = false;
    mClipped = false;
    mFontScaled = false;
    mFixed = false;
    mAlign = ALIGN_LEFT;
    mTextDirection = 0;
    mFixedBoxH = 0;
    mFixedBoxW = 0;
    mLineSpacing = 0;
    setLayoutDirty(false);
  }

  public int pUnpack(PackedTree tree, DataInputStream stream) throws IOException
  {
    int linecount, count, lines;
    byte result;
    byte flags;
    byte spacing;

    super.pUnpack(tree, stream);

    // Header flags: 0x01 and 0x02 select short X and Y, 0x04 a spacing byte, 0x08 a custom spacing
    // int, 0x10 and 0x20 int box width and height, 0x40 a box options byte, 0x80 an anchor byte.
    flags = (byte)stream.readUnsignedByte();

    if((flags & VGOTFIXD) == 0)
    {
      setVGX(Convert.OracleIntToJava(stream));
    }
    else
    {
      setVGX(Convert.OracleShortToJava(stream));
    }

    if((flags & VGOTWRAP) == 0)
    {
      setVGY(Convert.OracleIntToJava(stream));
    }
    else
    {
      setVGY(Convert.OracleShortToJava(stream));
    }
    if((flags & 0x04) != 0)
    {
      spacing = stream.readByte();
    }
    else
    {
      // Absent spacing byte: direction bits 0 (follow device), alignment 0x30 (start) and single
      // spacing.
      spacing = (byte)0x30;
    }
    mRawTextDirection = (byte)(spacing & Text.DIRECTION_MASK); // Puts spacing's direction bits into mRawTextDirection
    mRawAlign = (byte)(spacing & Text.HORIZ_ALIGN_MASK); // Puts horiz alignment bits into mRawAlign

    // Resolves direction and start/end alignment now with the last known device direction;
    // drawGraphic repeats this if the device direction changes.
    updateDeviceDirection(mDeviceDirection);

    spacing &= Text.SPACING_MASK; // Keep only the spacing bits
    if((flags & 0x08) != 0)
    {
      mCustomSpacing = tree.getTransform().scaleYValue(Convert.OracleIntToJava(stream));
    }
    else
    {
      mCustomSpacing = 0;
    }
    // For example spacing bits 0x02 give 2.0; CUSTOM gives 0 so that recalc adds mCustomSpacing
    // instead of multiplying.
    switch (spacing)
    {
      case Text.SINGLE:
        mLineSpacing = 1.0;
        break;
      case Text.ONE_AND_HALF:
        mLineSpacing = 1.5;
        break;
      case Text.DOUBLE:
        mLineSpacing = 2.0;
        break;
      case Text.CUSTOM:
        mLineSpacing = 0;
        break;
      default:
        mLineSpacing = 1.0;
        break;
    };

    // The box width and height are always present; the flags only choose int or short encoding.
    if((flags & 0x10) != 0)
    {
      setFixedBoxWidth(tree.getTransform().scaleXValue(Convert.OracleIntToJava(stream)));
    }
    else
    {
      setFixedBoxWidth(tree.getTransform().scaleXValue(Convert.OracleShortToJava(stream)));
    }
    if((flags & 0x20) != 0)
    {
      setFixedBoxHeight(tree.getTransform().scaleYValue(Convert.OracleIntToJava(stream)));
    }
    else
    {
      setFixedBoxHeight(tree.getTransform().scaleYValue(Convert.OracleShortToJava(stream)));
    }

    // box options byte; defaults to wrapped and box-scaled
    if((flags & 0x40) != 0)
    {
      spacing = stream.readByte();
    }
    else
    {
      // Default options 0x06 are VGOTWRAP and VGOTBSCA: no fixed box, box scaling on.
      spacing = 0x06;
    }

    if((spacing & VGOTFIXD) != 0)
    {
      setBBoxEnabled(true);
    }
    else
    {
      // Without VGOTFIXD the box size read above is discarded.
      setBBoxEnabled(false);
      setFixedBoxWidth(0);
      setFixedBoxHeight(0);
    }

    mFontScaled = (((spacing & VGOTFSCA) != 0));
    mBoxScaled =  (((spacing & VGOTBSCA) != 0));
    mInvisibleText = (((spacing & VGOTINVI) != 0));

    if((flags & 0x80) != 0)
    {
      result = stream.readByte();
    }
    else
    {
      // Default 0x38 masks to horizontal anchor 0 (left), vertical anchor 0x08 (top) and
      // justification 0 (top).
      result = (byte)0x38;
    }
    // Each setter returns false and keeps its previous value for a bit pattern it does not know,
    // such as a horizontal anchor of 0x03.
    setHAlign((byte)(result & HANCHOR_MASK));
    setVAlign((byte)(result & VANCHOR_MASK));
    setVJustify((byte)(result & VALIGN_MASK));



    //
    // Read in strings information
    //
    lines = stream.readUnsignedByte();
    // The line count is one unsigned byte, with 255 escaping to a following int; a negative int is
    // rejected.
    if( lines==255) lines = stream.readInt();
    if( lines < 0 )
      throw new IOException( "Invalid line count: " + lines );
    mTextLines = new CompoundText[0];
    // Offset of the line records, each a byte string count followed by an int offset to that
    // line's string records.
    int linesOffset = stream.readInt();

    int v = PackedTree.getVersion();

    if( v >= 66666666 )
    {
    }

    // lines is reused below to count the lines actually kept.
    linecount = lines;
    lines = 0;
    if( linecount > 0 )
    {
      CompoundText tempLine;
      SimpleText tempStr;
      ArrayList textLines = new ArrayList();

      // read in line records from stream
      //
      DataInputStream linestream = tree.getStream( linesOffset );
      for( int i=0; i<linecount; i++ )
      {
        // read in the line record
        //
        count = linestream.readByte();
        // Read for every line, even one with no strings, so the next record stays aligned.
        int stringsOffset = linestream.readInt();

        if( count>0 )
        {
          tempLine = new CompoundText();
          tempLine.strings = new SimpleText[ count ];
          int textCount = 0;

          // push stream onto stack to unpack strings for this line
          //
          DataInputStream stringStream = tree.pushStream( stringsOffset );

          // read in string records
          //
          for( int j=0; j<count; j++ )
          {
            // String record: a short size and an int text offset, then after the text a short font
            // number and an unsigned byte color number.
            int size = stringStream.readShort();
            int textOffset = stringStream.readInt();
            if( size!=0 )
            {
              // push stream onto stack to unpack string
              //
              DataInputStream textStream = tree.pushStream( textOffset );

              tempStr = new SimpleText();

              // The text encoding depends on the tree version: raw UTF-8 bytes of the given size,
              // or FDataInputStream.readUTF otherwise.
              if (v < 50342914 && (v < 20111 || v >= 30000)) {
                if( size < 0 )
                  throw new IOException( "Invalid string size: " + size );
                byte[] buff = new byte[ size ];
                textStream.read(buff);
                tempStr.textString = new String( buff, "UTF8");
              } else {
                tempStr.textString = FDataInputStream.readUTF(textStream);
              }

              // Line breaks are carried by the line records, so one trailing newline is dropped
              // from the string.
              if( tempStr.textString.endsWith( "\n" ) )
                tempStr.textString = tempStr.textString.substring( 0, tempStr.textString.length() - 1 );

              // pop stream stack
              //
              stringStream = tree.popStream();

              tempStr.fontNum = stringStream.readShort();
              tempStr.colorNum = (short)stringStream.readUnsignedByte();

              tempLine.strings[ textCount++ ] = tempStr;
            }
            else
            {
              // zero-length string: skip its font and color
              //
              stringStream.readShort();
              stringStream.readByte();
            }
          }
          // reading of strings is complete, so check number of strings read in
          if( textCount==0 ) {// zero strings means we can skip this line

          }
          else {
            // this line has some strings to it
            //
            if( textCount<count ) // gotta cut this thing back to size!
            {
              SimpleText[] temp = new SimpleText[textCount];
              System.arraycopy( tempLine.strings,0,temp,0,textCount);
              tempLine.strings = temp;
            }
            textLines.add( tempLine );
            lines++;
          }
        }
        // Pops the stream pushed for this line's strings; lines with count 0 never pushed.
        if( count>0 )
          linestream = tree.popStream();
      }
      mTextLines = (CompoundText[])textLines.toArray( new CompoundText[textLines.size()] );
      // Makes the next drawGraphic call run recalc on the new lines.
      setDirty(true); // signal a layout recalculation
    }
    return 1;
  }

  public void drawGraphic( Graphics g, Device device)
  {
    super.drawGraphic( g, device );
    int x,y;
    // A device direction change re-resolves start/end alignment and marks the object dirty, so
    // recalc runs in this same call.
    if (mDeviceDirection != Group.getDeviceDirection()) {
      updateDeviceDirection(Group.getDeviceDirection());
    }

    // recalc must come first: it sets mBoxWidth and mBoxHeight and the layout-dirty flag that the
    // layout pass depends on.
    if (getDirty() ) {
      recalc(g, device);
    }

    if ( isLayoutDirty() ) {
      recalcTextLayout(g,device);
      updateHAlignOffset();
      updateVAlignOffset();
    }

    x = mXDrawPos;        // need to add in updated XPos
    y = mYDrawPos;
    Rectangle boxClipRect = new Rectangle( mClipRect );

    // Mirrors the x position for right-to-left devices, e.g. device width 800, box width 100 and x
    // 50 give 650.
    if (mDeviceDirection == 2)
    { // Device is right-to-left, will reverse draw order of text in box
      x = ((Group.getDeviceWidth() - this.getBBoxWidth()) - x);
    }

    if( getRotated() == false )
    {
      // draw the fixed size frame, if necessary
      if( isBBoxEnabled() && getBoxScaleEnabled() )
      {
        Rect.drawRectangle( g, x + boxClipRect.x, y+boxClipRect.y, getFixedBoxWidth(), getFixedBoxHeight(), device.getColorEntry( getForeFillColor() ), device.getColorEntry( getBackFillColor() ), device.getColorEntry( getForeEdgeColor() ), device.getColorEntry( getBackEdgeColor() ), getFillPattern(), getEdgePattern(), getLineBevel(), 0, getBrushWidth() );
      }


      if( mClipped == true )
      {
        // The child graphics has its origin at the draw position and is clipped to mClipRect, so
        // the text is drawn at 0,0 inside it.
        g = g.create( x, y, mBoxWidth, mBoxHeight );
        g.clipRect( boxClipRect.x, boxClipRect.y, boxClipRect.width, boxClipRect.height );
        this.drawText( g, device, 0, 0 );
      }
      else
      {

        drawText( g, device, x, y);
      }
    }
    else
    {
      // Rotated text is drawn from the image cached by text2Image, with the device component as
      // observer.
      g.drawImage( mResultImage, x, y, device.getComponent() );
    }
  }

  public void drawText( Graphics g, Device device, int xBBoxOffset, int yBBoxOffset)
  {
    // The bounding box background is drawn even when the text is invisible.
    Rect.drawRectangle( g, xBBoxOffset, yBBoxOffset, getBBoxWidth(), getBBoxHeight(), device.getColorEntry( getForeFillColor() ), device.getColorEntry( getBackFillColor() ), device.getColorEntry( getForeEdgeColor() ), device.getColorEntry( getBackEdgeColor() ), getFillPattern(), getEdgePattern(), getLineBevel(), 0, getBrushWidth() );

    if(mInvisibleText == true)
    {
      return;
    }
    g.setColor(device.getColorEntry(mTextColor));
    Rectangle clip = g.getClipBounds();

    // Fast path when recalc found one font and one color for all strings and that font number is
    // above 0; otherwise fonts and colors are set per string.
    if( mFontNum!=VAL_SET_PER_STRING && mColorNum!=VAL_SET_PER_STRING && mFontNum > 0)
    {
      g.setFont( device.getFontEntry( mFontNum ) );
      g.setColor( device.getColorEntry( mColorNum ) );
      mFontStyle = device.getStyle( mFontNum );

      for( int i=0; i<mTextLines.length; i++ )
      {
        CompoundText ct = mTextLines[i];
        // ct.lineHeight holds the line's bottom measured from the box top (see recalc), so this
        // tests the span from the box top to that line's bottom against the clip.
        if( clip==null ||
            (xBBoxOffset+ct.lineWidth>0 && yBBoxOffset+ct.lineHeight>0
             && xBBoxOffset+ct.lineWidth >= clip.x
             && xBBoxOffset <= clip.x+clip.width
             && yBBoxOffset+ct.lineHeight >= clip.y
             && yBBoxOffset <= clip.y+clip.height) )
        {
            for( int t=0; t<ct.strings.length; t++ )
            {
              SimpleText st = ct.strings[t];
              // skip strings that start beyond the right edge of the clip
              if (clip != null) {
                if ((xBBoxOffset + st.XPos) >= (clip.x+clip.width))
                  continue;
              }
              // Must run right before each draw because mYAdj depends on the current line's
              // bottom.
              updateVJustify(ct.lineHeight);
              // Baseline is box top plus line bottom plus justification minus descent, e.g. bottom
              // 30, descent 4 and mYAdj 0 give offset+26.
              GraphicUtils.drawString( g, st.visualString, xBBoxOffset + st.XPos,  yBBoxOffset+ct.lineHeight + mYAdj - ct.descent);
              // mFontStyle is passed as the style code; drawUnderlineOverstrike draws a line only
              // for exactly 4 or 64.
              drawUnderlineOverstrike( g, st.visualString, xBBoxOffset + st.XPos,  yBBoxOffset+ct.lineHeight + mYAdj - ct.descent, mFontStyle);
            }
        }
      }
    }
    else
    {
      g.setColor( device.getColorEntry( mTextColor ) );
      for( int i=0; i<mTextLines.length; i++ )
      {
        CompoundText ct = mTextLines[i];
        // skip lines that lie entirely outside the clip
        if( clip==null ||
            (xBBoxOffset+ct.lineWidth>0 && yBBoxOffset+ct.lineHeight>0
             && xBBoxOffset+ct.lineWidth >= clip.x
             && xBBoxOffset <= clip.x+clip.width
             && yBBoxOffset+ct.lineHeight >= clip.y
             && yBBoxOffset <= clip.y+clip.height) ) {
            for( int t=0; t<ct.strings.length; t++ )
            {
              SimpleText st = ct.strings[t];

               // A USE_CURRENT_VAL font keeps the font set for an earlier string, possibly one on
               // a previous line, so strings must be drawn in order.
               if( st.fontNum!=USE_CURRENT_VAL )
               {
                 g.setFont( device.getFontEntry(st.fontNum) );
                 mFontStyle = device.getStyle(st.fontNum);
               }
               if( st.colorNum!=USE_CURRENT_VAL )
               g.setColor( device.getColorEntry(st.colorNum) );
              // skip strings that start beyond the right edge of the clip
              if (clip != null) {
                if ((xBBoxOffset + st.XPos) >= (clip.x+clip.width))
                  continue;
               }
               updateVJustify(ct.lineHeight);
               GraphicUtils.drawString( g, st.visualString, xBBoxOffset + st.XPos,  yBBoxOffset+ct.lineHeight + mYAdj - ct.descent);
               drawUnderlineOverstrike( g, st.visualString, xBBoxOffset + st.XPos,  yBBoxOffset+ct.lineHeight + mYAdj - ct.descent, mFontStyle);
            }
        }
      }
    }
  }

  /**
   * Synchronized so concurrent recalcs do not interleave their updates to the shared line and box
   * fields.
   */
  public synchronized void recalc(Graphics g, Device device )
  {
    int lineLength, fontHeight;
    int xAdj=0;

    mBoxWidth = 0;
    mBoxHeight = 0;

    if( mTextLines != null )
    {
      Component component = device.getComponent();
      // saveFont and saveColor track the last value seen across all lines, not per line.
      short saveFont = -1;
      mFontNum = -1;
      short saveColor = -1;
      mColorNum = -1;
      // Metrics start with font entry 0 and are replaced each time a string changes font.
      FontMetrics metrics = g.getFontMetrics(device.getFontEntry(0));

      // Direction level 2 for right-to-left text, otherwise 1, given to
      // StringUtils.getDisplayString to produce the string as drawn.
      int directionLevel = ((mTextDirection == 2) ? 2 : 1);
      Locale displayLocale = LocaleUtils.getDefaultableLocale(component);

      // For all lines, determine length and set the x position of each
      // of its strings relative to the beginning of the line
      //
      for( int i=0; i<mTextLines.length; i++ )
      {
        CompoundText ct = mTextLines[i];
        ct.lineWidth = 0;
        ct.lineHeight = 0;
        for( int t=0; t<ct.strings.length; t++ )
        {
          SimpleText st = ct.strings[t];
          // Fonts are stored compressed: fonts 3,3,5 become 3,USE_CURRENT_VAL,5 and set mFontNum
          // to VAL_SET_PER_STRING, while 3,3 leave mFontNum 3; a later recalc restores each marker
          // from saveFont.
          if( st.fontNum==USE_CURRENT_VAL )
            st.fontNum = saveFont;
          if( st.fontNum!=saveFont )
          {
            saveFont = (short)st.fontNum;
            if( mFontNum==-1 )
            {
              mFontNum = saveFont;
            }
            else
            mFontNum = VAL_SET_PER_STRING;

            metrics = g.getFontMetrics( device.getFontEntry(st.fontNum) );
            fontHeight = metrics.getHeight();
            // Line height is the tallest font height among the font changes in the line, with the
            // descent taken from that font.
            if( fontHeight>ct.lineHeight )
            {
              ct.lineHeight = fontHeight;
              ct.descent = metrics.getDescent();
            }
          }
          else
          {
            st.fontNum = (short)USE_CURRENT_VAL;
          }
          // Position relative to the line start before alignment; the string's width is added
          // after.
          st.XPos = ct.lineWidth;

          st.visualString = StringUtils.getDisplayString(st.textString, displayLocale,directionLevel);
          ct.lineWidth += metrics.stringWidth( st.visualString );
          if( st.colorNum==USE_CURRENT_VAL )
            st.colorNum = saveColor;
          if( st.colorNum!=saveColor )
          {
            saveColor = (short)st.colorNum;
            if( mColorNum==-1 )
            {
              mColorNum = saveColor;
            }
            else
            mColorNum = VAL_SET_PER_STRING;
          }
          else
          {
            st.colorNum = (short)USE_CURRENT_VAL;
          }
        }
        // A line with no font change inside it takes the height and descent of the current
        // metrics.
        if( ct.lineHeight==0 )
        {
          ct.lineHeight = metrics.getHeight();
          ct.descent = metrics.getDescent();
        }
        // For example line height 20 with spacing 1.5 adds 30 and leaves 10 after the line; custom
        // spacing 6 adds 26 and leaves 6.
        if( mLineSpacing!=0 )
        {
          mBoxHeight += (int)(ct.lineHeight*mLineSpacing);
          ct.spaceAfterLine = (int)(ct.lineHeight * (mLineSpacing-1.0d));
        }
        else
        {
          mBoxHeight += (int)(ct.lineHeight + mCustomSpacing);
          ct.spaceAfterLine = mCustomSpacing;
        }
        // lineHeight now holds the running bottom of this line from the box top, e.g. two
        // single-spaced lines of 20 give 20 and 40; drawText relies on this.
        ct.lineHeight = (mBoxHeight-ct.spaceAfterLine);
        if( mBoxWidth < ct.lineWidth )
          mBoxWidth = ct.lineWidth;
      }

      // Shift the strings of each line according to mAlign, using the fixed
      // box width when it is wider than the text.
      //
      for( int i=0; i<mTextLines.length; i++ )
      {
        CompoundText ct = mTextLines[i];
        lineLength = ct.lineWidth;
        switch (mAlign)
        {
          case Text.ALIGN_LEFT:
            xAdj = 0;
            break;
          case Text.ALIGN_CENTER:
            if (mFixedBoxW > mBoxWidth)
              xAdj = (mFixedBoxW - lineLength)>>1;
            else
              xAdj = (mBoxWidth - lineLength)>>1;
            break;
          case Text.ALIGN_RIGHT:
            if (mFixedBoxW > mBoxWidth)
              xAdj = (mFixedBoxW - lineLength);
            else
              xAdj = (mBoxWidth - lineLength);
            break;
          default:
            // Start and end alignment must already be resolved by updateDeviceDirection or this
            // throws.
            throw new IllegalArgumentException("Unexpected Align setting " + mAlign);

        } // end switch()

        if( xAdj!=0 )
        {
          for( int t=0; t<ct.strings.length; t++ )
          {
            ct.strings[t].XPos += xAdj;
          }
        }
      }
    }
    // Calls the superclass setters because this class's own setWidth and setHeight refuse changes.
    super.setWidth(mBoxWidth);
    super.setHeight(mBoxHeight);

    // The layout of the text box must be recalculated
    setLayoutDirty(true);
    this.setDirty(false);
  }

  public void recalcTextLayout(Graphics g, Device device) {

    // The inner box is set to the measured size first; clipping and box scaling run before
    // rotation because text2Image crops with mClipRect and sizes its image from getWidth and
    // getHeight.
    setInnerBox( getX(), getY(), mBoxWidth, mBoxHeight );
    if( isBBoxEnabled() )
    {
      this.setClip();
      if( mBoxScaled )
      {
        this.setBoxScale();
      }
    }

    if( getRotated() )
    {
      this.text2Image( g, device );
    }
    else
    {
      // Unrotated text takes the possibly enlarged size from setBoxScale as its inner box.
      setInnerBox(getX(), getY(), getWidth(), getHeight());
    }
    setLayoutDirty(false);

  } // end recalcTextLayout

  public void updateVJustify(int lineHeight) {
    // Add on adjustments for Vertical Justification... depends on height of line.
    // NOTE: This must be called directly prior to rendering a line, since the
    // offset depends on the height of that line.
    mYAdj = 0;
    // Rotation by a nonzero multiple of 90 degrees leaves mYAdj at 0.
    if (getRotated() && mRotationInDegrees%90==0 && mRotationInDegrees != 0)
      return;

     switch (mVJustify)
     {

       case Text.ALIGN_TOP:
         // no adjustment
         break;
       // For example box height 100 and line bottom 20 give 50-10 = 40 for middle and 80 for
       // bottom.
       case Text.ALIGN_MIDDLE:
         mYAdj = (getBBoxHeight()/2) - (lineHeight/2);
         break;
       case Text.ALIGN_BOTTOM:
        mYAdj = getBBoxHeight() - lineHeight;
         break;
       default:
        throw new IllegalArgumentException("Unexpected vAlign setting " + mVJustify);
    };
  } //

  public void updateVAlignOffset() {

    // The stored y is the anchor point, e.g. box y 200 and height 60 give top 200, middle 170 and
    // bottom 140.
    mYDrawPos = getBBoxY();  // init y draw postion
    switch( mVAnchor )
    {
      case Text.ANCHOR_BOTTOM:
        // Each of the three vertical anchors uses this same formula for a nonzero multiple of 90
        // degrees.
        if (getRotated() && mRotationInDegrees%90==0 && mRotationInDegrees != 0) {
          // rotated by a multiple of 90 degrees: width and height are swapped
         mYDrawPos = mYDrawPos - (int)(getBBoxWidth()/2) + (int)(getBBoxHeight()/2);
        }
        else
          mYDrawPos -= getBBoxHeight();
        break;
      case Text.ANCHOR_MIDDLE:
        if (getRotated() && mRotationInDegrees%90==0 && mRotationInDegrees != 0) {
          // rotated by a multiple of 90 degrees: width and height are swapped
         mYDrawPos = mYDrawPos - (int)(getBBoxWidth()/2) + (int)(getBBoxHeight()/2);
        }
        else
          mYDrawPos -= (getBBoxHeight() >> 1);
        break;
      case Text.ANCHOR_TOP:
        if (getRotated() && mRotationInDegrees%90==0 && mRotationInDegrees != 0) {
          // rotated by a multiple of 90 degrees: width and height are swapped
         mYDrawPos = mYDrawPos - (int)(getBBoxWidth()/2) + (int)(getBBoxHeight()/2);
        }
        break;
      default:
        throw new IllegalArgumentException("Unexpected vAnchor setting " + mVAnchor);
    }

  }

  public int updateHAlignOffset() {
    // The stored x is the anchor point, e.g. box x 100 and width 80 give left 100, center 60 and
    // right 20.
    mXDrawPos = getBBoxX();  // init x draw postion

    switch( mHAnchor )
    {
      case Text.ANCHOR_LEFT:
        if (getRotated() && mRotationInDegrees%90==0 && mRotationInDegrees != 0) {
          // rotated left = at middle of left-most edge of the rect
          mXDrawPos -= (getBBoxHeight() >> 1);

        }
        else
          // Stay the same (use the x from above).
          break;
        break;

      case Text.ANCHOR_CENTER:
        if (getRotated() && mRotationInDegrees%90==0 && mRotationInDegrees != 0) {
          // rotated by a multiple of 90 degrees: width and height are swapped
          mXDrawPos = mXDrawPos - (getBBoxHeight() >> 1) + (getBBoxWidth() >> 1);
        }
        else
          mXDrawPos -= (getBBoxWidth() >> 1);
        break;
      case Text.ANCHOR_RIGHT:
        if (getRotated() && mRotationInDegrees%90==0 && mRotationInDegrees != 0) {
          // rotated by a multiple of 90 degrees: width and height are swapped
          mXDrawPos -= (getBBoxHeight() >> 1);
        }
        else
          mXDrawPos -= getBBoxWidth();
        break;
      default:
        throw new IllegalArgumentException("Unexpected anchor setting " + mHAnchor);
    }


    return mXDrawPos;
  }

  // Sets vertical justification (top, center, bottom)
  public boolean setVJustify(byte vJustify) {
     // Returns false and keeps the previous value for 0xc0, the only unlisted two-bit value.
     boolean result = false;
     switch (vJustify)
     {
        case Text.ALIGN_TOP:
        case Text.ALIGN_MIDDLE:
        case Text.ALIGN_BOTTOM:
          result = true;
          this.mVJustify = vJustify;
          break;
       default:
          result = false;
          break;
     };
     return result;
  }


  public boolean setVAlign(byte vAnchor) {
     // Returns false and keeps the previous value for 0x0c.
     boolean result = false;
     switch (vAnchor)
        {
        case Text.ANCHOR_TOP:
        case Text.ANCHOR_MIDDLE:
        case Text.ANCHOR_BOTTOM:
          this.mVAnchor = vAnchor;
          result = true;
          break;
       default:
          result = false;
       }
    return result;
  }

  public byte getVAlign() {
    return this.mVAnchor;
  }


  public boolean setHAlign(byte hanchor)
  {
     // Returns false and keeps the previous value for 0x03.
     boolean result = false;
     switch (hanchor)
     {
        case Text.ANCHOR_LEFT:
          this.mHAnchor = hanchor;
          result = true;
          break;
        case Text.ANCHOR_RIGHT:
          this.mHAnchor = hanchor;
          result = true;
          break;
        case Text.ANCHOR_CENTER:
          this.mHAnchor = hanchor;
          result = true;
          break;
        default:
          result = false;
          break;
    }
    return result;
  }

  public byte getHAlign()
  {
    return this.mHAnchor;
  }


  private boolean text2Image( Graphics g, Device device )
  {
    Component component = device.getComponent();
    if( getRotated() )
    {
      Polygon p = new Polygon();
      double angle = this.getRotationAngle();
      int degrees = mRotationInDegrees;
      // On a right-to-left device the rotation direction is mirrored.
      if( mDeviceDirection == 2 )
      {
        angle = -angle;
        degrees = -degrees;
      }
      Color componentBackground = component.getBackground();
      int bgColorRGB = 0x00;
      boolean hasFill;
      // Only a fill pattern of 255 passes the component background color to the rotate filter.
      if( this.getFillPattern() == 255 )
      {
        hasFill = true;
        bgColorRGB = componentBackground.getRGB();
      }
      else
        hasFill = false;

      // The inner box becomes the bounds of the box rotated about its center; the image below is
      // one pixel larger than the resulting width and height.
      this.setInnerBox( this.getX(), this.getY(), this.getWidth(), this.getHeight() );
      Rectangle rotated = Convert.rotateRect(this.getInnerBox(), this.getCenter(), angle).getBounds();

      this.setInnerBox( rotated.x, rotated.y, rotated.width, rotated.height );

      // Now create a temporary image to draw the object into.
      Image rawimage = device.createImage(this.getWidth()+1, this.getHeight()+1 );
      Graphics rawgraphics = rawimage.getGraphics();
      rawgraphics.setColor( componentBackground );

      // Fill in the object and clip.
      if( this.getFillPattern() == 255 )
      {
        rawgraphics.fillRect( 0, 0, this.getWidth()+1, this.getHeight()+1 );
        this.drawText( rawgraphics, device, 0,0 );
        rawgraphics.setColor( componentBackground );
        rawgraphics.fillRect( 0, 0, 1, 1 );
      }
      this.drawText( rawgraphics, device, 0,0 );
      /******************************************************************/
      /* Clip the object if the fixed box is enabled and is non-scalable*/
      /*****************************************************************/
      if( mClipped == true )
      {
        // When clipped, the drawn image is cropped to mClipRect before rotating.
        rawimage = device.createImage( new FilteredImageSource( rawimage.getSource(),
                   new CropImageFilter( mClipRect.x, mClipRect.y, mClipRect.width, mClipRect.height ) ) );
      }

      // Now rotated clipped filled image.
      RotateFilter f = new RotateFilter( degrees*-1, hasFill, bgColorRGB );
      // Filtered Image source based on the rawimage  is the Source..
      FilteredImageSource src = new FilteredImageSource( rawimage.getSource(), f );
      mResultImage = device.createImage( src );

      return true;
    }
    return false;
  }


  public void listProperties( PrintStream out, String prefix)
  {
  }

  /**
   * mFixed drives setClip, setBoxScale and the frame drawn in drawGraphic.
   */
  public void setBBoxEnabled(boolean  status)
  {
    mFixed = status;
  }

  public boolean isBBoxEnabled()
  {
    return mFixed;
  }

  public void setFixedBoxWidth(int width)
  {
    mFixedBoxW = width;
  }

  public void setFixedBoxHeight(int height)
  {
    mFixedBoxH = height;
  }

  public int getFixedBoxWidth()
  {
    return mFixedBoxW;
  }

  public int getFixedBoxHeight()
  {
    return mFixedBoxH;
  }

  public void setBoxScaleEnabled(boolean status)
  {
    mBoxScaled = status;
  }

  public boolean getBoxScaleEnabled()
  {
    return mBoxScaled;
  }

  public void setInvisibleText(boolean status)
  {
    mInvisibleText = status;
  }

  public boolean isTextInvisible()
  {
    return mInvisibleText;
  }

  // Overridden to suppress setting the width (bb width) externally -
  // the width (bb width) of a text is determined internally.
  public boolean setWidth( int widthValue)
  {
    return false; // Unsuccessful
  }

  // Overridden to suppress setting the height (bb height) externally -
  // the height (bb height) of a text is determined internally.
  public boolean setHeight( int heightValue )
  {
    return false; // Unsuccessful
  }

  /**
   * Set by recalc, cleared by recalcTextLayout.
   */
  public void setLayoutDirty(boolean status) {
    mDirtyLayout = status;
  }


  public boolean isLayoutDirty() {
    return mDirtyLayout;
  }

  private boolean setClip()
  {
    int width = 0;
    int height = 0;
    // Clips only when a fixed box is on and fonts are not scaled; the clip never exceeds the
    // measured text.
    if( isBBoxEnabled() && mFontScaled==false )
    {
      width = this.getFixedBoxWidth();
      height = this.getFixedBoxHeight();
      mClipped = true;
      // Box 300x50 over text 200x80 gives a 200x50 clip; box 300x100 leaves mClipped false since
      // the text fits; box 150x100 gives 150x80.
      if( width>mBoxWidth )
      {
        width = mBoxWidth;
      }
      if ( height>mBoxHeight )
      {
        if( width==mBoxWidth )
          mClipped = false;
        else
          height = mBoxHeight;
      }
      // The clip is shifted to follow alignment, e.g. text 200 and clip 150 give x 50 for right
      // and 25 for center.
      if (mAlign == Text.ALIGN_LEFT)
        mClipRect.x = 0;
      else
      {
        int xadj = mBoxWidth - width;
        if (mAlign == Text.ALIGN_CENTER)
          xadj = xadj >> 1;
        mClipRect.x = xadj;

      }

      mClipRect.y = 0;
      mClipRect.width = width;
      mClipRect.height = height;
      return mClipped;
    }
    return false;
  }

  private boolean setBoxScale()
  {
    int boxWidth = this.getFixedBoxWidth();
    int boxHeight = this.getFixedBoxHeight();
    // Grows the graphic to the larger of fixed box and text in each dimension when the fixed box
    // exceeds the text in either, e.g. box 300x50 and text 200x80 give 300x80; returns true when
    // resized.
    if( isBBoxEnabled() && mBoxScaled )
    {
      if( boxWidth > mBoxWidth || boxHeight > mBoxHeight )
      {
          if (boxWidth < mBoxWidth)
            super.setWidth(mBoxWidth);
          else
            super.setWidth(boxWidth);
          if (boxHeight < mBoxHeight)
            super.setHeight(mBoxHeight);
          else
            super.setHeight(boxHeight);
          return true;
      }
    }
    return false;
  }

  private void updateDeviceDirection(byte deviceDirection) {
     mDeviceDirection = deviceDirection;

       // Perform tasks required each time a device direction change occurs:

       if (mRawTextDirection == Text.VGOTDEDR)
       {
         mTextDirection = mDeviceDirection;
       }
       else
       {
         mTextDirection = (mRawTextDirection == Text.VGOTRLDR ?
                          (byte)2 : (byte)1);
       }

       // Start becomes right for right-to-left text and left otherwise, end becomes the opposite,
       // and other values pass through unchanged for recalc to check.
       if (mRawAlign == Text.VGOTHOJT)
       {
         if (mTextDirection == 2)
         {
           mAlign = Text.ALIGN_RIGHT; // Start alignment
         }
         else
         {
           mAlign = Text.ALIGN_LEFT;  // Start alignment
         }
       }
       else
       {
         if (mRawAlign == Text.ALIGN_END)
         {
           if (mTextDirection == 2)
           {
             mAlign = Text.ALIGN_LEFT; // End alignment
           }
           else
           {
             mAlign = Text.ALIGN_RIGHT; // End alignment
           }
         }
         else
         {
           mAlign = mRawAlign;  // Horizontal component of alignment
         }
       }

       // Marks the object dirty so the next draw re-measures with the new alignment and display
       // order.
       setDirty(true);
  }


  /**
   * draw underline (style 4) or overstrike (style 64)
   *
   **/
  public static void drawUnderlineOverstrike(
      Graphics g, String pstrMessage, int x, int y, int iUnderlineOverstrike )
  {
    // The line spans the string's width in the current font: underline one pixel below baseline y,
    // overstrike a quarter of the font height above it, e.g. 4 pixels for height 16.
    FontMetrics fm = g.getFontMetrics();

    int iStringWidth = fm.stringWidth( pstrMessage );

    int iFontHeight = fm.getHeight();


    // check if underline or overstrike
    if( underlineOverstrikeSupported() == true )
    {
      Graphics2D g2 = (Graphics2D)g;

      double strokeWidthFactor = 10;

      // Stroke width is a tenth of the font size, e.g. 1.2 for size 12; the previous stroke is
      // restored afterwards.
      float fStrokeWidth = (float)(g.getFont().getSize()/strokeWidthFactor);
      BasicStroke oldStroke = (BasicStroke)g2.getStroke();

      g2.setStroke( new BasicStroke(fStrokeWidth) );

      if( iUnderlineOverstrike == 4 )
      {
        g2.drawLine( x, y+1, x + iStringWidth, y+1 );
      }
      else if( iUnderlineOverstrike == 64 )
      {
        int iAdjustment = iFontHeight/4;

        g2.drawLine( x, y-iAdjustment, x + iStringWidth, y-iAdjustment );
      }

      // restore previous stroke
      g2.setStroke( oldStroke );
    }
    else
    {
      // Without stroke support the lines are drawn with the default one-pixel drawLine.
      if( iUnderlineOverstrike == 4 )
      {
        g.drawLine( x, y+1, x + iStringWidth, y+1 );
      }
      else if( iUnderlineOverstrike == 64 )
      {
        int iAdjustment = iFontHeight/4;

        g.drawLine( x, y-iAdjustment, x + iStringWidth, y-iAdjustment );
      }
    }
  }

  private static boolean underlineOverstrikeSupported()
  {
    // Graphics2D strokes are used for JRE versions after 1.3
    String sVersion = System.getProperty( "java.version" ); // e.g. 1.2.2, 1.1.8,

    // Decided only from the java.version property prefix; versions starting with 1.1, 1.2 or 1.3
    // use the plain drawLine path.
    if( sVersion.startsWith( "1.1" ) == true || sVersion.startsWith( "1.2" ) == true || sVersion.startsWith( "1.3" ) == true  )
    {
      return false;
    }
    return true;
  }

   public void resetColor( short colorNum )
   {
       Text text = this;
       // Sets every string's color number but does not mark the object dirty; mColorNum and the
       // compressed color markers are recomputed only at the next recalc.
       for( int i = 0; i < text.mTextLines.length; i++ )
       {
          CompoundText ct = (text.mTextLines)[i];
          for( int t = 0; t < ct.strings.length; t++ )
          {
              SimpleText st = ct.strings[ t ];
              st.colorNum  = colorNum;
          }
       }
   }


}
