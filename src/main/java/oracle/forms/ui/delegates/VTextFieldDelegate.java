/*
 * Extends the common text delegate for VTextField with a SECURE property, read from and written to
 * the field's masked-display state as a Boolean; the property list joins the parent's with this
 * one entry, and other ids go to the parent.
 */
package oracle.forms.ui.delegates;

import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VTextField;

/**
 * Delegate for a VTextField: the common text properties plus the secure (masked) display.
 */
public class VTextFieldDelegate extends VCommonTextDelegate
{
    private static PropertyInfo[] mNewProperties =
    {
        new PropertyInfo("SECURE", Boolean.class, PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
    };

    public VTextFieldDelegate(VTextField textField)
    {
        super(textField);
    }

    public final VTextField getVTextField()
    {
        return (VTextField)getComponent();
    }

    @Override
    public Object getProperty(ID property)
    {
        switch (property.toID())
        {
            case 197: // SECURE
                return toBoolean(getVTextField().isTextSecure());
            // The parent's full property list joined with SECURE, so callers listing properties
            // see it too.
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
            case 197: // SECURE
                // Stored on the field itself, not in this delegate, so a read always reflects the
                // field.
                getVTextField().setTextSecure(toBoolean(value));
                return true;
        }
        return super.setProperty(property, value);
    }
}
