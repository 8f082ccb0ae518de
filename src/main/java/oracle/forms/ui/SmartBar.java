package oracle.forms.ui;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.handler.FormWindow;
import oracle.forms.handler.MenuInfo;
import oracle.forms.handler.MenuItemInfo;

/**
 * A menu's toolbar (smart bar) in a window: one button for each visible item of the menu that
 * is marked for the smart bar, showing the item's icon or else its label. Pressing a button
 * does what picking the item in the menu does.
 */
public class SmartBar implements ActionListener
{
  private MenuInfo mMenuInfo;
  private FormWindow mWindow;
  private ToolBar mToolBar;
  // PushButton -> MenuItemInfo
  private Hashtable mButtons = new Hashtable();

  /** Fills reuse, emptied first, or else a new toolbar. */
  public SmartBar(MenuInfo menu, FormWindow window, ToolBar reuse, boolean horizontal)
  {
    mMenuInfo = menu;
    mWindow = window;
    mToolBar = (reuse != null) ? reuse
      : new ToolBar(horizontal ? Adjustable.HORIZONTAL : Adjustable.VERTICAL);
    // A reused toolbar loses everything on it, including buttons of an earlier SmartBar.
    mToolBar.removeAll();
    Vector items = menu.getItemList();
    for (int i = 0; i < items.size(); i++)
    {
      // The item list may hold entries other than MenuItemInfo; these get no button.
      if (!(items.elementAt(i) instanceof MenuItemInfo))
        continue;
      MenuItemInfo item = (MenuItemInfo)items.elementAt(i);
      // type 3 is a separator
      if (!item.isInSmartBar() || item.isHidden() || item.getType() == 3)
        continue;
      // A null label gives an empty button text and tooltip. The mnemonic marker is never shown.
      String label = (item.getLabel() == null) ? "" : StringUtils.stripMnemonic(item.getLabel());
      PushButton button = (item.getImage() != null) ? new PushButton(item.getImage())
                                                    : new PushButton(label);
      button.setToolTipValue(label);
      button.setEnabled(item.isEnabled());
      // focus stays on the item the button acts on
      button.setFocusable(false);
      button.addActionListener(this);
      // Both updateItem and actionPerformed find the item through this map.
      mButtons.put(button, item);
      mToolBar.add(button);
    }
    mToolBar.revalidate();
    mToolBar.repaint();
  }

  public ToolBar getToolBar()
  {
    return mToolBar;
  }

  /** The menu this bar was made from; null once destroyed. */
  public MenuInfo getMenuInfo()
  {
    return mMenuInfo;
  }

  /** Shows the item's enabled state and label, after the server changed them, on its buttons. */
  public void updateItem(MenuItemInfo item)
  {
    String label = (item.getLabel() == null) ? "" : StringUtils.stripMnemonic(item.getLabel());
    for (Enumeration e = mButtons.keys(); e.hasMoreElements();)
    {
      PushButton button = (PushButton)e.nextElement();
      // Items are compared by identity, so updateItem needs the same MenuItemInfo object the bar
      // was built from.
      if (mButtons.get(button) != item)
        continue;
      button.setEnabled(item.isEnabled());
      button.setToolTipValue(label);
      // An icon button keeps its icon; only its tooltip and enabled state change.
      if (item.getImage() == null)
        button.setLabel(label);
    }
  }

  /** Sends the item to the server as the menu does; the edit items act on the focused text. */
  public void actionPerformed(ActionEvent e)
  {
    MenuItemInfo item = (MenuItemInfo)mButtons.get(e.getSource());
    // Presses after destroy, when mMenuInfo is null, and presses on disabled items are dropped.
    if (item == null || mMenuInfo == null || !item.isEnabled())
      return;
    // A 0 from getOrigMenuID falls back to the item's own ID.
    int id = mMenuInfo.getOrigMenuID(item.getID());
    if (id == 0)
      id = item.getID();
    // These four IDs act on the client only and are never sent to the server.
    if (id >= 32771 && id <= 32774)
    {
      editFocusedText(id);
      return;
    }
    int msg = (id == 32770 || id == 32779 || id == 32784) ? 478 : 477;
    mMenuInfo.getDispatcher().onMessage(Message.newMessage(mWindow, msg, new Integer(id)), Runform.SEND_BLOCK);
  }

  /** Cut (32771), copy (32772), paste (32773) or clear (32774) in the focused text. */
  private void editFocusedText(int id)
  {
    Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    // The focus may be on a child inside a text component, so the walk goes up to the nearest one.
    // If there is none, nothing happens.
    while (c != null && !(c instanceof LWTextComponent))
      c = c.getParent();
    if (c == null)
      return;
    LWTextComponent text = (LWTextComponent)c;
    switch (id)
    {
      case 32771:
        text.cut();
        break;
      case 32772:
        text.copy();
        break;
      case 32773:
        text.paste();
        break;
      // Only 32774 reaches here, since actionPerformed passes nothing outside 32771 to 32774.
      default:
        text.clear();
    }
  }

  /** Takes this bar's buttons off the toolbar (which a newer bar may have refilled). */
  public void destroy()
  {
    for (Enumeration e = mButtons.keys(); e.hasMoreElements();)
    {
      PushButton button = (PushButton)e.nextElement();
      button.removeActionListener(this);
      // A button that a newer bar's removeAll already took off has no parent here and is skipped.
      if (button.getParent() == mToolBar)
        mToolBar.remove(button);
    }
    mButtons.clear();
    // After this, actionPerformed ignores every press.
    mMenuInfo = null;
    mWindow = null;
  }
}
