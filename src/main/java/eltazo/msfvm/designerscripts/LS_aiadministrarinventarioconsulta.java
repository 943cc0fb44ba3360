/*
 * Rescales one screen layout to the device it is shown on, working on views the caller has already
 * created and placed in the views map under their lowercase names. The method first measures how
 * much scaleView changes the text size of the label lblcalctextsize. It then derives a horizontal
 * factor from the screen width and a vertical factor from the screen height, both taken in scale
 * units. Each listed view then has its left and width multiplied by the horizontal factor and its
 * top and height by the vertical one, and it gets the measured text size delta added to its font
 * size. The reference label is measured before it is scaled, so its own geometry and text size are
 * rebuilt from values saved at the start rather than read back after scaleView.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Holds only the static layout routine and declares no instance state, so callers use it without
 * creating an object.
 */
public class LS_aiadministrarinventarioconsulta{
/**
 * Changes each named view in place, using the screen size in width and heigth divided by scale.
 * The parameters ba, activity, LV and props are accepted but not read here. If a name is missing
 * from views, the cast yields null and the following .vw access throws NullPointerException, so
 * every name used below must be present. Any exception reaches the caller, since the method
 * declares throws Exception.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int heigth, float scale) throws Exception{
// The rate is set twice in a row, and scaleView below runs after the second call, so 1.0 is the
// rate most recently set at that point.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// The three working values are kept as strings and turned back into doubles with
// Double.parseDouble at every use. Each must therefore hold a number string before the first view
// is touched, and the empty initial values are always overwritten before any parse.
String _textsizescale = "";
String _widthfactorstring = "";
String _heightfactorstring = "";
// Reads the label's text size before scaleView runs, because this value is subtracted from the
// post-scaling size to get the delta. Reading it afterwards would give a delta of zero.
_textsizescale = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw).getTextSize());
// A second copy of the same pre-scaling size is kept apart because _textsizescale is overwritten
// with the delta. The label's own final size is rebuilt from this copy near the end.
String lblcalctextsize_textsize_program = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw).getTextSize());
// Saves the label's geometry before scaleView changes it. This lets the label be positioned later
// from its design values with the same factors as every other view, instead of having scaling
// applied on top of scaleView's result.
int lblcalctextsize_left_program = anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.getLeft();
int lblcalctextsize_width_program = anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.getWidth();
int lblcalctextsize_top_program = anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.getTop();
int lblcalctextsize_height_program = anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.getHeight();
// Only this view goes through scaleView. Its effect on text size is measured once and then passed
// to all the other views as an additive change, rather than calling scaleView on each of them.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")));
 // text size change of the reference label caused by scaling
_textsizescale = BA.NumberToString((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw).getTextSize()-Double.parseDouble(_textsizescale)));
 // factors relative to a 320x480 design size
_widthfactorstring = BA.NumberToString(width*1.0/(320.0*scale));
// Worked example: width 720, heigth 1280 and scale 2 give 720/640 = 1.125 and 1280/960 = 1.333.
// The two factors differ whenever the screen is not in a 2:3 ratio, so views then stretch more in
// one direction than the other. A width or heigth of zero gives a factor of 0, and every position
// and size on that axis becomes 0.
_heightfactorstring = BA.NumberToString(heigth*1.0/(scale*480.0));
// Each property is multiplied by its factor and cast to int, which truncates toward zero. At
// factor 1.125, a left of 100 becomes 112 rather than 112.5, and a width of 50 becomes 56. The
// right edge lands at 168 instead of 168.75, so neighbouring views can drift apart by a pixel.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
// Vertical placement uses the separate height factor, which is applied the same way. At 1.333, a
// height of 40 becomes 53 after truncation.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("chkverinventariocero")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// The same five steps repeat for each view. A view added to the layout needs its own block, with
// its name spelled exactly as its key in views.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("edcodart")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// Left and width use only the horizontal factor, and top and height only the vertical one. A
// view's proportions change when the two factors differ.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("eddescripcion")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// The reference label is moved and resized here like the others, from the values it held before
// scaleView ran on it. Its text size also gets the delta in the step that follows.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(_widthfactorstring)));
// Uses the saved pre-scaling width rather than getWidth, because scaleView has already changed the
// current width.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcalctextsize")).vw).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program)+Double.parseDouble(_textsizescale)));
// Each of these blocks reads the view's current values before writing new ones. Running this
// routine a second time on the same views would apply the factors and the text delta again on top
// of the first result.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodartagregar")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// Same pattern as the blocks above. Position and size come from the view's current values, scaled
// and truncated to int.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lblcodigoart")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// The text size step runs after the geometry steps of the same view, but it reads only the current
// text size, so the two do not affect each other.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbldescripcionart")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// Top is scaled by the height factor like every other view's. A view placed near the top at design
// time stays proportionally near the top on taller screens.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("lbltitulo")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// The spnorden views get exactly the same treatment as the labels and edit fields. A view only
// needs to support DesignerTextSizeMethod, or the text size cast throws ClassCastException.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden1")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// Last view in the sequence, so any view added after it must also follow the pattern of reading,
// multiplying and truncating each property.
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.setLeft((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.getLeft()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.setWidth((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.getWidth()*Double.parseDouble(_widthfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.setTop((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.getTop()*Double.parseDouble(_heightfactorstring)));
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw.getHeight()*Double.parseDouble(_heightfactorstring)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor.class.cast(views.get("spnorden2")).vw).getTextSize()+Double.parseDouble(_textsizescale)));
// Returns with the views changed in place and produces no value for the caller.
return;
}
}
