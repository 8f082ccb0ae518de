package oracle.forms.engine;

import java.util.Vector;

/**
 * The name-keyed form of a Message seen by a FormsMessageListener.
 * Message types: 1 create, 2 update, 3 destroy, 4 get, 5 client get, 6 client set, 7 terminal,
 * 10 dropped. Value types: 0 unknown, 1 String, 2 String[], 3 Integer, 4 Byte, 5 byte[],
 * 6 Boolean, 7 Point, 8 Rectangle, 9 void, 10 FormsMessage, 11 Character.
 * A property name is an ID name or a decimal property id.
 */
public class FormsMessage
{
  private byte mType;
  private int mHandlerId;
  private int mHandlerClassId;
  /**
   * Three parallel vectors; element i of each describes the same property, kept in step only by
   * addProperty.
   */
  private Vector mNames = new Vector();
  private Vector mTypes = new Vector();
  private Vector mValues = new Vector();

  /**
   * A terminal uses 0 for both ids.
   */
  public FormsMessage(byte type, int handlerId, int handlerClassId)
  {
    mType = type;
    mHandlerId = handlerId;
    mHandlerClassId = handlerClassId;
  }

  public byte getMessageType()
  {
    return mType;
  }

  public int getHandlerId()
  {
    return mHandlerId;
  }

  public int getHandlerClassId()
  {
    return mHandlerClassId;
  }

  public int size()
  {
    return mNames.size();
  }

  public String getPropertyAt(int i)
  {
    return (String)mNames.elementAt(i);
  }

  public int getTypeAt(int i)
  {
    // Stored as a Byte, returned widened to int.
    return ((Byte)mTypes.elementAt(i)).intValue();
  }

  public Object getValueAt(int i)
  {
    return mValues.elementAt(i);
  }

  /**
   * Appends in order; a repeated name is kept as a second entry.
   */
  public void addProperty(String name, byte type, Object value)
  {
    mNames.addElement(name);
    mTypes.addElement(new Byte(type));
    mValues.addElement(value);
  }
}
