package oracle.forms.engine;

/**
 * A failure of the Runform, with the exception that caused it (may be null).
 */
public class RunformException extends Exception
{
  private Throwable mRootCause;

  public RunformException(String msg)
  {
    super(msg);
  }

  public RunformException(String msg, Throwable rootCause)
  {
    super(msg);
    // Not passed to super, so getCause() stays null; use getRootCause instead.
    mRootCause = rootCause;
  }

  public Throwable getRootCause()
  {
    return mRootCause;
  }
}
