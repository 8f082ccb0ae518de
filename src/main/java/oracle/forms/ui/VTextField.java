/*
 * Shows a text item whose text can be hidden, reports clipboard failures and paints the text again
 * with an extra font style. The constructor and setTextSecure call the no-argument init, which
 * installs one of two shared display filters: an asterisk echo filter (input methods off) when
 * secure, otherwise a filter that swaps line breaks for zero-width no-break spaces in
 * right-to-left text. init(IHandler) fetches the applet and message generators that the clipboard
 * error path and the newline filter read. ICustomView calls go to a delegate, and the accessible
 * role follows the secure flag.
 */
package oracle.forms.ui;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.text.StringCharacterIterator;
import java.util.EventListener;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.IdentityDisplayFilter;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Main;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.delegates.VTextFieldDelegate;
import oracle.graphics.vgs.ui.Text;

/** Text field item view, with optional secure (password)
		display and clipboard error reporting. */
public class VTextField
   extends LWTextField
   implements ICustomView
{
   /**
    * Every character of secure text is displayed as this one.
    */
   private final static char PASSWORD_CHAR = '*';
   private final static char _ZWNBS = 0xfeff;  // zero-width no-break space
   /**
    * Created on first use and then shared by all fields.
    */
   private static CharEchoFilter sPasswordDisplayFilter = null;
   /**
    * Shared by all fields, but as an inner-class object it stays bound to the field that created
    * it, so its mApplet check reads that field's applet.
    */
   private static IdentityDisplayFilter sNewlineDisplayFilter = null;
   private static int sInstanceCounter = 0;
   private IHandler mHandler;
   private ICustomView mDelegate;
   private int mInstance;
   /**
    * False by default, so the constructor's init installs the newline filter.
    */
   private boolean mSecure = false;
   /**
    * Passed to Text.drawUnderlineOverstrike on every paint; zero until setStyle is called.
    */
   private int mFontStyle;
   /**
    * The two generators and mApplet are null until init(IHandler); the clipboard error path needs
    * them set.
    */
   private MessageGenerator mEMG;
   private MessageGenerator mTPG;
   private Main mApplet;


   public VTextField()
   {
      super();
      mDelegate = new VTextFieldDelegate(this);
      // This is the private no-argument init, which only picks the display filter for the current
      // secure flag.
      init();
      mInstance = sInstanceCounter++;
   }

   public void setStyle(int style)
   {
      mFontStyle = style;
   }


    @Override
    public void cut() {
    // Secure text never reaches the clipboard: the field beeps and the clipboard is left alone.
    if (mSecure) {
      Toolkit.getDefaultToolkit().beep();
    } else {
      try {
        super.cut();
      } catch (IllegalStateException es) {
        ClipboardErrorUtils.displayMessage(mEMG, mTPG, getParent(), mApplet.isAlertDialogAllowed());
      }
    }
  }

    @Override
    public void copy() {
    if (mSecure) {
      Toolkit.getDefaultToolkit().beep();
    } else {
      try {
        super.copy();
      } catch (IllegalStateException es) {
        ClipboardErrorUtils.displayMessage(mEMG, mTPG, getParent(), mApplet.isAlertDialogAllowed());
      }
    }
  }

    /**
     * Paste is not blocked in secure mode; only the clipboard error is caught.
     */
    @Override
    public void paste() {
    try {
      super.paste();
    } catch (IllegalStateException es) {
      ClipboardErrorUtils.displayMessage(mEMG, mTPG, getParent(), mApplet.isAlertDialogAllowed());
    }
  }

   /**
    * Re-running init switches the display filter at once; init never turns input methods back on,
    * so clearing the flag leaves them off.
    */
   public void setTextSecure(boolean textSecure)
   {
      mSecure = textSecure;
      init();
   }

   public boolean isTextSecure()
   {
      return(mSecure);
   }

   protected String getDefaultName()
   {
      return(getBaseClassName() + mInstance);
   }

   /**
    * The filtered text is drawn again over the super paint so the font style applies; the baseline
    * centres the font height, e.g. inner height 20, font height 14, ascent 11 gives (20-14)/2+11 =
    * 14.
    */
   protected void paintCanvasInterior(Graphics g)
   {
      super.paintCanvasInterior(g);
      String s = getDisplayStringFilter().convertString(getText());
      FontMetrics fm = g.getFontMetrics();
      Text.drawUnderlineOverstrike(g, s,
         getAlignmentOffset(),
         (getInnerHeight() - fm.getHeight()) /
         2 + fm.getAscent(),
         mFontStyle);
   }

   /**
    * Alignment 1 gives offset 1; otherwise the free width is inner width minus 2 minus text width,
    * halved for alignment 3, clamped at 0, plus 1, e.g. width 100, text 40: alignment 3 gives 30,
    * any other gives 59.
    */
   private int getAlignmentOffset()
   {
      int pixelsRemaining = 0;
      int alignment = getActualAlignment();
      if (alignment != 1) {
         FontMetrics fm;
         String s = getDisplayStringFilter().convertString(getText());
         // A null display string counts as zero width, so all free space goes to the offset.
         if (s != null) {
            fm = getFontMetrics(getFont());
            pixelsRemaining = fm.stringWidth(s);
         }
         pixelsRemaining = getInnerWidth() - 1 - 1 - pixelsRemaining;
         if (alignment == 3) {
            pixelsRemaining >>= 1;
         }
         // Text wider than the field starts at the left margin instead of a negative offset.
         if (pixelsRemaining < 0) {
            pixelsRemaining = 0;
         }
      }
      return(1 + pixelsRemaining);
   }

   protected AccessibleContext createAccessibleContext()
   {
      return(new FormsPWAccess());
   }

   /**
    * The role is read from mSecure each time it is asked, so toggling secure mode changes it
    * without a new context.
    */
   final class FormsPWAccess
      extends LWTextField.Access
   {
      FormsPWAccess()
      {
         super();
      }

      public AccessibleRole getAccessibleRole()
      {
         if (mSecure) {
            return(AccessibleRole.PASSWORD_TEXT);
         }
         else {
            return(AccessibleRole.TEXT);
         }
      }

   } // FormsPWAccess

   /**
    * Uses super.setDisplayStringFilter directly to install the filter.
    */
   private void init()
   {
      if (mSecure) {
         super.setDisplayStringFilter(getPasswordDisplayFilter());
         enableInputMethods(false);
      }
      else {
        super.setDisplayStringFilter(getNewlineDisplayFilter());
      }
   }

	/********************************************** ICustomView Interface */

	public void
	init(IHandler handler)
   {
		mHandler = handler;
   // The handler must supply an applet, since both generators are read from it right away.
   mApplet = mHandler.getApplet();
   mEMG = mApplet.getErrorMessageGenerator();
   mTPG = mApplet.getTranslatedPhraseGenerator();
		mDelegate.init(mHandler);
	}

	public final IHandler
	getHandler()
   {
      return mHandler;
   }

	public void
	destroy()
   {}

	public void
	repaint(Rectangle r)
   {
		mDelegate.repaint(r);
	}

	/**
	 * add and remove cast to Component, so any other object throws ClassCastException; removeAll,
	 * by contrast, does nothing.
	 */
	public void
	add(Object o, int constraints)
	{
    super.add((Component)o);
	}

	public void
	remove(Object o)
   {
    super.remove((Component)o);
	}
  
  @Override
  public void removeAll() {
    // do nothing
  }

	/********************************************** Properties */

	public Object
	getProperty(ID property)
   {
		return mDelegate.getProperty(property);
	}

	public boolean
	setProperty(ID property, Object value)
   {
		return mDelegate.setProperty(property, value);
	}

	/********************************************** Property Listeners */

	public void
	addListener(Class clazz, EventListener el)
   {
		mDelegate.addListener(clazz, el);
	}


	public void
	removeListener(Class clazz, EventListener el)
   {
		mDelegate.removeListener(clazz, el);
	}

	public void
	dispatchCustomEvent(CustomEvent e)
   {
		mDelegate.dispatchCustomEvent(e);
	}

	public void
	addCustomListener(CustomListener listener)
   {
		addListener(CustomListener.class, listener);
	}


	public void
	removeCustomListener(CustomListener listener)
   {
		removeListener(CustomListener.class, listener);
	}

   /**
    * Static because the echo filter needs no field; the first call creates it and later calls
    * reuse it.
    */
   private static CharEchoFilter getPasswordDisplayFilter()
   {
      if (sPasswordDisplayFilter == null) {
         sPasswordDisplayFilter = new CharEchoFilter(PASSWORD_CHAR);
      }
      return(sPasswordDisplayFilter);
   }

   /**
    * Not static because NewlineDisplayFilter is an inner class and needs an enclosing field to
    * create it.
    */
   private IdentityDisplayFilter getNewlineDisplayFilter()
   {
      if( sNewlineDisplayFilter == null) {
	sNewlineDisplayFilter = new NewlineDisplayFilter();
      }
      return(sNewlineDisplayFilter);
   }


   /**
    * Returns the string unchanged unless the applet is set, the text has right-to-left characters
    * and holds a '\n' or '\r'; then each break character becomes one zero-width no-break space, so
    * "\r\n" becomes two and the length stays the same.
    */
   private class NewlineDisplayFilter
           extends IdentityDisplayFilter {
       public String convertString( String str ) {
           if( mApplet == null || !StringUtils.containsRightToLeft(str) 
            || (str.indexOf('\n') == -1 && str.indexOf('\r') == -1)) 
           {
              // No need to do anything
              return(str);
           }
           else {
              StringBuffer resultBuf = new StringBuffer();
              for(StringCharacterIterator strCharIt = new StringCharacterIterator(str);
                  strCharIt.current() != StringCharacterIterator.DONE;
                  strCharIt.next())
              {
                  char currentChar = strCharIt.current();
                  if( currentChar == '\n' || currentChar == '\r' ) {
                      // line breaks are shown as ZWNBS in right-to-left text
                      resultBuf.append(_ZWNBS);
                  }
                  else {
                      resultBuf.append(currentChar);
                  }                                                  
              }
              str = resultBuf.toString();
              resultBuf = null;
           }

           return(str);
   }
 
   }

} // VTextField
