/*
 * Resizes the views of one designer layout to fit the current screen. LayoutBuilder scales the
 * reference label lblcalctextsize, and the change in its text size is added to two other labels.
 * Each of those labels has its left and width multiplied by the width ratio and its top and height
 * by the height ratio. All work is done on views inside designerLines, which the caller owns, and
 * nothing is kept between calls.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_arasistirrutaformapago{

/**
 * Multiplies the current bounds, so the views must still hold their base-layout values; running it
 * twice on the same views scales them twice. A name missing from designerLines makes get return
 * null, and the call after it throws.
 */
public static void LS_general(BA ba, View view, LayoutValues _lv, Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerLines, int newWidth, int newHeight,float _scale) throws Exception{
double number1 = 0;
double number2 = 0;
String string1 = "";
// The second call leaves the rate at 1 when scaleView runs below.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// text size before scaling, taken through its string form
number1 = Double.parseDouble(BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lblcalctextsize").vw).getTextSize()));
LayoutBuilder.scaleView(designerLines.get("lblcalctextsize"));
// how much scaling changed the reference text size; added to the other labels
number2 = ((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lblcalctextsize").vw).getTextSize()-number1;
string1 = BA.NumberToString(number2);
// positions and sizes are scaled from a 320x480 base layout
designerLines.get("lblfacturanumtitulo").vw.setLeft((int)(designerLines.get("lblfacturanumtitulo").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lblfacturanumtitulo").vw.setWidth((int)(designerLines.get("lblfacturanumtitulo").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lblfacturanumtitulo").vw.setTop((int)(designerLines.get("lblfacturanumtitulo").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("lblfacturanumtitulo").vw.setHeight((int)(designerLines.get("lblfacturanumtitulo").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lblfacturanumtitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lblfacturanumtitulo").vw).getTextSize()+Double.parseDouble(string1)));
designerLines.get("lbltitulo").vw.setLeft((int)(designerLines.get("lbltitulo").vw.getLeft()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lbltitulo").vw.setWidth((int)(designerLines.get("lbltitulo").vw.getWidth()*Double.parseDouble(BA.NumberToString((newWidth*1d/(320d*_scale))))));
designerLines.get("lbltitulo").vw.setTop((int)(designerLines.get("lbltitulo").vw.getTop()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
designerLines.get("lbltitulo").vw.setHeight((int)(designerLines.get("lbltitulo").vw.getHeight()*Double.parseDouble(BA.NumberToString((newHeight*1d/(480d*_scale))))));
((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod) designerLines.get("lbltitulo").vw).getTextSize()+Double.parseDouble(string1)));
return ;}
}
