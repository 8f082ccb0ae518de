package oracle.forms.engine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The end of a batch. On the wire it is the byte 0xF0 where a message would start, followed by
 * one byte, the response code:
 * 1 the sender's batch is over, the other side's turn;
 * 2 the client sends its deferred messages, then echoes the terminal and reads on;
 * 3 the client echoes the terminal and reads on (used to collect GET answers).
 */
public class TerminalMessage
{
  private static final String RESPONSE_CODE = "RESPONSE_CODE";
  /**
   * Read as 0 to 255; only the low 8 bits are written.
   */
  private int mResponseCode;

  /** The client's own end of batch. */
  public TerminalMessage()
  {
    this(1);
  }

  public TerminalMessage(int responseCode)
  {
    mResponseCode = responseCode;
  }

  public int getResponseCode()
  {
    return mResponseCode;
  }

  public void writeDetails(DataOutputStream dos)
    throws IOException
  {
    Message.writeTerminal(dos);
    // writeByte keeps only the low byte, so a code of 256 is sent as 0.
    dos.writeByte(mResponseCode);
  }

  /**
   * Reads the rest of a terminal, once Message.readDetails has returned null for its 0xF0.
   */
  public static TerminalMessage readDetails(DataInputStream dis)
    throws IOException
  {
    // Read unsigned, so codes 128 to 255 stay positive.
    return new TerminalMessage(dis.readUnsignedByte());
  }

  /** A FormsMessage of type 7 whose RESPONSE_CODE property (default 1) gives the code. */
  public static TerminalMessage convertToTerminal(FormsMessage fm)
  {
    for (int i = 0; i < fm.size(); i++)
    {
      // An exact, case-sensitive name; the first match wins, and its value must be an Integer.
      if (RESPONSE_CODE.equals(fm.getPropertyAt(i)))
        return new TerminalMessage(((Integer)fm.getValueAt(i)).intValue());
    }
    return new TerminalMessage();
  }

  public FormsMessage convertToFormsMessage()
  {
    FormsMessage fm = new FormsMessage((byte)7, 0, 0);
    // Value type 3 is Integer, which convertToTerminal reads back.
    fm.addProperty(RESPONSE_CODE, (byte)3, new Integer(mResponseCode));
    return fm;
  }
}
