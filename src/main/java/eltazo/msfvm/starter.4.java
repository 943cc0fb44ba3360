package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class starter extends Service {
    public static boolean _documentogpscoordenadanuevacapturada;
    public static boolean _documentogpsfallbackdisponible;
    public static String _documentogpsfallbackfechautc = "";
    public static double _documentogpsfallbacklatitud;
    public static double _documentogpsfallbacklongitud;
    public static long _documentogpsfechasolicitud;
    public static String _fechautc = "";
    public static boolean _funciondocumentogps;
    public static boolean _funciontrackinggps;
    public static String _globalcod_cia = "";
    public static String _globalhhid = "";
    public static String _globalruta = "";
    public static String _globalstrconexionbd_pc = "";
    public static String _globalwebservicecliente = "";
    public static GPS _gps1;
    public static double _latitud;
    public static double _longitud;
    public static double _oldlatitud;
    public static double _oldlongitud;
    public static String _querydocumentogps = "";
    public static SQL _sql1;
    public static Timer _timerdocumentogps;
    public static boolean _ultimacoordenadagpsdisponible;
    public static long _ultimacoordenadagpsfechasisticks;
    public static double _ultimacoordenadagpslatitud;
    public static double _ultimacoordenadagpslongitud;
    static starter mostCurrent;
    public static BA processBA;
    public ut _ut = null;

    public static String _timerdocumentogps_tick() throws Exception {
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
            if (_gps1.IsInitialized()) {
                try {
                    // Skip empty or unchanged positions and missing company/route data
                    if (_latitud == 0.0 && _longitud == 0.0 || _latitud == _oldlatitud && _longitud == _oldlongitud
                            || _globalcod_cia.equals("") || _globalruta.equals("")) {
                        Common.LogImpl("8178126884", "No se insert\u00f3 tracking: ", 0);
                        Common.LogImpl("8178126885", "- Latitud: " + BA.NumberToString(_latitud), 0);
                        Common.LogImpl("8178126886", "- Longituc: " + BA.NumberToString(_longitud), 0);
                        Common.LogImpl("8178126887", "- FechaUTC: " + _fechautc, 0);
                        Common.LogImpl("8178126888", "- GlobalCOD_CIA: " + _globalcod_cia, 0);
                        Common.LogImpl("8178126889", "- GlobalRuta: " + _globalruta, 0);
                    } else {
                        String fechaSis = mostCurrent._ut._formatticktofecha(processBA, DateTime.getNow(),
                                "yyyy-MM-dd HH:mm:ss");
                        _oldlatitud = mostCurrent._ut._cdbl(processBA, _latitud);
                        _oldlongitud = mostCurrent._ut._cdbl(processBA, _longitud);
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
        if (_lat == 0.0 && _lon == 0.0) {
            return false;
        }
        return !(_lat < -90.0) && !(_lat > 90.0) && !(_lon < -180.0) && !(_lon > 180.0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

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
                            _j._getrequest().setTimeout(5000);
                            Common.WaitFor("jobdone", starter.processBA, this, _j);
                            state = 9;
                            return;
                        }
                    case 1:
                        state = 8;
                        if (_j._success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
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
                        state = 1;
                        _j = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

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
    }
}
