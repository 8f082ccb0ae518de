// Stand-in for the outside share library's Sort: sorts the start of an array with a Comparator.
package oracle.bali.share.sort;

public class Sort
{
  /**
   * Sorts a[0..count-1] in place, stably. Only "compare(x, y) < 0" is asked, so comparators
   * that answer 0 for "after" work too.
   */
  public static void qSort(Object[] a, int count, Comparator c)
  {
    for (int i = 1; i < count; i++)
    {
      Object x = a[i];
      int j = i - 1;
      for (; j >= 0 && c.compare(x, a[j]) < 0; j--)
        a[j + 1] = a[j];
      a[j + 1] = x;
    }
  }
}
