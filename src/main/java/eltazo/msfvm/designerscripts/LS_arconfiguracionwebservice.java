/*
 * Fits a designer layout to the actual screen. LS_general first measures how much LayoutBuilder's
 * scaling changes the text size of the reference label lblcalctextsize. It then moves and resizes
 * each named view: left and width are multiplied by a width factor, and top and height by a height
 * factor. The measured text-size difference is added to each view's text size. Views are looked up
 * by name in the views map, so every name used here must be present in the layout, or the lookup
 * gives null and the method throws.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_arconfiguracionwebservice{

/**
 * Width and Height are divided by Scale to get the factors. For example, with Width 720, Height
 * 1280 and Scale 2.0, the width factor is 720/640 = 1.125 and the height factor is 1280/960 ≈
 * 1.333.
 */
public static void  LS_general(BA ba, View page, LayoutValues LSBA,Map props,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height,final float Scale ) throws Exception  {
LayoutBuilder.setScaleRate(0.3);
// scaleView below uses the scale rate in effect when it runs, which is the 1.0 set here.
LayoutBuilder.setScaleRate(1.0);
// text size of the reference label before and after scaling gives the size offset applied to every view
String _ltextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The label's position and size are saved before scaleView changes them, so that its final
// placement is computed from the designer values and not from already scaled ones.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The difference between the scaled and unscaled text size is the offset for every view. For
// example, 14 before and 17 after gives 3, which is added to each view's text size rather than
// multiplied into it.
double _scaledtextsize = ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
String _textdiffsize = BA.NumberToString(_scaledtextsize-Double.parseDouble(_ltextsize));
// width and height factors relative to the 320x480 design size
String _wsf = BA.NumberToString(Width*1.0/(320.0*Scale));
String _hsf = BA.NumberToString(Height*1.0/(Scale*480.0));
// Each product is cast to int, which truncates it. A left of 40 with factor 1.125 gives exactly
// 45, and a result of 45.9 would also become 45. Every factor read in this method is parsed back
// from the string it was stored as.
views.get("btntestwebservice").vw.setLeft((int) (views.get("btntestwebservice").vw.getLeft()*Double.parseDouble(_wsf)));
views.get("btntestwebservice").vw.setWidth((int) (views.get("btntestwebservice").vw.getWidth()*Double.parseDouble(_wsf)));
views.get("btntestwebservice").vw.setTop((int) (views.get("btntestwebservice").vw.getTop()*Double.parseDouble(_hsf)));
views.get("btntestwebservice").vw.setHeight((int) (views.get("btntestwebservice").vw.getHeight()*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btntestwebservice").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)views.get("btntestwebservice").vw).getTextSize()+Double.parseDouble(_textdiffsize)));
// The labels follow the same pattern. Each block reads only its own view and the shared factors,
// so the order of the blocks does not change the result.
views.get("label1").vw.setLeft((int) (views.get("label1").vw.getLeft()*Double.parseDouble(_wsf)));
views.get("label1").vw.setWidth((int) (views.get("label1").vw.getWidth()*Double.parseDouble(_wsf)));
views.get("label1").vw.setTop((int) (views.get("label1").vw.getTop()*Double.parseDouble(_hsf)));
views.get("label1").vw.setHeight((int) (views.get("label1").vw.getHeight()*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()+Double.parseDouble(_textdiffsize)));
views.get("label2").vw.setLeft((int) (views.get("label2").vw.getLeft()*Double.parseDouble(_wsf)));
views.get("label2").vw.setWidth((int) (views.get("label2").vw.getWidth()*Double.parseDouble(_wsf)));
views.get("label2").vw.setTop((int) (views.get("label2").vw.getTop()*Double.parseDouble(_hsf)));
views.get("label2").vw.setHeight((int) (views.get("label2").vw.getHeight()*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+Double.parseDouble(_textdiffsize)));
views.get("label3").vw.setLeft((int) (views.get("label3").vw.getLeft()*Double.parseDouble(_wsf)));
views.get("label3").vw.setWidth((int) (views.get("label3").vw.getWidth()*Double.parseDouble(_wsf)));
views.get("label3").vw.setTop((int) (views.get("label3").vw.getTop()*Double.parseDouble(_hsf)));
views.get("label3").vw.setHeight((int) (views.get("label3").vw.getHeight()*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+Double.parseDouble(_textdiffsize)));
// This view was already resized by scaleView above; the factors and the offset are applied here to
// the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program*Double.parseDouble(_wsf)));
views.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program*Double.parseDouble(_wsf)));
views.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program*Double.parseDouble(_hsf)));
views.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_ltextsize)+Double.parseDouble(_textdiffsize)));
// The text fields get the same width and height factors and the same text offset as the labels and
// the button.
views.get("txtservicio").vw.setLeft((int) (views.get("txtservicio").vw.getLeft()*Double.parseDouble(_wsf)));
views.get("txtservicio").vw.setWidth((int) (views.get("txtservicio").vw.getWidth()*Double.parseDouble(_wsf)));
views.get("txtservicio").vw.setTop((int) (views.get("txtservicio").vw.getTop()*Double.parseDouble(_hsf)));
views.get("txtservicio").vw.setHeight((int) (views.get("txtservicio").vw.getHeight()*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtservicio").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)views.get("txtservicio").vw).getTextSize()+Double.parseDouble(_textdiffsize)));
views.get("txtterminalhh").vw.setLeft((int) (views.get("txtterminalhh").vw.getLeft()*Double.parseDouble(_wsf)));
views.get("txtterminalhh").vw.setWidth((int) (views.get("txtterminalhh").vw.getWidth()*Double.parseDouble(_wsf)));
views.get("txtterminalhh").vw.setTop((int) (views.get("txtterminalhh").vw.getTop()*Double.parseDouble(_hsf)));
views.get("txtterminalhh").vw.setHeight((int) (views.get("txtterminalhh").vw.getHeight()*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtterminalhh").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)views.get("txtterminalhh").vw).getTextSize()+Double.parseDouble(_textdiffsize)));
// This is the last view. Any view added to the layout needs a block like this one, or it keeps its
// designer size and position.
views.get("txturl").vw.setLeft((int) (views.get("txturl").vw.getLeft()*Double.parseDouble(_wsf)));
views.get("txturl").vw.setWidth((int) (views.get("txturl").vw.getWidth()*Double.parseDouble(_wsf)));
views.get("txturl").vw.setTop((int) (views.get("txturl").vw.getTop()*Double.parseDouble(_hsf)));
views.get("txturl").vw.setHeight((int) (views.get("txturl").vw.getHeight()*Double.parseDouble(_hsf)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txturl").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)views.get("txturl").vw).getTextSize()+Double.parseDouble(_textdiffsize)));
}
}
