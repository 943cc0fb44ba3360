/*
 * Applies the same proportional resizing to the detail tab's layout, which holds two views: the
 * reference label and one content label. The reference label's text-size growth under scaleView is
 * measured first. Both views then have their left and width multiplied by the screen-width ratio
 * and their top and height by the screen-height ratio, and their text size is raised by that
 * growth.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_adadministrardatostramitefacturastabdetalle{

/**
 * Throws NullPointerException if either key is missing from views, and ClassCastException if a
 * view lacks the text-size interface.
 */
public static void LS_general(BA ba, View parent, LayoutValues _lv, Map props
		, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
 // Text size growth of the reference label after scaling, applied to every view below
String tsLbl = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
String lblcalctextsize_textsize_program = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The scaled size minus the original; if scaleView leaves the size unchanged, this is 0 and the
// text sizes below stay as they were.
tsLbl = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(tsLbl));
 // Scale factors relative to a 320x480 design
String scaleRateWidth = BA.NumberToString(width * 1.0 / (320.0 * scale));
String scaleRateHeight = BA.NumberToString(height * 1.0 / (scale * 480.0));
// Restored from the values saved before scaleView, so the label follows the ratio rule rather than
// scaleView's output; a saved top of 200 at height ratio 1.333 gives 266.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(scaleRateWidth)));
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(scaleRateWidth)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(scaleRateHeight)));
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(tsLbl)));
// The content label scales from its current geometry, and its text size grows by the same amount
// as the reference label's.
views.get("lblcreditos").vw.setLeft((int)(views.get("lblcreditos").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("lblcreditos").vw.setWidth((int)(views.get("lblcreditos").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("lblcreditos").vw.setTop((int)(views.get("lblcreditos").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("lblcreditos").vw.setHeight((int)(views.get("lblcreditos").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcreditos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcreditos").vw).getTextSize() + Double.parseDouble(tsLbl)));
}
}
