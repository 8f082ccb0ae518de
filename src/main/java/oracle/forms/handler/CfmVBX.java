package oracle.forms.handler;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/**
 * VBX control item (class id 265). This client hosts no VBX controls, so the item is an empty
 * lightweight component that only holds its place on the canvas: position, size, visibility and
 * colours follow the server like any item's.
 */
public class CfmVBX extends ComponentItem
{
  private static int sHandlerClassId = 0;

  public CfmVBX()
  {
    setHandler(this);
  }

  public synchronized void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized void onCreate(Runform dispatcher, Message message)
  {
    super.onCreate(dispatcher, message);
    // An empty component that paints nothing; position, size and colours come through onUpdate.
    setComponent(new LWComponent());
    // Applies the creation properties only once the component exists.
    onUpdate(message);
  }
}
