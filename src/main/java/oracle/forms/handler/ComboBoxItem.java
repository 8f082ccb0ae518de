package oracle.forms.handler;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.PrintStream;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.SelectionEvent;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.IView;
import oracle.forms.ui.VComboBox;

/**
 * Handler for an editable combo box that keeps the text typed by the user apart from the value of
 * the selected list element.
 */
public class ComboBoxItem extends PopListItem implements TextListener, SelectionListener {

	/**
	 * Static, so every instance reports the class id most recently passed to onRegister.
	 */
	private static int sHandlerClassId = 0;
	private boolean mDirty = false;
	private String mUserItem = "";
	/**
	 * Holds the last known selection state so the menu is only touched when that state flips.
	 */
	private boolean mSelectionEmpty = true;


	public ComboBoxItem() {
	}

	public synchronized void onCreate(Runform pApplet, Message pMsg) {
		super.onCreate(pApplet, pMsg);
		// Listen for text changes and selection state changes of the view.
		getView().addListener(TextListener.class, this);
		getView().addListener(SelectionListener.class, this);
	}

	public synchronized void onDestroy() {
		if (getView() != null) {
			getView().removeListener(TextListener.class, this);
			getView().removeListener(SelectionListener.class, this);
		}

		super.onDestroy();
	}

	public synchronized void onRegister(int pClassId) {
		sHandlerClassId = pClassId;
	}

	public synchronized boolean onUpdate(int pMsgId, Object pArgs) {
		boolean handled = true;

		Object ret = null;
		switch (pMsgId) {
		case 117:
			// The argument must be an Integer, or the cast throws ClassCastException.
			getView().setProperty(ID.MAX_LENGTH, (Integer) pArgs);
			break;
		case 338:
			// save item value (entered by user)
			mUserItem = (String) pArgs;
			setDirty(false);
			break;
		default:
			handled = super.onUpdate(pMsgId, pArgs);
			break;
		}

		return (handled);
	}

	public int getHandlerClassId() {
		return (sHandlerClassId);
	}

	public synchronized Object onGet(int pMsgId) {
		Object ret = null;

		switch (pMsgId) {
		case 338:
			// Return item value (entered by user) rather than
			// item value that corresponds to element at SelectedIndex.
			ret = mUserItem;
			break;
		default:
			ret = super.onGet(pMsgId);
			break;
		}

		return (ret);
	}
	
	public void listProperties(PrintStream pOut, String pIndent) {

	}
	
	/**
	 * Only a true argument has an effect: it records the current selected index in mOldIndex, then
	 * sends message 131 with that index. A false argument leaves all state unchanged.
	 */
	public void setDirty(boolean newDirty) {

		if(newDirty) {
			mOldIndex = (Integer) getView().getProperty(ID.SELECTEDINDEX);   
			Message msg = new Message(this, 131, getView().getProperty(ID.SELECTEDINDEX));
			getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
	
			mDirty = newDirty;
		}
	}
	
	/**
	 * Returning early keeps these clipboard and edit keys from reaching the superclass list
	 * handling, so the text field processes them.
	 */
	public void keyPressedImpl(KeyEvent pEvent) {

		// Leave Shift+Insert/Delete/End and Ctrl+Insert/C/V/X to the text field.
		if ((pEvent.isShiftDown() && ((pEvent.getKeyCode() == KeyEvent.VK_INSERT) || (pEvent.getKeyCode() == KeyEvent.VK_DELETE) || (pEvent.getKeyCode() == KeyEvent.VK_END))))
			return;
		if ((pEvent.isControlDown() && ((pEvent.getKeyCode() == KeyEvent.VK_INSERT) || (pEvent.getKeyCode() == KeyEvent.VK_C) || pEvent.getKeyCode() == KeyEvent.VK_V || pEvent.getKeyCode() == KeyEvent.VK_X)))
			return;

		super.keyPressedImpl(pEvent);
	}

	public void keyReleasedImpl(KeyEvent pEvent) {
		super.keyReleasedImpl(pEvent);
	}

	public void keyTypedImpl(KeyEvent pEvent) {
		// Swallow characters typed together with Ctrl, Meta or Alt.
		if ((pEvent.getModifiers() & (KeyEvent.ALT_MASK | KeyEvent.CTRL_MASK | KeyEvent.META_MASK)) != 0)
			pEvent.consume();

		super.keyTypedImpl(pEvent);
	}

	public void textValueChanged(TextEvent pEvent) {
		// Events from any other source are ignored, so mUserItem only mirrors this item's own
		// view.
		if (pEvent.getSource() == getView()) {
			// save item value (entered by user)
			mUserItem = (String) getView().getProperty(ID.USERTEXT);
			// Marks the item dirty after each text change in the view.
			setDirty(true);
		}
	}

	// implement SelectionListener

	public void selectionChanged(SelectionEvent se) {
		// Runs only on a change between empty and non-empty selection, not on every caret move.
		if (se.isSelectionEmpty() != mSelectionEmpty) {
			mSelectionEmpty = !mSelectionEmpty;

			FormMenu menu;
			LWTextComponent tf;

			// update menu if necessary:
			if (getDispatcher().getFocusOwner() == this && (menu = ((ExtendedFrame) getParentWindow()).getHandler().getMenu()) != null && menu.getMenuInfo() != null && getView() instanceof LWComponent) {
				tf = ((ComboBox) getView()).getLWTextField();

				menu.getMenuInfo().doEnableCopy(!mSelectionEmpty, tf.isEditable());
			}
		}
	}

	public void mouseReleased(MouseEvent e) {

		IView view = getView();
		if (view instanceof ComboBox) {

			ComboBox combo = (ComboBox) view;

			// The parameter defaults to "false" when absent.
			String isDisabledComboTraversalAllowed = "false";
			if (getParameter("disallowDisabledComboTraversal") != null) {
				isDisabledComboTraversalAllowed = (String) getParameter("disallowDisabledComboTraversal");
			}

			Message msg = null;
			// Message 332 is sent only for releases on the text field, and only when the combo is
			// enabled or the parameter equals "false" in any letter case.
			if (e.getSource() == combo.getLWTextField() && (combo.isEnabled() || isDisabledComboTraversalAllowed.equalsIgnoreCase("False"))) {
				msg = new Message(this, 332, null);
				getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
			}
		}
		super.mouseReleased(e);
	}

	/**
	 * Return the default UIItem class to use. Subclasses should override this
	 * method to return a specific UIItem component to use by default in the
	 * constructor for this handler.
	 * 
	 * @return The default UIItem class to use for this handler.
	 */
	protected Class getDefaultClass() {
		return (VComboBox.class);
	}

	/**
	 * Select a value in the list. If the specified index is "-1" the text
	 * entered by the user is selected instead.
	 * 
	 * @param pIndex
	 *            the index of the value to select, or -1 for the user text.
	 * @see oracle.forms.properties.ID#SELECT
	 */
	protected void selectValue(Integer pIndex) {
		// -1 puts the saved user text back into the box instead of a list element.
		if (pIndex.intValue() == -1)
			getView().setProperty(ID.SELECT, mUserItem);
		else
			getView().setProperty(ID.SELECT, pIndex);
		setDirty(false);
	}

}
