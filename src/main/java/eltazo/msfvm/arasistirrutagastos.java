/*
 * Runs a full-screen Android activity, driven by the B4A runtime, that records expenses in the
 * local GASTOS_REGISTRO table for the selected company and route, lists them and lets one be
 * deleted. The lifecycle methods pass Android callbacks on to the B4A event subs, and
 * activity_create loads the layout and builds the list once the layout has a size.
 * LoadFormWithMessage fills the company spinner and passes the selection to lstCodCia_ItemClick,
 * which sets starter._globalcod_cia, fills the motive spinner and reloads the list. The right
 * title button validates and inserts an expense, then raises the counter in CONSECUTIVO. The left
 * title button either clears the form or, while a row is selected, deletes that row and records
 * the same delete in ACTUALIZACION_DATOS_HH. Screen state lives in fields reached through
 * mostCurrent, and item click, content filling and the delete all read and move the current row of
 * the shared cursor _tablagastoregistrotmp.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class arasistirrutagastos extends  android.app.Activity implements B4AActivity{
	/**
	 * The live instance that every static sub reaches its views through. onCreate and onResume set
	 * it, and onPause clears it unless dontPause is set, so code that runs while the activity is
	 * paused can see null here.
	 */
	public static arasistirrutagastos mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout. It stops afterFirstLayout, and with it
	 * activity_create, from running a second time for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. Its value is passed to
	 * activity_create as the first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached on the first key press so that the sub lookup does not repeat on every key. The null
     * state means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Target object and sub name that _close schedules on exit. _process_globals resets them to a
 * plain Object and an empty name.
 */
public static Object  _activityorigen=null;
public static String  _nombresubaejecutaralsalir="";
public static boolean  _fixedkitkatbug=false;
public Common __c = null;
public mstitulo _lbltitulo = null;
public msspinner _lstcodcia = null;
public EditTextWrapper _edfechaactual = null;
public eltazo.msfvm.msdatepicker _edfechagasto = null;
public msedittext _ednombrenegocio = null;
public msspinner _lstmotivosgastos = null;
public msedittext _edgastodocumentonum = null;
public msedittext _edmontogastos = null;
public msedittext _edobservacion = null;
public LabelWrapper _lblregistroexitoso = null;
public GradientDrawable _cps = null;
public UltimateListViewWrapper _ulvgastosregistrados = null;
/**
 * Cursor over the listed expenses. Row i backs list item i, because _loadgastosregistrados adds
 * one item per row with the row index as its id.
 */
public SQL.CursorWrapper _tablagastoregistrotmp = null;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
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
 * Finds the package's main class by reflection and runs its initializeProcessGlobals. Any
 * reflective failure is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return arasistirrutagastos.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds the process-wide BA, loads this class's event
        // subs and records the display density for BALayout scaling. Later creations instead
        // finish a stale previous instance that is not this one.
        if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.arasistirrutagastos");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arasistirrutagastos).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so events raised in the
        // meantime are handled as if no activity were showing.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before content is added, which is why
		// the title and fullscreen setup come before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Drops the shared activity BA so that nothing points at a previous instance's BA until
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling for the first layout starts here, 5 ms later, only when startFromActivity
        // returns true. The poller wl is also passed into that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, then runs afterFirstLayout
	 * once. For example, if the view is first measured on the third poll, creation continues about
	 * 15 ms after onCreate.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured pixel size as explicit layout parameters so that later layout
			// passes keep these dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, resets globals and raises activity_create and then
	 * activity_resume. It returns early whenever a newer instance has replaced this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this layout. The process BA keeps only a weak reference to
		// it, so the activity is not held alive by the process.
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.arasistirrutagastos");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance loads.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.arasistirrutagastos", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then _globals run before activity_create, so the wrapper fields are
        // new for this instance before the layout is loaded.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (arasistirrutagastos) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another instance, so mostCurrent is checked again before
		// resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arasistirrutagastos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is only printed.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. The call goes through reflection so that older APIs without an ActionBar do
            // not fail.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the collected items are not
        // added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so a click raises "<name>_click" with the
            // item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home icon has the id android.R.id.home and is routed to the
    // actionbarhomeclick event. All other items go to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, back is posted to the handler instead of handled inline.
            // Returning true here stops the system's default back, and HandleKeyDelayed decides
            // later.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A keypress result of null or true consumes the key. For back, false finishes the
		 * activity. Other keys return false and fall through to super. Here _activity_keypress
		 * returns true for back after calling _salir, so back always leaves through _close and
		 * finish is not called a second time.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown: a hook can consume the key, and otherwise the activity_keyup
        // sub's result decides. A null result also counts as handled.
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, and a superseded instance is no longer
        // current. In either case there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause) 
        BA.LogInfo("** Activity (arasistirrutagastos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arasistirrutagastos) Pause event (activity is not paused). **");
        // The pause event receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // mostCurrent is restored before the resume event is posted. The event is posted rather
        // than raised directly, so it runs after onResume returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler. It does nothing if pause cleared mostCurrent in
     * the meantime or if another instance became current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arasistirrutagastos) Resume **");
		    if (mostCurrent != null)
    		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Forwarded so that wrappers waiting on a started activity get its result before the hook
		// runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	// Raises one activity_permissionresult per permission. A grant result of 0 is
	// PackageManager.PERMISSION_GRANTED, so a granted camera permission arrives as the pair
	// (permission name, true).
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}

/**
 * Runs on every creation, not only the first. It loads the layout and then builds the expense list
 * through _subnew.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
arasistirrutagastos mostCurrent = arasistirrutagastos.mostCurrent;
mostCurrent._activity.LoadLayout("arAsistirRutaGastos",mostCurrent.activityBA);
_subnew();
return "";
}
public static String  _activity_inicio() throws Exception{
// Draws the background on the activity view through ut._rayasfondo, then starts filling the form.
ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back always leaves through _salir. Returning true tells HandleKeyDelayed not to finish the
// activity a second time.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salir();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the list cursor if it is open, schedules the caller's exit sub with CallSubDelayed so
 * that it runs after this code, and then finishes the activity.
 */
public static String  _close() throws Exception{
if (mostCurrent._tablagastoregistrotmp.IsInitialized()) { 
mostCurrent._tablagastoregistrotmp.Close();
 };
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _creargridgastosregistrados() throws Exception{
ColorDrawable _cd = null;
// Builds a top-to-bottom gradient from light gray to RGB(90,145,175), held in _cps.
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[] {Colors.LightGray,Colors.RGB((int) (90),(int) (145),(int) (175))});
// The event prefix "ulvGastosRegistrados" routes this list's callbacks to the itemclick,
// layoutcreator and contentfiller subs below.
mostCurrent._ulvgastosregistrados.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvGastosRegistrados");
mostCurrent._ulvgastosregistrados.setDividerHeight((int)(0));
mostCurrent._ulvgastosregistrados.FastScroller(true);
mostCurrent._ulvgastosregistrados.SetStyle(mostCurrent.activityBA,(byte) (1));
_cd = new ColorDrawable();
_cd.Initialize2(ulv._backcolor,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (1)),ulv._bordercolor);
mostCurrent._ulvgastosregistrados.setBackground(_cd.getObject());
// The row height is 41 dip scaled by ut._factory. For example, at density 2 with a factor of 1.5,
// that is 82 px × 1.5 = 123 px.
mostCurrent._ulvgastosregistrados.AddLayout("ulvGastosRegistrados","ulvGastosRegistrados_LayoutCreator","ulvGastosRegistrados_ContentFiller",(int) (Common.DipToCurrent((int) (41))*ut._factory),true);
// Places the list at (2, 226) dip with a size of 317 × 252 dip. Horizontal values are scaled by
// ut._factorx and vertical values by ut._factory.
mostCurrent._activity.AddView((View)(mostCurrent._ulvgastosregistrados.getObject()),(int) (Common.DipToCurrent((int) (2))*ut._factorx),(int) (Common.DipToCurrent((int) (226))*ut._factory),(int) (Common.DipToCurrent((int) (317))*ut._factorx),(int) (Common.DipToCurrent((int) (252))*ut._factory));
mostCurrent._ulvgastosregistrados.setSelectionMode(1);
// No selection is required to remain, so the user can clear the selected row. Item click then sets
// the title button back to "Limpiar" and unlocks the form.
mostCurrent._ulvgastosregistrados.setAtLeastOneSelection(false);
return "";
}
/**
 * Turns the form's editable controls on or off. Item click locks them while a row is selected for
 * deletion, and the delete flow unlocks them again.
 */
public static String  _enabled(boolean _valor) throws Exception{
mostCurrent._lstcodcia._setenabled(_valor);
mostCurrent._edfechaactual.setEnabled(_valor);
mostCurrent._ednombrenegocio._setenabled(_valor);
mostCurrent._lstmotivosgastos._setenabled(_valor);
mostCurrent._edgastodocumentonum._setenabled(_valor);
mostCurrent._edmontogastos._setenabled(_valor);
mostCurrent._edobservacion._setenabled(_valor);
mostCurrent._lblregistroexitoso.setEnabled(_valor);
return "";
}
/**
 * Replaces every view and cursor wrapper with a new instance each time an activity is created.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._lstcodcia = new msspinner();
mostCurrent._edfechaactual = new EditTextWrapper();
mostCurrent._edfechagasto = new eltazo.msfvm.msdatepicker();
mostCurrent._ednombrenegocio = new msedittext();
mostCurrent._lstmotivosgastos = new msspinner();
mostCurrent._edgastodocumentonum = new msedittext();
mostCurrent._edmontogastos = new msedittext();
mostCurrent._edobservacion = new msedittext();
mostCurrent._lblregistroexitoso = new LabelWrapper();
mostCurrent._cps = new GradientDrawable();
mostCurrent._ulvgastosregistrados = new UltimateListViewWrapper();
mostCurrent._tablagastoregistrotmp = new SQL.CursorWrapper();
_fixedkitkatbug = false;
return "";
}
/**
 * Each click starts a new resumable sub, so its locals start empty and no state carries over from
 * an earlier click.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
// Validates the form and registers the expense; every message box suspends the sub until msgbox_result arrives.
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.arasistirrutagastos parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutagastos parent;
String _query = "";
String _mensaje = "";
String _num_gasto_interno = "";
int _result = 0;
SQL.CursorWrapper _tmpconsecutivo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_query = "";
_mensaje = "";
_num_gasto_interno = "";
if (true) break;

case 1:
this.state = 4;
// The placeholder text must match the text of the placeholder row in LoadFormWithMessage's company
// query, otherwise the check never fires.
if (parent.mostCurrent._lstcodcia._selectedtext().equals("<Indicar una compañía>")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una compañía. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 49;
return;
// After the message is dismissed, the sub ends here. The remaining checks and the insert do not
// run. The same applies to every validation message below.
case 49:
this.state = 4;
_result = (Integer) result[0];
return;

case 4:
this.state = 7;
// The text is trimmed, so an entry made only of spaces counts as empty.
if (parent.mostCurrent._edgastodocumentonum._gettext().trim().equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el número de gasto. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 50;
return;
case 50:
this.state = 7;
_result = (Integer) result[0];
parent.mostCurrent._edgastodocumentonum._requestfocus();
return;

case 7:
this.state = 10;
if (parent.mostCurrent._ednombrenegocio._gettext().trim().equals("")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el nombre del negocio donde se llevó a cabo el gasto. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 51;
return;
case 51:
this.state = 10;
_result = (Integer) result[0];
parent.mostCurrent._ednombrenegocio._requestfocus();
return;

case 10:
this.state = 13;
// Must match the placeholder text that lstCodCia_ItemClick puts into the motive query.
if (parent.mostCurrent._lstmotivosgastos._selectedtext().equals("<Indicar Motivo Gasto>")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un motivo de gasto. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 52;
return;
case 52:
this.state = 13;
_result = (Integer) result[0];
return;

case 13:
this.state = 22;
// With catchState 21, an exception while converting the amount shows the same amount message
// through case 21.
this.catchState = 21;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 21;
if (true) break;

case 16:
this.state = 19;
// ut._cdbl converts the field text, and a result of 0 or below is rejected. Both "0" and "-5" stop
// here.
if (ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edmontogastos._gettext())<=0.0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
Common.Msgbox2Async(BA.ObjectToCharSequence("Monto del Gasto debe ser mayor que 0 (cero). Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 53;
return;
case 53:
this.state = 19;
_result = (Integer) result[0];
parent.mostCurrent._edmontogastos._requestfocus();
return;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Monto del Gasto debe ser mayor que 0 (cero). Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 54;
return;
case 54:
this.state = 22;
_result = (Integer) result[0];
parent.mostCurrent._edmontogastos._requestfocus();
return;

case 22:
this.state = 29;
this.catchState = 0;
// The LIQUIDABLE column of the selected motive decides whether the cash limit applies. The
// placeholder row carries 'N'.
if (parent.mostCurrent._lstmotivosgastos._selecteditem("LIQUIDABLE").equals("S")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
// Example: if the company's income is 50000 and its outgoings are 20000, then 30000 is available.
// An amount of 35000 is rejected, while 30000 passes.
this.state = 28;
// A settleable expense cannot exceed the cash available (income minus outgoings)
if (ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edmontogastos._gettext())>ut._totalingresos(parent.mostCurrent.activityBA,"","",starter._globalcod_cia,"",false)-ut._totalegresos(parent.mostCurrent.activityBA,"","",starter._globalcod_cia,"",false)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
Common.Msgbox2Async(BA.ObjectToCharSequence("Monto del Gasto No puede ser mayor que el monto en efectivo disponible. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 55;
return;
case 55:
this.state = 28;
_result = (Integer) result[0];
parent.mostCurrent._edmontogastos._requestfocus();
return;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 42;
// With catchState 41, any failure while reading the counter ends in the "Gasto Interno Incorrecto"
// message, and the insert is skipped.
this.catchState = 41;
this.state = 31;
if (true) break;

case 31:
this.state = 32;
this.catchState = 41;
_tmpconsecutivo = new SQL.CursorWrapper();
// Takes the company's counter row, ordered by RutaTitular descending. Case 37 reads the first row,
// and its RUTA overwrites starter._globalruta, which the list query and the deletes also use.
_tmpconsecutivo.setObject((android.database.Cursor)(starter._sql1.ExecQuery2("Select RUTA, NUM_GASTO_INTERNO From CONSECUTIVO WHERE COD_CIA = ? ORDER BY RutaTitular desc",new String[] {starter._globalcod_cia})));
 if (true) break;

case 32:
this.state = 39;
if (_tmpconsecutivo.IsInitialized()) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 38;
// With no counter row, the cursor is closed and control jumps to the error message, so no expense
// is inserted.
if (_tmpconsecutivo.getRowCount()>0) { 
this.state = 37;
}else {
_tmpconsecutivo.Close();
this.state = 41;
}if (true) break;

case 37:
this.state = 38;
_tmpconsecutivo.setPosition((int) (0));
// The counter value is read before it is raised, so this expense gets the current number. For
// example, if it reads 17, the row is stored with 17.
_num_gasto_interno = _tmpconsecutivo.GetString("NUM_GASTO_INTERNO");
starter._globalruta = _tmpconsecutivo.GetString("RUTA");
 if (true) break;

case 38:
this.state = 39;
_tmpconsecutivo.Close();
 if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
this.state = 42;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Gasto Interno Incorrecto. Verifique con su administrador!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 56;
return;
case 56:
this.state = 42;
_result = (Integer) result[0];
return;

case 42:
this.state = 43;
this.catchState = 0;
// String values go through _sqltexto or have their quotes doubled, the amount goes through
// NumberToString, and both dates use "yyyy-MM-dd HH:mm:ss". ESTADO 'A' with NUM_CIERRE NULL is
// exactly the state the delete flow accepts.
_query = "INSERT INTO GASTOS_REGISTRO ";
_query = _query+"(COD_CIA, RUTA, NUM_GASTO_INTERNO, NUM_GASTO, COD_MOTIVO, MONTO, FECHA_REGISTRO,FECHA_GASTO,OBSERVACION,NOMBRE_NEGOCIO, ";
_query = _query+"ESTADO, ENVIADO, NUM_CIERRE) VALUES ";
_query = _query+"("+_sqltexto(starter._globalcod_cia)+" ";
_query = _query+","+_sqltexto(starter._globalruta)+" ";
_query = _query+","+_sqltexto(_num_gasto_interno)+" ";
_query = _query+",'"+parent.mostCurrent._edgastodocumentonum._gettext().replace("'","''")+"' ";
_query = _query+","+_sqltexto(parent.mostCurrent._lstmotivosgastos._selecteditem("COD_MOTIVO"))+" ";
_query = _query+","+BA.NumberToString(ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edmontogastos._gettext()))+" ";
_query = _query+",'"+ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' ";
_query = _query+",'"+ut._formatticktofecha(parent.mostCurrent.activityBA,parent.mostCurrent._edfechagasto._getdate(),"yyyy-MM-dd HH:mm:ss")+"','"+parent.mostCurrent._edobservacion._gettext().replace("'","''")+"','"+parent.mostCurrent._ednombrenegocio._gettext().replace("'","''")+"','A',0,NULL)";
// An empty returned message is treated as success. Any other text is shown to the user followed by
// "- Gasto no se pudo registrar".
_mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
 if (true) break;

case 43:
this.state = 48;
if (_mensaje.equals("")) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
// Clears the form but keeps the chosen company, and resets both date fields to now.
parent.mostCurrent._lstmotivosgastos._setselectedindex((int) (0));
parent.mostCurrent._edgastodocumentonum._settext("");
parent.mostCurrent._edfechagasto._setdate(DateTime.getNow(),true);
parent.mostCurrent._edfechaactual.setText(BA.ObjectToCharSequence(ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy")));
parent.mostCurrent._edobservacion._settext("");
parent.mostCurrent._edmontogastos._settext("");
// The counter is raised only after a successful insert, through a numeric cast. For example, "17"
// becomes 18, which the next expense uses.
_query = "UPDATE CONSECUTIVO SET NUM_GASTO_INTERNO = CAST(NUM_GASTO_INTERNO AS NUMERIC(18)) + 1 WHERE COD_CIA = ? AND RUTA = ?";
starter._sql1.ExecNonQuery2(_query,Common.ArrayToList(new Object[] {starter._globalcod_cia,starter._globalruta}));
_loadgastosregistrados();
parent.mostCurrent._ednombrenegocio._settext("");
 if (true) break;

case 47:
this.state = 48;
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje+"- Gasto no se pudo registrar"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 57;
return;
case 57:
this.state = 48;
_result = (Integer) result[0];
return;

case 48:
this.state = -1;
// The success label shows for one second and is then hidden. Only the success path reaches this
// state, because the error path ends at case 57.
parent.mostCurrent._lblregistroexitoso.setVisible(true);
parent.mostCurrent._lblregistroexitoso.BringToFront();
ut._delay(parent.mostCurrent.activityBA,(int) (1000));
parent.mostCurrent._lblregistroexitoso.setVisible(false);
if (true) break;

            }
            } 
            catch (Exception e) {
                if (this.catchState == 0)
                    throw e;

                this.state = this.catchState;
                processBA.setLastException(e);
            } 
        }
    }
}
/**
 * Starts the left title button's flow as a new resumable sub each time.
 */
public static void  _lbltitulo_clickizquierdo() throws Exception{
ResumableSub_lblTitulo_ClickIzquierdo rsub = new ResumableSub_lblTitulo_ClickIzquierdo(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblTitulo_ClickIzquierdo extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickIzquierdo(eltazo.msfvm.arasistirrutagastos parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutagastos parent;
String _query = "";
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
_query = "";
if (true) break;

case 1:
this.state = 20;
// Item click sets the button text to "Eliminar" while a row is selected. With any other text,
// control goes straight to case 20, which only clears the form.
if (parent.mostCurrent._lbltitulo._gettextbtnizquierdo().equals("Eliminar")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
// Checks whether the cursor's current row is selected. Item click sets that row, but the content
// filler also moves the cursor while drawing rows.
if (parent.mostCurrent._ulvgastosregistrados.IsSelected(parent.mostCurrent._tablagastoregistrotmp.getPosition())) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The dialog has "Eliminar" and "Cancelar" buttons and cannot be dismissed by tapping outside it.
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea eliminar el gasto seleccionado? "),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"Eliminar","","Cancelar",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 18;
// Any answer other than POSITIVE leads to case 17, which ends the sub with the form and selection
// unchanged.
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
// Only active rows that are not tied to a closing (NUM_CIERRE IS NULL) are deleted locally. The
// key is the global company and route plus the NUM_GASTO_INTERNO of the cursor row.
_query = "Delete from GASTOS_REGISTRO where COD_CIA = ? AND RUTA = ? AND NUM_GASTO_INTERNO = ? AND ESTADO = 'A' AND NUM_CIERRE IS NULL";
starter._sql1.ExecNonQuery2(_query,Common.ArrayToList(new Object[] {starter._globalcod_cia,starter._globalruta,parent.mostCurrent._tablagastoregistrotmp.GetString("NUM_GASTO_INTERNO")}));
// The same delete, bound to the current closing number, is queued for the server
_query = "Delete from GASTOS_REGISTRO where COD_CIA = "+_sqltexto(starter._globalcod_cia)+" AND RUTA = "+_sqltexto(starter._globalruta)+" AND NUM_GASTO_INTERNO = "+_sqltexto(parent.mostCurrent._tablagastoregistrotmp.GetString("NUM_GASTO_INTERNO"))+" AND ESTADO = 'A' AND NUM_CIERRE = "+_sqltexto(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"));
// Stores the delete as a PENDIENTE instruction with ENVIADO 0 and the current ticks as ID. The
// instruction's quotes are doubled so that it fits inside a string literal, so 'A' becomes ''A''.
ut._ejecutarquery(parent.mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(DateTime.getNow())+","+_sqltexto(starter._globalruta)+",'"+_query.replace("'","''")+"',"+_sqltexto(config._globalusuariohh)+",'"+ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// A failed delete is logged and reported. Case 15 still re-enables the form and reloads the list.
Common.LogImpl("8129826831",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Gasto no se pudo eliminar"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 15;
_result = (Integer) result[0];
 if (true) break;

case 15:
this.state = 18;
this.catchState = 0;
// Runs after a delete, whether it succeeded or failed. It unlocks the form, reloads the list and
// sets the button back to "Limpiar", and case 20 then clears the fields.
_enabled(true);
_loadgastosregistrados();
parent.mostCurrent._lbltitulo._settextbtnizquierdo("Limpiar");
 if (true) break;

case 17:
this.state = 18;
return;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 20;
 if (true) break;

case 20:
this.state = -1;
// Resets both dates to now and empties the fields. This is the "Limpiar" action, and it also runs
// after a delete.
parent.mostCurrent._edfechaactual.setText(BA.ObjectToCharSequence(ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy")));
parent.mostCurrent._edfechagasto._setdate(DateTime.getNow(),true);
parent.mostCurrent._edgastodocumentonum._settext("");
parent.mostCurrent._lstmotivosgastos._setselectedindex((int) (0));
parent.mostCurrent._edmontogastos._settext("");
parent.mostCurrent._ednombrenegocio._settext("");
parent.mostCurrent._edobservacion._settext("");
if (true) break;

            }
            } 
            catch (Exception e) {
                if (this.catchState == 0)
                    throw e;

                this.state = this.catchState;
                processBA.setLastException(e);
            } 
        }
    }
}
/**
 * Starts the form-filling resumable sub. A progress dialog stays up until the company spinner is
 * filled or loading fails.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.arasistirrutagastos parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutagastos parent;
String _query = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
return;
                    case 0:
this.state=1;
_query = "";
if (true) break;

case 1:
this.state=24;
this.catchState=23;
this.state=3;
if (true) break;

case 3:
this.state=4;
this.catchState=23;
// Shows a progress dialog with empty text. The false argument means the user cannot cancel it.
Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
 if (true) break;

case 4:
this.state=21;
this.catchState=20;
this.state=6;
if (true) break;

case 6:
this.state=7;
this.catchState=20;
_query = "";
// A placeholder row with code '----' is added through UNION ALL, so the spinner offers an entry
// that asks the user to choose a company.
_query = _query+"select '----' COD_CIA, '<Indicar una compañía>' NOMBRE  ";
_query = _query+"union all ";
_query = _query+"select COD_CIA, NOMBRE from COMPANIA ";
_query = _query+"order by NOMBRE ";
parent.mostCurrent._lstcodcia._clear();
parent.mostCurrent._lstcodcia._usarmatrizdedatos = false;
// The spinner runs the query itself on starter._sql1 and displays the NOMBRE column.
parent.mostCurrent._lstcodcia._sql1 = starter._sql1;
parent.mostCurrent._lstcodcia._displaymember = "NOMBRE";
parent.mostCurrent._lstcodcia._datasource(_query);
 if (true) break;

case 7:
this.state=18;
// When the spinner is empty, the user is told that no companies are defined. The dates are still
// set in case 21.
if (parent.mostCurrent._lstcodcia._getsize()>0) { 
this.state=9;
}else {
this.state=17;
}if (true) break;

case 9:
this.state=10;
if (true) break;

case 10:
this.state=15;
// With a single company besides the placeholder row, select it directly
if (parent.mostCurrent._lstcodcia._getsize()==2) { 
this.state=12;
}else {
this.state=14;
}if (true) break;

case 12:
this.state=15;
parent.mostCurrent._lstcodcia._setselectedindex((int) (1));
 if (true) break;

case 14:
this.state=15;
parent.mostCurrent._lstcodcia._setselectedindex((int) (0));
 if (true) break;

case 15:
this.state=18;
// Raises lstCodCia_ItemClick with the selected index and text, so motives and the list load as if
// the user had chosen the company. This also happens when the placeholder at index 0 is selected.
Common.CallSubDelayed3(processBA,arasistirrutagastos.getObject(),"lstCodCia_ItemClick",(Object)(parent.mostCurrent._lstcodcia._getselectedindex()),(Object)(parent.mostCurrent._lstcodcia._selectedtext()));
 if (true) break;

case 17:
this.state=18;
Common.Msgbox2Async(BA.ObjectToCharSequence("No hay compañías definidas. Verifique con su empresa!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 18;
_result = (Integer) result[0];
 if (true) break;

case 18:
this.state=21;
if (true) break;

case 20:
this.state=21;
this.catchState=23;
// An inner failure is only logged, and case 21 still sets the dates and hides the progress dialog.
Common.LogImpl("8129695775",Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 21:
this.state=24;
this.catchState=23;
parent.mostCurrent._edfechagasto._setdate(DateTime.getNow(),true);
parent.mostCurrent._edfechaactual.setText(BA.ObjectToCharSequence(ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy")));
Common.ProgressDialogHide();
 if (true) break;

case 23:
this.state=24;
this.catchState=0;
// If the outer block fails, the progress dialog is hidden so it does not stay on screen. The sub
// then continues to the focus step.
Common.ProgressDialogHide();
 if (true) break;

case 24:
this.state=-1;
this.catchState=0;
parent.mostCurrent._ednombrenegocio._requestfocus();
if (true) break;
                    }
                } 
            catch (Exception e) {
                if (this.catchState == 0)
                    throw e;

                this.state = this.catchState;
                processBA.setLastException(e);
            } 
        } 
    }
}
/**
 * Reruns the expense query for the global company and route, then rebuilds the list while keeping
 * the scroll position.
 */
public static String  _loadgastosregistrados() throws Exception{
String _query = "";
int _lastposition = 0;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
// The join needs a GASTOS_MOTIVO row with the same COD_MOTIVO and COD_CIA, so an expense without a
// matching motive is not listed.
_query = "SELECT GASTOS.*,MOTIVO.DESCRIPCION  FROM GASTOS_REGISTRO AS GASTOS,GASTOS_MOTIVO AS MOTIVO  WHERE GASTOS.COD_CIA = ?  ";
_query = _query+"AND GASTOS.RUTA = ?  ";
_query = _query+"AND MOTIVO.COD_MOTIVO = GASTOS.COD_MOTIVO ";
_query = _query+"AND MOTIVO.COD_CIA = GASTOS.COD_CIA ";
// The previous cursor is closed before it is replaced, because rows are read from this one shared
// cursor.
if (mostCurrent._tablagastoregistrotmp.IsInitialized()) { 
mostCurrent._tablagastoregistrotmp.Close();
 };
mostCurrent._tablagastoregistrotmp.setObject((android.database.Cursor)(starter._sql1.ExecQuery2(_query,new String[] {starter._globalcod_cia,starter._globalruta})));
// Remember the scroll position so the list does not jump back to the top after reloading
if (mostCurrent._ulvgastosregistrados.NumberOfItems()>0) { 
_lastposition = mostCurrent._ulvgastosregistrados.GetFirstVisiblePosition();
mostCurrent._ulvgastosregistrados.ClearContent(mostCurrent.activityBA);
 };
{
final int limit13 = mostCurrent._tablagastoregistrotmp.getRowCount()-1;
for (int _i = 0; _i <= limit13 ; _i++) {
mostCurrent._tablagastoregistrotmp.setPosition(_i);
// The item id is the row index, and the content filler moves the cursor to the item index to read
// that row.
mostCurrent._ulvgastosregistrados.AddItem("ulvGastosRegistrados",(long) (_i));
 }
};
// Example: if row 12 was first visible and the reload returns 19 rows, the list jumps back to row
// 12. If only 10 rows come back, 12 is not below 10, so the list stays at the top.
if (_lastposition<mostCurrent._tablagastoregistrotmp.getRowCount()) { 
mostCurrent._ulvgastosregistrados.JumpTo(_lastposition,false);
 };
try {
// Leaves the cursor on the first row. A failure to position it is logged and not rethrown.
mostCurrent._tablagastoregistrotmp.setPosition((int) (0));
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
Common.LogImpl("8129957924",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Runs when a company is picked, and also after form loading. It reloads the motives and then the
 * expense list for that company.
 */
public static void  _lstcodcia_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lstCodCia_ItemClick rsub = new ResumableSub_lstCodCia_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_lstCodCia_ItemClick extends BA.ResumableSub {
public ResumableSub_lstCodCia_ItemClick(eltazo.msfvm.arasistirrutagastos parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
eltazo.msfvm.arasistirrutagastos parent;
int _position;
Object _value;
String _query = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_query = "";
// The company global set here is read by the insert, the list query and the deletes.
starter._globalcod_cia = parent.mostCurrent._lstcodcia._selecteditem("COD_CIA");
_query = "";
// Adds a placeholder motive with LIQUIDABLE 'N'. Because plain UNION removes duplicate rows, the
// result is ordered by DESCRIPCION.
_query = _query+"Select "+_sqltexto(starter._globalcod_cia)+" COD_CIA, '----' COD_MOTIVO, '<Indicar Motivo Gasto>' DESCRIPCION, 'N' LIQUIDABLE ";
_query = _query+"Union ";
_query = _query+"Select COD_CIA,COD_MOTIVO,DESCRIPCION,LIQUIDABLE From GASTOS_MOTIVO where COD_CIA = "+_sqltexto(starter._globalcod_cia)+" Order By DESCRIPCION";
parent.mostCurrent._lstmotivosgastos._clear();
parent.mostCurrent._lstmotivosgastos._usarmatrizdedatos = false;
parent.mostCurrent._lstmotivosgastos._sql1 = starter._sql1;
parent.mostCurrent._lstmotivosgastos._displaymember = "DESCRIPCION";
parent.mostCurrent._lstmotivosgastos._datasource(_query);
if (true) break;

case 1:
this.state = 12;
if (parent.mostCurrent._lstmotivosgastos._getsize()>0) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// With exactly one real motive besides the placeholder, size 2, that motive is selected directly
// at index 1.
if (parent.mostCurrent._lstmotivosgastos._getsize()==2) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._lstmotivosgastos._setselectedindex((int) (1));
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._lstmotivosgastos._setselectedindex((int) (0));
 if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("No hay motivos de gastos definidos para la compañía seleccionada. Verifique con su empresa!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
_result = (Integer) result[0];
 if (true) break;

case 12:
this.state = -1;
// The list reload is scheduled with CallSubDelayed, so it runs after this sub has filled the
// motive spinner.
Common.CallSubDelayed(processBA,arasistirrutagastos.getObject(),"LoadGastosRegistrados");
if (true) break;

            }
        }
    }
}
/**
 * Named target for WaitFor("msgbox_result"). The result reaches the waiting sub, not this body.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static String  _salir() throws Exception{
_close();
return "";
}
/**
 * Wraps the value in single quotes and doubles any embedded quote, so O'Brien becomes 'O''Brien'.
 * A null value becomes the text 'null'.
 */
private static String  _sqltexto(Object _valor) {
return "'"+String.valueOf(_valor).replace("'","''")+"'";
}
public static String  _subnew() throws Exception{
_creargridgastosregistrados();
return "";
}
/**
 * Fills the row at _itemindex from the cursor. The child indices it reads (0 = check panel, 1 =
 * content panel, 2 = check label) follow the order in which the layout creator adds the views.
 */
public static String  _ulvgastosregistrados_contentfiller(long _itemid,String _layout,PanelWrapper _pnl,int _itemindex) throws Exception{
PanelWrapper _contenedor = null;
PanelWrapper _panel = null;
LabelWrapper _chec = null;
LabelWrapper _lblod = null;
LabelWrapper _lblgasto = null;
LabelWrapper _lblfechasincro = null;
ColorDrawable _cd = null;
// Indexes past the cursor's row count are skipped, and those panels are left as they are.
if (_itemindex<mostCurrent._tablagastoregistrotmp.getRowCount()) { 
_contenedor = new PanelWrapper();
_contenedor.setObject((ViewGroup)(_pnl.GetView((int) (0)).getObject()));
_panel = new PanelWrapper();
_panel.setObject((ViewGroup)(_pnl.GetView((int) (1)).getObject()));
_chec = new LabelWrapper();
_chec.setObject((TextView)(_pnl.GetView((int) (2)).getObject()));
_lblod = new LabelWrapper();
_lblod.setObject((TextView)(_panel.GetView((int) (0)).getObject()));
_lblgasto = new LabelWrapper();
_lblgasto.setObject((TextView)(_panel.GetView((int) (1)).getObject()));
_lblfechasincro = new LabelWrapper();
_lblfechasincro.setObject((TextView)(_panel.GetView((int) (2)).getObject()));
_cd = new ColorDrawable();
// A selected row gets the selected text and background colours and a visible check mark. Any other
// row gets the plain colours with the check panel and label hidden.
if (mostCurrent._ulvgastosregistrados.IsSelected(_itemindex)) { 
_lblod.setTextColor(ulv._textcolorselected);
_lblgasto.setTextColor(ulv._textcolorselected);
_lblfechasincro.setTextColor(ulv._textcolorselected);
_cd.Initialize2(ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),ulv._rowbordercolorselected2);
_panel.setBackground(_cd.getObject());
_chec.setVisible(true);
_contenedor.setVisible(true);
 }else {
_lblod.setTextColor(ulv._textcolor);
_lblgasto.setTextColor(ulv._textcolor);
_lblfechasincro.setTextColor(ulv._textcolor);
_cd.Initialize2(ulv._rowbackcolor,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),ulv._rowbordercolor);
_panel.setBackground(_cd.getObject());
_chec.setVisible(false);
_contenedor.setVisible(false);
 };
_lblod.setColor(Colors.Transparent);
_lblgasto.setColor(Colors.Transparent);
_lblfechasincro.setColor(Colors.Transparent);
// Moves the shared cursor to this row before reading it. The delete flow reads the same cursor
// position.
mostCurrent._tablagastoregistrotmp.setPosition(_itemindex);
_lblod.setText(BA.ObjectToCharSequence(mostCurrent._tablagastoregistrotmp.GetString("NUM_GASTO")));
_lblod.setGravity(Gravity.CENTER);
_lblgasto.setText(BA.ObjectToCharSequence(mostCurrent._tablagastoregistrotmp.GetString("DESCRIPCION")));
_lblgasto.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.LEFT));
// Formats the amount with at least one integer digit, exactly two decimals and grouping. For
// example, 1234.5 is shown as "¢ 1,234.50 ".
_lblfechasincro.setText(BA.ObjectToCharSequence("¢ "+Common.NumberFormat2(mostCurrent._tablagastoregistrotmp.GetDouble("MONTO").doubleValue(),(int) (1),(int) (2),(int) (2),true)+" "));
_lblfechasincro.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.RIGHT));
 };
return "";
}
/**
 * Moves the cursor to the clicked row and switches the left title button between deleting that row
 * and clearing the form.
 */
public static String  _ulvgastosregistrados_itemclick(long _itemid,int _itemindex,PanelWrapper _pnl) throws Exception{
try {
// Clicks that arrive before the list is initialized or while it is empty are ignored.
if (mostCurrent._ulvgastosregistrados.IsInitialized()==false) { 
return "";
 };
if (mostCurrent._ulvgastosregistrados.NumberOfItems()==0) { 
return "";
 };
if (mostCurrent._tablagastoregistrotmp.getRowCount()>0) { 
// The cursor row is set to the clicked item, so the delete flow reads this item's
// NUM_GASTO_INTERNO.
mostCurrent._tablagastoregistrotmp.setPosition(_itemindex);
// A selected row switches the left title button to delete mode and locks the form
if (mostCurrent._ulvgastosregistrados.IsSelected(_itemindex)) { 
mostCurrent._lbltitulo._settextbtnizquierdo("Eliminar");
_enabled(false);
 }else {
mostCurrent._lbltitulo._settextbtnizquierdo("Limpiar");
_enabled(true);
};
 };
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
Common.LogImpl("8129630230",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Builds the view tree for one row layout. The content filler later reaches these views only by
 * index, so the order in which they are added must not change.
 */
public static String  _ulvgastosregistrados_layoutcreator(String _layout,PanelWrapper _pnl) throws Exception{
PanelWrapper _pnlchec = null;
ColorDrawable _cdc = null;
PanelWrapper _pnlcontenido = null;
int _topdescipcion = 0;
int _heightdescripcion = 0;
LabelWrapper _lbl = null;
LabelWrapper _lblchec = null;
BitmapDrawable _cl = null;
// The three column labels sit at the top of the content panel and are 30 dip high, scaled by
// ut._factory.
_topdescipcion = (int) (Common.DipToCurrent((int) (0))*ut._factory);
_heightdescripcion = (int) (Common.DipToCurrent((int) (30))*ut._factory);
_pnlchec = new PanelWrapper();
_pnlchec.Initialize(mostCurrent.activityBA,"");
// The highlight panel is inset 2 dip on each side and starts 8 dip down. It stays hidden until the
// row is selected.
_pnl.AddView((View)(_pnlchec.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (8)),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (4))),(int) (_pnl.getHeight()-Common.DipToCurrent((int) (8))));
_pnlchec.setVisible(false);
_cdc = new ColorDrawable();
_cdc.Initialize2(ulv._rowbackcolorselected1,Common.DipToCurrent((int) (17)),Common.DipToCurrent((int) (1)),ulv._rowbordercolorselected1);
_pnlchec.setBackground(_cdc.getObject());
_pnlcontenido = new PanelWrapper();
_pnlcontenido.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((View)(_pnlcontenido.getObject()),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (10)),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (8))),(int) (_pnl.getHeight()-Common.DipToCurrent((int) (12))));
// One label per column: expense number, description, amount
for (int _i = 0 ; _i <= 2; _i++ ) {
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Colors.Black);
_lbl.setTextSize((float) (ut._mitextsize+10.0));
switch (_i) {
case 0: {
_lbl.setTypeface(TypefaceWrapper.DEFAULT);
// The columns start at 5, 76 and 227 dip with widths 70, 150 and 77 dip, all scaled by
// ut._factorx.
_pnlcontenido.AddView((View)(_lbl.getObject()),(int) (Common.DipToCurrent((int) (5))*ut._factorx),_topdescipcion,(int) (Common.DipToCurrent((int) (70))*ut._factorx),_heightdescripcion);
 break; }
case 1: {
_lbl.setTypeface(TypefaceWrapper.DEFAULT);
_pnlcontenido.AddView((View)(_lbl.getObject()),(int) (Common.DipToCurrent((int) (76))*ut._factorx),_topdescipcion,(int) (Common.DipToCurrent((int) (150))*ut._factorx),_heightdescripcion);
 break; }
case 2: {
_pnlcontenido.AddView((View)(_lbl.getObject()),(int) (Common.DipToCurrent((int) (227))*ut._factorx),_topdescipcion,(int) (Common.DipToCurrent((int) (77))*ut._factorx),_heightdescripcion);
 break; }
}
 }
_lblchec = new LabelWrapper();
_lblchec.Initialize(mostCurrent.activityBA,"lblSeleccionado");
_lblchec.setTextColor(Colors.Transparent);
// The check-mark label is 33 × 34 dip, placed 34 dip in from the row's right edge, and uses the
// ut._img._ulvseleccionado bitmap as its background.
_pnl.AddView((View)(_lblchec.getObject()),(int) (_pnl.getWidth()-(Common.DipToCurrent((int) (34))*ut._factorx)),(int) (Common.DipToCurrent((int) (0))*ut._factory),(int) (Common.DipToCurrent((int) (33))*ut._factorx),(int) (Common.DipToCurrent((int) (34))*ut._factory));
_cl = new BitmapDrawable();
_cl.Initialize(ut._img._ulvseleccionado.getObject());
_lblchec.setBackground(_cl.getObject());
return "";
}
}
