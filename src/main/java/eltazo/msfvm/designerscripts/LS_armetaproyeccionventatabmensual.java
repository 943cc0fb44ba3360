/*
 * Resizes a fixed set of named views when a layout is loaded, so that positions, sizes and text
 * sizes drawn for a 320 by 480 designer screen fit the actual screen. A single static method first
 * measures how far device scaling has changed a reference label's text size. It then turns the
 * real width and height into horizontal and vertical factors. Each listed view's left and width
 * are multiplied by the horizontal factor, its top and height by the vertical factor, and the text
 * offset is added to labels and progress views. The views map supplied by the caller is the only
 * state read and changed.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one generated layout script and no fields; nothing needs an instance, because the work is
 * done in the static method.
 */
public class LS_armetaproyeccionventatabmensual {
/**
 * Runs the layout script in one pass over the views map, which must contain every key looked up
 * below. A missing key makes get return null, and the following .vw throws a NullPointerException.
 * Views handled before that point stay resized, because there is no rollback. The parent, _values,
 * ba and view parameters are not read here.
 */
public static void LS_general(BA ba, View view, LayoutValues _values, Map parent,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate set last, 1.0, is the one in force for the scaleView call below, so the 0.3 value has
// no effect on this script's measurement.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
 // Scales lblcalctextsize so its text size shows how the device scales text. Only this view is
 // used to measure that; it gets no later position or size change in this script.
 LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 // The offset is the scaled reference text size minus 13. For example, a scaled size of 15.5 gives
 // +2.5 and a scaled size of 13 gives 0. The view must implement DesignerTextSizeMethod, or the
 // cast throws ClassCastException.
 Double textzize = ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13") ;
// The offset is kept as a string and parsed back with Double.parseDouble at every use below, so
// all views get the same value.
String textoffset = BA.NumberToString(textzize);
// Scale factors relative to the 320x480 designer reference size
String hsize = BA.NumberToString(width*1.0/(320.0*scale)) ;
// With width 640, height 1280 and scale 2.0, hsize is 640/640 = 1.0 and vsize is 1280/960 ≈ 1.333.
// A width or height of 0 gives a factor of 0, which collapses every view below to zero position
// and size.
String vsize = BA.NumberToString(height*1.0/(scale*480.0)) ;
// Each property is multiplied by its current value, so running the script twice on the same views
// compounds the scaling. The int cast truncates: a left of 100 with hsize 1.333 becomes 133, not
// 133.3.
views.get("cpb2").vw.setLeft((int)(views.get("cpb2").vw.getLeft() * Double.parseDouble(hsize)));
views.get("cpb2").vw.setWidth((int)(views.get("cpb2").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("cpb2").vw.setTop((int)(views.get("cpb2").vw.getTop() * Double.parseDouble(vsize)));
views.get("cpb2").vw.setHeight((int)(views.get("cpb2").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("cpb2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("cpb2").vw).getTextSize() + Double.parseDouble(textoffset)));
// Same four-property scaling as cpb2. Each setter reads only its own property, so the order of
// left, width, top and height among themselves does not change the result.
views.get("cpb3").vw.setLeft((int)(views.get("cpb3").vw.getLeft() * Double.parseDouble(hsize)));
views.get("cpb3").vw.setWidth((int)(views.get("cpb3").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("cpb3").vw.setTop((int)(views.get("cpb3").vw.getTop() * Double.parseDouble(vsize)));
views.get("cpb3").vw.setHeight((int)(views.get("cpb3").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("cpb3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("cpb3").vw).getTextSize() + Double.parseDouble(textoffset)));
// label1 gets the same geometry scaling, and then the same text offset on the next numbered step.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft() * Double.parseDouble(hsize)));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop() * Double.parseDouble(vsize)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(textoffset)));
// label10 follows the same pattern. Its getters and setters run on the wrapped view returned by
// each separate views.get call for that key.
views.get("label10").vw.setLeft((int)(views.get("label10").vw.getLeft() * Double.parseDouble(hsize)));
views.get("label10").vw.setWidth((int)(views.get("label10").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("label10").vw.setTop((int)(views.get("label10").vw.getTop() * Double.parseDouble(vsize)));
views.get("label10").vw.setHeight((int)(views.get("label10").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).getTextSize() + Double.parseDouble(textoffset)));
// label2 is scaled with the same hsize and vsize, so the aspect ratio changes whenever the two
// factors differ.
views.get("label2").vw.setLeft((int)(views.get("label2").vw.getLeft() * Double.parseDouble(hsize)));
views.get("label2").vw.setWidth((int)(views.get("label2").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("label2").vw.setTop((int)(views.get("label2").vw.getTop() * Double.parseDouble(vsize)));
views.get("label2").vw.setHeight((int)(views.get("label2").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(textoffset)));
// label3 gets the same geometry and text offset treatment as the labels above.
views.get("label3").vw.setLeft((int)(views.get("label3").vw.getLeft() * Double.parseDouble(hsize)));
views.get("label3").vw.setWidth((int)(views.get("label3").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("label3").vw.setTop((int)(views.get("label3").vw.getTop() * Double.parseDouble(vsize)));
views.get("label3").vw.setHeight((int)(views.get("label3").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble(textoffset)));
// label9 is scaled in the same way. Truncation may leave neighbouring views a pixel apart or
// overlapping after scaling.
views.get("label9").vw.setLeft((int)(views.get("label9").vw.getLeft() * Double.parseDouble(hsize)));
views.get("label9").vw.setWidth((int)(views.get("label9").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("label9").vw.setTop((int)(views.get("label9").vw.getTop() * Double.parseDouble(vsize)));
views.get("label9").vw.setHeight((int)(views.get("label9").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblacumuladomes gets geometry scaling and then the shared text offset.
views.get("lblacumuladomes").vw.setLeft((int)(views.get("lblacumuladomes").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblacumuladomes").vw.setWidth((int)(views.get("lblacumuladomes").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblacumuladomes").vw.setTop((int)(views.get("lblacumuladomes").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblacumuladomes").vw.setHeight((int)(views.get("lblacumuladomes").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblacumuladomes").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblacumuladomes").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblmetames is handled like the other labels, and its text must also support
// DesignerTextSizeMethod for the cast below.
views.get("lblmetames").vw.setLeft((int)(views.get("lblmetames").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblmetames").vw.setWidth((int)(views.get("lblmetames").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblmetames").vw.setTop((int)(views.get("lblmetames").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblmetames").vw.setHeight((int)(views.get("lblmetames").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetames").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetames").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblmetameshoy gets the same scaling and text offset.
views.get("lblmetameshoy").vw.setLeft((int)(views.get("lblmetameshoy").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblmetameshoy").vw.setWidth((int)(views.get("lblmetameshoy").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblmetameshoy").vw.setTop((int)(views.get("lblmetameshoy").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblmetameshoy").vw.setHeight((int)(views.get("lblmetameshoy").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetameshoy").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetameshoy").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblmetameshoytext gets the same scaling and text offset.
views.get("lblmetameshoytext").vw.setLeft((int)(views.get("lblmetameshoytext").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblmetameshoytext").vw.setWidth((int)(views.get("lblmetameshoytext").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblmetameshoytext").vw.setTop((int)(views.get("lblmetameshoytext").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblmetameshoytext").vw.setHeight((int)(views.get("lblmetameshoytext").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetameshoytext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetameshoytext").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblmetamesmeta gets the same scaling and text offset.
views.get("lblmetamesmeta").vw.setLeft((int)(views.get("lblmetamesmeta").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblmetamesmeta").vw.setWidth((int)(views.get("lblmetamesmeta").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblmetamesmeta").vw.setTop((int)(views.get("lblmetamesmeta").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblmetamesmeta").vw.setHeight((int)(views.get("lblmetamesmeta").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetamesmeta").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetamesmeta").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblmetamesmetatext gets the same scaling and text offset.
views.get("lblmetamesmetatext").vw.setLeft((int)(views.get("lblmetamesmetatext").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblmetamesmetatext").vw.setWidth((int)(views.get("lblmetamesmetatext").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblmetamesmetatext").vw.setTop((int)(views.get("lblmetamesmetatext").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblmetamesmetatext").vw.setHeight((int)(views.get("lblmetamesmetatext").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetamesmetatext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmetamesmetatext").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblproyeccionfinal gets the same scaling and text offset.
views.get("lblproyeccionfinal").vw.setLeft((int)(views.get("lblproyeccionfinal").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblproyeccionfinal").vw.setWidth((int)(views.get("lblproyeccionfinal").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblproyeccionfinal").vw.setTop((int)(views.get("lblproyeccionfinal").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblproyeccionfinal").vw.setHeight((int)(views.get("lblproyeccionfinal").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblproyeccionfinal").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblproyeccionfinal").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblproyeccionfinalhoy gets the same scaling and text offset.
views.get("lblproyeccionfinalhoy").vw.setLeft((int)(views.get("lblproyeccionfinalhoy").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblproyeccionfinalhoy").vw.setWidth((int)(views.get("lblproyeccionfinalhoy").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblproyeccionfinalhoy").vw.setTop((int)(views.get("lblproyeccionfinalhoy").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblproyeccionfinalhoy").vw.setHeight((int)(views.get("lblproyeccionfinalhoy").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblproyeccionfinalhoy").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblproyeccionfinalhoy").vw).getTextSize() + Double.parseDouble(textoffset)));
// lblproyeccionfinalmeta is the last view whose text size is changed. The panels that follow get
// geometry scaling only.
views.get("lblproyeccionfinalmeta").vw.setLeft((int)(views.get("lblproyeccionfinalmeta").vw.getLeft() * Double.parseDouble(hsize)));
views.get("lblproyeccionfinalmeta").vw.setWidth((int)(views.get("lblproyeccionfinalmeta").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("lblproyeccionfinalmeta").vw.setTop((int)(views.get("lblproyeccionfinalmeta").vw.getTop() * Double.parseDouble(vsize)));
views.get("lblproyeccionfinalmeta").vw.setHeight((int)(views.get("lblproyeccionfinalmeta").vw.getHeight() * Double.parseDouble(vsize)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblproyeccionfinalmeta").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblproyeccionfinalmeta").vw).getTextSize() + Double.parseDouble(textoffset)));
// panel1 is resized and moved with the same factors but gets no text-size step, so it needs no
// DesignerTextSizeMethod cast.
views.get("panel1").vw.setLeft((int)(views.get("panel1").vw.getLeft() * Double.parseDouble(hsize)));
views.get("panel1").vw.setWidth((int)(views.get("panel1").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("panel1").vw.setTop((int)(views.get("panel1").vw.getTop() * Double.parseDouble(vsize)));
views.get("panel1").vw.setHeight((int)(views.get("panel1").vw.getHeight() * Double.parseDouble(vsize)));
// pnlmetames gets geometry scaling only. Its left and top are multiplied like every other view's,
// with no special handling for being a container.
views.get("pnlmetames").vw.setLeft((int)(views.get("pnlmetames").vw.getLeft() * Double.parseDouble(hsize)));
views.get("pnlmetames").vw.setWidth((int)(views.get("pnlmetames").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("pnlmetames").vw.setTop((int)(views.get("pnlmetames").vw.getTop() * Double.parseDouble(vsize)));
views.get("pnlmetames").vw.setHeight((int)(views.get("pnlmetames").vw.getHeight() * Double.parseDouble(vsize)));
// pnlproyeccionfinal is the last view handled. Any view added to the layout but not listed here
// keeps its designer geometry unchanged.
views.get("pnlproyeccionfinal").vw.setLeft((int)(views.get("pnlproyeccionfinal").vw.getLeft() * Double.parseDouble(hsize)));
views.get("pnlproyeccionfinal").vw.setWidth((int)(views.get("pnlproyeccionfinal").vw.getWidth() * Double.parseDouble(hsize)));
 views.get("pnlproyeccionfinal").vw.setTop((int)(views.get("pnlproyeccionfinal").vw.getTop() * Double.parseDouble(vsize)));
views.get("pnlproyeccionfinal").vw.setHeight((int)(views.get("pnlproyeccionfinal").vw.getHeight() * Double.parseDouble(vsize)));
 //End of generated code
 
}
}
