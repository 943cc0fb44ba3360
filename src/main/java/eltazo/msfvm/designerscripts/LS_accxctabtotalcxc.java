/*
 * Fits a fixed set of named views to the actual screen by scaling their position and size, and
 * shifts their text sizes by one shared offset. The single static method first scales a reference
 * label through the layout builder and reads that label's resulting text size to derive the
 * offset. It then computes a width ratio and a height ratio from the screen size and the scale
 * factor. Each of seventeen views gets its left and width multiplied by the width ratio and its
 * top and height by the height ratio. Thirteen of them, all but the four panels, also get the
 * offset added to their text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Declares no fields and no constructor. All the work happens in the one static method below, so
 * the class only serves to hold that method under its name. Nothing is kept between calls except
 * what the method writes into the views and the layout builder's scale rate, which it sets through
 * static calls.
 */
public class LS_accxctabtotalcxc{

/**
 * Every view name read in the body must be a key in vwmap. If a name is absent, get returns null,
 * and the following access to its vw field throws a NullPointerException. The thirteen
 * text-adjusted views must also implement DesignerTextSizeMethod, or the cast throws a
 * ClassCastException. Any exception propagates through the throws clause after the earlier views
 * have already been changed, so a failure partway leaves the layout partly scaled. Each call
 * multiplies the views' current values, so running it twice on the same views scales them twice.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues previousLayout, java.util.Map dmap, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwmap, int width, int height, float scale) throws Exception {
// The rate is set to 0.30 here and then immediately to 1.0 on the next line. Nothing in between
// reads it, so 1.0 is the value in force when scaleView is called.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
// This is the last rate set before scaleView runs, so it is the rate in force for that call. The
// rate is not touched again in the rest of the method, and the per-view changes below use only the
// method's own ratios and offset.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
                // Only the reference label goes through the layout builder's scaleView. It is not
                // multiplied by the width and height ratios below like the other seventeen views.
                // This call has to come before the next line, because the offset is read from this
                // label's text size after scaling. Reading it first would base every text
                // adjustment on the unscaled size.
                anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lblcalctextsize"));
			// The offset is the label's scaled text size minus 13, so each text view shifts by the
			// same absolute amount whatever its own size. For example, if the label ends at 15,
			// the offset is 2, and a view at 14 becomes 16 while one at 20 becomes 22. If the
			// label ends at 11, the offset is minus 2 and all text shrinks. If it ends at exactly
			// 13, the offset is zero and the text sizes stay as designed. The offset is computed
			// once, and every view reads this same value.
			double lblcalctextsize_de = (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
			// Multiplying by 1d makes the division happen in double arithmetic, so the ratio keeps
			// its fractional part. For example, a width of 720 with a scale of 2 gives 720 / 640 =
			// 1.125. A width equal to 320 times the scale gives exactly 1.0 and leaves horizontal
			// positions and widths as they are. A width of 0 gives 0, which sets every left and
			// width below to 0.
			double widthpercent = width*1d/(320d*scale);
			// The height ratio is computed on its own, so vertical scaling can differ from
			// horizontal scaling. For example, a height of 1200 with a scale of 2 gives 1200 / 960
			// = 1.25 while the width ratio may be 1.125. Views then grow more in height than in
			// width, and their proportions change.
			double heightpercent = height *1d/(480d*scale);
			// Each per-view line parses this string back with Double.parseDouble. So the
			// multiplier applied to every left and width is the value this string reads back as,
			// not widthpercent itself. All seventeen views get the same number. Each product is
			// cast to int, which drops the fraction rather than rounding. With a ratio of 1.125, a
			// left of 10 becomes 11.25 and then 11, and a width of 300 becomes 337.5 and then 337.
			// Each line reads back only the property it sets, so the order of the view blocks does
			// not change the results.
			String widthpcnt = anywheresoftware.b4a.BA.NumberToString(widthpercent);
			// This string is parsed back at every use to scale top and height, the same way as the
			// width string. With a ratio of 1.25, a top of 100 becomes 125, and a height of 45
			// becomes 56.25 and then 56 after the int cast. The text offset takes the same path
			// through NumberToString and Double.parseDouble before being added. The sum is then
			// cast to float for setTextSize.
			String heightpcnt = anywheresoftware.b4a.BA.NumberToString(heightpercent);
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxccreditostotalcxc").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edcxccreditostotalcxc").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edcxccreditostotalcxc").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcdebitostotalcxc").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edcxcdebitostotalcxc").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edcxcdebitostotalcxc").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edcxcmontopagar").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edcxcmontopagar").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edcxcmontopagar").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("eddescppagototal").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("eddescppagototal").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("eddescppagototal").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("edobservacion").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edobservacion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("edobservacion").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblobservacion").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lblobservacion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lblobservacion").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
        
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lblprepagopendientetotal").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lblprepagopendientetotal").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lblprepagopendientetotal").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
        
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotal").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotal").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotal").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
        
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalcreditos").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotalcreditos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotalcreditos").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
   
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldebitos").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotaldebitos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotaldebitos").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
        
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotaldescprontopago").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotaldescprontopago").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotaldescprontopago").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
        
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("lbltotalxpagar").vw).getHeight() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotalxpagar").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("lbltotalxpagar").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
   
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panel6").vw).getHeight() * Double.parseDouble(heightpcnt)));
 
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("panelobservacion").vw).getHeight() * Double.parseDouble(heightpcnt)));
   
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucionseparador").vw).getHeight() * Double.parseDouble(heightpcnt)));
   
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("pnlmontoboletadevolucion").vw).getHeight() * Double.parseDouble(heightpcnt)));
        
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).getLeft() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).getWidth() * Double.parseDouble(widthpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).getTop() * Double.parseDouble(heightpcnt)));
		((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)vwmap.get("chkmontoboletadevolucion").vw).getHeight() * Double.parseDouble(heightpcnt)));
        
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("chkmontoboletadevolucion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)vwmap).get("chkmontoboletadevolucion").vw).getTextSize() + Double.parseDouble(BA.NumberToString(lblcalctextsize_de))));
}
}
