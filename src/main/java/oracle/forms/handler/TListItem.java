package oracle.forms.handler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.IView;
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.VTList;

/** Handler for a tlist item in the form.
 * It updates its view, by default a VTList, and reports selection and
 * action events back to the dispatcher.
 *
 * @see oracle.forms.handler.PopListItem
 * @see oracle.forms.ui.VTList
 * @see oracle.forms.handler.ComponentItem
 */
public class TListItem extends PopListItem implements java.awt.event.ActionListener
{
    /** Class id of this handler, set through onRegister.
     */
    private static int sHandlerClassId=0;

    /**
     * the index last selected in the list, -1 for none
     */
    private int mOldIndex=-1;

   public void actionPerformed(ActionEvent actionEvent) {

      if ( getDispatcher() == null )
        {
          return;
        }

      Integer intVal = (Integer)getView().getProperty(ID.SELECTEDINDEX);

      // Message 341 is sent even when the index has not changed, and also when it is -1.
      Message msg = new Message(this,341,intVal);
      mOldIndex = intVal.intValue();
      getDispatcher().onMessage(msg,Runform.SEND_BLOCK);

    }


    /**
     * Sends the new selected index to the dispatcher when it differs from
     * the last one.
     *
     * @param evt the item event
     */
    public void itemStateChanged(ItemEvent evt) {
        if ( getDispatcher() == null )
        {
          return;
        }
        if (evt.getStateChange() == ItemEvent.DESELECTED)
        {
          return;
        }

        Integer intVal= (Integer)getView().getProperty(ID.SELECTEDINDEX);
        int selectedIndex = intVal.intValue();

        // Reselecting the current entry reports nothing here, unlike PopListItem, which sends 332.
        if (selectedIndex != mOldIndex) {
            mOldIndex= selectedIndex;
            Message msg =  new Message(this, 131, intVal);
            getDispatcher().onMessage(msg, Runform.SEND_BLOCK);
        }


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
        getView().addListener(java.awt.event.ActionListener.class,this);
    }

    public synchronized void onDestroy()
    {
        if( getView() != null )
        getView().removeListener(java.awt.event.ActionListener.class,this);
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

    /**
     * defines the default class used when creating the view.
     *
     * @return the class for the default component (<code>VTList</code>).
     */
    protected Class getDefaultClass() {
       return VTList.class;
    }

    /**
     *
     * @param intVal required selected index, -1 to deselect
     */
    protected void doListValue(Integer intVal)
    {
      IView theListing= getView();

      // -1 deselects whatever is selected. If nothing is selected, the call does nothing and
      // mOldIndex is left as it was.
      if (intVal.intValue() == -1)
      {
        Integer selIndex= (Integer)theListing.getProperty(ID.SELECTEDINDEX);
        if (selIndex.intValue() != -1)
        {
          theListing.setProperty(ID.DESELECT,selIndex );
          mOldIndex= -1;
        }
      }
      else
      {
        theListing.setProperty(ID.SELECT,intVal);
        // Scrolls the selected row into view after selecting it.
        theListing.setProperty(ID.MAKEVISIBLE,intVal);
        mOldIndex= intVal.intValue();
        if( theListing instanceof VTList) // generic status bar handling for list items.
        {
          String theLabel= ((VTList)theListing).getSelectedItem();
          // The selected label goes to the status bar only when one is present; the accessibility
          // task is scheduled only in that case.
          StatusBarInterface bar= getDispatcher().getCurrentStatusBar();
          if (bar != null)
          {
            bar.setStatusBarProperty(11, theLabel);
            scheduleAccessibilityTask(this);
          }
        }
      }
    }


 /**
     * keeps the remembered index in step when an element is removed;
     * resets it when the selected element or all elements go.
     *
     * @param newSelected index of the removed element, -1 for all
     */
    protected void updateIndex(int newSelected)
    {
      // Example: with mOldIndex 4, removing 2 gives 3, removing 4 gives -1 and removing 6 leaves
      // 4.
      if ((newSelected == -1) || (newSelected == mOldIndex))
        mOldIndex = -1;
      else if (newSelected < mOldIndex)
        mOldIndex--;
    }
}
