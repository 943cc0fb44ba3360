/*
 * Resizes the item-movements screen, which has a title and four tab views, to fit the device.
 * LS_general measures how much the layout builder's scaling grows a measuring label's text. It
 * then multiplies each view's left and width by a width ratio and its top and height by a height
 * ratio, both against a 320x480 base, and adds the measured growth to each view's text size. The
 * measuring label is restored from bounds saved before scaleView, so it is scaled only once. Every
 * named view must exist in the map, and for the text step it must implement
 * DesignerTextSizeMethod.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_mamovimientosarticulos {
    public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception {
// The later rate of 1 is the one in effect when scaleView runs below.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(1d);
// Text size before scaling, used to compute the text size increment
String _unscaledtextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
// These four reads must come before scaleView, which changes the label's bounds.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
double _heightlabelcalc = ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize();
double _heightauxcant = Double.parseDouble(_unscaledtextsize);
// The increment is the scaled size minus the unscaled one; a label going from 12 to 15 gives 3,
// which every text view below then gains.
String _textsizescale = BA.NumberToString(_heightlabelcalc-_heightauxcant);
// Scale factors relative to a 320x480 reference layout
double _auxwidth = (double)(width);
double _auxwidth_div = 320*(double)scale;
// With width 480 and scale 1.5 the rate is 480 / 480 = 1, so positions and widths keep their
// design values.
String _billiwidth_rate = BA.NumberToString(_auxwidth*1 / (double)_auxwidth_div);
double _auxheight = (double)(height);
double _auxheight_div = 480*(double)scale;
// A height of 800 at scale 1.5 gives 800 / 720, about 1.111, so a top of 90 becomes 99 because the
// int cast truncates 99.99.
String _billicheight_rate = BA.NumberToString(_auxheight*1 / (double)_auxheight_div);
// This label was already scaled by scaleView, so it starts from its unscaled values and its text
// gains the increment from there, e.g. 14 + 2 = 16.
views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program)*(Double.parseDouble(_billiwidth_rate))));
views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program)*(Double.parseDouble(_billiwidth_rate))));
views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program)*(Double.parseDouble(_billicheight_rate))));
views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program)*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)((Double.parseDouble(_unscaledtextsize))+(Double.parseDouble(_textsizescale))));
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
// Each tab view is handled like the title: its current bounds are multiplied by the rates and its
// text size is raised by the same increment.
views.get("tabdetalle").vw.setLeft((int)((views.get("tabdetalle").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("tabdetalle").vw.setWidth((int)((views.get("tabdetalle").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("tabdetalle").vw.setTop((int)((views.get("tabdetalle").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("tabdetalle").vw.setHeight((int)((views.get("tabdetalle").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdetalle").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdetalle").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
views.get("tabencabezado").vw.setLeft((int)((views.get("tabencabezado").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("tabencabezado").vw.setWidth((int)((views.get("tabencabezado").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("tabencabezado").vw.setTop((int)((views.get("tabencabezado").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("tabencabezado").vw.setHeight((int)((views.get("tabencabezado").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabencabezado").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabencabezado").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
views.get("tablistaarticulos").vw.setLeft((int)((views.get("tablistaarticulos").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("tablistaarticulos").vw.setWidth((int)((views.get("tablistaarticulos").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("tablistaarticulos").vw.setTop((int)((views.get("tablistaarticulos").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("tablistaarticulos").vw.setHeight((int)((views.get("tablistaarticulos").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tablistaarticulos").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("tablistaarticulos").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
// The int casts truncate toward zero, so a width of 199 at rate 1.125 becomes 223 rather than 224.
views.get("tabtotal").vw.setLeft((int)((views.get("tabtotal").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("tabtotal").vw.setWidth((int)((views.get("tabtotal").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("tabtotal").vw.setTop((int)((views.get("tabtotal").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("tabtotal").vw.setHeight((int)((views.get("tabtotal").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabtotal").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabtotal").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
}
}
