/*
 * Adds a numbered radio item for each visible ExtendedFrame on the desktop to a popup menu just
 * before it pops up, and removes them when it pops down. The items go directly after this
 * component's position in its parent, which is used as the menu. A flag and a count pair each
 * insertion with one removal. Choosing an item restores and activates its frame.
 */
package oracle.forms.ui.mdi;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.ui.ExtendedFrame;

public class MDIWindowMenu
        extends LWComponent
        implements LWPopupMenuListener,
        Comparator
{
    public MDIWindowMenu(Desktop desktop, LWPopupMenu menu)
    {
        _desktop = desktop;
        menu.addPopupMenuListener(this);
    }

    public void menuPoppedDown(LWPopupMenuEvent event)
    {
        _removeWindowItems((LWPopupMenu)event.getSource());
    }

    public void menuPoppedUp(LWPopupMenuEvent event)
    {
    }

    public void menuPoppingUp(LWPopupMenuEvent event)
    {
        _addWindowItems((LWPopupMenu)event.getSource());
    }

    private synchronized void _addWindowItems(LWPopupMenu menu)
    {
        // The flag stops a repeated popping-up event from inserting the items a second time before
        // they are removed.
        if(_menuFlag)
            return;
        _menuFlag = true;
        _windowCount = 0;
        int i = _getComponentIndex();
        int j = 0;
        ExtendedFrame frames[] = null;
        // The frames array is sized by the desktop's total window count and created only once a
        // visible window is seen. Visible windows that are not ExtendedFrame are skipped, so j can
        // stay below the array length.
        for(Enumeration windows = _desktop.getWindows(); windows.hasMoreElements();)
        {
            LWWindow window = (LWWindow)windows.nextElement();
            if(window.isVisible())
            {
                if(frames == null)
                    frames = new ExtendedFrame[_desktop.getWindowCount()];
                if(window instanceof ExtendedFrame)
                    frames[j++] = (ExtendedFrame)window;
            }
        }

        _windowCount = j;
        if(j != 0)
        {
            if(j != 1)
                Sort.qSort(frames, j, this);
            for(int k = 0; k < _windowCount; k++)
            {
                ExtendedFrame frame = frames[k];
                String title = frame.getTitle();
                // Base-36 digits give the mnemonics: k=0 gives '1', k=8 gives '9' and k=9 gives
                // 'a'.
                char mnemonic = Character.forDigit(k + 1, 36);
                LWMenuItem item = new LWRadioButtonMenuItem(mnemonic + " " + title, frame.isActive());
                item.addActionListener(new Activator(frame));
                item.setMnemonicChar(mnemonic);
                // Inserts at i+1 and then advances i. With this component at index 3, the items
                // land at 4, 5 and 6 in sorted order.
                menu.add(item, i++ + 1);
            }

        }
    }

    private void _removeWindowItems(LWPopupMenu menu)
    {
        int i = _getComponentIndex();
        if(!_menuFlag)
            return;
        _menuFlag = false;
        // Removing index i+1 once per counted window takes out exactly the block that was inserted
        // after this component.
        for(int j = 0; j < _windowCount; j++)
            menu.remove(i + 1);

        _windowCount = 0;
    }

    private int _getComponentIndex()
    {
        Container container = getParent();
        assert container != null;
        int i = 0;
        synchronized(container.getTreeLock())
        {
            // Scans the children until this one is found, holding the tree lock so that the
            // indices cannot shift during the scan.
            for(; container.getComponent(i) != this; i++);
            return i;
        }
    }

    public int compare(Object first, Object second)
    {
        ExtendedFrame frame = (ExtendedFrame)first;
        ExtendedFrame frame1 = (ExtendedFrame)second;
        if(frame.getWindowSequence() == frame1.getWindowSequence())
            return 0;
        // Returns -1 when the first frame has the lower window sequence, and 0 otherwise.
        return frame.getWindowSequence() >= frame1.getWindowSequence() ? 0 : -1;
    }

    private Desktop _desktop;
    private int _windowCount;
    private boolean _menuFlag;

    private class Activator
            implements ActionListener
    {

        public void actionPerformed(ActionEvent event)
        {
            if(_window.isMinimized())
                _window.setMinimized(false);
            _window.setActive(true);
        }

        private LWWindow _window;

        public Activator(LWWindow window)
        {
            _window = window;
        }
    }

}
