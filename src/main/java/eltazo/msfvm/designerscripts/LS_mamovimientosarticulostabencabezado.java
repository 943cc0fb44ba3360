/*
 * Rescales a fixed set of named views from a 320x480 design base to the actual screen, and shifts
 * their text sizes by a shared offset. A single static method first scales a reference label and
 * measures how far its text size moved from 13. It then computes a horizontal and a vertical ratio
 * from width, height and scale. Each named view is looked up in the views map and gets its left
 * and width multiplied by the horizontal ratio and its top and height by the vertical one. All
 * views but one panel then also get the offset added to their text size. The reference label must
 * be scaled before the offset is read, since every text-size change depends on it.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no state between calls, so whatever geometry the
 * views hold at call time is what gets multiplied.
 */
public class LS_mamovimientosarticulostabencabezado {

/**
 * The views map must contain every name used below, because Map.get returns null for an absent key
 * and the following .vw access then throws a NullPointerException. The method also throws if a
 * view given a text-size step does not implement DesignerTextSizeMethod. Either way, views handled
 * before the failure keep their changes and later ones are left untouched. The width and height
 * arguments are divided by scale times the design base, so they must be in the units that scale
 * converts design units into.
 */
public static void LS_general(BA ba, View view, LayoutValues LV100x60, 
        Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// This call replaces the 0.3 rate set on the line above, so the reference label on the next line
// is scaled at rate 1.0.
LayoutBuilder.setScaleRate(1.0);
// The label must be scaled before its text size is read for _calcts. Otherwise the offset would
// reflect the design-time size instead of the size this device produces.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Text size offset relative to the 13-point reference label
String _calcts = BA.NumberToString((double) ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - 13.0);
// Scale factors against the 320x480 design base
String _rx = BA.NumberToString(width*1.0/(320.0*scale));
// As a worked case, width 720, height 1280 and scale 2.0 give _rx = 720/640 = 1.125 and _ry =
// 1280/960 ≈ 1.333. Both ratios, like _calcts, are held as strings and parsed back with
// Double.parseDouble at every use.
String _ry = BA.NumberToString(height*1.0/(scale*480.0));
// Each view follows the same block: left and width use _rx, top and height use _ry, and the int
// cast truncates toward zero. For example, left 10 at _rx 1.125 gives 11.25, stored as 11. When
// the screen's aspect differs from 320:480, the two ratios differ and views stretch unevenly. The
// text-size step after the four geometry lines adds _calcts rather than multiplying, so with an
// offset of 2 a size of 14 becomes 16.
views.get("edclientecodigo").vw.setLeft((int) (views.get("edclientecodigo").vw.getLeft()*Double.parseDouble(_rx)));
views.get("edclientecodigo").vw.setWidth((int) (views.get("edclientecodigo").vw.getWidth()*Double.parseDouble(_rx)));
views.get("edclientecodigo").vw.setTop((int) (views.get("edclientecodigo").vw.getTop()*Double.parseDouble(_ry)));
views.get("edclientecodigo").vw.setHeight((int) (views.get("edclientecodigo").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientecodigo").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientecodigo").vw)).getTextSize()+Double.parseDouble(_calcts)));
// Every value is read back from the view before it is multiplied. Calling the method a second time
// on the same views therefore applies the ratios again on top of the first result.
views.get("edclientedireccion").vw.setLeft((int) (views.get("edclientedireccion").vw.getLeft()*Double.parseDouble(_rx)));
views.get("edclientedireccion").vw.setWidth((int) (views.get("edclientedireccion").vw.getWidth()*Double.parseDouble(_rx)));
views.get("edclientedireccion").vw.setTop((int) (views.get("edclientedireccion").vw.getTop()*Double.parseDouble(_ry)));
views.get("edclientedireccion").vw.setHeight((int) (views.get("edclientedireccion").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientedireccion").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientedireccion").vw)).getTextSize()+Double.parseDouble(_calcts)));
// The offset can be negative. If the reference label ends at 11, _calcts is -2 and a view at 14
// drops to 12.
views.get("edclientenombre").vw.setLeft((int) (views.get("edclientenombre").vw.getLeft()*Double.parseDouble(_rx)));
views.get("edclientenombre").vw.setWidth((int) (views.get("edclientenombre").vw.getWidth()*Double.parseDouble(_rx)));
views.get("edclientenombre").vw.setTop((int) (views.get("edclientenombre").vw.getTop()*Double.parseDouble(_ry)));
views.get("edclientenombre").vw.setHeight((int) (views.get("edclientenombre").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).getTextSize()+Double.parseDouble(_calcts)));
// Only the view named in each get call is changed. A typo in the name does not target another
// view; it makes the lookup return null and stops the method.
views.get("edmovimientoxaplicarnum").vw.setLeft((int) (views.get("edmovimientoxaplicarnum").vw.getLeft()*Double.parseDouble(_rx)));
views.get("edmovimientoxaplicarnum").vw.setWidth((int) (views.get("edmovimientoxaplicarnum").vw.getWidth()*Double.parseDouble(_rx)));
views.get("edmovimientoxaplicarnum").vw.setTop((int) (views.get("edmovimientoxaplicarnum").vw.getTop()*Double.parseDouble(_ry)));
views.get("edmovimientoxaplicarnum").vw.setHeight((int) (views.get("edmovimientoxaplicarnum").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edmovimientoxaplicarnum").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("edmovimientoxaplicarnum").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("ednum_movimiento_origen").vw.setLeft((int) (views.get("ednum_movimiento_origen").vw.getLeft()*Double.parseDouble(_rx)));
views.get("ednum_movimiento_origen").vw.setWidth((int) (views.get("ednum_movimiento_origen").vw.getWidth()*Double.parseDouble(_rx)));
views.get("ednum_movimiento_origen").vw.setTop((int) (views.get("ednum_movimiento_origen").vw.getTop()*Double.parseDouble(_ry)));
views.get("ednum_movimiento_origen").vw.setHeight((int) (views.get("ednum_movimiento_origen").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("ednum_movimiento_origen").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("ednum_movimiento_origen").vw)).getTextSize()+Double.parseDouble(_calcts)));
// The four geometry setters run in the order left, width, top, height for each view. Any new view
// added here should keep that block shape so that it is rescaled like its neighbours.
views.get("edtipo_ruta_movi").vw.setLeft((int) (views.get("edtipo_ruta_movi").vw.getLeft()*Double.parseDouble(_rx)));
views.get("edtipo_ruta_movi").vw.setWidth((int) (views.get("edtipo_ruta_movi").vw.getWidth()*Double.parseDouble(_rx)));
views.get("edtipo_ruta_movi").vw.setTop((int) (views.get("edtipo_ruta_movi").vw.getTop()*Double.parseDouble(_ry)));
views.get("edtipo_ruta_movi").vw.setHeight((int) (views.get("edtipo_ruta_movi").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edtipo_ruta_movi").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("edtipo_ruta_movi").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("edtipoprecio").vw.setLeft((int) (views.get("edtipoprecio").vw.getLeft()*Double.parseDouble(_rx)));
views.get("edtipoprecio").vw.setWidth((int) (views.get("edtipoprecio").vw.getWidth()*Double.parseDouble(_rx)));
views.get("edtipoprecio").vw.setTop((int) (views.get("edtipoprecio").vw.getTop()*Double.parseDouble(_ry)));
views.get("edtipoprecio").vw.setHeight((int) (views.get("edtipoprecio").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edtipoprecio").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("edtipoprecio").vw)).getTextSize()+Double.parseDouble(_calcts)));
// Labels go through the same geometry and text-size steps as the edit fields, so all of them grow
// or shrink together with the reference label.
views.get("lblclientecodigo").vw.setLeft((int) (views.get("lblclientecodigo").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lblclientecodigo").vw.setWidth((int) (views.get("lblclientecodigo").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lblclientecodigo").vw.setTop((int) (views.get("lblclientecodigo").vw.getTop()*Double.parseDouble(_ry)));
views.get("lblclientecodigo").vw.setHeight((int) (views.get("lblclientecodigo").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblclientecodigo").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblclientecodigo").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("lbldocumentonum").vw.setLeft((int) (views.get("lbldocumentonum").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lbldocumentonum").vw.setWidth((int) (views.get("lbldocumentonum").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lbldocumentonum").vw.setTop((int) (views.get("lbldocumentonum").vw.getTop()*Double.parseDouble(_ry)));
views.get("lbldocumentonum").vw.setHeight((int) (views.get("lbldocumentonum").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("lblfecha").vw.setLeft((int) (views.get("lblfecha").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lblfecha").vw.setWidth((int) (views.get("lblfecha").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lblfecha").vw.setTop((int) (views.get("lblfecha").vw.getTop()*Double.parseDouble(_ry)));
views.get("lblfecha").vw.setHeight((int) (views.get("lblfecha").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("lblnum_movimiento_origen").vw.setLeft((int) (views.get("lblnum_movimiento_origen").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lblnum_movimiento_origen").vw.setWidth((int) (views.get("lblnum_movimiento_origen").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lblnum_movimiento_origen").vw.setTop((int) (views.get("lblnum_movimiento_origen").vw.getTop()*Double.parseDouble(_ry)));
views.get("lblnum_movimiento_origen").vw.setHeight((int) (views.get("lblnum_movimiento_origen").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblnum_movimiento_origen").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblnum_movimiento_origen").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("lblrutamovimiento").vw.setLeft((int) (views.get("lblrutamovimiento").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lblrutamovimiento").vw.setWidth((int) (views.get("lblrutamovimiento").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lblrutamovimiento").vw.setTop((int) (views.get("lblrutamovimiento").vw.getTop()*Double.parseDouble(_ry)));
views.get("lblrutamovimiento").vw.setHeight((int) (views.get("lblrutamovimiento").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblrutamovimiento").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblrutamovimiento").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("lbltipoprecio").vw.setLeft((int) (views.get("lbltipoprecio").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lbltipoprecio").vw.setWidth((int) (views.get("lbltipoprecio").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lbltipoprecio").vw.setTop((int) (views.get("lbltipoprecio").vw.getTop()*Double.parseDouble(_ry)));
views.get("lbltipoprecio").vw.setHeight((int) (views.get("lbltipoprecio").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoprecio").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoprecio").vw)).getTextSize()+Double.parseDouble(_calcts)));
// List views also receive the text-size step, which relies on their wrapper implementing
// DesignerTextSizeMethod; a view type without it would throw a ClassCastException here.
views.get("lstmovimientostipo").vw.setLeft((int) (views.get("lstmovimientostipo").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lstmovimientostipo").vw.setWidth((int) (views.get("lstmovimientostipo").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lstmovimientostipo").vw.setTop((int) (views.get("lstmovimientostipo").vw.getTop()*Double.parseDouble(_ry)));
views.get("lstmovimientostipo").vw.setHeight((int) (views.get("lstmovimientostipo").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lstmovimientostipo").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lstmovimientostipo").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("lstrutamovimiento").vw.setLeft((int) (views.get("lstrutamovimiento").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lstrutamovimiento").vw.setWidth((int) (views.get("lstrutamovimiento").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lstrutamovimiento").vw.setTop((int) (views.get("lstrutamovimiento").vw.getTop()*Double.parseDouble(_ry)));
views.get("lstrutamovimiento").vw.setHeight((int) (views.get("lstrutamovimiento").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lstrutamovimiento").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lstrutamovimiento").vw)).getTextSize()+Double.parseDouble(_calcts)));
views.get("lsttipoprecio").vw.setLeft((int) (views.get("lsttipoprecio").vw.getLeft()*Double.parseDouble(_rx)));
views.get("lsttipoprecio").vw.setWidth((int) (views.get("lsttipoprecio").vw.getWidth()*Double.parseDouble(_rx)));
views.get("lsttipoprecio").vw.setTop((int) (views.get("lsttipoprecio").vw.getTop()*Double.parseDouble(_ry)));
views.get("lsttipoprecio").vw.setHeight((int) (views.get("lsttipoprecio").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lsttipoprecio").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("lsttipoprecio").vw)).getTextSize()+Double.parseDouble(_calcts)));
// This panel gets only the four geometry steps and no text-size step, unlike every other view in
// the method.
views.get("pnltipoventa").vw.setLeft((int) (views.get("pnltipoventa").vw.getLeft()*Double.parseDouble(_rx)));
views.get("pnltipoventa").vw.setWidth((int) (views.get("pnltipoventa").vw.getWidth()*Double.parseDouble(_rx)));
views.get("pnltipoventa").vw.setTop((int) (views.get("pnltipoventa").vw.getTop()*Double.parseDouble(_ry)));
views.get("pnltipoventa").vw.setHeight((int) (views.get("pnltipoventa").vw.getHeight()*Double.parseDouble(_ry)));
// The full pattern resumes here, text-size step included. These views are multiplied by the same
// _rx and _ry as top-level views, with no special handling for any container they may sit in.
views.get("rdbtipoventacontado").vw.setLeft((int) (views.get("rdbtipoventacontado").vw.getLeft()*Double.parseDouble(_rx)));
views.get("rdbtipoventacontado").vw.setWidth((int) (views.get("rdbtipoventacontado").vw.getWidth()*Double.parseDouble(_rx)));
views.get("rdbtipoventacontado").vw.setTop((int) (views.get("rdbtipoventacontado").vw.getTop()*Double.parseDouble(_ry)));
views.get("rdbtipoventacontado").vw.setHeight((int) (views.get("rdbtipoventacontado").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbtipoventacontado").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbtipoventacontado").vw)).getTextSize()+Double.parseDouble(_calcts)));
// This is the last view handled. Views in the map that are not named in this method, apart from
// the reference label scaled earlier, keep their geometry and text size unchanged.
views.get("rdbtipoventacredito").vw.setLeft((int) (views.get("rdbtipoventacredito").vw.getLeft()*Double.parseDouble(_rx)));
views.get("rdbtipoventacredito").vw.setWidth((int) (views.get("rdbtipoventacredito").vw.getWidth()*Double.parseDouble(_rx)));
views.get("rdbtipoventacredito").vw.setTop((int) (views.get("rdbtipoventacredito").vw.getTop()*Double.parseDouble(_ry)));
views.get("rdbtipoventacredito").vw.setHeight((int) (views.get("rdbtipoventacredito").vw.getHeight()*Double.parseDouble(_ry)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbtipoventacredito").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbtipoventacredito").vw)).getTextSize()+Double.parseDouble(_calcts)));
}
}
