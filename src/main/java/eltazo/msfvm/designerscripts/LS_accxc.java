/*
 * Fits one screen layout to the current device when it loads. It first scales a probe label and
 * compares that label's resulting text size with the designer's reference of 13. It also compares
 * the screen's size in designer units with a 320 by 480 design. Ten named views then have their
 * left and width multiplied by the width ratio, their top and height multiplied by the height
 * ratio, and their text size shifted by the probe's offset. The offset and ratios are computed
 * once into local strings before any of the ten views is changed.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only a static layout routine and no instance state.
 */
public class LS_accxc {

/**
 * The views map is keyed by lowercase view name; width and height are in pixels and scale is
 * pixels per designer unit. The parameters ba, activity, _lv and _layouts are not read here. A
 * missing key makes views.get return null, which ends in a NullPointerException at its first use.
 */
public static void LS_general (BA ba, View activity, LayoutValues _lv, Map _layouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
// This second call replaces the rate set by the first, so the probe label below is scaled with a
// rate of 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// Must run before the offset is computed, because the offset is read from this label's text size
// after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Text size offset against the designer's reference size of 13, and device/designer (320x480) ratios
String _textsizediff = BA.NumberToString(((double)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize())-Double.parseDouble("13")));
// The text-size offset is added, not multiplied: if the probe reads 15, the offset is 2, and a
// size of 14 becomes 16 on every view alike. For the width ratio, width 960 at scale 2 gives 960 /
// (320 × 2) = 1.5, while width 640 gives 1.0 and leaves horizontal values unchanged.
String _devicetodesignerwidthrate = BA.NumberToString(((double)(width*1d)/(320d*scale)));
// For the height ratio, height 1280 at scale 2 gives 1280 / (2 × 480) ≈ 1.333.
String _devicetodesignerheightrate = BA.NumberToString(((double)(height*1d)/(scale*480d)));
// Horizontal values use the width ratio and vertical values the height ratio. The (int) cast
// truncates, so at a ratio of 1.5 a left of 101 becomes 151, not 152. The ratios are parsed back
// from strings with Double.parseDouble at every use.
views.get("edclientecodigo").vw.setLeft((int)(views.get("edclientecodigo").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("edclientecodigo").vw.setWidth((int)(views.get("edclientecodigo").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("edclientecodigo").vw.setTop((int)(views.get("edclientecodigo").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("edclientecodigo").vw.setHeight((int)(views.get("edclientecodigo").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// Left and width are scaled and truncated separately, so the right edge can end up to almost two
// pixels short of the exactly scaled value.
views.get("edclientenombre").vw.setLeft((int)(views.get("edclientenombre").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("edclientenombre").vw.setWidth((int)(views.get("edclientenombre").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("edclientenombre").vw.setTop((int)(views.get("edclientenombre").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("edclientenombre").vw.setHeight((int)(views.get("edclientenombre").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// Each block reads the view's current geometry, so running the routine twice on the same views
// would apply the ratios twice.
views.get("edrecibonum").vw.setLeft((int)(views.get("edrecibonum").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("edrecibonum").vw.setWidth((int)(views.get("edrecibonum").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("edrecibonum").vw.setTop((int)(views.get("edrecibonum").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("edrecibonum").vw.setHeight((int)(views.get("edrecibonum").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edrecibonum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edrecibonum").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// The text-size line of each block casts the wrapped view to DesignerTextSizeMethod. A view that
// does not implement it throws a ClassCastException, leaving earlier views already changed.
views.get("lblclientecodigo").vw.setLeft((int)(views.get("lblclientecodigo").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lblclientecodigo").vw.setWidth((int)(views.get("lblclientecodigo").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lblclientecodigo").vw.setTop((int)(views.get("lblclientecodigo").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("lblclientecodigo").vw.setHeight((int)(views.get("lblclientecodigo").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblclientecodigo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblclientecodigo").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// Example of vertical truncation: a top of 100 at a height ratio of 1.333 becomes 133.
views.get("lblfecha").vw.setLeft((int)(views.get("lblfecha").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lblfecha").vw.setWidth((int)(views.get("lblfecha").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lblfecha").vw.setTop((int)(views.get("lblfecha").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("lblfecha").vw.setHeight((int)(views.get("lblfecha").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// A negative offset shrinks text, for example a probe reading 12 lowers every size by 1.
views.get("lblrecibonum").vw.setLeft((int)(views.get("lblrecibonum").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lblrecibonum").vw.setWidth((int)(views.get("lblrecibonum").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lblrecibonum").vw.setTop((int)(views.get("lblrecibonum").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("lblrecibonum").vw.setHeight((int)(views.get("lblrecibonum").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblrecibonum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblrecibonum").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// The title label follows the same four-step geometry and one-step text pattern as the other
// views.
views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// The tab views also go through the text-size cast, so they must implement DesignerTextSizeMethod
// like the labels and edit fields.
views.get("tabcxccreditos").vw.setLeft((int)(views.get("tabcxccreditos").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("tabcxccreditos").vw.setWidth((int)(views.get("tabcxccreditos").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("tabcxccreditos").vw.setTop((int)(views.get("tabcxccreditos").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("tabcxccreditos").vw.setHeight((int)(views.get("tabcxccreditos").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabcxccreditos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabcxccreditos").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// Scaling keeps the views' relative positions only up to truncation, so adjacent views may gain or
// lose a pixel between them.
views.get("tabcxcdebitos").vw.setLeft((int)(views.get("tabcxcdebitos").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("tabcxcdebitos").vw.setWidth((int)(views.get("tabcxcdebitos").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("tabcxcdebitos").vw.setTop((int)(views.get("tabcxcdebitos").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("tabcxcdebitos").vw.setHeight((int)(views.get("tabcxcdebitos").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabcxcdebitos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabcxcdebitos").vw).getTextSize()+Double.parseDouble(_textsizediff)));
// Only the eleven names written in this routine are read from views; any other entries in the map
// are left untouched.
views.get("tabcxctotal").vw.setLeft((int)(views.get("tabcxctotal").vw.getLeft()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("tabcxctotal").vw.setWidth((int)(views.get("tabcxctotal").vw.getWidth()*Double.parseDouble(_devicetodesignerwidthrate)));
views.get("tabcxctotal").vw.setTop((int)(views.get("tabcxctotal").vw.getTop()*Double.parseDouble(_devicetodesignerheightrate)));
views.get("tabcxctotal").vw.setHeight((int)(views.get("tabcxctotal").vw.getHeight()*Double.parseDouble(_devicetodesignerheightrate)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabcxctotal").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabcxctotal").vw).getTextSize()+Double.parseDouble(_textsizediff)));
}
}
