/*
 * Rescales a fixed set of named views in place, from a 320 by 480 design base to the current
 * screen. A helper label is scaled first, and its resulting text size minus 13 becomes a text
 * offset. Horizontal and vertical factors come from the new width and height divided by the design
 * base times the scale. Each named view's left, width, top and height are multiplied by the
 * matching factor and truncated to int. Views other than the panels also get the text offset added
 * to their text size. The views map must hold every name used, because each lookup is dereferenced
 * directly.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine, with no fields, so nothing carries over between calls.
 */
public class LS_adadministrardatospedidosarticulostotal{

/**
 * Each call multiplies the views' current bounds, so running it twice on the same views scales
 * them twice.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int newWidth, int newHeight, float newScale) throws Exception{
// The rate is set twice in a row, and only the later value of 1.0 is in force when the helper
// label is scaled below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
// The helper label must be scaled before its text size is read for the offset; reading it first
// would give its unscaled size. For example, if scaling leaves it at 15, the offset is 15 - 13 =
// 2, and a scaled size of 13 gives an offset of 0.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 // the factors pass through BA's number-to-string formatting before use
final double _factortextsize = Double.parseDouble(BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()- Double.parseDouble("13")));
// The horizontal factor is the new width over the 320-unit design width times the scale. For
// example, a width of 720 at scale 1.5 gives 720 / 480 = 1.5.
final double _factorx = Double.parseDouble(BA.NumberToString((double)(newWidth/(double)(320.0*newScale))));
final double _factory = Double.parseDouble(BA.NumberToString((double)(newHeight/(double)(480.0*newScale))));
// Each bound is multiplied and then cast to int, which truncates toward zero. For example, a left
// of 101 times 1.5 is 151.5 and becomes 151. A name missing from the map makes the lookup null,
// and the access to vw then throws.
views.get("edcodart").vw.setLeft((int) (views.get("edcodart").vw.getLeft()*_factorx));
views.get("edcodart").vw.setWidth((int) (views.get("edcodart").vw.getWidth()*_factorx));
views.get("edcodart").vw.setTop((int) (views.get("edcodart").vw.getTop()*_factory));
views.get("edcodart").vw.setHeight((int) (views.get("edcodart").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodart").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodart").vw).getTextSize()+_factortextsize));
// Text size gains the offset rather than being multiplied. With an offset of 2, a size of 14
// becomes 16 whatever the layout factors are.
views.get("eddescripcion").vw.setLeft((int) (views.get("eddescripcion").vw.getLeft()*_factorx));
views.get("eddescripcion").vw.setWidth((int) (views.get("eddescripcion").vw.getWidth()*_factorx));
views.get("eddescripcion").vw.setTop((int) (views.get("eddescripcion").vw.getTop()*_factory));
views.get("eddescripcion").vw.setHeight((int) (views.get("eddescripcion").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcion").vw).getTextSize()+_factortextsize));
// The labels follow the same pattern: each view's new bounds depend only on its own current values
// and the shared factors, so the order of the blocks does not change the result.
views.get("label1").vw.setLeft((int) (views.get("label1").vw.getLeft()*_factorx));
views.get("label1").vw.setWidth((int) (views.get("label1").vw.getWidth()*_factorx));
views.get("label1").vw.setTop((int) (views.get("label1").vw.getTop()*_factory));
views.get("label1").vw.setHeight((int) (views.get("label1").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()+_factortextsize));
views.get("label2").vw.setLeft((int) (views.get("label2").vw.getLeft()*_factorx));
views.get("label2").vw.setWidth((int) (views.get("label2").vw.getWidth()*_factorx));
views.get("label2").vw.setTop((int) (views.get("label2").vw.getTop()*_factory));
views.get("label2").vw.setHeight((int) (views.get("label2").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+_factortextsize));
views.get("label3").vw.setLeft((int) (views.get("label3").vw.getLeft()*_factorx));
views.get("label3").vw.setWidth((int) (views.get("label3").vw.getWidth()*_factorx));
views.get("label3").vw.setTop((int) (views.get("label3").vw.getTop()*_factory));
views.get("label3").vw.setHeight((int) (views.get("label3").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+_factortextsize));
views.get("label4").vw.setLeft((int) (views.get("label4").vw.getLeft()*_factorx));
views.get("label4").vw.setWidth((int) (views.get("label4").vw.getWidth()*_factorx));
views.get("label4").vw.setTop((int) (views.get("label4").vw.getTop()*_factory));
views.get("label4").vw.setHeight((int) (views.get("label4").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize()+_factortextsize));
views.get("lblcodartagregar").vw.setLeft((int) (views.get("lblcodartagregar").vw.getLeft()*_factorx));
views.get("lblcodartagregar").vw.setWidth((int) (views.get("lblcodartagregar").vw.getWidth()*_factorx));
views.get("lblcodartagregar").vw.setTop((int) (views.get("lblcodartagregar").vw.getTop()*_factory));
views.get("lblcodartagregar").vw.setHeight((int) (views.get("lblcodartagregar").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodartagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodartagregar").vw).getTextSize()+_factortextsize));
views.get("lbltitulo").vw.setLeft((int) (views.get("lbltitulo").vw.getLeft()*_factorx));
views.get("lbltitulo").vw.setWidth((int) (views.get("lbltitulo").vw.getWidth()*_factorx));
views.get("lbltitulo").vw.setTop((int) (views.get("lbltitulo").vw.getTop()*_factory));
views.get("lbltitulo").vw.setHeight((int) (views.get("lbltitulo").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+_factortextsize));
// Panels get only their bounds scaled and are never cast to the text-size interface, so their text
// size is left untouched.
views.get("panel1").vw.setLeft((int) (views.get("panel1").vw.getLeft()*_factorx));
views.get("panel1").vw.setWidth((int) (views.get("panel1").vw.getWidth()*_factorx));
views.get("panel1").vw.setTop((int) (views.get("panel1").vw.getTop()*_factory));
views.get("panel1").vw.setHeight((int) (views.get("panel1").vw.getHeight()*_factory));
views.get("panel2").vw.setLeft((int) (views.get("panel2").vw.getLeft()*_factorx));
views.get("panel2").vw.setWidth((int) (views.get("panel2").vw.getWidth()*_factorx));
views.get("panel2").vw.setTop((int) (views.get("panel2").vw.getTop()*_factory));
views.get("panel2").vw.setHeight((int) (views.get("panel2").vw.getHeight()*_factory));
views.get("panel3").vw.setLeft((int) (views.get("panel3").vw.getLeft()*_factorx));
views.get("panel3").vw.setWidth((int) (views.get("panel3").vw.getWidth()*_factorx));
views.get("panel3").vw.setTop((int) (views.get("panel3").vw.getTop()*_factory));
views.get("panel3").vw.setHeight((int) (views.get("panel3").vw.getHeight()*_factory));
views.get("panel4").vw.setLeft((int) (views.get("panel4").vw.getLeft()*_factorx));
views.get("panel4").vw.setWidth((int) (views.get("panel4").vw.getWidth()*_factorx));
views.get("panel4").vw.setTop((int) (views.get("panel4").vw.getTop()*_factory));
views.get("panel4").vw.setHeight((int) (views.get("panel4").vw.getHeight()*_factory));
views.get("panel5").vw.setLeft((int) (views.get("panel5").vw.getLeft()*_factorx));
views.get("panel5").vw.setWidth((int) (views.get("panel5").vw.getWidth()*_factorx));
views.get("panel5").vw.setTop((int) (views.get("panel5").vw.getTop()*_factory));
views.get("panel5").vw.setHeight((int) (views.get("panel5").vw.getHeight()*_factory));
// The grid title is the last view handled and gets both the bound scaling and the text offset.
views.get("titulogrid").vw.setLeft((int) (views.get("titulogrid").vw.getLeft()*_factorx));
views.get("titulogrid").vw.setWidth((int) (views.get("titulogrid").vw.getWidth()*_factorx));
views.get("titulogrid").vw.setTop((int) (views.get("titulogrid").vw.getTop()*_factory));
views.get("titulogrid").vw.setHeight((int) (views.get("titulogrid").vw.getHeight()*_factory));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogrid").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogrid").vw).getTextSize()+_factortextsize));
}
}
