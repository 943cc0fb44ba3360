/*
 * Fits a designer layout to the screen by scaling a fixed set of named views. First it records the
 * text size and bounds of the measuring label lblcalctextsize. It then lets
 * LayoutBuilder.scaleView scale that label and keeps only the change in text size. Next it derives
 * separate width and height ratios from the actual screen size. Each view then has its left and
 * width multiplied by the width ratio and its top and height by the height ratio, and views with
 * text get the text-size change added. The measuring label's values are read before scaleView on
 * purpose, so that label is scaled from its design values like the others.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds one static layout method and no fields, so every call works only on the views map it is
 * given.
 */
public class LS_acpedidoimprimirdocumento {
/**
 * Each name looked up in views must be present; for a missing name Map.get returns null, and the
 * following .vw access throws NullPointerException, stopping the layout partway with earlier views
 * already changed. The userDefined map and the view parameter are not read here. Width and height
 * are divided by 320*scale and 480*scale below, so scale converts the reference size into the same
 * units as width and height.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map userDefined, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale
 ) throws Exception{
// The later setScaleRate call sets the rate in force, so scaleView below runs with rate 1.00.
LayoutBuilder.setScaleRate(0.30);
 LayoutBuilder.setScaleRate(1.00);
// Every intermediate number is kept as a String through BA.NumberToString and turned back with
// Double.parseDouble at each use, so these four locals carry the shared state of the whole method.
String _lblcalctextsize_htl = "";
String _wscaletextsize = "";
String _wscale = "";
String _hscale = "";
// text size change caused by scaling the reference label
_lblcalctextsize_htl = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// These four bounds are captured before scaleView changes the label; they are used again when the
// label is finally placed, so it is not scaled twice.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// This call mutates the measuring label itself; the only result kept from it is the text size it
// leaves behind.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The change is new minus old, so it can be zero or negative. For example, a size of 14 that
// scaleView turns into 16.8 gives a change of 2.8, which is then added to every text view.
_wscaletextsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_lblcalctextsize_htl));
// scale factors relative to a 320x480 reference layout
_wscale = BA.NumberToString(width*1.00d/(320.0 * scale));
_hscale = BA.NumberToString(height*1.00d/(480.0 * scale));
// The int cast truncates toward zero, so left 101 at ratio 1.125 becomes 113.625 and then 113.
// Left and width are truncated separately, so a right edge can land a pixel short of its exact
// scaled position.
views.get("edcantidadcopias").vw.setLeft((int)(views.get("edcantidadcopias").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("edcantidadcopias").vw.setWidth((int)(views.get("edcantidadcopias").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("edcantidadcopias").vw.setTop((int)(views.get("edcantidadcopias").vw.getTop()*Double.parseDouble(_hscale)));
views.get("edcantidadcopias").vw.setHeight((int)(views.get("edcantidadcopias").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidadcopias").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidadcopias").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Each view reads only its own current bounds, so the order of the blocks does not change the
// result. Calling the method twice on the same views would scale them twice.
views.get("eddescuento").vw.setLeft((int)(views.get("eddescuento").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("eddescuento").vw.setWidth((int)(views.get("eddescuento").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("eddescuento").vw.setTop((int)(views.get("eddescuento").vw.getTop()*Double.parseDouble(_hscale)));
views.get("eddescuento").vw.setHeight((int)(views.get("eddescuento").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescuento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescuento").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same four bound steps and additive text step, using the width ratio horizontally and the height
// ratio vertically.
views.get("edentregador").vw.setLeft((int)(views.get("edentregador").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("edentregador").vw.setWidth((int)(views.get("edentregador").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("edentregador").vw.setTop((int)(views.get("edentregador").vw.getTop()*Double.parseDouble(_hscale)));
views.get("edentregador").vw.setHeight((int)(views.get("edentregador").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edentregador").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edentregador").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
views.get("edimpuesto").vw.setLeft((int)(views.get("edimpuesto").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("edimpuesto").vw.setWidth((int)(views.get("edimpuesto").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("edimpuesto").vw.setTop((int)(views.get("edimpuesto").vw.getTop()*Double.parseDouble(_hscale)));
views.get("edimpuesto").vw.setHeight((int)(views.get("edimpuesto").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edimpuesto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edimpuesto").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Height is scaled on its own, so a text view can grow in height by a different factor than its
// text size does.
views.get("ednombre").vw.setLeft((int)(views.get("ednombre").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("ednombre").vw.setWidth((int)(views.get("ednombre").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("ednombre").vw.setTop((int)(views.get("ednombre").vw.getTop()*Double.parseDouble(_hscale)));
views.get("ednombre").vw.setHeight((int)(views.get("ednombre").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same steps as the views above. Its lookup name must match the key in views exactly, or get
// returns null.
views.get("ednombre_cia1").vw.setLeft((int)(views.get("ednombre_cia1").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("ednombre_cia1").vw.setWidth((int)(views.get("ednombre_cia1").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("ednombre_cia1").vw.setTop((int)(views.get("ednombre_cia1").vw.getTop()*Double.parseDouble(_hscale)));
views.get("ednombre_cia1").vw.setHeight((int)(views.get("ednombre_cia1").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre_cia1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre_cia1").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Every dimension truncates independently here too, so two views that touched at design time can
// be left with a one-pixel gap.
views.get("edsubtotal").vw.setLeft((int)(views.get("edsubtotal").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("edsubtotal").vw.setWidth((int)(views.get("edsubtotal").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("edsubtotal").vw.setTop((int)(views.get("edsubtotal").vw.getTop()*Double.parseDouble(_hscale)));
views.get("edsubtotal").vw.setHeight((int)(views.get("edsubtotal").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edsubtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edsubtotal").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling. A view whose width truncates to 0, such as width 0 or a very small ratio, stays in
// the layout with zero width.
views.get("edtotal").vw.setLeft((int)(views.get("edtotal").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("edtotal").vw.setWidth((int)(views.get("edtotal").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("edtotal").vw.setTop((int)(views.get("edtotal").vw.getTop()*Double.parseDouble(_hscale)));
views.get("edtotal").vw.setHeight((int)(views.get("edtotal").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtotal").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling as above. Its text size change is the same one value shared by all text views,
// whatever the view's own size.
views.get("edvendedor").vw.setLeft((int)(views.get("edvendedor").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("edvendedor").vw.setWidth((int)(views.get("edvendedor").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("edvendedor").vw.setTop((int)(views.get("edvendedor").vw.getTop()*Double.parseDouble(_hscale)));
views.get("edvendedor").vw.setHeight((int)(views.get("edvendedor").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edvendedor").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edvendedor").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Labels follow the same five steps as the edit views, including the DesignerTextSizeMethod cast.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// A ratio below 1 on a screen smaller than the reference shrinks bounds, but the text change from
// scaleView may still differ in sign or size.
views.get("label2").vw.setLeft((int)(views.get("label2").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label2").vw.setWidth((int)(views.get("label2").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label2").vw.setTop((int)(views.get("label2").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label2").vw.setHeight((int)(views.get("label2").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling; left and top are multiplied without reference to any parent, so each position
// scales from its own current value.
views.get("label3").vw.setLeft((int)(views.get("label3").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label3").vw.setWidth((int)(views.get("label3").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label3").vw.setTop((int)(views.get("label3").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label3").vw.setHeight((int)(views.get("label3").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("label4").vw.setLeft((int)(views.get("label4").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label4").vw.setWidth((int)(views.get("label4").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label4").vw.setTop((int)(views.get("label4").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label4").vw.setHeight((int)(views.get("label4").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("label5").vw.setLeft((int)(views.get("label5").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label5").vw.setWidth((int)(views.get("label5").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label5").vw.setTop((int)(views.get("label5").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label5").vw.setHeight((int)(views.get("label5").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("label6").vw.setLeft((int)(views.get("label6").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label6").vw.setWidth((int)(views.get("label6").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label6").vw.setTop((int)(views.get("label6").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label6").vw.setHeight((int)(views.get("label6").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("label7").vw.setLeft((int)(views.get("label7").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label7").vw.setWidth((int)(views.get("label7").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label7").vw.setTop((int)(views.get("label7").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label7").vw.setHeight((int)(views.get("label7").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("label8").vw.setLeft((int)(views.get("label8").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("label8").vw.setWidth((int)(views.get("label8").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("label8").vw.setTop((int)(views.get("label8").vw.getTop()*Double.parseDouble(_hscale)));
views.get("label8").vw.setHeight((int)(views.get("label8").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// The measuring label goes through the same steps as the other views, from the values it held
// before scaleView above.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(_wscale)));
// Width, top and height likewise come from the values saved before scaleView.
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(_wscale)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(_hscale)));
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(_lblcalctextsize_htl)+Double.parseDouble(_wscaletextsize)));
// The blocks after the measuring label use the same live-value pattern as those before it.
views.get("lbldocumentonum").vw.setLeft((int)(views.get("lbldocumentonum").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("lbldocumentonum").vw.setWidth((int)(views.get("lbldocumentonum").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("lbldocumentonum").vw.setTop((int)(views.get("lbldocumentonum").vw.getTop()*Double.parseDouble(_hscale)));
views.get("lbldocumentonum").vw.setHeight((int)(views.get("lbldocumentonum").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonum").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("lblfactura").vw.setLeft((int)(views.get("lblfactura").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("lblfactura").vw.setWidth((int)(views.get("lblfactura").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("lblfactura").vw.setTop((int)(views.get("lblfactura").vw.getTop()*Double.parseDouble(_hscale)));
views.get("lblfactura").vw.setHeight((int)(views.get("lblfactura").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfactura").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfactura").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("lbltipoimpresion").vw.setLeft((int)(views.get("lbltipoimpresion").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("lbltipoimpresion").vw.setWidth((int)(views.get("lbltipoimpresion").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("lbltipoimpresion").vw.setTop((int)(views.get("lbltipoimpresion").vw.getTop()*Double.parseDouble(_hscale)));
views.get("lbltipoimpresion").vw.setHeight((int)(views.get("lbltipoimpresion").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipoimpresion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipoimpresion").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("lbltipoventa").vw.setLeft((int)(views.get("lbltipoventa").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("lbltipoventa").vw.setWidth((int)(views.get("lbltipoventa").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("lbltipoventa").vw.setTop((int)(views.get("lbltipoventa").vw.getTop()*Double.parseDouble(_hscale)));
views.get("lbltipoventa").vw.setHeight((int)(views.get("lbltipoventa").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipoventa").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipoventa").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// Same scaling of position, size and text.
views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop()*Double.parseDouble(_hscale)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight()*Double.parseDouble(_hscale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(_wscaletextsize)));
// The panels get only their four bounds scaled and no text step, so they are never cast and need
// not implement DesignerTextSizeMethod.
views.get("panel1").vw.setLeft((int)(views.get("panel1").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("panel1").vw.setWidth((int)(views.get("panel1").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("panel1").vw.setTop((int)(views.get("panel1").vw.getTop()*Double.parseDouble(_hscale)));
views.get("panel1").vw.setHeight((int)(views.get("panel1").vw.getHeight()*Double.parseDouble(_hscale)));
// Same bound-only scaling as the first panel, using the width ratio horizontally and the height
// ratio vertically.
views.get("panel2").vw.setLeft((int)(views.get("panel2").vw.getLeft()*Double.parseDouble(_wscale)));
views.get("panel2").vw.setWidth((int)(views.get("panel2").vw.getWidth()*Double.parseDouble(_wscale)));
views.get("panel2").vw.setTop((int)(views.get("panel2").vw.getTop()*Double.parseDouble(_hscale)));
views.get("panel2").vw.setHeight((int)(views.get("panel2").vw.getHeight()*Double.parseDouble(_hscale)));
// Nothing is returned; the results live only in the mutated views.
return;
}
}
