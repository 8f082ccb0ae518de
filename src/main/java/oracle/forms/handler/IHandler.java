package oracle.forms.handler;

import java.applet.AppletStub;

import oracle.forms.api.IObject;
import oracle.forms.engine.Main;

/**
 * What a view sees of its handler (UICommon): the client API of the object, the applet's
 * parameters and documents, and the applet itself.
 */
public interface IHandler extends IObject, AppletStub
{
  /**
   * The applet this handler runs in.
   */
  public Main getApplet();
}
