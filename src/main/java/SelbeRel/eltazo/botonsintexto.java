/*
 * Builds a pressable image button inside a designer-supplied base panel and reports clicks to a
 * target object. _designercreateview scales a frame, a gradient body and a covering touch panel
 * from the screen size, and places in the body a square image taken from the base panel's designer
 * background. _initialize must run first, since its innerInitialize call resets every field and
 * sets up ba. _toppanel_touch shifts the image on press, restores it on release and raises
 * <event>_Click when the release lands inside the button.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class botonsintexto extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Sub lookup table shared by all instances, filled from the class on first use.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA on the first call only, then resets all fields through class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.botonsintexto");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", SelbeRel.eltazo.botonsintexto.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondoblanco = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _miimagen = null;
public int _miimagenleftoriginal = 0;
public double _scale = 0;
public int _cornerradius = 0;
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfondoblanco = new anywheresoftware.b4a.objects.PanelWrapper();
_miimagen = new anywheresoftware.b4a.objects.ImageViewWrapper();
_miimagenleftoriginal = 0;
_scale = 0;
_cornerradius = 0;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
double _a = 0;
anywheresoftware.b4a.objects.PanelWrapper _innerbase = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gwd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gwd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
 //Scale relative to a 320x480 dip reference layout
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
// Ratio of screen width plus height to the 320 plus 480 dip reference; 1 is subtracted in
// landscape, so a 320x480 dip screen gives scale 1.3 in portrait and 1 in landscape.
_a = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)));
 }else {
_a = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))-1;
 };
_scale = 1+0.3*_a;
// All insets use Round(scale), so any scale below 1.5 gives a 7 px radius, 8 px frame inset and 2
// px body inset.
_cornerradius = (int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*7);
_pnlfondoblanco.Initialize(ba,"");
// The frame is added at reduced size and then centered, e.g. a 200x60 base gives 192x52 at 4,4.
_base.AddView((android.view.View)(_pnlfondoblanco.getObject()),(int) (0),(int) (0),(int) (_base.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)),(int) (_base.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)));
_pnlfondoblanco.setLeft((int) ((_base.getWidth()-_pnlfondoblanco.getWidth())/(double)2));
_pnlfondoblanco.setTop((int) ((_base.getHeight()-_pnlfondoblanco.getHeight())/(double)2));
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,_cornerradius);
_pnlfondoblanco.setBackground((android.graphics.drawable.Drawable)(_cdw.getObject()));
_innerbase = new anywheresoftware.b4a.objects.PanelWrapper();
_innerbase.Initialize(ba,"");
// The body is centered inside the frame, 1 px per side smaller at Round(scale) = 1, and reads the
// frame size, so the frame must be added first.
_pnlfondoblanco.AddView((android.view.View)(_innerbase.getObject()),(int) (0),(int) (0),(int) (_pnlfondoblanco.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*2)),(int) (_pnlfondoblanco.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*2)));
_innerbase.setLeft((int) ((_pnlfondoblanco.getWidth()-_innerbase.getWidth())/(double)2));
_innerbase.setTop((int) ((_pnlfondoblanco.getHeight()-_innerbase.getHeight())/(double)2));
_gwd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gwd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (80),(int) (115)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175))});
_gwd.setCornerRadius(_cornerradius);
_innerbase.setBackground((android.graphics.drawable.Drawable)(_gwd.getObject()));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap) anywheresoftware.b4a.keywords.Common.Null);
 //The designer's background bitmap becomes the button image
_bd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_base.getBackground()));
_miimagen.Initialize(ba,"");
_miimagen.setBitmap(_bd.getBitmap());
// FILL stretches the bitmap to the view's bounds.
_miimagen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image is square, with side equal to the body height minus 6*Round(scale), offset
// 3*Round(scale) from left and top; a 190x50 body gives 44x44 at 3,3.
_innerbase.AddView((android.view.View)(_miimagen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*3),(int) ((int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*6)/(double)2),(int) (_innerbase.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*6)),(int) (_innerbase.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*6)));
// Kept so release restores the exact position rather than undoing a truncated shift.
_miimagenleftoriginal = _miimagen.getLeft();
_gwd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gwd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (10),(int) (15))});
_gwd1.setCornerRadius(_cornerradius+anywheresoftware.b4a.keywords.Common.Round(_scale)*3);
// This overwrites the designer bitmap, which is why it was copied earlier.
_base.setBackground((android.graphics.drawable.Drawable)(_gwd1.getObject()));
// Added last, so it lies above the frame; the event name topPanel routes its touches to
// _toppanel_touch.
_toppanel.Initialize(ba,"topPanel");
_base.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),(int) (_base.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)),(int) (_base.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*8)));
_toppanel.setLeft((int) ((_base.getWidth()-_toppanel.getWidth())/(double)2));
_toppanel.setTop((int) ((_base.getHeight()-_toppanel.getHeight())/(double)2));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vtarget,String _veventname) throws Exception{
innerInitialize(_ba);
// Assigned after innerInitialize, since class_globals would clear them.
_mtarget = _vtarget;
_meventname = _veventname;
return "";
}
public String  _toppanel_touch(int _action,float _x,float _y) throws Exception{
// Action 0 is a press (ACTION_DOWN): the frame turns white and the image moves right by 6*scale
// truncated to int, e.g. 7 px at scale 1.3.
if (_action==0) { 
_pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_miimagen.setLeft((int) (_miimagen.getLeft()+6*_scale));
}else if(_action==1) { 
// Action 1 is a release (ACTION_UP): frame color and image position return to their layout values.
_pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_miimagen.setLeft(_miimagenleftoriginal);
// Coordinates are relative to the touch panel; a release on or inside its edges calls <event
// name>_Click on the target, so dragging off cancels the click.
if (_x>=0 && _x<=_toppanel.getWidth() && _y>=0 && _y<=_toppanel.getHeight()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mtarget,_meventname+"_Click");
 };
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
