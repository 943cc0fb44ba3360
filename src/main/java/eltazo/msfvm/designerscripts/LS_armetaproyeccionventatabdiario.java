/*
 * Rescales a fixed set of named views to the current screen while the layout is loaded. It first
 * scales the view lblcalctextsize with LayoutBuilder.scaleView and records how far its text size
 * ends up from 13. It then derives a width ratio and a height ratio from the screen size. Every
 * other listed view has its left and width multiplied by the width ratio, and its top and height
 * by the height ratio. The labels and cpb4 and cpb6 also have the text-size difference added. The
 * only values the steps share are the two ratios and that difference, each held as a string.
 */
package eltazo.msfvm.designerscripts;

/**
 * Holds only the static layout routine, with no fields, so nothing is kept between calls.
 */
public class LS_armetaproyeccionventatabdiario 
{
/**
 * Changes the views in the views map in place and returns nothing. Every name looked up must be
 * present in views: a missing key makes get return null, and the .vw access then throws. Views
 * handled before that point stay changed and later ones stay untouched. Each step reads a view's
 * current value and writes back a product or a sum, so running the method twice on the same views
 * compounds the change.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set to 0.3 and then straight after to 1, so 1 is the last rate set before scaleView
// runs below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
 // Only lblcalctextsize goes through scaleView; it serves as the text-size reference and is not
 // moved or resized by the ratios computed below.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The difference is the reference view's scaled text size minus 13, kept as a string and parsed
// back at each use. For example, if scaling leaves its text at 15.5, the difference is 2.5 and
// every label gains 2.5; if the text drops to 11, each label loses 2.
String _tsdiff = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
// views are laid out for a 320x480 design; these ratios rescale them to the actual screen
String _guiwidthratio = anywheresoftware.b4a.BA.NumberToString((width*1d)/(320d*scale));
// Height is divided by 480 times scale in the same way: height 1920 with scale 3 gives 1920 /
// 1440, about 1.333. The horizontal and vertical factors can therefore differ, and views may
// stretch unevenly.
String _guiheightratio = anywheresoftware.b4a.BA.NumberToString((height*1d)/(scale*480d));
// Each (int) cast truncates toward zero, so with a ratio of 1.125 a left of 10 becomes 11, not
// 11.25.
views.get("cpb4").vw.setLeft((int)((views.get("cpb4").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
// A width of 100 at a ratio of 1.125 becomes 112, since the 112.5 product is truncated.
views.get("cpb4").vw.setWidth((int)((views.get("cpb4").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
// Top uses the height ratio: at 1.333 a top of 30 gives 39.99, which truncates to 39, so nearly a
// whole pixel can be lost per value.
views.get("cpb4").vw.setTop((int)((views.get("cpb4").vw.getTop())*(Double.parseDouble(_guiheightratio))));
// A height of 50 at a ratio of 1.333 gives 66.67, which is stored as 66.
views.get("cpb4").vw.setHeight((int)((views.get("cpb4").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("cpb4").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("cpb4").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
// cpb6 goes through the same four geometry updates and text shift as cpb4, each computed from its
// own current values.
views.get("cpb6").vw.setLeft((int)((views.get("cpb6").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("cpb6").vw.setWidth((int)((views.get("cpb6").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("cpb6").vw.setTop((int)((views.get("cpb6").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("cpb6").vw.setHeight((int)((views.get("cpb6").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("cpb6").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("cpb6").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
// The views from label10 to lblvendidohoy repeat the same block: left, width, top and height in
// that order, then the text shift.
views.get("label10").vw.setLeft((int)((views.get("label10").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("label10").vw.setWidth((int)((views.get("label10").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("label10").vw.setTop((int)((views.get("label10").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("label10").vw.setHeight((int)((views.get("label10").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label10").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label10").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("label3").vw.setLeft((int)((views.get("label3").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("label3").vw.setWidth((int)((views.get("label3").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("label3").vw.setTop((int)((views.get("label3").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("label3").vw.setHeight((int)((views.get("label3").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("label4").vw.setLeft((int)((views.get("label4").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("label4").vw.setWidth((int)((views.get("label4").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("label4").vw.setTop((int)((views.get("label4").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("label4").vw.setHeight((int)((views.get("label4").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label4").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label4").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
// A fractional difference such as 2.5 applies in full, because the sum is taken in double and cast
// to float only when it is set.
views.get("label9").vw.setLeft((int)((views.get("label9").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("label9").vw.setWidth((int)((views.get("label9").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("label9").vw.setTop((int)((views.get("label9").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("label9").vw.setHeight((int)((views.get("label9").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label9").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label9").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("lblesfuerzodiario").vw.setLeft((int)((views.get("lblesfuerzodiario").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblesfuerzodiario").vw.setWidth((int)((views.get("lblesfuerzodiario").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblesfuerzodiario").vw.setTop((int)((views.get("lblesfuerzodiario").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblesfuerzodiario").vw.setHeight((int)((views.get("lblesfuerzodiario").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblesfuerzodiario").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblesfuerzodiario").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("lblesfuerzodiariohoy").vw.setLeft((int)((views.get("lblesfuerzodiariohoy").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblesfuerzodiariohoy").vw.setWidth((int)((views.get("lblesfuerzodiariohoy").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblesfuerzodiariohoy").vw.setTop((int)((views.get("lblesfuerzodiariohoy").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblesfuerzodiariohoy").vw.setHeight((int)((views.get("lblesfuerzodiariohoy").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblesfuerzodiariohoy").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblesfuerzodiariohoy").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("lblesfuerzodiariometa").vw.setLeft((int)((views.get("lblesfuerzodiariometa").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblesfuerzodiariometa").vw.setWidth((int)((views.get("lblesfuerzodiariometa").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblesfuerzodiariometa").vw.setTop((int)((views.get("lblesfuerzodiariometa").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblesfuerzodiariometa").vw.setHeight((int)((views.get("lblesfuerzodiariometa").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblesfuerzodiariometa").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblesfuerzodiariometa").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
// Truncation does not accumulate from view to view: each product starts from that view's own
// stored value, not from another view's result.
views.get("lblmetadiaria").vw.setLeft((int)((views.get("lblmetadiaria").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetadiaria").vw.setWidth((int)((views.get("lblmetadiaria").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetadiaria").vw.setTop((int)((views.get("lblmetadiaria").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblmetadiaria").vw.setHeight((int)((views.get("lblmetadiaria").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetadiaria").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetadiaria").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("lblmetadiariahoy").vw.setLeft((int)((views.get("lblmetadiariahoy").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetadiariahoy").vw.setWidth((int)((views.get("lblmetadiariahoy").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetadiariahoy").vw.setTop((int)((views.get("lblmetadiariahoy").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblmetadiariahoy").vw.setHeight((int)((views.get("lblmetadiariahoy").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetadiariahoy").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetadiariahoy").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("lblmetadiariameta").vw.setLeft((int)((views.get("lblmetadiariameta").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetadiariameta").vw.setWidth((int)((views.get("lblmetadiariameta").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetadiariameta").vw.setTop((int)((views.get("lblmetadiariameta").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblmetadiariameta").vw.setHeight((int)((views.get("lblmetadiariameta").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetadiariameta").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetadiariameta").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("lblmetameshoytext").vw.setLeft((int)((views.get("lblmetameshoytext").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetameshoytext").vw.setWidth((int)((views.get("lblmetameshoytext").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetameshoytext").vw.setTop((int)((views.get("lblmetameshoytext").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblmetameshoytext").vw.setHeight((int)((views.get("lblmetameshoytext").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetameshoytext").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetameshoytext").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
views.get("lblmetamesmetatext").vw.setLeft((int)((views.get("lblmetamesmetatext").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetamesmetatext").vw.setWidth((int)((views.get("lblmetamesmetatext").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblmetamesmetatext").vw.setTop((int)((views.get("lblmetamesmetatext").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblmetamesmetatext").vw.setHeight((int)((views.get("lblmetamesmetatext").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetamesmetatext").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblmetamesmetatext").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
// lblvendidohoy is the last view to receive the text shift; the panels after it are only moved and
// resized.
views.get("lblvendidohoy").vw.setLeft((int)((views.get("lblvendidohoy").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("lblvendidohoy").vw.setWidth((int)((views.get("lblvendidohoy").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("lblvendidohoy").vw.setTop((int)((views.get("lblvendidohoy").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("lblvendidohoy").vw.setHeight((int)((views.get("lblvendidohoy").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblvendidohoy").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblvendidohoy").vw)).getTextSize()+(Double.parseDouble(_tsdiff))));
// panel1 gets position and size scaling only; its text size is never read or set, so it needs no
// DesignerTextSizeMethod cast.
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
// The key pnlesfuerzodiaro must match the name in views exactly, or get returns null and the
// method throws at this point with the remaining panel not yet rescaled.
views.get("pnlesfuerzodiaro").vw.setLeft((int)((views.get("pnlesfuerzodiaro").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("pnlesfuerzodiaro").vw.setWidth((int)((views.get("pnlesfuerzodiaro").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("pnlesfuerzodiaro").vw.setTop((int)((views.get("pnlesfuerzodiaro").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("pnlesfuerzodiaro").vw.setHeight((int)((views.get("pnlesfuerzodiaro").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
// pnlvendidohoy is handled last; once its height is set, the method returns with every listed view
// rescaled.
views.get("pnlvendidohoy").vw.setLeft((int)((views.get("pnlvendidohoy").vw.getLeft())*(Double.parseDouble(_guiwidthratio))));
views.get("pnlvendidohoy").vw.setWidth((int)((views.get("pnlvendidohoy").vw.getWidth())*(Double.parseDouble(_guiwidthratio))));
views.get("pnlvendidohoy").vw.setTop((int)((views.get("pnlvendidohoy").vw.getTop())*(Double.parseDouble(_guiheightratio))));
views.get("pnlvendidohoy").vw.setHeight((int)((views.get("pnlvendidohoy").vw.getHeight())*(Double.parseDouble(_guiheightratio))));
}
}
