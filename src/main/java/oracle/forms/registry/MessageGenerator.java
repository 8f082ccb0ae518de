package oracle.forms.registry;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Builds messages from a family of resource bundles. A message's text is a
 * MessageFormat pattern found under its key, in the bundle of getLocale().
 */
public class MessageGenerator
{
  private String mBundleName;
  private Locale mLocale;

  public MessageGenerator(String bundleName)
  {
    // With no locale, getLocale() takes the default locale at each call, not at construction.
    this(bundleName, null);
  }

  public MessageGenerator(String bundleName, Locale locale)
  {
    mBundleName = bundleName;
    mLocale = locale;
  }

  /**
   * The locale of the messages; subclasses give their own.
   */
  protected Locale getLocale()
  {
    return mLocale == null ? Locale.getDefault() : mLocale;
  }

  /**
   * Whether getMessage puts the key in front of the text.
   */
  protected boolean showMessageKey(String key)
  {
    return true;
  }

  public String getMessage(String key)
  {
    // The cast picks the array form, so the text is formatted with no arguments rather than with
    // one null argument.
    return getMessage(key, (Object[])null);
  }

  public String getMessage(String key, Object arg)
  {
    // A null arg still becomes a one-element array, so {0} formats as "null".
    return getMessage(key, new Object[] { arg });
  }

  public String getMessage(String key, Object arg0, Object arg1)
  {
    return getMessage(key, new Object[] { arg0, arg1 });
  }

  public String getMessage(String key, Object arg0, Object arg1, Object arg2)
  {
    return getMessage(key, new Object[] { arg0, arg1, arg2 });
  }

  /**
   * The formatted text, after "key: " unless showMessageKey says no.
   */
  public String getMessage(String key, Object[] args)
  {
    String text = getText(key, args);
    // A missing key yields "key: key", because getText returns the key itself.
    return showMessageKey(key) ? key + ": " + text : text;
  }

  public String getText(String key)
  {
    return getText(key, null);
  }

  /**
   * The formatted text alone; the key itself when no bundle holds it.
   */
  public String getText(String key, Object[] args)
  {
    String pattern;
    try
    {
      // Looked up on every call. MissingResourceException covers both a missing bundle and a
      // missing key.
      pattern = ResourceBundle.getBundle(mBundleName, getLocale()).getString(key);
    }
    catch (MissingResourceException e)
    {
      // Returned as is, unformatted, so args are not applied to it.
      return key;
    }
    if (args == null)
      args = new Object[0];
    // Standard MessageFormat rules apply: a literal apostrophe must be written as two, and a
    // placeholder with no argument stays as text, such as "{2}".
    MessageFormat format = new MessageFormat(pattern, getLocale());
    return format.format(args);
  }
}
