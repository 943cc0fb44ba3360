package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

/**
 * Service whose static fields hold the process-wide state: configuration, database, GPS state for
 * pending documents and tracking, and the last valid coordinate.
 */
public class starter extends Service {
    public static boolean _confignuevo;
    public static boolean _documentogpscoordenadanuevacapturada;
    public static boolean _documentogpsfallbackdisponible;
    public static String _documentogpsfallbackfechautc = "";
    public static double _documentogpsfallbacklatitud;
    public static double _documentogpsfallbacklongitud;
    /**
     * Ticks of the document request; 0 means no request time, so any valid fix is accepted.
     */
    public static long _documentogpsfechasolicitud;
    public static String _fechautc = "";
    public static boolean _funciondocumentogps;
    public static boolean _funciontrackinggps;
    public static boolean _generarconfigensilencio;
    public static String _globalcod_cia = "";
    public static String _globalhhid = "";
    public static clsparametros _globalparametros;
    public static String _globalruta = "";
    public static int _globalversionapp;
    public static String _globalversiondescripcionapp = "";
    public static GPS _gps1;
    public static boolean _gpsiniciado;
    public static String _imei = "";
    public static double _latitud;
    public static double _longitud;
    public static String _ms_url = "";
    public static fileprovider _provider;
    public static String _querydocumentogps = "";
    public static boolean _respuestaservidorpositiva;
    public static RuntimePermissions _rp;
    public static SQL _sql1;
    public static Timer _timerbusquedagps;
    public static Timer _timerdocumentogps;
    public static boolean _ultimacoordenadagpsdisponible;
    public static long _ultimacoordenadagpsfechasisticks;
    public static String _ultimacoordenadagpsfechautc = "";
    public static double _ultimacoordenadagpslatitud;
    public static double _ultimacoordenadagpslongitud;
    public static String _uuid = "";
    static starter mostCurrent;
    public static BA processBA;
    public arconfiguracion _arconfiguracion = null;
    public receiverbarcode _receiverbarcode = null;
    public sincronizar_parcial _sincronizar_parcial = null;
    public trackinggps _trackinggps = null;

    public static String _detenergps() throws Exception {
        // A pending document still needs a coordinate, so the GPS keeps running.
        if (_funciondocumentogps) {
            Common.LogImpl("8177930243", "Starter.DetenerGPS: documento pendiente. No se detiene GPS.", 0);
            return "";
        }
        // Both timers are disabled so neither fires after the GPS is stopped.
        _timerdocumentogps.setEnabled(false);
        _timerbusquedagps.setEnabled(false);
        try {
            if (_gps1.IsInitialized()) {
                _gps1.Stop();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177930254", "Starter.DetenerGPS: " + Common.LastException(processBA).getMessage(), 0);
        }
        // Cleared so the next _iniciargps starts the GPS again.
        _gpsiniciado = false;
        Common.LogImpl("8177930258", "Stop GPS", 0);
        // The tracking service is told to stop as well, through a delayed call.
        Common.CallSubDelayed(processBA, trackinggps.getObject(), "DetenerGPS");
        return "";
    }

    public static String _disablewriteaheadlogging(SQL sql) throws Exception {
        // Only done on SDK 26 and above. The wrapper's "db" field is reached through reflection to
        // call disableWriteAheadLogging on the underlying SQLiteDatabase.
        if (Phone.getSdkVersion() >= 26) {
            Reflection reflection = new Reflection();
            reflection.Target = sql;
            reflection.Target = reflection.GetField("db");
            reflection.RunMethod("disableWriteAheadLogging");
        }
        return "";
    }

    /**
     * Returns true only when the statement ran; false with no open database, an invalid
     * coordinate, an empty pending query or a failed statement.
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
            _sql1.ExecNonQuery(s1);
            Common.LogImpl("8178061322", "Registro Documento GPS con \u00e9xito", 0);
            return true;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8178061325", "Registro Documento GPS: " + Common.LastException(processBA).getMessage(), 0);
            // The pending query is logged as well, so the failed statement can be read back.
            Common.LogImpl("8178061326", "Query GPS pendiente: " + _querydocumentogps, 0);
            return false;
        }
    }

    public static String _enviarcorreo(String s, String s1, String s2, String s3, String s4) throws Exception {
        SMTPWrapper wrapper = new SMTPWrapper();
        wrapper.Initialize("mail.example", 8025, "sender@mail.example", "YOUR_SMTP_PASSWORD", "SMTP");
        wrapper.Sender = "sender@mail.example";
        int i = 0;
        wrapper.setStartTLSMode(false);
        wrapper.setUseSSL(false);
        // The body is sent as HTML when it contains "html" in any letter case.
        wrapper.setHtmlBody(s2.toLowerCase().contains("html"));
        stringfunctions stringfunctions1 = new stringfunctions();
        stringfunctions1._initialize(processBA);
        // Recipients are separated by ";".
        BA.IterableList list = stringfunctions1._split(s, ";");
        int size = list.getSize();
        for (; i < size; i++) {
            Object o = list.Get(i);
            wrapper.getTo().Add(o);
        }
        wrapper.setSubject(s1);
        wrapper.setBody(s2);
        // An attachment is added only when both the folder and the file name are given.
        if (!s3.equals("") && !s4.equals("")) {
            wrapper.AddAttachment(s3, s4);
        }
        wrapper.Send(processBA);
        return "";
    }

    public static Common.ResumableSubWrapper _enviosporchequear() throws Exception {
        // Starts the resumable sub and returns its wrapper so callers can wait for it to complete.
        ResumableSub_EnviosPorChequear chequear = new ResumableSub_EnviosPorChequear(null);
        chequear.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                chequear);
    }

    public static Common.ResumableSubWrapper _get_ms_url() throws Exception {
        // Starts the resumable sub and returns its wrapper so callers can wait for it to complete.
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
        return s.replace("[URL_POR_CAMBIAR]", _ms_url.contains("192.168.100.6") ? "192.168.100.6" : s4);
    }

    public static String _getconfigvd() throws Exception {
        // Cleared before every request, so a positive answer from a previous call is not left in
        // place.
        _respuestaservidorpositiva = false;
        httpjob httpjob1 = new httpjob();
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
        String s8 = s7 + "      <HHCodigoCliente></HHCodigoCliente> ";
        String s9 = s8 + "      <HHWebServiceCliente></HHWebServiceCliente> ";
        String s10 = s9 + "      <HHStrConexionBD_PC></HHStrConexionBD_PC> ";
        String s11 = s10 + "      <HHUsaConectorCliente></HHUsaConectorCliente> ";
        // ConfigNuevo is sent as 1 or 0 according to _confignuevo.
        String s12 = (_confignuevo ? s11 + "      <ConfigNuevo>1</ConfigNuevo> "
                : s11 + "      <ConfigNuevo>0</ConfigNuevo> ")
                + "      <Contrase\u00f1a>YOUR_WS_PASSWORD</Contrase\u00f1a> ";
        String s13 = s12 + "      <VersionHH>" + BA.NumberToString(_globalversionapp) + "</VersionHH> ";
        String s14 = s13 + "      <VersionDescripcion>" + _globalversiondescripcionapp + "</VersionDescripcion> ";
        String s15 = s14 + "    </GetConfigVD> ";
        String s16 = s15 + "  </soap12:Body> ";
        String s17 = s16 + "</soap12:Envelope> ";
        try {
            httpjob1._poststring(_ms_url, s17);
            // The request is created by _poststring, so the SOAP 1.2 content type is set after
            // that call.
            httpjob1._getrequest().SetContentType("application/soap+xml; charset=utf-8");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ProgressDialogHide();
            // In silent mode the error is only logged; otherwise it is reported to arconfiguracion
            // through RespuestaGetConfigVD.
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
        try {
            _latitud = wrapper.getLatitude();
            _longitud = wrapper.getLongitude();
            _fechautc = ut._formatticktofecha(processBA, wrapper.getTime(), "yyyy-MM-dd HH:mm:ss");
            Common.LogImpl("8177602566", "Latitud = " + BA.NumberToString(_latitud), 0);
            Common.LogImpl("8177602567", "Longitud = " + BA.NumberToString(_longitud), 0);
            Common.LogImpl("8177602568", "FechaUTC = " + _fechautc, 0);
            if (!_coordenadagpsvalida(_latitud, _longitud)) {
                Common.LogImpl("8177602572", "GPS: coordenada inv\u00e1lida. Se contin\u00faa esperando.", 0);
                return "";
            }
            if (_funciondocumentogps) {
                // Only a fix taken after the document request counts.
                if (_documentogpsfechasolicitud > 0L && wrapper.getTime() < _documentogpsfechasolicitud) {
                    Common.LogImpl("8177602584",
                            "GPS documento: se ignor\u00f3 una coordenada anterior a la solicitud.", 0);
                    return "";
                }
                _timerdocumentogps.setEnabled(false);
                _timerbusquedagps.setEnabled(false);
                _guardarultimacoordenadagps(_latitud, _longitud, _fechautc, wrapper.getTime());
                // The fix is kept as a fallback before the insert, so it stays available if the
                // insert fails and the document is left pending.
                _documentogpsfallbackdisponible = true;
                double d = _documentogpsfallbacklatitud = _latitud;
                double d1 = _documentogpsfallbacklongitud = _longitud;
                String s1 = _documentogpsfallbackfechautc = _fechautc;
                _documentogpscoordenadanuevacapturada = true;
                if (_documentogps(d, d1, s1)) {
                    // All document state is cleared before _detenergps, because it returns early
                    // while _funciondocumentogps is still true and would leave the GPS running.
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
                    // The document stays pending and its timer, disabled above, is armed again.
                    _timerdocumentogps.setEnabled(true);
                }
                return "";
            }
            _guardarultimacoordenadagps(_latitud, _longitud, _fechautc, wrapper.getTime());
            if (_funciontrackinggps) {
                _timerbusquedagps.setEnabled(false);
                // The tracking flag is cleared first so each tracking request is served by one
                // fix.
                _funciontrackinggps = false;
                _tracking();
            } else {
                // With no pending document or tracking request, a fix only refreshes the stored
                // coordinate and then stops the GPS.
                _detenergps();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8177602634", "GPS_LocationChanged: " + Common.LastException(processBA).getMessage(), 0);
            // Arms the timer of whichever request is pending; a document request takes precedence.
            if (_funciondocumentogps) {
                _timerdocumentogps.setEnabled(true);
            } else if (_funciontrackinggps) {
                _timerbusquedagps.setEnabled(true);
            }
        }
        return "";
    }

    public static String _gps_userenabled(boolean z) throws Exception {
        try {
            // The flag passed in is not used; the current GPS state is checked instead.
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
        try {
            if (!_sql1.IsInitialized()) {
                return "";
            }
            if (!_coordenadagpsvalida(d, d1)) {
                return "";
            }
            // No row is written until both company and route are known.
            if (_globalcod_cia.equals("") || _globalruta.equals("")) {
                return "";
            }
            // A missing fix time (0 or negative) is replaced by the current time, so
            // FECHA_SIS_TICKS is never 0 or negative.
            if (l <= 0L) {
                l = DateTime.getNow();
            }
            SQL sql = _sql1;
            Double d2 = d;
            Double d3 = d1;
            Long l1 = l;
            // A single row (ID 1) holds the last valid coordinate.
            sql.ExecNonQuery2("INSERT OR REPLACE INTO GPS_ULTIMA_COORDENADA (ID,COD_CIA,RUTA,HHID,LATITUD,LONGITUD,FECHA_UTC,FECHA_SIS_TICKS) VALUES (1,?,?,?,?,?,?,?)",
                    Common.ArrayToList(new Object[]{_globalcod_cia, _globalruta, _globalhhid, d2, d3, s, l1}));
            // The in-memory copy is updated only after the row was written; a failed insert leaves
            // it as it was.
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
            // Does nothing unless route supervision is enabled in the parameters, and nothing if
            // _gps1 was never initialized.
            if (_globalparametros._usar_supervision_rutas) {
                Common.LogImpl("8177537027", "IniciarGPS", 0);
                if (_gps1.IsInitialized()) {
                    if (!_gps1.getGPSEnabled()) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor active el GPS..."), true);
                        Common.StartActivity(processBA, _gps1.getLocationSettingsIntent());
                    }
                    if (!_gpsiniciado) {
                        // Minimum time 0 and distance 0 ask for every available update;
                        // _gpsiniciado keeps a second call from starting the GPS again.
                        _gps1.Start(processBA, 0L, 0.0F);
                        _gpsiniciado = true;
                    }
                    // A pending document takes precedence over tracking, and at most one of the
                    // two timers is left running.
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
        if (File.Exists(_rp.GetSafeDirDefaultExternal(""), "MSFVM_Update.apk")) {
            // The version that started the last install attempt; if the app is already newer, the update was applied.
            if (File.Exists(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll")) {
                File.TextReaderWrapper wrapper = new File.TextReaderWrapper();
                wrapper.Initialize(File.OpenInput(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll").getObject());
                // The marker holds the version number as text and is read through a double, so
                // "12" and "12.0" both give 12. An empty or non-numeric line throws out of this
                // method.
                int i = (int) Double.parseDouble(wrapper.ReadLine());
                wrapper.Close();
                // The running version reaching the recorded one means the install went through, so
                // both files are removed and nothing is installed.
                if (_globalversionapp >= i) {
                    File.Delete(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll");
                    File.Delete(_rp.GetSafeDirDefaultExternal(""), "MSFVM_Update.apk");
                    return "";
                }
            }
            File.TextWriterWrapper wrapper = new File.TextWriterWrapper();
            if (File.Exists(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll")) {
                File.Delete(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll");
            }
            // The current version is recorded before installing, for the check above on the next
            // call.
            wrapper.Initialize(File.OpenOutput(_rp.GetSafeDirDefaultExternal(""), "VersionVieja.dll", false).getObject());
            wrapper.WriteLine(BA.NumberToString(_globalversionapp));
            wrapper.Close();
            IntentWrapper wrapper1 = new IntentWrapper();
            // The package is copied into the provider's shared folder so the installer can read it
            // through a content URI.
            File.Copy(_rp.GetSafeDirDefaultExternal(""), "MSFVM_Update.apk", _provider._sharedfolder,
                    "MSFVM_Update.apk");
            wrapper1.Initialize("android.intent.action.INSTALL_PACKAGE",
                    BA.ObjectToString(_provider._getfileuri("MSFVM_Update.apk")));
            // FLAG_GRANT_READ_URI_PERMISSION
            wrapper1.setFlags(Bit.Or(wrapper1.getFlags(), 1));
            Common.StartActivity(processBA, wrapper1.getObject());
            // After handing over to the installer, all services are stopped and the process exits.
            Common.StopService(processBA, receiverbarcode.getObject());
            Common.StopService(processBA, trackinggps.getObject());
            Common.StopService(processBA, sincronizar_parcial.getObject());
            Common.StopService(processBA, getObject());
            Common.ExitApplication();
        }
        return "";
    }
}
