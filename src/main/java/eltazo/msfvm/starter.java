package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import adr.stringfunctions.stringfunctions;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Bit;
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
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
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
    /**
     * Set to the running instance in onCreate. Static code and the nested ResumableSub classes
     * reach instance-only members such as _ut, _config and _arconfiguracion through it, so those
     * calls depend on the service having been created first.
     */
    static starter mostCurrent;

    /**
     * Shared runtime context for the whole process. It is created only on the first onCreate and
     * reused by later service instances. Every static handler and resumable sub passes it to
     * library calls and stores caught exceptions in it through setLastException.
     */
    public static BA processBA;
    /**
     * Helper bound to the current service instance. It is rebuilt on every onCreate and handed to
     * StarterHelper when a start intent is converted into an IntentWrapper.
     */
    private ServiceHelper _service;
    /**
     * Returns the class token, not an instance. It is the target passed to StartService,
     * StopService, CallSubDelayed and httpjob initialization, which lets those calls reach this
     * module's handlers by name.
     */
    public static Class<?> getObject() {
		return starter.class;
	}
    /**
     * Initializes the process once, then binds the per-instance helper and raises service_create.
     * The two shell-mode branches raise extra SHELL and CREATE events only when
     * BA.isShellModeRuntimeCheck reports that mode.
     */
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		// The null check makes this block run once per process. A service recreated later keeps
		// the existing processBA, its registered handlers and the globals already filled.
		if (processBA == null) {
		    processBA = new BA(this, null, null, "eltazo.msfvm", "eltazo.msfvm.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // The main class is looked up by name from the package, and its
                // initializeProcessGlobals is called reflectively so module statics have their
                // initial values before any event is raised. Any failure is rethrown as a
                // RuntimeException and aborts onCreate.
                Class<?> jc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's underscore methods in processBA.htSubs. raiseEvent and
            // handleStart find handlers such as service_create and service_start only through that
            // table, so this must precede the first event.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Points the shared context at this instance, so later framework calls that need the
        // service use the live one rather than an earlier instance.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
              processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Runs _service_create through the event table. runHook then lets registered hooks see the
        // creation with this service as the argument.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When StarterHelper.runWaitForLayouts returns false, the service logs that it was created
        // spontaneously and stops itself, so no further work continues in this instance.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }

	/**
	 * Legacy start callback. It forwards to onStartCommand with zero flags and start id, so both
	 * entry points share one path.
	 */
	@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    /**
     * StarterHelper.onStartCommand either runs handleStart for this intent now and returns true,
     * or returns false and the start is queued. The queued runnable unpauses the context and
     * raises service_create again before handleStart, then clears the wait so later starts run
     * directly.
     */
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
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
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // The start hook runs on both paths, even when the real start was deferred to the queued
        // runnable.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY means Android does not recreate the service after killing it unless a
        // new start request arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    /**
     * Raised when the user removes the app's task. _service_taskremoved stops the partial sync and
     * tracking services in response.
     */
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
       processBA.raiseEvent(null, "service_taskremoved");
    }
    /**
     * Delivers service_start only if a handler is registered. The handler's parameter count
     * decides whether the start intent is first converted to an IntentWrapper, so a handler with
     * no parameters is called without it.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

	/**
	 * Called by Android on a service timeout. The start id is wrapped in a one-entry Map under the
	 * key StartId and passed to service_timeout.
	 */
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
        
			anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
			map.Initialize();
			map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}
	/**
	 * Only logs. Unlike the other callbacks it raises no event, so _service_destroy is not run
	 * from here and the process globals stay in place.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

public Common __c = null;
/**
 * Chooses whether the GetConfigVD request sends ConfigNuevo 1 or 0.
 */
public static boolean _confignuevo = false;
/**
 * Base address of the license web service. It starts with the default from _process_globals and is
 * replaced by the first candidate that answers OK URL in Get_MS_URL. _getconfigvd and
 * VerificaLicenciaActivaWS post to it, and _get_url_tipocambio inspects it.
 */
public static String _ms_url = "";
public static String _globalversiondescripcionapp = "";
public static String _globalruta = "";
/**
 * SQL statement waiting for a document coordinate; it contains the placeholders miLatitud,
 * miLongitud and miFechaUTC that _documentogps replaces. Empty means no statement is pending. The
 * success, timeout and error paths in this module reset it to empty.
 */
public static String _querydocumentogps = "";
/**
 * Time of the latest GPS reading, formatted as yyyy-MM-dd HH:mm:ss. It is written into tracking
 * and document rows and into the last-coordinate cache.
 */
public static String _fechautc = "";
/**
 * Server date text, parsed with DateTime.DateParse by _compararfechaservidor and shown verbatim in
 * _correoproblemafecha.
 */
public static String _fechaservidor = "";
/**
 * Defaults to Activa and is overwritten only when VerificaLicenciaActivaWS gets a successful
 * reply.
 */
public static String _estadolicencia = "";
public static int _globalversionapp = 0;
public static String _globalcodigocliente = "";
public static String _clientejacksruta = "";
public static int _diavisitaj = 0;
/**
 * Current latitude, paired with _longitud below. The pair 0,0 means no position yet; both
 * _coordenadagpsvalida and _tracking treat it as missing.
 */
public static double _latitud = 0;
public static double _longitud = 0;
public dateutils _dateutils = null;
/**
 * Rolling text buffer fed by _logcat_logcatdata and kept near 5000 characters. _application_error
 * appends context to it and mails it.
 */
public static StringBuilderWrapper _logs = null;
public static String _uuid = "";
public static String _imei = "";
/**
 * Cached token for the Sinpe calls. When it is empty, each Sinpe sub first waits for
 * _sinpeobtienetoken. A failed token request or a Token no autorizado reply clears it, so the next
 * call asks again.
 */
public static String _tokensinpe = "";
/**
 * File name and folder of the main database. The same folder holds DatosPorEnviar.db and
 * DocumentoElectronico.db, and _sql1 is opened only when this file exists.
 */
public static String _dbfilename = "";
public static String _dbfilepath = "";
/**
 * GPS receiver, initialized with the event prefix GPS in _service_start; that prefix routes its
 * events to _gps_locationchanged and _gps_userenabled.
 */
public static anywheresoftware.b4a.gps.GPS _gps1 = null;
/**
 * True between a Start call and _detenergps. It keeps _iniciargps from starting the receiver
 * twice.
 */
public static boolean _gpsiniciado = false;
/**
 * Set when the next valid reading should be stored in GPS_TRACKING_HH. The handlers clear it
 * before calling _tracking, so one request yields at most one insert.
 */
public static boolean _funciontrackinggps = false;
/**
 * True while a document waits for a coordinate, and it takes precedence over tracking. While it is
 * set, _detenergps refuses to stop, the tracking timer tick does nothing, and _gps_locationchanged
 * serves the document first.
 */
public static boolean _funciondocumentogps = false;
public static int _contadorserviciosplanzado = 0;
public static int _tiempoinicioserviciosp = 0;
public static int _tiempotracking = 0;
/**
 * Position of the last tracking insert; _tracking skips a reading that exactly equals it.
 */
public static String _oldfechautc = "";
public static double _oldlatitud = 0;
public static double _oldlongitud = 0;
public static int _conteonosuchtable = 0;
/**
 * Re-entry guard for EnviosPorChequear. It is set when a run starts and cleared when the run ends
 * or throws; while it is true, a new run completes with an empty string at once.
 */
public static boolean _enproceso = false;
/**
 * Set once a fresh reading taken after the document request arrives, and cleared together with the
 * other document fields.
 */
public static boolean _documentogpscoordenadanuevacapturada = false;
/**
 * True when the three fallback fields below hold a frozen coordinate for the pending document. The
 * document timer tick and _resolverdocumentogpspendienteantesdenuevo insert with it when no fresh
 * reading succeeded.
 */
public static boolean _documentogpsfallbackdisponible = false;
/**
 * Document timeout, initialized in _service_start with a 5000 ms interval. Its tick stops waiting
 * and uses the fallback coordinate if one exists.
 */
public static anywheresoftware.b4a.objects.Timer _timerdocumentogps = null;
public static double _documentogpsfallbacklatitud = 0;
public static double _documentogpsfallbacklongitud = 0;
public static String _documentogpsfallbackfechautc = "";
/**
 * Clock time in ticks when the document coordinate was requested; readings whose own time is
 * earlier are ignored. A value of zero switches the comparison off.
 */
public static long _documentogpsfechasolicitud = 0L;
/**
 * Tracking timeout, initialized with a 90000 ms interval. Its tick disables it, so it acts as a
 * one-shot that _iniciargps arms again.
 */
public static anywheresoftware.b4a.objects.Timer _timerbusquedagps = null;
/**
 * Reset before each GetConfigVD request and set only when GetConfigVDResult comes back empty. The
 * element handler stores HHID and the other returned values only while it is true.
 */
public static boolean _respuestaservidorpositiva = false;
public static String _dgtempresa = "";
public static String _dgtsucursal = "";
public static String _globalusaconectorcliente = "";
/**
 * Address of the client web service used by ActualizaMensajesPC, EnviosPorChequear and the Sinpe
 * subs. It is filled from the HHWebServiceCliente element of a positive GetConfigVD reply.
 */
public static String _globalwebservicecliente = "";
/**
 * When true, configuration errors are only logged. When false, they are sent to arconfiguracion
 * through RespuestaGetConfigVD.
 */
public static boolean _generarconfigensilencio = false;
/**
 * In-memory copy of the single GPS_ULTIMA_COORDENADA row. The flag becomes true only after a valid
 * row dated today was loaded or a new row was saved.
 */
public static boolean _ultimacoordenadagpsdisponible = false;
public static double _ultimacoordenadagpslatitud = 0;
public static double _ultimacoordenadagpslongitud = 0;
public static String _ultimacoordenadagpsfechautc = "";
public static long _ultimacoordenadagpsfechasisticks = 0L;
/**
 * Device identifier filled from the HHID element of a positive GetConfigVD reply. It is sent with
 * SOAP requests and written into GPS rows and problem mails.
 */
public static String _globalhhid = "";
/**
 * Company code; together with _globalruta it keys the GPS rows. While either is empty, the
 * last-coordinate load and save and the tracking insert are all skipped.
 */
public static String _globalcod_cia = "";
public static String _articulosordenadospor = "";
/**
 * Connection string sent in the EjecutarQuery and EnviosPorChequear requests, filled from
 * HHStrConexionBD_PC.
 */
public static String _globalstrconexionbd_pc = "";
/**
 * Handle for DocumentoElectronico.db; its queries table is dropped and recreated on every service
 * start.
 */
public static anywheresoftware.b4a.sql.SQL _sql_fe = null;
/**
 * Handle for DatosPorEnviar.db; its queries table, with insert and update text columns, is
 * likewise recreated on every start.
 */
public static anywheresoftware.b4a.sql.SQL _sql_sp = null;
/**
 * Screen state from the phone events: true after ScreenOff, false after ScreenOn.
 */
public static boolean _phoneapagado = false;
/**
 * Main database handle. It is created unopened in _process_globals and opened in _service_start
 * only if the file already exists, so every user here checks IsInitialized first.
 */
public static SQL _sql1;
public static clsdescuentosescalonados _descuentosescalonados;
public static msinputdialogclass _dlg;
public static clscliente _globalcliente;
public static clsparametros _globalparametros;
public static clsproveedor _globalproveedor;
/**
 * LogCat reader started in _service_create with the event prefix logcat, which sends its output to
 * _logcat_logcatdata.
 */
public static Phone.LogCat _logcat;
public static PhoneEvents _miphoneevents;
/**
 * SAX parser initialized in _service_create; _jobdone parses the GetConfigVD reply with it using
 * the prefix parser_GetConfigVD.
 */
public static SaxParser _parser;
/**
 * File provider whose shared folder and content URIs let the installer read the update package in
 * _instalarupdate.
 */
public static fileprovider _provider;
public static RuntimePermissions _rp;
public static B4XViewWrapper.XUI _xui;
/**
 * References to the app's other modules. The static code reaches the ones it needs, such as _ut,
 * _config and _arconfiguracion, through mostCurrent.
 */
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
 * Starts the sub at state 0 right away and returns a wrapper for it, so callers can Wait For its
 * completion. Every wrapper below that returns a ResumableSubWrapper follows the same pattern.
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
// Blocks the calling thread for 500 ms before logcat capture stops. LogCatStop then ends the
// appends from _logcat_logcatdata, so the buffer mailed below no longer changes underneath.
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
Phone.LogCat.LogCatStop();
// Appends the caller's hint about the cause after blank separators, so it follows the captured log
// in the mail body.
_logs.Append("\n");
_logs.Append("\n");
_logs.Append("Posible error:\n");
_logs.Append("\n");
_logs.Append(_posibleerror);
_logs.Append("\n");
_logs.Append("\n");
// A separate try, so uninitialized parameters only lose these four lines while the mail is still
// built and sent.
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
// The mail client is created per crash. Its last argument, SMTP, is the event prefix, so the
// result of the asynchronous Send arrives in _smtp_messagesent. STARTTLS is on and direct SSL is
// off.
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
// Leaves an empty exitapp.log in the external folder. The next service start sees it, deletes it
// and closes the application.
File.WriteString(_rp.GetSafeDirDefaultExternal(""),"exitapp.log","");
 } 
       catch (Exception e19) {
			// Any failure while mailing or writing the marker is only logged, so the handler still
			// returns normally.
			processBA.setLastException(e19);
Common.LogImpl("8177012782",BA.ObjectToString(Common.LastException(processBA)),0);
 };
// Returns true on every path, whether or not the mail could be sent.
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
// The cache is cleared first, so every early return or discarded row leaves it reporting no
// coordinate.
_ultimacoordenadagpsdisponible = false;
_ultimacoordenadagpslatitud = 0;
_ultimacoordenadagpslongitud = 0;
_ultimacoordenadagpsfechautc = "";
_ultimacoordenadagpsfechasisticks = (long) (0);
// Returns without a query while the main database is closed or while company or route is unknown,
// since the row is keyed by them.
if (!_sql1.IsInitialized()) { 
if (true) return "";};
if ((_globalcod_cia).equals("") || (_globalruta).equals("")) { 
if (true) return "";};
// Reads row ID 1 and also requires matching COD_CIA and RUTA, so a row saved under another company
// or route is not restored.
_cur.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT LATITUD,LONGITUD,FECHA_UTC,FECHA_SIS_TICKS FROM GPS_ULTIMA_COORDENADA WHERE ID = 1 AND COD_CIA = ? AND RUTA = ?",new String[]{_globalcod_cia,_globalruta})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_latitudtemp = _cur.GetDouble("LATITUD");
_longitudtemp = _cur.GetDouble("LONGITUD");
_fechasisticks = _cur.GetLong("FECHA_SIS_TICKS");
// A row is accepted only if the pair passes _coordenadagpsvalida, its tick value is positive, and
// DateTime.Date of that tick equals today's date string. For example, a row saved late yesterday
// gives a different date string and is discarded.
if (_coordenadagpsvalida(_latitudtemp,_longitudtemp) && _fechasisticks>0) { 
_fechaguardada = DateTime.Date(_fechasisticks);
if ((_fechaguardada).equals(DateTime.Date(DateTime.getNow()))) { 
_ultimacoordenadagpsdisponible = true;
_ultimacoordenadagpslatitud = _latitudtemp;
_ultimacoordenadagpslongitud = _longitudtemp;
_ultimacoordenadagpsfechautc = _cur.GetString("FECHA_UTC");
_ultimacoordenadagpsfechasisticks = _fechasisticks;
// An accepted row also becomes the current position, so tracking and document code see it before
// the first new reading arrives.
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
// Closed outside the try. If ExecQuery2 threw before setObject, the wrapper stays uninitialized
// and Close is skipped.
if (_cur.IsInitialized()) { 
_cur.Close();};
return "";
}
// Returns a warning text when the device date differs from the server date by more than the allowed days.
public static String  _compararfechaservidor() throws Exception{
String _diffinicada = "";
double _num = 0;
try {
_num = 5;
// Allows 5 whole days in either direction, using Abs of the day period from the server date to
// now. A device 6 days ahead or behind gives 6 > 5 and returns the warning with the device date as
// dd/MM/yyyy; exactly 5 days gives no warning. An empty or unparsable _fechaservidor makes
// DateParse throw, which is logged, and an empty string is returned.
if (Common.Abs(dateutils._periodbetweenindays(processBA,DateTime.DateParse(_fechaservidor),DateTime.getNow()).Days)>_num) { 
_diffinicada = "Al parecer hay un problema con la fecha de su dispositivo m\u00f3vil: "+ut._formatticktofecha(processBA,DateTime.getNow(),"dd/MM/yyyy");
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("8178847753",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return _diffinicada;
}
/**
 * Builds a plain-text body from the global parameters, HHID, the device date as yyyy/MM/dd and the
 * raw server date. It sends the body through ut._enviarcorreo with the module name in the subject
 * and always returns an empty string.
 */
public static String  _correoproblemafecha(String _modulo) throws Exception{
String _message = "";
_message = "\nProyecto: "+_globalparametros._cliente+"\n";
_message = _message+"Ruta    : "+_globalparametros._ruta+"\n";
_message = _message+"HHID    : "+_globalhhid+"\n\n";
_message = _message+"Fcha del dispositivo m\u00f3vil: \n";
_message = _message+"\t\t"+ut._formatticktofecha(processBA,DateTime.getNow(),"yyyy/MM/dd")+"\n";
_message = _message+"Fecha del servidor: \n";
_message = _message+"\t\t"+_fechaservidor+"\n\n";
_message = _message+"M\u00f3dulo: "+_modulo+"\n";
ut._enviarcorreo(processBA,"Fecha del sistema incorrecta: "+_modulo,_message,false,false);
return "";
}
public static String  _creartablaultimacoordenadagps() throws Exception{
try {
if (!_sql1.IsInitialized()) { 
if (true) return "";};
// IF NOT EXISTS lets this run on every start without touching an existing table. ID as primary key
// is what lets the INSERT OR REPLACE in _guardarultimacoordenadagps keep a single row.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS GPS_ULTIMA_COORDENADA (ID INTEGER NOT NULL PRIMARY KEY, COD_CIA TEXT NOT NULL, RUTA TEXT NOT NULL, HHID TEXT, LATITUD REAL NOT NULL, LONGITUD REAL NOT NULL, FECHA_UTC TEXT NOT NULL, FECHA_SIS_TICKS INTEGER NOT NULL)");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("8177340422","CrearTablaUltimaCoordenadaGPS: "+Common.LastException(processBA).getMessage(),0);
 };
return "";
}

    public static String _detenergps() throws Exception {
        // A pending document still needs a coordinate, so the GPS keeps running.
        if (_funciondocumentogps) {
            Common.LogImpl("8177930243", "Starter.DetenerGPS: documento pendiente. No se detiene GPS.", 0);
            return "";
        }
        // Both timeouts are disabled before the receiver stops, so neither tick runs against a
        // stopped GPS.
        _timerdocumentogps.setEnabled(false);
        _timerbusquedagps.setEnabled(false);
        try {
            // Stop is attempted only if the receiver was initialized. A failure there is logged,
            // and the state below is still reset.
            if (_gps1.IsInitialized()) {
                _gps1.Stop();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177930254", "Starter.DetenerGPS: " + Common.LastException(processBA).getMessage(), 0);
        }
        // Cleared so the next _iniciargps calls Start again.
        _gpsiniciado = false;
        Common.LogImpl("8177930258", "Stop GPS", 0);
        // Queued rather than called directly, so trackinggps runs its own DetenerGPS after the
        // current event finishes.
        Common.CallSubDelayed(processBA, trackinggps.getObject(), "DetenerGPS");
        return "";
    }

    public static String _disablewriteaheadlogging(SQL sql) throws Exception {
        // On API 26 and later, reflection reads the wrapper's db field, which holds the underlying
        // SQLiteDatabase, and calls its disableWriteAheadLogging. SQLite then uses its rollback
        // journal and writes to the main database file instead of a separate WAL file. On older
        // versions nothing changes.
        if (Phone.getSdkVersion() >= 26) {
            Reflection reflection = new Reflection();
            reflection.Target = sql;
            reflection.Target = reflection.GetField("db");
            reflection.RunMethod("disableWriteAheadLogging");
        }
        return "";
    }

    /**
     * Returns true only when the pending statement was executed. A closed database, an invalid
     * coordinate, an empty statement or a SQL error all return false and leave the pending state
     * to the caller.
     */
    public static boolean _documentogps(double d, double d1, String s) throws Exception {
        try {
            if (!_sql1.IsInitialized()) {
                return false;
            }
            if (!_coordenadagpsvalida(d, d1)) {
                return false;
            }
            if (_querydocumentogps.trim().equals("")) {
                return false;
            }
            // The pending query carries placeholders for the coordinate and its UTC date.
            String s1 = _querydocumentogps.replace("miLatitud", BA.NumberToString(d))
                    .replace("miLongitud", BA.NumberToString(d1)).replace("miFechaUTC", s);
            // Replacement is plain text and covers every occurrence. For example, VALUES
            // (miLatitud, miLongitud, 'miFechaUTC') with 10.5 and -84.2 becomes VALUES (10.5,
            // -84.2, '<date text>'), so callers must spell the placeholders exactly as here.
            _sql1.ExecNonQuery(s1);
            Common.LogImpl("8178061322", "Registro Documento GPS con \u00e9xito", 0);
            return true;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8178061325", "Registro Documento GPS: " + Common.LastException(processBA).getMessage(), 0);
            // The failing statement is logged next to the error; the caller keeps it pending for a
            // later attempt.
            Common.LogImpl("8178061326", "Query GPS pendiente: " + _querydocumentogps, 0);
            return false;
        }
    }

    public static String _enviarcorreo(String s, String s1, String s2, String s3, String s4) throws Exception {
        // Sends one mail without TLS or SSL. s is the recipient list, s1 the subject and s2 the
        // body; s3 and s4 are the folder and file name of an optional attachment.
        SMTPWrapper wrapper = new SMTPWrapper();
        wrapper.Initialize("mail.example", 8025, "sender@mail.example", "YOUR_SMTP_PASSWORD", "SMTP");
        wrapper.Sender = "sender@mail.example";
        int i = 0;
        wrapper.setStartTLSMode(false);
        wrapper.setUseSSL(false);
        // The body is sent as HTML when it contains html in any letter case, for example a body
        // starting with <HTML>.
        wrapper.setHtmlBody(s2.toLowerCase().contains("html"));
        stringfunctions stringfunctions1 = new stringfunctions();
        stringfunctions1._initialize(processBA);
        // Recipients are separated by ";".
        BA.IterableList list = stringfunctions1._split(s, ";");
        int size = list.getSize();
        // Each split item becomes a To recipient; for example, a;b gives two recipients.
        for (; i < size; i++) {
            Object o = list.Get(i);
            wrapper.getTo().Add(o);
        }
        wrapper.setSubject(s1);
        wrapper.setBody(s2);
        // The attachment is added only when both the folder and the file name are non-empty.
        if (!s3.equals("") && !s4.equals("")) {
            wrapper.AddAttachment(s3, s4);
        }
        // Send is asynchronous. The client was initialized with the SMTP prefix, so the outcome is
        // reported through _smtp_messagesent.
        wrapper.Send(processBA);
        return "";
    }

    /**
     * Starts the check of sent records. Completion yields an empty string when nothing needs
     * attention, when the request failed or when another run is active; otherwise it yields a
     * message text.
     */
    public static Common.ResumableSubWrapper _enviosporchequear() throws Exception {
        ResumableSub_EnviosPorChequear chequear = new ResumableSub_EnviosPorChequear(null);
        chequear.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                chequear);
    }

    /**
     * Starts the URL probe and returns its wrapper. The completion value is the
     * ForzarActualizarFenix flag from the answering server, or false when none answered.
     */
    public static Common.ResumableSubWrapper _get_ms_url() throws Exception {
        ResumableSub_Get_MS_URL url = new ResumableSub_Get_MS_URL(null);
        url.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), url);
    }

    public static String _get_url_tipocambio(String s) throws Exception {
        // Puts the known server found in the service URL in place of the placeholder.
        String s1 = !_ms_url.contains("ws.example") ? "" : "ws.example";
        String s2 = _ms_url.contains("203.0.113.10") ? "203.0.113.10" : s1;
        String s3 = _ms_url.contains("203.0.113.20") ? "203.0.113.20" : s2;
        String s4 = _ms_url.contains("backup.example") ? "backup.example" : s3;
        // Each check overrides the previous one, so when the service URL contains several known
        // hosts, the last one in this chain wins. When it contains none, the placeholder
        // [URL_POR_CAMBIAR] is replaced by an empty string.
        return s.replace("[URL_POR_CAMBIAR]", _ms_url.contains("192.168.100.6") ? "192.168.100.6" : s4);
    }

    public static String _getconfigvd() throws Exception {
        // Cleared first so values from an earlier reply cannot be accepted while this one is
        // parsed.
        _respuestaservidorpositiva = false;
        httpjob httpjob1 = new httpjob();
        // Naming the job JobGetConfigVD, with this module as target, is what routes its completion
        // to the matching branch of _jobdone.
        httpjob1._initialize(processBA, "JobGetConfigVD", getObject());
        String s1 = "<?xml version=" + BA.ObjectToString(Common.Chr(34)) + "1.0" + BA.ObjectToString(Common.Chr(34))
                + " encoding=" + BA.ObjectToString(Common.Chr(34)) + "utf-8" + BA.ObjectToString(Common.Chr(34)) + "?> ";
        String s2 = s1 + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                + "http://www.w3.org/2001/XMLSchema-instance" + BA.ObjectToString(Common.Chr(34)) + " xmlns:xsd="
                + BA.ObjectToString(Common.Chr(34)) + "http://www.w3.org/2001/XMLSchema"
                + BA.ObjectToString(Common.Chr(34)) + " xmlns:soap12=" + BA.ObjectToString(Common.Chr(34))
                + "http://www.w3.org/2003/05/soap-envelope" + BA.ObjectToString(Common.Chr(34)) + "> ";
        String s3 = s2 + "  <soap12:Body> ";
        String s4 = s3 + "    <GetConfigVD xmlns=" + BA.ObjectToString(Common.Chr(34)) + "http://tempuri.org/"
                + BA.ObjectToString(Common.Chr(34)) + "> ";
        String s5 = s4 + "      <UUID>" + _uuid + "</UUID> ";
        String s6 = s5 + "      <IMEI>" + _imei + "</IMEI> ";
        String s7 = s6 + "      <HHID>" + _globalhhid + "</HHID> ";
        // The four client-side fields are always sent empty in this request.
        String s8 = s7 + "      <HHCodigoCliente></HHCodigoCliente> ";
        String s9 = s8 + "      <HHWebServiceCliente></HHWebServiceCliente> ";
        String s10 = s9 + "      <HHStrConexionBD_PC></HHStrConexionBD_PC> ";
        String s11 = s10 + "      <HHUsaConectorCliente></HHUsaConectorCliente> ";
        // ConfigNuevo is 1 when _confignuevo is set, otherwise 0.
        String s12 = (_confignuevo ? s11 + "      <ConfigNuevo>1</ConfigNuevo> "
                : s11 + "      <ConfigNuevo>0</ConfigNuevo> ")
                + "      <Contrase\u00f1a>YOUR_WS_PASSWORD</Contrase\u00f1a> ";
        String s13 = s12 + "      <VersionHH>" + BA.NumberToString(_globalversionapp) + "</VersionHH> ";
        String s14 = s13 + "      <VersionDescripcion>" + _globalversiondescripcionapp + "</VersionDescripcion> ";
        String s15 = s14 + "    </GetConfigVD> ";
        String s16 = s15 + "  </soap12:Body> ";
        String s17 = s16 + "</soap12:Envelope> ";
        try {
            // The request is only queued here and sent later, which is why the content type can
            // still be set after _poststring. Network failures therefore arrive in _jobdone; this
            // catch only sees errors raised while preparing the request.
            httpjob1._poststring(_ms_url, s17);
            httpjob1._getrequest().SetContentType("application/soap+xml; charset=utf-8");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ProgressDialogHide();
            // With the silent flag set, the error is only logged; otherwise arconfiguracion
            // receives it through RespuestaGetConfigVD after this event completes.
            if (_generarconfigensilencio) {
                Common.LogImpl("8178389030",
                        "Error al conectarse al servidor de Web Service: " + _ms_url + "\n\n"
                        + Common.LastException(processBA).getMessage(), 0);
            } else {
                Common.CallSubDelayed2(processBA, arconfiguracion.getObject(), "RespuestaGetConfigVD",
                        "Error al conectarse al servidor de Web Service: " + _ms_url + "\n\n"
                        + Common.LastException(processBA).getMessage());
            }
        }
        return "";
    }

    public static String _gps_gpsstatus_old(List list) throws Exception {
        return "";
    }

    public static String _gps_locationchanged(LocationWrapper wrapper) throws Exception {
        // Handles every reading from the GPS receiver in a fixed order: a pending document is
        // served first, otherwise the last coordinate is saved and then either one tracking row is
        // written or the GPS stops.
        try {
            // The globals are overwritten before validation, so even a rejected reading replaces
            // the current position.
            _latitud = wrapper.getLatitude();
            _longitud = wrapper.getLongitude();
            _fechautc = ut._formatticktofecha(processBA, wrapper.getTime(), "yyyy-MM-dd HH:mm:ss");
            Common.LogImpl("8177602566", "Latitud = " + BA.NumberToString(_latitud), 0);
            Common.LogImpl("8177602567", "Longitud = " + BA.NumberToString(_longitud), 0);
            Common.LogImpl("8177602568", "FechaUTC = " + _fechautc, 0);
            // An invalid pair such as 0,0 leaves all timers running, so waiting continues until a
            // valid reading arrives or a timeout fires.
            if (!_coordenadagpsvalida(_latitud, _longitud)) {
                Common.LogImpl("8177602572", "GPS: coordenada inv\u00e1lida. Se contin\u00faa esperando.", 0);
                return "";
            }
            if (_funciondocumentogps) {
                // Only a fix taken after the document request counts.
                if (_documentogpsfechasolicitud > 0L && wrapper.getTime() < _documentogpsfechasolicitud) {
                    // For example, a reading timestamped 2000 ms before the request is dropped.
                    // When _documentogpsfechasolicitud is 0, every reading passes.
                    Common.LogImpl("8177602584",
                            "GPS documento: se ignor\u00f3 una coordenada anterior a la solicitud.", 0);
                    return "";
                }
                // Both timeouts stop while this reading is handled; a failed insert re-arms only
                // the document timer.
                _timerdocumentogps.setEnabled(false);
                _timerbusquedagps.setEnabled(false);
                _guardarultimacoordenadagps(_latitud, _longitud, _fechautc, wrapper.getTime());
                // The reading is frozen as the fallback before the insert, so if the insert fails,
                // the timer attempt uses exactly this coordinate.
                _documentogpsfallbackdisponible = true;
                double d = _documentogpsfallbacklatitud = _latitud;
                double d1 = _documentogpsfallbacklongitud = _longitud;
                String s1 = _documentogpsfallbackfechautc = _fechautc;
                _documentogpscoordenadanuevacapturada = true;
                // On success, all document fields are cleared before _detenergps, which would
                // otherwise refuse to stop while a document is pending.
                if (_documentogps(d, d1, s1)) {
                    _funciondocumentogps = false;
                    _funciontrackinggps = false;
                    _documentogpscoordenadanuevacapturada = false;
                    _documentogpsfallbackdisponible = false;
                    _documentogpsfechasolicitud = 0L;
                    _querydocumentogps = "";
                    Common.LogImpl("8177602609", "GPS documento registrado con coordenada nueva y v\u00e1lida.", 0);
                    _detenergps();
                } else {
                    Common.LogImpl("8177602613", "GPS documento: fall\u00f3 el INSERT. Se mantiene pendiente.", 0);
                    // The 5 s document timer restarts. Its tick tries once more with the frozen
                    // coordinate and then ends the request either way.
                    _timerdocumentogps.setEnabled(true);
                }
                return "";
            }
            // Without a pending document, every valid reading refreshes the stored last
            // coordinate.
            _guardarultimacoordenadagps(_latitud, _longitud, _fechautc, wrapper.getTime());
            // Tracking clears its flag before _tracking, so a later reading does not insert again.
            // Without tracking there is nothing left to wait for, and the GPS stops.
            if (_funciontrackinggps) {
                _timerbusquedagps.setEnabled(false);
                _funciontrackinggps = false;
                _tracking();
            } else {
                _detenergps();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177602634", "GPS_LocationChanged: " + Common.LastException(processBA).getMessage(), 0);
            // After an error, the matching timeout is armed again so the request still ends
            // through its tick.
            if (_funciondocumentogps) {
                _timerdocumentogps.setEnabled(true);
            } else if (_funciontrackinggps) {
                _timerbusquedagps.setEnabled(true);
            }
        }
        return "";
    }

    public static String _gps_userenabled(boolean z) throws Exception {
        // Raised when the GPS enabled state changes. If the receiver reports GPS off, the user is
        // asked to enable it and the location settings screen opens. An error marks the receiver
        // as not started, so the next _iniciargps tries Start again.
        try {
            if (_gps1.IsInitialized() && !_gps1.getGPSEnabled()) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor active el GPS..."), true);
                Common.StartActivity(processBA, _gps1.getLocationSettingsIntent());
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177799179", "GPS_UserEnabled: " + Common.LastException(processBA).getMessage(), 0);
            _gpsiniciado = false;
        }
        return "";
    }

    public static String _guardarultimacoordenadagps(double d, double d1, String s, long l) throws Exception {
        // Persists a valid coordinate as the single last-known row and mirrors it in memory.
        // Nothing is written while the database is closed, the pair is invalid, or company or
        // route is empty.
        try {
            if (!_sql1.IsInitialized()) {
                return "";
            }
            if (!_coordenadagpsvalida(d, d1)) {
                return "";
            }
            if (_globalcod_cia.equals("") || _globalruta.equals("")) {
                return "";
            }
            // A missing or non-positive timestamp is replaced by the current time, so the date
            // check on load still has a value to compare.
            if (l <= 0L) {
                l = DateTime.getNow();
            }
            SQL sql = _sql1;
            // Boxed so the values can go into the parameter list built for ExecNonQuery2.
            Double d2 = d;
            Double d3 = d1;
            Long l1 = l;
            // A single row (ID 1) holds the last valid coordinate.
            sql.ExecNonQuery2("INSERT OR REPLACE INTO GPS_ULTIMA_COORDENADA (ID,COD_CIA,RUTA,HHID,LATITUD,LONGITUD,FECHA_UTC,FECHA_SIS_TICKS) VALUES (1,?,?,?,?,?,?,?)",
                    Common.ArrayToList(new Object[]{_globalcod_cia, _globalruta, _globalhhid, d2, d3, s, l1}));
            // The memory copy is updated only after the statement succeeded; on an error the
            // previous cached values remain.
            _ultimacoordenadagpsdisponible = true;
            _ultimacoordenadagpslatitud = d;
            _ultimacoordenadagpslongitud = d1;
            _ultimacoordenadagpsfechautc = s;
            _ultimacoordenadagpsfechasisticks = l;
            Common.LogImpl("8177405968",
                    "\u00daltima coordenada GPS v\u00e1lida guardada: " + BA.NumberToString(d) + ", "
                    + BA.NumberToString(d1), 0);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177405970", "GuardarUltimaCoordenadaGPS: " + Common.LastException(processBA).getMessage(),
                    0);
        }
        return "";
    }

    public static String _iniciargps() throws Exception {
        try {
            // Does nothing unless route supervision is enabled in the parameters, or while _gps1
            // has not yet been initialized by _service_start.
            if (_globalparametros._usar_supervision_rutas) {
                Common.LogImpl("8177537027", "IniciarGPS", 0);
                if (_gps1.IsInitialized()) {
                    // With GPS switched off, the user is prompted and the settings screen opens,
                    // but the code still goes on to start the receiver.
                    if (!_gps1.getGPSEnabled()) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor active el GPS..."), true);
                        Common.StartActivity(processBA, _gps1.getLocationSettingsIntent());
                    }
                    if (!_gpsiniciado) {
                        // Zero minimum time and distance ask for every update the provider
                        // produces.
                        _gps1.Start(processBA, 0L, 0.0F);
                        _gpsiniciado = true;
                    }
                    // At most one timeout is armed: the 5 s document timer when a document is
                    // pending, otherwise the 90 s tracking timer when tracking is requested, and
                    // neither otherwise.
                    if (_funciondocumentogps) {
                        _timerbusquedagps.setEnabled(false);
                        _timerdocumentogps.setEnabled(true);
                        Common.LogImpl("8177537044", "GPS documento: timeout de 5 segundos iniciado.", 0);
                    } else if (_funciontrackinggps) {
                        _timerdocumentogps.setEnabled(false);
                        _timerbusquedagps.setEnabled(true);
                        Common.LogImpl("8177537048", "GPS tracking: timeout de 90 segundos iniciado.", 0);
                    } else {
                        _timerdocumentogps.setEnabled(false);
                        _timerbusquedagps.setEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177537056", "IniciarGPS: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    public static String _instalarupdate() throws Exception {
        // Runs only when an update package named MSFVM_Update.apk is present in the external
        // folder.
        if (File.Exists(_rp.GetSafeDirDefaultExternal(""), "MSFVM_Update.apk")) {
            // The version that started the last install attempt; if the app is already newer, the update was applied.
            if (File.Exists(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll")) {
                File.TextReaderWrapper wrapper = new File.TextReaderWrapper();
                wrapper.Initialize(File.OpenInput(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll").getObject());
                // The stored version is parsed as a double and truncated, so both 41 and 41.0 read
                // as 41. With 41 stored, app version 42 or 41 deletes the marker and the package
                // and returns, while version 40 goes on to launch the installer again.
                int i = (int) Double.parseDouble(wrapper.ReadLine());
                wrapper.Close();
                if (_globalversionapp >= i) {
                    File.Delete(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll");
                    File.Delete(_rp.GetSafeDirDefaultExternal(""), "MSFVM_Update.apk");
                    return "";
                }
            }
            // Records the current version before launching the installer, replacing any older
            // marker, so the next call can tell whether the install took effect.
            File.TextWriterWrapper wrapper = new File.TextWriterWrapper();
            if (File.Exists(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll")) {
                File.Delete(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll");
            }
            wrapper.Initialize(File.OpenOutput(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll", false).getObject());
            wrapper.WriteLine(BA.NumberToString(_globalversionapp));
            wrapper.Close();
            IntentWrapper wrapper1 = new IntentWrapper();
            // The package is copied into the provider's shared folder because the installer
            // receives a content URI from the provider, not a path in the app's folder.
            File.Copy(_rp.GetSafeDirDefaultExternal(""), "MSFVM_Update.apk", _provider._sharedfolder,
                    "MSFVM_Update.apk");
            wrapper1.Initialize("android.intent.action.INSTALL_PACKAGE",
                    BA.ObjectToString(_provider._getfileuri("MSFVM_Update.apk")));
            // FLAG_GRANT_READ_URI_PERMISSION
            wrapper1.setFlags(Bit.Or(wrapper1.getFlags(), 1));
            // After the installer starts, the three helper services and this service are stopped
            // and the application exits, leaving the installer in front.
            Common.StartActivity(processBA, wrapper1.getObject());
            Common.StopService(processBA, receiverbarcode.getObject());
            Common.StopService(processBA, trackinggps.getObject());
            Common.StopService(processBA, sincronizar_parcial.getObject());
            Common.StopService(processBA, getObject());
            Common.ExitApplication();
        }
        return "";
    }

    public static String _jobdone(httpjob job) throws Exception {
        // Receives completed jobs created with this module as target. Only JobGetConfigVD is
        // handled, and every job reaching the end of the try is released.
        try {
            if (job._success) {
                if (BA.switchObjectToInt(job._jobname, "JobGetConfigVD") == 0) {
                    Common.LogImpl("8178454533", job._getstring(), 0);
                    // On success the response stream is parsed with the prefix parser_GetConfigVD,
                    // so each closed element runs _parser_getconfigvd_endelement.
                    _parser.Parse(job._getinputstream().getObject(), "parser_GetConfigVD");
                }
            } else {
                // On failure the progress dialog closes, and for GetConfigVD the error goes to the
                // log or to arconfiguracion depending on the silent flag.
                Common.ProgressDialogHide();
                Common.LogImpl("8178454538", "Error: " + job._errormessage, 0);
                if (BA.switchObjectToInt(job._jobname, "JobGetConfigVD") == 0) {
                    if (_generarconfigensilencio) {
                        Common.LogImpl("8178454543",
                                "Error al conectarse al servidor de Web Service: " + _ms_url + "\n\n"
                                + job._errormessage, 0);
                    } else {
                        Common.CallSubDelayed2(processBA, arconfiguracion.getObject(), "RespuestaGetConfigVD",
                                "Error al conectarse al servidor de Web Service: " + _ms_url + "\n\n"
                                + job._errormessage);
                    }
                }
            }
            job._release();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8178454551", Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    public static String _logcat_logcatdata(byte[] buffer, int length) throws Exception {
        // Each chunk from the logcat reader is decoded as UTF-8 and appended.
        _logs.Append(Common.BytesToString(buffer, 0, length, "utf8"));
        // Keep only the most recent 5000 characters once the buffer grows past 6000
        if (_logs.getLength() > 6000) {
            StringBuilderWrapper logs = _logs;
            // For example, at 6200 characters the first 1200 are removed, leaving the newest 5000.
            // Trimming to 5000 instead of 6000 means the next trim happens only after about 1000
            // more characters.
            logs.Remove(0, logs.getLength() - 5000);
        }
        return "";
    }

    /**
     * Screen events from _miphoneevents, registered with the prefix miPhoneEvents. The two
     * handlers only update _phoneapagado and log.
     */
    public static String _miphoneevents_screenoff(IntentWrapper intent) throws Exception {
        _phoneapagado = true;
        Common.LogImpl("8178257922", "miPhoneEvents_ScreenOff: ", 0);
        return "";
    }

    public static String _miphoneevents_screenon(IntentWrapper intent) throws Exception {
        _phoneapagado = false;
        Common.LogImpl("8178192386", "miPhoneEvents_ScreenOn: ", 0);
        return "";
    }

    /**
     * Called by the SAX parser for each closed element of the GetConfigVD reply. The work runs in
     * a resumable sub because one branch waits for the configuration to be read back.
     */
    public static void _parser_getconfigvd_endelement(String uri, String name, StringBuilderWrapper text)
            throws Exception {
        new ResumableSub_parser_GetConfigVD_EndElement(null, uri, name, text).resume(processBA, null);
    }

    public static String _process_globals() throws Exception {
        // Assigns the process-wide defaults. Wrappers and SQL handles are created here but
        // initialized or opened later in _service_create and _service_start. Defaults such as
        // _estadolicencia Activa and _diavisitaj -1 hold until something overwrites them.
        _provider = new fileprovider();
        _gps1 = new GPS();
        _gpsiniciado = false;
        _oldfechautc = "";
        _oldlatitud = 0.0;
        _oldlongitud = 0.0;
        _funciontrackinggps = false;
        _funciondocumentogps = false;
        _querydocumentogps = "";
        _timerbusquedagps = new Timer();
        _timerdocumentogps = new Timer();
        _sql1 = new SQL();
        _sql_fe = new SQL();
        _sql_sp = new SQL();
        _tiempoinicioserviciosp = 30;
        _contadorserviciosplanzado = 0;
        _tiempotracking = 120;
        _phoneapagado = false;
        _miphoneevents = new PhoneEvents();
        _logs = new StringBuilderWrapper();
        _logcat = new Phone.LogCat();
        _uuid = "";
        _imei = "";
        _globalversionapp = 0;
        _globalversiondescripcionapp = "";
        // Default license service address, replaced by Get_MS_URL once a candidate answers.
        _ms_url = "http://licencias.example/FenixVersionesLicencias/service.asmx";
        _parser = new SaxParser();
        _respuestaservidorpositiva = false;
        _generarconfigensilencio = false;
        _confignuevo = false;
        _rp = new RuntimePermissions();
        _globalparametros = new clsparametros();
        _dbfilepath = "";
        _dbfilename = "";
        _globalcod_cia = "";
        _globalruta = "";
        _clientejacksruta = "";
        _dgtempresa = "001";
        _dgtsucursal = "00001";
        _globalcliente = new clscliente();
        _globalproveedor = new clsproveedor();
        _fechautc = "";
        _latitud = 0.0;
        _longitud = 0.0;
        _ultimacoordenadagpsdisponible = false;
        _ultimacoordenadagpslatitud = 0.0;
        _ultimacoordenadagpslongitud = 0.0;
        _ultimacoordenadagpsfechautc = "";
        _ultimacoordenadagpsfechasisticks = 0L;
        _documentogpsfallbackdisponible = false;
        _documentogpsfallbacklatitud = 0.0;
        _documentogpsfallbacklongitud = 0.0;
        _documentogpsfallbackfechautc = "";
        _documentogpsfechasolicitud = 0L;
        _documentogpscoordenadanuevacapturada = false;
        _globalcodigocliente = "";
        _globalhhid = "";
        _globalwebservicecliente = "";
        _globalstrconexionbd_pc = "";
        _globalusaconectorcliente = "";
        _articulosordenadospor = "Descripci\u00f3n";
        _estadolicencia = "Activa";
        _diavisitaj = -1;
        _fechaservidor = "";
        _tokensinpe = "";
        _xui = new B4XViewWrapper.XUI();
        _enproceso = false;
        _descuentosescalonados = new clsdescuentosescalonados();
        _dlg = new msinputdialogclass();
        _conteonosuchtable = 0;
        return "";
    }

    public static boolean _resolverdocumentogpspendienteantesdenuevo() throws Exception {
        // Settles a still-pending document before a new one begins. With no pending document it
        // returns true at once; otherwise it stops both timeouts and inserts the old document with
        // its frozen coordinate if one exists. It returns true on every path, even when that
        // insert failed or no coordinate existed, in which case the old document gets no
        // coordinate.
        try {
            if (!_funciondocumentogps) {
                return true;
            }
            Common.LogImpl("8177995780", "GPS documento: existe un movimiento anterior pendiente.", 0);
            _timerdocumentogps.setEnabled(false);
            _timerbusquedagps.setEnabled(false);
            if (_querydocumentogps.trim().equals("")) {
                Common.LogImpl("8177995786",
                        "GPS documento anterior descartado: queryDocumentoGPS est\u00e1 vac\u00edo.", 0);
            } else if (_documentogpsfallbackdisponible) {
                if (_documentogps(_documentogpsfallbacklatitud, _documentogpsfallbacklongitud,
                        _documentogpsfallbackfechautc)) {
                    Common.LogImpl("8177995789", "GPS documento anterior registrado con su coordenada congelada.", 0);
                } else {
                    Common.LogImpl("8177995792",
                            "GPS documento anterior no registrado: fall\u00f3 el INSERT definitivo.", 0);
                }
            } else {
                Common.LogImpl("8177995795",
                        "GPS documento anterior no registrado: no exist\u00eda ninguna coordenada v\u00e1lida.", 0);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177995798",
                    "ResolverDocumentoGPSPendienteAntesDeNuevo: " + Common.LastException(processBA).getMessage(), 0);
        }
        // Clear the pending document GPS state before a new one starts
        _funciondocumentogps = false;
        _funciontrackinggps = false;
        _documentogpscoordenadanuevacapturada = false;
        _documentogpsfallbackdisponible = false;
        _documentogpsfallbacklatitud = 0.0;
        _documentogpsfallbacklongitud = 0.0;
        _documentogpsfallbackfechautc = "";
        _documentogpsfechasolicitud = 0L;
        _querydocumentogps = "";
        return true;
    }

    public static String _service_create() throws Exception {
        // Clears the EnviosPorChequear guard, since a newly created service has no run in
        // progress.
        _enproceso = false;
        _provider._initialize(processBA);
        _descuentosescalonados._initialize(processBA);
        _dlg._initialize(processBA);
        // Creates an MSFVM folder under the external storage root if it is missing. The database
        // itself lives in the app folder returned by GetSafeDirDefaultExternal.
        if (!File.Exists(File.getDirRootExternal() + "/MSFVM/", "")) {
            File.MakeDir(File.getDirRootExternal(), "/MSFVM/");
        }
        _dbfilepath = _rp.GetSafeDirDefaultExternal("");
        _dbfilename = "msFuerzaVentasMoviles_HH.db";
        _parser.Initialize(processBA);
        // The prefix miPhoneEvents routes screen events to the two miphoneevents handlers.
        _miphoneevents.Initialize(processBA, "miPhoneEvents");
        _globalparametros._initialize(processBA);
        _globalproveedor._initialize(processBA);
        // The log buffer is initialized before logcat capture starts, so the first chunks have
        // somewhere to go.
        _logs.Initialize();
        // Logcat arguments: -v raw prints only message text, *:F keeps fatal lines from every tag,
        // and B4A:v keeps every line of the B4A tag. The prefix logcat sends the data to
        // _logcat_logcatdata.
        Phone.LogCat.LogCatStart(processBA, new String[]{"-v", "raw", "*:F", "B4A:v"}, "logcat");
        return "";
    }

    public static String _service_destroy() throws Exception {
        Common.LogImpl("8177078273", "Starter Service_Destroy", -65281);
        return "";
    }

    public static String _service_start(IntentWrapper startingIntent) throws Exception {
        // A leftover exitapp.log marks a handled error: remove it and shut the app down
        if (File.Exists(_rp.GetSafeDirDefaultExternal(""), "exitapp.log")) {
            Common.LogImpl("8176881667", "ERROR GESTIONADO CON UN ENVIO POR EMAIL RESTART APP", -65536);
            File.Delete(_rp.GetSafeDirDefaultExternal(""), "exitapp.log");
            if (!File.Exists(_rp.GetSafeDirDefaultExternal(""), "exitapp.log")) {
                Common.StopService(processBA, getObject());
                Common.ExitApplication();
                return "";
            }
        }
        // The main database is opened only if its file exists; the false flag means it is never
        // created here. On a device without the file, _sql1 stays closed and the GPS and tracking
        // code skip their database work.
        if (!_sql1.IsInitialized()) {
            try {
                if (File.Exists(_dbfilepath, _dbfilename)) {
                    _sql1.Initialize(_dbfilepath, _dbfilename, false);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8176881684", Common.LastException(processBA).getMessage(), 0);
            }
        }
        // WAL is disabled on each database that did open.
        if (_sql1.IsInitialized()) {
            _disablewriteaheadlogging(_sql1);
        }
        if (!_sql_sp.IsInitialized()) {
            try {
                // DatosPorEnviar.db is created if it is missing.
                _sql_sp.Initialize(_dbfilepath, "DatosPorEnviar.db", true);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8176881695", Common.LastException(processBA).getMessage(), 0);
            }
        }
        if (_sql_sp.IsInitialized()) {
            _disablewriteaheadlogging(_sql_sp);
        }
        // The queries table is dropped and recreated on every start, so its contents never survive
        // a restart. On a new file the drop fails and is only logged.
        try {
            _sql_sp.ExecNonQuery("drop table queries");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8176881703", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        try {
            _sql_sp.ExecNonQuery("create table queries(id long, cInsert text not null, cUpdate text not null, primary key (id))");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8176881709", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        if (!_sql_fe.IsInitialized()) {
            try {
                // DocumentoElectronico.db gets the same treatment, with a queries table that has
                // only an insert column.
                _sql_fe.Initialize(_dbfilepath, "DocumentoElectronico.db", true);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8176881718", Common.LastException(processBA).getMessage(), 0);
            }
        }
        if (_sql_fe.IsInitialized()) {
            _disablewriteaheadlogging(_sql_fe);
        }
        try {
            _sql_fe.ExecNonQuery("drop table queries");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8176881726", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        try {
            _sql_fe.ExecNonQuery("create table queries(id long, cInsert text not null, primary key (id))");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8176881732", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        // Company, route and parameters are loaded before the GPS setup. The last-coordinate load
        // at the end returns early while company or route is still empty.
        ut._cargarcodciayruta(processBA, true);
        ut._cargaparametros(processBA, "", "");
        // The partial download service starts only when sincronizar_parcial allows it.
        if (sincronizar_parcial._puededescargarparcial) {
            Common.StartService(processBA, sincronizar_parcial.getObject());
        }
        // The GPS is initialized here but not started; Start happens in _iniciargps. The 90000 ms
        // and 5000 ms intervals are the tracking and document timeouts.
        _gps1.Initialize("GPS");
        _timerbusquedagps.Initialize(processBA, "TimerBusquedaGPS", 90000L);
        _timerdocumentogps.Initialize(processBA, "TimerDocumentoGPS", 5000L);
        // The last-coordinate table is created and reloaded only when route supervision is on.
        if (_globalparametros._usar_supervision_rutas) {
            _creartablaultimacoordenadagps();
            _cargarultimacoordenadagps();
        }
        return "";
    }

    public static String _service_taskremoved() throws Exception {
        // Stops the partial sync and tracking services when the task is removed; this service
        // itself keeps running.
        Common.LogImpl("8177143809", "Service_TaskRemoved", -65281);
        Common.StopService(processBA, sincronizar_parcial.getObject());
        Common.StopService(processBA, trackinggps.getObject());
        return "";
    }

    public static Common.ResumableSubWrapper _sinpeconsultarpago(String coincidenciaEncontrada) throws Exception {
        // Starts the payment query, passing the given text on as the CEDULA value. Completion
        // yields an empty string on success, or otherwise a message.
        ResumableSub_SinpeConsultarPago pago = new ResumableSub_SinpeConsultarPago(null, coincidenciaEncontrada);
        pago.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pago);
    }

    public static Common.ResumableSubWrapper _sinpedesvincularpago(String cuentaRegistrada) throws Exception {
        // Starts the unlink request with the given text sent as jsonConsultaPago. Completion
        // yields the server's message or a connection error text.
        ResumableSub_SinpeDesvincularPago pago = new ResumableSub_SinpeDesvincularPago(null, cuentaRegistrada);
        pago.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pago);
    }

    public static Common.ResumableSubWrapper _sinpeobtienetoken() throws Exception {
        // Starts a token request. Completion yields the server's mensaje value or a connection
        // error text, and a new token is stored in _tokensinpe.
        ResumableSub_SinpeObtieneToken token = new ResumableSub_SinpeObtieneToken(null);
        token.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), token);
    }

    public static Common.ResumableSubWrapper _sinpevincularpago(String numTelefono) throws Exception {
        // Starts the link request with the given text sent as jsonConsultaPago.
        ResumableSub_SinpeVincularPago pago = new ResumableSub_SinpeVincularPago(null, numTelefono);
        pago.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pago);
    }

    public static String _smtp_messagesent(boolean success) throws Exception {
        // Outcome of SMTPWrapper.Send for clients initialized with the SMTP prefix. A failure is
        // logged in red and shown as a long toast; success needs no action.
        if (!success) {
            String message = Common.LastException(processBA).getMessage();
            Common.LogImpl("8178651138", message, -65536);
            Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(processBA).getObject()), true);
        }
        return "";
    }

    public static String _timerbusquedagps_tick() throws Exception {
        // Runs when the 90 s tracking wait ends. The timer is disabled first, so each arming fires
        // once.
        Common.LogImpl("8177733633", "TimerBusquedaGPS_Tick: " + DateTime.Time(DateTime.getNow()), 0);
        try {
            _timerbusquedagps.setEnabled(false);
            if (!_gps1.IsInitialized()) {
                return "";
            }
            // A pending document owns the GPS, so tracking is skipped and the receiver keeps
            // running.
            if (_funciondocumentogps) {
                Common.LogImpl("8177733642", "TimerBusquedaGPS_Tick: documento pendiente. Tracking omitido.", 0);
                return "";
            }
            // If tracking is still requested, no new reading came in time, so _tracking stores
            // whatever position the globals hold; it skips a zero or unchanged pair. Otherwise the
            // GPS stops.
            if (_funciontrackinggps) {
                _funciontrackinggps = false;
                _tracking();
            } else {
                _detenergps();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177733653", "TimerBusquedaGPS_Tick: " + Common.LastException(processBA).getMessage(), 0);
            // After an error, the timer restarts only while tracking is still wanted and no
            // document is pending.
            if (_funciontrackinggps && !_funciondocumentogps) {
                _timerbusquedagps.setEnabled(true);
            }
        }
        return "";
    }

    public static String _timerdocumentogps_tick() throws Exception {
        // Runs when the 5 s document wait ends, or after a failed insert re-armed it. The timer is
        // disabled first, so each arming fires once.
        Common.LogImpl("8177668097", "TimerDocumentoGPS_Tick: " + DateTime.Time(DateTime.getNow()), 0);
        try {
            _timerdocumentogps.setEnabled(false);
            if (!_funciondocumentogps) {
                return "";
            }
            // No fresh fix arrived in time: fall back to the frozen coordinate, if any
            if (_documentogpsfallbackdisponible) {
                if (_documentogps(_documentogpsfallbacklatitud, _documentogpsfallbacklongitud,
                        _documentogpsfallbackfechautc)) {
                    Common.LogImpl("8177668107",
                            "GPS documento registrado con la coordenada v\u00e1lida anterior congelada.", 0);
                } else {
                    Common.LogImpl("8177668110",
                            "GPS documento no registrado: fall\u00f3 el INSERT con la coordenada congelada.", 0);
                }
            } else {
                Common.LogImpl("8177668113",
                        "GPS documento no registrado: no existe ninguna coordenada v\u00e1lida disponible.", 0);
            }
            // Whatever the outcome, the request ends here: all document fields are cleared and the
            // GPS stops, so a document whose insert fails gets no further attempt.
            _funciondocumentogps = false;
            _funciontrackinggps = false;
            _documentogpscoordenadanuevacapturada = false;
            _documentogpsfallbackdisponible = false;
            _documentogpsfallbacklatitud = 0.0;
            _documentogpsfallbacklongitud = 0.0;
            _documentogpsfallbackfechautc = "";
            _documentogpsfechasolicitud = 0L;
            _querydocumentogps = "";
            _detenergps();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177668128", "TimerDocumentoGPS_Tick: " + Common.LastException(processBA).getMessage(), 0);
            // The error path performs the same reset, so an exception here still ends the pending
            // document and stops the GPS.
            _funciondocumentogps = false;
            _funciontrackinggps = false;
            _documentogpscoordenadanuevacapturada = false;
            _documentogpsfallbackdisponible = false;
            _documentogpsfallbacklatitud = 0.0;
            _documentogpsfallbacklongitud = 0.0;
            _documentogpsfallbackfechautc = "";
            _documentogpsfechasolicitud = 0L;
            _querydocumentogps = "";
            _detenergps();
        }
        return "";
    }

    public static String _tracking() throws Exception {
        try {
            // Writes one GPS_TRACKING_HH row from the current globals, then stops the GPS unless a
            // document is pending.
            if (_gps1.IsInitialized()) {
                try {
                    // Skip empty or unchanged positions and missing company/route data
                    if (_latitud == 0.0 && _longitud == 0.0 || _latitud == _oldlatitud && _longitud == _oldlongitud
                            || _globalcod_cia.equals("") || _globalruta.equals("")) {
                        // For example, a reading exactly equal to the last inserted one only logs
                        // these values and inserts nothing.
                        Common.LogImpl("8178126884", "No se insert\u00f3 tracking: ", 0);
                        Common.LogImpl("8178126885", "- Latitud: " + BA.NumberToString(_latitud), 0);
                        Common.LogImpl("8178126886", "- Longituc: " + BA.NumberToString(_longitud), 0);
                        Common.LogImpl("8178126887", "- FechaUTC: " + _fechautc, 0);
                        Common.LogImpl("8178126888", "- GlobalCOD_CIA: " + _globalcod_cia, 0);
                        Common.LogImpl("8178126889", "- GlobalRuta: " + _globalruta, 0);
                    } else {
                        // The row carries two times: FECHA_SIS is the device clock now, and
                        // FECHA_UTC is the time of the reading.
                        String fechaSis = mostCurrent._ut._formatticktofecha(processBA, DateTime.getNow(),
                                "yyyy-MM-dd HH:mm:ss");
                        // The last position is updated before the insert runs, so a reading whose
                        // insert throws still counts as already stored.
                        _oldlatitud = mostCurrent._ut._cdbl(processBA, _latitud);
                        _oldlongitud = mostCurrent._ut._cdbl(processBA, _longitud);
                        // Values are concatenated into the statement text. DATO_CORRECTO is always
                        // S, ENVIADO starts at 0, and the kilometre, speed and dilution columns
                        // are filled with 0.
                        String insertQuery = "Insert into GPS_TRACKING_HH (COD_CIA,RUTA,FECHA_SIS,LATITUD,LONGITUD,FECHA_UTC,DATO_CORRECTO,ENVIADO,KILOMETROS,SPEED,GDOP,HDOP,VDOP,HHID)Values (    '"
                                + _globalcod_cia + "' ";
                        insertQuery = insertQuery + "  ,'" + _globalruta + "' ";
                        insertQuery = insertQuery + "  ,'" + fechaSis + "' ";
                        insertQuery = insertQuery + "  , " + BA.NumberToString(_latitud) + "  ";
                        insertQuery = insertQuery + "  , " + BA.NumberToString(_longitud) + "  ";
                        insertQuery = insertQuery + "  ,'" + _fechautc + "' ";
                        insertQuery = insertQuery + "  ,'S' ";
                        insertQuery = insertQuery + "  ,0 ";
                        insertQuery = insertQuery + "  ,0 ";
                        insertQuery = insertQuery + "  ,0 ";
                        insertQuery = insertQuery + "  ,0 ";
                        insertQuery = insertQuery + "  ,0 ";
                        insertQuery = insertQuery + "  ,0 ";
                        insertQuery = insertQuery + "  ,'" + _globalhhid + "' ";
                        insertQuery = insertQuery + "  ) ";
                        _sql1.ExecNonQuery(insertQuery);
                        Common.LogImpl("8178126882", "Insert GPS_TRACKING_HH con \u00e9xito", 0);
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("8178126892", BA.ObjectToString(Common.LastException(processBA)), 0);
                }
                // Stops the GPS only when no document is pending, since a pending document still
                // needs readings.
                if (!_funciondocumentogps) {
                    _detenergps();
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8178126902", "Tracking: " + BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        return "";
    }

    public static boolean _ultimacoordenadagpspuedeusarsecomofallback() throws Exception {
        // True only if the cached last coordinate exists, is a valid pair, has a positive
        // timestamp, and that timestamp falls on today's date. For example, one saved yesterday
        // returns false even if the pair is valid.
        if (!_ultimacoordenadagpsdisponible) {
            return false;
        }
        if (!_coordenadagpsvalida(_ultimacoordenadagpslatitud, _ultimacoordenadagpslongitud)) {
            return false;
        }
        if (_ultimacoordenadagpsfechasisticks <= 0L) {
            return false;
        }
        // Only a coordinate captured today is usable
        String fechaCoordenada = DateTime.Date(_ultimacoordenadagpsfechasisticks);
        if (!fechaCoordenada.equals(DateTime.Date(DateTime.getNow()))) {
            return false;
        }
        return true;
    }

    public static Common.ResumableSubWrapper _verificalicenciaactivaws() throws Exception {
        ResumableSub_VerificaLicenciaActivaWS resumable = new ResumableSub_VerificaLicenciaActivaWS(null);
        resumable.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
    }

    public static void _complete(boolean _result) throws Exception {}

    public static boolean _coordenadagpsvalida(double _lat, double _lon) throws Exception {
        // Rejects the exact pair 0,0, which the code uses to mean no position, and any value
        // outside latitude -90..90 or longitude -180..180. The bounds themselves are accepted, so
        // 90,180 is valid and 90.5,0 is not.
        if (_lat == 0.0 && _lon == 0.0) {
            return false;
        }
        return !(_lat < -90.0) && !(_lat > 90.0) && !(_lon < -180.0) && !(_lon > 180.0);
    }

    /**
     * Binding is not supported; clients only start the service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Posts a query to the client web service's EjecutarQuery operation. Only if that request
     * succeeds is the same query run on the local database through ut._ejecutarquery. The
     * completion value is null.
     */
    public static class ResumableSub_ActualizaMensajesPC extends BA.ResumableSub {
        String _mensaje = "";
        String _msg = "";
        httpjob _j = null;
        starter parent;
        String _query;

        public ResumableSub_ActualizaMensajesPC(starter parent, String _query) {
            this.parent = parent;
            this._query = _query;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The state field tells resume where to continue. Each call runs cases until a WaitFor
            // returns from the method; the framework then calls resume again with the job in
            // result[0], starting at the state saved before returning.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        {
                            state = 1;
                            _mensaje = "";
                            _msg = "";
                            _msg = _msg + "<?xml version=" + BA.ObjectToString(Common.Chr(34)) + "1.0"
                                    + BA.ObjectToString(Common.Chr(34)) + " encoding="
                                    + BA.ObjectToString(Common.Chr(34)) + "utf-8" + BA.ObjectToString(Common.Chr(34))
                                    + "?> ";
                            _msg = _msg + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                                    + "http://www.w3.org/2001/XMLSchema-instance" + BA.ObjectToString(Common.Chr(34))
                                    + " xmlns:xsd=" + BA.ObjectToString(Common.Chr(34))
                                    + "http://www.w3.org/2001/XMLSchema" + BA.ObjectToString(Common.Chr(34))
                                    + " xmlns:soap12=" + BA.ObjectToString(Common.Chr(34))
                                    + "http://www.w3.org/2003/05/soap-envelope" + BA.ObjectToString(Common.Chr(34))
                                    + "> ";
                            _msg = _msg + "  <soap12:Body> ";
                            _msg = _msg + "    <EjecutarQuery xmlns=" + BA.ObjectToString(Common.Chr(34))
                                    + "http://tempuri.org/" + BA.ObjectToString(Common.Chr(34)) + "> ";
                            // Carries the client's connection string and the query to run on the
                            // server side.
                            _msg = _msg + "      <connection>" + starter._globalstrconexionbd_pc + "</connection> ";
                            _msg = _msg + "      <query>" + _query + "</query> ";
                            _msg = _msg + "      <Clave>WS_KEY_PLACEHOLDER</Clave> ";
                            _msg = _msg + "    </EjecutarQuery> ";
                            _msg = _msg + "  </soap12:Body> ";
                            _msg = _msg + "</soap12:Envelope> ";
                            _j = new httpjob();
                            _j._initialize(starter.processBA, "", starter.getObject());
                            _j._poststring(starter._globalwebservicecliente, _msg);
                            _j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
                            // The request timeout is 5000 ms; a slow server counts as a failure,
                            // and then the local query is skipped.
                            _j._getrequest().setTimeout(5000);
                            Common.WaitFor("jobdone", starter.processBA, this, _j);
                            state = 9;
                            return;
                        }
                    case 1:
                        state = 8;
                        // Only a successful remote call leads to the local execution. Either way,
                        // the job is released in state 8.
                        if (_j._success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            // The local result text is kept in _mensaje, but the following states
                            // end the same way whether it is empty or not.
                            _mensaje = starter.mostCurrent._ut._ejecutarquery(starter.processBA, _query);
                            continue;
                        }
                    case 4:
                        state = 7;
                        if (_mensaje.equals("")) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        {
                            state = -1;
                            _j._release();
                            continue;
                        }
                    case 9:
                        // Resume point after jobdone; result[0] is the finished job.
                        state = 1;
                        _j = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

/*
 * Builds, for every record still marked as sent, a query that resets its ENVIADO flag,
 * sends them all to the server and runs the reset queries that the server sends back.
 */
public static class ResumableSub_EnviosPorChequear extends BA.ResumableSub {
        BA.IterableList forEachGroup;
        int forEachGroupLength;
        int forEachGroupIndex;
        int fifthLoopLimit;
        int firstLoopLimit;
        int sixthLoopLimit;
        int seventhLoopLimit;
        int eighthLoopLimit;
        int ninthLoopLimit;
        int secondLoopLimit;
        int thirdLoopLimit;
        int fourthLoopLimit;
        int fifthLoopStep;
        int firstLoopStep;
        int sixthLoopStep;
        int seventhLoopStep;
        int eighthLoopStep;
        int ninthLoopStep;
        int secondLoopStep;
        int thirdLoopStep;
        int fourthLoopStep;
/**
 * Iteration state for the server's returned statements: the list, its size and the current index.
 */
BA.IterableList _group;
int _groupLen;
int _index;
/**
 * Limit and step for each of the nine row loops. Each limit is the row count minus one, and each
 * step is 1.
 */
int limit5;
int limit1;
int limit6;
int limit7;
int limit8;
int limit9;
int limit2;
int limit3;
int limit4;
int step5;
int step1;
int step6;
int step7;
int step8;
int step9;
int step2;
int step3;
int step4;
String _query = "";
SQL.CursorWrapper _tbquery = null;
String _respuesta = "";
String _msg = "";
String _mensaje = "";
int _i = 0;
httpjob _j = null;
xml2map _xm = null;
Map _parseddata = null;
Map _envelope = null;
Map _body = null;
Map _enviosporchequearresponse = null;
String _resultado = "";
stringfunctions _queries = null;
String _q = "";
        starter parent;

        public ResumableSub_EnviosPorChequear(starter parent) {
            this.parent = parent;
        }

@Override
public void resume(BA ba, Object[] result) throws Exception{
try {
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
 // States 0 and 1 check the guard. A run already active completes with an empty string without
 // touching the guard.
 Common.LogImpl("8179437569","EnProceso: "+BA.ObjectToString(_enproceso),-65536);
 if (true) break;

case 1:
//if
this.state = 6;
if (_enproceso) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, "");
return;

case 6:
this.state = 7;
_query = "";
_tbquery = new SQL.CursorWrapper();
_respuesta = "";
_msg = "";
_mensaje = "";
 Common.LogImpl("8179437578","Inicia Env\u00edos por Chequear....",-65536);
// The guard is set before any query, so a second call during the network wait completes at once.
_enproceso = anywheresoftware.b4a.keywords.Common.True;
 Common.LogImpl("8179437581","EnProceso: "+BA.ObjectToString(_enproceso),-65536);
// First pass: orders in PEDIDOS_ENC that are marked ENVIADO = 1.
_query = "select COD_CIA,RUTA,NUM_PED,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,TIPO_PRECIO,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO from PEDIDOS_ENC WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 7:
//for
this.state = 16;
this.step1 = 1;
// Loops over rows 0 to count-1 through states 241 and 242. With no rows the limit is -1, and the
// test in state 241 exits immediately.
this.limit1 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 241;
if (true) break;

case 9:
this.state = 10;
// Builds a SELECT that yields, in column COL_UPDATE, the text of an UPDATE resetting ENVIADO for
// this row, using doubled quotes inside the outer literal. For example, COD_CIA 01, RUTA R1 and
// NUM_PED 5 give the text UPDATE PEDIDOS_ENC SET ENVIADO = 0 WHERE COD_CIA = '01' AND RUTA = 'R1'
// AND NUM_PED = '5'. It is produced only if that row exists where the SELECT is evaluated.
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_ENC SET ENVIADO = 0  ";
_query = _query+"\t    WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"\t      AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"\t      AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_ENC ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
if (true) break;

case 10:
//if
this.state = 15;
// Statements are joined with the separator {[FIN_QUERY]}, added only before the second and later
// ones. Three rows give q1{[FIN_QUERY]}q2{[FIN_QUERY]}q3, and the text keeps growing across all
// the tables below.
if (_respuesta.equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 15:
this.state = 242;
_respuesta = _respuesta+_query;
 if (true) break;

case 16:
this.state = 17;
_tbquery.Close();
// Second pass: order details, also keyed by article and unit.
_query = "select COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL from PEDIDOS_DET WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 17:
//for
this.state = 26;
this.step2 = 1;
this.limit2 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 243;
if (true) break;

case 19:
this.state = 20;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
if (true) break;

case 20:
//if
this.state = 25;
if (_respuesta.equals("") == false) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 25:
this.state = 244;
_respuesta = _respuesta+_query;
 if (true) break;

case 26:
this.state = 27;
_tbquery.Close();
// Third pass: detail exemptions, also keyed by exemption code.
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION  FROM PEDIDOS_DET_EXONERACIONES WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 27:
//for
this.state = 36;
this.step3 = 1;
this.limit3 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 245;
if (true) break;

case 29:
this.state = 30;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_EXONERACIONES SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"\t    AND CODIGO_EXONERACION = ''"+_tbquery.GetString("CODIGO_EXONERACION")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_EXONERACIONES ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
_query = _query+"\t  AND CODIGO_EXONERACION = '"+_tbquery.GetString("CODIGO_EXONERACION")+"' ";
if (true) break;

case 30:
//if
this.state = 35;
if (_respuesta.equals("") == false) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 35;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 35:
this.state = 246;
_respuesta = _respuesta+_query;
 if (true) break;

case 36:
this.state = 37;
_tbquery.Close();
// Fourth pass: detail taxes, also keyed by tax code and rate code.
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD,  CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO FROM PEDIDOS_DET_IMPUESTOS WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 37:
//for
this.state = 46;
this.step4 = 1;
this.limit4 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 247;
if (true) break;

case 39:
this.state = 40;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_IMPUESTOS SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"\t    AND CODIGO_IMPUESTO = ''"+_tbquery.GetString("CODIGO_IMPUESTO")+"'' ";
_query = _query+"\t    AND CODIGO_TARIFA = ''"+_tbquery.GetString("CODIGO_TARIFA")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_IMPUESTOS ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
_query = _query+"\t  AND CODIGO_IMPUESTO = '"+_tbquery.GetString("CODIGO_IMPUESTO")+"' ";
_query = _query+"\t  AND CODIGO_TARIFA = '"+_tbquery.GetString("CODIGO_TARIFA")+"' ";
if (true) break;

case 40:
//if
this.state = 45;
if (_respuesta.equals("") == false) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 45:
this.state = 248;
_respuesta = _respuesta+_query;
 if (true) break;

case 46:
this.state = 47;
_tbquery.Close();
// Fifth pass: promotion lines, keyed by promotion id instead of unit.
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, PROMOCION_ID, CANTIDAD_PROMOCION_SUGERIDA, CANTIDAD_PROMOCION FROM PEDIDOS_DET_PROMOCION WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 47:
//for
this.state = 56;
this.step5 = 1;
this.limit5 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 249;
if (true) break;

case 49:
this.state = 50;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_PROMOCION SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"\t      AND PROMOCION_ID = ''"+_tbquery.GetString("PROMOCION_ID")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_PROMOCION ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND PROMOCION_ID = '"+_tbquery.GetString("PROMOCION_ID")+"' ";
if (true) break;

case 50:
//if
this.state = 55;
if (_respuesta.equals("") == false) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 55:
this.state = 250;
_respuesta = _respuesta+_query;
 if (true) break;

case 56:
//if
this.state = 69;
// The discount table pass runs only for two specific values of _globalparametros._cliente; for any
// other client, control goes straight to state 69.
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
_tbquery.Close();
_query = "select COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,PORCENTAJE_DESC,DESCUENTO,PORCENTAJE_DESC_PROM,DESCUENTO_PROM,PORCENTAJE_DESC_MAX,DESCUENTO_MAX,PORCENTAJE_DESC_POLITICA_VARIABLE,Descuento_POLITICA_VARIABLE from PEDIDOS_DET_DESCUENTOS WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 59:
//for
this.state = 68;
this.step6 = 1;
this.limit6 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 251;
if (true) break;

case 61:
this.state = 62;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_DESCUENTOS ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
// The discount amount is part of the key. It is rounded with ut._redondear using _redondeomontos
// before being written into the SELECT as a bare number.
_query = _query+"\t  AND Descuento_POLITICA_VARIABLE = "+BA.NumberToString(starter.mostCurrent._ut._redondear(processBA,_tbquery.GetDouble("Descuento_POLITICA_VARIABLE"),starter._globalparametros._redondeomontos))+" ";
if (true) break;

case 62:
//if
this.state = 67;
if (_respuesta.equals("") == false) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 67;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 67:
this.state = 252;
_respuesta = _respuesta+_query;
 if (true) break;

case 68:
this.state = 69;
 if (true) break;

case 69:
this.state = 70;
_tbquery.Close();
// Sixth pass: scaled discounts, keyed by the numeric LINEA, which is written without quotes.
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, LINEA, MONTO_DESCUENTO FROM PEDIDOS_DET_DSC_ESCALONADO WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 70:
//for
this.state = 79;
this.step7 = 1;
this.limit7 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 253;
if (true) break;

case 72:
this.state = 73;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t UPDATE PEDIDOS_DET_DSC_ESCALONADO SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"       AND LINEA = "+BA.NumberToString(_tbquery.GetInt("LINEA"))+" ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\t FROM PEDIDOS_DET_DSC_ESCALONADO ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
_query = _query+"\t  AND LINEA = "+BA.NumberToString(_tbquery.GetInt("LINEA"))+" ";
if (true) break;

case 73:
//if
this.state = 78;
if (_respuesta.equals("") == false) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 78;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 78:
this.state = 254;
_respuesta = _respuesta+_query;
 if (true) break;

case 79:
this.state = 80;
_tbquery.Close();
// The order headers are read again to build resets for PEDIDOS_ENC_SPLIT with the same keys.
_query = "select COD_CIA,RUTA,NUM_PED,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,TIPO_PRECIO,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO from PEDIDOS_ENC WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 80:
//for
this.state = 89;
this.step8 = 1;
this.limit8 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 255;
if (true) break;

case 82:
this.state = 83;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_ENC_SPLIT SET ENVIADO = 0  ";
_query = _query+"\t    WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"\t      AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"\t      AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_ENC_SPLIT ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
if (true) break;

case 83:
//if
this.state = 88;
if (_respuesta.equals("") == false) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 88;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 88:
this.state = 256;
_respuesta = _respuesta+_query;
 if (true) break;

case 89:
this.state = 90;
_tbquery.Close();
// Last pass: invoice headers marked as sent, excluding rows flagged ES_VIEJA.
_query = "select COD_CIA,RUTA,NUM_FACTURA,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO from FACTURAS_ENC WHERE ENVIADO = 1 AND ES_VIEJA = 0 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 90:
//for
this.state = 99;
this.step9 = 1;
this.limit9 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 257;
if (true) break;

case 92:
this.state = 93;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE FACTURAS_ENC SET ENVIADO = 0  ";
_query = _query+"\t    WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"\t      AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"\t      AND NUM_FACTURA = ''"+_tbquery.GetString("NUM_FACTURA")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM FACTURAS_ENC ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_FACTURA = '"+_tbquery.GetString("NUM_FACTURA")+"' ";
if (true) break;

case 93:
//if
this.state = 98;
if (_respuesta.equals("") == false) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 98;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 98:
this.state = 258;
_respuesta = _respuesta+_query;
 if (true) break;

case 99:
_tbquery.Close();
//if
this.state = 102;
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 102;
 if (true) break;

case 102:
this.state = 103;
// All collected statements go to the client web service in one request with a 2000 ms timeout. A
// failed request skips to state 236 with _mensaje still empty, so the run ends with an empty
// result.
Common.LogImpl("8179438139","Env\u00edos por Chequear: Consulta al servidor",-65536);
_msg = "";
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <EnviosPorChequear xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"> ";
_msg = _msg+"      <connection>"+starter._globalstrconexionbd_pc+"</connection> ";
_msg = _msg+"      <queries>"+_respuesta+"</queries> ";
_msg = _msg+"      <resultado></resultado> ";
_msg = _msg+"    </EnviosPorChequear> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(processBA,"j",starter.getObject());
_j._poststring(_globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
_j._getrequest().setTimeout((int) (2000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 259;
return;
case 259:
this.state = 103;
_j = (httpjob) result[0];
 if (true) break;

case 103:
//if
this.state = 236;
if (_j._success) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
_xm = new xml2map();
_xm._initialize(processBA);
_parseddata = new Map();
_parseddata = _xm._parse(_j._getstring());
_envelope = new Map();
// The reply is navigated through Envelope, Body and EnviosPorChequearResponse. A non-empty
// EnviosPorChequearResult is treated as a server error and becomes the result without running
// anything locally.
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _parseddata.Get("Envelope"));
_body = new Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _envelope.Get("Body"));
_enviosporchequearresponse = new Map();
_enviosporchequearresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _body.Get("EnviosPorChequearResponse"));
_mensaje = BA.ObjectToString(_enviosporchequearresponse.Get((Object)("EnviosPorChequearResult")));
if (true) break;

case 106:
//if
this.state = 235;
if (_mensaje.equals("")) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 109;
// resultado holds the reset statements the server returned, separated by semicolons. An empty
// value ends the run with an empty result.
_resultado = BA.ObjectToString(_enviosporchequearresponse.Get((Object)("resultado")));
if (true) break;

case 109:
//if
this.state = 234;
if (_resultado.equals("") == false) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 112;
_queries = new stringfunctions();
_queries._initialize(processBA);
if (true) break;

case 112:
//for
this.state = 228;
// Splits the returned text on semicolons and runs each statement locally, in order.
_group = _queries._split(_resultado,";");
_index = 0;
_groupLen = _group.getSize();
this.state = 260;
if (true) break;

case 114:
this.state = 115;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q);
if (true) break;

case 115:
//if
this.state = 181;
// For an order header reset that succeeded, the same statement is replayed on each order detail
// table by swapping the table name, so the header's WHERE clause also resets the matching detail
// rows. The chain stops at the first statement that returns a message.
if (_mensaje.equals("") && _q.contains("UPDATE PEDIDOS_ENC SET ENVIADO = 0")) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 118;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET SET ENVIADO = 0"));
if (true) break;

case 118:
//if
this.state = 123;
if (_mensaje.equals("")) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 123;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_EXONERACIONES SET ENVIADO = 0"));
 if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
//if
this.state = 129;
if (_mensaje.equals("")) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 129;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_IMPUESTOS SET ENVIADO = 0"));
 if (true) break;

case 129:
this.state = 130;
if (true) break;

case 130:
//if
this.state = 135;
if (_mensaje.equals("")) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 135;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_PROMOCION SET ENVIADO = 0"));
 if (true) break;

case 135:
this.state = 136;
if (true) break;

case 136:
//if
this.state = 141;
if (_mensaje.equals("")) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 141;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0"));
 if (true) break;

case 141:
this.state = 142;
if (true) break;

case 142:
//if
this.state = 151;
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
 if (true) break;

case 145:
//if
this.state = 150;
if (_mensaje.equals("")) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 150;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0").replace("NUM_PED","NUM_PED"));
 if (true) break;

case 150:
this.state = 151;
 if (true) break;

case 151:
//if
this.state = 156;
if (_mensaje.equals("")) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 156;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESGLOSE_DESC SET ENVIADO = 0"));
 if (true) break;

case 156:
this.state = 157;
if (true) break;

case 157:
//if
this.state = 162;
if (_mensaje.equals("")) { 
this.state = 159;
}if (true) break;

case 159:
this.state = 162;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_ENC_SPLIT SET ENVIADO = 0"));
 if (true) break;

case 162:
this.state = 163;
if (true) break;

case 163:
//if
this.state = 168;
if (_mensaje.equals("")) { 
this.state = 165;
}if (true) break;

case 165:
this.state = 168;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_SPLIT SET ENVIADO = 0"));
 if (true) break;

case 168:
this.state = 169;
if (true) break;

case 169:
//if
this.state = 174;
if (_mensaje.equals("")) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 174;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_PROMOCION_SPLIT SET ENVIADO = 0"));
 if (true) break;

case 174:
this.state = 175;
if (true) break;

case 175:
//if
this.state = 180;
if (_mensaje.equals("")) { 
this.state = 177;
}if (true) break;

case 177:
this.state = 180;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DSC_ESCALONADO SET ENVIADO = 0"));
 if (true) break;

case 180:
this.state = 181;
 if (true) break;

case 181:
//if
this.state = 224;
// An invoice header reset that succeeded is replayed the same way on the invoice detail tables.
if (_mensaje.equals("") && _q.contains("UPDATE FACTURAS_ENC SET ENVIADO = 0")) { 
this.state = 183;
}if (true) break;

case 183:
this.state = 184;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET SET ENVIADO = 0"));
 if (true) break;

case 184:
//if
this.state = 189;
if (_mensaje.equals("")) { 
this.state = 186;
}if (true) break;

case 186:
this.state = 189;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_EXONERACIONES SET ENVIADO = 0"));
 if (true) break;

case 189:
this.state = 190;
if (true) break;

case 190:
//if
this.state = 195;
if (_mensaje.equals("")) { 
this.state = 192;
}if (true) break;

case 192:
this.state = 195;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_IMPUESTOS SET ENVIADO = 0"));
 if (true) break;

case 195:
this.state = 196;
if (true) break;

case 196:
//if
this.state = 201;
if (_mensaje.equals("")) { 
this.state = 198;
}if (true) break;

case 198:
this.state = 201;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_PROMOCION SET ENVIADO = 0"));
 if (true) break;

case 201:
this.state = 202;
if (true) break;

case 202:
//if
this.state = 207;
if (_mensaje.equals("")) { 
this.state = 204;
}if (true) break;

case 204:
this.state = 207;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_DEBITOS SET ENVIADO = 0"));
 if (true) break;

case 207:
this.state = 208;
if (true) break;

case 208:
//if
this.state = 213;
if (_mensaje.equals("")) { 
this.state = 210;
}if (true) break;

case 210:
this.state = 213;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_FORMA_PAGO SET ENVIADO = 0"));
 if (true) break;

case 213:
this.state = 214;
if (true) break;

case 214:
//if
this.state = 223;
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 216;
}if (true) break;

case 216:
this.state = 217;
 if (true) break;

case 217:
//if
this.state = 222;
if (_mensaje.equals("")) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 222;
// For the two specific client values, the invoice reset is also applied to PEDIDOS_DET_DESCUENTOS,
// with NUM_FACTURA renamed to NUM_PED so the key column matches that table.
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0").replace("NUM_FACTURA","NUM_PED"));
 if (true) break;

case 222:
this.state = 223;
 if (true) break;

case 223:
this.state = 224;
 if (true) break;

case 224:
//if
this.state = 227;
// The first statement that returns a message ends the loop, and that message becomes the run's
// result.
if (_mensaje.equals("") == false) { 
this.state = 226;
}if (true) break;

case 226:
this.state = 227;
this.state = 228;
 if (true) break;

case 227:
this.state = 261;
if (true) break;

case 228:
//if
this.state = 233;
// If every returned statement ran without a message, _mensaje gets a fixed notice text. A
// completed loop over a non-empty resultado therefore still yields a non-empty result, telling the
// caller that records had to be reset.
if (_mensaje.equals("")) { 
this.state = 230;
}if (true) break;

case 230:
this.state = 233;
_mensaje = "Enviar un correo a Pedro y Rosa porque hay registros que no se enviaron al server correctamente anteriormente...";
 if (true) break;

case 233:
this.state = 234;
 if (true) break;

case 234:
this.state = 235;
 if (true) break;

case 235:
this.state = 236;
 if (true) break;

case 236:
this.state = 237;
// The job is released on every path that reached the request.
_j._release();
if (true) break;

case 237:
//if
this.state = 240;
// A non-empty result is also logged before the run finishes.
if (_mensaje.equals("") == false) { 
this.state = 239;
}if (true) break;

case 239:
this.state = 240;
Common.LogImpl("8179438225","Enviarme un correo...",0);
 if (true) break;

case 240:
this.state = -1;
Common.LogImpl("8179438228","Finaliza Env\u00edos por Chequear....",-65536);
// The guard is cleared, and the message is returned to whoever waits for completion.
_enproceso = anywheresoftware.b4a.keywords.Common.False;
 Common.LogImpl("8179438231","EnProceso: "+BA.ObjectToString(_enproceso),-65536);
Common.ReturnFromResumableSub(this, _mensaje);
return;

case 241:
//for
this.state = 16;
// The loop test is written for either step sign; with step 1 it continues while _i <= limit.
if (step1 > 0 && _i <= limit1 || step1 < 0 && _i >= limit1) {
this.state = 9;
}if (true) break;

case 242:
this.state = 241;
_i = ((int)(0 + _i + step1));
if (true) break;

case 243:
//for
this.state = 26;
if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
this.state = 19;
}if (true) break;

case 244:
this.state = 243;
_i = ((int)(0 + _i + step2));
if (true) break;

case 245:
//for
this.state = 36;
if (step3 > 0 && _i <= limit3 || step3 < 0 && _i >= limit3) {
this.state = 29;
}if (true) break;

case 246:
this.state = 245;
_i = ((int)(0 + _i + step3));
if (true) break;

case 247:
//for
this.state = 46;
if (step4 > 0 && _i <= limit4 || step4 < 0 && _i >= limit4) {
this.state = 39;
}if (true) break;

case 248:
this.state = 247;
_i = ((int)(0 + _i + step4));
if (true) break;

case 249:
//for
this.state = 56;
if (step5 > 0 && _i <= limit5 || step5 < 0 && _i >= limit5) {
this.state = 49;
}if (true) break;

case 250:
this.state = 249;
_i = ((int)(0 + _i + step5));
if (true) break;

case 251:
//for
this.state = 68;
if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
this.state = 61;
}if (true) break;

case 252:
this.state = 251;
_i = ((int)(0 + _i + step6));
if (true) break;

case 253:
//for
this.state = 79;
if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
this.state = 72;
}if (true) break;

case 254:
this.state = 253;
_i = ((int)(0 + _i + step7));
if (true) break;

case 255:
//for
this.state = 89;
if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
this.state = 82;
}if (true) break;

case 256:
this.state = 255;
_i = ((int)(0 + _i + step8));
if (true) break;

case 257:
//for
this.state = 99;
if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
this.state = 92;
}if (true) break;

case 258:
this.state = 257;
_i = ((int)(0 + _i + step9));
if (true) break;

case 260:
//for
this.state = 228;
// Walks the split statements by index; past the last one, control moves to state 228.
if (_index < _groupLen) {
this.state = 114;
_q = BA.ObjectToString(_group.Get(_index));}
 if (true) break;

case 261:
this.state = 260;
_index++;
 if (true) break;

default:
 if (true) break;
            }
        }
} catch (Exception e) {
// An exception anywhere in the run clears the guard before it propagates, so later calls are not
// blocked.
_enproceso = anywheresoftware.b4a.keywords.Common.False;
throw e;
}
    }
}

	// Tries each candidate service URL until one answers "OK URL"; returns the ForzarActualizarFenix flag.
	public static class ResumableSub_Get_MS_URL extends BA.ResumableSub {
		public ResumableSub_Get_MS_URL(eltazo.msfvm.starter parent) {
			this.parent = parent;
		}
		/**
		 * Iteration state over the candidate URL list.
		 */
		BA.IterableList _urlgroup;
		int _urlgrouplen;
		int _urlindex;
		eltazo.msfvm.starter parent;
		String _msg = "";
		String _mensaje = "";
		String _testurlresult = "";
		/**
		 * Completion value. It stays false unless a candidate answers OK URL.
		 */
		boolean _forzaractualizarfenix = false;
		msserialkey _licencia = null;
		List _urls = null;
		String _url_test = "";
		httpjob _j = null;
		xml2map _xm = null;
		Map _parseddata = null;
		Map _envelope = null;
		Map _body = null;
		Map _testurlresponse = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								Common.ReturnFromResumableSub(this,null);
								return;
							case 0:
								this.state = 1;
								_msg = "";
								_mensaje = "";
								_testurlresult = "";
								_forzaractualizarfenix = false;
								// The device id from msserialkey is logged and sent as the UUID of
								// the probe.
								_licencia = new msserialkey();
								_licencia._initialize(processBA);
								Common.LogImpl("8179240968","licencia.GetDeviceID: "+_licencia._getdeviceid(),0);
								_urls = new List();
								_urls.Initialize();
								// Candidates are probed in the order they are added here, so
								// earlier entries take priority.
								_urls.Add((Object)("http://license.service.example/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("http://203.0.113.10/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("https://license.service.example/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("http://backup.service.example/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("http://192.168.100.6/FenixVersionesLicencias/Service.asmx"));
								_urls.Add((Object)("http://203.0.113.20/FenixVersionesLicencias/service.asmx"));
								// The envelope is built once and reused for every candidate, and
								// it always sends ForzarActualizarFenix 0.
								_msg = "";
								_msg = _msg+"<?xml version="+BA.ObjectToString(Common.Chr(34))+"1.0"+BA.ObjectToString(Common.Chr(34))+" encoding="+BA.ObjectToString(Common.Chr(34))+"utf-8"+BA.ObjectToString(Common.Chr(34))+"?> ";
								_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(Common.Chr(34))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(Common.Chr(34))+" xmlns:xsd="+BA.ObjectToString(Common.Chr(34))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(Common.Chr(34))+" xmlns:soap12="+BA.ObjectToString(Common.Chr(34))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(Common.Chr(34))+"> ";
								_msg = _msg+"  <soap12:Body> ";
								_msg = _msg+"    <TestURL xmlns="+BA.ObjectToString(Common.Chr(34))+"http://tempuri.org/"+BA.ObjectToString(Common.Chr(34))+"> ";
								_msg = _msg+"      <Contraseña>SERVICE_PASSWORD</Contraseña> ";
								_msg = _msg+"      <ForzarActualizarFenix>0</ForzarActualizarFenix> ";
								_msg = _msg+"      <UUID>"+_licencia._getdeviceid()+"</UUID> ";
								_msg = _msg+"    </TestURL> ";
								_msg = _msg+"  </soap12:Body> ";
								_msg = _msg+"</soap12:Envelope> ";
								if (true) break;

							case 1:
								this.state = 20;
								// From here until the result, any exception jumps to state 19
								// through catchState.
								this.catchState = 19;
								this.state = 3;
								if (true) break;

							case 3:
								this.state = 4;
								this.catchState = 19;
								if (true) break;

							case 4:
								{
								this.state = 17;
								BA.IterableList list = _urlgroup = _urls;
								_urlindex = 0;
								_urlgrouplen = list.getSize();
								this.state = 21;
								}
								if (true) break;

							case 21:
								this.state = 17;
								if (_urlindex < _urlgrouplen) {
									this.state = 6;
									_url_test = BA.ObjectToString(_urlgroup.Get(_urlindex));
								}
								if (true) break;

							case 6:
								this.state = 7;
								Common.LogImpl("8179240995","Probando URL: "+_url_test,0);
								_j = new httpjob();
								_j._initialize(processBA,"",starter.getObject());
								_j._poststring(_url_test,_msg);
								_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
								// Each candidate gets 2000 ms, so six unreachable candidates take
								// roughly twelve seconds before the sub gives up.
								_j._getrequest().setTimeout((int) (2000));
								Common.WaitFor("jobdone", processBA, this, (Object)(_j));
								this.state = 23;
								return;
							case 23:
								this.state = 7;
								_j = (httpjob) result[0];
								if (true) break;

							case 7:
								this.state = 16;
								// A failed request logs its error; a successful one is parsed and
								// checked for the exact text OK URL. Both cases then reach state
								// 16, which releases the job and moves on to the next candidate.
								if (_j._success) { 
									this.state = 9;
								}
								else {
									this.state = 15;
								}
								if (true) break;

							case 9:
								this.state = 10;
								_xm = new xml2map();
								_xm._initialize(processBA);
								_parseddata = new Map();
								_parseddata = _xm._parse(_j._getstring());
								_envelope = new Map();
								_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _parseddata.Get((Object)("Envelope")));
								_body = new Map();
								_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _envelope.Get((Object)("Body")));
								_testurlresponse = new Map();
								_testurlresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _body.Get((Object)("TestURLResponse")));
								_testurlresult = BA.ObjectToString(_testurlresponse.Get((Object)("TestURLResult")));
								if (true) break;

							case 10:
								this.state = 13;
								if ((_testurlresult).equals("OK URL")) { 
									this.state = 12;
								}
								if (true) break;

							case 12:
								this.state = 13;
								starter._ms_url = _url_test;
								Common.LogImpl("8179241013","URL válida encontrada: "+starter._ms_url,0);
								// The flag is read from the same response element as the result
								// text.
								_forzaractualizarfenix = BA.ObjectToBoolean(_testurlresponse.Get((Object)("ForzarActualizarFenix")));
								// a working URL ends the search
								this.state = 17;
								if (true) break;

							case 13:
								this.state = 16;
								if (true) break;

							case 15:
								this.state = 16;
								Common.LogImpl("8179241018",_j._errormessage,0);
								if (true) break;

							case 16:
								this.state = 22;
								_j._release();
								if (true) break;

							case 17:
								this.state = 20;
								if (true) break;

							case 19:
								this.state = 20;
								this.catchState = 0;
								// An exception stops the search. Its message is kept in _mensaje,
								// and the sub still completes with the current flag, leaving
								// _ms_url unchanged unless a candidate had already been accepted.
								_mensaje = Common.LastException(processBA).getMessage();
								if (true) break;

							case 20:
								this.state = -1;
								this.catchState = 0;
								// Completion value for callers waiting on the sub:
								// ForzarActualizarFenix from the accepted server, or false.
								Common.ReturnFromResumableSub(this,_forzaractualizarfenix);
								return;
							case 22:
								this.state = 21;
								_urlindex++;
								if (true) break;
						}
					}
				} catch (Exception e) {
					// catchState 0 means the exception happened outside any try region, so it is
					// rethrown. Otherwise resume continues at the catch state with the exception
					// recorded as the last exception.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
public static class ResumableSub_parser_GetConfigVD_EndElement extends BA.ResumableSub {
		public ResumableSub_parser_GetConfigVD_EndElement(eltazo.msfvm.starter parent,String _uri,String _name,StringBuilderWrapper _text) {
			this.parent = parent;
			this._uri = _uri;
			this._name = _name;
			this._text = _text;
		}
		eltazo.msfvm.starter parent;
		String _uri;
		String _name;
		StringBuilderWrapper _text;
		/**
		 * Result of the configuration read-back, received when the HHUsaConectorCliente branch
		 * resumes.
		 */
		boolean _resultb = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 84;
						// Only elements nested inside GetConfigVDResponse are handled; any other
						// element goes straight to state 84.
						if (starter._parser.Parents.IndexOf("GetConfigVDResponse")>-1) { 
							this.state = 3;
						}
						if (true) break;

					case 3:
						this.state = 4;
						if (true) break;

					case 4:
						this.state = 83;
						// Dispatches on the element name: the result text, then HHID,
						// HHCodigoCliente, HHWebServiceCliente, HHStrConexionBD_PC and
						// HHUsaConectorCliente.
						switch (BA.switchObjectToInt(_name,"GetConfigVDResult","HHID","HHCodigoCliente","HHWebServiceCliente","HHStrConexionBD_PC","HHUsaConectorCliente")) {
							case 0: {
								this.state = 6;
								break;
							}
							case 1: {
								this.state = 50;
								break;
							}
							case 2: {
								this.state = 56;
								break;
							}
							case 3: {
								this.state = 62;
								break;
							}
							case 4: {
								this.state = 68;
								break;
							}
							case 5: {
								this.state = 74;
								break;
							}
						}
						if (true) break;

					case 6:
						this.state = 7;
						if (true) break;

					case 7:
						this.state = 48;
						// An empty result means the device is accepted. Three known texts get
						// their own message, and any other text is passed on as it is.
						switch (BA.switchObjectToInt(_text.ToString(),"","UUID NO REGISTRADO","CONFIG SOLICITADO NO SE HA CREADO","UUID SE ENCUENTRA INACTIVO")) {
							case 0: {
								this.state = 9;
								break;
							}
							case 1: {
								this.state = 11;
								break;
							}
							case 2: {
								this.state = 25;
								break;
							}
							case 3: {
								this.state = 33;
								break;
							}
							default: {
								this.state = 41;
								break;
							}
						}
						if (true) break;

					case 9:
						this.state = 48;
						// Opens the gate for the value elements that follow. They are stored only
						// if this element came before them in the reply.
						starter._respuestaservidorpositiva = true;
						if (true) break;

					case 11:
						this.state = 12;
						if (true) break;

					case 12:
						this.state = 17;
						// An unregistered UUID also removes any SerialKey.dll from the external
						// folder.
						if (File.Exists(starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll")) { 
							this.state = 14;
						}
						if (true) break;

					case 14:
						this.state = 17;
						File.Delete(starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll");
						if (true) break;

					case 17:
						this.state = 18;
						if (true) break;

					case 18:
						this.state = 23;
						if (starter._generarconfigensilencio) { 
							this.state = 20;
						}
						else {
							this.state = 22;
						}
						if (true) break;

					case 20:
						this.state = 23;
						Common.LogImpl("8178520075","El UUID "+starter._uuid+" de este dispositivo no se encuentra registrado. Debe proceder al registro de la licencia. Verifique con Acme Sistemas!!!",0);
						if (true) break;

					case 22:
						this.state = 23;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)("El UUID "+starter._uuid+" de este dispositivo no se encuentra registrado. Debe proceder al registro de la licencia. Verifique con Acme Sistemas!!!"));
						if (true) break;

					case 23:
						this.state = 48;
						return;

					case 25:
						this.state = 26;
						if (true) break;

					case 26:
						this.state = 31;
						if (starter._generarconfigensilencio) { 
							this.state = 28;
						}
						else {
							this.state = 30;
						}
						if (true) break;

					case 28:
						this.state = 31;
						Common.LogImpl("8178520082","La configuración asociada al UUID "+starter._uuid+" de este dispositivo no se ha creado. Verifique con Acme Sistemas!!!",0);
						if (true) break;

					case 30:
						this.state = 31;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)("La configuración asociada al UUID "+starter._uuid+" de este dispositivo no se ha creado. Verifique con Acme Sistemas!!!"));
						if (true) break;

					case 31:
						this.state = 48;
						if (true) break;

					case 33:
						this.state = 34;
						if (true) break;

					case 34:
						this.state = 39;
						if (starter._generarconfigensilencio) { 
							this.state = 36;
						}
						else {
							this.state = 38;
						}
						if (true) break;

					case 36:
						this.state = 39;
						Common.LogImpl("8178520088","Este dispositivo con el UUID "+starter._uuid+" se encuentra desactivado. Verifique con Acme Sistemas!!!",0);
						if (true) break;

					case 38:
						this.state = 39;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)("Este dispositivo con el UUID "+starter._uuid+" se encuentra desactivado. Verifique con Acme Sistemas!!!"));
						if (true) break;

					case 39:
						this.state = 48;
						if (true) break;

					case 41:
						this.state = 42;
						if (true) break;

					case 42:
						this.state = 47;
						if (starter._generarconfigensilencio) { 
							this.state = 44;
						}
						else {
							this.state = 46;
						}
						if (true) break;

					case 44:
						this.state = 47;
						Common.LogImpl("8178520094",BA.ObjectToString(_text),0);
						if (true) break;

					case 46:
						this.state = 47;
						// Any other result text is forwarded unchanged to arconfiguracion, or
						// logged in silent mode.
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)(_text));
						if (true) break;

					case 47:
						this.state = 48;
						if (true) break;

					case 48:
						this.state = 83;
						if (true) break;

					case 50:
						this.state = 51;
						if (true) break;

					case 51:
						this.state = 54;
						if (starter._respuestaservidorpositiva) { 
							this.state = 53;
						}
						if (true) break;

					case 53:
						this.state = 54;
						// Each value element overwrites its global only after a positive result;
						// after an error result, these elements are ignored.
						starter._globalhhid = _text.ToString();
						if (true) break;

					case 54:
						this.state = 83;
						if (true) break;

					case 56:
						this.state = 57;
						if (true) break;

					case 57:
						this.state = 60;
						if (starter._respuestaservidorpositiva) { 
							this.state = 59;
						}
						if (true) break;

					case 59:
						this.state = 60;
						starter._globalcodigocliente = _text.ToString();
						if (true) break;

					case 60:
						this.state = 83;
						if (true) break;

					case 62:
						this.state = 63;
						if (true) break;

					case 63:
						this.state = 66;
						if (starter._respuestaservidorpositiva) { 
							this.state = 65;
						}
						if (true) break;

					case 65:
						this.state = 66;
						starter._globalwebservicecliente = _text.ToString();
						if (true) break;

					case 66:
						this.state = 83;
						if (true) break;

					case 68:
						this.state = 69;
						if (true) break;

					case 69:
						this.state = 72;
						if (starter._respuestaservidorpositiva) { 
							this.state = 71;
						}
						if (true) break;

					case 71:
						this.state = 72;
						starter._globalstrconexionbd_pc = _text.ToString();
						if (true) break;

					case 72:
						this.state = 83;
						if (true) break;

					case 74:
						this.state = 75;
						if (true) break;

					case 75:
						this.state = 82;
						if (starter._respuestaservidorpositiva) { 
							this.state = 77;
						}
						if (true) break;

					case 77:
						this.state = 78;
						starter._globalusaconectorcliente = _text.ToString();
						// The last expected element triggers persistence: _globalurl_iis_old is
						// cleared and the configuration is saved and then read back. The sub waits
						// for _leerconfig to complete before reporting.
						mostCurrent._config._globalurl_iis_old = "";
						mostCurrent._config._salvarconfig(processBA);
						Common.WaitFor("complete", processBA, this, mostCurrent._config._leerconfig(processBA));
						this.state = 85;
						return;
					case 85:
						this.state = 78;
						_resultb = (Boolean) result[0];
						if (true) break;

					case 78:
						this.state = 81;
						if (!starter._generarconfigensilencio) { 
							this.state = 80;
						}
						if (true) break;

					case 80:
						this.state = 81;
						// An empty message to RespuestaGetConfigVD reports success to
						// arconfiguracion; in silent mode nothing is reported.
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)(""));
						if (true) break;

					case 81:
						this.state = 82;
						if (true) break;

					case 82:
						this.state = 83;
						if (true) break;

					case 83:
						this.state = 84;
						if (true) break;

					case 84:
						this.state = -1;
						// Every handled element ends by closing the progress dialog.
						Common.ProgressDialogHide();
						if (true) break;

            }
        }
    }
}

    // Asks the web service for the SINPE payments of a cedula and loads them into acformapago.
    public static class ResumableSub_SinpeConsultarPago extends BA.ResumableSub {
        public ResumableSub_SinpeConsultarPago(eltazo.msfvm.starter parent, String _cedulacliente) {
            this.parent = parent;
            this._cedulacliente = _cedulacliente;
        }
        eltazo.msfvm.starter parent;
        String _cedulacliente;
        /**
         * Iteration state over the JSON array of payments.
         */
        BA.IterableList tablaGroup;
        int tablaLength;
        int tablaIndex;
        String _msg = "";
        String _mensaje = "";
        String _clave = "";
        String _banco = "";
        String _cliente = "";
        String _sinpes = "";
        String _query = "";
        String _mensaje1 = "";
        httpjob _j = null;
        xml2map _xm = null;
        anywheresoftware.b4a.objects.collections.Map _parseddata = null;
        anywheresoftware.b4a.objects.collections.Map _envelope = null;
        anywheresoftware.b4a.objects.collections.Map _body = null;
        anywheresoftware.b4a.objects.collections.Map _sinpeconsultarpagoresponse = null;
        JSONParser _jtabla = null;
        List _ltabla = null;
        anywheresoftware.b4a.objects.collections.Map _objeto = null;
        /**
         * Bound values for the built query, five per payment in the order of the placeholders.
         */
        java.util.ArrayList<String> _queryargs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
                _msg = "";
                _mensaje = "";
                _clave = "CLAVE_PLACEHOLDER";
                _banco = "Davivienda";
                // The client name comes from the global parameters; the key and bank values are
                // fixed.
                _cliente = _globalparametros._cliente;
                _sinpes = "";
                _query = "";
if (true) break;

case 1:
//if
this.state = 10;
// Without a cached token, the sub first waits for _sinpeobtienetoken. A non-empty message from it
// ends this sub with that message.
if (_tokensinpe.equals("")) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", starter.processBA, this, _sinpeobtienetoken());
this.state = 71;
return;
case 71:
this.state = 4;
_mensaje1 = (String) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_mensaje1.equals("") == false) { 
this.state = 6;
;}
 if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje1);
return;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 67;
// Everything from the request through the result handling runs in a try region whose catch is
// state 60.
this.catchState = 60;
this.state = 12;
;
if (true) break;

case 12:
this.state = 13;
this.catchState = 60;
_msg = "";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <SinpeConsultarPago xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"      <Clave>"+_clave+"</Clave> ";
_msg = _msg+"      <Banco>"+_banco+"</Banco> ";
_msg = _msg+"      <Cliente>"+_cliente+"</Cliente> ";
_msg = _msg+"      <token>"+_tokensinpe+"</token> ";
// The search text is sent as CEDULA, together with the current client's company, route and the
// HHID.
_msg = _msg+"      <CEDULA>"+_cedulacliente+"</CEDULA> ";
_msg = _msg+"      <COD_CIA>"+_globalcliente._cod_cia+"</COD_CIA> ";
_msg = _msg+"      <RUTA>"+_globalcliente._ruta+"</RUTA> ";
_msg = _msg+"      <HHID>"+_globalhhid+"</HHID> ";
_msg = _msg+"      <mensaje>"+_mensaje+"</mensaje> ";
_msg = _msg+"      <Sinpes>"+_sinpes+"</Sinpes> ";
_msg = _msg+"    </SinpeConsultarPago> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(starter.processBA,"",starter.getObject());
_j._poststring(_globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// The request timeout is 12500 ms.
_j._getrequest().setTimeout((int) (12500));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", starter.processBA, this, _j);
this.state = 72;
return;
case 72:
this.state = 13;
_j = (httpjob) result[0];
;
if (true) break;

case 13:
//if
this.state = 58;
if (_j._success) { 
this.state = 15;
}else {
this.state = 51;
}
if (true) break;

case 15:
this.state = 16;
_xm = new xml2map();
_xm._initialize(starter.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_envelope.Get((Object)("Body"))));
_sinpeconsultarpagoresponse = new anywheresoftware.b4a.objects.collections.Map();
_sinpeconsultarpagoresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_body.Get((Object)("SinpeConsultarPagoResponse"))));
// An empty mensaje in the reply means success; a non-empty one is returned to the caller as it is.
_mensaje = BA.ObjectToString(_sinpeconsultarpagoresponse.Get((Object)("mensaje")));
if (true) break;

case 16:
//if
this.state = 49;
if (_mensaje.equals("")) { 
this.state = 18;
}else {
this.state = 48;
}
if (true) break;

case 18:
this.state = 19;
_sinpes = BA.ObjectToString(_sinpeconsultarpagoresponse.Get((Object)("Sinpes")));
if (true) break;

case 19:
//if
this.state = 46;
// An empty Sinpes value yields the message that no payments are linked to this id number.
if (_sinpes.equals("") == false) { 
this.state = 21;
}else {
this.state = 45;
}
if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("8179044406",_sinpes,0);
_jtabla = new JSONParser();
// Sinpes is a JSON array. Parsing has its own try region at state 36, so a bad payload becomes a
// message instead of reaching the outer catch.
_jtabla.Initialize(_sinpes);
if (true) break;

case 22:
//try
this.state = 43;
this.catchState = 36;
this.state = 24;
if (true) break;

case 24:
this.state = 25;
this.catchState = 36;
_ltabla = new List();
_ltabla = _jtabla.NextArray();
if (true) break;

case 25:
//for
this.state = 34;
_objeto = new anywheresoftware.b4a.objects.collections.Map();
_queryargs = new java.util.ArrayList<String>();
tablaGroup = _ltabla;
tablaIndex = 0;
tablaLength = tablaGroup.getSize();
this.state = 73;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
//if
this.state = 33;
// Builds one SELECT per payment, joined with UNION ALL; two payments give SELECT ... UNION ALL
// SELECT ... with ten bound values. CAST(? AS NUMERIC) makes Monto numeric even though every bound
// value is a string.
if (_query.equals("") == false) { 
this.state = 30;
;}
 if (true) break;

case 30:
this.state = 33;
_query = _query+" UNION ALL ";
if (true) break;

case 33:
this.state = 74;
_query = _query+"SELECT ? NombreCliente, CAST(? AS NUMERIC) Monto, ? Referencia, ? RefBanco, ? Descripcion";
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("nombreCliente"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("monto"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("codReferencia"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("codReferenciaBanco"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("descripcion"))));
 if (true) break;

case 34:
this.state = 43;
;
// The query runs on the main database and yields one row per payment. The cursor is stored in
// acformapago._tbsinpesconsultados, and the message is cleared to mean success.
acformapago._tbsinpesconsultados = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2(_query, _queryargs.toArray(new String[0])));
_mensaje = "";
 if (true) break;

case 36:
this.state = 37;
this.catchState = 60;
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(starter.processBA).getMessage();
if (true) break;

case 37:
//if
this.state = 42;
// Error texts containing timeout or to connect to, in any letter case, are replaced by user-facing
// connection messages; other texts pass through unchanged.
if (_mensaje.toLowerCase().contains("timeout")) { 
this.state = 39;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 41:
this.state = 42;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 42:
this.state = 43;
;
 if (true) break;

case 43:
this.state = 46;
this.catchState = 60;
;
 if (true) break;

case 45:
this.state = 46;
_mensaje = "No hay pagos asociados a este número de cédula";
 if (true) break;

case 46:
this.state = 49;
;
 if (true) break;

case 48:
this.state = 49;
_mensaje = _mensaje;
 if (true) break;

case 49:
this.state = 58;
;
 if (true) break;

case 51:
this.state = 52;
_mensaje = _j._errormessage;
if (true) break;

case 52:
//if
this.state = 57;
if (_mensaje.toLowerCase().contains("timeout")) { 
this.state = 54;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 56:
this.state = 57;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 57:
this.state = 58;
;
 if (true) break;

case 58:
this.state = 67;
;
_j._release();
 if (true) break;

case 60:
this.state = 61;
this.catchState = 0;
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(starter.processBA).getMessage();
if (true) break;

case 61:
//if
this.state = 66;
if (_mensaje.toLowerCase().contains("timeout")) { 
this.state = 63;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 65:
this.state = 66;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 66:
this.state = 67;
;
 if (true) break;

case 67:
//if
this.state = 70;
this.catchState = 0;
// A rejected token is dropped, so the next Sinpe call requests a new one.
if (_mensaje.equals("Token no autorizado")) {
this.state = 69;
}
if (true) break;

case 69:
this.state = 70;
_tokensinpe = "";
 if (true) break;

case 70:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;

case 73:
this.state = 34;
if (tablaIndex < tablaLength) {
this.state = 27;
_objeto = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) tablaGroup.Get(tablaIndex));}
if (true) break;

case 74:
this.state = 73;
tablaIndex++;
if (true) break;
}
}
       catch (Exception e) {
            // Exceptions outside a try region propagate; inside one, resume jumps to the region's
            // catch state.
            if (catchState == 0) 
				throw e;
            this.state = catchState;
			processBA.setLastException(e); 
        }
    }
}
    }

    // Asks the web service to unlink a consulted SINPE payment.
    public static class ResumableSub_SinpeDesvincularPago extends BA.ResumableSub {
        public ResumableSub_SinpeDesvincularPago(eltazo.msfvm.starter parent, String _jsonconsultapago) {
            this.parent = parent;
            this._jsonconsultapago = _jsonconsultapago;
        }
        eltazo.msfvm.starter parent;
        String _jsonconsultapago;
        String _msg = "";
        String _mensaje = "";
        String _clave = "";
        String _banco = "";
        String _cliente = "";
        String _mensaje1 = "";
        httpjob _j = null;
        xml2map _xm = null;
        anywheresoftware.b4a.objects.collections.Map _parseddata = null;
        anywheresoftware.b4a.objects.collections.Map _envelope = null;
        anywheresoftware.b4a.objects.collections.Map _body = null;
        anywheresoftware.b4a.objects.collections.Map _sinpedesvincularpagoresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
_msg = "";
_mensaje = "";
_clave = "CLAVE_PLACEHOLDER";
_banco = "Davivienda";
_cliente = _globalparametros._cliente;
if (true) break;

case 1:
//if
this.state = 10;
// Same token step as the payment query: a token is fetched when none is cached, and the sub stops
// with that request's message if it is non-empty.
if (_tokensinpe.equals("")) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", starter.processBA, this, _sinpeobtienetoken());
this.state = 41;
return;
case 41:
this.state = 4;
_mensaje1 = (String) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_mensaje1.equals("") == false) { 
this.state = 6;
;}
 if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje1);
return;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 37;
this.catchState = 30;
this.state = 12;
;
if (true) break;

case 12:
this.state = 13;
this.catchState = 30;
_msg = "";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <SinpeDesvincularPago xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"      <Clave>"+_clave+"</Clave> ";
_msg = _msg+"      <Banco>"+_banco+"</Banco> ";
_msg = _msg+"      <Cliente>"+_cliente+"</Cliente> ";
_msg = _msg+"      <token>"+_tokensinpe+"</token> ";
// The payment data received by the sub is sent unchanged as jsonConsultaPago.
_msg = _msg+"      <jsonConsultaPago>"+_jsonconsultapago+"</jsonConsultaPago> ";
_msg = _msg+"      <COD_CIA>"+_globalcliente._cod_cia+"</COD_CIA> ";
_msg = _msg+"      <RUTA>"+_globalcliente._ruta+"</RUTA> ";
_msg = _msg+"      <HHID>"+_globalhhid+"</HHID> ";
_msg = _msg+"      <mensaje>"+_mensaje+"</mensaje> ";
_msg = _msg+"    </SinpeDesvincularPago> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(starter.processBA,"",starter.getObject());
_j._poststring(_globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// The timeout is 60000 ms, longer than the query's 12500 ms.
_j._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", starter.processBA, this, _j);
this.state = 42;
return;
case 42:
this.state = 13;
_j = (httpjob) result[0];
;
if (true) break;

case 13:
//if
this.state = 28;
if (_j._success) { 
this.state = 15;
}else {
this.state = 21;
}
if (true) break;

case 15:
this.state = 16;
_xm = new xml2map();
_xm._initialize(starter.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_envelope.Get((Object)("Body"))));
_sinpedesvincularpagoresponse = new anywheresoftware.b4a.objects.collections.Map();
_sinpedesvincularpagoresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_body.Get((Object)("SinpeDesvincularPagoResponse"))));
_mensaje = BA.ObjectToString(_sinpedesvincularpagoresponse.Get((Object)("mensaje")));
if (true) break;

case 16:
//if
this.state = 19;
// An empty mensaje means the unlink succeeded; either way, the message is the result.
if (_mensaje.equals("")) { 
this.state = 18;
;}
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 28;
;
 if (true) break;

case 21:
this.state = 22;
_mensaje = _j._errormessage;
if (true) break;

case 22:
//if
this.state = 27;
if (_mensaje.toLowerCase().contains("timeout")) { 
this.state = 24;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 26:
this.state = 27;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = 37;
;
_j._release();
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
// Here the whole exception text is used, not only its message, so the timeout and connection
// checks below search that text.
_mensaje = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(starter.processBA));
if (true) break;

case 31:
//if
this.state = 36;
if (_mensaje.toLowerCase().contains("timeout")) { 
this.state = 33;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 35:
this.state = 36;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 36:
this.state = 37;
;
 if (true) break;

case 37:
//if
this.state = 40;
this.catchState = 0;
// A rejected token is cleared, so the next call fetches a new one.
if (_mensaje.equals("Token no autorizado")) {
this.state = 39;
}
if (true) break;

case 39:
this.state = 40;
_tokensinpe = "";
 if (true) break;

case 40:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;
}
}
       catch (Exception e) {
            if (catchState == 0) 
				throw e;
            this.state = catchState;
			processBA.setLastException(e); 
        }
    }
}
    }

    // Requests a new SINPE token and returns the service's message (or a connection error text).
    public static class ResumableSub_SinpeObtieneToken extends BA.ResumableSub {
        public ResumableSub_SinpeObtieneToken(eltazo.msfvm.starter parent) {
            this.parent = parent;
        }

        eltazo.msfvm.starter parent;
        String _msg = "";
        String _mensaje = "";
        String _clave = "";
        String _banco = "";
        String _cliente = "";
        httpjob _j = null;
        xml2map _xm = null;
        Map _parseddata = null;
        Map _envelope = null;
        Map _body = null;
        Map _sinpeobtenertokenresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _msg = "";
                                _mensaje = "";
                                // Fixed key and bank; the client name is taken from the
                                // parameters.
                                _clave = "YOUR_SERVICE_KEY";
                                _banco = "Davivienda";
                                _cliente = starter._globalparametros._cliente;
                                continue;
                            case 1:
                                // try block
                                state = 24;
                                catchState = 17;
                                state = 3;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    catchState = 17;
                                    _msg = "";
                                    _msg = _msg + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2001/XMLSchema-instance"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:xsd="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://www.w3.org/2001/XMLSchema"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:soap12="
                                            + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2003/05/soap-envelope"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "  <soap12:Body> ";
                                    _msg = _msg + "    <SinpeObtenerToken xmlns=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://tempuri.org/" + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "      <Clave>" + _clave + "</Clave> ";
                                    _msg = _msg + "      <Banco>" + _banco + "</Banco> ";
                                    _msg = _msg + "      <Cliente>" + _cliente + "</Cliente> ";
                                    _msg = _msg + "      <mensaje>" + _mensaje + "</mensaje> ";
                                    // The current token, possibly empty, is sent along with the
                                    // request.
                                    _msg = _msg + "      <Token>" + starter._tokensinpe + "</Token> ";
                                    _msg = _msg + "    </SinpeObtenerToken> ";
                                    _msg = _msg + "  </soap12:Body> ";
                                    _msg = _msg + "</soap12:Envelope> ";
                                    _j = new httpjob();
                                    _j._initialize(starter.processBA, "", starter.getObject());
                                    _j._poststring(starter._globalwebservicecliente, _msg);
                                    _j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
                                    _j._getrequest().setTimeout(12500);
                                    Common.WaitFor("jobdone", starter.processBA, this, _j);
                                    state = 25;
                                    return;
                                }
                            case 4:
                                state = 15;
                                if (_j._success) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                {
                                    state = 15;
                                    _xm = new xml2map();
                                    _xm._initialize(starter.processBA);
                                    _parseddata = new Map();
                                    _parseddata = _xm._parse(_j._getstring());
                                    _envelope = new Map();
                                    _envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _parseddata.Get("Envelope"));
                                    _body = new Map();
                                    _body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _envelope.Get("Body"));
                                    _sinpeobtenertokenresponse = new Map();
                                    _sinpeobtenertokenresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _body.Get("SinpeObtenerTokenResponse"));
                                    // The returned Token replaces the cached one, and the reply's
                                    // mensaje value is returned as is.
                                    starter._tokensinpe = BA.ObjectToString(_sinpeobtenertokenresponse.Get("Token"));
                                    _j._release();
                                    Common.ReturnFromResumableSub(this, _sinpeobtenertokenresponse.Get("mensaje"));
                                    return;
                                }
                            case 8:
                                state = 9;
                                // A failed request clears the cached token before the error text
                                // is mapped to a user message.
                                starter._tokensinpe = "";
                                _mensaje = _j._errormessage;
                                continue;
                            case 9:
                                state = 14;
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 11;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 13;
                                }
                                continue;
                            case 11:
                                state = 14;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 13:
                                state = 14;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 14:
                                state = 15;
                                _j._release();
                                Common.ReturnFromResumableSub(this, _mensaje);
                                return;
                            case 15:
                                state = 24;
                                _j._release();
                                continue;
                            case 17:
                                // catch block
                                state = 18;
                                catchState = 0;
                                // An exception also clears the token before its message is mapped.
                                starter._tokensinpe = "";
                                _mensaje = Common.LastException(starter.processBA).getMessage();
                                continue;
                            case 18:
                                state = 23;
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 20;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 22;
                                }
                                continue;
                            case 20:
                                state = 23;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 22:
                                state = 23;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 23:
                                state = 24;
                                // The catch path completes directly with its mapped message.
                                Common.ReturnFromResumableSub(this, _mensaje);
                                return;
                            case 24:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 25:
                                // resumed after JobDone
                                state = 4;
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    // Links a payment via SINPE, fetching a token first when none is cached.
    public static class ResumableSub_SinpeVincularPago extends BA.ResumableSub {
        public ResumableSub_SinpeVincularPago(eltazo.msfvm.starter parent, String _jsonconsultapago) {
            this.parent = parent;
            this._jsonconsultapago = _jsonconsultapago;
        }

        eltazo.msfvm.starter parent;
        String _jsonconsultapago;
        String _msg = "";
        String _mensaje = "";
        String _clave = "";
        String _banco = "";
        String _cliente = "";
        String _mensaje1 = "";
        httpjob _j = null;
        xml2map _xm = null;
        Map _parseddata = null;
        Map _envelope = null;
        Map _body = null;
        Map _sinpevincularpagoresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _msg = "";
                                _mensaje = "";
                                _clave = "YOUR_SERVICE_KEY";
                                _banco = "Davivienda";
                                _cliente = starter._globalparametros._cliente;
                                continue;
                            case 1:
                                state = 10;
                                // Without a cached token, the sub waits for _sinpeobtienetoken and
                                // returns that message if it is non-empty.
                                if (starter._tokensinpe.equals("")) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                Common.WaitFor("complete", starter.processBA, this, starter._sinpeobtienetoken());
                                state = 41;
                                return;
                            case 4:
                                state = 9;
                                if (!_mensaje1.equals("")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 9;
                                Common.ReturnFromResumableSub(this, _mensaje1);
                                return;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                // try block
                                state = 37;
                                catchState = 30;
                                state = 12;
                                continue;
                            case 12:
                                {
                                    state = 13;
                                    catchState = 30;
                                    _msg = "";
                                    _msg = _msg + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2001/XMLSchema-instance"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:xsd="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://www.w3.org/2001/XMLSchema"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:soap12="
                                            + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2003/05/soap-envelope"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "  <soap12:Body> ";
                                    _msg = _msg + "    <SinpeVincularPago xmlns=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://tempuri.org/" + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "      <Clave>" + _clave + "</Clave> ";
                                    _msg = _msg + "      <Banco>" + _banco + "</Banco> ";
                                    _msg = _msg + "      <Cliente>" + _cliente + "</Cliente> ";
                                    _msg = _msg + "      <token>" + starter._tokensinpe + "</token> ";
                                    _msg = _msg + "      <jsonConsultaPago>" + _jsonconsultapago
                                            + "</jsonConsultaPago> ";
                                    _msg = _msg + "      <COD_CIA>" + starter._globalcliente._cod_cia + "</COD_CIA> ";
                                    _msg = _msg + "      <RUTA>" + starter._globalcliente._ruta + "</RUTA> ";
                                    _msg = _msg + "      <HHID>" + starter._globalhhid + "</HHID> ";
                                    _msg = _msg + "      <mensaje>" + _mensaje + "</mensaje> ";
                                    _msg = _msg + "    </SinpeVincularPago> ";
                                    _msg = _msg + "  </soap12:Body> ";
                                    _msg = _msg + "</soap12:Envelope> ";
                                    _j = new httpjob();
                                    _j._initialize(starter.processBA, "", starter.getObject());
                                    _j._poststring(starter._globalwebservicecliente, _msg);
                                    _j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
                                    // The timeout is 60000 ms.
                                    _j._getrequest().setTimeout(60000);
                                    Common.WaitFor("jobdone", starter.processBA, this, _j);
                                    state = 42;
                                    return;
                                }
                            case 13:
                                state = 28;
                                if (_j._success) {
                                    state = 15;
                                    continue;
                                }
                                state = 21;
                                continue;
                            case 15:
                                {
                                    state = 16;
                                    _xm = new xml2map();
                                    _xm._initialize(starter.processBA);
                                    _parseddata = new Map();
                                    _parseddata = _xm._parse(_j._getstring());
                                    _envelope = new Map();
                                    _envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _parseddata.Get("Envelope"));
                                    _body = new Map();
                                    _body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _envelope.Get("Body"));
                                    _sinpevincularpagoresponse = new Map();
                                    _sinpevincularpagoresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _body.Get("SinpeVincularPagoResponse"));
                                    // The reply's mensaje is the result; empty means the link
                                    // succeeded.
                                    _mensaje = BA.ObjectToString(_sinpevincularpagoresponse.Get("mensaje"));
                                    continue;
                                }
                            case 16:
                                state = 19;
                                if (_mensaje.equals("")) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 19;
                                continue;
                            case 19:
                                state = 28;
                                continue;
                            case 21:
                                state = 22;
                                _mensaje = _j._errormessage;
                                continue;
                            case 22:
                                state = 27;
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 24;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 26;
                                }
                                continue;
                            case 24:
                                state = 27;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 26:
                                state = 27;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 27:
                                state = 28;
                                continue;
                            case 28:
                                state = 37;
                                _j._release();
                                continue;
                            case 30:
                                // catch block
                                state = 31;
                                catchState = 0;
                                // The whole exception text is used for the timeout and connection
                                // checks.
                                _mensaje = BA.ObjectToString(Common.LastException(starter.processBA));
                                continue;
                            case 31:
                                state = 36;
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 33;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 35;
                                }
                                continue;
                            case 33:
                                state = 36;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 35:
                                state = 36;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 36:
                                state = 37;
                                continue;
                            case 37:
                                state = 40;
                                catchState = 0;
                                // a rejected token is dropped so the next call requests a new one
                                if (_mensaje.equals("Token no autorizado")) {
                                    state = 39;
                                }
                                continue;
                            case 39:
                                state = 40;
                                starter._tokensinpe = "";
                                continue;
                            case 40:
                                state = -1;
                                Common.ReturnFromResumableSub(this, _mensaje);
                                return;
                            case 41:
                                // resumed after the token request completed
                                state = 4;
                                _mensaje1 = (String) result[0];
                                continue;
                            case 42:
                                // resumed after JobDone
                                state = 13;
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    // Asks the license service whether this device's license is active and saves the result.
    public static class ResumableSub_VerificaLicenciaActivaWS extends BA.ResumableSub {
        public ResumableSub_VerificaLicenciaActivaWS(eltazo.msfvm.starter parent) {
            this.parent = parent;
        }

        eltazo.msfvm.starter parent;
        String _msg = "";
        String _mensaje = "";
        String _serialkey = "";
        msserialkey _licencia = null;
        httpjob _j = null;
        xml2map _xm = null;
        Map _parseddata = null;
        Map _envelope = null;
        Map _body = null;
        Map _verificalicenciaactivaresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                {
                                    state = 1;
                                    _msg = "";
                                    _mensaje = "";
                                    _serialkey = "";
                                    _licencia = new msserialkey();
                                    _licencia._initialize(starter.processBA);
                                    // The serial key sent is generated by msserialkey from this
                                    // device's id.
                                    _serialkey = _licencia._genkey(_licencia._getdeviceid());
                                    _msg = "";
                                    _msg = _msg + "<?xml version=" + BA.ObjectToString(Common.Chr(34)) + "1.0"
                                            + BA.ObjectToString(Common.Chr(34)) + " encoding="
                                            + BA.ObjectToString(Common.Chr(34)) + "utf-8"
                                            + BA.ObjectToString(Common.Chr(34)) + "?> ";
                                    _msg = _msg + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2001/XMLSchema-instance"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:xsd="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://www.w3.org/2001/XMLSchema"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:soap12="
                                            + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2003/05/soap-envelope"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "  <soap12:Body> ";
                                    _msg = _msg + "    <VerificaLicenciaActiva xmlns="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://tempuri.org/"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "      <HHID>" + starter._globalhhid + "</HHID> ";
                                    _msg = _msg + "      <SerialKey>" + _serialkey + "</SerialKey> ";
                                    _msg = _msg + "      <Contraseña>YOUR_LICENSE_PASSWORD</Contraseña> ";
                                    _msg = _msg + "    </VerificaLicenciaActiva> ";
                                    _msg = _msg + "  </soap12:Body> ";
                                    _msg = _msg + "</soap12:Envelope> ";
                                    continue;
                                }
                            case 1:
                                // try block
                                state = 12;
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    catchState = 11;
                                    _j = new httpjob();
                                    _j._initialize(starter.processBA, "", starter.getObject());
                                    _j._poststring(starter._ms_url, _msg);
                                    _j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
                                    // The request gets only 1000 ms. A slow server counts as a
                                    // failure, and _estadolicencia keeps its previous value.
                                    _j._getrequest().setTimeout(1000);
                                    Common.WaitFor("jobdone", starter.processBA, this, _j);
                                    state = 13;
                                    return;
                                }
                            case 4:
                                state = 9;
                                if (_j._success) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                {
                                    state = 9;
                                    _xm = new xml2map();
                                    _xm._initialize(starter.processBA);
                                    _parseddata = new Map();
                                    _parseddata = _xm._parse(_j._getstring());
                                    _envelope = new Map();
                                    _envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _parseddata.Get("Envelope"));
                                    _body = new Map();
                                    _body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _envelope.Get("Body"));
                                    _verificalicenciaactivaresponse = new Map();
                                    _verificalicenciaactivaresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _body.Get("VerificaLicenciaActivaResponse"));
                                    // The result text replaces _estadolicencia.
                                    starter._estadolicencia = BA.ObjectToString(
                                            _verificalicenciaactivaresponse.Get("VerificaLicenciaActivaResult"));
                                    continue;
                                }
                            case 8:
                                state = 9;
                                // A failed request is only logged.
                                Common.LogImpl("8179372072", _j._errormessage, 0);
                                continue;
                            case 9:
                                state = 12;
                                _j._release();
                                continue;
                            case 11:
                                // catch block
                                state = 12;
                                catchState = 0;
                                // An exception's message is kept locally and is not returned.
                                _mensaje = Common.LastException(starter.processBA).getMessage();
                                continue;
                            case 12:
                                state = -1;
                                catchState = 0;
                                // Every path ends here: the configuration is saved through
                                // mostCurrent._config, and the sub completes with an empty string.
                                starter.mostCurrent._config._salvarconfig(starter.processBA);
                                Common.ReturnFromResumableSub(this, "");
                                return;
                            case 13:
                                // resumed after JobDone
                                state = 4;
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Receiver that forwards any broadcast to this service. The original intent is attached as the
     * extra b4a_internal_intent, and StarterHelper starts the service with it.
     */
    public static class starter_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            Intent in = new Intent(context, starter.class);
            // A null intent starts the service without the extra.
            if (intent != null) {
                in.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }
    }
}
