/*
 * Fits the views of one designer layout to the actual screen. It scales each view's position and
 * size against a 320 by 480 base and shifts its text size by a fixed amount. LS_general first
 * measures the reference label lblcalctextsize, keeping its bounds and text size, then lets
 * LayoutBuilder.scaleView scale it and takes the change in its text size as the font delta. It
 * then derives a horizontal and a vertical rate from width, height and scale and applies the rates
 * and the delta to each listed view in turn. The reference label is resized from its saved
 * pre-scaling values. Intermediate numbers travel as strings through BA.NumberToString and
 * Double.parseDouble.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds only the static layout routine; it declares no fields, so nothing is kept between calls.
 */
public class LS_adadministrardatosdevolucionestabencabezado{

/**
 * Precondition: views must hold an entry for every name used below, and each of those views must
 * implement DesignerTextSizeMethod. A missing name throws a NullPointerException on .vw, and a
 * view of another kind throws a ClassCastException; in both cases the views handled before it stay
 * changed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
    Map props,
    Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate set last, 1.0, is the one in force when scaleView runs on the reference label below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
 // $calcultionresult$ holds each rate as a double just before it becomes a string, and $temp$
 // holds the view being edited at each step.
 double $calcultionresult$;
 ViewWrapper<?> $temp$;
 String $rateXAsString$, $rateYAsString$, $rateFontAsString$;
 // font delta: text size of the reference label after scaling minus before
$rateFontAsString$=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
 // Saves the reference label's text size and bounds before scaleView changes them, so the label
 // can later be resized from its designer values like every other view.
 String lblcalctextsize_textsize_program = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
 int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
 int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
 int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
 int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
 LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// $rateFontAsString$ held the text size before scaling and is now replaced by the difference. For
// example, 14 before and 16 after gives a delta of 2, which is added to, not multiplied into, each
// view's text size.
$rateFontAsString$=BA.NumberToString( ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize())-((double)Double.parseDouble($rateFontAsString$)));
 // horizontal and vertical rates relative to a 320x480 base layout
$calcultionresult$=1*(width*1.0d/((320.0d* scale)));
$rateXAsString$=BA.NumberToString($calcultionresult$);
$calcultionresult$=1*(height*1.0d/((480.0d* scale)));
$rateYAsString$=BA.NumberToString($calcultionresult$);
// Left and width use the horizontal rate, and top and height use the vertical one. Each (int) cast
// drops the fraction toward zero, so at rate 1.125 a left of 10 becomes 11, not 11.25.
$temp$=views.get("edcodigo").vw;
$temp$.setLeft((int)(((double)views.get("edcodigo").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("edcodigo").vw;
$temp$.setWidth((int)(((double)views.get("edcodigo").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("edcodigo").vw;
// Top uses the vertical rate, so at 1.333 a top of 30 becomes 39 (39.99 truncated).
$temp$.setTop((int)(((double)views.get("edcodigo").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("edcodigo").vw;
// Height scales the same way: 40 at 1.333 becomes 53. The text size set next is the current size
// plus the delta, so 14 with a delta of 2 becomes 16.
$temp$.setHeight((int)(((double)views.get("edcodigo").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edcodigo").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edcodigo").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// eddireccion receives the same four rate products and the same text-size delta as edcodigo.
$temp$=views.get("eddireccion").vw;
$temp$.setLeft((int)(((double)views.get("eddireccion").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("eddireccion").vw;
$temp$.setWidth((int)(((double)views.get("eddireccion").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("eddireccion").vw;
$temp$.setTop((int)(((double)views.get("eddireccion").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("eddireccion").vw;
$temp$.setHeight((int)(((double)views.get("eddireccion").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddireccion").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddireccion").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// edestado follows the identical pattern, reading its own current bounds before each
// multiplication.
$temp$=views.get("edestado").vw;
$temp$.setLeft((int)(((double)views.get("edestado").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("edestado").vw;
$temp$.setWidth((int)(((double)views.get("edestado").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("edestado").vw;
$temp$.setTop((int)(((double)views.get("edestado").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("edestado").vw;
$temp$.setHeight((int)(((double)views.get("edestado").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edestado").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edestado").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// ednombre is scaled with the same two rates and the same delta.
$temp$=views.get("ednombre").vw;
$temp$.setLeft((int)(((double)views.get("ednombre").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("ednombre").vw;
$temp$.setWidth((int)(((double)views.get("ednombre").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("ednombre").vw;
$temp$.setTop((int)(((double)views.get("ednombre").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("ednombre").vw;
$temp$.setHeight((int)(((double)views.get("ednombre").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// edtipoprecio is scaled with the same two rates and the same delta.
$temp$=views.get("edtipoprecio").vw;
$temp$.setLeft((int)(((double)views.get("edtipoprecio").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("edtipoprecio").vw;
$temp$.setWidth((int)(((double)views.get("edtipoprecio").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("edtipoprecio").vw;
$temp$.setTop((int)(((double)views.get("edtipoprecio").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("edtipoprecio").vw;
$temp$.setHeight((int)(((double)views.get("edtipoprecio").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtipoprecio").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtipoprecio").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// label3 is scaled with the same two rates and the same delta.
$temp$=views.get("label3").vw;
$temp$.setLeft((int)(((double)views.get("label3").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("label3").vw;
$temp$.setWidth((int)(((double)views.get("label3").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("label3").vw;
$temp$.setTop((int)(((double)views.get("label3").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("label3").vw;
$temp$.setHeight((int)(((double)views.get("label3").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// This label already went through scaleView above, so the rates and the delta here apply to the
// values it held before that call.
$temp$=views.get("lblcalctextsize").vw;
// Multiplies the saved pre-scaling left, not the label's current one, so the bounds from scaleView
// are overwritten and the label ends up scaled like the other views.
$temp$.setLeft((int)(((double)lblcalctextsize_left_program)*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lblcalctextsize").vw;
$temp$.setWidth((int)(((double)lblcalctextsize_width_program)*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lblcalctextsize").vw;
$temp$.setTop((int)(((double)lblcalctextsize_top_program)*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("lblcalctextsize").vw;
// Height also comes from the saved value. The text size set next is the saved size plus the delta,
// which equals the size scaleView produced, apart from the string round trip.
$temp$.setHeight((int)(((double)lblcalctextsize_height_program)*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(((double)Double.parseDouble(lblcalctextsize_textsize_program))+((double)Double.parseDouble($rateFontAsString$))));
// The remaining views read their current values directly, since scaleView was applied only to the
// reference label.
$temp$=views.get("lblclientecodigo").vw;
$temp$.setLeft((int)(((double)views.get("lblclientecodigo").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lblclientecodigo").vw;
$temp$.setWidth((int)(((double)views.get("lblclientecodigo").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lblclientecodigo").vw;
$temp$.setTop((int)(((double)views.get("lblclientecodigo").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("lblclientecodigo").vw;
$temp$.setHeight((int)(((double)views.get("lblclientecodigo").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblclientecodigo").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblclientecodigo").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// lblfecha is scaled with the same two rates and the same delta.
$temp$=views.get("lblfecha").vw;
$temp$.setLeft((int)(((double)views.get("lblfecha").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lblfecha").vw;
$temp$.setWidth((int)(((double)views.get("lblfecha").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lblfecha").vw;
$temp$.setTop((int)(((double)views.get("lblfecha").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("lblfecha").vw;
$temp$.setHeight((int)(((double)views.get("lblfecha").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));
// lbltipoprecio is the last view handled. A view added to the layout without its own block here is
// left untouched by this routine.
$temp$=views.get("lbltipoprecio").vw;
$temp$.setLeft((int)(((double)views.get("lbltipoprecio").vw.getLeft())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lbltipoprecio").vw;
$temp$.setWidth((int)(((double)views.get("lbltipoprecio").vw.getWidth())*((double)Double.parseDouble($rateXAsString$))));
$temp$=views.get("lbltipoprecio").vw;
$temp$.setTop((int)(((double)views.get("lbltipoprecio").vw.getTop())*((double)Double.parseDouble($rateYAsString$))));
$temp$=views.get("lbltipoprecio").vw;
$temp$.setHeight((int)(((double)views.get("lbltipoprecio").vw.getHeight())*((double)Double.parseDouble($rateYAsString$))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoprecio").vw)).setTextSize((float)(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoprecio").vw)).getTextSize())+((double)Double.parseDouble($rateFontAsString$))));

}
}
