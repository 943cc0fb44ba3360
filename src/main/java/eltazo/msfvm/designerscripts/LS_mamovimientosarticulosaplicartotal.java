/*
 * Resizes a fixed set of named views to the real screen at layout time, from positions and sizes
 * designed for a 320 by 480 layout. One static method first scales a helper label to learn how far
 * its scaled text size drifts from the designed 13. It then works through fifteen views in turn:
 * left and width are multiplied by a width ratio, top and height by a height ratio, and every view
 * except the panel also gets the text-size difference added. The two ratios and the difference are
 * computed once, before any view is touched, and all the views below share them.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine below. The class keeps no fields, so nothing carries over
 * between calls.
 */
public class LS_mamovimientosarticulosaplicartotal{
/**
 * Looks up every view by name in the views map. A name missing from the map returns null and the
 * dereference throws, which stops the routine and leaves later views unscaled. The width and
 * height arguments are divided by the design size times scale, so they are expected in the same
 * units as the scaled design size.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
    java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
  // The rate set here, 1.0, is the one in force when the helper label is scaled on the next line,
  // because nothing runs between the two setScaleRate calls.
  anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
  // Only this helper label is scaled through the library. Its resulting text size is the reference
  // that every other view's text size is adjusted by.
  anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Reads back the helper label's text size after library scaling. The cast requires the view to
// implement DesignerTextSizeMethod, or a ClassCastException is thrown.
double _d = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
 
 // Designed text size of the helper label, used as the baseline for the drift measured above.
 double _designertextsize = Double.parseDouble("13");
 
 // The drift is additive, not a factor. If the helper label reads 15.5 after scaling, the
 // difference is 2.5, and a view designed at 13 ends at 15.5 while one at 20 ends at 22.5. It is
 // stored as a string and parsed back wherever it is applied.
 String StrTextSizeDiff = BA.NumberToString(_d - _designertextsize);

 // Scale factors relative to a 320x480 design layout
 String StrScaleRatio1 = BA.NumberToString(width*1.0 / (320.0*scale));
 
 // Height ratio, used only for top and height. With height 1920 and scale 3.0 it is 1920 / 1440,
 // about 1.333, so a top of 30 becomes 39 after truncation. The width ratio above works the same
 // way: width 1080 at scale 3.0 gives 1.125.
 String StrScaleRatio2 = BA.NumberToString(height*1.0 / (480.0*scale));
 
// Each view follows the same pattern. Its current value is read and multiplied by the ratio, and
// the int cast drops the fraction. For example, a left of 20 at ratio 1.125 gives 22.5, which is
// stored as 22. Since each value is rounded down on its own, neighbouring edges can drift apart by
// a pixel.
views.get("edbodeguero").vw.setLeft((int)((views.get("edbodeguero").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("edbodeguero").vw.setWidth((int)((views.get("edbodeguero").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("edbodeguero").vw.setTop((int)((views.get("edbodeguero").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("edbodeguero").vw.setHeight((int)((views.get("edbodeguero").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edbodeguero").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edbodeguero").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
// Same scaling and text adjustment as the previous view. Each view is handled on its own, so the
// order of views only matters for how many get scaled before a failing lookup stops the run.
views.get("edobservacion").vw.setLeft((int)((views.get("edobservacion").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("edobservacion").vw.setWidth((int)((views.get("edobservacion").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("edobservacion").vw.setTop((int)((views.get("edobservacion").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("edobservacion").vw.setHeight((int)((views.get("edobservacion").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
// The label views from here on need DesignerTextSizeMethod as well, because each gets the
// text-size step after its four geometry steps.
views.get("label1").vw.setLeft((int)((views.get("label1").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("label1").vw.setWidth((int)((views.get("label1").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("label1").vw.setTop((int)((views.get("label1").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("label1").vw.setHeight((int)((views.get("label1").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("label3").vw.setLeft((int)((views.get("label3").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("label3").vw.setWidth((int)((views.get("label3").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("label3").vw.setTop((int)((views.get("label3").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("label3").vw.setHeight((int)((views.get("label3").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("label5").vw.setLeft((int)((views.get("label5").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("label5").vw.setWidth((int)((views.get("label5").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("label5").vw.setTop((int)((views.get("label5").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("label5").vw.setHeight((int)((views.get("label5").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
// Scaled with the same two ratios as the other views, so its proportions relative to its
// neighbours stay as designed, apart from the truncation loss.
views.get("lblbodeguero").vw.setLeft((int)((views.get("lblbodeguero").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblbodeguero").vw.setWidth((int)((views.get("lblbodeguero").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblbodeguero").vw.setTop((int)((views.get("lblbodeguero").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lblbodeguero").vw.setHeight((int)((views.get("lblbodeguero").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblbodeguero").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblbodeguero").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("lbldescuento").vw.setLeft((int)((views.get("lbldescuento").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbldescuento").vw.setWidth((int)((views.get("lbldescuento").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbldescuento").vw.setTop((int)((views.get("lbldescuento").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lbldescuento").vw.setHeight((int)((views.get("lbldescuento").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("lblimpuesto").vw.setLeft((int)((views.get("lblimpuesto").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblimpuesto").vw.setWidth((int)((views.get("lblimpuesto").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblimpuesto").vw.setTop((int)((views.get("lblimpuesto").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lblimpuesto").vw.setHeight((int)((views.get("lblimpuesto").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("lblobservacion").vw.setLeft((int)((views.get("lblobservacion").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblobservacion").vw.setWidth((int)((views.get("lblobservacion").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblobservacion").vw.setTop((int)((views.get("lblobservacion").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lblobservacion").vw.setHeight((int)((views.get("lblobservacion").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
// Left and width use only the width ratio, and top and height use only the height ratio. On a
// screen whose aspect differs from 2:3, a view's shape therefore stretches rather than keeping its
// designed proportions.
views.get("lblsubtotal").vw.setLeft((int)((views.get("lblsubtotal").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblsubtotal").vw.setWidth((int)((views.get("lblsubtotal").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lblsubtotal").vw.setTop((int)((views.get("lblsubtotal").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lblsubtotal").vw.setHeight((int)((views.get("lblsubtotal").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("lbltitulototalmovimiento").vw.setLeft((int)((views.get("lbltitulototalmovimiento").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbltitulototalmovimiento").vw.setWidth((int)((views.get("lbltitulototalmovimiento").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbltitulototalmovimiento").vw.setTop((int)((views.get("lbltitulototalmovimiento").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lbltitulototalmovimiento").vw.setHeight((int)((views.get("lbltitulototalmovimiento").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulototalmovimiento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulototalmovimiento").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
views.get("lbltotalgeneral").vw.setLeft((int)((views.get("lbltotalgeneral").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbltotalgeneral").vw.setWidth((int)((views.get("lbltotalgeneral").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbltotalgeneral").vw.setTop((int)((views.get("lbltotalgeneral").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lbltotalgeneral").vw.setHeight((int)((views.get("lbltotalgeneral").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
// This is the last view that receives the text-size difference, because the panel below gets only
// geometry changes.
views.get("lbltotallineas").vw.setLeft((int)((views.get("lbltotallineas").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbltotallineas").vw.setWidth((int)((views.get("lbltotallineas").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("lbltotallineas").vw.setTop((int)((views.get("lbltotallineas").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("lbltotallineas").vw.setHeight((int)((views.get("lbltotallineas").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).getTextSize()+(Double.parseDouble(StrTextSizeDiff))));
// The panel gets its four geometry values scaled but no text-size step, so it does not need to
// implement DesignerTextSizeMethod. Whether the views inside it move along with it depends on how
// the library lays out children.
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft())*(Double.parseDouble(StrScaleRatio1))));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth())*(Double.parseDouble(StrScaleRatio1))));
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop())*(Double.parseDouble(StrScaleRatio2))));
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight())*(Double.parseDouble(StrScaleRatio2))));
}
}
