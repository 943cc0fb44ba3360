/*
 * Applies the same fit-to-screen step to a screen holding just the reference label lblcalctextsize
 * and lbltotal: bounds are multiplied by width/(320·scale) horizontally and height/(480·scale)
 * vertically, and lbltotal's text size is raised by however much LayoutBuilder.scaleView changed
 * the label's text size. The label's size and bounds must be read before scaleView, and the delta
 * taken after it, before any view is resized.
 */
package eltazo.msfvm.designerscripts;

public class LS_adadministrardatosdevolucionestabdetalle{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map params, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
String currentTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lblcalctextsize").vw)).getTextSize());
// Saved so the label is positioned from its bounds before scaleView rather than from scaleView's
// result.
int lblcalctextsize_left_program = (views.get("lblcalctextsize").vw).getLeft();
int lblcalctextsize_width_program = (views.get("lblcalctextsize").vw).getWidth();
int lblcalctextsize_top_program = (views.get("lblcalctextsize").vw).getTop();
int lblcalctextsize_height_program = (views.get("lblcalctextsize").vw).getHeight();
// Scales only the label, so its new text size can be compared with the saved one; its bounds are
// reset from the saved values below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView((views.get("lblcalctextsize")));
double defaultTextSize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lblcalctextsize").vw)).getTextSize();
// Text size change caused by scaling; added to every view's text size below.
String deltaTS = anywheresoftware.b4a.BA.NumberToString(defaultTextSize - Double.parseDouble(currentTextSize));
// For width 480 and scale 1 the ratio is 1.5, so a left of 100 on lbltotal becomes 150; with width
// 320 and scale 1 the ratio is 1 and nothing moves horizontally.
String newRate = anywheresoftware.b4a.BA.NumberToString(width * 1.0 / (320.0*scale));
String newRateY = anywheresoftware.b4a.BA.NumberToString(height * 1.0 / (scale*480.0));
(views.get("lblcalctextsize").vw).setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(newRate)));
(views.get("lblcalctextsize").vw).setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(newRate)));
(views.get("lblcalctextsize").vw).setTop((int)(lblcalctextsize_top_program * Double.parseDouble(newRateY)));
(views.get("lblcalctextsize").vw).setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(currentTextSize) + Double.parseDouble(deltaTS)));

(views.get("lbltotal").vw).setLeft((int)((views.get("lbltotal").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("lbltotal").vw).setWidth((int)((views.get("lbltotal").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("lbltotal").vw).setTop((int)((views.get("lbltotal").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("lbltotal").vw).setHeight((int)((views.get("lbltotal").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lbltotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lbltotal").vw)).getTextSize() + Double.parseDouble(deltaTS)));

}
}
