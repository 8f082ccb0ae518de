// Stand-in for the outside UI toolkit's StringFilter: turns a string into another (for example its upper case).
package oracle.ewt.util.stringFilter;

public interface StringFilter
{
  String convertString(String s);
}
