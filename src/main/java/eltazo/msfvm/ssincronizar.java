/*
 * Drives the synchronization screen: it lays out up to five menu buttons and, on each click,
 * checks the license, asks for confirmation, and then either hands a sync type (CARGA, DESCARGA,
 * RECARGA or ACTUALIZAR_DATOS) to the ssincronizar_log activity or marks pending orders as ready
 * for picking. Android lifecycle callbacks forward into a process-wide BA object, which raises
 * named events such as activity_create, activity_resume and activity_keypress that land in the
 * static underscore methods. Each multi-step action runs as a BA.ResumableSub state machine. It
 * returns at every Wait For and is resumed with the result of the complete, msgbox_result or
 * jobdone event. Static fields such as mostCurrent, the pending-document count and the button slot
 * counter are shared by all instances, so the handlers work on whichever instance is current.
 * _salir hands control back through _activityorigen and _nombresubaejecutaralsalir, so those must
 * name a live target and sub before the user leaves.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.botonmenufondooscuro;
import SelbeRel.eltazo.keyboardmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ssincronizar extends Activity implements B4AActivity{
	/**
	 * The instance that events act on. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set, so it is null while the screen is paused.
	 */
	public static ssincronizar mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it, so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and every later instance reuses
	 * it. All static handlers raise events and wait on it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the BA
     * unpaused.
     */
    public static boolean dontPause;
    	/**
    	 * The key subs are looked up once per instance and cached here. Null means not yet
    	 * checked.
    	 */
    	private Boolean onKeySubExist = null;
    	private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Target that _salir calls back with _nombresubaejecutaralsalir. _process_globals resets it to a
 * bare Object and the name to empty.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
public botonmenufondooscuro _btncargardatostotal = null;
public botonmenufondooscuro _btnenviardatostotal = null;
public botonmenufondooscuro _btnrecargarcamion = null;
public botonmenufondooscuro _btnpuedealistarpedidos = null;
public botonmenufondooscuro _btnactualizardatos = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lblenvioparcial = null;
public utilidades _util = null;
/**
 * Set true only when every UPDATE in the picking flow returns an empty message. LogEnvioParcial
 * reads it to show the success box and then clears it.
 */
public static boolean _puedealistarpedidos = false;
/**
 * Open orders plus open return requests not yet marked for picking, counted in
 * LoadFormWithMessage. It sets the picking button text and decides whether the picking flow sends
 * anything.
 */
public static int _cantpedidosporalistar = 0;
/**
 * Number of buttons _mostrarmenuenform has placed since LoadFormWithMessage last reset it. Each
 * new button goes one slot lower.
 */
public static int _contadorpicopciones = 0;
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
public ssincronizar_log _ssincronizar_log = null;
public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public starter _starter = null;
public trackinggps _trackinggps = null;
public ulv _ulv = null;
public ut _ut = null;
public dateutils _dateutils = null;
public httputils2service _httputils2service = null;
public keyboardmanager _keyboardmanager = null;
public xuiviewsutils _xuiviewsutils = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the sub table from this
		// class and sets the device scale. Later instances instead finish any earlier instance
		// still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.ssincronizar");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps onCreate from finishing the instance being created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ssincronizar).");
				p.finish();
			}
		}
        // The BA stays paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or the platform rejects
		// the request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clearing the shared activity BA means nothing reaches an older instance's BA before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
				afterFirstLayout = false;
        // wl is handed to startFromActivity. The first 5 ms layout poll is posted here only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then writes the measured height
	 * and width into the layout params and runs afterFirstLayout once. It stops early if an
	 * earlier poll already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and ActivityWrapper, sets up process and activity globals, then
	 * raises activity_create followed by activity_resume. It quits at once if another instance
	 * became current while this one waited for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.ssincronizar");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the objects are handed over through the SHELL and CREATE events and the
        // wrapper is rebuilt for the shell before the normal create path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.ssincronizar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through the main class, are set up before the globals sub and
        // activity_create run, because those read shared state.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ssincronizar) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one does not unpause or
		// raise activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ssincronizar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt from menuItems
        // after create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items are collected lazily. onCreateOptionsMenu turns them into platform items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a sub named activity_actionbarhomeclick exists.
            // Any exception from the reflective calls is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu takes over completely. With no items collected, false is
        // returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name, lower-cased with BA.cul, plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one item id raises activity_actionbarhomeclick. Every other id goes to the
    // platform handler.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       // activity_windowfocuschanged is raised only when such a sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click, with the item title passed as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return ssincronizar.class;
	}
    /**
     * runDirectly raises activity_keypress. A null or true answer consumes the key, and an
     * unconsumed Back finishes the activity. _activity_keypress in this class returns true for
     * Back after calling _salir, so Back does not reach finish() here.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
    	}
    	public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
    	}
		
    }
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With a keypress sub present, Back on SDK 18 and up is posted to the handler and consumed
		// at once, so the sub runs after onKeyDown returns. Other keys are handled inline and
		// reach the platform only when the sub returns false.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Uses the same caching as onKeyDown. A null or true result from activity_keyup consumes
		// the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if afterFirstLayout never ran for this instance, or if this instance is no
        // longer current, so a stale instance raises no pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ssincronizar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ssincronizar) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the BA stays active and mostCurrent is kept, so events still reach
        // this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised directly. ResumeMessage drops it if
        	// another instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity from being
     * garbage-collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ssincronizar) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Hooks receive the request and result codes but not the data intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates fresh button wrappers and resets the picking counters
	 * for each new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission. Each call pairs the permission name
     * with whether its grant result equals zero, through a raise that accepts calls from any
     * thread.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Looks up the main class of the package by reflection and runs its initializeProcessGlobals. Any
 * failure, including a missing class or method, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Loads the sSincronizar layout and gives each of the five buttons its menu image from _ut._img.
 * _util is initialized only when it is not already initialized.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("sSincronizar",mostCurrent.activityBA);
mostCurrent._btncargardatostotal._setimagen(mostCurrent._ut._img._mnu_scargardatostotal);
mostCurrent._btnenviardatostotal._setimagen(mostCurrent._ut._img._mnu_senviardatostotal);
mostCurrent._btnrecargarcamion._setimagen(mostCurrent._ut._img._mnu_srecargarcamion);
mostCurrent._btnpuedealistarpedidos._setimagen(mostCurrent._ut._img._mnu_spuedealistarpedidos);
mostCurrent._btnactualizardatos._setimagen(mostCurrent._ut._img._mnu_ssincronizar_datos);
if (mostCurrent._util.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._util._initialize(processBA);};
return "";
}
/**
 * Paints the striped background on the activity view, then builds the button menu through
 * LoadFormWithMessage.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
/**
 * Runs the normal start, then goes straight into the final-close confirmation as if that button
 * had been clicked.
 */
public static String  _activity_inicioenviardatos() throws Exception{
_activity_inicio();
_btnenviardatostotal_click();
return "";
}
/**
 * Runs the normal start, but disables four buttons so only the full data load stays usable.
 */
public static String  _activity_iniciosolocargadatos() throws Exception{
_activity_inicio();
mostCurrent._btnenviardatostotal._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecargarcamion._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpuedealistarpedidos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnactualizardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back leaves through _salir. True is returned for Back, so the default back handling never runs.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _btnactualizardatos_click() throws Exception{
// The parent passed here is null. Every member the sub reaches through parent is static, so Java
// resolves those accesses without using the null reference.
ResumableSub_btnActualizarDatos_Click rsub = new ResumableSub_btnActualizarDatos_Click(null);
rsub.resume(processBA, null);
}
/**
 * Checks the license and asks for confirmation. On SI it opens ssincronizar_log for
 * ACTUALIZAR_DATOS, with Salir as the sub to call on return.
 */
public static class ResumableSub_btnActualizarDatos_Click extends BA.ResumableSub {
public ResumableSub_btnActualizarDatos_Click(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before doing its work. A return after WaitFor pauses the sub,
    // and a later resume re-enters this loop with the event result in result[0].
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
// The state is moved to 11 after WaitFor so the resume with the license result reads result[0] in
// case 11.
this.state = 11;
return;
case 11:
this.state = 1;
_bloquear = (Boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_bloquear) { 
this.state = 3;
}
if (true) break;

// A blocked license returns without registering any wait, so nothing resumes the sub and the click
// ends here.
case 3:
this.state = 6;
return;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea actualizar datos de la ruta?"),parent.mostCurrent._activity.getTitle(),"SI, ACTUALIZAR DATOS","","NO",parent.mostCurrent._ut._img._msg_warning,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
_result2 = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// Only the positive button continues. NO or a dismissed box lands in state 10 and ends.
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// These fields are set before StartActivity and before Activity_Inicio is queued, so they are in
// place when that sub runs.
parent.mostCurrent._ssincronizar_log._tiposincronizacion = "ACTUALIZAR_DATOS";
parent.mostCurrent._ssincronizar_log._activityorigen = ssincronizar.getObject();
parent.mostCurrent._ssincronizar_log._nombresubaejecutaralsalir = "Salir";
// _escargainicial is false here. Only the full-load click sets it true.
parent.mostCurrent._ssincronizar_log._escargainicial = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()),"Activity_Inicio");
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _btncargardatostotal_click() throws Exception{
ResumableSub_btnCargarDatosTotal_Click rsub = new ResumableSub_btnCargarDatosTotal_Click(null);
rsub.resume(processBA, null);
}
/**
 * Full load. After the license check and confirmation, it sets _escargainicial true. When the user
 * picks routes, it queues a plate or route picker that returns to SubSincronizar_Log. Otherwise it
 * calls SubSincronizar_Log directly.
 */
public static class ResumableSub_btnCargarDatosTotal_Click extends BA.ResumableSub {
public ResumableSub_btnCargarDatosTotal_Click(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
this.state = 23;
return;
case 23:
this.state = 1;
_bloquear = (Boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_bloquear) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea realizar la carga de datos total?"),parent.mostCurrent._activity.getTitle(),"SI, CARGA TOTAL","","NO",parent.mostCurrent._ut._img._msg_warning,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 22;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_kill_proc();
parent.mostCurrent._ssincronizar_log._escargainicial = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 10:
this.state = 21;
if (parent.mostCurrent._starter._globalparametros._usuario_escoge_rutas_carga) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
// These clients choose plates; the rest choose routes.
this.state = 17;
// The name is lower-cased first, so the checks ignore case. They are separate ifs that each only
// set state 15, so a match on any one fragment is enough. A name matching none keeps state 17.
if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar"))) {
this.state = 15;
}if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("unimar"))) {
this.state = 15;
}if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("inolasa"))) {
this.state = 15;
}if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("pabo"))) {
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
// The picker receives this class as its return target and SubSincronizar_Log as the sub to call on
// exit.
parent.mostCurrent._ssincronizarescogerplacascarga._activityorigen = ssincronizar.getObject();
parent.mostCurrent._ssincronizarescogerplacascarga._nombresubaejecutaralsalir = "SubSincronizar_Log";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._ssincronizarescogerplacascarga.getObject()),"Activity_Inicio");
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._ssincronizarescogerrutascarga._activityorigen = ssincronizar.getObject();
parent.mostCurrent._ssincronizarescogerrutascarga._nombresubaejecutaralsalir = "SubSincronizar_Log";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._ssincronizarescogerrutascarga.getObject()),"Activity_Inicio");
if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
_subsincronizar_log();
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _btnenviardatostotal_click() throws Exception{
ResumableSub_btnEnviarDatosTotal_Click rsub = new ResumableSub_btnEnviarDatosTotal_Click(null);
rsub.resume(processBA, null);
}
/**
 * Final close (full send). After the license check, it warns that this belongs at the end of the
 * route and, on SI, opens ssincronizar_log with DESCARGA and Salir as the return sub.
 */
public static class ResumableSub_btnEnviarDatosTotal_Click extends BA.ResumableSub {
public ResumableSub_btnEnviarDatosTotal_Click(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
this.state = 11;
return;
case 11:
this.state = 1;
_bloquear = (Boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_bloquear) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Recuerde que el Cierre Defintivo debe hacerse cuando ha concluido por completo la ruta."+"\n\n"+"¿Desea realizar el Cierre Defintivo (Envío Total)?"),BA.ObjectToCharSequence("Cierre Defintivo (Envío Total)"),"SI, CIERRE DEFINITIVO","","NO",parent.mostCurrent._ut._img._msg_warning,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_kill_proc();
parent.mostCurrent._ssincronizar_log._tiposincronizacion = "DESCARGA";
parent.mostCurrent._ssincronizar_log._activityorigen = ssincronizar.getObject();
parent.mostCurrent._ssincronizar_log._nombresubaejecutaralsalir = "Salir";
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()),"Activity_Inicio");
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _btnpuedealistarpedidos_click() throws Exception{
ResumableSub_btnPuedeAlistarPedidos_Click rsub = new ResumableSub_btnPuedeAlistarPedidos_Click(null);
rsub.resume(processBA, null);
}
/**
 * Marks pending documents as ready for picking. After the license check and confirmation, it
 * either reports that nothing is pending or tests the company database through a SOAP call. Only
 * on a good answer does it update three local tables. _puedealistarpedidos records whether all
 * updates succeeded.
 */
public static class ResumableSub_btnPuedeAlistarPedidos_Click extends BA.ResumableSub {
public ResumableSub_btnPuedeAlistarPedidos_Click(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;
int _result2 = 0;
int _result = 0;
String _mensaje = "";
String _msg = "";
httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
anywheresoftware.b4a.objects.collections.Map _envelope = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.Map _testdatabaseresponse = null;
String _testdatabaseresult = "";
xml2map _xm = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
this.state = 44;
return;
case 44:
this.state = 1;
_bloquear = (Boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_bloquear) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea indicar que los pedidos pueden ser alistados en bodega?"),parent.mostCurrent._activity.getTitle(),"SI, INDICAR","","NO",parent.mostCurrent._ut._img._msg_warning,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 45;
return;
case 45:
this.state = 7;
_result2 = (Integer) result[0];
if (true) break;

case 7:
this.state = 43;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_mensaje = "";
if (true) break;

case 10:
this.state = 42;
// A count of 0 shows an info box and clears the flag. Any other count goes on to the database
// test.
if (parent._cantpedidosporalistar==0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 42;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No hay pedidos para enviar a alistarse."),BA.ObjectToCharSequence("Pedidos por alistar"),"OK","","",parent.mostCurrent._ut._img._msg_info,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 46;
return;
case 46:
this.state = 42;
_result = (Integer) result[0];
parent._puedealistarpedidos = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 14:
this.state = 15;
_msg = "";
// Chr(34) supplies the double quotes around attribute values. The parts build a SOAP 1.2 request
// for _TestDataBase that carries the stored connection string.
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <_TestDataBase xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"      <miConnString>"+parent.mostCurrent._starter._globalstrconexionbd_pc+"</miConnString> ";
_msg = _msg+"    </_TestDataBase> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(parent.processBA,"",ssincronizar.getObject());
_j._poststring(parent.mostCurrent._starter._globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// The request times out after 3000 ms. The sub then waits on jobdone, whose result is the same job
// object.
_j._getrequest().setTimeout((int) (3000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", parent.processBA, this, _j);
this.state = 47;
return;
case 47:
this.state = 15;
_j = (httpjob) result[0];
if (true) break;

case 15:
this.state = 24;
if (_j._success) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
_xm = new xml2map();
_xm._initialize(parent.processBA);
_parseddata = new Map();
_parseddata = _xm._parse(_j._getstring());
_envelope = new Map();
// The reply is walked level by level: Envelope, Body, _TestDataBaseResponse, then the
// _TestDataBaseResult text.
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _parseddata.Get((Object)("Envelope")));
_body = new Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _envelope.Get((Object)("Body")));
_testdatabaseresponse = new Map();
_testdatabaseresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _body.Get((Object)("_TestDataBaseResponse")));
_testdatabaseresult = BA.ObjectToString(_testdatabaseresponse.Get((Object)("_TestDataBaseResult")));
if (true) break;

case 18:
this.state = 21;
// An empty result means the test passed. Any other text, like a failed job in case 23, shows the
// no-connection box, releases the job and ends the sub.
if (anywheresoftware.b4a.keywords.Common.Not(_testdatabaseresult.equals(""))) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No hay conexión a la base de datos de la empresa. Puede ser un problema de internet o un problema en el servidor de su empresa. Verifique con su administrador!"),BA.ObjectToCharSequence("Pedidos por alistar"),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 48;
return;
case 48:
this.state = 21;
_result = (Integer) result[0];
_j._release();
return;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No hay conexión a la base de datos de la empresa. Puede ser un problema de internet o un problema en el servidor de su empresa. Verifique con su administrador!"),BA.ObjectToCharSequence("Pedidos por alistar"),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 49;
return;
case 49:
this.state = 24;
_result = (Integer) result[0];
_j._release();
return;

case 24:
this.state = 25;
// On the success path the job is released here. Both failure paths release it before they return.
_j._release();
if (true) break;

case 25:
this.state = 34;
if (parent._cantpedidosporalistar>0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
// A count of 1 shows the singular text. A count of 4 shows "Indicando 4 pedidos para alistar..."
// above the waiting line.
if (parent._cantpedidosporalistar==1) {
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent.mostCurrent._lblenvioparcial.setText(BA.ObjectToCharSequence("Indicando 1 pedido para alistar..."+"\n"+"El proceso puede tardar unos cuantos segundos..."));
 if (true) break;

case 32:
this.state = 33;
parent.mostCurrent._lblenvioparcial.setText(BA.ObjectToCharSequence("Indicando "+BA.NumberToString(parent._cantpedidosporalistar)+" pedidos para alistar..."+"\n"+"El proceso puede tardar unos cuantos segundos..."));
 if (true) break;

case 33:
this.state = 34;
 if (true) break;

case 34:
this.state = 35;
parent.mostCurrent._lblenvioparcial.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The two sincronizar_parcial flags are switched before the updates. _salir later clears the
// picking flag.
parent.mostCurrent._sincronizar_parcial._sincronizaciondatostotalenproceso = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._sincronizar_parcial._sincronizaciondatospuedealistarpedidos = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._lblenvioparcial.getText()),anywheresoftware.b4a.keywords.Common.False);
// Each later UPDATE runs only if the one before returned an empty message, so the first failure
// skips the rest. Only rows still at PuedeAlistarPedido = 0 are changed, and their Enviado is
// reset to 0.
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,"UPDATE PEDIDOS_ENC SET PuedeAlistarPedido = 1, Enviado = 0 WHERE PuedeAlistarPedido = 0 ");
if (true) break;

case 35:
this.state = 38;
if (_mensaje.equals("")) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,"UPDATE DEVOLUCION_SOLICITUD_ENC SET PuedeAlistarPedido = 1, Enviado = 0 WHERE PuedeAlistarPedido = 0 ");
 if (true) break;

case 38:
this.state = 41;
if (_mensaje.equals("")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,"UPDATE MOVIMIENTO_SOLICITUD_ENC SET PuedeAlistarPedido = 1, Enviado = 0 WHERE PuedeAlistarPedido = 0 ");
 if (true) break;

case 41:
this.state = 42;
// True only if every query that ran returned an empty message. The progress dialog stays open
// here; LogEnvioParcial and LoadFormWithMessage are the methods in this class that hide it.
parent._puedealistarpedidos = (_mensaje.equals(""));
 if (true) break;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _btnrecargarcamion_click() throws Exception{
ResumableSub_btnRecargarCamion_Click rsub = new ResumableSub_btnRecargarCamion_Click(null);
rsub.resume(processBA, null);
}
/**
 * Truck reload. After the license check and confirmation, it asks _util._debecargardatos(True). A
 * true answer ends the click; a false one starts ssincronizar_log with RECARGA and Salir as the
 * return sub.
 */
public static class ResumableSub_btnRecargarCamion_Click extends BA.ResumableSub {
public ResumableSub_btnRecargarCamion_Click(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;
int _result2 = 0;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
this.state = 17;
return;
case 17:
this.state = 1;
_bloquear = (Boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_bloquear) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea realizar una actualización de inventario del camión?"),parent.mostCurrent._activity.getTitle(),"SI, ACTUALIZAR INVENTARIO","","NO",parent.mostCurrent._ut._img._msg_warning,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 7;
_result2 = (Integer) result[0];
if (true) break;

case 7:
this.state = 16;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._debecargardatos(anywheresoftware.b4a.keywords.Common.True));
this.state = 19;
return;
case 19:
this.state = 10;
_result = (Boolean) result[0];
 if (true) break;

case 10:
this.state = 15;
if (_result) { 
this.state = 12;
}if (true) break;

case 12:
// A data load is still pending, so the truck cannot be recharged.
this.state = 15;
return;

case 15:
this.state = 16;
parent.mostCurrent._ssincronizar_log._tiposincronizacion = "RECARGA";
parent.mostCurrent._ssincronizar_log._activityorigen = ssincronizar.getObject();
parent.mostCurrent._ssincronizar_log._nombresubaejecutaralsalir = "Salir";
parent.mostCurrent._ssincronizar_log._escargainicial = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()),"Activity_Inicio");
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _lbltitulo_clickderecho() throws Exception{
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
/**
 * After the license check completes, queues arconfiguracion with this class and
 * LoadFormWithMessage as its return, so the menu is rebuilt when configuration closes.
 */
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
this.state = 1;
return;
case 1:
this.state = -1;
_bloquear = (Boolean) result[0];
parent.mostCurrent._arconfiguracion._activityorigen = ssincronizar.getObject();
parent.mostCurrent._arconfiguracion._nombresubaejecutaralsalir = "LoadFormWithMessage";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._arconfiguracion.getObject()),"Activity_Inicio");
if (true) break;

            }
        }
    }
}
public static void  _lbltitulo_clickizquierdo() throws Exception{
ResumableSub_lblTitulo_ClickIzquierdo rsub = new ResumableSub_lblTitulo_ClickIzquierdo(null);
rsub.resume(processBA, null);
}
/**
 * Offers to email the support files. On SI it shows a progress dialog, calls
 * _ut._enviarcorreosoporte with the client name and the _globalhhid value labeled as the route,
 * hides the dialog and confirms with an info box.
 */
public static class ResumableSub_lblTitulo_ClickIzquierdo extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickIzquierdo(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
int _result = 0;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea enviar por correo los archivos de soporte solicitados?"),BA.ObjectToCharSequence("Soporte de datos"),"SI, ENVIAR","","NO",parent.mostCurrent._ut._img._msg_warning,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Enviando correos..."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ut._enviarcorreosoporte(parent.mostCurrent.activityBA,"Soporte Fénix","Cliente: "+parent.mostCurrent._starter._globalparametros._cliente+"   Ruta: "+parent.mostCurrent._starter._globalhhid);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Archivos enviados..."),BA.ObjectToCharSequence("Soporte de datos"),"OK","","",parent.mostCurrent._ut._img._msg_info,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 6;
return;
case 6:
this.state = 4;
_result2 = (Integer) result[0];
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * Builds the menu. It queues the starter's license and config checks, counts pending documents for
 * the picking button label, then places the visible buttons in order through _mostrarmenuenform.
 * An exception while counting or placing is logged and the flow still reaches state 29.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The starter subs are queued, not awaited. Only _verificaestadolicencia is waited on here.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._starter.getObject()),"VerificaLicenciaActivaWS");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
this.state = 30;
return;
case 30:
this.state = 1;
_bloquear = (Boolean) result[0];
// _confignuevo and _generarconfigensilencio are set before GetConfigVD is queued, so the queued
// call sees them.
parent.mostCurrent._starter._confignuevo = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._starter._generarconfigensilencio = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._starter.getObject()),"GetConfigVD");
 if (true) break;

case 1:
this.state = 6;
// Entering the first protected region. catchState 5 sends an exception raised while counting to
// state 5.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
parent._cantpedidosporalistar = (int) (0);
// The total adds the order count, parsed as a double and truncated to int, to the return-request
// count converted by _ut._cint. Example: 3 open orders and 2 open requests give 5.
parent._cantpedidosporalistar = (int) (parent._cantpedidosporalistar+Double.parseDouble(parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT count(num_ped) FROM PEDIDOS_ENC WHERE (ESTADO IS NULL OR ESTADO <> 'N') AND PuedeAlistarPedido = 0 "))+parent.mostCurrent._ut._cint(parent.mostCurrent.activityBA,parent.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT count(num_devolucion) FROM DEVOLUCION_SOLICITUD_ENC WHERE (ESTADO IS NULL OR ESTADO <> 'N') AND PuedeAlistarPedido = 0 ")));
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
// A counting error is logged and the count falls back to 0, so the button shows the plain Enviar
// text.
anywheresoftware.b4a.keywords.Common.LogImpl("8171573263",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
parent._cantpedidosporalistar = (int) (0);
 if (true) break;

case 6:
this.state = 13;
this.catchState = 0;
// Example: 0 gives "Enviar", 1 gives the singular label, and 7 gives "Enviar 7 Documentos" over
// "para Alisto".
if (parent._cantpedidosporalistar==0) {
this.state = 8;
}else if (parent._cantpedidosporalistar==1) {
this.state = 10;
}else {
this.state = 12;
}
if (true) break;

case 8:
this.state = 13;
parent.mostCurrent._btnpuedealistarpedidos._settext("Enviar");
 if (true) break;

case 10:
this.state = 13;
parent.mostCurrent._btnpuedealistarpedidos._settext("Enviar 1 Documento "+"\n"+"para Alisto");
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._btnpuedealistarpedidos._settext("Enviar "+BA.NumberToString(parent._cantpedidosporalistar)+" Documentos "+"\n"+"para Alisto");
 if (true) break;

case 13:
this.state = 29;
// From here, an exception while placing buttons jumps to state 28. The remaining buttons are
// skipped and the exception message is logged.
this.catchState = 28;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 28;
// The counter restarts at 0 so the load button takes the first slot. Later buttons follow in call
// order.
parent._contadorpicopciones = (int) (0);
parent._mostrarmenuenform(parent.mostCurrent._btncargardatostotal);
if (true) break;

case 16:
this.state = 21;
// The reload button appears only when direct sale is S and truck reload is enabled. Otherwise it
// is hidden and takes no slot.
if (parent.mostCurrent._ut._hace_venta_directa.equals("S") && parent.mostCurrent._starter._globalparametros._hace_recarga_camion) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent._mostrarmenuenform(parent.mostCurrent._btnrecargarcamion);
 if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._btnrecargarcamion._setvisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 21:
this.state = 26;
// The picking button appears only when presale is S. Otherwise it is hidden and takes no slot.
if (parent.mostCurrent._ut._hace_preventa.equals("S")) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent._mostrarmenuenform(parent.mostCurrent._btnpuedealistarpedidos);
 if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._btnpuedealistarpedidos._setvisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 26:
this.state = 29;
// Update and final close come last, in that order, whenever no earlier step threw.
parent._mostrarmenuenform(parent.mostCurrent._btnactualizardatos);
parent._mostrarmenuenform(parent.mostCurrent._btnenviardatostotal);
parent.mostCurrent._btnenviardatostotal._settext("Cierre Definitivo "+"\n"+"(Envío Total)");
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8171573296",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 29:
this.state = -1;
this.catchState = 0;
// State 29 is reached on both the normal and the exception path, so any open progress dialog is
// hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        } 
       catch (Exception e) {
			// catchState 0 means no protected region is active, so the exception propagates.
			// Otherwise the loop continues at the handler state, with the exception stored for
			// LastException.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			parent.processBA.setLastException(e);
		}
        }
    }
}
/**
 * Shows a progress message. An empty message instead hides the label and, if the picking flow
 * succeeded, resets the button text and count and confirms success. Every path ends in state 10,
 * which hides the progress dialog and clears _puedealistarpedidos.
 */
public static void  _logenvioparcial(String _mensaje) throws Exception{
ResumableSub_LogEnvioParcial rsub = new ResumableSub_LogEnvioParcial(null,_mensaje);
rsub.resume(processBA, null);
}
public static class ResumableSub_LogEnvioParcial extends BA.ResumableSub {
public ResumableSub_LogEnvioParcial(ssincronizar parent,String _mensaje) {
this.parent = parent;
this._mensaje = _mensaje;
}
ssincronizar parent;
String _mensaje;
int _result = 0;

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
this.state = 10;
// Any non-empty text is shown and goes straight to state 10, so the success box is skipped but the
// flag is still cleared.
if (_mensaje.equals("") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
parent.mostCurrent._lblenvioparcial.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblenvioparcial.setText(BA.ObjectToCharSequence(_mensaje));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._lblenvioparcial.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lblenvioparcial.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 6:
this.state = 9;
if (_puedealistarpedidos) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btnpuedealistarpedidos._settext("Puede Alistar Pedidos");
// Zeroing the count means a new picking attempt reports that nothing is pending until
// LoadFormWithMessage counts again.
parent._cantpedidosporalistar = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Pedidos indicados para alistarse con éxito!"),BA.ObjectToCharSequence("Pedidos por alistar"),"OK","","",parent.mostCurrent._ut._img._msg_ok,parent.processBA, true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 9;
_result = (Integer) result[0];
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._puedealistarpedidos = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Runs for every new instance through initializeGlobals. It replaces the button and label wrappers
 * with new objects, creates a new utilidades, and zeroes the picking state and slot counter.
 */
public static String  _globals() throws Exception{
mostCurrent._btncargardatostotal = new botonmenufondooscuro();
mostCurrent._btnenviardatostotal = new botonmenufondooscuro();
mostCurrent._btnrecargarcamion = new botonmenufondooscuro();
mostCurrent._btnpuedealistarpedidos = new botonmenufondooscuro();
mostCurrent._btnactualizardatos = new botonmenufondooscuro();
mostCurrent._lblenvioparcial = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._util = new utilidades();
_puedealistarpedidos = false;
_cantpedidosporalistar = 0;
_contadorpicopciones = 0;
return "";
}
public static String  _kill_proc() throws Exception{
return "";
}
public static String  _levantartimer() throws Exception{
// A non-empty sync message left by ssincronizar_log leads back through _salir. Otherwise, if
// _ut._saliraplicacion is set, this activity finishes and the whole application exits. In any
// other case it also goes through _salir.
if (mostCurrent._ssincronizar_log._mensajesync!= null && mostCurrent._ssincronizar_log._mensajesync.equals("") == false) { 
_salir();
 }else if(mostCurrent._ut._saliraplicacion) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
_salir();
 };
return "";
}
public static String  _load_proc() throws Exception{
return "";
}
/**
 * Places the given button in the next slot. The top is 9% of the activity height, and each slot
 * adds the button's own height plus a 3.25% gap. Example: at 800 px, 9% is 72 and 3.25% is 26, so
 * 100 px buttons land at 72, 198 and 324.
 */
public static String  _mostrarmenuenform(botonmenufondooscuro _boton) throws Exception{
int _posinicial = 0;
int _altobotones = 0;
_posinicial = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA);
_altobotones = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.25),mostCurrent.activityBA);
// Stack the buttons one below another, in the order they are shown.
_boton._location(_boton._left(),_posinicial+(_altobotones+_boton._height())*_contadorpicopciones);
// The counter is bumped only after the position is computed, so the first button uses multiplier
// 0.
_contadorpicopciones = (int) (_contadorpicopciones+1);
_boton._setvisible(anywheresoftware.b4a.keywords.Common.True);
_boton._bringtofront();
return "";
}
public static String  _process_globals() throws Exception{
// The exit target and sub name start as a bare Object and an empty string. _salir relies on them
// being replaced before it runs.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static String  _salir() throws Exception{
// The picking flag set in the picking flow is cleared on every exit.
mostCurrent._sincronizar_parcial._sincronizaciondatospuedealistarpedidos = anywheresoftware.b4a.keywords.Common.False;
_load_proc();
// The return sub is queued, so it runs after this activity has been told to finish.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _subloginusuarios() throws Exception{
// When ssincronizar_log left a non-empty sync message, the login screen is skipped and
// _levantartimer decides between _salir and exiting. Otherwise the logo screen is started, its
// LoadFormWithMessage is queued, and this activity finishes.
if (mostCurrent._ssincronizar_log._mensajesync!= null && mostCurrent._ssincronizar_log._mensajesync.equals("") == false) { 
_levantartimer();
return "";
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mplogomindinsoft.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._mplogomindinsoft.getObject()),"LoadFormWithMessage");
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs after a plate or route picker closes, or directly when the user does not pick routes. It
 * reads the picker's selection and stops if the picker was left without its accept button.
 * Otherwise it starts ssincronizar_log with CARGA and SubLoginUsuarios as the return sub.
 */
public static void  _subsincronizar_log() throws Exception{
ResumableSub_SubSincronizar_Log rsub = new ResumableSub_SubSincronizar_Log(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_SubSincronizar_Log extends BA.ResumableSub {
public ResumableSub_SubSincronizar_Log(ssincronizar parent) {
this.parent = parent;
}
ssincronizar parent;
boolean _bloquear = false;
String _rutas_escogidas = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent.mostCurrent._util._verificaestadolicencia());
this.state = 25;
return;
case 25:
this.state = 1;
_bloquear = (Boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_bloquear) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_rutas_escogidas = "";
if (true) break;

case 7:
this.state = 24;
// When the user does not pick routes, _rutas_escogidas stays empty and is handed to the log as is.
if (parent.mostCurrent._starter._globalparametros._usuario_escoge_rutas_carga) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 18;
// The clients that btnCargarDatosTotal sends to the plate picker read plates; the rest read routes.
if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar"))) {
this.state = 12;
}if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("unimar"))) {
this.state = 12;
}if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("inolasa"))) {
this.state = 12;
}if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("pabo"))) {
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_rutas_escogidas = parent.mostCurrent._ssincronizarescogerplacascarga._placasescogidas;
 if (true) break;

case 13:
this.state = 16;
// Leaving the picker any way other than its accept button ends the sub without starting the load.
if (parent.mostCurrent._ssincronizarescogerplacascarga._salirxbotonaceptar==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
return;

case 16:
this.state = 23;
 if (true) break;

case 18:
this.state = 19;
_rutas_escogidas = parent.mostCurrent._ssincronizarescogerrutascarga._rutas_escogidas;
if (true) break;

case 19:
this.state = 22;
if (parent.mostCurrent._ssincronizarescogerrutascarga._salirxbotonaceptar==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
return;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
// The selection and the return path are set before StartActivity and the queued Activity_Inicio,
// so the log activity finds them when it starts.
parent.mostCurrent._ssincronizar_log._rutas_escogidas = _rutas_escogidas;
parent.mostCurrent._ssincronizar_log._tiposincronizacion = "CARGA";
parent.mostCurrent._ssincronizar_log._activityorigen = ssincronizar.getObject();
parent.mostCurrent._ssincronizar_log._nombresubaejecutaralsalir = "SubLoginUsuarios";
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._ssincronizar_log.getObject()),"Activity_Inicio");
if (true) break;

            }
        }
    }
}
// Event targets for the Wait For calls; the resumable subs handle the results.
public static void  _complete(boolean _value) throws Exception{
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
