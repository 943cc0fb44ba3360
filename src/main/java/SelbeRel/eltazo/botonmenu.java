/*
 * Turns a designer-placed panel and label into a rounded gradient button with an image and text,
 * and reports a release inside it as a click to a caller-chosen target. _initialize sets up the BA
 * context and stores the target object and event name. _designercreateview then builds the inner
 * views and keeps the base panel in _pnlfondo. Touches on the transparent _toppanel reach
 * _toppanel_touch, which recolours _pnlfondo and calls the target's "<eventname>_Click" sub.
 * _initialize must run first, because _designercreateview needs ba.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class botonmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Sub-name-to-method table, shared by every instance and filled from the first instance's
	 * class only.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA only when this instance has none, then resets all globals through
	 * _class_globals, either by direct reflection in shell mode or as a raised event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.botonmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", SelbeRel.eltazo.botonmenu.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public Object _mtarget = null;
	public String _meventname = "";
	public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
	public b4a.example.dateutils _dateutils = null;
	public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
	public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
	public String _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
double _factor = 0;
int _originaldesignerpixelswidth = 0;
int _originaldesignerpixelsheight = 0;
int _currentwidth = 0;
int _currentheight = 0;
double _scalingwidth = 0;
double _scalingheight = 0;
double _scalingconstant = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _imagesize = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
 // Size factor relative to the 320x480 dip designer layout
_factor = 1+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/((double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))))*0.30;
_originaldesignerpixelswidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_originaldesignerpixelsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480));
_currentwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_currentheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
_scalingwidth = _currentwidth/(double)_originaldesignerpixelswidth;
_scalingheight = _currentheight/(double)_originaldesignerpixelsheight;
_scalingconstant = 0;
// When width is below height, this is current height over designer height. Otherwise it is the
// inverse ratio, so a 320 dip tall landscape screen gives 480/320 = 1.5.
if ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba))<(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))) { 
_scalingconstant = _scalingheight;
 }else {
_scalingconstant = _originaldesignerpixelsheight/(double)_currentheight;
 };
_pnlfondo = _base;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_base.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),(int) (_base.getWidth()-anywheresoftware.b4a.keywords.Common.Round(_factor)*2),(int) (_base.getHeight()-anywheresoftware.b4a.keywords.Common.Round(_factor)*2));
_pnl.setLeft((int) ((_base.getWidth()-_pnl.getWidth())/(double)2));
_pnl.setTop((int) ((_base.getHeight()-_pnl.getHeight())/(double)2));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (10),(int) (15))});
_gd.setCornerRadius(anywheresoftware.b4a.keywords.Common.Round(_factor)*15);
_pnl.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 // Reuse the bitmap set as the base panel's background in the designer
_bd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_base.getBackground())));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_iv.setBitmap(_bd.getBitmap());
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imagesize = (int) (10*anywheresoftware.b4a.keywords.Common.Round(_factor));
// Square image with side equal to panel height minus _imagesize, inset by half of _imagesize. With
// height 58 and _imagesize 10, that is 48×48 at (5,5).
_pnl.AddView((android.view.View)(_iv.getObject()),(int) (_imagesize/(double)2),(int) (_imagesize/(double)2),(int) (_pnl.getHeight()-_imagesize),(int) (_pnl.getHeight()-_imagesize));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(ba,"");
_lbl2.setTypeface(_lbl.getTypeface());
_lbl2.setText(BA.ObjectToCharSequence(_lbl.getText()));
_lbl2.setTextColor(_lbl.getTextColor());
// The designer text size is multiplied by the same height-based constant chosen above.
_lbl2.setTextSize((float) (_lbl.getTextSize()*_scalingconstant));
_lbl2.setGravity(_lbl.getGravity());
// The label starts at x equal to the panel height, just right of the image, and takes the
// remaining width. A 198×58 panel gives x 58, width 140, top 5, height 48.
_pnl.AddView((android.view.View)(_lbl2.getObject()),(int) (_imagesize+(_pnl.getHeight()-_imagesize)),(int) (_imagesize/(double)2),(int) (_pnl.getWidth()-(_imagesize+(_pnl.getHeight()-_imagesize))),(int) (_pnl.getHeight()-_imagesize));
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (0xffffffff),(int) (0xffffffff)});
_gd2.setCornerRadius(anywheresoftware.b4a.keywords.Common.Round(_factor)*15);
_base.setBackground((android.graphics.drawable.Drawable)(_gd2.getObject()));
// White is the idle colour that _toppanel_touch restores on release; the pressed colour shows in
// the border around the inner panel.
_base.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 // Transparent panel on top that receives the touch events
_toppanel.Initialize(ba,"topPanel");
// The "topPanel" event prefix routes this panel's touches to _toppanel_touch. Being added last, it
// lies over the image and label.
_base.AddView((android.view.View)(_toppanel.getObject()),(int) (3*_scalingwidth),(int) (3*_scalingheight),(int) (_base.getWidth()-4*_scalingwidth),(int) (_base.getHeight()-4*_scalingheight));
return "";
}
/**
 * Must be called before the designer builds the view, because innerInitialize supplies the ba that
 * every later view Initialize call uses.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
return "";
}
public String _toppanel_touch(int _action,float _x,float _y) throws Exception{
// 0 and 1 are Android's ACTION_DOWN and ACTION_UP. Moves are ignored, so the panel stays yellow
// until release even if the finger leaves it.
if (_action==0) { 
_pnlfondo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else if(_action==1) { 
_pnlfondo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 // Raise the click event only when released inside the panel bounds
if (_x>=0 && _x<=_toppanel.getWidth() && _y>=0 && _y<=_toppanel.getHeight()) { 
// With event name "Menu", this calls Menu_Click on _mtarget with no arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mtarget,_meventname+"_Click");
 };
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
