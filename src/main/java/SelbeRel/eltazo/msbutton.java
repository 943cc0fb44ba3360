/*
 * Builds a custom Android button from a designer panel and a designer label, and gives it a
 * pressed animation and a Click event. `_initialize` must run first. It sets up `ba` and stores
 * the event name and callback. `_designercreateview` then layers the views inside the base panel,
 * in this order: outer gradient border, inner border panel, gradient face with the label and a
 * hidden image, and a transparent top panel. It also records every view's size. `_toppanel_touch`
 * shrinks the base panel and its inner views from those recorded sizes on press, and restores them
 * on release. The setters, getters and `_imagenfondoset` / `_backgroundset` act on the same views
 * afterwards.
 */
package SelbeRel.eltazo;

import eltazo.msfvm.xuiviewsutils;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;

public class msbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first instance to run `innerInitialize`
     * loads it and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public PanelWrapper _mbase = null;
    public PanelWrapper _toppanel = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _pnlbordeinterno = null;
    public LabelWrapper _lbltext = null;
    public ImageViewWrapper _img = null;
    public int _anchoborde = 0;
    public int _cornerradius = 0;
    public GradientDrawable _mbasecolor1 = null;
    public GradientDrawable _clrpanel1 = null;
    public ColorDrawable _clrbordeinterno = null;
    public int _textsize1 = 0;
    public int _textsize2 = 0;
    /**
     * These base-panel and inner-view sizes are captured in `_designercreateview` and are what
     * `_toppanel_touch` restores on release, so they must reflect the unpressed layout.
     */
    public int _mbaseleft = 0;
    public int _mbasetop = 0;
    public int _mbasewidth = 0;
    public int _mbaseheight = 0;
    public int _panel1width = 0;
    public int _panel1height = 0;
    public int _bordeinternowidth = 0;
    public int _bordeinternoheight = 0;
    public int _textwidth = 0;
    public int _textheight = 0;
    public double _factorx = 0.0;
    public double _factory = 0.0;
    public int _ptextcolor = 0;
    public dateutils _dateutils = null;
    public keyboardmanager _keyboardmanager = null;
    public xuiviewsutils _xuiviewsutils = null;
    /**
     * Creates the `BA` only once per instance, then resets all fields through `_class_globals`: by
     * reflection in shell mode, otherwise as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.msbutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", SelbeRel.eltazo.msbutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public String _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbordeinterno = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_anchoborde = 0;
_cornerradius = 0;
_mbasecolor1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_clrpanel1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_clrbordeinterno = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_textsize1 = 0;
_textsize2 = 0;
_mbaseleft = 0;
_mbasetop = 0;
_mbasewidth = 0;
_mbaseheight = 0;
_panel1width = 0;
_panel1height = 0;
_bordeinternowidth = 0;
_bordeinternoheight = 0;
_textwidth = 0;
_textheight = 0;
_factorx = 0;
_factory = 0;
_ptextcolor = 0;
return "";
}
public String  _backgroundset() throws Exception{
_img.setVisible(__c.False);
_img.setBitmap(null);
_panel1.setBackground((android.graphics.drawable.Drawable)(_clrpanel1.getObject()));
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Uses `ba` for the scale factors and the new panels, so `_initialize` must have been called
 * before this.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
int _anchobordeinter = 0;
_lv = __c.GetDeviceLayoutValues(ba);
// Scale factors relative to a 320x480 dip reference screen
_factorx = (__c.PerXToCurrent((float) (100),ba)/(double)__c.DipToCurrent((int) (320)))*_lv.Scale;
_factory = (__c.PerYToCurrent((float) (100),ba)/(double)__c.DipToCurrent((int) (480)))*_lv.Scale;
// Defaults are written only for keys that are absent, so values the designer supplied, including
// zero or false, are kept.
if (_props.Get((Object)("EsquinaRedondeada"))== null) { 
_props.Put((Object)("EsquinaRedondeada"),(Object)(5));
 };
if (_props.Get((Object)("AnchoBorde"))== null) { 
_props.Put((Object)("AnchoBorde"),(Object)(4));
 };
if (_props.Get((Object)("ColorBorde1"))== null) { 
_props.Put((Object)("ColorBorde1"),(Object)(0xffc8c8c8));
 };
if (_props.Get((Object)("ColorBorde2"))== null) { 
_props.Put((Object)("ColorBorde2"),(Object)(0xff7f7f7f));
 };
if (_props.Get((Object)("ColorInterno1"))== null) { 
_props.Put((Object)("ColorInterno1"),(Object)(0xff5a91af));
 };
if (_props.Get((Object)("ColorInterno2"))== null) { 
_props.Put((Object)("ColorInterno2"),(Object)(0xff000000));
 };
if (_props.Get((Object)("UsarBordeInterno"))== null) { 
_props.Put((Object)("UsarBordeInterno"),(Object)(__c.True));
 };
if (_props.Get((Object)("AnchoBordeInterno"))== null) { 
_props.Put((Object)("AnchoBordeInterno"),(Object)(1));
 };
if (_props.Get((Object)("ColorBordeInterno"))== null) { 
_props.Put((Object)("ColorBordeInterno"),(Object)(0xffe4e4e4));
 };
_mbase = _base;
// The corner radius and outer border width are scaled by `_factorx`; the inner border width is
// not. With `_factorx` 2.25, the defaults 5 and 4 become (int)11.25=11 and (int)9=9.
_cornerradius = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("EsquinaRedondeada")))*_factorx);
_anchoborde = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("AnchoBorde")))*_factorx);
// The inner border width stays zero unless UsarBordeInterno is true, so the face panel then sits
// directly against the outer border.
_anchobordeinter = __c.DipToCurrent((int) (0));
if (anywheresoftware.b4a.BA.ObjectToBoolean(_props.Get((Object)("UsarBordeInterno")))) { 
_anchobordeinter = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("AnchoBordeInterno"))));
 };
_mbasecolor1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("ColorBorde1")))),(int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("ColorBorde2"))))});
// The outer radius is the inner radius plus the border width, so both curves stay parallel, e.g.
// 11+9=20. A radius of zero keeps square corners on both.
if (_cornerradius>0) { 
_mbasecolor1.setCornerRadius((float) (_cornerradius+_anchoborde));}
else {
_mbasecolor1.setCornerRadius((float) (0));};
_mbase.setBackground(((android.graphics.drawable.Drawable)(_mbasecolor1.getObject())));
// These values are the unpressed geometry that touch-up restores; they are read before any child
// views are added.
_mbaseleft = _mbase.getLeft();
_mbasetop = _mbase.getTop();
_mbasewidth = _mbase.getWidth();
_mbaseheight = _mbase.getHeight();
if (anywheresoftware.b4a.BA.ObjectToBoolean(_props.Get((Object)("UsarBordeInterno")))) { 
// Fill and border use the same colour, so this panel shows as a solid ring in the gap of width
// `_anchobordeinter` left around `_panel1`.
_clrbordeinterno.Initialize2((int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("ColorBordeInterno")))),_cornerradius,_anchobordeinter,(int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("ColorBordeInterno")))));
 }else {
_clrbordeinterno.Initialize(__c.Colors.Transparent,_cornerradius);
 };
_pnlbordeinterno.Initialize(ba,"");
_pnlbordeinterno.setBackground((android.graphics.drawable.Drawable)(_clrbordeinterno.getObject()));
// Inset by the outer border on every side. Example: a 200x60 base with border 9 gives 182x42 at
// (9,9).
_mbase.AddView((android.view.View)(_pnlbordeinterno.getObject()),_anchoborde,_anchoborde,_mbase.getWidth()-(_anchoborde*2),_mbase.getHeight()-(_anchoborde*2));
_bordeinternowidth = _pnlbordeinterno.getWidth();
_bordeinternoheight = _pnlbordeinterno.getHeight();
_clrpanel1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("ColorInterno1")))),(int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("ColorInterno2"))))});
_clrpanel1.setCornerRadius((float) (_cornerradius));
_panel1.Initialize(ba,"Panel1");
_panel1.setBackground((android.graphics.drawable.Drawable)(_clrpanel1.getObject()));
// Inset further by the inner border. Continuing the example with inner width 1, the face is 180x40
// at (10,10).
_mbase.AddView((android.view.View)(_panel1.getObject()),_anchoborde+_anchobordeinter,_anchoborde+_anchobordeinter,_mbase.getWidth()-(_anchoborde*2)-(_anchobordeinter*2),_mbase.getHeight()-(_anchoborde*2)-(_anchobordeinter*2));
_panel1width = _panel1.getWidth();
_panel1height = _panel1.getHeight();
_lbl.setGravity(__c.Gravity.CENTER);
_lbltext = _lbl;
// The label is shifted up and left by one factor-scaled unit ((int)-2.25 = -2) and made 1 dip
// larger than the face panel.
_panel1.AddView((android.view.View)(_lbl.getObject()),(int) (-1*_factorx),(int) (-1*_factory),_panel1.getWidth()+__c.DipToCurrent((int) (1)),_panel1.getHeight()+__c.DipToCurrent((int) (1)));
_textsize1 = (int) (_lbltext.getTextSize());
// The pressed text size is four units smaller than the designer size, truncated to int.
_textsize2 = (int) (_lbltext.getTextSize()-4);
_textwidth = _lbltext.getWidth();
_textheight = _lbltext.getHeight();
_lbltext.setTextColor(_lbl.getTextColor());
__c.LogImpl("726804305","LblText.TextColor = "+BA.NumberToString(_lbltext.getTextColor()),__c.Colors.Red);
_img.Initialize(ba,"Img");
// The image covers the whole face panel but stays hidden until `_imagenfondoset` shows it;
// `_backgroundset` hides it again.
_panel1.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_panel1.getWidth(),_panel1.getHeight());
_img.setVisible(__c.False);
// Transparent top layer that receives the touch events
_toppanel.Initialize(ba,"topPanel");
// Added last, so it lies above every other child and receives the touches handled in
// `_toppanel_touch`.
_mbase.AddView((android.view.View)(_toppanel.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public boolean  _enabledget() throws Exception{
return _mbase.getEnabled();
}
public String  _enabledset(boolean _bval) throws Exception{
_mbase.setEnabled(_bval);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getheight() throws Exception{
return _mbase.getHeight();
}
public int  _getleft() throws Exception{
return _mbase.getLeft();
}
public String  _gettext() throws Exception{
return _lbltext.getText();
}
public int  _gettop() throws Exception{
return _mbase.getTop();
}
public boolean  _getvisible() throws Exception{
return _mbase.getVisible();
}
public int  _getwidth() throws Exception{
return _mbase.getWidth();
}
/**
 * Any failure is stored as the last exception and logged, not rethrown, so the caller gets ""
 * either way.
 */
public String  _imagenfondoset(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _foto) throws Exception{
try {
_img.setVisible(__c.True);
_img.setBitmap((android.graphics.Bitmap)(_foto.getObject()));
_img.setGravity(__c.Gravity.FILL);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("728049414",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * The event name and module stored here are what `_toppanel_touch` uses to find and call
 * `<eventname>_Click`.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _moduletarget,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
_callback = _moduletarget;
return "";
}
public String  _sendtoback() throws Exception{
_mbase.SendToBack();
return "";
}
/**
 * Each position or size setter also updates its cached base value, so the next release restores to
 * the new value; the cached inner-view sizes are left as they were.
 */
public String  _setheight(int _value) throws Exception{
_mbase.setHeight(_value);
_mbaseheight = _value;
return "";
}
public String  _setleft(int _value) throws Exception{
_mbase.setLeft(_value);
_mbaseleft = _value;
return "";
}
public String  _settext(String _value) throws Exception{
_lbltext.setText(BA.ObjectToCharSequence(_value));
return "";
}
public String  _settop(int _value) throws Exception{
_mbase.setTop(_value);
_mbasetop = _value;
return "";
}
public String  _setvisible(boolean _value) throws Exception{
_mbase.setVisible(_value);
return "";
}
public String  _setwidth(int _value) throws Exception{
_mbase.setWidth(_value);
_mbasewidth = _value;
return "";
}
public String  _toppanel_touch(int _action,float _x,float _y) throws Exception{
// Shrink the button while pressed; restore it on release and raise Click if released inside
if (_action==0) { 
// On press the base moves 4 dip right and down and loses 8 dip in each dimension, so it shrinks
// evenly around its centre.
_mbase.setLeft(_mbaseleft+__c.DipToCurrent((int) (4)));
_mbase.setTop(_mbasetop+__c.DipToCurrent((int) (4)));
_mbase.setWidth(_mbasewidth-__c.DipToCurrent((int) (8)));
_mbase.setHeight(_mbaseheight-__c.DipToCurrent((int) (8)));
_panel1.setWidth(_panel1width-__c.DipToCurrent((int) (8)));
_panel1.setHeight(_panel1height-__c.DipToCurrent((int) (8)));
_pnlbordeinterno.setWidth(_bordeinternowidth-__c.DipToCurrent((int) (8)));
_pnlbordeinterno.setHeight(_bordeinternoheight-__c.DipToCurrent((int) (8)));
_lbltext.setWidth(_textwidth-__c.DipToCurrent((int) (8)));
_lbltext.setHeight(_textheight-__c.DipToCurrent((int) (8)));
_lbltext.setTextSize((float) (_textsize2));
 }else if(_action==1) { 
// On release every view returns to its cached size and the text returns to `_textsize1`.
_mbase.setLeft(_mbaseleft);
_mbase.setTop(_mbasetop);
_mbase.setWidth(_mbasewidth);
_mbase.setHeight(_mbaseheight);
_panel1.setWidth(_panel1width);
_panel1.setHeight(_panel1height);
_pnlbordeinterno.setWidth(_bordeinternowidth);
_pnlbordeinterno.setHeight(_bordeinternoheight);
_lbltext.setWidth((int) (_lbltext.getWidth()+__c.DipToCurrent((int) (8))));
_lbltext.setHeight((int) (_lbltext.getHeight()+__c.DipToCurrent((int) (8))));
_lbltext.setWidth(_textwidth);
_lbltext.setHeight(_textheight);
_lbltext.setTextSize((float) (_textsize1));
// A Click is raised only if the release point lies within the top panel's bounds and the callback
// module has a matching sub. CallSubDelayed runs it after this touch handler returns; a missing
// handler is silently skipped.
if (_x>=_toppanel.getLeft() && _x<=_toppanel.getLeft()+_toppanel.getWidth() && _y>=_toppanel.getTop() && _y<=_toppanel.getTop()+_toppanel.getHeight()) { 
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
__c.CallSubDelayed(ba,_callback,_eventname+"_Click");
 };
 };
 };
// Runs for every action, including moves, so the image always matches the face panel's current,
// possibly shrunk, size.
_img.setWidth(_panel1.getWidth());
_img.setHeight(_panel1.getHeight());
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
