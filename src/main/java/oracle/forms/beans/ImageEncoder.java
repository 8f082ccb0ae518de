package oracle.forms.beans;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An Image by its location: a URL, or else a file name. Images this encoder loaded encode as the
 * location they came from; any other image has no location and encodes as "".
 */
public class ImageEncoder extends Encoder
{
  /**
   * Weak keys let loaded images be collected, and their names go with them.
   */
  private static Map sNames = new WeakHashMap();

  public ImageEncoder()
  {
  }

  public Class getType()
  {
    return Image.class;
  }

  public String toString(Object value)
  {
    String name = (String)sNames.get(value);
    return name == null ? "" : name;
  }

  public Object toObject(String s)
  {
    Image image;
    try {
      image = Toolkit.getDefaultToolkit().getImage(new URL(s));
    } catch (MalformedURLException e) {
      image = Toolkit.getDefaultToolkit().getImage(s);
    }
    // The text given is remembered, so toString returns it unchanged.
    sNames.put(image, s);
    return image;
  }
}
