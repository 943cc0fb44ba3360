/*
 * Resizes and repositions a fixed set of views, each looked up by name in the views map, so that a
 * layout drawn in a 320x480 design space fits the width and height passed in. A reference label,
 * lblcalctextsize, is scaled first. Its resulting text size minus 13 becomes one offset that is
 * added to the text size of every listed view. A width ratio and a height ratio are computed once:
 * each view's left and width are multiplied by the width ratio, and its top and height by the
 * height ratio. Each new value is computed from the view's current value, so the method expects
 * the views to still hold their designer values when it runs.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static LS_general routine and declares no fields, so all working values live in
 * locals for the duration of one call.
 */
public class LS_aiadministrararticulos{

/**
 * The width and height arguments are divided by scale to get the ratios, so scale must be nonzero
 * for them to be finite numbers. Every name looked up below must be a key in views: a missing key
 * makes views.get return null, and the .vw access that follows throws NullPointerException. When
 * that happens, the views handled before the failing one have already been changed.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map tag,
 Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Two scale rates are set one after the other. The 1.0 call comes last, immediately before the
// reference label is passed to scaleView.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
            // The reference label goes through scaleView before its text size is read. The offset
            // computed below therefore reflects whatever size that call leaves on the label.
            // lblcalctextsize is not in the list of views resized afterwards, so this call is the
            // only scaling it receives here.
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
        // Text size offset relative to the designer's base size of 13
        double TextSizeTemp = ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize();
        // The offset is turned into text with BA.NumberToString and parsed back with
        // Double.parseDouble at each use, so every view receives the same value. Example: a
        // reference size of 15 gives an offset of 2, and a size of 13 gives 0, which leaves all
        // text sizes unchanged.
        String NewTextSize = BA.NumberToString(TextSizeTemp - Double.parseDouble("13"));
        // Scale factors relative to the 320x480 design size
        String NewScaleWidth = BA.NumberToString((width * 1d) / (320 * (double) scale));
        // The height ratio mirrors the width ratio, using 480 in place of 320. Example: width 720,
        // height 1280 and scale 2 give 720 / 640 = 1.125 and 1280 / 960 ≈ 1.3333.
        String NewScaleHeight = BA.NumberToString((height * 1d) / ((double) scale * 480));
// Each group of five statements handles exactly one view: left and width are multiplied by the
// width ratio, top and height by the height ratio, and the offset is added to the text size. Each
// setter takes the value its getter returns at that moment, so a second call of this method on the
// same views scales the geometry again and adds the offset again.
views.get("chkactivo").vw.setLeft((int)((views.get("chkactivo").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
// The (int) cast truncates toward zero, and width is scaled separately from left. With a ratio of
// 1.125, a left of 100 and a width of 200 become 112 and 225, so the right edge lands at 337
// instead of the exact 337.5.
views.get("chkactivo").vw.setWidth((int)((views.get("chkactivo").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
// Vertical values use only the height ratio. With a ratio of 1.3333, a top of 100 becomes 133
// (133.33 truncated) and a height of 45 becomes 59 (59.99 truncated).
views.get("chkactivo").vw.setTop((int)((views.get("chkactivo").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("chkactivo").vw.setHeight((int)((views.get("chkactivo").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("chkactivo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("chkactivo").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// The text-size step casts each view to LayoutBuilder.DesignerTextSizeMethod. A view that does not
// implement that interface throws ClassCastException, and by then its left, width, top and height
// have already been rewritten.
views.get("chkesservicio").vw.setLeft((int)((views.get("chkesservicio").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("chkesservicio").vw.setWidth((int)((views.get("chkesservicio").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("chkesservicio").vw.setTop((int)((views.get("chkesservicio").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("chkesservicio").vw.setHeight((int)((views.get("chkesservicio").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("chkesservicio").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("chkesservicio").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// The new text size is computed in double, as the float from getTextSize plus the parsed offset,
// and then narrowed to float for setTextSize. Example: a size of 14 with an offset of 2 becomes
// 16.
views.get("chkpagaimpuesto").vw.setLeft((int)((views.get("chkpagaimpuesto").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("chkpagaimpuesto").vw.setWidth((int)((views.get("chkpagaimpuesto").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("chkpagaimpuesto").vw.setTop((int)((views.get("chkpagaimpuesto").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("chkpagaimpuesto").vw.setHeight((int)((views.get("chkpagaimpuesto").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("chkpagaimpuesto").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("chkpagaimpuesto").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// No group reads another view's values, so the order of the groups affects only how far the method
// gets before an exception; the final sizes come out the same in any order.
views.get("edcodartagregar").vw.setLeft((int)((views.get("edcodartagregar").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("edcodartagregar").vw.setWidth((int)((views.get("edcodartagregar").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("edcodartagregar").vw.setTop((int)((views.get("edcodartagregar").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("edcodartagregar").vw.setHeight((int)((views.get("edcodartagregar").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edcodartagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("edcodartagregar").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// Each statement calls Double.parseDouble on the same ratio string, so all four geometry
// properties of all views are multiplied by identical values within one call.
views.get("eddescripcionagregar").vw.setLeft((int)((views.get("eddescripcionagregar").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("eddescripcionagregar").vw.setWidth((int)((views.get("eddescripcionagregar").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("eddescripcionagregar").vw.setTop((int)((views.get("eddescripcionagregar").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("eddescripcionagregar").vw.setHeight((int)((views.get("eddescripcionagregar").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("eddescripcionagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("eddescripcionagregar").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// A ratio below 1 shrinks views. Example: width 240 and scale 1 give a ratio of 0.75, so a left of
// 40 becomes 30 and a width of 201 becomes 150 (150.75 truncated).
views.get("edfactorconversionart").vw.setLeft((int)((views.get("edfactorconversionart").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("edfactorconversionart").vw.setWidth((int)((views.get("edfactorconversionart").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("edfactorconversionart").vw.setTop((int)((views.get("edfactorconversionart").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("edfactorconversionart").vw.setHeight((int)((views.get("edfactorconversionart").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edfactorconversionart").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("edfactorconversionart").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("edpreciocosto").vw.setLeft((int)((views.get("edpreciocosto").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("edpreciocosto").vw.setWidth((int)((views.get("edpreciocosto").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("edpreciocosto").vw.setTop((int)((views.get("edpreciocosto").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("edpreciocosto").vw.setHeight((int)((views.get("edpreciocosto").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edpreciocosto").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("edpreciocosto").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// A reference text size below 13 gives a negative offset. Example: a reference of 11 gives an
// offset of -2, so a view at 12 is set to 10; the sum is not clamped, so a large enough negative
// offset produces a zero or negative size.
views.get("edprecioventa").vw.setLeft((int)((views.get("edprecioventa").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("edprecioventa").vw.setWidth((int)((views.get("edprecioventa").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("edprecioventa").vw.setTop((int)((views.get("edprecioventa").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("edprecioventa").vw.setHeight((int)((views.get("edprecioventa").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edprecioventa").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("edprecioventa").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// A view with left or top of 0 stays at 0 because the edge is multiplied rather than shifted, and
// a width or height of 0 also stays 0 at any ratio.
views.get("label1").vw.setLeft((int)((views.get("label1").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("label1").vw.setWidth((int)((views.get("label1").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("label1").vw.setTop((int)((views.get("label1").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("label1").vw.setHeight((int)((views.get("label1").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// Because the two ratios are independent, shapes are not preserved. Example: width 1280, height
// 720 and scale 2 give 2.0 and 0.75, so a 40 by 40 view becomes 80 wide and 30 tall.
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("lblcodartagregar").vw.setLeft((int)((views.get("lblcodartagregar").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lblcodartagregar").vw.setWidth((int)((views.get("lblcodartagregar").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lblcodartagregar").vw.setTop((int)((views.get("lblcodartagregar").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lblcodartagregar").vw.setHeight((int)((views.get("lblcodartagregar").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcodartagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcodartagregar").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// The text offset is added, not multiplied by either ratio, so text does not follow the view's
// growth. With ratio 2.0 and offset 0, a view doubles in width while its text size of 14 stays at
// 14.
views.get("lblcodigoagregar").vw.setLeft((int)((views.get("lblcodigoagregar").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lblcodigoagregar").vw.setWidth((int)((views.get("lblcodigoagregar").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lblcodigoagregar").vw.setTop((int)((views.get("lblcodigoagregar").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lblcodigoagregar").vw.setHeight((int)((views.get("lblcodigoagregar").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcodigoagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcodigoagregar").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("lbldescripcionagregar").vw.setLeft((int)((views.get("lbldescripcionagregar").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lbldescripcionagregar").vw.setWidth((int)((views.get("lbldescripcionagregar").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lbldescripcionagregar").vw.setTop((int)((views.get("lbldescripcionagregar").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lbldescripcionagregar").vw.setHeight((int)((views.get("lbldescripcionagregar").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lbldescripcionagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lbldescripcionagregar").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// Truncation errors do not pile up between views, since each view is scaled from its own current
// value rather than from a neighbour's new position. Gaps between views can still differ by one
// pixel from the exact scaled gap.
views.get("lblimpuesto").vw.setLeft((int)((views.get("lblimpuesto").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lblimpuesto").vw.setWidth((int)((views.get("lblimpuesto").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lblimpuesto").vw.setTop((int)((views.get("lblimpuesto").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lblimpuesto").vw.setHeight((int)((views.get("lblimpuesto").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblimpuesto").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblimpuesto").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("lblpreciocosto").vw.setLeft((int)((views.get("lblpreciocosto").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lblpreciocosto").vw.setWidth((int)((views.get("lblpreciocosto").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lblpreciocosto").vw.setTop((int)((views.get("lblpreciocosto").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lblpreciocosto").vw.setHeight((int)((views.get("lblpreciocosto").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblpreciocosto").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblpreciocosto").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// The text offset is taken from the single reference label, so every view in this list, whatever
// its starting text size, shifts by the same number of units.
views.get("lblprecioventa").vw.setLeft((int)((views.get("lblprecioventa").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lblprecioventa").vw.setWidth((int)((views.get("lblprecioventa").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lblprecioventa").vw.setTop((int)((views.get("lblprecioventa").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lblprecioventa").vw.setHeight((int)((views.get("lblprecioventa").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblprecioventa").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblprecioventa").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("lblunidad").vw.setLeft((int)((views.get("lblunidad").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("lblunidad").vw.setWidth((int)((views.get("lblunidad").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("lblunidad").vw.setTop((int)((views.get("lblunidad").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("lblunidad").vw.setHeight((int)((views.get("lblunidad").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblunidad").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblunidad").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// These four views follow the same five-step pattern as the others; nothing in the group
// distinguishes them from the rest.
views.get("msedittext1").vw.setLeft((int)((views.get("msedittext1").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext1").vw.setWidth((int)((views.get("msedittext1").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext1").vw.setTop((int)((views.get("msedittext1").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("msedittext1").vw.setHeight((int)((views.get("msedittext1").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext1").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("msedittext2").vw.setLeft((int)((views.get("msedittext2").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext2").vw.setWidth((int)((views.get("msedittext2").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext2").vw.setTop((int)((views.get("msedittext2").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("msedittext2").vw.setHeight((int)((views.get("msedittext2").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext2").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("msedittext3").vw.setLeft((int)((views.get("msedittext3").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext3").vw.setWidth((int)((views.get("msedittext3").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext3").vw.setTop((int)((views.get("msedittext3").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("msedittext3").vw.setHeight((int)((views.get("msedittext3").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext3").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("msedittext4").vw.setLeft((int)((views.get("msedittext4").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext4").vw.setWidth((int)((views.get("msedittext4").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("msedittext4").vw.setTop((int)((views.get("msedittext4").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("msedittext4").vw.setHeight((int)((views.get("msedittext4").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("msedittext4").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// The remaining views also go through the text-size cast, so they too must implement
// LayoutBuilder.DesignerTextSizeMethod for the method to finish.
views.get("spnfamilia").vw.setLeft((int)((views.get("spnfamilia").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("spnfamilia").vw.setWidth((int)((views.get("spnfamilia").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("spnfamilia").vw.setTop((int)((views.get("spnfamilia").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("spnfamilia").vw.setHeight((int)((views.get("spnfamilia").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("spnfamilia").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("spnfamilia").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("spnsubfamilia").vw.setLeft((int)((views.get("spnsubfamilia").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("spnsubfamilia").vw.setWidth((int)((views.get("spnsubfamilia").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("spnsubfamilia").vw.setTop((int)((views.get("spnsubfamilia").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("spnsubfamilia").vw.setHeight((int)((views.get("spnsubfamilia").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("spnsubfamilia").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("spnsubfamilia").vw).getTextSize() + Double.parseDouble(NewTextSize)));
views.get("spnunidadart").vw.setLeft((int)((views.get("spnunidadart").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("spnunidadart").vw.setWidth((int)((views.get("spnunidadart").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("spnunidadart").vw.setTop((int)((views.get("spnunidadart").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("spnunidadart").vw.setHeight((int)((views.get("spnunidadart").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("spnunidadart").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("spnunidadart").vw).getTextSize() + Double.parseDouble(NewTextSize)));
// This is the last view handled. The method returns nothing: every result is written straight onto
// the view objects held in the views map, so the caller sees the changes through those same
// objects.
views.get("titulogrid1").vw.setLeft((int)((views.get("titulogrid1").vw.getLeft() * Double.parseDouble(NewScaleWidth))));
views.get("titulogrid1").vw.setWidth((int)((views.get("titulogrid1").vw.getWidth() * Double.parseDouble(NewScaleWidth))));
views.get("titulogrid1").vw.setTop((int)((views.get("titulogrid1").vw.getTop() * Double.parseDouble(NewScaleHeight))));
views.get("titulogrid1").vw.setHeight((int)((views.get("titulogrid1").vw.getHeight() * Double.parseDouble(NewScaleHeight))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("titulogrid1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) views.get("titulogrid1").vw).getTextSize() + Double.parseDouble(NewTextSize)));
}
}
