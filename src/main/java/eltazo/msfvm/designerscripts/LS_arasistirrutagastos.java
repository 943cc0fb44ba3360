/*
 * Resizes and repositions a fixed set of named views so that a layout designed for a 320x480
 * reference screen fits the actual screen, and shifts their text sizes by one shared offset. The
 * only method first scales a probe view, lblcalctextsize. It takes the difference between that
 * view's text size and 13 as the font offset, and computes horizontal and vertical ratios from the
 * real width, height and scale. It then multiplies each listed view's left, width, top and height
 * by those ratios and adds the offset to its text size. All three derived values are kept as
 * strings and parsed back to doubles at every use.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds no state; all work happens in the static method, which reads and writes only the views
 * passed in through the map.
 */
public class LS_arasistirrutagastos{
/**
 * Expects _views to contain every key used below, each wrapping a view that can be cast where a
 * text size is changed. A missing key makes get return null and the following .vw access throws. A
 * view without text-size support throws ClassCastException at its cast. Both propagate through the
 * throws clause, leaving views processed earlier already changed. _w and _h are the real width and
 * height, and _scale is the density factor applied to the 320x480 design.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv
,java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views
,int _w, int _h, float _scale) throws Exception{
// Two rate calls run back to back, so the scaleView call below sees the last rate set, 1.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(1d);
// The probe view must be scaled before its text size is read on the next statement, because the
// font offset is taken from its scaled size. If the probe ends at 15, the offset is 2, and every
// text size below grows by 2.
LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// Text size offset relative to a base size of 13, and scale factors relative to a 320x480 design
String fontDelta = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
// Width ratio of the real screen to the reference width in scaled units, for example _w 720 with
// _scale 2 gives 720 / 640 = 1.125. The multiplication by 1.0 forces floating-point division so
// the ratio is not truncated to an integer.
String scaleX = BA.NumberToString(_w*1.0/(320.0*_scale));
// Height ratio computed the same way, for example _h 1280 with _scale 2 gives 1280 / 960, about
// 1.333. Because the two ratios are independent, a screen with a different aspect ratio stretches
// views unevenly rather than keeping their proportions.
String scaleY = BA.NumberToString(_h*1.0/(_scale*480.0));
// Each coordinate is multiplied by the ratio and cast to int, which truncates toward zero. With
// scaleX 1.125, a left of 20 becomes 22.5 and is stored as 22, so small rounding losses can open
// one-pixel gaps between views that touched in the design.
_views.get("btneliminargasto").vw.setLeft((int) (_views.get("btneliminargasto").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("btneliminargasto").vw.setWidth((int) (_views.get("btneliminargasto").vw.getWidth()*Double.parseDouble(scaleX)));
// Top and height use scaleY while left and width use scaleX. Every view is scaled in place from
// its own current values, so running this method twice on the same views compounds the scaling and
// the text offset.
_views.get("btneliminargasto").vw.setTop((int) (_views.get("btneliminargasto").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("btneliminargasto").vw.setHeight((int) (_views.get("btneliminargasto").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("btneliminargasto").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("btneliminargasto").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// Same four-step scaling and text offset as above; each view is handled independently, so the
// order of these blocks does not affect the result for any single view.
_views.get("eddepositofechaframe").vw.setLeft((int) (_views.get("eddepositofechaframe").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("eddepositofechaframe").vw.setWidth((int) (_views.get("eddepositofechaframe").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("eddepositofechaframe").vw.setTop((int) (_views.get("eddepositofechaframe").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("eddepositofechaframe").vw.setHeight((int) (_views.get("eddepositofechaframe").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddepositofechaframe").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddepositofechaframe").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// Scaling applied to the current-date field uses the same ratios as its neighbours, so its
// position relative to them is kept, apart from truncation.
_views.get("edfechaactual").vw.setLeft((int) (_views.get("edfechaactual").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("edfechaactual").vw.setWidth((int) (_views.get("edfechaactual").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("edfechaactual").vw.setTop((int) (_views.get("edfechaactual").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("edfechaactual").vw.setHeight((int) (_views.get("edfechaactual").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechaactual").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechaactual").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("edfechagasto").vw.setLeft((int) (_views.get("edfechagasto").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("edfechagasto").vw.setWidth((int) (_views.get("edfechagasto").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("edfechagasto").vw.setTop((int) (_views.get("edfechagasto").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("edfechagasto").vw.setHeight((int) (_views.get("edfechagasto").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechagasto").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechagasto").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// Widths are scaled by scaleX and not clamped, so on a much wider screen this field grows
// proportionally rather than keeping its designed width.
_views.get("edgastodocumentonum").vw.setLeft((int) (_views.get("edgastodocumentonum").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("edgastodocumentonum").vw.setWidth((int) (_views.get("edgastodocumentonum").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("edgastodocumentonum").vw.setTop((int) (_views.get("edgastodocumentonum").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("edgastodocumentonum").vw.setHeight((int) (_views.get("edgastodocumentonum").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edgastodocumentonum").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edgastodocumentonum").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("edmontogastos").vw.setLeft((int) (_views.get("edmontogastos").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("edmontogastos").vw.setWidth((int) (_views.get("edmontogastos").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("edmontogastos").vw.setTop((int) (_views.get("edmontogastos").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("edmontogastos").vw.setHeight((int) (_views.get("edmontogastos").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edmontogastos").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edmontogastos").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// Text size grows by adding the offset, not by multiplying, so a designed size of 10 and one of 20
// both change by the same amount, for example to 12 and 22 with an offset of 2.
_views.get("ednombrenegocio").vw.setLeft((int) (_views.get("ednombrenegocio").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("ednombrenegocio").vw.setWidth((int) (_views.get("ednombrenegocio").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("ednombrenegocio").vw.setTop((int) (_views.get("ednombrenegocio").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("ednombrenegocio").vw.setHeight((int) (_views.get("ednombrenegocio").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("ednombrenegocio").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("ednombrenegocio").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("edobservacion").vw.setLeft((int) (_views.get("edobservacion").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("edobservacion").vw.setWidth((int) (_views.get("edobservacion").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("edobservacion").vw.setTop((int) (_views.get("edobservacion").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("edobservacion").vw.setHeight((int) (_views.get("edobservacion").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edobservacion").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edobservacion").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// The numbered labels follow the same pattern; a label missing from the layout stops the whole
// method at its get call.
_views.get("label1").vw.setLeft((int) (_views.get("label1").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("label1").vw.setWidth((int) (_views.get("label1").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("label1").vw.setTop((int) (_views.get("label1").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("label1").vw.setHeight((int) (_views.get("label1").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label1").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label1").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("label10").vw.setLeft((int) (_views.get("label10").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("label10").vw.setWidth((int) (_views.get("label10").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("label10").vw.setTop((int) (_views.get("label10").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("label10").vw.setHeight((int) (_views.get("label10").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label10").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label10").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("label11").vw.setLeft((int) (_views.get("label11").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("label11").vw.setWidth((int) (_views.get("label11").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("label11").vw.setTop((int) (_views.get("label11").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("label11").vw.setHeight((int) (_views.get("label11").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label11").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label11").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("label9").vw.setLeft((int) (_views.get("label9").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("label9").vw.setWidth((int) (_views.get("label9").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("label9").vw.setTop((int) (_views.get("label9").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("label9").vw.setHeight((int) (_views.get("label9").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label9").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("label9").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("lbldocumento").vw.setLeft((int) (_views.get("lbldocumento").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("lbldocumento").vw.setWidth((int) (_views.get("lbldocumento").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("lbldocumento").vw.setTop((int) (_views.get("lbldocumento").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("lbldocumento").vw.setHeight((int) (_views.get("lbldocumento").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldocumento").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldocumento").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("lblmotivosg").vw.setLeft((int) (_views.get("lblmotivosg").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("lblmotivosg").vw.setWidth((int) (_views.get("lblmotivosg").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("lblmotivosg").vw.setTop((int) (_views.get("lblmotivosg").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("lblmotivosg").vw.setHeight((int) (_views.get("lblmotivosg").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblmotivosg").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblmotivosg").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("lblregistroexitoso").vw.setLeft((int) (_views.get("lblregistroexitoso").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("lblregistroexitoso").vw.setWidth((int) (_views.get("lblregistroexitoso").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("lblregistroexitoso").vw.setTop((int) (_views.get("lblregistroexitoso").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("lblregistroexitoso").vw.setHeight((int) (_views.get("lblregistroexitoso").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblregistroexitoso").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblregistroexitoso").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// The title label receives the same additive font offset as the smaller labels, so the gap between
// title and body sizes stays constant in absolute terms.
_views.get("lbltitulo").vw.setLeft((int) (_views.get("lbltitulo").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("lbltitulo").vw.setWidth((int) (_views.get("lbltitulo").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("lbltitulo").vw.setTop((int) (_views.get("lbltitulo").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("lbltitulo").vw.setHeight((int) (_views.get("lbltitulo").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// The casts used on the two list views need them to support the text-size interface, like the
// labels and edit fields.
_views.get("lstcodcia").vw.setLeft((int) (_views.get("lstcodcia").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("lstcodcia").vw.setWidth((int) (_views.get("lstcodcia").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("lstcodcia").vw.setTop((int) (_views.get("lstcodcia").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("lstcodcia").vw.setHeight((int) (_views.get("lstcodcia").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lstcodcia").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lstcodcia").vw)).getTextSize()+Double.parseDouble(fontDelta)));
_views.get("lstmotivosgastos").vw.setLeft((int) (_views.get("lstmotivosgastos").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("lstmotivosgastos").vw.setWidth((int) (_views.get("lstmotivosgastos").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("lstmotivosgastos").vw.setTop((int) (_views.get("lstmotivosgastos").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("lstmotivosgastos").vw.setHeight((int) (_views.get("lstmotivosgastos").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lstmotivosgastos").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lstmotivosgastos").vw)).getTextSize()+Double.parseDouble(fontDelta)));
// Only the four geometry values of panel1 are scaled and no text offset is applied to it, so it
// need not support the text-size cast. Its child views listed here are scaled with their own
// coordinates, not derived from this panel's new size.
_views.get("panel1").vw.setLeft((int) (_views.get("panel1").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("panel1").vw.setWidth((int) (_views.get("panel1").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("panel1").vw.setTop((int) (_views.get("panel1").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("panel1").vw.setHeight((int) (_views.get("panel1").vw.getHeight()*Double.parseDouble(scaleY)));
// The grid title is the last view handled; after this statement every listed view has had geometry
// scaled once and, except panel1, its text size shifted once by the offset.
_views.get("titulogrid").vw.setLeft((int) (_views.get("titulogrid").vw.getLeft()*Double.parseDouble(scaleX)));
_views.get("titulogrid").vw.setWidth((int) (_views.get("titulogrid").vw.getWidth()*Double.parseDouble(scaleX)));
_views.get("titulogrid").vw.setTop((int) (_views.get("titulogrid").vw.getTop()*Double.parseDouble(scaleY)));
_views.get("titulogrid").vw.setHeight((int) (_views.get("titulogrid").vw.getHeight()*Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogrid").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogrid").vw)).getTextSize()+Double.parseDouble(fontDelta)));
}
}
