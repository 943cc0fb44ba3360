/*
 * Applies the same runtime fitting to a smaller layout made of a reference label and two other
 * labels. The text-size offset comes from scaling the reference label. Width and height factors
 * relative to 320 by 480 then rescale every listed view's bounds, and the offset is added to each
 * text size.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_adadministrardatosrecibostabdetalle {

	/**
	 * Every key used here must exist in _designerviews, or get returns null and the call throws.
	 * Each view must implement DesignerTextSizeMethod for its cast.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _rate, Map _props, Map<String,LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _base_width, int _base_height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// Only the last rate, 1, is in force when scaleView runs below.
LayoutBuilder.setScaleRate(1d);
// text size difference caused by scaling the reference label
String _textsize=BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcalctextsize").vw).getTextSize());
// These original bounds are saved so the label can be laid out from designer values after
// scaleView alters them.
int lblcalctextsize_left_program = _designerviews.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = _designerviews.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = _designerviews.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = _designerviews.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(_designerviews.get("lblcalctextsize"));
// The offset is the scaled size minus the original; for example, 12 scaled to 15 gives 3.
String _diff=BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_textsize));
// factors relative to the 320x480 designer variant
String _fontscalexlayout=BA.NumberToString(1d*_base_width/(320d*_scale));
// For example, a base of 480 by 800 at scale 1 gives x = 1.5 and y ≈ 1.667.
String _fontscaleylayout=BA.NumberToString(1d*_base_height/(_scale*480d));
// This starts from the saved bounds, not the scaleView result. Its text size returns to the
// original plus the offset.
_designerviews.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_textsize)+Double.parseDouble(_diff)));
// Scaling multiplies the current bounds and truncates toward zero: a top of 40 times 1.667 is
// 66.68, which becomes 66.
_designerviews.get("lblcreditos").vw.setLeft((int) (_designerviews.get("lblcreditos").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblcreditos").vw.setWidth((int) (_designerviews.get("lblcreditos").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lblcreditos").vw.setTop((int) (_designerviews.get("lblcreditos").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("lblcreditos").vw.setHeight((int) (_designerviews.get("lblcreditos").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcreditos").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lblcreditos").vw).getTextSize()+Double.parseDouble(_diff)));
// The text size is shifted by the same absolute offset as the other label, not scaled
// proportionally.
_designerviews.get("lbldebitos").vw.setLeft((int) (_designerviews.get("lbldebitos").vw.getLeft()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lbldebitos").vw.setWidth((int) (_designerviews.get("lbldebitos").vw.getWidth()*Double.parseDouble(_fontscalexlayout)));
_designerviews.get("lbldebitos").vw.setTop((int) (_designerviews.get("lbldebitos").vw.getTop()*Double.parseDouble(_fontscaleylayout)));
_designerviews.get("lbldebitos").vw.setHeight((int) (_designerviews.get("lbldebitos").vw.getHeight()*Double.parseDouble(_fontscaleylayout)));
((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lbldebitos").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) _designerviews.get("lbldebitos").vw).getTextSize()+Double.parseDouble(_diff)));
}
}
