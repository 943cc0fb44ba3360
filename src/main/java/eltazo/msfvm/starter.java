package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;

// Starter service of the application: lifecycle callbacks, process-wide state,
// the cached GPS coordinate helpers and the server date check.
public class starter extends Service {
    static starter mostCurrent;

    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		// The process-wide BA is built only once, so main's process globals and the sub table are
		// set up on the first creation only; later creations reuse them.
		if (processBA == null) {
		    processBA = new BA(this, null, null, "eltazo.msfvm", "eltazo.msfvm.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                Class<?> jc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                // main.initializeProcessGlobals is found and called by reflection; any failure is
                // rethrown unchecked and aborts service creation.
                jc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // The helper and processBA.service are replaced on every creation so they always refer to
        // the newest instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
              processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service stops itself right after
        // service_create has been raised.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }

	@Override
	public void onStart(android.content.Intent intent, int startId) {
        // The legacy callback forwards with flags and startId both 0.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When StarterHelper.onStartCommand returns false, the start is deferred until the layouts
        // are ready instead of being lost.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        })) {
            // The layouts are not ready yet: create and start once they are.
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    // The deferred path raises service_create itself before handling the start,
                    // then removes the wait entry, so the order stays create, start.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // The hook runs at once in both paths, even when the start itself is still deferred.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY: if the system kills the process, the service is not recreated just to
        // redeliver this start.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
       processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // A service_start sub that takes a parameter receives the start intent wrapped; one
            // without parameters is called bare; with no such sub, nothing is raised.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
        
			// The timeout event gets a map whose only key is "StartId".
			anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
			map.Initialize();
			map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        // No destroy event is raised, so module code gets no notice of destruction.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

public Common __c = null;
/**
 * These static fields live for the whole process and are shared by every module; a new service
 * instance does not reset them.
 */
public static boolean _confignuevo = false;
public static String _ms_url = "";
public static String _globalversiondescripcionapp = "";
public static String _globalruta = "";
public static String _querydocumentogps = "";
public static String _fechautc = "";
public static String _fechaservidor = "";
public static String _estadolicencia = "";
public static int _globalversionapp = 0;
public static String _globalcodigocliente = "";
public static String _clientejacksruta = "";
public static int _diavisitaj = 0;
public static double _latitud = 0;
public static double _longitud = 0;
public dateutils _dateutils = null;
public static StringBuilderWrapper _logs = null;
public static String _uuid = "";
public static String _imei = "";
public static String _tokensinpe = "";
public static String _dbfilename = "";
public static String _dbfilepath = "";
public static anywheresoftware.b4a.gps.GPS _gps1 = null;
public static boolean _gpsiniciado = false;
public static boolean _funciontrackinggps = false;
public static boolean _funciondocumentogps = false;
public static int _contadorserviciosplanzado = 0;
public static int _tiempoinicioserviciosp = 0;
public static int _tiempotracking = 0;
public static String _oldfechautc = "";
public static double _oldlatitud = 0;
public static double _oldlongitud = 0;
public static int _conteonosuchtable = 0;
public static boolean _enproceso = false;
public static boolean _documentogpscoordenadanuevacapturada = false;
public static boolean _documentogpsfallbackdisponible = false;
public static anywheresoftware.b4a.objects.Timer _timerdocumentogps = null;
public static double _documentogpsfallbacklatitud = 0;
public static double _documentogpsfallbacklongitud = 0;
public static String _documentogpsfallbackfechautc = "";
public static long _documentogpsfechasolicitud = 0L;
public static anywheresoftware.b4a.objects.Timer _timerbusquedagps = null;
public static boolean _respuestaservidorpositiva = false;
public static String _dgtempresa = "";
public static String _dgtsucursal = "";
public static String _globalusaconectorcliente = "";
public static String _globalwebservicecliente = "";
public static boolean _generarconfigensilencio = false;
public static boolean _ultimacoordenadagpsdisponible = false;
public static double _ultimacoordenadagpslatitud = 0;
public static double _ultimacoordenadagpslongitud = 0;
public static String _ultimacoordenadagpsfechautc = "";
public static long _ultimacoordenadagpsfechasisticks = 0L;
public static String _globalhhid = "";
public static String _globalcod_cia = "";
public static String _articulosordenadospor = "";
public static String _globalstrconexionbd_pc = "";
public static anywheresoftware.b4a.sql.SQL _sql_fe = null;
public static anywheresoftware.b4a.sql.SQL _sql_sp = null;
public static boolean _phoneapagado = false;
public static SQL _sql1;
public static clsdescuentosescalonados _descuentosescalonados;
public static msinputdialogclass _dlg;
public static clscliente _globalcliente;
public static clsparametros _globalparametros;
public static clsproveedor _globalproveedor;
public static Phone.LogCat _logcat;
public static PhoneEvents _miphoneevents;
public static SaxParser _parser;
public static fileprovider _provider;
public static RuntimePermissions _rp;
public static B4XViewWrapper.XUI _xui;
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
public trackinggps _trackinggps = null;
public ulv _ulv = null;
public ut _ut = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * The resumable sub starts at once on processBA; the returned wrapper lets callers wait for its
 * end.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _actualizamensajespc(String _msj) throws Exception{
ResumableSub_ActualizaMensajesPC rsub = new ResumableSub_ActualizaMensajesPC(null,_msj);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Reports an unhandled error by mail and leaves a marker file in the external folder.
public static boolean  _application_error(B4AException _error,String _posibleerror) throws Exception{
SMTPWrapper _email = null;
try {
Common.LogImpl("8177012738","Application_Error:",Colors.Magenta);
Common.LogImpl("8177012739",BA.ObjectToString(_error),Colors.Magenta);
// Blocks the calling thread for 500 ms before LogCatStop, so capture is still running during the
// pause.
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
Phone.LogCat.LogCatStop();
_logs.Append("\n");
_logs.Append("\n");
_logs.Append("Posible error:\n");
_logs.Append("\n");
_logs.Append(_posibleerror);
_logs.Append("\n");
_logs.Append("\n");
// A failure here, such as a null _globalparametros, is only logged; the lines appended before it
// stay and the mail is still sent.
try {
_logs.Append("Cliente: "+_globalparametros._cliente);
_logs.Append("Ruta   : "+_globalparametros._ruta);
_logs.Append("UUID   : "+_uuid);
_logs.Append("IMEI   : "+_imei);
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
Common.LogImpl("8177012763",BA.ObjectToString(Common.LastException(processBA)),0);
 };
_email = new SMTPWrapper();
_email.Initialize("mail.company.example",(int) (8025),"reports@company.example","SMTP_PASSWORD","SMTP");
_email.setStartTLSMode(true);
_email.setUseSSL(false);
_email.getTo().Add((Object)("reports@company.example"));
_email.getCC().Add((Object)("support@company.example"));
_email.setSubject("F\u00e9nix Crashed");
_email.setBody(BA.ObjectToString(_logs));
_email.Sender = "reports@company.example";
_email.Send(processBA);
// The empty exitapp.log marker is written only when Send returns without throwing; any earlier
// failure skips it.
File.WriteString(_rp.GetSafeDirDefaultExternal(""),"exitapp.log","");
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.LogImpl("8177012782",BA.ObjectToString(Common.LastException(processBA)),0);
 };
// Returns true on every path, whether or not the mail went out.
return true;
}
// Restores the last stored GPS coordinate when it is valid and was saved today.
public static String  _cargarultimacoordenadagps() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
double _latitudtemp = 0;
double _longitudtemp = 0;
long _fechasisticks = 0L;
String _fechaguardada = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// The cached values are cleared first, so an early return, a missing row or a failure all leave
// "not available" with zero coordinates.
_ultimacoordenadagpsdisponible = false;
_ultimacoordenadagpslatitud = 0;
_ultimacoordenadagpslongitud = 0;
_ultimacoordenadagpsfechautc = "";
_ultimacoordenadagpsfechasisticks = (long) (0);
if (!_sql1.IsInitialized()) { 
if (true) return "";};
// Without a company and a route no row can be matched, so nothing is loaded.
if ((_globalcod_cia).equals("") || (_globalruta).equals("")) { 
if (true) return "";};
// Only the row with ID 1 for this company and route is read, which keeps one stored coordinate per
// company and route.
_cur.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT LATITUD,LONGITUD,FECHA_UTC,FECHA_SIS_TICKS FROM GPS_ULTIMA_COORDENADA WHERE ID = 1 AND COD_CIA = ? AND RUTA = ?",new String[]{_globalcod_cia,_globalruta})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_latitudtemp = _cur.GetDouble("LATITUD");
_longitudtemp = _cur.GetDouble("LONGITUD");
_fechasisticks = _cur.GetLong("FECHA_SIS_TICKS");
// A stored tick count of 0 or less counts as no coordinate, even when the position itself passes
// the check.
if (_coordenadagpsvalida(_latitudtemp,_longitudtemp) && _fechasisticks>0) { 
_fechaguardada = DateTime.Date(_fechasisticks);
// Compares DateTime.Date strings, i.e. calendar days in the device's current time zone: a
// coordinate saved at 23:59 is discarded at 00:01.
if ((_fechaguardada).equals(DateTime.Date(DateTime.getNow()))) { 
_ultimacoordenadagpsdisponible = true;
_ultimacoordenadagpslatitud = _latitudtemp;
_ultimacoordenadagpslongitud = _longitudtemp;
// FECHA_UTC is copied as stored text, not parsed.
_ultimacoordenadagpsfechautc = _cur.GetString("FECHA_UTC");
_ultimacoordenadagpsfechasisticks = _fechasisticks;
// The restored coordinate also becomes the current _latitud, _longitud and _fechautc.
_latitud = _ultimacoordenadagpslatitud;
_longitud = _ultimacoordenadagpslongitud;
_fechautc = _ultimacoordenadagpsfechautc;
Common.LogImpl("8177471525","\u00daltima coordenada GPS v\u00e1lida recuperada: "+BA.NumberToString(_latitud)+", "+BA.NumberToString(_longitud),0);
 }else {
Common.LogImpl("8177471527","\u00daltima coordenada GPS almacenada descartada: pertenece a otro d\u00eda o es inv\u00e1lida.",0);
 };
 }else {
Common.LogImpl("8177471527","\u00daltima coordenada GPS almacenada descartada: pertenece a otro d\u00eda o es inv\u00e1lida.",0);
 };
 };
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
Common.LogImpl("8177471531","CargarUltimaCoordenadaGPS: "+Common.LastException(processBA).getMessage(),0);
 };
// Closing after the catch covers both the normal and the failing path; the cursor is initialized
// only once the query has run.
if (_cur.IsInitialized()) { 
_cur.Close();};
return "";
}
// Returns a warning text when the device date differs from the server date by more than the allowed days.
public static String  _compararfechaservidor() throws Exception{
String _diffinicada = "";
double _num = 0;
try {
// Maximum allowed gap in whole days. The check is strict and uses Abs, so a device 5 days ahead or
// behind gets no warning, while 6 days either way does.
_num = 5;
// An empty or unparsable _fechaservidor makes DateParse throw; the error is only logged and no
// warning is returned.
if (Common.Abs(dateutils._periodbetweenindays(processBA,DateTime.DateParse(_fechaservidor),DateTime.getNow()).Days)>_num) { 
_diffinicada = "Al parecer hay un problema con la fecha de su dispositivo m\u00f3vil: "+ut._formatticktofecha(processBA,DateTime.getNow(),"dd/MM/yyyy");
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("8178847753",BA.ObjectToString(Common.LastException(processBA)),0);
 };
// An empty result means the dates are within range or the comparison failed; a non-empty one
// carries the device date as dd/MM/yyyy.
return _diffinicada;
}
/**
 * Builds the date-mismatch mail body and sends it through ut. There is no try here, so a null
 * _globalparametros or a send failure reaches the caller.
 */
public static String  _correoproblemafecha(String _modulo) throws Exception{
String _message = "";
_message = "\nProyecto: "+_globalparametros._cliente+"\n";
_message = _message+"Ruta    : "+_globalparametros._ruta+"\n";
_message = _message+"HHID    : "+_globalhhid+"\n\n";
_message = _message+"Fcha del dispositivo m\u00f3vil: \n";
_message = _message+"\t\t"+ut._formatticktofecha(processBA,DateTime.getNow(),"yyyy/MM/dd")+"\n";
_message = _message+"Fecha del servidor: \n";
// The server date is inserted as stored text, while the device date above is formatted yyyy/MM/dd.
_message = _message+"\t\t"+_fechaservidor+"\n\n";
_message = _message+"M\u00f3dulo: "+_modulo+"\n";
ut._enviarcorreo(processBA,"Fecha del sistema incorrecta: "+_modulo,_message,false,false);
return "";
}
public static String  _creartablaultimacoordenadagps() throws Exception{
try {
// Without an open database the table is not created and no error is raised.
if (!_sql1.IsInitialized()) { 
if (true) return "";};
// IF NOT EXISTS makes repeated calls no-ops. Every column but HHID is NOT NULL, so a save must
// supply company, route, position, UTC date and ticks.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS GPS_ULTIMA_COORDENADA (ID INTEGER NOT NULL PRIMARY KEY, COD_CIA TEXT NOT NULL, RUTA TEXT NOT NULL, HHID TEXT, LATITUD REAL NOT NULL, LONGITUD REAL NOT NULL, FECHA_UTC TEXT NOT NULL, FECHA_SIS_TICKS INTEGER NOT NULL)");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
// Failures are only logged; callers are not told the table may be missing.
Common.LogImpl("8177340422","CrearTablaUltimaCoordenadaGPS: "+Common.LastException(processBA).getMessage(),0);
 };
return "";
}
}
