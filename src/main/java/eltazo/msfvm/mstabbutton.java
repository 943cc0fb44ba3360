/*
 * A toggle tab button for B4A layouts. The designer hands it a base panel and a label, and it
 * stacks four views on them: a separator on the right edge, a gradient stripe, a gray line along
 * the bottom, and a touch panel over everything. A host first calls _initialize with a target
 * object and an event name. That resets the fields through class_globals and fixes the stripe
 * position codes 0 and 1. Then _designercreateview builds the views. Each release inside the touch
 * panel flips _estadotoggle between _on (green stripe) and _off (blue stripe), then calls the
 * target's sub named by the event name plus "_Click".
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mstabbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Maps sub names to methods. It is static, so it is loaded by reflection from this class the
	 * first time any instance initializes, then handed to every later instance's BA.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Holds the two stripe position codes as numeric text. _initialize stores "0" and "1", and
	 * _posicionrayita parses both with Double.parseDouble. The empty strings this Initialize
	 * leaves would therefore throw NumberFormatException there.
	 */
	public static class _posicionrayitat{
		public boolean IsInitialized;
		public String Arriba;
		public String Abajo;
		public void Initialize() {
			IsInitialized = true;
			Arriba = "";
			Abajo = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
		
	}
	
	/**
	 * Creates this instance's BA only while this.ba is null, passing the shared map, which is null
	 * the very first time so it gets loaded and cached. Every call then runs class_globals, by
	 * reflection in shell mode and as a raised event otherwise. That replaces the view wrappers
	 * and toggle state with fresh ones, so a second _initialize detaches the fields from views
	 * already built.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "eltazo.msfvm.mstabbutton");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", eltazo.msfvm.mstabbutton.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}
	/**
	 * Raises the base panel, with every view added to it, above its siblings in the parent.
	 */
	public String _bringtofront() throws Exception{
this._pnlbase.BringToFront();
return "";
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Target object and event prefix from _initialize. A completed tap calls the sub named
	 * _meventname + "_Click" on _mtarget.
	 */
	public Object _mtarget = null;
	public String _meventname = "";
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbase = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbutton = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbase = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlrayitahorizontal = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlseparador = null;
	/**
	 * True after _on and false after _off. The touch handler reads it to decide which of the two
	 * to call next.
	 */
	public boolean _estadotoggle = false;
	public String _text = "";
	/**
	 * _left, _top, _width and _height are copied from the base at the end of _designercreateview.
	 * _setleft moves the base without updating _left.
	 */
	public int _left = 0;
	public int _top = 0;
	public int _width = 0;
	public int _height = 0;
	public _posicionrayitat _posrayitat = null;
	/**
	 * Stripe position code last applied: 0 after _initialize, or whatever _setposrayita stored
	 * since.
	 */
	public int _posrayita = 0;
	/**
	 * The base width divided into 10 parts and its height into 15, each truncated to whole pixels.
	 * Only _partesy drives the label height and the stripe offsets.
	 */
	public int _partesx = 0;
	public int _partesy = 0;
	/**
	 * References to the app's other modules. Each starts null, and nothing in this class assigns
	 * them.
	 */
	public b4a.example.dateutils _dateutils = null;
	public keyboardmanager _keyboardmanager = null;
	public eltazo.msfvm.main _main = null;
	public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
	public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
	public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
	public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
	public eltazo.msfvm.acatenderclienteseleccionar _acatenderclienteseleccionar = null;
	public eltazo.msfvm.acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
	public eltazo.msfvm.acautorizacionestoken _acautorizacionestoken = null;
	public eltazo.msfvm.acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
	public eltazo.msfvm.accambiardescuento _accambiardescuento = null;
	public eltazo.msfvm.accambiarprecio _accambiarprecio = null;
	public eltazo.msfvm.accambiarprecioarintp _accambiarprecioarintp = null;
	public eltazo.msfvm.accxc _accxc = null;
	public eltazo.msfvm.accxcreciboimpresion _accxcreciboimpresion = null;
	public eltazo.msfvm.accxp _accxp = null;
	public eltazo.msfvm.accxpformapago _accxpformapago = null;
	public eltazo.msfvm.accxpreciboimpresion _accxpreciboimpresion = null;
	public eltazo.msfvm.acdevolucion _acdevolucion = null;
	public eltazo.msfvm.acdevolucionimprimir _acdevolucionimprimir = null;
	public eltazo.msfvm.acformapago _acformapago = null;
	public eltazo.msfvm.acimprimirnotacredito _acimprimirnotacredito = null;
	public eltazo.msfvm.aclotesdetalle _aclotesdetalle = null;
	public eltazo.msfvm.acpedido _acpedido = null;
	public eltazo.msfvm.acpedidoentregar _acpedidoentregar = null;
	public eltazo.msfvm.acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
	public eltazo.msfvm.acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
	public eltazo.msfvm.acpedidoregalia _acpedidoregalia = null;
	public eltazo.msfvm.acrecibosindetalle _acrecibosindetalle = null;
	public eltazo.msfvm.actramitarfacturas _actramitarfacturas = null;
	public eltazo.msfvm.actramitarfacturasimprimir _actramitarfacturasimprimir = null;
	public eltazo.msfvm.adadministrardatos_menu _adadministrardatos_menu = null;
	public eltazo.msfvm.adadministrardatosdepositos _adadministrardatosdepositos = null;
	public eltazo.msfvm.adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
	public eltazo.msfvm.adadministrardatosfacturas _adadministrardatosfacturas = null;
	public eltazo.msfvm.adadministrardatosgastos _adadministrardatosgastos = null;
	public eltazo.msfvm.adadministrardatosmovimientos _adadministrardatosmovimientos = null;
	public eltazo.msfvm.adadministrardatospedidos _adadministrardatospedidos = null;
	public eltazo.msfvm.adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
	public eltazo.msfvm.adadministrardatosrecibos _adadministrardatosrecibos = null;
	public eltazo.msfvm.adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
	public eltazo.msfvm.adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
	public eltazo.msfvm.aiadministrararticulos _aiadministrararticulos = null;
	public eltazo.msfvm.aiadministrarinventario_menu _aiadministrarinventario_menu = null;
	public eltazo.msfvm.aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
	public eltazo.msfvm.aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
	public eltazo.msfvm.arasistirruta_menu _arasistirruta_menu = null;
	public eltazo.msfvm.arasistirrutacheckin _arasistirrutacheckin = null;
	public eltazo.msfvm.arasistirrutacierre _arasistirrutacierre = null;
	public eltazo.msfvm.arasistirrutacxc _arasistirrutacxc = null;
	public eltazo.msfvm.arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
	public eltazo.msfvm.arasistirrutaformapago _arasistirrutaformapago = null;
	public eltazo.msfvm.arasistirrutagastos _arasistirrutagastos = null;
	public eltazo.msfvm.arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
	public eltazo.msfvm.arconfiguracion _arconfiguracion = null;
	public eltazo.msfvm.ardatoscamion _ardatoscamion = null;
	public eltazo.msfvm.armetaproyeccionventa _armetaproyeccionventa = null;
	public eltazo.msfvm.charts _charts = null;
	public eltazo.msfvm.clshaciendacheckereditable _clshaciendacheckereditable = null;
	public eltazo.msfvm.config _config = null;
	public eltazo.msfvm.documentoelectronicosinc _documentoelectronicosinc = null;
	public eltazo.msfvm.imprimirdocumentos _imprimirdocumentos = null;
	public eltazo.msfvm.mamovimientosarticulos _mamovimientosarticulos = null;
	public eltazo.msfvm.mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
	public eltazo.msfvm.mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
	public eltazo.msfvm.mploginusuarios _mploginusuarios = null;
	public eltazo.msfvm.mplogomindinsoft _mplogomindinsoft = null;
	public eltazo.msfvm.mpmensajes _mpmensajes = null;
	public eltazo.msfvm.mpmenuprincipal _mpmenuprincipal = null;
	public eltazo.msfvm.msinputdialog _msinputdialog = null;
	public eltazo.msfvm.prm _prm = null;
	public eltazo.msfvm.receiverbarcode _receiverbarcode = null;
	public eltazo.msfvm.serialsoftware _serialsoftware = null;
	public eltazo.msfvm.sincronizar_parcial _sincronizar_parcial = null;
	public eltazo.msfvm.ssincronizar _ssincronizar = null;
	public eltazo.msfvm.ssincronizar_log _ssincronizar_log = null;
	public eltazo.msfvm.ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
	public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
	public eltazo.msfvm.starter _starter = null;
	public eltazo.msfvm.trackinggps _trackinggps = null;
	public eltazo.msfvm.ulv _ulv = null;
	public eltazo.msfvm.ut _ut = null;
	public eltazo.msfvm.httputils2service _httputils2service = null;
	public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Resets every field to a new wrapper or a zero value and creates _posrayitat. It has to run
 * before _initialize writes into _posrayitat, or that write would hit a null.
 */
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_pnlbase = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper();
_lblbase = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlrayitahorizontal = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlseparador = new anywheresoftware.b4a.objects.PanelWrapper();
_estadotoggle = false;
_text = "";
_left = 0;
_top = 0;
_width = 0;
_height = 0;
_posrayita = 0;
_posrayitat = new _posicionrayitat();
_partesx = 0;
_partesy = 0;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// Integer split of the base into a 10 by 15 grid. A 200 by 155 px base gives _partesx 20 and
// _partesy 10.
_partesx = (int) (_base.getWidth()/(double)10);
_partesy = (int) (_base.getHeight()/(double)15);
_pnlbase = _base;
_lblbase.Initialize(ba,"lblBase");
_lblbase = _lbl;
// The label is _partesy*15 px tall, which can be a few px short of the base height after
// truncation: 150 of 155 in the example above.
_base.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_base.getWidth(),(int) (_partesy*15));
_text = _lblbase.getText();
// separator line on the right edge
_pnlseparador.Initialize(ba,"");
// The width is 0.25% of the activity width, and x is chosen so the separator's right edge meets
// the base's right edge.
_base.AddView((android.view.View)(_pnlseparador.getObject()),(int) (_base.getWidth()-Common.PerXToCurrent((float) (0.25),ba)),(int) (0),Common.PerXToCurrent((float) (0.25),ba),_base.getHeight());
_verseparador(anywheresoftware.b4a.keywords.Common.True);
_pnlrayitahorizontal.Initialize(ba,"");
// The stripe starts at y = _partesy*15 with height _partesy*2, which is 150 and 20 in the example.
// _setposrayita moves it right after.
_base.AddView((android.view.View)(_pnlrayitahorizontal.getObject()),(int) (0),(int) (_partesy*15),_base.getWidth(),(int) (_partesy*2));
// _off runs before the stripe is placed, so every button starts untoggled with the blue gradient.
_off();
// Applies the code left by _initialize (0 unless changed), which puts both the label top and the
// stripe top at _partesy.
_setposrayita(_posrayita);
// gray line near the bottom
anywheresoftware.b4a.objects.PanelWrapper _linenegra = new anywheresoftware.b4a.objects.PanelWrapper();
_linenegra.Initialize(ba,"");
// Thickness is a percentage of the activity height, not of the base: the line sits at the base
// bottom, one thickness above it.
_base.AddView((android.view.View)(_linenegra.getObject()),(int) (0),(int) (_base.getHeight()-Common.PerYToCurrent((float) (0.2),ba)),_base.getWidth(),Common.PerYToCurrent((float) (0.2),ba));
_linenegra.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// transparent panel on top that receives the touch events
_pnlbutton.Initialize(ba,"pnlButton");
_base.AddView((android.view.View)(_pnlbutton.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
// Cached geometry is read after all views are added, from the base's own position and size.
_left = _base.getLeft();
_top = _base.getTop();
_height = _base.getHeight();
_width = _base.getWidth();
_visible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public boolean  _getvisible() throws Exception{
return _pnlbase.getVisible();
}
/**
 * Order matters here. innerInitialize must come first, because its class_globals pass creates
 * _posrayitat. The codes are then set to "0" and "1", and _posrayita starts at 0.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
_posrayitat.Arriba = BA.NumberToString(0);
_posrayitat.Abajo = BA.NumberToString(1);
_posrayita = (int)(Double.parseDouble(_posrayitat.Arriba));
return "";
}
/**
 * Builds a new top-to-bottom gradient on each call, light blue to dark blue, clears the toggle
 * flag and paints the stripe with it.
 */
public String  _off() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (208),(int) (236)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (60),(int) (90))});
_estadotoggle = anywheresoftware.b4a.keywords.Common.False;
_pnlrayitahorizontal.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
return "";
}
/**
 * Same as _off but with a light-to-dark green gradient, and it sets the toggle flag.
 */
public String  _on() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (246),(int) (81)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (84),(int) (12))});
_estadotoggle = anywheresoftware.b4a.keywords.Common.True;
_pnlrayitahorizontal.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
return "";
}
/**
 * Action 0 is a press and 1 a release, as in Android's MotionEvent; moves and any other action do
 * nothing. The label's drop of 0.5% of the activity height on press is undone on release whether
 * or not the finger ends inside.
 */
public String  _pnlbutton_touch(int _action,float _x,float _y) throws Exception{
// press moves the label down; release moves it back and toggles if released inside the button
if (_action==0) { 
_lblbase.setTop((int) (_lblbase.getTop()+Common.PerYToCurrent((float) (0.5),ba)));
}else if(_action==1) { 
_lblbase.setTop((int) (_lblbase.getTop()-Common.PerYToCurrent((float) (0.5),ba)));
// pnlbutton sits at (0,0) in the base at full size, so this tests the release point against
// 0..width and 0..height. With a width of 200, a release at x 210 neither toggles nor raises
// Click.
if (_x >= _pnlbutton.getLeft() && _x <= _pnlbutton.getLeft()+_pnlbutton.getWidth()) { 
if (_y>=_pnlbutton.getTop() && _y<=_pnlbutton.getTop()+_pnlbutton.getHeight()) { 
// The state flips before the callback, so the target's Click sub already sees the new
// _estadotoggle.
if (anywheresoftware.b4a.keywords.Common.Not(_estadotoggle)) { 
_on();
 }else {
_off();
 };
// The sub is called by name on the target with no arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mtarget,_meventname+"_Click");
 };
 };
 };
return "";
}
public String  _posicionrayita(int _i) throws Exception{
// switchObjectToInt returns the index of the matching case value, so code 0 goes to case 0 and
// code 1 to case 1. Any other code matches neither case and leaves both views where they are.
switch (BA.switchObjectToInt(_i,(int)(Double.parseDouble(_posrayitat.Arriba)),(int)(Double.parseDouble(_posrayitat.Abajo)))) {
case 0: {
// With _partesy 10, label and stripe both start at y 10. The stripe was added after the label, so
// it is drawn over the label's top strip.
_lblbase.setTop(_partesy);
_pnlrayitahorizontal.setTop(_partesy);
 break; }
case 1: {
// Code 1 with _partesy 10 puts the label at y 0 and the stripe at y 150, below the label.
_lblbase.setTop((int) (0));
_pnlrayitahorizontal.setTop((int) (_partesy*15));
 break; }
}
;
return "";
}
public String  _setenable(boolean _enable) throws Exception{
// Switches both the base and the touch panel that sits over it, since that panel is the view
// receiving the taps.
_pnlbase.setEnabled(_enable);
_pnlbutton.setEnabled(_enable);
return "";
}
public String  _setleft(int _left1) throws Exception{
_pnlbase.setLeft(_left1);
return "";
}
public String  _setposrayita(int _i) throws Exception{
// Stores the code before applying it, so _posrayita keeps the value even when it matches no case.
_posrayita = _i;
_posicionrayita(_posrayita);
return "";
}
public String  _settext(String _text1) throws Exception{
// Keeps the text in _text as well as on the label, so the field mirrors what the label shows after
// each call.
_text = _text1;
_lblbase.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _verseparador(boolean _ver) throws Exception{
// Hides the separator by making it transparent rather than removing it, so its position and size
// stay in place for a later true.
if (_ver) { 
_pnlseparador.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
_pnlseparador.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
return "";
}
public String  _visible(boolean _visib) throws Exception{
// Toggles only the base panel; the child views follow its visibility.
_pnlbase.setVisible(_visib);
return "";
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender, then answers SubNotFound for every sub name, so no sub is served
		// from this method.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
