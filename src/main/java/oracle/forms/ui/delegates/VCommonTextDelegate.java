/*
 * Adapts a light text component, bare or wrapped in a scroll box, to the property-and-listener
 * protocol of VComponentDelegate. The constructor finds the inner text once, and every later
 * getter, setter and listener call works on that reference, while border painting goes to the
 * outer component. Alignment, border bevel and case restriction are kept in fields because they
 * are mapped through lookup tables before reaching the widget, and their getters return the stored
 * values. Unhandled property IDs and listener classes pass to the superclass.
 */
package oracle.forms.ui.delegates;

import java.awt.Point;
import java.awt.event.TextListener;
import java.util.EventListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.LocaleUtils;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.Alignment;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.properties.LanguageDirection;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;

public class VCommonTextDelegate extends VComponentDelegate
{
    private static PropertyInfo[] mNewProperties =
    {
        new PropertyInfo("ALIGNMENT",        Alignment.class,        PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("BORDER_BEVEL",     BorderBevel.class,      PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("CASE_FOLD",        CaseRestriction.class,  PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("CURSOR_POSITION",  Integer.class,          PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("CAN_TAKE_FOCUS",   Boolean.class,          PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("EDITABLE",         Boolean.class,          PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("MAX_LENGTH",       Integer.class,          PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("OK_TO_PASTE",      Boolean.class,          PropertyMask.GETTABLE),
        new PropertyInfo("SELECTION",        Point.class,            PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("VALUE",            String.class,           PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
   };
    private static String[] mNewListeners = 
    {
        "java.awt.event.TextListener",
    };
    /**
     * Indexed by the resolved alignment ID in setTextAlignment to give the value handed to the
     * text component; the ID must fall between 0 and 3 once alignment 4 has been resolved.
     */
    private static final int[] sAlignment =
    {
        3,
        1,
        2,
        0,
    };
    
    /**
     * Set by the constructor through setProperty, so it is not null once construction finishes.
     */
    private Alignment mAlignment;
    private BorderBevel mBorderBevel;
    private CaseRestriction mCaseRestriction;
    
    /**
     * The inner text; the same object as the component when no scroll box is involved.
     */
    private LWCommonText mCommonText;
    
    public VCommonTextDelegate(LWComponent component)
    {
        super(component);
        // The component is either the text itself or a scroll box wrapping it
        mCommonText = (component instanceof LWCommonText) ? (LWCommonText)component : (LWCommonText)((ScrollBox)component).getContent();
        // The text paints no border of its own; setBorderBevel puts the border on the outer
        // component instead, which avoids a second border inside a scroll box.
        mCommonText.setBorderPainter(null);
        // Must run after mCommonText is assigned, because setProperty reads it through
        // getLWCommonText.
        setProperty(ID.ALIGNMENT, Alignment.START);    
    }

    public LWCommonText getLWCommonText()
    {
        return mCommonText;
    }
    
    @Override
    public void init(IHandler handler)
    {
        super.init(handler);
    }

    @Override
    public Object getProperty(ID property)
    {
        LWCommonText lwCommonText = getLWCommonText();
        switch (property.toID())
        {
            case 115:
                return mAlignment;
            case 117:
                return toInt(lwCommonText.getMaximumChars());
            case 131:
                return lwCommonText.getText();
            case 152:
                return mBorderBevel;
            case 193:
                return toInt(lwCommonText.getCaretPosition());
            case 194:
                return toBoolean(lwCommonText.isEditable());
            case 195:
                return new Point(lwCommonText.getSelectionStart(), lwCommonText.getSelectionEnd());
            case 199:
                return mCaseRestriction;
            case 202:
                // The stored boolean is the inverse of focusability, and setProperty inverts it
                // back, so the two stay consistent.
                return toBoolean(!lwCommonText.isFocusable());
            case 531:
                return handleOKToPaste(lwCommonText);
            case 511:
                return concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES), mNewProperties);
            case 512:
                return concatenate((Object[])super.getProperty(ID.ALL_LISTENERS), mNewListeners);
                
        }
        return super.getProperty(property);
    }

    @Override
    public boolean setProperty(ID property, Object value)
    {
        LWCommonText lwCommonText = getLWCommonText();
        switch (property.toID())
        {
            case 115:
                mAlignment = (Alignment)value;
                setTextAlignment(mAlignment.toID());
                return true;
            case 117:
                lwCommonText.setMaximumChars(toInt(value));
                return true;
            case 131:
                lwCommonText.setText((String)value);
                lwCommonText.invalidateCanvas();
                return true;
            case 152:
                setBorderBevel(lwCommonText, value);
                return true;
            case 193:
                // Keep the caret within the text
                lwCommonText.setCaretPosition(Math.min(lwCommonText.getText().length(), toInt(value)));
                return true;
            case 194:
                lwCommonText.setEditable(toBoolean(value));
                return true;
            case 195:
                // Keep the selection within the text; null selects everything
                if (value == null)
                {
                    lwCommonText.selectAll();
                }
                else
                {
                    int length = lwCommonText.getText().length();
                    // The Point carries the start in x and the end in y; with a text length of 5,
                    // (2, 9) selects from 2 to 5.
                    lwCommonText.select(Math.min(length, ((Point)value).x), Math.min(length, ((Point)value).y));
                }
                return true;
            case 199:
                mCaseRestriction = (CaseRestriction)value;
                // The restriction's ID indexes the inherited filter table, so the filter is
                // applied to later values rather than converting the current text here.
                lwCommonText.setValueStringFilter(sFilter[mCaseRestriction.toID()]);
                return true;
            case 202:
                // Inverted for the same reason as the getter: a true value makes the text
                // unfocusable.
                lwCommonText.setFocusable(!toBoolean(value));
                return true;
        }
        return super.setProperty(property, value);
    }
    
    @Override
    public void addListener(Class clazz, EventListener listener)
    {
        // Text and selection events come from the inner text, not from a wrapping scroll box, so
        // both listener kinds are attached there.
        if (clazz == TextListener.class)
        {
            getLWCommonText().addTextListener((TextListener)listener);
        }
        else if (clazz == SelectionListener.class)
        {
            getLWCommonText().addSelectionListener((SelectionListener)listener);
        }
        else
        {
            super.addListener(clazz, listener);
        }
    }

    @Override
    public void removeListener(Class clazz, EventListener listener)
    {
        // Removal goes to the same objects as addListener, so each listener is detached where it
        // was attached.
        if (clazz == TextListener.class)
        {
            getLWCommonText().removeTextListener((TextListener)listener);
        }
        else if (clazz == SelectionListener.class)
        {
            getLWCommonText().removeSelectionListener((SelectionListener)listener);
        }
        else
        {
            super.removeListener(clazz, listener);
        }
    }

    public void setBorderBevel(EwtComponent component, Object value)
    {
        // The bevel's ID indexes the inherited border table; the chosen painter goes on the
        // delegate's own component, which is the scroll box when there is one.
        mBorderBevel = (BorderBevel)value;
        BorderPainter border = sBorder[mBorderBevel.toID()];
        ((EwtComponent)getComponent()).setBorderPainter(border);
    }

    /**
     * Takes an alignment ID, resolves the direction-dependent value 4 to a concrete one, then maps
     * the result through sAlignment.
     */
    protected void setTextAlignment(int alignment)
    {
        LWCommonText lwCommonText = getLWCommonText();
        // Alignment 4 is resolved from the language direction, falling back
        // to the reading direction of the default locale.

        if (alignment == 4)
        {
            switch (alignment)
            {
                case 4:
                    // The language direction decides first: right-to-left gives 1 and
                    // left-to-right gives 2.
                    if (getDirection() == LanguageDirection.RIGHT_TO_LEFT)
                    {
                        alignment = 1;
                        break;
                    }
                    else if (getDirection() == LanguageDirection.LEFT_TO_RIGHT)
                    {
                        alignment = 2;
                        break;
                    }

                    // With no language direction set, the default locale decides: a reading
                    // direction of 2 gives 1, anything else gives 2.
                    alignment = LocaleUtils.getReadingDirectionForLocale(null) == 2 ? 1 : 2;
                    break;
            }
        }
        // Values 0 to 3 pass through unchanged, so an alignment ID outside 0 to 4 would overrun
        // the table.
        lwCommonText.setAlignment(sAlignment[alignment]);
    }
}
