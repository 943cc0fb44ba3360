/*
 * Fits this layout's views to the screen size. A reference label is passed through
 * LayoutBuilder.scaleView to measure how much the text size grows. Each listed view then has its
 * left and width multiplied by a horizontal factor, its top and height by a vertical factor, and
 * its text size raised by the measured delta. The views map must hold every name used here. A
 * missing name makes views.get return null, and the following .vw access fails. Every factor is
 * turned into a string by BA.NumberToString and parsed back with Double.parseDouble at each use.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_acpedidoregalia {
/**
 * Each view is scaled from the bounds it holds on entry, so a second call on the same views would
 * multiply them again.
 */
public static void LS_general(BA ba, View view, LayoutValues LV,
Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The later call leaves a rate of 1.0 in effect for the scaleView call below.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// Measure how much scaling changes the reference label's text size; every text size is shifted by that amount.
String originalTextSize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).getTextSize());
// The reference label's bounds are saved before scaleView changes them. The lines after it rescale
// from these saved values, so scaleView's geometry is overwritten and only its text size change is
// kept.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The delta is the scaled text size minus the saved one. For example, 13 growing to 15.5 gives
// 2.5, which is added to each later view's text size.
String textSizeDelta = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(originalTextSize));
// Positions and sizes are stretched from a 320x480 design to the actual screen.
String scaleX = BA.NumberToString(width * 1.0 / (320.0 * scale));
// For width 720, height 1280 and scale 2, scaleX is 720 / 640 = 1.125 and scaleY is 1280 / 960 ≈
// 1.333.
String scaleY = BA.NumberToString(height * 1.0 / (scale * 480.0));

// The int casts drop the fraction: a left of 100 times 1.125 is 112.5 and becomes 112.
views.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program * Double.parseDouble(scaleX)));
views.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program * Double.parseDouble(scaleX)));
views.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program * Double.parseDouble(scaleY)));
views.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program * Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(originalTextSize) + Double.parseDouble(textSizeDelta)));

// The remaining views are scaled from the bounds they hold right now rather than from saved
// copies.
views.get("lbltitulo").vw.setLeft((int) (views.get("lbltitulo").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("lbltitulo").vw.setWidth((int) (views.get("lbltitulo").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("lbltitulo").vw.setTop((int) (views.get("lbltitulo").vw.getTop() * Double.parseDouble(scaleY)));
views.get("lbltitulo").vw.setHeight((int) (views.get("lbltitulo").vw.getHeight() * Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitulo").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(textSizeDelta)));

// The text size cast means each of these views must implement DesignerTextSizeMethod; any other
// view would throw ClassCastException.
views.get("tabarticulospedidos").vw.setLeft((int) (views.get("tabarticulospedidos").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("tabarticulospedidos").vw.setWidth((int) (views.get("tabarticulospedidos").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("tabarticulospedidos").vw.setTop((int) (views.get("tabarticulospedidos").vw.getTop() * Double.parseDouble(scaleY)));
views.get("tabarticulospedidos").vw.setHeight((int) (views.get("tabarticulospedidos").vw.getHeight() * Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("tabarticulospedidos").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) views.get("tabarticulospedidos").vw).getTextSize() + Double.parseDouble(textSizeDelta)));

views.get("tabdetalle").vw.setLeft((int) (views.get("tabdetalle").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("tabdetalle").vw.setWidth((int) (views.get("tabdetalle").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("tabdetalle").vw.setTop((int) (views.get("tabdetalle").vw.getTop() * Double.parseDouble(scaleY)));
views.get("tabdetalle").vw.setHeight((int) (views.get("tabdetalle").vw.getHeight() * Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("tabdetalle").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) views.get("tabdetalle").vw).getTextSize() + Double.parseDouble(textSizeDelta)));

// The delta is added, not multiplied, so in the example above a view at text size 10 and one at 20
// both gain the same 2.5.
views.get("tablistaarticulos").vw.setLeft((int) (views.get("tablistaarticulos").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("tablistaarticulos").vw.setWidth((int) (views.get("tablistaarticulos").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("tablistaarticulos").vw.setTop((int) (views.get("tablistaarticulos").vw.getTop() * Double.parseDouble(scaleY)));
views.get("tablistaarticulos").vw.setHeight((int) (views.get("tablistaarticulos").vw.getHeight() * Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("tablistaarticulos").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) views.get("tablistaarticulos").vw).getTextSize() + Double.parseDouble(textSizeDelta)));
}
}
