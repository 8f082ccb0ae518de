/*
 * Shared single instance that turns icon names into applet Images. setApplet picks the base URL:
 * the codebase when the imageBase parameter is "codebase", otherwise the document base.
 * setRegistry reads the icon folder and file extension. getDefaultImage loads built-in icons from
 * a fixed folder under the codebase, and getCustomImage takes absolute URLs or names relative to
 * the image base. The mJarFileUsed flag persists between calls and decides whether loading tries a
 * class-path resource first. With no applet set, every lookup returns null.
 */
package oracle.forms.engine;

import java.applet.Applet;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public final class FormsImageLoader
{
  private Vector mDefaultImages;
  private URL mImageBase;
  /**
   * Empty until setRegistry runs, so default-image names are then used bare, with no folder and no
   * extension.
   */
  private String mImagePath = "";
  private String mImageExtension = "";
  private Applet mApplet;
  /**
   * Set by setApplet when imageBase is "codebase" and by every getDefaultImage. Cleared by
   * getCustomImage only when imageBase is present and is something else.
   */
  private boolean mJarFileUsed = false;
  /**
   * Names treated as built-in icons; isDefaultImage copies them into mDefaultImages on first use.
   */
  private String[] mImages = { "badimage", "canqry", "copy", "cut", "delrec", "ellipsis", "entqry", "exeqry", "exit", "frame", "help", "insrec", "lockrec", "nxtblk", "nxtrec", "paste", "print", "prvblk", "prvrec", "pset", "save", "splash", "bgnd", "oracle_logo", "oracle_logo_light" };
  private static FormsImageLoader sInstance = new FormsImageLoader();
  
  private FormsImageLoader()
  {
  }
  
  public static FormsImageLoader sharedInstance()
  {
    return sInstance;
  }
  
  public Applet getApplet()
  {
    return this.mApplet;
  }
  
  public void setApplet(Applet a)
  {
    this.mApplet = a;
    if (this.mApplet != null)
    {
      String parameter = this.mApplet.getParameter("imageBase");
      if ((parameter != null) && (parameter.equalsIgnoreCase("codebase")))
      {
        this.mImageBase = this.mApplet.getCodeBase();
        this.mJarFileUsed = true;
      }
      else
      {
        this.mImageBase = this.mApplet.getDocumentBase();
      }
    }
  }
  
  public void setRegistry(Registry registry)
  {
    if (registry != null)
    {
      this.mImagePath = registry.getEntry("icons", "iconpath");
      // Adds a trailing slash, so a folder of "icons" becomes "icons/"; an empty path stays empty.
      if ((this.mImagePath != null) && (!this.mImagePath.equals("")) && (!this.mImagePath.endsWith("/"))) {
        this.mImagePath += "/";
      }
      this.mImageExtension = registry.getEntry("icons", "iconextension");
      // The extension is normalized: "png" becomes ".png", and a missing or empty value becomes
      // ".gif".
      if ((this.mImageExtension == null) || (this.mImageExtension.equals(""))) {
        this.mImageExtension = ".gif";
      } else if (!this.mImageExtension.startsWith(".")) {
        this.mImageExtension = ("." + this.mImageExtension);
      }
    }
  }
  
  public Image getCustomImage(String imageName)
  {
    if (this.mApplet == null) {
      return null;
    }
    String parameter = this.mApplet.getParameter("imageBase");
    Image img = null;
    String sPath;
    // Names beginning with http, https or ftp (case ignored, after trimming) are loaded as full
    // URLs, with no folder or extension added.
    if ((imageName.trim().toLowerCase().startsWith("http://")) || (imageName.trim().toLowerCase().startsWith("https://")) || (imageName.trim().toLowerCase().startsWith("ftp://")))
    {
      img = loadFormsImage(imageName);
    }
    else
    {
      // Names that already end in a known image suffix get no extra extension. For example,
      // "logo.png" becomes path + "logo.png", while "logo" becomes path + "logo.gif" under the
      // default extension.
      if ((imageName.trim().toLowerCase().endsWith(".gif")) || (imageName.trim().toLowerCase().endsWith(".jpg")) || (imageName.trim().toLowerCase().endsWith(".jpeg")) || (imageName.trim().toLowerCase().endsWith(".png"))) {
        sPath = this.mImagePath + imageName;
      } else {
        sPath = this.mImagePath + imageName + this.mImageExtension;
      }
      // When imageBase is absent, the flag keeps whatever value an earlier call left.
      if ((parameter != null) && (!parameter.equalsIgnoreCase("codebase"))) {
        this.mJarFileUsed = false;
      }
      img = loadFormsImage(this.mImageBase, sPath);
    }
    return img;
  }
  
  private Image loadFormsImage(String sPath)
  {
    if (this.mApplet == null) {
      return null;
    }
    Image img = null;
    try
    {
      URL myURL = new URL(sPath);
      
      img = this.mApplet.getImage(myURL);
    }
    catch (MalformedURLException e)
    {
      // A string that is not a valid URL yields null instead of an exception.
      img = null;
    }
    return img;
  }
  
  public Image getDefaultImage(String imageName)
  {
    if (this.mApplet == null) {
      return null;
    }
    String sPath = null;
    URL base = null;
    // Built-in names always load as .gif from the codebase, ignoring the registry's folder and
    // extension.
    if (isDefaultImage(imageName))
    {
      base = this.mApplet.getCodeBase();
      sPath = "oracle/forms/icons/" + imageName + ".gif";
    }
    else
    {
      sPath = this.mImagePath + imageName + this.mImageExtension;
      base = this.mImageBase;
    }
    // Makes the loader below try the class-path resource first, for both built-in and other names.
    this.mJarFileUsed = true;
    return loadFormsImage(base, sPath);
  }
  
  private Image loadFormsImage(URL base, String sPath)
  {
    if (this.mApplet == null) {
      return null;
    }
    Image img = null;
    URL myURL = null;
    // The applet must be a Main, or the cast throws ClassCastException. On a JDK version starting
    // with "1.1", the URL is always resolved against base. Otherwise a class-path resource at "/"
    // + path is tried when the flag is set, falling back to base when none is found.
    String jdkVersion = ((Main)this.mApplet).getJDKVersion();
    try
    {
      if (jdkVersion.startsWith("1.1")) {
        myURL = new URL(base, sPath);
      } else {
        if ((sPath != null) && (this.mJarFileUsed)) {
          myURL = FormsImageLoader.class.getResource("/" + sPath);
        }
        if (myURL == null) {
          myURL = new URL(base, sPath);
        }
      }
      img = this.mApplet.getImage(myURL);
    }
    catch (MalformedURLException e)
    {
      img = null;
    }
    return img;
  }
  
  private boolean isDefaultImage(String sName)
  {
    if (this.mDefaultImages == null)
    {
      // Built once, lazily; contains compares with equals, so matching is case-sensitive.
      this.mDefaultImages = new Vector(this.mImages.length);
      for (int i = 0; i < this.mImages.length; i++) {
        this.mDefaultImages.addElement(this.mImages[i]);
      }
    }
    return this.mDefaultImages.contains(sName);
  }
}
