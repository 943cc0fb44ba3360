/*
 * Runs the screen where a route user types an authorization token for a sale or a return. The
 * screen compares the typed value against a token stored per route in the local SQLite table
 * `token`; on a match it deletes that row, marks the order as authorized and closes, calling back
 * a sub on the screen that opened it. For the "FACTURAS VENCIDAS" type, when a web-service URL,
 * connection string, route and number are all present, it also uploads a JSON request row through
 * a SOAP call. It then polls for a matching response on a 4-second timer. An approved response
 * fills in the token and applies it the same way as the Apply button; a rejected one shows the
 * reason. Static flags (`_solicitudonlineactiva`, `_solicitudonlineresuelta`,
 * `_consultandorespuestaonline`) are shared by the timer, the resend click and the lifecycle
 * events, and they decide when polling runs.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Activity hosts the BA event runtime. Its static fields outlive individual instances, and
 * onCreate finishes a previously paused instance, so only one screen of this kind keeps receiving
 * events.
 */
public class acautorizacionestoken extends Activity implements B4AActivity{
	/**
	 * This is the instance that events and the static subs act on. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set. The subs reach the views through
	 * it, so they need an instance that has passed afterFirstLayout.
	 */
	public static acautorizacionestoken mostCurrent;
	/**
	 * Reset to false on each onCreate and set to true once WaitForLayout sees a measured layout,
	 * so the create/resume event sequence runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event has been raised in this process. It is
	 * passed as FirstTime, which _activity_create uses to initialize the timer once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA, created on the first onCreate from the application context so it
	 * survives the Activity being recreated. Every static sub raises events and waits through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so the old and new screens do not both stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but keeps the instance current and not paused.
     */
    public static boolean dontPause;

	public static final boolean fullScreen = true;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the process BA, loads the event subs of this
        // class and records the display density used for dip scaling.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acautorizacionestoken");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The previous instance is held weakly, so it may already be collected; it is finished
			// only if it still exists and is not this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acautorizacionestoken).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features must be requested before setContentView, which is why this step
        	// comes before the layout is attached.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Clears the shared activity BA so nothing uses the previous instance's BA before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is handed to the starter helper; it is posted here, 5 ms later, only
        // when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then continues creation once for the
	 * instance that is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeated runs after layout has been handled, and stops runs after the instance
			// was paused and cleared.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so later child layouts are computed
			// against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-Activity BA and wrapper, runs globals, then raises activity_create followed
	 * by activity_resume.
	 */
	private void afterFirstLayout() {
        // A posted layout callback can arrive after another instance became current; in that case
        // this stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acautorizacionestoken");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this instance's layout will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the create event carries the runtime objects and the activity wrapper is
        // rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acautorizacionestoken", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must run before activity_create, because _activity_create uses the timer
        // object that _process_globals assigns.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (acautorizacionestoken) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on FirstTime is false, so the timer is not initialized again when the screen
		// is recreated.
		isFirst = false;
		// Handling activity_create can pause or replace this instance, so the resume event is
		// raised only while it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acautorizacionestoken) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and above, so menu items added
        // during create get built into the menu.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button by reflection, and only when a handler for the
            // home click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises `<eventname>_click`, with the name lowercased using the runtime
			// culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Home is intercepted only to raise the home-click event; other items fall through to the
    // default handling.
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
       // The event is raised only when a handler exists, avoiding a dispatch for every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName; 
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object used as the target when subs of this screen are scheduled with CallSubDelayed.
     */
    public static Class<?> getObject() {
		return acautorizacionestoken.class;
	}
    /**
     * A null value means not yet checked; the handler lookup is done once and cached for later key
     * events.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress event is posted for
			// later, so the system never acts on Back directly. The delayed handler finishes the
			// screen if the event does not consume the key.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are dispatched synchronously; the default handling runs only when the
				// event returns false.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Treats a null or true result from activity_keypress as consumed; a false result for Back
         * finishes the Activity. For example, _activity_keypress returns true for Back, so Back
         * goes through _salir instead of finishing here.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false lets the default
			// handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means the layout step never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box so it does not stay attached to a paused window.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acautorizacionestoken) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acautorizacionestoken) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event. It checks that the instance it was created for is still the current one
     * before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            acautorizacionestoken current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acautorizacionestoken) Resume **");
		    // The current instance is checked again after logging, so a pause in between
		    // suppresses the event.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Forwards results so BA-level callbacks waiting on startActivityForResult can resume.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals; that sub recreates the view wrappers
		// and clears _token.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permission result event per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true when granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    // Process globals are initialized through the main module.
    public static void initializeProcessGlobals() {
        try {
            // Any failure to find or invoke the method, including a missing main class, becomes a
            // RuntimeException that aborts the start of the screen.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Target object and sub name that _close calls through CallSubDelayed; they default to a plain
 * Object and an empty name in _process_globals.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Back closes the screen only after _activity_inicio has set this flag; before that, _salir
 * ignores the key.
 */
public static boolean _puedeejecutarbotonsalir = false;
/**
 * Token loaded from the `token` table for the current route, as a string; it stays empty when no
 * row is found.
 */
public static String _token = "";
/**
 * Polls for the remote answer. It is initialized at 4000 ms in _activity_create and enabled only
 * while an online request is active and unresolved.
 */
public static Timer _timerrespuestaonline = null;
/**
 * Millisecond timestamp used as the ID of the uploaded request row. Resends keep the same ID, and
 * _activity_inicio assigns a fresh one.
 */
public static long _solicitudonlineid = 0L;
/**
 * True once the first online request has been attempted; the timer tick, resend click and resume
 * all require it.
 */
public static boolean _solicitudonlineactiva = false;
/**
 * Set when an AUTORIZADA-with-token or RECHAZADA response is handled; it stops polling and blocks
 * resends.
 */
public static boolean _solicitudonlineresuelta = false;
/**
 * Guards against overlapping queries: a tick is skipped while the previous query has not returned.
 */
public static boolean _consultandorespuestaonline = false;
/**
 * Time of the last send in milliseconds, or 0 if none yet; used to allow at most one resend per 10
 * seconds.
 */
public static long _ultimoreenvioonline = 0L;
/**
 * Outgoing request instructions start with the PC prefix; incoming rows are accepted only if they
 * start with the HH prefix, which is stripped before parsing.
 */
public static String _prefijo_json_pc = "";
public static String _prefijo_json_hh = "";
/**
 * Form controls that the subs read and write through mostCurrent; _globals creates new wrapper
 * objects for them.
 */
public msbutton _btnaplicar = null;
public msbutton _btnlimpiar = null;
public msedittext _edclientenombre = null;
public msedittext _edcodcliente = null;
public msedittext _ednumero = null;
public msedittext _edruta = null;
public msedittext _edtoken = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public mstitulo _lbltitulo = null;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.main _main = null;
public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
public eltazo.msfvm.acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public eltazo.msfvm.acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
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
 * Result of one SOAP call. Exito is true only when the HTTP call succeeded and the response was
 * parsed. Resultado holds the method's Result text, and Error holds the failure message.
 */
public static class _respuestawebservice{
public boolean IsInitialized;
public boolean Exito;
public String Resultado;
public String Error;
/**
 * Starts in the failure state with empty strings, so a caller that sees Exito false reads Error.
 */
public void Initialize() {
IsInitialized = true;
Exito = false;
Resultado = "";
Error = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Builds a plain-text summary of the request (route, client, type, number) and opens an
 * ACTION_SEND intent restricted to a single app package. If anything in that first attempt throws,
 * it logs the error and retries with an unrestricted share chooser. A second failure is only
 * logged, and the sub returns an empty string either way.
 */
public static String  _abrirwhatsappsolicitud() throws Exception{
String _mensaje = null;
IntentWrapper _in = null;
JavaObject _jo = null;
try {
_mensaje = "Solicitud de autorizaci\u00f3n F\u00e9nix\n\n";
_mensaje = "Solicitud de autorizaci\u00f3n F\u00e9nix\n\nRuta: "+mostCurrent._edruta._gettext()+"\n";
_mensaje = _mensaje+"Cliente: "+mostCurrent._edcodcliente._gettext()+" - "+mostCurrent._edclientenombre._gettext()+"\n";
_mensaje = _mensaje+"Tipo: "+mostCurrent._prm._acautorizarventap.TipoAutorizacion+"\n";
_mensaje = _mensaje+"N\u00famero: "+mostCurrent._ednumero._gettext()+"\n\n";
_mensaje = _mensaje+"La solicitud ya est\u00e1 disponible en F\u00e9nix Backoffice para revisi\u00f3n.";
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_mensaje));
// Restrict the share intent to WhatsApp
_jo = new JavaObject();
// Wraps the underlying Intent in a JavaObject so setPackage can be invoked by reflection on it.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.whatsapp")});
Common.StartActivity(processBA,(Object)(_in.getObject()));
 }
catch (Exception e25) {
			processBA.setLastException(e25);
Common.LogImpl("821364755","AbrirWhatsAppSolicitud: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
try {
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_mensaje));
// Unlike the first attempt, no package is set, so the user picks the target app from a chooser
// titled "Enviar solicitud".
_in.WrapAsIntentChooser("Enviar solicitud");
Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
Common.LogImpl("821364765","No fue posible abrir WhatsApp: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
return "";
}
/**
 * The timer is a process global, so it is initialized only on the first create; the event name
 * routes its ticks to _timerrespuestaonline_tick every 4000 ms.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_timerrespuestaonline.Initialize(processBA,"TimerRespuestaOnline",(long) (4000));
 };
mostCurrent._activity.LoadLayout("acAutorizacionesToken",mostCurrent.activityBA);
return "";
}
/**
 * Draws the background, fills the form and resets every online-request flag with a new request ID
 * taken from the current time. It then schedules IniciarAutorizacionOnline to run after this sub
 * returns, and finally allows Back to close the screen.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
_solicitudonlineid = DateTime.getNow();
_solicitudonlineactiva = Common.False;
_solicitudonlineresuelta = Common.False;
_consultandorespuestaonline = Common.False;
_ultimoreenvioonline = (long) (0);
// Polling stays off here; it is enabled again only by the start or resend flows, or on resume when
// a request is still pending.
_timerrespuestaonline.setEnabled(Common.False);
Common.CallSubDelayed(processBA,acautorizacionestoken.getObject(),"IniciarAutorizacionOnline");
_puedeejecutarbotonsalir = Common.True;
return "";
}
/**
 * Back is routed to _salir and reported as handled, so the runtime does not finish the screen
 * itself. Other keys return false and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salir();
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops polling while the screen is not in the foreground.
_timerrespuestaonline.setEnabled(Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
// Polling restarts only for a pending request; after an approval or rejection the resolved flag
// keeps the timer off.
if (_solicitudonlineactiva && _solicitudonlineresuelta==Common.False) { 
_timerrespuestaonline.setEnabled(Common.True);
 };
return "";
}
/**
 * Target scheduled after an approved response fills the token field; it runs the same check as a
 * manual Apply.
 */
public static String  _aplicartokenautorizaciononline() throws Exception{
_btnaplicar_click();
return "";
}
/**
 * Starts the resumable sub; the call returns when the sub reaches its first wait or finishes.
 */
public static void  _btnaplicar_click() throws Exception{
ResumableSub_btnAplicar_Click rsub = new ResumableSub_btnAplicar_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of the click handler. `state` names the next step, `catchState` names the
 * step that receives an exception thrown inside the protected region, and -1 ends the sub.
 */
public static class ResumableSub_btnAplicar_Click extends BA.ResumableSub {
public ResumableSub_btnAplicar_Click(acautorizacionestoken parent) {
this.parent = parent;
}
acautorizacionestoken parent;
String _query = "";
long _llave = 0L;
String _mensaje = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_query = "";
_llave = 0L;
_mensaje = "";
break;

case 1:
this.state = 4;
// Only the "FACTURAS VENCIDAS" type moves to case 3, which sets a nonzero offset; other types
// compare with an offset of 0.
if (mostCurrent._prm._acautorizarventap.TipoAutorizacion.equals("FACTURAS VENCIDAS")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_llave = (long) (-162534);
break;

case 4:
this.state = 18;
// The typed text is converted with _ut._clng, the offset is added and the result is compared as a
// string with _token. With offset 0, stored "4821" and typed "4821" match and go to the delete
// step; typed "482" goes to the mismatch message in case 17.
if ((_token).equals(BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,mostCurrent._edtoken._gettext())+_llave))) { 
this.state = 6;
}else {
this.state = 17;
}
break;

case 6:
this.state = 7;
_query = "";
// Deletes the row matching this number and token so the same token cannot authorize a second time.
_query = _query+"DELETE FROM TOKEN ";
_query = _query+"WHERE NUMERO = ? AND TOKEN = ?";
break;

case 7:
this.state = 12;
// From here to case 12, a failure in the SQL call jumps to case 11 instead of propagating.
this.catchState = 11;
this.state = 9;
break;

case 9:
this.state = 12;
this.catchState = 11;
// The second parameter is recomputed from the typed text plus the offset, which equals _token on
// this path.
mostCurrent._starter._sql1.ExecNonQuery2(_query,Common.ArrayToList(new Object[]{mostCurrent._ednumero._gettext(),BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,mostCurrent._edtoken._gettext())+_llave)}));
_mensaje = "";
break;

case 11:
this.state = 12;
this.catchState = 0;
// A non-empty message marks the delete as failed; case 12 then shows the error box.
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
break;

case 12:
this.state = 15;
this.catchState = 0;
if (!_mensaje.equals("")) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando Token "+_mensaje+" Verificar"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
// The sub suspends until the message box raises msgbox_result, then resumes in case 19.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;

case 15:
this.state = 18;
// The authorization flag read by the order screen is set only on this success path, before the
// screen closes.
mostCurrent._prm._acpedidop.autorizado = Common.True;
_close();
break;

case 17:
this.state = 18;
Common.Msgbox2Async(BA.ObjectToCharSequence("El token digitado no coincide. Verifique!"+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,Common.True);
// Suspends until the box is dismissed, then resumes in case 20.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;

case 18:
this.state = -1;
break;

case 19:
this.state = 15;
_result = (Integer) result[0];
// After a delete error the order is left unauthorized.
mostCurrent._prm._acpedidop.autorizado = Common.False;
return;

case 20:
this.state = 18;
_result = (Integer) result[0];
mostCurrent._prm._acpedidop.autorizado = Common.False;
// Selects the wrong token and refocuses the field so the user can retype it directly.
mostCurrent._edtoken._selectall();
mostCurrent._edtoken._requestfocus();
return;

default:
break;
            }
        }
        catch (Exception e) {
            // An exception thrown outside a protected region propagates; inside one it jumps to
            // the region's handler case with the exception stored as LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static String  _btnlimpiar_click() throws Exception{
// Clears only the token field; the number and client fields are left as loaded.
mostCurrent._edtoken._settext("");
mostCurrent._edtoken._requestfocus();
return "";
}
/**
 * Stops polling and clears the request flags so a pending tick does nothing. It then schedules the
 * caller's sub and finishes the screen; because the call is delayed, the callback runs after this
 * sub returns.
 */
public static String  _close() throws Exception{
Common.LogImpl("822020097","Saliendo acAutorizacionesToken",0);
_timerrespuestaonline.setEnabled(Common.False);
_solicitudonlineactiva = Common.False;
_consultandorespuestaonline = Common.False;
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static void  _complete(eltazo.msfvm.acautorizacionestoken._respuestawebservice _respuesta) throws Exception{
}
/**
 * Marks a handled response row as "APLICADA HH" on the server. The wrapper lets callers await it
 * with WaitFor("complete"), and it returns true only when the call succeeded and the service
 * returned an empty Result.
 */
public static Common.ResumableSubWrapper _confirmarrespuestaautorizaciononline(Map _fila) throws Exception{
ResumableSub_ConfirmarRespuestaAutorizacionOnline rsub = new ResumableSub_ConfirmarRespuestaAutorizacionOnline(null,_fila);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ConfirmarRespuestaAutorizacionOnline extends BA.ResumableSub {
public ResumableSub_ConfirmarRespuestaAutorizacionOnline(acautorizacionestoken parent,Map _fila) {
this.parent = parent;
this._fila = _fila;
}
acautorizacionestoken parent;
Map _fila;
Map _actualizacion = null;
JSONParser.JSONGenerator _js = null;
String _parametros = "";
eltazo.msfvm.acautorizacionestoken._respuestawebservice _r = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 13;
this.catchState = 12;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 12;
_actualizacion = new Map();
_actualizacion.Initialize();
// Copies the identifying columns from the received row; _valormapa turns missing or null values
// into empty strings, so a partial row still serializes.
_actualizacion.Put((Object)("ID"),(Object)(_valormapa(_fila,"ID")));
_actualizacion.Put((Object)("RUTA"),(Object)(_valormapa(_fila,"RUTA")));
_actualizacion.Put((Object)("INSTRUCCION"),(Object)(_valormapa(_fila,"INSTRUCCION")));
_actualizacion.Put((Object)("USUARIO_PC"),(Object)(_valormapa(_fila,"USUARIO_PC")));
_actualizacion.Put((Object)("FECHA_CREACION"),(Object)(_valormapa(_fila,"FECHA_CREACION")));
_actualizacion.Put((Object)("ESTADO"),(Object)("APLICADA HH"));
_js = new JSONParser.JSONGenerator();
_js.Initialize(_actualizacion);
// Values are wrapped in CDATA so the connection string and JSON text are not read as XML markup
// inside the SOAP body.
_parametros = "<StrConexion><![CDATA["+mostCurrent._starter._globalstrconexionbd_pc+"]]></StrConexion><JsonActualizacion><![CDATA["+_js.ToString()+"]]></JsonActualizacion>";
// Suspends until the web-service sub completes; case 14 stores its result.
Common.WaitFor("complete", processBA, this, _ejecutarwebserviceautorizacion("JsonSubirActualizacionDatosHH",_parametros));
this.state = 14;
return;

case 4:
this.state = 7;
if (!_r.Exito) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("821757971","ConfirmarRespuestaAutorizacionOnline: "+_r.Error,0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 7:
this.state = 10;
// For this upload method an empty Result means success; any text is treated as an error and
// logged.
if (!_r.Resultado.equals("")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.LogImpl("821757976","ConfirmarRespuestaAutorizacionOnline: "+_r.Resultado,0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 10:
this.state = 13;
Common.ReturnFromResumableSub(this,Common.True);
return;

// Any exception in the upload logs the message and reports false.
case 12:
this.state = 13;
this.catchState = 0;
Common.LogImpl("821757982","ConfirmarRespuestaAutorizacionOnline: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 13:
this.state = -1;
this.catchState = 0;
break;

case 14:
this.state = 4;
_r = (eltazo.msfvm.acautorizacionestoken._respuestawebservice) result[0];
break;

default:
break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Fetches every pending update for the current route and processes the first matching response.
 * The wrapper lets the timer tick await it.
 */
public static Common.ResumableSubWrapper _consultarrespuestaautorizaciononline() throws Exception{
ResumableSub_ConsultarRespuestaAutorizacionOnline rsub = new ResumableSub_ConsultarRespuestaAutorizacionOnline(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Walks the returned JSON array row by row and skips rows that are not HH-prefixed authorization
 * responses for this type, route, number and client. It stops at the first AUTORIZADA row with a
 * token or the first RECHAZADA row and returns true; otherwise it returns false.
 */
public static class ResumableSub_ConsultarRespuestaAutorizacionOnline extends BA.ResumableSub {
public ResumableSub_ConsultarRespuestaAutorizacionOnline(acautorizacionestoken parent) {
this.parent = parent;
}
acautorizacionestoken parent;
String _parametros = "";
eltazo.msfvm.acautorizacionestoken._respuestawebservice _r = null;
JSONParser _parser = null;
List _filas = null;
Map _fila = null;
String _instruccion = "";
JSONParser _parserrespuesta = null;
Map _respuesta = null;
String _resultado = "";
String _tokenrespuesta = "";
boolean _confirmada = false;
String _observacion = "";
String _mensaje = "";
BA.IterableList group16;
int index16;
int groupLen16;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 92;
this.catchState = 91;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 91;
// Only the connection string and the route are sent, so the server returns updates for the whole
// route and the filtering happens here.
_parametros = "<StrConexion><![CDATA["+mostCurrent._starter._globalstrconexionbd_pc+"]]></StrConexion><Ruta><![CDATA["+mostCurrent._edruta._gettext()+"]]></Ruta>";
Common.WaitFor("complete", processBA, this, _ejecutarwebserviceautorizacion("JsonObtenerActualizacionesDatosHH",_parametros));
this.state = 93;
return;

case 4:
this.state = 7;
if (!_r.Exito) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("821626887","JsonObtenerActualizacionesDatosHH: "+_r.Error,0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 7:
this.state = 10;
// The service reports errors as a Result starting with "ERROR:"; these are logged and the poll
// counts as unanswered.
if (_r.Resultado.startsWith("ERROR:")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.LogImpl("821626892","JsonObtenerActualizacionesDatosHH: "+_r.Resultado,0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 10:
this.state = 15;
// An empty or blank Result means no updates, so the poll returns false without parsing.
if (_r.Resultado.trim().equals("")) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
Common.ReturnFromResumableSub(this,Common.False);
return;

case 15:
this.state = 16;
_parser = new JSONParser();
_parser.Initialize(_r.Resultado);
_filas = new List();
// The Result must be a top-level JSON array; anything else throws and ends in the handler at case
// 91.
_filas = _parser.NextArray();
break;

case 16:
this.state = 89;
_fila = new Map();
group16 = _filas;
index16 = 0;
// Cases 94 and 95 form the loop: 94 loads the row at index16 or leaves through case 89, and 95
// advances the index.
groupLen16 = group16.getSize();
this.state = 94;
break;

case 18:
this.state = 19;
_instruccion = _valormapa(_fila,"INSTRUCCION");
break;

case 19:
this.state = 24;
// Rows without the HH prefix are skipped; these include request rows uploaded with the PC prefix.
if (!_instruccion.startsWith(_prefijo_json_hh)) { 
this.state = 21;
}
break;

case 21:
this.state = 95;
break;

case 24:
this.state = 25;
_parserrespuesta = new JSONParser();
// Strips the prefix before parsing, so "JSON:HH:{...}" parses as "{...}". An unparsable row throws
// and ends the whole poll, leaving later rows unchecked until the next tick.
_parserrespuesta.Initialize(_instruccion.substring(_prefijo_json_hh.length()));
_respuesta = new Map();
_respuesta = _parserrespuesta.NextObject();
break;

case 25:
this.state = 30;
// Tipo, Accion and TipoAutorizacion are compared trimmed and uppercased; route, number and client
// are compared trimmed but with case intact.
if (!_valormapa(_respuesta,"Tipo").trim().toUpperCase().equals("AUTORIZACION")) { 
this.state = 27;
}
break;

case 27:
this.state = 95;
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
if (!_valormapa(_respuesta,"Accion").trim().toUpperCase().equals("RESPUESTA")) { 
this.state = 33;
}
break;

case 33:
this.state = 95;
break;

case 36:
this.state = 37;
break;

case 37:
this.state = 42;
// Must match the type of the current request, so a response to another authorization type on the
// same route is ignored.
if (!_valormapa(_respuesta,"TipoAutorizacion").trim().toUpperCase().equals(mostCurrent._prm._acautorizarventap.TipoAutorizacion.trim().toUpperCase())) { 
this.state = 39;
}
break;

case 39:
this.state = 95;
break;

case 42:
this.state = 43;
break;

case 43:
this.state = 48;
if (!_valormapa(_respuesta,"Ruta").trim().equals(mostCurrent._edruta._gettext().trim())) { 
this.state = 45;
}
break;

case 45:
this.state = 95;
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 54;
// The number must equal the current number field, which ties the response to this specific
// request.
if (!_valormapa(_respuesta,"Numero").trim().equals(mostCurrent._ednumero._gettext().trim())) { 
this.state = 51;
}
break;

case 51:
this.state = 95;
break;

case 54:
this.state = 55;
break;

case 55:
this.state = 60;
if (!_valormapa(_respuesta,"NoCliente").trim().equals(mostCurrent._edcodcliente._gettext().trim())) { 
this.state = 57;
}
break;

case 57:
this.state = 95;
break;

case 60:
this.state = 61;
_resultado = _valormapa(_respuesta,"Resultado").trim().toUpperCase();
break;

case 61:
this.state = 88;
// Returns 0 for AUTORIZADA, 1 for RECHAZADA and -1 otherwise; an unknown result goes to case 88
// and the loop continues.
switch (BA.switchObjectToInt(_resultado,"AUTORIZADA","RECHAZADA")) {
case 0: {
this.state = 63;
break;
}
case 1: {
this.state = 75;
break;
}
}
break;

case 63:
this.state = 64;
_tokenrespuesta = _valormapa(_respuesta,"Token").trim();
break;

case 64:
this.state = 67;
// An approval without a token cannot be applied, so it is logged and the loop moves on to the next
// row.
if (_tokenrespuesta.equals("")) { 
this.state = 66;
}
break;

case 66:
Common.LogImpl("821626923","Respuesta AUTORIZADA sin token.",0);
this.state = 88;
break;

case 67:
this.state = 68;
// The request is marked resolved and polling stops before the confirmation call, so a later tick
// cannot handle the same response twice.
_solicitudonlineresuelta = Common.True;
_solicitudonlineactiva = Common.False;
_timerrespuestaonline.setEnabled(Common.False);
mostCurrent._ednumero._setenabled(Common.False);
Common.WaitFor("complete", processBA, this, _confirmarrespuestaautorizaciononline(_fila));
this.state = 96;
return;

case 68:
this.state = 73;
// A failed confirmation is only logged; the token is still applied.
if (!_confirmada) { 
this.state = 70;
}
break;

case 70:
this.state = 73;
Common.LogImpl("821626934","No fue posible confirmar APLICADA HH.",0);
break;

case 73:
this.state = 88;
// The token goes into the field and Apply is scheduled; the value is still checked against _token,
// exactly as a manual entry would be.
mostCurrent._edtoken._settext(_tokenrespuesta);
Common.ToastMessageShow(BA.ObjectToCharSequence("Autorizaci\u00f3n aprobada."),Common.False);
Common.CallSubDelayed(processBA,acautorizacionestoken.getObject(),"AplicarTokenAutorizacionOnline");
Common.ReturnFromResumableSub(this,Common.True);
return;

case 75:
this.state = 76;
// A rejection also resolves the request, stops polling and locks the number field.
_solicitudonlineresuelta = Common.True;
_solicitudonlineactiva = Common.False;
_timerrespuestaonline.setEnabled(Common.False);
mostCurrent._ednumero._setenabled(Common.False);
Common.WaitFor("complete", processBA, this, _confirmarrespuestaautorizaciononline(_fila));
this.state = 97;
return;

case 76:
this.state = 81;
if (!_confirmada) { 
this.state = 78;
}
break;

case 78:
this.state = 81;
Common.LogImpl("821626948","No fue posible confirmar APLICADA HH.",0);
break;

case 81:
this.state = 82;
_observacion = _valormapa(_respuesta,"Observacion").trim();
// The base rejection text gets the server's observation appended after a blank line when one is
// present.
_mensaje = "La empresa rechaz\u00f3 la solicitud de autorizaci\u00f3n.";
break;

case 82:
this.state = 87;
if (!_observacion.equals("")) { 
this.state = 84;
}
break;

case 84:
this.state = 87;
_mensaje = _mensaje+"\n\n"+_observacion;
break;

case 87:
this.state = 88;
// The message box is not awaited; the poll reports true right away.
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,Common.True);
Common.ReturnFromResumableSub(this,Common.True);
return;

case 88:
this.state = 95;
break;

case 89:
this.state = 92;
// The loop ended without a usable response, so the poll reports false and the timer keeps going.
Common.ReturnFromResumableSub(this,Common.False);
return;

case 91:
this.state = 92;
this.catchState = 0;
// Any exception in the poll, including JSON parse errors, logs the message and reports false.
Common.LogImpl("821626961","ConsultarRespuestaAutorizacionOnline: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 92:
this.state = -1;
this.catchState = 0;
break;

case 93:
this.state = 4;
_r = (eltazo.msfvm.acautorizacionestoken._respuestawebservice) result[0];
break;

case 94:
this.state = 89;
if (index16 < groupLen16) {
this.state = 18;
_fila = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group16.Get(index16)));
}
break;

case 95:
this.state = 94;
index16++;
break;

case 96:
this.state = 68;
_confirmada = (Boolean) result[0];
break;

case 97:
this.state = 76;
_confirmada = (Boolean) result[0];
break;

default:
break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Resends the online request when the number field is clicked.
 */
public static void  _ednumero_click() throws Exception{
ResumableSub_edNumero_Click rsub = new ResumableSub_edNumero_Click(null);
rsub.resume(processBA, null);
}
/**
 * Does nothing unless an online request is active. It refuses a resend after resolution or within
 * 10 seconds of the last send, then resends with the same request ID, opens the share message on
 * success and restarts polling if needed.
 */
public static class ResumableSub_edNumero_Click extends BA.ResumableSub {
public ResumableSub_edNumero_Click(acautorizacionestoken parent) {
this.parent = parent;
}
acautorizacionestoken parent;
boolean _enviada = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!_solicitudonlineactiva) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
if (_solicitudonlineresuelta) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("La solicitud ya fue resuelta."),Common.False);
return;

case 10:
this.state = 13;
// Example: with the last send at t, a click at t + 4000 ms gives 4000 < 10000 and is refused,
// while a click at t + 12000 ms proceeds.
if (_ultimoreenvioonline>0 && DateTime.getNow()-_ultimoreenvioonline<10000) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.ToastMessageShow(BA.ObjectToCharSequence("Espere unos segundos antes de solicitar nuevamente."),Common.False);
return;

case 13:
this.state = 14;
// The send time is recorded before the call, and the field is disabled, so repeated clicks during
// a slow send are throttled.
_ultimoreenvioonline = DateTime.getNow();
mostCurrent._ednumero._setenabled(Common.False);
Common.WaitFor("complete", processBA, this, _enviarsolicitudautorizaciononline(Common.True));
this.state = 25;
return;

case 14:
this.state = 19;
if (_enviada) { 
this.state = 16;
}else {
this.state = 18;
}
break;

case 16:
this.state = 19;
Common.ToastMessageShow(BA.ObjectToCharSequence("Solicitud enviada nuevamente."),Common.False);
// Waits 500 ms so the toast appears before the share screen opens; case 26 then opens it.
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 26;
return;

case 18:
this.state = 19;
Common.ToastMessageShow(BA.ObjectToCharSequence("No fue posible reenviar la solicitud. Puede continuar con el procedimiento manual."),Common.False);
break;

case 19:
this.state = 24;
// Restarts polling if it was stopped but the request is still unresolved.
if (_timerrespuestaonline.getEnabled()==Common.False && _solicitudonlineresuelta==Common.False) { 
this.state = 21;
}
break;

case 21:
this.state = 24;
_timerrespuestaonline.setEnabled(Common.True);
break;

case 24:
this.state = -1;
break;

case 25:
this.state = 14;
_enviada = (Boolean) result[0];
// The field is re-enabled once the send has returned, whatever its result.
mostCurrent._ednumero._setenabled(Common.True);
break;

case 26:
this.state = 19;
_abrirwhatsappsolicitud();
break;

default:
break;
            }
        }
    }
}
/**
 * Posts a SOAP 1.2 envelope for the named method to the configured web-service URL and returns the
 * outcome as a _respuestawebservice through WaitFor("complete").
 */
public static Common.ResumableSubWrapper _ejecutarwebserviceautorizacion(String _metodo,String _parametros) throws Exception{
ResumableSub_EjecutarWebServiceAutorizacion rsub = new ResumableSub_EjecutarWebServiceAutorizacion(null,_metodo,_parametros);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The Result is taken from Envelope, then Body, then `<metodo>Response`, then `<metodo>Result`.
 * For "JsonObtenerActualizacionesDatosHH" this reads
 * JsonObtenerActualizacionesDatosHHResponse/JsonObtenerActualizacionesDatosHHResult.
 */
public static class ResumableSub_EjecutarWebServiceAutorizacion extends BA.ResumableSub {
public ResumableSub_EjecutarWebServiceAutorizacion(acautorizacionestoken parent,String _metodo,String _parametros) {
this.parent = parent;
this._metodo = _metodo;
this._parametros = _parametros;
}
acautorizacionestoken parent;
String _metodo;
String _parametros;
eltazo.msfvm.acautorizacionestoken._respuestawebservice _r = null;
httpjob _j = null;
String _msg = "";
xml2map _xm = null;
Map _parseddata = null;
Map _envelope = null;
Map _body = null;
Map _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_r = new eltazo.msfvm.acautorizacionestoken._respuestawebservice();
_r.Initialize();
_j = new httpjob();
// The job reports to this module, and its completion is awaited with WaitFor("jobdone") on the job
// itself.
_j._initialize(processBA,"",acautorizacionestoken.getObject());
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// The parameters are inserted as given; callers wrap their values in CDATA to keep the XML well
// formed.
_msg = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"><soap12:Body><"+_metodo+" xmlns=\"http://tempuri.org/\">"+_parametros+"</"+_metodo+"></soap12:Body></soap12:Envelope>";
_j._poststring(mostCurrent._starter._globalwebservicecliente,_msg);
// The action parameter in the SOAP 1.2 content type names the operation the server should run.
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8; action=\"http://tempuri.org/"+_metodo+"\"");
// A 5000 ms timeout bounds each call; a timeout arrives as an unsuccessful job with its error
// message.
_j._getrequest().setTimeout((int) (5000));
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 11;
return;

case 4:
this.state = 7;
if (!_j._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// On HTTP failure the job is released here and _r goes back with Exito false and the job's error
// message.
_r.Error = _j._errormessage;
_j._release();
Common.ReturnFromResumableSub(this,_r);
return;

case 7:
this.state = 10;
_xm = new xml2map();
_xm._initialize(processBA);
_parseddata = new Map();
// Any failure while parsing or walking the response map ends in case 9 with the exception message
// in Error.
_parseddata = _xm._parse(_j._getstring());
_envelope = new Map();
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get((Object)("Envelope"))));
_body = new Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_envelope.Get((Object)("Body"))));
_response = new Map();
_response = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_body.Get((Object)(_metodo+"Response"))));
_r.Resultado = ""+BA.ObjectToString(_response.Get((Object)(_metodo+"Result")));
// Exito is set only after the Result value has been read.
_r.Exito = Common.True;
break;

case 9:
this.state = 10;
this.catchState = 0;
_r.Error = Common.LastException(mostCurrent.activityBA).getMessage();
break;

// Reached after both success and a caught exception; the job is released before _r is returned.
case 10:
this.state = -1;
this.catchState = 0;
_j._release();
Common.ReturnFromResumableSub(this,_r);
return;

case 11:
this.state = 4;
_j = (httpjob) result[0];
break;

default:
break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Uploads the authorization request as a PENDIENTE row whose INSTRUCCION carries the PC prefix and
 * the request JSON. It returns true only when the call succeeded with an empty Result.
 */
public static Common.ResumableSubWrapper _enviarsolicitudautorizaciononline(boolean _esreenvio) throws Exception{
ResumableSub_EnviarSolicitudAutorizacionOnline rsub = new ResumableSub_EnviarSolicitudAutorizacionOnline(null,_esreenvio);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_EnviarSolicitudAutorizacionOnline extends BA.ResumableSub {
public ResumableSub_EnviarSolicitudAutorizacionOnline(acautorizacionestoken parent,boolean _esreenvio) {
this.parent = parent;
this._esreenvio = _esreenvio;
}
acautorizacionestoken parent;
boolean _esreenvio;
String _fechasolicitud = "";
Map _solicitud = null;
JSONParser.JSONGenerator _jssolicitud = null;
Map _actualizacion = null;
JSONParser.JSONGenerator _jsactualizacion = null;
String _parametros = "";
eltazo.msfvm.acautorizacionestoken._respuestawebservice _r = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// The hint is reset at the start and changes to "Espera Token Remoto" only after a successful
// upload.
mostCurrent._edtoken._sethint("Digitar Token");
break;

case 1:
this.state = 19;
this.catchState = 18;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 18;
break;

case 4:
this.state = 9;
// Falls back to the current time if no ID has been assigned yet; otherwise resends reuse the
// existing ID.
if (_solicitudonlineid <= 0) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_solicitudonlineid = DateTime.getNow();
break;

case 9:
this.state = 10;
// Request and row share one timestamp string in "yyyy-MM-dd HH:mm:ss" form.
_fechasolicitud = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_solicitud = new Map();
_solicitud.Initialize();
_solicitud.Put((Object)("Version"),(Object)(1));
_solicitud.Put((Object)("Tipo"),(Object)("AUTORIZACION"));
_solicitud.Put((Object)("Accion"),(Object)("SOLICITUD"));
// The server's response must echo TipoAutorizacion, Ruta, Numero and NoCliente for the poll to
// accept it.
_solicitud.Put((Object)("TipoAutorizacion"),(Object)(mostCurrent._prm._acautorizarventap.TipoAutorizacion));
_solicitud.Put((Object)("CodCia"),(Object)(mostCurrent._starter._globalcliente._cod_cia));
_solicitud.Put((Object)("Ruta"),(Object)(mostCurrent._edruta._gettext()));
_solicitud.Put((Object)("NoCliente"),(Object)(mostCurrent._edcodcliente._gettext()));
_solicitud.Put((Object)("NombreCliente"),(Object)(mostCurrent._edclientenombre._gettext()));
_solicitud.Put((Object)("Numero"),(Object)(mostCurrent._ednumero._gettext()));
_solicitud.Put((Object)("UsuarioHH"),(Object)(mostCurrent._config._globalusuariohh));
_solicitud.Put((Object)("Fecha"),(Object)(_fechasolicitud));
_jssolicitud = new JSONParser.JSONGenerator();
_jssolicitud.Initialize(_solicitud);
_actualizacion = new Map();
_actualizacion.Initialize();
_actualizacion.Put((Object)("ID"),(Object)(_solicitudonlineid));
_actualizacion.Put((Object)("RUTA"),(Object)(mostCurrent._edruta._gettext()));
// The instruction looks like "JSON:PC:{...request JSON...}", which distinguishes it from
// HH-prefixed response rows on the same route.
_actualizacion.Put((Object)("INSTRUCCION"),(Object)(_prefijo_json_pc+_jssolicitud.ToString()));
_actualizacion.Put((Object)("USUARIO_PC"),(Object)(mostCurrent._config._globalusuariohh));
_actualizacion.Put((Object)("FECHA_CREACION"),(Object)(_fechasolicitud));
_actualizacion.Put((Object)("ESTADO"),(Object)("PENDIENTE"));
_jsactualizacion = new JSONParser.JSONGenerator();
_jsactualizacion.Initialize(_actualizacion);
_parametros = "<StrConexion><![CDATA["+mostCurrent._starter._globalstrconexionbd_pc+"]]></StrConexion><JsonActualizacion><![CDATA["+_jsactualizacion.ToString()+"]]></JsonActualizacion>";
Common.WaitFor("complete", processBA, this, _ejecutarwebserviceautorizacion("JsonSubirActualizacionDatosHH",_parametros));
this.state = 20;
return;

case 10:
this.state = 13;
if (!_r.Exito) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.LogImpl("821430312","JsonSubirActualizacionDatosHH: "+_r.Error,0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 13:
this.state = 16;
// A non-empty Result from the upload is treated as an error text and logged.
if (!_r.Resultado.equals("")) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.LogImpl("821430317","JsonSubirActualizacionDatosHH: "+_r.Resultado,0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 16:
this.state = 19;
mostCurrent._edtoken._sethint("Espera Token Remoto");
Common.ReturnFromResumableSub(this,Common.True);
return;

case 18:
this.state = 19;
this.catchState = 0;
// Any exception during the send logs the message and reports false.
Common.LogImpl("821430324","EnviarSolicitudAutorizacionOnline: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 19:
this.state = -1;
this.catchState = 0;
break;

case 20:
this.state = 10;
_r = (eltazo.msfvm.acautorizacionestoken._respuestawebservice) result[0];
break;

default:
break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Creates fresh wrapper objects for the form views and clears the expected token before the layout
 * is loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaplicar = new msbutton();
mostCurrent._btnlimpiar = new msbutton();
mostCurrent._edclientenombre = new msedittext();
mostCurrent._edcodcliente = new msedittext();
mostCurrent._ednumero = new msedittext();
mostCurrent._edruta = new msedittext();
mostCurrent._edtoken = new msedittext();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._lbltitulo = new mstitulo();
_token = "";
return "";
}
/**
 * First automatic send of the online request, scheduled by _activity_inicio.
 */
public static void  _iniciarautorizaciononline() throws Exception{
ResumableSub_IniciarAutorizacionOnline rsub = new ResumableSub_IniciarAutorizacionOnline(null);
rsub.resume(processBA, null);
}
/**
 * If the online conditions are not met, it returns without marking a request active, so polling
 * and resends stay off. Otherwise it sends and reports the outcome with a toast. After a
 * successful send it waits 500 ms and opens the share message. In both cases it starts polling
 * while unresolved, even when the send failed.
 */
public static class ResumableSub_IniciarAutorizacionOnline extends BA.ResumableSub {
public ResumableSub_IniciarAutorizacionOnline(acautorizacionestoken parent) {
this.parent = parent;
}
acautorizacionestoken parent;
boolean _enviada = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_puedeusarautorizaciononline()==Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
// Marked active before sending, so the resend click and polling are allowed even if this first
// send fails.
_solicitudonlineactiva = Common.True;
mostCurrent._ednumero._setenabled(Common.False);
Common.WaitFor("complete", processBA, this, _enviarsolicitudautorizaciononline(Common.False));
this.state = 18;
return;

case 7:
this.state = 12;
if (_enviada) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// Starts the 10-second resend throttle from this successful first send.
_ultimoreenvioonline = DateTime.getNow();
Common.ToastMessageShow(BA.ObjectToCharSequence("Solicitud enviada a la empresa."),Common.False);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 19;
return;

case 11:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence("No fue posible enviar la solicitud electr\u00f3nicamente. Puede continuar con el procedimiento manual."),Common.False);
break;

case 12:
this.state = 17;
if (_solicitudonlineresuelta==Common.False) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
_timerrespuestaonline.setEnabled(Common.True);
break;

case 17:
this.state = -1;
break;

case 18:
this.state = 7;
_enviada = (Boolean) result[0];
mostCurrent._ednumero._setenabled(Common.True);
break;

case 19:
this.state = 12;
_abrirwhatsappsolicitud();
break;

default:
break;
            }
        }
    }
}
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Shows a progress dialog, clears the authorization flag and token, and fills route, client and
 * title. It then loads the number and expected token for the route and shows the token fields. A
 * database error is logged and leaves the number empty and _token cleared.
 */
public static String  _loadformwithmessage() throws Exception{
SQL.CursorWrapper _cr = null;
try {
_cr = new SQL.CursorWrapper();
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),Common.False);
mostCurrent._prm._acpedidop.autorizado = Common.False;
mostCurrent._edruta._settext(mostCurrent._starter._globalcliente._ruta);
mostCurrent._ednumero._settext("");
mostCurrent._edtoken._settext("");
// The title text selects the data source: the "Autoriza Devolución" title reads the return-screen
// parameters, and any other title reads the sale-authorization parameters.
if (mostCurrent._prm._acautorizacionestokenp.lblTituloText.equals("Autoriza Devoluci\u00f3n")) { 
mostCurrent._edcodcliente._settext(mostCurrent._prm._acautorizacionestokenp.edCodClienteText);
mostCurrent._edclientenombre._settext(mostCurrent._prm._acautorizacionestokenp.edClienteNombreText);
mostCurrent._lbltitulo._settext(mostCurrent._prm._acautorizacionestokenp.lblTituloText);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._prm._acautorizacionestokenp.lblTituloText));
 }else {
mostCurrent._edcodcliente._settext(mostCurrent._prm._acautorizarventap.edCodClienteText);
mostCurrent._edclientenombre._settext(mostCurrent._prm._acautorizarventap.edClienteNombreText);
mostCurrent._lbltitulo._settext(mostCurrent._prm._acautorizarventap.lblTituloText);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._prm._acautorizarventap.lblTituloText));
 };
_token = "";
try {
// Limit 1 means that with several rows for the route, one row supplies the number and the token.
_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT NUMERO, TOKEN FROM token WHERE RUTA = ? Limit (1)",new String[]{String.valueOf(mostCurrent._starter._globalcliente._ruta)}));
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
// NUMERO and TOKEN are read as integers and stored as their decimal strings, which is the form the
// Apply comparison uses.
mostCurrent._ednumero._settext(BA.NumberToString(_cr.GetInt("NUMERO")));
_token = BA.NumberToString(_cr.GetInt("TOKEN"));
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
Common.LogImpl("822151208",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_mostrar_inf_autorizacion();
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
Common.LogImpl("822151212",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The cursor is closed after both try blocks, so it is released whether or not the query or the
// form setup failed.
if (_cr.IsInitialized()) { 
_cr.Close();};
Common.ProgressDialogHide();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Makes the number and token fields visible and puts focus on the token so the user can type at
 * once.
 */
public static String  _mostrar_inf_autorizacion() throws Exception{
mostCurrent._label2.setVisible(Common.True);
mostCurrent._edtoken._setvisible(Common.True);
mostCurrent._label1.setVisible(Common.True);
mostCurrent._ednumero._setvisible(Common.True);
mostCurrent._edtoken._requestfocus();
return "";
}
public static String  _ocultar_inf_autorizacion() throws Exception{
mostCurrent._label2.setVisible(Common.False);
mostCurrent._edtoken._setvisible(Common.False);
mostCurrent._label1.setVisible(Common.False);
mostCurrent._ednumero._setvisible(Common.False);
return "";
}
/**
 * Sets the process-wide defaults. The timer object is created here but gets its interval and event
 * name in _activity_create.
 */
public static String  _process_globals() throws Exception{
_prefijo_json_pc = "JSON:PC:";
_prefijo_json_hh = "JSON:HH:";
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_puedeejecutarbotonsalir = false;
_timerrespuestaonline = new Timer();
_solicitudonlineid = 0L;
_solicitudonlineactiva = false;
_solicitudonlineresuelta = false;
_consultandorespuestaonline = false;
_ultimoreenvioonline = 0L;
return "";
}
/**
 * Online authorization requires the type "FACTURAS VENCIDAS" (trimmed, uppercased), a web-service
 * URL, a connection string, a route and a number. Example: a number field that is empty because no
 * token row exists returns false, and only the manual token path remains.
 */
public static boolean  _puedeusarautorizaciononline() throws Exception{
if (mostCurrent._prm._acautorizarventap.TipoAutorizacion.trim().toUpperCase().equals("FACTURAS VENCIDAS")==Common.False) { 
return Common.False;
 };
if (mostCurrent._starter._globalwebservicecliente.trim().equals("")) { 
return Common.False;
 };
if (mostCurrent._starter._globalstrconexionbd_pc.trim().equals("")) { 
return Common.False;
 };
if (mostCurrent._edruta._gettext().trim().equals("")) { 
return Common.False;};
if (mostCurrent._ednumero._gettext().trim().equals("")) { 
return Common.False;};
return Common.True;
}
public static String  _salir() throws Exception{
// Back is ignored until _activity_inicio enables it.
if (_puedeejecutarbotonsalir==Common.False) { 
return "";};
_close();
return "";
}
/**
 * Timer event; each tick starts an independent poll attempt.
 */
public static void  _timerrespuestaonline_tick() throws Exception{
ResumableSub_TimerRespuestaOnline_Tick rsub = new ResumableSub_TimerRespuestaOnline_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Skips the tick when no request is active, the request is resolved, or a query is still running.
 * The in-flight flag matters because a call can take up to its 5000 ms timeout while ticks come
 * every 4000 ms.
 */
public static class ResumableSub_TimerRespuestaOnline_Tick extends BA.ResumableSub {
public ResumableSub_TimerRespuestaOnline_Tick(acautorizacionestoken parent) {
this.parent = parent;
}
acautorizacionestoken parent;
boolean _encontrada = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_solicitudonlineactiva==Common.False || _solicitudonlineresuelta==Common.True || _consultandorespuestaonline) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
// Set before the query starts so a tick arriving during the call returns at case 1.
_consultandorespuestaonline = Common.True;
Common.WaitFor("complete", processBA, this, _consultarrespuestaautorizaciononline());
this.state = 7;
return;

case 7:
this.state = -1;
_encontrada = (Boolean) result[0];
// Cleared after the query returns whether or not a response was found, so the next tick can poll
// again.
_consultandorespuestaonline = Common.False;
break;

default:
break;
            }
        }
    }
}
/**
 * Reads a map value as a string and returns an empty string for an uninitialized map, a missing
 * key or a null value. For example, {"Token": 123} with key "Token" gives "123".
 */
public static String  _valormapa(Map _mapa,String _clave) throws Exception{
if (_mapa.IsInitialized()==Common.False) { 
return "";};
if (_mapa.ContainsKey((Object)(_clave))==Common.False) { 
return "";};
if (_mapa.Get((Object)(_clave))== null) { 
return "";};
return BA.ObjectToString(_mapa.Get((Object)(_clave)))+"";
}
}
