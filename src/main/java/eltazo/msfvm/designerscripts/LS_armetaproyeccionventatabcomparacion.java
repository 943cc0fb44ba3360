/*
 * Resizes a fixed set of views to the current screen by stretching each one against a 320 by 480
 * reference, and shifts the text size of the labels by one shared offset. LS_general first has
 * LayoutBuilder scale the label lblcalctextsize, and takes how far that label's text size now sits
 * from 13 as the offset. It then derives a horizontal and a vertical factor from the width, height
 * and scale it is given. Views are looked up by name in the _views map and handled one after
 * another: left and width are multiplied by the horizontal factor, top and height by the vertical
 * one, and every view except the three panels also has the offset added to its text size. Each
 * step reads the view's current values, so the method expects the views to still hold their
 * designer values when it starts.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Keeps no state between calls, so every value the routine uses comes from its parameters or from
 * the views it is handed.
 */
public class LS_armetaproyeccionventatabcomparacion{

/**
 * Every name read here must be a key in _views and map to a wrapper whose vw is a view, because
 * Map.get returns null for an absent key and the chained .vw access then throws
 * NullPointerException. _scale divides both dimensions, so a screen with twice the width and twice
 * the scale yields the same factors. All work is side effects on the views, and an exception
 * part-way leaves the earlier views already changed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootview, anywheresoftware.b4a.keywords.LayoutValues lv, Map _layouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
// The two calls run back to back, so the rate in force for the scaleView call below and for what
// LayoutBuilder does afterwards is 1.0.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// The reference label is scaled here by LayoutBuilder's own rules. The text size read on the next
// line is the value after that scaling, so this call has to come before the offset is taken.
LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// The offset is kept as a string, and each use below parses it back with Double.parseDouble, so
// all labels get the same number. Example: if the reference reads 15.6 after scaling, the offset
// is 15.6 minus 13, or 2.6, and a label at 12 goes to 14.6. If the reference reads 11, the offset
// is -2 and the labels shrink by 2.
String _calctextsize = "";
// The reference view must implement DesignerTextSizeMethod or the cast throws ClassCastException.
// The 13 is parsed as a double, so the float text size is widened before the subtraction.
_calctextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
// The horizontal factor is the width over 320 times the scale. Example: width 720 at scale 2 gives
// 720 / 640 = 1.125. Width 480 at scale 1.5 gives 480 / 480 = 1.0, which leaves every horizontal
// value as it is.
String _scalex = BA.NumberToString(_width*1.0/(320.0*_scale));
// The vertical factor uses 480 in the same way but independently of the horizontal one, so views
// stretch unevenly when the screen's shape differs from 320 by 480. Example: height 1440 at scale
// 2 gives 1440 / 960 = 1.5 while the width above gives 1.125, so a 100 by 100 view becomes 112 by
// 150.
String _scaley = BA.NumberToString(_height*1.0/(480.0*_scale));
// The left edge is multiplied rather than shifted, so the gap to the parent's left edge grows with
// the screen. The (int) cast truncates toward zero: left 10 at 1.125 is 11.25 and becomes 11. The
// same four geometry steps plus a text-size step repeat for every label below.
_views.get("label1").vw.setLeft((int)(_views.get("label1").vw.getLeft()*(Double.parseDouble(_scalex))));
// Left and width are truncated separately, so the right edge can land one pixel short of a
// truncated exact value. Example: left 3 and width 3 at 1.5 each give 4.5 and become 4, so the
// right edge is 8, while 6 times 1.5 would give 9.
_views.get("label1").vw.setWidth((int)(_views.get("label1").vw.getWidth()*(Double.parseDouble(_scalex))));
// The top uses the vertical factor, so rows keep their share of a 480-tall design. Example: top 30
// at 1.5 becomes 45.
_views.get("label1").vw.setTop((int)(_views.get("label1").vw.getTop()*(Double.parseDouble(_scaley))));
// After the height, the unnumbered statement adds the offset to this view's text size, which
// requires the view to implement DesignerTextSizeMethod. The change is additive, not
// multiplicative: labels at 10 and at 20 both gain 2.6, so the ratio between their sizes changes.
// The sum is narrowed back to float.
_views.get("label1").vw.setHeight((int)(_views.get("label1").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// A view's result depends only on its own current values and the shared factors and offset, so
// reordering whole view blocks changes nothing. Running a block a second time would scale that
// view again and add the offset twice.
_views.get("label2").vw.setLeft((int)(_views.get("label2").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("label2").vw.setWidth((int)(_views.get("label2").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("label2").vw.setTop((int)(_views.get("label2").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("label2").vw.setHeight((int)(_views.get("label2").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// For each of lblanno1 to lblanno3, four views share the stem: the bare name and the names ending
// in bar, bartext and total. Each of them goes through the same five steps, so they keep their
// relative positions only to within the one-pixel truncation shown above.
_views.get("lblanno1").vw.setLeft((int)(_views.get("lblanno1").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno1").vw.setWidth((int)(_views.get("lblanno1").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno1").vw.setTop((int)(_views.get("lblanno1").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno1").vw.setHeight((int)(_views.get("lblanno1").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The text-size step also runs for lblanno1bar, so this view must implement
// DesignerTextSizeMethod. If it did not, the cast would throw after its geometry had already been
// changed, leaving this view and all later ones in a mixed state.
_views.get("lblanno1bar").vw.setLeft((int)(_views.get("lblanno1bar").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno1bar").vw.setWidth((int)(_views.get("lblanno1bar").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno1bar").vw.setTop((int)(_views.get("lblanno1bar").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno1bar").vw.setHeight((int)(_views.get("lblanno1bar").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1bar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1bar").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Worked trace with factors 1.125 and 1.5: left 40, width 80, top 20 and height 16 become 45, 90,
// 30 and 24. None of these truncate because every product is whole.
_views.get("lblanno1bartext").vw.setLeft((int)(_views.get("lblanno1bartext").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno1bartext").vw.setWidth((int)(_views.get("lblanno1bartext").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno1bartext").vw.setTop((int)(_views.get("lblanno1bartext").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno1bartext").vw.setHeight((int)(_views.get("lblanno1bartext").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1bartext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1bartext").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// A left or top of 0 stays 0 under any factor, so a view flush with its parent's edge stays flush.
// A negative value grows in size and truncates toward zero: -10 at 1.125 gives -11.25 and becomes
// -11.
_views.get("lblanno1total").vw.setLeft((int)(_views.get("lblanno1total").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno1total").vw.setWidth((int)(_views.get("lblanno1total").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno1total").vw.setTop((int)(_views.get("lblanno1total").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno1total").vw.setHeight((int)(_views.get("lblanno1total").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1total").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno1total").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// A factor below 1 shrinks views. Example: width 240 at scale 1 gives 0.75, and a width of 50
// becomes 37.5, truncated to 37.
_views.get("lblanno2").vw.setLeft((int)(_views.get("lblanno2").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno2").vw.setWidth((int)(_views.get("lblanno2").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno2").vw.setTop((int)(_views.get("lblanno2").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno2").vw.setHeight((int)(_views.get("lblanno2").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Small sizes can truncate to zero. Example: a width of 1 at 0.75 gives 0.75, and the cast makes
// it 0.
_views.get("lblanno2bar").vw.setLeft((int)(_views.get("lblanno2bar").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno2bar").vw.setWidth((int)(_views.get("lblanno2bar").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno2bar").vw.setTop((int)(_views.get("lblanno2bar").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno2bar").vw.setHeight((int)(_views.get("lblanno2bar").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2bar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2bar").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The factors and the text offset are worked out independently. On a narrow screen a view can
// shrink by 0.75 while its text grows by a positive offset, so text may outgrow its box.
_views.get("lblanno2bartext").vw.setLeft((int)(_views.get("lblanno2bartext").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno2bartext").vw.setWidth((int)(_views.get("lblanno2bartext").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno2bartext").vw.setTop((int)(_views.get("lblanno2bartext").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno2bartext").vw.setHeight((int)(_views.get("lblanno2bartext").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2bartext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2bartext").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// This view is scaled with the same factors as the others that share the lblanno2 stem, so the
// group's column positions scale together.
_views.get("lblanno2total").vw.setLeft((int)(_views.get("lblanno2total").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno2total").vw.setWidth((int)(_views.get("lblanno2total").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno2total").vw.setTop((int)(_views.get("lblanno2total").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno2total").vw.setHeight((int)(_views.get("lblanno2total").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2total").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno2total").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The third lblanno group follows the same pattern. A top of 200 at 1.5 moves to 300, so the
// vertical gaps between groups widen in the same proportion as the views themselves.
_views.get("lblanno3").vw.setLeft((int)(_views.get("lblanno3").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno3").vw.setWidth((int)(_views.get("lblanno3").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno3").vw.setTop((int)(_views.get("lblanno3").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno3").vw.setHeight((int)(_views.get("lblanno3").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Height and top use the same factor, so stacked views that touched in the design still touch
// after scaling, apart from the truncation shown above.
_views.get("lblanno3bar").vw.setLeft((int)(_views.get("lblanno3bar").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno3bar").vw.setWidth((int)(_views.get("lblanno3bar").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno3bar").vw.setTop((int)(_views.get("lblanno3bar").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno3bar").vw.setHeight((int)(_views.get("lblanno3bar").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3bar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3bar").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Text size for this view ends at its designer size plus the offset no matter what the factors
// are. Example: 12 plus an offset of 2.6 gives 14.6 on both a 1.125 and a 0.75 screen.
_views.get("lblanno3bartext").vw.setLeft((int)(_views.get("lblanno3bartext").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno3bartext").vw.setWidth((int)(_views.get("lblanno3bartext").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno3bartext").vw.setTop((int)(_views.get("lblanno3bartext").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno3bartext").vw.setHeight((int)(_views.get("lblanno3bartext").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3bartext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3bartext").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The last lblanno group ends here. Every geometry step in it reads the value that the same view
// held before its own step, so no view's result depends on another's.
_views.get("lblanno3total").vw.setLeft((int)(_views.get("lblanno3total").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblanno3total").vw.setWidth((int)(_views.get("lblanno3total").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblanno3total").vw.setTop((int)(_views.get("lblanno3total").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblanno3total").vw.setHeight((int)(_views.get("lblanno3total").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3total").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblanno3total").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The lblmes1 to lblmes4 groups follow the same pattern with the same four suffixes. Each view
// again gets left and width times the horizontal factor, top and height times the vertical one,
// and the shared text offset.
_views.get("lblmes1").vw.setLeft((int)(_views.get("lblmes1").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes1").vw.setWidth((int)(_views.get("lblmes1").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes1").vw.setTop((int)(_views.get("lblmes1").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes1").vw.setHeight((int)(_views.get("lblmes1").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// As with the other bar views, this one passes through the text-size cast, so it must implement
// DesignerTextSizeMethod for the method to reach the later views.
_views.get("lblmes1bar").vw.setLeft((int)(_views.get("lblmes1bar").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes1bar").vw.setWidth((int)(_views.get("lblmes1bar").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes1bar").vw.setTop((int)(_views.get("lblmes1bar").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes1bar").vw.setHeight((int)(_views.get("lblmes1bar").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1bar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1bar").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Example at factor 0.75 horizontally: left 41 becomes 30.75, truncated to 30, and width 7 becomes
// 5.25, truncated to 5.
_views.get("lblmes1bartext").vw.setLeft((int)(_views.get("lblmes1bartext").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes1bartext").vw.setWidth((int)(_views.get("lblmes1bartext").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes1bartext").vw.setTop((int)(_views.get("lblmes1bartext").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes1bartext").vw.setHeight((int)(_views.get("lblmes1bartext").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1bartext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1bartext").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Truncation loses less than a pixel per value, so edge errors build up only within a single view
// and not along the list.
_views.get("lblmes1total").vw.setLeft((int)(_views.get("lblmes1total").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes1total").vw.setWidth((int)(_views.get("lblmes1total").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes1total").vw.setTop((int)(_views.get("lblmes1total").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes1total").vw.setHeight((int)(_views.get("lblmes1total").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1total").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes1total").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// A factor of exactly 1.0 copies the value back unchanged, because the integer converts to a
// double exactly and the cast returns the same integer.
_views.get("lblmes2").vw.setLeft((int)(_views.get("lblmes2").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes2").vw.setWidth((int)(_views.get("lblmes2").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes2").vw.setTop((int)(_views.get("lblmes2").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes2").vw.setHeight((int)(_views.get("lblmes2").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Example at vertical factor 1.5: top 33 becomes 49.5 and is truncated to 49, and height 5 becomes
// 7.5 and is truncated to 7.
_views.get("lblmes2bar").vw.setLeft((int)(_views.get("lblmes2bar").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes2bar").vw.setWidth((int)(_views.get("lblmes2bar").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes2bar").vw.setTop((int)(_views.get("lblmes2bar").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes2bar").vw.setHeight((int)(_views.get("lblmes2bar").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2bar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2bar").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The offset is parsed from the same string every time, so this view gets exactly the same text
// increase as every other label.
_views.get("lblmes2bartext").vw.setLeft((int)(_views.get("lblmes2bartext").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes2bartext").vw.setWidth((int)(_views.get("lblmes2bartext").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes2bartext").vw.setTop((int)(_views.get("lblmes2bartext").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes2bartext").vw.setHeight((int)(_views.get("lblmes2bartext").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2bartext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2bartext").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Like the others, the view is changed in place, so a caller re-running the layout on these views
// would compound both the factors and the offset.
_views.get("lblmes2total").vw.setLeft((int)(_views.get("lblmes2total").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes2total").vw.setWidth((int)(_views.get("lblmes2total").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes2total").vw.setTop((int)(_views.get("lblmes2total").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes2total").vw.setHeight((int)(_views.get("lblmes2total").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2total").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes2total").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The same pattern continues for lblmes3. Views keep the order in which they were looked up, and
// none of them is created or removed here.
_views.get("lblmes3").vw.setLeft((int)(_views.get("lblmes3").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes3").vw.setWidth((int)(_views.get("lblmes3").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes3").vw.setTop((int)(_views.get("lblmes3").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes3").vw.setHeight((int)(_views.get("lblmes3").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Text is added even to this bar view, which relies on its class implementing
// DesignerTextSizeMethod.
_views.get("lblmes3bar").vw.setLeft((int)(_views.get("lblmes3bar").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes3bar").vw.setWidth((int)(_views.get("lblmes3bar").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes3bar").vw.setTop((int)(_views.get("lblmes3bar").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes3bar").vw.setHeight((int)(_views.get("lblmes3bar").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3bar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3bar").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Example with an offset of -2: a label at 10 drops to 8, however much its box grew.
_views.get("lblmes3bartext").vw.setLeft((int)(_views.get("lblmes3bartext").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes3bartext").vw.setWidth((int)(_views.get("lblmes3bartext").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes3bartext").vw.setTop((int)(_views.get("lblmes3bartext").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes3bartext").vw.setHeight((int)(_views.get("lblmes3bartext").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3bartext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3bartext").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Both dimensions of this view scale independently, so its aspect ratio changes whenever the two
// factors differ.
_views.get("lblmes3total").vw.setLeft((int)(_views.get("lblmes3total").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes3total").vw.setWidth((int)(_views.get("lblmes3total").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes3total").vw.setTop((int)(_views.get("lblmes3total").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes3total").vw.setHeight((int)(_views.get("lblmes3total").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3total").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes3total").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The lblmes4 group is the last set of labels, and after it only the panels remain.
_views.get("lblmes4").vw.setLeft((int)(_views.get("lblmes4").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes4").vw.setWidth((int)(_views.get("lblmes4").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes4").vw.setTop((int)(_views.get("lblmes4").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes4").vw.setHeight((int)(_views.get("lblmes4").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// As above, the geometry is set before the text step, and a failure in the cast would leave this
// view's geometry already changed.
_views.get("lblmes4bar").vw.setLeft((int)(_views.get("lblmes4bar").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes4bar").vw.setWidth((int)(_views.get("lblmes4bar").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes4bar").vw.setTop((int)(_views.get("lblmes4bar").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes4bar").vw.setHeight((int)(_views.get("lblmes4bar").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4bar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4bar").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// Example at factors 1.125 and 1.5: width 64 becomes 72 and height 12 becomes 18, with no
// truncation.
_views.get("lblmes4bartext").vw.setLeft((int)(_views.get("lblmes4bartext").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes4bartext").vw.setWidth((int)(_views.get("lblmes4bartext").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes4bartext").vw.setTop((int)(_views.get("lblmes4bartext").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes4bartext").vw.setHeight((int)(_views.get("lblmes4bartext").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4bartext").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4bartext").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// This is the last view that gets the text offset, and after it the calctextsize string is not
// read again.
_views.get("lblmes4total").vw.setLeft((int)(_views.get("lblmes4total").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("lblmes4total").vw.setWidth((int)(_views.get("lblmes4total").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("lblmes4total").vw.setTop((int)(_views.get("lblmes4total").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("lblmes4total").vw.setHeight((int)(_views.get("lblmes4total").vw.getHeight()*(Double.parseDouble(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4total").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblmes4total").vw).getTextSize()+(Double.parseDouble(_calctextsize))));
// The panels get only the four geometry steps and no text-size cast, so they need not implement
// DesignerTextSizeMethod. Their values are read from the panels themselves, not from the labels
// scaled above.
_views.get("panel1").vw.setLeft((int)(_views.get("panel1").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("panel1").vw.setWidth((int)(_views.get("panel1").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("panel1").vw.setTop((int)(_views.get("panel1").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("panel1").vw.setHeight((int)(_views.get("panel1").vw.getHeight()*(Double.parseDouble(_scaley))));
// This panel is scaled with the same two factors, so its edges stay in proportion with the labels
// that were laid out against the same 320 by 480 frame.
_views.get("panel2").vw.setLeft((int)(_views.get("panel2").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("panel2").vw.setWidth((int)(_views.get("panel2").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("panel2").vw.setTop((int)(_views.get("panel2").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("panel2").vw.setHeight((int)(_views.get("panel2").vw.getHeight()*(Double.parseDouble(_scaley))));
// pnl4meses is the last view handled. When its height is set the method returns with nothing, and
// the outcome is visible only in the views' changed geometry and text sizes.
_views.get("pnl4meses").vw.setLeft((int)(_views.get("pnl4meses").vw.getLeft()*(Double.parseDouble(_scalex))));
_views.get("pnl4meses").vw.setWidth((int)(_views.get("pnl4meses").vw.getWidth()*(Double.parseDouble(_scalex))));
_views.get("pnl4meses").vw.setTop((int)(_views.get("pnl4meses").vw.getTop()*(Double.parseDouble(_scaley))));
_views.get("pnl4meses").vw.setHeight((int)(_views.get("pnl4meses").vw.getHeight()*(Double.parseDouble(_scaley))));
}
}
