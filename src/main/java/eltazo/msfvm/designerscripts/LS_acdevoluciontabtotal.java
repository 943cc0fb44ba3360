/*
 * Fits a designer layout's views to the current screen in one static pass. It first measures how
 * much LayoutBuilder.scaleView changes the text size of lblcalctextsize, after saving that view's
 * position, size and text size from before the call. It then multiplies each listed view's left
 * and width by width/(320*scale) and its top and height by height/(480*scale). It also adds the
 * measured text-size change to every listed view except panel1 and panel3. Nothing is kept between
 * calls, and each step reads the views' current values, so running it twice on the same views
 * scales them twice.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_acdevoluciontabtotal {
	/**
	 * Each view is looked up by name in views, so every name used below must be a key there or the
	 * lookup yields null and the call fails with an exception. Views whose text size is changed
	 * must also implement DesignerTextSizeMethod, or the cast throws.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map prefsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The scaleView call on lblcalctextsize below runs with the rate set by this line, 1.0.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Holds lblcalctextsize's text size before scaling, as a string; the reassignment after scaleView
// turns it into the change.
String calcTextSize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// Captures the same starting text size under a separate name, because calcTextSize is overwritten
// with the change and the lblcalctextsize block below still needs the original.
String lblcalctextsize_textsize_program = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// Left, width, top and height are saved before scaleView because that call changes this view in
// place, and the later lblcalctextsize block scales from these saved values instead.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only this view goes through scaleView, so the text size read back from it afterwards gives the
// one change that every other view's text receives.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// from here on calcTextSize holds the text size change caused by scaling lblcalctextsize
calcTextSize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(calcTextSize));
// Factor for horizontal values: the width available over 320 units at this scale; for example
// width 720 and scale 2.0 give 720/640 = 1.125.
String widthScale = BA.NumberToString(width*1.0/(320.0*scale));
String heightScale = BA.NumberToString(height*1.0/(480.0*scale));
// Each of the four properties is multiplied by its own current value and then cast to int, which
// truncates; with widthScale 1.125 a left of 10 becomes 11.25 and then 11.
views.get("edobservacion").vw.setLeft((int)(views.get("edobservacion").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("edobservacion").vw.setWidth((int)(views.get("edobservacion").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("edobservacion").vw.setTop((int)(views.get("edobservacion").vw.getTop() * Double.parseDouble(heightScale)));
// The text size set next grows by the fixed change rather than by widthScale or heightScale; with
// a change of 2, a size of 12 becomes 14, and with a change of 0 it stays the same.
views.get("edobservacion").vw.setHeight((int)(views.get("edobservacion").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// label1 follows the same pattern as edobservacion: geometry is multiplied by the two factors and
// text size is shifted by the same change.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop() * Double.parseDouble(heightScale)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(calcTextSize)));
views.get("label2").vw.setLeft((int)(views.get("label2").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("label2").vw.setWidth((int)(views.get("label2").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("label2").vw.setTop((int)(views.get("label2").vw.getTop() * Double.parseDouble(heightScale)));
views.get("label2").vw.setHeight((int)(views.get("label2").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// The factors are parsed again from their strings on every use, so each view is scaled by the same
// two numbers computed once above.
views.get("label3").vw.setLeft((int)(views.get("label3").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("label3").vw.setWidth((int)(views.get("label3").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("label3").vw.setTop((int)(views.get("label3").vw.getTop() * Double.parseDouble(heightScale)));
views.get("label3").vw.setHeight((int)(views.get("label3").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble(calcTextSize)));
views.get("label5").vw.setLeft((int)(views.get("label5").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("label5").vw.setWidth((int)(views.get("label5").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("label5").vw.setTop((int)(views.get("label5").vw.getTop() * Double.parseDouble(heightScale)));
views.get("label5").vw.setHeight((int)(views.get("label5").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// lblcalctextsize already went through scaleView above, so these lines scale it from the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(widthScale)));
// Because these lines read the saved values, the lookup results don't depend on what scaleView did
// to the geometry; a saved width of 100 with widthScale 1.125 gives 112.
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(widthScale)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(heightScale)));
// The text size set next is the saved starting size plus the change; for example 14 + 2 = 16,
// which matches what scaleView had already given this view.
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(calcTextSize)));
// From here the remaining text views again read their current geometry and text size, as the views
// before lblcalctextsize do.
views.get("lbldescuento").vw.setLeft((int)(views.get("lbldescuento").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lbldescuento").vw.setWidth((int)(views.get("lbldescuento").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lbldescuento").vw.setTop((int)(views.get("lbldescuento").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lbldescuento").vw.setHeight((int)(views.get("lbldescuento").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).getTextSize() + Double.parseDouble(calcTextSize)));
views.get("lbldocumentonumtotal").vw.setLeft((int)(views.get("lbldocumentonumtotal").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lbldocumentonumtotal").vw.setWidth((int)(views.get("lbldocumentonumtotal").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lbldocumentonumtotal").vw.setTop((int)(views.get("lbldocumentonumtotal").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lbldocumentonumtotal").vw.setHeight((int)(views.get("lbldocumentonumtotal").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonumtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonumtotal").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// A negative change lowers every adjusted text size by the same amount, since the change is added
// and not multiplied.
views.get("lblimpuesto").vw.setLeft((int)(views.get("lblimpuesto").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lblimpuesto").vw.setWidth((int)(views.get("lblimpuesto").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lblimpuesto").vw.setTop((int)(views.get("lblimpuesto").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lblimpuesto").vw.setHeight((int)(views.get("lblimpuesto").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).getTextSize() + Double.parseDouble(calcTextSize)));
views.get("lblobservacion").vw.setLeft((int)(views.get("lblobservacion").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lblobservacion").vw.setWidth((int)(views.get("lblobservacion").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lblobservacion").vw.setTop((int)(views.get("lblobservacion").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lblobservacion").vw.setHeight((int)(views.get("lblobservacion").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// Truncation applies to heights too; a height of 25 with heightScale 1.333 becomes 33.3 and then
// 33.
views.get("lblsubtotal").vw.setLeft((int)(views.get("lblsubtotal").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lblsubtotal").vw.setWidth((int)(views.get("lblsubtotal").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lblsubtotal").vw.setTop((int)(views.get("lblsubtotal").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lblsubtotal").vw.setHeight((int)(views.get("lblsubtotal").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).getTextSize() + Double.parseDouble(calcTextSize)));
views.get("lbltotalgeneral").vw.setLeft((int)(views.get("lbltotalgeneral").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lbltotalgeneral").vw.setWidth((int)(views.get("lbltotalgeneral").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lbltotalgeneral").vw.setTop((int)(views.get("lbltotalgeneral").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lbltotalgeneral").vw.setHeight((int)(views.get("lbltotalgeneral").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// The text-size adjustment uses calcTextSize as it stands after the reassignment, so it is the
// change and not the starting size.
views.get("lbltotallineas").vw.setLeft((int)(views.get("lbltotallineas").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lbltotallineas").vw.setWidth((int)(views.get("lbltotallineas").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lbltotallineas").vw.setTop((int)(views.get("lbltotallineas").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lbltotallineas").vw.setHeight((int)(views.get("lbltotallineas").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// For panel1 and panel3 only the geometry is scaled; no text-size line follows them, so they need
// not implement DesignerTextSizeMethod.
views.get("panel1").vw.setLeft((int)(views.get("panel1").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("panel1").vw.setWidth((int)(views.get("panel1").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("panel1").vw.setTop((int)(views.get("panel1").vw.getTop() * Double.parseDouble(heightScale)));
views.get("panel1").vw.setHeight((int)(views.get("panel1").vw.getHeight() * Double.parseDouble(heightScale)));
views.get("panel3").vw.setLeft((int)(views.get("panel3").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("panel3").vw.setWidth((int)(views.get("panel3").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("panel3").vw.setTop((int)(views.get("panel3").vw.getTop() * Double.parseDouble(heightScale)));
views.get("panel3").vw.setHeight((int)(views.get("panel3").vw.getHeight() * Double.parseDouble(heightScale)));
// lblactividadeconomica gets the full treatment again, geometry and text size.
views.get("lblactividadeconomica").vw.setLeft((int)(views.get("lblactividadeconomica").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lblactividadeconomica").vw.setWidth((int)(views.get("lblactividadeconomica").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lblactividadeconomica").vw.setTop((int)(views.get("lblactividadeconomica").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lblactividadeconomica").vw.setHeight((int)(views.get("lblactividadeconomica").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblactividadeconomica").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblactividadeconomica").vw).getTextSize() + Double.parseDouble(calcTextSize)));
// lstactividadeconomica also has its text size shifted, so it too must implement
// DesignerTextSizeMethod for the cast to succeed.
views.get("lstactividadeconomica").vw.setLeft((int)(views.get("lstactividadeconomica").vw.getLeft() * Double.parseDouble(widthScale)));
views.get("lstactividadeconomica").vw.setWidth((int)(views.get("lstactividadeconomica").vw.getWidth() * Double.parseDouble(widthScale)));
views.get("lstactividadeconomica").vw.setTop((int)(views.get("lstactividadeconomica").vw.getTop() * Double.parseDouble(heightScale)));
views.get("lstactividadeconomica").vw.setHeight((int)(views.get("lstactividadeconomica").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstactividadeconomica").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstactividadeconomica").vw).getTextSize() + Double.parseDouble(calcTextSize)));
	
}
}
