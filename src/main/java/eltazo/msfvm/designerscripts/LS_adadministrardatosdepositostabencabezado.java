/*
 * Resizes a fixed set of named views in a designer layout to fit the current screen. One probe
 * label, lblcalctextsize, has its text size recorded before and after the layout builder scales
 * it. The difference becomes an offset that is added to the text size of every listed view. Each
 * view's left and width are then multiplied by a horizontal factor, and its top and height by a
 * vertical factor. Both factors compare the layout size with a 320 by 480 reference multiplied by
 * the display scale.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static script method and keeps no state between calls, so each call works from
 * the views' current values.
 */
public class LS_adadministrardatosdepositostabencabezado{

/**
 * views maps lower-case view names to wrappers, and every name used below must be present, because
 * a missing key yields null and the following .vw access throws NullPointerException. width and
 * height are the layout's pixel size, and scale is the factor that turns the reference units into
 * pixels.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues rootLV, java.util.Map props,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// pfs keeps the probe label's text size from before scaling, as a string; it is parsed back twice,
// once to work out the offset and once to reset the probe itself.
String pfs ="";
double initVal = 0;
// Read before scaleView runs, so this is the designer's text size, not the scaled one.
pfs=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The probe's position and size are saved here because scaleView changes them; the later resize of
// this view starts from these saved numbers.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only the probe goes through the builder's own scaling; the change this makes to its text size is
// what initVal measures.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// initVal is how much the builder changed the probe's text; for example, 14 before and 17.5 after
// gives 3.5, and that amount is then added to each listed view's text size. The probe is set to
// pfs plus initVal rather than its current size plus initVal, which would count the change twice.
initVal = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()- Double.parseDouble(pfs);
// Both start at 1 but are always overwritten by the next two lines.
double sx=1,sy=1;
// Horizontal factor against a 320-unit-wide reference: width 960 at scale 2 gives 960 / 640 = 1.5,
// and width 640 at scale 2 gives 1.0.
sx = (double)(width*1.0d)/(320.0*scale);
// Vertical factor against 480 units in the same way: height 960 at scale 2 gives 1.0. A scale of
// zero makes the divisor zero, so the factors come out infinite or NaN.
sy = (double)(height*1.0d)/(480.0*scale);
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edentidad").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edentidad").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edestado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edestado").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edmonto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edmonto").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumdepositobancario").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumdepositobancario").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(pfs)+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonum").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblentidad").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblentidad").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfechadeposito").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfechadeposito").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecharegistrado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecharegistrado").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmonto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmonto").vw).getTextSize()+Double.parseDouble(BA.NumberToString(initVal))));
// From here each view is resized in place, with left and width multiplied by sx and top and height
// by sy. The int cast truncates toward zero, so 45 × 1.5 = 67.5 becomes 67, and small views can
// lose a pixel at each edge. Each factor is turned into text with BA.NumberToString and parsed
// back before it is used.
views.get("edentidad").vw.setLeft((int)((views.get("edentidad").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("edentidad").vw.setWidth((int)((views.get("edentidad").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("edentidad").vw.setTop((int)((views.get("edentidad").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
// Height uses sy, not sx, so on a screen whose proportions differ from 320 by 480 the views
// stretch unevenly: with sx 1.5 and sy 1.0, a 40 by 40 field becomes 60 by 40.
views.get("edentidad").vw.setHeight((int)((views.get("edentidad").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("edestado").vw.setLeft((int)((views.get("edestado").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("edestado").vw.setWidth((int)((views.get("edestado").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("edestado").vw.setTop((int)((views.get("edestado").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("edestado").vw.setHeight((int)((views.get("edestado").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("edmonto").vw.setLeft((int)((views.get("edmonto").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("edmonto").vw.setWidth((int)((views.get("edmonto").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("edmonto").vw.setTop((int)((views.get("edmonto").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("edmonto").vw.setHeight((int)((views.get("edmonto").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("ednumdepositobancario").vw.setLeft((int)((views.get("ednumdepositobancario").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("ednumdepositobancario").vw.setWidth((int)((views.get("ednumdepositobancario").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("ednumdepositobancario").vw.setTop((int)((views.get("ednumdepositobancario").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("ednumdepositobancario").vw.setHeight((int)((views.get("ednumdepositobancario").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("label3").vw.setLeft((int)((views.get("label3").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("label3").vw.setWidth((int)((views.get("label3").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("label3").vw.setTop((int)((views.get("label3").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("label3").vw.setHeight((int)((views.get("label3").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
// The probe is placed from the geometry saved before scaleView, so it ends up at its designer
// values times sx and sy, just like the other views, instead of being scaled by both the builder
// and these factors.
views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lbldocumentonum").vw.setLeft((int)((views.get("lbldocumentonum").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lbldocumentonum").vw.setWidth((int)((views.get("lbldocumentonum").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lbldocumentonum").vw.setTop((int)((views.get("lbldocumentonum").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lbldocumentonum").vw.setHeight((int)((views.get("lbldocumentonum").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblentidad").vw.setLeft((int)((views.get("lblentidad").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblentidad").vw.setWidth((int)((views.get("lblentidad").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblentidad").vw.setTop((int)((views.get("lblentidad").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblentidad").vw.setHeight((int)((views.get("lblentidad").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblfechadeposito").vw.setLeft((int)((views.get("lblfechadeposito").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblfechadeposito").vw.setWidth((int)((views.get("lblfechadeposito").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblfechadeposito").vw.setTop((int)((views.get("lblfechadeposito").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblfechadeposito").vw.setHeight((int)((views.get("lblfechadeposito").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblfecharegistrado").vw.setLeft((int)((views.get("lblfecharegistrado").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblfecharegistrado").vw.setWidth((int)((views.get("lblfecharegistrado").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblfecharegistrado").vw.setTop((int)((views.get("lblfecharegistrado").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblfecharegistrado").vw.setHeight((int)((views.get("lblfecharegistrado").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
// The last listed view follows the same pattern; both the text-size step and this resize cover the
// same eleven names, and this method changes no view that is not named in it.
views.get("lblmonto").vw.setLeft((int)((views.get("lblmonto").vw.getLeft() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblmonto").vw.setWidth((int)((views.get("lblmonto").vw.getWidth() * (Double.parseDouble(BA.NumberToString(sx))))));
views.get("lblmonto").vw.setTop((int)((views.get("lblmonto").vw.getTop() * (Double.parseDouble(BA.NumberToString(sy))))));
views.get("lblmonto").vw.setHeight((int)((views.get("lblmonto").vw.getHeight() * (Double.parseDouble(BA.NumberToString(sy))))));
}
}
