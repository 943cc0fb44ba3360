/*
 * Fits the nine views of this layout to the current screen in a fixed order. The library first
 * auto-scales the reference label lblcalctextsize, which shows how much text size it gains. Each
 * of the eight other views then has its left and width multiplied by the width ratio and its top
 * and height by the height ratio, and gets that gain added to its text size. The reference label
 * is rescaled last from bounds saved before the library changed it, and its text size is set to
 * its original size plus the gain.
 */
package eltazo.msfvm.designerscripts;

public class LS_adadministrardatosmovimientostabmovimientos {

/**
 * Takes the layout's views keyed by lowercase name in DesignerCreateView, with width and height
 * used as the screen size and scale as its density factor, as the 320*scale and 480*scale divisors
 * treat them. If any of the nine names is absent from the map the method stops with an exception,
 * and the views handled before that point stay changed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map CreatedResourcesMap,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> DesignerCreateView,int width,int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// Text size before scaleView, kept as a string and parsed back where needed. It is both the base
// for the gain and the starting value for the reference label's final size.
final String defaultTextSize = anywheresoftware.b4a.BA.NumberToString((double) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lblcalctextsize").vw)).getTextSize())) /*String*/ ;
// These four bounds must be read before scaleView, so that the final block scales the label's
// designer values whatever scaleView does to its bounds.
int lblcalctextsize_left_program = DesignerCreateView.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = DesignerCreateView.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = DesignerCreateView.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = DesignerCreateView.get("lblcalctextsize").vw.getHeight();
// Only this label is passed to scaleView, and its text-size change is the only source of the gain
// applied to every view, so this call must come before the gain is computed.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(DesignerCreateView.get("lblcalctextsize"));
// Text size gained by scaling the reference label, added to every other view below.
final String scalePercentage = anywheresoftware.b4a.BA.NumberToString((double) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lblcalctextsize").vw)).getTextSize()) - Double.parseDouble(defaultTextSize)) /*String*/ ;
// Scale factors relative to a 320x480 dip base layout.
final String widthToUse = anywheresoftware.b4a.BA.NumberToString((width*1d)/(320d*scale)) /*String*/ ;
// Example: on a 480x800 screen with scale 1.5, widthToUse = 480/480 = 1 and heightToUse = 800/720
// ≈ 1.111, so horizontal bounds stay the same and vertical ones grow by about 11 percent.
final String heightToUse = anywheresoftware.b4a.BA.NumberToString((height*1d)/(480d*scale)) /*String*/ ;
// Each view goes through the same five steps. Left and width use widthToUse, while top and height
// use heightToUse, so when the two ratios differ a view's proportions change with the screen.
DesignerCreateView.get("chkactivas").vw.setLeft((int) (DesignerCreateView.get("chkactivas").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkactivas").vw.setWidth((int) (DesignerCreateView.get("chkactivas").vw.getWidth()*Double.parseDouble(widthToUse)));
// The int cast drops the fraction: a top of 120 at ratio 1.111 gives 133.33, which is stored as
// 133.
DesignerCreateView.get("chkactivas").vw.setTop((int) (DesignerCreateView.get("chkactivas").vw.getTop()*Double.parseDouble(heightToUse)));
// Next the gain is added to the view's current text size. With a gain of 2, a size of 14 becomes
// 16, and a second run of this method would add the gain again to give 18.
DesignerCreateView.get("chkactivas").vw.setHeight((int) (DesignerCreateView.get("chkactivas").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkactivas").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkactivas").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
DesignerCreateView.get("chkenviadas").vw.setLeft((int) (DesignerCreateView.get("chkenviadas").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkenviadas").vw.setWidth((int) (DesignerCreateView.get("chkenviadas").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkenviadas").vw.setTop((int) (DesignerCreateView.get("chkenviadas").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("chkenviadas").vw.setHeight((int) (DesignerCreateView.get("chkenviadas").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkenviadas").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkenviadas").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
DesignerCreateView.get("chkliquidadas").vw.setLeft((int) (DesignerCreateView.get("chkliquidadas").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkliquidadas").vw.setWidth((int) (DesignerCreateView.get("chkliquidadas").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkliquidadas").vw.setTop((int) (DesignerCreateView.get("chkliquidadas").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("chkliquidadas").vw.setHeight((int) (DesignerCreateView.get("chkliquidadas").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkliquidadas").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkliquidadas").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
// Each view's block reads only that view plus the shared ratios and gain, so the eight blocks can
// be reordered without changing the result.
DesignerCreateView.get("chknulas").vw.setLeft((int) (DesignerCreateView.get("chknulas").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chknulas").vw.setWidth((int) (DesignerCreateView.get("chknulas").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chknulas").vw.setTop((int) (DesignerCreateView.get("chknulas").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("chknulas").vw.setHeight((int) (DesignerCreateView.get("chknulas").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chknulas").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chknulas").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
DesignerCreateView.get("chkporenviar").vw.setLeft((int) (DesignerCreateView.get("chkporenviar").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkporenviar").vw.setWidth((int) (DesignerCreateView.get("chkporenviar").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkporenviar").vw.setTop((int) (DesignerCreateView.get("chkporenviar").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("chkporenviar").vw.setHeight((int) (DesignerCreateView.get("chkporenviar").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkporenviar").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkporenviar").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
DesignerCreateView.get("chkporimprimir").vw.setLeft((int) (DesignerCreateView.get("chkporimprimir").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkporimprimir").vw.setWidth((int) (DesignerCreateView.get("chkporimprimir").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkporimprimir").vw.setTop((int) (DesignerCreateView.get("chkporimprimir").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("chkporimprimir").vw.setHeight((int) (DesignerCreateView.get("chkporimprimir").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkporimprimir").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkporimprimir").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
DesignerCreateView.get("chkporliquidar").vw.setLeft((int) (DesignerCreateView.get("chkporliquidar").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkporliquidar").vw.setWidth((int) (DesignerCreateView.get("chkporliquidar").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("chkporliquidar").vw.setTop((int) (DesignerCreateView.get("chkporliquidar").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("chkporliquidar").vw.setHeight((int) (DesignerCreateView.get("chkporliquidar").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkporliquidar").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("chkporliquidar").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
// The gain is a plain difference and may be zero or negative, and it is added as it stands. A zero
// gain therefore leaves every text size unchanged.
DesignerCreateView.get("edmovimientonum").vw.setLeft((int) (DesignerCreateView.get("edmovimientonum").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("edmovimientonum").vw.setWidth((int) (DesignerCreateView.get("edmovimientonum").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("edmovimientonum").vw.setTop((int) (DesignerCreateView.get("edmovimientonum").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("edmovimientonum").vw.setHeight((int) (DesignerCreateView.get("edmovimientonum").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("edmovimientonum").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("edmovimientonum").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
// lblcalctextsize is handled last, from the values it held before scaleView. Its offset was
// fixed before this block, so the changes made here do not affect any other view.
DesignerCreateView.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program*Double.parseDouble(widthToUse)));
DesignerCreateView.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program*Double.parseDouble(widthToUse)));
DesignerCreateView.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program*Double.parseDouble(heightToUse)));
// The reference label ends with its designer bounds times the ratios and a text size of
// defaultTextSize plus the gain. That is the size scaleView left it with: a size of 14 before and
// 16 after gives 14 + 2 = 16.
DesignerCreateView.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lblcalctextsize").vw)).setTextSize((float) (Double.parseDouble(defaultTextSize)+Double.parseDouble(scalePercentage)));
}
}
