// Stand-in for the outside UI toolkit's IdentityDisplayFilter: shows the value as it is.
package oracle.ewt.lwAWT.lwText.displayFilter;

public class IdentityDisplayFilter implements DisplayStringFilter
{
  public IdentityDisplayFilter()
  {
  }

  public String convertString(String value)
  {
    return value;
  }
}
