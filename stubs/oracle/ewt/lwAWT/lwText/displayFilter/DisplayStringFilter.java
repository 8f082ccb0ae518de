// Stand-in for the outside UI toolkit's DisplayStringFilter: turns a text component's value into the string it shows.
package oracle.ewt.lwAWT.lwText.displayFilter;

public interface DisplayStringFilter
{
  /** The string to show for value; it must keep the value's length. */
  String convertString(String value);
}
