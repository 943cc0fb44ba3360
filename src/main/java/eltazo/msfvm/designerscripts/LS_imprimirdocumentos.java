/*
 * Resizes the views of a print-documents screen to fit the current device. LS_general first lets
 * the layout builder scale a measuring label and takes how much that label's text grew. It then
 * stretches each listed view's position and size by width and height ratios against a 320x480
 * base. Views that show text also get the measured growth added to their text size. Every named
 * view must be in the views map, or the lookup throws a NullPointerException.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_imprimirdocumentos {
    public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception {
// Together these two calls leave the rate at 1 before scaleView runs below.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(1d);
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
double _heightlabelcalc = ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize();
// The increment is measured against a fixed 13, not the label's own size before scaling, so a
// label scaled to 16 gives an increment of 3.
double _heightauxcant = Double.parseDouble("13");
String _textsizescale = BA.NumberToString(_heightlabelcalc-_heightauxcant);
// Scale factors relative to a 320x480 reference layout
double _auxwidth = (double)(width);
double _auxwidth_div = 320*(double)scale;
// With width 720 and scale 2 the rate is 720 / 640 = 1.125, so a left of 100 becomes 112 once the
// int cast drops the fraction.
String _billiwidth_rate = BA.NumberToString(_auxwidth*1 / (double)_auxwidth_div);
double _auxheight = (double)(height);
double _auxheight_div = 480*(double)scale;
String _billicheight_rate = BA.NumberToString(_auxheight*1 / (double)_auxheight_div);
views.get("btnmsgimprimir").vw.setLeft((int)((views.get("btnmsgimprimir").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));

views.get("btnmsgimprimir").vw.setWidth((int)((views.get("btnmsgimprimir").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("btnmsgimprimir").vw.setTop((int)((views.get("btnmsgimprimir").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("btnmsgimprimir").vw.setHeight((int)((views.get("btnmsgimprimir").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("btnmsgimprimir").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("btnmsgimprimir").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
// The panel only has its bounds scaled; its text size is not changed.
views.get("pnlimprimir").vw.setLeft((int)((views.get("pnlimprimir").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("pnlimprimir").vw.setWidth((int)((views.get("pnlimprimir").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("pnlimprimir").vw.setTop((int)((views.get("pnlimprimir").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("pnlimprimir").vw.setHeight((int)((views.get("pnlimprimir").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
}
}
