// Stand-in for the outside UI toolkit's IdentityStringFilter: a shared filter that leaves strings as they are.
package oracle.ewt.util.stringFilter;

public class IdentityStringFilter implements StringFilter
{
  private static final IdentityStringFilter sFilter = new IdentityStringFilter();

  public static StringFilter getStringFilter()
  {
    return sFilter;
  }

  public String convertString(String s)
  {
    return s;
  }
}
