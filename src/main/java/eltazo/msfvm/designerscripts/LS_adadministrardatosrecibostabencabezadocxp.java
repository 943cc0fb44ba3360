/*
 * Lays out one designer screen for the actual device: it stretches the position and size of each
 * named view by the ratio of the screen to a 320 by 480 base, and shifts every text size by one
 * shared amount. That amount is measured first: LayoutBuilder.scaleView resizes the probe view
 * lblcalctextsize, and the change in its text size is taken. The probe's geometry is saved before
 * that call so it can be rescaled from its old values like the rest. All state is local to one
 * call. The order of probe measurement, factor calculation and per-view updates is required, since
 * each step uses values from the earlier ones.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout routine and has no fields, so nothing carries over between calls.
 */
public class LS_adadministrardatosrecibostabencabezadocxp{

/**
 * Takes the views map keyed by designer name, plus the screen size in pixels and the display
 * scale, and changes those views in place. Every looked-up name must be present and its view must
 * implement DesignerTextSizeMethod; otherwise the call fails with a NullPointerException or a
 * ClassCastException. Geometry is multiplied from its current values, so running this twice on the
 * same views compounds the scaling.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, 
        android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map myClass, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale)throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The rate of 1 set here, not the 0.3 set above, is the one in effect when scaleView runs on the
// probe below.
LayoutBuilder.setScaleRate(1);
// Captures the probe's text size before any scaling. It is held as text via BA.NumberToString and
// parsed back each time it is used.
String originalSize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// These four values are read before scaleView moves the probe, so the probe can later be scaled
// from its pre-call geometry instead of the already adjusted one.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only the probe goes through scaleView. Its role in the calculation is to yield the text size
// change that is then applied to all views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// newSize stays a double, while originalSize went through string form. diff below is stored as
// text too and parsed on each use.
double newSize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
// diff is the text size change made by scaleView: for example, 14 before and 16.5 after gives 2.5.
// It is added to each view's size, not multiplied, so a view at 12 ends at 14.5. A zero diff
// leaves all text sizes unchanged.
String diff = BA.NumberToString(newSize - Double.parseDouble(originalSize));
// scale factors relative to the 320x480 designer base size
double designer_scale_width = width * 1.0 / (320.0 * scale);
// For a 720 pixel wide screen at scale 1.5, the width factor is 720 / (320 * 1.5) = 1.5. A scale
// of zero would make the factor infinite or NaN.
String designer_scale_width_BAS = BA.NumberToString(designer_scale_width);
// For 1280 pixels high at scale 2, the height factor is 1280 / (480 * 2) ≈ 1.333. The width and
// height factors differ whenever the screen is not 2:3, so views can stretch unevenly.
double designer_scale_height = height * 1.0 / (480.0 * scale);
String designer_scale_height_BAS = BA.NumberToString(designer_scale_height);
// Left and width use the width factor; top and height use the height factor. Each (int) cast
// truncates toward zero, so a left of 10 at factor 1.55 becomes 15, not 16.
views.get("edcodigo").vw.setLeft((int)(views.get("edcodigo").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edcodigo").vw.setWidth((int)(views.get("edcodigo").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
// Top and height are truncated separately, so a view's scaled bottom edge can fall short of the
// exact scaled bottom by up to just under two pixels.
views.get("edcodigo").vw.setTop((int)(views.get("edcodigo").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("edcodigo").vw.setHeight((int)(views.get("edcodigo").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edcodigo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcodigo").vw).getTextSize() + Double.parseDouble(diff)));
// Every remaining view follows the same five steps: scale left and width, scale top and height,
// then add diff to its text size. A view added to the layout needs all five lines and a matching
// key in the map.
views.get("edcreditos").vw.setLeft((int)(views.get("edcreditos").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edcreditos").vw.setWidth((int)(views.get("edcreditos").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edcreditos").vw.setTop((int)(views.get("edcreditos").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("edcreditos").vw.setHeight((int)(views.get("edcreditos").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edcreditos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcreditos").vw).getTextSize() + Double.parseDouble(diff)));
// Each view reads its own current geometry just before writing it back, so the views do not depend
// on one another's results.
views.get("eddebitos").vw.setLeft((int)(views.get("eddebitos").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("eddebitos").vw.setWidth((int)(views.get("eddebitos").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("eddebitos").vw.setTop((int)(views.get("eddebitos").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("eddebitos").vw.setHeight((int)(views.get("eddebitos").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("eddebitos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("eddebitos").vw).getTextSize() + Double.parseDouble(diff)));
views.get("edestado").vw.setLeft((int)(views.get("edestado").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edestado").vw.setWidth((int)(views.get("edestado").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edestado").vw.setTop((int)(views.get("edestado").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("edestado").vw.setHeight((int)(views.get("edestado").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edestado").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edestado").vw).getTextSize() + Double.parseDouble(diff)));
views.get("ednombre").vw.setLeft((int)(views.get("ednombre").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("ednombre").vw.setWidth((int)(views.get("ednombre").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("ednombre").vw.setTop((int)(views.get("ednombre").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("ednombre").vw.setHeight((int)(views.get("ednombre").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("ednombre").vw).getTextSize() + Double.parseDouble(diff)));
views.get("edpagado").vw.setLeft((int)(views.get("edpagado").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edpagado").vw.setWidth((int)(views.get("edpagado").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edpagado").vw.setTop((int)(views.get("edpagado").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("edpagado").vw.setHeight((int)(views.get("edpagado").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edpagado").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edpagado").vw).getTextSize() + Double.parseDouble(diff)));
views.get("edpagar").vw.setLeft((int)(views.get("edpagar").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edpagar").vw.setWidth((int)(views.get("edpagar").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edpagar").vw.setTop((int)(views.get("edpagar").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("edpagar").vw.setHeight((int)(views.get("edpagar").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edpagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edpagar").vw).getTextSize() + Double.parseDouble(diff)));
views.get("edpendiente").vw.setLeft((int)(views.get("edpendiente").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edpendiente").vw.setWidth((int)(views.get("edpendiente").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("edpendiente").vw.setTop((int)(views.get("edpendiente").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("edpendiente").vw.setHeight((int)(views.get("edpendiente").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edpendiente").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edpendiente").vw).getTextSize() + Double.parseDouble(diff)));
// The label views get the same treatment as the edit views above. The code draws no distinction by
// view type, as long as each view supports the text size interface.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(diff)));
views.get("label2").vw.setLeft((int)(views.get("label2").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label2").vw.setWidth((int)(views.get("label2").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label2").vw.setTop((int)(views.get("label2").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("label2").vw.setHeight((int)(views.get("label2").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(diff)));
views.get("label3").vw.setLeft((int)(views.get("label3").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label3").vw.setWidth((int)(views.get("label3").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label3").vw.setTop((int)(views.get("label3").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("label3").vw.setHeight((int)(views.get("label3").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble(diff)));
views.get("label4").vw.setLeft((int)(views.get("label4").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label4").vw.setWidth((int)(views.get("label4").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label4").vw.setTop((int)(views.get("label4").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("label4").vw.setHeight((int)(views.get("label4").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize() + Double.parseDouble(diff)));
views.get("label5").vw.setLeft((int)(views.get("label5").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label5").vw.setWidth((int)(views.get("label5").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label5").vw.setTop((int)(views.get("label5").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("label5").vw.setHeight((int)(views.get("label5").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize() + Double.parseDouble(diff)));
views.get("label6").vw.setLeft((int)(views.get("label6").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label6").vw.setWidth((int)(views.get("label6").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("label6").vw.setTop((int)(views.get("label6").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("label6").vw.setHeight((int)(views.get("label6").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).getTextSize() + Double.parseDouble(diff)));
// lblcalctextsize already went through scaleView above. This block applies the factors and diff to
// the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(designer_scale_width_BAS)));
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(designer_scale_width_BAS)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(designer_scale_height_BAS)));
// Height also uses the saved value. The text size set right after is originalSize plus diff, which
// equals the size scaleView produced, so the probe's size is not shifted a second time.
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(originalSize) + Double.parseDouble(diff)));
// lblfecha and lblporpagar come after the probe but are scaled from their current values, like the
// views before it.
views.get("lblfecha").vw.setLeft((int)(views.get("lblfecha").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("lblfecha").vw.setWidth((int)(views.get("lblfecha").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("lblfecha").vw.setTop((int)(views.get("lblfecha").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("lblfecha").vw.setHeight((int)(views.get("lblfecha").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize() + Double.parseDouble(diff)));
// This last view's update affects no other view. Nothing is returned, since all results live in
// the changed views.
views.get("lblporpagar").vw.setLeft((int)(views.get("lblporpagar").vw.getLeft() * Double.parseDouble(designer_scale_width_BAS)));
views.get("lblporpagar").vw.setWidth((int)(views.get("lblporpagar").vw.getWidth() * Double.parseDouble(designer_scale_width_BAS)));
views.get("lblporpagar").vw.setTop((int)(views.get("lblporpagar").vw.getTop() * Double.parseDouble(designer_scale_height_BAS)));
views.get("lblporpagar").vw.setHeight((int)(views.get("lblporpagar").vw.getHeight() * Double.parseDouble(designer_scale_height_BAS)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblporpagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblporpagar").vw).getTextSize() + Double.parseDouble(diff)));
}
}
