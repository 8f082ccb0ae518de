// Stand-in for the outside UI toolkit's ComboBox: an LWChoice whose value is typed into an LWTextField, with the choices in a drop-down list.
package oracle.ewt.comboBox;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class ComboBox extends LWChoice
{
  private LWTextField mField;
  private TextListener mTextListener;
  // set while the choices or the selection change without touching the field
  private boolean mKeepText;

  public ComboBox()
  {
    super();
    mField = new LWTextField();
    mField.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
    Relay relay = new Relay();
    mField.addKeyListener(relay);
    mField.addFocusListener(relay);
    mField.addTextListener(relay);
    JComboBox combo = getComboBox();
    combo.setEditor(new Editor());
    combo.setEditable(true);
  }

  /** The field holding the value. */
  public LWTextField getLWTextField()
  {
    return mField;
  }

  /** The item at index; -1 gives the text in the field. */
  public String getItem(int index)
  {
    return (index == -1) ? mField.getText() : super.getItem(index);
  }

  public String[] getItems()
  {
    String[] items = new String[getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = getItem(i);
    return items;
  }

  /** Replaces the choices; the field keeps its text. */
  public void setItems(String[] items)
  {
    String text = mField.getText();
    mKeepText = true;
    try
    {
      removeAllItems();
      for (int i = 0; i < items.length; i++)
        addItem(items[i]);
    }
    finally
    {
      mKeepText = false;
    }
    select(text);
  }

  /** Puts text in the field, and selects the choice equal to it if there is one. */
  public void select(String text)
  {
    int index = -1;
    for (int i = 0; i < getItemCount() && index < 0; i++)
    {
      if (getItem(i).equals(text))
        index = i;
    }
    mKeepText = true;
    try
    {
      select(index);
    }
    finally
    {
      mKeepText = false;
    }
    mField.setText(text);
  }

  /** Most characters the field takes; 0 for no limit. */
  public void setMaxLength(int max)
  {
    mField.setMaximumChars(max);
  }

  public int getMaxLength()
  {
    return mField.getMaximumChars();
  }

  /** Told of changes of the field's text; the events' source is this combo box. */
  public synchronized void addTextListener(TextListener l)
  {
    mTextListener = AWTEventMulticaster.add(mTextListener, l);
  }

  public synchronized void removeTextListener(TextListener l)
  {
    mTextListener = AWTEventMulticaster.remove(mTextListener, l);
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    if (mField != null)
      mField.setBackground(getBackground());
  }

  public void setForeground(Color c)
  {
    super.setForeground(c);
    if (mField != null)
      mField.setForeground(getForeground());
  }

  public void requestFocus()
  {
    mField.requestFocus();
  }

  /** The field as the Swing combo box's editor. */
  private class Editor implements ComboBoxEditor
  {
    public Component getEditorComponent()
    {
      return mField;
    }

    public void setItem(Object item)
    {
      if (!mKeepText)
        mField.setText((item == null) ? "" : item.toString());
    }

    public Object getItem()
    {
      return mField.getText();
    }

    public void selectAll()
    {
      mField.selectAll();
    }

    // the field fires no action events: Enter is left to the key listeners
    public void addActionListener(ActionListener l)
    {
    }

    public void removeActionListener(ActionListener l)
    {
    }
  }

  /** Passes the field's keys, focus changes and text changes on as this combo box's own. */
  private class Relay implements KeyListener, FocusListener, TextListener
  {
    private void _key(KeyEvent e)
    {
      KeyEvent k = new KeyEvent(ComboBox.this, e.getID(), e.getWhen(), e.getModifiers(),
                                e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
      processEvent(k);
      if (k.isConsumed())
        e.consume();
    }

    private void _focus(FocusEvent e)
    {
      Component opp = e.getOppositeComponent();
      if (opp == null || !SwingUtilities.isDescendingFrom(opp, ComboBox.this))
        processEvent(new FocusEvent(ComboBox.this, e.getID(), e.isTemporary(), opp));
    }

    public void keyPressed(KeyEvent e) { _key(e); }
    public void keyReleased(KeyEvent e) { _key(e); }
    public void keyTyped(KeyEvent e) { _key(e); }
    public void focusGained(FocusEvent e) { _focus(e); }
    public void focusLost(FocusEvent e) { _focus(e); }

    public void textValueChanged(TextEvent e)
    {
      TextListener l = mTextListener;
      if (l != null)
        l.textValueChanged(new TextEvent(ComboBox.this, e.getID()));
    }
  }
}
