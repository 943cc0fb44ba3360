/*
 * A broadcast receiver forwards each broadcast it gets to a service. It packs the original intent
 * inside a new intent aimed at the service. On the first creation in a process, the service builds
 * a shared BA object, runs initializeProcessGlobals on the package's main class through
 * reflection, and loads the handler subs. Start requests go through StarterHelper and end in
 * handleStart, which raises service_start. _service_start then checks a scanning flag on _ut. For
 * four known actions it reads the barcode from an extra that depends on the action and hands it
 * later to the sub named _subtoexecute on _component.
 */
package eltazo.msfvm;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class receiverbarcode extends  android.app.Service{
	/**
	 * Android creates this nested receiver. Each onReceive builds an explicit intent for the
	 * receiverbarcode service and starts it through StarterHelper.
	 */
	public static class receiverbarcode_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (receiverbarcode) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, receiverbarcode.class);
			// When the broadcast intent is null, the service intent is sent with no wrapped extra
			// at all.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. _service_start reads mostCurrent._ut through it,
     * so scans are handled only while an instance is alive.
     */
    static receiverbarcode mostCurrent;
	/**
	 * Shared by the whole process and created only once. onDestroy clears its service field but
	 * keeps the object, so a recreated service reuses it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return receiverbarcode.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // This guard makes the BA creation, the global setup, loadHtSubs and ServiceHelper.init
        // run once per process, even when the service is destroyed and created again.
        if (processBA == null) {
		processBA = new BA(this, null, null, "eltazo.msfvm", "eltazo.msfvm.receiverbarcode");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);		}
		try {
            // The class name is the application package name plus ".main". Any reflection failure
            // is rethrown as a RuntimeException, so service creation fails instead of going on
            // without globals.
            java.lang.reflect.Method m = Class.forName("" + BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[])null);
            m.invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This fills processBA.htSubs, which handleStart later searches for a service_start
        // method.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // Unlike the guarded block above, these two steps run on every create, so each new
        // instance gets its own ServiceHelper and registers itself as processBA.service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.receiverbarcode", processBA, _service, Common.Density);
		}
        // service_create is raised here only when StarterHelper allows it. Otherwise the deferred
        // runnable in onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (receiverbarcode) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The older start callback sends its intent through the same path, with zero flags and
			// startId.
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper accepts the runnable, it runs handleStart itself. When it returns
    	// false, the create event and the start are queued together with addWaitForLayout, and the
    	// queue is released afterward with removeWaitForLayout.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable()
			{
				@SuppressWarnings("unchecked")
				public void run()
				{
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (receiverbarcode) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service on its own after killing it,
		// unless start intents are still waiting.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        }
    /**
     * If no service_start sub was loaded, the start is ignored. If one was loaded, its parameter
     * count decides whether an IntentWrapper is passed. _service_start takes one parameter, so it
     * always gets the wrapper built by handleStartIntent.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (receiverbarcode) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (receiverbarcode) Timeout **");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
      m.Initialize();
      m.Put("StartId", startId);
         processBA.raiseEvent(null, "service_timeout", m);
	}
    @Override
    public void onDestroy() {
        // service_destroy is raised before service and mostCurrent are cleared, so the handler can
        // still reach the instance. The hook runs last.
        super.onDestroy();
    	BA.LogInfo("** Service (receiverbarcode) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Instance references to the app's other modules and libraries, all null here.
 */
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.main _main = null;
public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
public eltazo.msfvm.acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public eltazo.msfvm.acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
public eltazo.msfvm.acautorizacionestoken _acautorizacionestoken = null;
public eltazo.msfvm.acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
public eltazo.msfvm.accambiardescuento _accambiardescuento = null;
public eltazo.msfvm.accambiarprecio _accambiarprecio = null;
public eltazo.msfvm.accambiarprecioarintp _accambiarprecioarintp = null;
public eltazo.msfvm.accxc _accxc = null;
public eltazo.msfvm.accxcreciboimpresion _accxcreciboimpresion = null;
public eltazo.msfvm.accxp _accxp = null;
public eltazo.msfvm.accxpformapago _accxpformapago = null;
public eltazo.msfvm.accxpreciboimpresion _accxpreciboimpresion = null;
public eltazo.msfvm.acdevolucion _acdevolucion = null;
public eltazo.msfvm.acdevolucionimprimir _acdevolucionimprimir = null;
public eltazo.msfvm.acformapago _acformapago = null;
public eltazo.msfvm.acimprimirnotacredito _acimprimirnotacredito = null;
public eltazo.msfvm.aclotesdetalle _aclotesdetalle = null;
public eltazo.msfvm.acpedido _acpedido = null;
public eltazo.msfvm.acpedidoentregar _acpedidoentregar = null;
public eltazo.msfvm.acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
public eltazo.msfvm.acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
public eltazo.msfvm.acpedidoregalia _acpedidoregalia = null;
public eltazo.msfvm.acrecibosindetalle _acrecibosindetalle = null;
public eltazo.msfvm.actramitarfacturas _actramitarfacturas = null;
public eltazo.msfvm.actramitarfacturasimprimir _actramitarfacturasimprimir = null;
public eltazo.msfvm.adadministrardatos_menu _adadministrardatos_menu = null;
public eltazo.msfvm.adadministrardatosdepositos _adadministrardatosdepositos = null;
public eltazo.msfvm.adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
public eltazo.msfvm.adadministrardatosfacturas _adadministrardatosfacturas = null;
public eltazo.msfvm.adadministrardatosgastos _adadministrardatosgastos = null;
public eltazo.msfvm.adadministrardatosmovimientos _adadministrardatosmovimientos = null;
public eltazo.msfvm.adadministrardatospedidos _adadministrardatospedidos = null;
public eltazo.msfvm.adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
public eltazo.msfvm.adadministrardatosrecibos _adadministrardatosrecibos = null;
public eltazo.msfvm.adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
public eltazo.msfvm.adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
public eltazo.msfvm.aiadministrararticulos _aiadministrararticulos = null;
public eltazo.msfvm.aiadministrarinventario_menu _aiadministrarinventario_menu = null;
public eltazo.msfvm.aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
public eltazo.msfvm.aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public eltazo.msfvm.arasistirruta_menu _arasistirruta_menu = null;
public eltazo.msfvm.arasistirrutacheckin _arasistirrutacheckin = null;
public eltazo.msfvm.arasistirrutacierre _arasistirrutacierre = null;
public eltazo.msfvm.arasistirrutacxc _arasistirrutacxc = null;
public eltazo.msfvm.arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
public eltazo.msfvm.arasistirrutaformapago _arasistirrutaformapago = null;
public eltazo.msfvm.arasistirrutagastos _arasistirrutagastos = null;
public eltazo.msfvm.arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
public eltazo.msfvm.arconfiguracion _arconfiguracion = null;
public eltazo.msfvm.ardatoscamion _ardatoscamion = null;
public eltazo.msfvm.armetaproyeccionventa _armetaproyeccionventa = null;
public eltazo.msfvm.charts _charts = null;
public eltazo.msfvm.clshaciendacheckereditable _clshaciendacheckereditable = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.documentoelectronicosinc _documentoelectronicosinc = null;
public eltazo.msfvm.imprimirdocumentos _imprimirdocumentos = null;
public eltazo.msfvm.mamovimientosarticulos _mamovimientosarticulos = null;
public eltazo.msfvm.mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
public eltazo.msfvm.mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
public eltazo.msfvm.mploginusuarios _mploginusuarios = null;
public eltazo.msfvm.mplogomindinsoft _mplogomindinsoft = null;
public eltazo.msfvm.mpmensajes _mpmensajes = null;
public eltazo.msfvm.mpmenuprincipal _mpmenuprincipal = null;
public eltazo.msfvm.msinputdialog _msinputdialog = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.serialsoftware _serialsoftware = null;
public eltazo.msfvm.sincronizar_parcial _sincronizar_parcial = null;
public eltazo.msfvm.ssincronizar _ssincronizar = null;
public eltazo.msfvm.ssincronizar_log _ssincronizar_log = null;
public eltazo.msfvm.ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.trackinggps _trackinggps = null;
public eltazo.msfvm.ulv _ulv = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * _component is the object whose sub gets the scanned text, and _subtoexecute names that sub.
 * _process_globals resets both.
 */
public static Object _component = null;
public static String _subtoexecute = "";
/**
 * This resets the scan target to a plain new Object and an empty sub name.
 */
public static String  _process_globals() throws Exception{
_component = new Object();
_subtoexecute = "";
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// When _ut._puedeescanear is not True, the scan is dropped and nothing is called.
if (mostCurrent._ut._puedeescanear==anywheresoftware.b4a.keywords.Common.True) { 
 // Each scanner broadcast action carries the barcode in its own extra
switch (BA.switchObjectToInt(_startingintent.getAction(),"correoscr.BARCODESCAN","escaner.BARCODESCAN","app.dsic.barcodetray.BARCODE_BR_DECODING_DATA","android.intent.ACTION_DECODE_DATA")) {
case 0: {
// CallSubDelayed2 calls _subtoexecute on _component with one argument, the extra's value, later
// instead of inside this call.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_component,_subtoexecute,_startingintent.GetExtra("com.motorolasolutions.emdk.datawedge.data_string"));
 break; }
case 1: {
// The second action reads the same extra as case 0.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_component,_subtoexecute,_startingintent.GetExtra("com.motorolasolutions.emdk.datawedge.data_string"));
 break; }
case 2: {
// The third action carries its data under the key EXTRA_BARCODE_DECODED_DATA.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_component,_subtoexecute,_startingintent.GetExtra("EXTRA_BARCODE_DECODED_DATA"));
 break; }
case 3: {
// The fourth action, android.intent.ACTION_DECODE_DATA, carries its data under the key
// barcode_string.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_component,_subtoexecute,_startingintent.GetExtra("barcode_string"));
 break; }
}
;
 };
// Every path returns an empty string; the result carries no scan data.
return "";
}
}
