package oracle.forms.engine;

/**
 * A handler of the messages the server sends for one object (class id, handler id).
 * Runform is handler 1; the UI handlers extend handler.UICommon.
 */
public interface MessageHandler
{
  /** Called once, before the first handler of a class id is created. */
  public void onRegister(int classId);

  /** Called for the server's CREATE message. */
  public void onCreate(Runform dispatcher, Message message);

  /** Called for the server's UPDATE message. */
  public void onUpdate(Message message);

  /** Fills in the values of the server's GET message, which is then sent back. */
  public void onGet(Message message);

  /** Called for the server's DESTROY message. */
  public void onDestroy();

  /** Called with the server's answer to a CLIENT_GET message. */
  public void onClientGetReturn(Message message);

  /** The message to send before the next round trip, or null. */
  public Message getFinalMessage();

  /**
   * The class id passed to onRegister.
   */
  public int getHandlerClassId();

  /**
   * The id of this object in the server's messages; Runform is 1.
   */
  public int getHandlerId();

  /**
   * The Runform through which this handler sends.
   */
  public Runform getDispatcher();
}
