/*
 * Resizes a fixed list of named views from a 320 by 480 reference size, measured in units of the
 * density scale, to the given screen size, and shifts their text sizes by one shared amount. The
 * single static method scales a reference label and reads its text size to get a font delta. It
 * then works out a horizontal and a vertical ratio from width, height and scale. Each listed view
 * then has its left and width multiplied by the horizontal ratio and its top and height by the
 * vertical ratio. Every listed view except pnltipoventa also has the delta added to its text size.
 * The delta must be known before any text size is changed, which is why the reference label comes
 * first.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * The class holds no fields. Every value lives in locals of LS_general, so separate calls share
 * nothing through this class beyond whatever the static LayoutBuilder calls change.
 */
public class LS_mamovimientosarticulosaplicarenc{
/**
 * Changes the views in place. A name missing from the map makes get return null, and the .vw
 * access that follows throws NullPointerException. A view whose text size is changed must
 * implement LayoutBuilder.DesignerTextSizeMethod, or the cast throws ClassCastException. An
 * exception partway leaves earlier views already changed and later ones untouched. A scale of zero
 * makes the ratios infinite or NaN.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map dArgs , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set twice in a row, and 1 is the value set last before scaleView runs on the
// reference label.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// The reference label is scaled before its text size is read, so the delta on the next line is
// based on the size after that scaling.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The delta is the reference label's text size minus 13, kept as a string and parsed back wherever
// it is used. A reported size of 16 gives 3, so a view at 14 ends at 17. A reported 13 gives 0 and
// leaves text sizes as they are, and 11 gives -2 and shrinks them. The delta is added, not
// multiplied, so every view moves by the same amount whatever its own size.
String _basefontsize = BA.NumberToString((double)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize())-(double)(Double.parseDouble("13")));
// The horizontal ratio is width divided by 320 times scale. A width of 720 with scale 2 gives 720
// / 640 = 1.125. A width of 480 with scale 1.5 gives exactly 1, which leaves every left and width
// unchanged.
String _scalex = BA.NumberToString(width*1.0/(320.0*scale));
// The vertical ratio uses 480 in the same way and does not depend on the horizontal one, so views
// can stretch unevenly. Height 1280 with scale 2 gives 1280 / 960 ≈ 1.333. With the 1.125 width
// ratio above, a 40 by 40 view becomes 45 by 53.
String _scaley = BA.NumberToString(height*1.0/(480.0*scale));
// The product is cast to int, which truncates toward zero: a left of 10 with ratio 1.125 gives
// 11.25 and is stored as 11. Each edge is truncated on its own, so views that touched can end up
// with a gap. With ratio 1.5, a view at left 1 and width 1 ends at 2, while a neighbour at left 2
// moves to 3.
views.get("edclientecodigo").vw.setLeft((int)((double)(views.get("edclientecodigo").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("edclientecodigo").vw.setWidth((int)((double)(views.get("edclientecodigo").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
// Top and height use the vertical ratio only, so a change in screen width never moves a view up or
// down.
views.get("edclientecodigo").vw.setTop((int)((double)(views.get("edclientecodigo").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("edclientecodigo").vw.setHeight((int)((double)(views.get("edclientecodigo").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// Geometry is read from the view itself rather than from a saved copy. Running LS_general twice on
// the same views therefore scales them twice: a left of 10 with ratio 1.125 becomes 11, then 12.
// The text delta is also added twice.
views.get("edclientedireccion").vw.setLeft((int)((double)(views.get("edclientedireccion").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("edclientedireccion").vw.setWidth((int)((double)(views.get("edclientedireccion").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("edclientedireccion").vw.setTop((int)((double)(views.get("edclientedireccion").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("edclientedireccion").vw.setHeight((int)((double)(views.get("edclientedireccion").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientedireccion").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientedireccion").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("edclientenombre").vw.setLeft((int)((double)(views.get("edclientenombre").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("edclientenombre").vw.setWidth((int)((double)(views.get("edclientenombre").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("edclientenombre").vw.setTop((int)((double)(views.get("edclientenombre").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("edclientenombre").vw.setHeight((int)((double)(views.get("edclientenombre").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// A ratio below 1 shrinks the view. Height 480 with scale 2 gives a vertical ratio of 0.5, so a
// top of 30 and a height of 25 become 15 and 12.
views.get("eddescuento").vw.setLeft((int)((double)(views.get("eddescuento").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("eddescuento").vw.setWidth((int)((double)(views.get("eddescuento").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("eddescuento").vw.setTop((int)((double)(views.get("eddescuento").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("eddescuento").vw.setHeight((int)((double)(views.get("eddescuento").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("eddescuento").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("eddescuento").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// Negative coordinates are also truncated toward zero rather than down: a left of -5 with ratio
// 1.125 gives -5.625 and is stored as -5.
views.get("edfechaentrega").vw.setLeft((int)((double)(views.get("edfechaentrega").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("edfechaentrega").vw.setWidth((int)((double)(views.get("edfechaentrega").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("edfechaentrega").vw.setTop((int)((double)(views.get("edfechaentrega").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("edfechaentrega").vw.setHeight((int)((double)(views.get("edfechaentrega").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edfechaentrega").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edfechaentrega").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("ednombrecomercial").vw.setLeft((int)((double)(views.get("ednombrecomercial").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("ednombrecomercial").vw.setWidth((int)((double)(views.get("ednombrecomercial").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("ednombrecomercial").vw.setTop((int)((double)(views.get("ednombrecomercial").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("ednombrecomercial").vw.setHeight((int)((double)(views.get("ednombrecomercial").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("ednombrecomercial").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("ednombrecomercial").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("edordennum").vw.setLeft((int)((double)(views.get("edordennum").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("edordennum").vw.setWidth((int)((double)(views.get("edordennum").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("edordennum").vw.setTop((int)((double)(views.get("edordennum").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("edordennum").vw.setHeight((int)((double)(views.get("edordennum").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edordennum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edordennum").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("edtipoprecio").vw.setLeft((int)((double)(views.get("edtipoprecio").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("edtipoprecio").vw.setWidth((int)((double)(views.get("edtipoprecio").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("edtipoprecio").vw.setTop((int)((double)(views.get("edtipoprecio").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("edtipoprecio").vw.setHeight((int)((double)(views.get("edtipoprecio").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoprecio").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoprecio").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// Labels get the same delta as the edit fields above. The amount depends only on the reference
// label measured at the start, not on the kind of view or its own size.
views.get("label1").vw.setLeft((int)((double)(views.get("label1").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("label1").vw.setWidth((int)((double)(views.get("label1").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("label1").vw.setTop((int)((double)(views.get("label1").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("label1").vw.setHeight((int)((double)(views.get("label1").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("label2").vw.setLeft((int)((double)(views.get("label2").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("label2").vw.setWidth((int)((double)(views.get("label2").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("label2").vw.setTop((int)((double)(views.get("label2").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("label2").vw.setHeight((int)((double)(views.get("label2").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("label4").vw.setLeft((int)((double)(views.get("label4").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("label4").vw.setWidth((int)((double)(views.get("label4").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("label4").vw.setTop((int)((double)(views.get("label4").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("label4").vw.setHeight((int)((double)(views.get("label4").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("label5").vw.setLeft((int)((double)(views.get("label5").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("label5").vw.setWidth((int)((double)(views.get("label5").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("label5").vw.setTop((int)((double)(views.get("label5").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("label5").vw.setHeight((int)((double)(views.get("label5").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// A small text size plus a negative delta is passed on unchanged. With a delta of -2, a size of
// 1.5 becomes -0.5 before setTextSize is called.
views.get("lblfecha").vw.setLeft((int)((double)(views.get("lblfecha").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("lblfecha").vw.setWidth((int)((double)(views.get("lblfecha").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("lblfecha").vw.setTop((int)((double)(views.get("lblfecha").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("lblfecha").vw.setHeight((int)((double)(views.get("lblfecha").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("lblfechaentrega").vw.setLeft((int)((double)(views.get("lblfechaentrega").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("lblfechaentrega").vw.setWidth((int)((double)(views.get("lblfechaentrega").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("lblfechaentrega").vw.setTop((int)((double)(views.get("lblfechaentrega").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("lblfechaentrega").vw.setHeight((int)((double)(views.get("lblfechaentrega").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfechaentrega").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfechaentrega").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("lblordennum").vw.setLeft((int)((double)(views.get("lblordennum").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("lblordennum").vw.setWidth((int)((double)(views.get("lblordennum").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("lblordennum").vw.setTop((int)((double)(views.get("lblordennum").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("lblordennum").vw.setHeight((int)((double)(views.get("lblordennum").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblordennum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblordennum").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// lsttipoprecio is cast to DesignerTextSizeMethod like the others. If it does not support text
// size, the cast throws before pnltipoventa and the radio buttons below are reached.
views.get("lsttipoprecio").vw.setLeft((int)((double)(views.get("lsttipoprecio").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("lsttipoprecio").vw.setWidth((int)((double)(views.get("lsttipoprecio").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("lsttipoprecio").vw.setTop((int)((double)(views.get("lsttipoprecio").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("lsttipoprecio").vw.setHeight((int)((double)(views.get("lsttipoprecio").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lsttipoprecio").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lsttipoprecio").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// pnltipoventa gets only the four geometry steps and no text-size change, so it is the one listed
// view that need not implement DesignerTextSizeMethod.
views.get("pnltipoventa").vw.setLeft((int)((double)(views.get("pnltipoventa").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("pnltipoventa").vw.setWidth((int)((double)(views.get("pnltipoventa").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("pnltipoventa").vw.setTop((int)((double)(views.get("pnltipoventa").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("pnltipoventa").vw.setHeight((int)((double)(views.get("pnltipoventa").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
;
// Each block reads and writes only its own view, apart from the shared ratios and delta. The order
// of these blocks after the reference label therefore does not change the result. The radio
// buttons' stored left and top are scaled without reference to pnltipoventa.
views.get("rdbcreditocajon").vw.setLeft((int)((double)(views.get("rdbcreditocajon").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("rdbcreditocajon").vw.setWidth((int)((double)(views.get("rdbcreditocajon").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("rdbcreditocajon").vw.setTop((int)((double)(views.get("rdbcreditocajon").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("rdbcreditocajon").vw.setHeight((int)((double)(views.get("rdbcreditocajon").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbcreditocajon").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbcreditocajon").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
views.get("rdbtipoventacontado").vw.setLeft((int)((double)(views.get("rdbtipoventacontado").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("rdbtipoventacontado").vw.setWidth((int)((double)(views.get("rdbtipoventacontado").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("rdbtipoventacontado").vw.setTop((int)((double)(views.get("rdbtipoventacontado").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("rdbtipoventacontado").vw.setHeight((int)((double)(views.get("rdbtipoventacontado").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbtipoventacontado").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbtipoventacontado").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
// Only the names listed in these blocks are touched. Any other entry in the views map keeps its
// geometry and text size, including lblcalctextsize, which gets only the scaleView call at the
// start.
views.get("rdbtipoventacredito").vw.setLeft((int)((double)(views.get("rdbtipoventacredito").vw.getLeft())*(double)(Double.parseDouble(_scalex))));
views.get("rdbtipoventacredito").vw.setWidth((int)((double)(views.get("rdbtipoventacredito").vw.getWidth())*(double)(Double.parseDouble(_scalex))));
views.get("rdbtipoventacredito").vw.setTop((int)((double)(views.get("rdbtipoventacredito").vw.getTop())*(double)(Double.parseDouble(_scaley))));
views.get("rdbtipoventacredito").vw.setHeight((int)((double)(views.get("rdbtipoventacredito").vw.getHeight())*(double)(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbtipoventacredito").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbtipoventacredito").vw).getTextSize()+(double)Double.parseDouble(_basefontsize)));
;
};}
