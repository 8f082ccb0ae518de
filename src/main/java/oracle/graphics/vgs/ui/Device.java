package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.ImageProducer;

/**
 * What the graphics draw on (a canvas): its colour, font, image and symbol tables, image
 * making, direction and size.
 */
public interface Device
{
  /**
   * Callers treat a null colour as absent and leave out whatever it would paint.
   */
  public Color getColorEntry(int index);

  public Font getFontEntry(int index);

  /** The underline (4) / overstrike (64) style of a font entry. */
  public byte getStyle(int index);

  public Image getImageEntry(int index);

  /** The glyphs of a symbol, or null. */
  public char[] getSymbolEntry(int index);

  public Image createImage(ImageProducer producer);

  public Image createImage(int width, int height);

  /** 1 left-to-right, 2 right-to-left. */
  public byte getDeviceDirection();

  public Point getDeviceSize();

  /**
   * Its foreground colours the edge of a high-contrast Frame.
   */
  public Component getComponent();
}
