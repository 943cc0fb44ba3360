/*
 * Resizes a fixed set of designer views to the current screen by stretching each one's left,
 * width, top and height with separate horizontal and vertical factors, then shifting its text size
 * by one shared amount. That amount is measured once, before any other view is touched, by scaling
 * the reference label lblcalctextsize with LayoutBuilder.scaleView and taking the difference of
 * its text size before and after. The reference label's own bounds are saved first and rebuilt at
 * the end with the same factors, so its final geometry follows the shared rule rather than
 * whatever scaleView set.
 */
package eltazo.msfvm.designerscripts;

/**
 * Holds one static layout routine that takes the views map and screen metrics as input and keeps
 * no state between calls.
 */
public class LS_adadministrardatosdevolucionestabdevoluciones{

/**
 * Every name looked up in views must be present, and its view must implement
 * DesignerTextSizeMethod. Otherwise the lookup yields null or the cast fails, and the exception
 * propagates to the caller. width and height are the available area, and scale is the density
 * factor that puts the reference size of 320 by 480 units into the same units.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The second call sets the rate back to 1, and that is the rate in force when scaleView runs on
// the reference label.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// text size change of the reference label after scaling, added to every view's text size below
String keepTextSize0=anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
// These are saved before scaleView so that the final placement of the reference label starts from
// its designer bounds, not from the ones scaleView leaves behind.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Example: if the label goes from 14 to 16.5 in text size, delta0 is 2.5, and every view below
// gains 2.5 in text size whatever its starting size. Each number is stored as a string and parsed
// back where it is used.
String delta0=anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble(keepTextSize0));
// Example: width 720 and scale 2 give 720 / 640 = 1.125, so a view at left 100 moves to 112 after
// the int cast truncates 112.5.
String scaleX=anywheresoftware.b4a.BA.NumberToString(width*1d/(320d*scale));
// Example: height 1280 and scale 2 give 1280 / 960 ≈ 1.333, so a height of 40 becomes 53 after
// truncation.
String scaleY=anywheresoftware.b4a.BA.NumberToString(height*1d/(480d*scale));

// Each block multiplies the view's current values and adds delta0 to its current text size.
// Running the routine twice on the same views therefore compounds the factors and adds the text
// delta again.
views.get("chkactivas").vw.setLeft((int)(views.get("chkactivas").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("chkactivas").vw.setWidth((int)(views.get("chkactivas").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("chkactivas").vw.setTop((int)(views.get("chkactivas").vw.getTop() * Double.parseDouble(scaleY)));
views.get("chkactivas").vw.setHeight((int)(views.get("chkactivas").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivas").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivas").vw)).getTextSize() + Double.parseDouble(delta0)));;
views.get("chkenviadas").vw.setLeft((int)(views.get("chkenviadas").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("chkenviadas").vw.setWidth((int)(views.get("chkenviadas").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("chkenviadas").vw.setTop((int)(views.get("chkenviadas").vw.getTop() * Double.parseDouble(scaleY)));
views.get("chkenviadas").vw.setHeight((int)(views.get("chkenviadas").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviadas").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviadas").vw)).getTextSize() + Double.parseDouble(delta0)));;
views.get("chkliquidadas").vw.setLeft((int)(views.get("chkliquidadas").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("chkliquidadas").vw.setWidth((int)(views.get("chkliquidadas").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("chkliquidadas").vw.setTop((int)(views.get("chkliquidadas").vw.getTop() * Double.parseDouble(scaleY)));
views.get("chkliquidadas").vw.setHeight((int)(views.get("chkliquidadas").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidadas").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidadas").vw)).getTextSize() + Double.parseDouble(delta0)));;
views.get("chknulas").vw.setLeft((int)(views.get("chknulas").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("chknulas").vw.setWidth((int)(views.get("chknulas").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("chknulas").vw.setTop((int)(views.get("chknulas").vw.getTop() * Double.parseDouble(scaleY)));
views.get("chknulas").vw.setHeight((int)(views.get("chknulas").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulas").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulas").vw)).getTextSize() + Double.parseDouble(delta0)));;
views.get("chkporenviar").vw.setLeft((int)(views.get("chkporenviar").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("chkporenviar").vw.setWidth((int)(views.get("chkporenviar").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("chkporenviar").vw.setTop((int)(views.get("chkporenviar").vw.getTop() * Double.parseDouble(scaleY)));
views.get("chkporenviar").vw.setHeight((int)(views.get("chkporenviar").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).getTextSize() + Double.parseDouble(delta0)));;
views.get("chkporimprimir").vw.setLeft((int)(views.get("chkporimprimir").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("chkporimprimir").vw.setWidth((int)(views.get("chkporimprimir").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("chkporimprimir").vw.setTop((int)(views.get("chkporimprimir").vw.getTop() * Double.parseDouble(scaleY)));
views.get("chkporimprimir").vw.setHeight((int)(views.get("chkporimprimir").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).getTextSize() + Double.parseDouble(delta0)));;
views.get("chkporliquidar").vw.setLeft((int)(views.get("chkporliquidar").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("chkporliquidar").vw.setWidth((int)(views.get("chkporliquidar").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("chkporliquidar").vw.setTop((int)(views.get("chkporliquidar").vw.getTop() * Double.parseDouble(scaleY)));
views.get("chkporliquidar").vw.setHeight((int)(views.get("chkporliquidar").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).getTextSize() + Double.parseDouble(delta0)));;
views.get("eddevolucionnum").vw.setLeft((int)(views.get("eddevolucionnum").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("eddevolucionnum").vw.setWidth((int)(views.get("eddevolucionnum").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("eddevolucionnum").vw.setTop((int)(views.get("eddevolucionnum").vw.getTop() * Double.parseDouble(scaleY)));
views.get("eddevolucionnum").vw.setHeight((int)(views.get("eddevolucionnum").vw.getHeight() * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddevolucionnum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddevolucionnum").vw)).getTextSize() + Double.parseDouble(delta0)));;
// The reference label is placed from the saved designer bounds rather than its current ones. Its
// text size is set outright to the pre-scale size plus delta0, which equals the size scaleView
// gave it, so it does not receive the delta twice.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(scaleX)));
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(scaleX)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(scaleY)));
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(scaleY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(keepTextSize0) + Double.parseDouble(delta0)));;
}
}
