/*
 * Sends one sales document to a remote SOAP web service as a zipped SQLite file, from an Android
 * service that runs while a foreground notification is shown. A caller sets the static document
 * keys (_codcia, _ruta, _tipodocumento, _numdocumento) and calls _documentoelectronicoconexion
 * with the activity that should be told of the result. That posts a test request; jobdone hands
 * the reply to the SAX parser, and the test end-element handler records the database engine and
 * date format, then queues DocumentoElectronicoEnviar. The send sub copies the invoice or return
 * rows into the SQL_FE "queries" table as insert text, zips and Base64-encodes the database file
 * and posts it. The parsed reply reaches _documentoelectronicofin, which marks rows as sent, calls
 * back the activity and starts the sincronizar_parcial service.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;

import java.lang.reflect.Method;

import simplysoftware.base64image.base64image;

/**
 * Nearly all working state is held in static fields, so only one document can be in flight at a
 * time: starting a second send before the first finishes overwrites the keys and the activity that
 * the first send reports to.
 */
public class documentoelectronicosinc extends Service {

	/**
	 * Shared SAX parser, created in _process_globals and initialized in _service_create; jobdone
	 * reuses it for both reply types and chooses the event prefix per job.
	 */
	public static SaxParser _parser = null;
	/**
	 * Holds the text form of True or False, set when the DecargaParcialTestResult element ends;
	 * the miFormaFecha handler reads it to decide whether to start the send.
	 */
	public static String _hayconexionbasedatos = "";
	/**
	 * Raw miTipoBaseDatos text from the test reply; "0" and "1" are mapped to an engine name in
	 * _ut._motor_db.
	 */
	public static String _tipobasedatos = "";
	/**
	 * Raw miFormaFecha text from the test reply, also copied into _ut._formatofechabd for later
	 * date formatting.
	 */
	public static String _formafecha = "";
	/**
	 * Notification shown while the service runs in the foreground; it is built once in
	 * _service_create and reused on every start.
	 */
	public static NotificationWrapper _notification = null;
	private ServiceHelper _service;
	/**
	 * Live service instance. Static subs reach the other modules through mostCurrent, so they need
	 * the service to be created and not yet destroyed; onDestroy sets it back to null.
	 */
	static documentoelectronicosinc mostCurrent;
	/**
	 * Process-wide runtime object created on the first onCreate and kept for the life of the
	 * process; every raiseEvent, job and delayed call in this class goes through it.
	 */
	public static BA processBA;
	public Common __c = null;
	/**
	 * The document keys (company, route, type and number) go into every SELECT, every Enviado
	 * update and every SOAP message, so the caller has to set them before the connection test
	 * starts.
	 */
	public static String _codcia = "";
	public static String _ruta = "";
	public static String _tipodocumento = "";
	public static String _numdocumento = "";
	/**
	 * Electronic number, numeric key, response code and description fill the SOAP request and are
	 * overwritten by the values parsed from the reply or read by VerificarDocumento.
	 */
	public static String _numdocumentoelectronico = "";
	public static String _clavenumericadocumento = "";
	/**
	 * Starts as "99" in _process_globals and keeps that value until a reply supplies a code.
	 */
	public static String _codigorespuesta = "";
	public static String _descripcionrespuesta = "";
	/**
	 * Text handed back to the activity. It holds the result element of the reply until
	 * _documentoelectronicofin replaces it with its own argument or with the OK text.
	 */
	public static String _mensajefinal = "";
	/**
	 * Activity or module that receives the DocumentoElectronicoFin and VerificarDocumentoFin
	 * callbacks; it is set by _documentoelectronicoconexion.
	 */
	public static Object _activityretorno = null;
	/**
	 * References to the app's other modules. They stay null on this instance; code reads them
	 * through mostCurrent, and only _starter, _ut, _prm and _sincronizar_parcial are used here.
	 */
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
	public ut _ut = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Returns the class as the target object for httpjob events and CallSubDelayed, so that job
	 * results and delayed calls land in this service's static subs.
	 */
	public static Class<?> getObject() {
		return documentoelectronicosinc.class;
	}

	/**
	 * Builds processBA on the first create only, then wires the new instance into it and raises
	 * service_create either right away or, through onStartCommand, once the starter is ready.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// The null check keeps one BA per process; later creates of the service reuse it and only
		// refresh the ServiceHelper and processBA.service.
		if (processBA == null) {
			processBA = new BA(this, null, null, "eltazo.msfvm", "eltazo.msfvm.documentoelectronicosinc");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Runs the main module's initializeProcessGlobals by reflection so that every
				// module's static fields, including _process_globals here, are set before any
				// event runs; a failure aborts creation as a RuntimeException.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Indexes this class's methods by lower-case name; raiseEvent and the service_start
			// lookup in handleStart depend on this table.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
		_service = new ServiceHelper(this);
		processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.documentoelectronicosinc", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// When the starter module has already run, service_create is raised here; otherwise
		// onStartCommand raises it later, inside its wait-for-layout runnable.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (documentoelectronicosinc) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Gives any registered hook the same oncreate callback after the event has been raised.
        processBA.runHook("oncreate", this, null);
		
	}
		/**
		 * Legacy start callback; it forwards to onStartCommand with zero flags and id, so both
		 * entry points share one path.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    /**
     * Raises service_start now when the starter allows it; otherwise it queues a runnable that
     * first raises service_create, then service_start, then clears the wait.
     */
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
	    // The runnable captures the final intent, so the delayed handleStart still sees the intent
	    // that started the service.
	    if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
	        ;
	    else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (documentoelectronicosinc) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
	    }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it; a lost
		// send has to be restarted by the app.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up service_start in the indexed subs and raises it with a wrapped intent when the sub
     * declares a parameter, or with none otherwise; if no such sub exists, nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (documentoelectronicosinc) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			// The starting intent is wrapped through ServiceHelper so that the sub receives an
    			// IntentWrapper rather than the raw intent.
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	/**
	 * Forwards the platform timeout as service_timeout with a one-entry map, for example StartId 7
	 * for start id 7.
	 */
	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (documentoelectronicosinc) Timeout **");
		Map m = new Map();
		m.Initialize();
		m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
	}

	/**
	 * Raises service_destroy first, while mostCurrent is still set, then detaches the instance and
	 * marks the process paused.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (documentoelectronicosinc) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // After these two lines the static subs that reach modules through mostCurrent can no
        // longer run until the service is created again.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	/**
	 * Returning null means clients cannot bind; the service is only started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

/**
 * First step of a send: it stores the callback target and posts the DecargaParcialTest SOAP
 * request as Job_DocumentoElectronicoTest. The reply goes through jobdone and the test end-element
 * handler, which starts the real send.
 */
public static String _documentoelectronicoconexion(Object _activity) throws Exception{
httpjob _job_documentoelectronico = null;
String _soapstring = "";
anywheresoftware.b4a.keywords.Common.LogImpl("8149028865","Inicia proceso de Documento Electrónico",anywheresoftware.b4a.keywords.Common.Colors.Red);
// The callback target must be saved before the job is posted, because every later result path
// calls back through _activityretorno.
_activityretorno = _activity;
_job_documentoelectronico = new httpjob();
_soapstring = "";
// Chr(34) supplies the double-quote characters, so this line yields the text <?xml version="1.0"
// encoding="utf-8"?> followed by a space.
_soapstring = _soapstring+("<?xml version="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"1.0"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" encoding="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"utf-8"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"?> ");
_soapstring = _soapstring+("<soap12:Envelope xmlns:xsi="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema-instance"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:xsd="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:soap12="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2003/05/soap-envelope"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
_soapstring = _soapstring+("  <soap12:Body> ");
_soapstring = _soapstring+("    <DecargaParcialTest xmlns="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
// The connection string from the starter module is placed unescaped inside the element, so the XML
// stays well formed only if that string has no markup characters.
_soapstring = _soapstring+("      <miConnString>"+mostCurrent._starter._globalstrconexionbd_pc+"</miConnString> ");
_soapstring = _soapstring+("      <miTipoBaseDatos>\"</miTipoBaseDatos> ");
_soapstring = _soapstring+("      <miFormaFecha>\"</miFormaFecha> ");
_soapstring = _soapstring+("    </DecargaParcialTest> ");
_soapstring = _soapstring+("  </soap12:Body> ");
_soapstring = _soapstring+("</soap12:Envelope> ");
try {
_job_documentoelectronico._initialize(processBA,"Job_DocumentoElectronicoTest",documentoelectronicosinc.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("8149028889","Starter.GlobalWebServiceCliente = "+mostCurrent._starter._globalwebservicecliente,0);
// The job name passed to _initialize is what jobdone later switches on to pick the test parser.
_job_documentoelectronico._poststring(mostCurrent._starter._globalwebservicecliente,_soapstring);
_job_documentoelectronico._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// A 2000 ms timeout keeps the connectivity test short; a timeout comes back through jobdone as a
// failed job and ends the send.
_job_documentoelectronico._getrequest().setTimeout((int) (2000));
 } 
       catch (Exception e17) {
			// If setting up the job throws, the send ends at once with the exception text prefixed
			// by the internet-problem message.
			processBA.setLastException(e17);
_documentoelectronicofin("Problemas con Internet: \n"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
// Always returns an empty string; the outcome arrives later through the job and parser events.
return "";
}
/**
 * Starts the send state machine, which runs at once until its first WaitFor and then resumes when
 * the SQL batch completes.
 */
public static void  _documentoelectronicoenviar() throws Exception{
// A null parent is enough, because parent.mostCurrent is a static field and Java reads it through
// the class without dereferencing the reference.
ResumableSub_DocumentoElectronicoEnviar rsub = new ResumableSub_DocumentoElectronicoEnviar(null);
rsub.resume(processBA, null);
}
/**
 * Doubles each single quote so that a value can sit inside a quoted SQL literal; for example
 * D'Agua becomes D''Agua. A null argument becomes the four-letter text null through
 * String.valueOf, so it is stored as the quoted string 'null' and not as SQL NULL.
 */
private static String _sqlliteral(String _valor) {
return String.valueOf((Object) _valor).replace("'", "''");
}
// Queues the document rows as insert statements in the SQL_FE "queries" table, zips the database and posts it to the web service.
public static class ResumableSub_DocumentoElectronicoEnviar extends BA.ResumableSub {
/**
 * The parent is kept only for reaching static fields; the callers pass null.
 */
public ResumableSub_DocumentoElectronicoEnviar(documentoelectronicosinc parent) {
this.parent = parent;
}
documentoelectronicosinc parent;
/**
 * Text of the current SELECT; it is rebuilt for each source table.
 */
String _query = "";
/**
 * One INSERT statement being assembled column by column across several states before it is queued.
 */
String _queryinsert = "";
SQL.ResultSetWrapper _rs = null;
/**
 * Row id for the queries table, seeded with the current time in milliseconds and incremented
 * before each queued insert.
 */
long _contadorsql_fe_id = 0L;
/**
 * Sender object returned by ExecNonQueryBatch; WaitFor uses it to match the completion event to
 * this batch.
 */
Object _senderfilter = null;
boolean _success = false;
httpjob _job_documentoelectronico = null;
ABZipUnzip _myzip = null;
String _msg = "";
base64image _base64con = null;
String _fsarchivo = "";

/**
 * Each case is one step of the sub; break loops to the next state, return suspends or ends it.
 * catchState names the state that handles an exception thrown inside a try region, and 0 means the
 * exception is rethrown to the caller.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop lets one call run through many states in turn until a WaitFor or a terminal state
    // returns.
    while (true) {
        try {
        switch (state) {
            // Terminal state: any later resume returns at once.
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8149159937","Sub DocumentoElectronicoEnviar",0);
_query = "";
_queryinsert = "";
_rs = new SQL.ResultSetWrapper();
// Example: if Now is 1700000000000, the first queued row gets id 1700000000001 and the next gets
// 1700000000002, so ids stay unique within one send.
_contadorsql_fe_id = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.LogImpl("8149159944","DocumentoElectronicoEnviar: Borramos el archivo que vamos a usar para enviar la Documento Electrónico...",0);
break;

case 1:
this.state = 4;
// The old queue is cleared only when the SQL_FE database is initialized; otherwise state 3 is
// skipped.
if (parent.mostCurrent._starter._sql_fe.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Clearing the table first means the sent file holds only this document's statements.
parent.mostCurrent._starter._sql_fe.ExecNonQuery("delete from queries");
break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("8149159951","DocumentoElectronicoEnviar: Se prepara el encabezado y detalle del documento a generar de forma electrónica...",0);
break;

// Enters the try region; state 138 is where control continues after the region, and 137 handles
// any exception raised while rows are being read.
case 5:
this.state = 138;
this.catchState = 137;
this.state = 7;
break;

case 7:
this.state = 8;
this.catchState = 137;
break;

case 8:
this.state = 135;
// switchObjectToInt returns the index of the matching candidate: "01" and "04" both take the
// invoice path at state 10, "03" the return path at 80, and "02" goes to state 134, which queues
// nothing. Any other type skips the switch and goes straight to 135.
switch (BA.switchObjectToInt(_tipodocumento,"01","04","03","02")) {
case 0: {
this.state = 10;
break;
}
case 1: {
this.state = 10;
break;
}
case 2: {
this.state = 80;
break;
}
case 3: {
this.state = 134;
break;
}
}
break;

case 10:
this.state = 11;
// Key values are put into the query as quoted literals; the row must match company, route and
// invoice number.
_query = "select * from FACTURAS_ENC where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

// Head of the invoice-header loop: each row found runs states 13 to 25 and returns here; when no
// row is left, control moves to 26.
case 11:
this.state = 26;
if (_rs.NextRow()) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
_queryinsert = "";
// The column list has to stay in step with the values appended in states 13 to 24, one value per
// column and in the same order.
_queryinsert = _queryinsert+"Insert into FACTURAS_ENC (COD_CIA,RUTA,NUM_FACTURA,NUM_PED,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,NOMBRE,DIRECCION,NUM_ORDEN,TIPO_VENTA,OBSERVACION,NUM_LINEAS,FECHA,FECHA_VENCIMIENTO,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,NOMBRE_BODEGUERO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,EntNumFactPreImpresa,CLIENTE_EXONERADO,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,Moneda,DGTConsecutivo,DGTClaveNumerica,DGTNumFacturaAnulacion,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado,DGTTipoDoc)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
// Text columns are quoted after _sqlliteral escapes them; numeric columns below are appended bare
// through BA.NumberToString.
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NOMBRE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DIRECCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_ORDEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_VENTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
// The text returned by _ut._to_date_db is inserted without added quotes, so it goes into the
// statement exactly as that helper produced it.
_queryinsert = _queryinsert+"  ,"+parent.mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,"+parent.mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NOMBRE_BODEGUERO"))+"' ";
// The ENVIADO value is copied as read from the local row; it is not reset for the copy.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
break;

case 14:
this.state = 19;
// A missing or empty NUM_CIERRE on the row is replaced by the current value from the CONSECUTIVO
// table.
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 18;
}else {
this.state = 16;
}
break;

case 16:
this.state = 19;
// ExecQuerySingleResult reads the first column of the first row; the value is escaped and quoted
// like any other text column.
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 18:
this.state = 19;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 19:
this.state = 20;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("EntNumFactPreImpresa"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTNumFacturaAnulacion"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTEstado"))+"' ";
break;

case 20:
this.state = 25;
// The sale profile decides the document type written in DGTTipoDoc
if (BA.switchObjectToInt(parent.mostCurrent._ut._perfilventa,parent.mostCurrent._prm._perfilventap.TIQUETE) != 0) {
this.state = 24;
}else {
this.state = 22;
}
break;

case 22:
this.state = 25;
_queryinsert = _queryinsert+"  ,'04' ";
break;

case 24:
this.state = 25;
_queryinsert = _queryinsert+"  ,'01' ";
break;

// Closes the VALUES list, bumps the id and queues the finished statement as a parameterized insert
// into queries, then loops back for the next header row.
case 25:
this.state = 11;
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
// The statement text goes in as a bound parameter, so the quotes inside it need no further
// escaping at this level.
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

// The header result set is closed before the detail query reuses _rs.
case 26:
this.state = 27;
_rs.Close();
_query = "select * from FACTURAS_DET where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

// Detail-line loop: states 29 to 35 build one FACTURAS_DET insert per row and return here.
case 27:
this.state = 36;
if (_rs.NextRow()) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
_queryinsert = "";
// Same pattern as the header, with 22 columns that must match the values appended through state
// 35.
_queryinsert = _queryinsert+"Insert into FACTURAS_DET (COD_CIA,RUTA,NUM_FACTURA,UNIDAD,COD_ART,CANTIDAD,CANTIDAD_BONIFICADA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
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
break;

case 30:
this.state = 35;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 34;
}else {
this.state = 32;
}
break;

case 32:
this.state = 35;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 34:
this.state = 35;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 35:
this.state = 27;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

// Payment lines for the same invoice are copied next, one insert per FACTURAS_DET_FORMA_PAGO row.
case 36:
this.state = 37;
_rs.Close();
_query = "select * from FACTURAS_DET_FORMA_PAGO where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 37:
this.state = 46;
if (_rs.NextRow()) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
_queryinsert = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_FORMA_PAGO (COD_CIA,RUTA,NUM_FACTURA,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONTO_DEPOSITADO, Moneda, MonedaOrigen, MontoMonedaOrigen)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ENTIDAD_FINANCIERA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
// The payment date goes through the same unquoted date helper as the header dates.
_queryinsert = _queryinsert+"  ,"+parent.mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FORMA_PAGO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
break;

case 40:
this.state = 45;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 44;
}else {
this.state = 42;
}
break;

case 42:
this.state = 45;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 44:
this.state = 45;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 45:
this.state = 37;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("MonedaOrigen"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

case 46:
this.state = 47;
_rs.Close();
_query = "select * from FACTURAS_DET_IMPUESTOS where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' ";
// Tax lines are read next; their inserts need null checks because two of the numeric columns may
// be empty.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 47:
this.state = 68;
if (_rs.NextRow()) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
_queryinsert = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_IMPUESTOS (COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_IMPUESTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_TARIFA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
break;

case 50:
this.state = 55;
// A null FACTOR_IVA is written as an unquoted SQL null instead of being read as a number, which
// would give 0.
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 52;
}else {
this.state = 54;
}
break;

case 52:
this.state = 55;
_queryinsert = _queryinsert+"  ,null ";
break;

case 54:
this.state = 55;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
break;

case 55:
this.state = 56;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
break;

case 56:
this.state = 61;
// IMPUESTO_NETO gets the same treatment: null stays null, anything else is written as a number.
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 58;
}else {
this.state = 60;
}
break;

case 58:
this.state = 61;
_queryinsert = _queryinsert+"  ,null ";
break;

case 60:
this.state = 61;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
break;

case 61:
this.state = 62;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
break;

case 62:
this.state = 67;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 66;
}else {
this.state = 64;
}
break;

case 64:
this.state = 67;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 66:
this.state = 67;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 67:
this.state = 47;
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

case 68:
this.state = 69;
_rs.Close();
// Exemption lines are the last invoice table copied; after them the invoice path ends at state 78.
_query = "select * from FACTURAS_DET_EXONERACIONES where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 69:
this.state = 78;
if (_rs.NextRow()) { 
this.state = 71;
}
break;

case 71:
this.state = 72;
_queryinsert = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_EXONERACIONES (COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_EXONERACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryinsert = _queryinsert+"  ,"+parent.mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
// PORCENTAJE_EXONERACION is read as a long, so a fractional percentage would lose its fraction
// here; MONTO_EXONERACION keeps decimals.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
break;

case 72:
this.state = 77;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 76;
}else {
this.state = 74;
}
break;

case 74:
this.state = 77;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 76:
this.state = 77;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 77:
this.state = 69;
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

// Closes the last invoice result set and leaves the type switch.
case 78:
this.state = 135;
_rs.Close();
break;

case 80:
this.state = 81;
// The return path keys its tables on NUM_DEVOLUCION in place of NUM_FACTURA, using the same
// _numdocumento value.
_query = "select * from DEVOLUCION_ENC where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 81:
this.state = 90;
if (_rs.NextRow()) { 
this.state = 83;
}
break;

case 83:
this.state = 84;
_queryinsert = "";
// Return headers carry reference fields (type, number, date, code and reason of the referenced
// document) that the invoice header lacks.
_queryinsert = _queryinsert+"Insert into DEVOLUCION_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_DEVOLUCION_APLICAR,NUM_FACTURA,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,TIPO_DEVOLUCION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TIPO_DEVOLUCION_NOTA,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,DGTConsecutivo,DGTClaveNumerica,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado,DGTTipo_Documento_Ref,DGTNum_Documento_Ref,DGTFecha_Emision_Ref,DGTCodigo_Ref,DGTRazon_Ref)";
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
_queryinsert = _queryinsert+"  ,"+parent.mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
break;

case 84:
this.state = 89;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 88;
}else {
this.state = 86;
}
break;

case 86:
this.state = 89;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 88:
this.state = 89;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 89:
this.state = 81;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTEstado"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
// Unlike the other dates, the reference emission date is copied as quoted text and not passed
// through _to_date_db.
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTFecha_Emision_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTRazon_Ref"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

case 90:
this.state = 91;
_rs.Close();
// Return detail lines; states 93 to 99 build one DEVOLUCION_DET insert per row.
_query = "select * from DEVOLUCION_DET where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 91:
this.state = 100;
if (_rs.NextRow()) { 
this.state = 93;
}
break;

case 93:
this.state = 94;
_queryinsert = "";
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
break;

case 94:
this.state = 99;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 98;
}else {
this.state = 96;
}
break;

case 96:
this.state = 99;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 98:
this.state = 99;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 99:
this.state = 91;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

case 100:
this.state = 101;
_rs.Close();
// Return tax lines follow the same null handling for FACTOR_IVA and IMPUESTO_NETO as the invoice
// tax lines.
_query = "select * from DEVOLUCION_DET_IMPUESTOS where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 101:
this.state = 122;
if (_rs.NextRow()) { 
this.state = 103;
}
break;

case 103:
this.state = 104;
_queryinsert = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET_IMPUESTOS (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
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
break;

case 104:
this.state = 109;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 106;
}else {
this.state = 108;
}
break;

case 106:
this.state = 109;
_queryinsert = _queryinsert+"  ,null ";
break;

case 108:
this.state = 109;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
break;

case 109:
this.state = 110;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
break;

case 110:
this.state = 115;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 112;
}else {
this.state = 114;
}
break;

case 112:
this.state = 115;
_queryinsert = _queryinsert+"  ,null ";
break;

case 114:
this.state = 115;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
break;

case 115:
this.state = 116;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
break;

case 116:
this.state = 121;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 120;
}else {
this.state = 118;
}
break;

case 118:
this.state = 121;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 120:
this.state = 121;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 121:
this.state = 101;
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

case 122:
this.state = 123;
_rs.Close();
// Return exemption lines are copied last; state 132 closes the set and leaves the switch.
_query = "select * from DEVOLUCION_DET_EXONERACIONES where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 123:
this.state = 132;
if (_rs.NextRow()) { 
this.state = 125;
}
break;

case 125:
this.state = 126;
_queryinsert = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET_EXONERACIONES (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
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
_queryinsert = _queryinsert+"  ,"+parent.mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
break;

case 126:
this.state = 131;
if (_rs.GetString("NUM_CIERRE") != null && !(_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 130;
}else {
this.state = 128;
}
break;

case 128:
this.state = 131;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
break;

case 130:
this.state = 131;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
break;

case 131:
this.state = 123;
_queryinsert = _queryinsert+"  ) ";
_contadorsql_fe_id = (long) (_contadorsql_fe_id+1);
parent.mostCurrent._starter._sql_fe.AddNonQueryToBatch("insert into queries (id,cInsert) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_fe_id),(Object)(_queryinsert)}));
break;

case 132:
this.state = 135;
_rs.Close();
break;

// Type "02" reaches here and queues no rows, so the batch that follows still runs even though
// nothing was added for this document.
case 134:
this.state = 135;
break;

case 135:
this.state = 138;
break;

// Any exception while reading or building rows ends the send here with the exception message, and
// the sub returns without running the batch.
case 137:
this.state = 138;
this.catchState = 0;
_documentoelectronicofin(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
return;

// Runs every queued insert as one asynchronous batch; the sub suspends until the completion event
// arrives.
case 138:
this.state = 139;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8149160372","DocumentoElectronicoEnviar: Dim SenderFilter As Object = Starter.SQL_FE.ExecNonQueryBatch(SQL)",0);
// "SQL" is the event prefix, so completion is raised as sql_nonquerycomplete, which is the name
// the WaitFor below listens for.
_senderfilter = parent.mostCurrent._starter._sql_fe.ExecNonQueryBatch(processBA,"SQL");
// WaitFor suspends the sub; when the matching sender raises the event, resume is called again with
// the event arguments in result.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
this.state = 163;
return;

// result[0] carries the success flag of the batch.
case 163:
this.state = 139;
_success = (Boolean) result[0];
break;

case 139:
this.state = 162;
if (_success) { 
this.state = 141;
}else {
this.state = 161;
}
break;

// On success a new job object is created for the upload; on failure state 161 ends the send.
case 141:
this.state = 142;
anywheresoftware.b4a.keywords.Common.LogImpl("8149160377","DocumentoElectronicoEnviar: Dim SenderFilter As Object = Starter.SQL_FE.ExecNonQueryBatch(SQL)",0);
_job_documentoelectronico = new httpjob();
break;

case 142:
this.state = 147;
this.catchState = 146;
this.state = 144;
break;

case 144:
this.state = 147;
this.catchState = 146;
// The zip step has its own try region with handler 146, so a zip failure ends the send with its
// own message.
_myzip = new ABZipUnzip();
// Zips DocumentoElectronico.db from the starter's database folder into DocumentoElectronico.zip in
// the app's default external folder.
_myzip.ABZipfile(parent.mostCurrent._starter._dbfilepath,"/DocumentoElectronico.db",parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal("")+"/DocumentoElectronico.zip");
break;

// A zip exception is logged, reported through _documentoelectronicofin and ends the sub.
case 146:
this.state = 147;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8149160386",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
_documentoelectronicofin("Error comprimiendo DocumentoElectronico.db: \n"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
return;

case 147:
this.state = 148;
this.catchState = 0;
_msg = "";
// The base64image helper reads DocumentoElectronico.zip from the _dbfilepath folder and returns
// its contents as text for the fsArchivo element.
_base64con = new base64image();
_base64con._initialize(processBA);
_fsarchivo = _base64con._encodefromimage(parent.mostCurrent._starter._dbfilepath,"DocumentoElectronico.zip");
_msg = "";
// The upload envelope carries the connection string, the encoded file, the device id, the document
// keys and the last response fields.
_msg = _msg+("<?xml version="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"1.0"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" encoding="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"utf-8"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"?> ");
_msg = _msg+("<soap12:Envelope xmlns:xsi="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema-instance"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:xsd="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:soap12="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2003/05/soap-envelope"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
_msg = _msg+("  <soap12:Body> ");
_msg = _msg+("    <DocumentoElectronicoFile xmlns="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
_msg = _msg+("      <connection>"+parent.mostCurrent._starter._globalstrconexionbd_pc+"</connection> ");
// The encoded file can be large, and it is concatenated into one in-memory string together with
// the rest of the message.
_msg = _msg+("      <fsArchivo>"+_fsarchivo+"</fsArchivo> ");
_msg = _msg+("      <HHID>"+parent.mostCurrent._starter._globalhhid+"</HHID> ");
_msg = _msg+("      <CodCia>"+_codcia+"</CodCia> ");
_msg = _msg+("      <Ruta>"+_ruta+"</Ruta> ");
_msg = _msg+("      <TipoDocumento>"+_tipodocumento+"</TipoDocumento> ");
_msg = _msg+("      <NumDocumento>"+_numdocumento+"</NumDocumento> ");
_msg = _msg+("      <NumDocumentoElectronico>"+_numdocumentoelectronico+"</NumDocumentoElectronico> ");
_msg = _msg+("      <ClaveNumericaDocumento>"+_clavenumericadocumento+"</ClaveNumericaDocumento> ");
_msg = _msg+("      <CodigoRespuesta>"+_codigorespuesta+"</CodigoRespuesta> ");
_msg = _msg+("      <DescripcionRespuesta>"+_descripcionrespuesta+"</DescripcionRespuesta> ");
// The CLIENTE value also chooses the upload timeout below.
_msg = _msg+("      <CLIENTE>"+parent.mostCurrent._starter._globalparametros._cliente+"</CLIENTE> ");
_msg = _msg+("    </DocumentoElectronicoFile> ");
_msg = _msg+("  </soap12:Body> ");
_msg = _msg+("</soap12:Envelope> ");
break;

case 148:
this.state = 159;
this.catchState = 158;
this.state = 150;
break;

// The job's name must be Job_DocumentoElectronico so that jobdone picks the upload parser and not
// the test parser.
case 150:
this.state = 151;
this.catchState = 158;
_job_documentoelectronico._initialize(processBA,"Job_DocumentoElectronico",documentoelectronicosinc.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("8149160422","Starter.GlobalWebServiceCliente = "+parent.mostCurrent._starter._globalwebservicecliente,0);
_job_documentoelectronico._poststring(parent.mostCurrent._starter._globalwebservicecliente,_msg);
_job_documentoelectronico._getrequest().SetContentType("application/soap+xml; charset=utf-8");
break;

case 151:
this.state = 156;
// The two client codes listed here share the fixed 90 second timeout; every other client gets a
// timeout derived from a starter setting.
switch (BA.switchObjectToInt(parent.mostCurrent._starter._globalparametros._cliente,"INTERFRUTD","COUNTRY HOUSE")) {
case 0: {
this.state = 153;
break;
}
case 1: {
this.state = 153;
break;
}
default: {
this.state = 155;
break;
}
}
break;

case 153:
this.state = 156;
_job_documentoelectronico._getrequest().setTimeout((int) (90000));
break;

case 155:
this.state = 156;
// The timeout is 1.5 times _tiempoinicioserviciosp, taken as seconds and turned into milliseconds;
// for example 60 gives 90000 ms, and a fractional result is truncated by the int cast.
_job_documentoelectronico._getrequest().setTimeout((int) (1.5*parent.mostCurrent._starter._tiempoinicioserviciosp*1000));
break;

case 156:
this.state = 159;
break;

// If job setup throws, the send is reported as failed but the sub still ends normally through
// state 159.
case 158:
this.state = 159;
this.catchState = 0;
_documentoelectronicofin("Problemas con Job_DocumentoElectronico \n"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
break;

case 159:
this.state = 162;
this.catchState = 0;
break;

// The batch reported failure; the send ends with the batch error message and no upload is made.
case 161:
this.state = 162;
_documentoelectronicofin("Starter.SQL_FE.ExecNonQueryBatch(SQL) Error: \n"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
break;

// End of the sub; any later resume returns at once.
case 162:
this.state = -1;
break;

            }
        } catch (Exception e) {
            // Exceptions outside a try region propagate to whoever called resume.
            if (this.catchState == 0) {
                throw e;
            }
            // Inside a try region, the exception is stored as LastException and the loop continues
            // at the handler state.
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Single exit for every send result. Only the exact text "DocumentoElectronicoFile OK" counts as
 * success and marks rows as sent; in every case it then calls back the activity, leaves the
 * foreground and starts the sincronizar_parcial service.
 */
public static String  _documentoelectronicofin(String _xx) throws Exception{
if ((_xx).equals("DocumentoElectronicoFile OK")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8149291013","DocumentoElectronicoFin con éxito",0);
try {
// This candidate order differs from the send sub: "01" and "04" are the invoice tables, "03"
// (index 3) the return tables, and "02" (index 2) updates nothing.
switch (BA.switchObjectToInt(_tipodocumento,"01","04","02","03")) {
case 0:
case 1: {
// Only rows with Enviado 3 for this document change, to 1; rows in other states are left as they
// are.
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_ENC set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_DET set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_DET_FORMA_PAGO set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_DET_IMPUESTOS set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_DET_EXONERACIONES set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
// The bonus, promotion and debit rows of the invoice go from 3 to 0 instead of 1.
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_DET_REGALIA set Enviado = 0 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_DET_PROMOCION set Enviado = 0 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update FACTURAS_DET_DEBITOS set Enviado = 0 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_FACTURA = '"+_numdocumento+"' and (Enviado = 3) ");
 break; }
case 3: {
mostCurrent._starter._sql1.ExecNonQuery("update DEVOLUCION_DET_IMPUESTOS set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update DEVOLUCION_DET_EXONERACIONES set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update DEVOLUCION_ENC set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' and (Enviado = 3) ");
mostCurrent._starter._sql1.ExecNonQuery("update DEVOLUCION_DET set Enviado = 1 where COD_CIA = '"+_codcia+"' and RUTA = '"+_ruta+"' and NUM_DEVOLUCION = '"+_numdocumento+"' and (Enviado = 3) ");
 break; }
}
;
 } 
       catch (Exception e24) {
			// An update failure is only logged; the callback and the service stop below still run.
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("8149291044",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 }else {
// Errors with "Not Found" are logged as they are; all others get a prefix naming this sub.
if (_xx.contains("Not Found")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8149291049","Sub DocumentoElectronicoFin: "+_xx,0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8149291051",_xx,0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("8149291054","Dependiendo del error debo hacer dos intentos más de envío..",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("8149291055","Si hay un error con la fact. electrónica debo ver como lo reporto al cliente...",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// An empty argument is reported to the activity as the OK text, although the Enviado updates above
// ran only on the exact OK text.
if ((_xx).equals("") == false) { 
_mensajefinal = _xx;
 }else {
_mensajefinal = "DocumentoElectronicoFile OK";
 };
// The activity's DocumentoElectronicoFin sub runs later on the main thread and reads _mensajefinal
// for the result.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityretorno,"DocumentoElectronicoFin");
// Id 4 matches the id used by StartForeground in _service_start, so this removes that foreground
// state.
mostCurrent._service.StopForeground((int) (4));
// After every result, success or not, this starts the sincronizar_parcial service.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._sincronizar_parcial.getObject()));
if (mostCurrent._starter._phoneapagado==anywheresoftware.b4a.keywords.Common.True) { 
 };
return "";
}
/**
 * Routes finished HTTP jobs by name: a success is parsed with the matching parser prefix and a
 * failure ends the send with the job's error. The job is released on both the normal and the
 * exception path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
if (_job._success) { 
// A job whose name matches neither candidate, such as the unnamed VerificarDocumento job, is
// neither parsed nor reported here; it is only released.
switch (BA.switchObjectToInt(_job._jobname,"Job_DocumentoElectronico","Job_DocumentoElectronicoTest")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("8149356549","Job_DocumentoElectronico con éxito",0);
// The prefix chooses the handler: ParserDocumentoElectronico raises
// _parserdocumentoelectronico_endelement for each closing tag of the reply.
_parser.Parse(_job._getinputstream().getObject(),"ParserDocumentoElectronico");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("8149356552","Job_DocumentoElectronicoTest con éxito",0);
_parser.Parse(_job._getinputstream().getObject(),"ParserDocumentoElectronicoTest");
 break; }
}
;
 }else {
// On failure both job names end the send with the job's error message, for example a timeout.
switch (BA.switchObjectToInt(_job._jobname,"Job_DocumentoElectronico","Job_DocumentoElectronicoTest")) {
case 0: {
_documentoelectronicofin(_job._errormessage);
 break; }
case 1: {
_documentoelectronicofin(_job._errormessage);
 break; }
}
;
 };
_job._release();
 } 
       catch (Exception e14) {
			// If parsing or routing throws, the job is released and the send is ended with the
			// exception text.
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("8149356565","Job.JobName = "+_job._jobname,0);
_job._release();
_documentoelectronicofin("JobDone & LastException.Message: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
return "";
}
/**
 * Collects the upload reply fields as their closing tags arrive, and only inside a
 * DocumentoElectronicoFileResponse element.
 */
public static String  _parserdocumentoelectronico_endelement(String _uri,String _name,StringBuilderWrapper _text) throws Exception{
// Parents lists the open ancestor elements, so an element with the same name elsewhere in the
// reply is ignored.
if (_parser.Parents.IndexOf((Object)("DocumentoElectronicoFileResponse"))>-1) { 
switch (BA.switchObjectToInt(_name,"DocumentoElectronicoFileResult","NumDocumentoElectronico","ClaveNumericaDocumento","CodigoRespuesta","DescripcionRespuesta")) {
case 0: {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("8149225477","DocumentoElectronicoFileResponse: 1",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8149225478","Text.ToString = "+_text.ToString(),0);
// The result text is only saved here; it becomes the final message when DescripcionRespuesta ends.
_mensajefinal = _text.ToString();
anywheresoftware.b4a.keywords.Common.LogImpl("8149225480","Aca 1",0);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("8149225482","aca 2: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
 break; }
case 1: {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("8149225486","DocumentoElectronicoFileResponse: 2",0);
_numdocumentoelectronico = _text.ToString();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("8149225489",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 break; }
case 2: {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("8149225493","DocumentoElectronicoFileResponse: 3",0);
_clavenumericadocumento = _text.ToString();
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("8149225496",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 break; }
case 3: {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("8149225500","DocumentoElectronicoFileResponse: 4",0);
_codigorespuesta = _text.ToString();
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
anywheresoftware.b4a.keywords.Common.LogImpl("8149225503",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 break; }
// DescripcionRespuesta ends the send, so the reply must send it after the other fields; a field
// that ends later would not reach the callback.
case 4: {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("8149225507","DocumentoElectronicoFileResponse: 5",0);
_descripcionrespuesta = _text.ToString();
_documentoelectronicofin(_mensajefinal);
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("8149225511",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 break; }
}
;
 };
return "";
}
/**
 * Reads the connectivity test reply. It sets the database engine and date format, records whether
 * the server reached its database and, on the miFormaFecha tag, queues the actual send.
 */
public static String  _parserdocumentoelectronicotest_endelement(String _uri,String _name,StringBuilderWrapper _text) throws Exception{
if (_parser.Parents.IndexOf((Object)("DecargaParcialTestResponse"))>-1) { 
switch (BA.switchObjectToInt(_name,"miTipoBaseDatos","miFormaFecha","DecargaParcialTestResult")) {
case 0: {
_tipobasedatos = _text.ToString();
switch (BA.switchObjectToInt(_tipobasedatos,BA.NumberToString(0),BA.NumberToString(1))) {
case 0: {
mostCurrent._ut._motor_db = "SQL";
 break; }
case 1: {
mostCurrent._ut._motor_db = "ORACLE";
 break; }
}
;
 break; }
case 1: {
_formafecha = _text.ToString();
mostCurrent._ut._formatofechabd = _formafecha;
// The send starts only if DecargaParcialTestResult has already ended with an empty text, so that
// element must precede miFormaFecha in the reply.
if (BA.ObjectToBoolean(_hayconexionbasedatos)) { 
// CallSubDelayed runs DocumentoElectronicoEnviar after this parser event returns, not inside the
// parse.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,documentoelectronicosinc.getObject(),"DocumentoElectronicoEnviar");
 };
 break; }
case 2: {
// An empty result means the server reached its database; any text is treated as the error and ends
// the send with it.
if ((_text.ToString()).equals("")) { 
_hayconexionbasedatos = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
_hayconexionbasedatos = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_documentoelectronicofin("No hay conexión con la base de datos...\n"+_text.ToString());
 };
 break; }
}
;
 };
return "";
}
/**
 * Resets all static state to its starting values; it runs through main's initializeProcessGlobals
 * when processBA is first created.
 */
public static String  _process_globals() throws Exception{
_parser = new SaxParser();
_hayconexionbasedatos = "";
_tipobasedatos = "";
_formafecha = "";
_notification = new NotificationWrapper();
_codcia = "";
_ruta = "";
_tipodocumento = "";
_numdocumento = "";
_numdocumentoelectronico = "";
_clavenumericadocumento = "";
// "99" is the response code sent until a reply provides a real one.
_codigorespuesta = "99";
_descripcionrespuesta = "";
_mensajefinal = "";
// A bare Object stands as the callback target until _documentoelectronicoconexion replaces it.
_activityretorno = new Object();
return "";
}
/**
 * Builds the ongoing, silent notification only the first time and shows it with id 3, then
 * initializes the shared parser; a parser failure is only logged.
 */
public static String  _service_create() throws Exception{
if (_notification.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_notification.Initialize2((int) (2));
_notification.setIcon("icon");
_notification.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence("Fénix"),BA.ObjectToCharSequence("Enviando un Documento Electrónico"),"");
// The same notification object is reused for the foreground id 4 in _service_start.
_notification.Notify((int) (3));
 };
try {
_parser.Initialize(processBA);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8148832271",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Nothing to release on destroy; the static state stays for the next create.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Every start moves the service to the foreground under id 4 with the shared notification;
 * _documentoelectronicofin removes it.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StartForeground((int) (4),(Notification)(_notification.getObject()));
return "";
}
/**
 * Starts the status query state machine, which suspends at its jobdone WaitFor.
 */
public static void  _verificardocumento() throws Exception{
ResumableSub_VerificarDocumento rsub = new ResumableSub_VerificarDocumento(null);
rsub.resume(processBA, null);
}
/**
 * Event sub named for the batch completion event raised through the "SQL" prefix; the send sub's
 * WaitFor on that name takes the success flag.
 */
public static void  _sql_nonquerycomplete(boolean _success) throws Exception{
}
// Asks the web service for the state of the current document and reports back to the calling activity.
public static class ResumableSub_VerificarDocumento extends BA.ResumableSub {
/**
 * As with the send sub, a null parent works because only static fields are read through it.
 */
public ResumableSub_VerificarDocumento(documentoelectronicosinc parent) {
this.parent = parent;
}
documentoelectronicosinc parent;
String _msg = "";
httpjob _j = null;
JSONParser _jp = null;
/**
 * Parsed top-level JSON array of the reply; each element is read as a map.
 */
List _qoutes = null;
Map _quot = null;
/**
 * Iteration state for the loop over the array, kept in fields so that it survives between resume
 * calls.
 */
BA.IterableList group33;
int index33;
int groupLen33;

/**
 * Posts a VerificarDocumento SOAP request, waits for the job and reads a JSON array from the reply
 * body into the response fields. It always ends by calling VerificarDocumentoFin on the stored
 * activity.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8149422081","Sub VerificarDocumento",0);
// The request repeats the document keys and the last response fields, built in the same way as the
// upload envelope but with no file.
_msg = "";
_msg = _msg+("<?xml version="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"1.0"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" encoding="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"utf-8"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"?> ");
_msg = _msg+("<soap12:Envelope xmlns:xsi="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema-instance"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:xsd="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:soap12="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2003/05/soap-envelope"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
_msg = _msg+("  <soap12:Body> ");
_msg = _msg+("    <VerificarDocumento xmlns="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ");
_msg = _msg+("      <connection>"+parent.mostCurrent._starter._globalstrconexionbd_pc+"</connection> ");
_msg = _msg+("      <HHID>"+parent.mostCurrent._starter._globalhhid+"</HHID> ");
_msg = _msg+("      <CodCia>"+_codcia+"</CodCia> ");
_msg = _msg+("      <Ruta>"+_ruta+"</Ruta> ");
_msg = _msg+("      <TipoDocumento>"+_tipodocumento+"</TipoDocumento> ");
_msg = _msg+("      <NumDocumento>"+_numdocumento+"</NumDocumento> ");
_msg = _msg+("      <NumDocumentoElectronico>"+_numdocumentoelectronico+"</NumDocumentoElectronico> ");
_msg = _msg+("      <ClaveNumericaDocumento>"+_clavenumericadocumento+"</ClaveNumericaDocumento> ");
_msg = _msg+("      <CodigoRespuesta>"+_codigorespuesta+"</CodigoRespuesta> ");
_msg = _msg+("      <DescripcionRespuesta>"+_descripcionrespuesta+"</DescripcionRespuesta> ");
_msg = _msg+("      <CLIENTE>"+parent.mostCurrent._starter._globalparametros._cliente+"</CLIENTE> ");
_msg = _msg+("    </VerificarDocumento> ");
_msg = _msg+("  </soap12:Body> ");
_msg = _msg+("</soap12:Envelope> ");
_j = new httpjob();
// An empty job name means jobdone's name switch matches nothing; the result is taken here through
// WaitFor.
_j._initialize(processBA,"",documentoelectronicosinc.getObject());
_j._poststring(parent.mostCurrent._starter._globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// The status query gets a fixed 10 second timeout.
_j._getrequest().setTimeout((int) (10000));
// Suspends until the jobdone event for this job; the job comes back as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 17;
return;

case 17:
this.state = 1;
_j = (httpjob) result[0];
break;

// A failed job skips the JSON path, and state 15 copies its error into _mensajefinal.
case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}
break;

case 3:
this.state = 4;
_jp = new JSONParser();
_jp.Initialize(_j._getstring());
break;

// The JSON reading has its own try region with handler 12; an exception there is logged and the
// sub still reaches its end.
case 4:
this.state = 13;
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
_qoutes = new List();
// The body must be a JSON array at the top level; NextArray throws otherwise, which sends control
// to state 12.
_qoutes = _jp.NextArray();
break;

case 7:
this.state = 10;
_quot = new Map();
group33 = _qoutes;
index33 = 0;
groupLen33 = group33.getSize();
this.state = 18;
break;

// Loop over the array elements; each one is wrapped as a Map before state 9 reads it.
case 18:
this.state = 10;
if (index33 < groupLen33) {
this.state = 9;
_quot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group33.Get(index33)));
}
break;

// Each element overwrites the same four fields, so the last element wins; with two elements, the
// second element's values remain. A missing key gives whatever BA.ObjectToString makes of the null
// value.
case 9:
this.state = 19;
_numdocumentoelectronico = BA.ObjectToString(_quot.Get((Object)("NumDocumentoElectronico")));
_clavenumericadocumento = BA.ObjectToString(_quot.Get((Object)("ClaveNumericaDocumento")));
_codigorespuesta = BA.ObjectToString(_quot.Get((Object)("CodigoRespuesta")));
_descripcionrespuesta = BA.ObjectToString(_quot.Get((Object)("DescripcionRespuesta")));
break;

case 19:
this.state = 18;
index33++;
break;

case 10:
this.state = 13;
break;

// The exception is logged only; _mensajefinal is not changed on this path.
case 12:
this.state = 13;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8149422127",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
break;

case 13:
this.state = 16;
this.catchState = 0;
break;

// The job's error message becomes the text the activity reads.
case 15:
this.state = 16;
_mensajefinal = _j._errormessage;
break;

// Ends the sub, releases the job and notifies the activity on both the success and the failure
// path.
case 16:
this.state = -1;
_j._release();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityretorno,"VerificarDocumentoFin");
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Receiver that starts this service in response to a broadcast and passes the received intent
 * along.
 */
public static class documentoelectronicosinc_BR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (documentoelectronicosinc) OnReceive **");
        Intent in = new Intent(context, documentoelectronicosinc.class);
        if (intent != null) {
            // The original broadcast intent rides as an extra, so the service's start handling can
            // reach it.
            in.putExtra("b4a_internal_intent", intent);
        }
        // ServiceHelper starts the service from the receiver context; the false argument is passed
        // through as given.
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
    }
}
}
