/*
 * Resizes a base form layout to fit the current screen. LS_general records the measuring label's
 * text size and bounds, then lets the layout builder scale that label to find how much its text
 * grew. It then rescales the measuring label and the title by width and height ratios against
 * 320x480 and adds the growth to their text sizes. The unscaled values must be read before
 * scaleView, because that call changes them.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layout_usarparaformbase {
    public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(1d);
// Text size before scaling, used to compute the text size increment
String _unscaledtextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
// These bounds are saved before scaleView so the label can be rescaled below from its design
// bounds, instead of applying the ratio on top of the builder's scaling.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
double _heightlabelcalc = ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize();
double _heightauxcant = Double.parseDouble(_unscaledtextsize);
// If scaleView leaves the text size unchanged, the increment is 0 and the text sizes below stay as
// designed.
String _textsizescale = BA.NumberToString(_heightlabelcalc-_heightauxcant);
// Scale factors relative to a 320x480 reference layout
double _auxwidth = (double)(width);
double _auxwidth_div = 320*(double)scale;
String _billiwidth_rate = BA.NumberToString(_auxwidth*1/(double)_auxwidth_div);
double _auxheight = (double)(height);
double _auxheight_div = 480*(double)scale;
// With height 1280 and scale 2 the rate is 1280 / 960, about 1.333, so a height of 30 becomes 39
// after truncation.
String _billicheight_rate = BA.NumberToString(_auxheight*1/(double)_auxheight_div);
// This label was already scaled by scaleView, so it starts from its unscaled values: with the
// numbers above its text ends at 14 + 2 = 16.
views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program)*(Double.parseDouble(_billiwidth_rate))));
views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program)*(Double.parseDouble(_billiwidth_rate))));
views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program)*(Double.parseDouble(_billicheight_rate))));
views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program)*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)((Double.parseDouble(_unscaledtextsize))+(Double.parseDouble(_textsizescale))));
// The title is scaled from the bounds it has when the script starts, so a single multiplication by
// each rate is applied.
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*(Double.parseDouble(_billiwidth_rate))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*(Double.parseDouble(_billiwidth_rate))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*(Double.parseDouble(_billicheight_rate))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*(Double.parseDouble(_billicheight_rate))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize())+(Double.parseDouble(_textsizescale))));
}
}
