/*
 * Fits a fixed list of views to the actual layout size. The probe label lblcalctextsize is run
 * through LayoutBuilder.scaleView, and the change in its text size becomes an offset added to the
 * text size of every other view listed. Horizontal and vertical factors are then derived from w, h
 * and scale. Each listed view has its left and width multiplied by the X factor, its top and
 * height by the Y factor, and its text size raised by the offset. The factors and the offset are
 * turned into strings and parsed back wherever they are used.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_acanalisisventa {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
// The second call replaces the first, so scaleView below runs with a scale rate of 1.0.
LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.000);
double TextSize = 0;
double DefTextSize = 0;
String txtsizediff = "";
String newscaleX = "", newscaleY = "";
// Only the probe is scaled by the library; every other view is resized by the explicit
// multiplications below.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The reference is a fixed 13, not the probe's size before scaling. The offset is therefore the
// probe's scaled text size minus 13; for example, a scaled size of 15 gives an offset of 2.
DefTextSize = Double.parseDouble("13");
// The cast needs the probe to support text size. A key absent from views makes get return null,
// and the call throws, ending the whole layout pass.
TextSize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
txtsizediff = anywheresoftware.b4a.BA.NumberToString(TextSize-DefTextSize);
// factors from the 320x480 design variant to the actual layout size
newscaleX = anywheresoftware.b4a.BA.NumberToString(((double)w)*1.000/(320.0 * scale));
// Example: h = 1280 and scale = 2 gives 1280 / 960 ≈ 1.333, so a top of 30 becomes 40.
newscaleY = anywheresoftware.b4a.BA.NumberToString(((double)h)*1.000/(480.0 * scale));
// Bounds are read from the view's current values and multiplied. With w = 720 and scale = 2 the X
// factor is 1.125, so a left of 10 becomes 11, because the int cast truncates 11.25.
views.get("lbltitulo").vw.setLeft((int)(((double)views.get("lbltitulo").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("lbltitulo").vw.setWidth((int)(((double)views.get("lbltitulo").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("lbltitulo").vw.setTop((int)(((double)views.get("lbltitulo").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("lbltitulo").vw.setHeight((int)(((double)views.get("lbltitulo").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(txtsizediff)));
// Each tab gets the same four bound updates and text offset as the title; the views do not depend
// on one another.
views.get("tabdescuentoscantidad").vw.setLeft((int)(((double)views.get("tabdescuentoscantidad").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("tabdescuentoscantidad").vw.setWidth((int)(((double)views.get("tabdescuentoscantidad").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("tabdescuentoscantidad").vw.setTop((int)(((double)views.get("tabdescuentoscantidad").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("tabdescuentoscantidad").vw.setHeight((int)(((double)views.get("tabdescuentoscantidad").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabdescuentoscantidad").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabdescuentoscantidad").vw).getTextSize() + Double.parseDouble(txtsizediff)));
views.get("tabnovendidos").vw.setLeft((int)(((double)views.get("tabnovendidos").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("tabnovendidos").vw.setWidth((int)(((double)views.get("tabnovendidos").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("tabnovendidos").vw.setTop((int)(((double)views.get("tabnovendidos").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("tabnovendidos").vw.setHeight((int)(((double)views.get("tabnovendidos").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabnovendidos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabnovendidos").vw).getTextSize() + Double.parseDouble(txtsizediff)));
views.get("tabnuncavendidos").vw.setLeft((int)(((double)views.get("tabnuncavendidos").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("tabnuncavendidos").vw.setWidth((int)(((double)views.get("tabnuncavendidos").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("tabnuncavendidos").vw.setTop((int)(((double)views.get("tabnuncavendidos").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("tabnuncavendidos").vw.setHeight((int)(((double)views.get("tabnuncavendidos").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabnuncavendidos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabnuncavendidos").vw).getTextSize() + Double.parseDouble(txtsizediff)));
views.get("tabpromocionesdisponibles").vw.setLeft((int)(((double)views.get("tabpromocionesdisponibles").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("tabpromocionesdisponibles").vw.setWidth((int)(((double)views.get("tabpromocionesdisponibles").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("tabpromocionesdisponibles").vw.setTop((int)(((double)views.get("tabpromocionesdisponibles").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("tabpromocionesdisponibles").vw.setHeight((int)(((double)views.get("tabpromocionesdisponibles").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabpromocionesdisponibles").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabpromocionesdisponibles").vw).getTextSize() + Double.parseDouble(txtsizediff)));
// The last view handled. Adding a view means adding its five statements here, and its name must be
// a key in views.
views.get("tabvendidoshoy").vw.setLeft((int)(((double)views.get("tabvendidoshoy").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("tabvendidoshoy").vw.setWidth((int)(((double)views.get("tabvendidoshoy").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("tabvendidoshoy").vw.setTop((int)(((double)views.get("tabvendidoshoy").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("tabvendidoshoy").vw.setHeight((int)(((double)views.get("tabvendidoshoy").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabvendidoshoy").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabvendidoshoy").vw).getTextSize() + Double.parseDouble(txtsizediff)));
}
}
