/*
 * Resizes a fixed set of named views from their designed geometry to the current screen. It first
 * scales the reference label lblcalctextsize, then measures how far that label's text size now
 * sits from 13, and derives one factor from p_width and another from p_height. Every other named
 * view then has its left and width multiplied by the horizontal factor and its top and height by
 * the vertical one. All of them except pnlmaxmindet also get the measured delta added to their
 * text size. The three derived values are kept as strings and parsed back with Double.parseDouble
 * at every use.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no fields. Everything it changes lives on the views reached through the anchoredViews map
 * given to its static method, so the only thing carried between calls is the views'
 * already-changed sizes.
 */
public class LS_acpedidotabdetalle{

/**
 * Each view must be in anchoredViews under the exact lowercase key used below. For a missing key,
 * Map.get returns null and the .vw access throws NullPointerException. A view that does not
 * implement DesignerTextSizeMethod throws ClassCastException at its cast. In both cases the views
 * handled earlier stay changed. Every step multiplies or adds to a view's current value, so
 * running this twice on the same views applies the scaling twice.
 */
public static void LS_general(BA ba, View rootPanel , LayoutValues el , Map scfs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchoredViews, int p_width, int p_height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This is the later of the two rate calls, so a rate of 1 is the one set when lblcalctextsize is
// scaled on the next line.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// lblcalctextsize is scaled before its text size is read just below, so the delta is measured from
// the scaled size. Moving the read above this call would measure the size before scaling instead.
// This label never goes through the geometry steps later and serves only as the measuring
// reference.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anchoredViews.get((Object)("lblcalctextsize")));
// Text size delta relative to 13, and horizontal/vertical scale factors against a 320x480 reference
String _dlt = BA.NumberToString((double) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblcalctextsize")).vw).getTextSize()-Double.parseDouble("13")));
// Horizontal factor: with p_width 720 and scale 2 it is 720 / 640 = 1.125. When p_width equals 320
// * scale it is exactly 1 and horizontal geometry is left as it was. With p_width 480 at scale 2
// it is 0.75, and views shrink.
String _sx = BA.NumberToString((p_width*1.0/(320.0*scale)));
// Vertical factor, computed the same way: p_height 1200 with scale 2 gives 1200 / 960 = 1.25. The
// two factors are independent, so the layout stretches unevenly whenever the screen's shape
// differs from the reference.
String _sy = BA.NumberToString((p_height*1.0/(480.0*scale)));
// Each view block reads its current left, width, top and height and multiplies them by _sx or _sy.
// The (int) cast drops the fraction toward zero: a left of 100 at 1.125 gives 112.5, stored as
// 112. The following line then adds the delta to the text size rather than scaling it. If
// lblcalctextsize reads 15 after scaling, _dlt is 2 and a text size of 14 becomes 16.
anchoredViews.get((Object)("btnadddet")).vw.setLeft((int) (anchoredViews.get((Object)("btnadddet")).vw.getLeft()*Double.parseDouble(_sx)));
// Width is truncated on its own rather than derived from the scaled right edge, so the two
// truncations can lose a pixel. Left 10 and width 10 at 1.25 give 12 and 12, so the view ends at
// 24 instead of 20 * 1.25 = 25.
anchoredViews.get((Object)("btnadddet")).vw.setWidth((int) (anchoredViews.get((Object)("btnadddet")).vw.getWidth()*Double.parseDouble(_sx)));
// The top is scaled toward the panel's origin: a top of 50 at 1.25 gives 62.5, kept as 62. A
// negative top truncates toward zero too, so -15 at 1.125 becomes -16.
anchoredViews.get((Object)("btnadddet")).vw.setTop((int) (anchoredViews.get((Object)("btnadddet")).vw.getTop()*Double.parseDouble(_sy)));
// Height uses _sy, independent of the width factor, so a square view stays square only when _sx
// equals _sy. A 40 by 40 view at 1.125 and 1.25 becomes 45 by 50.
anchoredViews.get((Object)("btnadddet")).vw.setHeight((int) (anchoredViews.get((Object)("btnadddet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btnadddet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btnadddet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same four geometry steps plus the text-size step as the block above. Each block reads and writes
// only its own view, and looks it up by key again on every call.
anchoredViews.get((Object)("btnborraralternadet")).vw.setLeft((int) (anchoredViews.get((Object)("btnborraralternadet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("btnborraralternadet")).vw.setWidth((int) (anchoredViews.get((Object)("btnborraralternadet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("btnborraralternadet")).vw.setTop((int) (anchoredViews.get((Object)("btnborraralternadet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("btnborraralternadet")).vw.setHeight((int) (anchoredViews.get((Object)("btnborraralternadet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btnborraralternadet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btnborraralternadet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// When _sx is below 1, small widths can collapse: a width of 1 at 0.75 becomes (int) 0.75 = 0.
anchoredViews.get((Object)("btndeldet")).vw.setLeft((int) (anchoredViews.get((Object)("btndeldet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("btndeldet")).vw.setWidth((int) (anchoredViews.get((Object)("btndeldet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("btndeldet")).vw.setTop((int) (anchoredViews.get((Object)("btndeldet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("btndeldet")).vw.setHeight((int) (anchoredViews.get((Object)("btndeldet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btndeldet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btndeldet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// The text-size step after this geometry has no lower bound. If lblcalctextsize reads 11 after
// scaling, _dlt is -2 and a size of 12 becomes 10.
anchoredViews.get((Object)("btnpreciodet")).vw.setLeft((int) (anchoredViews.get((Object)("btnpreciodet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("btnpreciodet")).vw.setWidth((int) (anchoredViews.get((Object)("btnpreciodet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("btnpreciodet")).vw.setTop((int) (anchoredViews.get((Object)("btnpreciodet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("btnpreciodet")).vw.setHeight((int) (anchoredViews.get((Object)("btnpreciodet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btnpreciodet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("btnpreciodet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// These views are scaled one by one, each from its own designed left and top. Views that were
// aligned in the designer stay aligned only up to the one-pixel truncation described above.
anchoredViews.get((Object)("edcantidadalternadet")).vw.setLeft((int) (anchoredViews.get((Object)("edcantidadalternadet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcantidadalternadet")).vw.setWidth((int) (anchoredViews.get((Object)("edcantidadalternadet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcantidadalternadet")).vw.setTop((int) (anchoredViews.get((Object)("edcantidadalternadet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("edcantidadalternadet")).vw.setHeight((int) (anchoredViews.get((Object)("edcantidadalternadet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcantidadalternadet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcantidadalternadet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern. The added delta is cast to float before setTextSize, so a fractional delta such as
// 1.5 is kept rather than rounded.
anchoredViews.get((Object)("edcantidaddefaultdet")).vw.setLeft((int) (anchoredViews.get((Object)("edcantidaddefaultdet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcantidaddefaultdet")).vw.setWidth((int) (anchoredViews.get((Object)("edcantidaddefaultdet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcantidaddefaultdet")).vw.setTop((int) (anchoredViews.get((Object)("edcantidaddefaultdet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("edcantidaddefaultdet")).vw.setHeight((int) (anchoredViews.get((Object)("edcantidaddefaultdet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcantidaddefaultdet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcantidaddefaultdet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same four geometry steps and text-size step, keyed by the exact string edcantidaddet. A typo in
// any of the five lookups fails only for that view, at run time.
anchoredViews.get((Object)("edcantidaddet")).vw.setLeft((int) (anchoredViews.get((Object)("edcantidaddet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcantidaddet")).vw.setWidth((int) (anchoredViews.get((Object)("edcantidaddet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcantidaddet")).vw.setTop((int) (anchoredViews.get((Object)("edcantidaddet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("edcantidaddet")).vw.setHeight((int) (anchoredViews.get((Object)("edcantidaddet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcantidaddet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcantidaddet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("edcodartdet")).vw.setLeft((int) (anchoredViews.get((Object)("edcodartdet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcodartdet")).vw.setWidth((int) (anchoredViews.get((Object)("edcodartdet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edcodartdet")).vw.setTop((int) (anchoredViews.get((Object)("edcodartdet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("edcodartdet")).vw.setHeight((int) (anchoredViews.get((Object)("edcodartdet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcodartdet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edcodartdet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("eddescripciondet")).vw.setLeft((int) (anchoredViews.get((Object)("eddescripciondet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("eddescripciondet")).vw.setWidth((int) (anchoredViews.get((Object)("eddescripciondet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("eddescripciondet")).vw.setTop((int) (anchoredViews.get((Object)("eddescripciondet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("eddescripciondet")).vw.setHeight((int) (anchoredViews.get((Object)("eddescripciondet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("eddescripciondet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("eddescripciondet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("edfactorconversiondet")).vw.setLeft((int) (anchoredViews.get((Object)("edfactorconversiondet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edfactorconversiondet")).vw.setWidth((int) (anchoredViews.get((Object)("edfactorconversiondet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("edfactorconversiondet")).vw.setTop((int) (anchoredViews.get((Object)("edfactorconversiondet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("edfactorconversiondet")).vw.setHeight((int) (anchoredViews.get((Object)("edfactorconversiondet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edfactorconversiondet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("edfactorconversiondet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// label2 goes through the same five steps as the other named views.
anchoredViews.get((Object)("label2")).vw.setLeft((int) (anchoredViews.get((Object)("label2")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("label2")).vw.setWidth((int) (anchoredViews.get((Object)("label2")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("label2")).vw.setTop((int) (anchoredViews.get((Object)("label2")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("label2")).vw.setHeight((int) (anchoredViews.get((Object)("label2")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("label2")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("label2")).vw).getTextSize()+Double.parseDouble(_dlt)));
// label3 goes through the same five steps.
anchoredViews.get((Object)("label3")).vw.setLeft((int) (anchoredViews.get((Object)("label3")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("label3")).vw.setWidth((int) (anchoredViews.get((Object)("label3")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("label3")).vw.setTop((int) (anchoredViews.get((Object)("label3")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("label3")).vw.setHeight((int) (anchoredViews.get((Object)("label3")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("label3")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("label3")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("lblcantidaddet")).vw.setLeft((int) (anchoredViews.get((Object)("lblcantidaddet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblcantidaddet")).vw.setWidth((int) (anchoredViews.get((Object)("lblcantidaddet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblcantidaddet")).vw.setTop((int) (anchoredViews.get((Object)("lblcantidaddet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("lblcantidaddet")).vw.setHeight((int) (anchoredViews.get((Object)("lblcantidaddet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblcantidaddet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblcantidaddet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("lblinventario_ciadet")).vw.setLeft((int) (anchoredViews.get((Object)("lblinventario_ciadet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblinventario_ciadet")).vw.setWidth((int) (anchoredViews.get((Object)("lblinventario_ciadet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblinventario_ciadet")).vw.setTop((int) (anchoredViews.get((Object)("lblinventario_ciadet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("lblinventario_ciadet")).vw.setHeight((int) (anchoredViews.get((Object)("lblinventario_ciadet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblinventario_ciadet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblinventario_ciadet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("lblpreciodet")).vw.setLeft((int) (anchoredViews.get((Object)("lblpreciodet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblpreciodet")).vw.setWidth((int) (anchoredViews.get((Object)("lblpreciodet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblpreciodet")).vw.setTop((int) (anchoredViews.get((Object)("lblpreciodet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("lblpreciodet")).vw.setHeight((int) (anchoredViews.get((Object)("lblpreciodet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblpreciodet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblpreciodet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("lblunidadalternadet")).vw.setLeft((int) (anchoredViews.get((Object)("lblunidadalternadet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblunidadalternadet")).vw.setWidth((int) (anchoredViews.get((Object)("lblunidadalternadet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblunidadalternadet")).vw.setTop((int) (anchoredViews.get((Object)("lblunidadalternadet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("lblunidadalternadet")).vw.setHeight((int) (anchoredViews.get((Object)("lblunidadalternadet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblunidadalternadet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblunidadalternadet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Same pattern as above.
anchoredViews.get((Object)("lblunidaddefaultdet")).vw.setLeft((int) (anchoredViews.get((Object)("lblunidaddefaultdet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblunidaddefaultdet")).vw.setWidth((int) (anchoredViews.get((Object)("lblunidaddefaultdet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("lblunidaddefaultdet")).vw.setTop((int) (anchoredViews.get((Object)("lblunidaddefaultdet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("lblunidaddefaultdet")).vw.setHeight((int) (anchoredViews.get((Object)("lblunidaddefaultdet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblunidaddefaultdet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("lblunidaddefaultdet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// pnlmaxmindet is the one view that gets the four geometry steps but no text-size step. It is
// therefore never cast to DesignerTextSizeMethod and need not implement it.
anchoredViews.get((Object)("pnlmaxmindet")).vw.setLeft((int) (anchoredViews.get((Object)("pnlmaxmindet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("pnlmaxmindet")).vw.setWidth((int) (anchoredViews.get((Object)("pnlmaxmindet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("pnlmaxmindet")).vw.setTop((int) (anchoredViews.get((Object)("pnlmaxmindet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("pnlmaxmindet")).vw.setHeight((int) (anchoredViews.get((Object)("pnlmaxmindet")).vw.getHeight()*Double.parseDouble(_sy)));
// spnunidaddet gets the full geometry steps and also the text-size step, so its view must
// implement DesignerTextSizeMethod like the others.
anchoredViews.get((Object)("spnunidaddet")).vw.setLeft((int) (anchoredViews.get((Object)("spnunidaddet")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("spnunidaddet")).vw.setWidth((int) (anchoredViews.get((Object)("spnunidaddet")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("spnunidaddet")).vw.setTop((int) (anchoredViews.get((Object)("spnunidaddet")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("spnunidaddet")).vw.setHeight((int) (anchoredViews.get((Object)("spnunidaddet")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("spnunidaddet")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("spnunidaddet")).vw).getTextSize()+Double.parseDouble(_dlt)));
// This is the last of the twenty named views, handled with all five steps.
anchoredViews.get((Object)("titulogriddetalle")).vw.setLeft((int) (anchoredViews.get((Object)("titulogriddetalle")).vw.getLeft()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("titulogriddetalle")).vw.setWidth((int) (anchoredViews.get((Object)("titulogriddetalle")).vw.getWidth()*Double.parseDouble(_sx)));
anchoredViews.get((Object)("titulogriddetalle")).vw.setTop((int) (anchoredViews.get((Object)("titulogriddetalle")).vw.getTop()*Double.parseDouble(_sy)));
anchoredViews.get((Object)("titulogriddetalle")).vw.setHeight((int) (anchoredViews.get((Object)("titulogriddetalle")).vw.getHeight()*Double.parseDouble(_sy)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("titulogriddetalle")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anchoredViews.get((Object)("titulogriddetalle")).vw).getTextSize()+Double.parseDouble(_dlt)));
// Returns once every view has been handled. Nothing is returned, and all results remain on the
// views themselves.
return;
}
}
