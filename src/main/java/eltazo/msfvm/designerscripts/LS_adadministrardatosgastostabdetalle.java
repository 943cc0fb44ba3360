/*
 * Rescales a fixed set of labels and edit fields to the current screen. Each view's left and width
 * are multiplied by the screen width over 320 scaled units, and its top and height by the screen
 * height over 480 scaled units. Text is not multiplied. Instead, one reference label is run
 * through LayoutBuilder.scaleView, the change in its text size is measured, and that same amount
 * is added to the text size of every listed view. The reference label's own geometry is saved
 * before scaleView and reapplied afterwards with the same factors, so it ends up placed like the
 * others.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and has no fields, so there is no state between calls.
 */
public class LS_adadministrardatosgastostabdetalle { 
/**
 * Expects views to contain an entry for every key it reads. A missing key makes views.get return
 * null, so the first dereference throws a NullPointerException. A view that does not implement
 * DesignerTextSizeMethod fails the cast with a ClassCastException. Here width and height are the
 * container's pixel size and scale is the density factor. rootPanel, al and props are not read.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues al, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception {
// The second call follows immediately, so the rate in effect for the scaleView call below is 1,
// not 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// Text size before scaling; the difference after scaleView is added to every view's text size
String _txtcalcstring = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblcalctextsize")).vw)).getTextSize());
// The reference label's geometry is captured before scaleView can move or resize it. The final
// block for this label uses these saved values rather than the scaled ones, so the label is
// positioned by the same factors as the rest.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Only this one view is passed through scaleView, and its text size change is the sole input to
// the text adjustment of every other view.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get(("lblcalctextsize")));
// Worked example: if the label's text size is 14 before and 16.8 after scaleView, the delta is
// 2.8, and a view with text size 12 later becomes 14.8. The delta is additive, so small and large
// fonts grow by the same amount rather than in proportion.
String _textsizedelta = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblcalctextsize")).vw)).getTextSize()-Double.parseDouble(_txtcalcstring));
// Horizontal and vertical factors relative to a 320x480 base layout
String _horiztranslatestring = BA.NumberToString(width*1.0/(320.0*scale));
// Worked example: width 720 and scale 2 give 720 / 640 = 1.125, and height 1280 and scale 2 give
// 1280 / 960, about 1.333. A zero scale makes these divisions produce an infinite or NaN double,
// so callers must pass a nonzero scale.
String _verttranslatestring = BA.NumberToString(height*1.0/(scale*480.0));
// Each coordinate is multiplied and then cast to int, which truncates toward zero. For example, a
// left of 20 times 1.125 gives 22.5 and is stored as 22, and a width of 100 becomes 112. The
// factor string is parsed again with Double.parseDouble on every line.
views.get(("edestado")).vw.setLeft((int)(((views.get("edestado").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edestado")).vw.setWidth((int)(((views.get("edestado").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
// Top and height use only the vertical factor. On a screen whose aspect differs from the 2:3 base,
// views therefore stretch unevenly rather than keeping their shape.
views.get(("edestado")).vw.setTop((int)(((views.get("edestado").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("edestado")).vw.setHeight((int)(((views.get("edestado").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edestado")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edestado")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
// Each value is read from the view's current state at the moment of the call. Running this routine
// a second time on the same views would therefore scale their geometry and text again on top of
// the first result.
views.get(("edgastodocumentonum")).vw.setLeft((int)(((views.get("edgastodocumentonum").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edgastodocumentonum")).vw.setWidth((int)(((views.get("edgastodocumentonum").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edgastodocumentonum")).vw.setTop((int)(((views.get("edgastodocumentonum").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("edgastodocumentonum")).vw.setHeight((int)(((views.get("edgastodocumentonum").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edgastodocumentonum")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edgastodocumentonum")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("edgastonum")).vw.setLeft((int)(((views.get("edgastonum").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edgastonum")).vw.setWidth((int)(((views.get("edgastonum").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edgastonum")).vw.setTop((int)(((views.get("edgastonum").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("edgastonum")).vw.setHeight((int)(((views.get("edgastonum").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edgastonum")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edgastonum")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("edmonto")).vw.setLeft((int)(((views.get("edmonto").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edmonto")).vw.setWidth((int)(((views.get("edmonto").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edmonto")).vw.setTop((int)(((views.get("edmonto").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("edmonto")).vw.setHeight((int)(((views.get("edmonto").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edmonto")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edmonto")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("edmotivo")).vw.setLeft((int)(((views.get("edmotivo").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edmotivo")).vw.setWidth((int)(((views.get("edmotivo").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edmotivo")).vw.setTop((int)(((views.get("edmotivo").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("edmotivo")).vw.setHeight((int)(((views.get("edmotivo").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edmotivo")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edmotivo")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("edobservacion")).vw.setLeft((int)(((views.get("edobservacion").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edobservacion")).vw.setWidth((int)(((views.get("edobservacion").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("edobservacion")).vw.setTop((int)(((views.get("edobservacion").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("edobservacion")).vw.setHeight((int)(((views.get("edobservacion").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edobservacion")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("edobservacion")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
// Labels get the same treatment as edit fields. Nothing here tells view kinds apart beyond
// requiring the text size interface for the cast.
views.get(("label1")).vw.setLeft((int)(((views.get("label1").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("label1")).vw.setWidth((int)(((views.get("label1").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("label1")).vw.setTop((int)(((views.get("label1").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("label1")).vw.setHeight((int)(((views.get("label1").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("label1")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("label1")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("label2")).vw.setLeft((int)(((views.get("label2").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("label2")).vw.setWidth((int)(((views.get("label2").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("label2")).vw.setTop((int)(((views.get("label2").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("label2")).vw.setHeight((int)(((views.get("label2").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("label2")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("label2")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
// Unlike the other views, the reference label is rebuilt from the values saved before scaleView,
// so any move or resize that scaleView applied to it is overwritten here.
views.get(("lblcalctextsize")).vw.setLeft((int)(((lblcalctextsize_left_program))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblcalctextsize")).vw.setWidth((int)(((lblcalctextsize_width_program))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblcalctextsize")).vw.setTop((int)(((lblcalctextsize_top_program))*Double.parseDouble(_verttranslatestring)));
// After the height, this label's text size is set to its pre-scale size plus the delta. That
// equals the size scaleView produced, for example 14 + 2.8 = 16.8, and avoids adding the delta a
// second time to the already scaled size.
views.get(("lblcalctextsize")).vw.setHeight((int)(((lblcalctextsize_height_program))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblcalctextsize")).vw)).setTextSize((float) (Double.parseDouble(_txtcalcstring)+Double.parseDouble(_textsizedelta)));
// The order of the per-view blocks from here on does not change the result. Each block reads only
// its own view plus the shared factor and delta strings computed at the top.
views.get(("lbldocumento")).vw.setLeft((int)(((views.get("lbldocumento").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lbldocumento")).vw.setWidth((int)(((views.get("lbldocumento").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lbldocumento")).vw.setTop((int)(((views.get("lbldocumento").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("lbldocumento")).vw.setHeight((int)(((views.get("lbldocumento").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lbldocumento")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lbldocumento")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("lblfecha")).vw.setLeft((int)(((views.get("lblfecha").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblfecha")).vw.setWidth((int)(((views.get("lblfecha").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblfecha")).vw.setTop((int)(((views.get("lblfecha").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("lblfecha")).vw.setHeight((int)(((views.get("lblfecha").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblfecha")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblfecha")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("lblfechagasto")).vw.setLeft((int)(((views.get("lblfechagasto").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblfechagasto")).vw.setWidth((int)(((views.get("lblfechagasto").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblfechagasto")).vw.setTop((int)(((views.get("lblfechagasto").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("lblfechagasto")).vw.setHeight((int)(((views.get("lblfechagasto").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblfechagasto")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblfechagasto")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
views.get(("lblmotivosg")).vw.setLeft((int)(((views.get("lblmotivosg").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblmotivosg")).vw.setWidth((int)(((views.get("lblmotivosg").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblmotivosg")).vw.setTop((int)(((views.get("lblmotivosg").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("lblmotivosg")).vw.setHeight((int)(((views.get("lblmotivosg").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblmotivosg")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblmotivosg")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
// The last view follows the same five-step pattern. Nothing iterates over the views map, so a view
// added to the layout is neither moved nor resized until a matching block with its exact key is
// added.
views.get(("lblobservacion")).vw.setLeft((int)(((views.get("lblobservacion").vw.getLeft()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblobservacion")).vw.setWidth((int)(((views.get("lblobservacion").vw.getWidth()))*Double.parseDouble(_horiztranslatestring)));
views.get(("lblobservacion")).vw.setTop((int)(((views.get("lblobservacion").vw.getTop()))*Double.parseDouble(_verttranslatestring)));
views.get(("lblobservacion")).vw.setHeight((int)(((views.get("lblobservacion").vw.getHeight()))*Double.parseDouble(_verttranslatestring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblobservacion")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get(("lblobservacion")).vw)).getTextSize()+Double.parseDouble(_textsizedelta)));
}
}
