/*
 * Wraps an Android EditText in a layered, rounded custom view with an optional utility button on
 * its right, and forwards the field's events to a caller by name. Setup runs _initialize first and
 * then _designercreateview, either from a layout or through _addtoparent. That method reads the
 * property map into the p-prefixed fields and calls _crearview, which builds the views from those
 * fields. Focus changes repaint the field background through _prefocuschanged; when the field
 * gains focus with a keyboard input type, a global layout listener is installed that hands
 * re-layout work to keyboardmanager. Text edits pass through edEditText_TextChanged, which applies
 * the single-line, force-done and maximum-length rules, and every forwarded event is raised only
 * if the callback has a sub named after the event name plus a suffix.
 */
package SelbeRel.eltazo;

import eltazo.msfvm.xuiviewsutils;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so that CallSubNew on this instance with SelectAll or
 * SelectAllDoEvents reaches the matching methods through callSub at the end of the class.
 */
public class msedittext
    extends anywheresoftware.b4a.B4AClass.ImplB4AClass
    implements BA.SubDelegator {
  /**
   * Sub table shared by every instance of the class: the first instance to initialize fills it
   * from this class, and later instances reuse it.
   */
  private static HashMap<String, Method> htSubs;

  public anywheresoftware.b4a.keywords.Common __c = null;
  public String _eventname = "";
  public Object _callback = null;
  public PanelWrapper _mbase = null;
  public LabelWrapper _lblbase = null;
  public EditTextWrapper _ededittext = null;
  public LabelWrapper _lblboton = null;
  /**
   * Width in pixels reserved for the utility button. _crearview sets it to _panchoviñeta when the
   * button is enabled and to 0 otherwise, and the value 0 selects the pnlDown layout that has no
   * gap for a button.
   */
  public int _lblbotonancho = 0;
  public PanelWrapper _pnldown = null;
  /**
   * Screen scale factor: 100%x divided by 320 dip, times the device scale (_factory uses 100%y and
   * 480 dip). Designer sizes given in custom units are multiplied by _factorx to get pixels.
   */
  public double _factorx = 0.0;
  public double _factory = 0.0;
  public boolean _mbotonenter = false;
  /**
   * Re-entrancy guard. edEditText_TextChanged sets it to false around its own setText calls, so
   * the TextChanged event those calls raise returns at once instead of being processed again.
   */
  public boolean _evaluartextchange = false;
  /**
   * Cursor position restored after a rejected edit. It is kept between 0 and the length of the
   * restored text.
   */
  public int _posicioncursor = 0;
  public boolean _ppassword = false;
  public boolean _psingleline = false;
  /**
   * Input type applied when the EditText is built. It starts as 1 from class_globals and keeps its
   * current value if the designer string matches none of the six names in _designercreateview.
   */
  public int _pinputtype = 0;
  public String _phint = "";
  public int _phintcolor = 0;
  public boolean _pwrap = false;
  public boolean _pforcedone = false;
  public boolean _pselectallfocus = false;
  public boolean _pbotonutilidad = false;
  public String _pbotonutilidadtext = "";
  public int _pcolorviñeta = 0;
  public int _panchoviñeta = 0;
  public int _pesquinaredondeada = 0;
  public int _panchoborde = 0;
  public int _pcolorinterno1 = 0;
  public int _pcolorinterno2 = 0;
  /**
   * Maximum number of characters allowed in the field; 0 means no limit.
   */
  public int _ptamañomaximotexto = 0;
  public boolean _pfocused = false;
  /**
   * Text colour used when the field is not focused. _prefocuschanged resets the EditText to this
   * colour on every call and switches to white only while the field is focused.
   */
  public int _ptextcolor = 0;
  public IME _mime = null;
  public int _input_type_none = 0;
  public int _input_type_decimal_numbers = 0;
  public int _input_type_numbers = 0;
  public int _input_type_phone = 0;
  public int _input_type_text = 0;
  public int _input_type_text_upper = 0;
  /**
   * Set to true by edEditText_EnterPressed. Once it is true, the newline branches of
   * edEditText_TextChanged stop raising EnterPressed themselves. Only class_globals sets it back
   * to false.
   */
  public boolean _primeroenter = false;
  /**
   * Tag the base panel carried before _designercreateview replaced it with this instance.
   */
  public Object _tag = null;
  /**
   * Listener proxy created by _iniciarobservadorteclado. The same object must be passed to remove
   * it in _detenerobservadorteclado, which then clears it.
   */
  public Object _globallayoutlistener = null;
  public boolean _globallayoutlistenerinstalado = false;
  public dateutils _dateutils = null;
  public keyboardmanager _keyboardmanager = null;
  public xuiviewsutils _xuiviewsutils = null;

  /**
   * Creates this instance's BA only once, then resets every field to its default through
   * class_globals. Depending on BA.isShellModeRuntimeCheck, that sub is invoked by reflection or
   * raised as an event on the BA.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.msedittext");
      if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
      }

    }
    if (BA.isShellModeRuntimeCheck(ba)) {
      this.getClass().getMethod("_class_globals", msedittext.class).invoke(
          this, new Object[] {null});
    } else {
      ba.raiseEvent2(null, true, "class_globals", false);
    }
  }

  /**
   * Builds the view from code instead of a layout. A new panel is added to the activity at the
   * given pixel bounds and then handled like a designer base panel: _base supplies the text, font
   * and colours, and the map supplies the remaining properties.
   */
  public java.lang.String _addtoparent(anywheresoftware.b4a.objects.ActivityWrapper _parent,
      int _left,
      int _top,
      int _width,
      int _height,
      anywheresoftware.b4a.objects.LabelWrapper _base,
      anywheresoftware.b4a.objects.collections.Map _designerproperties) throws Exception {
    anywheresoftware.b4a.objects.PanelWrapper _base_panel = new anywheresoftware.b4a.objects.PanelWrapper();
    _base_panel = new anywheresoftware.b4a.objects.PanelWrapper();
    _base_panel.Initialize(ba,"");
    _parent.AddView((android.view.View)(_base_panel.getObject()), _left, _top, _width, _height);
    _designercreateview(_base_panel,_base,_designerproperties);
    return "";
  }

  public java.lang.String  _base_resize(double _width,double _height) throws Exception{
    return "";
  }

  public java.lang.String  _bringtofront() throws Exception{
    _mbase.BringToFront();
    return "";
  }

  /**
   * Default value for every field, applied from innerInitialize before _initialize stores the
   * callback. _evaluartextchange starts true so text events are processed, and
   * _input_type_text_upper is 1 combined with the 4096 flag by bitwise OR.
   */
  public java.lang.String _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_lblbase = new anywheresoftware.b4a.objects.LabelWrapper();
_ededittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_lblboton = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbotonancho = 0;
_pnldown = new anywheresoftware.b4a.objects.PanelWrapper();
_factorx = 0;
_factory = 0;
_mbotonenter = false;
_evaluartextchange = true;
_posicioncursor = 0;
_ppassword = false;
_psingleline = true;
_pinputtype = 1;
_phint = "";
_phintcolor = -8355712;
_pwrap = true;
_pforcedone = true;
_pselectallfocus = true;
_pbotonutilidad = true;
_pbotonutilidadtext = "X";
_pcolorviñeta = 4457476;
_panchoviñeta = 25;
_pesquinaredondeada = 5;
_panchoborde = 1;
_pcolorinterno1 = -1;
_pcolorinterno2 = -14797749;
_ptamañomaximotexto = 0;
_pfocused = false;
_ptextcolor = 0;
_mime = new anywheresoftware.b4a.objects.IME();
_input_type_none = (int) (0);
_input_type_decimal_numbers = (int) (12290);
_input_type_numbers = (int) (2);
_input_type_phone = (int) (3);
_input_type_text = (int) (1);
_input_type_text_upper = anywheresoftware.b4a.keywords.Bit.Or((int) (1),(int) (4096));
_primeroenter = false;
_tag = new Object();
_globallayoutlistener = new Object();
_globallayoutlistenerinstalado = false;
return "";
}
/**
 * Builds the view stack inside _mbase from the current fields, in this order: border panel,
 * gradient panel, pnlTop, utility button, pnlDown, then the EditText. Later views are positioned
 * from the sizes of earlier ones, so the order must be kept. _mbase, _lblbase and the p-prefixed
 * fields must already be set.
 */
public java.lang.String  _crearview() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd_base = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlborde = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlintermedio = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// Recomputed here with the same formula as in _designercreateview, so both factors are current
// whenever this method runs.
_factorx = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))*_lv.Scale;
_factory = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))*_lv.Scale;
_cd_base = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd_base.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_mbase.setBackground((android.graphics.drawable.Drawable)(_cd_base.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Border drawable: a translucent grey fill with the scaled corner radius. The gradient panel
// placed over it is 1 dip shorter, so the border shows along the bottom edge.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (96),(int) (96),(int) (96)),_pesquinaredondeada);
// Outer panel that draws the border
_pnlborde = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlborde.Initialize(ba,"");
_pnlborde.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_mbase.AddView((android.view.View)(_pnlborde.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_mbase.getWidth(),_mbase.getHeight());
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_pcolorinterno1,_pcolorinterno2});
_gradient.setCornerRadius(_pesquinaredondeada);
_pnlintermedio = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlintermedio.Initialize(ba,"");
_pnlintermedio.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
_mbase.AddView((android.view.View)(_pnlintermedio.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_pnlborde.getWidth(),(int) (_pnlborde.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,_pesquinaredondeada,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Transparent panel the full size of the base, initialized with the event name pnlTop. It is added
// after the gradient panel, so it lies above that panel in _mbase.
_pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltop.Initialize(ba,"pnlTop");
_mbase.AddView((android.view.View)(_pnltop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_mbase.getWidth(),_mbase.getHeight());
// The button width comes from _panchoviñeta, which _designercreateview has already scaled by
// _factorx.
if (_pbotonutilidad) { 
_lblbotonancho = _panchoviñeta;}
else {
_lblbotonancho = (int) (0);};
_lblboton.Initialize(ba,"lblBoton");
if (_pbotonutilidad) { 
_lblboton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblboton.setText(BA.ObjectToCharSequence(_pbotonutilidadtext));
_lblboton.setTextColor(_pcolorviñeta);
// The button text is 1.2857 times the label's text size; for example, a size of 14 becomes about
// 18.
_lblboton.setTextSize((float) (_lblbase.getTextSize()*1.2857));
_lblboton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblboton.setEnabled(_lblbase.getEnabled());
_lblboton.setVisible(_lblbase.getVisible());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblboton.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblboton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }else {
_lblboton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The button sits against the right edge and overhangs the gradient panel by 3 dip above and 1 dip
// below. With a width of 300, _lblbotonancho of 25 and 1 dip equal to 1 px, its left is 300 - 25 -
// 1 = 274 and its width is 27. The button is added even when it is hidden.
_pnlintermedio.AddView((android.view.View)(_lblboton.getObject()),(int) (_pnlintermedio.getWidth()-_lblbotonancho-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_lblbotonancho+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnlintermedio.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_lblboton.SendToBack();
_pnldown.Initialize(ba,"pnlDown");
// Without a button, pnlDown is inset by _panchoborde + 1 dip on every side; with a width of 300
// and a border of 1 at 1 px per dip, it starts at 2 and is 296 wide. With a button, its width is
// the button's left minus 2 dip, for example 274 - 2 = 272 starting at 2.
if (_lblbotonancho==0) { 
_pnlintermedio.AddView((android.view.View)(_pnldown.getObject()),(int) (_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_pnlintermedio.getWidth()-(_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))*2),(int) (_pnlintermedio.getHeight()-(_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))*2));
 }else {
_pnlintermedio.AddView((android.view.View)(_pnldown.getObject()),(int) (_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_lblboton.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnlintermedio.getHeight()-(_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))*2));
 };
_pnldown.SendToBack();
// The EditText copies the typeface, text, colour, size, gravity, enabled state, visible state and
// tag from the designer label.
_ededittext.Initialize(ba,"edEditText");
_ededittext.setTypeface(_lblbase.getTypeface());
_ededittext.setText(BA.ObjectToCharSequence(_lblbase.getText()));
_ededittext.setTextColor(_lblbase.getTextColor());
// Keeps the label's text colour so _prefocuschanged can restore it when focus leaves.
_ptextcolor = _lblbase.getTextColor();
_ededittext.setTextSize(_lblbase.getTextSize());
_ededittext.setGravity(_lblbase.getGravity());
_ededittext.setEnabled(_lblbase.getEnabled());
_ededittext.setVisible(_lblbase.getVisible());
_ededittext.setTag(_lblbase.getTag());
_ededittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ededittext.setInputType(_pinputtype);
_ededittext.setHint(_phint);
_ededittext.setHintColor(_phintcolor);
_ededittext.setWrap(_pwrap);
_ededittext.setForceDoneButton(_pforcedone);
// The native view is left multi-line. _psingleline is enforced instead by edEditText_TextChanged,
// which removes a new line as soon as it is typed.
_ededittext.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// The final background is transparent, so pnlDown, lying behind the EditText, supplies the visible
// fill.
_ededittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_ededittext.getObject()));
// The padding is zeroed through reflection, so the text is placed by the 4 dip and 2 dip insets
// given to AddView below rather than by the view's own padding.
_jo.RunMethod("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)});
_ededittext.setPasswordMode(_ppassword);
// The EditText sits 4 dip inside pnlDown on the left and right. It starts _panchoborde + 2 dip
// from the top, and its height is the panel height minus twice the border minus 4 dip.
_pnlintermedio.AddView((android.view.View)(_ededittext.getObject()),(int) (_pnldown.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_panchoborde+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnldown.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pnlintermedio.getHeight()-_panchoborde*2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _jo2 = new anywheresoftware.b4j.object.JavaObject();
_jo2 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_ededittext.getObject()));
// Native touch listener proxy with the prefix TouchListener; its calls arrive in
// _touchlistener_event.
_jo2.RunMethod("setOnTouchListener",new Object[]{(Object)(_jo2.CreateEvent(ba,"android.view.View.OnTouchListener","TouchListener",anywheresoftware.b4a.keywords.Common.Null))});
// Paints pnlDown in its unfocused state. This needs pnlDown initialized and _ptextcolor set, both
// done above.
_prefocuschanged(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public java.lang.String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _properties) throws Exception{
// The base and label are stored first because _crearview and the getters read them.
_mbase = _base;
_lblbase = _lbl;
final anywheresoftware.b4a.keywords.LayoutValues _lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// Example: on a screen 720 pixels wide with a scale of 2, DipToCurrent(320) is 640, so _factorx is
// 720 / 640 * 2 = 2.25.
_factorx = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))*_lv.Scale;
_factory = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))*_lv.Scale;
// Defaults for properties missing from the designer
if (_properties.Get((Object)("Hint"))== null) { 
_properties.Put((Object)("Hint"),(Object)(""));};
if (_properties.Get((Object)("EsquinaRedondeada"))== null) { 
_properties.Put((Object)("EsquinaRedondeada"),(Object)(5));};
if (_properties.Get((Object)("AnchoBorde"))== null) { 
_properties.Put((Object)("AnchoBorde"),(Object)(1));};
if (_properties.Get((Object)("ColorInterno1"))== null) { 
_properties.Put((Object)("ColorInterno1"),(Object)(-9923908));};
if (_properties.Get((Object)("ColorInterno2"))== null) { 
_properties.Put((Object)("ColorInterno2"),(Object)(anywheresoftware.b4a.keywords.Common.Colors.Black));};
if (_properties.Get((Object)("ColorViñeta"))== null) { 
_properties.Put((Object)("ColorViñeta"),(Object)(anywheresoftware.b4a.keywords.Common.Colors.White));};
if (_properties.Get((Object)("AnchoViñeta"))== null) { 
_properties.Put((Object)("AnchoViñeta"),(Object)(25));};
// Keys that have no default above are read as they are, so the map is expected to contain them.
_ppassword = BA.ObjectToBoolean(_properties.Get((Object)("Password")));
_psingleline = BA.ObjectToBoolean(_properties.Get((Object)("SingleLine")));
// Maps the designer's input type name to its int value. If the name matches none of the six, no
// case runs and _pinputtype is left unchanged.
switch (BA.switchObjectToInt(_properties.Get((Object)("InputType")),"INPUT_TYPE_NONE","INPUT_TYPE_DECIMAL_NUMBERS","INPUT_TYPE_NUMBERS","INPUT_TYPE_PHONE","INPUT_TYPE_TEXT","INPUT_TYPE_TEXT_UPPER")) {
case 0: {
_pinputtype = _input_type_none;
 break; }
case 1: {
_pinputtype = _input_type_decimal_numbers;
 break; }
case 2: {
_pinputtype = _input_type_numbers;
 break; }
case 3: {
_pinputtype = _input_type_phone;
 break; }
case 4: {
_pinputtype = _input_type_text;
 break; }
case 5: {
_pinputtype = _input_type_text_upper;
 break; }
}
;
_phint = BA.ObjectToString(_properties.Get((Object)("Hint")));
_phintcolor = (int) (BA.ObjectToNumber(_properties.Get((Object)("HintColor"))));
_pwrap = BA.ObjectToBoolean(_properties.Get((Object)("Wrap")));
_pforcedone = BA.ObjectToBoolean(_properties.Get((Object)("ForceDone")));
_pselectallfocus = BA.ObjectToBoolean(_properties.Get((Object)("SelectAllFocus")));
_pbotonutilidad = BA.ObjectToBoolean(_properties.Get((Object)("BotonUtilidad")));
_pbotonutilidadtext = BA.ObjectToString(_properties.Get((Object)("BotonUtilidadText")));
_pcolorviñeta = (int) (BA.ObjectToNumber(_properties.Get((Object)("ColorViñeta"))));
// Sizes are multiplied by _factorx and then truncated. For example, AnchoViñeta 25 at a factor of
// 2.25 gives 56.25, stored as 56, and EsquinaRedondeada 5 gives 11.
_panchoviñeta = (int) (BA.ObjectToNumber(_properties.Get((Object)("AnchoViñeta")))*_factorx);
_pesquinaredondeada = (int) (BA.ObjectToNumber(_properties.Get((Object)("EsquinaRedondeada")))*_factorx);
_panchoborde = (int) (BA.ObjectToNumber(_properties.Get((Object)("AnchoBorde")))*_factorx);
_pcolorinterno1 = (int) (BA.ObjectToNumber(_properties.Get((Object)("ColorInterno1"))));
_pcolorinterno2 = (int) (BA.ObjectToNumber(_properties.Get((Object)("ColorInterno2"))));
_ptamañomaximotexto = (int) (BA.ObjectToNumber(_properties.Get((Object)("TamañoMaximoTexto"))));
// Built only after all the properties are read, because _crearview takes every size and colour
// from these fields.
_crearview();
// From here on, _mbase.getTag returns this instance. The earlier tag is kept in _tag, and _gettag
// reads the EditText's tag instead of this one.
_tag = _mbase.getTag();
_mbase.setTag((Object)(this));
return "";
}
/**
 * Removes the global layout listener, if one is installed, from the root view's observer.
 * Otherwise it does nothing, so every focus loss can call it.
 */
public java.lang.String  _detenerobservadorteclado() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if (anywheresoftware.b4a.keywords.Common.Not(_globallayoutlistenerinstalado)) { 
if (true) return "";};
try {
new anywheresoftware.b4j.object.JavaObject();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_mbase.getObject()));
_jo = _jo.RunMethodJO("getRootView",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jo = _jo.RunMethodJO("getViewTreeObserver",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _vto = new anywheresoftware.b4j.object.JavaObject();
_vto = _jo;
// ViewTreeObserver methods throw when called on an observer that is no longer alive, so the
// removal is skipped in that case.
if (BA.ObjectToBoolean(_vto.RunMethod("isAlive",(Object[]) anywheresoftware.b4a.keywords.Common.Null))) { 
_vto.RunMethod("removeOnGlobalLayoutListener",new Object[]{_globallayoutlistener});
 };
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("732702479","MSEditText.DetenerObservadorTeclado: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
// The flag and the listener are cleared even when removal failed or was skipped, so the next
// _iniciarobservadorteclado installs a fresh listener.
_globallayoutlistenerinstalado = anywheresoftware.b4a.keywords.Common.False;
_globallayoutlistener = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Raised when the IME action key is pressed. It marks _primeroenter before forwarding, which stops
 * edEditText_TextChanged from raising EnterPressed for later new lines.
 */
public java.lang.String  _ededittext_enterpressed() throws Exception{
_primeroenter = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_EnterPressed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_EnterPressed");
 };
return "";
}
/**
 * Runs on every focus change. It repaints first, then decides how to handle the keyboard and the
 * layout, then forwards the event. An exception at any step is logged and also skips the forwarded
 * event.
 */
public java.lang.String  _ededittext_focuschanged(boolean _hasfocus) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("730474242","FocusChanged: HasFocus = "+BA.ObjectToString(_hasfocus),0);
_prefocuschanged(_hasfocus);
if (_hasfocus && _mbase.getVisible() && _mbase.getEnabled() && _ededittext.getEnabled()) { 
if (_ededittext.getInputType()==0) { 
// Input type none: no keyboard for this field
_detenerobservadorteclado();
keyboardmanager._restaurar(ba,_mbase);
_mime.HideKeyboard(ba);
 }else {
// The listener is installed before the first layout evaluation, so later layout passes of the
// window run keyboardmanager._evaluarlayout again.
_iniciarobservadorteclado();
keyboardmanager._evaluarlayout(ba,_mbase,_ededittext);
// The keyboard is shown only when keyboardmanager reports that it is hidden.
if (anywheresoftware.b4a.keywords.Common.Not(keyboardmanager._keyboardvisible)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("730474258","El teclado está oculto, mostrándolo...",0);
_keyboard(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
// Losing focus, or gaining it while the base is hidden or disabled or the EditText is disabled,
// removes the listener and lets keyboardmanager restore the layout.
_detenerobservadorteclado();
keyboardmanager._restaurar(ba,_mbase);
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_FocusChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_FocusChanged",(Object)(_hasfocus));
 };
 } 
       catch (Exception e36) {
			ba.setLastException(e36);
anywheresoftware.b4a.keywords.Common.LogImpl("730474271","Error en FocusChanged: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public java.lang.String  _ededittext_textchanged(java.lang.String _oldtext,java.lang.String _newtext) throws Exception{
// Skips the events raised by this method's own setText calls below.
if (_evaluartextchange==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
try {
// Chr(10) is a line feed. A new line anywhere in the new text counts, not only at the cursor.
_mbotonenter = _newtext.contains(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
// A new line in single-line mode restores the old text and acts as Enter
if (_psingleline && _mbotonenter) { 
_evaluartextchange = anywheresoftware.b4a.keywords.Common.False;
if (_ededittext.getSelectionStart()>0) { 
// The cursor moves one position back from the current selection start and is capped at the old
// text's length. For example, with old text "abc" and new text "abc" plus a new line, selection 4
// gives 3, and min(3, 3) leaves the cursor at the end of "abc".
_posicioncursor = (int) (_ededittext.getSelectionStart()-1);}
else {
_posicioncursor = (int) (0);};
_posicioncursor = Math.min(_posicioncursor,_oldtext.length());
_ededittext.setText(BA.ObjectToCharSequence(_oldtext));
_ededittext.setSelectionStart(_posicioncursor);
_evaluartextchange = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
// The callback receives the old text as both arguments, so to it the text looks unchanged.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_oldtext),(Object)(_oldtext));
 };
if (_primeroenter==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_EnterPressed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_EnterPressed");
 };
 }else {
_primeroenter = anywheresoftware.b4a.keywords.Common.True;
 };
_mime.HideKeyboard(ba);
 }else if(_pforcedone && _mbotonenter) { 
_evaluartextchange = anywheresoftware.b4a.keywords.Common.False;
if (_ededittext.getSelectionStart()>0) { 
_posicioncursor = (int) (_ededittext.getSelectionStart()-1);}
else {
_posicioncursor = (int) (0);};
_posicioncursor = Math.min(_posicioncursor,_oldtext.length());
_ededittext.setText(BA.ObjectToCharSequence(_oldtext));
_ededittext.setSelectionStart(_posicioncursor);
_evaluartextchange = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_oldtext),(Object)(_oldtext));
 };
if (_primeroenter==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_EnterPressed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_EnterPressed");
 };
 }else {
_primeroenter = anywheresoftware.b4a.keywords.Common.True;
 };
_mime.HideKeyboard(ba);
 }else if((_ptamañomaximotexto!=0) && (_newtext.length()>_ptamañomaximotexto)) { 
// The limit is only enforced when characters are added
if (_oldtext.length()>_newtext.length()) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_oldtext),(Object)(_newtext));
 };
 }else {
_evaluartextchange = anywheresoftware.b4a.keywords.Common.False;
if (_ededittext.getSelectionStart()>0) { 
_posicioncursor = (int) (_ededittext.getSelectionStart()-1);}
else {
_posicioncursor = (int) (0);};
_posicioncursor = Math.min(_posicioncursor,_oldtext.length());
_ededittext.setText(BA.ObjectToCharSequence(_oldtext));
_ededittext.setSelectionStart(_posicioncursor);
_evaluartextchange = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Este campo sólo permite textos de "+BA.NumberToString(_ptamañomaximotexto)+" caracteres"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Ordinary edit: forwarded with the old and new text unchanged.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_oldtext),(Object)(_newtext));
 };
 };
 } 
       catch (Exception e89) {
			ba.setLastException(e89);
anywheresoftware.b4a.keywords.Common.LogImpl("730670933","edEditText_TextChanged: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public boolean  _getenabled() throws Exception{
return _mbase.getEnabled();
}
public boolean  _getfocused() throws Exception{
return _pfocused;
}
public int  _getheight() throws Exception{
return _mbase.getHeight();
}
public java.lang.String  _gethint() throws Exception{
return _ededittext.getHint();
}
public int  _getinputtype() throws Exception{
return _ededittext.getInputType();
}
public int  _getleft() throws Exception{
return _mbase.getLeft();
}
public int  _getselectionstart() throws Exception{
return _ededittext.getSelectionStart();
}
/**
 * Returns the EditText's tag, copied from the designer label, not the base panel's tag, which
 * holds this instance.
 */
public java.lang.Object  _gettag() throws Exception{
return _ededittext.getTag();
}
public java.lang.String  _gettext() throws Exception{
return _ededittext.getText();
}
public int  _gettextcolor() throws Exception{
return _ededittext.getTextColor();
}
public int  _gettextsize() throws Exception{
// The text size is truncated to an int, so 14.5 is returned as 14.
return (int) (_ededittext.getTextSize());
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
 * Called through the proxy on every global layout pass of the window. Only while this instance's
 * EditText has focus does it re-evaluate the layout. It returns null because the listener method
 * has no result.
 */
public java.lang.Object  _globallayout_event(java.lang.String _methodname,java.lang.Object[] _args) throws Exception{
try {
new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_ededittext.getObject()));
if (BA.ObjectToBoolean(_jo.RunMethod("isFocused",(Object[]) anywheresoftware.b4a.keywords.Common.Null))) { 
keyboardmanager._evaluarlayout(ba,_mbase,_ededittext);
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("732768009","MSEditText.GlobalLayout: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return null;
}
/**
 * Does nothing if a listener is already installed. The flag is set only after the listener has
 * been added, so a failed attempt is tried again on the next focus gain.
 */
public java.lang.String  _iniciarobservadorteclado() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if (_globallayoutlistenerinstalado) { 
if (true) return "";};
try {
new anywheresoftware.b4j.object.JavaObject();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_mbase.getObject()));
_jo = _jo.RunMethodJO("getRootView",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jo = _jo.RunMethodJO("getViewTreeObserver",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _jobserver = new anywheresoftware.b4j.object.JavaObject();
_jobserver = _jo;
_globallayoutlistener = (Object)(_jobserver.CreateEvent(ba,"android.view.ViewTreeObserver.OnGlobalLayoutListener","GlobalLayout",anywheresoftware.b4a.keywords.Common.Null));
_jobserver.RunMethod("addOnGlobalLayoutListener",new Object[]{_globallayoutlistener});
_globallayoutlistenerinstalado = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("732636944","MSEditText: observador global instalado.",0);
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("732636946","MSEditText.IniciarObservadorTeclado: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Must run before _designercreateview or _addtoparent. It creates ba and resets the fields through
 * class_globals, and only then stores the callback and the event name that every forwarded event
 * uses as its target and name prefix.
 */
public java.lang.String  _initialize(anywheresoftware.b4a.BA _ba,java.lang.Object _callback1,java.lang.String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
_mime.Initialize("mIME");
return "";
}
/**
 * Showing the keyboard ties it to the EditText view; hiding it works through ba. Either way, the
 * request is logged with the field's tag.
 */
public java.lang.String  _keyboard(boolean _show) throws Exception{
java.lang.String _estado = "";
_estado = "Keyboard "+BA.ObjectToString(_ededittext.getTag())+": "+BA.ObjectToString(_show);
anywheresoftware.b4a.keywords.Common.LogImpl("730408705",_estado,anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_show) { 
_mime.ShowKeyboard((android.view.View)(_ededittext.getObject()));
 }else {
_mime.HideKeyboard(ba);
 };
return "";
}
/**
 * Only the exact text "X" moves focus into the field, selecting everything if SelectAllFocus is
 * set. Any other text only forwards _Click.
 */
public java.lang.String  _lblboton_click() throws Exception{
if ((_pbotonutilidadtext).equals("X")) { 
_requestfocus();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_Click");
 };
return "";
}
/**
 * Repaints pnlDown for the current state and records that state in _pfocused. It starts from the
 * drawable for an enabled, unfocused field: an ARGB(235,30,75,52) fill with a 1 dip white border.
 * The corner radius is the outer radius minus the border width, for example 11 - 2 = 9 at a factor
 * of 2.25, so the inner shape fits inside the outer border.
 */
public java.lang.String  _prefocuschanged(boolean _focused) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (235),(int) (30),(int) (75),(int) (52)),_pesquinaredondeada-_panchoborde,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White);
// Restores the unfocused text colour first; only the focused branch changes it again.
_ededittext.setTextColor(_ptextcolor);
try {
_pfocused = _focused;
// Input type 0 and a disabled base get the same look: an RGB(30,52,75) fill with a border of the
// same colour.
if (_ededittext.getInputType()==0) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (52),(int) (75)),_pesquinaredondeada-_panchoborde,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (52),(int) (75)));
 }else {
if (_mbase.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (52),(int) (75)),_pesquinaredondeada-_panchoborde,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (52),(int) (75)));
 }else {
if (_focused) { 
// Focused and enabled: an ARGB(255,50,95,72) fill with an RGB(255,155,0) border, and white text.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (50),(int) (95),(int) (72)),_pesquinaredondeada-_panchoborde,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (155),(int) (0)));
_ededittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Selects all through the SelectAll sub called by name, which callSub dispatches. This is skipped
// for empty text.
if (_pselectallfocus && _ededittext.getInputType()!=0 && _mbase.getEnabled() && (_ededittext.getText()).equals("") == false) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,this,"SelectAll");
 };
 };
 };
 };
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("730539805","PreFocusChanged: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
// Applied after the try block, so pnlDown is painted even if an exception stopped the branch
// selection; it uses whichever drawable was built by then.
_pnldown.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Shows the keyboard on the EditText, then requests focus, and selects all of the text only when
 * SelectAllFocus is set. Errors are logged, not thrown.
 */
public java.lang.String  _requestfocus() throws Exception{
try {
_mime.ShowKeyboard((android.view.View)(_ededittext.getObject()));
_ededittext.RequestFocus();
if (_pselectallfocus) { 
_ededittext.SelectAll();};
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("730212104","RequestFocus: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Reached by name through callSub. It passes the work on to SelectAllDoEvents by the same route.
 */
public java.lang.String  _selectall() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("730277633","Sub SelectAll",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,this,"SelectAllDoEvents");
return "";
}
public java.lang.String  _selectalldoevents() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("730343169","Sub SelectAllDoEvents",0);
_ededittext.SelectAll();
_ededittext.SelectAll();
_ededittext.SelectAll();
return "";
}
/**
 * Only _prefocuschanged and _crearview read this value. The pnlDown radius changes on the next
 * repaint; the drawn border changes only when the view is rebuilt.
 */
public java.lang.String  _setanchoborde(int _customunits) throws Exception{
_panchoborde = _customunits;
return "";
}
/**
 * Only _crearview reads this value, so the button width changes only when the view is rebuilt.
 */
public java.lang.String  _setanchovineta(int _customunits) throws Exception{
_panchoviñeta = _customunits;
return "";
}
/**
 * Only _crearview reads this flag, so showing or hiding the button takes effect only when the view
 * is rebuilt.
 */
public java.lang.String  _setbotonutilidad(boolean _bb) throws Exception{
_pbotonutilidad = _bb;
return "";
}
/**
 * Takes effect at once for clicks, because _lblboton_click compares this text with "X". The label
 * shows the new text only after a rebuild.
 */
public java.lang.String  _setbotonutilidadtext(java.lang.String _s) throws Exception{
_pbotonutilidadtext = _s;
return "";
}
/**
 * Only _crearview reads the gradient colours, so the change shows only when the view is rebuilt.
 */
public java.lang.String  _setcolorinterno1(int _c) throws Exception{
_pcolorinterno1 = _c;
return "";
}
public java.lang.String  _setcolorinterno2(int _c) throws Exception{
_pcolorinterno2 = _c;
return "";
}
public java.lang.String  _setcolorvineta(int _c) throws Exception{
_pcolorviñeta = _c;
return "";
}
/**
 * Sets the base, the EditText and the button to the same state, then repaints with the current
 * focus state, because a disabled base has its own look.
 */
public java.lang.String  _setenabled(boolean _enable) throws Exception{
_mbase.setEnabled(_enable);
_ededittext.setEnabled(_enable);
_lblboton.setEnabled(_enable);
_prefocuschanged(_pfocused);
return "";
}
/**
 * Read by _prefocuschanged on each repaint and by _crearview for the border and gradient radius.
 */
public java.lang.String  _setesquinaredondeada(int _customunits) throws Exception{
_pesquinaredondeada = _customunits;
return "";
}
/**
 * Read by edEditText_TextChanged on the next edit.
 */
public java.lang.String  _setforcedone(boolean _b) throws Exception{
_pforcedone = _b;
return "";
}
public java.lang.String  _setheight(int _height1) throws Exception{
_mbase.setHeight(_height1);
return "";
}
/**
 * Writes straight to the EditText; _phint keeps its earlier value.
 */
public java.lang.String  _sethint(java.lang.String _hint1) throws Exception{
_ededittext.setHint(_hint1);
return "";
}
/**
 * Stored for the next _crearview, and applied to the EditText now only if it is already
 * initialized.
 */
public java.lang.String  _sethintcolor(int _c) throws Exception{
_phintcolor = _c;
if (_ededittext.IsInitialized()) _ededittext.setHintColor(_c);
return "";
}
/**
 * Repaints afterwards because input type 0 has its own look and also changes the keyboard handling
 * on focus.
 */
public java.lang.String  _setinputtype(int _typeinput) throws Exception{
_ededittext.setInputType(_typeinput);
_prefocuschanged(_pfocused);
return "";
}
public java.lang.String  _setleft(int _left1) throws Exception{
_mbase.setLeft(_left1);
return "";
}
public java.lang.String  _setpassword(boolean _password) throws Exception{
_ppassword = _password;
if (_ededittext.IsInitialized()) _ededittext.setPasswordMode(_password);
return "";
}
public java.lang.String  _setselectallfocus(boolean _selected) throws Exception{
_pselectallfocus = _selected;
return "";
}
public java.lang.String  _setselectionstart(int _pos) throws Exception{
_ededittext.setSelectionStart(_pos);
return "";
}
/**
 * Read on every edit by edEditText_TextChanged; the native view stays multi-line.
 */
public java.lang.String  _setsingleline(boolean _single) throws Exception{
_psingleline = _single;
return "";
}
public java.lang.String  _settag(java.lang.Object _tag1) throws Exception{
_ededittext.setTag(_tag1);
return "";
}
/**
 * A value of 0 turns the limit off.
 */
public java.lang.String  _settamanomaximotexto(int _customunits) throws Exception{
_ptamañomaximotexto = _customunits;
return "";
}
/**
 * Goes through setText, so the TextChanged handler also sees this text, including its new-line and
 * length checks.
 */
public java.lang.String  _settext(java.lang.String _text) throws Exception{
_ededittext.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Also updates _ptextcolor, so the colour survives the next repaint.
 */
public java.lang.String  _settextcolor(int _c) throws Exception{
_ededittext.setTextColor(_c);
_ptextcolor = _c;
return "";
}
public java.lang.String  _settextsize(int _font) throws Exception{
_ededittext.setTextSize(_font);
return "";
}
public java.lang.String  _settop(int _top1) throws Exception{
_mbase.setTop(_top1);
return "";
}
public java.lang.String  _setvisible(boolean _bb) throws Exception{
_mbase.setVisible(_bb);
return "";
}
public java.lang.String  _setwidth(int _width1) throws Exception{
_mbase.setWidth(_width1);
return "";
}
/**
 * Only _crearview reads this value, so the change shows only when the view is rebuilt.
 */
public java.lang.String  _setwrap(boolean _wrap) throws Exception{
_pwrap = _wrap;
return "";
}
/**
 * Receives the proxied OnTouchListener.onTouch call, where _args[0] is the view.
 */
public boolean  _touchlistener_event(java.lang.String _methodname,java.lang.Object[] _args) throws Exception{
int _action = 0;
float _x = 0f;
float _y = 0f;
// _args[1] is the MotionEvent
new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _motionevent = new anywheresoftware.b4j.object.JavaObject();
_motionevent = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (1)]);
// The raw getAction value, together with X and Y relative to the EditText, is logged and
// forwarded.
_action = (int) (BA.ObjectToNumber(_motionevent.RunMethod("getAction",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_x = (float) (BA.ObjectToNumber(_motionevent.RunMethod("getX",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_y = (float) (BA.ObjectToNumber(_motionevent.RunMethod("getY",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("730736390","MSEditText fue tocado en: X="+BA.NumberToString(_x)+", Y="+BA.NumberToString(_y)+", Acción="+BA.NumberToString(_action),0);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Touch")) { 
// The three values are passed to _Touch packed in a single Object[] argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Touch",(Object)(new Object[]{(Object)(_action),(Object)(_x),(Object)(_y)}));
 };
// Returning false lets the EditText handle the touch as usual
return false;
}

/**
 * Dispatches subs called by name on this instance. The sender is stored first so the called sub
 * can read it. Names are matched with BA.fastSubCompare against the uppercase forms, and any other
 * name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SELECTALL")) {
return _selectall();
}
if (BA.fastSubCompare(sub, "SELECTALLDOEVENTS")) {
return _selectalldoevents();
}
return BA.SubDelegator.SubNotFound;
}
}
