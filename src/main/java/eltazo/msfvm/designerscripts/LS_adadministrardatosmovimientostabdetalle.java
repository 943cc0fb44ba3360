/*
 * Fits this layout's two views, lblcalctextsize and lbltotal, to the current screen. It first lets
 * LayoutBuilder.scaleView enlarge the reference label lblcalctextsize and records the text-size
 * gain. Then it multiplies every left and width by the width ratio, multiplies every top and
 * height by the height ratio, and adds that gain to each text size.
 */
package eltazo.msfvm.designerscripts;

public class LS_adadministrardatosmovimientostabdetalle {

/**
 * Reads and rewrites the live views that DesignerCreateView holds by name, so a name missing from
 * that map makes the .vw access fail. Positions are read from the views themselves, which means
 * running this twice on the same views scales them twice.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map CreatedResourcesMap,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> DesignerCreateView,int width,int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
final String defaultTextSize = anywheresoftware.b4a.BA.NumberToString((double) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lblcalctextsize").vw)).getTextSize())) /*String*/ ;
// The reference label's bounds are saved before scaleView, so the block below scales these
// designer values whatever scaleView did to the label.
int lblcalctextsize_left_program = DesignerCreateView.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = DesignerCreateView.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = DesignerCreateView.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = DesignerCreateView.get("lblcalctextsize").vw.getHeight();
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(DesignerCreateView.get("lblcalctextsize"));
// Text size gained by scaling the reference label, added to every other view below.
final String scalePercentage = anywheresoftware.b4a.BA.NumberToString((double) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lblcalctextsize").vw)).getTextSize()) - Double.parseDouble(defaultTextSize)) /*String*/ ;
// Scale factors relative to a 320x480 dip base layout.
final String widthToUse = anywheresoftware.b4a.BA.NumberToString((width*1d)/(320d*scale)) /*String*/ ;
// Example: width 720, height 1280 and scale 2 give 720/640 = 1.125 and 1280/960 ≈ 1.333.
final String heightToUse = anywheresoftware.b4a.BA.NumberToString((height*1d)/(480d*scale)) /*String*/ ;
DesignerCreateView.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program*Double.parseDouble(widthToUse)));
DesignerCreateView.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program*Double.parseDouble(widthToUse)));
DesignerCreateView.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program*Double.parseDouble(heightToUse)));
DesignerCreateView.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lblcalctextsize").vw)).setTextSize((float) (Double.parseDouble(defaultTextSize)+Double.parseDouble(scalePercentage)));
// The int cast drops the fraction, so a left of 100 becomes (int)(100*1.125) = 112 and a height of
// 40 becomes (int)(40*1.333) = 53.
DesignerCreateView.get("lbltotal").vw.setLeft((int) (DesignerCreateView.get("lbltotal").vw.getLeft()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("lbltotal").vw.setWidth((int) (DesignerCreateView.get("lbltotal").vw.getWidth()*Double.parseDouble(widthToUse)));
DesignerCreateView.get("lbltotal").vw.setTop((int) (DesignerCreateView.get("lbltotal").vw.getTop()*Double.parseDouble(heightToUse)));
DesignerCreateView.get("lbltotal").vw.setHeight((int) (DesignerCreateView.get("lbltotal").vw.getHeight()*Double.parseDouble(heightToUse)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lbltotal").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(DesignerCreateView.get("lbltotal").vw)).getTextSize()+Double.parseDouble(scalePercentage)));
}
}
