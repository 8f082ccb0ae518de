/*
 * Runs a dialog window for a forms handler. createDialog builds the window with an empty content
 * container, registers this handler for its key, mouse, property and vetoable events and adds it
 * to the desktop, and onDestroy undoes those steps. show sizes the dialog, may center it, and then
 * shows it through DialogThread. Both the Escape key and a close request end in doCancelDialog,
 * which either fires the cancel button's action or disposes the dialog and sends message 105 to
 * the dispatcher.
 */
package oracle.forms.handler;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.PrintStream;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.FWindow;

public abstract class CommonDialog extends UICommon implements MouseListener, PropertyChangeListener, VetoableChangeListener, ComponentListener {

	/**
	 * Window that show, center, setIcon and disposeDialog act on; onDestroy sets it to null.
	 */
	protected LWWindow mDialog;
	private EwtContainer mContent;
	private PushButton mCancelButton;
	private boolean mIsResizable;
	private boolean mIsAutoCenter = true;
	private boolean mIsAutoSize = true;
	/**
	 * Set only while a close request or a dispose is being handled; vetoableChange and
	 * disposeDialog each skip their work while it is set, so neither can start again inside the
	 * other.
	 */
	private boolean mDialogClosing = false;

	public CommonDialog() {
	}

	public abstract void actionPerformed(ActionEvent pEvent);

	public LWWindow createDialog(LWWindow pParent, boolean isModal) {

		LWWindow window;

		window = new FWindow(WindowType.DIALOG, pParent, isModal);
		((FWindow) window).setModalStyle(AppsModalStyle.getAppsModalStyle(getApplet().getMDIContainer().getMDIScrollBox()));

		window.addKeyListener(this);
		window.addMouseListener(this);

		window.addPropertyChangeListener(this);

		window.addVetoableChangeListener(this);

		mContent = new EwtContainer();
		window.setContent(mContent);

		FocusUtils.setDefaultFocusTraversalKeys(window);

		getApplet().getDesktop().addWindow(window, false);

		// Null asks for the default frame icon, which setIcon uses only when mDialog is already
		// set.
		setIcon(null);

		return window;

	}

	public synchronized boolean onUpdate(int pMsgId, Object pArgs) {

		Object ret = null;
		boolean handled = true;

		switch (pMsgId) {

		case 137:
			// The point is read as an inner size and the container insets are added: 300x200 with
			// left/right insets of 4 and top/bottom of 24 and 4 becomes 308x228.
			Insets fInsets = ((Container) getComponent()).getInsets();
			Point size = new Point((Point) pArgs);
			size.x += fInsets.left + fInsets.right;
			size.y += fInsets.top + fInsets.bottom;
			setSize(size);
			getComponent().setSize(size.x, size.y);
			break;
		case 539:
			mDialog.setName((String) pArgs);
			break;
		default:
			handled = super.onUpdate(pMsgId, pArgs);
			break;
		}

		return (handled);
	}

	/**
	 * <p>
	 * Removes the dialog window from the desktop, unregisters this handler
	 * from it and releases its content.
	 * </p>
	 */
	public synchronized void onDestroy() {

		// Reads the component instead of mDialog, so the listeners set up in createDialog are
		// removed even when mDialog was never assigned.
		LWWindow dialog = (LWWindow) getComponent();

		if (dialog != null) {
			getApplet().getDesktop().removeWindow(dialog);
			dialog.setModalStyle(null);
			dialog.removeKeyListener(this);
			dialog.removeMouseListener(this);

			dialog.removePropertyChangeListener(this);

			dialog.removeVetoableChangeListener(this);

			dialog.setContent(null);
			dialog.setLeader(null);
		}

		super.onDestroy();

		mDialog = null;
		mCancelButton = null;
	}

	protected void setCancelButton(PushButton pCancelButton) {
		mCancelButton = pCancelButton;
	}

	public void setAutoCenter(boolean newAutoCenter) {
		mIsAutoCenter = newAutoCenter;
	}

	public void setAutoSize(boolean newAutoSize) {
		mIsAutoSize = newAutoSize;
	}

	public boolean isAutoCenter() {
		return (mIsAutoCenter);
	}

	public boolean isAutoSize() {
		return (mIsAutoSize);
	}

	public void componentShown(ComponentEvent e) {
	}

	public void componentHidden(ComponentEvent e) {
	}

	public void componentResized(ComponentEvent e) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
		Runform comp = getDispatcher();

		if (comp == null)
			return;

	}

	public void mouseEntered(MouseEvent e) {
		Runform comp = getDispatcher();

		if (comp == null)
			return;

	}

	public void mouseExited(MouseEvent e) {
		Runform comp = getDispatcher();

		if (comp == null)
			return;

	}

	public void mousePressed(MouseEvent e) {
		Runform comp = getDispatcher();

		if (comp == null)
			return;

	}

	public void mouseReleased(MouseEvent e) {
		Runform comp = getDispatcher();

		if (comp == null)
			return;

	}

	public void keyPressed(KeyEvent pEvent) {
		if (getHandler() == null)
			return;

		Runform comp = getDispatcher();

		if (comp == null)
			return;

		// Presses make their source the key target; typed and released events from any other
		// source are then consumed below.
		retargetKeyEvent(pEvent.getSource());

		keyPressedImpl(pEvent);
	}

	public void keyTyped(KeyEvent pEvent) {
		if (getHandler() == null)
			return;

		Runform comp = getDispatcher();

		if (comp == null)
			return;

		if (getKeyEventTarget() != pEvent.getSource()) {
			pEvent.consume();
			return;
		}

		keyTypedImpl(pEvent);

	}

	public void keyReleased(KeyEvent pEvent) {

		if (getHandler() == null)
			return;

		Runform comp = getDispatcher();

		if (comp == null)
			return;

		// A release from a source other than the target also makes that source the new target.
		if (getKeyEventTarget() != pEvent.getSource()) {
			pEvent.consume();
			retargetKeyEvent(pEvent.getSource());
			return;
		}

		keyReleasedImpl(pEvent);

	}

	public void keyPressedImpl(KeyEvent pEvent) {

		// Escape is consumed so that no other listener also acts on it.
		if (pEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
			pEvent.consume();
			doCancelDialog();
			return;
		}

	}

	protected void sendCancelDialogEvent() {
		Message msgCancel = Message.newMessage(this, 105, null);

		getDispatcher().onMessage(msgCancel, Runform.SEND_BLOCK);
	}

	protected void doCancelDialog() {
		// With no cancel button, the dialog is disposed before message 105 is sent blocking;
		// otherwise a synthetic action on the cancel button makes Escape behave like clicking it.
		if (mCancelButton == null) {
			disposeDialog();
			sendCancelDialogEvent();
		} else
			actionPerformed(new ActionEvent(mCancelButton, ActionEvent.ACTION_FIRST, null));
	}

	public void doShowComponent(boolean pShowing) {
		if (pShowing)
			show();
		else
			mDialog.setVisible(false);
	}

	public void show() {
		if (mIsAutoSize)
			mDialog.pack();
		else {
			Dimension size = getComponent().getSize();
			Dimension minimumSize = getComponent().getMinimumSize();
			// Without auto-size, each dimension is raised only up to its minimum: size 150x80 with
			// minimum 200x60 becomes 200x80.
			if ((size.width < minimumSize.width) || (size.height < minimumSize.height)) {
				if (size.width < minimumSize.width)
					size.width = minimumSize.width;
				if (size.height < minimumSize.height)
					size.height = minimumSize.height;
				getComponent().setSize(size);
			}
		}

		if (mIsAutoCenter)
			center();

		DialogThread.showDialog(mDialog);

		// setResizable is called only for a non-resizable dialog, after it has been shown.
		if (!mIsResizable)
			mDialog.setResizable(mIsResizable);

	}

	public void setResizable(boolean newResizable) {
		mIsResizable = newResizable;
	}

	public boolean isResizable() {
		return (mIsResizable);
	}

	public void listProperties(PrintStream pOut, String pIndent) {

	}

	/**
	 * Parse the specified label for a mnemonic indicator and set the mnemonic
	 * index on the specified component accordingly. If no mnemonic indicator is
	 * found, the first capital letter is used as the mnemonic character on the
	 * specified component.
	 * 
	 * @param pLabel
	 *            the label to parse
	 * @param pCmp
	 *            the component to set the mnemonic index on
	 * @return the label with all mnemonic indicators removed
	 */
	protected String processLabel(String pLabel, LWComponent pCmp) {
		// A null or empty label becomes a single space, so the parsing below always has text.
		pLabel = (pLabel == null || pLabel.equals("")) ? " " : pLabel;

		int idx = StringUtils.getMnemonicIndex(pLabel);
		if (idx == -1) {
			char[] buf = pLabel.toCharArray();
			int len = buf.length;
			// The first upper-case letter becomes the mnemonic: "open File" gives index 5. With no
			// upper-case letter, no index is set.
			for (int ix = 0; ix < len; ++ix) {
				if (Character.isUpperCase(buf[ix])) {
					pCmp.setMnemonicIndex(ix);
					break;
				}
			}
		} else {
			pCmp.setMnemonicIndex(idx);
		}

		return StringUtils.stripMnemonic(pLabel);
	}

	/*
	 * Centers the dialog in the area containing its parent. If that gives a
	 * negative position, the dialog is placed at the applet's left edge for
	 * right-to-left direction, otherwise at 100,100.
	 */
	private void center() {
		Dimension dlgSize = mDialog.getSize();
		Point parentLoc = mDialog.getParent().getLocation();
		// Size of the area that contains the dialog's parent.
		Dimension parentSize = mDialog.getParent().getParent().getSize();
		int px, py;
		// The position is relative to the parent: an area of 800x600, a dialog of 400x300 and the
		// parent at (0,0) give (200,150); with the parent at (300,0), px is -100 and the fallback
		// below applies.
		px = ((parentSize.width - dlgSize.width) / 2) - parentLoc.x;
		py = ((parentSize.height - dlgSize.height) / 2) - parentLoc.y;

		if (px < 0 || py < 0) {
			if (getDirection() == UI_DIRECTION_TOLEFT) {
				// Right-to-left places the dialog one applet width to the left of the parent's
				// origin.
				px = -getApplet().getSize().width;
				py = 0;
			} else {
				px = 100;
				py = 100;
			}
		}
		mDialog.setLocation(px, py);
	}

	// implements PropertyChangeListener
	@Override
	public void propertyChange(PropertyChangeEvent anEvent) {

		
	}

	// implements VetoableChangeListener
	@Override
	public void vetoableChange(PropertyChangeEvent anEvent) throws PropertyVetoException {

		// Only a change of "closed" to true outside a close already in progress is handled, and
		// the flag is cleared once handling returns.
		if (anEvent.getPropertyName() == "closed" && !mDialogClosing)
			if (((Boolean) anEvent.getNewValue()).booleanValue()) {
				mDialogClosing = true;
				handleWindowClosing(anEvent);
				mDialogClosing = false;
			}

	}

	protected void handleWindowClosing(EventObject pEvent) {
		doCancelDialog();
	}

	public EwtContainer getContent() {
		return (mContent);
	}

	protected void disposeDialog() {
		// Disposing while a close request is being handled is skipped, as is disposing when there
		// is no dialog.
		if (!mDialogClosing && mDialog != null) {
			mDialogClosing = true;
			mDialog.dispose();
			mDialogClosing = false;
		}
	}

	public void setIcon(Image pIcon) {
		if (mDialog != null) {
			// An icon that fails to load is dropped, and the default frame icon is used in its
			// place.
			if (pIcon != null)
				if (!ImageUtils.loadImage(pIcon))
					pIcon = null;
			if (pIcon == null)
				pIcon = (Image) getDefaultFrameIcon();
			if (pIcon != null)
				mDialog.setFrameIcon(pIcon);
		}
	}

}
