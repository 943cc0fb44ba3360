/*
 * Shows a full-screen price-change form for one article of the document identified by
 * _globalconsecutivo. The static article fields are filled in first, _cambiarprecio puts them on
 * screen, and the apply button compares the typed price against the exception, base, middle and
 * ceiling prices, choosing bands by client type and two flags. A price accepted outright is
 * recorded through _actualizarprecioentrerangos. A price in a lower band needs a token, which
 * _evaluartoken checks against the stored token row before deleting that row and queuing a log
 * insert. Both accepting paths end in _closecambioprecio, which passes the new price and the
 * authorization flag to the module held in _activityorigen and finishes the screen.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Data lives in static fields and views are reached through mostCurrent, because the runtime calls
 * the event subs statically by name. A newer instance replaces an older one; the two do not run
 * side by side.
 */
public class accambiarprecioarintp extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every event sub
	 * dereferences it, so those subs assume a live, resumed instance.
	 */
	public static accambiarprecioarintp mostCurrent;
	/**
	 * Reset in onCreate and set once by WaitForLayout, so the polling runnable runs the create
	 * sequence at most once per layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to it as
	 * the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate. The title feature has to be removed before setContentView, which is why
	 * these checks come first there.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused instance that is not finishing can be finished by the next onCreate
     * without this field keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause, but the instance stays current and is not
     * marked paused.
     */
    public static boolean dontPause;
    /**
     * Null means the activity_keypress sub has not been looked up yet. The lookup result is cached
     * on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * The code, unit and description of the article being repriced. They are shown on screen and
     * written into both log statements, so they must be set before _cambiarprecio runs.
     */
    public static String _edcodart = "";
public static String _edcodartunidad = "";
public static String _eddescripcion = "";
/**
 * The price limits are only displayed, with two decimals, by _cambiarprecio. The apply checks
 * compare against the text fields, not against these doubles.
 */
public static double _globalartprecio = 0;
public static double _globalartprecioexcepcion = 0;
public static double _globalartpreciominimo = 0;
public static double _globalartpreciomedio = 0;
public static double _globalartpreciomaximo = 0;
public static double _globalfactorconversion = 0;
/**
 * _respetapreciobase picks which of the two decision trees the apply sub uses. _respetapreciotecho
 * adds a ceiling check wherever a price would otherwise be accepted.
 */
public static boolean _respetapreciobase = false;
public static boolean _respetapreciotecho = false;
/**
 * Written as NUM_FACTURA in the log insert and as NUM_PED in the pending-price row.
 */
public static String _globalconsecutivo = "";
/**
 * Receives CambiarPrecioRetorno from _closecambioprecio. _process_globals sets it to a plain new
 * Object.
 */
public static Object _activityorigen = null;
/**
 * The stored token in decimal text, or empty when the token table has no row. With an empty value,
 * no typed token can match, because BA.NumberToString always produces digits.
 */
public static String _token = "";
public static double _precionuevo = 0;
/**
 * Returned to the caller with the new price. _cambiarprecio clears it each time the form is
 * filled, and only the two successful save paths set it.
 */
public static boolean _autorizado = false;
/**
 * View wrappers that _globals creates fresh for each instance before activity_create loads the
 * layout.
 */
public msbutton _btnaplicarcambioprecio = null;
public msbutton _btnlimpiarcambioprecio = null;
public msedittext _edcodartcambioprecio = null;
public msedittext _eddescripcioncambioprecio = null;
public LabelWrapper _lblnumerocambioprecio = null;
public msedittext _ednumerocambioprecio = null;
public LabelWrapper _lblprecioactual = null;
public msedittext _edprecioactual = null;
public LabelWrapper _lblpreciotecho = null;
public msedittext _edpreciotecho = null;
public LabelWrapper _lblpreciomedio = null;
public msedittext _edpreciomedio = null;
public LabelWrapper _lblpreciobase = null;
public msedittext _edpreciobase = null;
public LabelWrapper _lblprecioexcepcion = null;
public msedittext _edprecioexcepcion = null;
public LabelWrapper _lblprecionuevo = null;
public msedittext _edprecionuevo = null;
public LabelWrapper _lblrutacambioprecio = null;
public msedittext _edrutacambioprecio = null;
public LabelWrapper _lbltokencambioprecio = null;
public msedittext _edtokencambioprecio = null;
public PanelWrapper _pnlaccion = null;
public mstitulo _lbltitulocambiarprecio = null;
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
 * Calls main's static initializeProcessGlobals through reflection, using the package name. Any
 * failure, including a missing method, is rethrown unchecked and aborts the create sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

    @Override
	 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// Assigned first, so that WaitForLayout and any events raised during creation see this
	// instance.
	mostCurrent = this;
        // The process-wide BA is built only once. loadHtSubs indexes this class's subs, which the
        // name-based raiseEvent calls later look up.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.accambiarprecioarintp");
        processBA.loadHtSubs(this.getClass());
        // Screen density is handed to BALayout so that dip-based sizes scale to pixels.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (accambiarprecioarintp).");
				p.finish();
			}
		}
        // The process is marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Cleared so that nothing reaches the old instance's BA before afterFirstLayout installs a
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also passed to startFromActivity. A true result posts the first layout poll here,
        // 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Repolls every 5 ms until the layout has a nonzero width. It then pins the layout params to
	 * the measured size and runs the create sequence once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null if the activity paused before the layout was measured, so
			// polling stops.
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
	 * Order matters here. First a new activity BA, then process globals, then this class's
	 * globals, then activity_create, and only then resume. Each mostCurrent check drops the
	 * sequence if another instance has taken over.
	 */
	private void afterFirstLayout() {
        if (this != accambiarprecioarintp.mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.accambiarprecioarintp");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids for this instance start again from 0.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell-mode runtime: shell and create events are raised, and the activity wrapper
        // is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.accambiarprecioarintp", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals, so the view wrappers exist before activity_create
        // loads the layout.
        initializeGlobals();
        BA.LogInfo("** Activity (accambiarprecioarintp) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later recreations pass false to activity_create.
		isFirst = false;
		// activity_create may have finished the activity or been replaced by another instance. In
		// that case no resume is raised for this one.
		if (this != accambiarprecioarintp.mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (accambiarprecioarintp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection, so items added during
        // activity_create are built into it.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection keeps the call off older API levels, and a failure there is only
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has handled the menu by itself, so the built-in item list is
		// skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to display a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar through a reflective
                    // setShowAsAction call.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul to match the sub lookup. Clicking the item
			// raises <eventName>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This is the item id that the code maps to the activity_actionbarhomeclick event. All other
    // ids go to the default handling.
    if (item.getItemId() == 16908332) {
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
       // Raised only when the sub exists, so no lookup is attempted for a missing handler.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raised with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return accambiarprecioarintp.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before the activity_keypress sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the back key is posted and true is returned at once, so the system
		// does not act on it. The posted handler then decides whether to finish.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. A false result falls through to Android's
				// default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		 * A null or true result from activity_keypress means the key was consumed. A false result
		 * for the back key finishes the activity. Any other false result is returned so the caller
		 * can pass the key on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// Same caching and consume rule as onKeyDown, for the activity_keyup sub.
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
		// Stores the new intent, so getIntent returns the latest one instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when a pause comes before afterFirstLayout ran. Nothing has been
        // created yet, so there is nothing to report.
        if (_activity == null)
            return;
		if (this != accambiarprecioarintp.mostCurrent)
			return;
        // Open message boxes are dismissed so that no dialog outlives the paused window.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (accambiarprecioarintp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (accambiarprecioarintp) Pause event (activity is not paused). **");
        if (accambiarprecioarintp.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            accambiarprecioarintp.mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Once destroyed, the instance must not be finished again by a later create.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        accambiarprecioarintp.mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// During creation activityBA is still null, so the resume event is left to
        	// afterFirstLayout. Afterwards it is posted, so activity_resume runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(accambiarprecioarintp.mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was made for is still the current one. A
     * stale message from a replaced instance does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            accambiarprecioarintp current = accambiarprecioarintp.mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (accambiarprecioarintp) Resume **");
		    if (current != accambiarprecioarintp.mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is forwarded to the BA first, so pending result callbacks fire before the
		// hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Each permission is raised as its own activity_permissionresult event. A grant value of
		// 0, Android's PERMISSION_GRANTED, becomes true.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout on every create. Filling the fields is left to _cambiarprecio.
mostCurrent._activity.LoadLayout("accambiarprecioarintp",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs the resumable sub straight away on the caller's thread until it finishes or waits on a
 * dialog.
 */
public static void  _actualizarprecioentrerangos() throws Exception{
ResumableSub_ActualizarPrecioEntreRangos rsub = new ResumableSub_ActualizarPrecioEntreRangos(null);
rsub.resume(processBA, null);
}
/**
 * Builds a log insert for the price change, then stores that whole statement as text in a pending
 * row of PEDIDOS_DET_ARINTP_PRECIOS_TMP. This path needs no token and marks the change authorized.
 */
public static class ResumableSub_ActualizarPrecioEntreRangos extends BA.ResumableSub {
public ResumableSub_ActualizarPrecioEntreRangos(eltazo.msfvm.accambiarprecioarintp parent) {
this.parent = parent;
}
eltazo.msfvm.accambiarprecioarintp parent;
/**
 * Taken from DateTime.getNow in milliseconds. It serves as CONSECUTIVO in the log and as ID in the
 * pending row.
 */
long _key = 0L;
String _query = "";
String _queryinsert = "";
String _mensaje = "";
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
_key = DateTime.getNow();
_query = "";
_mensaje = "";
_queryinsert = "";
_queryinsert = _queryinsert+"Insert into ARINTP_RUTEO_LOG (CONSECUTIVO,COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,PRECIO_ANTERIOR,PRECIO_NUEVO,FECHA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+BA.NumberToString(_key)+"' ";
_queryinsert = _queryinsert+"  ,'"+starter._globalcod_cia+"' ";
_queryinsert = _queryinsert+"  ,'"+starter._globalcliente._ruta+"' ";
_queryinsert = _queryinsert+"  ,'"+_globalconsecutivo+"' ";
_queryinsert = _queryinsert+"  ,'"+_edcodart+"' ";
_queryinsert = _queryinsert+"  ,'"+_edcodartunidad+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioactual._gettext()))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext()))+"  ";
// The log date uses the pattern "yyyyMMdd HH:mm:ss" and is quoted as text.
_queryinsert = _queryinsert+"  ,'"+ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyyMMdd HH:mm:ss")+"' ";
_queryinsert = _queryinsert+"  ) ";
// Read again, so the pending row's ID can be a few milliseconds later than CONSECUTIVO.
_key = DateTime.getNow();
_query = "";
_query = _query+"Insert into PEDIDOS_DET_ARINTP_PRECIOS_TMP (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,ID,INSTRUCCION)";
_query = _query+"Values ";
_query = _query+"( ";
_query = _query+"   '"+starter._globalcod_cia+"' ";
_query = _query+"  ,'"+starter._globalcliente._ruta+"' ";
_query = _query+"  ,'"+_globalconsecutivo+"' ";
_query = _query+"  ,'"+_edcodart+"' ";
_query = _query+"  ,'"+_edcodartunidad+"' ";
_query = _query+"  ,'"+BA.NumberToString(_key)+"' ";
// Single quotes are doubled, so the nested insert survives as one SQL string literal. For example,
// the fragment '12' is stored as ''12''.
_query = _query+"  ,'"+_queryinsert.replace("'","''")+"' ";
_query = _query+"  ) ";
break;

case 1:
// Enters the protected region. catchState 5 means any exception raised in state 3 jumps to the
// error dialog.
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
// A failure here is caught at the bottom of the loop and continues at state 5.
ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

// catchState is reset to 0 first, so an exception while showing the dialog is rethrown rather than
// looping.
case 5:
this.state = 6;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando Token: \n"+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,true);
// WaitFor suspends the sub. The msgbox_result event resumes it at state 7 with the pressed button
// in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;

// Reached only when the insert succeeded. It sets the flag and returns the new price to the
// caller.
case 6:
this.state = -1;
this.catchState = 0;
_autorizado = true;
_closecambioprecio();
break;

// Returns with no pending wait, so the failure path ends after the dialog. The form stays open and
// the flag is left unchanged.
case 7:
this.state = 6;
_result = (Integer) result[0];
return;

default:
break;
            }
        } catch (Exception e) {
            // catchState 0 means the exception was raised outside a protected region, so it
            // propagates. Otherwise it is recorded for LastException and the loop continues at the
            // catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Each press starts a new state machine at state 0. A run that ends, for example after showing the
 * token fields, leaves nothing pending for the next press.
 */
public static void  _btnaplicarcambioprecio_click() throws Exception{
ResumableSub_btnAplicarCambioPrecio_Click rsub = new ResumableSub_btnAplicarCambioPrecio_Click(null);
rsub.resume(processBA, null);
}
/**
 * Checks the typed price against the bands, then saves, asks for authorization, or rejects it. For
 * example, with respetapreciobase true, client type "2", exception 8, base 10, middle 12 and
 * ceiling 15 with the ceiling respected: 13 is saved, 11 asks for "Base - Medio" authorization, 9
 * asks for "Excepción - Base", 7 is rejected and 16 is rejected.
 */
public static class ResumableSub_btnAplicarCambioPrecio_Click extends BA.ResumableSub {
public ResumableSub_btnAplicarCambioPrecio_Click(eltazo.msfvm.accambiarprecioarintp parent) {
this.parent = parent;
}
eltazo.msfvm.accambiarprecioarintp parent;
/**
 * Holds the code of the button pressed in the last dialog.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._lbltitulocambiarprecio._settext("Cambiar Precio");
break;

case 1:
this.state = 4;
// An empty or zero new price shows a message. The run then ends at state 198, so no band check is
// made.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())==0.0) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe digitar el precio Nuevo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 198;
return;

case 4:
this.state = 197;
// respetapreciobase true goes through the three-client-type tree at state 6. False goes to the
// tree at state 130.
if (_respetapreciobase) {
this.state = 6;
}else {
this.state = 130;
}
break;

case 6:
this.state = 7;
break;

case 7:
// client type "1", "2" or "3"
this.state = 128;
// A client type other than "1", "2" or "3" falls through to state 128 and ends without any action.
switch (BA.switchObjectToInt(starter._globalcliente._gettipo_cliente(),"1","2","3")) {
case 0:
this.state = 9;
break;
case 1:
this.state = 49;
break;
case 2:
this.state = 105;
break;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 47;
// Client type "1" has two bands. A price at or above base is accepted, subject to the ceiling.
// Anything lower goes to the exception-to-base check.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciobase._gettext())) {
this.state = 12;
}else {
this.state = 26;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 24;
// The ceiling is enforced only when the flag is set. Without it, any price at or above base is
// saved.
if (_respetapreciotecho) {
this.state = 15;
}else {
this.state = 23;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 21;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciotecho._gettext())) {
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser mayor que el precio techo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 199;
return;

case 20:
this.state = 21;
// The save sub runs to its end synchronously. Returning here with no pending wait ends the click
// run.
_actualizarprecioentrerangos();
return;

case 21:
this.state = 24;
break;

case 23:
this.state = 24;
_actualizarprecioentrerangos();
return;

case 24:
this.state = 47;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 46;
// Exception to base, inclusive. The upper bound already holds on this branch, since the price is
// below base. With exception 8 and base 10, a price of 9 falls here.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext()) && ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<=ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciobase._gettext())) {
this.state = 29;
}else {
this.state = 41;
}
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 39;
// A hidden number field means the token fields are not shown yet, so the user is asked first. When
// they are visible, the typed token is checked.
if (!mostCurrent._ednumerocambioprecio._getvisible()) {
this.state = 32;
}else {
this.state = 38;
}
break;

case 32:
this.state = 33;
// A yes/no question that cannot be cancelled. The answer resumes the run at state 200.
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea pedir autorizaci\u00f3n para modificar el precio?"),mostCurrent._activity.getTitle(),"SI","","NO",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 200;
return;

case 33:
this.state = 36;
// Only the positive answer shows the token fields, with the band name as title. "NO" leaves the
// form as it was.
if (_result == DialogResponse.POSITIVE) {
this.state = 35;
}
break;

case 35:
this.state = 36;
mostCurrent._lbltitulocambiarprecio._settext("Precio Excepci\u00f3n - Base");
_mostrar_inf_autorizacion();
break;

// Ends the run. The user types the token and presses apply again, which then reaches
// _evaluartoken.
case 36:
this.state = 39;
return;

case 38:
this.state = 39;
_evaluartoken();
return;

case 39:
this.state = 46;
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 45;
// On this branch the price is below base and outside the exception band, so this condition is
// always true for a price under the exception price.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext())) {
this.state = 44;
}
break;

case 44:
this.state = 45;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser menor que el precio excepci\u00f3n. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 201;
return;

case 45:
this.state = 46;
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 128;
break;

case 49:
this.state = 50;
break;

case 50:
this.state = 103;
// Client type "2" has four bands: at or above middle is saved, base up to middle and exception up
// to base each ask for a token, and below exception is rejected.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciomedio._gettext())) {
this.state = 52;
}else {
this.state = 66;
}
break;

case 52:
this.state = 53;
break;

case 53:
this.state = 64;
if (_respetapreciotecho) {
this.state = 55;
}else {
this.state = 63;
}
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 61;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciotecho._gettext())) {
this.state = 58;
}else {
this.state = 60;
}
break;

case 58:
this.state = 61;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser mayor que el precio techo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 202;
return;

case 60:
this.state = 61;
_actualizarprecioentrerangos();
return;

case 61:
this.state = 64;
break;

case 63:
this.state = 64;
_actualizarprecioentrerangos();
return;

case 64:
this.state = 103;
break;

case 66:
this.state = 67;
break;

case 67:
this.state = 102;
// Base inclusive, middle exclusive. With base 10 and middle 12, a price of 11 needs authorization
// and 12 does not.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciobase._gettext()) && ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciomedio._gettext())) {
this.state = 69;
}else {
this.state = 81;
}
break;

case 69:
this.state = 70;
break;

case 70:
this.state = 79;
if (!mostCurrent._ednumerocambioprecio._getvisible()) {
this.state = 72;
}else {
this.state = 78;
}
break;

case 72:
this.state = 73;
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea pedir autorizaci\u00f3n para modificar el precio?"),mostCurrent._activity.getTitle(),"SI","","NO",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 203;
return;

case 73:
this.state = 76;
if (_result == DialogResponse.POSITIVE) {
this.state = 75;
}
break;

case 75:
this.state = 76;
mostCurrent._lbltitulocambiarprecio._settext("Precio Base - Medio");
_mostrar_inf_autorizacion();
break;

case 76:
this.state = 79;
return;

case 78:
this.state = 79;
_evaluartoken();
return;

case 79:
this.state = 102;
break;

case 81:
this.state = 82;
break;

case 82:
this.state = 101;
// Exception inclusive, base exclusive, so the lower band does not overlap the base-to-middle band
// above it.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext()) && ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciobase._gettext())) {
this.state = 84;
}else {
this.state = 96;
}
break;

case 84:
this.state = 85;
break;

case 85:
this.state = 94;
if (!mostCurrent._ednumerocambioprecio._getvisible()) {
this.state = 87;
}else {
this.state = 93;
}
break;

case 87:
this.state = 88;
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea pedir autorizaci\u00f3n para modificar el precio?"),mostCurrent._activity.getTitle(),"SI","","NO",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 204;
return;

case 88:
this.state = 91;
if (_result == DialogResponse.POSITIVE) {
this.state = 90;
}
break;

case 90:
this.state = 91;
mostCurrent._lbltitulocambiarprecio._settext("Precio Excepci\u00f3n - Base");
_mostrar_inf_autorizacion();
break;

case 91:
this.state = 94;
return;

case 93:
this.state = 94;
_evaluartoken();
return;

case 94:
this.state = 101;
break;

case 96:
this.state = 97;
break;

case 97:
this.state = 100;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext())) {
this.state = 99;
}
break;

case 99:
this.state = 100;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser menor que el precio excepci\u00f3n. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 205;
return;

case 100:
this.state = 101;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = 128;
break;

case 105:
this.state = 106;
break;

case 106:
this.state = 127;
// Client type "3" uses only the exception price as a floor. At or above it, the price is saved,
// subject to the ceiling. Below it, the price is rejected.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext())) {
this.state = 108;
}else {
this.state = 122;
}
break;

case 108:
this.state = 109;
break;

case 109:
this.state = 120;
if (_respetapreciotecho) {
this.state = 111;
}else {
this.state = 119;
}
break;

case 111:
this.state = 112;
break;

case 112:
this.state = 117;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciotecho._gettext())) {
this.state = 114;
}else {
this.state = 116;
}
break;

case 114:
this.state = 117;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser mayor que el precio techo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 206;
return;

case 116:
this.state = 117;
_actualizarprecioentrerangos();
return;

case 117:
this.state = 120;
break;

case 119:
this.state = 120;
_actualizarprecioentrerangos();
return;

case 120:
this.state = 127;
break;

case 122:
this.state = 123;
break;

case 123:
this.state = 126;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext())) {
this.state = 125;
}
break;

case 125:
this.state = 126;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser menor que el precio excepci\u00f3n. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 207;
return;

case 126:
this.state = 127;
break;

case 127:
this.state = 128;
break;

case 128:
this.state = 197;
break;

case 130:
this.state = 131;
break;

case 131:
// client type "2" first, then "1" or "3"
this.state = 196;
// Without respetapreciobase, type "2" keeps its middle-price split. Types "1" and "3" share the
// floor-only rule.
switch (BA.switchObjectToInt(starter._globalcliente._gettipo_cliente(),"2","1","3")) {
case 0:
this.state = 133;
break;
case 1:
case 2:
this.state = 173;
break;
}
break;

case 133:
this.state = 134;
break;

case 134:
this.state = 171;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciomedio._gettext())) {
this.state = 136;
}else {
this.state = 150;
}
break;

case 136:
this.state = 137;
break;

case 137:
this.state = 148;
if (_respetapreciotecho) {
this.state = 139;
}else {
this.state = 147;
}
break;

case 139:
this.state = 140;
break;

case 140:
this.state = 145;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciotecho._gettext())) {
this.state = 142;
}else {
this.state = 144;
}
break;

case 142:
this.state = 145;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser mayor que el precio techo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 208;
return;

case 144:
this.state = 145;
_actualizarprecioentrerangos();
return;

case 145:
this.state = 148;
break;

case 147:
this.state = 148;
_actualizarprecioentrerangos();
return;

case 148:
this.state = 171;
break;

case 150:
this.state = 151;
break;

case 151:
this.state = 170;
// Exception inclusive up to middle exclusive. On this tree the base price plays no part in the
// check.
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext()) && ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciomedio._gettext())) {
this.state = 153;
}else {
this.state = 165;
}
break;

case 153:
this.state = 154;
break;

case 154:
this.state = 163;
if (!mostCurrent._ednumerocambioprecio._getvisible()) {
this.state = 156;
}else {
this.state = 162;
}
break;

case 156:
this.state = 157;
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea pedir autorizaci\u00f3n para modificar el precio?"),mostCurrent._activity.getTitle(),"SI","","NO",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 209;
return;

case 157:
this.state = 160;
if (_result == DialogResponse.POSITIVE) {
this.state = 159;
}
break;

case 159:
this.state = 160;
mostCurrent._lbltitulocambiarprecio._settext("Precio Excepci\u00f3n - Medio");
_mostrar_inf_autorizacion();
break;

case 160:
this.state = 163;
return;

case 162:
this.state = 163;
_evaluartoken();
return;

case 163:
this.state = 170;
break;

case 165:
this.state = 166;
break;

case 166:
this.state = 169;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext())) {
this.state = 168;
}
break;

case 168:
this.state = 169;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser menor que el precio excepci\u00f3n. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 210;
return;

case 169:
this.state = 170;
break;

case 170:
this.state = 171;
break;

case 171:
this.state = 196;
break;

case 173:
this.state = 174;
break;

case 174:
this.state = 195;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>=ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext())) {
this.state = 176;
}else {
this.state = 190;
}
break;

case 176:
this.state = 177;
break;

case 177:
this.state = 188;
if (_respetapreciotecho) {
this.state = 179;
}else {
this.state = 187;
}
break;

case 179:
this.state = 180;
break;

case 180:
this.state = 185;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())>ut._cdbl(mostCurrent.activityBA,mostCurrent._edpreciotecho._gettext())) {
this.state = 182;
}else {
this.state = 184;
}
break;

case 182:
this.state = 185;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser mayor que el precio techo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 211;
return;

case 184:
this.state = 185;
_actualizarprecioentrerangos();
return;

case 185:
this.state = 188;
break;

case 187:
this.state = 188;
_actualizarprecioentrerangos();
return;

case 188:
this.state = 195;
break;

case 190:
this.state = 191;
break;

case 191:
this.state = 194;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())<ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioexcepcion._gettext())) {
this.state = 193;
}
break;

case 193:
this.state = 194;
Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser menor que el precio excepci\u00f3n. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 212;
return;

case 194:
this.state = 195;
break;

case 195:
this.state = 196;
break;

case 196:
this.state = 197;
break;

// The common exit: the run ends with nothing saved and nothing pending.
case 197:
this.state = -1;
break;

// After the required-price message, focus returns to the price field. Returning with state 4 ends
// the run before any band check.
case 198:
this.state = 4;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
return;

case 199:
// After a rejection, the price is refocused and selected so it can be retyped. The run ends here.
this.state = 21;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 200:
// The question's answer continues in the same run through break, unlike the rejection cases, which
// return.
this.state = 33;
_result = (Integer) result[0];
break;

case 201:
this.state = 45;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 202:
this.state = 61;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 203:
this.state = 73;
_result = (Integer) result[0];
break;

case 204:
this.state = 88;
_result = (Integer) result[0];
break;

case 205:
this.state = 100;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 206:
this.state = 117;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 207:
this.state = 126;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 208:
this.state = 145;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 209:
this.state = 157;
_result = (Integer) result[0];
break;

case 210:
this.state = 169;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 211:
this.state = 185;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

case 212:
this.state = 194;
_result = (Integer) result[0];
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return;

default:
break;
            }
        }
    }
}
/**
 * Clears only the new price and the token. The article and limit fields stay as they were.
 */
public static String  _btnlimpiarcambioprecio_click() throws Exception{
mostCurrent._edprecionuevo._settext("");
mostCurrent._edtokencambioprecio._settext("");
mostCurrent._edprecionuevo._requestfocus();
return "";
}
/**
 * Fills the form from the static article fields, each limit formatted with two decimals and
 * grouping by NumberFormat2. For example, 1234.5 shows as 1,234.50. It then resets the
 * authorization state and loads the first stored token. The _value argument is not read.
 */
public static String  _cambiarprecio(String _value) throws Exception{
SQL.CursorWrapper _cursor1 = null;
mostCurrent._edcodartcambioprecio._settext(_edcodart);
mostCurrent._eddescripcioncambioprecio._settext(_eddescripcion);
mostCurrent._edprecioactual._settext(Common.NumberFormat2(_globalartprecio,1,2,2,true));
mostCurrent._edprecioexcepcion._settext(Common.NumberFormat2(_globalartprecioexcepcion,1,2,2,true));
mostCurrent._edpreciobase._settext(Common.NumberFormat2(_globalartpreciominimo,1,2,2,true));
mostCurrent._edpreciomedio._settext(Common.NumberFormat2(_globalartpreciomedio,1,2,2,true));
mostCurrent._edpreciotecho._settext(Common.NumberFormat2(_globalartpreciomaximo,1,2,2,true));
// The four limit rows are hidden in unrestricted mode, but the apply checks still read their text.
if (starter._globalparametros._cambia_precio_sin_restriccion) { 
mostCurrent._lblpreciotecho.setVisible(false);
mostCurrent._edpreciotecho._setvisible(false);
mostCurrent._lblpreciomedio.setVisible(false);
mostCurrent._edpreciomedio._setvisible(false);
mostCurrent._lblpreciobase.setVisible(false);
mostCurrent._edpreciobase._setvisible(false);
mostCurrent._lblprecioexcepcion.setVisible(false);
mostCurrent._edprecioexcepcion._setvisible(false);
 };
// Without a change password, the ceiling row moves up into the middle row's slot, the middle row
// is hidden, and the number and token rows sit at 201 dip times ut._factory. With the password
// they sit at 230.
if (Common.Not(starter._globalparametros._usa_clave_cambio_precio)) { 
mostCurrent._lblpreciotecho.setTop(mostCurrent._lblpreciomedio.getTop());
mostCurrent._edpreciotecho._settop(mostCurrent._edpreciomedio._gettop());
mostCurrent._lblpreciomedio.setVisible(false);
mostCurrent._edpreciomedio._setvisible(false);
mostCurrent._lblnumerocambioprecio.setTop((int) ((double) Common.DipToCurrent(201) * ut._factory));
mostCurrent._ednumerocambioprecio._settop((int) ((double) Common.DipToCurrent(201) * ut._factory));
mostCurrent._lbltokencambioprecio.setTop((int) ((double) Common.DipToCurrent(201) * ut._factory));
mostCurrent._edtokencambioprecio._settop((int) ((double) Common.DipToCurrent(201) * ut._factory));
 }else {
mostCurrent._lblnumerocambioprecio.setTop((int) ((double) Common.DipToCurrent(230) * ut._factory));
mostCurrent._ednumerocambioprecio._settop((int) ((double) Common.DipToCurrent(230) * ut._factory));
mostCurrent._lbltokencambioprecio.setTop((int) ((double) Common.DipToCurrent(230) * ut._factory));
mostCurrent._edtokencambioprecio._settop((int) ((double) Common.DipToCurrent(230) * ut._factory));
 };
try {
_cursor1 = new SQL.CursorWrapper();
// Cleared each time the form is filled, so an earlier authorization does not carry over.
_autorizado = false;
mostCurrent._edrutacambioprecio._settext(starter._globalruta);
mostCurrent._ednumerocambioprecio._settext("");
mostCurrent._edtokencambioprecio._settext("");
mostCurrent._edprecionuevo._settext("");
_token = "";
try {
// Only the first row of the token table is read. NUMERO fills the number field, and TOKEN is read
// as an int and kept as text in _token.
_cursor1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery("SELECT NUMERO, TOKEN FROM token LIMIT 1")));
if (_cursor1.IsInitialized()) { 
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition(0);
mostCurrent._ednumerocambioprecio._settext(_cursor1.GetString("NUMERO"));
_token = BA.NumberToString(_cursor1.GetInt("TOKEN"));
 };
_cursor1.Close();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("825034816",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The token fields start hidden, so the first apply inside a band asks before showing them.
_ocultar_inf_autorizacion();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
Common.LogImpl("825034821",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._edprecionuevo._requestfocus();
mostCurrent._edprecionuevo._selectall();
return "";
}
public static String  _closecambioprecio() throws Exception{
// The call is queued to CambiarPrecioRetorno on _activityorigen with the converted new-price text
// and the flag, and the form then finishes.
Common.CallSubDelayed3(processBA,_activityorigen,"CambiarPrecioRetorno",ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext()),_autorizado);
mostCurrent._activity.Finish();
return "";
}
public static String  _edprecionuevo_enterpressed() throws Exception{
// Pressing Enter in the price field runs the same checks as the apply button.
_btnaplicarcambioprecio_click();
return "";
}
public static String  _edprecionuevo_focuschanged(boolean _hasfocus) throws Exception{
// Gaining focus hides the token fields, so editing the price forces the authorization question
// again. The text is rewritten as BA.NumberToString of its converted value, dropping the
// two-decimal format.
if (_hasfocus) { 
_ocultar_inf_autorizacion();
if (mostCurrent._edprecionuevo._gettext().equals("") == false) { 
_precionuevo = ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext());
mostCurrent._edprecionuevo._settext(BA.NumberToString(ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())));
 };
 }else {
// Losing focus reformats a non-empty price with two decimals and hides the keyboard.
if (mostCurrent._edprecionuevo._gettext().equals("") == false) { 
_precionuevo = ut._clng(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext());
mostCurrent._edprecionuevo._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext()),1,2,2,true));
 };
mostCurrent._edprecionuevo._keyboard(false);
 };
return "";
}
/**
 * Started from the apply sub. It runs synchronously until it reaches a dialog or closes the form.
 */
public static void  _evaluartoken() throws Exception{
ResumableSub_EvaluarToken rsub = new ResumableSub_EvaluarToken(null);
rsub.resume(processBA, null);
}
/**
 * Accepts the change only when the typed token minus the new price equals the stored token. It
 * then deletes that token row, queues a log insert as a pending data update, sets the flag and
 * closes.
 */
public static class ResumableSub_EvaluarToken extends BA.ResumableSub {
public ResumableSub_EvaluarToken(eltazo.msfvm.accambiarprecioarintp parent) {
this.parent = parent;
}
eltazo.msfvm.accambiarprecioarintp parent;
String _query = "";
long _llave = 0L;
int _result = 0;
long _key = 0L;
String _mensaje = "";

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
// _llave stays 0 throughout, so adding it changes neither the comparison nor the delete.
_llave = 0L;
break;

case 1:
// the typed token minus the new price must match the stored token
this.state = 12;
if (_token.equals(BA.NumberToString(ut._clng(mostCurrent.activityBA,Double.valueOf(ut._cdbl(mostCurrent.activityBA,mostCurrent._edtokencambioprecio._gettext())-ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext())+_llave))))) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
_query = "";
_query = _query+"Delete from token ";
// Removes exactly the matched number and token, so the same token cannot authorize a second
// change. Quotes in the number text are doubled.
_query = _query+"where numero = '"+mostCurrent._ednumerocambioprecio._gettext().replace("'","''")+"' and token = "+BA.NumberToString(Double.parseDouble(_token)+_llave);
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

// On a delete failure the dialog is shown, then state 13 clears the flag and ends the run. Nothing
// is logged and the form stays open.
case 8:
this.state = 9;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando Token: \n"+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;

// Builds the same log insert as _actualizarprecioentrerangos. Here it is queued in
// ACTUALIZACION_DATOS_HH with state PENDIENTE and ENVIADO 0, and the date uses "yyyy-MM-dd
// HH:mm:ss".
case 9:
this.state = 12;
this.catchState = 0;
_key = DateTime.getNow();
_mensaje = "";
_query = "";
_query = _query+"Insert into ARINTP_RUTEO_LOG (CONSECUTIVO,COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,PRECIO_ANTERIOR,PRECIO_NUEVO,FECHA)";
_query = _query+"Values ";
_query = _query+"( ";
_query = _query+"   '"+BA.NumberToString(_key)+"' ";
_query = _query+"  ,'"+starter._globalcod_cia+"' ";
_query = _query+"  ,'"+starter._globalcliente._ruta+"' ";
_query = _query+"  ,'"+_globalconsecutivo+"' ";
_query = _query+"  ,'"+_edcodart+"' ";
_query = _query+"  ,'"+_edcodartunidad+"' ";
_query = _query+"  , "+BA.NumberToString(ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecioactual._gettext()))+"  ";
_query = _query+"  , "+BA.NumberToString(ut._cdbl(mostCurrent.activityBA,mostCurrent._edprecionuevo._gettext()))+"  ";
_query = _query+"  ,'"+ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyyMMdd HH:mm:ss")+"' ";
_query = _query+"  ) ";
_key = DateTime.getNow();
// The nested insert has its quotes doubled so it fits in the INSTRUCCION literal. The ID is a
// fresh getNow value.
_mensaje = ut._ejecutarquery(mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(_key)+",'"+starter._globalruta+"','"+_query.replace("'","''")+"','"+config._globalusuariohh+"','"+ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
_autorizado = true;
_closecambioprecio();
break;

case 11:
this.state = 12;
// A mismatch shows a message. State 14 then clears the flag and selects the token field for
// retyping.
Common.Msgbox2Async(BA.ObjectToCharSequence("El token digitado no coincide. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 14;
return;

case 12:
this.state = -1;
break;

case 13:
this.state = 9;
_result = (Integer) result[0];
_autorizado = false;
return;

case 14:
this.state = 12;
_result = (Integer) result[0];
_autorizado = false;
mostCurrent._edtokencambioprecio._requestfocus();
mostCurrent._edtokencambioprecio._selectall();
return;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs once per instance before the layout loads. It creates empty wrappers and resets the token,
 * the typed price and the flag.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaplicarcambioprecio = new msbutton();
mostCurrent._btnlimpiarcambioprecio = new msbutton();
mostCurrent._edcodartcambioprecio = new msedittext();
mostCurrent._eddescripcioncambioprecio = new msedittext();
mostCurrent._lblnumerocambioprecio = new LabelWrapper();
mostCurrent._ednumerocambioprecio = new msedittext();
mostCurrent._lblprecioactual = new LabelWrapper();
mostCurrent._edprecioactual = new msedittext();
mostCurrent._lblpreciotecho = new LabelWrapper();
mostCurrent._edpreciotecho = new msedittext();
mostCurrent._lblpreciomedio = new LabelWrapper();
mostCurrent._edpreciomedio = new msedittext();
mostCurrent._lblpreciobase = new LabelWrapper();
mostCurrent._edpreciobase = new msedittext();
mostCurrent._lblprecioexcepcion = new LabelWrapper();
mostCurrent._edprecioexcepcion = new msedittext();
mostCurrent._lblprecionuevo = new LabelWrapper();
mostCurrent._edprecionuevo = new msedittext();
mostCurrent._lblrutacambioprecio = new LabelWrapper();
mostCurrent._edrutacambioprecio = new msedittext();
mostCurrent._lbltokencambioprecio = new LabelWrapper();
mostCurrent._edtokencambioprecio = new msedittext();
mostCurrent._pnlaccion = new PanelWrapper();
_token = "";
_precionuevo = 0;
_autorizado = false;
mostCurrent._lbltitulocambiarprecio = new mstitulo();
return "";
}
/**
 * Shows the number and token rows, focuses the token field, and moves the button panel below the
 * number field with a gap of 1.7% of the activity height. For example, 17 px on a 1000 px tall
 * screen.
 */
public static String  _mostrar_inf_autorizacion() throws Exception{
mostCurrent._lbltokencambioprecio.setVisible(true);
mostCurrent._edtokencambioprecio._setvisible(true);
mostCurrent._lblnumerocambioprecio.setVisible(true);
mostCurrent._ednumerocambioprecio._setvisible(true);
mostCurrent._edtokencambioprecio._requestfocus();
mostCurrent._pnlaccion.setTop(mostCurrent._ednumerocambioprecio._gettop()+mostCurrent._ednumerocambioprecio._getheight()+Common.PerYToCurrent(1.7F,mostCurrent.activityBA));
return "";
}
/**
 * Hides the token rows and moves the button panel back below the ceiling field with the same 1.7%
 * gap.
 */
public static String  _ocultar_inf_autorizacion() throws Exception{
mostCurrent._lblnumerocambioprecio.setVisible(false);
mostCurrent._edtokencambioprecio._setvisible(false);
mostCurrent._lblnumerocambioprecio.setVisible(false);
mostCurrent._ednumerocambioprecio._setvisible(false);
mostCurrent._lbltokencambioprecio.setVisible(false);
mostCurrent._pnlaccion.setTop(mostCurrent._edpreciotecho._gettop()+mostCurrent._edpreciotecho._getheight()+Common.PerYToCurrent(1.7F,mostCurrent.activityBA));
return "";
}
/**
 * Runs once per process and resets the article data, limits and flags.
 */
public static String  _process_globals() throws Exception{
_edcodart = "";
_eddescripcion = "";
_edcodartunidad = "";
_globalartprecio = 0;
_globalartprecioexcepcion = 0;
_globalartpreciominimo = 0;
_globalartpreciomedio = 0;
_globalartpreciomaximo = 0;
_globalfactorconversion = 0;
_respetapreciobase = false;
_respetapreciotecho = false;
_globalconsecutivo = "";
_activityorigen = new Object();
return "";
}
/**
 * Target of the msgbox_result event, with an empty body. Dialog results reach the resumable subs
 * through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
