// Stand-in for the outside UI toolkit's InputMethodManager: the switch for inline (on-the-spot) input method editing.
package oracle.ewt.lwAWT.lwText.im;

public class InputMethodManager
{
  private static boolean sInlineIMEEnabled = true;

  /**
   * When off, text is composed in the input method's own window. The text components here are
   * passive input method clients, which always compose that way and get the committed text as
   * typed keys.
   */
  public static void setInlineIMEEnabled(boolean enabled)
  {
    sInlineIMEEnabled = enabled;
  }
}
