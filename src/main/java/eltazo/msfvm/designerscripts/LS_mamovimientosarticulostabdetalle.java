/*
 * Resizes and repositions a fixed list of named views so a layout drawn for a 320 by 480 base fits
 * the actual screen. A probe label, lblcalctextsize, is scaled first. Its resulting text size
 * minus 13 becomes an offset that is added to every other view's text size. The horizontal and
 * vertical factors are computed once from width, height and scale, kept as strings, and parsed
 * back for each use. Every view then goes through the same five steps: left and width by the
 * horizontal factor, top and height by the vertical factor, then text size plus the offset.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Keeps no fields; all the work happens in the one static method, which changes only the views it
 * is handed.
 */
public class LS_mamovimientosarticulostabdetalle{

/**
 * Expects width and height in pixels and scale as pixels per dip, so dividing by scale turns the
 * screen size into dips before comparing it with the base. Views are changed in place and nothing
 * is returned. Each key must be in views, or the lookup yields null and the call on it throws a
 * NullPointerException. That exception, like any from a cast or parse, reaches the caller.
 */
public static void LS_general(BA ba, View rootWr, LayoutValues lv, Map propsMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
// Comes after the 0.3 call, so 1.0 is the rate in effect when scaleView runs on the probe label.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// The probe label must be scaled before its text size is read, because the offset measures how far
// scaling moved its text from 13. A scaled size of 15.6 gives an offset of 2.6. A size below 13
// gives a negative offset that shrinks every other view's text.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// text size offset relative to the designer default of 13
String _txtsizeh = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-(double)(Double.parseDouble("13")));
// horizontal and vertical scale factors against a 320x480 base layout
String _scaleh = BA.NumberToString(width*1d/(320d*scale));
// Example: width 720, height 1280 and scale 2.0 give 720/640 = 1.125 horizontally and 1280/960 ≈
// 1.333 vertically. On a screen of exactly 320 by 480 dips both factors are 1 and no position
// changes.
String _scalevf = BA.NumberToString(height*1d/(scale*480d));
// Each coordinate is read from the view, multiplied and cast to int, which truncates: a left of
// 100 with factor 1.125 gives 112.5, stored as 112. The text size line after each block adds the
// offset rather than multiplying, so a size of 14 with offset 2.6 becomes 16.6.
views.get("btnadddet").vw.setLeft((int)((views.get("btnadddet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("btnadddet").vw.setWidth((int)((views.get("btnadddet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
// Top and height use the vertical factor, so a view's proportions change whenever the two factors
// differ, as with 1.125 against 1.333.
views.get("btnadddet").vw.setTop((int)((views.get("btnadddet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
// Truncation can collapse small sizes: a height of 1 with a factor below 1 becomes 0.
views.get("btnadddet").vw.setHeight((int)((views.get("btnadddet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnadddet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnadddet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
// Same five steps as the block above. The text size step casts the view to DesignerTextSizeMethod,
// so a view type without that interface would throw a ClassCastException here and in every later
// block.
views.get("btndeldet").vw.setLeft((int)((views.get("btndeldet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("btndeldet").vw.setWidth((int)((views.get("btndeldet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("btndeldet").vw.setTop((int)((views.get("btndeldet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("btndeldet").vw.setHeight((int)((views.get("btndeldet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btndeldet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btndeldet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
// Each block reads only its own view's current geometry plus the shared factors and offset. To add
// a view to the layout, add a matching five-step block under its lowercase key.
views.get("edcantidaddet").vw.setLeft((int)((views.get("edcantidaddet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("edcantidaddet").vw.setWidth((int)((views.get("edcantidaddet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("edcantidaddet").vw.setTop((int)((views.get("edcantidaddet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("edcantidaddet").vw.setHeight((int)((views.get("edcantidaddet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edcantidaddet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edcantidaddet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
views.get("edcodartdet").vw.setLeft((int)((views.get("edcodartdet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("edcodartdet").vw.setWidth((int)((views.get("edcodartdet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("edcodartdet").vw.setTop((int)((views.get("edcodartdet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("edcodartdet").vw.setHeight((int)((views.get("edcodartdet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edcodartdet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edcodartdet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
views.get("eddescripciondet").vw.setLeft((int)((views.get("eddescripciondet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("eddescripciondet").vw.setWidth((int)((views.get("eddescripciondet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("eddescripciondet").vw.setTop((int)((views.get("eddescripciondet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("eddescripciondet").vw.setHeight((int)((views.get("eddescripciondet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddescripciondet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddescripciondet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
views.get("edfactorconversiondet").vw.setLeft((int)((views.get("edfactorconversiondet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("edfactorconversiondet").vw.setWidth((int)((views.get("edfactorconversiondet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("edfactorconversiondet").vw.setTop((int)((views.get("edfactorconversiondet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("edfactorconversiondet").vw.setHeight((int)((views.get("edfactorconversiondet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edfactorconversiondet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edfactorconversiondet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
// Labels are treated the same as input fields. Their text grows by the same absolute amount
// whatever their starting size, so the gap between two font sizes stays the same while their ratio
// changes.
views.get("label1").vw.setLeft((int)((views.get("label1").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("label1").vw.setWidth((int)((views.get("label1").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("label1").vw.setTop((int)((views.get("label1").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("label1").vw.setHeight((int)((views.get("label1").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
views.get("label3").vw.setLeft((int)((views.get("label3").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("label3").vw.setWidth((int)((views.get("label3").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("label3").vw.setTop((int)((views.get("label3").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("label3").vw.setHeight((int)((views.get("label3").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
// Each view's top is scaled from its own value, so vertical gaps between stacked views grow by the
// same factor: a gap of 40 becomes about 53 at 1.333.
views.get("lblinventario_ciadet").vw.setLeft((int)((views.get("lblinventario_ciadet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("lblinventario_ciadet").vw.setWidth((int)((views.get("lblinventario_ciadet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("lblinventario_ciadet").vw.setTop((int)((views.get("lblinventario_ciadet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("lblinventario_ciadet").vw.setHeight((int)((views.get("lblinventario_ciadet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblinventario_ciadet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblinventario_ciadet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
views.get("lblpreciodet").vw.setLeft((int)((views.get("lblpreciodet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("lblpreciodet").vw.setWidth((int)((views.get("lblpreciodet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("lblpreciodet").vw.setTop((int)((views.get("lblpreciodet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("lblpreciodet").vw.setHeight((int)((views.get("lblpreciodet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpreciodet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpreciodet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
views.get("spnunidaddet").vw.setLeft((int)((views.get("spnunidaddet").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("spnunidaddet").vw.setWidth((int)((views.get("spnunidaddet").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("spnunidaddet").vw.setTop((int)((views.get("spnunidaddet").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("spnunidaddet").vw.setHeight((int)((views.get("spnunidaddet").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("spnunidaddet").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("spnunidaddet").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
// This is the last view handled. A key that is in views but not listed in this method keeps its
// designer position, size and text size.
views.get("titulogriddetalle").vw.setLeft((int)((views.get("titulogriddetalle").vw.getLeft())*(double)(Double.parseDouble(_scaleh))));
views.get("titulogriddetalle").vw.setWidth((int)((views.get("titulogriddetalle").vw.getWidth())*(double)(Double.parseDouble(_scaleh))));
views.get("titulogriddetalle").vw.setTop((int)((views.get("titulogriddetalle").vw.getTop())*(double)(Double.parseDouble(_scalevf))));
views.get("titulogriddetalle").vw.setHeight((int)((views.get("titulogriddetalle").vw.getHeight())*(double)(Double.parseDouble(_scalevf))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("titulogriddetalle").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("titulogriddetalle").vw)).getTextSize()+(double)(Double.parseDouble(_txtsizeh))));
}
}
