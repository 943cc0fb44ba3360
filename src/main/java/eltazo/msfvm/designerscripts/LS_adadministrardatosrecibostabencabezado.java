/*
 * Stretches a fixed set of named views to the current screen and shifts their text size by one
 * shared amount. A reference label is measured first: its bounds and text size are saved, the
 * library's scaleView is run on it, and the change in its text size becomes the offset added to
 * every other view's text size. Horizontal position and width are multiplied by one screen ratio,
 * and vertical position and height by another. All three values are held as strings and parsed
 * back to double at each use. The reference label is then rescaled from its saved bounds, so the
 * saving must happen before scaleView and the offset must be taken after it.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds a single static layout routine and no state, so every value it needs comes in through the
 * parameters of LS_general.
 */
public class LS_adadministrardatosrecibostabencabezado{

/**
 * Every key read below must be present in views, since a missing name makes views.get return null
 * and the following .vw access throws. Each view whose text size is changed must implement
 * DesignerTextSizeMethod, or the cast throws ClassCastException. The scale parameter divides both
 * ratios, so it must be nonzero for them to be finite.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
    java.util.Map style, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
    int height, float scale) throws Exception {
// The second call replaces this rate, so only 1.0 is in effect when scaleView runs below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
// The text size is read before scaleView touches the label, so the later subtraction gives the
// change scaleView made rather than zero.
String _originalsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).getTextSize());
// These four bounds are saved now because scaleView changes the label's geometry. The steps near
// the end rescale it from these values so its position and size are not scaled twice.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only the reference label goes through the library's own scaling here. Every other view is moved
// and sized by the explicit ratio arithmetic further down.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Text size change caused by scaleView, added to every view below
String _calcsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_originalsize));
// Ratios of the actual size to the 320x480 design size
String _scalewidth = BA.NumberToString(width*1.0/(320.0*(double)scale));
// Worked example: a width of 720 with scale 2.0 gives 720 / 640 = 1.125, and a height of 1280
// gives 1280 / 960, about 1.333. A view designed at left 100 and width 200 then lands at 112 and
// 225.
String _scaleheight = BA.NumberToString(height*1.0/((double)scale*480.0));
// Each view reads its current bounds and writes back the product. The (int) cast truncates toward
// zero, so 112.5 becomes 112. Calling the routine a second time on the same views would multiply
// them again.
views.get("edcodigo").vw.setLeft((int)(views.get("edcodigo").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("edcodigo").vw.setWidth((int)(views.get("edcodigo").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("edcodigo").vw.setTop((int)(views.get("edcodigo").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("edcodigo").vw.setHeight((int)(views.get("edcodigo").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edcodigo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edcodigo").vw).getTextSize()+Double.parseDouble(_calcsize)));
// Every view from here on follows the same five steps: left and width by the width ratio, top and
// height by the height ratio, then the text size offset.
views.get("edcreditos").vw.setLeft((int)(views.get("edcreditos").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("edcreditos").vw.setWidth((int)(views.get("edcreditos").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("edcreditos").vw.setTop((int)(views.get("edcreditos").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("edcreditos").vw.setHeight((int)(views.get("edcreditos").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edcreditos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edcreditos").vw).getTextSize()+Double.parseDouble(_calcsize)));
// Each block touches only its own view, so the blocks can be reordered or removed without
// affecting the others, as long as the three strings above stay computed first.
views.get("eddebitos").vw.setLeft((int)(views.get("eddebitos").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("eddebitos").vw.setWidth((int)(views.get("eddebitos").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("eddebitos").vw.setTop((int)(views.get("eddebitos").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("eddebitos").vw.setHeight((int)(views.get("eddebitos").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("eddebitos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("eddebitos").vw).getTextSize()+Double.parseDouble(_calcsize)));
// A view added to this list needs a matching key in views and a text-size capable type. Without
// both, the call throws before the rest of the layout is applied.
views.get("edestado").vw.setLeft((int)(views.get("edestado").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("edestado").vw.setWidth((int)(views.get("edestado").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("edestado").vw.setTop((int)(views.get("edestado").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("edestado").vw.setHeight((int)(views.get("edestado").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edestado").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edestado").vw).getTextSize()+Double.parseDouble(_calcsize)));
// Rounding happens separately for left and width. Two views that touched at design time can be off
// by one pixel after scaling.
views.get("ednombre").vw.setLeft((int)(views.get("ednombre").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("ednombre").vw.setWidth((int)(views.get("ednombre").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("ednombre").vw.setTop((int)(views.get("ednombre").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("ednombre").vw.setHeight((int)(views.get("ednombre").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("ednombre").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("ednombre").vw).getTextSize()+Double.parseDouble(_calcsize)));
views.get("edpagado").vw.setLeft((int)(views.get("edpagado").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("edpagado").vw.setWidth((int)(views.get("edpagado").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("edpagado").vw.setTop((int)(views.get("edpagado").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("edpagado").vw.setHeight((int)(views.get("edpagado").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edpagado").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edpagado").vw).getTextSize()+Double.parseDouble(_calcsize)));
// The height ratio is used here just as for the others, so tall screens stretch these fields
// vertically as well as horizontally.
views.get("edpagar").vw.setLeft((int)(views.get("edpagar").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("edpagar").vw.setWidth((int)(views.get("edpagar").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("edpagar").vw.setTop((int)(views.get("edpagar").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("edpagar").vw.setHeight((int)(views.get("edpagar").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edpagar").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edpagar").vw).getTextSize()+Double.parseDouble(_calcsize)));
views.get("edpendiente").vw.setLeft((int)(views.get("edpendiente").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("edpendiente").vw.setWidth((int)(views.get("edpendiente").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("edpendiente").vw.setTop((int)(views.get("edpendiente").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("edpendiente").vw.setHeight((int)(views.get("edpendiente").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edpendiente").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edpendiente").vw).getTextSize()+Double.parseDouble(_calcsize)));
// Plain labels are treated exactly like the edit fields above: the same ratios and the same
// additive text size offset.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).getTextSize()+Double.parseDouble(_calcsize)));
views.get("label2").vw.setLeft((int)(views.get("label2").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("label2").vw.setWidth((int)(views.get("label2").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("label2").vw.setTop((int)(views.get("label2").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("label2").vw.setHeight((int)(views.get("label2").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw).getTextSize()+Double.parseDouble(_calcsize)));
views.get("label3").vw.setLeft((int)(views.get("label3").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("label3").vw.setWidth((int)(views.get("label3").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("label3").vw.setTop((int)(views.get("label3").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("label3").vw.setHeight((int)(views.get("label3").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label3").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label3").vw).getTextSize()+Double.parseDouble(_calcsize)));
views.get("label4").vw.setLeft((int)(views.get("label4").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("label4").vw.setWidth((int)(views.get("label4").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("label4").vw.setTop((int)(views.get("label4").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("label4").vw.setHeight((int)(views.get("label4").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label4").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label4").vw).getTextSize()+Double.parseDouble(_calcsize)));
views.get("label5").vw.setLeft((int)(views.get("label5").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("label5").vw.setWidth((int)(views.get("label5").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("label5").vw.setTop((int)(views.get("label5").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("label5").vw.setHeight((int)(views.get("label5").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label5").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label5").vw).getTextSize()+Double.parseDouble(_calcsize)));
// This is the last view handled before the reference label. The order has no effect on the result,
// because none of these views feeds a value back into the shared strings.
views.get("label6").vw.setLeft((int)(views.get("label6").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("label6").vw.setWidth((int)(views.get("label6").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("label6").vw.setTop((int)(views.get("label6").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("label6").vw.setHeight((int)(views.get("label6").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label6").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label6").vw).getTextSize()+Double.parseDouble(_calcsize)));
// This label was already resized by scaleView above. These steps start from the values it held before that call, and
// _calcsize is not read again after this point.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(_scalewidth)));
// Width uses the saved pre-scaleView value times the width ratio, matching how the other views are
// sized from their design values.
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(_scalewidth)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(_scaleheight)));
// The saved top and height are multiplied by the height ratio. For a saved height of 30 and a
// ratio of 1.333, that gives 39.
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_originalsize)+Double.parseDouble(_calcsize)));
// Handled after the reference label, but with the same offset string. Its text size change is
// therefore the same amount as every view above.
views.get("lblfecha").vw.setLeft((int)(views.get("lblfecha").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("lblfecha").vw.setWidth((int)(views.get("lblfecha").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("lblfecha").vw.setTop((int)(views.get("lblfecha").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("lblfecha").vw.setHeight((int)(views.get("lblfecha").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblfecha").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblfecha").vw).getTextSize()+Double.parseDouble(_calcsize)));
// The final view follows the same pattern. Nothing after it reads any view, so the routine's only
// effect is the bounds and text sizes written into the map's views.
views.get("lblporpagar").vw.setLeft((int)(views.get("lblporpagar").vw.getLeft()*Double.parseDouble(_scalewidth)));
views.get("lblporpagar").vw.setWidth((int)(views.get("lblporpagar").vw.getWidth()*Double.parseDouble(_scalewidth)));
views.get("lblporpagar").vw.setTop((int)(views.get("lblporpagar").vw.getTop()*Double.parseDouble(_scaleheight)));
views.get("lblporpagar").vw.setHeight((int)(views.get("lblporpagar").vw.getHeight()*Double.parseDouble(_scaleheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblporpagar").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblporpagar").vw).getTextSize()+Double.parseDouble(_calcsize)));
}
}
