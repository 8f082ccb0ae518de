package oracle.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Panel;
import java.awt.Robot;
import java.awt.event.KeyEvent;

import javax.swing.JSlider;

import oracle.forms.ui.VBean;
import oracle.forms.ui.VTextField;

import org.junit.Test;

/**
 * Bean areas host the bean class the server names; the server drives its properties and methods
 * by name, and hears its events. Text items take the view class the server names.
 */
public class BeansTest
{
  @Test
  public void serverSetsGetsAndCallsTheBean() throws Exception
  {
    ClientSession s = new ClientSession("beanslider.script");
    try
    {
      s.find(JSlider.class, 20000);
      s.await("client 1: get 7 CUSTOM_PROPERTY=\"200\" CUSTOM_PROPERTY=\"150\"", 20000);
      // a property the bean lacks reads as the unknown property
      s.await("client 1: get 8 CUSTOM_PROPERTY=i:0", 10000);
    }
    finally
    {
      // Closed in finally, so a failed await still ends the session.
      s.close();
    }
  }

  /** A key the bean binds stays with it; a form key goes to the server. */
  @Test
  public void beanKeepsItsOwnKeys() throws Exception
  {
    ClientSession s = new ClientSession("beanslider.script");
    try
    {
      JSlider slider = (JSlider)s.find(JSlider.class, 20000);
      s.await("client 1: get 7", 20000);
      // The frame comes to the front so the clicks and keys reach it.
      s.getFrame().toFront();
      // The click gives the slider focus, so the keys go to it.
      s.click(slider, 5, 20);
      int value = slider.getValue();
      // Taken before the keys, so the await below can be held to what they cause.
      int mark = s.mark();
      // Right arrow is the slider's own key and must move it one step. Tab is a form key and must
      // reach the server.
      s.press(KeyEvent.VK_RIGHT, KeyEvent.VK_TAB);
      assertEquals(value + 1, slider.getValue());
      s.await("client 1: update 7 SKEY=p:9,0", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void beanEventsReachTheServer() throws Exception
  {
    ClientSession s = new ClientSession("beanevents.script");
    try
    {
      JSlider slider = (JSlider)s.find(JSlider.class, 20000);
      s.await("client 1: update 2 OUTERSIZE", 20000);
      s.getFrame().toFront();
      // The event must report these same coordinates; modifiers=16 is AWT's button 1 mask.
      s.click(slider, 150, 20);
      // A regular expression: \\( matches a literal parenthesis, and .* skips the fields in
      // between.
      s.await("client 1: update 7 EVENT=m:\\(.*EVENTNAME=\"mousePressed\" EVENT_ARGNAME=\"DATA\" "
              + "EVENT_ARGVALUE=\"x=150,y=20,clickCount=1,button=1,modifiers=16\"", 10000);
    }
    finally
    {
      s.close();
    }
  }

  /** The server's own setting fires the event off the event thread: it goes out through the queue. */
  @Test
  public void beanEventOffTheEventThreadReachesTheServer() throws Exception
  {
    ClientSession s = new ClientSession("beanevents.script");
    try
    {
      s.await("client 1: update 7 EVENT=m:\\(.*EVENTNAME=\"propertyChange\" EVENT_ARGNAME=\"DATA\" "
              + "EVENT_ARGVALUE=\"propertyName=inverted,oldValue=false,newValue=true\"", 20000);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  public void heavyweightBeanIsHostedInAPanel() throws Exception
  {
    ClientSession s = new ClientSession("beanheavy.script");
    try
    {
      // the panel hides while it follows the window's first moves: click once they are done
      s.await("client 1: update 2 OUTERSIZE", 20000);
      // Lets pending window events settle before the click.
      new Robot().waitForIdle();
      Button button = (Button)s.find(Button.class, 20000);
      // The heavyweight button must sit in a Panel that is itself inside the VBean.
      assertTrue(button.getParent() instanceof Panel && button.getParent().getParent() instanceof VBean);
      s.getFrame().toFront();
      s.click(button, 10, 10);
      s.await("client 1: update 7 EVENT=m:\\(.*EVENTNAME=\"actionPerformed\" EVENT_ARGNAME=\"DATA\" "
              + "EVENT_ARGVALUE=\"command=Go,modifiers=16\"", 10000);
    }
    finally
    {
      s.close();
    }
  }

  /** The view class a test script names for a text item. */
  public static class Field extends VTextField
  {
  }

  @Test
  public void textItemTakesTheViewClassTheServerNames() throws Exception
  {
    ClientSession s = new ClientSession("beanview.script");
    try
    {
      // The cast holds only if the item was made with this test's Field class.
      Field field = (Field)s.find(Field.class, 20000);
      s.await("client 1: update 5 FOCUS=b:true", 20000);
      int mark = s.mark();
      s.getFrame().toFront();
      // Tab leaves the item, after which the server should see the typed "ab".
      s.type(field, KeyEvent.VK_A, KeyEvent.VK_B, KeyEvent.VK_TAB);
      s.await("client 1: update 5 VALUE=\"ab\"", 10000, mark);
    }
    finally
    {
      s.close();
    }
  }
}
