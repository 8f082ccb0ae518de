package oracle.forms.handler;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.SmartBar;

/**
 * A menu module (class id 13): the item list that FormMenu builds window menu bars and popups
 * from, and SmartBar its toolbars. It has no component of its own.
 *
 * The server describes it in order: each 354 MENU_MENUITEM carries a nested message with one
 * item, and each 366 MENU_ENDSUBMENU closes the submenu the last open item (364 TRUE) started.
 * Item properties: 361 MENU_ID, 130 TYPE (0 plain, 1 check box, 2 radio, 3 separator),
 * 116 LABEL, 103 NAME, 358 MENU_HELP, 144 ENABLED, 359 MENU_HIDDEN, 363 MENU_STATE (checked),
 * 362 MENU_STARTGROUP, 364 MENU_SUBMENU, 140 MNEMONIC, 149 FONT, 355/357 MENU_ACCEL_CODE/MOD
 * (key code and InputEvent modifier mask), 360 MENU_ICON (image name), 371 MENU_FLAGS (1 in
 * the menu, the default; 2 on the smart bar; 4 icon shown in the menu) and 354 (the id of the
 * item it copies).
 * The module's own 371 MENU_FLAGS asks for a horizontal (1) and/or vertical (2) smart bar, which
 * 372 MENU_NOSMARTBAR TRUE turns off.
 * Updates: 367 MENU_MENUUPDATE with a nested message (361 and the changed item properties),
 * and 368 MENU_POPVIEW (the handler id of an item or canvas) with 369 MENU_POPXY (Point), which
 * shows the menu there as a popup.
 */
public class MenuInfo extends UICommon
{
  private static int sHandlerClassId = 0;
  /**
   * Order matters: FormMenu and SmartBar rebuild the nesting from this sequence.
   */
  private Vector mItems = new Vector();
  private Hashtable mByID = new Hashtable();
  /**
   * Holds only items that copy another one (orig id not 0).
   */
  private Hashtable mOrigIDs = new Hashtable();
  /**
   * An item whose KeyStroke equals an earlier one's replaces it here.
   */
  private Hashtable mAccelerators = new Hashtable();
  private Vector mFormMenus = new Vector();
  private FormMenu mPopup;
  private int mPopView;
  private int mFlags;
  private boolean mNoSmartBar;

  public MenuInfo()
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
    onUpdate(message);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property) {
    case 354:
      MenuItemInfo item = new MenuItemInfo((Message)value, this);
      mItems.addElement(item);
      // A repeated id replaces the lookup entry, but the list keeps both items.
      mByID.put(new Integer(item.getID()), item);
      if (item.getOrigID() != 0)
        mOrigIDs.put(new Integer(item.getID()), new Integer(item.getOrigID()));
      // Filled only as items are first sent; 367 updates do not change this table.
      if (item.getAccelerator() != null)
        mAccelerators.put(item.getAccelerator(), item);
      break;
    case 366:
      // Closes the submenu most recently opened by an item with 364 TRUE.
      mItems.addElement(new EndSubmenu());
      break;
    case 367:
      updateItem((Message)value);
      break;
    case 371:
      mFlags = ((Number)value).intValue();
      break;
    case 372:
      mNoSmartBar = ((Boolean)value).booleanValue();
      break;
    case 368:
      // Only stored; the popup appears when 369 arrives, so 368 must come first.
      mPopView = ((Number)value).intValue();
      break;
    case 369:
      showPopup((Point)value);
      break;
    default:
      return super.onUpdate(property, value);
    }
    return true;
  }

  /**
   * Applies a 367 update to the item, to every menu built from this one and to the smart bars
   * of their windows.
   */
  private void updateItem(Message update)
  {
    // The last 361 in the update names the item. An update without one, or with an unknown id, is
    // ignored.
    Integer id = null;
    for (int i = 0; i < update.size(); i++)
      if (update.getPropertyAt(i) == 361)
        id = new Integer(((Number)update.getValueAt(i)).intValue());
    MenuItemInfo item = (id == null) ? null : (MenuItemInfo)mByID.get(id);
    if (item == null)
      return;
    int changed = item.update(update, this);
    // A copy is walked, so menus may add or remove themselves while being updated.
    for (Enumeration e = ((Vector)mFormMenus.clone()).elements(); e.hasMoreElements();) {
      FormMenu menu = (FormMenu)e.nextElement();
      if ((changed & 1) != 0)
        menu.setLabel(id, item.getLabel());
      if ((changed & 2) != 0)
        menu.setEnabled(id, item.isEnabled());
      if ((changed & 4) != 0)
        menu.setHidden(id, item.isHidden());
      if ((changed & 8) != 0)
        menu.setState(id, item.isChecked());
      // The image goes to built menus only when the item shows its icon in the menu.
      if ((changed & 16) != 0 && item.isIconUsedInMenu())
        menu.setImage(id, item.getImage());
      if ((changed & 32) != 0)
        menu.setMnemonic(id, item.getMnemonic());
      // Smart bars get the item after every update, even one that changed no menu property.
      if (menu.getRecipient() instanceof FormWindow)
      {
        FormWindow window = (FormWindow)menu.getRecipient();
        if (window.getHBar() != null)
          window.getHBar().updateItem(item);
        if (window.getVBar() != null)
          window.getVBar().updateItem(item);
      }
    }
  }

  /**
   * Pops the menu up at p on the handler 368 named (an item or a canvas).
   */
  private void showPopup(Point p)
  {
    // An unknown handler id shows no popup.
    MessageHandler recipient = getDispatcher().getHandler(mPopView);
    if (recipient == null)
      return;
    // One popup menu serves every recipient. It is built on first use with no current menu bar and
    // is listed with the other menus, so it gets updates too.
    if (mPopup == null) {
      mPopup = new FormMenu(this, recipient, getDispatcher(), null);
      mFormMenus.addElement(mPopup);
    }
    mPopup.show(recipient, p.x, p.y);
  }

  public synchronized void onDestroy()
  {
    // A copy is walked, so the list may change while menus are destroyed.
    for (Enumeration e = ((Vector)mFormMenus.clone()).elements(); e.hasMoreElements();)
      ((FormMenu)e.nextElement()).destroy();
    mItems.removeAllElements();
    mByID.clear();
    mAccelerators.clear();
    mPopup = null;
    super.onDestroy();
  }

  /**
   * MenuItemInfo and EndSubmenu entries, in menu order.
   */
  public Vector getItemList()
  {
    // The live list: later 354 and 366 messages show up in it.
    return mItems;
  }

  /**
   * Records a check box or radio item's new state (the menu itself already shows it).
   */
  public void setState(Integer id, boolean state)
  {
    MenuItemInfo item = (MenuItemInfo)mByID.get(id);
    if (item != null)
      item.setChecked(state);
  }

  /**
   * The id of the item that the item id copies, or 0 when it is not a copy.
   */
  public int getOrigMenuID(int id)
  {
    Integer orig = (Integer)mOrigIDs.get(new Integer(id));
    return (orig == null) ? 0 : orig.intValue();
  }

  /**
   * The items' accelerator KeyStrokes, each mapped to its MenuItemInfo.
   */
  public Hashtable getAccelerators()
  {
    // The live table, not a copy.
    return mAccelerators;
  }

  /**
   * Paste (32773) follows whether the clipboard holds something the focused text accepts.
   */
  public void doEnablePaste(boolean enable)
  {
    enableItem(32773, enable);
  }

  /**
   * Copy (32772) follows whether text is selected; cut (32771) and clear (32774) also need the
   * text to be editable.
   */
  public void doEnableCopy(boolean selected, boolean editable)
  {
    enableItem(32772, selected);
    enableItem(32771, selected && editable);
    enableItem(32774, selected && editable);
  }

  /**
   * An id this menu does not have changes nothing.
   */
  private void enableItem(int id, boolean enable)
  {
    Integer key = new Integer(id);
    MenuItemInfo item = (MenuItemInfo)mByID.get(key);
    if (item == null)
      return;
    item.setEnabled(enable);
    for (Enumeration e = mFormMenus.elements(); e.hasMoreElements();)
      ((FormMenu)e.nextElement()).setEnabled(key, enable);
  }

  public FormMenu createUIMenu(FormWindow window, LWMenuBar current)
  {
    FormMenu menu = new FormMenu(this, window, getDispatcher(), current);
    mFormMenus.addElement(menu);
    return menu;
  }

  public void removeFormMenu(FormMenu menu)
  {
    mFormMenus.removeElement(menu);
    // Dropping the popup makes the next 369 build a new one.
    if (menu == mPopup)
      mPopup = null;
  }

  public boolean hasHBar()
  {
    // 372 TRUE turns off both bars whatever 371 asks for.
    return !mNoSmartBar && (mFlags & 1) != 0;
  }

  public boolean hasVBar()
  {
    return !mNoSmartBar && (mFlags & 2) != 0;
  }

  /**
   * A smart bar of this menu's smart-bar items for the window, reusing its current toolbar.
   */
  public SmartBar createSmartBar(FormWindow window, ToolBar reuse, boolean horizontal)
  {
    return new SmartBar(this, window, reuse, horizontal);
  }
}
