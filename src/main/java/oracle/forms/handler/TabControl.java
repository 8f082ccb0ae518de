package oracle.forms.handler;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.PrintStream;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FormsTabPanel;

/** Handler for a tab canvas in the form. It manages a FormsTabPanel whose
 * pages each hold the component of a FormCanvas.
 *
 * @see oracle.forms.ui.FormsTabPanel
 * @see oracle.forms.handler.FormCanvas
 * @see oracle.forms.handler.ComponentItem
 */
public class TabControl extends ComponentItem implements TabPanelListener
{
         /**
	 * set while a page is being added
	 */
	private boolean mCreating = false;
         /**
	 * set while a page is being selected on request of the dispatcher
	 */
	private boolean  mSetting = false;
         /**
	 * the tab panel holding the pages
	 */
    private FormsTabPanel mTabPanel = null;
         /**
	 * Parent component of this Panel
	 */
    private FormCanvas mTabParent = null;

    /** Class id of this handler, set through onRegister.
     */
    private static int sHandlerClassId=0;

    /**
     * <p>Use <code>onCreate</code> to set the attributes
     */
    public TabControl()
    {
        super();
        setHandler(this);
    }

    /**
     * Creates the tab panel, registers the listeners and applies the
     * initial properties.
     */
    public synchronized void onCreate(Runform dispatcher,Message Msg)
    {
        super.onCreate(dispatcher,Msg);
		mTabPanel = new FormsTabPanel();

                // Only the exact text "true" in any letter case enables it; a missing parameter
                // leaves the panel's default.
                String dontTrunc = getParameter("dontTruncateTabs");
                if (dontTrunc != null && dontTrunc.equalsIgnoreCase("true"))
                  mTabPanel.setDontTruncateTabs(true);

		/* Fills the contents with a FilledRectPainter */
		mTabPanel.setFill(new FGBGColorChange(FilledRectPainter.getPainter() ,false));
		
        setComponent(mTabPanel);


        mTabPanel.addTabPanelListener(this);
        mTabPanel.addFocusListener(this);
        mTabPanel.addKeyListener(this);
        onUpdate(Msg);

    }

    /**
     * stores the class id assigned to this handler class
     * @param a_cd_id the id of our handler class
     */
    public synchronized void onRegister(int a_cd_id)
    {
            sHandlerClassId = a_cd_id;
    }


    /**
     * Adds a page or updates an existing one. The first value is the page
     * index; the remaining values are the page properties.
     */
    private boolean onPageUpdate( Message values )
    {
        boolean result = true;
        int valuesCount = values.size();
        int i = 1;

        // i is 1 here, so only an empty message is rejected; index 0 always holds the page index.
        if(valuesCount < i){
            return (false);
        }

        int ttIndex = ((Integer)values.getValueAt(0)).intValue();

        TabPanelPage thePage=null;

        // Property 415 on the first value means a new page is created. Any other first property
        // means an existing page is looked up by the index.
        if( values.getPropertyAt(0) == 415){

            // Fallback label used when the values do not start with a label property right after
            // the index.
            String label = "Jv_Unspcfd:" + ttIndex;
            if(valuesCount > 1 && values.getPropertyAt(i) == 116){
                label = (String)values.getValueAt(i);
                i++;
            }
            // mCreating makes tabPanelSelectionChanging cancel any selection change that addPage
            // triggers. It must be reset after the page is added.
            mCreating = true;
            FormCanvas handler = (FormCanvas)this.getDispatcher().getHandler(ttIndex);
            handler.setDirection(getDirection());
            int mnemonicIndex = StringUtils.getMnemonicIndex(label);
			String strippedLabel = StringUtils.stripMnemonic(label);
            
            // The mnemonic marker is stripped from the label shown; its position is applied
            // separately below.
            thePage = mTabPanel.addPage(strippedLabel,handler.getComponent());
            if(mnemonicIndex != -1){
                   thePage.setMnemonicIndex(mnemonicIndex);
            }
            if(handler.isPatternPending()){
              handler.updatePattern(handler.getPanel(),false);
            }
            mCreating = false;
            // fall through to process things like visibility and enabled here
        }
        else{ //just find the page
            thePage = mTabPanel.getPage(ttIndex);
        }
		// Goes on from i, so a label already used for creation is not applied a second time.
		for(;i < valuesCount;i++) {
               int indexlist = values.getPropertyAt(i);
               Object vals = values.getValueAt(i);

               switch(indexlist) {
               case 173:

                     thePage.setVisible(((Boolean)vals).booleanValue());
                     break;

               case 116:
                     int mnemonicIndex = StringUtils.getMnemonicIndex((String)vals);
                     thePage.setLabel(StringUtils.stripMnemonic((String)vals));
                     // A relabel can take the focus away from the current owner, so the focus is
                     // handed back to it if it lost it.
                     if((this.getDispatcher().getFocusOwner()!= null) && (!this.getDispatcher().getFocusOwner().getComponent().hasFocus())){
                        this.getDispatcher().getFocusOwner().getComponent().requestFocus();
                    }
                    if(mnemonicIndex != -1){
                       thePage.setMnemonicIndex(mnemonicIndex);
                    }
                     break;
               case 144:
                     thePage.setEnabled(((Boolean)vals).booleanValue());
                     break;
               default:

               } //end switch on index
		}// end enum loop
        return (result);
    }//end onPageUpdate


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
        case 137:
            result = super.onUpdate(propId,PropertyValue);
            
            // Repaint to remove the artifacts
            mTabPanel.validate();

            break;
        case 412:
            // Form orientation codes are mapped onto the panel's own values; codes 1, 2 and 3 are
            // reordered, and unknown codes fall back to 0.
            switch(((Byte)PropertyValue).byteValue() ) {
            case 0:
                mTabPanel.setOrientation(0);
                break;
            case 1:
                mTabPanel.setOrientation(3);
                break;
            case 2:
                mTabPanel.setOrientation(1);
                break;
            case 3:
                mTabPanel.setOrientation(2);
                break;
            case 4:
                mTabPanel.setOrientation(4);
                break;
            case 5:
                mTabPanel.setOrientation(5);
                break;
            default:
                mTabPanel.setOrientation(0);
            }
            break;

        case 411:
            // mSetting keeps tabPanelSelectionChanged from reporting this dispatcher-driven
            // selection back as a user choice.
            mSetting = true;
            int selectedIndex = ((Integer)PropertyValue).intValue();
            // Focus events are hidden during the switch only when a page was already selected;
            // they are always re-enabled afterwards.
            if(mTabPanel.getIndexOf(mTabPanel.getSelectedPage()) != -1){
                 setFocusHidden(true);
            }
            TabPanelPage thePage = mTabPanel.getPage(selectedIndex);
            thePage.setSelected(true);
            ((ScrollBox)mTabPanel.getSelectedPage().getContent()).getContent().setVisible(true);
            mSetting = false;
            setFocusHidden(false);
            break;

        case 413:
            result = onPageUpdate((Message)PropertyValue );
            break;
                    case 174:
            ((FormsTabPanel)getComponent()).requestFocus();
            break;
        default:
            // handle common ones
            if( !super.onUpdate(propId,PropertyValue) )
                result = false;
            break;
        }

        return result;
    }

    public synchronized void onDestroy(){
		// Listeners are removed before the panel reference is cleared; after this, any other call
		// that uses mTabPanel would throw.
		mTabPanel.removeTabPanelListener(this);
		mTabPanel.removeFocusListener(this);
		mTabPanel.removeKeyListener(this);
		super.onDestroy();
		mTabPanel = null;
		mTabParent = null;
    }
    /**
     * @return the class id of this handler
     */
    public int getHandlerClassId(){
            return sHandlerClassId;
    }

    public void listProperties(PrintStream a_stream, String a_prefix){
    }

    /**
     * adds the tab panel to the panel of the parent canvas
     *
     * @param theParentId handler id of the parent canvas
     */
    public void doAddParent( int theParentId) {
		mTabParent = (FormCanvas) getDispatcher().getHandler(theParentId);
		if(mTabParent != null) {
		    // Index 0 puts the tab panel first among the parent panel's children.
		    mTabParent.getPanel().add(mTabPanel,0);
		}
    }


    /**
     * shows or hides the tab panel together with the content of the selected page
     */
    public void doShowComponent(boolean status) {
      boolean focusHiddenSave = isFocusHidden();
      // Focus events are suppressed while visibility changes, and the earlier state is restored
      // afterwards rather than forced to false.
      setFocusHidden(true);
		// Before hiding, focus is moved off any owner that sits inside the panel.
		if (!status) loseFocusIfNecessary();
		mTabPanel.setVisible(status);
      if(mTabPanel.getSelectedPage() != null)
      	((ScrollBox)mTabPanel.getSelectedPage().getContent()).getContent().setVisible(status);
      setFocusHidden(focusHiddenSave);
    }
    /**
     * cancels the selection change while a page is being added, otherwise
     * hides the content of the page being left
     */
    public void tabPanelSelectionChanging(TabPanelEvent event) {
        if (mCreating){
                ((Cancelable)event).cancel();
        }
		else if( mTabPanel.getSelectedPage() != null ){
			loseFocusIfNecessary();
			((ScrollBox)mTabPanel.getSelectedPage().getContent()).getContent().setVisible(false);
		}
   }

    /**
     * reports a page selected by the user to the dispatcher and shows its content
     */
    public void tabPanelSelectionChanged(TabPanelEvent event) {
        if(!mSetting){
			TabPanelPage thePage = mTabPanel.getSelectedPage();
			mTabPanel.getPage(thePage.getIndex()).setSelected(true);
			// The index is taken from the event's page, while the page set as selected is the
			// panel's current one.
			Message msg = new Message(this,411,new Integer(event.getPage().getIndex()));
			getDispatcher().onMessage(msg,Runform.SEND_BLOCK);
			((ScrollBox)mTabPanel.getSelectedPage().getContent()).getContent().setVisible(true);
		}
    }

    /**
     * Takes the focus over from the current focus owner, unless focus is hidden
     * or this already owns it.
     */
    public void focusGained(FocusEvent evt) {
        if(isFocusHidden()) return;
        ComponentItem curOwner = getDispatcher().getFocusOwner();
        if(curOwner == this)  return;
	    if(curOwner!=null){
	        curOwner.sendFocusEvent(false,false);
	    }
	    getDispatcher().setObserver(this);
	    getDispatcher().setFocusOwner(this);
	    sendFocusEvent(true,true);
    }
    public void focusLost(FocusEvent evt) {

    }
	
    public void keyPressedImpl(KeyEvent event)
    {
       // Left and right arrows are not passed on, so the tab panel handles them alone.
       if( event.isActionKey() && ( ((event.getKeyCode()==KeyEvent.VK_LEFT)||(event.getKeyCode()==KeyEvent.VK_RIGHT))  ) )
             return;
       super.keyPressedImpl(event);
    }

    /**
     * Forwards the call to <code>super.setDirection()</code>, then applies the
     * direction to the content of every page and resets its scroll position.
     * @param direction the new direction
     */
    public void setDirection( byte direction)
    {
        super.setDirection(direction);
        int thePageCount = mTabPanel.getPageCount();
        for(int i=0;i<thePageCount;i++){
          TabPanelPage thePage=mTabPanel.getPage(i);
          if (thePage.getContent() instanceof LWComponent)
          {
            LWComponent comp=  (LWComponent)thePage.getContent();
            comp.setReadingDirection(getLWDirection(direction));
            if (comp instanceof ScrollBox)
            {
               ScrollBox scrollBox= (ScrollBox)comp;
               ((FormCanvas)((DrawnPanel)scrollBox.getContent()).getPainter()).setDirection(direction);
            // Direction 2 scrolls each page to its right edge; every other direction scrolls to
            // the top-left corner.
            if(direction == 2){
                Rectangle rect = scrollBox.getContent().getBounds();
                Dimension size = scrollBox.getSize();
                    // Example: content 800 wide in a 600-wide box scrolls to x=200, which shows
                    // the rightmost part.
                    scrollBox.setScrollPosition(rect.width - size.width,rect.y);
                }
            else{
                scrollBox.setScrollPosition(0,0);
            }
            }
          }
        }
     }

	private void loseFocusIfNecessary() {
		ComponentItem curOwner = getDispatcher().getFocusOwner();
		if(curOwner!=null) {
			DrawnPanel drawnPanel = curOwner.getContentView();
			Container parent = curOwner.getComponent().getParent();
			boolean isContainedInsideTabPanel = parent == mTabPanel;
			// Walks up from the owner's parent until it reaches the tab panel, the owner's content
			// view or the top of the tree.
			while(!isContainedInsideTabPanel && parent != drawnPanel && parent != null) {
				parent = parent.getParent();
				if(parent == mTabPanel) 
					isContainedInsideTabPanel = true;
			}
			if(isContainedInsideTabPanel) {
				LWWindow handleWindow = curOwner.getParentWindow();
				if(handleWindow!=null && handleWindow instanceof ExtendedFrame)
					((ExtendedFrame)handleWindow).loseFocus();
			}
		}
	}

}
