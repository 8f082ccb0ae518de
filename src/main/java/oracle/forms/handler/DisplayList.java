package oracle.forms.handler;

import java.awt.Component;
import java.awt.Graphics;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.graphics.vgs.ui.Device;
import oracle.graphics.vgs.ui.Group;
import oracle.graphics.vgs.ui.PackedTree;

/**
 * The boilerplate graphics of a canvas (class id 6). Properties, in CREATE or UPDATE messages:
 * 298 BP_PARENT Integer, the canvas handler id; 316 BP_NUMCHUNKS Integer, how many 317 BP_CHUNK
 * byte[] pieces of a packed tree follow (sent before them; without it the pieces of one message
 * make the tree); 318/319 BP_SCREEN_HORIZONTAL/VERTICAL and 320/321 BP_VGS_HORIZONTAL/VERTICAL
 * Integer, the screen and drawing resolutions (pixels = drawing units * screen / drawing; 1:1
 * when absent). Once the last piece is in, the tree (laid out as oracle.graphics.vgs.ui.Generic
 * describes) is unpacked into a Group and handed to the canvas, which draws it through this
 * handler. A new tree replaces the old one.
 */
public class DisplayList implements MessageHandler
{
  private static int sHandlerClassId;
  private Runform mDispatcher;
  private int mHandlerId;
  private FormCanvas mCanvas;
  private Group mGroup;
  private int mChunkCount;
  private Vector mChunks = new Vector();
  /**
   * A default of 1 on both sides keeps the transform 1:1 until 318-321 arrive.
   */
  private int mScreenX = 1;
  private int mScreenY = 1;
  private int mDrawX = 1;
  private int mDrawY = 1;

  public void onRegister(int classId)
  {
    sHandlerClassId = classId;
  }

  public void onCreate(Runform dispatcher, Message message)
  {
    mDispatcher = dispatcher;
    mHandlerId = message.getHandlerId();
    onUpdate(message);
  }

  public void onUpdate(Message message)
  {
    // Only a message that carries 317 pieces can trigger an unpack; a message that sets only
    // resolutions or the parent never does.
    boolean chunked = false;
    boolean changed = false;
    for (int i = 0; i < message.size(); i++)
    {
      Object value = message.getValueAt(i);
      switch (message.getPropertyAt(i))
      {
        case 298:
          mCanvas = (FormCanvas)mDispatcher.getHandler(((Integer)value).intValue());
          changed = true;
          break;
        case 316:
          mChunkCount = ((Integer)value).intValue();
          // A new count drops any pieces of an unfinished tree.
          mChunks.removeAllElements();
          break;
        case 317:
          mChunks.addElement(value);
          chunked = true;
          break;
        case 318:
          mScreenX = ((Integer)value).intValue();
          break;
        case 319:
          mScreenY = ((Integer)value).intValue();
          break;
        case 320:
          mDrawX = ((Integer)value).intValue();
          break;
        case 321:
          mDrawY = ((Integer)value).intValue();
          break;
        default:
          break;
      }
    }
    // Pieces may span messages: after 316=3, a message with 2 pieces waits and the next with 1
    // unpacks all 3. With a count of 0 (no 316, or after an unpack), the pieces of this one
    // message make the tree.
    if (chunked && mChunks.size() >= mChunkCount)
      changed |= unpack();
    // The canvas is given this graphic when the parent changes or a new tree arrives, and only
    // once both are known. A 298 sent before the tree takes effect when the tree comes.
    if (changed && mCanvas != null && mGroup != null)
      mCanvas.addGraphic(this);
  }

  /**
   * Joins the pieces and unpacks them; a bad tree is reported and leaves the old one.
   */
  private boolean unpack()
  {
    ByteArrayOutputStream tree = new ByteArrayOutputStream();
    for (int i = 0; i < mChunks.size(); i++)
    {
      byte[] chunk = (byte[])mChunks.elementAt(i);
      tree.write(chunk, 0, chunk.length);
    }
    // Pieces and count are reset before unpacking, so a tree that fails to unpack is discarded
    // too.
    mChunks.removeAllElements();
    mChunkCount = 0;
    Integer version = mDispatcher.getVGSVersion();
    // The PackedTree version is set globally before each unpack; it is 0 when the dispatcher has
    // none.
    PackedTree.setVersion(version == null ? 0 : version.intValue());
    Group group = new Group(mDispatcher.getApplet().isHighContrast());
    try
    {
      group.unpackTree(new PackedTree(tree.toByteArray(),
                                      new PackedTree.Transform(mScreenX, mScreenY, mDrawX, mDrawY)));
    }
    catch (IOException e)
    {
      // Reported only; mGroup keeps the previous tree.
      System.out.println(mDispatcher.getApplet().getErrorMessageGenerator().getMessage("FRM-92480", "BP_CHUNK", e.toString()));
      return false;
    }
    mGroup = group;
    return true;
  }

  public void drawGraphic(Graphics g, Device device)
  {
    if (mGroup != null)
      mGroup.drawGraphic(g, device);
  }

  // a display list has no values to give
  public void onGet(Message message)
  {
  }

  public void onDestroy()
  {
    // Cleared first, so the repaint below draws no boilerplate for this list.
    mGroup = null;
    if (mCanvas != null)
    {
      Component c = mCanvas.getComponent();
      if (c != null)
        c.repaint();
    }
    mCanvas = null;
  }

  // a display list asks the server nothing
  public void onClientGetReturn(Message message)
  {
  }

  public Message getFinalMessage()
  {
    return null;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public int getHandlerId()
  {
    return mHandlerId;
  }

  public Runform getDispatcher()
  {
    return mDispatcher;
  }
}
