/*
 * Extends the common text delegate for VTextArea with a WRAP_STYLE property. A read returns the
 * last stored style; a write stores it and installs the matching text wrapper on the area. The
 * property list this delegate reports joins the parent's list with the one new entry, and every
 * other id goes to the parent.
 */
package oracle.forms.ui.delegates;

import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.properties.WrapStyle;
import oracle.forms.ui.VTextArea;

/**
 * Delegate for a VTextArea: the common text properties, acting on the text inside the scroll
 * box, plus the wrap style.
 */
public class VTextAreaDelegate extends VCommonTextDelegate
{
    /**
     * Extra entries reported along with the parent's property list.
     */
    private static PropertyInfo[] mNewProperties =
    {
        new PropertyInfo("WRAP_STYLE", WrapStyle.class, PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
    };

    /**
     * Starts at style 0; only a set installs a wrapper, so until then the area keeps whatever
     * wrapper it had.
     */
    private WrapStyle mWrapStyle = WrapStyle.getInstance(0);

    public VTextAreaDelegate(VTextArea textArea)
    {
        super(textArea);
    }

    public final VTextArea getVTextArea()
    {
        return (VTextArea)getComponent();
    }

    @Override
    public Object getProperty(ID property)
    {
        switch (property.toID())
        {
            case 208: // WRAP_STYLE
                return mWrapStyle;
            case 511:
                return concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES), mNewProperties);
        }
        return super.getProperty(property);
    }

    @Override
    public boolean setProperty(ID property, Object value)
    {
        switch (property.toID())
        {
            case 208: // WRAP_STYLE: 0 none, 1 any character, 2 words
                // A value that is not a WrapStyle throws ClassCastException before anything
                // changes.
                mWrapStyle = (WrapStyle)value;
                TextWrapper wrapper;
                switch (mWrapStyle.toID())
                {
                    case 1:
                        wrapper = CharacterWrapper.getTextWrapper();
                        break;
                    case 2:
                        wrapper = WordWrapper.getTextWrapper();
                        break;
                    // Style 0 and any unknown id both get no wrapping.
                    default:
                        wrapper = NoWrapper.getTextWrapper();
                }
                getVTextArea().setTextWrapper(wrapper);
                return true;
        }
        return super.setProperty(property, value);
    }
}
