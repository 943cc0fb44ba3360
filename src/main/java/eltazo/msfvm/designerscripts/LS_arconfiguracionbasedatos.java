/*
 * Resizes the twelve views of one designer layout to the given width, height and scale, and shifts
 * the text of eleven of them. It first measures a reference label, lblcalctextsize: it reads its
 * text size, lets LayoutBuilder.scaleView rescale it, and keeps the difference as a text-size
 * offset. Two multipliers then stretch each view's left and width by width ratio and its top and
 * height by height ratio, against a 320x480 base. Each view is then set from its own current
 * bounds, with the offset added to its text size where it has one.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_arconfiguracionbasedatos{

/**
 * Requires props to hold every key used below, since props.get(...).vw on a missing key throws a
 * NullPointerException. Each view except the reference label is rescaled from its current bounds,
 * so a second call on the same views would multiply them again.
 */
public static void LS_general(BA ba, View parent, LayoutValues LV,
    Map options, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int previousWidth, int previousHeight, float scale) throws Exception{
// The second call leaves 1.0 as the rate in force when scaleView runs on the reference label
// below.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// Text size of the reference label before and after scaling gives the offset added to every text size
String _originaltextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)props.get("lblcalctextsize").vw).getTextSize());
// These bounds are saved before scaleView moves the label, so its final position can later be
// built from the unscaled values rather than scaled twice.
int lblcalctextsize_left_program = props.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = props.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = props.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = props.get("lblcalctextsize").vw.getHeight();
// This must follow the read of _originaltextsize, because the offset on the next line is the size
// after scaling minus the size before it.
LayoutBuilder.scaleView(props.get("lblcalctextsize"));
// Example: if the label's text size is 14 before scaleView and 16 after, _newtextsize is 2, and
// that 2 is later added to each of the other text sizes.
String _newtextsize = BA.NumberToString((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lblcalctextsize").vw).getTextSize())-(double)(Double.parseDouble(_originaltextsize)));
// Position and size multipliers relative to a 320x480 base layout
String _leftmultiplier = BA.NumberToString((double)(previousWidth)*1.0/(320.0*(double)scale));
// Example: a previousHeight of 1280 at scale 1.5 gives 1280 / (1.5 × 480) ≈ 1.778, so a view at
// top 90 moves to top 160.
String _topmultiplier = BA.NumberToString((double)(previousHeight)*1.0/((double)scale*480.0));
// Each multiplier is stored as a string and parsed again with Double.parseDouble at every use. The
// (int) cast truncates toward zero, so a product of 30.9 becomes 30, and rounding errors can leave
// gaps of one pixel between neighbouring views.
props.get("btntestbasedatos").vw.setLeft((int) ((double)(props.get("btntestbasedatos").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("btntestbasedatos").vw.setWidth((int) ((double)(props.get("btntestbasedatos").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("btntestbasedatos").vw.setTop((int) ((double)(props.get("btntestbasedatos").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("btntestbasedatos").vw.setHeight((int) ((double)(props.get("btntestbasedatos").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("btntestbasedatos").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("btntestbasedatos").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
props.get("label1").vw.setLeft((int) ((double)(props.get("label1").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label1").vw.setWidth((int) ((double)(props.get("label1").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label1").vw.setTop((int) ((double)(props.get("label1").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("label1").vw.setHeight((int) ((double)(props.get("label1").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("label1").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label1").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
props.get("label3").vw.setLeft((int) ((double)(props.get("label3").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label3").vw.setWidth((int) ((double)(props.get("label3").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label3").vw.setTop((int) ((double)(props.get("label3").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("label3").vw.setHeight((int) ((double)(props.get("label3").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("label3").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label3").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
props.get("label4").vw.setLeft((int) ((double)(props.get("label4").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label4").vw.setWidth((int) ((double)(props.get("label4").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label4").vw.setTop((int) ((double)(props.get("label4").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("label4").vw.setHeight((int) ((double)(props.get("label4").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("label4").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label4").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
props.get("label5").vw.setLeft((int) ((double)(props.get("label5").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label5").vw.setWidth((int) ((double)(props.get("label5").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("label5").vw.setTop((int) ((double)(props.get("label5").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("label5").vw.setHeight((int) ((double)(props.get("label5").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("label5").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label5").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
// Unlike the other views, the reference label takes its bounds from the values saved before
// scaleView, so only the two multipliers act on it.
props.get("lblcalctextsize").vw.setLeft((int) ((double)(lblcalctextsize_left_program)*(double)(Double.parseDouble(_leftmultiplier))));
props.get("lblcalctextsize").vw.setWidth((int) ((double)(lblcalctextsize_width_program)*(double)(Double.parseDouble(_leftmultiplier))));
props.get("lblcalctextsize").vw.setTop((int) ((double)(lblcalctextsize_top_program)*(double)(Double.parseDouble(_topmultiplier))));
props.get("lblcalctextsize").vw.setHeight((int) ((double)(lblcalctextsize_height_program)*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lblcalctextsize").vw).setTextSize((float) (((double)(Double.parseDouble(_originaltextsize)))+((double)(Double.parseDouble(_newtextsize)))));
props.get("lblnombrebd").vw.setLeft((int) ((double)(props.get("lblnombrebd").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("lblnombrebd").vw.setWidth((int) ((double)(props.get("lblnombrebd").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("lblnombrebd").vw.setTop((int) ((double)(props.get("lblnombrebd").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("lblnombrebd").vw.setHeight((int) ((double)(props.get("lblnombrebd").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lblnombrebd").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lblnombrebd").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
// lstconectara gets only new bounds. Unlike the other eleven views, its text size is not changed
// here.
props.get("lstconectara").vw.setLeft((int) ((double)(props.get("lstconectara").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("lstconectara").vw.setWidth((int) ((double)(props.get("lstconectara").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("lstconectara").vw.setTop((int) ((double)(props.get("lstconectara").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("lstconectara").vw.setHeight((int) ((double)(props.get("lstconectara").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
props.get("txtnombrebd").vw.setLeft((int) ((double)(props.get("txtnombrebd").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtnombrebd").vw.setWidth((int) ((double)(props.get("txtnombrebd").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtnombrebd").vw.setTop((int) ((double)(props.get("txtnombrebd").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("txtnombrebd").vw.setHeight((int) ((double)(props.get("txtnombrebd").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("txtnombrebd").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("txtnombrebd").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
props.get("txtpasswordbd").vw.setLeft((int) ((double)(props.get("txtpasswordbd").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtpasswordbd").vw.setWidth((int) ((double)(props.get("txtpasswordbd").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtpasswordbd").vw.setTop((int) ((double)(props.get("txtpasswordbd").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("txtpasswordbd").vw.setHeight((int) ((double)(props.get("txtpasswordbd").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("txtpasswordbd").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("txtpasswordbd").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
props.get("txtservidorbd").vw.setLeft((int) ((double)(props.get("txtservidorbd").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtservidorbd").vw.setWidth((int) ((double)(props.get("txtservidorbd").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtservidorbd").vw.setTop((int) ((double)(props.get("txtservidorbd").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("txtservidorbd").vw.setHeight((int) ((double)(props.get("txtservidorbd").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("txtservidorbd").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("txtservidorbd").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
// The views are independent of one another, because each reads and writes only its own bounds. Any
// of them could be reordered, but the reference label must still be measured before all of them,
// since every text-size step reads _newtextsize.
props.get("txtusuariobd").vw.setLeft((int) ((double)(props.get("txtusuariobd").vw.getLeft())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtusuariobd").vw.setWidth((int) ((double)(props.get("txtusuariobd").vw.getWidth())*(double)(Double.parseDouble(_leftmultiplier))));
props.get("txtusuariobd").vw.setTop((int) ((double)(props.get("txtusuariobd").vw.getTop())*(double)(Double.parseDouble(_topmultiplier))));
props.get("txtusuariobd").vw.setHeight((int) ((double)(props.get("txtusuariobd").vw.getHeight())*(double)(Double.parseDouble(_topmultiplier))));
((LayoutBuilder.DesignerTextSizeMethod)props.get("txtusuariobd").vw).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)props.get("txtusuariobd").vw).getTextSize()))+((double)(Double.parseDouble(_newtextsize)))));
}
}
