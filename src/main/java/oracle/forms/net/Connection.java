package oracle.forms.net;

import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;

/**
 * A connection to the server (SocketConnection or HTTPConnection). Outgoing messages go to a
 * StreamMessageWriter, incoming ones come from a StreamMessageReader into the input queue.
 */
public interface Connection
{
  /** Opens the connection, runs the handshake and starts the reader and writer threads. */
  public void connect(FormsDispatcher dispatcher)
    throws Exception;

  /**
   * The message goes to the writer thread. It reaches the server no later than the flush that
   * follows the next terminal.
   */
  public void putMessage(Message message)
    throws Exception;

  /** Sends a terminal, which ends the batch and flushes it to the server. */
  public void putTerminal(TerminalMessage message)
    throws Exception;

  /** Waits for and removes the next item of the input queue. */
  public Object get()
    throws Exception;

  public void disconnect()
    throws Exception;

  public void resetRoundTripsCount();

  public int getRoundTripsCount();

  public int getMessagesSentCount();

  public int getMessagesReceivedCount();

  public void resetBytesCount();

  public int getBytesCount();

  public int getBytesReceivedCount();

  public int getBytesSentCount();

  /** The Messages, TerminalMessages and Exceptions read from the server. */
  public MessageQueue getInputMessageQueue();

  public MessageQueue getOutputMessageQueue();

  /**
   * The listener is used as a monitor: the reader calls notifyAll on it for each message. A thread
   * can therefore wait on it.
   */
  public void addMessageListener(Object listener);

  public void removeMessageListener(Object listener);

  /**
   * The same applies to terminals.
   */
  public void addTerminalListener(Object listener);

  public void removeTerminalListener(Object listener);
}
