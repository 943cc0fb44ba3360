/*
 * Rescales a designer layout at runtime to fit the real screen size. It looks up each view in the
 * vw map by key and first processes the reference label "lblcalctextsize". It saves that label's
 * bounds and text size, lets LayoutBuilder.scaleView scale it, and takes the resulting change in
 * its text size as a delta. The delta is added to every view's text size. Each view's left and
 * width are multiplied by the X ratio and its top and height by the Y ratio, both taken against a
 * 320 by 480 base.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine below and keeps no state between calls, so each call works
 * from the views' current bounds.
 */
public class LS_adadministrardatospedidos {

/**
 * Every key read here must be present in vw, because a missing key makes vw.get return null and
 * the following .vw access throws a NullPointerException. The method changes the views in place
 * and returns nothing. Each view's bounds are multiplied exactly once per call, so calling it
 * twice on the same views would scale them twice. width and height are the target pixel size and
 * scale is the density factor used to turn the base size into pixels.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,
	anywheresoftware.b4a.keywords.LayoutValues lv,
	java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw,
	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This is the rate in effect when scaleView runs further down, so changing it changes the text
// size delta that every view receives.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// Keeps the label's text size from before scaling so the delta can be taken afterwards. The value
// is stored as a string and parsed back with Double.parseDouble wherever it is used.
String textSizeBefore = BA.NumberToString((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("lblcalctextsize").vw)).getTextSize()));
// The label's left, width, top and height are saved before scaleView moves it. Later the label is
// rescaled from these saved values, not from its current bounds, so the scaleView change to its
// bounds is dropped and only the ratio multiplication is applied.
int lblcalctextsize_left_program = (vw.get("lblcalctextsize").vw).getLeft();
int lblcalctextsize_width_program = (vw.get("lblcalctextsize").vw).getWidth();
int lblcalctextsize_top_program = (vw.get("lblcalctextsize").vw).getTop();
int lblcalctextsize_height_program = (vw.get("lblcalctextsize").vw).getHeight();
// Changes the label in place. It must run after the bounds and text size are saved and before the
// delta is computed, otherwise the delta would come out as zero or the saved bounds would already
// be scaled.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(vw.get("lblcalctextsize"));
// text size change caused by scaling the reference label
String textSizeDelta = BA.NumberToString(((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("lblcalctextsize").vw)).getTextSize())) - (double)(Double.parseDouble(textSizeBefore)));
// The horizontal ratio is the real width over 320 base units converted to pixels. For example,
// width 720 at scale 2 gives 720 / 640 = 1.125. A view at left 100 then moves to 112, because the
// int cast truncates 112.5. A scale of 0 makes the ratio infinite, and the cast then clamps the
// result.
String scalePercentageImplicitX = BA.NumberToString((width * 1d / (320d * scale)));
// The vertical ratio is computed the same way against 480 base units. For example, height 1280 at
// scale 2 gives 1280 / 960 ≈ 1.333. Tops and heights use this ratio while lefts and widths use the
// X ratio, so on a screen whose proportions differ from 320 by 480, views stretch unevenly.
String scalePercentageImplicitY = BA.NumberToString((height * 1d / (480d * scale)));
(vw.get("btnanular").vw).setLeft((int)(((vw.get("btnanular").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("btnanular").vw).setWidth((int)(((vw.get("btnanular").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("btnanular").vw).setTop((int)(((vw.get("btnanular").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("btnanular").vw).setHeight((int)(((vw.get("btnanular").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("btnanular").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("btnanular").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("btnmodificar").vw).setLeft((int)(((vw.get("btnmodificar").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("btnmodificar").vw).setWidth((int)(((vw.get("btnmodificar").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("btnmodificar").vw).setTop((int)(((vw.get("btnmodificar").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("btnmodificar").vw).setHeight((int)(((vw.get("btnmodificar").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("btnmodificar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("btnmodificar").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("btnimprimir").vw).setLeft((int)(((vw.get("btnimprimir").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("btnimprimir").vw).setWidth((int)(((vw.get("btnimprimir").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("btnimprimir").vw).setTop((int)(((vw.get("btnimprimir").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("btnimprimir").vw).setHeight((int)(((vw.get("btnimprimir").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("btnimprimir").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("btnimprimir").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("lblcalctextsize").vw).setLeft((int)((lblcalctextsize_left_program * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("lblcalctextsize").vw).setWidth((int)((lblcalctextsize_width_program * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("lblcalctextsize").vw).setTop((int)((lblcalctextsize_top_program * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("lblcalctextsize").vw).setHeight((int)((lblcalctextsize_height_program * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(textSizeBefore) + (Double.parseDouble(textSizeDelta))));
(vw.get("lblpedidonumtitulo").vw).setLeft((int)(((vw.get("lblpedidonumtitulo").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("lblpedidonumtitulo").vw).setWidth((int)(((vw.get("lblpedidonumtitulo").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("lblpedidonumtitulo").vw).setTop((int)(((vw.get("lblpedidonumtitulo").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("lblpedidonumtitulo").vw).setHeight((int)(((vw.get("lblpedidonumtitulo").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("lblpedidonumtitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("lblpedidonumtitulo").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("lbltitulo").vw).setLeft((int)(((vw.get("lbltitulo").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("lbltitulo").vw).setWidth((int)(((vw.get("lbltitulo").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("lbltitulo").vw).setTop((int)(((vw.get("lbltitulo").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("lbltitulo").vw).setHeight((int)(((vw.get("lbltitulo").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("lbltitulo").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("tabdetalle").vw).setLeft((int)(((vw.get("tabdetalle").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabdetalle").vw).setWidth((int)(((vw.get("tabdetalle").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabdetalle").vw).setTop((int)(((vw.get("tabdetalle").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("tabdetalle").vw).setHeight((int)(((vw.get("tabdetalle").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabdetalle").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabdetalle").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("tabencabezado").vw).setLeft((int)(((vw.get("tabencabezado").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabencabezado").vw).setWidth((int)(((vw.get("tabencabezado").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabencabezado").vw).setTop((int)(((vw.get("tabencabezado").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("tabencabezado").vw).setHeight((int)(((vw.get("tabencabezado").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabencabezado").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabencabezado").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("tabpedidos").vw).setLeft((int)(((vw.get("tabpedidos").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabpedidos").vw).setWidth((int)(((vw.get("tabpedidos").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabpedidos").vw).setTop((int)(((vw.get("tabpedidos").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("tabpedidos").vw).setHeight((int)(((vw.get("tabpedidos").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabpedidos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabpedidos").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));
(vw.get("tabtotal").vw).setLeft((int)(((vw.get("tabtotal").vw).getLeft() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabtotal").vw).setWidth((int)(((vw.get("tabtotal").vw).getWidth() * (Double.parseDouble(scalePercentageImplicitX)))));
(vw.get("tabtotal").vw).setTop((int)(((vw.get("tabtotal").vw).getTop() * (Double.parseDouble(scalePercentageImplicitY)))));
(vw.get("tabtotal").vw).setHeight((int)(((vw.get("tabtotal").vw).getHeight() * (Double.parseDouble(scalePercentageImplicitY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabtotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vw.get("tabtotal").vw)).getTextSize() + (Double.parseDouble(textSizeDelta))));


}
}
