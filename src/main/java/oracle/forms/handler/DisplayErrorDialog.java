/*
 * Runs the Display Error dialog through its life as a message handler. onRegister stores the class
 * id in a static field that every instance shares. onCreate builds the dialog on the runform's
 * frame, lays it out, fills it from the create message through onUpdate and then shows it. Later
 * updates change the title, labels and texts. actionPerformed closes the dialog and reports to the
 * dispatcher.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/**
 * The Display Error dialog (class id 8): the last failed SQL statement (label 442, text 444) and
 * the database error (label 443, text 445), read-only, with an OK button (label 119). OK, Escape
 * or closing the window dismisses it and sends 171 DLGOK. It shows when created.
 */
public class DisplayErrorDialog extends CommonDialog implements ActionListener
{
  private static final int MARGIN = 10;
  /**
   * Holds 0 until onRegister runs; a later registration overwrites it for all instances.
   */
  private static int sHandlerClassId = 0;
  private LWLabel mSQLLabel;
  private LWLabel mErrorLabel;
  private LWTextArea mSQLText;
  private LWTextArea mErrorText;
  private PushButton mOKButton;

  public DisplayErrorDialog()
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
    mDialog = createDialog(runform.getFrame(), true);
    setComponent(mDialog);
    setResizable(true);
    mSQLLabel = new LWLabel();
    mErrorLabel = new LWLabel();
    mSQLText = new LWTextArea("");
    mErrorText = new LWTextArea("");
    mSQLText.setEditable(false);
    mErrorText.setEditable(false);
    mOKButton = new PushButton("OK");
    mOKButton.addActionListener(this);
    // Lets the dialog handle the button's keys as well as its clicks.
    mOKButton.addKeyListener(this);
    mOKButton.setDefault(true);
    setCancelButton(mOKButton);
    ButtonBar buttons = new ButtonBar();
    buttons.add(mOKButton);

    // one column: label, text, label, text, buttons; the texts share the extra height
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    getContent().setLayout(layout);
    c.gridx = 0;
    // Rows get top, left and right margins only, so neighbouring rows sit one MARGIN (10) apart,
    // not 20.
    c.insets.left = c.insets.right = c.insets.top = MARGIN;
    c.weightx = 1.0;
    add(layout, c, mSQLLabel, GridBagConstraints.HORIZONTAL, 0.0);
    add(layout, c, new ScrollBox(mSQLText, 2, 2), GridBagConstraints.BOTH, 1.0);
    add(layout, c, mErrorLabel, GridBagConstraints.HORIZONTAL, 0.0);
    add(layout, c, new ScrollBox(mErrorText, 2, 2), GridBagConstraints.BOTH, 1.0);
    // Only the last row, the buttons, adds a bottom margin and anchors to the lower right at its
    // natural size.
    c.insets.bottom = MARGIN;
    c.anchor = GridBagConstraints.SOUTHEAST;
    add(layout, c, buttons, GridBagConstraints.NONE, 0.0);
    // Runs after every component exists, so the setText calls in onUpdate never meet a null field,
    // and before show, so the dialog appears already filled.
    onUpdate(message);
    show();
  }

  private void add(GridBagLayout layout, GridBagConstraints c, Component component, int fill, double weighty)
  {
    // GridBagLayout.setConstraints stores a copy, so reusing and changing c for the next row is
    // harmless.
    c.fill = fill;
    c.weighty = weighty;
    layout.setConstraints(component, c);
    getContent().add(component);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property) {
    case 129:
      mDialog.setTitle((String)value);
      break;
    case 442:
      mSQLLabel.setText((String)value);
      break;
    case 443:
      mErrorLabel.setText((String)value);
      break;
    case 444:
      mSQLText.setText((String)value);
      break;
    case 445:
      mErrorText.setText((String)value);
      break;
    case 119:
      mOKButton.setLabel(processLabel((String)value, mOKButton));
      break;
    default:
      return super.onUpdate(property, value);
    }
    return true;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Ignores clicks before a dispatcher is attached and events from any other source.
    if (getDispatcher() == null || e.getSource() != mOKButton)
      return;
    // The dialog is closed before the blocking send of 171 DLGOK.
    disposeDialog();
    getDispatcher().onMessage(new Message(this, 171, null), Runform.SEND_BLOCK);
  }

  public synchronized void onDestroy()
  {
    super.onDestroy();
    mOKButton = null;
  }
}
