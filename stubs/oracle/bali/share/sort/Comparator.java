// Stand-in for the outside share library's Comparator: orders two objects for Sort.
package oracle.bali.share.sort;

public interface Comparator
{
  /** Negative when first comes before second. */
  int compare(Object first, Object second);
}
