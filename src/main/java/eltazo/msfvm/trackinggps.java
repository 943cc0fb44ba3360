/*
 * Runs periodic GPS tracking as an Android service. Each start checks a route-supervision flag on
 * the starter module, moves the service to the foreground with an ongoing low-importance
 * notification, schedules its own next start, and asks the starter to start GPS. It skips that
 * request when a pending document already holds the GPS. The Android lifecycle callbacks forward
 * to the process-wide BA object, which raises the matching "_service_*" subs found by reflection.
 * State is shared through static fields (mostCurrent, processBA, _notification) and through flags
 * on the starter module. _detenergps stops tracking from elsewhere, and the nested receiver starts
 * the service from broadcasts.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class trackinggps extends Service{

    /**
     * Shared by every instance in the process. _process_globals creates it, _service_create
     * configures and posts it once, and _service_start hands the same object to StartForeground,
     * so create has to run before start.
     */
    public static anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
	/**
	 * Set in onCreate and cleared in onDestroy. The static subs reach _starter and _service only
	 * through it, so they need a live instance.
	 */
	static trackinggps mostCurrent;
    /**
     * Built only by the first onCreate in the process and kept afterwards. It holds htSubs and is
     * the target of every raiseEvent here.
     */
    public static BA processBA;
    /**
     * Wrapper used for StartForeground and StopForeground. It is rebuilt on each onCreate.
     */
    private ServiceHelper _service;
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
    public sincronizar_parcial _sincronizar_parcial = null;
    public ssincronizar _ssincronizar = null;
    public ssincronizar_log _ssincronizar_log = null;
    public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
    public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
    /**
     * The only module reference this file reads. The tracking flags, the GPS object and the
     * tracking interval all live on it.
     */
    public starter _starter = null;
    public ulv _ulv = null;
    public ut _ut = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

/**
 * Returns the class rather than an instance, so StopService and the scheduler can name this
 * service.
 */
public static Class<?> getObject() {
		return trackinggps.class;
	}

@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // One-time process setup. It runs main.initializeProcessGlobals by reflection, and a
        // failure there is rethrown so creation aborts. loadHtSubs then indexes this class's subs,
        // which handleStart later looks up by name.
        if (processBA == null) {
            processBA = new BA(this, null, null, "eltazo.msfvm", "eltazo.msfvm.trackinggps");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(trackinggps.this);
		// Points the runtime at this instance so later events are delivered to it.
		processBA.service = this;
		
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.trackinggps", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. Instead, the runnable queued
        // in onStartCommand raises it just before handleStart.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (trackinggps) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy entry point is routed to onStartCommand with zero flags and startId.
		onStartCommand(intent, 0, 0);
	}

    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If StarterHelper cannot run handleStart yet, the fallback runnable waits for layout. It
		// then raises service_create before handleStart, so the notification is initialized before
		// _service_start passes it to StartForeground.
		if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
		            processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (trackinggps) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
		            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
		           
				}});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service after killing it. Repeat runs depend on the
		// StartServiceAt schedule set in _service_start.
		return Service.START_NOT_STICKY;
    }

public void onTaskRemoved(android.content.Intent rootIntent) {
		  super.onTaskRemoved(rootIntent);
	  }
/**
 * Raises service_start only if that sub exists. When the sub takes a parameter, the raw intent is
 * first wrapped through handleStartIntent.
 */
private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (trackinggps) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
	    BA.LogInfo("** Service (trackinggps) Timeout **");
        // Passes the timed-out startId to service_timeout in a Map under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
	}
public void onDestroy() {
    super.onDestroy();
	BA.LogInfo("** Service (trackinggps) Destroy **");
    // Raised while processBA.service still refers to this instance. The service reference and
    // mostCurrent are cleared only afterwards.
    processBA.raiseEvent(null, "service_destroy");
    processBA.service = null;
	mostCurrent = null;
	processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
}

/**
 * Clears the tracking flag first, so tracking is no longer requested even when GPS stays on. If a
 * document is pending, it returns before stopping GPS and before StopForeground, so the
 * notification stays. Otherwise it stops GPS1 if initialized, clears _gpsiniciado and leaves the
 * foreground. GPS errors are caught on their own so StopForeground still runs. Every path returns
 * "".
 */
public static String  _detenergps() throws Exception{
try {
mostCurrent._starter._funciontrackinggps /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._starter._funciondocumentogps /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8179765254","TrackingGPS.DetenerGPS: documento pendiente. No se detiene GPS.",0);
return "";
 };
try {
// The guard avoids calling Stop on a GPS object that was never initialized.
if (mostCurrent._starter._gps1 /*anywheresoftware.b4a.gps.GPS*/ .IsInitialized()) { 
mostCurrent._starter._gps1 /*anywheresoftware.b4a.gps.GPS*/ .Stop();
 };
mostCurrent._starter._gpsiniciado /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e32) {
			// Recording the exception lets LastException(processBA) on the next lines report this
			// error.
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.LogImpl("8179765262","TrackingGPS.DetenerGPS: error deteniendo GPS1",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8179765263",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// Uses the same id 1 as Notify and StartForeground, so it refers to the tracking notification.
mostCurrent._service.StopForeground((int) (1));
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.LogImpl("8179765268","TrackingGPS.DetenerGPS error",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8179765269",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only allocates the wrapper; its settings are applied later in _service_create.
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The guard keeps a repeated create from rebuilding and reposting the notification. Because the
// field is static, it is configured once per process.
if (_notification.IsInitialized()==Common.False) { 
// Low importance with sound, vibration and light turned off, and marked ongoing so it stays while
// tracking runs.
_notification.Initialize2(_notification.IMPORTANCE_LOW);
_notification.setIcon("icon");
_notification.setSound(Common.False);
_notification.setVibrate(Common.False);
_notification.setLight(Common.False);
_notification.setOnGoingEvent(Common.True);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence("Fénix"),BA.ObjectToCharSequence("Usando GPS..."),(Object)(""));
// Posted with id 1, the id that StartForeground and StopForeground also use.
_notification.Notify((int) (1));
 };
Common.LogImpl("8179568652","Crea Tracking GPS",0);
return "";
}
/**
 * Nothing is released here; stopping GPS is left to _detenergps.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * If supervision is off, the service stops and nothing is scheduled, so periodic runs end. If the
 * foreground start fails, it clears the tracking flag, stops GPS unless a document is pending, and
 * stops the service unscheduled. Otherwise it schedules the next start (with _tiempotracking = 60,
 * that is now + 60 000 ms) before deciding whether to request GPS.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
Common.LogImpl("8179634177","Starter.GlobalParametros.USAR_SUPERVISION_RUTAS = "+BA.ObjectToString(mostCurrent._starter._globalparametros._usar_supervision_rutas),0);
if (!mostCurrent._starter._globalparametros._usar_supervision_rutas) { 
Common.LogImpl("8179634180","TrackingGPS: USAR_SUPERVISION_RUTAS = False. No se inicia tracking.",0);
Common.StopService(processBA,trackinggps.getObject());
return "";
 };
try {
// Comes before the scheduling step. If it throws, the return at the end of the catch skips
// StartServiceAt, so the chain of periodic starts breaks.
mostCurrent._service.StartForeground((int) (1),(Notification)(_notification.getObject()));
Common.LogImpl("8179634187","TrackingGPS: StartForeground location OK.",0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8179634189","TrackingGPS: Android bloqueó StartForeground location.",0);
Common.LogImpl("8179634190",BA.ObjectToString(Common.LastException(processBA)),0);
// Cleared even when GPS keeps running, so tracking is not reported as active after this failure.
mostCurrent._starter._funciontrackinggps = Common.False;
// GPS is stopped only when no pending document needs it.
if (mostCurrent._starter._funciondocumentogps==Common.False) { 
try {
if (mostCurrent._starter._gps1.IsInitialized()) { 
mostCurrent._starter._gps1.Stop();
 };
mostCurrent._starter._gpsiniciado = Common.False;
Common.LogImpl("8179634199","TrackingGPS: GPS detenido por fallo al iniciar foreground location.",0);
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
Common.LogImpl("8179634201","TrackingGPS: error deteniendo GPS después de fallo.",0);
Common.LogImpl("8179634202",BA.ObjectToString(Common.LastException(processBA)),0);
 };
 }else {
Common.LogImpl("8179634205","TrackingGPS: no se detiene GPS porque existe un documento pendiente.",0);
 };
Common.StopService(processBA,trackinggps.getObject());
return "";
 };
// the next run is scheduled TIEMPOTRACKING seconds from now
Common.StartServiceAt(processBA,"",DateTime.getNow()+mostCurrent._starter._tiempotracking*1000,Common.True);
// The next start is already scheduled at this point, so skipping here still brings the service
// back at the next interval.
if (mostCurrent._starter._funciondocumentogps /*boolean*/ ==Common.True) { 
mostCurrent._starter._funciontrackinggps /*boolean*/  = Common.False;
Common.LogImpl("8179634217","TrackingGPS: documento pendiente. Se omite tracking y se conserva GPS activo.",0);
return "";
 };
Common.LogImpl("8179634221","Starter.GPS1.IsInitialized = "+BA.ObjectToString(mostCurrent._starter._gps1 /*anywheresoftware.b4a.gps.GPS*/ .IsInitialized()),0);
if (mostCurrent._starter._gps1 /*anywheresoftware.b4a.gps.GPS*/ .IsInitialized()==Common.True) { 
Common.LogImpl("8179634224","Inicia Tracking GPS",0);
// Set before the call is queued. CallSubDelayed runs IniciarGPS on the starter later, not inline.
mostCurrent._starter._funciontrackinggps /*boolean*/  = Common.True;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"IniciarGPS");
 }else {
// No GPS start is requested, but the next run is already scheduled, so the check repeats.
Common.LogImpl("8179634228","TrackingGPS: Starter.GPS1 no está inicializado.",0);
 };
return "";
}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

/**
 * Turns a broadcast into a start of trackinggps. A non-null received intent travels inside the new
 * intent as an extra; a null one adds no extra.
 */
public static class trackinggps_BR extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (trackinggps) OnReceive **");
		Intent in = new Intent(context, trackinggps.class);
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
	}
}
}
