/*
 * Resizes the views of one designer layout to fit the current screen. It first measures how much
 * the reference label's text size grows when the library scales it. It then stretches each view's
 * left and width by a screen-to-design width ratio, and its top and height by a height ratio.
 * Finally it adds that same growth to each view's text size. All work happens in one static
 * method, and the reference label must be read and scaled before any other view is touched,
 * because both the growth and its original geometry come from it.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_adadministrardatostramitefacturas{

/**
 * Expects views to hold every key used below; a missing key makes get return null, and the next
 * access throws NullPointerException, leaving the views handled before it already changed. Each
 * view is cast to the text-size interface, so a view that lacks it throws ClassCastException.
 */
public static void LS_general(BA ba, View parent, LayoutValues _lv, Map props
		, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
// The second call replaces the first, so scaleView below runs with a rate of 1.0.
LayoutBuilder.setScaleRate(1.0);
 // Text size growth of the reference label after scaling, applied to every view below
String tsLbl = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// Kept before scaleView changes the label, so its final text size can be rebuilt from the unscaled
// value.
String lblcalctextsize_textsize_program = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The label's geometry is saved for the same reason: its later sizing starts from these
// pre-scaleView values, so it follows the same ratio rule as the other views rather than
// scaleView's result.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Now holds the growth, which is the scaled size minus the original: 14 growing to 17 gives 3, and
// 3 is added to every text size below. The numbers pass through strings and are parsed back with
// Double.parseDouble wherever they are used.
tsLbl = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(tsLbl));
 // Scale factors relative to a 320x480 design
String scaleRateWidth = BA.NumberToString(width * 1.0 / (320.0 * scale));
// Example: a 720 x 1280 screen at scale 2.0 gives a width ratio of 720 / 640 = 1.125 and a height
// ratio of 1280 / 960, about 1.333.
String scaleRateHeight = BA.NumberToString(height * 1.0 / (scale * 480.0));
// Each product is cast to int, which truncates: a left of 100 at ratio 1.125 becomes 112. Widths
// and heights are cut down the same way, so a view can end up a pixel short of the exact product.
views.get("btnanular").vw.setLeft((int)(views.get("btnanular").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("btnanular").vw.setWidth((int)(views.get("btnanular").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("btnanular").vw.setTop((int)(views.get("btnanular").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("btnanular").vw.setHeight((int)(views.get("btnanular").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnanular").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnanular").vw).getTextSize() + Double.parseDouble(tsLbl)));
// Same rule as the previous view: horizontal values use the width ratio, vertical values use the
// height ratio, and the text size gains the measured growth.
views.get("btnimprimir").vw.setLeft((int)(views.get("btnimprimir").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("btnimprimir").vw.setWidth((int)(views.get("btnimprimir").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("btnimprimir").vw.setTop((int)(views.get("btnimprimir").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("btnimprimir").vw.setHeight((int)(views.get("btnimprimir").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnimprimir").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnimprimir").vw).getTextSize() + Double.parseDouble(tsLbl)));
// Starts from the saved values, not the current ones, since scaleView has already moved and
// resized this label.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(scaleRateWidth)));
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(scaleRateWidth)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(scaleRateHeight)));
// The text size set next is the original plus the growth, which equals the size scaleView
// produced.
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(tsLbl)));
// Title and caption labels follow the ratio rule from their current geometry, as the buttons do.
views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(tsLbl)));
views.get("lbltramitenumtitulo").vw.setLeft((int)(views.get("lbltramitenumtitulo").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("lbltramitenumtitulo").vw.setWidth((int)(views.get("lbltramitenumtitulo").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("lbltramitenumtitulo").vw.setTop((int)(views.get("lbltramitenumtitulo").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("lbltramitenumtitulo").vw.setHeight((int)(views.get("lbltramitenumtitulo").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltramitenumtitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltramitenumtitulo").vw).getTextSize() + Double.parseDouble(tsLbl)));
// The tab containers also receive the text-size growth, through the same interface cast used for
// the labels.
views.get("tabdetalle").vw.setLeft((int)(views.get("tabdetalle").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("tabdetalle").vw.setWidth((int)(views.get("tabdetalle").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("tabdetalle").vw.setTop((int)(views.get("tabdetalle").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("tabdetalle").vw.setHeight((int)(views.get("tabdetalle").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetalle").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetalle").vw).getTextSize() + Double.parseDouble(tsLbl)));
views.get("tabencabezado").vw.setLeft((int)(views.get("tabencabezado").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("tabencabezado").vw.setWidth((int)(views.get("tabencabezado").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("tabencabezado").vw.setTop((int)(views.get("tabencabezado").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("tabencabezado").vw.setHeight((int)(views.get("tabencabezado").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabencabezado").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabencabezado").vw).getTextSize() + Double.parseDouble(tsLbl)));
// Last view handled; views in the map that are not named here keep the size and position they had.
views.get("tabtramites").vw.setLeft((int)(views.get("tabtramites").vw.getLeft() * Double.parseDouble(scaleRateWidth)));
views.get("tabtramites").vw.setWidth((int)(views.get("tabtramites").vw.getWidth() * Double.parseDouble(scaleRateWidth)));
views.get("tabtramites").vw.setTop((int)(views.get("tabtramites").vw.getTop() * Double.parseDouble(scaleRateHeight)));
views.get("tabtramites").vw.setHeight((int)(views.get("tabtramites").vw.getHeight() * Double.parseDouble(scaleRateHeight)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabtramites").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabtramites").vw).getTextSize() + Double.parseDouble(tsLbl)));
}
}
