package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.DropDownEvent;
import oracle.forms.ui.DropDownListener;
import oracle.forms.ui.IView;
import oracle.forms.ui.VPopList;

/** Handler for a poplist item in the form.
 * It updates its view, by default a VPopList, and reports selection
 * changes back to the dispatcher.
 *
 * @see oracle.forms.handler.TListItem
 * @see oracle.forms.ui.VPopList
 * @see oracle.forms.handler.ComponentItem
 */
public class PopListItem extends ComponentItem implements DropDownListener {
    /** Class id of this handler, set through onRegister.
     */
    private static int sHandlerClassId=0;
    /**
     * Counts drop-downs currently open: incremented on show, decremented on hide, so any nonzero
     * value means one is showing.
     */
    private int isDropDownShowing=0;
    /**
     * Set by every item event and cleared by the next dropDownHidden, which tells a close with a
     * selection apart from a close without one.
     */
    private boolean mItemEventOccured=false;

    /**
     * the index last selected in the list, -1 for none
     */
    protected int mOldIndex = -1;

    public PopListItem()
    {
        super();
        setHandler(this);
    }

    /**
     * stores the class id assigned to this handler class
     * @param a_cd_id the id of our handler class
     */
    public synchronized void onRegister(int a_cd_id)
    {
            sHandlerClassId = a_cd_id;
    }

    public synchronized void onCreate(Runform dispatcher,Message Msg)
    {
            super.onCreate(dispatcher,Msg);
            setComponent((Component)getView());

            getView().addListener(FocusListener.class,this);
            getView().addListener(ItemListener.class,this);
            getView().addListener(KeyListener.class,this);
            getView().addListener(MouseListener.class,this);
            getView().addListener(MouseMotionListener.class,this);
            // The check is on the runtime class, so a TListItem built through this constructor
            // path never gets drop-down callbacks.
            if ( ! (this instanceof TListItem ))
              // TListItem does not observe drop-downs
                getView().addListener(DropDownListener.class, this);
            onUpdate(Msg);
    }


    /**
     *
     * @param propId the property id
     * @param PropertyValue could be null
     */
    public synchronized boolean onUpdate(int propId , Object PropertyValue)
    {
        boolean result = true;

        switch(propId)
        {
        case 329:
            doAddListItem(PropertyValue);
            break;

        case 131:
            // Casts without a null check, so this property must always carry an Integer.
            doListValue((Integer)PropertyValue);
            break;
        case 330:
            // The remembered index is adjusted before the element leaves the view, while the
            // removed index still matches the old numbering.
            updateIndex(((Integer)PropertyValue).intValue());
            getView().remove(PropertyValue);
            break;
        case 331:
            updateIndex(-1);
            getView().removeAll();
            break;

        case 204:
            // The inner if/else pairs with the inner if; nothing happens when the dispatcher does
            // not use the required-field list.
            if (getDispatcher().useRequiredFieldVA())
              if (((Boolean)PropertyValue).booleanValue())
                getDispatcher().addElementToVAList(new Integer(getHandlerId()));
              else
                getDispatcher().removeElementFromVAList(new Integer(getHandlerId()));
            break;
        default:
            result =  super.onUpdate(propId,PropertyValue);
            break;
        }

        return result;
    }

    public synchronized void onDestroy()
    {
        if( getView() != null ) {
            getView().removeListener(FocusListener.class,this);
            getView().removeListener(ItemListener.class,this);
            getView().removeListener(KeyListener.class,this);
            getView().removeListener(MouseListener.class,this);
            getView().removeListener(MouseMotionListener.class,this);
            if ( ! (this instanceof TListItem ))
              getView().removeListener(DropDownListener.class, this);
        }
        super.onDestroy();
    }

    /**
     * @return the class id of this handler
     */
    public int getHandlerClassId()
    {
        return sHandlerClassId;
    }

    public void listProperties(PrintStream a_stream, String a_prefix)
    {
    }

    public void itemStateChanged(ItemEvent evt) {
        IView theListing= getView();
        mItemEventOccured=true;
        if ( getDispatcher() == null )
        {
          return;
        }
        // Only the SELECTED half of a change is reported; the DESELECTED event that comes with it
        // is ignored.
        if (evt.getStateChange() == ItemEvent.DESELECTED)
        {
          return;
        }
        Message msg;

        Integer intVal= (Integer)theListing.getProperty(ID.SELECTEDINDEX);
        int selectedIndex = intVal.intValue();

        // A cleared selection is only remembered, not reported.
        if (selectedIndex == -1)
          {
            mOldIndex= selectedIndex;
            return;
          }
          else
            if (selectedIndex == mOldIndex)
              msg =  new Message(this,332,null);
            else
            {
              msg =
                new Message(this, 131, intVal);
              mOldIndex= selectedIndex;
            }
        getDispatcher().onMessage(msg,Runform.SEND_BLOCK);
    }

    public  void keyPressedImpl(KeyEvent event)
    {
      // Enter on an open drop-down and the arrow keys are not passed on
      if(event.getKeyCode() == KeyEvent.VK_ENTER && isDropDownShowing())
        return;
      else if( event.isActionKey() && ( ((event.getKeyCode()==KeyEvent.VK_UP)||
                                         (event.getKeyCode()==KeyEvent.VK_DOWN)||
                                         (event.getKeyCode()==KeyEvent.VK_LEFT)||
                                         (event.getKeyCode()==KeyEvent.VK_RIGHT))  ) )
             return;
      super.keyPressedImpl(event);
    }

// Observes the list's own drop-downs; closing one without a selection still sends a message

    public void dropDownShown(DropDownEvent evt) {
        isDropDownShowing++;
    }
    public void dropDownHidden(DropDownEvent evt) {
      // A drop-down closed with no item event in between still reports 332, so the dispatcher
      // hears about every close. After a close that followed a selection, the flag is reset for
      // the next one.
      isDropDownShowing--;
      if(!mItemEventOccured){
        Message msg = new Message(this,332,null);
        // Unlike itemStateChanged, this does not check for a missing dispatcher.
        getDispatcher().onMessage(msg,Runform.SEND_BLOCK);
      }
      else
        mItemEventOccured= false;
    }
    private boolean isDropDownShowing() {
        return (isDropDownShowing != 0);
    }

    /**
     * defines the default class used when creating the view.
     *
     * @return the class for the default component (<code>VPopList</code>).
     */
    protected Class getDefaultClass() {
       return VPopList.class;
    }

    protected void updateIndex(int newSelect)
    {
    }

    protected void doListValue(Integer intVal) {
       IView theListing= getView();
      Integer num= (Integer)theListing.getProperty(ID.COUNT);
      // Indexes at or past the entry count are ignored, e.g. 5 with 5 entries. The index is not
      // checked against negative values.
      if (intVal.intValue() < num.intValue())
      {
        selectValue(intVal);
        // Reads the index back from the view rather than using the requested one, so mOldIndex
        // matches what the view actually selected.
        mOldIndex= ((Integer)theListing.getProperty(ID.SELECTEDINDEX)).intValue();
      }
  }
  
    protected void selectValue(Integer intVal) {
        getView().setProperty(ID.SELECT,intVal);
    }

/**
 * Adds the list entries, given as label/value pairs. If the first value of a
 * pair is not a String, the pair is taken in reverse order.
 */
    private void doAddListItem(Object propList)
    {
        Message propListMessage=null;

        propListMessage = (Message)propList;

        int listSize = propListMessage.size();

        // Entries come in pairs, so an odd size makes getValueAt(i+1) reach past the last value.
        for( int i = 0; i < listSize; i = i + 2 ) {
            Object label = propListMessage.getValueAt(i);
            Object value = propListMessage.getValueAt(i+1);

            if( !(label instanceof String) )
            {
                label = propListMessage.getValueAt(i+1);
                value = propListMessage.getValueAt(i);
            }


            // NOTE: label must be the first param and value the second here...
            getView().add(label,(Integer)value);
        }
        // Invalidates once after all entries are added so the layout is redone for the new
        // contents.
        getComponent().invalidate();
    }

}
