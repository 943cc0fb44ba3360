/*
 * Resizes and repositions a fixed set of designer views so a layout built for a 320 by 480 base
 * fits the current screen, and shifts their text sizes by a common offset. A reference label is
 * scaled first, and its resulting text size minus 13 becomes the offset added to every other
 * view's text size. Width and height ratios are computed once from the screen size and density
 * scale. Each view's left and width are then multiplied by the width ratio, and its top and height
 * by the height ratio. Every view is looked up by key in the views map, so each key must be
 * present or the lookup yields null and the call fails with a NullPointerException.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_msls2_catalogo {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userObjects, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The second call replaces this rate, so scaleView below runs with a rate of 1.0.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
// Must run before the offset is read, since the offset is taken from this label's text size after
// scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
String _scalefontby = "";
String _scalewidthby = "";
String _scaleheightby = "";
// The offset can be negative; for example a scaled size of 15 gives 2, so a view at 14 becomes 16,
// while a scaled size of 12 gives -1.
_scalefontby = BA.NumberToString((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-(double)(Double.parseDouble("13"))));
// factors relative to a 320x480 base layout
_scalewidthby = BA.NumberToString((double)(((double)(1*width))/(double)(320.0*scale)));
// For example, height 1280 at scale 2 gives 1280 / 960, about 1.333, so a top of 7 becomes 9 after
// the int cast truncates 9.33.
_scaleheightby = BA.NumberToString((double)(((double)(1*height))/(double)(480.0*scale)));
// Each setter reads the view's own current value, so left and width scale independently; with
// width 720 at scale 1.5 the ratio is 1.5 and a left of 10 becomes 15.
views.get("edcodigobusqueda").vw.setLeft((int)((views.get("edcodigobusqueda").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("edcodigobusqueda").vw.setWidth((int)((views.get("edcodigobusqueda").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("edcodigobusqueda").vw.setTop((int)((views.get("edcodigobusqueda").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("edcodigobusqueda").vw.setHeight((int)((views.get("edcodigobusqueda").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodigobusqueda").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodigobusqueda").vw).getTextSize())+Double.parseDouble(_scalefontby)));
views.get("eddescripcionbusqueda").vw.setLeft((int)((views.get("eddescripcionbusqueda").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("eddescripcionbusqueda").vw.setWidth((int)((views.get("eddescripcionbusqueda").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("eddescripcionbusqueda").vw.setTop((int)((views.get("eddescripcionbusqueda").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("eddescripcionbusqueda").vw.setHeight((int)((views.get("eddescripcionbusqueda").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcionbusqueda").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcionbusqueda").vw).getTextSize())+Double.parseDouble(_scalefontby)));
views.get("lblcodigobusqueda").vw.setLeft((int)((views.get("lblcodigobusqueda").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("lblcodigobusqueda").vw.setWidth((int)((views.get("lblcodigobusqueda").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("lblcodigobusqueda").vw.setTop((int)((views.get("lblcodigobusqueda").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("lblcodigobusqueda").vw.setHeight((int)((views.get("lblcodigobusqueda").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodigobusqueda").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodigobusqueda").vw).getTextSize())+Double.parseDouble(_scalefontby)));
views.get("lbltitulobusqueda").vw.setLeft((int)((views.get("lbltitulobusqueda").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("lbltitulobusqueda").vw.setWidth((int)((views.get("lbltitulobusqueda").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("lbltitulobusqueda").vw.setTop((int)((views.get("lbltitulobusqueda").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("lbltitulobusqueda").vw.setHeight((int)((views.get("lbltitulobusqueda").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulobusqueda").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulobusqueda").vw).getTextSize())+Double.parseDouble(_scalefontby)));
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop())*Double.parseDouble(_scaleheightby)));
// The panel's bounds are scaled like the others, but no text size change follows for it.
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight())*Double.parseDouble(_scaleheightby)));
views.get("titulogridbusqueda").vw.setLeft((int)((views.get("titulogridbusqueda").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("titulogridbusqueda").vw.setWidth((int)((views.get("titulogridbusqueda").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("titulogridbusqueda").vw.setTop((int)((views.get("titulogridbusqueda").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("titulogridbusqueda").vw.setHeight((int)((views.get("titulogridbusqueda").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogridbusqueda").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogridbusqueda").vw).getTextSize())+Double.parseDouble(_scalefontby)));
}
}
