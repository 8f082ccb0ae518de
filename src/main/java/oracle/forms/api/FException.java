package oracle.forms.api;

/**
 * Thrown by an IObject operation that fails or is not supported.
 */
public class FException extends Exception
{
  private int mErrorCode;

  /**
   * @param errorCode the error number, 0 when there is none
   * @param message the error text
   * @param objectName the name of the object that failed
   * @param objectType the kind of that object
   * @param fatal whether the object can no longer be used
   */
  public FException(int errorCode, String message, String objectName, int objectType,
                    boolean fatal)
  {
    // A non-empty object name leads the message as "name: text"; a null or empty name leaves the
    // text alone.
    super(objectName == null || objectName.length() == 0 ? message : objectName + ": " + message);
    mErrorCode = errorCode;
  }

  public String toString()
  {
    // A code of 0 means none and adds nothing; any other code follows as " (code)".
    return super.toString() + (mErrorCode != 0 ? " (" + mErrorCode + ")" : "");
  }
}
