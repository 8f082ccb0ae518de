package oracle.forms.engine;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the strings of the protocol: a u2 byte length and the modified UTF-8 bytes, as written by
 * DataOutputStream.writeUTF.
 */
public class FDataInputStream
{
  public static String readUTF(DataInputStream in)
    throws IOException
  {
    // Malformed bytes or an early end of stream throw an IOException.
    return DataInputStream.readUTF(in);
  }
}
