/*
 * Runs the login screen of an Android app on the B4A runtime. Its lifecycle callbacks forward into
 * a process-wide BA object, which raises named events such as activity_create, activity_keypress
 * and activity_resume; the static underscore methods further down are the handlers for those
 * events. A new instance waits until its layout has a size, then builds its per-instance BA, runs
 * the globals and raises the create and resume events. LoadFormWithMessage checks a session marker
 * file and the local database, may hand off to data synchronisation, reports the app version to a
 * web service and fills the user list. lblTitulo_ClickDerecho checks the typed password, stores
 * the user and permission flags in shared modules, and closes the screen through _close, which
 * calls back a sub on whichever module opened it. All state is shared through the static fields
 * mostCurrent and processBA.
 */
package eltazo.msfvm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each handler is static and reaches the screen through mostCurrent, so only one live instance is
 * served at a time, and handlers must not run while mostCurrent is null.
 */
public class mploginusuarios extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; stale
	 * instances compare themselves against it and skip their work.
	 */
	public static mploginusuarios mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout stops polling and afterFirstLayout runs once,
	 * the first time this becomes true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; its value is passed to
	 * that handler as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, by the first onCreate in the process, and reused by later instances; it
	 * carries the event dispatch and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout; onResume uses null to tell that creation is still waiting
	 * for layout.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of the subExists lookup: null means not checked yet, and the lookup
     * then runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public mploginusuarios() {
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads its handler table and records
		// the screen density for layout scaling; later instances skip this and instead finish a
		// previous instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.mploginusuarios");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mploginusuarios).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume, so
        // events raised in between are not delivered as if the screen were active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView, which follows below; Android rejects
		// window features requested after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {   
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the link to the old per-instance BA so nothing is routed to it while this instance
		// waits for its layout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only when the helper returns true does this method
        // queue the first layout poll, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
	 * the measured width and height and runs afterFirstLayout for the current instance once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The instance may have paused, which sets mostCurrent to null, before its layout was
            // ever measured; polling then stops.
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
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout; only the
        // current one goes on to raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.mploginusuarios");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in the runtime's shell mode: the SHELL event is raised on first creation, and
        // CREATE passes the BA objects, the activity wrapper and the density before the activity
        // wrapper is rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.mploginusuarios", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then activity globals, must exist before activity_create runs, because
        // that handler loads the layout into the view wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mploginusuarios) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler can lead to a pause that clears or replaces mostCurrent; in
		// that case the resume event is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mploginusuarios) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and above, so menu items added
        // during create get shown; a reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on first use; items stay in insertion order, duplicates included, and
	 * onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
		menuItems.add(item);
	}
    /**
     * Raises the event "<name>_click" with the item title as sender; eventName is already
     * lower-cased by onCreateOptionsMenu.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		public boolean onMenuItemClick(MenuItem item) {
				processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
				        // appear on the action bar when it has space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-cased with the runtime's culture so that the raised event name matches the
			// handler table whatever case the item was added with.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home button is handled here; every other item keeps its own click
    // listener from onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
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
    /**
     * The focus event is raised only when a handler exists, which avoids a dispatch on every focus
     * change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * The class object serves as the target for CallSubDelayed calls that address this screen.
     */
    public static Class<?> getObject() {
        return mploginusuarios.class;
    }
	/**
	 * runDirectly raises activity_keypress. A null or true result consumes the key; a false result
	 * for the back key finishes the activity itself; any other false result returns false, so the
	 * default key handling runs. For example, _activity_keypress returns true for back after
	 * starting _salir, so the activity is not finished here.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
            runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false,
                keyCode);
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
		// A hook that returns true consumes the key before any handler is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and its handler runs in a later
			// message; the handler's result then only decides whether finish() is called.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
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
        // Same scheme as onKeyDown but without deferral: activity_keyup is raised only when such a
        // handler exists, and a null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If creation never reached afterFirstLayout, no wrapper exists and no pause event is
        // raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event so they are not left attached to a
		// paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mploginusuarios) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mploginusuarios) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Normally the process is marked paused and mostCurrent is cleared, which makes the static
        // handlers and queued runnables stop acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no earlier instance left for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised directly so it runs after the lifecycle
        	// callback returns, and only for an instance whose creation has completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target weakly so a queued message does not keep a destroyed activity alive; it
     * does nothing if another instance has become current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            mploginusuarios current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mploginusuarios) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and creates fresh view wrappers for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per requested permission, each with its name and true when the grant
        // result is 0 (PERMISSION_GRANTED); the arrays are indexed in parallel, so both must have
        // the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the main module class under the app's package and invokes its
            // initializeProcessGlobals by reflection; any failure is rethrown unchecked and aborts
            // the screen's creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the sub that _close queues on _activityorigen; whoever opens this screen sets it
 * together with that field.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * Target module of the exit callback in _close; process globals reset it to a plain Object.
 */
public static Object _activityorigen = null;
/**
 * Becomes true once LoadFormWithMessage reaches its end, even if parts of the loading failed.
 */
public static boolean _puedeloguearautomaticamente = false;
/**
 * The view wrapper fields below are created in _globals and bound to real views when
 * _activity_create loads the layout.
 */
public SelbeRel.eltazo.msedittext _edpasswordlogin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblversion = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _piclogoempresacliente = null;
public SelbeRel.eltazo.msspinner _cmbusuariologin = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public SelbeRel.eltazo.mstitulo _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluuid = null;
/**
 * References to the app's other modules; this screen uses only _starter, _ut, _config, _main and
 * _ssincronizar.
 */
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
 * On first creation the IME object is initialised, and the layout is loaded on every creation. The
 * logo is copied from assets to external storage when missing, then decoded at the view's size; if
 * that fails the copy is redone and the load retried once, and a second failure is only logged,
 * leaving the view without a bitmap.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
mostCurrent._ime1.Initialize("");
 };
mostCurrent._activity.LoadLayout("mpLoginUsuarios",mostCurrent.activityBA);
// Copy the default client logo from the assets when it is not on external storage yet
if (!Common.File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"picLogoEmpresaCliente.png")) {
Common.File.Copy(Common.File.getDirAssets(),"picLogoEmpresaCliente.png",mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"picLogoEmpresaCliente.png");
 };
try {
// LoadBitmapSample scales the decode to about the view's width and height, so the view must be
// laid out, which LoadLayout has done before this point.
mostCurrent._piclogoempresacliente.setBitmap(Common.LoadBitmapSample(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"picLogoEmpresaCliente.png",mostCurrent._piclogoempresacliente.getWidth(),mostCurrent._piclogoempresacliente.getHeight()).getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8158072849",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// The stored logo could not be loaded: restore it from the assets and try again
Common.File.Copy(Common.File.getDirAssets(),"picLogoEmpresaCliente.png",mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"picLogoEmpresaCliente.png");
try {
mostCurrent._piclogoempresacliente.setBitmap(Common.LoadBitmapSample(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"picLogoEmpresaCliente.png",mostCurrent._piclogoempresacliente.getWidth(),mostCurrent._piclogoempresacliente.getHeight()).getObject());
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
Common.LogImpl("8158072855",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Paints the background pattern through ut onto the root view, then starts the form loading.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns the index of the first matching value, so case 0 means the back key;
// any other key returns false and gets default handling.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
_salir();
return anywheresoftware.b4a.keywords.Common.True; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hiding the keyboard may throw when it is not shown; that is only logged. The control file is
 * removed through ut, the exit callback is queued on the origin module, and this activity
 * finishes; because the callback is queued, it runs after this method returns.
 */
public static String  _close() throws Exception{
try {
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("8158400516",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._ut._borrararchivodecontrol(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _cmbusuariologin_itemclick(int _index,Object _value) throws Exception{
// The placeholder row named "<Indicar Usuario>" is not a real user, so the focus moves to the
// password only after a real user has been chosen.
if ((mostCurrent._cmbusuariologin._selectedtext()).equals("<Indicar Usuario>") == false) { 
mostCurrent._edpasswordlogin._requestfocus();
 };
return "";
}
public static String  _edpasswordlogin_enterpressed() throws Exception{
// Pressing Enter in the password field runs the same login check as the title's right-click
// action.
_lbltitulo_clickderecho();
return "";
}
public static String  _edpasswordlogin_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._edpasswordlogin._requestfocus();
 };
return "";
}
public static String  _globals() throws Exception{
// New wrappers are made for each activity instance because the previous ones are tied to the views
// of the destroyed layout.
mostCurrent._edpasswordlogin = new SelbeRel.eltazo.msedittext();
mostCurrent._lblversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._piclogoempresacliente = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmbusuariologin = new SelbeRel.eltazo.msspinner();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._lbluuid = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _lbltitulo_clickderecho() throws Exception{
// A null parent works because each parent.mostCurrent access reads a static field, which Java
// resolves from the declared type without dereferencing parent.
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
// Login check: validates the password of the selected user and loads the user's permissions
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.mploginusuarios parent) {
this.parent = parent;
}
eltazo.msfvm.mploginusuarios parent;
int _result = 0;
boolean _passwordcorrecto = false;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbprincipal_id = null;

/**
 * State machine: each case sets the next state and breaks to keep looping; a return after WaitFor
 * suspends, and the runtime later calls resume again with the message-box result in result[0]; a
 * return without WaitFor, or state -1, ends the sub.
 */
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
this.state = 4;
// With an empty user list the form is reloaded by a queued call and this sub stops here, since
// nothing resumes it.
if (parent.mostCurrent._cmbusuariologin._getsize()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.CallSubDelayed(processBA,mploginusuarios.getObject(),"LoadFormWithMessage");
return;

case 4:
this.state = 7;
// Placeholder still selected: a warning is shown, and after it is dismissed the sub ends without
// checking any password.
if ((parent.mostCurrent._cmbusuariologin._selectedtext()).equals("<Indicar Usuario>")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un usuario!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 46;
return;

case 7:
this.state = 8;
// Exact, case-sensitive comparison with the USR_CLAVE column of the selected row; for example, a
// typed "abc" against a stored "ABC" is false and leads to the wrong-password message.
_passwordcorrecto = (parent.mostCurrent._edpasswordlogin._gettext()).equals(parent.mostCurrent._cmbusuariologin._selecteditem("USR_CLAVE"));
if (true) break;

case 8:
this.state = 45;
if (_passwordcorrecto) { 
this.state = 10;
}else {
this.state = 44;
}if (true) break;

case 10:
this.state = 11;
// The chosen user's code and display name become the session user held in config.
parent.mostCurrent._config._globalusuariohh = parent.mostCurrent._cmbusuariologin._selecteditem("USR_CODIGO");
parent.mostCurrent._config._globalusuarionombrehh = parent.mostCurrent._cmbusuariologin._selectedtext();
_tbprincipal_id = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _PRINCIPAL_ID holds settings for the whole device; only its first row is read.
_tbprincipal_id = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._starter._sql1.ExecQuery("SELECT * FROM _PRINCIPAL_ID"));
 if (true) break;

case 11:
this.state = 18;
// When the cursor is not initialised, both reading and closing are skipped.
if (_tbprincipal_id.IsInitialized()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
// With zero rows the device flags in ut keep whatever values they already had.
if (_tbprincipal_id.getRowCount()>0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_tbprincipal_id.setPosition((int) (0));
parent.mostCurrent._ut._hace_preventa_hh = _tbprincipal_id.GetString("HACE_PREVENTA");
parent.mostCurrent._ut._hace_venta_directa_hh = _tbprincipal_id.GetString("HACE_VENTA_DIRECTA");
parent.mostCurrent._ut._hace_entrega_hh = _tbprincipal_id.GetString("HACE_ENTREGA");
parent.mostCurrent._ut._hace_cobro_hh = _tbprincipal_id.GetString("HACE_COBRO");
 if (true) break;

case 17:
this.state = 18;
_tbprincipal_id.Close();
 if (true) break;

case 18:
this.state = 19;
// The user's own permission flags are copied first; the checks that follow can only lower them,
// never raise them.
parent.mostCurrent._ut._hace_preventa = parent.mostCurrent._cmbusuariologin._selecteditem("HACE_PREVENTA");
parent.mostCurrent._ut._hace_venta_directa = parent.mostCurrent._cmbusuariologin._selecteditem("HACE_VENTA_DIRECTA");
parent.mostCurrent._ut._hace_entrega = parent.mostCurrent._cmbusuariologin._selecteditem("HACE_ENTREGA");
parent.mostCurrent._ut._hace_cobro = parent.mostCurrent._cmbusuariologin._selecteditem("HACE_COBRO");
if (true) break;

case 19:
this.state = 24;
// A device flag of "N" forces the matching user flag to "N"; for example, a user with HACE_COBRO
// "S" on a device with "N" ends up with "N", while on a device with "S" the user's own value
// stays.
if ((parent.mostCurrent._ut._hace_preventa_hh).equals("N")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._ut._hace_preventa = "N";
 if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if ((parent.mostCurrent._ut._hace_venta_directa_hh).equals("N")) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent.mostCurrent._ut._hace_venta_directa = "N";
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 36;
if ((parent.mostCurrent._ut._hace_entrega_hh).equals("N")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
parent.mostCurrent._ut._hace_entrega = "N";
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 42;
if ((parent.mostCurrent._ut._hace_cobro_hh).equals("N")) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 42;
parent.mostCurrent._ut._hace_cobro = "N";
 if (true) break;

case 42:
this.state = 45;
// A successful login closes the screen with saliraplicacion false; the exit confirmation in _salir
// sets it true, which lets the origin's callback tell the two cases apart.
parent.mostCurrent._ut._saliraplicacion = anywheresoftware.b4a.keywords.Common.False;
_close();
 if (true) break;

case 44:
this.state = 45;
// Wrong password: a critical message is shown; once it is dismissed, the field is cleared and
// refocused for another try.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Password es incorrecto. Verifique."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 47;
return;

case 45:
this.state = -1;
if (true) break;

case 46:
this.state = 7;
// Resume point for the missing-user warning; the sub returns here and is not resumed again.
_result = (Integer) result[0];
return;

case 47:
this.state = 45;
// Resume point for the wrong-password message; the flow then ends at the final state.
_result = (Integer) result[0];
parent.mostCurrent._edpasswordlogin._requestfocus();
parent.mostCurrent._edpasswordlogin._settext("");
 if (true) break;

            }
        }
    }
}
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
// Prepares the login form: checks the session file, the local database and the user list
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.mploginusuarios parent) {
this.parent = parent;
}
eltazo.msfvm.mploginusuarios parent;
boolean _sincronizardatos = false;
String _ruta = "";
String _nombrearchivo = "";
int _resultx = 0;
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _bsusuarios = null;
String _query = "";
String _clave = "";
String _msg = "";
eltazo.msfvm.httpjob _j = null;

/**
 * Same state machine as the login check, plus error handling: catchState names the state to jump
 * to when a step throws, and 0 means the exception propagates to the caller.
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
_sincronizardatos = false;
parent.mostCurrent._lblversion.setText(BA.ObjectToCharSequence("Versión: "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
// The UUID is appended only when the label does not already end with it, so reloading the form
// does not add it twice; for example, "UUID: " becomes "UUID: X1" once and then stays unchanged.
if (!parent.mostCurrent._lbluuid.getText().endsWith(BA.ObjectToString(parent.mostCurrent._starter._uuid))) {
parent.mostCurrent._lbluuid.setText(BA.ObjectToCharSequence(parent.mostCurrent._lbluuid.getText()+parent.mostCurrent._starter._uuid));
}
if (true) break;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_ruta = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/";
_nombrearchivo = "Logged.fnx";
if (true) break;

case 4:
this.state = 9;
// A leftover Logged.fnx on external storage makes the screen delete it, finish and exit the app;
// only when the file is absent does loading continue.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_ruta,_nombrearchivo)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.File.Delete(_ruta,_nombrearchivo);
anywheresoftware.b4a.keywords.Common.LogImpl("8158531597","Archivo Logged.fnx eliminado correctamente.",0);
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("8158531604","Archivo Logged.fnx no existe. No se cierra la app.",0);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

// Any error while checking or deleting the file is logged and shown as a warning; after it is
// dismissed, loading continues with the database checks.
case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8158531608","Error en SubSalirAplicacion: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo verificar o eliminar el archivo Logged.fnx:\n"+anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Advertencia"),"OK","","",parent.mostCurrent._ut._img._msg_warning,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 86;
return;

case 12:
//try
this.state = 81;
this.catchState = 0;
this.catchState = 80;
this.state = 14;
if (true) break;

case 14:
this.state = 15;
this.catchState = 80;
// The progress dialog stays visible through the checks; each prompt hides it first, and the end of
// the sub hides it again.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 15:
this.state = 55;
// With no database file the user chooses between synchronising (SI) and leaving (NO); NO hands
// over to _salir and ends this sub.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.mostCurrent._starter._dbfilepath,parent.mostCurrent._starter._dbfilename)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 17;
}else {
this.state = 25;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No hay datos definidos en esta terminal. Desea sincronizar y cargar datos?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 87;
return;

case 18:
this.state = 23;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
_sincronizardatos = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 22:
this.state = 23;
_salir();
return;

case 23:
this.state = 55;
 if (true) break;

case 25:
this.state = 26;
_bsusuarios = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (true) break;

case 26:
//try
this.state = 41;
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
this.state = 41;
this.catchState = 30;
// A failing query jumps to the catch state, which leaves _bsusuarios as a new, uninitialised
// wrapper, so the row checks after it are skipped.
_bsusuarios = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._starter._sql1.ExecQuery("SELECT * FROM USUARIO"));
 if (true) break;

case 30:
this.state = 31;
this.catchState = 80;
anywheresoftware.b4a.keywords.Common.LogImpl("8158531636",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 31:
this.state = 40;
// Only an uninitialised database object or a missing USUARIO table, recognised by the text of the
// error message, leads to the sync prompt; other query errors are logged and loading goes on with
// an empty list.
if (anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage().contains("Object should first be initialized") || anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage().contains("no such table: USUARIO")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No hay usuarios definidos en esta terminal. Desea sincronizar y cargar datos?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;

case 34:
this.state = 39;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_sincronizardatos = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 38:
this.state = 39;
_salir();
return;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = 41;
 if (true) break;

case 41:
this.state = 54;
this.catchState = 80;
if (_bsusuarios.IsInitialized()) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 53;
// A USUARIO table with no rows leads to the same sync prompt as a missing table.
if (_bsusuarios.getRowCount()<=0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No hay usuarios definidos en esta terminal. Desea sincronizar y cargar datos?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;

case 47:
this.state = 52;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 49:
this.state = 52;
_sincronizardatos = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 51:
this.state = 52;
_salir();
return;

case 52:
this.state = 53;
 if (true) break;

case 53:
this.state = 54;
_bsusuarios.Close();
 if (true) break;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = 78;
// The sync choice wins over loading the list; it is taken when any of the three prompts was
// answered SI.
if (_sincronizardatos==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 57;
}else {
this.state = 59;
}
if (true) break;

case 57:
this.state = 78;
// Sync is told to queue LoadFormWithMessage on this screen when it finishes, then started by a
// queued call while this activity finishes; the flow still continues to the auto-login check and
// hides the progress dialog.
parent.mostCurrent._ssincronizar._activityorigen = mploginusuarios.getObject();
parent.mostCurrent._ssincronizar._nombresubaejecutaralsalir = "LoadFormWithMessage";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._ssincronizar.getObject()),"Activity_InicioSoloCargaDatos");
parent.mostCurrent._activity.Finish();
 if (true) break;

case 59:
this.state = 60;
// Report the installed app version for this device to the web service
_query = "update VersionConLicencias set VersionActual = '"+BA.NumberToString(parent.mostCurrent._starter._globalversionapp)+"', VersionDescripcion = '"+parent.mostCurrent._starter._globalversiondescripcionapp+"' where UUID = '"+parent.mostCurrent._starter._uuid+"'";
_clave = "YOUR_SERVICE_KEY";
_msg = "";
// Chr(34) is the double quote, used to quote the XML attribute values in the SOAP 1.2 envelope
// built below.
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <EjecutarQuery xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"> ";
_msg = _msg+"      <query>"+_query+"</query> ";
_msg = _msg+"      <Clave>"+_clave+"</Clave> ";
_msg = _msg+"    </EjecutarQuery> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
// The job posts the envelope with the SOAP 1.2 content type and a 5000 ms timeout; WaitFor resumes
// this sub with the job passed as the jobdone sender.
_j = new eltazo.msfvm.httpjob();
_j._initialize(processBA,"",mploginusuarios.getObject());
_j._poststring(parent.mostCurrent._starter._ms_url,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
_j._getrequest().setTimeout((int) (5000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 90;
return;

case 60:
this.state = 65;
if (_j._success) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 65;
 if (true) break;

case 64:
this.state = 65;
if (true) break;

// Reached after success and after failure alike; the job is released either way, and its outcome
// does not change the rest of the loading.
case 65:
this.state = 66;
_j._release();
 if (true) break;

case 66:
//try
this.state = 71;
this.catchState = 70;
this.state = 68;
if (true) break;

case 68:
this.state = 71;
this.catchState = 70;
// Adds the placeholder row on each load; if the insert throws, the error is only logged and
// loading continues.
parent.mostCurrent._starter._sql1.ExecNonQuery("INSERT INTO USUARIO (COD_CIA,RUTA,USR_CODIGO,USR_NOMBRE) Values('--','--','------','<Indicar Usuario>')");
 if (true) break;

case 70:
this.state = 71;
this.catchState = 80;
anywheresoftware.b4a.keywords.Common.LogImpl("8158531711",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 71:
this.state = 72;
this.catchState = 80;
// The spinner reads rows straight from the database through the shared SQL object and shows
// USR_NOMBRE; under the default binary ordering '<' sorts before letters, so the placeholder comes
// first when user names start with letters.
parent.mostCurrent._cmbusuariologin._clear();
parent.mostCurrent._cmbusuariologin._usarmatrizdedatos = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._cmbusuariologin._sql1 = parent.mostCurrent._starter._sql1;
parent.mostCurrent._cmbusuariologin._displaymember = "USR_NOMBRE";
parent.mostCurrent._cmbusuariologin._datasource("SELECT * FROM USUARIO ORDER BY USR_NOMBRE");
 if (true) break;

case 72:
this.state = 77;
// An empty list after loading starts the whole form loading again from the top, and this pass ends
// here.
if (parent.mostCurrent._cmbusuariologin._getsize()>0) { 
this.state = 74;
}else {
this.state = 76;
}if (true) break;

case 74:
this.state = 77;
parent.mostCurrent._cmbusuariologin._setselectedindex((int) (0));
 if (true) break;

case 76:
this.state = 77;
_loadformwithmessage();
return;

case 77:
this.state = 78;
 if (true) break;

case 78:
this.state = 81;
 if (true) break;

// Outer catch for everything after the session-file check: the error message is logged and the end
// steps still run.
case 80:
this.state = 81;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8158531728",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 81:
this.state = 82;
this.catchState = 0;
_puedeloguearautomaticamente = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 82:
this.state = 85;
// A user handed over by the main module, when not empty, is logged in by a queued LoginDesdeAfuera
// call carrying main's user and password.
if ((parent.mostCurrent._main._usuario).equals("") == false) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
anywheresoftware.b4a.keywords.Common.LogImpl("8158531736","Main.Usuario: "+parent.mostCurrent._main._usuario,0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,mploginusuarios.getObject(),"LoginDesdeAfuera",parent.mostCurrent._main._usuario,parent.mostCurrent._main._password);
 if (true) break;

case 85:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

// The cases from here on are resume points: each stores the awaited result and returns to the step
// that follows its prompt or request.
case 86:
this.state = 12;
_resultx = (Integer) result[0];
if (true) break;

case 87:
this.state = 18;
_result = (Integer) result[0];
if (true) break;

case 88:
this.state = 34;
_result = (Integer) result[0];
if (true) break;

case 89:
this.state = 47;
_result = (Integer) result[0];
if (true) break;

case 90:
this.state = 60;
_j = (eltazo.msfvm.httpjob) result[0];
if (true) break;

            }
        }
        catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static String  _logindesdeafuera(String _usuario,String _password) throws Exception{
// Selects the row whose USR_CODIGO equals the given code, fills in the password and runs the
// normal login check on it.
mostCurrent._cmbusuariologin._selectindexbycolumn("USR_CODIGO",_usuario);
mostCurrent._edpasswordlogin._settext(_password);
_lbltitulo_clickderecho();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the exit-callback target, the sub name and the auto-login flag for the process.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_puedeloguearautomaticamente = false;
return "";
}
public static void  _salir() throws Exception{
// Starts the exit confirmation; this method returns as soon as the dialog is shown, and the choice
// is handled when it is dismissed.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
// Asks for confirmation before leaving the application
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.mploginusuarios parent) {
this.parent = parent;
}
eltazo.msfvm.mploginusuarios parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
// SALIR is the positive button and leads to _close with saliraplicacion true; NO SALIR leaves the
// user on the login screen; an error while showing the dialog is only logged.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea salir de la aplicación?"),parent.mostCurrent._activity.getTitle(),"SALIR","","NO SALIR",parent.mostCurrent._ut._img._msg_question,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._ut._saliraplicacion = anywheresoftware.b4a.keywords.Common.True;
_close();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8158466057",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

            }
        }
        catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Has no body, so a jobdone event raised to this sub has no effect here; LoadFormWithMessage gets
 * its job through WaitFor.
 */
public static void  _jobdone(eltazo.msfvm.httpjob _j) throws Exception{
}
/**
 * Has no body; the message-box results are received by the resumable subs through their WaitFor
 * calls.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
