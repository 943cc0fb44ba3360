/*
 * Fits the views of one designer layout to the real screen at runtime. A reference label's text
 * size is read before and after the library's scaleView, and the gap becomes an offset added to
 * every view's text size. Two factors compare the available width and height, divided by the
 * scale, with a 320 by 480 variant. Each named view then has its left and width multiplied by the
 * horizontal factor and its top and height by the vertical one. The reference label is rebuilt
 * from bounds saved before scaleView changed them.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_adadministrardatosreciboscxp {

	/**
	 * Views are looked up by name in _designerviews. Each key used here must be present, or get
	 * returns null and the call throws NullPointerException. Each view must implement
	 * DesignerTextSizeMethod, or the cast throws ClassCastException. ba, _parent, _rate and _props
	 * are not read here.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _rate, Map _props, Map<String,LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _base_width, int _base_height, float _scale) throws Exception{
// The second call replaces the 0.3 rate, so the scaleView call below runs with rate 1.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(1d);
// text size difference caused by scaling the reference label
String _textsize=BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcalctextsize").vw).getTextSize());
// These bounds are captured before scaleView moves and resizes the label, so its later layout
// starts from the designer values instead of the already scaled ones.
int lblcalctextsize_left_program = _designerviews.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = _designerviews.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = _designerviews.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = _designerviews.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(_designerviews.get("lblcalctextsize"));
// For example, a size of 14 scaled to 17.5 gives an offset of 3.5, and a button at 12 then becomes
// 15.5. The offset is added rather than multiplied, so every view gains the same absolute amount.
String _diff=BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_textsize));
// factors relative to the 320x480 designer variant
String _fontscalexlayout=BA.NumberToString(1d*_base_width/(320d*_scale));
// For example, a base of 720 by 1280 at scale 1.5 gives x = 720 / 480 = 1.5 and y = 1280 / 720 ≈
// 1.778. Both factors are kept as strings and parsed back with Double.parseDouble at each use.
String _fontscaleylayout=BA.NumberToString(1d*_base_height/(_scale*480d));
// Each view is scaled from its current bounds, so a second run would compound the factors. The int
// cast truncates toward zero: a left of 33 times 1.5 is 49.5, which becomes 49.
_designerviews.get("btnanular").vw.setLeft((int) (_designerviews.get("btnanular").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("btnanular").vw.setWidth((int) (_designerviews.get("btnanular").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("btnanular").vw.setTop((int) (_designerviews.get("btnanular").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("btnanular").vw.setHeight((int) (_designerviews.get("btnanular").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("btnanular").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("btnanular").vw).getTextSize()+Double.parseDouble(_diff)));
// The print button gets the same treatment: the x factor on left and width, the y factor on top
// and height, and the shared offset on its text size.
_designerviews.get("btnimprimir").vw.setLeft((int) (_designerviews.get("btnimprimir").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("btnimprimir").vw.setWidth((int) (_designerviews.get("btnimprimir").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("btnimprimir").vw.setTop((int) (_designerviews.get("btnimprimir").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("btnimprimir").vw.setHeight((int) (_designerviews.get("btnimprimir").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("btnimprimir").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("btnimprimir").vw).getTextSize()+Double.parseDouble(_diff)));
// This uses the saved pre-scaleView bounds, because the label's current bounds were already
// changed by scaleView. Its text size becomes the original plus the offset, which equals the size
// scaleView produced.
_designerviews.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_textsize)+Double.parseDouble(_diff)));
// The receipt-number title label is scaled from its current bounds like the buttons above.
_designerviews.get("lblrecibonumtitulo").vw.setLeft((int) (_designerviews.get("lblrecibonumtitulo").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblrecibonumtitulo").vw.setWidth((int) (_designerviews.get("lblrecibonumtitulo").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblrecibonumtitulo").vw.setTop((int) (_designerviews.get("lblrecibonumtitulo").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("lblrecibonumtitulo").vw.setHeight((int) (_designerviews.get("lblrecibonumtitulo").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblrecibonumtitulo").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblrecibonumtitulo").vw).getTextSize()+Double.parseDouble(_diff)));
// The title label is handled the same way, and its text size is shifted by the offset measured on
// the reference label.
_designerviews.get("lbltitulo").vw.setLeft((int) (_designerviews.get("lbltitulo").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lbltitulo").vw.setWidth((int) (_designerviews.get("lbltitulo").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lbltitulo").vw.setTop((int) (_designerviews.get("lbltitulo").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("lbltitulo").vw.setHeight((int) (_designerviews.get("lbltitulo").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lbltitulo").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lbltitulo").vw).getTextSize()+Double.parseDouble(_diff)));
// The three tab views that follow are resized in the same way. Each of them also has to support
// text size for the cast to succeed.
_designerviews.get("tabdetalle").vw.setLeft((int) (_designerviews.get("tabdetalle").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("tabdetalle").vw.setWidth((int) (_designerviews.get("tabdetalle").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("tabdetalle").vw.setTop((int) (_designerviews.get("tabdetalle").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("tabdetalle").vw.setHeight((int) (_designerviews.get("tabdetalle").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("tabdetalle").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("tabdetalle").vw).getTextSize()+Double.parseDouble(_diff)));
_designerviews.get("tabencabezado").vw.setLeft((int) (_designerviews.get("tabencabezado").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("tabencabezado").vw.setWidth((int) (_designerviews.get("tabencabezado").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("tabencabezado").vw.setTop((int) (_designerviews.get("tabencabezado").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("tabencabezado").vw.setHeight((int) (_designerviews.get("tabencabezado").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("tabencabezado").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("tabencabezado").vw).getTextSize()+Double.parseDouble(_diff)));
// This is the last view handled, so any view not listed in this method keeps whatever bounds the
// layout gave it.
_designerviews.get("tabrecibos").vw.setLeft((int) (_designerviews.get("tabrecibos").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("tabrecibos").vw.setWidth((int) (_designerviews.get("tabrecibos").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("tabrecibos").vw.setTop((int) (_designerviews.get("tabrecibos").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("tabrecibos").vw.setHeight((int) (_designerviews.get("tabrecibos").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("tabrecibos").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("tabrecibos").vw).getTextSize()+Double.parseDouble(_diff)));
}
}
