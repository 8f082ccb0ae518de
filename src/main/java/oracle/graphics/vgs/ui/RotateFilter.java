package oracle.graphics.vgs.ui;

import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;

/**
 * Turns an image clockwise on screen by a number of degrees about its centre. The result is as
 * large as the bounds of the turned image; the corners outside it are the background colour
 * when the image has a fill, else transparent.
 */
public class RotateFilter extends ImageFilter
{
  private static final ColorModel sRGB = ColorModel.getRGBdefault();

  private double mAngle;
  private boolean mHasFill;
  private int mBackground;
  private int mWidth;
  private int mHeight;
  private int[] mPixels;

  public RotateFilter(int degrees, boolean hasFill, int bgRGB)
  {
    mAngle = Math.toRadians(degrees);
    mHasFill = hasFill;
    mBackground = bgRGB;
  }

  // the size and pixels are kept until the whole image is in
  public void setDimensions(int width, int height)
  {
    mWidth = width;
    mHeight = height;
    // The whole image is buffered; pixels that arrive before this call would have nowhere to go.
    mPixels = new int[width * height];
  }

  public void setColorModel(ColorModel model)
  {
    // Pixels are turned into default RGB as they arrive, so the consumer always gets that model.
    consumer.setColorModel(sRGB);
  }

  public void setPixels(int x, int y, int w, int h, ColorModel model, byte[] pixels, int off, int scan)
  {
    for (int j = 0; j < h; j++)
      for (int i = 0; i < w; i++)
        mPixels[(y + j) * mWidth + x + i] = model.getRGB(pixels[off + j * scan + i] & 0xff);
  }

  public void setPixels(int x, int y, int w, int h, ColorModel model, int[] pixels, int off, int scan)
  {
    for (int j = 0; j < h; j++)
      for (int i = 0; i < w; i++)
        mPixels[(y + j) * mWidth + x + i] = model.getRGB(pixels[off + j * scan + i]);
  }

  public void imageComplete(int status)
  {
    // On error or abort the consumer gets only the status, no pixels.
    if (status == IMAGEERROR || status == IMAGEABORTED)
    {
      consumer.imageComplete(status);
      return;
    }
    double cos = Math.cos(mAngle);
    double sin = Math.sin(mAngle);
    // the small margin keeps rounding noise (cos 90 is not quite 0) out of the size
    int w = (int)Math.ceil(Math.abs(mWidth * cos) + Math.abs(mHeight * sin) - 1e-9);
    int h = (int)Math.ceil(Math.abs(mWidth * sin) + Math.abs(mHeight * cos) - 1e-9);
    int[] out = new int[w * h];
    for (int y = 0; y < h; y++)
    {
      for (int x = 0; x < w; x++)
      {
        // back from the result to the source pixel
        double dx = x + 0.5 - w / 2.0;
        double dy = y + 0.5 - h / 2.0;
        // Each result pixel centre is turned back about the two image centres and takes the source
        // pixel it falls in, with no blending.
        int sx = (int)Math.floor(mWidth / 2.0 + dx * cos + dy * sin);
        int sy = (int)Math.floor(mHeight / 2.0 - dx * sin + dy * cos);
        if (sx >= 0 && sy >= 0 && sx < mWidth && sy < mHeight)
          out[y * w + x] = mPixels[sy * mWidth + sx];
        else
          out[y * w + x] = mHasFill ? mBackground : 0;
      }
    }
    // Only now does the consumer hear the size; setDimensions kept the source size to itself.
    consumer.setDimensions(w, h);
    consumer.setPixels(0, 0, w, h, sRGB, out, 0, w);
    consumer.imageComplete(status);
  }
}
