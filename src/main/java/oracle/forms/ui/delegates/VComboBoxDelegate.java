/*
 * Adapts a VComboBox to the property-and-listener protocol inherited from VPopListDelegate, adding
 * entries for the combo box's editable text field. getProperty and setProperty switch on the
 * numeric property ID and hand anything unhandled to the superclass, so inherited pop-list
 * properties keep working. addListener and removeListener route each listener class to the combo
 * box, to its text field, or to the superclass. A case restriction is kept in a field and also
 * pushed into both the text field and the list items.
 */
package oracle.forms.ui.delegates;

import java.awt.Point;
import java.awt.event.MouseListener;
import java.awt.event.TextListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.util.stringFilter.StringFilter;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.DropDownListener;
import oracle.forms.ui.VComboBox;

public class VComboBoxDelegate extends VPopListDelegate
{
    /**
     * Properties this class adds; case 511 of getProperty appends them to the superclass's list,
     * so callers see the inherited and the new entries together.
     */
    private static PropertyInfo[] mNewProperties =
    {
        new PropertyInfo("MAX_LENGTH", Integer.class,                   PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("CASE_FOLD",  CaseRestriction.class,           PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("EDITABLE",   Boolean.class,                   PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("OK_TO_PASTE",   Boolean.class,                PropertyMask.GETTABLE),        
        new PropertyInfo("SELECTION",  Point.class,                     PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
        new PropertyInfo("USERTEXT",   String.class,                    PropertyMask.GETTABLE),
    };
    /**
     * Listener class names added to the superclass's list by case 512 of getProperty.
     */
    private static String[] mNewListeners = 
    {
        "java.awt.event.TextListener",
        "oracle.ewt.lwAWT.lwText.SelectionListener",
    };

    private String mUserItem;
    /**
     * Null until a case restriction is set, so getProperty returns null for it before then.
     */
    private CaseRestriction mCaseRestriction;
    
    public VComboBoxDelegate(VComboBox comboBox)
    {
        super(comboBox);
    }
    
    public final VComboBox getVComboBox()
    {
        // The component is the VComboBox given to the constructor, so this cast holds for the
        // delegate's lifetime.
        return (VComboBox)getComponent();
    }
    
    @Override
    public Object getProperty(ID property)
    {
        switch (property.toID())
        {
            case 117:
                return new Integer(getVComboBox().getMaxLength());
            case 199:
                return mCaseRestriction;
            case 194:
                return toBoolean(getVComboBox().getLWTextField().isEditable());
            case 195:
                LWTextField textField = getVComboBox().getLWTextField();
                return new Point(textField.getSelectionStart(), textField.getSelectionEnd());
            case 339:
                return getVComboBox().getItem(-1);
            case 511:
                // Both arrays are joined rather than replaced, so the inherited properties remain
                // listed ahead of this class's additions.
                return concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES), mNewProperties);
            case 512:
                return concatenate((Object[])super.getProperty(ID.ALL_LISTENERS), mNewListeners);
            case 531:
                return handleOKToPaste(getVComboBox().getLWTextField());
        }
        // Any ID not handled above, including every pop-list property, is answered by the
        // superclass.
        return super.getProperty(property);
    }

    @Override
    public boolean setProperty(ID property, Object value)
    {
        switch (property.toID())
        {
            case 117:
                getVComboBox().setMaxLength((Integer)value);
                return true;
            case 199:
            {
                // The restriction is stored before use, so a later getProperty returns exactly the
                // object passed in here.
                mCaseRestriction = (CaseRestriction)value;
                LWTextField lwTextField = getVComboBox().getLWTextField();
                // Apply the case filter to the text field's value
                StringFilter filter = sFilter[mCaseRestriction.toID()];
                lwTextField.setValueStringFilter(filter);
                // Manually apply the filter to the list items
                String[] items = getVComboBox().getItems();
                // A fresh array is filled and set back as a whole; each item is passed through the
                // filter once, in order, so the list keeps its length and order.
                String[] newItems = new String[items.length];
                for (int i = 0; i < items.length; i++)
                    newItems[i] = filter.convertString(items[i]);
                getVComboBox().setItems(newItems);

                return true;
            }
            case 335:
                if (value instanceof String)
                {
                    // A String selects by matching text, an Integer by index; any other value type
                    // changes nothing, yet the call still reports the property as handled.
                    getVComboBox().select((String)value);
                    // Additionaly scroll the view to the newly selected text
                    getVComboBox().getLWTextField().select(((String)value).length(), ((String)value).length());
                }
                else if (value instanceof Integer)
                {
                    getVComboBox().select(((Integer)value).intValue());
                }
                return true;
        }
        return super.setProperty(property, value);
    }

    @Override
    public void addListener(Class clazz, EventListener listener)
    {
        // Text and selection listeners go to the places that fire those events: text listeners to
        // the combo box, selection listeners to its inner text field.
        if (clazz == TextListener.class)
        {
            getVComboBox().addTextListener((TextListener)listener);
        }
        else if (clazz == DropDownListener.class)
        {
            getVComboBox().addDropDownListener((DropDownListener)listener);
        }
        else if (clazz == SelectionListener.class)
        {
            getVComboBox().getLWTextField().addSelectionListener((SelectionListener)listener);
        }
        else if (clazz == MouseListener.class)
        {
            // Only through the superclass, which listens on every descendant, the text field among
            // them; a listener on the text field as well would hear each of its clicks twice.
            super.addListener(clazz, listener);
        }
        else
        {
            super.addListener(clazz, listener);
        }
    }

    @Override
    public void removeListener(Class clazz, EventListener listener)
    {
        // Removal mirrors addListener, so a listener is detached from the same object it was
        // attached to; mouse listeners fall to the final branch and reach the superclass, matching
        // how they were added.
        if (clazz == TextListener.class)
        {
            getVComboBox().removeTextListener((TextListener)listener);
        }
        else if (clazz == DropDownListener.class)
        {
            getVComboBox().removeDropDownListener((DropDownListener)listener);
        }
        else if (clazz == SelectionListener.class)
        {
            getVComboBox().getLWTextField().removeSelectionListener((SelectionListener)listener);
        }
        else
        {
            super.removeListener(clazz, listener);
        }
    }
}
