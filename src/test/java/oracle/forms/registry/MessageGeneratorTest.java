/*
 * Checks that MessageGenerator reads the bundle for its locale and fills the parameters into the
 * message in order. The message key is put in front of the text only where showMessageKey allows
 * it, and getText adds no key at all.
 */
package oracle.forms.registry;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class MessageGeneratorTest
{
  private static final String ERRORS = "oracle.forms.engine.ErrorMessageBundle";

  @Test
  public void formatsParametersInTheBundleOfItsLocale()
  {
    MessageGenerator english = new MessageGenerator(ERRORS, Locale.ENGLISH);
    // showMessageKey is not overridden here, so the text gets the "FRM-92050: " prefix. The two
    // parameters fill the text as "host:9000".
    assertEquals("FRM-92050: fatal error: cannot connect to the server: host:9000",
                 english.getMessage("FRM-92050", "host", new Integer(9000)));
    MessageGenerator german = new MessageGenerator(ERRORS, Locale.GERMAN);
    assertEquals("FRM-92120: Schwerwiegender Fehler: Registrierungsdatei x.dat fehlt.",
                 german.getMessage("FRM-92120", "x.dat"));
  }

  @Test
  public void showsTheKeyOnlyWhereAsked()
  {
    MessageGenerator hidden = new MessageGenerator(ERRORS, Locale.ENGLISH)
    {
      // Answering false for every key drops the "FRM-92120: " prefix that the German case above
      // keeps.
      protected boolean showMessageKey(String key)
      {
        return false;
      }
    };
    assertEquals("Fatal error: registry file r is missing.", hidden.getMessage("FRM-92120", "r"));
    MessageGenerator phrases = new MessageGenerator("oracle.forms.engine.RunformBundle", Locale.ENGLISH);
    // getText takes its parameters as an array and returns the phrase with no key in front.
    assertEquals("Roundtrip = 3", phrases.getText("ROUNDTRIP", new Object[] { "3" }));
  }
}
