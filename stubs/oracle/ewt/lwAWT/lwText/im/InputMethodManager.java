// Stand-in for the outside UI toolkit's InputMethodManager: the switch for inline (on-the-spot) input method editing.
package oracle.ewt.lwAWT.lwText.im;

public class InputMethodManager
{
  private static boolean sInlineIMEEnabled = true;

  /** When off, text components compose in the input method's own window. */
  public static void setInlineIMEEnabled(boolean enabled)
  {
    sInlineIMEEnabled = enabled;
  }

  public static boolean isInlineIMEEnabled()
  {
    return sInlineIMEEnabled;
  }
}
