/*
 * Stretches a fixed set of designer views to fit the actual parent size and shifts their text
 * sizes when the layout is built. It first scales the reference label lblcalctextsize and measures
 * how far its text size lands from the base size. That difference is added to each text view's own
 * size. Horizontal and vertical factors come from the parent's width and height compared with a
 * 320 by 480 base at the given scale. Each listed view has its left and width multiplied by the
 * first factor, and its top and height by the second. The order matters: the reference label must
 * be scaled before the offset is read, and both factors must exist before the per-view block runs.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine. There are no fields, so nothing carries over between
 * layout passes; each call works from the views' current positions and sizes.
 */
public class LS_actramitarfacturas{

/**
 * Reads only width, height, scale and views. Every view name used below must be a key in views, or
 * the lookup yields null and the following .vw access throws a NullPointerException. Each call
 * multiplies the current bounds again, so calling it twice on the same views compounds the
 * scaling.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);

// A rate of 1.0 is in force when lblcalctextsize is scaled on the next line. Its resulting text
// size is the one the offset below is read from.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
// The reference label is scaled before its text size is read, so the offset reflects the scaled
// size and not the designer value. Moving the offset computation above this line would always give
// the unscaled difference. For example, if the label ends at 15, the offset is 15 - 13 = 2.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Text size offset relative to the designer's base size of 13
String scaledTextSize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble("13"));
            // Width factor is the parent width over 320 units at the device scale. For example,
            // width 720 and scale 2.0 give 720 / 640 = 1.125. The value is kept as a string and
            // parsed back with Double.parseDouble at each use below. If scale is 0, the division
            // by 0.0 gives Infinity rather than throwing.
            String width_scale = BA.NumberToString(width * 1.0 / (320.0 * scale));
            // Height factor is the same idea against 480 units. For example, height 1280 and scale
            // 2.0 give 1280 / 960 ≈ 1.333. In the block that follows, each view's left and top are
            // multiplied before its width and height. Each product is cast to int, which truncates
            // toward zero: a left of 100 at factor 1.125 becomes 112, not 113. Every text view
            // then gets the reference offset added to its own current text size. With offset 2, a
            // view at 14 becomes 16, and a negative offset shrinks text the same way. panel1 is
            // the only view whose text size is left untouched; only its bounds are scaled.
            String height_scale = BA.NumberToString(height * 1.0 / (scale * 480.0));
            
(views.get("edclientecodigo").vw).setLeft((int)((views.get("edclientecodigo").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("edclientecodigo").vw).setWidth((int)((views.get("edclientecodigo").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("edclientecodigo").vw).setTop((int)((views.get("edclientecodigo").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("edclientecodigo").vw).setHeight((int)((views.get("edclientecodigo").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientecodigo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientecodigo").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("edclientenombre").vw).setLeft((int)((views.get("edclientenombre").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("edclientenombre").vw).setWidth((int)((views.get("edclientenombre").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("edclientenombre").vw).setTop((int)((views.get("edclientenombre").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("edclientenombre").vw).setHeight((int)((views.get("edclientenombre").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("edtotaltramite").vw).setLeft((int)((views.get("edtotaltramite").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("edtotaltramite").vw).setWidth((int)((views.get("edtotaltramite").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("edtotaltramite").vw).setTop((int)((views.get("edtotaltramite").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("edtotaltramite").vw).setHeight((int)((views.get("edtotaltramite").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtotaltramite").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtotaltramite").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("edtramitenum").vw).setLeft((int)((views.get("edtramitenum").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("edtramitenum").vw).setWidth((int)((views.get("edtramitenum").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("edtramitenum").vw).setTop((int)((views.get("edtramitenum").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("edtramitenum").vw).setHeight((int)((views.get("edtramitenum").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtramitenum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtramitenum").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("lblclientecodigo").vw).setLeft((int)((views.get("lblclientecodigo").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("lblclientecodigo").vw).setWidth((int)((views.get("lblclientecodigo").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("lblclientecodigo").vw).setTop((int)((views.get("lblclientecodigo").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("lblclientecodigo").vw).setHeight((int)((views.get("lblclientecodigo").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblclientecodigo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblclientecodigo").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("lbldocumentoscredito").vw).setLeft((int)((views.get("lbldocumentoscredito").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("lbldocumentoscredito").vw).setWidth((int)((views.get("lbldocumentoscredito").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("lbldocumentoscredito").vw).setTop((int)((views.get("lbldocumentoscredito").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("lbldocumentoscredito").vw).setHeight((int)((views.get("lbldocumentoscredito").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentoscredito").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentoscredito").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("lblfecha").vw).setLeft((int)((views.get("lblfecha").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("lblfecha").vw).setWidth((int)((views.get("lblfecha").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("lblfecha").vw).setTop((int)((views.get("lblfecha").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("lblfecha").vw).setHeight((int)((views.get("lblfecha").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("lbltitulo").vw).setLeft((int)((views.get("lbltitulo").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("lbltitulo").vw).setWidth((int)((views.get("lbltitulo").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("lbltitulo").vw).setTop((int)((views.get("lbltitulo").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("lbltitulo").vw).setHeight((int)((views.get("lbltitulo").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("lbltotalcreditos2").vw).setLeft((int)((views.get("lbltotalcreditos2").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("lbltotalcreditos2").vw).setWidth((int)((views.get("lbltotalcreditos2").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("lbltotalcreditos2").vw).setTop((int)((views.get("lbltotalcreditos2").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("lbltotalcreditos2").vw).setHeight((int)((views.get("lbltotalcreditos2").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotalcreditos2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotalcreditos2").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("lbltramitenum").vw).setLeft((int)((views.get("lbltramitenum").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("lbltramitenum").vw).setWidth((int)((views.get("lbltramitenum").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("lbltramitenum").vw).setTop((int)((views.get("lbltramitenum").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("lbltramitenum").vw).setHeight((int)((views.get("lbltramitenum").vw).getHeight() * Double.parseDouble(height_scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltramitenum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltramitenum").vw)).getTextSize() + Double.parseDouble(scaledTextSize)));
(views.get("panel1").vw).setLeft((int)((views.get("panel1").vw).getLeft() * Double.parseDouble(width_scale)));
(views.get("panel1").vw).setWidth((int)((views.get("panel1").vw).getWidth() * Double.parseDouble(width_scale)));
(views.get("panel1").vw).setTop((int)((views.get("panel1").vw).getTop() * Double.parseDouble(height_scale)));
(views.get("panel1").vw).setHeight((int)((views.get("panel1").vw).getHeight() * Double.parseDouble(height_scale)));

}
}
