/*
 * Resizes seven named views from a 320x480 design to the actual panel size. Left and width are
 * multiplied by a horizontal ratio, and top and height by a vertical one. Each view's text size is
 * shifted by one shared amount, taken from a reference label after library scaling. Both ratios
 * and the font shift are kept as strings and parsed back to double at each use.
 */
package eltazo.msfvm.designerscripts;

public class LS_ardatoscamion{

/**
 * Every key read below must be in the map, or get() returns null and the .vw access throws
 * NullPointerException. Each of these views must also implement DesignerTextSizeMethod, or the
 * text-size cast throws ClassCastException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues el, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// The reference label is scaled by the library first, so that the next line measures its text size
// after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// fontDelta is that scaled size minus 13. For example, a scaled size of 15.6 gives 2.6, which is
// then added to every view below.
String fontDelta= anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
//autoscale all layouts 
String scale1 = anywheresoftware.b4a.BA.NumberToString((double)width*1/(320.0*scale));
// Each ratio is pixels over design units times the density scale. For example, width 720, height
// 1280 and scale 2 give 720/640 = 1.125 for scale1 and 1280/960 = 1.333... for scale2.
String scale2 = anywheresoftware.b4a.BA.NumberToString((double)height*1/(480.0*scale));
//design size
//320x480


//edkilometraje_final
views.get("edkilometraje_final").vw.setLeft((int)((views.get("edkilometraje_final").vw.getLeft())*Double.parseDouble(scale1)));
// Left and width use scale1 and are truncated by the int cast, so a left of 20 at 1.125 becomes
// 22.5, then 22.
views.get("edkilometraje_final").vw.setWidth((int)((views.get("edkilometraje_final").vw.getWidth())*Double.parseDouble(scale1)));
// Top and height use the separate vertical ratio, so proportions change when the screen aspect
// differs from 2:3. A top of 60 at 1.333... becomes 80.
views.get("edkilometraje_final").vw.setTop((int)((views.get("edkilometraje_final").vw.getTop())*Double.parseDouble(scale2)));
// The text size on the next line is raised by adding fontDelta, not by multiplying, so every view
// gains the same points whatever its own size.
views.get("edkilometraje_final").vw.setHeight((int)((views.get("edkilometraje_final").vw.getHeight())*Double.parseDouble(scale2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edkilometraje_final").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edkilometraje_final").vw).getTextSize())+(Double.parseDouble(fontDelta))));



//edkilometraje_inicial
views.get("edkilometraje_inicial").vw.setLeft((int)((views.get("edkilometraje_inicial").vw.getLeft())*Double.parseDouble(scale1)));
// Each step reads the view's current value and multiplies it, so running this method twice on the
// same views would scale them twice.
views.get("edkilometraje_inicial").vw.setWidth((int)((views.get("edkilometraje_inicial").vw.getWidth())*Double.parseDouble(scale1)));
views.get("edkilometraje_inicial").vw.setTop((int)((views.get("edkilometraje_inicial").vw.getTop())*Double.parseDouble(scale2)));
views.get("edkilometraje_inicial").vw.setHeight((int)((views.get("edkilometraje_inicial").vw.getHeight())*Double.parseDouble(scale2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edkilometraje_inicial").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edkilometraje_inicial").vw).getTextSize())+(Double.parseDouble(fontDelta))));



//ednumplaca
views.get("ednumplaca").vw.setLeft((int)((views.get("ednumplaca").vw.getLeft())*Double.parseDouble(scale1)));
views.get("ednumplaca").vw.setWidth((int)((views.get("ednumplaca").vw.getWidth())*Double.parseDouble(scale1)));
views.get("ednumplaca").vw.setTop((int)((views.get("ednumplaca").vw.getTop())*Double.parseDouble(scale2)));
views.get("ednumplaca").vw.setHeight((int)((views.get("ednumplaca").vw.getHeight())*Double.parseDouble(scale2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumplaca").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumplaca").vw).getTextSize())+(Double.parseDouble(fontDelta))));



//lblkilometraje_final
views.get("lblkilometraje_final").vw.setLeft((int)((views.get("lblkilometraje_final").vw.getLeft())*Double.parseDouble(scale1)));
// Labels get exactly the same treatment as the edit fields, so label and field edges scaled from
// the same design values stay aligned up to truncation.
views.get("lblkilometraje_final").vw.setWidth((int)((views.get("lblkilometraje_final").vw.getWidth())*Double.parseDouble(scale1)));
views.get("lblkilometraje_final").vw.setTop((int)((views.get("lblkilometraje_final").vw.getTop())*Double.parseDouble(scale2)));
views.get("lblkilometraje_final").vw.setHeight((int)((views.get("lblkilometraje_final").vw.getHeight())*Double.parseDouble(scale2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblkilometraje_final").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblkilometraje_final").vw).getTextSize())+(Double.parseDouble(fontDelta))));



//lblkilometraje_inicial
views.get("lblkilometraje_inicial").vw.setLeft((int)((views.get("lblkilometraje_inicial").vw.getLeft())*Double.parseDouble(scale1)));
views.get("lblkilometraje_inicial").vw.setWidth((int)((views.get("lblkilometraje_inicial").vw.getWidth())*Double.parseDouble(scale1)));
views.get("lblkilometraje_inicial").vw.setTop((int)((views.get("lblkilometraje_inicial").vw.getTop())*Double.parseDouble(scale2)));
views.get("lblkilometraje_inicial").vw.setHeight((int)((views.get("lblkilometraje_inicial").vw.getHeight())*Double.parseDouble(scale2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblkilometraje_inicial").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblkilometraje_inicial").vw).getTextSize())+(Double.parseDouble(fontDelta))));



//lblnumplaca
views.get("lblnumplaca").vw.setLeft((int)((views.get("lblnumplaca").vw.getLeft())*Double.parseDouble(scale1)));
views.get("lblnumplaca").vw.setWidth((int)((views.get("lblnumplaca").vw.getWidth())*Double.parseDouble(scale1)));
views.get("lblnumplaca").vw.setTop((int)((views.get("lblnumplaca").vw.getTop())*Double.parseDouble(scale2)));
views.get("lblnumplaca").vw.setHeight((int)((views.get("lblnumplaca").vw.getHeight())*Double.parseDouble(scale2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumplaca").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumplaca").vw).getTextSize())+(Double.parseDouble(fontDelta))));



//lbltitulo
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*Double.parseDouble(scale1)));
// This is the last view handled; any other view in the map is neither moved, resized nor given the
// font shift by this method.
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*Double.parseDouble(scale1)));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*Double.parseDouble(scale2)));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*Double.parseDouble(scale2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize())+(Double.parseDouble(fontDelta))));



}
}
