package oracle.forms.handler;

/**
 * OLE container item (class id 266). This client hosts no OLE objects, so, like CfmVBX, the item
 * only holds its place on the canvas.
 */
public class CfmOLE extends CfmVBX
{
  /**
   * A field of its own, so the OLE class id is kept apart from CfmVBX's.
   */
  private static int sHandlerClassId = 0;

  public synchronized void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }
}
