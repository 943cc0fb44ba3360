/*
 * Resizes a fixed set of named layout views to fit the current screen, measuring positions against
 * a 320 by 480 reference multiplied by the scale argument. A probe label, lblcalctextsize, is
 * first passed through LayoutBuilder.scaleView. The change in its text size becomes a delta that
 * is added to each listed view's text size. Horizontal bounds are multiplied by one factor and
 * vertical bounds by another; both factors are computed once and held as strings. The probe's
 * bounds are saved before scaleView changes them, so the probe can be resized from its design
 * values like the other views.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_adadministrardatosdevolucionestabtotal {

/**
 * Every key read here must be present in views, and each view whose text size is read or set must
 * implement DesignerTextSizeMethod. A missing key throws NullPointerException on .vw, and a wrong
 * type throws ClassCastException; both reach the caller. A scale of zero makes both factors
 * infinite or NaN.
 */
public static void LS_general(BA ba, View rootPanel , LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// After both calls, 1.0 is the rate in force when scaleView runs on the probe below.
LayoutBuilder.setScaleRate(1.0d);
// This is the probe's text size before scaling; subtracting it from the size after scaleView gives
// the delta.
String oldFS = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
String lblcalctextsize_textsize_program = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The probe's design-time bounds are captured here because scaleView changes them; the probe is
// resized from these saved values near the end.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only the probe goes through scaleView; the other views get their text change solely through the
// delta.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// text size delta applied to every view below
double dif = ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(oldFS);
// From here on, oldFS holds the delta rather than the old size, and every setTextSize below adds
// it. For example, if scaleView takes the probe from 14 to 15.5, the delta is 1.5 and a label at
// 12 becomes 13.5.
oldFS = BA.NumberToString(dif);
// Horizontal factor: with width 720 and scale 2, 720 / 640 gives 1.125.
double perc = width * 1d / (320d * scale);
String leftPerc = BA.NumberToString(perc);
// Vertical factor: with height 1440 and scale 2, 1440 / 960 gives 1.5. When the screen's aspect
// ratio differs from 320 by 480, the two factors differ and views stretch unevenly.
perc = height * 1d / (scale * 480d);
String topPerc = BA.NumberToString(perc);
// Each view block reads its own current bounds and writes them back, so the blocks are independent
// and their order does not matter. The cast to int truncates, so a left of 100 times 1.125 gives
// 112.
views.get("edobservacion").vw .setLeft((int)(views.get("edobservacion").vw.getLeft()* Double.parseDouble(leftPerc)));
// Width is truncated separately from left, so the right edge can land a pixel short of its exact
// scaled position. With left 100 and width 201, the values 112.5 and 226.125 become 112 and 226.
views.get("edobservacion").vw .setWidth((int)(views.get("edobservacion").vw.getWidth() * Double.parseDouble(leftPerc)));
// Top and height use the vertical factor; with a factor of 1.5, a top of 300 moves to 450.
views.get("edobservacion").vw .setTop((int)(views.get("edobservacion").vw.getTop() * Double.parseDouble(topPerc)));
views.get("edobservacion").vw .setHeight((int)(views.get("edobservacion").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("label1").vw .setLeft((int)(views.get("label1").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("label1").vw .setWidth((int)(views.get("label1").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("label1").vw .setTop((int)(views.get("label1").vw.getTop() * Double.parseDouble(topPerc)));
views.get("label1").vw .setHeight((int)(views.get("label1").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("label2").vw .setLeft((int)(views.get("label2").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("label2").vw .setWidth((int)(views.get("label2").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("label2").vw .setTop((int)(views.get("label2").vw.getTop() * Double.parseDouble(topPerc)));
views.get("label2").vw .setHeight((int)(views.get("label2").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("label3").vw .setLeft((int)(views.get("label3").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("label3").vw .setWidth((int)(views.get("label3").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("label3").vw .setTop((int)(views.get("label3").vw.getTop() * Double.parseDouble(topPerc)));
views.get("label3").vw .setHeight((int)(views.get("label3").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("label5").vw .setLeft((int)(views.get("label5").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("label5").vw .setWidth((int)(views.get("label5").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("label5").vw .setTop((int)(views.get("label5").vw.getTop() * Double.parseDouble(topPerc)));
views.get("label5").vw .setHeight((int)(views.get("label5").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize() + Double.parseDouble(oldFS)));
// The delta was already taken from this view above, so moving its block earlier would not change
// the delta. Its bounds and text size are set here from the values it held beforescaleView.
views.get("lblcalctextsize").vw .setLeft((int)(lblcalctextsize_left_program* Double.parseDouble(leftPerc)));
// Reading the probe's current bounds here would apply the factors on top of the change scaleView
// already made.
views.get("lblcalctextsize").vw .setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(leftPerc)));
views.get("lblcalctextsize").vw .setTop((int)(lblcalctextsize_top_program * Double.parseDouble(topPerc)));
views.get("lblcalctextsize").vw .setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(oldFS)));
// A negative delta, produced when scaleView shrinks the probe's text, reduces each text size below
// by the same amount.
views.get("lbldescuento").vw .setLeft((int)(views.get("lbldescuento").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("lbldescuento").vw .setWidth((int)(views.get("lbldescuento").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("lbldescuento").vw .setTop((int)(views.get("lbldescuento").vw.getTop() * Double.parseDouble(topPerc)));
views.get("lbldescuento").vw .setHeight((int)(views.get("lbldescuento").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("lblimpuesto").vw .setLeft((int)(views.get("lblimpuesto").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("lblimpuesto").vw .setWidth((int)(views.get("lblimpuesto").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("lblimpuesto").vw .setTop((int)(views.get("lblimpuesto").vw.getTop() * Double.parseDouble(topPerc)));
views.get("lblimpuesto").vw .setHeight((int)(views.get("lblimpuesto").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("lblobservacion").vw .setLeft((int)(views.get("lblobservacion").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("lblobservacion").vw .setWidth((int)(views.get("lblobservacion").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("lblobservacion").vw .setTop((int)(views.get("lblobservacion").vw.getTop() * Double.parseDouble(topPerc)));
views.get("lblobservacion").vw .setHeight((int)(views.get("lblobservacion").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("lblsubtotal").vw .setLeft((int)(views.get("lblsubtotal").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("lblsubtotal").vw .setWidth((int)(views.get("lblsubtotal").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("lblsubtotal").vw .setTop((int)(views.get("lblsubtotal").vw.getTop() * Double.parseDouble(topPerc)));
views.get("lblsubtotal").vw .setHeight((int)(views.get("lblsubtotal").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).getTextSize() + Double.parseDouble(oldFS)));
views.get("lbltotalgeneral").vw .setLeft((int)(views.get("lbltotalgeneral").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("lbltotalgeneral").vw .setWidth((int)(views.get("lbltotalgeneral").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("lbltotalgeneral").vw .setTop((int)(views.get("lbltotalgeneral").vw.getTop() * Double.parseDouble(topPerc)));
views.get("lbltotalgeneral").vw .setHeight((int)(views.get("lbltotalgeneral").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).getTextSize() + Double.parseDouble(oldFS)));
// This is the last view handled; any view in the map that is not named here keeps the bounds and
// text size it had.
views.get("lbltotallineas").vw .setLeft((int)(views.get("lbltotallineas").vw.getLeft()* Double.parseDouble(leftPerc)));
views.get("lbltotallineas").vw .setWidth((int)(views.get("lbltotallineas").vw.getWidth() * Double.parseDouble(leftPerc)));
views.get("lbltotallineas").vw .setTop((int)(views.get("lbltotallineas").vw.getTop() * Double.parseDouble(topPerc)));
views.get("lbltotallineas").vw .setHeight((int)(views.get("lbltotallineas").vw.getHeight() * Double.parseDouble(topPerc)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).getTextSize() + Double.parseDouble(oldFS)));

}
}
