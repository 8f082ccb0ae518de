/*
 * Reports the client version as a fixed string and as a packed Integer.
 */
package oracle.forms.engine;

import oracle.bali.share.util.IntegerUtils;

public class Version {
  
  private static final String CLIENT_VERSION_STRING = "11.1.2.2";
  
  
  private static final int RELEASE = 1112, PATCHSET = 2;

  public static Integer getInteger() {
    // 1112 * 1000 + 2 gives 1112002.
    return IntegerUtils.getInteger(RELEASE * 1000 + PATCHSET);
  }

  public static String getString() {
    return CLIENT_VERSION_STRING;
  }
}
