/*
 * Fits the views of one layout to the screen at run time. The one static routine first scales a
 * measuring label through the library, then reads that label's new text size to get a font offset.
 * It works out a horizontal ratio from width against 320 times scale, and a vertical ratio from
 * height against 480 times scale. Each named view then has its left and width multiplied by the
 * horizontal ratio and its top and height by the vertical one. All of them except pnltipoventa
 * also get the offset added to their text size. Views are looked up by lowercase name in the
 * shared map.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Keeps no fields of its own. Everything it works on comes in through the parameters of its single
 * static method, and every change is written straight onto the view objects held in the shared
 * map, so the caller sees the results through those same objects.
 */
public class LS_acpedidoentregarenc{
/**
 * Expects sharedMap to hold an entry for every name used below. If a name is missing, get yields
 * null and reading vw throws NullPointerException; the views handled before it stay resized and
 * the rest stay as they were. Every view except pnltipoventa is cast to DesignerTextSizeMethod, so
 * a view without that interface throws ClassCastException at its text size step. Each new value is
 * computed from the view's current geometry, so running this twice on the same views compounds the
 * scaling. scale must be non-zero for both ratios to be finite.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues oldLV, Map designerMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> sharedMap, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Leaves the library's scale rate at 1 just before scaleView runs on the measuring label. That
// label is the only view passed through the library's own scaling. Every other view is resized by
// the explicit per-axis ratios computed below rather than by scaleView.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// The measuring label must be scaled before the next line reads its text size, because the offset
// comes from the scaled size. If the two lines were swapped, the offset would be based on the
// unscaled size. This label gets no further position change and no offset of its own below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(sharedMap.get("lblcalctextsize"));
// The offset is the measuring label's scaled text size minus 13, and it is added as one absolute
// amount to every text view, whatever that view's own size. For example, if scaling leaves the
// label at 15.5, the offset is 2.5 and a view with text size 14 becomes 16.5. At exactly 13 the
// offset is 0 and text sizes stay the same; below 13 it is negative and every text shrinks by the
// same amount. The value is kept as a string and parsed back at each use, so NumberToString must
// produce a form Double.parseDouble accepts, or a NumberFormatException stops the method.
String offsetStr = anywheresoftware.b4a.BA.NumberToString((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lblcalctextsize").vw).getTextSize()-(Double.parseDouble("13"))));
// Horizontal ratio equals width divided by 320 times scale. For example, width 720 with scale 2
// gives 720 / 640 = 1.125, so a view at left 40 with width 200 moves to 45 and widens to 225. The
// int casts below truncate toward zero rather than round, so a left of 44 becomes 49 (from 49.5),
// not 50. When width equals 320 times scale the ratio is 1 and horizontal geometry is unchanged; a
// smaller screen gives a ratio below 1 and pulls views left and narrower.
String scaleXStr = anywheresoftware.b4a.BA.NumberToString(width*1d/(320d*scale));
// Vertical ratio equals height divided by 480 times scale, computed separately from the horizontal
// one. When the screen's proportions differ from 320 to 480, views therefore stretch more along
// one axis than the other. For example, height 1280 with scale 2 gives 1280 / 960 ≈ 1.333, so a
// top of 50 becomes 66 after truncation. Height 800 with scale 2 gives about 0.833, which moves
// views up and makes them shorter. Left and width only ever use the horizontal ratio, and top and
// height only ever use this one.
String scaleYStr = anywheresoftware.b4a.BA.NumberToString(height*1d/(480d*scale));
((sharedMap.get("edclientecodigo").vw)).setLeft((int)(sharedMap.get("edclientecodigo").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edclientecodigo").vw)).setWidth((int)(sharedMap.get("edclientecodigo").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edclientecodigo").vw)).setTop((int)(sharedMap.get("edclientecodigo").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("edclientecodigo").vw)).setHeight((int)(sharedMap.get("edclientecodigo").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edclientecodigo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edclientecodigo").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("edclientedireccion").vw)).setLeft((int)(sharedMap.get("edclientedireccion").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edclientedireccion").vw)).setWidth((int)(sharedMap.get("edclientedireccion").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edclientedireccion").vw)).setTop((int)(sharedMap.get("edclientedireccion").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("edclientedireccion").vw)).setHeight((int)(sharedMap.get("edclientedireccion").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edclientedireccion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edclientedireccion").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("edclientenombre").vw)).setLeft((int)(sharedMap.get("edclientenombre").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edclientenombre").vw)).setWidth((int)(sharedMap.get("edclientenombre").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edclientenombre").vw)).setTop((int)(sharedMap.get("edclientenombre").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("edclientenombre").vw)).setHeight((int)(sharedMap.get("edclientenombre").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edclientenombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edclientenombre").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("eddescuento").vw)).setLeft((int)(sharedMap.get("eddescuento").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("eddescuento").vw)).setWidth((int)(sharedMap.get("eddescuento").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("eddescuento").vw)).setTop((int)(sharedMap.get("eddescuento").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("eddescuento").vw)).setHeight((int)(sharedMap.get("eddescuento").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("eddescuento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("eddescuento").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("edfechaentrega").vw)).setLeft((int)(sharedMap.get("edfechaentrega").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edfechaentrega").vw)).setWidth((int)(sharedMap.get("edfechaentrega").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edfechaentrega").vw)).setTop((int)(sharedMap.get("edfechaentrega").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("edfechaentrega").vw)).setHeight((int)(sharedMap.get("edfechaentrega").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edfechaentrega").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edfechaentrega").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("ednombrecomercial").vw)).setLeft((int)(sharedMap.get("ednombrecomercial").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("ednombrecomercial").vw)).setWidth((int)(sharedMap.get("ednombrecomercial").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("ednombrecomercial").vw)).setTop((int)(sharedMap.get("ednombrecomercial").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("ednombrecomercial").vw)).setHeight((int)(sharedMap.get("ednombrecomercial").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("ednombrecomercial").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("ednombrecomercial").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("edordennum").vw)).setLeft((int)(sharedMap.get("edordennum").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edordennum").vw)).setWidth((int)(sharedMap.get("edordennum").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edordennum").vw)).setTop((int)(sharedMap.get("edordennum").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("edordennum").vw)).setHeight((int)(sharedMap.get("edordennum").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edordennum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edordennum").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("edtipoprecio").vw)).setLeft((int)(sharedMap.get("edtipoprecio").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edtipoprecio").vw)).setWidth((int)(sharedMap.get("edtipoprecio").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("edtipoprecio").vw)).setTop((int)(sharedMap.get("edtipoprecio").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("edtipoprecio").vw)).setHeight((int)(sharedMap.get("edtipoprecio").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edtipoprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("edtipoprecio").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("label1").vw)).setLeft((int)(sharedMap.get("label1").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label1").vw)).setWidth((int)(sharedMap.get("label1").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label1").vw)).setTop((int)(sharedMap.get("label1").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("label1").vw)).setHeight((int)(sharedMap.get("label1").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label1").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("label2").vw)).setLeft((int)(sharedMap.get("label2").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label2").vw)).setWidth((int)(sharedMap.get("label2").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label2").vw)).setTop((int)(sharedMap.get("label2").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("label2").vw)).setHeight((int)(sharedMap.get("label2").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label2").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("label4").vw)).setLeft((int)(sharedMap.get("label4").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label4").vw)).setWidth((int)(sharedMap.get("label4").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label4").vw)).setTop((int)(sharedMap.get("label4").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("label4").vw)).setHeight((int)(sharedMap.get("label4").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label4").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("label5").vw)).setLeft((int)(sharedMap.get("label5").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label5").vw)).setWidth((int)(sharedMap.get("label5").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("label5").vw)).setTop((int)(sharedMap.get("label5").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("label5").vw)).setHeight((int)(sharedMap.get("label5").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("label5").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("lblfecha").vw)).setLeft((int)(sharedMap.get("lblfecha").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lblfecha").vw)).setWidth((int)(sharedMap.get("lblfecha").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lblfecha").vw)).setTop((int)(sharedMap.get("lblfecha").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("lblfecha").vw)).setHeight((int)(sharedMap.get("lblfecha").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lblfecha").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lblfecha").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("lblfechaentrega").vw)).setLeft((int)(sharedMap.get("lblfechaentrega").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lblfechaentrega").vw)).setWidth((int)(sharedMap.get("lblfechaentrega").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lblfechaentrega").vw)).setTop((int)(sharedMap.get("lblfechaentrega").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("lblfechaentrega").vw)).setHeight((int)(sharedMap.get("lblfechaentrega").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lblfechaentrega").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lblfechaentrega").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("lblordennum").vw)).setLeft((int)(sharedMap.get("lblordennum").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lblordennum").vw)).setWidth((int)(sharedMap.get("lblordennum").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lblordennum").vw)).setTop((int)(sharedMap.get("lblordennum").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("lblordennum").vw)).setHeight((int)(sharedMap.get("lblordennum").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lblordennum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lblordennum").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("lsttipoprecio").vw)).setLeft((int)(sharedMap.get("lsttipoprecio").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lsttipoprecio").vw)).setWidth((int)(sharedMap.get("lsttipoprecio").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("lsttipoprecio").vw)).setTop((int)(sharedMap.get("lsttipoprecio").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("lsttipoprecio").vw)).setHeight((int)(sharedMap.get("lsttipoprecio").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lsttipoprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("lsttipoprecio").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("pnltipoventa").vw)).setLeft((int)(sharedMap.get("pnltipoventa").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("pnltipoventa").vw)).setWidth((int)(sharedMap.get("pnltipoventa").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("pnltipoventa").vw)).setTop((int)(sharedMap.get("pnltipoventa").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("pnltipoventa").vw)).setHeight((int)(sharedMap.get("pnltipoventa").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("rdbcreditocajon").vw)).setLeft((int)(sharedMap.get("rdbcreditocajon").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("rdbcreditocajon").vw)).setWidth((int)(sharedMap.get("rdbcreditocajon").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("rdbcreditocajon").vw)).setTop((int)(sharedMap.get("rdbcreditocajon").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("rdbcreditocajon").vw)).setHeight((int)(sharedMap.get("rdbcreditocajon").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("rdbcreditocajon").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("rdbcreditocajon").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("rdbtipoventacontado").vw)).setLeft((int)(sharedMap.get("rdbtipoventacontado").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("rdbtipoventacontado").vw)).setWidth((int)(sharedMap.get("rdbtipoventacontado").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("rdbtipoventacontado").vw)).setTop((int)(sharedMap.get("rdbtipoventacontado").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("rdbtipoventacontado").vw)).setHeight((int)(sharedMap.get("rdbtipoventacontado").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("rdbtipoventacontado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("rdbtipoventacontado").vw).getTextSize()+Double.parseDouble(offsetStr)));
((sharedMap.get("rdbtipoventacredito").vw)).setLeft((int)(sharedMap.get("rdbtipoventacredito").vw.getLeft()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("rdbtipoventacredito").vw)).setWidth((int)(sharedMap.get("rdbtipoventacredito").vw.getWidth()*(Double.parseDouble(scaleXStr))));
((sharedMap.get("rdbtipoventacredito").vw)).setTop((int)(sharedMap.get("rdbtipoventacredito").vw.getTop()*(Double.parseDouble(scaleYStr))));
((sharedMap.get("rdbtipoventacredito").vw)).setHeight((int)(sharedMap.get("rdbtipoventacredito").vw.getHeight()*(Double.parseDouble(scaleYStr))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("rdbtipoventacredito").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)sharedMap.get("rdbtipoventacredito").vw).getTextSize()+Double.parseDouble(offsetStr)));
}
}
