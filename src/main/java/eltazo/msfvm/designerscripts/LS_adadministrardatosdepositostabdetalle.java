/*
 * Resizes a layout of two labels, lblcalctextsize and lbltotal: the first is measured through
 * scaleView to find how much its text size grows, then both get their bounds multiplied by width
 * and height factors against a 320x480 base and that growth added to their text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_adadministrardatosdepositostabdetalle {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView,anywheresoftware.b4a.keywords.LayoutValues LV,
    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.setScaleRate(1);
        // ts and the four saved bounds are read before the scaleView call, since that call may
        // change them and the later lines need the unscaled values.
        String ts = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
        int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
        int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
        int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
        int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
        LayoutBuilder.scaleView(views.get("lblcalctextsize"));
        String textdiff=BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() -Double.parseDouble(ts));
        // scalewidth is width / (320 * Scale); for width 480 and Scale 1.5 it is 1, so horizontal
        // values stay as they are.
        String scalewidth=BA.NumberToString(1.0 *width / (320.0 * Scale));
        String scaleheight=BA.NumberToString(1.0 *height / (480.0 * Scale));
    // Scale each view against a 320x480 base layout and shift its text size by the measured difference
    views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(scalewidth)));
    views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(scalewidth)));
    views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(scaleheight)));
    views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(ts)+Double.parseDouble(textdiff)));
    // lbltotal is scaled from its current values, not saved ones, because it is not passed through
    // scaleView; a text size of 12 with textdiff 2.8 becomes 14.8, cast to float.
    views.get("lbltotal").vw.setLeft((int)(views.get("lbltotal").vw.getLeft()*Double.parseDouble(scalewidth)));
    views.get("lbltotal").vw.setWidth((int)(views.get("lbltotal").vw.getWidth()*Double.parseDouble(scalewidth)));
    views.get("lbltotal").vw.setTop((int)(views.get("lbltotal").vw.getTop()*Double.parseDouble(scaleheight)));
    views.get("lbltotal").vw.setHeight((int)(views.get("lbltotal").vw.getHeight()*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotal").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotal").vw)).getTextSize()+Double.parseDouble(textdiff)));
}
}
