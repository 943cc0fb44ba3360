/*
 * Resizes a layout holding only the label lblcalctextsize: it saves the label's bounds and text
 * size, lets scaleView change the label to get the text-size difference, then rewrites the bounds
 * from the saved values times width and height factors against a 320x480 base.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_adadministrardatosdepositostabdepositos {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView,anywheresoftware.b4a.keywords.LayoutValues LV,
    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.setScaleRate(1);
        // The label must exist in views and implement DesignerTextSizeMethod, or the lookup or the
        // cast throws.
        String ts = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
        int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
        int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
        int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
        int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
        LayoutBuilder.scaleView(views.get("lblcalctextsize"));
        // textdiff is later added back to ts alone, so the label's final text size is the same
        // size scaleView gave it.
        String textdiff=BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() -Double.parseDouble(ts));
        String scalewidth=BA.NumberToString(1.0 *width / (320.0 * Scale));
        String scaleheight=BA.NumberToString(1.0 *height / (480.0 * Scale));
    // Scale each view against a 320x480 base layout and shift its text size by the measured difference
    views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(scalewidth)));
    // This label was already scaled by scaleView above. These lines apply scalewidth, scaleheight
    // and textdiff to the values it held before that call.
    views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(scalewidth)));
    // Top and height use scaleheight, height / (480 * Scale); for height 960 and Scale 2 that
    // factor is 1, leaving them as saved.
    views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(scaleheight)));
    views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(ts)+Double.parseDouble(textdiff)));
}
}
