package oracle.forms.handler;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.forms.properties.ID;

/**
 * Push button showing an icon (class id 269): 114 ICON_FILENAME names the image, which the
 * applet loads as a custom image and the view gets as its IMAGE. An icon that cannot be loaded
 * is reported with FRM-92471 and the button keeps its label.
 */
public class IconicButtonItem extends ButtonItem
{
  private static int sHandlerClassId = 0;

  public synchronized void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    // Only the icon is handled here; every other property goes to ButtonItem.
    if (property != 114)
      return super.onUpdate(property, value);
    String name = (String)value;
    Image icon = getApplet().getCustomImage(name);
    // An image that exists but does not finish loading counts as missing.
    if (icon != null && !ImageUtils.loadImage(icon))
      icon = null;
    if (icon == null)
      System.out.println(getApplet().getErrorMessageGenerator().getMessage("FRM-92471", name));
    else
      getView().setProperty(ID.IMAGE, icon);
    return true;
  }
}
