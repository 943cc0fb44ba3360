/*
 * Resizes and repositions a fixed set of named views so that a layout designed for a 320 by 480
 * screen fits the current one. LS_general measures how much the library's scaleView enlarges the
 * text of one reference label and keeps that difference as a text-size offset. It then multiplies
 * each listed view's left and width by a horizontal ratio and its top and height by a vertical
 * ratio, and adds the offset to the text size of each view whose text it changes. Every
 * intermediate number is stored as a string by BA.NumberToString and parsed back with
 * Double.parseDouble each time it is used.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_acatenderclienteseleccionarestadocuenta {
/**
 * The views map needs an entry for lblcalctextsize and for each of the six other names used below.
 * If a name is missing, views.get returns null and the first access to its vw throws. _w and _h
 * are each divided by _sc times the base width or height.
 */
public static void LS_general(BA ba, View rootViewa, LayoutValues _lv , Map _ls,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _w, int _h, float _sc) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// This later call replaces the rate set just above, so 1.0 is the rate in effect when scaleView
// runs on the reference label below.
LayoutBuilder.setScaleRate(1.0);
String  _calcotextsize= "";
String  _calculooffsettextsize= "";
String  _calculoscreenratio= "";
String  _calculoscreenpercentage= "";

// text size offset gained by scaling the reference label
_calcotextsize = BA.NumberToString((float)((((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).getTextSize())));
// The label's design geometry is saved before scaleView changes it. That lets the label be scaled
// later from these values with the same ratios as the other views, so the two scalings do not
// compound.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The offset is the scaled text size minus the design size. For example, a size of 14 that becomes
// 16 after scaleView gives an offset of 2, which is later added to each text view.
_calculooffsettextsize = BA.NumberToString((double)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).getTextSize())-Double.parseDouble(_calcotextsize));
// horizontal and vertical scale against a 320x480 base layout
_calculoscreenratio = BA.NumberToString((double)(_w)*1d/((double)(320d)*_sc));
_calculoscreenpercentage = BA.NumberToString((double)(_h)*1d/(_sc*(double)(480d)));
// The cast to int truncates, so a left of 100 at ratio 1.125 becomes 112, not 112.5. Left and
// width are scaled separately, so the right edge lands at the sum of two truncated values rather
// than at a scaled right edge.
views.get("edcxctotal").vw.setLeft((int)((double)(views.get("edcxctotal").vw.getLeft())*Double.parseDouble(_calculoscreenratio)));
views.get("edcxctotal").vw.setWidth((int)((double)(views.get("edcxctotal").vw.getWidth())*Double.parseDouble(_calculoscreenratio)));
views.get("edcxctotal").vw.setTop((int)((double)(views.get("edcxctotal").vw.getTop())*Double.parseDouble(_calculoscreenpercentage)));
views.get("edcxctotal").vw.setHeight((int)((double)(views.get("edcxctotal").vw.getHeight())*Double.parseDouble(_calculoscreenpercentage)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edcxctotal").vw).setTextSize((float)((double)(((LayoutBuilder.DesignerTextSizeMethod) views.get("edcxctotal").vw).getTextSize())+Double.parseDouble(_calculooffsettextsize)));
views.get("ednombreclienteestadocuenta").vw.setLeft((int)((double)(views.get("ednombreclienteestadocuenta").vw.getLeft())*Double.parseDouble(_calculoscreenratio)));
views.get("ednombreclienteestadocuenta").vw.setWidth((int)((double)(views.get("ednombreclienteestadocuenta").vw.getWidth())*Double.parseDouble(_calculoscreenratio)));
views.get("ednombreclienteestadocuenta").vw.setTop((int)((double)(views.get("ednombreclienteestadocuenta").vw.getTop())*Double.parseDouble(_calculoscreenpercentage)));
views.get("ednombreclienteestadocuenta").vw.setHeight((int)((double)(views.get("ednombreclienteestadocuenta").vw.getHeight())*Double.parseDouble(_calculoscreenpercentage)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("ednombreclienteestadocuenta").vw).setTextSize((float)((double)(((LayoutBuilder.DesignerTextSizeMethod) views.get("ednombreclienteestadocuenta").vw).getTextSize())+Double.parseDouble(_calculooffsettextsize)));
views.get("lblcxctotal").vw.setLeft((int)((double)(views.get("lblcxctotal").vw.getLeft())*Double.parseDouble(_calculoscreenratio)));
views.get("lblcxctotal").vw.setWidth((int)((double)(views.get("lblcxctotal").vw.getWidth())*Double.parseDouble(_calculoscreenratio)));
views.get("lblcxctotal").vw.setTop((int)((double)(views.get("lblcxctotal").vw.getTop())*Double.parseDouble(_calculoscreenpercentage)));
views.get("lblcxctotal").vw.setHeight((int)((double)(views.get("lblcxctotal").vw.getHeight())*Double.parseDouble(_calculoscreenpercentage)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcxctotal").vw).setTextSize((float)((double)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcxctotal").vw).getTextSize())+Double.parseDouble(_calculooffsettextsize)));
// The reference label, already passed through scaleView, is scaled here from the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int)((double)(lblcalctextsize_left_program)*Double.parseDouble(_calculoscreenratio)));
views.get("lblcalctextsize").vw.setWidth((int)((double)(lblcalctextsize_width_program)*Double.parseDouble(_calculoscreenratio)));
views.get("lblcalctextsize").vw.setTop((int)((double)(lblcalctextsize_top_program)*Double.parseDouble(_calculoscreenpercentage)));
views.get("lblcalctextsize").vw.setHeight((int)((double)(lblcalctextsize_height_program)*Double.parseDouble(_calculoscreenpercentage)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).setTextSize((float)((double)(Double.parseDouble(_calcotextsize))+Double.parseDouble(_calculooffsettextsize)));
views.get("lbltituloestadocuenta").vw.setLeft((int)((double)(views.get("lbltituloestadocuenta").vw.getLeft())*Double.parseDouble(_calculoscreenratio)));
views.get("lbltituloestadocuenta").vw.setWidth((int)((double)(views.get("lbltituloestadocuenta").vw.getWidth())*Double.parseDouble(_calculoscreenratio)));
views.get("lbltituloestadocuenta").vw.setTop((int)((double)(views.get("lbltituloestadocuenta").vw.getTop())*Double.parseDouble(_calculoscreenpercentage)));
views.get("lbltituloestadocuenta").vw.setHeight((int)((double)(views.get("lbltituloestadocuenta").vw.getHeight())*Double.parseDouble(_calculoscreenpercentage)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lbltituloestadocuenta").vw).setTextSize((float)((double)(((LayoutBuilder.DesignerTextSizeMethod) views.get("lbltituloestadocuenta").vw).getTextSize())+Double.parseDouble(_calculooffsettextsize)));
// This view gets only geometry changes; its text size is left as it is, unlike the views around
// it.
views.get("pnlmoneda").vw.setLeft((int)((double)(views.get("pnlmoneda").vw.getLeft())*Double.parseDouble(_calculoscreenratio)));
views.get("pnlmoneda").vw.setWidth((int)((double)(views.get("pnlmoneda").vw.getWidth())*Double.parseDouble(_calculoscreenratio)));
views.get("pnlmoneda").vw.setTop((int)((double)(views.get("pnlmoneda").vw.getTop())*Double.parseDouble(_calculoscreenpercentage)));
views.get("pnlmoneda").vw.setHeight((int)((double)(views.get("pnlmoneda").vw.getHeight())*Double.parseDouble(_calculoscreenpercentage)));
views.get("rdbmonedaalterna").vw.setLeft((int)((double)(views.get("rdbmonedaalterna").vw.getLeft())*Double.parseDouble(_calculoscreenratio)));
views.get("rdbmonedaalterna").vw.setWidth((int)((double)(views.get("rdbmonedaalterna").vw.getWidth())*Double.parseDouble(_calculoscreenratio)));
views.get("rdbmonedaalterna").vw.setTop((int)((double)(views.get("rdbmonedaalterna").vw.getTop())*Double.parseDouble(_calculoscreenpercentage)));
views.get("rdbmonedaalterna").vw.setHeight((int)((double)(views.get("rdbmonedaalterna").vw.getHeight())*Double.parseDouble(_calculoscreenpercentage)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("rdbmonedaalterna").vw).setTextSize((float)((double)(((LayoutBuilder.DesignerTextSizeMethod) views.get("rdbmonedaalterna").vw).getTextSize())+Double.parseDouble(_calculooffsettextsize)));
// Each view is scaled only from its own current values and the shared ratios and offset, so the
// order in which the views are handled does not change the result.
views.get("rdbmonedabase").vw.setLeft((int)((double)(views.get("rdbmonedabase").vw.getLeft())*Double.parseDouble(_calculoscreenratio)));
views.get("rdbmonedabase").vw.setWidth((int)((double)(views.get("rdbmonedabase").vw.getWidth())*Double.parseDouble(_calculoscreenratio)));
views.get("rdbmonedabase").vw.setTop((int)((double)(views.get("rdbmonedabase").vw.getTop())*Double.parseDouble(_calculoscreenpercentage)));
views.get("rdbmonedabase").vw.setHeight((int)((double)(views.get("rdbmonedabase").vw.getHeight())*Double.parseDouble(_calculoscreenpercentage)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("rdbmonedabase").vw).setTextSize((float)((double)(((LayoutBuilder.DesignerTextSizeMethod) views.get("rdbmonedabase").vw).getTextSize())+Double.parseDouble(_calculooffsettextsize)));
return;
}
}
