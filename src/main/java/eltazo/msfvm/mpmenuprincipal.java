/*
 * Runs the main menu screen on the B4A runtime. onCreate builds the process-wide BA once, installs
 * a full-screen BALayout and polls with WaitForLayout until the layout has a width;
 * afterFirstLayout then builds the activity BA, initializes process and activity globals and
 * raises activity_create and activity_resume. Lifecycle, menu and key callbacks run hooks and
 * raise named events through processBA, and the static subs reach the live instance through
 * mostCurrent. Each menu button stores this class and the sub name LoadFormWithMessage on the
 * target screen, then opens that screen with CallSubDelayed on Activity_Inicio or with
 * StartActivity.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.botonmenufondooscuro;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Main menu of the application.
 */
public class mpmenuprincipal extends Activity implements B4AActivity{
	/**
	 * The instance that the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, and several methods compare it with this to ignore an
	 * instance that is no longer current.
	 */
	public static mpmenuprincipal mostCurrent;
	/**
	 * Static flag cleared by onCreate and set by WaitForLayout just before afterFirstLayout runs,
	 * so any later poll returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to it as
	 * firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created once from the application context, through which every hook and
	 * event below is run.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout. onResume uses that null to skip raising resume
	 * while creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on first use. While it is null, onCreateOptionsMenu
     * returns false and no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// processBA is built once per process. A later onCreate instead finishes an older instance
		// that is still kept in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.mpmenuprincipal");
			// Loads this class's event subs into processBA, which subExists and raiseEvent look up
			// later.
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once, as the scale that BALayout uses for this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mpmenuprincipal).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        // The oncreate hook runs before the window features are set and the content view is
        // installed.
        processBA.runHook("oncreate", this, null);
		// A window feature must be requested before setContentView a few lines below, or Android
		// rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// Root view into which activity_create later loads the designer layout.
		layout = new BALayout(this);
        setContentView(layout);
		// Reset so that the WaitForLayout posted below does the creation for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling only starts here when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items can be added before any menu exists, so the list is created on the first call.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Enables the home button only when a handler sub exists. Any reflection failure
                // is just logged.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook that returns true has built the menu itself, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added with the default id, so its clicks reach the listener set below
			// rather than the home-button check in onOptionsItemSelected.
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM. Reflection keeps this off the call path
				        // below API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased so the raised name, for example "x_click", matches the
			// sub lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// True keeps the built menu visible.
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button only raises its event when onCreateOptionsMenu has enabled it,
    // which happens only if the handler sub exists.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, and the method returns true whatever the hook does, so the
    // menu stays shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Unlike the key subs, this lookup is not cached and runs on each focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// For example, eventName "mnuayuda" raises "mnuayuda_click", and the listener reports
			// the click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Returns the class object. The menu buttons below store it on the screens they open as the
	 * target for callbacks.
	 */
	public static Class<?> getObject() {
		return mpmenuprincipal.class;
	}
	/**
	 * Null means the sub has not yet been looked up for this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Key code 4 is the back key. On API 18+ it is consumed at once, and the keypress
			// event runs on a later message.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				// The key code is copied into the runnable because the event runs after onKeyDown
				// has returned.
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run the event synchronously. If it returns false, the key falls
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The event gets the key code, with _activity as the sender.
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null result counts as handled.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mpmenuprincipal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mpmenuprincipal) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // With mostCurrent cleared, the static subs and any posted ResumeMessage find no
            // current instance until onResume sets it again.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Resets the dismissing flag after the message boxes were dismissed above.
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the static reference whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before any resume work, so the static subs act on this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, and ResumeMessage checks on arrival that
        	// this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // processBA receives the full result, including the data intent, while the hook receives
         // only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals below and creates the empty view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // For example, one granted and one denied permission raise two events, with (first name, true)
    // and then (second name, false).
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
public Common __c = null;
/**
 * _close runs the sub named by _nombresubaejecutaralsalir on this object. _process_globals resets
 * both to a plain Object and an empty name.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Typed references to the app's other modules. The subs below reach those modules' fields and
 * getObject through them.
 */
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
public eltazo.msfvm.msinputdialog _msinputdialog = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.receiverbarcode _receiverbarcode = null;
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
 * Title, version label and the six menu buttons. _globals creates them empty, and activity_create
 * fills them by loading the layout.
 */
public mstitulo _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblversion = null;
public botonmenufondooscuro _picatenderruta = null;
public botonmenufondooscuro _picatenderclientes = null;
public botonmenufondooscuro _picadministrarinventario = null;
public botonmenufondooscuro _picadministrardatos = null;
public botonmenufondooscuro _picmetasproyecciones2 = null;
public botonmenufondooscuro _picsincronizardatos = null;
/**
 * Ignores firsttime: each creation loads the layout again and sets every button's image from the
 * _img fields of _ut.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mpMenuPrincipal",mostCurrent.activityBA);
mostCurrent._picatenderruta._setimagen(mostCurrent._ut._img._mnu_arasistir_ruta);
mostCurrent._picatenderclientes._setimagen(mostCurrent._ut._img._mnu_acatender_clientes);
mostCurrent._picadministrarinventario._setimagen(mostCurrent._ut._img._mnu_aiadministrarinventario);
mostCurrent._picadministrardatos._setimagen(mostCurrent._ut._img._mnu_adadministrar_datos);
mostCurrent._picmetasproyecciones2._setimagen(mostCurrent._ut._img._metasproyecciones);
mostCurrent._picsincronizardatos._setimagen(mostCurrent._ut._img._mnu_ssincronizar_datos);
return "";
}
/**
 * Entry point that the splash calls once the user has logged in.
 */
public static String  _activity_inicio() throws Exception{
// The activity's root view is wrapped as a ConcreteViewWrapper so that _rayasfondo can draw the
// striped background on it, and then the version label is filled.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
/**
 * Returning True tells HandleKeyDelayed that the key was handled, so the activity is not finished
 * directly, and _close finishes it instead.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back leaves through _salir, which hands back to the splash.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salir();
return Common.True;
 };
return Common.False;
}
/**
 * Pause needs no work here. onPause has already logged it and updated the shared state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The nine-patch background is applied again each time the activity resumes.
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _close() throws Exception{
// The named sub runs on the origin later through the message queue, then this activity finishes.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._lblversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picatenderruta = new botonmenufondooscuro();
mostCurrent._picatenderclientes = new botonmenufondooscuro();
mostCurrent._picadministrarinventario = new botonmenufondooscuro();
mostCurrent._picadministrardatos = new botonmenufondooscuro();
mostCurrent._picmetasproyecciones2 = new botonmenufondooscuro();
mostCurrent._picsincronizardatos = new botonmenufondooscuro();
return "";
}
/**
 * Shows the version and the user who logged in. The screens opened from here call it back when
 * they close.
 */
public static String  _loadformwithmessage() throws Exception{
// For example, version name 2.1 and user admin give "Versión 2.1   Usuario: admin", with three
// spaces before Usuario.
mostCurrent._lblversion.setText(BA.ObjectToCharSequence("Versi\u00f3n "+Common.Application.getVersionName()+"   Usuario: "+mostCurrent._config._globalusuarionombrehh));
return "";
}
public static String  _picadministrardatos_click() throws Exception{
// From the main menu the data screens show every client.
mostCurrent._adadministrardatos_menu._tmpcliente = "";
mostCurrent._adadministrardatos_menu._tmpcodcia = "";
mostCurrent._adadministrardatos_menu._tmpruta = "";
// Sets the callback target and sub name on the data menu so that it can call back here when it
// closes.
mostCurrent._adadministrardatos_menu._activityorigen = mpmenuprincipal.getObject();
mostCurrent._adadministrardatos_menu._nombresubaejecutaralsalir = "LoadFormWithMessage";
// CallSubDelayed starts the target activity if needed and then runs its Activity_Inicio.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._adadministrardatos_menu.getObject()),"Activity_Inicio");
return "";
}
public static String  _picadministrarinventario_click() throws Exception{
// Same handoff as the data button, with no client, company or route filters to clear.
mostCurrent._aiadministrarinventario_menu._activityorigen = mpmenuprincipal.getObject();
mostCurrent._aiadministrarinventario_menu._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,(Object)(mostCurrent._aiadministrarinventario_menu.getObject()),"Activity_Inicio");
return "";
}
public static String  _picatenderclientes_click() throws Exception{
// The client picker opens the client's menu when a client is chosen for the main menu.
mostCurrent._ut._solicitaseleccionarcliente = mostCurrent._prm._solicitaseleccionarclientep.MENU_PRINCIPAL;
mostCurrent._acatenderclienteseleccionar._activityorigen = mpmenuprincipal.getObject();
mostCurrent._acatenderclienteseleccionar._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,(Object)(mostCurrent._acatenderclienteseleccionar.getObject()),"Activity_Inicio");
return "";
}
public static String  _picatenderruta_click() throws Exception{
// Same handoff as the other buttons, here to the route screen.
mostCurrent._arasistirruta_menu._activityorigen = mpmenuprincipal.getObject();
mostCurrent._arasistirruta_menu._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,(Object)(mostCurrent._arasistirruta_menu.getObject()),"Activity_Inicio");
return "";
}
public static String  _picmetasproyecciones2_click() throws Exception{
// The goals screen has no Activity_Inicio: it is started and loads itself in Activity_Create.
mostCurrent._armetaproyeccionventa._activityorigen = mpmenuprincipal.getObject();
mostCurrent._armetaproyeccionventa._nombresubaejecutaralsalir = "LoadFormWithMessage";
// StartActivity only starts the screen, so this button calls no sub on it.
Common.StartActivity(processBA,(Object)(mostCurrent._armetaproyeccionventa.getObject()));
return "";
}
public static String  _picsincronizardatos_click() throws Exception{
// Same handoff as the other buttons, here to the synchronization screen.
mostCurrent._ssincronizar._activityorigen = mpmenuprincipal.getObject();
mostCurrent._ssincronizar._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,(Object)(mostCurrent._ssincronizar.getObject()),"Activity_Inicio");
return "";
}
public static String  _process_globals() throws Exception{
// Resets the callback target and the sub name each time process globals are initialized.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static String  _salir() throws Exception{
// Delegates to _close, which handles the callback and the finish.
_close();
return "";
}
public static void initializeProcessGlobals() {
		try {
		        // Process globals come from the main class. Any failure is rethrown unchecked.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Runnable polled on BA.handler from onCreate until the layout has been measured.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Creation after layout must run only once per onCreate; onCreate clears this flag.
		if (afterFirstLayout)
			return;
		// Polling stops while no instance is current, for example after onPause has cleared
		// mostCurrent.
		if (mostCurrent == null)
			return;
        
		// Until the layout has been measured its width is 0, so this check runs again every 5 ms
		// and creation waits until real sizes exist.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout's size to what the first measurement gave.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    // The activity BA takes the layout as its root and processBA as its parent, and shared state
    // gets a weak reference to it on the next line.
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.mpmenuprincipal");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    // The wrapper's event name "activity" is the prefix of the activity_ events raised below.
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Only in shell mode are SHELL and CREATE raised and the wrapper reinitialized. SHELL is
    // raised only on the first creation.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.mpmenuprincipal", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (mpmenuprincipal) Create " + (isFirst ? "(first time)" : "") + " **");
    // Reaches _activity_create, which loads the layout into the wrappers that _globals created.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    // The process is unpaused before activity_resume is raised, so the event is raised with the
    // activity marked active.
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (mpmenuprincipal) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // Called through reflection so the menu is rebuilt on API 11+ without needing that
            // method on older levels.
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
private class HandleKeyDelayed implements Runnable {
	/**
	 * Key code saved by onKeyDown for the posted run.
	 */
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result counts as handled. Only an explicit false lets back finish the activity.
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == 4) {
			finish();
			return true;
		}
		return false;
	}
	
}
/**
 * Posted by onResume to raise activity_resume after onResume has returned.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		// Held weakly, so a queued message does not keep a finished activity alive.
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        mpmenuprincipal mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mpmenuprincipal) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    // Raised with the current instance's wrapper as the sender.
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}
