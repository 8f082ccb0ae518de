package oracle.forms.engine;

/**
 * A message queued by a thread while another one is sending, with its delivery mode (SEND_*).
 */
public class DeferredMessage
{
  private Message mMessage;
  /**
   * One of Runform's SEND_* constants.
   */
  private int mDelivery;

  public DeferredMessage(Message message, int delivery)
  {
    mMessage = message;
    mDelivery = delivery;
  }

  public Message getMessage()
  {
    return mMessage;
  }

  public int getDeliveryTime()
  {
    return mDelivery;
  }
}
