/*
 * Builds a pressable button inside a designer-supplied base panel and reports clicks to a target
 * object. _initialize runs innerInitialize, which resets every field, and then stores the target
 * and event prefix. _designercreateview nests a dark frame, a blue gradient body, a copy of the
 * designer label and a thin horizontal stripe inside the base, with a touch panel laid over them.
 * _toppanel_touch uses the views, scale and left positions saved during layout to shift the
 * content on press, restore it on release, and raise <event>_Click when the release lands inside
 * the button.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class botonsinicono extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Sub lookup table shared by all instances; it is loaded from the class once and then handed
     * to each new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA on the first call only, then runs class_globals either by direct
     * reflection in shell mode or through the BA event path, so every field below is reset to its
     * initial value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.botonsinicono");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", SelbeRel.eltazo.botonsinicono.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondoblanco = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public int _lbltextleftoriginal = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrayitahorizontal = null;
public int _pnlrayitahorizontalleftoriginal = 0;
public double _scale = 0;
public int _cornerradius = 0;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gwdrayitahorizontal = null;
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Resets all layout state; since innerInitialize runs it, anything assigned to these fields before
 * that call is overwritten.
 */
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfondoblanco = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltextleftoriginal = 0;
_pnlrayitahorizontal = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrayitahorizontalleftoriginal = 0;
_scale = 0;
_cornerradius = 0;
_gwdrayitahorizontal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
return "";
}
/**
 * Must run after _initialize, because it needs ba and fills the views that class_globals created.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
double _a = 0;
anywheresoftware.b4a.objects.PanelWrapper _innerbase = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gwd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gwd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
 //Scale relative to a 320x480 dip reference layout
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
// a is the ratio of screen width plus height to the 320 plus 480 dip reference, both in pixels; a
// portrait screen of exactly 320x480 dip gives a = 1 and scale 1.3.
_a = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)));
 }else {
// In landscape 1 is subtracted, so the same screen turned sideways gives a = 0 and scale 1.
_a = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))-1;
 };
_scale = 1+0.3*_a;
// Every pixel size uses Round(scale), so any scale below 1.5 gives a 7 px corner radius, 8 px
// frame inset, 2 px body inset and 3 px stripe height.
_cornerradius = (int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*7);
_pnlfondoblanco.Initialize(ba,"");
// The frame is added at 0,0 at reduced size and then centered: a 200x60 base with Round(scale) = 1
// gives 192x52 at left 4, top 4.
_base.AddView((android.view.View)(_pnlfondoblanco.getObject()),(int) (0),(int) (0),(int) (_base.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)),(int) (_base.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)));
_pnlfondoblanco.setLeft((int) ((_base.getWidth()-_pnlfondoblanco.getWidth())/(double)2));
_pnlfondoblanco.setTop((int) ((_base.getHeight()-_pnlfondoblanco.getHeight())/(double)2));
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,_cornerradius);
_pnlfondoblanco.setBackground((android.graphics.drawable.Drawable)(_cdw.getObject()));
_innerbase = new anywheresoftware.b4a.objects.PanelWrapper();
_innerbase.Initialize(ba,"");
// The body is 2*Round(scale) smaller than the frame and centered in it, leaving a 1 px dark border
// per side at Round(scale) = 1; it reads the frame size, so the frame must already be added.
_pnlfondoblanco.AddView((android.view.View)(_innerbase.getObject()),(int) (0),(int) (0),(int) (_pnlfondoblanco.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*2)),(int) (_pnlfondoblanco.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*2)));
_innerbase.setLeft((int) ((_pnlfondoblanco.getWidth()-_innerbase.getWidth())/(double)2));
_innerbase.setTop((int) ((_pnlfondoblanco.getHeight()-_innerbase.getHeight())/(double)2));
_gwd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gwd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (80),(int) (115)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175))});
_gwd.setCornerRadius(_cornerradius);
_innerbase.setBackground((android.graphics.drawable.Drawable)(_gwd.getObject()));
_lbltext.Initialize(ba,"");
_lbltext.setTypeface(_lbl.getTypeface());
_lbltext.setText(BA.ObjectToCharSequence(_lbl.getText()));
_lbltext.setTextColor(_lbl.getTextColor());
_lbltext.setTextSize(_lbl.getTextSize());
_lbltext.setGravity(_lbl.getGravity());
_innerbase.AddView((android.view.View)(_lbltext.getObject()),(int) (0),(int) (0),_innerbase.getWidth(),_innerbase.getHeight());
// Saved so the release handler can restore the exact position instead of undoing the truncated
// press shift.
_lbltextleftoriginal = _lbltext.getLeft();
_pnlrayitahorizontal.Initialize(ba,"");
_gwdrayitahorizontal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gwdrayitahorizontal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (208),(int) (236)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (60),(int) (90))});
_gwdrayitahorizontal.setCornerRadius(_cornerradius);
_pnlrayitahorizontal.setBackground((android.graphics.drawable.Drawable)(_gwdrayitahorizontal.getObject()));
// The stripe spans 90% of the body width, centered, starting at 72% of the body height; a 190x50
// body gives a 171 px wide stripe at left 9, top 36.
_innerbase.AddView((android.view.View)(_pnlrayitahorizontal.getObject()),(int) ((_innerbase.getWidth()-_innerbase.getWidth()*0.9)/(double)2),(int) (_innerbase.getHeight()*0.72),(int) (_innerbase.getWidth()*0.9),(int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*3));
_pnlrayitahorizontalleftoriginal = _pnlrayitahorizontal.getLeft();
_gwd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gwd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (10),(int) (15))});
// The outer gradient gets a radius 3*Round(scale) larger than the inner views, e.g. 10 px against
// 7 px.
_gwd1.setCornerRadius(_cornerradius+anywheresoftware.b4a.keywords.Common.Round(_scale)*3);
_base.setBackground((android.graphics.drawable.Drawable)(_gwd1.getObject()));
// Added last, so it lies above the frame and its children, at the frame's size and position; the
// event name topPanel routes its touch events to _toppanel_touch.
_toppanel.Initialize(ba,"topPanel");
_base.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),(int) (_base.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)),(int) (_base.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)));
_toppanel.setLeft((int) ((_base.getWidth()-_toppanel.getWidth())/(double)2));
_toppanel.setTop((int) ((_base.getHeight()-_toppanel.getHeight())/(double)2));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vtarget,String _veventname) throws Exception{
innerInitialize(_ba);
// Assigned after innerInitialize because class_globals would otherwise clear them.
_mtarget = _vtarget;
_meventname = _veventname;
return "";
}
public String  _toppanel_touch(int _action,float _x,float _y) throws Exception{
// Action 0 is a press (Android ACTION_DOWN): the frame turns white, and the label and stripe move
// right by 6*scale truncated to int, e.g. 7 px at scale 1.3; the stripe gradient is flipped to
// TOP_BOTTOM.
if (_action==0) { 
_pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltext.setLeft((int) (_lbltext.getLeft()+6*_scale));
_pnlrayitahorizontal.setLeft((int) (_pnlrayitahorizontal.getLeft()+6*_scale));
_gwdrayitahorizontal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (208),(int) (236)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (60),(int) (90))});
}else if(_action==1) { 
// Action 1 is a release (ACTION_UP): frame color, positions and stripe orientation go back to
// their layout values.
_pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbltext.setLeft(_lbltextleftoriginal);
_pnlrayitahorizontal.setLeft(_pnlrayitahorizontalleftoriginal);
_gwdrayitahorizontal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (208),(int) (236)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (60),(int) (90))});
// x and y are relative to the touch panel; a release on or inside its edges counts as a click, so
// dragging off before releasing cancels it.
if (_x>=0 && _x<=_toppanel.getWidth() && _y>=0 && _y<=_toppanel.getHeight()) { 
// Calls <event name>_Click on the target with no arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mtarget,_meventname+"_Click");
 };
 };
// Runs for every action, including moves that match neither branch; the radius is set again after
// Initialize and the drawable reassigned so the stripe shows the current gradient.
_gwdrayitahorizontal.setCornerRadius(_cornerradius);
_pnlrayitahorizontal.setBackground((android.graphics.drawable.Drawable)(_gwdrayitahorizontal.getObject()));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
