package oracle.forms.beans;

import java.awt.event.TextEvent;

/**
 * Text events: the source's new text.
 */
public class TextEventEncoder extends EventEncoder
{
  private static final String[] sNames = { "textValueChanged" };

  public TextEventEncoder()
  {
  }

  public Class getType()
  {
    return TextEvent.class;
  }

  public String toString(Object event)
  {
    return name(event, TextEvent.TEXT_VALUE_CHANGED, sNames);
  }

  public Object getParameters(Object event)
  {
    TextEvent e = (TextEvent)event;
    // The new text, read from the source's getText() when it has one.
    try {
      Object text = e.getSource().getClass().getMethod("getText", new Class[0]).invoke(e.getSource(), new Object[0]);
      return params(new Object[] { "text", text });
    } catch (Exception ex) {
      // A source without a public getText, or one whose call fails, reports only its source class,
      // like any event.
      return super.getParameters(event);
    }
  }
}
