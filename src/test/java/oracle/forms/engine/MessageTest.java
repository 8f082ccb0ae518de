package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * Messages on the wire: what one side writes, the other reads.
 */
public class MessageTest
{
  /** An application's handler class id (5000 and up) and a character come back as written. */
  @Test
  public void aMessageReadsBackAsWritten() throws Exception
  {
    // Handler class id 5000 is in the range the class comment gives to an application's handlers;
    // the assert below checks it survives the round trip.
    Message m = new Message(Message.MSG_CREATE, 5000, 7);
    m.add(140, new Character('A'));
    Message r = Message.readDetails(in(bytes(m)));
    assertEquals(5000, r.getHandlerClassId());
    // Index 0 is the first property added, so the Character comes back as a Character, not as a
    // string or number.
    assertEquals(new Character('A'), r.getValueAt(0));
  }

  /**
   * A dictionary string (dst 4, src 99) takes the string kept in slot 99 and keeps it in slot 4;
   * without a dictionary it has no value, and the property after it still reads right.
   */
  @Test
  public void aDictionaryStringReadsItsTwoSlots() throws Exception
  {
    Message m = new Message(Message.MSG_UPDATE, 0, 7);
    m.add(131, "abc");
    byte[] b = bytes(m);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(b, 0, b.length - 1);
    out.write(new byte[] { (byte)0x90, (byte)132, 4, 99, 0x20, (byte)144, 5, (byte)0xf0 });
    String[] dictionary = new String[256];
    Message r = Message.readDetails(in(out.toByteArray()), dictionary);
    assertEquals("abc", r.getValueAt(1));
    assertEquals("abc", dictionary[4]);
    assertEquals(new Integer(5), r.getValueAt(2));
    // The same bytes read with no dictionary: index 1 has no value, yet index 2 is still 5, so the
    // reader stays in step past the dictionary entry.
    r = Message.readDetails(in(out.toByteArray()));
    assertNull(r.getValueAt(1));
    assertEquals(new Integer(5), r.getValueAt(2));
  }

  /**
   * The bytes writeDetails puts out for m, ready to be read back or extended by hand.
   */
  private static byte[] bytes(Message m) throws Exception
  {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    m.writeDetails(null, new DataOutputStream(b));
    return b.toByteArray();
  }

  private static DataInputStream in(byte[] b)
  {
    return new DataInputStream(new ByteArrayInputStream(b));
  }
}
