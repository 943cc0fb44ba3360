/*
 * Scales a fixed set of named views from a 320 by 480 design frame to the given width and height,
 * and shifts each view's text size by one shared delta. The method first measures the label keyed
 * lblcalctextsize. It records that label's text size and bounds, lets LayoutBuilder.scaleView
 * rescale it, and takes the change in text size as the delta. It then multiplies left and width by
 * a horizontal factor and top and height by a vertical factor for each listed view, and finally
 * rebuilds the measuring label from its recorded values. Every key must be present in the map and
 * each view must implement DesignerTextSizeMethod, or the method throws.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Keeps no fields, so each call works only from the views' current bounds and the arguments passed
 * in.
 */
public class LS_adadministrardatosfacturastabfacturas {
    public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// Only the later rate, 1.0, is in force when scaleView runs below.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(1.0);
		// The text size is read before scaleView runs so that the later subtraction gives only the
		// change scaleView makes. It is held as a string via NumberToString and parsed back
		// wherever it is used.
		final String _textsize1 = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
		// The bounds are copied before scaleView alters them, and the closing block scales these
		// copies rather than the label's rescaled bounds.
		int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
		int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
		int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
		int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
		 
		// Rescales the measuring label with the rate of 1.0 set above. Its new text size is the
		// sample that every other view's text shift is taken from.
		LayoutBuilder.scaleView(views.get("lblcalctextsize"));
		// For example, if the label read 14 before scaleView and 16 after, textsize2 is 2, and
		// each view below gets 2 added to its own text size. A zero delta leaves all text sizes
		// unchanged.
		final String _textsize2 = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble(_textsize1));
		 
		// The horizontal factor compares width with a 320-unit design width times scale. For width
		// 720 and scale 2 it is 720 / 640 = 1.125.
		final String _scalex = BA.NumberToString(width*1.0/(320.0*scale));
		// The vertical factor compares height with 480 times scale. For example, height 1440 with
		// scale 2 gives 1440 / 960 = 1.5.
		final String _scaley = BA.NumberToString(height*1.0/(480.0*scale));
		// Each view block follows this order: left and width by scalex, top and height by scaley,
		// then text size plus the delta. The (int) cast truncates, so at 1.125 a left of 40
		// becomes 45 and a width of 101 becomes 113, not 114.
		views.get("chkactivas").vw.setLeft((int)(views.get("chkactivas").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkactivas").vw.setWidth((int)(views.get("chkactivas").vw.getWidth() * Double.parseDouble(_scalex)));
		// A top of 30 with scaley 1.5 becomes 45. Heights use the vertical factor, so a view's
		// proportions change whenever scalex and scaley differ.
		views.get("chkactivas").vw.setTop((int)(views.get("chkactivas").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkactivas").vw.setHeight((int)(views.get("chkactivas").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivas").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivas").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		// The same four bound updates and text shift repeat for each key. A view that is not
		// listed in these blocks keeps its designed bounds and text size.
		views.get("chkcontado").vw.setLeft((int)(views.get("chkcontado").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkcontado").vw.setWidth((int)(views.get("chkcontado").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chkcontado").vw.setTop((int)(views.get("chkcontado").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkcontado").vw.setHeight((int)(views.get("chkcontado").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcontado").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcontado").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		views.get("chkcredito").vw.setLeft((int)(views.get("chkcredito").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkcredito").vw.setWidth((int)(views.get("chkcredito").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chkcredito").vw.setTop((int)(views.get("chkcredito").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkcredito").vw.setHeight((int)(views.get("chkcredito").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcredito").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcredito").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		views.get("chkenviadas").vw.setLeft((int)(views.get("chkenviadas").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkenviadas").vw.setWidth((int)(views.get("chkenviadas").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chkenviadas").vw.setTop((int)(views.get("chkenviadas").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkenviadas").vw.setHeight((int)(views.get("chkenviadas").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviadas").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviadas").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		views.get("chkliquidadas").vw.setLeft((int)(views.get("chkliquidadas").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkliquidadas").vw.setWidth((int)(views.get("chkliquidadas").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chkliquidadas").vw.setTop((int)(views.get("chkliquidadas").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkliquidadas").vw.setHeight((int)(views.get("chkliquidadas").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidadas").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidadas").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		views.get("chknulas").vw.setLeft((int)(views.get("chknulas").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chknulas").vw.setWidth((int)(views.get("chknulas").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chknulas").vw.setTop((int)(views.get("chknulas").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chknulas").vw.setHeight((int)(views.get("chknulas").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulas").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulas").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		views.get("chkporenviar").vw.setLeft((int)(views.get("chkporenviar").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkporenviar").vw.setWidth((int)(views.get("chkporenviar").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chkporenviar").vw.setTop((int)(views.get("chkporenviar").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkporenviar").vw.setHeight((int)(views.get("chkporenviar").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		views.get("chkporimprimir").vw.setLeft((int)(views.get("chkporimprimir").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkporimprimir").vw.setWidth((int)(views.get("chkporimprimir").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chkporimprimir").vw.setTop((int)(views.get("chkporimprimir").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkporimprimir").vw.setHeight((int)(views.get("chkporimprimir").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		views.get("chkporliquidar").vw.setLeft((int)(views.get("chkporliquidar").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("chkporliquidar").vw.setWidth((int)(views.get("chkporliquidar").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("chkporliquidar").vw.setTop((int)(views.get("chkporliquidar").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("chkporliquidar").vw.setHeight((int)(views.get("chkporliquidar").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		// edfacturanum is handled exactly like the checkboxes, so it too must implement
		// DesignerTextSizeMethod for the cast in its text shift to succeed.
		views.get("edfacturanum").vw.setLeft((int)(views.get("edfacturanum").vw.getLeft() * Double.parseDouble(_scalex)));
		views.get("edfacturanum").vw.setWidth((int)(views.get("edfacturanum").vw.getWidth() * Double.parseDouble(_scalex)));
		views.get("edfacturanum").vw.setTop((int)(views.get("edfacturanum").vw.getTop() * Double.parseDouble(_scaley)));
		views.get("edfacturanum").vw.setHeight((int)(views.get("edfacturanum").vw.getHeight() * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("edfacturanum").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("edfacturanum").vw)).getTextSize() + Double.parseDouble(_textsize2))));
		// The measuring label was already resized by scaleView above. This block applies the x/y
		// factors and the text delta to the values it held before that call.
		views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(_scalex)));
		// This uses the saved width from before scaleView, so the label gets the same factor as
		// the other views instead of having scalex applied on top of scaleView's result.
		views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(_scalex)));
		views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(_scaley)));
		// After the height, the next statement sets the label's text to its original size plus the
		// delta. That sum equals the size scaleView gave it, for example 14 + 2 = 16.
		views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(_scaley)));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)((Double.parseDouble(_textsize1) + Double.parseDouble(_textsize2))));
    }
}
