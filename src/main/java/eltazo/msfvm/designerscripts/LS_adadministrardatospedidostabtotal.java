/*
 * Resizes the views of one designer layout to fit the current screen. It first measures how much
 * LayoutBuilder.scaleView changes the text size of the reference label lblcalctextsize. It then
 * works out separate width and height ratios, and applies them to every named view's left, width,
 * top and height, adding the same text-size change to each. Intermediate numbers are passed along
 * as strings through BA.NumberToString and read back with Double.parseDouble. The reference
 * measurement must happen before any view is resized, and the reference label's bounds must be
 * saved before scaleView changes them.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds no state; the single static method does all the work on the views map it is given.
 */
public class LS_adadministrardatospedidostabtotal {


    /**
     * Each view name used below must be present in views with a view that supports
     * DesignerTextSizeMethod. A missing key makes views.get return null, and the following .vw
     * throws a NullPointerException; a view without that interface fails the cast with
     * ClassCastException.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabels, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// This call sets the scale rate that is in force when scaleView runs on the reference label below.
LayoutBuilder.setScaleRate(1.0d);
// Text size change caused by scaling the reference label, applied to every view below.
String _lblcalctextsize_ = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The reference label's design bounds are kept here because scaleView will overwrite them, and the
// final block for this label needs the unscaled values.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only the reference label is passed to scaleView; the other views get their changes from the
// arithmetic below instead.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The difference is after minus before, so it is negative when scaling shrinks text. For example,
// 14 before and 16.1 after gives 2.1, and a label at 12 would then become 14.1.
String _dtextsize_diff = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(_lblcalctextsize_));
// Ratios of the current screen to the 320x480 design size.
String _widthrate = BA.NumberToString(((double) width) * 1.0 / (320d * scale));
// For a height of 800 px and a scale of 2, the ratio is 800 / 960 ≈ 0.833, so a top of 33 becomes
// 27.49, which the int cast truncates to 27.
String _heightrate = BA.NumberToString(((double) height) * 1.0 / (480d * scale));
// Each view follows the same pattern: horizontal values times the width ratio, vertical values
// times the height ratio. When the two ratios differ, a view's shape changes rather than scaling
// evenly.
views.get("edobservacion").vw.setLeft((int)(((views.get("edobservacion").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("edobservacion").vw.setWidth((int)(((views.get("edobservacion").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("edobservacion").vw.setTop((int)(((views.get("edobservacion").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("edobservacion").vw.setHeight((int)(((views.get("edobservacion").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
// Each view's new bounds are computed only from its own current values, so the order of these
// blocks does not affect the result, apart from the reference label.
views.get("label1").vw.setLeft((int)(((views.get("label1").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("label1").vw.setWidth((int)(((views.get("label1").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("label1").vw.setTop((int)(((views.get("label1").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("label1").vw.setHeight((int)(((views.get("label1").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
views.get("label2").vw.setLeft((int)(((views.get("label2").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("label2").vw.setWidth((int)(((views.get("label2").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("label2").vw.setTop((int)(((views.get("label2").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("label2").vw.setHeight((int)(((views.get("label2").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
views.get("label3").vw.setLeft((int)(((views.get("label3").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("label3").vw.setWidth((int)(((views.get("label3").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("label3").vw.setTop((int)(((views.get("label3").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("label3").vw.setHeight((int)(((views.get("label3").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
views.get("label5").vw.setLeft((int)(((views.get("label5").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("label5").vw.setWidth((int)(((views.get("label5").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("label5").vw.setTop((int)(((views.get("label5").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("label5").vw.setHeight((int)(((views.get("label5").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
// The reference label goes through the same per-view steps as the others. This comes after its
// earlier scaleView call, so it starts from the values saved before that call.
views.get("lblcalctextsize").vw.setLeft((int)(((lblcalctextsize_left_program) * Double.parseDouble(_widthrate))));
views.get("lblcalctextsize").vw.setWidth((int)(((lblcalctextsize_width_program) * Double.parseDouble(_widthrate))));
views.get("lblcalctextsize").vw.setTop((int)(((lblcalctextsize_top_program) * Double.parseDouble(_heightrate))));
views.get("lblcalctextsize").vw.setHeight((int)(((lblcalctextsize_height_program) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)((Double.parseDouble(_lblcalctextsize_)) + Double.parseDouble(_dtextsize_diff)));
// Like every block here, these four setters read the view's current position first, so running
// this method twice on the same views would scale them twice.
views.get("lbldescuento").vw.setLeft((int)(((views.get("lbldescuento").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("lbldescuento").vw.setWidth((int)(((views.get("lbldescuento").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("lbldescuento").vw.setTop((int)(((views.get("lbldescuento").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("lbldescuento").vw.setHeight((int)(((views.get("lbldescuento").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
views.get("lblimpuesto").vw.setLeft((int)(((views.get("lblimpuesto").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("lblimpuesto").vw.setWidth((int)(((views.get("lblimpuesto").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("lblimpuesto").vw.setTop((int)(((views.get("lblimpuesto").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("lblimpuesto").vw.setHeight((int)(((views.get("lblimpuesto").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
views.get("lblobservacion").vw.setLeft((int)(((views.get("lblobservacion").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("lblobservacion").vw.setWidth((int)(((views.get("lblobservacion").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("lblobservacion").vw.setTop((int)(((views.get("lblobservacion").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("lblobservacion").vw.setHeight((int)(((views.get("lblobservacion").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
views.get("lblsubtotal").vw.setLeft((int)(((views.get("lblsubtotal").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("lblsubtotal").vw.setWidth((int)(((views.get("lblsubtotal").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("lblsubtotal").vw.setTop((int)(((views.get("lblsubtotal").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("lblsubtotal").vw.setHeight((int)(((views.get("lblsubtotal").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
// Values are cast to int before they are set, so fractional pixels are dropped and each view can
// end up to one pixel short on every bound.
views.get("lbltotalgeneral").vw.setLeft((int)(((views.get("lbltotalgeneral").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("lbltotalgeneral").vw.setWidth((int)(((views.get("lbltotalgeneral").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("lbltotalgeneral").vw.setTop((int)(((views.get("lbltotalgeneral").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("lbltotalgeneral").vw.setHeight((int)(((views.get("lbltotalgeneral").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
// This is the last view handled. Any view in the layout that is not named in these blocks keeps
// its design bounds and text size unchanged.
views.get("lbltotallineas").vw.setLeft((int)(((views.get("lbltotallineas").vw.getLeft()) * Double.parseDouble(_widthrate))));
views.get("lbltotallineas").vw.setWidth((int)(((views.get("lbltotallineas").vw.getWidth()) * Double.parseDouble(_widthrate))));
views.get("lbltotallineas").vw.setTop((int)(((views.get("lbltotallineas").vw.getTop()) * Double.parseDouble(_heightrate))));
views.get("lbltotallineas").vw.setHeight((int)(((views.get("lbltotallineas").vw.getHeight()) * Double.parseDouble(_heightrate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).getTextSize()) + Double.parseDouble(_dtextsize_diff)));
}
}
