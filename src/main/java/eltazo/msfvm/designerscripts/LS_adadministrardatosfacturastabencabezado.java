/*
 * Resizes a fixed set of named views from a 320 by 480 design to the actual screen in one static
 * call. It first auto-scales a reference label to measure how much text size should grow, and
 * keeps that label's original bounds and text size aside. It then multiplies each view's left and
 * width by a horizontal factor and its top and height by a vertical factor. It adds the measured
 * text-size change to each view's text size. Every intermediate number passes through a string
 * made by BA.NumberToString and is read back with Double.parseDouble.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static routine below and keeps no state of its own, so each call starts from
 * whatever bounds the views hold at that moment.
 */
public class LS_adadministrardatosfacturastabencabezado{

/**
 * The views map must contain every name used below. A missing key makes views.get return null, the
 * .vw access then throws NullPointerException, and the throws clause passes it to the caller. Each
 * view whose text size is changed must implement DesignerTextSizeMethod, or the cast throws
 * ClassCastException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View homeActivity, anywheresoftware.b4a.keywords.LayoutValues la,
         java.util.Map myClass, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
         int width, int height, float scale) throws Exception{
// The scaleView call below runs after the rate has last been set to 1, the final of these two
// values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// Measure how much auto scaling changes the reference label's text size
String _texysizebasetemp = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// These five values are read before scaleView changes the label, so it can later be placed from
// its design-time bounds; reading them afterwards would apply scaling to it twice.
String lblcalctextsize_textsize_program = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only this label is auto-scaled; every other view gets just the explicit factors and text-size
// offset computed below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Turns the stored size into the change that scaleView made: 14 before and 16 after gives 2.0.
// Every text size below adds this amount instead of multiplying by a factor. This step must run
// after scaleView and before any setTextSize below.
_texysizebasetemp = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_texysizebasetemp));
// Scale factors relative to a 320x480 base layout
String _sx = BA.NumberToString(width*1.0/(320.00*scale));
// Worked case: width 720, height 960 and scale 2 give sx = 720/640 = 1.125 and sy = 960/960 = 1.0,
// so horizontal bounds stretch while vertical ones stay the same.
String _sy = BA.NumberToString(height*1.0/(480.00*scale));
// The (int) cast truncates toward zero, so a left of 100 with sx 1.125 becomes 112, not 113. Left
// and width are truncated separately, so the right edge can land a pixel off. With left 100 and
// width 101, scaling them separately gives 112 + 113 = 225, while scaling the right edge of 201
// directly would give 226.
views.get("edcodigo").vw.setLeft((int) (views.get("edcodigo").vw.getLeft()*Double.parseDouble(_sx)));
views.get("edcodigo").vw.setWidth((int) (views.get("edcodigo").vw.getWidth()*Double.parseDouble(_sx)));
// Vertical bounds use sy, so whenever sx and sy differ the view's proportions change with the
// screen's.
views.get("edcodigo").vw.setTop((int) (views.get("edcodigo").vw.getTop()*Double.parseDouble(_sy)));
views.get("edcodigo").vw.setHeight((int) (views.get("edcodigo").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodigo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodigo").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// Same four bound steps and text-size offset as the view above. Each reads the view's current
// value, so running this routine a second time would scale already-scaled bounds again.
views.get("eddireccion").vw.setLeft((int) (views.get("eddireccion").vw.getLeft()*Double.parseDouble(_sx)));
views.get("eddireccion").vw.setWidth((int) (views.get("eddireccion").vw.getWidth()*Double.parseDouble(_sx)));
views.get("eddireccion").vw.setTop((int) (views.get("eddireccion").vw.getTop()*Double.parseDouble(_sy)));
views.get("eddireccion").vw.setHeight((int) (views.get("eddireccion").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddireccion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddireccion").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// When the offset is negative, because auto-scaling shrank the reference text, this view's text
// size shrinks by the same absolute amount.
views.get("edestado").vw.setLeft((int) (views.get("edestado").vw.getLeft()*Double.parseDouble(_sx)));
views.get("edestado").vw.setWidth((int) (views.get("edestado").vw.getWidth()*Double.parseDouble(_sx)));
views.get("edestado").vw.setTop((int) (views.get("edestado").vw.getTop()*Double.parseDouble(_sy)));
views.get("edestado").vw.setHeight((int) (views.get("edestado").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edestado").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edestado").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// The offset is parsed from its string on every use, so all views receive exactly the same value.
views.get("ednombre").vw.setLeft((int) (views.get("ednombre").vw.getLeft()*Double.parseDouble(_sx)));
views.get("ednombre").vw.setWidth((int) (views.get("ednombre").vw.getWidth()*Double.parseDouble(_sx)));
views.get("ednombre").vw.setTop((int) (views.get("ednombre").vw.getTop()*Double.parseDouble(_sy)));
views.get("ednombre").vw.setHeight((int) (views.get("ednombre").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// Width and height are set from getWidth and getHeight read at this moment, after setLeft and
// setTop have run for this view.
views.get("edordennum").vw.setLeft((int) (views.get("edordennum").vw.getLeft()*Double.parseDouble(_sx)));
views.get("edordennum").vw.setWidth((int) (views.get("edordennum").vw.getWidth()*Double.parseDouble(_sx)));
views.get("edordennum").vw.setTop((int) (views.get("edordennum").vw.getTop()*Double.parseDouble(_sy)));
views.get("edordennum").vw.setHeight((int) (views.get("edordennum").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edordennum").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edordennum").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
views.get("edtipoprecio").vw.setLeft((int) (views.get("edtipoprecio").vw.getLeft()*Double.parseDouble(_sx)));
views.get("edtipoprecio").vw.setWidth((int) (views.get("edtipoprecio").vw.getWidth()*Double.parseDouble(_sx)));
views.get("edtipoprecio").vw.setTop((int) (views.get("edtipoprecio").vw.getTop()*Double.parseDouble(_sy)));
views.get("edtipoprecio").vw.setHeight((int) (views.get("edtipoprecio").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoprecio").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoprecio").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// A factor below 1, on a screen smaller than 320 by 480 at its scale, shrinks positions and sizes
// the same way and truncates them further down.
views.get("edtipoventa").vw.setLeft((int) (views.get("edtipoventa").vw.getLeft()*Double.parseDouble(_sx)));
views.get("edtipoventa").vw.setWidth((int) (views.get("edtipoventa").vw.getWidth()*Double.parseDouble(_sx)));
views.get("edtipoventa").vw.setTop((int) (views.get("edtipoventa").vw.getTop()*Double.parseDouble(_sy)));
views.get("edtipoventa").vw.setHeight((int) (views.get("edtipoventa").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoventa").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoventa").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// Labels are handled exactly like the edit views above. Their text size is also reached through
// the DesignerTextSizeMethod cast.
views.get("label1").vw.setLeft((int) (views.get("label1").vw.getLeft()*Double.parseDouble(_sx)));
views.get("label1").vw.setWidth((int) (views.get("label1").vw.getWidth()*Double.parseDouble(_sx)));
views.get("label1").vw.setTop((int) (views.get("label1").vw.getTop()*Double.parseDouble(_sy)));
views.get("label1").vw.setHeight((int) (views.get("label1").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
views.get("label2").vw.setLeft((int) (views.get("label2").vw.getLeft()*Double.parseDouble(_sx)));
views.get("label2").vw.setWidth((int) (views.get("label2").vw.getWidth()*Double.parseDouble(_sx)));
views.get("label2").vw.setTop((int) (views.get("label2").vw.getTop()*Double.parseDouble(_sy)));
views.get("label2").vw.setHeight((int) (views.get("label2").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
views.get("label3").vw.setLeft((int) (views.get("label3").vw.getLeft()*Double.parseDouble(_sx)));
views.get("label3").vw.setWidth((int) (views.get("label3").vw.getWidth()*Double.parseDouble(_sx)));
views.get("label3").vw.setTop((int) (views.get("label3").vw.getTop()*Double.parseDouble(_sy)));
views.get("label3").vw.setHeight((int) (views.get("label3").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// Like every view here, this one uses only its own bounds together with the shared sx, sy and
// offset, so the order of these blocks does not change any result.
views.get("label4").vw.setLeft((int) (views.get("label4").vw.getLeft()*Double.parseDouble(_sx)));
views.get("label4").vw.setWidth((int) (views.get("label4").vw.getWidth()*Double.parseDouble(_sx)));
views.get("label4").vw.setTop((int) (views.get("label4").vw.getTop()*Double.parseDouble(_sy)));
views.get("label4").vw.setHeight((int) (views.get("label4").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// This label starts each of these steps from the values it held before its auto-scaling, not from
// the auto-scaled ones.
views.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program*Double.parseDouble(_sx)));
// Uses the saved design-time values in place of the auto-scaled ones, so this label follows the
// same formula as every other view.
views.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program*Double.parseDouble(_sx)));
views.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program*Double.parseDouble(_sy)));
// The text size set next is the saved size plus the offset, which equals the size scaleView
// produced, apart from rounding through the string conversion.
views.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(lblcalctextsize_textsize_program)+Double.parseDouble(_texysizebasetemp)));
// The remaining views follow the same pattern after the reference label, since none of them reads
// another view's bounds.
views.get("lblfecha").vw.setLeft((int) (views.get("lblfecha").vw.getLeft()*Double.parseDouble(_sx)));
views.get("lblfecha").vw.setWidth((int) (views.get("lblfecha").vw.getWidth()*Double.parseDouble(_sx)));
views.get("lblfecha").vw.setTop((int) (views.get("lblfecha").vw.getTop()*Double.parseDouble(_sy)));
views.get("lblfecha").vw.setHeight((int) (views.get("lblfecha").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// As with the others, a zero factor, from a zero width or height, would set this view's bounds to
// 0.
views.get("lblordennum").vw.setLeft((int) (views.get("lblordennum").vw.getLeft()*Double.parseDouble(_sx)));
views.get("lblordennum").vw.setWidth((int) (views.get("lblordennum").vw.getWidth()*Double.parseDouble(_sx)));
views.get("lblordennum").vw.setTop((int) (views.get("lblordennum").vw.getTop()*Double.parseDouble(_sy)));
views.get("lblordennum").vw.setHeight((int) (views.get("lblordennum").vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblordennum").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblordennum").vw).getTextSize()+Double.parseDouble(_texysizebasetemp)));
// On return every listed view has been moved, resized and given its new text size in place; the
// caller receives nothing back.
return;}
}
