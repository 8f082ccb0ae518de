package oracle.forms.handler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/**
 * The dialog shown while a query runs (class id 18): a message (172) and a button (label 106) with
 * which the user cancels the query. The button, Escape and closing the window all send 105 CANCEL.
 * It shows when created; the server destroys it when the query ends.
 */
public class CancelQueryDialog extends CommonDialog implements ActionListener
{
  private static int sHandlerClassId = 0;
  private LWLabel mMessage;
  private PushButton mCancelButton;

  public CancelQueryDialog()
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

  public synchronized void onCreate(Runform runform, Message message)
  {
    super.onCreate(runform, message);
    // A modal dialog on the Runform's frame.
    mDialog = createDialog(runform.getFrame(), true);
    setComponent(mDialog);
    mMessage = new LWLabel();
    // The label is "Cancel" until a 106 arrives.
    mCancelButton = new PushButton("Cancel");
    mCancelButton.addActionListener(this);
    // Key presses on the button, such as Escape, reach this handler's key listener.
    mCancelButton.addKeyListener(this);
    setCancelButton(mCancelButton);
    ButtonBar buttons = new ButtonBar();
    buttons.add(mCancelButton);
    getContent().setLayout(new BorderLayout(10, 10));
    getContent().add(mMessage, BorderLayout.CENTER);
    getContent().add(buttons, BorderLayout.SOUTH);
    // Title, message and label are applied before show, so the dialog appears complete.
    onUpdate(message);
    show();
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property) {
    case 129:
      mDialog.setTitle((String)value);
      break;
    case 172:
      mMessage.setText((String)value);
      break;
    case 106:
      // The server's label goes through processLabel for this button.
      mCancelButton.setLabel(processLabel((String)value, mCancelButton));
      break;
    default:
      return super.onUpdate(property, value);
    }
    return true;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Ignores events from anything but the cancel button, and events when there is no dispatcher.
    if (getDispatcher() == null || e.getSource() != mCancelButton)
      return;
    // Closed first, so the dialog does not stay up while the cancel goes to the server.
    disposeDialog();
    sendCancelDialogEvent();
  }

  public synchronized void onDestroy()
  {
    super.onDestroy();
    // Cleared after super.onDestroy, so the handler no longer holds the components.
    mMessage = null;
    mCancelButton = null;
  }
}
