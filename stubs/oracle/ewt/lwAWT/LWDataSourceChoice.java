// Stand-in for the outside UI toolkit's LWDataSourceChoice: a choice whose typed-ahead search delay is set for all choices.
package oracle.ewt.lwAWT;

public class LWDataSourceChoice extends LWChoice
{
  /** Milliseconds within which typed keys search the items as one prefix. */
  public static void setDefaultTypeAheadDelay(long delay)
  {
    // the Swing combo boxes under every LWChoice read this key
    javax.swing.UIManager.put("ComboBox.timeFactor", Long.valueOf(delay));
  }
}
