/*
 * Shows a list of open cash-sale invoices with their paid totals, and lets the user pick one and
 * reopen its payment forms in the acformapago screen. Android lifecycle callbacks pass through the
 * process BA into the static underscore subs: activity_create builds the grid, _activity_inicio
 * loads rows into the shared cursor _tablafacturastmp, and the list's layout creator and content
 * filler draw each row from that cursor. An item click stores the chosen row in static fields
 * (_positionclicked, _facturaactualtmp, _globaltotalfactura). _lbltitulo_clickderecho reads those
 * fields, runs checks, and hands the invoice to acformapago, which calls RetornoDeFormasPago here
 * to reload. Leaving closes the cursor and schedules _nombresubaejecutaralsalir on
 * _activityorigen.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold state that the static subs and resumable subs share, because those subs never
 * receive an instance and reach views only through mostCurrent.
 */
public class arasistirrutaformapago extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume, and cleared by onPause unless dontPause is set; static subs
	 * dereference it, so they assume an instance is current.
	 */
	public static arasistirrutaformapago mostCurrent;
	/**
	 * Reset to false on each onCreate; WaitForLayout sets it true so afterFirstLayout runs only
	 * once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create, then set to false after the first creation in this
	 * process.
	 */
	static boolean isFirst = true; 
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created on the first onCreate in the process and reused by later instances, so static subs
	 * keep working across activity recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and only
     * one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Filled lazily by the first key press and then reused, so subExists is called at most once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * The activity or object whose sub _close schedules when leaving; _process_globals resets it to a
 * bare Object.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * NUM_FACTURA of the last selected row; the empty string means nothing has been chosen yet since
 * _globals ran.
 */
public static String _facturaactualtmp = "";
/**
 * Once true, _activity_resume skips the double JumpTo(0) and only reapplies the background.
 */
public static boolean _fixedkitkatbug = false;
/**
 * Gates _loadfacturas; only LoadFormWithMessage sets it to true, so a load attempted before that
 * does nothing.
 */
public static boolean _puedecargarfacturas = false;
/**
 * Item click sets this to -1, then to the row index if the row ends selected; a negative value
 * makes _lbltitulo_clickderecho refuse to continue.
 */
public static int _positionclicked = 0;
/**
 * TOTAL column of the selected row, sent to acformapago as the amount to pay.
 */
public static double _globaltotalfactura = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public mstitulo _lbltitulo = null;
public LabelWrapper _lblfacturanumtitulo = null;
public LabelWrapper _lblcalctextsize = null;
public GradientDrawable _cps = null;
public UltimateListViewWrapper _dtgfacturas = null;
/**
 * Cursor over the invoice query. The content filler, item click and right-click flow all move its
 * position, so its current row is whatever was set last and each reader calls setPosition first.
 */
public SQL.CursorWrapper _tablafacturastmp = null;
/**
 * Flips between an initialized panel and a null wrapper on each item click, and holds the clicked
 * panel once a row is selected.
 */
public PanelWrapper _clickedpanelclicked = null;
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

@Override
	public void onCreate(Bundle savedInstanceState) {
		// When processBA is null, this is the first creation in the process: the BA is built, subs
		// are loaded from this class, and the device density is recorded for layout scaling.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.arasistirrutaformapago");
             processBA.loadHtSubs(this.getClass());
             float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
             BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// A previous instance that paused without finishing is finished here, so two copies of
			// this screen never stay open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arasistirrutaformapago).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has the views ready and calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before setContentView, so the window flags come
		// before the layout is set below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Cleared so nothing sees a stale activity BA before afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The starter helper decides whether layout polling starts now; when it returns true,
        // WaitForLayout is posted after 5 ms, otherwise this method does not post it.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, pins its layout params to the
	 * measured size, and then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // onPause may have cleared mostCurrent while a poll was pending; the poll then stops.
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
	 * Builds the activity BA and wrapper, runs process globals and then activity globals, raises
	 * activity_create, and finally resumes. A newer instance may replace this one during
	 * activity_create, and the second mostCurrent check stops the resume in that case.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.arasistirrutaformapago");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL and CREATE raised and the wrapper reinitialized; normal
        // runs skip this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.arasistirrutaformapago",processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before activity globals and activity_create, which read
        // static fields such as _activityorigen.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (arasistirrutaformapago) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arasistirrutaformapago) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menus are refreshed by reflection on API 11 and later, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items collect here before onCreateOptionsMenu turns them into real menu entries.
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
            // The action-bar home button is enabled only when the program defines an
            // activity_actionbarhomeclick sub.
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
		// Each stored item becomes a menu entry whose click raises "<eventname>_click" in lower
		// case.
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction places the item on the action bar
				        // when room allows, and it is applied only when addToBar is set.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the platform id of the action-bar home button; it is turned into
    // activity_actionbarhomeclick.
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
    /**
     * The focus event is raised only when the program defines the matching sub.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, and the event name was lower-cased when the
			// listener was built.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * acformapago receives this class as its _activityorigen, so it can call RetornoDeFormasPago
     * back here.
     */
    public static Class<?> getObject() {
		return arasistirrutaformapago.class;
	}
    /**
     * Hooks get the first chance at a key. On API 18 and later, Back is posted to the handler and
     * reported as handled at once; other keys raise activity_keypress directly.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return false;

	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on Back finishes the activity.
		 * With _activity_keypress below, Back always returns true, so that path does not finish
		 * from here.
		 */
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
        if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Mirrors the key-down path for activity_keyup, with no posting and no special case for Back.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return false;
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpHandler(keyCode, event))
            return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		// If _activity is null, creation has not finished; if this is not mostCurrent, a newer
		// instance owns the events. Either way the pause is ignored.
		super.onPause();
        if (_activity == null)
			return;
        if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before the activity goes to the background.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (arasistirrutaformapago) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arasistirrutaformapago) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events pause and mostCurrent is cleared, so pending resumable
        // work must check for null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that does not finish remembers this instance, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference stops a later onCreate from finishing an already destroyed
		// activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume after onCreate, afterFirstLayout raises activity_resume itself, so
        // only later resumes post a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs activity_resume later on the handler, but only if the activity that queued it is still
     * the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			arasistirrutaformapago mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arasistirrutaformapago) Resume **");
		    // Checked again after the log because the current instance can change between the two
		    // checks.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the process BA first; the hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and recreates the per-instance view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0 is
        // PERMISSION_GRANTED and becomes true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Uses reflection to run the main module's process globals; any failure is wrapped in a
 * RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * The grid is built in code after LoadLayout, so it is added on top of the layout file's views.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("arAsistirRutaFormaPago",mostCurrent.activityBA);
_subnew();
return "";
}
/**
 * Paints the background through ut and then loads the invoices, showing a message when the list is
 * empty.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
/**
 * Returns true for Back, so the framework never handles Back itself; other keys go on to the
 * system. Back leaves only through _salir, which notifies the caller before finishing.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Nothing is saved on pause; the list is rebuilt from the database whenever it is loaded.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * On the first resume, with _fixedkitkatbug false, it scrolls the grid to row 0 twice, 99 ms
 * apart, then sets the flag. Every resume applies the nine-patch background.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.arasistirrutaformapago parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutaformapago parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each case is a step of the sub; setting state and breaking moves to the next case, and
        // returning parks the sub until Sleep or WaitFor resumes it.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 8;
if (parent._fixedkitkatbug==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

// When the grid is not initialized, state 7 still sets _fixedkitkatbug, so the double jump is
// never tried again.
case 4:
this.state = 7;
if (parent.mostCurrent._dtgfacturas.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._dtgfacturas.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Sleep parks the sub, and after 99 ms it resumes at case 9 to repeat the jump.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 9;
return;
case 9:
this.state = 7;
parent.mostCurrent._dtgfacturas.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 8;
parent._fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 8:
this.state = -1;
parent.mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,parent.mostCurrent._activity);
if (true) break;
}
}
}
}
/**
 * The cursor is closed before finishing. The caller's sub runs through CallSubDelayed, which
 * queues it rather than calling it inline.
 */
public static String  _close() throws Exception{
if (mostCurrent._tablafacturastmp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tablafacturastmp.Close();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the invoice list in code. Each row is 70 dip scaled by ut._factory. The list sits at 4
 * dip times _factorx across and 70 dip times _factory down, and measures 310 dip by 403 dip with
 * the same factors. For example, with density 2 and both factors 1, rows are 140 px and the list
 * is 620 by 806 px.
 */
public static String  _creargridfacturas() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _p = null;
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175))});
mostCurrent._dtgfacturas.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgFacturas");
mostCurrent._dtgfacturas.setDividerHeight((int) (0));
mostCurrent._dtgfacturas.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgfacturas.SetStyle(mostCurrent.activityBA,(byte) (1));
_p = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_p.Initialize2(mostCurrent._ulv._backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._dtgfacturas.setBackground(_p.getObject());
// Every item uses the single layout "dtgFacturas", built by dtgFacturas_LayoutCreator and filled
// by dtgFacturas_ContentFiller.
mostCurrent._dtgfacturas.AddLayout("dtgFacturas","dtgFacturas_LayoutCreator","dtgFacturas_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dtgfacturas.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (403))*mostCurrent._ut._factory));
mostCurrent._dtgfacturas.setSelectionMode((int) (1));
// With this set to false, the grid may end with no selected row, which the item click treats as a
// deselection.
mostCurrent._dtgfacturas.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns a label whose background color makes it a thin divider line once the caller sizes it to
 * 1 dip.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _crearlinea(int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _linea = null;
_linea = new anywheresoftware.b4a.objects.LabelWrapper();
_linea.Initialize(mostCurrent.activityBA,"");
_linea.setColor(_color);
if (true) return _linea;
return null;
}
/**
 * Fills one row from cursor row _position. It finds views by child index: in _p, index 0 is the
 * selection panel and 1 is the content panel; in the content panel, indexes 0 to 5 are the six
 * labels in the order the layout creator adds them. Changing that order in the creator breaks this
 * mapping.
 */
public static String  _dtgfacturas_contentfiller(long _itemid,String _index,anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _contenedorgeneral = null;
anywheresoftware.b4a.objects.PanelWrapper _contenido = null;
anywheresoftware.b4a.objects.LabelWrapper _colnumdocumento = null;
anywheresoftware.b4a.objects.LabelWrapper _colnombre = null;
anywheresoftware.b4a.objects.LabelWrapper _coltgipoventa = null;
anywheresoftware.b4a.objects.LabelWrapper _coltotal = null;
anywheresoftware.b4a.objects.LabelWrapper _colestado = null;
anywheresoftware.b4a.objects.LabelWrapper _colnumlineas = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _p2 = null;
double _total_factura = 0;
double _total_pagado = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_contenedorgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
_contenido = new anywheresoftware.b4a.objects.PanelWrapper();
_colnumdocumento = new anywheresoftware.b4a.objects.LabelWrapper();
_colnombre = new anywheresoftware.b4a.objects.LabelWrapper();
_coltgipoventa = new anywheresoftware.b4a.objects.LabelWrapper();
_coltotal = new anywheresoftware.b4a.objects.LabelWrapper();
_colestado = new anywheresoftware.b4a.objects.LabelWrapper();
_colnumlineas = new anywheresoftware.b4a.objects.LabelWrapper();
// Positions at or beyond the cursor's row count are left as they are, which also covers an empty
// cursor.
if (_position<mostCurrent._tablafacturastmp.getRowCount()) { 
_contenedorgeneral.setObject((android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_contenido.setObject((android.view.ViewGroup)(_p.GetView((int) (1)).getObject()));
_colnumdocumento.setObject((android.widget.TextView)(_contenido.GetView((int) (0)).getObject()));
_colnombre.setObject((android.widget.TextView)(_contenido.GetView((int) (1)).getObject()));
_coltgipoventa.setObject((android.widget.TextView)(_contenido.GetView((int) (2)).getObject()));
_coltotal.setObject((android.widget.TextView)(_contenido.GetView((int) (3)).getObject()));
_colestado.setObject((android.widget.TextView)(_contenido.GetView((int) (4)).getObject()));
_colnumlineas.setObject((android.widget.TextView)(_contenido.GetView((int) (5)).getObject()));
_p2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Selected rows show the selection panel behind the content and get a 1 dip border; other rows
// hide it and get a 2 dip border.
if (mostCurrent._dtgfacturas.IsSelected(_position)) { 
_p2.Initialize2(mostCurrent._ulv._rowbackcolorselected2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected2);
_contenido.setBackground(_p2.getObject());
_contenedorgeneral.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_p2.Initialize2(mostCurrent._ulv._rowbackcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
_contenido.setBackground(_p2.getObject());
_contenedorgeneral.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_colnumdocumento.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_colnombre.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_coltgipoventa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_coltotal.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_colestado.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_colnumlineas.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Moves the shared cursor, so code that reads it later must set its own position again.
mostCurrent._tablafacturastmp.setPosition(_position);
_colnumdocumento.setText(BA.ObjectToCharSequence("Factura #"+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._tablafacturastmp.GetString("NUM_FACTURA")));
_colnumdocumento.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_colnombre.setText(BA.ObjectToCharSequence(" "+mostCurrent._tablafacturastmp.GetString("NO_CLIENTE")+" - "+mostCurrent._tablafacturastmp.GetString("NOMBRE")));
_colnombre.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Only "CON" gets text here; _loadfacturas loads only rows with TIPO_VENTA 'CON'.
if ((mostCurrent._tablafacturastmp.GetString("TIPO_VENTA")).equals("CON")) { 
_coltgipoventa.setText(BA.ObjectToCharSequence("Contado"));
 };
_coltgipoventa.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_total_factura = mostCurrent._tablafacturastmp.GetDouble("TOTAL_FACTURA");
_total_pagado = mostCurrent._tablafacturastmp.GetDouble("TOTAL_PAGADO");
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// NumberFormat2 with arguments 1, 2, 2 and true writes at least one integer digit, exactly two
// decimals and group separators; 12345.5 becomes 12,345.50 under a comma-grouping locale.
_cs.Append(BA.ObjectToCharSequence("Factura ¢"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_total_factura,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+"\n"));
// Totals are compared after rounding to cents. Factura 1500.004 and Pagado 1500.00 both round to
// 1500.00 and show the paid line in dark green; Pagado 1000 against 1500 shows it in dark red.
if (anywheresoftware.b4a.keywords.Common.Round2(_total_factura,(int) (2))==anywheresoftware.b4a.keywords.Common.Round2(_total_pagado,(int) (2))) { 
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0)));
_cs.Append(BA.ObjectToCharSequence("Pagado ¢"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_total_pagado,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True))).Pop();
 }else {
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (0),(int) (0)));
_cs.Append(BA.ObjectToCharSequence("Pagado ¢"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_total_pagado,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True))).Pop();
 };
_coltotal.setText(BA.ObjectToCharSequence(_cs.getObject()));
_coltotal.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The query loads only ESTADO 'A', so loaded rows show "Activa"; "N" and any other value are
// mapped for completeness.
if ((mostCurrent._tablafacturastmp.GetString("ESTADO")).equals("A")) { 
_colestado.setText(BA.ObjectToCharSequence("Activa"));
 }else if((mostCurrent._tablafacturastmp.GetString("ESTADO")).equals("N")) { 
_colestado.setText(BA.ObjectToCharSequence("Anulada"));
 }else {
_colestado.setText(BA.ObjectToCharSequence("Por Imprimir"));
 };
_colestado.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_colnumlineas.setText(BA.ObjectToCharSequence("Lin."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._tablafacturastmp.GetString("NUM_LINEAS")));
_colnumlineas.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
return "";
}
/**
 * Runs the click as a resumable sub, so the error message box can wait for the user.
 */
public static void  _dtgfacturas_itemclick(long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _clickedpanel) throws Exception{
ResumableSub_dtgFacturas_ItemClick rsub = new ResumableSub_dtgFacturas_ItemClick(null,_itemid,_position,_clickedpanel);
rsub.resume(processBA, null);
}
public static class ResumableSub_dtgFacturas_ItemClick extends BA.ResumableSub {
public ResumableSub_dtgFacturas_ItemClick(eltazo.msfvm.arasistirrutaformapago parent,long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _clickedpanel) {
this.parent = parent;
this._itemid = _itemid;
this._position = _position;
this._clickedpanel = _clickedpanel;
}
eltazo.msfvm.arasistirrutaformapago parent;
long _itemid;
int _position;
anywheresoftware.b4a.objects.PanelWrapper _clickedpanel;
anywheresoftware.b4a.objects.IME _ime = null;
int _result = 0;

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
if (true) break;

case 1:
this.state = 4;
// A click on an uninitialized or empty grid ends the sub with nothing changed.
if (parent.mostCurrent._dtgfacturas.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
 if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._dtgfacturas.NumberOfItems()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
// Cleared before the selection check; if the click leaves the row deselected, the value stays -1
// and the right-click flow refuses to continue.
parent._positionclicked = (int) (-1);
if (true) break;

case 8:
this.state = 13;
// Each click flips this field: an initialized panel becomes a null wrapper, and an uninitialized
// one gets a new blank panel.
if (parent.mostCurrent._clickedpanelclicked.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent.mostCurrent._clickedpanelclicked = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._clickedpanelclicked.Initialize(mostCurrent.activityBA,"");
 if (true) break;

// From here on, an exception sends control to case 31 through catchState, where the error is
// shown.
case 13:
this.state = 32;
this.catchState = 31;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 31;
if (true) break;

case 16:
this.state = 29;
// The grid has already toggled the selection when this runs, so a tap that deselects the row skips
// the update below.
if (parent.mostCurrent._dtgfacturas.IsSelected(_position)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;

case 19:
this.state = 28;
if (_position>-1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._positionclicked = _position;
parent.mostCurrent._clickedpanelclicked = _clickedpanel;
parent.mostCurrent._tablafacturastmp.setPosition(_position);
// Reset so that an early return on an empty cursor leaves no amount from an earlier click.
parent._globaltotalfactura = 0;

case 22:
this.state = 27;
if (parent.mostCurrent._tablafacturastmp.getRowCount()<=0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
if (true) return ;
 if (true) break;

case 27:
this.state = 28;
parent._facturaactualtmp = parent.mostCurrent._tablafacturastmp.GetString("NUM_FACTURA");
parent.mostCurrent._lblfacturanumtitulo.setText(BA.ObjectToCharSequence("Factura # "+parent._facturaactualtmp));
// Uses the query's TOTAL column, not TOTAL_FACTURA. With a total of 10000 and a paid amount of
// 4000 it is 4000; with 0 paid it is 10000; with 12000 paid it is 10000.
parent._globaltotalfactura = parent.mostCurrent._ut._cdbl(mostCurrent.activityBA,parent.mostCurrent._tablafacturastmp.GetDouble("TOTAL"));
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 32;
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
// Shows the last exception's message and waits for OK at case 33; case 32 then hides any progress
// dialog.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 33;
return;
case 33:
this.state = 32;
_result = (Integer) result[0];
 if (true) break;

case 32:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;
}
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
/**
 * Builds one row's views. A hidden selection panel is inset 2 dip left and 8 dip top, and a
 * content panel is inset 4 dip and 10 dip. Column edges fall at 22, 30, 68 and 88 percent of the
 * content width: a width of 600 px gives 132, 180, 408 and 528.
 */
public static String  _dtgfacturas_layoutcreator(String _index,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _seleccion = null;
anywheresoftware.b4a.objects.PanelWrapper _contenido = null;
anywheresoftware.b4a.objects.LabelWrapper _cols = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _p2 = null;
int _tablepart = 0;
int _tablepart2 = 0;
int _tablepart3 = 0;
int _tablepart4 = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lineheader = null;
anywheresoftware.b4a.objects.LabelWrapper _linecol1 = null;
anywheresoftware.b4a.objects.LabelWrapper _linecol2 = null;
anywheresoftware.b4a.objects.LabelWrapper _linecol3 = null;
anywheresoftware.b4a.objects.LabelWrapper _linecol4 = null;
// The header band starts at the top and ends 1 dip short of the row band at 30 dip times _factory;
// the row band is also 30 dip times _factory tall.
final int _headertop = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
final int _headerheight = (int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
final int _rowtop = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
final int _rowheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
_seleccion = new anywheresoftware.b4a.objects.PanelWrapper();
_seleccion.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_seleccion.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_seleccion.setVisible(anywheresoftware.b4a.keywords.Common.False);
_p2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_p2.Initialize2(mostCurrent._ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected1);
_seleccion.setBackground(_p2.getObject());
_contenido = new anywheresoftware.b4a.objects.PanelWrapper();
_contenido.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_contenido.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_tablepart = (int) (_contenido.getWidth()*22/(double)100);
_tablepart2 = (int) (_contenido.getWidth()*30/(double)100);
_tablepart3 = (int) (_contenido.getWidth()*68/(double)100);
_tablepart4 = (int) (_contenido.getWidth()*88/(double)100);
{
final int step44 = 1;
final int limit44 = (int) (5);
// Six labels, indexes 0 to 5. The content filler depends on this creation order for its child
// indexes.
for (_i = (int) (0) ; (step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44); _i = ((int)(0 + _i + step44)) ) {
_cols = new anywheresoftware.b4a.objects.LabelWrapper();
_cols.Initialize(mostCurrent.activityBA,"");
_cols.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Indexes 2 to 5 form the grey lower band: 0 to 22 percent, 22 to 68 percent, 68 to 88 percent,
// and 88 percent to the right edge.
if (_i!=0 && _i!=1) { 
_cols.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_cols.setTextSize((float) (mostCurrent._ut._mitextsize+9));
_cols.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
switch (_i) {
case 2: {
_contenido.AddView((android.view.View)(_cols.getObject()),(int) (0),_rowtop,_tablepart,_rowheight);
 break; }
case 3: {
_contenido.AddView((android.view.View)(_cols.getObject()),_tablepart,_rowtop,(int) (_tablepart3-_tablepart),_rowheight);
 break; }
case 4: {
// The third lower column gets a text size one point smaller than the others.
_cols.setTextSize((float) (mostCurrent._ut._mitextsize+8));
_contenido.AddView((android.view.View)(_cols.getObject()),_tablepart3,_rowtop,(int) (_tablepart4-_tablepart3),_rowheight);
 break; }
case 5: {
_contenido.AddView((android.view.View)(_cols.getObject()),_tablepart4,_rowtop,(int) (_contenido.getWidth()-_tablepart4),_rowheight);
 break; }
}
;
 }else {
// Indexes 0 and 1 form the white header: the first spans 0 to 30 percent, and the second starts 5
// dip past 30 percent and stops 12 dip short of the right edge.
_cols.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cols.setTextSize((float) (mostCurrent._ut._mitextsize+10));
switch (_i) {
case 0: {
_cols.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_contenido.AddView((android.view.View)(_cols.getObject()),(int) (0),_headertop,_tablepart2,_headerheight);
 break; }
case 1: {
_cols.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_contenido.AddView((android.view.View)(_cols.getObject()),(int) (_tablepart2+(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),_headertop,(int) (_contenido.getWidth()-_tablepart2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),_headerheight);
 break; }
}
;
 };
 }
};
// Dividers are added after the six labels, so they take content child indexes 6 and up and do not
// disturb the filler's indexes 0 to 5.
_lineheader = _crearlinea(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_linecol1 = _crearlinea(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_linecol2 = _crearlinea(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_linecol3 = _crearlinea(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_linecol4 = _crearlinea(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_contenido.AddView((android.view.View)(_lineheader.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_rowtop,(int) (_contenido.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The single header divider sits at the 30 percent edge; the three lower dividers sit at the 22,
// 68 and 88 percent edges.
_contenido.AddView((android.view.View)(_linecol1.getObject()),_tablepart2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_rowtop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_contenido.AddView((android.view.View)(_linecol2.getObject()),_tablepart,(int) (_rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_contenido.getHeight()-_rowtop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_contenido.AddView((android.view.View)(_linecol3.getObject()),_tablepart3,(int) (_rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_contenido.getHeight()-_rowtop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_contenido.AddView((android.view.View)(_linecol4.getObject()),_tablepart4,(int) (_rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_contenido.getHeight()-_rowtop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
return "";
}
/**
 * With true, it only ends the starter's SQL transaction, which rolls it back unless it was already
 * marked successful. With false, it marks the transaction successful and then ends it, which
 * commits. Each call has its own try block, so a failing step is logged and the next still runs.
 */
public static String  _fin(boolean _completefuncion) throws Exception{
if (_completefuncion) { 
try {
mostCurrent._starter._sql1.EndTransaction();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("8128712710",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 }else {
try {
mostCurrent._starter._sql1.TransactionSuccessful();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("8128712717",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
try {
mostCurrent._starter._sql1.EndTransaction();
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("8128712722",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
return "";
}
/**
 * Runs on each activity creation through the "globals" event, replacing the view wrappers and
 * clearing the selection state. The process-level fields are handled in _process_globals instead.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._lblfacturanumtitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcalctextsize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cps = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._dtgfacturas = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tablafacturastmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fixedkitkatbug = false;
_puedecargarfacturas = anywheresoftware.b4a.keywords.Common.False;
_positionclicked = (int) (0);
mostCurrent._clickedpanelclicked = new anywheresoftware.b4a.objects.PanelWrapper();
_globaltotalfactura = 0;
_facturaactualtmp = "";
return "";
}
/**
 * Runs as a resumable sub, so each refusal can show a message box and wait for it before stopping.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.arasistirrutaformapago parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutaformapago parent;
String _query = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmptabla = null;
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
_tmptabla = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (true) break;

case 1:
this.state = 4;
// Either an empty invoice number or a negative position stops the flow with a message; both are
// needed because deselecting leaves the old number in place.
if (parent.mostCurrent._facturaactualtmp.equals("") || _positionclicked < 0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la Factura para modificar las formas de pago. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 4;
_result = (Integer) result[0];
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
// The content filler may have moved the shared cursor since the click, so it is repositioned
// before columns are read.
parent.mostCurrent._tablafacturastmp.setPosition(_positionclicked);
if (true) break;

case 5:
this.state = 30;
// The deposit and cash checks run only for cash sales when the hace_recibo_fact_cont parameter is
// off; in every other case control jumps straight to case 30.
if ((parent.mostCurrent._tablafacturastmp.GetString("TIPO_VENTA")).equals("CON") && anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._globalparametros._hace_recibo_fact_cont)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 17;
// With comportamiento_como_jacks set, the check for deposited payments is skipped and only the
// cash-balance check runs.
if (parent.mostCurrent._starter._globalparametros._comportamiento_como_jacks) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 17;
if (true) break;

case 12:
this.state = 13;
_query = "";
_query = _query+"SELECT * ";
_query = _query+"FROM FACTURAS_DET_FORMA_PAGO ";
_query = _query+"WHERE NUM_FACTURA = ? ";
_query = _query+"AND COD_CIA = ? AND RUTA = ? ";
_query = _query+"AND DEPOSITADO = 1 ";
_query = _query+"AND (ESTADO <> 'N' OR ESTADO IS NULL) ";
// Parameters are bound in the same order as the placeholders: invoice number, company code, then
// route as a string.
_tmptabla = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{parent._facturaactualtmp,parent.mostCurrent._starter._globalcod_cia,String.valueOf(parent.mostCurrent._starter._globalruta)}));
if (true) break;

case 13:
this.state = 16;
// Any deposited, non-annulled payment line blocks the change. The cursor is closed before the
// message is shown.
if (_tmptabla.getRowCount()>0) { 
this.state = 15;
}_tmptabla.Close();
if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Esta factura presenta formas de pago que ya fueron depositadas. Imposible cambiar la forma de pago."),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 16;
_result = (Integer) result[0];
if (true) return ;
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
_query = "";
_query = _query+"SELECT SUM(FDFP.MONTO) AS MONTO_EFECTIVO ";
_query = _query+"FROM FACTURAS_DET_FORMA_PAGO AS FDFP ";
_query = _query+"INNER JOIN ";
_query = _query+"COBRO_FORMAS_PAGO AS FP ";
_query = _query+"ON FP.COD_FORMA_PAGO = FDFP.COD_FORMA_PAGO ";
_query = _query+"WHERE FDFP.NUM_FACTURA = ? ";
_query = _query+"AND FDFP.COD_CIA = ? AND FDFP.RUTA = ? ";
_query = _query+"AND (FDFP.ESTADO <> 'N' OR FDFP.ESTADO IS NULL) ";
_query = _query+"AND FP.EFECTIVO = 1 ";
// A SUM query returns one row even when no line matches, with NULL as the sum, so the row-count
// test normally passes.
_tmptabla = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{parent._facturaactualtmp,parent.mostCurrent._starter._globalcod_cia,String.valueOf(parent.mostCurrent._starter._globalruta)}));
if (true) break;

case 18:
this.state = 29;
if (_tmptabla.getRowCount()>0) { 
this.state = 20;
}else {
_tmptabla.Close();
}if (true) break;

case 20:
this.state = 21;
_tmptabla.setPosition((int) (0));
if (true) break;

case 21:
this.state = 28;
// Blocks the change when income minus this invoice's cash would fall below expenses. For example,
// with income 50000, invoice cash 20000 and expenses 35000, 30000 is less than 35000, so the
// change is blocked. The cursor is closed whether or not the test passes.
if ((parent.mostCurrent._ut._totalingresos(mostCurrent.activityBA,"","",parent.mostCurrent._starter._globalcod_cia,"",anywheresoftware.b4a.keywords.Common.False)-parent.mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmptabla.GetDouble("MONTO_EFECTIVO")))<parent.mostCurrent._ut._totalegresos(mostCurrent.activityBA,"","",parent.mostCurrent._starter._globalcod_cia,"",anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 23;
}_tmptabla.Close();
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
// Only invoices with ES_VIEJA 0 are blocked; the list query loads only those rows, so for them the
// block always applies.
if (parent.mostCurrent._tablafacturastmp.GetInt("ES_VIEJA")==0) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Los gastos registrados más el efectivo depositado hasta el momento hacen que no se puede cambiar la forma de pago de la factura. Verifique!!!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 33;
return;
case 33:
this.state = 27;
_result = (Integer) result[0];
if (true) return ;
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = -1;
// Repositioned once more before reading NUM_FACTURA and NO_CLIENTE, which are passed to
// acformapago.
parent.mostCurrent._tablafacturastmp.setPosition(_positionclicked);
parent.mostCurrent._ut._solicitaformapago = parent.mostCurrent._prm._solicitaformapagop.FACTURA_FORMA_PAGO;
parent.mostCurrent._acformapago._tipodocumento = "FAC";
parent.mostCurrent._acformapago._numrecibo = parent.mostCurrent._tablafacturastmp.GetString("NUM_FACTURA");
parent.mostCurrent._acformapago._clientecodigo = parent.mostCurrent._tablafacturastmp.GetString("NO_CLIENTE");
// Credits are sent as "0", and the amount to pay is the TOTAL stored by the last item click.
parent.mostCurrent._acformapago._cxccreditostotal = BA.NumberToString(0);
parent.mostCurrent._acformapago._cxcmontopagar = BA.NumberToString(parent._globaltotalfactura);
parent.mostCurrent._acformapago._vieneformarasistirformapago = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._acformapago._activityorigen = arasistirrutaformapago.getObject();
// acformapago is expected to call back RetornoDeFormasPago on this class when it finishes, which
// reloads the list.
parent.mostCurrent._acformapago._nombresubaejecutaralsalir = "RetornoDeFormasPago";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._acformapago.getObject()),"Activity_Inicio");
if (true) break;
}
}
}
}
/**
 * Reloads the cursor and rebuilds the grid, keeping the first visible position. Item ids equal
 * cursor row indexes, so the content filler's position maps straight to a cursor row.
 */
public static String  _loadfacturas() throws Exception{
String _query = "";
int _index = 0;
int _indexa = 0;
if (_puedecargarfacturas==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_query = "";
// Groups payment lines by invoice. TOTAL is the paid sum when it is above zero and below the
// invoice total; otherwise it is the invoice total.
_query = _query+"Select fe.rowid, fe.NUM_FACTURA, fe.NO_CLIENTE, fe.NOMBRE, fe.TIPO_VENTA, fe.TOTAL TOTAL_FACTURA, IFNULL(sum(fp.DOLARES),0) TOTAL_PAGADO, CASE WHEN IFNULL(sum(fp.DOLARES),0) > 0 AND IFNULL(sum(fp.DOLARES),0) < fe.TOTAL THEN IFNULL(sum(fp.DOLARES),0) ELSE fe.TOTAL END TOTAL, ";
_query = _query+"fe.ESTADO, fe.NUM_LINEAS, fe.ES_VIEJA ";
_query = _query+"FROM Facturas_Enc fe ";
_query = _query+"left outer join FACTURAS_DET_FORMA_PAGO fp ";
// The annulment filter is in the ON clause, so invoices with no live payments still appear, with a
// TOTAL_PAGADO of 0 from IFNULL.
_query = _query+"\ton fe.NUM_FACTURA = fp.NUM_FACTURA and (fp.ESTADO <> 'N' OR fp.ESTADO IS NULL) ";
// Only active, not old, cash-sale invoices that are not yet in a closing are loaded.
_query = _query+"where fe.estado = 'A' ";
_query = _query+"and fe.es_vieja = 0 ";
_query = _query+"and fe.tipo_venta = 'CON' ";
_query = _query+"and fe.num_cierre is null ";
_query = _query+"group by fe.NUM_FACTURA ";
_query = _query+"order by fe.rowid ";
// The previous cursor is closed before it is replaced, so each reload keeps at most one cursor
// open here.
if (mostCurrent._tablafacturastmp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tablafacturastmp.Close();
 };
mostCurrent._tablafacturastmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_index = (int) (0);
// For example, if row 7 was first visible and the reload returns only 5 rows, the check below
// skips the jump and the list stays at the top.
if (mostCurrent._dtgfacturas.NumberOfItems()>0) { 
_index = mostCurrent._dtgfacturas.GetFirstVisiblePosition();
mostCurrent._dtgfacturas.ClearContent(mostCurrent.activityBA);
 };
{
final int step81 = 1;
final int limit81 = (int) (mostCurrent._tablafacturastmp.getRowCount()-1);
_indexa = (int) (0) ;
for (;(step81 > 0 && _indexa <= limit81) || (step81 < 0 && _indexa >= limit81);_indexa = ((int)(0 + _indexa + step81))  ) {
mostCurrent._tablafacturastmp.setPosition(_indexa);
mostCurrent._dtgfacturas.AddItem("dtgFacturas",(long) (_indexa));
 }
};
if (_index<mostCurrent._tablafacturastmp.getRowCount()) { 
mostCurrent._dtgfacturas.JumpTo(_index,anywheresoftware.b4a.keywords.Common.False);
 };
// setPosition(0) fails on an empty cursor; the error is only logged, so an empty list still
// finishes loading.
try {
mostCurrent._tablafacturastmp.setPosition((int) (0));
 } 
       catch (Exception e87) {
			processBA.setLastException(e87);
anywheresoftware.b4a.keywords.Common.LogImpl("8128516138",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * Enables loading, runs _loadfacturas, and shows "No existen Facturas." when no rows came back.
 * Errors are logged rather than shown, and case 10 always hides the progress dialog.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.arasistirrutaformapago parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutaformapago parent;
int _result = 0;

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
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
parent._puedecargarfacturas = anywheresoftware.b4a.keywords.Common.True;
_loadfacturas();
if (true) break;

case 4:
this.state = 7;
// If _loadfacturas throws before replacing the cursor, this reads the cursor from the previous
// load.
if (parent.mostCurrent._tablafacturastmp.getRowCount()<=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No existen Facturas."),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8127926285",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;
}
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
/**
 * Runs once per process from initializeProcessGlobals and resets the exit target and sub name.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
/**
 * Reloads the list after acformapago returns, then jumps to the previously selected row twice, 99
 * ms apart.
 */
public static void  _retornodeformaspago() throws Exception{
ResumableSub_RetornoDeFormasPago rsub = new ResumableSub_RetornoDeFormasPago(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RetornoDeFormasPago extends BA.ResumableSub {
public ResumableSub_RetornoDeFormasPago(eltazo.msfvm.arasistirrutaformapago parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutaformapago parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _loadfacturas runs synchronously inside this call before any wait, so the grid is rebuilt before
// the jumps below.
_loadformwithmessage();
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._dtgfacturas.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._dtgfacturas.JumpTo(_positionclicked,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 5;
return;
case 5:
this.state = 4;
parent.mostCurrent._dtgfacturas.JumpTo(_positionclicked,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * The only exit path, used by Back, goes through _close, so the caller's sub is always scheduled.
 */
public static String  _salir() throws Exception{
_close();
return "";
}
/**
 * Only builds the grid; rows are loaded later by _activity_inicio.
 */
public static String  _subnew() throws Exception{
_creargridfacturas();
return "";
}
/**
 * An empty handler for the msgbox_result event that the resumable subs wait for with WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
