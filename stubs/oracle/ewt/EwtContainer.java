// Stand-in for the outside UI toolkit's EwtContainer: a lightweight container.
package oracle.ewt;

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
    super();
  }
}
