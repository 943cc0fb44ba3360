package eltazo.msfvm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class sincronizar_parcial extends Service {
    public static long _contadorsql_sp_id;
    public static boolean _ejecutandosoporteselectaux;
    public static boolean _estaenunatransaccion;
    public static String _formafecha = "";
    public static String _hayconexionbasedatos = "";
    public static List _lsttablasenviar;
    public static NotificationWrapper _notification;
    public static SaxParser _parser;
    public static boolean _puededescargarparcial;
    public static boolean _sincronizaciondatospuedealistarpedidos;
    public static boolean _sincronizaciondatostotalenproceso;
    public static String _tipobasedatos = "";
    public static utilidades _util;
    static sincronizar_parcial mostCurrent;
    public static BA processBA;

    /**
     * Decides how a failed SELECT is handled. The message must not be null, because contains()
     * would throw. A "no such table" error returns false, so the caller carries on. Any other
     * error ends the partial download and returns true, which tells the caller to stop.
     */
    public static boolean _procesarerrorselect(String _msgerrorenexception,String _queryenexepcion) throws Exception{
        if (_msgerrorenexception.contains("no such table") == true) {
            // The counter is set before the mail goes out, so only the first "no such table" error
            // is mailed. This method never resets it, so later ones are dropped silently. The
            // match is case-sensitive.
            if (mostCurrent._starter._conteonosuchtable == 0) {
                mostCurrent._starter._conteonosuchtable = 1;
                mostCurrent._ut._enviarcorreo(processBA,"Error no such table",_msgerrorenexception+"\n\n"+_queryenexepcion,true,false);

            }
        } else {

            // The message and the query are joined by a blank line, so the end-of-download report
            // shows which statement failed.
            _descargaparcialfin(_msgerrorenexception+"\n\n"+_queryenexepcion);
            return true;
        }
        return false;
    }

    /**
     * Handles closing tags of the download test response. Tags outside a
     * DecargaParcialTestResponse parent are ignored. Each case reads only the text of the element
     * that just closed.
     */
    public static String _parserdescargaparcialtest_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{


if (_parser.Parents.IndexOf("DecargaParcialTestResponse")>-1)
{
    // Order matters here. The next step is queued only when miFormaFecha closes, and only if
    // DecargaParcialTestResult was already parsed as empty. If the result element closes after
    // miFormaFecha, nothing is queued and the download does not go on.
    switch (BA.switchObjectToInt(_name,"miTipoBaseDatos","miFormaFecha","DecargaParcialTestResult")) {
        case 0: {

            _tipobasedatos = _text.ToString();
            // "0" selects the SQL engine and "1" selects ORACLE. Any other value leaves _motor_db
            // as it was, while _tipobasedatos still keeps the raw text.
            int value_selectObject = BA.switchObjectToInt(_tipobasedatos,BA.NumberToString(0),BA.NumberToString(1));
            switch (value_selectObject) {
                case 0:
                    mostCurrent._ut._motor_db = "SQL";
                    break;
                case 1:
                    mostCurrent._ut._motor_db =  "ORACLE";
                    break;
            }
            break;
        }
        case 1:
        // The date format is copied into utilidades so that later queries build dates the same way
        // the server does.
        _formafecha =_text.ToString();
            mostCurrent._ut._formatofechabd  = _formafecha;

            // The connection state is held as the text form of a boolean and is turned back into a
            // boolean here.
            if (BA.ObjectToBoolean(_hayconexionbasedatos)) {
                // CallSubDelayed puts DescargaParcial1A on the message queue. It runs after this
                // event returns, so the parser has finished with the current element first.
                Common.CallSubDelayed(processBA,sincronizar_parcial.getObject(),"DescargaParcial1A");
            }
            break;
        case 2:
            // An empty result means the server reached its database. Any text at all, including
            // whitespace, counts as a failure and ends the download with a fixed message.
            if (_text.ToString().equals("")) {
                _hayconexionbasedatos = BA.ObjectToString(true);
            }
            else {
                _hayconexionbasedatos = BA.ObjectToString(false);
                _descargaparcialfin("No hay conexión con la base de datos...");
            }
            break;

    }

}

        return "";
    }
    public static void _actualizacion_datos_hh_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _check_in_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _check_in_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _cierre_ruta_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _cliente_nuevo_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _cliente_nuevo_ruta_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _clientes_actividad_economica_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _clientes_atendidos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _clientes_atendidos_detalle_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    /**
     * Sets every process-wide value to its starting state. Downloads are allowed at first and
     * every in-progress flag starts false. Running this again replaces the parser, notification,
     * list and utilidades with new instances.
     */
    public static String _process_globals() throws Exception{
        _parser = new SaxParser();
        _estaenunatransaccion = false;
        _sincronizaciondatostotalenproceso = false;
        _sincronizaciondatospuedealistarpedidos = false;
        _puededescargarparcial = true;
        _notification = new NotificationWrapper();
        _contadorsql_sp_id = 0L;
        _tipobasedatos = "";
        _formafecha = "";
        _hayconexionbasedatos = "";
        _lsttablasenviar = new List();
        _util = new utilidades();
        _ejecutandosoporteselectaux = false;
        return "";
    }
    /**
     * Each object is set up only if it is not already initialized, so a repeated create keeps the
     * existing utilidades and notification.
     */
    public static String _service_create() throws Exception{
        if (_util.IsInitialized()==false) {
            _util._initialize(processBA);
        };
        if (_notification.IsInitialized()==false) {
            _notification.Initialize2(2);
            _notification.setIcon("icon");
            _notification.setSound(false);
            _notification.setVibrate(false);
            _notification.setLight(false);
            // An ongoing notification cannot be swiped away by the user while data is being sent.
            _notification.setOnGoingEvent(true);
            _notification.SetInfoNew(processBA,BA.ObjectToCharSequence("Fénix"),BA.ObjectToCharSequence("Enviando datos parciales..."),((Object)("")));
            // Notify and the service share id 2. A later Notify with the same id updates this
            // notification instead of adding a second one.
            _notification.Notify((int) (2));
        };
        // A parser setup failure is only logged. It is not rethrown, so the service still finishes
        // being created.
        try {
            _parser.Initialize(processBA);
        } 
        catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("8169672722",BA.ObjectToString(Common.LastException(processBA)),0);
        };
        return "";
    }
    public static String _service_destroy() throws Exception{
        Common.LogImpl("8169803777","Sincronización Parcial: Service_Destroy",Colors.Red);
        return "";
    }
    /**
     * Start work runs as a resumable sub so that its waits do not block the main thread. resume
     * runs it until its first wait or until it ends.
     */
    public static void _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
        ResumableSub_Service_Start rsSub = new ResumableSub_Service_Start(null,_startingintent);
        rsSub.resume(processBA, null);
    }
    public static void _cobro_creditos_debitos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _cobro_recibos_det_debitos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _cobro_recibos_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _cobro_recibos_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _cobro_recibos_forma_pago_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _complete(boolean _success) throws Exception{
    }
    public static void _consecutivo_alterno_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _consecutivo_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _datos_solicitados_clientes_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _deposito_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _deposito_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _descuentos_cambiados_en_hh_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_det_exoneraciones_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_det_exoneraciones_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_aplicar_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_aplicar_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_det_impuestos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_det_impuestos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_notas_aplicadas_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_solicit_det_dsc_esc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_solicitud_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_solicitud_det_desc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_solicitud_det_imp_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_solicitud_det_ref_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_solicitud_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _devolucion_solicitud_det_exo_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_debitos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_devolucion_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_exoneraciones_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_forma_pago_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_impuestos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_promocion_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_det_regalia_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _facturas_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _gastos_registro_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _gps_movimientos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _gps_tracking_hh_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _inventario_camion_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _inventario_camion_cierre_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _inventario_camion_lotes_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _lotes_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_aplicar_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_solicitud_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _movimiento_solicitud_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pago_creditos_debitos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pago_recibos_det_debitos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pago_recibos_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pago_recibos_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pago_recibos_forma_pago_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_descuentos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_desglose_desc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_dsc_escalonado_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_exoneraciones_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_impuestos_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_promocion_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_promocion_split_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_det_split_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_enc_split_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _pedidos_entregar_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _precios_cambiados_en_hh_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _sql_nonquerycomplete(boolean _success) throws Exception{
    }
    public static void _tramite_docs_det_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    public static void _tramite_docs_enc_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
    }
    /**
     * Binding is not supported. The service is used only by starting it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

/**
 * Keeps the locals of DescargaParcial1A as fields so their values survive each wait and resume.
 * group, groupLen and index hold the position of a loop so that it can continue after a resume.
 */
public static class ResumableSub_DescargaParcial1A extends BA.ResumableSub {
    public ResumableSub_DescargaParcial1A(sincronizar_parcial parent) {
        this.parent = parent;
    }
    sincronizar_parcial parent;
    BA.IterableList group;
    int groupLen;
    int index;

    String _query = "";
    boolean _hayregistrosporenviar = false;
    String _queryinsert = "";
    String _queryupdate = "";
    String _tablitaenviar = "";
    /**
     * Holds the sender of the event that resumed this sub, used to tell which query finished.
     */
    Object _senderfilter = null;
    /**
     * Set from the completion event that resumes the sub. _rs is only meaningful when this is
     * true.
     */
    boolean _success = false;
    anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
}
}
