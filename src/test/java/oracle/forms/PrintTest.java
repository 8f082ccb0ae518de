/*
 * Drives a server-requested print through the real print dialog into an in-memory PostScript
 * printer, then reads the window's image back out of the PostScript text to check pixel colours.
 * Printer supplies the print service and writes into the shared static sPage, which the test polls
 * until the job ends. pixel undoes the ASCII85 and then the run-length encoding of one image row.
 */
package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.io.ByteArrayOutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * The server has a window printed: the user confirms the print dialog, and the window's image
 * goes onto the page of the printer job.
 */
public class PrintTest
{
  @Test
  public void windowImageIsPrintedOnThePage() throws Exception
  {
    ClientSession s = new ClientSession("print.script");
    try
    {
      Component window = s.find(ExtendedFrame.class, 20000);
      Component field = s.find(VTextField.class, 20000);
      // Clicking the dialog's Print button sends the job to Printer's stream service, so the
      // PostScript builds up in sPage.
      s.click(printButton(), 5, 5);
      String ps = "";
      // Polls every 100 ms until the PostScript trailer %%EOF appears, and fails after 10 seconds;
      // ISO-8859-1 maps each byte to exactly one char, so the text matches the bytes.
      for (long end = System.currentTimeMillis() + 10000; !ps.contains("%%EOF"); Thread.sleep(100))
      {
        assertTrue("nothing printed", System.currentTimeMillis() < end);
        ps = Printer.sPage.toString("ISO-8859-1");
      }
      // the page holds one image of the window's size, in rows of run-length and ASCII85 code
      String image = window.getWidth() + " " + window.getHeight() + " 8[";
      assertTrue("no image of the window", ps.contains(image));
      // rows[0] ends with the image header, so image row y is rows[1 + y].
      String[] rows = ps.substring(ps.indexOf(image)).split("\n");
      // the field shows white on the grey canvas
      Point in = SwingUtilities.convertPoint(field, field.getWidth() - 5, field.getHeight() / 2, window);
      // The point is 5 pixels inside the field's right edge at mid-height, in window coordinates;
      // 40 rows lower lies the canvas, not the field.
      assertEquals(0xffffff, pixel(rows[1 + in.y], in.x));
      assertTrue(pixel(rows[1 + in.y + 40], in.x) != 0xffffff);
    }
    finally
    {
      s.close();
    }
  }

  /** The RGB of pixel x of an image row. */
  private static int pixel(String row, int x)
  {
    ByteArrayOutputStream code = new ByteArrayOutputStream();
    long group = 0;
    int n = 0;
    // Each run of five characters, offset from '!', is a base-85 number that gives four bytes,
    // most significant first; '~' starts the end marker.
    for (int i = 0; i < row.length() && row.charAt(i) != '~'; i++)
    {
      group = group * 85 + row.charAt(i) - '!';
      if (++n == 5)
      {
        for (int k = 3; k >= 0; k--)
          code.write((int)(group >> (8 * k)));
        group = 0;
        n = 0;
      }
    }
    // A last group of n characters is padded with the highest digit (84) and yields n - 1 bytes;
    // for n = 3, k runs over 3 and 2.
    if (n > 0)
    {
      for (int k = n; k < 5; k++)
        group = group * 85 + 84;
      for (int k = 3; k > 4 - n; k--)
        code.write((int)(group >> (8 * k)));
    }
    byte[] b = code.toByteArray();
    ByteArrayOutputStream rgb = new ByteArrayOutputStream();
    // A length byte 0..127 copies the next len + 1 bytes, and 129..255 (negative here) repeats the
    // next byte 1 - len times, so -2 gives 3 copies; 128 (-128) ends the data.
    for (int i = 0; i < b.length && b[i] != -128;)
    {
      int len = b[i++];
      if (len >= 0)
      {
        rgb.write(b, i, len + 1);
        i += len + 1;
      }
      else
      {
        for (int k = 0; k < 1 - len; k++)
          rgb.write(b[i]);
        i++;
      }
    }
    byte[] p = rgb.toByteArray();
    // Three bytes per pixel, packed as 0xRRGGBB.
    return ((p[3 * x] & 255) << 16) | ((p[3 * x + 1] & 255) << 8) | (p[3 * x + 2] & 255);
  }

  /** The print dialog's Print button, once it shows. */
  private static JButton printButton() throws Exception
  {
    // Searches all open windows every 100 ms for up to 20 seconds, because the dialog may not be
    // showing yet.
    for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100))
      for (Window w : Window.getWindows())
      {
        JButton b = printButton(w);
        if (b != null)
          return b;
      }
    throw new AssertionError("no print dialog");
  }

  private static JButton printButton(Component c)
  {
    // Depth-first search for a showing JButton labelled Print.
    if (c instanceof JButton && "Print".equals(((JButton)c).getText()) && c.isShowing())
      return (JButton)c;
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
      {
        JButton b = printButton(k);
        if (b != null)
          return b;
      }
    return null;
  }

  /**
   * The printers of the test (named in META-INF/services): one, which writes PostScript into
   * sPage.
   */
  public static class Printer extends PrintServiceLookup
  {
    static ByteArrayOutputStream sPage = new ByteArrayOutputStream();
    /**
     * The first stream print service factory that turns pageable documents into PostScript, bound
     * to sPage, so a job printed through it lands there.
     */
    private static PrintService sService = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
      DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0].getPrintService(sPage);

    public PrintService getDefaultPrintService()
    {
      return sService;
    }

    /**
     * Every lookup, with or without a flavor and attributes, returns this single service; no
     * multi-document services are offered.
     */
    public PrintService[] getPrintServices()
    {
      return new PrintService[] { sService };
    }

    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes)
    {
      return getPrintServices();
    }

    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes)
    {
      return new MultiDocPrintService[0];
    }
  }
}
