package oracle.forms.engine;

/**
 * The public API of FormsDispatcher, as seen by a FormsMessageListener.
 */
public interface FormsDispatcherInterface
{
  /** Sends a message; a terminal (type 7) waits for the server's next terminal. */
  public void dispatch(FormsMessage message)
    throws Exception;

  /**
   * Sends a message in its id-keyed form.
   */
  public void putMessage(Message message)
    throws Exception;

  /**
   * Sends an end of batch.
   */
  public void putTerminal(TerminalMessage message)
    throws Exception;

  /**
   * Takes Object, so this interface fixes no listener type.
   */
  public void addMessageListener(Object listener);

  public void removeMessageListener(Object listener);

  public void addTerminalListener(Object listener);

  public void removeTerminalListener(Object listener);

  public void shutdown()
    throws Exception;
}
