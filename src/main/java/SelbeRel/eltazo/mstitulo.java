/*
 * Builds and maintains a title bar inside a host panel: a label across the middle, framed by a
 * gradient panel, with optional left and right buttons built from msbutton instances. After
 * _initialize stores the callback and event name, _designercreateview fills defaults into a
 * property map, scales sizes to the screen width and adds the views. The actualizar methods change
 * that map and call _redibujarvista, which removes the views and runs _designercreateview again.
 * _mbase, _mlbl and _props are the state the other methods read, and button clicks are forwarded
 * to subs on the callback object named from the event name.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class mstitulo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one map serves every instance: the first instance to initialize loads it from the
     * class, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs _class_globals either by reflection in shell
     * mode or as an event. Since _class_globals resets every field, any field set before this call
     * is lost.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.mstitulo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mstitulo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
/**
 * Object whose subs receive the forwarded button clicks; assigned in _initialize.
 */
public Object _callback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlbl = null;
/**
 * Multiplies every size read from _props, so borders, corners and button widths grow with the
 * screen width.
 */
public double _factorx = 0.0;
public double _factory = 0.0;
public SelbeRel.eltazo.msbutton _mbotonizquierdo = null;
public SelbeRel.eltazo.msbutton _mbotonderecho = null;
/**
 * The map handed to _designercreateview, kept so that each rebuild reuses the same values,
 * including the defaults added there.
 */
public anywheresoftware.b4a.objects.collections.Map _props = null;
public dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Changes only the widths and texts of both buttons; the visibility flags stay as they were. The
 * title text is set on the current label before the rebuild because _redibujarvista copies it into
 * the replacement label.
 */
public String  _actualizarbotones(int _anchobizquierdo,String _textobizquierdo,int _anchobderecho,String _textobderecho,String _textom) throws Exception{
_props.Put((Object)("AnchoBotonIzquierdo"),(Object)(_anchobizquierdo));
_props.Put((Object)("TextoBotonIzquierdo"),(Object)(_textobizquierdo));
_props.Put((Object)("AnchoBotonDerecho"),(Object)(_anchobderecho));
_props.Put((Object)("TextoBotonDerecho"),(Object)(_textobderecho));
_mlbl.setText(BA.ObjectToCharSequence(_textom));
_redibujarvista();
return "";
}
/**
 * Same as _actualizarbotones, but it also overwrites both visibility flags, so this is the call
 * that can show or hide a button.
 */
public String  _actualizartodo(boolean _mbizquierdo,int _anchobizquierdo,String _textobizquierdo,boolean _mbderecho,int _anchobderecho,String _textobderecho,String _textom) throws Exception{
_props.Put((Object)("MostrarBotonIzquierdo"),(Object)(_mbizquierdo));
_props.Put((Object)("AnchoBotonIzquierdo"),(Object)(_anchobizquierdo));
_props.Put((Object)("TextoBotonIzquierdo"),(Object)(_textobizquierdo));
_props.Put((Object)("MostrarBotonDerecho"),(Object)(_mbderecho));
_props.Put((Object)("AnchoBotonDerecho"),(Object)(_anchobderecho));
_props.Put((Object)("TextoBotonDerecho"),(Object)(_textobderecho));
_mlbl.setText(BA.ObjectToCharSequence(_textom));
_redibujarvista();
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Runs from innerInitialize, so the callback and event name must be assigned after it, as
 * _initialize does.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_factorx = 0;
_factory = 0;
_mbotonizquierdo = new SelbeRel.eltazo.msbutton();
_mbotonderecho = new SelbeRel.eltazo.msbutton();
_props = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props1) throws Exception{
int _radioesquina = 0;
int _anchobborde = 0;
int _anchobotonderecho = 0;
int _padh = 0;
int _anchobotonizquierdo = 0;
int _wlbl = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _yc = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _colizquierdo = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlizquierdo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblizquierdo = null;
anywheresoftware.b4a.objects.collections.Map _propsizq = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlderecho = null;
int _colder = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblderecho = null;
anywheresoftware.b4a.objects.collections.Map _propsder = null;
// _props now refers to the caller's own map, so the defaults written below are added to that same
// map and persist for later rebuilds.
_props = _props1;
 // Scale factors relative to a 320x480 dip reference screen
_factorx = (__c.PerXToCurrent((float) (100),ba)/(double)__c.DipToCurrent((int) (320)))*__c.GetDeviceLayoutValues(ba).Scale;
_factory = (__c.PerYToCurrent((float) (100),ba)/(double)__c.DipToCurrent((int) (480)))*__c.GetDeviceLayoutValues(ba).Scale;
 // Defaults for properties not supplied by the designer
if (_props.Get((Object)("TituloFondoColor"))== null) { 
_props.Put((Object)("TituloFondoColor"),(Object)(0xff112840));};
if (_props.Get((Object)("EsquinaRedondeada"))== null) { 
_props.Put((Object)("EsquinaRedondeada"),(Object)(5));};
if (_props.Get((Object)("AnchoBorde"))== null) { 
_props.Put((Object)("AnchoBorde"),(Object)(7));};
if (_props.Get((Object)("MostrarBotonDerecho"))== null) { 
_props.Put((Object)("MostrarBotonDerecho"),(Object)(__c.True));};
if (_props.Get((Object)("TextoBotonDerecho"))== null) { 
_props.Put((Object)("TextoBotonDerecho"),(Object)(">>"));};
if (_props.Get((Object)("AnchoBotonDerecho"))== null) { 
_props.Put((Object)("AnchoBotonDerecho"),(Object)(100));};
if (_props.Get((Object)("MostrarBotonIzquierdo"))== null) { 
_props.Put((Object)("MostrarBotonIzquierdo"),(Object)(__c.False));};
if (_props.Get((Object)("TextoBotonIzquierdo"))== null) { 
_props.Put((Object)("TextoBotonIzquierdo"),(Object)("<<"));};
if (_props.Get((Object)("AnchoBotonIzquierdo"))== null) { 
_props.Put((Object)("AnchoBotonIzquierdo"),(Object)(100));};
if (_props.Get((Object)("PanelBaseColor"))== null) { 
_props.Put((Object)("PanelBaseColor"),(Object)(0xff000000));};
// With _factorx 2.25, the default corner of 5 becomes 11 and the border of 7 becomes 15, because
// the cast truncates 11.25 and 15.75.
_radioesquina = (int) (BA.ObjectToNumber(_props.Get((Object)("EsquinaRedondeada")))*_factorx);
_anchobborde = (int) (BA.ObjectToNumber(_props.Get((Object)("AnchoBorde")))*_factorx);
// When the right button is hidden, its width falls back to 2*_factorx (4 in the example) rather
// than 0, and it still feeds _colder below.
_anchobotonderecho = (int) (2*_factorx);
// _padh stays 0 only when neither button is shown. Showing either one sets it to 2*_factorx (4 in
// the example), and that value then spaces both buttons.
_padh = (int) (0);
if (BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonDerecho")))) { 
_anchobotonderecho = (int) (BA.ObjectToNumber(_props.Get((Object)("AnchoBotonDerecho")))*_factorx);
_padh = (int) (2*_factorx);
 };
_anchobotonizquierdo = (int) (0);
if (BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonIzquierdo")))) { 
_anchobotonizquierdo = (int) (BA.ObjectToNumber(_props.Get((Object)("AnchoBotonIzquierdo")))*_factorx);
_padh = (int) (2*_factorx);
 };
_mbase = _base;
_mlbl = _lbl;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (BA.ObjectToNumber(_props.Get((Object)("PanelBaseColor")))),__c.DipToCurrent((int) (0)));
_mbase.setBackground(_cd.getObject());
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"Panel2");
// The inner panel is 1 dip narrower and shorter than the base, so the base colour shows along its
// right and bottom edges.
_mbase.AddView((android.view.View)(_pnl.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),(int) (_base.getWidth()-__c.DipToCurrent((int) (1))),(int) (_mbase.getHeight()-__c.DipToCurrent((int) (1))));
_yc = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_yc.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (0xffc8c8c8),(int) (0xff112840)});
_yc.setCornerRadius(_radioesquina);
_pnl.setBackground(_yc.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// With both buttons shown, the label's corner radius grows by the border plus 9 dip; otherwise it
// equals the panel radius. Both variants draw a 1-dip outline.
if (BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonDerecho"))) && BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonIzquierdo")))) { 
_cd.Initialize2((int) (BA.ObjectToNumber(_props.Get((Object)("TituloFondoColor")))),(int) (_radioesquina+_anchobborde+__c.DipToCurrent((int) (9))),__c.DipToCurrent((int) (1)),(int) (0xffc8c8c8));
 }else {
_cd.Initialize2((int) (BA.ObjectToNumber(_props.Get((Object)("TituloFondoColor")))),_radioesquina,__c.DipToCurrent((int) (1)),(int) (0xffc8c8c8));
 };
_mlbl.setBackground(_cd.getObject());
// The label's left edge is the border, plus the padding and left button width when that button is
// shown.
_colizquierdo = (int) (_anchobborde);
if (BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonIzquierdo")))) { 
_colizquierdo = (int) (_colizquierdo+_padh+_anchobotonizquierdo);
 };
// Example with an inner width of 700, the left button hidden and the right one shown: the left
// edge is 15 and the width is 700-15-(15+225+4) = 441. The right button then starts at 700-4-225 =
// 471.
_wlbl = (int) (_pnl.getWidth()-_colizquierdo-_anchobborde);
if (BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonDerecho")))) { 
_wlbl = (int) (_pnl.getWidth()-_colizquierdo-(_anchobborde+_anchobotonderecho+_padh));
 };
// The label is inset by the border at the top and bottom, with 1 extra dip taken off the height.
_pnl.AddView((android.view.View)(_mlbl.getObject()),_colizquierdo,(int) (_anchobborde),_wlbl,(int) (_pnl.getHeight()-_anchobborde*2-__c.DipToCurrent((int) (1))));
_pnlizquierdo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlizquierdo.Initialize(ba,"pnlBtnIzq");
// The left slot sits _padh in from the top-left corner. When that button is hidden its width is 0
// and the panel is also made invisible.
_pnl.AddView((android.view.View)(_pnlizquierdo.getObject()),_padh,_padh,_anchobotonizquierdo,(int) (_pnl.getHeight()-_padh*2));
_pnlizquierdo.setVisible(BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonIzquierdo"))));
_lblizquierdo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblizquierdo.Initialize(ba,"lblBtnIz");
_lblizquierdo.setText(BA.ObjectToCharSequence(_props.Get((Object)("TextoBotonIzquierdo"))));
_lblizquierdo.setTextSize(_lbl.getTextSize());
_lblizquierdo.setTextColor(_lbl.getTextColor());
_lblizquierdo.setGravity(__c.Gravity.CENTER);
_lblizquierdo.setTypeface(__c.Typeface.DEFAULT);
_propsizq = new anywheresoftware.b4a.objects.collections.Map();
_propsizq.Initialize();
// The button radius is the title radius minus the padding and 1 dip, so the button nests inside
// the frame; in the example that is 11-4-2 = 5 at Scale 2.
_propsizq.Put((Object)("EsquinaRedondeada"),(Object)(_radioesquina-_padh-__c.DipToCurrent((int) (1))));
_propsizq.Put((Object)("AnchoBorde"),(Object)(1));
_propsizq.Put((Object)("ColorBorde1"),(Object)(0xff404040));
_propsizq.Put((Object)("ColorBorde2"),(Object)(0xff808080));
_propsizq.Put((Object)("ColorInterno1"),(Object)(0xff808080));
_propsizq.Put((Object)("ColorInterno2"),(Object)(0xff454040));
_propsizq.Put((Object)("UsarBordeInterno"),(Object)(__c.True));
_propsizq.Put((Object)("AnchoBordeInterno"),(Object)(1));
_propsizq.Put((Object)("ColorBordeInterno"),(Object)(0xff303030));
// This event name matches the prefix of _mbotonizquierdo_click below.
_mbotonizquierdo._initialize(ba,mstitulo.this,"mBotonIzquierdo");
_mbotonizquierdo._designercreateview(_pnlizquierdo,_lblizquierdo,_propsizq);
_pnlderecho = new anywheresoftware.b4a.objects.PanelWrapper();
// The right slot starts at the inner width minus the padding and button width, so it ends _padh
// before the right edge.
_colder = (int) (_pnl.getWidth()-_padh-_anchobotonderecho);
_pnlderecho.Initialize(ba,"pnlBtnDer");
_pnl.AddView((android.view.View)(_pnlderecho.getObject()),_colder,_padh,_anchobotonderecho,(int) (_pnl.getHeight()-_padh*2));
_pnlderecho.setVisible(BA.ObjectToBoolean(_props.Get((Object)("MostrarBotonDerecho"))));
_lblderecho = new anywheresoftware.b4a.objects.LabelWrapper();
_lblderecho.Initialize(ba,"lblBtnDe");
_lblderecho.setText(BA.ObjectToCharSequence(_props.Get((Object)("TextoBotonDerecho"))));
_lblderecho.setTextSize(_lbl.getTextSize());
_lblderecho.setTextColor(_lbl.getTextColor());
_lblderecho.setGravity(__c.Gravity.CENTER);
_lblderecho.setTypeface(__c.Typeface.DEFAULT);
_propsder = new anywheresoftware.b4a.objects.collections.Map();
_propsder.Initialize();
_propsder.Put((Object)("EsquinaRedondeada"),(Object)(_radioesquina-_padh-__c.DipToCurrent((int) (1))));
_propsder.Put((Object)("AnchoBorde"),(Object)(1));
_propsder.Put((Object)("ColorBorde1"),(Object)(0xff404040));
_propsder.Put((Object)("ColorBorde2"),(Object)(0xff808080));
_propsder.Put((Object)("ColorInterno1"),(Object)(0xff808080));
_propsder.Put((Object)("ColorInterno2"),(Object)(0xff454040));
_propsder.Put((Object)("UsarBordeInterno"),(Object)(__c.True));
_propsder.Put((Object)("AnchoBordeInterno"),(Object)(1));
_propsder.Put((Object)("ColorBordeInterno"),(Object)(0xff303030));
_mbotonderecho._initialize(ba,mstitulo.this,"mBotonDerecho");
_mbotonderecho._designercreateview(_pnlderecho,_lblderecho,_propsder);
return "";
}
public boolean  _enabledget() throws Exception{
return _mbase.getEnabled();
}
public String  _enabledset(boolean _enable) throws Exception{
_mbase.setEnabled(_enable);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * Reads _mlbl, which _redibujarvista replaces, so this returns the text of the label currently
 * shown.
 */
public String  _gettext() throws Exception{
return _mlbl.getText();
}
public String  _gettextbtnderecho() throws Exception{
return _mbotonderecho._gettext();
}
public String  _gettextbtnizquierdo() throws Exception{
return _mbotonizquierdo._gettext();
}
public boolean  _getvisible() throws Exception{
return _mbase.getVisible();
}
public int  _heightget() throws Exception{
return _mbase.getHeight();
}
/**
 * The order matters: innerInitialize runs _class_globals, which clears the callback and event
 * name, so both are stored afterwards.
 */
public String  _initialize(BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
public int  _left() throws Exception{
return _mbase.getLeft();
}
/**
 * Calls the sub named event name plus "_ClickDerecho" on the callback; with event name "Titulo"
 * that is "Titulo_ClickDerecho". If the callback has no such sub, the click is ignored.
 */
public String  _mbotonderecho_click() throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_ClickDerecho")==__c.True) { 
__c.CallSubNew(ba,_callback,_eventname+"_ClickDerecho");
 };
return "";
}
/**
 * Same as the right button, but it uses the suffix "_ClickIzquierdo".
 */
public String  _mbotonizquierdo_click() throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_ClickIzquierdo")==__c.True) { 
__c.CallSubNew(ba,_callback,_eventname+"_ClickIzquierdo");
 };
return "";
}
public String  _redibujarvista() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblnuevo = null;
// RemoveAllViews detaches the inner panel, but the old label remains that panel's child. An
// Android view may have only one parent, so the old label cannot be added again, which is why a
// new label is built.
_mbase.RemoveAllViews();
 // Rebuild the view with a fresh label that keeps the current text and style
_lblnuevo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnuevo.Initialize(ba,"");
_lblnuevo.setText(BA.ObjectToCharSequence(_mlbl.getText()));
_lblnuevo.setTextSize(_mlbl.getTextSize());
_lblnuevo.setTextColor(_mlbl.getTextColor());
_lblnuevo.setGravity(_mlbl.getGravity());
_lblnuevo.setTypeface(_mlbl.getTypeface());
_mlbl = _lblnuevo;
// Runs the full build again with the stored _props, so changed widths, texts and visibility take
// effect; the same msbutton objects are initialized again.
_designercreateview(_mbase,_mlbl,_props);
return "";
}
/**
 * Only the label text changes; no rebuild is needed because no size here depends on the text.
 */
public String  _settext(String _text) throws Exception{
_mlbl.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Unlike _actualizarbotones, this leaves _props unchanged, so the next rebuild restores the button
 * text stored there.
 */
public String  _settextbtnderecho(String _text) throws Exception{
_mbotonderecho._settext(_text);
return "";
}
/**
 * Same as the right button: a later rebuild restores the text stored in _props.
 */
public String  _settextbtnizquierdo(String _text) throws Exception{
_mbotonizquierdo._settext(_text);
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_mbase.setVisible(_visible);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
