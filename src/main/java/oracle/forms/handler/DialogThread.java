/*
 * Shows Forms dialogs and alerts, and prints a component, each on its own named thread. Static
 * factories build a DialogThread in one of four usage modes and start it, and run dispatches on
 * that mode. For dialogs and alerts the caller polls until the window is visible or already
 * dismissed, and printing returns at once. Button presses and window closing reach actionPerformed
 * and vetoableChange. These store the answer in mResult and set the dismissed flag polled by
 * startThread. User-alert answers go back to the engine as message 476, either through
 * ExtendedFrame.setDialogResult or through the dispatcher's onMessage.
 */
package oracle.forms.handler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.accessibility.AccessibleContext;

import oracle.ewt.alert.AlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FWindow;

public class DialogThread implements Runnable, ActionListener, VetoableChangeListener {
   /**
    * Usage codes pick the branch taken in run; each constructor sets exactly one of them.
    */
   private static final int USAGE_DIALOG = 0;
   private static final int USAGE_PRINT = 1;
   private static final int USAGE_ALERT = 2;
   private static final int USAGE_USER_ALERT = 3;
   /**
    * Counters give every print or dialog thread a distinct numeric name suffix; they are only read
    * and incremented through the synchronized getters below.
    */
   private static int mPrintThreadCount = 1;
   private static int mDialogThreadCount = 1;
   private int mUsage = -1;
   private LWWindow mOwner;
   private LWWindow mDialog;
   private AlertPane mAlert;
   /**
    * Bit mask of alert buttons: 4 is the one doAlert labels OK, 2 the one it labels DETAILS, 1 a
    * third button actionPerformed also checks; -1 until a constructor sets it.
    */
   private int mButtons = -1;
   /**
    * Starts at 4, so a dialog closed without any button press yields the same result as the 4
    * button.
    */
   private int mResult = 4;
   /**
    * True only while doUserAlert has its dialog shown; the event handlers forward results to the
    * engine only while it is set.
    */
   private boolean mUserAlert = false;
   /**
    * Set by the button and close handlers and polled by startThread; startThread clears it again
    * once its wait ends.
    */
   private boolean mDismissed = false;
   private String mMsgLine;
   private String mDetails;
   private MessageHandler mHandler;
   private Runform mDispatcher;
   private Frame mPrintFrame;
   private LWComponent mPrintComponent;
   private String mPrintTitle;
   /**
    * PRINT_MARGIN is subtracted twice from a page dimension when scaling; TITLE_OFFSET is the x
    * and y at which the printed image is drawn.
    */
   private static int PRINT_MARGIN = 25;
   private static int TITLE_OFFSET = 15;

   private DialogThread(LWWindow dialog) {
      this.mUsage = USAGE_DIALOG;
      this.mDialog = dialog;
   }

   private DialogThread(LWWindow dialog, AlertPane alert, int buttons, MessageHandler handler, Runform dispatcher) {
      this.mDialog = dialog;
      this.mAlert = alert;
      this.mButtons = buttons;
      this.mHandler = handler;
      this.mDispatcher = dispatcher;
      this.mUsage = USAGE_USER_ALERT;
   }

   /**
    * The alert pane and dialog are built here on the calling thread, so startThread can poll
    * mDialog for visibility before run starts.
    */
   private DialogThread(LWWindow owner, Runform dispatcher, String msgLine, String details) {
      this.mUsage = USAGE_ALERT;
      this.mOwner = owner;
      this.mMsgLine = msgLine;
      this.mDetails = details;
      this.mDispatcher = dispatcher;
      // Example: non-null details give 2 | 4 = 6, an OK and a details button; null details give 4,
      // OK only.
      byte detailsButton = (byte)(this.mDetails == null ? 0 : 2);
      this.mButtons = detailsButton | 4;
      this.mAlert = new AlertPane(this.mMsgLine, 0, this.mButtons);
      this.mDialog = createAlertDialog(this.mDispatcher, this.mOwner, this.mAlert);
      AccessibleContext context = this.mDialog.getAccessibleContext();
      context.setAccessibleDescription(this.mMsgLine);
      context.setAccessibleName(this.mMsgLine);
   }

   /**
    * The applet's frame creates the offscreen image and owns the print job on the 1.1 path.
    */
   private DialogThread(Runform dispatcher, LWComponent printComponent, String printTitle) {
      this.mUsage = USAGE_PRINT;
      this.mPrintFrame = dispatcher.getApplet().getFrame();
      this.mPrintComponent = printComponent;
      this.mPrintTitle = printTitle;
      this.mDispatcher = dispatcher;
   }

   /**
    * Unlike the dialog factories, returns as soon as the thread is started, without waiting.
    */
   public static Thread print(Runform runform, LWComponent component, String title) {
      Thread thread = new Thread(new DialogThread(runform, component, title), "Forms-PrintThread" + getNextPrintThreadNum());
      thread.start();
      return thread;
   }

   private static synchronized int getNextPrintThreadNum() {
      return mPrintThreadCount++;
   }

   private static synchronized int getNextDialogThreadNum() {
      return mDialogThreadCount++;
   }

   /**
    * Polls every 200 ms until the window is visible or has already been dismissed; an interrupt
    * only prints FRM-92450 with the thread name, and the loop keeps waiting.
    */
   private static Thread startThread(DialogThread dialogThread, Component component) {
      Thread thread = new Thread(dialogThread, "Forms-DialogThread" + getNextDialogThreadNum());
      thread.start();
      // wait until the dialog is shown or already dismissed
      while(!component.isVisible() && !dialogThread.isDismissed()) {
         try {
            Thread.yield();
            Thread.sleep(200L);
         } catch (InterruptedException e) {
             MessageGenerator msgGen = new MessageGenerator("oracle.forms.engine.ErrorMessageBundle", Locale.getDefault());
             System.out.println(msgGen.getMessage("FRM-92450", Thread.currentThread().getName()));
         }
      }

      // The flag only serves the wait above, so it is reset once that wait ends.
      dialogThread.setDismissed(false);
      // For an ExtendedFrame, waits up to 2 s more on its handler's activation lock, but only when
      // isDialogThreadSync is true; otherwise the thread is returned at once.
      if(component instanceof ExtendedFrame) {
         FormWindow handler = ((ExtendedFrame)component).getHandler();
         Object lock = handler.activationLock();
         synchronized(lock) {
            if(handler.isDialogThreadSync()) {
               try {
                  lock.wait(2000L);
               } catch (InterruptedException e) {
               }
            }

            return thread;
         }
      } else {
         return thread;
      }
   }

   public static Thread showAlert(LWWindow owner, Runform runform, String msgLine, String details) {
      DialogThread dialogThread = new DialogThread(owner, runform, msgLine, details);
      return startThread(dialogThread, dialogThread.mDialog);
   }

   /**
    * The handler must be an AlertDialog, because doUserAlert and the event handlers cast it to
    * read the owner.
    */
   public static Thread showUserAlert(LWWindow dialog, AlertPane alert, int buttons, MessageHandler handler, Runform runform) {
      return startThread(new DialogThread(dialog, alert, buttons, handler, runform), dialog);
   }

   public static Thread showDialog(LWWindow dialog) {
      return startThread(new DialogThread(dialog), dialog);
   }

   /**
    * Both alert modes beep first when the applet allows it; plain dialogs and printing never beep.
    */
   public void run() {
      switch(this.mUsage) {
      case USAGE_DIALOG:
         this.doDialog();
         break;
      case USAGE_PRINT:
         this.doPrint();
         break;
      case USAGE_ALERT:
         if(this.mDispatcher.getApplet().isBeepAllowed()) {
            Toolkit.getDefaultToolkit().beep();
         }

         this.doAlert();
         break;
      case USAGE_USER_ALERT:
         if(this.mDispatcher.getApplet().isBeepAllowed()) {
            Toolkit.getDefaultToolkit().beep();
         }

         this.doUserAlert();
      }

   }

   /**
    * Shows the alert. If the details button set mResult to 2, it then shows a second OK-only alert
    * on a new pane and dialog, holding the message, the translated details label and the details
    * text. Finally it destroys the dispatcher's handlers if the dispatcher reports an error.
    */
   private void doAlert() {
       String detailsLabel = null;
       MessageGenerator phraseGenerator = this.mDispatcher.getApplet().getTranslatedPhraseGenerator();
      this.mAlert.setMessage(this.mMsgLine);
      String okLabel = phraseGenerator.getText("OK");
      this.mAlert.setButtonLabel(4, okLabel);
      this.setAlertButtonMnemonic(this.mAlert, 4, okLabel);
      if(this.mDetails != null) {
         detailsLabel = phraseGenerator.getText("DETAILS");
         this.mAlert.setButtonLabel(2, detailsLabel);
         this.setAlertButtonMnemonic(this.mAlert, 2, detailsLabel);
      }

      // The listener must be attached before showing, because actionPerformed is what stores
      // mResult and hides the dialog.
      this.mAlert.addActionListener(this);
      centerWindow(this.mDispatcher, this.mDialog);
      this.mDialog.setTitle("Forms");
      // Clears the busy cursor before the alert appears.
      this.mDispatcher.getApplet().getCursorGrabProvider().setBusy(false);
      this.mAlert.requestFocus();
      // Focus goes to the default button, else to the cancel button, after first going to the pane
      // itself.
      if(this.mAlert.getDefaultComponent() != null) {
         this.mAlert.getDefaultComponent().requestFocus();
      } else if(this.mAlert.getCancelComponent() != null) {
         this.mAlert.getCancelComponent().requestFocus();
      }

      this.mDialog.setResizable(false);
      // mResult is read only after this call and dispose return, so the details check sees the
      // button actually pressed.
      this.mDialog.setVisible(true);
      this.mDialog.dispose();
      // 2 is the result actionPerformed records for the details button.
      if(this.mResult == 2) {
          this.mAlert = new AlertPane(this.mDetails, 0, 4);
          this.mAlert.setMessage(this.mMsgLine + "\n\n" + detailsLabel + "\n" + this.mDetails);
          this.mAlert.setButtonLabel(4, okLabel);
          this.setAlertButtonMnemonic(this.mAlert, 4, okLabel);
          this.mDialog = createAlertDialog(this.mDispatcher, this.mOwner, this.mAlert);
         AccessibleContext context = this.mDialog.getAccessibleContext();
         context.setAccessibleDescription(this.mMsgLine + "\n\n" + detailsLabel + "\n" + this.mDetails);
         context.setAccessibleName(this.mMsgLine + "\n\n" + detailsLabel + "\n" + this.mDetails);
         this.mDialog.setTitle("Forms");
         this.mAlert.addActionListener(this);
         // Restricts actionPerformed to matching the OK button of the second pane.
         this.mButtons = 4;
         centerWindow(this.mDispatcher, this.mDialog);
         this.mAlert.requestFocus();
         if(this.mAlert.getDefaultComponent() != null) {
            this.mAlert.getDefaultComponent().requestFocus();
         } else if(this.mAlert.getCancelComponent() != null) {
            this.mAlert.getCancelComponent().requestFocus();
         }

         this.mDialog.setVisible(true);
         this.mDialog.dispose();
      }

      if(this.mDispatcher.hasErrorOccured()) {
         this.mDispatcher.destroyHandlers();
      }

   }

   /**
    * The dialog and pane come from the caller and are packed and centered here. When the owner is
    * not an ExtendedFrame, the result is sent after setVisible returns, as message 476 with the
    * result as a byte, through onMessage with SEND_BLOCK. ExtendedFrame owners get it earlier,
    * from actionPerformed or vetoableChange.
    */
   private void doUserAlert() {
      LWWindow dialog = this.mDialog;
      LWWindow owner = ((AlertDialog)this.mHandler).getOwner();
      this.mUserAlert = true;
      this.mAlert.addActionListener(this);
      // Catches the window's "closed" change so closing the alert counts as result 4.
      this.mDialog.addVetoableChangeListener(this);
      this.mAlert.setVisible(true);
      this.mDialog.pack();
      centerWindow(this.mDispatcher, this.mDialog);
      this.mDialog.setResizable(false);
      this.mDialog.setVisible(true);
      // Cleared after showing, so later events no longer forward results.
      this.mUserAlert = false;
      if(!(owner instanceof ExtendedFrame)) {
          Message message = new Message(this.mHandler, 476, new Byte((byte)this.mResult));
          this.mDispatcher.onMessage(message, Runform.SEND_BLOCK);
      }
   }

   private void doDialog() {
      this.mDialog.setVisible(true);
   }

   /**
    * Draws the component into an offscreen image of its own size and prints it. Java versions
    * starting with 1.1 use an AWT PrintJob; other versions go through FormPrintableImpl by
    * reflection. Beeps when the image or graphics can't be made, or when the print job has no
    * graphics.
    */
   private void doPrint() {
       // Gives the frame a white background when none is set, before the offscreen image is
       // created.
       if(this.mPrintFrame.getBackground() == null) {
          this.mPrintFrame.setBackground(Color.white);
       }

       Dimension size = this.mPrintComponent.getSize();
       Image image = this.mPrintFrame.createImage(size.width, size.height);
       // printImage is made from the offscreen image's source; the component is drawn into image,
       // and printImage is what gets printed.
       Image printImage = Toolkit.getDefaultToolkit().createImage(image.getSource());
       Graphics graphics = image.getGraphics();
       if(image != null && printImage != null && graphics != null) {
           if(System.getProperty("java.version").startsWith("1.1")) {
               PrintJob printJob = Toolkit.getDefaultToolkit().getPrintJob(this.mPrintFrame, this.mPrintTitle, null);
               // No print job was obtained, so nothing is printed.
               if(printJob == null) {
                   return;
               }

               Graphics printGraphics = printJob.getGraphics();
               Dimension pageDimension = printJob.getPageDimension();
               if(printGraphics == null) {
                   Toolkit.getDefaultToolkit().beep();
                   printJob.end();
                   return;
               }

               graphics.setClip(0, 0, size.width, size.height);
               this.mPrintComponent.printAll(graphics);
               int height = size.height;
               int width = size.width;
               boolean scale = true;
               if(this.mDispatcher != null) {
                   scale = this.mDispatcher.getApplet().getScalePrintedImage();
               }
               // Example: page 600x800, component 1000x500. 1000 > 550, so scaling applies. Width
               // excess 400/1000 = 0.4 beats height excess -300/500 = -0.6, so width = 600 - 50 =
               // 550 and height = 500*600/1000 - 50 = 250.
               if(scale && (size.width > pageDimension.width - PRINT_MARGIN * 2 || size.height > pageDimension.height - PRINT_MARGIN * 2)) {
                   float widthExcess = (float)(size.width - pageDimension.width);
                   float heightExcess = (float)(size.height - pageDimension.height);
                   if(widthExcess / (float)size.width > heightExcess / (float)size.height) {
                       width = pageDimension.width - PRINT_MARGIN * 2;
                       height = size.height * pageDimension.width / size.width - PRINT_MARGIN * 2;
                   } else {
                       height = pageDimension.height - PRINT_MARGIN * 2;
                       width = size.width * pageDimension.height / size.height - PRINT_MARGIN * 2;
                   }
               }

               // Drawn at the title offset, stretched or shrunk to the computed width and height.
               printGraphics.drawImage(printImage, TITLE_OFFSET, TITLE_OFFSET, width, height, null);
               printGraphics.dispose();
               printJob.end();
           } else {
               graphics.setClip(0, 0, size.width, size.height);
               this.mPrintComponent.printAll(graphics);

               // Any reflective failure, whether a missing class or method or an exception from an
               // invoked method, is caught and printed to standard output, so nothing prints.
               try {
                   String className = "oracle.forms.handler.FormPrintableImpl";
                   Class printableClass = Class.forName(className);
                   Class[] imageArgs = new Class[]{Image.class, Integer.TYPE, Integer.TYPE};
                   Class[] stringArgs = new Class[]{String.class};
                   Method setImage = printableClass.getMethod("setImage", imageArgs);
                   Method setJobName = printableClass.getMethod("setJobName", stringArgs);
                   Method doPrint = printableClass.getMethod("doPrint", (Class[])null);

                   // call the setImage and doPrint methods of the FormPrintableImpl
                   Object printable = printableClass.newInstance();
                   if(printable != null) {
                       // Applet parameter rotateLandscapeImage set to "true" turns rotation on;
                       // JPSPrint set to "false" turns it off; both checks ignore case.
                       String rotateParam = this.mDispatcher.getApplet().getParameter("rotateLandscapeImage");
                       if(rotateParam != null && rotateParam.equalsIgnoreCase("true")) {
                           printableClass.getMethod("setRotateLandscapeImage", Boolean.TYPE).invoke(printable, new Boolean(true));
                       }

                       String jpsParam = this.mDispatcher.getApplet().getParameter("JPSPrint");
                       if(jpsParam != null && jpsParam.equalsIgnoreCase("false")) {
                           printableClass.getMethod("setJPSPrint", Boolean.TYPE).invoke(printable, new Boolean(false));
                       }

                       // Order matters here: image and component size, then the job name, then
                       // doPrint.
                       setImage.invoke(printable, printImage, new Integer(size.width), new Integer(size.height));
                       setJobName.invoke(printable, this.mPrintTitle);
                       doPrint.invoke(printable, (Object[])null);
                   }
               } catch (Exception e) {
                   e.printStackTrace(System.out);
               }
           }

           // Both images and the graphics are released on every path that reaches here, whichever
           // print branch ran.
           image.flush();
           image = null;
           printImage.flush();
           printImage = null;
           graphics.dispose();
           graphics = null;
       } else {
           // Some part of the offscreen image is missing, so it beeps and releases only what was
           // created.
           Toolkit.getDefaultToolkit().beep();
           if(image != null) {
               image.flush();
               image = null;
           }

           if(printImage != null) {
               printImage.flush();
               printImage = null;
           }

           if(graphics != null) {
               graphics.dispose();
               graphics = null;
           }
       }

   }

   /**
    * Creates a modal FWindow dialog under owner, with a modal style taken from the MDI scroll box,
    * holding the alert pane. It adds the dialog to the desktop and packs it, so centerWindow sees
    * its final size.
    */
   public static LWWindow createAlertDialog(Runform runform, LWWindow owner, AlertPane alert) {
       FWindow window = new FWindow(WindowType.DIALOG, owner, true);
       window.setModalStyle(AppsModalStyle.getAppsModalStyle(runform.getApplet().getMDIContainer().getMDIScrollBox()));
       window.setContent(alert);
       runform.getApplet().getDesktop().addWindow(window, false);
       window.pack();
       FocusUtils.setDefaultFocusTraversalKeys(window);
       return window;
   }

   /**
    * Centers the window within the nearest enclosing ScrollBox of the desktop, or else within the
    * desktop's size, offset by the desktop's location. Example: area 800x600, window 200x100,
    * origin (0,0) gives x 300 and y 250. An axis where the window is larger than the area gets 0
    * instead.
    */
   public static void centerWindow(Runform runform, LWWindow window) {
      if(runform == null || window == null) {
         return;
      }

      Dimension area = runform.getApplet().getDesktop().getSize();
      Dimension windowSize = window.getSize();
      DesktopContainer desktop = runform.getApplet().getDesktop();
      Dimension scrollBoxSize = null;
      Point origin = new Point(0, 0);
      if(desktop != null) {
         origin = desktop.getLocation();
         Container parent;
         // Walks up the parents to the first ScrollBox; it stays null if there is none.
         for(parent = desktop.getParent(); parent != null && !(parent instanceof ScrollBox); parent = parent.getParent()) {
         }

         if(parent != null) {
            scrollBoxSize = parent.getSize();
         }
      }

      if(scrollBoxSize != null) {
         area = scrollBoxSize;
      }

      int x;
      if(area.width < windowSize.width) {
         x = 0;

         // in right-to-left locales, keep the dialog within the left border of (visible part of) Forms
         Locale locale = runform.getApplet().getLocale();
         if (locale != null && LocaleUtils.getReadingDirectionForLocale(locale) == 2) {
           x = -runform.getApplet().getSize().width;
         }
      } else {
         x = (area.width - windowSize.width) / 2 - origin.x;
      }

      int y;
      if(area.height < windowSize.height) {
         y = 0;
      } else {
         y = (area.height - windowSize.height) / 2 - origin.y;
      }

      window.setLocation(x, y);
   }

   /**
    * Maps the pressed button to a result by comparing its label with the pane's labels, checking
    * only bits present in mButtons, in the order 4, 2, 1. An unmatched label gives 0, and when
    * labels are equal the earlier bit wins. The dialog is then hidden and marked dismissed, which
    * also ends startThread's wait if it is still polling.
    */
   public void actionPerformed(ActionEvent event) {
      PushButton button = (PushButton)event.getSource();
      String label = button.getLabel();
      if((this.mButtons & 4) != 0 && label.equals(this.mAlert.getButtonLabel(4))) {
         this.mResult = 4;
      } else if((this.mButtons & 2) != 0 && label.equals(this.mAlert.getButtonLabel(2))) {
         this.mResult = 2;
      } else if((this.mButtons & 1) != 0 && label.equals(this.mAlert.getButtonLabel(1))) {
         this.mResult = 1;
      } else {
         this.mResult = 0;
      }

      // For user alerts owned by an ExtendedFrame, the result goes to the frame here as message
      // 476; other owners get it from doUserAlert.
      if(this.mUserAlert) {
         LWWindow owner = ((AlertDialog)this.mHandler).getOwner();
         if(owner instanceof ExtendedFrame) {
             Message message = new Message(this.mHandler, 476, new Byte((byte)this.mResult));
             ((ExtendedFrame)owner).setDialogResult(message);
         }
      }

      this.mDialog.setVisible(false);
      this.setDismissed(true);
   }

   /**
    * Uses the label's explicit mnemonic when it has one; otherwise the first upper-case character.
    * Example: "Details" without a marker gives index 0. A label with no upper-case letter gets no
    * mnemonic.
    */
   private void setAlertButtonMnemonic(AlertPane alert, int button, String label) {
      int mnemonicIndex = StringUtils.getMnemonicIndex(label);
      if(mnemonicIndex == -1) {
         // no explicit mnemonic: use the first upper-case character
         char[] chars = label.toCharArray();
         int length = chars.length;

         for(int i = 0; i < length; ++i) {
            if(Character.isUpperCase(chars[i])) {
               alert.setButtonMnemonicIndex(button, i);
               break;
            }
         }
      } else {
         alert.setButtonMnemonicIndex(button, mnemonicIndex);
      }

   }

   private boolean isDismissed() {
      return this.mDismissed;
   }

   private void setDismissed(boolean dismissed) {
      this.mDismissed = dismissed;
   }

   /**
    * Reacts only to the window's "closed" property turning TRUE while a user alert is shown. It
    * records 4, forwards it to an ExtendedFrame owner like a button press, and marks the dialog
    * dismissed; it never vetoes the change.
    */
   public void vetoableChange(PropertyChangeEvent event) {
      if(event.getPropertyName() == "closed" && event.getNewValue() == Boolean.TRUE && this.mUserAlert) {
         this.mResult = 4;
         LWWindow owner = ((AlertDialog)this.mHandler).getOwner();
         if(owner instanceof ExtendedFrame) {
            Message message = new Message(this.mHandler, 476, new Byte((byte)this.mResult));
            ((ExtendedFrame)owner).setDialogResult(message);
         }

         this.setDismissed(true);
      }

   }
}
