/*
 * Fits one fixed layout to the current screen by moving, resizing and re-sizing the text of views
 * looked up by name in _views. The label lblcalctextsize serves as a probe. Its text size is read,
 * LayoutBuilder.scaleView is run on it, and the change in text size becomes one increment that is
 * added to the text of every view. Left and width are multiplied by a width factor, and top and
 * height by a height factor, both taken from the screen size in pixels and _scale. The probe must
 * be measured before any other view is touched, and its geometry is saved beforehand so it can be
 * rebuilt from its own values.
 */
package eltazo.msfvm.designerscripts;

public class LS_accambiardescuento {
/**
 * Works only through the _views map. Every name used below must be present, because a missing key
 * makes Map.get return null and the following .vw access throws a NullPointerException. Each view
 * whose text size is changed must implement DesignerTextSizeMethod, or the cast throws a
 * ClassCastException. The parameters ba, _activity, _lv and _props are not read here.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv,
        java.util.Map _props,  java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,
        final int _width,final int _height,final float _scale) throws Exception {
// Both calls come before scaleView below, so whichever rate the library keeps is the one scaleView
// applies to the probe label.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
String originalsize;
String currentsize ;
// The probe's text size is stored as text and parsed back later. It is read before scaleView so
// that the delta in currentsize measures only the change that scaleView makes.
originalsize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize());
// The probe's left, width, top and height are captured before scaleView changes them. They are
// used again when the probe is positioned near the end of the method.
int lblcalctextsize_left_program = _views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = _views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = _views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = _views.get("lblcalctextsize").vw.getHeight();
// Only the probe goes through scaleView. The other views are scaled by the factors computed
// further down.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// currentsize is the text-size increment produced by scaleView. For example, a probe at 14 that
// becomes 16.8 gives 2.8. A result of zero leaves every view's text size as it was, and a negative
// result shrinks it.
currentsize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(originalsize));
// The two factors map designer coordinates to this screen. A width of 720 px at _scale 2 gives
// 720/(320*2) = 1.125. A height of 1280 px at _scale 2 gives 1280/(480*2) ≈ 1.333.
double _heightconvert;
double _widthconvert;
// scale factors relative to a 320x480 base layout
_widthconvert = _width*1.0d/(320.0d*_scale);
_heightconvert = _height*1.0d/(480.0d*_scale);
		// Each view's geometry is read and written back in the same statement, so every edge is
		// scaled once from its current value. The factor is passed through NumberToString and
		// parsed again, so the multiplier used is whatever that text parses to. The int cast
		// truncates: a left of 100 times 1.125 is 112.5 and becomes 112.
		_views.get("btncambiardescuento").vw.setLeft((int)((_views.get("btncambiardescuento").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("btncambiardescuento").vw.setWidth((int)((_views.get("btncambiardescuento").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 // Vertical values use the height factor rather than the width factor. The two axes
			 // therefore stretch independently, and proportions change when the screen's aspect
			 // ratio differs from the base layout.
			 _views.get("btncambiardescuento").vw.setTop((int)((_views.get("btncambiardescuento").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("btncambiardescuento").vw.setHeight((int)((_views.get("btncambiardescuento").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("btncambiardescuento").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("btncambiardescuento").vw).getTextSize()+Double.parseDouble(currentsize)));
			 // Every remaining block repeats the same five steps: left and width by the width
			 // factor, top and height by the height factor, then text size plus the delta.
			 _views.get("edcodartcambiodescuento").vw.setLeft((int)((_views.get("edcodartcambiodescuento").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("edcodartcambiodescuento").vw.setWidth((int)((_views.get("edcodartcambiodescuento").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("edcodartcambiodescuento").vw.setTop((int)((_views.get("edcodartcambiodescuento").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("edcodartcambiodescuento").vw.setHeight((int)((_views.get("edcodartcambiodescuento").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcodartcambiodescuento").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcodartcambiodescuento").vw).getTextSize()+Double.parseDouble(currentsize)));
			 _views.get("eddescripcioncambiodescuento").vw.setLeft((int)((_views.get("eddescripcioncambiodescuento").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescripcioncambiodescuento").vw.setWidth((int)((_views.get("eddescripcioncambiodescuento").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescripcioncambiodescuento").vw.setTop((int)((_views.get("eddescripcioncambiodescuento").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("eddescripcioncambiodescuento").vw.setHeight((int)((_views.get("eddescripcioncambiodescuento").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescripcioncambiodescuento").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescripcioncambiodescuento").vw).getTextSize()+Double.parseDouble(currentsize)));
			 // The order of the blocks does not affect the result. No view's new values depend on
			 // another view's, only on its own state and on the shared factors and delta.
			 _views.get("eddescuentomaximoautorizado").vw.setLeft((int)((_views.get("eddescuentomaximoautorizado").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescuentomaximoautorizado").vw.setWidth((int)((_views.get("eddescuentomaximoautorizado").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescuentomaximoautorizado").vw.setTop((int)((_views.get("eddescuentomaximoautorizado").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("eddescuentomaximoautorizado").vw.setHeight((int)((_views.get("eddescuentomaximoautorizado").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuentomaximoautorizado").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuentomaximoautorizado").vw).getTextSize()+Double.parseDouble(currentsize)));
			 _views.get("eddescuentonuevo").vw.setLeft((int)((_views.get("eddescuentonuevo").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescuentonuevo").vw.setWidth((int)((_views.get("eddescuentonuevo").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescuentonuevo").vw.setTop((int)((_views.get("eddescuentonuevo").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("eddescuentonuevo").vw.setHeight((int)((_views.get("eddescuentonuevo").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuentonuevo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuentonuevo").vw).getTextSize()+Double.parseDouble(currentsize)));
			 // The views label2 and label4 follow the same pattern. The cast to
			 // DesignerTextSizeMethod requires that they expose a text size.
			 _views.get("label2").vw.setLeft((int)((_views.get("label2").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("label2").vw.setWidth((int)((_views.get("label2").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("label2").vw.setTop((int)((_views.get("label2").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("label2").vw.setHeight((int)((_views.get("label2").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).getTextSize()+Double.parseDouble(currentsize)));
			 _views.get("label4").vw.setLeft((int)((_views.get("label4").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("label4").vw.setWidth((int)((_views.get("label4").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("label4").vw.setTop((int)((_views.get("label4").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("label4").vw.setHeight((int)((_views.get("label4").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label4").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label4").vw).getTextSize()+Double.parseDouble(currentsize)));
			 // This label already went through scaleView above, so it is scaled here by the screen
			 // factors from the values it held before that call.
			 // currentsize was computed before this point, so changing the label here does not
			 // change the delta applied to the other views.
			 _views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program)*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 // Width and height for the probe also come from the values saved before scaleView, so
			 // its final size is its designer size times the screen factors.
			 _views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program)*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program)*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program)*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(originalsize)+Double.parseDouble(currentsize)));
			 // From here the views are handled again from their live geometry, as none of them
			 // went through scaleView.
			 _views.get("lblcodartagregar").vw.setLeft((int)((_views.get("lblcodartagregar").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("lblcodartagregar").vw.setWidth((int)((_views.get("lblcodartagregar").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("lblcodartagregar").vw.setTop((int)((_views.get("lblcodartagregar").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("lblcodartagregar").vw.setHeight((int)((_views.get("lblcodartagregar").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcodartagregar").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcodartagregar").vw).getTextSize()+Double.parseDouble(currentsize)));
			 // The title view is scaled like the rest. A text size near zero plus a negative delta
			 // can fall below zero, because nothing here clamps it.
			 _views.get("lbltitulocambiardescuento").vw.setLeft((int)((_views.get("lbltitulocambiardescuento").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("lbltitulocambiardescuento").vw.setWidth((int)((_views.get("lbltitulocambiardescuento").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("lbltitulocambiardescuento").vw.setTop((int)((_views.get("lbltitulocambiardescuento").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("lbltitulocambiardescuento").vw.setHeight((int)((_views.get("lbltitulocambiardescuento").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltitulocambiardescuento").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltitulocambiardescuento").vw).getTextSize()+Double.parseDouble(currentsize)));
			 // The label lbldescuentofijoactual and the field below it are scaled by the same
			 // factors. Their relative placement stays consistent apart from per-view int
			 // truncation.
			 _views.get("lbldescuentofijoactual").vw.setLeft((int)((_views.get("lbldescuentofijoactual").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("lbldescuentofijoactual").vw.setWidth((int)((_views.get("lbldescuentofijoactual").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("lbldescuentofijoactual").vw.setTop((int)((_views.get("lbldescuentofijoactual").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("lbldescuentofijoactual").vw.setHeight((int)((_views.get("lbldescuentofijoactual").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbldescuentofijoactual").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbldescuentofijoactual").vw).getTextSize()+Double.parseDouble(currentsize)));
			 _views.get("eddescuentofijoactual").vw.setLeft((int)((_views.get("eddescuentofijoactual").vw.getLeft())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescuentofijoactual").vw.setWidth((int)((_views.get("eddescuentofijoactual").vw.getWidth())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_widthconvert))));
			 _views.get("eddescuentofijoactual").vw.setTop((int)((_views.get("eddescuentofijoactual").vw.getTop())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 _views.get("eddescuentofijoactual").vw.setHeight((int)((_views.get("eddescuentofijoactual").vw.getHeight())*Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_heightconvert))));
			 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuentofijoactual").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuentofijoactual").vw).getTextSize()+Double.parseDouble(currentsize)));
 
        }
}
