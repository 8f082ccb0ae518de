package oracle.forms.ui;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * The text inside a VTextArea, which the scroll box around it scrolls. It starts empty.
 */
public class FLWTextArea extends LWTextArea
{
  public FLWTextArea()
  {
    // Starts with empty text.
    super("");
  }
}
