/*
 * Builds a composite input control inside a host panel. It layers a grey shadow panel, a gradient
 * inner panel, a text field, a right-hand "≡" button label, a thin light border and a transparent
 * top panel that catches taps. The host calls initialize first to set the callback object and
 * event name. designercreateview, called directly or through addtoparent, then stores the base
 * panel and template label, fills in missing properties and calls crearview to build the children.
 * Taps on the top panel and text changes in the field are passed to the callback as subs named
 * from the event name plus "_Click" or "_TextChanged", but only when such a sub exists.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator, but callSub only records the sender and always reports SubNotFound.
 */
public class mslistsearch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance loads it from the class and
     * later instances pass the loaded map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, since later calls see a non-null ba. The class_globals
     * step then resets every field; in shell mode the method is invoked by reflection, otherwise
     * it is raised as the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "SelbeRel.eltazo.mslistsearch");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", SelbeRel.eltazo.mslistsearch.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

     public anywheresoftware.b4a.keywords.Common __c = null;
     public String _eventname = "";
     public Object _callback = null;
     public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
     public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.collections.Map _props = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ededittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblboton = null;
/**
 * Button label width in pixels, set by crearview from AnchoViñeta times _factorx.
 */
public int _lblbotonancho = 0;
public double _factorx = 0;
public double _factory = 0;
public int _colorborde = 0;
/**
 * Button text colour kept so that enabledset can restore it after the control has been shown grey.
 */
public int _colorviñeta = 0;
/**
 * Corner radius and border width are stored already scaled by _factorx, in pixels.
 */
public double _esquinaredondeada = 0;
public double _anchoborde = 0;
public String _valuemember = "";
public String _nombrecomponente = "";
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Creates a panel with no event name, adds it to the activity at the given bounds and then builds
 * the control in it. The props map is read and written by designercreateview, so it must be an
 * initialized map.
 */
public String _addtoparent(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height,anywheresoftware.b4a.objects.LabelWrapper _alabel,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_parent.AddView((android.view.View)(_p.getObject()),_left,_top,_width,_height);
_designercreateview(_p,_alabel,_props);
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Gives each view field a fresh, uninitialized wrapper and zeroes the numbers; _props stays
 * unusable until designercreateview replaces it.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_props = new anywheresoftware.b4a.objects.collections.Map();
_ededittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_lblboton = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbotonancho = 0;
_factorx = 0;
_factory = 0;
_colorborde = 0;
_colorviñeta = 0;
_esquinaredondeada = 0;
_anchoborde = 0;
_valuemember = "";
_nombrecomponente = "";
return "";
}
/**
 * Needs _mbase, _lbl and _props to be set, and the base panel must already have its size, because
 * every child is sized from _mbase's width and height. Children are added back to front: shadow,
 * inner gradient, button, text field, border, top panel.
 */
public String  _crearview() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _scale = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdd = null;
anywheresoftware.b4a.objects.PanelWrapper _p33 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p5 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// Scale factors relative to a 320x480 dip reference screen
_factorx = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))*_scale.Scale;
_factory = (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))*_scale.Scale;
_colorborde = (int)(BA.ObjectToNumber(_props.Get((Object)("ColorBorde"))));
// For example, on a screen 720 px wide at scale 2, _factorx = 720 / 640 * 2 = 2.25, so a corner
// value of 5 becomes 11.25 px.
_esquinaredondeada = BA.ObjectToNumber(_props.Get((Object)("EsquinaRedondeada")))*_factorx;
_anchoborde = BA.ObjectToNumber(_props.Get((Object)("AnchoBorde")))*_factorx;
_drawable2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawable2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_mbase.setBackground(_drawable2.getObject());
_cdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Semi-transparent grey shadow whose corners match the scaled radius.
_cdd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (96),(int) (96),(int) (96)),(int) (_esquinaredondeada));
_p33 = new anywheresoftware.b4a.objects.PanelWrapper();
_p33.Initialize(ba,"");
_p33.setBackground(_cdd.getObject());
_mbase.AddView((android.view.View)(_p33.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_mbase.getWidth(),_mbase.getHeight());
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int)(BA.ObjectToNumber(_props.Get((Object)("ColorInterno1")))),(int)(BA.ObjectToNumber(_props.Get((Object)("ColorInterno2"))))});
_gd2.setCornerRadius((float) (_esquinaredondeada));
_p5 = new anywheresoftware.b4a.objects.PanelWrapper();
_p5.Initialize(ba,"");
_p5.setBackground(_gd2.getObject());
// The inner gradient panel is 1 dip shorter than the shadow, so a strip of shadow shows along the
// bottom edge; at scale 2 a 100 px shadow leaves a 98 px inner panel.
_mbase.AddView((android.view.View)(_p5.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_p33.getWidth(),(int) (_p33.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// With AnchoViñeta 20 and _factorx 2.25 this gives 45 px; on a 600 px inner panel at scale 2 the
// button is then placed at x = 600 - 45 - 2 = 553 and is 49 px wide.
_lblbotonancho = (int)(BA.ObjectToNumber(_props.Get((Object)("AnchoViñeta")))*_factorx);
_lblboton.Initialize(ba,"lblBoton");
_lblboton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblboton.setText(BA.ObjectToCharSequence("≡ "));
_lblboton.setTextColor((int)(BA.ObjectToNumber(_props.Get((Object)("ColorViñeta")))));
_colorviñeta = (int)(BA.ObjectToNumber(_props.Get((Object)("ColorViñeta"))));
// The button glyph is drawn 1.35 times the template label's text size; enabled state and
// visibility are copied from the label too.
_lblboton.setTextSize((float) (_lbl.getTextSize()*1.35));
_lblboton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblboton.setEnabled(_lbl.getEnabled());
_lblboton.setVisible(_lbl.getVisible());
_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent stroke as wide as the scaled border, so the button shows no visible frame.
_drawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_anchoborde),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblboton.setBackground(_drawable.getObject());
_lblboton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Button label sits at the right edge of the inner panel
_p5.AddView((android.view.View)(_lblboton.getObject()),(int) (_p5.getWidth()-_lblbotonancho-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_lblbotonancho+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_p5.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_lblboton.BringToFront();
// The text field takes typeface, text, colour, size, gravity, state and tag from the designer
// label, so the label's look carries over.
_ededittext.Initialize(ba,"edEditText");
_ededittext.setTypeface(_lbl.getTypeface());
_ededittext.setText(BA.ObjectToCharSequence(_lbl.getText()));
_ededittext.setTextColor(_lbl.getTextColor());
_ededittext.setTextSize(_lbl.getTextSize());
_ededittext.setGravity(_lbl.getGravity());
_ededittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ededittext.setEnabled(_lbl.getEnabled());
_ededittext.setVisible(_lbl.getVisible());
_ededittext.setTag(_lbl.getTag());
// Android input type 0 means no content type is set for the field.
_ededittext.setInputType((int) (0));
_ededittext.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_ededittext.setHint(BA.ObjectToString(_props.Get((Object)("HintText"))));
_ededittext.setHintColor((int)(BA.ObjectToNumber(_props.Get((Object)("HintColor")))));
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Fixed dark-blue gradient. The radius is reduced by the border width so the field's corners sit
// inside the inner panel's rounded corners.
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int)(0xff003366),(int)(0xff112840)});
_gd2.setCornerRadius((float) (_esquinaredondeada-_anchoborde));
_ededittext.setBackground(_gd2.getObject());
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps the native view to call setPadding directly: 3 dip on the left and none elsewhere.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_ededittext.getObject()));
_jo.RunMethod("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(Object)(0),(Object)(0),(Object)(0)});
// The width is taken from the button's left edge minus 4 dip, so the button has to be added before
// this line.
_p5.AddView((android.view.View)(_ededittext.getObject()),(int) (_anchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_anchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_lblboton.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_p5.getHeight()-(_anchoborde*2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// Light border drawn over the text field
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_drawable2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A 1 dip light-grey stroke with a transparent fill, rounded to the inner radius.
_drawable2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (_esquinaredondeada-_anchoborde),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (235),(int) (192),(int) (192),(int) (192)));
_p.Initialize(ba,"");
_p.setBackground(_drawable2.getObject());
// Inset 1 dip inside the border on each side; the height loses that inset twice, once at the top
// and once at the bottom.
_p5.AddView((android.view.View)(_p.getObject()),(int) (_anchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_anchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_lblboton.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_p5.getHeight()-((_anchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))*2)));
_p.BringToFront();
// Transparent top panel that catches clicks over the whole view
_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (_esquinaredondeada),(int) (_anchoborde),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The "pnlTop" event name is what routes taps on this panel to _pnltop_click.
_pnltop.Initialize(ba,"pnlTop");
_pnltop.setBackground(_drawable.getObject());
_mbase.AddView((android.view.View)(_pnltop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_mbase.getWidth(),_mbase.getHeight());
// Brought to the front last so that it covers the button and the text field and receives their
// taps.
_pnltop.BringToFront();
return "";
}
/**
 * Recomputes the scale factors here, and crearview computes them again.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _label,anywheresoftware.b4a.objects.collections.Map _propss) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _scale = null;
_mbase = _base;
_lbl = _label;
_scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
_factorx = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))*_scale.Scale;
_factory = (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))*_scale.Scale;
// Defaults for properties not set in the designer
if (_propss.Get((Object)("HintText"))== null) { 
_propss.Put((Object)("HintText"),(Object)(""));};
if (_propss.Get((Object)("HintColor"))== null) { 
_propss.Put((Object)("HintColor"),(Object)(0xff808080));};
if (_propss.Get((Object)("EsquinaRedondeada"))== null) { 
_propss.Put((Object)("EsquinaRedondeada"),(Object)(5));};
if (_propss.Get((Object)("AnchoBorde"))== null) { 
_propss.Put((Object)("AnchoBorde"),(Object)(1));};
if (_propss.Get((Object)("ColorBorde"))== null) { 
_propss.Put((Object)("ColorBorde"),(Object)(0xffa4a4a4));};
if (_propss.Get((Object)("ColorInterno1"))== null) { 
_propss.Put((Object)("ColorInterno1"),(Object)(0xffffffff));};
if (_propss.Get((Object)("ColorInterno2"))== null) { 
_propss.Put((Object)("ColorInterno2"),(Object)(0xff1e344b));};
if (_propss.Get((Object)("ColorViñeta"))== null) { 
_propss.Put((Object)("ColorViñeta"),(Object)(0xff440404));};
if (_propss.Get((Object)("AnchoViñeta"))== null) { 
_propss.Put((Object)("AnchoViñeta"),(Object)(20));};
// Defaults are written into the caller's own map, which is then kept as _props, so the caller sees
// the added keys.
_props = _propss;
_crearview();
return "";
}
/**
 * Fired by the text field (event name "edEditText") and passes the old and new text on unchanged.
 */
public String  _ededittext_textchanged(String _old,String _new) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_old),(Object)(_new));};
return "";
}
public boolean  _enabledget() throws Exception{
return _mbase.getEnabled();
}
/**
 * Enables or disables the base panel, the button and the tap panel but not the text field; when
 * disabled the button text turns gray, and when enabled it gets the stored _colorviñeta back.
 */
public String  _enabledset(boolean _value) throws Exception{
_mbase.setEnabled(_value);
_lblboton.setEnabled(_value);
_pnltop.setEnabled(_value);
if (_value) { 
_lblboton.setTextColor(_colorviñeta);
 }else {
_lblboton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public String  _gettext() throws Exception{
return _ededittext.getText();
}
public boolean  _getvisible() throws Exception{
return _mbase.getVisible();
}
public String  _hint() throws Exception{
return _ededittext.getHint();
}
public String  _hintset(String _value) throws Exception{
_ededittext.setHint(_value);
return "";
}
/**
 * Must run before any other method, because it creates the BA that views and callbacks rely on.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
/**
 * Without a matching "<eventname>_Click" sub on the callback, the tap is ignored.
 */
public String  _pnltop_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_Click");};
return "";
}
public String  _settext(String _txt) throws Exception{
_ededittext.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _setvisible(boolean _show) throws Exception{
_mbase.setVisible(_show);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
