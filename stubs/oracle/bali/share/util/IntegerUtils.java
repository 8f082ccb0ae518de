// Stand-in for the outside toolkit's IntegerUtils: a cache of Integer objects.
package oracle.bali.share.util;

public final class IntegerUtils
{
  private static final Integer[] sCache = new Integer[1024];

  public static Integer getInteger(int value)
  {
    if (value < 0 || value >= sCache.length)
      return new Integer(value);
    Integer i = sCache[value];
    if (i == null)
      sCache[value] = i = new Integer(value);
    return i;
  }
}
