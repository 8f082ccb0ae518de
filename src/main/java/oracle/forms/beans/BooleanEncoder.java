package oracle.forms.beans;

/**
 * A Boolean as "true" or "false"; any other text decodes as false.
 */
public class BooleanEncoder extends Encoder
{
  public BooleanEncoder()
  {
  }

  public Class getType()
  {
    return Boolean.class;
  }

  public String toString(Object value)
  {
    return String.valueOf(value);
  }

  public Object toObject(String s)
  {
    // Spaces are trimmed and the match ignores case, so " TRUE " decodes as true.
    return Boolean.valueOf(s.trim());
  }
}
