package eltazo.msfvm;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.sql.SQL;

public class starter extends Service {
    public static String _articulosordenadospor = "";
    public static String _clientejacksruta = "";
    public static boolean _confignuevo;
    public static int _contadorserviciosplanzado;
    public static int _conteonosuchtable;
    public static String _dbfilename = "";
    public static String _dbfilepath = "";
    public static clsdescuentosescalonados _descuentosescalonados;
    public static String _dgtempresa = "";
    public static String _dgtsucursal = "";
    public static int _diavisitaj;
    public static msinputdialogclass _dlg;
    public static boolean _documentogpscoordenadanuevacapturada;
    public static boolean _documentogpsfallbackdisponible;
    public static String _documentogpsfallbackfechautc = "";
    public static double _documentogpsfallbacklatitud;
    public static double _documentogpsfallbacklongitud;
    public static long _documentogpsfechasolicitud;
    public static boolean _enproceso;
    public static String _estadolicencia = "";
    public static String _fechaservidor = "";
    public static String _fechautc = "";
    public static boolean _funciondocumentogps;
    public static boolean _funciontrackinggps;
    public static boolean _generarconfigensilencio;
    public static clscliente _globalcliente;
    public static String _globalcod_cia = "";
    public static String _globalcodigocliente = "";
    public static String _globalhhid = "";
    public static clsparametros _globalparametros;
    public static clsproveedor _globalproveedor;
    public static String _globalruta = "";
    public static String _globalstrconexionbd_pc = "";
    public static String _globalusaconectorcliente = "";
    public static int _globalversionapp;
    public static String _globalversiondescripcionapp = "";
    public static String _globalwebservicecliente = "";
    public static GPS _gps1;
    public static boolean _gpsiniciado;
    public static String _imei = "";
    public static double _latitud;
    public static Phone.LogCat _logcat;
    public static StringBuilderWrapper _logs;
    public static double _longitud;
    public static PhoneEvents _miphoneevents;
    public static String _ms_url = "";
    public static String _oldfechautc = "";
    public static double _oldlatitud;
    public static double _oldlongitud;
    public static SaxParser _parser;
    public static boolean _phoneapagado;
    public static fileprovider _provider;
    public static String _querydocumentogps = "";
    public static boolean _respuestaservidorpositiva;
    public static RuntimePermissions _rp;
    public static SQL _sql1;
    public static SQL _sql_fe;
    public static SQL _sql_sp;
    public static int _tiempoinicioserviciosp;
    public static int _tiempotracking;
    public static Timer _timerbusquedagps;
    public static Timer _timerdocumentogps;
    public static String _tokensinpe = "";
    public static boolean _ultimacoordenadagpsdisponible;
    public static long _ultimacoordenadagpsfechasisticks;
    public static String _ultimacoordenadagpsfechautc = "";
    public static double _ultimacoordenadagpslatitud;
    public static double _ultimacoordenadagpslongitud;
    public static String _uuid = "";
    public static B4XViewWrapper.XUI _xui;
    static starter mostCurrent;
    public static BA processBA;
    public arconfiguracion _arconfiguracion = null;
    public sincronizar_parcial _sincronizar_parcial = null;
    public trackinggps _trackinggps = null;
    public ut _ut = null;

    /**
     * Only the JobGetConfigVD job is handled; any other successful job is released without further
     * processing.
     */
    public static String _jobdone(httpjob job) throws Exception {
        try {
            if (job._success) {
                if (BA.switchObjectToInt(job._jobname, "JobGetConfigVD") == 0) {
                    Common.LogImpl("8178454533", job._getstring(), 0);
                    // The response body is handed to the SAX parser, whose element events are
                    // raised under the parser_GetConfigVD prefix.
                    _parser.Parse(job._getinputstream().getObject(), "parser_GetConfigVD");
                }
            } else {
                // The progress dialog is hidden on every failed job, whatever its name, so a
                // failure never leaves it showing.
                Common.ProgressDialogHide();
                Common.LogImpl("8178454538", "Error: " + job._errormessage, 0);
                if (BA.switchObjectToInt(job._jobname, "JobGetConfigVD") == 0) {
                    // In silent mode the error is only logged and arconfiguracion gets no reply.
                    if (_generarconfigensilencio) {
                        Common.LogImpl("8178454543",
                                "Error al conectarse al servidor de Web Service: " + _ms_url + "\n\n"
                                + job._errormessage, 0);
                    } else {
                        // Posted as a delayed call so arconfiguracion handles the error on its own
                        // turn rather than inside this event.
                        Common.CallSubDelayed2(processBA, arconfiguracion.getObject(), "RespuestaGetConfigVD",
                                "Error al conectarse al servidor de Web Service: " + _ms_url + "\n\n"
                                + job._errormessage);
                    }
                }
            }
            // Each job is released once its result has been consumed.
            job._release();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8178454551", Common.LastException(processBA).getMessage(), 0);
        }
        // Errors are logged, never rethrown, so the caller always gets an empty string.
        return "";
    }

    public static String _logcat_logcatdata(byte[] buffer, int length) throws Exception {
        _logs.Append(Common.BytesToString(buffer, 0, length, "utf8"));
        // Keep only the most recent 5000 characters once the buffer grows past 6000
        if (_logs.getLength() > 6000) {
            StringBuilderWrapper logs = _logs;
            // Trimming starts only after 6000, so it runs at most once per roughly 1000 new
            // characters. For example, a length of 6200 removes the first 1200 characters and
            // keeps the last 5000.
            logs.Remove(0, logs.getLength() - 5000);
        }
        return "";
    }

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

    public static void _parser_getconfigvd_endelement(String uri, String name, StringBuilderWrapper text)
            throws Exception {
        // The resumable sub runs until its first wait and then returns control here.
        new ResumableSub_parser_GetConfigVD_EndElement(null, uri, name, text).resume(processBA, null);
    }

    /**
     * Sets every process-wide default, and runs before any service event uses these fields.
     */
    public static String _process_globals() throws Exception {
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

    /**
     * Always returns true. A pending document is either written with its frozen fallback
     * coordinate or discarded, and both outcomes let the new one proceed.
     */
    public static boolean _resolverdocumentogpspendienteantesdenuevo() throws Exception {
        try {
            // Nothing pending: return at once and leave all state as it is.
            if (!_funciondocumentogps) {
                return true;
            }
            Common.LogImpl("8177995780", "GPS documento: existe un movimiento anterior pendiente.", 0);
            // Both timers are stopped first so neither can fire while the old document is being
            // resolved.
            _timerdocumentogps.setEnabled(false);
            _timerbusquedagps.setEnabled(false);
            // Without a stored query there is nothing to insert, so the fallback coordinate is
            // ignored.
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
        // Tracking is also cleared, so a new document starts without a tracking request carried
        // over.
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
        _enproceso = false;
        _provider._initialize(processBA);
        _descuentosescalonados._initialize(processBA);
        _dlg._initialize(processBA);
        // Creates the MSFVM folder under external storage if it is missing. The databases below
        // live in the app's safe external directory instead.
        if (!File.Exists(File.getDirRootExternal() + "/MSFVM/", "")) {
            File.MakeDir(File.getDirRootExternal(), "/MSFVM/");
        }
        _dbfilepath = _rp.GetSafeDirDefaultExternal("");
        _dbfilename = "msFuerzaVentasMoviles_HH.db";
        _parser.Initialize(processBA);
        // Screen on and off events arrive as miPhoneEvents_ScreenOn and miPhoneEvents_ScreenOff,
        // which keep the _phoneapagado flag current.
        _miphoneevents.Initialize(processBA, "miPhoneEvents");
        _globalparametros._initialize(processBA);
        _globalproveedor._initialize(processBA);
        _logs.Initialize();
        // Raw output format, fatal level for every tag, and verbose level for the B4A tag. Lines
        // arrive in logcat_LogCatData.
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
            // Shutdown happens only if the marker was really deleted. If it is still there,
            // startup continues normally.
            if (!File.Exists(_rp.GetSafeDirDefaultExternal(""), "exitapp.log")) {
                Common.StopService(processBA, getObject());
                Common.ExitApplication();
                // Returning here skips opening the databases and starting the other services.
                return "";
            }
        }
        if (!_sql1.IsInitialized()) {
            try {
                // The main database is opened only if the file already exists, and with create set
                // to false. If it is absent, _sql1 stays uninitialized.
                if (File.Exists(_dbfilepath, _dbfilename)) {
                    _sql1.Initialize(_dbfilepath, _dbfilename, false);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8176881684", Common.LastException(processBA).getMessage(), 0);
            }
        }
        if (_sql1.IsInitialized()) {
            // Write-ahead logging is turned off on each database, but only once that database has
            // opened.
            _disablewriteaheadlogging(_sql1);
        }
        if (!_sql_sp.IsInitialized()) {
            try {
                // Unlike the main database, this file is created if it is absent.
                _sql_sp.Initialize(_dbfilepath, "DatosPorEnviar.db", true);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8176881695", Common.LastException(processBA).getMessage(), 0);
            }
        }
        if (_sql_sp.IsInitialized()) {
            _disablewriteaheadlogging(_sql_sp);
        }
        try {
            // The queries table is dropped and recreated on every service start, so any rows
            // queued before are discarded. A failed drop, such as a missing table, is only logged.
            _sql_sp.ExecNonQuery("drop table queries");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8176881703", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        try {
            // This queries table keeps both an insert and an update statement per id. The
            // electronic document table below keeps only the insert.
            _sql_sp.ExecNonQuery("create table queries(id long, cInsert text not null, cUpdate text not null, primary key (id))");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8176881709", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        if (!_sql_fe.IsInitialized()) {
            try {
                // Also created if it is absent.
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
        // Company, route and parameters must be loaded here, before the checks below read
        // sincronizar_parcial and _globalparametros.
        ut._cargarcodciayruta(processBA, true);
        ut._cargaparametros(processBA, "", "");
        if (sincronizar_parcial._puededescargarparcial) {
            Common.StartService(processBA, sincronizar_parcial.getObject());
        }
        _gps1.Initialize("GPS");
        // Route GPS search interval of 90000 ms (90 s). Initialize leaves the timer disabled.
        _timerbusquedagps.Initialize(processBA, "TimerBusquedaGPS", 90000L);
        // Document GPS check interval of 5000 ms (5 s), also left disabled.
        _timerdocumentogps.Initialize(processBA, "TimerDocumentoGPS", 5000L);
        // The last coordinate table is created and loaded only when route supervision is on.
        if (_globalparametros._usar_supervision_rutas) {
            _creartablaultimacoordenadagps();
            _cargarultimacoordenadagps();
        }
        return "";
    }

    public static String _service_taskremoved() throws Exception {
        Common.LogImpl("8177143809", "Service_TaskRemoved", -65281);
        // When the task is removed, the partial sync and tracking services are stopped. This
        // service itself is not stopped here.
        Common.StopService(processBA, sincronizar_parcial.getObject());
        Common.StopService(processBA, trackinggps.getObject());
        return "";
    }

    /**
     * Each SINPE call starts its resumable sub at once and returns a wrapper the caller can wait
     * on for the result.
     */
    public static Common.ResumableSubWrapper _sinpeconsultarpago(String coincidenciaEncontrada) throws Exception {
        ResumableSub_SinpeConsultarPago pago = new ResumableSub_SinpeConsultarPago(null, coincidenciaEncontrada);
        pago.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pago);
    }

    public static Common.ResumableSubWrapper _sinpedesvincularpago(String cuentaRegistrada) throws Exception {
        ResumableSub_SinpeDesvincularPago pago = new ResumableSub_SinpeDesvincularPago(null, cuentaRegistrada);
        pago.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pago);
    }

    public static Common.ResumableSubWrapper _sinpeobtienetoken() throws Exception {
        ResumableSub_SinpeObtieneToken token = new ResumableSub_SinpeObtieneToken(null);
        token.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), token);
    }

    public static Common.ResumableSubWrapper _sinpevincularpago(String numTelefono) throws Exception {
        ResumableSub_SinpeVincularPago pago = new ResumableSub_SinpeVincularPago(null, numTelefono);
        pago.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pago);
    }

    public static String _smtp_messagesent(boolean success) throws Exception {
        if (!success) {
            String message = Common.LastException(processBA).getMessage();
            Common.LogImpl("8178651138", message, -65536);
            // The toast shows the same last exception that was just logged.
            Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(processBA).getObject()), true);
        }
        return "";
    }

    public static String _timerbusquedagps_tick() throws Exception {
        Common.LogImpl("8177733633", "TimerBusquedaGPS_Tick: " + DateTime.Time(DateTime.getNow()), 0);
        try {
            // The timer is disabled on entry, so each enable gives a single tick.
            _timerbusquedagps.setEnabled(false);
            if (!_gps1.IsInitialized()) {
                // With no GPS initialized, the tick does nothing and the timer stays off.
                return "";
            }
            // A pending document takes priority over tracking. The timer is left off and the GPS
            // is not stopped.
            if (_funciondocumentogps) {
                Common.LogImpl("8177733642", "TimerBusquedaGPS_Tick: documento pendiente. Tracking omitido.", 0);
                return "";
            }
            if (_funciontrackinggps) {
                // The request flag is cleared before tracking runs, so one request triggers one
                // tracking pass.
                _funciontrackinggps = false;
                _tracking();
            } else {
                // With no tracking requested, the GPS is stopped.
                _detenergps();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177733653", "TimerBusquedaGPS_Tick: " + Common.LastException(processBA).getMessage(), 0);
            // After an error, the timer is re-enabled only while tracking is still requested and
            // no document is pending.
            if (_funciontrackinggps && !_funciondocumentogps) {
                _timerbusquedagps.setEnabled(true);
            }
        }
        return "";
    }
}
