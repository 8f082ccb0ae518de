// Stand-in for the outside UI toolkit's LowerCaseFilter: a shared filter that puts strings in lower case.
package oracle.ewt.util.stringFilter;

public class LowerCaseFilter implements StringFilter
{
  private static final LowerCaseFilter sFilter = new LowerCaseFilter();

  public static StringFilter getStringFilter()
  {
    return sFilter;
  }

  public String convertString(String s)
  {
    return (s == null) ? null : s.toLowerCase();
  }
}
