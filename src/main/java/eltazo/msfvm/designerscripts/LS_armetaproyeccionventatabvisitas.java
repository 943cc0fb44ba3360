/*
 * Resizes a fixed set of named views in the given map to fit the actual screen, using a 320 by 480
 * layout as the base. It first lets the layout library scale one reference label, lblcalctextsize.
 * How far that label's text size moved from 13 becomes a single offset for all text. It then
 * multiplies each view's left and width by a width ratio and its top and height by a height ratio,
 * and adds the offset to every view that carries text. Each view's new bounds come only from its
 * own current values, so the views can be handled in any order once the offset and ratios are
 * known.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only this one static method and no fields, so nothing carries over between calls.
 */
public class LS_armetaproyeccionventatabvisitas {
/**
 * Every name looked up below must be a key in _views. A missing key makes get return null and the
 * method throws NullPointerException. A text view that does not implement DesignerTextSizeMethod
 * makes the cast throw ClassCastException. Either exception leaves the views handled before it
 * already changed. The ratios divide _width and _height by _scale before comparing with 320 and
 * 480, so for the same size a larger _scale gives smaller ratios.
 */
public static void LS_general(BA ba, View rootView, LayoutValues lv, Map _designerscalerate, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
// setScaleRate is called twice in a row, and the 1.0 call comes last, so 1.0 is the rate in force
// when scaleView runs on the reference label.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// Only the reference label is scaled by the library. Its scaled text size is read on the next line
// to get the offset, so this call must come before that read. The label itself gets no ratio
// treatment afterwards.
LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
 // Difference between the scaled reference label's text size and the designed size of 13
String _diftextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
 // Horizontal and vertical ratios relative to a 320x480 base layout
String _widthrate = BA.NumberToString(_width*1.0/(320.0*_scale));
// Example: with _width 720, _height 1440 and _scale 2.0, widthrate is 720/640 = 1.125 and
// heightrate is 1440/960 = 1.5. Both ratios are held as strings, like the text offset, and are
// parsed back with Double.parseDouble at every use.
String _heightrate = BA.NumberToString(_height*1.0/(_scale*480.0));
// For cpb7 with a left of 10 and a width of 100 at widthrate 1.125, the new left is (int) 11.25 =
// 11 and the new width is 112. The int cast drops the fraction, so edges can sit slightly off the
// exact product. Each setter reads the view's own value just before writing it, so no line depends
// on another view's bounds.
_views.get("cpb7").vw.setLeft((int)((_views.get("cpb7").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("cpb7").vw.setWidth((int)((_views.get("cpb7").vw.getWidth()*Double.parseDouble(_widthrate))));
// Top and height use the height ratio instead: a top of 30 at heightrate 1.5 becomes 45.
_views.get("cpb7").vw.setTop((int)((_views.get("cpb7").vw.getTop()*Double.parseDouble(_heightrate))));
// The line after this adds the offset to the text size rather than multiplying it. If the
// reference label came out at 15, the offset is 2, and a text size of 14 becomes 16 whatever the
// ratios are. The sum is cast to float for setTextSize.
_views.get("cpb7").vw.setHeight((int)((_views.get("cpb7").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("cpb7").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("cpb7").vw).getTextSize()+Double.parseDouble(_diftextsize)));
// cpb8 repeats the five steps used for cpb7: left and width by the width ratio, top and height by
// the height ratio, then the text offset.
_views.get("cpb8").vw.setLeft((int)((_views.get("cpb8").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("cpb8").vw.setWidth((int)((_views.get("cpb8").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("cpb8").vw.setTop((int)((_views.get("cpb8").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("cpb8").vw.setHeight((int)((_views.get("cpb8").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("cpb8").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("cpb8").vw).getTextSize()+Double.parseDouble(_diftextsize)));
// The labels from label1 through lblmetamesmetatext repeat the same five steps. Any further text
// view added here needs all five lines, including the DesignerTextSizeMethod cast for the text
// step.
_views.get("label1").vw.setLeft((int)((_views.get("label1").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("label1").vw.setWidth((int)((_views.get("label1").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("label1").vw.setTop((int)((_views.get("label1").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("label1").vw.setHeight((int)((_views.get("label1").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("label10").vw.setLeft((int)((_views.get("label10").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("label10").vw.setWidth((int)((_views.get("label10").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("label10").vw.setTop((int)((_views.get("label10").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("label10").vw.setHeight((int)((_views.get("label10").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label10").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("label10").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("label2").vw.setLeft((int)((_views.get("label2").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("label2").vw.setWidth((int)((_views.get("label2").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("label2").vw.setTop((int)((_views.get("label2").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("label2").vw.setHeight((int)((_views.get("label2").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("label3").vw.setLeft((int)((_views.get("label3").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("label3").vw.setWidth((int)((_views.get("label3").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("label3").vw.setTop((int)((_views.get("label3").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("label3").vw.setHeight((int)((_views.get("label3").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("label9").vw.setLeft((int)((_views.get("label9").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("label9").vw.setWidth((int)((_views.get("label9").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("label9").vw.setTop((int)((_views.get("label9").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("label9").vw.setHeight((int)((_views.get("label9").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label9").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("label9").vw).getTextSize()+Double.parseDouble(_diftextsize)));
// The ratios are not clamped. If _width is below 320 times _scale, widthrate is under 1 and every
// view shrinks below its laid-out width. The same holds for heights against 480.
_views.get("lblclientesmes").vw.setLeft((int)((_views.get("lblclientesmes").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblclientesmes").vw.setWidth((int)((_views.get("lblclientesmes").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblclientesmes").vw.setTop((int)((_views.get("lblclientesmes").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblclientesmes").vw.setHeight((int)((_views.get("lblclientesmes").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesmes").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesmes").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("lblclientesmeshoy").vw.setLeft((int)((_views.get("lblclientesmeshoy").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblclientesmeshoy").vw.setWidth((int)((_views.get("lblclientesmeshoy").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblclientesmeshoy").vw.setTop((int)((_views.get("lblclientesmeshoy").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblclientesmeshoy").vw.setHeight((int)((_views.get("lblclientesmeshoy").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesmeshoy").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesmeshoy").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("lblclientesmesmeta").vw.setLeft((int)((_views.get("lblclientesmesmeta").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblclientesmesmeta").vw.setWidth((int)((_views.get("lblclientesmesmeta").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblclientesmesmeta").vw.setTop((int)((_views.get("lblclientesmesmeta").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblclientesmesmeta").vw.setHeight((int)((_views.get("lblclientesmesmeta").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesmesmeta").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesmesmeta").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("lblclientesproyeccion").vw.setLeft((int)((_views.get("lblclientesproyeccion").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblclientesproyeccion").vw.setWidth((int)((_views.get("lblclientesproyeccion").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblclientesproyeccion").vw.setTop((int)((_views.get("lblclientesproyeccion").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblclientesproyeccion").vw.setHeight((int)((_views.get("lblclientesproyeccion").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesproyeccion").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesproyeccion").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("lblclientesproyeccionhoy").vw.setLeft((int)((_views.get("lblclientesproyeccionhoy").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblclientesproyeccionhoy").vw.setWidth((int)((_views.get("lblclientesproyeccionhoy").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblclientesproyeccionhoy").vw.setTop((int)((_views.get("lblclientesproyeccionhoy").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblclientesproyeccionhoy").vw.setHeight((int)((_views.get("lblclientesproyeccionhoy").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesproyeccionhoy").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesproyeccionhoy").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("lblclientesproyeccionmeta").vw.setLeft((int)((_views.get("lblclientesproyeccionmeta").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblclientesproyeccionmeta").vw.setWidth((int)((_views.get("lblclientesproyeccionmeta").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblclientesproyeccionmeta").vw.setTop((int)((_views.get("lblclientesproyeccionmeta").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblclientesproyeccionmeta").vw.setHeight((int)((_views.get("lblclientesproyeccionmeta").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesproyeccionmeta").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesproyeccionmeta").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("lblclientesvisitadosmes").vw.setLeft((int)((_views.get("lblclientesvisitadosmes").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblclientesvisitadosmes").vw.setWidth((int)((_views.get("lblclientesvisitadosmes").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblclientesvisitadosmes").vw.setTop((int)((_views.get("lblclientesvisitadosmes").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblclientesvisitadosmes").vw.setHeight((int)((_views.get("lblclientesvisitadosmes").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesvisitadosmes").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblclientesvisitadosmes").vw).getTextSize()+Double.parseDouble(_diftextsize)));
// The text offset is the same for every text view, so a reference label that shrank gives a
// negative offset and lowers every text size by the same amount.
_views.get("lblmetameshoytext").vw.setLeft((int)((_views.get("lblmetameshoytext").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblmetameshoytext").vw.setWidth((int)((_views.get("lblmetameshoytext").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblmetameshoytext").vw.setTop((int)((_views.get("lblmetameshoytext").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblmetameshoytext").vw.setHeight((int)((_views.get("lblmetameshoytext").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmetameshoytext").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmetameshoytext").vw).getTextSize()+Double.parseDouble(_diftextsize)));
_views.get("lblmetamesmetatext").vw.setLeft((int)((_views.get("lblmetamesmetatext").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("lblmetamesmetatext").vw.setWidth((int)((_views.get("lblmetamesmetatext").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("lblmetamesmetatext").vw.setTop((int)((_views.get("lblmetamesmetatext").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("lblmetamesmetatext").vw.setHeight((int)((_views.get("lblmetamesmetatext").vw.getHeight()*Double.parseDouble(_heightrate))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmetamesmetatext").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmetamesmetatext").vw).getTextSize()+Double.parseDouble(_diftextsize)));
// From here on the panels get only position and size. No text offset is added to them, so they
// need not implement DesignerTextSizeMethod.
_views.get("panel1").vw.setLeft((int)((_views.get("panel1").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("panel1").vw.setWidth((int)((_views.get("panel1").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("panel1").vw.setTop((int)((_views.get("panel1").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("panel1").vw.setHeight((int)((_views.get("panel1").vw.getHeight()*Double.parseDouble(_heightrate))));
// pnlclientesmes uses the same four bound updates as panel1, with the same truncation by the int
// cast.
_views.get("pnlclientesmes").vw.setLeft((int)((_views.get("pnlclientesmes").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("pnlclientesmes").vw.setWidth((int)((_views.get("pnlclientesmes").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("pnlclientesmes").vw.setTop((int)((_views.get("pnlclientesmes").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("pnlclientesmes").vw.setHeight((int)((_views.get("pnlclientesmes").vw.getHeight()*Double.parseDouble(_heightrate))));
// pnlclientesproyeccion is the last view handled, and its four updates likewise read only its own
// current bounds.
_views.get("pnlclientesproyeccion").vw.setLeft((int)((_views.get("pnlclientesproyeccion").vw.getLeft()*Double.parseDouble(_widthrate))));
_views.get("pnlclientesproyeccion").vw.setWidth((int)((_views.get("pnlclientesproyeccion").vw.getWidth()*Double.parseDouble(_widthrate))));
_views.get("pnlclientesproyeccion").vw.setTop((int)((_views.get("pnlclientesproyeccion").vw.getTop()*Double.parseDouble(_heightrate))));
_views.get("pnlclientesproyeccion").vw.setHeight((int)((_views.get("pnlclientesproyeccion").vw.getHeight()*Double.parseDouble(_heightrate))));
// Returns nothing: every change has already been made directly on the views held in _views.
return;
}
}
