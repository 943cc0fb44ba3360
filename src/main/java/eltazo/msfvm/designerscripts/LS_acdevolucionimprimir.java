/*
 * Fits a fixed list of named views to the current screen when a layout is loaded. The single
 * method first lets the library scale one probe label and measures how much its text size grew. It
 * then derives a horizontal and a vertical ratio from the screen size, compared with a 320 by 480
 * base multiplied by the scale. Every listed view has its left and width multiplied by the
 * horizontal ratio and its top and height by the vertical ratio. Each view except the two panels
 * also has the measured text-size growth added to its text size. The probe is handled from its
 * bounds and text size saved before the library scaled it, so it gets the same treatment as the
 * others.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Has only a static method and no fields, so each call works only on the arguments it receives and
 * keeps nothing between calls.
 */
public class LS_acdevolucionimprimir{

/**
 * Changes the passed views in place and returns nothing. Every key looked up below must be present
 * in _views, because Map.get returns null for a missing key and reading vw from null throws
 * NullPointerException. Each view whose text size is changed must implement
 * DesignerTextSizeMethod, or the cast throws ClassCastException; the two panels are never cast.
 * Only width, height and scale feed the arithmetic; ba, rootView, _lv and _props are not read in
 * this body. Any exception propagates to the caller through the throws clause.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception{
// The rate set here is replaced on the very next line before anything reads it, so the rate in
// force when scaleView runs below is 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This is the rate scaleView uses when it scales the probe label below, so it decides how far the
// probe's text size moves and therefore the size of the text-size factor.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// All four values are kept as text made by BA.NumberToString and turned back into doubles with
// Double.parseDouble at every use. The empty starting strings are all overwritten before the first
// parse, so no parse ever sees an empty string.
String _textsize = "";
// Holds the probe's text-size growth. It is added to each text size, unlike the two ratios below,
// which multiply bounds.
String _textsizefactor = "";
// Multiplies left and width only. Horizontal values never use the vertical ratio.
String _widthfactor = "";
// Multiplies top and height only, so a screen whose shape differs from 320 by 480 stretches views
// unevenly.
String _heightfactor = "";
// The probe's text size must be read before scaleView runs. The subtraction below compares it with
// the size after scaling, and reading it afterwards would always give a growth of zero. The same
// saved value is also the base of the probe's final text size at the end.
_textsize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize());
// The probe's bounds are saved before scaleView moves them, because its final bounds are computed
// from these saved numbers, not from its current ones. For example, with a design left of 20 that
// scaleView moves to 30 and a horizontal ratio of 1.5, the saved value gives 30. The current value
// would give 45, applying the library's scaling and the ratio on top of each other.
int lblcalctextsize_left_program = (_views.get("lblcalctextsize").vw).getLeft();
// With a horizontal ratio of 1.125, a saved width of 200 becomes 225 at the end.
int lblcalctextsize_width_program = (_views.get("lblcalctextsize").vw).getWidth();
// Scaled later by the vertical ratio, not the horizontal one.
int lblcalctextsize_top_program = (_views.get("lblcalctextsize").vw).getTop();
// Last of the four saved bounds; the probe's new height comes from this value, not from what
// scaleView leaves behind.
int lblcalctextsize_height_program = (_views.get("lblcalctextsize").vw).getHeight();
// Only the probe is passed to scaleView. The other views' bounds change only through the two
// ratios, and their text sizes only through the additive growth measured from this call.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// The factor is a difference, not a ratio: the new size minus the old one. The same amount is
// added to every view, whatever its own design size. For example, if the probe goes from 14 to
// 16.8, the factor is 2.8, and a view designed at 20 ends at 22.8. lblcalctextsize itself also
// receives this addition further down, on the size it had before scaleView.
_textsizefactor = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_textsize));
_widthfactor = BA.NumberToString((width*1.0)/(320.0*scale));
// Same rule against a base height of 480. Example: height 1280 and scale 2 give 1280 / 960, about
// 1.333. A top of 30 becomes 39, because the ratio printed and parsed back is slightly under 4/3
// and the cast truncates 39.99…, and a height of 45 becomes 59 for the same reason. When width and
// height in scaled units match 320 by 480, both ratios are 1 and bounds stay as designed. Each
// view's new values below depend only on its own current values and these fixed factors. The
// blocks can therefore run in any order, except the probe's, which must use the values saved
// before scaleView.
_heightfactor = BA.NumberToString((height*1.0)/(480.0*scale));
(_views.get("eddescuento").vw).setLeft((int)((_views.get("eddescuento").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("eddescuento").vw).setWidth((int)((_views.get("eddescuento").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("eddescuento").vw).setTop((int)((_views.get("eddescuento").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("eddescuento").vw).setHeight((int)((_views.get("eddescuento").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuento").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("edentregador").vw).setLeft((int)((_views.get("edentregador").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("edentregador").vw).setWidth((int)((_views.get("edentregador").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("edentregador").vw).setTop((int)((_views.get("edentregador").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("edentregador").vw).setHeight((int)((_views.get("edentregador").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edentregador").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edentregador").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("edimpuesto").vw).setLeft((int)((_views.get("edimpuesto").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("edimpuesto").vw).setWidth((int)((_views.get("edimpuesto").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("edimpuesto").vw).setTop((int)((_views.get("edimpuesto").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("edimpuesto").vw).setHeight((int)((_views.get("edimpuesto").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edimpuesto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edimpuesto").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("ednombre").vw).setLeft((int)((_views.get("ednombre").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("ednombre").vw).setWidth((int)((_views.get("ednombre").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("ednombre").vw).setTop((int)((_views.get("ednombre").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("ednombre").vw).setHeight((int)((_views.get("ednombre").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ednombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ednombre").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("ednombre_cia1").vw).setLeft((int)((_views.get("ednombre_cia1").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("ednombre_cia1").vw).setWidth((int)((_views.get("ednombre_cia1").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("ednombre_cia1").vw).setTop((int)((_views.get("ednombre_cia1").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("ednombre_cia1").vw).setHeight((int)((_views.get("ednombre_cia1").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ednombre_cia1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ednombre_cia1").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("edsubtotal").vw).setLeft((int)((_views.get("edsubtotal").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("edsubtotal").vw).setWidth((int)((_views.get("edsubtotal").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("edsubtotal").vw).setTop((int)((_views.get("edsubtotal").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("edsubtotal").vw).setHeight((int)((_views.get("edsubtotal").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edsubtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edsubtotal").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("edtotal").vw).setLeft((int)((_views.get("edtotal").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("edtotal").vw).setWidth((int)((_views.get("edtotal").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("edtotal").vw).setTop((int)((_views.get("edtotal").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("edtotal").vw).setHeight((int)((_views.get("edtotal").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtotal").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("edvendedor").vw).setLeft((int)((_views.get("edvendedor").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("edvendedor").vw).setWidth((int)((_views.get("edvendedor").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("edvendedor").vw).setTop((int)((_views.get("edvendedor").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("edvendedor").vw).setHeight((int)((_views.get("edvendedor").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edvendedor").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edvendedor").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("label1").vw).setLeft((int)((_views.get("label1").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("label1").vw).setWidth((int)((_views.get("label1").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("label1").vw).setTop((int)((_views.get("label1").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("label1").vw).setHeight((int)((_views.get("label1").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("label2").vw).setLeft((int)((_views.get("label2").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("label2").vw).setWidth((int)((_views.get("label2").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("label2").vw).setTop((int)((_views.get("label2").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("label2").vw).setHeight((int)((_views.get("label2").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("label3").vw).setLeft((int)((_views.get("label3").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("label3").vw).setWidth((int)((_views.get("label3").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("label3").vw).setTop((int)((_views.get("label3").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("label3").vw).setHeight((int)((_views.get("label3").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("label4").vw).setLeft((int)((_views.get("label4").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("label4").vw).setWidth((int)((_views.get("label4").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("label4").vw).setTop((int)((_views.get("label4").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("label4").vw).setHeight((int)((_views.get("label4").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label4").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("label5").vw).setLeft((int)((_views.get("label5").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("label5").vw).setWidth((int)((_views.get("label5").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("label5").vw).setTop((int)((_views.get("label5").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("label5").vw).setHeight((int)((_views.get("label5").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label5").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("label6").vw).setLeft((int)((_views.get("label6").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("label6").vw).setWidth((int)((_views.get("label6").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("label6").vw).setTop((int)((_views.get("label6").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("label6").vw).setHeight((int)((_views.get("label6").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label6").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label6").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("label7").vw).setLeft((int)((_views.get("label7").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("label7").vw).setWidth((int)((_views.get("label7").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("label7").vw).setTop((int)((_views.get("label7").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("label7").vw).setHeight((int)((_views.get("label7").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label7").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label7").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("lblcalctextsize").vw).setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(_widthfactor)));
(_views.get("lblcalctextsize").vw).setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(_widthfactor)));
(_views.get("lblcalctextsize").vw).setTop((int)(lblcalctextsize_top_program*Double.parseDouble(_heightfactor)));
(_views.get("lblcalctextsize").vw).setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(_textsize)+Double.parseDouble(_textsizefactor)));
(_views.get("lbldocumentonum").vw).setLeft((int)((_views.get("lbldocumentonum").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("lbldocumentonum").vw).setWidth((int)((_views.get("lbldocumentonum").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("lbldocumentonum").vw).setTop((int)((_views.get("lbldocumentonum").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("lbldocumentonum").vw).setHeight((int)((_views.get("lbldocumentonum").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbldocumentonum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbldocumentonum").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("lblfactura").vw).setLeft((int)((_views.get("lblfactura").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("lblfactura").vw).setWidth((int)((_views.get("lblfactura").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("lblfactura").vw).setTop((int)((_views.get("lblfactura").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("lblfactura").vw).setHeight((int)((_views.get("lblfactura").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblfactura").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblfactura").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("lbltipoimpresion").vw).setLeft((int)((_views.get("lbltipoimpresion").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("lbltipoimpresion").vw).setWidth((int)((_views.get("lbltipoimpresion").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("lbltipoimpresion").vw).setTop((int)((_views.get("lbltipoimpresion").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("lbltipoimpresion").vw).setHeight((int)((_views.get("lbltipoimpresion").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltipoimpresion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltipoimpresion").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("lbltipoventa").vw).setLeft((int)((_views.get("lbltipoventa").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("lbltipoventa").vw).setWidth((int)((_views.get("lbltipoventa").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("lbltipoventa").vw).setTop((int)((_views.get("lbltipoventa").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("lbltipoventa").vw).setHeight((int)((_views.get("lbltipoventa").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltipoventa").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltipoventa").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("lbltitulo").vw).setLeft((int)((_views.get("lbltitulo").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("lbltitulo").vw).setWidth((int)((_views.get("lbltitulo").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("lbltitulo").vw).setTop((int)((_views.get("lbltitulo").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("lbltitulo").vw).setHeight((int)((_views.get("lbltitulo").vw).getHeight()*Double.parseDouble(_heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(_textsizefactor)));
(_views.get("panel1").vw).setLeft((int)((_views.get("panel1").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("panel1").vw).setWidth((int)((_views.get("panel1").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("panel1").vw).setTop((int)((_views.get("panel1").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("panel1").vw).setHeight((int)((_views.get("panel1").vw).getHeight()*Double.parseDouble(_heightfactor)));
(_views.get("panel2").vw).setLeft((int)((_views.get("panel2").vw).getLeft()*Double.parseDouble(_widthfactor)));
(_views.get("panel2").vw).setWidth((int)((_views.get("panel2").vw).getWidth()*Double.parseDouble(_widthfactor)));
(_views.get("panel2").vw).setTop((int)((_views.get("panel2").vw).getTop()*Double.parseDouble(_heightfactor)));
(_views.get("panel2").vw).setHeight((int)((_views.get("panel2").vw).getHeight()*Double.parseDouble(_heightfactor)));
}
}
