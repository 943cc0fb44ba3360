package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that keeps one live instance in mostCurrent and turns each Android callback into
 * a runHook call and, where a handler exists, a named event. The static handlers below reach views
 * only through mostCurrent, so they act on whichever instance is current.
 */
public class aclotesdetalle extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout, ResumeMessage and every static handler check or use it, so a stale
	 * instance stops acting once a newer one takes over.
	 */
	public static aclotesdetalle mostCurrent;
	/**
	 * Static, so it is shared by all instances; onCreate clears it and WaitForLayout sets it once
	 * the layout has a size, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it is passed as
	 * the FirstTime argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, built once by the first onCreate and reused by every later
	 * instance, so static handlers can raise events without an Activity at hand.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to this Activity and its layout; it stays null until
	 * afterFirstLayout runs, which onResume uses to tell a create in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected through addMenuItem, normally during activity_create;
     * onCreateOptionsMenu turns each into a platform MenuItem.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cleared in _globals for each new instance and set once the resume sub has run, so the list
     * jump in ResumableSub_Activity_Resume happens only on the first resume.
     */
    public static boolean _fixedkitkatbug = false;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process creates processBA, loads the event table and
        // records the screen density; later instances reuse them.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.aclotesdetalle");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A paused but unfinished earlier instance is finished here, so two copies of the
			// screen never stay open together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aclotesdetalle).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout, because no views exist yet for handlers to
        // touch.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The window features must be requested before setContentView below; Android rejects
        	// requestFeature after content has been added.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Clears the weak link to the previous instance's context until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter service is already running, layout polling starts after 5 ms; otherwise
        // the helper keeps wl and runs it after the service starts.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then pins its size and runs
	 * afterFirstLayout exactly once per onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again instead of building views at size zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured height and width into the layout params keeps later layout
			// passes from resizing the views built for this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while polling, in which case this one builds
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.aclotesdetalle");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resetting the view id counter gives views created for this instance ids from zero again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell (debug) mode the runtime must first see SHELL, on the first run only, and
        // CREATE before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.aclotesdetalle", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals run first, then _globals creates fresh view wrappers, and
        // only then can activity_create load a layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aclotesdetalle) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have opened another screen or finished, so resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aclotesdetalle) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu exists from API 11 on, so it is called by reflection to
				// rebuild the menu after activity_create has added items.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in order of addition, and that order becomes the order they show in the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists; reflection keeps the call off API levels without
            // ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each collected item becomes a menu entry whose click raises "<eventname>_click", with
		// the event name lower-cased using BA.cul.
		for (B4AMenuItem bmi : menuItems) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; any other item is left
    // to the default handling, since collected items use their own click listeners.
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
    // The menu is always shown (returns true) after the hook has had a chance to change it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, which avoids an event lookup on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name with "_click" appended and passes the item title as the sender.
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
    /**
     * Lets CallSubDelayed target this Activity by class, as _activity_inicio does for
     * LoadFormWithMessage.
     */
    public static Class<?> getObject() {
		return aclotesdetalle.class;
	}
	/**
	 * Whether activity_keypress exists is looked up once, on the first key, and cached;
	 * onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is handled in a later handler run instead of inside
			// onKeyDown, and is always reported as consumed here.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler at once and fall through to the default handling only
				// when it returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and turns its result into "consumed or not"; run() is the posted form
	 * used for the back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no value) or true counts as consumed. False on the back key finishes
			// the Activity. False on any other key lets the system handle it.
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
		// Same pattern as onKeyDown: hook first, then activity_keyup if it exists, whose null or
		// true result consumes the key.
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
		// setIntent makes getIntent return the newest intent to any code that reads it after this.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open dialogs are dismissed so none outlives the pause.
		Msgbox.dismiss(true);
        // UserClosed is isFinishing(): true when the Activity is finishing, false when it is only
        // going to the background.
        if (!dontPause)
            BA.LogInfo("** Activity (aclotesdetalle) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aclotesdetalle) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events stop and mostCurrent is cleared, so the static handlers
        // no longer reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the link keeps a destroyed instance from being finished again by the next
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During the first create the resume event is raised by afterFirstLayout instead, so
        // nothing is posted here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after onResume returns; it holds the instance
     * weakly and does nothing if another instance has become current meanwhile.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            aclotesdetalle current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aclotesdetalle) Resume **");
            // Logging or hooks in between may have switched instances, so currency is checked
            // again before the event is raised.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to the runtime first, which routes them to whatever started the request, and
		// only then to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per requested permission. The Boolean is true when
        // the grant code equals 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
/**
 * _close passes this object and _nombresubaejecutaralsalir to CallSubDelayed, so the screen that
 * opened this one learns when it ends.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Document keys used in every query below; this class only resets them to empty in
 * _process_globals, so their values must come from outside before loading.
 */
public static String _codcia = "";
public static String _ruta = "";
/**
 * Selects the branch in both switches of _loadformwithmessage and the BuenEstado value used when
 * applying or creating lots.
 */
public static String _tipomovimiento = "";
public static String _nummovimiento = "";
public static String _agrupacion_alterna = "";
/**
 * "Aumenta" or "Disminuye", set while loading from the movement type; it decides whether lots are
 * added to or taken from inventory and which lots the spinner lists.
 */
public static String _afectainventario = "";
/**
 * Cursor over the staged rows that the list shows by row index. Its current row is the one the
 * clicked list item put there, and the lot and quantity handlers read from that row.
 */
public SQL.CursorWrapper _tblotesdet = null;
/**
 * Built in code by _creargridlotesdet rather than loaded from the layout.
 */
public UltimateListViewWrapper _ulvlotesporverificar = null;
public mstitulo _lbldocumentonum = null;
public msspinner _spnunidadart = null;
public msspinner _cmbunidadart = null;
public msspinner _cmblote = null;
public msedittext _edcodart = null;
public msedittext _eddescripcion = null;
public msedittext _edcantidad = null;
public LabelWrapper _lblcantidadvendidaylotes = null;
/**
 * Overlay panel for creating a new lot, filled and shown from the "Crear Lote" spinner choice and
 * reset by _saliragregarlote.
 */
public PanelWrapper _pnlagregarlote = null;
/**
 * Lot number entry split into a three-digit day part and a four-digit year part; they are joined
 * as "day-year" when the lot is created.
 */
public msedittext _edloteagregardia = null;
public msedittext _edloteagregarano = null;
/**
 * Expiry date entry split into day, month and year; the create-lot checks treat "00", "00" and
 * "0000" as not yet filled in.
 */
public msedittext _edfechavenceagregardia = null;
public msedittext _edfechavenceagregarmes = null;
public msedittext _edfechavenceagregarano = null;
public msedittext _edcantidadagregar = null;
public msedittext _edcodartagregar = null;
public msedittext _eddescripcionagregar = null;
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
public starter _starter = null;
public trackinggps _trackinggps = null;
public ulv _ulv = null;
public ut _ut = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

public static void initializeProcessGlobals() {
             try {
                // Forwards to main.initializeProcessGlobals by reflection; any failure, including
                // a missing class or method, becomes a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

// Resumable sub: works around the list jump issue once, on the first resume.
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(aclotesdetalle parent) {
this.parent = parent;
}
aclotesdetalle parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// Skips everything after the first run, because _fixedkitkatbug stays true for this instance.
if (!_fixedkitkatbug) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// If the list is not initialized yet, the jump is skipped but the flag is still set in state 7, so
// the work is not retried on later resumes.
if (mostCurrent._ulvlotesporverificar.IsInitialized()) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// Scrolls to the top, waits 99 ms, and scrolls to the top again in state 9.
mostCurrent._ulvlotesporverificar.JumpTo(0, false);
Common.Sleep(mostCurrent.activityBA, this, 99);
this.state = 9;
return;

case 7:
this.state = 8;
_fixedkitkatbug = true;
break;

case 8:
this.state = -1;
break;

case 9:
// Because this case returns right after the second jump, state 7 does not run in this call and
// _fixedkitkatbug stays unset.
this.state = 7;
mostCurrent._ulvlotesporverificar.JumpTo(0, false);
break;

            }
        }
    }
}
public static String _activity_create(boolean _firsttime) throws Exception{
// The layout must load before _creargridlotesdet, which adds the list to the activity with
// positions scaled by _factorx and _factory.
mostCurrent._activity.LoadLayout("acLotesDetalle",mostCurrent.activityBA);
_creargridlotesdet();
return "";
}
public static String  _activity_inicio() throws Exception{
// Applied to both the whole activity and the add-lot panel.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pnlagregarlote.getObject())));
// CallSubDelayed queues LoadFormWithMessage to run after the current event returns, so the screen
// can draw before the progress dialog and queries run.
Common.CallSubDelayed(processBA,aclotesdetalle.getObject(),"LoadFormWithMessage");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is always reported as handled: it closes the add-lot panel if that is open and otherwise
// does nothing. The screen is therefore left only through _close.
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._pnlagregarlote.getVisible()) { 
_saliragregarlote();
 }
return true; }
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// Called with no parent, so the sub reaches everything through mostCurrent.
new ResumableSub_Activity_Resume(null).resume(processBA, null);
}
public static String  _cargarlotesdet() throws Exception{
String _query = "";
int _lastvisible = 0;
// The REPLACE strips the "   -    <code>" suffix from the description. Its '+' operator is numeric
// addition in SQLite, so whether anything is stripped depends on the data; the content filler
// strips the suffix again in Java.
_query = "select l.COD_ART, REPLACE(a.DESCRIPCION, '   -    ' + l.COD_ART, '') DESCRIPCION,l.LOTE,l.CANTIDAD,l.UNIDAD,l.FECHA_VENCE,l.AFECTA_INVENTARIO,l.SEL,CantidadTmp  from LotesDetTmp l inner join ARTICULOS a ";
_query = _query+"   on l.cod_art = a.COD_ART ";
_query = _query+"where a.COD_CIA = '"+_codcia+"' ";
// Remembers the first visible row before clearing, so the list can scroll back after reloading.
if (mostCurrent._ulvlotesporverificar.NumberOfItems()>0) { 
_lastvisible = mostCurrent._ulvlotesporverificar.GetFirstVisiblePosition();
mostCurrent._ulvlotesporverificar.ClearContent(mostCurrent.activityBA);
 }
try {
// _reemplazarcursor closes the old cursor only after the new query has succeeded. If ExecQuery
// throws, the message is logged and _tblotesdet keeps its earlier cursor, which the loop below
// reads.
mostCurrent._tblotesdet = _reemplazarcursor(mostCurrent._tblotesdet, (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query)));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("853477400","CargarLotesDet: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
final int limit = mostCurrent._tblotesdet.getRowCount()-1;
// Each staged row becomes one list item whose id is its row index;
// _ulvlotesporverificar_contentfiller later reads that row from the cursor.
for (int _i = 0; _i <= limit; _i++) {
mostCurrent._tblotesdet.setPosition(_i);
mostCurrent._ulvlotesporverificar.AddItem("ulvLotesPorVerificar",_i);
 }
// Restores the scroll position only if it still exists. For example, first visible row 5 with 3
// rows after reload leaves the list at the top.
if (_lastvisible<mostCurrent._tblotesdet.getRowCount()) { 
mostCurrent._ulvlotesporverificar.JumpTo(_lastvisible,false);
 }
return "";
}
public static String  _close() throws Exception{
// The cursor is closed before the callback, so the list must not be filled again afterwards.
if (mostCurrent._tblotesdet.IsInitialized()) { 
mostCurrent._tblotesdet.Close();
 }
// The caller's sub is queued, not run, so it executes after this Activity has started finishing.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static void  _cmblote_itemclick(int _position,Object _value) throws Exception{
ResumableSub_cmbLote_ItemClick rsub = new ResumableSub_cmbLote_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
// Resumable sub: opens the panel for creating a new lot when "Crear Lote" is chosen.
public static class ResumableSub_cmbLote_ItemClick extends BA.ResumableSub {
public ResumableSub_cmbLote_ItemClick(aclotesdetalle parent,int _position,Object _value) {
// The position and value arguments are stored but not read by the states below, which read the
// spinner text instead.
this.parent = parent;
this._position = _position;
this._value = _value;
}
aclotesdetalle parent;
int _position;
Object _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// Only the "Crear Lote" entry, which the item click lists only for "Aumenta" documents, opens the
// panel; other choices do nothing here.
if (mostCurrent._cmblote._gettext().equals("Crear Lote")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// An empty article code means no list row has been clicked yet, so the panel has no article to
// create a lot for.
if (mostCurrent._edcodart._gettext().equals("")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe seleccionar un art\u00edculo para poder crear un lote. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
// After the message the sub returns from state 9 without running state 7, so the panel stays
// closed.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;

case 7:
this.state = 8;
mostCurrent._pnlagregarlote.setVisible(true);
mostCurrent._pnlagregarlote.BringToFront();
mostCurrent._pnlagregarlote.setLeft(0);
mostCurrent._pnlagregarlote.setTop(0);
// The panel copies the article from the main fields and starts from the zero-filled defaults that
// the create-lot checks reject until changed.
mostCurrent._edcodartagregar._settext(mostCurrent._edcodart._gettext());
mostCurrent._eddescripcionagregar._settext(mostCurrent._eddescripcion._gettext());
mostCurrent._edloteagregardia._settext("000");
mostCurrent._edloteagregarano._settext("0000");
mostCurrent._edfechavenceagregardia._settext("00");
mostCurrent._edfechavenceagregarmes._settext("00");
mostCurrent._edfechavenceagregarano._settext("0000");
// Quantity and lot come from the cursor's current row, the one left current by
// _ulvlotesporverificar_itemclick.
mostCurrent._edcantidadagregar._settext(BA.NumberToString(mostCurrent._tblotesdet.GetDouble("CANTIDAD")));
// Puts the spinner back on the row's own lot, so it no longer shows "Crear Lote" after the panel
// closes.
mostCurrent._cmblote._selectindexbycolumn("LOTE",mostCurrent._tblotesdet.GetString("LOTE"));
mostCurrent._edloteagregardia._requestfocus();
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 7;
_result = (Integer) result[0];
return;

            }
        }
    }
}
public static String  _creargridlotesdet() throws Exception{
// The event prefix "ulvLotesPorVerificar" links the list to the _layoutcreator, _contentfiller and
// _itemclick handlers below.
mostCurrent._ulvlotesporverificar.Initialize(mostCurrent.activityBA,(byte) 0,0,"","ulvLotesPorVerificar");
mostCurrent._ulvlotesporverificar.setDividerHeight(0);
mostCurrent._ulvlotesporverificar.FastScroller(true);
mostCurrent._ulvlotesporverificar.SetStyle(mostCurrent.activityBA,(byte) 1);
ColorDrawable _r = new ColorDrawable();
// Rounded background: _backcolor fill, 3 dip corner radius and 1 dip border in _bordercolor.
_r.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent(3),Common.DipToCurrent(1),mostCurrent._ulv._bordercolor);
mostCurrent._ulvlotesporverificar.setBackground(_r.getObject());
// One row layout, 69 dip high times _factory; its views are built by _layoutcreator and filled by
// _contentfiller.
mostCurrent._ulvlotesporverificar.AddLayout("ulvLotesPorVerificar","ulvLotesPorVerificar_LayoutCreator","ulvLotesPorVerificar_ContentFiller",(int) (Common.DipToCurrent(69)*mostCurrent._ut._factory),true);
// Placed at 2, 152 with size 317 x 327 dip, each scaled by _factorx or _factory.
mostCurrent._activity.AddView((View)(mostCurrent._ulvlotesporverificar.getObject()),(int) (Common.DipToCurrent(2)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(152)*mostCurrent._ut._factory),(int) (Common.DipToCurrent(317)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(327)*mostCurrent._ut._factory));
mostCurrent._ulvlotesporverificar.setSelectionMode(1);
mostCurrent._ulvlotesporverificar.setAtLeastOneSelection(false);
return "";
}
public static void  _edcantidad_enterpressed() throws Exception{
new ResumableSub_edCantidad_EnterPressed(null).resume(processBA, null);
}
// Resumable sub: validates the quantity and assigns it to the selected lot.
public static class ResumableSub_edCantidad_EnterPressed extends BA.ResumableSub {
public ResumableSub_edCantidad_EnterPressed(aclotesdetalle parent) {
this.parent = parent;
}
aclotesdetalle parent;
String _query = "";
String _mensaje = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Each validation failure shows a message and then returns from a wait state (34, 35 or 36), so
// nothing is written to the table.
this.state = 1;
_query = "";
_mensaje = "";
break;

case 1:
this.state = 4;
// The quantity text is converted with _cdbl and must not be below 0; zero passes and writes a
// zero-quantity row.
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidad._gettext())<0.0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad No puede ser negativa. Verifique!!!"),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 34;
return;

case 4:
this.state = 11;
// The entered quantity is compared with the CANTIDAD column of the selected spinner row, the
// quantity left in that lot.
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidad._gettext())>mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._cmblote._selecteditem("CANTIDAD"))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
// Exceeding the lot blocks only for "Disminuye". For example, lot holds 10 and 12 is entered: a
// delivery stops here, while a receipt continues and stages 12.
if (_afectainventario.equals("Disminuye")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad NO debe ser mayor que la cantidad en el lote seleccionado. Verifique!!!"),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 14;
// The placeholder entry cannot be a target; a real lot must be picked or created first.
if (mostCurrent._cmblote._gettext().equals("Definir Lote")) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar un lote o crear uno nuevo. Verifique!!!"),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;

case 14:
this.state = 15;
_query = "";
// Adds a staged row for the chosen lot. Its CantidadTmp is copied from the clicked row, so the
// document total travels with each split of the same article.
_query = _query+"insert into LotesDetTmp (COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,SEL,CantidadTmp) ";
_query = _query+"values( ";
_query = _query+"\t '"+_sqltexto(mostCurrent._tblotesdet.GetString("COD_ART"))+"' ";
_query = _query+"\t,'"+_sqltexto(mostCurrent._cmblote._selecteditem("LOTE"))+"' ";
_query = _query+"\t,"+BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidad._gettext()))+" ";
_query = _query+"\t,'"+mostCurrent._tblotesdet.GetString("UNIDAD")+"' ";
// The lot's expiry is read from the spinner and normalized to "yyyy-MM-dd HH:mm:ss" through the
// tick conversion before being stored.
_query = _query+"\t,'"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._cmblote._selecteditem("FECHA_VENCE")),"yyyy-MM-dd HH:mm:ss")+"'  ";
_query = _query+"\t,'"+_afectainventario+"' ";
_query = _query+"\t,0 ";
_query = _query+"\t,"+BA.NumberToString(mostCurrent._tblotesdet.GetDouble("CantidadTmp"))+" ";
_query = _query+") ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 15:
this.state = 22;
if (!_mensaje.equals("")) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
// LotesDetTmp has primary key (COD_ART, LOTE), so picking a lot that is already staged takes this
// path and replaces that row's quantity instead of adding to it.
if (_mensaje.equals("DUPLICADO")) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
_query = "";
_query = _query+"update LotesDetTmp ";
_query = _query+"set ";
_query = _query+"\t CANTIDAD = "+BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidad._gettext()))+" ";
_query = _query+"where COD_ART = '"+_sqltexto(mostCurrent._tblotesdet.GetString("COD_ART"))+"' ";
_query = _query+"\tand LOTE = '"+_sqltexto(mostCurrent._cmblote._selecteditem("LOTE"))+"' ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
// The later steps run only while every earlier statement has returned an empty message.
if (_mensaje.equals("")) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
_query = "";
_query = _query+"update LotesDetTmp ";
// Moves the entered amount off the article's "Definir Lote" row. This runs on both the insert and
// the duplicate paths, and matches no row when the article has no placeholder.
_query = _query+"  set CANTIDAD = CANTIDAD - "+BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidad._gettext()))+" ";
_query = _query+"where COD_ART = '"+_sqltexto(mostCurrent._edcodart._gettext())+"' ";
_query = _query+"  and LOTE = 'Definir Lote'";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 25:
this.state = 28;
if (_mensaje.equals("")) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
_query = "";
_query = _query+"delete from LotesDetTmp ";
_query = _query+"where COD_ART = '"+_sqltexto(mostCurrent._edcodart._gettext())+"' ";
_query = _query+"  and LOTE = 'Definir Lote'";
// Removes the placeholder once it is used up. For example, placeholder 10 minus 4 leaves a row of
// 6, while minus 10 leaves 0 and the row is deleted.
_query = _query+"  and CANTIDAD <= 0 ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 28:
this.state = 33;
if (!_mensaje.equals("")) { 
this.state = 30;
}else {
this.state = 32;
}
break;

case 30:
this.state = 33;
Common.MsgboxAsync(BA.ObjectToCharSequence("Error: \n\n"+_mensaje),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;

case 32:
this.state = 33;
// On success the fields are cleared, the list is reloaded from the table and a confirmation is
// shown; the sub ends when that box is dismissed.
_limpiarcampos();
_cargarlotesdet();
Common.MsgboxAsync(BA.ObjectToCharSequence("Lote actualizado con \u00e9xito!"),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 38;
return;

case 33:
this.state = -1;
break;

case 34:
this.state = 4;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
return;

case 35:
this.state = 10;
_result = (Integer) result[0];
return;

case 36:
this.state = 14;
_result = (Integer) result[0];
return;

case 37:
this.state = 33;
_result = (Integer) result[0];
break;

case 38:
this.state = 33;
_result = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * On focus the all-zero default is cleared. On leaving focus the text is rewritten from its _cint
 * value through _pad with "0" and width 4.
 */
public static String  _edfechavenceagregarano_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (mostCurrent._edfechavenceagregarano._gettext().equals("0000")) { 
mostCurrent._edfechavenceagregarano._settext("");
 }
 }else {
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
mostCurrent._edfechavenceagregarano._settext(_stringfunctions._pad(BA.NumberToString(mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edfechavenceagregarano._gettext())),"0",4,false));
 }
return "";
}
/**
 * Same focus pattern as the year field: "00" is cleared on entry, and on leaving the text goes
 * through _cint and is padded with "0" to width 2.
 */
public static String  _edfechavenceagregardia_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// Only the exact default is cleared; text such as "05" is kept so the user can edit it.
if (mostCurrent._edfechavenceagregardia._gettext().equals("00")) { 
mostCurrent._edfechavenceagregardia._settext("");
 }
 }else {
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
mostCurrent._edfechavenceagregardia._settext(_stringfunctions._pad(BA.NumberToString(mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edfechavenceagregardia._gettext())),"0",2,false));
 }
return "";
}
/**
 * Month part of the expiry date, handled like the day part with width 2 and default "00".
 */
public static String  _edfechavenceagregarmes_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (mostCurrent._edfechavenceagregarmes._gettext().equals("00")) { 
mostCurrent._edfechavenceagregarmes._settext("");
 }
 }else {
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
mostCurrent._edfechavenceagregarmes._settext(_stringfunctions._pad(BA.NumberToString(mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edfechavenceagregarmes._gettext())),"0",2,false));
 }
return "";
}
/**
 * Year part of the lot number, default "0000", padded to width 4 on leaving focus.
 */
public static String  _edloteagregarano_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (mostCurrent._edloteagregarano._gettext().equals("0000")) { 
mostCurrent._edloteagregarano._settext("");
 }
 }else {
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
mostCurrent._edloteagregarano._settext(_stringfunctions._pad(BA.NumberToString(mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edloteagregarano._gettext())),"0",4,false));
 }
return "";
}
/**
 * Day part of the lot number. Its default "000" is three characters wide, unlike the two-character
 * date day, and it is padded to width 3.
 */
public static String  _edloteagregardia_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (mostCurrent._edloteagregardia._gettext().equals("000")) { 
mostCurrent._edloteagregardia._settext("");
 }
 }else {
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
mostCurrent._edloteagregardia._settext(_stringfunctions._pad(BA.NumberToString(mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edloteagregardia._gettext())),"0",3,false));
 }
return "";
}
public static String  _globals() throws Exception{
// Runs once per instance from afterFirstLayout, so every new Activity gets fresh wrappers before
// the layout loads into them.
mostCurrent._tblotesdet = new SQL.CursorWrapper();
_afectainventario = "";
mostCurrent._ulvlotesporverificar = new UltimateListViewWrapper();
mostCurrent._lbldocumentonum = new mstitulo();
mostCurrent._spnunidadart = new msspinner();
mostCurrent._cmbunidadart = new msspinner();
mostCurrent._cmblote = new msspinner();
mostCurrent._edcodart = new msedittext();
mostCurrent._eddescripcion = new msedittext();
mostCurrent._edcantidad = new msedittext();
mostCurrent._lblcantidadvendidaylotes = new LabelWrapper();
mostCurrent._pnlagregarlote = new PanelWrapper();
mostCurrent._edloteagregardia = new msedittext();
mostCurrent._edloteagregarano = new msedittext();
mostCurrent._edfechavenceagregardia = new msedittext();
mostCurrent._edfechavenceagregarmes = new msedittext();
mostCurrent._edfechavenceagregarano = new msedittext();
mostCurrent._edcantidadagregar = new msedittext();
mostCurrent._edcodartagregar = new msedittext();
mostCurrent._eddescripcionagregar = new msedittext();
// Resetting the flag lets the first resume of each new instance run the list jump again.
_fixedkitkatbug = false;
return "";
}
public static void  _lbldocumentonum_clickderecho() throws Exception{
new ResumableSub_lblDocumentoNum_ClickDerecho(null).resume(processBA, null);
}
// Resumable sub: checks the lot distribution and applies it to the truck inventory in one transaction.
public static class ResumableSub_lblDocumentoNum_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblDocumentoNum_ClickDerecho(aclotesdetalle parent) {
this.parent = parent;
}
/**
 * Loop bounds are fields because the loop over staged rows runs as states 63, 36 to 48 and 64 of
 * the state machine.
 */
int limit95;
int step95;
String _query = "";
String _mensaje = "";
SQL.CursorWrapper _tblotesdettmp = null;
int _result = 0;
int _i = 0;
IME _ime1 = null;
aclotesdetalle parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_query = "";
_mensaje = "";
_tblotesdettmp = new SQL.CursorWrapper();
break;

case 1:
this.state = 13;
// Placeholder rows are checked only for "Aumenta" documents, the only ones whose loading creates
// "Definir Lote" rows.
if (_afectainventario.equals("Aumenta")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_query = "";
_query = _query+"select  ";
_query = _query+"\tldt.COD_ART,REPLACE(a.DESCRIPCION, '   -    ' + ldt.COD_ART, '') DESCRIPCION ";
_query = _query+"from LotesDetTmp ldt ";
_query = _query+"inner join ARTICULOS a ";
_query = _query+"\t on ldt.COD_ART = a.COD_ART ";
_query = _query+"where ldt.LOTE = 'Definir Lote' ";
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
_tblotesdettmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_mensaje = "";
break;

case 8:
this.state = 9;
this.catchState = 0;
// A failed query leaves its message here. The row count below then reads the fresh, unqueried
// cursor made in state 0.
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
break;

case 9:
this.state = 12;
this.catchState = 0;
// Any article still holding a placeholder row stops the apply: state 60 closes the cursor and
// returns after the warning.
if (_tblotesdettmp.getRowCount()>0) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
_tblotesdettmp.setPosition(0);
Common.MsgboxAsync(BA.ObjectToCharSequence("Advertencia: El art\u00edculo "+_tblotesdettmp.GetString("COD_ART")+" - "+_tblotesdettmp.GetString("DESCRIPCION")+" no est\u00e1 distribuido correctamente seg\u00fan los lotes disponiobles. Verifique!!!!"),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 60;
return;

case 12:
this.state = 13;
break;

case 13:
this.state = 14;
_query = "";
_query = _query+"select  ";
// Per article, the staged quantities are summed and compared with CantidadTmp, the document total.
// For example, total 10 split 6 + 3 gives 9 ≠ 10, so the warning is shown and the apply stops.
_query = _query+"\tldt.COD_ART,REPLACE(a.DESCRIPCION, '   -    ' + ldt.COD_ART, '') DESCRIPCION, sum(ldt.CANTIDAD) CANTIDAD, max(ldt.CantidadTmp) CantidadTmp ";
_query = _query+"from LotesDetTmp ldt ";
_query = _query+"inner join ARTICULOS a ";
_query = _query+"\t on ldt.COD_ART = a.COD_ART ";
_query = _query+"where a.COD_CIA = '"+_codcia+"' ";
_query = _query+"group by ldt.COD_ART, a.DESCRIPCION ";
_query = _query+"having sum(ldt.CANTIDAD) <> max(ldt.CantidadTmp) ";
break;

case 14:
this.state = 19;
this.catchState = 18;
this.state = 16;
break;

case 16:
this.state = 19;
this.catchState = 18;
_tblotesdettmp = _reemplazarcursor(_tblotesdettmp, (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query)));
_mensaje = "";
break;

case 18:
this.state = 19;
this.catchState = 0;
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
break;

case 19:
this.state = 22;
this.catchState = 0;
if (_tblotesdettmp.getRowCount()>0) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_tblotesdettmp.setPosition(0);
Common.MsgboxAsync(BA.ObjectToCharSequence("Advertencia: El art\u00edculo "+_tblotesdettmp.GetString("COD_ART")+" - "+_tblotesdettmp.GetString("DESCRIPCION")+" no est\u00e1 distribuido correctamente seg\u00fan los lotes disponiobles. Verifique!!!!"),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 61;
return;

case 22:
this.state = 23;
// Only the positive button ("Sí") proceeds; any other answer skips to state 59, which closes the
// cursor.
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea APLICAR la asignaci\u00f3n de lotes?"),BA.ObjectToCharSequence("Detalle Lotes"),"S\u00ed","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 62;
return;

case 23:
this.state = 59;
if (_result==DialogResponse.POSITIVE) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
// Every write from here to state 49 is one transaction: all of them are committed, or none are.
mostCurrent._starter._sql1.BeginTransaction();
break;

case 26:
this.state = 52;
this.catchState = 51;
this.state = 28;
break;

case 28:
this.state = 29;
this.catchState = 51;
_query = "";
// Copies every staged row with a nonzero quantity into LOTES_DET, tagged with the document keys,
// ENVIADO 0 and a null NUM_CIERRE.
_query = _query+"insert into LOTES_DET ";
_query = _query+"( ";
_query = _query+"\t COD_CIA ";
_query = _query+"\t,RUTA ";
_query = _query+"\t,TIPO_MOVIMIENTO ";
_query = _query+"\t,NUM_MOVIMIENTO ";
_query = _query+"\t,COD_ART ";
_query = _query+"\t,LOTE ";
_query = _query+"\t,CANTIDAD ";
_query = _query+"\t,UNIDAD ";
_query = _query+"\t,FECHA_VENCE ";
_query = _query+"\t,AFECTA_INVENTARIO ";
_query = _query+"\t,ENVIADO ";
_query = _query+"\t,NUM_CIERRE ";
_query = _query+"\t,PROCESADO_CONECTOR ";
_query = _query+"\t,AGRUPACION_ALTERNA ";
_query = _query+") ";
_query = _query+"SELECT  ";
_query = _query+"\t '"+_codcia+"' COD_CIA ";
_query = _query+"\t,'"+_ruta+"' RUTA ";
_query = _query+"\t,'"+_tipomovimiento+"' TIPO_MOVIMIENTO ";
_query = _query+"\t,'"+_nummovimiento+"'NUM_MOVIMIENTO ";
_query = _query+"\t,COD_ART ";
_query = _query+"\t,LOTE ";
_query = _query+"\t,CANTIDAD ";
_query = _query+"\t,UNIDAD ";
_query = _query+"\t,FECHA_VENCE ";
_query = _query+"\t,AFECTA_INVENTARIO ";
_query = _query+"\t,0 ENVIADO ";
_query = _query+"\t,null NUM_CIERRE ";
_query = _query+"\t,null PROCESADO_CONECTOR ";
_query = _query+"\t,'"+_agrupacion_alterna+"' AGRUPACION_ALTERNA ";
_query = _query+"FROM LotesDetTmp ";
_query = _query+"WHERE CANTIDAD <> 0 ";
mostCurrent._starter._sql1.ExecNonQuery(_query);
_query = "";
// All staged rows, including zero-quantity ones, are read back to adjust the lot stock; a zero
// adds or subtracts nothing.
_query = _query+"select * from LotesDetTmp";
break;

case 29:
this.state = 34;
this.catchState = 33;
this.state = 31;
break;

case 31:
this.state = 34;
this.catchState = 33;
_tblotesdettmp = _reemplazarcursor(_tblotesdettmp, (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query)));
_mensaje = "";
break;

case 33:
this.state = 34;
this.catchState = 51;
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
break;

case 34:
this.state = 49;
this.catchState = 51;
step95 = 1;
// Iterates rows 0 to count-1. With no staged rows the limit is -1, so state 63 goes straight to
// state 49.
limit95 = _tblotesdettmp.getRowCount()-1;
_i = 0;
this.state = 63;
break;

case 36:
this.state = 37;
_tblotesdettmp.setPosition(_i);
_query = "";
_query = _query+"update INVENTARIO_CAMION_LOTES ";
break;

case 37: {
this.state = 42;
// "Aumenta" adds the staged quantity to the lot's stock and "Disminuye" subtracts it; the
// parentheses keep a negative number valid in the SET expression.
int _option = BA.switchObjectToInt(_afectainventario,"Aumenta","Disminuye");
if (_option == 0) {
this.state = 39;
} else if (_option == 1) {
this.state = 41;
}
break;
}

case 39:
this.state = 42;
_query = _query+"\tset CANTIDAD = CANTIDAD + ("+BA.NumberToString(_tblotesdettmp.GetDouble("CANTIDAD"))+") ";
break;

case 41:
this.state = 42;
_query = _query+"\tset CANTIDAD = CANTIDAD - ("+BA.NumberToString(_tblotesdettmp.GetDouble("CANTIDAD"))+") ";
break;

case 42:
this.state = 43;
_query = _query+"WHERE COD_ART = '"+_tblotesdettmp.GetString("COD_ART")+"' ";
_query = _query+"\tand LOTE = '"+_tblotesdettmp.GetString("LOTE")+"' ";
_query = _query+"\tand COD_CIA = '"+_codcia+"' ";
_query = _query+"\tand RUTA = '"+_ruta+"' ";
break;

case 43:
this.state = 48;
// DEV_M and CAM_M documents touch the BuenEstado = 0 rows of a lot; every other type touches the
// BuenEstado = 1 rows.
if (!_tipomovimiento.equals("DEV_M") && !_tipomovimiento.equals("CAM_M")) { 
this.state = 47;
}else {
this.state = 45;
}
break;

case 45:
this.state = 48;
_query = _query+"\tand BuenEstado = 0 ";
break;

case 47:
this.state = 48;
_query = _query+"\tand BuenEstado = 1 ";
break;

case 48:
this.state = 64;
mostCurrent._starter._sql1.ExecNonQuery(_query);
break;

case 49:
this.state = 52;
_query = "";
_query = _query+"delete from LotesDetTmp ";
mostCurrent._starter._sql1.ExecNonQuery(_query);
// The staging table is emptied inside the same transaction and only then is the transaction marked
// successful, so a failure in any step keeps the staging rows.
mostCurrent._starter._sql1.TransactionSuccessful();
break;

case 51:
this.state = 52;
this.catchState = 0;
// Any exception between BeginTransaction and here lands in this state with its message, and
// EndTransaction below then rolls back, because TransactionSuccessful was never called.
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
break;

case 52:
this.state = 53;
this.catchState = 0;
// EndTransaction runs on both paths, committing only when TransactionSuccessful was reached.
mostCurrent._starter._sql1.EndTransaction();
_ime1 = new IME();
_ime1.Initialize("");
_ime1.HideKeyboard(mostCurrent.activityBA);
break;

case 53:
this.state = 58;
// With no error the screen closes and calls its caller back; otherwise the error is shown and the
// user stays on the screen.
if (_mensaje.equals("")) { 
this.state = 55;
}else {
this.state = 57;
}
break;

case 55:
this.state = 58;
_close();
break;

case 57:
this.state = 58;
Common.MsgboxAsync(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence("Detalle Lotes"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 65;
return;

case 58:
this.state = 59;
break;

case 59:
this.state = -1;
// The work cursor is closed on every exit through state 59; the early warning exits close it in
// states 60 and 61.
if (_tblotesdettmp.IsInitialized()) {
_tblotesdettmp.Close();
}
break;

case 60:
this.state = 12;
_result = (Integer) result[0];
if (_tblotesdettmp.IsInitialized()) {
_tblotesdettmp.Close();
}
return;

case 61:
this.state = 22;
_result = (Integer) result[0];
if (_tblotesdettmp.IsInitialized()) {
_tblotesdettmp.Close();
}
return;

case 62:
this.state = 23;
_result = (Integer) result[0];
break;

case 63:
this.state = 49;
if ((step95 > 0 && _i <= limit95) || (step95 < 0 && _i >= limit95)) {
this.state = 36;
}
break;

case 64:
this.state = 63;
_i += step95;
break;

case 65:
this.state = 58;
_result = (Integer) result[0];
break;

                }
            }
        } catch (Exception e) {
            // catchState 0 means no guarded statement was running, so the exception leaves the
            // sub; otherwise it is recorded for LastException and the loop resumes at the handler
            // state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _lbltitulo2_clickderecho() throws Exception{
new ResumableSub_lblTitulo2_ClickDerecho(null).resume(processBA, null);
}
// Resumable sub: validates the new lot fields and creates the lot.
public static class ResumableSub_lblTitulo2_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo2_ClickDerecho(aclotesdetalle parent) {
this.parent = parent;
}
String _query = "";
String _mensaje = "";
int _result = 0;
String _edloteagregar = "";
String _edfechavenceagregar = "";
aclotesdetalle parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Each failed check shows a message, and its wait state (72 to 81) moves focus to the offending
// field and returns, so no lot is created.
this.state = 1;
_query = "";
_mensaje = "";
break;

case 1:
this.state = 4;
// The checks compare with the zero-filled defaults set by the panel. Any other text passes here,
// including an empty field left by a focus change, because _saliragregarlote and the panel opening
// write the defaults but focus entry clears them.
if (mostCurrent._edloteagregardia._gettext().trim().equals("000")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar el n\u00famero de lote que desea crear. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 72;
return;

case 4:
this.state = 7;
if (mostCurrent._edloteagregarano._gettext().trim().equals("0000")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar el n\u00famero de lote que desea crear. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 73;
return;

case 7:
this.state = 10;
if (mostCurrent._edfechavenceagregardia._gettext().trim().equals("00")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar la fecha de vencimiento. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 74;
return;

case 10:
this.state = 13;
if (mostCurrent._edfechavenceagregarmes._gettext().trim().equals("00")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar la fecha de vencimiento. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 75;
return;

case 13:
this.state = 16;
if (mostCurrent._edfechavenceagregarano._gettext().trim().equals("0000")) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar la fecha de vencimiento. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 76;
return;

case 16:
this.state = 19;
// Years below 1960 are rejected; other ranges are left to _isdate below.
if (mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edfechavenceagregarano._gettext())<1960) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
Common.MsgboxAsync(BA.ObjectToCharSequence("La fecha de vencimiento es incorrecta. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 77;
return;

case 19:
this.state = 22;
if (mostCurrent._edcantidadagregar._gettext().trim().equals("")) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar la cantidad del lote que desea crear. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 78;
return;

case 22:
this.state = 39;
// The day-of-year limit is checked only for lot days above 59. For example, day 366 with lot year
// 2023 is refused (365 days), while 366 with 2024 passes if _isleapyear returns true for it.
if (mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edloteagregardia._gettext())>59) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 38;
if (mostCurrent._ut._isleapyear(mostCurrent.activityBA,(int) (mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edloteagregarano._gettext())))) { 
this.state = 27;
}else {
this.state = 33;
}
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 31;
if (mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edloteagregardia._gettext())>366) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
Common.MsgboxAsync(BA.ObjectToCharSequence("La cantidad de d\u00edas del lote no puede ser mayor a 366 d\u00edas para el a\u00f1o indicado. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 79;
return;

case 31:
this.state = 38;
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 37;
if (mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edloteagregardia._gettext())>365) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
Common.MsgboxAsync(BA.ObjectToCharSequence("La cantidad de d\u00edas del lote no puede ser mayor a 365 d\u00edas para el a\u00f1o indicado. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 80;
return;

case 37:
this.state = 38;
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 40;
_edloteagregar = "";
_edfechavenceagregar = "";
// Builds the lot code as "day-year" (for example "045-2024") and the expiry as "year-month-day"
// (for example "2025-03-07") for _isdate.
_edloteagregar = mostCurrent._edloteagregardia._gettext()+"-"+mostCurrent._edloteagregarano._gettext();
_edfechavenceagregar = mostCurrent._edfechavenceagregarano._gettext()+"-"+mostCurrent._edfechavenceagregarmes._gettext()+"-"+mostCurrent._edfechavenceagregardia._gettext();
break;

case 40:
this.state = 43;
if (Common.Not(mostCurrent._ut._isdate(mostCurrent.activityBA,_edfechavenceagregar))) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
Common.MsgboxAsync(BA.ObjectToCharSequence("La fecha de vencimiento es incorrecta. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 81;
return;

case 43:
this.state = 44;
_query = "";
// The new lot enters the truck inventory with stock 0; applying the document later adds the staged
// quantity to it.
_query = _query+"Insert into INVENTARIO_CAMION_LOTES (COD_CIA,RUTA,COD_ART,LOTE,CANTIDAD,FECHA_VENCE,ENVIADO,PROCESADO_CONECTOR,BuenEstado) ";
_query = _query+"values( ";
_query = _query+"   '"+_codcia+"'";
_query = _query+"  ,'"+_ruta+"'";
_query = _query+"  ,'"+_sqltexto(mostCurrent._edcodartagregar._gettext())+"'";
_query = _query+"  ,'"+_sqltexto(_edloteagregar)+"'";
_query = _query+"  ,0 ";
_query = _query+"  ,'"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,_edfechavenceagregar),"yyyy-MM-dd HH:mm:ss")+"'";
_query = _query+"  ,0";
_query = _query+"  ,NULL";
break;

case 44:
this.state = 49;
// As when applying, DEV_M and CAM_M create the lot with BuenEstado 0 and other types with 1.
if (!_tipomovimiento.equals("DEV_M") && !_tipomovimiento.equals("CAM_M")) { 
this.state = 48;
}else {
this.state = 46;
}
break;

case 46:
this.state = 49;
_query = _query+"  ,0";
break;

case 48:
this.state = 49;
_query = _query+"  ,1";
break;

case 49:
this.state = 50;
_query = _query+") ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 50:
this.state = 60;
// The staged row is added only after the inventory insert succeeds, so a lot that already exists
// in inventory is never staged from here.
if (_mensaje.equals("")) { 
this.state = 52;
}
break;

case 52:
this.state = 53;
_query = "";
_query = _query+"insert into LotesDetTmp(COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,SEL,CantidadTmp) ";
_query = _query+"values( ";
_query = _query+"  '"+_sqltexto(mostCurrent._edcodartagregar._gettext())+"'";
_query = _query+"  ,'"+_sqltexto(_edloteagregar)+"'";
// The quantity is staged under the new lot with the UNIDAD and CantidadTmp of the clicked row.
_query = _query+"\t,"+BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidadagregar._gettext()))+" ";
_query = _query+"\t,'"+mostCurrent._tblotesdet.GetString("UNIDAD")+"' ";
_query = _query+"  ,'"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,_edfechavenceagregar),"yyyy-MM-dd HH:mm:ss")+"'";
_query = _query+"\t,'"+_afectainventario+"' ";
_query = _query+"\t,0 ";
_query = _query+"\t,"+BA.NumberToString(mostCurrent._tblotesdet.GetDouble("CantidadTmp"))+" ";
_query = _query+") ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 53:
this.state = 56;
if (_mensaje.equals("")) { 
this.state = 55;
}
break;

case 55:
this.state = 56;
_query = "";
_query = _query+"update LotesDetTmp ";
// As in the quantity handler, the placeholder is reduced by the amount given to the new lot and
// deleted at zero or below.
_query = _query+"  set CANTIDAD = CANTIDAD - "+BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidadagregar._gettext()))+" ";
_query = _query+"where COD_ART = '"+_sqltexto(mostCurrent._edcodartagregar._gettext())+"' ";
_query = _query+"  and LOTE = 'Definir Lote'";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 56:
this.state = 59;
if (_mensaje.equals("")) { 
this.state = 58;
}
break;

case 58:
this.state = 59;
_query = "";
_query = _query+"delete from LotesDetTmp ";
_query = _query+"where COD_ART = '"+_sqltexto(mostCurrent._edcodartagregar._gettext())+"' ";
_query = _query+"  and LOTE = 'Definir Lote'";
_query = _query+"  and CANTIDAD <= 0 ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 59:
this.state = 60;
break;

case 60:
this.state = 71;
if (_mensaje.equals("")) { 
this.state = 62;
}else {
this.state = 64;
}
break;

case 62:
this.state = 71;
// On success the fields are cleared, the list reloaded and the panel hidden, with no message.
_limpiarcampos();
_cargarlotesdet();
_saliragregarlote();
break;

case 64:
this.state = 65;
break;

case 65:
this.state = 70;
// Any error text containing "DUPLIC", in any case, is treated as an existing lot; other errors are
// shown as they are.
if (_mensaje.toUpperCase().contains("DUPLIC")) { 
this.state = 67;
}else {
this.state = 69;
}
break;

case 67:
this.state = 70;
Common.MsgboxAsync(BA.ObjectToCharSequence("El lote para este art\u00edculo se cre\u00f3 previamente. Verifique!!!"),BA.ObjectToCharSequence("Crear Lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 82;
return;

case 69:
this.state = 70;
Common.MsgboxAsync(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence("Error al crear lote"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 83;
return;

case 70:
this.state = 71;
break;

case 71:
this.state = -1;
break;

case 72:
this.state = 4;
_result = (Integer) result[0];
mostCurrent._edloteagregardia._requestfocus();
return;

case 73:
this.state = 7;
_result = (Integer) result[0];
mostCurrent._edloteagregarano._requestfocus();
return;

case 74:
this.state = 10;
_result = (Integer) result[0];
mostCurrent._edfechavenceagregardia._requestfocus();
return;

case 75:
this.state = 13;
_result = (Integer) result[0];
mostCurrent._edfechavenceagregarmes._requestfocus();
return;

case 76:
this.state = 16;
_result = (Integer) result[0];
mostCurrent._edfechavenceagregarano._requestfocus();
return;

case 77:
this.state = 19;
_result = (Integer) result[0];
mostCurrent._edfechavenceagregarano._requestfocus();
return;

case 78:
this.state = 22;
_result = (Integer) result[0];
mostCurrent._edcantidadagregar._requestfocus();
return;

case 79:
this.state = 31;
_result = (Integer) result[0];
mostCurrent._edloteagregardia._requestfocus();
return;

case 80:
this.state = 37;
_result = (Integer) result[0];
mostCurrent._edloteagregardia._requestfocus();
return;

case 81:
this.state = 43;
_result = (Integer) result[0];
mostCurrent._edfechavenceagregardia._requestfocus();
return;

case 82:
this.state = 70;
_result = (Integer) result[0];
break;

case 83:
this.state = 70;
_result = (Integer) result[0];
break;

            }
        }
    }
}
public static String  _limpiarcampos() throws Exception{
mostCurrent._edcodart._settext("");
mostCurrent._eddescripcion._settext("");
mostCurrent._edcantidad._settext("");
// Emptying the spinner and resetting its display column means no lot is selected until a list row
// is clicked again.
mostCurrent._cmblote._clear();
mostCurrent._cmblote._displaymember = "DESCRIPCION";
return "";
}
public static String  _loadformwithmessage() throws Exception{
SQL.CursorWrapper _tbl = new SQL.CursorWrapper();
SQL.CursorWrapper _tblotesdettmp = new SQL.CursorWrapper();
try {
// The progress dialog is hidden at the end on every path, including after the outer catch.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando datos..."),false);
// Dropping first means the delete below normally fails on a missing table, so the create branch
// runs and the table starts empty with the schema shown.
mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"drop TABLE LotesDetTmp ");
String _query;
// When the temporary table cannot be emptied it is (re)created.
if (!mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"delete from LotesDetTmp").equals("")) { 
_query = "CREATE TABLE LotesDetTmp ( \tCOD_ART nvarchar(15) NOT NULL, ";
_query = _query+"\tLOTE nvarchar(20) NOT NULL, ";
_query = _query+"\tCANTIDAD money NOT NULL, ";
_query = _query+"\tUNIDAD nvarchar(10) NOT NULL, ";
_query = _query+"\tFECHA_VENCE datetime NOT NULL, ";
_query = _query+"\tAFECTA_INVENTARIO nvarchar(10) NOT NULL, ";
_query = _query+"\tSEL BIT NOT NULL DEFAULT 0, ";
_query = _query+"\tCantidadTmp money NOT NULL, ";
// This key makes a second row for the same article and lot fail, which the quantity handler relies
// on for its "DUPLICADO" update path.
_query = _query+"\tPRIMARY KEY (COD_ART,LOTE)  ";
_query = _query+") ";
mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
 }else {
_query = "";
 }
// First pass: builds the query for the document's detail rows, sets _afectainventario and sets the
// title. Case numbers follow the order of the names listed here.
switch (BA.switchObjectToInt(_tipomovimiento,"FAC","PROM","DEV","CAM","DEV_M","CAM_M","MOV")) {
case 0: {
_query = "Select COD_ART,CANTIDAD,UNIDAD from FACTURAS_DET where COD_CIA = '"+_codcia+"' ";
_query = _query+"  and RUTA = '"+_ruta+"' ";
_query = _query+"  and NUM_FACTURA = '"+_nummovimiento+"' ";
_afectainventario = "Disminuye";
mostCurrent._lbldocumentonum._settext("Factura: Lotes por entregar");
 break; }
case 1: {
// Promotion lines are summed per article and joined to ARTICULOS for the unit; only lines with
// CANTIDAD_PROMOCION above 0 count.
_query = "select P.COD_ART, SUM(P.CANTIDAD_PROMOCION) CANTIDAD, A.UNIDAD  from FACTURAS_DET_PROMOCION P INNER JOIN ARTICULOS A ";
_query = _query+"\tON P.COD_CIA = A.COD_CIA ";
_query = _query+"\tAND P.COD_ART = A.COD_ART ";
_query = _query+"where P.COD_CIA = '"+_codcia+"' ";
_query = _query+"and RUTA = '"+_ruta+"' ";
_query = _query+"and NUM_FACTURA = '"+_nummovimiento+"' ";
_query = _query+"and CANTIDAD_PROMOCION > 0 ";
_query = _query+"group by P.COD_ART, A.UNIDAD  ";
_afectainventario = "Disminuye";
mostCurrent._lbldocumentonum._settext("Promoci\u00f3n: Lotes por entregar");
 break; }
case 2: 
case 3: {
_query = "Select COD_ART,sum(CANTIDAD) CANTIDAD,UNIDAD from DEVOLUCION_DET where COD_CIA = '"+_codcia+"' ";
_query = _query+"  and RUTA = '"+_ruta+"' ";
_query = _query+"  and NUM_DEVOLUCION = '"+_nummovimiento+"' ";
// DEV reads ESTADO 'B' lines as incoming good stock; CAM reads ESTADO 'M' lines and is delivered
// like an invoice.
if (_tipomovimiento.equals("DEV")) { 
_query = _query+"  and ESTADO = 'B' ";
 }else {
_query = _query+"  and ESTADO = 'M' ";
 }
_query = _query+"group by COD_ART, UNIDAD";
if (_tipomovimiento.equals("DEV")) { 
_afectainventario = "Aumenta";
mostCurrent._lbldocumentonum._settext("Devoluci\u00f3n: Lotes buenos recibidos");
 }else {
_afectainventario = "Disminuye";
mostCurrent._lbldocumentonum._settext("Cambio: Lotes por entregar");
 }
 break; }
case 4: 
case 5: {
// DEV_M and CAM_M both read ESTADO 'M' lines as incoming stock; only the title differs.
_query = "Select COD_ART,sum(CANTIDAD) CANTIDAD,UNIDAD from DEVOLUCION_DET where COD_CIA = '"+_codcia+"' ";
_query = _query+"  and RUTA = '"+_ruta+"' ";
_query = _query+"  and NUM_DEVOLUCION = '"+_nummovimiento+"' ";
_query = _query+"  and ESTADO = 'M' ";
_query = _query+"group by COD_ART, UNIDAD";
_afectainventario = "Aumenta";
if (_tipomovimiento.equals("DEV_M")) { 
mostCurrent._lbldocumentonum._settext("Devoluci\u00f3n: Lotes malos recibidos");
 }else {
mostCurrent._lbldocumentonum._settext("Cambio: Lotes malos recibidos");
 }
 break; }
case 6: {
SQL.CursorWrapper _tbltmp = new SQL.CursorWrapper();
String _mensajetipo;
_query = "select REBAJA_INVENTARIO, RECARGA_INVENTARIO from MOVIMIENTO_TIPOS t where exists ";
_query = _query+"( ";
_query = _query+"\tselect 1 ";
_query = _query+"\tfrom MOVIMIENTO_ENC e ";
_query = _query+"\twhere e.COD_CIA = '"+_codcia+"' ";
_query = _query+"\t  and e.RUTA = '"+_ruta+"' ";
_query = _query+"\t  and e.NUM_MOVIMIENTO = '"+_nummovimiento+"' ";
_query = _query+"\t  and e.TIPO_MOVIMIENTO = t.TIPO_MOVIMIENTO ";
_query = _query+") ";
try {
_tbltmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_mensajetipo = "";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensajetipo = Common.LastException(mostCurrent.activityBA).getMessage();
 }
if (_mensajetipo.equals("") && _tbltmp.getRowCount()>0) { 
_tbltmp.setPosition(0);
// The movement type's two flags decide the direction: only REBAJA_INVENTARIO set gives "Disminuye"
// and only RECARGA_INVENTARIO set gives "Aumenta". Both or neither leave _afectainventario
// unchanged.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbltmp.GetString("REBAJA_INVENTARIO")) && !mostCurrent._ut._cbool(mostCurrent.activityBA,_tbltmp.GetString("RECARGA_INVENTARIO"))) { 
_afectainventario = "Disminuye";
mostCurrent._lbldocumentonum._settext("Lotes por entregar");
 }else if(!mostCurrent._ut._cbool(mostCurrent.activityBA,_tbltmp.GetString("REBAJA_INVENTARIO")) && mostCurrent._ut._cbool(mostCurrent.activityBA,_tbltmp.GetString("RECARGA_INVENTARIO"))) { 
_afectainventario = "Aumenta";
mostCurrent._lbldocumentonum._settext("Lotes recibidos");
 }
 }
_tbltmp.Close();
_query = "Select COD_ART,CANTIDAD,UNIDAD from MOVIMIENTO_DET where COD_CIA = '"+_codcia+"' ";
_query = _query+"  and RUTA = '"+_ruta+"' ";
_query = _query+"  and NUM_MOVIMIENTO = '"+_nummovimiento+"' ";
 break; }
default:
 break;
}
String _mensaje;
try {
// On failure the message is kept and the else branch at the end closes the screen.
_tblotesdettmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_mensaje = "";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
 }
if (_mensaje.equals("")) { 
if (_tblotesdettmp.getRowCount()>0) { 
final int limit = _tblotesdettmp.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
_tblotesdettmp.setPosition(_i);
// The amount still to be assigned to lots for this article; it shrinks as lot rows are staged.
double _l1_cantidad_l1_necesitalote = _tblotesdettmp.GetDouble("CANTIDAD");
// Second pass, with the names in a different order: here 0 to 2 are FAC, CAM and PROM, 3 to 5 are
// DEV, DEV_M and CAM_M, and 6 is MOV.
switch (BA.switchObjectToInt(_tipomovimiento,"FAC","CAM","PROM","DEV","DEV_M","CAM_M","MOV")) {
case 0: 
case 1: 
case 2: {
// Distributes the quantity among the available lots, oldest expiry first.
if (_tbl.IsInitialized()) {
_tbl.Close();
}
_query = "select COD_ART,LOTE,CANTIDAD, FECHA_VENCE ";
_query = _query+"from INVENTARIO_CAMION_LOTES ";
_query = _query+"where COD_CIA = '"+_codcia+"' ";
_query = _query+"  and RUTA = '"+_ruta+"' ";
_query = _query+"  and COD_ART = '"+_tblotesdettmp.GetString("COD_ART")+"' ";
_query = _query+"  and CANTIDAD > 0 ";
// Only lots with stock above zero and BuenEstado = 1 are drawn from, soonest expiry first.
_query = _query+"  and BuenEstado = 1 ";
_query = _query+"order by FECHA_VENCE asc";
try {
_tbl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_mensaje = "";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
 }
if (_mensaje.equals("") && _tbl.getRowCount()>0) { 
final int limitLotes = _tbl.getRowCount()-1;
for (int _l1 = 0; _l1 <= limitLotes; _l1++) {
_tbl.setPosition(_l1);
double _l1_cantidad_linsertar;
// Takes the smaller of lot stock and remaining need. For example, need 10 with lots of 4 and then
// 8 stages 4 and then 6, and the loop stops.
if (_tbl.GetDouble("CANTIDAD")>=_l1_cantidad_l1_necesitalote) { 
_l1_cantidad_linsertar = _l1_cantidad_l1_necesitalote;
 }else {
_l1_cantidad_linsertar = _tbl.GetDouble("CANTIDAD");
 }
_query = "insert into LotesDetTmp(COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,SEL,CantidadTmp) ";
_query = _query+"values( ";
_query = _query+"\t '"+_tbl.GetString("COD_ART")+"' ";
_query = _query+"\t,'"+_tbl.GetString("LOTE")+"' ";
_query = _query+"\t,"+BA.NumberToString(_l1_cantidad_linsertar)+" ";
_query = _query+"\t,'"+_tblotesdettmp.GetString("UNIDAD")+"' ";
_query = _query+"\t,'"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,_tbl.GetString("FECHA_VENCE")),"yyyy-MM-dd HH:mm:ss")+"'  ";
_query = _query+"\t,'"+_afectainventario+"' ";
_query = _query+"\t,0 ";
// CantidadTmp holds the document's full quantity for the article. If the lots hold less, for
// example 7 of 10, the staged sum stays below it and the apply check warns.
_query = _query+"\t,"+BA.NumberToString(_tblotesdettmp.GetDouble("CANTIDAD"))+" ";
_query = _query+") ";
// Need shrinks only when the insert succeeds, so a failed insert leaves the amount for the next
// lot.
if (mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query).equals("")) { 
_l1_cantidad_l1_necesitalote = _l1_cantidad_l1_necesitalote-_l1_cantidad_linsertar;
if (_l1_cantidad_l1_necesitalote<=0.0) { 
break;
 }
 }
 }
 }
 break; }
case 3: 
case 4: 
case 5: {
// Incoming stock gets one "Definir Lote" placeholder holding the whole quantity, dated now; the
// user splits it across lots later.
_query = "insert into LotesDetTmp(COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,SEL,CantidadTmp) ";
_query = _query+"values( ";
_query = _query+"\t '"+_tblotesdettmp.GetString("COD_ART")+"' ";
_query = _query+"\t,'Definir Lote' ";
_query = _query+"\t,"+BA.NumberToString(_l1_cantidad_l1_necesitalote)+" ";
_query = _query+"\t,'"+_tblotesdettmp.GetString("UNIDAD")+"' ";
_query = _query+"\t,'"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"'  ";
_query = _query+"\t,'"+_afectainventario+"' ";
_query = _query+"\t,0 ";
_query = _query+"\t,"+BA.NumberToString(_tblotesdettmp.GetDouble("CANTIDAD"))+" ";
_query = _query+") ";
mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
 break; }
case 6: {
// MOV follows its direction: incoming gets a placeholder like DEV, and outgoing draws lots like
// FAC. With any other value nothing is staged for the article.
if (_afectainventario.equals("Aumenta")) { 
_query = "insert into LotesDetTmp(COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,SEL,CantidadTmp) ";
_query = _query+"values( ";
_query = _query+"\t '"+_tblotesdettmp.GetString("COD_ART")+"' ";
_query = _query+"\t,'Definir Lote' ";
_query = _query+"\t,"+BA.NumberToString(_l1_cantidad_l1_necesitalote)+" ";
_query = _query+"\t,'"+_tblotesdettmp.GetString("UNIDAD")+"' ";
_query = _query+"\t,'"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"'  ";
_query = _query+"\t,'"+_afectainventario+"' ";
_query = _query+"\t,0 ";
_query = _query+"\t,"+BA.NumberToString(_tblotesdettmp.GetDouble("CANTIDAD"))+" ";
_query = _query+") ";
mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
 }else if (_afectainventario.equals("Disminuye")) { 
if (_tbl.IsInitialized()) {
_tbl.Close();
}
_query = "select COD_ART,LOTE,CANTIDAD, FECHA_VENCE ";
_query = _query+"from INVENTARIO_CAMION_LOTES ";
_query = _query+"where COD_CIA = '"+_codcia+"' ";
_query = _query+"  and RUTA = '"+_ruta+"' ";
_query = _query+"  and COD_ART = '"+_tblotesdettmp.GetString("COD_ART")+"' ";
_query = _query+"  and CANTIDAD > 0 ";
_query = _query+"  and BuenEstado = 1 ";
_query = _query+"order by FECHA_VENCE asc";
try {
_tbl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_mensaje = "";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
 }
if (_mensaje.equals("") && _tbl.getRowCount()>0) { 
final int limitLotes = _tbl.getRowCount()-1;
for (int _l1 = 0; _l1 <= limitLotes; _l1++) {
_tbl.setPosition(_l1);
double _l1_cantidad_linsertar;
if (_tbl.GetDouble("CANTIDAD")>=_l1_cantidad_l1_necesitalote) { 
_l1_cantidad_linsertar = _l1_cantidad_l1_necesitalote;
 }else {
_l1_cantidad_linsertar = _tbl.GetDouble("CANTIDAD");
 }
_query = "insert into LotesDetTmp(COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,SEL,CantidadTmp) ";
_query = _query+"values( ";
_query = _query+"\t '"+_tbl.GetString("COD_ART")+"' ";
_query = _query+"\t,'"+_tbl.GetString("LOTE")+"' ";
_query = _query+"\t,"+BA.NumberToString(_l1_cantidad_linsertar)+" ";
_query = _query+"\t,'"+_tblotesdettmp.GetString("UNIDAD")+"' ";
// Unlike the FAC path, the lot's FECHA_VENCE text is stored as read, without the tick conversion.
_query = _query+"\t,'"+_tbl.GetString("FECHA_VENCE")+"'  ";
_query = _query+"\t,'"+_afectainventario+"' ";
_query = _query+"\t,0 ";
_query = _query+"\t,"+BA.NumberToString(_tblotesdettmp.GetDouble("CANTIDAD"))+" ";
_query = _query+") ";
if (mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query).equals("")) { 
_l1_cantidad_l1_necesitalote = _l1_cantidad_l1_necesitalote-_l1_cantidad_linsertar;
if (_l1_cantidad_l1_necesitalote<=0.0) { 
break;
 }
 }
 }
 }
 }
 break; }
default:
 break;
}
 }
 }else {
// A failed detail query closes the screen and calls the caller back; an empty result just leaves
// the table empty.
_close();
 }
 }
if (_tbl.IsInitialized()) {
_tbl.Close();
}
if (_tblotesdettmp.IsInitialized()) {
_tblotesdettmp.Close();
}
// The list is rebuilt from the new staging rows and the fields are cleared for the first
// selection.
_cargarlotesdet();
_limpiarcampos();
mostCurrent._cmbunidadart._displaymember = "UNIDAD";
mostCurrent._cmblote._displaymember = "DESCRIPCION";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Any failure while loading is only logged; the screen stays open with whatever the table holds.
Common.LogImpl("853346657",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
Common.ProgressDialogHide();
return "";
}
public static String  _pnlagregarlote_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_codcia = "";
_ruta = "";
_tipomovimiento = "";
_nummovimiento = "";
_agrupacion_alterna = "";
// A plain Object is the callback target until a caller sets _activityorigen.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static String  _saliragregarlote() throws Exception{
mostCurrent._pnlagregarlote.setVisible(false);
mostCurrent._edcodartagregar._settext("");
mostCurrent._eddescripcionagregar._settext("");
// Writes back the same defaults the create-lot checks reject, so a reopened panel must be filled
// again.
mostCurrent._edloteagregardia._settext("000");
mostCurrent._edloteagregarano._settext("0000");
mostCurrent._edfechavenceagregardia._settext("00");
mostCurrent._edfechavenceagregarmes._settext("00");
mostCurrent._edfechavenceagregarano._settext("0000");
mostCurrent._edcantidadagregar._settext("");
return "";
}
public static String  _ulvlotesporverificar_contentfiller(long _itemid,String _layout,PanelWrapper _parent,int _index) throws Exception{
// Items whose index is past the current row count, for example after a reload shrank the table,
// are left unfilled.
if (_index<mostCurrent._tblotesdet.getRowCount()) { 
// Child indexes follow the order of AddView calls in _layoutcreator: the row panel holds the
// selection panel, the line panel and the tick label, and the line panel holds four labels
// followed by the horizontal and vertical lines.
PanelWrapper _ppb = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView(0).getObject()));
PanelWrapper _thepnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView(1).getObject()));
LabelWrapper _label1lblim = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parent.GetView(2).getObject()));
LabelWrapper _lblcodart = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_thepnl.GetView(0).getObject()));
LabelWrapper _ledescripcion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_thepnl.GetView(1).getObject()));
LabelWrapper _lblunidad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_thepnl.GetView(2).getObject()));
LabelWrapper _lblcantidad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_thepnl.GetView(3).getObject()));
PanelWrapper _hpnllinea = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_thepnl.GetView(4).getObject()));
PanelWrapper _vpnllinea = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_thepnl.GetView(5).getObject()));
ColorDrawable _r = new ColorDrawable();
// Selected rows get the selected text, line and background colors and show the selection panel and
// tick image; other rows get the plain colors and hide both.
if (mostCurrent._ulvlotesporverificar.IsSelected(_index)) { 
_lblcodart.setTextColor(mostCurrent._ulv._textcolorselected);
_ledescripcion.setTextColor(mostCurrent._ulv._textcolorselected);
_lblunidad.setTextColor(mostCurrent._ulv._textcolorselected);
_lblcantidad.setTextColor(mostCurrent._ulv._textcolorselected);
_r.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent(15),Common.DipToCurrent(2),mostCurrent._ulv._rowbordercolorselected2);
_thepnl.setBackground(_r.getObject());
_hpnllinea.setColor(mostCurrent._ulv._lineahcolorselected);
_vpnllinea.setColor(mostCurrent._ulv._lineavcolorselected);
_label1lblim.setVisible(true);
_ppb.setVisible(true);
 }else {
_lblcodart.setTextColor(mostCurrent._ulv._textcolor);
_ledescripcion.setTextColor(mostCurrent._ulv._textcolor);
_lblunidad.setTextColor(mostCurrent._ulv._textcolor);
_lblcantidad.setTextColor(mostCurrent._ulv._textcolor);
_r.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent(15),Common.DipToCurrent(2),mostCurrent._ulv._rowbordercolor);
_thepnl.setBackground(_r.getObject());
_hpnllinea.setColor(mostCurrent._ulv._lineahcolor);
_vpnllinea.setColor(mostCurrent._ulv._lineavcolor);
_label1lblim.setVisible(false);
_ppb.setVisible(false);
 }
_lblcodart.setColor(Colors.Transparent);
_ledescripcion.setColor(Colors.Transparent);
_lblunidad.setColor(Colors.Transparent);
_lblcantidad.setColor(Colors.Transparent);
// The cursor position is saved and restored, because the handlers read the current row and filling
// a row must not move it.
int _posanterior = mostCurrent._tblotesdet.getPosition();
mostCurrent._tblotesdet.setPosition(_index);
_lblcodart.setText(BA.ObjectToCharSequence(mostCurrent._tblotesdet.GetString("COD_ART")));
_lblcodart.setGravity(Gravity.CENTER);
_ledescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tblotesdet.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tblotesdet.GetString("COD_ART"),"")));
_ledescripcion.setGravity(Gravity.VCENTER+Gravity.LEFT);
_lblunidad.setText(BA.ObjectToCharSequence("Lote\n"+mostCurrent._tblotesdet.GetString("LOTE")));
_lblunidad.setGravity(Gravity.CENTER);
// One to two decimal places with grouping, for example 1234.5 shows as "1,234.50" in a locale that
// groups with commas.
_lblcantidad.setText(BA.ObjectToCharSequence("Cantidad\n"+Common.NumberFormat2(mostCurrent._tblotesdet.GetDouble("CANTIDAD").doubleValue(),1,2,2,true)));
_lblcantidad.setGravity(Gravity.CENTER);
mostCurrent._tblotesdet.setPosition(_posanterior);
 }
return "";
}
public static String  _ulvlotesporverificar_itemclick(long _itemid,int _index,PanelWrapper _parent) throws Exception{
String _query = "";
IME _ime = null;
double _cantarticulo = 0;
_ime = new IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
// Only a click that leaves the row selected loads it; a click that deselects just hides the
// keyboard.
if ((mostCurrent._ulvlotesporverificar.IsSelected(_index))) { 
if (_index>-1) { 
mostCurrent._tblotesdet.setPosition(_index);
mostCurrent._edcodart._settext(mostCurrent._tblotesdet.GetString("COD_ART"));
mostCurrent._eddescripcion._settext(mostCurrent._tblotesdet.GetString("DESCRIPCION"));
mostCurrent._edcantidad._settext(BA.NumberToString(mostCurrent._tblotesdet.GetDouble("CANTIDAD")));
_query = "";
if ((_afectainventario.equals("Aumenta"))) { 
// For incoming documents the spinner starts with two synthetic entries, "Definir Lote" and "Crear
// Lote", before the article's real lots.
_query = _query+"select 'Definir Lote' LOTE, 'Definir Lote' DESCRIPCION, '"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' FECHA_VENCE, 0 CANTIDAD ";
_query = _query+"UNION ALL ";
_query = _query+"select '' LOTE, 'Crear Lote' DESCRIPCION, '"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' FECHA_VENCE, 0 CANTIDAD ";
_query = _query+"UNION ALL ";
 }
_query = _query+"select LOTE, (LOTE || ' : ' || FECHA_VENCE || '  (' || CANTIDAD || ' und)') DESCRIPCION, FECHA_VENCE, CANTIDAD ";
_query = _query+"from INVENTARIO_CAMION_LOTES ";
_query = _query+"where COD_CIA = '"+_codcia+"' ";
_query = _query+"  and RUTA = '"+_ruta+"' ";
_query = _query+"  and COD_ART = '"+_sqltexto(mostCurrent._edcodart._gettext())+"' ";
// Outgoing documents list only lots with stock on hand in good condition, soonest expiry first;
// incoming ones list every lot of the article, unfiltered and unordered.
if ((_afectainventario.equals("Disminuye"))) { 
_query = _query+"  and CANTIDAD > 0 ";
_query = _query+"  and BuenEstado = 1 ";
_query = _query+"order by FECHA_VENCE asc ";
 }
mostCurrent._cmblote._sql1 = mostCurrent._starter._sql1;
mostCurrent._cmblote._displaymember = "DESCRIPCION";
mostCurrent._cmblote._clear();
mostCurrent._cmblote._datasource(_query);
// Index 0 is chosen first, so the spinner still has a selection when the row's own lot is not
// among the entries.
mostCurrent._cmblote._setselectedindex(0);
mostCurrent._cmblote._selectindexbycolumn("LOTE",mostCurrent._tblotesdet.GetString("LOTE"));
_cantarticulo = 0;
final int limit = mostCurrent._tblotesdet.getRowCount()-1;
// Sums the staged quantity over all rows of the article. The label shows it against the document
// total, for example "9 de 10" for rows of 6 and 3 with CantidadTmp 10.
for (int _i = 0; _i <= limit; _i++) {
mostCurrent._tblotesdet.setPosition(_i);
if (mostCurrent._tblotesdet.GetString("COD_ART").equals(mostCurrent._edcodart._gettext())) { 
_cantarticulo = _cantarticulo+mostCurrent._tblotesdet.GetDouble("CANTIDAD");
 }
 }
// The scan moved the cursor, so it is put back on the clicked row that the lot and quantity
// handlers read.
mostCurrent._tblotesdet.setPosition(_index);
mostCurrent._lblcantidadvendidaylotes.setText(BA.ObjectToCharSequence(BA.NumberToString(_cantarticulo)+" de "+BA.NumberToString(mostCurrent._tblotesdet.GetDouble("CantidadTmp"))));
mostCurrent._edcantidad._requestfocus();
 }
 }
return "";
}
public static String  _ulvlotesporverificar_layoutcreator(String _layoutname,PanelWrapper _panel) throws Exception{
int _lbltop = (int) (Common.DipToCurrent(0)*mostCurrent._ut._factory);
// Two text bands, each 30 dip times _factory high less 1 dip, stacked at 0 and at 30 dip times
// _factory.
int _lblheight = (int) (Common.DipToCurrent(30)*mostCurrent._ut._factory-Common.DipToCurrent(1));
int _lbltop1 = (int) (Common.DipToCurrent(30)*mostCurrent._ut._factory);
int _lblheight1 = (int) (Common.DipToCurrent(30)*mostCurrent._ut._factory-Common.DipToCurrent(1));
PanelWrapper _panelseleccion = new PanelWrapper();
_panelseleccion.Initialize(mostCurrent.activityBA,"");
// Selection panel inset 2 dip from the sides and 8 dip from the top; hidden until the content
// filler shows it for a selected row.
_panel.AddView((View)(_panelseleccion.getObject()),Common.DipToCurrent(2),Common.DipToCurrent(8),_panel.getWidth()-Common.DipToCurrent(4),_panel.getHeight()-Common.DipToCurrent(8));
_panelseleccion.setVisible(false);
ColorDrawable _r = new ColorDrawable();
_r.Initialize2(mostCurrent._ulv._rowbackcolorselected1,Common.DipToCurrent(17),Common.DipToCurrent(1),mostCurrent._ulv._rowbordercolorselected1);
_panelseleccion.setBackground(_r.getObject());
PanelWrapper _panellinea = new PanelWrapper();
_panellinea.Initialize(mostCurrent.activityBA,"");
_panel.AddView((View)(_panellinea.getObject()),Common.DipToCurrent(4),Common.DipToCurrent(10),_panel.getWidth()-Common.DipToCurrent(8),_panel.getHeight()-Common.DipToCurrent(12));
// Labels: 0 = code, 1 = description, 2 = lot, 3 = quantity.
for (int _i = 0; _i <= 3; _i++) {
LabelWrapper _lblcodart = new LabelWrapper();
_lblcodart.Initialize(mostCurrent.activityBA,"");
_lblcodart.setTextColor(Colors.Black);
_lblcodart.setColor(Colors.White);
_lblcodart.setTextSize((float) (mostCurrent._ut._mitextsize+10.0));
_lblcodart.setTypeface(TypefaceWrapper.DEFAULT);
if (_i == 0) {
_panellinea.AddView((View)(_lblcodart.getObject()),Common.PerXToCurrent(0.6F,mostCurrent.activityBA),_lbltop,(int) (_panellinea.getWidth()*0.23),_lblheight);
} else if (_i == 1) {
_panellinea.AddView((View)(_lblcodart.getObject()),(int) (_panellinea.getWidth()*0.24),_lbltop,(int) (_panellinea.getWidth()*0.75),_lblheight);
} else if (_i == 2) {
_panellinea.AddView((View)(_lblcodart.getObject()),Common.PerXToCurrent(0.6F,mostCurrent.activityBA),_lbltop1,Common.PerXToCurrent(47.2F,mostCurrent.activityBA),_lblheight1);
} else if (_i == 3) {
_panellinea.AddView((View)(_lblcodart.getObject()),Common.PerXToCurrent(47.9F,mostCurrent.activityBA),_lbltop1,Common.PerXToCurrent(47.2F,mostCurrent.activityBA),_lblheight1);
}
 }
PanelWrapper _hpnllinea = new PanelWrapper();
_hpnllinea.Initialize(mostCurrent.activityBA,"");
_hpnllinea.setColor(mostCurrent._ulv._lineahcolor);
_panellinea.AddView((View)(_hpnllinea.getObject()),Common.DipToCurrent(1),_lbltop1-Common.DipToCurrent(2),_panellinea.getWidth()-Common.DipToCurrent(2),Common.DipToCurrent(1));
PanelWrapper _vpnllinea = new PanelWrapper();
_vpnllinea.Initialize(mostCurrent.activityBA,"");
_vpnllinea.setColor(mostCurrent._ulv._lineavcolor);
// Vertical divider just left of the 23% mark, separating the code from the description in the top
// band.
_panellinea.AddView((View)(_vpnllinea.getObject()),(int) (_panellinea.getWidth()*0.23-Common.DipToCurrent(2)),Common.DipToCurrent(1),Common.DipToCurrent(1),_lblheight-Common.DipToCurrent(1));
LabelWrapper _label1lblim = new LabelWrapper();
_label1lblim.Initialize(mostCurrent.activityBA,"lblSeleccionado");
_label1lblim.setTextColor(Colors.Transparent);
// Tick image label at the row's right edge, 33 x 34 dip scaled, shown only for selected rows.
_panel.AddView((View)(_label1lblim.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent(34)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(0)*mostCurrent._ut._factory),(int) (Common.DipToCurrent(33)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(34)*mostCurrent._ut._factory));
BitmapDrawable _bd1 = new BitmapDrawable();
_bd1.Initialize(mostCurrent._ut._img._ulvseleccionado.getObject());
_label1lblim.setBackground(_bd1.getObject());
return "";
}
/**
 * Empty; the dialog results come back to the waiting resumable subs through Common.WaitFor on
 * "msgbox_result".
 */
public static void  _msgbox_result(int _result) throws Exception{
}
private static String  _sqltexto(String _valor) {
// Doubles each single quote so the value can sit inside a quoted SQL literal; for example 12'A
// becomes 12''A.
return _valor.replace("'", "''");
}
/**
 * Closes the previous cursor, if any, and returns the new one in its place.
 */
private static SQL.CursorWrapper _reemplazarcursor(SQL.CursorWrapper _anterior, SQL.CursorWrapper _nuevo) {
if (_anterior.IsInitialized()) {
_anterior.Close();
}
return _nuevo;
}
}
