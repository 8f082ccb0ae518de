package oracle.forms.beans;

/**
 * A Character as a one-letter string; an empty string decodes as the NUL character.
 */
public class CharacterEncoder extends Encoder
{
  public CharacterEncoder()
  {
  }

  public Class getType()
  {
    return Character.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    // Only the first character is kept: "abc" decodes as 'a'.
    return new Character(s.length() > 0 ? s.charAt(0) : '\0');
  }
}
