package oracle.forms.handler;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.PrintStream;
import java.util.EventObject;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ListView;

/**
 * The <code>HelpDialog</code> is an implementation of the Forms help dialog.
 *
 */
public class HelpDialog extends CommonDialog implements ActionListener {

    private static final int HELP_MARGIN = 10;
    private static int sHandlerClassId = 0;

    private PushButton mOKButton = null;
    private ListView mTable = null;
    private ArrayOneDDataSource mColumnSource = null;
    private ArrayTwoDDataSource mDataSource = null;

    private int mNumCols = 0;
    private int mNumRows = 0;
    private ScrollBox mScrollBox;

    public static final String DEFAULT_HELP_DLG_NAME = "Forms_Help_Dialog";

    /**
     * Constructs an new HelpDialog.
     *
     */
    public HelpDialog() {
        super();
        setHandler(this);
    }

    /**
     * For Help Dialog, the <code>VK_ENTER</code> key closes the dialog.
     */
    @Override
    public void keyPressedImpl(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();
            doCancelDialog();
        } else
            super.keyPressedImpl(e);
    }

    /**
     * Method called to initialized the Help dialog
     *
     * @param runform The runform dispatcher.
     * @param msg The CREATE message.
     */
    @Override
    public synchronized void onCreate(Runform runform, Message msg) {
        // The value is not used; the call has no effect on the dialog.
        msg.size();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        ButtonBar buttonPanel = new ButtonBar();

        // Handle common stuffs
        super.onCreate(runform, msg);

        Font mFont = new Font("SansSerif", java.awt.Font.PLAIN, 12);

        mDialog = createDialog(runform.getFrame(), true);
        mDialog.setTitle("Help");

        getContent().setLayout(layout);

        // Auto-size is off, so the window size is not forced to the content, and the table grows
        // with it through weight 1.
        setResizable(true);
        setAutoSize(false);
        setAutoCenter(true);

        setComponent(mDialog);

        mColumnSource = new ArrayOneDDataSource(null);
        mDataSource = new ArrayTwoDDataSource(0, 0);
        mTable = new ListView(mColumnSource, mDataSource);
        mTable.setReadOnly(true);
        mTable.setFont(mFont);

        mScrollBox = new ScrollBox(mTable, 0, 0);
        // The table fills the dialog with a margin on every side
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets.top = HELP_MARGIN;
        gbc.insets.bottom = HELP_MARGIN;
        gbc.insets.left = HELP_MARGIN;
        gbc.insets.right = HELP_MARGIN;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        layout.setConstraints(mScrollBox, gbc);

        mOKButton = new PushButton("OK");
        mOKButton.addActionListener(this);
        mOKButton.addKeyListener(this);
        buttonPanel.add(mOKButton);
        // The button bar sits below the table, in the bottom right corner
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.weighty = 0.0;
        layout.setConstraints(buttonPanel, gbc);

        mTable.addKeyListener(this);

        onUpdate(msg);

        // Both children are added after onUpdate has filled the table, so the headers, widths and
        // rows are all in place before the content is laid out.
        getContent().add(mScrollBox);
        getContent().add(buttonPanel);

        mOKButton.setDefault(true);
        // OK acts as both the default and the cancel button, so Enter and Escape both close the
        // dialog.
        setCancelButton(mOKButton);

        // make everything visible in one go
        show();
    }

    /**
     * Method called to register the Help dialog.
     *
     * @param classId Identifier assigned by the Runform dispatcher to this Handler.
     */
    @Override
    public synchronized void onRegister(int classId) {
        sHandlerClassId = classId;
    }

    /**
     * Method called to handle update requests.
     *
     * @param updateCode Property to be updated.
     * @param data New data object.
     * @return Returns true if the update code is supported by this Handler.
     */
    @Override
    public synchronized boolean onUpdate(int updateCode, Object data) {
        boolean bUpdateSupported = true;

        switch (updateCode) {
        case 129:
            mDialog.setTitle((String)data);
            if (getDispatcher().getRecordNames()) {
                // With name recording on, the dialog is named through update 539 with
                // DEFAULT_HELP_DLG_NAME.
                super.onUpdate(539, DEFAULT_HELP_DLG_NAME);
            }
            break;

        case 119:
            String str = processLabel((String)data, mOKButton);
            mOKButton.setLabel(str);
            break;

        case 108:
            // Set Column Header and Column Data Source
            String s = (String)data;
            // Hide the header if there is none.
            if (s == null) {
                mTable.setHeaderVisible(false);
            } else {
                String[] headerText = new String[1];
                headerText[0] = s;
                // A header is inserted at the current column count, so it has to arrive before its
                // width update (109), which increments the count.
                mColumnSource.addItems(mNumCols, headerText);
            }
            break;

        case 109:
            // Set Column Width
            mDataSource.addColumns(mNumCols, 1);
            mTable.setColumnWidth(mNumCols, ((Integer)data).intValue());
            mNumCols++;
            break;

        case 122:
            // Set Row Data Source
            String[] rowText = (String[])data;
            // add and set a row
            mDataSource.addRows(mNumRows, 1);
            // A row must hold at least mNumCols strings. Extra entries are ignored, and fewer
            // throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < mNumCols; i++) {
                mDataSource.setData(i, mNumRows, rowText[i]);
            }
            mNumRows++;
            break;

        default:
            bUpdateSupported = super.onUpdate(updateCode, data);
        }
        return bUpdateSupported;
    }

    /**
     * Called when the Help dialog is destroyed.
     */
    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        mTable = null;
        mOKButton = null;
    }

    /**
     * Used for diagnostic purposes.
     * @return The assigned Handler classId as integer.
     */
    @Override
    public int getHandlerClassId() {
        return sHandlerClassId;
    }

    /**
     * Implements the method defined in <code>ActionListener.</code>
     *
     * @param e ActionEvent object
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        sendConfirmation(e);
    }

    /**
     * Implements the method defined in <code>WindowListener.</code>
     *
     * @param e WindowEvent object
     */
    public void windowClosing(WindowEvent e) {
        sendConfirmation(e);
    }

    /**
     * Overrides the method declared in <code>Test</code>.  This
     * is called for diagnostic reporting.
     * @param out The printstream to display the information.
     * @param spacer A string to introduce space in the listing display.
     */
    @Override
    public void listProperties(PrintStream out, String spacer) {
    }

    /**
     * This is the private method used to sendConfirmation to the Forms Runtime
     */
    private void sendConfirmation(EventObject e) {
        // The dispatcher may be gone at close.
        if (getDispatcher() == null)
            return;

        // Whether the 'ok' button is hit or the close window
        // event initiated this dialog is killed
        if ((e.getSource() == mOKButton) || (e.getSource() == mDialog)) {
            // The dialog is closed first, then update 171 tells the runtime that it was dismissed.
            // Events from any other source are ignored.
            disposeDialog();

            Message msg =
                new Message(getHandler(), 171, null);
            getHandler().getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
        }
    }
}
