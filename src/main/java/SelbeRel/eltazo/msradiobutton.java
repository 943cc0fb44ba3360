/*
 * Implements a custom radio button for a B4A layout. It is built from a designer base panel: a
 * text label, a check image, a hidden marker label tagged with the instance, and a full-size front
 * panel stacked on top to receive touches. _initialize must run first; _designercreateview then
 * builds the views, finds the enclosing activity and loads three drawables (unchecked, checked,
 * undetermined). A touch released inside the front panel calls _checkedchange(true). That call
 * scans every view of the activity for marker labels and unchecks each other instance it finds, so
 * only one button per activity stays checked.
 */
package SelbeRel.eltazo;

import eltazo.msfvm.xuiviewsutils;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class msradiobutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is filled once on the first instance and then shared by all later
     * instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
    private void innerInitialize(BA _ba) throws Exception {
        // Each instance creates its own BA only once; repeated initialization just reruns the
        // globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.msradiobutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets every field to its default.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", msradiobutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlradiobuttonfront = null;
/**
 * Checked state; the touch handler and _setenabled read it to pick the checked or unchecked image.
 */
public boolean _michecked = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgradiobutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgradiobutton2 = null;
/**
 * Left offsets captured after layout in _designercreateview, so _check_left can restore them and
 * _check_right can mirror from them.
 */
public int _poslefttext = 0;
public int _posleftchecked = 0;
/**
 * Drawables loaded from app resources in _designercreateview; they stay plain Objects until then.
 */
public Object _bmpunchecked = null;
public Object _bmpchecked = null;
public Object _bmpundetermined = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _miparent = null;
public msradiobutton _miradiobutton = null;
public String _quiensoy = "";
public anywheresoftware.b4a.objects.ActivityWrapper _miactivity = null;
public b4a.example.dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
public xuiviewsutils _xuiviewsutils = null;
public String  _check_left() throws Exception{
_lbltext.setLeft(_poslefttext);
_imgradiobutton.setLeft(_posleftchecked);
return "";
}
public String  _check_right() throws Exception{
// Mirrors the layout: with panel width 230, label width 200 and _poslefttext 30, the label moves
// to 0 and the image to 200 + 4 = 204.
_lbltext.setLeft((int) (_pnlradiobuttonfront.getWidth()-_lbltext.getWidth()-_poslefttext));
_imgradiobutton.setLeft((int) (_lbltext.getWidth()+_posleftchecked));
return "";
}
public String  _checkedchange(boolean _a) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _views = null;
int _i = 0;
String _raizstr = "";
// The flag is stored before the scan, so other instances are unchecked only after this one is
// marked checked.
_michecked = _a;
if (_a) { 
_imgradiobutton.setBackground((android.graphics.drawable.Drawable)(_bmpchecked));
_views = _miactivity.GetAllViewsRecursive();
final int limit4 = _views.getSize();
// Views are wrapped one by one; only TextView instances can carry the marker text.
for (_i = 0; _i < limit4; _i++) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_views.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_raizstr = ((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()))).getText();
// a marker label tagged with another instance belongs to another radio button, which is unchecked
if (_raizstr.equals("Soy un MSRadioButton") && _v.getTag() instanceof msradiobutton && _v.getTag() != this) {
((msradiobutton) _v.getTag())._checkedchange(anywheresoftware.b4a.keywords.Common.False);
 };
 }
 }
 }else {
// Unchecking only swaps the image and does no scan, so the recursive calls made from the loop
// above end here.
_imgradiobutton.setBackground((android.graphics.drawable.Drawable)(_bmpunchecked));
 };
return "";
}
public String  _class_globals() throws Exception{
// Called from innerInitialize, and it overwrites _mtarget and _meventname; _initialize therefore
// assigns them afterwards.
_mtarget = new Object();
_meventname = "";
_pnlradiobuttonfront = new anywheresoftware.b4a.objects.PanelWrapper();
_michecked = false;
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext2 = new anywheresoftware.b4a.objects.LabelWrapper();
_imgradiobutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgradiobutton2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_poslefttext = 0;
_posleftchecked = 0;
_bmpunchecked = new Object();
_bmpchecked = new Object();
_bmpundetermined = new Object();
_miparent = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_miradiobutton = new msradiobutton();
_quiensoy = "";
_miactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _rs = 0;
int _rs2 = 0;
int _rs3 = 0;
_miparent = _getparent((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_base.getObject()))));
_miactivity = _getactivity(_miparent);
// _quiensoy is set from the current time only when empty, so a second call keeps the first value.
if ((_quiensoy).equals("")) { 
_quiensoy = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
_lbltext = _lbl;
// Sizes are percentages of the base: for width 230, the label starts at 30 (13.044%) and is 200
// wide.
_base.AddView((android.view.View)(_lbltext.getObject()),(int) (_base.getWidth()*13.04400/(double)100),(int) (0),_base.getWidth()-(int) (_base.getWidth()*13.04400/(double)100),_base.getHeight());
_lbltext2.Initialize(ba,"lblText2");
_base.AddView((android.view.View)(_lbltext2.getObject()),(int) (_base.getWidth()*13.04400/(double)100),(int) (0),_base.getWidth()-(int) (_base.getWidth()*13.04400/(double)100),_base.getHeight());
// This marker text, with the tag set to this instance, is what _checkedchange looks for in other
// instances.
_lbltext2.setText(BA.ObjectToCharSequence("Soy un MSRadioButton"));
_lbltext2.setTag(this);
_lbltext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imgradiobutton.Initialize(ba,"imgRadioButton");
// For a 230 by 62 base, the image sits at left 4, top 12 and is 22 wide and 45 high.
_base.AddView((android.view.View)(_imgradiobutton.getObject()),(int) ((1.740)*_base.getWidth()/(double)100),(int) ((19.355)*_base.getHeight()/(double)100),(int) ((9.566)*_base.getWidth()/(double)100),(int) ((73.334)*_base.getHeight()/(double)100));
_imgradiobutton2.Initialize(ba,"imgRadioButton");
_base.AddView((android.view.View)(_imgradiobutton2.getObject()),(int) ((1.740)*_base.getWidth()/(double)100),(int) ((19.355)*_base.getHeight()/(double)100),(int) ((9.566)*_base.getWidth()/(double)100),(int) ((73.334)*_base.getHeight()/(double)100));
_pnlradiobuttonfront.Initialize(ba,"pnlRadioButtonFront");
// Added last and brought to front over the whole base, so this panel, named to match
// _pnlradiobuttonfront_touch, receives the touches.
_base.AddView((android.view.View)(_pnlradiobuttonfront.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_pnlradiobuttonfront.BringToFront();
_pnlradiobuttonfront.setBackground(_base.getBackground());
_imgradiobutton.setBackground(_base.getBackground());
_lbltext.setBackground(_base.getBackground());
// Read after AddView so the stored offsets are the placed positions.
_poslefttext = _lbltext.getLeft();
_posleftchecked = _imgradiobutton.getLeft();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// the drawables are looked up by name in the app's R class
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_rs = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable","radiobutton_unchecked")));
_rs2 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable","radiobutton_checked")));
_rs3 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable","radiobutton_undetermined")));
// The reflection target moves from the context to its Resources, on which getDrawable is called
// with each id.
_r.Target = _r.GetContext(ba);
_r.Target = _r.RunMethod("getResources");
_bmpunchecked = _r.RunMethod2("getDrawable",BA.NumberToString(_rs),"java.lang.int");
_bmpchecked = _r.RunMethod2("getDrawable",BA.NumberToString(_rs2),"java.lang.int");
_bmpundetermined = _r.RunMethod2("getDrawable",BA.NumberToString(_rs3),"java.lang.int");
// Starts unchecked, matching _michecked's default of false.
_imgradiobutton.setBackground((android.graphics.drawable.Drawable)(_bmpunchecked));
return "";
}
public anywheresoftware.b4a.objects.ActivityWrapper  _getactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception{
// walks up the view hierarchy until the activity layout is reached
if ((anywheresoftware.b4a.keywords.Common.GetType(_cv.getObject())).equals("anywheresoftware.b4a.BALayout")) { 
// The layout object is wrapped as the activity whose views _checkedchange scans.
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_cv.getObject()));
 }
// Recurses one parent per call until a BALayout is found.
return _getactivity(_getparent(_cv));
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparent(anywheresoftware.b4a.objects.ConcreteViewWrapper _async) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _async.getObject();
// Reflection calls View.getParent on the wrapped view and wraps the result as a plain view.
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
// Runs before the assignments below because innerInitialize resets both fields through
// _class_globals.
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
return "";
}
public String  _pnlradiobuttonfront_touch(int _action,float _x,float _y) throws Exception{
// Up
if (_action==1) {
// On release, the image first returns to the current state, undoing the undetermined image shown
// during a move.
_imgradiobutton.setBackground((android.graphics.drawable.Drawable)(_michecked ? _bmpchecked : _bmpunchecked));
// Only a release within the panel's bounds checks the button; releasing outside leaves the state
// unchanged.
if (_x>=0 && _x<=_pnlradiobuttonfront.getWidth() && _y>=0 && _y<=_pnlradiobuttonfront.getHeight()) {
_checkedchange(anywheresoftware.b4a.keywords.Common.True);
 };
 }else 
{ // Move
if (_action==2) {
_imgradiobutton.setBackground((android.graphics.drawable.Drawable)(_bmpundetermined));
 } }
;
return "";
}
public String  _setenabled(boolean _a) throws Exception{
// Only the image changes here; _michecked is left as it was.
_pnlradiobuttonfront.setEnabled(_a);
// Enabling shows the image that matches _michecked. Disabling shows the undetermined
// one.
if (_a==anywheresoftware.b4a.keywords.Common.True) { 
_imgradiobutton.setBackground((android.graphics.drawable.Drawable)(_michecked ? _bmpchecked : _bmpunchecked));
 }else {
_imgradiobutton.setBackground((android.graphics.drawable.Drawable)(_bmpundetermined));
 };
return "";
}
public String  _setunchecked(msradiobutton _a) throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports that no sub matched, so name-based calls do not run any sub
// here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
