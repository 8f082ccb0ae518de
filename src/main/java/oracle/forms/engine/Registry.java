/*
 * Settings store built on Properties. Keys have the form "section.entry" for the classById and
 * app.ui sections, and "application.section.entry" for all others, with lookups falling back to
 * the "default" application. loadRegistry reads a properties file from a URL and then forces a
 * fixed map from numeric ids to handler class names. addEntry only inserts new keys, updateEntry
 * only replaces existing ones, and getEntry applies the prefixing and fallback rules.
 */
package oracle.forms.engine;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.util.Properties;

import oracle.forms.test.Test;

public class Registry
  implements Test
{
  private Properties mRegistry = new Properties();
  /**
   * A null application name in the constructor also becomes "default".
   */
  private String mApplication = "default";
  public static final String CLASS_BYID = "oracle.classById";
  public static final String SYSPREFS = "default";
  public static final String FONT_SYSPREFS = "fontMap";
  public static final String APP_UI_PREFS = "app.ui";
  
  public Registry(String application)
  {
    if (application == null) {
      this.mApplication = "default";
    } else {
      this.mApplication = application;
    }
  }
  
  public void loadRegistry(URL registryURL)
    throws IOException
  {
    BufferedInputStream registryStream = new BufferedInputStream(registryURL.openStream());
    
    // load merges into the existing table, so repeated calls build on earlier entries.
    this.mRegistry.load(registryStream);
    
    // These puts come after load, so they replace any file entries that use the same id keys.
    this.mRegistry.put("oracle.classById.1", "oracle.forms.engine.Runform");
    
    this.mRegistry.put("oracle.classById.4", "oracle.forms.handler.FormWindow");
    
    this.mRegistry.put("oracle.classById.5", "oracle.forms.handler.AlertDialog");
    
    this.mRegistry.put("oracle.classById.6", "oracle.forms.handler.DisplayList");
    
    this.mRegistry.put("oracle.classById.7", "oracle.forms.handler.LogonDialog");
    
    this.mRegistry.put("oracle.classById.8", "oracle.forms.handler.DisplayErrorDialog");
    
    this.mRegistry.put("oracle.classById.9", "oracle.forms.handler.ListValuesDialog");
    
    this.mRegistry.put("oracle.classById.10", "oracle.forms.handler.EditorDialog");
    
    this.mRegistry.put("oracle.classById.11", "oracle.forms.handler.HelpDialog");
    
    this.mRegistry.put("oracle.classById.12", "oracle.forms.handler.FormStatusBar");
    
    this.mRegistry.put("oracle.classById.13", "oracle.forms.handler.MenuInfo");
    
    this.mRegistry.put("oracle.classById.15", "oracle.forms.handler.ApplicationTimer");
    
    this.mRegistry.put("oracle.classById.16", "oracle.forms.handler.MenuParametersDialog");
    
    this.mRegistry.put("oracle.classById.17", "oracle.forms.handler.PromptListItem");
    
    this.mRegistry.put("oracle.classById.18", "oracle.forms.handler.CancelQueryDialog");
    
    this.mRegistry.put("oracle.classById.257", "oracle.forms.handler.TextFieldItem");
    
    this.mRegistry.put("oracle.classById.258", "oracle.forms.handler.TextAreaItem");
    
    this.mRegistry.put("oracle.classById.259", "oracle.forms.handler.FormCanvas");
    
    this.mRegistry.put("oracle.classById.261", "oracle.forms.handler.ButtonItem");
    
    this.mRegistry.put("oracle.classById.262", "oracle.forms.handler.CheckboxItem");
    
    this.mRegistry.put("oracle.classById.263", "oracle.forms.handler.PopListItem");
    
    this.mRegistry.put("oracle.classById.264", "oracle.forms.handler.TListItem");
    
    this.mRegistry.put("oracle.classById.265", "oracle.forms.handler.CfmVBX");
    
    this.mRegistry.put("oracle.classById.266", "oracle.forms.handler.CfmOLE");
    
    this.mRegistry.put("oracle.classById.267", "oracle.forms.handler.RadioButtonItem");
    
    this.mRegistry.put("oracle.classById.268", "oracle.forms.handler.ImageItem");
    
    this.mRegistry.put("oracle.classById.269", "oracle.forms.handler.IconicButtonItem");
    
    this.mRegistry.put("oracle.classById.270", "oracle.forms.handler.BlockScroller");
    
    this.mRegistry.put("oracle.classById.271", "oracle.forms.handler.JavaContainer");
    
    this.mRegistry.put("oracle.classById.272", "oracle.forms.handler.TabControl");
    
    this.mRegistry.put("oracle.classById.273", "oracle.forms.handler.ComboBoxItem");
    
    this.mRegistry.put("oracle.classById.274", "oracle.forms.handler.TreeItem");
    
    this.mRegistry.put("oracle.classById.281", "oracle.forms.handler.PopupHelpItem");
    
    registryStream.close();
  }
  
  public void addEntry(String entrySection, String entry, String d)
  {
    String entryName = entrySection + "." + entry;
    
    // An existing entry is kept; only new entries are added
    Object temp = this.mRegistry.put(entryName, d);
    // put returns the old value, which is put back. If "a.b" holds "x", addEntry("a","b","y")
    // leaves "x" in place. The key has no application prefix, so getEntry on an ordinary section
    // only finds it when entrySection itself starts with an application name, for example
    // "default.icons".
    if (temp != null) {
      this.mRegistry.put(entryName, temp);
    }
  }
  
  public void updateEntry(String entrySection, String entry, String d)
  {
    String entryName = entrySection + "." + entry;
    
    Object temp = this.mRegistry.put(entryName, d);
    if (temp == null) {
      // A key that did not exist is removed again, so updateEntry never creates an entry.
      this.mRegistry.remove(entryName);
    }
  }
  
  public String getEntry(String entrySection, String entry)
  {
    String s = null;
    String app = null;
    // These two sections are read without any application prefix.
    if ((entrySection.equals("oracle.classById")) || (entrySection.equals("app.ui")))
    {
      s = this.mRegistry.getProperty(entrySection + "." + entry);
    }
    else
    {
      // With application "myapp", getEntry("icons","iconpath") tries "myapp.icons.iconpath" and
      // then "default.icons.iconpath", returning null if neither exists.
      app = this.mApplication + "." + entrySection + "." + entry;
      
      s = this.mRegistry.getProperty(app);
      if (s != null) {
        return s;
      }
      s = this.mRegistry.getProperty("default" + "." + entrySection + "." + entry);
    }
    return s;
  }
  
  /**
   * Both validators accept every name.
   */
  private boolean validateSectionName(String s)
  {
    return true;
  }
  
  private boolean validateEntryName(String s)
  {
    return true;
  }
  
  public void listProperties(PrintStream out, String comment) {}
}
