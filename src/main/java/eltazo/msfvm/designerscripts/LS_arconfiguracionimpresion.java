/*
 * Rescales a fixed set of named views of one layout to the current screen. Horizontal positions
 * and widths are multiplied by one factor, vertical positions and heights by another, and text
 * sizes are shifted by a single added amount. That amount comes from a reference label: its text
 * size is read, the library's scaleView is applied to it, and the difference is taken. The label's
 * geometry is saved before scaleView so that it can later be scaled from its unscaled values like
 * the other views. Every view is looked up by name in the views map each time it is touched.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state; all work happens in the one static method, which changes the views passed to it.
 */
public class LS_arconfiguracionimpresion {

/**
 * Changes the views in place and returns nothing; ba, parent, LV, ignore and the library's own
 * scale handling are not read here. If a name is missing from views, get returns null and the call
 * throws NullPointerException. A view that does not implement DesignerTextSizeMethod throws
 * ClassCastException, and either exception leaves the views handled so far already changed.
 */
public static void LS_general(BA ba, View parent, LayoutValues LV,
Map ignore, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height
,float scale) throws Exception{
		 // Of the two rate calls, only the later one, 1.0, is in effect when scaleView runs below.
		 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
	// Text size before and after scaling the reference label gives the delta applied to every view
	double defaut = Double.parseDouble(BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()));
	// These four values must be read before scaleView changes the label, because afterwards its
	// getters no longer return the unscaled geometry.
	int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
	int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
	int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
	int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
	// For example, a size of 14 before scaleView and 16 after gives a delta of 2, and each view
	// below then gains 2 whatever its own starting size.
	double delta =  ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - defaut;
	// Layout designed for a 320x480 screen
 	double scaleRate = (1.0d * width / (320.0d * scale));
		// With width 720, height 1280 and scale 2, scaleRate is 720 / 640 = 1.125 and scaleRateY
		// is 1280 / 960 ≈ 1.333; on a screen that matches the design in both directions, both
		// rates are 1.
		double scaleRateY = (1.0d * height / (480.0d * scale));
	// Each view gets the same five steps: left and width times scaleRate, top and height times
	// scaleRateY, then text size plus delta. The (int) cast drops the fraction, so with scaleRate
	// 1.125 a left of 100 becomes 112, not 113.
	views.get("btntestimpresora").vw.setLeft((int)((views.get("btntestimpresora").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("btntestimpresora").vw.setWidth((int)((views.get("btntestimpresora").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("btntestimpresora").vw.setTop((int)((views.get("btntestimpresora").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("btntestimpresora").vw.setHeight((int)((views.get("btntestimpresora").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("btntestimpresora").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("btntestimpresora").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	views.get("label4").vw.setLeft((int)((views.get("label4").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("label4").vw.setWidth((int)((views.get("label4").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("label4").vw.setTop((int)((views.get("label4").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("label4").vw.setHeight((int)((views.get("label4").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("label4").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("label4").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	// The reference label already carries the scaleView change, so this block starts from the
	// values it held before that call.
	views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(defaut + Double.parseDouble(BA.NumberToString(delta))));
	// Each block reads only its own view's geometry, the two rates and delta. A view can be added
	// by copying one block and changing the name in every call.
	views.get("lblip").vw.setLeft((int)((views.get("lblip").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lblip").vw.setWidth((int)((views.get("lblip").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lblip").vw.setTop((int)((views.get("lblip").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("lblip").vw.setHeight((int)((views.get("lblip").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblip").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblip").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	views.get("lblpuertoip").vw.setLeft((int)((views.get("lblpuertoip").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lblpuertoip").vw.setWidth((int)((views.get("lblpuertoip").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lblpuertoip").vw.setTop((int)((views.get("lblpuertoip").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("lblpuertoip").vw.setHeight((int)((views.get("lblpuertoip").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpuertoip").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpuertoip").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	views.get("lstcomport").vw.setLeft((int)((views.get("lstcomport").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lstcomport").vw.setWidth((int)((views.get("lstcomport").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lstcomport").vw.setTop((int)((views.get("lstcomport").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("lstcomport").vw.setHeight((int)((views.get("lstcomport").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lstcomport").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lstcomport").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	views.get("lsttipoimpresora").vw.setLeft((int)((views.get("lsttipoimpresora").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lsttipoimpresora").vw.setWidth((int)((views.get("lsttipoimpresora").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("lsttipoimpresora").vw.setTop((int)((views.get("lsttipoimpresora").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("lsttipoimpresora").vw.setHeight((int)((views.get("lsttipoimpresora").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lsttipoimpresora").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lsttipoimpresora").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	// The radio buttons are handled like the labels and text fields, so they too are cast to
	// DesignerTextSizeMethod and must implement it.
	views.get("rdbserial").vw.setLeft((int)((views.get("rdbserial").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("rdbserial").vw.setWidth((int)((views.get("rdbserial").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("rdbserial").vw.setTop((int)((views.get("rdbserial").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("rdbserial").vw.setHeight((int)((views.get("rdbserial").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbserial").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbserial").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	views.get("rdbtcp").vw.setLeft((int)((views.get("rdbtcp").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("rdbtcp").vw.setWidth((int)((views.get("rdbtcp").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("rdbtcp").vw.setTop((int)((views.get("rdbtcp").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("rdbtcp").vw.setHeight((int)((views.get("rdbtcp").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbtcp").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("rdbtcp").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	views.get("txtip").vw.setLeft((int)((views.get("txtip").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("txtip").vw.setWidth((int)((views.get("txtip").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("txtip").vw.setTop((int)((views.get("txtip").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("txtip").vw.setHeight((int)((views.get("txtip").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("txtip").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("txtip").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	// This is the last block; any view of the layout not named in this method keeps the position,
	// size and text size it had before the call.
	views.get("txtpuertoip").vw.setLeft((int)((views.get("txtpuertoip").vw.getLeft() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("txtpuertoip").vw.setWidth((int)((views.get("txtpuertoip").vw.getWidth() * Double.parseDouble(BA.NumberToString(scaleRate)))));
		views.get("txtpuertoip").vw.setTop((int)((views.get("txtpuertoip").vw.getTop() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		views.get("txtpuertoip").vw.setHeight((int)((views.get("txtpuertoip").vw.getHeight() * Double.parseDouble(BA.NumberToString(scaleRateY)))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("txtpuertoip").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("txtpuertoip").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(delta))));
	}
}
