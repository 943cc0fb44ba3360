package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import adr.stringfunctions.stringfunctions;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import java.util.ArrayList;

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
	/**
	 * Must be set before calling _cargapedidopdf. It is matched against the prm._perfilventap
	 * constants to pick the queries and labels.
	 */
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
	/**
	 * These operation flags are compared against "S" and "N" in _cargaparametros. They start empty,
	 * and an empty flag matches neither value, so until they are assigned the tests requiring "N" fail
	 * just as those requiring "S" do.
	 */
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
	/**
	 * Used as both start and end time of the CLIENTES_ATENDIDOS header row.
	 */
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
	/**
	 * Static state shared across calls. A non-combining policy clears it.
	 */
	public static double _globalporcentaje_descn = 0.0;
	public static double _porcentaje_desc_promn = 0.0;
	/**
	 * Static state shared across calls. It holds the sum of combining policy discounts from the last
	 * calculation.
	 */
	public static double _porcentaje_desc_politica_variable = 0.0;
	public static String _globalestadodevolucion = "";
	public static String _datillos = "";
	public static String _ednombre_cia1 = "";
	/**
	 * When non-empty, this replaces the client's stored address on the printout.
	 */
	public static String _midirelect = "";
	/**
	 * Used only to number copies: the configured copy count minus this value plus one.
	 */
	public static int _numcopias = 0;
	public static int _numcopia = 0;
	public static int _numcopiasbase = 0;
	public static String _lblfactura = "";
	public static String _lbltipoimpresion = "";
	/**
	 * Expected to be "CONTADO" or "CREDITO". It is printed in the title line and selects the copy
	 * count, the due date, the signature text and the legal notice.
	 */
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
	/**
	 * Must point at the current invoice row before _sub_totalarticulosxunidad is called.
	 */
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
_line = _line+_rdc._pad("",_paddingchar,_spacestoadd,anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
_line = _rdc._pad("",_paddingchar,_spacestoadd,anywheresoftware.b4a.keywords.Common.True)+_line;
 break; }
// Integer division puts any odd padding count on the right. For example, "ABCDE" with width 10
// needs 5, which gives 2 on the left and 3 on the right.
case 2: { _leftspaces = (int) (_spacestoadd/(double)2);
_rightspaces = (int) (_spacestoadd-_leftspaces);
_line = _rdc._pad("",_paddingchar,_leftspaces,anywheresoftware.b4a.keywords.Common.True)+_line+_rdc._pad("",_paddingchar,_rightspaces,anywheresoftware.b4a.keywords.Common.True);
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
/**
 * Marks the instance as initialized and sets both fields to 0.
 */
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

/*
 * Loads PARAMETROS, PARAMETROS2 and COMPANIA_PARAMETROS of the given company and route into
 * Starter's global parameters. With an empty company and route the titular route is used.
 * Columns missing in older databases are logged and fall back to their defaults.
 * A null route is bound as the text "null".
 */
public static String  _cargaparametros(BA ba,String _compania,String _ruta) throws Exception{
// Every query below reuses this cursor, each replacing the previous one. It starts uninitialized
// so the closing block can tell whether any query produced a cursor.
SQL.CursorWrapper _lscparam = new SQL.CursorWrapper();
// _i and _limit are shared by both parameter loops.
int _i = 0;
int _limit = 0;
try {
    // Both values must be empty to take the titular-route path. A null _compania throws here, and
    // so does a null _ruta when _compania is empty. Either case lands in the outer catch with
    // nothing loaded.
    if ((_compania).equals("") && (_ruta).equals("")) {
        try {
            // If this query fails, for example when consecutivo has no RutaTitular column, the
            // catch retries with a company and route filter. Both arguments are empty on this
            // path, so the retry matches only rows stored with an empty company and route.
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select P.* From PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where c.RutaTitular = 1"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // This logs the full exception text, while the per-column catches log only the
            // message.
            Common.LogImpl("8182976521", BA.ObjectToString(Common.LastException(ba)), 0);
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
        }
    } else {
        // This path has no fallback. A failing query goes straight to the outer catch, which skips
        // every later step.
        _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
    }
    // With no matching row every field in this block keeps its value from before the call,
    // including _cliente. If that value is null, the equals call right after this block throws and
    // the outer catch skips everything else.
    if (_lscparam.getRowCount()>0) {
        // Only the first row is read. The join has no ORDER BY, so if several routes are flagged
        // titular, SQLite decides which one is used.
        _lscparam.setPosition((int) (0));
        // Columns from here through IMPRIMIR_ARTICULOS_LIQUIDACION_DEFAULT have no try of their
        // own. If any of them is absent, the whole load stops at the outer catch, leaving the
        // remaining columns, PARAMETROS2, COMPANIA_PARAMETROS and the client overrides unread. A
        // column that can be absent needs a guarded block like those below.
        mostCurrent._starter._globalparametros._cod_cia /*String*/  = _lscparam.GetString("COD_CIA");
        mostCurrent._starter._globalparametros._ruta /*String*/  = _lscparam.GetString("RUTA");
        mostCurrent._starter._globalparametros._nombre_cia1 /*String*/  = _lscparam.GetString("NOMBRE_CIA1");
        mostCurrent._starter._globalparametros._nombre_cia2 /*String*/  = _lscparam.GetString("NOMBRE_CIA2");
        mostCurrent._starter._globalparametros._cedula_juridica /*String*/  = _lscparam.GetString("CEDULA_JURIDICA");
        mostCurrent._starter._globalparametros._direccion_cia1 /*String*/  = _lscparam.GetString("DIRECCION_CIA1");
        mostCurrent._starter._globalparametros._direccion_cia2 /*String*/  = _lscparam.GetString("DIRECCION_CIA2");
        mostCurrent._starter._globalparametros._telefono_cia /*String*/  = _lscparam.GetString("TELEFONO_CIA");
        mostCurrent._starter._globalparametros._fax_cia /*String*/  = _lscparam.GetString("FAX_CIA");
        mostCurrent._starter._globalparametros._email /*String*/  = _nullempty(ba,_lscparam.GetString("EMAIL"));
        mostCurrent._starter._globalparametros._web /*String*/  = _nullempty(ba,_lscparam.GetString("WEB"));
        mostCurrent._starter._globalparametros._cod_entregador /*String*/  = _lscparam.GetString("COD_ENTREGADOR");
        mostCurrent._starter._globalparametros._num_copias_fact_contado /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_FACT_CONTADO")));
        mostCurrent._starter._globalparametros._num_copias_fact_credito /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_FACT_CREDITO")));
        mostCurrent._starter._globalparametros._num_copias_devo /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_DEVO")));
        mostCurrent._starter._globalparametros._num_copias_canje /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_CANJE")));
        mostCurrent._starter._globalparametros._num_copias_recibo /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_RECIBO")));
        mostCurrent._starter._globalparametros._imprimir_fact_continua /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_FACT_CONTINUA")));
        mostCurrent._starter._globalparametros._imprimir_devo_continua /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_DEVO_CONTINUA")));
        mostCurrent._starter._globalparametros._imprimir_canje_continua /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_CANJE_CONTINUA")));
        mostCurrent._starter._globalparametros._imprimir_recibo_continuo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_RECIBO_CONTINUO")));
        mostCurrent._starter._globalparametros._imprimir_fact_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_FACT_DOBLE_LINEA")));
        mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_PEDIDO_DOBLE_LINEA")));
        mostCurrent._starter._globalparametros._imprimir_devo_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_DEVO_DOBLE_LINEA")));
        mostCurrent._starter._globalparametros._envia_pedido_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_PEDIDO_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._envia_fact_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_FACT_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._envia_devo_solicitud_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_DEVO_SOLICITUD_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._envia_devo_aplicada_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_DEVO_APLICADA_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._impuesto_venta_porcentaje /*double*/  = _cdbl(ba,(Object)(_lscparam.GetDouble("IMPUESTO_VENTA_PORCENTAJE")));
        mostCurrent._starter._globalparametros._permite_devoluciones /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_DEVOLUCIONES")));
        mostCurrent._starter._globalparametros._permite_cambios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_CAMBIOS")));
        mostCurrent._starter._globalparametros._permite_anular_docs /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_ANULAR_DOCS")));
        mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_FORMA_PAGO_FACT_CONTADO")));
        mostCurrent._starter._globalparametros._num_copias_liquidacion /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_LIQUIDACION")));
        mostCurrent._starter._globalparametros._imprimir_articulos_liquidacion_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_ARTICULOS_LIQUIDACION_DEFAULT")));
        // From here on each column has its own try, so a missing or unconvertible column loses
        // only that one value. Where the catch assigns nothing, the field keeps its value from
        // before the call. Where it does assign, that assignment is the default.
        try {
            mostCurrent._starter._globalparametros._hace_recarga_camion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_RECARGA_CAMION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // This catch assigns a fallback: recharge is off when HACE_RECARGA_CAMION cannot be
            // read.
            Common.LogImpl("8182976573", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_recarga_camion /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976579", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_tipo_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_TIPO_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976584", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_pedido /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_PEDIDO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976591", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_solic_devo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_SOLIC_DEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976596", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_solic_cambio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_SOLIC_CAMBIO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976601", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_recibos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_RECIBOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976606", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_liquidacion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_LIQUIDACION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976611", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usar_num_recibo_manual /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USAR_NUM_RECIBO_MANUAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976618", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._nombre_bodeguero_fac /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("NOMBRE_BODEGUERO_FAC")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976627", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_toma_inv_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_TOMA_INV_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976637", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._muestra_estado_cuenta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("MUESTRA_ESTADO_CUENTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976646", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_recibo_cero_nc /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_RECIBO_CERO_NC")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976655", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._num_copias_movi /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_MOVI")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976663", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_movi_continuo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_MOVI_CONTINUO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976667", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_movi_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_MOVI_DOBLE_LINEA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976671", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._envia_movi_solicitud_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_MOVI_SOLICITUD_AL_IMPRIMIR")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976675", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._envia_movi_aplicado_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_MOVI_APLICADO_AL_IMPRIMIR")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976679", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_movimientos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_MOVIMIENTOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976683", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_salidas_bodega /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_SALIDAS_BODEGA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976687", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_recargas_bodega /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_RECARGAS_BODEGA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976691", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_solic_movi /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_SOLIC_MOVI")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976695", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_movi /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_MOVI")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976699", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._ocultar_inventario_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("OCULTAR_INVENTARIO_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976703", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_aplicar_notas_devo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_APLICAR_NOTAS_DEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976712", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usar_supervision_rutas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USAR_SUPERVISION_RUTAS")));
            // The value is logged after every successful read. The catch logs only the error and
            // leaves the earlier value in place.
            Common.LogImpl("8182976720", "Starter.GlobalParametros.USAR_SUPERVISION_RUTAS = "+BA.ObjectToString(mostCurrent._starter._globalparametros._usar_supervision_rutas /*boolean*/ ), 0);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976721", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._verificar_fecha_hora /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VERIFICAR_FECHA_HORA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976729", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._max_porc_cli_nuevo /*double*/  = _cdbl(ba,(Object)(_lscparam.GetDouble("MAX_PORC_CLI_NUEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976737", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._clientenuevoatender /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ClienteNuevoAtender")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976745", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._clientenuevoindicarruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ClienteNuevoIndicarRuta")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976753", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._clientenuevodatosvarios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ClienteNuevoDatosVarios")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976761", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._entusanumfactpreimpresa /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("EntUsaNumFactPreImpresa")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976777", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._ocultarartexistenciacero /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("OcultarArtExistenciaCero")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976786", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._debeaplicarncs /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DebeAplicarNCs")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976795", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._nohacerdevosinfactura /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("NoHacerDevoSinFactura")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976805", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._debeverificarentrega /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DebeVerificarEntrega")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976814", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usastockasventaauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("UsaStockAsVentaAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976824", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente /*String*/  = _lscparam.GetString("CLIENTE");
            // Every client test after the loops dereferences _cliente without a null check, so
            // both a NULL column and an unreadable one become an empty string here. This only
            // happens when a PARAMETROS row was found.
            if (mostCurrent._starter._globalparametros._cliente /*String*/ ==null) {
                mostCurrent._starter._globalparametros._cliente /*String*/  = "";
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            mostCurrent._starter._globalparametros._cliente /*String*/  = "";
            Common.LogImpl("8182976834", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprime_reci_auto_inicio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIME_RECI_AUTO_INICIO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976843", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_recibo_fact_cont /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_RECIBO_FACT_CONT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976852", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprime_art_cero_liq /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIME_ART_CERO_LIQ")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976860", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._selecciona_docs_cxc_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SELECCIONA_DOCS_CXC_DEFAULT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976868", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_unidades_alternas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_UNIDADES_ALTERNAS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976876", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_cambiar_precios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_CAMBIAR_PRECIOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976884", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_cambiar_descuentos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_CAMBIAR_DESCUENTOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976889", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_clave_cambio_precio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_CLAVE_CAMBIO_PRECIO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976897", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_clave_devoluciones /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_CLAVE_DEVOLUCIONES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976905", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._sobre_giro_pago_recibo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SOBRE_GIRO_PAGO_RECIBO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976913", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._precio_muestra_imp_incluido /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PRECIO_MUESTRA_IMP_INCLUIDO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976922", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_EXEN_EXON_GRAVADO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976930", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_cre_cero_es_cont /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CLIENTE_CRE_CERO_ES_CONT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976938", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // The tab falls back to 0 only when reading or converting the column throws.
            mostCurrent._starter._globalparametros._tabdefaultfacturacion /*int*/  = _cint(ba,(Object)(_lscparam.GetString("TabDefaultFacturacion")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976949", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._tabdefaultfacturacion /*int*/  = (int) (0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagousaformapagodefareci /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoUsaFormaPagoDefaReci")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976958", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagousaformapagodefafact /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoUsaFormaPagoDefaFact")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976966", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagoimprimereciboauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoImprimeReciboAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976974", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagoimprimefacturaauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoImprimeFacturaAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976982", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._impr_detalle_liq_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPR_DETALLE_LIQ_DEFAULT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976990", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._impr_deta_desglose_liq_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPR_DETA_DESGLOSE_LIQ_DEFAULT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976998", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // The value is stored as read, with no conversion and no default, so a NULL column
            // leaves the field null.
            mostCurrent._starter._globalparametros._orden_col_det_imp_doc /*String*/  = _lscparam.GetString("ORDEN_COL_DET_IMP_DOC");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977015", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_consec_fac_cred /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_CONSEC_FAC_CRED")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977024", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usuario_escoge_rutas_carga /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USUARIO_ESCOGE_RUTAS_CARGA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977032", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._indicar_num_placa /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("INDICAR_NUM_PLACA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977040", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._indicar_kilometraje /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("INDICAR_KILOMETRAJE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977045", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._titulo_nota_cred_es_devo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("TITULO_NOTA_CRED_ES_DEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977053", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // The default of 2 applies only when the column cannot be read or converted.
            mostCurrent._starter._globalparametros._cant_fact_vencidas_no_venta /*int*/  = _cint(ba,(Object)(_lscparam.GetString("CANT_FACT_VENCIDAS_NO_VENTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977066", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._cant_fact_vencidas_no_venta /*int*/  = (int) (2);
        }
        try {
            mostCurrent._starter._globalparametros._fact_vencidas_autorizacion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FACT_VENCIDAS_AUTORIZACION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977076", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._limite_cred_excede_autoriza /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("LIMITE_CRED_EXCEDE_AUTORIZA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977085", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_exonerar_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_EXONERAR_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977093", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_registro_gastos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_REGISTRO_GASTOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977101", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_desglose_dinero /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_DESGLOSE_DINERO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977109", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_liquidacion_y_envia /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_LIQUIDACION_Y_ENVIA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977117", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_aplicar_devoluciones /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_APLICAR_DEVOLUCIONES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977125", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_tramite_docs_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_TRAMITE_DOCS_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977133", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_check_in_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_CHECK_IN_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977141", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._saliralimprimirfactoriginal /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SALIRALIMPRIMIRFACTORIGINAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977149", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._saliralimprimirrecioriginal /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SALIRALIMPRIMIRRECIORIGINAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977153", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_salidas_bodega_aplicar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_SALIDAS_BODEGA_APLICAR")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977161", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._resumen_ingreso_egreso_cierre /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("RESUMEN_INGRESO_EGRESO_CIERRE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977169", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._actualizapreciosenrecarga /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ActualizaPreciosEnRecarga")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977177", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._entregaautomatica /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("EntregaAutomatica")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977185", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cambio_precio_afecta_lista /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CAMBIO_PRECIO_AFECTA_LISTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977195", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_generico_full_atencion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CLIENTE_GENERICO_FULL_ATENCION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977203", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_abonos_manuales_en_cxc /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_ABONOS_MANUALES_EN_CXC")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977213", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._orden_art_admin_inventario /*String*/  = _lscparam.GetString("ORDEN_ART_ADMIN_INVENTARIO");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977221", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_regalias_manuales /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_REGALIAS_MANUALES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977228", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_descuento_regalia /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_DESCUENTO_REGALIA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977232", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._ver_analisis_venta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VER_ANALISIS_VENTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977236", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._devolucion_crea_nota_credito /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DEVOLUCION_CREA_NOTA_CREDITO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977241", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_recibos_sin_detalle /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_RECIBOS_SIN_DETALLE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977246", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._precio_cambiado_queda_fijo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PRECIO_CAMBIADO_QUEDA_FIJO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977251", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_nuevo_credito /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CLIENTE_NUEVO_CREDITO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977256", Common.LastException(ba).getMessage(), 0);
            // Defaults differ by column, and several catches from here on assign true. On a
            // database without these columns those options end up enabled, not disabled.
            mostCurrent._starter._globalparametros._cliente_nuevo_credito /*boolean*/  = true;
        }
        try {
            // The limit is read as a double and narrowed to int. The fraction is dropped, so
            // 1500.75 becomes 1500, and values beyond the int range clamp to 2147483647 or
            // -2147483648.
            mostCurrent._starter._globalparametros._cliente_nuevo_limite_credito /*int*/  = (int) (_cdbl(ba,(Object)(_lscparam.GetDouble("CLIENTE_NUEVO_LIMITE_CREDITO"))));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977262", Common.LastException(ba).getMessage(), 0);
            // When these columns cannot be read, the defaults are a limit of 10000000 and, below,
            // 30 credit days.
            mostCurrent._starter._globalparametros._cliente_nuevo_limite_credito /*int*/  = (int) (10000000);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_nuevo_dias_credito /*int*/  = _cint(ba,(Object)(_lscparam.GetString("CLIENTE_NUEVO_DIAS_CREDITO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977268", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._cliente_nuevo_dias_credito /*int*/  = (int) (30);
        }
        try {
            mostCurrent._starter._globalparametros._autoriza_precios_fuera_rangos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("AUTORIZA_PRECIOS_FUERA_RANGOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977278", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cambia_precio_sin_restriccion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CAMBIA_PRECIO_SIN_RESTRICCION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977286", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._pie_documento /*String*/  = _lscparam.GetString("PIE_DOCUMENTO");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977294", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_solicitar_datos_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_SOLICITAR_DATOS_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977303", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DATOS_CLIENTE_MODIFICA_EN_HH")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977311", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._crea_articulos_en_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CREA_ARTICULOS_EN_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977319", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprime_recibo_corto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIME_RECIBO_CORTO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977325", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_crear_clientes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_CREAR_CLIENTES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977333", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._puede_crear_clientes /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._ver_menu_atender_clientes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VER_MENU_ATENDER_CLIENTES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977342", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._ver_menu_atender_clientes /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._hace_depositos_bancarios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_DEPOSITOS_BANCARIOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977348", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_depositos_bancarios /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._hace_pagos_cxp /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_PAGOS_CXP")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977354", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_pagos_cxp /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._pedidoapedidoxentregarauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PedidoAPedidoXEntregarAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977360", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._pedidoapedidoxentregarauto /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._debedepositar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DebeDepositar")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977366", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._debedepositar /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._puedemodificarmontodepositar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PuedeModificarMontoDepositar")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977372", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._puedemodificarmontodepositar /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._haceprefactura /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HacePrefactura")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977378", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._haceprefactura /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._haceregistrolotes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HaceRegistroLotes")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977384", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._haceregistrolotes /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._ver_metas_proyeccion_ventas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VER_METAS_PROYECCION_VENTAS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977390", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._ver_metas_proyeccion_ventas /*boolean*/  = false;
        }
        try {
            // This is read with GetInt directly instead of _cint, and MinimoVentaRuta below with
            // GetDouble, so these two skip whatever conversion _cint and _cdbl give the other
            // columns.
            mostCurrent._starter._globalparametros._diasfactvencidabloqueapedido /*int*/  = (int) (_lscparam.GetInt("DiasFactVencidaBloqueaPedido"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977396", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._diasfactvencidabloqueapedido /*int*/  = (int) (0);
        }
        try {
            mostCurrent._starter._globalparametros._minimoventaruta /*double*/  = _lscparam.GetDouble("MinimoVentaRuta");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977402", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._minimoventaruta /*double*/  = (double) (0);
        }
        try {
            mostCurrent._starter._globalparametros._pie_recibo /*String*/  = _lscparam.GetString("Pie_Recibo");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977408", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimereimpresionrecibos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ImprimeReimpresionRecibos")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977413", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._imprimereimpresionrecibos /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._respeta_precio_techo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("RESPETA_PRECIO_TECHO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977419", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._respeta_precio_techo /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._hace_factura_electronica /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_FACTURA_ELECTRONICA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977425", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_factura_electronica /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._hace_entrega_total /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_ENTREGA_TOTAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977431", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_entrega_total /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._usa_max_min /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_MAX_MIN")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977437", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._usa_max_min /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._filtraartsoloaldigitar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FiltraArtSoloAlDigitar")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977443", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._filtraartsoloaldigitar /*boolean*/  = true;
        }
        try {
            // This value is read as text and converted with _cdbl, unlike MinimoVentaRuta above,
            // which uses GetDouble.
            mostCurrent._starter._globalparametros._arintp_monto_precio_extra /*double*/  = _cdbl(ba,(Object)(_lscparam.GetString("ARINTP_MONTO_PRECIO_EXTRA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977449", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._arintp_monto_precio_extra /*double*/  = (double) (0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_tiquete_electronico /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_TIQUETE_ELECTRONICO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977455", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_tiquete_electronico /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._descuento_cambiado_queda_fijo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DESCUENTO_CAMBIADO_QUEDA_FIJO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977461", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._descuento_cambiado_queda_fijo /*boolean*/  = true;
        }
    }
    // This is an exact, case-sensitive match on the whole client code, while the override blocks
    // after the loops lower-case the value and mostly use contains. These print flags are only
    // ever set to true in this method.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .equals("NUMAR NIC")) {
        mostCurrent._starter._globalparametros._imprimirprimerocodigocliente /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirnombreclientepequeno /*boolean*/  = true;
        // This is a fixed literal, not a value read from PARAMETROS.
        mostCurrent._starter._globalparametros._imprimirautorizaciondgi /*String*/  = "DGI ASFC 01/0017/04/2025/4";
        mostCurrent._starter._globalparametros._imprimirfirmaclientevendedor /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirfirmavendedorcaja /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirpedidoanulado /*boolean*/  = true;
        mostCurrent._starter._globalparametros._ocultararticulospreciocero /*boolean*/  = true;
    }
    // switchObjectToInt returns the position of the matching value, or -1 when none matches, so
    // cases 0 and 1 are the two listed codes. This match is exact and case-sensitive, whereas the
    // rounding block further down uses a lower-cased contains test on one of the same codes.
    switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente /*String*/ ,(Object)("INTERFRUTD"),(Object)("COUNTRY HOUSE"))) {
        case 0:
        case 1:
            // This flag is only set to true in this method, so it stays on after a later call for
            // another client.
            mostCurrent._starter._globalparametros._evalua_cod_cabys /*boolean*/  = true;
            break;
        default:
            break;
    }
    // PARAMETROS2 uses the same titular-route selection and empty-key fallback as PARAMETROS.
    if ((_compania).equals("") && (_ruta).equals("")) {
        try {
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select P.* From PARAMETROS2 P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where c.RutaTitular = 1"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977492", BA.ObjectToString(Common.LastException(ba)), 0);
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS2 P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
        }
    } else {
        _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS2 P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
    }
    // PARAMETROS2 holds one row per setting, as NOMBRE_PARAMETRO and VALOR_PARAMETRO. With zero
    // rows _limit is -1 and the loop body never runs. Names not listed in the switch are ignored,
    // and if a name appears on several rows the last row read wins.
    _limit = _lscparam.getRowCount()-1;
    for (_i = 0; _i <= _limit; _i++) {
        _lscparam.setPosition(_i);
        // The case numbers are positions in this argument list, so inserting a name anywhere but
        // at the end shifts every later case onto the wrong field.
        switch (BA.switchObjectToInt(_lscparam.GetString("NOMBRE_PARAMETRO"),(Object)("PREGUNTAR_SI_LIQUIDA_SIN_IMPRIMIR"),(Object)("PREGUNTAR_SI_ENVIA_DATOS_SIN_LIQUIDAR"),(Object)("PERMITE_ACTUALIZAR_GPS_CLIENTES"),(Object)("PUEDE_REGISTRAR_PREPAGO"),(Object)("PERMITE_ABONO_AUTOMATICO"),(Object)("SIZE_NUM_FORMA_PAGO"),(Object)("CARGAR_LOGO_EMPRESA"),(Object)("CARGAR_DATOS_DESPUES_DE_ENVIAR"),(Object)("CXC_USA_TIPO_CAMBIO_FECHA_DIA_VENTA"),(Object)("PUEDE_COMBINAR_MONEDA_FORMA_PAGO"),(Object)("CLIENTE_NUEVO_AREA_TELEFONO"),(Object)("CLIENTE_NUEVO_MONEDA"),(Object)("CLIENTE_NUEVO_PAIS"),(Object)("DATOS_CLIENTE_MODIFICA_TIPO_PRECIO"),(Object)("DATOS_CLIENTE_MODIFICA_CANAL"),(Object)("APLICA_PROMO_EN_LINEA"),(Object)("MOSTRAR_BOTON_HACER_PEDIDOS"),(Object)("MOSTRAR_BOTON_HACER_FACTURAS"),(Object)("MOSTRAR_BOTON_ENTREGAR_PEDIDOS"),(Object)("MOSTRAR_BOTON_SOLICITAR_DEVOLUCION"),(Object)("MOSTRAR_BOTON_HACER_DEVOLUCION"),(Object)("MOSTRAR_BOTON_APLICAR_DEVOLUCION"),(Object)("MOSTRAR_BOTON_VER_LISTA_PRECIOS"),(Object)("MOSTRAR_BOTON_ADMINISTRAR_INVENTARIO"),(Object)("PERMITE_FACTURAR_SIN_INVENTARIO"),(Object)("OCULTA_ARTICULOS_CON_LISTA_PRECIO_CERO"),(Object)("NO_CREAR_CXC_AL_CREAR_FACTURA_CREDTIO"),(Object)("HACE_RECIBO_A_CLIENTE_CONTADO"),(Object)("MOSTRAR_BOTON_FACTURAS_REALIZADAS"),(Object)("MOSTRAR_BOTON_HACER_RECIBOS"),(Object)("MOSTRAR_BOTON_RECIBOS_REALIZADOS"))) {
            case 0:
                try {
                    mostCurrent._starter._globalparametros._preguntar_si_liquida_sin_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977508", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._preguntar_si_liquida_sin_imprimir /*boolean*/  = false;
                }
                break;
            case 1:
                try {
                    // _comportamiento_como_jacks is only set to true by the client overrides after
                    // both parameter loops. On a first load this branch sees whatever value the
                    // flag held before the call, so a client switched on there changes this prompt
                    // only on the next call.
                    if (mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/ ) {
                        // In this mode the stored value only counts when none of the entrega,
                        // venta directa and cobro flags is "S"; otherwise the prompt is forced
                        // off. Empty flags count as not "S".
                        if (!(_hace_entrega).equals("S") && !(_hace_venta_directa).equals("S") && !(_hace_cobro).equals("S")) {
                            mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                        } else {
                            mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = false;
                        }
                    } else {
                        mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                    }
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977525", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = false;
                }
                break;
            case 2:
                try {
                    mostCurrent._starter._globalparametros._permite_actualizar_gps_clientes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977534", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._permite_actualizar_gps_clientes /*boolean*/  = false;
                }
                break;
            case 3:
                try {
                    // This is an exact, case-sensitive comparison, whereas the override block
                    // after the loops lower-cases _cliente first. A code stored in other casing
                    // gets that override block but not this rule.
                    if (mostCurrent._starter._globalparametros._cliente /*String*/ .equals("JACKS")) {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = false;
                    } else {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                    }
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977547", Common.LastException(ba).getMessage(), 0);
                    // The fallback also depends on the client: false for the code tested above,
                    // true for every other client.
                    if (mostCurrent._starter._globalparametros._cliente /*String*/ .equals("JACKS")) {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = false;
                    } else {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = true;
                    }
                }
                break;
            case 4:
                try {
                    mostCurrent._starter._globalparametros._permite_abono_automatico /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977560", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._permite_abono_automatico /*boolean*/  = true;
                }
                break;
            case 5:
                try {
                    mostCurrent._starter._globalparametros._size_num_forma_pago /*int*/  = _cint(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977569", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._size_num_forma_pago /*int*/  = (int) (30);
                }
                break;
            case 6:
                try {
                    mostCurrent._starter._globalparametros._cargar_logo_empresa /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977578", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cargar_logo_empresa /*boolean*/  = false;
                }
                break;
            case 7:
                try {
                    mostCurrent._starter._globalparametros._cargar_datos_despues_de_enviar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977587", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cargar_datos_despues_de_enviar /*boolean*/  = false;
                }
                break;
            case 8:
                try {
                    mostCurrent._starter._globalparametros._cxc_usa_tipo_cambio_fecha_dia_venta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977596", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cxc_usa_tipo_cambio_fecha_dia_venta /*boolean*/  = false;
                }
                break;
            case 9:
                try {
                    mostCurrent._starter._globalparametros._puede_combinar_moneda_forma_pago /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977605", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._puede_combinar_moneda_forma_pago /*boolean*/  = true;
                }
                break;
            case 10:
                try {
                    // String values are stored as read, so a NULL VALOR_PARAMETRO gives null. The
                    // literal defaults in these catches apply only when reading throws.
                    mostCurrent._starter._globalparametros._cliente_nuevo_area_telefono /*String*/  = _lscparam.GetString("VALOR_PARAMETRO");
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977614", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_area_telefono /*String*/  = "506";
                }
                break;
            case 11:
                try {
                    mostCurrent._starter._globalparametros._cliente_nuevo_moneda /*String*/  = _lscparam.GetString("VALOR_PARAMETRO");
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977623", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_moneda /*String*/  = "CRC";
                }
                break;
            case 12:
                try {
                    mostCurrent._starter._globalparametros._cliente_nuevo_pais /*String*/  = _lscparam.GetString("VALOR_PARAMETRO");
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977632", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_pais /*String*/  = "CR";
                }
                break;
            case 13:
                try {
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977641", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio /*boolean*/  = false;
                }
                break;
            case 14:
                try {
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_canal /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977650", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_canal /*boolean*/  = false;
                }
                break;
            case 15:
                try {
                    mostCurrent._starter._globalparametros._aplica_promo_en_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977659", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._aplica_promo_en_linea /*boolean*/  = false;
                }
                break;
            case 16:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_pedidos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977668", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_pedidos /*boolean*/  = true;
                }
                break;
            case 17:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_facturas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977677", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_facturas /*boolean*/  = true;
                }
                break;
            case 18:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_entregar_pedidos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977686", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_entregar_pedidos /*boolean*/  = true;
                }
                break;
            case 19:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_solicitar_devolucion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977697", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_solicitar_devolucion /*boolean*/  = true;
                }
                break;
            case 20:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_devolucion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977706", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_devolucion /*boolean*/  = true;
                }
                break;
            case 21:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_aplicar_devolucion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977715", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_aplicar_devolucion /*boolean*/  = true;
                }
                break;
            case 22:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_ver_lista_precios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977724", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_ver_lista_precios /*boolean*/  = true;
                }
                break;
            case 23:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_administrar_inventario /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977733", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_administrar_inventario /*boolean*/  = true;
                }
                break;
            case 24:
                try {
                    mostCurrent._starter._globalparametros._permite_facturar_sin_inventario /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977742", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._permite_facturar_sin_inventario /*boolean*/  = false;
                }
                break;
            case 25:
                try {
                    mostCurrent._starter._globalparametros._oculta_articulos_con_lista_precio_cero /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977751", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._oculta_articulos_con_lista_precio_cero /*boolean*/  = false;
                }
                break;
            case 26:
                try {
                    mostCurrent._starter._globalparametros._no_crear_cxc_al_crear_factura_credtio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977760", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._no_crear_cxc_al_crear_factura_credtio /*boolean*/  = false;
                }
                break;
            case 27:
                try {
                    mostCurrent._starter._globalparametros._hace_recibo_a_cliente_contado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977769", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._hace_recibo_a_cliente_contado /*boolean*/  = false;
                }
                break;
            case 28:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_facturas_realizadas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977778", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_facturas_realizadas /*boolean*/  = true;
                }
                break;
            case 29:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_recibos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977787", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_recibos /*boolean*/  = true;
                }
                break;
            case 30:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_recibos_realizados /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977796", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_recibos_realizados /*boolean*/  = true;
                }
                break;
            default:
                break;
        }
    }
    // Unlike the two queries above, this choice depends only on _compania, so an empty company
    // with a non-empty route still uses the titular route. COMPANIA_PARAMETROS is joined on
    // company alone, so the same parameter row can come back once per matching consecutivo row;
    // DISTINCT collapses those copies.
    if ((_compania).equals("") == false) {
        _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select DISTINCT P.* From COMPANIA_PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia where p.cod_cia = ? and c.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
    } else {
        try {
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select DISTINCT P.* From COMPANIA_PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia where c.RutaTitular = 1"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977813", BA.ObjectToString(Common.LastException(ba)), 0);
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select DISTINCT P.* From COMPANIA_PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia where p.cod_cia = ? and c.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
        }
    }
    _limit = _lscparam.getRowCount()-1;
    for (_i = 0; _i <= _limit; _i++) {
        _lscparam.setPosition(_i);
        // Only CLIENTE_NUEVO_CENTRALIZADO is recognised here; every other name is skipped.
        switch (BA.switchObjectToInt(_lscparam.GetString("NOMBRE_PARAMETRO"),(Object)("CLIENTE_NUEVO_CENTRALIZADO"))) {
            case 0:
                try {
                    mostCurrent._starter._globalparametros._cliente_nuevo_centralizado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977829", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_centralizado /*boolean*/  = false;
                }
                break;
            default:
                break;
        }
    }
    // Client overrides run after all table values are loaded, so they take precedence over
    // PARAMETROS, PARAMETROS2 and COMPANIA_PARAMETROS for the fields they touch. No block restores
    // a field, so on a later call for a different client a value set here stays unless a table or
    // another block assigns it again. Blocks run in order and one code can match several, with the
    // later block winning on shared fields.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().equals("jacks")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vertitulogridagregar /*boolean*/  = false;
        mostCurrent._starter._globalparametros._forzaringresocedulaclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarapellido1clientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarapellido2clientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicaremailclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicartelefono1clientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicartipoprecioclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarcanalclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarcadenaclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._vericonoscontcredvence /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirpedidosaentregarparaalisto /*boolean*/  = true;
        mostCurrent._starter._globalparametros._condicionventacontado /*boolean*/  = true;
        mostCurrent._starter._globalparametros._bloqueardatosclienteexistente /*boolean*/  = true;
        mostCurrent._starter._globalparametros._puedecambiarcreditocontadopedido /*boolean*/  = false;
        mostCurrent._starter._globalparametros._forzarmotivodevolucion /*boolean*/  = true;
        mostCurrent._starter._globalparametros._usamoduloformapagoaparte /*boolean*/  = true;
        mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
        mostCurrent._starter._globalparametros._muestra_menu_dev_buen_mal_estado /*boolean*/  = false;
        mostCurrent._starter._globalparametros._permite_menu_utilidades /*boolean*/  = false;
        mostCurrent._starter._globalparametros._obligatorioaplicarnc_ncd_jacks /*boolean*/  = true;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = true;
        // _comportamiento_como_jacks set here is read by the PARAMETROS2 loop above, which has
        // already run. It affects that loop only on the next call.
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
        mostCurrent._starter._globalparametros._mostrar_boton_anular_movimientos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._calcula_iva_promos /*boolean*/  = true;
    }
    // This substring test on the lower-cased code matches every code containing the text. The
    // narrower contains tests below also run for those codes and add to these settings; they do
    // not replace them.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar")) {
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vertitulogridagregar /*boolean*/  = false;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._puedecambiarcreditocontadopedido /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = true;
        mostCurrent._starter._globalparametros._devolucion_controla_existencia_en_facturas /*boolean*/  = false;
        // _cliente_centralizado can be assigned by up to three tests in sequence, and the last one
        // that matches wins. Example: entrega "S" and preventa "S" with no client holding a
        // telesales id ends false, because the preventa test runs second.
        if ((_hace_entrega).equals("S") || (_hace_entrega_hh).equals("S")) {
            mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
            mostCurrent._starter._globalparametros._usamoduloformapagoaparte /*boolean*/  = true;
        }
        if ((_hace_preventa).equals("S")) {
            // centralized only when some client already has a telesales id
            if (_cint(ba,(Object)(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT COUNT(1) AS CANT FROM CLIENTES WHERE IFNULL(ID_TELEVENTA, '') <> ''")))==0) {
                mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = false;
            } else {
                mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
            }
        }
        // All four flags must match exactly. An empty flag is neither "N" nor "S", so this does
        // not fire while the flags are unassigned.
        if ((_hace_entrega).equals("N") && (_hace_entrega_hh).equals("N") && (_hace_preventa).equals("N") && (_hace_cobro).equals("S")) {
            mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
        }
        mostCurrent._starter._globalparametros._usapreciounidadalterna /*boolean*/  = false;
        mostCurrent._starter._globalparametros._warning_en_sobregiro /*boolean*/  = true;
        mostCurrent._starter._globalparametros._warning_justificado_en_sobregiro /*boolean*/  = true;
    }
    // Codes matched here also matched the broader test above, so they get both sets of settings.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar cr")) {
        mostCurrent._starter._globalparametros._aplicar_descuentos_escalonados /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar nic")) {
        mostCurrent._starter._globalparametros._filtraarticulosdeventaporbodega /*boolean*/  = false;
        mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar pan")) {
        mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar inolasa")) {
        mostCurrent._starter._globalparametros._aplicar_descuentos_escalonados /*boolean*/  = true;
        mostCurrent._starter._globalparametros._aplicardescuentocondicionante /*boolean*/  = true;
        mostCurrent._starter._globalparametros._agrupar_descuentos_condicionantes /*boolean*/  = true;
    }
    // This is an exact, case-sensitive match, unlike the lower-cased contains tests before it.
    if ((mostCurrent._starter._globalparametros._cliente /*String*/ ).equals("ALEX MORA")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = false;
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
        // The client is marked centralized only for this exact flag combination. Otherwise
        // _cliente_centralizado keeps its earlier value, possibly one set on a previous call.
        if ((_hace_entrega).equals("N") && (_hace_preventa).equals("S") && (_hace_cobro).equals("S") && (_hace_venta_directa).equals("S")) {
            mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
        }
    }
    if ((mostCurrent._starter._globalparametros._cliente /*String*/ ).equals("GARSOL")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = false;
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
        mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
    }
    if ((mostCurrent._starter._globalparametros._cliente /*String*/ ).equals("SAM VEGA")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = false;
        mostCurrent._starter._globalparametros._permite_imprimir_proforma /*boolean*/  = true;
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("interfrutd")) {
        // For any code containing this text both roundings become 2. Nothing else in this method
        // assigns them.
        mostCurrent._starter._globalparametros._redondeomontos = 2;
        mostCurrent._starter._globalparametros._redondeocantidad = 2;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("sabortico")) {
        mostCurrent._starter._globalparametros._registrarfpagofcontado /*boolean*/  = true;
    }
    // This is reset on every call before the override below, so unlike the flags above it does not
    // carry over from a previous client.
    mostCurrent._starter._globalparametros._cuandofechavence = mostCurrent._starter._globalparametros._fecha_vence_manana;
    // _cliente has already been dereferenced several times above, so it cannot be null when this
    // line runs.
    if (_ifnull(ba,mostCurrent._starter._globalparametros._cliente /*String*/ ,"").toLowerCase().contains("interfrutd")) {
        mostCurrent._starter._globalparametros._cuandofechavence = mostCurrent._starter._globalparametros._fecha_vence_hoy;
    }
    // toUpperCase followed by an exact match, so the code matches in any casing but not with extra
    // text around it. The same applies to the test below.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toUpperCase().equals("CEFA")) {
        mostCurrent._starter._globalparametros._permite_nc_mayor_facturas_cxc /*boolean*/  = true;
        mostCurrent._starter._globalparametros._minutos_max_anular_recibo /*int*/  = (int) (10);
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toUpperCase().equals("BALNEARIO RUTA DEL SOL")) {
        mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas /*boolean*/  = true;
    }
} catch (Exception e) {
    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
    // Any exception not caught by a per-column block ends the load here. Fields already assigned
    // keep their new values and the rest keep their old ones. The method returns "" either way, so
    // a caller cannot tell a partial load from a full one.
    Common.LogImpl("8182978005", Common.LastException(ba).getMessage(), 0);
}
try {
    // This runs whether or not the load failed. When no query succeeded, the cursor is still the
    // uninitialized one created at the start, so Close is skipped.
    if (_lscparam.IsInitialized()) {
        _lscparam.Close();
    }
} catch (Exception e) {
    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
    Common.LogImpl("8182978013", BA.ObjectToString(Common.LastException(ba)), 0);
}
// The result is always "" and carries no success or failure status.
return "";
}

/**
 * Loads the header, payments, debits and tax totals for _numfactura according to _perfilventa,
 * then hands off to _imprimirfacturapdf. Errors are logged rather than rethrown, and the result is
 * always "".
 */
public static String  _cargapedidopdf(anywheresoftware.b4a.BA ba,String _numfactura,String _tipoimpresion) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbalterno = null;
String _sql = "";
String[] _args = null;
try {
// Hidden at the end, after both catch blocks, so a failure anywhere still closes the dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_tbalterno = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// If the client's alternate grouping has no row for its route, the grouping is cleared, so the
// rest of the flow treats the client as ungrouped.
if (mostCurrent._starter._globalcliente._agrupacion_alterna!= null && mostCurrent._starter._globalcliente._agrupacion_alterna.equals("") == false) { 
_tbalterno.setObject(mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE AGRUPACION_ALTERNA = ? AND RUTA = ?",new String[] {String.valueOf(mostCurrent._starter._globalcliente._agrupacion_alterna),String.valueOf(mostCurrent._starter._globalcliente._ruta)}));
if (_tbalterno.getRowCount()>0) { 
_tbalterno.setPosition((int) (0));
// keep the current company data, then load the alternate grouping's data
_globalparametrostmp._nombre_cia1 /*String*/  = mostCurrent._starter._globalparametros._nombre_cia1 /*String*/ ;
_globalparametrostmp._nombre_cia2 /*String*/  = mostCurrent._starter._globalparametros._nombre_cia2 /*String*/ ;
_globalparametrostmp._cedula_juridica /*String*/  = mostCurrent._starter._globalparametros._cedula_juridica /*String*/ ;
_globalparametrostmp._direccion_cia1 /*String*/  = mostCurrent._starter._globalparametros._direccion_cia1 /*String*/ ;
_globalparametrostmp._direccion_cia2 /*String*/  = mostCurrent._starter._globalparametros._direccion_cia2 /*String*/ ;
_globalparametrostmp._telefono_cia /*String*/  = mostCurrent._starter._globalparametros._telefono_cia /*String*/ ;
_globalparametrostmp._fax_cia /*String*/  = mostCurrent._starter._globalparametros._fax_cia /*String*/ ;
_globalparametrostmp._email /*String*/  = mostCurrent._starter._globalparametros._email /*String*/ ;
_globalparametrostmp._web /*String*/  = mostCurrent._starter._globalparametros._web /*String*/ ;
mostCurrent._starter._globalparametros._nombre_cia1 /*String*/  = _tbalterno.GetString("NOMBRE_CIA1");
mostCurrent._starter._globalparametros._nombre_cia2 /*String*/  = _tbalterno.GetString("NOMBRE_CIA2");
mostCurrent._starter._globalparametros._cedula_juridica /*String*/  = _tbalterno.GetString("CEDULA_JURIDICA");
mostCurrent._starter._globalparametros._direccion_cia1 /*String*/  = _tbalterno.GetString("DIRECCION_CIA1");
mostCurrent._starter._globalparametros._direccion_cia2 /*String*/  = _tbalterno.GetString("DIRECCION_CIA2");
mostCurrent._starter._globalparametros._telefono_cia /*String*/  = _tbalterno.GetString("TELEFONO_CIA");
mostCurrent._starter._globalparametros._fax_cia /*String*/  = _tbalterno.GetString("FAX_CIA");
mostCurrent._starter._globalparametros._email /*String*/  = _tbalterno.GetString("EMAIL");
mostCurrent._starter._globalparametros._web /*String*/  = _tbalterno.GetString("WEB");
 }else {
mostCurrent._starter._globalcliente._agrupacion_alterna /*String*/ ="";
 };
 };
// The cursor only holds a result when the grouping query ran.
if (_tbalterno.IsInitialized()) { 
_tbalterno.Close();};
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184614954",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
if (mostCurrent._starter._globalparametros._hace_factura_electronica /*boolean*/ ) { 
// Builds "SENNAS-\r" followed by Barrio/Distrito/Canton/Provincia, adding each part only when it
// is non-empty. In SQLite a NULL name makes "<> ''" NULL, so the CASE drops it instead of nulling
// the whole string. Example: barrio "A", no canton, distrito "B", provincia "C" gives "A/B/C".
_sql = "select (case when SENNAS <> '' then SENNAS || '-' || CHAR(13) else '' end) || (case when b.BarrioNombre <> '' then b.BarrioNombre || '/' else '' end) || (case when d.DistritoNombre <> '' then d.DistritoNombre || '/' else '' end) || (case when c2.CantonNombre <> '' then c2.CantonNombre || '/' else '' end) || (case when p.ProvinciaNombre <> '' then p.ProvinciaNombre else '' end) DIRECCION from clientes c left outer join (select distinct ProvinciaCodigo, ProvinciaNombre from DGT_Division_Territorial) p  on c.PROVINCIA = p.ProvinciaCodigo "
+"left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre from DGT_Division_Territorial) c2  on c.PROVINCIA = c2.ProvinciaCodigo and c.CANTON = c2.CantonCodigo "
+"left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre from DGT_Division_Territorial) d  on c.PROVINCIA = d.ProvinciaCodigo and c.CANTON = d.CantonCodigo and c.DISTRITO = d.DistritoCodigo "
+"left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre, BarrioCodigo, BarrioNombre from DGT_Division_Territorial) b  on c.PROVINCIA = b.ProvinciaCodigo and c.CANTON = b.CantonCodigo and c.DISTRITO = b.DistritoCodigo and c.BARRIO = b.BarrioCodigo "
+"where cod_cia = ? "
+"and ruta = ? "
+"and no_cliente = ? ";
try {
_midirelect = mostCurrent._starter._sql1.ExecQuerySingleResult2(_sql,new String[] {String.valueOf(mostCurrent._starter._globalcliente._cod_cia /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._ruta /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._no_cliente /*String*/ )});
// A whitespace-only address becomes "". When electronic invoicing is off, _midirelect is not
// refreshed and keeps the value from the previous call.
if (_midirelect.trim().length()==0) { 
_midirelect = "";};
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184614984",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
// switchObjectToInt returns the position of the match in the argument list, not the constant. The
// list order differs between the switches in this method, so the same case number means a
// different profile in each. Here 2 is ENTREGA and 4 is TIQUETE.
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0: {
_lbltitulo = "Imprimir Pedido";
_lbldocumentonum = "PEDIDO";
 break; }
case 1: 
case 2: 
case 3: {
_lbltitulo = "Imprimir Factura";
_lbldocumentonum = "FACTURA";
 break; }
case 4: {
_lbltitulo = "Imprimir Tiquete";
_lbldocumentonum = "TIQUETE";
 break; }
}
;
// In this list, 2 is TIQUETE, 3 is ENTREGA and 4 is PREFACTURA. Every profile except PREVENTA
// reads invoice tables.
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0: {
// Only this client setting fills DESCRIPCION_RUTA, and it uses the order's route code. Every other
// setting prints an empty route.
if ((mostCurrent._starter._globalparametros._cliente /*String*/ .equals("NUMAR NIC"))) { 
_sql = "SELECT \t\t p.* \t\t,c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_CODIGO, u1.USR_NOMBRE AS VENDEDOR ";
_sql = _sql+"\t\t,P.RUTA DESCRIPCION_RUTA ";
 }else {
_sql = "SELECT \t\t p.* \t\t,c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_CODIGO, u1.USR_NOMBRE AS VENDEDOR ";
_sql = _sql+"\t\t,'' DESCRIPCION_RUTA ";
 };
_sql = _sql+"FROM PEDIDOS_ENC as p, CLIENTES as c, USUARIO as u1 ";
_sql = _sql+"WHERE p.NO_CLIENTE = c.NO_CLIENTE ";
_sql = _sql+"AND p.COD_VENDEDOR = u1.USR_CODIGO ";
_sql = _sql+"AND p.NUM_PED = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
case 1: 
case 2: 
case 3: 
case 4: {
_sql = "SELECT cxc.*, t.DEBITO FROM FACTURAS_DET_DEBITOS AS cxc, COBRO_DOCUMENTOS_TIPOS as t WHERE cxc.COD_TIPO_DOCUMENTO_DEBITO = t.COD_TIPO_DOCUMENTO ";
_sql = _sql+"AND cxc.COD_CIA = ? ";
_sql = _sql+"AND cxc.RUTA = ? ";
_sql = _sql+"AND t.DEBITO = 1 ";
_sql = _sql+"AND cxc.NUM_FACTURA = ? ";
_sql = _sql+"ORDER BY NUM_LINEA ASC ";
// The debit and payment cursors are loaded only for invoice profiles. They are filtered by the
// current client's company and route, while the header query below filters by number alone.
_tbfacturas_det_debitos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,new String[] {String.valueOf(mostCurrent._starter._globalcliente._cod_cia /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._ruta /*String*/ ),String.valueOf(_numfactura)}));
_sql = "SELECT cxcfp.COD_CIA, cxcfp.RUTA, cxcfp.NUM_FACTURA, cxcfp.COD_FORMA_PAGO, cxcfp.COD_ENTIDAD_FINANCIERA, cxcfp.NUM_FORMA_PAGO, cxcfp.NUM_AUTORIZACION, cxcfp.FECHA_FORMA_PAGO, cxcfp.MONTO, cxcfp.ESTADO, cxcfp.DEPOSITADO, cxcfp.ENVIADO, b.DESCRIPCION AS BANCO, fp.DESCRIPCION AS FORMA_PAGO, cxcfp.DOLARES, cxcfp.TIPO_CAMBIO,cxcfp.Moneda, cxcfp.MonedaOrigen, cxcfp.MontoMonedaOrigen ";
_sql = _sql+"FROM FACTURAS_DET_FORMA_PAGO AS cxcfp LEFT OUTER JOIN ";
_sql = _sql+"COBRO_ENTIDAD_FINANCIERA AS b ON cxcfp.COD_ENTIDAD_FINANCIERA = b.COD_ENTIDAD_FINANCIERA INNER JOIN ";
_sql = _sql+"COBRO_FORMAS_PAGO AS fp ON cxcfp.COD_FORMA_PAGO = fp.COD_FORMA_PAGO ";
_sql = _sql+"WHERE cxcfp.COD_CIA = ? ";
_sql = _sql+"AND cxcfp.RUTA = ? ";
_sql = _sql+"AND cxcfp.NUM_FACTURA = ?";
_tbcxcformaspago = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,new String[] {String.valueOf(mostCurrent._starter._globalcliente._cod_cia /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._ruta /*String*/ ),String.valueOf(_numfactura)}));
_sql = "SELECT f.*, c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_NOMBRE AS VENDEDOR, u2.USR_NOMBRE AS ENTREGADOR, R.DESCRIPCION AS DESCRIPCION_RUTA FROM FACTURAS_ENC AS f ";
_sql = _sql+"   INNER JOIN CLIENTES AS c ";
_sql = _sql+"       ON f.NO_CLIENTE = c.NO_CLIENTE ";
_sql = _sql+"   LEFT OUTER JOIN USUARIO AS u1 ";
_sql = _sql+"       ON f.COD_VENDEDOR = u1.USR_CODIGO ";
_sql = _sql+"   LEFT OUTER JOIN USUARIO AS u2 ";
_sql = _sql+"       ON f.COD_ENTREGADOR = u2.USR_CODIGO ";
_sql = _sql+"   LEFT OUTER JOIN RUTAS_DESCRIPCION AS R ";
_sql = _sql+"       ON f.COD_CIA = R.COD_CIA ";
_sql = _sql+"       AND f.RUTA = R.RUTA ";
_sql = _sql+"WHERE f.NUM_FACTURA = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
default: {
_sql = "";
_args = null;
 break; }
}
;
_tmpfactura = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,_args));
if (_tmpfactura.getRowCount()>0) { 
_tmpfactura.setPosition((int) (0));
_ednombre_cia1 = mostCurrent._starter._globalparametros._nombre_cia1 /*String*/ ;
_lblfactura = _numfactura;
_lbltipoimpresion = _tipoimpresion;
// In this list, 4 is ENTREGA. Only that profile prints a delivery person, and every other profile
// shows "No Aplica".
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ )) {
case 0: {
_edvendedor = _tmpfactura.GetString("VENDEDOR");
_edentregador = "No Aplica";
 break; }
case 1: 
case 2: 
case 3: {
_edvendedor = _tmpfactura.GetString("VENDEDOR");
_edentregador = "No Aplica";
 break; }
case 4: {
_edvendedor = _tmpfactura.GetString("VENDEDOR");
_edentregador = _tmpfactura.GetString("ENTREGADOR");
 break; }
}
;
_ednombre = _tmpfactura.GetString("NOMBRE_CLIENTE");
// Any TIPO_VENTA other than "CRE" is printed as CONTADO.
if ((_tmpfactura.GetString("TIPO_VENTA")).equals("CRE")) { 
_lbltipoventa = "CREDITO";}
else {
_lbltipoventa = "CONTADO";};
_edsubtotal = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("SUBTOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_eddescuento = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("DESCUENTO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_edimpuesto = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_edtotal = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
// The copy count is set only for ORIGINAL prints. Other print types reuse whatever _numcopias held
// from the previous call.
if ((_tipoimpresion).equals("ORIGINAL")) { 
if ((_lbltipoventa).equals("CONTADO")) { 
_numcopias = mostCurrent._starter._globalparametros._num_copias_fact_contado /*int*/ ;
 }else {
_numcopias = mostCurrent._starter._globalparametros._num_copias_fact_credito /*int*/ ;
 };
 };
 };
_sql = "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO ";
_args = null;
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0: {
// Each line's tax is rounded before summing, so the per-rate totals match the rounded line
// amounts. For example, two lines of 0.004 sum to 0.00, where rounding the sum would give 0.01.
_sql = "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO from pedidos_det where num_ped = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
case 1: 
case 2: 
case 3: 
case 4: {
_sql = "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO from facturas_det where num_factura = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
}
;
_sql = _sql+"GROUP BY TARIFA_IVA ";
_sql = _sql+"ORDER BY TARIFA_IVA ";
_tmpfacturadetimp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,_args));
_tmpfacturadetimp.getRowCount();
_edcantidadcopias = BA.NumberToString(_numcopias);
// Keeps the copy count that was loaded, separate from _numcopias.
_numcopiasbase = _numcopias;
try {
// Runs only after all the static fields above are filled. It has its own catch, so its failure is
// logged under a separate tag.
_imprimirfacturapdf(ba,_numfactura,_tipoimpresion);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184615144",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184615147",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}

public static String  _cargarcodciayruta(BA ba,boolean _unaruta) throws Exception{
SQL.CursorWrapper _tbconsecutivo = new SQL.CursorWrapper();
mostCurrent._starter._globalcod_cia = "";
mostCurrent._starter._globalruta = "";
try {
// Prefers the row flagged RutaTitular = 1. If no row has the flag, it falls back to the whole
// table. Only the first row is read either way.
if ((_unaruta==Common.True)) { 
_tbconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Consecutivo where RutaTitular = 1"));
if (_tbconsecutivo.getRowCount()==0) { 
_tbconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Consecutivo"));
 };
 }else {
_tbconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Consecutivo"));
 };
if (_tbconsecutivo.IsInitialized()) { 
if (_tbconsecutivo.getRowCount()>0) { 
_tbconsecutivo.setPosition((int) (0));
mostCurrent._starter._globalcod_cia = _tbconsecutivo.GetString("COD_CIA");
mostCurrent._starter._globalruta = _tbconsecutivo.GetString("RUTA");
mostCurrent._starter._dgtempresa = _tbconsecutivo.GetString("DGTEmpresa");
mostCurrent._starter._dgtsucursal = _tbconsecutivo.GetString("DGTSucursal");
 };
_tbconsecutivo.Close();
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// A missing RutaTitular column means the table has no such flag: read it again without the filter
switch (BA.switchObjectToInt(Common.True,(Common.LastException(ba).getMessage().contains("no such column")) && (Common.LastException(ba).getMessage().contains("RutaTitular")))) {
case 0: {
_cargarcodciayruta(ba,Common.False);
 break; }
default: {
Common.LogImpl("8183042083","No se pudo leer la tabla Consecutivo para obtener el código de compañia. Error: " + Common.LastException(ba).getMessage(),0);
 break; }
}
;
 };
return "";
}
public static clsclientemoneda  _cargarmoneda(BA ba,String _intid) throws Exception{
clsclientemoneda _odata = new clsclientemoneda();
SQL.CursorWrapper _tbtabla = new SQL.CursorWrapper();
String _strsql = "\n"+"\t\t\t\t\t\t    SELECT m.*\n"+"\t\t\t\t\t          FROM Monedas m\n"+"\t\t\t\t\t         WHERE m.Moneda = ?\n"+"\t";
// _initialize runs only when a row matches. An unknown currency id returns an object that was
// never initialized.
_tbtabla = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_strsql, new String[] {Common.SmartStringFormatter("",_intid)}));
if (_tbtabla.IsInitialized() && _tbtabla.getRowCount()>0) { 
_tbtabla.setPosition((int) (0));
_odata._initialize(ba.processBA != null ? ba.processBA : ba);
_odata._moneda = _tbtabla.GetString("Moneda");
_odata._descripcion = _tbtabla.GetString("Descripcion");
_odata._simbolo = _tbtabla.GetString("Simbolo");
_odata._simboloimpreso = _tbtabla.GetString("SimboloImpreso");
_odata._monedabase = (_tbtabla.GetInt("MonedaBase")==1);
_odata._factorconversion = _tbtabla.GetDouble("FactorConversion");
_odata._descripcionplural = _tbtabla.GetString("DescripcionPlural");
 };
_tbtabla.Close();
return _odata;
}
public static String  _cargarmonedacliente(BA ba,String _nocliente,String _vendedor,String _noreliquidacion) throws Exception{
SQL.CursorWrapper _tbtabla = new SQL.CursorWrapper();
// MonedaBase DESC puts the base currency first, and only that first row is kept.
String _strsql = "\n"+"\t\t\t\t\t\t    SELECT m.*\n"+"\t\t\t\t\t          FROM Monedas m\n"+"\t\t\t\t\t         WHERE EXISTS \n"+"\t\t\t\t\t\t\t (\n"+"\t\t\t\t\t              SELECT 1 \n"+"\t\t\t\t\t                FROM CLIENTES c\n"+"\t\t\t\t\t               WHERE NO_CLIENTE = ? \n"+"\t\t\t\t\t\t\t\t     And c.Moneda = m.Moneda\n"+"\t\t\t\t\t         )\n"+"\t\t\t\t\t         ORDER BY MonedaBase DESC, Descripcion\n"+"\t";
_tbtabla = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_strsql, new String[] {Common.SmartStringFormatter("",_nocliente)}));
if (_tbtabla.IsInitialized() && _tbtabla.getRowCount()>0) { 
_tbtabla.setPosition((int) (0));
clsclientemoneda _odata = new clsclientemoneda();
_odata._initialize(ba.processBA != null ? ba.processBA : ba);
_odata._moneda = _tbtabla.GetString("Moneda");
_odata._descripcion = _tbtabla.GetString("Descripcion");
_odata._simbolo = _tbtabla.GetString("Simbolo");
_odata._simboloimpreso = _tbtabla.GetString("SimboloImpreso");
_odata._monedabase = (_tbtabla.GetInt("MonedaBase")==1);
_odata._factorconversion = _tbtabla.GetDouble("FactorConversion");
_odata._descripcionplural = _tbtabla.GetString("DescripcionPlural");
// _clientemoneda is replaced only when a currency is found. Otherwise it keeps its previous value.
_clientemoneda = _odata;
 };
_tbtabla.Close();
return "";
}
public static String  _cargarsinglemulticol(BA ba,String _sql) throws Exception{
try {
// The cursor is kept in the static _tbsinglemulticol for the caller to read. The method returns ""
// on success or the error message on failure, and then the previous cursor stays in place.
_tbsinglemulticol = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
return "";
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
return Common.LastException(ba).getMessage();
 }
}
public static boolean  _cbool(BA ba,Object _dato) throws Exception{
if (_dato== null) { 
return Common.False;
 };
String _valor = BA.ObjectToString(_dato);
try {
// Case order matters. "0", "FALSE" and "" give False, while "-1", "1" and "TRUE" give True. Any
// other text falls through to a numeric test, so "2" is True, "0.0" is False, and other negatives
// such as "-2" show a toast and give False.
switch (BA.switchObjectToInt(_valor.toUpperCase(),"0","FALSE","","-1","1","TRUE")) {
case 0: 
case 1: 
case 2: {
return Common.False;
 }
case 3: 
case 4: 
case 5: {
return Common.True;
 }
default: {
// An unparseable value makes _cdbl show its own toast and return 0, so it ends up False here.
if (_cdbl(ba,_dato)>0) { 
return Common.True;
 }else if(_cdbl(ba,_dato)==0) { 
return Common.False;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("CBool: Valor a convertir a Boolean no está considerado en la conversión. Verifique Ut.CBool..."+"\n"+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return Common.False;
 }
 }
}
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CBool: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return Common.False;
 }
}
public static double  _cdbl(BA ba,Object _dato) throws Exception{
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
// Strips commas and the ¢ sign before parsing, so "¢1,250.50" is read as 1250.5. On failure it
// shows a toast and returns 0 instead of throwing.
String _valor = BA.ObjectToString(_dato).replace(",","").replace("\u00a2","");
try {
return _conv._val(_valor);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CBDbl: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return 0;
 }
}
public static String  _cerrarpuertoimpresion(BA ba) throws Exception{
if (mostCurrent._config._globalpuertocom.equals("doc.txt")) { 
// A non-empty _fuentenormaltmp marks that a saved font set exists. The saved fonts are restored
// and the saved copies cleared.
if ((_fuentenormaltmp.equals("")==false)) { 
_fuentenormal = _fuentenormaltmp;
_fuentenormal2 = _fuentenormal2tmp;
_fuentenormal3 = _fuentenormal3tmp;
_fuentetitulo1 = _fuentetitulo1tmp;
_fuentetitulo2 = _fuentetitulo2tmp;
_fuentetitulo3 = _fuentetitulo3tmp;
_fuentenormaltmp = "";
_fuentenormal3tmp = "";
_fuentetitulo1tmp = "";
_fuentetitulo2tmp = "";
_fuentetitulo3tmp = "";
 };
// Flush and Close have separate try blocks so the file is still closed when the flush fails.
if (_tmparchivo.IsInitialized()) { 
try {
_tmparchivo.Flush();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8180289561",Common.LastException(ba).getMessage(),0);
 };
try {
_tmparchivo.Close();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8180289566",Common.LastException(ba).getMessage(),0);
 };
 };
 };
return "";
}
public static int  _cint(BA ba,Object _dato) throws Exception{
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
try {
// Unlike _cdbl, commas are not stripped. The cast drops the fraction toward zero, so 2.9 gives 2
// and -2.9 gives -2.
return (int) (_conv._val(BA.ObjectToString(_dato)));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CInt: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return (int) (0);
 }
}
public static long  _clng(BA ba,Object _dato) throws Exception{
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
try {
return (long) (_conv._val(BA.ObjectToString(_dato)));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CLng: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return (long) (0);
 }
}
public static String  _creartablaclientes_quincena(BA ba) throws Exception{
try {
// If CREATE fails because the table already exists, the seed insert is skipped, so the single 0
// row is added only once.
_ejecutarquery(ba,"CREATE TABLE CLIENTES_QUINCENA (Semana_1_2 int default 0 null)");
_ejecutarquery(ba,"insert into  CLIENTES_QUINCENA (Semana_1_2) values (0)");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8180813836",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public static String  _creartablasbackuppedidosinolasa(BA ba) throws Exception{
if (mostCurrent._starter._globalparametros._aplicardescuentocondicionante) { 
Common.LogImpl("8182714370","Crear las tablas backup para este tipo de descuento condición...",0);
SQL _sqlbackup = mostCurrent._starter._sql1;
List _sqls = new List();
_sqls.Initialize();
// CREATE ... AS SELECT ... WHERE 1 = 0 copies the column set with no rows. IF NOT EXISTS makes
// repeated calls harmless.
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_DET_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, PORCENTAJE_DESC, DESCUENTO, IMPUESTO, TOTAL, SUBTOTAL FROM PEDIDOS_DET WHERE 1 = 0;"));
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_DET_IMPUESTOS_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO, TARIFA, FACTOR_IVA FROM PEDIDOS_DET_IMPUESTOS WHERE 1 = 0;"));
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_DET_EXONERACIONES_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION, PORCENTAJE_EXONERACION FROM PEDIDOS_DET_EXONERACIONES WHERE 1 = 0;"));
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_ENC_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, DESCUENTO, IMPUESTO, TOTAL FROM PEDIDOS_ENC WHERE 1 = 0;"));
try {
{
final int step10 = 1;
final int limit10 = (int) (_sqls.getSize()-1);
int _i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
String _strsql = BA.ObjectToString(_sqls.Get(_i));
// Each statement has its own try, so one failure does not stop the rest. The success message after
// the loop is logged even if some failed.
try {
_sqlbackup.ExecNonQuery(_strsql);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182714387","Error creando tablas backup: "+Common.LastException(ba).getMessage(),0);
 };
 }
};
Common.LogImpl("8182714390","Tablas backup *_INOLASA creadas correctamente",0);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182714392","Error creando tablas backup: "+Common.LastException(ba).getMessage(),0);
 };
 };
return "";
}
public static String  _crearviewconversionunidades(BA ba,String _ordenprecio,String _limite) throws Exception{
_queryunidadalterna(ba,_ordenprecio,_limite);
return "";
}
// Rounds to the given number of decimals and returns the result as text
public static String  _cround(BA ba,double _dato,byte _decimales) throws Exception{
// Adding 0.5 and then cutting at the decimal point rounds half up for non-negative values. With
// 3.14159 and 2 decimals, 314.159 + 0.5 = 314.659 becomes "314".
double _d = _dato*Common.Power(10,_decimales)+0.5;
// Grouping is off, so _s holds only digits and at most one point.
String _s = Common.NumberFormat2(_d,(int) (1),(int) (6),(int) (2),Common.False);
if (_s.indexOf(".")!=-1) { 
_s = _s.substring((int) (0),_s.indexOf("."));
 };
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
String _decstring;
try {
_decstring = _conv._right(_s,_decimales);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8183369748",BA.ObjectToString(Common.LastException(ba)),0);
// If either string step fails, that part falls back to "0" and the method still returns "x.y"
// text.
_decstring = BA.NumberToString(0);
 };
String _strnumero;
try {
_strnumero = _conv._mid(_s,(int) (1),(int) (_s.length()-_decimales));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8183369754",BA.ObjectToString(Common.LastException(ba)),0);
_strnumero = BA.NumberToString(0);
 };
return _strnumero+"."+_decstring;
}
// Busy-waits for the given number of milliseconds
public static String  _delay(BA ba,int _tiempo) throws Exception{
long _t = DateTime.getNow()+_tiempo;
// Holds the calling thread until the clock passes the target. A zero or negative time returns at
// once.
while (!(DateTime.getNow()>_t)) {
 };
return "";
}

    // Devuelve el valor como texto para un literal SQL entre comillas simples
    private static String _sqltexto(Object valor) {
        // Doubling each single quote keeps a value with an apostrophe inside the literal, so ab'c
        // becomes ab''c. This applies only to text placed between single quotes.
        return anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",valor).replace("'", "''");
    }

    /**
     * Proceso para aplicar descuentos por condicion en el encabezado y detalle de un pedido existente.
     * PARAMETROS:
     *				- numLineas: Cantidad de lineas actuales en el PEDIDO
     *				- subTotal: Subtotal actual en el PEDIDO
     *				- ruta: La ruta del pedido
     *				- numPed: El numero del pedido
     *				- nivel_impuesto: no se usa en este calculo
     * Devuelve "" si el proceso termina bien, o el mensaje de error.
    */
    public static String _descuentos_condicion_calcular(BA ba, int numLineas, double subTotal, String ruta, String numPed, int nivel_impuesto) throws Exception{
        // Steps run in a fixed order: back up the order, clear this origin's escalonado rows,
        // gather the rules, let the engine compute the amounts per article, write the breakdown,
        // update the lines, then update the header. nivel_impuesto is never read. numLineas and
        // subTotal act only as rule thresholds and are not read back from the order.
        anywheresoftware.b4a.keywords.Common.LogImpl("8182779913","Crear las tablas backup para este tipo de descuento condición...",0);
        _creartablasbackuppedidosinolasa(ba);
        anywheresoftware.b4a.keywords.Common.LogImpl("8182779916","backup del pedido original antes de calcular los descuentos condición...",0);
        // Each backup deletes and then inserts by company, route and order, so running again for
        // the same order replaces the copy instead of adding a second one.
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_DET_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"INSERT INTO PEDIDOS_DET_INOLASA (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, PORCENTAJE_DESC, DESCUENTO, IMPUESTO, TOTAL, SUBTOTAL) SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, PORCENTAJE_DESC, DESCUENTO, IMPUESTO, TOTAL, SUBTOTAL FROM PEDIDOS_DET WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_DET_IMPUESTOS_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"INSERT INTO PEDIDOS_DET_IMPUESTOS_INOLASA (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO, TARIFA, FACTOR_IVA) SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO, TARIFA, FACTOR_IVA FROM PEDIDOS_DET_IMPUESTOS WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_DET_EXONERACIONES_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"INSERT INTO PEDIDOS_DET_EXONERACIONES_INOLASA (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION, PORCENTAJE_EXONERACION) SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION, PORCENTAJE_EXONERACION FROM PEDIDOS_DET_EXONERACIONES WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_ENC_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        // error_msg starts from the header copy's result, and a non-empty value stops the process
        // before any discount is computed.
        String error_msg = _ejecutarquery(ba,"INSERT INTO PEDIDOS_ENC_INOLASA (COD_CIA, RUTA, NUM_PED, DESCUENTO, IMPUESTO, TOTAL) SELECT COD_CIA, RUTA, NUM_PED, DESCUENTO, IMPUESTO, TOTAL FROM PEDIDOS_ENC WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");

        // CTEs con las reglas aplicables, el pedido y los montos recalculados
        String StrSqlDescuentos = "\n" +
                "\t\t\t\t    with reglas As\n" +
                "\t\t\t\t    (\n" +
                "\t\t\t\t-- Lógica original de reglas    \n" +
                "\t\t\t\t    \tSelect DISTINCT\n" +
                "\t\t\t\t    \t       d.COD_CIA\n" +
                "\t\t\t\t            ,D.CODIGO\n" +
                "\t\t\t\t            ,D.DESCRIPCION_CONDICION_DESCUENTO\n" +
                "\t\t\t\t            ,D.DESCUENTO\n" +
                "\t\t\t\t            ,D.CANTIDAD_LINEAS\n" +
                "\t\t\t\t            ,D.SUBTOTAL_MINIMO\n" +
                "\t\t\t\t            ,D.COMBINA_CON_DESCUENTO_FIJO\n" +
                "\t\t\t\t            ,DPO_A.DATO COD_ART\n" +
                "\t\t\t\t    \t  FROM DESCUENTOS_CONDICION D\n" +
                "\t\t\t\t    \t INNER JOIN DESCUENTOS_CONDICION_OBJETIVO DPO_C\n" +
                "\t\t\t\t    \t\t  ON D.COD_CIA = DPO_C.COD_CIA\n" +
                "\t\t\t\t    \t\t And D.CODIGO = DPO_C.CODIGO\n" +
                "\t\t\t\t    \t\t And\n" +
                "\t\t\t\t    \t\t ( \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'RUTA' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._ruta.trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'CANAL' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._gettipo_cliente().trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'SEGMENTO_ABC' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._segmento_abc.trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'TIPO_PRECIO' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._tipo_precio.trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'CLIENTE' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._no_cliente.trim()) + "' OR RTRIM(DPO_C.DATO) = '*'))\n" +
                "\t\t\t\t    \t\t )\n" +
                "\t\t\t\t    \t INNER JOIN DESCUENTOS_CONDICION_OBJETIVO DPO_A\n" +
                "\t\t\t\t    \t\t  ON D.COD_CIA = DPO_A.COD_CIA\n" +
                "\t\t\t\t         And D.CODIGO = DPO_A.CODIGO\n" +
                "\t\t\t\t    \t WHERE D.COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                "\t\t\t\t    \t\t And D.ESTA_ACTIVO = 'S'\n" +
                "\t\t\t\t    \t\t And D.TIPO_DESCUENTO = 'VARIABLE'\n" +
                "\t\t\t\t    \t\t And DPO_A.TIPO_OBJETIVO = 'ARTICULO'\n" +
                "\t\t\t\t    \t\t And (DATE() >= D.FECHA_INI Or D.FECHA_INI Is Null)  \n" +
                "\t\t\t\t    \t\t And (DATE() <= D.FECHA_FIN Or D.FECHA_FIN Is Null)\t\n" +
                "\t\t\t\t    \t\t And D.CANTIDAD_LINEAS <= " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",numLineas) + "\t\t\t--NUM_LINEAS DEL PEDIDO\n" +
                "\t\t\t\t    \t\t And D.SUBTOTAL_MINIMO <= " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",subTotal) + "\t\t\t--SUB_TOTAL DEL PEDIDO\n" +
                "\t\t\t\t    ), \n" +
                "\t\t\t\t    ped As\n" +
                "\t\t\t\t    (\n" +
                "\t\t\t\t-- Lógica para seleccionar el pedido que queremos afectar\n" +
                "\t\t\t\t    \tSelect d.COD_CIA, d.RUTA, d.NUM_PED, d.COD_ART, d.UNIDAD, PORCENTAJE_DESC, d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL \n" +
                "\t\t\t\t              ,di.CODIGO_IMPUESTO, di.CODIGO_TARIFA, di.TARIFA, di.FACTOR_IVA, di.MONTO, di.IMPUESTO_NETO\n" +
                "\t\t\t\t              ,de.CODIGO_EXONERACION, de.PORCENTAJE_EXONERACION, de.MONTO_EXONERACION, e.NO_CLIENTE\n" +
                "\t\t\t\t    \t  from PEDIDOS_ENC e\n" +
                "\t\t\t\t\t     inner join PEDIDOS_DET d\n" +
                "\t\t\t\t    \t    on e.cod_cia = d.cod_cia\n" +
                "\t\t\t\t    \t   And e.ruta = d.ruta\n" +
                "\t\t\t\t    \t   And e.num_ped = d.NUM_PED\n" +
                "\t\t\t\t    \t  left outer join PEDIDOS_DET_IMPUESTOS di\n" +
                "\t\t\t\t    \t    on d.cod_cia = di.cod_cia\n" +
                "\t\t\t\t    \t   And d.ruta = di.ruta\n" +
                "\t\t\t\t    \t   And d.num_ped = di.NUM_PED\n" +
                "\t\t\t\t    \t   And d.COD_ART = di.COD_ART\n" +
                "\t\t\t\t    \t   And d.UNIDAD = di.UNIDAD\n" +
                "\t\t\t\t    \t  LEFT join PEDIDOS_DET_EXONERACIONES de\n" +
                "\t\t\t\t    \t    on d.cod_cia = de.cod_cia\n" +
                "\t\t\t\t    \t   And d.ruta = de.ruta\n" +
                "\t\t\t\t    \t   And d.num_ped = de.NUM_PED\n" +
                "\t\t\t\t    \t   And d.COD_ART = de.COD_ART\n" +
                "\t\t\t\t    \t   And d.UNIDAD = de.UNIDAD\n" +
                "\t\t\t\t       where d.cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                "\t\t\t\t    \t   And d.ruta = '" + _sqltexto(ruta) + "'\n" +
                "\t\t\t\t    \t   And d.num_ped = '" + _sqltexto(numPed) + "'\n" +
                "\t\t\t\t    ),\n" +
                "\t\t\t\t    new_ped As \n" +
                "\t\t\t\t    (\n" +
                "\t\t\t\t-- Lógica para obtener el nuevo porcentaje de descuento si es que las reglas se cumplen\n" +
                "\t\t\t\t    \tSelect pd.COD_CIA, Ruta, Num_Ped, PD.NO_CLIENTE, pd.COD_ART, UNIDAD, SubTotal, CODIGO, DESCRIPCION_CONDICION_DESCUENTO \n" +
                "\t\t\t\t    \t\t  ,pd.CODIGO_IMPUESTO, pd.CODIGO_TARIFA, pd.TARIFA, pd.FACTOR_IVA \n" +
                "\t\t\t\t    \t\t  ,pd.CODIGO_EXONERACION, pd.PORCENTAJE_EXONERACION, pd.MONTO_EXONERACION\n" +
                "\t\t\t\t    \t\t  --,IIf(COMBINA_CON_DESCUENTO_FIJO = 'S',(IFNULL(PORCENTAJE_DESC,0) + IFNULL(r.DESCUENTO,0)),IFNULL(r.DESCUENTO,0)) NEW_PORCENTAJE_DESC\n" +
                "\t\t\t\t\t\t\t  ,IFNULL(r.DESCUENTO,0) NEW_PORCENTAJE_DESC\n" +
                "\t\t\t\t    \t  from ped pd\n" +
                "\t\t\t\t    \t  inner join reglas r\n" +
                "\t\t\t\t    \t    on pd.COD_CIA = r.COD_CIA\n" +
                "\t\t\t\t    \t   And pd.COD_ART = r.COD_ART\n" +
                "\t\t\t\t    ),\n" +
                "\t\t\t\t\tnew_ped_calculado As\n" +
                "\t\t\t\t\t(\n" +
                "\t\t\t\t\t    Select \n" +
                "\n" +
                "\t\t\t\t\t          -- Solo informativo si quieres mantenerlo\n" +
                "\t\t\t\t\t\t\tIIf(pd.SUBTOTAL > 0,\n" +
                "\t\t\t\t\t\t\t    (\n" +
                "\t\t\t\t\t\t\t        (\n" +
                "\t\t\t\t\t\t\t            SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t\t\t            FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t\t\t            WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t\t\t              AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t\t\t              AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t\t\t              AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t\t\t              AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t\t\t        ) * 100.0\n" +
                "\t\t\t\t\t\t\t    ) / pd.SUBTOTAL,\n" +
                "\t\t\t\t\t\t\t    0\n" +
                "\t\t\t\t\t\t\t) AS NEW_PORCENTAJE_DESC\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t            FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t            WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t              AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t              AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t              AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t              AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t         ) NEW_DESCUENTO\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                  AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                  AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                  AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                  AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t            )) * PD.TARIFA\n" +
                "\t\t\t\t\t         ) / 100 NEW_IMPUESTO\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            pd.SUBTOTAL \n" +
                "\t\t\t\t\t            - (\n" +
                "\t\t\t\t\t                SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                  AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                  AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                  AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                  AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t            )\n" +
                "\t\t\t\t\t            + (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t              ) / 100\n" +
                "\t\t\t\t\t         ) NEW_TOTAL \n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                  AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                  AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                  AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                  AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t            )) * PD.TARIFA\n" +
                "\t\t\t\t\t         ) / 100 NEW_MONTO\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t            ) / 100\n" +
                "\t\t\t\t\t          ) * (IFNULL(pd.PORCENTAJE_EXONERACION,0) / 100) NEW_MONTO_EXONERACION\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t            ) / 100\n" +
                "\t\t\t\t\t          )\n" +
                "\t\t\t\t\t          -\n" +
                "\t\t\t\t\t          (\n" +
                "\t\t\t\t\t            (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t            ) / 100\n" +
                "\t\t\t\t\t          ) * (IFNULL(pd.PORCENTAJE_EXONERACION,0) / 100) NEW_IMPUESTO_NETO\n" +
                "\n" +
                "\t\t\t\t\t        ,pd.COD_CIA, RUTA, NUM_PED, pd.COD_ART, UNIDAD \n" +
                "\t\t\t\t\t        ,pd.CODIGO_IMPUESTO, pd.CODIGO_TARIFA, pd.TARIFA, pd.FACTOR_IVA\n" +
                "\t\t\t\t\t        ,pd.CODIGO_EXONERACION, pd.PORCENTAJE_EXONERACION, pd.MONTO_EXONERACION\n" +
                "\t\t\t\t\t        ,pd.NO_CLIENTE \n" +
                "\n" +
                "\t\t\t\t\t    from new_ped pd \n" +
                "\n" +
                "\t\t\t\t\t    group by pd.COD_CIA, RUTA, NUM_PED, pd.COD_ART, UNIDAD \n" +
                "\t\t\t\t\t            ,pd.CODIGO_IMPUESTO, pd.CODIGO_TARIFA, pd.TARIFA, pd.FACTOR_IVA\n" +
                "\t\t\t\t\t            ,pd.CODIGO_EXONERACION, pd.PORCENTAJE_EXONERACION, pd.MONTO_EXONERACION\n" +
                "\t\t\t\t\t            ,pd.SUBTOTAL,pd.NO_CLIENTE \n" +
                "\t\t\t\t\t)\t\t\t\t\t\t\n" +
                "\t\t       ";

        // Eliminar descuentos escalonados asociados a este pedido, origen DESCUENTOS_CONDICION
        if (error_msg.equals("")) {
            // Only rows with ORIGEN DESCUENTOS_CONDICION are removed. Escalonado amounts from
            // other origins stay and still add into the sums of new_ped_calculado. This has to
            // happen before the per-article loop, so that reloading the table in that loop does
            // not bring back this origin's earlier results as expected rules.
            error_msg = _ejecutarquery(ba,"\n" +
                    "\t\t\tDELETE FROM PEDIDOS_DET_TMP_DSC_ESCALONADO\n" +
                    "\t\t\tWHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                    "\t\t\t  AND RUTA = '" + _sqltexto(ruta) + "'\n" +
                    "\t\t\t  AND NUM_PED = '" + _sqltexto(numPed) + "'\n" +
                    "\t\t\t  AND ORIGEN = 'DESCUENTOS_CONDICION'\n" +
                    "\t\t");
        }

        // Si falló el respaldo o el borrado se devuelve el error
        if(!error_msg.equals("")) {
            // Returns before any discount work, and the backups written above remain.
            return error_msg;
        }

        //------------------------------------------------------------------------------------------------------------------------------------------

        // Total de registros con regla válida
        int conteo_registros = 0;
        // If the count fails, error_msg takes the message and conteo_registros stays 0, so the
        // check below returns that message. A count of 0 with no failure returns "", which means
        // nothing was applied.
        try {
            String StrSqlTotalRegistros = StrSqlDescuentos + " Select count(1) FROM new_ped_calculado;";
            // ExecQuerySingleResult returns text, so it is converted to double and then truncated
            // to int.
            conteo_registros = (int)(_cdbl(ba,mostCurrent._starter._sql1.ExecQuerySingleResult(StrSqlTotalRegistros)));
        }  catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
        }

        // ****************************************************************************************************************************************
        // Si no existen registros con regla válida no hay nada que calcular
        if(conteo_registros == 0) {
            // The order is left untouched here, apart from the backups and the delete of this
            // origin's escalonado rows.
            return error_msg;
        }

        // ****************************************************************************************************************************************
        try {

            /*
              Se agrupan las reglas por artículo:
                Artículo
                    └── Reglas[
                              REGLA1 -> 5%,
                              REGLA2 -> 10%
                                  ]
               Las reglas de cada artículo se pasan a la clsDescuentosEscalonados, que calcula el descuento resultante
               y lo guarda en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO.
             */

            String StrSqlTotalRegistros = StrSqlDescuentos + " SELECT * FROM new_ped;";

            // Maps "COD_ART|UNIDAD" to the article, its unit, the line SubTotal and its list of
            // rules. An order line that matches several rules appears here once.
            Map oArticulos1;

            // Agrupar las reglas por artículo y unidad
            SQL.CursorWrapper oCursor1 = new SQL.CursorWrapper();
            oArticulos1 = new Map();
            oArticulos1.Initialize();

            // This reads new_ped, not new_ped_calculado. It returns one row per line and rule
            // pair, repeated for each tax and exoneration row joined to the line, and every row
            // read adds an entry to that line's rule list.
            oCursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(StrSqlTotalRegistros));
            int ultimo_reg1 = oCursor1.getRowCount() - 1;

            for (int i1 = 0; i1 <= ultimo_reg1; i1++) {
                oCursor1.setPosition(i1);

                String sCodArt1 = oCursor1.GetString("COD_ART");
                String sUnidad1 = oCursor1.GetString("UNIDAD");
                String sKey1 = sCodArt1 + "|" + sUnidad1;

                Map oArticulo1; // objeto que representa al artículo con todas las reglas

                if (oArticulos1.ContainsKey(sKey1)) {
                    // The wrapper shares the map stored in oArticulos1. Rules added below
                    // therefore land in the stored entry without it being put back.
                    oArticulo1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) oArticulos1.Get(sKey1));
                } else {
                    oArticulo1 = new Map();
                    oArticulo1.Initialize();
                    oArticulo1.Put("COD_ART", sCodArt1);
                    oArticulo1.Put("UNIDAD", sUnidad1);
                    // All rows under one key come from the same order line, so the SubTotal of the
                    // first row is kept.
                    oArticulo1.Put("SUBTOTAL", oCursor1.GetDouble("SubTotal"));

                    List alReglas;
                    alReglas = new List();
                    alReglas.Initialize();

                    // The underlying list object is stored, not the wrapper, so it can be wrapped
                    // again each time a rule is added.
                    oArticulo1.Put("REGLAS", alReglas.getObject());

                    oArticulos1.Put(sKey1, oArticulo1.getObject());
                }

                // Agregar esta regla al array
                List alReglas1; // arreglo donde van las reglas

                alReglas1 = new List();
                // The first new List() is replaced at once. The wrapper refers to the list stored
                // under REGLAS, so the Add below changes the article entry in place.
                alReglas1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) oArticulo1.Get("REGLAS"));

                Map oRegla1;
                oRegla1 = new Map();
                oRegla1.Initialize();

                oRegla1.Put("CODIGO", oCursor1.GetString("CODIGO"));
                oRegla1.Put("DESCRIPCION", oCursor1.GetString("DESCRIPCION_CONDICION_DESCUENTO"));
                // This value comes from new_ped, which is the rule's DESCUENTO, or 0 when that is
                // NULL. The line's existing PORCENTAJE_DESC is not added to it.
                oRegla1.Put("PORCENTAJE", oCursor1.GetDouble("NEW_PORCENTAJE_DESC"));

                alReglas1.Add(oRegla1.getObject());

            }
            if (oCursor1.IsInitialized()) oCursor1.Close();

            // ****************************************************************************************************************************************
            // Recorrer los artículos con sus reglas.
            // Esas reglas se pasan a la clsDescuentosEscalonados y ahí se calcula el descuento resultante por artículo.
            for(int y = 0; y <= oArticulos1.getSize() - 1; y++) {

                Map jArticulo; // detalle del artículo y su arreglo de reglas
                jArticulo = new Map();
                // Walking indexes 0 to size - 1 visits each article once, in the order it was
                // first read, because the B4A Map keeps insertion order.
                jArticulo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) oArticulos1.GetValueAt(y));

                String sCodArt; // código artículo
                sCodArt = BA.ObjectToString(jArticulo.Get("COD_ART"));

                String sUnidad; // unidad del artículo
                sUnidad = BA.ObjectToString(jArticulo.Get("UNIDAD"));

                double sSubTotal; // subtotal línea sin descuento (para calcular el descuento real de la línea)
                // This is the line subtotal before discount, and the engine computes each rule's
                // amount from it.
                sSubTotal = BA.ObjectToNumber(jArticulo.Get("SUBTOTAL"));

                // Per article the engine calls run in a fixed order: reset, load saved rows, add
                // rules, calculate, clear saved rows, save. The clear comes after the load, so
                // rows of other origins are first held by the engine and then written back with
                // the recalculated result rather than lost.
                List jReglas; // arreglo de reglas del artículo
                jReglas = new List();
                jReglas = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) jArticulo.Get("REGLAS"));

                // Reseteo las reglas de la instancia en caso de ya haber procesado una línea anteriormente
                mostCurrent._starter._descuentosescalonados._reset();

                // Cargo las reglas que ya se guardaron en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO como esperados
                mostCurrent._starter._descuentosescalonados._cargarreglasarticulodesdetmp(mostCurrent._starter._globalcod_cia, ruta, numPed, sCodArt, sUnidad, "PED","","");

                // Agregar cada regla individualmente
                for(int x = 0; x <= jReglas.getSize() - 1; x++) {
                    Map jRegla; // reglas 1 por 1
                    jRegla = new Map();
                    // One rule map, holding CODIGO, DESCRIPCION and PORCENTAJE.
                    jRegla = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) jReglas.Get(x));

                    // Enviar cada regla a agregar a la instancia de la clase
                    mostCurrent._starter._descuentosescalonados._addregla("DESCUENTOS_CONDICION", BA.ObjectToString(jRegla.Get("CODIGO")), BA.ObjectToString(jRegla.Get("DESCRIPCION")), BA.ObjectToNumber(jRegla.Get("PORCENTAJE")));

                }

                // Calcular el descuento escalonado de las reglas para este artículo
                mostCurrent._starter._descuentosescalonados._calculardescuentoescalonado(sSubTotal);

                // Borrar las reglas anteriores que ya se guardaron en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO para poder volver a guardar las mismas, con el resultado de _calculardescuentoescalonado
                mostCurrent._starter._descuentosescalonados._limpiardescuentosescalonadostmp(mostCurrent._starter._globalcod_cia, ruta, numPed, sCodArt, sUnidad, "PED","","");

                // Guardar las reglas en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO
                mostCurrent._starter._descuentosescalonados._guardardescuentosescalonadostmp(mostCurrent._starter._globalcod_cia, ruta, numPed, sCodArt, sUnidad, "PED","","");

            }

        }
        // ****************************************************************************************************************************************
        catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);error_msg = "Error aplicando descuentos condición: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();anywheresoftware.b4a.keywords.Common.LogImpl("8182780258",error_msg,0);
            // Nothing in PEDIDOS_DET has been changed yet at this point. However, articles
            // processed before the failure already have their rewritten rows in
            // PEDIDOS_DET_TMP_DSC_ESCALONADO.
            return error_msg;
        }
        // ****************************************************************************************************************************************

        /*
            Acá la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO ya tiene los descuentos de cada artículo, calculados a partir
            de las reglas que se guardaron en el FOR anterior.
            Ahora, desde la CTE se crea el registro en PEDIDOS_DET_DESGLOSE_DESC (para guardar el desglose por línea de artículos).
         */
        // Borrar posibles datos de PEDIDOS_DET_DESGLOSE_DESC del pedido actual
        _ejecutarquery(ba,"\n" +
                "\t\t\t\t\t-- Borrar posibles datos de PEDIDOS_DET_DESGLOSE_DESC del pedido actual\n" +
                "\t\t\t\t\tdelete from PEDIDOS_DET_DESGLOSE_DESC\n" +
                "\t\t\t         where cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                "\t\t\t    \t   and ruta = '" + _sqltexto(ruta) + "'\n" +
                "\t\t\t    \t   and num_ped = '" + _sqltexto(numPed) + "'\n" +
                "\t\t\t\t\t;\n" +
                "\t\t        ");

        // Insertar en PEDIDOS_DET_DESGLOSE_DESC
        error_msg = _ejecutarquery(ba,"\n" +
                "\t\t\t\t\t" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",StrSqlDescuentos) + "\n" +
                "\t\t\t\t\tINSERT INTO PEDIDOS_DET_DESGLOSE_DESC (\n" +
                "\t\t\t\t\t    COD_CIA, \n" +
                "\t\t\t\t\t    Ruta, \n" +
                "\t\t\t\t\t    Num_Ped, \n" +
                "\t\t\t\t\t    NO_CLIENTE, \n" +
                "\t\t\t\t\t    COD_ART, \n" +
                "\t\t\t\t\t    UNIDAD, \n" +
                "\t\t\t\t\t    PORCENTAJE, \n" +
                "\t\t\t\t\t    DESCUENTO, \n" +
                "\t\t\t\t\t    REGLA_ORIGEN, \n" +
                "\t\t\t\t\t    REGLA_CODIGO,\n" +
                "\t\t\t\t\t\tDESCRIPCION_CONDICION_DESCUENTO,  \n" +
                "\t\t\t\t\t    ENVIADO, \n" +
                "\t\t\t\t\t    NUM_CIERRE, \n" +
                "\t\t\t\t\t    PROCESADO_CONECTOR, \n" +
                "\t\t\t\t\t    AGRUPACION_ALTERNA, \n" +
                "\t\t\t\t\t    ConteoModificaciones\n" +
                "\t\t\t\t\t)\n" +
                "\t\t\t\t\tSelect \n" +
                "\t\t\t\t\t    COD_CIA, \n" +
                "\t\t\t\t\t    Ruta, \n" +
                "\t\t\t\t\t    Num_Ped, \n" +
                "\t\t\t\t\t    NO_CLIENTE,  \n" +
                "\t\t\t\t\t    COD_ART, \n" +
                "\t\t\t\t\t    UNIDAD, \n" +
                "\t\t\t\t\t    NEW_PORCENTAJE_DESC As PORCENTAJE, \n" +
                "\t\t\t\t\t    (SubTotal * NEW_PORCENTAJE_DESC)/100 As DESCUENTO, \n" +
                "\t\t\t\t\t    'DESCUENTOS_CONDICION' AS REGLA_ORIGEN, \t-- Tabla de donde proceden las reglas de estos descuentos condición\n" +
                "\t\t\t\t\t    CODIGO As REGLA_CODIGO, \t\t\t\t\t-- Cambia por datos específicos si aplica\n" +
                "\t\t\t\t\t\tDESCRIPCION_CONDICION_DESCUENTO, \n" +
                "\t\t\t\t\t    0 As ENVIADO, -- Valor por defecto\n" +
                "\t\t\t\t\t    Null As NUM_CIERRE, \n" +
                "\t\t\t\t\t    Null As PROCESADO_CONECTOR, \n" +
                "\t\t\t\t\t    Null As AGRUPACION_ALTERNA, \n" +
                "\t\t\t\t\t    0 As ConteoModificaciones\n" +
                "\t\t\t\t\tFROM new_ped \n" +
                "\t\t\t\t\t;\n" +
                "\t\t        ");

        // Una vez creados los registros de desglose se leen 1 x 1 los montos recalculados a partir de la tabla
        // PEDIDOS_DET_TMP_DSC_ESCALONADO para afectar las líneas de artículos del pedido con los % de descuentos
        if(error_msg.equals("")) {
            // This runs only if the breakdown insert above succeeded. That insert writes one row
            // per new_ped row with DESCUENTO = SubTotal * rule percentage / 100, for example 1000
            // * 5 / 100 = 50.
            SQL.CursorWrapper oCursorLocal = new SQL.CursorWrapper();

            String StrSqlUPDATEPedido =
                    StrSqlDescuentos + "" +
                            " SELECT * FROM new_ped_calculado WHERE cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' and ruta = '" + _sqltexto(ruta) + "' and num_ped = '" + _sqltexto(numPed) + "'";
            // This query runs after the loop above has saved the engine results, so the sums it
            // reads are the new escalonado amounts. These include rows of every origin for the
            // line, not only DESCUENTOS_CONDICION.
            oCursorLocal = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(StrSqlUPDATEPedido));
            int ultimo_reg = oCursorLocal.getRowCount() - 1;
            // Each row is one line, tax and exoneration combination, so a line with several tax or
            // exoneration rows gets its PEDIDOS_DET update repeated with the same values.
            for (int i = 0; i <= ultimo_reg; i++) {
                oCursorLocal.setPosition(i);

                // ****************************************************************************************************************************************
                try {

                    // Actualiza la línea del original específicamente con el PORCENTAJE (% real del descuento aplicado según las reglas)
                    // También el impuesto y el total
                    // El subtotal debe de quedar como estaba
                    mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_DET \n" +
                            "\t\t\t\t                 SET PORCENTAJE_DESC = ?, \n" +
                            "\t\t\t\t                     DESCUENTO = ?, \n" +
                            "\t\t\t\t                     IMPUESTO = ?, \n" +
                            "\t\t\t\t                     TOTAL = ?\n" +
                            "\t\t\t\t               WHERE COD_CIA = ? \n" +
                            "\t\t\t\t                 AND RUTA = ? \n" +
                            "\t\t\t\t                 AND NUM_PED = ? \n" +
                            "\t\t\t\t                 AND COD_ART = ? \n" +
                            "\t\t\t\t                 AND UNIDAD = ?\n" +
                            "\t\t\t\t\t",
                            anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
                            oCursorLocal.GetDouble("NEW_PORCENTAJE_DESC"),
                            oCursorLocal.GetDouble("NEW_DESCUENTO"),
                            oCursorLocal.GetDouble("NEW_IMPUESTO"),
                            oCursorLocal.GetDouble("NEW_TOTAL"),
                            oCursorLocal.GetString("COD_CIA"),
                            oCursorLocal.GetString("RUTA"),
                            oCursorLocal.GetString("NUM_PED"),
                            oCursorLocal.GetString("COD_ART"),
                            oCursorLocal.GetString("UNIDAD"),
                    }));
                }
                catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8182780342",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
                    // The first failing line stops the loop. Lines already processed keep their
                    // new amounts, later lines keep their old ones, and the non-empty error_msg
                    // skips the header totals.
                    break;
                }

                // ****************************************************************************************************************************************
                try {

                    // Actualiza la línea de los impuestos
                    mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_DET_IMPUESTOS \n" +
                            "\t\t\t\t                 SET MONTO = ?  \n" +
                            "\t\t\t\t               WHERE COD_CIA = ? \n" +
                            "\t\t\t\t                 AND RUTA = ? \n" +
                            "\t\t\t\t                 AND NUM_PED = ? \n" +
                            "\t\t\t\t                 AND COD_ART = ? \n" +
                            "\t\t\t\t                 AND UNIDAD = ?\n" +
                            "\t\t\t\t                 AND CODIGO_IMPUESTO = ?\n" +
                            "\t\t\t\t                 AND CODIGO_TARIFA = ?\n" +
                            "\t\t\t\t\t",
                            anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
                                    oCursorLocal.GetDouble("NEW_MONTO"),
                                    oCursorLocal.GetString("COD_CIA"),
                                    oCursorLocal.GetString("RUTA"),
                                    oCursorLocal.GetString("NUM_PED"),
                                    oCursorLocal.GetString("COD_ART"),
                                    oCursorLocal.GetString("UNIDAD"),
                                    oCursorLocal.GetString("CODIGO_IMPUESTO"),
                                    oCursorLocal.GetString("CODIGO_TARIFA"),
                            }));
                }
                catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8182780362",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
                    // A failure here comes after PEDIDOS_DET for this line has already been
                    // updated. A line without a tax row passes NULL codes, and "= NULL" matches no
                    // row in SQL, so nothing is updated and no error is raised.
                    break;
                }

                // ****************************************************************************************************************************************
                try {

                    // Actualiza la línea de las exoneraciones no quedaría desactualizadas con respecto a los impuestos, y se utiliza el porcentaje de exoneración
                    mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_DET_EXONERACIONES \n" +
                            "\t\t\t\t                 SET MONTO_EXONERACION = ? \n" +
                            "\t\t\t\t               WHERE COD_CIA = ? \n" +
                            "\t\t\t\t                 AND RUTA = ? \n" +
                            "\t\t\t\t                 AND NUM_PED = ? \n" +
                            "\t\t\t\t                 AND COD_ART = ? \n" +
                            "\t\t\t\t                 AND UNIDAD = ?\n" +
                            "\t\t\t\t                 AND CODIGO_EXONERACION = ?\n" +
                            "\t\t\t\t\t",
                            anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
                                    oCursorLocal.GetDouble("NEW_MONTO_EXONERACION"),
                                    oCursorLocal.GetString("COD_CIA"),
                                    oCursorLocal.GetString("RUTA"),
                                    oCursorLocal.GetString("NUM_PED"),
                                    oCursorLocal.GetString("COD_ART"),
                                    oCursorLocal.GetString("UNIDAD"),
                                    oCursorLocal.GetString("CODIGO_EXONERACION"),
                            }));
                }
                catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8182780381",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
                    // A failure here comes after both the line and its tax row have been updated.
                    // A NULL CODIGO_EXONERACION matches no row, so lines without an exoneration
                    // are left as they are.
                    break;
                }

                // ****************************************************************************************************************************************
            }
            if (oCursorLocal.IsInitialized()) oCursorLocal.Close();
        }

        // ****************************************************************************************************************************************
        if(error_msg.equals("")) {
            /*
                Ahora dentro de este proceso ya logré afectar la línea de PEDIDO_DET y en base a esto calcular los impuestos y exoneraciones.
                Ahora solo me queda obtener el total del PEDIDO_DET y guardarlo en PEDIDO_ENC para este número de pedido en específico [$]
             */
            // ****************************************************************************************************************************************
            SQL.CursorWrapper oCursorTotales = new SQL.CursorWrapper();
            // Header totals are the sums over all PEDIDOS_DET lines of the order, including lines
            // no rule touched. For example, line totals of 960.5 and 500 give a header total of
            // 1460.5.
            try {

                // Consulta los totales calculados
                String StrSqlobtenertotales = "\n" +
                        "\t\t\t\t\t\t  \tselect \n" +
                        "\t\t\t\t\t\t           d.COD_CIA, d.RUTA, d.NUM_PED, \n" +
                        "\t\t\t\t\t\t           SUM(d.DESCUENTO) DESCUENTO, SUM(d.IMPUESTO) IMPUESTO, SUM(d.TOTAL) TOTAL \n" +
                        "\t\t\t\t\t\t  \t  from PEDIDOS_DET d\n" +
                        "\t\t\t\t\t         where d.cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                        "\t\t\t\t\t    \t   and d.ruta = '" + _sqltexto(ruta) + "'\n" +
                        "\t\t\t\t\t    \t   and d.num_ped = '" + _sqltexto(numPed) + "'\n" +
                        "\t\t\t\t\t\t  group by d.COD_CIA, d.RUTA, d.NUM_PED\n" +
                        "\t\t\t\t        ";
                oCursorTotales = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(StrSqlobtenertotales));
                // An order with no lines leaves the header unchanged, and error_msg stays "".
                if(oCursorTotales.getRowCount()>0) {
                    oCursorTotales.setPosition(0);

                    // Actualiza el pedido original con los totales nuevos
                    error_msg = _ejecutarquery(ba,"\n" +
                            "\t\t\t\t\t\t\t\tupdate pedidos_enc \n" +
                            "\t\t\t\t\t\t\t\t   set descuento = " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",oCursorTotales.GetDouble("DESCUENTO")) + "\n" +
                            "\t\t\t\t\t\t\t\t      ,impuesto = " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",oCursorTotales.GetDouble("IMPUESTO")) + "\n" +
                            "\t\t\t\t\t\t\t\t      ,total = " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",oCursorTotales.GetDouble("TOTAL")) + " \n" +
                            "\t\t\t\t\t\t\t\t where cod_cia = '" + _sqltexto(oCursorTotales.GetString("COD_CIA")) + "'\n" +
                            "\t\t\t\t\t\t\t\t   and ruta = '" + _sqltexto(oCursorTotales.GetString("RUTA")) + "'\n" +
                            "\t\t\t\t\t\t\t\t   and num_ped = '" + _sqltexto(oCursorTotales.GetString("NUM_PED")) + "'\n" +
                            "\t\t\t\t\t        ");
                }

            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);error_msg = "DESCUENTOS_CONDICION_CALCULAR: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();anywheresoftware.b4a.keywords.Common.LogImpl("8182780423",error_msg,0);
            }
            if (oCursorTotales.IsInitialized()) oCursorTotales.Close();
        }

        // This is logged in red even when error_msg is empty.
        anywheresoftware.b4a.keywords.Common.LogImpl("8182780430",error_msg,anywheresoftware.b4a.keywords.Common.Colors.Red);

        // "" means the whole process finished; any other value is the first error that stopped it.
        return error_msg;

    }

/**
 * Restores one order's discount figures from the saved *_INOLASA copies. Returns "" on success, or
 * the error message if any statement throws.
 */
public static String  _descuentos_condicion_revertir(BA ba,String _codcia,String _ruta,String _numpedido) throws Exception{
String _msg = "";
Common.LogImpl("8182845445","Afectados 1: "+BA.NumberToString(_rowaffected(ba)),0);
try {
 //Restores detail lines from the saved copy
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_DET\n               SET PORCENTAJE_DESC = (SELECT PORCENTAJE_DESC FROM PEDIDOS_DET_INOLASA p \n                                        WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                                          AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD),\n                   DESCUENTO = (SELECT DESCUENTO FROM PEDIDOS_DET_INOLASA p \n                                WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                                  AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD),\n                   IMPUESTO = (SELECT IMPUESTO FROM PEDIDOS_DET_INOLASA p \n                               WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                                 AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD),\n                   TOTAL = (SELECT TOTAL FROM PEDIDOS_DET_INOLASA p \n                            WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                              AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
Common.LogImpl("8182845465","Afectados 2: "+BA.NumberToString(_rowaffected(ba)),0);
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_DET_IMPUESTOS\n               SET MONTO = (SELECT MONTO FROM PEDIDOS_DET_IMPUESTOS_INOLASA p \n                             WHERE p.COD_CIA = PEDIDOS_DET_IMPUESTOS.COD_CIA AND p.RUTA = PEDIDOS_DET_IMPUESTOS.RUTA \n                               AND p.NUM_PED = PEDIDOS_DET_IMPUESTOS.NUM_PED AND p.COD_ART = PEDIDOS_DET_IMPUESTOS.COD_ART \n                               AND p.UNIDAD = PEDIDOS_DET_IMPUESTOS.UNIDAD AND p.CODIGO_IMPUESTO = PEDIDOS_DET_IMPUESTOS.CODIGO_IMPUESTO \n                               AND p.CODIGO_TARIFA = PEDIDOS_DET_IMPUESTOS.CODIGO_TARIFA)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
Common.LogImpl("8182845478","Afectados 3: "+BA.NumberToString(_rowaffected(ba)),0);
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_DET_EXONERACIONES\n               SET MONTO_EXONERACION = (SELECT MONTO_EXONERACION FROM PEDIDOS_DET_EXONERACIONES_INOLASA p \n                                         WHERE p.COD_CIA = PEDIDOS_DET_EXONERACIONES.COD_CIA AND p.RUTA = PEDIDOS_DET_EXONERACIONES.RUTA \n                                           AND p.NUM_PED = PEDIDOS_DET_EXONERACIONES.NUM_PED AND p.COD_ART = PEDIDOS_DET_EXONERACIONES.COD_ART \n                                           AND p.UNIDAD = PEDIDOS_DET_EXONERACIONES.UNIDAD AND p.CODIGO_EXONERACION = PEDIDOS_DET_EXONERACIONES.CODIGO_EXONERACION)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
Common.LogImpl("8182845490","Afectados 4: "+BA.NumberToString(_rowaffected(ba)),0);
// The header is restored last, after detail, tax and exemption lines. No transaction is opened
// here, so a failure midway leaves the earlier tables already restored.
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_ENC\n               SET DESCUENTO = (SELECT DESCUENTO FROM PEDIDOS_ENC_INOLASA p \n                                 WHERE p.COD_CIA = PEDIDOS_ENC.COD_CIA AND p.RUTA = PEDIDOS_ENC.RUTA AND p.NUM_PED = PEDIDOS_ENC.NUM_PED),\n                   IMPUESTO = (SELECT IMPUESTO FROM PEDIDOS_ENC_INOLASA p \n                                WHERE p.COD_CIA = PEDIDOS_ENC.COD_CIA AND p.RUTA = PEDIDOS_ENC.RUTA AND p.NUM_PED = PEDIDOS_ENC.NUM_PED),\n                   TOTAL = (SELECT TOTAL FROM PEDIDOS_ENC_INOLASA p \n                            WHERE p.COD_CIA = PEDIDOS_ENC.COD_CIA AND p.RUTA = PEDIDOS_ENC.RUTA AND p.NUM_PED = PEDIDOS_ENC.NUM_PED)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
_msg = "";
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_msg = "ERROR AL REVERTIR DESCUENTO CONDICIONAL: "+Common.LastException(ba).getMessage();
Common.LogImpl("8182845505",_msg,0);
 };
Common.LogImpl("8182845508","Afectados 5: "+BA.NumberToString(_rowaffected(ba)),0);
return _msg;
}
/**
 * Applies active variable discount policies for the current customer and the article to the
 * incoming discount. Returns the adjusted discount rounded to the amount precision.
 */
public static double  _descuentos_politicas_calcular(BA ba,String _codart,double _descuento,double _cantidad) throws Exception{
SQL.CursorWrapper _lc = new SQL.CursorWrapper();
List _lst = new List();
stringfunctions _sf = new stringfunctions();
String _codfam = mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COD_FAM FROM ARTICULOS WHERE COD_CIA = ? AND COD_ART = ?",new String[]{String.valueOf(mostCurrent._starter._globalcod_cia),String.valueOf(_codart)});
String _categoria = mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT CATEGORIA FROM ARTICULOS WHERE COD_CIA = ? AND COD_ART = ?",new String[]{String.valueOf(mostCurrent._starter._globalcod_cia),String.valueOf(_codart)});
_sf._initialize(ba.processBA == null ? ba : ba.processBA);
_lst.Initialize();
// The running total of combining policy discounts is rebuilt on every call. Callers read it from
// this static field after the call.
_porcentaje_desc_politica_variable = 0;
// Any exception while building the arguments or reading rows is logged. The discount accumulated
// up to that point is still returned.
try {
 //Active variable policies matching the current customer and the article
String _query = "SELECT \t D.CODIGO \t,D.DESCRIPCION_POLITICA_DESCUENTO "
+"\t,D.CANTIDAD1 "
+"\t,D.CANTIDAD2 "
+"\t,D.CANTIDAD3 "
+"\t,D.CANTIDAD4 "
+"\t,D.DESCUENTO1 "
+"\t,D.DESCUENTO2 "
+"\t,D.DESCUENTO3 "
+"\t,D.DESCUENTO4 "
+"\t,D.COMBINA_CON_DESCUENTO_FIJO "
+"\t,DPO_C.TIPO_OBJETIVO "
+"\t,DPO_C.DATO "
+"\t,DPO_A.TIPO_OBJETIVO "
+"\t,DPO_A.DATO "
+"FROM DESCUENTOS_POLITICA D "
+"INNER JOIN DESCUENTOS_POLITICA_OBJETIVO DPO_C "
+"   ON D.COD_CIA = DPO_C.COD_CIA "
+"  AND D.CODIGO = DPO_C.CODIGO "
+"  AND "
+"\t( "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'RUTA' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'CANAL' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'SEGMENTO_ABC' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'TIPO_PRECIO' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'CLIENTE' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) "
+"\t) "
+"INNER JOIN DESCUENTOS_POLITICA_OBJETIVO DPO_A "
+"\tON D.COD_CIA = DPO_A.COD_CIA "
+"\tAND D.CODIGO = DPO_A.CODIGO "
+"\tAND "
+"\t  ( "
+"\t\t(DPO_A.TIPO_OBJETIVO = 'FAMILIA' AND (RTRIM(DPO_A.DATO) = ? OR RTRIM(DPO_A.DATO) = '*')) OR  "
+"\t\t(DPO_A.TIPO_OBJETIVO = 'CATEGORIA' AND (RTRIM(DPO_A.DATO) = ? OR RTRIM(DPO_A.DATO) = '*')) OR  "
+"\t\t(DPO_A.TIPO_OBJETIVO = 'ARTICULO' AND (RTRIM(DPO_A.DATO) = ? OR RTRIM(DPO_A.DATO) = '*')) "
+"\t  ) "
+"WHERE D.COD_CIA = ? "
+"  AND D.ESTA_ACTIVO = 'S' "
+"  AND D.TIPO_DESCUENTO = 'VARIABLE' "
+"  AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) "
+"  AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) ";
// The order must match the placeholders: five customer targets, three article targets, then the
// company.
String[] _args = new String[]{
mostCurrent._starter._globalcliente._ruta.trim(),
mostCurrent._starter._globalcliente._gettipo_cliente().trim(),
mostCurrent._starter._globalcliente._segmento_abc.trim(),
mostCurrent._starter._globalcliente._tipo_precio.trim(),
mostCurrent._starter._globalcliente._no_cliente.trim(),
_codfam.trim(),
_categoria.trim(),
_codart.trim(),
String.valueOf(mostCurrent._starter._globalcod_cia)};
try {
_lc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_query,_args));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182648903","DESCUENTOS_PROMOCION_CALCULAR: "+Common.LastException(ba).getMessage(),0);
 };
// The joins can return one row per matching objective pair. A policy that targets, for example,
// both the route and the client appears twice and is applied twice.
final int _limit = _lc.getRowCount()-1;
for (int _i = 0; _i <= _limit; _i++) {
_lc.setPosition(_i);
double _desc;
 //The highest reached quantity tier gives the discount; a policy that does not combine replaces the running discount
if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD4"),mostCurrent._starter._globalparametros._redondeocantidad) && _lc.GetDouble("CANTIDAD4") > 0) {
_desc = _lc.GetDouble("DESCUENTO4");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD3"),mostCurrent._starter._globalparametros._redondeocantidad) && _lc.GetDouble("CANTIDAD3") > 0) {
_desc = _lc.GetDouble("DESCUENTO3");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD2"),mostCurrent._starter._globalparametros._redondeocantidad) && _lc.GetDouble("CANTIDAD2") > 0) {
_desc = _lc.GetDouble("DESCUENTO2");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad) && _redondear(ba,_lc.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad) > 0) {
_desc = _lc.GetDouble("DESCUENTO1");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else {
_desc = 0;
 }
// Only a reached tier with a positive discount is recorded as an applied rule.
if (_desc > 0) {
mostCurrent._starter._descuentosescalonados._addregla("DESCUENTOS_POLITICA",_lc.GetString("CODIGO"),_lc.GetString("DESCRIPCION_POLITICA_DESCUENTO"),_desc);
 }
 }
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182648997",Common.LastException(ba).getMessage(),0);
 };
// The cursor is closed even when the loop stopped on an error. It is skipped when the query never
// opened one.
if (_lc.IsInitialized()) {
_lc.Close();
 }
// A negative result is returned as its absolute value, so -4.5 becomes 4.5 before rounding.
if (_descuento < 0) {
return _redondear(ba,_descuento*-1,mostCurrent._starter._globalparametros._redondeomontos);
 }
return _redondear(ba,_descuento,mostCurrent._starter._globalparametros._redondeomontos);
}

	/**
	 * Applies the active promotional quantity discounts for the current company, route and client
	 * to an article and returns the resulting percentage.
	 */
	public static double _descuentos_promocion_calcular(final anywheresoftware.b4a.BA ba,String _cod_art_aplica,double _porcentaje_desc_acum,double _cant_tot_art)throws Exception{
SQL.CursorWrapper _recpromn = null;
List _lista = null;
stringfunctions _str = null;
String _no_cliente = "";
List _clientes_array = null;
String _query = "";

_recpromn = new SQL.CursorWrapper();
_lista = new List();
_str = new stringfunctions();
_str._initialize(ba.processBA == null ? ba : ba.processBA);
_lista.Initialize();
// This is reset on every call. Afterwards it holds the tier discount of the last row that reached
// a tier.
_porcentaje_desc_promn = (double) (0);
try {
_query = "SELECT \t D.COD_ART ";
_query = _query+"\t,(CASE WHEN D.COD_ART = '*' THEN 'Todos los artículos' ELSE A.DESCRIPCION END) DESCRIPCION ";
_query = _query+"\t,D.CANTIDAD1 ";
_query = _query+"\t,D.CANTIDAD2 ";
_query = _query+"\t,D.CANTIDAD3 ";
_query = _query+"\t,D.CANTIDAD4 ";
_query = _query+"\t,D.DESCUENTO1 ";
_query = _query+"\t,D.DESCUENTO2 ";
_query = _query+"\t,D.DESCUENTO3 ";
_query = _query+"\t,D.DESCUENTO4 ";
_query = _query+"\t,A.UNIDAD ";
_query = _query+"\t,D.RESPETA_TABLA_DESCUENTOS ";
_query = _query+"\t,D.COMBINA_CON_TABLA_DESCUENTOS ";
_query = _query+"\t,D.CLIENTES_EXCEPCION_ARRAY ";
_query = _query+"FROM DESCUENTOS_PROMOCION D ";
_query = _query+"LEFT OUTER JOIN ARTICULOS A ";
_query = _query+"\tON D.COD_CIA = A.COD_CIA ";
_query = _query+"\tAND D.COD_ART = A.COD_ART ";
_query = _query+"WHERE D.ESTA_ACTIVO = 'S' ";
_query = _query+"\tAND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) ";
_query = _query+"\tAND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) ";
// A '*' in COD_CIA, RUTA, NO_CLIENTE or COD_ART matches any value, and an empty NO_CLIENTE also
// matches every client.
_query = _query+"\tAND (D.COD_CIA = ? OR D.COD_CIA = '*') ";
_query = _query+"\tAND (D.RUTA = ? OR D.RUTA = '*') ";
_query = _query+"\tAND (D.NO_CLIENTE = ? OR D.NO_CLIENTE = '*' OR D.NO_CLIENTE = '') ";
_query = _query+"\tAND (D.COD_ART = ? OR D.COD_ART = '*') ";
_query = _query+"Order by (A.DESCRIPCION)  ";
try {
_recpromn = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,
		new String[]{String.valueOf(mostCurrent._starter._globalcod_cia), String.valueOf(mostCurrent._starter._globalcliente._ruta),
				String.valueOf(mostCurrent._starter._globalcliente._no_cliente), String.valueOf(_cod_art_aplica)}));
 } 
       catch (Exception e23) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e23);
// If the query fails, the cursor stays uninitialized. Reading its row count then throws into the
// outer catch, so no rows are applied, but the incoming percentage is still rounded and returned.
Common.LogImpl("8182583344", "DESCUENTOS_PROMOCION_CALCULAR: "+Common.LastException(ba).getMessage(), 0);
 };
{
final int limit49 = (int) (_recpromn.getRowCount()-1);
// Every matching row is applied in turn, ordered by article description. Combining rows add up,
// and a replacing row overrides whatever earlier rows set.
for (int _aux = 0; _aux <= limit49; _aux++) {
_recpromn.setPosition(_aux);
// Clients listed in CLIENTES_EXCEPCION_ARRAY are excluded from the promotion
_no_cliente = "";
// "-" marks a row with no excepted clients. Otherwise the list is split on commas, and each entry
// is trimmed before it is compared with the current client.
if ((_recpromn.GetString("CLIENTES_EXCEPCION_ARRAY").equals("-")) == false) { 
_clientes_array = _str._split(_recpromn.GetString("CLIENTES_EXCEPCION_ARRAY"),",");
{
final int limit51 = (int) (_clientes_array.getSize()-1);
for (int _i = 0; _i <= limit51; _i++) {
if ((BA.ObjectToString(_clientes_array.Get(_i)).trim()).equals(mostCurrent._starter._globalcliente._no_cliente)) { 
_no_cliente = BA.ObjectToString(_clientes_array.Get(_i)).trim();
break;
 };
 }
};
 };
if ((_no_cliente).equals("")) { 
// A row whose RESPETA_TABLA_DESCUENTOS is anything but "N" applies only when no discount has
// accumulated yet, meaning the incoming percentage is zero or negative.
if ((_recpromn.GetString("RESPETA_TABLA_DESCUENTOS").equals("N")) || (_porcentaje_desc_acum <= 0)) { 
// The highest quantity tier reached determines the discount
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD4"),mostCurrent._starter._globalparametros._redondeocantidad) && _recpromn.GetDouble("CANTIDAD4")>0) { 
// With COMBINA_CON_TABLA_DESCUENTOS "S" the tier discount is added to the accumulated percentage
// (5 + 3 = 8); otherwise it replaces it (3).
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO4");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO4");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO4");
 }else 
{
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD3"),mostCurrent._starter._globalparametros._redondeocantidad) && _recpromn.GetDouble("CANTIDAD3")>0) { 
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO3");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO3");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO3");
 }else 
{
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD2"),mostCurrent._starter._globalparametros._redondeocantidad) && _recpromn.GetDouble("CANTIDAD2")>0) { 
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO2");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO2");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO2");
 }else 
{
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad) && _redondear(ba,_recpromn.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad)>0) { 
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO1");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO1");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO1");
 }}}}
;
 };
if (_porcentaje_desc_promn>0) { 
mostCurrent._starter._descuentosescalonados._addregla("DESCUENTOS_PROMOCION","","Descuento promoción por Cantidad",_porcentaje_desc_promn);
 };
 };
 }
};
 } 
       catch (Exception e84) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e84);
Common.LogImpl("8182583431", Common.LastException(ba).getMessage(), 0);
 };
// The cursor is closed only if the query actually produced one.
if (_recpromn.IsInitialized()) { 
_recpromn.Close();};
// The returned value is never negative: a negative total is returned as its absolute value,
// rounded with redondeomontos.
if (_porcentaje_desc_acum<0) { 
_porcentaje_desc_acum = _redondear(ba,(_porcentaje_desc_acum*-1),mostCurrent._starter._globalparametros._redondeomontos);
 }else {
_porcentaje_desc_acum = _redondear(ba,_porcentaje_desc_acum,mostCurrent._starter._globalparametros._redondeomontos);
 };
return _porcentaje_desc_acum;
}

public static int _dia2num(final anywheresoftware.b4a.BA ba,String _dia)throws Exception{
// Maps lowercase Spanish day names to 1 (Sunday) through 7 (Saturday). Plural forms are accepted
// only for Sunday and Saturday, accents are required, and anything else returns 0.
switch (BA.switchObjectToInt(_dia.toLowerCase(),(Object)("domingo"),(Object)("domingos"),(Object)("lunes"),(Object)("martes"),(Object)("miércoles"),(Object)("jueves"),(Object)("viernes"),(Object)("sábado"),(Object)("sábados"))) {
case 0: 
case 1: {
return (int) (1);
 }
case 2: {
return (int) (2);
 }
case 3: {
return (int) (3);
 }
case 4: {
return (int) (4);
 }
case 5: {
return (int) (5);
 }
case 6: {
return (int) (6);
 }
case 7: 
case 8: {
return (int) (7);
 }
default: {
return (int) (0);
 }
}
}

// Formats latitude and longitude as degrees, minutes and seconds with hemisphere letters
public static String _dms(final anywheresoftware.b4a.BA ba,double _ll,double _ln)throws Exception{
int _l1 = 0;
int _l2 = 0;
int _l3 = 0;
int _l12 = 0;
int _l22 = 0;
int _l32 = 0;
double _f1 = 0;
double _f12 = 0;
double _f2 = 0;
double _f22 = 0;
String _resultado = "";
String _resultado2 = "";
_l1 = Common.Abs(_cint(ba,(Object)(_ll)));
_f1 = Common.Abs(_ll)-_l1;
_f12 = _f1*60;
_l2 = (int) (_cint(ba,(Object)(_f12)));
_f2 = _f12-_l2;
_f22 = _f2*60;
_l3 = (int) (_cint(ba,(Object)(_f22)));
_f22 = (double) (_f22-_l3);
_f22 = _redondear(ba,_l3+_f22,4);
// Zero latitude is labeled N and zero longitude E. Minutes and seconds pass through _align with
// "0" and width 2, and seconds keep up to 4 decimals.
if (_ll>=0) { 
_resultado = BA.NumberToString(_l1)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l2),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''N";
 }else {
_resultado = BA.NumberToString(_l1)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l2),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''S";
 };
_l12 = Common.Abs(_cint(ba,(Object)(_ln)));
_f12 = Common.Abs(_ln)-_l12;
_f22 = _f12*60;
_l22 = (int) (_cint(ba,(Object)(_f22)));
_f2 = _f22-_l22;
_f22 = _f2*60;
_l32 = (int) (_cint(ba,(Object)(_f22)));
_f22 = (double) (_f22-_l32);
_f22 = _redondear(ba,_l32+_f22,4);
if (_ln>=0) { 
_resultado2 = BA.NumberToString(_l12)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l22),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''E";
 }else {
_resultado2 = BA.NumberToString(_l12)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l22),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''W";
 };
// Both coordinates are returned in one string as "latitude,longitude", each using character 176 as
// the degree sign.
_resultado = _resultado+","+_resultado2;
return _resultado;
}

// Easter Sunday date of the given year
public static long _domingoresurreccion(final anywheresoftware.b4a.BA ba,int _anio)throws Exception{
int _a = 0;
int _b = 0;
int _c = 0;
int _d = 0;
int _e = 0;
int _f = 0;
int _g = 0;
int _h = 0;
int _i = 0;
int _k = 0;
int _l = 0;
int _m = 0;
int _p = 0;
int _mes = 0;
int _dia = 0;
_a = (int) (_anio%19);
// The integer casts truncate each division to the whole quotient the calculation needs, which
// holds for positive years.
_b = (int) (_anio/(double)100);
_c = (int) (_anio%100);
_d = (int) (_b/(double)4);
_e = (int) (_b%4);
_f = (int) ((_b+8)/(double)25);
_g = (int) ((_b-_f+1)/(double)3);
_h = (int) ((19*_a+_b-_d-_g+15)%30);
_i = (int) (_c/(double)4);
_k = (int) (_c%4);
_l = (int) ((32+2*_e+2*_i-_h-_k)%7);
_m = (int) ((_a+11*_h+22*_l)/(double)451);
_p = (int) (_h+_l-7*_m+114);
// p/31 is the month and p%31+1 is the day; for example, p = 114 gives month 3, day 22.
_mes = (int) (_p/(double)31);
_dia = (int) ((_p%31)+1);
return DateTime.DateParse(BA.NumberToString(_anio)+"-"+BA.NumberToString(_mes)+"-"+BA.NumberToString(_dia));
}

public static String _ejecutarquery(final anywheresoftware.b4a.BA ba,String _query2)throws Exception{
String _retval = "";
try {
// Returns "" on success, "DUPLICADO" when the error message mentions UNIQUE, and otherwise the
// error message. The statement goes to _logdml whether or not it succeeded.
mostCurrent._starter._sql1.ExecNonQuery(_query2);
_retval = "";
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
_retval = Common.LastException(ba).getMessage();
if (_retval.toUpperCase().contains("UNIQUE")) { 
_retval = "DUPLICADO";};
 };
_logdml(ba,_query2);
return _retval;
}

public static String _eliminarbackuppedidoinolasa(final anywheresoftware.b4a.BA ba,String _cod_cia,String _ruta,String _numped)throws Exception{
SQL _sql = mostCurrent._starter._sql1;
String _retval = "";
try {
// Each DELETE runs on its own. If one fails, the earlier deletes stay done, the later ones are
// skipped, and the error text is returned.
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_IMPUESTOS_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_EXONERACIONES_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_ENC_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_DESGLOSE_DESC \n\t\t          WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_retval = "";
 } 
       catch (Exception e21) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e21);
_retval = "ERROR AL ELIMINAR BACKUP INOLASA: "+Common.LastException(ba).getMessage();
Common.LogImpl("8182911013", _retval, 0);
 };
return _retval;
}
public static String  _enviarcorreo(final BA _ba,String _asunto,String _body,boolean _envdb,boolean _envdocs) throws Exception{
anywheresoftware.b4a.net.SMTPWrapper _sm = null;
String _htmlemail = "";
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer1 = null;
com.AB.ABZipUnzip.ABZipUnzip _objetozip = null;
_objetozip = new com.AB.ABZipUnzip.ABZipUnzip();
_sm = new anywheresoftware.b4a.net.SMTPWrapper();
_htmlemail = _escapehtml(_ba,_body);
_htmlemail = ("<html>\n"+"\t  <body>\n"+"\t    <h3 style='color:darkblue'>Consulta SQL enviada desde Fénix</h3>\n"+"\t    <p>Alex, este es mensaje adjunto:</p>\n"+"\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))+"</p>\n"+"\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionName()))+"</p>\n"+"\t    <p>CLIENTE: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._globalparametros._cliente))+"</p>\n"+"\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._globalhhid))+"</p>\n"+"\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._globalparametros._ruta))+"</p>\n"+"\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_htmlemail))+"</pre>\n"+"\t  </body>\n"+"\t</html>");
_sm.Initialize("mail.vendor.example",(int) (8025),"dev.one@vendor.example","<VENDOR_SMTP_PASSWORD>","SMTP");
_sm.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_sm.getTo().Add((Object)("dev.one@vendor.example"));
_sm.getCC().Add((Object)("dev.two@vendor.example"));
if (_asunto.contains("Fecha del sistema incorrecta")) { 
// copy the client's contacts depending on which client the body mentions
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_body.contains("JACKS"),_body.toLowerCase().contains("interfrutd"))) {
case 0: {
_sm.getCC().Add((Object)("contact1@client-a.example"));
_sm.getCC().Add((Object)("support@client-a.example"));
_sm.getCC().Add((Object)("contact2@client-a.example"));
_sm.getCC().Add((Object)("contact3@client-a.example"));
_sm.getCC().Add((Object)("contact4@client-a.example"));
_sm.getCC().Add((Object)("contact5@client-a.example"));
 break;
}
case 1: {
_sm.getCC().Add((Object)("contact1@client-b.example"));
_sm.getCC().Add((Object)("contact2@client-b.example"));
 break;
}
}
;
 };
_sm.setSubject(_asunto);
_sm.setBody(_htmlemail);
_sm.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_sm.Sender = "dev.one@vendor.example";
try {
_writer1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_writer1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._starter._dbfilepath,"Mensaje.txt",anywheresoftware.b4a.keywords.Common.False).getObject());
_writer1.Write(_body);
if (_writer1.IsInitialized()) { 
try {
_writer1.Flush();
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025142",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
 };
try {
_writer1.Close();
 } 
       catch (Exception e15) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025147",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._dbfilepath,"Mensaje.zip")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._dbfilepath,"Mensaje.zip");
 };
_objetozip.ABZipfile(mostCurrent._starter._dbfilepath+"/","Mensaje.txt",mostCurrent._starter._dbfilepath+"/"+"Mensaje.zip");
_sm.AddAttachment(mostCurrent._starter._dbfilepath,"Mensaje.zip");
 } 
       catch (Exception e24) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025154",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
if (_envdb) { 
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._dbfilepath,"FenixDB.zip")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._dbfilepath,"FenixDB.zip");
 };
_objetozip.ABZipfile(mostCurrent._starter._dbfilepath+"/","msFuerzaVentasMoviles_HH.db",mostCurrent._starter._dbfilepath+"/"+"FenixDB.zip");
_sm.AddAttachment(mostCurrent._starter._dbfilepath,"FenixDB.zip");
 } 
       catch (Exception e35) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025163",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
 };
if (_envdocs) { 
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","DocTxt.zip")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","DocTxt.zip");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","doc.txt")) { 
_objetozip.ABZipfile((anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/"),"doc.txt",(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/"+"DocTxt.zip"));
_sm.AddAttachment(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","DocTxt.zip");
 };
 } 
       catch (Exception e47) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e47);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025175",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
 };
_sm.Send(_ba.processBA == null ? _ba : _ba.processBA);
return "";
}
public static String  _enviarcorreojacks(BA _ba,String _asunto,String _body) throws Exception{
anywheresoftware.b4a.net.SMTPWrapper _sm = null;
new com.AB.ABZipUnzip.ABZipUnzip();
_sm = new anywheresoftware.b4a.net.SMTPWrapper();
_sm.Initialize("mail.client-a.example",(int) (26),"app-mailer","<CLIENT_SMTP_PASSWORD>","SMTP");
_sm.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_sm.setUseSSL(anywheresoftware.b4a.keywords.Common.False);
_sm.getTo().Add((Object)("dev.one@vendor.example"));
_sm.getTo().Add((Object)("dev.two@vendor.example"));
_sm.setSubject(_asunto);
_sm.setBody(_body);
_sm.Sender = "app-mailer@client-a.example";
try {
_sm.AddAttachment(mostCurrent._starter._dbfilepath,"pedido.pdf");
 } 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("8184221715",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
try {
_sm.Send(_ba.processBA == null ? _ba : _ba.processBA);
 } 
       catch (Exception e23) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("8184221721",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
return "";
}
public static void  _enviarcorreosoporte(BA _ba,String _asunto,String _body) throws Exception{
ResumableSub_EnviarCorreoSoporte rsub = new ResumableSub_EnviarCorreoSoporte(null,_ba,_asunto,_body);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
public static boolean  _es_contado(BA _ba) throws Exception{
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return mostCurrent._starter._globalruta.equals("0002");
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean  _es_rutas_independiente(BA _ba) throws Exception{
if ((int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(("select count(*)  \tfrom MOVIMIENTO_TIPOS \twhere TIPO_MOVIMIENTO like '%suab%' "))))>(double)(0)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return false;
}
public static String  _escapehtml(BA _ba,String _texto) throws Exception{
_texto = _texto.replace("&","&amp;");
_texto = _texto.replace("<","&lt;");
_texto = _texto.replace(">","&gt;");
_texto = _texto.replace("\"","&quot;");
if (true) return _texto;
return "";
}
public static String  _evaluacodigoactividadeconomica(BA _ba,String _codigoactividadeconomica) throws Exception{
String _resultado = "";
_resultado = "";
try {
_resultado = mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT CODIGO_ACTIVIDAD_ECONOMICA FROM DGT_ACTIVIDAD_ECONOMICA WHERE CODIGO_ACTIVIDAD_ECONOMICA = ?",new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_codigoactividadeconomica))});
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("8185794565",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
_resultado = "";
 };
if (_resultado== null) { 
_resultado = "";
 };
if (true) return _resultado;
return "";
}
public static long  _fechasemanasanta(BA _ba,int _anio) throws Exception{
if (true) return _domingoresurreccion(_ba,_anio);
return 0L;
}
public static long  _formatfechatotick(BA _ba,String _fecha) throws Exception{
String _tiempo = "";
String _fechasola = "";
_tiempo = "";
_fechasola = "";
try {
if (_fecha.indexOf(" ")>=0) { 
_fechasola = _fecha.substring((int) (0),_fecha.indexOf(" "));
try {
_tiempo = _fecha.substring((int) (_fecha.indexOf(" ")+1));
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("8181469195","FormatFechaToTick: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
_tiempo = "00:00:00";
 };
 }else {
_fechasola = _fecha;
_tiempo = "00:00:00";
 };
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("8181469203","FormatFechaToTick: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
 };
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_fechasola,_tiempo);
return 0L;
}
public static String  _formatticktofecha(BA _ba,long _numftick,String _formatofechamostrar) throws Exception{
adr.stringfunctions.stringfunctions _x = null;
String _anno = "";
String _mes = "";
String _dia = "";
String _hora = "";
String _min = "";
String _seg = "";
String _nombremes = "";
String _nombredia = "";
_x = new adr.stringfunctions.stringfunctions();
_x._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_anno = "";
_mes = "";
_dia = "";
_hora = "";
_min = "";
_seg = "";
_nombremes = "";
_nombredia = "";
try {
if (_x._isdate(anywheresoftware.b4a.keywords.Common.DateTime.Date(_numftick))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _formatofechamostrar;
 };
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("fecha incorrecta en FormatTickToFecha"),anywheresoftware.b4a.keywords.Common.True);
if (true) return _formatofechamostrar;
 };
try {
_anno = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_numftick));
_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_numftick));
_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_numftick));
_hora = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_numftick));
_min = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_numftick));
_seg = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_numftick));
_nombremes = _x._capitalize(mostCurrent._dateutils._getmonthname(_ba,_numftick));
_nombredia = _x._capitalize(mostCurrent._dateutils._getdayofweekname(_ba,_numftick));
while (_formatofechamostrar.contains("yyyy")) {
_formatofechamostrar = _formatofechamostrar.replace("yyyy",_x._pad(_anno,"0",(int) (4),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("yyy")) {
_formatofechamostrar = _formatofechamostrar.replace("yyy",_x._pad(_x._right(_anno,(long) (3)),"0",(int) (3),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("yy")) {
_formatofechamostrar = _formatofechamostrar.replace("yy",_x._pad(_x._right(_anno,(long) (2)),"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("y")) {
_formatofechamostrar = _formatofechamostrar.replace("y",_x._right(_anno,(long) (2)));
 }
;
while (_formatofechamostrar.contains("MMMM")) {
_formatofechamostrar = _formatofechamostrar.replace("MMMM",_nombremes);
 }
;
while (_formatofechamostrar.contains("MMM")) {
_formatofechamostrar = _formatofechamostrar.replace("MMM",_x._left(_nombremes,(long) (3)));
 }
;
while (_formatofechamostrar.contains("MM")) {
_formatofechamostrar = _formatofechamostrar.replace("MM",_x._pad(_x._right(_mes,(long) (2)),"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("M")) {
_formatofechamostrar = _formatofechamostrar.replace("M",_x._right(_mes,(long) (2)));
 }
;
while (_formatofechamostrar.contains("dddd")) {
_formatofechamostrar = _formatofechamostrar.replace("dddd",_nombredia);
 }
;
while (_formatofechamostrar.contains("ddd")) {
_formatofechamostrar = _formatofechamostrar.replace("ddd",_x._left(_nombredia,(long) (3)));
 }
;
while (_formatofechamostrar.contains("dd")) {
_formatofechamostrar = _formatofechamostrar.replace("dd",_x._pad(_dia,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("d")) {
_formatofechamostrar = _formatofechamostrar.replace("d",_dia);
 }
;
while (_formatofechamostrar.contains("HH")) {
_formatofechamostrar = _formatofechamostrar.replace("HH",_x._pad(_hora,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("H")) {
_formatofechamostrar = _formatofechamostrar.replace("H",_hora);
 }
;
// 12-hour variant of the hour patterns
while (_formatofechamostrar.contains("HH")) {
_formatofechamostrar = _formatofechamostrar.replace("HH",_x._pad(BA.NumberToString(_cint(_ba,(Object)(Double.parseDouble(_hora)-12.0))),"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("H")) {
_formatofechamostrar = _formatofechamostrar.replace("H",BA.NumberToString(_cint(_ba,(Object)(Double.parseDouble(_hora)-12.0))));
 }
;
while (_formatofechamostrar.contains("mm")) {
_formatofechamostrar = _formatofechamostrar.replace("mm",_x._pad(_min,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("m")) {
_formatofechamostrar = _formatofechamostrar.replace("m",_min);
 }
;
while (_formatofechamostrar.contains("ss")) {
_formatofechamostrar = _formatofechamostrar.replace("ss",_x._pad(_seg,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("s")) {
_formatofechamostrar = _formatofechamostrar.replace("s",_seg);
 }
;
 } 
       catch (Exception e74) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e74);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("fecha incorrecta en FormatTickToFecha"),anywheresoftware.b4a.keywords.Common.True);
 };
if (true) return _formatofechamostrar;
return "";
}
public static String  _getcodigoactividadeconomica(BA _ba,String _codcia,String _ruta,String _nocliente) throws Exception{
String _resultado = "";
String _sql = "";
String[] _args = null;
_resultado = "";
_sql = "";
try {
if (mostCurrent._starter._globalparametros._cliente_centralizado==anywheresoftware.b4a.keywords.Common.True) { 
_sql = ("SELECT CODIGO_ACTIVIDAD_ECONOMICA FROM CLIENTES_ACTIVIDAD_ECONOMICA WHERE COD_CIA = ? AND NO_CLIENTE = ? and [DEFAULT] = 1");
_args = new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_codcia)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nocliente))};
 }else {
_sql = ("SELECT CODIGO_ACTIVIDAD_ECONOMICA FROM CLIENTES_ACTIVIDAD_ECONOMICA WHERE COD_CIA = ? AND RUTA = ? AND NO_CLIENTE = ? and [DEFAULT] = 1");
_args = new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_codcia)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ruta)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nocliente))};
 };
_resultado = mostCurrent._starter._sql1.ExecQuerySingleResult2(_sql,_args);
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("8185729036",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
if (true) return _resultado;
return "";
}

    public static String _hacercheckin(BA ba, ActivityWrapper _act, String _keydefault) throws Exception {
        boolean _bhacercheckin = starter._globalparametros._hace_check_in_ruta;
        return "";
    }

    // Returns a map with the statement's operation ("UPDATE", "DELETE", "INSERT") and target table,
    // both empty when the statement is not recognized.
    public static Map _getoperacionytabla(BA ba, String _query) throws Exception {
        String[] _parts;
        Map _result = new Map();
        _result.Initialize();
        _result.Put("Operacion", "");
        _result.Put("Tabla", "");
        if (_query == null) {
            return _result;
        }
        _query = _query.trim();
        if (_query.equals("")) {
            return _result;
        }
        _query = _query.replace(BA.ObjectToString(Character.valueOf(Common.Chr(9))), " ");
        _query = _query.replace(BA.ObjectToString(Character.valueOf(Common.Chr(10))), " ");
        _query = _query.replace(BA.ObjectToString(Character.valueOf(Common.Chr(13))), " ");
        // Uppercasing makes keyword matching case-insensitive; the returned table name is
        // uppercase as well.
        _query = _query.toUpperCase();
        // Tabs and line breaks were turned into spaces first, so after this loop words are
        // separated by exactly one space and the split yields only keywords and names.
        while (_query.contains("  ")) {
            _query = _query.replace("  ", " ");
        }
        _parts = Regex.Split(" ", _query);
        if (_parts.length < 2) {
            return _result;
        }
        switch (BA.switchObjectToInt(_parts[0], "UPDATE", "DELETE", "INSERT")) {
            case 0:
                _result.Put("Operacion", "UPDATE");
                _result.Put("Tabla", _limpiarnombretabla(ba, _parts[1]));
                break;
            case 1:
                // A DELETE without FROM (or an INSERT without INTO) leaves both entries empty.
                if (_parts.length >= 3 && _parts[1].equals("FROM")) {
                    _result.Put("Operacion", "DELETE");
                    _result.Put("Tabla", _limpiarnombretabla(ba, _parts[2]));
                }
                break;
            case 2:
                if (_parts.length >= 3 && _parts[1].equals("INTO")) {
                    _result.Put("Operacion", "INSERT");
                    _result.Put("Tabla", _limpiarnombretabla(ba, _parts[2]));
                }
                break;
        }
        return _result;
    }

    /**
     * Only null gets the default; any other value, including an empty string, is converted as is.
     */
    public static String _ifnull(BA ba, Object _valor, String _valordefecto) throws Exception {
        if (_valor == null) {
            return _valordefecto;
        }
        return "" + BA.ObjectToString(_valor);
    }

    // Returns every date of the month that falls on the given day of the week.
    public static List _getdaysinmonth(BA ba, int _month, int _year, int _dayofweek) throws Exception {
        List _result = new List();
        _result.Initialize();
        long _d = dateutils._setdate(ba, _year, _month, 1);
        int _dowfirstdayofmonth = DateTime.GetDayOfWeek(_d);
        dateutils._period _period = new dateutils._period();
        // Adding 7 keeps the offset non-negative. Example: the month starts on day 4 and day 2 is
        // wanted, so (2 + 7 - 4) % 7 = 5 days ahead. _dayofweek must use the same numbering as
        // DateTime.GetDayOfWeek.
        _period.Days = (_dayofweek + 7 - _dowfirstdayofmonth) % 7;
        _d = dateutils._addperiod(ba, _d, _period);
        _period.Days = 7;
        // Steps a week at a time until the date leaves the month, giving four or five dates.
        while (DateTime.GetMonth(_d) == _month) {
            _result.Add(_d);
            _d = dateutils._addperiod(ba, _d, _period);
        }
        return _result;
    }

    public static double _getcreditodebito(BA ba, String _cliente, String _cia, String _ruta, int _tipo) throws Exception {
        SQL.CursorWrapper _c = new SQL.CursorWrapper();
        double _ret = 0;
        // Caller values are bound as query parameters
        String _query = "\tSELECT SUM(C.SALDO_ACTUAL) AS TMPMONTO   FROM COBRO_CREDITOS_DEBITOS AS C INNER JOIN COBRO_DOCUMENTOS_TIPOS AS CT    \t ON C.COD_TIPO_DOCUMENTO = CT.COD_TIPO_DOCUMENTO   WHERE (C.NO_CLIENTE = ?)  ";
        _query = _query + " AND (C.COD_CIA = ?)  ";
        String[] _args;
        // The placeholders added here must match _args in number and order.
        if (!starter._globalparametros._cliente_centralizado) {
            _query = _query + "\tAND (C.RUTA = ?)  ";
            _args = new String[] {String.valueOf(_cliente), String.valueOf(_cia), String.valueOf(_ruta)};
        } else {
            _args = new String[] {String.valueOf(_cliente), String.valueOf(_cia)};
        }
        _query = _query + "\tAND (C.SALDO_ACTUAL > 0)  ";
        // Any other _tipo adds no type filter, so credits and debits are summed together.
        if (_tipo == _tiposaldot.CREDITO) {
            _query = _query + "AND (CT.CREDITO = 1)";
        } else if (_tipo == _tiposaldot.DEBITO) {
            _query = _query + "AND (CT.DEBITO = 1)";
        }
        // Returns 0 when there are no rows or the query fails; errors are only logged.
        try {
            _c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(_query, _args));
            if (_c.getRowCount() > 0) {
                _c.setPosition(0);
                _ret = _cdbl(ba, _c.GetDouble("TMPMONTO"));
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8181207080", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // Closing has its own try so a close failure cannot discard the sum already read.
        try {
            _c.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8181207086", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return _ret;
    }

    public static SQL.CursorWrapper _getdata(BA ba, String _query, prm._msg _msg) throws Exception {
        // An empty mensaje after the call means the query ran; on failure the returned cursor is
        // left uninitialized.
        _msg.mensaje = "";
        SQL.CursorWrapper _rs = new SQL.CursorWrapper();
        try {
            // The query text runs exactly as given, with no bound parameters.
            _rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            _msg.mensaje = Common.LastException(ba).getMessage();
        }
        return _rs;
    }

    public static Object _getsinglemulticol(BA ba, String _campo) throws Exception {
        try {
            // Reads only the first row of the shared static cursor; returns null when it is null,
            // uninitialized or empty, or when reading fails.
            if (_tbsinglemulticol.IsInitialized() && _tbsinglemulticol.getRowCount() > 0) {
                _tbsinglemulticol.setPosition(0);
                return _tbsinglemulticol.GetString(_campo);
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184418313", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return null;
    }

    /**
     * Builds the full printable text of one order or invoice and hands it to _textoapdf. The
     * method always returns an empty string. _pdoc is the document number used to filter the
     * detail lines. _condicion "NULA" adds the cancelled banners, "COPIA" adds a copy number, and
     * any other value is printed as it stands in the title. Before the call, _tmpfactura must be
     * positioned on the document's row and _tmpfacturadetimp must hold its tax breakdown. For
     * invoice profiles with TIPO_VENTA "CON", _tbfacturas_det_debitos and _tbcxcformaspago must
     * also be initialised.
     */
    public static String _imprimirfacturapdf(BA ba, String _pdoc, String _condicion) throws Exception {
        String _fcontenido = "";
        stringfunctions _strfunc = new stringfunctions();
        // Uses the process-level BA when this BA has one, the same fallback used before each
        // setLastException below.
        _strfunc._initialize(ba.processBA == null ? ba : ba.processBA);
        new List();
        String _xxtipo_texto = "";
        String _sql1 = "";
        String _sql = "";
        String _dspcanal = "";
        String _ivaimp = "";
        double _mtotal = 0;
        double _cant_alt = 0;

        // The cancelled banner is written at the top, after the company block, after the details,
        // after the total to pay, after the promotions and at the end. If its wording changes,
        // every copy must be changed together.
        if (_condicion.equals("NULA")) {
            if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                _fcontenido = _fcontenido + _fuentetitulo1 + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + _fuentetitulo1 + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
            }
        }
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        // Text drawn in a title font is aligned to 48 columns. Separator rules use _fuentenormal,
        // and the 72-wide key line uses _fuentenormal2.
        _fcontenido = _fcontenido + _fuentetitulo1 + _align(ba, mostCurrent._starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 48) + _crlf12;
        // The second company name prints only when it is not blank, after two line breaks and in
        // the smaller title font.
        if (!mostCurrent._starter._globalparametros._nombre_cia2.trim().equals("")) {
            _fcontenido = _fcontenido + _fuentenormal + _crlf12;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + _fuentetitulo3 + _align(ba, mostCurrent._starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal + _crlf12;
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        _fcontenido = _fcontenido + _fuentetitulo3;
        // Choosing the label: a value containing "RUC" prints as it stands, a value longer than 9
        // characters gets "CEDULA JURIDICA", and anything else gets "CEDULA". For example, a
        // 10-character number is treated as juridica.
        if (mostCurrent._starter._globalparametros._cedula_juridica.contains("RUC")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 48) + _crlf12;
        } else if (mostCurrent._starter._globalparametros._cedula_juridica.length() > 9) {
            _fcontenido = _fcontenido + _align(ba, "CEDULA JURIDICA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 48) + _crlf12;
        } else {
            _fcontenido = _fcontenido + _align(ba, "CEDULA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 48) + _crlf12;
        }
        if (!mostCurrent._starter._globalparametros._imprimirautorizaciondgi.equals("")) {
            _fcontenido = _fcontenido + _align(ba, "Autorizacion DGI " + mostCurrent._starter._globalparametros._imprimirautorizaciondgi, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._direccion_cia1, " ", (short) 1, (short) 48) + _crlf12;
        if (!mostCurrent._starter._globalparametros._direccion_cia2.trim().equals("")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._direccion_cia2, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentetitulo3;
        // Prints telephone and fax on one line when both are set, or only the one that is
        // non-empty. Nothing prints when both are empty.
        if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0 && mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
            _fcontenido = _fcontenido + _align(ba, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia + "   FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 48) + _crlf12;
        } else if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0) {
            _fcontenido = _fcontenido + _align(ba, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia, " ", (short) 1, (short) 48) + _crlf12;
        } else if (mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
            _fcontenido = _fcontenido + _align(ba, "FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 48) + _crlf12;
        }
        if (!mostCurrent._starter._globalparametros._email.trim().equals("")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._email, " ", (short) 1, (short) 48) + _crlf12;
        }
        if (!mostCurrent._starter._globalparametros._web.trim().equals("")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._web, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
            }
        }
        // BA.switchObjectToInt returns the position of the first matching argument, or -1 when
        // none match. So the case numbers here depend on the order of the profile constants in the
        // call, and each switch in this method lists them in a different order. If an argument is
        // reordered, its cases must be renumbered too. If no profile matches, _xxtipo_texto stays
        // empty and the title line shows only the sale type and condition.
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0:
                _xxtipo_texto = "PEDIDO # " + _tmpfactura.GetString("NUM_PED");
                // For preventa with TIPOCREDITO "TP", the marker is written before the title line.
                // The null and empty checks keep equals from running on a null value.
                if (_tmpfactura.GetString("TIPOCREDITO") != null && !_tmpfactura.GetString("TIPOCREDITO").equals("") && _tmpfactura.GetString("TIPOCREDITO").equals("TP")) {
                    _fcontenido = _fcontenido + _fuentetitulo3;
                    _fcontenido = _fcontenido + _align(ba, "TP", " ", (short) 0, (short) 48) + _crlf12;
                }
                break;
            case 1:
            case 2:
            case 3:
                _xxtipo_texto = "FACTURA # " + _tmpfactura.GetString("NUM_FACTURA");
                break;
            case 4:
                _xxtipo_texto = "TIQUETE # " + _tmpfactura.GetString("NUM_FACTURA");
                break;
        }
        _fcontenido = _fcontenido + _fuentetitulo1;
        if (_condicion.equals("COPIA")) {
            if (_lbltipoventa.equals("CONTADO")) {
                // The copy number counts back from the configured total. With 3 cash copies,
                // _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3". Any
                // _lbltipoventa other than "CONTADO" uses the credit copy count.
                _fcontenido = _fcontenido + _align(ba, _xxtipo_texto + "     " + _lbltipoventa + "     " + _condicion + " " + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado - _numcopias + 1), " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + _align(ba, _xxtipo_texto + "     " + _lbltipoventa + "     " + _condicion + " " + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito - _numcopias + 1), " ", (short) 1, (short) 48) + _crlf12;
            }
        } else {
            _fcontenido = _fcontenido + _align(ba, _xxtipo_texto + "     " + _lbltipoventa + "     " + _condicion, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal + _crlf12;
        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
            if (_tmpfactura.GetString("TIPOCREDITO") != null && !_tmpfactura.GetString("TIPOCREDITO").equals("") && _tmpfactura.GetString("TIPOCREDITO").equals("TP")) {
                _fcontenido = _fcontenido + _fuentetitulo3;
                _fcontenido = _fcontenido + _align(ba, "TP", " ", (short) 0, (short) 48) + _crlf12;
            }
            // Orders flagged PuedeAlistarPedido get a note that they were marked for preparation
            // at the company.
            if (_cbool(ba, _tmpfactura.GetInt("PuedeAlistarPedido"))) {
                _fcontenido = _fcontenido + _fuentetitulo3;
                _fcontenido = _fcontenido + _align(ba, "Pedido se indicó para alisto en la empresa", " ", (short) 0, (short) 48) + _crlf12;
            }
        }
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0:
            case 1:
            case 2: {
                // The electronic-invoice consecutive and key print only for direct sale, delivery
                // and ticket, and only when electronic invoicing is enabled. The key line uses the
                // small font and a width of 72 because it is longer than the 48-wide title lines.
                if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
                    _fcontenido = _fcontenido + _fuentetitulo3;
                    _fcontenido = _fcontenido + _align(ba, "Consec.DGT# " + _tmpfactura.GetString("DGTConsecutivo"), " ", (short) 1, (short) 48) + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal2;
                    _fcontenido = _fcontenido + _align(ba, "Clave DGT# " + _tmpfactura.GetString("DGTClaveNumerica"), " ", (short) 1, (short) 72) + _crlf12;
                }
                break;
            }
        }
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        // Exactly one configured client name gets _fuentetitulo2 in this block. Every other name
        // gets _fuentetitulo3. The same choice is repeated before the item headers, each
        // double-line row and the totals.
        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
            case 0: {
                _fcontenido = _fcontenido + _fuentetitulo2;
                break;
            }
            default: {
                _fcontenido = _fcontenido + _fuentetitulo3;
                break;
            }
        }
        // FECHA is converted to ticks and then formatted, so the stored text must be in the format
        // _formatfechatotick reads.
        _fcontenido = _fcontenido + "FECHA     : " + _formatticktofecha(ba, _formatfechatotick(ba, _tmpfactura.GetString("FECHA")), "dd-MM-yyyy HH:mm:ss") + _crlf12;
        if (_perfilventa != mostCurrent._prm._perfilventap.PREVENTA) {
            // The due date prints only for non-preventa credit sales with a non-empty
            // FECHA_VENCIMIENTO.
            if (_lbltipoventa.equals("CREDITO") && !_tmpfactura.GetString("FECHA_VENCIMIENTO").equals("")) {
                _fcontenido = _fcontenido + "VENCE EL  : " + _formatticktofecha(ba, _formatfechatotick(ba, _tmpfactura.GetString("FECHA_VENCIMIENTO")), "dd-MM-yyyy") + _crlf12;
            }
        }
        if (mostCurrent._starter._globalparametros._imprimir_ruta) {
            _fcontenido = _fcontenido + "RUTA      : " + _tmpfactura.GetString("DESCRIPCION_RUTA") + _crlf12;
        }
        {
            // A null VENDEDOR is treated as empty, so the line is skipped rather than printing
            // "null".
            String _vendedor = _tmpfactura.GetString("VENDEDOR") == null ? "" : _tmpfactura.GetString("VENDEDOR");
            if (!_vendedor.equals("")) {
                _fcontenido = _fcontenido + "VENDEDOR  : " + _tmpfactura.GetString("VENDEDOR") + _crlf12;
            }
        }
        // The profile constant is boxed so it can be compared as an object. Only delivery
        // documents print the deliverer and the originating order number.
        switch (BA.switchObjectToInt(_perfilventa, Integer.valueOf(mostCurrent._prm._perfilventap.ENTREGA))) {
            case 0: {
                _fcontenido = _fcontenido + _tmpfactura.GetString("ENTREGADOR") + _crlf12;
                _fcontenido = _fcontenido + _fuentenormal2;
                _fcontenido = _fcontenido + "PEDIDO ORIGEN: " + _tmpfactura.GetString("NUM_PED") + _crlf12;
                break;
            }
        }
        if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) {
            _fcontenido = _fcontenido + _fuentetitulo3;
        } else {
            _fcontenido = _fcontenido + _fuentetitulo1;
        }
        // The client name prints in the small title font when _imprimirnombreclientepequeno is
        // set, and in the large one otherwise.
        _fcontenido = _fcontenido + "CLIENTE   : " + mostCurrent._starter._globalcliente._no_cliente + " - " + mostCurrent._starter._globalcliente._getnombre() + _crlf12;
        _fcontenido = _fcontenido + _fuentetitulo3;
        if (mostCurrent._starter._globalcliente._getnombre_fantasia() != null && !mostCurrent._starter._globalcliente._getnombre_fantasia().trim().equals("")) {
            // The extra break before the trade name is added only with the large name font.
            if (!mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) {
                _fcontenido = _fcontenido + _crlf12;
            }
            _fcontenido = _fcontenido + mostCurrent._starter._globalcliente._getnombre_fantasia() + _crlf12;
        }
        if (mostCurrent._starter._globalcliente._cedula_cliente != null && !mostCurrent._starter._globalcliente._cedula_cliente.trim().equals("")) {
            _fcontenido = _fcontenido + _crlf12;
            if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) {
                _fcontenido = _fcontenido + "RUC #     : " + mostCurrent._starter._globalcliente._cedula_cliente + _crlf12;
            } else {
                _fcontenido = _fcontenido + "CEDULA    : " + mostCurrent._starter._globalcliente._cedula_cliente + _crlf12;
            }
        }
        if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente) {
            if (mostCurrent._starter._globalcliente._gettipo_cliente() != null && !mostCurrent._starter._globalcliente._gettipo_cliente().trim().equals("")) {
                _fcontenido = _fcontenido + "TIPO CLTE.: " + mostCurrent._starter._globalcliente._gettipo_cliente() + _crlf12;
            }
        }
        // If CLIENTE_EXONERADO cannot be read, the exception is logged, the line is skipped and
        // the rest of the document is still built.
        try {
            if (_cbool(ba, _tmpfactura.GetString("CLIENTE_EXONERADO"))) {
                _fcontenido = _fcontenido + "CLIENTE EXONERADO" + _crlf12;
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184680704", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // A non-empty _midirelect replaces the client's stored address. Either address longer
            // than 48 characters after trimming is passed through _left with 48 before printing.
            if (_midirelect.equals("")) {
                if (mostCurrent._starter._globalcliente._direccion.trim().length() > 48) {
                    _fcontenido = _fcontenido + "DIRECCION : " + _strfunc._left(mostCurrent._starter._globalcliente._direccion, 48L) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + "DIRECCION : " + mostCurrent._starter._globalcliente._direccion + _crlf12;
                }
            } else {
                if (_midirelect.trim().length() > 48) {
                    _fcontenido = _fcontenido + "DIRECCION : " + _strfunc._left(_midirelect, 48L) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + "DIRECCION : " + _midirelect + _crlf12;
                }
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184680724", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // The telephone line is skipped only when the value is null. A blank value still prints
        // the label.
        if (mostCurrent._starter._globalcliente._telefono != null) {
            _fcontenido = _fcontenido + "TELEFONO  : " + mostCurrent._starter._globalcliente._telefono.trim() + _crlf12;
        }
        if (mostCurrent._starter._globalcliente._encargado != null && !mostCurrent._starter._globalcliente._encargado.trim().equals("")) {
            _fcontenido = _fcontenido + "ENCARGADO : " + mostCurrent._starter._globalcliente._encargado + _crlf12;
        }
        // The email and credit term lines print only for one configured client name. The term
        // prints only when credit is approved.
        if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")) {
            if (mostCurrent._starter._globalcliente._email != null && !mostCurrent._starter._globalcliente._email.trim().equals("")) {
                _fcontenido = _fcontenido + "EMAIL     : " + mostCurrent._starter._globalcliente._email + _crlf12;
            }
            if (mostCurrent._starter._globalcliente._credito_aprobado) {
                _fcontenido = _fcontenido + "PLAZO     : " + BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito) + " días" + _crlf12;
            }
        }
        // A failure reading NOMBRE_BODEGUERO is logged and does not stop the document.
        try {
            if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac) {
                if (_tmpfactura.GetString("NOMBRE_BODEGUERO") != null && !_tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")) {
                    _fcontenido = _fcontenido + "RECIBE    : " + _tmpfactura.GetString("NOMBRE_BODEGUERO") + _crlf12;
                }
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184680756", Common.LastException(ba).getMessage(), 0);
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        // Invoice-type profiles choose their column header from _imprimir_fact_doble_linea.
        // Preventa uses _imprimir_pedido_doble_linea below, and the rows must follow the same flag
        // as their header.
        if (_perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA || _perfilventa == mostCurrent._prm._perfilventap.TIQUETE || _perfilventa == mostCurrent._prm._perfilventap.ENTREGA || _perfilventa == mostCurrent._prm._perfilventap.PREFACTURA) {
            if (!mostCurrent._starter._globalparametros._imprimir_fact_doble_linea) {
                _fcontenido = _fcontenido + _fuentenormal2;
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + _crlf12;
            } else {
                switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                    case 0: {
                        _fcontenido = _fcontenido + _fuentetitulo2;
                        break;
                    }
                    default: {
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        break;
                    }
                }
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                          " + _crlf12;
                _fcontenido = _fcontenido + "CANTIDAD         PRECIO   DESC         MONTO  IV" + _crlf12;
            }
        }
        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
            if (!mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea) {
                _fcontenido = _fcontenido + _fuentenormal2;
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + _crlf12;
            } else {
                switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                    case 0: {
                        _fcontenido = _fcontenido + _fuentetitulo2;
                        break;
                    }
                    default: {
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        break;
                    }
                }
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                          " + _crlf12;
                _fcontenido = _fcontenido + "CANTIDAD         PRECIO   DESC         MONTO   IV" + _crlf12;
            }
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        // Orders read PEDIDOS_DET joined to ARTICULOS. Invoice profiles read FACTURAS_DET joined
        // to ARTICULOS_CAMION, which is also matched on RUTA. Both are limited to the current
        // client's company and route and to _pdoc.
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
            case 0:
                _sql1 = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA " + "  AND dp.COD_ART = a.COD_ART ";
                _sql1 = _sql1 + "  AND dp.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql1 = _sql1 + "  AND dp.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql1 = _sql1 + "  AND dp.NUM_PED = '" + _pdoc + "' ";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                _sql1 = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = a.COD_CIA " + "  AND df.RUTA = a.RUTA ";
                _sql1 = _sql1 + "  AND df.COD_ART = a.COD_ART ";
                _sql1 = _sql1 + "  AND df.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql1 = _sql1 + "  AND df.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql1 = _sql1 + "  AND df.NUM_FACTURA = '" + _pdoc + "' ";
                break;
        }
        // When _orden_col_det_imp_doc is empty, no ORDER BY is added and rows come in the
        // database's own order.
        if (!mostCurrent._starter._globalparametros._orden_col_det_imp_doc.equals("")) {
            _sql1 = _sql1 + "ORDER BY " + mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
        }
        SQL.CursorWrapper _rsx = new SQL.CursorWrapper();
        _rsx = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql1));
        // An empty result gives a limit of -1, so the loop body never runs and only the headings
        // and totals print.
        int _limitedetalle = _rsx.getRowCount() - 1;
        for (int _fila = 0; _fila <= _limitedetalle; _fila++) {
            _rsx.setPosition(_fila);
            // The article code suffix is removed from the description before it is upper-cased.
            // For example, "ARROZ 1KG   -    A100" with code A100 becomes "ARROZ 1KG". A
            // description that does not end with exactly that separator is left unchanged.
            _dspcanal = _rsx.GetString("DESCRIPCION").replace("   -    " + _rsx.GetString("COD_ART"), "").toUpperCase();
            switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // In the single-line layout the row is 70 characters: code 10, description 33,
                    // quantity 7 and amount 13, each after one space, plus a 4-character tax
                    // column. The tax column is always 4 wide, whether it holds "  EX" or a space
                    // and a 3-wide rate, so the rows stay aligned under the header.
                    if (mostCurrent._starter._globalparametros._imprimir_fact_doble_linea == false) {
                        _fcontenido = _fcontenido + _fuentenormal2;
                        _fcontenido = _fcontenido + "" + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 33), " ", (short) (0), (short) (33));
                        _fcontenido = _fcontenido + " " + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (7));
                        _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                            _fcontenido = _fcontenido + "  EX";
                        } else {
                            _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                        }
                    } else {
                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                            case 0: {
                                _fcontenido = _fcontenido + _fuentetitulo2;
                                break;
                            }
                            default: {
                                _fcontenido = _fcontenido + _fuentetitulo3;
                                break;
                            }
                        }
                        // In the double-line layout the first line is the 10-wide code plus the
                        // 37-wide description, 48 characters in all. This matches the 48 width
                        // used with the title fonts.
                        _fcontenido = _fcontenido + "" + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 37), " ", (short) (0), (short) (37));
                        _fcontenido = _fcontenido + _crlf12;
                        if (mostCurrent._starter._globalparametros._usa_max_min == true) {
                            // Both passes build on a copy of the document so far, and the copy
                            // replaces _fcontenido at the end of the loop. Anything appended to
                            // _fcontenido inside the loop would be lost.
                            _ivaimp = _fcontenido;
                            // First pass prints the alternate unit, second pass the remaining base units
                            for (int _paso = 1; _paso <= 2; _paso++) {
                                if (_paso == 1) {
                                    if (_rsx.GetDouble("CANTIDAD_ALTERNA") > 0) {
                                        _ivaimp = _ivaimp + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD_ALTERNA")), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD_ALTERNA"), 0, 3), " ", (short) (0), (short) (3));
                                        // The unit price shown for the alternate unit is the base
                                        // price divided by FACTOR_CONVERSION, for example 24 / 12
                                        // = 2.00.
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") / (_rsx.GetDouble("FACTOR_CONVERSION"))), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _mtotal = (_rsx.GetDouble("CANTIDAD_ALTERNA") / (_rsx.GetDouble("FACTOR_CONVERSION"))) * (_rsx.GetDouble("PRECIO"));
                                        // _cant_alt is the quantity left in base units once the
                                        // alternate units are converted back, for example 5 - 6/12
                                        // = 4.5. The alternate pass uses it only to size its own
                                        // tax share.
                                        _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _mtotal), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        // The alternate pass takes the line tax minus the part
                                        // that belongs to the base-unit remainder. With IMPUESTO
                                        // 15.60, the base share is 4.5*15.60/5 = 14.04, leaving
                                        // 1.56 here. The two passes together always add back to
                                        // IMPUESTO.
                                        _mtotal = _rsx.GetDouble("IMPUESTO") - ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        // For one configured client name, a tax amount of zero or
                                        // less is left off. Every other client always gets the
                                        // 23-wide tax amount.
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        // This is the effective rate on the discounted line. For
                                        // example, IMPUESTO 15.60 over SUBTOTAL 120 minus
                                        // DESCUENTO 0 gives 13.00% IVA. The same rate is printed
                                        // on both passes.
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Recomputed here because pass 1 sets _cant_alt only when
                                    // CANTIDAD_ALTERNA is above zero.
                                    _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                    if (_cant_alt > 0) {
                                        _ivaimp = _ivaimp + _align(ba, BA.NumberToString(_cant_alt), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") * _cant_alt), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        // The base-unit pass takes its proportional share of the
                                        // line tax, for example 4.5*15.60/5 = 14.04.
                                        _mtotal = ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    // Unlike pass 1, this IVA line has no line break of
                                                    // its own. The row break appended after the switches
                                                    // ends it.
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            _fcontenido = _ivaimp;
                        } else {
                            // The second line is 48 characters: quantity 6, unit 3, price 12,
                            // discount 5 plus "%", amount 13, then the tax column.
                            _fcontenido = _fcontenido + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (6));
                            _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                            if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                _fcontenido = _fcontenido + "  EX";
                            } else {
                                _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                            }
                        }
                    }
                    break;
            }
            // This runs after the invoice switch for every row. A profile matches at most one of
            // the two switches, so each row is written once.
            switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.PREVENTA)) {
                case 0: {
                    if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea == false) {
                        _fcontenido = _fcontenido + _fuentenormal2;
                        _fcontenido = _fcontenido + "" + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 33), " ", (short) (0), (short) (33));
                        _fcontenido = _fcontenido + " " + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (7));
                        _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                            _fcontenido = _fcontenido + "  EX";
                        } else {
                            _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                        }
                    } else {
                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                            case 0: {
                                _fcontenido = _fcontenido + _fuentetitulo2;
                                break;
                            }
                            default: {
                                _fcontenido = _fcontenido + _fuentetitulo3;
                                break;
                            }
                        }
                        _fcontenido = _fcontenido + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 37), " ", (short) (0), (short) (37));
                        _fcontenido = _fcontenido + _crlf12;
                        // This is the same two-pass alternate/base split as the invoice branch
                        // above, applied to order lines.
                        if (mostCurrent._starter._globalparametros._usa_max_min == true) {
                            _ivaimp = _fcontenido;
                            for (int _paso = 1; _paso <= 2; _paso++) {
                                if (_paso == 1) {
                                    if (_rsx.GetDouble("CANTIDAD_ALTERNA") > 0) {
                                        _ivaimp = _ivaimp + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD_ALTERNA")), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD_ALTERNA"), 0, 3), " ", (short) (0), (short) (3));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") / (_rsx.GetDouble("FACTOR_CONVERSION"))), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _mtotal = (_rsx.GetDouble("CANTIDAD_ALTERNA") / (_rsx.GetDouble("FACTOR_CONVERSION"))) * (_rsx.GetDouble("PRECIO"));
                                        _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _mtotal), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") - ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                    if (_cant_alt > 0) {
                                        // The preventa branch formats the remainder with up to
                                        // three decimals and no grouping, for example 4.5 becomes
                                        // "4.5". The invoice branch prints the remainder through
                                        // BA.NumberToString instead.
                                        _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_cant_alt, 1, 3, 0, false), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") * _cant_alt), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        _mtotal = ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            _fcontenido = _ivaimp;
                        } else {
                            _fcontenido = _fcontenido + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (6));
                            _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                            if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                _fcontenido = _fcontenido + "  EX";
                            } else {
                                _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                            }
                        }
                    }
                    break;
                }
            }
            // Every detail row ends with exactly one line break, whichever layout produced it.
            _fcontenido = _fcontenido + _crlf12;
            try {
                _cdbl(ba, _rsx.GetDouble("CANTIDAD"));
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                Common.LogImpl("8184681106", Common.LastException(ba).getMessage(), 0);
            }
        }
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_condicion.equals("NULA")) {
                _fcontenido = _fcontenido + _fuentetitulo1;
                if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                    _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        // The detail cursor is closed before the totals, which read only _tmpfactura and
        // _tmpfacturadetimp.
        if (_rsx.IsInitialized())
            _rsx.Close();
        // Totals are formatted with exactly two decimals and grouping, for example 1234.5 becomes
        // 1,234.50. They are then filled with '*' to a width of 14.
        String _dlaccusub = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dlgravad = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL_GRAVADO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dlexento = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL_EXENTO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dlexonerado = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL_EXONERADO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dldescuent = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("DESCUENTO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        _align(ba, Common.NumberFormat2(_tmpfactura.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dltotal = _align(ba, Common.NumberFormat2(_tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) (2), (short) (14));
        // Left unpadded because it goes inside the 44-wide TOTAL A PAGAR line.
        String _dltotalpagar = Common.NumberFormat2(_tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true);
        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
            case 0:
                _fcontenido = _fcontenido + _fuentetitulo2;
                break;
            default:
                _fcontenido = _fcontenido + _fuentetitulo3;
                break;
        }
        _fcontenido = _fcontenido + "                  SUBTOTAL : c" + _dlaccusub + _crlf12;
        _fcontenido = _fcontenido + "               - DESCUENTO : c" + _dldescuent + _crlf12;
        if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado == true) {
            _fcontenido = _fcontenido + "                   Gravado : c" + _dlgravad + _crlf12;
            _fcontenido = _fcontenido + "                    Exento : c" + _dlexento + _crlf12;
            _fcontenido = _fcontenido + "                 Exonerado : c" + _dlexonerado + _crlf12;
        }
        {
            // One IVA line is printed per row of _tmpfacturadetimp. For one configured client
            // name, rates of zero are skipped.
            final int _limiteimp = _tmpfacturadetimp.getRowCount() - 1;
            for (int _k = 0; _k <= _limiteimp; _k++) {
                _tmpfacturadetimp.setPosition(_k);
                if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) {
                    if (_tmpfacturadetimp.GetDouble("TARIFA_IVA") > 0) {
                        _fcontenido = _fcontenido + "                 + IVA " + _align(ba, _tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3)) + " : c" + _align(ba, Common.NumberFormat2(_tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) (2), (short) (14)) + _crlf12;
                    }
                } else {
                    _fcontenido = _fcontenido + "                 + IVA " + _align(ba, _tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3)) + " : c" + _align(ba, Common.NumberFormat2(_tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) (2), (short) (14)) + _crlf12;
                }
            }
        }
        _fcontenido = _fcontenido + "                     TOTAL : c" + _dltotal + _crlf12;
        // Preventa has no separator after the total.
        if (_perfilventa != mostCurrent._prm._perfilventap.PREVENTA) {
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        }
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
            case 0:
            case 1:
            case 2:
            case 3: {
                _fcontenido = _fcontenido + _fuentetitulo1;
                // Only invoice profiles print the total to pay. Note that this call passes a
                // two-character fill string.
                _fcontenido = _fcontenido + _align(ba, "TOTAL A PAGAR : c" + _dltotalpagar, "  ", (short) (2), (short) (44)) + _crlf12;
                if (_condicion.equals("NULA")) {
                    _fcontenido = _fcontenido + _fuentetitulo1;
                    if (_condicion.equals("NULA")) {
                        _fcontenido = _fcontenido + _fuentetitulo1;
                        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                            _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                        } else {
                            _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                        }
                    }
                }
                switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                    case 0:
                        _fcontenido = _fcontenido + _fuentetitulo2;
                        break;
                    default:
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        break;
                }
                _fcontenido = _fcontenido + "Total Lineas : " + _tmpfactura.GetString("NUM_LINEAS") + _crlf12;
                SQL.CursorWrapper tblPedidoRutaArt = new SQL.CursorWrapper();
                _sql = "";
                try {
                    // The query text comes from _sub_totalarticulosxunidad and gives one total per
                    // unit. A failure is logged and the cursor is closed on both paths, so the
                    // rest of the document still prints.
                    _sql = _sub_totalarticulosxunidad(ba);
                    tblPedidoRutaArt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
                    if (tblPedidoRutaArt.getRowCount() > 0) {
                        for (int posicion = 0; posicion <= tblPedidoRutaArt.getRowCount() - 1; posicion++) {
                            tblPedidoRutaArt.setPosition(posicion);
                            _fcontenido = _fcontenido + _align(ba, "Total " + tblPedidoRutaArt.GetString("UNIDAD"), " ", (short) 0, (short) 12) + " : " + tblPedidoRutaArt.GetString("TotalArticulos") + _crlf12;
                        }
                    }
                    if (tblPedidoRutaArt.IsInitialized())
                        tblPedidoRutaArt.Close();
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8184681218", Common.LastException(ba).getMessage(), 0);
                    if (tblPedidoRutaArt.IsInitialized())
                        tblPedidoRutaArt.Close();
                }
                // The notes and payment sections appear only for TIPO_VENTA "CON" and only when at
                // least one of the two cursors has rows. The payment header prints even when only
                // notes exist.
                if (_tmpfactura.GetString("TIPO_VENTA").equals("CON")) {
                    if (_tbfacturas_det_debitos.getRowCount() > 0 || _tbcxcformaspago.getRowCount() > 0) {
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + _crlf12;
                        _fcontenido = _fcontenido + _crlf12;
                        if (_tbfacturas_det_debitos.getRowCount() > 0) {
                            _fcontenido = _fcontenido + _fuentetitulo3;
                            _fcontenido = _fcontenido + _align(ba, "NOTAS DE CREDITO", " ", (short) 1, (short) 48) + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal2;
                            _fcontenido = _fcontenido + " TIPO DOCUMENTO #     SALDO ANT.          ABONO     SALDO ACT. ESTADO   " + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            final int _limitedebitos = _tbfacturas_det_debitos.getRowCount() - 1;
                            double _totaldebitos = 0;
                            for (int _k = 0; _k <= _limitedebitos; _k++) {
                                _tbfacturas_det_debitos.setPosition(_k);
                                String _lineadebito = "" + _align(ba, _tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 5);
                                _lineadebito = _lineadebito + " " + _align(ba, _tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 11);
                                // Each listed note is shown as fully settled: MONTO_DEBITO appears
                                // as both the previous balance and the payment, with a current
                                // balance of 0 and CANCELA.
                                _lineadebito = _lineadebito + " c" + _align(ba, Common.NumberFormat2(_cdbl(ba, _tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true), " ", (short) 2, (short) 13);
                                _lineadebito = _lineadebito + " c" + _align(ba, Common.NumberFormat2(_cdbl(ba, _tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true), " ", (short) 2, (short) 13);
                                _lineadebito = _lineadebito + " c" + _align(ba, Common.NumberFormat2(_cdbl(ba, 0), 1, 2, 2, true), " ", (short) 2, (short) 13);
                                _lineadebito = _lineadebito + " CANCELA";
                                _fcontenido = _fcontenido + _fuentenormal2;
                                _fcontenido = _fcontenido + _lineadebito + _crlf12;
                                _totaldebitos += _cdbl(ba, _tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
                            }
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal2;
                            // A minimum of zero integer digits is used here, so an amount below 1,
                            // such as 0.5, prints as ".50".
                            _fcontenido = _fcontenido + "    TOTAL DEBITOS c" + _align(ba, Common.NumberFormat2(_totaldebitos, 0, 2, 2, true), " ", (short) 2, (short) 13) + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + _crlf12;
                        }
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        _fcontenido = _fcontenido + _align(ba, "FORMAS DE PAGO", " ", (short) 1, (short) 48) + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal2;
                        _fcontenido = _fcontenido + "FORMA PAGO         MONTO PAGO BANCO         FORMA PAGO #      FECHA     " + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal2;
                        {
                            final int _limitepagos = _tbcxcformaspago.getRowCount() - 1;
                            for (int _k = 0; _k <= _limitepagos; _k++) {
                                _tbcxcformaspago.setPosition(_k);
                                // Each payment row runs its own currency lookup. Position 0 is
                                // read, so the payment's Moneda must exist in Monedas.
                                _tbmonedasdestino = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Monedas where Moneda = '" + _tbcxcformaspago.GetString("Moneda") + "' "));
                                _tbmonedasdestino.setPosition(0);
                                _fcontenido = _fcontenido + "" + _align(ba, _substr(ba, _tbcxcformaspago.GetString("FORMA_PAGO"), 0, 12), " ", (short) (0), (short) (13));
                                _fcontenido = _fcontenido + " " + _tbmonedasdestino.GetString("SimboloImpreso") + _align(ba, Common.NumberFormat2(_cdbl(ba, _tbcxcformaspago.GetDouble("MONTO")), 1, 2, 2, true), " ", (short) (2), (short) (14));
                                // BANCO, NUM_FORMA_PAGO and FECHA_FORMA_PAGO are each read in
                                // their own try. A column that fails prints a "----" placeholder
                                // of its usual width and the other columns still print.
                                try {
                                    _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _tbcxcformaspago.GetString("BANCO"), 0, 12), " ", (short) (0), (short) (13));
                                } catch (Exception e) {
                                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                                    _fcontenido = _fcontenido + " " + _align(ba, "----", " ", (short) 1, (short) 13);
                                }
                                try {
                                    _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _tbcxcformaspago.GetString("NUM_FORMA_PAGO"), 0, 16), " ", (short) (0), (short) (17));
                                } catch (Exception e) {
                                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                                    _fcontenido = _fcontenido + " " + _align(ba, "----", " ", (short) 1, (short) 17);
                                }
                                try {
                                    _fcontenido = _fcontenido + " " + _tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
                                } catch (Exception e) {
                                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                                    _fcontenido = _fcontenido + " " + _align(ba, "----", " ", (short) 1, (short) 10);
                                }
                                _fcontenido = _fcontenido + _crlf12;
                            }
                        }
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + _crlf12;
                    }
                }
                break;
            }
        }
        // The gift section uses indexes 1 to 4, so it covers invoice profiles only. The preventa
        // position 0 has no case.
        switch (BA.switchObjectToInt(_perfilventa,
                mostCurrent._prm._perfilventap.PREVENTA,
                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                mostCurrent._prm._perfilventap.TIQUETE,
                mostCurrent._prm._perfilventap.ENTREGA,
                mostCurrent._prm._perfilventap.PREFACTURA)) {
            case 1:
            case 2:
            case 3:
            case 4: {
                SQL.CursorWrapper _rsx4 = new SQL.CursorWrapper();
                _sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA " + "  AND P.COD_ART = A.COD_ART ";
                _sql = _sql + "  AND P.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql = _sql + "  AND P.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql = _sql + "  AND P.NUM_FACTURA = '" + _tmpfactura.GetString("NUM_FACTURA") + "' ";
                _rsx4 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
                if (_rsx4.getRowCount() > 0) {
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + _crlf12;
                    _fcontenido = _fcontenido + _crlf12;
                    _fcontenido = _fcontenido + _fuentetitulo3;
                    _fcontenido = _fcontenido + _align(ba, "REGALIA AL CLIENTE", " ", (short) 1, (short) 48) + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal2;
                    _fcontenido = _fcontenido + "        CODIGO     DESCRIPCION                             CANT         " + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
                    {
                        final int _limiteregalia = _rsx4.getRowCount() - 1;
                        for (int _k = 0; _k <= _limiteregalia; _k++) {
                            _rsx4.setPosition(_k);
                            _dspcanal = _rsx4.GetString("DESCRIPCION").replace("   -    " + _rsx4.GetString("COD_ART"), "").toUpperCase();
                            _fcontenido = _fcontenido + _fuentenormal2;
                            // Gift and promotion rows are indented 8 spaces, with an 8-wide code,
                            // a 34-wide description and a 7-wide quantity.
                            _fcontenido = _fcontenido + "        " + _align(ba, _rsx4.GetString("COD_ART"), " ", (short) 0, (short) 8);
                            _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 34), " ", (short) 0, (short) 34);
                            _fcontenido = _fcontenido + " " + _align(ba, BA.NumberToString(_rsx4.GetDouble("CANTIDAD_REGALIA")), " ", (short) 2, (short) 7);
                            _fcontenido = _fcontenido + " " + _rsx4.GetString("UNIDAD");
                            _fcontenido = _fcontenido + _crlf12;
                        }
                    }
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
                }
                if (_rsx4.IsInitialized())
                    _rsx4.Close();
                break;
            }
        }
        new SQL.CursorWrapper();
        SQL.CursorWrapper _rsx3 = new SQL.CursorWrapper();
        switch (BA.switchObjectToInt(_perfilventa,
                mostCurrent._prm._perfilventap.PREVENTA,
                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                mostCurrent._prm._perfilventap.ENTREGA,
                mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0: {
                if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                }
                // Lists each promotion used by the order once, by PROMOCION_ID and DESCRIPCION.
                // The invoice case below does the same from FACTURAS_DET_PROMOCION.
                _sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
                _sql = _sql + "   SELECT PROMOCION_ID ";
                _sql = _sql + "   FROM PEDIDOS_DET_PROMOCION ";
                _sql = _sql + "   WHERE COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql = _sql + "   AND RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql = _sql + "   AND NUM_PED = '" + _tmpfactura.GetString("NUM_PED") + "' ";
                _sql = _sql + ") ";
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4: {
                if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                }
                _sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
                _sql = _sql + "   SELECT PROMOCION_ID ";
                _sql = _sql + "   FROM FACTURAS_DET_PROMOCION ";
                _sql = _sql + "   WHERE COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql = _sql + "   AND RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql = _sql + "   AND NUM_FACTURA = '" + _tmpfactura.GetString("NUM_FACTURA") + "' ";
                _sql = _sql + ") ";
                break;
            }
        }
        SQL.CursorWrapper _rsfcia = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
        if (_rsfcia.getRowCount() > 0) {
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + _align(ba, "PROMOCIONES APLICADAS", " ", (short) 1, (short) 48) + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal2;
            _fcontenido = _fcontenido + "        CODIGO     DESCRIPCION                             CANT         " + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
            {
                final int _limitepromo = _rsfcia.getRowCount() - 1;
                for (int _fcontador = 0; _fcontador <= _limitepromo; _fcontador++) {
                    _rsfcia.setPosition(_fcontador);
                    // Items are fetched for each promotion. The order query also selects
                    // CANTIDAD_ALTERNA, UNIDAD_ALTERNA and FACTOR_CONVERSION, which the
                    // alternate/base split below reads.
                    switch (BA.switchObjectToInt(_perfilventa,
                            mostCurrent._prm._perfilventap.PREVENTA,
                            mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                            mostCurrent._prm._perfilventap.ENTREGA,
                            mostCurrent._prm._perfilventap.PREFACTURA,
                            mostCurrent._prm._perfilventap.TIQUETE)) {
                        case 0:
                            _sql = "SELECT \t\t P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD\t\t,p.CANTIDAD_ALTERNA, p.UNIDAD_ALTERNA, P.FACTOR_CONVERSION " + "FROM PEDIDOS_DET_PROMOCION AS P, ARTICULOS AS A " + "WHERE P.COD_CIA = A.COD_CIA ";
                            _sql = _sql + "  AND P.COD_ART = A.COD_ART ";
                            _sql = _sql + "  AND P.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                            _sql = _sql + "  AND P.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                            _sql = _sql + "  AND P.NUM_PED = '" + _tmpfactura.GetString("NUM_PED") + "' ";
                            _sql = _sql + "  AND P.PROMOCION_ID = '" + _rsfcia.GetString("PROMOCION_ID") + "' ";
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            _sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA " + "  AND P.RUTA = A.RUTA " + "  AND P.COD_ART = A.COD_ART ";
                            _sql = _sql + "  AND P.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                            _sql = _sql + "  AND P.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                            _sql = _sql + "  AND P.NUM_FACTURA = '" + _tmpfactura.GetString("NUM_FACTURA") + "' ";
                            _sql = _sql + "  AND P.PROMOCION_ID = '" + _rsfcia.GetString("PROMOCION_ID") + "' ";
                            break;
                    }
                    _fcontenido = _fcontenido + _fuentenormal2;
                    _fcontenido = _fcontenido + "        " + _rsfcia.GetString("DESCRIPCION") + _crlf12;
                    _rsx3 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
                    {
                        final int _limitearticulos = _rsx3.getRowCount() - 1;
                        for (int _k = 0; _k <= _limitearticulos; _k++) {
                            _rsx3.setPosition(_k);
                            _dspcanal = _rsx3.GetString("DESCRIPCION").replace("   -    " + _rsx3.GetString("COD_ART"), "").toUpperCase();
                            String _lineapromo = "        " + _align(ba, _rsx3.GetString("COD_ART"), " ", (short) 0, (short) 8);
                            _lineapromo = _lineapromo + " " + _align(ba, _substr(ba, _dspcanal, 0, 34), " ", (short) 0, (short) 34);
                            if (mostCurrent._starter._globalparametros._usa_max_min == true) {
                                for (int _paso = 1; _paso <= 2; _paso++) {
                                    if (_paso == 1) {
                                        if (_rsx3.GetDouble("CANTIDAD_ALTERNA") > 0) {
                                            _lineapromo = _lineapromo + _align(ba, BA.NumberToString(_rsx3.GetDouble("CANTIDAD_ALTERNA")), " ", (short) (2), (short) (6));
                                            _lineapromo = _lineapromo + " " + _align(ba, _substr(ba, _rsx3.GetString("UNIDAD_ALTERNA"), 0, 3), " ", (short) (0), (short) (3));
                                        }
                                    } else {
                                        // The remainder in base units follows the same rule as the
                                        // detail lines. For example, 5 promoted units with 6
                                        // alternates at a factor of 12 leave 4.5.
                                        double _xxcantidad = _rsx3.GetDouble("CANTIDAD_PROMOCION") - ((_rsx3.GetDouble("CANTIDAD_ALTERNA")) / (_rsx3.GetDouble("FACTOR_CONVERSION")));
                                        if (_xxcantidad > 0) {
                                            _lineapromo = _lineapromo + _align(ba, Common.NumberFormat2(_xxcantidad, 1, 3, 0, false), " ", (short) (2), (short) (6));
                                            _lineapromo = _lineapromo + " " + _align(ba, _substr(ba, _rsx3.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                                        }
                                    }
                                }
                            } else {
                                _lineapromo = _lineapromo + " " + _align(ba, BA.NumberToString(_rsx3.GetDouble("CANTIDAD_PROMOCION")), " ", (short) 2, (short) 7);
                                _lineapromo = _lineapromo + " " + _rsx3.GetString("UNIDAD");
                            }
                            _fcontenido = _fcontenido + _fuentenormal2;
                            _fcontenido = _fcontenido + _lineapromo + _crlf12;
                        }
                    }
                }
            }
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
        }
        if (_rsfcia.IsInitialized())
            _rsfcia.Close();
        if (_rsx3.IsInitialized())
            _rsx3.Close();
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_condicion.equals("NULA")) {
                _fcontenido = _fcontenido + _fuentetitulo1;
                if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                    _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        // The signature block prints for every profile except preventa. It also prints for
        // preventa when the configured client name contains the substring tested here, and that
        // same test selects the name-and-ID signature layout.
        if (_perfilventa != mostCurrent._prm._perfilventap.PREVENTA || mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + " " + _crlf12;
            _fcontenido = _fcontenido + " " + _crlf12;
            _fcontenido = _fcontenido + " " + _crlf12;
            if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                _fcontenido = _fcontenido + "------------------------------  --------------" + _crlf12;
                _fcontenido = _fcontenido + "      NOMBRE DEL CLIENTE           # CEDULA   " + _crlf12;
                _fcontenido = _fcontenido + _crlf12;
                _fcontenido = _fcontenido + "RECIBI CONFORME_______________________________" + _crlf12;
            } else {
                _fcontenido = _fcontenido + _align(ba, "----------------------------------", " ", (short) 1, (short) 48) + _crlf12;
                if (_lbltipoventa.equals("CREDITO")) {
                    _fcontenido = _fcontenido + _align(ba, "FIRMA Y CEDULA CLIENTE", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FIRMA CLIENTE", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        if (_tmpfactura.GetString("OBSERVACION") != null && !_tmpfactura.GetString("OBSERVACION").equals("")) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + "Observacion: " + _crlf12;
            _fcontenido = _fcontenido + _tmpfactura.GetString("OBSERVACION") + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
        }
        switch (BA.switchObjectToInt(_perfilventa,
                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                mostCurrent._prm._perfilventap.ENTREGA,
                mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0:
            case 1:
            case 2:
            case 3: {
                _fcontenido = _fcontenido + _fuentenormal;
                _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                _fcontenido = _fcontenido + _fuentenormal2;
                // The legal notice on the credit terms prints only for credit sales of invoice
                // profiles.
                if (_lbltipoventa.equals("CREDITO")) {
                    _fcontenido = _fcontenido + "DE CONFORMIDAD CON EL ARTICULO 460 DEL CODIGO DE COMERCIO, ESTA FACTURA " + _crlf12;
                    _fcontenido = _fcontenido + "CONSTITUYE TITULO EJECUTIVO CON RENUNCIA DE REQUERIMIENTOS Y DOMICILIO. " + _crlf12;
                    _fcontenido = _fcontenido + "CREDITO DEBIDAMENTE AUTORIZADO, DESPUES DE 30 DIAS DE SU VENCIMIENTO    " + _crlf12;
                    _fcontenido = _fcontenido + "DEVENGARA INTERESES DEL 3%. RECLAMOS Y DEVOLUCIONES DEBEN HACERSE ANTES " + _crlf12;
                    _fcontenido = _fcontenido + "DE TRES DIAS." + _crlf12;
                }
                // Which authorisation text prints depends only on whether electronic invoicing is
                // enabled.
                if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
                    _fcontenido = _fcontenido + "            Autorizado mediante resolución N° DGT-R-033-2019            " + _crlf12;
                    _fcontenido = _fcontenido + "                      del 20-06-2019 de la D.G.T.D                      " + _crlf12;
                } else {
                    _fcontenido = _fcontenido + "  Autorizado mediante resolución No.11-97 del 12/08/1997 de la D.G.T.D  " + _crlf12;
                }
                _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                break;
            }
        }
        // Orders end with the notice that final prices may differ from those shown.
        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + "   LOS PRECIOS DE LOS ARTICULOS PUEDEN VARIAR   " + _crlf12;
            _fcontenido = _fcontenido + "      SIN PREVIO AVISO EN LA FACTURA FINAL      " + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        if (!mostCurrent._starter._globalparametros._pie_documento.equals("")) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + _crlf12;
            // A footer of 48 characters or fewer is aligned to the 48 width. A longer one is
            // printed as it stands and wraps as the printer allows.
            if (mostCurrent._starter._globalparametros._pie_documento.length() <= 48) {
                _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._pie_documento, " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + mostCurrent._starter._globalparametros._pie_documento + _crlf12;
            }
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        }
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_condicion.equals("NULA")) {
                _fcontenido = _fcontenido + _fuentetitulo1;
                if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                    _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        // The trailing blank lines are appended before the text is passed to _textoapdf.
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + _crlf12;
        _fcontenido = _fcontenido + _crlf12;
        _fcontenido = _fcontenido + _crlf12;
        _textoapdf(ba, _fcontenido);
        return "";
    }

	public static String _imprimirlineaxlineawoosim(BA ba, String _texto) throws Exception {
		// Output goes to a text document instead of the printer
		if (config._globalpuertocom.equals("doc.txt")) {
			_tmparchivo.WriteLine(_texto);
			return "";
		}
		try {
			if (_connected) {
				// The printer has no accented characters
				String _linea = _texto.replace("\u00a2", "c").replace("\u00e1", "a").replace("\u00e9", "e")
						.replace("\u00ed", "i").replace("\u00f3", "o").replace("\u00fa", "u").replace("\u00f1", "n")
						.replace("\u00c1", "A").replace("\u00c9", "E").replace("\u00cd", "I").replace("\u00d3", "O")
						.replace("\u00da", "U").replace("\u00d1", "N").replace("\u2500", "-");
				stringfunctions _sf = new stringfunctions();
				_sf._initialize(ba.processBA == null ? ba : ba.processBA);
				BA.IterableList _partes = _sf._split(_linea, _crlf10);
				int _total = _partes.getSize();
				for (int _i = 0; _i < _total; _i++) {
					Object _parte = _partes.Get(_i);
					_textwriter1.WriteLine(BA.ObjectToString(_parte));
					_textwriter1.Flush();
				}
				// After the parts, each call writes one more line holding a space plus _crlf10. So
				// every call emits at least one line more than the list above holds.
				_textwriter1.WriteLine(" " + _crlf10);
				// Font commands are not counted as printed lines
				switch (BA.switchObjectToInt(_linea, _fuentenormal, _fuentenormal2, _fuentenormal3,
						_fuentetitulo1, _fuentetitulo2, _fuentetitulo3)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					break;
				default:
					// The counter rises once per call, not once per part. It rises only when the
					// whole converted line matches none of the six font strings. The comparison
					// runs after the accent replacements.
					_cantidadlineasimpresas++;
					break;
				}
				return "";
			}
			// Errors are returned, not thrown. An empty string means success; any other string is
			// an error message.
			return "No se puede imprimir pues la impresora se apag\u00f3 o se desconect\u00f3.";
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("8180027473", Common.LastException(ba).getMessage(), 0);
			return Common.LastException(ba).getMessage();
		}
	}

	public static String _imprimirlineaxlineazebra(BA ba, String _texto) throws Exception {
		// Output goes to a text document instead of the printer
		if (config._globalpuertocom.equals("doc.txt")) {
			_tmparchivo.WriteLine(_texto);
			return "";
		}
		try {
			if (_connected) {
				// The printer has no accented characters
				String _linea = _texto.replace("\u00a2", "c").replace("\u00e1", "a").replace("\u00e9", "e")
						.replace("\u00ed", "i").replace("\u00f3", "o").replace("\u00fa", "u").replace("\u00f1", "n")
						.replace("\u00c1", "A").replace("\u00c9", "E").replace("\u00cd", "I").replace("\u00d3", "O")
						.replace("\u00da", "U").replace("\u00d1", "N").replace("\u2500", "-");
				stringfunctions _sf = new stringfunctions();
				_sf._initialize(ba.processBA == null ? ba : ba.processBA);
				BA.IterableList _partes = _sf._split(_linea, _crlf12);
				int _total = _partes.getSize();
				for (int _i = 0; _i < _total; _i++) {
					Object _parte = _partes.Get(_i);
					// Unlike the woosim variant, every part gets _crlf12 appended, and two blank
					// lines follow instead of one.
					_textwriter1.WriteLine(BA.ObjectToString(_parte) + _crlf12);
					_textwriter1.Flush();
				}
				_textwriter1.WriteLine(" " + _crlf12);
				_textwriter1.Flush();
				_textwriter1.WriteLine(" " + _crlf12);
				_textwriter1.Flush();
				// Font commands are not counted as printed lines
				switch (BA.switchObjectToInt(_linea, _fuentenormal, _fuentenormal2, _fuentenormal3,
						_fuentetitulo1, _fuentetitulo2, _fuentetitulo3)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					break;
				default:
					_cantidadlineasimpresas++;
					break;
				}
				return "";
			}
			return "No se puede imprimir pues la impresora se apag\u00f3 o se desconect\u00f3.";
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("8180224054", Common.LastException(ba).getMessage(), 0);
			return Common.LastException(ba).getMessage();
		}
	}

	public static String _imprimirlineaxlineazebra1(BA ba, String _texto) throws Exception {
		// Output goes to a text document instead of the printer
		if (config._globalpuertocom.equals("doc.txt")) {
			_tmparchivo.WriteLine(_texto);
			return "";
		}
		try {
			if (_connected) {
				// The printer has no accented characters
				String _linea = _texto.replace("\u00e1", "a").replace("\u00e9", "e").replace("\u00ed", "i")
						.replace("\u00f3", "o").replace("\u00fa", "u").replace("\u00f1", "n").replace("\u00c1", "A")
						.replace("\u00c9", "E").replace("\u00cd", "I").replace("\u00d3", "O").replace("\u00da", "U")
						.replace("\u00d1", "N");
				_textwriter1.WriteLine(_linea);
				_textwriter1.Flush();
				// Font commands are not counted as printed lines
				switch (BA.switchObjectToInt(_linea, _fuentenormal, _fuentenormal2, _fuentenormal3,
						_fuentetitulo1, _fuentetitulo2, _fuentetitulo3)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					break;
				default:
					_cantidadlineasimpresas++;
					break;
				}
				return "";
			}
			return "No se puede imprimir pues la impresora se apag\u00f3 o se desconect\u00f3.";
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("8180158498", Common.LastException(ba).getMessage(), 0);
			return Common.LastException(ba).getMessage();
		}
	}

	/**
	 * Builds the pre-invoice as one string and returns it; nothing is printed here. If
	 * _abrirpuertoimpresion returns a non-empty string, the progress dialog is hidden and that
	 * string is returned instead.
	 */
	public static String _imprimirprefacturamz320(BA ba, boolean _credito, SQL.CursorWrapper _pedido) throws Exception {
		stringfunctions _sf = new stringfunctions();
		_sf._initialize(ba.processBA == null ? ba : ba.processBA);
		String _estado = _abrirpuertoimpresion(ba);
		if (!_estado.equals("")) {
			Common.ProgressDialogHide();
			return _estado;
		}
		// Header
		String _texto = "" + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
		_texto = _texto + _fuentetitulo1;
		_texto = _texto + _align(ba, starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 48) + _crlf12;
		if (!starter._globalparametros._nombre_cia2.trim().equals("")) {
			_texto = _texto + _fuentetitulo3;
			_texto = _texto + _align(ba, starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 48) + _crlf12;
		}
		_texto = _texto + _fuentetitulo3;
		if (_credito) {
			_texto = _texto + _align(ba, "PRE-FACTURA # " + _pedido.GetString("NUM_PED") + "       CREDITO", " ",
					(short) 1, (short) 48) + _crlf12;
		} else {
			_texto = _texto + _align(ba, "PRE-FACTURA # " + _pedido.GetString("NUM_PED") + "       CONTADO", " ",
					(short) 1, (short) 48) + _crlf12;
		}
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "Cliente: " + starter._globalcliente._no_cliente + " - "
				+ starter._globalcliente._getnombre().toUpperCase() + _crlf12;
		_texto = _texto + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "Descripci\u00f3n Art\u00edculo                            " + _crlf12;
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "   Cantidad       Precio   Desc         Monto   " + _crlf12;
		_texto = _texto + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;

		// Order lines
		String _query = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_ENTREGAR_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA "
				+ "  AND dp.COD_ART = a.COD_ART ";
		_query = _query + "  AND dp.COD_CIA = ? ";
		_query = _query + "  AND dp.RUTA = ? ";
		_query = _query + "  AND dp.NUM_PED = ? ";
		// Without this parameter no ORDER BY is added, so detail lines come in whatever order the
		// database returns.
		if (!starter._globalparametros._orden_col_det_imp_doc.equals("")) {
			_query = _query + "ORDER BY " + starter._globalparametros._orden_col_det_imp_doc;
		}
		// The three values must stay in placeholder order: _cod_cia, _ruta, then NUM_PED.
		SQL.CursorWrapper _detalle = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				starter._sql1.ExecQuery2(_query, new String[] { BA.ObjectToString(starter._globalcliente._cod_cia),
						BA.ObjectToString(starter._globalcliente._ruta), _pedido.GetString("NUM_PED") }));
		// An empty cursor gives -1, so the loop is skipped and only the headings and rules are
		// emitted.
		int _ultimo = _detalle.getRowCount() - 1;
		for (int _i = 0; _i <= _ultimo; _i++) {
			_detalle.setPosition(_i);
			// Removes a "   -    " + COD_ART suffix from the description, because the code is
			// printed separately in parentheses. If the suffix is absent the description is
			// unchanged.
			String _descripcion = _detalle.GetString("DESCRIPCION").replace("   -    " + _detalle.GetString("COD_ART"), "")
					.toUpperCase();
			_texto = _texto + _fuentetitulo3;
			_texto = _texto + _align(ba,
					_substr(ba, _descripcion, 0, 34) + " (" + _sf._left(_detalle.GetString("COD_ART"), 48L) + ")",
					" ", (short) 0, (short) 48) + _crlf12;
			String _linea = "" + _fuentetitulo3;
			// The column widths 7, 3, 12, 5 and 13, their single-space separators, the "%" and the
			// three-character " EX"/" GR" add up as 7+1+3+1+12+1+5+1+1+13+3 = 48. That is the
			// width given to the title lines and matches the column heading above.
			_linea = _linea + _align(ba, BA.NumberToString(_detalle.GetDouble("CANTIDAD")), " ", (short) 2, (short) 7);
			_linea = _linea + " "
					+ _align(ba, _substr(ba, _detalle.GetString("UNIDAD"), 0, 3), " ", (short) 0, (short) 3);
			_linea = _linea + " " + _align(ba,
					Common.NumberFormat2(_cdbl(ba, _detalle.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) 2,
					(short) 12);
			_linea = _linea + " " + _align(ba,
					Common.NumberFormat2(_cdbl(ba, _detalle.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ",
					(short) 2, (short) 5) + "%";
			_linea = _linea + " " + _align(ba,
					Common.NumberFormat2(_cdbl(ba, _detalle.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) 2,
					(short) 13);
			// Taxed (GR) or exempt (EX) item
			if (!_cbool(ba, _detalle.GetString("GRAVADO"))) {
				_linea = _linea + " EX";
			} else {
				_linea = _linea + " GR";
			}
			_texto = _texto + _linea + _crlf12;
			try {
				_cdbl(ba, _detalle.GetDouble("CANTIDAD"));
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("8183828598", Common.LastException(ba).getMessage(), 0);
			}
		}
		_texto = _texto + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
		_detalle.Close();

		// Totals
		_align(ba, Common.NumberFormat2(_cdbl(ba, _pedido.GetDouble("SUBTOTAL")), 1, 2, 2, true), "*", (short) 2,
				(short) 14);
		_align(ba, Common.NumberFormat2(_cdbl(ba, _pedido.GetDouble("DESCUENTO")), 1, 2, 2, true), "*", (short) 2,
				(short) 14);
		_align(ba, Common.NumberFormat2(_pedido.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2, (short) 14);
		String _total = _align(ba, Common.NumberFormat2(_pedido.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) 2,
				(short) 14);
		Common.NumberFormat2(_pedido.GetDouble("TOTAL"), 1, 2, 2, true);
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "              TOTAL A PAGAR : c" + _total + _crlf12;

		// Promotions applied to the order
		SQL.CursorWrapper _articulos = new SQL.CursorWrapper();
		String _querypromo = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION WHERE PROMOCION_ID IN " + "( "
				+ "   SELECT PROMOCION_ID ";
		_querypromo = _querypromo + "   FROM PEDIDOS_ENTREGAR_DET_PROMOCION ";
		_querypromo = _querypromo + "   WHERE COD_CIA = ? ";
		_querypromo = _querypromo + "   AND RUTA = ? ";
		_querypromo = _querypromo + "   AND NUM_PED = ? ";
		_querypromo = _querypromo + ") ";
		SQL.CursorWrapper _promociones = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				starter._sql1.ExecQuery2(_querypromo, new String[] { BA.ObjectToString(starter._globalcliente._cod_cia),
						BA.ObjectToString(starter._globalcliente._ruta), _pedido.GetString("NUM_PED") }));
		if (_promociones.getRowCount() > 0) {
			_texto = _texto + _fuentenormal;
			_texto = _texto + _crlf12;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			_texto = _texto + _fuentetitulo3;
			_texto = _texto + _align(ba, "Promociones Aplicadas", " ", (short) 1, (short) 48) + _crlf12;
			_texto = _texto + _fuentenormal;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			_texto = _texto + "C\u00f3digo   Descripci\u00f3n                  Cant      " + _crlf12;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			int _ultimapromo = _promociones.getRowCount() - 1;
			for (int _p = 0; _p <= _ultimapromo; _p++) {
				_promociones.setPosition(_p);
				String _queryart = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_ENTREGAR_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA "
						+ "  AND P.COD_ART = A.COD_ART " + "  AND P.PROMOCION_ID = ? ";
				_queryart = _queryart + "  AND P.COD_CIA = ? ";
				_queryart = _queryart + "  AND P.RUTA = ? ";
				_queryart = _queryart + "  AND P.NUM_PED = ? ";
				_texto = _texto + _fuentenormal2;
				_texto = _texto + "         " + _promociones.GetString("DESCRIPCION") + _crlf12;
				// PROMOCION_ID comes first here because its placeholder precedes the company,
				// route and order placeholders in _queryart.
				_articulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						starter._sql1.ExecQuery2(_queryart, new String[] { _promociones.GetString("PROMOCION_ID"),
								BA.ObjectToString(starter._globalcliente._cod_cia),
								BA.ObjectToString(starter._globalcliente._ruta), _pedido.GetString("NUM_PED") }));
				int _ultimoart = _articulos.getRowCount() - 1;
				for (int _a = 0; _a <= _ultimoart; _a++) {
					_articulos.setPosition(_a);
					String _descripcion = _articulos.GetString("DESCRIPCION")
							.replace("   -    " + _articulos.GetString("COD_ART"), "").toUpperCase();
					// Promotion rows use widths 8, 25 and 7, and the unit is appended unpadded, so
					// the row length depends on UNIDAD.
					String _linea = "" + _align(ba, _articulos.GetString("COD_ART"), " ", (short) 0, (short) 8);
					_linea = _linea + " " + _align(ba, _substr(ba, _descripcion, 0, 25), " ", (short) 0, (short) 25);
					_linea = _linea + " " + _align(ba, BA.NumberToString(_articulos.GetDouble("CANTIDAD_PROMOCION")),
							" ", (short) 2, (short) 7);
					_linea = _linea + " " + _articulos.GetString("UNIDAD");
					_texto = _texto + _linea + _crlf12;
				}
			}
			_texto = _texto + _fuentenormal;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			_promociones.Close();
			_articulos.Close();
		}
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "   Este documento no tiene validez de factura   " + _crlf12;
		return _texto;
	}
	
	
/**
 * Builds the whole pre-invoice as one string for a 48-column printer. Font codes are switched
 * before each section. Returns the port error text if the port can't be opened, otherwise the
 * receipt. AKBA selects CREDITO when true and CONTADO when false.
 */
public static String _imprimirprefacturawoosim(BA _ba,boolean AKBA, anywheresoftware.b4a.sql.SQL.CursorWrapper _b6) throws Exception{
String _error = _abrirpuertoimpresion(_ba);
if ((_error).equals("") == false) { 
// The progress dialog is hidden only on this early-return path.
Common.ProgressDialogHide();
return _error;
 };
String _result = _fuentenormal+"------------------------------------------------"+_crlf10;
_result = _result+_fuentenormal+_align(_ba,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+_crlf10;
// The second company name line is printed only when it is not blank after trimming.
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_result = _result+_fuentetitulo3+_align(_ba,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+_crlf10;
 };
_result = _result+_fuentenormal;
if (AKBA) { 
_result = _result+_align(_ba,"PRE-FACTURA # "+_b6.GetString("NUM_PED")+"       CREDITO"," ",(short) (1),(short) (48))+_crlf10;
 }else {
_result = _result+_align(_ba,"PRE-FACTURA # "+_b6.GetString("NUM_PED")+"       CONTADO"," ",(short) (1),(short) (48))+_crlf10;
 };
_result = _result+_fuentetitulo3;
_result = _result+"Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase()+_crlf10;
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
_result = _result+_fuentetitulo3;
_result = _result+"Descripción Artículo                            "+_crlf10;
_result = _result+_fuentetitulo3;
_result = _result+"   Cantidad       Precio   Desc         Monto   "+_crlf10;
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
String _sql1 = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_ENTREGAR_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA "+" "+" AND dp.COD_ART = a.COD_ART ";
_sql1 = _sql1+"  AND dp.COD_CIA = ? ";
_sql1 = _sql1+"  AND dp.RUTA = ? ";
_sql1 = _sql1+"  AND dp.NUM_PED = ? ";
// ORDER BY is added only when the parameter is non-empty; otherwise SQLite returns the detail rows
// in no guaranteed order.
if ((mostCurrent._starter._globalparametros._orden_col_det_imp_doc).equals("") == false) { 
_sql1 = _sql1+"ORDER BY "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
 };
SQL.CursorWrapper _c6detalle = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c6detalle = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql1, new String[]{BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _b6.GetString("NUM_PED")}));
{
// With zero detail rows the limit is -1 and the loop body never runs.
final int _limitedetalle = (int) (_c6detalle.getRowCount()-1);
for (int _i = 0; _i <= _limitedetalle; _i++) {
_c6detalle.setPosition(_i);
// Removes the "   -    " plus article code suffix from the description, because the code is
// printed separately in parentheses.
String _cad = _c6detalle.GetString("DESCRIPCION").replace("   -    "+_c6detalle.GetString("COD_ART"),"").toUpperCase();
_result = _result+_fuentetitulo3;
_result = _result+_align(_ba,_substr(_ba,_cad,(int) (0),(int) (34))+" "+"("+_c6detalle.GetString("COD_ART")+")"," ",(short) (0),(short) (45))+_crlf10;
_result = _result+_fuentenormal;
// The requested column widths add up to a 48-column line: 7+1+3+1+12+1+5, then "%" and a space,
// then 13, which makes 45, and the " EX" or " GR" suffix adds the last 3.
_result = _result+_align(_ba,BA.NumberToString(_c6detalle.GetDouble("CANTIDAD"))," ",(short) (2),(short) (7))+" "+_align(_ba,_substr(_ba,_c6detalle.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3))+" "+_align(_ba,Common.NumberFormat2(_cdbl(_ba,_c6detalle.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12))+" "+_align(_ba,Common.NumberFormat2(_cdbl(_ba,_c6detalle.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%"+" "+_align(_ba,Common.NumberFormat2(_cdbl(_ba,_c6detalle.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (!_cbool(_ba,_c6detalle.GetString("GRAVADO"))) { 
_result = _result+" EX";
 }else {
_result = _result+" GR";
 };
_result = _result+_crlf10;
try {
_cdbl(_ba,_c6detalle.GetDouble("CANTIDAD"));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("8183894132", Common.LastException(_ba).getMessage(), 0);
 };
 }
};
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
_c6detalle.Close();
String _sub1 = "";
String _des1 = "";
String _imp1 = "";
String _total1 = "";
_sub1 = _align(_ba,Common.NumberFormat2(_cdbl(_ba,_b6.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
_des1 = _align(_ba,Common.NumberFormat2(_cdbl(_ba,_b6.GetDouble("DESCUENTO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
_imp1 = _align(_ba,Common.NumberFormat2(_b6.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
_total1 = _align(_ba,Common.NumberFormat2(_b6.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
Common.NumberFormat2(_b6.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true);
_result = _result+_fuentetitulo3;
// The total is filled with '*' to 14 characters.
_result = _result+"              TOTAL A PAGAR : c"+_total1+_crlf10;
SQL.CursorWrapper _cursorencabezado_promocion = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
SQL.CursorWrapper _cursordetalle_promocion = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
String _sql_promocion = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION WHERE PROMOCION_ID IN "+"( "+"   SELECT PROMOCION_ID "+"   FROM PEDIDOS_ENTREGAR_DET_PROMOCION "+"   WHERE COD_CIA = ? "+"   AND RUTA = ? "+"   AND NUM_PED = ? "+") ";
_cursorencabezado_promocion = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql_promocion, new String[]{BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _b6.GetString("NUM_PED")}));
if (_cursorencabezado_promocion.getRowCount()>0) { 
_result = _result+_fuentenormal;
_result = _result+_crlf10;
_result = _result+"------------------------------------------------"+_crlf10;
_result = _result+_fuentetitulo3;
_result = _result+_align(_ba,"Promociones Aplicadas"," ",(short) (1),(short) (48))+_crlf10;
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
_result = _result+"Código   Descripción                  Cant      "+_crlf10;
_result = _result+"------------------------------------------------"+_crlf10;
{
final int _limitepromociones = (int) (_cursorencabezado_promocion.getRowCount()-1);
for (int _a = 0; _a <= _limitepromociones; _a++) {
_cursorencabezado_promocion.setPosition(_a);
String _sqld_promocion = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_ENTREGAR_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA "+" "+" AND P.COD_ART = A.COD_ART "+"  AND P.PROMOCION_ID = ? "+"  AND P.COD_CIA = ? "+"  AND P.RUTA = ? "+"  AND P.NUM_PED = ? ";
_result = _result+_fuentenormal2;
_result = _result+"         "+_cursorencabezado_promocion.GetString("DESCRIPCION")+_crlf10;
// The arguments must follow the placeholder order, with PROMOCION_ID first, then company, route
// and order number.
_cursordetalle_promocion = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sqld_promocion, new String[]{_cursorencabezado_promocion.GetString("PROMOCION_ID"), BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _b6.GetString("NUM_PED")}));
{
final int _limitedetallepromocion = (int) (_cursordetalle_promocion.getRowCount()-1);
for (int _j = 0; _j <= _limitedetallepromocion; _j++) {
_cursordetalle_promocion.setPosition(_j);
String _direcciones = _cursordetalle_promocion.GetString("DESCRIPCION").replace("   -    "+_cursordetalle_promocion.GetString("COD_ART"),"").toUpperCase();
_result = _result+_align(_ba,_cursordetalle_promocion.GetString("COD_ART")," ",(short) (0),(short) (8))+" "+_align(_ba,_substr(_ba,_direcciones,(int) (0),(int) (25))," ",(short) (0),(short) (25))+" "+_align(_ba,BA.NumberToString(_cursordetalle_promocion.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (7))+" "+_cursordetalle_promocion.GetString("UNIDAD")+_crlf10;
 }
};
 }
};
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
// Both cursors are closed only inside this branch. A header row exists here, so the detail query
// has run at least once.
_cursorencabezado_promocion.Close();
_cursordetalle_promocion.Close();
 };
_result = _result+_fuentenormal;
_result = _result+"   Este documento no tiene validez de factura   "+_crlf10;
// ESC/POS paper cut command: GS 'V' 'B' 'Z'
_result = _result+BA.ObjectToString(Common.Chr((int)(29)))+BA.ObjectToString(Common.Chr((int)(0x56)))+BA.ObjectToString(Common.Chr((int)(0x42)))+BA.ObjectToString(Common.Chr((int)(0x5a)))+_crlf10;
return _result;
}
public static String  _imprimirtextoapuertolineaxlineawoosim(BA _ba,byte[] _b1) throws Exception{
return "";
}
/**
 * Makes sure DATOS_TEMP exists, then either reuses its first row or opens the ardatoscamion form.
 * The result is passed through _registroexitoso and a delayed call to _nombresubaejecutaralsalir
 * on _activityorigen. The return value is always false.
 */
public static boolean  _indicardatoscamion(BA _ba,Object _activityorigen,String _nombresubaejecutaralsalir,boolean _pedirnumplaca,boolean _kilometrajeinicial,boolean _kilometrajefinal) throws Exception{
String _sql1 = "";
_sql1 = "CREATE TABLE DATOS_TEMP ( ";
_sql1 = _sql1+"\t NUM_PLACA nvarchar(15) NULL ";
_sql1 = _sql1+"\t,KILOMETRAJE_INICIAL INTEGER NULL ";
_sql1 = _sql1+"\t,KILOMETRAJE_FINAL INTEGER NULL ";
_sql1 = _sql1+") ";
try {
// CREATE TABLE fails once the table already exists. That failure is logged and ignored, so every
// later call continues with the existing table.
mostCurrent._starter._sql1.ExecNonQuery(_sql1);
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("8180879374", Common.LastException(_ba).getMessage(), 0);
 };
mostCurrent._ardatoscamion._registroexitoso = false;
_numplaca = "";
// When neither plate nor mileage is required, the step counts as successful and the caller is
// resumed at once, without reading DATOS_TEMP.
if (mostCurrent._starter._globalparametros._indicar_num_placa==false && mostCurrent._starter._globalparametros._indicar_kilometraje==false) { 
mostCurrent._ardatoscamion._registroexitoso = true;
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,_activityorigen,_nombresubaejecutaralsalir);
return false;
 };
SQL.CursorWrapper _cdatos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
_cdatos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM DATOS_TEMP"));
if (_cdatos.getRowCount()>0) { 
_cdatos.setPosition((int) (0));
boolean _hayquemostrar = false;
if (_pedirnumplaca) { 
if (mostCurrent._starter._globalparametros._indicar_num_placa && (_cdatos.GetString("NUM_PLACA")).equals("")) { 
_hayquemostrar = true;
 };
 };
if (_kilometrajeinicial) { 
// A stored mileage of 0 counts as not entered and triggers the form.
if (mostCurrent._starter._globalparametros._indicar_kilometraje && _cdbl(_ba,_cdatos.GetString("KILOMETRAJE_INICIAL"))==0) { 
_hayquemostrar = true;
 };
 };
if (_kilometrajefinal) { 
if (mostCurrent._starter._globalparametros._indicar_kilometraje && _cdbl(_ba,_cdatos.GetString("KILOMETRAJE_FINAL"))==0) { 
_hayquemostrar = true;
 };
 };
// The form is shown only when a value is both requested by the caller and required by the global
// parameters.
if (_hayquemostrar) { 
mostCurrent._ardatoscamion._activityorigen = _activityorigen;
mostCurrent._ardatoscamion._nombresubaejecutaralsalir = _nombresubaejecutaralsalir;
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._ardatoscamion.getObject(),"Activity_Inicio");
 }else {
_numplaca = _cdatos.GetString("NUM_PLACA");
// Values are parsed as double and then truncated, so "1500.0" becomes 1500. Non-numeric text
// throws here, and the catch below only logs it.
_kilometraje_inicial = (int)(Double.parseDouble(_cdatos.GetString("KILOMETRAJE_INICIAL")));
_kilometraje_final = (int)(Double.parseDouble(_cdatos.GetString("KILOMETRAJE_FINAL")));
mostCurrent._ardatoscamion._registroexitoso = true;
 };
// A non-empty stored plate alone marks the registration as successful, even if a mileage value is
// still missing.
if ((_cdatos.GetString("NUM_PLACA")).equals("") == false) { 
_numplaca = _cdatos.GetString("NUM_PLACA");
mostCurrent._ardatoscamion._registroexitoso = true;
 };
// The caller's sub is queued whenever a row exists, even when the form was started just above.
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,_activityorigen,_nombresubaejecutaralsalir);
 }else {
// With no stored row, the form is always shown.
mostCurrent._ardatoscamion._activityorigen = _activityorigen;
mostCurrent._ardatoscamion._nombresubaejecutaralsalir = _nombresubaejecutaralsalir;
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._ardatoscamion.getObject(),"Activity_Inicio");
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("8180879431", Common.LastException(_ba).getMessage(), 0);
 };
if (_cdatos.IsInitialized()) { 
_cdatos.Close();
 };
return false;
}
/**
 * Returns true only if DateParse accepts the text under the current DateTime date format.
 */
public static boolean  _isdate(BA _ba,String _datestr) throws Exception{
try {
DateTime.DateParse(_datestr);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return false;
 };
return true;
}
/**
 * Gregorian rule: multiples of 400 are leap years (800), other multiples of 100 are not (700), and
 * other multiples of 4 are (8).
 */
public static boolean  _isleapyear(BA _ba,int _year) throws Exception{
if (_year%400==0) { 
return true;};
if (_year%100==0) { 
return false;};
if (_year%4==0) { 
return true;};
return false;
}
/**
 * Returns "" for null. Strips parentheses, commas and semicolons, then keeps only the part after
 * the last dot, so "a.b" becomes "b".
 */
public static String  _limpiarnombretabla(BA _ba,String _texto) throws Exception{
if (_texto== null) { 
return "";};
_texto = _texto.trim().replace("(","").replace(")","").replace(",","").replace(";","");
if (_texto.contains(".")) { 
_texto = Regex.Split("\\.",_texto)[Regex.Split("\\.",_texto).length-1];
 };
return _texto;
}

    /**
     * Loads the current client's row into the global client, keyed by number and company (plus
     * route when not centralized). If no row matches, the global fields keep their previous
     * values. It always returns "", even after an error.
     */
    public static String _llenardatoscliente(final BA ba) throws Exception {
        String _sql = "";

        // los valores se insertan con las comillas simples escapadas
        _sql = "SELECT " ;
        _sql+= "NO_CLIENTE, " ;
        _sql+= "NOMBRE, " ;
        _sql+= "DIRECCION, ";
        _sql+="TIPO_CLIENTE, " ;
        _sql+="TIPO_PRECIO, " ;
        _sql+="TELEFONO,  " ;
        _sql+="ENCARGADO, " ;
        if (mostCurrent._starter._globalparametros._cliente_centralizado) {
            // With centralized clients the route comes from the parameters as a quoted literal,
            // with single quotes doubled, so the RUTA column in the result is the device route
            // rather than the stored one.
            _sql+= "COD_CIA " + "\t" + "," + "'" + String.valueOf(mostCurrent._starter._globalparametros._ruta).replace("'", "''") + "' RUTA ";
        } else {
            _sql+= "COD_CIA " + "\t" + ",RUTA ";
        }
 
    // Each fragment ends with a space and the next starts with a comma, so the order of these
    // appends is the column order of the SELECT.
    _sql = (_sql +",NOMBRE_FANTASIA, " ) ;
    _sql = (_sql +"CEDULA," ) ;
    _sql = (_sql +"EMAIL " ) ;
    // The stored route is still read, under the alias CLIENTEJACKSRUTA, so it stays available
    // whichever way RUTA was filled.
    _sql = (_sql +"\t" + ",Ruta CLIENTEJACKSRUTA " ) ;
    _sql = (_sql +",TIPO_PRECIO " ) ;
    _sql = (_sql +",CREDITO_APROBADO " ) ;
    _sql = (_sql +",LIMITE_CREDITO " ) ;
    _sql = (_sql +",DIAS_CREDITO " ) ;
    _sql = (_sql +",CLT_GENERICO " ) ;
    _sql = (_sql +",GRAVADO " ) ;
    _sql = (_sql +",DESCUENTO " ) ;
    _sql = (_sql +",FRECUENCIA " ) ;
    _sql = (_sql +",SEMANA " ) ;
    _sql = (_sql +",ENCARGADO " ) ;
    _sql = (_sql +",ES_ACTIVO " ) ;
    _sql = (_sql +",LATITUD " ) ;
    _sql = (_sql +",LONGITUD " ) ;
    _sql = (_sql +",FOTO " ) ;
    _sql = (_sql +",PAIS " ) ;
    _sql = (_sql +",PROVINCIA " ) ;
    _sql = (_sql +",CANTON " ) ;
    _sql = (_sql +",DISTRITO " ) ;
    _sql = (_sql +",BARRIO " ) ;
    _sql = (_sql +",SENNAS " ) ;
    _sql = (_sql +",AGRUPACION_ALTERNA " ) ;
    _sql = (_sql +",DIAS_ENTREGA_PED " ) ;
    _sql = (_sql +",MOSTRAR_EN_TODOS_LOS_DIAS " ) ;
    _sql = (_sql +",MOSTRAR_DE_ULTIMO " ) ;
    _sql = (_sql +",MOSTRAR_AUNQUE_ATENDIDO " ) ;
    _sql = (_sql +",Moneda " ) ;
    _sql = (_sql +",EMAIL_FAC_ELEC " ) ;
    _sql = (_sql +",MonedaFormaPago " ) ;
    _sql = (_sql +",NOMBRE2 " ) ;
    _sql = (_sql +",APELLIDO1 " ) ;
    _sql = (_sql +",APELLIDO2 " ) ;
    _sql = (_sql +",TELEFONO2 " ) ;
    _sql = (_sql +",ENCARGADO2 " ) ;
    _sql = (_sql +",FECHA_CREACION " ) ;
    _sql = (_sql +",CADENA " ) ;
    _sql = (_sql +",BLOQUE " ) ;
    _sql = (_sql +",CATEGORIA_GENERAL " ) ;
    _sql = (_sql +",ALMACEN " ) ;
    _sql = (_sql +",GRUPO " ) ;
    _sql = (_sql +",SUBGRUPO " ) ;
    _sql = (_sql +",SUPERVISOR " ) ;
    _sql = (_sql +",ES_VENDEDOR " ) ;
    _sql = (_sql +",PROCESADO_CONECTOR " ) ;
    _sql = (_sql +",RUTA_REPARTO " ) ;
    _sql = (_sql +",SEGMENTO_ABC " ) ;
    _sql = (_sql +",BloquearPorFacturasVencidas " ) ;
    _sql = (_sql +",id_televenta " ) ;
    _sql = (_sql +",COMUNIDAD " ) ;
    _sql = (_sql +",TIPO_DOC_ELECTRONICO " ) ;
    
    _sql = (_sql +"FROM CLIENTES  " ) ;
    _sql = (_sql + "WHERE NO_CLIENTE = '" + String.valueOf(mostCurrent._starter._globalcliente._no_cliente).replace("'", "''") + "'  ") ;
    _sql = (_sql + "AND COD_CIA = '" + String.valueOf(mostCurrent._starter._globalcliente._cod_cia).replace("'", "''") + "'  ") ;
 
    // Centralized clients are shared across routes, so only non-centralized lookups are narrowed
    // to the client's route.
    if(!mostCurrent._starter._globalparametros._cliente_centralizado){
        _sql = _sql + "AND RUTA = '" + String.valueOf(mostCurrent._starter._globalcliente._ruta).replace("'", "''") + "' ";
    }

    final SQL.CursorWrapper rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            mostCurrent._starter._sql1.ExecQuery(_sql));

            try {
                if (rs.getRowCount() > 0) {
                    rs.setPosition(0);
                    
                    mostCurrent._starter._globalcliente._setnombre(rs.GetString("NOMBRE"));
                    mostCurrent._starter._globalcliente._direccion  = rs.GetString("DIRECCION");
                    if (rs.GetString("TIPO_CLIENTE") != null)
                        mostCurrent._starter._globalcliente._settipo_cliente(rs.GetString("TIPO_CLIENTE"));
                        // Each of these reads has its own catch, so a failure on one column is
                        // logged and the remaining fields are still loaded.
                        try
                        {
                        mostCurrent._starter._globalcliente._telefono  = rs.GetString("TELEFONO"); } 
                        catch (Exception e1)
                        {
                        (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204823", Common.LastException(ba).getMessage(), 0);}
                        try
                        {
                        mostCurrent._starter._globalcliente._email  = rs.GetString("EMAIL"); } 
                        catch (Exception e1)
                        {
                        (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204828", Common.LastException(ba).getMessage(), 0);}
                        try
                        {
                        mostCurrent._starter._globalcliente._setnombre_fantasia(rs.GetString("NOMBRE_FANTASIA")); } 
                        catch (Exception e1)
                        {
                        (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204834", Common.LastException(ba).getMessage(), 0);}
                        
                        Common.LogImpl("8185204837", "3 Starter.GlobalCliente.NOMBRE: " + mostCurrent._starter._globalcliente._getnombre(), Colors.Red);
                        try{mostCurrent._starter._globalcliente._encargado  = rs.GetString("ENCARGADO"); } catch (Exception e1){(ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204842", Common.LastException(ba).getMessage(), 0);}
                        
                        try{mostCurrent._starter._globalcliente._cedula_cliente = rs.GetString("CEDULA");} catch (Exception e1){(ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204847", Common.LastException(ba).getMessage(), 0);}
                        mostCurrent._starter._globalcliente._settipo_cliente(rs.GetString("TIPO_CLIENTE"));
                        mostCurrent._starter._globalcliente._tipo_precio = BA.ObjectToString(rs.GetString("TIPO_PRECIO") == null ? "" : rs.GetString("TIPO_PRECIO"));
                        mostCurrent._starter._globalcliente._gravado = (boolean)(ut._cbool(ba,rs.GetString("GRAVADO"))); 
                        mostCurrent._starter._globalcliente._clt_generico = (boolean)(ut._cbool(ba,rs.GetString("CLT_GENERICO")));  
                        mostCurrent._starter._globalcliente._credito_aprobado = (boolean)(ut._cbool(ba,rs.GetString("CREDITO_APROBADO")));  
                        mostCurrent._starter._globalcliente._limite_credito = (double)(ut._cdbl(ba,rs.GetString("LIMITE_CREDITO")));
                        // Used credit is the credit balance minus the debit balance. For example,
                        // 500 credit and 200 debit give 300 used, and with a limit of 1000 the
                        // available credit is 700.
                        mostCurrent._starter._globalcliente._credito_usado = (double)(ut._cdbl(ba,ut._getcreditodebito(ba,mostCurrent._starter._globalcliente._no_cliente, mostCurrent._starter._globalcliente._cod_cia,
                                                                                                          mostCurrent._starter._globalcliente._ruta, ut._tiposaldot.CREDITO) - ut._getcreditodebito(ba,mostCurrent._starter._globalcliente._no_cliente,  mostCurrent._starter._globalcliente._cod_cia,
                                                                                                          mostCurrent._starter._globalcliente._ruta, ut._tiposaldot.DEBITO)));
                        mostCurrent._starter._globalcliente._credito_disponible = mostCurrent._starter._globalcliente._limite_credito - 
                                                                                                         mostCurrent._starter._globalcliente._credito_usado;
                        mostCurrent._starter._globalcliente._dias_credito = (int)(ut._cint(ba,rs.GetString("DIAS_CREDITO")));
                        
                        mostCurrent._starter._globalcliente._bloquearporfacturasvencidas = (boolean)(ut._cbool(ba,rs.GetString("BloquearPorFacturasVencidas")));
                        
                        // This must run after CREDITO_APROBADO and DIAS_CREDITO are read. With the
                        // parameter on, a client with zero or negative credit days is treated as
                        // not approved for credit, whatever the stored flag says.
                        if(mostCurrent._starter._globalparametros._cliente_cre_cero_es_cont && mostCurrent._starter._globalcliente._dias_credito<=0) {
                           mostCurrent._starter._globalcliente._credito_aprobado = false;
                        }
                        
                        mostCurrent._starter._globalcliente._descuento = (double)(ut._cdbl(ba,rs.GetString("DESCUENTO")));
                        
                        if (rs.GetString("AGRUPACION_ALTERNA") == null) {
                            mostCurrent._starter._globalcliente._agrupacion_alterna = "";
                        } else {
                           mostCurrent._starter._globalcliente._agrupacion_alterna = rs.GetString("AGRUPACION_ALTERNA");
                        }
                        // The value is parsed as a double and then truncated, so "2.7" becomes 2.
                        mostCurrent._starter._globalcliente._dias_entrega_ped = (int)ut._cdbl(ba,rs.GetString("DIAS_ENTREGA_PED"));
                        mostCurrent._starter._globalcliente._moneda = rs.GetString("Moneda");
                        mostCurrent._starter._globalcliente._monedaformapago = rs.GetString("MonedaFormaPago");               
                        mostCurrent._starter._globalcliente._segmento_abc = rs.GetString("SEGMENTO_ABC");
                        mostCurrent._starter._globalcliente._bloque = rs.GetString("BLOQUE");
                        mostCurrent._starter._globalcliente._categoria_general = rs.GetString("CATEGORIA_GENERAL");                        
                        // This lookup filters only by client number, not by company or route.
                        mostCurrent._starter._globalcliente._puedehacerdevolucionmalestado = ut._cbool(ba,mostCurrent._starter._sql1.ExecQuerySingleResult("select T.PuedeHacerDevolucionMalEstado from clientes c \tinner join televenta t ON C.id_televenta = t.id_televenta where C.NO_CLIENTE = '" + String.valueOf(mostCurrent._starter._globalcliente._no_cliente).replace("'", "''") + "' "));      
                        mostCurrent._starter._globalcliente._tipo_doc_electronico = rs.GetString("TIPO_DOC_ELECTRONICO");               
                        mostCurrent._starter._globalcliente._codigo_actividad_economica = ut._getcodigoactividadeconomica(ba,mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta, mostCurrent._starter._globalcliente._no_cliente );             
                }
                // The cursor is closed on both the normal path and the error path. Errors are
                // logged and not rethrown.
                if (rs.IsInitialized()) rs.Close();
                return "";
            } catch(Exception e) {
               (ba.processBA == null ? ba : ba.processBA).setLastException(e);
               Common.LogImpl("8185204906", Common.LastException(ba).getMessage(), Colors.Red);
                if (rs.IsInitialized()) rs.Close();
            }

        return "";
    }

    public static Object _loadninepatchdrawable(BA _ba, String _drawablename) throws Exception{
 Reflection _r = new Reflection();
 // Resolves the drawable id by name from the app's R$drawable class. An unknown name makes the
 // reflection call throw.
 int _id = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_drawablename)));
 _r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
 _r.Target = _r.RunMethod("getResources");
 // The argument is passed as a string with the type name "java.lang.int", so it reaches the int
 // overload of getDrawable.
 return _r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
}
public static String _logdml(BA _ba,String _sql) throws Exception{
return "";
}
public static int _maketransparent(BA _ba,int _clr,int _tpct) throws Exception{
// Keeps the RGB bits and ANDs the alpha byte with _tpct, so alpha can only drop. For example,
// 0xFF112233 with 0x80 gives 0x80112233, but an alpha of 0x40 with 0x80 gives 0. Bits of _tpct
// above 255 are lost in the shift.
return Bit.And(_clr,Bit.Or((int) (0x00ffffff),Bit.ShiftLeft(_tpct,(int) (24))));
}
/**
 * Months outside 1..12 return "".
 */
public static String _mes3(BA _ba,int _mes) throws Exception{
String _sreturn = "";
switch (_mes) {
case 1: {
_sreturn = "ene";
 break; }
case 2: {
_sreturn = "feb";
 break; }
case 3: {
_sreturn = "mar";
 break; }
case 4: {
_sreturn = "abr";
 break; }
case 5: {
_sreturn = "may";
 break; }
case 6: {
_sreturn = "jun";
 break; }
case 7: {
_sreturn = "jul";
 break; }
case 8: {
_sreturn = "ago";
 break; }
case 9: {
_sreturn = "set";
 break; }
case 10: {
_sreturn = "oct";
 break; }
case 11: {
_sreturn = "nov";
 break; }
case 12: {
_sreturn = "dic";
 break; }
}
return _sreturn;
}
/**
 * Months outside 1..12 return "".
 */
public static String _mesnombre(BA _ba,int _mes) throws Exception{
String _sreturn = "";
switch (_mes) {
case 1: {
_sreturn = "Enero";
 break; }
case 2: {
_sreturn = "Febrero";
 break; }
case 3: {
_sreturn = "Marzo";
 break; }
case 4: {
_sreturn = "Abril";
 break; }
case 5: {
_sreturn = "Mayo";
 break; }
case 6: {
_sreturn = "Junio";
 break; }
case 7: {
_sreturn = "Julio";
 break; }
case 8: {
_sreturn = "Agosto";
 break; }
case 9: {
_sreturn = "Setiembre";
 break; }
case 10: {
_sreturn = "Octubre";
 break; }
case 11: {
_sreturn = "Noviembre";
 break; }
case 12: {
_sreturn = "Diciembre";
 break; }
}
return _sreturn;
}
/**
 * Both indices are zero-based and _ifinal is inclusive, so ("abcdef", 1, 3) gives "bcd". A null
 * string or an out-of-range index is logged and returns "".
 */
public static String _mid2(BA _ba,String _cadena,int _iinicial,int _ifinal) throws Exception{
try {
return _cadena.substring(_iinicial,(int) (_ifinal+1));
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
Common.LogImpl("8180420613", Common.LastException(_ba).getMessage(), 0);
 }
return "";
}
public static String _nosuchtable(BA _ba,String _msj,boolean _bsilencio) throws Exception{
// The table error is detected by a substring match on the message. The silent flag only changes
// the mail subject. The message is then cleared, so callers receive "" once the error has been
// mailed.
if (_msj.contains("no such table")) { 
if (Common.Not(_bsilencio)) { 
_enviarcorreo(_ba,"Error al liquidar",_msj,Common.True,Common.False);
 }else {
_enviarcorreo(_ba,"Error al liquidar en silencio",_msj,Common.True,Common.False);
 }
_msj = "";
 }
return _msj;
}
/**
 * Null becomes "" and any other value is returned unchanged.
 */
public static String _nullempty(BA _ba,String _top) throws Exception{
if (_top== null) { 
return "";
 }else {
return _top;
 }
}
   
   
 /**
  * Expects n >= 0; _num2textdecimales removes the sign before calling. Exact words are tried
  * first, then the ranges below.
  */
 public static String _num2text(BA ba,double _n) throws Exception{
switch (BA.switchObjectToInt(_n,(double) (0),(double) (1),(double) (2),(double) (3),(double) (4),(double) (5),(double) (6),(double) (7),(double) (8),(double) (9),(double) (10),(double) (11),(double) (12),(double) (13),(double) (14),(double) (15),(double) (20),(double) (30),(double) (40),(double) (50),(double) (60),(double) (70),(double) (80),(double) (90),(double) (100),(double) (200),(double) (300),(double) (400),(double) (600),(double) (800),(double) (500),(double) (700),(double) (900),(double) (1000),(double) (1000000),(double) (1.0E+12))) {
case 0: {
if (true) return "CERO";
 break; }
case 1: {
if (true) return "UN";
 break; }
case 2: {
if (true) return "DOS";
 break; }
case 3: {
if (true) return "TRES";
 break; }
case 4: {
if (true) return "CUATRO";
 break; }
case 5: {
if (true) return "CINCO";
 break; }
case 6: {
if (true) return "SEIS";
 break; }
case 7: {
if (true) return "SIETE";
 break; }
case 8: {
if (true) return "OCHO";
 break; }
case 9: {
if (true) return "NUEVE";
 break; }
case 10: {
if (true) return "DIEZ";
 break; }
case 11: {
if (true) return "ONCE";
 break; }
case 12: {
if (true) return "DOCE";
 break; }
case 13: {
if (true) return "TRECE";
 break; }
case 14: {
if (true) return "CATORCE";
 break; }
case 15: {
if (true) return "QUINCE";
 break; }
case 16: {
if (true) return "VEINTE";
 break; }
case 17: {
if (true) return "TREINTA";
 break; }
case 18: {
if (true) return "CUARENTA";
 break; }
case 19: {
if (true) return "CINCUENTA";
 break; }
case 20: {
if (true) return "SESENTA";
 break; }
case 21: {
if (true) return "SETENTA";
 break; }
case 22: {
if (true) return "OCHENTA";
 break; }
case 23: {
if (true) return "NOVENTA";
 break; }
case 24: {
if (true) return "CIEN";
 break; }
// 500, 700 and 900 have their own words and are matched separately below.
case 25: 
case 26: 
case 27: 
case 28: 
case 29: {
// 200, 300, 400, 600 and 800 are built from the hundreds digit
if (true) return ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)100))+"CIENTOS";
 break; }
case 30: {
if (true) return "QUINIENTOS";
 break; }
case 31: {
if (true) return "SETECIENTOS";
 break; }
case 32: {
if (true) return "NOVECIENTOS";
 break; }
case 33: {
if (true) return "MIL";
 break; }
case 34: {
if (true) return "UN MILLON";
 break; }
case 35: {
if (true) return "UN BILLON";
 break; }
default: {
// no exact word: pick the first range the number falls in
switch (BA.switchObjectToInt(true,_n<20,_n<30,_n<100,_n<200,_n<1000,_n<2000,_n<1000000,_n<2000000,_n<1.0E+12,_n<2.0E+12)) {
// Only 16 to 19 reach here, since 0 to 15 match exactly: 17 gives DIECISIETE.
case 0: {
if (true) return "DIECI"+ut._num2text /*String*/ (ba,_n-10);
 break; }
case 1: {
if (true) return "VEINTI"+ut._num2text /*String*/ (ba,_n-20);
 break; }
// Round tens match exactly above: 45 gives CUARENTA Y CINCO.
case 2: {
if (true) return ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)10)*10L)+" Y "+ut._num2text /*String*/ (ba,_n%10);
 break; }
case 3: {
if (true) return "CIENTO "+ut._num2text /*String*/ (ba,_n-100);
 break; }
case 4: {
// 250 gives DOSCIENTOS plus CINCUENTA.
if (true) return ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)100)*100L)+" "+ut._num2text /*String*/ (ba,_n%100);
 break; }
// 1000 matches exactly above, so n%1000 here is never zero.
case 5: {
if (true) return "MIL "+ut._num2text /*String*/ (ba,_n%1000);
 break; }
case 6: {
String _n2 = "";
_n2 = ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)1000));
_n2 = _n2+" MIL";
double _nmod = 0;
_nmod = _n%1000;
if (_cbool(ba,_nmod)) { 
_n2 = _n2+" "+ut._num2text /*String*/ (ba,_nmod);};
if (true) return _n2;
 break; }
case 7: {
// 1000000 matches exactly above, so the remainder here is never zero.
if (true) return "UN MILLON "+ut._num2text /*String*/ (ba,_n%1000000);
 break; }
case 8: {
double _div = 0;
_div = (_n/(double)1000000);
String _n2 = "";
_n2 = ut._num2text /*String*/ (ba,_clng(ba,_div));
_n2 = _n2+" MILLONES ";
double _nmod = 0;
_nmod = _n-(_clng(ba,_div)*1000000L);
if (_cbool(ba,_nmod)) { 
_n2 = _n2+" "+ut._num2text /*String*/ (ba,_n-(_clng(ba,_div)*1000000L));};
if (true) return _n2;
 break; }
case 9: {
if (true) return "UN BILLON "+ut._num2text /*String*/ (ba,_n-(_clng(ba,_n/(double)1000000000000.)*1000000000000.));
 break; }
// Every range test failed, so n is at least 2E12.
default: {
double _div = 0;
_div = (_n/(double)1000000000000.);
String _n2 = "";
_n2 = ut._num2text /*String*/ (ba,_clng(ba,_div));
_n2 = _n2+" BILLONES";
double _nmod = 0;
_nmod = _n-(_clng(ba,_div)*1000000000000.);
if (_cbool(ba,_nmod)) { 
_n2 = _n2+" "+ut._num2text /*String*/ (ba,_n-(_clng(ba,_div)*1000000000000.));};
if (true) return _n2;
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * With "1,234.50" and "colones", this gives MIL DOSCIENTOS TREINTA Y CUATRO COLONES CON CINCUENTA
 * CENTIMOS.
 */
public static String _num2textdecimales(BA ba,String _n,String _m) throws Exception{
stringfunctions _sf = null;
String _s = "";
String _scn = "";
long _dn = 0;
_s = "MENOS ";
// The sign is carried by the MENOS prefix, because _num2text expects a non-negative value.
if (_cdbl(ba,_n)>=0) { 
_s = "";
 }else {
_n = BA.NumberToString(_cdbl(ba,_n)*-1);
 };
_sf = new stringfunctions();
_sf._initialize(ba.processBA == null ? ba : ba.processBA);
// Commas are read as thousands separators, so the point is the only decimal mark.
_n = _n.replace(",","");
// integer part: everything before the decimal point
_scn = _sf._left(_n,_n.indexOf("."));
_dn = (long)(Double.parseDouble(_scn));
// decimal part: everything after the decimal point
_scn = _sf._right(_n,_n.length()-_n.indexOf("."));
// The character count includes the point itself, so ".50" becomes "50".
_scn = _scn.replace(".","");
// Upper-casing makes the COLONES match ignore case and puts the name in capitals.
_m = _m.toUpperCase();
// The decimal digits are spelled as one whole number, and a zero decimal part gives EXACTOS.
if (Double.parseDouble(_scn)>0) { 
switch (BA.switchObjectToInt(_m,"COLONES")) {
case 0: {
if (true) return _s+ut._num2text /*String*/ (ba,_dn)+" COLONES CON "+ut._num2text /*String*/ (ba,Double.parseDouble(_scn))+" CENTIMOS";
 break; }
default: {
if (true) return _s+ut._num2text /*String*/ (ba,_dn)+" "+_m+" CON "+ut._num2text /*String*/ (ba,Double.parseDouble(_scn))+" CENTAVOS";
 break; }
}
;
 }else {
if (true) return _s+ut._num2text /*String*/ (ba,_dn)+" "+_m+" EXACTOS";
 };
return "";
}

	// Splits an order by warehouse and/or storage type into the *_SPLIT tables.
	// Returns "" on success, otherwise the error text of the failing query.
	public static String _pedidos_split_bodega_almacenamiento(BA ba, String _numpedido) throws Exception{ 
		String _resutul = "";
		// This is the base for the queue IDs. Each queued row adds 1 first, so with a start value
		// N the three deletes get IDs N+1, N+2 and N+3 and do not collide within one call.
		long _verificarquery = DateTime.getNow();
		String instruccion;
		// Order number with quotes escaped for use inside SQL literals
		String numPedidoSql = Common.SmartStringFormatter("",_numpedido).replace("'", "''");
		
		// Returns early only when both split flags are off, and then the split tables are left as
		// they are.
		if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos == false) {
			if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos == false) {
				return "";
			}
		}
		
		// Old splits of this order are removed first, so running again replaces them instead of
		// adding copies.
		instruccion = "delete from PEDIDOS_ENC_SPLIT where NUM_PED = '"+ numPedidoSql + "'" ;
		
		_resutul = _ejecutarquery(ba,instruccion);
		
		// Each delete is also queued in ACTUALIZACION_DATOS_HH so it is replayed on the server
		if (_resutul.equals(""))	 
		{
			_verificarquery += 1 ;
			// The delete text is quoted a second time because it becomes a literal inside this
			// insert. A quote that was doubled for the delete is therefore stored doubled once,
			// and the stored statement replays unchanged. The row is queued as PENDIENTE with
			// ENVIADO 0 and no apply date. Only the three deletes are queued here, never the split
			// inserts.
			_resutul = _ejecutarquery(ba,
					"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) "
							+ "VALUES(" +
														BA.NumberToString(_verificarquery)+
														",'" +mostCurrent._starter._globalruta+"'"
														+",'" + (instruccion.replace("'", "''")) +
														"','" + mostCurrent._config._globalusuariohh +"'"																	 
														+ ",'" +
														(_formatticktofecha(ba,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+
														"','PENDIENTE',NULL,0) "));
		}
		
		// Each step runs only while every earlier step returned "", so the first error stops the
		// chain and is the value returned.
		if (_resutul.equals(""))	 
		{
			instruccion = "delete from PEDIDOS_DET_SPLIT where NUM_PED = '"+ numPedidoSql + "'" ;
			_resutul = _ejecutarquery(ba,instruccion);
			
			if (_resutul.equals(""))	 
			{
				_verificarquery += 1 ;
				_resutul = _ejecutarquery(ba,
						"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) "
								+ "VALUES(" +
															BA.NumberToString(_verificarquery)+
															",'" +mostCurrent._starter._globalruta+"'"
															+",'" + (instruccion.replace("'", "''")) +
															"','" + mostCurrent._config._globalusuariohh +"'"																	 
															+ ",'" +
															(_formatticktofecha(ba,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+
															"','PENDIENTE',NULL,0) "));
			}
		}
		
		if (_resutul.equals(""))	 
		{
			instruccion = "delete from PEDIDOS_DET_PROMOCION_SPLIT where NUM_PED = '"+ numPedidoSql + "'" ;
			_resutul = _ejecutarquery(ba,instruccion);
			
			if (_resutul.equals(""))	 
			{
				_verificarquery += 1 ;
				_resutul = _ejecutarquery(ba,
						"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) "
								+ "VALUES(" +
															BA.NumberToString(_verificarquery)+
															",'" +mostCurrent._starter._globalruta+"'"
															+",'" + (instruccion.replace("'", "''")) +
															"','" + mostCurrent._config._globalusuariohh +"'"																	 
															+ ",'" +
															(_formatticktofecha(ba,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+
															"','PENDIENTE',NULL,0) "));
			}
		}
		
		if (_resutul.equals(""))	
		{
			String bodegaColumns = ", ba.BODEGA";
			String almacenColumns = ", A.TIPO_ALMACENAMIENTO_PRODUCTO";
			String almacenExpr = "IFNULL(A.TIPO_ALMACENAMIENTO_PRODUCTO, '-')";
			// Numbers each distinct warehouse of an order in BODEGA order and appends that number
			// to the order number, so warehouses B1 and B2 of order 100 give 100_1 and 100_2. The
			// CTE scans every order, and the outer WHERE narrows the result to this one.
			String cteContadorBodega = " \n" +
										"\t\t\t\t\t\t\twith contBodega as\n" +
										"\t\t\t\t\t\t\t(\n" +
										"\t\t\t\t\t\t\t    SELECT \n" +
										"\t\t\t\t\t\t\t        PE.COD_CIA, PE.RUTA, PE.NUM_PED, BA.BODEGA, PE.NUM_PED || '_' || ROW_NUMBER() OVER (PARTITION BY PE.NUM_PED ORDER BY BA.BODEGA) AS NUM_PED_SPLIT\n" +
										"\t\t\t\t\t\t\t    FROM PEDIDOS_ENC PE\n" +
										"\t\t\t\t\t\t\t    INNER JOIN PEDIDOS_DET PD\n" +
										"\t\t\t\t\t\t\t        ON PD.COD_CIA = PE.COD_CIA\n" +
										"\t\t\t\t\t\t\t        AND PD.RUTA = PE.RUTA\n" +
										"\t\t\t\t\t\t\t        AND PD.NUM_PED = PE.NUM_PED\n" +
										"\t\t\t\t\t\t\t    LEFT OUTER JOIN BODEGAS_ARTICULOS BA\n" +
										"\t\t\t\t\t\t\t        ON PD.COD_CIA = BA.COD_CIA\n" +
										"\t\t\t\t\t\t\t        AND PD.COD_ART = BA.COD_ART\n" +
										"\t\t\t\t\t\t\t    GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED, BA.BODEGA\n" +
										"\t\t\t\t\t\t\t)\n" +
										"\t\t\t\t";
			
			// Same numbering, by storage type. The inner join to ARTICULOS leaves out articles
			// that have no ARTICULOS row.
			String cteContadorAlmacen = " \n" +
										"\t\t\t\t\t\t\twith contAlmacenamiento as\n" +
										"\t\t\t\t\t\t\t(\n" +
										"\t\t\t\t\t\t\t    SELECT \n" +
										"\t\t\t\t\t\t\t        PE.COD_CIA, PE.RUTA, PE.NUM_PED, A.TIPO_ALMACENAMIENTO_PRODUCTO, PE.NUM_PED || '_' || ROW_NUMBER() OVER (PARTITION BY PE.NUM_PED ORDER BY A.TIPO_ALMACENAMIENTO_PRODUCTO) AS NUM_PED_SPLIT\n" +
										"\t\t\t\t\t\t\t     FROM PEDIDOS_ENC PE\n" +
										"\t\t\t\t\t\t\t    INNER JOIN PEDIDOS_DET PD\n" +
										"\t\t\t\t\t\t\t       ON PD.COD_CIA = PE.COD_CIA\n" +
										"\t\t\t\t\t\t\t      AND PD.RUTA = PE.RUTA\n" +
										"\t\t\t\t\t\t\t      AND PD.NUM_PED = PE.NUM_PED\n" +
										"\t\t\t\t\t            INNER JOIN ARTICULOS A\n" +
										"\t\t\t\t\t\t\t\t   ON PD.COD_CIA = A.COD_CIA\n" +
										"\t\t\t\t\t\t\t\t  And PD.COD_ART = A.COD_ART\n" +
										"\t\t\t\t\t\t\t    GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED, A.TIPO_ALMACENAMIENTO_PRODUCTO\n" +
										"\t\t\t\t\t\t\t)\n" +
										"\t\t\t\t";

			String cteContadorSelect = "";
			String cteContadorSelectBodega = "";			
			
			if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos)
			{	
				cteContadorSelectBodega = cteContadorBodega;
			}

			if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos)
			{	
				// Only the CTEs whose flag is set are prepended, because the main query joins only
				// those.
				cteContadorSelect = cteContadorSelectBodega + cteContadorAlmacen;
			}
			else
			{
				cteContadorSelect =  cteContadorSelectBodega;
			}
			
			if (_resutul.equals(""))	
			{
				// Writes one row per article and split group. A dimension whose flag is off is
				// written as '-', so BODEGA and TIPO_ALMACENAMIENTO_PRODUCTO are never NULL here.
				// Repeated lines of the same article collapse into one row that keeps their
				// highest ConteoModificaciones.
				instruccion = cteContadorSelect + 
							  " \n" +
							  "\t\t\t\t\t\tinsert into PEDIDOS_DET_SPLIT\n" +
							  "\t\t\t\t\t\t(\n" +
							  "\t\t\t\t\t\t\t COD_CIA\n" +
							  "\t\t\t\t\t\t\t,RUTA\n" +
							  "\t\t\t\t\t\t\t,NUM_PED\n" +
							  "\t\t\t\t\t\t\t,BODEGA\n" +
							  "\t\t\t\t\t\t\t,TIPO_ALMACENAMIENTO_PRODUCTO\n" +
							  "\t\t\t\t\t\t\t,COD_ART\n" +
							  "\t\t\t\t\t\t\t,ENVIADO\n" +
							  "\t\t\t\t\t\t\t,NUM_CIERRE\n" +
							  "\t\t\t\t\t\t\t,PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t\t,ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t,NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t)\n" +
							  "\t\t\t\t\t\tSELECT \n" +
							  "\t\t\t\t\t\t    PE.COD_CIA,\n" +
							  "\t\t\t\t\t\t    PE.RUTA,\n" +
							  "\t\t\t\t\t\t    PE.NUM_PED,\n" +
							  "\t\t\t\t\t\t\t" +
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"IFNULL(BA.BODEGA, '-')":"'-'")) +" AS BODEGA,\n" +
							  "\t\t\t\t\t\t\t" +							  
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"IFNULL(A.TIPO_ALMACENAMIENTO_PRODUCTO, '-')":"'-'"))+" AS TIPO_ALMACENAMIENTO_PRODUCTO,\n" +
							  "\t\t\t\t\t\t    PD.COD_ART As COD_ART,\n" +
							  "\t\t\t\t\t\t    0 As ENVIADO,\n" +
							  "\t\t\t\t\t\t    Null As NUM_CIERRE,\n" +
							  "\t\t\t\t\t\t    Null As PROCESADO_CONECTOR,\n" +
							  "\t\t\t\t\t\t    Max(PD.ConteoModificaciones) As ConteoModificaciones\n" +
							  "\t\t\t\t\t\t    ,b.NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\tFROM PEDIDOS_ENC PE\n" +
							  "\t\t\t\t\t\tINNER JOIN PEDIDOS_DET PD\n" +
							  "\t\t\t\t\t\t    ON PD.COD_CIA = PE.COD_CIA\n" +
							  "\t\t\t\t\t\t    And PD.RUTA = PE.RUTA\n" +
							  "\t\t\t\t\t\t    And PD.NUM_PED = PE.NUM_PED\n" +
							  "\t\t\t";
							
				// Appended after the PEDIDOS_DET join. Alias b names the storage CTE, and matching
				// on storage type gives each line its split number.
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos) {				
					instruccion += 	" \n" +
									"\t\t\t\t            INNER JOIN ARTICULOS A\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = A.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = A.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contAlmacenamiento b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.TIPO_ALMACENAMIENTO_PRODUCTO = a.TIPO_ALMACENAMIENTO_PRODUCTO\t\t\t\t\n" +
									"\t\t\t\t";
				}
				
				// Same for warehouses: b names the warehouse CTE and supplies NUM_PED_SPLIT by
				// matching BODEGA.
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos) {				
					instruccion += 	"\n" +
									"\t\t\t\t             LEFT OUTER JOIN BODEGAS_ARTICULOS ba\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = ba.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = ba.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contBodega b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.BODEGA = ba.BODEGA\n" +
									"\t\t\t\t        ";
				}				
				
				// The grouping adds a dimension only when its flag is set, so it matches the
				// SELECT expressions. Without PD.COD_ART, every article of a group would fold into
				// one row.
				instruccion +=  		"\n\t\t\t            " +
								  		"WHERE PE.NUM_PED = '" + numPedidoSql +"'" +
								  		"\n\t\t\t\t\t    " +
								  		"GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED" +
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"":", A.TIPO_ALMACENAMIENTO_PRODUCTO"))+
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"":", ba.BODEGA"))+
								  		"\t\t\t\t\t   \t       \n" +
								  		"\t\t\t\t\t\t\t   " +
								  		", PD.COD_ART" +								  		
								  		"\t\t\t\t\t\t" +
								  		"\n" +
								  		"\t\t\t";
				
				_resutul = _ejecutarquery(ba,instruccion);
			}		
			
			if (_resutul.equals(""))	
			{
				String cteContador2 = "";
				String cteContador2Bodega = "";			
				
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos)
				{	
					cteContador2Bodega = cteContadorBodega;
				}

				if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos)
				{	
					cteContador2 = cteContador2Bodega + cteContadorAlmacen;
				}
				else
				{
					cteContador2 =  cteContador2Bodega;
				}			
				
				// Same split as the detail insert, but for promotion lines. It also groups by
				// PROMOCION_ID, so each promotion keeps its own row.
				instruccion =  cteContador2 + 
							  " \n" +
							  "\t\t\t\t\t\tinsert into PEDIDOS_DET_PROMOCION_SPLIT\n" +
							  "\t\t\t\t\t\t(\n" +
							  "\t\t\t\t\t\t\t COD_CIA\n" +
							  "\t\t\t\t\t\t\t,RUTA\n" +
							  "\t\t\t\t\t\t\t,NUM_PED\n" +
							  "\t\t\t\t\t\t\t,BODEGA\n" +
							  "\t\t\t\t\t\t\t,TIPO_ALMACENAMIENTO_PRODUCTO\n" +
							  "\t\t\t\t\t\t\t,PROMOCION_ID\n" +
							  "\t\t\t\t\t\t\t,COD_ART\n" +
							  "\t\t\t\t\t\t\t,ENVIADO\n" +
							  "\t\t\t\t\t\t\t,NUM_CIERRE\n" +
							  "\t\t\t\t\t\t\t,PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t\t,ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t,NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t)\n" +
							  "\t\t\t\t\t\tSELECT PE.COD_CIA\n" +
							  "\t\t\t\t\t\t      ,PE.RUTA\n" +
							  "\t\t\t\t\t\t      ,PE.NUM_PED\n" +
							  "\t\t\t\t\t\t\t  ,"+(Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"IFNULL(BA.BODEGA,'-')":"'-'"))+" AS BODEGA\n" +
							  "\t\t\t\t\t\t\t  ,"+(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"'-'":almacenExpr))+" AS TIPO_ALMACENAMIENTO_PRODUCTO\n" +		
							  "\t\t\t\t\t\t      ,PD.PROMOCION_ID PROMOCION_ID\n" +
							  "\t\t\t\t\t\t      ,PD.COD_ART COD_ART\n" +
							  "\t\t\t\t\t\t      ,0 ENVIADO\n" +
							  "\t\t\t\t\t\t      ,NULL NUM_CIERRE\n" +
							  "\t\t\t\t\t\t      ,NULL PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.ConteoModificaciones) ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t  ,b.NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t  from PEDIDOS_ENC PE\n" +
							  "\t\t\t\t\t\t INNER JOIN PEDIDOS_DET_PROMOCION PD\n" +
							  "\t\t\t\t\t\t    ON PD.COD_CIA = PE.COD_CIA\n" +
							  "\t\t\t\t\t\t   AND PD.RUTA = PE.RUTA\n" +
							  "\t\t\t\t\t\t   AND PD.NUM_PED = PE.NUM_PED\n" +
							  "\t\t\t";
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos) {				
					instruccion += 	" \n" +
									"\t\t\t\t            INNER JOIN ARTICULOS A\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = A.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = A.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contAlmacenamiento b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.TIPO_ALMACENAMIENTO_PRODUCTO = a.TIPO_ALMACENAMIENTO_PRODUCTO\t\t\t\t\n" +
									"\t\t\t\t";
				}
				
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos) {				
					instruccion += 	"\n" +
									"\t\t\t\t             LEFT OUTER JOIN BODEGAS_ARTICULOS ba\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = ba.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = ba.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contBodega b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.BODEGA = ba.BODEGA\n" +
									"\t\t\t\t        ";
				}				
				
				instruccion +=  		"\n\t\t\t            " +
								  		"WHERE PE.NUM_PED = '" + numPedidoSql +"'" +
								  		"\n\t\t\t\t\t    " +
								  		"GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED" +
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"":almacenColumns))+
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"":bodegaColumns))+
								  		"\t\t\t\t\t   \t       \n" +
								  		"\t\t\t\t\t\t\t   " +
								  		", PD.PROMOCION_ID" +								  		
								  		"\n\t\t\t\t\t\t\t   " +
								  		", PD.COD_ART" +								  		
								  		"\t\t\t\t\t\t" +
								  		"\n" +
								  		"\t\t\t";
				
				_resutul = _ejecutarquery(ba,instruccion);
			}
			
			if (_resutul.equals(""))	 
			{		
				// This must run after the PEDIDOS_DET_SPLIT insert, since it reads that table and
				// joins back to PEDIDOS_DET per article to sum the amounts. It writes one header
				// row per split group, so an order with 3 lines in one warehouse and 2 in another
				// gives two rows with NUM_LINEAS 3 and 2. A dimension whose flag is off is not
				// grouped, and MAX returns its '-' value instead. Each group carries a single
				// NUM_PED_SPLIT, so MAX just picks it.
				instruccion = "\n\t\t\t\t\t\tINSERT INTO PEDIDOS_ENC_SPLIT\n" +
							  "\t\t\t\t\t\t(\n" +
							  "\t\t\t\t\t\t\t COD_CIA\n" +
							  "\t\t\t\t\t\t\t,RUTA\n" +
							  "\t\t\t\t\t\t\t,NUM_PED\n" +
							  "\t\t\t\t\t\t\t,BODEGA\n" +
							  "\t\t\t\t\t\t\t,TIPO_ALMACENAMIENTO_PRODUCTO\n" +
							  "\t\t\t\t\t\t\t,NUM_LINEAS\n" +
							  "\t\t\t\t\t\t\t,SUBTOTAL\n" +
							  "\t\t\t\t\t\t\t,DESCUENTO\n" +
							  "\t\t\t\t\t\t\t,IMPUESTO\n" +
							  "\t\t\t\t\t\t\t,TOTAL\n" +
							  "\t\t\t\t\t\t\t,ENVIADO\n" +
							  "\t\t\t\t\t\t\t,NUM_CIERRE\n" +
							  "\t\t\t\t\t\t\t,PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t\t,ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t,NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t)\n" +
							  "\t\t\t\t\t\tSELECT PD.COD_CIA\n" +
							  "\t\t\t\t\t\t      ,PD.RUTA\n" +
							  "\t\t\t\t\t\t      ,PD.NUM_PED\n" +
							  "\t\t\t\t\t\t\t  "+
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?",BODEGA":",MAX(BODEGA) BODEGA"))+
							  "\t\t\t\t\t\t \t\t\t\t\t\t \t\t\t\t\t\t      \n" +
							  "\t\t\t\t\t\t\t  " +	
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?",TIPO_ALMACENAMIENTO_PRODUCTO":",MAX(TIPO_ALMACENAMIENTO_PRODUCTO) TIPO_ALMACENAMIENTO_PRODUCTO"))+
							  "\t\t\t\t\t\t        \n" +
							  "\t\t\t\t\t\t      ,COUNT(1) NUM_LINEAS\n" +
							  "\t\t\t\t\t\t      ,SUM(SUBTOTAL) SUBTOTAL\n" +
							  "\t\t\t\t\t\t      ,SUM(DESCUENTO) DESCUENTO\n" +
							  "\t\t\t\t\t\t      ,SUM(IMPUESTO) IMPUESTO\n" +
							  "\t\t\t\t\t\t      ,SUM(TOTAL) TOTAL\n" +
							  "\t\t\t\t\t\t      ,0 ENVIADO\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.NUM_CIERRE) NUM_CIERRE\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.PROCESADO_CONECTOR) PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.ConteoModificaciones) ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t  ,MAX(pds.NUM_PED_SPLIT) NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t FROM PEDIDOS_DET_SPLIT PDS\n" +
							  "\t\t\t\t\t\tINNER JOIN PEDIDOS_DET PD\n" +
							  "\t\t\t\t\t\t   ON PD.COD_CIA = PDS.COD_CIA\n" +
							  "\t\t\t\t\t\t  AND PD.RUTA = PDS.RUTA\n" +
							  "\t\t\t\t\t\t  AND PD.NUM_PED = PDS.NUM_PED\n" +
							  "\t\t\t\t\t\t  AND PD.COD_ART = PDS.COD_ART\n" +
							  "\t\t\t\t\t\tWHERE PD.NUM_PED = '"+ numPedidoSql +"'\n" +
							  "\t\t\t\t\t\tGROUP BY PD.COD_CIA\n" +
							  "\t\t\t\t\t\t        ,PD.RUTA\n" +
							  "\t\t\t\t\t\t        ,PD.NUM_PED\n" +
							  "\t\t\t\t\t\t\t\t"+
							  (Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"":",BODEGA"))+
							  "\t\t\t\t\t\t \t\t\t\t\t\t \n" +
							  "\t\t\t\t\t\t\t\t"
							  ;
												 
				// The semicolon ends the header insert after the optional storage-type grouping.
				instruccion +=	(Common.SmartStringFormatter("", !mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"":",TIPO_ALMACENAMIENTO_PRODUCTO"))+
								"\t\t\t\t\t\t        \n"+
								"\t\t\t\t\t\t;\n" +
								"\t\t\t        ";
				
				_resutul = _ejecutarquery(ba,instruccion);
				}
		}
		
		// Logged whether or not the result is empty.
		Common.LogImpl("8185401706", _resutul, Colors.Red);
		return _resutul;
	}

    // Returns the name of a table that still holds rows not yet sent, or "" if none.
    public static String _pendientedeenviar(BA ba) throws Exception{
        String Resultado = "";
        anywheresoftware.b4a.sql.SQL.CursorWrapper resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.sql.SQL.CursorWrapper tbtablas = null;
        int i = 0;
        try {
            tbtablas = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
            // The table list comes from sqlite_master, matching any table whose CREATE text
            // contains ENVIADO. SQLite LIKE ignores case for ASCII letters, so any column name
            // that merely contains this text also puts the table on the list.
            tbtablas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(tbtablas, mostCurrent._starter._sql1.ExecQuery("SELECT NAME TABLE_NAME FROM sqlite_master WHERE type='table' AND SQL LIKE '%ENVIADO%' ORDER BY name"));
            {
                final int step = 1;
                // With no matching tables the limit is -1, the loop body never runs, and the
                // method returns "".
                final int limit = (int) (tbtablas.getRowCount() - 1);
                i = (int) (0) ;
                for (;i <= limit ;i += step ) {
                    tbtablas.setPosition(i);
                    // Tables in this list are not checked
                    switch (BA.switchObjectToInt(tbtablas.GetString("TABLE_NAME"),"COBRO_CREDITOS_DEBITOS","PAGO_CREDITOS_DEBITOS","GPS_MOVIMIENTOS","GPS_TRACKING_HH","CHECK_IN_ENC","CHECK_IN_DET","CHECK_IN_DET_TMP","INVENTARIO_PREVENTA","DATOS_SOLICITADOS_CLIENTES","DESCUENTOS_CAMBIADOS_EN_HH","INVENTARIO_CAMION_LOTES","DEVOLUCION_SOLICITUD_DET_DESC","DEVOLUCION_SOLICITUD_DET_DESC")) {
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 11: 
                    case 12: {
                        break; }
                    default: {
                        resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                        // The table name is joined into the SQL as it is. It comes from
                        // sqlite_master, so it names a table that exists, but it is not quoted.
                        resconsulta = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(resconsulta, mostCurrent._starter._sql1.ExecQuery("SELECT COUNT(ENVIADO) ENVIADO FROM "+tbtablas.GetString("TABLE_NAME")+" WHERE (ENVIADO <> 1 Or ENVIADO IS NULL) LIMIT 1"));
                        // This broader check replaces the plain query only for PEDIDOS_ENC and
                        // DEVOLUCION_SOLICITUD_ENC, and only when the client parameter matches one
                        // of these two values. The first test ignores case; the second must match
                        // exactly.
                        if ((mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) || (mostCurrent._starter._globalparametros._cliente.equals("JACKS"))) {
                            // Orders and return requests also count as pending while they cannot be prepared yet
                            if (tbtablas.GetString("TABLE_NAME").equals("PEDIDOS_ENC") || tbtablas.GetString("TABLE_NAME").equals("DEVOLUCION_SOLICITUD_ENC")) {
                                resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                                // Here a row also counts when PuedeAlistarPedido is not 1 or is
                                // null, unless ESTADO is 'N'. IFNull turns a null ESTADO into '',
                                // so rows with no state are still counted.
                                resconsulta = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(resconsulta, mostCurrent._starter._sql1.ExecQuery("SELECT COUNT(ENVIADO) ENVIADO FROM "+tbtablas.GetString("TABLE_NAME")+" WHERE (ENVIADO <> 1 OR ENVIADO IS NULL) Or ((PuedeAlistarPedido <> 1 Or PuedeAlistarPedido Is Null) And IFNull(ESTADO, '') <> 'N') LIMIT 1"));
                            };
                        };
                        // A COUNT query always returns one row, so the row check always passes.
                        // The decision rests on the count read below.
                        if (resconsulta.getRowCount()>0) {
                            resconsulta.setPosition((int) (0));
                            if (resconsulta.GetInt("ENVIADO")>0) { 
                                // Resultado is overwritten on every match and the loop never
                                // breaks, so the name returned is the last pending table in name
                                // order, not the first. Every listed table is queried even after a
                                // match.
                                Resultado = tbtablas.GetString("TABLE_NAME");}
                        };
                        break; }
                    }
                }
            };
            // Only the cursor from the last checked table is still held here. Cursors from earlier
            // tables were replaced inside the loop.
            if (resconsulta.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                resconsulta.Close();};
            if (tbtablas.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                tbtablas.Close();};
            if (true) return Resultado;
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // On any error the failure is logged and "" is returned, which callers cannot tell
            // apart from "nothing pending".
            anywheresoftware.b4a.keywords.Common.LogImpl("8183173161",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        }
        return "";
    }
    // Returns the name of a table that still holds rows without a closing number, or "" if none.
    public static String _pendientedeliquidar(BA ba) throws Exception{
        String Resultado = "";
        anywheresoftware.b4a.sql.SQL.CursorWrapper resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.sql.SQL.CursorWrapper tbtablas = null;
        int i = 0;
        try {
            tbtablas = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
            // The table list holds every table whose CREATE text contains NUM_CIERRE, sorted by
            // name.
            tbtablas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(tbtablas, mostCurrent._starter._sql1.ExecQuery("SELECT NAME TABLE_NAME FROM sqlite_master WHERE type='table' AND SQL LIKE '%NUM_CIERRE%' ORDER BY name"));
            {
                final int step = 1;
                final int limit = (int) (tbtablas.getRowCount() - 1);
                i = (int) (0) ;
                for (;i <= limit ;i += step ) {
                    tbtablas.setPosition(i);
                    // Tables in this list are not checked
                    switch (BA.switchObjectToInt(tbtablas.GetString("TABLE_NAME"),"CLIENTES_ATENDIDOS","CLIENTES_ATENDIDOS_DETALLE","DEVOLUCION_APLICAR_DET","DEVOLUCION_APLICAR_ENC","DEVOLUCION_APLICAR_DET_IMP","DEVOLUCION_APLICAR_DET_EXO","MOVIMIENTO_APLICAR_DET","MOVIMIENTO_APLICAR_ENC","PEDIDOS_ENTREGAR_DET","PEDIDOS_ENTREGAR_DET_PROMOCION","PEDIDOS_ENTREGAR_ENC","PEDIDOS_ENTREGAR_DET_IMP","PEDIDOS_ENTREGAR_DET_EXO","GPS_MOVIMIENTOS","GPS_TRACKING_HH","CHECK_IN_ENC","CHECK_IN_DET","CHECK_IN_DET_TMP","INVENTARIO_PREVENTA","CONSULTA_FACTURAS_ENC","PEDIDOS_DET_TMP_PROMOCION","PEDIDOS_DET_TMP_PROMOCION_LINEA","INVENTARIO_REC_ENC","INVENTARIO_REC_DET","PEDIDOS_DET_DESCUENTOS","PEDIDOS_DET_DESGLOSE_DESC","DEVOLUCION_SOLICITUD_DET_DESC","PEDIDOS_ENC_SPLIT","PEDIDOS_DET_SPLIT","PEDIDOS_DET_PROMOCION_SPLIT","DEVOLUCION_SOLICIT_DET_DSC_ESC")) {
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 11: 
                    case 12: 
                    case 13: 
                    case 14: 
                    case 15: 
                    case 16: 
                    case 17: 
                    case 18: 
                    case 19: 
                    case 20: 
                    case 21: 
                    case 22: 
                    case 23: 
                    case 24: 
                    case 25: 
                    case 26: 
                    case 27: 
                    case 28: 
                    case 29: 
                    case 30: {
                        break; }
                    default: {
                        resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                        // Only whether a row exists matters here, so LIMIT 1 stops at the first
                        // row with a null closing number.
                        resconsulta = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(resconsulta, mostCurrent._starter._sql1.ExecQuery("SELECT NUM_CIERRE FROM "+tbtablas.GetString("TABLE_NAME")+" WHERE NUM_CIERRE IS NULL LIMIT 1"));
                        if (resconsulta.getRowCount()>0) { 
                            // As in _pendientedeenviar, a later match replaces an earlier one, so
                            // the result is the last table in name order that has a row without a
                            // closing number.
                            Resultado = tbtablas.GetString("TABLE_NAME");};
                        break; }
                    }
                }
            };
            if (resconsulta.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                resconsulta.Close();};
            if (tbtablas.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                tbtablas.Close();};
            if (true) return Resultado;
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // As above, an error gives "", the same as no table needing closing.
            anywheresoftware.b4a.keywords.Common.LogImpl("8183107618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        };
        return "";
    }
    /**
     * Sets every shared field back to its starting value. It replaces the cursors, writers and
     * helper objects with new, uninitialized ones, so anything opened before must not be used
     * through these fields afterwards.
     */
    public static String _process_globals() throws Exception{
        _img = new eltazo.msfvm.clsimagenes();
        _conteoingreso = 0;
        _motor_db = "SQL";
        _formatofechabd = "";
        _datillos = "";
        _midirelect = "";
        _numcopias = 0;
        _numcopia = 0;
        _numcopiasbase = 0;
        _lblfactura = "";
        _lbltipoimpresion = "";
        _lbltipoventa = "";
        _lbltitulo = "";
        _lbldocumentonum = "";
        _edsubtotal = "";
        _eddescuento = "";
        _edimpuesto = "";
        _edtotal = "";
        _edvendedor = "";
        _edentregador = "";
        _ednombre = "";
        _edcantidadcopias = "";
        _tbfacturas_det_debitos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tbcxcformaspago = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tmpfactura = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tmpfacturadetimp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tbmonedasdestino = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _globalparametrostmp = new eltazo.msfvm.clsparametros();
        _solicitaseleccionarcliente = (int) (0);
        _perfilventa = (int) (0);
        _solicitaformapago = (int) (0);
        _perfildevolucion = (int) (0);
        _solicitamodulodevolucion = (int) (0);
        _globaltipodevolucion = "D";
        _saliraplicacion = false;
        _factory = 0.0;
        _factorx = 0.0;
        _mitextsize = 0.0;
        _connected = false;
        _textwriter1 = new File.TextWriterWrapper();
        _cantidadlineasimpresas = 0;
        _tmparchivo = new File.TextWriterWrapper();
        // The order is line feed, then carriage return. _crlf10 is the line feed alone.
        _crlf12 = BA.ObjectToString(Common.Chr(10)) + BA.ObjectToString(Common.Chr(13));
        _crlf10 = BA.ObjectToString(Common.Chr(10));
        // Printer command strings
        _stylo_grande = "! U1 SETLP 5 2 46";
        _stylo_peq = "! U1 SETLP 5 0 23";
        _negrita = "! U1 SETBOLD 1";
        // Each font string starts with the bold command, so choosing any of these fonts also turns
        // bold on. Some of them end in a trailing space that is sent to the printer as well.
        _fuentenormal = _negrita + "! U1 SETLP 0 0 12";
        _fuentenormal2 = _negrita + "! U1 SETLP 0 2 18 ";
        _fuentenormal3 = _negrita + "! U1 SETLP 0 4 18 ";
        _fuentetitulo1 = _negrita + "! U1 SETLP 7 1 26 ";
        _fuentetitulo2 = _negrita + "! U1 SETLP 0 3 18 ";
        _fuentetitulo3 = _negrita + "! U1 SETLP 7 0 18 ";
        _fuentetitulo4 = _negrita + "! U1 SETLP 7 0 18 ";
        _fuentenormaltmp = "";
        _fuentenormal2tmp = "";
        _fuentenormal3tmp = "";
        _fuentetitulo1tmp = "";
        _fuentetitulo2tmp = "";
        _fuentetitulo3tmp = "";
        _hace_preventa_hh = "";
        _hace_venta_directa_hh = "";
        _hace_entrega_hh = "";
        _hace_cobro_hh = "";
        _hace_preventa = "";
        _hace_venta_directa = "";
        _hace_entrega = "";
        _hace_cobro = "";
        _numplaca = "";
        _kilometraje_inicial = 0;
        _kilometraje_final = 0;
        // This resets the flag to true, overriding the false given where the field is declared.
        // After this method runs, the value set here is what counts.
        _lanzapedidoentregarautomaticadesdeclientes = true;
        // The kinds of balance _getcreditodebito sums: credit documents or debit documents.
        _tiposaldot = new _tiposaldoenum();
        _tiposaldot.CREDITO = 1;
        _tiposaldot.DEBITO = 2;
        _globalhorainicio_atendercliente = "";
        _globalhorafin_atendercliente = "";
        _globalfacturacontadonumactual = "";
        _activityorigentmp = new Object();
        _nombresubaejecutaralsalirtmp = new Object();
        _globalaplicarncafacturapreimpresaentregapedido = false;
        _globalncafacturapreimpresaentregapedidonumero = "";
        _globaltipodevolucionnota = "NC";
        _solicitamodulomovimiento = 0;
        _globaltipomovimiento = "";
        _imprime_movimiento = "";
        _globaltitulo_impresion = "";
        _puedeescanear = false;
        _tbsinglemulticol = new SQL.CursorWrapper();
        _globalporcentaje_descn = 0.0;
        _porcentaje_desc_promn = 0.0;
        _porcentaje_desc_politica_variable = 0.0;
        _globalestadodevolucion = "DBE";
        _ednombre_cia1 = "";
        _registrofpagodespuesdeimprimirfactura = false;
        _fpagodespuesdeimprimirfacturaconsecutivo = "";
        _clientemoneda = new eltazo.msfvm.clsclientemoneda();
        return "";
    }

	/**
	 * Doubles single quotes so a value can sit inside a '...' SQL literal. A null value is
	 * returned as null.
	 */
	private static String _literalsql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds, without running it, a SELECT that turns the detail lines of order numPedido into
	 * return lines for company cia and route ruta. Every parameter is embedded as a quoted
	 * literal.
	 */
	public static String _querydevolucionporaplicarnumar(anywheresoftware.b4a.BA _ba, String cia, String ruta,
			String numPedido, String estado, String motivo) throws Exception {
		String query = "";
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\tselect COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,RUTA" + anywheresoftware.b4a.keywords.Common.CRLF;
		// Return numbers are the order number prefixed with "D-". ESTADO and NUM_MOTIVO come from
		// the parameters and are the same for every row.
		query += "\t\t\t\t\t  ,'D-' || NUM_PED NUM_DEVOLUCION" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,UNIDAD" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,'" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(estado))
				+ "' ESTADO" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,'" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(motivo))
				+ "' NUM_MOTIVO" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,CANTIDAD" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,PRECIO" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,PORCENTAJE_DESC" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,IFNULL(SUBTOTAL,0) SUBTOTAL " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,IFNULL(DESCUENTO,0) DESCUENTO " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t          ,IFNULL(IMPUESTO,0) IMPUESTO " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t          ,IFNULL(TOTAL,0) TOTAL " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,NUM_LINEA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,0 ENVIADO\t" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,Null NUM_CIERRE" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,Null PROCESADO_CONECTOR" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,'' AGRUPACION_ALTERNA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\tfrom " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t(" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\tSelect D.COD_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   RUTA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_PED," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		// The first branch keeps only the integer part of CANTIDAD, priced in the base unit
		// through factor 1. The second branch below returns the remainder, so a line can yield up
		// to two return rows.
		query += "\t\t\t\t\t\t   CAST(D.CANTIDAD As INTEGER) CANTIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.CANTIDAD_BONIFICADA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PRECIO * UA.FACTOR_CONVERSION PRECIO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PORCENTAJE_DESC," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) SUBTOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXENTO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXONERADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100 DESCUENTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		// The tax rate is rebuilt from the original line as ROUND(IMPUESTO / (SUBTOTAL -
		// DESCUENTO) * 100, 0) percent. For example, 13 / (110 - 10) * 100 gives 13. The "* 1.00"
		// makes SQLite divide as real instead of integer. When SUBTOTAL equals DESCUENTO the
		// division yields NULL, and the outer IFNULL turns IMPUESTO and TOTAL into 0.
		query += "\t\t\t\t\t\t   ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) - ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * Round((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100 IMPUESTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) - ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100) + (((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) - ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * Round((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100) ) TOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_LINEA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.DESCRIPCION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   UA.FACTOR_CONVERSION AS EMBALAJE," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.UNIDAD UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) AS TARIFA_IVA"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  FROM PEDIDOS_ENTREGAR_DET D" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t INNER JOIN ARTICULOS AR " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\tON D.COD_CIA = AR.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.COD_ART = AR.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  LEFT JOIN " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t     (" + anywheresoftware.b4a.keywords.Common.CRLF;
		// This SQL comment ends only at the CRLF appended after it. Without the line breaks it
		// would swallow the rest of the query, so keep the CRLFs in this builder.
		query += "\t\t\t\t\t\t\t-- Unidades base (DEFAULT)" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\tSELECT U.UNIDAD AS UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   1.000000 AS FACTOR_CONVERSION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   A.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   A.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t  FROM UNIDADES U" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t INNER JOIN ARTICULOS A" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t    ON A.COD_CIA = U.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t   AND A.UNIDAD = U.UNIDAD " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t   AND A.COD_CIA = '" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(cia))
				+ '\'' + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t     ) UA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\tON D.COD_CIA = UA.COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.UNIDAD = UA.UNIDAD" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.COD_ART = UA.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t WHERE D.NUM_PED in ('" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(numPedido))
				+ "')" + anywheresoftware.b4a.keywords.Common.CRLF;
		// Lines whose integer part is 0 are left out here and show up only in the second branch,
		// if at all.
		query += "\t\t\t\t\t   AND CAST(D.CANTIDAD AS INTEGER) > 0" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t UNION ALL" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\tSELECT D.COD_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   RUTA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_PED," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		// The second branch takes only the fractional part of CANTIDAD and expresses it in the
		// alternate unit. With CANTIDAD 3.5 and factor 0.25, the first branch returns 3 base units
		// and this one returns ROUND(0.5 / 0.25) = 2 units priced at PRECIO * 0.25.
		query += "\t\t\t\t\t\t   ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0) CANTIDAD,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.CANTIDAD_BONIFICADA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PRECIO * UA2.FACTOR_CONVERSION PRECIO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PORCENTAJE_DESC," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) SUBTOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXENTO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXONERADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100 DESCUENTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION)) - ((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100 IMPUESTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION)) - ((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100) + ((((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION)) - ((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100)) TOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_LINEA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.DESCRIPCION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   UA2.FACTOR_CONVERSION AS EMBALAJE," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   UA2.UNIDAD UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) AS TARIFA_IVA "
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  FROM PEDIDOS_ENTREGAR_DET D" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t INNER JOIN ARTICULOS AR " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t    ON D.COD_CIA = AR.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.COD_ART = AR.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  LEFT JOIN " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  (" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t       -- Unidades alternas con la lógica de multiplicación/división"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\tSELECT UAA.UNIDAD AS UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   CASE WHEN UAA.MULTIPLICA_UNIDAD_BASE = 1 " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t        THEN UAA.FACTOR_CONVERSION " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t    ELSE " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t   CASE " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t\t   WHEN UAA.DIVIDE_UNIDAD_BASE = 1 " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t\t   THEN 1.000000 / UAA.FACTOR_CONVERSION " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t\t   ELSE UAA.FACTOR_CONVERSION " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t   END " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   END AS FACTOR_CONVERSION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   UAA.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   UAA.COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t  FROM UNIDADES_ALTERNAS_ARTICULOS UAA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t WHERE EXISTS " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t (" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\tSELECT 1" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t  FROM ARTICULOS A" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t WHERE A.COD_CIA = UAA.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   AND A.COD_ART = UAA.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   AND A.COD_CIA = '" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(cia))
				+ '\'' + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   And (UAA.COD_RUTA = '"
				+ anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(ruta)) + "' OR UAA.COD_RUTA = '*')"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t)" + anywheresoftware.b4a.keywords.Common.CRLF;
		// UA2 is joined on company and article only, not on unit. An article with several matching
		// alternate units therefore yields one row per unit.
		query += "\t\t\t\t\t\t) UA2 " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t ON D.COD_CIA = UA2.COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\tAnd D.COD_ART = UA2.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\tWHERE D.NUM_PED in ('" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(numPedido))
				+ "')" + anywheresoftware.b4a.keywords.Common.CRLF;
		// A line with no alternate unit gets a NULL UA2.FACTOR_CONVERSION, which makes this
		// condition false. Such lines appear only through the first branch.
		query += "\t\t\t\t\t  And Round((D.CANTIDAD - CAST(D.CANTIDAD As INTEGER)) / UA2.FACTOR_CONVERSION, 0) > 0 "
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t) d\t" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t";
		return query;
	}

	/**
	 * Returns the article's base unit, with factor 1 and UNIDAD_DEFAULT 1, followed by the
	 * alternate units for route ruta or '*', with UNIDAD_DEFAULT 0.
	 */
	public static String _queryunidadalterna(anywheresoftware.b4a.BA _ba, String cia, String ruta) throws Exception {
		String query = "";
		// The pieces carry no line breaks, so each one must keep its leading and trailing blanks.
		// A "--" comment added to this query would cut off everything after it.
		query += " \t\t\tSELECT \t\t\t   U.UNIDAD UNIDAD ";
		query += "\t\t\t  ,1.000000 FACTOR_CONVERSION ";
		query += "\t\t\t  ,A.COD_ART  ";
		query += "\t\t\t  ,A.COD_CIA  ";
		query += "\t\t\t  ,U.IMPRIME_TOTAL_EN_FACT  ";
		query += "\t\t\t  ,1 UNIDAD_DEFAULT  ";
		query += "\t\t\tFROM UNIDADES U ";
		query += "\t\t\tINNER JOIN ARTICULOS A ";
		query += "\t\t\t\t ON A.COD_CIA = U.COD_CIA  ";
		query += "\t\t\t\tAND A.UNIDAD = U.UNIDAD  ";
		// Java turns a null cia into the text "null" here, so the query would then match no
		// company rather than fail.
		query += "\t\t\t\tAND A.COD_CIA =  '" + _literalsql(cia) + "' ";
		query += "\t\t\tUNION ALL ";
		query += "\t\t\tSELECT ";
		query += "\t\t\t   UAA.UNIDAD UNIDAD ";
		// MULTIPLICA_UNIDAD_BASE wins over DIVIDE_UNIDAD_BASE. With factor 12, divide gives 1 / 12
		// ≈ 0.083333 and multiply gives 12. 1.000000 forces real division.
		query += "\t\t\t  ,(CASE WHEN UAA.MULTIPLICA_UNIDAD_BASE = 1 THEN UAA.FACTOR_CONVERSION ELSE (CASE WHEN UAA.DIVIDE_UNIDAD_BASE = 1 THEN 1.000000 / UAA.FACTOR_CONVERSION ELSE UAA.FACTOR_CONVERSION END) END) FACTOR_CONVERSION ";
		query += "\t\t\t  ,UAA.COD_ART  ";
		query += "\t\t\t  ,UAA.COD_CIA  ";
		query += "\t\t\t  ,UAA.IMPRIME_TOTAL_EN_FACT  ";
		query += "\t\t\t  ,0 UNIDAD_DEFAULT  ";
		query += "\t\t\tFROM UNIDADES_ALTERNAS_ARTICULOS  UAA ";
		query += "\t\t\tWHERE EXISTS ";
		query += "\t\t\t(  ";
		query += "\t\t\t  SELECT 1 ";
		// This test and the one below must remain exact complements. For VENTA_DIRECTA, TIQUETE
		// and ENTREGA, units are checked against ARTICULOS_CAMION, and the stock filter refers to
		// its columns.
		if (_perfilventa != mostCurrent._prm._perfilventap.VENTA_DIRECTA
				&& _perfilventa != mostCurrent._prm._perfilventap.TIQUETE
				&& _perfilventa != mostCurrent._prm._perfilventap.ENTREGA) {

			query += "\t\t\t  FROM ARTICULOS A ";

		} else {

			query += "\t\t\t  FROM ARTICULOS_CAMION A ";

		}
		query += "\t\t\t\tWHERE A.COD_CIA = UAA.COD_CIA  ";
		query += "\t\t\t\t  AND A.COD_ART = UAA.COD_ART ";
		query += "\t\t\t\t  AND A.COD_CIA =  '" + _literalsql(cia) + "' ";
		query += "\t\t\t\t  AND (UAA.COD_RUTA = '" + _literalsql(ruta) + "' OR UAA.COD_RUTA = '*') ";
		if (_perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA
				|| _perfilventa == mostCurrent._prm._perfilventap.TIQUETE
				|| _perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {

			// Applies only when the global flag is set. Services stay listed even with no stock.
			if (mostCurrent._starter._globalparametros._ocultarartexistenciacero)
				query += "\t\t\t\t  AND (A.EXISTENCIA_CIA > 0 OR A.ES_SERVICIO = 'S')";
		}
		query += "\t\t\t) ";
		query += "\t\t\tAND EXISTS ";
		query += "\t\t\t( ";
		query += "\t\t\t  SELECT 1 ";
		// Alternate units whose code is missing from UNIDADES for that company are dropped.
		query += "\t\t\t  FROM UNIDADES U  ";
		query += "  \t\t\tWHERE U.COD_CIA = UAA.COD_CIA ";
		query += "\t  \t\t\tAND U.UNIDAD = UAA.UNIDAD ";
		query += "\t\t\t)  ";
		return query;
	}

	/**
	 * Draws _length characters from the pool built by the flags plus _caracteres. Characters
	 * repeated in _caracteres are drawn more often. A _length of 0 or less returns "".
	 */
	public static String _randomstring(anywheresoftware.b4a.BA _ba, int _length, boolean _letmin, boolean _letmayus,
			boolean _numeros, String _caracteres) throws Exception {
		String _validchars = "";
		anywheresoftware.b4a.keywords.StringBuilderWrapper _strb = null;
		int i = 0;
		int _char = 0;

		_validchars = "";
		if (_letmin)
			_validchars += "abcdefghijklmnopqrstuvwxyz";
		if (_letmayus)
			_validchars += "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		if (_numeros)
			_validchars += "0123456789";
		// Otros caracteres
		if (_caracteres.length() > 0)
			_validchars += _caracteres;

		// Genera el string random
		_strb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_strb.Initialize();
		for (i = 1; i <= _length; i++) {
			// Rnd returns an index from 0 up to, but not including, the pool length. When the pool
			// is empty, substring throws for any index.
			_char = (int) (anywheresoftware.b4a.keywords.Common.Rnd(0, _validchars.length()));
			_strb.Append(_validchars.substring(_char, _char + 1));
		}

		return _strb.ToString();
	}

	/**
	 * Paints a dark solid colour, then tries to lay Fondo.jpg from the assets over it. It always
	 * returns "".
	 */
	public static String _rayasfondo(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.ConcreteViewWrapper _declarar_bk) throws Exception {
		anywheresoftware.b4a.objects.drawable.BitmapDrawable _dw = null;

		try {
			// The colour is set first so the view still has a background if the bitmap cannot be
			// loaded.
			_declarar_bk.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255, 15, 35, 50));
			_dw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();

			// The bitmap is sampled down to the view's current width and height, so the view
			// should already be sized.
			_dw.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(
					anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "Fondo.jpg", _declarar_bk.getWidth(),
					_declarar_bk.getHeight()).getObject());
			_declarar_bk.setBackground(_dw.getObject());
			// The tag records that the image background was applied. It is not reached when
			// loading fails.
			_declarar_bk.setTag("Tiene fondo");
		} catch (Exception e6) {

			// The exception is stored on processBA when one exists, otherwise on _ba, and then
			// logged. Nothing is rethrown.
			if (_ba.processBA == null)
				_ba.setLastException(e6);
			else
				_ba.processBA.setLastException(e6);
			anywheresoftware.b4a.keywords.Common.LogImpl("8182517770", anywheresoftware.b4a.BA.ObjectToString(
					anywheresoftware.b4a.keywords.Common.LastException(_ba)), 0);
		}

		return "";
	}

    public static double _redondear(
            BA ba, double _numero, int _decimales)
            throws Exception {
        int _ndecimales = 0;
        _ndecimales = _decimales;
        // This customer rounds to 2 decimals where 4 are requested
        if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) {
            if (_decimales == 4) {
                _ndecimales = (int) (2);
            }
        }
        try {
            // Zero skips formatting entirely.
            if ((_cdbl(ba, _numero)) != 0) {
                // Grouping is off so no thousands separators reach parseDouble. For example,
                // 2.3456 with 2 decimals becomes "2.35" and then 2.35.
                return Double.parseDouble(Common.NumberFormat2((_cdbl(ba, _numero)), (int) (1), _ndecimales, (int) (0), false));
            } else {
                return 0;
            }
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181534734", Common.LastException(ba).getMessage(), 0);
            // On failure the value comes back unrounded, not as zero.
            return _numero;
        }
    }

    public static String _registrovistapositivascliente(BA ba,
                                                        String _nocliente, String _codcia, String _ruta, String _fechahorainicio, String _tipodoc,
                                                        String _numdoc, double _monto)
            throws Exception {
        String _query = "";
        // The header row takes the global visit start time as both start and end.
        _query = "INSERT INTO CLIENTES_ATENDIDOS (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,ATENDIDO,ENVIADO,NUM_CIERRE) VALUES('" + _sqltexto(ut._globalhorainicio_atendercliente) + "','" + _sqltexto(ut._globalhorainicio_atendercliente) + "','" + _sqltexto(_codcia) + "','" + _sqltexto(_ruta) + "','" + _sqltexto(_nocliente) + "','S',0,NULL) ";
        _query = ut._ejecutarquery(ba, _query);
        // DUPLICADO counts as success, so a client already recorded for this start time still gets
        // a detail row.
        if ((_query).equals("") || (_query).equals("DUPLICADO")) {
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Registro Visita Cliente: Error al registrar un Cliente en CLIENTES_ATENDIDOS. Verfique!!!!"), true);
            // Only a header failure stops the method; later failures below show a toast and carry
            // on.
            return "";
        }
        _query = "INSERT INTO CLIENTES_ATENDIDOS_DETALLE (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,TIPO_TRANSACCION,NUM_TRANSACCION,ENVIADO,NUM_CIERRE) VALUES('" + _sqltexto(_fechahorainicio) + "','" + ut._formatticktofecha(ba, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','" + _sqltexto(_codcia) + "','" + _sqltexto(_ruta) + "','" + _sqltexto(_nocliente) + "','" + _sqltexto(_tipodoc) + "','" + _sqltexto(_numdoc) + "',0,NULL) ";
        _query = ut._ejecutarquery(ba, _query);
        if ((_query).equals("") || (_query).equals("DUPLICADO")) {
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Registro Visita Cliente: Error al registrar un Cliente en CLIENTES_ATENDIDOS_DETALLE. Verfique!!!!"), true);
        }
        // Generic clients are never marked as attended.
        if (Common.Not(mostCurrent._starter._globalcliente._clt_generico)) {
            _query = "UPDATE CLIENTES SET ATENDIDO = 1 WHERE NO_CLIENTE = '" + _sqltexto(_nocliente) + "' AND RUTA = '" + _sqltexto(_ruta) + "'";
            _query = ut._ejecutarquery(ba, _query);
            if ((_query).equals("")) {
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Registro Visita Cliente: Error al registrar un Cliente en CLIENTES. Verfique!!!!"), true);
            }

        }
        if (mostCurrent._starter._globalparametros._usar_supervision_rutas) {
            // If the earlier GPS document is still pending, no new one is queued and the method
            // returns without touching the starter's GPS state.
            if (mostCurrent._starter._resolverdocumentogpspendienteantesdenuevo() == false) {
                Common.LogImpl("8181862463", "GPS movimiento nuevo no iniciado: el movimiento anterior continúa pendiente.", 0);
                return "";
            }
            // The position placeholders are filled in by the starter once a GPS fix is available
            _query = "INSERT INTO GPS_MOVIMIENTOS (HHID,COD_CIA,RUTA,NO_CLIENTE,TIPO_DOC,NUM_DOC,MONTO,FECHA_INI,FECHA_FIN,LATITUD,LONGITUD,FECHA_UTC) VALUES(";
            _query = _query + "'" + _sqltexto(String.valueOf(mostCurrent._starter._globalhhid)) + "','" + _sqltexto(_codcia) + "','" + _sqltexto(_ruta) + "','" + _sqltexto(_nocliente) + "','" + _sqltexto(_tipodoc) + "','" + _sqltexto(_numdoc) + "'," + BA.NumberToString(_monto) + ",'" + _sqltexto(_fechahorainicio) + "','" + ut._formatticktofecha(ba, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "'," + "miLatitud" + "," + "miLongitud" + ",'" + "miFechaUTC" + "')";
            // The last known coordinate is captured now, at request time, so the starter can use
            // it if no fresh fix arrives.
            mostCurrent._starter._documentogpsfallbackdisponible = mostCurrent._starter._ultimacoordenadagpspuedeusarsecomofallback();
            mostCurrent._starter._documentogpsfallbacklatitud = mostCurrent._starter._ultimacoordenadagpslatitud;
            mostCurrent._starter._documentogpsfallbacklongitud = mostCurrent._starter._ultimacoordenadagpslongitud;
            mostCurrent._starter._documentogpsfallbackfechautc = mostCurrent._starter._ultimacoordenadagpsfechautc;
            mostCurrent._starter._documentogpsfechasolicitud = DateTime.getNow();
            mostCurrent._starter._documentogpscoordenadanuevacapturada = false;
            // The starter holds this query and its fallback fields until IniciarGPS finishes, so
            // every starter field has to be set before the delayed call below queues it.
            mostCurrent._starter._querydocumentogps = _query;
            // Tracking mode is turned off and document mode on, so the starter treats the next fix
            // as belonging to this document.
            mostCurrent._starter._funciontrackinggps = false;
            mostCurrent._starter._funciondocumentogps = true;
            Common.CallSubDelayed(ba.processBA != null ? ba.processBA : ba, mostCurrent._starter.getObject(), "IniciarGPS");
        }

        // Every path returns an empty string.
        return "";
    }

    private static String _sqltexto(String _valor) {
        // Doubling single quotes keeps the value inside its SQL string literal, for example D'AGUA
        // becomes D''AGUA. A null argument becomes the text "null".
        return String.valueOf(_valor).replace("'", "''");
    }

    public static int _right(BA ba, ConcreteViewWrapper _view)
            throws Exception {
        // For example, left 10 and width 100 give a right edge of 110.
        return (int) (_view.getLeft() + _view.getWidth());
    }

    public static int _rowaffected(BA ba)
            throws Exception {
        int _result = 0;
        // changes() reports rows touched by the most recent statement on this connection, so call
        // this right after the statement on _sql1, with nothing run in between.
        _result = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("Select changes()")));
        Common.LogImpl("8184483842", "Row Affected: " + BA.NumberToString(_result), Colors.Red);
        return _result;
    }

    public static String _setbuttontintlist(BA ba,
                                            ConcreteViewWrapper _cb,
                                            int _cdisable, int _cenabled) throws Exception {
        int[][] _states = null;
        StateListDrawable _sld =
                null;
        JavaObject _csl = null;
        JavaObject _jo = null;
        _states = new int[(int) (2)][];
        {
            int rows = _states.length;
            for (int row = 0; row < rows; row++) {
                _states[row] = new int[(int) (1)];
            }
        }
        ;
        _sld = new StateListDrawable();
        // First row matches enabled buttons, second row disabled ones
        _states[(int) (0)][(int) (0)] = android.R.attr.state_enabled;
        // A negative attribute means "state absent", so this row matches any button that is not
        // enabled.
        _states[(int) (1)][(int) (0)] = -android.R.attr.state_enabled;
        // Colors must line up index for index with the state rows, so the enabled color comes
        // first even though the parameters list the disabled color first.
        final int[] _statecolors = new int[]{_cenabled, _cdisable};
        _csl = new JavaObject();
        _csl.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{(Object) (_states), (Object) (_statecolors)});
        _jo = new JavaObject();
        // The compat helper applies the tint list to the button passed in through _cb.
        _jo.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        _jo.RunMethod("setButtonTintList", new Object[]{_cb.getObject(), _csl.getObject()});
        return "";

    }

    public static String _setninepatchdrawable(BA ba,
                                               ActivityWrapper _myform) throws Exception {
        ConcreteViewWrapper
                _v = null;
        int _i = 0;
        Reflection
                _reflector = null;
        int _id = 0;
        // One try covers the whole loop, so a single failed lookup leaves the remaining views
        // unchanged.
        try {

            _v = new ConcreteViewWrapper();
            {
                final BA.IterableList _views = _myform.GetAllViewsRecursive();
                final int step = 1;
                // An empty view list gives a limit of -1, so the loop never runs.
                final int limit = (int) ((_views.getSize() - 1));
                _i = (int) (0);
                for (; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int) (0 + _i + step))) {
                    _v = (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_views.Get(_i))));
                    if (_v.getObjectOrNull() instanceof EditText) {
                        // Background drawable looked up by name in the app's own resources
                        _reflector = new Reflection();
                        // The id is read by name from the R$drawable class of the running package,
                        // so a drawable named "edittext" must exist in the app.
                        _id = (int) (BA.ObjectToNumber(_reflector.GetStaticField((String) (BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA", "packageName")) + ".R$drawable"), "edittext")));
                        _reflector.Target = _reflector.GetContext(ba.processBA == null ? ba : ba.processBA);
                        _reflector.Target = _reflector.RunMethod("getResources");
                        _v.setBackground((Drawable) (_reflector.RunMethod2("getDrawable", BA.NumberToString(_id), "java.lang.int")));
                    }
                    if (_v.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) {
                        _reflector = new Reflection();
                        _id = (int) (BA.ObjectToNumber(_reflector.GetStaticField((String) (BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA", "packageName")) + ".R$drawable"), "spinner")));
                        _reflector.Target = _reflector.GetContext(ba.processBA == null ? ba : ba.processBA);
                        _reflector.Target = _reflector.RunMethod("getResources");
                        _v.setBackground((Drawable) (_reflector.RunMethod2("getDrawable", BA.NumberToString(_id), "java.lang.int")));
                    }
                }
            }
            ;
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181600282", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Same as _setninepatchdrawable, but only EditText views get a new background.
     */
    public static String _setninepatchdrawable2(BA ba,
                                                ActivityWrapper _myform) throws Exception {
        ConcreteViewWrapper
                _v = null;
        int _i = 0;
        Reflection
                _reflector = null;
        int _id = 0;
        try {

            _v = new ConcreteViewWrapper();
            {
                final BA.IterableList _views = _myform.GetAllViewsRecursive();
                final int step = 1;
                final int limit = (int) ((_views.getSize() - 1));
                _i = (int) (0);
                for (; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int) (0 + _i + step))) {
                    _v = (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_views.Get(_i))));
                    if (_v.getObjectOrNull() instanceof EditText) {
                        _reflector = new Reflection();
                        _id = (int) (BA.ObjectToNumber(_reflector.GetStaticField((String) (BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA", "packageName")) + ".R$drawable"), "edittext")));
                        _reflector.Target = _reflector.GetContext(ba.processBA == null ? ba : ba.processBA);
                        _reflector.Target = _reflector.RunMethod("getResources");
                        _v.setBackground((Drawable) (_reflector.RunMethod2("getDrawable", BA.NumberToString(_id), "java.lang.int")));
                    }
                }
            }
            ;
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181665818", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * This only builds the query text and runs nothing. _tmpfactura must already sit on a valid
     * row.
     */
    public static String _sub_totalarticulosxunidad(BA ba)
            throws Exception {
        String _query = "";
        _query = "SELECT ";
        _query = _query + "\t F.UNIDAD ";
        _query = _query + "\t,SUM(F.CANTIDAD) TotalArticulos ";
        _query = _query + "FROM FACTURAS_DET F ";
        _query = _query + "INNER JOIN ";
        _query = _query + "( ";
        _query = _query + _queryunidadalterna(ba, _tmpfactura.GetString("COD_CIA"), _tmpfactura.GetString("RUTA"));
        _query = _query + ") U ";
        _query = _query + "\t ON F.COD_CIA = U.COD_CIA ";
        _query = _query + "\tAND F.UNIDAD  = U.UNIDAD ";
        // An article matches on its own code or on its reference code.
        _query = _query + "\tAND (F.COD_ART = U.COD_ART OR F.COD_ART_REFERENCIA = U.COD_ART) ";
        _query = _query + "WHERE F.NUM_FACTURA = '" + _sqltexto(_tmpfactura.GetString("NUM_FACTURA")) + "' ";
        // Only units flagged to print a total appear in the result.
        _query = _query + "AND U.IMPRIME_TOTAL_EN_FACT = 1 ";
        _query = _query + "GROUP BY F.UNIDAD ";
        return _query;
    }

    public static String _substr(BA ba, String _palabra, int _posicionini,
                                 int _posicionfin) throws Exception {
        try {
            if ((_palabra) != null) {
                // The end index is clipped to the string length. For example, "ABCDE" with 1 and
                // 10 gives "BCDE".
                if (_palabra.length() > _posicionfin) {
                    return _palabra.substring(_posicionini, _posicionfin);
                } else {
                    return _palabra.substring(_posicionini, _palabra.length());
                }
            } else
                return "";

        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181993485", Common.LastException(ba).getMessage(), 0);
            // A start index out of range throws, and the original word is returned.
            return _palabra;
        }
    }

    public static String _textoapdf(BA ba, String _texto) throws Exception {
        stringfunctions _sf = null;
        List _lineastexto =
                null;
        _sf = new stringfunctions();
        _sf._initialize((ba.processBA != null ? ba.processBA : ba));
        // Strip printer control commands from the text
        _texto = _texto.replace("! U1 SETLF 4", "");
        _texto = _texto.replace("! U1 SETLP-TIMEOUT 8", "");
        _texto = _texto.replace("! U1 SETLP 5 2 46", "");
        _texto = _texto.replace("! U1 SETLP 5 0 23", "");
        _texto = _texto.replace("! U1 SETBOLD 1", "");
        _texto = _texto.replace("! U1 SETLP 0 0 12", "");
        _texto = _texto.replace("! U1 SETLP 0 2 18 ", "");
        _texto = _texto.replace("! U1 SETLP 0 4 18 ", "");
        _texto = _texto.replace("! U1 SETLP 7 1 26 ", "");
        _texto = _texto.replace("! U1 SETLP 0 3 18 ", "");
        _texto = _texto.replace("! U1 SETLP 7 0 18 ", "");
        _texto = _texto.replace("! U1 SETLP 7 0 18 ", "");
        _lineastexto = new List();
        _sf._split(_texto, _crlf12);
        return "";
    }

    public static long _tiempofenixenaccion(BA ba)
            throws Exception {
        long _fenix = 0L;
        dateutils._period _periodo =
                null;
        File.TextReaderWrapper _in = null;
        File.TextWriterWrapper _out = null;
        // Seconds elapsed since the time stored in fa.gls, which is then replaced with the current time
        _fenix = DateTime.getNow();
        _periodo = new dateutils._period();
        try {
            if (File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls")) {
                if (File.Size(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls") > 0) {
                    _in = new File.TextReaderWrapper();
                    try {
                        _in.Initialize(File.OpenInput(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls").getObject());
                        // If the file cannot be parsed, _fenix keeps the current time, so the
                        // result is 0 seconds.
                        _fenix = (long) (Double.parseDouble(_in.ReadLine()));
                    } catch (Exception e) {
                        if (ba.processBA == null)
                            ba.setLastException(e);
                        else ba.processBA.setLastException(e);
                        Common.LogImpl("8185139214", BA.ObjectToString(Common.LastException(ba)), 0);
                    }
                    // Closing happens outside the inner try, so the reader is closed even when the
                    // parse fails.
                    _in.Close();
                }
            }
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8185139220", Common.LastException(ba).getMessage(), 0);
        }
        // The old value is read before the file is deleted; swapping these steps would always
        // measure from the current time.
        if (File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls")) {
            File.Delete(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls");
        }
        try {
            _out = new File.TextWriterWrapper();
            _out.Initialize(File.OpenOutput(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls",
                    false).getObject());
            _out.WriteLine(BA.NumberToString(DateTime.getNow()));
            _out.Close();
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8185139233", BA.ObjectToString(Common.LastException(ba)), 0);
            // A write failure is shown to the user, but the elapsed time is still returned.
            Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), true);
        }
        _periodo = mostCurrent._dateutils._periodbetween(ba, _fenix, DateTime.getNow());
        // For example, 1 day 2 h 3 min 4 s gives 86400 + 7200 + 180 + 4 = 93784 seconds.
        return (long) ((_periodo.Days * 86400) + (_periodo.Hours * 3600) + (_periodo.Minutes * 60) + _periodo.Seconds);
    }

    public static double _tipocambio(BA ba) throws Exception {
        double _tc = 0;
        try {
            // The rate is read from the USD row in Monedas.
            _tc = _cdbl(ba, mostCurrent._starter._sql1.ExecQuerySingleResult("select FactorConversion from Monedas m where Moneda = 'USD'"));
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8184549382", BA.ObjectToString(Common.LastException(ba)), 0);
            // Any failure to read the rate returns 0.
            _tc = 0;
        }
        return _tc;
    }

    public static String _to_date_db(BA ba, String _date_string,
                                     boolean _include_hour) throws Exception {
        String _db_str = "";
        // A null date yields the string form of Null and never reaches the engine switch.
        if (_date_string == null) {
            return BA.ObjectToString(Common.Null);
        }
        try {
            // Builds a date expression in the dialect of the configured database engine
            switch (BA.switchObjectToInt(ut._motor_db, "SQL", "ORACLE", "ORACLE XE")) {
                case 0:
                    // An empty string means "now" on the database server, not on the device.
                    if ((_date_string).equals("")) {
                        _db_str = "CAST(GETDATE() AS DATETIME)";
                    } else {
                        if (_include_hour) {
                            // A.M./P.M. markers are removed after upper-casing so the parser sees
                            // a plain time. The unseparated yyyyMMdd form is read by SQL Server
                            // the same way whatever its language setting.
                            _db_str = "CAST('" + _formatticktofecha(ba, _formatfechatotick(ba, (_date_string.toUpperCase()).replace("A.M.", "").replace("P.M.", "")), "yyyyMMdd HH:mm:ss") + "' AS DATETIME)";
                        } else {
                            _db_str = "CAST('" + _formatticktofecha(ba, _formatfechatotick(ba, (_date_string.toUpperCase()).replace("A.M.", "").replace("P.M.", "")), "yyyyMMdd") + "' AS DATETIME)";
                        }
                    }
                    break;
                case 1:
                case 2:
                    if ((_date_string).equals("")) {
                        _db_str = "SYSDATE";
                    } else {
                        if (_include_hour) {
                            // The same _formatofechabd serves as both the Java pattern and the
                            // Oracle mask, so it must read alike in both syntaxes; the time parts
                            // are paired explicitly as HH:mm:ss and HH24:MI:SS.
                            _db_str = "TO_DATE('" + _formatticktofecha(ba, _formatfechatotick(ba, _date_string), _formatofechabd + " HH:mm:ss") + "', '" + _formatofechabd + " HH24:MI:SS')";
                        } else {
                            _db_str = "TO_DATE('" + _formatticktofecha(ba, _formatfechatotick(ba, _date_string), _formatofechabd) + "', '" + _formatofechabd + "')";
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            if (_date_string == null) {
                _db_str = BA.ObjectToString(Common.Null);
            } else {
                Common.LogImpl("8183762984", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        // An engine name outside the three listed, or a failure while building the expression,
        // returns an empty string.
        return _db_str;
    }
	
	
	public static double  _totalegresos(BA ba,String efectivo,String em,String comp,String rt,boolean moned) throws Exception{
		
           	String sql="";
           	// Values are added in the same order as their "?" appear in the text, across both
           	// halves of the UNION; reordering a filter block breaks the binding.
           	ArrayList<String> args=new ArrayList<String>();
           	
           	// moned switches both the summed column and the currency column used below to the
           	// origin-currency ones.
           	sql=(moned?"SELECT  \t (CASE WHEN SUM(DD.MontoMonedaOrigen) IS NULL THEN 0 ELSE SUM(DD.MontoMonedaOrigen) END) MONTO ":"SELECT  \t (CASE WHEN SUM(DD.MONTO_DEPOSITO) IS NULL THEN 0 ELSE SUM(DD.MONTO_DEPOSITO) END) MONTO ");
           	sql += "FROM DEPOSITO_ENC DE ";
           	sql += "INNER JOIN DEPOSITO_DET DD ";
           	sql += "\t ON DE.COD_CIA = DD.COD_CIA ";
           	sql += "\tAND DE.RUTA = DD.RUTA  ";
           	sql += "\tAND DE.NUM_DEPOSITO = DD.NUM_DEPOSITO ";
           	sql += "INNER JOIN COBRO_FORMAS_PAGO CFP  ";
           	sql += "\tON CFP.COD_FORMA_PAGO = DD.COD_FORMA_PAGO\t ";
           	sql += "INNER JOIN COBRO_ENTIDAD_FINANCIERA B ";
           	sql += "\t ON B.COD_CIA = DE.COD_CIA ";
           	sql += "\tAND B.COD_ENTIDAD_FINANCIERA = DE.COD_ENTIDAD_FINANCIERA ";
           	sql += "WHERE (DE.ESTADO IS NULL OR DE.ESTADO <> 'N') ";
           	sql += "  AND CFP.EFECTIVO = 1 ";
           	
           	// An empty efectivo selects rows not yet tied to a closing.
           	if(efectivo.equals("")){
           		sql += "  AND dd.NUM_CIERRE IS NULL  ";
           	}else{
           		sql += "AND  DD.NUM_CIERRE = ? ";
           		args.add(efectivo);
           	}
            
           	if(!comp.equals("")){
           		sql += "  AND dd.COD_CIA = ? ";
           		args.add(comp);
            }	
            if(!rt.equals("")){
                sql += "  AND dd.RUTA = ? ";
                args.add(rt);
            }
			// Both "" and "--" mean no currency filter.
			if(!em.equals("") && !em.equals(("--"))){
				if (moned){
	                 sql += "  AND DD.MonedaOrigen = ? ";
                 }else{
                    sql += "  AND DD.Moneda = ? ";
                 }
				args.add(em);
			}
		    
		    // UNION ALL keeps both rows even when they are equal; with UNION, deposits of 150 and
		    // expenses of 150 would collapse to one row and the total would be 150 instead of 300.
		    sql+="UNION ALL ";
		    // Egresos
			sql+="SELECT SUM(GR.MONTO) AS MONTO ";
			sql+="FROM GASTOS_REGISTRO AS GR, GASTOS_MOTIVO AS GM ";
			sql+="WHERE (GR.COD_MOTIVO = GM.COD_MOTIVO AND GR.COD_CIA = GM.COD_CIA) ";
			sql+="AND GM.LIQUIDABLE = 'S' ";
			sql+="AND GR.ESTADO <> 'N' ";
			
			
			if(efectivo.equals("")){
		           		sql += "AND GR.NUM_CIERRE IS NULL ";
		           	}else{
		           		sql += "AND GR.NUM_CIERRE = ? ";
		           		args.add(efectivo);
		           	}
		            
		           	if(!comp.equals("")){
		           		sql += "AND GR.COD_CIA = ? ";
		           		args.add(comp);
		            }	
		            if(!rt.equals("")){
		                sql += "AND GR.RUTA = ? ";
		                args.add(rt);
		            }
		    
			SQL.CursorWrapper cur1 =new SQL.CursorWrapper();
			cur1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(sql, args.toArray(new String[0])));
			double t=0;
			for(int i=0;i<=cur1.getRowCount()-1;i++){
				cur1.setPosition(i);
				t+=_cdbl(ba,cur1.GetDouble("MONTO"));
			}
			if (cur1.IsInitialized()) cur1.Close();
		return t;
	}

	public static double  _totalingresos(BA ba,String efectivo,String em,String comp,String rt,boolean moned) throws Exception{
	
           	String sql="SELECT '√' AS SelectEfectivo, 'REC' AS TIPO_TRANSACCION, RFP.NUM_RECIBO AS NUM_TRANSACCION, RFP.*, FP.DESCRIPCION AS FORMA_PAGO FROM COBRO_RECIBOS_FORMA_PAGO RFP, COBRO_FORMAS_PAGO AS FP WHERE(RFP.COD_FORMA_PAGO = FP.COD_FORMA_PAGO) ";
           	ArrayList<String> args=new ArrayList<String>();
            sql +="AND (RFP.ESTADO <> 'N' OR RFP.ESTADO IS NULL) ";
            
            if(efectivo.equals("")){
           		sql += "AND NUM_CIERRE IS NULL ";
           	}else{
           		sql += "AND NUM_CIERRE = ? ";
           		args.add(efectivo);
           	}
			
			sql +="AND FP.EFECTIVO = 1 ";
			sql +="AND FP.DEPOSITABLE = 1 ";
           	
           	if(!comp.equals("")){
           		sql += "AND RFP.COD_CIA = ? ";
           		args.add(comp);
            }	
            if(!rt.equals("")){
                sql += "AND RFP.RUTA = ? ";
                args.add(rt);
            }
            
		
			if(!em.equals("") && !em.equals(("--"))){
				if (moned){
                     sql +="AND RFP.MonedaOrigen = ? ";
                 }else{
                        sql +="AND RFP.Moneda = ? ";
                   
				  }
				args.add(em);
            }
            
            
            // Both halves select RFP.* from different tables, so UNION ALL requires those tables
            // to yield the same number of columns.
            sql +="UNION ALL ";
            sql +="SELECT '√' AS SelectEfectivo, 'FAC' AS TIPO_TRANSACCION, RFP.NUM_FACTURA AS NUM_TRANSACCION, RFP.*, FP.DESCRIPCION AS FORMA_PAGO ";
            sql +="FROM FACTURAS_DET_FORMA_PAGO AS RFP, COBRO_FORMAS_PAGO AS FP ";
            sql +="WHERE(RFP.COD_FORMA_PAGO = FP.COD_FORMA_PAGO) ";
            sql +="AND (RFP.ESTADO <> 'N' OR RFP.ESTADO IS NULL) ";
            
            if(efectivo.equals("")){
           		sql += "AND NUM_CIERRE IS NULL ";
           	}else{
           		sql += "AND NUM_CIERRE = ? ";
           		args.add(efectivo);
           	}
			
			sql +="AND FP.EFECTIVO = 1 ";
			sql +="AND FP.DEPOSITABLE = 1 ";
           	
           	if(!comp.equals("")){
           		sql += "AND RFP.COD_CIA = ? ";
           		args.add(comp);
            }	
            if(!rt.equals("")){
                sql += "AND RFP.RUTA = ? ";
                args.add(rt);
            }
            
		
			if(!em.equals("") && !em.equals(("--"))){
				if (moned){
                     sql +="AND RFP.MonedaOrigen = ? ";
                 }else{
                        sql +="AND RFP.Moneda = ? ";
                   
				  }
				args.add(em);
            }
		    
			SQL.CursorWrapper cur1 =new SQL.CursorWrapper();
			cur1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(sql, args.toArray(new String[0])));
			double t=0.0;
			for(int i=0;i<=cur1.getRowCount()-1;i++){
				cur1.setPosition(i);
				// Amounts are summed here row by row instead of in SQL; moned picks which amount
				// column is read.
				t+= moned?_cdbl(ba,cur1.GetDouble("MontoMonedaOrigen")):_cdbl(ba,cur1.GetDouble("MONTO"));
			}
			if (cur1.IsInitialized()) cur1.Close();
		return t;
	}
	


	public static boolean  _validar_mail(BA ba,String mail) throws Exception{
		
			BA.IterableList correo=null;
			Regex.MatcherWrapper m =null;
			stringfunctions sf = new stringfunctions();
			sf._initialize(ba.processBA == null ? ba : ba.processBA);
		   	
		   	try{
		   		
			   	// Several addresses may be given, separated by ";".
			   	correo=sf._split(mail, ";");
			   	int size=correo.getSize();
			   	// true once at least one non-empty address has been checked
			   	boolean valid=false;
			   	for(int i=0;i<size;i++){
			   		
			   		String item=BA.ObjectToString(correo.Get(i));
			   		// Empty items, such as after a trailing ";", are skipped; if every item is
			   		// empty, valid stays false and false is returned.
			   		if (!(item.equals("")) ){
			   	    
			   			m=Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\."+"[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?"+"\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",item);
					 	
					 	if (!(m.Find()) ){
					 		Common.LogImpl("8185073689", "Oops, Chequee su dirección de correo", 0);
					 			return false;
					 	}
					 	
					 	mail=item;
					 	valid=true;
					 	// Rejects characters the pattern above accepts, such as '#', '&' or '*';
					 	// the test runs on the lowercased address.
					 	String simb=",\\|[ ]¡!#$%^&*()+^&*{}<>~':áéíóúüñ¿?Ì";
					 	for(int j=0;j<simb.length();j++){
					 		String d=simb.substring(j,j+1);
					 		if(mail.toLowerCase().contains(d)){
					 			valid=false;
					 		}
					 	}
					 	
					 	// One bad address makes the whole list invalid.
					 	if(!valid){ return false; }
					 	
			   		}
			   		
			   	}
			   	
			   	return valid;
		   		
		   	}catch (Exception e27) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e27);
		   	  Common.LogImpl("8185073697", BA.ObjectToString(Common.LastException(ba)), 0);
		   	}
		   	return false;
	}


	public static String  _xmlescape(BA ba,String p) throws Exception{
		
			// Ampersand must be escaped first; done later, the "&" inside "&lt;" would be turned
			// into "&amp;lt;".
			p=p.replace("&", "&amp;");
			p=p.replace("<", "&lt;");
			p=p.replace(">", "&gt;");
			p=p.replace("\"", "&quot;");
			p=p.replace("'", "&apos;");
		return p;
	}


	public static long  _pausaimpresion(BA ba,long j) throws Exception{

		//Valor por default 2000 para mínima conexión.
		//le sumamos 50 x cada unidad de j
		j=j*50+(2000);
		return j;
	}
public static class _tipocxpcreditos{
public boolean IsInitialized;
public String SelectCredito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public double ABONO;
public void Initialize() {
IsInitialized = true;
SelectCredito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
ABONO = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tipocxpdebitos{
public boolean IsInitialized;
public String SelectDebito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public void Initialize() {
IsInitialized = true;
SelectDebito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tipocxccreditos{
public boolean IsInitialized;
public String SelectCredito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public double ABONO;
public double TIPO_CAMBIO;
public double ABONO_MONEDA_DEFAULT;
public double MONTO_DPP;
public void Initialize() {
IsInitialized = true;
SelectCredito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
ABONO = 0;
TIPO_CAMBIO = 0;
ABONO_MONEDA_DEFAULT = 0;
MONTO_DPP = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tipocxcdebitos{
public boolean IsInitialized;
public String SelectDebito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public double TIPO_CAMBIO;
public double ABONO_MONEDA_DEFAULT;
public void Initialize() {
IsInitialized = true;
SelectDebito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
TIPO_CAMBIO = 0;
ABONO_MONEDA_DEFAULT = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
        public static class ResumableSub_EnviarCorreoSoporte extends BA.ResumableSub {
        public ResumableSub_EnviarCorreoSoporte(eltazo.msfvm.ut parent,BA _ba, String _asunto,String _mensaje) {
                        this.parent = parent;
                        this._ba = _ba;
                        this._asunto = _asunto;
                        this._mensaje = _mensaje;
                        }
                        eltazo.msfvm.ut parent;
            BA _ba;
            String _asunto;
            String _mensaje;
            
			String _mensajehtml = "";
anywheresoftware.b4a.net.SMTPWrapper _mail = null;
com.AB.ABZipUnzip.ABZipUnzip _myzip = null;
anywheresoftware.b4a.objects.collections.List _filelist = null;
Object _archivito = null;
BA.IterableList bdbItems;
int bdbIndex;
int bdbSize;
BA.IterableList fixedItems;
int fixedIndex;
int fixedSize;


        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        switch (state) {

case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,0);
this.state = 38;
return;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._dbfilepath,"FenixDB.zip")) {
this.state = 6;
}
if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._dbfilepath,"FenixDB.zip");
 if (true) break;

case 9:
this.state = 12;
// zip the database and mail it to support
_myzip.ABZipfile(mostCurrent._starter._dbfilepath+"/","msFuerzaVentasMoviles_HH.db",mostCurrent._starter._dbfilepath+"/FenixDB.zip");
_mail.Initialize("mail.vendor.example",(int) (8025),"support@vendor.example","SMTP_PASSWORD","SMTP");
_mail.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_mail.getTo().Add((Object)("support@vendor.example"));
_mail.setSubject(_asunto+": "+mostCurrent._starter._globalhhid+": FenixDB.zip");
_mensajehtml = ("<html>\n"+"\t\t  <body>\n"+"\t\t    <h3 style='color:darkblue'>Soporte Fénix: FenixDB.zip</h3>\n"+"\t\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"</p>\n"+"\t\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionName())+"</p>\n"+"\t\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalhhid)+"</p>\n"+"\t\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._ruta)+"</p>\n"+"\t\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mensaje)+"</pre>\n"+"\t\t  </body>\n"+"\t\t</html>");
_mail.setBody(_mensajehtml);
_mail.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_mail.Sender = "support@vendor.example";
_mail.AddAttachment(mostCurrent._starter._dbfilepath,"FenixDB.zip");
_mail.Send(_ba.processBA == null ? _ba : _ba.processBA);
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,500);
this.state = 39;
return;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156202",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
_filelist = new anywheresoftware.b4a.objects.collections.List();
if (true) break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_filelist = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/");
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156211",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 18:
this.state = 27;
this.catchState = 0;
// mail each backup file found in MSFVM/BDB
bdbItems = _filelist;
bdbIndex = 0;
bdbSize = bdbItems.getSize();
this.state = 40;
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 26;
this.catchState = 25;
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
_mail.Initialize("mail.vendor.example",(int) (8025),"support@vendor.example","SMTP_PASSWORD","SMTP");
_mail.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_mail.getTo().Add((Object)("support@vendor.example"));
_mail.setSubject(_asunto+": "+mostCurrent._starter._globalhhid+": "+BA.ObjectToString(_archivito));
_mensajehtml = ("<html>\n"+"\t\t\t  <body>\n"+"\t\t\t    <h3 style='color:darkblue'>Soporte Fénix: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_archivito)+"</h3>\n"+"\t\t\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"</p>\n"+"\t\t\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionName())+"</p>\n"+"\t\t\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalhhid)+"</p>\n"+"\t\t\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._ruta)+"</p>\n"+"\t\t\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mensaje)+"</pre>\n"+"\t\t\t  </body>\n"+"\t\t\t</html>");
_mail.setBody(_mensajehtml);
_mail.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_mail.Sender = "support@vendor.example";
_mail.AddAttachment(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/",BA.ObjectToString(_archivito));
_mail.Send(_ba.processBA == null ? _ba : _ba.processBA);
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156241",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 26:
this.state = 41;
this.catchState = 0;
if (true) break;

case 27:
this.state = 28;
// mail the fixed set of data files from the database folder
_filelist = new anywheresoftware.b4a.objects.collections.List();
_filelist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"DatosPorEnviar.db","doc.txt","DocumentoElectronico.db"}));
if (true) break;

case 28:
this.state = 37;
fixedItems = _filelist;
fixedIndex = 0;
fixedSize = fixedItems.getSize();
this.state = 42;
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
this.catchState = 35;
this.state = 33;
if (true) break;

case 33:
this.state = 36;
this.catchState = 35;
_mail.Initialize("mail.vendor.example",(int) (8025),"support@vendor.example","SMTP_PASSWORD","SMTP");
_mail.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_mail.getTo().Add((Object)("support@vendor.example"));
_mail.setSubject(_asunto+": "+mostCurrent._starter._globalhhid+": "+BA.ObjectToString(_archivito));
_mensajehtml = ("<html>\n"+"\t\t\t  <body>\n"+"\t\t\t    <h3 style='color:darkblue'>Soporte Fénix: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_archivito)+"</h3>\n"+"\t\t\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"</p>\n"+"\t\t\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionName())+"</p>\n"+"\t\t\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalhhid)+"</p>\n"+"\t\t\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._ruta)+"</p>\n"+"\t\t\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mensaje)+"</pre>\n"+"\t\t\t  </body>\n"+"\t\t\t</html>");
_mail.setBody(_mensajehtml);
_mail.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_mail.Sender = "support@vendor.example";
_mail.AddAttachment(mostCurrent._starter._dbfilepath+"/",BA.ObjectToString(_archivito));
_mail.Send(_ba.processBA == null ? _ba : _ba.processBA);
if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156275",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 36:
this.state = 43;
this.catchState = 0;
if (true) break;

case 37:
this.state = -1;
if (true) break;

case 38:
this.state = 1;
_mensajehtml = "";
_mail = new anywheresoftware.b4a.net.SMTPWrapper();
_myzip = new com.AB.ABZipUnzip.ABZipUnzip();
if (true) break;

case 39:
this.state = 12;
if (true) break;

case 40:
this.state = 27;
if (bdbIndex < bdbSize) {
this.state = 20;
_archivito = bdbItems.Get(bdbIndex);}
if (true) break;

case 41:
this.state = 40;
bdbIndex = bdbIndex + 1 ;
 if (true) break;

case 42:
this.state = 37;
if (fixedIndex < fixedSize) {
this.state = 30;
_archivito = fixedItems.Get(fixedIndex);}
if (true) break;

case 43:
this.state = 42;
fixedIndex = fixedIndex + 1 ;
 if (true) break;

default:
if (true) break;
            }
        } 
       catch (Exception e) {
        if (catchState == 0)
            throw e;
           else {
           state = catchState;
           (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
}        }
        }
        }
    }
}
