/*
 * Holds a shared set of colour values as static ints for use by other modules. Nothing in the
 * module reads them. _process_globals assigns all fourteen from Colors constants, Colors.RGB calls
 * or hex literals. Until it runs, each value is 0, which as an Android colour int is fully
 * transparent. There is a base set plus selected variants, with two alternative selected row
 * background/border pairs.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import b4a.example.dateutils;

public class ulv {
    /**
     * A single instance created when the class loads. Its instance fields are never assigned in
     * this module.
     */
    private static ulv mostCurrent = new ulv();
    public static Object getObject() {
    // Unlike trackinggps.getObject, this module cannot be passed around as an object, so asking
    // for one always throws.
    throw new RuntimeException("Code module does not support this method.");
}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Each colour field keeps the default 0 until _process_globals runs. Code that draws with them
	 * earlier gets a transparent colour.
	 */
	public static int _backcolor = 0;
	public static int _bordercolor = 0;
	public static int _rowbackcolor = 0;
	public static int _rowbordercolor = 0;
	public static int _lineahcolor = 0;
	public static int _lineavcolor = 0;
	public static int _textcolor = 0;
	/**
	 * The "1" and "2" selected variants are separate background/border pairs. Only the "2" pair
	 * pairs a black border with a literal background.
	 */
	public static int _rowbackcolorselected1 = 0;
	public static int _rowbordercolorselected1 = 0;
	public static int _rowbackcolorselected2 = 0;
	public static int _rowbordercolorselected2 = 0;
	public static int _lineahcolorselected = 0;
	public static int _lineavcolorselected = 0;
	public static int _textcolorselected = 0;
	/**
	 * Module references like those in trackinggps. None of them is read or assigned here.
	 */
	public dateutils _dateutils = null;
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
	public eltazo.msfvm.ut _ut = null;
	public eltazo.msfvm.httputils2service _httputils2service = null;
	public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Fills every colour field in one pass. Calling it again resets any value another module changed
 * at runtime back to these defaults.
 */
public static String  _process_globals() throws Exception{
// Given as a hex literal rather than a Colors constant.
_backcolor = 0xbfbfc9ca /*int*/ ;
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_rowbackcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_rowbordercolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Both line colours use the same gray, so the horizontal and vertical lines look alike in the
// unselected state.
_lineahcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_lineavcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Colors.RGB builds the value from three 0–255 channels. The result does not depend on any earlier
// assignment.
_rowbackcolorselected1 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128));
// Numerically the same white as Colors.White at the lines above, written through RGB instead.
_rowbordercolorselected1 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
_rowbackcolorselected2 = (int) (0xffd0dcd1);
_rowbordercolorselected2 = anywheresoftware.b4a.keywords.Common.Colors.Black;
// In the selected state, the lines, the text and the second border pair are all plain black.
_lineahcolorselected = anywheresoftware.b4a.keywords.Common.Colors.Black;
_lineavcolorselected = anywheresoftware.b4a.keywords.Common.Colors.Black;
_textcolorselected = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Returns an empty string, like the other subs in these files. Callers get no result from it.
return "";
}
}
