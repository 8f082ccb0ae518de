/*
 * Shows tooltip text in an LWLabel, with its colour and text set and read through two numeric
 * property ids.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.AbstractToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

// Forms tooltip showing a text label
public class FormsToolTip extends AbstractToolTip implements ToolTipClient
{

  private LWLabel mToolTipText = null;
  
  public FormsToolTip()
  {
      mToolTipText = new  LWLabel();
      setContent(mToolTipText);
  }
  
  /**
   * Returns false for any id other than the two handled here, so the caller knows the property was
   * not applied.
   */
  public final boolean setToolTipProperty(int inPropID, Object inVal)
  { 
    switch(inPropID)
    {
      case 146: // tooltip foreground
        mToolTipText.setForeground((Color)inVal); 
        break;
      case 409: // tooltip value
        setToolTipValue(inVal);
         break;
      default:
          return false;
    }
    
    return true;
  }
  
  public final Object getToolTipProperty(int inPropID)
  {
    switch(inPropID)
    {
      case 146: // tooltip foreground
        return (mToolTipText.getForeground());
      case 409: // tooltip value
          return mToolTipText.getText();
      default:
          return null;
    
    }
        
  }
  
  public void setToolTipValue(Object inVal)
  {
    // The label shows the value's toString form, so any object type is accepted.
    mToolTipText.setText(inVal.toString());
  }

  public ToolTipSite getToolTipSite(Component comp,
                                    int x, int y)
  {
    
    // Resized to the current text's preferred size before the site is built, so a changed text
    // gets a fitting tooltip.
    setSize(getPreferredSize());
    ToolTipSite lSite = new ToolTipSite(mToolTipText.getText(), null, null, this);
    return(lSite);
  } 
}
