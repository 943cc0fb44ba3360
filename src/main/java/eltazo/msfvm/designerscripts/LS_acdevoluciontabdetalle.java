/*
 * Rescales the views of one screen layout to fit the device it runs on. LS_general first scales a
 * measuring label, lblcalctextsize, and takes how far its text size ends up from 13 as a text
 * delta. It then derives a horizontal factor from width and a vertical factor from height, both
 * against a 320 by 480 base. Each of the eighteen named views in the map m gets its left and width
 * multiplied by the horizontal factor and its top and height by the vertical one. Every view
 * except panel1 also gets the text delta added to its text size. Nothing is kept between calls,
 * and all state lives on the views themselves.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields or instances, and its single static method works only through its arguments. The
 * view names used below are lowercase keys, and each must match an entry in m exactly, because
 * m.get is a plain map lookup.
 */
public class LS_acdevoluciontabdetalle { 

/**
 * Scales the layout in place and returns nothing. Precondition: m holds an entry for every view
 * name used below, and each entry's vw is set. A missing name makes m.get return null, so the
 * following .vw access throws NullPointerException and the views after it stay unscaled. Every
 * view except panel1 must also implement LayoutBuilder.DesignerTextSizeMethod, or its cast throws
 * ClassCastException. Each setter multiplies the view's current value, so calling this method
 * twice on the same views scales them twice: a width of 100 with factor 1.5 becomes 150, then 225.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues lv,
		  Map tag,
		  Map<String, LayoutBuilder.ViewWrapperAndAnchor> m, int width, int height, float scale ) throws Exception{
		// The scale rate is set twice in a row, first to 0.3 and then to 1, and only after both
		// calls is the measuring label passed to scaleView. textamplify depends on that label's
		// size after scaling, so any change to the rate set here shifts the text delta for all
		// seventeen views that take it.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This is the last rate set in the method. The eighteen views below are resized by direct setLeft,
// setWidth, setTop and setHeight calls with hamplify and vamplify, not through scaleView, so their
// sizes depend only on those two factors.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// Only lblcalctextsize goes through scaleView, and its text size is read right after, so the
// scaling must come first. textamplify is that size minus 13. If the label ends at 15, the delta
// is 2, and a button with text size 14 ends at 16. A label at 13 gives 0 and leaves all text sizes
// as they are. A label below 13 gives a negative delta, which shrinks every text size by the same
// amount. The label itself is not in the list below, so it keeps the size scaleView gave it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(
(m.get("lblcalctextsize")));
// Text size delta and horizontal/vertical factors relative to a 320x480 base layout
String textamplify = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblcalctextsize")).vw).getTextSize() - Double.parseDouble("13"));
// hamplify is width divided by the base width of 320 times scale. With width 720 and scale 1.5,
// the divisor is 480 and the factor is 1.5, so a view at left 100 with width 200 moves to left 150
// and grows to width 300. The factor is stored as a String and parsed again with
// Double.parseDouble at each use, so every view gets the same value. Each product is cast to int,
// which truncates toward zero rather than rounding. The division is done in double, so a scale of
// 0 gives Infinity instead of throwing.
String hamplify = BA.NumberToString(width*1.0d/ (320d * scale));
// vamplify is height divided by 480 times scale, worked the same way. With height 1280 and scale
// 2, the divisor is 960 and the factor is about 1.3333. A top of 100 becomes 133.33 and is
// truncated to 133, and a height of 40 becomes 53. Left and width use only the horizontal factor,
// while top and height use only the vertical one. On a screen whose shape differs from 320 by 480,
// views therefore stretch unevenly rather than keep their proportions.
String vamplify = BA.NumberToString(height*1.0d/ (480d * scale));
(m.get("btnadddet")).vw.setLeft((int)((m.get("btnadddet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("btnadddet")).vw.setWidth((int)((m.get("btnadddet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("btnadddet")).vw.setTop((int)((m.get("btnadddet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("btnadddet")).vw.setHeight((int)((m.get("btnadddet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("btnadddet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("btnadddet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("btndeldet")).vw.setLeft((int)((m.get("btndeldet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("btndeldet")).vw.setWidth((int)((m.get("btndeldet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("btndeldet")).vw.setTop((int)((m.get("btndeldet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("btndeldet")).vw.setHeight((int)((m.get("btndeldet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("btndeldet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("btndeldet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("btnpreciodet")).vw.setLeft((int)((m.get("btnpreciodet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("btnpreciodet")).vw.setWidth((int)((m.get("btnpreciodet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("btnpreciodet")).vw.setTop((int)((m.get("btnpreciodet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("btnpreciodet")).vw.setHeight((int)((m.get("btnpreciodet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("btnpreciodet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("btnpreciodet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("cmbmotivosdevoluciondet")).vw.setLeft((int)((m.get("cmbmotivosdevoluciondet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("cmbmotivosdevoluciondet")).vw.setWidth((int)((m.get("cmbmotivosdevoluciondet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("cmbmotivosdevoluciondet")).vw.setTop((int)((m.get("cmbmotivosdevoluciondet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("cmbmotivosdevoluciondet")).vw.setHeight((int)((m.get("cmbmotivosdevoluciondet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("cmbmotivosdevoluciondet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("cmbmotivosdevoluciondet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("edcantidaddet")).vw.setLeft((int)((m.get("edcantidaddet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("edcantidaddet")).vw.setWidth((int)((m.get("edcantidaddet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("edcantidaddet")).vw.setTop((int)((m.get("edcantidaddet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("edcantidaddet")).vw.setHeight((int)((m.get("edcantidaddet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edcantidaddet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edcantidaddet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("edcodartdet")).vw.setLeft((int)((m.get("edcodartdet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("edcodartdet")).vw.setWidth((int)((m.get("edcodartdet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("edcodartdet")).vw.setTop((int)((m.get("edcodartdet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("edcodartdet")).vw.setHeight((int)((m.get("edcodartdet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edcodartdet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edcodartdet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("eddescripciondet")).vw.setLeft((int)((m.get("eddescripciondet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("eddescripciondet")).vw.setWidth((int)((m.get("eddescripciondet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("eddescripciondet")).vw.setTop((int)((m.get("eddescripciondet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("eddescripciondet")).vw.setHeight((int)((m.get("eddescripciondet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("eddescripciondet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("eddescripciondet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("edfactorconversiondet")).vw.setLeft((int)((m.get("edfactorconversiondet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("edfactorconversiondet")).vw.setWidth((int)((m.get("edfactorconversiondet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("edfactorconversiondet")).vw.setTop((int)((m.get("edfactorconversiondet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("edfactorconversiondet")).vw.setHeight((int)((m.get("edfactorconversiondet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edfactorconversiondet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edfactorconversiondet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("label1")).vw.setLeft((int)((m.get("label1")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("label1")).vw.setWidth((int)((m.get("label1")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("label1")).vw.setTop((int)((m.get("label1")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("label1")).vw.setHeight((int)((m.get("label1")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("label1")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("label1")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("label3")).vw.setLeft((int)((m.get("label3")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("label3")).vw.setWidth((int)((m.get("label3")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("label3")).vw.setTop((int)((m.get("label3")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("label3")).vw.setHeight((int)((m.get("label3")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("label3")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("label3")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("lblcodartdet")).vw.setLeft((int)((m.get("lblcodartdet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("lblcodartdet")).vw.setWidth((int)((m.get("lblcodartdet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("lblcodartdet")).vw.setTop((int)((m.get("lblcodartdet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("lblcodartdet")).vw.setHeight((int)((m.get("lblcodartdet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblcodartdet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblcodartdet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("lblinventario_ciadet")).vw.setLeft((int)((m.get("lblinventario_ciadet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("lblinventario_ciadet")).vw.setWidth((int)((m.get("lblinventario_ciadet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("lblinventario_ciadet")).vw.setTop((int)((m.get("lblinventario_ciadet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("lblinventario_ciadet")).vw.setHeight((int)((m.get("lblinventario_ciadet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblinventario_ciadet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblinventario_ciadet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("lblpreciodet")).vw.setLeft((int)((m.get("lblpreciodet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("lblpreciodet")).vw.setWidth((int)((m.get("lblpreciodet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("lblpreciodet")).vw.setTop((int)((m.get("lblpreciodet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("lblpreciodet")).vw.setHeight((int)((m.get("lblpreciodet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblpreciodet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblpreciodet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("lbltotal")).vw.setLeft((int)((m.get("lbltotal")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("lbltotal")).vw.setWidth((int)((m.get("lbltotal")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("lbltotal")).vw.setTop((int)((m.get("lbltotal")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("lbltotal")).vw.setHeight((int)((m.get("lbltotal")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbltotal")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbltotal")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("panel1")).vw.setLeft((int)((m.get("panel1")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("panel1")).vw.setWidth((int)((m.get("panel1")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("panel1")).vw.setTop((int)((m.get("panel1")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("panel1")).vw.setHeight((int)((m.get("panel1")).vw.getHeight() * Double.parseDouble((vamplify))));

(m.get("rdbbuenestadodet")).vw.setLeft((int)((m.get("rdbbuenestadodet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("rdbbuenestadodet")).vw.setWidth((int)((m.get("rdbbuenestadodet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("rdbbuenestadodet")).vw.setTop((int)((m.get("rdbbuenestadodet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("rdbbuenestadodet")).vw.setHeight((int)((m.get("rdbbuenestadodet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("rdbbuenestadodet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("rdbbuenestadodet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("rdbmalestadodet")).vw.setLeft((int)((m.get("rdbmalestadodet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("rdbmalestadodet")).vw.setWidth((int)((m.get("rdbmalestadodet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("rdbmalestadodet")).vw.setTop((int)((m.get("rdbmalestadodet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("rdbmalestadodet")).vw.setHeight((int)((m.get("rdbmalestadodet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("rdbmalestadodet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("rdbmalestadodet")).vw).getTextSize() + Double.parseDouble((textamplify))));

(m.get("spnunidaddet")).vw.setLeft((int)((m.get("spnunidaddet")).vw.getLeft() * Double.parseDouble((hamplify))));
(m.get("spnunidaddet")).vw.setWidth((int)((m.get("spnunidaddet")).vw.getWidth() * Double.parseDouble((hamplify))));
(m.get("spnunidaddet")).vw.setTop((int)((m.get("spnunidaddet")).vw.getTop() * Double.parseDouble((vamplify))));
(m.get("spnunidaddet")).vw.setHeight((int)((m.get("spnunidaddet")).vw.getHeight() * Double.parseDouble((vamplify))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("spnunidaddet")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("spnunidaddet")).vw).getTextSize() + Double.parseDouble((textamplify))));

}
}
