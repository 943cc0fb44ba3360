/*
 * Resizes a fixed set of named views to the current screen, starting from positions laid out for a
 * 320 by 480 design area. One static method first scales the reference view lblcalctextsize
 * through LayoutBuilder.scaleView and records how much its text size moved. It then derives
 * horizontal and vertical ratios from the passed width, height and scale. Each other view has its
 * left and width multiplied by the horizontal ratio, its top and height by the vertical ratio, and
 * the recorded text size difference added to its text size. The reference view is measured before
 * any other view is touched, because the difference it yields feeds every later text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Holds no state; its only member is the static LS_general method, so all values live in that
 * method's locals.
 */
public class LS_adadministrardatospedidostabencabezado{

/**
 * Expects vw to map each name used below to a wrapper whose vw is a view. A missing name makes
 * vw.get return null and the access throws NullPointerException, and a view that does not
 * implement DesignerTextSizeMethod fails its cast with ClassCastException. The width and height
 * arguments are divided by 320 and 480 times scale, so scale must be nonzero; with scale 0 the
 * ratios become infinite or NaN.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props,
        Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) throws Exception {
// The two rates are set one after the other, so 1.0 is the last rate passed before scaleView runs
// below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
 // oldRate, scalePercentChange, widthRate and heightRate are kept as text from BA.NumberToString
 // and turned back into doubles with Double.parseDouble at every use.
 String oldRate;
 double newRate;
 String scalePercentChange = "";
 String widthRate = "";
 String heightRate = "";
// Measure how much the reference label's text size changes when scaled
oldRate = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("lblcalctextsize").vw).getTextSize());
// The reference view's bounds are saved before scaleView so that its placement below is computed
// from these pre-scaling values instead of whatever scaleView leaves on the view.
int lblcalctextsize_left_program = vw.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = vw.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = vw.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = vw.get("lblcalctextsize").vw.getHeight();
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(vw.get("lblcalctextsize"));
// Reading the text size again after scaleView gives the size that call produced, to compare with
// the saved one.
newRate = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("lblcalctextsize").vw).getTextSize();
// Holds an absolute difference in text size, not a percentage: a size going from 14 to 16.8 gives
// 2.8, which is later added to each view's current size.
scalePercentChange = BA.NumberToString(newRate-Double.parseDouble(oldRate));
// Ratios of the current screen to the 320x480 design size
widthRate = BA.NumberToString(((width)*1.0/(320.0*scale)));
// For a 1280 high screen at scale 1.5 this is 1280 / 720, about 1.778, so a top of 40 becomes
// (int) 71.1 = 71.
heightRate = BA.NumberToString(((height)*1.0/(480.0*scale)));
// Each view multiplies its own current left and width by widthRate; the int cast drops the
// fraction, so a left of 20 at rate 1.5 gives 30 and a left of 21 gives (int) 31.5 = 31.
vw.get("edcodigo").vw.setLeft((int)((vw.get("edcodigo").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("edcodigo").vw.setWidth((int)((vw.get("edcodigo").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("edcodigo").vw.setTop((int)((vw.get("edcodigo").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("edcodigo").vw.setHeight((int)((vw.get("edcodigo").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edcodigo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edcodigo").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
// Same four multiplications and text size step as for edcodigo; each view is scaled from its own
// values only, so the order of the views does not change the result.
vw.get("eddireccion").vw.setLeft((int)((vw.get("eddireccion").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("eddireccion").vw.setWidth((int)((vw.get("eddireccion").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("eddireccion").vw.setTop((int)((vw.get("eddireccion").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("eddireccion").vw.setHeight((int)((vw.get("eddireccion").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("eddireccion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("eddireccion").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("edestado").vw.setLeft((int)((vw.get("edestado").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("edestado").vw.setWidth((int)((vw.get("edestado").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("edestado").vw.setTop((int)((vw.get("edestado").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("edestado").vw.setHeight((int)((vw.get("edestado").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edestado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edestado").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("ednombre").vw.setLeft((int)((vw.get("ednombre").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("ednombre").vw.setWidth((int)((vw.get("ednombre").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("ednombre").vw.setTop((int)((vw.get("ednombre").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("ednombre").vw.setHeight((int)((vw.get("ednombre").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("ednombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("ednombre").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("edordennum").vw.setLeft((int)((vw.get("edordennum").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("edordennum").vw.setWidth((int)((vw.get("edordennum").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("edordennum").vw.setTop((int)((vw.get("edordennum").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("edordennum").vw.setHeight((int)((vw.get("edordennum").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edordennum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edordennum").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("edtipoprecio").vw.setLeft((int)((vw.get("edtipoprecio").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("edtipoprecio").vw.setWidth((int)((vw.get("edtipoprecio").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("edtipoprecio").vw.setTop((int)((vw.get("edtipoprecio").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("edtipoprecio").vw.setHeight((int)((vw.get("edtipoprecio").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edtipoprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edtipoprecio").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("edtipoventa").vw.setLeft((int)((vw.get("edtipoventa").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("edtipoventa").vw.setWidth((int)((vw.get("edtipoventa").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("edtipoventa").vw.setTop((int)((vw.get("edtipoventa").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("edtipoventa").vw.setHeight((int)((vw.get("edtipoventa").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edtipoventa").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("edtipoventa").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
// Labels get exactly the same treatment as the edit fields; only lblcalctextsize is handled
// differently.
vw.get("label1").vw.setLeft((int)((vw.get("label1").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("label1").vw.setWidth((int)((vw.get("label1").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("label1").vw.setTop((int)((vw.get("label1").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("label1").vw.setHeight((int)((vw.get("label1").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label1").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("label2").vw.setLeft((int)((vw.get("label2").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("label2").vw.setWidth((int)((vw.get("label2").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("label2").vw.setTop((int)((vw.get("label2").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("label2").vw.setHeight((int)((vw.get("label2").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label2").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("label3").vw.setLeft((int)((vw.get("label3").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("label3").vw.setWidth((int)((vw.get("label3").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("label3").vw.setTop((int)((vw.get("label3").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("label3").vw.setHeight((int)((vw.get("label3").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label3").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("label4").vw.setLeft((int)((vw.get("label4").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("label4").vw.setWidth((int)((vw.get("label4").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("label4").vw.setTop((int)((vw.get("label4").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("label4").vw.setHeight((int)((vw.get("label4").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("label4").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
// Uses the bounds saved before scaleView, not getLeft and the like, so the ratio is applied to the
// reference view's pre-scaling position and size.
vw.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program)*(Double.parseDouble(widthRate))));
vw.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program)*(Double.parseDouble(widthRate))));
vw.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program)*(Double.parseDouble(heightRate))));
vw.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program)*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(oldRate)+Double.parseDouble(scalePercentChange)));
// lblfecha and lblordennum follow the common rule after the reference view, so their text sizes
// also get only the single added difference.
vw.get("lblfecha").vw.setLeft((int)((vw.get("lblfecha").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("lblfecha").vw.setWidth((int)((vw.get("lblfecha").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("lblfecha").vw.setTop((int)((vw.get("lblfecha").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("lblfecha").vw.setHeight((int)((vw.get("lblfecha").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("lblfecha").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("lblfecha").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
vw.get("lblordennum").vw.setLeft((int)((vw.get("lblordennum").vw.getLeft())*(Double.parseDouble(widthRate))));
vw.get("lblordennum").vw.setWidth((int)((vw.get("lblordennum").vw.getWidth())*(Double.parseDouble(widthRate))));
vw.get("lblordennum").vw.setTop((int)((vw.get("lblordennum").vw.getTop())*(Double.parseDouble(heightRate))));
vw.get("lblordennum").vw.setHeight((int)((vw.get("lblordennum").vw.getHeight())*(Double.parseDouble(heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("lblordennum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vw.get("lblordennum").vw).getTextSize()+Double.parseDouble(scalePercentChange)));
// Nothing is returned; the results are the changes made to the views in vw.
return;
}
}
