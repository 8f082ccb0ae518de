/*
 * Checks how Registry answers a lookup by section and key. An entry under the application's own
 * prefix wins over the shared one, and adding an entry that already has a value keeps the old
 * value. A file loaded later may add class ids but cannot replace one the registry already maps.
 */
package oracle.forms.engine;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class RegistryTest
{
  @Test
  public void applicationEntryComesBeforeTheDefault() throws Exception
  {
    Registry registry = new Registry("hr");
    // Registry.dat is expected to give "gif" for icons/iconextension; the later assertions only
    // make sense against that value.
    registry.loadRegistry(getClass().getResource("/oracle/forms/registry/Registry.dat"));
    assertEquals("gif", registry.getEntry("icons", "iconextension"));
    // The registry was built for "hr", so a lookup of the bare section "icons" finds "hr.icons"
    // ahead of the shared value once this entry exists.
    registry.addEntry("hr.icons", "iconextension", "png");
    assertEquals("png", registry.getEntry("icons", "iconextension"));
    Registry other = new Registry("payroll");
    other.loadRegistry(getClass().getResource("/oracle/forms/registry/Registry.dat"));
    // This entry sits under the default prefix, which already holds the value loaded from
    // Registry.dat, so addEntry leaves "gif" in place.
    other.addEntry("default.icons", "iconextension", "jpg");
    assertEquals("an existing entry is kept", "gif", other.getEntry("icons", "iconextension"));
  }

  @Test
  public void aLoadedFileCannotOverrideAClassId() throws Exception
  {
    File file = File.createTempFile("app", ".dat");
    file.deleteOnExit();
    FileWriter out = new FileWriter(file);
    // Id 4 already maps to a class in the registry, so this line should not change it; id 9999 has
    // no mapping yet, so this line should be taken.
    out.write("oracle.classById.4=my.Window\noracle.classById.9999=my.Extra\n");
    out.close();
    Registry registry = new Registry(null);
    registry.loadRegistry(file.toURI().toURL());
    assertEquals("oracle.forms.handler.FormWindow", registry.getEntry("oracle.classById", "4"));
    assertEquals("my.Extra", registry.getEntry("oracle.classById", "9999"));
  }
}
