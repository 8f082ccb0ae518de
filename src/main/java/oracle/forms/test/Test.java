package oracle.forms.test;

import java.io.PrintStream;

/**
 * Implemented by the objects that can list their state for testing.
 */
public interface Test
{
  /**
   * Lists the properties of this object on out, each line starting with prefix.
   */
  public void listProperties(PrintStream out, String prefix);
}
