// Stand-in for the outside UI toolkit's KeyStroke: a key code with modifiers, equal to any other with the same two.
package oracle.ewt.event;

public class KeyStroke
{
  private int mKeyCode;
  private int mModifiers;

  /** modifiers: InputEvent masks as given by InputEventUtils.getMods(). */
  public KeyStroke(int keyCode, int modifiers)
  {
    mKeyCode = keyCode;
    mModifiers = modifiers;
  }

  public int getKeyCode()
  {
    return mKeyCode;
  }

  public int getModifiers()
  {
    return mModifiers;
  }

  public boolean equals(Object o)
  {
    return (o instanceof KeyStroke) && ((KeyStroke)o).mKeyCode == mKeyCode &&
           ((KeyStroke)o).mModifiers == mModifiers;
  }

  public int hashCode()
  {
    return (mKeyCode << 8) ^ mModifiers;
  }
}
