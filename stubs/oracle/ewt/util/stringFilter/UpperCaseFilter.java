// Stand-in for the outside UI toolkit's UpperCaseFilter: a shared filter that puts strings in upper case.
package oracle.ewt.util.stringFilter;

public class UpperCaseFilter implements StringFilter
{
  private static final UpperCaseFilter sFilter = new UpperCaseFilter();

  public static StringFilter getStringFilter()
  {
    return sFilter;
  }

  public String convertString(String s)
  {
    return (s == null) ? null : s.toUpperCase();
  }
}
