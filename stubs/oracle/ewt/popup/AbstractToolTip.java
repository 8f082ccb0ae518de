// Stand-in for the outside UI toolkit's AbstractToolTip: the component a tool tip is shown in, holding one content component.
package oracle.ewt.popup;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.SystemColor;
import javax.swing.BorderFactory;

import oracle.ewt.lwAWT.LWComponent;

public abstract class AbstractToolTip extends LWComponent
{
  private Component mContent;

  public AbstractToolTip()
  {
    setLayout(new BorderLayout());
    setBackground(SystemColor.info);
    setForeground(SystemColor.infoText);
    // the frame around it is the Swing tip's that shows it
    setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 3));
  }

  /** Replaces what the tip shows; the tip takes the content's preferred size plus its border. */
  public void setContent(Component content)
  {
    if (mContent != null)
      remove(mContent);
    mContent = content;
    if (content != null)
      add(content, BorderLayout.CENTER);
    revalidate();
  }
}
