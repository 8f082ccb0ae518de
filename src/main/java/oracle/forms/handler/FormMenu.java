/*
 * Builds a lightweight menu from the flat item list of a MenuInfo and passes user actions on it
 * back to the form runtime. A FormWindow recipient gets a menu bar; any other recipient gets a
 * popup menu. The constructor walks the list with a stack of open containers: an item with a
 * submenu pushes a new popup, and an EndSubmenu pops it. Each item with a nonzero ID is recorded
 * in two tables, one mapping ID to component and one mapping component back to ID. Item events
 * arrive through actionPerformed and propertyChange, are resolved in handleEvent, and either act
 * on the focused text component or become a message to the dispatcher; the set* methods update
 * items by ID.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.ClipboardProxy;
import oracle.forms.engine.Main;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ClipboardErrorUtils;
import oracle.forms.ui.RadioMenuItem;
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.VTextArea;
import oracle.forms.ui.mdi.MDIWindowMenu;

public class FormMenu implements ActionListener, 
                                 PropertyChangeListener, 
                                 LWPopupMenuListener
{
  /**
   * Root container. It is an LWMenuBar for window recipients and an LWPopupMenu otherwise, and
   * show casts it to LWPopupMenu.
   */
  private Component mTopMenu;
  /**
   * The MenuInfo this menu was built from. It receives state changes and maps IDs back to their
   * original menu IDs.
   */
  private MenuInfo  mNonVisMenu;
  /**
   * Target of outgoing messages. show replaces it, and handleEvent clears it after each action on
   * a popup.
   */
  private MessageHandler mRecipient;
  /**
   * Filled only by hashItem, together with mItems, so each ID entry here has a matching reverse
   * entry.
   */
  private Hashtable mIDs;              // indexed by Integer
  private Hashtable mItems;            // indexed by menu component
  private Runform   mDispatcher;
  /**
   * The same object as mTopMenu when built for a window, and null for popups, so only code that
   * runs in MDI mode uses it.
   */
  private LWMenuBar mlwMenuBar;

  /**
   * The applet's Window menu, appended at the end of the constructor when the item list supplied
   * none. destroy hands it back to the applet.
   */
  private LWMenu mlwWindowMenu = null;
  /**
   * Shared by all instances. It rises in menuPoppedUp and falls in menuPoppedDown, so a nonzero
   * value means some popup is open.
   */
  private static int sIsAnyPopupShowing = 0;

  private FormMenu()
  {
  }

  public FormMenu(
    final MenuInfo mi,
    final MessageHandler recipient,
    final Runform dispatcher,
    final LWMenuBar menuBar)
  {
    int size;
    LWComponent current;
    RadioMenuGroup group = null;
    MenuItemInfo temp;
    MenuItemInfo it;
    Object       obj;
    boolean addMDIWindowMenuItems = false;
    boolean isMDIMode = false;
    boolean isWindowMenu = false;
    // The top of the stack is the container that receives the next item. It is pushed only for a
    // nonempty list, so an empty list yields an empty top menu.
    final Stack stack = new Stack();
    mIDs = new Hashtable();
    mItems = new Hashtable();
    mDispatcher = dispatcher;
    mRecipient = recipient;
    mNonVisMenu = mi;
    final Vector itemList = mi.getItemList();
    size = itemList.size();

    if (recipient instanceof FormWindow)
    {
      mTopMenu = new LWMenuBar();
      mlwMenuBar = (LWMenuBar)mTopMenu;
      LWMenuBar.setMnemonicHandled(true);
      // Only the menu-bar branch can set MDI mode, so popups never receive Window menu extras.
      if (!mDispatcher.isSDIMode())
      {
        isMDIMode = true;
      }
    }
    else
    {
      mTopMenu = new LWPopupMenu();
    }
    setColors(mTopMenu);

    int i = 0;
    if (size != 0)
    {
      stack.push(mTopMenu);
    }
    for (; i < size; i++)
    {
      obj = itemList.elementAt(i);
      current = (LWComponent)stack.peek();
      // An EndSubmenu closes the innermost open submenu. If a Window menu is pending, the cascade
      // and tile items and an MDIWindowMenu are appended to it first. The flag set here stops the
      // applet's Window menu from being added again at the end.
      if (obj instanceof EndSubmenu)
      {
        if (isWindowMenu)
        {
          final Main applet = mDispatcher.getApplet();

          // Every add to a menu container in this class happens while holding the default
          // toolkit's lock.
          synchronized (Toolkit.getDefaultToolkit())
          {
            current.add(new LWMenuSeparator());
            current.add(applet.getCascadeMenuItem());
            current.add(applet.getTileHMenuItem());
            current.add(applet.getTileVMenuItem());
            current.add(new LWMenuSeparator());
            current.add(new MDIWindowMenu(
              applet.getDesktop(),
              (LWPopupMenu)current));
            addMDIWindowMenuItems = true;
            isWindowMenu = false;
          }

        }
        stack.pop();
        continue;
      }
      it = (MenuItemInfo)obj;
      int id = it.getID();
      short menuItemType;
      AbstractPainterComponent comp;
      LWMenuItem item;
      // type 3: separator
      if ((menuItemType = it.getType()) == 3)
      {
        group = null;
        // A visible separator is dropped on a menu bar, at the start of a menu, or when an
        // EndSubmenu comes before any visible item. The lookahead passes over further separators,
        // hidden items and whole hidden submenus. Example: in [A, sep, hidden B, sep, EndSubmenu],
        // the first separator scans to EndSubmenu and is dropped. i then jumps to just before
        // EndSubmenu, so the passed-over entries are never built or hashed.
        if (!it.isHidden() && it.isInMenu())
        {
          boolean validSeparator = true;
          if (current instanceof LWMenuBar)
          {
            continue;
          }
          if (current.getComponentCount() == 0)
          {
            validSeparator = false;
          }
          int j = i + 1;
          boolean skipAdd = false;
          while (j < size)
          {
            obj = itemList.elementAt(j);
            if (!(obj instanceof EndSubmenu))
            {
              temp = (MenuItemInfo)obj;
              if (temp.getType() == 3)
              {
                j++;
                continue;
              }

              if (!temp.isHidden() && temp.isInMenu())
              {
                break;
              }
              if (temp.hasSubmenu())
              {
                // level starts at 1 for the hidden item's own submenu. It rises for each nested
                // submenu item and falls for each EndSubmenu, so k stops on the closing
                // EndSubmenu, and j++ then steps past it.
                int level = 1;
                int k;
                for (k = j + 1; k < size; k++)
                {
                  if (itemList.elementAt(k) instanceof EndSubmenu)
                  {
                    level--;
                  }
                  else if (((MenuItemInfo)(itemList.elementAt(k))).hasSubmenu())
                  {
                    level++;
                  }
                  if (level == 0)
                  {
                    break;
                  }
                }
                // skip submenu
                j = k;
              }
              j++;
              continue;
            }
            else
            {
              validSeparator = false;
            }
            break;
          }
          // The loop's i++ lands on j, the first entry not consumed by the lookahead.
          i = j - 1;
          if (validSeparator == false)
          {
            continue;
          }
          comp = new LWMenuSeparator();

          synchronized (Toolkit.getDefaultToolkit())
          {
            current.add(comp);
          }

          hashItem(id, comp);
          continue;
        }
        else
        {
          continue;
        }
      }
      // type 0: normal item
      else if (menuItemType == 0)
      {
        group = null;
        if (it.hasSubmenu())
        {
          // The popup is pushed even when the item is hidden, so the submenu's children and its
          // EndSubmenu stay balanced. The hidden LWMenu itself is neither added nor hashed.
          final LWPopupMenu topMenu = new LWPopupMenu();
          item = new LWMenu(it.getLabel(), topMenu);
          setColors(item);
          stack.push(topMenu);
          // 32783: the Window menu
          if (id == 32783 && isMDIMode)
          {
            // Consumed by the next EndSubmenu that is reached, which receives the extra Window
            // menu items.
            isWindowMenu = true;
          }
          if (it.isHidden() || !it.isInMenu())
          {
            continue;
          }
        }
        else if (id == 32783 && isMDIMode)
        {
          // Without a submenu, the applet's own Window menu stands in for this item. The
          // end-of-constructor fallback is suppressed even when the item is hidden.
          item = mDispatcher.getApplet().getWindowMenu();
          addMDIWindowMenuItems = true;
          if (it.isHidden() || !it.isInMenu())
          {
            continue;
          }
        }
        else if (it.isHidden() || !it.isInMenu())
        {
          continue;
        }
        else
        {
          item = new LWMenuItem(it.getLabel());
        }
      }
      // type 1: checkbox item
      else if (menuItemType == 1)
      {
        group = null;
        if (it.isHidden() || !it.isInMenu())
        {
          continue;
        }
        item = new LWCheckboxMenuItem(it.getLabel(), it.isChecked());
      }
      else
      {
        // A radio item opens a new RadioMenuGroup when it starts a group or no group is open. A
        // separator, normal or checkbox item resets group to null. When the first item is
        // unchecked, it becomes checked unless a later radio item in the same group is checked.
        // Example: R1 (start), R2 (checked), separator: the scan stops at R2, so R1 stays
        // unchecked.
        boolean checked = it.isChecked();
        if (it.isStartGroup() || group == null)
        {
          group = new RadioMenuGroup();
          if (!checked)
          {
            // check the first radio button unless a later one in this group is checked
            for (int k = i + 1; k < size; k++)
            {
              obj = itemList.elementAt(k);
              if (obj instanceof EndSubmenu)
              {
                checked = true;
                break;
              }
              temp = (MenuItemInfo)obj;
              if (temp.getType() != 2)
              {
                checked = true;
                break;
              }
              if (temp.isStartGroup())
              {
                checked = true;
                break;
              }
              else if (temp.isChecked())
              {
                break;
              }
            }
          }
        }
        item = new RadioMenuItem(group, it.getLabel(), checked);
      }
      // Only radio items reach this point hidden, because the other kinds continue earlier. They
      // join their group and are named and hashed, but get no container and no listeners.
      if (it.isHidden() || !it.isInMenu())
      {
        comp = item;
      }
      else
      {
        // Font 0 selects the default font; any other value is looked up in the dispatcher's font
        // table.
        if (it.getFont() == 0)
        {
          item.setFont(LWComponent.DEFAULT_FONT);
        }
        else
        {
          item.setFont(mDispatcher.getFontEntry(it.getFont()));
        }

        item.setMnemonicChar(it.getMnemonic());
        item.setAccelerator(it.getAccelerator());
        item.setEnabled(it.isEnabled());
        item.setHelpText(it.getHelpText());
        if (it.isIconUsedInMenu())
        {
          item.setImage(it.getImage());
        }

        // The property listener turns "selected" changes into status bar help text and, for radio
        // items, reports their state changes.
        item.addPropertyChangeListener(this);
        // radio items are handled through their state property change
        if (menuItemType != 2)
        {
          item.addActionListener(this);
        }
        synchronized (Toolkit.getDefaultToolkit())
        {
          current.add(item);
        }
        comp = item;

      }

      comp.setName(it.getName());
      hashItem(id, comp);
    }

    // In MDI mode, when no Window menu came from the list, the applet's Window menu is appended to
    // the bar and kept for destroy.
    if (isMDIMode && !addMDIWindowMenuItems)
    {
      synchronized (Toolkit.getDefaultToolkit())
      {
        mlwWindowMenu = mDispatcher.getApplet().getWindowMenu();
        mlwMenuBar.add(mlwWindowMenu);
      }
    }
  }

  /**
   * ID 0 is never stored, so such items cannot be looked up either way. A repeated ID replaces the
   * earlier mIDs entry, but the earlier component keeps its mItems entry.
   */
  private void hashItem(
    final int id,
    final Object item)
  {
    if (id != 0)
    {
      final Integer intKey = new Integer(id);
      mIDs.put(intKey, item);
      mItems.put(item, intKey);
    }
  }

  /**
   * Copies a user-made check or radio change into the MenuInfo and throws Error for a component
   * with no registered ID. For a radio item whose group reports a different current item, that
   * item is set false first.
   */
  public void changeState(
    final LWMenuItem item,
    final boolean value)
  {
    RadioMenuGroup rmg;
    Integer menuItemID;

    menuItemID = (Integer)mItems.get(item);
    if (menuItemID == null || menuItemID.intValue() == 0)
    {
      throw new Error("FormMenu.changeState(): Unable to identify menu item "
                      + item);
    }

    if (item instanceof RadioMenuItem)
    {
      rmg = ((RadioMenuItem)item).getRadioMenuGroup();
      final RadioMenuItem currentItem = rmg.getCurrent();
      if (currentItem != null && currentItem != item)
      {
        final Integer currentID = (Integer)mItems.get(currentItem);
        mNonVisMenu.setState(currentID, false);
      }
    }

    mNonVisMenu.setState(menuItemID, value);
  }

  /**
   * Only checkbox and radio items take a state. Unknown IDs and other item kinds are ignored.
   */
  public void setState(
    final Integer id,
    final boolean value)
  {
    final Object obj = mIDs.get(id);
    if (obj != null && obj instanceof LWMenuItem)
    {
      final LWMenuItem item = (LWMenuItem)obj;
      if (item instanceof LWCheckboxMenuItem)
      {
        final LWCheckboxMenuItem cbi = (LWCheckboxMenuItem)item;
        cbi.setState(value);
      }
      else if (item instanceof RadioMenuItem)
      {
        final RadioMenuItem rmi = (RadioMenuItem)item;
        rmi.setState(value);
      }
    }
  }

  /**
   * This and the setters below look up the component by ID and ignore unknown IDs and
   * non-LWMenuItem components such as separators.
   */
  public void setImage(
    final Integer id,
    final Image image)
  {
    final Object obj = mIDs.get(id);
    if (obj != null && obj instanceof LWMenuItem)
    {
      final LWMenuItem item = (LWMenuItem)obj;
      item.setImage(image);
    }
  }

  public void setLabel(
    final Integer id,
    final String label)
  {
    final Object obj = mIDs.get(id);
    if (obj != null && obj instanceof LWMenuItem)
    {
      final LWMenuItem item = (LWMenuItem)obj;
      item.setLabel(label);
    }
  }

  public void setMnemonic(
    final Integer id,
    final char mnemonic)
  {
    final Object obj = mIDs.get(id);
    if (obj != null && obj instanceof LWMenuItem)
    {
      final LWMenuItem item = (LWMenuItem)obj;
      item.setMnemonicChar(mnemonic);
    }
  }

  public void setEnabled(
    final Integer id,
    final boolean enabled)
  {
    final Object obj = mIDs.get(id);
    if (obj != null && obj instanceof LWMenuItem)
    {
      final LWMenuItem item = (LWMenuItem)obj;
      item.setEnabled(enabled);
    }
  }

  public void setHidden(
    final Integer id,
    final boolean hidden)
  {
    final Object obj = mIDs.get(id);
    if (obj != null && obj instanceof LWMenuItem)
    {
      final LWMenuItem item = (LWMenuItem)obj;
      // The argument is inverted before setVisible, so a hidden item is made invisible.
      item.setVisible(!hidden);
    }
  }


  public Object getTopMenu()
  {
    return mTopMenu;
  }

  public MessageHandler getRecipient()
  {
    return mRecipient;
  }

  public MenuInfo getMenuInfo()
  {
    return mNonVisMenu;
  }

  /**
   * Valid only for popup instances, since mTopMenu is cast to LWPopupMenu. A canvas recipient
   * anchors on its panel and other recipients on their component. A VTextArea is replaced by its
   * content, so position and reading direction come from the inner text area.
   */
  public void show(
    final MessageHandler recipient,
    final int x,
    final int y)
  {
    LWComponent pupper;
    mRecipient = recipient;
    if (recipient instanceof FormCanvas)
    { // FormCanvas
      pupper = ((FormCanvas)recipient).getPanel();
    }
    else
    {
      pupper = (LWComponent)((ComponentItem)recipient).getComponent();
    }

    if (pupper instanceof VTextArea)
    {
      pupper = (LWComponent)((VTextArea)pupper).getContent();
    }

    ((LWPopupMenu)mTopMenu).addPopupMenuListener(this);
    ((LWPopupMenu)mTopMenu)
      .setReadingDirection(pupper.getActualReadingDirection());
    ((LWPopupMenu)mTopMenu).popup(pupper, x, y);
  }

  /**
   * Maps the event source to its ID; a source with no ID returns false. getOrigMenuID returning 0
   * means no original ID, so the ID is used as is. Any registered item returns true.
   */
  public boolean handleEvent(final EventObject evt)
  {
    int id;
    int realID;
    int msg;
    boolean result = false;

    Integer menuItemID;

    id = 0;
    menuItemID = (Integer)mItems.get(evt.getSource());
    if (mItems != null && menuItemID != null)
    {
      id = menuItemID.intValue();
    }

    if (id != 0)
    {
      if ((realID = mNonVisMenu.getOrigMenuID(id)) == 0)
      {
        realID = id;
      }

      switch (realID)
      {
      // cut, copy, clear and paste act directly on the focused text component
      case 32771:
      case 32772:
      case 32774:
      case 32773:
        LWTextComponent temp = null;
        boolean updateEnablePaste = false;

        final ComponentItem topItem = mNonVisMenu.getDispatcher()
                                                 .getFocusOwner();
        // Only text areas, text fields and combo boxes supply a text component. Otherwise the edit
        // command does nothing and no message is sent.
        if ((topItem != null) && (topItem.getView() instanceof LWComponent))
        {
          if (topItem instanceof TextAreaItem)
          {
            temp = (LWTextArea)((VTextArea)topItem.getView()).getContent();
          }
          else if (topItem instanceof TextFieldItem)
          {
            temp = (LWTextField)topItem.getView();
          }
          else if (topItem instanceof ComboBoxItem)
          {
            temp = (LWTextField)((ComboBox)topItem
                                  .getView()).getLWTextField();
          }
        }

        if (temp != null)
        {
          if (realID == 32771)
          {
            temp.cut();
            updateEnablePaste = true;
          }
          else if (realID == 32772)
          {
            temp.copy();
            updateEnablePaste = true;
          }
          else if (realID == 32774)
          {
            temp.clear();
          }
          else if (realID == 32773)
          {
            temp.paste();
          }

          // After cut or copy, paste is enabled only when the clipboard content is acceptable to
          // the component, or unconditionally when clipboard validation is disabled.
          if (updateEnablePaste)
          {
            final Clipboard clipBoard = ClipboardProxy.getSystemClipboard();
            try
            {

              if (!mNonVisMenu.getApplet().isClipboardValidationDisabled())
              {
                final Transferable t = clipBoard.getContents(temp);
                if (t != null && temp.isOKToPaste(t))
                {
                  mNonVisMenu.doEnablePaste(true);
                }
              }
              else
              {
                mNonVisMenu.doEnablePaste(true);
              }
            }
            catch (final IllegalStateException e)
            {

              final Main applet = mNonVisMenu.getApplet();
              ClipboardErrorUtils.displayMessage(applet
                                                   .getErrorMessageGenerator(),
                                                 applet
                                                   .getTranslatedPhraseGenerator(),
                                                 temp.getParent(),
                                                 applet.isAlertDialogAllowed());
            }
          }
        }

        break;
      default:
        // These three IDs send message 478 with no state change. Any other ID first copies
        // checkbox or radio state into the MenuInfo, then sends 477. Both are sent blocking with
        // the resolved ID.
        if (realID == 32779 || realID == 32784 || realID == 32770)
        {
          msg = 478;
        }
        else
        {
          if (evt.getSource() instanceof LWCheckboxMenuItem)
          {
            changeState((LWMenuItem)evt.getSource(),
                        ((LWCheckboxMenuItem)evt.getSource()).getState());
          }
          else if (evt.getSource() instanceof RadioMenuItem)
          {
            changeState((LWMenuItem)evt.getSource(),
                        ((RadioMenuItem)evt.getSource()).getState());
          }
          msg = 477;
        }

        final Message message = Message.newMessage(mRecipient, msg,
                                                   new Integer(realID));
        mDispatcher.onMessage(message, Runform.SEND_BLOCK);
      }

      result = true;

      // For popups the recipient is cleared after each handled action, and the next show sets it
      // again.
      if ((mTopMenu instanceof LWPopupMenu))
      {
        mRecipient = null;
      }
    }

    return result;
  }

  public void actionPerformed(final ActionEvent e)
  {
    // destroy nulls mDispatcher, so events arriving afterwards are ignored.
    if (mDispatcher == null)
    {
      return;
    }

    if (e.getSource() instanceof LWMenuItem)
    {
      handleEvent(e);
    }
  }

  public void propertyChange(final PropertyChangeEvent e)
  {
    if (mDispatcher == null)
    {
      return;
    }

    final String propName = e.getPropertyName();
    // When an item becomes selected its help text goes to the status bar, and null clears the text
    // when it is deselected.
    if (propName == "selected")
    {
      String helpText;
      if (Boolean.TRUE.equals(e.getNewValue()))
      {
        helpText = ((LWMenuItem)e.getSource()).getHelpText();
      }
      else
      {
        helpText = null;
      }

      final StatusBarInterface sBar = mDispatcher.getCurrentStatusBar();
      if (sBar != null)
      {
        // 10: help text property of the status bar
        sBar.setStatusBarProperty(10, helpText);
      }
    }
    else if (propName == RadioMenuItem.PROPERTY_STATE
      && e.getSource() instanceof RadioMenuItem)
    {
      // Only a radio item turning on is handled, so the item switched off in the same group does
      // not send a second message.
      if (Boolean.TRUE.equals(e.getNewValue()))
      {
        handleEvent(e);
      }
    }
  }

  public LWMenuItem getMenuItem(final int menuItemID)
  {
    return null;
  }

  /**
   * True while at least one popup from any instance is open.
   */
  public static boolean isAnyPopupShowing()
  {
    return sIsAnyPopupShowing != 0;
  }

  public void destroy()
  {
    // The Window menu is returned to the applet before mDispatcher is nulled, because the cleanup
    // goes through it.
    if (mlwWindowMenu != null)
    {
      mDispatcher.getApplet().cleanupWindowMenu(mlwWindowMenu);
      mlwWindowMenu = null;
    }

    if (mIDs != null)
    {
      mIDs.clear();
    }

    if (mItems != null)
    {
      mItems.clear();
    }

    if (mNonVisMenu != null)
    {
      mNonVisMenu.removeFormMenu(this);
    }

    mRecipient = null;
    mNonVisMenu = null;
    mIDs = null;
    mItems = null;
    mlwMenuBar = null;
    mTopMenu = null;
    mDispatcher = null;
  }

  private void setColors(
    Component component)
  {
    // System menu colors are applied only when hasOracleLF() is false; otherwise components keep
    // their look-and-feel colors. Requires mDispatcher to be set.
    if (!mDispatcher.getApplet().hasOracleLF())
    {
      component.setForeground(SystemColor.menuText);
      component.setBackground(SystemColor.menu);
    }
  }

  public void menuPoppedDown(
    LWPopupMenuEvent event)
  {
    // Removing the listener here pairs with its addition in show, so a later show does not
    // register it twice.
    sIsAnyPopupShowing--;
    ((LWPopupMenu)event.getSource()).removePopupMenuListener(this);
  }

  public void menuPoppedUp(
    LWPopupMenuEvent event)
  {
    sIsAnyPopupShowing++;
  }

  public void menuPoppingUp(
    LWPopupMenuEvent event)
  {
  }
}
