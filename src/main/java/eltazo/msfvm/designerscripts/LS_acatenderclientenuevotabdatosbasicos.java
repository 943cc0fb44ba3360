/*
 * Fits a fixed set of designer views to the current screen and shifts their text sizes by a common
 * amount. It first scales the view keyed lblcalctextsize and takes its resulting text size minus
 * 13 as an additive text offset. It then derives a horizontal factor from width against 320 and a
 * vertical factor from height against 480, both divided by scale. Each listed view has its left
 * and width multiplied by the horizontal factor and its top and height by the vertical one,
 * truncated to int. Every listed view except panel1 and panel2 also has the offset added to its
 * text size. All state lives in the views held by designerViewsAndAnchors, and every step reads a
 * view's current values, so a second run scales again on top of the first.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds one static entry point and no fields, so nothing carries over from one call to the next
 * except the changes made to the views themselves.
 */
public class LS_acatenderclientenuevotabdatosbasicos {
/**
 * Every key looked up below must be present in designerViewsAndAnchors, because a missing key
 * makes get return null and the following .vw access throws. Every view whose text size is
 * adjusted must implement DesignerTextSizeMethod, or its cast throws ClassCastException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel ,anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map prevScales,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsAndAnchors,
        final int width, final int height, final float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 

// scaleView on the next line runs under this rate of 1.0, so lblcalctextsize gets the full scaling
// the library applies before its text size is read.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0); 
            // lblcalctextsize is scaled first because fs is derived from its text size after
            // scaling. For example, if scaling leaves it at 15, fs parses back to 2, and every
            // later text size grows by 2. A result of exactly 13 gives 0, which leaves text sizes
            // unchanged. This view is not touched again below.
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(
                    designerViewsAndAnchors.get("lblcalctextsize"));
            // text size offset relative to the base size of 13
            String fs = BA.NumberToString(
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("lblcalctextsize").vw).getTextSize()      - Double.parseDouble("13"));
// scale factors relative to a 320x480 design
String scaleStr_X = BA.NumberToString(width * 1d / (320d * scale));
// Worked example: with width 720, height 1200 and scale 2, the horizontal factor is 720 / 640 =
// 1.125 and the vertical factor is 1200 / 960 = 1.25. When the screen's proportions differ from
// 320 by 480, the two factors differ and views stretch unevenly.
String scaleStr_Y = BA.NumberToString(height * 1d / (480d * scale));
// Left is multiplied by the horizontal factor and then cast to int, which truncates toward zero.
// With a factor of 1.125, a left of 100 gives 112.5 and becomes 112.
designerViewsAndAnchors.get("btnagregarclientenuevo").vw.setLeft((int)(designerViewsAndAnchors.get("btnagregarclientenuevo").vw.getLeft() * Double.parseDouble(scaleStr_X)));
// Width is truncated separately from left, so the right edge can land a pixel short of scaling
// left plus width together. With a factor of 1.5, left 3 and width 3 give 4 + 4 = 8 rather than 9.
designerViewsAndAnchors.get("btnagregarclientenuevo").vw.setWidth((int)(designerViewsAndAnchors.get("btnagregarclientenuevo").vw.getWidth() * Double.parseDouble(scaleStr_X)));
// Top uses the vertical factor instead of the horizontal one. At 1.25, a top of 50 gives 62.5,
// which truncates to 62.
designerViewsAndAnchors.get("btnagregarclientenuevo").vw.setTop((int)(designerViewsAndAnchors.get("btnagregarclientenuevo").vw.getTop() * Double.parseDouble(scaleStr_Y)));
// At 1.25, a height of 40 becomes 50. The next statement adds fs to the text size rather than
// multiplying it, so a size of 14 with fs 2 becomes 16 whatever the two factors are.
designerViewsAndAnchors.get("btnagregarclientenuevo").vw.setHeight((int)(designerViewsAndAnchors.get("btnagregarclientenuevo").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("btnagregarclientenuevo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("btnagregarclientenuevo").vw).getTextSize() + Double.parseDouble(fs)));
// btnlimpiar gets the same four geometry steps and text shift. Each factor is parsed again from
// its string on every use, so the value applied is what the string round trip yields, not the
// original double.
designerViewsAndAnchors.get("btnlimpiar").vw.setLeft((int)(designerViewsAndAnchors.get("btnlimpiar").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("btnlimpiar").vw.setWidth((int)(designerViewsAndAnchors.get("btnlimpiar").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("btnlimpiar").vw.setTop((int)(designerViewsAndAnchors.get("btnlimpiar").vw.getTop() * Double.parseDouble(scaleStr_Y)));
// Each get, set and cast repeats its own map lookup, so all of them act on the view mapped under
// btnlimpiar at the moment of the call.
designerViewsAndAnchors.get("btnlimpiar").vw.setHeight((int)(designerViewsAndAnchors.get("btnlimpiar").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("btnlimpiar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("btnlimpiar").vw).getTextSize() + Double.parseDouble(fs)));
// Each value is read from the view's current state just before it is written. Running this method
// twice on the same views compounds the scaling: a left of 100 at 1.125 goes to 112, then to 126.
designerViewsAndAnchors.get("edapellido1").vw.setLeft((int)(designerViewsAndAnchors.get("edapellido1").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edapellido1").vw.setWidth((int)(designerViewsAndAnchors.get("edapellido1").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edapellido1").vw.setTop((int)(designerViewsAndAnchors.get("edapellido1").vw.getTop() * Double.parseDouble(scaleStr_Y)));
// A height of 0 stays 0 under any factor. A width argument of 0 would make the horizontal factor 0
// and collapse every left and width to 0.
designerViewsAndAnchors.get("edapellido1").vw.setHeight((int)(designerViewsAndAnchors.get("edapellido1").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edapellido1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edapellido1").vw).getTextSize() + Double.parseDouble(fs)));
// edapellido2 is handled exactly like edapellido1. Its text shift is independent of its geometry,
// so a wider view does not get larger text beyond fs.
designerViewsAndAnchors.get("edapellido2").vw.setLeft((int)(designerViewsAndAnchors.get("edapellido2").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edapellido2").vw.setWidth((int)(designerViewsAndAnchors.get("edapellido2").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edapellido2").vw.setTop((int)(designerViewsAndAnchors.get("edapellido2").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edapellido2").vw.setHeight((int)(designerViewsAndAnchors.get("edapellido2").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edapellido2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edapellido2").vw).getTextSize() + Double.parseDouble(fs)));
// With a horizontal factor below 1, for example 0.75 on a 240-wide screen at scale 1, a left of 10
// becomes 7, because 7.5 truncates down.
designerViewsAndAnchors.get("edcedula").vw.setLeft((int)(designerViewsAndAnchors.get("edcedula").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edcedula").vw.setWidth((int)(designerViewsAndAnchors.get("edcedula").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edcedula").vw.setTop((int)(designerViewsAndAnchors.get("edcedula").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edcedula").vw.setHeight((int)(designerViewsAndAnchors.get("edcedula").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edcedula").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edcedula").vw).getTextSize() + Double.parseDouble(fs)));
// For edclientecodigo, a negative fs shrinks the text. If lblcalctextsize ends at 11, fs is -2 and
// a size of 12 becomes 10.
designerViewsAndAnchors.get("edclientecodigo").vw.setLeft((int)(designerViewsAndAnchors.get("edclientecodigo").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edclientecodigo").vw.setWidth((int)(designerViewsAndAnchors.get("edclientecodigo").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edclientecodigo").vw.setTop((int)(designerViewsAndAnchors.get("edclientecodigo").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edclientecodigo").vw.setHeight((int)(designerViewsAndAnchors.get("edclientecodigo").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edclientecodigo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edclientecodigo").vw).getTextSize() + Double.parseDouble(fs)));
// The text step adds fs to the current size and casts the sum to float, which is the type
// setTextSize takes.
designerViewsAndAnchors.get("eddireccion").vw.setLeft((int)(designerViewsAndAnchors.get("eddireccion").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("eddireccion").vw.setWidth((int)(designerViewsAndAnchors.get("eddireccion").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("eddireccion").vw.setTop((int)(designerViewsAndAnchors.get("eddireccion").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("eddireccion").vw.setHeight((int)(designerViewsAndAnchors.get("eddireccion").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("eddireccion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("eddireccion").vw).getTextSize() + Double.parseDouble(fs)));
// edemail at factors 1.125 and 1.25: a 200 by 40 box at left 20 and top 80 becomes 225 by 50 at
// left 22 and top 100.
designerViewsAndAnchors.get("edemail").vw.setLeft((int)(designerViewsAndAnchors.get("edemail").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edemail").vw.setWidth((int)(designerViewsAndAnchors.get("edemail").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edemail").vw.setTop((int)(designerViewsAndAnchors.get("edemail").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edemail").vw.setHeight((int)(designerViewsAndAnchors.get("edemail").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edemail").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edemail").vw).getTextSize() + Double.parseDouble(fs)));
// Geometry is always set in the same order, left, width, top, height, and each setter is fed from
// its own getter, so no step depends on a value changed by another.
designerViewsAndAnchors.get("edencargado").vw.setLeft((int)(designerViewsAndAnchors.get("edencargado").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edencargado").vw.setWidth((int)(designerViewsAndAnchors.get("edencargado").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edencargado").vw.setTop((int)(designerViewsAndAnchors.get("edencargado").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edencargado").vw.setHeight((int)(designerViewsAndAnchors.get("edencargado").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edencargado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edencargado").vw).getTextSize() + Double.parseDouble(fs)));
// edencargado2 is handled independently of edencargado. Their relative spacing keeps its
// proportion only up to truncation, so gaps can shift by a pixel.
designerViewsAndAnchors.get("edencargado2").vw.setLeft((int)(designerViewsAndAnchors.get("edencargado2").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edencargado2").vw.setWidth((int)(designerViewsAndAnchors.get("edencargado2").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edencargado2").vw.setTop((int)(designerViewsAndAnchors.get("edencargado2").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edencargado2").vw.setHeight((int)(designerViewsAndAnchors.get("edencargado2").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edencargado2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edencargado2").vw).getTextSize() + Double.parseDouble(fs)));
// ednombre: a top of 33 at factor 1.25 gives 41.25, which becomes 41. The 0.25 is simply
// discarded, not carried forward.
designerViewsAndAnchors.get("ednombre").vw.setLeft((int)(designerViewsAndAnchors.get("ednombre").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("ednombre").vw.setWidth((int)(designerViewsAndAnchors.get("ednombre").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("ednombre").vw.setTop((int)(designerViewsAndAnchors.get("ednombre").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("ednombre").vw.setHeight((int)(designerViewsAndAnchors.get("ednombre").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("ednombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("ednombre").vw).getTextSize() + Double.parseDouble(fs)));
// ednombre2 follows the same pattern. Its text size moves by the same fs as every other text view,
// so text sizes that were equal stay equal.
designerViewsAndAnchors.get("ednombre2").vw.setLeft((int)(designerViewsAndAnchors.get("ednombre2").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("ednombre2").vw.setWidth((int)(designerViewsAndAnchors.get("ednombre2").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("ednombre2").vw.setTop((int)(designerViewsAndAnchors.get("ednombre2").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("ednombre2").vw.setHeight((int)(designerViewsAndAnchors.get("ednombre2").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("ednombre2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("ednombre2").vw).getTextSize() + Double.parseDouble(fs)));
// Example for ednombrefantasia with factor 2.0 on both axes, for instance width 640 and height 960
// at scale 1: every value doubles exactly and there is no truncation loss.
designerViewsAndAnchors.get("ednombrefantasia").vw.setLeft((int)(designerViewsAndAnchors.get("ednombrefantasia").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("ednombrefantasia").vw.setWidth((int)(designerViewsAndAnchors.get("ednombrefantasia").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("ednombrefantasia").vw.setTop((int)(designerViewsAndAnchors.get("ednombrefantasia").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("ednombrefantasia").vw.setHeight((int)(designerViewsAndAnchors.get("ednombrefantasia").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("ednombrefantasia").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("ednombrefantasia").vw).getTextSize() + Double.parseDouble(fs)));
// edtelefono: if the parsed factor strings were not valid numbers, parseDouble would throw
// NumberFormatException, which the throws Exception clause lets propagate.
designerViewsAndAnchors.get("edtelefono").vw.setLeft((int)(designerViewsAndAnchors.get("edtelefono").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edtelefono").vw.setWidth((int)(designerViewsAndAnchors.get("edtelefono").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edtelefono").vw.setTop((int)(designerViewsAndAnchors.get("edtelefono").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edtelefono").vw.setHeight((int)(designerViewsAndAnchors.get("edtelefono").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edtelefono").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edtelefono").vw).getTextSize() + Double.parseDouble(fs)));
// edtelefono2 is scaled from its own current position, not from edtelefono's, so the two views are
// not tied to each other in any way.
designerViewsAndAnchors.get("edtelefono2").vw.setLeft((int)(designerViewsAndAnchors.get("edtelefono2").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edtelefono2").vw.setWidth((int)(designerViewsAndAnchors.get("edtelefono2").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("edtelefono2").vw.setTop((int)(designerViewsAndAnchors.get("edtelefono2").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("edtelefono2").vw.setHeight((int)(designerViewsAndAnchors.get("edtelefono2").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edtelefono2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("edtelefono2").vw).getTextSize() + Double.parseDouble(fs)));
// label1 also gets the text shift, and its cast requires that its view implement
// DesignerTextSizeMethod like the edit views above it.
designerViewsAndAnchors.get("label1").vw.setLeft((int)(designerViewsAndAnchors.get("label1").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label1").vw.setWidth((int)(designerViewsAndAnchors.get("label1").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label1").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label1").vw.setHeight((int)(designerViewsAndAnchors.get("label1").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label1").vw).getTextSize() + Double.parseDouble(fs)));
designerViewsAndAnchors.get("label18").vw.setLeft((int)(designerViewsAndAnchors.get("label18").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label18").vw.setWidth((int)(designerViewsAndAnchors.get("label18").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label18").vw.setTop((int)(designerViewsAndAnchors.get("label18").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label18").vw.setHeight((int)(designerViewsAndAnchors.get("label18").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label18").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label18").vw).getTextSize() + Double.parseDouble(fs)));
// Processing order among the labels does not matter for the result, because no step reads another
// view's values.
designerViewsAndAnchors.get("label2").vw.setLeft((int)(designerViewsAndAnchors.get("label2").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label2").vw.setWidth((int)(designerViewsAndAnchors.get("label2").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label2").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label2").vw.setHeight((int)(designerViewsAndAnchors.get("label2").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label2").vw).getTextSize() + Double.parseDouble(fs)));
// label21: a text size of 10 with fs 0.5 becomes 10.5. fs need not be a whole number, since it
// comes straight from a text size.
designerViewsAndAnchors.get("label21").vw.setLeft((int)(designerViewsAndAnchors.get("label21").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label21").vw.setWidth((int)(designerViewsAndAnchors.get("label21").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label21").vw.setTop((int)(designerViewsAndAnchors.get("label21").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label21").vw.setHeight((int)(designerViewsAndAnchors.get("label21").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label21").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label21").vw).getTextSize() + Double.parseDouble(fs)));
// label23: at a vertical factor of 0.9, a top of 15 gives 13.5, which truncates to 13.
designerViewsAndAnchors.get("label23").vw.setLeft((int)(designerViewsAndAnchors.get("label23").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label23").vw.setWidth((int)(designerViewsAndAnchors.get("label23").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label23").vw.setTop((int)(designerViewsAndAnchors.get("label23").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label23").vw.setHeight((int)(designerViewsAndAnchors.get("label23").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label23").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label23").vw).getTextSize() + Double.parseDouble(fs)));
// label3 receives the same offset as label1. The offset is a single value computed once, before
// any view below is changed.
designerViewsAndAnchors.get("label3").vw.setLeft((int)(designerViewsAndAnchors.get("label3").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label3").vw.setWidth((int)(designerViewsAndAnchors.get("label3").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label3").vw.setTop((int)(designerViewsAndAnchors.get("label3").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label3").vw.setHeight((int)(designerViewsAndAnchors.get("label3").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label3").vw).getTextSize() + Double.parseDouble(fs)));
// label4: a left of 0 stays 0 under any factor, so views placed flush against the left edge stay
// flush.
designerViewsAndAnchors.get("label4").vw.setLeft((int)(designerViewsAndAnchors.get("label4").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label4").vw.setWidth((int)(designerViewsAndAnchors.get("label4").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label4").vw.setTop((int)(designerViewsAndAnchors.get("label4").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label4").vw.setHeight((int)(designerViewsAndAnchors.get("label4").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label4").vw).getTextSize() + Double.parseDouble(fs)));
// label5: with a height of 30 at factor 1.25, the result is 37.5, which becomes 37.
designerViewsAndAnchors.get("label5").vw.setLeft((int)(designerViewsAndAnchors.get("label5").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label5").vw.setWidth((int)(designerViewsAndAnchors.get("label5").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label5").vw.setTop((int)(designerViewsAndAnchors.get("label5").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label5").vw.setHeight((int)(designerViewsAndAnchors.get("label5").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label5").vw).getTextSize() + Double.parseDouble(fs)));
// label6 is scaled on both axes, then its text is shifted, exactly as for the other labels.
designerViewsAndAnchors.get("label6").vw.setLeft((int)(designerViewsAndAnchors.get("label6").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label6").vw.setWidth((int)(designerViewsAndAnchors.get("label6").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label6").vw.setTop((int)(designerViewsAndAnchors.get("label6").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label6").vw.setHeight((int)(designerViewsAndAnchors.get("label6").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label6").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label6").vw).getTextSize() + Double.parseDouble(fs)));
// label7: a width of 100 at factor 0.8 becomes 80, but because of floating point the product may
// come out as 79.99…, which truncates to 79. Truncation is sensitive to that kind of rounding.
designerViewsAndAnchors.get("label7").vw.setLeft((int)(designerViewsAndAnchors.get("label7").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label7").vw.setWidth((int)(designerViewsAndAnchors.get("label7").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label7").vw.setTop((int)(designerViewsAndAnchors.get("label7").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label7").vw.setHeight((int)(designerViewsAndAnchors.get("label7").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label7").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label7").vw).getTextSize() + Double.parseDouble(fs)));
// label9 is the last label. Every label in this list gets both geometry scaling and the text
// offset.
designerViewsAndAnchors.get("label9").vw.setLeft((int)(designerViewsAndAnchors.get("label9").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label9").vw.setWidth((int)(designerViewsAndAnchors.get("label9").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("label9").vw.setTop((int)(designerViewsAndAnchors.get("label9").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("label9").vw.setHeight((int)(designerViewsAndAnchors.get("label9").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label9").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("label9").vw).getTextSize() + Double.parseDouble(fs)));
// lstruta is scaled the same way and also has its text shifted, so its view must implement
// DesignerTextSizeMethod as well.
designerViewsAndAnchors.get("lstruta").vw.setLeft((int)(designerViewsAndAnchors.get("lstruta").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("lstruta").vw.setWidth((int)(designerViewsAndAnchors.get("lstruta").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("lstruta").vw.setTop((int)(designerViewsAndAnchors.get("lstruta").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("lstruta").vw.setHeight((int)(designerViewsAndAnchors.get("lstruta").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("lstruta").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("lstruta").vw).getTextSize() + Double.parseDouble(fs)));
// lsttipocedula: a top of 200 at factor 1.25 becomes exactly 250.
designerViewsAndAnchors.get("lsttipocedula").vw.setLeft((int)(designerViewsAndAnchors.get("lsttipocedula").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("lsttipocedula").vw.setWidth((int)(designerViewsAndAnchors.get("lsttipocedula").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("lsttipocedula").vw.setTop((int)(designerViewsAndAnchors.get("lsttipocedula").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("lsttipocedula").vw.setHeight((int)(designerViewsAndAnchors.get("lsttipocedula").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("lsttipocedula").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("lsttipocedula").vw).getTextSize() + Double.parseDouble(fs)));
// panel1 gets only the four geometry steps and no text step, so its view is never cast to
// DesignerTextSizeMethod.
designerViewsAndAnchors.get("panel1").vw.setLeft((int)(designerViewsAndAnchors.get("panel1").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("panel1").vw.setWidth((int)(designerViewsAndAnchors.get("panel1").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("panel1").vw.setTop((int)(designerViewsAndAnchors.get("panel1").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("panel1").vw.setHeight((int)(designerViewsAndAnchors.get("panel1").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
// panel2 is likewise geometry only. Each of its four values is scaled from panel2's own current
// state.
designerViewsAndAnchors.get("panel2").vw.setLeft((int)(designerViewsAndAnchors.get("panel2").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("panel2").vw.setWidth((int)(designerViewsAndAnchors.get("panel2").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("panel2").vw.setTop((int)(designerViewsAndAnchors.get("panel2").vw.getTop() * Double.parseDouble(scaleStr_Y)));
designerViewsAndAnchors.get("panel2").vw.setHeight((int)(designerViewsAndAnchors.get("panel2").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
// btndgt comes after the panels but is handled like the buttons and fields above, with the text
// shift applied after its geometry.
designerViewsAndAnchors.get("btndgt").vw.setLeft((int)(designerViewsAndAnchors.get("btndgt").vw.getLeft() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("btndgt").vw.setWidth((int)(designerViewsAndAnchors.get("btndgt").vw.getWidth() * Double.parseDouble(scaleStr_X)));
designerViewsAndAnchors.get("btndgt").vw.setTop((int)(designerViewsAndAnchors.get("btndgt").vw.getTop() * Double.parseDouble(scaleStr_Y)));
// Once btndgt's height is set, the text statement that follows adds the same fs computed near the
// top. With fs of 2, a size of 18 becomes 20.
designerViewsAndAnchors.get("btndgt").vw.setHeight((int)(designerViewsAndAnchors.get("btndgt").vw.getHeight() * Double.parseDouble(scaleStr_Y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("btndgt").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("btndgt").vw).getTextSize() + Double.parseDouble(fs)));
}
}
