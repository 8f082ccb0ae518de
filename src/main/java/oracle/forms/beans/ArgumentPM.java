package oracle.forms.beans;

import oracle.forms.ui.BeanManager;

/**
 * All the arguments of a method at once ("m<Name>$0"), as one string: the arguments' string
 * forms separated by commas, an argument holding a comma in parentheses ("(1,2),abc").
 */
public class ArgumentPM extends PropertyManager
{
  private PropertyManager[] mArgs;

  public ArgumentPM(BeanManager bm, PropertyManager[] args)
  {
    super(bm, String.class);
    mArgs = args;
  }

  public Object getValue() throws Exception
  {
    String[] parts = new String[mArgs.length];
    for (int i = 0; i < parts.length; i++) {
      Object v = mArgs[i].getValue();
      // A null argument is written as an empty part, so the positions of the later arguments stay
      // the same.
      parts[i] = v == null ? "" : encode(v, mArgs[i].getType());
    }
    return Encoder.join(parts, ",");
  }

  public void setValue(Object value) throws Exception
  {
    String[] parts = Encoder.split((String)value, ",");
    // Splitting "" gives no parts, which for a single argument means one empty argument.
    if (parts.length == 0 && mArgs.length == 1)
      parts = new String[] { "" };
    if (parts.length != mArgs.length)
      throw new IllegalArgumentException(mArgs.length + " arguments expected: " + value);
    // Each part is decoded for its own argument's type.
    for (int i = 0; i < parts.length; i++)
      mArgs[i].setValue(mArgs[i].decode(parts[i]));
  }
}
