/*
 * Rescales a designer layout to the current screen size. Each named view's left, width, top and
 * height are multiplied by factors that compare the screen with a 320x480 design, and text-bearing
 * views get one shared text-size offset. That offset is measured by running the library's standard
 * scaling on a reference label and seeing how much its text size grew. The reference label's text
 * size and geometry must be read before that scaling runs, because afterwards the scaled values
 * would be read instead. Views are looked up by name in the supplied map, so a missing name gives
 * a null lookup and the call fails with a NullPointerException.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds a single static layout routine with no fields, so every call works only on the views and
 * sizes passed in.
 */
public class LS_msdatepicker {

        /**
         * Of the parameters, only vwAndanchorMap, width, height and scale are read; width and
         * height are divided by scale and by the design size to get the factors. Any exception
         * from a lookup or cast propagates to the caller.
         */
        public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map oldChs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndanchorMap, int width, int height, float scale) throws Exception{
String _originaltextsize ="";
String _textsizechange ="";
String _widthscale ="";
String _heightscale ="";
// These two calls run back to back, and the second one sets the rate used by the scaleView call
// below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (1));
// The reference label's text size is read before scaleView runs, so the difference computed
// afterwards is exactly the change that scaleView made.
_originaltextsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("lblcalctextsize").vw)).getTextSize());
// The label's left, width, top and height are saved before scaleView moves it. They are used again
// near the end, so its final placement comes from the designed values times the screen factors,
// not from what scaleView produced.
int lblcalctextsize_left_program = vwAndanchorMap.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = vwAndanchorMap.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = vwAndanchorMap.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = vwAndanchorMap.get("lblcalctextsize").vw.getHeight();
// This call scales the reference label through the library; this routine uses it only to measure
// the text-size change, and the label's geometry is overwritten later.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(vwAndanchorMap.get("lblcalctextsize"));
// how much scaling the reference label changed its text size
_textsizechange = BA.NumberToString(((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("lblcalctextsize").vw)).getTextSize())) - Double.parseDouble(_originaltextsize));
// scale factors relative to a 320x480 design
_widthscale = BA.NumberToString(((double)((double) width*1.0/(320.0*(double) scale))));
// Worked example: a 720x1280 screen with scale 2 gives a width factor of 720/(320*2) = 1.125 and a
// height factor of 1280/(2*480) ≈ 1.333. On a screen that matches the design at its density, both
// factors are 1 and the geometry is unchanged.
_heightscale = BA.NumberToString(((double)((double) height*1.0/((double) scale*480.0))));
// Horizontal values use the width factor and vertical values use the height factor, so spacing and
// position scale along with size. When the two factors differ, the proportions change. The int
// cast truncates: a left of 10 with a factor of 1.125 becomes 11.25, and that becomes 11.
vwAndanchorMap.get("base").vw.setLeft((int) ((vwAndanchorMap.get("base").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("base").vw.setWidth((int) ((vwAndanchorMap.get("base").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("base").vw.setTop((int) ((vwAndanchorMap.get("base").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("base").vw.setHeight((int) ((vwAndanchorMap.get("base").vw.getHeight())*(Double.parseDouble(_heightscale))));
// Views with text get two steps: geometry scaling, then the text offset added to their current
// text size. Only these views are cast to DesignerTextSizeMethod, and a view that does not
// implement it would cause a ClassCastException.
vwAndanchorMap.get("btncancel").vw.setLeft((int) ((vwAndanchorMap.get("btncancel").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("btncancel").vw.setWidth((int) ((vwAndanchorMap.get("btncancel").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("btncancel").vw.setTop((int) ((vwAndanchorMap.get("btncancel").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("btncancel").vw.setHeight((int) ((vwAndanchorMap.get("btncancel").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("btncancel").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("btncancel").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
// The text offset is added, not multiplied. If the reference label grew from 14 to 16.5, the
// offset is 2.5, so a button at 18 becomes 20.5 and a label at 10 becomes 12.5.
vwAndanchorMap.get("btntoday").vw.setLeft((int) ((vwAndanchorMap.get("btntoday").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("btntoday").vw.setWidth((int) ((vwAndanchorMap.get("btntoday").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("btntoday").vw.setTop((int) ((vwAndanchorMap.get("btntoday").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("btntoday").vw.setHeight((int) ((vwAndanchorMap.get("btntoday").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("btntoday").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("btntoday").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
// Panels have no text-size step and only have their four geometry values multiplied by the
// factors.
vwAndanchorMap.get("dayspanel").vw.setLeft((int) ((vwAndanchorMap.get("dayspanel").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("dayspanel").vw.setWidth((int) ((vwAndanchorMap.get("dayspanel").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("dayspanel").vw.setTop((int) ((vwAndanchorMap.get("dayspanel").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("dayspanel").vw.setHeight((int) ((vwAndanchorMap.get("dayspanel").vw.getHeight())*(Double.parseDouble(_heightscale))));
// The background panel is scaled with the same factors as the days panel, so when both start with
// the same bounds they stay aligned.
vwAndanchorMap.get("dayspanelbackground").vw.setLeft((int) ((vwAndanchorMap.get("dayspanelbackground").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("dayspanelbackground").vw.setWidth((int) ((vwAndanchorMap.get("dayspanelbackground").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("dayspanelbackground").vw.setTop((int) ((vwAndanchorMap.get("dayspanelbackground").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("dayspanelbackground").vw.setHeight((int) ((vwAndanchorMap.get("dayspanelbackground").vw.getHeight())*(Double.parseDouble(_heightscale))));
// The seven numbered labels are handled the same way: each is scaled and then gets the shared text
// offset.
vwAndanchorMap.get("label1").vw.setLeft((int) ((vwAndanchorMap.get("label1").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label1").vw.setWidth((int) ((vwAndanchorMap.get("label1").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label1").vw.setTop((int) ((vwAndanchorMap.get("label1").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("label1").vw.setHeight((int) ((vwAndanchorMap.get("label1").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label1").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label1").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
vwAndanchorMap.get("label2").vw.setLeft((int) ((vwAndanchorMap.get("label2").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label2").vw.setWidth((int) ((vwAndanchorMap.get("label2").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label2").vw.setTop((int) ((vwAndanchorMap.get("label2").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("label2").vw.setHeight((int) ((vwAndanchorMap.get("label2").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label2").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label2").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
vwAndanchorMap.get("label3").vw.setLeft((int) ((vwAndanchorMap.get("label3").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label3").vw.setWidth((int) ((vwAndanchorMap.get("label3").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label3").vw.setTop((int) ((vwAndanchorMap.get("label3").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("label3").vw.setHeight((int) ((vwAndanchorMap.get("label3").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label3").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label3").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
vwAndanchorMap.get("label4").vw.setLeft((int) ((vwAndanchorMap.get("label4").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label4").vw.setWidth((int) ((vwAndanchorMap.get("label4").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label4").vw.setTop((int) ((vwAndanchorMap.get("label4").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("label4").vw.setHeight((int) ((vwAndanchorMap.get("label4").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label4").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label4").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
vwAndanchorMap.get("label5").vw.setLeft((int) ((vwAndanchorMap.get("label5").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label5").vw.setWidth((int) ((vwAndanchorMap.get("label5").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label5").vw.setTop((int) ((vwAndanchorMap.get("label5").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("label5").vw.setHeight((int) ((vwAndanchorMap.get("label5").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label5").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label5").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
vwAndanchorMap.get("label6").vw.setLeft((int) ((vwAndanchorMap.get("label6").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label6").vw.setWidth((int) ((vwAndanchorMap.get("label6").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label6").vw.setTop((int) ((vwAndanchorMap.get("label6").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("label6").vw.setHeight((int) ((vwAndanchorMap.get("label6").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label6").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label6").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
vwAndanchorMap.get("label7").vw.setLeft((int) ((vwAndanchorMap.get("label7").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label7").vw.setWidth((int) ((vwAndanchorMap.get("label7").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("label7").vw.setTop((int) ((vwAndanchorMap.get("label7").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("label7").vw.setHeight((int) ((vwAndanchorMap.get("label7").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label7").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("label7").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
// Here the reference label is positioned from the values saved before scaleView, each multiplied
// by a factor. Its text size is then set to the original size plus the measured offset, which
// equals the size scaleView gave it.
vwAndanchorMap.get("lblcalctextsize").vw.setLeft((int) ((lblcalctextsize_left_program)*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("lblcalctextsize").vw.setWidth((int) ((lblcalctextsize_width_program)*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("lblcalctextsize").vw.setTop((int) ((lblcalctextsize_top_program)*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("lblcalctextsize").vw.setHeight((int) ((lblcalctextsize_height_program)*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("lblcalctextsize").vw)).setTextSize((float) (Double.parseDouble(_originaltextsize)+(Double.parseDouble(_textsizechange))));
// Views are handled in name order, and each one uses only its own current values and the shared
// factors, so moving a block does not change the result.
vwAndanchorMap.get("lblselectedday").vw.setLeft((int) ((vwAndanchorMap.get("lblselectedday").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("lblselectedday").vw.setWidth((int) ((vwAndanchorMap.get("lblselectedday").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("lblselectedday").vw.setTop((int) ((vwAndanchorMap.get("lblselectedday").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("lblselectedday").vw.setHeight((int) ((vwAndanchorMap.get("lblselectedday").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("lblselectedday").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("lblselectedday").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
// Like the other text views, this one keeps its designed text size plus the offset, whatever
// factors the screen produced.
vwAndanchorMap.get("months").vw.setLeft((int) ((vwAndanchorMap.get("months").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("months").vw.setWidth((int) ((vwAndanchorMap.get("months").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("months").vw.setTop((int) ((vwAndanchorMap.get("months").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("months").vw.setHeight((int) ((vwAndanchorMap.get("months").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("months").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("months").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
// The button panel's position and size change but it has no text step. Whether its children are
// scaled depends on whether they have their own entries in this routine.
vwAndanchorMap.get("pnlbuttons").vw.setLeft((int) ((vwAndanchorMap.get("pnlbuttons").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("pnlbuttons").vw.setWidth((int) ((vwAndanchorMap.get("pnlbuttons").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("pnlbuttons").vw.setTop((int) ((vwAndanchorMap.get("pnlbuttons").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("pnlbuttons").vw.setHeight((int) ((vwAndanchorMap.get("pnlbuttons").vw.getHeight())*(Double.parseDouble(_heightscale))));
// The top panel gets only the geometry scaling, in the same way as the other panels.
vwAndanchorMap.get("toppanel").vw.setLeft((int) ((vwAndanchorMap.get("toppanel").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("toppanel").vw.setWidth((int) ((vwAndanchorMap.get("toppanel").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("toppanel").vw.setTop((int) ((vwAndanchorMap.get("toppanel").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("toppanel").vw.setHeight((int) ((vwAndanchorMap.get("toppanel").vw.getHeight())*(Double.parseDouble(_heightscale))));
// This is the last view handled; the text offset is applied to it after its geometry, the same as
// for every other text view above.
vwAndanchorMap.get("years").vw.setLeft((int) ((vwAndanchorMap.get("years").vw.getLeft())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("years").vw.setWidth((int) ((vwAndanchorMap.get("years").vw.getWidth())*(Double.parseDouble(_widthscale))));
vwAndanchorMap.get("years").vw.setTop((int) ((vwAndanchorMap.get("years").vw.getTop())*(Double.parseDouble(_heightscale))));
vwAndanchorMap.get("years").vw.setHeight((int) ((vwAndanchorMap.get("years").vw.getHeight())*(Double.parseDouble(_heightscale))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("years").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwAndanchorMap.get("years").vw)).getTextSize()+(Double.parseDouble(_textsizechange))));
// The method changes the views in place and returns nothing to the caller.
return;
}
}
