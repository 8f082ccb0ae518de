package oracle.forms.engine;

/**
 * Sees every message between the client and the server, in both directions. The class is named
 * by the applet parameter formsMessageListener and needs a public no-arg constructor.
 */
public interface FormsMessageListener
{
  /** Called once the connection is up, with the dispatcher that may be used to send. */
  public void init(FormsDispatcherInterface dispatcher);

  /**
   * Called for each message sent to the server.
   */
  public void toServer(FormsMessage message);

  /**
   * Called for each message received from the server.
   */
  public void fromServer(FormsMessage message);
}
