/*
 * Rescales a layout's three named views to the current screen. A reference label is scaled first,
 * and its text size minus 13 becomes an offset; the screen width and height, each divided by the
 * design size times the density scale, become two factors. Each view's left and width are
 * multiplied by the horizontal factor, its top and height by the vertical one, and the offset is
 * added to its text size. A name missing from anchorViews makes the .vw access throw.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_accxptabdebitos{

/**
 * Works only through anchorViews and the three numeric arguments; the remaining parameters are
 * unused.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _vv, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// After this call the rate is 1 when scaleView runs on the reference label.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// The reference label must be scaled before its text size is read. If it ends at 12, the delta is
// -1 and every text size here shrinks by 1.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anchorViews.get("lblcalctextsize"));
 // text size offset relative to the 13 reference size, and scale factors relative to a 320x480 design
String _delta = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
// Worked example: a width of 480 at scale 1.5 gives 480 / 480 = 1.0, so horizontal positions stay
// unchanged; a height of 800 gives 800 / 720 ≈ 1.111.
String _f1 = BA.NumberToString(((double)(_width)*1.0)/(320.0*_scale));
String _f2 = BA.NumberToString(((double)(_height)*1.0)/(480.0*_scale));
// Truncation by the int cast can shift edges by under a pixel; a top of 100 times 1.111 gives 111.
anchorViews.get("edcxpdebitostotal").vw.setLeft((int)(anchorViews.get("edcxpdebitostotal").vw.getLeft()*Double.parseDouble(_f1)));
anchorViews.get("edcxpdebitostotal").vw.setWidth((int)(anchorViews.get("edcxpdebitostotal").vw.getWidth()*Double.parseDouble(_f1)));
anchorViews.get("edcxpdebitostotal").vw.setTop((int)(anchorViews.get("edcxpdebitostotal").vw.getTop()*Double.parseDouble(_f2)));
anchorViews.get("edcxpdebitostotal").vw.setHeight((int)(anchorViews.get("edcxpdebitostotal").vw.getHeight()*Double.parseDouble(_f2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("edcxpdebitostotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("edcxpdebitostotal").vw)).getTextSize()+Double.parseDouble(_delta)));
// The same four geometry steps and the text offset as for the view above.
anchorViews.get("lbldocumentosdebito").vw.setLeft((int)(anchorViews.get("lbldocumentosdebito").vw.getLeft()*Double.parseDouble(_f1)));
anchorViews.get("lbldocumentosdebito").vw.setWidth((int)(anchorViews.get("lbldocumentosdebito").vw.getWidth()*Double.parseDouble(_f1)));
anchorViews.get("lbldocumentosdebito").vw.setTop((int)(anchorViews.get("lbldocumentosdebito").vw.getTop()*Double.parseDouble(_f2)));
anchorViews.get("lbldocumentosdebito").vw.setHeight((int)(anchorViews.get("lbldocumentosdebito").vw.getHeight()*Double.parseDouble(_f2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbldocumentosdebito").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbldocumentosdebito").vw)).getTextSize()+Double.parseDouble(_delta)));
// The last view is handled like the others; the method then returns with no result.
anchorViews.get("lbltotaldebitos2").vw.setLeft((int)(anchorViews.get("lbltotaldebitos2").vw.getLeft()*Double.parseDouble(_f1)));
anchorViews.get("lbltotaldebitos2").vw.setWidth((int)(anchorViews.get("lbltotaldebitos2").vw.getWidth()*Double.parseDouble(_f1)));
anchorViews.get("lbltotaldebitos2").vw.setTop((int)(anchorViews.get("lbltotaldebitos2").vw.getTop()*Double.parseDouble(_f2)));
anchorViews.get("lbltotaldebitos2").vw.setHeight((int)(anchorViews.get("lbltotaldebitos2").vw.getHeight()*Double.parseDouble(_f2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbltotaldebitos2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbltotaldebitos2").vw)).getTextSize()+Double.parseDouble(_delta)));
return;
}
}
