/*
 * Resizes the views of another designer layout to the current screen in the same way.
 * LayoutBuilder scales lblcalctextsize, and the growth of its text size over a fixed base of 13
 * becomes one shared delta. Five numbered labels and two title labels get that delta added to
 * their text size. All seven labels and both panels have their bounds multiplied by the width and
 * height ratios. The views live in designerLines, which the caller owns, and the method keeps no
 * state.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_arasistirrutarechazasolicitdevolucion{

/**
 * Each view is read and rewritten from its current bounds, so the views must still hold
 * base-layout values when this runs. Any name missing from designerLines stops it with an
 * exception partway, and views handled before that point stay changed.
 */
public static void LS_general(BA ba, View view, LayoutValues _lv, Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerLines, int newWidth, int newHeight,float _scale) throws Exception{
double number1 = 0;
double number2 = 0;
String string1 = "";
// Only the rate set last, 1, is in force when scaleView runs.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// Fixing the starting value here, instead of reading the label's own size, means the delta also
// carries any gap between 13 and the size lblcalctextsize was designed with.
number1 = 13;
// Must run before the subtraction below, which reads the size this call produces.
LayoutBuilder.scaleView(designerLines.get("lblcalctextsize"));
// how much scaling changed the reference text size; added to the other labels
number2 = ((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lblcalctextsize").vw).getTextSize()-number1;
// Example: if scaling leaves lblcalctextsize at 15.5, the delta is 2.5, and a label designed at 14
// ends at 16.5. A scaled size under 13 gives a negative delta that shrinks every label.
string1 = BA.NumberToString(number2);
// positions and sizes are scaled from a 320x480 base layout
designerLines.get("label1").vw.setLeft((int)(designerLines.get("label1").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label1").vw.setWidth((int)(designerLines.get("label1").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label1").vw.setTop((int)(designerLines.get("label1").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("label1").vw.setHeight((int)(designerLines.get("label1").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label1").vw).getTextSize()+Double.parseDouble(string1)));
designerLines.get("label2").vw.setLeft((int)(designerLines.get("label2").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label2").vw.setWidth((int)(designerLines.get("label2").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label2").vw.setTop((int)(designerLines.get("label2").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("label2").vw.setHeight((int)(designerLines.get("label2").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label2").vw).getTextSize()+Double.parseDouble(string1)));
designerLines.get("label3").vw.setLeft((int)(designerLines.get("label3").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label3").vw.setWidth((int)(designerLines.get("label3").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label3").vw.setTop((int)(designerLines.get("label3").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("label3").vw.setHeight((int)(designerLines.get("label3").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label3").vw).getTextSize()+Double.parseDouble(string1)));
designerLines.get("label4").vw.setLeft((int)(designerLines.get("label4").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label4").vw.setWidth((int)(designerLines.get("label4").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label4").vw.setTop((int)(designerLines.get("label4").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("label4").vw.setHeight((int)(designerLines.get("label4").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label4").vw).getTextSize()+Double.parseDouble(string1)));
designerLines.get("label5").vw.setLeft((int)(designerLines.get("label5").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label5").vw.setWidth((int)(designerLines.get("label5").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("label5").vw.setTop((int)(designerLines.get("label5").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("label5").vw.setHeight((int)(designerLines.get("label5").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("label5").vw).getTextSize()+Double.parseDouble(string1)));
// Gets the same bounds and text treatment as the numbered labels. The cast to
// DesignerTextSizeMethod requires each of these views to support text size.
designerLines.get("lbldevolucionnumtitulo").vw.setLeft((int)(designerLines.get("lbldevolucionnumtitulo").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lbldevolucionnumtitulo").vw.setWidth((int)(designerLines.get("lbldevolucionnumtitulo").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lbldevolucionnumtitulo").vw.setTop((int)(designerLines.get("lbldevolucionnumtitulo").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("lbldevolucionnumtitulo").vw.setHeight((int)(designerLines.get("lbldevolucionnumtitulo").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lbldevolucionnumtitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lbldevolucionnumtitulo").vw).getTextSize()+Double.parseDouble(string1)));
designerLines.get("lbltitulo").vw.setLeft((int)(designerLines.get("lbltitulo").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lbltitulo").vw.setWidth((int)(designerLines.get("lbltitulo").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lbltitulo").vw.setTop((int)(designerLines.get("lbltitulo").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("lbltitulo").vw.setHeight((int)(designerLines.get("lbltitulo").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lbltitulo").vw).getTextSize()+Double.parseDouble(string1)));
// Panels take only the bounds scaling and their text size is not touched, so they need not
// implement DesignerTextSizeMethod.
designerLines.get("panel1").vw.setLeft((int)(designerLines.get("panel1").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("panel1").vw.setWidth((int)(designerLines.get("panel1").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("panel1").vw.setTop((int)(designerLines.get("panel1").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("panel1").vw.setHeight((int)(designerLines.get("panel1").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
// A bound of 0 stays 0 under any finite ratio, and a newWidth or newHeight of 0 turns every scaled
// left and width, or top and height, into 0.
designerLines.get("panel2").vw.setLeft((int)(designerLines.get("panel2").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("panel2").vw.setWidth((int)(designerLines.get("panel2").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("panel2").vw.setTop((int)(designerLines.get("panel2").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("panel2").vw.setHeight((int)(designerLines.get("panel2").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
// Returns nothing; the results exist only as the changed views in designerLines.
return ;}
}
