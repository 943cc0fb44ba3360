/*
 * Resizes a fixed designer layout for the current screen. Each named view is stretched in
 * proportion to the screen's size against a 320 by 480 base, and text sizes are shifted by one
 * shared amount. LS_general first auto-scales a reference label, lblcalctextsize, and measures how
 * much its text size changed. That delta is then added to the text size of every other view that
 * has a text-size step. Lefts and widths are multiplied by the width ratio, tops and heights by
 * the height ratio, with each view read and written through the props map under its layout name.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static script entry point and keeps no state between calls.
 */
public class LS_aiadministrarinventario_menu{

/**
 * Called with the layout's views keyed by name in props, the screen size in pixels and the display
 * scale. Every name used below must be present in props, since each lookup dereferences .vw
 * directly. Nothing is returned; the work is the side effects on each view's left, top, width,
 * height and text size. Running it twice on the same views applies the ratios and the text delta
 * twice, because every step multiplies or adds to the view's current value.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel
, anywheresoftware.b4a.keywords.LayoutValues LV
, java.util.Map otherViews, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
 // The next call replaces this rate, so the rate in force when scaleView runs below is 1.0.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double)(1.0d));
// These four values are kept as strings made by BA.NumberToString and turned back into doubles
// with Double.parseDouble at every use, so each arithmetic step below parses again.
String _originaltextsize = "";
String _newtextsize = "";
String _heightchangerate = "";
String _widthchangerate = "";
// text size delta produced by auto-scaling the reference label
_originaltextsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize());
// The reference label's geometry is saved here because scaleView on the next lines changes it.
// These saved values, not the auto-scaled ones, are what get multiplied by the ratios near the
// end.
int lblcalctextsize_left_program = (props.get("lblcalctextsize").vw).getLeft();
int lblcalctextsize_width_program = (props.get("lblcalctextsize").vw).getWidth();
int lblcalctextsize_top_program = (props.get("lblcalctextsize").vw).getTop();
int lblcalctextsize_height_program = (props.get("lblcalctextsize").vw).getHeight();
// Auto-scales only the reference label; its new text size is the sole source of the delta applied
// to the other views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView((props.get("lblcalctextsize")));
// Example: a label at 14 before scaling and 16 after gives a delta of 2, so a button at 18 ends at
// 20. A delta of 0 leaves every text size as it was, and a negative delta shrinks them all by the
// same amount.
_newtextsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble(_originaltextsize));
// ratios of the current screen to the 320x480 design base
_widthchangerate = BA.NumberToString((double)(width)*1d / (320d * scale));
_heightchangerate = BA.NumberToString((double)(height)*1d / (480d * scale));
{
// Each view is scaled in four separate steps, each reading the value it changes from the view and
// writing back the product. The cast to int truncates, so a left of 100 with ratio 1.125 becomes
// 112, not 112.5.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btncheckin").vw));
// Left and width are scaled independently. The right edge is therefore the sum of two truncated
// products and can land a pixel away from where scaling the edge itself would put it.
viewWrapper.setLeft((int)(((props.get("btncheckin").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btncheckin").vw));
viewWrapper.setWidth((int)(((props.get("btncheckin").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btncheckin").vw));
// Tops and heights use the height ratio. With about 1.333, a top of 50 becomes 66 and a height of
// 40 becomes 53 after truncation.
viewWrapper.setTop((int)(((props.get("btncheckin").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btncheckin").vw));
viewWrapper.setHeight((int)(((props.get("btncheckin").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btncheckin").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btncheckin").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// Same four geometry steps and text shift as the view before. In this method each view reads only
// its own values and the shared ratios, so the order between views does not change any result.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btninventarioconsultar").vw));
viewWrapper.setLeft((int)(((props.get("btninventarioconsultar").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btninventarioconsultar").vw));
viewWrapper.setWidth((int)(((props.get("btninventarioconsultar").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btninventarioconsultar").vw));
viewWrapper.setTop((int)(((props.get("btninventarioconsultar").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btninventarioconsultar").vw));
viewWrapper.setHeight((int)(((props.get("btninventarioconsultar").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btninventarioconsultar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btninventarioconsultar").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnmantenimientoarticulos").vw));
viewWrapper.setLeft((int)(((props.get("btnmantenimientoarticulos").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnmantenimientoarticulos").vw));
viewWrapper.setWidth((int)(((props.get("btnmantenimientoarticulos").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnmantenimientoarticulos").vw));
viewWrapper.setTop((int)(((props.get("btnmantenimientoarticulos").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnmantenimientoarticulos").vw));
viewWrapper.setHeight((int)(((props.get("btnmantenimientoarticulos").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btnmantenimientoarticulos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btnmantenimientoarticulos").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnvermovimientos").vw));
viewWrapper.setLeft((int)(((props.get("btnvermovimientos").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnvermovimientos").vw));
viewWrapper.setWidth((int)(((props.get("btnvermovimientos").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnvermovimientos").vw));
viewWrapper.setTop((int)(((props.get("btnvermovimientos").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("btnvermovimientos").vw));
viewWrapper.setHeight((int)(((props.get("btnvermovimientos").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btnvermovimientos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btnvermovimientos").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// Unlike the other views, the reference label is rescaled from the geometry saved before
// scaleView. Its final left, width, top and height therefore follow the same ratios as everything
// else, not scaleView's result.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lblcalctextsize").vw));
viewWrapper.setLeft((int)((lblcalctextsize_left_program)*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lblcalctextsize").vw));
viewWrapper.setWidth((int)((lblcalctextsize_width_program)*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lblcalctextsize").vw));
// Uses the saved top, so the label's height-ratio scaling matches the other views even though
// scaleView has already moved it.
viewWrapper.setTop((int)((lblcalctextsize_top_program)*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lblcalctextsize").vw));
viewWrapper.setHeight((int)((lblcalctextsize_height_program)*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(_originaltextsize)+Double.parseDouble(_newtextsize)));
{
// The title label gets the plain treatment again, reading its current geometry from the view.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lbltitulo").vw));
viewWrapper.setLeft((int)(((props.get("lbltitulo").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lbltitulo").vw));
viewWrapper.setWidth((int)(((props.get("lbltitulo").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lbltitulo").vw));
viewWrapper.setTop((int)(((props.get("lbltitulo").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("lbltitulo").vw));
viewWrapper.setHeight((int)(((props.get("lbltitulo").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// Geometry scaling here follows the same rule as for the buttons; a width of 0 stays 0 whatever
// the ratio.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("piccomodiniconoinvisible").vw));
viewWrapper.setLeft((int)(((props.get("piccomodiniconoinvisible").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("piccomodiniconoinvisible").vw));
viewWrapper.setWidth((int)(((props.get("piccomodiniconoinvisible").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("piccomodiniconoinvisible").vw));
viewWrapper.setTop((int)(((props.get("piccomodiniconoinvisible").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("piccomodiniconoinvisible").vw));
viewWrapper.setHeight((int)(((props.get("piccomodiniconoinvisible").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("piccomodiniconoinvisible").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("piccomodiniconoinvisible").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// The numbered picture views are handled one by one in string order, 0, 1, 10, then 2 through 9.
// Each gets the same four geometry steps and text shift.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew0").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew0").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew0").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew0").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew0").vw));
viewWrapper.setTop((int)(((props.get("picmovvew0").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew0").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew0").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew0").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew0").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew1").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew1").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew1").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew1").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew1").vw));
viewWrapper.setTop((int)(((props.get("picmovvew1").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew1").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew1").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew1").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew1").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// The view numbered 10 comes right after 1 in string order. Placement in this list does not affect
// its result.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew10").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew10").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew10").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew10").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew10").vw));
viewWrapper.setTop((int)(((props.get("picmovvew10").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew10").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew10").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew10").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew10").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew2").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew2").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew2").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew2").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew2").vw));
viewWrapper.setTop((int)(((props.get("picmovvew2").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew2").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew2").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew2").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// A negative design offset would stay negative after scaling, since the ratio is always positive
// for a positive width, height and scale.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew3").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew3").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew3").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew3").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew3").vw));
viewWrapper.setTop((int)(((props.get("picmovvew3").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew3").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew3").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew3").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew3").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew4").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew4").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew4").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew4").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew4").vw));
viewWrapper.setTop((int)(((props.get("picmovvew4").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew4").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew4").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew4").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew4").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew5").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew5").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew5").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew5").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew5").vw));
viewWrapper.setTop((int)(((props.get("picmovvew5").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew5").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew5").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew5").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew5").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew6").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew6").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew6").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew6").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew6").vw));
viewWrapper.setTop((int)(((props.get("picmovvew6").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew6").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew6").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew6").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew6").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew7").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew7").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew7").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew7").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew7").vw));
viewWrapper.setTop((int)(((props.get("picmovvew7").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew7").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew7").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew7").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew7").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// Last two numbered picture views follow; each reads its own current geometry before writing it
// back.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew8").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew8").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew8").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew8").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew8").vw));
viewWrapper.setTop((int)(((props.get("picmovvew8").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew8").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew8").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew8").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew8").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew9").vw));
viewWrapper.setLeft((int)(((props.get("picmovvew9").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew9").vw));
viewWrapper.setWidth((int)(((props.get("picmovvew9").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew9").vw));
viewWrapper.setTop((int)(((props.get("picmovvew9").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("picmovvew9").vw));
viewWrapper.setHeight((int)(((props.get("picmovvew9").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew9").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("picmovvew9").vw)).getTextSize()+Double.parseDouble(_newtextsize)));
{
// The panel gets only geometry scaling and no text-size step, unlike the views above.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("pnlmenu").vw));
viewWrapper.setLeft((int)(((props.get("pnlmenu").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("pnlmenu").vw));
viewWrapper.setWidth((int)(((props.get("pnlmenu").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("pnlmenu").vw));
// Panel top and height use the height ratio like every other view, so its vertical proportion of
// the screen matches the design.
viewWrapper.setTop((int)(((props.get("pnlmenu").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("pnlmenu").vw));
viewWrapper.setHeight((int)(((props.get("pnlmenu").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
{
// The scroll view is last and also has no text-size step. The method ends once its height is set.
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("scrmenu").vw));
viewWrapper.setLeft((int)(((props.get("scrmenu").vw).getLeft())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("scrmenu").vw));
viewWrapper.setWidth((int)(((props.get("scrmenu").vw).getWidth())*Double.parseDouble(_widthchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("scrmenu").vw));
viewWrapper.setTop((int)(((props.get("scrmenu").vw).getTop())*Double.parseDouble(_heightchangerate)));
}
;
{
final anywheresoftware.b4a.objects.ViewWrapper viewWrapper = ((props.get("scrmenu").vw));
// Height scaled by the same ratio as the content views, so the visible area keeps its design share
// of the screen height.
viewWrapper.setHeight((int)(((props.get("scrmenu").vw).getHeight())*Double.parseDouble(_heightchangerate)));
}
;
}
}
