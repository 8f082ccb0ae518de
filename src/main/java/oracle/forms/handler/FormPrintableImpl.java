/*
 * Prints one image on a single page, scaled down to fit the printable area. The caller sets the
 * image and its size, and optionally a job name and flags, then calls doPrint, which shows a print
 * dialog and prints with this object as the Printable. When the newer focus APIs are available and
 * the JPS flag is on, the attribute-set printDialog and print are called through reflection. In
 * that path, the landscape rotation option rebuilds the attributes and turns the page into
 * portrait with width and height swapped. Otherwise the plain dialog is used.
 */
package oracle.forms.handler;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.lang.reflect.Method;

import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.OrientationRequested;

import oracle.ewt.util.FocusUtils;

class FormPrintableImpl implements java.awt.print.Printable{

  private Image mPrintImage;
  /**
   * Image size in the caller's units. print shrinks these in place when scaling, so any later call
   * starts from the reduced size.
   */
  private double mImageWidth,mImageHeight;
  private String mPrintJobName;
  /**
   * true by default, selecting the attribute-set printing path.
   */
  private boolean mIsJPSPrint = true;
  /**
   * false by default; when true, a landscape choice is turned into a portrait page with swapped
   * width and height.
   */
  private boolean mRotateLandScapeImage = false;


  public FormPrintableImpl(){
  }

  public void setImage(Image img, int width, int height){
    mPrintImage = img;
    mImageWidth = width;
    mImageHeight = height;
  }

  public void setJobName(String jobName){
    mPrintJobName = jobName;
  }
  
  public boolean isJPSPrint(){
    return mIsJPSPrint;
  }
  
  public void setJPSPrint(boolean isJPSPrint){
    mIsJPSPrint=isJPSPrint;
  }
 
  
  public boolean isRotateLandscapeImage(){
    return mRotateLandScapeImage;
  }
  
  public void setRotateLandscapeImage(boolean rotateImage){
    mRotateLandScapeImage=rotateImage;
  }



  /**
   * If the dialog is cancelled, nothing is printed. Exceptions from the reflective setup are
   * printed to System.out.
   */
  public void doPrint(){

    PrinterJob pjob = PrinterJob.getPrinterJob();
    if( pjob != null ){
      if( mPrintJobName != null )
        pjob.setJobName( mPrintJobName );
     
      if (FocusUtils.areNewFocusAPIsAvailable() && isJPSPrint()) {
        
          try {
              Class printAttrClass = Class.forName("javax.print.attribute.HashPrintRequestAttributeSet");
              Class reqPrtAttrClass = Class.forName("javax.print.attribute.PrintRequestAttributeSet");
              Object attrSetObj = null;
              // The set starts empty. printDialog fills it with the user's choices, and the same
              // set is later passed to print.
              attrSetObj = printAttrClass.newInstance();
              // A default PageFormat. Its paper supplies the dimensions that are swapped in the
              // landscape case.
              PageFormat pf = new PageFormat();
              pjob.setPrintable(this, pf);
              Class[] formalParam = new Class[1];
              formalParam[0] = reqPrtAttrClass;
              //printDialog returns false if user cancelled the dialog
              Method prtDlgMethod = PrinterJob.class.getMethod("printDialog", formalParam);
              Method printMethod = PrinterJob.class.getMethod("print", formalParam);
              Object result = prtDlgMethod.invoke(pjob, attrSetObj);
              if (((Boolean)result).booleanValue() == true) {
                  try {
                      //Invoking pjob.print() API after printDialog returns true
                      if(isRotateLandscapeImage()) {
                        //For a landscape orientation:
                        //1) Remove the orientation, printable area and media
                        //   attributes and build a new PrintRequestAttributeSet
                        //2) Switch the PageFormat to portrait and swap the
                        //   imageable width and height in its paper
                        //3) Print with the modified PageFormat and the new
                        //   PrintRequestAttributeSet
                        PrintRequestAttributeSet reqSet = (PrintRequestAttributeSet)attrSetObj; 
                        Class orientCls = Class.forName("javax.print.attribute.standard.OrientationRequested");
                        OrientationRequested orient = (OrientationRequested)reqSet.get(orientCls);
                        // Only a LANDSCAPE request triggers the rebuild. Any other orientation
                        // prints with the dialog's set unchanged.
                        if(orient != null && (orient.getValue() == OrientationRequested.LANDSCAPE.getValue())) {
                          Object newAttributeObj = printAttrClass.newInstance();

                          //remove the Orientation attribute
                          reqSet.remove(orient);

                          //get the imageableWidth and imageableHeight
                          double imageableWidth = pf.getPaper().getImageableWidth(); 
                          double imageableHeight = pf.getPaper().getImageableHeight(); 

                          
                          //swap width and height of the Printable Area
                          Class medPrtabCls = Class.forName("javax.print.attribute.standard.MediaPrintableArea");

                          MediaPrintableArea mediaPrintableArea = (MediaPrintableArea)(reqSet.get(medPrtabCls));
                          if(mediaPrintableArea != null) {  
                            // The same unit argument is used to read and to build the area, so x
                            // and y are kept and only width and height trade places.
                            MediaPrintableArea newMediaPrintableArea = 
                              new MediaPrintableArea(mediaPrintableArea.getX(1), 
                                                     mediaPrintableArea.getY(1),                  
                                                     mediaPrintableArea.getHeight(1), 
                                                     mediaPrintableArea.getWidth(1),
                                                     1);
                            reqSet.remove(mediaPrintableArea);                  
                            reqSet.add(newMediaPrintableArea);                  
                          }

                          //Remove the 'Media' attribute
                          Class mediaCls = Class.forName("javax.print.attribute.standard.Media");
                          Media media = (Media)(reqSet.get(mediaCls));
                          if(media != null) {
                            reqSet.remove(media);
                          }

                          // The remaining attributes are copied into a fresh set, which no longer
                          // holds the orientation or media attributes.
                          Attribute []attrArray = reqSet.toArray();
                          newAttributeObj = printAttrClass.newInstance();
                          PrintRequestAttributeSet newReqSet = (PrintRequestAttributeSet)newAttributeObj;

                          //add the new array of attributes
                          for (int i = 0; i < attrArray.length; i++)
                          {
                            newReqSet.add(attrArray[i]);
                          }

                          newAttributeObj = newReqSet; 
                          Object []args = new Object[1];
                          args[0] = newAttributeObj;

                          //switch to portrait
                          pf.setOrientation(PageFormat.PORTRAIT);

                          //swap width and height
                          Paper paper = pf.getPaper();
                          // Example: imageable 468 by 648 points becomes paper 648 wide and 468
                          // high, with the imageable area starting at the origin and covering the
                          // whole paper.
                          paper.setSize(imageableHeight, imageableWidth);
                          paper.setImageableArea(0, 0, imageableHeight, imageableWidth);
                          pf.setPaper(paper);

                          //print using the modified PageFormat & new PrintRequestAttributeSet
                          pjob.setPrintable((Printable)this,pf);
                          //invoke print() passing the new attributeSet  'args'
                          printMethod.invoke(pjob,args);
                        }
                        else
                        {
                          //This is the case where orientation is 'portrait'

                          //invoke print() passing the attributeSet obtained from printDialog()
                          printMethod.invoke(pjob, attrSetObj); 
                        }
                      }
                      else
                      {
                        //invoke print() passing the attributeSet obtained from printDialog()
                        printMethod.invoke(pjob, attrSetObj); 
                      }

                  } catch (Exception err) { }
              } 
          } catch(Exception ex) { ex.printStackTrace(System.out); }

      } else {
          //fall back to the plain print dialog
          pjob.setPrintable(this);

          if( pjob.printDialog() ){
            try{
               pjob.print();
            }catch( Exception e ){
            }
          }
      }
    }
  }


  /**
   * Only page index 0 exists. The scale is the smaller of the width and height factors, and each
   * factor drops below 1 only when the image exceeds that dimension, so the image is never
   * enlarged. Example: a 1000 by 500 image on a 500 by 700 area gives 0.5 and 1.0, and it is drawn
   * at 500 by 250.
   */
  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) 
   throws PrinterException{
      if( pageIndex >= 1 ){
         return Printable.NO_SUCH_PAGE;
      }
      Graphics2D g2d = (Graphics2D)graphics;
      // Moves the origin to the printable area's corner, so the image is drawn at 0,0 inside the
      // margins.
      g2d.translate(pageFormat.getImageableX(),pageFormat.getImageableY());
      double imageScaleHeight = 1.0;
      double imageScaleWidth = 1.0;
      double imageScale = 1.0;
      if( mImageWidth > pageFormat.getImageableWidth() ){
        imageScaleWidth = pageFormat.getImageableWidth()/mImageWidth;
      }
      if( mImageHeight > pageFormat.getImageableHeight() ){
        imageScaleHeight = pageFormat.getImageableHeight()/mImageHeight;
      }
      imageScale =Math.min(imageScaleWidth,imageScaleHeight);

      if( imageScale < 1 ){
        mImageWidth = mImageWidth*imageScale;
        mImageHeight = mImageHeight*imageScale;
      }
       

      // With no image set, the page is still reported as existing but left blank.
      if( mPrintImage != null)
         g2d.drawImage(mPrintImage,0,0, 
              Math.round((float)mImageWidth),Math.round((float)mImageHeight),null);
      return Printable.PAGE_EXISTS;
  }

}
