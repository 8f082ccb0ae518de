/*
 * Describes one Forms font by name, size, style and weight, and on first request turns it into a
 * cached java.awt.Font sized in screen pixels. getFont asks Runform for the Java family name and
 * the screen resolution, converts the stored size, and may pass the result through mapFontSize.
 * Mapping depends on static state shared by every entry: a one-time decision based on the mapFonts
 * applet parameter, a per-OS FontTable loaded by reflection in getMappingTable, and one cached
 * size array per logical family.
 */
package oracle.forms.engine;

import java.awt.Font;

class FontEntry
{
    public final String mName;
    /**
     * Size in hundredths of a point, which is the unit the conversion in getFont assumes.
     */
    public final int    mSize;
    public final byte   mStyle;
    public final byte   mWeight;
    public final byte   mWidth;    // ignored
    public final int    mCharset;  // ignored

    /**
     * Built once by getFont and returned on every later call. It is guarded by double-checked
     * locking on this entry.
     */
    private Font        mFont;
    private Runform     mRunform;

    private static final boolean mIsWindows;

    // font mapping tables
    public static Boolean        sMapFonts   = null;
    public static FontTable      sFontTable  = null;
    public static int[]          sDialog     = null;
    public static int[]          sDialogInput= null;
    public static int[]          sMonoSpaced = null;
    public static int[]          sSansSerif  = null;
    public static int[]          sSerif      = null;

    public FontEntry(String name, int size, byte style, byte weight, byte width,
              int charset, Runform runform)
    {
        mName       = name;
        mSize       = size;
        mStyle      = style;
        mWeight     = weight;
        mWidth      = width;
        mCharset    = charset;
        mRunform    = runform;
    }

    /**
     * The mapSize value passed on the first call decides the cached font. Later calls return that
     * same Font and ignore the argument.
     */
    public Font getFont(boolean mapSize)
    {
        if (mFont == null)
        {
            synchronized (this)
            {
                if (mFont == null)
                {
                    String fontName = mRunform.getJavaFontName(mName);
                    int size        = mSize;
                    // Only a style value of exactly 1 gives italic, and only a weight above 5
                    // gives bold. The two flags are OR-ed together, so both can apply.
                    int style       = ((mStyle == 1)? Font.ITALIC : Font.PLAIN) |
                        ((mWeight > 5)? Font.BOLD : Font.PLAIN);

                    // scale the font size by the ratio of screen DPI over
                    //  the standard DPI (72)
                    // point size = 1/72 inch size
                    // pixel size = 1/X inch size
                    //  so a one point size is 1*(X/72)=X/72 pixels
                    size *= mRunform.getScreenRes();
                    size /= 72;

                    // we are accurate to 1/100th of a point.
                    //  adjust to integer, with rounding
                    size += 50;
                    // Worked example: a 10-point font stored as 1000 on a 96 DPI screen gives
                    // 1000*96/72 = 1333, then (1333+50)/100 = 13 pixels.
                    size /= 100;
                    if (mapSize)
                    {
                        size = mapFontSize(mRunform, fontName, size);
                    }
                    mFont = new Font(fontName, style, size);
                }
            }
        }
        return mFont;
    }

    private FontTable getMappingTable()
    {
        FontTable fontTable   = null;
        String osName         = System.getProperty("os.name").toLowerCase();
        String osVersion      = System.getProperty("os.version").toLowerCase();
        Class classFontTable  = null;
        
        String mappingClassName = "FontMapping";

        // Windows 2000, XP and 7 use the _windows2000 table. NT reporting version 5.0 also uses
        // it, while other NT versions use _windowsNT. SunOS and Solaris use _sunos, and any other
        // OS tries the plain FontMapping class.
        if (osName.startsWith("windows 2000") || mRunform.isPlatformWindowsXP() || osName.equals("windows 7"))
        {
          mappingClassName+= "_windows2000";  
        }
        else if (osName.startsWith("windows nt"))
        {
            if (osVersion.startsWith("5.0"))
            {
                mappingClassName += "_windows2000";
            }
            else
            {
                mappingClassName += "_windowsNT";
            }
        }
        else if (osName.startsWith("sunos") || osName.startsWith("solaris"))
        {
            mappingClassName += "_sunos";
        }
        
        try
        {
          // if this class is available, use it; otherwise the table
          //  will be null, so we don't do mapping

          classFontTable = Class.forName("oracle.forms.engine." + mappingClassName);
          
          if (classFontTable != null)
          {
            fontTable = (FontTable) classFontTable.newInstance();
          }
        } 
        catch(Exception e)
        {
        }

        return fontTable;
    }

    private int mapFontSize(Runform runform, String fontName, int size)
    {
        // Decided once for the whole process. Mapping is on only when the Java version does not
        // start with 1.1 and the mapFonts applet parameter equals yes, ignoring case.
        if (sMapFonts == null)
        {
            String javaVersion = System.getProperty("java.version");
            if (javaVersion != null && !javaVersion.startsWith("1.1"))
            {
                String appletParam = runform.getApplet().getParameter("mapFonts");
                if (appletParam != null && appletParam.equalsIgnoreCase("yes"))
                    sMapFonts = Boolean.TRUE;
                else
                    sMapFonts = Boolean.FALSE;
            }
            else
            sMapFonts = Boolean.FALSE;
        }
        
        // The == test works because sMapFonts is only ever set to the Boolean.TRUE or
        // Boolean.FALSE constants. The 1..72 range keeps size-1 a non-negative index, so a
        // 12-pixel size reads element 11 of the family array.
        if (sMapFonts == Boolean.TRUE && size >= 1 && size <= 72)
        {
           // A null table is not remembered. On a machine with no matching class, the reflective
           // load is tried again on each mapped call.
           if (sFontTable == null) 
           {
              sFontTable = getMappingTable();
           }

           if (sFontTable != null)
           {
                // a map of null is ok. This is how we know that the table
                //  wasn't available on this box or that the map has previously
                //  been queried and not found. We can just use the original
                //  font size

                // we only do mapping of Dialog, DialogInput, MonoSpaced,
                //  SansSerif and Serif

                if ("Dialog".equals(fontName))
                {
                    if (sDialog == null)
                      sDialog = sFontTable.getFontArray(fontName);
                    if (sDialog != null) size = sDialog[size-1];
                }
                if ("DialogInput".equals(fontName))
                {
                    if (sDialogInput == null)
                      sDialogInput = sFontTable.getFontArray(fontName);
                    if (sDialogInput != null) size = sDialogInput[size-1];
                }
                if ("MonoSpaced".equals(fontName))
                {
                    if (sMonoSpaced == null)
                      sMonoSpaced = sFontTable.getFontArray(fontName);
                    if (sMonoSpaced != null) size = sMonoSpaced[size-1];
                }
                if ("SansSerif".equals(fontName))
                {
                    if (sSansSerif == null)
                      sSansSerif = sFontTable.getFontArray(fontName);
                    if (sSansSerif != null) size = sSansSerif[size-1];
                }
                if ("Serif".equals(fontName))
                {
                    if (sSerif == null)
                      sSerif = sFontTable.getFontArray(fontName);
                    if (sSerif != null) size = sSerif[size-1];
                }
           }
        }

        return size;
    }

    static
    {
        // Case-sensitive prefix test on the os.name property.
        mIsWindows = (System.getProperty("os.name").startsWith("Windows"));
    }

}
