// Stand-in for the outside UI toolkit's Cancelable: an event whose action a listener can stop.
package oracle.ewt.event;

public interface Cancelable
{
  void cancel();
}
