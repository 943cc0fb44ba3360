package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import adr.stringfunctions.stringfunctions;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import b4a.example.dateutils;

/*
 * Shared static state and helpers for opening a print port, aligning text, removing a control file
 * and measuring views.
 */
public class ut {

	/**
	 * The static helpers read configuration through this single instance, for example
	 * _config._globalpuertocom.
	 */
	private static ut mostCurrent = new ut();
	public static clsimagenes _img = null;
	public static int _conteoingreso = 0;
	public static String _motor_db = "";
	public static String _formatofechabd = "";
	public static int _solicitaseleccionarcliente = 0;
	public static int _perfilventa = 0;
	public static int _solicitaformapago = 0;
	public static int _perfildevolucion = 0;
	public static int _solicitamodulodevolucion = 0;
	//globales para almacenar el tipo de devolucion
	public static String _globaltipodevolucion = "";

	public static boolean _saliraplicacion = false;
	public static double _factory = 0.0;
	public static double _factorx = 0.0;
	public static double _mitextsize = 0.0;
	public static boolean _connected = false;
	public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter1 = null;
	/**
	 * Count of lines printed. Nothing in this file changes it.
	 */
	public static int _cantidadlineasimpresas = 0;
	public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tmparchivo = null;
	public static ut._tiposaldoenum _tiposaldot = null;
	public static clsclientemoneda _clientemoneda = null;
	public static String _crlf12 = "";
	public static String _crlf10 = "";
	public static String _stylo_grande = "";
	public static String _stylo_peq = "";
	public static String _negrita = "";
	public static String _fuentenormal = "";
	public static String _fuentenormal2 = "";
	public static String _fuentenormal3 = "";
	public static String _fuentetitulo1 = "";
	public static String _fuentetitulo2 = "";
	public static String _fuentetitulo3 = "";
	public static String _fuentetitulo4 = "";
	/**
	 * These hold the printer font codes saved while output goes to a file. An empty value means
	 * nothing has been saved yet.
	 */
	public static String _fuentenormaltmp = "";
	public static String _fuentenormal2tmp = "";
	public static String _fuentenormal3tmp = "";
	public static String _fuentetitulo1tmp = "";
	public static String _fuentetitulo2tmp = "";
	public static String _fuentetitulo3tmp = "";
	public static String _hace_preventa_hh = "";
	public static String _hace_venta_directa_hh = "";
	public static String _hace_entrega_hh = "";
	public static String _hace_cobro_hh = "";
	public static String _hace_preventa = "";
	public static String _hace_venta_directa = "";
	public static String _hace_entrega = "";
	public static String _hace_cobro = "";    
	public static String _numplaca = "";
	public static int _kilometraje_inicial = 0;
	public static int _kilometraje_final = 0;
	public static boolean _lanzapedidoentregarautomaticadesdeclientes = false;
	public static String _globalhorainicio_atendercliente = "";
	public static String _globalhorafin_atendercliente = "";
	public static String _globalfacturacontadonumactual = "";
	public static Object _activityorigentmp = null;
	public static Object _nombresubaejecutaralsalirtmp = null;
	//aplicar nota credito de preimpresas a facturas de entregar
	public static boolean _globalaplicarncafacturapreimpresaentregapedido = false;
	//numero actual de preimpresa para aplicar devolucion desde pedido entregar
	public static String _globalncafacturapreimpresaentregapedidonumero = "";
	//globales para guardar el tipo de devoluciones nota
	public static String _globaltipodevolucionnota = "";
	//globales para movimientos
	public static int _solicitamodulomovimiento = 0;
	public static String _globaltipomovimiento = "";
	//imprimir formato movimientos
	public static String _imprime_movimiento = "";
	public static String _globaltitulo_impresion = "";
	//globales para permitir escaneo del codigo
	public static boolean _puedeescanear = false;
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbsinglemulticol = null;
	public static double _globalporcentaje_descn = 0.0;
	public static double _porcentaje_desc_promn = 0.0;
	public static double _porcentaje_desc_politica_variable = 0.0;
	public static String _globalestadodevolucion = "";
	public static String _datillos = "";
	public static String _ednombre_cia1 = "";
	public static String _midirelect = "";
	public static int _numcopias = 0;
	public static int _numcopia = 0;
	public static int _numcopiasbase = 0;
	public static String _lblfactura = "";
	public static String _lbltipoimpresion = "";
	public static String _lbltipoventa = "";
	public static String _lbltitulo = "";
	public static String _lbldocumentonum = "";
	public static String _edsubtotal = "";
	public static String _eddescuento = "";
	public static String _edimpuesto = "";
	public static String _edtotal = "";
	public static String _edvendedor = "";
	public static String _edentregador = "";
	public static String _ednombre = "";
	public static String _edcantidadcopias = "";
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfacturas_det_debitos = null;
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbcxcformaspago = null;
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfactura = null;
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfacturadetimp = null;
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbmonedasdestino = null;
	public static clsparametros _globalparametrostmp = null;
	//controla si ya se imprimio el formato pago documento
	public static boolean _registrofpagodespuesdeimprimirfactura = false;
	public static String _fpagodespuesdeimprimirfacturaconsecutivo = "";
	public Common __c = null;
	public dateutils _dateutils = null;
	public keyboardmanager _keyboardmanager = null;
	public main _main = null;
	public acanalisisventa _acanalisisventa = null;
	public acatendercliente_menu _acatendercliente_menu = null;
	public acatenderclientenoatender _acatenderclientenoatender = null;
	public acatenderclientenuevo _acatenderclientenuevo = null;
	public acatenderclienteseleccionar _acatenderclienteseleccionar = null;
	public acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
	public acautorizacionestoken _acautorizacionestoken = null;
	public acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
	public accambiardescuento _accambiardescuento = null;
	public accambiarprecio _accambiarprecio = null;
	public accambiarprecioarintp _accambiarprecioarintp = null;
	public accxc _accxc = null;
	public accxcreciboimpresion _accxcreciboimpresion = null;
	public accxp _accxp = null;
	public accxpformapago _accxpformapago = null;
	public accxpreciboimpresion _accxpreciboimpresion = null;
	public acdevolucion _acdevolucion = null;
	public acdevolucionimprimir _acdevolucionimprimir = null;
	public acformapago _acformapago = null;
	public acimprimirnotacredito _acimprimirnotacredito = null;
	public aclotesdetalle _aclotesdetalle = null;
	public acpedido _acpedido = null;
	public acpedidoentregar _acpedidoentregar = null;
	public acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
	public acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
	public acpedidoregalia _acpedidoregalia = null;
	public acrecibosindetalle _acrecibosindetalle = null;
	public actramitarfacturas _actramitarfacturas = null;
	public actramitarfacturasimprimir _actramitarfacturasimprimir = null;
	public adadministrardatos_menu _adadministrardatos_menu = null;
	public adadministrardatosdepositos _adadministrardatosdepositos = null;
	public adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
	public adadministrardatosfacturas _adadministrardatosfacturas = null;
	public adadministrardatosgastos _adadministrardatosgastos = null;
	public adadministrardatosmovimientos _adadministrardatosmovimientos = null;
	public adadministrardatospedidos _adadministrardatospedidos = null;
	public adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
	public adadministrardatosrecibos _adadministrardatosrecibos = null;
	public adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
	public adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
	public aiadministrararticulos _aiadministrararticulos = null;
	public aiadministrarinventario_menu _aiadministrarinventario_menu = null;
	public aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
	public aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
	public arasistirruta_menu _arasistirruta_menu = null;
	public arasistirrutacheckin _arasistirrutacheckin = null;
	public arasistirrutacierre _arasistirrutacierre = null;
	public arasistirrutacxc _arasistirrutacxc = null;
	public arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
	public arasistirrutaformapago _arasistirrutaformapago = null;
	public arasistirrutagastos _arasistirrutagastos = null;
	public arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
	public arconfiguracion _arconfiguracion = null;
	public ardatoscamion _ardatoscamion = null;
	public armetaproyeccionventa _armetaproyeccionventa = null;
	public charts _charts = null;
	public clshaciendacheckereditable _clshaciendacheckereditable = null;
	public config _config = null;
	public documentoelectronicosinc _documentoelectronicosinc = null;
	public imprimirdocumentos _imprimirdocumentos = null;
	public mamovimientosarticulos _mamovimientosarticulos = null;
	public mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
	public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
	public mploginusuarios _mploginusuarios = null;
	public mplogomindinsoft _mplogomindinsoft = null;
	public mpmensajes _mpmensajes = null;
	public mpmenuprincipal _mpmenuprincipal = null;
	public msinputdialog _msinputdialog = null;
	public prm _prm = null;
	public receiverbarcode _receiverbarcode = null;
	public serialsoftware _serialsoftware = null;
	public sincronizar_parcial _sincronizar_parcial = null;
	public ssincronizar _ssincronizar = null;
	public ssincronizar_log _ssincronizar_log = null;
	public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
	public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
	public starter _starter = null;
	public trackinggps _trackinggps = null;
	public ulv _ulv = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * This class has no object form, so this call always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
    /**
     * Opens the print target when it is a file. On success it returns "", otherwise it returns the
     * error text.
     */
    public static String  _abrirpuertoimpresion(anywheresoftware.b4a.BA ba) throws Exception{
		// Only the "doc.txt" port is handled here. Any other port returns "" at once, with nothing
		// opened and the font codes left as they are.
		if ((mostCurrent._config._globalpuertocom).equals("doc.txt")) {
			// The old document is closed and then deleted, so each opening starts from an empty
			// file. The output is also opened with append set to False, which truncates the file
			// as well.
			if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/",mostCurrent._config._globalpuertocom)) {
				_cerrarpuertoimpresion(ba);
				anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/",mostCurrent._config._globalpuertocom);
			}
			;
			// When printing to a file, the printer font codes are saved and cleared once
			if ((_fuentenormaltmp).equals("")) {
				_fuentenormaltmp = _fuentenormal;
				_fuentenormal2tmp = _fuentenormal2;
				_fuentenormal3tmp = _fuentenormal3;
				_fuentetitulo1tmp = _fuentetitulo1;
				_fuentetitulo2tmp = _fuentetitulo2;
				_fuentetitulo3tmp = _fuentetitulo3;
				_fuentenormal = "";
				_fuentenormal2 = "";
				_fuentenormal3 = "";
				_fuentetitulo1 = "";
				_fuentetitulo2 = "";
				_fuentetitulo3 = "";
			}
			;
			try {
				// On success the method returns "". On failure it returns the exception message,
				// so callers can treat any non-empty result as an error.
				_tmparchivo.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/",mostCurrent._config._globalpuertocom,anywheresoftware.b4a.keywords.Common.False).getObject());
				return "";
			} catch (Exception e25) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e25);
				return Common.LastException(ba).getMessage();
			}
		}
		return "";
}
    /**
     * Pads the trimmed text to _maxwidth using _paddingchar. A null text becomes "", and an empty
     * padding character becomes a single space.
     */
    public static String  _align(anywheresoftware.b4a.BA ba,String _text,String _paddingchar,short _alignment,short _maxwidth) throws Exception{
stringfunctions _rdc = null;
String _line = "";
int _spacestoadd = 0;
int _leftspaces = 0;
int _rightspaces = 0;
_rdc = new stringfunctions();
_rdc._initialize(ba.processBA == null ? ba : ba.processBA);
_line = _text;
if (_text== null) { 
_line = "";};
_line = _line.trim();
if ((_paddingchar).equals("")) { 
_paddingchar = " ";};
try { _spacestoadd = (int) (_maxwidth-_line.length());
// Text already at or over _maxwidth is returned trimmed but not cut short, so it can still be
// longer than _maxwidth.
if (_spacestoadd<=0) { 
}else {
 // 0 = left, 1 = right, 2 = center
switch (BA.switchObjectToInt(_alignment,(short) (0),(short) (1),(short) (2))) {
case 0: {
_line = _line+_rdc._vvvvv4("",_paddingchar,_spacestoadd,anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
_line = _rdc._vvvvv4("",_paddingchar,_spacestoadd,anywheresoftware.b4a.keywords.Common.True)+_line;
 break; }
// Integer division puts any odd padding count on the right. For example, "ABCDE" with width 10
// needs 5, which gives 2 on the left and 3 on the right.
case 2: { _leftspaces = (int) (_spacestoadd/(double)2);
_rightspaces = (int) (_spacestoadd-_leftspaces);
_line = _rdc._vvvvv4("",_paddingchar,_leftspaces,anywheresoftware.b4a.keywords.Common.True)+_line+_rdc._vvvvv4("",_paddingchar,_rightspaces,anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 };
 } 
       catch (Exception e21) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e21);Common.LogImpl("8180355114",Common.LastException(ba).getMessage(),0);
// Any error is logged and yields "" rather than the unpadded text.
if (true) return "";
 };
if (true) return _line;
return "";
}
/**
 * Holds two integer fields. Initialize sets IsInitialized and leaves CREDITO and DEBITO both at 0.
 */
public static class _tiposaldoenum{
public boolean IsInitialized;
public int CREDITO;
public int DEBITO;
public void Initialize() {
IsInitialized = true;
CREDITO = 0;
DEBITO = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Removes the control file Logged.fnx from the same folder that the print file uses. A file that
 * is missing is only logged, and errors are logged instead of thrown, so the result is always "".
 */
public static String  _borrararchivodecontrol(anywheresoftware.b4a.BA ba) throws Exception{
String _pathcompleto = "";
try { _pathcompleto = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_pathcompleto,"Logged.fnx")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_pathcompleto,"Logged.fnx");
anywheresoftware.b4a.keywords.Common.LogImpl("8185466887","Archivo Logged.fnx eliminado correctamente.",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8185466889","Archivo Logged.fnx no existe, no se elimin\u00f3.",0);
 };
 } 
       catch (Exception e11) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e11);Common.LogImpl("8185466892","Error al intentar borrar Logged.fnx: " + BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Returns the view's lower edge in its parent's units. For example, a top of 100 and a height of
 * 50 give 150.
 */
public static int  _bottom(anywheresoftware.b4a.BA ba,ConcreteViewWrapper _view) throws Exception{
if (true) return _view.getTop()+_view.getHeight();
return 0;
}
}
