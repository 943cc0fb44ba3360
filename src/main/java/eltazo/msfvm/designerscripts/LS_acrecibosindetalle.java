/*
 * Fits a fixed set of named views to the current screen by stretching the geometry they already
 * have. LS_general first scales the probe view lblcalctextsize and takes its text size minus 13 as
 * one shared offset. It then visits each other view in turn: left and width are multiplied by a
 * horizontal factor, top and height by a vertical factor, and the offset is added to the text
 * size. pnlmoneda is the one view that gets geometry scaling but no text-size change. Each view is
 * read from the views map by a fixed key, so every key used here must be present.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds a single static entry point, with no fields, so nothing is kept between calls.
 */
public class LS_acrecibosindetalle {

/**
 * Every view is scaled from its current values, so calling this twice on the same views compounds
 * the change. The width and height arguments feed the two factors, and scale sits in both
 * denominators. A missing key makes views.get return null and the .vw access throw. A view cast to
 * DesignerTextSizeMethod that does not implement it throws ClassCastException.
 */
public static void LS_general(BA ba, View vi, LayoutValues defaultValues, Map currentValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

LayoutBuilder.setScaleRate(0.3);
// Only the last rate set, 1, is in effect when the probe view is scaled on the next line.
LayoutBuilder.setScaleRate(1);
// The probe must be scaled before its text size is read; otherwise the offset below would not
// reflect the scaling rate.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The offset is the probe's scaled text size minus 13. For example, a scaled size of 15.5 gives
// +2.5 to every later text view, and 11 gives -2, shrinking them. It is kept as a string and
// parsed again at each use, so its precision is whatever BA.NumberToString writes.
final String TextSizeStr = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));


// Horizontal factor is width / (320 * scale), for example 720 / (320 * 2) = 1.125, so a left of 40
// becomes 45. The (int) cast truncates toward zero, so a width of 25 becomes 28.125, then 28. The
// factor is also formatted by BA.NumberToString and parsed back before multiplying.
views.get("edclientecodigo").vw.setLeft((int)((views.get("edclientecodigo").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edclientecodigo").vw.setWidth((int)((views.get("edclientecodigo").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
// Vertical factor is height / (scale * 480), for example 1440 / (2 * 480) = 1.5, so a top of 30
// becomes 45 and a height of 20 becomes 30. Top and height use this factor while left and width
// use the horizontal one, so the two axes can stretch by different amounts.
views.get("edclientecodigo").vw.setTop((int)((views.get("edclientecodigo").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("edclientecodigo").vw.setHeight((int)((views.get("edclientecodigo").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
views.get("edclientenombre").vw.setLeft((int)((views.get("edclientenombre").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edclientenombre").vw.setWidth((int)((views.get("edclientenombre").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edclientenombre").vw.setTop((int)((views.get("edclientenombre").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("edclientenombre").vw.setHeight((int)((views.get("edclientenombre").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
// Geometry is rescaled first and text size second; the text step reads the view's current size, so
// it adds the offset once per call.
views.get("edcxcmontopagar").vw.setLeft((int)((views.get("edcxcmontopagar").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edcxcmontopagar").vw.setWidth((int)((views.get("edcxcmontopagar").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edcxcmontopagar").vw.setTop((int)((views.get("edcxcmontopagar").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("edcxcmontopagar").vw.setHeight((int)((views.get("edcxcmontopagar").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edcxcmontopagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcxcmontopagar").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
// The order among setLeft, setWidth, setTop and setHeight does not matter here, since each reads
// and writes only its own property.
views.get("edobservacion").vw.setLeft((int)((views.get("edobservacion").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edobservacion").vw.setWidth((int)((views.get("edobservacion").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edobservacion").vw.setTop((int)((views.get("edobservacion").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("edobservacion").vw.setHeight((int)((views.get("edobservacion").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
views.get("edrecibonum").vw.setLeft((int)((views.get("edrecibonum").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edrecibonum").vw.setWidth((int)((views.get("edrecibonum").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("edrecibonum").vw.setTop((int)((views.get("edrecibonum").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("edrecibonum").vw.setHeight((int)((views.get("edrecibonum").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edrecibonum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edrecibonum").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
// From here the same pattern covers the label views; each must implement DesignerTextSizeMethod or
// the text-size cast fails.
views.get("lblclientecodigo").vw.setLeft((int)((views.get("lblclientecodigo").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lblclientecodigo").vw.setWidth((int)((views.get("lblclientecodigo").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lblclientecodigo").vw.setTop((int)((views.get("lblclientecodigo").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("lblclientecodigo").vw.setHeight((int)((views.get("lblclientecodigo").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblclientecodigo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblclientecodigo").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
views.get("lblfecha").vw.setLeft((int)((views.get("lblfecha").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lblfecha").vw.setWidth((int)((views.get("lblfecha").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lblfecha").vw.setTop((int)((views.get("lblfecha").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("lblfecha").vw.setHeight((int)((views.get("lblfecha").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
views.get("lblrecibonum").vw.setLeft((int)((views.get("lblrecibonum").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lblrecibonum").vw.setWidth((int)((views.get("lblrecibonum").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lblrecibonum").vw.setTop((int)((views.get("lblrecibonum").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("lblrecibonum").vw.setHeight((int)((views.get("lblrecibonum").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblrecibonum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblrecibonum").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
// If the horizontal factor is below 1, for example width 480 at scale 2 gives 0.75, views shrink
// and truncation can shave an extra pixel off each edge.
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
views.get("lbltotal").vw.setLeft((int)((views.get("lbltotal").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lbltotal").vw.setWidth((int)((views.get("lbltotal").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lbltotal").vw.setTop((int)((views.get("lbltotal").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("lbltotal").vw.setHeight((int)((views.get("lbltotal").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotal").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotal").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
// The text offset is added, not multiplied, so a view with text size 10 and one with 20 both move
// by the same amount.
views.get("lbltotalxpagar").vw.setLeft((int)((views.get("lbltotalxpagar").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lbltotalxpagar").vw.setWidth((int)((views.get("lbltotalxpagar").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("lbltotalxpagar").vw.setTop((int)((views.get("lbltotalxpagar").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("lbltotalxpagar").vw.setHeight((int)((views.get("lbltotalxpagar").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalxpagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalxpagar").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
// pnlmoneda gets only the four geometry steps and no text-size change, so it needs no
// DesignerTextSizeMethod cast.
views.get("pnlmoneda").vw.setLeft((int)((views.get("pnlmoneda").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("pnlmoneda").vw.setWidth((int)((views.get("pnlmoneda").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("pnlmoneda").vw.setTop((int)((views.get("pnlmoneda").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("pnlmoneda").vw.setHeight((int)((views.get("pnlmoneda").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
// Its left and top are scaled from their current values like every other view's, whatever
// container holds it.
views.get("rdbmonedaalterna").vw.setLeft((int)((views.get("rdbmonedaalterna").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("rdbmonedaalterna").vw.setWidth((int)((views.get("rdbmonedaalterna").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("rdbmonedaalterna").vw.setTop((int)((views.get("rdbmonedaalterna").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("rdbmonedaalterna").vw.setHeight((int)((views.get("rdbmonedaalterna").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbmonedaalterna").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbmonedaalterna").vw).getTextSize()+Double.parseDouble(TextSizeStr)));
// Last view handled; any view not listed in this method keeps its designer geometry and text size
// untouched.
views.get("rdbmonedabase").vw.setLeft((int)((views.get("rdbmonedabase").vw.getLeft())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("rdbmonedabase").vw.setWidth((int)((views.get("rdbmonedabase").vw.getWidth())*(Double.parseDouble(BA.NumberToString((double)(width)*1/(320.0*scale))))));
views.get("rdbmonedabase").vw.setTop((int)((views.get("rdbmonedabase").vw.getTop())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
views.get("rdbmonedabase").vw.setHeight((int)((views.get("rdbmonedabase").vw.getHeight())*(Double.parseDouble(BA.NumberToString((double)(height)*1/(scale*480.0))))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbmonedabase").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbmonedabase").vw).getTextSize()+Double.parseDouble(TextSizeStr)));

}}
