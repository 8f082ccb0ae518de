package oracle.forms.handler;

import java.awt.Image;

import oracle.ewt.event.KeyStroke;
import oracle.forms.engine.Message;

/**
 * One entry of a MenuInfo item list, as the server describes it (see MenuInfo).
 */
public class MenuItemInfo
{
  /** MENU_FLAGS bits of an item. */
  public static final int IN_MENU = 1;
  /**
   * MENU_FLAGS bit: the item also shows on the smart bar.
   */
  public static final int IN_SMARTBAR = 2;
  public static final int ICON_IN_MENU = 4;

  private int mID;
  private int mOrigID;
  private short mType;
  /**
   * An item sent without 116 has an empty label, not null.
   */
  private String mLabel = "";
  private String mName;
  private String mHelpText;
  private boolean mHidden;
  private boolean mEnabled = true;
  private boolean mChecked;
  private boolean mStartGroup;
  private boolean mSubmenu;
  /**
   * Without 371, the item is shown in the menu only.
   */
  private int mFlags = IN_MENU;
  private int mFont;
  private char mMnemonic;
  private int mAccelCode;
  private int mAccelMods;
  private KeyStroke mAccelerator;
  private Image mImage;

  /**
   * Takes the item's properties from the message; images are named and come from menu's applet.
   */
  MenuItemInfo(Message item, MenuInfo menu)
  {
    // Creation and 367 updates share one parser, so both accept the same properties.
    update(item, menu);
  }

  /**
   * Applies every item property of the message. Returns the properties that changed what a
   * built menu shows, as a bit mask of 1 label, 2 enabled, 4 hidden, 8 state, 16 image,
   * 32 mnemonic.
   */
  int update(Message item, MenuInfo menu)
  {
    // A bit is set whenever its property is present, even if the value is unchanged.
    int changed = 0;
    for (int i = 0; i < item.size(); i++) {
      Object value = item.getValueAt(i);
      switch (item.getPropertyAt(i)) {
      // Properties not listed here are skipped.
      case 361: mID = ((Number)value).intValue(); break;
      case 354: mOrigID = ((Number)value).intValue(); break;
      case 130: mType = ((Number)value).shortValue(); break;
      case 116: mLabel = (String)value; changed |= 1; break;
      case 103: mName = (String)value; break;
      case 358: mHelpText = (String)value; break;
      case 144: mEnabled = ((Boolean)value).booleanValue(); changed |= 2; break;
      case 359: mHidden = ((Boolean)value).booleanValue(); changed |= 4; break;
      case 363: mChecked = ((Boolean)value).booleanValue(); changed |= 8; break;
      // The name is looked up again on each update; the image may be null.
      case 360: mImage = menu.getApplet().getCustomImage((String)value); changed |= 16; break;
      case 140:
        // The mnemonic may arrive as a Character or as a number holding the character code.
        mMnemonic = (value instanceof Character) ? ((Character)value).charValue() : (char)((Number)value).intValue();
        changed |= 32;
        break;
      case 362: mStartGroup = ((Boolean)value).booleanValue(); break;
      case 364: mSubmenu = ((Boolean)value).booleanValue(); break;
      case 371: mFlags = ((Number)value).intValue(); break;
      case 149: mFont = ((Number)value).intValue(); break;
      case 355: mAccelCode = ((Number)value).intValue(); break;
      case 357: mAccelMods = ((Number)value).intValue(); break;
      }
    }
    // Built after all properties are read, so code and modifiers may come in any order. With code
    // 0, an earlier KeyStroke is kept.
    if (mAccelCode != 0)
      mAccelerator = new KeyStroke(mAccelCode, mAccelMods);
    return changed;
  }

  public int getID()
  {
    return mID;
  }

  /**
   * The id of the item this one copies, or 0.
   */
  int getOrigID()
  {
    return mOrigID;
  }

  /**
   * 0 plain, 1 check box, 2 radio, 3 separator.
   */
  public short getType()
  {
    return mType;
  }

  public boolean isHidden()
  {
    return mHidden;
  }

  public boolean isInMenu()
  {
    return (mFlags & IN_MENU) != 0;
  }

  public boolean isInSmartBar()
  {
    return (mFlags & IN_SMARTBAR) != 0;
  }

  public boolean isIconUsedInMenu()
  {
    return (mFlags & ICON_IN_MENU) != 0;
  }

  public boolean hasSubmenu()
  {
    return mSubmenu;
  }

  public boolean isChecked()
  {
    return mChecked;
  }

  /**
   * Records a state the menu already shows; it reports no change.
   */
  void setChecked(boolean checked)
  {
    mChecked = checked;
  }

  public boolean isStartGroup()
  {
    return mStartGroup;
  }

  public boolean isEnabled()
  {
    return mEnabled;
  }

  /**
   * Used for client-side enabling (copy, cut, paste); it reports no change.
   */
  void setEnabled(boolean enabled)
  {
    mEnabled = enabled;
  }

  public String getLabel()
  {
    return mLabel;
  }

  public String getName()
  {
    return mName;
  }

  public String getHelpText()
  {
    return mHelpText;
  }

  public int getFont()
  {
    return mFont;
  }

  public char getMnemonic()
  {
    return mMnemonic;
  }

  /**
   * The accelerator key, or null.
   */
  public KeyStroke getAccelerator()
  {
    return mAccelerator;
  }

  public Image getImage()
  {
    return mImage;
  }
}
