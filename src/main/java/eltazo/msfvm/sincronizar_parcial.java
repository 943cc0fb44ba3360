package eltazo.msfvm;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import b4a.example.dateutils;
import SelbeRel.eltazo.keyboardmanager;
import com.AB.ABZipUnzip.ABZipUnzip;
import simplysoftware.base64image.base64image;

public class sincronizar_parcial extends Service {
    /**
     * Id for each row queued into the queries table. It is reset to DateTime.Now once marking
     * ends, then incremented before every queued row, so a run seeded at 5000 writes ids 5001,
     * 5002, and so on.
     */
    public static long _contadorsql_sp_id;
    public static boolean _ejecutandosoporteselectaux;
    /**
     * When this is true the sync does not run. It is checked three times (before the list is
     * built, before marking, and before reading). On each hit the service leaves the foreground
     * and returns without calling DescargaParcial1B.
     */
    public static boolean _estaenunatransaccion;
    /**
     * The date pattern prefix used for the credit due date, with HH:mm:ss appended to it.
     */
    public static String _formafecha = "";
    public static String _hayconexionbasedatos = "";
    /**
     * Names of the tables whose pending rows are moved to Enviado = 2. The field is static and
     * filled only when empty, so one list lasts for the whole process. Its order is the order of
     * the update statements in the marking batch.
     */
    public static List _lsttablasenviar;
    public static NotificationWrapper _notification;
    public static SaxParser _parser;
    public static boolean _puededescargarparcial;
    public static boolean _sincronizaciondatospuedealistarpedidos;
    public static boolean _sincronizaciondatostotalenproceso;
    public static String _tipobasedatos = "";
    public static utilidades _util;
    /**
     * The running service instance. Every access to _starter and _ut in the resumable subs goes
     * through it, so it must be set while they run.
     */
    static sincronizar_parcial mostCurrent;
    /**
     * Process context used for the async queries, WaitFor, delayed calls and the recorded last
     * exception.
     */
    public static BA processBA;
    public anywheresoftware.b4a.keywords.Common __c = null;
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
    public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
    public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
    public trackinggps _trackinggps = null;
    public ulv _ulv = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

public static Class<?> getObject() {
		return sincronizar_parcial.class;
	}

@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // processBA is static and built once per process. Later creations reuse it and only rebind
        // the service.
        if (processBA == null) {
            processBA = new BA(this, null, null, "eltazo.msfvm", "eltazo.msfvm.sincronizar_parcial");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any failure while initializing the process globals is rethrown, so service
                // creation fails rather than running without them.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(sincronizar_parcial.this);
		processBA.service = this;
		
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.sincronizar_parcial", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Only when this returns true is service_create raised here. Otherwise the runnable queued
        // in onStartCommand raises it, just before handleStart.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (sincronizar_parcial) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point. It forwards with flags and startId as 0.
		onStartCommand(intent, 0, 0);
	}

    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
		            processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (sincronizar_parcial) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
		            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
		           
				}});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not restart this service after killing it; it runs again on its
		// StartServiceAt alarm or on another StartService.
		return Service.START_NOT_STICKY;
    }

public void onTaskRemoved(android.content.Intent rootIntent) {
		  super.onTaskRemoved(rootIntent);
	  }
private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (sincronizar_parcial) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start is raised with the wrapped intent only if that sub takes a parameter.
    		// If no such sub exists, nothing is raised.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	
	@Override
	public void onTimeout(int startId) {
	    BA.LogInfo("** Service (sincronizar_parcial) Timeout **");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        // The start id is passed to service_timeout as the "StartId" key of a Map.
        m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
	}
public void onDestroy() {
    super.onDestroy();
	BA.LogInfo("** Service (sincronizar_parcial) Destroy **");
    processBA.raiseEvent(null, "service_destroy");
    processBA.service = null;
	// Cleared last among the state resets, so service_destroy above still sees the live instance.
	mostCurrent = null;
	processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
}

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
/**
 * Start of an upload run. It posts the DecargaParcialTest connection test; its reply goes to
 * _parserdescargaparcialtest_endelement, which queues DescargaParcial1A when the server reaches its
 * database. Failures are reported through _descargaparcialfin.
 */
public static String  _descargaparcialconexion() throws Exception{
httpjob _job_descargaparcialtest = null;
String _soapstring = "";
anywheresoftware.b4a.keywords.Common.LogImpl("8170131457","Sub DescargaParcialConexion",0);
_job_descargaparcialtest = new httpjob();
_soapstring = "";
_soapstring = _soapstring+("<?xml version="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"1.0"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" encoding="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"utf-8"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"?> ");
_soapstring = _soapstring+("<soap12:Envelope xmlns:xsi="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema-instance"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:xsd="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:soap12="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2003/05/soap-envelope"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
_soapstring = _soapstring+("  <soap12:Body> ");
_soapstring = _soapstring+("    <DecargaParcialTest xmlns="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
_soapstring = _soapstring+("      <miConnString>"+mostCurrent._starter._globalstrconexionbd_pc+"</miConnString> ");
_soapstring = _soapstring+("      <miTipoBaseDatos>\"</miTipoBaseDatos> ");
_soapstring = _soapstring+("      <miFormaFecha>\"</miFormaFecha> ");
_soapstring = _soapstring+("    </DecargaParcialTest> ");
_soapstring = _soapstring+("  </soap12:Body> ");
_soapstring = _soapstring+("</soap12:Envelope> ");
try {
_job_descargaparcialtest._initialize(processBA,"Job_DescargaParcialTest",sincronizar_parcial.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("8170131481","Starter.GlobalWebServiceCliente = "+mostCurrent._starter._globalwebservicecliente,0);
_job_descargaparcialtest._poststring(mostCurrent._starter._globalwebservicecliente,_soapstring);
_job_descargaparcialtest._getrequest().SetContentType("application/soap+xml; charset=utf-8");
_job_descargaparcialtest._getrequest().setTimeout((int) (2000));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
_descargaparcialfin("Problemas con Internet: \n"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
return "";
}
public static void  _descargaparcial1a() throws Exception{
ResumableSub_DescargaParcial1A rsub = new ResumableSub_DescargaParcial1A(null);
rsub.resume(processBA, null);
}
public static void  _descargaparcial1b(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial1B rsub = new ResumableSub_DescargaParcial1B(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcial2(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial2 rsub = new ResumableSub_DescargaParcial2(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcial3(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial3 rsub = new ResumableSub_DescargaParcial3(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcial4(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial4 rsub = new ResumableSub_DescargaParcial4(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcial5(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial5 rsub = new ResumableSub_DescargaParcial5(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcial6(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial6 rsub = new ResumableSub_DescargaParcial6(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcial8(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial8 rsub = new ResumableSub_DescargaParcial8(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcial9(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcial9 rsub = new ResumableSub_DescargaParcial9(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcialejecutar(boolean _hayregistrosporenviar) throws Exception{
ResumableSub_DescargaParcialEjecutar rsub = new ResumableSub_DescargaParcialEjecutar(null,_hayregistrosporenviar);
rsub.resume(processBA, null);
}
public static void  _descargaparcialfin(String _mensaje) throws Exception{
ResumableSub_DescargaParcialFin rsub = new ResumableSub_DescargaParcialFin(null,_mensaje);
rsub.resume(processBA, null);
}
public static void  _ejecutarsoporteselectauxpostparcial() throws Exception{
ResumableSub_EjecutarSoporteSelectAuxPostParcial rsub = new ResumableSub_EjecutarSoporteSelectAuxPostParcial(null);
rsub.resume(processBA, null);
}
/**
 * Routes finished jobs by name. A success goes to the SAX parser for that job, and a failure goes
 * straight to _descargaparcialfin with the job's error text.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"Job_DescargaParcial","Job_DescargaParcialTest")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("8171048964","Job_DescargaParcial con éxito",0);
// This prefix must match the name of _parserdescargaparcial_endelement.
_parser.Parse(_job._getinputstream().getObject(),"ParserDescargaParcial");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("8171048967","Job_DescargaParcialTest con éxito",0);
// This prefix must match the name of _parserdescargaparcialtest_endelement.
_parser.Parse(_job._getinputstream().getObject(),"ParserDescargaParcialTest");
 break; }
}
;
 }else {
switch (BA.switchObjectToInt(_job._jobname,"Job_DescargaParcial","Job_DescargaParcialTest")) {
case 0: {
_descargaparcialfin(_job._errormessage);
 break; }
case 1: {
_descargaparcialfin(_job._errormessage);
 break; }
}
;
 };
_job._release();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("8171048980","Job.JobName = "+_job._jobname,0);
_descargaparcialfin("JobDone & LastException.Message: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
return "";
}
/**
 * Handles the upload reply. The text of DecargaParcialFileVerificaLicenciaResult, inside its
 * response element, ends the run through _descargaparcialfin.
 */
public static String  _parserdescargaparcial_endelement(String _uri,String _name,StringBuilderWrapper _text) throws Exception{
if (_parser.Parents.IndexOf((Object)("DecargaParcialFileVerificaLicenciaResponse"))>-1) { 
if ((_name).equals("DecargaParcialFileVerificaLicenciaResult")) { 
_descargaparcialfin(_text.ToString());
 };
 };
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

	// Marks pending rows with Enviado = 2 and queues the insert/update pairs into SQL_SP for the partial upload.
	public static class ResumableSub_DescargaParcial1A extends BA.ResumableSub {
    public ResumableSub_DescargaParcial1A(sincronizar_parcial parent) {
        this.parent = parent;
    }
    sincronizar_parcial parent;
    BA.IterableList group;
    int groupLen;
    int index;
		BA.IterableList tablesToSend;
		int tablesCount;
		int tableIndex;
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

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

// This is a state machine. "break" leaves the switch and the loop dispatches the new state.
// "return" either ends the sub or suspends it until WaitFor resumes it with the event arguments in
// result.
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.LogImpl("8170000385","Sub DescargaParcial1A",0);
_query = "";
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
this.state = 4;
// This first check runs before anything is touched, so an early exit leaves the queue and the
// Enviado flags as they were.
if (_estaenunatransaccion) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000397","2. F\u00e9nix est\u00e1 en una transacci\u00f3n. No se va hacer sincronizaci\u00f3n parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._service.StopForeground((int) (2));
// This return leaves state unchanged and does not call DescargaParcial1B. Whatever called this sub
// gets no completion from this path.
if (true) return ;
 if (true) break;

case 4:
this.state = 55;
// Exceptions raised between here and state 52 jump to state 54. State 55 is where the normal path
// goes after the try block.
this.catchState = 54;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 54;
if (true) break;

case 7:
this.state = 12;
// SQL_SP holds the queries table that the insert/update pairs go into. Without it the run ends at
// once through _descargaparcialfin.
if (starter._sql_sp.IsInitialized()) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// The queue is emptied first, so it holds only the pairs built in this run.
starter._sql_sp.ExecNonQuery("delete from queries");
 if (true) break;

case 11:
this.state = 12;
// This return skips the rest of the sub, including the DescargaParcial1B call at state 276.
_descargaparcialfin("Debe inicializar SQL_SP");
if (true) return ;
 if (true) break;

case 12:
this.state = 15;
// The list is static and may not be initialized yet on the first run in a process.
if (anywheresoftware.b4a.keywords.Common.Not(_lsttablasenviar.IsInitialized())) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_lsttablasenviar.Initialize();
 if (true) break;

case 15:
this.state = 22;
// Defaults are added only to an empty list. If any name was added before the first run, none of
// the tables below is marked.
if (_lsttablasenviar.getSize()==0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_lsttablasenviar.Add((Object)("ACTUALIZACION_DATOS_HH"));
_lsttablasenviar.Add((Object)("CHECK_IN_DET"));
_lsttablasenviar.Add((Object)("CHECK_IN_ENC"));
_lsttablasenviar.Add((Object)("CLIENTE_NUEVO"));
_lsttablasenviar.Add((Object)("CLIENTE_NUEVO_RUTA"));
_lsttablasenviar.Add((Object)("CLIENTES_ATENDIDOS"));
_lsttablasenviar.Add((Object)("CLIENTES_ATENDIDOS_DETALLE"));
_lsttablasenviar.Add((Object)("COBRO_CREDITOS_DEBITOS"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_DET"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_DET_DEBITOS"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_ENC"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_FORMA_PAGO"));
_lsttablasenviar.Add((Object)("DATOS_SOLICITADOS_CLIENTES"));
_lsttablasenviar.Add((Object)("DEPOSITO_DET"));
_lsttablasenviar.Add((Object)("DEPOSITO_ENC"));
_lsttablasenviar.Add((Object)("DESCUENTOS_CAMBIADOS_EN_HH"));
_lsttablasenviar.Add((Object)("DEVOLUCION_APLICAR_ENC"));
_lsttablasenviar.Add((Object)("DEVOLUCION_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("DEVOLUCION_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("DEVOLUCION_DET"));
_lsttablasenviar.Add((Object)("DEVOLUCION_ENC"));
_lsttablasenviar.Add((Object)("DEVOLUCION_NOTAS_APLICADAS"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET_IMP"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET_EXO"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_ENC"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET_REF"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICIT_DET_DSC_ESC"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("FACTURAS_DET"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_DEBITOS"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_DEVOLUCION"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_FORMA_PAGO"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_PROMOCION"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_REGALIA"));
_lsttablasenviar.Add((Object)("FACTURAS_ENC"));
_lsttablasenviar.Add((Object)("GASTOS_REGISTRO"));
_lsttablasenviar.Add((Object)("GPS_MOVIMIENTOS"));
_lsttablasenviar.Add((Object)("GPS_TRACKING_HH"));
if (true) break;

case 18:
this.state = 21;
// The three truck inventory tables are marked only when invoicing without inventory is not
// permitted.
if (anywheresoftware.b4a.keywords.Common.Not(starter._globalparametros._permite_facturar_sin_inventario)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_lsttablasenviar.Add((Object)("INVENTARIO_CAMION"));
_lsttablasenviar.Add((Object)("INVENTARIO_CAMION_CIERRE"));
_lsttablasenviar.Add((Object)("INVENTARIO_CAMION_LOTES"));
 if (true) break;

case 21:
this.state = 22;
_lsttablasenviar.Add((Object)("INVENTARIOS_CLIENTE_DET"));
_lsttablasenviar.Add((Object)("INVENTARIOS_CLIENTE_ENC"));
_lsttablasenviar.Add((Object)("LOTES_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_APLICAR_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_APLICAR_ENC"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_ENC"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_SOLICITUD_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_SOLICITUD_ENC"));
_lsttablasenviar.Add((Object)("PAGO_CREDITOS_DEBITOS"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_DET"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_DET_DEBITOS"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_ENC"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_FORMA_PAGO"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_PROMOCION"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_DESCUENTOS"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_DESGLOSE_DESC"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_DSC_ESCALONADO"));
_lsttablasenviar.Add((Object)("PEDIDOS_ENC_SPLIT"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_SPLIT"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_PROMOCION_SPLIT"));
_lsttablasenviar.Add((Object)("PEDIDOS_ENC"));
_lsttablasenviar.Add((Object)("PEDIDOS_ENTREGAR_ENC"));
_lsttablasenviar.Add((Object)("PRECIOS_CAMBIADOS_EN_HH"));
_lsttablasenviar.Add((Object)("TRAMITE_DOCS_DET"));
_lsttablasenviar.Add((Object)("TRAMITE_DOCS_ENC"));
_lsttablasenviar.Add((Object)("CLIENTES_ACTIVIDAD_ECONOMICA"));
_lsttablasenviar.Add((Object)("CIERRE_RUTA"));
 if (true) break;

case 22:
this.state = 25;
// This second check comes after the list is built and before any row is marked. Stopping here
// changes no Enviado values.
if (_estaenunatransaccion) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000539","3. F\u00e9nix est\u00e1 en una transacci\u00f3n. No se va hacer sincronizaci\u00f3n parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._service.StopForeground((int) (2));
if (true) return ;
 if (true) break;

case 25:
this.state = 34;
// The loop over the table names starts here. The size is read once, so names added to the list
// during the loop are not visited.
tablesToSend = _lsttablasenviar;
tableIndex = 0;
tablesCount = tablesToSend.getSize();
// State 277 is the loop test and state 278 the increment. They come after the body states because
// each body state exits by setting the next state.
this.state = 277;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
// Only the GPS tracking table is marked in bounded blocks. Every other table has all its pending
// rows marked at once.
if ((_tablitaenviar).equals("GPS_TRACKING_HH")) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
// GPS tracking is marked in blocks of 100 rows
starter._sql1.AddNonQueryToBatch("update "+_tablitaenviar+" set Enviado = 2 where (Enviado = 0 Or Enviado Is Null) and rowid in (select rowid from gps_tracking_hh where (Enviado = 0 Or Enviado Is Null or Enviado = 2) limit 100) ",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
 if (true) break;

case 32:
this.state = 33;
// Rows with Enviado 0 or null become 2. Rows already at 2 from an earlier run that did not finish
// stay at 2 and are read again below.
starter._sql1.AddNonQueryToBatch("update "+_tablitaenviar+" set Enviado = 2 where (Enviado = 0 Or Enviado Is Null)",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("8170000558","tablitaEnviar: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tablitaenviar)),0);
 if (true) break;

case 33:
this.state = 278;
 if (true) break;

case 34:
this.state = 35;
// All the updates queued in the loop run in one batch call on SQL1. The result comes back through
// the "SQL" event prefix, which is why the WaitFor name is sql_nonquerycomplete.
_senderfilter = starter._sql1.ExecNonQueryBatch(sincronizar_parcial.processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 279;
return;

case 35:
this.state = 52;
// Whether marking succeeds or fails, the run goes on to the read phase. A failure is only logged
// or mailed here.
if (_success) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 52;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000565","Pusimos Enviado = 2 todo lo que estaba como Enviado = 0, significa que los vamos a enviar de forma parcial...",0);
 if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000567","Error poniendo Enviado = 2: "+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),0);
if (true) break;

case 40:
this.state = 51;
// These are plain substring tests on the exception text, and case counts. The CIERRE_RUTA case
// needs both the table name and the missing Enviado column to appear in that text.
if (anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage().contains("CIERRE_RUTA")==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage().contains("no such column: Enviado")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 42;
}else 
{ if (anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage().contains("no such table")) { 
// A missing-table error sends at most one mail while the starter counter stays at 0. Every other
// error type mails each time.
this.state = 44;
}else {
this.state = 50;
}}
if (true) break;

case 42:
// CIERRE_RUTA without an Enviado column is ignored
this.state = 51;
 if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 48;
// Setting the counter to 1 in state 47 stops any further missing-table mails from this path.
// Nothing in this sub sets it back to 0.
if (starter._conteonosuchtable==0) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
starter._conteonosuchtable = (int) (1);
ut._enviarcorreo(sincronizar_parcial.processBA,"Error poniendo Enviado = 2",_query+"\n\n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
ut._enviarcorreo(sincronizar_parcial.processBA,"Error poniendo Enviado = 2",_query+"\n\n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 51:
this.state = 52;
 if (true) break;

case 52:
this.state = 55;
// The id counter is seeded here after the marking batch, so every queued id is larger than the
// time of this step in milliseconds.
_contadorsql_sp_id = DateTime.getNow();
 if (true) break;

// This is where an exception from the marking block lands (catchState 54). The run ends with the
// error text and DescargaParcial1B is not called.
case 54:
this.state = 55;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000585",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA)),0);
_descargaparcialfin("Inicia env\u00edos parciales error: \n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
if (true) return ;
 if (true) break;

case 55:
this.state = 58;
this.catchState = 0;
// This third check comes after rows were marked 2 and before they are read. Stopping here leaves
// those rows at 2 for the next run to pick up.
if (_estaenunatransaccion) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000593","4. F\u00e9nix est\u00e1 en una transacci\u00f3n. No se va hacer sincronizaci\u00f3n parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._service.StopForeground((int) (2));
if (true) return ;
 if (true) break;

case 58:
this.state = 276;
// Any exception in the read phase goes to state 271. There it is handed to _procesarerrorselect
// along with the _query of the step that failed.
this.catchState = 271;
this.state = 60;
if (true) break;

case 60:
this.state = 61;
this.catchState = 271;
// Each read takes only rows at Enviado = 2. That includes rows marked in this run and rows left at
// 2 by an earlier run.
_query = "select * from ACTUALIZACION_DATOS_HH where (Enviado = 2) ";
// The second argument is the event prefix. The WaitFor name must be that prefix in lower case plus
// "_querycomplete", or the sub never resumes.
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"ACTUALIZACION_DATOS_HH",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("actualizacion_datos_hh_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 280;
return;

case 61:
this.state = 82;
if (_success) { 
this.state = 63;
}else {
this.state = 77;
}if (true) break;

case 63:
this.state = 64;
if (true) break;

case 64:
this.state = 75;
if (_rs.NextRow()) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into ACTUALIZACION_DATOS_HH (ID,RUTA,INSTRUCCION,USUARIO_PC,FECHA_CREACION,ESTADO,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
// ID is numeric, so it is written without quotes, and it is the only key in the WHERE clause of
// the update.
_queryinsert = _queryinsert+"    "+BA.NumberToString(_rs.GetLong("ID"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+("'"+_rs.GetString("INSTRUCCION").replace("'","''")+"'")+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("USUARIO_PC"))+" ";
_queryinsert = _queryinsert+"  ,"+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_CREACION"),anywheresoftware.b4a.keywords.Common.True)+" ";
// ESTADO is not copied from the row. Both statements force the same fixed value.
_queryinsert = _queryinsert+"  ,'APLICADA HH' ";
// ENVIADO is copied as read, so it is 2 in every statement queued by this sub.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update ACTUALIZACION_DATOS_HH ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  ,INSTRUCCION = "+("'"+_rs.GetString("INSTRUCCION").replace("'","''")+"'")+" ";
_queryupdate = _queryupdate+"  ,USUARIO_PC = "+_sqlliteral(_rs.GetString("USUARIO_PC"))+" ";
_queryupdate = _queryupdate+"  ,FECHA_CREACION = "+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_CREACION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,ESTADO = 'APLICADA HH' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"Where ID = "+BA.NumberToString(_rs.GetLong("ID"))+"  ";
// The counter is raised before each queued row, so no two rows in one run share an id.
_contadorsql_sp_id = _contadorsql_sp_id+1;
// Each queued row keeps the insert and the update for the same source row under one id.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 67:
// The stored instruction itself is also queued, paired with a placeholder statement
this.state = 74;
// Order matters here: the INSERT test runs first, so an instruction such as "UPDATE T SET A =
// 'INSERT'" is queued as an insert. Text with none of the three words queues nothing beyond the
// pair above.
if (_rs.GetString("INSTRUCCION").toUpperCase().contains("INSERT")) { 
this.state = 69;
}else if (_rs.GetString("INSTRUCCION").toUpperCase().contains("UPDATE")) { 
this.state = 71;
}else if (_rs.GetString("INSTRUCCION").toUpperCase().contains("DELETE")) { 
this.state = 73;
}if (true) break;

case 69:
this.state = 74;
_contadorsql_sp_id = _contadorsql_sp_id+1;
// An INSERT instruction goes into the cInsert slot, and the cUpdate slot gets the fixed text
// 'UPDATE COMODIN'. Each row of the queries table therefore always has both columns filled.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_rs.GetString("INSTRUCCION")),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 71:
this.state = 74;
_contadorsql_sp_id = _contadorsql_sp_id+1;
// An UPDATE instruction is the one case stored in the cUpdate slot, with 'INSERT COMODIN' in
// cInsert.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("INSERT COMODIN"),(Object)(_rs.GetString("INSTRUCCION"))}));
 if (true) break;

case 73:
this.state = 74;
_contadorsql_sp_id = _contadorsql_sp_id+1;
// A DELETE instruction goes into the cInsert slot, the same way as an INSERT, with 'UPDATE
// COMODIN' as its partner.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_rs.GetString("INSTRUCCION")),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 74:
this.state = 64;
 if (true) break;

case 75:
this.state = 82;
// The result set is closed only after NextRow returns false. An exception while building a row
// skips this close and goes to state 271.
_rs.Close();
 if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
this.state = 81;
// When _procesarerrorselect returns true, the sub stops here. DescargaParcial1B is not called, and
// the pairs already queued stay in the batch.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 81:
this.state = 82;
 if (true) break;

case 82:
this.state = 83;
_query = "select * from CLIENTE_NUEVO where (Enviado = 2)";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTE_NUEVO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cliente_nuevo_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 281;
return;

case 83:
this.state = 96;
if (_success) { 
this.state = 85;
}else {
this.state = 91;
}if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 89;
if (_rs.NextRow()) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 86;
_queryinsert = "";
_queryupdate = "";
// The values are appended by position, so the column list and the order of the lines below must
// change together.
_queryinsert = _queryinsert+"Insert into CLIENTE_NUEVO (COD_CIA,RUTA,NO_CLIENTE,NOMBRE,ID,DIRECCION,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,EMAIL,TELEFONO,FAX,TIPO_PRECIO,ENCARGADO,TIPO_CLIENTE,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,CLT_GENERICO,GRAVADO,DESCUENTO,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ID"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("FAX"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTE_NUEVO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE = "+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryupdate = _queryupdate+"  ,ID = "+_sqlliteral(_rs.GetString("ID"))+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = "+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE_FANTASIA = "+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA_TIPO = "+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA = "+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryupdate = _queryupdate+"  ,EMAIL = "+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryupdate = _queryupdate+"  ,TELEFONO = "+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryupdate = _queryupdate+"  ,FAX = "+_sqlliteral(_rs.GetString("FAX"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = "+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,ENCARGADO = "+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_CLIENTE = "+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryupdate = _queryupdate+"  ,CREDITO_APROBADO = "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryupdate = _queryupdate+"  ,LIMITE_CREDITO = "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,DIAS_CREDITO = "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,CLT_GENERICO = "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryupdate = _queryupdate+"  ,GRAVADO = "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
// The key columns COD_CIA, RUTA and NO_CLIENTE appear only in the WHERE clause and are never in
// the SET list.
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 89:
this.state = 96;
_rs.Close();
 if (true) break;

case 91:
this.state = 92;
if (true) break;

case 92:
this.state = 95;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 95:
this.state = 96;
 if (true) break;

case 96:
this.state = 97;
_query = "select * from CLIENTE_NUEVO_RUTA where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTE_NUEVO_RUTA",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cliente_nuevo_ruta_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 282;
return;

case 97:
this.state = 110;
if (_success) { 
this.state = 99;
}else {
this.state = 105;
}if (true) break;

case 99:
this.state = 100;
if (true) break;

case 100:
this.state = 103;
if (_rs.NextRow()) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 100;
_queryinsert = "";
_queryupdate = "";
// This table's key also includes DIA_VISITA, so one client can have one queued pair per visit day.
_queryinsert = _queryinsert+"Insert into CLIENTE_NUEVO_RUTA (COD_CIA,RUTA,NO_CLIENTE,DIA_VISITA,NO_CLIENTE_REFERENCIA,POSICION_REFERENCIA,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIA_VISITA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE_REFERENCIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("POSICION_REFERENCIA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTE_NUEVO_RUTA ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE_REFERENCIA = "+_sqlliteral(_rs.GetString("NO_CLIENTE_REFERENCIA"))+" ";
_queryupdate = _queryupdate+"  ,POSICION_REFERENCIA = "+_sqlliteral(_rs.GetString("POSICION_REFERENCIA"))+" ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
// DIA_VISITA is part of the key, so the update does not change it.
_queryupdate = _queryupdate+"  and DIA_VISITA = "+_sqlliteral(_rs.GetString("DIA_VISITA"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 103:
this.state = 110;
_rs.Close();
 if (true) break;

case 105:
this.state = 106;
if (true) break;

case 106:
this.state = 109;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 109;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 109:
this.state = 110;
 if (true) break;

case 110:
this.state = 111;
// This reads the CLIENTES rows of the new clients, filtered on the Enviado flag of CLIENTE_NUEVO
// and not on the flag of CLIENTES. It reuses the CLIENTE_NUEVO event prefix, which is safe only
// because the earlier query with that prefix has already completed.
_query = "select c.* from CLIENTE_NUEVO cn inner join CLIENTES  c on cn.COD_CIA = c.COD_CIA and cn.RUTA = c.RUTA and cn.NO_CLIENTE = c.NO_CLIENTE where (cn.Enviado = 2)";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTE_NUEVO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cliente_nuevo_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 283;
return;

case 111:
this.state = 124;
if (_success) { 
this.state = 113;
}else {
this.state = 119;
}if (true) break;

case 113:
this.state = 114;
if (true) break;

case 114:
this.state = 117;
if (_rs.NextRow()) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 114;
_queryinsert = "";
_queryupdate = "";
// The CLIENTES insert has 34 columns. Several are filled with fixed values below, not from the
// row, so the value lines must be counted to line up with this list.
_queryinsert = _queryinsert+"Insert into CLIENTES (COD_CIA,RUTA,NO_CLIENTE,TIPO_CLIENTE,NOMBRE,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,EMAIL,DIRECCION,TELEFONO,TIPO_PRECIO,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,CLT_GENERICO,GRAVADO,ENCARGADO,ES_ACTIVO,DESCUENTO,DIAS_ENTREGA_PED,MOSTRAR_EN_TODOS_LOS_DIAS,MOSTRAR_DE_ULTIMO,MOSTRAR_AUNQUE_ATENDIDO,IDENTIFICACIONEXTRANJERO,AREATELEFONO,PROVINCIA,CANTON,DISTRITO,BARRIO,SENNAS,EMAIL_FAC_ELEC,COD_USUARIO_HH,COD_USUARIO) ";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
// ES_ACTIVO is always 'S' in both the insert and the update.
_queryinsert = _queryinsert+"  ,'S'";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
// These four fixed values fill DIAS_ENTREGA_PED, MOSTRAR_EN_TODOS_LOS_DIAS, MOSTRAR_DE_ULTIMO and
// MOSTRAR_AUNQUE_ATENDIDO, in that order.
_queryinsert = _queryinsert+"  ,2";
_queryinsert = _queryinsert+"  ,0";
_queryinsert = _queryinsert+"  ,0";
_queryinsert = _queryinsert+"  ,0";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("IDENTIFICACIONEXTRANJERO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AREATELEFONO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("PROVINCIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CANTON"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DISTRITO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("BARRIO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("SENNAS"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("EMAIL_FAC_ELEC"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_USUARIO_HH"))+" ";
// COD_USUARIO is always sent as NULL. Only COD_USUARIO_HH carries the value from the row.
_queryinsert = _queryinsert+"  ,NULL ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_CLIENTE = "+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE = "+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE_FANTASIA = "+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA_TIPO = "+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA = "+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryupdate = _queryupdate+"  ,EMAIL = "+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = "+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryupdate = _queryupdate+"  ,TELEFONO = "+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = "+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,CREDITO_APROBADO = "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryupdate = _queryupdate+"  ,LIMITE_CREDITO = "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,DIAS_CREDITO = "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,CLT_GENERICO = "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryupdate = _queryupdate+"  ,GRAVADO = "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,ENCARGADO = "+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
_queryupdate = _queryupdate+"  ,ES_ACTIVO = 'S' ";
_queryupdate = _queryupdate+",IDENTIFICACIONEXTRANJERO = "+_sqlliteral(_rs.GetString("IDENTIFICACIONEXTRANJERO"))+" ";
_queryupdate = _queryupdate+",AREATELEFONO = "+_sqlliteral(_rs.GetString("AREATELEFONO"))+" ";
_queryupdate = _queryupdate+",PROVINCIA = "+_sqlliteral(_rs.GetString("PROVINCIA"))+" ";
_queryupdate = _queryupdate+",CANTON = "+_sqlliteral(_rs.GetString("CANTON"))+" ";
_queryupdate = _queryupdate+",DISTRITO = "+_sqlliteral(_rs.GetString("DISTRITO"))+" ";
_queryupdate = _queryupdate+",BARRIO = "+_sqlliteral(_rs.GetString("BARRIO"))+" ";
_queryupdate = _queryupdate+",SENNAS = "+_sqlliteral(_rs.GetString("SENNAS"))+" ";
_queryupdate = _queryupdate+",EMAIL_FAC_ELEC = "+_sqlliteral(_rs.GetString("EMAIL_FAC_ELEC"))+" ";
// COMUNIDAD is carried only by the update. The insert column list does not name it.
_queryupdate = _queryupdate+",COMUNIDAD = "+_sqlliteral(_rs.GetString("COMUNIDAD"))+" ";
_queryupdate = _queryupdate+",COD_USUARIO_HH = "+_sqlliteral(_rs.GetString("COD_USUARIO_HH"))+" ";
_queryupdate = _queryupdate+",COD_USUARIO = NULL ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 117:
this.state = 124;
_rs.Close();
 if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
this.state = 123;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 123:
this.state = 124;
 if (true) break;

case 124:
this.state = 125;
_query = "select * from PEDIDOS_ENC where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_enc_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 284;
return;

case 125:
this.state = 162;
if (_success) { 
this.state = 127;
}else {
this.state = 157;
}if (true) break;

case 127:
this.state = 128;
if (true) break;

case 128:
this.state = 155;
if (_rs.NextRow()) { 
this.state = 130;
}if (true) break;

case 130:
this.state = 131;
_queryinsert = "";
_queryupdate = "";
// This insert is split across several states because ESTADO and NUM_CIERRE are chosen by branches.
// Each branch appends exactly one value in its column's position.
_queryinsert = _queryinsert+"Insert into PEDIDOS_ENC (COD_CIA,RUTA,NUM_PED,COD_VENDEDOR,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,TIPO_PRECIO,OBSERVACION,NUM_ORDEN,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,FECHA_ENTREGA,CLIENTE_EXONERADO,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,ConteoModificaciones,PLACA,PLAZO,TIPOCREDITO,PuedeAlistarPedido,TRANSACTION_TYPE, CODIGO_ACTIVIDAD_ECONOMICA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_VENTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("OBSERVACION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_ORDEN"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
 if (true) break;

case 131:
this.state = 136;
// An order with zero lines is always sent with ESTADO 'N', whatever is stored locally. The update
// applies the same rule in state 143.
if (_rs.GetInt("NUM_LINEAS")==0) { 
this.state = 133;
}else {
this.state = 135;
}if (true) break;

case 133:
this.state = 136;
_queryinsert = _queryinsert+"  ,'N' ";
 if (true) break;

case 135:
this.state = 136;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ESTADO"))+" ";
 if (true) break;

case 136:
this.state = 137;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 137:
this.state = 142;
// An empty or null NUM_CIERRE is replaced by the current value from CONSECUTIVO. A row read
// without one is then sent with the closure number current at send time.
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 139;
}else {
this.state = 141;
}if (true) break;

case 139:
this.state = 142;
// This synchronous query runs once per row that takes this branch, in both the insert and the
// update.
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 141:
this.state = 142;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 142:
this.state = 143;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  ,"+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
// An empty or null PLACA is sent as unquoted NULL, and any other value is quoted.
_queryinsert = _queryinsert+"  ,"+BA.ObjectToString(((_rs.GetString("PLACA")!=null && !(_rs.GetString("PLACA")).equals(""))?(_sqlliteral(_rs.GetString("PLACA"))):("NULL")));
// PLAZO is appended without quotes, so a non-empty value must already be valid SQL, such as a
// number. An empty value becomes NULL.
_queryinsert = _queryinsert+"  ,"+BA.ObjectToString(((_rs.GetString("PLAZO")!=null && !(_rs.GetString("PLAZO")).equals(""))?(_rs.GetString("PLAZO")):("NULL")));
_queryinsert = _queryinsert+"  ,"+BA.ObjectToString(((_rs.GetString("TIPOCREDITO")!=null && !(_rs.GetString("TIPOCREDITO")).equals(""))?(_sqlliteral(_rs.GetString("TIPOCREDITO"))):("NULL")));
// An empty or null PuedeAlistarPedido becomes 0. Any other value is appended unquoted as read.
_queryinsert = _queryinsert+"  , "+BA.ObjectToString(((_rs.GetString("PuedeAlistarPedido")!=null && !(_rs.GetString("PuedeAlistarPedido")).equals(""))?(_rs.GetString("PuedeAlistarPedido")):(Integer.valueOf(0))))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TRANSACTION_TYPE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+" ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   COD_VENDEDOR = "+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+" ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE = "+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = "+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_VENTA = "+_sqlliteral(_rs.GetString("TIPO_VENTA"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = "+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,OBSERVACION = "+_sqlliteral(_rs.GetString("OBSERVACION"))+" ";
_queryupdate = _queryupdate+"  ,NUM_ORDEN = "+_sqlliteral(_rs.GetString("NUM_ORDEN"))+" ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
 if (true) break;

case 143:
this.state = 148;
if (_rs.GetInt("NUM_LINEAS")==0) { 
this.state = 145;
}else {
this.state = 147;
}if (true) break;

case 145:
this.state = 148;
_queryupdate = _queryupdate+"  ,ESTADO = 'N' ";
 if (true) break;

case 147:
this.state = 148;
_queryupdate = _queryupdate+"  ,ESTADO = "+_sqlliteral(_rs.GetString("ESTADO"))+" ";
 if (true) break;

case 148:
this.state = 149;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 149:
this.state = 154;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 151;
}else {
this.state = 153;
}if (true) break;

case 151:
this.state = 154;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 153:
this.state = 154;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 154:
this.state = 128;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = "+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FECHA_ENTREGA = "+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"  ,PLACA = "+BA.ObjectToString(((_rs.GetString("PLACA")!=null && !(_rs.GetString("PLACA")).equals(""))?(_sqlliteral(_rs.GetString("PLACA"))+" "):("NULL")));
_queryupdate = _queryupdate+"  ,PLAZO = "+BA.ObjectToString(((_rs.GetString("PLAZO")!=null && !(_rs.GetString("PLAZO")).equals(""))?(_rs.GetString("PLAZO")):("NULL")))+" ";
_queryupdate = _queryupdate+"  ,TIPOCREDITO = "+BA.ObjectToString(((_rs.GetString("TIPOCREDITO")!=null && !(_rs.GetString("TIPOCREDITO")).equals(""))?(_sqlliteral(_rs.GetString("TIPOCREDITO"))+" "):("NULL")));
_queryupdate = _queryupdate+"  ,PuedeAlistarPedido = "+BA.ObjectToString(((_rs.GetString("PuedeAlistarPedido")!=null && !(_rs.GetString("PuedeAlistarPedido")).equals(""))?(_rs.GetString("PuedeAlistarPedido")):(Integer.valueOf(0))))+"  ";
_queryupdate = _queryupdate+"  ,TRANSACTION_TYPE = "+_sqlliteral(_rs.GetString("TRANSACTION_TYPE"))+" ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = "+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+" ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
// The order key is COD_CIA, RUTA and NUM_PED. These three are never in the SET list.
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 155:
this.state = 162;
_rs.Close();
 if (true) break;

case 157:
this.state = 158;
if (true) break;

case 158:
this.state = 161;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 160;
}if (true) break;

case 160:
this.state = 161;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 161:
this.state = 162;
 if (true) break;

case 162:
this.state = 163;
_query = "select * from PEDIDOS_DET where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 285;
return;

case 163:
this.state = 188;
if (_success) { 
this.state = 165;
}else {
this.state = 183;
}if (true) break;

case 165:
this.state = 166;
if (true) break;

case 166:
this.state = 181;
if (_rs.NextRow()) { 
this.state = 168;
}if (true) break;

case 168:
this.state = 169;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CANTIDAD,CANTIDAD_BONIFICADA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,COD_ART_REFERENCIA,UNIDAD_DEFAULT,CANTIDAD_DEFAULT,UNIDAD_ALTERNA,CANTIDAD_ALTERNA,FACTOR_CONVERSION,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_BONIFICADA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 169:
this.state = 174;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 171;
}else {
this.state = 173;
}if (true) break;

case 171:
this.state = 174;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 173:
this.state = 174;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 174:
this.state = 175;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_DEFAULT"))+" ";
// CANTIDAD_DEFAULT is read as text and converted through ut._cdbl before formatting, while the
// other quantities are read directly as doubles.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("FACTOR_CONVERSION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_BONIFICADA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_BONIFICADA"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_DEFAULT = "+BA.NumberToString(ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+" ";
_queryupdate = _queryupdate+"  ,CANTIDAD_ALTERNA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FACTOR_CONVERSION = "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+" ";
 if (true) break;

case 175:
this.state = 180;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 177;
}else {
this.state = 179;
}if (true) break;

case 177:
this.state = 180;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 179:
this.state = 180;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 180:
this.state = 166;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = "+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = "+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+" ";
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
// A detail line is keyed by article and unit together, so one article in two units is two separate
// pairs.
_queryupdate = _queryupdate+"  and UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 181:
this.state = 188;
_rs.Close();
 if (true) break;

case 183:
this.state = 184;
if (true) break;

case 184:
this.state = 187;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 186;
}if (true) break;

case 186:
this.state = 187;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 187:
this.state = 188;
 if (true) break;

case 188:
this.state = 189;
_query = "select * from PEDIDOS_DET_PROMOCION where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_DET_PROMOCION",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_promocion_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 286;
return;

case 189:
this.state = 214;
if (_success) { 
this.state = 191;
}else {
this.state = 209;
}if (true) break;

case 191:
this.state = 192;
if (true) break;

case 192:
this.state = 207;
if (_rs.NextRow()) { 
this.state = 194;
}if (true) break;

case 194:
this.state = 195;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_PROMOCION (COD_CIA,RUTA,NUM_PED,COD_ART,PROMOCION_ID,CANTIDAD_PROMOCION_SUGERIDA,CANTIDAD_PROMOCION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,ConteoModificaciones,UNIDAD,PRIORIDAD,SEL,DescPromo,COCIENTE,CANTIDAD_DEFAULT,UNIDAD_DEFAULT,CANTIDAD_ALTERNA,UNIDAD_ALTERNA,FACTOR_CONVERSION,PRECIO,TARIFA_IVA,IMPUESTO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("PROMOCION_ID"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 195:
this.state = 200;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 197;
}else {
this.state = 199;
}if (true) break;

case 197:
this.state = 200;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 199:
this.state = 200;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 200:
this.state = 201;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("PRIORIDAD"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("SEL"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DescPromo"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("COCIENTE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_DEFAULT"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_DEFAULT"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_PROMOCION ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD_PROMOCION_SUGERIDA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_PROMOCION = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 201:
this.state = 206;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 203;
}else {
this.state = 205;
}if (true) break;

case 203:
this.state = 206;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 205:
this.state = 206;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 206:
this.state = 192;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = "+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryupdate = _queryupdate+"  ,PRIORIDAD = "+_sqlliteral(_rs.GetString("PRIORIDAD"))+" ";
_queryupdate = _queryupdate+"  ,SEL = "+BA.NumberToString(_rs.GetInt("SEL"))+"  ";
_queryupdate = _queryupdate+"  ,DescPromo = "+_sqlliteral(_rs.GetString("DescPromo"))+" ";
_queryupdate = _queryupdate+"  ,COCIENTE = "+BA.NumberToString(_rs.GetInt("COCIENTE"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_DEFAULT = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_DEFAULT"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD_DEFAULT = "+_sqlliteral(_rs.GetString("UNIDAD_DEFAULT"))+" ";
_queryupdate = _queryupdate+"  ,CANTIDAD_ALTERNA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD_ALTERNA = "+_sqlliteral(_rs.GetString("UNIDAD_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FACTOR_CONVERSION = "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,TARIFA_IVA = "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+" ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+" ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
// A promotion line is keyed by article and PROMOCION_ID together.
_queryupdate = _queryupdate+"  and PROMOCION_ID = "+_sqlliteral(_rs.GetString("PROMOCION_ID"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 207:
this.state = 214;
_rs.Close();
 if (true) break;

case 209:
this.state = 210;
if (true) break;

case 210:
this.state = 213;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 212;
}if (true) break;

case 212:
this.state = 213;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 213:
this.state = 214;
 if (true) break;

case 214:
// Discount tables are only sent for some clients
this.state = 269;
// The first client value is matched anywhere inside the configured client name, and the second
// must be equal to it. When neither holds, both discount tables are skipped and the run goes to
// state 269.
if (starter._globalparametros._cliente.contains("NUMAR") || (starter._globalparametros._cliente).equals("JACKS")) { 
this.state = 216;
}if (true) break;

case 216:
this.state = 217;
// This table is in the marking list. The DEVOLUCION_SOLICITUD_DET_DESC table read next is not in
// that list, so its rows reach Enviado 2 only by other means.
_query = "select * from PEDIDOS_DET_DESCUENTOS where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_DET_DESCUENTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_descuentos_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 287;
return;

case 217:
this.state = 242;
if (_success) { 
this.state = 219;
}else {
this.state = 237;
}if (true) break;

case 219:
this.state = 220;
if (true) break;

case 220:
this.state = 235;
if (_rs.NextRow()) { 
this.state = 222;
}if (true) break;

case 222:
this.state = 223;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_DESCUENTOS (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,PORCENTAJE_DESC,DESCUENTO,PORCENTAJE_DESC_PROM,DESCUENTO_PROM,PORCENTAJE_DESC_MAX,DESCUENTO_MAX,PORCENTAJE_DESC_POLITICA_VARIABLE,Descuento_POLITICA_VARIABLE,ENVIADO, NUM_CIERRE, ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 223:
this.state = 228;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 225;
}else {
this.state = 227;
}if (true) break;

case 225:
this.state = 228;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 227:
this.state = 228;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 228:
this.state = 229;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_DESCUENTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_PROM = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_PROM = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_MAX = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_MAX = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,Descuento_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 229:
this.state = 234;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 231;
}else {
this.state = 233;
}if (true) break;

case 231:
this.state = 234;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 233:
this.state = 234;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 234:
this.state = 220;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryupdate = _queryupdate+"  and UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 235:
this.state = 242;
_rs.Close();
 if (true) break;

case 237:
this.state = 238;
if (true) break;

case 238:
this.state = 241;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 240;
}if (true) break;

case 240:
this.state = 241;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 241:
this.state = 242;
 if (true) break;

case 242:
this.state = 243;
_query = "select * from DEVOLUCION_SOLICITUD_DET_DESC where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"DEVOLUCION_SOLICITUD_DET_DESC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_desc_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 288;
return;

case 243:
this.state = 268;
if (_success) { 
this.state = 245;
}else {
this.state = 263;
}if (true) break;

case 245:
this.state = 246;
if (true) break;

case 246:
this.state = 261;
if (_rs.NextRow()) { 
this.state = 248;
}if (true) break;

case 248:
this.state = 249;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_DESC (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,PORCENTAJE_DESC,DESCUENTO,PORCENTAJE_DESC_PROM,DESCUENTO_PROM,PORCENTAJE_DESC_MAX,DESCUENTO_MAX,PORCENTAJE_DESC_POLITICA_VARIABLE,Descuento_POLITICA_VARIABLE,ENVIADO, NUM_CIERRE, ConteoModificaciones,ESTADO,NUM_MOTIVO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 249:
this.state = 254;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 251;
}else {
this.state = 253;
}if (true) break;

case 251:
this.state = 254;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 253:
this.state = 254;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 254:
this.state = 255;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ESTADO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+" ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_DESC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_PROM = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_PROM = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_MAX = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_MAX = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,Descuento_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 255:
this.state = 260;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 257;
}else {
this.state = 259;
}if (true) break;

case 257:
this.state = 260;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 259:
this.state = 260;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 260:
this.state = 246;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = "+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryupdate = _queryupdate+"  and UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
// Return discount rows use ESTADO and NUM_MOTIVO as part of the key, so neither is in the SET
// list.
_queryupdate = _queryupdate+"  and ESTADO = "+_sqlliteral(_rs.GetString("ESTADO"))+" ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = "+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 261:
this.state = 268;
_rs.Close();
 if (true) break;

case 263:
this.state = 264;
if (true) break;

case 264:
this.state = 267;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 266;
}if (true) break;

case 266:
this.state = 267;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 267:
this.state = 268;
 if (true) break;

case 268:
this.state = 269;
 if (true) break;

case 269:
this.state = 276;
 if (true) break;

case 271:
this.state = 272;
this.catchState = 0;
if (true) break;

case 272:
this.state = 275;
// All read-phase exceptions arrive here with catchState cleared, so a second exception inside this
// handler is thrown to the caller.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 274;
}if (true) break;

case 274:
this.state = 275;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 275:
this.state = 276;
 if (true) break;

case 276:
this.state = -1;
this.catchState = 0;
// This is the only call to DescargaParcial1B, and it is reached only when every step completes
// without an early return. The flag is true when at least one pair was queued.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(sincronizar_parcial.processBA,getObject(),"DescargaParcial1B",(Object)(_hayregistrosporenviar));
if (true) break;

case 277:
this.state = 34;
// When the index reaches the count, state 34 runs the marking batch. With an empty list the batch
// still runs, with no statements.
if (tableIndex < tablesCount) {
this.state = 27;
_tablitaenviar = BA.ObjectToString(tablesToSend.Get(tableIndex));}
if (true) break;

case 278:
this.state = 277;
tableIndex++;
if (true) break;

case 279:
this.state = 35;
// For the batch event, result[0] is the success flag. On failure the error is read through
// LastException.
_success = (Boolean) result[0];
if (true) break;

case 280:
this.state = 61;
_success = (Boolean) result[0];
// For query events, result[1] is the result set. It is replaced on each resume, so every block
// closes its own set before the next query.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 281:
this.state = 83;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 282:
this.state = 97;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 283:
this.state = 111;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 284:
this.state = 125;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 285:
this.state = 163;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 286:
this.state = 189;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 287:
this.state = 217;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 288:
this.state = 243;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;
}
}
        catch (Exception e) {
			// With catchState 0 the exception goes out of the sub. Otherwise the state jumps to
			// the handler and the exception is stored so the handler can read it through
			// LastException.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);}
		}
		}
		}
	}
	private ServiceHelper _service;
	public starter _starter = null;
	public ut _ut = null;

	/**
	 * Builds a single-quoted SQL literal and doubles any embedded quote, so O'Brien becomes
	 * 'O''Brien'. String.valueOf turns null into the four letters null, so a null column yields
	 * 'null' and not SQL NULL.
	 */
	private static String _sqlliteral(String _value) {
		return "'"+String.valueOf(_value).replace("'","''")+"'";
	}

    /**
     * Reads the rows with Enviado = 2 from each table in sql1 and adds, for each one, a row to
     * queries through the sql_sp batch. Row values are baked into the statement text. Only id,
     * cInsert and cUpdate are bound parameters.
     */
    public static class ResumableSub_DescargaParcial1B extends BA.ResumableSub {
	public ResumableSub_DescargaParcial1B(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
		this.parent = parent;
		this._hayregistrosporenviar = _hayregistrosporenviar;
	}
	eltazo.msfvm.sincronizar_parcial parent;
        String _query = "";
        boolean _hayregistrosporenviar;
        String _queryinsert = "";
        String _queryupdate = "";
        String _codciatmp = "";
        String _rutatmp = "";
        String _numpedtmp = "";
        String _bodega = "";
        String _tipo_almacenamiento_producto = "";
        String _cod_art = "";
        String _promocion_id = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;

        /**
         * Doubles every single quote so the value can sit between quotes in a SQL literal: it's
         * becomes it''s. A null value becomes the text null through String.valueOf, so it is
         * stored as the quoted word 'null', not as SQL NULL.
         */
        private static String _sqltext(Object value) {
            return String.valueOf(value).replace("'", "''");
        }

        // Queues the pending rows (Enviado = 2) of each table as insert/update statements in the sql_sp batch.
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

// Each pass runs one state. A state either breaks to run the next one, returns to wait for a query
// result, or returns for good. resume is entered again with the wait's result and carries on from
// the saved state.
while (true) {
try {
switch (state) {
    case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("8170065921","Sub DescargaParcial1B",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 190;
// From here until state 190, every exception lands in state 185 instead of leaving resume.
this.catchState = 185;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 185;
// The remembered key starts empty for each table. The first row therefore always opens a group,
// unless its COD_CIA, RUTA and NUM_PED are all empty text.
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_query = "select * from PEDIDOS_DET_DESGLOSE_DESC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_DESGLOSE_DESC",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
// The wait name is the event prefix given to ExecQueryAsync plus _querycomplete, so renaming one
// side alone breaks the match. The sender filter makes only this query's completion resume the
// sub.
Common.WaitFor("pedidos_det_desglose_desc_querycomplete", processBA, this, _senderfilter);
this.state = 191;
return;
case 191:
this.state = 4;
// result holds the event arguments: [0] tells whether the select succeeded, and [1] is the result
// set. The result set is read only when [0] is true.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 21;
if (_success) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 14;
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 10:
//if
this.state = 13;
// A DELETE is queued only when COD_CIA, RUTA or NUM_PED differs from the previous row, so one is
// queued per run of adjacent rows of an order. Rows of the same order that are not adjacent queue
// another DELETE each. A key column read as null never equals the remembered text, so such a row
// always queues one.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
// The counter is incremented before each add, so the ids of one run are consecutive and continue
// from the counter's last value.
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// This pass queues only DELETEs. The INSERTs come from a second read of the same table in state
// 21, so every DELETE of a table gets a lower id than that table's INSERTs. The fixed text UPDATE
// COMODIN fills cUpdate for every table except the two CAMBIADOS_EN_HH tables, which carry a real
// update.
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_DET_DESGLOSE_DESC WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"'"),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 13:
this.state = 7;
// The flag is raised for every row read, including rows that queue no DELETE. In normal flow it is
// only ever set to true. It is set to false only on the paths that then end the sub.
_hayregistrosporenviar = Common.True;
 if (true) break;

case 14:
this.state = 21;
_rs.Close();
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
// When _procesarerrorselect returns true, the failed select ends the whole sub and
// DescargaParcial2 is never called. This sub does not take back statements already added to the
// sql_sp batch. When it returns false, processing moves on to the next table.
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_hayregistrosporenviar = Common.False;
// resume returns with no wait pending, so nothing resumes this sub again.
return;

case 20:
this.state = 21;
;
 if (true) break;

case 21:
this.state = 22;
;
// The same table is read a second time to build the INSERTs, after all of its DELETEs are queued.
_query = "select * from PEDIDOS_DET_DESGLOSE_DESC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_DESGLOSE_DESC",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_desglose_desc_querycomplete", processBA, this, _senderfilter);
this.state = 192;
return;
case 192:
this.state = 22;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 22:
//if
this.state = 41;
if (_success) { 
this.state = 24;
}else {
this.state = 36;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
//do while
this.state = 34;
if (_rs.NextRow()) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_DESGLOSE_DESC (COD_CIA,RUTA,NUM_PED,NO_CLIENTE,COD_ART,UNIDAD,PORCENTAJE,DESCUENTO,REGLA_ORIGEN,REGLA_CODIGO,DESCRIPCION_CONDICION_DESCUENTO,ENVIADO,NUM_CIERRE,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
// Numeric columns are written bare through BA.NumberToString. Only text columns are quoted and
// passed through _sqltext.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("REGLA_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("REGLA_CODIGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DESCRIPCION_CONDICION_DESCUENTO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 28:
//if
this.state = 33;
// An empty or null NUM_CIERRE is replaced by the value read from CONSECUTIVO, queried
// synchronously once for each such row. If that lookup gives null, _sqltext writes it as 'null'.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 32:
this.state = 33;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 33:
this.state = 25;
;
// ConteoModificaciones is read as a double here, while ENVIADO and NUM_LINEAS are read as ints.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 34:
this.state = 41;
_rs.Close();
 if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
//if
this.state = 40;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_hayregistrosporenviar = Common.False;
return;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = 42;
;
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_bodega = "";
_tipo_almacenamiento_producto = "";
_query = "select * from PEDIDOS_ENC_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_ENC_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_enc_split_querycomplete", processBA, this, _senderfilter);
this.state = 193;
return;
case 193:
this.state = 42;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 42:
//if
this.state = 59;
if (_success) { 
this.state = 44;
}else {
this.state = 54;
}if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
//do while
this.state = 52;
if (_rs.NextRow()) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 48:
//if
this.state = 51;
// The group key is still only COD_CIA, RUTA and NUM_PED, but BODEGA and
// TIPO_ALMACENAMIENTO_PRODUCTO come from the first row of each group. The DELETE therefore covers
// only that row's warehouse and storage type. Later adjacent rows of the same order with other
// values queue no DELETE of their own.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
_bodega = _rs.GetString("BODEGA");
_tipo_almacenamiento_producto = _rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO");
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_ENC_SPLIT WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"' And BODEGA = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_bodega)))+"' And TIPO_ALMACENAMIENTO_PRODUCTO = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_tipo_almacenamiento_producto)))+"' "),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 51:
this.state = 45;
;
_hayregistrosporenviar = Common.True;
 if (true) break;

case 52:
this.state = 59;
_rs.Close();
 if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
//if
this.state = 58;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
_hayregistrosporenviar = Common.False;
return;

case 58:
this.state = 59;
;
 if (true) break;

case 59:
this.state = 60;
;
_query = "select * from PEDIDOS_ENC_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_ENC_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_enc_split_querycomplete", processBA, this, _senderfilter);
this.state = 194;
return;
case 194:
this.state = 60;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 60:
//if
this.state = 79;
if (_success) { 
this.state = 62;
}else {
this.state = 74;
}if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
//do while
this.state = 72;
if (_rs.NextRow()) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_ENC_SPLIT (COD_CIA,RUTA,NUM_PED,BODEGA,TIPO_ALMACENAMIENTO_PRODUCTO,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ENVIADO,NUM_CIERRE,ConteoModificaciones,NUM_PED_SPLIT)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("BODEGA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 66:
//if
this.state = 71;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 71;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 70:
this.state = 71;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 71:
this.state = 63;
;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  , '"+_sqltext(_rs.GetString("NUM_PED_SPLIT"))+"'  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 72:
this.state = 79;
_rs.Close();
 if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
//if
this.state = 78;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
_hayregistrosporenviar = Common.False;
return;

case 78:
this.state = 79;
;
 if (true) break;

case 79:
this.state = 80;
;
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_bodega = "";
_tipo_almacenamiento_producto = "";
_cod_art = "";
_query = "select * from PEDIDOS_DET_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_split_querycomplete", processBA, this, _senderfilter);
this.state = 195;
return;
case 195:
this.state = 80;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 80:
//if
this.state = 97;
if (_success) { 
this.state = 82;
}else {
this.state = 92;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
//do while
this.state = 90;
if (_rs.NextRow()) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 86;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 86:
//if
this.state = 89;
// The key ignores BODEGA, TIPO_ALMACENAMIENTO_PRODUCTO and COD_ART, as in PEDIDOS_ENC_SPLIT. The
// DELETE uses their values from the first row of each group.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
_bodega = _rs.GetString("BODEGA");
_tipo_almacenamiento_producto = _rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO");
_cod_art = _rs.GetString("COD_ART");
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_DET_SPLIT WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"' And BODEGA = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_bodega)))+"' And TIPO_ALMACENAMIENTO_PRODUCTO = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_tipo_almacenamiento_producto)))+"' And COD_ART = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_cod_art)))+"' "),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 89:
this.state = 83;
;
_hayregistrosporenviar = Common.True;
 if (true) break;

case 90:
this.state = 97;
_rs.Close();
 if (true) break;

case 92:
this.state = 93;
if (true) break;

case 93:
//if
this.state = 96;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
_hayregistrosporenviar = Common.False;
return;

case 96:
this.state = 97;
;
 if (true) break;

case 97:
this.state = 98;
;
_query = "select * from PEDIDOS_DET_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_split_querycomplete", processBA, this, _senderfilter);
this.state = 196;
return;
case 196:
this.state = 98;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 98:
//if
this.state = 117;
if (_success) { 
this.state = 100;
}else {
this.state = 112;
}if (true) break;

case 100:
this.state = 101;
if (true) break;

case 101:
//do while
this.state = 110;
if (_rs.NextRow()) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_SPLIT (COD_CIA,RUTA,NUM_PED,BODEGA,TIPO_ALMACENAMIENTO_PRODUCTO,COD_ART,ENVIADO,NUM_CIERRE,ConteoModificaciones,NUM_PED_SPLIT)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("BODEGA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 104:
//if
this.state = 109;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 106;
}else {
this.state = 108;
}if (true) break;

case 106:
this.state = 109;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 108:
this.state = 109;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 109:
this.state = 101;
;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  , '"+_sqltext(_rs.GetString("NUM_PED_SPLIT"))+"'  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 110:
this.state = 117;
_rs.Close();
 if (true) break;

case 112:
this.state = 113;
if (true) break;

case 113:
//if
this.state = 116;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
_hayregistrosporenviar = Common.False;
return;

case 116:
this.state = 117;
;
 if (true) break;

case 117:
this.state = 118;
;
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_bodega = "";
_tipo_almacenamiento_producto = "";
_promocion_id = "";
_cod_art = "";
_query = "select * from PEDIDOS_DET_PROMOCION_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_PROMOCION_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_promocion_split_querycomplete", processBA, this, _senderfilter);
this.state = 197;
return;
case 197:
this.state = 118;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 118:
//if
this.state = 135;
if (_success) { 
this.state = 120;
}else {
this.state = 130;
}if (true) break;

case 120:
this.state = 121;
if (true) break;

case 121:
//do while
this.state = 128;
if (_rs.NextRow()) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 124:
//if
this.state = 127;
// The key ignores BODEGA, TIPO_ALMACENAMIENTO_PRODUCTO, PROMOCION_ID and COD_ART. The DELETE uses
// their values from the first row of each group.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
_bodega = _rs.GetString("BODEGA");
_tipo_almacenamiento_producto = _rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO");
_promocion_id = _rs.GetString("PROMOCION_ID");
_cod_art = _rs.GetString("COD_ART");
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_DET_PROMOCION_SPLIT WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"' And BODEGA = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_bodega)))+"' And TIPO_ALMACENAMIENTO_PRODUCTO = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_tipo_almacenamiento_producto)))+"' And PROMOCION_ID = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_promocion_id)))+"' And COD_ART = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_cod_art)))+"' "),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 127:
this.state = 121;
;
_hayregistrosporenviar = Common.True;
 if (true) break;

case 128:
this.state = 135;
_rs.Close();
 if (true) break;

case 130:
this.state = 131;
if (true) break;

case 131:
//if
this.state = 134;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 133;
}if (true) break;

case 133:
this.state = 134;
_hayregistrosporenviar = Common.False;
return;

case 134:
this.state = 135;
;
 if (true) break;

case 135:
this.state = 136;
;
_query = "select * from PEDIDOS_DET_PROMOCION_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_PROMOCION_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_promocion_split_querycomplete", processBA, this, _senderfilter);
this.state = 198;
return;
case 198:
this.state = 136;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 136:
//if
this.state = 155;
if (_success) { 
this.state = 138;
}else {
this.state = 150;
}if (true) break;

case 138:
this.state = 139;
if (true) break;

case 139:
//do while
this.state = 148;
if (_rs.NextRow()) { 
this.state = 141;
}if (true) break;

case 141:
this.state = 142;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_PROMOCION_SPLIT (COD_CIA,RUTA,NUM_PED,BODEGA,TIPO_ALMACENAMIENTO_PRODUCTO,PROMOCION_ID,COD_ART,ENVIADO,NUM_CIERRE,ConteoModificaciones,NUM_PED_SPLIT)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("BODEGA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("PROMOCION_ID"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 142:
//if
this.state = 147;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 144;
}else {
this.state = 146;
}if (true) break;

case 144:
this.state = 147;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 146:
this.state = 147;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 147:
this.state = 139;
;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  , '"+_sqltext(_rs.GetString("NUM_PED_SPLIT"))+"'  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 148:
this.state = 155;
_rs.Close();
 if (true) break;

case 150:
this.state = 151;
if (true) break;

case 151:
//if
this.state = 154;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
_hayregistrosporenviar = Common.False;
return;

case 154:
this.state = 155;
;
 if (true) break;

case 155:
this.state = 156;
;
_query = "select * from DESCUENTOS_CAMBIADOS_EN_HH where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DESCUENTOS_CAMBIADOS_EN_HH",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("descuentos_cambiados_en_hh_querycomplete", processBA, this, _senderfilter);
this.state = 199;
return;
case 199:
this.state = 156;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 156:
//if
this.state = 169;
if (_success) { 
this.state = 158;
}else {
this.state = 164;
}if (true) break;

case 158:
this.state = 159;
if (true) break;

case 159:
//do while
this.state = 162;
if (_rs.NextRow()) { 
this.state = 161;
}if (true) break;

// These two tables are read once. Each row queues one insert/update pair, and no DELETE pass runs
// first.
case 161:
this.state = 159;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DESCUENTOS_CAMBIADOS_EN_HH (COD_CIA,RUTA,NO_CLIENTE,COD_ART,FECHA_ULTIMO_CAMBIO_HH,DESCUENTO,DESCUENTO_ANTERIOR,ES_NUEVO,ES_MODIFICADO,ENVIADO,AutorizadoOficina)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
// The result of _to_date_db is spliced in without quotes, so it has to be a complete SQL
// expression by itself. The same call builds the date in the update's WHERE, so the insert and the
// update use the same date text.
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_ANTERIOR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AutorizadoOficina"))+"' ";
_queryinsert = _queryinsert+"  ) ";
// The update sets every non-key column. It matches on COD_CIA, RUTA, NO_CLIENTE, COD_ART and
// FECHA_ULTIMO_CAMBIO_HH, the same values the insert writes, so both statements target the same
// row.
_queryupdate = _queryupdate+"Update DESCUENTOS_CAMBIADOS_EN_HH ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_ANTERIOR = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_ANTERIOR"))+"  ";
_queryupdate = _queryupdate+"  ,ES_NUEVO = "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryupdate = _queryupdate+"  ,ES_MODIFICADO = "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AutorizadoOficina = '"+_sqltext(_rs.GetString("AutorizadoOficina"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and FECHA_ULTIMO_CAMBIO_HH = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 162:
this.state = 169;
_rs.Close();
 if (true) break;

case 164:
this.state = 165;
if (true) break;

case 165:
//if
this.state = 168;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 167;
}if (true) break;

case 167:
this.state = 168;
_hayregistrosporenviar = Common.False;
return;

case 168:
this.state = 169;
;
 if (true) break;

case 169:
this.state = 170;
;
_query = "select * from PRECIOS_CAMBIADOS_EN_HH where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PRECIOS_CAMBIADOS_EN_HH",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("precios_cambiados_en_hh_querycomplete", processBA, this, _senderfilter);
this.state = 200;
return;
case 200:
this.state = 170;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 170:
//if
this.state = 183;
if (_success) { 
this.state = 172;
}else {
this.state = 178;
}if (true) break;

case 172:
this.state = 173;
if (true) break;

case 173:
//do while
this.state = 176;
if (_rs.NextRow()) { 
this.state = 175;
}if (true) break;

case 175:
this.state = 173;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PRECIOS_CAMBIADOS_EN_HH (COD_CIA,RUTA,NO_CLIENTE,COD_ART,FECHA_ULTIMO_CAMBIO_HH,PRECIO,PRECIO_ANTERIOR,ES_NUEVO,ES_MODIFICADO,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO_ANTERIOR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
// Same shape as the DESCUENTOS_CAMBIADOS_EN_HH update, without AutorizadoOficina, since this
// table's insert has no such column.
_queryupdate = _queryupdate+"Update PRECIOS_CAMBIADOS_EN_HH ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO_ANTERIOR = "+BA.NumberToString(_rs.GetDouble("PRECIO_ANTERIOR"))+"  ";
_queryupdate = _queryupdate+"  ,ES_NUEVO = "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryupdate = _queryupdate+"  ,ES_MODIFICADO = "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and FECHA_ULTIMO_CAMBIO_HH = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 176:
this.state = 183;
_rs.Close();
 if (true) break;

case 178:
this.state = 179;
if (true) break;

case 179:
//if
this.state = 182;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 181;
}if (true) break;

case 181:
this.state = 182;
_hayregistrosporenviar = Common.False;
return;

case 182:
this.state = 183;
;
 if (true) break;

case 183:
this.state = 190;
;
 if (true) break;

case 185:
this.state = 186;
// catchState is cleared before the handler runs, so an exception thrown by _procesarerrorselect
// itself propagates instead of coming back to 185.
this.catchState = 0;
if (true) break;

case 186:
//if
this.state = 189;
// _query still holds the last select assigned, so the handler reports the table whose step was
// running. This holds even when the exception came from building a statement rather than from the
// select.
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 188;
}if (true) break;

case 188:
this.state = 189;
_hayregistrosporenviar = Common.False;
return;

case 189:
this.state = 190;
;
 if (true) break;

case 190:
this.state = -1;
this.catchState = 0;
;
// DescargaParcial2 is queued to run after this call returns and receives whether any row was
// queued. This point is reached after every table is processed, or after an error for which
// _procesarerrorselect returned false.
Common.CallSubDelayed2(processBA,sincronizar_parcial.getObject(),"DescargaParcial2",(Object)(_hayregistrosporenviar));
if (true) break;

            }
} catch (Exception e) {
// A catchState of 0 means no handler is active, and the exception leaves resume. Otherwise the
// loop goes on in the handler state, and LastException is set so that state can read the message.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
    }
/**
 * Resumable body of DescargaParcial2. For each table in turn it selects the rows whose Enviado is
 * 2 from _starter._sql1. For every row it builds a matching INSERT and UPDATE text and queues both
 * into the queries table of _starter._sql_sp. After the last table it passes
 * _hayregistrosporenviar to DescargaParcial3. The fields hold the sub's local variables so they
 * survive across WaitFor pauses.
 */
public static class ResumableSub_DescargaParcial2 extends BA.ResumableSub {
/**
 * Starts false by Java default and becomes true once any row is queued. It then stays true for the
 * rest of the run, even when later tables have nothing pending.
 */
boolean _hayregistrosporenviar;

        /**
         * Keeps the service instance and the flag passed from DescargaParcial1B, which tells
         * whether any pending row was queued.
         */
        public ResumableSub_DescargaParcial2(sincronizar_parcial parent, boolean _hayregistrosporenviar) {
            this.parent = parent;
            this._hayregistrosporenviar = _hayregistrosporenviar;
        }
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        sincronizar_parcial parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each "if (true) break" leaves the switch only so the loop can re-enter it with the state
    // just assigned. Each plain return suspends the sub until an awaited event calls resume again.
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170131457","Sub DescargaParcial2",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 304;
// catchState 299 sends any exception thrown in the table states to the shared handler at 299,
// until state 304 clears it. The 304 assigned just above is replaced by 3 before the switch runs
// again, so execution starts at state 3.
this.catchState = 299;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 299;
_query = "select * from DATOS_SOLICITADOS_CLIENTES where (Enviado = 2) ";
// Runs with no parameters. The returned sender object is what WaitFor uses to tell this query's
// completion apart from others, so it must be passed on unchanged.
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"DATOS_SOLICITADOS_CLIENTES",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
// The event name must be the prefix given to ExecQueryAsync, lowercased, followed by
// _querycomplete. If one is renamed without the other, no event matches and the sub never resumes.
// Execution continues at state 305 with result[0] as the success flag and result[1] as the result
// set.
anywheresoftware.b4a.keywords.Common.WaitFor("datos_solicitados_clientes_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 305;
return;
case 305:
this.state = 4;
// result is read only in the state right after WaitFor. At the next pause it is replaced by
// another event's values.
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
//if
this.state = 17;
// A failed select does not throw here. The failure is reported through _success, and the error
// stays available through LastException.
if (_success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 10;
// States 9 back to 7 form the row loop. When NextRow returns false, the result set is closed in
// state 10. An empty table queues nothing and leaves the flag as it was.
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 7;
// Both texts are cleared per row, so one row's statement never carries into the next.
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DATOS_SOLICITADOS_CLIENTES (COD_CIA,RUTA,NO_CLIENTE,NOMBRE,DIRECCION,TELEFONO,FAX,ENCARGADO,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,EMAIL,OBSERVACION,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,ENVIADO,FECHA_REGISTRO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
// Text columns are quoted and passed through _sqltexto. Numeric columns below are written unquoted
// through BA.NumberToString.
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TELEFONO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("FAX"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ENCARGADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_FANTASIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA_TIPO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("EMAIL"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
// FECHA_REGISTRO is the device time at the moment this text is built, not a value from the row.
// The insert and the update each read the clock, so the two can differ when a second boundary
// falls between them.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._ut._formatticktofecha(sincronizar_parcial.processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DATOS_SOLICITADOS_CLIENTES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryupdate = _queryupdate+"  ,DIRECCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryupdate = _queryupdate+"  ,TELEFONO = '"+sincronizar_parcial._sqltexto(_rs.GetString("TELEFONO"))+"' ";
_queryupdate = _queryupdate+"  ,FAX = '"+sincronizar_parcial._sqltexto(_rs.GetString("FAX"))+"' ";
_queryupdate = _queryupdate+"  ,ENCARGADO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ENCARGADO"))+"' ";
_queryupdate = _queryupdate+"  ,NOMBRE_FANTASIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_FANTASIA"))+"' ";
_queryupdate = _queryupdate+"  ,CEDULA_TIPO = '"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA_TIPO"))+"' ";
_queryupdate = _queryupdate+"  ,CEDULA = '"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA"))+"' ";
_queryupdate = _queryupdate+"  ,EMAIL = '"+sincronizar_parcial._sqltexto(_rs.GetString("EMAIL"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,CREDITO_APROBADO = "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryupdate = _queryupdate+"  ,LIMITE_CREDITO = "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,DIAS_CREDITO = "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_REGISTRO = '"+sincronizar_parcial.mostCurrent._ut._formatticktofecha(sincronizar_parcial.processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' ";
// The update matches on COD_CIA, RUTA and NO_CLIENTE. These three columns must identify one client
// for the update to touch a single row.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
// The id is increased before use, so ids start at 1 and are not repeated within the process.
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
// Only adds the row to the pending batch of _starter._sql_sp; this sub never executes that batch.
// Each queries row stores an INSERT and an UPDATE for the same record side by side. Which of the
// two is used is not decided here.
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 10:
this.state = 17;
// The result set is closed only after the last row has been read.
_rs.Close();
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//if
this.state = 16;
// Decides whether a failed select stops the whole run. When _procesarerrorselect returns true, the
// sub ends in state 15. When it returns false, the failure is passed over and the next table is
// still read.
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
// Returning here skips state 304, so DescargaParcial3 is not called on this path. Rows already
// added to the batch for earlier tables stay queued.
if (true) return ;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
// Same pattern for CLIENTES_ATENDIDOS; execution continues in state 306.
_query = "select * from CLIENTES_ATENDIDOS where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTES_ATENDIDOS",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("clientes_atendidos_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 306;
return;
case 306:
this.state = 18;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 18:
//if
this.state = 43;
if (_success) { 
this.state = 20;
}else {
this.state = 38;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
//do while
this.state = 36;
if (_rs.NextRow()) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into CLIENTES_ATENDIDOS (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,ATENDIDO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
// The output of _ut._to_date_db is inserted without surrounding quotes. Whatever it returns must
// therefore be a complete SQL value on its own.
_queryinsert = _queryinsert+"   "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ATENDIDO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 24:
//if
this.state = 29;
// A null or empty NUM_CIERRE is replaced with the value read from CONSECUTIVO; any other value is
// kept. The same test is repeated for the update, so for such a row the lookup runs twice.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
// The value read from CONSECUTIVO is placed in quotes without going through _sqltexto.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 28:
this.state = 29;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 29:
this.state = 30;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTES_ATENDIDOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   ATENDIDO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ATENDIDO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 30:
//if
this.state = 35;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 34:
this.state = 35;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 35:
this.state = 21;
// The update key is start time, end time, company, route and client. Both dates go through the
// same conversion as in the insert, so they are compared in the same form.
_queryupdate = _queryupdate+"Where FECHA_HORA_INICIO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and FECHA_HORA_FIN = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 36:
this.state = 43;
_rs.Close();
 if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
//if
this.state = 42;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 44;
// CLIENTES_ATENDIDOS_DETALLE; execution continues in state 307.
_query = "select * from CLIENTES_ATENDIDOS_DETALLE where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTES_ATENDIDOS_DETALLE",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("clientes_atendidos_detalle_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 307;
return;
case 307:
this.state = 44;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 44:
//if
this.state = 69;
if (_success) { 
this.state = 46;
}else {
this.state = 64;
}if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
//do while
this.state = 62;
if (_rs.NextRow()) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into CLIENTES_ATENDIDOS_DETALLE (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,TIPO_TRANSACCION,NUM_TRANSACCION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_TRANSACCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_TRANSACCION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 50:
//if
this.state = 55;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 54:
this.state = 55;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 55:
this.state = 56;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTES_ATENDIDOS_DETALLE ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_TRANSACCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_TRANSACCION"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 56:
//if
this.state = 61;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 60:
this.state = 61;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 61:
this.state = 47;
_queryupdate = _queryupdate+"Where FECHA_HORA_INICIO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and FECHA_HORA_FIN = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
// NUM_TRANSACCION is part of the key here, so one visit can hold several detail rows.
_queryupdate = _queryupdate+"  and NUM_TRANSACCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_TRANSACCION"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 62:
this.state = 69;
_rs.Close();
 if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
//if
this.state = 68;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 68:
this.state = 69;
 if (true) break;

case 69:
this.state = 70;
// FACTURAS_ENC is read before its detail tables. Its rows therefore get lower ids than the
// FACTURAS_DET rows queued in the same run.
_query = "select * from FACTURAS_ENC where (Enviado = 2)";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_ENC",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_enc_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 308;
return;
case 308:
this.state = 70;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 70:
//if
this.state = 107;
if (_success) { 
this.state = 72;
}else {
this.state = 102;
}if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
//do while
this.state = 100;
if (_rs.NextRow()) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_ENC (COD_CIA,RUTA,NUM_FACTURA,NUM_PED,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,NOMBRE,DIRECCION,NUM_ORDEN,TIPO_VENTA,OBSERVACION,NUM_LINEAS,FECHA,FECHA_VENCIMIENTO,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,NOMBRE_BODEGUERO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,EntNumFactPreImpresa,CLIENTE_EXONERADO,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,Moneda,DGTConsecutivo,DGTClaveNumerica,DGTNumFacturaAnulacion,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado, DGTTipoDoc,NUM_RECIBO,HHID,CODIGO_ACTIVIDAD_ECONOMICA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_ORDEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_VENTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCIMIENTO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_BODEGUERO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 76:
//if
this.state = 81;
// Same NUM_CIERRE fallback as in the other tables. The header and its details each read
// CONSECUTIVO separately.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 78;
}else {
this.state = 80;
}if (true) break;

case 78:
this.state = 81;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 80:
this.state = 81;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 81:
this.state = 82;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("EntNumFactPreImpresa"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTClaveNumerica"))+"' ";
if (true) break;

case 82:
//try
this.state = 87;
// Inner try around one column. A failure while reading DGTNumFacturaAnulacion goes to state 86,
// which logs it and writes an empty string instead. The invoice is then still queued rather than
// jumping to the shared handler.
this.catchState = 86;
this.state = 84;
if (true) break;

case 84:
this.state = 87;
this.catchState = 86;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTNumFacturaAnulacion"))+"' ";
 if (true) break;

case 86:
this.state = 87;
// Sets catchState back to 299 before continuing, so later failures in the same row reach the
// shared handler again.
this.catchState = 299;
anywheresoftware.b4a.keywords.Common.LogImpl("8170131709",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA)),0);
_queryinsert = _queryinsert+"  ,'' ";
 if (true) break;

case 87:
this.state = 88;
// Leaving the inner try, on either path, restores the shared handler for the rest of the row.
this.catchState = 299;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTEstado"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTTipoDoc"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_RECIBO"))+"' ";
// HHID comes from _starter._globalhhid, not from the row, so it is the same for every row. It
// appears only in the insert; the update leaves HHID unchanged.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._globalhhid+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_PED = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_PED"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTREGADOR = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,NOMBRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryupdate = _queryupdate+"  ,DIRECCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_ORDEN = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_ORDEN"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_VENTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_VENTA"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCIMIENTO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,NOMBRE_BODEGUERO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_BODEGUERO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 88:
//if
this.state = 93;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 90;
}else {
this.state = 92;
}if (true) break;

case 90:
this.state = 93;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 92:
this.state = 93;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 93:
this.state = 94;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,EntNumFactPreImpresa = "+BA.NumberToString(_rs.GetInt("EntNumFactPreImpresa"))+"  ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryupdate = _queryupdate+"  ,DGTConsecutivo = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTConsecutivo"))+"' ";
_queryupdate = _queryupdate+"  ,DGTClaveNumerica = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTClaveNumerica"))+"' ";
if (true) break;

case 94:
//try
this.state = 99;
// Same protection for the update text. A read failure here produces DGTNumFacturaAnulacion = ''
// and the row is still queued.
this.catchState = 98;
this.state = 96;
if (true) break;

case 96:
this.state = 99;
this.catchState = 98;
_queryupdate = _queryupdate+"  ,DGTNumFacturaAnulacion = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTNumFacturaAnulacion"))+"' ";
 if (true) break;

case 98:
this.state = 99;
// Handler side of the update's inner try; it also restores catchState 299 before going on.
this.catchState = 299;
anywheresoftware.b4a.keywords.Common.LogImpl("8170131766",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA)),0);
_queryupdate = _queryupdate+"  ,DGTNumFacturaAnulacion = '' ";
 if (true) break;

case 99:
this.state = 73;
this.catchState = 299;
_queryupdate = _queryupdate+"  ,DGTTipoDoc = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTTipoDoc"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RECIBO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_RECIBO"))+"' ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+sincronizar_parcial._sqltexto(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
// The invoice header key is COD_CIA, RUTA and NUM_FACTURA.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 100:
this.state = 107;
_rs.Close();
 if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
//if
this.state = 106;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 106:
this.state = 107;
 if (true) break;

case 107:
this.state = 108;
// FACTURAS_DET; execution continues in state 309.
_query = "select * from FACTURAS_DET where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 309;
return;
case 309:
this.state = 108;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 108:
//if
this.state = 141;
if (_success) { 
this.state = 110;
}else {
this.state = 136;
}if (true) break;

case 110:
this.state = 111;
if (true) break;

case 111:
//do while
this.state = 134;
if (_rs.NextRow()) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET (COD_CIA,RUTA,NUM_FACTURA,UNIDAD,COD_ART,CANTIDAD,CANTIDAD_BONIFICADA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,Moneda,UNIDAD_DEFAULT,CANTIDAD_DEFAULT,UNIDAD_ALTERNA,CANTIDAD_ALTERNA,FACTOR_CONVERSION)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_BONIFICADA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 114:
//if
this.state = 119;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 116;
}else {
this.state = 118;
}if (true) break;

case 116:
this.state = 119;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 118:
this.state = 119;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 119:
this.state = 120;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
if (true) break;

case 120:
//if
this.state = 127;
// In this insert, both a null and an empty COD_ART_REFERENCIA are written as unquoted SQL NULL.
if (_rs.GetString("COD_ART_REFERENCIA")== null) { 
this.state = 122;
}else if(_rs.GetString("COD_ART_REFERENCIA").equals("")) { 
this.state = 124;
}else {
this.state = 126;
}if (true) break;

case 122:
this.state = 127;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 124:
this.state = 127;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 126:
this.state = 127;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
 if (true) break;

case 127:
this.state = 128;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD_DEFAULT"))+"' ";
// CANTIDAD_DEFAULT is read as text and passed through _ut._cdbl before formatting. The other
// quantities are read with GetDouble.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(sincronizar_parcial.mostCurrent._ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("FACTOR_CONVERSION"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_BONIFICADA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_BONIFICADA"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 128:
//if
this.state = 133;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 130;
}else {
this.state = 132;
}if (true) break;

case 130:
this.state = 133;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 132:
this.state = 133;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 133:
this.state = 111;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryupdate= _queryupdate+"  ,CANTIDAD_DEFAULT = "+BA.NumberToString(sincronizar_parcial.mostCurrent._ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+" ";
_queryupdate = _queryupdate+"  ,CANTIDAD_ALTERNA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FACTOR_CONVERSION = "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+" ";
// The line key is COD_CIA, RUTA, NUM_FACTURA, UNIDAD and COD_ART. NUM_LINEA is among the updated
// columns, not the key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 134:
this.state = 141;
_rs.Close();
 if (true) break;

case 136:
this.state = 137;
if (true) break;

case 137:
//if
this.state = 140;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 139;
}if (true) break;

case 139:
this.state = 140;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 140:
this.state = 141;
 if (true) break;

case 141:
this.state = 142;
// FACTURAS_DET_FORMA_PAGO; execution continues in state 310.
_query = "select * from FACTURAS_DET_FORMA_PAGO where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_FORMA_PAGO",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_forma_pago_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 310;
return;
case 310:
this.state = 142;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 142:
//if
this.state = 167;
if (_success) { 
this.state = 144;
}else {
this.state = 162;
}if (true) break;

case 144:
this.state = 145;
if (true) break;

case 145:
//do while
this.state = 160;
if (_rs.NextRow()) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_FORMA_PAGO (COD_CIA,RUTA,NUM_FACTURA,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONTO_DEPOSITADO, Moneda, MonedaOrigen, MontoMonedaOrigen)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTIDAD_FINANCIERA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_FORMA_PAGO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 148:
//if
this.state = 153;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 150;
}else {
this.state = 152;
}if (true) break;

case 150:
this.state = 153;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 152:
this.state = 153;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 153:
this.state = 154;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("MonedaOrigen"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_FORMA_PAGO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CUENTA_BANCO = '"+sincronizar_parcial._sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_FORMA_PAGO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_FORMA_PAGO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,DEPOSITADO = "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 154:
//if
this.state = 159;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 156;
}else {
this.state = 158;
}if (true) break;

case 156:
this.state = 159;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 158:
this.state = 159;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 159:
this.state = 145;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,MONTO_DEPOSITADO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryupdate = _queryupdate+"  ,MonedaOrigen = '"+sincronizar_parcial._sqltexto(_rs.GetString("MonedaOrigen"))+"' ";
_queryupdate = _queryupdate+"  ,MontoMonedaOrigen = "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
// The payment key includes the numeric DOLARES and TIPO_CAMBIO. They match only when the stored
// value equals the number as written by BA.NumberToString.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and COD_FORMA_PAGO = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ENTIDAD_FINANCIERA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTIDAD_FINANCIERA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FORMA_PAGO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_AUTORIZACION = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryupdate = _queryupdate+"  and DOLARES = "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryupdate = _queryupdate+"  and TIPO_CAMBIO = "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryupdate = _queryupdate+"  and Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 160:
this.state = 167;
_rs.Close();
 if (true) break;

case 162:
this.state = 163;
if (true) break;

case 163:
//if
this.state = 166;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 165;
}if (true) break;

case 165:
this.state = 166;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 166:
this.state = 167;
 if (true) break;

case 167:
this.state = 168;
// FACTURAS_DET_PROMOCION; execution continues in state 311.
_query = "select * from FACTURAS_DET_PROMOCION where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_PROMOCION",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_promocion_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 311;
return;
case 311:
this.state = 168;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 168:
//if
this.state = 193;
if (_success) { 
this.state = 170;
}else {
this.state = 188;
}if (true) break;

case 170:
this.state = 171;
if (true) break;

case 171:
//do while
this.state = 186;
if (_rs.NextRow()) { 
this.state = 173;
}if (true) break;

case 173:
this.state = 174;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_PROMOCION (COD_CIA,RUTA,NUM_FACTURA,COD_ART,PROMOCION_ID,CANTIDAD_PROMOCION_SUGERIDA,CANTIDAD_PROMOCION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,PRECIO,TARIFA_IVA,IMPUESTO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("PROMOCION_ID"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 174:
//if
this.state = 179;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 176;
}else {
this.state = 178;
}if (true) break;

case 176:
this.state = 179;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 178:
this.state = 179;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 179:
this.state = 180;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_PROMOCION ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD_PROMOCION_SUGERIDA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_PROMOCION = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 180:
//if
this.state = 185;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 182;
}else {
this.state = 184;
}if (true) break;

case 182:
this.state = 185;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 184:
this.state = 185;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 185:
this.state = 171;
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,TARIFA_IVA = "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+" ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+" ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// The promotion key adds COD_ART and PROMOCION_ID to the invoice key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and PROMOCION_ID = '"+sincronizar_parcial._sqltexto(_rs.GetString("PROMOCION_ID"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 186:
this.state = 193;
_rs.Close();
 if (true) break;

case 188:
this.state = 189;
if (true) break;

case 189:
//if
this.state = 192;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 191;
}if (true) break;

case 191:
this.state = 192;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 192:
this.state = 193;
 if (true) break;

case 193:
this.state = 194;
// FACTURAS_DET_REGALIA; execution continues in state 312.
_query = "select * from FACTURAS_DET_REGALIA where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_REGALIA",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_regalia_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 312;
return;
case 312:
this.state = 194;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 194:
//if
this.state = 219;
if (_success) { 
this.state = 196;
}else {
this.state = 214;
}if (true) break;

case 196:
this.state = 197;
if (true) break;

case 197:
//do while
this.state = 212;
if (_rs.NextRow()) { 
this.state = 199;
}if (true) break;

case 199:
this.state = 200;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_REGALIA (COD_CIA,RUTA,NUM_FACTURA,COD_ART,CANTIDAD_REGALIA,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_REGALIA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 200:
//if
this.state = 205;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 202;
}else {
this.state = 204;
}if (true) break;

case 202:
this.state = 205;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 204:
this.state = 205;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 205:
this.state = 206;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_REGALIA ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD_REGALIA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_REGALIA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 206:
//if
this.state = 211;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 208;
}else {
this.state = 210;
}if (true) break;

case 208:
this.state = 211;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 210:
this.state = 211;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 211:
this.state = 197;
// The key is COD_CIA, RUTA, NUM_FACTURA and COD_ART.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 212:
this.state = 219;
_rs.Close();
 if (true) break;

case 214:
this.state = 215;
if (true) break;

case 215:
//if
this.state = 218;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 217;
}if (true) break;

case 217:
this.state = 218;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 218:
this.state = 219;
 if (true) break;

case 219:
this.state = 220;
// FACTURAS_DET_DEVOLUCION; execution continues in state 313.
_query = "select * from FACTURAS_DET_DEVOLUCION where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_DEVOLUCION",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_devolucion_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 313;
return;
case 313:
this.state = 220;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 220:
//if
this.state = 245;
if (_success) { 
this.state = 222;
}else {
this.state = 240;
}if (true) break;

case 222:
this.state = 223;
if (true) break;

case 223:
//do while
this.state = 238;
if (_rs.NextRow()) { 
this.state = 225;
}if (true) break;

case 225:
this.state = 226;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_DEVOLUCION (COD_CIA,RUTA,NUM_FACTURA,UNIDAD,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 226:
//if
this.state = 231;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 228;
}else {
this.state = 230;
}if (true) break;

case 228:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 230:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 231:
this.state = 232;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// In this table, COD_ART_REFERENCIA is always quoted. A null or empty value is therefore sent as
// text, not as NULL as in FACTURAS_DET.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_DEVOLUCION ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 232:
//if
this.state = 237;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 234;
}else {
this.state = 236;
}if (true) break;

case 234:
this.state = 237;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 236:
this.state = 237;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 237:
this.state = 223;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
// Same key as FACTURAS_DET: company, route, invoice, unit and article.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 238:
this.state = 245;
_rs.Close();
 if (true) break;

case 240:
this.state = 241;
if (true) break;

case 241:
//if
this.state = 244;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 243;
}if (true) break;

case 243:
this.state = 244;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 244:
this.state = 245;
 if (true) break;

case 245:
this.state = 246;
// FACTURAS_DET_DEBITOS; execution continues in state 314.
_query = "select * from FACTURAS_DET_DEBITOS where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_DEBITOS",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_debitos_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 314;
return;
case 314:
this.state = 246;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 246:
//if
this.state = 271;
if (_success) { 
this.state = 248;
}else {
this.state = 266;
}if (true) break;

case 248:
this.state = 249;
if (true) break;

case 249:
//do while
this.state = 264;
if (_rs.NextRow()) { 
this.state = 251;
}if (true) break;

case 251:
this.state = 252;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_DEBITOS (COD_CIA,RUTA,NUM_FACTURA,MONTO_FACTURA,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_FACTURA"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 252:
//if
this.state = 257;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 254;
}else {
this.state = 256;
}if (true) break;

case 254:
this.state = 257;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 256:
this.state = 257;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 257:
this.state = 258;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_DEBITOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_FACTURA = "+BA.NumberToString(_rs.GetDouble("MONTO_FACTURA"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 258:
//if
this.state = 263;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 260;
}else {
this.state = 262;
}if (true) break;

case 260:
this.state = 263;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 262:
this.state = 263;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 263:
this.state = 249;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
// The debit key adds the origin route, document type and document number to the invoice key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_DEBITO = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_DEBITO = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_DEBITO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 264:
this.state = 271;
_rs.Close();
 if (true) break;

case 266:
this.state = 267;
if (true) break;

case 267:
//if
this.state = 270;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 269;
}if (true) break;

case 269:
this.state = 270;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 270:
this.state = 271;
 if (true) break;

case 271:
this.state = 272;
// LOTES_DET; execution continues in state 315. This is the last table read.
_query = "select * from LOTES_DET where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"LOTES_DET",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("lotes_det_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 315;
return;
case 315:
this.state = 272;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 272:
//if
this.state = 297;
if (_success) { 
this.state = 274;
}else {
this.state = 292;
}if (true) break;

case 274:
this.state = 275;
if (true) break;

case 275:
//do while
this.state = 290;
if (_rs.NextRow()) { 
this.state = 277;
}if (true) break;

case 277:
this.state = 278;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into LOTES_DET (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("LOTE"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AFECTA_INVENTARIO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 278:
//if
this.state = 283;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 280;
}else {
this.state = 282;
}if (true) break;

case 280:
this.state = 283;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 282:
this.state = 283;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 283:
this.state = 284;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update LOTES_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD = '"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_VENCE = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,AFECTA_INVENTARIO = '"+sincronizar_parcial._sqltexto(_rs.GetString("AFECTA_INVENTARIO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 284:
//if
this.state = 289;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 286;
}else {
this.state = 288;
}if (true) break;

case 286:
this.state = 289;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 288:
this.state = 289;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 289:
this.state = 275;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// The lot key is company, route, movement type, movement number, article and lot.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and TIPO_MOVIMIENTO = '"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and LOTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("LOTE"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 290:
this.state = 297;
_rs.Close();
 if (true) break;

case 292:
this.state = 293;
if (true) break;

case 293:
//if
this.state = 296;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 295;
}if (true) break;

case 295:
this.state = 296;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 296:
this.state = 297;
 if (true) break;

case 297:
// All tables are done; execution moves to the closing state.
this.state = 304;
 if (true) break;

case 299:
this.state = 300;
// catchState 0 here means an exception thrown while handling the error leaves resume, instead of
// looping back into this handler.
this.catchState = 0;
if (true) break;

case 300:
//if
this.state = 303;
// _query still holds the select of the table being processed when the exception happened, because
// each table block sets it before its query. The handler therefore receives the statement that was
// active.
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 302;
}if (true) break;

case 302:
this.state = 303;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
// As with the per-table checks, a true result ends the run without calling DescargaParcial3.
if (true) return ;

case 303:
this.state = 304;
 if (true) break;

case 304:
// State -1 makes any later resume of this object return at once.
this.state = -1;
this.catchState = 0;
// Delayed call. DescargaParcial3 runs from the message queue after this resume returns. It
// receives false when no table queued a row. It is reached after normal completion and also after
// an exception that _procesarerrorselect chose not to stop on.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(sincronizar_parcial.processBA,sincronizar_parcial.getObject(),"DescargaParcial3",(Object)(_hayregistrosporenviar));

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception leaves resume and goes to
            // the caller.
            if (catchState == 0)
                throw e;
            state = catchState;
            // Stored so LastException returns this exception in the handler state selected just
            // above.
            sincronizar_parcial.processBA.setLastException(e);
        }
    }
}
}
/**
 * Doubles every single quote so the value can sit inside a '...' SQL literal. For example O'Brien
 * becomes O''Brien. A null input comes back as null. When that null is concatenated between quotes
 * below, the result is the four-character text null inside quotes, not SQL NULL. Only quotes are
 * rewritten; nothing else in the value changes.
 */
private static String _sqltexto(String valor) {
return valor == null ? null : valor.replace("'", "''");
}

// Queues an insert/update pair into starter.sql_sp for every return record still marked Enviado = 2,
// then continues with DescargaParcial4.
public static class ResumableSub_DescargaParcial3 extends BA.ResumableSub {
/**
 * parent is the service instance. hayregistrosporenviar is the value passed by CallSubDelayed2 at
 * the end of DescargaParcial2; it is true only when at least one row was queued.
 */
public ResumableSub_DescargaParcial3(eltazo.msfvm.sincronizar_parcial parent, boolean hayregistrosporenviar) {
this.parent = parent;
this._hayregistrosporenviar = hayregistrosporenviar;
}
/**
 * Always holds the select of the table being read, so the error handler receives the query that
 * failed.
 */
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
/**
 * Reused for every table. Each result set is closed only after its own loop has read every row.
 */
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
eltazo.msfvm.sincronizar_parcial parent;
/**
 * Set to true as soon as any row is queued. It is the value handed to DescargaParcial4.
 */
boolean _hayregistrosporenviar;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case runs one step and sets the next state. Returns inside a case either pause for a
    // WaitFor or end the sub.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170196993", "Sub DescargaParcial3",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 290;
// Every step from 3 up to 283 runs with catchState 285, so an exception thrown anywhere in the
// table sequence goes to the shared catch block.
this.catchState = 285;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 285;
// Tables are read in a fixed order: NOTAS_APLICADAS, ENC, DET, SOLICITUD_DET, SOLICITUD_ENC,
// DET_REF, DET_IMP, DET_EXO, APLICAR_ENC. Queue ids follow that order.
_query = "select * from DEVOLUCION_NOTAS_APLICADAS where (Enviado = 2) ";
// The event prefix given to ExecQueryAsync ("DEVOLUCION_NOTAS_APLICADAS" plus "_querycomplete",
// lower-cased) must match the WaitFor name, or the sub never resumes. The sender filter ties the
// resume to this one query.
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_notas_aplicadas_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_NOTAS_APLICADAS",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 291;
return;
case 291:
// resumed by the query callback: result[0] = success, result[1] = result set
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 29;
// When the select fails, the error path at 24 runs instead, and _rs is neither read nor closed.
if (_success) { 
this.state = 6;
}else {
this.state = 24;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 22;
// One pass per row. The loop state returns to 7 after each row is queued, and goes to 22 once
// NextRow is false.
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Both strings are cleared for every row, because each row queues its own insert/update pair.
_queryinsert = "";
_queryupdate = "";
// The insert column list and the values appended below must stay in the same order. NUM_CIERRE and
// AGRUPACION_ALTERNA come last, after the branch at 10.
_queryinsert = _queryinsert+"Insert into DEVOLUCION_NOTAS_APLICADAS (COD_CIA,RUTA,DEVOLUCION_TIPO_NOTA,NUM_DEVOLUCION,RUTA_ORIGEN_CREDITO,COD_TIPO_DOCUMENTO_CREDITO,NUM_DOCUMENTO_CREDITO,MONTO_CREDITO,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,NUM_REC_REFERENCIA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DEVOLUCION_TIPO_NOTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_CREDITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_CREDITO"))+"' ";
// Numbers are written without quotes. Text columns are quoted and passed through _sqlliteral.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_REC_REFERENCIA"))+"' ";
// The rows were selected with Enviado = 2, so the value written here and in the update is the one
// the row was selected with.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 10:
//if
this.state = 15;
// A null or empty NUM_CIERRE is replaced with the value held in CONSECUTIVO. The same test is
// repeated for the update at 16, so insert and update carry the same NUM_CIERRE.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// A synchronous read on starter._sql1, run once for the insert and once again for the update of
// the same row.
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 14:
this.state = 15;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 15:
this.state = 16;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
// The update sets the non-key columns. Its WHERE clause below matches all eleven key columns taken
// from the same row.
_queryupdate = _queryupdate+"Update DEVOLUCION_NOTAS_APLICADAS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_CREDITO = "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_REC_REFERENCIA = '"+_sqlliteral(_rs.GetString("NUM_REC_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 16:
//if
this.state = 21;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 20:
this.state = 21;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 21:
this.state = 7;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// The WHERE columns must be the same set as the key columns in the insert, or the update would
// target a different row.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and DEVOLUCION_TIPO_NOTA = '"+_sqlliteral(_rs.GetString("DEVOLUCION_TIPO_NOTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_CREDITO = '"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_CREDITO"))+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_CREDITO = '"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_CREDITO = '"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_CREDITO"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_DEBITO = '"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_DEBITO = '"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_DEBITO = '"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
// Incremented before use, so the first row queued in a process gets id 1.
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// Only adds to the batch. Nothing is written to the queries table until that batch is executed.
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 22:
this.state = 29;
;
// Runs only after the loop has read every row.
_rs.Close();
 if (true) break;

case 24:
this.state = 25;
;
if (true) break;

case 25:
//if
this.state = 28;
// The select failure is passed on with its message and query. A true result ends the sub at 27,
// and in that case DescargaParcial4 is not called.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// This return leaves the sub at once, so the remaining tables are skipped.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 28:
this.state = 29;
;
 if (true) break;

case 29:
this.state = 30;
;
// Same query, wait and resume pattern as the first table. result[0] is success and result[1] is
// the result set.
_query = "select * from DEVOLUCION_ENC where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_enc_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_ENC",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 292;
return;
case 292:
this.state = 30;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 30:
//if
this.state = 55;
if (_success) { 
this.state = 32;
}else {
this.state = 50;
}if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
//do while
this.state = 48;
if (_rs.NextRow()) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_queryinsert = "";
_queryupdate = "";
// HHID is the only column in this list not read from the row.
_queryinsert = _queryinsert+"Insert into DEVOLUCION_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_DEVOLUCION_APLICAR,NUM_FACTURA,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,TIPO_DEVOLUCION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TIPO_DEVOLUCION_NOTA,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,DGTConsecutivo,DGTClaveNumerica,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado,DGTTipo_Documento_Ref,DGTNum_Documento_Ref,DGTFecha_Emision_Ref,DGTCodigo_Ref,DGTRazon_Ref,HHID, OBSERVACION, CODIGO_ACTIVIDAD_ECONOMICA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION_APLICAR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
// The value from ut._to_date_db is spliced in with no quotes added here, so it must already be a
// complete SQL value.
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 36:
//if
this.state = 41;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 40:
this.state = 41;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 41:
this.state = 42;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTEstado"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTRazon_Ref"))+"' ";
// Taken from starter._globalhhid rather than from the row, and not passed through _sqlliteral. The
// update below leaves HHID unchanged.
_queryinsert = _queryinsert+"  ,'"+eltazo.msfvm.starter._globalhhid+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
// The update leaves DGTCod_Respuesta, DGTDes_Respuesta and DGTEstado untouched, although the
// insert sends them.
_queryupdate = _queryupdate+"Update DEVOLUCION_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_DEVOLUCION_APLICAR = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION_APLICAR"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_FACTURA = '"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTREGADOR = '"+_sqlliteral(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION_NOTA = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 42:
//if
this.state = 47;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 46:
this.state = 47;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 47:
this.state = 33;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,DGTConsecutivo = '"+_sqlliteral(_rs.GetString("DGTConsecutivo"))+"' ";
_queryupdate = _queryupdate+"  ,DGTClaveNumerica = '"+_sqlliteral(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryupdate = _queryupdate+"  ,DGTTipo_Documento_Ref = '"+_sqlliteral(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTNum_Documento_Ref = '"+_sqlliteral(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTFecha_Emision_Ref = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),true)+" ";
_queryupdate = _queryupdate+"  ,DGTCodigo_Ref = '"+_sqlliteral(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTRazon_Ref = '"+_sqlliteral(_rs.GetString("DGTRazon_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
// Key for DEVOLUCION_ENC: COD_CIA, RUTA and NUM_DEVOLUCION.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 48:
this.state = 55;
;
_rs.Close();
 if (true) break;

case 50:
this.state = 51;
;
if (true) break;

case 51:
//if
this.state = 54;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 54:
this.state = 55;
;
 if (true) break;

case 55:
this.state = 56;
;
// Same pattern again for detail lines.
_query = "select * from DEVOLUCION_DET where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_det_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_DET",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 293;
return;
case 293:
this.state = 56;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 56:
//if
this.state = 81;
if (_success) { 
this.state = 58;
}else {
this.state = 76;
}if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
//do while
this.state = 74;
if (_rs.NextRow()) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 62:
//if
this.state = 67;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 66:
this.state = 67;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 67:
this.state = 68;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 68:
//if
this.state = 73;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 70;
}else {
this.state = 72;
}if (true) break;

case 70:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 72:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 73:
this.state = 59;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
// Detail key: the header key plus COD_ART, UNIDAD, ESTADO and NUM_MOTIVO. A change to any of these
// in the local row is sent as a different key, not as an update.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = '"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 74:
this.state = 81;
;
_rs.Close();
 if (true) break;

case 76:
this.state = 77;
;
if (true) break;

case 77:
//if
this.state = 80;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 80:
this.state = 81;
;
 if (true) break;

case 81:
this.state = 82;
;
// Same column set and key as DEVOLUCION_DET, without COD_ART_REFERENCIA.
_query = "select * from DEVOLUCION_SOLICITUD_DET where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 294;
return;
case 294:
this.state = 82;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 82:
//if
this.state = 107;
if (_success) { 
this.state = 84;
}else {
this.state = 102;
}if (true) break;

case 84:
this.state = 85;
if (true) break;

case 85:
//do while
this.state = 100;
if (_rs.NextRow()) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 88:
//if
this.state = 93;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 90;
}else {
this.state = 92;
}if (true) break;

case 90:
this.state = 93;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 92:
this.state = 93;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 93:
this.state = 94;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 94:
//if
this.state = 99;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 96;
}else {
this.state = 98;
}if (true) break;

case 96:
this.state = 99;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 98:
this.state = 99;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 99:
this.state = 85;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = '"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 100:
this.state = 107;
;
_rs.Close();
 if (true) break;

case 102:
this.state = 103;
;
if (true) break;

case 103:
//if
this.state = 106;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 106:
this.state = 107;
;
 if (true) break;

case 107:
this.state = 108;
;
// Solicitud headers add the NUM_FACTURA and PuedeAlistarPedido special cases below.
_query = "select * from DEVOLUCION_SOLICITUD_ENC where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_enc_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_ENC",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 295;
return;
case 295:
this.state = 108;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 108:
//if
this.state = 145;
if (_success) { 
this.state = 110;
}else {
this.state = 140;
}if (true) break;

case 110:
this.state = 111;
if (true) break;

case 111:
//do while
this.state = 138;
if (_rs.NextRow()) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_FACTURA,COD_VENDEDOR,NO_CLIENTE,TIPO_DEVOLUCION,TIPO_PRECIO,OBSERVACION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TIPO_DEVOLUCION_NOTA,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,PuedeAlistarPedido,CODIGO_ACTIVIDAD_ECONOMICA) ";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
if (true) break;

case 114:
//if
this.state = 119;
// A NUM_FACTURA that is exactly this text is sent as SQL null. Any other value is quoted as is.
if ((_rs.GetString("NUM_FACTURA")).equals("<Indicar una Factura>")) { 
this.state = 116;
}else {
this.state = 118;
}if (true) break;

case 116:
this.state = 119;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 118:
this.state = 119;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
 if (true) break;

case 119:
this.state = 120;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 120:
//if
this.state = 125;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 122;
}else {
this.state = 124;
}if (true) break;

case 122:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 124:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 125:
this.state = 126;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
// an empty or missing PuedeAlistarPedido is sent as 0
_queryinsert = _queryinsert+"  , "+BA.ObjectToString((_rs.GetString("PuedeAlistarPedido")!= null && _rs.GetString("PuedeAlistarPedido").equals("")==anywheresoftware.b4a.keywords.Common.False) ? _rs.GetString("PuedeAlistarPedido") : (Object)(0))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_ENC ";
_queryupdate = _queryupdate+"Set ";
if (true) break;

case 126:
//if
this.state = 131;
// Same rule as the insert, so both statements of the pair agree on NUM_FACTURA.
if ((_rs.GetString("NUM_FACTURA")).equals("<Indicar una Factura>")) { 
this.state = 128;
}else {
this.state = 130;
}if (true) break;

case 128:
this.state = 131;
_queryupdate = _queryupdate+"   NUM_FACTURA = null ";
 if (true) break;

case 130:
this.state = 131;
_queryupdate = _queryupdate+"   NUM_FACTURA = '"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
 if (true) break;

case 131:
this.state = 132;
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = '"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION_NOTA = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 132:
//if
this.state = 137;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 134;
}else {
this.state = 136;
}if (true) break;

case 134:
this.state = 137;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 136:
this.state = 137;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 137:
this.state = 111;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
// Same rule as the insert. The value is written unquoted, so any non-empty text is used exactly as
// stored.
_queryupdate = _queryupdate+"  ,PuedeAlistarPedido = "+BA.ObjectToString((_rs.GetString("PuedeAlistarPedido")!= null && _rs.GetString("PuedeAlistarPedido").equals("")==anywheresoftware.b4a.keywords.Common.False) ? _rs.GetString("PuedeAlistarPedido") : (Object)(0))+"  ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 138:
this.state = 145;
;
_rs.Close();
 if (true) break;

case 140:
this.state = 141;
;
if (true) break;

case 141:
//if
this.state = 144;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 143;
}if (true) break;

case 143:
this.state = 144;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 144:
this.state = 145;
;
 if (true) break;

case 145:
this.state = 146;
;
// Same pattern. NUM_FACTURA_REF is part of the key here and also appears in the WHERE clause.
_query = "select * from DEVOLUCION_SOLICITUD_DET_REF where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_ref_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET_REF",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 296;
return;
case 296:
this.state = 146;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 146:
//if
this.state = 171;
if (_success) { 
this.state = 148;
}else {
this.state = 166;
}if (true) break;

case 148:
this.state = 149;
if (true) break;

case 149:
//do while
this.state = 164;
if (_rs.NextRow()) { 
this.state = 151;
}if (true) break;

case 151:
this.state = 152;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_REF (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,NUM_FACTURA_REF,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA_REF"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 152:
//if
this.state = 157;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 154;
}else {
this.state = 156;
}if (true) break;

case 154:
this.state = 157;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 156:
this.state = 157;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 157:
this.state = 158;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_REF ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 158:
//if
this.state = 163;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 160;
}else {
this.state = 162;
}if (true) break;

case 160:
this.state = 163;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 162:
this.state = 163;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 163:
this.state = 149;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = '"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
// Key: the detail key plus NUM_FACTURA_REF.
_queryupdate = _queryupdate+"  and NUM_FACTURA_REF = '"+_sqlliteral(_rs.GetString("NUM_FACTURA_REF"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 164:
this.state = 171;
;
_rs.Close();
 if (true) break;

case 166:
this.state = 167;
;
if (true) break;

case 167:
//if
this.state = 170;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 169;
}if (true) break;

case 169:
this.state = 170;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 170:
this.state = 171;
;
 if (true) break;

case 171:
this.state = 172;
;
// The tax-detail insert has no AGRUPACION_ALTERNA column, and its values end with NUM_CIERRE.
_query = "select * from DEVOLUCION_SOLICITUD_DET_IMP where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_imp_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET_IMP",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 297;
return;
case 297:
this.state = 172;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 172:
//if
this.state = 221;
if (_success) { 
this.state = 174;
}else {
this.state = 216;
}if (true) break;

case 174:
this.state = 175;
if (true) break;

case 175:
//do while
this.state = 214;
if (_rs.NextRow()) { 
this.state = 177;
}if (true) break;

case 177:
this.state = 178;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_IMP (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_IMPUESTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_TARIFA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
if (true) break;

case 178:
//if
this.state = 183;
// The check is done on the string form, so a database null is sent as SQL null and does not go
// through GetDouble.
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 180;
}else {
this.state = 182;
}if (true) break;

case 180:
this.state = 183;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 182:
this.state = 183;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 183:
this.state = 184;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
if (true) break;

case 184:
//if
this.state = 189;
// Same null rule as FACTOR_IVA.
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 186;
}else {
this.state = 188;
}if (true) break;

case 186:
this.state = 189;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 188:
this.state = 189;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 189:
this.state = 190;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 190:
//if
this.state = 195;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 192;
}else {
this.state = 194;
}if (true) break;

case 192:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 194:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 195:
this.state = 196;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_IMP ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
if (true) break;

case 196:
//if
this.state = 201;
// Same null rule as the insert, so insert and update agree on FACTOR_IVA.
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 198;
}else {
this.state = 200;
}if (true) break;

case 198:
this.state = 201;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 200:
this.state = 201;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 201:
this.state = 202;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
if (true) break;

case 202:
//if
this.state = 207;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 204;
}else {
this.state = 206;
}if (true) break;

case 204:
this.state = 207;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 206:
this.state = 207;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 207:
this.state = 208;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 208:
//if
this.state = 213;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 210;
}else {
this.state = 212;
}if (true) break;

case 210:
this.state = 213;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 212:
this.state = 213;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 213:
this.state = 175;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_sqlliteral(_rs.GetString("CODIGO_IMPUESTO"))+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_sqlliteral(_rs.GetString("CODIGO_TARIFA"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 214:
this.state = 221;
;
_rs.Close();
 if (true) break;

case 216:
this.state = 217;
;
if (true) break;

case 217:
//if
this.state = 220;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 220;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 220:
this.state = 221;
;
 if (true) break;

case 221:
this.state = 222;
;
// The exoneration detail insert also has no AGRUPACION_ALTERNA, and its values end with
// NUM_CIERRE.
_query = "select * from DEVOLUCION_SOLICITUD_DET_EXO where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_exo_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET_EXO",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 298;
return;
case 298:
this.state = 222;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 222:
//if
this.state = 247;
if (_success) { 
this.state = 224;
}else {
this.state = 242;
}if (true) break;

case 224:
this.state = 225;
if (true) break;

case 225:
//do while
this.state = 240;
if (_rs.NextRow()) { 
this.state = 227;
}if (true) break;

case 227:
this.state = 228;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_EXO (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_EXONERACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
// Read with GetLong, so PORCENTAJE_EXONERACION is written without a decimal part in both the
// insert and the update.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 228:
//if
this.state = 233;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 230;
}else {
this.state = 232;
}if (true) break;

case 230:
this.state = 233;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 232:
this.state = 233;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 233:
this.state = 234;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_EXO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_sqlliteral(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_sqlliteral(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 234:
//if
this.state = 239;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 236;
}else {
this.state = 238;
}if (true) break;

case 236:
this.state = 239;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 238:
this.state = 239;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 239:
this.state = 225;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_sqlliteral(_rs.GetString("CODIGO_EXONERACION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 240:
this.state = 247;
;
_rs.Close();
 if (true) break;

case 242:
this.state = 243;
;
if (true) break;

case 243:
//if
this.state = 246;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 245;
}if (true) break;

case 245:
this.state = 246;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 246:
this.state = 247;
;
 if (true) break;

case 247:
this.state = 248;
;
_query = "select * from DEVOLUCION_APLICAR_ENC where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_aplicar_enc_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_APLICAR_ENC",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 299;
return;
case 299:
this.state = 248;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 248:
//if
this.state = 283;
if (_success) { 
this.state = 250;
}else {
this.state = 278;
}if (true) break;

case 250:
this.state = 251;
if (true) break;

case 251:
//do while
this.state = 276;
if (_rs.NextRow()) { 
this.state = 253;
}if (true) break;

case 253:
this.state = 254;
// For rows that do not take the branch at 256, _queryinsert stays empty, and 274 queues a fixed
// text in its place.
_queryinsert = "";
_queryupdate = "";
 if (true) break;

case 254:
//if
// only NUMAR clients send a real insert; the others send a placeholder with the update
this.state = 263;
// The match ignores case and looks for the text anywhere in _cliente. It is evaluated again at
// 270, and both checks must give the same answer for a row.
if (eltazo.msfvm.starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) { 
this.state = 256;
}if (true) break;

case 256:
this.state = 257;
_queryinsert = _queryinsert+"Insert into DEVOLUCION_APLICAR_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_FACTURA,COD_VENDEDOR,NO_CLIENTE,TIPO_DEVOLUCION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 257:
//if
this.state = 262;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 259;
}else {
this.state = 261;
}if (true) break;

case 259:
this.state = 262;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 261:
this.state = 262;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 262:
this.state = 263;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
 if (true) break;

case 263:
this.state = 264;
_queryupdate = _queryupdate+"Update DEVOLUCION_APLICAR_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_FACTURA = '"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 264:
//if
this.state = 269;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 266;
}else {
this.state = 268;
}if (true) break;

case 266:
this.state = 269;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 268:
this.state = 269;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 269:
this.state = 270;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
// Unlike the other tables, the key here is COD_CIA, NO_CLIENTE and NUM_DEVOLUCION, and RUTA is not
// part of it.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
 if (true) break;

case 270:
//if
this.state = 275;
// Repeats the test from 254 to pick which pair to queue. The update is always the same.
if (eltazo.msfvm.starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) { 
this.state = 272;
}else {
this.state = 274;
}if (true) break;

case 272:
this.state = 275;
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
 if (true) break;

case 274:
this.state = 275;
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// cInsert receives the literal "INSERT COMODIN" instead of SQL. Whatever reads the queue must
// accept that text in the cInsert column.
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("INSERT COMODIN"),(Object)(_queryupdate)}));
 if (true) break;

case 275:
this.state = 251;
;
// Set for both branches, so a pass that only reaches this table still reports rows to send.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 276:
this.state = 283;
;
_rs.Close();
 if (true) break;

case 278:
this.state = 279;
;
if (true) break;

case 279:
//if
this.state = 282;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 281;
}if (true) break;

case 281:
this.state = 282;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 282:
this.state = 283;
;
 if (true) break;

case 283:
this.state = 290;
;
 if (true) break;

case 285:
// catch block of the whole sequence
this.state = 286;
// Cleared so that an exception inside the catch handler itself is rethrown and does not loop back
// here.
this.catchState = 0;
if (true) break;

case 286:
//if
this.state = 289;
// The shared catch uses whichever _query was current when the exception was thrown. As on the
// per-table paths, a true result ends the sub without calling DescargaParcial4.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 288;
}if (true) break;

case 288:
this.state = 289;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 289:
this.state = 290;
;
 if (true) break;

case 290:
this.state = -1;
this.catchState = 0;
// Reached after the last table and from the catch block when the error handler returns false.
// DescargaParcial4 runs later through the message queue, not inside this call.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,sincronizar_parcial.getObject(),"DescargaParcial4",(Object)(_hayregistrosporenviar));
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no try is active, so the exception leaves resume.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            // Saved so that LastException inside the catch block returns this exception.
            processBA.setLastException(e);
        }
    }
}

	/**
	 * Doubles each single quote so the value can sit inside a '...' literal: a'b becomes a''b.
	 * Null input returns null, and the callers concatenate that as is.
	 */
	private static String _sqlliteral(String _valor) {
		return _valor == null ? null : _valor.replace("'", "''");
	}
}

	// Queues every pending row (Enviado = 2) of the sync tables as an insert/update pair in the "queries" batch,
	// then hands over to DescargaParcial5.
	public static class ResumableSub_DescargaParcial4 extends BA.ResumableSub {
/**
 * The flag says whether DescargaParcial3 queued at least one row.
 */
public ResumableSub_DescargaParcial4(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
this.parent = parent;
this._hayregistrosporenviar = _hayregistrosporenviar;
}
		String _query = "";
		String _queryinsert = "";
		String _queryupdate = "";
		/**
		 * Holds the formatted due date for the credit/debit document of the current MOVIMIENTO_ENC
		 * row.
		 */
		String _fechavence = "";
		/**
		 * Ties each WaitFor to the query it started, so a completion from another query cannot
		 * resume this sub.
		 */
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
eltazo.msfvm.sincronizar_parcial parent;
		/**
		 * Starts as false and becomes true after the first queued pair; it is then handed to
		 * DescargaParcial5.
		 */
		boolean _hayregistrosporenviar;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262529","Sub DescargaParcial4",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
_fechavence = "";
 if (true) break;

case 1:
//try
this.state = 324;
// From here to state 317, every exception lands in state 319, including one thrown while a
// statement is being built. A query whose completion event reports failure does not throw; it
// takes that table's own else branch instead.
this.catchState = 319;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 319;
// Nothing in this sub changes Enviado on the local rows, so a row that is still at 2 is queued
// again on every run.
_query = "select * from PEDIDOS_ENTREGAR_ENC where (Enviado = 2) ";
// The second argument is the event prefix. The WaitFor below must name the same prefix followed by
// _querycomplete, or the sub never resumes. Passing _senderfilter makes only this query's
// completion resume it.
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PEDIDOS_ENTREGAR_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_entregar_enc_querycomplete", processBA, this, _senderfilter);
// Returning suspends the sub. The completion event calls resume again with state 325, and result
// then carries the event's arguments.
this.state = 325;
return;
case 325:
this.state = 4;
// result[0] is the Success flag of the completion event and result[1] is its result set; every
// table step reads them the same way.
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 39;
// A failed query gives no usable result set, so the else branch only reports the error and never
// touches _rs.
if (_success) { 
this.state = 6;
;}
else {
this.state = 34;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 32;
// One pass per pending row. When NextRow returns false, the cursor is closed at state 32 and the
// next table starts.
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Both strings are built with +=, so they are cleared for every row. Otherwise the previous row's
// text would be prefixed to this one.
_queryinsert = "";
_queryupdate = "";
 if (true) break;

case 10:
//if
this.state = 19;
// The insert is only built when _haceprefactura is set. Otherwise cInsert receives the fixed text
// INSERT COMODIN at state 30, while the update is still built and queued.
if (mostCurrent._starter._globalparametros._haceprefactura) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The VALUES that follow must match this column order exactly. NUM_CIERRE sits between ENVIADO and
// AGRUPACION_ALTERNA and is appended by the branch at state 13.
_queryinsert = _queryinsert+"Insert into PEDIDOS_ENTREGAR_ENC (COD_CIA,RUTA,NUM_PED,COD_VENDEDOR,NO_CLIENTE,NUM_ORDEN,TIPO_VENTA,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,NOMBRE,FECHA_ENTREGA,DIRECCION,TIPO_PRECIO,OBSERVACION,EsPrefactura)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_ORDEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_VENTA"))+"' ";
// Numeric columns are spliced in unquoted through BA.NumberToString. A whole double prints without
// a decimal part, so 3.0 becomes 3, while 12.5 stays 12.5.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
// The result of _to_date_db is inserted without surrounding quotes, so it has to be a complete SQL
// expression on its own.
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 13:
//if
this.state = 18;
// An unset NUM_CIERRE (null or empty) is replaced by the current NUM_CIERRE from CONSECUTIVO, so
// the queued statements carry a value for it. The same lookup runs separately for the insert and
// for the update, and every table below repeats it.
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// ExecQuerySingleResult runs synchronously on the same connection. If CONSECUTIVO has no row it
// yields null, and _sqltext then writes the text null inside the quotes.
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 17:
this.state = 18;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 18:
this.state = 19;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NOMBRE"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DIRECCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("EsPrefactura"))+"  ";
// The closing parenthesis is only added on the _haceprefactura branch, so the insert text is
// complete only in that case.
_queryinsert = _queryinsert+"  ) ";
 if (true) break;

case 19:
this.state = 20;
// The update starts from the empty string set in state 9, because the branch above only appends to
// _queryinsert.
_queryupdate = _queryupdate+"Update PEDIDOS_ENTREGAR_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_ORDEN = '"+_sqltext(_rs.GetString("NUM_ORDEN"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_VENTA = '"+_sqltext(_rs.GetString("TIPO_VENTA"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 20:
//if
this.state = 25;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 24:
this.state = 25;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 25:
this.state = 26;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,NOMBRE = '"+_sqltext(_rs.GetString("NOMBRE"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_ENTREGA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = '"+_sqltext(_rs.GetString("DIRECCION"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = '"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,EsPrefactura = "+BA.NumberToString(_rs.GetInt("EsPrefactura"))+"  ";
// Orders are matched on COD_CIA, NO_CLIENTE and NUM_PED; RUTA is not part of this key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and NUM_PED = '"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
 if (true) break;

case 26:
//if
this.state = 31;
// _haceprefactura is read again rather than remembered. Nothing suspends between state 10 and
// here, so both reads see the same setting for one row.
if (mostCurrent._starter._globalparametros._haceprefactura) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
// The counter is raised before use, so ids continue from its value when the sub began. For
// example, starting at 7 with two pending orders and three MOVIMIENTO_DET rows, the pairs get ids
// 8 to 12. AddNonQueryToBatch only collects the statement; nothing is written to queries until the
// batch on _sql_sp is executed.
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
 if (true) break;

case 30:
this.state = 31;
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// In this branch cInsert holds the fixed text INSERT COMODIN instead of a statement.
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("INSERT COMODIN"),(Object)(_queryupdate)}));
 if (true) break;

case 31:
this.state = 7;
;
// The flag is set even when only the update was queued.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 32:
this.state = 39;
;
// The cursor is closed before _rs is reassigned to the next table's result.
_rs.Close();
 if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
//if
this.state = 38;
// LastException carries the query error here. If this returns true, the whole run stops with the
// flag false and DescargaParcial5 is not called. If it returns false, this table is skipped and
// MOVIMIENTO_DET is read next. Every later table repeats this pattern.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
// Clearing the flag and returning stops the chain: state 324 is never reached, so DescargaParcial5
// is not called.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 40;
;
// Detail rows are read and queued before the MOVIMIENTO_ENC headers, so their ids in queries are
// lower.
_query = "select * from MOVIMIENTO_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_DET", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_det_querycomplete", processBA, this, _senderfilter);
this.state = 326;
return;
case 326:
this.state = 40;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 40:
//if
this.state = 65;
if (_success) { 
this.state = 42;
;}
else {
this.state = 60;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//do while
this.state = 58;
if (_rs.NextRow()) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 46:
//if
this.state = 51;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 51;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 50:
this.state = 51;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 51:
this.state = 52;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 52:
//if
this.state = 57;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 56:
this.state = 57;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 57:
this.state = 43;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
// Detail lines are matched on COD_CIA, RUTA, NUM_MOVIMIENTO, COD_ART and UNIDAD; NUM_LINEA is
// updated, not matched.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 58:
this.state = 65;
;
_rs.Close();
 if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
//if
this.state = 64;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 64:
this.state = 65;
;
 if (true) break;

case 65:
this.state = 66;
;
_query = "select * from MOVIMIENTO_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_enc_querycomplete", processBA, this, _senderfilter);
this.state = 327;
return;
case 327:
this.state = 66;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 66:
//if
this.state = 131;
if (_success) { 
this.state = 68;
;}
else {
this.state = 126;
}if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
//do while
this.state = 124;
if (_rs.NextRow()) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_ENC (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,NUM_MOVIMIENTO_APLICAR,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN,OBSERVACION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,DGTConsecutivo,DGTClaveNumerica,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado,DGTTipo_Documento_Ref,DGTNum_Documento_Ref,DGTFecha_Emision_Ref,DGTCodigo_Ref,DGTRazon_Ref,HHID,CODIGO_ACTIVIDAD_ECONOMICA) ";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_APLICAR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 72:
//if
this.state = 77;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 74;
}else {
this.state = 76;
}if (true) break;

case 74:
this.state = 77;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 76:
this.state = 77;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 77:
this.state = 78;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTEstado"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTRazon_Ref"))+"' ";
// HHID comes from _globalhhid in the starter, not from the row. It appears only in the insert, so
// the update leaves HHID as it is on the target.
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._globalhhid)+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262782","Acá 1",0);
_queryupdate = _queryupdate+"Update MOVIMIENTO_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_MOVIMIENTO = '"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_APLICAR = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_APLICAR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTREGADOR = '"+_sqltext(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,RUTA_MOVIMIENTO = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_RUTA_MOVI = '"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_ORIGEN = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 78:
//if
this.state = 83;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 80;
}else {
this.state = 82;
}if (true) break;

case 80:
this.state = 83;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 82:
this.state = 83;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 83:
this.state = 84;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// DGTCod_Respuesta, DGTDes_Respuesta and DGTEstado are set only by the insert; the update leaves
// them unchanged on the target.
_queryupdate = _queryupdate+"  ,DGTConsecutivo = '"+_sqltext(_rs.GetString("DGTConsecutivo"))+"' ";
_queryupdate = _queryupdate+"  ,DGTClaveNumerica = '"+_sqltext(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryupdate = _queryupdate+"  ,DGTTipo_Documento_Ref = '"+_sqltext(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTNum_Documento_Ref = '"+_sqltext(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTFecha_Emision_Ref = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,DGTCodigo_Ref = '"+_sqltext(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTRazon_Ref = '"+_sqltext(_rs.GetString("DGTRazon_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+_sqltext(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
// Headers are matched on COD_CIA, RUTA and NUM_MOVIMIENTO.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262836","Acá 2",0);
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// The header pair is queued before the credit check below. A qualifying movement therefore gets
// two consecutive ids: the header first, then its credit/debit document.
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262840","Acá 3",0);
 if (true) break;

case 84:
//if
this.state = 123;
// Only a movement whose NUM_MOVIMIENTO contains CR and whose ESTADO is not N also produces a
// credit/debit document. For every other row, the loop goes straight back to state 69 after the
// header pair.
if (_rs.GetString("NUM_MOVIMIENTO").contains("CR") && _rs.GetString("ESTADO").equals("N") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
// The header pair is already queued, so both strings are reused for the credit/debit document and
// must be cleared first.
_queryinsert = "";
_queryupdate = "";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262845","Acá 4",0);
// The due date is FECHA plus OBSERVACION, converted by _cint to a whole number and added as days;
// DateTime.Add takes years, months and days in that order. The result is formatted with
// _formafecha followed by HH:mm:ss. For example, an OBSERVACION of 30 gives a due date 30 days
// after FECHA.
_fechavence = mostCurrent._ut._formatticktofecha(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._ut._formatfechatotick(processBA,_rs.GetString("FECHA")),(int) (0),(int) (0),(int) (mostCurrent._ut._cint(processBA,_rs.GetString("OBSERVACION")))),_formafecha+" HH:mm:ss");
 if (true) break;

case 87:
//if
this.state = 92;
// When TIPO_RUTA_MOVI equals PROVEEDOR, the document goes to PAGO_CREDITOS_DEBITOS with
// NO_PROVEEDOR. Any other value, including null, uses COBRO_CREDITOS_DEBITOS with NO_CLIENTE. The
// same test is repeated at states 93, 99, 105 and 117 and must stay identical there, or the table,
// column list, values and key would disagree.
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 89;
}else {
this.state = 91;
}if (true) break;

case 89:
this.state = 92;
_queryinsert = _queryinsert+"Insert into PAGO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_PROVEEDOR,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA)";
 if (true) break;

case 91:
this.state = 92;
_queryinsert = _queryinsert+"Insert into COBRO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_CLIENTE,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA)";
 if (true) break;

case 92:
this.state = 93;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262855","Acá 5",0);
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
// RUTA is written twice, first as RUTA and then as RUTA_ORIGEN.
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
// The document type is always MFP, and the update at state 116 matches on the same constant.
_queryinsert = _queryinsert+"  ,'MFP' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
 if (true) break;

case 93:
//if
this.state = 98;
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 95;
}else {
this.state = 97;
}if (true) break;

case 95:
this.state = 98;
// For supplier documents, the supplier number is taken from RUTA_MOVIMIENTO.
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
 if (true) break;

case 97:
this.state = 98;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
 if (true) break;

case 98:
this.state = 99;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262868","Acá 6",0);
// SALDO_ACTUAL and MONTO_ORIGINAL both receive TOTAL, so the document starts with its full amount
// outstanding.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
// _fechavence is already formatted text and is quoted as it is, without going through _sqltext or
// _to_date_db.
_queryinsert = _queryinsert+"  ,'"+_fechavence+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262878","Acá 7",0);
 if (true) break;

case 99:
//if
this.state = 104;
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 101;
}else {
this.state = 103;
}if (true) break;

case 101:
this.state = 104;
_queryupdate = _queryupdate+"Update PAGO_CREDITOS_DEBITOS ";
 if (true) break;

case 103:
this.state = 104;
_queryupdate = _queryupdate+"Update COBRO_CREDITOS_DEBITOS ";
 if (true) break;

case 104:
this.state = 105;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262885","Acá 8",0);
_queryupdate = _queryupdate+"Set ";
 if (true) break;

case 105:
//if
this.state = 110;
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 107;
}else {
this.state = 109;
}if (true) break;

case 107:
this.state = 110;
_queryupdate = _queryupdate+"   NO_PROVEEDOR = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
 if (true) break;

case 109:
this.state = 110;
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
 if (true) break;

case 110:
this.state = 111;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262892","Acá 9",0);
_queryupdate = _queryupdate+"  ,SALDO_ACTUAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_ORIGINAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_DOCUMENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = '"+_fechavence+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
 if (true) break;

case 111:
//if
this.state = 116;
// With _cliente_centralizado, the update does not filter on RUTA or RUTA_ORIGEN, so it matches the
// document on any route. Otherwise both must equal this row's RUTA.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 113;
}else {
this.state = 115;
}if (true) break;

case 113:
this.state = 116;
 if (true) break;

case 115:
this.state = 116;
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
 if (true) break;

case 116:
this.state = 117;
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = 'MFP' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
 if (true) break;

case 117:
//if
this.state = 122;
// Supplier documents are matched without NO_CLIENTE; client documents must also match on
// NO_CLIENTE.
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 119;
}else {
this.state = 121;
}if (true) break;

case 119:
this.state = 122;
 if (true) break;

case 121:
this.state = 122;
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
 if (true) break;

case 122:
this.state = 123;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262913","Acá 10",0);
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 123:
this.state = 69;
;
 if (true) break;

case 124:
this.state = 131;
;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262919","Acá 11",0);
_rs.Close();
 if (true) break;

case 126:
this.state = 127;
if (true) break;

case 127:
//if
this.state = 130;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 130:
this.state = 131;
;
 if (true) break;

case 131:
this.state = 132;
;
_query = "select * from MOVIMIENTO_SOLICITUD_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_SOLICITUD_DET", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_solicitud_det_querycomplete", processBA, this, _senderfilter);
this.state = 328;
return;
case 328:
this.state = 132;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 132:
//if
this.state = 157;
if (_success) { 
this.state = 134;
;}
else {
this.state = 152;
}if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
//do while
this.state = 150;
if (_rs.NextRow()) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_SOLICITUD_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 138:
//if
this.state = 143;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 140;
}else {
this.state = 142;
}if (true) break;

case 140:
this.state = 143;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 142:
this.state = 143;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 143:
this.state = 144;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_SOLICITUD_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 144:
//if
this.state = 149;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 146;
}else {
this.state = 148;
}if (true) break;

case 146:
this.state = 149;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 148:
this.state = 149;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 149:
this.state = 135;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 150:
this.state = 157;
;
_rs.Close();
 if (true) break;

case 152:
this.state = 153;
if (true) break;

case 153:
//if
this.state = 156;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 155;
}if (true) break;

case 155:
this.state = 156;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 156:
this.state = 157;
;
 if (true) break;

case 157:
this.state = 158;
;
_query = "select * from MOVIMIENTO_SOLICITUD_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_SOLICITUD_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_solicitud_enc_querycomplete", processBA, this, _senderfilter);
this.state = 329;
return;
case 329:
this.state = 158;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 158:
//if
this.state = 183;
if (_success) { 
this.state = 160;
;}
else {
this.state = 178;
}if (true) break;

case 160:
this.state = 161;
if (true) break;

case 161:
//do while
this.state = 176;
if (_rs.NextRow()) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_SOLICITUD_ENC (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,COD_VENDEDOR,NO_CLIENTE,RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN,TIPO_PRECIO,OBSERVACION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 164:
//if
this.state = 169;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 166;
}else {
this.state = 168;
}if (true) break;

case 166:
this.state = 169;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 168:
this.state = 169;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 169:
this.state = 170;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_SOLICITUD_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_MOVIMIENTO = '"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,RUTA_MOVIMIENTO = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_RUTA_MOVI = '"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_ORIGEN = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = '"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 170:
//if
this.state = 175;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 172;
}else {
this.state = 174;
}if (true) break;

case 172:
this.state = 175;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 174:
this.state = 175;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 175:
this.state = 161;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 176:
this.state = 183;
;
_rs.Close();
 if (true) break;

case 178:
this.state = 179;
if (true) break;

case 179:
//if
this.state = 182;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 181;
}if (true) break;

case 181:
this.state = 182;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 182:
this.state = 183;
;
 if (true) break;

case 183:
this.state = 184;
;
_query = "select * from MOVIMIENTO_APLICAR_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_APLICAR_DET", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_aplicar_det_querycomplete", processBA, this, _senderfilter);
this.state = 330;
return;
case 330:
this.state = 184;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 184:
//if
this.state = 209;
if (_success) { 
this.state = 186;
;}
else {
this.state = 204;
}if (true) break;

case 186:
this.state = 187;
if (true) break;

case 187:
//do while
this.state = 202;
if (_rs.NextRow()) { 
this.state = 189;
}if (true) break;

case 189:
this.state = 190;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_APLICAR_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 190:
//if
this.state = 195;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 192;
}else {
this.state = 194;
}if (true) break;

case 192:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 194:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 195:
this.state = 196;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_APLICAR_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 196:
//if
this.state = 201;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 198;
}else {
this.state = 200;
}if (true) break;

case 198:
this.state = 201;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 200:
this.state = 201;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 201:
this.state = 187;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 202:
this.state = 209;
;
_rs.Close();
 if (true) break;

case 204:
this.state = 205;
if (true) break;

case 205:
//if
this.state = 208;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 207;
}if (true) break;

case 207:
this.state = 208;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 208:
this.state = 209;
;
 if (true) break;

case 209:
this.state = 210;
;
_query = "select * from MOVIMIENTO_APLICAR_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_APLICAR_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_aplicar_enc_querycomplete", processBA, this, _senderfilter);
this.state = 331;
return;
case 331:
this.state = 210;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 210:
//if
this.state = 235;
if (_success) { 
this.state = 212;
;}
else {
this.state = 230;
}if (true) break;

case 212:
this.state = 213;
if (true) break;

case 213:
//do while
this.state = 228;
if (_rs.NextRow()) { 
this.state = 215;
}if (true) break;

case 215:
this.state = 216;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_APLICAR_ENC (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,COD_VENDEDOR,NO_CLIENTE,RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 216:
//if
this.state = 221;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 218;
}else {
this.state = 220;
}if (true) break;

case 218:
this.state = 221;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 220:
this.state = 221;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 221:
this.state = 222;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_APLICAR_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_MOVIMIENTO = '"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,RUTA_MOVIMIENTO = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_RUTA_MOVI = '"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_ORIGEN = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 222:
//if
this.state = 227;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 224;
}else {
this.state = 226;
}if (true) break;

case 224:
this.state = 227;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 226:
this.state = 227;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 227:
this.state = 213;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 228:
this.state = 235;
;
_rs.Close();
 if (true) break;

case 230:
this.state = 231;
if (true) break;

case 231:
//if
this.state = 234;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 233;
}if (true) break;

case 233:
this.state = 234;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 234:
this.state = 235;
;
 if (true) break;

case 235:
this.state = 236;
;
// The join supplies EXISTENCIA_CIA and EXISTENCIA_CAMION from ARTICULOS_CAMION. They replace
// EXISTENCIA_INICIAL and EXISTENCIA_FINAL whenever the row's NUM_CIERRE counts as unset.
_query = "select icc.* , ac.EXISTENCIA_CIA, ac.EXISTENCIA_CAMION from INVENTARIO_CAMION_CIERRE icc inner join ARTICULOS_CAMION ac on icc.COD_CIA = ac.COD_CIA and icc.COD_ART = ac.COD_ART where (Enviado = 2) and (([EXISTENCIA_INICIAL] <> 0 or [EXISTENCIA_INICIAL] is not null) and ([EXISTENCIA_FINAL] <> 0 or [EXISTENCIA_FINAL] is not null) and ([EXISTENCIA_MAL_ESTADO] <> 0 or [EXISTENCIA_MAL_ESTADO] is not null) and ([CANT_FACTURADA] <> 0 or [CANT_FACTURADA] is not null) and ([CANT_PROMOCION] <> 0 or [CANT_PROMOCION] is not null) and ([CANT_DEVOLUCION] <> 0 or [CANT_DEVOLUCION] is not null) and ([CANT_CAMBIO] <> 0 or [CANT_CAMBIO] is not null) and ([CANT_MOV_SALIDA_CLIENTES] <> 0 or [CANT_MOV_SALIDA_CLIENTES] is not null) and ([CANT_MOV_SALIDA_BODEGA] <> 0 or [CANT_MOV_SALIDA_BODEGA] is not null) and ([CANT_MOV_RECARGA_BODEGA] = 0 or [CANT_MOV_RECARGA_BODEGA] is not null) and ([CANT_RECARGA_DESDE_PC] <> 0 or [CANT_RECARGA_DESDE_PC] is not null) and (CANT_DESCARGA_DESDE_PC <> 0 or CANT_DESCARGA_DESDE_PC is not null)) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "INVENTARIO_CAMION_CIERRE", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("inventario_camion_cierre_querycomplete", processBA, this, _senderfilter);
this.state = 332;
return;
case 332:
this.state = 236;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 236:
//if
this.state = 273;
if (_success) { 
this.state = 238;
;}
else {
this.state = 268;
}if (true) break;

case 238:
this.state = 239;
if (true) break;

case 239:
//do while
this.state = 266;
if (_rs.NextRow()) { 
this.state = 241;
}if (true) break;

case 241:
this.state = 242;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into INVENTARIO_CAMION_CIERRE (NUM_CIERRE,COD_CIA,RUTA,COD_ART,EXISTENCIA_INICIAL,EXISTENCIA_FINAL,EXISTENCIA_MAL_ESTADO,CANT_FACTURADA,CANT_PROMOCION,CANT_DEVOLUCION,CANT_CAMBIO,CANT_MOV_SALIDA_CLIENTES,CANT_MOV_SALIDA_BODEGA,CANT_MOV_RECARGA_BODEGA,ENVIADO,CANT_RECARGA_DESDE_PC,CANT_DESCARGA_DESDE_PC,PRECIO_COSTO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
 if (true) break;

case 242:
//if
this.state = 247;
// Here P also counts as unset, alongside null and empty. The same three-way test is repeated at
// states 248, 254 and 260. All four must agree so that the insert values, the update values and
// the update key come from the same source.
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 244;
}else {
this.state = 246;
}if (true) break;

case 244:
this.state = 247;
// NUM_CIERRE is the first value in the list, so it has no leading comma.
_queryinsert = _queryinsert+"  '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 246:
this.state = 247;
_queryinsert = _queryinsert+"  '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 247:
this.state = 248;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
 if (true) break;

case 248:
//if
this.state = 253;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 250;
}else {
this.state = 252;
}if (true) break;

case 250:
this.state = 253;
// When the closing number is unset, the two stock figures come from the joined ARTICULOS_CAMION
// columns instead of the row's own.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CIA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
 if (true) break;

case 252:
this.state = 253;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_INICIAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_FINAL"))+"  ";
 if (true) break;

case 253:
this.state = 254;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_MAL_ESTADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_FACTURADA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_PROMOCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_DEVOLUCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_CAMBIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_CLIENTES"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_BODEGA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_MOV_RECARGA_BODEGA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_RECARGA_DESDE_PC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_DESCARGA_DESDE_PC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO_COSTO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update INVENTARIO_CAMION_CIERRE ";
_queryupdate = _queryupdate+"Set ";
 if (true) break;

case 254:
//if
this.state = 259;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 256;
}else {
this.state = 258;
}if (true) break;

case 256:
this.state = 259;
_queryupdate = _queryupdate+"   EXISTENCIA_INICIAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CIA"))+"  ";
_queryupdate = _queryupdate+"  ,EXISTENCIA_FINAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
 if (true) break;

case 258:
this.state = 259;
_queryupdate = _queryupdate+"   EXISTENCIA_INICIAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_INICIAL"))+"  ";
_queryupdate = _queryupdate+"  ,EXISTENCIA_FINAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_FINAL"))+"  ";
 if (true) break;

case 259:
this.state = 260;
_queryupdate = _queryupdate+"  ,EXISTENCIA_MAL_ESTADO = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_MAL_ESTADO"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_FACTURADA = "+BA.NumberToString(_rs.GetDouble("CANT_FACTURADA"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_PROMOCION = "+BA.NumberToString(_rs.GetDouble("CANT_PROMOCION"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_DEVOLUCION = "+BA.NumberToString(_rs.GetDouble("CANT_DEVOLUCION"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_CAMBIO = "+BA.NumberToString(_rs.GetDouble("CANT_CAMBIO"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_MOV_SALIDA_CLIENTES = "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_CLIENTES"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_MOV_SALIDA_BODEGA = "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_BODEGA"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_MOV_RECARGA_BODEGA = "+BA.NumberToString(_rs.GetDouble("CANT_MOV_RECARGA_BODEGA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_RECARGA_DESDE_PC = "+BA.NumberToString(_rs.GetDouble("CANT_RECARGA_DESDE_PC"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_DESCARGA_DESDE_PC = "+BA.NumberToString(_rs.GetDouble("CANT_DESCARGA_DESDE_PC"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO_COSTO = "+BA.NumberToString(_rs.GetDouble("PRECIO_COSTO"))+"  ";
 if (true) break;

case 260:
//if
this.state = 265;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 262;
}else {
this.state = 264;
}if (true) break;

case 262:
this.state = 265;
// When NUM_CIERRE is unset, the key uses the CONSECUTIVO number, matching what the insert wrote.
_queryupdate = _queryupdate+"Where NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 264:
this.state = 265;
_queryupdate = _queryupdate+"Where NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 265:
this.state = 239;
;
_queryupdate = _queryupdate+"  and COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 266:
this.state = 273;
;
_rs.Close();
 if (true) break;

case 268:
this.state = 269;
if (true) break;

case 269:
//if
this.state = 272;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 271;
}if (true) break;

case 271:
this.state = 272;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 272:
this.state = 273;
;
 if (true) break;

case 273:
this.state = 274;
;
// Selects the ARTICULOS_CAMION rows that have a pending INVENTARIO_CAMION_CIERRE row. Each one
// becomes a pair for INVENTARIO_CAMION, not for ARTICULOS_CAMION.
_query = "select * from ARTICULOS_CAMION AC WHERE EXISTS (Select 1 FROM INVENTARIO_CAMION_CIERRE ICC where AC.COD_CIA = ICC.COD_CIA And AC.RUTA = ICC.RUTA And AC.COD_ART = ICC.COD_ART And (Enviado = 2)) ";
// The event prefix INVENTARIO_CAMION differs from the table being read, and the WaitFor below must
// use that prefix.
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "INVENTARIO_CAMION", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("inventario_camion_querycomplete", processBA, this, _senderfilter);
this.state = 333;
return;
case 333:
this.state = 274;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 274:
//if
this.state = 303;
if (_success) { 
this.state = 276;
;}
else {
this.state = 298;
}if (true) break;

case 276:
this.state = 277;
if (true) break;

case 277:
//do while
this.state = 296;
if (_rs.NextRow()) { 
this.state = 279;
}if (true) break;

case 279:
this.state = 280;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into INVENTARIO_CAMION (COD_CIA,RUTA,COD_ART,COD_ART_REFERENCIA,CANTIDAD,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
 if (true) break;

case 280:
//if
this.state = 287;
// A null and an empty COD_ART_REFERENCIA both become SQL NULL. The update branch at state 288
// tests in a different order but gives the same result.
if (_rs.GetString("COD_ART_REFERENCIA")== null) { 
this.state = 282;
}else if(_rs.GetString("COD_ART_REFERENCIA").equals("")) { 
this.state = 284;
}else {
this.state = 286;
}if (true) break;

case 282:
this.state = 287;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 284:
this.state = 287;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 286:
this.state = 287;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
 if (true) break;

case 287:
this.state = 288;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
// ENVIADO is always 0 in both statements here, regardless of the source row.
_queryinsert = _queryinsert+"  ,0  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update INVENTARIO_CAMION ";
_queryupdate = _queryupdate+"Set ";
 if (true) break;

case 288:
//if
this.state = 295;
if (_rs.GetString("COD_ART_REFERENCIA")== null) { 
this.state = 290;
}else if(_rs.GetString("COD_ART_REFERENCIA").equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 294;
}else {
this.state = 292;
}if (true) break;

case 290:
this.state = 295;
_queryupdate = _queryupdate+"   COD_ART_REFERENCIA = NULL ";
 if (true) break;

case 292:
this.state = 295;
_queryupdate = _queryupdate+"   COD_ART_REFERENCIA = NULL ";
 if (true) break;

case 294:
this.state = 295;
_queryupdate = _queryupdate+"   COD_ART_REFERENCIA = '"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
 if (true) break;

case 295:
this.state = 277;
;
_queryupdate = _queryupdate+"  ,CANTIDAD = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = 0  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 296:
this.state = 303;
;
_rs.Close();
 if (true) break;

case 298:
this.state = 299;
if (true) break;

case 299:
//if
this.state = 302;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 301;
}if (true) break;

case 301:
this.state = 302;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 302:
this.state = 303;
;
 if (true) break;

case 303:
this.state = 304;
;
_query = "select * from INVENTARIO_CAMION_LOTES AC WHERE Enviado = 2 ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "INVENTARIO_CAMION_LOTES", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("inventario_camion_lotes_querycomplete", processBA, this, _senderfilter);
this.state = 334;
return;
case 334:
this.state = 304;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 304:
//if
this.state = 317;
if (_success) { 
this.state = 306;
;}
else {
this.state = 312;
}if (true) break;

case 306:
this.state = 307;
if (true) break;

case 307:
//do while
this.state = 310;
if (_rs.NextRow()) { 
this.state = 309;
}if (true) break;

case 309:
// This loop has a single state per row, so it goes straight back to state 307.
this.state = 307;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into INVENTARIO_CAMION_LOTES (COD_CIA,RUTA,COD_ART,LOTE,CANTIDAD,FECHA_VENCE,ENVIADO,BuenEstado)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("LOTE"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("BuenEstado"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update INVENTARIO_CAMION_LOTES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_VENCE = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
// Lot rows are matched on COD_CIA, RUTA, COD_ART, LOTE and BuenEstado, so one lot with different
// BuenEstado values stays as separate rows.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and LOTE = '"+_sqltext(_rs.GetString("LOTE"))+"' ";
_queryupdate = _queryupdate+"  and BuenEstado = "+BA.NumberToString(_rs.GetInt("BuenEstado"))+"  ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 310:
this.state = 317;
;
_rs.Close();
 if (true) break;

case 312:
this.state = 313;
if (true) break;

case 313:
//if
this.state = 316;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 315;
}if (true) break;

case 315:
this.state = 316;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 316:
this.state = 317;
;
 if (true) break;

case 317:
this.state = 324;
;
 if (true) break;

case 319:
this.state = 320;
this.catchState = 0;
if (true) break;

case 320:
//if
this.state = 323;
// _query still holds the SELECT of the table that was being read when the exception happened, so
// the handler sees which step failed. If this returns true, the sub ends without calling
// DescargaParcial5. If it returns false, execution falls through to 324 and the chain continues
// with the flag as it stands.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 322;
}if (true) break;

case 322:
this.state = 323;
// Clearing the flag and returning here means state 324 is never reached, so DescargaParcial5 is
// not called for this run.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 323:
this.state = 324;
;
 if (true) break;

case 324:
this.state = -1;
this.catchState = 0;
;
// Reached after all ten tables, or after a handled error that _procesarerrorselect chose not to
// stop on. CallSubDelayed2 runs DescargaParcial5 only after this call has returned, and passes
// whether any pair was queued. The field starts false, so at this point it is false only when no
// table had a pending row.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"DescargaParcial5",(Object)(_hayregistrosporenviar));
if (true) break;

}
}
catch (Exception e) {
// A catchState of 0 means no handler is active. That holds before state 1 runs, once state 319 has
// taken over an error, and from state 324 on. An exception in those spans propagates out of resume
// instead of looping back into the error handler.
if (this.catchState == 0)
    throw e;
else {
    // Jumping to catchState and recording the exception lets state 320 read it through
    // LastException. The while loop then continues at 319, and every state that was not yet
    // reached is skipped.
    this.state = this.catchState;
processBA.setLastException(e);}
}
}
}
	}

	/**
	 * Renders any value as text for a single-quoted SQL literal by doubling each quote; for
	 * example, it's becomes it''s. A null value becomes the four letters null, and callers wrap
	 * that in quotes, so it reaches the database as the string 'null' rather than SQL NULL.
	 */
	private static String _sqltext(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	// Queues an insert/update pair for every pending record (Enviado = 2) of each table, then hands over to DescargaParcial6.
	public static class ResumableSub_DescargaParcial5 extends BA.ResumableSub {
		String _query = "";
		String _queryinsert = "";
		String _queryupdate = "";
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		eltazo.msfvm.sincronizar_parcial parent;
		boolean _hayregistrosporenviar = false;

		/**
		 * Stores the caller and the flag in fields so the steps can still read them after
		 * suspending.
		 */
		public ResumableSub_DescargaParcial5(eltazo.msfvm.sincronizar_parcial parent, boolean hayregistrosporenviar) {
			this.parent = parent;
			this._hayregistrosporenviar = hayregistrosporenviar;
		}

		private static String _sqltexto(String _valor) {
			if (_valor == null) return _valor;
			return _valor.replace("'", "''");
		}

		@Override
		public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws java.lang.Exception {
		  while (true) {
		  try {
		  switch (state) {
		  case -1:
			   return;
		  case 0:
				state = 1;
				Common.LogImpl("8170328065","Sub DescargaParcial5",0);
				_query = "";
				_queryinsert = "";
				_queryupdate = "";
if (true) break;

case 1:
state = 276;
this.catchState = 271;
this.state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 271;
_query = "select * from COBRO_CREDITOS_DEBITOS where (Enviado = 2) And NUM_DOCUMENTO Not like '%TmpDPP%' ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_CREDITOS_DEBITOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_creditos_debitos_querycomplete", processBA, this, _senderfilter);
this.state = 277;
return;
case 277:
this.state = 4;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
this.state = 23;
if (_success) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_CLIENTE,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA,CodigoDPP,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NO_CLIENTE")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DOCUMENTO"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CodigoDPP")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_CREDITOS_DEBITOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_queryupdate = _queryupdate+"  ,SALDO_ACTUAL = "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_ORIGINAL = "+BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_DOCUMENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DOCUMENTO"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,CodigoDPP = '"+_rs.GetString("CodigoDPP")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
if (true) break;

case 10:
this.state = 15;
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
if (true) break;

case 14:
this.state = 15;
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_rs.GetString("RUTA_ORIGEN")+"' ";
if (true) break;

case 15:
this.state = 7;
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = '"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 16:
this.state = 23;
_rs.Close();
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 24;
_query = "select * from COBRO_RECIBOS_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_enc_querycomplete", processBA, this, _senderfilter);
this.state = 278;
return;
case 278:
this.state = 24;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 24:
this.state = 49;
if (_success) { 
this.state = 26;
}else {
this.state = 44;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 42;
if (_rs.NextRow()) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_ENC (COD_CIA,RUTA,NUM_RECIBO,NO_CLIENTE,MONTO_CREDITOS,MONTO_DEBITOS,MONTO_PAGAR,MONTO_PAGADO,MONTO_PENDIENTE,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NO_CLIENTE")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_PAGAR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_PAGADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 30:
this.state = 35;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 34:
this.state = 35;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 35:
this.state = 36;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_CREDITOS = "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITOS = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_PAGAR = "+BA.NumberToString(_rs.GetDouble("MONTO_PAGAR"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_PAGADO = "+BA.NumberToString(_rs.GetDouble("MONTO_PAGADO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_PENDIENTE = "+BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 36:
this.state = 41;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 40:
this.state = 41;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 41:
this.state = 27;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 42:
this.state = 49;
_rs.Close();
if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 48;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 50;
_query = "select * from COBRO_RECIBOS_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_det_querycomplete", processBA, this, _senderfilter);
this.state = 279;
return;
case 279:
this.state = 50;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 50:
this.state = 87;
if (_success) { 
this.state = 52;
}else {
this.state = 82;
}if (true) break;

case 52:
this.state = 53;
if (true) break;

case 53:
this.state = 80;
if (_rs.NextRow()) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_DET (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,SALDO_ANTERIOR,SALDO_PAGAR,ABONO,SALDO_ACTUAL,NUM_LINEA,NUM_DEV_REFERENCIA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, Moneda,MONEDA_TIPO_CAMBIO,TIPO_CAMBIO_FECHA_CXC,MONTO_DPP)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_PAGAR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ABONO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_DEV_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 56:
this.state = 61;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 60:
this.state = 61;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 61:
this.state = 62;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("MONEDA_TIPO_CAMBIO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO_FECHA_CXC"))+"  ";
if (true) break;

case 62:
this.state = 67;
if ((mostCurrent._starter._globalparametros._cliente.toUpperCase().equals("CEFA"))) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DPP"))+"  ";
if (true) break;

case 66:
this.state = 67;
_queryinsert = _queryinsert+"  ,0 ";
if (true) break;

case 67:
this.state = 68;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   SALDO_ANTERIOR = "+BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR"))+"  ";
_queryupdate = _queryupdate+"  ,SALDO_PAGAR = "+BA.NumberToString(_rs.GetDouble("SALDO_PAGAR"))+"  ";
_queryupdate = _queryupdate+"  ,ABONO = "+BA.NumberToString(_rs.GetDouble("ABONO"))+"  ";
_queryupdate = _queryupdate+"  ,SALDO_ACTUAL = "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_DEV_REFERENCIA = '"+_sqltexto(_rs.GetString("NUM_DEV_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 68:
this.state = 73;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 70;
}else {
this.state = 72;
}if (true) break;

case 70:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 72:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 73:
this.state = 74;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"  ,MONEDA_TIPO_CAMBIO = '"+_rs.GetString("MONEDA_TIPO_CAMBIO")+"' ";
_queryupdate = _queryupdate+"  ,TIPO_CAMBIO_FECHA_CXC = "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO_FECHA_CXC"))+"  ";
if (true) break;

case 74:
this.state = 79;
if ((mostCurrent._starter._globalparametros._cliente.toUpperCase().equals("CEFA"))) { 
this.state = 76;
}else {
this.state = 78;
}if (true) break;

case 76:
this.state = 79;
_queryupdate = _queryupdate+"  ,MONTO_DPP = "+BA.NumberToString(_rs.GetDouble("MONTO_DPP"))+"  ";
if (true) break;

case 78:
this.state = 79;
_queryupdate = _queryupdate+"  ,MONTO_DPP = 0 ";
if (true) break;

case 79:
this.state = 53;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = '"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 80:
this.state = 87;
_rs.Close();
if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 86;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 86;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 86:
this.state = 87;
if (true) break;

case 87:
this.state = 88;
_query = "select * from COBRO_RECIBOS_FORMA_PAGO where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_FORMA_PAGO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_forma_pago_querycomplete", processBA, this, _senderfilter);
this.state = 280;
return;
case 280:
this.state = 88;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 88:
this.state = 113;
if (_success) { 
this.state = 90;
}else {
this.state = 108;
}if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 106;
if (_rs.NextRow()) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 94;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_FORMA_PAGO (COD_CIA,RUTA,NUM_RECIBO,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONTO_DEPOSITADO, Moneda, MonedaOrigen, MontoMonedaOrigen)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FORMA_PAGO"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 94:
this.state = 99;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 96;
}else {
this.state = 98;
}if (true) break;

case 96:
this.state = 99;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 98:
this.state = 99;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 99:
this.state = 100;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("MonedaOrigen")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_FORMA_PAGO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CUENTA_BANCO = '"+_sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_FORMA_PAGO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FORMA_PAGO"),true)+" ";
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,DEPOSITADO = "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 100:
this.state = 105;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 102;
}else {
this.state = 104;
}if (true) break;

case 102:
this.state = 105;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 104:
this.state = 105;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 105:
this.state = 91;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_DEPOSITADO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"  ,MonedaOrigen = '"+_rs.GetString("MonedaOrigen")+"' ";
_queryupdate = _queryupdate+"  ,MontoMonedaOrigen = "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_queryupdate = _queryupdate+"  and COD_FORMA_PAGO = '"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryupdate = _queryupdate+"  and COD_ENTIDAD_FINANCIERA = '"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FORMA_PAGO = '"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_AUTORIZACION = '"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryupdate = _queryupdate+"  and DOLARES = "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryupdate = _queryupdate+"  and TIPO_CAMBIO = "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryupdate = _queryupdate+"  and Moneda = '"+_rs.GetString("Moneda")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 106:
this.state = 113;
_rs.Close();
if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
this.state = 112;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 112;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 112:
this.state = 113;
if (true) break;

case 113:
this.state = 114;
_query = "select * from COBRO_RECIBOS_DET_DEBITOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_DET_DEBITOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_det_debitos_querycomplete", processBA, this, _senderfilter);
this.state = 281;
return;
case 281:
this.state = 114;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 114:
this.state = 139;
if (_success) { 
this.state = 116;
}else {
this.state = 134;
}if (true) break;

case 116:
this.state = 117;
if (true) break;

case 117:
this.state = 132;
if (_rs.NextRow()) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_DET_DEBITOS (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN_CREDITO,COD_TIPO_DOCUMENTO_CREDITO,NUM_DOCUMENTO_CREDITO,MONTO_CREDITO,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN_CREDITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO_CREDITO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN_DEBITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO_DEBITO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 120:
this.state = 125;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 122;
}else {
this.state = 124;
}if (true) break;

case 122:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 124:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 125:
this.state = 126;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_DET_DEBITOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_CREDITO = "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 126:
this.state = 131;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 128;
}else {
this.state = 130;
}if (true) break;

case 128:
this.state = 131;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 130:
this.state = 131;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 131:
this.state = 117;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_CREDITO = '"+_rs.GetString("RUTA_ORIGEN_CREDITO")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_CREDITO = '"+_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_CREDITO = '"+_rs.GetString("NUM_DOCUMENTO_CREDITO")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_DEBITO = '"+_rs.GetString("RUTA_ORIGEN_DEBITO")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_DEBITO = '"+_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_DEBITO = '"+_rs.GetString("NUM_DOCUMENTO_DEBITO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 132:
this.state = 139;
_rs.Close();
if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
this.state = 138;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 138:
this.state = 139;
if (true) break;

case 139:
this.state = 140;
_query = "select * from DEPOSITO_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEPOSITO_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("deposito_det_querycomplete", processBA, this, _senderfilter);
this.state = 282;
return;
case 282:
this.state = 140;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 140:
this.state = 165;
if (_success) { 
this.state = 142;
}else {
this.state = 160;
}if (true) break;

case 142:
this.state = 143;
if (true) break;

case 143:
this.state = 158;
if (_rs.NextRow()) { 
this.state = 145;
}if (true) break;

case 145:
this.state = 146;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEPOSITO_DET (COD_CIA,RUTA,NUM_DEPOSITO,TIPO_TRANSACCION,NUM_TRANSACCION,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,MONTO_DEPOSITO,ENVIADO,NUM_CIERRE,Moneda,MonedaOrigen,MontoMonedaOrigen)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEPOSITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("TIPO_TRANSACCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_TRANSACCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 146:
this.state = 151;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 148;
}else {
this.state = 150;
}if (true) break;

case 148:
this.state = 151;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 150:
this.state = 151;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 151:
this.state = 152;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("MonedaOrigen")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEPOSITO_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_DEPOSITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 152:
this.state = 157;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 154;
}else {
this.state = 156;
}if (true) break;

case 154:
this.state = 157;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 156:
this.state = 157;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 157:
this.state = 143;
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"  ,MonedaOrigen = '"+_rs.GetString("MonedaOrigen")+"' ";
_queryupdate = _queryupdate+"  ,MontoMonedaOrigen = "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+" ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEPOSITO = '"+_rs.GetString("NUM_DEPOSITO")+"' ";
_queryupdate = _queryupdate+"  and TIPO_TRANSACCION = '"+_rs.GetString("TIPO_TRANSACCION")+"' ";
_queryupdate = _queryupdate+"  and NUM_TRANSACCION = '"+_rs.GetString("NUM_TRANSACCION")+"' ";
_queryupdate = _queryupdate+"  and COD_FORMA_PAGO = '"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryupdate = _queryupdate+"  and COD_ENTIDAD_FINANCIERA = '"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FORMA_PAGO = '"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_AUTORIZACION = '"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 158:
this.state = 165;
_rs.Close();
if (true) break;

case 160:
this.state = 161;
if (true) break;

case 161:
this.state = 164;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 164:
this.state = 165;
if (true) break;

case 165:
this.state = 166;
_query = "select * from DEPOSITO_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEPOSITO_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("deposito_enc_querycomplete", processBA, this, _senderfilter);
this.state = 283;
return;
case 283:
this.state = 166;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 166:
this.state = 191;
if (_success) { 
this.state = 168;
}else {
this.state = 186;
}if (true) break;

case 168:
this.state = 169;
if (true) break;

case 169:
this.state = 184;
if (_rs.NextRow()) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 172;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEPOSITO_ENC (COD_CIA,RUTA,NUM_DEPOSITO,NUM_DEPOSITO_BANCARIO,COD_ENTIDAD_FINANCIERA,MONTO_DEPOSITO,MONTO_EFECTIVO,MONTO_OTRAS_FORMAS_PAGO,FECHA_REGISTRO,FECHA_DEPOSITO,ESTADO,ENVIADO,NUM_CIERRE,NUM_CUENTA,OBSERVACIONES,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEPOSITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_DEPOSITO_BANCARIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EFECTIVO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_OTRAS_FORMAS_PAGO"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DEPOSITO"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 172:
this.state = 177;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 174;
}else {
this.state = 176;
}if (true) break;

case 174:
this.state = 177;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 176:
this.state = 177;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 177:
this.state = 178;
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_CUENTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACIONES"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEPOSITO_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_DEPOSITO_BANCARIO = '"+_sqltexto(_rs.GetString("NUM_DEPOSITO_BANCARIO"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTIDAD_FINANCIERA = '"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_DEPOSITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EFECTIVO = "+BA.NumberToString(_rs.GetDouble("MONTO_EFECTIVO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_OTRAS_FORMAS_PAGO = "+BA.NumberToString(_rs.GetDouble("MONTO_OTRAS_FORMAS_PAGO"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_REGISTRO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_DEPOSITO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DEPOSITO"),true)+" ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 178:
this.state = 183;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 180;
}else {
this.state = 182;
}if (true) break;

case 180:
this.state = 183;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 182:
this.state = 183;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 183:
this.state = 169;
_queryupdate = _queryupdate+"  ,NUM_CUENTA = '"+_sqltexto(_rs.GetString("NUM_CUENTA"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACIONES = '"+_sqltexto(_rs.GetString("OBSERVACIONES"))+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEPOSITO = '"+_rs.GetString("NUM_DEPOSITO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 184:
this.state = 191;
_rs.Close();
if (true) break;

case 186:
this.state = 187;
if (true) break;

case 187:
this.state = 190;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 189;
}if (true) break;

case 189:
this.state = 190;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 190:
this.state = 191;
if (true) break;

case 191:
this.state = 192;
_query = "select * from TRAMITE_DOCS_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"TRAMITE_DOCS_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("tramite_docs_det_querycomplete", processBA, this, _senderfilter);
this.state = 284;
return;
case 284:
this.state = 192;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 192:
this.state = 217;
if (_success) { 
this.state = 194;
}else {
this.state = 212;
}if (true) break;

case 194:
this.state = 195;
if (true) break;

case 195:
this.state = 210;
if (_rs.NextRow()) { 
this.state = 197;
}if (true) break;

case 197:
this.state = 198;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into TRAMITE_DOCS_DET (COD_CIA,RUTA,RUTA_ORIGEN,NUM_TRAMITE,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,MONTO_TRAMITE,FECHA_EMISION,FECHA_VENCIMIENTO,PLAZO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_TRAMITE")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("PLAZO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 198:
this.state = 203;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 200;
}else {
this.state = 202;
}if (true) break;

case 200:
this.state = 203;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 202:
this.state = 203;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 203:
this.state = 204;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update TRAMITE_DOCS_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_TRAMITE = "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryupdate = _queryupdate+"  ,PLAZO = "+BA.NumberToString(_rs.GetInt("PLAZO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 204:
this.state = 209;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 206;
}else {
this.state = 208;
}if (true) break;

case 206:
this.state = 209;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 208:
this.state = 209;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 209:
this.state = 195;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryupdate = _queryupdate+"  and NUM_TRAMITE = '"+_rs.GetString("NUM_TRAMITE")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = '"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 210:
this.state = 217;
_rs.Close();
if (true) break;

case 212:
this.state = 213;
if (true) break;

case 213:
this.state = 216;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 215;
}if (true) break;

case 215:
this.state = 216;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 216:
this.state = 217;
if (true) break;

case 217:
this.state = 218;
_query = "select * from TRAMITE_DOCS_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"TRAMITE_DOCS_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("tramite_docs_enc_querycomplete", processBA, this, _senderfilter);
this.state = 285;
return;
case 285:
this.state = 218;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 218:
this.state = 243;
if (_success) { 
this.state = 220;
}else {
this.state = 238;
}if (true) break;

case 220:
this.state = 221;
if (true) break;

case 221:
this.state = 236;
if (_rs.NextRow()) { 
this.state = 223;
}if (true) break;

case 223:
this.state = 224;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into TRAMITE_DOCS_ENC (COD_CIA,RUTA,NUM_TRAMITE,NO_CLIENTE,MONTO_TRAMITE,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,NUM_CIERRE,ENVIADO,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_TRAMITE")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NO_CLIENTE")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
if (true) break;

case 224:
this.state = 229;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 226;
}else {
this.state = 228;
}if (true) break;

case 226:
this.state = 229;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 228:
this.state = 229;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 229:
this.state = 230;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update TRAMITE_DOCS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_TRAMITE = "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
if (true) break;

case 230:
this.state = 235;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 232;
}else {
this.state = 234;
}if (true) break;

case 232:
this.state = 235;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 234:
this.state = 235;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 235:
this.state = 221;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_TRAMITE = '"+_rs.GetString("NUM_TRAMITE")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 236:
this.state = 243;
_rs.Close();
if (true) break;

case 238:
this.state = 239;
if (true) break;

case 239:
this.state = 242;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 241;
}if (true) break;

case 241:
this.state = 242;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 242:
this.state = 243;
if (true) break;

case 243:
this.state = 244;
_query = "select * from GASTOS_REGISTRO where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"GASTOS_REGISTRO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("gastos_registro_querycomplete", processBA, this, _senderfilter);
this.state = 286;
return;
case 286:
this.state = 244;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 244:
this.state = 269;
if (_success) { 
this.state = 246;
}else {
this.state = 264;
}if (true) break;

case 246:
this.state = 247;
if (true) break;

case 247:
this.state = 262;
if (_rs.NextRow()) { 
this.state = 249;
}if (true) break;

case 249:
this.state = 250;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into GASTOS_REGISTRO (COD_CIA,RUTA,NUM_GASTO_INTERNO,NUM_GASTO,COD_MOTIVO,MONTO,FECHA_REGISTRO,FECHA_GASTO,NOMBRE_NEGOCIO,OBSERVACION,ESTADO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_GASTO_INTERNO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_GASTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_MOTIVO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_GASTO"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NOMBRE_NEGOCIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 250:
this.state = 255;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 252;
}else {
this.state = 254;
}if (true) break;

case 252:
this.state = 255;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 254:
this.state = 255;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 255:
this.state = 256;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update GASTOS_REGISTRO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_REGISTRO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_GASTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_GASTO"),true)+" ";
_queryupdate = _queryupdate+"  ,NOMBRE_NEGOCIO = '"+_sqltexto(_rs.GetString("NOMBRE_NEGOCIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 256:
this.state = 261;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 258;
}else {
this.state = 260;
}if (true) break;

case 258:
this.state = 261;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 260:
this.state = 261;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 261:
this.state = 247;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_GASTO_INTERNO = '"+_rs.GetString("NUM_GASTO_INTERNO")+"' ";
_queryupdate = _queryupdate+"  and NUM_GASTO = '"+_sqltexto(_rs.GetString("NUM_GASTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_MOTIVO = '"+_rs.GetString("COD_MOTIVO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 262:
this.state = 269;
_rs.Close();
if (true) break;

case 264:
this.state = 265;
if (true) break;

case 265:
this.state = 268;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 267;
}if (true) break;

case 267:
this.state = 268;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 268:
this.state = 269;
if (true) break;

case 269:
this.state = 276;
if (true) break;

case 271:
this.state = 272;
this.catchState = 0;
if (true) break;

case 272:
this.state = 275;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 274;
}if (true) break;

case 274:
this.state = 275;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 275:
this.state = 276;
if (true) break;

case 276:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA, sincronizar_parcial.getObject(), "DescargaParcial6", _hayregistrosporenviar);
if (true) break;

            }
          }
        catch (Exception e) {
                if (catchState == 0)
                    throw e;
                state = catchState;
                processBA.setLastException(e);
        }
      }
    }
}

    // Queues an insert and an update statement for every row with Enviado = 2 in the check-in and
    // payment tables, then continues with DescargaParcial8.
    public static class ResumableSub_DescargaParcial6 extends BA.ResumableSub {
public ResumableSub_DescargaParcial6(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
this.parent = parent;
this._hayregistrosporenviar = _hayregistrosporenviar;
}
        /**
         * A Java field defaults to false, so the flag stays false unless a row is queued.
         */
        boolean _hayregistrosporenviar;

        String _query = "";
        String _queryinsert = "";
        String _queryupdate = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
eltazo.msfvm.sincronizar_parcial parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // The outer loop re-enters the switch after a caught exception, now at the handler
            // state.
            while (true) {
                try {
                    // Each case sets the next state and breaks. resume returns only to wait for a
                    // query or when the sub ends.
                    while (true) {
                        switch (state) {
                            // Once state 180 has set -1, any later resume does nothing.
                            case -1:
                                return;

                            case 0:
                                this.state = 1;
                                Common.LogImpl("8170393601", BA.ObjectToString("Sub DescargaParcial6"), 0);
                                _query = "";
                                _queryinsert = "";
                                _queryupdate = "";
                                break;
                            case 1:
                                //try catch
                                this.state = 180;
                                // From here until state 173, any exception is routed to the
                                // handler at state 175.
                                this.catchState = 175;
                                this.state = 3;
                                break;
                            case 3:
                                //try
                                this.state = 4;
                                this.catchState = 175;
                                _query = "select * from CHECK_IN_DET where (Enviado = 2) ";
                                // The event name given to ExecQueryAsync becomes the prefix of its
                                // completion event. "CHECK_IN_DET" here and
                                // "check_in_det_querycomplete" in the WaitFor must change
                                // together, or the wait never ends. The empty argument list fits a
                                // query with no ? placeholders.
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CHECK_IN_DET", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                // _senderfilter ties the wait to this one query's completion. The
                                // method returns at this point, and the next resume arrives in
                                // state 181 with the query's results.
                                Common.WaitFor("check_in_det_querycomplete", processBA, this, _senderfilter);
                                this.state = 181;
                                return;
                            case 181:
                                this.state = 4;
                                // result[0] is the success flag and result[1] the result set, in
                                // the order the QueryComplete event supplies them.
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                // if (true) break behaves like a plain break.
                                if (true) break;

                            case 4:
                                //if
                                this.state = 29;
                                // On failure the result set is not read. Control goes to the error
                                // branch at state 24.
                                if (_success) {
                                    this.state = 6;
                                } else {
                                    this.state = 24;
                                }
                                if (true) break;

                            case 6:
                                this.state = 7;
                                break;
                            case 7:
                                //do while
                                this.state = 22;
                                // When NextRow returns false, control goes to state 22. An empty
                                // result queues nothing and leaves the flag unchanged. States 9 to
                                // 21 build one row, then return here.
                                if (_rs.NextRow()) {
                                    this.state = 9;
                                }
                                if (true) break;

                            case 9:
                                this.state = 10;
                                _queryinsert = "";
                                _queryupdate = "";
                                // Values are spliced into the SQL text. Text columns go through
                                // _textosql inside single quotes, and numbers go through
                                // BA.NumberToString without quotes. The column list order must
                                // match the order in which states 9 to 15 append the values, and
                                // NUM_CIERRE is last, so its branch comes after ENVIADO here.
                                _queryinsert = _queryinsert + "Insert into CHECK_IN_DET (COD_CIA,RUTA,NUM_CHECK_IN,COD_ART,COD_ART_REFERENCIA,CANTIDAD,NUM_LINEA,ACEPTADO,CHECK_IN_ESCANER,ENVIADO,NUM_CIERRE)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_ART")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_ART_REFERENCIA")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("CANTIDAD")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ACEPTADO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("CHECK_IN_ESCANER")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 10:
                                //if
                                this.state = 15;
                                // A null or empty NUM_CIERRE is replaced by the value read from
                                // CONSECUTIVO. The same test and lookup run again for the update
                                // in state 16, so CONSECUTIVO is read twice for every such row.
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 14;
                                } else {
                                    this.state = 12;
                                }
                                if (true) break;

                            case 12:
                                this.state = 15;
                                // ExecQuerySingleResult runs synchronously on _sql1 inside the row
                                // loop, and its result is escaped and quoted like any other text
                                // value.
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 14:
                                this.state = 15;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 15:
                                this.state = 16;
                                _queryinsert = _queryinsert + "  ) ";
                                // Every fragment ends with a space so the next keyword (Set,
                                // Where, and) does not fuse with the value before it. The SET list
                                // leaves out the four key columns that state 21 uses to find the
                                // row.
                                _queryupdate = _queryupdate + "Update CHECK_IN_DET ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   COD_ART_REFERENCIA = '" + _textosql(_rs.GetString("COD_ART_REFERENCIA")) + "' ";
                                _queryupdate = _queryupdate + "  ,CANTIDAD = " + BA.NumberToString(_rs.GetDouble("CANTIDAD")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_LINEA = " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryupdate = _queryupdate + "  ,ACEPTADO = " + BA.NumberToString(_rs.GetInt("ACEPTADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,CHECK_IN_ESCANER = " + BA.NumberToString(_rs.GetInt("CHECK_IN_ESCANER")) + "  ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 16:
                                //if
                                this.state = 21;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 20;
                                } else {
                                    this.state = 18;
                                }
                                if (true) break;

                            case 18:
                                this.state = 21;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 20:
                                this.state = 21;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 21:
                                this.state = 7;
                                // The row is matched on COD_CIA, RUTA, NUM_CHECK_IN and COD_ART,
                                // the same values written by the insert.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_CHECK_IN = '" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_ART = '" + _textosql(_rs.GetString("COD_ART")) + "' ";
                                // A single static counter numbers the rows of all seven tables,
                                // and it is incremented before use. With the counter at 41, two
                                // CHECK_IN_DET rows and one CHECK_IN_ENC row get ids 42, 43 and
                                // 44.
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                // AddNonQueryToBatch only adds the statement to the batch on
                                // _sql_sp; the queries table receives the row once that batch is
                                // executed. Each queued row carries the insert and the update
                                // built from the same source row, bound as parameters, so the
                                // quotes inside them need no further escaping.
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                // Set on the first queued row of any table and never cleared on
                                // the normal path, so the flag ends true if at least one row from
                                // any table was queued.
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 22:
                                this.state = 29;
                                // _rs is reused for every table, so each result set is closed
                                // before the next query replaces it.
                                _rs.Close();
                                if (true) break;

                            case 24:
                                this.state = 25;
                                break;
                            case 25:
                                //if
                                this.state = 28;
                                // A failed async query leaves its error in LastException. If
                                // _procesarerrorselect returns true, the sub stops in state 27 and
                                // DescargaParcial8 is not scheduled. If it returns false, reading
                                // goes on with the next table and this table contributes no rows.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 27;
                                }
                                if (true) break;

                            case 27:
                                this.state = 28;
                                // No WaitFor is pending when this returns, so nothing resumes the
                                // sub: state 28 is never run and DescargaParcial8 is never called
                                // on this path.
                                _hayregistrosporenviar = false;
                                return;
                            case 28:
                                this.state = 29;
                                if (true) break;

                            case 29:
                                this.state = 30;
                                // The tables are always read in the same order (check-in detail
                                // and header, then the five payment tables), and the queued ids
                                // follow that order.
                                _query = "select * from CHECK_IN_ENC where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CHECK_IN_ENC", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                // Same event-name rule as for CHECK_IN_DET: "CHECK_IN_ENC" and
                                // "check_in_enc_querycomplete" must match.
                                Common.WaitFor("check_in_enc_querycomplete", processBA, this, _senderfilter);
                                this.state = 182;
                                return;
                            case 182:
                                this.state = 30;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 30:
                                //if
                                this.state = 55;
                                if (_success) {
                                    this.state = 32;
                                } else {
                                    this.state = 50;
                                }
                                if (true) break;

                            case 32:
                                this.state = 33;
                                break;
                            case 33:
                                //do while
                                this.state = 48;
                                if (_rs.NextRow()) {
                                    this.state = 35;
                                }
                                if (true) break;

                            case 35:
                                this.state = 36;
                                _queryinsert = "";
                                _queryupdate = "";
                                // In this table NUM_CIERRE comes before ENVIADO in the column
                                // list, so state 41 appends ENVIADO only after the NUM_CIERRE
                                // branch. Moving it back into state 35 would shift the values by
                                // one column.
                                _queryinsert = _queryinsert + "Insert into CHECK_IN_ENC (COD_CIA,RUTA,NUM_CHECK_IN,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,NUM_CIERRE,ENVIADO)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                // The result of _to_date_db is spliced in without surrounding
                                // quotes, so it must already be a complete SQL value.
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                break;
                            case 36:
                                //if
                                this.state = 41;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 40;
                                } else {
                                    this.state = 38;
                                }
                                if (true) break;

                            case 38:
                                this.state = 41;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 40:
                                this.state = 41;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 41:
                                this.state = 42;
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update CHECK_IN_ENC ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   FECHA = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryupdate = _queryupdate + "  ,COD_VENDEDOR = '" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,ESTADO = '" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryupdate = _queryupdate + "  ,OBSERVACION = '" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                break;
                            case 42:
                                //if
                                this.state = 47;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 46;
                                } else {
                                    this.state = 44;
                                }
                                if (true) break;

                            case 44:
                                this.state = 47;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 46:
                                this.state = 47;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 47:
                                this.state = 33;
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                // CHECK_IN_ENC rows are matched on three key columns, one fewer
                                // than the detail table, because there is no COD_ART here.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_CHECK_IN = '" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 48:
                                this.state = 55;
                                _rs.Close();
                                if (true) break;

                            case 50:
                                this.state = 51;
                                break;
                            case 51:
                                //if
                                this.state = 54;
                                // Same stop or continue rule as the CHECK_IN_DET failure branch,
                                // applied to CHECK_IN_ENC.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 53;
                                }
                                if (true) break;

                            case 53:
                                this.state = 54;
                                _hayregistrosporenviar = false;
                                return;
                            case 54:
                                this.state = 55;
                                if (true) break;

                            case 55:
                                this.state = 56;
                                _query = "select * from PAGO_CREDITOS_DEBITOS where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_CREDITOS_DEBITOS", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_creditos_debitos_querycomplete", processBA, this, _senderfilter);
                                this.state = 183;
                                return;
                            case 183:
                                this.state = 56;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 56:
                                //if
                                this.state = 69;
                                if (_success) {
                                    this.state = 58;
                                } else {
                                    this.state = 64;
                                }
                                if (true) break;

                            case 58:
                                this.state = 59;
                                break;
                            case 59:
                                //do while
                                this.state = 62;
                                if (_rs.NextRow()) {
                                    this.state = 61;
                                }
                                // PAGO_CREDITOS_DEBITOS has no NUM_CIERRE column, so the whole row
                                // is built in state 61, which loops straight back to 59 without
                                // any branch states.
                                if (true) break;

                            case 61:
                                this.state = 59;
                                _queryinsert = "";
                                _queryupdate = "";
                                // ENVIADO precedes AGRUPACION_ALTERNA here, and states 370 to 381
                                // append the values in exactly this column order.
                                _queryinsert = _queryinsert + "Insert into PAGO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_PROVEEDOR,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL")) + "  ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_DOCUMENTO"), true) + " ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_VENCIMIENTO"), true) + " ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "' ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_CREDITOS_DEBITOS ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   NO_PROVEEDOR = '" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,SALDO_ACTUAL = " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_ORIGINAL = " + BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL")) + "  ";
                                _queryupdate = _queryupdate + "  ,FECHA_DOCUMENTO = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_DOCUMENTO"), true) + " ";
                                _queryupdate = _queryupdate + "  ,FECHA_VENCIMIENTO = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_VENCIMIENTO"), true) + " ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "' ";
                                // The row is matched on five columns: company, route, origin
                                // route, document type and document number.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN = '" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 62:
                                this.state = 69;
                                _rs.Close();
                                if (true) break;

                            case 64:
                                this.state = 65;
                                break;
                            case 65:
                                //if
                                this.state = 68;
                                // Same stop or continue rule, applied to PAGO_CREDITOS_DEBITOS.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 67;
                                }
                                if (true) break;

                            case 67:
                                this.state = 68;
                                _hayregistrosporenviar = false;
                                return;
                            case 68:
                                this.state = 69;
                                if (true) break;

                            case 69:
                                this.state = 70;
                                _query = "select * from PAGO_RECIBOS_DET where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_DET", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_det_querycomplete", processBA, this, _senderfilter);
                                this.state = 184;
                                return;
                            case 184:
                                this.state = 70;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 70:
                                //if
                                this.state = 95;
                                if (_success) {
                                    this.state = 72;
                                } else {
                                    this.state = 90;
                                }
                                if (true) break;

                            case 72:
                                this.state = 73;
                                break;
                            case 73:
                                //do while
                                this.state = 88;
                                if (_rs.NextRow()) {
                                    this.state = 75;
                                }
                                if (true) break;

                            case 75:
                                this.state = 76;
                                _queryinsert = "";
                                _queryupdate = "";
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_DET (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,SALDO_ANTERIOR,SALDO_PAGAR,ABONO,SALDO_ACTUAL,NUM_LINEA,NUM_DEV_REFERENCIA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_PAGAR")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("ABONO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DEV_REFERENCIA")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 76:
                                //if
                                this.state = 81;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 80;
                                } else {
                                    this.state = 78;
                                }
                                if (true) break;

                            case 78:
                                this.state = 81;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 80:
                                this.state = 81;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 81:
                                this.state = 82;
                                // AGRUPACION_ALTERNA is the last column, so it must be appended
                                // after the NUM_CIERRE branch in states 78 and 80.
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_DET ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   SALDO_ANTERIOR = " + BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR")) + "  ";
                                _queryupdate = _queryupdate + "  ,SALDO_PAGAR = " + BA.NumberToString(_rs.GetDouble("SALDO_PAGAR")) + "  ";
                                _queryupdate = _queryupdate + "  ,ABONO = " + BA.NumberToString(_rs.GetDouble("ABONO")) + "  ";
                                _queryupdate = _queryupdate + "  ,SALDO_ACTUAL = " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_LINEA = " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_DEV_REFERENCIA = '" + _textosql(_rs.GetString("NUM_DEV_REFERENCIA")) + "' ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 82:
                                //if
                                this.state = 87;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 86;
                                } else {
                                    this.state = 84;
                                }
                                if (true) break;

                            case 84:
                                this.state = 87;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 86:
                                this.state = 87;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 87:
                                this.state = 73;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                // The row is matched on six key columns, and none of them appears
                                // in the SET list.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN = '" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 88:
                                this.state = 95;
                                _rs.Close();
                                if (true) break;

                            case 90:
                                this.state = 91;
                                break;
                            case 91:
                                //if
                                this.state = 94;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_DET.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 93;
                                }
                                if (true) break;

                            case 93:
                                this.state = 94;
                                _hayregistrosporenviar = false;
                                return;
                            case 94:
                                this.state = 95;
                                if (true) break;

                            case 95:
                                this.state = 96;
                                _query = "select * from PAGO_RECIBOS_DET_DEBITOS where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_DET_DEBITOS", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_det_debitos_querycomplete", processBA, this, _senderfilter);
                                this.state = 185;
                                return;
                            case 185:
                                this.state = 96;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 96:
                                //if
                                this.state = 121;
                                if (_success) {
                                    this.state = 98;
                                } else {
                                    this.state = 116;
                                }
                                if (true) break;

                            case 98:
                                this.state = 99;
                                break;
                            case 99:
                                //do while
                                this.state = 114;
                                if (_rs.NextRow()) {
                                    this.state = 101;
                                }
                                if (true) break;

                            case 101:
                                this.state = 102;
                                _queryinsert = "";
                                _queryupdate = "";
                                // Each row names a credit document and a debit document, each by
                                // its origin route, type and number. All six, plus company, route
                                // and receipt, form the WHERE clause in state 113.
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_DET_DEBITOS (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN_CREDITO,COD_TIPO_DOCUMENTO_CREDITO,NUM_DOCUMENTO_CREDITO,MONTO_CREDITO,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN_CREDITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO_CREDITO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITO")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN_DEBITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO_DEBITO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 102:
                                //if
                                this.state = 107;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 106;
                                } else {
                                    this.state = 104;
                                }
                                if (true) break;

                            case 104:
                                this.state = 107;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 106:
                                this.state = 107;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 107:
                                this.state = 108;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_DET_DEBITOS ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   MONTO_CREDITO = " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITO")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_DEBITO = " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITO")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_LINEA = " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 108:
                                //if
                                this.state = 113;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 112;
                                } else {
                                    this.state = 110;
                                }
                                if (true) break;

                            case 110:
                                this.state = 113;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 112:
                                this.state = 113;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 113:
                                this.state = 99;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                // The row is matched on nine columns, and only the two amounts,
                                // NUM_LINEA, ENVIADO, NUM_CIERRE and AGRUPACION_ALTERNA are
                                // rewritten.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN_CREDITO = '" + _textosql(_rs.GetString("RUTA_ORIGEN_CREDITO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO_CREDITO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO_CREDITO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO_CREDITO")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN_DEBITO = '" + _textosql(_rs.GetString("RUTA_ORIGEN_DEBITO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO_DEBITO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO_DEBITO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO_DEBITO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 114:
                                this.state = 121;
                                _rs.Close();
                                if (true) break;

                            case 116:
                                this.state = 117;
                                break;
                            case 117:
                                //if
                                this.state = 120;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_DET_DEBITOS.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 119;
                                }
                                if (true) break;

                            case 119:
                                this.state = 120;
                                _hayregistrosporenviar = false;
                                return;
                            case 120:
                                this.state = 121;
                                if (true) break;

                            case 121:
                                this.state = 122;
                                _query = "select * from PAGO_RECIBOS_FORMA_PAGO where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_FORMA_PAGO", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_forma_pago_querycomplete", processBA, this, _senderfilter);
                                this.state = 186;
                                return;
                            case 186:
                                this.state = 122;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 122:
                                //if
                                this.state = 147;
                                if (_success) {
                                    this.state = 124;
                                } else {
                                    this.state = 142;
                                }
                                if (true) break;

                            case 124:
                                this.state = 125;
                                break;
                            case 125:
                                //do while
                                this.state = 140;
                                if (_rs.NextRow()) {
                                    this.state = 127;
                                }
                                if (true) break;

                            case 127:
                                this.state = 128;
                                _queryinsert = "";
                                _queryupdate = "";
                                // The column list order must match the values appended in states
                                // 127 to 133, with NUM_CIERRE and AGRUPACION_ALTERNA last.
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_FORMA_PAGO (COD_CIA,RUTA,NUM_RECIBO,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_FORMA_PAGO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_ENTIDAD_FINANCIERA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_FORMA_PAGO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_AUTORIZACION")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("CUENTA_BANCO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("DOLARES")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO")) + "  ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_FORMA_PAGO"), true) + " ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("DEPOSITADO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 128:
                                //if
                                this.state = 133;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 132;
                                } else {
                                    this.state = 130;
                                }
                                if (true) break;

                            case 130:
                                this.state = 133;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 132:
                                this.state = 133;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 133:
                                this.state = 134;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_FORMA_PAGO ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   CUENTA_BANCO = '" + _textosql(_rs.GetString("CUENTA_BANCO")) + "' ";
                                _queryupdate = _queryupdate + "  ,FECHA_FORMA_PAGO = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_FORMA_PAGO"), true) + " ";
                                _queryupdate = _queryupdate + "  ,MONTO = " + BA.NumberToString(_rs.GetDouble("MONTO")) + "  ";
                                _queryupdate = _queryupdate + "  ,ESTADO = '" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryupdate = _queryupdate + "  ,DEPOSITADO = " + BA.NumberToString(_rs.GetInt("DEPOSITADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 134:
                                //if
                                this.state = 139;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 138;
                                } else {
                                    this.state = 136;
                                }
                                if (true) break;

                            case 136:
                                this.state = 139;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 138:
                                this.state = 139;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 139:
                                this.state = 125;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_FORMA_PAGO = '" + _textosql(_rs.GetString("COD_FORMA_PAGO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_ENTIDAD_FINANCIERA = '" + _textosql(_rs.GetString("COD_ENTIDAD_FINANCIERA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_FORMA_PAGO = '" + _textosql(_rs.GetString("NUM_FORMA_PAGO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_AUTORIZACION = '" + _textosql(_rs.GetString("NUM_AUTORIZACION")) + "' ";
                                // The match also compares DOLARES and TIPO_CAMBIO as numbers in
                                // the text produced by BA.NumberToString, so both form part of the
                                // key alongside the seven text columns.
                                _queryupdate = _queryupdate + "  and DOLARES = " + BA.NumberToString(_rs.GetDouble("DOLARES")) + "  ";
                                _queryupdate = _queryupdate + "  and TIPO_CAMBIO = " + BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO")) + "  ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 140:
                                this.state = 147;
                                _rs.Close();
                                if (true) break;

                            case 142:
                                this.state = 143;
                                break;
                            case 143:
                                //if
                                this.state = 146;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_FORMA_PAGO.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 145;
                                }
                                if (true) break;

                            case 145:
                                this.state = 146;
                                _hayregistrosporenviar = false;
                                return;
                            case 146:
                                this.state = 147;
                                if (true) break;

                            case 147:
                                this.state = 148;
                                _query = "select * from PAGO_RECIBOS_ENC where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_ENC", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_enc_querycomplete", processBA, this, _senderfilter);
                                this.state = 187;
                                return;
                            case 187:
                                this.state = 148;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 148:
                                //if
                                this.state = 173;
                                if (_success) {
                                    this.state = 150;
                                } else {
                                    this.state = 168;
                                }
                                if (true) break;

                            case 150:
                                this.state = 151;
                                break;
                            case 151:
                                //do while
                                this.state = 166;
                                if (_rs.NextRow()) {
                                    this.state = 153;
                                }
                                if (true) break;

                            case 153:
                                this.state = 154;
                                _queryinsert = "";
                                _queryupdate = "";
                                // The column list order must match the values appended in states
                                // 153 to 159, with ENVIADO before NUM_CIERRE and
                                // AGRUPACION_ALTERNA last.
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_ENC (COD_CIA,RUTA,NUM_RECIBO,NO_PROVEEDOR,MONTO_CREDITOS,MONTO_DEBITOS,MONTO_PAGAR,MONTO_PAGADO,MONTO_PENDIENTE,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_PAGAR")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_PAGADO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE")) + "  ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 154:
                                //if
                                this.state = 159;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 158;
                                } else {
                                    this.state = 156;
                                }
                                if (true) break;

                            case 156:
                                this.state = 159;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 158:
                                this.state = 159;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 159:
                                this.state = 160;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_ENC ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   NO_PROVEEDOR = '" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,MONTO_CREDITOS = " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_DEBITOS = " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_PAGAR = " + BA.NumberToString(_rs.GetDouble("MONTO_PAGAR")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_PAGADO = " + BA.NumberToString(_rs.GetDouble("MONTO_PAGADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_PENDIENTE = " + BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE")) + "  ";
                                _queryupdate = _queryupdate + "  ,FECHA = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryupdate = _queryupdate + "  ,COD_VENDEDOR = '" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,ESTADO = '" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryupdate = _queryupdate + "  ,OBSERVACION = '" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 160:
                                //if
                                this.state = 165;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 164;
                                } else {
                                    this.state = 162;
                                }
                                if (true) break;

                            case 162:
                                this.state = 165;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 164:
                                this.state = 165;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 165:
                                this.state = 151;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                // Receipt headers are matched on company, route and receipt number
                                // only.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 166:
                                this.state = 173;
                                _rs.Close();
                                if (true) break;

                            case 168:
                                this.state = 169;
                                break;
                            case 169:
                                //if
                                this.state = 172;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_ENC, the
                                // last table.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 171;
                                }
                                if (true) break;

                            case 171:
                                this.state = 172;
                                _hayregistrosporenviar = false;
                                return;
                            case 172:
                                this.state = 173;
                                if (true) break;

                            case 173:
                                // Normal end after the last table. All seven tables have been read
                                // unless an error branch stopped the sub earlier.
                                this.state = 180;
                                if (true) break;

                            // Clearing catchState on entry to the handler means an exception
                            // thrown by _procesarerrorselect itself propagates out of resume
                            // instead of landing here again in an endless loop.
                            case 175:
                                this.state = 176;
                                this.catchState = 0;
                                if (true) break;

                            case 176:
                                //if
                                this.state = 179;
                                // _query still holds the last SELECT issued, so the message is
                                // paired with the table being read when the exception hit, even if
                                // it came from building a statement. Either way the remaining
                                // tables are not read. A false result goes on to state 180, which
                                // still schedules DescargaParcial8 with the flag as it stands.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 178;
                                }
                                if (true) break;

                            case 178:
                                this.state = 179;
                                _hayregistrosporenviar = false;
                                return;
                            case 179:
                                this.state = 180;
                                if (true) break;

                            case 180:
                                // The state becomes -1 before the call is posted, so a stray
                                // resume cannot run the sub a second time.
                                this.state = -1;
                                this.catchState = 0;
                                // CallSubDelayed2 posts the call, so DescargaParcial8 starts after
                                // this resume has returned, not nested inside it. The flag is the
                                // only value handed on.
                                Common.CallSubDelayed2(processBA, getObject(), "DescargaParcial8", _hayregistrosporenviar);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Only exceptions thrown while catchState is nonzero are handled here. With
                    // catchState 0 (state 0, the handler from 175 on, and the final state 180) the
                    // exception leaves resume and goes to the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // Jumps to the handler state and stores the exception, so that
                    // Common.LastException in state 176 can read its message.
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }

    }

    /**
     * Doubles every single quote so the text can sit inside a quoted SQL literal: a'b becomes
     * a''b. String.valueOf turns null into the four letters null, so a null column is written as
     * the quoted text 'null', not as SQL NULL.
     */
    private static String _textosql(Object valor) {
        return String.valueOf(valor).replace("'", "''");
    }

// Reads every detail table row marked Enviado = 2 and queues an insert/update pair for it,
// then hands over to DescargaParcial9.
public static class ResumableSub_DescargaParcial8 extends BA.ResumableSub {
        /**
         * The flag arrives through CallSubDelayed2 in DescargaParcial6 and is true only if that
         * sub queued at least one row.
         */
        public ResumableSub_DescargaParcial8(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
            this.parent = parent;
            this._hayregistrosporenviar = _hayregistrosporenviar;
        }
        eltazo.msfvm.sincronizar_parcial parent;
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
boolean _hayregistrosporenviar;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170459137","Sub DescargaParcial8",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 366;
this.catchState = 361;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 361;
_query = "select * from PEDIDOS_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 367;
return;
case 367:
this.state = 4;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
//if
this.state = 53;
if (_success) { 
this.state = 6;
}else {
this.state = 48;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 46;
if (_rs.NextRow()) {
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_IMPUESTOS (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_PED")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 10:
//if
this.state = 15;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 14:
this.state = 15;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 15:
this.state = 16;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 16:
//if
this.state = 21;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 20:
this.state = 21;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 21:
this.state = 22;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 22:
//if
this.state = 27;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 26;
}else {
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 26:
this.state = 27;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 27:
this.state = 28;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 28:
//if
this.state = 33;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 32:
this.state = 33;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 33:
this.state = 34;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 34:
//if
this.state = 39;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 38:
this.state = 39;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 39:
this.state = 40;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 40:
//if
this.state = 45;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 44;
}else {
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 44:
this.state = 45;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 45:
this.state = 7;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_PED = '"+_rs.GetString("NUM_PED")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 46:
this.state = 53;
_rs.Close();
 if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
//if
this.state = 52;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 52:
this.state = 53;
 if (true) break;

case 53:
this.state = 54;
_query = "select * from PEDIDOS_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 368;
return;
case 368:
this.state = 54;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 54:
//if
this.state = 79;
if (_success) { 
this.state = 56;
}else {
this.state = 74;
}if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
//do while
this.state = 72;
if (_rs.NextRow()) {
this.state = 59;
}
if (true) break;

case 59:
this.state = 60;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_EXONERACIONES (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_PED")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 60:
//if
this.state = 65;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 64;
}else {
this.state = 62;
}if (true) break;

case 62:
this.state = 65;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 64:
this.state = 65;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 65:
this.state = 66;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 66:
//if
this.state = 71;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 70;
}else {
this.state = 68;
}if (true) break;

case 68:
this.state = 71;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 70:
this.state = 71;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 71:
this.state = 57;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_PED = '"+_rs.GetString("NUM_PED")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 72:
this.state = 79;
_rs.Close();
 if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
//if
this.state = 78;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 78:
this.state = 79;
 if (true) break;

case 79:
this.state = 80;
_query = "select * from PEDIDOS_DET_DSC_ESCALONADO where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_DSC_ESCALONADO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_dsc_escalonado_querycomplete", processBA, this, _senderfilter);
this.state = 369;
return;
case 369:
this.state = 80;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 80:
//if
this.state = 105;
if (_success) { 
this.state = 82;
}else {
this.state = 100;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
//do while
this.state = 98;
if (_rs.NextRow()) {
this.state = 85;
}
if (true) break;

case 85:
this.state = 86;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_DSC_ESCALONADO (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES,ENVIADO,NUM_CIERRE,PROCESADO_CONECTOR,ConteoModificaciones) ";
_queryinsert = _queryinsert+" Values ";
_queryinsert = _queryinsert+" (";
_queryinsert = _queryinsert+" '"+_rs.GetString("COD_CIA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("RUTA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_PED")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("COD_ART")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("UNIDAD")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("LINEA"));
_queryinsert = _queryinsert+" ,'"+_rs.GetString("ORIGEN")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("CODIGO_REGLA")+"'";
_queryinsert = _queryinsert+" ,'"+_sqltexto(_rs.GetString("DESCRIPCION"))+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 86:
//if
this.state = 91;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 90;
}else {
this.state = 88;
}if (true) break;

case 88:
this.state = 91;
_queryinsert = _queryinsert+" ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 90:
this.state = 91;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 91:
this.state = 92;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryinsert = _queryinsert+" )";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_DSC_ESCALONADO Set ";
_queryupdate = _queryupdate+"  ORIGEN = '"+_rs.GetString("ORIGEN")+"'";
_queryupdate = _queryupdate+" ,CODIGO_REGLA = '"+_rs.GetString("CODIGO_REGLA")+"'";
_queryupdate = _queryupdate+" ,DESCRIPCION = '"+_sqltexto(_rs.GetString("DESCRIPCION"))+"'";
_queryupdate = _queryupdate+" ,BASE_ANTES = "+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryupdate = _queryupdate+" ,PORCENTAJE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryupdate = _queryupdate+" ,MONTO_DESCUENTO = "+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryupdate = _queryupdate+" ,BASE_DESPUES = "+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryupdate = _queryupdate+" ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 92:
//if
this.state = 97;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 96;
}else {
this.state = 94;
}if (true) break;

case 94:
this.state = 97;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 96:
this.state = 97;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 97:
this.state = 83;
_queryupdate = _queryupdate+" ,PROCESADO_CONECTOR = '"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryupdate = _queryupdate+" ,ConteoModificaciones = "+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryupdate = _queryupdate+" Where COD_CIA = '"+_rs.GetString("COD_CIA")+"'";
_queryupdate = _queryupdate+" and RUTA = '"+_rs.GetString("RUTA")+"'";
_queryupdate = _queryupdate+" and NUM_PED = '"+_rs.GetString("NUM_PED")+"'";
_queryupdate = _queryupdate+" and COD_ART = '"+_rs.GetString("COD_ART")+"'";
_queryupdate = _queryupdate+" and UNIDAD = '"+_rs.GetString("UNIDAD")+"'";
_queryupdate = _queryupdate+" and LINEA = "+BA.NumberToString(_rs.GetInt("LINEA"));
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 98:
this.state = 105;
_rs.Close();
 if (true) break;

case 100:
this.state = 101;
if (true) break;

case 101:
//if
this.state = 104;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 104:
this.state = 105;
 if (true) break;

case 105:
this.state = 106;
_query = "select * from DEVOLUCION_SOLICIT_DET_DSC_ESC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICIT_DET_DSC_ESC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicit_det_dsc_esc_querycomplete", processBA, this, _senderfilter);
this.state = 370;
return;
case 370:
this.state = 106;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 106:
//if
this.state = 131;
if (_success) { 
this.state = 108;
}else {
this.state = 126;
}if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
//do while
this.state = 124;
if (_rs.NextRow()) {
this.state = 111;
}
if (true) break;

case 111:
this.state = 112;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICIT_DET_DSC_ESC (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES,ENVIADO,NUM_CIERRE,PROCESADO_CONECTOR,ConteoModificaciones) ";
_queryinsert = _queryinsert+" Values ";
_queryinsert = _queryinsert+" (";
_queryinsert = _queryinsert+" '"+_rs.GetString("COD_CIA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("RUTA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_DEVOLUCION")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("COD_ART")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("UNIDAD")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("ESTADO")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_MOTIVO")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("LINEA"));
_queryinsert = _queryinsert+" ,'"+_rs.GetString("ORIGEN")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("CODIGO_REGLA")+"'";
_queryinsert = _queryinsert+" ,'"+_sqltexto(_rs.GetString("DESCRIPCION"))+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 112:
//if
this.state = 117;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 116;
}else {
this.state = 114;
}if (true) break;

case 114:
this.state = 117;
_queryinsert = _queryinsert+" ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 116:
this.state = 117;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 117:
this.state = 118;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryinsert = _queryinsert+" )";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICIT_DET_DSC_ESC Set ";
_queryupdate = _queryupdate+"  ORIGEN = '"+_rs.GetString("ORIGEN")+"'";
_queryupdate = _queryupdate+" ,CODIGO_REGLA = '"+_rs.GetString("CODIGO_REGLA")+"'";
_queryupdate = _queryupdate+" ,DESCRIPCION = '"+_sqltexto(_rs.GetString("DESCRIPCION"))+"'";
_queryupdate = _queryupdate+" ,BASE_ANTES = "+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryupdate = _queryupdate+" ,PORCENTAJE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryupdate = _queryupdate+" ,MONTO_DESCUENTO = "+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryupdate = _queryupdate+" ,BASE_DESPUES = "+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryupdate = _queryupdate+" ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 118:
//if
this.state = 123;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 122;
}else {
this.state = 120;
}if (true) break;

case 120:
this.state = 123;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 122:
this.state = 123;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 123:
this.state = 109;
_queryupdate = _queryupdate+" ,PROCESADO_CONECTOR = '"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryupdate = _queryupdate+" ,ConteoModificaciones = "+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryupdate = _queryupdate+" Where COD_CIA = '"+_rs.GetString("COD_CIA")+"'";
_queryupdate = _queryupdate+" and RUTA = '"+_rs.GetString("RUTA")+"'";
_queryupdate = _queryupdate+" and NUM_DEVOLUCION = '"+_rs.GetString("NUM_DEVOLUCION")+"'";
_queryupdate = _queryupdate+" and COD_ART = '"+_rs.GetString("COD_ART")+"'";
_queryupdate = _queryupdate+" and UNIDAD = '"+_rs.GetString("UNIDAD")+"'";
_queryupdate = _queryupdate+" and ESTADO = '"+_rs.GetString("ESTADO")+"'";
_queryupdate = _queryupdate+" and NUM_MOTIVO = '"+_rs.GetString("NUM_MOTIVO")+"'";
_queryupdate = _queryupdate+" and LINEA = "+BA.NumberToString(_rs.GetInt("LINEA"));
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 124:
this.state = 131;
_rs.Close();
 if (true) break;

case 126:
this.state = 127;
if (true) break;

case 127:
//if
this.state = 130;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 130:
this.state = 131;
 if (true) break;

case 131:
this.state = 132;
_query = "select * from FACTURAS_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"FACTURAS_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 371;
return;
case 371:
this.state = 132;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 132:
//if
this.state = 181;
if (_success) { 
this.state = 134;
}else {
this.state = 176;
}if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
//do while
this.state = 174;
if (_rs.NextRow()) {
this.state = 137;
}
if (true) break;

case 137:
this.state = 138;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_IMPUESTOS (COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_FACTURA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 138:
//if
this.state = 143;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 140;
}else {
this.state = 142;
}if (true) break;

case 140:
this.state = 143;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 142:
this.state = 143;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 143:
this.state = 144;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 144:
//if
this.state = 149;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 146;
}else {
this.state = 148;
}if (true) break;

case 146:
this.state = 149;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 148:
this.state = 149;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 149:
this.state = 150;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 150:
//if
this.state = 155;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 154;
}else {
this.state = 152;
}if (true) break;

case 152:
this.state = 155;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 154:
this.state = 155;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 155:
this.state = 156;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 156:
//if
this.state = 161;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 158;
}else {
this.state = 160;
}if (true) break;

case 158:
this.state = 161;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 160:
this.state = 161;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 161:
this.state = 162;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 162:
//if
this.state = 167;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 164;
}else {
this.state = 166;
}if (true) break;

case 164:
this.state = 167;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 166:
this.state = 167;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 167:
this.state = 168;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 168:
//if
this.state = 173;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 172;
}else {
this.state = 170;
}if (true) break;

case 170:
this.state = 173;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 172:
this.state = 173;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 173:
this.state = 135;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+_rs.GetString("NUM_FACTURA")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 174:
this.state = 181;
_rs.Close();
 if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
//if
this.state = 180;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 179;
}if (true) break;

case 179:
this.state = 180;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 180:
this.state = 181;
 if (true) break;

case 181:
this.state = 182;
_query = "select * from FACTURAS_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"FACTURAS_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 372;
return;
case 372:
this.state = 182;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 182:
//if
this.state = 207;
if (_success) { 
this.state = 184;
}else {
this.state = 202;
}if (true) break;

case 184:
this.state = 185;
if (true) break;

case 185:
//do while
this.state = 200;
if (_rs.NextRow()) {
this.state = 187;
}
if (true) break;

case 187:
this.state = 188;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_EXONERACIONES (COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_FACTURA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 188:
//if
this.state = 193;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 192;
}else {
this.state = 190;
}if (true) break;

case 190:
this.state = 193;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 192:
this.state = 193;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 193:
this.state = 194;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 194:
//if
this.state = 199;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 198;
}else {
this.state = 196;
}if (true) break;

case 196:
this.state = 199;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 198:
this.state = 199;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 199:
this.state = 185;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+_rs.GetString("NUM_FACTURA")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 200:
this.state = 207;
_rs.Close();
 if (true) break;

case 202:
this.state = 203;
if (true) break;

case 203:
//if
this.state = 206;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 205;
}if (true) break;

case 205:
this.state = 206;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 206:
this.state = 207;
 if (true) break;

case 207:
this.state = 208;
_query = "select * from DEVOLUCION_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 373;
return;
case 373:
this.state = 208;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 208:
//if
this.state = 257;
if (_success) { 
this.state = 210;
}else {
this.state = 252;
}if (true) break;

case 210:
this.state = 211;
if (true) break;

case 211:
//do while
this.state = 250;
if (_rs.NextRow()) {
this.state = 213;
}
if (true) break;

case 213:
this.state = 214;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET_IMPUESTOS (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 214:
//if
this.state = 219;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 216;
}else {
this.state = 218;
}if (true) break;

case 216:
this.state = 219;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 218:
this.state = 219;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 219:
this.state = 220;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 220:
//if
this.state = 225;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 222;
}else {
this.state = 224;
}if (true) break;

case 222:
this.state = 225;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 224:
this.state = 225;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 225:
this.state = 226;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 226:
//if
this.state = 231;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 230;
}else {
this.state = 228;
}if (true) break;

case 228:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 230:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 231:
this.state = 232;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 232:
//if
this.state = 237;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 234;
}else {
this.state = 236;
}if (true) break;

case 234:
this.state = 237;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 236:
this.state = 237;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 237:
this.state = 238;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 238:
//if
this.state = 243;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 240;
}else {
this.state = 242;
}if (true) break;

case 240:
this.state = 243;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 242:
this.state = 243;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 243:
this.state = 244;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 244:
//if
this.state = 249;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 248;
}else {
this.state = 246;
}if (true) break;

case 246:
this.state = 249;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 248:
this.state = 249;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 249:
this.state = 211;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 250:
this.state = 257;
_rs.Close();
 if (true) break;

case 252:
this.state = 253;
if (true) break;

case 253:
//if
this.state = 256;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 255;
}if (true) break;

case 255:
this.state = 256;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 256:
this.state = 257;
 if (true) break;

case 257:
this.state = 258;
_query = "select * from DEVOLUCION_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 374;
return;
case 374:
this.state = 258;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 258:
//if
this.state = 283;
if (_success) { 
this.state = 260;
}else {
this.state = 278;
}if (true) break;

case 260:
this.state = 261;
if (true) break;

case 261:
//do while
this.state = 276;
if (_rs.NextRow()) {
this.state = 263;
}
if (true) break;

case 263:
this.state = 264;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET_EXONERACIONES (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 264:
//if
this.state = 269;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 268;
}else {
this.state = 266;
}if (true) break;

case 266:
this.state = 269;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 268:
this.state = 269;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 269:
this.state = 270;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 270:
//if
this.state = 275;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 274;
}else {
this.state = 272;
}if (true) break;

case 272:
this.state = 275;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 274:
this.state = 275;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 275:
this.state = 261;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 276:
this.state = 283;
_rs.Close();
 if (true) break;

case 278:
this.state = 279;
if (true) break;

case 279:
//if
this.state = 282;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 281;
}if (true) break;

case 281:
this.state = 282;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 282:
this.state = 283;
 if (true) break;

case 283:
this.state = 284;
_query = "select * from MOVIMIENTO_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"MOVIMIENTO_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 375;
return;
case 375:
this.state = 284;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 284:
//if
this.state = 333;
if (_success) { 
this.state = 286;
}else {
this.state = 328;
}if (true) break;

case 286:
this.state = 287;
if (true) break;

case 287:
//do while
this.state = 326;
if (_rs.NextRow()) {
this.state = 289;
}
if (true) break;

case 289:
this.state = 290;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_DET_IMPUESTOS (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 290:
//if
this.state = 295;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 292;
}else {
this.state = 294;
}if (true) break;

case 292:
this.state = 295;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 294:
this.state = 295;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 295:
this.state = 296;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 296:
//if
this.state = 301;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 298;
}else {
this.state = 300;
}if (true) break;

case 298:
this.state = 301;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 300:
this.state = 301;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 301:
this.state = 302;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 302:
//if
this.state = 307;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 306;
}else {
this.state = 304;
}if (true) break;

case 304:
this.state = 307;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 306:
this.state = 307;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 307:
this.state = 308;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 308:
//if
this.state = 313;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 310;
}else {
this.state = 312;
}if (true) break;

case 310:
this.state = 313;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 312:
this.state = 313;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 313:
this.state = 314;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 314:
//if
this.state = 319;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 316;
}else {
this.state = 318;
}if (true) break;

case 316:
this.state = 319;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 318:
this.state = 319;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 319:
this.state = 320;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 320:
//if
this.state = 325;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 324;
}else {
this.state = 322;
}if (true) break;

case 322:
this.state = 325;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 324:
this.state = 325;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 325:
this.state = 287;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 326:
this.state = 333;
_rs.Close();
 if (true) break;

case 328:
this.state = 329;
if (true) break;

case 329:
//if
this.state = 332;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 331;
}if (true) break;

case 331:
this.state = 332;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 332:
this.state = 333;
 if (true) break;

case 333:
this.state = 334;
_query = "select * from MOVIMIENTO_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"MOVIMIENTO_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 376;
return;
case 376:
this.state = 334;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 334:
//if
this.state = 359;
if (_success) { 
this.state = 336;
}else {
this.state = 354;
}if (true) break;

case 336:
this.state = 337;
if (true) break;

case 337:
//do while
this.state = 352;
if (_rs.NextRow()) {
this.state = 339;
}
if (true) break;

case 339:
this.state = 340;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_DET_EXONERACIONES (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 340:
//if
this.state = 345;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 344;
}else {
this.state = 342;
}if (true) break;

case 342:
this.state = 345;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 344:
this.state = 345;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 345:
this.state = 346;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_sqltexto(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_sqltexto(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 346:
//if
this.state = 351;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 350;
}else {
this.state = 348;
}if (true) break;

case 348:
this.state = 351;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 350:
this.state = 351;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 351:
this.state = 337;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 352:
this.state = 359;
_rs.Close();
 if (true) break;

case 354:
this.state = 355;
if (true) break;

case 355:
//if
this.state = 358;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 357;
}if (true) break;

case 357:
this.state = 358;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 358:
this.state = 359;
 if (true) break;

case 359:
this.state = 366;
 if (true) break;

case 361:
// catch block of the whole download
this.state = 362;
this.catchState = 0;
if (true) break;

case 362:
//if
this.state = 365;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 364;
}if (true) break;

case 364:
this.state = 365;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 365:
this.state = 366;
 if (true) break;

case 366:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,sincronizar_parcial.getObject(),"DescargaParcial9",_hayregistrosporenviar);
 if (true) break;
}
      } catch (Exception e) {
          // Rethrow outside the Try block; inside it, jump to the catch state
          if (catchState == 0) {
              throw e;
          }
          state = catchState;
          processBA.setLastException(e);
      }
}
}
}

    // Reads pending local records and queues an insert/update pair for each one into the
    // sql_sp batch, then hands the result over to DescargaParcialEjecutar.
    public static class ResumableSub_DescargaParcial9 extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_DescargaParcial9(sincronizar_parcial parent,boolean hayRegistrosPorEnviar) {
this.parent = parent;
this._hayregistrosporenviar = hayRegistrosPorEnviar;
}
sincronizar_parcial parent;

        String _query = "";
        String _queryinsert = "";
        String _queryupdate = "";
        Object _senderfilter = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
        boolean _hayregistrosporenviar;

        /**
         * Doubles each single quote so the value can sit inside a '...' SQL literal; for example,
         * O'Neil becomes O''Neil. A null value comes back unchanged.
         */
        private static String _escaparcomilla(String valor) {
            return valor == null ? null : valor.replace("'", "''");
        }

        /**
         * Each call runs states until it reaches a WaitFor or a return. The query-complete event
         * calls it again with result filled in. Every step below passes control by setting state
         * and breaking back into the loop.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // The loop exits only through a return: the final state -1, a pending WaitFor, or the
            // error exits.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // State -1 is set only at the end of state 138. Any further call does
                            // nothing.
                            return;

                        case 0:
                            this.state = 1;
                            anywheresoftware.b4a.keywords.Common.LogImpl("8170524673","Sub DescargaParcial9",0);
                            _query = "";
                            _queryinsert = "";
                            _queryupdate = "";
                            // The break leaves the switch but not the while loop, so the state
                            // just assigned runs straight away.
                            if (true) break;

                        case 1:
                            this.state = 138;
                            // From here until state 133, an exception thrown in any state is
                            // caught below and sends control to the handler at 133 rather than up
                            // to the caller.
                            this.catchState = 133;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 133;
                            if (true) break;

                        case 4:
                            this.state = 45;
                            // Exactly one of the two counter tables is read. An empty
                            // agrupacion_alterna selects CONSECUTIVO; any other value selects
                            // CONSECUTIVO_ALTERNO. Both paths meet again at state 45.
                            if (mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) {
                                this.state = 6;
                            } else {
                                this.state = 26;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            this.state = 24;
                            // CONSECUTIVO is read only if _hayregistrosporenviar is already true
                            // when this step is reached. Otherwise the flow goes straight to
                            // CIERRE_RUTA.
                            if (_hayregistrosporenviar) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            _query = "select * from CONSECUTIVO";
                            // The Null list means the query takes no bind parameters. The
                            // completion event is named from "CONSECUTIVO", which gives
                            // consecutivo_querycomplete below.
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CONSECUTIVO", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            // The sender filter ties the wait to this query only. Resumption
                            // happens in state 139, which stores Success and the cursor before
                            // going on to state 10.
                            anywheresoftware.b4a.keywords.Common.WaitFor("consecutivo_querycomplete", processBA, this, _senderfilter);
                            this.state = 139;
                            return;

                        case 10:
                            this.state = 23;
                            // A failed SELECT does not throw here. It comes back as _success false
                            // and is handled at state 18, outside the row loop.
                            if (_success) {
                                this.state = 12;
                            } else {
                                this.state = 18;
                            }
                            if (true) break;

                        case 12:
                            this.state = 13;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            // Each row runs state 15, and state 15 returns here. When the cursor
                            // is used up, state 16 closes it.
                            if (_rs.NextRow()) {
                                this.state = 15;
                            }
                            if (true) break;

                        case 15:
                            this.state = 13;
                            _queryinsert = "";
                            _queryupdate = "";
                            // Each row produces two statements for the same record. The first is
                            // an insert with every column. The second is an update keyed on HHID,
                            // COD_CIA and RUTA.
                            _queryinsert = _queryinsert+"Insert into CONSECUTIVO (HHID,COD_CIA,RUTA,NUM_PED,NUM_RECIBO,NUM_FACTURA,NUM_DEVOLUCION_SOLICITUD,NUM_DEVOLUCION_APLICADA,NUM_INVENTARIO_CLIENTE,NUM_GASTO_INTERNO,NUM_DEPOSITO,NO_CLIENTE,NUM_CIERRE,RURAL,CREDITO_CAJON,NUM_MOVIMIENTO_SOLICITUD,NUM_MOVIMIENTO_APLICADO,TIPO_CAMBIO,NUM_FACTURA_CREDITO,NUM_TRAMITE,BODEGA,COD_ART_NUEVO,DGTNumFac,DGTNumNC,DGTNumND,DGTNumTiq)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_GASTO_INTERNO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEPOSITO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            // RURAL, CREDITO_CAJON and TIPO_CAMBIO are numeric, so they are
                            // written without quotes. The other values are quoted and escaped.
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("RURAL"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CREDITO_CAJON"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("BODEGA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_ART_NUEVO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumFac"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumNC"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumND"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumTiq"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            // RURAL, CREDITO_CAJON, TIPO_CAMBIO and BODEGA appear only in the
                            // insert. The update leaves them as they are, and it does not change
                            // the key columns in its WHERE clause.
                            _queryupdate = _queryupdate+"Update CONSECUTIVO ";
                            _queryupdate = _queryupdate+"Set ";
                            _queryupdate = _queryupdate+"   NUM_PED = '"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_RECIBO = '"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_APLICADA = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_INVENTARIO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_GASTO_INTERNO = '"+_escaparcomilla(_rs.GetString("NUM_GASTO_INTERNO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEPOSITO = '"+_escaparcomilla(_rs.GetString("NUM_DEPOSITO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_APLICADO = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA_CREDITO = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_TRAMITE = '"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryupdate = _queryupdate+"  ,COD_ART_NUEVO = '"+_escaparcomilla(_rs.GetString("COD_ART_NUEVO"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumFac = '"+_escaparcomilla(_rs.GetString("DGTNumFac"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumNC = '"+_escaparcomilla(_rs.GetString("DGTNumNC"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumND = '"+_escaparcomilla(_rs.GetString("DGTNumND"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumTiq = '"+_escaparcomilla(_rs.GetString("DGTNumTiq"))+"' ";
                            // The update's key must match the insert's leading columns. If the key
                            // columns change, keep the WHERE clause and the insert in step.
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"'";
                            // The id is bumped before the row is queued, so no two rows from this
                            // process share an id.
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            // AddNonQueryToBatch only queues the row in the sql_sp batch. Nothing
                            // is written until that batch is executed. The statement text is
                            // stored as data in cInsert and cUpdate; it is not run here.
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            // At least one row was queued, so DescargaParcialEjecutar is told
                            // there is something to send.
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 16:
                            this.state = 23;
                            // The cursor is closed only after all rows are read. The next query
                            // then replaces _rs.
                            _rs.Close();
                            if (true) break;

                        case 18:
                            this.state = 19;
                            if (true) break;

                        case 19:
                            this.state = 22;
                            // The message of the last recorded exception is passed together with
                            // the SQL text that failed. If the handler returns true, the whole sub
                            // stops at state 21. If it returns false, processing goes on with
                            // CIERRE_RUTA.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 21;
                            }
                            if (true) break;

                        case 21:
                            this.state = 22;
                            // This return leaves without reaching state 138, so
                            // DescargaParcialEjecutar is not called on this path. Nothing resumes
                            // the sub afterwards, because no WaitFor is pending.
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 22:
                            this.state = 23;
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 45;
                            if (true) break;

                        case 26:
                            this.state = 27;
                            if (true) break;

                        case 27:
                            this.state = 44;
                            // As in the plain counter branch, CONSECUTIVO_ALTERNO is read only
                            // when the flag is already true.
                            if (_hayregistrosporenviar) {
                                this.state = 29;
                            }
                            if (true) break;

                        case 29:
                            this.state = 30;
                            _query = "select * from CONSECUTIVO_ALTERNO";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CONSECUTIVO_ALTERNO", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            // This wait resumes at state 140, which fills _success and _rs and
                            // continues at state 30.
                            anywheresoftware.b4a.keywords.Common.WaitFor("consecutivo_alterno_querycomplete", processBA, this, _senderfilter);
                            this.state = 140;
                            return;

                        case 30:
                            this.state = 43;
                            if (_success) {
                                this.state = 32;
                            } else {
                                this.state = 38;
                            }
                            if (true) break;

                        case 32:
                            this.state = 33;
                            if (true) break;

                        case 33:
                            this.state = 36;
                            if (_rs.NextRow()) {
                                this.state = 35;
                            }
                            if (true) break;

                        case 35:
                            this.state = 33;
                            _queryinsert = "";
                            _queryupdate = "";
                            // This table adds AGRUPACION_ALTERNA and the company detail columns.
                            // Every column here is text, so each value is quoted.
                            _queryinsert = _queryinsert+"Insert into CONSECUTIVO_ALTERNO (HHID,COD_CIA,RUTA,AGRUPACION_ALTERNA,NUM_PED,NUM_RECIBO,NUM_FACTURA,NUM_DEVOLUCION_SOLICITUD,NUM_DEVOLUCION_APLICADA,NUM_INVENTARIO_CLIENTE,NUM_MOVIMIENTO_SOLICITUD,NUM_MOVIMIENTO_APLICADO,NOMBRE_CIA1,NOMBRE_CIA2,CEDULA_JURIDICA,DIRECCION_CIA1,DIRECCION_CIA2,TELEFONO_CIA,FAX_CIA,EMAIL,WEB,NUM_FACTURA_CREDITO,NUM_TRAMITE)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NOMBRE_CIA1"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NOMBRE_CIA2"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("CEDULA_JURIDICA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DIRECCION_CIA1"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DIRECCION_CIA2"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("TELEFONO_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("FAX_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("EMAIL"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("WEB"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update CONSECUTIVO_ALTERNO ";
                            _queryupdate = _queryupdate+"Set ";
                            _queryupdate = _queryupdate+"   NUM_PED = '"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_RECIBO = '"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_APLICADA = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_INVENTARIO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_APLICADO = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NOMBRE_CIA1 = '"+_escaparcomilla(_rs.GetString("NOMBRE_CIA1"))+"' ";
                            _queryupdate = _queryupdate+"  ,NOMBRE_CIA2 = '"+_escaparcomilla(_rs.GetString("NOMBRE_CIA2"))+"' ";
                            _queryupdate = _queryupdate+"  ,CEDULA_JURIDICA = '"+_escaparcomilla(_rs.GetString("CEDULA_JURIDICA"))+"' ";
                            _queryupdate = _queryupdate+"  ,DIRECCION_CIA1 = '"+_escaparcomilla(_rs.GetString("DIRECCION_CIA1"))+"' ";
                            _queryupdate = _queryupdate+"  ,DIRECCION_CIA2 = '"+_escaparcomilla(_rs.GetString("DIRECCION_CIA2"))+"' ";
                            _queryupdate = _queryupdate+"  ,TELEFONO_CIA = '"+_escaparcomilla(_rs.GetString("TELEFONO_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  ,FAX_CIA = '"+_escaparcomilla(_rs.GetString("FAX_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  ,EMAIL = '"+_escaparcomilla(_rs.GetString("EMAIL"))+"' ";
                            _queryupdate = _queryupdate+"  ,WEB = '"+_escaparcomilla(_rs.GetString("WEB"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA_CREDITO = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_TRAMITE = '"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            // The alternate table's key has one more column than CONSECUTIVO:
                            // AGRUPACION_ALTERNA.
                            _queryupdate = _queryupdate+"  and AGRUPACION_ALTERNA = '"+_escaparcomilla(_rs.GetString("AGRUPACION_ALTERNA"))+"'";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 36:
                            this.state = 43;
                            _rs.Close();
                            if (true) break;

                        case 38:
                            this.state = 39;
                            if (true) break;

                        case 39:
                            this.state = 42;
                            // The error handling is the same as for CONSECUTIVO. A true result
                            // ends the sub without the DescargaParcialEjecutar call.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 41;
                            }
                            if (true) break;

                        case 41:
                            this.state = 42;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 42:
                            this.state = 43;
                            if (true) break;

                        case 43:
                            this.state = 44;
                            if (true) break;

                        case 44:
                            this.state = 45;
                            if (true) break;

                        case 45:
                            this.state = 46;
                            // This step always runs, whichever counter branch was taken. Only rows
                            // with Enviado = 2 are picked up.
                            _query = "select * from CIERRE_RUTA where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CIERRE_RUTA", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            // This wait resumes at state 141, which puts the CIERRE_RUTA cursor in
                            // _rs.
                            anywheresoftware.b4a.keywords.Common.WaitFor("cierre_ruta_querycomplete", processBA, this, _senderfilter);
                            this.state = 141;
                            return;

                        case 46:
                            this.state = 83;
                            if (_success) {
                                this.state = 48;
                            } else {
                                this.state = 78;
                            }
                            if (true) break;

                        case 48:
                            this.state = 49;
                            if (true) break;

                        case 49:
                            this.state = 76;
                            // There are two cases. When no CIERRE_RUTA row has Enviado = 2, the
                            // route-close date is refreshed from the CONSECUTIVO rows (states 51
                            // to 69). Otherwise, each pending close is queued in full (states 71
                            // to 75).
                            if (_rs.getRowCount()==0) {
                                this.state = 51;
                            } else {
                                this.state = 71;
                            }
                            if (true) break;

                        case 51:
                            this.state = 52;
                            if (true) break;

                        case 52:
                            this.state = 69;
                            // The refresh happens only when something has already been queued in
                            // this run.
                            if (_hayregistrosporenviar) {
                                this.state = 54;
                            }
                            if (true) break;

                        case 54:
                            this.state = 55;
                            _query = "select * from CONSECUTIVO ";
                            // The CIERRE_RUTA cursor in _rs is still open during this query. For
                            // that reason the result is taken into _rs2 at state 142.
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CONSECUTIVO", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("consecutivo_querycomplete", processBA, this, _senderfilter);
                            this.state = 142;
                            return;

                        case 55:
                            this.state = 68;
                            if (_success) {
                                this.state = 57;
                            } else {
                                this.state = 63;
                            }
                            if (true) break;

                        case 57:
                            this.state = 58;
                            if (true) break;

                        case 58:
                            this.state = 61;
                            // This loop reads _rs2, the CONSECUTIVO cursor, and not the
                            // CIERRE_RUTA cursor.
                            if (_rs2.NextRow()) {
                                this.state = 60;
                            }
                            if (true) break;

                        case 60:
                            this.state = 58;
                            _queryupdate = "";
                            _queryupdate = _queryupdate+"Update CIERRE_RUTA ";
                            _queryupdate = _queryupdate+"Set ";
                            // FECHA_CIERRE is set to the current device time. It is first
                            // formatted with the yyyy-MM-dd HH:mm:ss pattern and then passed
                            // through ut._to_date_db. No quotes are added here, so the text from
                            // _to_date_db goes into the statement as it is.
                            _queryupdate = _queryupdate+"   FECHA_CIERRE = "+mostCurrent._ut._to_date_db(processBA,mostCurrent._ut._formatticktofecha(processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs2.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs2.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs2.GetString("RUTA"))+"' ";
                            // NUM_CIERRE is taken from the CONSECUTIVO row. The update therefore
                            // targets the close number that the counter table holds.
                            _queryupdate = _queryupdate+"  and NUM_CIERRE = '"+_escaparcomilla(_rs2.GetString("NUM_CIERRE"))+"'";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            // No insert is built on this path. The cInsert column receives the
                            // fixed text "INSERT COMODIN", and only cUpdate holds SQL.
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)("INSERT COMODIN"),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 61:
                            this.state = 68;
                            // Only _rs2 is closed here. The empty CIERRE_RUTA cursor stays in _rs
                            // until state 76.
                            _rs2.Close();
                            if (true) break;

                        case 63:
                            this.state = 64;
                            if (true) break;

                        case 64:
                            this.state = 67;
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 66;
                            }
                            if (true) break;

                        case 66:
                            this.state = 67;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 67:
                            this.state = 68;
                            if (true) break;

                        case 68:
                            this.state = 69;
                            if (true) break;

                        case 69:
                            this.state = 76;
                            if (true) break;

                        case 71:
                            this.state = 72;
                            if (true) break;

                        case 72:
                            this.state = 75;
                            if (_rs.NextRow()) {
                                this.state = 74;
                            }
                            if (true) break;

                        case 74:
                            this.state = 72;
                            _queryinsert = "";
                            _queryupdate = "";
                            _queryinsert = _queryinsert+"Insert into CIERRE_RUTA (HHID,COD_CIA,RUTA,NUM_CIERRE,FECHA_CIERRE,ESTADO,NUM_PLACA,KILOMETRAJE_INICIAL,KILOMETRAJE_FINAL)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            // Date columns go through ut._to_date_db with the stored text and
                            // carry no quotes of their own. This differs from the quoted text
                            // columns around them.
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_CIERRE"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("ESTADO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_PLACA"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_INICIAL"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_FINAL"))+"  ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update CIERRE_RUTA ";
                            _queryupdate = _queryupdate+"Set ";
                            // The update repeats the insert's non-key values and is keyed on HHID,
                            // COD_CIA, RUTA and NUM_CIERRE.
                            _queryupdate = _queryupdate+"   FECHA_CIERRE = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_CIERRE"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  ,ESTADO = '"+_escaparcomilla(_rs.GetString("ESTADO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_PLACA = '"+_escaparcomilla(_rs.GetString("NUM_PLACA"))+"' ";
                            _queryupdate = _queryupdate+"  ,KILOMETRAJE_INICIAL = "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_INICIAL"))+"  ";
                            _queryupdate = _queryupdate+"  ,KILOMETRAJE_FINAL = "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_FINAL"))+"  ";
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and NUM_CIERRE = '"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 75:
                            this.state = 76;
                            if (true) break;

                        case 76:
                            this.state = 83;
                            // Both branches of the row-count check end here. The CIERRE_RUTA
                            // cursor is closed on either path.
                            _rs.Close();
                            if (true) break;

                        case 78:
                            this.state = 79;
                            if (true) break;

                        case 79:
                            this.state = 82;
                            // A true result from the error handler stops the sub here. A false
                            // result goes on to the GPS tables.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 81;
                            }
                            if (true) break;

                        case 81:
                            this.state = 82;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 82:
                            this.state = 83;
                            if (true) break;

                        case 83:
                            this.state = 100;
                            // GPS_MOVIMIENTOS is read only when route supervision is turned on.
                            // Otherwise the flow skips to state 100.
                            if (mostCurrent._starter._globalparametros._usar_supervision_rutas) {
                                this.state = 85;
                            }
                            if (true) break;

                        case 85:
                            this.state = 86;
                            // As with CIERRE_RUTA, only rows with Enviado = 2 are queued. This
                            // wait resumes at state 143.
                            _query = "select * from GPS_MOVIMIENTOS where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "GPS_MOVIMIENTOS", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("gps_movimientos_querycomplete", processBA, this, _senderfilter);
                            this.state = 143;
                            return;

                        case 86:
                            this.state = 99;
                            if (_success) {
                                this.state = 88;
                            } else {
                                this.state = 94;
                            }
                            if (true) break;

                        case 88:
                            this.state = 89;
                            if (true) break;

                        case 89:
                            this.state = 92;
                            if (_rs.NextRow()) {
                                this.state = 91;
                            }
                            if (true) break;

                        case 91:
                            this.state = 89;
                            _queryinsert = "";
                            _queryupdate = "";
                            // The insert covers all fourteen columns. ENVIADO is copied as read,
                            // so queued rows carry the value 2 chosen by the filter.
                            _queryinsert = _queryinsert+"Insert into GPS_MOVIMIENTOS (COD_CIA,RUTA,NO_CLIENTE,TIPO_DOC,NUM_DOC,MONTO,FECHA_INI,FECHA_FIN,LATITUD,LONGITUD,FECHA_UTC,ENVIADO,KILOMETROS,HHID)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("TIPO_DOC"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DOC"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_INI"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update GPS_MOVIMIENTOS ";
                            _queryupdate = _queryupdate+"Set ";
                            // Only MONTO, ENVIADO and KILOMETROS are updated. Every other column
                            // is part of the match in the WHERE clause.
                            _queryupdate = _queryupdate+"   MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
                            _queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryupdate = _queryupdate+"  ,KILOMETROS = "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryupdate = _queryupdate+"Where COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  and TIPO_DOC = '"+_escaparcomilla(_rs.GetString("TIPO_DOC"))+"' ";
                            _queryupdate = _queryupdate+"  and NUM_DOC = '"+_escaparcomilla(_rs.GetString("NUM_DOC"))+"' ";
                            // The WHERE clause matches on the dates and coordinates formatted
                            // exactly as in the insert. Both statements must use the same
                            // formatting calls.
                            _queryupdate = _queryupdate+"  and FECHA_INI = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_INI"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and FECHA_FIN = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and LATITUD = "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and LONGITUD = "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and FECHA_UTC = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 92:
                            this.state = 99;
                            _rs.Close();
                            if (true) break;

                        case 94:
                            this.state = 95;
                            if (true) break;

                        case 95:
                            this.state = 98;
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 97;
                            }
                            if (true) break;

                        case 97:
                            this.state = 98;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 98:
                            this.state = 99;
                            if (true) break;

                        case 99:
                            this.state = 100;
                            if (true) break;

                        case 100:
                            this.state = 117;
                            // This uses the same supervision flag as the step above, so the two
                            // GPS tables are either both read or both skipped.
                            if (mostCurrent._starter._globalparametros._usar_supervision_rutas) {
                                this.state = 102;
                            }
                            if (true) break;

                        case 102:
                            this.state = 103;
                            // Only rows with Enviado = 2 are queued. This wait resumes at state
                            // 144.
                            _query = "select * from GPS_TRACKING_HH where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "GPS_TRACKING_HH", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("gps_tracking_hh_querycomplete", processBA, this, _senderfilter);
                            this.state = 144;
                            return;

                        case 103:
                            this.state = 116;
                            if (_success) {
                                this.state = 105;
                            } else {
                                this.state = 111;
                            }
                            if (true) break;

                        case 105:
                            this.state = 106;
                            if (true) break;

                        case 106:
                            this.state = 109;
                            if (_rs.NextRow()) {
                                this.state = 108;
                            }
                            if (true) break;

                        case 108:
                            this.state = 106;
                            _queryinsert = "";
                            _queryupdate = "";
                            _queryinsert = _queryinsert+"Insert into GPS_TRACKING_HH (COD_CIA,RUTA,FECHA_SIS,LATITUD,LONGITUD,FECHA_UTC,DATO_CORRECTO,ENVIADO,KILOMETROS,SPEED,GDOP,HDOP,VDOP,HHID)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_SIS"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DATO_CORRECTO"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SPEED"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("GDOP"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("HDOP"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("VDOP"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update GPS_TRACKING_HH ";
                            _queryupdate = _queryupdate+"Set ";
                            // The update sets ENVIADO, KILOMETROS and the speed and precision
                            // values. It matches on company, route, HHID, the two timestamps, the
                            // coordinates and DATO_CORRECTO.
                            _queryupdate = _queryupdate+"   ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryupdate = _queryupdate+"  ,KILOMETROS = "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryupdate = _queryupdate+"  ,SPEED = "+BA.NumberToString(_rs.GetDouble("SPEED"))+"  ";
                            _queryupdate = _queryupdate+"  ,GDOP = "+BA.NumberToString(_rs.GetDouble("GDOP"))+"  ";
                            _queryupdate = _queryupdate+"  ,HDOP = "+BA.NumberToString(_rs.GetDouble("HDOP"))+"  ";
                            _queryupdate = _queryupdate+"  ,VDOP = "+BA.NumberToString(_rs.GetDouble("VDOP"))+"  ";
                            _queryupdate = _queryupdate+"Where COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and FECHA_SIS = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_SIS"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and LATITUD = "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and LONGITUD = "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and FECHA_UTC = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and DATO_CORRECTO = '"+_escaparcomilla(_rs.GetString("DATO_CORRECTO"))+"' ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 109:
                            this.state = 116;
                            _rs.Close();
                            if (true) break;

                        case 111:
                            this.state = 112;
                            if (true) break;

                        case 112:
                            this.state = 115;
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 114;
                            }
                            if (true) break;

                        case 114:
                            this.state = 115;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 115:
                            this.state = 116;
                            if (true) break;

                        case 116:
                            this.state = 117;
                            if (true) break;

                        case 117:
                            this.state = 118;
                            // This step always runs, regardless of the supervision flag. It
                            // resumes at state 145.
                            _query = "select * from CLIENTES_ACTIVIDAD_ECONOMICA where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CLIENTES_ACTIVIDAD_ECONOMICA", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("clientes_actividad_economica_querycomplete", processBA, this, _senderfilter);
                            this.state = 145;
                            return;

                        case 118:
                            this.state = 131;
                            if (_success) {
                                this.state = 120;
                            } else {
                                this.state = 126;
                            }
                            if (true) break;

                        case 120:
                            this.state = 121;
                            if (true) break;

                        case 121:
                            this.state = 124;
                            if (_rs.NextRow()) {
                                this.state = 123;
                            }
                            if (true) break;

                        case 123:
                            this.state = 121;
                            _queryinsert = "";
                            _queryupdate = "";
                            // DEFAULT is a reserved word in SQL, so it is bracketed in the
                            // statement text. The cursor lookup below uses the bare name.
                            _queryinsert = _queryinsert+"Insert into CLIENTES_ACTIVIDAD_ECONOMICA (COD_CIA, RUTA, NO_CLIENTE, CODIGO_ACTIVIDAD_ECONOMICA, LETRA, [DEFAULT])";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("LETRA"))+"' ";
                            // DEFAULT is read as a double and written unquoted, both in the insert
                            // and in the update.
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DEFAULT"))+"  ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update CLIENTES_ACTIVIDAD_ECONOMICA ";
                            _queryupdate = _queryupdate+"Set ";
                            _queryupdate = _queryupdate+"   [DEFAULT] = "+BA.NumberToString(_rs.GetDouble("DEFAULT"))+"  ";
                            _queryupdate = _queryupdate+"Where COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  and CODIGO_ACTIVIDAD_ECONOMICA = '"+_escaparcomilla(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
                            // The update changes only [DEFAULT]. It is keyed on company, route,
                            // client, activity code and LETRA.
                            _queryupdate = _queryupdate+"  and LETRA = '"+_escaparcomilla(_rs.GetString("LETRA"))+"' ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 124:
                            this.state = 131;
                            _rs.Close();
                            if (true) break;

                        case 126:
                            this.state = 127;
                            if (true) break;

                        case 127:
                            this.state = 130;
                            // Even for the last table, a true result ends the sub without calling
                            // DescargaParcialEjecutar.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 129;
                            }
                            if (true) break;

                        case 129:
                            this.state = 130;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 130:
                            this.state = 131;
                            if (true) break;

                        case 131:
                            this.state = 138;
                            if (true) break;

                        case 133:
                            this.state = 134;
                            // Once inside the handler, catchState is cleared. An exception thrown
                            // while handling the error is rethrown instead of coming back to state
                            // 133.
                            this.catchState = 0;
                            if (true) break;

                        case 134:
                            this.state = 137;
                            // _query holds the last SQL text that was assigned, which may not be
                            // the statement that threw. The handler receives it together with the
                            // exception message.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 136;
                            }
                            if (true) break;

                        case 136:
                            this.state = 137;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            // Like the per-table error exits, this return skips state 138, so
                            // DescargaParcialEjecutar is not called.
                            return;

                        case 137:
                            this.state = 138;
                            if (true) break;

                        case 138:
                            // Normal completion and a handled error that returns false both arrive
                            // here. The state becomes -1 first, so the loop ends on the next pass.
                            this.state = -1;
                            this.catchState = 0;
                            // CallSubDelayed2 runs DescargaParcialEjecutar after this call has
                            // returned. It passes true only when at least one row was queued in
                            // this run or the flag was already true.
                            anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA, getObject(), "DescargaParcialEjecutar", _hayregistrosporenviar);
                            if (true) break;

                        // Resumed after the matching asynchronous query has completed.
                        case 139:
                            this.state = 10;
                            // For every resume state, result[0] is the query's Success flag and
                            // result[1] is its cursor.
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 140:
                            this.state = 30;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 141:
                            this.state = 46;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 142:
                            this.state = 55;
                            _success = (Boolean) result[0];
                            // This is the only resume that writes _rs2. _rs still holds the
                            // CIERRE_RUTA cursor that state 76 closes.
                            _rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 143:
                            this.state = 86;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 144:
                            this.state = 103;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 145:
                            this.state = 118;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        default:
                            if (true) break;
                    }
                } catch (Exception e) {
                    // catchState is 0 outside the guarded block and inside the handler. In those
                    // cases the exception goes to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    // The exception is recorded so that LastException in state 134 can read its
                    // message. The loop then continues at the handler state.
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

		/**
		 * Resumable form of DescargaParcialEjecutar. It advances through numbered states, and any
		 * wait returns from resume() and continues later in the state set just before the return.
		 */
		public static class ResumableSub_DescargaParcialEjecutar extends BA.ResumableSub {

			public ResumableSub_DescargaParcialEjecutar(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
				this.parent = parent;
				this._hayregistrosporenviar = _hayregistrosporenviar;
			}
			eltazo.msfvm.sincronizar_parcial parent;
			boolean _hayregistrosporenviar;
			String _serialkey = "";
			eltazo.msfvm.msserialkey _licencia = null;
			Object _senderfilter = null;
			boolean _success = false;
			eltazo.msfvm.httpjob _job_descargaparcial = null;
			ABZipUnzip _myzip = null;
			String _msg = "";
			base64image _base64con = null;
			String _fsarchivo = "";

			@Override
			public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
			switch (state) {
				case -1:
return;

				case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170590209","Sub DescargaParcialEjecutar",0);
_serialkey = "";
_licencia = new eltazo.msfvm.msserialkey();
_licencia._initialize(processBA);
_serialkey = _licencia._genkey(_licencia._getdeviceid());
// "SQL" is the event prefix. The returned sender object lets WaitFor react only to this batch's
// sql_nonquerycomplete, not to other batches.
_senderfilter = parent.mostCurrent._starter._sql_sp.ExecNonQueryBatch(processBA,"SQL");
// Resumes in state 31 when the batch completes
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 31;
return;

case 31:
this.state = 1;
// result[0] is the success flag of the batch. A failure goes to state 29, which reports
// LastException.
_success = (boolean) result[0];
if (true) break;

case 1:
this.state = 30;
if (_success) { 
this.state = 3;
}else {
this.state = 29;
}
if (true) break;

case 3:
this.state = 4;
_job_descargaparcial = new eltazo.msfvm.httpjob();
if (true) break;

case 4:
this.state = 27;
if (_hayregistrosporenviar) { 
this.state = 6;
}else {
this.state = 26;
}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("8170590223","HayRegistrosPorEnviar = "+BA.ObjectToString(_hayregistrosporenviar),0);
if (true) break;

case 7:
// Try: compress the pending data
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_myzip = new ABZipUnzip();
// The database file and the zip are named separately. The zip is written under the external safe
// directory.
_myzip.ABZipfile(parent.mostCurrent._starter._dbfilepath,"/DatosPorEnviar.db",parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal("")+"/DatosPorEnviar.zip");
if (true) break;

case 11:
// Catch: compression failed
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8170590229",anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),0);
// The return leaves the sub without reaching state -1. DescargaParcialFin has already been told
// about the failure, so nothing else resumes it.
_descargaparcialfin("Error comprimiendo DatosPorEnviar.db: "+"\n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
return;

case 12:
this.state = 13;
this.catchState = 0;
_msg = "";
_base64con = new base64image();
_base64con._initialize(processBA);
_fsarchivo = _base64con._encodefromimage(parent.mostCurrent._starter._dbfilepath,"DatosPorEnviar.zip");
// Build the SOAP 1.2 request
_msg = "";
// Chr(34) is a double quote. Each fragment ends with a space, so the concatenated XML stays well
// formed.
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <DecargaParcialFileVerificaLicencia xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
_msg = _msg+"      <connection>"+parent.mostCurrent._starter._globalstrconexionbd_pc+"</connection> ";
_msg = _msg+"      <fsArchivo>"+_fsarchivo+"</fsArchivo> ";
_msg = _msg+"      <HHID>"+parent.mostCurrent._starter._globalhhid+"</HHID> ";
_msg = _msg+"      <UsaConectorClienteTmp>"+BA.ObjectToString(parent.mostCurrent._ut._cbool(processBA,parent.mostCurrent._starter._globalusaconectorcliente))+"</UsaConectorClienteTmp> ";
_msg = _msg+"      <SerialKey>"+_serialkey+"</SerialKey> ";
_msg = _msg+"      <Contraseña>PASSWORD_PLACEHOLDER</Contraseña> ";
_msg = _msg+"    </DecargaParcialFileVerificaLicencia> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
if (true) break;

case 13:
// Try: send the request
this.state = 24;
this.catchState = 23;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 23;
// Completion is reported to this service under the job name Job_DescargaParcial.
_job_descargaparcial._initialize(processBA,"Job_DescargaParcial",sincronizar_parcial.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("8170590260","Starter.GlobalWebServiceCliente = "+parent.mostCurrent._starter._globalwebservicecliente,0);
_job_descargaparcial._poststring(parent.mostCurrent._starter._globalwebservicecliente,_msg);
// This must come after PostString, because the request that GetRequest returns is created there.
_job_descargaparcial._getrequest().SetContentType("application/soap+xml; charset=utf-8");
if (true) break;

case 16:
this.state = 21;
if (parent.mostCurrent._starter._globalparametros._cliente.equals("JACKS")) { 
this.state = 18;
}else {
this.state = 20;
}
if (true) break;

case 18:
this.state = 21;
// One client value gets a fixed 80 s timeout instead of the computed one.
_job_descargaparcial._getrequest().setTimeout((int) (80000));
if (true) break;

case 20:
this.state = 21;
// The timeout is 1.5 × _tiempoinicioserviciosp seconds, in ms. For example, 40 gives 60000. The
// int cast truncates fractions.
_job_descargaparcial._getrequest().setTimeout((int) (1.5*parent.mostCurrent._starter._tiempoinicioserviciosp*1000));
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
// Catch: sending failed
this.state = 24;
this.catchState = 0;
// A send failure is reported to DescargaParcialFin. The sub then falls through states 24, 27 and
// 30 to the end.
_descargaparcialfin(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
if (true) break;

case 24:
this.state = 27;
this.catchState = 0;
if (true) break;

case 26:
this.state = 27;
// DescargaParcialFin recognises this exact text as "nothing to send" and treats it as a successful
// outcome.
_descargaparcialfin("No hay datos por enviar....");
if (true) break;

case 27:
this.state = 30;
if (true) break;

case 29:
this.state = 30;
_descargaparcialfin("Starter.SQL_SP.ExecNonQueryBatch(SQL) Error: "+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
if (true) break;

case 30:
this.state = -1;
if (true) break;

            }
          } catch (Exception e) {
            // catchState 0 means no try block is active, so the exception propagates. Otherwise
            // control jumps to that catch state, which reads the error through LastException.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            sincronizar_parcial.processBA.setLastException(e);
          }
        }
    }
}
/**
 * Resumable form of DescargaParcialFin. It settles the outcome of a partial send, notifies the
 * other services, and frees the next run.
 */
public static class ResumableSub_DescargaParcialFin extends BA.ResumableSub {

			public ResumableSub_DescargaParcialFin(eltazo.msfvm.sincronizar_parcial parent,String _mensaje) {
				this.parent = parent;
				this._mensaje = _mensaje;
			}
			eltazo.msfvm.sincronizar_parcial parent;
			String _mensaje;
			BA.IterableList tablasGroup;
			int tablasIndex;
			int tablasCount;
			boolean _parcialok = false;
			String _tablitaenviar = "";
			Object _senderfilter = null;
			boolean _success = false;

			@Override
			public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
return;

				case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721281","Sub DescargaParcialFin",0);
_parcialok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 29;
// Only this exact server text marks the sent tables as delivered.
if ((_mensaje).equals("DescargaParcialFile OK")) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721287","DescargaParcialFin con éxito",0);
if (true) break;

case 4:
// For each table that was sent
this.state = 7;
// Rows with Enviado = 2 are the ones in this send. Each table in _lsttablasenviar gets one update
// promoting them to 1, all run as a single batch. An empty list still runs an empty batch.
tablasGroup = parent._lsttablasenviar;
tablasIndex = 0;
tablasCount = tablasGroup.getSize();
this.state = 50;
if (true) break;

case 6:
this.state = 51;
// The Null argument list means the statement has no parameters.
parent.mostCurrent._starter._sql1.AddNonQueryToBatch("update "+_tablitaenviar+" set Enviado = 1 where Enviado = 2",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 7:
this.state = 8;
_senderfilter = parent.mostCurrent._starter._sql1.ExecNonQueryBatch(processBA,"SQL");
// Resumes in state 52 when the batch completes
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 52;
return;

case 52:
this.state = 8;
_success = (boolean) result[0];
if (true) break;

case 8:
this.state = 13;
if (_success) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721305","Pusimos Enviado = 1 todo lo que estaba como Enviado = 2, significa que fueron enviados con éxito.",0);
// Clearing the message means ssincronizar receives an empty log text for a successful send.
_mensaje = "";
_parcialok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721309","No se enviaron: "+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),0);
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage();
_parcialok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 13:
this.state = 29;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
// This check trims the message, but the one at state 32 does not. Surrounding whitespace would
// therefore still count as success here while being forwarded as a log message.
if ((_mensaje.trim()).equals("No hay datos por enviar....")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_parcialok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 19:
this.state = 28;
// "Not Found" messages are only logged and never start a license check.
if (!_mensaje.contains("Not Found")) { 
this.state = 21;
}else {
this.state = 27;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721320","Sub DescargaParcialFin: "+_mensaje,0);
if (true) break;

case 22:
// License problems reported by the server trigger a license check
this.state = 25;
// The substring matches are case-sensitive against the server's text.
if (_mensaje.contains("SERIALKEY SE ENCUENTRA INACTIVO") || _mensaje.contains("SERIALKEY NO REGISTRADO") || _mensaje.contains("HHID ASOCIADO A UN SERIALKEY INCORRECTO")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,eltazo.msfvm.starter.getObject(),"VerificaLicenciaActivaWS");
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721326",_mensaje,0);
if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 38;
// ssincronizar is notified only while it is not paused.
if (anywheresoftware.b4a.keywords.Common.Not((anywheresoftware.b4a.keywords.Common.IsPaused(processBA,parent.mostCurrent._ssincronizar.getObject())))) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if ((_mensaje).equals("No hay datos por enviar....")) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,parent.mostCurrent._ssincronizar.getObject(),"LogEnvioParcial","");
if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,parent.mostCurrent._ssincronizar.getObject(),"LogEnvioParcial",_mensaje);
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 39;
// Set unconditionally on every path, so a new partial download may start even after a failure.
parent._puededescargarparcial = anywheresoftware.b4a.keywords.Common.True;
// 2 is Android's STOP_FOREGROUND_DETACH. The service leaves the foreground but its notification
// stays.
parent.mostCurrent._service.StopForeground(2);
if (true) break;

case 39:
this.state = 42;
if (!parent.mostCurrent._starter._phoneapagado) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 43;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721344","SP: Fin",0);
if (true) break;

case 43:
this.state = 46;
// Lets ssincronizar_log finish a full synchronization that is waiting on this partial step.
if (_sincronizaciondatostotalenproceso) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,parent.mostCurrent._ssincronizar_log.getObject(),"Sincronizar_Parcial_Fin");
if (true) break;

case 46:
this.state = 49;
if (_parcialok) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721355","SoporteSelectAux: se dispara después de parcial OK.",0);
// Runs after a confirmed send or the no-data case, since both set _parcialok.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(sincronizar_parcial.processBA,sincronizar_parcial.getObject(),"EjecutarSoporteSelectAuxPostParcial");
if (true) break;

case 49:
this.state = -1;
if (true) break;

case 50:
this.state = 7;
// Loop header. State 6 queues one update per table, state 51 increments the index, and the loop
// exits to state 7 to run the batch.
if (tablasIndex < tablasCount) {
this.state = 6;
_tablitaenviar = BA.ObjectToString(tablasGroup.Get(tablasIndex));}
if (true) break;

case 51:
this.state = 50;
tablasIndex++;
if (true) break;

            }
        }
    }
}
	public ssincronizar _ssincronizar = null;
public ssincronizar_log _ssincronizar_log = null;
/**
 * The receiver forwards the received intent under the extra "b4a_internal_intent" and starts this
 * service from it. A null intent is started without that extra.
 */
public static class sincronizar_parcial_BR extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (sincronizar_parcial) OnReceive **");
		android.content.Intent in = new android.content.Intent(context, sincronizar_parcial.class);
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, false, BA.class);
	}

}
/**
 * Service_Start runs as a resumable state machine. Each case is one step, a break moves on to the
 * state just set, a return suspends or ends the run, and state -1 means finished.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
	public ResumableSub_Service_Start(eltazo.msfvm.sincronizar_parcial parent,IntentWrapper _startingintent) {
		this.parent = parent;
		this._startingintent = _startingintent;
	}
	eltazo.msfvm.sincronizar_parcial parent;
	IntentWrapper _startingintent;
	boolean _result = false;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
	try {
		switch (state) {
			case -1:
				return;

			case 0:
				//C
				this.state = 1;
				//BA.debugLineNum = 66;BA.debugLine="mostCurrent._service.StartForeground(2, Notificat";
				mostCurrent._service.StartForeground((int) (2),(android.app.Notification)(_notification.getObject()));
				 //BA.debugLineNum = 68;BA.debugLine="starter.ContadorServicioSPLanzado = starter.Contad";
				mostCurrent._starter._contadorserviciosplanzado = (int) (mostCurrent._starter._contadorserviciosplanzado+1);
				 //BA.debugLineNum = 69;BA.debugLine="Log(\"starter.ContadorServicioSPLanzado = \" & Star";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738244","starter.ContadorServicioSPLanzado = "+BA.NumberToString(mostCurrent._starter._contadorserviciosplanzado),0);
				 //BA.debugLineNum = 70;BA.debugLine="StartServiceAt(Me,\"\", DateTime.Now + starter.Tiem";
				anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(""),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._starter._tiempoinicioserviciosp*(long) (1000),anywheresoftware.b4a.keywords.Common.True);
				 //BA.debugLineNum = 71;BA.debugLine="Log(\"SP: Service_Start\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738247","SP: Service_Start",0);
				 //BA.debugLineNum = 72;BA.debugLine="Log(\"EstaEnUnaTransaccion \" & EstaEnUnaTransaccio";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738251","EstaEnUnaTransaccion "+BA.ObjectToString(_estaenunatransaccion),0);
				 //BA.debugLineNum = 73;BA.debugLine="If EstaEnUnaTransaccion = True Then";
				if (true) break;

			case 1:
				//if
				this.state = 12;
				if (_estaenunatransaccion==anywheresoftware.b4a.keywords.Common.True) { 
					this.state = 3;
				}if (true) break;

			case 3:
				//C
				this.state = 4;
				 //BA.debugLineNum = 74;BA.debugLine="Log(\"1. Fénix está en una transacción. No se va ha";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738253","1. Fénix está en una transacción. No se va hacer sincronización parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
				 //BA.debugLineNum = 75;BA.debugLine="mostCurrent._service.StopForeground(2)";
				mostCurrent._service.StopForeground((int) (2));
				 //BA.debugLineNum = 76;BA.debugLine="Log(\"Descarga parcial en proceso...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738256","Descarga parcial en proceso...",0);
				 if (true) break;

			case 4:
				//if
				this.state = 11;
				// The counter was already incremented above for this start. Starting from 0, two
				// starts during a transaction reach 2, which resets it and reopens the gate.
				if (mostCurrent._starter._contadorserviciosplanzado>=2) { 
					this.state = 6;
				}if (true) break;

			case 6:
				//C
				this.state = 7;
				 //BA.debugLineNum = 78;BA.debugLine="starter.ContadorServicioSPLanzado = 0";
				mostCurrent._starter._contadorserviciosplanzado = (int) (0);
				 //BA.debugLineNum = 79;BA.debugLine="PuedeDescargarParcial = True";
				_puededescargarparcial = anywheresoftware.b4a.keywords.Common.True;
				 //BA.debugLineNum = 80;BA.debugLine="Log(\"Descarga parcial reiniciada...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738260","Descarga parcial reiniciada...",0);
				 if (true) break;

			case 7:
				//if
				this.state = 10;
				// This check is reached only after the counter reset above. Every path through the
				// transaction branch ends at the Return in state 11.
				if (_sincronizaciondatostotalenproceso) { 
					this.state = 9;
				}if (true) break;

			case 9:
				//C
				this.state = 10;
				 //BA.debugLineNum = 82;BA.debugLine="CallSubDelayed(Me, ssincronizar_log,\"Sincronizar";
				anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._ssincronizar_log.getObject(),"Sincronizar_Parcial_Fin");
				 if (true) break;

			case 10:
				//C
				this.state = 11;
				;
				 if (true) break;

			case 11:
				//C
				this.state = 12;
				//BA.debugLineNum = 84;BA.debugLine="Return";
				if (true) return ;
				 if (true) break;

			case 12:
				//C
				this.state = 21;
				// catchState is set before entering the Try steps, so an exception in the select
				// jumps to state 20 instead of leaving the sub.
				this.catchState = 20;
				this.state = 14;
				//BA.debugLineNum = 87;BA.debugLine="Try";
				if (true) break;

			case 14:
				//C
				this.state = 15;
				this.catchState = 20;
				 //BA.debugLineNum = 88;BA.debugLine="Select globalParametros.Cliente";
				if (true) break;

			case 15:
				//select
				this.state = 18;
				// switchObjectToInt gives the position of the matching value, so case 0 is the
				// listed client. Any other value goes straight to state 18.
				switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"ANA GOMEZ")) {
				case 0: {
					this.state = 17;
					break;
				}
				}
				if (true) break;

			case 17:
				//C
				this.state = 18;
				 if (true) break;

			case 18:
				//C
				this.state = 21;
				;
				 if (true) break;

			case 20:
				//C
				this.state = 21;
				// catchState is cleared first so that an exception inside the catch step is not
				// caught again.
				this.catchState = 0;
				 //BA.debugLineNum = 95;BA.debugLine="Log(LastException)";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738281",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
				 if (true) break;

			case 21:
				//C
				this.state = 22;
				this.catchState = 0;
				;
				 //BA.debugLineNum = 99;BA.debugLine="Wait For (util.DebeCargarDatos(False)) Complete (R";
				anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _util._debecargardatos(anywheresoftware.b4a.keywords.Common.False));
				this.state = 41;
				return;
			case 41:
				//C
				this.state = 22;
				_result = (Boolean) result[0];
				;
				 if (true) break;

			case 22:
				//if
				this.state = 25;
				// When DebeCargarDatos reports true, no partial download is attempted, and the
				// foreground notification with id 2 is removed.
				if (_result) { 
					this.state = 24;
				}if (true) break;

			case 24:
				//C
				this.state = 25;
				 //BA.debugLineNum = 101;BA.debugLine="mostCurrent._service.StopForeground(2)";
				mostCurrent._service.StopForeground((int) (2));
				 //BA.debugLineNum = 102;BA.debugLine="Return";
				if (true) return ;
				 if (true) break;

			case 25:
				//C
				this.state = 40;
				this.catchState = 39;
				this.state = 27;
				 //BA.debugLineNum = 105;BA.debugLine="Try";
				if (true) break;

			case 27:
				//C
				this.state = 28;
				this.catchState = 39;
				 //BA.debugLineNum = 106;BA.debugLine="If PuedeDescargarParcial Then";
				if (true) break;

			case 28:
				//if
				this.state = 37;
				// This flag gates the download. It is cleared before DescargaParcialConexion is
				// queued, so any later start while that download runs takes the else branch.
				if (_puededescargarparcial) { 
					this.state = 30;
				}else {
					this.state = 32;
				}if (true) break;

			case 30:
				//C
				this.state = 37;
				 //BA.debugLineNum = 108;BA.debugLine="starter.ContadorServicioSPLanzado = 0";
				mostCurrent._starter._contadorserviciosplanzado = (int) (0);
				 //BA.debugLineNum = 109;BA.debugLine="Log(\"Inicia proceso de descarga parcial\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738294","Inicia proceso de descarga parcial",0);
				 //BA.debugLineNum = 110;BA.debugLine="PuedeDescargarParcial = False";
				_puededescargarparcial = anywheresoftware.b4a.keywords.Common.False;
				 //BA.debugLineNum = 111;BA.debugLine="CallSubDelayed(Me, \"DescargaParcialConexion\")";
				anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,sincronizar_parcial.getObject(),"DescargaParcialConexion");
				 if (true) break;

			case 32:
				//C
				this.state = 33;
				 //BA.debugLineNum = 113;BA.debugLine="Log(\"Descarga parcial en proceso...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738299","Descarga parcial en proceso...",0);
				 if (true) break;

			case 33:
				//if
				this.state = 36;
				// The counter is reset to 0 when the download starts and grows by one on every
				// scheduled start. On the third start after that, the gate reopens, so a download
				// that never clears the flag blocks only for three periods. The download itself
				// begins on the start after the reopening.
				if (mostCurrent._starter._contadorserviciosplanzado>=3) { 
					this.state = 35;
				}if (true) break;

			case 35:
				//C
				this.state = 36;
				 //BA.debugLineNum = 115;BA.debugLine="starter.ContadorServicioSPLanzado = 0";
				mostCurrent._starter._contadorserviciosplanzado = (int) (0);
				 //BA.debugLineNum = 116;BA.debugLine="PuedeDescargarParcial = True";
				_puededescargarparcial = anywheresoftware.b4a.keywords.Common.True;
				 //BA.debugLineNum = 117;BA.debugLine="Log(\"Descarga parcial reiniciada...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738303","Descarga parcial reiniciada...",0);
				 if (true) break;

			case 36:
				//C
				this.state = 37;
				;
				 if (true) break;

			case 37:
				//C
				this.state = 40;
				;
				 if (true) break;

			case 39:
				//C
				this.state = 40;
				this.catchState = 0;
				 //BA.debugLineNum = 121;BA.debugLine="Log(\"Service_Start: \" & LastException)";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738307","Service_Start: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
				 if (true) break;

			case 40:
				//C
				this.state = -1;
				this.catchState = 0;
				;
				 //BA.debugLineNum = 123;BA.debugLine="End Sub";
				if (true) return ;
				 if (true) break;
			}
	} catch (Exception e) {
		// A catchState of 0 means no Try is active, so the exception propagates. Otherwise the
		// machine jumps to the catch step and records the exception so LastException can read it
		// there.
		if (this.catchState == 0)
			throw e;
		this.state = this.catchState;
		processBA.setLastException(e);
	}
		}
    }
}
/**
 * The static flag keeps runs from overlapping. It is set only after the busy check passes, and
 * state 22 clears it on every later exit: precondition failure, completion, or a caught exception.
 */
public static class ResumableSub_EjecutarSoporteSelectAuxPostParcial extends BA.ResumableSub {
	public ResumableSub_EjecutarSoporteSelectAuxPostParcial(eltazo.msfvm.sincronizar_parcial parent) {
		this.parent = parent;
	}
	eltazo.msfvm.sincronizar_parcial parent;
	clssoporteselect _ss = null;
	boolean _ok = false;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
	try {
		switch (state) {
			case -1:
				return;

			case 0:
				//C
				this.state = 1;
				 //BA.debugLineNum = 129;BA.debugLine="Sub EjecutarSoporteSelectAuxPostParcial";
				if (true) break;

			case 1:
				//if
				this.state = 4;
				if (_ejecutandosoporteselectaux) { 
					this.state = 3;
				}if (true) break;

			case 3:
				//C
				this.state = 4;
				 //BA.debugLineNum = 131;BA.debugLine="Log(\"SoporteSelectAux: ya está en proceso.\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852354","SoporteSelectAux: ya está en proceso.",0);
				 //BA.debugLineNum = 132;BA.debugLine="Return";
				if (true) return ;
				 if (true) break;

			case 4:
				//C
				this.state = 5;
				 //BA.debugLineNum = 134;BA.debugLine="EjecutandoSoporteSelectAux = True";
				_ejecutandosoporteselectaux = anywheresoftware.b4a.keywords.Common.True;
				 if (true) break;

			case 5:
				//C
				this.state = 22;
				this.catchState = 21;
				this.state = 7;
				 //BA.debugLineNum = 136;BA.debugLine="Try";
				if (true) break;

			case 7:
				//C
				this.state = 8;
				this.catchState = 21;
				 //BA.debugLineNum = 137;BA.debugLine="Log(\"SoporteSelectAux: inicio post sincronizaci";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852361","SoporteSelectAux: inicio post sincronización parcial.",0);
				if (true) break;

			case 8:
				//if
				this.state = 19;
				// Preconditions are checked in this order, and only the first failure is logged.
				// Null strings and strings holding only whitespace count as empty.
				if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
					this.state = 10;
				}else if (mostCurrent._starter._globalhhid==null || mostCurrent._starter._globalhhid.trim().equals("")) {
					this.state = 12;
				}else if (mostCurrent._starter._globalwebservicecliente==null || mostCurrent._starter._globalwebservicecliente.trim().equals("")) {
					this.state = 14;
				}else if (mostCurrent._starter._globalstrconexionbd_pc==null || mostCurrent._starter._globalstrconexionbd_pc.trim().equals("")) {
					this.state = 16;
				}else {
					this.state = 18;
				}if (true) break;

			case 10:
				//C
				this.state = 19;
				 //BA.debugLineNum = 141;BA.debugLine="Log(\"SoporteSelectAux: SQL1 no está inicializado.\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852364","SoporteSelectAux: SQL1 no está inicializado.",0);
				 if (true) break;

			case 12:
				//C
				this.state = 19;
				 //BA.debugLineNum = 142;BA.debugLine="Log(\"SoporteSelectAux: GlobalHHID vacío.\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852366","SoporteSelectAux: GlobalHHID vacío.",0);
				 if (true) break;

			case 14:
				//C
				this.state = 19;
				 //BA.debugLineNum = 143;BA.debugLine="Log(\"SoporteSelectAux: GlobalWebServiceCliente";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852368","SoporteSelectAux: GlobalWebServiceCliente vacío.",0);
				 if (true) break;

			case 16:
				//C
				this.state = 19;
				 //BA.debugLineNum = 144;BA.debugLine="Log(\"SoporteSelectAux: GlobalStrConexionBD_PC v";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852370","SoporteSelectAux: GlobalStrConexionBD_PC vacío.",0);
				 if (true) break;

			case 18:
				//C
				this.state = 19;
				 //BA.debugLineNum = 148;BA.debugLine="Dim ss As clsSoporteSelect";
				_ss = new clssoporteselect();
				 //BA.debugLineNum = 149;BA.debugLine="ss.Initialize";
				_ss._initialize(processBA);
				 //BA.debugLineNum = 151;BA.debugLine="Wait For (ss.ProcesarSoporteSelect) Complete (O";
				anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _ss._procesarsoporteselect());
				this.state = 23;
				return;
			case 23:
				//C
				this.state = 19;
				// Ok is only logged; it does not change the flow.
				_ok = (Boolean) result[0];
				;
				 //BA.debugLineNum = 153;BA.debugLine="Log(\"SoporteSelectAux: finalizó. Ok=\" & Ok)";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852377","SoporteSelectAux: finalizó. Ok="+BA.ObjectToString(_ok),0);
				 if (true) break;

			case 19:
				//C
				this.state = 22;
				;
				 if (true) break;

			case 21:
				//C
				this.state = 22;
				this.catchState = 0;
				 //BA.debugLineNum = 155;BA.debugLine="Log(\"SoporteSelectAux: error controlado: \" & Last";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852381","SoporteSelectAux: error controlado: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
				if (true) break;

			case 22:
				//C
				this.state = -1;
				this.catchState = 0;
				 //BA.debugLineNum = 157;BA.debugLine="EjecutandoSoporteSelectAux = False";
				_ejecutandosoporteselectaux = anywheresoftware.b4a.keywords.Common.False;
				 if (true) break;
			}
	} catch (Exception e) {
		if (this.catchState == 0)
			throw e;
		this.state = this.catchState;
		processBA.setLastException(e);
	}
		}
    }
}
}
