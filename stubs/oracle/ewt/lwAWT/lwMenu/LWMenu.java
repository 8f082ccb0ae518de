// Stand-in for the outside UI toolkit's LWMenu: a menu item that opens a sub-menu (a popup menu) below it on a bar, or beside it in a popup.
package oracle.ewt.lwAWT.lwMenu;

public class LWMenu extends LWMenuItem
{
  private LWPopupMenu mSubMenu;

  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    mSubMenu = subMenu;
  }

  public void setSubMenu(LWPopupMenu subMenu)
  {
    mSubMenu = subMenu;
  }

  public LWPopupMenu getSubMenu()
  {
    return mSubMenu;
  }

  boolean _isOpen()
  {
    return mSubMenu != null && mSubMenu._isOpen();
  }

  /** Opens the sub-menu; selectFirst highlights its first item (keyboard use). */
  void _open(boolean selectFirst)
  {
    if (mSubMenu == null || !isEnabled())
      return;
    boolean bar = _inBar();
    boolean rtl = getActualReadingDirection() == 2;
    mSubMenu.setReadingDirection(rtl ? 2 : 1);
    mSubMenu.popup(this, (bar == rtl) ? getWidth() : 0, bar ? getHeight() : 0);
    if (bar)
      _setSelected(true);
    if (selectFirst)
      mSubMenu._step(1);
  }

  /** A press on a bar's open menu closes it; otherwise the sub-menu opens. */
  void _press(boolean byKey)
  {
    if (!_isOpen())
      _open(byKey);
    else if (_inBar() && !byKey)
      LWPopupMenu.closeAll();
  }
}
