/*
 * Builds a checkbox from a designer panel and label: a box image, a tick image, the label, and a
 * transparent front panel that takes the touches. `_designercreateview` lays these out as
 * fractions of the base panel's size and records the views' left positions. It also loads three
 * drawables by resource name through reflection. Releasing a touch inside the front panel toggles
 * the checked state through `_checkedchange`, which shows or clears the tick. `_check_left` and
 * `_check_right` move the box to either side of the label using the recorded positions.
 */
package SelbeRel.eltazo;

import eltazo.msfvm.xuiviewsutils;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

public class mscheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public Object _mtarget = null;
    public String _meventname = "";
    public PanelWrapper _pnlcheckboxfront = null;
    /**
     * Starts false and is changed only by `_checkedchange`, which flips it.
     */
    public boolean _michecked = false;
    public LabelWrapper _lbltext = null;
    public ImageViewWrapper _imgbox = null;
    public ImageViewWrapper _imgtick = null;
    /**
     * Left positions captured after layout; `_check_left` restores them and `_check_right` offsets
     * from them.
     */
    public int _poslefttext = 0;
    public int _posleftbox = 0;
    public int _poslefttick = 0;
    /**
     * Held as plain objects and cast to Drawable when applied to the image views.
     */
    public Object _bmpunchecked = null;
    public Object _bmpdtick = null;
    public Object _bmpundetermined = null;
    public dateutils _dateutils = null;
    public keyboardmanager _keyboardmanager = null;
    public xuiviewsutils _xuiviewsutils = null;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.mscheckbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", SelbeRel.eltazo.mscheckbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public String  _check_left() throws Exception{
_lbltext.setLeft(_poslefttext);
_imgbox.setLeft(_posleftbox);
_imgtick.setLeft(_poslefttick);
return "";
}
/**
 * Mirrors the layout. Example: base 230, label 200 wide at 30, box at 5, tick at 8 gives label
 * left 230-200-30=0, box 205, tick 208.
 */
public String  _check_right() throws Exception{
_lbltext.setLeft(_pnlcheckboxfront.getWidth()-_lbltext.getWidth()-_poslefttext);
_imgbox.setLeft(_lbltext.getWidth()+_posleftbox);
_imgtick.setLeft(_lbltext.getWidth()+_poslefttick);
return "";
}
public String  _checkedchange() throws Exception{
_michecked = __c.Not(_michecked);
// Checked shows the tick drawable; unchecked clears the tick's background so only the box remains.
if (_michecked==__c.True) { 
_imgtick.setBackground((android.graphics.drawable.Drawable)(_bmpdtick));
 }else {
_imgtick.setBackground((android.graphics.drawable.Drawable)(__c.Null));
 };
return "";
}
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_pnlcheckboxfront = new anywheresoftware.b4a.objects.PanelWrapper();
_michecked = false;
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_imgbox = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtick = new anywheresoftware.b4a.objects.ImageViewWrapper();
_poslefttext = 0;
_posleftbox = 0;
_poslefttick = 0;
_bmpunchecked = new Object();
_bmpdtick = new Object();
_bmpundetermined = new Object();
return "";
}
/**
 * Uses `ba` for the new views, so `_initialize` must run first.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _rpackagename = "";
int _textleft = 0;
int _tick = 0;
int _unchecked = 0;
int _undetermined = 0;
_lbltext = _lbl;
// The label takes the width to the right of the box
_textleft = (int) (_base.getWidth()*13.044/100.0);
// Example: a 230-wide base gives `_textleft` (int)30.0012=30, so the label spans 30 to 230.
_base.AddView((android.view.View)(_lbltext.getObject()),_textleft,(int) (0),_base.getWidth()-_textleft,_base.getHeight());
_imgbox.Initialize(ba,"imgBox");
_base.AddView((android.view.View)(_imgbox.getObject()),(int) (_base.getWidth()*2.174/100.0),(int) (_base.getHeight()*22.581/100.0),(int) (_base.getWidth()*8.696/100.0),(int) (_base.getHeight()*64.517/100.0));
_imgtick.Initialize(ba,"imgTick");
// The tick starts slightly above the top edge and is taller and wider than the box, so it
// overhangs the box outline.
_base.AddView((android.view.View)(_imgtick.getObject()),(int) (_base.getWidth()*3.479/100.0),(int) (_base.getHeight()*-3.226/100.0),(int) (_base.getWidth()*10.435/100.0),(int) (_base.getHeight()*77.42/100.0));
_pnlcheckboxfront.Initialize(ba,"pnlCheckBoxFront");
// Added last and then brought to front, so it covers every other child and receives the touch
// events.
_base.AddView((android.view.View)(_pnlcheckboxfront.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_pnlcheckboxfront.BringToFront();
// All four views take the base panel's background, so the checkbox blends into its container.
_pnlcheckboxfront.setBackground(_base.getBackground());
_imgtick.setBackground(_base.getBackground());
_imgbox.setBackground(_base.getBackground());
_lbltext.setBackground(_base.getBackground());
_poslefttext = _lbltext.getLeft();
_posleftbox = _imgbox.getLeft();
_poslefttick = _imgtick.getLeft();
// Load the checkbox drawables from the app's resources by name
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The app's package name locates its generated `R$drawable` class, whose static fields hold the
// resource ids for the names below.
_rpackagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_unchecked = (int) (BA.ObjectToNumber(_r.GetStaticField(_rpackagename+".R$drawable","ckeckbox_unchecked")));
_tick = (int) (BA.ObjectToNumber(_r.GetStaticField(_rpackagename+".R$drawable","tick")));
_undetermined = (int) (BA.ObjectToNumber(_r.GetStaticField(_rpackagename+".R$drawable","ckeckbox_undetermined")));
_r.Target = _r.GetContext(ba);
_r.Target = _r.RunMethod("getResources");
// Calls Resources.getDrawable(int) on the app context's resources for each id.
_bmpunchecked = _r.RunMethod2("getDrawable",BA.NumberToString(_unchecked),"java.lang.int");
_bmpdtick = _r.RunMethod2("getDrawable",BA.NumberToString(_tick),"java.lang.int");
_bmpundetermined = _r.RunMethod2("getDrawable",BA.NumberToString(_undetermined),"java.lang.int");
_imgbox.setBackground((android.graphics.drawable.Drawable)(_bmpunchecked));
_imgtick.setBackground((android.graphics.drawable.Drawable)(__c.Null));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
return "";
}
/**
 * Action 1 (release) restores the unchecked box and toggles only if the release point is inside
 * the front panel. Action 2 (move) shows the undetermined box while the finger is down. Action 0
 * and any other action are ignored.
 */
public String  _pnlcheckboxfront_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 1:
_imgbox.setBackground((android.graphics.drawable.Drawable)(_bmpunchecked));
if (_x>=0 && _x<=_pnlcheckboxfront.getWidth() && _y>=0 && _y<=_pnlcheckboxfront.getHeight()) { 
_checkedchange();
 };
 break;
case 2:
_imgbox.setBackground((android.graphics.drawable.Drawable)(_bmpundetermined));
 break;
}
;
return "";
}
/**
 * Swaps only the box image and the front panel's enabled flag; the checked state and the tick are
 * left unchanged.
 */
public String  _setenabled(boolean _newstate) throws Exception{
_pnlcheckboxfront.setEnabled(_newstate);
if (_newstate) { 
_imgbox.setBackground((android.graphics.drawable.Drawable)(_bmpunchecked));
 }else {
_imgbox.setBackground((android.graphics.drawable.Drawable)(_bmpundetermined));
 };
return "";
}
/**
 * Records the sender and reports that no sub is handled here, leaving the lookup to the `BA` sub
 * table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
