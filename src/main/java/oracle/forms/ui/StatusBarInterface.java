package oracle.forms.ui;

/**
 * What the engine and the network layer set on the current status bar: 6 bytes, 7 round trips,
 * 8 busy flag, 9 message, 10 hint, 11 accessibility text, 12 network retry text "n/max".
 */
public interface StatusBarInterface
{
  /**
   * propID is one of the numbers listed above. The value each ID carries is read by the
   * implementation.
   */
  public void setStatusBarProperty(int propID, Object value);

  public Object getStatusBarProperty(int propID);
}
